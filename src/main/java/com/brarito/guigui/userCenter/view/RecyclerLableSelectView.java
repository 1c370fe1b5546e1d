/*
 * Shows labels as rows of chips in a recycler list, each row an optional title over a wrapping
 * group of chips. setData regroups the top-level labels: each label with children becomes its own
 * row, and all labels without children are gathered into one extra row placed first. Each row's
 * holder rebuilds its chips on bind and marks a chip selected when the selected list given to
 * setData contains it. A tap sends the chip's bean to the PersonalLabelBindable, then refresh asks
 * the adapter to rebind every row, so highlights follow whatever the callback did to that selected
 * list.
 */
package com.brarito.guigui.userCenter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.base.recyclerView.EasyRecyclerAndHolderView;
import com.brarito.guigui.common.bean.PersonalLabelItemBean;

import app.binding.ItemPersonalityCharacteristicsBinding;
import app.personal.label.LabelSelectable;
import app.personal.label.PersonalLabelBindable;

import app.util.GuiHelper;
import app.util.ShapeBuilder;
import app.util.ViewClicks;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import adapter.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

public class RecyclerLableSelectView extends LinearLayout implements LabelSelectable {
    public EasyRecyclerAndHolderView recyclerView;
    public List<PersonalLabelItemBean> labels;
    public PersonalLabelBindable onClickItemListener;

    public static RecyclerLableSelectView create(Context context) {
        return new RecyclerLableSelectView(context);
    }

    public RecyclerLableSelectView(@NonNull Context context) {
        this(context, null);
    }

    public RecyclerLableSelectView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerLableSelectView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        recyclerView = EasyRecyclerAndHolderView.Builder.create(context).build();
        // The item type is ignored, so every row uses the same LabelRowHolder.
        recyclerView.setHolderFactory(new BaseRecyclerAdapter.ItemFactory() {
            @Override
            public BaseRecyclerAdapter.BaseViewHolder2 createViewHolder(int itemtype, ViewGroup parent) {
                return new LabelRowCreator(parent).create();
            }
        });


        addView(recyclerView);
    }

    @Override
    public void refresh() {
        recyclerView.notifyAdapterDataChanged();
    }

    public void setData(List<PersonalLabelItemBean> labels, List<PersonalLabelItemBean> selectedLabels) {
        // The labels field holds the selected list, not the full list; getLabels returns it so
        // each chip can test whether it is selected.
        this.labels = selectedLabels;
        List<PersonalLabelItemBean> dates = new ArrayList<>();
        // A new bean acts as the container for childless labels; its childrenList stays null until
        // the first such label arrives, which is how the check after the loop knows whether to
        // insert it.
        PersonalLabelItemBean noChildBean = new PersonalLabelItemBean();
        // Example: A with no children, B with children b1 and b2, and C with no children give rows
        // [group of A and C, B], so A and C show as chips in the first row while B's row holds b1
        // and b2.
        for (PersonalLabelItemBean labelItemBean : labels) {
            if (labelItemBean.childrenList.size() == 0) {
                if (noChildBean.childrenList == null) {
                    noChildBean.childrenList = new ArrayList<>();
                }
                noChildBean.childrenList.add(labelItemBean);
            } else {
                dates.add(labelItemBean);
            }
        }
        if (noChildBean.childrenList != null) {
            dates.add(0, noChildBean);
        }
        recyclerView.setNewDate(dates);
        recyclerView.notifyAdapterDataChanged();
    }

    public void setOnClickItemDate(PersonalLabelBindable onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    public class LabelRowCreator extends BaseRecyclerAdapter.BaseViewHolder2.BaseViewHolderFactory {

        public LabelRowCreator(ViewGroup parent) {
            super(parent);
        }

        @Override
        public BaseRecyclerAdapter.BaseViewHolder2 create() {
            return new LabelRowHolder(ItemPersonalityCharacteristicsBinding.inflate(inflater, parent, false));
        }

        public class LabelRowHolder extends BaseRecyclerAdapter.BaseViewHolder2<PersonalLabelItemBean, ItemPersonalityCharacteristicsBinding> {

            public LabelRowHolder(ItemPersonalityCharacteristicsBinding binding) {
                super(binding);
            }


            @Override
            public void bind(PersonalLabelItemBean labelBean, int position) {
                // A row whose dataId is 0 shows no title, only its chips.
                if (labelBean.dataId != 0) {
                    binding.tvTitle.setText(labelBean.labelName);
                    binding.tvTitle.setVisibility(VISIBLE);
                } else {
                    binding.tvTitle.setVisibility(GONE);
                }
                List<PersonalLabelItemBean> childrenList = labelBean.childrenList;
                bindLabels(childrenList);
            }

            public final void bindLabels(List<PersonalLabelItemBean> labels) {
                // Chips are rebuilt on every bind because a recycled holder still holds the chips
                // of the row it showed before.
                binding.warp.removeAllViews();
                for (PersonalLabelItemBean label : labels) {
                    View labelView = View.inflate(RecyclerLableSelectView.this.getContext(), R.layout.view_yonghu_label,
                            null);
                    ShapeBuilder shapeBuilder = ShapeBuilder.newBuilder().setCornerRadius(8.0f);
                    shapeBuilder.setSolidColor(R.color.c_2b2d30).buildNormalDrawable();
                    shapeBuilder.setSolidColor(R.color.c_73EEB2).buildPressedDrawable();
                    shapeBuilder.buildSelector(labelView);
                    TextView labelText = labelView.findViewById(R.id.tv_label);
                    labelText.setText(label.labelName);
                    ViewClicks.clicks(labelView, new Consumer<View>() {
                        @Override
                        public void accept(View v) throws Exception {
                            // With no listener set, a tap does nothing, not even a refresh.
                            if (onClickItemListener != null) {
                                onClickItemListener.bindLabel(label);
                                RecyclerLableSelectView.this.refresh();
                            }
                        }
                    });
                    binding.warp.addView(labelView);
                    // contains uses equals on the stored selected list, which setData must have
                    // set before any row is bound; selected and unselected chips also get
                    // different text colors.
                    if (getLabels().contains(label)) {
                        labelView.setSelected(true);
                        labelText.setTextColor(GuiHelper.getAppColor(R.color.c_222222));
                    } else {
                        labelView.setSelected(false);
                        labelText.setTextColor(GuiHelper.getAppColor(R.color.c_ffffff));
                    }
                }
            }

        }
    }

    private List getLabels() {
        return labels;
    }
}
