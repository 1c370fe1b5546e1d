/*
 * Phone-number page of a phone login. A text watcher keeps phone set only while exactly 11
 * characters are entered and enables the get-code button to match. Clicks go through accept, which
 * sends back, code requests and clearing to the host or the input.
 */
package loginpage;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarito.guigui.R;
import com.brarito.guigui.login.activity.BasePhoneLoginActivity;

import app.binding.FragmentPhoneInputBinding;
import app.mvp2.BaseFragment;
import app.util.ViewClicks;

/**
 * Page 0 of BasePhoneLoginActivity: the phone number. An 11-digit number enables the get-code
 * button, which hands the number to the host to request a login code.
 */
public abstract class BasePhoneInputFragment extends BaseFragment<FragmentPhoneInputBinding> implements io.reactivex.functions.Consumer<View> {
    /**
     * Set by a subclass factory, or taken from the activity in initView; accept uses it without a
     * null check.
     */
    public BasePhoneLoginActivity host;
    public String phone;

    @Override
    public void initView() {
        // Only a host not yet assigned is filled in, and only when the activity is a
        // BasePhoneLoginActivity; otherwise it stays null.
        if (this.host == null && getActivity() instanceof BasePhoneLoginActivity) {
            this.host = (BasePhoneLoginActivity) getActivity();
        }
        binding.tvLabel.setText(R.string.login_phone_title);
        ViewClicks.clicks(binding.ivBack, this);
        ViewClicks.clicks(binding.tvGetCode, this);
        ViewClicks.clicks(binding.ivDelete, this);
        binding.etInputPhoneNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                binding.ivDelete.setVisibility(editable.length() > 0 ? View.VISIBLE : View.GONE);
                // Exactly 11 characters: with 10 or 12 entered, phone becomes null.
                phone = editable.length() == 11 ? editable.toString() : null;
                binding.tvGetCode.setEnabled(phone != null);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
    }

    @Override
    public void accept(View view) throws Exception {
        int id = view.getId();
        if (id == R.id.iv_back) {
            host.onBackPressed();
        } else if (id == R.id.id_tv_get_code) {
            // Checked again, since phone is null whenever the length is not 11.
            if (phone != null) {
                host.onRequestCode(phone);
            }
        } else if (id == R.id.id_iv_delete) {
            // Clearing fires afterTextChanged with length 0, which hides the delete icon and
            // disables the get-code button.
            binding.etInputPhoneNum.setText("");
        }
    }

    @Override
    public FragmentPhoneInputBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        // attachToParent is false because the fragment's view is added to its container by the
        // fragment machinery.
        return FragmentPhoneInputBinding.inflate(inflater, parent, false);
    }
}
