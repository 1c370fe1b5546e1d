/*
 * Lists pending contract requests in a RecyclerView, one row per ContractWaitProcessBean, using
 * view binding through ItemContractWaitBinding. Each row shows the other user's avatar, their
 * nickname with VIP colouring and a contract-type tag. A tap on the row's action button posts a
 * ContractEvent carrying the row's bean on the default EventBus.
 */
package ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.userCenter.bean.resp.ContractWaitProcessBean;

import java.util.ArrayList;
import java.util.List;

import app.pager.BindingViewHolder;
import app.binding.ItemContractWaitBinding;
import event.ContractEvent;
import androidx.annotation.NonNull;
import org.greenrobot.eventbus.EventBus;
import relation.ui.RelationHelper;
import app.image2.UrlManager;
import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.ViewClicks;
import io.reactivex.functions.Consumer;

public class ContractWaitAdapter extends RecyclerView.Adapter<BindingViewHolder> {

    /**
     * Starts with an empty list, so getItemCount and binding work before setContracts is called.
     */
    public ContractWaitAdapter(Context context, boolean canChoose) {
        this.context = context;
        this.canChoose = canChoose;
        contracts = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        // setContracts stores whatever list it receives, including null, so the count treats null
        // as zero rows.
        return contracts == null ? 0 : contracts.size();
    }


    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        // onCreateViewHolder only ever returns ContractWaitHolder, so the instanceof check passes
        // for holders from this adapter.
        if (holder instanceof ContractWaitHolder) {
            ((ContractWaitHolder) holder).bind(contracts.get(position), position);
        }
    }

    @Override
    public @NonNull
    BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ContractWaitHolder(ItemContractWaitBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public void setListener(ContractClickListener listener) {
        this.listener = listener;
    }

    public List<ContractWaitProcessBean> contracts;
    public boolean canChoose;
    public Context context;
    public ContractClickListener listener;

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to it appear only after
     * another notify call. notifyDataSetChanged redraws every row.
     */
    public void setContracts(List<ContractWaitProcessBean> contracts) {
        this.contracts = contracts;
        notifyDataSetChanged();
    }

    public class ContractWaitHolder extends BindingViewHolder<ContractWaitProcessBean, ItemContractWaitBinding> {

        public ContractWaitHolder(ItemContractWaitBinding binding) {
            super(binding);
        }

        @Override
        public void bind(ContractWaitProcessBean data, int position) {
            // The row needs a non-null userInfoBean, which supplies the avatar and nickname.
            UserInfo info = data.userInfoBean;
            ImageUtil.loadUrlInContext(context, binding.ivHead,
                    UrlManager.getImageUrl(info.getHeadPic()), R.mipmap.ic_default_main);
            // useRedName is passed to GuiHelper.setVipNameColor together with R.color.c_ffffff to
            // colour the nickname.
            GuiHelper.setVipNameColor(binding.tvNickname, data.getUserInfoBean().useRedName, R.color.c_ffffff);
            binding.tvNickname.setText(info.getNickName());
            RelationHelper.INSTANCE.setInviteTitle(binding.ivContractTag, data.contractType);
            // A new click consumer is attached on every bind and captures this row's bean. The
            // value 1 travels with the bean inside the ContractEvent.
            ViewClicks.clicks(binding.btnAction, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    EventBus.getDefault().post(new ContractEvent(data, 1));
                }
            });
        }
    }

    /**
     * Callback type stored by setListener; it receives the bean of a row.
     */
    public interface ContractClickListener {
        void onContractClick(ContractWaitProcessBean bean);
    }
}
