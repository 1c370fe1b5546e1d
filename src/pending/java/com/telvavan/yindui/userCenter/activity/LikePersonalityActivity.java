/*
 * Lets the user pick personality labels from two label groups, each shown as its own tab, and
 * hands the picked ids back to the caller. initData loads both groups from PersonalLabelManager,
 * restores earlier picks from the "ids" extra and builds one selection view per group. Every view
 * is given the same selectedLabels list and reports taps through onLabelClick, which edits that
 * list and refreshes all views. The toolbar save menu calls refreshTopNotice, which puts the
 * joined ids into the result intent and finishes.
 */
package com.telvavan.yindui.userCenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import utils.ToastUtil;

import com.telvavan.yindui.R;
import com.telvavan.yindui.base.activity.BaseActivity;
import com.telvavan.yindui.base.custom.BaseToolBar;
import com.brarito.guigui.common.bean.PersonalLabelItemBean;
import com.telvavan.yindui.databinding.ActivityEditLikePersonalityBinding;
import com.telvavan.yindui.userCenter.view.LabelSelectView;
import com.telvavan.yindui.userCenter.view.RecyclerLableSelectView;

import app.gift2.PersonalLabelManager;

import java.util.ArrayList;
import java.util.List;

import adapter.LabelTabAdapter;

import labelselect.LabelChangeListener;
import labelselect.LabelClickListener;

import click.ClickListener;

public class LikePersonalityActivity extends BaseActivity<ActivityEditLikePersonalityBinding> implements LabelClickListener {

    /**
     * Extras key for the tab to open first: 0 is the first label group's tab and 1 the second, in
     * the order addTabs adds them.
     */
    public static String positionKey = "POSITION";

    /**
     * Upper bound on selectedLabels. onLabelClick refuses a thirteenth pick, but removing a label
     * is always allowed.
     */
    public static int maxSelectCount = 12;

    public PersonalLabelItemBean firstLabel;
    public PersonalLabelItemBean secondLabel;
    /**
     * Every view built by addTabs, kept so that one selection change can refresh them all.
     */
    public List<LabelChangeListener> selectViews = new ArrayList<>();
    public List<PersonalLabelItemBean> selectedLabels = new ArrayList<>();

    @Override
    public ActivityEditLikePersonalityBinding createBinding() {
        return ActivityEditLikePersonalityBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initToolbar(BaseToolBar mToolbar) {
        mToolbar.setMenu(getString(R.string.save), new ClickListener<View>() {
            @Override
            public void onClick(View view) throws Exception {
                refreshTopNotice();
            }
        });
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        firstLabel = PersonalLabelManager.getInstance().getFirstLabel();
        secondLabel = PersonalLabelManager.getInstance().getSecondLabel();
        // Both groups are needed for the label types and tabs below, so if either is missing the
        // screen shows an error toast and closes. The return stops initData before it dereferences
        // them.
        if (firstLabel == null || secondLabel == null) {
            ToastUtil.show("资源加载出错，可退出重进");
            LikePersonalityActivity.this.finish();
            return;
        }
        // Earlier picks arrive as the "ids" extra, which defaults to empty. They are resolved into
        // label beans limited to the two groups' label types.
        savedIds = activityHelper.getBundle().getString("ids", "");
        selectedLabels.addAll(PersonalLabelManager.getInstance().getSelectedLabels(savedIds, secondLabel.labelType, firstLabel.labelType));
        LabelTabAdapter adapter = new LabelTabAdapter(this);
        addTabs(adapter);
        adapter.setViewPager(binding.viewPager);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // Bundle.getInt returns 0 when the key is absent, so the first group's tab opens by
        // default.
        binding.viewPager.setCurrentItem(activityHelper.getBundle().getInt(positionKey));
    }

    private void addTabs(LabelTabAdapter adapter) {
        ArrayList<PersonalLabelItemBean> first = new ArrayList<>();
        first.add(firstLabel);
        first.add(secondLabel);
        for (PersonalLabelItemBean tag : first) {
            // A group whose first child has children of its own gets the recycler-based view, and
            // any other group gets the flat LabelSelectView. Only the first child is checked, and
            // an empty childrenList takes the flat branch.
            if (tag.childrenList.size() > 0 && tag.childrenList.get(0).childrenList.size() > 0) {
                RecyclerLableSelectView view = RecyclerLableSelectView.newInstance(this);
                view.setOnClickItemDate(this);
                view.setLabelData(tag.childrenList, selectedLabels);
                selectViews.add(view);
                adapter.addTab(view, tag.labelName);
            } else {
                LabelSelectView view = LabelSelectView.newInstance(this);
                view.setLabelData(tag.childrenList, selectedLabels);
                view.setOnClickItemDate(this);
                selectViews.add(view);
                adapter.addTab(view, tag.labelName);
            }
        }
    }

    public String savedIds;

    // 保存已选标签id并返回
    private void refreshTopNotice() {
        // Each id is followed by a comma, so ids 5 and 9 give "5,9," and an empty selection gives
        // an empty string.
        StringBuffer s = new StringBuffer();
        for (PersonalLabelItemBean itemBean : selectedLabels) {
            s.append(itemBean.dataId + ",");
        }
        Intent intent = new Intent();
        intent.putExtra("ids", s.toString());
        setResult(RESULT_OK, intent);
        this.finish();
    }

    @Override
    public void onLabelClick(PersonalLabelItemBean item) {
        // A tap toggles the label. contains and remove find it through the bean's equals.
        if (selectedLabels.contains(item)) {
            selectedLabels.remove(item);
        } else {
            // The limit applies only to additions. With 12 labels picked, a new tap shows the
            // toast and returns before any view is refreshed.
            if (selectedLabels.size() >= maxSelectCount) {
                ToastUtil.show(String.format("标签最多只能选择%d个", maxSelectCount));
                return;
            }
            selectedLabels.add(item);
        }
        // Every tab is refreshed, not only the one tapped, so each view reflects the updated list.
        for (LabelChangeListener view : selectViews) {
            view.refresh();
        }
    }
}
