/*
 * Shows the user's CP friends together with the followed rooms that currently have people in them,
 * as one recycler list of mixed entry types. initPage creates a FriendListPresenter and registers
 * one holder per entry type: String for the followed-room section, Integer for the empty or failed
 * state, Boolean for the on-mic and off-mic subheadings, and an item factory for the friend rows.
 * Pull-to-refresh is started automatically once and calls presenter.loadFriends. The presenter
 * answers through onFriendListLoaded or onFriendListFailed, and each of these rebuilds the whole
 * list. Tapping a room or a friend joins that room, asking for a password first when the room is
 * locked and is not the one the user is already in.
 */
package com.brarito.guigui.main.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.base.recyclerView.EasyRecyclerAndHolderView;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.friend.bean.resp.FriendInfoBean;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.main.bean.ColorNameInfo;
import com.brarito.guigui.userCenter.activity.NewUserDetailActivity;
import com.brarito.guigui.userCenter.bean.resp.MyFollowRespBean;

import account.AccountManager;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import api.service.UserApi2;
import app.api.ApiObserver;
import contract.OnlineCPContract;
import app.binding.ActivityOnlineCpBinding;
import app.binding.CpHeaderBinding;
import app.binding.FollowListBinding;
import app.binding.ItemOnlinecpHeadRoomBinding;
import app.binding.OnliceCpBinding;
import app.binding.OnlineNoDateBinding;
import event.TabSwitchEvent;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.functions.Consumer;
import app.image2.UrlManager;
import app.gift2.GoodsManager;
import app.gift2.UserRemarkManager;
import app.chat.FriendListPresenter;
import adapter.BaseRecyclerAdapter;
import relation.ui.RelationHelper;
import app.session.UserSession;
import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.PinyinUtil;
import app.util.RouteHelper;
import app.util.ScreenUtils;
import app.util.ViewClicks;
import ui.dialog.InputDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Acts as the OnlineView the presenter reports to; each entry's runtime type picks its holder, so
 * the order in which entries are built below is the order shown on screen.
 */
public class OnlineCPActivity extends BaseActivity<ActivityOnlineCpBinding> implements OnlineCPContract.OnlineView {
    /**
     * Assigned in initPage before the first refresh is started, and used by the refresh listener.
     */
    public OnlineCPContract.Presenter presenter;

    // 执行 Adapter 刷新动作
    @Override
    public void onFriendListFailed() {
        // On failure the list keeps the followed-room section (the empty String) and adds the
        // Integer 2; EmptyStateHolder hides its content for any value other than 1, so neither
        // friends nor the empty prompt appear.
        List<Object> items = new ArrayList<>();
        items.add("");
        items.add(2);
        binding.recyclerView.setNewDate(items);
        binding.recyclerView.notifyAdapterDataChanged();
    }

    /**
     * Rebuilds the list from scratch: the room section first, then either the Integer 1 (empty
     * prompt) or up to two groups, each led by a Boolean subheading. For example, three friends
     * with only F1 on mic give ["", true, F1, false, F2, F3].
     */
    @Override
    public void onFriendListLoaded(List<FriendInfoBean> results) {
        List<Object> items = new ArrayList<>();
        // 占位项，对应关注房间的区域
        items.add("");
        // A null result and an empty result both lead to the empty prompt with its find-CP action.
        if (results == null || results.size() == 0) {
            items.add(1);
        } else {
            // Sorting happens before the split, and the split keeps each friend's sorted position,
            // so within each group friends run by CP value and then by pinyin nickname.
            sortFriends(results);

            List<Object> upMicArray = new ArrayList<>();
            List<Object> downMicArray = new ArrayList<>();
            for (FriendInfoBean friend : results) {
                if (friend.isUpMicro()) {
                    upMicArray.add(friend);
                } else {
                    downMicArray.add(friend);
                }
            }

            // A subheading is added only when its group has members, so a list with nobody on mic
            // goes straight from the room section to the off-mic heading.
            if (upMicArray.size() > 0) {
                items.add(true);
                items.addAll(upMicArray);
            }

            if (downMicArray.size() > 0) {
                items.add(false);
                items.addAll(downMicArray);
            }
        }
        // The whole data set is replaced before the adapter is notified, so no rows or headings
        // from an earlier load survive a reload.
        binding.recyclerView.setNewDate(items);
        binding.recyclerView.notifyAdapterDataChanged();
    }

    /**
     * Creates the presenter before any refresh can fire, registers the holders by entry type, then
     * starts the automatic refresh that loads the friends.
     */
    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {

        presenter = new FriendListPresenter(this);

        // String entries, which here is only the empty placeholder, get the followed-room section.
        binding.recyclerView.addArrayConvertViewHolder(new BaseRecyclerAdapter.FooterFactory<String>() {
            @Override
            public BaseRecyclerAdapter.BaseViewHolder2 createHolder(int position, ViewGroup parent) {
                return new FollowSectionHolder(parent).build();
            }
        });

        // Integer entries share EmptyStateHolder: 1 for no friends and 2 for a failed load.
        binding.recyclerView.addArrayConvertViewHolder(new BaseRecyclerAdapter.FooterFactory<Integer>() {
            @Override
            public BaseRecyclerAdapter.BaseViewHolder2 createHolder(int position, ViewGroup parent) {
                return new EmptyStateHolder(parent).build();
            }
        });

        // Boolean entries become the subheadings: true for the on-mic group and false for the
        // off-mic group.
        binding.recyclerView.addArrayConvertViewHolder(new BaseRecyclerAdapter.FooterFactory<Boolean>() {
            @Override
            public BaseRecyclerAdapter.BaseViewHolder2 createHolder(int position, ViewGroup parent) {
                return new MicStateHolder(parent).build();
            }
        });

        // Holder factory for the remaining rows; createViewHolder always builds a FriendHolder,
        // whatever viewType it is given.
        binding.recyclerView.setHolderFactory(new BaseRecyclerAdapter.ItemFactory() {
            @Override
            public long getItemId(int position) {
                // 判定 Adapter 给定位置的数据类型
                Object item = getRecyclerView().getItem(position);
                // Integer and String get their own type codes here. All other entries report the
                // friend type code; CpTitleHolder compares against String's hash code.
                if (item instanceof Integer) {
                    return Integer.class.hashCode();
                }
                if (item instanceof String) {
                    return String.class.hashCode();
                }

                return FriendInfoBean.class.hashCode();
            }

            // Every sticky header is a CpTitleHolder, which chooses its title from the value bound
            // to it.
            @Override
            public BaseRecyclerAdapter.BaseViewHolder2 getStickyHeader(ViewGroup parent) {
                // 创建 Header
                return new CpTitleHolder(parent).build();
            }

            @Override
            public BaseRecyclerAdapter.BaseViewHolder2 createViewHolder(int viewType, ViewGroup parent) {
                // 创建列表数据 ViewHolder
                return new FriendHolder(parent).build();
            }

        });
        // Refresh is the only load trigger on this screen. The friend list comes from the
        // presenter, while the followed rooms are requested separately each time the room section
        // binds.
        binding.recyclerView.setOnRefreshListener(new BaseRecyclerAdapter.RefreshListener() {
            @Override
            public void onRefresh(@NonNull EasyRecyclerAndHolderView widget, com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                // 下拉刷新时重新加载数据
                presenter.loadFriends();
            }

            @Override
            public void onLoadMore(@NonNull EasyRecyclerAndHolderView widget, com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                // 上拉加载更多，当前页面不需要，所以为空实现
            }
        });

        binding.recyclerView.notifyAdapterDataChanged();
        // autoRefresh starts the first load through onRefresh above, and load-more is switched off
        // because onLoadMore does nothing.
        binding.recyclerView.getSmartRefreshLayout().autoRefresh();
        binding.recyclerView.getSmartRefreshLayout().setEnableLoadMore(false);
        // Adds the room-section placeholder so the followed rooms appear before any friend result
        // arrives; onFriendListLoaded later replaces the whole list, placeholder included.
        binding.recyclerView.addItem("");
        binding.recyclerView.notifyAdapterDataChanged();
    }

    @Override
    public ActivityOnlineCpBinding createBinding() {
        return ActivityOnlineCpBinding.inflate(getLayoutInflater());
    }

    /**
     * Leaves the base toolbar as it is.
     */
    @Override
    public void initToolbar(BaseToolBar tb) {
    }

    // 排序 CP 列表，规则：麦上固定排在前面，麦下固定排在靠后的位置
    // 随后，按照 CP 值大小进行排序，CP 值越大，排序越靠前
    // 最后，按照昵称拼音排序
    public final void sortFriends(List<FriendInfoBean> list) {
        // For example, take A (on mic, 10), B (off mic, 90) and C (on mic, 10): A and C come
        // before B despite B's larger value, and A and C are ordered by the pinyin of their
        // nicknames.
        Collections.sort(list, new Comparator<FriendInfoBean>() {
            @Override
            public int compare(FriendInfoBean o1, FriendInfoBean o2) {
                if (!o1.isUpMicro() && o2.isUpMicro()) {
                    return 1;
                } else if (o1.isUpMicro() && !o2.isUpMicro()) {
                    return -1;
                }

                if (o1.getFriendIntegral() > o2.getFriendIntegral()) {
                    return -1;
                } else if (o1.getFriendIntegral() < o2.getFriendIntegral()) {
                    return 1;
                }

                // Nicknames are compared by their pinyin spelling. When two spellings are equal
                // the result is 0, and because Collections.sort is stable those two friends keep
                // their input order.
                return PinyinUtil.toPinyin(o1.getUser().getNickName()).compareTo(PinyinUtil.toPinyin(o2.getUser().getNickName()));
            }
        });
    }

    // 关注的房间区域
    public static class FollowSectionHolder extends BaseRecyclerAdapter.BaseViewHolder2.ViewHolder<String, FollowListBinding> {
        /**
         * The empty view starts visible, so only the prompt shows until the follow list arrives.
         */
        public FollowSectionHolder(ViewGroup parent) {
            super(parent);
            binding.llEmpty.setVisibility(View.VISIBLE);

            // 指定关注房间列表 Item ViewHolder 创建器
            binding.recyclerView.setHolderFactory(new BaseRecyclerAdapter.ItemFactory() {
                @Override
                public BaseRecyclerAdapter.BaseViewHolder2 createViewHolder(int viewType, ViewGroup parent) {
                    return new RoomHolder(parent).build();
                }
            });
        }

        /**
         * Each bind sends a fresh follow-list request with 0L and writes the filtered rooms into
         * the nested list when the request answers.
         */
        @Override
        public void bind(FollowListBinding binding, String data, int position) {
            // 加载关注的房间
            UserApi2.getFollowList(0L, new ApiObserver<MyFollowRespBean>() {
                @Override
                public void onSuccess(MyFollowRespBean o) {
                    List<MyFollowRespBean.RoomShowInfoBean> follow = o.getFollow();

                    // A null follow list shows the empty view and is still passed to the nested
                    // list below.
                    if (follow == null) {
                        binding.llEmpty.setVisibility(View.VISIBLE);
                    } else {
                        // Iterator.remove lets rooms be dropped while the list is being walked,
                        // without a ConcurrentModificationException.
                        Iterator<MyFollowRespBean.RoomShowInfoBean> iterator = follow.iterator();
                        while (iterator.hasNext()) {
                            MyFollowRespBean.RoomShowInfoBean room = iterator.next();

                            if (room.getOnlineNum() == 0) {
                                // 关注的房间，如果没有在线人数，那么就不显示
                                iterator.remove();
                            } else {
                                // 账号未开启该权限时，不显示开启密码的房间
                                boolean roomEncrypt = room.getPasswordState() == 1;
                                // A room is dropped when its password state is 1 and the account's
                                // isRecharge3000Enabled flag is off; an unlocked room is kept
                                // either way.
                                if (!AccountManager.getInstance().getAccount().isRecharge3000Enabled() && roomEncrypt) {
                                    iterator.remove();
                                }
                            }
                        }

                        // The empty view depends on what is left after filtering, so a list made
                        // only of empty or hidden rooms still shows it.
                        if (follow.size() == 0) {
                            binding.llEmpty.setVisibility(View.VISIBLE);
                        } else {
                            binding.llEmpty.setVisibility(View.GONE);
                        }
                    }

                    binding.recyclerView.setNewDate(follow);
                }

                @Override
                public void onFailure(ApiException error) {
                    // A failed request only shows the empty view; rows from an earlier bind stay
                    // in the nested list.
                    binding.llEmpty.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    // 房间 ViewHolder
    public static class RoomHolder extends BaseRecyclerAdapter.BaseViewHolder2.ViewHolder<MyFollowRespBean.RoomShowInfoBean, ItemOnlinecpHeadRoomBinding> {
        public RoomHolder(ViewGroup parent) {
            super(parent);
        }

        /**
         * Binds the room's name and picture, then installs a tap handler that joins the room with
         * 3 as the entry argument, where FriendHolder passes 1, and with the user's own nickname.
         */
        @Override
        public void bind(ItemOnlinecpHeadRoomBinding binding, MyFollowRespBean.RoomShowInfoBean room, int position) {

            // 更新界面数据
            binding.tvRoomName.setText(room.getRoomName());
            ImageUtil.loadDefault(binding.ivRoomIcon, UrlManager.getImageUrl(room.getRoomPic()));

            // 处理点击事件
            ViewClicks.clicks(viewHolder.itemView, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    // A room id of 0 makes the tap do nothing.
                    if (room.getRoomId() == 0) {
                        return;
                    }

                    // 已在该房间或房间未加密时直接进入，否则先输入密码
                    if (UserSession.getInstance().getRoomInfo() != null && room.getRoomId() == UserSession.getInstance().getRoomInfo().getRoomId()
                            || room.getPasswordState() != 1) {
                        // && binds tighter than ||, so the join is direct, with an empty password,
                        // when the user is already in this room or when the room's password state
                        // is anything other than 1.
                        RouteHelper.joinRoomWithJson(viewHolder.getContext(), room.getRoomId(), room.getRoomType(), "", 3, UserInfo.buildSelf().getNickName());
                    } else {
                        // For a locked room the InputDialog collects a password, and the join
                        // happens only when the user confirms.
                        new InputDialog(viewHolder.getContext()).setListener(new InputDialog.InputConfirmListener() {
                            @Override
                            public void onConfirm(String password) {
                                RouteHelper.joinRoomWithJson(viewHolder.getContext(), room.getRoomId(), room.getRoomType(), password, 3, UserInfo.buildSelf().getNickName());
                            }
                        }).setMessageRes(R.string.text_confirm).show();
                    }
                }

            });
        }
    }

    /**
     * Binds one friend row: avatar, master and lock marks, display name, the friend's current room
     * and its online count, relation icons, and a tap that joins that room.
     */
    public static class FriendHolder extends BaseRecyclerAdapter.BaseViewHolder2.ViewHolder<FriendInfoBean, OnliceCpBinding> {
        public FriendHolder(ViewGroup parent) {
            super(parent);
        }

        @Override
        public void bind(OnliceCpBinding binding, FriendInfoBean friend, int position) {
            // 更新界面数据
            binding.ivAvatar.setUserInfoSimple(friend.getUser().getHeadPic(), friend.getUser().getUserState(), friend.getUser().getHeadgearId(), friend.getUser().isNewUser());
            binding.ivAvatar.setAuthenticateIcon(friend.getUser().getCertificateId());
            // Tapping the avatar opens the friend's detail page with both extra arguments set to
            // 0; taps elsewhere on the row join the room instead.
            ViewClicks.clicks(binding.ivAvatar, new Consumer<View>() {
                @Override
                public void accept(View view1) throws Exception {
                    // 打开用户详情
                    NewUserDetailActivity.startWithApplyType(viewHolder.getContext(), friend.getUserId(), 0, 0);
                }
            });
            // INVISIBLE keeps the master icon's space in the layout, while the lock uses GONE and
            // frees its space.
            binding.ivMaster.setVisibility(friend.isMaster() ? View.VISIBLE : View.INVISIBLE);
            binding.ivLock.setVisibility(friend.getPasswordState() == 1 ? View.VISIBLE : View.GONE);

            // 昵称，备注的优先级最高
            String nickName = UserRemarkManager.getInstance().getRemark(String.valueOf(friend.getUser().getUserId()));
            // A null or empty remark falls back to the account nickname.
            if (TextUtils.isEmpty(nickName)) {
                nickName = friend.getUser().getNickName();
            }
            // 彩色昵称，如果有样式定义则使用
            int colorfulNameId = friend.getUser().getColorfulNameId();
            // The colourful name is used only when the id is non-zero, a matching goods item
            // exists, its goodsResourceWap is non-empty and applyColorName returns true. Every
            // other path shows tvName with the remark-or-nickname text. The colourful view is
            // given the plain nickname, not the remark.
            if (colorfulNameId != 0) {
                GoodsItemBean goods25 = GoodsManager.getInstance().getGoodsType25(colorfulNameId);
                if (goods25 != null) {
                    if (!TextUtils.isEmpty(goods25.goodsResourceWap)) {
                        ColorNameInfo colorNameInfo = ColorNameInfo.Companion.create(goods25.goodsResourceWap);
                        if (this.binding.colorNameView.applyColorName(colorNameInfo, friend.getUser().getNickName())) {
                            binding.tvName.setVisibility(View.GONE);
                            binding.colorNameView.setVisibility(View.VISIBLE);
                        } else {
                            binding.tvName.setVisibility(View.VISIBLE);
                            binding.tvName.setText(nickName);
                            binding.colorNameView.setVisibility(View.GONE);
                        }
                    } else {
                        binding.tvName.setVisibility(View.VISIBLE);
                        binding.tvName.setText(nickName);
                        binding.colorNameView.setVisibility(View.GONE);
                    }
                } else {
                    binding.tvName.setVisibility(View.VISIBLE);
                    binding.tvName.setText(nickName);
                    binding.colorNameView.setVisibility(View.GONE);
                }
            } else {
                binding.tvName.setVisibility(View.VISIBLE);
                binding.tvName.setText(nickName);
                binding.colorNameView.setVisibility(View.GONE);
            }
            // Runs after the name branch, on tvName, whichever of the two views ended up visible.
            GuiHelper.setVipNameColor(this.binding.tvName, friend.getUser().isUseRedName(), R.color.c_text_main_color);

            binding.tvRoomName.setText(friend.getRoomName());
            binding.tvOnlineNum.setText(String.valueOf(friend.getOnlineNum()));
            // The relation strip is rebuilt on every bind, with the old icons removed first,
            // because a recycled row still holds the views of the friend it showed before.
            if (friend.getContractTypes() == null || friend.getContractTypes().isEmpty()) {
                this.binding.llContractTypes.setVisibility(View.GONE);
            } else {
                this.binding.llContractTypes.setVisibility(View.VISIBLE);
                this.binding.llContractTypes.removeAllViews();

                final Map<Integer, Integer> icons = RelationHelper.INSTANCE.getRelationTagIcons();
                for (Integer relation : friend.getContractTypes()) {
                    // Relation types with no entry in the icon map are skipped; if none match, the
                    // strip stays visible but empty.
                    Integer iconId = icons.get(relation);
                    if (iconId != null) {
                        // Each icon is wrap-content with a 4dp start margin.
                        ImageView icon = new ImageView(this.binding.llContractTypes.getContext());
                        ViewGroup.MarginLayoutParams margin = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        margin.setMarginStart(ScreenUtils.dp2pxSystem(4));
                        icon.setBackgroundResource(iconId);
                        icon.setLayoutParams(margin);
                        this.binding.llContractTypes.addView(icon);
                    }
                }
            }

            // 点击进入对方所在的房间
            ViewClicks.clicks(viewHolder.itemView, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    // Same join rule as RoomHolder, but with 1 as the entry argument and the
                    // friend's nickname; a room id of 0 makes the tap do nothing.
                    if (friend.getRoomId() == 0) {
                        return;
                    }

                    // 已在该房间或房间未加密时直接进入，否则先输入密码
                    if (UserSession.getInstance().getRoomInfo() != null && friend.getRoomId() == UserSession.getInstance().getRoomInfo().getRoomId()
                            || friend.getPasswordState() != 1) {
                        String nickName = friend.getUser().getNickName();
                        RouteHelper.joinRoomWithJson(viewHolder.getContext(), friend.getRoomId(), friend.getRoomType(), "", 1, nickName);
                    } else {
                        new InputDialog(viewHolder.getContext()).setListener(new InputDialog.InputConfirmListener() {
                            @Override
                            public void onConfirm(String password) {
                                String nickName = friend.getUser().getNickName();
                                RouteHelper.joinRoomWithJson(viewHolder.getContext(), friend.getRoomId(), friend.getRoomType(), password, 1, nickName);
                            }

                        }).setMessageRes(R.string.text_confirm).show();
                    }
                }
            });
        }
    }

    // 空数据 ViewHolder
    public class EmptyStateHolder extends BaseRecyclerAdapter.BaseViewHolder2.ViewHolder<Integer, OnlineNoDateBinding> {
        /**
         * An inner (non-static) class, so its tap handler can finish the activity. The row is set
         * to full width and 400dp high.
         */
        public EmptyStateHolder(ViewGroup parent) {
            super(parent);
            ViewGroup.LayoutParams lParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dp2pxSystem(400));
            viewHolder.itemView.setLayoutParams(lParams);
        }

        @Override
        public void bind(OnlineNoDateBinding binding, Integer data, int position) {
            // Only 1 (no friends) shows the prompt; the failure marker 2 hides it.
            if (data == 1) {
                binding.rootView.setVisibility(View.VISIBLE);
                ViewClicks.clicks(binding.tvAction, new Consumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        // Asks home to switch to tab 1 (find CP) before closing this screen.
                        EventBus.getDefault().post(new TabSwitchEvent(1));
                        OnlineCPActivity.this.finish();
                    }
                });
            } else {
                binding.rootView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Subheading for the on-mic (true) and off-mic (false) groups; the more arrow is hidden in
     * both cases.
     */
    public class MicStateHolder extends BaseRecyclerAdapter.BaseViewHolder2.ViewHolder<Boolean, CpHeaderBinding> {
        public MicStateHolder(ViewGroup parent) {
            super(parent);
            // Left padding of 16dp; the other sides are set to zero.
            binding.tvTitle.setPadding(ScreenUtils.dp2pxSystem(16), 0, 0, 0);
        }

        @Override
        public void bind(CpHeaderBinding binding, Boolean data, int position) {
            if (data) {
                binding.tvTitle.setText(GuiHelper.getAppString(R.string.my_micup_cp));
                binding.ivMore.setVisibility(View.GONE);
            } else {
                binding.tvTitle.setText(GuiHelper.getAppString(R.string.my_micdown_cp));
                binding.ivMore.setVisibility(View.GONE);
            }
        }
    }

    // 分区标题 ViewHolder
    public class CpTitleHolder extends BaseRecyclerAdapter.BaseViewHolder2.ViewHolder<Long, CpHeaderBinding> {
        /**
         * Gives the sticky titles the same 16dp inset as the subheadings.
         */
        public CpTitleHolder(ViewGroup parent) {
            super(parent);
            binding.tvTitle.setPadding(ScreenUtils.dp2pxSystem(16), 0, 0, 0);
        }

        @Override
        public void bind(CpHeaderBinding binding, Long data, int position) {
            // The title is chosen by matching the bound value against String.class.hashCode(), the
            // code getItemType gives String items.
            if (data == String.class.hashCode()) {
                binding.tvTitle.setText(R.string.text_I_focus_on_the_room);
            } else {
                // Any other value, including the friend code, shows the general CP title.
                binding.tvTitle.setText(GuiHelper.getAppString(R.string.my_cp));
            }
        }
    }
}
