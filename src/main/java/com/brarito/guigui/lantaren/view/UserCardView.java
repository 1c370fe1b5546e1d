/*
 * A user card view that fills an inflated layout from a UserInfo and turns its button clicks into
 * callbacks and EventBus posts. The owner calls setData first. It fills labels, mic state, remark,
 * ID colour, wealth and charm levels and noble decorations. It also adds up contentHeight, which
 * later sizes the card through setHeight, hideRoomButtons and expandCard. Clicks from every
 * registered view go to accept. Each case there either dismisses through invokeCardCallback or
 * returns and leaves the card open. The handler swaps the level numbers row for the animated row
 * three seconds after setData.
 */
package com.brarito.guigui.lantaren.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.NinePatchDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarito.guigui.R;
import com.brarito.guigui.chat.activity.ChatActivity;
import com.brarito.guigui.common.bean.PersonalLabelItemBean;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.userCenter.activity.NewUserDetailActivity;
import com.brarito.guigui.userCenter.activity.ReportActivity;
import com.hjq.toast.Toaster;

import app.constants.GiftWallRemoveHead;
import app.session.UserSession;
import app.event.PlayDescSavedEvent;
import app.event.UserSelectEvent;
import app.event.UserTargetEvent;

import app.gift2.FriendManager2;
import app.gift2.PersonalLabelManager;
import app.gift2.UserRemarkManager;
import app.gift2.LantaRenManager;

import popup.NoticeTipPopup;

import java.io.File;
import java.util.ArrayList;

import app.binding.UserCardBinding;

import app.util.FuncSwitchUtils;
import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.NumberUtils;
import app.util.PagUtils;
import app.util.PathUtils;
import app.util.RouteHelper;
import app.util.ScreenUtils;
import app.util.ViewClicks;

import app.level.LevelCache;
import app.level.LevelUtils;
import app.levelcard.LevelCardInfo;
import app.charm.CharmLevelInfo;
import wealth.ResourceItem;

import plugin.loader.PluginLoader;

import io.reactivex.functions.Consumer;
import org.greenrobot.eventbus.EventBus;
import base.BindingView;

/**
 * 房间用户信息卡片
 */

public class UserCardView extends FrameLayout implements Consumer<View>, BindingView<UserCardBinding> {
    /**
     * The only message handled by handler; setData removes and re-posts it, so repeated setData
     * calls restart one three-second timer instead of queuing several.
     */
    public static final short MSG_REFRESH_PAG = 2321;

    /**
     * Values read from the UserCardView styleable in init; mode picks which callback
     * invokeCardCallback uses and whether room-only views are hidden.
     */
    public static final byte MODE_ROOM = 1;
    public static final byte MODE_PROFILE = 2;

    /**
     * These sizes are not view widths here: setData adds each one to contentHeight when the tag
     * row it belongs to is shown.
     */
    public static final int ACCOMPANY_TAG_WIDTH = ScreenUtils.dp2pxSystem(23.0F);
    public static final int LABEL_TAG_WIDTH = ScreenUtils.dp2pxSystem(23.0F);
    public static final int LABEL_LIST_WIDTH = ScreenUtils.dp2pxSystem(34.0F);
    public static final int ID_TAG_WIDTH = ScreenUtils.dp2pxSystem(14.0F);
    /**
     * Base card heights added to contentHeight; each tall value is 43dp above its short one, the
     * extra height used by expandCard when it shows flManager.
     */
    public static final int HEIGHT_SELF_SHORT = ScreenUtils.dp2pxSystem(190.0F);
    public static final int HEIGHT_SELF_TALL = ScreenUtils.dp2pxSystem(233.0F);
    public static final int HEIGHT_OTHER_SHORT = ScreenUtils.dp2pxSystem(240.0F);
    public static final int HEIGHT_OTHER_TALL = ScreenUtils.dp2pxSystem(283.0F);

    public UserCardBinding binding;
    public CardCallback cardCallback;
    public RoomCardListener roomCardCallback;
    /**
     * Stays 0, neither MODE_ROOM nor MODE_PROFILE, when the view is built without attributes,
     * because init only reads it from a TypedArray.
     */
    public int mode;
    /**
     * Sum of the optional tag heights that setData found visible; reset to 0 at the start of every
     * setData call.
     */
    public int contentHeight;
    public boolean isSelfCard;
    public UserInfo userInfo;

    /**
     * Seat coordinates saved by setSeatState and passed to getCaCaHelper().setGoods when
     * btn_gift_wall_remove_head is clicked.
     */
    public int position;
    public int index;
    /**
     * Lazily created by getCaCaHelper; a separate object from binding.giftWallRemoveHead, which is
     * only a view.
     */
    public GiftWallRemoveHead giftWallRemoveHead;

    public UserCardView(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public UserCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public UserCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * A tv_cp click returns from accept without dismissing, so the card stays open and this can
     * later disable the button and relabel it in place.
     */
    public void markApplied() {
        binding.tvCp.setEnabled(false);
        binding.tvCp.setText(R.string.already_apply);
    }

    /**
     * In MODE_ROOM only cardCallback is notified; every other mode value, including the default 0,
     * notifies roomCardCallback. A missing listener is silently skipped.
     */
    private void invokeCardCallback() {
        if (mode == MODE_ROOM) {
            if (cardCallback != null) {
                cardCallback.onDismiss();
            }
        } else {
            if (roomCardCallback != null) {
                roomCardCallback.onDismiss();
            }
        }
    }

    /**
     * Mirror of expandCard: sizes the card with the short base height for self or other and hides
     * flManager; it relies on contentHeight and isSelfCard already set by setData.
     */
    private void collapseCard() {
        if (isSelfCard) {
            setHeight(contentHeight + HEIGHT_SELF_SHORT);
        } else {
            setHeight(contentHeight + HEIGHT_OTHER_SHORT);
        }
        binding.flManager.setVisibility(GONE);
    }

    /**
     * Creates the helper on first use with this view's context and reuses it for later clicks.
     */
    private GiftWallRemoveHead getCaCaHelper() {
        if (giftWallRemoveHead == null) {
            giftWallRemoveHead = new GiftWallRemoveHead(getContext());
        }
        return giftWallRemoveHead;
    }

    /**
     * Runs from every constructor after field initializers, so handler already exists here. The
     * binding is inflated first because every later step reads its views.
     */
    private void init(Context context, AttributeSet attrs) {
        this.binding = createBinding(context, this);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.UserCardView);
            // Index 0 is the first attribute of the UserCardView styleable; MODE_ROOM is the
            // fallback when the attribute is absent.
            mode = typedArray.getInt(0, MODE_ROOM);
            typedArray.recycle();
        }
        // Room cards hide the manager area, the button row, the more icon and the report entry.
        if (mode == MODE_ROOM) {
            binding.flManager.setVisibility(GONE);
            binding.llBtContainer.setVisibility(GONE);
            binding.ivMore.setVisibility(GONE);
            binding.tvMenuReport.setVisibility(GONE);
        }
        GuiHelper.setCopyIdIcon(binding.tvId, GuiHelper.getAppString(R.string.text_id_success_replication));

        // All these views share this Consumer, so a single accept method dispatches them by view
        // id.
        ViewClicks.clicks(binding.ivMore, this);
        ViewClicks.clicks(binding.ivHead, this);
        ViewClicks.clicks(binding.tvInvite, this);
        ViewClicks.clicks(binding.tvGift, this);
        ViewClicks.clicks(binding.tvMessage, this);
        ViewClicks.clicks(binding.tvPushMicDown, this);
        ViewClicks.clicks(binding.tvPushMicUp, this);
        ViewClicks.clicks(binding.tvMicOff, this);
        ViewClicks.clicks(binding.tvMicOn, this);
        ViewClicks.clicks(binding.tvMicLock, this);
        ViewClicks.clicks(binding.tvCp, this);
        ViewClicks.clicks(binding.tvMenuReport, this);
        ViewClicks.clicks(binding.tvRecombine, this);

        // Both tip popups are built once per view, with the same bottom enter and exit animations.
        wealthTipPopup = new NoticeTipPopup(getContext());
        wealthTipPopup.setText(R.string.text_wealth_tip);
        wealthTipPopup.setAnimations(AnimationUtils.loadAnimation(getContext(), R.anim.anim_activity_bottom_open_enter),
            AnimationUtils.loadAnimation(getContext(), R.anim.anim_activity_bottom_close_exit));

        charmTipPopup = new NoticeTipPopup(getContext());
        charmTipPopup.setText(R.string.text_charm_tip);
        charmTipPopup.setAnimations(AnimationUtils.loadAnimation(getContext(), R.anim.anim_activity_bottom_open_enter),
            AnimationUtils.loadAnimation(getContext(), R.anim.anim_activity_bottom_close_exit));

        PagUtils.setRepeatCount(binding.pagViewTop, -1);
        PagUtils.setRepeatCount(binding.pagViewBottom, -1);
    }

    /**
     * Called from hideRoomButtons; uses the tall base height for self or other plus contentHeight,
     * then shows flManager.
     */
    private void expandCard() {
        if (isSelfCard) {
            setHeight(contentHeight + HEIGHT_SELF_TALL);
        } else {
            setHeight(contentHeight + HEIGHT_OTHER_TALL);
        }
        binding.flManager.setVisibility(VISIBLE);
    }

    /**
     * Requires layout params to exist already, as they do once the view is inside a parent;
     * getLayoutParams returns null before that and the next line would throw.
     */
    public void setHeight(int height) {
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.height = height;
        setLayoutParams(layoutParams);
    }

    /**
     * With attach set to true, the inflated layout is added as a child of this FrameLayout.
     */
    @Override
    public UserCardBinding createBinding(Context context, ViewGroup group) {
        return UserCardBinding.inflate(LayoutInflater.from(context), group, true);
    }

    /**
     * Hides the seat and mic actions and switches to the tall height. Call it after setData,
     * because expandCard reads the contentHeight and isSelfCard that setData sets.
     */
    public void hideRoomButtons() {
        binding.tvInvite.setVisibility(View.GONE);
        binding.tvPushMicDown.setVisibility(View.GONE);
        binding.tvMicOff.setVisibility(View.GONE);
        binding.tvMicOn.setVisibility(View.GONE);
        binding.tvMicLock.setVisibility(View.GONE);
        expandCard();
    }

    /**
     * The remove-head view shows only when the caller enables it and the feature switch is on;
     * otherwise it is hidden and no click is registered in this call.
     */
    public void setSeatState(int position, int index, boolean enable) {
        this.position = position;
        this.index = index;

        boolean switchOpen = FuncSwitchUtils.isClearCardSwitchOpen();
        if (enable && switchOpen) {
            binding.giftWallRemoveHead.getRoot().setVisibility(View.VISIBLE);
            ViewClicks.clicks(binding.giftWallRemoveHead.getRoot(), this);
        } else {
            binding.giftWallRemoveHead.getRoot().setVisibility(View.GONE);
        }
    }

    public void setCardCallback(CardCallback cardCallback) {
        this.cardCallback = cardCallback;
    }

    /**
     * Must run before hideRoomButtons, expandCard or collapseCard, since it sets userInfo,
     * isSelfCard and contentHeight, which they and accept read. In MODE_ROOM it also calls
     * setHeight, so the view needs layout params by then.
     */
    public void setData(UserInfo userInfo) {
        this.userInfo = userInfo;
        contentHeight = 0;
        // Only values above 60 show the tag; the shown number uses integer division, so 150
        // becomes "2" and 119 becomes "1", and exactly 60 hides the tag.
        if (userInfo.getVoiceTime() > 60) {
            binding.tvAccompanyTime.setVisibility(VISIBLE);
            binding.tvAccompanyTime.setText(String.format(GuiHelper.getAppString(R.string.text_accompany_s), userInfo.getVoiceTime() / 60 + ""));
            contentHeight += ACCOMPANY_TAG_WIDTH;
        } else {
            binding.tvAccompanyTime.setVisibility(GONE);
        }

        PersonalLabelItemBean role = PersonalLabelManager.getInstance().getFirstType1Label(userInfo.getLabels());
        PersonalLabelItemBean figure = PersonalLabelManager.getInstance().getFirstType2Label(userInfo.getLabels());

        // One LABEL_TAG_WIDTH is added whether one or both of the first type-1 and type-2 labels
        // exist; each text view is hidden when its label is missing.
        if (role == null && figure == null) {
            binding.llUserTagInfo.setVisibility(GONE);
        } else {
            contentHeight += LABEL_TAG_WIDTH;
            binding.llUserTagInfo.setVisibility(VISIBLE);
            if (role == null) {
                binding.tvTagRole.setVisibility(GONE);
                binding.tvTagFigure.setVisibility(VISIBLE);
                binding.tvTagFigure.setText(figure.getLabelName());
            } else {
                binding.tvTagRole.setVisibility(VISIBLE);
                binding.tvTagRole.setText(role.getLabelName());
                if (figure == null) {
                    binding.tvTagFigure.setVisibility(GONE);
                } else {
                    binding.tvTagFigure.setVisibility(VISIBLE);
                    binding.tvTagFigure.setText(figure.getLabelName());
                }
            }
        }

        // Collects every label key of type 9 or 10, in string order. Empty tokens from doubled or
        // trailing commas are skipped, and a key listed twice is added twice.
        int[] labelyType = new int[] {9, 10};
        ArrayList<PersonalLabelItemBean> list = new ArrayList<>();
        String labels = userInfo.getLabels() + ",";
        for (String strCode : labels.split(",")) {
            if (!TextUtils.isEmpty(strCode)) {
                PersonalLabelItemBean personalLabelItemBean = PersonalLabelManager.getInstance().getLabelByKey(strCode);
                if (personalLabelItemBean != null) {
                    // The inner loop adds each matching bean once, since its labelType can equal
                    // only one of the two values.
                    for (int labelType : labelyType) {
                        if (personalLabelItemBean.labelType == labelType) {
                            list.add(personalLabelItemBean);
                        }
                    }
                }
            }
        }
        // Example: labels "a,b" where only a has type 9 gives a one-item list and adds
        // LABEL_LIST_WIDTH.
        if (list.size() == 0) {
            binding.userTagView.setVisibility(GONE);
        } else {
            contentHeight += LABEL_LIST_WIDTH;
            binding.userTagView.setVisibility(VISIBLE);
            binding.userTagView.setData(list);
        }

        // The mic-state line applies only to other users: a mic id of 0 shows tvUsersUnderMai and
        // adds ID_TAG_WIDTH, the same 0 case in which a tv_gift click shows a toast instead of
        // proceeding.
        isSelfCard = UserSession.getInstance().getUser().userId == userInfo.getUserId();
        if (!isSelfCard && LantaRenManager.getInstance().findMicIdOfUser(userInfo.getUserId()) == 0) {
            binding.tvUsersUnderMai.setVisibility(View.VISIBLE);
            contentHeight += ID_TAG_WIDTH;
        } else {
            binding.tvUsersUnderMai.setVisibility(View.GONE);
        }
        // Room cards always use HEIGHT_SELF_SHORT, even for other users. Example: voice tag plus a
        // role label gives 23dp + 23dp + 190dp, each converted to pixels separately.
        if (mode == MODE_ROOM) {
            setHeight(contentHeight + HEIGHT_SELF_SHORT);
        }

        // Level types used here are 3 for noble, 1 for wealth and 2 for charm.
        int levelId = LevelUtils.getLevelByType(userInfo.getLevelList(), (byte) 3);
        setNobleInfo(levelId);

        binding.ivHead.setUserInfo(userInfo.getHeadPic(), userInfo.getUserState(), userInfo.getHeadgearId(), userInfo.getSex(), R.mipmap.ic_pic_default_oval, userInfo.isNewUser());

        binding.ivHead.setAuthenticateIcon(userInfo.certificateId);
        binding.userNameView.setVisibility(View.VISIBLE);
        binding.userNameView.setUserName(userInfo);

        // The remark only decides whether the line is shown; its text is formatted from the
        // nickname.
        String remarkname = UserRemarkManager.getInstance().getRemark(String.valueOf(userInfo.getUserId()));
        if (TextUtils.isEmpty(remarkname)) {
            binding.tvRemarkName.setVisibility(GONE);
        } else {
            binding.tvRemarkName.setVisibility(VISIBLE);
            binding.tvRemarkName.setText(String.format(GuiHelper.getAppString(R.string.text_remark_name), userInfo.getNickName()));
        }
        binding.ivGender.setSex(userInfo.getSex());
        binding.tvUserInfoExtra.setUserInfoExtra(userInfo);

        FriendManager2.getInstance().getFriend(userInfo.getUserId());

        // Only a value starting with "#" is passed to Color.parseColor, which throws
        // IllegalArgumentException on a malformed value; anything else uses the grey default.
        if (!TextUtils.isEmpty(userInfo.getColor()) && userInfo.getColor().startsWith("#")) {
            int friendColor = Color.parseColor(userInfo.getColor());
            binding.tvId.setTextColor(friendColor);
        } else {
            binding.tvId.setTextColor(GuiHelper.getAppColor(R.color.c_999999));
        }

        binding.tvId.setBackgroundResource(R.drawable.bg_1affffff_r10);
        binding.tvId.setText(String.format(GuiHelper.getAppString(R.string.text_id_label), userInfo.getSurfing() + ""));
        // Each call starts with the numbers row visible and the animated row hidden; the delayed
        // handler message or a click swaps them.
        binding.llCharmWealthNum.setVisibility(View.VISIBLE);
        binding.llCharmWealthPag.setVisibility(View.GONE);
        // Without a level list the card shows zero scores and levels, and looks up the level-0
        // wealth and charm entries for the animations.
        if (userInfo.getLevelList() != null) {
            int wealthLevel = LevelUtils.getLevelByType(userInfo.getLevelList(), (byte) 1);
            int charmLevel = LevelUtils.getLevelByType(userInfo.getLevelList(), (byte) 2);
            ResourceItem wealth = LevelCache.getInstance().getWealthLevel(wealthLevel);
            CharmLevelInfo charm = LevelCache.getInstance().getCharmLevel(charmLevel);
            binding.tvWealthScore.setText(NumberUtils.formatGrouped(LevelUtils.getWealthScore(userInfo.getLevelList()), 0));
            binding.tvCharmScore.setText(NumberUtils.formatGrouped(LevelUtils.getCharmScore(userInfo.getLevelList()), 0));
            binding.tvCharmLevelCard.setText(String.format(GuiHelper.getAppString(R.string.level_d), charmLevel));
            binding.tvWealthLevelCard.setText(String.format(GuiHelper.getAppString(R.string.level_d), wealthLevel));
            // Only when the plugin enables level animations is the three-second swap scheduled and
            // the two rows made clickable; otherwise the numbers row stays as set above.
            if (PluginLoader.getInstance().getPlugin().isLevelPagOpen()) {
                handler.removeMessages(MSG_REFRESH_PAG);
                handler.sendEmptyMessageDelayed(MSG_REFRESH_PAG, 3000);
                ViewClicks.clicks(binding.llCharmWealthPag, this);
                ViewClicks.clicks(binding.llCharmWealthNum, this);
                // An animation is played only when the resolved path ends with ".pag" and the file
                // exists in the level directory; otherwise that animation view is hidden.
                File fileWealth = new File(PathUtils.getLevelDir(), wealth.getPagFile());
                if (fileWealth.getPath().endsWith(".pag") && fileWealth.exists()) {
                    binding.pagWealth.setVisibility(VISIBLE);
                    PagUtils.play(binding.pagWealth, fileWealth.getPath());
                } else {
                    binding.pagWealth.setVisibility(GONE);
                }

                File fileCharm = new File(PathUtils.getLevelDir(), charm.getBgUrl());
                if (fileCharm.getPath().endsWith(".pag") && fileCharm.exists()) {
                    binding.pagCharm.setVisibility(VISIBLE);
                    PagUtils.play(binding.pagCharm, fileCharm.getPath());
                } else {
                    binding.pagCharm.setVisibility(GONE);
                }
            }
        } else {
            // Same steps as the branch above, with level 0 in place of values read from the list.
            binding.tvWealthScore.setText(String.valueOf(0));
            binding.tvCharmScore.setText(String.valueOf(0));
            binding.tvCharmLevelCard.setText(String.format(GuiHelper.getAppString(R.string.level_d), 0));
            binding.tvWealthLevelCard.setText(String.format(GuiHelper.getAppString(R.string.level_d), 0));
            ResourceItem wealth = LevelCache.getInstance().getWealthLevel(0);
            CharmLevelInfo charm = LevelCache.getInstance().getCharmLevel(0);
            if (PluginLoader.getInstance().getPlugin().isLevelPagOpen()) {
                handler.removeMessages(MSG_REFRESH_PAG);
                handler.sendEmptyMessageDelayed(MSG_REFRESH_PAG, 3000);
                ViewClicks.clicks(binding.llCharmWealthPag, this);
                ViewClicks.clicks(binding.llCharmWealthNum, this);
                File fileWealth = new File(PathUtils.getLevelDir(), wealth.getPagFile());
                if (fileWealth.getPath().endsWith(".pag") && fileWealth.exists()) {
                    binding.pagWealth.setVisibility(VISIBLE);
                    PagUtils.play(binding.pagWealth, fileWealth.getPath());
                } else {
                    binding.pagWealth.setVisibility(GONE);
                }
                File fileCharm = new File(PathUtils.getLevelDir(), charm.getBgUrl());
                if (fileCharm.getPath().endsWith(".pag") && fileCharm.exists()) {
                    binding.pagCharm.setVisibility(VISIBLE);
                    PagUtils.play(binding.pagCharm, fileCharm.getPath());
                } else {
                    binding.pagCharm.setVisibility(GONE);
                }
            }
        }
    }

    /**
     * Level 0, or nobles disabled by the plugin, resets the card to flat colour backgrounds and
     * hides the stroke and both decoration containers. Any other level loads its LevelCardInfo
     * assets from the level directory.
     */
    private void setNobleInfo(int levelId) {
        if (levelId == 0 || !PluginLoader.getInstance().getPlugin().enableNoble()) {
            binding.ivStroke.setVisibility(View.INVISIBLE);
            binding.flBottomContainer.setVisibility(View.GONE);
            binding.flTopContainer.setVisibility(View.GONE);
            binding.ivBg.setImageResource(R.color.c_323232);
            binding.ivManagerBg.setImageResource(R.color.c_242424);
        } else {
            binding.flBottomContainer.setVisibility(View.VISIBLE);
            binding.flTopContainer.setVisibility(View.VISIBLE);
            LevelCardInfo levelCardInfo = LevelCache.getInstance().getNobleLevel(levelId);

            // MODE_ROOM cards never show the manager area, so its background is loaded for the
            // other modes, whose manager area hideRoomButtons may expand after setData.
            if (mode != MODE_ROOM) {
                File managerFile = new File(PathUtils.getLevelDir(), levelCardInfo.getUserCardManagerPng());
                ImageUtil.loadWithRadius(binding.ivManagerBg, managerFile, R.color.c_323232);
            }

            File file = new File(PathUtils.getLevelDir(), levelCardInfo.getUserCardBgPng());
            ImageUtil.loadWithRadius(binding.ivBg, file, R.color.c_242424);

            File fileStroke = new File(PathUtils.getLevelDir(), levelCardInfo.getUserCardBorderPng());
            if (fileStroke.exists()) {
                // decodeFile returns null for an unreadable image, so the stroke falls back to
                // INVISIBLE in that case as well as when the file is missing.
                Bitmap bitmap = BitmapFactory.decodeFile(fileStroke.getPath());
                if (bitmap != null) {
                    // The nine-patch chunk is built from the decoded bitmap itself, with empty
                    // padding, so the border can stretch to the card's current size.
                    NinePatchDrawable ninePatchDrawable = new NinePatchDrawable(getContext().getResources(), bitmap, ImageUtil.createNinePatchChunk(bitmap), new Rect(), null);
                    binding.ivStroke.setImageDrawable(ninePatchDrawable);
                    binding.ivStroke.setVisibility(View.VISIBLE);
                } else {
                    binding.ivStroke.setVisibility(View.INVISIBLE);
                }
            } else {
                binding.ivStroke.setVisibility(View.INVISIBLE);
            }
            //上部分pag
            File topFile = new File(PathUtils.getLevelDir(), levelCardInfo.getUserCardTopPag());
            // An existing top animation file wins over the static image. The losing view is set
            // INVISIBLE rather than GONE, so both keep their layout space and the card does not
            // shift.
            if (topFile.exists()) {
                binding.topImg.setVisibility(View.INVISIBLE);
                binding.pagViewTop.setVisibility(View.VISIBLE);
                PagUtils.play(binding.pagViewTop, topFile.getPath());
            } else {
                binding.topImg.setVisibility(View.VISIBLE);
                binding.pagViewTop.setVisibility(View.INVISIBLE);
                // The animation is stopped before falling back to the image, so a previous card's
                // animation does not keep running hidden.
                PagUtils.stop(binding.pagViewTop);
                File topFilePng = new File(PathUtils.getLevelDir(), levelCardInfo.getUserCardTopPng());
                ImageUtil.loadWithRadius(binding.topImg, topFilePng, 0);
            }
            //下部分
            File bottomFile = new File(PathUtils.getLevelDir(), levelCardInfo.getUserCardBottomPag());
            if (bottomFile.exists()) {
                binding.bottomImg.setVisibility(View.INVISIBLE);
                binding.pagViewBottom.setVisibility(View.VISIBLE);
                PagUtils.play(binding.pagViewBottom, bottomFile.getPath());
            } else {
                binding.bottomImg.setVisibility(View.VISIBLE);
                binding.pagViewBottom.setVisibility(View.INVISIBLE);
                PagUtils.stop(binding.pagViewBottom);
                File bottomFilePng = new File(PathUtils.getLevelDir(), levelCardInfo.getUserCardBottomPng());
                ImageUtil.loadWithRadius(binding.bottomImg, bottomFilePng, 0);
            }
        }

    }

    /**
     * Cases ending in break fall through to the shared tail, which dismisses the card and posts
     * PlayDescSavedEvent. Cases ending in return skip the tail or do those steps themselves.
     */
    @Override
    public void accept(View v) throws Exception {
        switch (v.getId()) {
            case R.id.btn_gift_wall_remove_head:
                getCaCaHelper().setGoods(position, index);
                break;
            case R.id.iv_head:
                NewUserDetailActivity.startWithApplyType(getContext(), userInfo.getUserId(), 0, 1);
                break;
            // Dismisses and posts PlayDescSavedEvent before UserSelectEvent, then returns, so the
            // tail does not post them a second time.
            case R.id.iv_more:
                invokeCardCallback();
                EventBus.getDefault().post(new PlayDescSavedEvent());
                EventBus.getDefault().post(new UserSelectEvent(userInfo));
                return;
            // The two level rows toggle each other and return, so the card stays open.
            case R.id.ll_charm_wealth_num:
                binding.llCharmWealthNum.setVisibility(View.GONE);
                binding.llCharmWealthPag.setVisibility(View.VISIBLE);
                return;
            case R.id.ll_charm_wealth_pag:
                binding.llCharmWealthNum.setVisibility(View.VISIBLE);
                binding.llCharmWealthPag.setVisibility(View.GONE);
                return;
            // With no break, tv_cp runs into the empty slice_room_user_card case and returns, so
            // applying never dismisses the card.
            case R.id.tv_cp:
                roomCardCallback.onApplyCp();
            case R.id.slice_room_user_card:
                return;
            // These room actions call roomCardCallback without a null check, so it must be set
            // through setRoomCardCallback before these buttons can be clicked.
            case R.id.tv_mic_on:
                roomCardCallback.onMicOn();
                break;
            case R.id.tv_mic_lock:
                roomCardCallback.onMicLock();
                break;
            case R.id.tv_mic_off:
                roomCardCallback.onMicOff();
                break;
            case R.id.tv_push_mic_up:
                roomCardCallback.onPushMicUp();
                break;
            case R.id.tv_push_mic_down:
                roomCardCallback.onPushMicDown();
                break;
            case R.id.tv_recombine:
                roomCardCallback.onRecombine();
                break;
            case R.id.tv_invite:
                roomCardCallback.onInvite();
                break;
            // The report screen receives the user id as a string under "DATA_ID" and type 1 under
            // "DATA_TYPE"; the card dismisses first and the tail then dismisses again.
            case R.id.tv_menu_report:
                invokeCardCallback();
                EventBus.getDefault().post(new PlayDescSavedEvent());
                Bundle data = new Bundle();
                data.putString("DATA_ID", String.valueOf(userInfo.getUserId()));
                data.putInt("DATA_TYPE", 1);
                RouteHelper.startActivityWithBundle(getContext(), ReportActivity.class, data);
                break;
            case R.id.tv_message:
                ChatActivity.start(getContext(), userInfo.getUserId() + "");
                break;
            case R.id.tv_gift:
                // A mic id of 0 shows the toast and returns, leaving the card open; otherwise the
                // card dismisses and posts UserTargetEvent with this user.
                if (LantaRenManager.getInstance().findMicIdOfUser(userInfo.getUserId()) == 0) {
                    Toaster.show(R.string.text_maixia_can_t_accept_gifts);
                    return;
                }
                invokeCardCallback();
                EventBus.getDefault().post(new PlayDescSavedEvent());
                EventBus.getDefault().post(new UserTargetEvent(userInfo));
                return;
            default:
                break;
        }
        // Shared tail for every case that breaks and for unknown ids.
        invokeCardCallback();
        EventBus.getDefault().post(new PlayDescSavedEvent());
    }

    /**
     * Implemented by the owner to close the card; invokeCardCallback uses it only in MODE_ROOM.
     */
    public interface CardCallback {
        void onDismiss();
    }

    /**
     * Adds the seat, mic, invite, apply and recombine actions that accept calls for their buttons,
     * plus the inherited onDismiss used outside MODE_ROOM.
     */
    public interface RoomCardListener extends CardCallback {
        void onInvite();

        void onPushMicUp();

        void onCardAction();

        void onMicOn();

        void onMicLock();

        void onMicOff();

        void onPushMicDown();

        void onApplyCp();

        void onRecombine();
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs this view, so its
     * message runs on that thread.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // Shows the animated level row in place of the numbers row; the user can switch back
            // by clicking.
            if (msg.what == MSG_REFRESH_PAG) {
                binding.llCharmWealthNum.setVisibility(View.GONE);
                binding.llCharmWealthPag.setVisibility(View.VISIBLE);
            }
        }
    };


    /**
     * Both popups are created and configured in init; nothing else in the shown code uses them.
     */
    public NoticeTipPopup wealthTipPopup;
    public NoticeTipPopup charmTipPopup;

    /**
     * Needed before any room action button in accept is clicked, and for dismissal whenever mode
     * is not MODE_ROOM.
     */
    public void setRoomCardCallback(RoomCardListener roomCardCallback) {
        this.roomCardCallback = roomCardCallback;
    }
}
