/*
 * Feeds a RecyclerView that shows one user's card-collection detail as a mixed list of rows:
 * section titles, plain text rows, gift-wall tiles, decoration tiles, medal tiles and a reward row
 * with its own nested grid. The host fills the rows through setItems. getItemViewType turns each
 * row's numeric type into a view type, onCreateViewHolder maps that to a holder class, and
 * onBindViewHolder feeds the holder either the whole row or its gift, decoration or medal part.
 * The inner holders read the adapter's userId, rewardState and lightGiftCallBack at bind or tap
 * time, and taps on the reward button and the gift title's more button go out through
 * LightGiftCallback.
 */
package ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.bussinessModel.bean.MedalItem;
import com.brarito.guigui.common.bean.LabelItemBean;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.userCenter.bean.CollectionCardDetailItemBean;
import com.brarito.guigui.userCenter.bean.CollectionRewardItemBean;
import com.brarito.guigui.userCenter.bean.GiftWallInfo;
import com.brarito.guigui.userCenter.bean.PermanentDressBean;
import com.brarito.guigui.userCenter.bean.PermanentDressItemBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.toast.Toaster;

import app.binding.CollectionCardEmptyBinding;
import app.binding.CollectionCardRewardBinding;
import app.binding.CollectionCardTitleBinding;
import app.binding.GiftWallItemBinding;
import app.binding.PermanentDressItemBinding;
import app.binding.UserMedalHolderBinding;

import app.gift2.LabelCache;
import app.image2.UrlManager;
import app.manager.CollectionCardManager;
import app.pager.BindingViewHolder;
import app.session.UserSession;
import callback.UserInfoCallback;

import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.Logger;
import app.util.ScreenUtils;
import app.util.TimeUtils;
import app.util.ViewClicks;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import plugin.loader.PluginLoader;

/**
 * 集卡详情界面 - 适配器
 */
public final class CollectionCardAdapter extends RecyclerView.Adapter<BindingViewHolder<?, ?>> {

    /** 标题视图类型 */
    public static final int TYPE_TITLE = 0;
    /** Item视图类型 */
    public static final int TYPE_ITEM = 1;
    /** 按钮视图类型 */
    public static final int TYPE_BUTTON = 2;
    /** 礼物墙类型 */
    public static final int TYPE_GIFT = 3;
    /** 装饰类型 */
    public static final int TYPE_DECORATE = 4;
    /** 勋章类型 */
    public static final int TYPE_MEDAL = 5;

    /** 用户ID */
    public final int userId;
    /** 集卡详情数据列表 */
    @NotNull
    public final List<CollectionCardDetailItemBean> items;

    /** 回调 */
    @NotNull
    public final Function0<Unit> callback;

    /** 点亮礼物回调 */
    @Nullable
    public LightGiftCallback lightGiftCallBack;

    /**
     * 点亮礼物回调
     */
    public interface LightGiftCallback {
        /** 礼物标题按钮点击 */
        void onGiftButtonClick();

        /**
         * 领取奖励
         *
         * @param rewardItems 奖励
         */
        void onRewardReceived(@Nullable ArrayList<CollectionRewardItemBean> rewardItems);
    }

    /**
     * 奖励领取状态
     * 2-已达成|3-已领取
     */
    public int rewardState;

    /**
     * 构造函数
     *
     * @param userId   用户id
     * @param callback 回调
     */
    public CollectionCardAdapter(int userId, @NotNull Function0<Unit> callback) {
        // The adapter creates this list itself, and setItems refills it in place rather than
        // replacing the reference, so the list returned by getItems stays the same object for the
        // adapter's whole life.
        this.userId = userId;
        this.callback = callback;
        this.items = new ArrayList<>();
    }

    /**
     * 获取回调
     *
     * @return 回调
     */
    @NotNull
    public Function0<Unit> getCallback() {
        return callback;
    }

    /**
     * 获取数据列表
     *
     * @return 数据列表
     */
    @NotNull
    public List<CollectionCardDetailItemBean> getItems() {
        // Returns the backing list itself rather than a copy, so any change made through it is
        // invisible to the RecyclerView until a notify call is made.
        return items;
    }

    /**
     * 获取用户id
     *
     * @return 用户id
     */
    public int getUserId() {
        return userId;
    }

    /**
     * 设置数据
     *
     * @param dataList    数据列表
     * @param rewardState 奖励状态
     */
    public void setItems(@Nullable List<CollectionCardDetailItemBean> dataList, int rewardState) {
        // A null list keeps the current rows and skips the refresh. The reward state below is
        // stored either way, but when the list was null no row is redrawn to show it.
        if (dataList != null) {
            items.clear();
            items.addAll(dataList);
            // Uses a full refresh because the new rows may differ in count and in view type all at
            // once.
            notifyDataSetChanged();
        }
        this.rewardState = rewardState;
    }

    /**
     * 设置奖励回调
     *
     * @param lightGiftCallBack lightGiftCallBack
     */
    public void setLightGiftCallBack(@NotNull LightGiftCallback lightGiftCallBack) {
        this.lightGiftCallBack = lightGiftCallBack;
    }

    /**
     * 设置奖励状态
     *
     * @param state 状态
     */
    public void setRewardState(int state) {
        // Only the last position is refreshed, so the reward row is expected to sit at the end of
        // the list. The redraw picks up the new state because RewardButtonViewHolder reads
        // rewardState from the adapter each time it binds.
        rewardState = state;
        notifyItemChanged(getItemCount() - 1);
    }

    /**
     * Each view type gets its own layout binding. TYPE_TITLE builds the gift title holder, while
     * TYPE_ITEM and any unknown type share the plain text row built from the empty-card layout.
     */
    @NotNull
    @Override
    public BindingViewHolder<?, ?> onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {

        BindingViewHolder<?, ?> viewHolder;
        switch (viewType) {
            case TYPE_ITEM:
            default: {
                CollectionCardEmptyBinding itemBinding = CollectionCardEmptyBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);
                viewHolder = new TitleViewHolder(itemBinding);
                break;
            }
            case TYPE_BUTTON: {
                CollectionCardRewardBinding itemBinding = CollectionCardRewardBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);
                viewHolder = new RewardButtonViewHolder(itemBinding);
                break;
            }
            case TYPE_TITLE: {
                CollectionCardTitleBinding itemBinding = CollectionCardTitleBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);
                viewHolder = new GiftTitleViewHolder(itemBinding);
                break;
            }
            case TYPE_GIFT: {
                GiftWallItemBinding itemBinding = GiftWallItemBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);
                // The holder stores 11536 as its source type. showSenderCard compares sourceType
                // with 11535 to choose the last argument it passes to showGiftDialog.
                viewHolder = new GiftWallViewHolder(itemBinding, 11536);
                break;
            }
            case TYPE_DECORATE: {
                PermanentDressItemBinding itemBinding = PermanentDressItemBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);
                viewHolder = new DecorateViewHolder(itemBinding);
                break;
            }
            case TYPE_MEDAL: {
                UserMedalHolderBinding binding = UserMedalHolderBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);
                viewHolder = new MedalViewHolder(binding);
                break;
            }
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NotNull BindingViewHolder<?, ?> holder, int position) {

        // Dispatches by holder class, not by view type. The text, reward and gift title holders
        // get the whole row, while the gift, decoration and medal holders get only the matching
        // part of the row.
        if (holder instanceof TitleViewHolder) {
            ((TitleViewHolder) holder).bind(items.get(position), position);
        } else if (holder instanceof RewardButtonViewHolder) {
            ((RewardButtonViewHolder) holder).bind(items.get(position), position);
        } else if (holder instanceof GiftTitleViewHolder) {
            ((GiftTitleViewHolder) holder).bind(items.get(position), position);
        } else if (holder instanceof GiftWallViewHolder) {
            GiftWallInfo giftWallInfo = items.get(position).getGift();
            // A row whose gift part is null is not bound, because GiftWallViewHolder.bind reads
            // fields of its argument directly.
            if (giftWallInfo != null) {
                ((GiftWallViewHolder) holder).bind(giftWallInfo, position);
            }
        } else if (holder instanceof DecorateViewHolder) {
            ((DecorateViewHolder) holder).bind(items.get(position).getDecorate(), position);
        } else if (holder instanceof MedalViewHolder){
            ((MedalViewHolder) holder).bind(items.get(position).getMedal(), position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Maps the row's type code: 0 to TYPE_TITLE, 5 to TYPE_GIFT, 6 to TYPE_DECORATE, 7 to
        // TYPE_MEDAL, 4 to TYPE_BUTTON, and every other code, 3 included, to TYPE_ITEM. For
        // example, code 4 fails the first four tests; then 4 == 3 is false and 4 != 4 is false, so
        // the result is TYPE_BUTTON. Code 9 passes 9 != 4 and gives TYPE_ITEM.
        return items.get(position).getType() == 0 ? TYPE_TITLE :
            (items.get(position).getType() == 5 ? TYPE_GIFT :
                (items.get(position).getType() == 6 ? TYPE_DECORATE :
                    (items.get(position).getType() == 7 ? TYPE_MEDAL :
                        items.get(position).getType() == 3 || items.get(position).getType() != 4 ? TYPE_ITEM : TYPE_BUTTON)));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * 空标题
     */
    public final class TitleViewHolder extends BindingViewHolder<CollectionCardDetailItemBean, CollectionCardEmptyBinding> {

        /**
         * 构造函数
         *
         * @param binding ViewBinding
         */
        public TitleViewHolder(@NotNull CollectionCardEmptyBinding binding) {
            super(binding);
        }

        @Override
        public void bind(@Nullable CollectionCardDetailItemBean data, int position) {
            // A null row sets null text, which clears whatever a recycled holder showed before.
            binding.emptyText.setText(data != null ? data.getTitle() : null);
        }
    }

    /**
     * 领取奖励按钮
     */
    public final class RewardButtonViewHolder extends BindingViewHolder<CollectionCardDetailItemBean, CollectionCardRewardBinding> {

        /**
         * 构造函数
         *
         * @param binding ViewBinding
         */
        public RewardButtonViewHolder(@NotNull CollectionCardRewardBinding binding) {
            super(binding);
        }

        @Override
        public void bind(@Nullable CollectionCardDetailItemBean data, int position) {
            // The button appears only when rewardState is above 1 and the session user is the same
            // as userId, so it is hidden when viewing another user's page.
            if (rewardState > 1 && UserSession.getInstance().isSelfUserId(userId)) {
                binding.rewardButton.setVisibility(View.VISIBLE);
            } else {
                binding.rewardButton.setVisibility(View.GONE);
            }

            // Only state 2 gets the highlighted background; every other state, including 3, gets
            // the grey one.
            binding.rewardButton.setBackgroundResource(rewardState == 2 ? R.drawable.bg_fdffa9_67d39e_r28_shape :
                R.drawable.bg_c9c9c9_71717_r24_shape);

            // Shows the received label for state 3 and the receive label for any other state.
            binding.rewardButton.setText(rewardState == 3 ? R.string.text_received : (R.string.text_receive_a_reward));

            // A new nested adapter and grid layout manager are built on each bind, so rebinding
            // replaces the old reward grid instead of appending to it.
            RewardAdapter rewardAdapter = new RewardAdapter();
            if (data != null) {
                ArrayList<CollectionRewardItemBean> rewardItems = data.getRewardGoodsList();
                if (rewardItems != null) {
                    // The column count equals the number of rewards, capped at five and floored at
                    // one. For example, 3 rewards give 3 columns in one row, 0 rewards give 1
                    // column, and 8 rewards give 5 columns over two rows.
                    binding.rewardList.setLayoutManager(rewardItems.size() < 5 ? new GridLayoutManager(binding.rewardList.getContext(), Math.max(rewardItems.size(), 1)) :
                        new GridLayoutManager(binding.rewardList.getContext(), 5));
                    binding.rewardList.setAdapter(rewardAdapter);
                    rewardAdapter.addData(rewardItems);
                }
            }

            // The listener reads rewardState when tapped, not when bound, so a later
            // setRewardState changes what a tap does even before the row redraws.
            binding.rewardButton.setOnClickListener(view -> {

                if (rewardState == 3) {
                    Toaster.show(GuiHelper.getAppString(R.string.text_have_already_received));
                    return;
                }

                // Any state other than 2 or 3 makes the tap do nothing.
                if (rewardState != 2) {
                    return;
                }

                // The callback receives the row's reward list as it stands at tap time. Without a
                // callback set, the tap is ignored.
                if (lightGiftCallBack != null) {
                    lightGiftCallBack.onRewardReceived(data != null ? data.getRewardGoodsList() : null);
                }
            });
        }
    }

    /**
     * 带礼物标题
     */
    public final class GiftTitleViewHolder extends BindingViewHolder<CollectionCardDetailItemBean, CollectionCardTitleBinding> {

        /**
         * 构造函数
         *
         * @param binding ViewBinding
         */
        public GiftTitleViewHolder(@NotNull CollectionCardTitleBinding binding) {
            super(binding);
        }

        @Override
        public void bind(@Nullable CollectionCardDetailItemBean data, int position) {
            // Sets 20dp of top padding on every bind, converted to pixels for the screen density.
            binding.getRoot().setPadding(0, ScreenUtils.dp2pxSystem(20.0F), 0, 0);
            binding.titleText.setText(data != null ? data.getTitle() : null);

            // The more button is considered only when the title contains the app's gift string.
            // The match is case-sensitive, since ignoreCase is false, and a null row or null title
            // counts as no match.
            boolean giftList = data != null && data.getTitle() != null && StringsKt.contains(data.getTitle(), GuiHelper.getAppString(
                R.string.text_gift), false);
            if (giftList) {
                // CollectionCardManager derives the gift goods ids from the adapter's full row
                // list, not just from this row. An empty result hides the button.
                List<Integer> goodsIdList = CollectionCardManager.instance.getGiftGoodsIds(items);
                // The button is hidden on the viewer's own page. It shows only when viewing
                // another user for whom gift goods ids were found.
                if (UserSession.getInstance().isSelfUserId(userId) || goodsIdList.isEmpty()) {
                    binding.moreButton.setVisibility(View.GONE);
                } else {
                    binding.moreButton.setVisibility(View.VISIBLE);
                    // ViewClicks attaches the click handler on each bind that shows the button.
                    // Taps are forwarded only when lightGiftCallBack is set at tap time.
                    ViewClicks.clicks(binding.moreButton, view -> {
                        if (lightGiftCallBack != null) {
                            lightGiftCallBack.onGiftButtonClick();
                        }
                    });
                }
            } else {
                // Titles without the gift string hide the button, which also resets a recycled
                // holder that showed it before.
                binding.moreButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 礼物墙
     */
    public final class GiftWallViewHolder extends BindingViewHolder<GiftWallInfo, GiftWallItemBinding> {
        /**
         * 礼物id
         */
        public int goodsId;
        /** 来源 */
        public final int sourceType;

        /**
         * 构造函数
         * @param viewBinding viewBinding
         */
        public GiftWallViewHolder(@NotNull GiftWallItemBinding viewBinding, int type) {
            super(viewBinding);
            // sourceType is fixed when the holder is created, while goodsId is refreshed from the
            // data on every bind.
            sourceType = type;
        }

        @Override
        public void bind(@NotNull GiftWallInfo data, int position) {
            goodsId = data.goodsId;
            if (binding != null && binding.tvGiftName != null) {
                // A null or empty goods name shows as empty text.
                binding.tvGiftName.setText(TextUtils.isEmpty(data.goodsName) ? "" : data.goodsName);
            }

            // A status above 1 draws the tile lit, with colour, count, first-sender avatar and a
            // framed background. A status of 1 or below draws it unlit and grey.
            if (data.status > 1) {
                if (binding != null && binding.tvGiftName != null) {
                    binding.tvGiftName.setTextColor(GuiHelper.getAppColor(R.color.c_text_main_color));
                }

                if (binding != null && binding.ivGiftNumBg != null) {
                    binding.ivGiftNumBg.setVisibility(View.VISIBLE);
                }
                if (binding != null && binding.tvGiftNum != null) {
                    binding.tvGiftNum.setVisibility(View.VISIBLE);
                }
                if (binding != null && binding.tvGiftNum != null) {
                    // The count is shown as x followed by getNum; for example, 12 shows as x12.
                    binding.tvGiftNum.setText("x" + data.getNum);
                }

                ImageUtil.loadDefault(binding != null ? binding.ivGiftPic : null,
                    UrlManager.buildImageUrl(data.goodsPic, 100));
                // Grayscale is switched off here because a recycled holder may have been drawn
                // unlit before.
                ImageUtil.setGrayscale(binding != null ? binding.ivGiftPic : null, false);

                // Without a first sender the avatar is hidden. Otherwise it is shown and loaded at
                // size 50, with the oval placeholder image.
                if (data.firstSendUser == null) {
                    if (binding != null && binding.ivSendGiftUserPic != null) {
                        binding.ivSendGiftUserPic.setVisibility(View.GONE);
                    }
                } else {
                    if (binding != null && binding.ivSendGiftUserPic != null) {
                        binding.ivSendGiftUserPic.setVisibility(View.VISIBLE);
                    }
                    ImageUtil.loadUrl(binding != null ? binding.ivSendGiftUserPic : null,
                        UrlManager.buildImageUrl(data.firstSendUser.getHeadPic(), 50), R.mipmap.ic_pic_default_oval);
                }
                if (binding != null && binding.ivBg != null) {
                    binding.ivBg.setVisibility(View.VISIBLE);
                }

                // itemType is a boxed Short compared with int literals, so it is unboxed and must
                // not be null. Codes 1006, 1005 and 1004 each pick their own resource family, and
                // any other code reuses the 1006 family.
                Short itemType = data.getItemType();
                if (itemType == 1006) {
                    // For 1006, and for the fallback branch, the count background goes on
                    // ivGiftNumBg. The 1005 and 1004 branches put theirs on tvGiftNum instead.
                    if (binding != null && binding.ivGiftNumBg != null) {
                        binding.ivGiftNumBg.setBackgroundResource(R.mipmap.bg_gift_num_announcement);
                    }
                    // Lock levels 3, 2 and 1 pick the matching frame. Any other level, such as 0
                    // or 5, falls back to the _0 frame.
                    int goodsLockLevel = data.goodsLockLevel;
                    if (goodsLockLevel == 3) {
                        if (binding != null && binding.ivBg != null) {
                            binding.ivBg.setBackgroundResource(R.mipmap.bg_gift_wall_announcement_3);
                        }
                    } else if (goodsLockLevel == 2) {
                        if (binding != null && binding.ivBg != null) {
                            binding.ivBg.setBackgroundResource(R.mipmap.bg_gift_wall_announcement_2);
                        }
                    } else if (goodsLockLevel == 1) {
                        if (binding != null && binding.ivBg != null) {
                            binding.ivBg.setBackgroundResource(R.mipmap.bg_gift_wall_announcement_1);
                        }
                    } else {
                        if (binding != null && binding.ivBg != null) {
                            binding.ivBg.setBackgroundResource(R.mipmap.bg_gift_wall_announcement_0);
                        }
                    }
                } else if (itemType == 1005) {
                    // Uses the general family of count and frame images, with the same lock-level
                    // rule as above.
                    if (binding != null && binding.tvGiftNum != null) {
                        binding.tvGiftNum.setBackgroundResource(R.mipmap.bg_gift_num_general_announcement);
                    }
                    int goodsLockLevel = data.goodsLockLevel;
                    if (goodsLockLevel == 3) {
                        if (binding != null && binding.ivBg != null) {
                            binding.ivBg.setBackgroundResource(R.mipmap.bg_gift_wall_general_announcement_3);
                        }
                    } else if (goodsLockLevel == 2) {
                        if (binding != null && binding.ivBg != null) {
                            binding.ivBg.setBackgroundResource(R.mipmap.bg_gift_wall_general_announcement_2);
                        }
                    } else if (goodsLockLevel == 1) {
                        if (binding != null && binding.ivBg != null) {
                            binding.ivBg.setBackgroundResource(R.mipmap.bg_gift_wall_general_announcement_1);
                        }
                    } else {
                        if (binding != null && binding.ivBg != null) {
                            binding.ivBg.setBackgroundResource(R.mipmap.bg_gift_wall_general_announcement_0);
                        }
                    }
                } else if (itemType == 1004) {
                    // Uses the top family of count and frame images, with the same lock-level
                    // rule.
                    if (binding != null && binding.tvGiftNum != null) {
                        binding.tvGiftNum.setBackgroundResource(R.mipmap.bg_gift_num_top_announcement);
                    }
                    int goodsLockLevel = data.goodsLockLevel;
                    if (goodsLockLevel == 3) {
                        if (binding != null && binding.ivBg != null) {
                            binding.ivBg.setBackgroundResource(R.mipmap.bg_gift_wall_top_announcement_3);
                        }
                    } else if (goodsLockLevel == 2) {
                        if (binding != null && binding.ivBg != null) {
                            binding.ivBg.setBackgroundResource(R.mipmap.bg_gift_wall_top_announcement_2);
                        }
                    } else if (goodsLockLevel == 1) {
                        if (binding != null && binding.ivBg != null) {
                            binding.ivBg.setBackgroundResource(R.mipmap.bg_gift_wall_top_announcement_1);
                        }
                    } else {
                        if (binding != null && binding.ivBg != null) {
                            binding.ivBg.setBackgroundResource(R.mipmap.bg_gift_wall_top_announcement_0);
                        }
                    }
                } else {
                    // Codes other than 1004, 1005 and 1006 use exactly the resources of the 1006
                    // branch.
                    if (binding != null && binding.ivGiftNumBg != null) {
                        binding.ivGiftNumBg.setBackgroundResource(R.mipmap.bg_gift_num_announcement);
                    }
                    int goodsLockLevel = data.goodsLockLevel;
                    if (goodsLockLevel == 3) {
                        if (binding != null && binding.ivBg != null) {
                            binding.ivBg.setBackgroundResource(R.mipmap.bg_gift_wall_announcement_3);
                        }
                    } else if (goodsLockLevel == 2) {
                        if (binding != null && binding.ivBg != null) {
                            binding.ivBg.setBackgroundResource(R.mipmap.bg_gift_wall_announcement_2);
                        }
                    } else if (goodsLockLevel == 1) {
                        if (binding != null && binding.ivBg != null) {
                            binding.ivBg.setBackgroundResource(R.mipmap.bg_gift_wall_announcement_1);
                        }
                    } else {
                        if (binding != null && binding.ivBg != null) {
                            binding.ivBg.setBackgroundResource(R.mipmap.bg_gift_wall_announcement_0);
                        }
                    }
                }
            } else {
                // Unlit tile: the count views become INVISIBLE rather than GONE, so they keep
                // their space and lit and unlit tiles keep the same layout.
                if (binding != null && binding.ivSendGiftUserPic != null) {
                    binding.ivSendGiftUserPic.setVisibility(View.GONE);
                }
                if (binding != null && binding.tvGiftName != null) {
                    binding.tvGiftName.setTextColor(GuiHelper.getAppColor(R.color.c_888888));
                }
                if (binding != null && binding.ivGiftNumBg != null) {
                    binding.ivGiftNumBg.setVisibility(View.INVISIBLE);
                }
                if (binding != null && binding.tvGiftNum != null) {
                    binding.tvGiftNum.setVisibility(View.INVISIBLE);
                }
                // The unlit frame replaces whatever lock-level frame a recycled holder had.
                binding.ivBg.setBackgroundResource(R.mipmap.bg_gift_wall_unlit);
                String url = UrlManager.buildImageUrl(data.goodsPic, 100);
                ImageUtil.loadDefault(binding != null ? binding.ivGiftPic : null, url);
                // The gift image loads at size 100, like the lit tile, but is drawn in grayscale.
                ImageUtil.setGrayscale(binding != null ? binding.ivGiftPic : null, true);
            }

        }

        /**
         * Builds the plugin's user-info callback for this item's context, sets the sender,
         * configures the gift dialog with the gift's notice type and id, then shows it, in that
         * order. The boolean flag is true only when sourceType equals 11535.
         */
        public void showSenderCard(UserInfo userInfo, GiftWallInfo data) {
            UserInfoCallback callback = PluginLoader.getInstance().getPlugin()
                .createUserInfoCallback(itemView.getContext());
            callback.setUserInfo(userInfo);
            callback.showGiftDialog(data.goodsNoticeType, data.goodsId, sourceType == 11535);
            callback.show();
        }
    }

    /** 装饰物容器 */
    public static final class DecorateViewHolder extends BindingViewHolder<PermanentDressBean, PermanentDressItemBinding> {

        /**
         * 构造函数
         * @param binding binding
         */
        public DecorateViewHolder(@NotNull PermanentDressItemBinding binding) {
            // The holder is static, so it reads nothing from the adapter and works only from the
            // bound PermanentDressBean.
            super(binding);
        }

        @Override
        public void bind(@Nullable PermanentDressBean data, int position) {
            // A null bean or null goods info leaves the name empty. In every check below, a null
            // bean is treated as goods state 0.
            PermanentDressItemBean dressItemBean = data != null ? data.getGoodsInfoBean() : null;
            binding.tvName.setText(dressItemBean != null ? dressItemBean.getGoodsName() : null);

            // A goods state of 1 or below draws the item as not owned: a grey name here, then
            // grayscale images and the unlit background further down.
            if ((data != null ? data.getUserGoodsState() : 0) <= 1) {
                binding.tvName.setTextColor(GuiHelper.getAppColor(R.color.c_888888));
            } else {
                binding.tvName.setTextColor(GuiHelper.getAppColor(R.color.c_ffffff));
            }

            // The description shows only when it is non-null and non-empty. When hidden it is set
            // INVISIBLE, so its space is kept.
            if (data != null && data.getGoodsTypeDes() != null && !data.getGoodsTypeDes().isEmpty()) {
                binding.tvDesc.setText(data.getGoodsTypeDes());
                binding.tvDesc.setVisibility(View.VISIBLE);
                binding.tvDesc.setPadding(0, 0, 0, ScreenUtils.dp2pxSystem(3.0F));
            } else {
                binding.tvDesc.setVisibility(View.INVISIBLE);
            }

            // All four image views follow the same state rule on each bind, so a recycled holder
            // is always reset.
            ImageUtil.setGrayscale(binding.ivGoodsPic, (data != null ? data.getUserGoodsState() : 0) <= 1);
            ImageUtil.setGrayscale(binding.ivGoodsSvga, (data != null ? data.getUserGoodsState() : 0) <= 1);
            ImageUtil.setGrayscale(binding.ivGoodsAnim, (data != null ? data.getUserGoodsState() : 0) <= 1);
            ImageUtil.setGrayscale(binding.ivLabel, (data != null ? data.getUserGoodsState() : 0) <= 1);
            // goodsType chooses the view: 3 uses the static image loaded through buildImageUrl at
            // size 100, 16 uses the animation view and 25 the SVGA view, both loaded through
            // getImageUrl. Any other type, or missing goods info, shows the static view with a
            // default background. groupId is non-null only when dressItemBean is non-null, so the
            // branches below can use dressItemBean directly.
            Integer groupId = dressItemBean != null ? dressItemBean.getGoodsType() : null;
            if (groupId != null && groupId == 3) {
                binding.ivGoodsPic.setVisibility(View.VISIBLE);
                binding.ivGoodsAnim.setVisibility(View.GONE);
                binding.ivGoodsSvga.setVisibility(View.GONE);
                ImageUtil.loadBasic(binding.ivGoodsPic, UrlManager.buildImageUrl(dressItemBean.getGoodsIoc(), 100));
            } else if (groupId != null && groupId == 16) {
                binding.ivGoodsPic.setVisibility(View.GONE);
                binding.ivGoodsAnim.setVisibility(View.VISIBLE);
                binding.ivGoodsSvga.setVisibility(View.GONE);
                ImageUtil.loadBasic(binding.ivGoodsAnim, UrlManager.getImageUrl(dressItemBean.getGoodsIoc()));
            } else if (groupId != null && groupId == 25) {
                binding.ivGoodsPic.setVisibility(View.GONE);
                binding.ivGoodsAnim.setVisibility(View.GONE);
                binding.ivGoodsSvga.setVisibility(View.VISIBLE);
                ImageUtil.loadBasic(binding.ivGoodsSvga, UrlManager.getImageUrl(dressItemBean.getGoodsIoc()));
            } else {
                binding.ivGoodsPic.setVisibility(View.VISIBLE);
                binding.ivGoodsAnim.setVisibility(View.GONE);
                binding.ivGoodsSvga.setVisibility(View.GONE);
                binding.ivGoodsPic.setBackgroundResource(R.mipmap.ic_default_main);
            }


            // 渲染数据
            if ((data != null ? data.getUserGoodsState() : 0) <= 1) {
                binding.layoutBg.setBackgroundResource(R.mipmap.bg_item_user_detail_goods_unlit);
            } else {
                // The variable is reused for the goods grade. Grades 1 to 6 pick the matching
                // background, while null or any other grade uses grade 1's. For example, grade 4
                // fails the tests against 1, 2 and 3 and stops at the fourth test.
                groupId = dressItemBean != null ? dressItemBean.getGoodsGrade() : null;
                if (groupId == null || groupId != 1) {
                    if (groupId == null || groupId != 2) {
                        if (groupId == null || groupId != 3) {
                            if (groupId == null || groupId != 4) {
                                if (groupId == null || groupId != 5) {
                                    if (groupId == null || groupId != 6) {
                                        binding.layoutBg.setBackgroundResource(R.mipmap.bg_item_user_detail_goods_1);
                                    } else {
                                        binding.layoutBg.setBackgroundResource(R.mipmap.bg_item_user_detail_goods_6);
                                    }
                                } else {
                                    binding.layoutBg.setBackgroundResource(R.mipmap.bg_item_user_detail_goods_5);
                                }
                            } else {
                                binding.layoutBg.setBackgroundResource(R.mipmap.bg_item_user_detail_goods_4);
                            }
                        } else {
                            binding.layoutBg.setBackgroundResource(R.mipmap.bg_item_user_detail_goods_3);
                        }
                    } else {
                        binding.layoutBg.setBackgroundResource(R.mipmap.bg_item_user_detail_goods_2);
                    }
                } else {
                    binding.layoutBg.setBackgroundResource(R.mipmap.bg_item_user_detail_goods_1);
                }
            }

            // Formats the grade into the app's grade string and logs it. LabelCache is then
            // searched by that exact text, so a label is found only when the formatted text
            // matches a cached description.
            String gradeDesc = String.format(GuiHelper.getAppString(R.string.text_grade_d), dressItemBean != null ? dressItemBean.getGoodsGrade() : null);
            Logger.log("grade", gradeDesc);

            LabelItemBean label = LabelCache.getInstance().getLabelByDesc(gradeDesc);
            // When no label is found, or its icon path is empty, the label view is hidden.
            if (label == null) {
                binding.ivLabel.setVisibility(View.GONE);
            } else {
                String labelPath = label.labelIcon;
                if (TextUtils.isEmpty(labelPath)) {
                    binding.ivLabel.setVisibility(View.GONE);
                } else {
                    binding.ivLabel.setVisibility(View.VISIBLE);
                    ImageUtil.loadDefault(binding.ivLabel, UrlManager.getImageUrl(labelPath));
                }
            }

        }
    }

    /** 勋章 */
    public final class MedalViewHolder extends BindingViewHolder<MedalItem, UserMedalHolderBinding> {

        /**
         * 构造函数
         *
         * @param binding ViewBinding
         */
        public MedalViewHolder(@NotNull UserMedalHolderBinding binding) {
            super(binding);
        }
        
        @Override
        public void bind(@Nullable MedalItem data, int position) {
            // A null medal leaves the views exactly as the previous bind left them.
            if (data != null) {

                // 已获得
                if (data.getStatus() > 1) {
                    // A status above 1 marks the medal as obtained.
                    File file = data.getSvgaFile();

                    // Both icon views are hidden first and then exactly one is shown, so a
                    // recycled holder never shows both.
                    binding.medalView.getRoot().setVisibility(View.VISIBLE);
                    binding.medalView.svgaIcon.setVisibility(View.GONE);
                    binding.medalView.imageIcon.setVisibility(View.GONE);

                    // The SVGA animation is used only when the file exists and the medal is
                    // flagged as SVGA. Otherwise the static icon is loaded in colour.
                    if (file != null && data.isSvga()) {
                        binding.medalView.svgaIcon.setVisibility(View.VISIBLE);
                        binding.medalView.svgaIcon.setSvgaFile(file);
                    } else {
                        binding.medalView.imageIcon.setVisibility(View.VISIBLE);
                        ImageUtil.loadDefault(binding.medalView.imageIcon, data.getIconPath());
                        ImageUtil.setGrayscale(binding.medalView.imageIcon, false);
                    }
                } else {
                    // Not obtained: the SVGA view is hidden and the static icon is drawn in
                    // grayscale.
                    binding.medalView.svgaIcon.setVisibility(View.GONE);
                    binding.medalView.imageIcon.setVisibility(View.VISIBLE);
                    ImageUtil.loadDefault(binding.medalView.imageIcon, data.getIconPath());
                    ImageUtil.setGrayscale(binding.medalView.imageIcon, true);
                }
            }
        }
    }

    /**
     * 礼物奖励
     */
    public final class RewardAdapter extends BaseQuickAdapter<CollectionRewardItemBean, BaseViewHolder> {

        /**
         * 构造函数
         */
        public RewardAdapter() {
            // Uses the reward item layout and starts with no data. RewardButtonViewHolder adds the
            // rows after attaching the adapter to its grid.
            super(R.layout.item_collection_card_reward_data, null);
        }

        @Override
        public void convert(@NotNull BaseViewHolder holder, @NotNull CollectionRewardItemBean item) {
            ((TextView) holder.getView(R.id.tvName)).setText(item.getGoodsName());

            // Goods types 3, 16, 20 and 25 show their formatted expiry time. Types 2, 14, 15, 22,
            // 26, 111 and 113 show x and the amount, for example x5. Any other type shows a single
            // space.
            switch (item.getGoodsType()) {
                case 3:
                case 16:
                case 20:
                case 25:
                    ((TextView) holder.getView(R.id.tvDes)).setText(TimeUtils.formatExpireTime(item.getExpireTime()));
                    break;
                case 2:
                case 14:
                case 15:
                case 22:
                case 26:
                case 111:
                case 113:
                    ((TextView) holder.getView(R.id.tvDes)).setText("x" + item.getGoodsNum());
                    break;
                default:
                    ((TextView) holder.getView(R.id.tvDes)).setText(" ");
                    break;
            }

            ImageView ivGift = (ImageView) holder.getView(R.id.ivGift);
            // A null or empty icon falls back to the default image, so a recycled row does not
            // keep an old picture.
            if (!TextUtils.isEmpty(item.getGoodsIoc())) {
                ImageUtil.loadDefault(ivGift, UrlManager.buildImageUrl(item.getGoodsIoc(), 100));
            } else {
                ivGift.setImageResource(R.mipmap.ic_default_main);
            }
        }
    }

}
