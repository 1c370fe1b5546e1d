/*
 * Read-only indexed access to items: count, position lookup, and retrieval by index.
 */
package list.source;

public interface ItemSource<T> {
    int getCount();

    int indexOf(T item);

    T getItem(int index);
}
