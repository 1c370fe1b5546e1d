/*
 * Static helpers that show, hide and toggle the soft keyboard through InputMethodManager, plus a
 * lookup of the Activity behind a Context.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;

public final class KeyboardUtils {

  /**
   * Throws on every call, so the public constructor never yields an instance; use the static
   * methods instead.
   */
  public KeyboardUtils() {
    throw new UnsupportedOperationException("u can't instantiate me...");
  }

  public static Activity getActivity(Context context) {
    if (context instanceof Activity) {
      return (Activity) context;
    }
    // Walks the ContextWrapper chain through getBaseContext until it finds an Activity. It returns
    // null when the chain ends first, as it does for an application context.
    while (context instanceof ContextWrapper) {
      if (context instanceof Activity) {
        return (Activity) context;
      }
      context = ((ContextWrapper) context).getBaseContext();
    }
    return null;
  }

  public static void hideKeyboard(Activity activity) {
    final InputMethodManager imm =
        (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    // Passes the decor view's window token, so the keyboard is hidden for the whole window
    // whichever view holds focus.
    imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
  }

  public static void hideKeyboard(@NonNull final View view) {
    InputMethodManager imm =
        (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    if (imm != null) {
      imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
  }

  public static void toggleKeyboard(Context context) {
    final InputMethodManager imm =
        (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
  }

  public static void showKeyboard(View view) {
    if (view == null) return;
    // Focus is requested first because showSoftInput acts on the view that currently has input
    // focus.
    view.requestFocus();
    InputMethodManager imm =
        (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    if (imm != null) {
      imm.showSoftInput(view, 0);
    }
  }
}
