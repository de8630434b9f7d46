/*
 * Picks a search handler by manage type. "DAYNIGHTINSPEC" gets a day/night inspection handler
 * dated from the intent's "PARM" extra, and null or any other value gets the default people
 * search.
 */
package search;

import android.content.Intent;

public class SearchHandlerFactory {

    public static SearchHandler create(Intent intent,String manageType) {

        if (manageType ==null) {
            return new OldPeopleSearch();
        }else{
            if(manageType.equals("DAYNIGHTINSPEC")) {
                return new DayNightInspectionSearch(intent.getStringExtra("PARM"));
            }else {
               return new OldPeopleSearch();
            }

        }


    }

}
