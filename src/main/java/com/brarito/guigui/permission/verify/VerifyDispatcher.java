package com.brarito.guigui.permission.verify;

import com.brarito.guigui.common.bean.VerifyConfigItemBean;
import com.brarito.guigui.login.bean.AuthenticationUser;

import app.util.LogUtils;

/**
 * Decides which verification a scene still asks of a user, from the scene's rule
 * (VerifyConfigItemBean) and what the user has already verified (AuthenticationUser).
 */
public final class VerifyDispatcher {

    public static final VerifyDispatcher INSTANCE = new VerifyDispatcher();

    private VerifyDispatcher() {
    }

    /**
     * The step still owed. A scene without a rule asks nothing. The real-name step counts only
     * when checkRealName is true (the caller has not just done it), and a real-name white-listed
     * user never owes it. With the device check on, a changed device asks the face and phone
     * checks of the rule again even when they were passed before. When both face and phone are
     * owed, the user may pass either (FACE_AND_MOBILE_LIMIT).
     */
    public VerifyLimitType dispatch(String fromType, VerifyConfigItemBean verifyConfig, boolean checkRealName,
            AuthenticationUser authenticationUser) {
        if (verifyConfig == null || authenticationUser == null) {
            LogUtils.i("VerifyDispatcher", "no verify rule for " + fromType);
            return VerifyLimitType.NO_LIMIT;
        }
        if (checkRealName && verifyConfig.getIdCardCheck() && !authenticationUser.hasVerifyId()
                && !authenticationUser.isWhiteList()) {
            return VerifyLimitType.REAL_NAME_LIMIT;
        }
        boolean again = verifyConfig.getDeviceCheck() && authenticationUser.isDeviceChange();
        boolean face = verifyConfig.getFaceCheck() && (again || !authenticationUser.hasFaceVerify());
        boolean mobile = verifyConfig.getMobileCheck() && (again || !authenticationUser.hasMobileVerify());
        if (face && mobile) {
            return VerifyLimitType.FACE_AND_MOBILE_LIMIT;
        }
        if (face) {
            return VerifyLimitType.FACE_LIMIT;
        }
        if (mobile) {
            return VerifyLimitType.MOBILE_LIMIT;
        }
        return VerifyLimitType.NO_LIMIT;
    }

    public enum VerifyLimitType {
        NO_LIMIT,
        REAL_NAME_LIMIT,
        FACE_LIMIT,
        MOBILE_LIMIT,
        FACE_AND_MOBILE_LIMIT
    }
}
