/*
 * Adapts a list of items, each with an index string and a name, into RecyclerView rows under
 * sticky section headers. The header id of a row is the first character of its index, and the
 * header shows the full index of that row. Each row holder that is created gets the adapter's
 * click listener. When its view is clicked, the holder passes back the item it was last bound to.
 */
package ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.binding.ItemCityListHeaderBinding;
import app.binding.ItemCityListItemBlackBinding;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;
import io.reactivex.functions.Consumer;
import app.pager.BindingViewHolder;
import app.util.ViewClicks;

public class IndexedListAdapter<T extends IndexedListAdapter.IndexedItem> extends RecyclerView.Adapter<BindingViewHolder> implements StickyRecyclerHeadersAdapter<BindingViewHolder> {

    private List<T> items;
    private OnItemClickListener clickListener;

    public IndexedListAdapter(List<T> items, OnItemClickListener<T> listener) {
        this.items = items;
        this.clickListener = listener;
    }

    // 吸顶标题的分组 id：索引首字符
    @Override
    public long getHeaderId(int position) {
        // The char widens to a long, so an index starting with 'B' gives id 66. An empty index
        // throws, so every index needs at least one character. Rows whose indexes share a first
        // character get the same id.
        return items.get(position).getIndex().charAt(0);
    }

    // 创建吸顶标题
    @Override
    public BindingViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        ItemCityListHeaderBinding binding = ItemCityListHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TextViewHolder(binding);
    }

    // 绑定吸顶标题
    @Override
    public void onBindHeaderViewHolder(BindingViewHolder holder, int position) {
        // Shows the whole index string of the row at this position, not only its first character.
        holder.bind(items.get(position).getIndex(), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if (items == null) {
            return 0;
        } else {
            return items.size();
        }
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCityListItemBlackBinding binding = ItemCityListItemBlackBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        ItemViewHolder viewHolder = new ItemViewHolder(binding);
        viewHolder.setClickListener(clickListener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        holder.bind(items.get(position), position);
    }

    public void setItems(List<T> items) {
        // Only swaps the reference; the caller must notify the adapter for the rows to redraw.
        this.items = items;
    }

    class ItemViewHolder extends BindingViewHolder<T, ItemCityListItemBlackBinding> {

        private OnItemClickListener clickListener;

        public ItemViewHolder(ItemCityListItemBlackBinding binding) {
            super(binding);
        }

        @Override
        public void bind(T item, int position) {
            binding.tvCityName.setText(item.getName());

            // Registered on every bind, so the handler captures the item from the latest bind of
            // this holder.
            ViewClicks.clicks(binding.rootSelf, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    // A null listener makes the click do nothing.
                    if (clickListener!=null) {
                        clickListener.onItemClick(item);
                    }
                }
            });
        }

        public void setClickListener(OnItemClickListener listener) {
            this.clickListener = listener;
        }
    }

    class TextViewHolder extends BindingViewHolder<String, ItemCityListHeaderBinding> {
        public TextViewHolder(ItemCityListHeaderBinding binding) {
            super(binding);
        }

        @Override
        public void bind(String data, int position) {
            binding.textView.setText(data);
        }
    }

    public interface IndexedItem {
        String getIndex();
        String getName();
    }

    public interface OnItemClickListener<T> {
        void onItemClick(T item);
    }
}
