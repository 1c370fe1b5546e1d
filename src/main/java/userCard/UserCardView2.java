/*
 * Builds the user card view. The card layout is inflated once, then bind fetches the user's locker
 * data and fills the honor panel, three gift-wall slots and up to eight medals. The bound user is
 * stored on bind and read later by click handlers and by the self-checks that decide whether gift
 * and medal dialogs open. Each gift slot is restyled before its data is read, and a slot without
 * data is reset so earlier content and click listeners do not linger. Medal views and their SVGA
 * players are rebuilt from scratch each time medals are bound.
 */
package userCard;

import android.content.Context;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.bussinessModel.bean.MedalItem;
import com.brarito.guigui.common.bean.AchievementLevelInfoBeanList;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.userCenter.activity.MyMedalActivity;
import com.brarito.guigui.userCenter.activity.NewUserDetailActivity;
import com.brarito.guigui.userCenter.bean.LockerGiftWall;
import com.brarito.guigui.userCenter.bean.LockerHonor;
import com.brarito.guigui.userCenter.bean.UserCardLockerBean;
import com.opensource.svgaplayer.SVGAImageView;

import app.api.ApiObserver;
import app.achievement.AchievementManager;
import app.binding.GiftCardItemBinding;
import app.binding.MedalShowBinding;
import app.binding.UserCardLayoutBinding;
import app.gift2.MedalManager;
import app.image2.UrlManager;
import app.session.UserSession;
import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.NumberUtils;
import app.util.ScreenUtils;
import app.util.SpanUtils;
import ui.dialog.LockerGiftDialog;
import ui.dialog.MedalDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class UserCardView2 {


    public static final int TYPE_TOP = 2;
    public static final int TYPE_MID = 0;
    public static final int TYPE_NORMAL = 1;

    public Context context;
    /**
     * Null until bind runs.
     */
    public UserInfo user;


    public UserCardLayoutBinding binding;
    /**
     * Filled by bindMedals with one SVGA view per medal shown, in display order. This includes
     * views left hidden because their medal uses a static icon, and the list is cleared on each
     * rebind.
     */
    public List<SVGAImageView> svgaViews = new ArrayList<>();

    public UserCardView2(Context context) {
        binding = UserCardLayoutBinding.inflate(LayoutInflater.from(context));
        this.context = context;

        // INVISIBLE rather than GONE keeps these placeholders taking up layout space.
        binding.honorSection.hiddenOne.setVisibility(View.INVISIBLE);
        binding.honorSection.hiddenTwo.setVisibility(View.INVISIBLE);
        binding.honorSection.hiddenThree.setVisibility(View.INVISIBLE);

        // These are defaults. bindHonor replaces the honor background with a level-based one once
        // a level is found.
        binding.honorSection.background.setBackgroundResource(R.mipmap.bg_yonghu_card_honor);
        binding.topGiftSection.clBg.setBackgroundResource(R.mipmap.bg_yonghu_card_gift_top);
        binding.midGiftSection.clBg.setBackgroundResource(R.mipmap.bg_yonghu_card_gift_mid);
        binding.normalGiftSection.clBg.setBackgroundResource(R.mipmap.bg_yonghu_card_gift_normal);


        // The listener reads the user field when clicked, so it opens details for whichever user
        // was most recently passed to bind.
        binding.honorSection.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewUserDetailActivity.startWithApplyType(UserCardView2.this.context, user.getUserId(), 4, 1);
            }
        });
    }

    public View getRoot() {
        return binding.getRoot();
    }

    /**
     * Stores the user first, then starts an asynchronous request. The sections change only in
     * onSuccess, in the order honor, mid, top, normal, medals.
     */
    public void bind(UserInfo userInfo) {
        this.user = userInfo;

        MedalManager.getInstance().requestRoomCard(userInfo.getUserId(), new ApiObserver<UserCardLockerBean>() {
            @Override
            public void onSuccess(UserCardLockerBean userCardLocker) {
                bindHonor(userCardLocker);
                bindMidGift(userCardLocker);
                bindTopGift(userCardLocker);
                bindNormalGift(userCardLocker);
                bindMedals(userCardLocker);
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });

    }

    /**
     * Hides both views first so exactly one ends up visible. The SVGA player is shown when the
     * item is SVGA and has a file; otherwise the static icon is loaded from its path, so an SVGA
     * item without a file falls back to the icon.
     */
    public final void bindMedalItem(MedalItem item, MedalShowBinding binding) {
        File svgaFile = item.getSvgaFile();

        binding.svgaMedalShow.setVisibility(View.GONE);
        binding.imgMedalShow.setVisibility(View.GONE);

        if (item.isSvga() && svgaFile != null) {
            binding.svgaMedalShow.setVisibility(View.VISIBLE);
            binding.svgaMedalShow.setSvgaFile(svgaFile);
        } else {
            binding.imgMedalShow.setVisibility(View.VISIBLE);
            ImageUtil.loadDefault(binding.imgMedalShow, item.getIconPath());
        }
    }

    public final void showMedalDialog(MedalItem item) {
        MedalDialog dialog = new MedalDialog(getRoot().getContext(), item);
        dialog.show();
    }


    /**
     * A slot has two layouts. With no gifts received it shows the empty texts, the send-goods icon
     * as a cached bitmap keyed by its id, and a sofa placeholder as sender. Otherwise it shows the
     * count, the last gift icon and the last sender's avatar. All image URLs request size 200.
     */
    public final void bindGiftWall(final LockerGiftWall item, GiftCardItemBinding binding) {
        // receiveGiftCnt小于1  显示空
        if (item.receiveGiftCnt < 1) {
            binding.textReceiveState.setText(R.string.medal_gift_empty);
            binding.textLastState.setText(R.string.medal_char_empty);
            String url = UrlManager.buildImageUrl(item.sendGoodsIoc, 200);
            ImageUtil.loadCachedBitmap(binding.imgGiftLastIcon, item.sendGoodsId, url);
            binding.imgGiftLastSenderHead.setImageResource(R.drawable.ic_sofa_small);
        } else {
            // receiveGiftCnt不小于1  显示数量
            String countStr = NumberUtils.formatWan(item.receiveGiftCnt);
            // The count is located in the full formatted text so that only it gets the highlight
            // color. For example, if the text came out as "Got 15" with countStr "15", start is 4
            // and end is 6.
            String formatStr = String.format(GuiHelper.getAppString(R.string.medal_gift_receive_num), countStr);
            int start = formatStr.indexOf(countStr);
            int end = start + countStr.length();
            int color = GuiHelper.getAppColor(R.color.c_2bf963);
            SpannableString spannableString = SpanUtils.colorSpanRange(formatStr, color, start, end);
            binding.textReceiveState.setText(spannableString);

            binding.textLastState.setText(R.string.medal_char_last);

            String giftIcon = UrlManager.buildImageUrl(item.lastGoodsIoc, 200);
            String userIcon = UrlManager.buildImageUrl(item.sendUserIoc, 200);

            ImageUtil.loadDefault(binding.imgGiftLastIcon, giftIcon);
            ImageUtil.loadDefault(binding.imgGiftLastSenderHead, userIcon);
        }
    }


    /**
     * Returns early when the bound user is the session's own user, so owners tapping their own
     * gift slots get no dialog.
     */
    public final void showGiftDialog(LockerGiftWall item) {
        if (user != null && UserSession.getInstance().isSelfUserId(user.getUserId())) {
            //自己查看  不显示礼物详情
            return;
        }

        LockerGiftDialog dialog = new LockerGiftDialog(context, item, user);
        dialog.show();
    }

    /**
     * Slot styling is applied before the null check, so it is set even when no data arrives.
     */
    public final void bindMidGift(UserCardLockerBean userCardLockerBean) {
        binding.midGiftSection.textLevelName.setText(R.string.medal_gift_mid);
        binding.midGiftSection.llLastState.setBackgroundResource(R.drawable.bg_last_yonghu_gift_mid);
        binding.midGiftSection.textLastState.setTextColor(GuiHelper.getAppColor(R.color.c_d8b5ff));
        binding.midGiftSection.imgGiftLastSenderHead.setBorderColor(GuiHelper.getAppColor(R.color.c_a087ba));

        // 显示第二个位置信息
        if (userCardLockerBean == null) {
            return;
        }

        // The mid slot shows list index 1, so the list needs at least two entries; the size check
        // keeps get in range.
        if (userCardLockerBean.giftWallList != null && userCardLockerBean.giftWallList.size() > 1) {
            LockerGiftWall item = userCardLockerBean.giftWallList.get(1);
            bindGiftWall(item, binding.midGiftSection);
            // The listener captures this item. A later bind replaces it, and clearGiftWall removes
            // it.
            binding.midGiftSection.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showGiftDialog(item);
                }
            });
        } else {
            clearGiftWall(binding.midGiftSection);
        }
    }

    /**
     * Resets a slot to its empty state and drops its click listener, so a previous item's dialog
     * can no longer be opened from it. Unlike the empty branch of bindGiftWall, this clears the
     * gift icon instead of loading one.
     */
    private void clearGiftWall(GiftCardItemBinding slot) {
        slot.textReceiveState.setText(R.string.medal_gift_empty);
        slot.textLastState.setText(R.string.medal_char_empty);
        slot.imgGiftLastIcon.setImageDrawable(null);
        slot.imgGiftLastSenderHead.setImageResource(R.drawable.ic_sofa_small);
        slot.getRoot().setOnClickListener(null);
    }

    public final void bindNormalGift(UserCardLockerBean userCardLockerBean) {
        binding.normalGiftSection.textLevelName.setText(R.string.medal_gift_normal);

        binding.normalGiftSection.llLastState.setBackgroundResource(R.drawable.bg_last_yonghu_gift_normal);
        binding.normalGiftSection.textLastState.setTextColor(GuiHelper.getAppColor(R.color.c_ceedff));
        binding.normalGiftSection.imgGiftLastSenderHead.setBorderColor(GuiHelper.getAppColor(R.color.c_4892bc));

        // 显示第三个位置信息
        if (userCardLockerBean == null) {
            return;
        }
        // Index 2 needs at least three entries; with fewer, the slot is cleared.
        if (userCardLockerBean.giftWallList != null && userCardLockerBean.giftWallList.size() > 2) {
            LockerGiftWall item = userCardLockerBean.giftWallList.get(2);
            bindGiftWall(item, binding.normalGiftSection);
            binding.normalGiftSection.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showGiftDialog(item);
                }
            });

        } else {
            clearGiftWall(binding.normalGiftSection);
        }
    }

    public final void bindTopGift(UserCardLockerBean userCardLockerBean) {
        binding.topGiftSection.textLevelName.setText(R.string.medal_gift_top);

        binding.topGiftSection.llLastState.setBackgroundResource(R.drawable.bg_last_yonghu_gift_top);
        binding.topGiftSection.textLastState.setTextColor(GuiHelper.getAppColor(R.color.c_965c40));
        binding.topGiftSection.imgGiftLastSenderHead.setBorderColor(GuiHelper.getAppColor(R.color.c_CF9274));

        // 显示第一个位置信息
        if (userCardLockerBean == null) {
            return;
        }
        // The top slot takes index 0, so any non-empty list fills it.
        if (userCardLockerBean.giftWallList != null && userCardLockerBean.giftWallList.size() > 0) {
            LockerGiftWall item = userCardLockerBean.giftWallList.get(0);
            bindGiftWall(item, binding.topGiftSection);
            binding.topGiftSection.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showGiftDialog(item);
                }
            });

        } else {
            clearGiftWall(binding.topGiftSection);
        }
    }

    /**
     * Uses only the last entry of achievementList. Its current level id is looked up in
     * AchievementManager. When a level is found, the icon, level text and level-based background
     * are set; otherwise those keep their earlier values. The done count is handled apart from the
     * level lookup.
     */
    public final void bindHonor(UserCardLockerBean userCardLockerBean) {

        // 显示荣誉墙信息
        if (userCardLockerBean == null || userCardLockerBean.achievementList == null || userCardLockerBean.achievementList.isEmpty()) {
            String levelString = String.format(GuiHelper.getAppString(R.string.yonghu_card_honor_level), 0);
            binding.honorSection.levelText.setText(levelString);
            binding.honorSection.doneText.setText(R.string.honor_empty);
            return;
        }

        int index = userCardLockerBean.achievementList.size() - 1;
        LockerHonor item = userCardLockerBean.achievementList.get(index);

        final AchievementLevelInfoBeanList data = AchievementManager.INSTANCE.findLevelByAchiLevelId(item.getCurlevelId());


        if (data != null) {
            String iconUrl = UrlManager.buildImageUrl(data.getIcon(), 200);
            ImageUtil.loadDefault(binding.honorSection.icon, iconUrl);
            String levelString = String.format(GuiHelper.getAppString(R.string.yonghu_card_honor_level), data.getLevel());
            binding.honorSection.levelText.setText(levelString);
            binding.honorSection.background.setBackgroundResource(LevelBackgroundUtil.INSTANCE.getBackgroundRes(data.getLevel()));
        }

        if (item.getFinishSubAchiCount() > 0) {
            // 显示完成数量
            String countStr = String.valueOf(item.getFinishSubAchiCount());
            String formatStr = String.format(GuiHelper.getAppString(R.string.yonghu_card_honor_done), countStr);
            int start = formatStr.indexOf(countStr);
            int end = start + countStr.length();
            int color = GuiHelper.getAppColor(R.color.c_73EEB2);
            SpannableString spannableString = SpanUtils.colorSpanRange(formatStr, color, start, end);
            binding.honorSection.doneText.setText(spannableString);
        } else { // 荣誉数量小于1  不显示完成数量
            binding.honorSection.doneText.setText(R.string.honor_empty);
        }


    }


    /**
     * Only the card owner gets row-level taps that open MyMedalActivity on tab 1; everyone else
     * gets per-medal taps that open a dialog. Row listeners are cleared when not self, because the
     * rows are reused across binds.
     */
    public final void bindMedals(UserCardLockerBean userCardLockerBean) {
        // Compares the bound user's id with the session user's id; a null bound user counts as not
        // self.
        boolean isSelf = user != null && user.getUserId() == UserSession.getInstance().getUser().userId;
        if (isSelf) {
            binding.medalRowTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MyMedalActivity.startWithTab(v.getContext(), 1);
                }
            });
            binding.medalRowOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MyMedalActivity.startWithTab(v.getContext(), 1);
                }
            });
        } else {
            binding.medalRowOne.setOnClickListener(null);
            binding.medalRowTwo.setOnClickListener(null);
        }

        int screenWidth = ScreenUtils.getRealScreenWidth();
        // Fits four medals per row, with three 4dp gaps and 12dp on each side. For example, at
        // 1080px wide with 4dp = 12px and 12dp = 36px, (1080 - 36 - 72) / 4 = 243px each.
        int width = (screenWidth - (ScreenUtils.dp2pxSystem(4) * 3) - (ScreenUtils.dp2pxSystem(12) * 2)) / 4;


        // Clearing happens before the empty check, so a user without medals shows empty rows
        // rather than the previous user's medals.
        binding.medalRowOne.removeAllViews();
        binding.medalRowTwo.removeAllViews();
        svgaViews.clear();

        // 显示勋章列表，最多两行共8个
        List<MedalItem> list = userCardLockerBean.medalList;
        if (list == null || list.isEmpty()) {
            return;
        }

        ViewGroup container = binding.medalRowOne;

        // Caps the display at eight medals. Indices 0-3 go into row one and 4-7 into row two; any
        // extra items are ignored.
        for (int i = 0; i < list.size() && i <= 7; i++) {

            if (i > 3) {
                container = binding.medalRowTwo;
            }

            final MedalItem item = list.get(i);

            // The first medal of each row (i = 0 and i = 4) gets no left margin and the rest get
            // 4dp, matching the gaps used in the width.
            int margin = i % 4 == 0 ? 0 : ScreenUtils.dp2pxSystem(4);


            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.leftMargin = margin;

            // Inflates a new binding per medal; views are never reused between binds.
            MedalShowBinding medalShowBinding = MedalShowBinding.inflate(LayoutInflater.from(context));

            container.addView(medalShowBinding.getRoot(), layoutParams);

            bindMedalItem(item, medalShowBinding);

            // 保存SVGAImageView
            svgaViews.add(medalShowBinding.svgaMedalShow);

            // The owner's taps are handled by the rows instead.
            if (!isSelf) {
                // 别人进入资料卡才能响应点击
                medalShowBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showMedalDialog(item);
                    }
                });
            }
        }


    }


}
