package com.mk.hanyu.ui.fragment;

import android.support.v4.app.FragmentManager;
import android.util.Log;

import com.dt.hy.main.R;
import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fragment2.NearByFragment;

public class FragmentTwo extends BaseFragment {
    private boolean loaded = false;
    NearByFragment nearByFragment = null;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

        // NearByFragment is added only the first time the page becomes visible with network,
        // unless the activity restored one into fragment_content2, which is then kept.
        // Offline it only shows a toast and leaves loaded false, so the next visible moment
        // retries.
        if (isVisibleToUser && !loaded) {
            if (netType != NetType.NET_ERROR) {
                Log.e("FragmentTwo:", "setUserVisibleHint");
                FragmentManager ft = getFragmentManager();
                nearByFragment = (NearByFragment) ft.findFragmentById(R.id.fragment_content2);
                if (nearByFragment == null) {
                    nearByFragment = new NearByFragment();
                    ft.beginTransaction().add(R.id.fragment_content2, nearByFragment).commit();
                }
                loaded = true;
            } else {
                showToast(getString(R.string.global_net_error));

            }

        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void initViews() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragmenttwo;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onNetTypeChanged(NetType netType) {
        super.onNetTypeChanged(netType);
        if (netType != NetType.NET_ERROR) {

            // A non-error change adds a new NearByFragment to fragment_content2 only while
            // loaded is still false and no restored one is there.
            if (!loaded) {
                FragmentManager ft = getFragmentManager();
                nearByFragment = (NearByFragment) ft.findFragmentById(R.id.fragment_content2);
                if (nearByFragment == null) {
                    nearByFragment = new NearByFragment();
                    ft.beginTransaction().add(R.id.fragment_content2, nearByFragment).commit();
                }
                loaded = true;
            }
        } else {

            showToast(getString(R.string.global_net_error));

        }
    }
}
