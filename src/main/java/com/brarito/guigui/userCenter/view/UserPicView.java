/*
 * Shows a user's avatar inside a FrameLayout and layers optional overlays on it: a headgear frame,
 * a new-user badge, a verification icon, a ban marker, a checking layer, a mask caption and a
 * coloured border. initView inflates the binding and, when XML attributes are given, sizes the
 * avatar and every overlay as fixed fractions of one dimension. The public setters then take
 * per-user values, turn goods ids into image or animation resources through GoodsManager, and show
 * or hide each overlay. Several setters write the same border and headgear views, so whichever
 * runs last decides what is shown.
 */
package com.brarito.guigui.userCenter.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.GoodsItemBean;

import app.session.UserSession;

import app.gift2.GoodsManager;

import app.binding.ViewYonghuPicBinding;

import app.image2.UrlManager;

import app.util.ImageUtil;
import app.util.GuiHelper;
import app.util.Logger;
import app.util.PrefsStore;

import account.AccountManager;

import plugin.loader.PluginLoader;

/**
 * 用户头像显示
 */
public class UserPicView extends FrameLayout {

    /**
     * Inflated in initView, which every constructor calls, and attached to this view; every method
     * below reaches the child views through it.
     */
    public ViewYonghuPicBinding binding;
    /**
     * Fraction of the size attribute given to the avatar, ban, checking and mask layers; a 90px
     * attribute gives (int)(90 * 0.6666667) = 60px.
     */
    public static final float HEAD_SCALE = 0.6666667F; // 用户头像框大小
    /**
     * With a 90px attribute the new-user badge is (int)(90 * 0.37) = 33px square, with a right
     * margin of 33 / 5 = 6px.
     */
    public static final float DECOR_SCALE = 37f / 100; // new图标大小
    /**
     * With a 90px attribute the verification icon is 27px square, with a bottom margin of 27 / 2 =
     * 13px and a right margin of 27 / 3 = 9px.
     */
    public static final float BADGE_SCALE = 30f / 100; // 认证图标大小
    /**
     * Side in pixels of the avatar layers; it is set only when initView reads the size attribute
     * and stays 0 otherwise.
     */
    public int headSize;

    public UserPicView(@NonNull Context context) {
        super(context);
        initView(context, null);
    }

    public UserPicView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public UserPicView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * 结束头像动画
     */
    public void clearAvatarEffect() {
        binding.ivPicChecking.hide();
    }

    public static String getHeadPortraitOpenKey() {
        // The key is per user, so the flag stored under it is kept apart for each account: a user
        // id of 42 gives "HEAD_PORTRAIT_OPEN42".
        return "HEAD_PORTRAIT_OPEN" + UserSession.getInstance().getUser().userId;
    }

    /**
     * True only when the account is authenticated and the current user's flag in PrefsStore is
     * set; the setUserInfo family then forces the headgear type to 0.
     */
    public final boolean shouldShowHeadgear() {
        boolean tokenAuthed = AccountManager.getInstance().getAccount().isAuthenticated();
        boolean headPortraitOpen = PrefsStore.getInstance().getBoolean(getHeadPortraitOpenKey());

        return tokenAuthed && headPortraitOpen;
    }


    public final void initView(Context context, @Nullable AttributeSet attrs) {

        // The layout is attached to this view, so the binding's children become this FrameLayout's
        // children.
        binding = ViewYonghuPicBinding.inflate(LayoutInflater.from(context), this, true);

        if (attrs != null) {
            TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.UserPicView, 0, 0);
            // getIndexCount counts only the attributes actually set in XML, so styleable indexes
            // that are absent are skipped and their views keep the layout's own params.
            for (int i = 0; i < mTypedArray.getIndexCount(); i++) {
                int attr = mTypedArray.getIndex(i);
                // Styleable index 7 is read as a dimension w, and every overlay is sized from it;
                // see the constants above for the numbers when w is 90px.
                if (attr == 7) {
                    float w = mTypedArray.getDimension(attr, 0);// 默认值为0
                    // The same LayoutParams object is shared by all four avatar layers, so they
                    // always keep the same size and centring.
                    FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                    headSize = lp.width = lp.height = (int) (w * HEAD_SCALE);
                    lp.gravity = Gravity.CENTER;
                    binding.ivUserPicViewPic.setLayoutParams(lp);
                    binding.ivBanState.setLayoutParams(lp);
                    binding.ivPicChecking.setLayoutParams(lp);
                    binding.tvMaskDesc.setLayoutParams(lp);

                    // A new object is needed here because the previous one is still held by the
                    // avatar layers, and changing it would resize them too.
                    lp = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                    int decorWidth = (int) (w * DECOR_SCALE);
                    lp.width = lp.height = decorWidth;
                    lp.gravity = Gravity.END;
                    lp.rightMargin = decorWidth / 5;
                    binding.animViewNewUser.setLayoutParams(lp);

                    lp = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                    int badgeWidth = (int) (w * BADGE_SCALE);
                    lp.width = lp.height = badgeWidth;
                    lp.gravity = Gravity.END | Gravity.BOTTOM;
                    lp.bottomMargin = badgeWidth / 2;
                    lp.rightMargin = badgeWidth / 3;
                    binding.ivViewAuthenticate.setLayoutParams(lp);
                } else if (attr == 1) {
                    // Styleable index 1 becomes the avatar's border width in whole pixels.
                    int w = mTypedArray.getDimensionPixelSize(attr, 0);// 默认值为0
                    binding.ivUserPicViewPic.setBorderWidth(w);
                } else if (attr == 0) {
                    // Styleable index 0 becomes the border colour; white is used when the value
                    // cannot be read.
                    int w = mTypedArray.getColor(attr, Color.WHITE);// 默认值为白色
                    binding.ivUserPicViewPic.setBorderColor(w);
                }
            }
            // The TypedArray must be recycled once all values are read, and it is not used after
            // this line.
            mTypedArray.recycle();
        }
    }

    public void resetView(){
        binding.animViewAuthenticate.hide();
        binding.ivViewAuthenticate.setVisibility(GONE);
    }

    /**
     * Type 0 hides the headgear and keeps the given border width. Any other type drops the border
     * to 0 and draws the goods item instead; an id with no goods entry passes null, which hides
     * the headgear.
     */
    public final void applyHeadgear(int headgearType3, int borderWidth) {
        if (headgearType3 == 0) {
            binding.animViewHeadgear.hide();
            setHeaderBorder(borderWidth);
        } else {
            setHeaderBorder(0);
            setDynamicHeadgear(GoodsManager.getInstance().getGoodsType3(headgearType3));
        }
    }

    private void setHeaderBorder(int border) {
        // The colour is always reset to white, which overrides any border colour read from XML.
        binding.ivUserPicViewPic.setBorderWidth(border);
        binding.ivUserPicViewPic.setBorderColor(GuiHelper.getAppColor(R.color.c_ffffff));
    }

    private void setSexBorder(int sex) {
        // With the plugin switch off, or for any sex value other than 1 or 2, the border width
        // becomes 0; values 1 and 2 each get a 1px border in their own colour.
        if (PluginLoader.getInstance().getPlugin().isSexBorderEnabled()) {
            switch (sex) {
                case 1:

                    binding.ivUserPicViewPic.setBorderWidth(1);
                    binding.ivUserPicViewPic.setBorderColor(GuiHelper.getAppColor(R.color.c_45eaff));
                    break;
                case 2:
                    binding.ivUserPicViewPic.setBorderWidth(1);
                    binding.ivUserPicViewPic.setBorderColor(GuiHelper.getAppColor(R.color.c_ff3dc8));
                    break;
                default:
                    binding.ivUserPicViewPic.setBorderWidth(0);
                    break;
            }
        } else {
            binding.ivUserPicViewPic.setBorderWidth(0);
        }

    }

    /**
     * Only isNew decides the result; when it is true the badge is made visible again before its
     * image is set, because hide() may have been called earlier.
     */
    public final void setNewBadge(boolean isNew, boolean isShow) {
        if (isNew) {
            binding.animViewNewUser.setVisibility(VISIBLE);
            binding.animViewNewUser.showImage(R.mipmap.ic_new_yonghu_headgear);
        } else {
            binding.animViewNewUser.hide();
        }
    }

    private void setUserPic(String picUrl) {
        setUserPic(picUrl, R.mipmap.ic_pic_default_oval);
    }

    private void setUserPic(String picUrl, int defaultPic) {

        try {
            // The URL is built at size 200. An IllegalArgumentException from the image loader is
            // caught and only logged, so a load requested after the page is gone does not crash.
            ImageUtil.loadWithContextAndSize(getContext(), binding.ivUserPicViewPic, UrlManager.buildImageUrl(picUrl, 200), defaultPic);
        } catch (IllegalArgumentException e) {
            Logger.warn("页面已经被销毁");
        }
    }


    /**
     * 只显示头像，隐藏其他装饰
     */
    public void showUserPic(String picUrl, boolean isNew) {
        // Unlike setUserInfo, this leaves the border and the verification icon as they were.
        binding.animViewHeadgear.setVisibility(GONE);
        binding.ivBanState.setVisibility(GONE);
        binding.ivPicChecking.setVisibility(GONE);
        binding.tvMaskDesc.setVisibility(GONE);
        setNewBadge(isNew, true);
        setUserPic(picUrl);
    }

    public void setUserInfo(String picUrl, int banState, int headgearType3, int headerBorder, boolean isNew) {
        setUserInfo(picUrl, banState, headgearType3, headerBorder, R.mipmap.ic_pic_default_oval, isNew);
    }

    /**
     * When shouldShowHeadgear() is true the type becomes 0, so the headgear is hidden and
     * headerBorder is applied. Headgear runs first because it sets the border that the avatar is
     * drawn with.
     */
    public void setUserInfo(String picUrl, int banState, int headgearType3, int headerBorder, int defaultPic, boolean isNew) {
        headgearType3 = shouldShowHeadgear() ? 0 : headgearType3;
        applyHeadgear(headgearType3, headerBorder);
        setNewBadge(isNew, true);
        setUserPic(picUrl, defaultPic);
        setBanState(banState);
    }

    public void setUserInfoSimple(String picUrl, int banState, int headgearType3, boolean isNew) {
        // setUserInfo applies the same check again, which leaves 0 as 0, and the border is always
        // 0 here.
        headgearType3 = shouldShowHeadgear() ? 0 : headgearType3;
        setUserInfo(picUrl, banState, headgearType3, 0, isNew);
    }

    /**
     * Skips the shouldShowHeadgear check and draws the goods icon as a still image, not the
     * animated headgear.
     */
    public void setUserInfoWithGoods(String picUrl, int banState, int headgearType3, int headerBorder, boolean isNew) {
        setGoodsHeadgear(headgearType3, headerBorder);
        setNewBadge(isNew, true);
        setUserPic(picUrl);
        setBanState(banState);
    }

    public void setUserInfoWithGoodsSimple(String picUrl, int banState, int headgearType3, boolean isNew) {
        setUserInfoWithGoods(picUrl, banState, headgearType3, 0, isNew);
    }

    public void setGoodsHeadgear(int headgearType3, int headerBorder) {
        if (headgearType3 == 0) {
            binding.animViewHeadgear.hide();
            setHeaderBorder(headerBorder);
        } else {
            binding.animViewHeadgear.setVisibility(VISIBLE);
            setHeaderBorder(0);
            GoodsItemBean item = GoodsManager.getInstance().getGoodsType3(headgearType3);
            // A type with no goods entry hides the headgear, but the border has already been set
            // to 0.
            if (item != null) {
                binding.animViewHeadgear.showImage(UrlManager.buildImageUrl(item.goodsIoc, 200));
            } else {
                binding.animViewHeadgear.hide();
            }
        }
    }

    public void stopAvatarEffect() {
        binding.ivPicChecking.hide();
    }

    public void setAuthenticateIcon(int verify) {
        // A verify value of 0, a missing goods entry and an empty resource all hide the icon; only
        // a non-empty resource is loaded, as a GIF.
        if (verify == 0) {
            binding.ivViewAuthenticate.setVisibility(GONE);
        } else {
            GoodsItemBean authenGoodsBean = GoodsManager.getInstance().getGoodsType34(verify);
            if (null == authenGoodsBean) {
                binding.ivViewAuthenticate.setVisibility(GONE);
            } else {
                if (TextUtils.isEmpty(authenGoodsBean.goodsResourceWap)) {
                    binding.ivViewAuthenticate.setVisibility(GONE);
                } else {
                    binding.ivViewAuthenticate.setVisibility(VISIBLE);
                    String picUrl = UrlManager.getImageUrl(authenGoodsBean.goodsResourceWap);
                    ImageUtil.loadGif(binding.ivViewAuthenticate, picUrl);
                }
            }
        }

    }

    /**
     * Same checks as the overload above, but the caller supplies the goods item instead of its id.
     */
    public void setAuthenticateIcon(GoodsItemBean authenGoodsBean) {
        if (null == authenGoodsBean) {
            binding.ivViewAuthenticate.setVisibility(GONE);
        } else {
            if (TextUtils.isEmpty(authenGoodsBean.goodsResourceWap)) {
                binding.ivViewAuthenticate.setVisibility(GONE);
            } else {
                binding.ivViewAuthenticate.setVisibility(VISIBLE);
                String picUrl = UrlManager.getImageUrl(authenGoodsBean.goodsResourceWap);
                ImageUtil.loadGif(binding.ivViewAuthenticate, picUrl);
            }
        }

    }

    public void setBanState(int banState) {
        // 2 禁用状态
        binding.ivBanState.setVisibility(banState == 2 ? VISIBLE : INVISIBLE);
    }

    public void setDynamicHeadgear(GoodsItemBean goodsItemBean) {
        // The resource is picked in this order: the goodsResourceWap URL, then the goods
        // animation, then goodsResource as a size-200 image.
        if (goodsItemBean == null) {
            binding.animViewHeadgear.hide();
        } else {
            binding.animViewHeadgear.setVisibility(VISIBLE);
            if (!TextUtils.isEmpty(goodsItemBean.goodsResourceWap)) {
                binding.animViewHeadgear.showImageUrl(goodsItemBean.goodsResourceWap);
            } else if (!TextUtils.isEmpty(goodsItemBean.goodsResourceAnimation)) {
                binding.animViewHeadgear.playGoodsAnimation(goodsItemBean, 0);
            } else {
                binding.animViewHeadgear.showImage(UrlManager.buildImageUrl(goodsItemBean.goodsResource, 200));
            }
        }
    }

    public void setMaskDesc(String maskDesc) {
        // TextUtils.isEmpty treats null as empty, so null and "" both hide the caption.
        if (TextUtils.isEmpty(maskDesc)) {
            binding.tvMaskDesc.setVisibility(GONE);
        } else {
            binding.tvMaskDesc.setVisibility(VISIBLE);
            binding.tvMaskDesc.setText(maskDesc);
        }
    }

    /**
     * 直接设置本地资源
     */
    public void setPic(int resId) {
        // The same layers as in showUserPic are hidden, and so is the new-user badge, before the
        // local drawable is loaded.
        binding.animViewHeadgear.setVisibility(GONE);
        binding.ivBanState.setVisibility(GONE);
        binding.ivPicChecking.setVisibility(GONE);
        binding.tvMaskDesc.setVisibility(GONE);
        binding.animViewNewUser.hide();
        try {
            ImageUtil.loadPlaceholderInContext(getContext(), binding.ivUserPicViewPic, resId, R.mipmap.ic_pic_default_oval);
        } catch (IllegalArgumentException e) {
            Logger.warn("页面已经被销毁");
        }

    }

    /**
     * Like setUserInfoSimple, but where no headgear is shown the picture gets the sex border.
     */
    public void setUserPicWithSex(String picUrl, int banState, int headgearType3, int sex, boolean isNew) {
        // The sex border is applied only after setUserInfo, because setUserInfo resets the border
        // to white and 0 width; it is skipped when headgear is shown.
        headgearType3 = shouldShowHeadgear() ? 0 : headgearType3;
        setUserInfo(picUrl, banState, headgearType3, 0, isNew);
        if (headgearType3 == 0) {
            setSexBorder(sex);
        }
    }

}
