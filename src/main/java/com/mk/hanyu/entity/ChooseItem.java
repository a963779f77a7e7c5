package com.mk.hanyu.entity;

/**
 * One choice in a multiple-choice dialog: its name and whether it is ticked.
 */
public class ChooseItem {
    private String name;
    private boolean checked;

    public ChooseItem(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
