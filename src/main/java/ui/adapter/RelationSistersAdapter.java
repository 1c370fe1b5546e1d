/*
 * Lists a user's contract relations as cards. Each UserContractInfoBean whose contract type is 11
 * becomes a user card, and any other becomes an empty slot that offers shop goods. setData swaps
 * both lists together and refreshes every row; empty slots bind the shared shop goods list rather
 * than their own entry. User actions go out through a RelationClickListener set with
 * setClickListener: tap and long press on user cards (long press only when editable), and tap on
 * empty slots.
 */
package ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.bussinessModel.api.bean.CacheUserSimpleInfo;
import com.brarito.guigui.bussinessModel.api.bean.UserContractInfoBean;
import com.brarito.guigui.shop.bean.ShopGoodsInfoListBean;

import java.util.ArrayList;
import java.util.List;

import app.binding.EmptyContractBinding;
import app.binding.ItemGuardApplyBinding;

import app.pager.BindingViewHolder;

import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.Logger;
import app.util.ScreenUtils;
import app.util.TimeUtils;
import app.util.ViewClicks;

import app.image2.UrlManager;

import functions.ClickConsumer;

public class RelationSistersAdapter extends RecyclerView.Adapter<BindingViewHolder> {
    public Context context;
    public List<UserContractInfoBean> userList;
    public List<ShopGoodsInfoListBean> shopGoodsList;
    /**
     * View type constants; they are compile-time constants, so they can serve as switch labels in
     * onCreateViewHolder.
     */
    public final int userType = 100;
    public final int emptyType = 200;

    /**
     * When false, bind attaches no long-press listener to user cards.
     */
    public boolean editable;

    public String tag = "RelationSistersAdapter_";

    /**
     * @param editable 是否可以长按操作
     */
    public RelationSistersAdapter(Context c, boolean editable) {
        this.context = c;
        this.editable = editable;
        // Both lists start empty so the item count is 0 until setData is called.
        userList = new ArrayList<>();
        shopGoodsList = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return userList == null ? 0 : userList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Contract type 11 gives a user card; every other value gives an empty slot.
        if (userList.get(position).getContractType() == 11) {
            return userType;
        } else {
            return emptyType;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        if (holder instanceof UserCardViewHolder) {
            holder.bind(userList.get(position), position);
        } else if (holder instanceof EmptyViewHolder) {
            // An empty slot gets the whole shop goods list, not an entry of its own; the position
            // is passed along but not used.
            holder.bind(shopGoodsList, position);
        }

    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case userType:
                return new UserCardViewHolder(ItemGuardApplyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            case emptyType:
                return new EmptyViewHolder(EmptyContractBinding.inflate(LayoutInflater.from(parent.getContext()),
                        parent, false));
        }
        return null;
    }

    public class UserCardViewHolder extends BindingViewHolder<UserContractInfoBean, ItemGuardApplyBinding> {
        public UserCardViewHolder(ItemGuardApplyBinding binding) {
            super(binding);

        }

        @Override
        public void bind(UserContractInfoBean contractInfo, int position) {
            binding.ivBg.setBackgroundResource(R.mipmap.bg_yonghu_card_relation_dz);
            // Returning true consumes the long press.
            if (editable) {
                binding.getRoot().setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // The listener is read when the event fires, so a listener set after
                        // binding still receives events.
                        if (clickListener != null) {
                            clickListener.onItemLongClick(binding.getRoot(), getLayoutPosition(), contractInfo);
                        }
                        return true;
                    }
                });
            }
            // getLayoutPosition is read at tap time, so the reported position matches where the
            // card sits then, not where it was when bound.
            ViewClicks.clicks(binding.getRoot(), new ClickConsumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    if (clickListener != null) {
                        clickListener.onItemClick(binding.getRoot(), getLayoutPosition(), contractInfo);
                    }
                }
            });

            CacheUserSimpleInfo user = contractInfo.getUser();
            binding.ivHeader.setBorderColor(GuiHelper.getAppColor(R.color.c_33e8f5));
            binding.ivHeader.setBorderWidth(ScreenUtils.dp2pxSystem(1.0F));
            ImageUtil.loadUrlInContext(context, binding.ivHeader, UrlManager.buildImageUrl(user.getHeadPic(), 200), R.mipmap.ic_default_main);
            binding.tvRelationName.setText(GuiHelper.getAppString(R.string.text_lug));
            binding.tvRelationName.setTextColor(GuiHelper.getAppColor(R.color.c_ffffff));
            GuiHelper.setVipNameColor(binding.tvName, contractInfo.getUser().useRedName, R.color.c_f7f7f7);
            binding.tvName.setText(user.getNickName());

            // Elapsed days are rounded up; dividing by a double keeps the fraction. For example, a
            // contract created 36 hours ago gives 1.5, shown as 2, and one created 2 hours ago
            // gives 1.
            int time = (int) Math.ceil((System.currentTimeMillis() - contractInfo.getCreateTime()) / (24 * 60 * 60 * 1000d));
            // Zero elapsed time or a creation time in the future gives 0 or less, so the count is
            // raised to 1 and never shows fewer than one day.
            if (time <= 0) {
                time = 1;
            }

            String date = TimeUtils.formatDate(contractInfo.getCreateTime(), "yyyy.MM.dd");
            // The format string is filled with the creation date first and the day count second.
            binding.tvTime.setText(String.format(GuiHelper.getAppString(R.string.text_Till_now_day), date, time));

        }
    }

    /**
     * May be null; every callback checks it before calling.
     */
    public RelationClickListener clickListener;

    public void setClickListener(RelationClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public class EmptyViewHolder extends BindingViewHolder<List<ShopGoodsInfoListBean>, EmptyContractBinding> {

        public EmptyViewHolder(EmptyContractBinding binding) {
            super(binding);
        }

        @Override
        public void bind(List<ShopGoodsInfoListBean> goodsList, int position) {
            binding.ivBg.setBackgroundResource(R.mipmap.bg_yonghu_card_relation_dz_empty);
            binding.ivAdd.setImageResource(R.mipmap.icon_relation_lug_add);
            binding.tvEmpty.setText(GuiHelper.getAppString(R.string.text_no_lug));
            binding.tvEmpty.setBackgroundResource(R.drawable.bg_1a33e8f5_r10);
            ViewClicks.clicks(binding.getRoot(), new ClickConsumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    // With a null goods list a tap does nothing, not even log.
                    if (goodsList == null) {
                        return;
                    }
                    Logger.log(tag, goodsList.size());

                    if (clickListener != null) {
                        clickListener.onEmptyClick(goodsList);
                    }
                }
            });
        }
    }


    /**
     * Both lists are replaced by reference; a full refresh is used because the item count and view
     * types may change in any way.
     */
    public void setData(List<UserContractInfoBean> userList, List<ShopGoodsInfoListBean> shopGoodsList) {
        this.userList = userList;
        this.shopGoodsList = shopGoodsList;
        notifyDataSetChanged();
    }


    public interface RelationClickListener {
        /**
         * Fired only on user cards, and only when the adapter is editable.
         */
        void onItemLongClick(View v, int position, UserContractInfoBean allContractInfo);

        void onItemClick(View imgHeader, int position, UserContractInfoBean allContractInfo);

        void onItemAction(UserContractInfoBean allContractInfo, int position);

        /**
         * Receives the shared shop goods list when an empty slot is tapped.
         */
        void onEmptyClick(List<ShopGoodsInfoListBean> goodsList);

    }
}
