/*
 * Multi-select label picker. The extras give the label group via "type" (2, 3 or 10), the title, a
 * selection limit, and already-selected ids. initView builds one selectable chip in idWarp for
 * each child of the group. A tap toggles that label in selectedLabels and refuses additions beyond
 * maxNum with a toast. The save menu returns the selected dataIds as a comma-joined string under
 * "ids" with RESULT_OK. An unknown type, or a group the manager cannot supply, closes the page
 * with a toast.
 */
package com.telvavan.yindui.userCenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.util.ShapeBuilder;
import cj.ToastUtil;
import cj.ViewClickBinder;

import com.telvavan.yindui.R;
import com.telvavan.yindui.base.activity.BaseActivity;
import com.telvavan.yindui.base.custom.BaseToolBar;
import com.brarito.guigui.common.bean.PersonalLabelItemBean;
import com.telvavan.yindui.databinding.ActivityEditFriendPurposeBinding;

import androidx.annotation.Nullable;

import app.gift2.PersonalLabelManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

public class EditFriendPurposeActivity extends BaseActivity<ActivityEditFriendPurposeBinding> {

    public static String titleKey     = "TITILE";
    public static String maxNumKey    = "MAXNUM";
    public        String selectedIds;
    public        int    labelType;
    /**
     * Selection limit; 5 until initView reads maxNumKey, which also defaults to 5.
     */
    public        int    maxNum     = 5;
    //选中的标签
    public        List<PersonalLabelItemBean> selectedLabels = new ArrayList<>();
    //整个标签
    public        PersonalLabelItemBean       labelGroup;

    @Override
    public ActivityEditFriendPurposeBinding createBinding() {
        return ActivityEditFriendPurposeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initToolbar(BaseToolBar toolbar) {
        toolbar.setMenu(getString(R.string.save), new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                saveSelectedLabels();
            }
        });


    }


    private void saveSelectedLabels() {

        // Example: selected dataIds 7 then 12 give "7,12,", with a trailing comma. An empty
        // selection gives "". Order follows selectedLabels: preselected labels first, then taps in
        // order.
        StringBuffer selectedId_S = new StringBuffer();
        for (PersonalLabelItemBean labelItemBean : selectedLabels) {
            selectedId_S.append(labelItemBean.dataId + ",");
        }

        Intent intent = new Intent();
        intent.putExtra("ids", selectedId_S.toString());
        setResult(RESULT_OK, intent);
        finish();

    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        String title = activityHelper.getExtras().getString(titleKey, "");
        maxNum = activityHelper.getExtras().getInt(maxNumKey, 5);
        binding.toolbar.setTitle(title);
        // A missing "type" reads as 0, takes the default branch, leaves labelGroup null, and so
        // closes the page below.
        labelType = activityHelper.getExtras().getInt("type");
        switch (labelType) {
            case 2://体型
                labelGroup = PersonalLabelManager.getInstance().getBodyTypeLabel();
                break;
            case 3://我的标签

                labelGroup = PersonalLabelManager.getInstance().getTagLabelRoot();
                break;
            case 10:
                labelGroup = PersonalLabelManager.getInstance().getCharacteristicLabel();
                break;
            default:

                break;
        }
        // Also covers the manager returning null for a known type.
        if (labelGroup == null) {
            ToastUtil.show("资源加载出错，可退出重进");
            finish();
            return;
        }

        selectedIds = activityHelper.getExtras().getString("ids", "");
        // Preselected labels are resolved from the id string within the group's labelType. The
        // contains checks below use the bean's equals, so these objects must compare equal to the
        // ones in childrenList.
        selectedLabels.addAll(PersonalLabelManager.getInstance().getLabelsByIds(selectedIds, labelGroup.labelType));
        // Clears idWarp so the chips are built fresh from childrenList.
        binding.idWarp.removeAllViews();
        for (PersonalLabelItemBean label : labelGroup.childrenList) {
            View labelView = View.inflate(this, R.layout.view_user_label, null);
            // Each chip gets its own shape, radius 17, with one color for normal and one for
            // selected. setSelected on the chip then switches between them.
            ShapeBuilder shapeBuilder = ShapeBuilder.getInstance().setRadius(17);
            shapeBuilder.setColor(R.color.c_1affffff).applyNormal();
            shapeBuilder.setColor(R.color.c_0091ff).applySelected();
            shapeBuilder.into(labelView);
            TextView textView = labelView.findViewById(R.id.tv_lable);
            if (selectedLabels.contains(label)) {
                labelView.setSelected(true);
            } else {
                labelView.setSelected(false);
            }
            textView.setText(label.labelName);
            ViewClickBinder.bindClick(labelView, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    // Example with maxNum 5: tapping a selected chip always removes it. Tapping a
                    // sixth while five are selected only shows a toast. Otherwise the label is
                    // added.
                    if (selectedLabels.contains(label)) {
                        selectedLabels.remove(label);
                        labelView.setSelected(false);
                    } else if (selectedLabels.size() >= maxNum) {

                        // The toast is picked by the group's labelType. A group with any other
                        // labelType hits the limit with no message.
                        switch (labelGroup.labelType) {
                            case 3:
                                ToastUtil.show(String.format("标签最多只能选择%d个", maxNum));
                                break;
                            case 10:
                                ToastUtil.show(String.format("喜欢的个性特点最多只能选择%d个", maxNum));
                                break;
                            case 2:
                                ToastUtil.show(String.format("喜欢的体型最多只能选择%d个", maxNum));
                                break;

                        }
                    } else {
                        selectedLabels.add(label);
                        labelView.setSelected(true);
                    }
                }
            });
            binding.idWarp.addView(labelView);
        }

    }
}
