/*
 * Keeps a list of matched users and scrolls it one user at a time, with like (ivCp) and skip
 * (ivCpClose) buttons acting on the user at currentPosition. lazyLoad or a retry calls reload,
 * which sets refreshing and asks the presenter for a fresh page. onUsersLoaded filters the result
 * and hands it to appendUsers, or parks it in pendingList while the RecyclerView is computing a
 * layout. Each auto-selection from the path layout manager updates currentPosition, flushes
 * pendingList and requests more users. New pages are spliced in where the adapter last bound,
 * using selectedIndex and insertAfter, which onBindViewHolder keeps current.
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
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.base.application.App;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.common.views.FailedView;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.main.bean.ColorNameInfo;
import com.brarito.guigui.main.bean.UserApplyNumBean;
import com.brarito.guigui.main.bean.UserMatchBean;
import com.brarito.guigui.main.view.AlphaPathLayoutManager;
import com.brarito.guigui.userCenter.activity.EditUserInfoActivity;
import com.brarito.guigui.userCenter.activity.NewUserDetailActivity;
import com.brarito.guigui.userCenter.dialog.MembershipDetailDialog;
import com.hjq.toast.Toaster;
import com.wuyr.pathlayoutmanager.PathLayoutManager;

import app.binding.FragmentWelvoDorBinding;
import app.binding.HomeWelvoDorBinding;
import app.chat.MatchPresenter;
import contract.MatchContract;
import app.dialog2.LabelFilterDialog;
import app.dialog2.PrivacyDialog;
import app.event.RefreshUserEvent;
import app.gift2.GoodsManager;
import app.mvp2.BaseLazyFragment;
import app.pager.BindingViewHolder;
import app.session.UserSession;
import app.util.EventBusUtil;
import app.util.GuiHelper;
import app.util.HashUtils;
import app.util.PathUtils;
import app.util.PrefsStore;
import app.util.ScreenUtils;
import app.util.SoundPlayer;
import app.util.TimeUtils;
import app.util.ViewClicks;
import dialog.ConfirmDialog;
import dialog.LoadingDialog;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows matched users one at a time along a vertical path. It implements Consumer<View> so that
 * accept() handles the VIP tips click, and it receives presenter results through the MatchContract
 * callbacks.
 */
public class MatchUserFragment extends BaseLazyFragment<FragmentWelvoDorBinding> implements Consumer<View>, MatchContract.MatchingPresenter {
    /**
     * Null until initData runs; every load, apply and count query goes through it.
     */
    public MatchContract.MatchingCallback presenter;
    public AlphaPathLayoutManager pathLayoutManager;
    /**
     * Index into userList of the user the buttons act on. It is set by selection, advanced with
     * wrap-around by the buttons, and shifted by appendUsers when users are inserted at or before
     * it.
     */
    public int currentPosition;
    // 是否刷新
    public boolean refreshing = false;
    // 布局计算中暂存、待追加的用户列表
    public List<UserInfo> pendingList;
    // 匹配后的用户列表
    public List<UserInfo> userList;
    // 剩余申请次数
    public int residualCount;
    /**
     * Reads userList directly, so each change to userList is followed by notifyDataSetChanged.
     */
    public UserAdapter adapter;
    public LabelFilterDialog filterDialog;
    // 最近一次绑定的位置，以及绑定是否向后推进，用于决定新数据的插入位置
    public int selectedIndex = -1;
    /**
     * For example, binding position 4 right after position 3 leaves this true; binding 2 next sets
     * it false.
     */
    public boolean insertAfter = true;

    @Override
    public FragmentWelvoDorBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentWelvoDorBinding.inflate(inflater, container, false);
    }

    public static MatchUserFragment newInstance() {
        Bundle args = new Bundle();
        MatchUserFragment fragment = new MatchUserFragment();

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        super.initData();
        // Lets onEvent receive RefreshUserEvent on the main thread.
        EventBusUtil.registerSafely(this);
        presenter = new MatchPresenter(this);
        pathLayoutManager = createPathLayoutManager();
        binding.rvUserList.setLayoutManager(pathLayoutManager);
        adapter = new UserAdapter();
        binding.rvUserList.setAdapter(adapter);
        // VIP tips clicks are routed to accept().
        ViewClicks.clicks(binding.tvVipTips, this);
        int redStart = getResources().getColor(R.color.c_fefbea);
        int endRed = getResources().getColor(R.color.c_fed887);
        binding.tvVipTips.setShaderColor(new int[]{redStart, endRed});
        binding.rvUserList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // While the list moves, both buttons are dimmed and disabled and the light is
                // hidden. onSelected restores them once an item settles.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    binding.ivCp.setAlpha(0.5f);
                    binding.ivCp.setEnabled(false);
                    binding.ivCpClose.setAlpha(0.5f);
                    binding.ivCpClose.setEnabled(false);
                    binding.ivLight.setVisibility(View.GONE);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        binding.rvUserList.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Returning false cancels this draw pass.
                if (binding.rvUserList == null) {
                    return false;
                }
                // Despite its name, this is the list height. The path is a vertical line at x =
                // 180dp running from half an item (54dp) above the top to half an item below the
                // bottom. At 3x density and a height of 1000px, it runs from y = -162 to y = 1162.
                final int top = binding.rvUserList.getHeight();
                Path path = new Path();
                path.moveTo(ScreenUtils.dp2pxRounded(binding.rvUserList.getContext(), 180), ScreenUtils.dp2pxRounded(binding.rvUserList.getContext(), -108) / 2);
                path.lineTo(ScreenUtils.dp2pxRounded(binding.rvUserList.getContext(), 180), top + ScreenUtils.dp2pxRounded(binding.rvUserList.getContext(), 108) / 2);
                pathLayoutManager.updatePath(path);
                // While the height is still 0, the listener stays registered and rebuilds the path
                // on every pre-draw. Once laid out, it resets to the first item and removes
                // itself.
                if (top != 0) {
                    pathLayoutManager.scrollToPosition(0);
                    binding.rvUserList.getViewTreeObserver().removeOnPreDrawListener(this);
                }
                return true;
            }
        });
        // Fired by auto-select, configured in createPathLayoutManager, when an item settles at the
        // selection point.
        pathLayoutManager.setOnItemSelectedListener(new PathLayoutManager.OnItemSelectedListener() {
            @Override
            public void onSelected(int index) {
                binding.ivCp.setAlpha(1.0f);
                binding.ivCp.setEnabled(true);
                binding.ivCpClose.setAlpha(1.0f);
                binding.ivCpClose.setEnabled(true);
                if (currentPosition != index) {
                    currentPosition = index;
                }
                // Applies a page that onUsersLoaded deferred because layout was being computed.
                if (pendingList != null) {
                    appendUsers(pendingList);
                    pendingList = null;
                }
                showLightAt(index);
                // Each selection requests another page with loadUsers(false). The result is
                // inserted near the last bound position by appendUsers.
                presenter.loadUsers(false);
            }
        });
        binding.ivCp.setSoundEffectsEnabled(true);
        binding.ivCp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no applications left, nothing else happens, not even the list checks.
                // Otherwise the like sound plays first.
                if (residualCount == 0) {
                    Toaster.show(R.string.text_apply_reach_limit);
                    return;
                } else {
                    SoundPlayer.getInstance().playSound(SoundPlayer.likeSoundId);
                }
                if (userList == null) return;
                if (currentPosition >= 0 && currentPosition < userList.size()) {
                    if (presenter.hasApplied(userList.get(currentPosition).getUserId())) { //true为申请过了，申请过了后面就不给申请了
                        Toaster.show(R.string.text_has_applied);
                    } else {
                        presenter.applyFor(userList.get(currentPosition).getUserId());
                    }
                    // The animation plays whether the apply was sent or refused as already
                    // applied.
                    binding.animCp.setVisibility(View.VISIBLE);
                    binding.animCp.playAnimation();
                    // Flips a per-user flag stored under the user id as a string.
                    // UserViewHolder.bind shows ivMark when it is true, so the full rebind makes
                    // the mark appear or disappear.
                    PrefsStore.getInstance().putBoolean(String.valueOf(userList.get(currentPosition).getUserId()), !PrefsStore.getInstance().getBoolean(String.valueOf(userList.get(currentPosition).getUserId())));
                    adapter.notifyDataSetChanged();
                    // Moves to the next user and wraps to the start: with 5 users, position 4
                    // becomes 5, then 0.
                    if (++currentPosition >= userList.size()) {
                        currentPosition = 0;
                    }
                    pathLayoutManager.smoothScrollToPosition(currentPosition);
                }
            }
        });
        binding.ivCpClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (userList == null) return;
                if (currentPosition >= 0 && currentPosition < userList.size()) {
                    // Skipping clears the user's mark flag if set, then advances with the same
                    // wrap-around as the like button.
                    if (PrefsStore.getInstance().getBoolean(String.valueOf(userList.get(currentPosition).getUserId()))) {
                        PrefsStore.getInstance().putBoolean(String.valueOf(userList.get(currentPosition).getUserId()), false);
                        adapter.notifyDataSetChanged();
                    }
                    if (++currentPosition >= userList.size()) {
                        currentPosition = 0;
                    }
                    pathLayoutManager.smoothScrollToPosition(currentPosition);
                }
            }
        });
        // Hidden until a like plays it, and hidden again after each play ends.
        binding.animCp.setVisibility(View.GONE);
        binding.animCp.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                binding.animCp.setVisibility(View.GONE);
            }
        });
        binding.failedView.setFailedCallback(new FailedView.FailedCallback() {
            @Override
            public void onRetry() {
                // Retry goes through reload, so the next result replaces the whole list.
                reload();
            }
        });

    }

    /**
     * Expects userList to be non-null. The image is set only when index is in range, but the light
     * is shown either way.
     */
    public final void showLightAt(int index) {
        if (userList.size() > index) {
            UserInfo info = userList.get(index);
            binding.ivLight.setImageResource(R.mipmap.ic_light_oval);
        }
        binding.ivLight.setVisibility(View.VISIBLE);
    }

    @Override
    public void lazyLoad() {
        // 加载数据
        presenter.queryResidualCount(false);
        PrivacyDialog.showOncePerFragment(this);
        // A fresh load happens only when no list exists. Once a load succeeds, placeholder padding
        // means the list is never empty again.
        if (userList == null || userList.size() == 0) {
            reload();
        }
    }

    @Override
    public void onUsersLoaded(List<UserInfo> list) {
        // Filtering happens before the binding check, so a result arriving after the view is gone
        // only dismisses the loading dialog.
        list = GuiHelper.filterUsersByType(list);
        LoadingDialog.get(getContext()).dismiss();
        if (binding == null) return;
        // RecyclerView rejects adapter change notifications during layout, so the page waits in
        // pendingList until onSelected flushes it.
        if (binding.rvUserList.isComputingLayout()) {
            pendingList = list;
        } else {
            appendUsers(list);
        }
    }

    public final void appendUsers(List<UserInfo> list) {
        // A refresh discards the old list and the last bound position, so the page below becomes
        // the whole list.
        if (refreshing) {
            userList = null;
            selectedIndex = -1;
            refreshing = false;
        }
        if (userList == null) {
            userList = new ArrayList<>();
            userList.addAll(list);
            // Short first pages are padded to 15 with placeholder users whose id is -1. Four real
            // users get 11 placeholders, from i = 4 through 14; a page of 10 or more gets none.
            if (list.size() < 10) {
                for (int i = list.size(); i < 15; i++) {
                    UserInfo info = new UserInfo();
                    info.setNickName(GuiHelper.getAppString(R.string.text_nickname_not_set));
                    info.setUserId(-1);
                    userList.add(info);
                }
            }
            LoadingDialog.get(getContext()).dismiss();
            binding.clContent.setVisibility(View.VISIBLE);
            binding.failedView.hideEmptyImage();
        } else {
            // Inserts right after or at the last bound position, depending on bind direction.
            // Example: selectedIndex 5, insertAfter true and 3 users go in at 6–8, so
            // currentPosition 7 becomes 10 while 5 stays 5. With insertAfter false they go in at
            // 5–7, and currentPosition 5 becomes 8.
            if (insertAfter) {
                userList.addAll(selectedIndex + 1, list);
                if (currentPosition >= selectedIndex + 1) {
                    currentPosition += list.size();
                }
            } else {
                userList.addAll(selectedIndex, list);
                if (currentPosition >= selectedIndex) {
                    currentPosition += list.size();
                }
            }
        }
        adapter.notifyDataSetChanged();
        // Keeps the view on the same user after the shift above.
        binding.rvUserList.scrollToPosition(currentPosition);
    }

    @Override
    public void onMatchResult(int position, UserMatchBean bean) {
    }

    @Override
    public void onUsersLoadFailed() {
        LoadingDialog.get(getContext()).dismiss();
        // Clearing refreshing means a later successful page is appended to any existing list,
        // unless reload sets the flag again.
        refreshing = false;
        binding.clContent.setVisibility(View.GONE);
        binding.failedView.showFailedState();
    }

    @Override
    public void accept(View v) throws Exception {
        if (v.getId() == R.id.tv_vip_tips) {
            MembershipDetailDialog dialog = new MembershipDetailDialog(getContext());
            dialog.showInActivity(getActivity());
            dialog.setCurrentPosition(5);
            dialog.show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshUserEvent event) {
        if (event.isRefresh()) {
            presenter.queryResidualCount(false);
        }
    }

    @Override
    public void onApplyNumLoaded(UserApplyNumBean bean, int count, boolean countEffective, boolean requestSuccess) {
        // Shows the limit toast regardless of the values passed in.
        Toaster.show(R.string.text_apply_reach_limit);
    }

    @Override
    public void onResidualCountLoaded(int i, boolean b) {
        // Stored before any UI work so the like button's zero check sees the new value.
        residualCount = i;
        // Active VIP below level 5 sees its level icon plus the remaining count. Level 5 or above
        // sees the icon plus the unlimited text. Everyone else sees the VIP tips and the count.
        if (UserSession.getInstance().getVipLevel() > 0 && UserSession.getInstance().getUser().vipState) {
            if (UserSession.getInstance().getVipLevel() < 5) {
                binding.tvVipTips.setVisibility(View.GONE);
                // Resolves the icon by name, so level 3 looks up mipmap "icon_vip_level_3". It is
                // then sized to an 18dp square.
                int placeholder = GuiHelper.getResourceId(App.appContext, "icon_vip_level_" + UserSession.getInstance().getVipLevel(), "mipmap");
                Drawable drawable = App.appContext.getResources().getDrawable(placeholder);
                drawable.setBounds(0, 0, ScreenUtils.dp2pxSystem(18), ScreenUtils.dp2pxSystem(18));
                binding.tvSurplus.setCompoundDrawables(drawable, null, null, null);
                binding.tvSurplus.setPadding(ScreenUtils.dp2pxSystem(4), 0, ScreenUtils.dp2pxSystem(6), 0);
                binding.tvSurplus.setText(String.format(GuiHelper.getAppString(R.string.text_residual_degree), residualCount));
            } else {
                binding.tvVipTips.setVisibility(View.GONE);
                int placeholder = GuiHelper.getResourceId(App.appContext, "icon_vip_level_" + UserSession.getInstance().getVipLevel(), "mipmap");
                Drawable drawable = App.appContext.getResources().getDrawable(placeholder);
                drawable.setBounds(0, 0, ScreenUtils.dp2pxSystem(18), ScreenUtils.dp2pxSystem(18));
                binding.tvSurplus.setPadding(ScreenUtils.dp2pxSystem(4), 0, ScreenUtils.dp2pxSystem(6), 0);
                binding.tvSurplus.setCompoundDrawables(drawable, null, null, null);
                binding.tvSurplus.setText(R.string.text_find_cp_infinite);
            }
        } else {
            binding.tvVipTips.setVisibility(View.VISIBLE);
            binding.tvSurplus.setText(String.format(GuiHelper.getAppString(R.string.text_residual_degree), residualCount));
        }
        // The limit toast shows only when the count is zero and the caller's flag asks for it.
        if (i == 0 && b) {
            Toaster.show(R.string.text_apply_reach_limit);
        }
    }

    @Override
    public void onCountUpdated(int residualCount, int unRefreshedCount) {

    }

    @Override
    public void onApplyFailed(int errorCode) {
        // Four error codes get specific handling: two toasts, a dialog leading to profile editing,
        // or a sensitive-content toast. Any other code falls to the generic request-failed toast.
        switch (errorCode) {
            case 30005:
                Toaster.show(R.string.text_has_applied);
                break;
            case 30012:
                Toaster.show(R.string.text_apply_reach_limit);
                break;
            case 30018:
                ConfirmDialog dialog = new ConfirmDialog(getContext());
                dialog.setMessageText(GuiHelper.getAppString(R.string.text_the_data_is_too_incomplete));
                dialog.setConfirmText(GuiHelper.getAppString(R.string.text_supplementary_information));
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelText(GuiHelper.getAppString(R.string.cancel));
                dialog.setConfirmListener(new ConfirmDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm(ConfirmDialog confirmDialog) {
                        // Confirming opens the profile editor.
                        loadingDialog.startActivity(EditUserInfoActivity.class);
                    }
                });
                dialog.show();
                break;
            case 30020:
                Toaster.show(GuiHelper.getAppString(R.string.text_Application_information_contains_sensitive_information));
                break;
            default:
                GuiHelper.showRequestFailedToast(errorCode);
        }
    }

    @Override
    public void onSettingResult(boolean loading) {

    }

    @Override
    public void onApplySuccess() {
        // A successful apply re-queries the count, which refreshes residualCount and the counter
        // text.
        presenter.queryResidualCount(false);
    }

    @Override
    public void onSwitchStateChanged(boolean needRefresh, boolean isUpdated) {

    }

    @Override
    public void onMatchReset() {

    }

    /**
     * Holders are recycled, so bind sets every view's visibility and text on each call rather than
     * relying on earlier state.
     */
    public class UserViewHolder extends BindingViewHolder<UserInfo, HomeWelvoDorBinding> {

        public UserViewHolder(HomeWelvoDorBinding binding) {
            super(binding);
        }

        @Override
        public void bind(UserInfo userInfo, int position) {
            binding.idIvHead.setUserInfoSimple(userInfo.getHeadPic(), userInfo.getUserState(), 0, userInfo.isNewUser());
            // The click listener is replaced on each bind so it opens the detail screen for the
            // user currently bound.
            ViewClicks.clicks(binding.idIvHead, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    NewUserDetailActivity.startWithApplyType(MatchUserFragment.this.getContext(), userInfo.getUserId(), 0, 0);
                }
            });
            // Missing flags default to false, so users never liked show no mark.
            if (PrefsStore.getInstance().getBoolean(String.valueOf(userInfo.getUserId()), false)) {
                binding.ivMark.setVisibility(View.VISIBLE);
            } else {
                binding.ivMark.setVisibility(View.GONE);
            }
            if (userInfo.isInRoom()) {
                binding.flOnlineState.setVisibility(View.VISIBLE);
                binding.ivOnlineAnim.playAnimation();
            } else {
                binding.flOnlineState.setVisibility(View.GONE);
                binding.ivOnlineAnim.cancelAnimation();
            }
            // Name rendering order: a config-driven colorful name, then a cached animation file,
            // then plain text. A colorful name id of 0, or no matching goods item, goes straight
            // to plain text.
            if (userInfo.getColorfulNameId() != 0) {
                // 使用 GoodsManager 获取颜色名称信息
                GoodsItemBean bean = GoodsManager.getInstance().getGoodsType25(userInfo.getColorfulNameId());
                if (bean != null) {
                    boolean colorNameApplied = false;
                    // 优先使用配置渲染彩色昵称
                    if (!TextUtils.isEmpty(bean.goodsResourceWap)) {
                        ColorNameInfo colorNameInfo = ColorNameInfo.Companion.create(bean.goodsResourceWap);
                        colorNameApplied = binding.colorNameView.applyColorName(colorNameInfo, userInfo.getNickName());
                        if (colorNameApplied) {
                            binding.idTvName.setVisibility(View.GONE);
                            binding.pagUserName.setVisibility(View.GONE);
                            binding.colorNameView.setVisibility(View.VISIBLE);
                        }
                    }

                    // 配置渲染失败时，降级到动画文件
                    if (!colorNameApplied) {
                        // The animation file is expected in the goods directory under a hash of
                        // its resource string. If it is absent, the name falls back to plain text.
                        File file = new File(PathUtils.getGoodsDir() + "/" + HashUtils.hash(bean.goodsResourceAnimation));
                        if (file.exists()) {
                            // 从动画中播放
                            binding.idTvName.setVisibility(View.GONE);
                            binding.pagUserName.setVisibility(View.VISIBLE);
                            binding.colorNameView.setVisibility(View.GONE);
                            binding.pagUserName.setPagText(file.getPath(), userInfo.getNickName(), ScreenUtils.sp2px(getContext(), 16));
                        } else {
                            binding.idTvName.setVisibility(View.VISIBLE);
                            binding.pagUserName.setVisibility(View.GONE);
                            binding.colorNameView.setVisibility(View.GONE);
                            binding.idTvName.setText(userInfo.getNickName());
                        }
                    }
                } else {
                    binding.idTvName.setVisibility(View.VISIBLE);
                    binding.pagUserName.setVisibility(View.GONE);
                    binding.colorNameView.setVisibility(View.GONE);
                    binding.idTvName.setText(userInfo.getNickName());
                }
            } else {
                binding.idTvName.setVisibility(View.VISIBLE);
                binding.pagUserName.setVisibility(View.GONE);
                binding.colorNameView.setVisibility(View.GONE);
                binding.idTvName.setText(userInfo.getNickName());
            }
            // Only affects idTvName, which is hidden whenever a colorful or animated name is
            // shown.
            if (userInfo.isUseRedName()) { //是VIP，字体色显示vip
                binding.idTvName.setTextColor(getResources().getColor(R.color.c_vip_name));
            } else {
                binding.idTvName.setTextColor(getResources().getColor(R.color.c_text_main_color));
            }

            if (TextUtils.isEmpty(userInfo.getIntro())) {
                binding.idTvDesc.setText(R.string.text_the_man_is_lazy);
            } else {
                binding.idTvDesc.setText(userInfo.getIntro());
            }
            binding.tvUserInfoExtra.bindUserInfo(userInfo, false);

            // A hidden status wins over online, and online wins over the time since last activity.
            if (userInfo.isOnlineHidden()) {
                binding.tvActive.setText(R.string.text_confidentiality);
            } else if (userInfo.isOnline()) {
                binding.tvActive.setText(R.string.text_just_now);
            } else {
                binding.tvActive.setText(TimeUtils.formatTimeAgo(userInfo.getLastActiveTime()) + getResources().getString(R.string.text_active));
            }
        }
    }


    public class UserAdapter extends RecyclerView.Adapter<BindingViewHolder> {

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, @SuppressLint("RecyclerView") int position) {
            holder.bind(userList.get(position), position);
            insertAfter = position > selectedIndex;
            selectedIndex = position;
        }

        @NonNull
        @Override
        public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new UserViewHolder(HomeWelvoDorBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public int getItemCount() {
            // A null list yields an empty adapter before the first load.
            return userList == null ? 0 : userList.size();
        }
    }

    public void reload() { // 刷新
        // Makes the next appendUsers replace the list rather than insert into it.
        refreshing = true;
        presenter.loadUsers(true);
        LoadingDialog.get(getContext()).show();
    }

    public void showFilterDialog() {
        // The dialog is created once and reused; each open preselects the presenter's current
        // label.
        if (filterDialog == null) {
            filterDialog = new LabelFilterDialog(getContext());
            filterDialog.setListener(new LabelFilterDialog.OnLabelSelectedListener() {
                @Override
                public void onLabelSelected(int labelId) {
                    presenter.setLabelId(labelId);
                    // A label change is handled like a refresh: the next page replaces the list.
                    refreshing = true;
                    adapter.notifyDataSetChanged();
                    presenter.loadUsers(true);
                }
            });
        }
        filterDialog.setSelectedId(presenter.getLabelId());
        filterDialog.show();
    }

    public final AlphaPathLayoutManager createPathLayoutManager() {
        // The 108dp spacing matches the half-item offsets used when building the path in initData.
        AlphaPathLayoutManager pathLayoutManager = new AlphaPathLayoutManager(getContext(), null,
                ScreenUtils.dp2pxSystem(108), LinearLayout.VERTICAL);
        pathLayoutManager.setScrollMode(2);
        pathLayoutManager.setAutoSelect(true);
        // An item is selected once the scroll settles with it at the midpoint fraction.
        pathLayoutManager.setAutoSelectFraction(0.5f);
        return pathLayoutManager;
    }
}
