/*
 * Holds a text label and whether it is selected; a new instance starts with a null label and
 * selected false.
 */
package com.dalsatec.android.swipe.nurseing.entity;

public class Selection{
        private String label;
        private boolean selected;
        public boolean getSelected(){return selected;}
        public String getLabel(){return label;}
        public void setSelected(boolean selected){this.selected = selected;}
        public void setLabel(String label){this.label = label;}
}
