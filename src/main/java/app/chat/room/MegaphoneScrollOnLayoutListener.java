/*
 * Waits for the message list's next layout pass, then scrolls it to the last message when
 * isAtBottom is false, meaning the list could no longer scroll down.
 */
package app.chat.room;

import android.view.View;

public final class MegaphoneScrollOnLayoutListener implements View.OnLayoutChangeListener {

    public final MegaphoneListFragment fragment;

    public MegaphoneScrollOnLayoutListener(MegaphoneListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Removed on its first call, so the check and scroll happen once, not on every later
        // layout.
        view.removeOnLayoutChangeListener(this);
        if (!this.fragment.isAtBottom()) {
            MegaphoneListFragment listFragment = this.fragment;
            listFragment.binding.recycleView.post(new MegaphoneScrollToEndRunnable(listFragment));
        }
    }
}
