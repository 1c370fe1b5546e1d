/*
 * Shows a wrapping set of label chips and reports taps on them. setData stores the full label list
 * and the selected list, then setDates rebuilds every chip inside binding.warp, marking a chip
 * selected when the selected list contains its bean. A tap passes the chip's bean to the
 * PersonalLabelBindable and then refresh rebuilds all chips from the same two stored lists. So a
 * tap changes a highlight only if the callback's owner edits the selected list object that was
 * given to setData.
 */
package com.brarito.guigui.userCenter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.PersonalLabelItemBean;

import app.binding.LabelSelectBinding;
import app.personal.label.LabelSelectable;
import app.personal.label.PersonalLabelBindable;

import app.util.ShapeBuilder;
import app.util.ViewClicks;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import io.reactivex.functions.Consumer;

public class LabelSelectView extends LinearLayout implements LabelSelectable {

    public LabelSelectBinding binding;

    public List<PersonalLabelItemBean> labels;
    /**
     * Kept by reference and read on every rebuild, where membership is tested with equals; it must
     * be set through setData before refresh or any rebuild runs.
     */
    public List<PersonalLabelItemBean> selectedLabels;

    public PersonalLabelBindable onClickItemDate;

    public static LabelSelectView create(Context context) {
        return new LabelSelectView(context);
    }

    public LabelSelectView(@NonNull Context context) {
        this(context, null);
    }

    public LabelSelectView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelSelectView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated with no parent, so the root's XML layout params are dropped and addView gives
        // it this LinearLayout's default params.
        binding = LabelSelectBinding.inflate(
                LayoutInflater.from(context), null, false);
        addView(binding.getRoot());
    }

    private void setDates(List<PersonalLabelItemBean> labels) {
        // Clearing first lets each call replace the chips instead of appending a second copy.
        binding.warp.removeAllViews();
        for (PersonalLabelItemBean label : labels) {
            View labelView = View.inflate(getContext(), R.layout.view_yonghu_label,
                    null);
            ShapeBuilder shapeBuilder = ShapeBuilder.newBuilder().setCornerRadius(17.0f);
            shapeBuilder.setSolidColor(R.color.c_1affffff).buildNormalDrawable();
            shapeBuilder.setSolidColor(R.color.c_0091ff).buildPressedDrawable();
            shapeBuilder.buildSelector(labelView);
            TextView labelText = labelView.findViewById(R.id.tv_label);
            labelText.setText(label.labelName);
            ViewClicks.clicks(labelView, new Consumer<View>() {
                @Override
                public void accept(View v) throws Exception {
                    // With no listener set, a tap does nothing, not even a refresh.
                    if(onClickItemDate != null){
                        onClickItemDate.bindLabel(label);
                        refresh();
                    }
                }
            });
            binding.warp.addView(labelView);
            if (selectedLabels.contains(label)){
                labelView.setSelected(true);
            }else {
                labelView.setSelected(false);
            }
        }
    }

    @Override
    public void refresh() {
        setDates(labels);
    }

    public void setData(List<PersonalLabelItemBean> labels, List<PersonalLabelItemBean> selectedLabels) {
        this.selectedLabels = selectedLabels;
        this.labels = labels;
        setDates(labels);
    }

    public void setOnClickItemDate(PersonalLabelBindable onClickItemDate) {
        this.onClickItemDate = onClickItemDate;
    }
}
