/*
 * Shows a user's relationship contracts as cards and picks the layout per contract. Contract type
 * 2 gets a relation card with an upgrade area, type 9 an invited card, and any other type an empty
 * placeholder. updateData replaces both the contract list and a goods list together. The contracts
 * decide the item count, and the goods list only reaches the placeholder, which hands it to the
 * listener on click. canOperate is fixed at construction: it enables long presses and always shows
 * the upgrade area, while without it the upgrade area appears only when the contract's user is the
 * session user. Every click goes through the listener set by setListener and is dropped while none
 * is set.
 */
package ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.bussinessModel.api.bean.CacheUserSimpleInfo;
import com.brarito.guigui.bussinessModel.api.bean.UserContractInfoBean;
import com.brarito.guigui.common.bean.GoodsShowInfoBean;
import com.brarito.guigui.common.bean.GoodsShowItemBean;
import com.brarito.guigui.shop.bean.ShopGoodsInfoListBean;

import java.util.ArrayList;
import java.util.List;

import app.binding.EmptyContractBinding;
import app.binding.InvitedContractBinding;
import app.binding.RelationApplyItemBinding;
import app.image2.UrlManager;
import io.reactivex.functions.Consumer;
import app.manager.TokenRingManager;
import app.pager.BindingViewHolder;
import app.session.UserSession;
import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.Logger;
import app.util.TimeUtils;
import app.util.ViewClicks;

public class RelationGayFriendAdapter extends RecyclerView.Adapter<BindingViewHolder> {

    /**
     * Tag for the goods-size log written when the placeholder is clicked.
     */
    private String logTag = "RelationGayFriendAdapter_";

    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder; as constant
     * ints they can serve as case labels.
     */
    private final int viewTypeGayFriend = 100;
    private final int viewTypePartner = 200;
    private final int viewTypeEmpty = 300;

    /**
     * Contracts set the row count and layout; goods is passed only to placeholder rows.
     */
    private List<UserContractInfoBean> contracts;
    private List<ShopGoodsInfoListBean> goods;
    private ContractClickListener listener;
    private Context context;

    private boolean canOperate;


    public RelationGayFriendAdapter(Context context, boolean canOperate) {
        this.context = context;
        this.canOperate = canOperate;
        this.contracts = new ArrayList<>();
        this.goods = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        // Reads the list directly, so updateData must not be given a null contract list.
        return contracts.size();
    }

    @Override
    public int getItemViewType(int position) {
        UserContractInfoBean contract = contracts.get(position);
        // For example contract type 2 maps to 100, type 9 to 200, and type 6 or any other value to
        // the placeholder layout 300.
        if (contract.getContractType() == 2) {
            return viewTypeGayFriend;
        } else if (contract.getContractType() == 9) {
            return viewTypePartner;
        } else {
            return viewTypeEmpty;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        if (holder instanceof GayFriendViewHolder) {
            holder.bind(this.contracts.get(position), position);
        } else if (holder instanceof PartnerViewHolder) {
            holder.bind(this.contracts.get(position), position);
        } else if (holder instanceof RelationEmptyViewHolder) {
            // The placeholder receives the whole goods list, not the contract at this position.
            holder.bind(this.goods, position);
        }
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType returns only these three codes, so the trailing null is not reached
        // through it.
        switch (viewType) {
            case viewTypeGayFriend:
                // Each layout inflates its own binding type without attaching it, leaving the
                // RecyclerView to add the row to the parent.
                return new GayFriendViewHolder(RelationApplyItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            case viewTypePartner:
                return new PartnerViewHolder(InvitedContractBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            case viewTypeEmpty:
                return new RelationEmptyViewHolder(EmptyContractBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
        return null;
    }

    public void updateData(List<UserContractInfoBean> contracts, List<ShopGoodsInfoListBean> goods) {
        // Both lists are stored as given, and every row is rebound by the full refresh.
        this.contracts = contracts;
        this.goods = goods;
        notifyDataSetChanged();
    }

    public void setListener(ContractClickListener listener) {
        this.listener = listener;
    }


    class GayFriendViewHolder extends BindingViewHolder<UserContractInfoBean, RelationApplyItemBinding> {

        public GayFriendViewHolder(RelationApplyItemBinding binding) {
            super(binding);
        }

        @Override
        public void bind(UserContractInfoBean contract, int position) {
            CacheUserSimpleInfo user = contract.getUser();

            // The contract's ring goods id looks up a goods item. The value found by findAttrType9
            // becomes the icon, and the one from findAttrType10 becomes the background.
            GoodsShowItemBean tokenRingShow = TokenRingManager.INSTANCE.findGoodsShowItemById(contract.getRingTokenGoodsId());
            GoodsShowInfoBean ringId = TokenRingManager.INSTANCE.findAttrType9(tokenRingShow);
            if (ringId == null || TextUtils.isEmpty(ringId.getAttrValue())) {
                // INVISIBLE rather than GONE keeps the icon's space in the layout when no ring
                // icon exists.
                binding.ivGoodsIcon.setVisibility(View.INVISIBLE);
            } else {
                binding.ivGoodsIcon.setVisibility(View.VISIBLE);
                ImageUtil.loadGifFrameAgain(binding.ivGoodsIcon, UrlManager.getImageUrl(ringId.getAttrValue()));
            }

            GoodsShowInfoBean ringBg = TokenRingManager.INSTANCE.findAttrType10(tokenRingShow);
            if (ringBg==null || TextUtils.isEmpty(ringBg.getAttrValue())) {
                // Clearing the image first stops a picture loaded for an earlier contract in this
                // recycled holder from covering the default background.
                binding.ivBg.setImageDrawable(null);
                binding.ivBg.setBackgroundResource(R.mipmap.bg_yonghu_card_relation_jy);
            } else {
                ImageUtil.loadGifFrameAgain(binding.ivBg, UrlManager.getImageUrl(ringBg.getAttrValue()));
            }
            // The avatar URL is built from the user's head picture at size 200, so the contract's
            // user must be non-null here.
            ImageUtil.loadUrlInContext(context, binding.ivHeader, UrlManager.buildImageUrl(user.getHeadPic(), 200), R.mipmap.ic_default_main);

            binding.ivHeader.setBorderWidth(1);
            binding.ivHeader.setBorderColor(GuiHelper.getAppColor(R.color.c_80d1ff));

            // A contract level of 3 shows as LV.3.
            binding.tvGrade.setText("LV."+contract.getContractLevel());
            binding.tvGrade.setBackgroundResource(R.mipmap.text_gay_friend_apply_shape);
            binding.tvGrade.setShadowLayer(1,0,0.5f, GuiHelper.getAppColor(R.color.c_00aaff));
            binding.tvRelationName.setText(GuiHelper.getAppString(R.string.text_jy));
            binding.tvRelationName.setTextColor(GuiHelper.getAppColor(R.color.c_ffffff));

            // Long press is attached only when canOperate. Since canOperate never changes for an
            // adapter, no holder keeps a long-press listener from a different mode.
            if (canOperate) {
                binding.getRoot().setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (listener!=null) {
                            // getLayoutPosition is read at press time, so the reported position
                            // follows later list moves instead of the bind-time position.
                            listener.onItemLongClick(binding.getRoot(), getLayoutPosition(), contract);
                        }
                        // Returning true consumes the long press.
                        return true;
                    }
                });
            }

            // Re-registered on every bind so the click reports the contract currently bound to
            // this holder.
            ViewClicks.clicks(binding.getRoot(), new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    if (listener!=null) {
                        listener.onItemClick(binding.getRoot(), getLayoutPosition(), contract);
                    }
                }
            });


            // Exactly one of the two info areas is visible. The upgrade area is shown for all
            // cards when canOperate, and otherwise only for the session user's own contract.
            if (canOperate) {
                binding.clHaveUpdate.setVisibility(View.VISIBLE);
                binding.clNoUpdate.setVisibility(View.GONE);
                bindSelfInfo(contract);
            } else {
                //使用者是自己，可以升级
                if (UserSession.getInstance().getUser().userId == contract.getUser().getUserId()) {
                    binding.clHaveUpdate.setVisibility(View.VISIBLE);
                    binding.clNoUpdate.setVisibility(View.GONE);
                    bindSelfInfo(contract);
                } else {
                    binding.clHaveUpdate.setVisibility(View.GONE);
                    binding.clNoUpdate.setVisibility(View.VISIBLE);
                    bindOtherInfo(contract);
                }
            }
        }

        private void bindOtherInfo(UserContractInfoBean contract) {
            CacheUserSimpleInfo user = contract.getUser();
            //绑定头部信息
            GuiHelper.setVipNameColor(binding.tvName1, user.useRedName, R.color.c_f7f7f7);
            binding.tvName1.setText(user.getNickName());
            // Days since creation round up: 36 hours is 129,600,000 ms, or 1.5 days, shown as 2. A
            // zero or negative difference is clamped to 1.
            long delta = System.currentTimeMillis() - contract.getCreateTime();
            int day = (int) Math.ceil(delta / (double) 86400000);
            if (day <= 0) {
                day = 1;
            }
            String time = TimeUtils.formatDate(contract.getCreateTime(), "yyyy.MM.dd");
            // The string resource is filled with the start date as yyyy.MM.dd and the day count.
            binding.tvTime1.setText(String.format(GuiHelper.getAppString(R.string.text_Till_now_day), time, day));
        }

        /**
         * Fills the upgrade-area header the way bindOtherInfo fills the other area, then sets up
         * the upgrade button.
         */
        private void bindSelfInfo(UserContractInfoBean contract) {
            CacheUserSimpleInfo user = contract.getUser();
            //绑定头部信息
            GuiHelper.setVipNameColor(binding.tvName, user.useRedName, R.color.c_f7f7f7);
            binding.tvName.setText(user.getNickName());
            long delta = System.currentTimeMillis() - contract.getCreateTime();
            int day = (int) Math.ceil(delta / (double) 86400000);
            if (day <= 0) {
                day = 1;
            }
            String time = TimeUtils.formatDate(contract.getCreateTime(), "yyyy.MM.dd");
            binding.tvTime.setText(String.format(GuiHelper.getAppString(R.string.text_Till_now_day), time, day));
            //升级
            binding.tvUpgrade.setText(GuiHelper.getAppString(R.string.text_jy_upgrades));
            binding.tvUpgrade.setTextColor(GuiHelper.getAppColor(R.color.c_80d1ff));
            binding.tvUpgrade.setBackground(binding.tvUpgrade.getContext().getDrawable(R.drawable.bg_1a80d1ff_r10));

            ViewClicks.clicks(binding.tvUpgrade, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    if (listener!=null) {
                        // Passes 2, the same contract type that routes contracts to this card
                        // layout.
                        listener.onUpgradeClick(contract, 2);
                    }
                }
            });
        }
    }

    class PartnerViewHolder extends BindingViewHolder<UserContractInfoBean, InvitedContractBinding> {

        public PartnerViewHolder(InvitedContractBinding binding) {
            super(binding);
        }

        @Override
        public void bind(UserContractInfoBean contract, int position) {
            CacheUserSimpleInfo user = contract.getUser();

            // Same ring icon and background lookup as the relation card, with the same fallbacks.
            GoodsShowItemBean tokenRingShow = TokenRingManager.INSTANCE.findGoodsShowItemById(contract.getRingTokenGoodsId());
            GoodsShowInfoBean ringId = TokenRingManager.INSTANCE.findAttrType9(tokenRingShow);
            if (ringId == null || TextUtils.isEmpty(ringId.getAttrValue())) {
                binding.ivGoodsIcon.setVisibility(View.INVISIBLE);
            } else {
                binding.ivGoodsIcon.setVisibility(View.VISIBLE);
                ImageUtil.loadGifFrameAgain(binding.ivGoodsIcon, UrlManager.getImageUrl(ringId.getAttrValue()));
            }

            GoodsShowInfoBean ringBg = TokenRingManager.INSTANCE.findAttrType10(tokenRingShow);
            if (ringBg==null || TextUtils.isEmpty(ringBg.getAttrValue())) {
                binding.ivBg.setImageDrawable(null);
                binding.ivBg.setBackgroundResource(R.mipmap.bg_yonghu_card_relation_jy);
            } else {
                ImageUtil.loadGifFrameAgain(binding.ivBg, UrlManager.getImageUrl(ringBg.getAttrValue()));
            }

            ImageUtil.loadUrlInContext(context, binding.ivHeader, UrlManager.buildImageUrl(user.getHeadPic(), 200), R.mipmap.ic_default_main);
            binding.ivHeader.setBorderWidth(1);
            binding.ivHeader.setBorderColor(GuiHelper.getAppColor(R.color.c_80d1ff));
            binding.tvState.setText(GuiHelper.getAppString(R.string.text_zy));
            binding.tvState.setTextColor(GuiHelper.getAppColor(R.color.c_ffef9a));

            GuiHelper.setVipNameColor(binding.tvName, contract.getUser().useRedName, R.color.c_f7f7f7);
            binding.tvName.setText(user.getNickName());
            binding.tvGrade.setBackgroundResource(R.mipmap.text_gay_friend_apply_shape);
            binding.tvGrade.setText("LV."+contract.getContractLevel());
            binding.tvGrade.setShadowLayer(1,0,0.5f, GuiHelper.getAppColor(R.color.c_00aaff));

            // Same day count as the relation card: whole days round up, with at least 1 shown.
            long delta = System.currentTimeMillis() - contract.getCreateTime();
            int day = (int) Math.ceil(delta / (double) 86400000);
            if (day <= 0) {
                day = 1;
            }
            String time = TimeUtils.formatDate(contract.getCreateTime(), "yyyy.MM.dd");
            binding.tvTime.setText(String.format(GuiHelper.getAppString(R.string.text_Till_now_day), time, day));

            // Long press only when canOperate. The handler consumes the press and reports the
            // current layout position.
            if (canOperate) {
                binding.getRoot().setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (listener!=null) {
                            listener.onItemLongClick(binding.getRoot(), getLayoutPosition(), contract);
                        }
                        return true;
                    }
                });
            }

            ViewClicks.clicks(binding.getRoot(), new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    if (listener!=null) {
                        listener.onItemClick(binding.getRoot(), getLayoutPosition(), contract);
                    }
                }
            });
        }
    }

    class RelationEmptyViewHolder extends BindingViewHolder<List<ShopGoodsInfoListBean>, EmptyContractBinding> {

        public RelationEmptyViewHolder(EmptyContractBinding binding) {
            super(binding);
        }

        @Override
        public void bind(List<ShopGoodsInfoListBean> goods, int position) {
            // All placeholder visuals are fixed resources; the goods list only matters on click.
            binding.clContainer.setBackgroundResource(R.mipmap.bg_yonghu_card_relation_jy_empty);
            binding.ivAdd.setImageResource(R.mipmap.icon_relation_gay_friend_add);
            binding.tvEmpty.setText(GuiHelper.getAppString(R.string.text_no_jy));
            binding.tvEmpty.setBackgroundResource(R.drawable.bg_1a80d1ff_r10);

            ViewClicks.clicks(binding.getRoot(), new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    // A null goods list ignores the click entirely, even with a listener set.
                    // Otherwise its size is logged before the listener gets it.
                    if (goods == null) return;
                    Logger.log(logTag, goods.size());
                    if (listener!=null) {
                        listener.onAddClick(goods);
                    }
                }
            });
        }
    }


    /**
     * Callbacks for card clicks. onAddClick receives the goods list passed to updateData, and
     * onUpgradeClick gets the contract with its type code.
     */
    public interface ContractClickListener {
        void onAddClick(List<ShopGoodsInfoListBean> token);
        void onItemClick(View root, int layoutPosition, UserContractInfoBean item);
        void onItemLongClick(View root, int layoutPosition, UserContractInfoBean item);
        void onUpgradeClick(UserContractInfoBean item, int contractType);
    }
}
