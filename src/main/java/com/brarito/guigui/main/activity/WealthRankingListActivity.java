/*
 * Hosts the wealth ranking screen: the activity only supplies the layout and, on first creation,
 * adds the fragment built by the service locator's fragment factory into fl_rootView.
 */
package com.brarito.guigui.main.activity;

import android.os.Bundle;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;

import androidx.annotation.Nullable;

import app.binding.WealthRankingBinding;

import androidx.fragment.app.FragmentTransaction;

import service.ServiceLocator;

public class WealthRankingListActivity extends BaseActivity<WealthRankingBinding> {
    @Override
    public WealthRankingBinding createBinding() {
        return WealthRankingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initPage(@Nullable Bundle intent) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped on recreation because the fragment manager restores the fragment it already
        // holds, which would otherwise be added twice.
        if (savedInstanceState == null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.add(R.id.fl_rootView, ServiceLocator.getInstance().getFragmentFactory().createWealthRankingFragment());
            fragmentTransaction.commitAllowingStateLoss();
        }
    }
}
