/*
 * Bottom-sliding recharge sheet that lists priced diamond packages in a grid, followed by a
 * custom-amount entry and a recharge-now entry, and hands the chosen package on to payment after
 * consent checks. A static field tracks the most recently opened sheet. bindClickListeners
 * registers for EventBus events, fills the list from the downloaded recharge list, preselects its
 * first package and starts a new download whose arrival rebuilds the list. PriceHolder and
 * CustomAmountHolder share the outer selectedItem, payType and agreed fields: picking a package
 * updates them and redraws every row, and the bottom entries read them to choose between the
 * child-pay confirmation, the agreement popup and the next dialog. Dismissing unregisters from
 * EventBus and clears the static reference.
 */
package ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import app.binding.DialogRoomRechargeBinding;
import app.binding.ItemDialogChiliRechargePriceBinding;
import app.dialog.ChildPayAgreeDialog;
import app.download.BalanceManager;
import app.download.ResourceDownloadManager;
import app.event.UserTargetEvent;
import app.image2.UrlManager;
import app.session.UserSession;
import app.util.EventBusUtil;
import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.PrefsStore;
import app.util.RouteHelper;
import app.util.ShapeBuilder;
import app.util.ViewClicks;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.ActivityItemBean;
import com.brarito.guigui.common.bean.RechargeListItemBean;
import com.telvavan.yindui.main.bean.FirstRechargeStateBeanRecord;
import com.brarito.guigui.userCenter.dialog.RechargeAgreementDialog;
import com.hjq.toast.Toaster;

import dialog.BaseActionDialog;

import event.GoodsChangedEvent;
import app.event.TimeFormatter;

import adapter.BaseRecyclerAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.lxj.xpopup.XPopup;

import activity.ActivityStack;

import functions.ClickConsumer;

import report.RechargeStats;

/**
 *  充值弹窗
 */
public class RechargeDialog2 extends BaseActionDialog<DialogRoomRechargeBinding> implements ClickConsumer<View> {

    private PayCallback callback;
    /**
     * 3 when the selected package is tagged Alipay-only by PriceHolder.bind, otherwise 0; passed
     * on to RechargeDialog.showRecharge and the agreement flow.
     */
    private int payType;
    private List<RechargeListItemBean> rechargeList; // 充值列表
    /**
     * Compared by reference in PriceHolder.bind to decide which row is highlighted; stays null
     * when the recharge list is null or empty.
     */
    private RechargeListItemBean selectedItem; //选中的
    /**
     * Toggled by the checkbox and set to true once the agreement popup is confirmed; when already
     * true, the bottom entries skip the agreement popup.
     */
    private boolean agreed;
    /**
     * Loaded once on first use and reused for later banner shows.
     */
    private Animation headerShowAnim;

    private static RechargeDialog2 instance;

    public static boolean isDialogShowing() {
        // False both when no sheet was opened yet and when the last one was dismissed, since
        // dismiss clears the reference.
        return instance != null && instance.isShowing();
    }

    public static void open(Context context) {
        // Each call replaces the reference with a new sheet, so isDialogShowing reflects only the
        // most recent one.
        instance = new RechargeDialog2(context);
        instance.show();
    }

    public void setCallback(PayCallback callback) {
        this.callback = callback;
    }

    @Override
    public void bindClickListeners() {
        setClickListener(v -> {
        });

        // Registration is needed for the two onEvent handlers; dismiss undoes it.
        EventBusUtil.registerSafely(this);

        refreshTitle();

        binding.tvDiamondGetTitle.setText(BalanceManager.getInstance().getDiamondBalanceText());

        //通用底部模块
        binding.ryRecharge.addArrayConvertViewHolder(new BaseRecyclerAdapter.FooterFactory<Integer>() {
            @Override
            public BaseRecyclerAdapter.BaseViewHolder2 createHolder(int i, ViewGroup viewGroup) {
                return new CustomAmountHolder(viewGroup).build();
            }
        });
        // Package beans get PriceHolder rows, while the Integer factory registered just above
        // builds CustomAmountHolder rows for the 1 and 2 markers added below.
        binding.ryRecharge.setHolderFactory(new BaseRecyclerAdapter.ItemFactory() {
            @Override
            public BaseRecyclerAdapter.BaseViewHolder2 createViewHolder(int i, ViewGroup viewGroup) {
                return new PriceHolder(viewGroup).build();
            }
        });

        rechargeList = ResourceDownloadManager.getInstance().getRechargeLists();

        // Reports the open, together with whether a non-empty list was already available.
        RechargeStats.INSTANCE.report(true, rechargeList != null && !rechargeList.isEmpty());

        // The first package is preselected so the recharge-now entry can show a price without a
        // click.
        if (rechargeList != null && rechargeList.size() > 0) {
            selectedItem = rechargeList.get(0);
        }

        binding.ryRecharge.setNewDate(rechargeList);
        //自定义金额条目
        binding.ryRecharge.addItem(1);
        //立即充值条目
        binding.ryRecharge.addItem(2);

        // The recharge-now marker 2 takes two spans; every other entry, packages and custom amount
        // alike, takes one.
        binding.ryRecharge.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                Object item = binding.ryRecharge.getItem(position);
                if (item instanceof Integer && (int) item == 2) {
                    return 2;
                }
                return 1;
            }
        });
        // Only starts the download. A new list arrives later through TimeFormatter.
        ResourceDownloadManager.getInstance().startDownload("recharge_android");

        ViewClicks.clicks(binding.tvDiamondExchange, new ClickConsumer<View>() {
            @Override
            public void accept(View v) throws Exception {
                // The exchange dialog is shown before this sheet is dismissed.
                ExchangeGoldDialog.showDialog();
                dismiss();
            }
        });
        ViewClicks.clicks(binding.ivState, this);
        ViewClicks.clicks(binding.tvAgree, this);
        ViewClicks.clicks(binding.tvAgreeStart, this);

    }



    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Posted after the default back handling closes the sheet.
        EventBus.getDefault().post(new UserTargetEvent(null));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GoodsChangedEvent event) {
        // Goods changes only refresh the balance text in the header.
        refreshTitle();
    }

    /** 打开钻石充值弹窗并关闭当前弹窗。 */
    private void finishRecharge() {
        DiamondRechargeDialog.showDialog();
        dismiss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TimeFormatter event) {
        // Guards against an event arriving when no binding exists.
        if (binding == null) return;
        //重新获取充值列表
        rechargeList = ResourceDownloadManager.getInstance().getRechargeLists();
        // setNewDate replaces the contents, so both marker entries have to be appended again after
        // it, keeping the custom amount and recharge-now rows last.
        binding.ryRecharge.setNewDate(rechargeList);
        //自定义金额条目
        binding.ryRecharge.addItem(1);
        //立即充值条目
        binding.ryRecharge.addItem(2);
    }

    @Override
    public void accept(View view) throws Exception {
        switch (view.getId()) {
            // The checkbox icon and the text before the agreement link both flip the same flag.
            case R.id.iv_select_state:
            case R.id.tv_recharge_agree_start:
                agreed = !agreed;
                binding.ivState.setSelected(agreed);
                break;
            case R.id.tv_recharge_agree:
                //协议打开
                RouteHelper.openWebView(getContext(), UrlManager.resolveUrlOrRelogin("disclaimer_recharge"));
                break;
        }
    }

    @Override
    public Animation getEnterAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_open_from_bottom);
    }

    @Override
    public Animation getExitAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_close_to_bottom);
    }

    public interface PayCallback {
        void onSelect(RechargeListItemBean item);
    }

    public RechargeDialog2(@NonNull Context context) {
        super(context, R.style.RoomLuckDialog);
    }

    @Override
    public DialogRoomRechargeBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogRoomRechargeBinding.inflate(inflater, container, false);
    }

    private void hideHeaderWithAnimation() {
        // Returns early when the header is already hidden, so the hide animation doesn't replay.
        if (binding.ivRechargeHead.getVisibility() != View.VISIBLE) {
            return;
        }
        Animation hide = AnimationUtils.loadAnimation(getContext(), R.anim.anim_luck_bag_header_hide);
        hide.setAnimationListener(new Animation.AnimationListener() {
            @Override public void onAnimationStart(Animation animation) {}
            @Override
            public void onAnimationEnd(Animation animation) {
                // The view becomes GONE only once the animation ends, so the header stays visible
                // while it fades out.
                binding.ivRechargeHead.setVisibility(View.GONE);
            }
            @Override public void onAnimationRepeat(Animation animation) {}
        });
        binding.ivRechargeHead.startAnimation(hide);
    }
    
    private void updateBanner(FirstRechargeStateBeanRecord record) {
        // The banner comes from the first activity's entry whose task id matches the
        // first-recharge record.
        ActivityItemBean firstAct = ResourceDownloadManager.getInstance().getFirstActivity();
        if (firstAct == null) {
            hideHeaderWithAnimation();
            return;
        }
        ActivityItemBean.ActivityEnterItem enter = firstAct.findEnterByTaskId(record.taskId);
        // No activity, no matching entry or an empty banner picture all hide the header instead of
        // showing a blank one.
        if (enter == null || TextUtils.isEmpty(enter.bannerPic)) {
            hideHeaderWithAnimation();
            return;
        }
        ImageUtil.loadBasic(binding.ivRechargeHead, UrlManager.getImageUrl(enter.bannerPic));
        binding.ivRechargeHead.setVisibility(View.VISIBLE);
        if (headerShowAnim == null) {
            headerShowAnim = AnimationUtils.loadAnimation(getContext(), R.anim.anim_luck_bag_header_show);
            // Fill-after keeps the header at the animation's end state once it finishes.
            headerShowAnim.setFillAfter(true);
        }
        binding.ivRechargeHead.startAnimation(headerShowAnim);
    }
    
    @Override
    public void dismiss() {
        super.dismiss();
        EventBusUtil.unregisterSafely(this);
        // Only clears the static reference if it still points to this sheet, so closing an older
        // sheet leaves a newer one tracked.
        if (instance == this) {
            instance = null;
        }
    }

    /** 充值列表中的具体金额条目。 */
    public class PriceHolder extends BaseRecyclerAdapter.BaseViewHolder2.ViewHolder<RechargeListItemBean, ItemDialogChiliRechargePriceBinding> {

        /**
         * Set to true only by the Alipay-only branch in bind, and copied into payType when this
         * row is selected.
         */
        private boolean firstCharge;
        /**
         * The unfinished first-recharge record matching this package; its banner is shown when the
         * row is selected.
         */
        private FirstRechargeStateBeanRecord matchedRecord;

        public PriceHolder(ViewGroup parent) {
            super(parent);
            binding.llContent.setVisibility(View.VISIBLE);
            // One builder produces a rounded, translucent normal background and a 1-pixel accent
            // stroke for the pressed state, then applies both as a selector on the row.
            ShapeBuilder builder = ShapeBuilder.newBuilder().setCornerRadius(8);
            builder.setSolidColor(R.color.c_1affffff).buildNormalDrawable();
            builder.setStroke(1, R.color.c_bt_main_color).buildPressedDrawable();
            builder.buildSelector(binding.getRoot());
            // The tag is rounded on its left corners and the reward badge on its right, both in
            // the accent color.
            ShapeBuilder.newBuilder().setSolidColor(R.color.c_bt_main_color).setTopLeftRadius(8).setBottomLeftRadius(8).build(binding.tvTag);
            ShapeBuilder.newBuilder().setSolidColor(R.color.c_bt_main_color).setBottomRightRadius(8).setTopRightRadius(8).build(binding.tvRewardBalance);
        }

        @Override
        public void bind(ItemDialogChiliRechargePriceBinding binding, RechargeListItemBean item, int position) {
            // Selection is by object identity, so only the exact bean held in selectedItem is
            // highlighted.
            if (item == selectedItem) {
                binding.getRoot().setSelected(true);
            } else {
                binding.getRoot().setSelected(false);
            }
            // A zero reward hides the badge; otherwise it shows the "send" prefix plus the amount.
            if (item.rewardBalance == 0) {
                //不显示
                binding.tvRewardBalance.setVisibility(View.GONE);
            } else {
                binding.tvRewardBalance.setVisibility(View.VISIBLE);
                binding.tvRewardBalance.setText(GuiHelper.getAppString(R.string.text_send_1) + item.rewardBalance);
            }
            binding.tvCoinNum.setText(String.valueOf(item.balance));
            // The price is divided by 100 and truncated, so a current price of 650 shows as 6.
            int price = (int) ((item.getCurrentPrice() / 100f));
            binding.tvPrice.setText(String.format(GuiHelper.getAppString(R.string.yuan_ss), price));
            binding.tvTag.setVisibility(View.INVISIBLE);
            // Holders are reused, so the record, flag and tag are reset before each bind.
            matchedRecord = null;
            firstCharge = false;
            boolean isRF = false;
            if (UserSession.getInstance().firstRechargeRecords != null) {
                for (FirstRechargeStateBeanRecord rechargeStateBeanRecord : UserSession.getInstance().firstRechargeRecords) {
                    // Records match on original price; a matching record whose state is true stops
                    // the scan and leaves the row untagged by it, while each unfinished match
                    // overwrites the previous one, so the last such record wins.
                    if (item.originalPrice == rechargeStateBeanRecord.money) {
                        if (rechargeStateBeanRecord.state) {
                            break;
                        }
                        matchedRecord = rechargeStateBeanRecord;
                        //前面是否已有选中了 通知头部更新
                        if (binding.getRoot().isSelected()) {
                            //选中
                            updateBanner(matchedRecord);
                        }
                        binding.tvTag.setVisibility(View.VISIBLE);
                        switch (rechargeStateBeanRecord.taskId) {
                            //每日首冲
                            case "recharge_100":
                                firstCharge = false;
                                binding.tvTag.setText(R.string.text_Daily_first_charge);
                                break;
                            //每周首冲
                            case "recharge_600":
                                binding.tvTag.setText(R.string.text_Weekly_initial_charge);
                                break;
                            //每月首冲
                            case "recharge_3000":
                                binding.tvTag.setText(R.string.text_Monthly_initial_charge);
                                break;
                            default:
                                break;
                        }
                        isRF = true;
                    }
                }
            }
            // Only packages without an unfinished first-recharge record can get the Alipay-only
            // tag: platformType must contain "3" and not "2", so "3" is tagged and "2,3" is not.
            if (!isRF) {
                //是否为支付宝专用
                if (!TextUtils.isEmpty(item.platformType) && item.platformType.contains("3") && !item.platformType.contains("2")) {
                    binding.tvTag.setVisibility(View.VISIBLE);
                    firstCharge = true;
                    binding.tvTag.setBackgroundResource(R.drawable.bg_ffcc45_r4);
                    binding.tvTag.setText(GuiHelper.getAppString(R.string.only_alipay));
                } else {
                    binding.tvTag.setVisibility(View.INVISIBLE);
                    firstCharge = false;
                }
            }
            // Keeps payType in step with the selected row on every bind, including the first
            // package preselected before any click.
            if (item == selectedItem) {
                payType = firstCharge ? 3 : 0;
            }

            ViewClicks.clicks(binding.getRoot(), new ClickConsumer<View>() {
                @Override
                public void accept(View v) throws Exception {
                    // Selecting a package shows its banner or hides the header, sets payType,
                    // updates the diamond total, then redraws every row so the highlight and the
                    // recharge-now price follow the new choice.
                    selectedItem = item;
                    if (matchedRecord != null) {
                        updateBanner(matchedRecord);
                    } else {
                        hideHeaderWithAnimation();
                    }
                    payType = firstCharge ? 3 : 0;
                    setDiamondText(item);
                    viewHolder.getRecyclerView().notifyAdapterDataChanged();
                }
            });
        }
    }

    /** 底部的自定义金额与立即充值条目。 */
    public class CustomAmountHolder extends BaseRecyclerAdapter.BaseViewHolder2.ViewHolder<Integer, ItemDialogChiliRechargePriceBinding> {
        public CustomAmountHolder(ViewGroup parent) {
            super(parent);
            // Both marker entries reuse the price row layout but show only the custom-money text.
            binding.tvCustomMoney.setVisibility(View.VISIBLE);
        }

        @Override
        public void bind(ItemDialogChiliRechargePriceBinding binding, Integer item, int position) {
            final ShapeBuilder builder = ShapeBuilder.newBuilder().setCornerRadius(8);
            if (item == 1) {
                binding.tvCustomMoney.setText(R.string.custom_money);
                binding.tvCustomMoney.setTextColor(GuiHelper.getAppColor(R.color.c_text_main_color));
                builder.setSolidColor(R.color.c_1affffff);
                builder.build(binding.getRoot());
            } else if (item == 2) {
                // With no selected package the recharge-now entry keeps its style but shows no
                // price or diamond total.
                if (selectedItem != null) {
                    // Same truncating price as the package rows: 650 becomes 6.
                    int price = (int) ((selectedItem.getCurrentPrice() / 100f));
                    binding.tvCustomMoney.setText(GuiHelper.getAppString(R.string.text_Immediate_recharge) + String.format(GuiHelper.getAppString(R.string.yuan_ss), "" + price));
                    setDiamondText(selectedItem);
                }
                binding.tvCustomMoney.setTextColor(GuiHelper.getAppColor(R.color.c_text_color_black));
                builder.setSolidColor(R.color.c_bt_main_color);
                builder.build(binding.getRoot());
            }

            ViewClicks.clicks(binding.getRoot(), new ClickConsumer<View>() {
                @Override
                public void accept(View v) throws Exception {
                    if (item == 1) {
                        // Until the child-pay preference is set, both entries go through the
                        // child-pay confirmation first; after that, an agreed checkbox goes
                        // straight on and anything else opens the agreement popup.
                        if (!PrefsStore.getInstance().getBoolean("RECHARGE_CHILD_PAY_AGREE", false)) {
                            showPayDialog(item, payType);
                        } else {
                            if (agreed) {
                                finishRecharge();
                            } else {
                                showAgreementDialog(item, payType);
                            }
                        }
                    } else if (item == 2) {
                        // The recharge-now entry ignores clicks while no package is selected.
                        if (selectedItem != null) {
                            if (!PrefsStore.getInstance().getBoolean("RECHARGE_CHILD_PAY_AGREE", false)) {
                                showPayDialog(item, payType);
                            } else {
                                if (agreed) {
                                    // Hands on the package, the pay type and its unconverted
                                    // current price, then closes this sheet.
                                    RechargeDialog.showRecharge(selectedItem, payType, selectedItem.getCurrentPrice());
                                    dismiss();
                                } else {
                                    showAgreementDialog(item, payType);
                                }
                            }
                        }
                    }
                }
            });
        }
    }

    private void setDiamondText(RechargeListItemBean selectedItem) {
        // Total diamonds are the base balance plus the reward, e.g. 60 plus 6 gives 66, which
        // fills both placeholders of the format string.
        int amount = (selectedItem.balance + selectedItem.rewardBalance);
        binding.tvTotalValue.setText(String.format(GuiHelper.getAppString(R.string.add_green_diamond_num), amount, amount));
    }

    /** 未同意未成年支付说明时弹出确认弹窗，返回是否已弹出。 */
    private static boolean showChildPayAgreeIfNeeded() {
        Activity topActivity = ActivityStack.getInstance().getTopActivity();
        // Returns false with no dialog when no activity is on the stack, as it does when the
        // preference is already true.
        if (topActivity == null) {
            return false;
        }
        if (!PrefsStore.getInstance().getBoolean("RECHARGE_CHILD_PAY_AGREE", false)) {
            new ChildPayAgreeDialog(topActivity).show();
            return true;
        }
        return false;
    }

    /** 先弹出未成年支付确认，确认后显示充值协议弹窗。 */
    private void showPayDialog(int item, int payType) {
        Activity topActivity = ActivityStack.getInstance().getTopActivity();
        // Without a top activity nothing is shown and the click has no effect.
        if (topActivity == null) return;
        ChildPayAgreeDialog dialog = new ChildPayAgreeDialog(topActivity);
        // Confirming the child-pay dialog leads into the agreement popup with the item and pay
        // type captured at click time.
        dialog.setCallback(new ChildPayAgreeDialog.AgreeCallback() {
            @Override
            public void onAgree() {
                showAgreementDialog(item, payType);
            }
        });
        dialog.show();
    }

    /** 显示充值协议弹窗，同意后继续充值。 */
    private void showAgreementDialog(int item, int payType) {
        RechargeAgreementDialog rechargeAgreementDialog = new RechargeAgreementDialog(getContext());
        XPopup.Builder builder = new XPopup.Builder(getContext());
        // Auto-dismiss is off, so the popup stays open until one of the callbacks below closes it;
        // the back key can still close it.
        builder.dismissOnBackPressed(true).autoDismiss(Boolean.FALSE)
                .hasStatusBar(true).hasShadowBg(false)
                .asCustom(rechargeAgreementDialog).show();
        rechargeAgreementDialog.setOnClickCallback(new RechargeAgreementDialog.AgreementCallback() {
            @Override
            public void onConfirm() {
                ImageView ivAgree = binding.ivState;
                // Confirming also ticks the checkbox, so later clicks skip the popup.
                agreed = true;
                ivAgree.setSelected(true);
                // Item 1 opens the diamond recharge dialog; any other item hands the selected
                // package to RechargeDialog and closes this sheet.
                if (item == 1) {
                    finishRecharge();
                } else {
                    RechargeDialog.showRecharge(selectedItem, payType, selectedItem.getCurrentPrice());
                    dismiss();
                }
                rechargeAgreementDialog.dismiss();
            }

            @Override
            public void onClose() {
                // Closing without confirming only shows a reminder toast; the agreed flag is left
                // unchanged.
                Toaster.show(GuiHelper.getAppString(R.string.text_please_read_and_check_the_agreement));
                rechargeAgreementDialog.dismiss();
            }
        });
    }

    private void refreshTitle() {
        // Reads the current diamond balance text each time, so it stays current after goods
        // change.
        binding.tvDiamondGetTitle.setText(BalanceManager.getInstance().getDiamondBalanceText());
    }
}
