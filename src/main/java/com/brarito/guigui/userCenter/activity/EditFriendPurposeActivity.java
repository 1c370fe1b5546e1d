/*
 * Lets the user pick up to maxNum child labels from one parent label category and returns their
 * ids to the caller. initPage reads the title, limit, type and previously chosen ids from the
 * navigator extras, then looks up the parent label in PersonalLabelManager. It pre-selects the
 * matching children and builds one toggle view per child. Clicks add to or remove from the shared
 * selectedLabels list, with additions capped at maxNum. The toolbar save action turns that list
 * into an "ids" result with RESULT_OK.
 */
package com.brarito.guigui.userCenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.common.bean.PersonalLabelItemBean;
import com.hjq.toast.Toaster;

import app.binding.EditFriendPurposeBinding;
import app.gift2.PersonalLabelManager;
import app.util.GuiHelper;
import app.util.ShapeBuilder;
import app.util.ViewClicks;

import functions.ClickConsumer;

import java.util.ArrayList;
import java.util.List;

public class EditFriendPurposeActivity extends BaseActivity<EditFriendPurposeBinding> {
    public static String EXTRA_TITLE = "TITILE";
    public static String EXTRA_MAX_NUM = "MAXNUM";

    /**
     * Starts at 5 and is replaced by the EXTRA_MAX_NUM extra, which also falls back to 5.
     */
    public int maxNum = 5;

    public PersonalLabelItemBean parentLabel;
    public List<PersonalLabelItemBean> selectedLabels = new ArrayList<>();

    public int type;//2喜欢的身材 3标签 10个性
    public String ids;

    @Override
    public EditFriendPurposeBinding createBinding() {
        return EditFriendPurposeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        String title = navigator.getExtras().getString(EXTRA_TITLE, "");
        maxNum = navigator.getExtras().getInt(EXTRA_MAX_NUM, 5);
        binding.toolbar.setTitle(title);
        type = navigator.getExtras().getInt("type");
        switch (type) {
            case 2:
                parentLabel = PersonalLabelManager.getInstance().getType2Label();
                break;
            case 3:
                parentLabel = PersonalLabelManager.getInstance().getType3Label();
                break;

            case 10:
                parentLabel = PersonalLabelManager.getInstance().getType10Label();
                break;
        }
        // parentLabel stays null when type is none of 2, 3 or 10, or when the manager returns
        // nothing; the early return keeps the loop below from reading childrenList of null.
        if (parentLabel == null) {
            Toaster.show(GuiHelper.getAppString(R.string.text_Resource_loading_error));
            finish();
            return;
        }
        ids = navigator.getExtras().getString("ids", "");
        // Previously saved ids are resolved within the parent's labelType, so they start out
        // selected and count toward maxNum.
        selectedLabels.addAll(PersonalLabelManager.getInstance().getLabelsOfTypes(ids, parentLabel.labelType));
        //绘图
        binding.warpLayout.removeAllViews();
        // The wrap layout is cleared first, so the views are rebuilt from scratch with one view
        // per child label in childrenList order.
        for (final PersonalLabelItemBean label : parentLabel.childrenList) {
            final View labelView = View.inflate(this, R.layout.view_yonghu_label, null);
            ShapeBuilder shapeBuilder = ShapeBuilder.newBuilder().setCornerRadius(8.0F);
            shapeBuilder.setSolidColor(R.color.c_2b2d30).buildNormalDrawable();
            shapeBuilder.setSolidColor(R.color.c_73EEB2).buildPressedDrawable();
            shapeBuilder.buildSelector(labelView);
            final TextView labelText = labelView.findViewById(R.id.tv_label);
            // Selection is matched with List.contains, so it relies on how PersonalLabelItemBean
            // defines equality; the same check drives the click toggle below.
            if (selectedLabels.contains(label)) {
                labelView.setSelected(true);
                labelText.setTextColor(GuiHelper.getAppColor(R.color.c_222222));
            } else {
                labelView.setSelected(false);
                labelText.setTextColor(GuiHelper.getAppColor(R.color.c_ffffff));
            }
            labelText.setText(label.labelName);
            ViewClicks.clicks(labelView, new ClickConsumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    // Deselecting is always allowed. Only adding is limited by maxNum.
                    if (selectedLabels.contains(label)) {
                        selectedLabels.remove(label);
                        labelView.setSelected(false);
                        labelText.setTextColor(GuiHelper.getAppColor(R.color.c_ffffff));
                    } else {
                        // With maxNum 5 and five labels chosen, a sixth click shows a limit toast
                        // and returns without changing the list or the view. A labelType other
                        // than 2, 3 or 10 returns without a toast.
                        if (selectedLabels.size() >= maxNum) {
                            switch (parentLabel.labelType) {
                                case 2:
                                    Toaster.show(String.format(getString(R.string.text_You_like_the_most_body_types), maxNum));
                                    break;
                                case 3:
                                    Toaster.show(String.format(getString(R.string.text_Maximum_tag), maxNum));
                                    break;
                                case 10:
                                    Toaster.show(String.format(getString(R.string.text_Preferred_the_most_personality_traits), maxNum));
                                    break;
                            }
                            return;
                        }
                        selectedLabels.add(label);
                        labelView.setSelected(true);
                        labelText.setTextColor(GuiHelper.getAppColor(R.color.c_222222));
                    }

                }
            });
            binding.warpLayout.addView(labelView);
        }
    }

    @Override
    public void initToolbar(BaseToolBar toolbar) {
        toolbar.setRightText(getString(R.string.save), new ClickConsumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                // Ids are joined in list order, each followed by a comma, so dataIds 4 and 7 give
                // "4,7,". An empty selection returns "".
                StringBuffer sbf = new StringBuffer();
                for (PersonalLabelItemBean labelItemBean : selectedLabels) {
                    sbf.append(labelItemBean.dataId + ",");
                }
                Intent intent = new Intent();
                intent.putExtra("ids", sbf.toString());

                setResult(RESULT_OK, intent);
                finish();
            }
        });
        toolbar.setRightMenuColor(R.color.c_73EEB2);
    }

}
