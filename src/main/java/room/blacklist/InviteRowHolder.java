/*
 * Binds one user row in an invite-to-mic list: avatar with sex, name, formatted id, and an age,
 * birthday and optional city line. Tapping the row opens the user's detail screen unless the row
 * is the signed-in user. When LantaRenManager reports a mic id for the user, an on-mic label
 * replaces the invite button. Otherwise the button is disabled once the user has been invited, or
 * enabled and wired to pass the user to the UserSelectListener. updateHighlight recolours the id
 * text and the name from the user stored by bind.
 */
package room.blacklist;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import com.brarito.guigui.R;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.userCenter.activity.NewUserDetailActivity;

import app.binding.InviteRowBinding;

import app.gift2.LantaRenManager;

import app.session.UserSession;

import app.util.GuiHelper;
import app.util.TimeUtils;
import app.util.ViewClicks;

import io.reactivex.functions.Consumer;

public class InviteRowHolder extends HighlightUserHolder<InviteRowBinding> {

    /**
     * May be null; tapping invite then does nothing.
     */
    UserSelectListener listener;

    public InviteRowHolder(InviteRowBinding inflate, UserSelectListener listener) {
        super(inflate);
        this.listener = listener;
    }

    private UserInfo user;

    @Override
    public void updateHighlight(String query) {
        // Rebuilds the id text exactly as bind does, so a query can be highlighted within the
        // formatted string.
        String id = String.format(GuiHelper.getAppString(R.string.id_d), user.getSurfing());
        SpannableStringBuilder idText = highlightKeyword(query, id,
                GuiHelper.getAppColor(R.color.c_sub_title),
                GuiHelper.getAppColor(R.color.c_bt_main_color));
        binding.tvId.setText(idText);

        SpannableStringBuilder nameText = highlightKeyword(query, user.getNickName(),
                GuiHelper.getAppColor( R.color.c_text_main_color),
                GuiHelper.getAppColor(R.color.c_bt_main_color));
        binding.tvName.setText(nameText);
    }

    @Override
    public void bind(UserInfo userInfo, int position) {
        user = userInfo;
        binding.userPicView.setUserPicWithSex(userInfo.getHeadPic(), user.getUserState(), user.getHeadgearId(), user.getSex(), user.isNewUser());
        binding.sexView.setSex(user.getSex());

        GuiHelper.setVipNameColor(binding.tvName, userInfo.useRedName, R.color.c_text_main_color);
        binding.tvName.setText(user.getNickName());

        binding.tvId.setText(String.format(GuiHelper.getAppString(R.string.id_d), user.getSurfing()));
        String age = String.format(GuiHelper.getAppString(R.string.age_d), TimeUtils.getAge(user.getBirthday()));
        String birthday = TimeUtils.formatBirthday(user.getBirthday());
        // The city part is dropped when empty, so the line never ends with a separator.
        if (TextUtils.isEmpty(user.getCity())) {
            binding.tvAgeInfo.setText(age + "·" + birthday);
        } else {
            binding.tvAgeInfo.setText(age + "·" + birthday + "·" + user.getCity());
        }
        ViewClicks.clicks(itemView, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                // Compares the session user's id with this row's id; a match ends the click
                // without opening any screen.
                if (UserSession.getInstance().getUser().userId == user.getUserId()) {// 本人的直接不跳转
                    return;
                }
                NewUserDetailActivity.startWithApplyType(itemView.getContext(), user.getUserId(), 0, 1);
            }
        });

        // Any nonzero mic id counts as being on a mic.
        if (LantaRenManager.getInstance().findMicIdForUser(user.getUserId())!=0) {
            binding.tvOnMic.setVisibility(View.VISIBLE);
            binding.tvInvite.setVisibility(View.GONE);
        } else {
            binding.tvOnMic.setVisibility(View.GONE);
            binding.tvInvite.setVisibility(View.VISIBLE);
            if (user.isInviteMic()) {
                binding.tvInvite.setText(R.string.text_invited);
                binding.tvInvite.setEnabled(false);
            } else {
                binding.tvInvite.setText(R.string.text_invite);
                binding.tvInvite.setEnabled(true);
                // The click handler is attached only in this branch; the invited branch disables
                // the button instead.
                ViewClicks.clicks(binding.tvInvite, new Consumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        if (listener != null) {
                            listener.onUserSelected(user);
                        }
                    }
                });
            }
        }
    }
}
