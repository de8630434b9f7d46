/*
 * Wraps the list of DetailsBean answers given to its constructor, storing that list reference
 * itself.
 */
package com.belririo.developer.module_question.entity.question;

import java.io.Serializable;
import java.util.List;

public class AskResult implements Serializable {
    private List<DetailsBean> details;

    public AskResult(List<DetailsBean> details) {
        this.details = details;
    }
}
