/*
 * Shows a user's guard contracts as cards. A contract of type 6 gets a guard card with the other
 * user's avatar, name and expiry date, and any other type gets an empty placeholder. updateData
 * replaces the contract list and refreshes every row. Card clicks and placeholder clicks go to the
 * listener set by setListener, and long presses on cards are enabled only when canOperate was true
 * at construction.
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
import app.image2.UrlManager;
import io.reactivex.functions.Consumer;
import app.pager.BindingViewHolder;
import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.ScreenUtils;
import app.util.TimeUtils;
import app.util.ViewClicks;

public class RelationGuardAdapter extends RecyclerView.Adapter<BindingViewHolder> {

    private String logTag = "RelationGuardAdapter_";

    private final int viewTypeGuard = 100;
    private final int viewTypeEmpty = 200;

    /**
     * Each entry yields one row, and its contract type picks the layout.
     */
    private List<UserContractInfoBean> contracts;
    private GuardClickListener listener;
    private Context context;

    private boolean canOperate;

    public RelationGuardAdapter(Context context, boolean canOperate) {
        this.context = context;
        this.canOperate = canOperate;
        this.contracts = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        // updateData must not be given null, as the size is read directly.
        return contracts.size();
    }

    @Override
    public int getItemViewType(int position) {

        UserContractInfoBean item = contracts.get(position);
        int type = item.getContractType();
        //只有类型 6 显示守护卡片，其余显示空位
        if (type != 6) {
            return viewTypeEmpty;
        }
        return viewTypeGuard;
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        if (holder instanceof GuardViewHolder) {
            holder.bind(this.contracts.get(position), position);
        } else if (holder instanceof GuardEmptyViewHolder) {
            // The placeholder ignores its data, so an empty string is passed.
            holder.bind("", position);
        }
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType returns only these two codes, so the null return is not reached through
        // it.
        switch (viewType) {
            case viewTypeGuard:
                return new GuardViewHolder(ItemGuardApplyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            case viewTypeEmpty:
                return new GuardEmptyViewHolder(EmptyContractBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
        return null;
    }

    public void updateData(List<UserContractInfoBean> contracts) {
        // The list is stored as given, then every row is rebound.
        this.contracts = contracts;
        notifyDataSetChanged();
    }

    public void setListener(GuardClickListener listener) {
        this.listener = listener;
    }

    class GuardViewHolder extends BindingViewHolder<UserContractInfoBean, ItemGuardApplyBinding> {

        public GuardViewHolder(ItemGuardApplyBinding binding) {
            super(binding);
        }

        @Override
        public void bind(UserContractInfoBean contract, int position) {
            CacheUserSimpleInfo user = contract.getUser();

            // The card background is always the same resource; no ring lookup is made.
            binding.ivBg.setBackgroundResource(R.mipmap.bg_yonghu_card_relation_sh);
            binding.tvRelationName.setText(GuiHelper.getAppString(R.string.text_sh));
            binding.tvRelationName.setTextColor(GuiHelper.getAppColor(R.color.c_ffffff));
            binding.ivHeader.setBorderColor(GuiHelper.getAppColor(R.color.c_ffee97));
            // Border width is 1 dp converted to pixels.
            binding.ivHeader.setBorderWidth(ScreenUtils.dp2pxSystem(1));
            // The contract's user must be non-null to build the avatar URL.
            ImageUtil.loadUrlInContext(context, binding.ivHeader, UrlManager.buildImageUrl(user.getHeadPic(), 200), R.mipmap.ic_default_main);
            GuiHelper.setVipNameColor(binding.tvName, contract.getUser().useRedName, R.color.c_f7f7f7);
            binding.tvName.setText(user.getNickName());

            // The expiry time, not the creation time, fills the guard-until string as yyyy.MM.dd.
            String time = TimeUtils.formatDate(contract.getExpireTime(), "yyyy.MM.dd");
            binding.tvTime.setText(String.format(GuiHelper.getAppString(R.string.text_Guard_to), time));

            ViewClicks.clicks(binding.getRoot(), new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    if (listener!=null) {
                        // getLayoutPosition is read at click time, so the reported position
                        // follows later list moves.
                        listener.onItemClick(binding.getRoot(), getLayoutPosition(), contract);
                    }
                }
            });

            // Since canOperate is fixed per adapter, holders never carry a long-press listener
            // from another mode. Returning true consumes the press.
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

        }
    }

    class GuardEmptyViewHolder extends BindingViewHolder<String, EmptyContractBinding> {

        public GuardEmptyViewHolder(EmptyContractBinding binding) {
            super(binding);
        }

        @Override
        public void bind(String data, int position) {
            // All placeholder visuals are fixed resources chosen regardless of position.
            binding.clContainer.setBackgroundResource(R.mipmap.bg_yonghu_card_relation_sh_empty);
            binding.ivAdd.setImageResource(R.mipmap.icon_relation_guard_add);
            binding.tvEmpty.setText(GuiHelper.getAppString(R.string.text_no_sh));
            binding.tvEmpty.setBackgroundResource(R.drawable.bg_1affee97_r10);

            ViewClicks.clicks(binding.getRoot(), new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    if (listener!=null) {
                        // onAddClick always receives null from this adapter, so implementations
                        // must accept a null goods list.
                        listener.onAddClick(null);
                    }
                }
            });
        }
    }

    /**
     * Callbacks for card and placeholder clicks; there is no upgrade callback for guard cards.
     */
    public interface GuardClickListener {
        void onAddClick(List<ShopGoodsInfoListBean> token);
        void onItemClick(View root, int layoutPosition, UserContractInfoBean item);
        void onItemLongClick(View root, int layoutPosition, UserContractInfoBean item);
    }
}
