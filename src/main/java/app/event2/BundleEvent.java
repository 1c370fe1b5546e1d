/*
 * Carries an int type plus optional count, index, Bundle extras and a
 * LantaRenManager.RoomJoinCallback; the one-argument constructor leaves count and index at 0 and
 * the rest null.
 */
package app.event2;

import android.os.Bundle;

import app.gift2.LantaRenManager;

public class BundleEvent {
    public int type;
    public int count;
    public int index;
    public Bundle extras;
    public LantaRenManager.RoomJoinCallback listener;

    public BundleEvent(int type) {
        this.type = type;
    }

    public BundleEvent(int type, int count, int index, Bundle extras, LantaRenManager.RoomJoinCallback listener) {
        this.type = type;
        this.count = count;
        this.index = index;
        this.extras = extras;
        this.listener = listener;
    }
}
