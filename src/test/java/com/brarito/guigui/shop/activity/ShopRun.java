package com.brarito.guigui.shop.activity;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brarito.guigui.R;
import com.brarito.guigui.base.application.App;
import com.brarito.guigui.login.bean.User;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;
import plugin.loader.PluginLoader;
import testsupport.AppRun;

/** Runs the shop, backpack and wallet screens from the Me page against the backend stand-in. */
public final class ShopRun {

    private ShopRun() {
    }

    /** The stand-in's user id for a mobile number, registered before the app logs in (to seed balances). */
    public static int userId(BackendServer server, String mobile) {
        server.accounts.registeredLogin(mobile);
        return server.accounts.user(mobile).userId;
    }

    /** Logs in and shows the Me page, the fragment HomeActivity's Me tab holds (PluginLoader.createMeFragment). */
    public static Activity logInToMe(BackendServer server, String mobile) {
        User user = AppRun.logIn(server, mobile);
        assertNotNull(user);
        // The splash runs the agreed setup before login (SplashActivity.initSdks); logIn begins after it.
        App.getInstance().onUserAgree("splash");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, PluginLoader.getInstance().getPlugin().createMeFragment()).commitNow();
        AppRun.run(500);
        return host;
    }

    /** Clicks a view of the Me page and builds the activity it starts. */
    public static <T extends Activity> T open(Activity from, int viewId, Class<T> expected) {
        drainStarted();
        View view = from.findViewById(viewId);
        assertNotNull("view on screen", view);
        view.performClick();
        return build(expected);
    }

    /** Builds the next started activity, which must be of this class. */
    public static <T extends Activity> T build(Class<T> expected) {
        Intent next = AppRun.nextStartedActivity();
        assertNotNull("an activity is started", next);
        if (!expected.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("started " + next.getComponent().getClassName() + ", not " + expected.getName());
        }
        T activity = Robolectric.buildActivity(expected, next).setup().get();
        AppRun.run(300);
        return activity;
    }

    public static void drainStarted() {
        while (Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // drop what earlier steps started
        }
    }

    /** The shown view under root whose text is exactly this, waiting up to 5 s; null if none. */
    public static View waitForText(View root, String text) {
        View[] found = new View[1];
        AppRun.waitFor(() -> (found[0] = findText(root, text)) != null, 5_000);
        return found[0];
    }

    /** The view under root whose text is exactly this and that is shown (isShown), or null. */
    public static View findText(View view, String text) {
        return AppRun.find(view, TextView.class, false, found -> found.isShown() && text.contentEquals(found.getText()));
    }

    /** The shown view with this id under root (pages of a pager repeat ids); null if none. */
    public static View findShown(View view, int id) {
        return AppRun.find(view, View.class, false, found -> found.getId() == id && found.isShown());
    }

    /** Clicks the nearest clickable ancestor of a view (a list cell, say). */
    public static void clickCell(View view) {
        View target = view;
        while (target != null && !target.hasOnClickListeners()) {
            target = target.getParent() instanceof View ? (View) target.getParent() : null;
        }
        assertNotNull("a clickable cell around " + view, target);
        target.performClick();
    }

    /** The shown dialog of this class, waiting up to 5 s for it; null if none. */
    public static <T extends Dialog> T waitForDialog(Class<T> type) {
        Object[] found = new Object[1];
        AppRun.waitFor(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (type.isInstance(dialog) && dialog.isShowing()) {
                    found[0] = dialog;
                    return true;
                }
            }
            return false;
        }, 5_000);
        return type.cast(found[0]);
    }

    /** The latest dialog, waiting up to 5 s for one other than the given one to be shown. */
    public static Dialog nextDialog(Dialog previous) {
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog() != previous
                && ShadowDialog.getLatestDialog().isShowing(), 5_000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == previous ? null : dialog;
    }

    /** Clicks the first page of the Me page's activity banner and builds the activity it starts. */
    public static <T extends Activity> T openMeBanner(Activity me, Class<T> expected) {
        drainStarted();
        View page = AppRun.find(me.findViewById(R.id.iv_mall_activities), View.class, false, View::hasOnClickListeners);
        assertNotNull("the Me page shows the activity banner", page);
        page.performClick();
        return build(expected);
    }

    /** Puts the Alipay app on the device (what GuiHelper.isAlipayInstalled looks for); it pays through PayTask. */
    public static void installAlipay() {
        android.content.pm.ResolveInfo info = new android.content.pm.ResolveInfo();
        info.activityInfo = new android.content.pm.ActivityInfo();
        info.activityInfo.packageName = "com.eg.android.AlipayGphone";
        info.activityInfo.name = "com.alipay.mobile.quinox.SchemeLauncherActivity";
        Intent open = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("alipays://platformapi/startApp"));
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(open, info);
    }

    /** Puts the WeChat app on the device (what IWXAPI.isWXAppInstalled looks for); it pays through WXPayEntryActivity. */
    public static void installWeChat() {
        android.content.pm.PackageInfo info = new android.content.pm.PackageInfo();
        info.packageName = "com.tencent.mm";
        info.applicationInfo = new android.content.pm.ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /** Picks the pay channel with this label in the showing pay-channel list (a dialog's lv_content_dialog). */
    public static void chooseChannel(String label) {
        android.widget.ListView[] list = new android.widget.ListView[1];
        View[] row = new View[1];
        org.junit.Assert.assertTrue("the pay channels are offered", AppRun.waitFor(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                View found = dialog.isShowing() ? findText(dialog.getWindow().getDecorView(), label) : null;
                if (found != null) {
                    list[0] = dialog.findViewById(R.id.lv_content_dialog);
                    row[0] = found;
                    return true;
                }
            }
            return false;
        }, 5_000));
        while (row[0].getParent() != list[0]) {
            row[0] = (View) row[0].getParent();
        }
        list[0].performItemClick(row[0], list[0].getPositionForView(row[0]), 0);
    }

    /** The text of the latest toast (Toaster shows the app's toasts in its own layout). */
    public static String latestToast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        String text = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        if (text != null) {
            return text;
        }
        View view = toast.getView();
        TextView message = view == null ? null : view instanceof TextView ? (TextView) view
                : (TextView) view.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    /** The view tree as text, for failure messages. */
    public static String dump(View view) {
        StringBuilder out = new StringBuilder();
        dump(view, "", out);
        return out.toString();
    }

    private static void dump(View view, String indent, StringBuilder out) {
        String id = "";
        try {
            id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            id = "#" + view.getId();
        }
        out.append(indent).append(view.getClass().getSimpleName()).append(' ').append(id)
                .append(" vis=").append(view.getVisibility()).append(' ').append(view.getWidth()).append('x')
                .append(view.getHeight());
        if (view instanceof TextView) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
        }
        out.append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), indent + "  ", out);
            }
        }
    }
}
