/*
 * Runs the chat list of a room screen: the message list held by RoomMessageManager is shown in a
 * RecyclerView, and each message type picks its own row holder. EventBus events posted elsewhere
 * tell this fragment to insert, refresh or rebuild rows, and then it either scrolls to the newest
 * row or shows a new-message tip. The fragment is also the view for three presenters taken from
 * the host activity and for one InviteController it creates, and it turns their results into
 * dialogs, toasts and row-state changes. onContentReady must run first: it wires the list, the
 * presenters and the event bus, and it sets up a previous-room shortcut that slides out after a
 * 30-second countdown. Pending contract draws are shown as countdown confirm dialogs at start and
 * again on each refresh event.
 */
package lantaren.panel;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.bussinessModel.api.bean.InviteMxResultBean;
import com.brarito.guigui.bussinessModel.api.bean.UserContractInfoBean;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.common.bean.RoomRollUpdateItem;
import com.brarito.guigui.common.views.AppAnimView;
import com.brarito.guigui.common.views.ColorNameView;
import com.brarito.guigui.common.views.DynamicSizePagView;
import com.brarito.guigui.common.views.VipLevelView;
import com.brarito.guigui.common.views.WealthAndCharmView;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.login.bean.UserLevelBean;
import com.telvavan.yindui.main.activity.BigImageActivity;
import com.brarito.guigui.main.bean.ColorNameInfo;
import com.brarito.guigui.userCenter.view.TryLinearLayoutManager;
import com.brarito.guigui.userCenter.view.UserNameView;
import com.brarito.guigui.userCenter.view.UserPicView;
import com.brarito.guigui.userCenter.view.chatbubble.ChatBubbleView;
import com.brarito.guigui.lantaren.activity.RoomActivity;
import com.brarito.guigui.lantaren.activity.RoomLuckDrawPannelActivity;
import com.brarito.guigui.lantaren.bean.EmojInfo;
import com.brarito.guigui.lantaren.bean.RoomInfo;
import com.brarito.guigui.lantaren.bean.RoomMessage;
import com.brarito.guigui.lantaren.view.CircleProgressView;
import com.brarito.guigui.lantaren.view.MicAnimPlayView;
import com.hjq.toast.Toaster;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import account.AccountManager;
import app.base.slice.BaseSlice;
import app.binding.RollGoodsItemBinding;
import app.binding.SliceRoomChatBinding;
import app.charm.CharmLevelInfo;
import app.constants.ItemBinder;
import app.event.CopySuccessEvent;
import app.event.UserDataEvent;
import app.event.UserInfoResultEvent;
import app.event2.ContractRefreshEvent;
import app.event2.MessageUpdateEvent;
import app.event2.MessageStatusEvent;
import app.event2.MessageListChangedEvent;
import app.event2.TextEvent;
import app.event2.ValueEvent;
import app.event3.LuckyManager;
import app.gift2.ContractManager;
import app.gift2.EmojManager;
import gift.FaceResourceCache;
import app.gift2.GoodsManager;
import app.gift2.InviteIconManager;
import app.gift2.RoomManagerStore;
import app.gift2.RoomMessageManager;
import app.gift2.LantaRenManager;
import app.room.RoomHistoryCache;
import app.image2.UrlManager;
import app.level.LevelCache;
import app.level.LevelUtils;
import app.levelcard.LevelCardInfo;
import app.mvp3.BasePresenter;
import app.pager.BindingViewHolder;
import app.session.UserSession;
import app.stats.CallTracker;
import luckdraw.LuckDrawTracker;
import jump.JumpContext;
import app.textspan.DrawableCenterSpan;
import app.textspan.ViewSpan;
import app.util.FragmentLauncher;
import app.util.GoodsHelper;
import app.util.GuiHelper;
import app.util.HashUtils;
import app.util.ImageUtil;
import app.util.Logger;
import app.util.PathUtils;
import app.util.RoomJoinMessages;
import app.util.RouteHelper;
import app.util.SafeTypeParser;
import app.util.ScreenUtils;
import app.util.ViewClicks;
import wealth.ResourceItem;
import chat.message2.CommandMessage;
import chat.message2.GoodsDrawMessage;
import dialog.ConfirmDialog;
import io.reactivex.functions.Consumer;
import level.LevelData;
import ui.dialog.ContractDialog;
import ui.dialog.CountdownConfirmDialog;
import contract.FollowCallbacks;
import lantaren.contract.InviteContract;
import contract.MuteGuard;
import contract.RoomUserContract;
import lantaren.presenter.FollowGuidePresenter;
import lantaren.presenter.InviteController;
import lantaren.presenter.RoomModePresenter;
import lantaren.presenter.RoomUserPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Besides the presenter view interfaces, the fragment implements Consumer<View> so that it is
 * itself the click target for the new-message tip and the previous-room layout; accept tells them
 * apart by view id.
 */
public class RoomChatFragment extends BaseSlice<RoomActivity, SliceRoomChatBinding>
        implements MuteGuard.MuteGuardListener,
        RoomUserContract.RoomUserView,
        FollowCallbacks.FollowView,
        InviteContract.InviteView,
        Consumer<View> {

    /**
     * Countdown length in milliseconds handed to countDownView in onContentReady; 30000 ms is 30
     * seconds, after which the timeout callback slides the previous-room layout out.
     */
    public static final int COUNTDOWN_MILLIS = 30000;

    public MessageAdapter adapter;
    /**
     * The list returned by RoomMessageManager.getMessages(); adapter positions index straight into
     * it, and the MessageUpdateEvent handler relies on a new message already being the last
     * element when that event arrives.
     */
    public List<RoomMessage> messages;
    /**
     * Set in onContentReady from the activity's injected RoomModePresenter and detached in
     * onDestroy.
     */
    public MuteGuard.MuteGuardApi mxPresenter;
    /**
     * Room user presenter from the activity; setMicState and FirstJoinHolder call it, and
     * onDestroy detaches it.
     */
    public RoomUserContract.RoomUserPresenterApi micPresenter;
    /**
     * Follow presenter from the activity; the two follow row holders call followUser on it.
     */
    public FollowCallbacks.FollowPresenter followPresenter;
    /**
     * Built directly in onContentReady before showContractDialogs runs, because the contract
     * dialog listeners and MxLoginHolder call it.
     */
    public InviteContract.InvitePresenter invitePresenter;
    public lantaren.popup.ContractDialog sendPresenter;
    /**
     * Created lazily by the first MxLoginHolder bind and then shared by every such row; onDestroy
     * drops it.
     */
    public Html.ImageGetter imageGetter;
    /**
     * Created on first use in openUserSettings and reused afterwards; a MessageStatusEvent
     * dismisses it while it is showing.
     */
    public ContractDialog giftDialog;

    /**
     * Resources come from the host activity, so the holders that call this need the fragment
     * attached to an activity.
     */
    private Resources getResourcesCompat() {
        return getActivity().getResources();
    }

    /**
     * attachToRoot is false, so the inflated binding is returned without being added to the parent
     * here.
     */
    @Override
    public SliceRoomChatBinding createBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        return SliceRoomChatBinding.inflate(layoutInflater, viewGroup, false);
    }

    /**
     * Takes the pending contract draw messages from RoomMessageManager and opens one countdown
     * dialog per message. Confirm sends the invite for that draw; cancel opens a second dialog
     * asking to confirm the refusal, and confirming there sends cancelInvite and closes both
     * dialogs. Runs from onContentReady and on each ContractRefreshEvent.
     */
    public final void showContractDialogs() {
        List<GoodsDrawMessage> contracts = RoomMessageManager.getInstance().takePendingContracts();

        // All goods ids are collected first so the goods are fetched in one getGoodsMap call
        // instead of one lookup per message.
        List<Integer> ids = new ArrayList<>();
        for (GoodsDrawMessage msg : contracts) {
            ids.add(msg.goodsId);
        }
        HashMap<Integer, GoodsItemBean> goods = GoodsManager.getInstance().getGoodsMap(ids);

        for (GoodsDrawMessage msg : contracts) {
            // The goods item for this draw is read from the batched map by the message's goods id.
            GoodsItemBean item = goods.get(msg.goodsId);

            //弹窗
            CountdownConfirmDialog contractDialog = new CountdownConfirmDialog(getActivity());
            // The cancel button is enabled because it starts the refusal flow below rather than
            // simply closing.
            contractDialog.enableCancel();
            // 头像
            UserPicView headView = contractDialog.getAvatarView();
            // The avatar and nickname shown belong to the message's first user, and the same user
            // is passed to sendInvite or cancelInvite.
            UserInfo userInfo = msg.getFirstUser();
            headView.setUserPicWithSex(userInfo.getHeadPic(), userInfo.getUserState(), userInfo.getHeadgearId(), userInfo.getSex(), userInfo.isNewUser());
            //文字
            String contractNickForamt = GuiHelper.getAppString(R.string.establish_contract);
            // When the current contract list already has an entry for this user, the replace
            // string is used with three arguments (nickname, goods name of the existing contract,
            // new goods name); otherwise the plain string gets two (nickname, new goods name).
            if (ContractManager.getInstance().getContractByUserId(userInfo.getUserId()) != null) {
                contractNickForamt = GuiHelper.getAppString(R.string.establish_contractr_replace);
                UserContractInfoBean mContractInfoBean = ContractManager.getInstance().getContractByUserId(userInfo.getUserId());
                String content = String.format(contractNickForamt, msg.getFirstUser().getNickName(), mContractInfoBean.getContractInfo().getGoodsName(), item.getGoodsName());
                contractDialog.getConfirmTextView().setText(content);
            } else {
                contractDialog.getConfirmTextView().setText(String.format(contractNickForamt, msg.getFirstUser().getNickName(), item.getGoodsName()));
            }
            //点击事件
            contractDialog.setConfirmListener(new CountdownConfirmDialog.ConfirmListener() {
                @Override
                public void onConfirm() {
                    //同意契约
                    invitePresenter.sendInvite(msg.getFirstUser(), msg.drawKey);
                    contractDialog.dismiss();
                }
            }).setCancelListener(new CountdownConfirmDialog.CancelListener() {
                @Override
                public void onCancel() {
                    //确认拒绝契约
                    CountdownConfirmDialog dialog = new CountdownConfirmDialog(getActivity());
                    dialog.getAvatarView().setVisibility(View.GONE);
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) dialog.getConfirmTextView().getLayoutParams();
                    // The avatar is hidden, so the text is moved down: the top margin is 53 dp
                    // converted to pixels and the bottom margin is 45 passed as pixels.
                    params.setMargins(0, ScreenUtils.dp2pxSystem(53.0F), 0, 45);
                    dialog.setContentText(GuiHelper.getAppString(R.string.refuse_contract_content));
                    dialog.setCancelText(GuiHelper.getAppString(R.string.think_again));
                    dialog.setConfirmText(GuiHelper.getAppString(R.string.refuse_again));
                    dialog.setCancelListener(new CountdownConfirmDialog.CancelListener() {
                        @Override
                        public void onCancel() {
                            // Think-again closes only this confirmation; the original contract
                            // dialog is still showing.
                            dialog.dismiss();
                        }
                    }).setConfirmListener(new CountdownConfirmDialog.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            //确定拒绝
                            invitePresenter.cancelInvite(msg.getFirstUser(), msg.drawKey);
                            contractDialog.dismiss();
                            dialog.dismiss();
                        }
                    }).show();
                }
            });

            // Each pending message gets its own dialog, so several draws open several dialogs at
            // once.
            contractDialog.show();
        }
    }

    /**
     * The three injected presenters are cast to BasePresenter because only that type exposes
     * detachView; each is detached only when it was set in onContentReady.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (sendPresenter != null) {
            sendPresenter = null;
        }
        imageGetter = null;
        if (mxPresenter != null) {
            ((BasePresenter) mxPresenter).detachView(this);
        }
        if (micPresenter != null) {
            ((BasePresenter) micPresenter).detachView(this);
        }
        if (followPresenter != null) {
            ((BasePresenter) followPresenter).detachView(this);
        }
    }

    @Override
    public void onMessageSwitchFailed() {
    }

    @Override
    public void closeRoom() {
    }

    @Override
    public void showUserDetail(UserInfo userInfo) {
    }

    /**
     * Result of querying an invite from an MxLoginHolder row at the given adapter position. The
     * size check covers a list that shrank after the click. grabbingType 1 moves the row to
     * MX_TYPE_2 (button hidden); any other value moves it to MX_TYPE_3 with a failure icon and,
     * when roomId is non-zero, adds an invite message for that room. notifyItemChanged then
     * rebinds the row in its new state.
     */
    @Override
    public void onInviteMxResult(InviteMxResultBean bean, UserInfo userInfo, int position) {
        if (messages.size() <= position) {
            return;
        }
        RoomMessage message = messages.get(position);
        if (bean.grabbingType == 1) {
            message.setType(MxLoginHolder.MX_TYPE_2);
        } else {
            message.setType(MxLoginHolder.MX_TYPE_3);
            //失败设置icon
            message.setMxIconResource(InviteIconManager.getInstance().pickInviteFailedIcon());
            if (bean.roomId != 0) {
                RoomMessageManager.getInstance().addInviteMessage(bean.roomId, userInfo.getNickName(), userInfo.isUseRedName());
            }
        }
        adapter.notifyItemChanged(position);
    }

    /**
     * Codes 130003 and 130004 each map to their own contract-limit string; any other code goes to
     * the generic request-failed toast.
     */
    @Override
    public void showAgreeFailed(int errorCode) {
        switch (errorCode) {
            case 130003:
                Toaster.show(R.string.text_contract_limit);
                break;
            case 130004:
                Toaster.show(R.string.text_contract_limit_opposite);
                break;
            default:
                GuiHelper.showRequestFailedToast(errorCode);
                break;
        }
    }

    /**
     * One dialog instance is reused for every command message; bindRequest reloads it with the new
     * message before each show.
     */
    @Override
    public void openUserSettings(CommandMessage commandMessage) {
        if (giftDialog == null) {
            giftDialog = new ContractDialog(getActivity());
        }
        giftDialog.bindRequest(commandMessage);
        giftDialog.show();
    }

    /**
     * The dialog cannot be closed by touching outside, so one of its two buttons must be used.
     * Both quit the current room; confirm then marks the jump as ROOM_TO_ROOM and rejoins the
     * given room id with the new room type.
     */
    @Override
    public void onModeChanged(int roomId, int roomType) {
        ConfirmDialog confirmDialog = new ConfirmDialog(getActivity());
        confirmDialog.setMessageText(R.string.text_room_type_changed);
        confirmDialog.setConfirmListener(dialog -> {
            LantaRenManager.getInstance().quitRoom();
            JumpContext.source = JumpContext.JumpSource.ROOM_TO_ROOM;
            RouteHelper.joinRoomWithFlags(getActivity(), roomId, roomType, "", "", false, true);
        });
        confirmDialog.setCancelListener(dialog -> {
            LantaRenManager.getInstance().quitRoom();
        });
        confirmDialog.setCanceledOnTouchOutside(false);
        confirmDialog.show();
    }

    /**
     * Handles an invitation to a mic seat. Accepting marks the invite active and asks for
     * RECORD_AUDIO through FragmentLauncher; in its listener the onFailure path records a false
     * result and declines, while the onCancel path records a true result and requests seat micId.
     * Declining from the dialog marks the invite inactive and declines through micPresenter.
     */
    @Override
    public void setMicState(int micId) {
        CallTracker.INSTANCE.trackEvent(CallTracker.Event.MIC_INVITE);
        new ConfirmDialog(getActivity())
                .setMessageText(R.string.text_confirm_invite)
                .setConfirmText(R.string.text_accept)
                .setCancelText(R.string.text_cancel)
                .setConfirmListener(dialog -> {
                    CallTracker.INSTANCE.setMicInviteActive(true);
                    FragmentLauncher.Builder.newBuilder(getActivity())
                            .setPermissions("android.permission.RECORD_AUDIO")
                            .build()
                            .launchFragment(new FragmentLauncher.SimpleResultListener() {
                                @Override
                                public void onFailure(Throwable cause) {
                                    CallTracker.INSTANCE.setMicInviteResult(false);
                                    // The invite is declined through the presenter so the room
                                    // learns the seat was not taken.
                                    micPresenter.declineMicInvite();
                                }

                                @Override
                                public void onCancel() {
                                    CallTracker.INSTANCE.setMicInviteResult(true);
                                    //发送拿位请求给服务器
                                    LantaRenManager.getInstance()
                                            .requestTakeMic(micId, new LantaRenManager.MicOperateCallback() {
                                                @Override
                                                public void onSuccess(int index) {
                                                }

                                                @Override
                                                public void onFailure(int errCode, Object data) {
                                                    // Each listed error code has its own toast string;
                                                    // 40074 instead opens the ban dialog, passing the
                                                    // callback data converted to a long, and any
                                                    // unlisted code uses the generic failure toast.
                                                    if (errCode == 40029) {
                                                        Toaster.show(R.string.text_mics_is_full);
                                                    } else if (errCode == 40034) {
                                                        Toaster.show(R.string.text_mics_need_review);
                                                    } else if (errCode == 40017) {
                                                        Toaster.show(R.string.text_mic_been_occupied);
                                                    } else if (errCode == 40016) {
                                                        Toaster.show(R.string.no_mic_can_use_tip);
                                                    } else if (errCode == 40012) {
                                                        Toaster.show(R.string.text_ban_mic_by_manager);
                                                    } else if (errCode == 40074) {
                                                        // 麦位被限制使用
                                                        GoodsHelper.showBanMicDialog(getActivity(), SafeTypeParser.INSTANCE.toLong(data));
                                                    } else {
                                                        GuiHelper.showRequestFailedToast(errCode);
                                                    }
                                                }
                                            });
                                }
                            });
                })
                .setCancelListener(dialog -> {
                    // Turning the invite down also records it as inactive before declining through
                    // the presenter.
                    CallTracker.INSTANCE.setMicInviteActive(false);
                    micPresenter.declineMicInvite();
                })
                .show();
    }

    @Override
    public void onMicLeft() {
    }

    @Override
    public void onJoinedMic() {
    }

    @Override
    public void onMessageOpened() {
    }

    @Override
    public void onMessageClosed() {
    }

    @Override
    public void showJoinMicError() {
    }

    @Override
    public void onMuted() {
    }

    @Override
    public void displayGuide(UserInfo userInfo) {
    }

    @Override
    public void setRoomName(String name) {
    }

    public void onUserSelected(UserInfo userInfo) {
    }

    @Override
    public void onMuteFailed() {
    }

    @Override
    public void onRoomInfoLoaded() {
    }

    @Override
    public void showLoadRoomError() {
    }

    @Override
    public void onFollowed() {
    }

    @Override
    public void onUnfollowed() {
    }

    public void onViewRefreshed() {
    }

    @Override
    public void showMicError(int value) {
    }

    @Override
    public void showFollowError(int value) {
    }

    @Override
    public void showUnfollowError(int value) {
    }

    /**
     * Refusal failures have no special codes and always use the generic failure toast.
     */
    @Override
    public void showRefuseFailed(int errorCode) {
        GuiHelper.showRequestFailedToast(errorCode);
    }

    @Override
    public void showAgreeSuccess() {
    }

    @Override
    public void showRefuseSuccess() {
    }

    /**
     * Only error 20232 changes the row: like a failed result in onInviteMxResult it becomes
     * MX_TYPE_3 with a failure icon, after the same bounds check; every other code only shows a
     * toast and leaves the row clickable.
     */
    @Override
    public void onMxResultError(int errorCode, int position) {
        if (errorCode != 20232) {
            GuiHelper.showRequestFailedToast(errorCode);
        } else {
            if (messages.size() <= position) {
                return;
            }
            RoomMessage message = messages.get(position);
            message.setType(MxLoginHolder.MX_TYPE_3);
            //失败设置icon
            message.setMxIconResource(InviteIconManager.getInstance().pickInviteFailedIcon());
            adapter.notifyItemChanged(position);
        }
    }

    /**
     * Click dispatcher for views passed to ViewClicks with this fragment. The previous-room layout
     * goes back through RoomHistoryCache; the new-message tip jumps to the last row and hides
     * itself; clicks on any other view id do nothing.
     */
    @Override
    public void accept(View view) throws Exception {
        int id = view.getId();
        if (id != R.id.ll_back_last_room) {
            if (id == R.id.ll_new_message_tip) {
                binding.messageList.scrollToPosition(adapter.getItemCount() - 1);
                binding.newMessageTip.setVisibility(View.GONE);
            }
        } else {
            RoomHistoryCache.instance.goBack();
        }
    }

    /**
     * Order matters here: messages is fetched before the adapter so getItemCount works,
     * invitePresenter is created before showContractDialogs because the dialogs call it, and the
     * event bus is registered only after the adapter exists so the handlers can notify it.
     */
    @Override
    public void onContentReady() {
        messages = RoomMessageManager.getInstance().getMessages();

        TryLinearLayoutManager layoutManager = new TryLinearLayoutManager(getActivity());
        binding.messageList.setLayoutManager(layoutManager);

        // A pool size of 0 for view type 3 (PicMessageHolder in the adapter) means those holders
        // are not kept for reuse once they scroll off.
        binding.messageList.getRecycledViewPool().setMaxRecycledViews(3, 0);

        // With no item animator, inserted and changed rows appear at once without animation.
        binding.messageList.setItemAnimator(null);
        adapter = new MessageAdapter();
        binding.messageList.setAdapter(adapter);
        // Adds a 4 dp gap above every row except the first.
        binding.messageList.addItemDecoration(new SpaceItemDecoration(ScreenUtils.dp2pxSystem(4.0F)));

        mxPresenter = (MuteGuard.MuteGuardApi) getActivity().obtainInjected(RoomModePresenter.class, this);
        micPresenter = (RoomUserContract.RoomUserPresenterApi) getActivity().obtainInjected(RoomUserPresenter.class, this);
        followPresenter = (FollowCallbacks.FollowPresenter) getActivity().obtainInjected(FollowGuidePresenter.class, this);

        // Opens on the newest message, the last position of the list.
        binding.messageList.scrollToPosition(adapter.getItemCount() - 1);

        // Hides the new-message tip once the user scrolls down to the end. Upward scrolls (dy < 0)
        // are ignored, and the check only runs while the tip is visible; canScrollVertically(1)
        // being false means no more content below.
        binding.messageList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (dy < 0) {
                    return;
                }

                if (binding.newMessageTip.getVisibility() != View.VISIBLE) {
                    return;
                }
                if (!binding.messageList.canScrollVertically(1)) {
                    // INVISIBLE here keeps the tip's space, whereas accept uses GONE;
                    // scrollToBottomOrShowTip sets it VISIBLE again in both cases.
                    binding.newMessageTip.setVisibility(View.INVISIBLE);
                }
            }
        });
        ViewClicks.clicks(binding.newMessageTip, this);

        invitePresenter = new InviteController(this);
        showContractDialogs();
        registerEventBus();

        // 展示上一次房间
        RoomHistoryCache historyHandler = RoomHistoryCache.instance;
        // When the history cache says there is a room to return to, its picture is loaded (size
        // 200, rounded placeholder), the layout is routed to accept, the slide-in is posted, and a
        // 30-second countdown slides it out on timeout. Otherwise the layout is hidden for good.
        if (historyHandler.needsRejoin()) {
            Logger.logInfo(historyHandler.getTag(), "存在上一个房间");
            ImageUtil.loadWithRadius(binding.previousRoomPic, UrlManager.buildImageUrl(historyHandler.getCachedRoomPic(), 200), R.mipmap.ic_pic_default_oval);
            ViewClicks.clicks(binding.previousRoomLayout, this);
            // Posting defers showPreviousAnim until after the pending layout pass, so getWidth()
            // used there for the translation returns the measured width instead of 0.
            binding.previousRoomLayout.post(new Runnable() {
                @Override
                public void run() {
                    showPreviousAnim();
                }
            });
            binding.countDownView.setCallback(new CircleProgressView.TimeoutCallback() {
                @Override
                public void onTimeout() {
                    // The countdown is stopped before hiding so the timeout does not fire a second
                    // time while the layout slides away.
                    binding.countDownView.stopCountDown();
                    hidePreviousAnim();
                }
            });
            binding.countDownView.setCountDown(COUNTDOWN_MILLIS);
        } else {
            Logger.logInfo(historyHandler.getTag(), "没有上一个房间");
            binding.previousRoomLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Slides the previous-room layout by its own width over 200 ms. It is made visible at the
     * start but stays unclickable until the end, so taps during the slide are ignored. Separately,
     * 1200 ms (600 * 2) after the call the previous-room icon is hidden.
     */
    public final void showPreviousAnim() {
        binding.previousRoomLayout.animate().translationX(binding.previousRoomLayout.getWidth())
                .setDuration(200).withStartAction(new Runnable() {
                    @Override
                    public void run() {
                        Log.d("playPreviousAnim", "开始");
                        binding.previousRoomLayout.setVisibility(View.VISIBLE);
                        binding.previousRoomLayout.setClickable(false);
                    }
                }).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        Log.d("playPreviousAnim", "结束");
                        binding.previousRoomLayout.setClickable(true);
                    }
                }).start();

        //延时执行缩放动画
        binding.previousRoomLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                Logger.logInfo(RoomHistoryCache.instance.getTag(), "执行缩放动画");
                binding.previousRoomIcon.setVisibility(View.GONE);
            }
        }, 600 * 2);
    }

    /**
     * Reverse of showPreviousAnim: slides by minus its width over 200 ms, blocks clicks from the
     * start and sets GONE when done, so the hidden layout takes no space.
     */
    public final void hidePreviousAnim() {
        binding.previousRoomLayout.animate().translationX(-binding.previousRoomLayout.getWidth())
                .setDuration(200).withStartAction(new Runnable() {
                    @Override
                    public void run() {
                        Log.d("playPreviousAnim1", "开始");
                        binding.previousRoomLayout.setClickable(false);
                    }
                }).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        Log.d("playPreviousAnim1", "结束");
                        binding.previousRoomLayout.setVisibility(View.GONE);
                    }
                }).start();
    }

    /**
     * Called after rows are added or rebuilt. When the list can still scroll down and isAtBottom
     * is false, the user is reading older rows, so only the tip is shown; otherwise the list jumps
     * to the last row.
     */
    public final void scrollToBottomOrShowTip() {
        if (binding.messageList.canScrollVertically(1) &&
                !isAtBottom(binding.messageList)) {
            binding.newMessageTip.setVisibility(View.VISIBLE);
        } else {
            binding.messageList.scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    /**
     * Bottom test with one row of slack. With no layout manager it returns true. Otherwise at
     * least one child must be laid out, the last visible position must be at least itemCount - 2,
     * and the list must be idle. Example: 50 items, last visible 48 gives 48 >= 48, true; last
     * visible 47 is false; any fling or drag also gives false.
     */
    private boolean isAtBottom(RecyclerView recyclerView) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return true;
        }
        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
        int visibleChildCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        int scrollState = recyclerView.getScrollState();

        return visibleChildCount > 0
                && lastVisibleItem >= totalItemCount - 1 - 1
                && scrollState == RecyclerView.SCROLL_STATE_IDLE;
    }

    /**
     * Maps each message's type to a row holder. The view type is the message type itself, so
     * RecyclerView only reuses holders between messages of the same type.
     */
    public class MessageAdapter extends RecyclerView.Adapter<BaseMessageHolder> {
        @Override
        public int getItemViewType(int position) {
            return messages.get(position).getMessageType();
        }

        @NonNull
        @Override
        public BaseMessageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Some holders serve several types and branch on the type themselves: 3 and 15 share
            // PicMessageHolder, 21 to 23 FollowPromotionHolder, 46 and 47 BoxGoodsHolder, 54 and
            // 55 ShopObtainHolder. GiftAnnounceHolder gets announceType 0 for 9, 1 for 18, 2 for
            // 19 and 3 for 39. Types 25, 40, 44 and any value outside 0 to 56 fall to
            // UnsupportedHolder.
            switch (viewType) {
                case 0:
                    return new RoomDescHolder(parent);
                case 1:
                    return new ChatBubbleHolder(parent);
                case 2:
                    return new EmojiMessageHolder(parent);
                case 3:
                case 15:
                    return new PicMessageHolder(parent);
                case 4:
                    return new LockRoomHolder(parent);
                case 5:
                    return new FollowMessageHolder(parent);
                case 6:
                    return new GiftHolder(parent);
                case 7:
                    return new FirstJoinHolder(parent);
                case 8:
                    return new RoomAnnounceHolder(parent);
                case 9:
                    return new GiftAnnounceHolder(parent);
                case 10:
                    return new CloseChatHolder(parent);
                case 11:
                    return new OpenChatHolder(parent);
                case 12:
                    return new OpenTopicCardHolder(parent);
                case 13:
                    return new RefuseOpHolder(parent);
                case 14:
                    return new GiftAllMicsHolder(parent);
                case 16:
                    return new UnlockRoomHolder(parent);
                case 17:
                    return new RoomLockedHolder(parent);
                case 18:
                    return new GiftAnnounceHolder(parent, 1);
                case 19:
                    return new GiftAnnounceHolder(parent, 2);
                case 20:
                    return new ChatAnnounceHolder(parent);
                case 21:
                case 22:
                case 23:
                    return new FollowPromotionHolder(parent);
                case 24:
                    return new FollowButtonHolder(parent);
                case 26:
                    return new VoiceChangeOnHolder(parent);
                case 27:
                    return new VoiceChangeDisabledHolder(parent);
                case 28:
                    return new ReverbOnHolder(parent);
                case 29:
                    return new ReverbDisabledHolder(parent);
                case 30:
                    return new LuckMaxHolder(parent);
                case 31:
                    return new LuckBagHolder(parent);
                case 32:
                    return new LuckBagAnnounceHolder(parent);
                case 33:
                    return new JoinRoomTipsHolder(parent);
                case 34:
                    return new NobilityUpgradeHolder(parent);
                case 35:
                    return new NobilityReminderHolder(parent);
                case 36:
                    return new WealthLevelHolder(parent);
                case 37:
                    return new CharmLevelHolder(parent);
                case 38:
                    return new GraffitiGiftHolder(parent);
                case 39:
                    return new GiftAnnounceHolder(parent, 3);
                case 41:
                    return new MxLoginHolder(parent);
                case 42:
                    return new EmptyAnnounceHolder(parent);
                case 43:
                    return new ContractHolder(parent);
                case 45:
                    return new RollUpdateHolder(parent);
                case 46:
                case 47:
                    return new BoxGoodsHolder(parent);
                case 48:
                    return new AchievementHolder(parent);
                case 49:
                    return new VipPromotionHolder(parent);
                case 50:
                    return new CollectLevelHolder(parent);
                case 51:
                    return new CollectCardHolder(parent);
                case 52:
                    return new ShopGoodsAnnounceHolder(parent);
                case 53:
                    return new ReceiverAnnounceHolder(parent);
                case 54:
                case 55:
                    return new ShopObtainHolder(parent);
                case 56:
                    return new CongratsHolder(parent);
                default:
                    return new UnsupportedHolder(parent);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull BaseMessageHolder holder, int position) {
            // Each holder reads the message at this position from the shared list.
            holder.bind(messages.get(position));
        }

        @Override
        public int getItemCount() {
            // The count is read live from the shared list, so any change to that list has to be
            // followed by one of the notify calls in the event handlers.
            return messages.size();
        }
    }

    /**
     * Assumes exactly one message was appended at the end of the list, so only the last position
     * is notified. An IndexOutOfBoundsException from the notify or scroll is caught and ignored,
     * leaving the list as it was.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final MessageUpdateEvent event) {
        // 刷新消息
        try {
            adapter.notifyItemInserted(messages.size() - 1);
            scrollToBottomOrShowTip();
        } catch (IndexOutOfBoundsException e) {

        }
    }

    /**
     * Opens dialogs for whatever contract draws are pending at the moment of the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final ContractRefreshEvent event) {
        // 刷新契约
        showContractDialogs();
    }

    /**
     * event.value is taken as an adapter position, and only that row is rebound; an out-of-range
     * position is caught and ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final ValueEvent event) {
        // 刷新单条消息
        try {
            adapter.notifyItemChanged(event.value);
        } catch (IndexOutOfBoundsException e) {

        }
    }

    /**
     * Each text event adds one line to the log view, with a newline appended after the text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final TextEvent event) {
        /**
         *  刷新显示log
         */
        binding.logView.append(event.text + "\n");

    }

    /**
     * A status event only closes the command dialog if it is open; nothing else changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final MessageStatusEvent event) {
        if (giftDialog != null && giftDialog.isShowing()) {
            giftDialog.dismiss();
        }
    }

    /**
     * The list changed in an unknown way, so every row is rebound before the scroll-or-tip check
     * runs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final MessageListChangedEvent event) {
        try {
            adapter.notifyDataSetChanged();
            scrollToBottomOrShowTip();
        } catch (IndexOutOfBoundsException e) {

        }
    }

    /**
     * Common base of every row holder here; the adapter only calls bind, so each subclass must set
     * all of its views from the message it receives.
     */
    public abstract class BaseMessageHolder extends RecyclerView.ViewHolder {
        public BaseMessageHolder(@NonNull View itemView) {
            super(itemView);
        }

        public abstract void bind(RoomMessage message);
    }

    /**
     * Image row. Type 3 treats the content as an image path, loads it through UrlManager and opens
     * the full-size image from the clicked view. Type 15 parses the content as a drawable resource
     * id, and non-numeric content makes Integer.valueOf throw NumberFormatException.
     */
    public class PicMessageHolder extends UserMessageHolder {
        public ImageView picImage;

        public PicMessageHolder(@NonNull ViewGroup parent) {
            super(getActivity().getLayoutInflater().inflate(R.layout.item_room_message_pic, parent, false));
            picImage = itemView.findViewById(R.id.id_iv_pic);
        }

        @Override
        public void bind(final RoomMessage message) {
            super.bind(message);
            if (message.getMessageType() == 3) {
                ImageUtil.loadWithContextAndSize(getActivity(), picImage, UrlManager.getImageUrl(message.getContent()), R.mipmap.ic_default_send_pic);
                ViewClicks.clicks(picImage, new Consumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        BigImageActivity.startWithUrl(getActivity(), picImage, message.getContent());
                    }
                });
            } else if (message.getMessageType() == 15) {
                picImage.setImageResource(Integer.valueOf(message.getContent()));
                // Resource images get no click action.
                picImage.setOnClickListener(null);
            }
        }
    }

    /**
     * Text chat row whose bubble is drawn by ChatBubbleView from the whole message; the sender
     * header comes from UserMessageHolder.
     */
    public class ChatBubbleHolder extends UserMessageHolder {

        public ChatBubbleView chatBubble;

        public ChatBubbleHolder(@NonNull ViewGroup parent) {
            super(getActivity().getLayoutInflater().inflate(R.layout.item_room_message_chat, parent, false));
            chatBubble = itemView.findViewById(R.id.tv_message);
        }

        @Override
        public void bind(final RoomMessage message) {
            super.bind(message);
            chatBubble.setData(message);

            TextView tvMessage = chatBubble.findViewById(R.id.tv_content);

            // A long press copies the shown text, shows a toast and posts CopySuccessEvent.
            // Returning false leaves the long click unconsumed, so other long-press handling can
            // still run.
            tvMessage.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    GuiHelper.copyToClipboard(tvMessage.getText().toString());
                    Toaster.show(GuiHelper.getAppString(R.string.copy_success));
                    EventBus.getDefault().post(new CopySuccessEvent());
                    return false;
                }
            });

        }

    }

    /**
     * Row whose button state is kept in message.getType(). Type 1 shows an active button that
     * queries the invite result; type 2 has no button; type 3 shows disabled grey text; type 4
     * shows a button that joins another room; other values hide the button. onInviteMxResult and
     * onMxResultError change type 1 rows to 2 or 3.
     */
    public class MxLoginHolder extends BaseMessageHolder {

        public static final int MX_TYPE_1 = 1;
        public static final int MX_TYPE_2 = 2;
        public static final int MX_TYPE_3 = 3;
        public static final int MX_TYPE_4 = 4;
        public static final int MX_TYPE_5 = 5;

        public TextView messageText;

        public TextView confirmButton;

        public ImageView mxIcon;

        public MxLoginHolder(@NonNull ViewGroup parent) {
            super(getActivity().getLayoutInflater().inflate(R.layout.item_room_message_mx_login, parent, false));
            messageText = itemView.findViewById(R.id.tv_message);
            confirmButton = itemView.findViewById(R.id.tv_confirm);
            mxIcon = itemView.findViewById(R.id.iv_mx_icon);
        }

        @Override
        public void bind(RoomMessage message) {
            // Built on the first bind and then shared through the fragment field by every row of
            // this kind.
            if (imageGetter == null) {
                imageGetter = RoomJoinMessages.createImageGetter();
            }
            // The content is HTML; the image getter resolves its image tags, and no tag handler is
            // passed for unknown tags.
            messageText.setText(Html.fromHtml(message.getContent(), imageGetter, null));

            //设置icon
            if (message.getMxIconResource() == 0) {
                mxIcon.setVisibility(View.GONE);
            } else {
                mxIcon.setVisibility(View.VISIBLE);
                mxIcon.setImageResource(message.getMxIconResource());
            }
            switch (message.getType()) {
                case MX_TYPE_1:
                    confirmButton.setVisibility(View.VISIBLE);
                    confirmButton.setBackgroundResource(R.drawable.stroke_ffcc45_r24);
                    confirmButton.setEnabled(true);
                    confirmButton.setText(R.string.text_pull_to_play);
                    confirmButton.setTextSize(10f);
                    confirmButton.setTextColor(GuiHelper.getAppColor(R.color.c_ffcc45));
                    ViewClicks.clicks(confirmButton, new Consumer<View>() {
                        @Override
                        public void accept(View view) throws Exception {
                            // The adapter position taken at click time is passed along so the
                            // result callbacks can find this row again; they check it against the
                            // list size before use.
                            invitePresenter.queryInviteResult(message.getSender(), LantaRenManager.getInstance().getCurrentRoomId(), getAdapterPosition());
                        }
                    });
                    break;
                case MX_TYPE_2:
                    //没有按钮
                    confirmButton.setVisibility(View.GONE);
                    break;
                case MX_TYPE_3:
                    confirmButton.setVisibility(View.VISIBLE);
                    confirmButton.setBackgroundResource(0);
                    confirmButton.setEnabled(false);
                    confirmButton.setText(R.string.text_Slow_hand);
                    confirmButton.setTextSize(12f);
                    confirmButton.setTextColor(GuiHelper.getAppColor(R.color.c_cccccc));
                    break;
                case MX_TYPE_4:
                    confirmButton.setVisibility(View.VISIBLE);
                    confirmButton.setBackgroundResource(R.drawable.stroke_ffcc45_r24);
                    confirmButton.setEnabled(true);
                    confirmButton.setText(R.string.text_Step_over);
                    confirmButton.setTextSize(10f);
                    confirmButton.setTextColor(GuiHelper.getAppColor(R.color.c_ffcc45));
                    ViewClicks.clicks(confirmButton, new Consumer<View>() {
                        @Override
                        public void accept(View view) throws Exception {
                            JumpContext.source = JumpContext.JumpSource.ROOM_TO_ROOM;
                            // The room to join is the id stored in the message's num field; the
                            // jump is marked ROOM_TO_ROOM before routing.
                            RouteHelper.joinRoomWithJson(getActivity(), message.getNum(), 0, "", 8, "");
                        }
                    });
                    break;
                default:
                    confirmButton.setVisibility(View.GONE);
                    break;
            }
        }

        public MxLoginHolder(@NonNull View view) {
            super(view);
        }
    }

    /**
     * Banner row for draw updates. The constructor applies remote skin images, starts the
     * animations and sets the click that opens the lucky draw panel; bind only lays out the goods
     * items of each message.
     */
    public class RollUpdateHolder extends BaseMessageHolder {
        public RollItemDecoration itemDecoration;
        public ImageView ivBt;
        public ImageView ivBg;
        public ImageView ivBannerBg;
        public ImageView ivRollIcon;
        public View flContainer;
        public RecyclerView recyclerView;

        public RollUpdateHolder(@NonNull ViewGroup parent) {
            super(getActivity().getLayoutInflater().inflate(R.layout.item_room_message_roll_update, parent, false));
            ivBt = itemView.findViewById(R.id.iv_bt);
            ivBg = itemView.findViewById(R.id.ivBg);
            ivBannerBg = itemView.findViewById(R.id.ivBannerBg);
            ivRollIcon = itemView.findViewById(R.id.iv_roll_icon);
            flContainer = itemView.findViewById(R.id.fl_container);
            recyclerView = itemView.findViewById(R.id.recycler_view);

            // Each of the four images follows the same rule: an empty remote path uses the bundled
            // mipmap as the background, while a non-empty path is loaded as a URL into the view.
            LuckyManager luckyManager = LuckyManager.INSTANCE;
            String screenBackgroundPic = luckyManager.getScreenBackgroundPic();
            if (TextUtils.isEmpty(screenBackgroundPic)) {
                ivBg.setBackgroundResource(R.mipmap.bg_room_roll_update_stroke);
            } else {
                ImageUtil.loadBasic(ivBg, UrlManager.getImageUrl(screenBackgroundPic));
            }
            String screenBannerPic = luckyManager.getScreenBannerPic();
            if (TextUtils.isEmpty(screenBannerPic)) {
                ivBannerBg.setBackgroundResource(R.mipmap.bg_room_roll_update_header);
            } else {
                ImageUtil.loadBasic(ivBannerBg, UrlManager.getImageUrl(screenBannerPic));
            }
            String screenButtonPic = luckyManager.getScreenButtonPic();
            if (TextUtils.isEmpty(screenButtonPic)) {
                ivBt.setBackgroundResource(R.mipmap.room_roll_update_bt);
            } else {
                ImageUtil.loadBasic(ivBt, UrlManager.getImageUrl(screenButtonPic));
            }
            String screenIcon = luckyManager.getScreenIcon();
            if (TextUtils.isEmpty(screenIcon)) {
                ivRollIcon.setBackgroundResource(R.mipmap.room_roll_update_icon);
            } else {
                ImageUtil.loadBasic(ivRollIcon, UrlManager.getImageUrl(screenIcon));
            }
            // Endless linear spin around the view centre: it repeats without
            // end, and one full turn takes 1500 ms.
            Animation animation = new RotateAnimation(0, 360,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            //设置动画结束之后的状态是否是动画的最终状态，true，表示是保持动画结束时的最终状态
            animation.setFillAfter(true);
            //设置动画播放次数
            animation.setRepeatCount(Animation.INFINITE);
            //设置动画播放时间
            animation.setDuration(1500);
            //设置匀速旋转
            animation.setInterpolator(new LinearInterpolator());

            // The spin is attached and started once, when the holder is created; bind does not
            // restart it.
            ivRollIcon.setAnimation(animation);
            animation.start();

            // The button animation comes from an animation resource and also starts once per
            // holder.
            Animation screenButton = AnimationUtils.loadAnimation(ivBt.getContext(), R.anim.anim_turntable_renewal_bt);
            ivBt.startAnimation(screenButton);

            //事件
            ViewClicks.clicks(flContainer, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    // The panel is opened with source VOICE for the draw tracker.
                    RoomLuckDrawPannelActivity.launchWithSlideAnimation(getActivity(), LuckDrawTracker.Source.VOICE);
                }
            });

        }

        @Override
        public void bind(RoomMessage message) {
            // Fewer than four items, or none, are laid out in one horizontal row with spacing that
            // depends on the count; four or more use a four-column grid. The decoration is created
            // and added only once per holder, using the item count of the message bound at that
            // time.
            if (message.getRoomRollUpdateItems() == null || message.getRoomRollUpdateItems().size() < 4) {
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                if (itemDecoration == null) {
                    int itemCount = message.getRoomRollUpdateItems() == null ? 0 : message.getRoomRollUpdateItems().size();
                    itemDecoration = new RollItemDecoration(itemCount);
                    recyclerView.addItemDecoration(itemDecoration);
                }
            } else {
                recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
            }
            // A new adapter is set on each bind, so the inner list always shows the current
            // message's items.
            recyclerView.setAdapter(new RollGoodsAdapter(message.getRoomRollUpdateItems()));
        }

        /**
         * Gives each inner item equal left and right padding chosen from the count given at
         * creation: 2 items get 9 dp on each side (18 dp between the two), 3 items get 4 dp, and
         * any other count gets 0.
         */
        public class RollItemDecoration extends RecyclerView.ItemDecoration {
            public int spanCount;

            public RollItemDecoration(int itemCount) {
                this.spanCount = itemCount;
            }

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                if (spanCount == 2) {
                    outRect.left = ScreenUtils.dp2pxSystem(9.0F);
                    outRect.right = ScreenUtils.dp2pxSystem(9.0F);
                } else if (spanCount == 3) {
                    outRect.left = ScreenUtils.dp2pxSystem(4.0F);
                    outRect.right = ScreenUtils.dp2pxSystem(4.0F);
                } else {
                    outRect.left = ScreenUtils.dp2pxSystem(0.0F);
                    outRect.right = ScreenUtils.dp2pxSystem(0.0F);
                }

            }
        }

        /**
         * Lists the goods of one update message; a null list shows as empty.
         */
        public class RollGoodsAdapter extends RecyclerView.Adapter<BindingViewHolder> {
            public final List<RoomRollUpdateItem> items;

            public RollGoodsAdapter(List<RoomRollUpdateItem> items) {
                this.items = items;
            }

            @Override
            public int getItemCount() {
                return items == null ? 0 : items.size();
            }

            @NonNull
            @Override
            public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RollGoodsHolder(RollGoodsItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
                holder.bind(items.get(position), position);
            }

            public class RollGoodsHolder extends BindingViewHolder<RoomRollUpdateItem, RollGoodsItemBinding> {

                public RollGoodsHolder(RollGoodsItemBinding binding) {
                    super(binding);
                }

                /**
                 * Each cell shows the goods icon loaded from its URL and the goods name.
                 */
                @Override
                public void bind(RoomRollUpdateItem data, int position) {
                    ImageUtil.loadBasic(binding.goodsImage, UrlManager.getImageUrl(data.getGoodsIco()));
                    binding.goodsNameText.setText(data.getGoodsName());
                }
            }
        }
    }

    /**
     * Adds the sender header to the avatar from BaseUserHolder: name display, wealth and charm
     * badges, new-user tag, extra label, name pendant, contract tag, VIP level and manager icon.
     * If the message has no sender, only the base bind runs and the header keeps its previous
     * values.
     */
    public class UserMessageHolder extends BaseUserHolder {
        public AppAnimView garnishView;
        public UserNameView nickNameView;
        public DynamicSizePagView pagNameView;
        public ColorNameView colorNameView;
        public TextView newUserText;
        public ImageView contractImage;
        public VipLevelView vipLevelView;
        public ImageView managerImage;
        public WealthAndCharmView wealthAndCharmView;
        public ImageView surfingLabelImage;

        public UserMessageHolder(@NonNull View itemView) {
            super(itemView);
            garnishView = itemView.findViewById(R.id.iv_name_garnish);
            nickNameView = itemView.findViewById(R.id.tv_nick_name);
            pagNameView = itemView.findViewById(R.id.pagViewName);
            colorNameView = itemView.findViewById(R.id.colorNameView);
            newUserText = itemView.findViewById(R.id.tv_new_user);
            contractImage = itemView.findViewById(R.id.id_iv_contract);
            vipLevelView = itemView.findViewById(R.id.vipLevel);
            managerImage = itemView.findViewById(R.id.iv_room_manager);
            wealthAndCharmView = itemView.findViewById(R.id.wealthAndCharmView);
            surfingLabelImage = itemView.findViewById(R.id.ivSurfingLabel);
        }

        @Override
        public void bind(RoomMessage message) {
            super.bind(message);
            if (message.getSender() == null) {
                return;
            }

            // Exactly one of three name views is shown. With a non-zero colourful-name id and a
            // type-25 goods entry, the colour spec from goodsResourceWap is tried first; if it is
            // empty or not applied, a local file for the animation resource is used when present;
            // otherwise, and whenever the id is 0 or the goods is unknown, the plain name view is
            // used. Each branch sets all three visibilities because holders are reused.
            if (message.getSender().getColorfulNameId() != 0) {
                GoodsItemBean bean = GoodsManager
                        .getInstance().getGoodsType25(message.getSender().getColorfulNameId());
                if (bean != null) {
                    boolean applied = false;

                    if (!TextUtils.isEmpty(bean.goodsResourceWap)) {
                        ColorNameInfo info = ColorNameInfo.Companion.create(bean.goodsResourceWap);
                        applied = colorNameView.applyColorName(info, message.getSender().getNickName());
                        if (applied) {
                            pagNameView.setVisibility(View.GONE);
                            colorNameView.setVisibility(View.VISIBLE);
                            nickNameView.setVisibility(View.GONE);
                        }
                    }

                    if (!applied) {
                        // The file name under the goods directory is the hash of the animation
                        // resource string, so the animated name only appears if that file already
                        // exists locally.
                        File downLoadFile = new File(PathUtils.getGoodsDir() + "/" + HashUtils.hash(bean.goodsResourceAnimation));
                        if (downLoadFile.exists()) {
                            pagNameView.setVisibility(View.VISIBLE);
                            colorNameView.setVisibility(View.GONE);
                            nickNameView.setVisibility(View.GONE);
                            // The animated name is drawn with the nickname at 12 sp converted to
                            // pixels for this activity.
                            pagNameView.setPagText(downLoadFile.getPath(), message.getSender().getNickName(), ScreenUtils.sp2px(getActivity(), 12.0F));
                        } else {
                            pagNameView.setVisibility(View.GONE);
                            colorNameView.setVisibility(View.GONE);
                            nickNameView.setVisibility(View.VISIBLE);
                            nickNameView.setUserName(message.getSender());
                        }
                    }

                } else {
                    pagNameView.setVisibility(View.GONE);
                    colorNameView.setVisibility(View.GONE);
                    nickNameView.setVisibility(View.VISIBLE);
                    nickNameView.setUserName(message.getSender());
                }
            } else {
                pagNameView.setVisibility(View.GONE);
                colorNameView.setVisibility(View.GONE);
                nickNameView.setVisibility(View.VISIBLE);
                nickNameView.setUserName(message.getSender());
            }

            List<UserLevelBean> levelList = message.getSender().getLevelList();
            // LevelUtils.getLevelByType with type 1 and with type 2 gives the two values passed as
            // the wealth and charm badges.
            int richLevel = LevelUtils.getLevelByType(levelList, (byte) 1);
            int charmLevel = LevelUtils.getLevelByType(levelList, (byte) 2);

            wealthAndCharmView.applyBadgeImages(richLevel, charmLevel, ScreenUtils.dp2pxSystem(20.0F), ScreenUtils.dp2pxSystem(2.0F));

            //显示新人标签
            if (message.getSender().isNewUser()) {
                newUserText.setVisibility(View.VISIBLE);
            } else {
                newUserText.setVisibility(View.GONE);
            }

            // The label shows only when surfingLabel is exactly 1.
            if (message.getSender().surfingLabel == 1) {
                surfingLabelImage.setVisibility(View.VISIBLE);
            } else {
                surfingLabelImage.setVisibility(View.GONE);
            }

            int nickPendantId = message.getSender().getNickPendantId();
            garnishView.showGoodsById(nickPendantId, 7, 0);

            //契约icon
            switch (message.getShowMaxContractType()) {
                case 7:
                    contractImage.setVisibility(View.VISIBLE);
                    contractImage.setBackgroundResource(R.mipmap.icon_room_zacp_tag);
                    break;
                case 8:
                    contractImage.setVisibility(View.VISIBLE);
                    contractImage.setBackgroundResource(R.mipmap.icon_room_ydcp_tag);
                    break;
                case 9:
                    contractImage.setVisibility(View.VISIBLE);
                    contractImage.setBackgroundResource(R.mipmap.icon_room_cjjy_tag);
                    break;
                case 10:
                    contractImage.setVisibility(View.VISIBLE);
                    contractImage.setBackgroundResource(R.mipmap.icon_room_cjjm_tag);
                    break;
                case 12:
                case 13:
                    contractImage.setVisibility(View.VISIBLE);
                    contractImage.setBackgroundResource(R.mipmap.icon_room_zs_at_tag);
                    break;
                default:
                    contractImage.setVisibility(View.GONE);
                    break;
            }
            //vip
            vipLevelView.setVipInfo(message.getVipLevel(), message.getVipType(), message.isVipState());
            //管理员icon
            switch (message.getManagerType()) {
                case 1:
                    managerImage.setVisibility(View.VISIBLE);
                    managerImage.setImageResource(R.mipmap.icon_room_admin);
                    break;
                case 2:
                    managerImage.setVisibility(View.VISIBLE);
                    managerImage.setImageResource(R.mipmap.icon_room_manager);
                    break;
                default:
                    managerImage.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Base for rows that show the sender's avatar. A tap posts UserInfoResultEvent with the
     * sender. A long press posts UserDataEvent, except on the logged-in user's own avatar, and
     * returns true to consume the press.
     */
    public class BaseUserHolder extends BaseMessageHolder {
        public UserPicView userPicView;

        public BaseUserHolder(@NonNull View itemView) {
            super(itemView);
            userPicView = itemView.findViewById(R.id.id_iv_head);
        }

        @Override
        public void bind(final RoomMessage message) {
            if (message.getSender() == null) {
                return;
            }
            userPicView.setUserInfoWithGoodsSimple(message.getSender().getHeadPic(), message.getSender().getUserState(), message.getSender().getHeadgearId(), message.getSender().isNewUser());
            userPicView.setAuthenticateIcon(message.getSender().certificateId);
            ViewClicks.clicks(userPicView, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    EventBus.getDefault().post(new UserInfoResultEvent(message.getSender()));
                }
            });

            userPicView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (message.getSender().getUserId() != UserSession.getInstance().getUser().userId) { //排除长按自己
                        EventBus.getDefault().post(new UserDataEvent(message.getSender()));
                    }
                    return true;
                }
            });
        }
    }

    /**
     * Fallback row for message types the adapter has no holder for; it shows a fixed not-supported
     * string.
     */
    public class UnsupportedHolder extends BaseAnnounceHolder {

        public UnsupportedHolder(@NonNull ViewGroup parent) {
            super(parent);
            itemView.setBackground(getResourcesCompat().getDrawable(R.drawable.bg_room_chat_default));
        }

        @Override
        public void buildSpans(SpannableStringBuilder builder, RoomMessage message) {
            appendColored(builder, GuiHelper.getAppString(R.string.no_support_message_type), getResourcesCompat().getColor(R.color.c_ffffff));
        }
    }

    /**
     * Builds the VIP promotion sentence from five segments; the nickname and the VIP text, which
     * is the content put into the VIP format string, use the highlight colour.
     */
    public class VipPromotionHolder extends BaseAnnounceHolder {

        public VipPromotionHolder(@NonNull ViewGroup parent) {
            super(parent);
            itemView.setBackground(getResourcesCompat().getDrawable(R.drawable.bg_30f7b500_r4));
        }

        @Override
        public void buildSpans(SpannableStringBuilder builder, RoomMessage message) {
            String announce = GuiHelper.getAppString(R.string.text_annoucement);
            String congratulations = GuiHelper.getAppString(R.string.text_congratulations);
            String nickName = message.getSender().getNickName();
            String promoted = GuiHelper.getAppString(R.string.text_be_promoted_to);
            String vipText = String.format(GuiHelper.getAppString(R.string.text_vip_s), message.getContent());
            int normalColor = GuiHelper.getAppColor(R.color.c_ffffff);
            int highlightColor = GuiHelper.getAppColor(R.color.c_hight_global_notify);
            appendColored(builder, announce, normalColor);
            appendColored(builder, congratulations, normalColor);
            appendColored(builder, nickName, highlightColor);
            appendColored(builder, promoted, normalColor);
            appendColored(builder, vipText, highlightColor);
        }
    }

    /**
     * Announces an achievement of the message's receiver. A non-empty achievement name gives the
     * unlocked-at-top-level wording with that name; an empty name gives the level wording with the
     * achievement level number. The prefix is the room string when isAchievementisRoom is true,
     * otherwise the announcement string.
     */
    public class AchievementHolder extends BaseAnnounceHolder {

        public AchievementHolder(@NonNull ViewGroup parent) {
            super(parent);
            itemView.setBackground(getResourcesCompat().getDrawable(R.drawable.bg_room_chat_default));
        }


        @Override
        public void buildSpans(SpannableStringBuilder builder, RoomMessage message) {
            if (!TextUtils.isEmpty(message.getAchievementName())) {
                //最高级的时候
                String nobilityDesc = message.isAchievementisRoom() ?
                        GuiHelper.getAppString(R.string.text_room_desc) :
                        GuiHelper.getAppString(R.string.text_annoucement);
                appendColored(builder, nobilityDesc,
                        GuiHelper.getAppColor(R.color.c_ffffff));

                appendColored(builder, GuiHelper.getAppString(R.string.text_congratulations),
                        GuiHelper.getAppColor(R.color.c_ffffff));

                appendColored(builder, message.getReceiver().getNickName(),
                        GuiHelper.getAppColor(R.color.c_hight_global_notify));


                appendColored(builder, GuiHelper.getAppString(R.string.text_unlocked),
                        GuiHelper.getAppColor(R.color.c_ffffff));

                appendColored(builder, message.getAchievementName(),
                        GuiHelper.getAppColor(R.color.c_hight_global_notify));

                appendColored(builder, GuiHelper.getAppString(R.string.text_achievement_max_level),
                        GuiHelper.getAppColor(R.color.c_ffffff));
            } else {
                String nobilityDesc = message.isAchievementisRoom() ?
                        GuiHelper.getAppString(R.string.text_room_desc) :
                        GuiHelper.getAppString(R.string.text_annoucement);
                appendColored(builder, nobilityDesc,
                        GuiHelper.getAppColor(R.color.c_ffffff));
                appendColored(builder,
                        GuiHelper.getAppString(R.string.text_congratulations),
                        GuiHelper.getAppColor(R.color.c_ffffff));

                appendColored(builder,
                        message.getReceiver().getNickName(),
                        GuiHelper.getAppColor(R.color.c_hight_global_notify));

                appendColored(builder,
                        GuiHelper.getAppString(R.string.text_achievement_level),
                        GuiHelper.getAppColor(R.color.c_ffffff));

                appendColored(builder,
                        String.valueOf(message.getAchievementLevel()),
                        GuiHelper.getAppColor(R.color.c_hight_global_notify));

                appendColored(builder,
                        GuiHelper.getAppString(R.string.text_envy_others),
                        GuiHelper.getAppColor(R.color.c_ffffff));
            }
        }
    }

    /**
     * Contract announcement: sender and receiver names, then a word for the contract type, then
     * the relationship suffix. Types 4 and 5 share the same word, and any type outside 1 to 13
     * uses the unknown word.
     */
    public class ContractHolder extends BaseAnnounceHolder {
        public ContractHolder(@NonNull ViewGroup parent) {
            super(parent);
            itemView.setBackground(getResourcesCompat().getDrawable(R.drawable.bg_room_chat_default));
        }


        @Override
        public void buildSpans(SpannableStringBuilder builder, RoomMessage message) {
            appendColored(builder, getResourcesCompat().getString(R.string.text_annoucement), getResourcesCompat().getColor(R.color.c_ffffff));
            appendColored(builder, GuiHelper.getAppString(R.string.text_Congratulations_2), getResourcesCompat().getColor(R.color.c_ffffff));
            String sender = message.getSender().getNickName();
            appendColored(builder, sender, getResourcesCompat().getColor(R.color.c_room_text));
            appendColored(builder, GuiHelper.getAppString(R.string.text_with), getResourcesCompat().getColor(R.color.c_ffffff));
            String receiver = message.getReceiver().getNickName();
            appendColored(builder, receiver, getResourcesCompat().getColor(R.color.c_room_text));
            appendColored(builder, GuiHelper.getAppString(R.string.text_Successful_conclusion), getResourcesCompat().getColor(R.color.c_ffffff));
            switch (message.getContractType()) {
                case 1:
                    appendColored(builder, GuiHelper.getAppString(R.string.text_cp), getResourcesCompat().getColor(R.color.c_room_text));
                    break;
                case 2:
                    appendColored(builder, GuiHelper.getAppString(R.string.text_jy), getResourcesCompat().getColor(R.color.c_room_text));
                    break;
                case 3:
                    appendColored(builder, GuiHelper.getAppString(R.string.text_jm), getResourcesCompat().getColor(R.color.c_room_text));
                    break;
                case 4:
                case 5:
                    appendColored(builder, GuiHelper.getAppString(R.string.text_st), getResourcesCompat().getColor(R.color.c_room_text));
                    break;
                case 6:
                    appendColored(builder, GuiHelper.getAppString(R.string.text_sh), getResourcesCompat().getColor(R.color.c_room_text));
                    break;
                case 7:
                    appendColored(builder, GuiHelper.getAppString(R.string.text_zacp), getResourcesCompat().getColor(R.color.c_room_text));
                    break;
                case 8:
                    appendColored(builder, GuiHelper.getAppString(R.string.text_ydcp), getResourcesCompat().getColor(R.color.c_room_text));
                    break;
                case 9:
                    appendColored(builder, GuiHelper.getAppString(R.string.text_zy), getResourcesCompat().getColor(R.color.c_room_text));
                    break;
                case 10:
                    appendColored(builder, GuiHelper.getAppString(R.string.text_cjjm), getResourcesCompat().getColor(R.color.c_room_text));
                    break;
                case 11:
                    appendColored(builder, GuiHelper.getAppString(R.string.text_lug), getResourcesCompat().getColor(R.color.c_room_text));
                    break;
                case 12:
                    appendColored(builder, GuiHelper.getAppString(R.string.text_at), getResourcesCompat().getColor(R.color.c_room_text));
                    break;
                case 13:
                    appendColored(builder, GuiHelper.getAppString(R.string.text_zs), getResourcesCompat().getColor(R.color.c_room_text));
                    break;
                default:
                    appendColored(builder, GuiHelper.getAppString(R.string.text_unknown), getResourcesCompat().getColor(R.color.c_room_text));
                    break;

            }
            appendColored(builder, GuiHelper.getAppString(R.string.text_relationship_1), getResourcesCompat().getColor(R.color.c_ffffff));

        }
    }

    /**
     * Shows the message content as is, in white, on the red background.
     */
    public class ChatAnnounceHolder extends BaseAnnounceHolder {

        public ChatAnnounceHolder(@NonNull ViewGroup parent) {
            super(parent);
            itemView.setBackground(getResourcesCompat().getDrawable(R.drawable.bg_4df04e62_r4));
        }


        @Override
        public void buildSpans(SpannableStringBuilder builder, RoomMessage message) {
            appendColored(builder, message.getContent(), getResourcesCompat().getColor(R.color.c_ffffff));
        }
    }

    /**
     * Fixed room-locked text; the message fields are not used.
     */
    public class RoomLockedHolder extends BaseAnnounceHolder {

        public RoomLockedHolder(@NonNull ViewGroup parent) {
            super(parent);
            itemView.setBackground(getResourcesCompat().getDrawable(R.drawable.bg_4df04e62_r4));
        }


        @Override
        public void buildSpans(SpannableStringBuilder builder, RoomMessage message) {
            appendColored(builder, getResourcesCompat().getString(R.string.text_room_is_locked), getResourcesCompat().getColor(R.color.c_ffffff));
        }
    }

    /**
     * Base for single-text rows. bind builds the text once through buildSpans and caches it on the
     * message, so later binds, including after recycling, reuse it. Anything that is not stored in
     * the spans, such as a holder's background, has to be set again outside buildSpans, as the
     * NobilityUpgradeHolder case in bind does.
     */
    public abstract class BaseAnnounceHolder extends BaseMessageHolder {
        public TextView messageText;

        public BaseAnnounceHolder(@NonNull ViewGroup parent) {
            super(getActivity().getLayoutInflater().inflate(R.layout.item_room_message, parent, false));
            messageText = itemView.findViewById(R.id.tv_message);
            // A transparent highlight keeps a ClickSpan tap from flashing a highlight over the
            // text.
            messageText.setHighlightColor(getResourcesCompat().getColor(android.R.color.transparent));
        }

        public BaseAnnounceHolder(@NonNull View view) {
            super(view);
            messageText = itemView.findViewById(R.id.tv_message);
            messageText.setHighlightColor(getResourcesCompat().getColor(android.R.color.transparent));
        }

        @Override
        public void bind(RoomMessage message) {
            // A non-null builder means this message was already built, so buildSpans is skipped.
            SpannableStringBuilder builder = message.getSpannableStringBuilder();
            if (builder == null) {
                builder = new SpannableStringBuilder();
                buildSpans(builder, message);
                message.setSpannableStringBuilder(builder);
            }
            // NobilityUpgradeHolder styles its own background and text colour, which the cached
            // spans do not carry, so the style is applied again from the level in the content on
            // every bind.
            if (this instanceof NobilityUpgradeHolder) {
                NobilityUpgradeHolder nobilityUpgradeHolder = (NobilityUpgradeHolder) this;
                LevelCardInfo levelInfo = LevelCache.getInstance().getNobleLevel(SafeTypeParser.INSTANCE.toInt(message.getContent()));
                nobilityUpgradeHolder.applyNobilityStyle(levelInfo);
            }
            messageText.setText(builder);
            // LinkMovementMethod is what lets ClickSpan ranges receive taps.
            messageText.setMovementMethod(LinkMovementMethod.getInstance());
        }

        public abstract void buildSpans(SpannableStringBuilder builder, RoomMessage message);

        /**
         * Appends the six-character placeholder "[icon]" and covers it with a DrawableCenterSpan
         * that draws the given drawable instead; the caller must set the drawable bounds, unlike
         * appendIcon. Example: a builder of length 10 gets the span over 10 to 16.
         */
        public void appendDrawable(SpannableStringBuilder builder, Drawable drawable) {
            final int start = builder.length();
            String icon = "[icon]";
            builder.append(icon);
            final int end = builder.length();
            DrawableCenterSpan span = new DrawableCenterSpan(drawable);
            builder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        /**
         * A resId of 0 appends nothing, which fits managerIcon returning 0 for non-owners.
         * Otherwise the drawable is loaded and bounded to its intrinsic size before it is centred
         * over the placeholder.
         */
        public void appendIcon(SpannableStringBuilder builder, int resId) {
            if (resId == 0) {
                return;
            }
            final int start = builder.length();
            String icon = "[icon]";
            builder.append(icon);
            final int end = builder.length();
            Drawable drawable = getResourcesCompat().getDrawable(resId);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            DrawableCenterSpan span = new DrawableCenterSpan(drawable);
            builder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        /**
         * Plain coloured text is a clickable append with no listener.
         */
        public void appendColored(SpannableStringBuilder builder, String text, int color) {

            appendClickable(builder, text, color, null);

        }

        /**
         * The colour span covers exactly the appended text; EXCLUSIVE_EXCLUSIVE keeps later
         * appends from taking on this colour. Example: on "ab", appending "cde" colours 2 to 5. A
         * ClickSpan is added over the same range only when a listener is given.
         */
        public void appendClickable(SpannableStringBuilder builder, String text, int color, View.OnClickListener listener) {

            final int start = builder.length();

            builder.append(text);
            final int end = builder.length();

            ForegroundColorSpan span = new ForegroundColorSpan(color);
            builder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            if (listener != null) {
                ClickSpan clickSpan = new ClickSpan(listener);
                builder.setSpan(clickSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        /**
         * Appends the "[view]" placeholder and covers it with a ViewSpan that renders the given
         * view at the given width and height.
         */
        public void appendView(SpannableStringBuilder builder, View tag, int width, int height) {
            final int start = builder.length();
            String icon = "[view]";
            builder.append(icon);
            final int end = builder.length();

            builder.setSpan(new ViewSpan(tag, width, height), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        /**
         * Returns the owner icon when the host activity says this user owns the room, otherwise 0,
         * which appendIcon skips.
         */
        public final int managerIcon(int userId) {
            if (getActivity().isRoomOwner(userId)) {
                return R.mipmap.ic_owner;
            }
            return 0;
        }
    }

    /**
     * Box announcement for types 46 and 47. The goods name comes from the box goods id and is
     * empty when unknown. whereabouts equal to 3 uses the lit-up wording; any other value uses the
     * out wording for 46 and the money wording for 47. Type 46 uses the room prefix and the plain
     * congratulation, 47 the announcement prefix and the 666 variant.
     */
    public class BoxGoodsHolder extends BaseAnnounceHolder {

        public BoxGoodsHolder(@NonNull ViewGroup parent) {
            super(parent);
            itemView.setBackgroundResource(R.drawable.bg_30f7b500_r4);
            messageText.setTextSize(12f);
        }


        @Override
        public void buildSpans(SpannableStringBuilder builder, RoomMessage message) {
            GoodsItemBean goodsItem = GoodsManager.getInstance().getGoodsDeprecated(message.getBoxGoodsId());
            String goodsName = "";
            if (goodsItem != null) {
                goodsName = goodsItem.getGoodsName();
            }
            String nobilityDesc = message.getMessageType() == 46 ?
                    getResourcesCompat().getString(R.string.text_room_desc) :
                    getResourcesCompat().getString(R.string.text_annoucement);

            if (message.whereabouts != 3) {
                if (message.getMessageType() == 46) {  //房间内公告
                    appendColored(builder, nobilityDesc,
                            getResourcesCompat().getColor(R.color.c_ffffff));
                    appendColored(builder, GuiHelper.getAppString(R.string.text_congratulations),
                            getResourcesCompat().getColor(R.color.c_ffffff));
                    appendColored(builder, message.getSender().getNickName(), getResourcesCompat().getColor(R.color.c_room_text));
                    appendColored(builder, GuiHelper.getAppString(R.string.text_from) + goodsName + GuiHelper.getAppString(R.string.text_out),
                            getResourcesCompat().getColor(R.color.c_ffffff));
                    // The tail joins content, "x" and num with no spaces: content "Rose" and num 3
                    // give "Rosex3".
                    appendColored(builder, message.getContent() + "x" + message.getNum(), getResourcesCompat().getColor(R.color.c_room_text));
                } else {
                    appendColored(builder, nobilityDesc,
                            getResourcesCompat().getColor(R.color.c_ffffff));
                    appendColored(builder, GuiHelper.getAppString(R.string.text_congratulations_666),
                            getResourcesCompat().getColor(R.color.c_ffffff));
                    appendColored(builder, message.getSender().getNickName(), getResourcesCompat().getColor(R.color.c_room_text));
                    appendColored(builder, GuiHelper.getAppString(R.string.text_from) + goodsName + GuiHelper.getAppString(R.string.text_Offer_me_a_lot_of_money),
                            getResourcesCompat().getColor(R.color.c_ffffff));
                    appendColored(builder, message.getContent() + "x" + message.getNum(), getResourcesCompat().getColor(R.color.c_room_text));
                }

            } else if (message.getMessageType() == 46) {  //房间内公告
                appendColored(builder, nobilityDesc,
                        getResourcesCompat().getColor(R.color.c_ffffff));
                appendColored(builder, GuiHelper.getAppString(R.string.text_congratulations),
                        getResourcesCompat().getColor(R.color.c_ffffff));
                appendColored(builder, message.getSender().getNickName(), getResourcesCompat().getColor(R.color.c_room_text));
                appendColored(builder, GuiHelper.getAppString(R.string.text_from) + goodsName + GuiHelper.getAppString(R.string.text_Lit_up),
                        getResourcesCompat().getColor(R.color.c_ffffff));
                appendColored(builder, message.getContent() + "x" + message.getNum(), getResourcesCompat().getColor(R.color.c_room_text));
            } else {
                appendColored(builder, nobilityDesc,
                        getResourcesCompat().getColor(R.color.c_ffffff));
                appendColored(builder, GuiHelper.getAppString(R.string.text_congratulations_666),
                        getResourcesCompat().getColor(R.color.c_ffffff));
                appendColored(builder, message.getSender().getNickName(), getResourcesCompat().getColor(R.color.c_room_text));
                appendColored(builder, GuiHelper.getAppString(R.string.text_from) + goodsName + GuiHelper.getAppString(R.string.text_Lit_up),
                        getResourcesCompat().getColor(R.color.c_ffffff));
                appendColored(builder, message.getContent() + "x" + message.getNum(), getResourcesCompat().getColor(R.color.c_room_text));
            }
        }
    }

    /**
     * Collection card announcement; an empty nickname is replaced by a single space and a missing
     * card name by the unknown-name string, so the sentence keeps its shape.
     */
    public class CollectCardHolder extends BaseAnnounceHolder {

        public CollectCardHolder(@NonNull ViewGroup parent) {
            super(parent);
            itemView.setBackground(getResourcesCompat().getDrawable(R.drawable.bg_room_chat_default));
        }

        @Override
        public void buildSpans(SpannableStringBuilder builder, RoomMessage message) {
            appendColored(builder, getResourcesCompat().getString(R.string.text_annoucement), getResourcesCompat().getColor(R.color.c_ffffff));
            appendColored(builder, getResourcesCompat().getString(R.string.text_congratulations), getResourcesCompat().getColor(R.color.c_ffffff));
            String nickName = message.getNickName();
            if (TextUtils.isEmpty(nickName)) {
                appendColored(builder, " ", getResourcesCompat().getColor(R.color.c_bt_main_color));
            } else {
                appendColored(builder, nickName, getResourcesCompat().getColor(R.color.c_bt_main_color));
            }
            appendColored(builder, getResourcesCompat().getString(R.string.text_complete_the_collection_card), getResourcesCompat().getColor(R.color.c_ffffff));
            String collectCardGoodsName = message.getCollectCardGoodsName();
            if (collectCardGoodsName != null && !TextUtils.isEmpty(collectCardGoodsName)) {
                appendColored(builder, collectCardGoodsName, getResourcesCompat().getColor(R.color.c_bt_main_color));
            } else {
                appendColored(builder, GuiHelper.getAppString(R.string.text_unknown_name), getResourcesCompat().getColor(R.color.c_bt_main_color));
            }
            appendColored(builder, GuiHelper.getAppString(R.string.text_i_envy_you), getResourcesCompat().getColor(R.color.c_ffffff));
        }
    }

    /**
     * The collection level data is looked up by the message level. When it has a name, level
     * number and name are put into the level format; otherwise the unknown-name string is shown.
     */
    public class CollectLevelHolder extends BaseAnnounceHolder {

        public CollectLevelHolder(@NonNull ViewGroup parent) {
            super(parent);
            itemView.setBackground(getResourcesCompat().getDrawable(R.drawable.bg_room_chat_default));
        }

        @Override
        public void buildSpans(SpannableStringBuilder builder, RoomMessage message) {
            appendColored(builder, getResourcesCompat().getString(R.string.text_annoucement), getResourcesCompat().getColor(R.color.c_ffffff));
            appendColored(builder, getResourcesCompat().getString(R.string.text_congratulations), getResourcesCompat().getColor(R.color.c_ffffff));
            appendColored(builder, message.getSender().getNickName(), getResourcesCompat().getColor(R.color.c_bt_main_color));
            appendColored(builder, getResourcesCompat().getString(R.string.text_achieve_a_collection_level), getResourcesCompat().getColor(R.color.c_ffffff));
            LevelData levelData = LevelCache.getInstance().getCollectionCardLevel(message.getLevel());
            if (levelData != null && !TextUtils.isEmpty(levelData.getLevelName())) {
                String level = String.valueOf(message.getLevel());
                appendColored(builder, String.format(GuiHelper.getAppString(R.string.text_lv_1_2), level, levelData.getLevelName()),
                        getResourcesCompat().getColor(R.color.c_bt_main_color));
            } else {
                appendColored(builder, GuiHelper.getAppString(R.string.text_unknown_name), getResourcesCompat().getColor(R.color.c_bt_main_color));
            }
            appendColored(builder, GuiHelper.getAppString(R.string.text_i_envy_you), getResourcesCompat().getColor(R.color.c_ffffff));
        }
    }

    /**
     * The message content is put into the luck_max_get_gold format after the receiver's name.
     */
    public class LuckMaxHolder extends BaseAnnounceHolder {

        public LuckMaxHolder(@NonNull ViewGroup parent) {
            super(parent);
            itemView.setBackground(getResourcesCompat().getDrawable(R.drawable.bg_30f7b500_r4));
        }

        @Override
        public void buildSpans(SpannableStringBuilder builder, RoomMessage message) {
            appendColored(builder, getResourcesCompat().getString(R.string.text_annoucement), getResourcesCompat().getColor(R.color.c_ffffff));
            appendColored(builder, message.getReceiver().getNickName(), getResourcesCompat().getColor(R.color.c_ffcc45));
            appendColored(builder, String.format(GuiHelper.getAppString(R.string.luck_max_get_gold), message.getContent()),
                    getResourcesCompat().getColor(R.color.c_ffffff));
        }
    }

    /**
     * Luck bag announcement: sender, receiver, bag name and content, with the names and values in
     * the room text colour.
     */
    public class LuckBagAnnounceHolder extends BaseAnnounceHolder {
        public LuckBagAnnounceHolder(@NonNull ViewGroup parent) {
            super(parent);
            itemView.setBackground(getResourcesCompat().getDrawable(R.drawable.bg_30f7b500_r4));
        }


        @Override
        public void buildSpans(SpannableStringBuilder builder, RoomMessage message) {
            appendColored(builder, getResourcesCompat().getString(R.string.text_annoucement), getResourcesCompat().getColor(R.color.c_ffffff));
            appendColored(builder, message.getSender().getNickName(), getResourcesCompat().getColor(R.color.c_room_text));
            appendColored(builder, GuiHelper.getAppString(R.string.gift_s_1), getResourcesCompat().getColor(R.color.c_ffffff));
            appendColored(builder, message.getReceiver().getNickName(), getResourcesCompat().getColor(R.color.c_room_text));
            appendColored(builder, GuiHelper.getAppString(R.string.text_the), getResourcesCompat().getColor(R.color.c_ffffff));
            appendColored(builder, message.getLuckBagName(), getResourcesCompat().getColor(R.color.c_room_text));
            appendColored(builder, GuiHelper.getAppString(R.string.text_out), getResourcesCompat().getColor(R.color.c_ffffff));
            appendColored(builder, message.getContent(), getResourcesCompat().getColor(R.color.c_room_text));
        }
    }

    /**
     * Sender and receiver names are padded with a space on each side and left out when missing or
     * empty; the goods name is left out when empty. Goods type 35 ends with the ring word, any
     * other type with the keepsake word.
     */
    public class CongratsHolder extends BaseAnnounceHolder {

        public CongratsHolder(@NonNull ViewGroup parent) {
            super(parent);
            itemView.setBackground(getResourcesCompat().getDrawable(R.drawable.bg_1affffff_r4));
        }

        @Override
        public void buildSpans(SpannableStringBuilder builder, RoomMessage message) {
            appendColored(builder, getResourcesCompat().getString(R.string.text_annoucement), getResourcesCompat().getColor(R.color.c_ffffff));
            appendColored(builder, GuiHelper.getAppString(R.string.text_congratulations), getResourcesCompat().getColor(R.color.c_ffffff));

            // 发送者
            UserInfo sender = message.getSender();
            if (sender != null && !TextUtils.isEmpty(sender.getNickName())) {
                appendColored(builder, " " + sender.getNickName() + " ", getResourcesCompat().getColor(R.color.c_73EEB2));
            }

            appendColored(builder, GuiHelper.getAppString(R.string.text_and), getResourcesCompat().getColor(R.color.c_ffffff));

            // 接收者
            UserInfo receiver = message.getReceiver();
            if (receiver != null && !TextUtils.isEmpty(receiver.getNickName())) {
                appendColored(builder, " " + receiver.getNickName() + " ", getResourcesCompat().getColor(R.color.c_73EEB2));
            }
            appendColored(builder, GuiHelper.getAppString(R.string.text_use), getResourcesCompat().getColor(R.color.c_ffffff));

            // 商品名字
            if (!TextUtils.isEmpty(message.getGoodsName())) {
                String goodsName = message.getGoodsName();
                appendColored(builder, goodsName, getResourcesCompat().getColor(R.color.c_ffffff));
            }
            if (message.getGoodsType() == 35) {
                appendColored(builder, GuiHelper.getAppString(R.string.text_ring), getResourcesCompat().getColor(R.color.c_ffffff));
            } else {
                appendColored(builder, GuiHelper.getAppString(R.string.text_keepsake), getResourcesCompat().getColor(R.color.c_ffffff));
            }

        }
    }

    /**
     * Shared by types 54 and 55, which differ only in the prefix (room string or announcement
     * string). Empty sender name, shop name or content are each left out, but the closing phrase
     * is always appended.
     */
    public class ShopObtainHolder extends BaseAnnounceHolder {

        public ShopObtainHolder(@NonNull ViewGroup parent) {
            super(parent);
            itemView.setBackground(getResourcesCompat().getDrawable(R.drawable.bg_30f7b500_r4));
        }

        @Override
        public void buildSpans(SpannableStringBuilder builder, RoomMessage message) {
            int messageType = message.getMessageType();
            if (messageType == 54) {
                appendColored(builder, getResourcesCompat().getString(R.string.text_room_desc), getResourcesCompat().getColor(R.color.c_ffffff));
            } else if (messageType == 55) {
                appendColored(builder, getResourcesCompat().getString(R.string.text_annoucement), getResourcesCompat().getColor(R.color.c_ffffff));
            }
            appendColored(builder, GuiHelper.getAppString(R.string.text_congratulations), getResourcesCompat().getColor(R.color.c_ffffff));
            UserInfo sender = message.getSender();
            if (sender != null && !TextUtils.isEmpty(sender.getNickName())) {
                appendColored(builder, sender.getNickName(), getResourcesCompat().getColor(R.color.c_room_text));
            }
            String shopName = message.getShopName();
            if (!TextUtils.isEmpty(shopName)) {
                appendColored(builder, String.format(GuiHelper.getAppString(R.string.text_obtained_from), shopName),
                        getResourcesCompat().getColor(R.color.c_ffffff));
            }
            String content = message.getContent();
            if (!TextUtils.isEmpty(content)) {
                appendColored(builder, content, getResourcesCompat().getColor(R.color.c_room_text));
            }
            appendColored(builder, GuiHelper.getAppString(R.string.text_i_envy_you_1), getResourcesCompat().getColor(R.color.c_ffffff));
        }
    }

    /**
     * Receiver, shop name and goods name are each added only when present; the announcement,
     * congratulation and closing phrase always appear.
     */
    public class ShopGoodsAnnounceHolder extends BaseAnnounceHolder {

        public ShopGoodsAnnounceHolder(@NonNull ViewGroup parent) {
            super(parent);
            itemView.setBackground(getResourcesCompat().getDrawable(R.drawable.bg_30f7b500_r4));
        }


        @Override
        public void buildSpans(SpannableStringBuilder builder, RoomMessage message) {
            appendColored(builder, getResourcesCompat().getString(R.string.text_annoucement), getResourcesCompat().getColor(R.color.c_ffffff));
            appendColored(builder, GuiHelper.getAppString(R.string.text_congratulations), getResourcesCompat().getColor(R.color.c_ffffff));
            if (message.getReceiver() != null) {
                appendColored(builder, message.getReceiver().getNickName(), getResourcesCompat().getColor(R.color.c_room_text));
            }
            if (!TextUtils.isEmpty(message.getShopName())) {
                appendColored(builder, message.getShopName(), getResourcesCompat().getColor(R.color.c_ffffff));
            }
            if (!TextUtils.isEmpty(message.getGoodsName())) {
                appendColored(builder, message.getGoodsName(), getResourcesCompat().getColor(R.color.c_room_text));
            }
            appendColored(builder, GuiHelper.getAppString(R.string.text_i_envy_you_1), getResourcesCompat().getColor(R.color.c_ffffff));
        }
    }

    /**
     * Same pattern as the shop goods row, without the goods name.
     */
    public class ReceiverAnnounceHolder extends BaseAnnounceHolder {

        public ReceiverAnnounceHolder(@NonNull ViewGroup parent) {
            super(parent);
            itemView.setBackground(getResourcesCompat().getDrawable(R.drawable.bg_30f7b500_r4));
        }


        @Override
        public void buildSpans(SpannableStringBuilder builder, RoomMessage message) {
            appendColored(builder, getResourcesCompat().getString(R.string.text_annoucement), getResourcesCompat().getColor(R.color.c_ffffff));
            appendColored(builder, GuiHelper.getAppString(R.string.text_congratulations), getResourcesCompat().getColor(R.color.c_ffffff));
            if (message.getReceiver() != null) {
                appendColored(builder, message.getReceiver().getNickName(), getResourcesCompat().getColor(R.color.c_room_text));
            }
            if (!TextUtils.isEmpty(message.getShopName())) {
                appendColored(builder, message.getShopName(), getResourcesCompat().getColor(R.color.c_ffffff));
            }
            appendColored(builder, GuiHelper.getAppString(R.string.text_i_envy_you_1), getResourcesCompat().getColor(R.color.c_ffffff));
        }
    }

    /**
     * Gift announcement whose connector between sender and receiver comes from announceType, which
     * the adapter sets from the message type. TYPE_PLAIN and TYPE_HAND_PAINTED use the send word
     * padded with spaces, TYPE_TO and TYPE_AND their own words. After the receiver, plain adds a
     * space, hand-painted adds its gift phrase, and the others add nothing before the content.
     */
    public class GiftAnnounceHolder extends BaseAnnounceHolder {

        public static final int TYPE_PLAIN = 0;
        public static final int TYPE_TO = 1;
        public static final int TYPE_AND = 2;
        public static final int TYPE_HAND_PAINTED = 3;

        /**
         * Fixed for the life of the holder, which is safe because each view type gets its own
         * holders.
         */
        public int announceType;

        public GiftAnnounceHolder(@NonNull ViewGroup parent) {
            this(parent, TYPE_PLAIN);
        }

        public GiftAnnounceHolder(@NonNull ViewGroup parent, int type) {
            super(parent);
            this.announceType = type;
            itemView.setBackground(getResourcesCompat().getDrawable(R.drawable.bg_30f7b500_r4));
        }


        @Override
        public void buildSpans(SpannableStringBuilder builder, RoomMessage message) {
            appendColored(builder, getResourcesCompat().getString(R.string.text_annoucement), getResourcesCompat().getColor(R.color.c_ffffff));
            appendColored(builder, message.getSender().getNickName(), getResourcesCompat().getColor(R.color.c_room_text));

            switch (announceType) {
                case TYPE_PLAIN:
                    appendColored(builder, " " + GuiHelper.getAppString(R.string.text_annoucement_send) + " ", getResourcesCompat().getColor(R.color.c_ffffff));
                    break;
                case TYPE_TO:
                    appendColored(builder, getResourcesCompat().getString(R.string.text_to), GuiHelper.getAppColor(R.color.c_ffffff));
                    break;
                case TYPE_AND:
                    appendColored(builder, getResourcesCompat().getString(R.string.text_and), GuiHelper.getAppColor(R.color.c_ffffff));
                    break;
                case TYPE_HAND_PAINTED:
                    appendColored(builder, " " + GuiHelper.getAppString(R.string.text_annoucement_send) + " ", getResourcesCompat().getColor(R.color.c_ffffff));
                    break;
            }
            appendColored(builder, message.getReceiver().getNickName(), getResourcesCompat().getColor(R.color.c_room_text));

            if (announceType == TYPE_PLAIN) {
                appendColored(builder, " ", getResourcesCompat().getColor(R.color.c_ffffff));
            } else if (announceType == TYPE_HAND_PAINTED) {
                appendColored(builder, GuiHelper.getAppString(R.string.text_hand_painted_gift), getResourcesCompat().getColor(R.color.c_ffffff));
            }
            appendColored(builder, message.getContent(), getResourcesCompat().getColor(R.color.c_ffffff));
        }
    }

    /**
     * Tells the user how much more is needed for a noble level parsed from the content. An empty
     * level name leaves the builder empty, and that empty text is cached on the message. Type 0
     * and type 1 choose between two endings; any other type stops after the number.
     */
    public class NobilityReminderHolder extends BaseAnnounceHolder {

        public NobilityReminderHolder(@NonNull ViewGroup parent) {
            super(parent);
            itemView.setBackground(getResourcesCompat().getDrawable(R.drawable.bg_room_chat_default));
            messageText.setTextSize(12.0F);
        }

        @Override
        public void buildSpans(SpannableStringBuilder builder, RoomMessage message) {
            LevelCardInfo levelInfo = LevelCache.getInstance().getNobleLevel(SafeTypeParser.INSTANCE.toInt(message.getContent()));
            if (TextUtils.isEmpty(levelInfo.getLevelName())) {
                return;
            }
            appendColored(builder, GuiHelper.getAppString(R.string.text_You_still_need), GuiHelper.getAppColor(R.color.c_cccccc));
            appendColored(builder, String.valueOf(message.getNum()), GuiHelper.getAppColor(R.color.c_room_text));
            if (message.getType() == 0) {
                appendColored(builder,
                        GuiHelper.getAppString(R.string.text_Nobility_value_can_be_relegated_nobility) + levelInfo.getLevelName()
                                + GuiHelper.getAppString(R.string.text_Be_diligent), GuiHelper.getAppColor(R.color.c_cccccc));
            } else if (message.getType() == 1) {
                appendColored(builder,
                        GuiHelper.getAppString(R.string.text_Nobility_value_can_be_relegated_nobility) + levelInfo.getLevelName()
                                + GuiHelper.getAppString(R.string.text_Need_to_refuel_oh), GuiHelper.getAppColor(R.color.c_cccccc));
            }
        }
    }

    /**
     * Charm level-up row that builds its text on every bind, without the BaseAnnounceHolder cache.
     * The icon is loaded only from a local file in the level directory whose name is the level's
     * icon url.
     */
    public class CharmLevelHolder extends BaseMessageHolder {
        public final ImageView iconImage;
        public final TextView messageText;

        public CharmLevelHolder(@NonNull ViewGroup parent) {
            super(getActivity().getLayoutInflater().inflate(R.layout.item_room_wealth_charm_message, parent, false));
            LinearLayout contentLayout = itemView.findViewById(R.id.ll_content);
            iconImage = itemView.findViewById(R.id.iv_icon);
            messageText = itemView.findViewById(R.id.tv_message);
            contentLayout.setBackgroundResource(R.mipmap.bg_charm_room_announ);
        }

        @Override
        public void bind(RoomMessage message) {
            CharmLevelInfo levelInfo = LevelCache.getInstance().getCharmLevel(SafeTypeParser.INSTANCE.toInt(message.getContent()));
            if (levelInfo != null && !TextUtils.isEmpty(levelInfo.getIconUrl())) {
                File file = new File(PathUtils.getLevelDir(), levelInfo.getIconUrl());
                if (file.exists()) {
                    ImageUtil.loadFile(iconImage, file);
                }
            }
            String prefix = GuiHelper.getAppString(R.string.text_congratulations) + " ";
            String nickName = message.getSender().getNickName();
            String middle = " " + GuiHelper.getAppString(R.string.text_charisma_level_increased_to) + " ";
            String levelText = message.getContent() + GuiHelper.getAppString(R.string.text_level);
            // The text is built in one piece and the four colour spans are cut by the running
            // lengths. Example: prefix length 5, nickname "Ann", middle length 10 give white 0 to
            // 5, green 5 to 8, white 8 to 18, green from 18 to the end.
            SpannableStringBuilder builder = new SpannableStringBuilder(prefix + nickName + middle + levelText);
            builder.setSpan(new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_ffffff)), 0, prefix.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_73EEB2)), prefix.length(),
                    prefix.length() + nickName.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_ffffff)), prefix.length() + nickName.length(),
                    prefix.length() + nickName.length() + middle.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_73EEB2)),
                    prefix.length() + nickName.length() + middle.length(),
                    prefix.length() + nickName.length() + middle.length() + levelText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            messageText.setText(builder);
        }
    }

    /**
     * Same as CharmLevelHolder but for the wealth level: different background, lookup and middle
     * phrase, with the same four-span layout.
     */
    public class WealthLevelHolder extends BaseMessageHolder {
        public final ImageView iconImage;
        public final TextView messageText;

        public WealthLevelHolder(@NonNull ViewGroup parent) {
            super(getActivity().getLayoutInflater().inflate(R.layout.item_room_wealth_charm_message, parent, false));
            LinearLayout contentLayout = itemView.findViewById(R.id.ll_content);
            iconImage = itemView.findViewById(R.id.iv_icon);
            messageText = itemView.findViewById(R.id.tv_message);
            contentLayout.setBackgroundResource(R.mipmap.bg_wealth_room_announ);
        }

        @Override
        public void bind(RoomMessage message) {
            ResourceItem levelInfo = LevelCache.getInstance().getWealthLevel(SafeTypeParser.INSTANCE.toInt(message.getContent()));
            if (levelInfo != null && !TextUtils.isEmpty(levelInfo.getIcon())) {
                File file = new File(PathUtils.getLevelDir(), levelInfo.getIcon());
                if (file.exists()) {
                    ImageUtil.loadFile(iconImage, file);
                }
            }
            String prefix = GuiHelper.getAppString(R.string.text_congratulations) + " ";
            String nickName = message.getSender().getNickName();
            String middle = " " + GuiHelper.getAppString(R.string.text_the_wealth_level_was_raised_to) + " ";
            String levelText = message.getContent() + GuiHelper.getAppString(R.string.text_level);
            SpannableStringBuilder builder = new SpannableStringBuilder(prefix + nickName + middle + levelText);
            builder.setSpan(new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_ffffff)), 0, prefix.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_73EEB2)), prefix.length(),
                    prefix.length() + nickName.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_ffffff)), prefix.length() + nickName.length(),
                    prefix.length() + nickName.length() + middle.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_73EEB2)),
                    prefix.length() + nickName.length() + middle.length(),
                    prefix.length() + nickName.length() + middle.length() + levelText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            messageText.setText(builder);
        }
    }

    /**
     * Noble level announcement whose colour and background depend on the level. textColor starts
     * white and is overwritten by applyNobilityStyle, which buildSpans calls before appending so
     * the spans use the level colour.
     */
    public class NobilityUpgradeHolder extends BaseAnnounceHolder {
        public int textColor = GuiHelper.getAppColor(R.color.c_ffffff);

        public NobilityUpgradeHolder(@NonNull ViewGroup parent) {
            super(parent);
            messageText.setTextSize(12.0F);
        }

        @Override
        public void buildSpans(SpannableStringBuilder builder, RoomMessage message) {
            // The level is looked up from the content parsed as an int; nothing is appended when
            // the level has no name or the message has no sender.
            LevelCardInfo levelInfo = LevelCache.getInstance().getNobleLevel(SafeTypeParser.INSTANCE.toInt(message.getContent()));
            if (!TextUtils.isEmpty(levelInfo.getLevelName()) && message.getSender() != null) {
                applyNobilityStyle(levelInfo);
                // Types 2 and 3 use the announcement prefix, any other type the room prefix. num 0
                // gives the relegation wording ending in success, num 1 the peerage wording, and
                // any other num only the prefix.
                if (message.getType() != 2 && message.getType() != 3) {
                    appendColored(builder, GuiHelper.getAppString(R.string.text_room_desc), textColor);
                } else {
                    appendColored(builder, GuiHelper.getAppString(R.string.text_annoucement), textColor);
                }
                if (message.getNum() == 0) {
                    appendColored(builder,
                            GuiHelper.getAppString(R.string.text_congratulations) + message.getSender().getNickName()
                                    + GuiHelper.getAppString(R.string.text_relegation_aristocrat) + levelInfo.getLevelName()
                                    + GuiHelper.getAppString(R.string.text_success), textColor);
                } else if (message.getNum() == 1) {
                    appendColored(builder,
                            GuiHelper.getAppString(R.string.text_congratulations) + message.getSender().getNickName()
                                    + GuiHelper.getAppString(R.string.text_peerage) + levelInfo.getLevelName(), textColor);
                }
            }
        }

        /**
         * With a colour string, the background becomes a rectangle in that colour with 4 dp
         * corners at alpha 33 of 255, about 13 percent. If building it throws, or the level has no
         * colour, the default chat background is used. textColor keeps the parsed colour either
         * way.
         */
        public void applyNobilityStyle(LevelCardInfo levelInfo) {
            if (!TextUtils.isEmpty(levelInfo.getRoomNotifyColor())) {
                textColor = Color.parseColor(levelInfo.getRoomNotifyColor());
                try {
                    GradientDrawable drawable = new GradientDrawable();
                    drawable.setShape(GradientDrawable.RECTANGLE);
                    drawable.setCornerRadius(ScreenUtils.dp2pxSystem(4.0F));
                    drawable.setColor(textColor);
                    itemView.setBackground(drawable);
                    itemView.getBackground().setAlpha(33);
                } catch (Exception e) {
                    itemView.setBackground(getResourcesCompat().getDrawable(R.drawable.bg_room_chat_default));
                }
            } else {
                itemView.setBackground(getResourcesCompat().getDrawable(R.drawable.bg_room_chat_default));
            }
        }
    }

    /**
     * Shows an empty text; buildSpans appends nothing.
     */
    public class EmptyAnnounceHolder extends BaseAnnounceHolder {

        public EmptyAnnounceHolder(@NonNull ViewGroup parent) {
            super(parent);
        }

        @Override
        public void buildSpans(SpannableStringBuilder builder, RoomMessage message) {
        }
    }

    /**
     * Join tip made of up to five text views. bind first hides the three optional ones because
     * holders are reused. Types 1 and 2 show all five parts, type 7 shows content1, the name and
     * content2, and any other type shows content, the name and content1. The name is coloured by
     * the join user's red-name flag and opens that user's info when tapped.
     */
    public class JoinRoomTipsHolder extends BaseMessageHolder {
        public TextView contentText;
        public TextView userNameText;
        public TextView secondContentText;
        public TextView secondUserNameText;
        public TextView thirdContentText;

        public JoinRoomTipsHolder(@NonNull View view) {
            super(view);
        }

        @Override
        public void bind(RoomMessage message) {
            secondContentText.setVisibility(View.GONE);
            secondUserNameText.setVisibility(View.GONE);
            thirdContentText.setVisibility(View.GONE);
            if (TextUtils.isEmpty(message.getJoinRoomStr())) {
                contentText.setVisibility(View.GONE);
            } else {
                contentText.setVisibility(View.VISIBLE);
                contentText.setText(message.getJoinRoomStr());
            }
            UserInfo joinUser = message.getJoinUser();
            GuiHelper.setVipNameColor(userNameText, joinUser.useRedName, R.color.c_ffffff);
            int joinRoomType = message.getJoinRoomType();
            if (joinRoomType == 1 || joinRoomType == 2) {
                userNameText.setText(joinUser.getNickName());
                secondContentText.setVisibility(View.VISIBLE);
                secondContentText.setText(message.getJoinRoomStr1());
                secondUserNameText.setVisibility(View.VISIBLE);
                secondUserNameText.setText(message.getJnStr());
                thirdContentText.setVisibility(View.VISIBLE);
                thirdContentText.setText(message.getJoinRoomStr2());
            } else if (joinRoomType == 7) {
                contentText.setVisibility(View.VISIBLE);
                contentText.setText(message.getJoinRoomStr1());
                userNameText.setText(joinUser.getNickName());
                secondContentText.setVisibility(View.VISIBLE);
                secondContentText.setText(message.getJoinRoomStr2());
            } else {
                userNameText.setText(joinUser.getNickName());
                secondContentText.setVisibility(View.VISIBLE);
                secondContentText.setText(message.getJoinRoomStr1());
            }
            ViewClicks.clicks(userNameText, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    EventBus.getDefault().post(new UserInfoResultEvent(joinUser));
                }
            });
        }

        public JoinRoomTipsHolder(@NonNull ViewGroup parent) {
            super(getActivity().getLayoutInflater().inflate(R.layout.item_join_room_tips, parent, false));
            contentText = itemView.findViewById(R.id.tvContent);
            userNameText = itemView.findViewById(R.id.tvUserName);
            secondContentText = itemView.findViewById(R.id.tvContent2);
            secondUserNameText = itemView.findViewById(R.id.tvUserName2);
            thirdContentText = itemView.findViewById(R.id.tvContent3);
        }
    }

    /**
     * Room description row: the fixed prefix, then the content when it is not empty.
     */
    public class RoomDescHolder extends BaseAnnounceHolder {

        public RoomDescHolder(@NonNull ViewGroup parent) {
            super(parent);
        }

        @Override
        public void buildSpans(SpannableStringBuilder builder, RoomMessage message) {
            appendColored(builder, getResourcesCompat().getString(R.string.text_room_desc), getResourcesCompat().getColor(R.color.c_ffffff));
            if (!TextUtils.isEmpty(message.getContent())) {
                appendColored(builder, message.getContent(), getResourcesCompat().getColor(R.color.c_ffffff));
            }
        }
    }

    /**
     * Fixed room announcement text on a light background; the message fields are not used.
     */
    public class RoomAnnounceHolder extends BaseAnnounceHolder {

        public RoomAnnounceHolder(@NonNull ViewGroup parent) {
            super(parent);
            itemView.setBackgroundResource(R.drawable.bg_1affffff_r4);
        }

        @Override
        public void buildSpans(SpannableStringBuilder builder, RoomMessage message) {
            appendColored(builder, GuiHelper.getAppString(R.string.text_room_annoucement), getResourcesCompat().getColor(R.color.c_ffffff));
        }
    }

    /**
     * Emoji row. The content holds one or two "|"-separated paths. With two, an animated first
     * part (svga or pag) plays and then shows the second as the result; a png or other first part
     * is shown directly. With one, it is shown as the result image. An emoji id found neither in
     * EmojManager nor in the face cache shows a placeholder.
     */
    public class EmojiMessageHolder extends UserMessageHolder {
        public ImageView animGifView;
        public ImageView resultImage;
        public MicAnimPlayView animView;

        public EmojiMessageHolder(@NonNull ViewGroup parent) {
            super(getActivity().getLayoutInflater().inflate(R.layout.item_room_message_emoj, parent, false));

            animGifView = itemView.findViewById(R.id.id_anim_view_gif);
            resultImage = itemView.findViewById(R.id.id_iv_result);
            animView = itemView.findViewById(R.id.id_anim_view);
        }

        @Override
        public void bind(final RoomMessage message) {
            super.bind(message);

            EmojInfo info = null;
            // split takes a regex, so the pipe is escaped; content without a pipe gives one
            // element.
            String[] urls = message.getContent().split("\\|");
            info = EmojManager.getInstance().findEmojById(message.getEmojId());

            // The face cache is checked only when the emoji manager has no entry for this id.
            if (info == null) { // 如果在emoj获取不到，则去颜文字寻找一下
                if (FaceResourceCache.getInstance().getFaceResource(message.getEmojId()) != null) {
                    info = FaceResourceCache.getInstance().getFaceResource(message.getEmojId()).toEmojInfo();
                }
            }

            if (info == null) {
                animView.setVisibility(View.GONE);
                animGifView.setVisibility(View.VISIBLE);
                ImageUtil.loadBasic(animGifView, R.mipmap.icon_occupation_map);
                return;
            }

            if (urls.length == 2) {
                resultImage.setVisibility(View.INVISIBLE);
                if (urls[0].endsWith("svga") || urls[0].endsWith("pag")) {
                    animView.setVisibility(View.VISIBLE);
                    animGifView.setVisibility(View.GONE);
                    final EmojInfo infoCopy = info;
                    animView.setCallback(new MicAnimPlayView.AnimationCallback() {
                        @Override
                        public void onAnimationEnd(int loopCount) {
                            animView.stopAnimation();
                            animView.setVisibility(View.GONE);
                            // A loopCount above 0 ends here with the animation hidden and no
                            // result image shown.
                            if (loopCount > 0) {
                                return;
                            }
                            // With loopCount 0 the result image is shown straight away through
                            // onAnimationDelayed.
                            onAnimationDelayed();
                        }

                        @Override
                        public void onAnimationDelayed() {
                            if (infoCopy.isOnline()) {
                                ImageUtil.loadBasic(resultImage, UrlManager.getImageUrl(urls[1]));
                            } else {
                                ImageUtil.loadBasic(resultImage, "file:///android_asset/" + urls[1]);
                            }
                            resultImage.setVisibility(View.VISIBLE);
                            // The content is rewritten to the result path alone, so later binds of
                            // this message see one part and show the result without replaying.
                            // Example: "a.svga|b.png" becomes "b.png".
                            message.setContent(urls[1]);
                        }
                    });
                    // Offline pag animations pass 3000 as the third argument and everything else
                    // passes 0.
                    if (!info.isOnline() && info.getAnim().endsWith("pag")) {
                        animView.showAnimation(info.getAnim(), true, 3000, 0.0F);
                    } else {
                        animView.showAnimation(info.getAnim(), true, 0, 0.0F);
                    }
                } else if (urls[0].endsWith("png")) {
                    animView.setVisibility(View.GONE);
                    animGifView.setVisibility(View.VISIBLE);

                    // Online emojis load through UrlManager URLs; offline ones load from the app's
                    // assets folder by path.
                    if (info.isOnline()) {
                        ImageUtil.loadBasic(animGifView, UrlManager.getImageUrl(urls[0]));
                    } else {
                        ImageUtil.loadBasic(animGifView, "file:///android_asset/" + urls[0]);
                    }
                } else {
                    animView.setVisibility(View.GONE);
                    animGifView.setVisibility(View.VISIBLE);
                    if (info.isOnline()) {
                        ImageUtil.loadNoPlaceholder(animGifView, UrlManager.getImageUrl(urls[0]));
                    } else {
                        ImageUtil.loadNoPlaceholder(animGifView, "file:///android_asset/" + urls[0]);
                    }
                }
            } else {
                animGifView.setVisibility(View.GONE);
                animView.setVisibility(View.GONE);
                resultImage.setVisibility(View.VISIBLE);
                if (info.isOnline()) {
                    ImageUtil.loadBasic(resultImage, UrlManager.getImageUrl(urls[0]));
                } else {
                    ImageUtil.loadAsset(resultImage, urls[0]);
                }

            }
        }
    }

    /**
     * Forwards span taps to a plain click listener. updateDrawState does not call the superclass,
     * so the link colour and underline are not applied and the text keeps the colour of its
     * ForegroundColorSpan.
     */
    public class ClickSpan extends ClickableSpan implements View.OnClickListener {

        public final View.OnClickListener listener;

        public ClickSpan(View.OnClickListener listener) {
            this.listener = listener;
        }

        @Override
        public void onClick(View view) {
            listener.onClick(view);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
        }
    }

    /**
     * Gift row: content is the gift image path, the receiver name is coloured by their red-name
     * flag, and the count reads as "X" plus num, for example "X5".
     */
    public class GiftHolder extends UserMessageHolder {
        public ImageView giftImage;
        public TextView receiverText;
        public TextView numText;

        public GiftHolder(@NonNull ViewGroup parent) {
            super(getActivity().getLayoutInflater().inflate(R.layout.item_room_message_gift, parent, false));
            this.giftImage = itemView.findViewById(R.id.id_iv_gift);
            this.receiverText = itemView.findViewById(R.id.id_tv_receiver);
            this.numText = itemView.findViewById(R.id.id_tv_num);
        }

        @Override
        public void bind(final RoomMessage message) {
            super.bind(message);
            ImageUtil.loadWithRadius(giftImage, UrlManager.getImageUrl(message.getContent()), 0);
            GuiHelper.setVipNameColor(receiverText, message.getReceiver().getUseRedName(), R.color.c_room_text);
            receiverText.setText(message.getReceiver().getNickName());
            numText.setText("X" + message.getNum());
        }
    }

    /**
     * Reuses the gift layout but names all mics as the receiver and hides the image and count.
     */
    public class GiftAllMicsHolder extends UserMessageHolder {
        public ImageView giftImage;
        public TextView receiverText;
        public TextView numText;

        public GiftAllMicsHolder(@NonNull ViewGroup parent) {
            super(getActivity().getLayoutInflater().inflate(R.layout.item_room_message_gift, parent, false));
            this.giftImage = itemView.findViewById(R.id.id_iv_gift);
            this.receiverText = itemView.findViewById(R.id.id_tv_receiver);
            this.numText = itemView.findViewById(R.id.id_tv_num);
        }

        @Override
        public void bind(final RoomMessage message) {
            super.bind(message);
            receiverText.setText(R.string.text_gift_all_mics);
            numText.setVisibility(View.GONE);
            giftImage.setVisibility(View.GONE);
        }
    }

    /**
     * Luck bag row; the bag image is requested at size 200 with no corner radius.
     */
    public class LuckBagHolder extends UserMessageHolder {
        public ImageView giftImage;
        public TextView receiverText;
        public TextView luckBagNameText;

        public LuckBagHolder(@NonNull ViewGroup parent) {
            super(getActivity().getLayoutInflater().inflate(R.layout.item_room_message_luck_bag, parent, false));
            this.giftImage = itemView.findViewById(R.id.id_iv_gift);
            this.receiverText = itemView.findViewById(R.id.id_tv_receiver);
            this.luckBagNameText = itemView.findViewById(R.id.tv_luck_bag_name);
        }

        @Override
        public void bind(final RoomMessage message) {
            super.bind(message);
            ImageUtil.loadWithRadius(giftImage, UrlManager.buildImageUrl(message.getContent(), 200), 0);
            GuiHelper.setVipNameColor(receiverText, message.getReceiver().getUseRedName(), R.color.c_room_text);
            receiverText.setText(message.getReceiver().getNickName());
            luckBagNameText.setText(message.getLuckBagName());
        }
    }

    /**
     * Graffiti gift row; a num of 0 hides the worth line, otherwise num is put into the gold
     * format.
     */
    public class GraffitiGiftHolder extends UserMessageHolder {

        public TextView receiverNameText;

        public TextView totalWorthText;

        public LinearLayout totalWorthLayout;

        public GraffitiGiftHolder(@NonNull ViewGroup parent) {
            super(getActivity().getLayoutInflater().inflate(R.layout.item_room_message_graffiti_gift, parent, false));
            receiverNameText = itemView.findViewById(R.id.tv_receiver_name);
            totalWorthText = itemView.findViewById(R.id.tv_total_worth);
            totalWorthLayout = itemView.findViewById(R.id.ll_total_worth);
        }

        @Override
        public void bind(final RoomMessage message) {
            super.bind(message);

            GuiHelper.setVipNameColor(receiverNameText, message.getReceiver().getUseRedName(), R.color.c_room_text);
            receiverNameText.setText(message.getReceiver().getNickName());
            if (message.getNum() == 0) {
                totalWorthLayout.setVisibility(View.GONE);
            } else {
                totalWorthLayout.setVisibility(View.VISIBLE);
                totalWorthText.setText(String.format(GuiHelper.getAppString(R.string.gold_d), message.getNum()));
            }
        }
    }

    /**
     * Promotion announcements for types 21 to 23; any other type leaves the text empty. Type 21
     * adds a shop level name only for num 4 or 5. Types 22 and 23 end with the item name for the
     * goods type; type 23 adds the worth segment only when num is above 0.
     */
    public class FollowPromotionHolder extends BaseAnnounceHolder {

        public FollowPromotionHolder(@NonNull ViewGroup parent) {
            super(parent);
            itemView.setBackground(getResourcesCompat().getDrawable(R.drawable.bg_30f7b500_r4));
        }


        @Override
        public void buildSpans(SpannableStringBuilder builder, RoomMessage message) {
            switch (message.getMessageType()) {
                case 21:
                    appendColored(builder, getResourcesCompat().getString(R.string.text_annoucement), getResourcesCompat().getColor(R.color.c_ffffff));
                    appendColored(builder, message.getSender().getNickName(), getResourcesCompat().getColor(R.color.c_room_text));
                    appendColored(builder, GuiHelper.getAppString(R.string.text_Good_luck_is_at_hand), getResourcesCompat().getColor(R.color.c_ffffff));
                    if (message.getNum() == 4) {
                        String goodsName = GuiHelper.getAppString(R.string.shop_level_4);
                        appendColored(builder, goodsName, getResourcesCompat().getColor(R.color.c_room_text));
                    } else if (message.getNum() == 5) {
                        String goodsName = GuiHelper.getAppString(R.string.shop_level_5);
                        appendColored(builder, goodsName, getResourcesCompat().getColor(R.color.c_room_text));
                    }
                    String action = GuiHelper.getAppString(R.string.wear);
                    appendColored(builder, action, getResourcesCompat().getColor(R.color.c_ffffff));
                    appendColored(builder, message.getContent(), getResourcesCompat().getColor(R.color.c_room_text));
                    break;
                case 22:
                    appendColored(builder, getResourcesCompat().getString(R.string.notify_mao), getResourcesCompat().getColor(R.color.c_ffffff));
                    appendColored(builder, GuiHelper.getAppString(R.string.text_six), getResourcesCompat().getColor(R.color.c_ffffff));
                    appendColored(builder, message.getSender().getNickName(), getResourcesCompat().getColor(R.color.c_room_text));
                    appendColored(builder, GuiHelper.getAppString(R.string.text_draw), getResourcesCompat().getColor(R.color.c_ffffff));
                    appendColored(builder, message.getContent(), getResourcesCompat().getColor(R.color.c_room_text));
                    String formatGoodsName = String.format(GuiHelper.getAppString(R.string.text_It_was_a_sight_to_behold_s), ItemBinder.INSTANCE.getItemName(message.getGoodsType()));
                    appendColored(builder, formatGoodsName, getResourcesCompat().getColor(R.color.c_ffffff));
                    break;
                case 23:
                    appendColored(builder, getResourcesCompat().getString(R.string.text_annoucement), getResourcesCompat().getColor(R.color.c_ffffff));
                    appendColored(builder, GuiHelper.getAppString(R.string.text_six), getResourcesCompat().getColor(R.color.c_ffffff));
                    appendColored(builder, message.getSender().getNickName(), getResourcesCompat().getColor(R.color.c_room_text));
                    appendColored(builder, GuiHelper.getAppString(R.string.text_draw), getResourcesCompat().getColor(R.color.c_ffffff));
                    if (message.getNum() > 0) {
                        appendColored(builder, GuiHelper.getAppString(R.string.worth), getResourcesCompat().getColor(R.color.c_ffffff));
                        appendColored(builder, String.valueOf(message.getNum()), getResourcesCompat().getColor(R.color.c_room_text));
                        appendColored(builder, GuiHelper.getAppString(R.string.coin_de), getResourcesCompat().getColor(R.color.c_ffffff));

                    }
                    appendColored(builder, message.getContent(), getResourcesCompat().getColor(R.color.c_room_text));
                    String sightText = String.format(GuiHelper.getAppString(R.string.text_It_was_a_sight_to_behold_s), ItemBinder.INSTANCE.getItemName(message.getGoodsType()));
                    appendColored(builder, sightText, getResourcesCompat().getColor(R.color.c_ffffff));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Room follow row whose followed state is stored in the content as "true" or "false";
     * parseBoolean treats anything other than "true", ignoring case, as false. A click needs
     * account permission and an unfollowed current room, then follows, stores "true" in the
     * content and disables the button before any result arrives.
     */
    public class FollowMessageHolder extends BaseMessageHolder {
        public TextView senderText;
        public TextView followStateText;

        public FollowMessageHolder(@NonNull ViewGroup parent) {
            super(getActivity().getLayoutInflater().inflate(R.layout.item_room_fllow_message_button, parent, false));
            this.senderText = itemView.findViewById(R.id.id_tv_sender);
            this.followStateText = itemView.findViewById(R.id.tv_follow_state);
        }

        @Override
        public void bind(final RoomMessage message) {
            senderText.setText(message.getSender().getNickName() + "." + GuiHelper.getAppString(R.string.text_Focus_on_the_room));
            boolean followState = Boolean.parseBoolean(message.getContent());
            followStateText.setEnabled(!followState);
            followStateText.setText(followState ? R.string.text_followed_room : R.string.follow);
            ViewClicks.clicks(followStateText, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    if (!AccountManager.getInstance().getAccount().hasPermission()) {
                        Toaster.show(GuiHelper.getAppString(R.string.permission_less));
                        return;
                    }
                    RoomInfo roomInfo = LantaRenManager.getInstance().getCurrentRoom();
                    if (roomInfo != null && !roomInfo.isFollow()) {
                        followPresenter.followUser(roomInfo.getRoomId(), roomInfo.getRoomType());
                        // Writing the state into the message lets a later rebind of this row keep
                        // the followed look.
                        message.setContent(String.valueOf(true));
                        followStateText.setEnabled(false);
                        followStateText.setText(R.string.text_followed_room);
                    }
                }
            });
        }
    }

    /**
     * Follow button whose state comes from the current room's follow flag instead of the message;
     * with no current room or owner, bind returns before touching the views.
     */
    public class FollowButtonHolder extends BaseMessageHolder {
        public TextView senderText;
        public TextView followStateText;

        public FollowButtonHolder(@NonNull ViewGroup parent) {
            super(getActivity().getLayoutInflater().inflate(R.layout.item_room_fllow_message_button, parent, false));
            this.senderText = itemView.findViewById(R.id.id_tv_sender);
            this.followStateText = itemView.findViewById(R.id.tv_follow_state);
        }

        @Override
        public void bind(final RoomMessage message) {
            final RoomInfo info = LantaRenManager.getInstance().getCurrentRoom();
            if (info == null || info.getOwner() == null) {
                return;
            }
            senderText.setText(message.getContent());
            if (info.isFollow()) {
                followStateText.setEnabled(false);
                followStateText.setText(R.string.text_followed_room);
            } else {
                followStateText.setEnabled(true);
                followStateText.setText(R.string.follow);
            }

            ViewClicks.clicks(followStateText, new Consumer<View>() {
                @Override
                public void accept(final View view) throws Exception {
                    if (!AccountManager.getInstance().getAccount().hasPermission()) {
                        Toaster.show(GuiHelper.getAppString(R.string.permission_less));
                        return;
                    }

                    // The room's follow flag is read again at click time, so a room already
                    // followed elsewhere is not followed twice.
                    if (LantaRenManager.getInstance().getCurrentRoom().isFollow()) {
                        return;
                    }
                    followPresenter.followUser(info.getRoomId(), info.getRoomType());

                    followStateText.setEnabled(false);
                    followStateText.setText(R.string.text_followed_room);
                }
            });
        }
    }

    /**
     * First-join row with an avatar and a button whose state is kept in the content as "true" once
     * used. A click calls leaveMic on the room user presenter with the sender and 0, then stores
     * "true" and disables the button.
     */
    public class FirstJoinHolder extends BaseUserHolder {
        public TextView senderText;
        public TextView contentText;
        public TextView followStateText;

        public FirstJoinHolder(@NonNull ViewGroup parent) {
            super(getActivity().getLayoutInflater().inflate(R.layout.item_room_message_button, parent, false));
            this.senderText = itemView.findViewById(R.id.id_tv_sender);
            this.contentText = itemView.findViewById(R.id.id_tv_content);
            contentText.setText(R.string.text_message_first_join);
            this.followStateText = itemView.findViewById(R.id.tv_follow_state);
        }

        @Override
        public void bind(final RoomMessage message) {
            super.bind(message);
            GuiHelper.setVipNameColor(senderText, message.getSender().getUseRedName(), R.color.c_cccccc);
            senderText.setText(message.getSender().getNickName());
            boolean followState = Boolean.parseBoolean(message.getContent());
            followStateText.setEnabled(!followState);
            followStateText.setText(followState ? R.string.text_invited : R.string.text_bao_mic);
            ViewClicks.clicks(followStateText, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    micPresenter.leaveMic(LantaRenManager.getInstance().getCurrentRoomId(), LantaRenManager.getInstance().getRoomType(), message.getSender(), 0);
                    message.setContent(String.valueOf(true));
                    followStateText.setEnabled(false);
                    followStateText.setText(R.string.text_invited);
                }
            });
        }
    }

    /**
     * Row describing an action by the room owner or a manager. The label shows owner when the
     * sender id equals the current room's user id and manager otherwise. Subclasses with fixed
     * wording set the action text once in their constructors.
     */
    public class OpMessageHolder extends BaseUserHolder {

        public TextView userTypeText;
        public TextView nameText;
        public TextView opText;

        public OpMessageHolder(@NonNull ViewGroup parent) {
            super(getActivity().getLayoutInflater().inflate(R.layout.item_room_message_op, parent, false));
            this.userTypeText = itemView.findViewById(R.id.tv_user_type);
            this.nameText = itemView.findViewById(R.id.id_tv_name);
            this.opText = itemView.findViewById(R.id.id_tv_op);
        }

        @Override
        public void bind(final RoomMessage message) {
            super.bind(message);
            RoomInfo roomInfo = LantaRenManager.getInstance().getCurrentRoom();
            if (roomInfo != null && (message.getSender().getUserId() == roomInfo.getUserId())) {
                userTypeText.setText(GuiHelper.getAppString(R.string.text_room_owner));
                userTypeText.setBackgroundResource(R.drawable.bg_f04e62_r2);
            } else {
                userTypeText.setText(GuiHelper.getAppString(R.string.manager));
                userTypeText.setBackgroundResource(R.drawable.bg_5d9cec_r2);
            }
            nameText.setText(message.getSender().getNickName());
        }
    }

    /**
     * Viewers who are neither a manager nor the room owner see only a generic locked text with the
     * name, label and avatar hidden; managers and the owner see who locked it. Visibility is set
     * in both branches because holders are reused.
     */
    public class LockRoomHolder extends OpMessageHolder {
        public LockRoomHolder(@NonNull ViewGroup parent) {
            super(parent);
        }

        @Override
        public void bind(RoomMessage message) {
            super.bind(message);
            opText.setTextColor(GuiHelper.getAppColor(R.color.c_ffffff));
            if (!RoomManagerStore.getInstance().isSelfManager() && !LantaRenManager.getInstance().isCurrentRoomOwner()) {
                nameText.setVisibility(View.GONE);
                userTypeText.setVisibility(View.GONE);
                userPicView.setVisibility(View.GONE);
                opText.setText(R.string.text_lock_room_1);
            } else {
                nameText.setVisibility(View.VISIBLE);
                userTypeText.setVisibility(View.VISIBLE);
                userPicView.setVisibility(View.VISIBLE);
                if (LantaRenManager.getInstance().isRoomOwner(message.getSender().getUserId())) {
                    userTypeText.setText(GuiHelper.getAppString(R.string.text_room_owner));
                    userTypeText.setBackgroundResource(R.drawable.bg_f04e62_r2);
                } else {
                    userTypeText.setText(GuiHelper.getAppString(R.string.manager));
                    userTypeText.setBackgroundResource(R.drawable.bg_5d9cec_r2);
                }

                GuiHelper.setVipNameColor(nameText, message.getSender().isUseRedName(), R.color.c_ffffff);
                nameText.setText(message.getSender().getNickName());
                opText.setText(R.string.text_lock_room);
            }
        }
    }

    /**
     * Same rules as LockRoomHolder, with the unlock wording.
     */
    public class UnlockRoomHolder extends OpMessageHolder {
        public UnlockRoomHolder(@NonNull ViewGroup parent) {
            super(parent);
        }

        @Override
        public void bind(RoomMessage message) {
            super.bind(message);
            opText.setTextColor(GuiHelper.getAppColor(R.color.c_ffffff));
            if (!RoomManagerStore.getInstance().isSelfManager() && !LantaRenManager.getInstance().isCurrentRoomOwner()) {
                nameText.setVisibility(View.GONE);
                userTypeText.setVisibility(View.GONE);
                userPicView.setVisibility(View.GONE);
                opText.setText(R.string.text_unlock_room_1);
            } else {
                nameText.setVisibility(View.VISIBLE);
                userTypeText.setVisibility(View.VISIBLE);
                userPicView.setVisibility(View.VISIBLE);
                if (LantaRenManager.getInstance().isRoomOwner(message.getSender().getUserId())) {
                    userTypeText.setText(GuiHelper.getAppString(R.string.text_room_owner));
                    userTypeText.setBackgroundResource(R.drawable.bg_f04e62_r2);
                } else {
                    userTypeText.setText(GuiHelper.getAppString(R.string.manager));
                    userTypeText.setBackgroundResource(R.drawable.bg_5d9cec_r2);
                }
                GuiHelper.setVipNameColor(nameText, message.getSender().getUseRedName(), R.color.c_ffffff);
                nameText.setText(message.getSender().getNickName());
                opText.setText(R.string.text_unlock_room);
            }
        }
    }

    /**
     * The action text is set once, in the constructor, because bind never changes it.
     */
    public class CloseChatHolder extends OpMessageHolder {
        public CloseChatHolder(@NonNull ViewGroup parent) {
            super(parent);
            opText.setText(R.string.text_close_chat);
        }
    }

    public class OpenChatHolder extends OpMessageHolder {
        public OpenChatHolder(@NonNull ViewGroup parent) {
            super(parent);
            opText.setText(R.string.text_open_chat);
        }
    }

    public class OpenTopicCardHolder extends OpMessageHolder {
        public OpenTopicCardHolder(@NonNull ViewGroup parent) {
            super(parent);
            opText.setText(R.string.text_open_topic_card);
        }
    }

    public class VoiceChangeOnHolder extends OpMessageHolder {
        public VoiceChangeOnHolder(@NonNull ViewGroup parent) {
            super(parent);
            opText.setText(GuiHelper.getAppString(R.string.text_the_voice_changes));
        }
    }

    public class VoiceChangeDisabledHolder extends OpMessageHolder {
        public VoiceChangeDisabledHolder(@NonNull ViewGroup parent) {
            super(parent);
            opText.setText(GuiHelper.getAppString(R.string.text_voice_change_is_disabled));
        }
    }

    public class ReverbOnHolder extends OpMessageHolder {
        public ReverbOnHolder(@NonNull ViewGroup parent) {
            super(parent);
            opText.setText(GuiHelper.getAppString(R.string.text_the_reverb_is_on));
        }
    }


    public class ReverbDisabledHolder extends OpMessageHolder {
        public ReverbDisabledHolder(@NonNull ViewGroup parent) {
            super(parent);
            opText.setText(GuiHelper.getAppString(R.string.text_reverberation_is_disabled));
        }
    }

    /**
     * The role label is hidden once in the constructor; OpMessageHolder.bind only changes its text
     * and background, so it stays hidden.
     */
    public class RefuseOpHolder extends OpMessageHolder {

        public RefuseOpHolder(@NonNull ViewGroup parent) {
            super(parent);
            userTypeText.setVisibility(View.GONE);
            opText.setText(R.string.text_refuse_text);
        }

    }

    /**
     * Adds spacing above each row except the first. Position 0 and views without an adapter
     * position (-1) get no offset. Example: with 4 dp, each pair of rows is 4 dp apart and the
     * first row sits flush at the top.
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        public int spacing;

        public SpaceItemDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            if (position > 0) {
                outRect.top = spacing;
            }
        }
    }

}
