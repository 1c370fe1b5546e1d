/*
 * Transparent overlay page that many room events show (marker events, user open, select and info
 * events, mic changes) and PlayDescSavedEvent hides. A tap posts PlayListChangedEvent, which
 * RoomEffectPanel and RoomMuteMenu handle by dismissing, and then hides the overlay. The back key,
 * while the overlay is visible, posts PlayDescSavedEvent and PlayListChangedEvent, so the overlay
 * and those panels close together.
 */
package lantaren.panel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.brarito.guigui.lantaren.activity.RoomActivity;

import app.base.slice.BaseSlice;
import app.binding.RoomDismissBinding;
import app.event.MarkerEvent1;
import app.event.MarkerEvent3;
import app.event.MarkerEvent5;
import app.event.MarkerEvent8;
import app.event.MarkerEvent14;
import app.event.MarkerEvent21;
import app.event.MarkerEvent22;
import app.event.MarkerEvent24;
import app.event.MarkerEvent25;
import app.event.MicChangeEvent;
import app.event.PlayDescSavedEvent;
import app.event.PlayListChangedEvent;
import app.event.UserDataEvent;
import app.event.UserInfoResultEvent;
import app.event.UserOpenEvent;
import app.event.UserSelectEvent;
import app.util.ViewClicks;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Transparent overlay shown together with the room's bottom panels; a tap on it or the
 * back key closes them.
 */
public class RoomDismissPage extends BaseSlice<RoomActivity, RoomDismissBinding> implements io.reactivex.functions.Consumer<View> {

    /**
     * Click consumer bound to the root in onContentReady. It closes the panels through the event
     * first, then hides this overlay.
     */
    @Override
    public void accept(View view) throws Exception {
        EventBus.getDefault().post(new PlayListChangedEvent());
        this.dismiss();
    }

    @Override
    public boolean isTransparent() {
        // Marks the page as drawn over the room without an opaque background.
        return true;
    }

    @Override
    public boolean interceptsBack() {
        // Declares that this page handles back presses. handleBackPress decides on each press
        // whether to consume it.
        return true;
    }

    @Override
    public boolean handleBackPress() {
        // Back is consumed only while the overlay is visible. PlayDescSavedEvent also reaches this
        // page's own subscriber, which calls dismiss.
        if (this.isVisible()) {
            EventBus.getDefault().post(new PlayDescSavedEvent());
            EventBus.getDefault().post(new PlayListChangedEvent());
            return true;
        }

        // When the overlay is hidden, returning false lets the back press go to other handlers.
        return false;
    }

    @Override
    public RoomDismissBinding createBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return RoomDismissBinding.inflate(inflater, parent, false);
    }

    @Override
    public void onContentReady() {
        // Registering here means no show or dismiss event reaches this page before its content is
        // ready.
        registerEventBus();
        // Every tap on the root goes to accept.
        ViewClicks.clicks(binding.getRoot(), this);
    }


    /**
     * This subscriber, and every other show subscriber below, ignores the event's data and only
     * makes the overlay visible.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MarkerEvent14 event) {
        this.show();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MarkerEvent24 event) {
        this.show();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MarkerEvent21 event) {
        this.show();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MarkerEvent5 event) {
        this.show();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MarkerEvent8 event) {
        this.show();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MarkerEvent25 event) {
        this.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MarkerEvent1 event) {
        this.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserInfoResultEvent event) {
        this.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserSelectEvent event) {
        this.show();
    }

    /**
     * The only event in this page that hides the overlay. handleBackPress and RoomMuteMenu.accept
     * post it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PlayDescSavedEvent event) {
        this.dismiss();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MicChangeEvent event) {
        this.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserOpenEvent event) {
        // UserOpenEvent also opens RoomMuteMenu, so this overlay appears together with that menu.
        this.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserDataEvent event) {
        this.show();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MarkerEvent22 event) {
        this.show();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MarkerEvent3 event) {
        this.show();

    }
}
