/*
 * Drives the phone-number login screen. It wires the back, delete, get-code, QQ and WeChat buttons
 * to accept, and enables the get-code button only while the phone field holds 11 characters. Each
 * login choice goes through an agreement check and then a risk-statement dialog. accept records
 * the chosen method in loginType before calling ensureAgreed, so that if the agreement dialog has
 * to be shown, its confirm callback can replay the same choice through loginByType. Phone login
 * ends in runPhoneLogin, which validates phone and hands it to LoginActivity.sendVerifyCode; the
 * social logins go to the activity's LoginPresenter2. A missing activity or presenter produces a
 * data_error toast instead.
 */
package app.login.view;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.agreement.AgreementDialog;
import app.auth.LoginPresenter2;
import app.binding.FragmentLoginPhoneBinding;
import app.dialog2.RiskStatementDialog;
import app.error.ErrorCode;
import app.mvp2.BaseFragment;
import db.EventTracker;
import app.util.GuiHelper;
import app.util.ViewClicks;

import com.brarito.guigui.login.activity.LoginActivity;
import com.hjq.toast.Toaster;

import java.util.Arrays;
import java.util.regex.Pattern;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.libpag.R;

import io.reactivex.functions.Consumer;

public final class LoginPhoneFragment extends BaseFragment<FragmentLoginPhoneBinding> implements Consumer<View> {
    /**
     * These values are what loginType holds. accept() writes them and loginByType compares
     * against them.
     */
    public static final int STATE_GET_CODE = 1;
    public static final int STATE_WECHAT_LOGIN = 2;
    public static final int STATE_QQ_LOGIN = 3;
    @NotNull
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Starts at 0 and is only set by accept; the agreement callback in ensureAgreed skips values
     * of 0 or below, so no login is replayed before a button has been pressed.
     */
    public int loginType;
    @Nullable
    public String phone;
    @Nullable
    public LoginActivity activity;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Companion() {
        }

        @NotNull
        public final LoginPhoneFragment newInstance(@NotNull LoginActivity loginActivity) {
            Intrinsics.checkNotNullParameter(loginActivity, "activity");
            LoginPhoneFragment loginPhoneFragment = new LoginPhoneFragment();
            loginPhoneFragment.activity = loginActivity;
            return loginPhoneFragment;
        }
    }

    @Override
    @NotNull
    public FragmentLoginPhoneBinding createBinding(@NotNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        FragmentLoginPhoneBinding fragmentBinding = FragmentLoginPhoneBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(fragmentBinding, "inflate(...)");
        return fragmentBinding;
    }

    @Override
    public void initView() {
        // Recovers the host when newInstance wasn't used; a host that is not a LoginActivity
        // leaves activity null.
        if (this.activity == null && getActivity() instanceof LoginActivity) {
            this.activity = (LoginActivity) getActivity();
        }
        // All five clickable views share this fragment as their Consumer, and accept tells them
        // apart by view id.
        ViewClicks.clicks(binding.ivBack, this);
        ViewClicks.clicks(binding.ivLoginQq, this);
        ViewClicks.clicks(binding.tvGetCode, this);
        ViewClicks.clicks(binding.ivDelete, this);
        ViewClicks.clicks(binding.ivLoginWeChat, this);
        binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(@NotNull Editable s) {
                binding.ivDelete.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                // Exactly 11 characters enables the button; the number format is checked later in
                // isPhoneValid. Example: typing the 11th digit stores the text in phone and
                // enables tvGetCode, and deleting one digit disables it again.
                if (s.length() == 11) {
                    phone = s.toString();
                    binding.tvGetCode.setEnabled(true);
                } else {
                    binding.tvGetCode.setEnabled(false);
                }
            }

            @Override
            public void beforeTextChanged(@NotNull CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(@NotNull CharSequence s, int start, int before, int count) {
            }
        });
        // Starts disabled because the watcher only runs on edits, not for the initially empty
        // field.
        binding.tvGetCode.setEnabled(false);
        String appName = GuiHelper.getAppString(R.string.app_name);
        // The version label is the app name, a separator and the literal version prefixed with v;
        // nothing here reads the installed package version.
        String version = String.format("v%s", Arrays.copyOf(new Object[]{"9.0.2"}, 1));
        Intrinsics.checkNotNullExpressionValue(version, "format(...)");
        String versionText = appName + "\uff1a" + version;
        binding.tvVersion.setText(versionText);
    }

    @Override
    public void onDestroy() {
        // binding may already be null at this point, so the agreement text is cleared only when it
        // still exists, before the base class teardown.
        FragmentLoginPhoneBinding fragmentLoginPhoneBinding = this.binding;
        if (fragmentLoginPhoneBinding != null) {
            fragmentLoginPhoneBinding.cbAgreement.clearAgreementText();
        }
        super.onDestroy();
    }

    /**
     * Returns the checkbox state and, when it is unchecked, tells the user to accept the terms.
     */
    public final boolean checkAgreement() {
        if (binding.cbAgreement.isAgreeChecked()) {
            return true;
        }
        Toaster.show(GuiHelper.getAppString(com.brarito.guigui.R.string.text_please_agree_to_the_terms_of_service));
        return false;
    }

    /**
     * Returns true only when the box is already checked. Otherwise it returns false and, if there
     * is an activity, opens AgreementDialog; the login then continues asynchronously from that
     * dialog's listener, not from the caller.
     */
    public final boolean ensureAgreed() {
        if (!binding.cbAgreement.isAgreeChecked()) {
            LoginActivity loginActivity = this.activity;
            if (loginActivity != null) {
                // Once the terms are accepted, continue with the chosen login
                new AgreementDialog(loginActivity).showWithListener(() -> {
                    int type = loginType;
                    // loginType was written by accept just before ensureAgreed, so this replays
                    // the button the user pressed.
                    if (type > 0) {
                        loginByType(type);
                    }
                });
            }
            return false;
        }
        // The box is known to be checked here, so checkAgreement returns true without a toast.
        return checkAgreement();
    }

    @Override
    public void accept(@Nullable View view) {
        // A null view leaves num null, which matches no branch and makes the click a no-op.
        Integer num = null;
        if (view != null) {
            num = Integer.valueOf(view.getId());
        }
        // Back asks the presenter to reload user info rather than closing the screen; without a
        // presenter a data_error toast is shown.
        if (num != null && num.intValue() == com.brarito.guigui.R.id.iv_back) {
            LoginActivity loginActivity = this.activity;
            if (loginActivity != null) {
                LoginPresenter2 loginPresenter = loginActivity.getLoginPresenter();
                if (loginPresenter != null) {
                    loginPresenter.loadUserInfo();
                    return;
                }
            }
            Toaster.show(GuiHelper.getAppString(com.brarito.guigui.R.string.data_error));
        } else if (num != null && num.intValue() == com.brarito.guigui.R.id.iv_delete) {
            binding.etPhone.setText("");
        } else if (num != null && num.intValue() == com.brarito.guigui.R.id.tv_get_code) {
            // Must be set before ensureAgreed so that the agreement dialog's callback knows which
            // login to continue.
            this.loginType = STATE_GET_CODE;
            if (!ensureAgreed()) {
                return;
            }
            // Even after agreement, each login waits for the risk statement; only onAgree
            // proceeds, and onExit does nothing.
            RiskStatementDialog.show(new RiskStatementDialog.RiskCallback() {
                @Override
                public void onAgree() {
                    runPhoneLogin();
                }

                @Override
                public void onExit(@NotNull RiskStatementDialog.RiskCallback listener, boolean checked) {
                }
            });
        } else if (num != null && num.intValue() == com.brarito.guigui.R.id.iv_login_qq) {
            this.loginType = STATE_QQ_LOGIN;
            if (!ensureAgreed()) {
                return;
            }
            RiskStatementDialog.show(new RiskStatementDialog.RiskCallback() {
                @Override
                public void onAgree() {
                    LoginActivity loginActivity = activity;
                    if (loginActivity != null) {
                        LoginPresenter2 loginPresenter = loginActivity.getLoginPresenter();
                        if (loginPresenter != null) {
                            loginPresenter.onQqLogin();
                            return;
                        }
                    }
                    Toaster.show(GuiHelper.getAppString(com.brarito.guigui.R.string.data_error));
                }

                @Override
                public void onExit(@NotNull RiskStatementDialog.RiskCallback listener, boolean checked) {
                }
            });
        } else if (num != null && num.intValue() == com.brarito.guigui.R.id.iv_login_weChat) {
            this.loginType = STATE_WECHAT_LOGIN;
            if (!ensureAgreed()) {
                return;
            }
            RiskStatementDialog.show(new RiskStatementDialog.RiskCallback() {
                @Override
                public void onAgree() {
                    LoginActivity loginActivity = activity;
                    if (loginActivity != null) {
                        LoginPresenter2 loginPresenter = loginActivity.getLoginPresenter();
                        if (loginPresenter != null) {
                            loginPresenter.onWechatLogin();
                            return;
                        }
                    }
                    Toaster.show(GuiHelper.getAppString(com.brarito.guigui.R.string.data_error));
                }

                @Override
                public void onExit(@NotNull RiskStatementDialog.RiskCallback listener, boolean checked) {
                }
            });
        }
    }

    /**
     * Runs after the risk statement is accepted, and validation comes first. An invalid number is
     * toasted and reported to EventTracker with ErrorCode.INVALID_PHONE and the current phone
     * value, which isPhoneValid may already have stripped of spaces.
     */
    public final void runPhoneLogin() {
        if (isPhoneValid()) {
            LoginActivity loginActivity = this.activity;
            if (loginActivity != null) {
                // Trim whitespace at both ends of the phone number
                String trimmed;
                CharSequence value = this.phone;
                if (value != null) {
                    // Two-pointer trim: the start index advances past characters at or below ' '
                    // until a non-blank is found, then the end index moves back the same way.
                    // Example: for " 13812345678 " start stops at 1 and end at 11, giving
                    // subSequence(1, 12). A string of only blanks ends with start past end and
                    // yields an empty string.
                    int end = value.length() - 1;
                    int start = 0;
                    boolean startFound = false;
                    while (start <= end) {
                        boolean isBlank = value.charAt(!startFound ? start : end) <= ' ';
                        if (!startFound) {
                            if (!isBlank) {
                                startFound = true;
                            } else {
                                start++;
                            }
                        } else {
                            if (!isBlank) {
                                break;
                            }
                            end--;
                        }
                    }
                    trimmed = value.subSequence(start, end + 1).toString();
                } else {
                    trimmed = null;
                }
                // Passes the trimmed number to the activity, which makes the verification-code
                // request.
                loginActivity.sendVerifyCode(trimmed);
            } else {
                Toaster.show(GuiHelper.getAppString(com.brarito.guigui.R.string.data_error));
            }
        } else {
            Toaster.show(com.brarito.guigui.R.string.pls_input_right_phone);
            EventTracker.INSTANCE.report(7, ErrorCode.INVALID_PHONE.getCode(), this.phone);
        }
    }

    /**
     * Continues a login after the agreement dialog. 1 leads to phone login, 2 to WeChat and 3 to
     * QQ, each behind the same risk-statement dialog that accept uses; any other value does
     * nothing.
     */
    public final void loginByType(int type) {
        if (type == STATE_GET_CODE) {
            RiskStatementDialog.show(new RiskStatementDialog.RiskCallback() {
                @Override
                public void onAgree() {
                    runPhoneLogin();
                }

                @Override
                public void onExit(@NotNull RiskStatementDialog.RiskCallback listener, boolean checked) {
                }
            });
        } else if (type != STATE_WECHAT_LOGIN) {
            if (type == STATE_QQ_LOGIN) {
                RiskStatementDialog.show(new RiskStatementDialog.RiskCallback() {
                    @Override
                    public void onAgree() {
                        LoginActivity loginActivity = activity;
                        if (loginActivity != null) {
                            LoginPresenter2 loginPresenter = loginActivity.getLoginPresenter();
                            if (loginPresenter != null) {
                                loginPresenter.onQqLogin();
                                return;
                            }
                        }
                        Toaster.show(GuiHelper.getAppString(com.brarito.guigui.R.string.data_error));
                    }

                    @Override
                    public void onExit(@NotNull RiskStatementDialog.RiskCallback listener, boolean checked) {
                    }
                });
            }
        } else {
            RiskStatementDialog.show(new RiskStatementDialog.RiskCallback() {
                @Override
                public void onAgree() {
                    LoginActivity loginActivity = activity;
                    if (loginActivity != null) {
                        LoginPresenter2 loginPresenter = loginActivity.getLoginPresenter();
                        if (loginPresenter != null) {
                            loginPresenter.onWechatLogin();
                            return;
                        }
                    }
                    Toaster.show(GuiHelper.getAppString(com.brarito.guigui.R.string.data_error));
                }

                @Override
                public void onExit(@NotNull RiskStatementDialog.RiskCallback listener, boolean checked) {
                }
            });
        }
    }

    /**
     * Returns false for a null or empty phone. Otherwise it removes all spaces, writes the result
     * back into phone, and then requires the whole string to match the pattern.
     */
    public final boolean isPhoneValid() {
        if (!TextUtils.isEmpty(this.phone)) {
            String currentPhone = this.phone;
            if (currentPhone != null) {
                if (StringsKt.contains(currentPhone, " ", false)) {
                    String spacedPhone = this.phone;
                    this.phone = spacedPhone != null ? StringsKt.replace(spacedPhone, " ", "", false) : null;
                }
            }
            boolean valid = false;
            // The pattern is a 1, a digit from 3 to 9, then nine more digits, 11 in total.
            // Example: "13812345678" passes; "12812345678" fails on the second digit, and
            // "1381234567" fails on length.
            if (Pattern.matches("^1[3-9]\\d{9}$", this.phone)) {
                valid = true;
            }
            return valid;
        }
        return false;
    }
}
