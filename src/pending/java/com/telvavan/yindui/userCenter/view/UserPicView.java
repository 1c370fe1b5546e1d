/*
 * An avatar view that stacks the user's picture, a ban overlay, a mask caption and a headgear
 * layer. An optional size attribute makes the picture two-thirds of that size, centered, and
 * picWidth/picHeight then set the size requested in the image URL. The setPic, loadPic and showPic
 * families differ in how they handle the extras. setPic hides the extras, loadPic shows a
 * headgear's static icon, and showPic plays the headgear's animation or shows its resource image.
 * loadPic and showPic set headgear and border first, then load the picture, then apply the ban
 * state. The sex-based border is drawn only when no headgear is worn.
 */
package com.telvavan.yindui.userCenter.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import app.image.ImageLoader;
import utils.LogUtil;
import utils.ResUtils;

import com.telvavan.yindui.R;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.telvavan.yindui.databinding.ViewUserPicBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.gift2.GoodsManager;

import image.ImageUrlHelper;

public class UserPicView extends FrameLayout {
    /**
     * Example: a size attribute of 90 px gives a 60 × 60 px picture.
     */
    public static final float SCALE_RATIO = 0.6666667f;

    public ViewUserPicBinding binding;
    /**
     * These stay 0 when no size attribute is given, and the resized URL is then requested with 0 ×
     * 0.
     */
    public int picWidth, picHeight;

    public UserPicView(@NonNull Context context) {
        super(context);
        initAttrs(context, null);
    }

    public UserPicView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    public UserPicView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }

    private void initAttrs(Context context, @Nullable AttributeSet attrs) {
        binding = ViewUserPicBinding.inflate(LayoutInflater.from(context), this, true);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.UserPicView, 0, 0);
            // Only attributes actually present in the XML are visited, so any that are absent
            // leave the child views at their own defaults.
            for (int i = 0; i < typedArray.getIndexCount(); i++) {
                int attr = typedArray.getIndex(i);
                if (attr == 7) {
                    // view size; the avatar takes two thirds of it
                    float picSize = typedArray.getDimension(attr, 0);
                    // The same params object is given to the picture, the ban icon and the mask
                    // text, so all three stay the same size and centered.
                    LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                    picWidth = (int) (picSize * SCALE_RATIO);
                    layoutParams.width = picWidth;
                    picHeight = (int) (picSize * SCALE_RATIO);
                    layoutParams.height = picHeight;
                    layoutParams.gravity = Gravity.CENTER;
                    binding.ivUserPicViewPic.setLayoutParams(layoutParams);
                    binding.ivBanState.setLayoutParams(layoutParams);
                    binding.tvMaskDesc.setLayoutParams(layoutParams);
                } else if (attr == 1) {
                    // The border width is rounded to whole pixels; the border color defaults to
                    // white.
                    int width = typedArray.getDimensionPixelSize(attr, 0);
                    binding.ivUserPicViewPic.setBorderWidth(width);
                } else if (attr == 0) {
                    int color = typedArray.getColor(attr, Color.WHITE);
                    binding.ivUserPicViewPic.setBorderColor(color);
                }
            }
            typedArray.recycle();
        }
    }

    /**
     * INVISIBLE keeps the caption's layout space, so hiding it does not shift the avatar.
     */
    public void setMaskDesc(String maskDesc) {
        if (TextUtils.isEmpty(maskDesc)) {
            binding.tvMaskDesc.setVisibility(INVISIBLE);
        } else {
            binding.tvMaskDesc.setVisibility(VISIBLE);
            binding.tvMaskDesc.setText(maskDesc);
        }
    }

    /**
     * Clears the headgear, ban icon and caption, then loads the URL resized to picWidth ×
     * picHeight with an oval default image.
     */
    public void setPic(String picUrl) {
        binding.animViewHeadgear.setVisibility(GONE);
        binding.ivBanState.setVisibility(INVISIBLE);
        binding.tvMaskDesc.setVisibility(INVISIBLE);
        ImageLoader.loadUrl(getContext(), binding.ivUserPicViewPic, ImageUrlHelper.getResizedUrl(picUrl, picWidth, picHeight, 50), R.mipmap.ic_pic_default_oval);
    }

    public void setPic(int res) {
        binding.animViewHeadgear.setVisibility(GONE);
        binding.ivBanState.setVisibility(INVISIBLE);
        binding.tvMaskDesc.setVisibility(INVISIBLE);
        // An IllegalArgumentException from the loader is caught and only logged, so loading into a
        // view whose page is gone does not crash.
        try {
            ImageLoader.loadResource(getContext(), binding.ivUserPicViewPic, res, R.mipmap.ic_pic_default_oval);
        } catch (IllegalArgumentException e) {
            LogUtil.d("页面已经被销毁");
        }
    }

    /**
     * Sex 0 means no sex-colored border.
     */
    public void loadPic(String picUrl, int banState, int headgearId) {
        loadPic(picUrl, banState, headgearId, 0);
    }

    public void loadPic(String picUrl, int banState, int headgearId, int sex) {
        setHeadgear(headgearId, sex);
        try {
            ImageLoader.loadUrl(getContext(), binding.ivUserPicViewPic, ImageUrlHelper.getResizedUrl(picUrl, picWidth, picHeight, 50), R.mipmap.ic_pic_default_oval);
        } catch (IllegalArgumentException e) {
            LogUtil.d("页面已经被销毁");
        }
        setBanState(banState);
    }

    /**
     * Only banState 2 shows the ban icon; any other value hides it.
     */
    public void setBanState(int banState) {
        binding.ivBanState.setVisibility(banState == 2 ? VISIBLE : INVISIBLE);
    }

    /**
     * With no headgear (id 0), the layer is cleared and the sex border is applied. Otherwise the
     * layer is shown, the border is removed, and the goods icon is drawn; an id unknown to
     * GoodsManager clears the layer.
     */
    public void setHeadgear(int headgearId, int sex) {
        if (headgearId == 0) {
            binding.animViewHeadgear.clear();
            setSexBorder(sex);
        } else {
            binding.animViewHeadgear.setVisibility(VISIBLE);
            setSexBorder(0);
            GoodsItemBean goodsItemBean = GoodsManager.getInstance().getGoods(headgearId);
            if (goodsItemBean != null) {
                binding.animViewHeadgear.showImage(ImageUrlHelper.getUrl(goodsItemBean.goodsIoc), 0);
            } else {
                binding.animViewHeadgear.clear();
            }
        }
    }

    /**
     * Same id-0 and border rules as setHeadgear, but the goods item is drawn through
     * setDynamicHeadgear.
     */
    private void setAnimatedHeadgear(int headgearId, int sex) {
        if (headgearId == 0) {
            binding.animViewHeadgear.clear();
            setSexBorder(sex);
            return;
        }
        setSexBorder(0);
        setDynamicHeadgear(GoodsManager.getInstance().getGoods(headgearId));
    }

    /**
     * A null item clears the layer. An item without an animation resource shows its static
     * goodsResource image; otherwise the animation plays.
     */
    public void setDynamicHeadgear(GoodsItemBean goodsItemBean) {
        if (goodsItemBean == null) {
            binding.animViewHeadgear.clear();
        } else {
            binding.animViewHeadgear.setVisibility(VISIBLE);
            if (TextUtils.isEmpty(goodsItemBean.goodsResourceAnimation)) {
                binding.animViewHeadgear.showImage(ImageUrlHelper.getUrl(goodsItemBean.goodsResource), 0);
            } else {
                binding.animViewHeadgear.showAnimation(goodsItemBean, 0);
            }
        }
    }

    /**
     * Sex 1 and 2 each get a 1 px border in their own color. Any other value sets the width to 0,
     * which also replaces a border width given in XML.
     */
    private void setSexBorder(int sex) {
        switch (sex) {
            case 1:
                binding.ivUserPicViewPic.setBorderWidth(1);
                binding.ivUserPicViewPic.setBorderColor(ResUtils.getColor(R.color.c_45eaff));
                break;

            case 2:
                binding.ivUserPicViewPic.setBorderWidth(1);
                binding.ivUserPicViewPic.setBorderColor(ResUtils.getColor(R.color.c_ff3dc8));
                break;

            default:
                binding.ivUserPicViewPic.setBorderWidth(0);
        }
    }

    public void showPic(String picUrl, int banState, int headgearId) {
        showPic(picUrl, banState, headgearId, 0);
    }

    public void showPic(String picUrl, int banState, int headgearId, int sex) {
        showPic(picUrl, banState, headgearId, sex, R.mipmap.ic_pic_default_oval);
    }

    /**
     * The placeholder is shown while the picture loads or if loading fails; the shorter overloads
     * pass the oval default image.
     */
    public void showPic(String picUrl, int banState, int headgearId, int sex, int placeholder) {
        setAnimatedHeadgear(headgearId, sex);
        try {
            ImageLoader.loadUrl(getContext(), binding.ivUserPicViewPic, ImageUrlHelper.getResizedUrl(picUrl, picWidth, picHeight, 50), placeholder);
        } catch (IllegalArgumentException e) {
            LogUtil.d("页面已经被销毁");
        }
        setBanState(banState);
    }
}
