/*
 * Phone-number input step of a bind flow hosted by BindPhoneActivity. A text watcher keeps the
 * delete icon and the get-code button in step with the input. It records the number once it is
 * exactly 11 characters long. Pressing get-code opens a risk statement dialog, and only agreeing
 * there passes the recorded number to the activity's sendVerifyCode. type picks the label text,
 * and the keyboard opens 500 ms after setup.
 */
package app.login.view;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarito.guigui.R;
import com.brarito.guigui.login.activity.BindPhoneActivity;
import com.hjq.toast.Toaster;

import app.binding.FragmentPhoneInputBinding;
import app.dialog2.RiskStatementDialog;
import app.mvp2.BaseFragment;
import app.util.GuiHelper;
import app.util.KeyboardUtils;
import app.util.ViewClicks;

public class BindPhoneFragment extends BaseFragment<FragmentPhoneInputBinding> implements io.reactivex.functions.Consumer<View> {
    /**
     * Set by newInstance, or taken from the host in initView when still null; back and send-code
     * both call it.
     */
    public BindPhoneActivity activity;
    /**
     * Written only when the input is exactly 11 characters and not cleared when it gets shorter;
     * the disabled button keeps a stale value from being sent.
     */
    public String phone;
    public int type;

    public static BindPhoneFragment newInstance(BindPhoneActivity activity, int type) {
        BindPhoneFragment fragment = new BindPhoneFragment();
        fragment.activity = activity;
        fragment.type = type;
        return fragment;
    }

    @Override
    public void initView() {
        if (this.activity == null && getActivity() instanceof BindPhoneActivity) {
            this.activity = (BindPhoneActivity) getActivity();
        }
        // Type 1 shows the bind tip and type 2 the new-phone label, and both hide the register
        // tip; any other type keeps the layout's defaults.
        int bindType = this.type;
        if (bindType != 1) {
            if (bindType == 2) {
                this.binding.tvLabel.setText(GuiHelper.getAppString(R.string.input_new_phone));
                this.binding.tvRegisterTip.setVisibility(View.GONE);
            }
        } else {
            this.binding.tvLabel.setText(GuiHelper.getAppString(R.string.text_bind_tip));
            this.binding.tvRegisterTip.setVisibility(View.GONE);
        }
        ViewClicks.clicks(this.binding.ivBack, this);
        ViewClicks.clicks(this.binding.tvGetCode, this);
        ViewClicks.clicks(this.binding.ivDelete, this);
        this.binding.etInputPhoneNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // 0 and 8 are View.VISIBLE and View.GONE, so the delete icon shows whenever there
                // is any input.
                BindPhoneFragment.this.binding.ivDelete.setVisibility(editable.length() > 0 ? 0 : 8);
                // Only an 11-digit number enables requesting a code
                if (editable.length() == 11) {
                    BindPhoneFragment.this.phone = editable.toString();
                    BindPhoneFragment.this.binding.tvGetCode.setEnabled(true);
                    return;
                }
                BindPhoneFragment.this.binding.tvGetCode.setEnabled(false);
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
        });
        // Delayed by 500 ms; the run re-checks the field for null before opening the keyboard.
        this.binding.etInputPhoneNum.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (BindPhoneFragment.this.binding.etInputPhoneNum == null) {
                    return;
                }
                KeyboardUtils.showKeyboard(BindPhoneFragment.this.binding.etInputPhoneNum);
            }
        }, 500L);
    }

    @Override
    public void accept(View view) throws Exception {
        int id = view.getId();
        if (id == R.id.iv_back) {
            this.activity.onBackPressed();
        } else if (id == R.id.id_tv_get_code) {
            // The code is requested only from onAgree; onExit does nothing, so leaving the dialog
            // sends no request.
            RiskStatementDialog.show(new RiskStatementDialog.RiskCallback() {
                @Override
                public void onAgree() {
                    // phone is empty only if the input never reached 11 characters, and then a
                    // toast asks for a valid number.
                    if (!TextUtils.isEmpty(BindPhoneFragment.this.phone)) {
                        BindPhoneFragment.this.activity.sendVerifyCode(BindPhoneFragment.this.phone);
                        return;
                    }
                    Toaster.show(GuiHelper.getAppString(R.string.pls_input_right_phone));
                }

                @Override
                public void onExit(RiskStatementDialog.RiskCallback callback, boolean isHande) {
                }
            });
        } else if (id == R.id.id_iv_delete) {
            // Clearing fires the text watcher, which hides the delete icon and disables get-code.
            this.binding.etInputPhoneNum.setText("");
        }
    }

    @Override
    public FragmentPhoneInputBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return FragmentPhoneInputBinding.inflate(inflater, parent, false);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
