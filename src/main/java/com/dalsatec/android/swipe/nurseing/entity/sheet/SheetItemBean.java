/*
 * Describes one row of a sheet form: its content type, start flag, title, hint, text content,
 * input flag and a type number. contentType and type have no setters and are fixed at
 * construction. The other fields can be changed through setters.
 */
package com.dalsatec.android.swipe.nurseing.entity.sheet;

import java.io.Serializable;

public class SheetItemBean implements Serializable {
    private int contentType;
    private boolean isStart;
    private String title;
    private String hint;
    private String content;
    /**
     * 内容是不是可以输入的
     */
    private boolean isInput;
    private int type;

    /**
     * Sets type to 0, so new SheetItemBean(c, s, t, h, x, i) gives the same field values as the
     * seven-argument form with 0 as the last argument.
     */
    public SheetItemBean(int contentType, boolean isStart, String title, String hint, String content, boolean isInput) {
        this.contentType = contentType;
        this.isStart = isStart;
        this.title = title;
        this.hint = hint;
        this.content = content;
        this.isInput = isInput;
        this.type = 0;
    }

    /**
     * Use this form when type must be something other than 0. Neither int argument is
     * range-checked.
     */
    public SheetItemBean(int contentType, boolean isStart, String title, String hint, String content, boolean isInput, int type) {
        this.contentType = contentType;
        this.isStart = isStart;
        this.title = title;
        this.hint = hint;
        this.content = content;
        this.isInput = isInput;
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public int getContentType() {
        return contentType;
    }

    public String getHint() {
        return hint;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public boolean isInput() {
        return isInput;
    }

    public boolean isStart() {
        return isStart;
    }

    /**
     * content may be set to null, and getContent then returns null, so any code that displays it
     * must handle null.
     */
    public void setContent(String content) {
        this.content = content;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setInput(boolean input) {
        isInput = input;
    }

    public void setStart(boolean start) {
        isStart = start;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
