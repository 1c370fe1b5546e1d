/*
 * Shows the daily sign-in dialog: a grid of day rewards, a four-dot progress bar and three
 * treasure boxes unlocked at 3, 5 and 7 cumulative sign-ins. bindClickListeners sets up the views
 * and makes the first sign-list request through hideLoading, which calls presenter.loadDailySign,
 * and the presenter answers through the Listeners.OnSignListener callbacks. A successful load
 * stores signInfo and the box day thresholds in signDays, which the grid, progress dots and boxes
 * then read. Clicking a day or a box starts a sign, repair-sign or box-claim request, and every
 * result callback for those reloads the sign list. Sign and repair-sign successes queue a
 * GoodsRewardDialog, box claims show a toast, and all three refresh the backpack.
 */
package app.dialog2;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.FailedView;
import com.brarito.guigui.main.bean.DailySignInfoBean;
import com.brarito.guigui.main.bean.RepairSignInfoBean;
import com.brarito.guigui.lantaren.view.DailySignatureReadView;
import com.hjq.toast.Toaster;

import androidx.annotation.NonNull;

import app.gift2.BackpackManager;
import app.gift2.DialogQueueManager;

import app.binding.DialogDailysignatureBinding;
import app.binding.ItemDailySignBinding;

import app.chat.DailySignPresenter;

import app.image2.UrlManager;

import dialog.BaseActionDialog;
import dialog.FluentTipDialog;
import dialog.LoadingDialog;

import adapter.BaseRecyclerAdapter;

import contract.Listeners;

import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.ShapeBuilder;
import app.util.SpanUtils;
import app.util.TimeUtils;
import app.util.ViewClicks;

import activity.ActivityStack;

import functions.ClickConsumer;

import app.download.BalanceManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own click consumer for the close, treasure-box and failed views, and as the
 * presenter's sign listener.
 */
public class DailySignDialog extends BaseActionDialog<DialogDailysignatureBinding> implements ClickConsumer<View>, Listeners.OnSignListener {

    /**
     * Cumulative-day thresholds of the treasure boxes, appended in the order the server lists the
     * boxes on each successful list load; showSignedProgress stops at the first one above the
     * total, so their order decides the step shown.
     */
    public List<Integer> signDays = new ArrayList<>();

    /**
     * Created with this dialog as its listener, so every request result comes back through the
     * callback methods below.
     */
    public final DailySignPresenter presenter = new DailySignPresenter(this);
    /**
     * Null until getDailySignListSuccess runs; updateTreasureBoxes, both reward callbacks and the
     * re-sign box title read getSignTotal from it, so they depend on a list load having succeeded
     * first.
     */
    public DailySignInfoBean signInfo;

    public DailySignDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Opens the dialog on the activity at the top of ActivityStack, and does nothing when there is
     * no such activity.
     */
    public static void showDailySignDialog() {
        Activity activity = ActivityStack.getInstance().getTopActivity();
        if (activity != null) {
            DailySignDialog dailySignDialog = new DailySignDialog(activity);
            dailySignDialog.show();
        }
    }


    @Override
    public void getDailySignListSuccess(DailySignInfoBean dailySignInfoBean) {
        LoadingDialog.dismiss(getContext());
        binding.llTagContainer.setVisibility(View.VISIBLE);
        binding.failedView.hideEmptyState();
        binding.easyRecyclerAndHolderView.setNewDate(dailySignInfoBean.getSign());

        signInfo = dailySignInfoBean;

        //获取宝箱可以领的天数
        for (DailySignInfoBean.SignUserCumulativeBean box : dailySignInfoBean.getBox()) {
            signDays.add(box.getSignDays());
        }
        updateTreasureBoxes(dailySignInfoBean.getBox());
    }


    /**
     * Colours the first targetStep of the four dots blue and the rest grey, and moves the disabled
     * seek bar to match inside its 1 to 4 range. Steps 0 and 1 both sit at progress 1 because the
     * range starts at 1. Any value of 4 or more, and any negative value, falls to the default
     * branch and fills all four dots.
     */
    public final void updateStepDrawables(int targetStep) {
        List<Integer> drawables = new ArrayList<>();
        switch (targetStep) {
            case 0:
                drawables.add(R.drawable.oval_dbdbdb);
                drawables.add(R.drawable.oval_dbdbdb);
                drawables.add(R.drawable.oval_dbdbdb);
                drawables.add(R.drawable.oval_dbdbdb);
                binding.seekBar.setProgress(1.0F);
                break;
            case 1:
                drawables.add(R.drawable.oval_6b9efd);
                drawables.add(R.drawable.oval_dbdbdb);
                drawables.add(R.drawable.oval_dbdbdb);
                drawables.add(R.drawable.oval_dbdbdb);
                binding.seekBar.setProgress(1.0F);
                break;
            case 2:
                drawables.add(R.drawable.oval_6b9efd);
                drawables.add(R.drawable.oval_6b9efd);
                drawables.add(R.drawable.oval_dbdbdb);
                drawables.add(R.drawable.oval_dbdbdb);
                binding.seekBar.setProgress(2.0F);
                break;
            case 3:
                drawables.add(R.drawable.oval_6b9efd);
                drawables.add(R.drawable.oval_6b9efd);
                drawables.add(R.drawable.oval_6b9efd);
                drawables.add(R.drawable.oval_dbdbdb);
                binding.seekBar.setProgress(3.0F);
                break;
            default:
                drawables.add(R.drawable.oval_6b9efd);
                drawables.add(R.drawable.oval_6b9efd);
                drawables.add(R.drawable.oval_6b9efd);
                drawables.add(R.drawable.oval_6b9efd);
                binding.seekBar.setProgress(4.0F);
                break;
        }
        // Applied after the switch, so every branch hands over exactly four drawables.
        binding.seekBar.setStepsDrawable(drawables);
    }


    @Override
    public void accept(View v) throws Exception {

        switch (v.getId()) {
            case R.id.id_iv_close:
                dismiss();
                break;
            case R.id.treasurebox_three_open:
            case R.id.treasurebox_five_open:
            case R.id.treasurebox_seven_open:
                onTreasureBoxClicked(v.getTag());
                break;
            // Reached from the failed view's retry callback: requests the sign list again and
            // shows the loading dialog until a list callback dismisses it.
            case R.id.failed_view:
                hideLoading();
                LoadingDialog.show(getContext());
                break;
        }
    }

    /**
     * Turns the cumulative sign total into a dot count: one dot for each box threshold reached,
     * plus one for the stage in progress. With signDays [3, 5, 7], a total of 2 stops at 3 and
     * gives 1. A total of 3 passes 3, stops at 5 and gives 2. A total of 7 passes all three
     * without a break, so the count of 3 gets one more and becomes 4. A total of 0 skips the walk
     * and gives 0.
     */
    public final void showSignedProgress(int total) {

        int stepsToShow = 0;

        if (total == 0) {
            stepsToShow = 0;
        } else {
            boolean mark = false;
            int index = 0;
            for (Integer signDay : signDays) {
                index++;
                if (total < signDay) {
                    mark = true;
                    stepsToShow = index; // 当前阶段未完成，显示当前阶段
                    break;
                }
                stepsToShow = index; // 当前阶段被签到，继续递增
            }

            // No threshold was above the total, so every stage is complete and the extra step
            // fills the last dot; with an empty signDays and a nonzero total this yields 1.
            if (!mark) {
                stepsToShow=stepsToShow+1;
            }

        }

        updateStepDrawables(stepsToShow);
    }

    @Override
    public void onRepairSignSuccess(RepairSignInfoBean repairSignInfoBean) {

        DailySignatureReadView.postRefreshEvent();

        GuiHelper.updateGoodsNumList(repairSignInfoBean.getBalance());

        RepairSignInfoBean.SignGoodsInfoBean signGoodsInfoBean = (RepairSignInfoBean.SignGoodsInfoBean) repairSignInfoBean.getSignGoods().get(0);

        hideLoading();
        GoodsRewardDialog goodsRewardDialog = new GoodsRewardDialog(getContext());
        goodsRewardDialog.getGoodsNameView().setText(signGoodsInfoBean.getGoodsName());
        ImageUtil.loadBasic(goodsRewardDialog.getGoodsImageView(), UrlManager.getImageUrl(signGoodsInfoBean.getGoodsPic()));
        goodsRewardDialog.setTitle(GuiHelper.getAppString(R.string.text_successful_resigning));

        // signInfo still holds the total from before this sign, so one is added for the day just
        // repaired.
        int signCount = signInfo.getSignTotal() + 1;

        // days left until the next treasure box (3, 5 or 7 days)
        int diff = 0;
        // Traced: signCount 1 gives 2, signCount 3 gives 2 (the next box is at 5), signCount 6
        // gives 1; at 7 or more no branch runs and diff stays 0.
        if (signCount < 3) {
            diff = 3 - signCount;
        } else if (signCount < 5) {
            diff = 5 - signCount;
        } else if (signCount < 7) {
            diff = 7 - signCount;
        }

        // Only a count of 7 or more reaches this shorter message, which carries the count alone.
        if (diff == 0) {
            goodsRewardDialog.getMessageView().setText(String.format(GuiHelper.getAppString(R.string.text_have_been_signed_in), signCount));
        } else {
            goodsRewardDialog.getMessageView().setText(String.format(GuiHelper.getAppString(R.string.text_have_been_signed_in_1), signCount, diff));
        }


        TextView countView = goodsRewardDialog.getCountView();
        TextView expireView = goodsRewardDialog.getExpireView();
        // Goods types 3, 4, 6 and 7 are the only ones shown with an expiry. For them the expiry
        // view gets an 'x' followed by the formatted time, passed through sizeSpan with 0.9f and
        // the index from indexOfLastNonDigit.
        if (signGoodsInfoBean.getGoodsType() == 3 ||
                signGoodsInfoBean.getGoodsType() == 4 ||
                signGoodsInfoBean.getGoodsType() == 6 ||
                signGoodsInfoBean.getGoodsType() == 7) {
            String timeString = TimeUtils.formatExpiration(signGoodsInfoBean.getUserGoodsExpire());
            SpannableString timeSpan = SpanUtils.sizeSpan(timeString, 0.9f, SpanUtils.indexOfLastNonDigit(timeString));
            expireView.setText(TextUtils.concat("x", timeSpan));
        } else {
            // Every other goods type hides the expiry view of this freshly built dialog.
            expireView.setVisibility(View.GONE);
        }
        countView.setText("x" + signGoodsInfoBean.getUserGoodsNum());
        DialogQueueManager dialogQueueManager = DialogQueueManager.getInstance();
        // Queued rather than shown directly, so DialogQueueManager decides when it appears.
        dialogQueueManager.enqueueDialog(goodsRewardDialog);

        LoadingDialog.dismiss(getContext());
        // Asks BackpackManager to request the packages again so they include the item just
        // granted.
        BackpackManager.getInstance().requestPackages(false);
    }


    /**
     * Moves the progress dots and the cumulative text to signInfo's total, then sets each box's
     * views by its signDays value. Values 3, 5 and 7 map to the three box groups, and any other
     * value is ignored. Status 1 swaps the box for its opened view, and status 0 also shows the
     * claim animation. Any other status, such as 2, leaves the closed box showing without the
     * animation. Because status 1 hides the tagged view, an opened box cannot be clicked.
     */
    public void updateTreasureBoxes(List<DailySignInfoBean.SignUserCumulativeBean> boxList) {
        showSignedProgress(signInfo.getSignTotal());
        // 更新累积签到的文本
        binding.tvIdCumulativeSign.setText(String.format(GuiHelper.getAppString(R.string.text_have_been_signed_in), signInfo.getSignTotal()));

        // 遍历宝箱列表，更新每个宝箱的状态
        for (DailySignInfoBean.SignUserCumulativeBean cumulativeBean : boxList) {
            switch (cumulativeBean.getSignDays()) {
                case 3: // 宝箱需要3次签到
                    binding.treasureboxThreeOpen.setTag(cumulativeBean); // 记录宝箱的状态对象
                    if (cumulativeBean.getTreasureBoxStatus() == 1) {         // 如果宝箱已经打开
                        binding.treasureboxThreeHide.setVisibility(View.VISIBLE);
                        binding.treasureboxThreeOpen.setVisibility(View.GONE);
                    } else {                                                 // 宝箱还未打开
                        binding.treasureboxThreeHide.setVisibility(View.GONE);
                        binding.treasureboxThreeOpen.setVisibility(View.VISIBLE);
                    }
                    if (cumulativeBean.getTreasureBoxStatus() == 0) {        // 如果可以领取
                        binding.sivAnimationThree.setVisibility(View.VISIBLE);
                    } else {
                        binding.sivAnimationThree.setVisibility(View.INVISIBLE);
                    }
                    break;
                case 5: // 宝箱需要5次签到
                    binding.treasureboxFiveOpen.setTag(cumulativeBean); // 记录宝箱的状态对象
                    if (cumulativeBean.getTreasureBoxStatus() == 1) {         // 如果宝箱已经打开
                        binding.treasureboxFiveHide.setVisibility(View.VISIBLE);
                        binding.treasureboxFiveOpen.setVisibility(View.GONE);
                        binding.sivAnimationFive.setVisibility(View.INVISIBLE);
                    } else {                                                 // 宝箱还未打开
                        binding.treasureboxFiveHide.setVisibility(View.GONE);
                        binding.treasureboxFiveOpen.setVisibility(View.VISIBLE);
                    }
                    if (cumulativeBean.getTreasureBoxStatus() == 0) {        // 如果可以领取
                        binding.sivAnimationFive.setVisibility(View.VISIBLE);
                    } else {
                        binding.sivAnimationFive.setVisibility(View.INVISIBLE);
                    }
                    break;
                case 7: // 宝箱需要7次签到
                    binding.treasureboxSevenOpen.setTag(cumulativeBean); // 记录宝箱的状态对象
                    if (cumulativeBean.getTreasureBoxStatus() == 1) {         // 如果宝箱已经打开
                        binding.treasureboxSevenHide.setVisibility(View.VISIBLE);
                        binding.treasureboxSevenOpen.setVisibility(View.GONE);
                    } else {                                                 // 宝箱还未打开
                        binding.treasureboxSevenHide.setVisibility(View.GONE);
                        binding.treasureboxSevenOpen.setVisibility(View.VISIBLE);
                    }
                    if (cumulativeBean.getTreasureBoxStatus() == 0) {        // 如果可以领取
                        binding.sivAnimationSeven.setVisibility(View.VISIBLE);
                    } else {
                        binding.sivAnimationSeven.setVisibility(View.INVISIBLE);
                    }
                    break;
            }
        }
    }

    /**
     * Opens a SignInDialog for the clicked box, and does nothing for a null tag or any tag that is
     * not a box bean. Status 0 wires the confirm button to the claim request. Status 2 retitles
     * the dialog with the days still missing: box 5 with a total of 3 shows 2. Any other status
     * shows the default title with no confirm listener set here.
     */
    public final void onTreasureBoxClicked(Object tag) {
        if (tag == null) return;
        if (tag instanceof DailySignInfoBean.SignUserCumulativeBean) {
            DailySignInfoBean.SignUserCumulativeBean bean = (DailySignInfoBean.SignUserCumulativeBean) tag;
            SignInDialog signInDialog = new SignInDialog(getContext());
            signInDialog.setCumulativeBean(bean);
            signInDialog.setSubtitleText(GuiHelper.getAppString(R.string.text_sign_up_bonus));
            signInDialog.setTitleText(GuiHelper.getAppString(R.string.text_receive_a_reward));
            int status = bean.getTreasureBoxStatus();
            switch (status) {
                case 0:
                    signInDialog.setOnConfirmListener(new SignInDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // The box's day threshold is what the claim request receives; the
                            // box-claim success and failure callbacks both dismiss the loading
                            // dialog.
                            presenter.loadRepairList(bean.getSignDays());
                            LoadingDialog.show(getContext());
                        }
                    });
                    break;
                case 2:
                    String text = GuiHelper.getAppString(R.string.text_re_sign_in);
                    signInDialog.setTitleTextColor(R.color.c_242323);
                    TextView titleView = signInDialog.getTitleView();
                    ShapeBuilder.newBuilder().setSolidColor(R.color.c_ffffff).build(titleView);
                    int signTotal = signInfo.getSignTotal();
                    int diff = bean.getSignDays() - signTotal;
                    signInDialog.setTitleText(String.format(text, diff));
            }
            signInDialog.show();
        }
    }

    @Override
    public void onLoadRepairListSuccess(List<RepairSignInfoBean.SignGoodsInfoBean> signGoods) {

        DailySignatureReadView.postRefreshEvent();

        Toaster.show(GuiHelper.getAppString(R.string.text_receive_successfully));
        hideLoading();
        LoadingDialog.dismiss(getContext());

        BackpackManager.getInstance().requestPackages(false);
    }

    @Override
    public void onLoadSignListSuccess(List<RepairSignInfoBean.SignGoodsInfoBean> signGoods) {

        RepairSignInfoBean.SignGoodsInfoBean goodsInfo = signGoods.get(0);

        DailySignatureReadView.postRefreshEvent();
        hideLoading();
        GoodsRewardDialog goodsRewardDialog = new GoodsRewardDialog(getContext());
        goodsRewardDialog.getGoodsNameView().setText(goodsInfo.getGoodsName());
        ImageUtil.loadBasic(goodsRewardDialog.getGoodsImageView(), UrlManager.getImageUrl(goodsInfo.getGoodsPic()));
        goodsRewardDialog.setTitle(GuiHelper.getAppString(R.string.text_successful_check_in));

        // The stored total predates this sign, so one is added; a stored total of 2 gives 3 and a
        // message saying the next box is 2 days away.
        int signCount = signInfo.getSignTotal() + 1;

        // days left until the next treasure box (3, 5 or 7 days)
        int diff = 0;
        if (signCount < 3) {
            diff = 3 - signCount;
        } else if (signCount < 5) {
            diff = 5 - signCount;
        } else if (signCount < 7) {
            diff = 7 - signCount;
        }

        if (diff == 0) {
            goodsRewardDialog.getMessageView().setText(String.format(GuiHelper.getAppString(R.string.text_have_been_signed_in), signCount));
        } else {
            goodsRewardDialog.getMessageView().setText(String.format(GuiHelper.getAppString(R.string.text_have_been_signed_in_1), signCount, diff));
        }


        TextView countView = goodsRewardDialog.getCountView();
        TextView expireView = goodsRewardDialog.getExpireView();
        // Same expiry rule as the repair path: only goods types 3, 4, 6 and 7 fill the expiry
        // view, and the rest hide it.
        if (goodsInfo.getGoodsType() == 3 ||
                goodsInfo.getGoodsType() == 4 ||
                goodsInfo.getGoodsType() == 6 ||
                goodsInfo.getGoodsType() == 7) {
            String timeString = TimeUtils.formatExpiration(goodsInfo.getUserGoodsExpire());
            SpannableString timeSpan = SpanUtils.sizeSpan(timeString, 0.9f, SpanUtils.indexOfLastNonDigit(timeString));
            expireView.setText(TextUtils.concat("x", timeSpan));
        } else {
            expireView.setVisibility(View.GONE);
        }
        countView.setText("x" + goodsInfo.getUserGoodsNum());
        DialogQueueManager dialogQueueManager = DialogQueueManager.getInstance();
        dialogQueueManager.enqueueDialog(goodsRewardDialog);

        LoadingDialog.dismiss(getContext());
        BackpackManager.getInstance().requestPackages(false);
    }

    @Override
    public void onLoadSignListFailed() {
        hideLoading();
        LoadingDialog.dismiss(getContext());
    }

    /**
     * Requests the daily sign list again; the results arrive in getDailySignListSuccess or
     * getDailySignListFailed.
     */
    public void hideLoading() {
        presenter.loadDailySign();

    }

    @Override
    public void onRepairSignFailed(int errorCode) {
        hideLoading();
        LoadingDialog.dismiss(getContext());
        if (errorCode == 60003) {
            Toaster.show(GuiHelper.getAppString(R.string.text_balance_insufficient));
        }
    }

    @Override
    public void getDailySignListFailed() {
        LoadingDialog.dismiss(getContext());
        binding.failedView.showFailedState();
        binding.llTagContainer.setVisibility(View.GONE);

    }

    @Override
    public void onLoadRepairListFailed() {
        hideLoading();
        LoadingDialog.dismiss(getContext());
    }


    @Override
    public void bindClickListeners() {
        binding.seekBar.setEnabled(false);
        binding.seekBar.setRange(1.0F, 4.0F);
        updateStepDrawables(0);
        hideLoading();
        setCanceledOnTouchOutside(false);
        ViewClicks.clicks(binding.ivClose, this);
        ViewClicks.clicks(binding.treasureboxThreeOpen, this);
        ViewClicks.clicks(binding.treasureboxFiveOpen, this);
        ViewClicks.clicks(binding.treasureboxSevenOpen, this);
        binding.failedView.setEmptyText(GuiHelper.getAppString(R.string.text_click_reload_data));
        // The retry dismisses any loading dialog, then passes the failed view to accept, whose
        // failed_view case reloads; accept declares Exception, which is why the call is wrapped in
        // a catch.
        binding.failedView.setFailedCallback(new FailedView.FailedCallback() {
            @Override
            public void onRetry() {
                try {
                    LoadingDialog.dismiss(getContext());
                    accept(binding.failedView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Every item gets a SignViewHolder; the viewType argument is ignored.
        binding.easyRecyclerAndHolderView.setHolderFactory(new BaseRecyclerAdapter.ItemFactory() {
            @Override
            public BaseRecyclerAdapter.BaseViewHolder2 createViewHolder(int viewType, ViewGroup parent) {
                return new SignAdapter(parent).create();
            }
        });
        // the last item spans both columns
        binding.easyRecyclerAndHolderView.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // For example, with seven days position 6 takes both columns.
                if (position == binding.easyRecyclerAndHolderView.getDateSize() - 1)
                    return 2;
                else
                    return 1;
            }
        });
    }


    /**
     * Builds SignViewHolder instances from the inflater and parent held by the base factory.
     */
    public class SignAdapter extends BaseRecyclerAdapter.BaseViewHolder2.BaseViewHolderFactory {
        public SignAdapter(ViewGroup parent) {
            super(parent);
        }

        @Override
        public BaseRecyclerAdapter.BaseViewHolder2 create() {
            return new SignViewHolder(ItemDailySignBinding.inflate(inflater, parent, false));
        }

        public class SignViewHolder extends BaseRecyclerAdapter.BaseViewHolder2<DailySignInfoBean.DailySignAndUserInfoBean, ItemDailySignBinding> {

            /**
             * Gives each day cell a selector background with radius 4, blue when pressed and light
             * grey otherwise, and rounds the bottom corners of the blue renew label.
             */
            public SignViewHolder(ItemDailySignBinding binding) {
                super(binding);
                ShapeBuilder shapeBuilder = ShapeBuilder.newBuilder().setCornerRadius(4.0F);
                shapeBuilder
                        .setSolidColor(R.color.c_6b9efd)
                        .buildPressedDrawable();
                shapeBuilder
                        .setSolidColor(R.color.c_f5f6f7)
                        .buildNormalDrawable();
                shapeBuilder.buildSelector(getItemView());

                ShapeBuilder.newBuilder()
                        .setBottomRightRadius(4.0F)
                        .setBottomLeftRadius(4.0F)
                        .setSolidColor(R.color.c_6b9efd).build(getBinding().renewView);
            }

            @Override
            public void bind(final DailySignInfoBean.DailySignAndUserInfoBean info, int pos) {

                ImageUtil.loadBasic(getBinding().goodsIcon, UrlManager.getImageUrl(info.getGoodsIoc()));
                switch (info.getIsSign()) {
                    default: {
                        //not received.
                        getBinding().receivedView.setVisibility(View.GONE);
                        getBinding().expireText.setTextColor(GuiHelper.getAppColor(R.color.c_242323));
                        getBinding().nameText.setText(info.getGoodsName());
                        getBinding().renewView.setVisibility(View.GONE);
                    }
                    break;

                    case 1: {
                        //received.
                        getBinding().receivedView.setVisibility(View.VISIBLE);
                        getBinding().expireText.setTextColor(GuiHelper.getAppColor(R.color.c_b3b3b3));
                        getBinding().nameText.setText(GuiHelper.getAppString(R.string.already_get));
                        getBinding().renewView.setVisibility(View.GONE);
                    }
                    break;

                    case 2: {
                        //missed.
                        getBinding().receivedView.setVisibility(View.GONE);
                        getBinding().expireText.setTextColor(GuiHelper.getAppColor(R.color.c_242323));
                        getBinding().nameText.setText(info.getGoodsName());
                        getBinding().renewView.setVisibility(View.VISIBLE);
                    }
                    break;
                }

                getBinding().day7Bonus.setVisibility(View.GONE);
                // The highlighted cell is selected, and it shows the pick icon and badge only
                // while the day is still unsigned (isSign 0).
                if (info.getCheckHighlight() == 1) {
                    getItemView().setSelected(true);
                    if (info.getIsSign() == 0) {
                        getBinding().pickIcon.setVisibility(View.VISIBLE);
                        getBinding().pickBadge.setVisibility(View.VISIBLE);
                    } else {
                        getBinding().pickBadge.setVisibility(View.GONE);
                        getBinding().pickIcon.setVisibility(View.GONE);
                    }

                    // A highlighted day 7 that is already received or missed loses its selection
                    // and shows the bonus mark instead.
                    if (info.getGoodsDays() == 7) {
                        switch (info.getIsSign()) {
                            case 1:
                            case 2:
                                getItemView().setSelected(false);
                                getBinding().day7Bonus.setVisibility(View.VISIBLE);
                                break;

                            default:
                                getItemView().setSelected(true);
                                getBinding().day7Bonus.setVisibility(View.GONE);
                                break;
                        }
                    }
                } else {
                    // On a non-highlighted cell, day 7 always shows the bonus mark.
                    if (info.getGoodsDays() == 7) {
                        getBinding().day7Bonus.setVisibility(View.VISIBLE);
                    }
                    getItemView().setSelected(false);
                    getBinding().pickBadge.setVisibility(View.GONE);
                    getBinding().pickIcon.setVisibility(View.GONE);
                }

                // Days outside 1 to 7 leave dayIcon unchanged.
                switch (info.getGoodsDays()) {
                    case 1: {
                        ImageUtil.loadBasic(getBinding().dayIcon, R.mipmap.ic_signature_day1);
                    }
                    break;
                    case 2: {
                        ImageUtil.loadBasic(getBinding().dayIcon, R.mipmap.ic_signature_day2);
                    }
                    break;
                    case 3: {
                        ImageUtil.loadBasic(getBinding().dayIcon, R.mipmap.ic_signature_day3);
                    }
                    break;
                    case 4: {
                        ImageUtil.loadBasic(getBinding().dayIcon, R.mipmap.ic_signature_day4);
                    }
                    break;
                    case 5: {
                        ImageUtil.loadBasic(getBinding().dayIcon, R.mipmap.ic_signature_day5);
                    }
                    break;
                    case 6: {
                        ImageUtil.loadBasic(getBinding().dayIcon, R.mipmap.ic_signature_day6);
                    }
                    break;
                    case 7: {
                        ImageUtil.loadBasic(getBinding().dayIcon, R.mipmap.ic_signature_day7);
                    }
                    break;
                }

                // Built on every bind so the click acts on this cell's bean. isSign 0 signs that
                // day, 2 offers a paid repair, and 1 (already received) does nothing.
                ClickConsumer<View> viewClick = new ClickConsumer<View>() {
                    @Override
                    public void accept(View v) throws Exception {
                        switch (info.getIsSign()) {

                            case 0: {
                                DailySignPresenter presenter = DailySignDialog.this.presenter;
                                presenter.loadSignList(info.getGoodsDays());
                                LoadingDialog.show(DailySignDialog.this.getContext());
                            }
                            break;

                            case 2: {
                                FluentTipDialog fluentTipDialog = new FluentTipDialog(getContext());
                                fluentTipDialog.setTheme(R.color.c_6b9efd);
                                fluentTipDialog.setHintColor(R.color.c_ffffff);
                                fluentTipDialog.setMessageColor(R.color.c_ffffff);
                                fluentTipDialog.setHint(GuiHelper.getAppString(R.string.text_confirmation_of_renewal));
                                // The confirm text shows the repair price from getGoldCoin and the
                                // diamond balance at the time the dialog is built.
                                fluentTipDialog.setConfirmText(String.format(GuiHelper.getAppString(R.string.supply_signature_confirm), info.getGoldCoin(), BalanceManager.getInstance().getDiamondBalance()));
                                fluentTipDialog.showTitle();
                                fluentTipDialog.setConfirmListener(new FluentTipDialog.ConfirmListener() {
                                    @Override
                                    public void onConfirm(FluentTipDialog dialog) {

                                        // The balance is read again at confirm time, because it
                                        // may have changed while the dialog was open. Too little
                                        // opens the recharge dialog and sends no request.
                                        double diamondBalance = BalanceManager.getInstance().getDiamondBalance();
                                        if (diamondBalance < info.getGoldCoin()) {
                                            GuiHelper.showRechargeWalletDialog(DailySignDialog.this.getContext());
                                            return;
                                        }

                                        DailySignPresenter presenter = DailySignDialog.this.presenter;
                                        // The result arrives in the repair-sign callbacks, which
                                        // dismiss this loading dialog.
                                        presenter.loadRepairSign(info.getGoodsDays());
                                        LoadingDialog.show(DailySignDialog.this.getContext());
                                    }
                                }).show();
                            }
                            break;
                        }
                    }
                };
                ViewClicks.clicks(getItemView(), viewClick);

                // Expiry is shown only for goods types 3, 4, 6 and 7, and unlike the reward dialog
                // it has no 'x' prefix here.
                if (info.getGoodsType() == 3 ||
                        info.getGoodsType() == 4 ||
                        info.getGoodsType() == 6 ||
                        info.getGoodsType() == 7
                ) {
                    String timeString = TimeUtils.formatExpiration(info.getGoodsExpirationTime());
                    SpannableString timeSpan = SpanUtils.sizeSpan(timeString, 0.9f, SpanUtils.indexOfLastNonDigit(timeString));
                    getBinding().expireText.setText(timeSpan);
                    getBinding().expireText.setVisibility(View.VISIBLE);
                } else {
                    getBinding().expireText.setVisibility(View.GONE);
                }
                // The count is always shown, prefixed with 'x'.
                getBinding().countText.setText("x" + info.getGoodsCount());
            }
        }
    }


    @Override
    public DialogDailysignatureBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return DialogDailysignatureBinding.inflate(inflater, parent, false);
    }


}
