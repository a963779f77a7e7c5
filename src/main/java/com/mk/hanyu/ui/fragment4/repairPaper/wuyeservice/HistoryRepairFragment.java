package com.mk.hanyu.ui.fragment4.repairPaper.wuyeservice;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dt.hy.main.R;
import com.mk.hanyu.entity.BaoXiuMessage;

public class HistoryRepairFragment extends Fragment {
    BaoXiuMessage baoXiuMessage;
    /**
     * The framework uses this constructor when it recreates the fragment, and baoXiuMessage is
     * then null.
     */
    public HistoryRepairFragment() {
        super();
    }

    /**
     * The message is kept only in a field, so it is lost when the fragment is recreated. The lint
     * check for this is suppressed.
     */
    @SuppressLint("ValidFragment")
    public HistoryRepairFragment(BaoXiuMessage baoXiuMessage) {
        super();
        this.baoXiuMessage = baoXiuMessage;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fg_historyrepair,container,false);
    }

}
