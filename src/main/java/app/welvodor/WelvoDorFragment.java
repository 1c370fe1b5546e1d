/*
 * Shows users as cards along a vertical path, lets the viewer like or skip the selected card, and
 * shows the remaining apply count and membership tier. A MatchPresenter created in initView loads
 * users and calls back through the MatchingPresenter methods. onUsersLoaded passes the filtered
 * list to insertUsers, which either rebuilds the list (on the first load or after needReset) or
 * inserts the new users beside lastPosition. Adapter binding updates lastPosition and insertAfter,
 * and the selection listener updates currentPosition, so scrolling, binding and loading all share
 * these fields. Each user's liked flag is kept in PrefsStore under the user id as a string and
 * read back when a card is bound.
 */
package app.welvodor;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.base.application.App;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.common.views.FailedView;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.main.bean.UserApplyNumBean;
import com.brarito.guigui.main.bean.UserMatchBean;
import com.brarito.guigui.main.view.AlphaPathLayoutManager;
import com.brarito.guigui.userCenter.activity.EditUserInfoActivity;
import com.brarito.guigui.userCenter.activity.NewUserDetailActivity;
import com.brarito.guigui.userCenter.dialog.MembershipDetailDialog;
import com.hjq.toast.Toaster;
import com.wuyr.pathlayoutmanager.PathLayoutManager;

import app.binding.HomeWelvoDorBinding;
import app.binding.HomeWelvoDorBinding2;
import app.chat.MatchPresenter;
import functions.ClickConsumer;
import app.dialog2.LabelFilterDialog;
import app.dialog2.PrivacyDialog;
import app.event.RefreshUserEvent;
import app.gift2.GoodsManager;
import contract.MatchContract;
import app.mvp2.BaseFragment;
import app.pager.BindingViewHolder;
import app.session.UserSession;
import app.util.GuiHelper;
import app.util.HashUtils;
import app.util.Logger;
import app.util.PathUtils;
import app.util.PrefsStore;
import app.util.ScreenUtils;
import app.util.SoundPlayer;
import app.util.TimeUtils;
import app.util.ViewClicks;

import dialog.ConfirmDialog;
import dialog.LoadingDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述：找CP
 */
public class WelvoDorFragment extends BaseFragment<HomeWelvoDorBinding2> implements ClickConsumer<View>, MatchContract.MatchingPresenter {

    public AlphaPathLayoutManager layoutManager;
    public CardAdapter adapter;
    /**
     * Index of the selected card in users. Selection, the like button and the close button move
     * it, wrapping to 0 past the end, and insertUsers shifts it when rows are inserted at or
     * before it.
     */
    public int currentPosition;
    /**
     * Null until the first list arrives or after a reset; while it is null the adapter reports
     * zero items.
     */
    public List<UserInfo> users;
    /**
     * Position the adapter bound most recently, or -1 before any binding or after a reset;
     * insertUsers inserts new users next to it.
     */
    public int lastPosition = -1;
    /**
     * True when the last bind went to a higher position than the one before; insertUsers then puts
     * new users after lastPosition instead of at it.
     */
    public boolean insertAfter = true;
    public MatchContract.MatchingCallback presenter;
    /**
     * When set, the next insertUsers call drops the current list and lastPosition. It is cleared
     * there or when a load fails.
     */
    public boolean needReset = false;
    public LabelFilterDialog filterDialog;

    /**
     * Turns on auto-selection so that settled cards are reported to the OnItemSelectedListener set
     * in initView; the path itself is supplied later by the pre-draw listener.
     */
    private AlphaPathLayoutManager createLayoutManager() {
        AlphaPathLayoutManager manager = new AlphaPathLayoutManager(getContext(), null,
                ScreenUtils.dp2pxSystem(108), 1);
        manager.setScrollMode(2);
        manager.setAutoSelect(true);
        manager.setAutoSelectFraction(0.5f);
        return manager;
    }

    public static WelvoDorFragment newInstance() {
        Bundle args = new Bundle();
        WelvoDorFragment fragment = new WelvoDorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 更新指示灯
     */
    private void updateIndicator(int position) {
        // The indicator gets the same oval image for every user, and the size check only guards
        // the index. Visibility is restored in either case, undoing the GONE set when scrolling
        // starts.
        if (users.size() > position) {
            UserInfo userInfo = users.get(position);
            //设置指示灯颜色 永远不变
            binding.idIvLight.setImageResource(R.mipmap.ic_light_oval);
        }
        binding.idIvLight.setVisibility(View.VISIBLE);
    }

    /**
     * Merges a newly loaded list into users, then scrolls to currentPosition so the selected card
     * stays in view after indices move.
     */
    private void insertUsers(List<UserInfo> userInfos) {
        // A pending reset drops the old list so that the branch below rebuilds it from the new
        // users alone.
        if (needReset) {
            users = null;
            lastPosition = -1;
            needReset = false;
        }
        if (users == null) {
            users = new ArrayList<>();
            users.addAll(userInfos);
            // A first list shorter than 10 is padded with placeholder users (id -1, default
            // nickname) up to 15 entries. For example, 4 real users get 11 placeholders, while a
            // list of 10 to 14 is not padded.
            if (userInfos.size() < 10) {
                for (int i = userInfos.size(); i < 15; i++) {
                    UserInfo user = new UserInfo();
                    user.setNickName(GuiHelper.getAppString(R.string.text_nickname_not_set));
                    user.setUserId(-1);
                    users.add(user);
                }
            }
            // The first list ends the loading state and shows the content in place of the failure
            // view.
            LoadingDialog.getInstance(getContext()).dismiss();
            binding.clContent.setVisibility(View.VISIBLE);
            binding.failedView.hideEmptyImage();
        } else {
            // Later lists go next to the last bound row: after it when scrolling forward, at it
            // otherwise. currentPosition moves by the number inserted when it lies at or past the
            // insertion point. For example, with lastPosition 5, currentPosition 7 and 3 users
            // added after, they land at 6 and currentPosition becomes 10.
            if (insertAfter) {
                users.addAll(lastPosition + 1, userInfos);
                if (currentPosition >= lastPosition + 1) {
                    currentPosition += userInfos.size();
                }
            } else {
                users.addAll(lastPosition, userInfos);
                if (currentPosition >= lastPosition) {
                    currentPosition += userInfos.size();
                }
            }
        }
        // The adapter reads users directly, so the whole list is rebound after any change to it.
        adapter.notifyDataSetChanged();
        binding.idRvUserList.scrollToPosition(currentPosition);
    }

    @Override
    public void initView() {
        // Registration lets onEvent receive RefreshUserEvent.
        registerBus();
        // The presenter has to exist before the listeners below can fire, because the selection
        // and button handlers call it.
        presenter = new MatchPresenter(this);
        layoutManager = createLayoutManager();
        binding.idRvUserList.setLayoutManager(layoutManager);
        adapter = new CardAdapter();
        binding.idRvUserList.setAdapter(adapter);
        ViewClicks.clicks(binding.tvVipTips, this);
        //滑动，设置按钮不可点击
        binding.idRvUserList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any non-idle scroll state dims and disables both action buttons and hides the
                // indicator. Only onSelected turns them back on, so a card must settle before it
                // can be liked or closed.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        break;
                    default:
                        binding.idIvCp.setAlpha(0.5f);
                        binding.idIvCp.setEnabled(false);
                        //关闭按钮
                        binding.ivCpClose.setAlpha(0.5f);
                        binding.ivCpClose.setEnabled(false);
                        binding.idIvLight.setVisibility(View.GONE);
                        break;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        //设置规定轨迹：在 RecyclerView 初次测量与绘制前为它设定好一条规定好轨迹
        binding.idRvUserList.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (binding.idRvUserList == null) {
                    return false;
                }
                // The path is a vertical line at x = 180dp, running from half an item above the
                // top to half an item below the bottom. For example, at density 3 with a height of
                // 1000px, 108dp is 324px, so the line runs from y = -162 to y = 1162.
                int height = binding.idRvUserList.getHeight();
                Path path = new Path();
                path.moveTo(ScreenUtils.dp2pxRounded(binding.idRvUserList.getContext(), 180),
                        ScreenUtils.dp2pxRounded(binding.idRvUserList.getContext(), -108) / 2);
                path.lineTo(ScreenUtils.dp2pxRounded(binding.idRvUserList.getContext(), 180),
                        ScreenUtils.dp2pxRounded(binding.idRvUserList.getContext(), 108) / 2 + height);
                layoutManager.updatePath(path);
                // The listener stays attached and resupplies the path on each pre-draw until the
                // list has a non-zero height. It then jumps to the first card and removes itself;
                // returning true lets the frame draw.
                if (height != 0) {
                    layoutManager.scrollToPosition(0);
                    binding.idRvUserList.getViewTreeObserver().removeOnPreDrawListener(this);
                }
                return true;
            }
        });
        //选中的卡片位置发生变化
        layoutManager.setOnItemSelectedListener(new PathLayoutManager.OnItemSelectedListener() {
            @Override
            public void onSelected(int position) {
                //设置按钮可点击，停稳之后，设置按钮可点击
                binding.idIvCp.setAlpha(1.0f);
                binding.idIvCp.setEnabled(true);
                //关闭按钮
                binding.ivCpClose.setAlpha(1.0f);
                binding.ivCpClose.setEnabled(true);
                // Keeps currentPosition in step with the card the layout manager settled on.
                if (currentPosition != position) {
                    currentPosition = position;
                }
                //处理暂存数据insertUsers()
                if (pendingUsers != null) {
                    insertUsers(pendingUsers);
                    pendingUsers = null;
                }
                updateIndicator(position);
                // Each settled selection calls loadUsers(false), so more users can arrive while
                // browsing.
                presenter.loadUsers(false);
            }
        });
        binding.idIvCp.setSoundEffectsEnabled(true);
        //开心按钮：申请并切换喜欢状态
        binding.idIvCp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A zero residualCount blocks the tap before any sound or state change. The field
                // stays 0 until onResidualCountLoaded first runs.
                if (residualCount == 0) {
                    Toaster.show(R.string.text_apply_reach_limit);
                    return;
                }
                SoundPlayer.getInstance().playSound(SoundPlayer.likeSoundId);
                if (users == null) {
                    return;
                }
                if (currentPosition < 0 || currentPosition >= users.size()) {
                    return;
                }
                // Users already applied to only get a message, and the others are sent to the
                // presenter. The animation, the liked-flag toggle and the advance to the next card
                // happen either way.
                if (presenter.hasApplied(users.get(currentPosition).getUserId())) {
                    Toaster.show(R.string.text_has_applied);
                } else {
                    presenter.applyFor(users.get(currentPosition).getUserId());
                }
                //添加动画
                binding.idAnimCp.setVisibility(View.VISIBLE);
                // The animation listener set below hides the view again when playback ends.
                binding.idAnimCp.playAnimation();
                //点击，点击一次该状态反一次
                PrefsStore.getInstance().putBoolean(
                        String.valueOf(users.get(currentPosition).getUserId()),
                        !PrefsStore.getInstance().getBoolean(String.valueOf(users.get(currentPosition).getUserId())));
                //点击“喜欢”按钮，缓存数据并刷新
                adapter.notifyDataSetChanged();
                //切换到下一张卡片
                currentPosition++;
                // After the toggle and rebind, selection moves one card forward and wraps from the
                // last card to index 0. The smooth scroll then leads to onSelected.
                if (currentPosition >= users.size()) {
                    currentPosition = 0;
                }
                layoutManager.smoothScrollToPosition(currentPosition);
            }
        });
        binding.ivCpClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (users == null) {
                    return;
                }
                if (currentPosition < 0 || currentPosition >= users.size()) {
                    return;
                }
                // Closing clears the liked flag only if it is set, then advances to the next card
                // exactly as the like button does, including the wrap to 0.
                if (PrefsStore.getInstance().getBoolean(String.valueOf(users.get(currentPosition).getUserId()))) {
                    //关闭喜欢状态
                    PrefsStore.getInstance().putBoolean(String.valueOf(users.get(currentPosition).getUserId()),
                            false);
                    //刷新列表
                    adapter.notifyDataSetChanged();
                }
                currentPosition++;
                if (currentPosition >= users.size()) {
                    currentPosition = 0;
                }
                layoutManager.smoothScrollToPosition(currentPosition);
            }
        });

        //初始化动画
        binding.idAnimCp.setVisibility(View.GONE);
        //动画监听
        binding.idAnimCp.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                binding.idAnimCp.setVisibility(View.GONE);
            }
        });
        binding.failedView.setFailedCallback(new FailedView.FailedCallback() {
            @Override
            public void onRetry() {
                // Retry from the failure view runs the full reset-and-reload path.
                reloadUsers();
            }
        });
        //数据初始化
        presenter.loadUsers(false);
        //重新加载数据
        reloadUsers();
    }

    /**
     * 重新加载数据
     */
    public void reloadUsers() {
        // Marks that the next delivered list replaces the current one, asks for the first page
        // again, and shows the loading dialog until a list or a failure arrives.
        needReset = true;
        presenter.loadUsers(true);
        LoadingDialog.getInstance(getContext()).show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshUserEvent event) {
        // Only events that ask for a refresh trigger a load, and the subscription delivers them on
        // the main thread.
        if (event.shouldRefresh()) {
            presenter.loadUsers(false);
        }
    }

    @Override
    public void onSwitchStateChanged(boolean needRefresh, boolean isUpdated) {

    }

    /**
     * Remaining applies reported by the presenter. It is 0 until first loaded, and at 0 the like
     * button does nothing.
     */
    public int residualCount;

    @Override
    public void onResidualCountLoaded(int count, boolean showTip) {
        residualCount = count;
        // A viewer counts as a member only when the level is above 0 and the user's vipState is
        // set. Members get no upsell tip and get their level icon, looked up by name (for example
        // icon_vip_level_3 for level 3), drawn at 18dp beside the counter.
        if (UserSession.getInstance().getVipLevel() > 0 && UserSession.getInstance().getUser().vipState) {
            //vip5等级不限制次数
            if (UserSession.getInstance().getVipLevel() < 5) {
                //vip1-4
                binding.tvVipTips.setVisibility(View.GONE);
                int resourceId = GuiHelper.getResourceId(App.appContext, "icon_vip_level_" + UserSession.getInstance().getVipLevel(), "mipmap");
                Drawable drawable = App.appContext.getResources().getDrawable(resourceId);
                drawable.setBounds(0, 0, ScreenUtils.dp2pxSystem(18), ScreenUtils.dp2pxSystem(18));
                binding.tvSurplus.setCompoundDrawables(drawable, null, null, null);
                binding.tvSurplus.setPadding(
                        ScreenUtils.dp2pxSystem(4), 0,
                        ScreenUtils.dp2pxSystem(6), 0);
                binding.tvSurplus.setText(String.format(GuiHelper.getAppString(R.string.text_residual_degree), residualCount));
            } else {
                // Level 5 and above gets the same icon treatment, but with the unlimited text in
                // place of the count.
                binding.tvVipTips.setVisibility(View.GONE);
                int resourceId = GuiHelper.getResourceId(App.appContext, "icon_vip_level_" + UserSession.getInstance().getVipLevel(), "mipmap");
                Drawable drawable = App.appContext.getResources().getDrawable(resourceId);
                drawable.setBounds(0, 0, ScreenUtils.dp2pxSystem(18), ScreenUtils.dp2pxSystem(18));
                binding.tvSurplus.setPadding(
                        ScreenUtils.dp2pxSystem(4), 0,
                        ScreenUtils.dp2pxSystem(6), 0);
                binding.tvSurplus.setCompoundDrawables(drawable, null, null, null);
                binding.tvSurplus.setText(R.string.text_find_cp_infinite);
            }
        } else {
            // Non-members see the gradient-tinted tip, which accept turns into the membership
            // dialog, and the plain count.
            binding.tvVipTips.setVisibility(View.VISIBLE);
            binding.tvVipTips.setShaderColor(new int[]{getResources().getColor(R.color.c_fefbea), getResources().getColor(R.color.c_fed887)});
            binding.tvSurplus.setText(String.format(GuiHelper.getAppString(R.string.text_residual_degree), residualCount));
        }
        // The limit toast appears only when the count is zero and the caller asked for a tip.
        if (count == 0 && showTip) {
            Toaster.show(R.string.text_apply_reach_limit);
        }
    }

    @Override
    public void onCountUpdated(int residualCount, int unRefreshedCount) {

    }

    @Override
    public void onMatchReset() {

    }

    @Override
    public void onMatchResult(int position, UserMatchBean bean) {

    }

    @Override
    public void onApplyNumLoaded(UserApplyNumBean bean, int count, boolean countEffective, boolean requestSuccess) {
        // Whatever the arguments, this callback only shows the apply-limit toast.
        Toaster.show(R.string.text_apply_reach_limit);
    }

    @Override
    public void onApplySuccess() {
        // A successful apply calls loadUsers(false), which can deliver a refreshed list and count.
        presenter.loadUsers(false);
    }

    /**
     * List held back while the RecyclerView is computing layout. onSelected inserts it and then
     * clears it.
     */
    public List<UserInfo> pendingUsers;

    @Override
    public void onUsersLoaded(List<UserInfo> userInfoList) {
        // The loading dialog is dismissed even if the view is gone, but users are inserted only
        // while the binding exists.
        List<UserInfo> userInfos = GuiHelper.filterUsersByType(userInfoList);
        LoadingDialog.getInstance(getContext()).dismiss();
        if (binding != null) {
            //布局计算中先暂存数据
            if (binding.idRvUserList.isComputingLayout()) {
                pendingUsers = userInfos;
            } else {
                insertUsers(userInfos);
            }
        }
    }

    @Override
    public void onSettingResult(boolean loading) {

    }

    @Override
    public void onUsersLoadFailed() {
        LoadingDialog.getInstance(getContext()).dismiss();
        // Clearing needReset keeps the current list across the next successful load. The content
        // is swapped for the failure view, whose retry calls reloadUsers.
        needReset = false;
        binding.clContent.setVisibility(View.GONE);
        binding.failedView.showFailedState();
    }

    @Override
    public void accept(View view) throws Exception {
        // The VIP tip is the only view registered with this consumer; it opens the membership
        // dialog with current position 5.
        if (view.getId() == R.id.tv_vip_tips) {
            MembershipDetailDialog memberDialog = new MembershipDetailDialog(getContext());
            memberDialog.showInActivity(getActivity());
            memberDialog.setCurrentPosition(5);
            memberDialog.show();
        }
    }

    @Override
    public HomeWelvoDorBinding2 createBinding(LayoutInflater inflater, ViewGroup container) {
        return HomeWelvoDorBinding2.inflateAttach(inflater, container, false);
    }

    /**
     * 适配器
     */
    public class CardAdapter extends RecyclerView.Adapter<BindingViewHolder> {

        @Override
        public int getItemCount() {
            // The count follows the fragment's users list, which the adapter does not copy, so it
            // must be notified after every change to that list.
            return users == null ? 0 : users.size();
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, @SuppressLint("RecyclerView") int position) {
            holder.bind(users.get(position), position);
            // Binding updates the fragment's insertion state. For example, binding 6 after 5 sets
            // insertAfter to true, and binding 4 after 5 sets it to false.
            insertAfter = position > lastPosition;
            lastPosition = position;
        }

        @NonNull
        @Override
        public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new CardViewHolder(HomeWelvoDorBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    @Override
    public void onApplyFailed(int errorCode) {
        // Listed error codes show their own messages, or for incomplete profile data a confirm
        // dialog that tapping outside does not close. Any other code falls through to the generic
        // request-failed toast.
        switch (errorCode) {
            case 30005:
                Toaster.show(R.string.text_has_applied);
                break;
            case 30012:
                Toaster.show(R.string.text_apply_reach_limit);
                break;
            case 30018:
                //资料不完整
                ConfirmDialog confirmDialog = new ConfirmDialog(getContext());
                confirmDialog.setMessageText(GuiHelper.getAppString(R.string.text_the_data_is_too_incomplete));
                confirmDialog.setConfirmText(GuiHelper.getAppString(R.string.text_supplementary_information));
                confirmDialog.setCanceledOnTouchOutside(false);
                confirmDialog.setCancelText(GuiHelper.getAppString(R.string.cancel));
                confirmDialog.setConfirmListener(new ConfirmDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm(ConfirmDialog dialog) {
                        loadingDialog.startActivity(EditUserInfoActivity.class);
                    }
                });
                confirmDialog.show();
                break;
            case 30020:
                //申请信息包含敏感信息
                Toaster.show(GuiHelper.getAppString(R.string.text_Application_information_contains_sensitive_information));
                break;
            default:
                GuiHelper.showRequestFailedToast(errorCode);
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Becoming visible shows the privacy dialog through showOncePerFragment, and reloads when
        // no users are held yet, such as after a failed first load.
        if (hidden) {
            Logger.info("HomeWelvoDorFragment:隐藏");
        } else {
            PrivacyDialog.showOncePerFragment(this);
            if (users == null || users.size() == 0) {
                reloadUsers();
            }
            Logger.info("HomeWelvoDorFragment:展示");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public class CardViewHolder extends BindingViewHolder<UserInfo, HomeWelvoDorBinding> {

        public CardViewHolder(HomeWelvoDorBinding binding) {
            super(binding);
        }

        @Override
        public void bind(UserInfo user, int position) {
            // Every bind sets each view state both ways (shown or hidden, playing or cancelled)
            // because holders are recycled between users, including placeholders with id -1.
            binding.idIvHead.setUserInfoSimple(user.getHeadPic(), user.getUserState(), 0, user.isNewUser());
            ViewClicks.clicks(binding.idIvHead, new ClickConsumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    NewUserDetailActivity.startWithApplyType(getContext(), user.getUserId(), 0, 0);
                }
            });
            //已标记喜欢时显示标记图标
            if (PrefsStore.getInstance().getBoolean(String.valueOf(user.getUserId()), false)) {
                binding.ivMark.setVisibility(View.VISIBLE);
            } else {
                binding.ivMark.setVisibility(View.GONE);
            }
            //在房间状态
            if (user.isInRoom()) {
                binding.flOnlineState.setVisibility(View.VISIBLE);
                binding.ivOnlineAnim.playAnimation();
            } else {
                binding.flOnlineState.setVisibility(View.GONE);
                binding.ivOnlineAnim.cancelAnimation();
            }
            //彩色昵称
            if (user.getColorfulNameId() != 0) {
                GoodsItemBean goodsType25 = GoodsManager.getInstance().getGoodsType25(user.getColorfulNameId());
                if (goodsType25 != null) {
                    File userNameFile = new File(PathUtils.getGoodsDir() + "/" + HashUtils.toFileName(goodsType25.goodsResourceAnimation));
                    if (userNameFile.exists()) {
                        //判断文件是否存在
                        binding.idTvName.setVisibility(View.GONE);
                        //已下载
                        binding.pagUserName.setVisibility(View.VISIBLE);
                        //播放特效
                        binding.pagUserName.setPagText(userNameFile.getPath(), user.getNickName(),5f);
                    } else {
                        //未下载
                        binding.idTvName.setVisibility(View.VISIBLE);
                        binding.pagUserName.setVisibility(View.GONE);
                        binding.idTvName.setText(user.getNickName());
                    }
                } else {
                    binding.idTvName.setVisibility(View.VISIBLE);
                    binding.pagUserName.setVisibility(View.GONE);
                    binding.idTvName.setText(user.getNickName());
                }
            } else {
                binding.idTvName.setVisibility(View.VISIBLE);
                binding.pagUserName.setVisibility(View.GONE);
                //普通昵称
                binding.idTvName.setText(user.getNickName());
            }

            //如果vip是否有红名权益
            if (user.isUseRedName()) {
                // The red name colour is applied to idTvName only, so it is set even while the
                // animated name view is the one showing.
                binding.idTvName.setTextColor(getResources().getColor(R.color.c_vip_name));
            } else {
                binding.idTvName.setTextColor(getResources().getColor(R.color.c_text_main_color));
            }
            // An empty or null intro falls back to the default text.
            if (TextUtils.isEmpty(user.getIntro())) {
                binding.idTvDesc.setText(R.string.text_the_man_is_lazy);
            } else {
                binding.idTvDesc.setText(user.getIntro());
            }
            binding.tvUserInfoExtra.bindUserInfo(user, false);
            // Hidden online status takes priority over being online. Offline users get a relative
            // time from their last activity followed by the active suffix.
            if (user.isOnlineHidden()) {
                binding.tvActive.setText(R.string.text_confidentiality);
            } else {
                if (user.isOnline()) {
                    binding.tvActive.setText(R.string.text_just_now);
                } else {
                    binding.tvActive.setText(TimeUtils.formatRelativeTime(user.getLastActiveTime()) + getResources().getString(R.string.text_active));
                }
            }
        }
    }

    public void showFilterDialog() {
        // The dialog is built once and reused, and each show preselects the presenter's current
        // label.
        if (filterDialog == null) {
            filterDialog = new LabelFilterDialog(getContext());
            filterDialog.setListener(new LabelFilterDialog.OnLabelSelectedListener() {
                @Override
                public void onLabelSelected(int id) {
                    // Choosing a label sets needReset so the incoming list replaces the current
                    // one, then requests with loadUsers(true) as reloadUsers does, but without
                    // showing the loading dialog.
                    presenter.setLabelId(id);
                    needReset = true;
                    adapter.notifyDataSetChanged();
                    presenter.loadUsers(true);
                }
            });
        }
        filterDialog.setSelectedId(presenter.getLabelId());
        filterDialog.show();
    }
}
