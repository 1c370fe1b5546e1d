/*
 * Shows one user's profile card as a FrameLayout: a header with the avatar or the pair headers,
 * the name, badges, labels and certificate, then action buttons and a three-page ViewPager holding
 * the data view, the relation view and the extra view. The constructors inflate the binding, read
 * the card mode from XML and route every click to accept. setData must run before the refresh
 * methods or any tapped action, because those read userInfo and isSelf. Tab taps and page swipes
 * both go through resetTabs and then highlight one tab. Closing calls one of two callbacks, chosen
 * by mode, and several actions also post EventBus events.
 */
package com.brarito.guigui.lantaren.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import app.megaphone.ViewPagerAdapter;

import app.binding.UserCardBinding2;

import app.deviceinfo.VisitTraceManager;

import app.event.PlayDescSavedEvent;
import app.event.PlayListChangedEvent;
import app.event.UserSelectEvent;
import app.event.UserTargetEvent;

import app.gift2.FriendManager;
import app.gift2.FriendManager2;
import app.gift2.GoodsManager;
import app.gift2.PersonalLabelManager;
import app.gift2.UserRemarkManager;
import app.gift2.LantaRenManager;

import app.image2.UrlManager;

import app.level.LevelUtils;

import app.session.UserSession;

import app.util.GuiHelper;
import app.util.HashUtils;
import app.util.ImageUtil;
import app.util.Logger;
import app.util.PagUtils;
import app.util.PathUtils;
import app.util.ScreenUtils;
import app.util.ViewClicks;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.bussinessModel.api.bean.CacheUserSimpleInfo;
import com.brarito.guigui.bussinessModel.api.bean.UserContractInfoBean;
import com.brarito.guigui.chat.activity.ChatActivity;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.common.bean.PersonalLabelItemBean;
import com.brarito.guigui.common.views.GameCardView;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.main.bean.ColorNameInfo;
import com.brarito.guigui.main.bean.GameDataBean;
import com.brarito.guigui.userCenter.activity.NewUserDetailActivity;
import com.hjq.toast.Toaster;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.greenrobot.eventbus.EventBus;

import org.libpag.PAGView;

import userCard.UserCardView2;

import base.BindingView;

import functions.ClickConsumer;

import java.io.File;
import com.brarito.guigui.userCenter.bean.LockerGiftWall;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户卡片View
 * <p>
 * 卡片弹出类型从XML指定
 * </p>
 */
public class UserCardViewNew extends FrameLayout implements BindingView<UserCardBinding2>, ClickConsumer<View>, ViewPager.OnPageChangeListener {
    /**
     * 房间卡片类型
     */
    public static final byte TYPE_ROOM = 0x01;
    /**
     * 个人卡片类型
     */
    public static final byte TYPE_PERSONAL = 0x02;
    /**
     * Inflated and attached to this view in initView through createBinding, before anything else
     * runs. Every child view is reached through it.
     */
    public UserCardBinding2 binding;

    /**
     * Holds TYPE_ROOM or TYPE_PERSONAL, read from XML attribute index 0 with TYPE_ROOM as the
     * default. The one-argument constructor passes no attributes, so mode stays 0 and matches
     * neither constant; dismissCard and the gift tap then take their non-room branches.
     */
    public int mode;
    /**
     * Set by setData when the session user's id equals the card user's id. It hides the action bar
     * and the more button.
     */
    public boolean isSelf;
    /**
     * Null until setData runs. The refresh methods, the chat, gift and more taps, and the relation
     * page's visit record all dereference it.
     */
    public UserInfo userInfo;
    public UserCardRelationView relationView;
    public UserCardDataView dataView;
    public UserCardView2 extraView;
    public ViewPagerAdapter pagerAdapter;
    /**
     * Fixed order: 0 is dataView, 1 is relationView, 2 is the extra view's root. The page indices
     * in accept and onPageSelected depend on this order.
     */
    public List<View> pages;
    /**
     * Receives add-friend, compound and send-gift taps with no null check, so it must be set
     * before those buttons can be tapped.
     */
    public RoomCardCallback roomCardCallback;
    public CardCallback cardCallback;

    public UserCardViewNew(@NonNull Context context) {
        super(context);
        initView(context, null);
    }

    public UserCardViewNew(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public UserCardViewNew(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * 操作按钮状态改变
     */
    public void refreshButtonsState(boolean isMicUp, boolean isBlack,boolean isFollow) {
        // The self case uses INVISIBLE rather than GONE, so the bar still takes up its space in
        // the layout.
        if (isSelf) {
            binding.clRoot.setVisibility(INVISIBLE);
        } else {
            binding.clRoot.setVisibility(VISIBLE);
            // The on-wheat buttons appear only when LantaRenManager reports mic id 0 for this
            // user.
            if (!isSelf && LantaRenManager.getInstance().findMicIdOfUser(userInfo.getUserId()) == 0) {
                binding.tvOnWheat.setVisibility(VISIBLE);
                binding.tvOnWheat1.setVisibility(VISIBLE);
            } else {
                binding.tvOnWheat.setVisibility(GONE);
                binding.tvOnWheat1.setVisibility(GONE);
            }
            // FriendManager2 decides whether the user is already a friend. A pending apply in
            // FriendManager only matters when they are not.
            if (FriendManager2.getInstance().hasFriend(userInfo.getUserId())) {
                binding.clIsFriend.setVisibility(VISIBLE);
                binding.clNoFriend.setVisibility(GONE);
            } else {
                binding.clIsFriend.setVisibility(GONE);
                binding.clNoFriend.setVisibility(VISIBLE);
                // A recent apply leaves the button disabled and showing already_apply. accept
                // matches the button by its text, so taps do nothing in that state.
                if (FriendManager.getInstance().hasRecentApply(userInfo.getUserId())) {
                    binding.tvAddFriend.setBackgroundResource(R.drawable.bg_ffffff_r20);
                    binding.tvAddFriend.setEnabled(false);
                    binding.tvAddFriend.setText(R.string.already_apply);
                } else {
                    binding.tvAddFriend.setBackgroundResource(R.drawable.bg_ffffff_r20);
                    binding.tvAddFriend.setEnabled(true);
                    binding.tvAddFriend.setText(R.string.chu_cp);
                }
            }
        }
        if (isSelf) {
            binding.ivMore.setVisibility(GONE);
        } else {
            binding.ivMore.setVisibility(VISIBLE);
        }
    }

    /**
     * Same checks as refreshButtonsState, except that room mode always hides the on-wheat and more
     * buttons. This method also leaves the add-friend background untouched.
     */
    public void refreshActions() {
        if (isSelf) {
            binding.clRoot.setVisibility(INVISIBLE);
        } else {
            binding.clRoot.setVisibility(VISIBLE);
            // Room mode hides the on-wheat buttons before the mic lookup runs, so a room card
            // never shows them.
            if (mode == TYPE_ROOM) {
                binding.tvOnWheat.setVisibility(GONE);
                binding.tvOnWheat1.setVisibility(GONE);
            } else if (!isSelf && LantaRenManager.getInstance().findMicIdOfUser(userInfo.getUserId()) == 0) {
                binding.tvOnWheat.setVisibility(VISIBLE);
                binding.tvOnWheat1.setVisibility(VISIBLE);
            } else {
                binding.tvOnWheat.setVisibility(GONE);
                binding.tvOnWheat1.setVisibility(GONE);
            }
            if (FriendManager2.getInstance().hasFriend(userInfo.getUserId())) {//两收好友
                binding.clIsFriend.setVisibility(VISIBLE);
                binding.clNoFriend.setVisibility(GONE);
            } else {
                binding.clIsFriend.setVisibility(GONE);
                binding.clNoFriend.setVisibility(VISIBLE);
                if (FriendManager.getInstance().hasRecentApply(userInfo.getUserId())) {
                    binding.tvAddFriend.setEnabled(false);
                    binding.tvAddFriend.setText(R.string.already_apply);
                } else {
                    binding.tvAddFriend.setEnabled(true);
                    binding.tvAddFriend.setText(R.string.chu_cp);
                }
            }
        }
        // The more button shows only for another user's card outside room mode. For example, a
        // room card, or a personal card of yourself, hides it.
        if (mode == TYPE_ROOM) {
            binding.ivMore.setVisibility(GONE);
        } else {
            if (isSelf) {
                binding.ivMore.setVisibility(GONE);
            } else {
                binding.ivMore.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * Unlike the refresh methods, this one switches to the disabled background. Its text also
     * stops accept from routing further add-friend taps.
     */
    public void setApplyDisabled() {
        binding.tvAddFriend.setBackgroundResource(R.drawable.bg_bt_un_enable_r24);
        binding.tvAddFriend.setEnabled(false);
        binding.tvAddFriend.setText(R.string.already_apply);
    }

    /**
     * Rebinds the extra page with the current userInfo. setData calls this last, after the header
     * and the other pages are filled.
     */
    public void refreshExtra() {
        if (extraView != null) {
            extraView.bind(userInfo);

        }
    }

    /**
     * Pushes the given user into the relation page. setData passes the same user it has just
     * stored.
     */
    public void updateRelation(UserInfo userInfo) {
        if (relationView != null) {
            relationView.setData(userInfo);
        }
    }

    public void reset() {
    }

    /**
     * The parameter name says playListView, but any RoomCardCallback implementation can be passed.
     * It is stored for the add-friend, compound and gift taps and for dismissal outside room mode.
     */
    public void setRoomCardCallback(RoomCardCallback playListView) {
        this.roomCardCallback = playListView;
    }

    /**
     * 卡片关闭回调
     */
    public interface CardCallback {
        /**
         * 关闭卡片回调
         */
        void dismiss();
    }

    /**
     * 卡片回调
     */
    public interface RoomCardCallback  extends CardCallback {
        /**
         * Among this interface's own methods, the class calls only onAddFriend, onCompound and
         * onSendGift; it also calls the inherited dismiss.
         */
        void onRefresh();

        void onClose();

        void onMore();

        void onFollow();

        /**
         * Called when the add-friend button is tapped while its text equals the chu_cp string.
         */
        void onAddFriend();

        void onBlock();

        void onReport();

        /**
         * Called when the add-friend button is tapped while its text equals the text_compound
         * string.
         */
        void onCompound();

        void onShowProfile();

        /**
         * Called with the card's user when a gift button is tapped while mode is not
         * TYPE_PERSONAL.
         */
        void onSendGift(UserInfo useInfo);
    }

    /**
     * Forwarded to dataView. initView passes it while it is still null, so setCardCallBack must
     * forward the real value later.
     */
    public GameCardView.CardCallBack cardCallBack;

    /**
     * The relation page is built in initView, before an activity exists, so this pushes the value
     * into it afterwards.
     */
    public void setActivity(BaseActivity activity) {
        this.activity = activity;
        if (relationView != null)
            relationView.activity = activity;
    }

    public BaseActivity activity;

    /**
     * The binding must exist before attributes are read, because the mode branch below changes its
     * views. mode must be read before that branch, or XML room cards would show the personal
     * buttons.
     */
    private void initView(Context context, AttributeSet attrs) {
        binding = createBinding(context, this);
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.UserCardView);
            // Index 0 of the UserCardView styleable holds the mode. A missing attribute falls back
            // to TYPE_ROOM.
            mode = ta.getInt(0, TYPE_ROOM);
            ta.recycle();
        }
        GuiHelper.setCopyIdIcon(binding.tvUserSurfing,GuiHelper.getAppString(R.string.text_id_success_replication));
        // All of these click targets route to accept. clCard and ivOverlay have no case there, so
        // their taps trigger no action.
        ViewClicks.clicks(binding.clCard, this);
        ViewClicks.clicks(binding.ivMore, this);
        ViewClicks.clicks(binding.tvChat, this);
        ViewClicks.clicks(binding.tvChat1, this);
        ViewClicks.clicks(binding.tvAddFriend, this);
        ViewClicks.clicks(binding.tvIveGifts, this);
        ViewClicks.clicks(binding.tvIveGifts1, this);
        ViewClicks.clicks(binding.llDataTab, this);
        ViewClicks.clicks(binding.llLockerTab, this);
        ViewClicks.clicks(binding.llRelationTab, this);
        ViewClicks.clicks(binding.ivClose, this);
        ViewClicks.clicks(binding.ivOverlay, this);
        if (mode == TYPE_ROOM) {
            binding.ivMore.setVisibility(GONE);
            binding.tvOnWheat.setVisibility(GONE);
        } else {
            binding.ivMore.setVisibility(VISIBLE);
            binding.tvOnWheat.setVisibility(VISIBLE);
        }
        // The pages are built once per view and reused by every adapter that setupViewPager
        // creates later.
        pages = new ArrayList<>();

        // cardCallBack is still null during construction. setCardCallBack supplies it later.
        dataView = new UserCardDataView(getContext());
        dataView.setCardCallBack(cardCallBack);

        // activity is still null during construction. setActivity forwards the real value to
        // relationView once it is set.
        relationView = new UserCardRelationView(getContext(), activity);
        // The extra view is not a View itself; its root is added as the third page.
        extraView = new UserCardView2(getContext());
        pages.add(0, dataView);
        pages.add(1, relationView);
        pages.add(2, extraView.getRoot());
    }

    /**
     * Also forwards the callback to the already-built data page, since that page received null
     * during construction.
     */
    public void setCardCallBack(GameCardView.CardCallBack cardCallBack) {
        this.cardCallBack = cardCallBack;
        if (dataView != null)
            dataView.setCardCallBack(cardCallBack);
    }

    public void setCardCallback(CardCallback cardCallback) {
        this.cardCallback = cardCallback;
    }

    /**
     * Call order matters: the avatar is shown and the pair header hidden first, and
     * setRelationData later reverses that when the user has a matching contract.
     */
    public void setData(UserInfo userInfo) {
        this.userInfo = userInfo;
        // Compares the session user's userId field with the card user's id, so a session user must
        // exist before this runs.
        this.isSelf = UserSession.getInstance().getUser().userId == userInfo.getUserId();
        // On your own card, the session user copies the certificate and name-card fields, so the
        // session reflects the latest profile data.
        if (isSelf) {
            UserSession.getInstance().getUser().setCertificateId(userInfo.certificateId);
            UserSession.getInstance().getUser().nameCardId = userInfo.nameCardId;
            UserSession.getInstance().getUser().nameCardExpireTime = userInfo.nameCardExpireTime;
        }

        // The overlay shows only when userInfo.isToBlack() is true and GuiHelper.isPrimaryUser()
        // is false.
        if (userInfo.isToBlack() && !GuiHelper.isPrimaryUser()) {
            binding.ivOverlay.setVisibility(VISIBLE);
        } else {
            binding.ivOverlay.setVisibility(GONE);
        }

        // Records a visit with kind 1 when the card opens. Opening the relation page records kind
        // 2.
        VisitTraceManager.INSTANCE.recordVisit(userInfo.getUserId(), 1);

        // Rebuilds the pager on every setData, which returns to the data page and its tab
        // highlight.
        setupViewPager();

        binding.ivUserPic.setVisibility(VISIBLE);
        binding.llCpHeader.setVisibility(GONE);
        Logger.log("UserCardViewNew_", userInfo.nameCardId);
        // A name-card goods item, looked up by nameCardId, plays as an animation behind the
        // header. When no item is found, the animation view is hidden.
        GoodsItemBean goodsItemBean = GoodsManager.getInstance().getGoodsType16(userInfo.nameCardId);
        if (goodsItemBean != null) {
            binding.appAnimView.setVisibility(VISIBLE);
            binding.appAnimView.playSvgaGoods(goodsItemBean, 0);
        } else {
            binding.appAnimView.setVisibility(GONE);
        }
        binding.ivUserPic.setUserInfo(userInfo.getHeadPic(), userInfo.getUserState(), userInfo.getHeadgearId(),
                ScreenUtils.dp2pxSystem(3), R.mipmap.ic_pic_default_oval, userInfo.isNewUser());
        binding.ivUserPic.setAuthenticateIcon(userInfo.getCertificateId());

        ViewClicks.clicks(binding.ivUserPic, this);

        // LevelUtils picks a level from the user's level list by type code. Code 6 feeds the vip
        // badge, and codes 1 and 2 feed the wealth and charm badges.
        binding.vipLevel.setVipInfo(LevelUtils.getLevelByType(userInfo.getLevelList(), (byte) 6), userInfo.getVipType(), userInfo.isVipState());
        int richLevel = LevelUtils.getLevelByType(userInfo.getLevelList(), (byte) 1);
        int charmLevel = LevelUtils.getLevelByType(userInfo.getLevelList(), (byte) 2);
        binding.wealthAndCharm.applyBadgeImages(richLevel, charmLevel, ScreenUtils.dp2pxSystem(22), ScreenUtils.dp2pxSystem(2));

        // Only strings starting with '#' reach Color.parseColor. For example, "#FF8800" colors the
        // id text, while an empty or null color uses c_999999. A malformed hex string such as
        // "#12" makes parseColor throw IllegalArgumentException.
        if (!TextUtils.isEmpty(userInfo.getColor()) && userInfo.getColor().startsWith("#")) {
            int textColor = Color.parseColor(userInfo.getColor());
            binding.tvUserSurfing.setTextColor(textColor);
        } else {
            binding.tvUserSurfing.setTextColor(GuiHelper.getAppColor(R.color.c_999999));
        }
        binding.tvUserSurfing.setText(String.format(GuiHelper.getAppString(R.string.text_id_label), userInfo.getSurfing() + ""));
        setUserName(userInfo);
        binding.tvUserInfoExtra.setUserInfoExtra(userInfo);
        // The surfing label icon shows only when surfingLabel equals 1.
        if (userInfo.surfingLabel == 1) {
            binding.ivSurfingLabel.setVisibility(VISIBLE);
        } else {
            binding.ivSurfingLabel.setVisibility(GONE);
        }
        // Appending a comma before splitting means "a,b" becomes "a,b," and splits into "a" and
        // "b". split drops trailing empty strings, and the empty-token check below skips empty
        // ones in the middle.
        String[] p = (userInfo.getLabels() + ",").split(",");
        // Only labels whose labelType is 9 or 10 are shown. A key listed twice in the string is
        // added twice.
        int[] keys = new int[]{9, 10};
        ArrayList<PersonalLabelItemBean> list = new ArrayList<>();
        for (String label : p) {
            if (!TextUtils.isEmpty(label)) {
                PersonalLabelItemBean item =
                        PersonalLabelManager.getInstance().getLabelByKey(label);
                if (item != null) {
                    for (int i = 0; i < keys.length; i++) {
                        if (item.labelType == keys[i]) {
                            list.add(item);
                        }
                    }
                }
            }
        }
        // An empty result hides the tag row entirely, rather than showing an empty one.
        if (list.isEmpty()) {
            binding.userTagView.setVisibility(GONE);
        } else {
            binding.userTagView.setVisibility(VISIBLE);
            binding.userTagView.setData(list);
        }
        dataView.bindUserInfo(userInfo, isSelf);
        // A certificateId of 0 hides the certificate. Otherwise it shows only when the goods item
        // exists and has a non-empty icon.
        if (userInfo.certificateId == 0) {
            binding.ivAuthenticate.setVisibility(GONE);
        } else {
            GoodsItemBean certificateItem = GoodsManager.getInstance().getGoodsType34(userInfo.certificateId);
            if (certificateItem != null && !TextUtils.isEmpty(certificateItem.goodsIoc)) {
                binding.ivAuthenticate.setVisibility(VISIBLE);
                ImageUtil.loadGifFrameAgain(binding.ivAuthenticate, UrlManager.getImageUrl(certificateItem.goodsIoc));
            } else {
                binding.ivAuthenticate.setVisibility(GONE);
            }
        }

        // Runs after the avatar defaults above, so a matching contract can swap the single avatar
        // for the pair header.
        setRelationData(userInfo);
        updateRelation(userInfo);
        refreshExtra();
    }

    /**
     * Stops the pair animation, hides it and detaches the listener. The pagListener field keeps
     * its reference.
     */
    public void stopAnimation() {
        if (binding != null) {
            PagUtils.stop(binding.cpPagView);
            binding.cpPagView.setVisibility(View.GONE);
            if (pagListener != null) {
                binding.cpPagView.removeListener(pagListener);

            }
        }
    }

    /**
     * The tab label shows a count only for more than 4 contracts. For example, 5 contracts give
     * the relationship text plus " 5", while 4 give the bare text.
     */
    public void setRelationData(UserInfo userInfo) {
        List<UserContractInfoBean> contractInfoBeans = userInfo.getContractInfoBeans();
        if (contractInfoBeans != null && contractInfoBeans.size() > 4) {
            binding.tvRelationTab.setText(GuiHelper.getAppString(R.string.text_relationship) + " " + contractInfoBeans.size());
        } else {
            binding.tvRelationTab.setText(GuiHelper.getAppString(R.string.text_relationship));
        }
        if (contractInfoBeans != null && !contractInfoBeans.isEmpty()) {
            for (UserContractInfoBean bean : contractInfoBeans) {
                // Contract types 1, 7 and 8 switch on the pair header. Each later match overwrites
                // the headers again, so the last matching contract in the list is the one shown.
                if (bean.getContractType() == 1 || bean.getContractType() == 7 || bean.getContractType() == 8) {
                    binding.llCpHeader.setVisibility(VISIBLE);
                    binding.ivUserPic.setVisibility(GONE);


                    int type = bean.getContractType();
                    // Type 7 and type 8 each load their own asset animation. Type 1 stops and
                    // hides the animation view.
                    if (type == 7) {
                        binding.cpPagView.setVisibility(View.VISIBLE);
                        PagUtils.loadAssetPag(binding.cpPagView, "user_card_za_cp.pag");

                    } else if (type == 8) {
                        binding.cpPagView.setVisibility(View.VISIBLE);
                        PagUtils.loadAssetPag(binding.cpPagView, "user_card_yd_cp.pag");
                    } else {
                        PagUtils.stop(binding.cpPagView);
                        binding.cpPagView.setVisibility(View.GONE);
                    }
                    // The previous listener is removed before a new one is added, so at most one
                    // listener from this class stays on the view across repeated setData calls.
                    if (binding.cpPagView.getVisibility() == View.VISIBLE) {
                        if (pagListener != null) {
                            binding.cpPagView.removeListener(pagListener);
                        }
                        pagListener = new PAGView.PAGViewListener() {
                            @Override
                            public void onAnimationStart(PAGView pagView) {

                            }

                            @Override
                            public void onAnimationEnd(PAGView pagView) {
                                // When the animation ends, the view is hidden and stopped, so it
                                // plays through once per load.
                                binding.cpPagView.setVisibility(View.GONE);
                                PagUtils.stop(binding.cpPagView);

                            }

                            @Override
                            public void onAnimationCancel(PAGView pagView) {

                            }

                            @Override
                            public void onAnimationRepeat(PAGView pagView) {

                            }

                            @Override
                            public void onAnimationUpdate(PAGView pagView) {

                            }


                        };
                        binding.cpPagView.addListener(pagListener);
                    } else {
                        if (pagListener != null) {
                            binding.cpPagView.removeListener(pagListener);

                        }
                    }

                    binding.ivUserHeader.setUserInfo(userInfo.getHeadPic(), userInfo.getUserState()
                            , userInfo.getHeadgearId(), ScreenUtils.dp2pxSystem(3),
                            R.mipmap.ic_pic_default_oval, userInfo.isNewUser());
                    binding.ivUserHeader.setAuthenticateIcon(userInfo.certificateId);
                    // The user's own header routes to accept's iv_user_header case, which opens
                    // this user's detail page.
                    ViewClicks.clicks(binding.ivUserHeader, this);
                    // The partner comes from the contract, and getUser() must be non-null because
                    // its fields are read directly.
                    CacheUserSimpleInfo user = bean.getUser();
                    binding.ivCpHeader.setUserInfo(user.getHeadPic(), user.getUserState(), user.getHeadgearId(),
                            ScreenUtils.dp2pxSystem(3), R.mipmap.ic_pic_default_oval, user.isNewUser());
                    binding.ivCpHeader.setAuthenticateIcon(user.getCertificateId());
                    // Tapping the partner header opens the partner's detail page, not this card
                    // user's.
                    ViewClicks.clicks(binding.ivCpHeader, new ClickConsumer<View>() {
                        @Override
                        public void accept(View view) throws Exception {
                            NewUserDetailActivity.startWithApplyType(getContext(), user.getUserId(), 0, 1);
                        }
                    });
                }
            }
        }
    }

    /**
     * Shared by setRelationData and stopAnimation so the same listener instance can be removed
     * later.
     */
    public PAGView.PAGViewListener pagListener;

    private void setupViewPager() {
        // Each call makes a new adapter over the same pages list, so the page views themselves are
        // reused.
        pagerAdapter = new ViewPagerAdapter(getContext(), pages);
        binding.viewPager.setAdapter(pagerAdapter);
        resetTabs();
        // Removing this listener before adding it keeps a single registration, however many times
        // setData runs.
        binding.viewPager.removeOnPageChangeListener(this);
        binding.viewPager.addOnPageChangeListener(this);
        pagerAdapter.notifyDataSetChanged();
        // When the pager is already on page 0, setCurrentItem(0) may not fire onPageSelected. That
        // is why the data tab is highlighted explicitly below.
        binding.viewPager.setCurrentItem(0);
        binding.tvDataTab.setTextColor(GuiHelper.getAppColor(R.color.c_ffffff));
        binding.tvDataTab.setTextSize(14);
        binding.vDataTab.setVisibility(VISIBLE);

    }

    /**
     * 设置用户昵称
     * {@link UserInfo#colorfulNameId} 是否是炫彩昵称
     *
     * @param userInfo
     */
    private void setUserName(UserInfo userInfo) {

        // The remark is looked up by the user id as a string. An empty remark means the nickname
        // is shown.
        String remark = UserRemarkManager.getInstance().getRemark(String.valueOf(userInfo.getUserId()));
        //have Glitzy name
        if (userInfo.colorfulNameId != 0) {
            binding.userNameView.setVisibility(GONE);
            binding.ivGlitzyName.setVisibility(VISIBLE);
            // A missing goods item for colorfulNameId falls back to the plain name.
            GoodsItemBean goodsType25 = GoodsManager.getInstance().getGoodsType25(userInfo.colorfulNameId);
            if (goodsType25 != null) {
                boolean isColor = false;
                // A colorful name is attempted only when goodsResourceWap is non-empty.
                if (!TextUtils.isEmpty(goodsType25.goodsResourceWap)) {
                    ColorNameInfo colorNameInfo = ColorNameInfo.Companion.create(goodsType25.goodsResourceWap);
                    String nickName = remark;
                    if (TextUtils.isEmpty(remark)) {
                        binding.tvRemarkName.setVisibility(GONE);
                        nickName = userInfo.getNickName();
                    } else {
                        binding.tvRemarkName.setVisibility(VISIBLE);
                        binding.tvRemarkName.setText(String.format(GuiHelper.getAppString(R.string.text_remark_name), userInfo.getNickName()));
                    }

                    // applyColorName reports whether the colorful name was applied. On false, the animated or
                    // plain path below takes over.
                    isColor = binding.colorNameView.applyColorName(colorNameInfo, nickName);
                    if (isColor) {
                        binding.userNameView.setVisibility(GONE);
                        binding.ivGlitzyName.setVisibility(GONE);
                        binding.colorNameView.setVisibility(VISIBLE);
                    }
                }

                if (!isColor) {
                    // The animation file is named by the MD5 of goodsResourceAnimation inside the
                    // goods directory. If it is not on disk yet, the plain name is shown instead.
                    File file = new File(PathUtils.getGoodsDir() + "/" + HashUtils.md5(goodsType25.goodsResourceAnimation));
                    String nickName = remark;
                    if (!file.exists()) {
                        setTextUserName(remark);
                    } else {
                        if (TextUtils.isEmpty(remark)) {
                            binding.tvRemarkName.setVisibility(GONE);
                            nickName = userInfo.getNickName();
                        } else {
                            binding.tvRemarkName.setVisibility(VISIBLE);
                            binding.tvRemarkName.setText(String.format(GuiHelper.getAppString(R.string.text_remark_name), userInfo.getNickName()));
                        }
                        binding.userNameView.setVisibility(GONE);
                        binding.ivGlitzyName.setVisibility(VISIBLE);
                        binding.colorNameView.setVisibility(GONE);
                        // The animated name uses the remark when one exists, and the nickname
                        // otherwise, at 14sp converted to pixels.
                        binding.ivGlitzyName.setPagText(file.getPath(), nickName, ScreenUtils.sp2px(getContext(), 14));
                    }
                }

            } else {
                setTextUserName(remark);
            }
        } else {
            setTextUserName(remark);
        }
    }

    /**
     * 设置备注昵称
     * <p>
     * 普通昵称，大V昵称
     * </p>
     *
     * @param remark
     */
    private void setTextUserName(String remark) {
        // Hides both decorated name views, so only the plain name view stays visible.
        binding.ivGlitzyName.setVisibility(GONE);
        binding.colorNameView.setVisibility(GONE);
        binding.userNameView.setVisibility(VISIBLE);
        // With a remark, the remark becomes the main name and the remark row shows the real
        // nickname through the text_remark_name format.
        if (TextUtils.isEmpty(remark)) {
            binding.tvRemarkName.setVisibility(GONE);
            binding.userNameView.setPlainName(userInfo.getNickName(), userInfo.useRedName);
        } else {
            binding.tvRemarkName.setVisibility(VISIBLE);
            binding.userNameView.setPlainName(remark, userInfo.useRedName);
            binding.tvRemarkName.setText(String.format(GuiHelper.getAppString(R.string.text_remark_name), userInfo.getNickName()));
        }
    }

    /**
     * Accept a value.
     *
     * @param v The value to accept.
     * @throws Exception Any exception.
     */
    @Override
    public void accept(View v) throws Exception {

        // Every view wired through ViewClicks with this class as consumer lands here. The switch
        // is on the view id.
        switch (v.getId()) {
            case R.id.tvAddFriend:
                // The button's current text decides the action, so setting already_apply makes
                // later taps do nothing.
                if (binding.tvAddFriend.getText().equals(GuiHelper.getAppString(R.string.chu_cp))) {
                    roomCardCallback.onAddFriend();
                } else if (binding.tvAddFriend.getText().equals(GuiHelper.getAppString(R.string.text_compound))) {
                    roomCardCallback.onCompound();
                }
                break;

            case R.id.tvChat:
            case R.id.tvChat1:
                // Chat opens with the user id turned into a string.
                ChatActivity.start(getContext(), "" + userInfo.getUserId());
                break;
            case R.id.tvIveGifts:
            case R.id.tvIveGifts1:
                // In personal mode, when the mic lookup gives 0, a toast is shown and the method
                // returns, so the card stays open and no events are posted.
                if (mode == TYPE_PERSONAL) {
                    if (LantaRenManager.getInstance().findMicIdOfUser(userInfo.getUserId()) == 0) {
                        Toaster.show(R.string.text_maixia_can_t_accept_gifts);
                        return;
                    }
                    // The card is dismissed first. Then three events are posted, the last one
                    // carrying this user as the target.
                    dismissCard();
                    EventBus.getDefault().post(new PlayListChangedEvent());
                    EventBus.getDefault().post(new PlayDescSavedEvent());
                    EventBus.getDefault().post(new UserTargetEvent(userInfo));
                } else {
                    roomCardCallback.onSendGift(userInfo);
                }
                break;
            case R.id.llDataTab:
                // Trace: tapping a different tab sets 16sp, then setCurrentItem fires
                // onPageSelected, which resets it to 14sp. Tapping the current tab fires no
                // selection, so that tab keeps 16sp.
                resetTabs();
                binding.tvDataTab.setTextColor(GuiHelper.getAppColor(R.color.c_ffffff));
                binding.tvDataTab.setTextSize(16);
                binding.vDataTab.setVisibility(VISIBLE);
                binding.viewPager.setCurrentItem(0);

                break;
            case R.id.llRelationTab:
                resetTabs();
                binding.tvRelationTab.setTextColor(GuiHelper.getAppColor(R.color.c_ffffff));
                binding.tvRelationTab.setTextSize(16);
                binding.viewLine.setVisibility(VISIBLE);
                binding.viewPager.setCurrentItem(1);
                break;
            case R.id.llLockerTab:
                resetTabs();
                binding.tvLockerTab.setTextColor(GuiHelper.getAppColor(R.color.c_ffffff));
                binding.tvLockerTab.setTextSize(16);
                binding.vLockerTab.setVisibility(VISIBLE);
                binding.viewPager.setCurrentItem(2);
                break;

            case R.id.iv_more:

                // Dismisses the card, then posts a user-select event carrying this card's user.
                dismissCard();
                EventBus.getDefault().post(new PlayDescSavedEvent());
                EventBus.getDefault().post(new UserSelectEvent(userInfo));
                break;
            case R.id.iv_user_pic:
            case R.id.iv_user_header:
                // Both the single avatar and the pair header's own side open this user's detail
                // page.
                NewUserDetailActivity.startFromRoomCard(getContext(), userInfo.getUserId(), 0, 1, true);
                break;
            // Dismisses the card, then posts the same two events as the personal gift path,
            // without the target event.
            case R.id.iv_close:
                dismissCard();
                EventBus.getDefault().post(new PlayListChangedEvent());
                EventBus.getDefault().post(new PlayDescSavedEvent());
                break;
        }
    }

    /**
     * Room mode calls cardCallback, and any other mode calls roomCardCallback. Each null check
     * means an unset callback does nothing.
     */
    private void dismissCard() {
        if (mode == TYPE_ROOM) {
            if (cardCallback != null)
                cardCallback.dismiss();
        } else {
            if (roomCardCallback != null)
                roomCardCallback.dismiss();
        }
    }

    /**
     * Supplies the concrete binding for a given parent {@link ViewGroup}.
     *
     * @param parent The parent the binding is attached to.
     * @return The view binding.
     */
    @Override
    public UserCardBinding2 createBinding(Context context, ViewGroup parent) {
        // attachToParent is true, so the inflated layout becomes a child of this FrameLayout.
        return UserCardBinding2.inflate(LayoutInflater.from(context), parent, true);
    }

    /**
     * This method will be called when a page is scrolled.
     *
     * @param position             Position index of the first page currently being displayed.
     *                             Page position+1 will be visible if positionOffset is nonzero.
     * @param positionOffset       Value from [0, 1) indicating the offset from the page at position.
     * @param positionOffsetPixels Value in pixels indicating the offset from position.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * This method will be invoked when a new page becomes selected. Animation is not
     * necessarily complete.
     *
     * @param position Position index of the new selected page.
     */
    @Override
    public void onPageSelected(int position) {
        // Both swipes and tab taps reach this method. After resetTabs, only the selected tab's
        // text and indicator are highlighted.
        resetTabs();
        switch (position) {
            case 0:
                binding.tvDataTab.setTextColor(GuiHelper.getAppColor(R.color.c_ffffff));
                binding.tvDataTab.setTextSize(14);
                binding.vDataTab.setVisibility(VISIBLE);
                break;
            case 1:
                binding.tvRelationTab.setTextColor(GuiHelper.getAppColor(R.color.c_ffffff));
                binding.tvRelationTab.setTextSize(14);
                binding.viewLine.setVisibility(VISIBLE);
                // Opening the relation page records a visit with kind 2.
                VisitTraceManager.INSTANCE.recordVisit(userInfo.getUserId(), 2);
                break;
            case 2:
                binding.tvLockerTab.setTextColor(GuiHelper.getAppColor(R.color.c_ffffff));
                binding.tvLockerTab.setTextSize(14);
                binding.vLockerTab.setVisibility(VISIBLE);
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Restores all three tabs to c_9092a5 at 14sp with invisible indicators. INVISIBLE keeps the
     * tab layout from shifting.
     */
    public final void resetTabs() {
        binding.tvDataTab.setTextColor(GuiHelper.getAppColor(R.color.c_9092a5));
        binding.tvDataTab.setTextSize(14);
        binding.vDataTab.setVisibility(INVISIBLE);

        binding.tvRelationTab.setTextColor(GuiHelper.getAppColor(R.color.c_9092a5));
        binding.tvRelationTab.setTextSize(14);
        binding.viewLine.setVisibility(INVISIBLE);

        binding.tvLockerTab.setTextColor(GuiHelper.getAppColor(R.color.c_9092a5));
        binding.tvLockerTab.setTextSize(14);
        binding.vLockerTab.setVisibility(INVISIBLE);
    }

    /**
     * Forwards game data straight to the data page, which must already exist from initView.
     */
    public void showGameData(GameDataBean bean, Boolean isReg, int pos) {
        dataView.bindGameData(bean, isReg, pos);
    }

    /**
     * Hides and stops the pair animation but keeps its listener attached, unlike stopAnimation.
     */
    public void hideAnimation() {
        binding.cpPagView.setVisibility(View.GONE);
        PagUtils.stop(binding.cpPagView);
    }

    /**
     * Opens the locker gift dialog for the gift with this id, to send one to the card's user. The
     * notice type names the wall the gift was picked on and fromCollection the collection page;
     * both open the same dialog. It is posted so it opens over the card once the card is shown.
     */
    public void showGiftDialog(int goodsNoticeType, int goodsId, boolean fromCollection) {
        // An unknown goods id shows data_error and opens no dialog.
        GoodsItemBean goods = GoodsManager.getInstance().getGoodsDeprecated(goodsId);
        if (goods == null) {
            Toaster.show(R.string.data_error);
            return;
        }
        LockerGiftWall gift = new LockerGiftWall();
        gift.goodsId = goodsId;
        // The same id fills both goodsId and sendGoodsId, and the name, icon, type and worth come
        // from the looked-up goods item.
        gift.sendGoodsId = goodsId;
        gift.sendGoodsName = goods.getGoodsName();
        gift.sendGoodsIoc = goods.getGoodsIoc();
        gift.sendGoodsType = goods.getGoodsType();
        gift.sendGoodsWorth = goods.getGoodsWorth();
        post(() -> extraView.showGiftDialog(gift));
    }
}
