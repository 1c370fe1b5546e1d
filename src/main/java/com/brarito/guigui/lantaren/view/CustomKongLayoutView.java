/*
 * Shows one to four room pictures in a layout group chosen by list size, and remembers which
 * picture each slot showed. setData hides every group, shows the one matching the count, and hands
 * its image views to bindImageGroup, which pairs views with items by position. For each item with
 * pictures, getOrPickPersistedItem reuses the URL stored in the default MMKV instance under a key
 * built from the slot index, or picks and stores a random one. A slot therefore keeps the same
 * picture across calls while that picture stays valid. Clicks are forwarded to imageClickListener,
 * which setOnImageViewClickListener can replace.
 */
package com.brarito.guigui.lantaren.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import base.BindingView;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.RoomIndexItemBean;
import com.tencent.mmkv.MMKV;

import app.binding.KongLayoutFourBinding;
import app.binding.KongLayoutThreeBinding;
import app.binding.KongLayoutTwoBinding;
import app.binding.KongLayoutViewBinding;

import kotlin.jvm.JvmOverloads;

import helper.UrlHelper;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.security.SecureRandom;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.image.ImageLoader;
import app.util.ViewClicks;

@SourceDebugExtension({"SMAP\nCustomKongLayoutView.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CustomKongLayoutView.kt\ncom/byet/guigui/lantaren/view/CustomKongLayoutView\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,154:1\n1878#2,3:155\n*S KotlinDebug\n*F\n+ 1 CustomKongLayoutView.kt\ncom/byet/guigui/lantaren/view/CustomKongLayoutView\n*L\n103#1:155,3\n*E\n"})
public final class CustomKongLayoutView extends FrameLayout implements BindingView<KongLayoutViewBinding> {
    // Never null. The default does nothing, so clicks are ignored until
    // setOnImageViewClickListener supplies a listener.
    @NotNull
    public kotlin.jvm.functions.Function1<? super RoomIndexItemBean, Unit> imageClickListener = bean -> defaultImageClick(bean);
    @NotNull
    public final KongLayoutViewBinding binding;
    // The default MMKV instance is fetched only on first use, which is the first time a slot picks
    // a picture.
    @NotNull
    public final Lazy mmkvLazy = LazyKt.lazy(() -> createMmkv());

    @JvmOverloads
    public CustomKongLayoutView(@NotNull Context context, @Nullable AttributeSet attributeSet, @androidx.annotation.AttrRes int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        binding = createBinding(context, this);
        initView();
    }

    public CustomKongLayoutView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of mask replaces attributeSet with null and bit 4 replaces defStyleAttr with 0, so
        // the shorter constructors pass 4 or 6 to get the defaults.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    @JvmOverloads
    public CustomKongLayoutView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    @JvmOverloads
    public CustomKongLayoutView(@NotNull Context context) {
        this(context, null, 0, 6, null);
    }

    private final void initView() {
    }

    private final MMKV getMmkv() {
        return (MMKV) this.mmkvLazy.getValue();
    }

    public static final MMKV createMmkv() {
        return MMKV.defaultMMKV();
    }

    public static final Unit defaultImageClick(RoomIndexItemBean roomIndexItemBean) {
        Intrinsics.checkNotNullParameter(roomIndexItemBean, "it");
        return Unit.INSTANCE;
    }


    public final void hideAllViews() {
        // All groups are hidden first so a layout from an earlier setData call does not stay
        // visible when the count changes.
        binding.flOne.setVisibility(View.GONE);
        binding.flTwo.setVisibility(View.GONE);
        binding.flThree.setVisibility(View.GONE);
        binding.flFour.setVisibility(View.GONE);
    }

    @Override
    @NotNull
    public KongLayoutViewBinding createBinding(@NotNull Context context, @Nullable ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(context, "context");
        KongLayoutViewBinding inflated = KongLayoutViewBinding.inflate(LayoutInflater.from(context), viewGroup, true);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        return inflated;
    }

    // Reuses the item stored under the key if it is still in the list, otherwise picks and stores a random one.
    public final String getOrPickPersistedItem(List<String> list, String keyPrefix) {
        String key = keyPrefix;
        // Returns null when nothing is stored under the key yet.
        String decodeString = getMmkv().decodeString(key);
        // A stored value that is no longer in the list counts as missing. For example, stored "x"
        // with list ["a","b"] leads to a new pick that overwrites the key.
        if (decodeString == null || !list.contains(decodeString)) {
            // nextInt(size) yields an index from 0 to size-1. An empty list would make nextInt
            // throw IllegalArgumentException, which bindImageGroup avoids by checking isEmpty
            // first.
            decodeString = list.get(new SecureRandom().nextInt(list.size()));
            getMmkv().encode(key, decodeString);
        }
        return decodeString;
    }


    public final void bindImageClick(final ImageView imageView, final RoomIndexItemBean roomIndexItemBean) {
        // The listener is read inside onImageClicked at click time, so replacing
        // imageClickListener after binding still takes effect.
        ViewClicks.clicks(imageView, clickedView -> onImageClicked(this, roomIndexItemBean, clickedView));
    }

    // Walks the image views in order and binds the item at the same position. Items past the last
    // view are ignored, so six items in the four-view group show only the first four.
    public final void bindImageGroup(View view, List<? extends ImageView> imageViews, List<? extends RoomIndexItemBean> items) {
        view.setVisibility(View.VISIBLE);
        Iterator<? extends ImageView> it = imageViews.iterator();
        int index = 0;
        while (true) {
            if (!it.hasNext()) {
                return;
            }
            Object next = it.next();
            int nextIndex = index + 1;
            // Guards against the counter wrapping past Integer.MAX_VALUE, in which case the Kotlin
            // runtime throws ArithmeticException.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            ImageView imageView = (ImageView) next;
            if (index < items.size()) {
                List<String> picList = items.get(index).getPicList();
                // Throws NullPointerException if an item has no picture list at all. An empty list
                // instead gets the fallback image.
                Intrinsics.checkNotNull(picList);
                if (!picList.isEmpty()) {
                    // The key depends only on the slot position, e.g. image_key_0 for the first
                    // view, not on the item. Any item shown in that slot reuses the stored URL if
                    // its own picture list contains it.
                    String pickedUrl = getOrPickPersistedItem(picList, "image_key_" + index);
                    String fullUrl = UrlHelper.getFullUrl(pickedUrl);
                    ImageLoader.load(imageView, fullUrl);
                    bindImageClick(imageView, items.get(index));
                } else {
                    // No click handler is bound for an item without pictures.
                    imageView.setImageResource(R.mipmap.ic_default_banner);
                }
            }
            index = nextIndex;
        }
    }

    public final void setData(@Nullable List<? extends RoomIndexItemBean> list) {
        // Runs first so that a group shown for an earlier list does not stay visible.
        hideAllViews();
        Collection collection = list;
        // Null and empty lists hide the whole view, root included.
        if (collection == null || collection.isEmpty()) {
            binding.getRoot().setVisibility(View.GONE);
        } else {
            binding.getRoot().setVisibility(View.VISIBLE);
            int size = list.size();
            if (size == 1) {
                FrameLayout frameLayout = binding.flOne;
                Intrinsics.checkNotNullExpressionValue(frameLayout, "flOne");
                bindImageGroup(frameLayout, CollectionsKt.arrayListOf(binding.includeOne.ivOne), list);
            } else if (size == 2) {
                FrameLayout frameLayout = binding.flTwo;
                Intrinsics.checkNotNullExpressionValue(frameLayout, "flTwo");
                KongLayoutTwoBinding twoBinding = binding.includeTwo;
                bindImageGroup(frameLayout, CollectionsKt.listOf(twoBinding.ivOne, twoBinding.ivTwo), list);
            } else if (size != 3) {
                FrameLayout frameLayout = binding.flFour;
                Intrinsics.checkNotNullExpressionValue(frameLayout, "flFour");
                KongLayoutFourBinding fourBinding = binding.includeFour;
                bindImageGroup(frameLayout, CollectionsKt.listOf(fourBinding.ivOne, fourBinding.ivTwo, fourBinding.ivThree, fourBinding.ivFour), list);
            } else {
                FrameLayout frameLayout = binding.flThree;
                Intrinsics.checkNotNullExpressionValue(frameLayout, "flThree");
                KongLayoutThreeBinding threeBinding = binding.includeThree;
                bindImageGroup(frameLayout, CollectionsKt.listOf(threeBinding.ivOne, threeBinding.ivTwo, threeBinding.ivThree), list);
            }
        }
    }

    // Replaces the previous listener. Views already bound pick up the new one on their next click.
    public final void setOnImageViewClickListener(@NotNull kotlin.jvm.functions.Function1<? super RoomIndexItemBean, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.imageClickListener = listener;
    }

    public static final void onImageClicked(CustomKongLayoutView customKongLayoutView, RoomIndexItemBean roomIndexItemBean, View view) {
        kotlin.jvm.functions.Function1<? super RoomIndexItemBean, Unit> listener = customKongLayoutView.imageClickListener;
        listener.invoke(roomIndexItemBean);
    }


}
