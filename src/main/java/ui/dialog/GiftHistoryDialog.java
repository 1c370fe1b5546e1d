/*
 * Shows a dialog listing gift history from GifHistoryManager, with a title that opens a filter
 * popup and a pull-to-refresh list. bindClickListeners wires the clicks, creates GiftAdapter and
 * does the first refreshList. refreshList rebuilds the gifts field by filterType, then notifies
 * the adapter. The adapter reads gifts directly, giving one placeholder row when it is null or
 * empty and one gift row per entry otherwise. Each gift row picks divider and background by worth,
 * and shows the worth and opens user pages only when LantaRenManager.isSelfRoomOwner() or
 * RoomManagerStore.isSelfInList() is true.
 */
package ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.userCenter.activity.NewUserDetailActivity;
import com.brarito.guigui.lantaren.bean.GifHistoryBean;

import app.binding.DialogGiftHistoryBinding;
import app.binding.ItemGiftHistoryBinding;
import app.binding.ViewHolderNoDataBinding;
import app.event.HistoryResetEvent;
import app.gift2.GifHistoryManager;
import app.gift2.RoomManagerStore;
import app.gift2.LantaRenManager;
import app.image2.UrlManager;
import app.pager.BindingViewHolder;
import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.ScreenUtils;
import app.util.TimeUtils;
import app.util.ViewClicks;

import dialog.BaseActionDialog;

import androidx.annotation.NonNull;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own click Consumer: the three clickable views all route to accept, which tells them
 * apart by id.
 */
public class GiftHistoryDialog extends BaseActionDialog<DialogGiftHistoryBinding> implements
        Consumer<View> {
    public GiftHistoryDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * filterType starts at TYPE_MIN_ONE_GOLD, so the first load already drops gifts worth less
     * than 1; any other value leaves gifts untouched in refreshList.
     */
    public static final short TYPE_ALL = 0;
    public static final short TYPE_MIN_ONE_GOLD = 1;
    public short filterType = TYPE_MIN_ONE_GOLD;

    /**
     * Kept so a later title tap can dismiss the previous popup before showing a new one.
     */
    public SelectFilterPopup filterPopup;
    /**
     * Replaced by refreshList and read by the adapter and holders; it stays null until the first
     * refreshList.
     */
    public List<GifHistoryBean> gifts;
    public GiftAdapter adapter;

    @Override
    public DialogGiftHistoryBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return DialogGiftHistoryBinding.inflate(layoutInflater, viewGroup, false);
    }

    /**
     * Must run only after adapter is assigned, since it calls adapter.notifyDataSetChanged;
     * bindClickListeners creates the adapter first. It fetches the history afresh on each call:
     * first load, pull-to-refresh and each filter change.
     */
    public void refreshList() {
        List<GifHistoryBean> list = GifHistoryManager.getInstance().getHistory();
        switch (filterType) {
            case TYPE_ALL:
                binding.tvTitle.setText(GuiHelper.getAppString(R.string.text_all_gifts));
                // Here gifts refers to the list the manager returned, not a filtered list.
                gifts = list;
                break;
            case TYPE_MIN_ONE_GOLD:
                binding.tvTitle
                        .setText(GuiHelper.getAppString(R.string.text_more_than_1_gold_coin));
                // Keep only gifts worth at least one gold coin
                gifts = new ArrayList<>();
                // Example: worths 0, 1 and 300 keep the rows worth 1 and 300; exactly 1 passes
                // because the test is >= 1.
                for (GifHistoryBean it : list) {
                    if (it.getGoodsWorth() >= 1) {
                        gifts.add(it);
                    }
                }
                break;
            default:
                break;
        }
        // A full notify, because gifts may now be a different list of a different size.
        adapter.notifyDataSetChanged();
        // Also runs on the first load and on filter changes, when no refresh is in progress.
        binding.refreshLayout.finishRefresh();
    }

    @Override
    public void bindClickListeners() {
        // Taps outside do not close the dialog; only the close view and the no-tip view call
        // dismiss.
        setCanceledOnTouchOutside(false);

        ViewClicks.clicks(binding.llTitle, this);
        ViewClicks.clicks(binding.ivClose, this);
        ViewClicks.clicks(binding.tvNoTip, this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new GiftAdapter();
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull @org.jetbrains.annotations.NotNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                refreshList();
            }
        });
        refreshList();
        // Only pull-to-refresh is enabled; the whole history is loaded at once, with no paging.
        binding.refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void accept(View view) throws Exception {
        int id = view.getId();
        if (id == R.id.iv_close) {
            dismiss();

        } else if (id == R.id.ll_title) {
            // Dismissing the old popup first keeps repeated title taps from stacking popups.
            if (filterPopup != null) {
                filterPopup.dismiss();
            }
            // The popup gets the current filterType; its callback stores the choice on the dialog
            // and reloads the list.
            filterPopup = new SelectFilterPopup(getContext(), filterType,
                    new SelectFilterPopup.FilterListener() {
                        @Override
                        public void onFilterSelected(short filterType) {
                            GiftHistoryDialog.this.filterType = filterType;
                            refreshList();
                        }
                    });
            // The x offset is half the anchor's width minus half of dp2pxSystem(106.0F): a
            // 400-pixel anchor and a result of 212 give 200 - 106 = 94, putting the centre of a
            // 212-wide span under the anchor's centre.
            filterPopup.showAsDropDown(view, view.getWidth() / 2 - ScreenUtils.dp2pxSystem(106.0F) / 2,
                    0);
        } else if (id == R.id.tv_no_tip) {
            // The event goes on the default EventBus before the dialog closes.
            org.greenrobot.eventbus.EventBus.getDefault().post(new HistoryResetEvent());
            dismiss();
        }
    }


    public class GiftAdapter extends RecyclerView.Adapter<BindingViewHolder> {

        public static final short TYPE_EMPTY = 1021;
        public static final short TYPE_GIFT = 1022;

        // An empty list still shows one placeholder row
        @Override
        public int getItemCount() {
            return gifts == null || gifts.size() == 0 ? 1 : gifts.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Mirrors the test in getItemCount, so the single row for an empty list is built as
            // the placeholder type.
            if (gifts == null || gifts.size() == 0) {
                return TYPE_EMPTY;
            }
            return TYPE_GIFT;
        }

        @Override
        public void onBindViewHolder(@NonNull @org.jetbrains.annotations.NotNull BindingViewHolder holder,
                                     int position) {
            // Holders are told apart by class; the placeholder's bind ignores both arguments, so
            // the empty string and position only fill the signature.
            if (holder instanceof EmptyViewHolder) {
                ((EmptyViewHolder) holder).bind("", position);
            } else if (holder instanceof GiftViewHolder) {
                ((GiftViewHolder) holder).bind(gifts.get(position), position);
            }
        }

        @Override
        @NonNull
        @org.jetbrains.annotations.NotNull
        public BindingViewHolder onCreateViewHolder(@NonNull @org.jetbrains.annotations.NotNull ViewGroup parent,
                                                    int viewType) {
            switch (viewType) {
                case TYPE_EMPTY:
                    return new EmptyViewHolder(ViewHolderNoDataBinding
                            .inflate(LayoutInflater.from(parent.getContext()), parent, false));
                case TYPE_GIFT:
                    return new GiftViewHolder(ItemGiftHistoryBinding
                            .inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
            return null;
        }
    }

    /**
     * Binds one gift row; each branch sets the same views, so a recycled holder does not carry
     * over the look of the row it showed before.
     */
    public class GiftViewHolder extends BindingViewHolder<GifHistoryBean, ItemGiftHistoryBinding> {
        public GiftViewHolder(ItemGiftHistoryBinding binding) {
            super(binding);
        }

        @Override
        public void bind(GifHistoryBean bean, int pos) {
            // Returns before touching any view when the bean or either user is missing.
            if (bean == null || bean.getToUser() == null || bean.getUser() == null) {
                return;
            }
            // Worth tiers: below 500 shows the normal divider and clears the background with
            // resource 0; from 500, the high divider shows except on the first row, with
            // bg_high_global_notify_list up to 4999 and bg_notify_super from 5000. Example: worth
            // 800 at position 3 shows highLine over bg_high_global_notify_list.
            if (bean.getGoodsWorth() < 500) {
                binding.normalLine.setVisibility(View.VISIBLE);
                binding.highLine.setVisibility(View.GONE);
                binding.backgroundImage.setImageResource(0);
            } else {
                if (pos == 0) {
                    binding.highLine.setVisibility(View.GONE);
                    binding.normalLine.setVisibility(View.GONE);
                } else {
                    binding.highLine.setVisibility(View.VISIBLE);
                    binding.normalLine.setVisibility(View.GONE);
                }
                if (bean.getGoodsWorth() < 5000) {
                    binding.backgroundImage.setImageResource(R.mipmap.bg_high_global_notify_list);
                } else if (bean.getGoodsWorth() < 20000) {
                    binding.backgroundImage.setImageResource(R.mipmap.bg_notify_super);
                } else {
                    binding.backgroundImage.setImageResource(R.mipmap.bg_notify_super);
                }
            }
            binding.userAvatar.setUserInfoSimple(bean.getUser().getHeadPic(), 0, bean.getUser().getHeadgearId(),
                    bean.getUser().isNewUser());
            String nickName = bean.getUser().getNickName();
            // Names longer than five characters keep their first five plus an ellipsis, so abcdefg
            // becomes abcde...; five or fewer are shown as they are.
            if (nickName.length() > 5) {
                nickName = nickName.substring(0, 5) + "...";
            }
            binding.userNameText.setText(nickName);
            binding.toUserAvatar.setUserInfoSimple(bean.getToUser().getHeadPic(), 0,
                    bean.getToUser().getHeadgearId(), bean.getToUser().isNewUser());
            nickName = bean.getToUser().getNickName();
            if (nickName.length() > 5) {
                nickName = nickName.substring(0, 5) + "...";
            }
            binding.toUserNameText.setText(nickName);
            binding.timeText.setText(TimeUtils.formatTime(bean.getCreateTime()));
            // The same two checks gate this worth label and both avatar clicks.
            if (LantaRenManager.getInstance().isSelfRoomOwner() ||
                    RoomManagerStore.getInstance().isSelfInList()) {
                binding.valueText
                        .setText(String.format(GuiHelper.getAppString(R.string.total_value_of_backpack_gift), bean.getGoodsWorth()));
                binding.valueContainer.setVisibility(View.VISIBLE);
            } else {
                binding.valueContainer.setVisibility(View.GONE);
            }


            // Room info, tag and enter-room views are hidden on every bind, whatever the gift.
            binding.roomInfoView.setVisibility(View.GONE);
            binding.roomTagView.setVisibility(View.GONE);
            binding.enterRoomView.setVisibility(View.GONE);

            binding.actionText.setText(R.string.text_message_send);
            // Scene type 1 shows the gift name alone with a fixed icon; any other type loads
            // goodsPic via UrlManager.buildImageUrl with 200, falls back to ic_default_main, and
            // appends the count, so name Rose with num 3 reads Rosex3.
            switch (bean.getSceneType()) {
                case 1:
                    binding.giftNameText.setText(bean.getGoodsName());
                    binding.giftImage.setImageResource(R.mipmap.ic_graffiti_notice);
                    break;
                default:
                    ImageUtil.loadUrl(binding.giftImage, UrlManager.buildImageUrl(bean.getGoodsPic(), 200), R.mipmap.ic_default_main);
                    binding.giftNameText.setText(bean.getGoodsName() + "x" + bean.getNum());
            }

            // A listener is set on every bind, and the check runs at click time, so it follows the
            // current state rather than the state when the row was bound.
            ViewClicks.clicks(binding.userAvatar, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    if (LantaRenManager.getInstance().isSelfRoomOwner() ||
                            RoomManagerStore.getInstance().isSelfInList()) {
                        NewUserDetailActivity.startWithApplyType(GiftHistoryDialog.this.getContext(), bean.getUser().getUserId(), 0, 1);
                    }
                }
            });
            ViewClicks.clicks(binding.toUserAvatar, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    if (LantaRenManager.getInstance().isSelfRoomOwner() ||
                            RoomManagerStore.getInstance().isSelfInList()) {
                        NewUserDetailActivity.startWithApplyType(GiftHistoryDialog.this.getContext(), bean.getToUser().getUserId(), 0, 1);
                    }
                }
            });
        }
    }


    /**
     * Fills the placeholder row; it uses no bound data and shows the failed-state view with the
     * empty text.
     */
    public class EmptyViewHolder extends
            BindingViewHolder<String, ViewHolderNoDataBinding> {

        public EmptyViewHolder(ViewHolderNoDataBinding binding) {
            super(binding);
        }

        @Override
        public void bind(String o, int pos) {
            binding.failedView.showFailedState();
            binding.failedView.setEmptyText(GuiHelper.getAppString(R.string.text_empty));
        }
    }
}
