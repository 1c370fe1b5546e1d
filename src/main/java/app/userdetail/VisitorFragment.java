/*
 * Shows the users who visited the current user, four visit counters and a membership offer, and
 * lets members send a friend application to a visitor. lazyLoad creates a VisitorPresenter and an
 * ApplyFriendPresenter, wires the RecyclerView and the refresh layout, calls refreshVisitors and
 * then asks for the first list slice. The presenter answers through showVisitorTotal, showVisitors
 * and showVisitorPage. The page field is shared across these calls: onRefresh resets it to 0, and
 * showVisitors clears the list when it is 0 and then sets it to the adapter's item count for the
 * next load-more. Members (vipState) see clear rows, the full list and the apply view, while
 * others see blurred rows, at most six entries and the membership dialog on tap; an apply goes
 * through IntroInputDialog to applyFriend, whose result arrives in showSuccess or showError.
 */
package app.userdetail;

import android.graphics.BlurMaskFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.MaskFilterSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.VisitorInfoBinding;
import app.binding.VisitorItemBinding;
import app.friendlist.ApplyFriendPresenter;
import app.dialog4.IntroInputDialog;
import app.gift2.FriendManager;
import app.gift2.FriendManager2;
import app.gift2.GoodsManager;
import app.gift2.PersonalLabelManager;
import app.image2.UrlManager;
import app.mvp.VisitorContract;
import app.mvp2.BaseLazyFragment;
import app.pager.BindingViewHolder;
import app.presenter2.VisitorPresenter;
import app.session.UserSession;
import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.MatchingHelper;
import app.util.PathUtils;
import app.util.RouteHelper;
import app.util.ScreenUtils;
import app.util.TimeUtils;
import app.util.ViewClicks;
import app.util.HashUtils;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.common.bean.PersonalLabelItemBean;
import com.brarito.guigui.main.bean.ColorNameInfo;
import com.brarito.guigui.userCenter.activity.NewUserDetailActivity;
import com.brarito.guigui.userCenter.bean.VisitorBean;
import com.brarito.guigui.userCenter.bean.VisitorTotalBean;
import com.brarito.guigui.userCenter.dialog.MembershipDetailDialog;
import com.hjq.toast.Toaster;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import dialog.LoadingDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import contract.GiftPanelContract;

import ut.NicknameSpannable;

import plugin.loader.PluginLoader;

/**
 * Acts as both the visitor-list view and the friend-apply view, so the two presenters created in
 * lazyLoad both call back into this same instance.
 */
public final class VisitorFragment
        extends BaseLazyFragment<VisitorInfoBinding>
        implements VisitorContract.VisitorView, GiftPanelContract.ApplyPresenterView
{

    /**
     * Static holder whose newInstance is the factory for this fragment.
     */
    public static final Companion companion = new Companion();


    public VisitorPresenter presenter;
    public VisitorAdapter adapter;
    /**
     * Apply dialog for the row last tapped; showApplyDialog replaces it on each call and
     * showSuccess dismisses and clears it.
     */
    public IntroInputDialog applyDialog;

    /**
     * Membership dialog, created on the first showVipDialog call and reused afterwards; it is not
     * the LoadingDialog singleton used while an apply request runs.
     */
    public MembershipDetailDialog loadingDialog;
    /**
     * Offset for the next load; showVisitors sets it to the adapter's item count and onRefresh
     * resets it to 0, which also tells showVisitors to clear the list first.
     */
    public int page;
    /**
     * Number of visitors requested per load, passed as the first argument of loadVisitors.
     */
    public final int pageSize = 2;
    /**
     * Sends friend applications; lazyLoad sets it to an ApplyFriendPresenter that reports to
     * showSuccess or showError.
     */
    public GiftPanelContract.ApplyPresenter applyPresenter;

    public VisitorFragment()
    {
        super();
    }

    /**
     * Reached from a row's apply button only after MatchingHelper lets the action through.
     */
    private final void onApplyClick(VisitorBean item)
    {
        showApplyDialog(item);
    }

    /**
     * Used when a non-member taps a row, so the membership dialog opens instead of the profile.
     */
    private final void onVipClick()
    {
        showVipDialog();
    }

    /**
     * Builds the membership dialog once, calling showInActivity with the host activity on that
     * first call, and then calls show on every call including the first.
     */
    private final void showVipDialog()
    {
        if (loadingDialog == null) {
            loadingDialog = new MembershipDetailDialog(requireContext());
            loadingDialog.showInActivity(requireActivity());
        }
        MembershipDetailDialog shownDialog = loadingDialog;
        if (shownDialog != null) {
            shownDialog.show();
        }
    }

    /**
     * Opens a fresh intro dialog for one visitor; the hint gets the visitor's nickname, or an
     * empty string when the visitor or its nickname is null.
     */
    public final void showApplyDialog(final VisitorBean visitor)
    {
        applyDialog = new IntroInputDialog(requireContext());
        String str = visitor != null && visitor.getNickName() != null ? visitor.getNickName() : "";
        applyDialog.showApplyHint(str);
        if (applyDialog != null) {
            applyDialog.setListener(new IntroInputDialog.OnIntroConfirmListener() {

                @Override
                public void onConfirm(String intro) {
                    // This loading dialog is dismissed again in showError or showSuccess.
                    LoadingDialog.getInstance(getContext()).show();

                    // A null visitor sends user id 0; 13 is passed unchanged as the second
                    // argument and the typed intro as the third.
                    if (applyPresenter != null) {
                        applyPresenter.applyFriend(visitor != null ? (int) visitor.getUserId() : 0, 13, intro);
                    }
                }
            });
        }
        if (applyDialog != null) {
            applyDialog.show();
        }
    }

    /**
     * Failure result of applyFriend: hides the shared loading dialog first, then maps 30012 and
     * 30020 to their own toasts and sends every other code to the generic request-failed toast.
     */
    @Override
    public void showError(int resultCode) {
        LoadingDialog.getInstance(requireContext()).dismiss();
        switch (resultCode) {
            case 30012: {
                Toaster.show(R.string.text_apply_reach_limit);
                break;
            }
            case 30020: {
                Toaster.show(GuiHelper.getAppString(R.string.text_Application_information_contains_sensitive_information));
                break;
            }
            default: {
                GuiHelper.showRequestFailedToast(resultCode);
            }
        }
    }

    /**
     * Success result of applyFriend: closes and forgets the apply dialog, hides the loading dialog
     * and redraws the list so each row's button re-reads FriendManager state in
     * bindContractButton.
     */
    @Override
    public void showSuccess() {
        if (applyDialog != null) {
            applyDialog.dismiss();
            applyDialog = null;
        }
        LoadingDialog.getInstance(getActivity()).dismiss();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Creates both presenters before anything that can trigger a callback, and sets the layout
     * manager before the adapter.
     */
    @Override
    public void lazyLoad() {
        presenter = new VisitorPresenter(this);
        applyPresenter = new ApplyFriendPresenter(this);
        if (binding != null && binding.rvVisitor != null) {
            RecyclerView recyclerView = binding.rvVisitor;
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        }
        adapter = new VisitorAdapter();
        if (binding != null && binding.rvVisitor != null) {
            RecyclerView recyclerView = binding.rvVisitor;
            recyclerView.setAdapter(adapter);
        }
        // Members get no recharge group; non-members get it, plus a tips line with two tappable
        // agreement links and a submit button.
        if (UserSession.getInstance().getUser().vipState) {
            if (binding != null && binding.gpRecharge != null) {
                binding.gpRecharge.setVisibility(View.GONE);
            }
        } else {
            if (binding != null && binding.gpRecharge != null) {
                binding.gpRecharge.setVisibility(View.VISIBLE);
            }
            String serviceAgreement = getString(R.string.text_membership_center_agree_1);
            String renewalAgreement = getString(R.string.text_membership_center_agree_2);
            // The agreement template is filled with the two link texts, and each must then appear
            // verbatim in the result, because indexOf returning -1 would make setSpan throw
            // IndexOutOfBoundsException; if a link text also occurs earlier in the template, the
            // span lands on that first occurrence.
            String format = String.format(getString(R.string.text_membership_center_agree), Arrays.copyOf(new Object[] { serviceAgreement, renewalAgreement }, 2));
            SpannableString ss = new SpannableString(format);
            int serviceStart = format.indexOf(serviceAgreement);
            int renewalStart = format.indexOf(renewalAgreement);

            // Opens the web page resolved for the vipService key and draws the link in white with
            // no underline.
            ClickableSpan serviceSpan = new ClickableSpan() {

                @Override
                public void onClick(View widget) {
                    RouteHelper.openWebView(getActivity(), UrlManager.resolveUrlOrRelogin("vipService"));
                }

                @Override
                public void updateDrawState(TextPaint paint) {
                    super.updateDrawState(paint);
                    paint.setColor(GuiHelper.getAppColor(R.color.c_ffffff));
                    paint.setUnderlineText(false);
                }
            };
            // With INCLUSIVE_EXCLUSIVE, text inserted at the start joins the span and text
            // inserted at the end stays outside. Example: a template '%1$s and %2$s' with texts
            // 'A' and 'B' gives 'A and B', with spans [0,1) and [6,7).
            ss.setSpan(serviceSpan, serviceStart, serviceStart + serviceAgreement.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            // Same as serviceSpan but for the vipSubscribe key.
            ClickableSpan renewalSpan = new ClickableSpan() {

                @Override
                public void onClick(View widget) {
                    RouteHelper.openWebView(getActivity(), UrlManager.resolveUrlOrRelogin("vipSubscribe"));
                }

                @Override
                public void updateDrawState(TextPaint paint) {
                    super.updateDrawState(paint);
                    paint.setColor(GuiHelper.getAppColor(R.color.c_ffffff));
                    paint.setUnderlineText(false);
                }
            };
            ss.setSpan(renewalSpan, renewalStart, renewalStart + renewalAgreement.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // LinkMovementMethod routes touches to the ClickableSpans; without it the links render
            // but do not respond.
            if (binding != null && binding.tvTips != null) {
                binding.tvTips.setMovementMethod(LinkMovementMethod.getInstance());
            }
            if (binding != null && binding.tvTips != null) {
                binding.tvTips.setText(ss);
            }
            if (binding != null && binding.tvSubmit != null) {
                View submitView = binding.tvSubmit;
                // The submit button opens the same membership dialog as tapping a row.
                submitView.setOnClickListener(view -> onUpgradeClick(VisitorFragment.this, view));
            }

        }

        // refreshVisitors runs first, then the first slice is requested with page still at its
        // initial 0, so the first showVisitors clears the empty adapter.
        if (presenter != null) {
            presenter.refreshVisitors();
        }
        if (presenter != null) {
            presenter.loadVisitors(pageSize, page);
        }
        if (binding != null && binding.refreshLayout != null) {
            SmartRefreshLayout refreshLayout = binding.refreshLayout;
            // Pull-to-refresh restarts from offset 0; pull-up loads the next slice from the
            // current page value.
            refreshLayout.setOnRefreshListener(layout -> onRefresh(VisitorFragment.this, layout));
        }
        if (binding != null && binding.refreshLayout != null) {
            SmartRefreshLayout refreshLayout = binding.refreshLayout;
            refreshLayout.setOnLoadMoreListener(layout -> onLoadMore(VisitorFragment.this, layout));
        }
    }

    /**
     * The fragment argument is always this instance, passed in by the click lambda.
     */
    private final void onUpgradeClick(VisitorFragment fragment, View v) {
        fragment.showVipDialog();
    }

    /**
     * page must be reset before the request so that showVisitors, seeing 0, clears the old rows
     * instead of appending them again.
     */
    private final void onRefresh(VisitorFragment fragment, RefreshLayout it) {
        fragment.page = 0;
        if (fragment.presenter != null) {
            fragment.presenter.loadVisitors(fragment.pageSize, 0);
        }
    }

    /**
     * Leaves page unchanged; the new value comes from showVisitors once the slice arrives.
     */
    private final void onLoadMore(VisitorFragment fragment, RefreshLayout it) {
        if (fragment.presenter != null) {
            fragment.presenter.loadVisitors(fragment.pageSize, fragment.page);
        }
    }

    /**
     * Fills the photo, moment, home-page and relation visit counters; a null total sets null text,
     * which a TextView shows as empty.
     */
    @Override
    public void showVisitorTotal(VisitorTotalBean total) {
        if (binding != null && binding.tvAlbumNumber != null) {
            TextView textView = binding.tvAlbumNumber;
            textView.setText(total != null ? ((Integer) total.getPhotosVisitNum()).toString() : null);
        }
        if (binding != null && binding.tvMomentNumber != null) {
            TextView textView = binding.tvMomentNumber;
            textView.setText(total != null ? ((Integer) total.getMomentsVisitNum()).toString() : null);
        }
        if (binding != null && binding.tvVisitorNumber != null) {
            TextView textView = binding.tvVisitorNumber;
            textView.setText(total != null ? ((Integer) total.getHomePageVisitNum()).toString() : null);
        }
        if (binding != null && binding.tvFriendshipNumber != null) {
            TextView textView = binding.tvFriendshipNumber;
            textView.setText(total != null ? ((Integer)total.getRelationVisitNum()).toString() : null);
        }
    }

    /**
     * Result of loadVisitors. Example for a member with pageSize 2 and total 5: the first result
     * leaves page at 2 and keeps load-more on, the second leaves 4, and the third adds one row so
     * page becomes 5 and load-more ends with no more data. For non-members page follows the capped
     * item count, so it never exceeds 6.
     */
    @Override
    public void showVisitors(List<VisitorBean> visitors, int total) {
        // Stops both spinners first, whichever gesture started the request.
        stopRefreshing();
        if ((this.page == 0) && (adapter != null)) {
            adapter.clearVisitors();
        }
        if (adapter != null) {
            adapter.addVisitors(visitors);
        }
        // page holds the displayed row count, not a page index.
        page = (adapter != null) ? adapter.getItemCount() : 0;
        if (page >= total) {
            if (binding != null && binding.refreshLayout != null) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            if (binding != null && binding.refreshLayout != null) {
                binding.refreshLayout.setEnableLoadMore(true);
            }
        }
    }

    /**
     * Ends both the refresh and the load-more animations; does nothing without a binding.
     */
    private final void stopRefreshing() {
        if (binding == null || binding.refreshLayout == null) {
            return;
        }
        {
            SmartRefreshLayout refreshLayout = binding.refreshLayout;
            refreshLayout.finishRefresh();
        }
        {
            SmartRefreshLayout refreshLayout = binding.refreshLayout;
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * Failure result for the visitor list: stops the spinners, keeps the existing rows and page,
     * and shows the generic failure toast.
     */
    @Override
    public void showVisitorPage(int resultCode) {
        stopRefreshing();
        GuiHelper.showRequestFailedToast(resultCode);
    }

    public final VisitorPresenter getPresenter() {
        return presenter;
    }

    /**
     * @param presenter the presenter to set
     */
    public final void setPresenter(VisitorPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * @return the {@link #adapter}
     */
    public final VisitorAdapter getAdapter() {
        return adapter;
    }

    /**
     * @param adapter the adapter to set
     */
    public final void setAdapter(VisitorAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * @return the {@link #loadingDialog}
     */
    public final MembershipDetailDialog getLoadingDialog() {
        return loadingDialog;
    }

    /**
     * @param loadingDialog the loadingDialog to set
     */
    public final void setLoadingDialog(MembershipDetailDialog loadingDialog) {
        this.loadingDialog = loadingDialog;
    }

    /**
     * Inflates the layout with attachToParent false and returns the binding for the caller to
     * place.
     */
    @Override
    public VisitorInfoBinding createBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        return VisitorInfoBinding.inflate(inflater, viewGroup, false);
    }

    /**
     * Holds every visitor received so far in arrival order; rows are bound from this list, while
     * getItemCount decides how many of them show.
     */
    public final class VisitorAdapter extends RecyclerView.Adapter<VisitorAdapter.ViewHolder> {

        public final ArrayList<VisitorBean> visitors = new ArrayList<>();

        /**
         * Appends in order without removing duplicates; a null list still triggers a full redraw.
         */
        public final void addVisitors(List<? extends VisitorBean> visitors) {
            if (visitors != null) {
                this.visitors.addAll(visitors);
            }
            notifyDataSetChanged();
        }

        /**
         * Clears without notifying; in showVisitors it is always followed by addVisitors, whose
         * notifyDataSetChanged redraws.
         */
        public final void clearVisitors() {
            this.visitors.clear();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            VisitorItemBinding binding = VisitorItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            return new ViewHolder(binding);
        }

        // Non-VIP users see at most six visitors
        @Override
        public int getItemCount() {
            // The membership state is read on every call, so a change takes effect at the next
            // redraw.
            return UserSession.getInstance().getUser().vipState ? visitors.size() : Math.min(visitors.size(), 6);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // getItemCount never exceeds the list size, so position always indexes inside
            // visitors.
            holder.bind(visitors.get(position), position);
        }

        public final ArrayList<VisitorBean> getVisitors() {
            return visitors;
        }

        /**
         * Binds one visitor row, reading the fragment's resources and calling back into the
         * fragment for dialogs and navigation.
         */
        public final class ViewHolder extends BindingViewHolder<VisitorBean, VisitorItemBinding> {

            public ViewHolder(VisitorItemBinding binding) {
                super(binding);
            }

            @Override
            public void bind(VisitorBean item, int position) {
                // Built before the membership check so the non-member branch can add a blur span
                // to it.
                SpannableString nickNameSPanned = new NicknameSpannable(item != null ? item.getNickName() : null);
                // Members see the real avatar and the apply view.
                if (UserSession.getInstance().getUser().vipState) {
                    ImageUtil.loadPlaceholder(binding != null ? binding.ivHead : null,
                            UrlManager.getImageUrl(item != null ? item.getHeadPic() : null),
                            R.mipmap.ic_pic_default_oval);
                    if (binding != null && binding.tvApply != null) {
                        binding.tvApply.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Non-members get a blurred avatar; 16 and 3 are passed unchanged to
                    // loadBlurImage.
                    ImageUtil.loadBlurImage(binding != null ? binding.ivHead : null,
                            UrlManager.getImageUrl(item != null ? item.getHeadPic() : null),
                            R.mipmap.ic_pic_default_oval, 16, 3);
                    // Non-VIP users only get a blurred nickname
                    BlurMaskFilter maskFilter = new BlurMaskFilter(10, BlurMaskFilter.Blur.NORMAL);
                    nickNameSPanned.setSpan(new MaskFilterSpan(maskFilter), 0, nickNameSPanned.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    if (binding != null && binding.tvApply != null) {
                        binding.tvApply.setVisibility(View.GONE);
                    }
                }

                // Red-name visitors get c_vip_name and others c_b3ffffff; the color is set on each
                // bind because rows are recycled.
                if (item != null && item.isUseRedName()) {
                    if (binding != null && binding.tvNickName != null) {
                        binding.tvNickName.setTextColor(VisitorFragment.this.getResources().getColor(R.color.c_vip_name));
                    }
                } else {
                    if (binding != null && binding.tvNickName != null) {
                        binding.tvNickName.setTextColor(VisitorFragment.this.getResources().getColor(R.color.c_b3ffffff));
                    }
                }

                // The online dot and visit text are set on every bind, so a recycled row never
                // keeps another visitor's values.
                if (binding != null && binding.viewOnline != null) {
                    binding.viewOnline.setVisibility(item != null && item.isOnline() ? View.VISIBLE : View.GONE);
                }
                if (binding != null && binding.tvVisitContent != null) {
                    binding.tvVisitContent.setText(item != null ? item.getVisitContent() : null);
                }

                // Chooses among three nickname views: with colorful name id 0 the plain, possibly
                // blurred text; otherwise the colored-name view if its resource applies, else the
                // animated view if its file is already on disk, else the plain text again. A null
                // item fails the 0 check, gets no goods entry and also ends in plain text. Each
                // path leaves exactly one of the three visible.
                if (item != null && item.getColorfulNameId() == 0) {
                    if (binding != null && binding.tvNickName != null) {
                        binding.tvNickName.setVisibility(View.VISIBLE);
                    }
                    if (binding != null && binding.pagNickName != null) {
                        binding.pagNickName.setVisibility(View.GONE);
                    }
                    if (binding != null && binding.colorNameView != null) {
                        binding.colorNameView.setVisibility(View.GONE);
                    }
                    if (binding != null && binding.tvNickName != null) {
                        binding.tvNickName.setText(nickNameSPanned);
                    }
                } else {
                    // Null when the item is null or when the goods lookup returns nothing.
                    GoodsItemBean stuff = item != null ? GoodsManager.getInstance().getGoodsType25(item.getColorfulNameId()) : null;
                    boolean isDismiss = false;
                    if (stuff != null) {
                        if (!TextUtils.isEmpty(stuff.goodsResourceWap)) {
                            ColorNameInfo colorNameInfo = ColorNameInfo.Companion.create(stuff.goodsResourceWap);
                            // applyColorName's result decides whether the colored view is used; a
                            // false result falls through to the animation file.
                            boolean isFinish = binding != null && binding.colorNameView != null
                                    && binding.colorNameView.applyColorName(colorNameInfo, item.getNickName());
                            if (isFinish) {
                                if (binding != null && binding.tvNickName != null) {
                                    binding.tvNickName.setVisibility(View.GONE);
                                }
                                if (binding != null && binding.pagNickName != null) {
                                    binding.pagNickName.setVisibility(View.GONE);
                                }
                                if (binding != null && binding.colorNameView != null) {
                                    binding.colorNameView.setVisibility(View.VISIBLE);
                                }
                                isDismiss = true;
                            }
                        }
                        if (!isDismiss) {
                            // The animation is looked up in the goods directory as a file named by
                            // the MD5 of its resource string; nothing is downloaded here, so a
                            // missing file falls back to plain text.
                            File pagFile = new File(PathUtils.getGoodsDir() + "/" + HashUtils.md5(stuff.goodsResourceAnimation));
                            if (pagFile.exists()) {
                                if (binding != null && binding.tvNickName != null) {
                                    binding.tvNickName.setVisibility(View.GONE);
                                }
                                if (binding != null && binding.pagNickName != null) {
                                    binding.pagNickName.setVisibility(View.VISIBLE);
                                }
                                if (binding != null && binding.colorNameView != null) {
                                    binding.colorNameView.setVisibility(View.GONE);
                                }

                                if (binding != null && binding.pagNickName != null) {
                                    // The nickname is drawn into the animation at 14sp converted
                                    // to pixels.
                                    binding.pagNickName.setPagText(pagFile.getPath(), item.getNickName(), ScreenUtils.sp2px(VisitorFragment.this.getContext(), 14));
                                }
                            } else {
                                if (binding != null && binding.tvNickName != null) {
                                    binding.tvNickName.setVisibility(View.VISIBLE);
                                }
                                if (binding != null && binding.pagNickName != null) {
                                    binding.pagNickName.setVisibility(View.GONE);
                                }
                                if (binding != null && binding.colorNameView != null) {
                                    binding.colorNameView.setVisibility(View.GONE);
                                }
                                if (binding != null && binding.tvNickName != null) {
                                    binding.tvNickName.setText(nickNameSPanned);
                                }
                            }
                        }
                    } else {
                        if (binding != null && binding.tvNickName != null) {
                            binding.tvNickName.setVisibility(View.VISIBLE);
                        }
                        if (binding != null && binding.pagNickName != null) {
                            binding.pagNickName.setVisibility(View.GONE);
                        }
                        if (binding != null && binding.colorNameView != null) {
                            binding.colorNameView.setVisibility(View.GONE);
                        }
                        if (binding != null && binding.tvNickName != null) {
                            binding.tvNickName.setText(nickNameSPanned);
                        }
                    }
                }

                // Rebuilds the info line on every bind.
                bindInfoText(binding != null ? binding.tvInfo : null, item);

                if (binding != null && binding.getRoot() != null) {
                    View itemView = binding.getRoot();
                    // Tapping the row opens the profile for members and the membership dialog for
                    // others.
                    itemView.setOnClickListener(v -> onItemClick(item, v));
                }

                if (binding != null && binding.tvApply != null) {
                    // setOnClickListener replaces any handler left on a recycled row with a no-op;
                    // bindContractButton may then register its own handler through ViewClicks.
                    binding.tvApply.setOnClickListener(v -> onEmptyClick(v));
                }

                // An empty contract type shows the apply button, otherwise the relation name is shown
                if (item != null && item.getContractType() != null && item.getContractType().length() == 0) {
                    bindContractButton(item);
                } else {
                    // Turns the apply view into a plain label before a relation name is shown.
                    if (binding != null && binding.tvApply != null) {
                        binding.tvApply.setBackgroundResource(0);
                    }
                    if (binding != null && binding.tvApply != null) {
                        binding.tvApply.setTextColor(GuiHelper.getAppColor(R.color.c_80ffffff));
                    }
                    String contractItemType = item != null ? item.getContractItemType() : null;
                    // A null item type, like an unlisted one, falls back to the normal button.
                    if (contractItemType == null) {
                        bindContractButton(item);
                    } else {
                        // Each listed code selects a fixed label resource; codes outside 1 to 8
                        // and 10 go to bindContractButton. Example: contract type 'x' with item
                        // type '3' shows text_my_jm, while item type '9' shows the friend or apply
                        // button.
                        switch (contractItemType) {
                            case "1" -> {
                                if (binding != null && binding.tvApply != null) {
                                    binding.tvApply.setText(GuiHelper.getAppString(R.string.text_my_cp));
                                }
                            }
                            case "2" -> {
                                if (binding != null && binding.tvApply != null) {
                                    binding.tvApply.setText(GuiHelper.getAppString(R.string.text_my_zy));
                                }
                            }
                            case "3" -> {
                                if (binding != null && binding.tvApply != null) {
                                    binding.tvApply.setText(GuiHelper.getAppString(R.string.text_my_jm));
                                }
                            }
                            case "4" -> {
                                if (binding != null && binding.tvApply != null) {
                                    binding.tvApply.setText(GuiHelper.getAppString(R.string.text_my_td));
                                }
                            }
                            case "5" -> {
                                if (binding != null && binding.tvApply != null) {
                                    binding.tvApply.setText(GuiHelper.getAppString(R.string.text_my_sf));
                                }
                            }
                            case "6" -> {
                                if (binding != null && binding.tvApply != null) {
                                    binding.tvApply.setText(GuiHelper.getAppString(R.string.text_my_guardian));
                                }
                            }
                            case "7" -> {
                                if (binding != null && binding.tvApply != null) {
                                    binding.tvApply.setText(GuiHelper.getAppString(R.string.text_my_zacp));
                                }
                            }
                            case "8" -> {
                                if (binding != null && binding.tvApply != null) {
                                    binding.tvApply.setText(GuiHelper.getAppString(R.string.text_my_ydcp));
                                }
                            }
                            case "10" -> {
                                if (binding != null && binding.tvApply != null) {
                                    binding.tvApply.setText(GuiHelper.getAppString(R.string.text_my_my));
                                }
                            }
                            default -> {
                                bindContractButton(item);
                            }
                        }
                    }
                }
            }

            /**
             * Members open the visitor's profile with the id cast to int, or 0 for a null item,
             * and 0 as the last argument; non-members get the membership dialog.
             */
            private void onItemClick(VisitorBean bean, View view) {
                if (UserSession.getInstance().getUser().vipState) {
                    NewUserDetailActivity.start(VisitorFragment.this.getContext(),
                            (int) (bean != null ? bean.getUserId() : 0L), 0);
                } else {
                    VisitorFragment.this.onVipClick();
                }
            }

            /**
             * Sets the apply view from two friend sources: if FriendManager2.hasFriend is true it
             * becomes a plain label with the plugin's relation title; otherwise it is a button
             * whose text depends on FriendManager's recent-apply and isFriend results. Example:
             * recent apply true and isFriend true give a disabled, selected button reading
             * already_accept; no recent apply with isFriend true gives an enabled button reading
             * text_accept.
             */
            public final void bindContractButton(VisitorBean item) {
                FriendManager friendManager = FriendManager.getInstance();
                boolean isMyCpZy = friendManager
                        .isFriend(item != null ? (int) item.getUserId() : 0);
                boolean isFriend = FriendManager2.getInstance().hasFriend(item != null ? (int) item.getUserId() : 0);
                if (isFriend) {
                    if (binding != null && binding.tvApply != null) {
                        binding.tvApply.setBackgroundResource(0);
                    }
                    if (binding != null && binding.tvApply != null) {
                        binding.tvApply.setTextColor(GuiHelper.getAppColor(R.color.c_80ffffff));
                    }
                    if (binding != null && binding.tvApply != null) {
                        // The label text comes from the plugin, chosen by the visitor's sex, with
                        // 0 when the item is null.
                        binding.tvApply.setText(PluginLoader.getInstance().getPlugin().getYourCpTitle(item != null ? item.getSex() : 0));
                    }
                } else {
                    if (binding != null && binding.tvApply != null) {
                        // Restores the button background and text color that the plain-label paths
                        // clear.
                        binding.tvApply.setBackgroundResource(R.drawable.sel_room_invite);
                    }
                    if (binding != null && binding.tvApply != null) {
                        binding.tvApply.setTextColor(GuiHelper.getAppColor(R.color.sel_enable_ffffff_666666));
                    }
                    boolean isApply = FriendManager.getInstance().hasRecentApply(item != null ? (int) item.getUserId() : 0);
                    // A recent application locks the button as disabled and selected.
                    if (isApply) {
                        if (binding != null && binding.tvApply != null) {
                            binding.tvApply.setEnabled(false);
                        }
                        if (binding != null && binding.tvApply != null) {
                            binding.tvApply.setSelected(true);
                        }
                        if (binding != null && binding.tvApply != null) {
                            binding.tvApply.setText(isMyCpZy ? R.string.already_accept : R.string.already_apply);
                        }
                    } else if (isMyCpZy) {
                        // Re-enabled and unselected, since a recycled row may still be locked from
                        // another visitor.
                        if (binding != null && binding.tvApply != null) {
                            binding.tvApply.setSelected(false);
                        }
                        if (binding != null && binding.tvApply != null) {
                            binding.tvApply.setEnabled(true);
                        }
                        if (binding != null && binding.tvApply != null) {
                            binding.tvApply.setText(R.string.text_accept);
                        }
                    } else {
                        if (binding != null && binding.tvApply != null) {
                            binding.tvApply.setSelected(false);
                        }
                        if (binding != null && binding.tvApply != null) {
                            binding.tvApply.setEnabled(true);
                        }
                        if (binding != null && binding.tvApply != null) {
                            binding.tvApply.setText(PluginLoader.getInstance().getPlugin().getTitleText(item != null ? item.getSex() : 0));
                        }
                    }

                    // The apply handler is registered only in the non-friend branch, after the
                    // text and state are set.
                    if (binding != null && binding.tvApply != null) {
                        ViewClicks.clicks(binding.tvApply, view -> onItemApplyClick(VisitorFragment.this, item, view));
                    }
                }
            }

            private void onEmptyClick(View v) {}


            /**
             * Goes on only when MatchingHelper.handleMatchingAction returns true for the host
             * activity; otherwise no dialog opens.
             */
            private void onItemApplyClick(VisitorFragment fragment, VisitorBean bean, View view)
            {
                boolean isFinish = MatchingHelper.getInstance().handleMatchingAction(fragment.getActivity(), false);
                if (!isFinish) return;

                fragment.onApplyClick(bean);
            }

            /**
             * Fills the line with age, height, weight, label, visit time and visit count.
             */
            public final void bindInfoText(TextView textView, VisitorBean visitor) {
                // Does nothing when either argument is null, leaving the previous text in place.
                if (visitor == null || textView == null) {
                    return;
                }
                // Cleared first because every later step only appends.
                textView.setText("");
                int age = TimeUtils.getAge(visitor.getBirthday());
                // Ages from 1 to 17 are shown as 18, and a non-positive age adds nothing. Example:
                // a birthday that gives 16 shows '18'.
                if (age <= 0) {
                    textView.append("");
                } else if (age < 18) {
                    textView.append(String.valueOf(18));
                } else {
                    textView.append(String.valueOf(age));
                }
                // Height, weight and label each follow a middle-dot separator, and only when
                // present. Example: age 25, height '170', no weight and no label give '25·170';
                // with no age the line can start with the dot.
                String height = visitor.getHeight();
                if (!TextUtils.isEmpty(height)) {
                    textView.append("\u00b7");
                    textView.append(height);
                }
                String weight = visitor.getWeight();
                if (!TextUtils.isEmpty(weight)) {
                    textView.append("\u00b7");
                    textView.append(weight);
                }

                // Only the single label returned by getFirstType1Label for the visitor's labels is
                // shown.
                PersonalLabelItemBean labelBean = PersonalLabelManager.getInstance().getFirstType1Label(visitor.getLabels());
                if (labelBean != null) {
                    textView.append("\u00b7");
                    textView.append(labelBean.getLabelName());
                }

                // Visit time and visit count are added after ' | ' only when greater than zero, so
                // a full line reads like '25·170 | time | count text'.
                if (visitor.getVisitTime() > 0) {
                    textView.append(" | ");
                    textView.append(TimeUtils.formatTime(visitor.getVisitTime()));
                }

                if (visitor.getTotalTimes() > 0) {
                    textView.append(" | ");
                    // The count is formatted into the text_visitor_count template.
                    String format = String.format(VisitorFragment.this.getString(R.string.text_visitor_count), Arrays.copyOf(new Object[] { visitor.getTotalTimes() }, 1));
                    textView.append(format);
                }
            }
        }
    }

    /**
     * Factory holder reached through the static companion field.
     */
    public static final class Companion {

        /**
         * Returns a new fragment with no arguments; its presenters, adapter and listeners are set
         * up later in lazyLoad.
         */
        public final VisitorFragment newInstance() {
            return new VisitorFragment();
        }
    }
}
