/*
 * Drop-down panel that lets the user edit the current room's name, password, tag, show-in-user
 * flag, voice change and reverb, and sends only the fields that changed. onContentReady wires the
 * clicks, text watchers and switch listeners and creates the presenter. A RoomSettingEvent then
 * calls bindRoomInfo, which loads the current room into the views and clears every changed flag,
 * and shows the panel. The listeners set the flags and roomPassword, and updateConfirmButton
 * enables confirm only when the name is non-empty and a visible password has at least four
 * characters. Confirm passes numeric field codes plus an optional tag id to the presenter, whose
 * success or failure callback closes the loading dialog and reports the result.
 */
package lantaren.panel;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import account.AccountManager;

import functions.ClickConsumer;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.common.bean.RoomTypeTagItemBean;
import com.brarito.guigui.common.views.SeparatedEditText;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.userCenter.view.swtich.RMSwitch;
import com.brarito.guigui.lantaren.activity.RoomActivity;
import com.brarito.guigui.lantaren.bean.RoomInfo;
import com.hjq.toast.Toaster;

import contexts.ContextAndCode;
import contexts.ContextHolder;
import contract.PlayContract;
import app.binding.RoomSettingsBinding;
import app.binding.TagItemBinding;
import dialog.LoadingDialog;
import dialog.SimpleTwoButtonDialog;
import event.RoomSettingEvent;
import app.event.UserIndexEvent;
import app.event.UserMoveEvent;
import app.event.UserSeatEvent;
import app.gift2.RoomTypeTagManager;
import app.gift2.LantaRenManager;
import plugin.loader.PluginLoader;
import app.pager.BindingViewHolder;
import lantaren.presenter.RoomSettingsPresenter;
import app.restriction.BanNotice;
import app.base.slice.BaseSlice;
import app.util.FuncSwitchUtils;
import app.util.GuiHelper;
import app.util.KeyboardUtils;
import app.util.ScreenUtils;
import app.util.ViewClicks;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class RoomSettingsDialog extends BaseSlice<RoomActivity, RoomSettingsBinding> implements ClickConsumer<View>, PlayContract.PlayView {

    public RoomInfo roomInfo;
    /**
     * Tag id chosen in the grid, matched by string equality against each tag's room tag id.
     */
    public String selectedTagId = "";
    /**
     * Each changed flag marks a field touched since the last bindRoomInfo; confirm sends only the
     * flagged fields.
     */
    public boolean passwordChanged;
    public boolean roomNameChanged;
    public boolean tagChanged;
    /**
     * The show-in-user, voice change and reverb flags are toggled on every switch event rather
     * than set, so switching off and back on returns them to false.
     */
    public boolean showInUserChanged;
    public boolean voiceChangeChanged;
    public boolean reverbChanged;
    /**
     * Password text as last reported by the input; it is cleared when the password switch is
     * turned off.
     */
    public String roomPassword = "";
    public List<RoomTypeTagItemBean.TagInfoBeansBean> tagInfoBeans;
    public TagAdapter tagAdapter;
    public PlayContract.PlayPresenter playPresenter;

    @Override
    public boolean interceptsBack() {
        return true;
    }

    @Override
    public boolean isTransparent() {
        return true;
    }

    @Override
    public boolean keepAlive() {
        return true;
    }

    @Override
    public Animation getShowAnimation() {
        // Slides in from 453 dp above its resting place over 200 ms; the hide animation runs the
        // same path in reverse.
        int from = ScreenUtils.dp2pxSystem(-453.0f);
        Animation animation = new TranslateAnimation(0.0f, 0.0f, from, 0.0f);
        animation.setDuration(200L);
        return animation;
    }

    @Override
    public Animation getHideAnimation() {
        int from = ScreenUtils.dp2pxSystem(-453.0f);
        Animation animation = new TranslateAnimation(0.0f, 0.0f, 0.0f, from);
        animation.setDuration(200L);
        return animation;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomSettingEvent event) {
        // Rebinding before showing makes each opening start from the room's current values with
        // all flags cleared.
        bindRoomInfo();
        show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ContextAndCode event) {
        if (!isVisible()) {
            return;
        }

        if (binding.passwordInput.getVisibility() == View.VISIBLE) {
            // Used only while the password input is shown. With a 2000 px screen, 104 dp at 300 px
            // and a code of 800, offset is 900, so a 1200 px scroll view scrolls to 300; a
            // negative result is clamped to 0.
            int offset = ScreenUtils.getScreenHeight() - ScreenUtils.dp2pxSystem(104.0f) - event.code;
            int scroll = binding.scrollView.getHeight() - offset;
            binding.scrollView.scrollTo(0, Math.max(0, scroll));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ContextHolder event) {
        if (!isVisible()) {
            return;
        }
        // Returns the scroll position to the top whenever this event arrives while the panel is
        // visible.
        binding.scrollView.scrollTo(0, 0);
    }

    @Override
    public void accept(View view) throws Exception {
        int id = view.getId();
        // The close icon is matched by resource id and the cancel button by instance.
        if (id == R.id.iv_close || view == binding.cancelButton) {
            dismiss();
            return;
        }

        if (id == R.id.tv_confirm) {
            JSONObject params = new JSONObject();
            // With no flag set, nothing is sent and the panel simply closes.
            if (!roomNameChanged && !passwordChanged && !tagChanged && !showInUserChanged && !voiceChangeChanged && !reverbChanged) {
                dismiss();
                return;
            }

            if (roomNameChanged) {
                // The name is trimmed before sending, but the text watcher compares the untrimmed
                // text against the stored name.
                params.put("1", binding.roomNameInput.getText().toString().trim());
            }
            if (passwordChanged) {
                // Turning the switch off clears roomPassword, so in that case an empty string is
                // sent.
                params.put("54", roomPassword);
            }
            if (voiceChangeChanged) {
                // 变声开关：1开，2关
                params.put("109", binding.voiceChangeSwitch.isChecked() ? "1" : "2");
            }
            if (reverbChanged) {
                // 混响开关：1开，2关
                params.put("108", binding.reverbSwitch.isChecked() ? "1" : "2");
            }
            if (showInUserChanged) {
                // Sent as the string "true" or "false", unlike the "1"/"2" codes used for the two
                // switches above.
                params.put("61", "" + binding.showInUserSwitch.isChecked());
            }
            // The tag id travels separately from params and is null when the tag was not touched.
            playPresenter.updateRoomInfo(tagChanged ? selectedTagId : null, params);
            // Either presenter callback dismisses this loading dialog.
            LoadingDialog.get(getActivity()).show();
        }
    }

    @Override
    public RoomSettingsBinding createBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return RoomSettingsBinding.inflate(inflater, parent, false);
    }

    @Override
    public void onContentReady() {
        registerEventBus();
        // The presenter reports back to this view through onUpdateSuccess or onUpdateFailed.
        playPresenter = new RoomSettingsPresenter(this);
        ViewClicks.clicks(binding.closeIcon, this);
        ViewClicks.clicks(binding.cancelButton, this);
        ViewClicks.clicks(binding.confirmButton, this);

        // Both callbacks mark the password as changed and recompute the button, so a partial entry
        // keeps confirm disabled until it reaches four characters.
        binding.passwordInput.setTextChangedListener(new SeparatedEditText.TextChangeListener() {
            @Override
            public void onComplete(CharSequence text) {
                passwordChanged = true;
                roomPassword = text.toString();
                updateConfirmButton();
            }

            @Override
            public void onTextChanged(CharSequence text) {
                passwordChanged = true;
                roomPassword = text.toString();
                updateConfirmButton();
            }
        });
        binding.passwordSwitch.addSwitchListener((m, isChecked) -> onPasswordSwitchChanged(m, isChecked));
        binding.showInUserSwitch.addSwitchListener((m, isChecked) -> onShowInUserSwitchChanged(m, isChecked));

        // 功能开启时才监听变声和混响开关，否则隐藏其设置行
        if (FuncSwitchUtils.isDebugVoiceOpen()) {
            binding.voiceChangeSwitch.addSwitchListener((m, isChecked) -> onVoiceChangeSwitchChanged(m, isChecked));
            binding.reverbSwitch.addSwitchListener((m, isChecked) -> onReverbSwitchChanged(m, isChecked));
        } else {
            binding.voiceChangeRow.setVisibility(View.GONE);
            binding.reverbRow.setVisibility(View.GONE);
        }

        binding.roomNameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty name disables confirm directly and leaves roomNameChanged as it was.
                if (s == null || TextUtils.isEmpty(s.toString())) {
                    binding.confirmButton.setEnabled(false);
                    return;
                }

                String newName = s.toString();
                // Typing the original name back clears the flag again.
                if (roomInfo != null && newName.equals(roomInfo.getRoomName())) {
                    roomNameChanged = false;
                } else {
                    roomNameChanged = true;
                }
                updateConfirmButton();
            }
        });
        // Until bindRoomInfo sets roomInfo, this leaves confirm disabled.
        updateConfirmButton();
    }

    public final void bindRoomInfo() {
        roomInfo = LantaRenManager.getInstance().getCurrentRoom();
        if (roomInfo == null) {
            roomInfo = LantaRenManager.getInstance().getCurrentRoom();
        }
        if (roomInfo == null) {
            return;
        }

        // Room type 2 gets no tag grid from this branch, though the owner check below can still
        // make the container visible.
        if (roomInfo.getRoomType() == 2) {
            binding.tagContainer.setVisibility(View.GONE);
        } else {
            RoomTypeTagItemBean bean = RoomTypeTagManager.getInstance().findTagItem(roomInfo.getRoomType());
            tagInfoBeans = bean.getTagInfoBeans();
            if (tagInfoBeans == null || tagInfoBeans.size() == 0) {
                binding.tagContainer.setVisibility(View.GONE);
            } else {
                binding.tagContainer.setVisibility(View.VISIBLE);
                // Lays out four tags per row.
                binding.tagList.setLayoutManager(new GridLayoutManager(getActivity(), 4));
                tagAdapter = new TagAdapter();
                binding.tagList.setAdapter(tagAdapter);
                // Only the room's first tag id is preselected; when the room has none, the
                // previous selectedTagId is kept.
                if (roomInfo.getTagIds() != null && roomInfo.getTagIds().size() > 0) {
                    selectedTagId = String.valueOf(roomInfo.getTagIds().get(0));
                }
            }
        }

        // This runs after the tag logic, so ownership has the final say on the tag container's
        // visibility. Rows hidden in onContentReady stay hidden.
        if (LantaRenManager.getInstance().isCurrentRoomOwner()) {
            binding.tagContainer.setVisibility(View.VISIBLE);
            binding.roomNameInput.setVisibility(View.VISIBLE);
            binding.showInUserRow.setVisibility(View.VISIBLE);
            binding.voiceChangeRow.setVisibility(FuncSwitchUtils.isDebugVoiceOpen() ? View.VISIBLE : View.GONE);
            binding.reverbRow.setVisibility(FuncSwitchUtils.isDebugVoiceOpen() ? View.VISIBLE : View.GONE);
        } else {
            binding.tagContainer.setVisibility(View.GONE);
            binding.roomNameInput.setVisibility(View.GONE);
            binding.showInUserRow.setVisibility(View.GONE);
            binding.voiceChangeRow.setVisibility(View.GONE);
            binding.reverbRow.setVisibility(View.GONE);
        }

        binding.roomNameInput.setText(roomInfo.getRoomName());

        // State 1 turns the switch on. A stored password shorter than four characters keeps the
        // input hidden, so the four-character check in updateConfirmButton does not apply.
        if (roomInfo.getPasswordState() == 1) {
            binding.passwordSwitch.setChecked(true);
            String password = roomInfo.getRoomPassword();
            if (TextUtils.isEmpty(password) || password.length() < 4) {
                binding.passwordInput.setVisibility(View.GONE);
            } else {
                binding.passwordInput.setVisibility(View.VISIBLE);
                binding.passwordInput.setText(password);
            }
        } else {
            binding.passwordSwitch.setChecked(false);
            binding.passwordInput.setText("");
            binding.passwordInput.setVisibility(View.GONE);
        }

        binding.showInUserSwitch.setChecked(roomInfo.isShowInUser());
        // A status of 1 means on for both switches; any other value means off.
        binding.reverbSwitch.setChecked(roomInfo.getRoomReverberationStatus() == 1);
        binding.voiceChangeSwitch.setChecked(roomInfo.getRoomVoiceChangeStatus() == 1);

        // The flags are cleared last, so any flags set through the listeners by the setText and
        // setChecked calls above are discarded.
        passwordChanged = false;
        roomNameChanged = false;
        tagChanged = false;
        voiceChangeChanged = false;
        reverbChanged = false;
        showInUserChanged = false;
    }

    public final void updateConfirmButton() {
        if (roomInfo == null || TextUtils.isEmpty(binding.roomNameInput.getText().toString())) {
            binding.confirmButton.setEnabled(false);
            return;
        }

        // The minimum applies only while the switch is on and the input is shown: "123" keeps
        // confirm disabled and "1234" enables it.
        if (binding.passwordSwitch.isChecked()) {
            if (binding.passwordInput.getVisibility() == View.VISIBLE
                    && roomPassword.length() < 4) {
                binding.confirmButton.setEnabled(false);
                return;
            }
        }
        binding.confirmButton.setEnabled(true);
    }

    private void onPasswordSwitchChanged(RMSwitch m, boolean isChecked) {
        // When locking is not allowed, the switch is pushed back off and a notice is shown, and
        // passwordChanged stays as it was.
        if (isChecked && !AccountManager.getInstance().getSettings().isRoomLockAllowed()) {
            binding.passwordSwitch.setChecked(false);
            showNoUseDialog();
        } else {
            binding.passwordInput.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            passwordChanged = true;
            if (isChecked) {
                binding.passwordInput.requestFocus();
                KeyboardUtils.showKeyboard(binding.passwordInput);
                // Confirm stays disabled after the switch turns on until the input callbacks
                // report a password long enough to pass updateConfirmButton.
                binding.confirmButton.setEnabled(false);
            } else {
                // Turning the lock off empties the input and roomPassword, and passwordChanged
                // stays true so the cleared value is sent.
                binding.passwordInput.clear();
                roomPassword = "";
                updateConfirmButton();
            }
        }
    }

    private void onShowInUserSwitchChanged(RMSwitch m, boolean isChecked) {
        // Toggling means a switch moved back to its original state cancels the change.
        showInUserChanged = !showInUserChanged;
    }

    private void onVoiceChangeSwitchChanged(RMSwitch m, boolean isChecked) {
        voiceChangeChanged = !voiceChangeChanged;
    }

    public final void onReverbSwitchChanged(RMSwitch m, boolean isChecked) {
        reverbChanged = !reverbChanged;
    }

    public final void showNoUseDialog() {
        SimpleTwoButtonDialog dialog = new SimpleTwoButtonDialog(getActivity());
        dialog.setContent(GuiHelper.getAppString(R.string.tip)
                , GuiHelper.getAppString(R.string.func_already_down_no_use));
        dialog.setTitle(GuiHelper.getAppString(R.string.gongzhonghao_name));
        // Only a confirm button is shown, and both callbacks just close the dialog.
        dialog.hideCancel();
        dialog.setCallback(new SimpleTwoButtonDialog.ButtonListener() {
            @Override
            public void onConfirm() {
                dialog.dismiss();
            }

            @Override
            public void onCancel() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public class TagAdapter extends RecyclerView.Adapter<BindingViewHolder> {
        @Override
        public int getItemCount() {
            // A null tag list gives an empty grid.
            return tagInfoBeans == null ? 0 : tagInfoBeans.size();
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
            holder.bind(tagInfoBeans.get(position), position);
        }

        @NonNull
        @Override
        public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new TagViewHolder(TagItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    public class TagViewHolder extends BindingViewHolder<RoomTypeTagItemBean.TagInfoBeansBean, TagItemBinding> {
        public TagViewHolder(TagItemBinding binding) {
            super(binding);
        }

        @Override
        public void bind(RoomTypeTagItemBean.TagInfoBeansBean data, int position) {
            binding.tagName.setText(data.getName());
            // The tag is highlighted when its id equals selectedTagId.
            binding.tagName.setSelected(selectedTagId.equals(data.getRoomTagId()));
            // A tap stores the id, redraws the whole list so the old highlight clears, and sets
            // tagChanged even when the same tag is tapped again.
            ViewClicks.clicks(itemView, v -> {
                selectedTagId = data.getRoomTagId();
                tagAdapter.notifyDataSetChanged();
                tagChanged = true;
            });
        }
    }

    @Override
    public void onUpdateSuccess() {
        LoadingDialog.get(getActivity()).dismiss();
        if (passwordChanged) {
            // Each changed toggle is posted with 1 for on and 2 for off, together with the current
            // user from UserInfo.buildSelf.
            EventBus.getDefault().post(new UserSeatEvent(UserInfo.buildSelf(), binding.passwordSwitch.isChecked() ? 1 : 2));
        }
        if (voiceChangeChanged) {
            EventBus.getDefault().post(new UserIndexEvent(UserInfo.buildSelf(), binding.voiceChangeSwitch.isChecked() ? 1 : 2));
        }
        if (reverbChanged) {
            EventBus.getDefault().post(new UserMoveEvent(UserInfo.buildSelf(), binding.reverbSwitch.isChecked() ? 1 : 2));
        }
        // The name-change toast takes priority over the generic saved toast, and both are skipped
        // while the plugin mutes toasts.
        if (!PluginLoader.getInstance().getPlugin().isToastMuted()) {
            if (roomNameChanged) {
                Toaster.show(R.string.you_room_name_already_upload_verify);
            } else {
                Toaster.show(R.string.text_room_settings_saved);
            }
        }
        dismiss();
    }

    @Override
    public void onUpdateFailed(ApiException exception) {
        LoadingDialog.get(getActivity()).dismiss();
        // Code 605 shows the ban notice, 40045 shows the contain_key_desc message, and any other
        // code gets the generic request-failure toast; the panel stays open in every case.
        switch (exception.getCode()) {
            case 605:
                BanNotice.INSTANCE.showBanToast(exception);
                break;
            case 40045:
                Toaster.show(R.string.contain_key_desc);
                break;
            default:
                GuiHelper.showRequestFailedToast(exception.getCode());
                break;
        }
    }
}
