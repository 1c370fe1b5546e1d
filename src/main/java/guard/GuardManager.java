package guard;

import com.brarito.guigui.base.application.App;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * Follows the removal of a guard relation from the relation page and reports each step as an
 * analytics event: the removal dialog opened, the guard removed, or the request refused with a code.
 */
public class GuardManager {
    public static final GuardManager INSTANCE = new GuardManager();

    /** true from the opening of the removal dialog until the request ends */
    private boolean removing;

    private GuardManager() {
    }

    public void onGuardEnter() {
        removing = true;
        MobclickAgent.onEvent(App.appContext, "guard_remove_enter", new HashMap<>());
    }

    public void onGuardRemoved() {
        report("0");
    }

    public void handleGuardError(int code) {
        report(String.valueOf(code));
    }

    private void report(String code) {
        // Only requests started from the removal dialog are reported.
        if (!removing) {
            return;
        }
        removing = false;
        Map<String, String> params = new HashMap<>();
        params.put("code", code);
        MobclickAgent.onEvent(App.appContext, "guard_remove_result", params);
    }
}
