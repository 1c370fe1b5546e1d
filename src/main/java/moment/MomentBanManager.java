/*
 * INSTANCE is a singleton that wraps two moments-ban requests. ban() sends a ban request whose
 * result is only shown as a toast by MomentBanCallback. fetchBannedInfo() requests the current ban
 * info, and BannedInfoCallback stores it through setBannedInfo into the static bannedInfo field,
 * which both getters return. bannedInfo stays null until a fetch succeeds or setBannedInfo is
 * called.
 */
package moment;

import android.util.Log;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.moment.bean.UserMomentsBannedInfoBean;
import com.hjq.toast.Toaster;

import java.util.Arrays;

import app.api.ApiObserver;
import app.util.GuiHelper;

import api.service.MomentApi;

public final class MomentBanManager {
    public static final String TAG = "MomentBanManager";
    /**
     * The field is static, so every caller shares one value no matter which instance reads or
     * writes it.
     */
    public static UserMomentsBannedInfoBean bannedInfo;
    public static final MomentBanManager INSTANCE = new MomentBanManager();

    public final void ban(int type, long userId, String reason) {
        // Each call creates a new callback. Nothing is stored on success or failure; the user only
        // sees a toast.
        MomentApi.INSTANCE.addUserMomentsBannedInfo(type, userId, reason, new MomentBanCallback());
    }

    public final UserMomentsBannedInfoBean getBannedInfo() {
        return bannedInfo;
    }

    /**
     * This returns the same field as getBannedInfo.
     */
    public final UserMomentsBannedInfoBean getBannedInfoValue() {
        return bannedInfo;
    }

    public final void fetchBannedInfo() {
        // The reply arrives asynchronously, so calling getBannedInfo right after this still
        // returns the previous value until the callback runs.
        MomentApi.INSTANCE.getUserMomentsBannedInfo(new BannedInfoCallback());
    }

    public final void setBannedInfo(UserMomentsBannedInfoBean userMomentsBannedInfoBean) {
        bannedInfo = userMomentsBannedInfoBean;
    }

    public static final class MomentBanCallback extends ApiObserver<Object> {
        @Override
        public void onFailure(ApiException e) {
            // Code 200007 shows the already-banned text and 200006 shows the permission text.
            // Every other code falls through to the formatted message.
            switch (e.getCode()) {
                case 200007:
                    Toaster.show(GuiHelper.getAppString(R.string.text_It_already_on_lockdown));
                    break;
                case 200006:
                    Toaster.show(GuiHelper.getAppString(R.string.permission_less));
                    break;
                default:
                    String mistake = GuiHelper.getAppString(R.string.text_make_a_mistake);

                    // Arrays.copyOf with length 1 returns a one-element array holding e.toast(),
                    // and String.format puts that into the first placeholder of the resource
                    // string.
                    String betrayal = String.format(mistake, Arrays.copyOf(new Object[]{e.toast()}, 1));

                    Toaster.show(betrayal);
                    break;
            }
        }

        @Override
        public void onSuccess(Object o) {
            Toaster.show(GuiHelper.getAppString(R.string.text_room_op_success));
        }
    }

    public static final class BannedInfoCallback extends ApiObserver<UserMomentsBannedInfoBean> {
        @Override
        public void onFailure(ApiException apiException) {

            // Both values are guarded against a null exception, in which case the log reads
            // "nullnull". The message and code are joined with no separator, so "timeout" and 500
            // log as "timeout500".
            String message = apiException != null ? apiException.getMessage() : null;
            Integer code = apiException != null ? Integer.valueOf(apiException.getCode()) : null;

            Log.e("MomentBanManager", "onError====== " + message + code);


        }

        @Override
        public void onSuccess(UserMomentsBannedInfoBean bannedInfo) {

            // The result is written through the singleton, so a null success value also replaces
            // any earlier info with null.
            MomentBanManager.INSTANCE.setBannedInfo(bannedInfo);

        }
    }
}
