/*
 * All three methods do the same thing: each passes the view and onClick to ViewClicks.clicks and
 * returns its Disposable, so any of the names gives the same behaviour.
 */
package utils;

import android.view.View;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import app.util.ViewClicks;

/**
 * Click handlers that ignore repeated taps within a second (see {@link ViewClicks#clicks}).
 */
public class ClickUtils {

    public static Disposable setOnClick(View view, Consumer<View> onClick) {
        return ViewClicks.clicks(view, onClick);
    }

    /**
     * Same call as setOnClick.
     */
    public static Disposable bind(View view, Consumer<View> onClick) {
        return ViewClicks.clicks(view, onClick);
    }

    public static Disposable bindClick(View view, Consumer<View> onClick) {
        return ViewClicks.clicks(view, onClick);
    }
}
