package com.mk.hanyu.view.FlowTagLayout;

import java.util.List;

/**
 * Told the positions of the selected tags after every change of the selection.
 */
public interface OnTagSelectListener {
    void onItemSelect(FlowTagLayout parent, List<Integer> selectedList);
}
