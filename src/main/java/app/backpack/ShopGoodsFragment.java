/*
 * Lists shop goods either as a single column of cards (layoutType 4) or as a three-column grid
 * with full-width grade headers that stay pinned while scrolling. initView shows a loading dialog
 * and requests the prize list from PrizePresenter. In MODE_SINGLE it also requests goods from
 * ShopGoodsPresenter. Both results are appended to the shared goodsList, which
 * sortAndInsertHeaders sorts by level and rebuilds with one header before each run of equal
 * goodsGrade. The holders read the fragment's mode, layoutType and selectedPosition to pick
 * buttons and highlight one selected row, and they report taps through OnGoodsClickListener. A
 * confirmed exchange goes to goodsPresenter.exchange.
 */
package app.backpack;

import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.LabelItemBean;
import com.brarito.guigui.shop.activity.RollMachineActivity;
import com.brarito.guigui.shop.bean.ShopInfoBean;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import com.hjq.toast.Toaster;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import app.binding.ItemHeaderBinding;
import app.binding.ItemShopCardBinding;
import app.binding.ItemShopContentBinding;
import app.binding.ShopGoodsBinding;

import contract.ExchangeContract;
import contract.GoodsContract;

import app.mall.PrizePresenter;
import app.mall.ShopGoodsPresenter;

import app.mvp2.BaseFragment;

import app.image2.UrlManager;
import app.session.UserSession;
import app.gift2.LabelCache;
import app.download.BalanceManager;
import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.NumberUtils;
import app.util.RouteHelper;
import app.util.SpanUtils;
import app.util.TimeUtils;
import app.util.ViewClicks;
import app.pager.BindingViewHolder;

import dialog.ConfirmDialog;
import dialog.LoadingDialog;

import event.GoodsChangedEvent;
import org.greenrobot.eventbus.EventBus;
import plugin.loader.PluginLoader;
import io.reactivex.functions.Consumer;

import viewholder.GoodsHeaderHolder;

public class ShopGoodsFragment extends BaseFragment<ShopGoodsBinding> implements GoodsContract.GoodsSendView, ExchangeContract.ExchangeView {
    public static final int TYPE_NONE = 0x3;
    public final static int MODE_SINGLE = 0x1;
    public final static int MODE_MULTI = 0x2;

    /**
     * Either MODE_SINGLE or MODE_MULTI. It decides whether goodsPresenter is created and whether
     * the holders show buttons and allow selection.
     */
    public int mode;
    /**
     * Sent as the request argument to both presenters. The value 4 also picks the linear layout
     * and the card holder instead of the grid and the row holder.
     */
    public int layoutType;
    /**
     * Backing list for the adapter, holding header rows and goods rows together.
     * sortAndInsertHeaders replaces it, and the adapter reads the field on every call, so the new
     * list is picked up.
     */
    public List<ShopInfoBean> goodsList = new ArrayList<>();
    public ShopGoodsFragment.GoodsAdapter adapter;
    public GoodsContract.GoodsPresenter goodsPresenter;
    public ExchangeContract.ExchangePresenter exchangePresenter;
    /**
     * Adapter position of the highlighted item, counting header rows, with -1 meaning nothing is
     * selected yet.
     */
    public int selectedPosition = -1;
    public OnGoodsClickListener listener;

    /**
     * The parameter shadows the field, hence this.goodsList. Results are appended rather than
     * replacing the list, so they merge with whatever the prize request has already added.
     */
    @Override
    public void onShopListLoaded(List<ShopInfoBean> goodsList) {
        LoadingDialog.getInstance(getContext()).dismiss();
        if (goodsList == null || goodsList.size() == 0) {//无数据
            // The failed state appears only if nothing is shown yet, so an empty reply that
            // arrives after the other request succeeded does not hide its items.
            if (this.goodsList.size() == 0) {
                binding.stateView.showFailedState();
            }
        } else {
            binding.stateView.hideEmptyImage();
            this.goodsList.addAll(goodsList);
            sortAndInsertHeaders();
        }
    }


    @Override
    public void onSendError(int status) {

    }

    @Override
    public void onSendSuccess(List<GoodsNumInfoBean> goodsNumInfoBeanList) {

    }

    @Override
    public void onShopInfoLoaded(ShopInfoBean shopInfoBeanList, int goodsNum, List<GoodsNumInfoBean> goodsNumInfoBeanList) {

    }

    /**
     * A failure shows the failed state only when no request has filled the list yet.
     */
    @Override
    public void onShopGoodsFailed(int errorCode) {
        LoadingDialog.getInstance(getContext()).dismiss();
        if (goodsList == null || goodsList.size() == 0) {
            binding.stateView.showFailedState();
        }
    }

    /**
     * Merges exactly like onShopListLoaded. In MODE_SINGLE both requests are in flight, and
     * whichever answers second is added to the first and the whole list is re-sorted.
     */
    @Override
    public void onPrizeListSuccess(List<ShopInfoBean> moreGoodsList) {
        LoadingDialog.getInstance(getContext()).dismiss();
        if (moreGoodsList == null || moreGoodsList.size() == 0) {//无数据
            if (goodsList.size() == 0) {
                binding.stateView.showFailedState();
            }
        } else {
            binding.stateView.hideEmptyImage();
            goodsList.addAll(moreGoodsList);
            sortAndInsertHeaders();
        }
    }

    @Override
    public void onPrizeListFailed(int errorCode) {
        LoadingDialog.getInstance(getContext()).dismiss();
        if (goodsList == null || goodsList.size() == 0) {
            binding.stateView.showFailedState();
        }
    }

    /**
     * Stores mode and layoutType directly on the instance, not in arguments. initView reads both
     * fields, so they must be set before the view is created.
     */
    public static ShopGoodsFragment newInstance(int mode, int layoutType) {
        ShopGoodsFragment fragment = new ShopGoodsFragment();
        fragment.mode = mode;
        fragment.layoutType = layoutType;
        return fragment;
    }

    /**
     * Rebuilds goodsList as a level-sorted list with header rows. Because old headers are stripped
     * first, calling it again after each merge never duplicates headers.
     */
    private void sortAndInsertHeaders() {
        // 1. 按等级排序，并移除已有的 header
        Collections.sort(goodsList, new ShopInfoBean.CompareByLevel());
        // Headers are removed after sorting, so their position does not matter. Without this step
        // a second call would keep the old headers and add new ones.
        Iterator<ShopInfoBean> iterator = goodsList.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().isHeaderTitle()) {
                iterator.remove();
            }
        }
        // 2. 插入 header（goodsGrade 不同时）
        List<ShopInfoBean> resultList = new ArrayList<>(goodsList);
        int offset = 0; // 记录插入时的偏移量
        // Example: sorted grades [1,1,2,3] as a,b,c,d. At i=0, H1 goes in at 0 and offset becomes
        // 1. At i=1 the grade changes 1→2, so H2 goes in at 1+1+1=3. At i=2 the grade changes 2→3,
        // so H3 goes in at 2+1+2=5. The result is [H1,a,b,H2,c,H3,d]. An empty list runs no
        // iterations and gives an empty result.
        for (int i = 0; i < goodsList.size(); i++) {
            int currentType = goodsList.get(i).getGoodsGrade();
            if (i == 0) {
                // 在第一个前面插入 header
                if (!goodsList.get(i).isHeaderTitle()) {
                    ShopInfoBean headerOne = new ShopInfoBean();
                    headerOne.setGoodsGrade(currentType);
                    headerOne.setIsHeader(true);
                    resultList.add(0, headerOne);
                    offset++;
                }
            }
            // The last item has no successor, so no header is inserted after it.
            if (i != goodsList.size() - 1) {
                int nextType = goodsList.get(i + 1).getGoodsGrade();
                if (currentType != nextType) {
                    // 在下一个 item 前面插入 header
                    ShopInfoBean headerInsert = new ShopInfoBean();
                    headerInsert.setGoodsGrade(nextType);
                    headerInsert.setIsHeader(true);
                    resultList.add(i + 1 + offset, headerInsert);
                    // 偏移量 +1，为下次插入腾出位置
                    offset++;
                }
            }
        }
        // Positions shift once headers are inserted, so a full refresh is used instead of range
        // notifications.
        goodsList = resultList;
        adapter.notifyDataSetChanged();
    }


    @Override
    public void initView() {
        //initial adapter
        adapter = new ShopGoodsFragment.GoodsAdapter();
        // Layout type 4 uses a vertical list where headers are ordinary rows. Every other type
        // uses a three-column grid.
        if (layoutType == 4) {
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        } else {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Header rows take all three spans so that each grade group starts on a new
                    // line.
                    if (adapter.getItemViewType(position) == GoodsAdapter.TYPE_HEADER) {
                        return 3; // 占满3列
                    }
                    return 1; // 普通 item 占1列
                }
            });
            binding.recyclerView.setLayoutManager(gridLayoutManager);
        }
        // Pins the current TYPE_HEADER row at the top while scrolling, with no divider and no
        // header click handling.
        binding.recyclerView.addItemDecoration(new com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration.Builder(GoodsAdapter.TYPE_HEADER)
                .enableDivider(false)
                .setHeaderClickListener(null)
                .create());
        binding.recyclerView.setAdapter(adapter);
        // Shown once here and dismissed by each list callback above, whichever arrives.
        LoadingDialog.getInstance(getContext()).show();
        //initial exchange presenter
        exchangePresenter = new PrizePresenter(this);
        // The prize list is requested in every mode. The goods list is requested only in
        // MODE_SINGLE, which is also the only mode that creates goodsPresenter.
        exchangePresenter.requestPrizeList(layoutType);
        if (mode == MODE_SINGLE) {
            //initial goods presenter
            goodsPresenter = new ShopGoodsPresenter(this);
            goodsPresenter.loadGoods(layoutType);
        }
    }

    public void setListener(OnGoodsClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ShopGoodsBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return ShopGoodsBinding.inflate(inflater, container, false);
    }


    /**
     * For each returned entry, updates the stored amount for that goods type through
     * BalanceManager. It then posts GoodsChangedEvent so EventBus subscribers can refresh.
     */
    @Override
    public void onBuyGoodsSuccess(List<GoodsNumInfoBean> goodsNumList) {
        LoadingDialog.getInstance(getContext()).dismiss();
        Toaster.show(R.string.text_room_op_success);
        for (GoodsNumInfoBean bean : goodsNumList) {
            BalanceManager.getInstance().upsertGoodsWithDiamonds(bean.getGoodsType(), bean.getGoodsNum());
        }
        EventBus.getDefault().post(new GoodsChangedEvent());
    }

    @Override
    public void onBuyGoodsFailed(int statusCode) {
        // GuiHelper picks the toast text for the failing status code.
        LoadingDialog.getInstance(getContext()).dismiss();
        GuiHelper.showRequestFailedToast(statusCode);
    }

    /**
     * Reads the fragment's goodsList directly instead of keeping its own copy, so the list swap in
     * sortAndInsertHeaders is visible without handing data over.
     */
    public class GoodsAdapter extends RecyclerView.Adapter<BindingViewHolder> {

        public static final int TYPE_HEADER = 101;
        public static final int TYPE_GOODS = 102;

        @Override
        public int getItemViewType(int position) {
            ShopInfoBean item = goodsList.get(position);
            // Header rows are beans flagged by setIsHeader in sortAndInsertHeaders. Every other
            // row is a goods row.
            if (item.isHeaderTitle()) {
                return TYPE_HEADER;
            }
            return TYPE_GOODS;
        }

        @NonNull
        @Override
        public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            switch (viewType) {
                case TYPE_GOODS:
                    // The goods holder follows layoutType: cards for the linear layout (4) and
                    // rows for the grid.
                    if (layoutType == 4) {
                        return new ShopGoodsFragment.ShopGoodsCardHolder(
                                ItemShopCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));

                    } else {
                        return new ShopGoodsFragment.ShopGoodsRowHolder(
                                ItemShopContentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));

                    }
                case TYPE_HEADER:
                    return new GoodsHeaderHolder(ItemHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
            // getItemViewType returns only TYPE_HEADER or TYPE_GOODS, so the switch above handles
            // every view type this adapter produces.
            return null;
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
            // The position is passed through so the holders can compare it with selectedPosition
            // and store it when tapped.
            holder.bind(goodsList.get(position), position);
        }

        @Override
        public int getItemCount() {
            return goodsList == null ? 0 : goodsList.size();
        }

        @Override
        public void onViewAttachedToWindow(@NonNull BindingViewHolder holder) {
            super.onViewAttachedToWindow(holder);
            // Hands each attached holder to the pinned-header library's FullSpanUtil with
            // TYPE_HEADER, so that header rows are laid out full-span.
            com.oushangfeng.pinnedsectionitemdecoration.utils.FullSpanUtil.onViewAttachedToWindow(holder, this, TYPE_HEADER);
        }

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);
            com.oushangfeng.pinnedsectionitemdecoration.utils.FullSpanUtil.onAttachedToRecyclerView(recyclerView, this, TYPE_HEADER);
        }
    }


    public class ShopGoodsRowHolder extends BindingViewHolder<ShopInfoBean, ItemShopContentBinding> {
        public ShopGoodsRowHolder(ItemShopContentBinding binding) {
            super(binding);
        }

        /**
         * Three cases. If exchange is enabled and the price is above 0, send and exchange buttons
         * appear. If exchange is enabled and the price is 0, a get button opens
         * RollMachineActivity. If exchange is disabled, only the price shows and the row is
         * selectable.
         */
        @Override
        public void bind(ShopInfoBean shopInfoBean, int position) {
            ImageUtil.loadDefault(binding.ivHeadgearIcon, UrlManager.getImageUrl(shopInfoBean.getGoodsPic()));
            binding.tvHeadgearName.setText(shopInfoBean.getGoodsName());
            if (PluginLoader.getInstance().getPlugin().isExchangeEnabled()) {
                binding.llBtContainer.setVisibility(View.VISIBLE);
                if (shopInfoBean.getConsumeGoodsNum() > 0) {
                    binding.llFragment.setVisibility(View.VISIBLE);
                    binding.tvExchange.setVisibility(View.VISIBLE);
                    binding.tvFragmentNum.setText(NumberUtils.formatNumber(shopInfoBean.getConsumeGoodsNum(), 0));
                    binding.tvSendOrGet.setText(GuiHelper.getAppString(R.string.text_message_send));
                    ViewClicks.clicks(binding.tvSendOrGet, new Consumer<View>() {
                        @Override
                        public void accept(View view) throws Exception {
                            // Both actions first compare the points balance with the price. For
                            // example, 50 points against a price of 80 opens the failed-exchange
                            // dialog instead.
                            if (BalanceManager.getInstance().getPoints() < shopInfoBean.getConsumeGoodsNum()) {
                                GuiHelper.showExchangeFailedDialog(getContext(), loadingDialog);
                            } else {
                                RouteHelper.openRelationWall(getContext(), shopInfoBean, 2, 1);
                            }
                        }
                    });
                    ViewClicks.clicks(binding.tvExchange, new Consumer<View>() {
                        @Override
                        public void accept(View view) throws Exception {
                            if (BalanceManager.getInstance().getPoints() < shopInfoBean.getConsumeGoodsNum()) {
                                GuiHelper.showExchangeFailedDialog(getContext(), loadingDialog);
                            } else {
                                ConfirmDialog dialog = new ConfirmDialog(getActivity());
                                dialog.setMessageText(R.string.exchange_confirm_desc)
                                        .setConfirmText(R.string.text_confirm)
                                        .setCancelText(R.string.text_cancel)
                                        .setConfirmListener(new ConfirmDialog.OnConfirmListener() {
                                            @Override
                                            public void onConfirm(ConfirmDialog dialog) {
                                                LoadingDialog.getInstance(getContext()).show();
                                                // goodsPresenter is created only in MODE_SINGLE. In
                                                // MODE_MULTI the block below hides tvExchange, so
                                                // this path is reached only from a single-mode row.
                                                goodsPresenter.exchange(shopInfoBean.getGoodsShopId(), 1, shopInfoBean.vipLock());
                                            }
                                        }).setCancelListener(new ConfirmDialog.OnCancelListener() {
                                            @Override
                                            public void onCancel(ConfirmDialog dialog) {

                                            }
                                        })
                                        .show();
                            }
                        }
                    });
                } else {
                    binding.llFragment.setVisibility(View.GONE);
                    binding.tvExchange.setVisibility(View.GONE);
                    binding.tvSendOrGet.setText(GuiHelper.getAppString(R.string.now_get));
                    ViewClicks.clicks(binding.tvSendOrGet, new Consumer<View>() {
                        @Override
                        public void accept(View view) throws Exception {
                            loadingDialog.start(RollMachineActivity.class);
                        }
                    });
                }
                if (mode == MODE_SINGLE) {
                    // Holders are recycled, so the selected state is set again on every bind from
                    // the shared selectedPosition.
                    binding.frameRoot.setSelected(selectedPosition == position);
                    ViewClicks.clicks(binding.frameRoot, new Consumer<View>() {
                        @Override
                        public void accept(View view) throws Exception {
                            // Redraws both the old and the new row. For example, with
                            // selectedPosition 2 and a tap on 5, selectedPosition becomes 5 and
                            // rows 2 and 5 are notified. With no earlier selection (-1), only the
                            // tapped row is notified.
                            if (selectedPosition >= 0) {
                                int lastIndex = selectedPosition;
                                selectedPosition = position;
                                adapter.notifyItemChanged(lastIndex);
                            } else {
                                selectedPosition = position;
                            }
                            adapter.notifyItemChanged(selectedPosition);
                            if (listener != null) {
                                listener.onGoodsClick(shopInfoBean);
                            }
                        }
                    });
                } else {
                    // MODE_MULTI rows are display-only: all buttons are hidden, and the root is
                    // disabled so it cannot be selected.
                    binding.llFragment.setVisibility(View.GONE);
                    binding.tvSendOrGet.setVisibility(View.GONE);
                    binding.tvExchange.setVisibility(View.GONE);
                    binding.frameRoot.setSelected(false);
                    binding.frameRoot.setEnabled(false);
                }
            } else {
                // With exchange disabled, the row shows only its price and always allows
                // selection, whatever the mode.
                binding.frameRoot.setSelected(selectedPosition == position);
                binding.llFragment.setVisibility(View.VISIBLE);
                binding.llBtContainer.setVisibility(View.GONE);
                binding.tvFragmentNum.setText(NumberUtils.formatNumber(shopInfoBean.getConsumeGoodsNum(), 0));
                ViewClicks.clicks(binding.frameRoot, new Consumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        if (selectedPosition >= 0) {
                            int lastIndex = selectedPosition;
                            selectedPosition = position;
                            adapter.notifyItemChanged(lastIndex);
                        } else {
                            selectedPosition = position;
                        }
                        adapter.notifyItemChanged(selectedPosition);
                        if (listener != null) {
                            listener.onGoodsClick(shopInfoBean);
                        }
                    }
                });
            }
            // The label icon appears only when the item has a label id and LabelCache knows it.
            // INVISIBLE keeps the icon's space, so rows stay aligned.
            if (TextUtils.isEmpty(shopInfoBean.getLabelId())) {
                binding.ivGoodsTag.setVisibility(View.INVISIBLE);
            } else {
                LabelItemBean bean = LabelCache.getInstance().getLabelById(shopInfoBean.getLabelId());
                if (bean == null) {
                    binding.ivGoodsTag.setVisibility(View.INVISIBLE);
                } else {
                    binding.ivGoodsTag.setVisibility(View.VISIBLE);
                    ImageUtil.loadBasic(binding.ivGoodsTag, UrlManager.getImageUrl(bean.labelIcon));
                }
            }
            // An expire time of 0 shows the "forever" badge. Any other value is formatted by
            // TimeUtils.formatRemainTime and given a 0.9 relative-size span, placed from the index
            // that indexOfLastNonDigit returns.
            if (shopInfoBean.getGoodsExpireTime() == 0L) {
                binding.tvGoodDay.setBackgroundResource(R.drawable.bg_shop_day_ffcc45);
                binding.tvGoodDay.setTextColor(GuiHelper.getAppColor(R.color.c_text_color_black));
                binding.tvGoodDay.setText(GuiHelper.getAppString(R.string.forever));
            } else {
                binding.tvGoodDay.setBackgroundResource(R.drawable.bg_shop_day_c6f847);
                binding.tvGoodDay.setTextColor(GuiHelper.getAppColor(R.color.c_242323));
                String time = TimeUtils.formatRemainTime(shopInfoBean.getGoodsExpireTime());
                SpannableString span = SpanUtils.sizeSpan(time, 0.9f, SpanUtils.indexOfLastNonDigit(time));
                binding.tvGoodDay.setText(span);
            }
        }
    }

    public class ShopGoodsCardHolder extends BindingViewHolder<ShopInfoBean, ItemShopCardBinding> {
        public ShopGoodsCardHolder(ItemShopCardBinding binding) {
            super(binding);
        }

        /**
         * The card shows the current user's head picture, or a default oval picture when
         * UserSession has no user.
         */
        @Override
        public void bind(ShopInfoBean shopInfoBean, int position) {
            if (UserSession.getInstance().getUser() == null) {
                ImageUtil.loadDefault(binding.headImage, R.mipmap.ic_pic_default_oval);
            } else {
                ImageUtil.loadDefault(binding.headImage, UrlManager.getImageUrl(UserSession.getInstance().getUser().getHeadPic()));
            }

            if (TextUtils.isEmpty(shopInfoBean.getLabelId())) {
                binding.labelImage.setVisibility(View.INVISIBLE);
            } else {
                LabelItemBean bean = LabelCache.getInstance().getLabelById(shopInfoBean.getLabelId());
                if (bean == null) {
                    binding.labelImage.setVisibility(View.INVISIBLE);
                } else {
                    binding.labelImage.setVisibility(View.VISIBLE);
                    ImageUtil.loadBasic(binding.labelImage, UrlManager.getImageUrl(bean.labelIcon));
                }
            }

            // ic_door_default is the fallback image when the goods animation URL cannot be shown.
            ImageUtil.loadUrl(binding.goodsGifImage, UrlManager.getImageUrl(shopInfoBean.getGoodsGif()), R.mipmap.ic_door_default);
            binding.nameText.setText(shopInfoBean.getGoodsName());
            binding.priceText.setText(NumberUtils.formatNumber(shopInfoBean.getConsumeGoodsNum(), 0));
            if (shopInfoBean.getGoodsExpireTime() == 0L) {
                binding.expireText.setBackgroundResource(R.drawable.bg_shop_day_ffcc45);
                binding.expireText.setTextColor(GuiHelper.getAppColor(R.color.c_text_color_black));
                binding.expireText.setText(GuiHelper.getAppString(R.string.forever));
            } else {
                binding.expireText.setBackgroundResource(R.drawable.bg_shop_day_c6f847);
                String time = TimeUtils.formatRemainTime(shopInfoBean.getGoodsExpireTime());
                SpannableString span = SpanUtils.sizeSpan(time, 0.9f, SpanUtils.indexOfLastNonDigit(time));
                binding.expireText.setText(span);
                binding.expireText.setTextColor(GuiHelper.getAppColor(R.color.c_242323));
            }
            // Same three cases as the row holder. Afterwards, MODE_MULTI hides the whole bottom
            // area and disables the card, instead of hiding the buttons one by one.
            if (PluginLoader.getInstance().getPlugin().isExchangeEnabled()) {
                if (shopInfoBean.getConsumeGoodsNum() > 0) {
                    binding.priceLayout.setVisibility(View.VISIBLE);
                    binding.getButton.setVisibility(View.GONE);
                    binding.sendButton.setVisibility(View.VISIBLE);
                    binding.exchangeButton.setVisibility(View.VISIBLE);
                    binding.priceText.setText(NumberUtils.formatNumber(shopInfoBean.getConsumeGoodsNum(), 0));

                    ViewClicks.clicks(binding.sendButton, new Consumer<View>() {
                        @Override
                        public void accept(View view) throws Exception {
                            // As in the row holder, sending or exchanging requires a points
                            // balance of at least the price.
                            if (BalanceManager.getInstance().getPoints() < shopInfoBean.getConsumeGoodsNum()) {
                                GuiHelper.showExchangeFailedDialog(getContext(), loadingDialog);
                            } else {
                                RouteHelper.openRelationWall(getContext(), shopInfoBean, 2, 1);
                            }
                        }
                    });
                    ViewClicks.clicks(binding.exchangeButton, new Consumer<View>() {
                        @Override
                        public void accept(View view) throws Exception {
                            if (BalanceManager.getInstance().getPoints() < shopInfoBean.getConsumeGoodsNum()) {
                                GuiHelper.showExchangeFailedDialog(getContext(), loadingDialog);
                            } else {
                                ConfirmDialog dialog = new ConfirmDialog(getActivity());
                                dialog.setMessageText(R.string.exchange_confirm_desc)
                                        .setConfirmText(R.string.text_confirm)
                                        .setCancelText(R.string.text_cancel)
                                        .setConfirmListener(new ConfirmDialog.OnConfirmListener() {
                                            @Override
                                            public void onConfirm(ConfirmDialog dialog) {
                                                LoadingDialog.getInstance(getContext()).show();
                                                goodsPresenter.exchange(shopInfoBean.getGoodsShopId(), 1, shopInfoBean.vipLock());
                                            }
                                        }).setCancelListener(new ConfirmDialog.OnCancelListener() {
                                            @Override
                                            public void onCancel(ConfirmDialog dialog) {

                                            }
                                        })
                                        .show();
                            }
                        }
                    });
                    // When the send and exchange buttons are shown, tapping the card body does
                    // nothing, because the buttons carry the actions.
                    ViewClicks.clicks(binding.itemLayout, new Consumer<View>() {
                        @Override
                        public void accept(View o) throws Exception {
                        }
                    });
                } else {
                    binding.priceLayout.setVisibility(View.GONE);
                    binding.sendButton.setVisibility(View.GONE);
                    binding.exchangeButton.setVisibility(View.GONE);
                    binding.getButton.setVisibility(View.VISIBLE);
                    binding.itemLayout.setEnabled(true);
                    ViewClicks.clicks(binding.getButton, new Consumer<View>() {
                        @Override
                        public void accept(View view) throws Exception {
                            loadingDialog.start(RollMachineActivity.class);
                        }
                    });
                    // A free item opens RollMachineActivity from both the get button and the card
                    // body.
                    ViewClicks.clicks(binding.itemLayout, new Consumer<View>() {
                        @Override
                        public void accept(View view) throws Exception {
                            loadingDialog.start(RollMachineActivity.class);
                        }
                    });
                }

                if (mode == MODE_SINGLE) {
                    binding.bottomLayout.setVisibility(View.VISIBLE);
                    binding.itemLayout.setEnabled(true);
                } else {
                    binding.bottomLayout.setVisibility(View.GONE);
                    binding.itemLayout.setEnabled(false);
                }
            } else {
                // With exchange disabled the card shows only the price. It is selectable through
                // the same two-row refresh as the row holder.
                binding.itemLayout.setSelected(selectedPosition == position);
                binding.priceLayout.setVisibility(View.VISIBLE);
                binding.priceText.setText(NumberUtils.formatNumber(shopInfoBean.getConsumeGoodsNum(), 0));
                binding.sendButton.setVisibility(View.GONE);
                binding.exchangeButton.setVisibility(View.GONE);
                binding.getButton.setVisibility(View.GONE);
                binding.itemLayout.setEnabled(true);
                ViewClicks.clicks(binding.itemLayout, new Consumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        if (selectedPosition >= 0) {
                            int lastIndex = selectedPosition;
                            selectedPosition = position;
                            adapter.notifyItemChanged(lastIndex);
                        } else {
                            selectedPosition = position;
                        }
                        adapter.notifyItemChanged(selectedPosition);
                        if (listener != null) {
                            listener.onGoodsClick(shopInfoBean);
                        }
                    }
                });
            }

        }
    }

    /**
     * Called with the tapped item after selectedPosition has been updated and the affected rows
     * notified. It is invoked only when a listener has been set.
     */
    public interface OnGoodsClickListener {
        void onGoodsClick(ShopInfoBean shopInfoBean);
    }

}
