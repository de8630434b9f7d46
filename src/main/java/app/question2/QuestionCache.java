/*
 * Process-wide singleton holding a loaded questionnaire: question lists, relations, details and
 * values keyed by string, an observable, and the questionnaire id and type. load stores the maps
 * and then prunes question entries that are null or empty while building a sorted key list;
 * getKeyCount and getKey index into that list, so the i-th key follows string order. clear drops
 * everything, and the getters hand out the stored maps themselves.
 */
package app.question2;

import com.dalsatec.android.swipe.xiuzhounurseing.entity.question.DetailsBean;
import com.dalsatec.android.swipe.xiuzhounurseing.entity.question.MapObservable;
import com.dalsatec.android.swipe.xiuzhounurseing.entity.question.QuestionsBean;
import com.dalsatec.android.swipe.xiuzhounurseing.entity.question.RelationsBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class QuestionCache {
    /**
     * Created eagerly; getInstance and getSharedInstance return this same object.
     */
    private static QuestionCache instance = new QuestionCache();

    private Map<String, List<QuestionsBean>> questionsMap;

    private Map<String, List<RelationsBean>> relationsMap;

    private Map<String, String> valueMap;

    private Map<String, DetailsBean> detailsMap;

    /**
     * Keys of questionsMap whose lists are non-empty, sorted; rebuilt by load and emptied by
     * clear.
     */
    private List<String> sortedKeys = new ArrayList<>();

    private MapObservable observable;
    private String questionnaireId;

    private String questionnaireType;

    public static QuestionCache getInstance()
    {
        return instance;
    }

    public static QuestionCache getSharedInstance()
    {
        return instance;
    }

    // Drops entries without questions and collects the remaining keys in sorted order
    private void buildSortedKeys()
    {
        // If questionsMap is null the exception is only printed, leaving sortedKeys empty so
        // getKeyCount returns 0.
        try {
            sortedKeys.clear();
            Iterator<Map.Entry<String,List<QuestionsBean>>> iter = questionsMap.entrySet().iterator();
            while(iter.hasNext())
            {
                Map.Entry<String, List<QuestionsBean>> entry = iter.next();
                if(entry.getValue() == null || entry.getValue().isEmpty())
                {
                    // Removing through the iterator avoids ConcurrentModificationException; since
                    // questionsMap is the map passed to load, the caller's map loses these entries
                    // too.
                    iter.remove();
                }
                else
                {
                    sortedKeys.add(entry.getKey());
                }
            }

            // Natural String order, so a key "10" sorts before "2".
            Collections.sort(sortedKeys);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void clear()
    {
        questionsMap = null;
        relationsMap = null;

        detailsMap = null;
        observable = null;
        questionnaireId = null;
        questionnaireType = null;
        valueMap = null;
        // The list itself is emptied rather than replaced, so it stays usable after clear.
        sortedKeys.clear();
    }
    public Map<String, DetailsBean> getDetailsMap() {
        return detailsMap;
    }

    public Map<String, List<QuestionsBean>> getQuestionsMap() {
        return questionsMap;
    }

    public Map<String, List<RelationsBean>> getRelationsMap() {
        return relationsMap;
    }

    public MapObservable getObservable() {
        return observable;
    }

    public Map<String, String> getValueMap() {
        return valueMap;
    }

    public String getKey(int i)
    {
        if(sortedKeys!=null) {
            // Throws IndexOutOfBoundsException unless i is in 0 to getKeyCount() minus 1.
            return sortedKeys.get(i);
        } else {
            return "";
        }
    }
    public int getKeyCount(){
        if(sortedKeys!=null) {
            return sortedKeys.size();
        } else {
            return 0;
        }
    }
    public String getQuestionnaireId() {
        return questionnaireId;
    }

    public void load(Map<String, List<QuestionsBean>> map, Map<String, List<RelationsBean>> relations, Map<String, DetailsBean> detailMap,
                     MapObservable observable, Map<String, String> valueMap)
    {
        this.questionsMap = map;
        this.relationsMap = relations;
        this.detailsMap = detailMap;
        this.observable = observable;
        this.valueMap = valueMap;
        // Runs after questionsMap is assigned, so keys always reflect the map just loaded.
        buildSortedKeys();
    }

    /**
     * Kept apart from load; clear resets both values.
     */
    public void setQuestionnaire(String id, String type) {
        this.questionnaireId = id;
        this.questionnaireType = type;
    }
}
