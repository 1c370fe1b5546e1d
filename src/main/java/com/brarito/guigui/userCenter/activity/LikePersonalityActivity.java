/*
 * Lets the user pick personal labels from two label categories, each shown as a titled pager tab,
 * and hands the picked ids back as the activity result. initPage loads both root labels from
 * PersonalLabelManager, seeds selectedLabels from the incoming "ids" extra, then setupTabs builds
 * one selection view per category with this activity as the click callback. Every click goes
 * through bindLabel, which toggles the label in selectedLabels and then refreshes all views. The
 * toolbar's save action calls returnSelectedIds, which joins the selected dataIds and finishes
 * with RESULT_OK.
 */
package com.brarito.guigui.userCenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.common.bean.PersonalLabelItemBean;
import com.brarito.guigui.userCenter.view.LabelSelectView;
import com.brarito.guigui.userCenter.view.RecyclerLableSelectView;
import com.hjq.toast.Toaster;

import app.binding.EditLikePersonalityBinding;
import app.gift2.PersonalLabelManager;
import app.pager.ViewPagerAdapter;
import app.personal.label.LabelSelectable;
import app.personal.label.PersonalLabelBindable;
import app.util.GuiHelper;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import functions.ClickConsumer;

public class LikePersonalityActivity extends BaseActivity<EditLikePersonalityBinding> implements PersonalLabelBindable {

    /**
     * Extra key for the tab shown first; 0 is firstLabel's tab and 1 is secondLabel's, following
     * the order setupTabs adds pages.
     */
    public static String POSITION_EXTRA_KEY = "POSITION";

    public PersonalLabelItemBean firstLabel, secondLabel;

    /**
     * Cap checked in bindLabel only when adding, so removing a label is always allowed.
     */
    public static int maxCount = 12;

    /**
     * Every view built in setupTabs, kept so bindLabel can refresh all of them after a toggle.
     */
    public List<LabelSelectable> labelViews = new ArrayList<>();

    /**
     * Current selection, given to each view through setData and changed only by bindLabel.
     */
    public List<PersonalLabelItemBean> selectedLabels = new ArrayList<>();
    public String selectedIds;

    @Override
    public EditLikePersonalityBinding createBinding() {
        return EditLikePersonalityBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initToolbar(BaseToolBar toolbar) {
        toolbar.setRightText(getString(R.string.save), new ClickConsumer<View>() {
            @Override
            public void accept(View v) throws Exception {
                returnSelectedIds();
            }
        });
    }

    @Override
    public void initPage(@Nullable Bundle instanceState) {
        firstLabel = PersonalLabelManager.getInstance().getType2Label();
        secondLabel = PersonalLabelManager.getInstance().getType10Label();
        // Both root labels are needed to build the tabs; if either is missing the page shows a
        // toast and closes, and the return skips the rest of setup.
        if (firstLabel == null || secondLabel == null) {
            Toaster.show(GuiHelper.getAppString(R.string.text_Resource_loading_error));
            finish();
            return;
        }
        selectedIds = navigator.getExtras().getString("ids", "");
        // Turns the id string into label beans, filtered by the two root labels' labelType values.
        selectedLabels.addAll(PersonalLabelManager.getInstance().getLabelsOfTypes(selectedIds, secondLabel.labelType, firstLabel.labelType));
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(this);
        setupTabs(viewPagerAdapter);
        viewPagerAdapter.attachTo(binding.viewPager);

        // Runs after attachTo so the tab strip picks up the page titles added in setupTabs.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.viewPager.setCurrentItem(navigator.getExtras().getInt(POSITION_EXTRA_KEY));
    }


    public final void setupTabs(ViewPagerAdapter viewPagerAdapter) {
        List<PersonalLabelItemBean> typesToShow = new ArrayList<>();
        typesToShow.add(firstLabel);
        typesToShow.add(secondLabel);
        for (PersonalLabelItemBean item : typesToShow) {
            // 有二级标签时用列表视图，否则用普通标签视图
            if (item.childrenList.size() > 0 && item.childrenList.get(0).childrenList.size() > 0) {
                RecyclerLableSelectView selectView = RecyclerLableSelectView.create(this);
                selectView.setOnClickItemDate(this);
                selectView.setData(item.childrenList, selectedLabels);
                labelViews.add(selectView);
                viewPagerAdapter.addTitledPage(selectView, item.labelName);
            } else {
                LabelSelectView selectView = LabelSelectView.create(this);
                selectView.setData(item.childrenList, selectedLabels);
                selectView.setOnClickItemDate(this);
                labelViews.add(selectView);
                viewPagerAdapter.addTitledPage(selectView, item.labelName);
            }
        }
    }

    private void returnSelectedIds() {
        StringBuffer sb = new StringBuffer();
        for (PersonalLabelItemBean item : selectedLabels) {
            // Each id is followed by a comma, so dataIds 5 and 9 give "5,9," and an empty
            // selection gives "".
            sb.append(item.dataId + ",");
        }
        Intent intent = new Intent();
        intent.putExtra("ids", sb.toString());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void bindLabel(PersonalLabelItemBean item) {
        // A label already selected is removed; that branch comes first so deselecting works even
        // at the cap.
        if (selectedLabels.contains(item)) {
            selectedLabels.remove(item);
        } else {
            // With 12 labels selected, a 13th click shows the limit toast and returns without
            // refreshing.
            if (selectedLabels.size() >= maxCount) {
                Toaster.show(String.format(getString(R.string.text_Maximum_tag), maxCount));
                return;
            }
            selectedLabels.add(item);
        }

        // Refreshes every tab, not just the clicked one, so all views match the changed selection.
        for (LabelSelectable labelView : labelViews) {
            labelView.refresh();
        }
    }
}
