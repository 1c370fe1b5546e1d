/*
 * Shows a toast for a ban that forbids profile edits. When the exception's data carries an expiry
 * time, the toast includes the remaining ban time.
 */
package app.restriction;

import com.brarito.guigui.R;
import com.brarito.guigui.base.bean.Ban605Bean;
import com.brarito.guigui.base.request.exception.ApiException;
import com.hjq.toast.Toaster;

import java.util.Arrays;

import app.util.GuiHelper;
import app.util.JsonUtil;
import app.util.TimeUtils;

public final class BanNotice {

    public static final BanNotice INSTANCE = new BanNotice();

    /*
        禁止修改个人信息倒计时
    */
    public final void showBanToast(ApiException e) {
        // 反序列化
        String jsonStr = JsonUtil.toJson(e!=null ? e.getDataInfo() : null);
        Ban605Bean data = JsonUtil.parseObject(jsonStr, Ban605Bean.class);
        if (data ==null) {
            Toaster.show(GuiHelper.getAppString(R.string.text_information_modification_is_prohibited));
            return;
        }

        // The null check has to come before the subtraction below, which would otherwise unbox a
        // null expiry.
        if(data.getExpireTime() == null) {
            Toaster.show(GuiHelper.getAppString(R.string.text_information_modification_is_prohibited));
            return;
        }

        // 到期时间 减去 当前时间
        long nowMills = System.currentTimeMillis();
        // Remaining time in milliseconds: an expiry 90000 ms ahead gives 90000. An expiry that has
        // already passed gives a negative value, which is passed to formatDuration as is.
        long expireTimeMills = data.getExpireTime() - nowMills;

        // 格式化时间
        String dateStr = TimeUtils.formatDuration(expireTimeMills);

        String formatStr = GuiHelper.getAppString(R.string.text_remaining_time);

        // Arrays.copyOf with length 1 returns a one-element array holding dateStr, used as the
        // varargs for the format's single argument.
        String showContent = String.format(formatStr, Arrays.copyOf(new Object[]{dateStr}, 1));

        Toaster.show(showContent);
    }

}
