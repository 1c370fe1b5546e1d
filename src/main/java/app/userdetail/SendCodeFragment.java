/*
 * Shows the signed-in user's phone number, formatted by PhoneUtils, above a send-code button.
 * Pressing the button passes the unformatted number to OnSendCodeListener. With no user in the
 * session it logs out, shows a login-expired toast and binds no click. The host switches the
 * button between its normal text and an exhausted message through setSendEnabled.
 */
package app.userdetail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarito.guigui.R;
import com.brarito.guigui.login.bean.User;
import com.hjq.toast.Toaster;

import app.binding.FragmentSendCodeBinding;

import app.mvp2.BaseFragment;

import app.util.ViewClicks;
import app.util.PhoneUtils;
import app.util.GuiHelper;

import app.session.UserSession;

import io.reactivex.functions.Consumer;

/**
 * 发送验证码Fragment：展示手机号并支持发送验证码
 */
public class SendCodeFragment extends BaseFragment<FragmentSendCodeBinding> implements Consumer<View> {
    public String phone;
    /**
     * Set only by newInstance; when it is null, the button does nothing.
     */
    public OnSendCodeListener listener;

    /**
     * 创建实例并设置监听器
     */
    public static SendCodeFragment newInstance(OnSendCodeListener listener) {
        SendCodeFragment fragment = new SendCodeFragment();
        fragment.listener = listener;
        return fragment;
    }

    @Override
    public void initView() {
        User user = UserSession.getInstance().getUser();
        if (user == null) {
            UserSession.getInstance().logout(false);
            Toaster.show(R.string.login_expired_desc);
            return;
        }
        // Kept raw so the listener gets the number without the display formatting.
        phone = user.mobile;
        binding.tvPhone.setText(PhoneUtils.formatPhone(phone));
        ViewClicks.clicks(binding.tvSendCode, this);
    }

    @Override
    public void accept(View v) throws Exception {
        int id = v.getId();
        // Only the send button is bound to this consumer, so this is the only id that acts.
        if (id == R.id.tv_send_code) {
            if (listener != null) {
                listener.onSendCode(phone);
            }
        }
    }

    /**
     * 创建Fragment视图Binding
     */
    @Override
    public FragmentSendCodeBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentSendCodeBinding.inflate(inflater, container, false);
    }

    /**
     * 发送按钮可用性控制
     */
    public void setSendEnabled(boolean enabled) {
        if (enabled) {
            binding.tvSendCode.setText(GuiHelper.getAppString(R.string.text_send_code));
            binding.tvSendCode.setEnabled(true);
        } else {
            binding.tvSendCode.setText(R.string.text_Exhaustion_of_verification);
            binding.tvSendCode.setEnabled(false);
        }
    }

    /**
     * 发送验证码监听器接口
     */
    public interface OnSendCodeListener {
        void onSendCode(String phone);
    }
}
