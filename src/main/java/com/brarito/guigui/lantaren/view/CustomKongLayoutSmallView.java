/*
 * Shows a row of pictures. The RecyclerView from the inflated binding gets a GridLayoutManager
 * whose span count matches the number of items, so all pictures sit side by side in one row.
 * Construction inflates the binding first and then fills the adapter with four fixed image URLs
 * through setData. PicAdapter then loads each URL string into the ivPic view of every cell.
 * setData can be called again to replace the list, and each call installs a fresh layout manager
 * so the column count follows the new size.
 */
package com.brarito.guigui.lantaren.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import base.BindingView;

import com.brarito.guigui.R;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.binding.KongLayoutSmallViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;

import kotlin.jvm.JvmOverloads;

import helper.UrlHelper;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.Nullable;

import app.image.ImageLoader;

public final class CustomKongLayoutSmallView extends FrameLayout implements BindingView<KongLayoutSmallViewBinding> {
    @org.jetbrains.annotations.NotNull
    public KongLayoutSmallViewBinding binding;
    /**
     * Created in setupAdapter during construction, and setData needs it to be non-null.
     */
    public PicAdapter adapter;
    @Nullable
    public Function1<? super String, Unit> clickListener;

    @JvmOverloads
    public CustomKongLayoutSmallView(@org.jetbrains.annotations.NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The binding must exist before setupAdapter runs, because setData reaches
        // binding.recyclerView.
        binding = createBinding(context, this);
        setupAdapter();
    }

    public CustomKongLayoutSmallView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of mask replaces attributeSet with null and bit 4 replaces defStyleAttr with 0.
        // The shorter constructors pass 4 or 6 to fill in those defaults.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    @JvmOverloads
    public CustomKongLayoutSmallView(@org.jetbrains.annotations.NotNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    @JvmOverloads
    public CustomKongLayoutSmallView(@org.jetbrains.annotations.NotNull Context context) {
        this(context, null, 0, 6, null);
    }

    private final void setupAdapter() {
        adapter = new PicAdapter();
        ArrayList<String> urls = new ArrayList<>();
        urls.add("https://cdn.example/mangement/6bdd4d7f39c34d60b891f5039e8c08f3.jpg");
        urls.add("https://cdn.example/mangement/482e5f1fefcf4b0bb9b9268f5adff366.jpg");
        urls.add("https://cdn.example/mangement/e19ec61e48ac49f4a4b7f851d51894af.png");
        urls.add("https://cdn.example/mangement/4d931e687332432d9283ce60fd782e8b.png");
        // Four entries give a four-column grid through setData.
        setData(urls);
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public KongLayoutSmallViewBinding createBinding(@Nullable Context context, @Nullable ViewGroup viewGroup) {
        // attachToParent is true, so the inflated layout becomes a child of this FrameLayout
        // itself.
        KongLayoutSmallViewBinding inflated = KongLayoutSmallViewBinding.inflate(LayoutInflater.from(context), viewGroup, true);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        return inflated;
    }

    public final void setData(@org.jetbrains.annotations.NotNull List<String> list) {
        Intrinsics.checkNotNullParameter(list, "items");
        // The span count equals the item count, so 4 items give 4 columns in one row. An empty
        // list still gets span count 1, since GridLayoutManager needs a span count of at least 1.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), Math.max(1, list.size()));
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        binding.recyclerView.setAdapter(adapter);
        BaseQuickAdapter listAdapter = null;
        BaseQuickAdapter currentAdapter = adapter;
        // A null adapter makes the Kotlin runtime throw UninitializedPropertyAccessException
        // naming mAdapter. setupAdapter assigns the adapter before its first setData call.
        if (currentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
        } else {
            listAdapter = currentAdapter;
        }
        // toMutableList hands the adapter a new list, so later changes to the caller's list do not
        // change the shown items.
        listAdapter.setList(CollectionsKt.toMutableList(list));
    }


    public final class PicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public PicAdapter() {
            // No initial data is passed, so items arrive only through setList in setData.
            super(R.layout.item_kong_layout_small_view, null);
        }

        @Override
        public void convert(@org.jetbrains.annotations.NotNull BaseViewHolder baseViewHolder, @org.jetbrains.annotations.NotNull String item) {
            Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
            Intrinsics.checkNotNullParameter(item, "item");
            ImageView imageView = baseViewHolder.getView(R.id.ivPic);
            // Item strings are resolved through UrlHelper.getFullUrl before ImageLoader loads them
            // into the cell.
            String url = UrlHelper.getFullUrl(item);
            ImageLoader.load(imageView, url);
        }

    }
}
