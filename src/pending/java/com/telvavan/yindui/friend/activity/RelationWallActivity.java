/*
 * Hosts a relation wall page. It reads optional goods info from the bundle, builds a PageFragment
 * for it through RelationWallFragmentFactory and adds that fragment to the fl_container view.
 */
package com.telvavan.yindui.friend.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.telvavan.yindui.R;
import com.telvavan.yindui.base.activity.BaseActivity;
import com.telvavan.yindui.databinding.ActivityRelationWallBinding;
import com.telvavan.yindui.shop.bean.SendGoodInfo;

import basefragment.PageFragment;

import relationwall.RelationWallFragmentFactory;

public class RelationWallActivity extends BaseActivity<ActivityRelationWallBinding> {

    public static final String KEY_GOODS_INFO = "DATA_GOODS_INFO";

    public PageFragment fragment;
    public SendGoodInfo goodsInfo;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        if(activityHelper.getBundle()!=null){
            // Without a bundle, goodsInfo stays null and is still passed to the factory.
            goodsInfo = (SendGoodInfo) activityHelper.getBundle().getSerializable(KEY_GOODS_INFO);
        }
        fragment = RelationWallFragmentFactory.create(goodsInfo);
        // The fragment is added once, when initView runs.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_container, fragment).commit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passes destroy on to the fragment when one was created.
        if (fragment != null) {
            fragment.onDestroy();
        }
    }

    @Override
    public ActivityRelationWallBinding createBinding() {
        return ActivityRelationWallBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean hasFloatingView() {
        return false;
    }
}
