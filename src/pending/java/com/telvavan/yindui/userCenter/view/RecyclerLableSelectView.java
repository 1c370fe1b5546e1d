/*
 * Shows labels grouped by category in a recycler list, with each row holding an optional title and
 * a wrap of chips for that category's children. setLabelData turns the top-level list into rows:
 * items without children are gathered into one untitled group placed first, and items with
 * children each become a row. The holder classes are inner classes, so every bound chip reads the
 * outer clickListener and selectedLabels. A chip click passes the label to the listener and then
 * calls refresh, which re-binds all rows so the highlighting follows the shared selected list.
 */
package com.telvavan.yindui.userCenter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import utils.StateBackgroundBuilder;
import utils.ViewClickBinder;

import com.telvavan.yindui.R;
import com.telvavan.yindui.base.recyclerView.EasyRecyclerAndHolderView;
import com.brarito.guigui.common.bean.PersonalLabelItemBean;
import com.telvavan.yindui.databinding.ItemPersonalityCharacteristicsBinding;

import adapter.EasyAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import listener.LabelChangeListener;
import listener.LabelClickListener;

import callback.ClickListener;

/**
 * 标签选择器View
 */
public class RecyclerLableSelectView extends LinearLayout implements LabelChangeListener {

    public EasyRecyclerAndHolderView recyclerView;
    public List<PersonalLabelItemBean> selectedLabels;
    public LabelClickListener clickListener;

    public static RecyclerLableSelectView newInstance(Context context) {
        return new RecyclerLableSelectView(context);
    }

    public RecyclerLableSelectView(@NonNull Context context) {
        this(context, null);
    }

    public RecyclerLableSelectView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every view type gets the same LabelViewHolder, because the holder creator ignores viewType.
     */
    public RecyclerLableSelectView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        recyclerView = EasyRecyclerAndHolderView.Builder.with(context).build();
        recyclerView.setHolderCreator(new EasyAdapter.HolderCreator() {
            @Override
            public EasyAdapter.BaseHolder onCreateViewHolder(int viewType, ViewGroup viewGroup) {
                return new ViewHolderFactory(viewGroup).createViewHolder();
            }
        });
        addView(recyclerView);
    }

    public void setOnClickItemDate(LabelClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Every item's childrenList must be non-null, since size() is called on it. Example: [A (0
     * children), B (2 children), C (0 children)] becomes [group{A, C}, B].
     */
    public void setLabelData(List<PersonalLabelItemBean> allLabels, List<PersonalLabelItemBean> selectDates) {
        selectedLabels = selectDates;
        List<PersonalLabelItemBean> labelList = new ArrayList<>();
        // Its title is hidden in bind only if its dataId is 0.
        PersonalLabelItemBean defaultLabel = new PersonalLabelItemBean();
        for (PersonalLabelItemBean labelItem : allLabels) {
            if (labelItem.childrenList.size() == 0) {
                // The list is created on first use here, and the null test below uses that to
                // decide whether the group is added at all.
                if (defaultLabel.childrenList == null) {
                    defaultLabel.childrenList = new ArrayList<>();
                }
                defaultLabel.childrenList.add(labelItem);
            } else {
                labelList.add(labelItem);
            }
        }

        // labels without children are grouped into one untitled category at the top
        if (defaultLabel.childrenList != null) {
            labelList.add(0, defaultLabel);
        }

        // The data is replaced first and the adapter is notified afterwards, so the rows are
        // rebound from the new list.
        recyclerView.setNewDate(labelList);
        recyclerView.notifyAdapterChanged();
    }

    /**
     * Non-static, so the holders it creates can reach the outer view's listener, selected list and
     * context.
     */
    public class ViewHolderFactory extends EasyAdapter.BaseHolder.Factory {
        public ViewHolderFactory(ViewGroup viewGroup) {
            super(viewGroup);
        }

        @Override
        public EasyAdapter.BaseHolder createViewHolder() {
            return new LabelViewHolder(ItemPersonalityCharacteristicsBinding.inflate(inflater, parent, false));
        }

        public class LabelViewHolder extends EasyAdapter.BaseHolder<PersonalLabelItemBean, ItemPersonalityCharacteristicsBinding> {
            public LabelViewHolder(ItemPersonalityCharacteristicsBinding binding) {
                super(binding);
            }

            @Override
            public void bind(PersonalLabelItemBean data, int position) {

              if(data.dataId != 0){
                  binding.tvTitle.setText(data.labelName);
                  binding.tvTitle.setVisibility(VISIBLE);
              }else{
                  binding.tvTitle.setVisibility(GONE);
              }

              // Rows only ever hold items with children or the group filled in setLabelData, so
              // this list is non-null here.
              addLabelTags(data.childrenList);
            }

            /**
             * 绘制当前分类下的所有Label
             */
            private void addLabelTags(List<PersonalLabelItemBean> labels) {
                binding.idWarp.removeAllViews();
                for (PersonalLabelItemBean label : labels) {
                    View view = View.inflate(RecyclerLableSelectView.this.getContext(), R.layout.view_user_label, null);
                    StateBackgroundBuilder backgroundBuilder = StateBackgroundBuilder.create().cornerRadius(17.0F);
                    backgroundBuilder.solidColor(R.color.c_1affffff).asNormal();
                    backgroundBuilder.solidColor(R.color.c_0091ff).asSelected();
                    backgroundBuilder.applyTo(new View[]{view});
                    TextView tvLable = view.findViewById(R.id.tv_lable);
                    tvLable.setText(label.labelName);
                    ViewClickBinder.setOnClick(view, new ClickListener<View>() {
                        @Override
                        public void onClick(View v) throws Exception {
                            if (clickListener != null) {
                                clickListener.onItemClick(label);
                                // Refresh notifies the whole adapter, so every row is rebound, not
                                // only the one that was clicked.
                                RecyclerLableSelectView.this.refresh();
                            }
                        }
                    });
                    binding.idWarp.addView(view);
                    // Rows exist only after setLabelData, so selectedLabels is already set when
                    // this runs.
                    if (selectedLabels.contains(label)) {
                        view.setSelected(true);
                    } else {
                        view.setSelected(false);
                    }
                }
            }

        }
    }

    @Override
    public void refresh() {
        recyclerView.notifyAdapterChanged();
    }
}
