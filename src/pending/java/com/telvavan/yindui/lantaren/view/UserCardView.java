/*
 * Builds a profile card for one user inside a FrameLayout and switches between a plain card and a
 * room card with seat controls. initView inflates the layout, reads the mode attribute, binds the
 * clickable children to accept and prepares the popups. setData fills the card and picks the four
 * height values that applyCollapsedLayout and applyExpandedLayout read later. updateActionButtons
 * then decides which seat buttons show and how tall the card is, so it must run after setData has
 * set isSelf and the heights. Clicks reach accept, which calls the room callback, posts EventBus
 * events and dismisses the card through notifyCardDismiss.
 */
package com.telvavan.yindui.lantaren.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.NinePatchDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import base.ViewBindingCreator;

import bean.NobleInfo;

import com.telvavan.yindui.R;
import com.telvavan.yindui.chat.activity.ChatActivity;
import com.telvavan.yindui.databinding.ViewUserCardBinding;
import com.brarito.guigui.friend.bean.resp.FriendInfoBean;
import com.telvavan.yindui.login.bean.UserInfo;
import com.telvavan.yindui.userCenter.activity.ReportActivity;

import plugin.loader.PluginLoader;

import event.DismissUserCardEvent;
import event.ShowGiftPanelEvent;
import event.ShowUserMenuEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

import account.AccountManager;
import manager.CpApplyManager;
import app.gift2.FriendManager;
import manager.KeyValueStore;
import manager.RecombineManager;
import room.RoomManager;

import app.level.LevelUtils;
import noble.NobleManager;

import popup.NoticePopup;

import room.RoomRoleManager;

import io.reactivex.functions.Consumer;

import account.UserManager;

import utils.DimenUtil;
import utils.FileUtils;
import app.image.ImageLoader;
import utils.NumberFormatUtils;
import utils.PagAnimator;
import utils.ResUtils;
import utils.UserInfoNavigator;
import utils.ViewClickBinder;

/**
 * 用户信息卡片
 */
public class UserCardView extends FrameLayout implements Consumer<View>, ViewBindingCreator<ViewUserCardBinding> {
    /**
     * Only TYPE_NORMAL is ever compared against mode, so any other value, TYPE_MANAGER included,
     * gets the room behaviour.
     */
    public static final byte TYPE_NORMAL = 1; // 普通卡片，不显示房间操作
    public static final byte TYPE_MANAGER = 2; // 房间卡片

    // 显示相伴时长时增加的高度
    public static final int EXTRA_HEIGHT = DimenUtil.dpToPx(14.0F) + DimenUtil.spToPx(12.0F);
    public static final int HEIGHT_BASE = DimenUtil.dpToPx(254.0F); // 自己的卡片高度
    public static final int HEIGHT_MANAGER = DimenUtil.dpToPx(292.0F); // 自己的卡片展开管理区域后的高度
    public static final int HEIGHT_ROOM = DimenUtil.dpToPx(295.0F); // 他人的卡片高度
    public static final int HEIGHT_ROOM_MANAGER = DimenUtil.dpToPx(344.0F); // 他人的卡片展开管理区域后的高度

    /**
     * setData switches to these four heights when the voice time is over 60; otherwise it uses the
     * plain ones.
     */
    public static final int HEIGHT_BASE_WITH_TIME = HEIGHT_BASE + EXTRA_HEIGHT;
    public static final int HEIGHT_MANAGER_WITH_TIME = HEIGHT_MANAGER + EXTRA_HEIGHT;
    public static final int HEIGHT_ROOM_WITH_TIME = HEIGHT_ROOM + EXTRA_HEIGHT;
    public static final int HEIGHT_ROOM_MANAGER_WITH_TIME = HEIGHT_ROOM_MANAGER + EXTRA_HEIGHT;

    public ViewUserCardBinding binding;
    public boolean isSelf;

    /**
     * Set from the first styleable attribute; a view built without attrs keeps the field default
     * 0.
     */
    public int mode;
    /**
     * Start at the base values and are replaced on every setData call; applyCollapsedLayout and
     * applyExpandedLayout choose between them by isSelf.
     */
    public int selfHeight = HEIGHT_BASE;
    public int selfManagerHeight = HEIGHT_MANAGER;
    public int otherHeight = HEIGHT_ROOM;
    public int otherManagerHeight = HEIGHT_ROOM_MANAGER;
    /**
     * Built once in initView and shown above their anchors when the wealth or charm area is
     * clicked.
     */
    public NoticePopup wealthTip, charmTip;

    public UserInfo userInfo;
    /**
     * Which callback gets onCardDismiss depends on mode. roomCardCallback is called without a null
     * check in accept and updateActionButtons, so it must be set before those room paths run.
     */
    public CardCallback cardCallback;
    public RoomCardCallback roomCardCallback;

    public UserCardView(@NonNull Context context) {
        super(context);
        initView(context, null);
    }

    public UserCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public UserCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * The same setup runs for all three constructors, so a card from code and one inflated from
     * XML differ only in how mode is read.
     */
    private void initView(Context context, AttributeSet attrs) {
        binding = createBinding(context, this);

        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.UserCardView);
            // Index 0 is the first attribute declared in R.styleable.UserCardView; when it is
            // absent the default is TYPE_NORMAL. The array must be recycled after reading.
            mode = array.getInt(0, TYPE_NORMAL);
            array.recycle();
        }

        // With no attrs, mode stays 0 and skips this hide step, so the card keeps its room
        // controls and dismisses through roomCardCallback.
        if (mode == TYPE_NORMAL) {
            binding.flManager.setVisibility(GONE);
            binding.llBtContainer.setVisibility(GONE);
            binding.ivMore.setVisibility(GONE);
            binding.tvMenuReport.setVisibility(GONE);
        }

        ResUtils.setCopyable(binding.tvId, "ID号复制成功");
        binding.cpView.setStyle(6);

        // Each bound view sends its clicks to accept(View), because this class is the
        // Consumer<View> given to ViewClickBinder.
        ViewClickBinder.bind(binding.ivMore, this);
        ViewClickBinder.bind(binding.ivHead, this);
        ViewClickBinder.bind(binding.tvGift, this);
        ViewClickBinder.bind(binding.flCharm, this);
        ViewClickBinder.bind(binding.flWealth, this);

        // room
        ViewClickBinder.bind(binding.tvInvite, this);
        ViewClickBinder.bind(binding.tvPushMicDown, this);
        ViewClickBinder.bind(binding.tvPushMicUp, this);
        ViewClickBinder.bind(binding.tvMicOff, this);
        ViewClickBinder.bind(binding.tvMicOn, this);
        ViewClickBinder.bind(binding.tvMicLock, this);
        ViewClickBinder.bind(binding.tvCp, this);
        ViewClickBinder.bind(binding.tvMessage, this);
        ViewClickBinder.bind(binding.tvMenuReport, this);
        ViewClickBinder.bind(binding.tvRecombine, this);

        // The popups share the same enter and exit animations and differ only in their text.
        wealthTip = new NoticePopup(getContext());
        wealthTip.setText(R.string.text_wealth_tip);
        wealthTip.setAnimations(AnimationUtils.loadAnimation(getContext(), R.anim.anim_activity_bottom_open_enter),
                AnimationUtils.loadAnimation(getContext(), R.anim.anim_activity_bottom_close_exit));
        charmTip = new NoticePopup(getContext());
        charmTip.setText(R.string.text_charm_tip);
        charmTip.setAnimations(AnimationUtils.loadAnimation(getContext(), R.anim.anim_activity_bottom_open_enter),
                AnimationUtils.loadAnimation(getContext(), R.anim.anim_activity_bottom_close_exit));

        PagAnimator.setRepeatCount(binding.pagViewTop, -1);
        PagAnimator.setRepeatCount(binding.pagViewBottom, -1);
    }

    public void setRoomCardCallback(RoomCardCallback roomCardCallback) {
        this.roomCardCallback = roomCardCallback;
    }

    public void setCardCallback(CardCallback cardCallback) {
        this.cardCallback = cardCallback;
    }

    /**
     * The voice time is divided by 60 and shown as minutes, with integer division. For example,
     * 150 gives "相伴 2分钟" and the _WITH_TIME heights, while exactly 60 hides the line and keeps the
     * base heights.
     */
    public void setData(final UserInfo userInfo) {
        long accompanyTime = userInfo.getVoiceTime();
        if (accompanyTime > 60) {
            binding.tvAccompanyTime.setVisibility(VISIBLE);
            binding.tvAccompanyTime.setText("相伴 " + (accompanyTime / 60) + "分钟");
            selfHeight = HEIGHT_BASE_WITH_TIME;
            selfManagerHeight = HEIGHT_MANAGER_WITH_TIME;
            otherHeight = HEIGHT_ROOM_WITH_TIME;
            otherManagerHeight = HEIGHT_ROOM_MANAGER_WITH_TIME;
        } else {
            binding.tvAccompanyTime.setVisibility(GONE);
            selfHeight = HEIGHT_BASE;
            selfManagerHeight = HEIGHT_MANAGER;
            otherHeight = HEIGHT_ROOM;
            otherManagerHeight = HEIGHT_ROOM_MANAGER;
        }

        this.userInfo = userInfo;
        // isSelf compares the logged-in user's id with the card's user. The layout methods and
        // updateActionButtons read it later.
        isSelf = UserManager.getInstance().getUser().userId == userInfo.getUserId();
        // Only normal cards get their height here; room cards get it when updateActionButtons
        // calls one of the layout methods.
        if (mode == TYPE_NORMAL) {
            setCardHeight(selfHeight);
        }

        // The level list is queried with type code 3 for the noble styling and the name view, and
        // with codes 1 and 2 for the two badge levels.
        int nobleLevel = LevelUtils.getLevel(userInfo.getLevelList(), (byte) 3);
        setNobleInfo(nobleLevel);
        binding.ivHead.loadHead(userInfo.getHeadPic(), userInfo
                .getUserState(), userInfo.getHeadgearId(), userInfo.getSex(), R.mipmap.ic_pic_default_oval);
        binding.userNameView.setNickName(userInfo.getNickName(), nobleLevel);
        binding.userNameView.setLevels(LevelUtils.getLevel(userInfo.getLevelList(),
                (byte) 1), LevelUtils.getLevel(userInfo.getLevelList(), (byte) 2));
        binding.ivGender.setSex(userInfo.getSex());
        binding.tvUserInfoExtra.setUserInfoExtra(userInfo);

        // The CP view shows only when FriendManager has cached info for this user; the integral is
        // narrowed with intValue.
        final FriendInfoBean friendInfoBean = FriendManager.getInstance().getFriendInfo(userInfo.getUserId());
        if ( friendInfoBean != null) {
            binding.cpView.setVisibility(VISIBLE);
            binding.cpView.setIntegral(friendInfoBean.getFriendIntegral().intValue(), false);
        } else {
            binding.cpView.setVisibility(GONE);
        }
        // Only values starting with '#' are parsed, and they get the highlighted ID background. A
        // value with an unparseable body would make Color.parseColor throw
        // IllegalArgumentException.
        if (!TextUtils.isEmpty(userInfo.getColor()) && userInfo.getColor().startsWith("#")) {
            int color = Color.parseColor(userInfo.getColor());
            binding.tvId.setTextColor(color);
            binding.tvId.setBackgroundResource(R.drawable.bg_7b62d7_r10_stroke_c8b9ff);
        } else {
            binding.tvId.setTextColor(ResUtils.getColor(R.color.c_666666));
            binding.tvId.setBackgroundResource(R.drawable.bg_1affffff_r10);
        }
        // The surfing number fills the format slot of the ID label string.
        binding.tvId.setText(String.format(ResUtils.getString(R.string.text_id_label), "" + userInfo.getSurfing()));

        binding.tvWealth.setText(NumberFormatUtils.format(LevelUtils.getWealthValue(userInfo.getLevelList()), 0));
        binding.tvCharm.setText(NumberFormatUtils.format(LevelUtils.getCharmValue(userInfo.getLevelList()), 0));
    }

    /**
     * @param level 贵族等级
     */
    private void setNobleInfo(int level) {
        // Decorations apply only when the level is nonzero and the plugin enables noble features.
        // Otherwise the else branch clears every piece set here, so a reused card loses an earlier
        // user's styling. All asset files are resolved under FileUtils.getResourceDir().
        if (level != 0 && PluginLoader.getInstance().getPlugin().enableNoble()) {
            binding.flBottomContainer.setVisibility(VISIBLE);
            binding.flTopContainer.setVisibility(VISIBLE);

            // The result is used without a null check, so it relies on NobleManager returning info
            // for every nonzero level reached here.
            NobleInfo noble = NobleManager.getInstance().getNobleInfo(level);

            // Normal cards never show the manager area, so its noble background is loaded for
            // room cards, whose manager area may be expanded after setData.
            if (mode != TYPE_NORMAL) {
                File top = new File(FileUtils.getResourceDir(), noble.getManagerBgFile());
                ImageLoader.loadFile(binding.ivManagerBg, top, R.color.c_192247);
            }
            File topBg = new File(FileUtils.getResourceDir(), noble.getCardBgFile());
            ImageLoader.loadFile(binding.ivBg, topBg, R.color.c_252c4f);

            File stroke = new File(FileUtils.getResourceDir(), noble.getStrokeFile());
            // The stroke is used only if its file exists and decodes. The bitmap is then wrapped
            // as a nine-patch using the chunk from ImageLoader, with no padding. Otherwise it is
            // hidden as INVISIBLE, so its space stays reserved.
            if (stroke.exists()) {
                Bitmap strokeBitmap = BitmapFactory.decodeFile(stroke.getPath());
                if (strokeBitmap != null) {
                    NinePatchDrawable drawable = new NinePatchDrawable(getContext().getResources(),
                            strokeBitmap, ImageLoader.getNinePatchChunk(strokeBitmap), new Rect(), null);
                    binding.ivStroke.setImageDrawable(drawable);
                    binding.ivStroke.setVisibility(VISIBLE);
                } else {
                    binding.ivStroke.setVisibility(INVISIBLE);
                }
            } else {
                binding.ivStroke.setVisibility(INVISIBLE);
            }

            File topPag = new File(FileUtils.getResourceDir(), noble.getTopPagFile());
            // An animated top asset is preferred over the still image. In the fallback the PAG
            // view is stopped so an animation started by an earlier setData does not keep running.
            if (topPag.exists()) {
                binding.topImg.setVisibility(INVISIBLE);
                binding.pagViewTop.setVisibility(VISIBLE);
                PagAnimator.play(binding.pagViewTop, topPag.getPath());
            } else {
                binding.topImg.setVisibility(VISIBLE);
                binding.pagViewTop.setVisibility(INVISIBLE);
                PagAnimator.stop(binding.pagViewTop);
                File topImg = new File(FileUtils.getResourceDir(), noble.getTopImageFile());
                // A placeholder of 0 is passed here instead of the colour resources used for the
                // backgrounds above.
                ImageLoader.loadFile(binding.topImg, topImg, 0);
            }
            // Same preference and fallback as the top decoration, applied to the bottom slot.
            File bottomPag = new File(FileUtils.getResourceDir(), noble.getBottomPagFile());
            if (bottomPag.exists()) {
                binding.bottomImg.setVisibility(INVISIBLE);
                binding.pagViewBottom.setVisibility(VISIBLE);
                PagAnimator.play(binding.pagViewBottom, bottomPag.getPath());
            } else {
                binding.bottomImg.setVisibility(VISIBLE);
                binding.pagViewBottom.setVisibility(INVISIBLE);
                PagAnimator.stop(binding.pagViewBottom);
                File bottomImg = new File(FileUtils.getResourceDir(), noble.getBottomImageFile());
                ImageLoader.loadFile(binding.bottomImg, bottomImg, 0);
            }
        } else {
            // The two backgrounds are reset to plain colours because the branch above may have
            // loaded noble images into them.
            binding.ivStroke.setVisibility(INVISIBLE);
            binding.flBottomContainer.setVisibility(GONE);
            binding.flTopContainer.setVisibility(GONE);

            binding.ivBg.setImageResource(R.color.c_252c4f);
            binding.ivManagerBg.setImageResource(R.color.c_192247);
        }
    }

    /**
     * 隐藏麦位操作按钮并展开管理区域
     */
    public void resetActionButtons() {
        binding.tvInvite.setVisibility(GONE);
        binding.tvPushMicDown.setVisibility(GONE);
        binding.tvMicOff.setVisibility(GONE);
        binding.tvMicOn.setVisibility(GONE);
        binding.tvMicLock.setVisibility(GONE);
        applyExpandedLayout();
    }

    /**
     * 根据好友关系、身份和麦位状态刷新卡片按钮
     */
    public void updateActionButtons(UserInfo targetUserInfo, boolean showOnMicAction, boolean isOnMic, boolean isCloseMic) {
        // The first block picks one button for the row in priority order: message for a friend,
        // recombine when allowed, otherwise the CP button.
        if (FriendManager.getInstance().isFriend(targetUserInfo.getUserId())) {
            binding.llBtContainer.setVisibility(VISIBLE);
            binding.tvMessage.setVisibility(VISIBLE);
            binding.tvCp.setVisibility(GONE);
            binding.tvRecombine.setVisibility(GONE);
        } else if (RecombineManager.getInstance().canRecombine(targetUserInfo.getUserId())) {
            binding.llBtContainer.setVisibility(VISIBLE);
            binding.tvMessage.setVisibility(GONE);
            binding.tvCp.setVisibility(GONE);
            binding.tvRecombine.setVisibility(VISIBLE);
        } else {
            binding.llBtContainer.setVisibility(VISIBLE);
            binding.tvMessage.setVisibility(GONE);
            binding.tvCp.setVisibility(VISIBLE);
            // A pending CP application disables the button with the "already applied" text, the
            // same state setCpApplied produces. Otherwise the plugin supplies a title chosen by
            // the target's sex.
            if (CpApplyManager.getInstance().hasApplied(targetUserInfo.getUserId())) {
                binding.tvCp.setEnabled(false);
                binding.tvCp.setText(R.string.already_apply);
            } else {
                binding.tvCp.setEnabled(true);
                binding.tvCp.setText(PluginLoader.getInstance().getPlugin().getYourCpTitle(targetUserInfo.getSex()));
            }
            binding.tvRecombine.setVisibility(GONE);
        }
        // The second block overrides the first for self by hiding the whole button row. Stealth
        // mode, a target in the current room, or an owner, manager or host role get the more menu;
        // every other case gets only the report entry.
        if (isSelf) {
            binding.ivMore.setVisibility(GONE);
            binding.tvMenuReport.setVisibility(GONE);
            binding.llBtContainer.setVisibility(GONE);
        } else if (AccountManager.getInstance().isStealthMode()) {
            binding.tvMenuReport.setVisibility(GONE);
            binding.ivMore.setVisibility(VISIBLE);
        } else if (RoomManager.getInstance().isInRoom() && RoomManager.getInstance().isUserInRoom(targetUserInfo)) {
            binding.tvMenuReport.setVisibility(GONE);
            binding.ivMore.setVisibility(VISIBLE);
        } else if (RoomRoleManager.getInstance().getRole().isOwner() || RoomRoleManager.getInstance().getRole().isManager() || RoomRoleManager.getInstance().getRole().isHost()) {
            binding.tvMenuReport.setVisibility(GONE);
            binding.ivMore.setVisibility(VISIBLE);
        } else {
            binding.tvMenuReport.setVisibility(VISIBLE);
            binding.ivMore.setVisibility(GONE);
        }

        // The third block sets up the seat controls. The first branch covers a normal viewer; the
        // else branch covers a viewer who has seat actions or admin mode.
        if (!showOnMicAction && !ResUtils.isAdminMode()) {
            if (isSelf) {
                // On your own card, room type 2 shows no seat controls; other types show one of
                // push-down or push-up depending on isOnMic.
                if (AccountManager.getInstance().getRoomType() == 2) {
                    applyCollapsedLayout();
                } else {
                    binding.tvInvite.setVisibility(GONE);
                    if (isOnMic) {
                        binding.tvPushMicDown.setVisibility(VISIBLE);
                        binding.tvPushMicUp.setVisibility(GONE);
                    } else {
                        binding.tvPushMicDown.setVisibility(GONE);
                        binding.tvPushMicUp.setVisibility(VISIBLE);
                    }
                    binding.tvMicOff.setVisibility(GONE);
                    binding.tvMicOn.setVisibility(GONE);
                    binding.tvMicLock.setVisibility(GONE);
                    applyExpandedLayout();
                }
            } else if (RoomManager.getInstance().isUserInRoom(targetUserInfo) && AccountManager.getInstance().isStealthMode() == false && RoomManager.getInstance().isInRoom()) {
                binding.tvPushMicUp.setVisibility(GONE);

                // For room type 1 the card collapses and hands over to
                // roomCardCallback.onEnterMic, which must be set.
                if (AccountManager.getInstance().getRoomType() == 1) {
                    applyCollapsedLayout();
                    roomCardCallback.onEnterMic();
                } else if (AccountManager.getInstance().getRoomType() == 2) {
                    binding.tvInvite.setVisibility(GONE);
                    binding.tvPushMicDown.setVisibility(GONE);
                    binding.tvMicLock.setVisibility(GONE);
                    binding.tvMicOff.setVisibility(GONE);
                    // When on a seat, exactly one of mic-off and mic-on shows, chosen by
                    // isCloseMic; when off a seat, neither shows. For example, isOnMic=true and
                    // isCloseMic=true shows only tvMicOn.
                    if (isOnMic && isCloseMic == false) {
                        binding.tvMicOff.setVisibility(VISIBLE);
                    } else {

                        binding.tvMicOff.setVisibility(GONE);
                    }
                    if (isOnMic && isCloseMic) {
                        binding.tvMicOn.setVisibility(VISIBLE);
                    } else {
                        binding.tvMicOn.setVisibility(GONE);
                    }

                    applyExpandedLayout();
                } else {
                    // All four buttons are reset first and then set from the seat state. Off a
                    // seat shows only invite. On a seat shows push-down, the mic toggle and,
                    // unless the room type is 3, the lock.
                    binding.tvInvite.setVisibility(GONE);
                    binding.tvPushMicDown.setVisibility(GONE);
                    binding.tvMicLock.setVisibility(GONE);
                    binding.tvMicOff.setVisibility(GONE);
                    if (!isOnMic) {
                        binding.tvInvite.setVisibility(VISIBLE);
                    } else {
                        binding.tvInvite.setVisibility(GONE);
                    }

                    if (isOnMic) {
                        binding.tvPushMicDown.setVisibility(VISIBLE);
                    } else {

                        binding.tvPushMicDown.setVisibility(GONE);
                    }

                    if (isOnMic && isCloseMic == false) {

                        binding.tvMicOff.setVisibility(VISIBLE);
                    } else {

                        binding.tvMicOff.setVisibility(GONE);
                    }

                    if (isOnMic && isCloseMic) {
                        binding.tvMicOn.setVisibility(VISIBLE);
                    } else {
                        binding.tvMicOn.setVisibility(GONE);
                    }

                    if (AccountManager.getInstance().getRoomType() == 3) {
                        binding.tvMicLock.setVisibility(GONE);
                    } else {
                        if (isOnMic) {
                            binding.tvMicLock.setVisibility(VISIBLE);
                        } else {

                            binding.tvMicLock.setVisibility(GONE);
                        }
                    }

                    applyExpandedLayout();
                }
            } else {
                applyCollapsedLayout();
            }
        } else {
            // Your own card collapses unless admin mode is on; in admin mode it falls through to
            // the full seat controls below.
            if (isSelf && ResUtils.isAdminMode() == false) {
                applyCollapsedLayout();
            } else {
                binding.tvPushMicUp.setVisibility(GONE);
                // The push-down label is changed for this path, and nothing in this class sets it
                // back on later calls.
                binding.tvPushMicDown.setText("抱下麦");

                if (AccountManager.getInstance().getRoomType() == 1) {
                    applyCollapsedLayout();
                    roomCardCallback.onEnterMic();
                } else if (AccountManager.getInstance().getRoomType() == 2) {
                    binding.tvInvite.setVisibility(GONE);
                    binding.tvPushMicDown.setVisibility(GONE);
                    binding.tvMicLock.setVisibility(GONE);

                    if (isOnMic && isCloseMic == false) {
                        binding.tvMicOff.setVisibility(VISIBLE);
                    } else {

                        binding.tvMicOff.setVisibility(GONE);
                    }
                    if (isOnMic && isCloseMic) {
                        binding.tvMicOn.setVisibility(VISIBLE);
                    } else {
                        binding.tvMicOn.setVisibility(GONE);
                    }
                    applyExpandedLayout();
                } else {
                    // Each button is set explicitly in both branches, so no reset is needed here.
                    // The result matches the viewer branch above for the same isOnMic, isCloseMic
                    // and room type.
                    if (!isOnMic) {
                        binding.tvInvite.setVisibility(VISIBLE);
                    } else {
                        binding.tvInvite.setVisibility(GONE);
                    }

                    if (isOnMic) {
                        binding.tvPushMicDown.setVisibility(VISIBLE);
                    } else {

                        binding.tvPushMicDown.setVisibility(GONE);
                    }

                    if (isOnMic && isCloseMic == false) {

                        binding.tvMicOff.setVisibility(VISIBLE);
                    } else {

                        binding.tvMicOff.setVisibility(GONE);
                    }

                    if (isOnMic && isCloseMic) {
                        binding.tvMicOn.setVisibility(VISIBLE);
                    } else {
                        binding.tvMicOn.setVisibility(GONE);
                    }

                    if (AccountManager.getInstance().getRoomType() == 3) {
                        binding.tvMicLock.setVisibility(GONE);
                    } else {

                        if (isOnMic) {
                            binding.tvMicLock.setVisibility(VISIBLE);
                        } else {

                            binding.tvMicLock.setVisibility(GONE);
                        }
                    }
                    applyExpandedLayout();
                }
            }
        }
    }

    /**
     * Uses the heights setData chose, so the card grows by EXTRA_HEIGHT when the accompany-time
     * line is visible.
     */
    private void applyCollapsedLayout() {
        if (isSelf) {
            setCardHeight(selfHeight);
        } else {
            setCardHeight(otherHeight);
        }
        binding.flManager.setVisibility(GONE);
    }

    /**
     * Shows the manager area and applies the taller height chosen by isSelf.
     */
    private void applyExpandedLayout() {
        if (isSelf) {
            setCardHeight(selfManagerHeight);
        } else {
            setCardHeight(otherManagerHeight);
        }
        binding.flManager.setVisibility(VISIBLE);
    }

    /**
     * Receives the dismiss notice only for TYPE_NORMAL cards.
     */
    public interface CardCallback {
        void onCardDismiss();
    }

    /**
     * Used by room cards for seat actions; these cards also receive the dismiss notice through the
     * inherited onCardDismiss.
     */
    public interface RoomCardCallback extends CardCallback {
        void onEnterMic();

        void onCpClick();

        void onInvite();

        void onPushMicUp();

        void onPushMicDown();

        void onMicLock();

        void onMicOff();

         void onMicOn();

        void onRecombine();
    }

    /**
     * Most actions follow the same order: run the callback or navigation, notify the local
     * callback, then post DismissUserCardEvent. The popup and CP cases leave the card open.
     */
    @Override
    public void accept(View v) throws Exception {
        switch (v.getId()) {
            // The card is dismissed before the gift panel event is posted, then the click is
            // recorded under a key.
            case R.id.tv_gift:
                notifyCardDismiss();
                EventBus.getDefault().post(new DismissUserCardEvent());
                EventBus.getDefault().post(new ShowGiftPanelEvent(userInfo));
                KeyValueStore.getInstance().record("user_card_gift");
                break;
            case R.id.tv_invite:
                roomCardCallback.onInvite();
                notifyCardDismiss();
                EventBus.getDefault().post(new DismissUserCardEvent());
                break;
            case R.id.tv_push_mic_up:
                roomCardCallback.onPushMicUp();
                notifyCardDismiss();
                EventBus.getDefault().post(new DismissUserCardEvent());
                break;
            case R.id.iv_more:
                notifyCardDismiss();
                EventBus.getDefault().post(new DismissUserCardEvent());
                EventBus.getDefault().post(new ShowUserMenuEvent(userInfo));
                break;
            // Ignored on purpose, so a click there does not reach the default branch, which closes
            // the card.
            case R.id.slice_room_user_card:
                break;
            case R.id.iv_head:
                UserInfoNavigator.toUserDetail(getContext(), userInfo.getUserId(), 1);
                notifyCardDismiss();
                EventBus.getDefault().post(new DismissUserCardEvent());
                break;
            case R.id.tv_push_mic_down:
                roomCardCallback.onPushMicDown();
                notifyCardDismiss();
                EventBus.getDefault().post(new DismissUserCardEvent());
                break;
            case R.id.tv_mic_lock:
                roomCardCallback.onMicLock();

                notifyCardDismiss();
                EventBus.getDefault().post(new DismissUserCardEvent());
                break;
            case R.id.tv_mic_off:
                roomCardCallback.onMicOff();
                notifyCardDismiss();
                EventBus.getDefault().post(new DismissUserCardEvent());
                break;
            case R.id.tv_mic_on:
                roomCardCallback.onMicOn();
                notifyCardDismiss();
                EventBus.getDefault().post(new DismissUserCardEvent());
                break;
            case R.id.tv_recombine:
                roomCardCallback.onRecombine();
                notifyCardDismiss();
                EventBus.getDefault().post(new DismissUserCardEvent());
                break;
            case R.id.fl_wealth:
                // The tip is placed above its anchor with a 5dp gap: y is minus (content height +
                // 5dp). The wealth tip is also shifted left by the anchor's width.
                wealthTip.show(binding.flWealth, -binding.flWealth.getWidth(), -wealthTip.getContentHeight() - DimenUtil.dpToPx(5.0F));
                break;
            case R.id.fl_charm:
                charmTip.show(binding.flCharm, 0, -charmTip.getContentHeight() - DimenUtil.dpToPx(5.0F));
                break;
            case R.id.tv_message:
                ChatActivity.start(getContext(), "" + userInfo.getUserId());
                notifyCardDismiss();
                EventBus.getDefault().post(new DismissUserCardEvent());
                break;
            // The card stays open so the button can later be switched to its applied state with
            // setCpApplied.
            case R.id.tv_cp:
                roomCardCallback.onCpClick();
                break;
            case R.id.tv_menu_report:
                notifyCardDismiss();
                EventBus.getDefault().post(new DismissUserCardEvent());
                // The report screen receives the user id as a string and a DATA_TYPE of 1.
                Bundle bundle = new Bundle();
                bundle.putString("DATA_ID", String.valueOf(userInfo.getUserId()));
                bundle.putInt("DATA_TYPE", 1);
                UserInfoNavigator.startActivity(getContext(), ReportActivity.class, bundle);
                break;
            // Any other bound view closes the card.
            default:
                notifyCardDismiss();
                EventBus.getDefault().post(new DismissUserCardEvent());
                break;
        }
    }

    /**
     * Mode chooses which callback is notified; a callback that was never set is skipped.
     */
    private void notifyCardDismiss() {
        if (mode == TYPE_NORMAL) {
            if (cardCallback != null) {
                cardCallback.onCardDismiss();
            }
        } else {
            if (roomCardCallback != null) {
                roomCardCallback.onCardDismiss();
            }
        }
    }

    /**
     * Needs layout params already assigned, for example by the parent after the view is added,
     * because getLayoutParams is dereferenced directly.
     */
    public void setCardHeight(int height) {
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.height = height;
        setLayoutParams(layoutParams);
    }

    /**
     * Gives the CP button the same disabled, already-applied state that updateActionButtons shows
     * for a pending application.
     */
    public void setCpApplied() {
        binding.tvCp.setEnabled(false);
        binding.tvCp.setText(R.string.already_apply);
    }

    /**
     * Inflates with attachToParent true, so the layout root is added as a child of this
     * FrameLayout and the binding is kept in initView.
     */
    @Override
    public ViewUserCardBinding createBinding(Context context, ViewGroup parent) {
        return ViewUserCardBinding.inflate(LayoutInflater.from(context), parent, true);
    }
}
