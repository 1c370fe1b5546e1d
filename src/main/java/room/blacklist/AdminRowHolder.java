/*
 * Binds one user row in a room-manager picker list: avatar, name, extra info and a set-admin
 * button. The button's look and clickability depend on whether RoomManagerStore already counts the
 * user as a manager. Tapping the avatar opens the user's detail screen. Tapping the button
 * compares the current manager count with the room's maximum, then either opens a confirm dialog
 * that hands the user to the UserSelectListener or shows a limit-reached toast. updateHighlight
 * reads the user stored by bind, so bind must run first for a row.
 */
package room.blacklist;

import android.text.SpannableStringBuilder;
import android.view.View;

import dialog.ConfirmDialog;

import com.brarito.guigui.R;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.userCenter.activity.NewUserDetailActivity;
import com.hjq.toast.Toaster;

import app.gift2.RoomManagerStore;

import app.binding.AdminRowBinding;

import app.util.GuiHelper;
import app.util.ViewClicks;

import app.gift2.LantaRenManager;

import io.reactivex.functions.Consumer;

public class AdminRowHolder extends HighlightUserHolder<AdminRowBinding> {

    /**
     * Receives the chosen user only after the confirm dialog is accepted; it may be null, and then
     * confirming does nothing.
     */
    private UserSelectListener listener;

    public AdminRowHolder(AdminRowBinding inflate, UserSelectListener listener) {
        super(inflate);
        this.listener = listener;
    }

    /**
     * Set by bind and read by updateHighlight; it stays null until the first bind.
     */
    private UserInfo user;

    @Override
    public void updateHighlight(String query) {
        // Colours the whole name in the VIP or main text colour, matching the colour bind picks,
        // and colours the first case-insensitive match of the query in the button colour.
        SpannableStringBuilder ssb = highlightKeyword(query,user.getNickName(),
                GuiHelper.getAppColor(user!=null&& user.isUseRedName()? R.color.c_vip_name:R.color.c_text_main_color),
                GuiHelper.getAppColor(R.color.c_bt_main_color));
        binding.tvName.setText(ssb);
    }

    @Override
    public void bind(UserInfo userInfo, int position) {
        user = userInfo;
        binding.userPicView.setUserInfoSimple(userInfo.getHeadPic(), userInfo.getUserState(), userInfo.getHeadgearId(), userInfo.isNewUser());
        GuiHelper.setVipNameColor(binding.tvName, user.useRedName, R.color.c_text_main_color);
        binding.tvName.setText(userInfo.getNickName());
        binding.userInfoExtraView.setUserInfoExtra(userInfo);
        // Managers get a plain, disabled label and everyone else an enabled button; both branches
        // set text, background, colour and clickability, so a recycled row never keeps the other
        // state.
        if (RoomManagerStore.getInstance().isManager(userInfo)) {
            binding.tvSetAdmin.setText(R.string.manager_room);
            binding.tvSetAdmin.setBackgroundResource(R.drawable.bg_00000000);
            binding.tvSetAdmin.setTextColor(GuiHelper.getAppColor(R.color.c_ffffff));
            binding.tvSetAdmin.setClickable(false);
            binding.tvSetAdmin.setEnabled(false);
        } else {
            binding.tvSetAdmin.setText(R.string.text_set_as_administrator);
            binding.tvSetAdmin.setBackgroundResource(R.drawable.bg_73eeb2_r24);
            binding.tvSetAdmin.setTextColor(GuiHelper.getAppColor(R.color.c_222222));
            binding.tvSetAdmin.setClickable(true);
            binding.tvSetAdmin.setEnabled(true);
        }
        if (LantaRenManager.getInstance().isPartyRoom()) {
            binding.partyRoomTag.setVisibility(View.VISIBLE);
        } else {
            binding.partyRoomTag.setVisibility(View.GONE);
        }

        // Both click handlers capture this bind's userInfo, so they act on the user the row
        // currently shows.
        ViewClicks.clicks(binding.userPicView, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                NewUserDetailActivity.startWithApplyType(itemView.getContext(), userInfo.getUserId(), 0, 1);
            }
        });
        ViewClicks.clicks(binding.tvSetAdmin, new Consumer<View>() {
            @Override
            public void accept(View o) throws Exception {
                // The limit is read from the current room at click time. For example, 3 managers
                // with a maximum of 5 opens the dialog, while 5 of 5 shows the limit toast.
                int managerNum = LantaRenManager.getInstance().getCurrentRoom().getMaxAdminNum();
                if(RoomManagerStore.getInstance().getManagerCount()<managerNum){
                    new ConfirmDialog(itemView.getContext())
                            .setMessageText(GuiHelper.getAppString(R.string.text_Add_him_as_room_manager))
                            .setConfirmText(R.string.text_confirm)
                            .setCancelText(R.string.text_cancel)
                            .setConfirmListener(new ConfirmDialog.OnConfirmListener() {
                                @Override
                                public void onConfirm(ConfirmDialog dialog) {
                                    // Adding the manager is left to the listener; this holder does
                                    // not change its own button here.
                                    if(listener!=null){
                                        listener.onUserSelected(userInfo);
                                    }
                                }
                            }).setCancelListener(new ConfirmDialog.OnCancelListener() {
                        @Override
                        public void onCancel(ConfirmDialog dialog) {

                        }
                    }).show();
                }else{
                    Toaster.show(GuiHelper.getAppString(R.string.text_Have_reached_the_limit));
                }

            }
        });
    }


}
