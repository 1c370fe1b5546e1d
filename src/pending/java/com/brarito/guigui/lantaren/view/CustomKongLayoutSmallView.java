package com.brarito.guigui.lantaren.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import base.BindingInflater;

import com.brarito.guigui.R;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import databinding.KongLayoutSmallViewBinding;

import gk.r_2;

import h00.j_2;

import helper.UrlHelper;

import i00.l_2;

import iz.o2_2;

import j00.l0_2;
import j00.w_2;

import java.util.ArrayList;
import java.util.List;

import kz.r0_2;

import l30.m_2;

import utils.ImageLoader;

/**
 * Shows the given image items in a single row, one grid column per item.
 */
public final class CustomKongLayoutSmallView extends FrameLayout implements BindingInflater<KongLayoutSmallViewBinding> {
    @l30.l_2
    public KongLayoutSmallViewBinding binding;
    public PicAdapter adapter;
    @m_2
    public l_2<? super String, o2_2> clickListener;

    @j_2
    public CustomKongLayoutSmallView(@l30.l_2 Context context, @m_2 AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The binding is inflated and attached to this view first, because setupAdapter reaches
        // binding.recyclerView through setData.
        binding = inflateBinding(context, this);
        setupAdapter();
    }

    /**
     * Bit 2 of mask replaces attrs with null and bit 4 replaces defStyleAttr with 0; mask 6
     * defaults both. The marker is not read.
     */
    public CustomKongLayoutSmallView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, w_2 marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    @j_2
    public CustomKongLayoutSmallView(@l30.l_2 Context context, @m_2 AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    @j_2
    public CustomKongLayoutSmallView(@l30.l_2 Context context) {
        this(context, null, 0, 6, null);
    }

    private final void setupAdapter() {
        // The adapter must exist before setData, which hands it to the RecyclerView.
        adapter = new PicAdapter();
        // These four preset images show until a caller passes its own list to setData.
        ArrayList<String> urls = new ArrayList<>();
        urls.add("https://cdn.example/mangement/6bdd4d7f39c34d60b891f5039e8c08f3.jpg");
        urls.add("https://cdn.example/mangement/482e5f1fefcf4b0bb9b9268f5adff366.jpg");
        urls.add("https://cdn.example/mangement/e19ec61e48ac49f4a4b7f851d51894af.png");
        urls.add("https://cdn.example/mangement/4d931e687332432d9283ce60fd782e8b.png");
        setData(urls);
    }

    @Override
    @l30.l_2
    public KongLayoutSmallViewBinding inflateBinding(@m_2 Context context, @m_2 ViewGroup viewGroup) {
        KongLayoutSmallViewBinding inflated = KongLayoutSmallViewBinding.inflate(LayoutInflater.from(context), viewGroup, true);
        l0_2.o(inflated, "inflate(...)");
        return inflated;
    }

    public final void setData(@l30.l_2 List<String> list) {
        l0_2.p(list, "items");
        // The span count equals the item count, so 4 items give 4 columns in one row. An empty
        // list gives span count 0, which GridLayoutManager rejects with an
        // IllegalArgumentException.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), list.size());
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        binding.recyclerView.setAdapter(adapter);
        r_2 listAdapter = null;
        r_2 currentAdapter = adapter;
        if (currentAdapter == null) {
            l0_2.S("mAdapter");
        } else {
            listAdapter = currentAdapter;
        }
        listAdapter.B1(r0_2.b6(list));
    }


    public final class PicAdapter extends r_2<String, BaseViewHolder> {
        public PicAdapter() {
            super(R.layout.item_kong_layout_small_view, null, 2, null);
        }

        @Override
        public void M(@l30.l_2 BaseViewHolder baseViewHolder, @l30.l_2 String str) {
            l0_2.p(baseViewHolder, "holder");
            l0_2.p(str, "item");
            ImageView imageView = (ImageView) baseViewHolder.getView(R.id.ivPic);
            // Each item is passed through UrlHelper.getFullUrl before it is loaded.
            String url = UrlHelper.getFullUrl(str);
            ImageLoader.load(imageView, url);
        }

    }
}
