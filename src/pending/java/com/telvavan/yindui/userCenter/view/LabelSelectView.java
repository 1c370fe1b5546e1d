/*
 * Shows a flat set of label chips and highlights those found in the selected list. setLabelData
 * stores both lists and builds one chip per label in the wrap container. A chip click hands the
 * label to the click listener and then rebuilds every chip through refresh, so the highlighting
 * reflects any change the listener made to the selected list.
 */
package com.telvavan.yindui.userCenter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import utils.StateBackgroundBuilder;
import utils.ViewClickBinder;

import com.telvavan.yindui.R;
import com.brarito.guigui.common.bean.PersonalLabelItemBean;
import com.telvavan.yindui.databinding.ViewLabelSelectBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import listener.LabelClickListener;
import listener.LabelChangeListener;

import callback.ClickListener;

/**
 * 标签选择器View
 */
public class LabelSelectView extends LinearLayout implements LabelChangeListener {

    public ViewLabelSelectBinding binding;
    public List<PersonalLabelItemBean> allLabels;
    public List<PersonalLabelItemBean> selectedLabels;
    public LabelClickListener clickListener;

    public static LabelSelectView newInstance(Context context) {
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
        // Inflated without a parent, so the root's layout_ attributes from XML are not applied;
        // addView then gives it default LinearLayout params.
        binding = ViewLabelSelectBinding.inflate(LayoutInflater.from(context), null, false);
        addView(binding.getRoot());
    }

    /**
     * Without a listener, chip clicks do nothing, including no refresh.
     */
    public void setOnClickItemDate(LabelClickListener clickListener) {
        this.clickListener = clickListener;
    }


    /**
     * The selected list is kept by reference and tested with contains, so matching uses the bean's
     * equals. Both lists must be non-null, because setDates iterates one and queries the other.
     */
    public void setLabelData(List<PersonalLabelItemBean> allLabels, List<PersonalLabelItemBean> selectDates) {
        selectedLabels = selectDates;
        this.allLabels = allLabels;
        setDates(allLabels);
    }

    /**
     * Each call clears the container and inflates a new chip for every label, so it is a full
     * rebuild. Calling refresh before setLabelData would pass a null list here.
     */
    private void setDates(List<PersonalLabelItemBean> dates) {
        binding.idWarp.removeAllViews();
        for (PersonalLabelItemBean labelItemBean : dates) {
            View view = View.inflate(getContext(), R.layout.view_user_label, null);
            // Same 17 corner radius in both states; setSelected below decides whether the normal
            // or the selected color is drawn.
            StateBackgroundBuilder backgroundBuilder = StateBackgroundBuilder.create().cornerRadius(17.0F);
            backgroundBuilder.solidColor(R.color.c_1affffff).asNormal();
            backgroundBuilder.solidColor(R.color.c_0091ff).asSelected();
            backgroundBuilder.applyTo(new View[]{view});
            TextView tvLable = view.findViewById(R.id.tv_lable);
            tvLable.setText(labelItemBean.labelName);
            ViewClickBinder.setOnClick(view, new ClickListener<View>() {
                @Override
                public void onClick(View v) throws Exception {
                    if (clickListener != null) {
                        clickListener.onItemClick(labelItemBean);
                        // The listener runs first so that its change to the selected list is
                        // visible when the chips are rebuilt.
                        refresh();
                    }
                }
            });
            binding.idWarp.addView(view);
            // A chip is highlighted only if the selected list contains its bean.
            if (selectedLabels.contains(labelItemBean)) {
                view.setSelected(true);
            } else {
                view.setSelected(false);
            }
        }

    }

    @Override
    public void refresh() {
        setDates(allLabels);
    }
}
