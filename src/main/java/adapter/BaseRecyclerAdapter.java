package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brarito.guigui.base.recyclerView.EasyRecyclerAndHolderView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

import sticky.StickyHeaderAdapter;
import sticky.StickyHeaderDecoration;

/**
 * The adapter behind EasyRecyclerAndHolderView. Its rows are the view's list. A row whose item is of
 * the type a FooterFactory was declared for (FooterFactory&lt;Integer&gt;, ...) gets that factory's
 * holder; every other row gets the ItemFactory's holder. The ItemFactory may also give the view a
 * header holder above the list, a bottom holder below it, and section ids with a sticky section
 * header (drawn by StickyHeaderDecoration).
 */
public class BaseRecyclerAdapter extends RecyclerView.Adapter<BaseRecyclerAdapter.BaseViewHolder2>
        implements StickyHeaderAdapter<BaseRecyclerAdapter.BaseViewHolder2> {
    /** View types from here on belong to the footer factories, in the order they were added. */
    private static final int FOOTER_TYPE_BASE = 10000;

    private final EasyRecyclerAndHolderView view;

    public BaseRecyclerAdapter(EasyRecyclerAndHolderView view) {
        this.view = view;
    }

    @Override
    public int getItemCount() {
        ItemFactory factory = view.getHolderFactory();
        return factory != null ? factory.getItemCount() : view.getList().size();
    }

    @Override
    public int getItemViewType(int position) {
        List<FooterFactory> footers = view.getArrayConvertViewHolders();
        if (footers != null) {
            Object item = view.getItem(position);
            for (int i = 0; i < footers.size(); i++) {
                if (footers.get(i).accepts(item)) {
                    return FOOTER_TYPE_BASE + i;
                }
            }
        }
        return view.getHolderFactory().getItemViewType(position);
    }

    @NonNull
    @Override
    public BaseViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        List<FooterFactory> footers = view.getArrayConvertViewHolders();
        BaseViewHolder2 holder;
        if (footers != null && viewType >= FOOTER_TYPE_BASE && viewType - FOOTER_TYPE_BASE < footers.size()) {
            holder = footers.get(viewType - FOOTER_TYPE_BASE).createHolder(viewType, parent);
        } else {
            holder = view.getHolderFactory().createViewHolder(viewType, parent);
        }
        holder.attach(view);
        return holder;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder2 holder, int position) {
        holder.bindData(view.getItem(position), position);
    }

    @Override
    public long getHeaderId(int position) {
        return view.getHolderFactory().getItemId(position);
    }

    @Override
    public BaseViewHolder2 createHeaderViewHolder(ViewGroup parent) {
        BaseViewHolder2 holder = view.getHolderFactory().getStickyHeader(parent);
        holder.attach(view);
        return holder;
    }

    /** A section header shows its section id (a Long). */
    @SuppressWarnings("unchecked")
    @Override
    public void bindHeaderViewHolder(BaseViewHolder2 holder, int position) {
        holder.bindData(getHeaderId(position), position);
    }

    /** Told when the list view wants more rows (load more) or the first page again (refresh). */
    public interface RefreshListener {
        void onLoadMore(@NonNull EasyRecyclerAndHolderView view, RefreshLayout refreshLayout);

        void onRefresh(@NonNull EasyRecyclerAndHolderView view, RefreshLayout refreshLayout);
    }

    /** Ends the refresh / load-more state once a page arrived. */
    public interface RefreshFinisher {
        void finishLoading();
    }

    /**
     * Makes the holders of a list's ordinary rows, and optionally its header and bottom holders and
     * its sticky section headers.
     */
    public abstract static class ItemFactory {
        private EasyRecyclerAndHolderView recyclerView;

        public void attach(EasyRecyclerAndHolderView recyclerView) {
            this.recyclerView = recyclerView;
        }

        /** The list view this factory was set on. */
        public EasyRecyclerAndHolderView getRecyclerView() {
            return recyclerView;
        }

        public abstract BaseViewHolder2 createViewHolder(int viewType, ViewGroup parent);

        /** The number of rows: the list view's items. */
        public int getItemCount() {
            return recyclerView.getList().size();
        }

        /** The view type of an ordinary row; all ordinary rows share one unless overridden. */
        public int getItemViewType(int position) {
            return 0;
        }

        /** A holder shown above the list, or null for none. */
        public BaseViewHolder2 createHeaderHolder(int position, ViewGroup parent) {
            return null;
        }

        /** A holder shown below the list, or null for none. */
        public BaseViewHolder2 createBottomHolder(int position, ViewGroup parent) {
            return null;
        }

        /**
         * The section of a row: rows with the same id share one sticky header. Negative (the
         * default) means the row belongs to no section.
         */
        public long getItemId(int position) {
            return RecyclerView.NO_ID;
        }

        /** The holder of a sticky section header, or null when the list has no sections. */
        public BaseViewHolder2 getStickyHeader(ViewGroup parent) {
            return null;
        }

        /* Any change of the rows may change the sections, so the built headers are dropped. */

        public void onChanged(StickyHeaderDecoration decoration) {
            decoration.invalidateHeaders();
        }

        public void onItemRangeChanged(StickyHeaderDecoration decoration, int positionStart, int itemCount) {
            decoration.invalidateHeaders();
        }

        public void onItemRangeChanged(StickyHeaderDecoration decoration, int positionStart, int itemCount, Object payload) {
            decoration.invalidateHeaders();
        }

        public void onItemRangeInserted(StickyHeaderDecoration decoration, int positionStart, int itemCount) {
            decoration.invalidateHeaders();
        }

        public void onItemRangeMoved(StickyHeaderDecoration decoration, int fromPosition, int toPosition, int itemCount) {
            decoration.invalidateHeaders();
        }

        public void onItemRangeRemoved(StickyHeaderDecoration decoration, int positionStart, int itemCount) {
            decoration.invalidateHeaders();
        }
    }

    /**
     * Makes the holders of the rows whose items are of type T, the type argument the factory is
     * declared with (new FooterFactory&lt;Integer&gt;() {...}).
     */
    public abstract static class FooterFactory<T> {
        private EasyRecyclerAndHolderView recyclerView;
        private Class<?> itemType;

        public void attach(EasyRecyclerAndHolderView recyclerView) {
            this.recyclerView = recyclerView;
        }

        public EasyRecyclerAndHolderView getRecyclerView() {
            return recyclerView;
        }

        public abstract BaseViewHolder2 createHolder(int viewType, ViewGroup parent);

        /** Whether this factory draws the given item. */
        public boolean accepts(Object item) {
            if (itemType == null) {
                itemType = typeArgument(getClass(), FooterFactory.class, 0);
            }
            return item != null && itemType.isInstance(item);
        }
    }

    /**
     * A row holder over a view binding: bind shows one item. The item shown last is kept in data.
     */
    public abstract static class BaseViewHolder2<T, B extends ViewBinding> extends RecyclerView.ViewHolder {
        public final B binding;
        public T data;
        public EasyRecyclerAndHolderView recyclerView;

        public BaseViewHolder2(B binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void attach(EasyRecyclerAndHolderView recyclerView) {
            this.recyclerView = recyclerView;
        }

        public EasyRecyclerAndHolderView getRecyclerView() {
            return recyclerView;
        }

        public B getBinding() {
            return binding;
        }

        public View getItemView() {
            return itemView;
        }

        public Context getContext() {
            return itemView.getContext();
        }

        /** Keeps the item and shows it. */
        public final void bindData(T data, int position) {
            this.data = data;
            bind(data, position);
        }

        public abstract void bind(T data, int position);

        /** Makes one kind of holder for a parent view; inflater and parent serve the binding's inflate. */
        public abstract static class BaseViewHolderFactory {
            public final ViewGroup parent;
            public final LayoutInflater inflater;
            public final Context context;

            public BaseViewHolderFactory(ViewGroup parent) {
                this.parent = parent;
                this.context = parent.getContext();
                this.inflater = LayoutInflater.from(context);
            }

            public abstract BaseViewHolder2 create();
        }

        /**
         * A holder written as a class of its own: the constructor inflates the binding B (the type
         * argument) into the parent, bind gets the binding, the item and its position, and build
         * gives the BaseViewHolder2 that the adapter uses.
         */
        public abstract static class ViewHolder<T, B extends ViewBinding> {
            public final B binding;
            public final BaseViewHolder2<T, B> viewHolder;

            @SuppressWarnings("unchecked")
            public ViewHolder(ViewGroup parent) {
                Class<?> bindingType = typeArgument(getClass(), ViewHolder.class, 1);
                try {
                    Method inflate = bindingType.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                    binding = (B) inflate.invoke(null, LayoutInflater.from(parent.getContext()), parent, false);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Cannot inflate " + bindingType.getName(), e);
                }
                viewHolder = new BaseViewHolder2<T, B>(binding) {
                    @Override
                    public void bind(T data, int position) {
                        ViewHolder.this.bind(binding, data, position);
                    }
                };
            }

            public abstract void bind(B binding, T data, int position);

            public BaseViewHolder2<T, B> build() {
                return viewHolder;
            }
        }
    }

    /** The class given as type argument number index of generic superclass target in type's ancestry. */
    static Class<?> typeArgument(Class<?> type, Class<?> target, int index) {
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            Type superType = c.getGenericSuperclass();
            if (superType instanceof ParameterizedType && ((ParameterizedType) superType).getRawType() == target) {
                Type arg = ((ParameterizedType) superType).getActualTypeArguments()[index];
                if (arg instanceof Class) {
                    return (Class<?>) arg;
                }
                if (arg instanceof ParameterizedType) {
                    return (Class<?>) ((ParameterizedType) arg).getRawType();
                }
            }
        }
        throw new IllegalStateException(type.getName() + " does not name the type argument of " + target.getSimpleName());
    }
}
