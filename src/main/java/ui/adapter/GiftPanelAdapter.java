/*
 * Shows a gift panel as a RecyclerView list of title rows and gift cells, built from
 * CollectLightGiftBean entries held in a list the adapter owns. Each entry's type code picks the
 * row layout: code 0 gets a title row, and every other code gets a gift cell. updateList replaces
 * the whole list. Tapping a gift cell toggles its selection, redraws that cell and then runs the
 * callback given to the constructor. Gift cells read noble level, VIP and label state from shared
 * caches and the user session when they are bound, so they show those values as they were at the
 * last bind.
 */
package ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.base.application.App;
import com.brarito.guigui.common.bean.LabelItemBean;
import com.brarito.guigui.gift.bean.BaseGiftPanelBean;
import com.brarito.guigui.gift.bean.PackageInfoBean;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.binding.ItemGiftBinding;
import app.binding.ItemGiftTitleBinding;
import app.gift2.LabelCache;
import app.image2.UrlManager;
import app.levelcard.LevelCardInfo;
import app.level.LevelCache;
import app.pager.BindingViewHolder;
import app.session.UserSession;
import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.PathUtils;
import app.util.ScreenUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class GiftPanelAdapter extends RecyclerView.Adapter<BindingViewHolder<?, ?>> {
    @NonNull
    public static final GiftPanelAdapter.Companion Companion = new GiftPanelAdapter.Companion();
    /**
     * Row type codes returned by getTypeCode; onCreateViewHolder treats only TYPE_TITLE specially,
     * so TYPE_GOODS and TYPE_SPACE rows both get a gift cell.
     */
    public static final int TYPE_TITLE = 0;
    public static final int TYPE_GOODS = 1;
    public static final int TYPE_SPACE = 2;
    /**
     * Runs with no arguments after each tap on a gift cell, once the selection flag has been
     * flipped and the row redraw requested.
     */
    @NonNull
    public final Function0<Unit> callback;
    /**
     * The adapter's own backing list; getItems hands out this same instance, so RecyclerView sees
     * changes made through it only after a notify call.
     */
    @NonNull
    public final List<CollectLightGiftBean> items;

    public GiftPanelAdapter(@NonNull Function0<Unit> callback) {
        super();
        this.callback = callback;
        this.items = new ArrayList();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return ((CollectLightGiftBean) this.items.get(position)).getTypeCode();
    }

    @NonNull
    public final Function0<Unit> getCallback() {
        return this.callback;
    }

    @NonNull
    public final List<CollectLightGiftBean> getItems() {
        return this.items;
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<?, ?> holder, int position) {
        // Dispatch goes by holder class rather than by view type; a holder of any other class is
        // left unbound.
        if (holder instanceof GiftPanelAdapter.GiftTitleViewHolder) {
            ((GiftPanelAdapter.GiftTitleViewHolder) holder).bind(this.items.get(position), position);
        } else if (holder instanceof GiftPanelAdapter.GiftViewHolder) {
            ((GiftPanelAdapter.GiftViewHolder) holder).bind(this.items.get(position), position);
        }
    }

    @Override
    @NonNull
    public BindingViewHolder<?, ?> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BindingViewHolder holder;
        if (viewType == TYPE_TITLE) {
            ItemGiftTitleBinding titleBinding = ItemGiftTitleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            holder = this.new GiftTitleViewHolder(titleBinding);
        } else {
            ItemGiftBinding giftBinding = ItemGiftBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            holder = this.new GiftViewHolder(giftBinding);
        }

        return holder;
    }

    public final void updateList(@Nullable List<CollectLightGiftBean> list) {
        // A null list leaves the current rows untouched; otherwise the contents are replaced in
        // place and every row is redrawn, because no per-item diff is computed.
        if (list != null) {
            this.items.clear();
            this.items.addAll(list);
            this.notifyDataSetChanged();
        }

    }

    public static final class Companion {
        public Companion() {
        }
    }

    public final class GiftTitleViewHolder extends BindingViewHolder<CollectLightGiftBean, ItemGiftTitleBinding> {
        public GiftTitleViewHolder(@NonNull ItemGiftTitleBinding binding) {
            super(binding);
        }

        @Override
        public void bind(@Nullable CollectLightGiftBean bean, int position) {
            // Adds a 20 dp top gap, converted to pixels, above the title text; a null bean clears
            // the text.
            this.binding.getRoot().setPadding(0, ScreenUtils.dp2pxSystem(20.0F), 0, 0);
            this.binding.tvTitle.setText(bean != null ? bean.getLabel() : null);
        }
    }

    public final class GiftViewHolder extends BindingViewHolder<CollectLightGiftBean, ItemGiftBinding> {
        public GiftViewHolder(@NonNull ItemGiftBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(@NonNull CollectLightGiftBean bean, int position) {
            BaseGiftPanelBean giftData;
            giftData = bean.getGiftData();
            // Rows without gift data are hidden, so a recycled row shows nothing from its
            // previous bind and takes no taps.
            if (giftData == null) {
                this.binding.getRoot().setVisibility(View.INVISIBLE);
                return;
            }
            this.binding.getRoot().setVisibility(View.VISIBLE);
            // The extra image and both VIP badges start hidden on each bind, and only the default
            // branch may show them again, so a recycled cell never keeps them from its previous
            // gift.
            this.binding.ivGoodsExtra.setVisibility(View.INVISIBLE);
            this.binding.ivVipLock.setVisibility(View.GONE);
            this.binding.ivVipLevel.setVisibility(View.GONE);
            switch (giftData.getSpecialType()) {
                // Special types 1 and 2 show a fixed local icon and name plus a count, in place of
                // price, label and subtitle; both cast the data to PackageInfoBean, so data of any
                // other class would throw ClassCastException here.
                case 1: {
                    this.binding.tvSecondTitle.setVisibility(View.INVISIBLE);
                    this.binding.tvPrice.setVisibility(View.INVISIBLE);
                    this.binding.ivLabel.setVisibility(View.INVISIBLE);
                    this.binding.tvGoodsNum.setVisibility(View.VISIBLE);
                    this.binding.ivGoodsIcon.setImageResource(R.mipmap.ic_gift_panel_roll_egg);
                    this.binding.tvGoodsNum.setText(String.valueOf(((PackageInfoBean) giftData).getGoodsNum()));
                    this.binding.tvGoodsName.setText(GuiHelper.getAppString(R.string.roll_egg_coupon));
                    break;
                }
                case 2: {
                    this.binding.tvSecondTitle.setVisibility(View.INVISIBLE);
                    this.binding.tvPrice.setVisibility(View.INVISIBLE);
                    this.binding.ivLabel.setVisibility(View.INVISIBLE);
                    this.binding.tvGoodsNum.setVisibility(View.VISIBLE);
                    this.binding.ivGoodsIcon.setImageResource(R.mipmap.ic_gift_panel_room_roll);
                    this.binding.tvGoodsNum.setText(String.valueOf(((PackageInfoBean) giftData).getGoodsNum()));
                    this.binding.tvGoodsName.setText(GuiHelper.getAppString(R.string.room_roll_coupon));
                    break;
                }
                default: {
                    // The subtitle appears only when it is non-empty and the data also asks for
                    // it; INVISIBLE rather than GONE keeps the space it takes, so the cell layout
                    // does not shift.
                    if (!TextUtils.isEmpty(giftData.getGoodsSecondTitle()) && giftData.isShowGoodsSecondTitle()) {
                        this.binding.tvSecondTitle.setVisibility(View.VISIBLE);
                        this.binding.tvSecondTitle.setText(giftData.getGoodsSecondTitle());
                    } else {
                        this.binding.tvSecondTitle.setVisibility(View.INVISIBLE);
                    }

                    ImageUtil.loadWithDefault(App.appContext, this.binding.ivGoodsIcon, UrlManager.buildImageUrl(giftData.getGoodsIcon(), 200));
                    this.binding.tvGoodsName.setText(giftData.getGoodsName());

                    int openLevel = giftData.getNobleUseLevelScore();
                    // The lock image replaces the price only when the noble level is not reached and its image is present
                    File lockFile = null;
                    if (!LevelCache.getInstance().isNobleScoreReached(openLevel)) {
                        // Level info is looked up by the same required score, and a lock image is
                        // tried only when its file name is non-empty; a file that is named but not
                        // on disk still falls back to the price.
                        LevelCardInfo levelInfo = LevelCache.getInstance().getNobleLevelByScore(openLevel);
                        if (!TextUtils.isEmpty(levelInfo.getGiftLockPng())) {
                            lockFile = new File(PathUtils.getLevelDir(), levelInfo.getGiftLockPng());
                        }
                    }
                    if (lockFile != null && lockFile.exists()) {
                        this.binding.tvPrice.setVisibility(View.INVISIBLE);
                        this.binding.ivGoodsExtra.setVisibility(View.VISIBLE);
                        ImageUtil.loadWithRadius(this.binding.ivGoodsExtra, lockFile, 0);
                    } else {
                        this.binding.tvPrice.setVisibility(View.VISIBLE);
                        this.binding.ivGoodsExtra.setVisibility(View.INVISIBLE);
                        String priceFormat = GuiHelper.getAppString(R.string.gold_d);
                        // The price fills the placeholder of the gold_d format string, so the
                        // shown text depends on that resource's format.
                        String priceText = String.format(priceFormat, Arrays.copyOf(new Object[]{giftData.getGoodsPrice()}, 1));
                        this.binding.tvPrice.setText(priceText);
                    }

                    // The lock badge shows when the gift's VIP lock level exceeds the user's VIP
                    // level or the user's VIP state is off; for example, lock 3 with user level 1
                    // loads the mipmap named icon_vip_lock_3.
                    if (giftData.getVipLock() > UserSession.getInstance().getVipLevel() || !UserSession.getInstance().getUser().vipState) {
                        int vipLockRes = GuiHelper.getResourceId(App.appContext, "icon_vip_lock_" + giftData.getVipLock(), "mipmap");
                        this.binding.ivVipLock.setImageResource(vipLockRes);
                        this.binding.ivVipLock.setVisibility(View.VISIBLE);
                    } else {
                        this.binding.ivVipLock.setVisibility(View.GONE);
                    }

                    // Reads the lock badge visibility set just above, so it must run after that
                    // step; the level badge shows only for a lock above 0 whose lock badge is
                    // hidden, e.g. lock 2 with user level 3 and VIP on shows icon_vip_level_2.
                    if (!(giftData.getVipLock() > 0) || this.binding.ivVipLock.getVisibility() != View.GONE) {
                        this.binding.ivVipLevel.setVisibility(View.GONE);
                    } else {
                        this.binding.ivVipLevel.setVisibility(View.VISIBLE);
                        int vipLevelRes = GuiHelper.getResourceId(App.appContext, "icon_vip_level_" + giftData.getVipLock(), "mipmap");
                        this.binding.ivVipLevel.setImageResource(vipLevelRes);
                    }

                    // The label image needs both a non-empty label id and a matching entry in
                    // LabelCache; otherwise it is hidden.
                    if (TextUtils.isEmpty(giftData.getLabelId())) {
                        this.binding.ivLabel.setVisibility(View.INVISIBLE);
                    } else {
                        LabelItemBean labelItem = LabelCache.getInstance().getLabelById(giftData.getLabelId());
                        if (labelItem == null) {
                            this.binding.ivLabel.setVisibility(View.INVISIBLE);
                        } else {
                            this.binding.ivLabel.setVisibility(View.VISIBLE);
                            ImageUtil.loadBasic(this.binding.ivLabel, UrlManager.getImageUrl(labelItem.labelIcon));
                        }
                    }

                    // Only tab type 10021 shows a count, again by casting to PackageInfoBean;
                    // every other tab hides the count.
                    if (giftData.getTabType() == 10021) {
                        int goodsNum = ((PackageInfoBean) giftData).getGoodsNum();
                        this.binding.tvGoodsNum.setText(String.valueOf(goodsNum));
                        this.binding.tvGoodsNum.setVisibility(View.VISIBLE);
                    } else {
                        this.binding.tvGoodsNum.setVisibility(View.INVISIBLE);
                    }
                }
            }

            // The selection background is applied after every branch, including the special types;
            // resource 0 removes any background left from a previous bind.
            if (bean.isChecked()) {
                this.itemView.setBackgroundResource(R.drawable.bg_gift_panel_gift_select);
            } else {
                this.itemView.setBackgroundResource(0);
            }

            this.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                public final void onClick(View v) {
                    // Stores the negation of isChecked through setSelected, redraws this row at
                    // the position captured at bind time, then runs the callback.
                    bean.setSelected(bean.isChecked() ^ true);
                    GiftPanelAdapter.this.notifyItemChanged(position);
                    GiftPanelAdapter.this.getCallback().invoke();
                }
            });
        }
    }
}
