package upgrade

import event.RedDotStateEvent
import org.greenrobot.eventbus.EventBus

/**
 * Events of the upgrade page. Once the user has seen the upgrade page, the upgrade red dot on
 * the "me" tab goes away (as when the upgrade dialog is shown from About us).
 */
object UpgradeEvents {

    fun onUpgradePageClosed() {
        EventBus.getDefault().post(RedDotStateEvent(false))
    }
}
