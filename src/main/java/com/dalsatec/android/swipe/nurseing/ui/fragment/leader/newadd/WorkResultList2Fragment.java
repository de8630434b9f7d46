/*
 * Ranking page variant whose resetView only hides the detail view and sets a fixed title, without
 * the empty-state setup.
 */
package com.dalsatec.android.swipe.nurseing.ui.fragment.leader.newadd;

/**
 * 工作成果-排序
 * @ClassName WorkResultList2Fragment
 */
public class WorkResultList2Fragment extends WorkResultListFragment {

    @Override
    protected void resetView() {
        showData.setShowDetail(false);
        showData.setTitle("综合排名");
    }
}
