/*
 * Shows the latest-activities tab as a static layout; the fragment only inflates its view and
 * loads no data.
 */
package com.mk.hanyu.ui.fuctionModel.user.huodong.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dt.hy.main.R;

/**
 * 活动最新列表
 */
public class LatestFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view =inflater.inflate(R.layout.fragment_hongdongone_zuixing, container, false);
        return view;
    }
}
