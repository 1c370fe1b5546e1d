package oaid;

import android.text.TextUtils;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

/**
 * Hands the device's OAID to a callback once the device-id SDK has read it. Nothing is passed on
 * when the device offers no OAID.
 */
public class OaidListener implements IIdentifierListener {

    /** Receives the OAID the device offers. */
    public interface OaidCallback {
        void onOaid(String oaid);
    }

    private final OaidCallback callback;

    public OaidListener(OaidCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSupport(IdSupplier supplier) {
        if (callback == null || supplier == null || !supplier.isSupported()) {
            return;
        }
        String oaid = supplier.getOAID();
        if (!TextUtils.isEmpty(oaid)) {
            callback.onOaid(oaid);
        }
    }
}
