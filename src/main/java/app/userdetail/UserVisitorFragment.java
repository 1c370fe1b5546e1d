/*
 * Shows a paged list of the users who visited the current user's profile, with a switch that saves
 * the access-hidden setting and a per-row button for sending a relation request. lazyLoad wires
 * everything once: it creates the visitor, apply and settings presenters, the adapter, the switch
 * and the refresh callbacks, then asks for the first page. Replies come back through the view
 * callbacks showVisitors, showVisitorPage, showSuccess and showError. loadedCount is the shared
 * state: it tells showVisitors whether to replace or append, and tells the next load-more request
 * how many rows are already shown. Each row picks its nickname style and its button from the
 * VisitorBean and from the friend managers' state.
 */
package app.userdetail;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.FragmentVisitorTrackBinding;
import app.binding.ItemVisitorBinding;
import app.dialog4.IntroInputDialog;
import contract.GiftPanelContract;
import app.friendlist.ApplyFriendPresenter;
import app.gift2.FriendManager;
import app.gift2.FriendManager2;
import app.gift2.GoodsManager;
import app.gift2.PersonalLabelManager;
import app.mvp.LoginContract2;
import app.mvp.VisitorContract;
import app.mvp2.BaseLazyFragment;
import app.pager.BindingViewHolder;
import app.presenter2.UserSettingsPresenter;
import app.presenter2.VisitorPresenter;
import app.session.UserSession;
import db.EventTracker;
import app.image2.UrlManager;
import app.util.GuiHelper;
import app.util.HashUtils;
import app.util.ImageUtil;
import app.util.MatchingHelper;
import app.util.PathUtils;
import app.util.ScreenUtils;
import app.util.TimeUtils;
import app.util.ViewClicks;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.common.bean.PersonalLabelItemBean;
import com.brarito.guigui.main.bean.ColorNameInfo;
import com.brarito.guigui.userCenter.activity.NewUserDetailActivity;
import com.brarito.guigui.userCenter.bean.VisitorBean;
import com.brarito.guigui.userCenter.bean.VisitorTotalBean;
import com.brarito.guigui.userCenter.dialog.MembershipDetailDialog;
import com.brarito.guigui.userCenter.view.swtich.RMSwitch;
import com.hjq.toast.Toaster;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import dialog.BaseActionDialog;
import dialog.LoadingDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import plugin.loader.PluginLoader;

/**
 * 类描述 : 访问足迹
 */
public final class UserVisitorFragment extends BaseLazyFragment<FragmentVisitorTrackBinding> implements LoginContract2.View2, VisitorContract.VisitorView, GiftPanelContract.ApplyPresenterView {
    @NotNull
    public static final Companion companion = new Companion();

    /**
     * Created in lazyLoad and null until then, which is why every caller checks it before use.
     */
    @Nullable
    public VisitorPresenter presenter;

    /**
     * Created and attached to the list in lazyLoad; showVisitors and showSuccess skip their
     * adapter work while it is null.
     */
    @Nullable
    public VisitorAdapter adapter;
    /**
     * Number of rows the adapter held after the last showVisitors. Refresh resets it to 0, which
     * makes the next showVisitors clear the list before appending, and load-more sends it as the
     * second argument of loadVisitors.
     */
    public int loadedCount;
    /**
     * Passed as the first argument of loadVisitors for the first load, refresh and load-more
     * alike; how far a load-more request reaches is carried by loadedCount instead.
     */
    public final int startPage = 1;

    /**
     * Sends the friend application entered in the apply dialog; its results arrive through
     * showSuccess and showError.
     */
    @Nullable
    public GiftPanelContract.ApplyPresenter trackPresenter;

    /**
     * Saves the access-hidden switch; its replies arrive through showSaveSuccess and
     * showSaveError, which only write to the log.
     */
    @Nullable
    public LoginContract2.Presenter accessPresenter;

    /**
     * Built on the first non-VIP toggle of the switch and reused on every later one.
     */
    @Nullable
    public MembershipDetailDialog infoDialog;

    /**
     * A new dialog is made on each apply click; showSuccess dismisses and clears it, while
     * showError leaves it open so the message can be sent again.
     */
    @Nullable
    public IntroInputDialog applyDialog;

    /**
     * Holds all visitor rows in one list; the fragment's paging decides when the list is cleared
     * and when a page is appended.
     */
    public final class VisitorAdapter extends RecyclerView.Adapter<VisitorAdapter.VisitorViewHolder> {
        @NotNull
        public final ArrayList<VisitorBean> visitors = new ArrayList();

        @Override
        public int getItemCount() {
            return this.visitors.size();
        }

        /**
         * A null page adds nothing but still notifies, so the list redraws either way.
         */
        public final void addVisitors(@Nullable List<? extends VisitorBean> newVisitors) {
            if (newVisitors != null) {
                this.visitors.addAll(newVisitors);
            }
            notifyDataSetChanged();
        }

        /**
         * No notify here; in showVisitors it is followed by addVisitors on the same adapter, whose
         * notifyDataSetChanged covers the removal as well.
         */
        public final void clearVisitors() {
            this.visitors.clear();
        }

        @Override
        public void onBindViewHolder(@NotNull VisitorViewHolder holder, int position) {
            holder.bind(this.visitors.get(position), position);
        }

        @Override
        @NotNull
        public VisitorViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int viewType) {
            ItemVisitorBinding itemVisitorBinding = ItemVisitorBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            return new VisitorViewHolder(itemVisitorBinding);
        }

        public final class VisitorViewHolder extends BindingViewHolder<VisitorBean, ItemVisitorBinding> {
            public VisitorViewHolder(@Nullable ItemVisitorBinding itemBinding) {
                super(itemBinding);
            }

            public static final void openUserDetail(UserVisitorFragment fragment, VisitorBean data, View view) {
                // A null bean opens the detail page for id 0; the long user id is cast to int for
                // the activity.
                NewUserDetailActivity.start(fragment.getContext(), (int) (data != null ? data.getUserId() : 0L), 0);
            }

            private static final void onNoopClick(View view) {
            }

            public static final void onApplyClick(UserVisitorFragment fragment, VisitorBean data, View view) {
                // The apply dialog opens only when handleMatchingAction returns true for this
                // activity; otherwise the click does nothing more here.
                if (!MatchingHelper.getInstance().handleMatchingAction(fragment.getActivity(), false)) {
                    return;
                }
                fragment.showApplyDialog(data);
            }

            @Override
            public void bind(@Nullable VisitorBean data, int position) {
                // Runs before the binding null check, so with a null binding the image loader gets
                // a null target view and the default oval picture as placeholder.
                ImageUtil.loadWithRadius(this.binding != null ? this.binding.ivHead : null, UrlManager.getImageUrl(data != null ? data.getHeadPic() : null), R.mipmap.ic_pic_default_oval);
                // everything below only updates the item views
                if (this.binding == null) {
                    return;
                }
                // A null bean or one without the red-name flag gets the main text colour; the flag
                // switches to the VIP name colour.
                if (data == null || !data.isUseRedName()) {
                    this.binding.tvNickName.setTextColor(UserVisitorFragment.this.getResources().getColor(R.color.c_text_main_color));
                } else {
                    this.binding.tvNickName.setTextColor(UserVisitorFragment.this.getResources().getColor(R.color.c_vip_name));
                }
                // The online dot shows only for a visitor who is online and has not hidden their
                // online state.
                this.binding.viewOnline.setVisibility(data != null && data.isOnline() && !data.isOnlineHidden() ? View.VISIBLE : View.GONE);
                GoodsItemBean colorNameGoods = null;
                // Three nickname views share one slot, and each branch below leaves exactly one of
                // them visible. A colorful name id of 0 means plain text; a null bean goes to the
                // else branch, finds no goods and also ends as plain text.
                if (data != null && data.getColorfulNameId() == 0) {
                    this.binding.tvNickName.setVisibility(View.VISIBLE);
                    this.binding.pagNickName.setVisibility(View.GONE);
                    this.binding.colorNameView.setVisibility(View.GONE);
                    this.binding.tvNickName.setText(data != null ? data.getNickName() : null);
                } else {
                    // Looks up the goods for the colorful name id; when none is found the row
                    // falls back to plain text below.
                    colorNameGoods = data != null ? GoodsManager.getInstance().getGoodsType25(data.getColorfulNameId()) : null;

                    if (colorNameGoods != null) {
                        boolean colorApplied = false;
                        // First choice is the color-name view built from goodsResourceWap; the
                        // boolean returned by applyColorName decides whether it is used or the
                        // next choice is tried.
                        if (!TextUtils.isEmpty(colorNameGoods.goodsResourceWap)) {
                            ColorNameInfo newColorInfo = ColorNameInfo.Companion.create(colorNameGoods.goodsResourceWap);
                            colorApplied = this.binding.colorNameView != null && this.binding.colorNameView.applyColorName(newColorInfo, data.getNickName());
                            if (colorApplied) {
                                this.binding.tvNickName.setVisibility(View.GONE);
                                this.binding.pagNickName.setVisibility(View.GONE);
                                this.binding.colorNameView.setVisibility(View.VISIBLE);
                            }
                        }
                        if (!colorApplied) {
                            // Second choice is an animation file cached in the goods directory
                            // under the hash of goodsResourceAnimation; its text size is 14dp
                            // converted to pixels.
                            File file = new File(PathUtils.getGoodsDir() + "/" + HashUtils.hash(colorNameGoods.goodsResourceAnimation));
                            if (file.exists()) {
                                this.binding.tvNickName.setVisibility(View.GONE);
                                this.binding.colorNameView.setVisibility(View.GONE);
                                this.binding.pagNickName.setVisibility(View.VISIBLE);
                                this.binding.pagNickName.setPagText(file.getPath(), data.getNickName(), ScreenUtils.dp2px(UserVisitorFragment.this.getContext(), 14.0F));
                            } else {
                                // No cached animation file, so the name is shown as plain text
                                // without any style from the goods.
                                this.binding.tvNickName.setVisibility(View.VISIBLE);
                                this.binding.pagNickName.setVisibility(View.GONE);
                                this.binding.colorNameView.setVisibility(View.GONE);
                                this.binding.tvNickName.setText(data != null ? data.getNickName() : null);
                            }
                        }
                    } else {
                        this.binding.tvNickName.setVisibility(View.VISIBLE);
                        this.binding.pagNickName.setVisibility(View.GONE);
                        this.binding.colorNameView.setVisibility(View.GONE);
                        this.binding.tvNickName.setText(data != null ? data.getNickName() : null);
                    }
                }
                VisitorAdapter.this.bindSubInfo(this.binding.tvSubInfo, data);
                // Fills the visit line from the string template with the formatted visit time and
                // the visit count; a null bean gives time 0 and a null count.
                this.binding.tvVisitInfo.setText(String.format(UserVisitorFragment.this.getString(R.string.text_membership_track_info), TimeUtils.formatTime(data != null ? data.getVisitTime() : 0L), data != null ? Integer.valueOf(data.getTotalTimes()) : null));
                this.binding.ivHead.setOnClickListener(view -> openUserDetail(UserVisitorFragment.this, data, view));
                // A recycled holder may still carry an earlier row's listener, so it is replaced
                // with a no-op before the relation state decides whether bindApplyButton attaches
                // the apply action.
                this.binding.tvApply.setOnClickListener(view -> onNoopClick(view));
                // An empty contract type sends the row to the apply button. A null one goes to the
                // relation branch, where a null item type also ends at the apply button.
                CharSequence contractType = data == null ? null : data.getContractType();
                // no relation yet: offer the apply button
                if (contractType != null && contractType.length() == 0) {
                    bindApplyButton(data);
                } else {//显示用户关系
                    // Relation labels are plain text: the button background is removed and the dim
                    // text colour is used.
                    this.binding.tvApply.setBackgroundResource(0);
                    this.binding.tvApply.setTextColor(GuiHelper.getAppColor(R.color.c_80ffffff));
                    String type = data != null ? data.getContractItemType() : null;
                    if (type == null) {
                        bindApplyButton(data);
                        return;
                    }
                    // Item types 1 to 8 and 10 each map to their own relation label; any other
                    // value, including 9, gets the apply button instead.
                    switch (type) {
                        case "1":
                            this.binding.tvApply.setText(GuiHelper.getAppString(R.string.text_my_cp));
                            break;
                        case "2":
                            this.binding.tvApply.setText(GuiHelper.getAppString(R.string.text_my_jy));
                            break;
                        case "3":
                            this.binding.tvApply.setText(GuiHelper.getAppString(R.string.text_my_jm));
                            break;
                        case "4":
                            this.binding.tvApply.setText(GuiHelper.getAppString(R.string.text_my_td));
                            break;
                        case "5":
                            this.binding.tvApply.setText(GuiHelper.getAppString(R.string.text_my_sf));
                            break;
                        case "6":
                            this.binding.tvApply.setText(GuiHelper.getAppString(R.string.text_my_guardian));
                            break;
                        case "7":
                            this.binding.tvApply.setText(GuiHelper.getAppString(R.string.text_my_zacp));
                            break;
                        case "8":
                            this.binding.tvApply.setText(GuiHelper.getAppString(R.string.text_my_ydcp));
                            break;
                        case "10":
                            this.binding.tvApply.setText(GuiHelper.getAppString(R.string.text_my_my));
                            break;
                        default:
                            bindApplyButton(data);
                            break;
                    }
                }
            }

            /**
             * Chooses the button state in order: FriendManager2.hasFriend first, then a recent
             * apply, then alreadyFriend, then the default apply title from the plugin. Null data
             * is looked up as user 0 and sex 0.
             */
            public final void bindApplyButton(@Nullable VisitorBean data) {
                // Read before the binding check; it is used only in the branches where
                // FriendManager2 reports no friend.
                boolean alreadyFriend = FriendManager.getInstance().isFriend(data != null ? (int) data.getUserId() : 0);
                if (this.binding == null) {
                    return;
                }

                // Already connected: shows the relation title for the visitor's sex, and no apply
                // action is attached, so the no-op handler set in bind stays in place.
                if (FriendManager2.getInstance().hasFriend(data != null ? (int) data.getUserId() : 0)) {
                    this.binding.tvApply.setBackgroundResource(0);
                    this.binding.tvApply.setTextColor(GuiHelper.getAppColor(R.color.c_80ffffff));
                    this.binding.tvApply.setText(PluginLoader.getInstance().getPlugin().getYourCpTitle(data != null ? data.getSex() : 0));
                } else {
                    // Not connected: the button takes the selectable invite background and text
                    // colour, whose look follows the enabled and selected states set below.
                    this.binding.tvApply.setBackgroundResource(R.drawable.sel_room_invite);
                    this.binding.tvApply.setTextColor(GuiHelper.getAppColor(R.color.sel_enable_222222_ffffff));
                    // A recent apply disables the button and marks it selected. It then shows the
                    // already-accepted or already-applied text, depending on alreadyFriend.
                    if (FriendManager.getInstance().hasRecentApply(data != null ? (int) data.getUserId() : 0)) {
                        this.binding.tvApply.setEnabled(false);
                        this.binding.tvApply.setSelected(true);
                        if (alreadyFriend) {
                            this.binding.tvApply.setText(R.string.already_accept);
                        } else {
                            this.binding.tvApply.setText(R.string.already_apply);
                        }
                    } else if (alreadyFriend) {
                        this.binding.tvApply.setSelected(false);
                        this.binding.tvApply.setEnabled(true);
                        this.binding.tvApply.setText(R.string.text_accept);
                    } else {
                        this.binding.tvApply.setSelected(false);
                        this.binding.tvApply.setEnabled(true);
                        this.binding.tvApply.setText(PluginLoader.getInstance().getPlugin().getTitleText(data != null ? data.getSex() : 0));
                    }
                    // Only this branch attaches the apply action; the click still passes through
                    // the matching check in onApplyClick before any dialog opens.
                    ViewClicks.clicks(this.binding.tvApply, view -> onApplyClick(UserVisitorFragment.this, data, view));
                }
            }
        }

        /**
         * Rebuilds the line from empty on each bind, joining age, height, weight and the first
         * label with a dot; a null bean or view leaves it untouched.
         */
        public final void bindSubInfo(@Nullable TextView subInfoText, @Nullable VisitorBean data) {
            if (data == null || subInfoText == null) {
                return;
            }
            subInfoText.setText("");
            int age = TimeUtils.getAge(data.getBirthday());
            // Ages of 0 or less add nothing and ages under 18 are shown as 18. For example age 16,
            // height "170", no weight and first label "L" gives "18·170·L"; with no age the same
            // data gives "·170·L".
            if (age <= 0) {
                subInfoText.append("");
            } else if (age < 18) {
                subInfoText.append(String.valueOf(18));
            } else {
                subInfoText.append(String.valueOf(age));
            }
            String height = data.getHeight();
            if (!TextUtils.isEmpty(height)) {
                subInfoText.append("·");
                subInfoText.append(height);
            }
            String weight = data.getWeight();
            if (!TextUtils.isEmpty(weight)) {
                subInfoText.append("·");
                subInfoText.append(weight);
            }
            // Only the first type-1 label among the visitor's labels is shown, and none is
            // appended when there is no such label.
            PersonalLabelItemBean firstLabel = PersonalLabelManager.getInstance().getFirstType1Label(data.getLabels());
            if (firstLabel != null) {
                subInfoText.append("·");
                subInfoText.append(firstLabel.getLabelName());
            }
        }
    }

    @Nullable
    public final VisitorAdapter getAdapter() {
        return this.adapter;
    }

    public final void setAdapter(@Nullable VisitorAdapter adapter) {
        this.adapter = adapter;
    }

    @Nullable
    public final MembershipDetailDialog getInfoDialog() {
        return this.infoDialog;
    }

    public final void setInfoDialog(@Nullable MembershipDetailDialog infoDialog) {
        this.infoDialog = infoDialog;
    }

    @Nullable
    public final VisitorPresenter getPresenter() {
        return this.presenter;
    }

    public final void setPresenter(@Nullable VisitorPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Resetting loadedCount before the request makes the reply replace the list instead of
     * appending; the request itself asks from startPage with 0 rows shown.
     */
    public static final void onRefreshAction(UserVisitorFragment fragment, RefreshLayout it) {
        fragment.loadedCount = 0;
        VisitorPresenter visitorPresenter = fragment.presenter;
        if (visitorPresenter != null) {
            visitorPresenter.loadVisitors(fragment.startPage, 0);
        }
    }

    /**
     * Sends the current row count so the presenter can continue after the rows already in the
     * adapter; showVisitors then appends the reply because loadedCount is not 0.
     */
    public static final void onLoadMoreAction(UserVisitorFragment fragment, RefreshLayout it) {
        VisitorPresenter visitorPresenter = fragment.presenter;
        if (visitorPresenter != null) {
            visitorPresenter.loadVisitors(fragment.startPage, fragment.loadedCount);
        }
    }

    /**
     * Only a VIP user can change the setting: the new value is saved, and turning it on also
     * records a tracking event. Anyone else sees the membership dialog, and the switch is put back
     * to off.
     */
    public static final void onAccessSwitchChanged(UserVisitorFragment fragment, RMSwitch rmSwitch, boolean isChecked) {
        if (UserSession.getInstance().getUser().vipState) {
            LoginContract2.Presenter presenter = fragment.accessPresenter;
            if (presenter != null) {
                presenter.saveAccessHidden(isChecked);
            }
            if (isChecked) {
                EventTracker.INSTANCE.onEvent("足迹");
                return;
            }
            return;
        }
        fragment.showInfoDialog();
        FragmentVisitorTrackBinding fragmentVisitorTrackBinding = fragment.binding;
        RMSwitch rMSwitch = fragmentVisitorTrackBinding != null ? fragmentVisitorTrackBinding.switchDisturb : null;
        if (rMSwitch != null) {
            rMSwitch.setChecked(false);
        }
    }

    @Override
    public void showError(int code) {
        // Dismisses the loading shown when the apply dialog was confirmed. Codes 30012 and 30020
        // each have their own message; any other code uses the generic failure toast.
        LoadingDialog.getInstance(requireContext()).dismiss();
        switch (code) {
            case 30012:
                Toaster.show(R.string.text_apply_reach_limit);
                return;
            case 30020:
                Toaster.show(GuiHelper.getAppString(R.string.text_Application_information_contains_sensitive_information));
                return;
            default:
                GuiHelper.showRequestFailedToast(code);
                return;
        }
    }

    /**
     * Builds a fresh input dialog on each call, hinted with the visitor's nickname or an empty
     * string, and keeps it in applyDialog so showSuccess can close it.
     */
    private final void showApplyDialog(VisitorBean bean) {
        Context context = requireContext();
        IntroInputDialog introInputDialog = new IntroInputDialog(context);
        this.applyDialog = introInputDialog;
        String nickName = bean != null ? bean.getNickName() : null;
        if (nickName == null) {
            nickName = "";
        }
        introInputDialog.showApplyHint(nickName);
        IntroInputDialog listenedDialog = this.applyDialog;
        if (listenedDialog != null) {
            listenedDialog.setListener(new IntroInputDialog.OnIntroConfirmListener() {
                @Override
                public void onConfirm(String applyMessage) {
                    // The loading dialog shown here is dismissed by showSuccess or
                    // showError.
                    LoadingDialog.getInstance(UserVisitorFragment.this.getContext()).show();
                    GiftPanelContract.ApplyPresenter applyPresenter = UserVisitorFragment.this.trackPresenter;
                    if (applyPresenter != null) {
                        // A null bean sends the application for user id 0, with the message typed
                        // into the dialog.
                        int userId = bean != null ? (int) bean.getUserId() : 0;
                        applyPresenter.applyFriend(userId, 14, applyMessage);
                    }
                }
            });
        }
        IntroInputDialog shownDialog = this.applyDialog;
        if (shownDialog != null) {
            shownDialog.show();
        }
    }

    @Override
    public void showSuccess() {
        IntroInputDialog introInputDialog = this.applyDialog;
        if (introInputDialog != null) {
            if (introInputDialog != null) {
                introInputDialog.dismiss();
            }
            this.applyDialog = null;
        }
        LoadingDialog.getInstance(getActivity()).dismiss();
        VisitorAdapter visitorAdapter = this.adapter;
        if (visitorAdapter != null) {
            visitorAdapter.notifyDataSetChanged();
        }
    }

    private final void showInfoDialog() {
        // Creation, placing in the activity and choosing page 1 happen only the first time; every
        // call then shows the same dialog again.
        if (this.infoDialog == null) {
            Context context = requireContext();
            MembershipDetailDialog dialog = new MembershipDetailDialog(context);
            this.infoDialog = dialog;
            dialog.showInActivity(requireActivity());
            MembershipDetailDialog membershipDetailDialog = this.infoDialog;
            if (membershipDetailDialog != null) {
                membershipDetailDialog.setCurrentPosition(1);
            }
        }
        BaseActionDialog infoDialog = this.infoDialog;
        if (infoDialog != null) {
            infoDialog.show();
        }
    }

    public static final class Companion {
        public Companion() {
        }

        @NotNull
        public final UserVisitorFragment newInstance() {
            return new UserVisitorFragment();
        }
    }

    @Override
    public void showSaveSuccess()
    {
        // Only logs; the switch already shows the new value, so nothing on screen changes.
        Log.d("UserVisitorTrack", "updateInfoSuccess");
    }

    @Override
    public void showSaveError(@NotNull ApiException e)
    {
        Log.d("UserVisitorTrack", "updateInfoFailed:" + e + ".code");
    }

    @Override
    public void showVisitors(@Nullable List<VisitorBean> visitors, int total) {
        finishRefresh();
        if (this.loadedCount == 0) {
            VisitorAdapter visitorAdapter = this.adapter;
            if (visitorAdapter != null) {
                visitorAdapter.clearVisitors();
            }
        }
        VisitorAdapter targetAdapter = this.adapter;
        if (targetAdapter != null) {
            targetAdapter.addVisitors(visitors);
        }
        VisitorAdapter countedAdapter = this.adapter;
        int size = countedAdapter != null ? countedAdapter.getItemCount() : 0;
        this.loadedCount = size;
        // Reaching total, including an empty list when total is 0, ends load-more for good;
        // otherwise load-more is enabled again for the next page.
        if (size >= total) {
            FragmentVisitorTrackBinding fragmentVisitorTrackBinding = this.binding;
            SmartRefreshLayout smartRefreshLayout = fragmentVisitorTrackBinding != null ? fragmentVisitorTrackBinding.refreshLayout : null;
            if (smartRefreshLayout != null) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
                return;
            }
            return;
        }
        FragmentVisitorTrackBinding moreBinding = this.binding;
        SmartRefreshLayout moreLayout = moreBinding != null ? moreBinding.refreshLayout : null;
        if (moreLayout != null) {
            moreLayout.setEnableLoadMore(true);
        }
    }

    @Override
    public void showVisitorTotal(@Nullable VisitorTotalBean total) {
    }

    /**
     * Failure path for a visitor page: stops the indicators and shows the generic toast. The list
     * and loadedCount are left as they were, so the next load-more repeats the same request.
     */
    @Override
    public void showVisitorPage(int errorCode) {
        finishRefresh();
        GuiHelper.showRequestFailedToast(errorCode);
    }

    /**
     * One reply serves both refresh and load-more, so both indicators are stopped; a missing
     * binding or refresh layout skips both.
     */
    private final void finishRefresh() {
        FragmentVisitorTrackBinding fragmentVisitorTrackBinding = this.binding;
        if ((fragmentVisitorTrackBinding != null ? fragmentVisitorTrackBinding.refreshLayout : null) == null) {
            return;
        }
        SmartRefreshLayout smartRefreshLayout = fragmentVisitorTrackBinding.refreshLayout;
        smartRefreshLayout.finishRefresh();
        SmartRefreshLayout loadMoreLayout = fragmentVisitorTrackBinding.refreshLayout;
        loadMoreLayout.finishLoadMore();
    }

    @Override
    @NotNull
    public FragmentVisitorTrackBinding createBinding(@NotNull LayoutInflater inflater, @NotNull ViewGroup viewGroup) {
        return FragmentVisitorTrackBinding.inflate(inflater, viewGroup, false);
    }

    @Override
    public void lazyLoad() {

        presenter = new VisitorPresenter(this);
        trackPresenter = new ApplyFriendPresenter(this);
        FragmentVisitorTrackBinding rvBinding = this.binding;
        RecyclerView recyclerView = rvBinding != null ? rvBinding.rvTrack : null;
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        }
        VisitorAdapter visitorAdapter = new VisitorAdapter();
        this.adapter = visitorAdapter;
        FragmentVisitorTrackBinding adapterBinding = this.binding;
        RecyclerView trackList = adapterBinding != null ? adapterBinding.rvTrack : null;
        if (trackList != null) {
            trackList.setAdapter(visitorAdapter);
        }
        UserSettingsPresenter userSettingsPresenter = new UserSettingsPresenter(this);
        this.accessPresenter = userSettingsPresenter;
        FragmentVisitorTrackBinding fragmentVisitorTrackBinding = this.binding;
        RMSwitch rMSwitch = fragmentVisitorTrackBinding != null ? fragmentVisitorTrackBinding.switchDisturb : null;
        if (rMSwitch != null) {
            // Synced from the saved setting before the listener is added, so this initial value is
            // not sent to onAccessSwitchChanged and is not saved again.
            rMSwitch.setChecked(UserSession.getInstance().getUser().getSetting().accessHiddenSwitch);
        }
        FragmentVisitorTrackBinding listenerBinding = this.binding;
        RMSwitch disturbSwitch = listenerBinding != null ? listenerBinding.switchDisturb : null;
        if (disturbSwitch != null) {
            disturbSwitch.addCheckedListener((switchView, isChecked) -> UserVisitorFragment.onAccessSwitchChanged(UserVisitorFragment.this, switchView, isChecked));
        }
        FragmentVisitorTrackBinding refreshBinding = this.binding;
        SmartRefreshLayout smartRefreshLayout = refreshBinding != null ? refreshBinding.refreshLayout : null;
        if (smartRefreshLayout != null) {
            smartRefreshLayout.setOnRefreshListener(refreshLayout -> UserVisitorFragment.onRefreshAction(UserVisitorFragment.this, refreshLayout));
        }
        FragmentVisitorTrackBinding loadMoreBinding = this.binding;
        SmartRefreshLayout loadMoreLayout = loadMoreBinding != null ? loadMoreBinding.refreshLayout : null;
        if (loadMoreLayout != null) {
            loadMoreLayout.setOnLoadMoreListener(refreshLayout -> UserVisitorFragment.onLoadMoreAction(UserVisitorFragment.this, refreshLayout));
        }
        VisitorPresenter visitorPresenter = this.presenter;
        if (visitorPresenter != null) {
            // loadedCount is still 0 on the first lazy load, so the reply fills an empty list
            // through showVisitors.
            visitorPresenter.loadVisitors(this.startPage, this.loadedCount);
        }
    }
}
