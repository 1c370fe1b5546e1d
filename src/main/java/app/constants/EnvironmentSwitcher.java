package app.constants;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import app.util.PrefsStore;

/**
 * Hidden tool (long press on the "me" page help entry) to see and change the navigation host the
 * app reads its URL table from. The new host is used from the next start.
 */
public final class EnvironmentSwitcher {
    public static final EnvironmentSwitcher INSTANCE = new EnvironmentSwitcher();

    /** The preference SplashActivity reads the navigation host from. */
    private static final String KEY_HOST = "ACTIVE_HOST_URLguigui_product10902";

    private EnvironmentSwitcher() {
    }

    public void showEnvDialog(Activity activity) {
        EditText input = new EditText(activity);
        input.setSingleLine(true);
        input.setText(PrefsStore.getInstance().getString(KEY_HOST, ""));
        new AlertDialog.Builder(activity)
                .setTitle("Navigation host")
                .setView(input)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    String host = input.getText().toString().trim();
                    if (TextUtils.isEmpty(host)) {
                        return;
                    }
                    PrefsStore.getInstance().putString(KEY_HOST, host);
                    Toast.makeText(activity, "Restart the app to use " + host, Toast.LENGTH_LONG).show();
                })
                .show();
    }
}
