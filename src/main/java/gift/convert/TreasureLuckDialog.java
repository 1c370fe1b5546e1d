/*
 * Shows a grid of goods from a goods pack and lets the user pick exactly `maxSelect` of them, then
 * sends the picked content ids through `ShopPresenter`. It is also the `ShopView` callback target:
 * the treasure and roll results turn server beans into `GoodsEntry` lists and open a
 * `PackagePopupDialog` on the top activity. `showGoodsPack` must run before the confirm button
 * means anything, because it sets `selectList`, `maxSelect` and `packId`, which the item click
 * handler and `accept` then read. When the paying goods has an animation, showing the dialog waits
 * for a `GoodsTypeEvent` of type 15. The constructor registers with EventBus, so the owner must
 * call `unregisterEvents`.
 */
package gift.convert;

import android.app.Activity;
import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dialog.BaseActionDialog;
import dialog.LoadingDialog;

import com.brarito.guigui.R;
import com.brarito.guigui.base.application.App;
import com.brarito.guigui.base.recyclerView.EasyRecyclerAndHolderView;
import com.brarito.guigui.common.bean.GoldShopItem;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.gift.bean.BaseGiftPanelBean;
import com.brarito.guigui.gift.bean.GoodsPack;
import com.brarito.guigui.gift.bean.PackageInfoBean;
import com.brarito.guigui.gift.bean.TreasureBean;
import com.telvavan.yindui.shop.bean.RollResultBean;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import com.brarito.guigui.lantaren.bean.RoomInfo;
import com.hjq.toast.Toaster;

import api.contract.ShopContracts;

import app.download.BalanceManager;
import app.download.ResourceDownloadManager;

import app.event.GoodsEvent;
import app.event.RefreshEvent;

import app.constants.ItemBinder;

import adapter.BaseRecyclerAdapter;

import app.gift2.BackpackManager;
import app.gift2.GoodsManager;
import app.gift2.LantaRenManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.gift.presenter.ShopPresenter;

import app.binding.DialogTreasureLuckBinding;
import app.binding.DialogTreasureResultBinding;
import app.binding.ItemTreasureGoodsBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.util.EventBusUtil;
import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.ScreenUtils;
import app.util.ShapeBuilder;
import app.util.SpanUtils;
import app.util.TimeUtils;
import app.util.ViewClicks;

import app.image2.UrlManager;

import activity.ActivityStack;

import gift.event.GoodsTypeEvent;

import functions.ClickConsumer;

public class TreasureLuckDialog extends BaseActionDialog<DialogTreasureLuckBinding> implements ShopContracts.ShopView, ClickConsumer<View> {
    /**
     * Set through `setRoomType`; only the value 2 is tested, in `sendPackageGift`, where it makes
     * type-14 requests carry the current room's id and type.
     */
    public int roomType;

    /**
     * Entries the user has picked, in tap order. `GoodsEntry` does not override equals, so
     * `contains` and `remove` match the exact object instances held by the grid.
     */
    public List<GoodsEntry> selectList = new ArrayList<>();

    /**
     * Copied from `goodsPack.chooseNum`; the confirm button only submits when the selection size
     * equals this value exactly.
     */
    public int maxSelect;
    public int packId;
    public final ShopPresenter presenter = new ShopPresenter(this);
    /**
     * Read by `onEvent` for type 14; `showRollResult` assigns it and sets it back to null in the
     * same call.
     */
    public ArrayList<GoodsEntry> rollResults;

    /**
     * One flattened row shared by pack contents and roll results. `contentId` is only filled by
     * `showGoodsPack` and stays at the int default of 0 on every other path.
     */
    public static class GoodsEntry {
        public int goodsId;
        public int num;
        public int contentId;
        public String pic;
        public int whereabouts;
        public long expireTime;
        public String goodsName;
        public int goodsType;
    }


    @Override
    public void showTreasure(TreasureBean treasureBean) {
        LoadingDialog.show(getContext());

        BackpackManager.getInstance().requestPackages(false);
        BackpackManager.getInstance().requestSecondaryLuckInfo();
        BalanceManager.getInstance().fetchGoods();

        GoodsPack goodsPack = treasureBean.goodsPackInfo;

        List<GoodsPack.GoodsPackContent> goodsPackContentList = goodsPack.goodsPackContentList;
        final ArrayList<GoodsEntry> datas = new ArrayList<>();
        for (GoodsPack.GoodsPackContent goodsPackContent : goodsPackContentList) {
            GoodsEntry dataBean = new GoodsEntry();
            dataBean.goodsId = goodsPackContent.goodsId;
            dataBean.num = goodsPackContent.num;
            dataBean.expireTime = goodsPackContent.goodsExpireTime;

            dataBean.whereabouts = goodsPackContent.whereabouts;
            dataBean.pic = goodsPackContent.pic;
            dataBean.goodsName = goodsPackContent.goodsName;
            dataBean.goodsType = goodsPackContent.goodsType;
            datas.add(dataBean);
        }

        // The popup is built on the top activity rather than on this dialog, so it stays visible
        // after the `dismiss()` that follows.
        PackagePopupDialog.showPopup(datas);
        dismiss();
    }

    /**
     * Row binder used both by the result popup and, through an anonymous subclass, by the
     * selection grid in the constructor.
     */
    public static class GoodsViewHolder extends BaseRecyclerAdapter.BaseViewHolder2.ViewHolder<GoodsEntry, ItemTreasureGoodsBinding> {
        public GoodsViewHolder(ViewGroup parent) {
            super(parent);
        }

        @Override
        public void bind(ItemTreasureGoodsBinding itemBinding, GoodsEntry goodsEntry, int position) {
            itemBinding.tvGoodsType.setVisibility(View.VISIBLE);
            // `colorBuilder` styles the type label; `shape` styles the count badge.
            ShapeBuilder colorBuilder = ShapeBuilder.newBuilder()
                    .setTopLeftRadius(7.0F).setBottomLeftRadius(8.0F);
            ShapeBuilder shape = ShapeBuilder.newBuilder().setBottomLeftRadius(6.0F).setBottomRightRadius(6.0F);
            // Can return null for ids missing from the catalog. In that case only the `goodsType`
            // cases 111, 106 and 107 set an image and a name.
            GoodsItemBean goodsItemBean = GoodsManager.getInstance().getGoodsDeprecated(goodsEntry.goodsId);
            itemBinding.tvGoodsNum.setText("x" + goodsEntry.num);
            itemBinding.tvGoodsType.setText(ItemBinder.INSTANCE.getItemName(goodsEntry.goodsType));
            itemBinding.tvGoodsType.setVisibility(View.VISIBLE);

            // `goodsType` is boxed to Integer, so `contains` compares by value. For example, type
            // 10 hides the expiry text, while type 3 shows it.
            if (Arrays.asList(ITEM_COUNT_TYPES).contains(goodsEntry.goodsType)) {
                itemBinding.tvExpireTime.setVisibility(View.GONE);
            } else {
                itemBinding.tvExpireTime.setVisibility(View.VISIBLE);
                // An `expireTime` of 0 is shown as the permanent string in the main text color.
                if (goodsEntry.expireTime == 0) {
                    itemBinding.tvExpireTime.setTextColor(GuiHelper.getAppColor(R.color.c_text_main_color));
                    itemBinding.tvExpireTime.setText(GuiHelper.getAppString(R.string.forever));
                } else {
                    String hhmmss = TimeUtils.formatTime(goodsEntry.expireTime);
                    int unitSearchStart = SpanUtils.indexOfLastNonDigit(hhmmss);
                    SpannableString spannedUp = SpanUtils.sizeSpan(hhmmss, 0.9F, unitSearchStart);
                    itemBinding.tvExpireTime.setText(spannedUp);
                }
            }
            if (goodsItemBean != null) {
                ImageUtil.loadBasic(itemBinding.ivGoodsPic, UrlManager.buildImageUrl(goodsItemBean.getGoodsIoc(), 200));
                itemBinding.tvGoodsName.setText(goodsItemBean.getGoodsName());
                // Notice type 2 and notice type 1 each have their own palette; every other value
                // falls back to the blue palette.
                switch (goodsItemBean.goodsNoticeType) {
                    case 2:
                        colorBuilder.setSolidColor(R.color.c_ffcc45);
                        shape.setSolidColor(R.color.c_80ffcc45).build(itemBinding.tvGoodsNum);
                        itemBinding.viewBackground.setBackgroundResource(R.mipmap.bg_yonghu_detail_gift_ffcc45);
                        break;
                    case 1:
                        colorBuilder.setSolidColor(R.color.c_8307c2);
                        shape.setSolidColor(R.color.c_66a335ef).build(itemBinding.tvGoodsNum);
                        itemBinding.viewBackground.setBackgroundResource(R.mipmap.bg_yonghu_detail_gift_a3353f);
                        break;
                    default:
                        colorBuilder.setSolidColor(R.color.c_0070dd);
                        shape.setSolidColor(R.color.c_660070dd).build(itemBinding.tvGoodsNum);
                        itemBinding.viewBackground.setBackgroundResource(R.mipmap.bg_yonghu_detail_gift_0070dd);
                        break;
                }
            }
            // Types not listed here keep the notice-type colors. Type 111 takes its image and name
            // from the entry itself instead of the catalog. Types 106 and 107 use local icons and
            // strings.
            switch (goodsEntry.goodsType) {
                case 14:
                case 15:
                    itemBinding.tvGoodsType.setVisibility(View.GONE);
                    // falls through to the shared styling below
                case 10:
                    colorBuilder.setSolidColor(R.color.c_32c3ff);
                    shape.setSolidColor(R.color.c_6632c3ff);
                    itemBinding.viewBackground.setBackgroundResource(R.mipmap.bg_yonghu_detail_gift_32c3ff);
                    break;
                case 111:
                    ImageUtil.loadBasic(itemBinding.ivGoodsPic, UrlManager.buildImageUrl(goodsEntry.pic, 200));
                    shape.setSolidColor(R.color.c_6632c3ff);
                    colorBuilder.setSolidColor(R.color.c_32c3ff);
                    itemBinding.viewBackground.setBackgroundResource(R.mipmap.bg_yonghu_detail_gift_32c3ff);
                    itemBinding.tvGoodsName.setText(goodsEntry.goodsName);
                    break;
                case 106:
                    itemBinding.ivGoodsPic.setImageResource(R.mipmap.ic_fragment);
                    colorBuilder.setSolidColor(R.color.c_32c3ff);
                    shape.setSolidColor(R.color.c_6632c3ff);
                    itemBinding.viewBackground.setBackgroundResource(R.mipmap.bg_yonghu_detail_gift_32c3ff);
                    itemBinding.tvGoodsName.setText(GuiHelper.getAppString(R.string.text_splinter));
                    break;
                case 107:
                    shape.setSolidColor(R.color.c_6600b313).build(itemBinding.tvGoodsNum);
                    colorBuilder.setSolidColor(R.color.c_00b313);
                    itemBinding.ivGoodsPic.setImageResource(R.mipmap.icon_integral);
                    itemBinding.viewBackground.setBackgroundResource(R.mipmap.bg_yonghu_detail_gift_00b313);
                    itemBinding.tvGoodsName.setText(GuiHelper.getAppString(R.string.text_lucky_grass));
                    break;
                case 6:
                case 7:
                case 3:
                case 4:
                    colorBuilder.setSolidColor(R.color.c_ff6fa6);
                    shape.setSolidColor(R.color.c_66ff6fa6).build(itemBinding.tvGoodsNum);
                    itemBinding.viewBackground.setBackgroundResource(R.mipmap.bg_yonghu_detail_gift_ff64c3);
                    break;
            }

            // Only the label text changes here; the color chosen above still applies.
            if (goodsEntry.whereabouts == 3) {
                itemBinding.tvGoodsType.setText(GuiHelper.getAppString(R.string.text_light_up_gift));
                colorBuilder.build(itemBinding.tvGoodsType);
            }
            // Applied after every branch so that the last `setSolidColor` from any pass is the one
            // drawn.
            colorBuilder.build(itemBinding.tvGoodsType);
            shape.build(itemBinding.tvGoodsNum);
            int padding;
            // Long labels get less side padding. A 4-character label gets 4dp on each side; a
            // 3-character label gets 8dp.
            if (itemBinding.tvGoodsType.getText().toString().length() >= 4) {
                padding = 4;
            } else {
                padding = 8;
            }
            itemBinding.tvGoodsType.setPadding(ScreenUtils.dp2pxSystem(padding), 0, ScreenUtils.dp2pxSystem(padding), 0);
        }
    }

    @Override
    public void showRollResult(int cost, int payType, RollResultBean rollResultBean) {
        LoadingDialog.show(getContext());

        BackpackManager.getInstance().requestPackages(false);
        BackpackManager.getInstance().requestSecondaryLuckInfo();
        BalanceManager.getInstance().fetchGoods();

        List<RollResultBean.LuckListBean> luckList = rollResultBean.getLuckList();
        final ArrayList<GoodsEntry> datas = new ArrayList<>();
        for (RollResultBean.LuckListBean luckListBean : luckList) {
            GoodsEntry dataBean = new GoodsEntry();
            dataBean.goodsId = luckListBean.getGoodsId();
            dataBean.num = luckListBean.getNum();
            dataBean.expireTime = luckListBean.getGoodsExpireTime();
            dataBean.whereabouts = luckListBean.getWhereabouts();
            dataBean.pic = luckListBean.getPic();
            dataBean.goodsName = luckListBean.getName();
            dataBean.goodsType = luckListBean.getGoodsType();
            datas.add(dataBean);
        }
        GoodsManager.getInstance().getGoodsOfType(payType, cost);

        // Merge entries with the same goods id, type and whereabouts
        Map<String, GoodsEntry> map = new HashMap<>();
        for (GoodsEntry data : datas) {
            // Builds the key from id, type and whereabouts. For example, goodsId 5, type 10,
            // whereabouts 0 gives "5------10-whereabouts-0". Two such entries with num 2 and 3
            // leave one entry with num 5, which is the first object, mutated in place.
            GoodsEntry exsiting = map.get(String.format("%1$d------%2$d-whereabouts-%3$d", data.goodsId, data.goodsType, data.whereabouts));
            if (exsiting == null) {
                map.put(String.format("%1$d------%2$d-whereabouts-%3$d", data.goodsId, data.goodsType, data.whereabouts), data);
            } else {
                if (exsiting.goodsId == data.goodsId) {
                    exsiting.num += data.num;
                }
            }
        }

        // `HashMap.values()` has no defined order, so the popup order need not match the luck list
        // order.
        rollResults = new ArrayList<>(map.values());
        PackagePopupDialog.showPopup(rollResults);
        // The field holds the merged list only while `showPopup` runs.
        rollResults = null;

        EventBus.getDefault().post(new RefreshEvent());
        dismiss();
    }

    /**
     * Read-only result grid: no selection, sized from its item count, using the outer class's
     * animations and spacing.
     */
    public static class PackagePopupDialog extends BaseActionDialog<DialogTreasureResultBinding> {
        public List<GoodsEntry> items;

        public PackagePopupDialog(@NonNull Context context) {
            super(context);
        }

        /**
         * Stores a copy of the list for `bindClickListeners`. If `items` is still null there, the
         * grid gets no data.
         */
        private void bindItems(List<GoodsEntry> datas) {
            items = new ArrayList<>(datas);

            // Rounds up to whole rows of four. For example, 9 items gives 2 + 1 = 3 rows.
            int rowCount = datas.size() / 4 + (datas.size() % 4 > 0 ? 1 : 0);
            int titleAndMarginHeight = ScreenUtils.dp2pxSystem(70) + ScreenUtils.dp2pxSystem(80);
            // Up to 3 rows, each row is 120dp. From 4 rows on, the height stays at three rows plus
            // a third of a row. For example, 13 items means 4 rows, giving 360dp + 40dp.
            int gridHeight = (rowCount > 3) ? ScreenUtils.dp2pxSystem(120) * 3 + ScreenUtils.dp2pxSystem(120) / 3 : ScreenUtils.dp2pxSystem(120) * rowCount;
            RelativeLayout.LayoutParams parentParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, titleAndMarginHeight + gridHeight);
            binding.rlContent.setLayoutParams(parentParams);

            // This cast requires the recycler in the result layout to sit in a LinearLayout; any
            // other parent would throw ClassCastException.
            LinearLayout.LayoutParams gridParams = (LinearLayout.LayoutParams) binding.recyclerView.getLayoutParams();
            gridParams.height = gridHeight;
            binding.recyclerView.setLayoutParams(gridParams);
        }

        /**
         * With no top activity, nothing is shown and the list is dropped.
         */
        public static void showPopup(List<GoodsEntry> datas) {
            Activity activity = ActivityStack.getInstance().getTopActivity();
            if (activity != null) {
                PackagePopupDialog packagePopupDialog = new PackagePopupDialog(activity);
                packagePopupDialog.bindItems(datas);
                packagePopupDialog.show();
            }
        }

        @Override
        public Animation getExitAnimation() {
            return TreasureLuckDialog.getExitAnimation2();
        }

        @Override
        public DialogTreasureResultBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
            return DialogTreasureResultBinding.inflate(inflater, parent, false);
        }

        @Override
        public void bindClickListeners() {
            applyGradient(binding.tvTitle);
            binding.recyclerView.setHolderFactory(new BaseRecyclerAdapter.ItemFactory() {
                @Override
                public BaseRecyclerAdapter.BaseViewHolder2 createViewHolder(int viewType, ViewGroup parent) {
                    return new GoodsViewHolder(parent).build();
                }
            });


            EasyRecyclerAndHolderView gridView = binding.recyclerView;
            setupGrid(gridView);
            if (items != null) {
                binding.recyclerView.setNewDate(items);
                // Fewer than four items makes the column count equal the item count, so they
                // spread over one row. Four or more gives four columns plus a 10dp left padding.
                if (items.size() < 4) {
                    gridView.setGridLayoutCount(items.size());
                } else {
                    gridView.setGridLayoutCount(4);
                    gridView.getRecyclerView().setPadding(ScreenUtils.dp2pxSystem(10), 0, 0, 0);
                }
            }
        }

        @Override
        public Animation getEnterAnimation() {
            return TreasureLuckDialog.getEnterAnimation2();
        }

        public void applyGradient(TextView view) {
            // The vertical gradient runs from y 0 to the text size, and CLAMP holds the end color
            // below that point.
            Shader gradient = new LinearGradient(0, 0, 0, view.getPaint().getTextSize(), GuiHelper.getAppColor(R.color.c_ccd9fc), GuiHelper.getAppColor(R.color.c_39a2ff), Shader.TileMode.CLAMP);
            view.getPaint().setShader(gradient);
            view.invalidate();
        }
    }

    public static void setupGrid(EasyRecyclerAndHolderView gridView) {
        addItemSpacing(gridView);
    }

    // Pulls grid cells together depending on their column
    public static void addItemSpacing(EasyRecyclerAndHolderView gridView) {
        gridView.getRecyclerView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                if(gridView.getList().size()==1){
                    return;
                }
                if (parent.getChildAdapterPosition(view) % 4 == 0) {
                    outRect.right = ScreenUtils.dp2pxSystem(-5);
                } else if (parent.getChildAdapterPosition(view) % 4 == 1) {
                    outRect.left = ScreenUtils.dp2pxSystem(-5);
                    outRect.right = ScreenUtils.dp2pxSystem(-10);
                } else if (parent.getChildAdapterPosition(view) % 4 == 2) {
                    outRect.left = ScreenUtils.dp2pxSystem(-10);
                    outRect.right = ScreenUtils.dp2pxSystem(-10);
                } else if (parent.getChildAdapterPosition(view) % 4 == 3) {
                    outRect.left = ScreenUtils.dp2pxSystem(-15);
                }
            }
        });
    }

    /**
     * Static aliases so `PackagePopupDialog` can reuse the outer animations.
     */
    public static Animation getExitAnimation2() {
        return createExitAnimation();
    }

    /**
     * Loads the default exit animation and forces each child to `DURATION`.
     */
    public static Animation createExitAnimation() {
        Animation enterAnim = AnimationUtils.loadAnimation(App.appContext, R.anim.anim_dialog_exit_default);
        setDurations(enterAnim);
        return enterAnim;
    }

    public static Animation createEnterAnimation() {
        Animation enterAnim = AnimationUtils.loadAnimation(App.appContext, R.anim.anim_dialog_enter_default);
        setDurations(enterAnim);
        return enterAnim;
    }

    private void applyGradient(TextView view) {
        Shader gradient = new LinearGradient(0, 0, 0, view.getPaint().getTextSize(), GuiHelper.getAppColor(R.color.c_ccd9fc), GuiHelper.getAppColor(R.color.c_39a2ff), Shader.TileMode.CLAMP);
        view.getPaint().setShader(gradient);
        view.invalidate();
    }

    public static Animation getEnterAnimation2() {
        return createEnterAnimation();
    }

    public static void setDurations(Animation anim) {
        // The animation resources must be sets; any other Animation would throw ClassCastException
        // here.
        AnimationSet animationSet = (AnimationSet) anim;
        List<Animation> animations = animationSet.getAnimations();
        Iterator<Animation> iterator = animations.iterator();

        while (iterator.hasNext()) {
            Animation animation = iterator.next();
            // Only the children get the duration; the set's own duration is left as loaded.
            animation.setDuration(DURATION);
        }
    }

    /**
     * Goods types that show no expiry text in `GoodsViewHolder.bind`.
     */
    private static final Integer[] ITEM_COUNT_TYPES = new Integer[]{100, 10, 2, 101, 111, 107, 106, 15, 14};
    /**
     * Child animation length in milliseconds.
     */
    private static final int DURATION = 500;

    /**
     * Registers for `GoodsTypeEvent` at construction; `unregisterEvents` is the matching call.
     */
    public TreasureLuckDialog(@NonNull Context context) {
        super(context, R.style.RoomLuckDialog);
        EventBusUtil.registerSafely(this);
        // The grid is built once, here: showGoodsPack lays it out before the dialog is shown.
        binding.recyclerView.setHolderFactory(new BaseRecyclerAdapter.ItemFactory() {
            @Override
            public BaseRecyclerAdapter.BaseViewHolder2 createViewHolder(int viewType, ViewGroup parent) {
                // Adds the selection overlay and the tap handler on top of the shared styling.
                return new GoodsViewHolder(parent) {
                    @Override
                    public void bind(ItemTreasureGoodsBinding itemBinding, TreasureLuckDialog.GoodsEntry goodsEntry, int position) {
                        super.bind(itemBinding, goodsEntry, position);
                        // Matches by reference, so after `setNewDate` with new objects, old
                        // selections no longer light up.
                        if (selectList.contains(goodsEntry)) {
                            itemBinding.viewSelected.setVisibility(View.VISIBLE);
                        } else {
                            itemBinding.viewSelected.setVisibility(View.GONE);
                        }
                        ViewClicks.clicks(viewHolder.itemView, new ClickConsumer<View>() {
                            @Override
                            public void accept(View view) throws Exception {
                                // Tapping a selected entry removes it. When `maxSelect` is 1, a
                                // new tap replaces the old pick. Otherwise a full selection
                                // ignores further taps. For example, with `maxSelect` 3 and three
                                // picked, a fourth tap does nothing until one is removed.
                                if (selectList.contains(goodsEntry)) {
                                    selectList.remove(goodsEntry);
                                } else {
                                    if (maxSelect == 1) {
                                        selectList.clear();
                                    } else if (selectList.size() >= maxSelect) {
                                        return;
                                    }

                                    selectList.add(goodsEntry);
                                }
                                refreshConfirmState();
                                // A full refresh is needed because in single-pick mode the
                                // previously picked row must also lose its overlay.
                                TreasureLuckDialog.this.binding.recyclerView.notifyAdapterDataChanged();
                            }
                        });
                    }
                }.build();
            }
        });
    }

    public void unregisterEvents() {
        EventBusUtil.unregisterSafely(this);
    }

    /**
     * Only goods types 14 and 15 are handled, and for them it returns true. Tab 10021 sends from
     * the backpack; any other tab buys. For example, price 100 × 5 = 500 against a balance of 300
     * opens the recharge dialog instead of buying.
     */
    public boolean trySendGift(BaseGiftPanelBean data, int giftNum) {
        List<Integer> types = Arrays.asList(14, 15);
        if (types.contains(data.getGoodsType())) {
            if (data.getTabType() == 10021) {
                sendPackageGift(data, giftNum);
            } else {
                if (data.getGoodsPrice() * giftNum > BalanceManager.getInstance().getDiamondBalance()) {
                    GuiHelper.showRechargeWalletDialog(getContext());
                } else {
                    purchaseGoods(data, giftNum);
                }
            }
            return true;
        }

        return false;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    public final void purchaseGoods(BaseGiftPanelBean data, int giftNum) {
        // With no shop entry for the goods id, no request is made.
        GoldShopItem goldShopItem = findShopItem(data.getGoodsId());
        if (goldShopItem == null) {
            return;
        }
        presenter.loadRollState(data.getGoodsId(), goldShopItem.getGoodsShopId(), giftNum, goldShopItem.getVipLevel());
        LoadingDialog.dismiss(getContext());
    }

    public final void sendPackageGift(BaseGiftPanelBean data, int giftNum) {
        // Stock is only checked for backpack beans. Other `BaseGiftPanelBean` types go straight to
        // the request.
        if (data instanceof PackageInfoBean) {
            PackageInfoBean packageInfoBean = (PackageInfoBean) data;
            if (packageInfoBean.getGoodsNum() < giftNum) {
                Toaster.show(R.string.text_package_limit);
                return;
            }
        }

        switch (data.getGoodsType()) {
            case 14:
                // In room type 2 with no current room, no request is sent. Outside that room type,
                // the room id and type are sent as 0.
                if (roomType == 2) {
                    RoomInfo currentRoom = LantaRenManager.getInstance().getCurrentRoom();
                    if (currentRoom != null) {
                        presenter.loadRollRecord(data.getGoodsId(), giftNum, data.getGoodsType(), currentRoom.getRoomId(), currentRoom.getRoomType());
                        LoadingDialog.dismiss(getContext());
                    }
                } else {
                    presenter.loadRollRecord(data.getGoodsId(), giftNum, data.getGoodsType(), 0, 0);
                    LoadingDialog.dismiss(getContext());
                }
                break;
            case 15:
                // Type 15 asks for goods counts; any other type falls out of the switch with no
                // request.
                presenter.loadGoodsCount(data.getGoodsId(), data.getGoodsType());
                LoadingDialog.dismiss(getContext());
                break;
        }
    }

    @Override
    public Animation getExitAnimation() {
        return createExitAnimation();
    }

    @Override
    public Animation getEnterAnimation() {
        return createEnterAnimation();
    }

    @Override
    public void onTreasureLoaded(int code) {
        LoadingDialog.show(getContext());
        // Code 60003 gets the package-limit toast; every other code gets the generic failure
        // toast.
        if (code == 60003) {
            Toaster.show(R.string.text_package_limit);
        } else {
            GuiHelper.showRequestFailedToast(code);
        }

    }


    @Override
    public void onGoodsLoaded(int code) {
        LoadingDialog.show(getContext());
        GuiHelper.showRequestFailedToast(code);
    }

    @Override
    public void onRollFailed(int code) {
        LoadingDialog.show(getContext());
        if (code == 60003) {
            Toaster.show(R.string.text_package_limit);
        } else {
            GuiHelper.showRequestFailedToast(code);
        }

    }

    @Override
    public void onRollStarted(int code) {
        GuiHelper.showRequestFailedToast(code);
        LoadingDialog.show(getContext());
    }

    @Override
    public void showGoodsNumInfo(int goodsId, int price, List<GoodsNumInfoBean> info, int sendNum) {
        LoadingDialog.show(getContext());
        GuiHelper.updateGoodsNumList(info);

        BackpackManager.getInstance().requestPackages(false);
        GoldShopItem goldShopItem = findShopItem(goodsId);
        if (goldShopItem != null) {
            Toaster.show(String.format(GuiHelper.getAppString(R.string.shop_treasure_sucess_notify),
                    goldShopItem.getGoodsName(), sendNum));
        }
    }

    @Override
    public void accept(View view) throws Exception {
        switch (view.getId()) {
            case R.id.v_close:
                dismiss();
                break;
            case R.id.v_buttom:
                if (selectList.size() == maxSelect) {
                    ArrayList<Integer> contents = new ArrayList<>();
                    // Content ids are sent in tap order and come from `showGoodsPack`; entries
                    // built anywhere else would send 0.
                    for (GoodsEntry option : selectList) {
                        contents.add(option.contentId);
                    }
                    LoadingDialog.dismiss(getContext());
                    presenter.loadTreasureUsers(packId, contents);
                } else {
                    Toaster.show(GuiHelper.getAppString(R.string.text_please_select_items));
                }
                break;
            default:
                break;
        }
    }

    public final void resizeLayout(int itemCount) {
        // Same sizing rule as the popup, but with 100dp rows and 120dp + 80dp of chrome. For
        // example, 6 items gives 2 rows, so 200dp of grid plus 200dp.
        int rowCount = itemCount / 4 + (itemCount % 4 > 0 ? 1 : 0);
        int titleAndMarginHeight = ScreenUtils.dp2pxSystem(120) + ScreenUtils.dp2pxSystem(80);
        int gridHeight = (rowCount > 3) ? ScreenUtils.dp2pxSystem(100) * 3 + ScreenUtils.dp2pxSystem(100) / 3 : ScreenUtils.dp2pxSystem(100) * rowCount;
        RelativeLayout.LayoutParams parentParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, titleAndMarginHeight + gridHeight);
        binding.rlContent.setLayoutParams(parentParams);

        // Here the recycler's parent must be a RelativeLayout, unlike the popup's layout.
        RelativeLayout.LayoutParams gridParams = (RelativeLayout.LayoutParams) binding.recyclerView.getLayoutParams();
        gridParams.height = gridHeight;
        binding.recyclerView.setLayoutParams(gridParams);
    }

    public final void updateConfirmButton() {
        // The full-selection background appears only at exactly `maxSelect`; the counter shows the
        // current size.
        if (selectList.size() == maxSelect) {
            binding.vButtom.setBackgroundResource(R.mipmap.icon_confirm_treasure);
        } else {
            binding.vButtom.setBackgroundResource(R.mipmap.icon_confirm_treasure_default);
        }
        binding.tvSelectedNum.setText(selectList.size() + "");
    }

    @Override
    public void bindClickListeners() {
        setCanceledOnTouchOutside(false);
        initData();
        ViewClicks.clicks(binding.vButtom, this);
        ViewClicks.clicks(binding.vClose, this);
        applyGradient(binding.tvTitle);
        applyGradient(binding.tvSelectedNum);
    }

    private void refreshConfirmState() {
        updateConfirmButton();
    }

    @Override
    public DialogTreasureLuckBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return DialogTreasureLuckBinding.inflate(inflater, parent, false);
    }


    public void initData() {
        updateConfirmButton();
    }

    public final GoldShopItem findShopItem(int goodsId) {
        return ResourceDownloadManager.getInstance().findGoldShopByGoodsId(goodsId);
    }

    @Override
    public void showGoodsPack(int cost, int payType, GoodsPack goodsPack) {
        LoadingDialog.show(getContext());
        selectList.clear();
        maxSelect = goodsPack.chooseNum;
        binding.tvChooseNum.setText("" + maxSelect);
        packId = goodsPack.goodsPackId;

        List<GoodsPack.GoodsPackContent> goodsPackContentList = goodsPack.goodsPackContentList;
        final ArrayList<GoodsEntry> datas = new ArrayList<>();
        for (GoodsPack.GoodsPackContent goodsPackContent : goodsPackContentList) {
            GoodsEntry dataBean = new GoodsEntry();
            dataBean.goodsId = goodsPackContent.goodsId;
            dataBean.num = goodsPackContent.num;
            dataBean.contentId = goodsPackContent.goodsPackContentId;
            dataBean.pic = goodsPackContent.pic;
            dataBean.whereabouts = goodsPackContent.whereabouts;
            dataBean.expireTime = goodsPackContent.goodsExpireTime;
            dataBean.goodsName = goodsPackContent.goodsName;
            dataBean.goodsType = goodsPackContent.goodsType;
            datas.add(dataBean);
        }

        if (datas.size() < 4) {
            binding.recyclerView.setGridLayoutCount(datas.size());
        } else {
            binding.recyclerView.setGridLayoutCount(4);
            // Four or more entries get four columns and a 10dp left inset, the same as the popup.
            binding.recyclerView.getRecyclerView().setPadding(ScreenUtils.dp2pxSystem(10), 0, 0, 0);
        }

        binding.recyclerView.setNewDate(datas);
        resizeLayout(datas.size());


        GoodsItemBean goodType = GoodsManager.getInstance().getGoodsOfType(payType, cost);

        // An empty or null animation string shows the dialog at once.
        if (TextUtils.isEmpty(goodType.goodsResourceAnimation)) {
            show();
        } else {
            EventBus.getDefault().post(new GoodsEvent(goodType));
        }
        // Posted in both branches, after the show decision.
        EventBus.getDefault().post(new RefreshEvent());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GoodsTypeEvent goodsTypeEvent) {

        if (goodsTypeEvent.type == 15) {
            show();
        } else if (goodsTypeEvent.type == 14) {
            if (rollResults != null) {
                PackagePopupDialog.showPopup(rollResults);
            }
            rollResults = null;
        }
    }

}
