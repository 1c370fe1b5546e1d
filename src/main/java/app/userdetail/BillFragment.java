/*
 * Shows a paged list of bill records in a RecyclerView inside a pull-to-refresh layout, with rows
 * drawn differently for each billType. initView creates the presenter, wires the refresh and
 * load-more listeners, and starts a refresh. Each listener asks the presenter for a page at the
 * current offset. The presenter answers through showBillList or showBillEmpty. These stop the
 * refresh indicators, clear or extend the adapter, and move offset forward. BillViewHolder reads
 * the fragment's billType: type 0 rows go through bindForeignType, keyed by the record's
 * foreignType string, while types 1 and 2 show a counterpart user, a goods icon and counts.
 */
package app.userdetail;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.userCenter.activity.NewUserDetailActivity;
import com.brarito.guigui.userCenter.bean.BillRespBean;

import androidx.annotation.NonNull;

import app.gift2.GoodsManager;
import app.manager.ContractGoodsManager;
import app.mvp.BillDetailContract;
import app.mvp2.BaseFragment;
import app.pager.BindingViewHolder;
import app.presenter2.BillListPresenter;
import app.binding.FragmentBillBinding;
import app.binding.ItemBillBinding;
import app.image2.UrlManager;
import app.util.ImageUtil;
import app.util.JsonUtil;
import app.util.NumberUtils;
import app.util.TimeUtils;
import app.util.GuiHelper;
import app.util.ViewClicks;

import com.google.gson.internal.LinkedTreeMap;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.functions.Consumer;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @Description: 明细
 */
public class BillFragment extends BaseFragment<FragmentBillBinding> implements BillDetailContract.BillDetailView {
    /**
     * Created in initView, so it is null until the view is set up; both listeners and the view
     * callbacks depend on it.
     */
    public BillDetailContract.BillDetailPresenter presenter;
    public BillAdapter adapter;

    /**
     * Starting index of the next page to request. It is reset to 0 by a refresh and by empty
     * results, and advanced only in showBillList.
     */
    public int offset;
    /**
     * Assigned only through newInstance. The row binder switches on it, and values other than 0, 1
     * and 2 leave rows with only the time and the default visibilities set.
     */
    public int billType;

    /**
     * Used both as the page size sent to the presenter and as the step by which offset moves after
     * a non-final page.
     */
    public static final int PAGE_SIZE = 100;

    /**
     * Stores the type directly on the instance, so the caller must use this factory rather than
     * the bare constructor to get a non-zero billType.
     */
    public static BillFragment newInstance(int type) {
        BillFragment billFragment = new BillFragment();
        billFragment.billType = type;
        return billFragment;
    }

    @Override
    public void initView() {
        // Built before the listeners are attached, so any refresh they fire already has a
        // presenter to call.
        presenter = new BillListPresenter(this);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh restarts from the first page; the zero offset later tells showBillList
                // to replace the list rather than append to it.
                offset = 0;
                presenter.loadBillPage(offset, PAGE_SIZE, billType);
            }
        });

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Reuses the offset that showBillList advanced after the previous page, so each
                // load-more asks for the next slice.
                presenter.loadBillPage(offset, PAGE_SIZE, billType);
            }
        });
        adapter = new BillAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);

        // Starts with the empty image hidden before any data arrives; the failed state is shown
        // only when a response comes back with no records.
        binding.statusView.hideEmptyImage();

        // Starts a refresh on SmartRefreshLayout, which runs the onRefresh listener above and so
        // loads the first page without user action.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public FragmentBillBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentBillBinding.inflate(inflater, container, false);
    }

    @Override
    public void showBillList(BillRespBean bean) {
        // Stops both indicators first, so whichever of refresh or load-more started this request
        // ends regardless of the branch taken below.
        resetRefreshState();
        // A null response or a total of zero counts as "no records": the offset is reset, the list
        // is emptied, the failed state is shown, and further load-more is turned off.
        if (bean == null || bean.getTotal() == 0) {
            offset = 0;
            adapter.clearItems();
            binding.statusView.showFailedState();
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
            return;
        }
        // An offset of 0 means this page answers a refresh, so old rows are dropped before the new
        // ones are added.
        if (offset == 0) {
            adapter.clearItems();
        }
        binding.statusView.hideEmptyImage();

        // Decides whether this was the last page. With a total of 250: offset 0 gives 250 > 100,
        // so offset becomes 100 and load-more stays on; offset 100 moves to 200; at offset 200,
        // 250 <= 300, so this is the final page.
        if (bean.getTotal() <= (offset + PAGE_SIZE)) {
            if (bean.getList() != null) {
                // On the final page, offset is set to the number of records in this response alone
                // (50 in the example above), not to a running total.
                offset = bean.getList().size();
            }

            // Turns off load-more so the user cannot pull past the last page.
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            // Moves forward by a full page whatever the list's real size, so the next request
            // starts PAGE_SIZE records later.
            offset = offset + PAGE_SIZE;
            binding.refreshLayout.setEnableLoadMore(true);
        }
        // Appending happens after offset is updated; a null list still triggers a redraw of the
        // current items.
        adapter.addItems(bean.getList());
    }

    @Override
    public void showBillEmpty() {
        resetRefreshState();
        offset = 0;
        adapter.clearItems();
        binding.statusView.showFailedState();
    }

    /**
     * Ends both the refresh and the load-more animations; only one is normally running, so ending
     * both covers either request.
     */
    private void resetRefreshState() {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }

    /**
     * Holds the records in one list that grows page by page. The list is created on the first
     * addItems call, and every change redraws the whole data set.
     */
    public class BillAdapter extends RecyclerView.Adapter<BillViewHolder> {
        public List<BillRespBean.BillDetailBean> items;

        @Override
        public int getItemCount() {
            // Returns zero until the first page arrives, because items stays null until then.
            return items == null ? 0 : items.size();
        }

        /**
         * Creates the list lazily and skips a null page, but still notifies, so the view redraws
         * even when nothing was added.
         */
        public void addItems(List<BillRespBean.BillDetailBean> list) {
            if (items == null) {
                items = new ArrayList<>();
            }
            if (list != null) {
                items.addAll(list);
            }
            notifyDataSetChanged();
        }

        /**
         * Does nothing before the first page has ever arrived, since there is no list to clear.
         */
        public void clearItems() {
            if (items == null) return;
            items.clear();
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(@NonNull BillViewHolder holder, int position) {
            // Passes the record and its position to the holder; the position is not used by bind.
            holder.bind(items.get(position), position);
        }

        @NonNull
        @Override
        public BillViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new BillViewHolder(ItemBillBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    /**
     * Declared as an inner class so bind can read the fragment's billType and call getString and
     * getContext.
     */
    public class BillViewHolder extends BindingViewHolder<BillRespBean.BillDetailBean, ItemBillBinding> {

        public BillViewHolder(ItemBillBinding binding) {
            super(binding);
        }

        @Override
        public void bind(final BillRespBean.BillDetailBean bean, int position) {

            binding.timeText.setText(TimeUtils.formatDateTime(bean.getCreateTime()));

            // The charm views are hidden for every row and shown again only by the type 2 branch.
            binding.charmText.setVisibility(View.GONE);
            binding.charmLabel.setVisibility(View.GONE);

            // Visible by default for types 1 and 2; bindForeignType hides them again for type 0,
            // except for foreignType "6".
            binding.goodsIcon.setVisibility(View.VISIBLE);
            binding.countText.setVisibility(View.VISIBLE);
            switch (billType) {
                case 0:
                    bindForeignType(bean);
                    break;
                case 1:
                    // Type 1 rows name the receiving user and enable the name, so tapping it opens
                    // that user's detail screen with the fixed arguments 0 and 10.
                    binding.nameText.setEnabled(true);
                    binding.nameText.setText(bean.getToUser().getNickName());
                    ViewClicks.clicks(binding.nameText, new Consumer<View>() {
                        @Override
                        public void accept(View view) throws Exception {
                            NewUserDetailActivity.startWithApplyType(getContext(), bean.getToUser().getUserId(), 0, 10);
                        }
                    });

                    // The amount is the count of the consumed goods, or 0 when the record has no
                    // consumeGoods entry.
                    binding.amountText.setText(String.format(getString(R.string.sub_d), bean.getConsumeGoods() != null ? bean.getConsumeGoods().getGoodsNum() : 0));

                    // Looks up catalogue data by goods type and id. A null result falls back to
                    // the default image below rather than failing.
                    GoodsItemBean goodsItem = GoodsManager.getInstance().getGoodsOfType(bean.getGoods().getGoodsType(), bean.getGoods().getGoodsId());
                    // For goods type 113 whose contract type is 6, the goods icon is hidden and
                    // the name becomes the guard text built from the user's nickname; other 113
                    // goods are drawn like ordinary goods.
                    if (bean.getGoods().getGoodsType() == 113) {
                        if (ContractGoodsManager.getInstance().getContractTypeByGoodsId(bean.getGoods().getGoodsId()) == 6) {
                            binding.goodsIcon.setVisibility(View.GONE);
                            binding.nameText.setText(String.format(getString(R.string.text_Open_guard), bean.getToUser().getNickName()));
                        } else {
                            binding.goodsIcon.setVisibility(View.VISIBLE);
                            if (goodsItem != null) {
                                ImageUtil.loadDefault(binding.goodsIcon, UrlManager.buildImageUrl(goodsItem.goodsIoc, 200));
                            } else {
                                binding.goodsIcon.setImageResource(R.mipmap.ic_default_main);
                            }

                        }
                    } else {
                        binding.goodsIcon.setVisibility(View.VISIBLE);
                        if (goodsItem != null) {
                            ImageUtil.loadDefault(binding.goodsIcon, UrlManager.buildImageUrl(goodsItem.goodsIoc, 200));
                        } else {
                            binding.goodsIcon.setImageResource(R.mipmap.ic_default_main);
                        }
                    }
                    // Chooses the small type icon from the consumed goods type. Type 2 loads the
                    // goods image at its plain URL (no size argument), type 100 shows the green
                    // diamond, and anything else, including a missing consumeGoods, makes it
                    // INVISIBLE so it still keeps its space.
                    switch (bean.getConsumeGoods() != null ? bean.getConsumeGoods().getGoodsType() : 0) {
                        case 2:
                            binding.typeIcon.setVisibility(View.VISIBLE);
                            if (goodsItem != null) {
                                ImageUtil.loadDefault(binding.typeIcon, UrlManager.getImageUrl(goodsItem.goodsIoc));
                            } else {
                                binding.typeIcon.setImageResource(R.mipmap.ic_default_main);
                            }
                            break;

                        case 100:
                            binding.typeIcon.setVisibility(View.VISIBLE);
                            binding.typeIcon.setImageResource(R.mipmap.ic_green_diamond);
                            break;

                        default:
                            binding.typeIcon.setVisibility(View.INVISIBLE);
                    }

                    // Count text comes from the goods entry, not from consumeGoods, so it can
                    // differ from the amount shown above.
                    binding.countText.setText(String.format(getString(R.string.x_d), bean.getGoods().getGoodsNum()));

                    // The hand-painted tag is shown only when goodsNumInfo has "isHandPainted"
                    // equal to 1; a missing map or key hides it. The (double) cast needs the value
                    // to be a Double, and any other type throws ClassCastException.
                    HashMap numInfo = bean.getGoodsNumInfo();
                    if (numInfo == null) {
                        binding.handPaintedTag.setVisibility(View.GONE);
                    } else {
                        Object handPainted = numInfo.get("isHandPainted");
                        if (handPainted == null) {
                            binding.handPaintedTag.setVisibility(View.GONE);
                        } else {
                            if ((double) handPainted == 1) {
                                binding.handPaintedTag.setVisibility(View.VISIBLE);
                            } else {
                                binding.handPaintedTag.setVisibility(View.GONE);
                            }
                        }
                    }
                    break;

                case 2:
                    // Type 2 rows are laid out like type 1 but show income: the charm views are
                    // turned on, and both charm and amount come from the first revenueGoods entry.
                    binding.nameText.setEnabled(true);
                    binding.nameText.setText(bean.getToUser().getNickName());
                    ViewClicks.clicks(binding.nameText, new Consumer<View>() {
                        @Override
                        public void accept(View view) throws Exception {
                            NewUserDetailActivity.startWithApplyType(getContext(), bean.getToUser().getUserId(), 0, 10);
                        }
                    });
                    binding.charmText.setVisibility(View.VISIBLE);
                    binding.charmLabel.setVisibility(View.VISIBLE);
                    // With no revenueGoods entries, both fields show "0" through the add_s format,
                    // so the row still has values.
                    if(bean.getRevenueGoods()==null||bean.getRevenueGoods().size()==0){
                        binding.charmText.setText(String.format(getString(R.string.add_s), "0"));
                        binding.amountText.setText(String.format(getString(R.string.add_s),  "0"));
                    }else {
                        binding.charmText.setText(String.format(getString(R.string.add_s), bean.getRevenueGoods().get(0).getCharmValue()));
                        binding.amountText.setText(String.format(getString(R.string.add_s), bean.getRevenueGoods().get(0).getDiamondsNum()));
                    }
                    // The type icon is always the color diamond here; its visibility is not set in
                    // this branch.
                    binding.typeIcon.setImageResource(R.mipmap.ic_color_diamond);
                    // Same catalogue lookup as type 1; goods type 113 with contract type 6 swaps
                    // the icon for the guard income text.
                    GoodsItemBean goodsOfType = GoodsManager.getInstance().getGoodsOfType(bean.getGoods().getGoodsType(), bean.getGoods().getGoodsId());
                    if (bean.getGoods().getGoodsType() == 113) {
                        if (ContractGoodsManager.getInstance().getContractTypeByGoodsId(bean.getGoods().getGoodsId()) == 6) {
                            binding.goodsIcon.setVisibility(View.GONE);
                            binding.nameText.setText(String.format(GuiHelper.getAppString(R.string.text_Guard_income), bean.getToUser().getNickName()));
                        } else {
                            binding.goodsIcon.setVisibility(View.VISIBLE);
                            if (goodsOfType != null) {
                                ImageUtil.loadDefault(binding.goodsIcon, UrlManager.buildImageUrl(goodsOfType.goodsIoc, 200));
                            } else {
                                binding.goodsIcon.setImageResource(R.mipmap.ic_default_main);
                            }

                        }
                    } else {
                        binding.goodsIcon.setVisibility(View.VISIBLE);
                        if (goodsOfType != null) {
                            ImageUtil.loadDefault(binding.goodsIcon, UrlManager.buildImageUrl(goodsOfType.getGoodsIoc(), 200));
                        } else {
                            binding.goodsIcon.setImageResource(R.mipmap.ic_default_main);
                        }
                    }
                    binding.countText.setText(String.format(getString(R.string.x_d), bean.getGoods().getGoodsNum()));
                    // Same hand-painted rule as type 1: visible only when "isHandPainted" is
                    // present and equal to 1.
                    HashMap goodsNumInfo = bean.getGoodsNumInfo();
                    if (goodsNumInfo == null) {
                        binding.handPaintedTag.setVisibility(View.GONE);
                    } else {
                        Object isHandPainted = goodsNumInfo.get("isHandPainted");
                        if (isHandPainted == null) {
                            binding.handPaintedTag.setVisibility(View.GONE);
                        } else {
                            if ((double) isHandPainted == 1) {
                                binding.handPaintedTag.setVisibility(View.VISIBLE);
                            } else {
                                binding.handPaintedTag.setVisibility(View.GONE);
                            }
                        }
                    }
                    break;
            }
        }

        /**
         * Draws type 0 records. It hides the goods icon and count, shows the type icon and
         * disables the name, then picks text by comparing foreignType with each known code in
         * turn. A code that matches nothing leaves the recycled text unchanged.
         */
        public final void bindForeignType(BillRespBean.BillDetailBean bean) {
            binding.goodsIcon.setVisibility(View.GONE);
            binding.countText.setVisibility(View.GONE);
            binding.typeIcon.setVisibility(View.VISIBLE);
            binding.nameText.setEnabled(false);
            if (bean.getForeignType().equals("2")) {
                /**
                 * 充值
                 */
                double money = ((double) bean.getGoodsNumInfo().get("money")) / 100;
                // The "2" recharge branch divides the "money" entry by 100 and shows two decimals,
                // so 1999 gives 19.99. Goods type 100 uses the diamond text and icon, type 1 uses
                // the gift bag, and any other type blanks the texts and clears the icon with
                // resource 0.
                if (bean.getGoodsType() == 100) {//钻石
                    binding.nameText.setText(String.format(BillFragment.this.getString(R.string.text_recharge_money), NumberUtils.formatDecimal(money, 2)));
                    binding.amountText.setText(String.format(BillFragment.this.getString(R.string.add_d), bean.getGoodsNum()));
                    binding.typeIcon.setImageResource(R.mipmap.ic_green_diamond);
                } else if (bean.getGoodsType() == 1) {//礼包
                    binding.nameText.setText(String.format(BillFragment.this.getString(R.string.text_recharge_gift_bag), NumberUtils.formatDecimal(money, 2)));
                    binding.typeIcon.setImageResource(R.mipmap.ic_bill_gift_bag);
                    binding.amountText.setText(String.format(BillFragment.this.getString(R.string.add_d), bean.getGoodsNum()));
                } else {
                    binding.nameText.setText("");
                    binding.typeIcon.setImageResource(0);
                    binding.amountText.setText("");
                }
            } else if (bean.getForeignType().equals("5")) {
                /**
                 * 兑换
                 */
                int diamondGoodNum = 0;
                // The "5" exchange branch names the record by its goodsNum, then scans
                // goodsNumInfoList for an entry with goodsType 101 and takes its goodsNum as the
                // diamond count.
                binding.nameText.setText(String.format(BillFragment.this.getString(R.string.text_exchange_coin), "" + bean.getGoodsNum()));
                List<LinkedTreeMap> goodsNumInfoList = bean.getGoodsNumInfoList();
                for (LinkedTreeMap goodsNumInfo : goodsNumInfoList) {
                    if (((Double) goodsNumInfo.get("goodsType")).intValue() == 101) {
                        diamondGoodNum = ((Double) goodsNumInfo.get("goodsNum")).intValue();
                        binding.typeIcon.setImageResource(R.mipmap.ic_color_diamond);
                    }
                    // Runs on every pass of the loop with the latest count, so the shown amount is
                    // the last goodsType 101 entry's goodsNum, or 0 if none came before the end.
                    // An empty list leaves the amount unset.
                    binding.amountText.setText(String.format(BillFragment.this.getString(R.string.sub_d), diamondGoodNum));
                }
            } else if (bean.getForeignType().equals("9")) {
                /**
                 * 签到
                 */
                binding.nameText.setText(R.string.text_Sign_in_and_re_sign);
                // The "9" sign-in and "10" contract position branches show a fixed label, the
                // goodsNum through sub_d, and the green diamond.
                binding.amountText.setText(String.format(BillFragment.this.getString(R.string.sub_d), bean.getGoodsNum()));
                binding.typeIcon.setImageResource(R.mipmap.ic_green_diamond);
            } else if (bean.getForeignType().equals("10")) {
                binding.nameText.setText(R.string.text_Contract_position_purchase);
                binding.amountText.setText(String.format(BillFragment.this.getString(R.string.sub_d), bean.getGoodsNum()));
                binding.typeIcon.setImageResource(R.mipmap.ic_green_diamond);
            } else if (bean.getForeignType().equals("6")) {
                /**
                 *   提现
                 */
                binding.goodsIcon.setVisibility(View.VISIBLE);
                // The "6" withdrawal branch reverses the type 0 defaults: the goods icon and count
                // are shown and the type icon is hidden. The count holds the diamonds from the
                // goodsType 101 entry, or 0 when there is none.
                binding.countText.setVisibility(View.VISIBLE);
                binding.typeIcon.setVisibility(View.GONE);
                binding.nameText.setText(String.format(BillFragment.this.getString(R.string.text_withdraw_money), "" + bean.getGoodsNum()));
                int diamondGoodNum = 0;
                List<LinkedTreeMap> numInfoList = bean.getGoodsNumInfoList();
                for (LinkedTreeMap numInfo : numInfoList) {
                    if (((Double) numInfo.get("goodsType")).intValue() == 101) {
                        diamondGoodNum = ((Double) numInfo.get("goodsNum")).intValue();
                        binding.goodsIcon.setImageResource(R.mipmap.ic_color_diamond);
                    }
                }
                binding.countText.setText(String.format(BillFragment.this.getString(R.string.sub_d), diamondGoodNum));
                // States 0 to 2 share the in-progress label, 3 is success, 4 is failure and 5 has
                // its own label. Any other state leaves the amount text from the previous binding.
                switch (bean.getExtractState()) {
                    case 0:
                    case 1:
                    case 2:
                        binding.amountText.setText(BillFragment.this.getString(R.string.withdraw_ing));
                        break;
                    case 3:
                        binding.amountText.setText(BillFragment.this.getString(R.string.withdraw_success));
                        break;
                    case 4:
                        binding.amountText.setText(BillFragment.this.getString(R.string.withdraw_failed));
                        break;
                    case 5:
                        binding.amountText.setText(GuiHelper.getAppString(R.string.already_call_withdraw));
                        break;
                }
            } else if (bean.getForeignType().equals("109")) {
                /**
                 *   分享领钻
                 */
                binding.nameText.setText(GuiHelper.getAppString(R.string.share_luck_draw));
                // The "109" and "101" branches differ only in label and in using add_d or sub_d
                // for goodsNum; both show the green diamond.
                binding.amountText.setText(String.format(BillFragment.this.getString(R.string.add_d), bean.getGoodsNum()));
                binding.typeIcon.setImageResource(R.mipmap.ic_green_diamond);
            } else if (bean.getForeignType().equals("101")) {
                binding.nameText.setText(GuiHelper.getAppString(R.string.update_joinroom_notify));
                binding.amountText.setText(String.format(BillFragment.this.getString(R.string.sub_d), bean.getGoodsNum()));
                binding.typeIcon.setImageResource(R.mipmap.ic_green_diamond);
            } else if (bean.getForeignType().equals("110") || bean.getForeignType().equals("111")) {
                // The "110" and "111" branches read "times" from the extend JSON and default to 1
                // when the map or key is missing. "110" uses the shop draw label and "111" the
                // room draw label.
                int times = 1;
                HashMap foreignInfo = JsonUtil.parseObject(bean.getExtend(), HashMap.class);
                if (foreignInfo != null) {
                    Object timesObj = foreignInfo.get("times");
                    if (timesObj != null) {
                        times = ((Double) timesObj).intValue();
                    }
                }
                if (bean.getForeignType().equals("110")) {
                    binding.nameText.setText(String.format(GuiHelper.getAppString(R.string.shop_roll_luck_draw), times));
                } else {
                    binding.nameText.setText(String.format(GuiHelper.getAppString(R.string.bill_room_roll_d), times));
                }
                binding.amountText.setText(String.format(BillFragment.this.getString(R.string.sub_d), bean.getGoodsNum()));
                binding.typeIcon.setImageResource(R.mipmap.ic_green_diamond);
            } else if (bean.getForeignType().equals("113")) {
                /**
                 * 发布大红包
                 */
                Object redStateObj = bean.getGoodsNumInfo().get("redState");
                // In the "113" red-packet branch, redState 4 selects the returned-balance label
                // and any other value or no value the plain label. The redGoodsLevel check runs
                // afterwards, so level 2 overrides either label with the premium one.
                if (redStateObj == null) {
                    binding.nameText.setText(GuiHelper.getAppString(R.string.oven_redpackage));
                } else {
                    if ((double) redStateObj == 4) {//退回的大红包
                        binding.nameText.setText(GuiHelper.getAppString(R.string.oven_redpackage_balance));
                    } else {
                        binding.nameText.setText(GuiHelper.getAppString(R.string.oven_redpackage));
                    }
                }
                Object redGoodsLevelObj = bean.getGoodsNumInfo().get("redGoodsLevel");
                if (redGoodsLevelObj != null) {
                    if ((double) redGoodsLevelObj == 2) {//2极品红包
                        binding.nameText.setText(GuiHelper.getAppString(R.string.oven_redpackage_honorable));
                    }
                }
                // The amount always uses add_d for this type, whichever label was chosen.
                binding.amountText.setText(String.format(BillFragment.this.getString(R.string.add_d), bean.getGoodsNum()));
                binding.typeIcon.setImageResource(R.mipmap.ic_green_diamond);
            } else if (bean.getForeignType().equals("121")) {
                /**
                 * 合伙人领取钻石
                 */
                binding.nameText.setText(R.string.text_Partner_claim);
                // The "121" partner claim branch uses a fixed label with goodsNum through sub_d
                // and the green diamond.
                binding.amountText.setText(String.format(BillFragment.this.getString(R.string.sub_d), bean.getGoodsNum()));
                binding.typeIcon.setImageResource(R.mipmap.ic_green_diamond);
            } else if (bean.getForeignType().equals("60")) {
                /**
                 * 移除守护
                 */
                String nickName = "";
                // The "60" branch reads "nickName" from the extend JSON. Empty or malformed JSON
                // is caught and leaves an empty name in the formatted text, so the row still
                // renders.
                String extend = bean.getExtend();
                try {
                    if (!TextUtils.isEmpty(extend)) {
                        JSONObject jsonObj = new JSONObject(extend);
                        if (jsonObj.has("nickName")) {
                            nickName = jsonObj.optString("nickName");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                binding.nameText.setText(String.format(GuiHelper.getAppString(R.string.text_remove_guard_2), nickName));
                binding.amountText.setText(String.format(BillFragment.this.getString(R.string.sub_d), bean.getGoodsNum()));
                binding.typeIcon.setImageResource(R.mipmap.ic_green_diamond);
            } else if (bean.getForeignType().equals("127")) {
                /**
                 * 关系升级
                 */
                String tipStr = "";
                // The "127" upgrade branch falls back to the generic upgrading text when extend is
                // empty, lacks "toContractType", or fails to parse. Otherwise it maps the contract
                // type to a relation label, so a value of 3 gives the text_jm label inside
                // text_upgrade_to_s.
                String extend = bean.getExtend();
                try {
                    if (TextUtils.isEmpty(extend)) {
                        tipStr = GuiHelper.getAppString(R.string.text_relationship_upgrading);
                    } else {
                        JSONObject jsonObj = new JSONObject(extend);
                        if (jsonObj.has("toContractType")) {
                            int toContractType = jsonObj.optInt("toContractType");
                            String relationText;
                            // optInt returns 0 for a value it cannot read as a number; that value
                            // and the codes not listed here, such as 6 and 11, end up with the
                            // unknown-relation label.
                            switch (toContractType) {
                                case 1:
                                    relationText = GuiHelper.getAppString(R.string.text_cp);
                                    break;
                                case 2:
                                    relationText = GuiHelper.getAppString(R.string.text_jy);
                                    break;
                                case 3:
                                    relationText = GuiHelper.getAppString(R.string.text_jm);
                                    break;
                                case 4:
                                    relationText = GuiHelper.getAppString(R.string.text_sf);
                                    break;
                                case 5:
                                    relationText = GuiHelper.getAppString(R.string.text_td);
                                    break;
                                case 7:
                                    relationText = GuiHelper.getAppString(R.string.text_zacp);
                                    break;
                                case 8:
                                    relationText = GuiHelper.getAppString(R.string.text_ydcp);
                                    break;
                                case 9:
                                    relationText = GuiHelper.getAppString(R.string.text_zy);
                                    break;
                                case 10:
                                    relationText = GuiHelper.getAppString(R.string.text_cjjm);
                                    break;
                                case 12:
                                    relationText = GuiHelper.getAppString(R.string.text_zs);
                                    break;
                                case 13:
                                    relationText = GuiHelper.getAppString(R.string.text_at);
                                    break;
                                default:
                                    relationText = GuiHelper.getAppString(R.string.text_unknown_relation);
                                    break;
                            }
                            tipStr = String.format(GuiHelper.getAppString(R.string.text_upgrade_to_s), relationText);
                        } else {
                            tipStr = GuiHelper.getAppString(R.string.text_relationship_upgrading);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    tipStr = GuiHelper.getAppString(R.string.text_relationship_upgrading);
                }
                binding.nameText.setText(tipStr);
                binding.amountText.setText(String.format(BillFragment.this.getString(R.string.sub_d), bean.getGoodsNum()));
                binding.typeIcon.setImageResource(R.mipmap.ic_green_diamond);
            }else if (bean.getForeignType().equals("7")) {
                /**
                 * 充值的金币
                 */
                int money = bean.getGoodsNum() / 100;
                // The amount keeps whole yuan (integer division: a goodsNum of 1999 gives 19); the
                // name shows the yuan to the cent (19.99). Only goodsType 99 updates the row; other
                // types keep the recycled text.
                if (bean.getGoodsType() == 99) {
                    binding.nameText.setText(String.format(BillFragment.this.getString(R.string.text_recharge_money), NumberUtils.formatDecimal(bean.getGoodsNum() / 100.0, 2)));
                    binding.amountText.setText(String.format(BillFragment.this.getString(R.string.add_d), money));
                    binding.typeIcon.setImageResource(R.mipmap.ic_black_coin);
                }
            }


        }
    }

    /**
     * Adds nothing beyond the base lifecycle, so paging state survives pause and resume in the
     * fields above.
     */
    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Does not reload, so a resumed fragment keeps its current list until the user refreshes.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

}
