/*
 * Paged request for studies, optionally filtered by name; page size and page number go to the
 * PageSizeAndPageNoReq constructor as strings.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.study;

import com.dalsatec.android.swipe.nurseing.data.PageSizeAndPageNoReq;

public class GetStudyReq extends PageSizeAndPageNoReq {


    /**
     * name : string
     */

    private String name;

    public GetStudyReq(String pageSize, String pageNum) {
        super(pageSize, pageNum);
    }


    public void setName(String name) {
        this.name = name;
    }


}
