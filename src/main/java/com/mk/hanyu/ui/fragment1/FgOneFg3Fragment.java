/*
 * A fragment that inflates the fg_one_fg3 layout; view setup, data loading and network-change
 * handling are empty, so it shows only that layout.
 */
package com.mk.hanyu.ui.fragment1;

import com.dt.hy.main.R;
import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.ui.enums.NetType;

public class FgOneFg3Fragment extends BaseFragment {


    @Override
    protected int getLayoutId() {
        return R.layout.fg_one_fg3;
    }

    @Override
    public void initViews() {

    }

    @Override
    protected void initData() {

    }


    @Override
    public void onNetTypeChanged(NetType netType) {

    }

}
