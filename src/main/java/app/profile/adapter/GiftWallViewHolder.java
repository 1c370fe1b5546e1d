/*
 * Renders one gift-wall tile on a profile. A gift not yet received shows as an unlit grayscale
 * tile; a received one shows lit, with its count, a sender avatar, and a frame chosen by item type
 * and lock level. Tapping the avatar opens a gift-sending panel for that sender through a
 * plugin-created UserInfoCallback, passing whether mode is 11535. Tapping the tile reports the
 * gift to GiftListener. The holder keeps the goods id of the last bound gift, and its mode and
 * listener are fixed at construction.
 */
package app.profile.adapter;

import android.text.TextUtils;
import android.view.View;

import com.brarito.guigui.R;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.userCenter.bean.GiftWallInfo;

import app.binding.GiftWallBinding;
import app.image2.UrlManager;
import app.pager.BindingViewHolder;
import plugin.loader.PluginLoader;
import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.ViewClicks;

import callback.UserInfoCallback;
import io.reactivex.functions.Consumer;

public class GiftWallViewHolder extends BindingViewHolder<GiftWallInfo, GiftWallBinding> {
    public GiftListener listener;
    /**
     * Overwritten on every bind, so it always reflects the gift this holder currently shows.
     */
    public int goodsId;//礼物ID
    /**
     * Only compared with 11535, when opening the send dialog.
     */
    public final int mode;


    public GiftWallViewHolder(GiftWallBinding binding, int mode, GiftListener listener) {
        super(binding);
        this.mode = mode;
        this.listener = listener;
    }

    @Override
    public void bind(final GiftWallInfo gift, int position) {
        goodsId = gift.goodsId;
        binding.nameText.setText(TextUtils.isEmpty(gift.goodsName) ? "" : gift.goodsName);
        // A count of zero means the gift has not been received. The count views become INVISIBLE
        // rather than GONE, so they keep their layout space, and the image is turned grayscale.
        if (gift.getNum == 0) {
            binding.senderAvatar.setVisibility(View.GONE);
            binding.nameText.setTextColor(GuiHelper.getAppColor(R.color.c_888888));
            binding.countBackground.setVisibility(View.INVISIBLE);
            binding.countText.setVisibility(View.INVISIBLE);
            binding.lockBackground.setBackgroundResource(R.mipmap.bg_gift_wall_unlit);
            String imageUrl = UrlManager.buildImageUrl(gift.goodsPic, 200);
            ImageUtil.loadDefault(binding.goodsImage, imageUrl);
            ImageUtil.setGrayscale(binding.goodsImage, true);
        } else {
            // Each view changed in the zero-count branch is set back here, because a reused holder
            // may arrive from an unlit tile; grayscale is explicitly turned off.
            binding.nameText.setTextColor(GuiHelper.getAppColor(R.color.c_text_main_color));
            binding.countBackground.setVisibility(View.VISIBLE);
            binding.countText.setVisibility(View.VISIBLE);
            // Example: a count of 5 shows "x5".
            binding.countText.setText("x" + gift.getNum);
            ImageUtil.loadDefault(binding.goodsImage, UrlManager.buildImageUrl(gift.goodsPic, 200));
            ImageUtil.setGrayscale(binding.goodsImage, false);

            // A first-send state of 1 credits the first sender; any other value credits the user
            // in maxSendUserInfo. If that user is missing, the avatar is hidden.
            if (gift.firstSendState == 1) {
                if (gift.firstSendUser != null) {
                    binding.senderAvatar.setVisibility(View.VISIBLE);
                    ImageUtil.loadUrl(binding.senderAvatar, UrlManager.buildImageUrl(gift.firstSendUser.getHeadPic(), 50), R.mipmap.ic_pic_default_oval);
                    ViewClicks.clicks(binding.senderAvatar, new Consumer<View>() {
                        @Override
                        public void accept(View view) throws Exception {
                            // Passes the outer instance to the static helper, which calls
                            // showSendDialog with the captured user and gift.
                            callShowSendDialog(GiftWallViewHolder.this, gift.firstSendUser, gift);
                        }
                    });
                } else {
                    binding.senderAvatar.setVisibility(View.GONE);
                }
            } else {
                if (gift.maxSendUserInfo != null) {
                    binding.senderAvatar.setVisibility(View.VISIBLE);
                    ImageUtil.loadUrl(binding.senderAvatar, UrlManager.buildImageUrl(gift.maxSendUserInfo.getHeadPic(), 50), R.mipmap.ic_pic_default_oval);
                    ViewClicks.clicks(binding.senderAvatar, new Consumer<View>() {
                        @Override
                        public void accept(View view) throws Exception {
                            callShowSendDialog(GiftWallViewHolder.this, gift.maxSendUserInfo, gift);
                        }
                    });
                } else {
                    binding.senderAvatar.setVisibility(View.GONE);
                }
            }

            //解锁背景
            binding.lockBackground.setVisibility(View.VISIBLE);
            // Item types 1004 and 1005 each have their own count badge and frame set, and every
            // other type uses the plain set. Within each set, lock levels 3, 2 and 1 pick matching
            // frames; any other level, including 0 or anything above 3, uses the level-0 frame.
            switch (gift.getItemType()) {
                case 1004://超顶提示
                    binding.countBackground.setBackgroundResource(R.mipmap.bg_gift_num_top_announcement);
                    if (gift.goodsLockLevel == 3) {
                        binding.lockBackground.setBackgroundResource(R.mipmap.bg_gift_wall_top_announcement_3);
                    } else if (gift.goodsLockLevel == 2) {
                        binding.lockBackground.setBackgroundResource(R.mipmap.bg_gift_wall_top_announcement_2);
                    } else if (gift.goodsLockLevel == 1) {
                        binding.lockBackground.setBackgroundResource(R.mipmap.bg_gift_wall_top_announcement_1);
                    } else {
                        binding.lockBackground.setBackgroundResource(R.mipmap.bg_gift_wall_top_announcement_0);
                    }
                    break;
                case 1005://全站提示
                    binding.countBackground.setBackgroundResource(R.mipmap.bg_gift_num_general_announcement);
                    if (gift.goodsLockLevel == 3) {
                        binding.lockBackground.setBackgroundResource(R.mipmap.bg_gift_wall_general_announcement_3);
                    } else if (gift.goodsLockLevel == 2) {
                        binding.lockBackground.setBackgroundResource(R.mipmap.bg_gift_wall_general_announcement_2);
                    } else if (gift.goodsLockLevel == 1) {
                        binding.lockBackground.setBackgroundResource(R.mipmap.bg_gift_wall_general_announcement_1);
                    } else {
                        binding.lockBackground.setBackgroundResource(R.mipmap.bg_gift_wall_general_announcement_0);
                    }
                    break;
                default:
                    binding.countBackground.setBackgroundResource(R.mipmap.bg_gift_num_announcement);
                    if (gift.goodsLockLevel == 3) {
                        binding.lockBackground.setBackgroundResource(R.mipmap.bg_gift_wall_announcement_3);
                    } else if (gift.goodsLockLevel == 2) {
                        binding.lockBackground.setBackgroundResource(R.mipmap.bg_gift_wall_announcement_2);
                    } else if (gift.goodsLockLevel == 1) {
                        binding.lockBackground.setBackgroundResource(R.mipmap.bg_gift_wall_announcement_1);
                    } else {
                        binding.lockBackground.setBackgroundResource(R.mipmap.bg_gift_wall_announcement_0);
                    }
                    break;
            }
        }
        // Bound after both branches, so every tile, lit or not, reports its click to the listener.
        ViewClicks.clicks(itemView, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                if (listener != null) listener.onGiftClick(gift);
            }
        });
    }

    /**
     * Builds the callback from the plugin using this item's context. It sets the user before
     * calling showGiftDialog and show, and passes true as the last argument only when mode is
     * 11535.
     */
    private void showSendDialog(UserInfo userInfo, GiftWallInfo gift) {
        //弹礼物面板
        UserInfoCallback callback = PluginLoader.getInstance().getPlugin().createUserInfoCallback(itemView.getContext());
        callback.setUserInfo(userInfo);
        callback.showGiftDialog(gift.goodsNoticeType, gift.goodsId, mode == 11535);
        callback.show();
    }

    /**
     * Static entry point used by the avatar click handlers; it only forwards to the private
     * instance method.
     */
    public static void callShowSendDialog(GiftWallViewHolder viewHolder, UserInfo userInfo, GiftWallInfo gift) {
        viewHolder.showSendDialog(userInfo, gift);
    }

    /**
     * Implemented by the owner to receive the bound gift when a tile is tapped.
     */
    public interface GiftListener {
        void onGiftClick(GiftWallInfo gift);
    }
}
