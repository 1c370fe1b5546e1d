/*
 * Keeps weak references to views so a presenter can push updates to them without keeping them
 * alive. Views are added through the one-argument constructor or attachView. forEachView runs an
 * action on each view that is still reachable, and detachView prunes the list. Callers never hold
 * strong references through this list, so a view may disappear between updates.
 */
package app.mvp3;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.util.Logger;

public class BasePresenter<T extends BaseView> {
    public List<WeakReference<T>> views = new ArrayList<>();

    public interface ViewAction<T> {
         void run(T view);
    }

    public void attachView(T view) {
        // There is no duplicate check: a view attached twice gets two references, and forEachView
        // calls it twice.
        views.add(new WeakReference<>(view));
    }

    public void forEachView(ViewAction<T> action) {
        Iterator<WeakReference<T>> iterator = views.iterator();
        while (iterator.hasNext()) {
            WeakReference<T> weakView = iterator.next();
            // Cleared references are skipped here but stay in the list until detachView runs.
            if (weakView.get() != null) {
                try {
                    action.run(weakView.get());
                } catch (Exception e) {
                    // Exceptions are caught per view, so one failing view does not stop the others
                    // from being called.
                    Logger.error("Presenter异常：" + e.getMessage());
                }
            }
        }
    }

    // Removes the given view together with every reference whose view was already collected
    public void detachView(T view) {
        List<WeakReference<T>> weakList = new ArrayList<>();
        Iterator<WeakReference<T>> iterator = views.iterator();

        while (true) {
            WeakReference<T> weakView;
            // The inner loop passes over live references to other views. Each cleared or matching
            // reference falls out of it and is collected.
            do {
                if (!iterator.hasNext()) {
                    // Removal waits until iteration ends because changing the ArrayList while its
                    // iterator is in use would make the next call to next() fail.
                    views.removeAll(weakList);
                    return;
                }

                weakView = iterator.next();
            } while (weakView.get() != null && !weakView.get().equals(view));

            weakList.add(weakView);
        }
    }

    public BasePresenter(T view) {
        views.add(new WeakReference<>(view));
    }

    public BasePresenter() {
    }
}
