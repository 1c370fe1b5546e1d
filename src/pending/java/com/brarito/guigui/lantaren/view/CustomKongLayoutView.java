package com.brarito.guigui.lantaren.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import base.BindingInflater;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.RoomIndexItemBean;
import com.tencent.mmkv.MMKV;

import databinding.KongLayoutFourBinding;
import databinding.KongLayoutThreeBinding;
import databinding.KongLayoutTwoBinding;
import databinding.KongLayoutViewBinding;

import h00.j_2;

import helper.UrlHelper;

import iz.d0_2;
import iz.f0_2;
import iz.o2_2;

import j00.l0_2;
import j00.r1_2;
import j00.w_2;

import java.security.SecureRandom;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kz.g0_2;
import kz.h0_2;

import l30.l_2;
import l30.m_2;

import utils.ImageLoader;
import utils.ViewClickHelper;

@r1_2({"SMAP\nCustomKongLayoutView.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CustomKongLayoutView.kt\ncom/byet/guigui/lantaren/view/CustomKongLayoutView\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,154:1\n1878#2,3:155\n*S KotlinDebug\n*F\n+ 1 CustomKongLayoutView.kt\ncom/byet/guigui/lantaren/view/CustomKongLayoutView\n*L\n103#1:155,3\n*E\n"})
public final class CustomKongLayoutView extends FrameLayout implements BindingInflater<KongLayoutViewBinding> {
    @l_2
    public i00.l_2<? super RoomIndexItemBean, o2_2> imageClickListener = bean -> defaultImageClick(bean);
    @l_2
    public final KongLayoutViewBinding binding;
    @l_2
    public final d0_2 mmkvLazy = f0_2.a(() -> createMmkv());

    @j_2
    public CustomKongLayoutView(@l_2 Context context, @m_2 AttributeSet attributeSet, @j.f_2 int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Inflation comes before initView so the binding is ready for it.
        binding = inflateBinding(context, this);
        initView();
    }

    // Bit 2 of mask replaces attrs with null and bit 4 replaces defStyleAttr with 0. The marker is
    // not read.
    public CustomKongLayoutView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, w_2 marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    @j_2
    public CustomKongLayoutView(@l_2 Context context, @m_2 AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    @j_2
    public CustomKongLayoutView(@l_2 Context context) {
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

    public static final o2_2 defaultImageClick(RoomIndexItemBean roomIndexItemBean) {
        l0_2.p(roomIndexItemBean, "it");
        return o2_2.a;
    }


    public final void hideAllViews() {
        // 8 is View.GONE. All groups are hidden first so a layout from an earlier setData call
        // does not stay visible when the count changes.
        binding.flOne.setVisibility(8);
        binding.flTwo.setVisibility(8);
        binding.flThree.setVisibility(8);
        binding.flFour.setVisibility(8);
    }

    @Override
    @l_2
    public KongLayoutViewBinding inflateBinding(@l_2 Context context, @m_2 ViewGroup viewGroup) {
        l0_2.p(context, "context");
        KongLayoutViewBinding inflated = KongLayoutViewBinding.inflate(LayoutInflater.from(context), viewGroup, true);
        l0_2.o(inflated, "inflate(...)");
        return inflated;
    }

    // Reuses the item stored under the key if it is still in the list, otherwise picks and stores a random one.
    public final String getOrPickPersistedItem(List<String> list, String keyPrefix) {
        String key = keyPrefix + "_" + System.currentTimeMillis();
        String decodeString = getMmkv().decodeString(key);
        if (decodeString == null || !list.contains(decodeString)) {
            // The list must not be empty, since nextInt(0) throws. bindImageGroup only calls this
            // with a non-empty list.
            decodeString = list.get(new SecureRandom().nextInt(list.size()));
            getMmkv().encode(key, decodeString);
        }
        return decodeString;
    }


    public final void bindImageClick(final ImageView imageView, final RoomIndexItemBean roomIndexItemBean) {
        // The listener is read when the click happens, so a listener set after binding still
        // receives the click.
        ViewClickHelper.setOnClick(imageView, clickedView -> onImageClicked(this, roomIndexItemBean, clickedView));
    }

    public final void bindImageGroup(View view, List<? extends ImageView> list, List<? extends RoomIndexItemBean> list2) {
        // 0 is View.VISIBLE.
        view.setVisibility(0);
        Iterator<? extends ImageView> it = list.iterator();
        int index = 0;
        while (true) {
            if (!it.hasNext()) {
                return;
            }
            Object next = it.next();
            int nextIndex = index + 1;
            if (index < 0) {
                h0_2.Z();
            }
            ImageView imageView = (ImageView) next;
            // Image views beyond the entry count are not touched; they keep their previous image
            // and click handler.
            if (index < list2.size()) {
                List<String> picList = list2.get(index).getPicList();
                l0_2.m(picList);
                if (!picList.isEmpty()) {
                    // Each slot uses its own prefix, for example "image_key_0" for the first view.
                    String pickedUrl = getOrPickPersistedItem(picList, "image_key_" + index);
                    String fullUrl = UrlHelper.getFullUrl(pickedUrl);
                    ImageLoader.load(imageView, fullUrl);
                    bindImageClick((ImageView) imageView, (RoomIndexItemBean) list2.get(index));
                } else {
                    // Entries with no pictures get the default banner, and no click handler is
                    // bound in this branch.
                    imageView.setImageResource(R.mipmap.ic_default_banner);
                }
            }
            index = nextIndex;
        }
    }

    public final void setData(@m_2 List<? extends RoomIndexItemBean> list) {
        hideAllViews();
        Collection collection = list;
        // A null or empty list hides the whole view, and all groups stay hidden.
        if (collection == null || collection.isEmpty()) {
            binding.getRoot().setVisibility(8);
        } else {
            binding.getRoot().setVisibility(0);
            int size = list.size();
            if (size == 1) {
                FrameLayout frameLayout = binding.flOne;
                l0_2.o(frameLayout, "flOne");
                bindImageGroup(frameLayout, g0_2.k(binding.includeOne.ivOne), list);
            } else if (size == 2) {
                FrameLayout frameLayout2 = binding.flTwo;
                l0_2.o(frameLayout2, "flTwo");
                KongLayoutTwoBinding twoBinding = binding.includeTwo;
                bindImageGroup(frameLayout2, h0_2.O(twoBinding.ivOne, twoBinding.ivTwo), list);
            } else if (size != 3) {
                FrameLayout frameLayout3 = binding.flFour;
                l0_2.o(frameLayout3, "flFour");
                KongLayoutFourBinding fourBinding = binding.includeFour;
                bindImageGroup(frameLayout3, h0_2.O(fourBinding.ivOne, fourBinding.ivTwo, fourBinding.ivThree, fourBinding.ivFour), list);
            } else {
                FrameLayout frameLayout4 = binding.flThree;
                l0_2.o(frameLayout4, "flThree");
                KongLayoutThreeBinding threeBinding = binding.includeThree;
                bindImageGroup(frameLayout4, h0_2.O(threeBinding.ivOne, threeBinding.ivTwo, threeBinding.ivThree), list);
            }
        }
    }

    public final void setOnImageViewClickListener(@l_2 i00.l_2<? super RoomIndexItemBean, o2_2> listener) {
        l0_2.p(listener, "listener");
        this.imageClickListener = listener;
    }

    public static final void onImageClicked(CustomKongLayoutView customKongLayoutView, RoomIndexItemBean roomIndexItemBean, View view) {
        i00.l_2<? super RoomIndexItemBean, o2_2> listener = customKongLayoutView.imageClickListener;
        listener.invoke(roomIndexItemBean);
    }


}
