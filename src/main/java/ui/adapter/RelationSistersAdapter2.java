/*
 * Feeds a RecyclerView of sister-relation cards from a list of contracts, choosing one of three
 * card layouts per item by its contract type: 3 gives a full relation card, 10 an invited card,
 * and any other value an empty add card. setData replaces the contract list and a goods list
 * together and refreshes the view. The row count follows the contract list only, while the add
 * card hands the goods list on. Both relation cards take their frame and background images from
 * the ring goods found through TokenRingManager. Taps, long taps, upgrade taps and add taps are
 * forwarded to one optional ContractActionListener and have no effect until it is set.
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
import functions.ClickConsumer;
import app.image2.UrlManager;
import app.manager.TokenRingManager;
import app.pager.BindingViewHolder;
import app.session.UserSession;
import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.Logger;
import app.util.TimeUtils;
import app.util.ViewClicks;

/**
 * 姐妹关系卡片适配器
 */
public class RelationSistersAdapter2 extends RecyclerView.Adapter<BindingViewHolder>{
    /**
     * Tag passed to Logger when an add card is tapped; read through getLogTag.
     */
    public String logTag = "RelationSistersAdapter_";
    public Context context;
    /**
     * Source of both the item count and each item's view type; it starts empty so getItemCount
     * returns 0 before setData supplies data.
     */
    public List<UserContractInfoBean> contracts;
    /**
     * Not indexed by position: the whole list is handed to each add card and from there to
     * onAddClick.
     */
    public List<ShopGoodsInfoListBean> goodsList;
    /**
     * Fixed per adapter at construction; when true, relation and invited cards get a long-click
     * listener and relation cards always show the upgrade section.
     */
    public boolean isMine;

    public RelationSistersAdapter2(Context context,boolean isMine){
        this.context = context;
        this.isMine  = isMine;
        this.contracts = new ArrayList<>();
        this.goodsList = new ArrayList<>();
    }

    /**
     * Optional; every click path reads it at click time through getActionListener and does nothing
     * while it is null, so it can be set after cards are bound.
     */
    public ContractActionListener actionListener;

    @Override
    public int getItemCount() {
        // The length of goodsList has no effect on how many rows are shown.
        return contracts.size();
    }

    /**
     * View type codes; being final with constant initialisers, they can serve as case labels in
     * onCreateViewHolder.
     */
    public final int typeUser    = 100;
    public final int typeInvited = 200;
    public final int typeAdd     = 300;
    @Override
    public int getItemViewType(int position) {
        // Maps contract type 3 to a relation card, 10 to an invited card, and every other value,
        // including unrecognised ones, to the add card.
        int type = contracts.get(position).getContractType();
        if (type == 3) {
            return typeUser;
        } else if (type == 10) {
            return typeInvited;
        } else {
            return typeAdd;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        // Dispatch goes by the holder's class, which onCreateViewHolder fixed from the view type;
        // add cards receive the goods list instead of the contract at that position.
        if(holder instanceof UserContractViewHolder){
            holder.bind(contracts.get(position),position);
        }else if(holder instanceof InvitedContractViewHolder){
            holder.bind(contracts.get(position),position);
        }else if(holder instanceof AddContractViewHolder){
            holder.bind(goodsList,position);
        }
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each value getItemViewType can return has a case here, so every position gets a holder
        // inflated into parent without being attached to it.
        switch (viewType){
            case typeUser:
                return new UserContractViewHolder(RelationApplyItemBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
            case typeInvited:
                return new InvitedContractViewHolder(InvitedContractBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
            case typeAdd:
                return new AddContractViewHolder(EmptyContractBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));

        }
        return null;
    }

    public void setActionListener(ContractActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * 关系类型为3的卡片
     */
    public class UserContractViewHolder extends BindingViewHolder<UserContractInfoBean, RelationApplyItemBinding> {
        public UserContractViewHolder(RelationApplyItemBinding binding) {
            super(binding);
        }


        /**
         * Resolves the ring goods for the contract, fills the frame and background from its type-9
         * and type-10 attributes, then sets the avatar, level badge and relation label, and
         * finally picks which of two info sections to show.
         */
        @Override
        public void bind(UserContractInfoBean model, int position) {
            TokenRingManager manager = TokenRingManager.INSTANCE;
            //获取当前的指环信息
            GoodsShowItemBean ringGoods = manager.findGoodsShowItemById(model.getRingTokenGoodsId());
            GoodsShowInfoBean showInfo;
            //加载背景框
            showInfo = manager.findAttrType9(ringGoods);
            // With no frame attribute or an empty value, the icon goes INVISIBLE rather than GONE,
            // so it keeps its place in the layout.
            if(showInfo==null||TextUtils.isEmpty(showInfo.getAttrValue())){
                binding.ivGoodsIcon.setVisibility(View.INVISIBLE);
            }else {
                binding.ivGoodsIcon.setVisibility(View.VISIBLE);
                ImageUtil.loadGifFrameAgain(binding.ivGoodsIcon,UrlManager.getImageUrl(showInfo.getAttrValue()));
            }
            //加载背景图
            showInfo = manager.findAttrType10(ringGoods);
            if(showInfo==null||TextUtils.isEmpty(showInfo.getAttrValue())){//插背景图
                // Clearing the image first matters because a recycled holder may still show a
                // previous card's loaded background on top of the default resource.
                binding.ivBg.setImageDrawable(null);
                binding.ivBg.setBackgroundResource(R.mipmap.bg_yonghu_card_relation_jm);
            }else {
                ImageUtil.loadGifFrameAgain(binding.ivBg,UrlManager.getImageUrl(showInfo.getAttrValue()));
            }
            CacheUserSimpleInfo friendUser = model.getUser();
            // The header picture is requested at size 200 through buildImageUrl, with the default
            // avatar as fallback.
            ImageUtil.loadUrlInContext(getContext(), binding.ivHeader, UrlManager.buildImageUrl(friendUser.getHeadPic(), 200), R.mipmap.ic_default_main);
            binding.ivHeader.setBorderWidth(1);
            binding.ivHeader.setBorderColor(GuiHelper.getAppColor(R.color.c_E6A0FF));
            binding.tvGrade.setText("LV."+model.getContractLevel());
            binding.tvGrade.setBackgroundResource(R.mipmap.text_jm_apply_shape);
            binding.tvGrade.setShadowLayer(1.0f, 0, 0.5f, GuiHelper.getAppColor(R.color.c_c72cd7));

            binding.tvRelationName.setText(GuiHelper.getAppString(R.string.text_jm));
            binding.tvRelationName.setTextColor(GuiHelper.getAppColor(R.color.c_ffffff));
            //如果自己，可以对关系卡片长按
            if(isMine){
                binding.getRoot().setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if(getActionListener() !=null) {
                            // getLayoutPosition is read at press time, so the listener gets the
                            // card's current position even if items moved after binding.
                            getActionListener().onItemLongClick(binding.getRoot(),getLayoutPosition(),model);
                        }
                        return true;
                    }
                });
            }
            ViewClicks.clicks(binding.getRoot(), new ClickConsumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    if(getActionListener() !=null) {
                        getActionListener().onItemClick(binding.getRoot(),getLayoutPosition(),model);
                    }
                }
            });
            // The upgrade section shows in the owner's own list, or in another user's list when
            // the card's user is the logged-in user; otherwise the basic section shows. Both
            // visibilities are set on each bind because holders are reused across cards.
            if(isMine){
                binding.clHaveUpdate.setVisibility(View.VISIBLE);
                binding.clNoUpdate.setVisibility(View.GONE);
                bindUpgradeInfo(model);
            }else{
                // Compares the logged-in user's id with the card user's id using ==.
                if(UserSession.getInstance().getUser().userId==(model.getUser().getUserId())){//登录用户自己
                    binding.clHaveUpdate.setVisibility(View.VISIBLE);
                    binding.clNoUpdate.setVisibility(View.GONE);
                    bindUpgradeInfo(model);
                }else {
                    binding.clHaveUpdate.setVisibility(View.GONE);
                    binding.clNoUpdate.setVisibility(View.VISIBLE);
                    bindBasicInfo(model);
                }
            }
        }

        private void bindBasicInfo(UserContractInfoBean model) {
            CacheUserSimpleInfo user = model.getUser();
            GuiHelper.setVipNameColor(binding.tvName1,model.getUser().useRedName,R.color.c_ffffff);
            binding.tvName1.setText(user.getNickName());
            // Days are counted by dividing the elapsed milliseconds by 86,400,000 as a double and
            // rounding up: created 36 hours ago gives 1.5, shown as 2, and created 1 hour ago
            // gives 1.
            int daysSinceCreate = (int)Math.ceil((System.currentTimeMillis()-model.getCreateTime())/(24*60*60*1000d));//算上最后一天的时间

            // A creation time at or after now yields 0 or less, which is shown as 1 day.
            int day = daysSinceCreate<=0?1:daysSinceCreate;
            String startTime = TimeUtils.formatTime(model.getCreateTime(), "yyyy.MM.dd");
            // The format string takes the creation date as yyyy.MM.dd first and the day count
            // second.
            String string = String.format(GuiHelper.getAppString(R.string.text_Till_now_day),startTime,day);
            binding.tvTime1.setText(string);
        }

        private void bindUpgradeInfo(UserContractInfoBean model) {
            CacheUserSimpleInfo user = model.getUser();

            GuiHelper.setVipNameColor(binding.tvName,model.getUser().useRedName,R.color.c_ffffff);
            binding.tvName.setText(user.getNickName());
            // Same day count as bindBasicInfo, written to the upgrade section's views instead.
            int daysSinceCreate = (int)Math.ceil((System.currentTimeMillis()-model.getCreateTime())/(24*60*60*1000d));//算上最后一天的时间

            int day = daysSinceCreate<=0?1:daysSinceCreate;
            String startTime = TimeUtils.formatTime(model.getCreateTime(), "yyyy.MM.dd");
            String string = String.format(GuiHelper.getAppString(R.string.text_Till_now_day),startTime,day);
            binding.tvTime.setText(string);
            binding.tvUpgrade.setText(GuiHelper.getAppString(R.string.text_jm_upgrades));
            binding.tvUpgrade.setTextColor(GuiHelper.getAppColor(R.color.c_E6A0FF));
            binding.tvUpgrade.setBackground(binding.tvUpgrade.getContext().getDrawable(R.drawable.bg_1ae6a0f_r10));
            ViewClicks.clicks(binding.tvUpgrade, new ClickConsumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    if(getActionListener() !=null) {
                        // The level argument is the literal 3, the same value as the contract type
                        // that selects this holder.
                        getActionListener().onUpgradeClick(model,3);
                    }
                }
            });
        }

    }



    /**
     * 关系类型为10的卡片
     */
    public class InvitedContractViewHolder extends BindingViewHolder<UserContractInfoBean, InvitedContractBinding> {
        public InvitedContractViewHolder(InvitedContractBinding binding) {
            super(binding);
        }
        @Override
        public void bind(UserContractInfoBean model, int position) {
            TokenRingManager manager = TokenRingManager.INSTANCE;
            //获取当前的指环信息
            GoodsShowItemBean ringGoods = manager.findGoodsShowItemById(model.getRingTokenGoodsId());
            GoodsShowInfoBean showInfo;
            //加载背景框
            showInfo = manager.findAttrType9(ringGoods);
            if(showInfo==null||TextUtils.isEmpty(showInfo.getAttrValue())){
                binding.ivGoodsIcon.setVisibility(View.INVISIBLE);
            }else {
                binding.ivGoodsIcon.setVisibility(View.VISIBLE);
                ImageUtil.loadGifFrameAgain(binding.ivGoodsIcon,UrlManager.getImageUrl(showInfo.getAttrValue()));
            }
            //加载背景图
            showInfo = manager.findAttrType10(ringGoods);
            if(showInfo==null||TextUtils.isEmpty(showInfo.getAttrValue())){//插背景图
                binding.ivBg.setImageDrawable(null);
                binding.ivBg.setBackgroundResource(R.mipmap.bg_yonghu_card_relation_jm);
            }else {
                ImageUtil.loadGifFrameAgain(binding.ivBg,UrlManager.getImageUrl(showInfo.getAttrValue()));
            }

            CacheUserSimpleInfo otherUser = model.getUser();
            ImageUtil.loadUrlInContext(getContext(),binding.ivHeader, UrlManager.buildImageUrl(otherUser.getHeadPic(),200),R.mipmap.ic_default_main);
            binding.ivHeader.setBorderWidth(1);
            binding.ivHeader.setBorderColor(GuiHelper.getAppColor(R.color.c_E6A0FF));
            binding.tvRelationName.setText(GuiHelper.getAppString(R.string.text_cjjm));
            binding.tvRelationName.setTextColor(GuiHelper.getAppColor(R.color.c_ffef9a));
            GuiHelper.setVipNameColor(binding.tvName,model.getUser().useRedName,R.color.c_ffffff);
            binding.tvName.setText(otherUser.getNickName());
            binding.tvGrade.setText("LV."+model.getContractLevel());
            binding.tvGrade.setBackgroundResource(R.mipmap.text_jm_apply_shape);
            binding.tvGrade.setShadowLayer(1.0f, 0, 0.5f, GuiHelper.getAppColor(R.color.c_c72cd7));
            // Rounding and clamping match the relation card: created 2.2 days ago shows 3, and a
            // creation time in the future shows 1.
            int day = (int)Math.ceil((System.currentTimeMillis()-model.getCreateTime())/(24*60*60*1000d));//算上最后一天的时间
            day = day<=0?1:day;
            String startTime = TimeUtils.formatTime(model.getCreateTime(), "yyyy.MM.dd");
            String string = String.format(GuiHelper.getAppString(R.string.text_Till_now_day),startTime,day);
            binding.tvTime.setText(string);
            //如果自己，可以对关系卡片长按
             if(isMine){
                 binding.getRoot().setOnLongClickListener(new View.OnLongClickListener() {
                         @Override
                         public boolean onLongClick(View v) {
                         if(getActionListener() !=null) {
                         getActionListener().onItemLongClick(binding.getRoot(),getLayoutPosition(),model);
                         }
                         return true;
                         }
                 });
             }

            ViewClicks.clicks(binding.getRoot(), new ClickConsumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    if(getActionListener() !=null) {
                        getActionListener().onItemClick(binding.getRoot(),getLayoutPosition(),model);
                    }
                }
            });

        }

    }

    public class AddContractViewHolder extends BindingViewHolder<List<ShopGoodsInfoListBean>, EmptyContractBinding> {

        public AddContractViewHolder(EmptyContractBinding binding) {
            super(binding);
        }

        @Override
        public void bind(List<ShopGoodsInfoListBean> goods, int position) {
            binding.ivBg.setBackgroundResource(R.mipmap.bg_yonghu_card_relation_jm_empty);
            binding.ivAdd.setImageResource(R.mipmap.icon_relation_jm_add);
            binding.tvTip.setText(GuiHelper.getAppString(R.string.text_no_jm));
            binding.tvTip.setBackgroundResource(R.drawable.bg_1ae6a0f_r10);
            ViewClicks.clicks(binding.getRoot(), new ClickConsumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    // A null goods list makes the tap do nothing, not even logging.
                    if(goods == null){
                        return;
                    }
                    // Logs the goods count under the adapter's tag before forwarding the whole
                    // list.
                    Logger.log(getLogTag() ,goods.size());
                    if(getActionListener() !=null) {
                        getActionListener().onAddClick(goods);
                    }
                }
            });
        }
    }



    /**
     * Stores the given lists as passed, without copying, so later changes the caller makes to them
     * show up at the next bind; the full refresh rebinds every card because no item-level change
     * is reported.
     */
    public void setData(List<UserContractInfoBean> contracts,List<ShopGoodsInfoListBean> goodsList) {
        this.contracts = contracts;
        this.goodsList = goodsList;
        notifyDataSetChanged();
    }

    public ContractActionListener getActionListener() {
        return actionListener;
    }

    public String getLogTag() {
        return logTag;
    }
    public Context getContext() {
        return context;
    }


    /**
     * Callbacks for card taps: item actions carry the root view, the current layout position and
     * the contract, while onAddClick gets the whole goods list.
     */
    public interface  ContractActionListener{
        void onItemLongClick(View view, int postion, UserContractInfoBean item);
        void onItemClick(View view, int postion, UserContractInfoBean item);
        void onUpgradeClick(UserContractInfoBean item, int level);
        void onAddClick(List<ShopGoodsInfoListBean> model);//添加关系
    }

}
