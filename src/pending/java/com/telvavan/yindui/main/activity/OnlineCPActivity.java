/*
 * Lists online friends' rooms beneath a header row of followed rooms that currently have people in
 * them, and lets the user enter any of them. initView registers the row holders and triggers a
 * refresh, which asks the presenter for the friend list. The presenter answers through
 * getOnlineCpListSuccess or getOnlineCpListFailed. Every data list starts with a "" entry, which
 * becomes the header row that loads followed rooms on its own. It is followed by either the
 * friends, sorted by integral, or an Integer state marker that the no-data row interprets. Both
 * room rows use the same entry rule: go straight in when no password is needed or the user is
 * already in that room, otherwise ask for the key first.
 */
package com.telvavan.yindui.main.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import adapter.EasyRecyclerAdapter;

import com.telvavan.yindui.R;
import com.telvavan.yindui.base.activity.BaseActivity;
import com.telvavan.yindui.base.custom.BaseToolBar;
import com.telvavan.yindui.base.recyclerView.EasyRecyclerAndHolderView;
import com.telvavan.yindui.databinding.ActivityOnlineCpBinding;
import com.telvavan.yindui.databinding.ActivityOnlineNodateBinding;
import com.telvavan.yindui.databinding.ItemOnliceCpBinding;
import com.telvavan.yindui.databinding.ItemOnliceHeadCpBinding;
import com.telvavan.yindui.databinding.ItemOnlinecpHeadRoomBinding;
import com.telvavan.yindui.databinding.ItemTitleTextHolderBinding;
import com.brarito.guigui.friend.bean.resp.FriendInfoBean;
import com.telvavan.yindui.login.bean.UserInfo;
import com.brarito.guigui.userCenter.bean.resp.MyFollowRespBean;

import contract.OnlineCpContract;

import dialog.RoomPasswordDialog;

import events.SwitchPageEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.EventBus;

import account.UserManager;

import net.ImageUrlHelper;

import presenter.OnlineCpPresenter;

import roomcontract.FollowRoomContract;

import app.chat.FollowRoomPresenter;

import io.reactivex.functions.Consumer;

import utils.DimenUtil;
import app.image.ImageLoader;
import utils.ResUtils;
import utils.UserInfoNavigator;
import utils.ViewClickBinder;

public class OnlineCPActivity extends BaseActivity<ActivityOnlineCpBinding> implements OnlineCpContract.View {

    /**
     * Assigned in initView and read through getPresenter from the refresh listener.
     */
    public OnlineCpContract.Presenter presenter;

    /**
     * Sorts the list in place, highest integral first, so the caller's list is reordered. For
     * example, integrals 5, 20, 12 become 20, 12, 5. Integer.compare avoids the overflow that
     * subtracting the two values could cause.
     */
    private void sortByFriendIntegral(List<FriendInfoBean> list) {
        Collections.sort(list, new Comparator<FriendInfoBean>() {
            @Override
            public int compare(FriendInfoBean o1, FriendInfoBean o2) {
                return Integer.compare(o2.getFriendIntegral(), o1.getFriendIntegral());
            }
        });
    }

    @Override
    public ActivityOnlineCpBinding createBinding() {
        return ActivityOnlineCpBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initToolbar(BaseToolBar toolbar) {
        toolbar.setBackIcon(R.mipmap.ic_close_white);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        presenter = new OnlineCpPresenter(this);

        // This factory is typed for String, the type of the "" entry that heads every data list,
        // and builds the followed-rooms header row.
        binding.recyclerView.addConvertViewHolder(new EasyRecyclerAdapter.TypeHolderFactory<String>() {
            @Override
            public EasyRecyclerAdapter.BaseHolder createHolder(int viewType, ViewGroup parent) {
                return new HeadListFactory(parent).create();
            }
        });

        // This factory is typed for Integer, the type of the state markers 1 and 2, and builds the
        // empty/failed row.
        binding.recyclerView.addConvertViewHolder(new EasyRecyclerAdapter.TypeHolderFactory<Integer>() {
            @Override
            public EasyRecyclerAdapter.BaseHolder createHolder(int viewType, ViewGroup parent) {
                return new NoDateFactory(parent).create();
            }
        });

        binding.recyclerView.setHolderFactory(new EasyRecyclerAdapter.HolderFactory() {

            @Override
            public EasyRecyclerAdapter.BaseHolder createTitleHolder(ViewGroup viewGroup) {
                return new TitleFactory(viewGroup).create();
            }

            @Override
            public EasyRecyclerAdapter.BaseHolder createItemHolder(int position, ViewGroup viewGroup) {
                return new FriendCpFactory(viewGroup).create();
            }
        });


        // Load-more does nothing because paging is switched off below. Only a refresh requests
        // data.
        binding.recyclerView.setOnRefreshListener(new EasyRecyclerAdapter.OnRefreshListener() {
            @Override
            public void onLoadMore(@NonNull EasyRecyclerAndHolderView erhView, RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(@NonNull EasyRecyclerAndHolderView erhView, RefreshLayout refreshLayout) {
                getPresenter(OnlineCPActivity.this).getOnlineCpList();
            }

        });
        binding.recyclerView.notifyAdapterChanged();
        // autoRefresh starts a refresh. When onRefresh fires, it asks the presenter for the list,
        // whose callback replaces the whole data set.
        binding.recyclerView.getSmartRefreshLayout().autoRefresh();
        binding.recyclerView.getSmartRefreshLayout().setEnableLoadMore(false);
        // Adds the header row at once, so followed rooms can start loading before the friend list
        // arrives.
        binding.recyclerView.addItem("");
        binding.recyclerView.notifyAdapterChanged();
    }

    public class HeadListFactory extends EasyRecyclerAdapter.BaseHolder.Factory {

        public HeadListFactory(ViewGroup parent) {
            super(parent);
        }

        @Override
        public EasyRecyclerAdapter.BaseHolder create() {
            return new HeadListHolder(ItemOnliceHeadCpBinding.inflate(inflater, parent, false));
        }


        public class HeadListHolder extends EasyRecyclerAdapter.BaseHolder<String, ItemOnliceHeadCpBinding> {
            public HeadListHolder(ItemOnliceHeadCpBinding binding) {
                super(binding);

                // The failed view starts visible and is hidden only when at least one followed
                // room has people online.
                binding.failedView.setVisibility(View.VISIBLE);
                binding.recyclerView.setHolderFactory(new EasyRecyclerAdapter.HolderFactory() {
                    @Override
                    public EasyRecyclerAdapter.BaseHolder createItemHolder(int position, ViewGroup viewGroup) {
                        return new RoomHeadFactory(viewGroup).create();
                    }
                });
            }

            @Override
            public void bindData(String object, int position) {
                // Each bind builds a new FollowRoomPresenter and requests followed rooms with
                // argument 0L. Rebinding the header therefore starts a fresh request.
                new FollowRoomPresenter(new FollowRoomContract.View() {
                    @Override
                    public void getFollowRoomsSuccess(MyFollowRespBean object) {
                        List<MyFollowRespBean.RoomShowInfoBean> follow = object.getFollow();
                        if (follow == null) {
                            binding.failedView.setVisibility(View.VISIBLE);
                        } else {
                            // Removing through the iterator, rather than the list, allows deletion
                            // during the loop without a ConcurrentModificationException. Rooms
                            // with onlineNum 0 are dropped from the returned list itself.
                            Iterator<MyFollowRespBean.RoomShowInfoBean> it = follow.iterator();
                            while (it.hasNext()) {
                                MyFollowRespBean.RoomShowInfoBean info = it.next();
                                if (info.getOnlineNum() == 0) {
                                    it.remove();
                                }
                            }
                            // The empty check runs after filtering. For example, three followed
                            // rooms that are all at 0 online leave size 0, and the failed view
                            // stays shown.
                            if (follow.size() == 0) {
                                binding.failedView.setVisibility(View.VISIBLE);
                            } else {
                                binding.failedView.setVisibility(View.GONE);
                            }
                        }
                        // The filtered list is handed over even when it is null, in which case the
                        // failed view has already been made visible.
                        binding.recyclerView.setNewDate(follow);
                    }

                    @Override
                    public void getFollowRoomsFailed() {
                        binding.failedView.setVisibility(View.VISIBLE);
                    }
                }).getFollowRooms(0L);
            }
        }
    }

    public class RoomHeadFactory extends EasyRecyclerAdapter.BaseHolder.Factory {
        public RoomHeadFactory(ViewGroup parent) {
            super(parent);
        }

        @Override
        public EasyRecyclerAdapter.BaseHolder create() {
            return new RoomHeadHolder(ItemOnlinecpHeadRoomBinding.inflate(inflater, parent, false));
        }


        public class RoomHeadHolder extends EasyRecyclerAdapter.BaseHolder<MyFollowRespBean.RoomShowInfoBean, ItemOnlinecpHeadRoomBinding> {
            public RoomHeadHolder(ItemOnlinecpHeadRoomBinding binding) {
                super(binding);
            }

            @Override
            public void bindData(MyFollowRespBean.RoomShowInfoBean object, int position) {
                binding.tvRoomName.setText(object.getRoomName());
                ImageLoader.loadImage(binding.ivRoomIcon, ImageUrlHelper.getUrl(object.getRoomPic()));
                ViewClickBinder.setOnClick(itemView, new Consumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        // Room id 0 is treated as "no room", and the tap is ignored.
                        if (object.getRoomId() == 0) {
                            return;
                        }
                        // && binds tighter than ||, so this reads (already in this room) ||
                        // (passwordState is not 1). For example, room 7 with passwordState 1 while
                        // the user is in room 7 enters without a key. The same room with the user
                        // elsewhere opens the password dialog.
                        if (UserManager.getInstance().getRoomInfo() != null && object.getRoomId() ==
                                UserManager.getInstance().getRoomInfo().getRoomId() || object.getPasswordState() != 1) {
                            // Enters with an empty key, passing 3 and the current user's own
                            // nickname. The friend rows pass 1 and the owner's nickname instead.
                            UserInfoNavigator.toRoom(OnlineCPActivity.this, object.getRoomId(),
                                    object.getRoomType(), "", 3, UserInfo.buildSelf().getNickName());
                            return;
                        }

                        final RoomPasswordDialog tipDialog = new RoomPasswordDialog(OnlineCPActivity.this);
                        tipDialog.setOnPasswordListener(new RoomPasswordDialog.OnPasswordListener() {
                                    @Override
                                    public void onPassword(String roomKey) {
                                        // The key typed into the dialog is forwarded unchanged.
                                        // This file does not check it.
                                        UserInfoNavigator.toRoom(OnlineCPActivity.this, object.getRoomId(),
                                                object.getRoomType(), roomKey, 3,
                                                UserInfo.buildSelf().getNickName());
                                    }
                                }
                        ).setConfirmText(R.string.text_confirm).show();
                    }
                });
            }
        }
    }

    public class FriendCpFactory extends EasyRecyclerAdapter.BaseHolder.Factory {

        public FriendCpFactory(ViewGroup parent) {
            super(parent);
        }

        @Override
        public EasyRecyclerAdapter.BaseHolder create() {
            return new FriendCpHolder(ItemOnliceCpBinding.inflate(inflater, parent, false));
        }

        public class FriendCpHolder extends EasyRecyclerAdapter.BaseHolder<FriendInfoBean, ItemOnliceCpBinding> {

            public FriendCpHolder(ItemOnliceCpBinding binding) {
                super(binding);
            }

            @Override
            public void bindData(FriendInfoBean object, int position) {


                // Assumes getUser() is non-null; the same value is read again below for the
                // nickname.
                binding.itemAvatarIv.setAvatar(object.getUser().getHeadPic(),
                        object.getUser().getUserState(), object.getUser().getHeadgearId());

                ViewClickBinder.setOnClick(binding.itemAvatarIv, new Consumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        // Tapping the avatar opens the user's profile, while tapping anywhere else
                        // on the row enters the room.
                        UserInfoNavigator.toUserDetail(OnlineCPActivity.this, object.getUserId(), 0);
                    }
                });
                // INVISIBLE keeps the master badge's space, so names stay aligned. GONE on the
                // lock lets the layout close the gap.
                binding.ivMaster.setVisibility(object.isMaster() ? View.VISIBLE : View.INVISIBLE);
                binding.ivLock.setVisibility(object.getPasswordState() == 1 ? View.VISIBLE : View.GONE);
                binding.tvUserName.setText(object.getUser().getNickName());
                binding.tvRoomName.setText(object.getRoomName());
                binding.itemNumTv.setText(String.valueOf(object.getOnlineNum()));


                ViewClickBinder.setOnClick(itemView, new Consumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        // The entry rule matches the followed-room rows: id 0 is ignored, and
                        // direct entry happens when the user is already in the room or
                        // passwordState is not 1.
                        if (object.getRoomId() == 0) {
                            return;
                        }
                        if (UserManager.getInstance().getRoomInfo() != null && object.getRoomId() ==
                                UserManager.getInstance().getRoomInfo().getRoomId() || object.getPasswordState() != 1) {
                            String ownerName = object.getUser().getNickName();
                            // Passes 1 and the room owner's nickname, taken from the friend's user
                            // record.
                            UserInfoNavigator.toRoom(OnlineCPActivity.this, object.getRoomId(),
                                    object.getRoomType(), "", 1, ownerName);
                            return;
                        }

                        final RoomPasswordDialog tipDialog = new RoomPasswordDialog(OnlineCPActivity.this);
                        tipDialog.setOnPasswordListener(new RoomPasswordDialog.OnPasswordListener() {
                                    @Override
                                    public void onPassword(String roomKey) {
                                        String ownerName = object.getUser().getNickName();
                                        UserInfoNavigator.toRoom(OnlineCPActivity.this, object.getRoomId(), object.getRoomType(),
                                                roomKey, 1, ownerName);
                                    }
                                }
                        ).setConfirmText(R.string.text_confirm).show();
                    }
                });

            }
        }
    }

    public class TitleFactory extends EasyRecyclerAdapter.BaseHolder.Factory {

        public TitleFactory(ViewGroup parent) {
            super(parent);
        }

        @Override
        public EasyRecyclerAdapter.BaseHolder create() {
            return new TitleHolder(ItemTitleTextHolderBinding.inflate(inflater, parent, false));
        }


        public class TitleHolder extends EasyRecyclerAdapter.BaseHolder<Long, ItemTitleTextHolderBinding> {

            public TitleHolder(ItemTitleTextHolderBinding binding) {
                super(binding);
                // A 16dp left inset on the title text, applied once when the holder is created
                // rather than on every bind.
                binding.tvTitle.setPadding(DimenUtil.dp2px(16.0F), 0, 0, 0);
            }

            @Override
            public void bindData(Long object, int position) {
                // The followed-rooms section title is keyed by String.class.hashCode()
                if (String.class.hashCode() == object) {
                    binding.tvTitle.setText("我关注的房间");
                } else {
                    binding.tvTitle.setText(ResUtils.getString(R.string.my_cp));
                }
            }
        }
    }

    public class NoDateFactory extends EasyRecyclerAdapter.BaseHolder.Factory {
        public NoDateFactory(ViewGroup parent) {
            super(parent);
        }

        @Override
        public EasyRecyclerAdapter.BaseHolder create() {
            return new NoDateHolder(ActivityOnlineNodateBinding.inflate(inflater, parent, false));
        }


        public class NoDateHolder extends EasyRecyclerAdapter.BaseHolder<Integer, ActivityOnlineNodateBinding> {
            public NoDateHolder(ActivityOnlineNodateBinding binding) {
                super(binding);
                // -1 is MATCH_PARENT, so the row fills the width at a fixed 400dp height whatever
                // the layout file declares.
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(-1, DimenUtil.dp2px(400.0F));
                itemView.setLayoutParams(params);
            }

            @Override
            public void bindData(Integer object, int t) {
                // Only marker 1 (empty) shows the failed view with its button. Marker 2 (failed),
                // or any other value, leaves the 400dp row blank.
                if (object != 1) {
                    binding.failedView.setVisibility(View.GONE);
                    return;
                }
                binding.failedView.setVisibility(View.VISIBLE);
                ViewClickBinder.setOnClick(binding.tvChuCp, new Consumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        // Hands SwitchPageEvent(1) to EventBus.getDefault() and then closes this screen.
                        EventBus.getDefault().post(new SwitchPageEvent(1));
                        finish();
                    }
                });

            }
        }
    }

    @Override
    public void getOnlineCpListSuccess(List<FriendInfoBean> object) {
        // The rebuilt list always starts with "" so the header row survives each refresh.
        List<Object> date = new ArrayList<>();
        date.add("");
        // 1 marks the empty state
        if (object == null || object.size() == 0) {
            date.add(1);
        } else {
            // Non-empty results are sorted in place before being added, so friends appear highest
            // integral first.
            sortByFriendIntegral(object);
            date.addAll(object);
        }
        binding.recyclerView.setNewDate(date);
        // Ends the refresh that autoRefresh or a pull started, whether or not there were results.
        binding.recyclerView.finishLoading();
    }

    @Override
    public void getOnlineCpListFailed() {
        List<Object> date = new ArrayList<>();
        date.add("");
        // 2 marks the failed state
        date.add(2);
        binding.recyclerView.setNewDate(date);
        binding.recyclerView.finishLoading();
    }

    /**
     * Static accessor used by the anonymous refresh listener to reach the presenter field.
     */
    public static OnlineCpContract.Presenter getPresenter(OnlineCPActivity activity) {
        return activity.presenter;
    }
}
