/*
 * Ties a RecyclerView holder to a generated view binding: the binding's root becomes the item
 * view, and subclasses fill it from one item of type T at its position in bind.
 */
package app.pager;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * @FileName: app.pager.BindingViewHolder.java
 * @Description: 基于ViewBinding的RecyclerView ViewHolder
 */
public abstract class BindingViewHolder<T,T2 extends ViewBinding> extends RecyclerView.ViewHolder {
    public T2 binding;
    public BindingViewHolder(T2 binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public abstract void bind(T data,int pos);

}
