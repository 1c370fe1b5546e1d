/*
 * Shows an array of strings as tappable text cells followed by one button cell, and reports taps
 * through TextPhraseListener. The button takes the extra last position, so view types and binding
 * both depend on phrases.length.
 */
package app.chat.panel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ChatFaceSmallBinding;
import app.binding.ChatFaceSmallDelBinding;
import app.pager.BindingViewHolder;

public class TextPhraseAdapter extends RecyclerView.Adapter<BindingViewHolder> {

    public static final int TYPE_TEXT = 0;
    public static final int TYPE_BUTTON = 1;

    /**
     * Must not be null, because getItemCount reads its length directly. An empty array still shows
     * the button.
     */
    public String[] phrases; // 要显示的文本列表
    public TextPhraseAdapter.TextPhraseListener listener;

    public TextPhraseAdapter(String[] phrases, TextPhraseAdapter.TextPhraseListener listener) {
        this.phrases = phrases;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // With 20 phrases there are 21 items, and position 20 is the button.
        return phrases.length + 1; // 最后一个 item 是按钮
    }

    @Override
    public int getItemViewType(int position) {
        // 如果是最后一个 item，返回按钮类型，否则返回文本类型
        return (position == phrases.length) ? TYPE_BUTTON : TYPE_TEXT;
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        if (holder instanceof TextPhraseViewHolder) {
            // 绑定文本 holder
            holder.bind(phrases[position], position);
        } else {
            // The button holder does not use its item, so an empty string is passed.
            holder.bind("",position);
        }
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_TEXT:
                return new TextPhraseViewHolder(ChatFaceSmallBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            case TYPE_BUTTON:
                return new AddButtonViewHolder(ChatFaceSmallDelBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
        // Not reached, since getItemViewType yields only the two handled types.
        return null;
    }

    // 文本 item 的 ViewHolder
    public class TextPhraseViewHolder extends BindingViewHolder<String, ChatFaceSmallBinding> {


        public TextPhraseViewHolder(@NonNull   ChatFaceSmallBinding binding) {
            super(binding);

        }

        @Override
        public void bind(String phrase, int position) {
            binding.textView.setText(phrase);
            // A new listener is set on each bind and captures this row's phrase, so a recycled
            // cell reports the text it currently shows.
            binding.textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onTextSelected(phrase); // 触发文本选择事件
                    }
                }
            });
        }
    }

    public class AddButtonViewHolder extends BindingViewHolder<String,ChatFaceSmallDelBinding> {

        public AddButtonViewHolder(@NonNull ChatFaceSmallDelBinding binding){
            super(binding);
        }

        @Override
        public void bind(String text, int position) {
            // Set again on each bind; taps go to onAddClicked, or are dropped when no listener is
            // set.
            binding.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onAddClicked(); // 触发按钮点击事件
                    }
                }
            });
        }
    }

    public interface TextPhraseListener {
        void onTextSelected(String phrase); // 文本选择时的回调
        void onAddClicked(); // 按钮点击时的回调
    }
}
