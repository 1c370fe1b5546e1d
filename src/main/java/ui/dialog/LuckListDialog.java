/*
 * Lists the winners of one red packet, given its id. The constructor makes a presenter and asks it
 * at once to load the list. The presenter answers through showLuckList, which stores the list and
 * attaches a fresh adapter, or through onRequestFailed, which shows a failure toast. The adapter
 * reads the stored list from the dialog on every bind, and updateDescription picks the header text
 * from the caller's position value.
 */
package ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dialog.BaseDialog;

import com.brarito.guigui.R;
import com.brarito.guigui.lantaren.bean.resp.RoomSkyLuckBean;

import app.binding.DialogLuckListBinding;
import app.binding.ItemLuckBinding;
import app.image2.UrlManager;
import app.pager.BindingViewHolder;
import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.ViewClicks;

import contract.LuckListContract;

import io.reactivex.functions.Consumer;

import java.util.List;

import lantaren.presenter.LuckListPresenter;

public class LuckListDialog extends BaseDialog<DialogLuckListBinding> implements Consumer<View>, LuckListContract.LuckListView {
    public List<RoomSkyLuckBean> luckList;
    public LuckListContract.Presenter presenter;

    /**
     * Only the close icon is wired to this handler, so any click that reaches it dismisses the
     * dialog.
     */
    @Override
    public void accept(View v) throws Exception {
        dismiss();
    }

    @Override
    public void onRequestFailed(int code) {
        GuiHelper.showRequestFailedToast(code);
    }

    public LuckListDialog(@NonNull Context context, String redId) {
        super(context);
        this.presenter = new LuckListPresenter(this);
        this.presenter.loadLuckList(redId);
    }

    @Override
    public DialogLuckListBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return DialogLuckListBinding.inflate(inflater, parent, false);
    }

    @Override
    public void bindListeners() {
        ViewClicks.clicks(this.binding.ivClose, this);
    }

    @Override
    public void showLuckList(List<RoomSkyLuckBean> list) {
        this.luckList = list;
        // Orientation 1 is LinearLayoutManager.VERTICAL, and the list is not reversed.
        this.binding.rvLuckList.setLayoutManager(new LinearLayoutManager(this.getContext(), 1, false));
        // Each call sets a new adapter, so a second result replaces everything shown.
        LuckListAdapter adapter = new LuckListAdapter();
        this.binding.rvLuckList.setAdapter(adapter);
    }

    public void updateDescription(int position) {
        // Position 2 fills the high-luck description with 150. Any other value fills the normal
        // description with 20.
        if (position == 2) {
            this.binding.tvLuckDesc.setText(String.format(GuiHelper.getAppString(R.string.room_high_luck_list_desc), 150));
        } else {
            this.binding.tvLuckDesc.setText(String.format(GuiHelper.getAppString(R.string.room_luck_list_desc), 20));
        }

    }

    public class LuckViewHolder extends BindingViewHolder<RoomSkyLuckBean, ItemLuckBinding> {
        public LuckViewHolder(ItemLuckBinding itemBinding) {
            super(itemBinding);
        }

        @Override
        public void bind(RoomSkyLuckBean bean, int position) {
            // Requests the avatar with a size argument of 200. The bean's user must not be null,
            // since its picture and nickname are both read.
            String headUrl = UrlManager.buildImageUrl(bean.getUser().getHeadPic(), 200);
            ImageUtil.loadWithRadius(this.binding.ivUserPic, headUrl, R.mipmap.ic_pic_default_oval);
            this.binding.tvNickName.setText(bean.getUser().getNickName());
            // The balance is shown as plain digits, so 1500 becomes "1500".
            this.binding.tvBalance.setText(String.valueOf(bean.getBalance()));
        }
    }

    public class LuckListAdapter extends RecyclerView.Adapter<BindingViewHolder> {

        @NonNull
        @Override
        public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemLuckBinding itemBinding = ItemLuckBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new LuckViewHolder(itemBinding);
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
            // Reads from the dialog's list. getItemCount reports 0 while that list is null, so no
            // bind runs before data arrives.
            holder.bind(LuckListDialog.this.luckList.get(position), position);
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty, which lets the adapter exist before showLuckList stores
            // data.
            return LuckListDialog.this.luckList == null ? 0 : LuckListDialog.this.luckList.size();
        }
    }
}
