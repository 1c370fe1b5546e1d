/*
 * Runs the room's top bar: title, password lock, follow button and count, a hot-value entry, a
 * random-invite line and a strip of the top three ranked users' avatars. onContentReady wires
 * clicks, gets the follow presenter from the activity and calls refreshRoomInfo. That call lays
 * out the bar from LantaRenManager's current room. For room types 3, 4 and 5 with the rank switch
 * on, it creates a RankingPresenter whose results come back through showRankings. Gift and draw
 * events never touch the strip directly; they go through scheduleRefresh, a one-second debounce on
 * refreshHandler that reloads the rankings. Follow clicks show a loading dialog that each follow
 * callback dismisses.
 */
package lantaren.panel;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintSet;

import com.brarito.guigui.R;
import com.brarito.guigui.base.recyclerView.EasyRecyclerAndHolderView;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.lantaren.activity.RoomActivity;
import com.brarito.guigui.lantaren.bean.RoomInfo;
import com.brarito.guigui.lantaren.bean.resp.RankingListRespBean;
import com.brarito.guigui.lantaren.dialog.RoomRankingListDialog;
import com.hjq.toast.Toaster;

import app.binding.SliceGiftPopupBinding;
import app.binding.SliceRoomRankingBinding;
import com.lxj.xpopup.XPopup;
import contract.FollowCallbacks;
import contract.RankingContract;
import dialog.LoadingDialog;
import app.event.GiftSendEvent;
import event.RoomMoreEvent;
import app.event.RoomUserEvent;
import functions.ClickConsumer;
import app.image2.UrlManager;
import app.gift2.GoodsManager;
import app.gift2.InviteCountdownManager;
import app.gift2.LantaRenManager;
import chat.message2.GoodsDrawMessage;
import notice.RankingRefreshEvent;
import lantaren.popup.RoomBaseDialog;
import lantaren.presenter.FollowGuidePresenter;
import lantaren.presenter.RankingPresenter;
import app.base.slice.BaseSlice;
import app.util.FuncSwitchUtils;
import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.ScreenUtils;
import app.util.ViewClicks;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

public class RoomRankingFragment extends BaseSlice<RoomActivity, SliceRoomRankingBinding>
        implements ClickConsumer<View>, RankingContract.View, FollowCallbacks.FollowView {

    /**
     * Set in onContentReady from the activity's injected FollowGuidePresenter; results come back
     * through onFollowed, onUnfollowed and the two error callbacks.
     */
    public FollowCallbacks.FollowPresenter followPresenter;

    /**
     * Replaced by a new RankingPresenter whenever refreshRoomInfo or a RankingRefreshEvent passes
     * the room-type and switch checks; null until then, which the refresh handler checks.
     */
    public RankingContract.Presenter rankingPresenter;

    /**
     * Copy of the last non-empty list shown by showRankings; findOrCreateRank searches it.
     */
    public List<RankingListRespBean> rankList;

    /**
     * Message code posted by scheduleRefresh and removed by cancelRefresh.
     */
    public final int MSG_REFRESH = 1001;

    /**
     * Bound to the main looper, so the ranking reload it starts runs on the UI thread.
     */
    public Handler refreshHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_REFRESH:
                    // Skipped while no presenter exists, that is, before any room-type and switch
                    // check has passed.
                    if (null != rankingPresenter) {
                        rankingPresenter.loadRankings(LantaRenManager.getInstance().getCurrentRoomId(), LantaRenManager.getInstance().getRoomType() + "", 4);
                    }
                    break;
            }
        }
    };

    @Override
    public void showRankingsErrorForView(EasyRecyclerAndHolderView rc) {
    }

    @Override
    public void showRankingsError() {
    }

    @Override
    public void showRankingsForView(EasyRecyclerAndHolderView rc, List<RankingListRespBean> beans) {
    }

    @Override
    public void onFollowed() {
        // Every follow outcome dismisses the loading dialog shown by the follow click.
        LoadingDialog.getInstance(getActivity()).dismiss();
        // animation true shows the disabled already-followed state instead of hiding the button.
        updateFollowButton(true, true);
        RoomInfo roomInfo = LantaRenManager.getInstance().getCurrentRoom();
        if (null != roomInfo) {
            // The shown count is the stored count plus one, e.g. 20 becomes 21; this code does not
            // write the new number back into the room.
            binding.idTvFollowNum.setText(String.valueOf(roomInfo.getRoomFollowNum() + 1));
        }
        Toaster.show(R.string.follow_success);
    }

    @Override
    public void showFollowError(int errorCode) {
        LoadingDialog.getInstance(getActivity()).dismiss();
        GuiHelper.showRequestFailedToast(errorCode);
    }

    @Override
    public void onUnfollowed() {
        LoadingDialog.getInstance(getActivity()).dismiss();
        // Restores the enabled follow button; the shown count is the stored count minus one, e.g.
        // 21 becomes 20.
        updateFollowButton(true, false);
        RoomInfo roomInfo = LantaRenManager.getInstance().getCurrentRoom();
        if (null != roomInfo) {
            binding.idTvFollowNum.setText(String.valueOf(roomInfo.getRoomFollowNum() - 1));
        }
    }

    @Override
    public void showUnfollowError(int errorCode) {
        LoadingDialog.getInstance(getActivity()).dismiss();
        GuiHelper.showRequestFailedToast(errorCode);
    }

    @Override
    public void displayGuide(UserInfo user) {
    }

    /**
     * 将指定视图的顶部约束到父布局顶部，并设置顶部边距
     *
     * @param constraintSet 约束集
     * @param mask          视图ID
     */
    @Override
    public void onPopupEvent(ConstraintSet constraintSet, int mask) {
        super.onPopupEvent(constraintSet, mask);
        // After the base slice applies its constraints, pins the given view's top to the parent's
        // top with a 34 dp margin.
        constraintSet.connect(mask, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
        constraintSet.setMargin(mask, ConstraintSet.TOP, ScreenUtils.dp2pxSystem(34.0F));
    }

    @Override
    public void accept(View view) throws Exception {
        // Receives clicks from views bound through ViewClicks in onContentReady and
        // refreshRoomInfo.
        switch (view.getId()) {
            case R.id.id_iv_close:
                getActivity().onBackPressed();
                break;

            case R.id.id_iv_goto_rank:
            // Three views open the same ranking dialog: the arrow and the no-data text shown for
            // an empty list, and the avatar strip shown otherwise.
            case R.id.id_fl_rank: //进入排行榜
            case R.id.id_tv_no_rank_data:
                showRankingDialog();
                break;

            case R.id.id_iv_more: //更多
                EventBus.getDefault().post(new RoomMoreEvent());
                break;

            case R.id.id_ll_fire: { // 点亮
                // A new popup is inflated on every click and passed the fire view, an 8 dp x
                // offset and the fire view's height as y offset.
                SliceGiftPopupBinding popBinding = SliceGiftPopupBinding.inflate(LayoutInflater.from(getActivity()), null, false);
                new RoomBaseDialog<>(getActivity(), popBinding)
                        .showAsDropDown(binding.idLlFire,
                                ScreenUtils.dp2pxSystem(8.0F), binding.idLlFire.getHeight());
                break;
            }

            case R.id.id_tv_follow: //关注
                // updateFollowButton selects the button only for a followed room, so a selected
                // button means unfollow. Both branches pass the room id and room type.
                if (binding.idTvFollow.isSelected()) {
                    LoadingDialog.getInstance(getActivity()).show();
                    followPresenter.unfollowUser(LantaRenManager.getInstance().getCurrentRoomId(), LantaRenManager.getInstance().getRoomType());
                } else {
                    LoadingDialog.getInstance(getActivity()).show();
                    followPresenter.followUser(LantaRenManager.getInstance().getCurrentRoomId(), LantaRenManager.getInstance().getRoomType());
                }
                break;

            case R.id.id_tv_random_invitation:
                InviteCountdownManager.getInstance().retryInvite();
                break;
        }
    }

    @Override
    public SliceRoomRankingBinding createBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return SliceRoomRankingBinding.inflate(inflater, parent, false);
    }

    /**
     * 接收送礼物的通知
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GiftSendEvent event) {
        // Gifts of goods type 10, or gifts with an empty send key, trigger the refresh. The amount
        // passed is count times receivers, e.g. 3 gifts to 2 receivers gives 6.
        if (event.goods.goodsType == 10 || TextUtils.isEmpty(event.sendKey)) {
            scheduleRefresh(event.userInfo, event.goods, event.count * event.receivers.length);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GoodsDrawMessage message) {
        // Draws whose goods the manager cannot resolve are ignored; the amount is goodsNum times
        // the number of other users.
        GoodsItemBean goods = GoodsManager.getInstance().getGoodsOfType(message.goodsType, message.goodsId);
        if (null != goods) {
            scheduleRefresh(message.getFirstUser(), goods, message.goodsNum * message.getOtherUsers().size());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomUserEvent event) {
        // Not a first load, so a followed room shows the disabled already-followed button instead
        // of hiding it.
        refreshRoomInfo(false);
    }

    @Override
    public void onContentReady() {
        registerEventBus();
        ViewClicks.clicks(binding.idTvRandomInvitation, this);
        ViewClicks.clicks(binding.idIvClose, this);
        ViewClicks.clicks(binding.idIvGotoRank, this);
        ViewClicks.clicks(binding.idTvNoRankData, this);
        ViewClicks.clicks(this.binding.idIvMore, this);
        ViewClicks.clicks(binding.idTvFollow, this);

        // The rank container is shown here before any room-type check; refreshRoomInfo below hides
        // it again for other room types.
        if (GuiHelper.isSupported() && FuncSwitchUtils.isRoomRankSwitchOpen()) {
            binding.idLlRank.setVisibility(View.VISIBLE);
            ViewClicks.clicks(this.binding.idFlRank, this);
        } else {
            binding.idLlRank.setVisibility(View.GONE);
        }

        // accept relies on this presenter for follow and unfollow clicks.
        followPresenter = (FollowCallbacks.FollowPresenter) getActivity().obtainInjected(FollowGuidePresenter.class, this);
        // true marks a first load, so a followed room hides the follow button entirely.
        refreshRoomInfo(true);
    }

    /**
     * 刷新房间排名入口
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RankingRefreshEvent event) {
        // Same room-type and switch gate as refreshRoomInfo, but rankings load without checking
        // that the room is joined, and a new presenter is built each time. With the switch off in
        // a type 3 to 5 room, visibility is left as it was.
        RoomInfo roomInfo = LantaRenManager.getInstance().getCurrentRoom();
        if (null == roomInfo) {
            return;
        }
        if (roomInfo.getRoomType() == 3 || roomInfo.getRoomType() == 4 || roomInfo.getRoomType() == 5) {
            if (GuiHelper.isSupported() && FuncSwitchUtils.isRoomRankSwitchOpen()) {
                binding.idLlRank.setVisibility(View.VISIBLE);
                rankingPresenter = new RankingPresenter(this);
                rankingPresenter.loadRankings(LantaRenManager.getInstance().getCurrentRoomId(), LantaRenManager.getInstance().getRoomType() + "", 4);

            }
        } else {
            binding.idLlRank.setVisibility(View.GONE);
        }

    }

    // 显示房间排名前三的头像
    @Override
    public void showRankings(List<RankingListRespBean> beans) {
        // 无排名
        if (null == beans || beans.size() == 0) {
            // The empty state swaps the avatar strip for the no-data text and the arrow, both of
            // which open the ranking dialog.
            binding.idFlRank.setVisibility(View.GONE);
            binding.idTvNoRankData.setVisibility(View.VISIBLE);

            binding.idIvGotoRank.setVisibility(View.VISIBLE);
            return;
        }

        // 排名TOP3
        binding.idFlRank.setVisibility(View.VISIBLE);
        binding.idTvNoRankData.setVisibility(View.GONE);
        binding.idIvGotoRank.setVisibility(View.GONE);

        // Kept as a copy so findOrCreateRank reads its own list rather than the caller's.
        rankList = new ArrayList<>(beans);

        // Old avatars are cleared so repeated results do not stack.
        binding.idFlRank.removeAllViews();
        // With 5 entries t starts at 2 and adds third, second, then first; with one entry only
        // first is added. As the last child added, first place is drawn above the others in the
        // FrameLayout.
        int t = Math.min(3, beans.size()) - 1;
        while (t >= 0) {
            // 逆序添加，第一名最后加入
            View view = getActivity().getLayoutInflater().inflate(R.layout.item_room_rank, binding.idFlRank, false);

            ImageView ivCrown = view.findViewById(R.id.id_iv_crown);
            ImageView ivHead = view.findViewById(R.id.id_iv_head);
            FrameLayout flHead = view.findViewById(R.id.id_fl_head);

            // First place gets the gold crown and its own border, and no left margin is set here.
            if (t == 0) {
                ivCrown.setImageResource(R.mipmap.img_gold_crown);
                flHead.setBackgroundResource(R.drawable.border_room_rank_one);
            }

            // Second and third get a plain oval border and left margins of 18 dp and 34 dp,
            // offsetting them to the right of first.
            if (t == 1) {
                flHead.setBackgroundResource(R.drawable.border_oval_ffffff_1);
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
                layoutParams.leftMargin = ScreenUtils.dp2pxSystem(18.0F);
                view.setLayoutParams(layoutParams);
            }

            if (t == 2) {
                flHead.setBackgroundResource(R.drawable.border_oval_ffffff_1);
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
                layoutParams.leftMargin = ScreenUtils.dp2pxSystem(34.0F);
                view.setLayoutParams(layoutParams);
            }
            // Avatar URL is built at size 200, with a default oval placeholder.
            ImageUtil.loadUrl(ivHead, UrlManager.buildImageUrl(beans.get(t).getUser().getHeadPic(), 200), R.mipmap.ic_pic_default_oval);

            binding.idFlRank.addView(view);
            t--;
        }
    }

    public final void refreshRoomInfo(boolean firstLoading) {
        RoomInfo roomInfo = LantaRenManager.getInstance().getCurrentRoom();
        if (null == roomInfo) {
            return;
        }

        // 设置密码房标记
        if (roomInfo.getPasswordState() == 1) {
            // The InviteStateEvent handler also refuses to show the invite line for such rooms.
            binding.idIvLock.setVisibility(View.VISIBLE);
            binding.idTvRandomInvitation.setVisibility(View.GONE);
        } else {
            binding.idIvLock.setVisibility(View.GONE);
            // 无密码房间显示邀请文案
            InviteCountdownManager.getInstance().refreshIfLoggedIn();
        }

        // 房间标题渲染
        binding.idTvRoomName.setText(roomInfo.getRoomName());

        // 固定房间类型隐藏房间排名入口
        if (roomInfo.getRoomType() == 3 || roomInfo.getRoomType() == 4 || roomInfo.getRoomType() == 5) {
            if (GuiHelper.isSupported() && FuncSwitchUtils.isRoomRankSwitchOpen()) {
                binding.idLlRank.setVisibility(View.VISIBLE);
                rankingPresenter = new RankingPresenter(this);
                // Rankings load only once the room is joined; before that, the strip keeps its
                // current content.
                if (LantaRenManager.getInstance().isRoomJoined()) {
                    rankingPresenter.loadRankings(LantaRenManager.getInstance().getCurrentRoomId(), LantaRenManager.getInstance().getRoomType() + "", 4);
                }
            }
        } else {
            binding.idLlRank.setVisibility(View.GONE);
        }

        // 房主不显示关注按钮
        if (getActivity().isCurrentUserOwner()) {
            binding.idTvFollow.setVisibility(View.GONE);
        } else {
            updateFollowButton(!firstLoading, roomInfo.isFollow()); // 非首次载入时显示已关注状态
        }

        // Always the stored count, which replaces any plus-one or minus-one shown by the follow
        // callbacks.
        binding.idTvFollowNum.setText(String.valueOf(roomInfo.getRoomFollowNum()));

        // 房间点亮
        if (roomInfo.getRoomType() == 3 || roomInfo.getRoomType() == 4 || roomInfo.getRoomType() == 5) {
            binding.idLlFire.setVisibility(View.VISIBLE);
            binding.idTvHot.setText(String.valueOf(roomInfo.getHot()));
            // The fire click is bound again on each refresh that shows the entry.
            ViewClicks.clicks(binding.idLlFire, this);
        } else {
            binding.idLlFire.setVisibility(View.GONE);
        }
    }

    /**
     * 取消刷新任务
     */
    public void cancelRefresh() {
        if (null != refreshHandler) {
            // Drops a pending debounced reload so it does not run later.
            refreshHandler.removeMessages(MSG_REFRESH);
        }
    }

    public final void updateFollowButton(boolean animation, boolean isFollow) {
        // Writes the follow flag into the current room as well. For a follow, animation decides
        // between the disabled already-followed label and hiding the button; for an unfollow the
        // enabled follow button is always shown.
        RoomInfo roomInfo = LantaRenManager.getInstance().getCurrentRoom();
        if (null == roomInfo) {
            return;
        }

        if (isFollow) {
            roomInfo.setFollow(true);
            if (animation) {
                binding.idTvFollow.setSelected(true);
                binding.idTvFollow.setText(R.string.already_follow);
                binding.idTvFollow.setEnabled(false);
                binding.idTvFollow.setVisibility(View.VISIBLE);
            } else {
                binding.idTvFollow.setVisibility(View.GONE);
            }
        } else {
            roomInfo.setFollow(false);
            binding.idTvFollow.setVisibility(View.VISIBLE);
            binding.idTvFollow.setEnabled(true);
            binding.idTvFollow.setSelected(false);
            binding.idTvFollow.setText(R.string.follow);
        }
    }

    /**
     * 屏幕上方邀请文案显示逻辑
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InviteCountdownManager.InviteStateEvent event) {
        RoomInfo roomInfo = LantaRenManager.getInstance().getCurrentRoom();
        // State 1 hides the invite line; 2 shows the fixed random-invite text centred and
        // unselected; 3 shows the event's text left-aligned and selected. States 2 and 3 are
        // ignored without a room or for a password room, matching refreshRoomInfo.
        switch (event.state) {
            case 1:
                binding.idTvRandomInvitation.setVisibility(View.GONE);//隐藏
                break;

            case 2:
                if (null == roomInfo) {
                    return;
                }

                if (roomInfo.getPasswordState() == 1) {//有密码不弹窗
                    return;
                }
                binding.idTvRandomInvitation.setVisibility(View.VISIBLE);
                binding.idTvRandomInvitation.setGravity(Gravity.CENTER);
                binding.idTvRandomInvitation.setText(R.string.random_invite);
                binding.idTvRandomInvitation.setSelected(false);
                break;

            case 3:
                if (null == roomInfo) {
                    return;
                }

                if (roomInfo.getPasswordState() == 1) {//有密码不弹窗
                    return;
                }
                binding.idTvRandomInvitation.setVisibility(View.VISIBLE);
                binding.idTvRandomInvitation.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                binding.idTvRandomInvitation.setSelected(true);
                binding.idTvRandomInvitation.setText(event.text);
                break;

            default:
                break;
        }
    }

    public final void showRankingDialog() {
        // Built per call; draggable, destroyed on dismiss, outside touches ignored.
        RoomRankingListDialog notifyDialog = new RoomRankingListDialog(getActivity());

        new XPopup.Builder(getActivity())
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .enableDrag(true)
                .asCustom(notifyDialog)
                .show();
    }

    public final void scheduleRefresh(UserInfo sender, GoodsItemBean goods, int count) {
        // Only rooms of type 3, 4 or 5 refresh.
        RoomInfo roomInfo = LantaRenManager.getInstance().getCurrentRoom();
        if (null == roomInfo) {
            return;
        }
        if (!(roomInfo.getRoomType() == 3 || roomInfo.getRoomType() == 4 || roomInfo.getRoomType() == 5)) {
            return;
        }

        // Removing the pending reload before posting a new one makes this a debounce: gifts
        // arriving 200 ms apart lead to a single load about one second after the last one.
        refreshHandler.removeMessages(MSG_REFRESH);
        refreshHandler.sendEmptyMessageDelayed(MSG_REFRESH, 1000);
    }

    public final RankingListRespBean findOrCreateRank(UserInfo user) {
        // Matches by user id and returns the existing entry from the last shown list.
        for (RankingListRespBean rank : rankList) {
            if (rank.getUser().getUserId() == user.getUserId()) {
                return rank;
            }
        }

        // Otherwise builds an entry holding only the user's id, which is not added to rankList.
        // With 10 or more entries it takes the last entry's rank value; with fewer, the rank value
        // keeps the bean's default.
        RankingListRespBean rank = new RankingListRespBean();
        UserInfo userInfo = new UserInfo();
        userInfo.setUserId(user.getUserId());
        rank.setUser(userInfo);

        if (rankList.size() >= 10) {
            rank.setRankVal(rankList.get(rankList.size() - 1).getRankVal());
        }
        return rank;
    }
}
