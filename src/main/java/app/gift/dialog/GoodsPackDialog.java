/*
 * Shows the contents of a pack-type shop item in a grid or horizontal list, above a quantity
 * picker and a price total. The constructor stores the item, its contents, a pack index and the
 * buy listener. bindClickListeners then wires the buttons and the count watcher and fills the tip
 * text, the content list and the count views, so goods and contents must be non-null by then.
 * Count changes from the buttons or the text field recompute unit cost times count and colour the
 * total against the star balance. Confirm either opens an exchange-fail tip or hands the item and
 * count to the listener.
 */
package app.gift.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dialog.BaseActionDialog;
import dialog.TipDialog;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.gift.bean.GoodsPack;
import com.brarito.guigui.shop.bean.ShopInfoBean;
import com.brarito.guigui.lantaren.activity.RoomLuckDrawPannelActivity;

import androidx.annotation.NonNull;

import app.gift2.GoodsManager;

import java.util.ArrayList;
import java.util.List;

import app.binding.LuckRoomChestBinding;
import app.binding.LuckRoomExchangeChestBinding;
import app.constants.ItemBinder;
import app.download.BalanceManager;
import app.image2.UrlManager;
import luckdraw.LuckDrawTracker;
import app.pager.BindingViewHolder;
import app.util.GuiHelper;
import app.util.ScreenUtils;
import app.util.SafeTypeParser;
import app.util.SpanUtils;
import app.util.ViewClicks;

import androidx.core.content.ContextCompat;

import io.reactivex.functions.Consumer;

/**
 * 功能    有奖礼物内部礼物的具体显示
 */
public class GoodsPackDialog extends BaseActionDialog<LuckRoomExchangeChestBinding> implements Consumer<View> {
    /**
     * Formatted into the option tip for goods type 15, followed by the text_a string.
     */
    public int packIndex = 0;
    public int count = 1;
    public ShopInfoBean goods;
    public List<GoodsPack.GoodsPackContent> contents;
    /**
     * Called with the item and count when confirm passes the balance check.
     */
    public BuyConfirmListener buyDialog;

    public GoodsPackDialog(@NonNull Context context, ShopInfoBean goods, List<GoodsPack.GoodsPackContent> contents, int packIndex, BuyConfirmListener buy) {
        super(context, R.style.EditTextDialog);
        setCanceledOnTouchOutside(false);
        this.goods = goods;
        this.buyDialog = buy;
        this.contents = contents;
        this.packIndex = packIndex;
    }


    @Override
    public LuckRoomExchangeChestBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return LuckRoomExchangeChestBinding.inflate(inflater, container, false);
    }

    @SuppressLint("StringFormatInvalid")
    public final void updateTipText() {
        // Goods type 15 uses the option tip and formats packIndex into it; every other type uses
        // the random tip as it is.
        int tip = R.string.lucky_chest_random_tip;
        int tipRes = R.string.lucky_chest_random_tip_key;
        if (goods.getGoodsType() == 15) {
            tip = R.string.lucky_chest_option_tip;
            tipRes = R.string.lucky_chest_option_tip_key;
        }

        try {
            String strTip = getContext().getString(tip);
            getContext().getString(tipRes);
            if (goods.getGoodsType() == 15)
                strTip = String.format(strTip, packIndex + GuiHelper.getAppString(R.string.text_a));
            // 高亮的文字区间
            int index;
            // The highlight starts at character 4 and covers 2 characters for type 15 or 4 for
            // other types, i.e. offsets 4 to 6 or 4 to 8 of strTip.
            int indexEnd;
            if (goods.getGoodsType() == 15) {
                index = 4;
                indexEnd = index + 2;
            } else {
                index = 4;
                indexEnd = index + 4;
            }

            binding.tvTip.setText(SpanUtils.colorSpanRange(strTip, ContextCompat.getColor(getContext(), R.color.c_bt_main_color), index, indexEnd));
        } catch (Exception e) {
            // Any exception here, such as a format mismatch from String.format, is printed and
            // tvTip keeps its previous text.
            e.printStackTrace();
        }
    }

    /**
     * Created by initAdapter; null until that runs.
     */
    public GoodsPackAdapter adapter = null;

    /**
     * Upper bound on the number of 90 dp rows whose height adjustListHeight sets.
     */
    public int maxRows = 3;

    /**
     * 根据gift数量，调节显示列表的高度
     */
    public final void adjustListHeight(List<GoodsPack.GoodsPackContent> data) {
        if (data == null) return;
        // Only full rows of 4 count: above 4 items rows is size / 4, and the height is set only
        // when that exceeds 2, i.e. from 12 items. Example: 14 items give rows 3 and a height of 3
        // × 90 dp, 20 items give 5, capped to maxRows, and 11 items give 2, so the grid keeps its
        // layout height.
        if (data.size() > 4) {
            int rows = data.size() / 4;
            if (rows > 2) {
                rows = (rows > maxRows ? maxRows : rows);
                int totalHeight = rows * ScreenUtils.dp2pxSystem(90.0F);
                ViewGroup.LayoutParams param = binding.grid.getLayoutParams();
                // A grid without layout params keeps its inflated height.
                if (null != param) {
                    param.height = totalHeight;
                    binding.grid.setLayoutParams(param);
                }
            }
        }
    }

    /**
     * Compares the total with the star balance and, when it fits, passes the item and the current
     * count to buyDialog.
     */
    public final void onConfirm() {
        // An empty field or a count below 1 is reset to "1", and the watcher then sets count to 1
        // before the total is computed.
        if (binding.tvExchangeNum.getText().length() < 1 || count < 1) {
            binding.tvExchangeNum.setText("1");
        }
        // The total uses long multiplication; e.g. unit cost 50 and count 3 give 150, and with 120
        // stars the fail tip opens instead of calling onBuy.
        long total = ((long) goods.getConsumeGoodsNum() * count);
        if ((int) BalanceManager.getInstance().getStars() < total) {
            TipDialog dialog = TipDialog.createExchangeFailDialog(getContext());
            dialog.setCallback(new TipDialog.ButtonListener() {
                @Override
                public void onConfirm() {
                    dialog.dismiss();
                    // Closes the tip, then opens the luck draw panel from the owner activity with
                    // the LUCKROOM source.
                    RoomLuckDrawPannelActivity.launchFromActivity(getOwnerActivity(), LuckDrawTracker.Source.LUCKROOM);
                }

                @Override
                public void onCancel() {
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else {
            // This dialog is not dismissed here; closing it after a purchase is up to the
            // listener.
            if (null != buyDialog) buyDialog.onBuy(goods, count);
        }
    }

    public interface BuyConfirmListener {
        public void onBuy(ShopInfoBean goods, int count);
    }

    /**
     * Four or more contents use a 4-column grid and fewer use one horizontal row; contents must be
     * non-null, since its size is read first.
     */
    public final void initAdapter() {
        adapter = new GoodsPackAdapter();
        if (this.contents.size() >= 4) {
            binding.grid.setLayoutManager(new GridLayoutManager(getContext(), 4));
        } else {
            binding.grid.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        }

        // replaceItems ignores a null or empty list, so an empty pack leaves the new adapter with
        // no rows.
        adapter.replaceItems(this.contents);
        binding.grid.setAdapter(adapter);
        // Changes only the grid height, and only from 12 contents on.
        adjustListHeight(this.contents);
    }


    @Override
    public void bindClickListeners() {
        ViewClicks.clicks(binding.tvReduce, this);
        ViewClicks.clicks(binding.tvIncrease, this);
        ViewClicks.clicks(binding.tvCancel, this);
        ViewClicks.clicks(binding.tvConfirm, this);
        binding.tvExchangeNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String input = s.toString();
                // An emptied field becomes "1"; that setText re-enters this watcher, which parses
                // "1" and refreshes the price once more.
                if (TextUtils.isEmpty(input)) {
                    count = 1;
                    binding.tvExchangeNum.setText("1");
                } else {
                    count = SafeTypeParser.INSTANCE.toInt(input);
                }
                refreshPrice();
            }
        });
        // These run after the watcher is attached, so the setText in updateCountViews fires it and
        // refreshPrice runs with the starting count of 1.
        updateTipText();
        initAdapter();
        updateCountViews();
    }

    public final void refreshPrice() {
        // Puts the cursor after the last digit so further typing appends to the text written back.
        binding.tvExchangeNum.setSelection(binding.tvExchangeNum.getText().length());
        int priceTip = goods.getConsumeGoodsNum() * count;
        binding.tvTotalPrice.setText(String.valueOf(priceTip));
        // Above the balance the total is shown in c_e02020, otherwise in c_ffffff;
        // updateCountViews uses the same test.
        if (priceTip > BalanceManager.getInstance().getStars()) {
            binding.tvTotalPrice.setTextColor(ContextCompat.getColor(getContext(), R.color.c_e02020));
        } else {
            binding.tvTotalPrice.setTextColor(ContextCompat.getColor(getContext(), R.color.c_ffffff));
        }
    }

    /**
     * Adds one with no upper bound and writes the new count and total through updateCountViews.
     */
    public final void incrementCount() {
        count++;
        updateCountViews();

    }

    public final void decrementCount() {
        count--;
        // Reduce at 1 leaves the count at 1.
        if (count < 1) count = 1;
        updateCountViews();
    }

    public final void updateCountViews() {
        int priceTip = goods.getConsumeGoodsNum() * count;
        // This setText also fires the count watcher, which parses count back and calls
        // refreshPrice.
        binding.tvExchangeNum.setText(String.valueOf(count));
        binding.tvTotalPrice.setText(String.valueOf(priceTip));
        if (priceTip > BalanceManager.getInstance().getStars()) {
            binding.tvTotalPrice.setTextColor(ContextCompat.getColor(getContext(), R.color.c_e02020));
        } else {
            binding.tvTotalPrice.setTextColor(ContextCompat.getColor(getContext(), R.color.c_ffffff));
        }
    }

    @Override
    public void accept(View view) throws Exception {
        // Clicks on any other view id fall through the switch unhandled.
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                onConfirm();
                break;
            case R.id.tv_reduce:
                decrementCount();
                break;
            case R.id.tv_increase:
                incrementCount();
                break;
        }
    }


    /**
     * Inner adapter over its own copy of the pack contents; each row is bound by a
     * GoodsPackViewHolder.
     */
    public class GoodsPackAdapter extends RecyclerView.Adapter<BindingViewHolder> {
        /**
         * Owned by the adapter; replaceItems clears and refills it from the given list instead of
         * keeping that list.
         */
        public final ArrayList<GoodsPack.GoodsPackContent> items = new ArrayList<>();

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder viewHolder, final int position) {
            viewHolder.bind(items.get(position), position);
        }

        @NonNull
        @Override
        public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new GoodsPackViewHolder(LuckRoomChestBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        public void replaceItems(List<GoodsPack.GoodsPackContent> items) {
            // A null or empty list is ignored, which keeps the current items and skips the change
            // notification.
            if (null != items && !items.isEmpty()) {
                this.items.clear();
                this.items.addAll(items);
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Inner holder that fills one content row with its name and icon, duration, quantity and type
     * label.
     */
    public class GoodsPackViewHolder extends BindingViewHolder<GoodsPack.GoodsPackContent, LuckRoomChestBinding> {

        public GoodsPackViewHolder(LuckRoomChestBinding binding) {
            super(binding);
        }

        @Override
        public void bind(GoodsPack.GoodsPackContent data, int position) {
            // Looked up for every type but read only in the default branch, where it must be
            // non-null.
            GoodsItemBean GoodsBean = GoodsManager.getInstance().getGoodsOfType(data.goodsType, data.goodsId);
            String name = null;
            String pick = null;
            // Type 111 takes its name and picture from the pack entry itself, types 106 and 107
            // pass a null name and picture to ItemBinder, and any other type uses the GoodsManager
            // record.
            switch (data.goodsType) {
                case 111:
                    name=data.goodsName;
                    pick=UrlManager.getImageUrl(data.pic);
                    break;
                case 107:
                case 106:
                    break;
                default:
                    name=GoodsBean.getGoodsName();
                    pick=UrlManager.getImageUrl(GoodsBean.getGoodsIoc());
                    break;
            }
            ItemBinder.INSTANCE.bindItem(data.goodsType,name,binding.tvGiftName,pick,binding.ivGiftIcon);
            // The duration is shown only for a positive expiry time, and hidden otherwise so a
            // recycled row does not keep an old value.
            if (data.goodsExpireTime > 0) {
                binding.tvGoodsDuration.setText(data.getDuration());
                binding.tvGoodsDuration.setVisibility(View.VISIBLE);
            } else {
                binding.tvGoodsDuration.setVisibility(View.GONE);
            }
            // A positive num is shown as e.g. "x3"; zero or less hides the quantity.
            if (data.num > 0) {
                binding.tvGoodsNum.setVisibility(View.VISIBLE);
                binding.tvGoodsNum.setText("x" + data.num);
            } else {
                binding.tvGoodsNum.setVisibility(View.GONE);
            }
            binding.tvGoodsTypeName.setText(ItemBinder.INSTANCE.getItemName(data.goodsType));
            // Light-up contents replace the type label set just above with the light-up text.
            if(data.isLight()){
                binding.tvGoodsTypeName.setText(R.string.text_light_up_gift);
            }

        }

    }
}
