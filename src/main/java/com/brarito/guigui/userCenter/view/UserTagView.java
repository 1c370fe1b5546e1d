/*
 * Shows a list of personal labels as one horizontally scrolling row, centred in a FrameLayout.
 * Every constructor builds the RecyclerView in code and attaches an inner adapter. The adapter
 * reads the outer tags field directly, so setData only swaps that reference and tells the adapter
 * to redraw.
 */
package com.brarito.guigui.userCenter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.PersonalLabelItemBean;

import java.util.List;

import app.binding.ItemYonghuCardTagBinding;

import app.pager.BindingViewHolder;

import app.util.GuiHelper;
import app.util.ScreenUtils;

public class UserTagView extends FrameLayout {
    /**
     * Shared with the inner adapter; it may be null, and the list object is held as given rather
     * than copied.
     */
    public List<PersonalLabelItemBean> tags;
    public TagAdapter adapter;

    public UserTagView(@NonNull Context context) {
        super(context);
        initRecyclerView(context);
    }

    public UserTagView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initRecyclerView(context);
    }

    public UserTagView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initRecyclerView(context);
    }

    public UserTagView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initRecyclerView(context);
    }

    public final void initRecyclerView(Context context) {
        RecyclerView rv = new RecyclerView(context);
        // The 12dp side padding is added inside the list, so the first and last tag sit inset from
        // the edges.
        rv.setPadding(ScreenUtils.dp2pxSystem(12.0F), 0, ScreenUtils.dp2pxSystem(12.0F), 0);
        rv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        rv.setAdapter(adapter = new TagAdapter());
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // With WRAP_CONTENT width, a short row stays centred, and the list only fills the width
        // when the tags overflow it.
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        addView(rv, layoutParams);
    }

    /**
     * Every row is rebound, because the whole list may have changed.
     */
    public void setData(List<PersonalLabelItemBean> data) {
        this.tags = data;
        adapter.notifyDataSetChanged();
    }

    public class TagAdapter extends RecyclerView.Adapter<BindingViewHolder> {
        @Override
        public int getItemCount() {
            // A null list counts as zero items, so the view can be shown before setData is called.
            return tags == null ? 0 : tags.size();
        }

        @NonNull
        @Override
        public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new TagViewHolder(ItemYonghuCardTagBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
            holder.bind(tags.get(position), position);
        }
    }

    public class TagViewHolder extends BindingViewHolder<PersonalLabelItemBean, ItemYonghuCardTagBinding> {

        public TagViewHolder(ItemYonghuCardTagBinding binding) {
            super(binding);
        }

        @Override
        public void bind(PersonalLabelItemBean data, int position) {
            // The background and text colour are set on every bind as well as the text, so a
            // reused row always gets the same look.
            binding.tagText.setText(data.getLabelName());
            binding.tagText.setBackgroundResource(R.drawable.bg_13131c_r9);
            binding.tagText.setTextColor(GuiHelper.getAppColor(R.color.c_ffffff));
        }
    }
}
