/*
 * Concrete phone-number page, created with its host activity given directly.
 */
package loginpage;

import com.brarito.guigui.login.activity.BasePhoneLoginActivity;

/** The phone-number page of PhoneLoginActivity. */
public class PhoneInputFragment extends BasePhoneInputFragment {

    public static PhoneInputFragment newInstance(BasePhoneLoginActivity host) {
        PhoneInputFragment fragment = new PhoneInputFragment();
        // initView then keeps this host and does not use the activity.
        fragment.host = host;
        return fragment;
    }
}
