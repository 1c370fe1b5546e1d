package app.util;

import android.text.TextUtils;

/**
 * Display forms of a mobile number.
 */
public final class PhoneUtils {

    private PhoneUtils() {
    }

    /**
     * Hides the middle digits: "13812345678" becomes "138****5678". Numbers shorter than 7 digits
     * and null come back unchanged.
     */
    public static String mask(String phone) {
        if (TextUtils.isEmpty(phone) || phone.length() < 7) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    /** Same as {@link #mask(String)}, for the verification hints. */
    public static String maskMobile(String mobile) {
        return mask(mobile);
    }

    /**
     * Groups an 11-digit number as 3-4-4 with spaces: "13812345678" becomes "138 1234 5678". Other
     * lengths come back unchanged.
     */
    public static String formatPhone(String phone) {
        if (phone == null || phone.length() != 11) {
            return phone;
        }
        return phone.substring(0, 3) + " " + phone.substring(3, 7) + " " + phone.substring(7);
    }
}
