/*
 * Hosts a FriendSelectFragment in the fl_container view. It passes along the goods info, goods
 * count and source type read from the navigator extras.
 */
package com.brarito.guigui.friend.activity;

import android.os.Bundle;

import app.binding.RelationWallBinding;
import app.mvp2.BaseFragment;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.shop.bean.SendGoodInfoNew;

import friendapply.FriendSelectFragment;

import androidx.annotation.Nullable;

public class RelationWallActivity extends BaseActivity<RelationWallBinding> {

    public static final String EXTRA_GOODS_INFO = "DATA_GOODS_INFO";
    public static final String EXTRA_GOODS_NUM = "TYPE_SEND_GOODS_NUM";
    public static final String EXTRA_SOURCE_TYPE = "sourceType";

    /**
     * Set only when this instance adds the fragment itself. After recreation it stays null,
     * because the restored fragment is reused.
     */
    public BaseFragment contentFragment;

    // 要赠送的商品信息
    public SendGoodInfoNew goodsInfo;
    // 要赠送的商品数量
    public int goodsNum;
    // 来源类型
    public int  sourceType;

    @Override
    public RelationWallBinding createBinding() {
        return RelationWallBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean needRoomFloating() {
        return false;
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        if (navigator.getExtras() != null) {
            goodsInfo = navigator.getExtras().getParcelable(EXTRA_GOODS_INFO);
            // A missing count defaults to 1 and a missing source type to 0. With no extras at all,
            // goodsInfo stays null and goodsNum keeps the int default 0, not 1.
            goodsNum = navigator.getExtras().getInt(EXTRA_GOODS_NUM, 1);
            sourceType = navigator.getExtras().getInt(EXTRA_SOURCE_TYPE, 0);
        }
        // A fragment restored into the container is kept, so a recreated screen gets no second one.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_container) != null) {
            return;
        }
        // The fragment receives whatever was read above, including a null goodsInfo.
        contentFragment = FriendSelectFragment.newInstance(goodsInfo, sourceType, goodsNum);
        getSupportFragmentManager().beginTransaction()
                                   .add(R.id.fl_container, contentFragment)
                                   .commit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the reference so the destroyed activity no longer points at the fragment.
        if (contentFragment != null) {
            contentFragment = null;
        }
    }

}
