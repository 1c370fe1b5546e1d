package holder;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * A list row built on a view binding, filled with one item by bind.
 */
public abstract class BaseHolder<T, B extends ViewBinding> extends RecyclerView.ViewHolder {

    public final B itemBinding;

    public BaseHolder(B itemBinding) {
        super(itemBinding.getRoot());
        this.itemBinding = itemBinding;
    }

    public abstract void bind(T item, int position);
}
