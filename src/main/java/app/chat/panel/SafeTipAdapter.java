/*
 * Shows chat safety tips as text rows and lets a listener decide how type 3 warnings are rendered.
 * Other types, or type 3 with no listener set, get their message as plain text.
 */
package app.chat.panel;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.bussinessModel.api.bean.ChatSafeTipMessageBean;

import java.util.List;

import app.binding.ItemSafeTipBinding;
import app.pager.BindingViewHolder;

public class SafeTipAdapter extends RecyclerView.Adapter<BindingViewHolder> {
    public List<ChatSafeTipMessageBean> tips;
    /**
     * Optional; when null, type 3 warnings fall back to plain text.
     */
    public SafeTipAdapter.SafeTipTextListener listener;

    public SafeTipAdapter(List<ChatSafeTipMessageBean> tips, SafeTipAdapter.SafeTipTextListener listener) {
        this.tips = tips;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return tips==null?0:tips.size();
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        holder.bind(tips.get(position),position);
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SafeTipViewHolder(ItemSafeTipBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
    }

    public class SafeTipViewHolder extends BindingViewHolder<ChatSafeTipMessageBean, ItemSafeTipBinding> {

        public SafeTipViewHolder(@NonNull ItemSafeTipBinding binding) {
            super(binding);
        }

        @Override
        public void bind(ChatSafeTipMessageBean item, int position) {
            // For type 3 the listener receives the TextView and the message and is in charge of
            // setting the text; the adapter writes nothing to that row itself.
            if (item.warningType == 3) {
                if (listener != null) {
                    listener.onBindWarning(binding.tipText, item.warningMessage);
                } else {
                    binding.tipText.setText(item.warningMessage);
                }
            } else {
                binding.tipText.setText(item.warningMessage);            //一般情况下的更新操作
            }
        }
    }

    public interface SafeTipTextListener {
        void onBindWarning(TextView textView, String warningMessage);
    }
}
