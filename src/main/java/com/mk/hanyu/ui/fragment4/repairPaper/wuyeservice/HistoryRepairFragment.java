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
     * The framework uses this constructor when it recreates the fragment, and baoXiuMessage then
     * comes back from the arguments in onCreate.
     */
    public HistoryRepairFragment() {
        super();
    }

    /**
     * The message is kept in a field and in the arguments, so it survives when the fragment is
     * recreated. The lint check for this constructor is suppressed.
     */
    @SuppressLint("ValidFragment")
    public HistoryRepairFragment(BaoXiuMessage baoXiuMessage) {
        super();
        this.baoXiuMessage = baoXiuMessage;
        Bundle arguments = new Bundle();
        arguments.putSerializable("baoXiuMessage", baoXiuMessage);
        setArguments(arguments);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment that the system recreates through the no-argument constructor gets its order
        // back from the arguments.
        if (getArguments() != null) {
            baoXiuMessage = (BaoXiuMessage) getArguments().getSerializable("baoXiuMessage");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fg_historyrepair,container,false);
    }

}
