/*
 * Runs the room chat input panel, which has an ordinary room mode and a megaphone (horn) mode. It
 * sends text, horn and image messages through a ChatSender presenter, and reports results as
 * toasts and EventBus posts. A TextWatcher keeps the atUsers mention list aligned with character
 * offsets in the input field, while UserDataEvent and UserPositionEvent insert new mentions. A
 * click can wait in pendingAction and be replayed from showSelfBanned once the mute state is
 * reported. Keyboard-height and keyboard-state events decide whether the panel stays shown, and
 * the presenters are created in onContentReady, so the handlers that use them depend on that call
 * having run.
 */
package lantaren.panel;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintSet;

import com.brarito.guigui.R;
import com.brarito.guigui.gift.bean.PackageInfoBean;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.photos.album.entity.Photo;
import com.brarito.guigui.lantaren.activity.RoomActivity;
import com.brarito.guigui.lantaren.bean.AtUser;
import com.brarito.guigui.lantaren.bean.RoomMessage;
import com.brarito.guigui.lantaren.bean.VoiceHornResponse;
import com.brarito.guigui.lantaren.dialog.AtUserListDialog;
import com.brarito.guigui.lantaren.dialog.UnderHornDialog;
import com.hjq.toast.Toaster;
import com.snail.antifake.jni.EmulatorDetectUtil;

import app.base.slice.BaseSlice;
import lantaren.contract.ChatSender;
import contract.EmojiPanel;
import contract.MuteGuard;
import app.chat.panel.TextPhraseAdapter;
import functions.ClickConsumer;
import app.contract.ActivityContract;
import app.event.AtContentEvent;
import app.event.AtInputEvent;
import app.event.CloseAtUserEvent;
import app.event.MarkerEvent2;
import app.event.PlayDescSavedEvent;
import app.event.RoomMessageEvent;
import app.event.UserDataEvent;
import app.event.UserPositionEvent;
import app.event3.VoiceHornMessageManager;
import app.binding.RoomSendBinding;
import app.gift2.BackpackManager;
import app.gift2.ContractManager2;
import app.gift2.RoomManagerStore;
import app.image.GlideImageLoader;
import app.level.LevelUtils;
import picker.ImagePicker;
import app.presenter.PhotoPickPresenter;
import app.session.UserSession;
import dialog.ListDialog;
import app.util.GuiHelper;
import app.util.KeyboardUtils;
import app.util.Logger;
import app.util.ViewClicks;
import com.lxj.xpopup.XPopup;
import contexts.ContextAndCode;
import contexts.ContextHolder;
import ui.dialog.SharePopup;
import lantaren.presenter.BanListPresenter;
import lantaren.presenter.RoomChatPresenter;
import lantaren.presenter.RoomModePresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Callbacks from the sender, emoji, mute and picker presenters all arrive on this one object and
 * share the mode, mention and panel-visibility fields below.
 */
public class RoomSendMessageSlice extends BaseSlice<RoomActivity, RoomSendBinding> implements ClickConsumer<View>, ChatSender.ChatSenderListener, EmojiPanel.EmojiPanelListener, MuteGuard.MuteGuardListener, ActivityContract.PickerView {
    /**
     * Passed to ImagePicker.start and matched again in onActivityResult to read the chosen photos.
     */
    public static final int REQUEST_CODE_PICK_PHOTO = 101;
    /**
     * Level type handed to LevelUtils.getLevelByType, as a byte, to fill the VIP level of locally
     * built image messages.
     */
    public static final short VIP_LEVEL_CODE = 6;
    public ChatSender.ChatSenderApi chatSender;//聊天发送接口
    public EmojiPanel.EmojiPanelApi chatPresenter;
    public MuteGuard.MuteGuardApi muteChecker;
    public PhotoPickPresenter photoSelector;
    /**
     * View id of a click waiting on the mute check; 0 means nothing is pending, and showSelfBanned
     * replays the action and resets this to 0.
     */
    public int pendingAction;
    public AtInputEvent megaphoneMessage;//发言内容
    /**
     * Current mode; updateChatModeUi renders any value other than MODE_MEGAPHONE as room mode.
     */
    public int chatMode;
    public final int MODE_ROOM = 1;//普通消息，显示文字和@功能
    public final int MODE_MEGAPHONE = 2;//小喇叭消息
    /**
     * Mentions in the current draft. Each position is a character offset into inputField, and len
     * covers the "@", the nickname and the trailing space.
     */
    public ArrayList<AtUser> atUsers = new ArrayList<>();
    /**
     * Makes MarkerEvent2 go out once per slice instance, on whichever of onPathSelected or
     * onSendImageSuccess runs first.
     */
    public boolean firstMessage = true;
    public boolean panelVisible;//底部输入框弹层
    public boolean emojiPanelShown;
    /**
     * Stays 0 until the first keyboard-height event; after that the phrase list keeps the first
     * height it was given.
     */
    public int keyboardHeight;
    /**
     * Created lazily on the first selector click and reused after that; resetInputState dismisses
     * it when it exists.
     */
    public SharePopup selectMessagePopup;//底部输入框选房间消息

    @Override
    public RoomSendBinding createBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        return RoomSendBinding.inflate(inflater, viewGroup, false);
    }

    /**
     * Closes the input panel. With the emoji panel up the slice is dismissed; otherwise the soft
     * keyboard is hidden, and on an emulator the slice is dismissed as well. It then reapplies the
     * current mode, which puts the selector background back from its "up" image to its "under"
     * image, and posts PlayDescSavedEvent.
     */
    public final void resetInputState() {
        panelVisible = false;
        if (emojiPanelShown) {
            dismiss();
        } else {
            if (EmulatorDetectUtil.isEmulator(getActivity())) {
                dismiss();
            }
            KeyboardUtils.hideKeyboard(binding.inputField);
        }
        if (selectMessagePopup != null) {
            selectMessagePopup.dismiss();
        }
        updateChatModeUi(chatMode);
        EventBus.getDefault().post(new PlayDescSavedEvent());
    }

    /**
     * Stores the mode and restyles the title, hint, selector and room button. It is also the
     * popup's target callback, so the index the user picks becomes the mode directly.
     */
    public final void updateChatModeUi(int chatMode) {
        this.chatMode = chatMode;
        if (chatMode != MODE_MEGAPHONE) {
            binding.titleText.setText(R.string.text_room);
            binding.inputField.setHint(GuiHelper.getAppString(R.string.text_say_sth));
            // setMaxEms bounds the field's width in ems; the 50-character cap for horn text is
            // applied by inputWatcher, not here.
            binding.inputField.setMaxEms(200);
            binding.titleText.setTextColor(GuiHelper.getAppColor(R.color.c_ffffff));
            binding.selectMessageLayout.setBackgroundResource(R.mipmap.ic_select_room_under);
            binding.modeIndicator.setSelected(true);
            binding.selectMessageIcon.setSelected(true);
            binding.roomSendMsgButton.setEnabled(true);

        } else {
            binding.titleText.setText(R.string.text_megaphone);
            binding.titleText.setTextColor(GuiHelper.getAppColor(R.color.c_222222));
            binding.selectMessageLayout.setBackgroundResource(R.mipmap.ic_select_megaphone_under);
            binding.modeIndicator.setSelected(false);
            binding.selectMessageIcon.setSelected(false);
            binding.roomSendMsgButton.setEnabled(false);
            // The hint shows the goods count of the first special package, or 0 when there is
            // none; a package holding 3 fills text_megaphone_num with 3.
            PackageInfoBean packageInfoBean = BackpackManager.getInstance().getFirstSpecialPackage();
            if (packageInfoBean != null) {
                binding.inputField.setHint(String.format(GuiHelper.getAppString(R.string.text_megaphone_num), packageInfoBean.getGoodsNum()));
            } else {
                binding.inputField.setHint(String.format(GuiHelper.getAppString(R.string.text_megaphone_num), 0));
            }
            binding.inputField.setMaxEms(50);
        }
    }

    @Override
    public boolean isTransparent() {
        return true;
    }

    /**
     * Runs after a horn send succeeds. The backpack horn counts are updated from the response, the
     * stored AtInputEvent is posted, and then the draft and both mention lists are emptied.
     */
    @Override
    public void onSendHornSuccess(ArrayList<VoiceHornResponse> response) {
        Toaster.show(GuiHelper.getAppString(R.string.text_horn_message_send_success));
        BackpackManager.getInstance().applyHornNums(response);
        if (megaphoneMessage != null) {
            EventBus.getDefault().post(megaphoneMessage);
        }
        binding.inputField.setText("");
        atUsers.clear();
        // The manager keeps its own mention list, so it is cleared together with atUsers.
        VoiceHornMessageManager.INSTANCE.getAtUsers().clear();
    }

    /**
     * Sends the draft as a horn from the first special package. Empty text does nothing, and
     * whitespace-only text is rejected and cleared. With no package the draft is kept and the
     * panel stays open. Otherwise the event to post on success is stored, and sendHorn gets the
     * goods id, the typed content, the literal 1 and a mention list.
     */
    private void sendMegaphoneMessage() {
        if (binding.inputField.getText().length() > 0) {
            String content = binding.inputField.getText().toString();
            if (TextUtils.isEmpty(content.trim())) {
                Toaster.show(GuiHelper.getAppString(R.string.no_send_space_message));
                binding.inputField.setText("");
                return;
            }
            PackageInfoBean packageInfoBean = BackpackManager.getInstance().getFirstSpecialPackage();
            if (packageInfoBean == null) {
                Toaster.show(GuiHelper.getAppString(R.string.text_megaphone_goods_no));
                return;
            } else {
                megaphoneMessage = new AtInputEvent();
                megaphoneMessage.setText(binding.inputField.getText().toString());
                megaphoneMessage.setAtUsers(atUsers);
                // The send gets a copy of atUsers, so later watcher edits and the clear in
                // onSendHornSuccess do not reach the request.
                chatSender.sendHorn(packageInfoBean.getGoodsId(), content, 1, new ArrayList<>(atUsers));
            }
            // The text stays in the field until onSendHornSuccess clears it, so a failed horn send keeps
            // the input.
            resetInputState();
        }
    }

    @Override
    public void showLoadFailure() {

    }

    @Override
    public void onMessageClosed() {

    }

    /**
     * Horn failure codes map as follows: 60003 opens the under-horn dialog, 40073 shows the
     * horn-ban toast, and any other code gets the generic request-failed toast.
     */
    @Override
    public void onSendHornFailed(int code) {
        switch (code) {
            case 60003://物品不足
                showUnderHornDialog();
                break;
            case 40073:
                Toaster.show(GuiHelper.getAppString(R.string.text_ban_horn_message));
                break;
            default:
                GuiHelper.showRequestFailedToast(code);
        }

    }

    /**
     * Text send failures follow the same pattern: three known codes map to specific toasts, and
     * anything else falls back to the generic request-failed toast.
     */
    @Override
    public void onSendMessageFailed(int code) {
        switch (code) {
            case 40011:
                Toaster.show(R.string.forbidden_key_desc);
                break;
            case 40042:
                Toaster.show(R.string.text_message_closed);
                break;
            case 40044:
                Toaster.show(R.string.contain_key_desc);
                break;
            default:
                GuiHelper.showRequestFailedToast(code);
        }
    }

    public void onSendFailed() {
        Toaster.show(R.string.text_send_error);
    }

    @Override
    public void onImageUploadProgress(File localFile, int progress) {

    }

    public void onUploadFailed() {
        Toaster.show(R.string.text_send_error);
    }

    /**
     * Replays the deferred action once the mute state is known. In cooldown the action is dropped
     * with a forbidden toast. A pending picture action opens the picker unless messaging is
     * closed, and a pending send goes through the same checks as a direct send click in accept.
     */
    @Override
    public void showSelfBanned(boolean isInCooldown) {
        if (pendingAction != 0) {
            if (isInCooldown) {
                Toaster.show(R.string.text_forbidden);
                pendingAction = 0;
                return;
            }
            if (pendingAction == R.id.iv_send_pic) {
                if (muteChecker.isCloseMessageEnabled()) {
                    Toaster.show(R.string.text_message_closed);
                    return;
                }
                openImagePicker();
            } else if (pendingAction == R.id.iv_send) {
                if (chatMode == MODE_MEGAPHONE) {
                    sendMegaphoneMessage();
                } else {
                    if (muteChecker.isCloseMessageEnabled()) {
                        Toaster.show(R.string.text_message_closed);
                        return;
                    } else {
                        if (binding.inputField.getText().length() > 0) {
                            String content = binding.inputField.getText().toString();
                            if (TextUtils.isEmpty(content.trim())) {
                                Toaster.show(R.string.no_send_space_message);
                                binding.inputField.setText("");
                                return;
                            }
                            chatSender.sendText(content, new ArrayList<>(atUsers));
                            binding.inputField.setText("");
                        }
                    }
                    resetInputState();
                }
            }
            pendingAction = 0;
        }
    }

    /**
     * Sends the file handed back to this picker view as a room image.
     */
    @Override
    public void onFileSaved(File savedFile) {
        chatSender.sendImage(savedFile);
    }

    /**
     * The picker presenter gets every result first, with null as its first argument. Photos
     * returned under REQUEST_CODE_PICK_PHOTO are then read from the "keyOfEasyPhotosResult" extra
     * and sent one image per call in list order, so picking 3 photos makes 3 sendImage calls.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        photoSelector.handleActivityResult(null, requestCode, resultCode, data);

        // A null intent, or a missing or empty photo list, sends nothing.
        if (requestCode == REQUEST_CODE_PICK_PHOTO) {
            if (data != null) {
                ArrayList<Photo> imageList = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                if (imageList != null && imageList.size() > 0) {
                    List<File> files = new ArrayList<>();
                    for (int photoIndex = 0; photoIndex < imageList.size(); photoIndex++) {
                        files.add(new File(imageList.get(photoIndex).path));
                    }
                    for (int fileIndex = 0; fileIndex < files.size(); fileIndex++) {
                        File file = files.get(fileIndex);
                        chatSender.sendImage(file);
                    }
                }
            }
        }
    }

    @Override
    public void onPopupEvent(ConstraintSet constraintSet, int viewId) {
        super.onPopupEvent(constraintSet, viewId);
        //输入面板贴住父布局底部
        constraintSet.connect(viewId, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
    }

    /**
     * Used only to post MarkerEvent2 the first time; the room id argument is ignored.
     */
    @Override
    public void onPathSelected(String myRoomId) {
        if (firstMessage) {
            EventBus.getDefault().post(new MarkerEvent2());
            firstMessage = false;
        }
    }

    /**
     * Builds a local RoomMessage for the current user and posts it as a RoomMessageEvent for
     * subscribers. The message uses type 3 and takes its contract, super-CP flag, VIP data and
     * manager role from the session, contract and role stores.
     */
    @Override
    public void onSendImageSuccess(String messageContent, String messageType) {
        if (firstMessage) {
            EventBus.getDefault().post(new MarkerEvent2());
            firstMessage = false;
        }
        RoomMessage roomMessage = new RoomMessage();
        UserInfo selfInfo = UserInfo.buildSelf();
        roomMessage.setContent(messageContent);
        roomMessage.setSender(selfInfo);
        roomMessage.setMessageType(3);
        roomMessage.setContractInfo(ContractManager2.getInstance().buildRoomContract(UserSession.getInstance().getUser().userId));
        roomMessage.setSuperCP(ContractManager2.getInstance().isSuperCP());
        roomMessage.setVipType(selfInfo.vipType);
        roomMessage.setVipState(selfInfo.vipState);
        roomMessage.setVipLevel(LevelUtils.getLevelByType(selfInfo.getLevelList(), (byte) VIP_LEVEL_CODE));
        roomMessage.setShowMaxContractType(ContractManager2.getInstance().getTopContractType());
        roomMessage.setManagerType(RoomManagerStore.getInstance().getRoleOf(selfInfo));
        EventBus.getDefault().post(new RoomMessageEvent(roomMessage));
    }

    @Override
    public void onModeChanged(int seatIndex, int state) {

    }

    /**
     * Handles clicks on the views wired in onContentReady. The emoji button is handled before the
     * switch: it flips emojiPanelShown, showing the keyboard when the emoji panel was up and
     * hiding it otherwise.
     */
    @Override
    public void accept(View view) throws Exception {
        if (view.getId() == R.id.iv_kb_emoj) {
            boolean wasEmojiPanelShown = emojiPanelShown;
            if (wasEmojiPanelShown) {
                emojiPanelShown = false;
                KeyboardUtils.showKeyboard(binding.inputField);
            } else {
                emojiPanelShown = true;
                KeyboardUtils.hideKeyboard(binding.inputField);
            }
            return;
        }
        switch (view.getId()) {
            case R.id.iv_send_pic:
                if (muteChecker.isCloseMessageEnabled()) {
                    Toaster.show(R.string.text_message_closed);
                    return;
                }
                openImagePicker();
                break;
            case R.id.iv_send:
                // Megaphone sends skip the closed-message check here; sendMegaphoneMessage does
                // its own validation.
                if (chatMode == MODE_MEGAPHONE) {
                    sendMegaphoneMessage();
                } else {
                    if (muteChecker.isCloseMessageEnabled()) {
                        Toaster.show(R.string.text_message_closed);
                        return;
                    } else {
                        if (binding.inputField.getText().length() > 0) {
                            String content = binding.inputField.getText().toString();
                            if (TextUtils.isEmpty(content.trim())) {
                                Toaster.show(R.string.no_send_space_message);
                                binding.inputField.setText("");
                                return;
                            }
                            // A copy is sent because the setText("") that follows fires
                            // inputWatcher, which clears atUsers once the text is empty.
                            chatSender.sendText(content, new ArrayList<>(atUsers));
                            binding.inputField.setText("");
                        }
                    }
                    // Reached for an empty field too, so pressing send with no text still closes
                    // the panel.
                    resetInputState();
                }
                break;
            case R.id.slice_room_send_msg://点击面板外区域
                // Turns touch back on for the activity, undoing the setTouchEnabled(false) made
                // when the mention picker closed.
                getActivity().setTouchEnabled(true);
                resetInputState();
                break;
            case R.id.llSelectMessage://选房间，小喇叭消息
                // The selector shows its "up" background while the popup is open; updateChatModeUi
                // restores the "under" image once a target is picked or the panel closes.
                if (chatMode != MODE_MEGAPHONE) {
                    binding.selectMessageLayout.setBackgroundResource(R.mipmap.ic_select_room_up);
                } else {
                    binding.selectMessageLayout.setBackgroundResource(R.mipmap.ic_select_megaphone_up);
                }
                if (selectMessagePopup == null) {
                    selectMessagePopup = new SharePopup(getActivity());
                }
                selectMessagePopup.showAbove(binding.selectMessageIcon);
                // The listener is set again on each open, on the same reused popup.
                selectMessagePopup.setListener(new SharePopup.ShareTargetListener() {
                    @Override
                    public void onTargetSelected(int index) {
                        updateChatModeUi(index);
                    }
                });
                break;
            default:
                break;
        }

    }

    @Override
    public boolean interceptsBack() {
        return true;
    }

    public void onUserMuteChanged(UserInfo isMuted, boolean isBlocked) {

    }

    @Override
    public void onMessageOpened() {

    }

    @Override
    public void setBanned(boolean shouldSend) {

    }

    @Override
    public void onUnbanSuccess(int sendCount) {

    }

    @Override
    public void onMessageSwitchFailed() {

    }

    @Override
    public void onBanSuccess(int roomLevel) {

    }

    @Override
    public void showBanFailure(int messageType, int roomLevel) {

    }

    @Override
    public void showUnbanFailure(int current, int total) {

    }

    @Override
    public void onSendTextSuccess(String result) {

    }

    /**
     * Wires the panel in order: EventBus registration, room mode, the watcher and editor action,
     * the click bindings, then the presenters and the phrase list. sendButton starts disabled, and
     * inputWatcher enables it once the field has text.
     */
    @Override
    public void onContentReady() {
        registerEventBus();
        binding.sendButton.setEnabled(false);
        updateChatModeUi(MODE_ROOM);
        binding.inputField.addTextChangedListener(inputWatcher);
        binding.inputField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND ||
                        (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // A hardware Enter arrives as a down and an up event. Only ACTION_DOWN sends;
                    // the up event is still consumed by returning true.
                    if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) {
                        return true;
                    }
                    if (chatMode == MODE_MEGAPHONE) {
                        sendMegaphoneMessage();
                    } else {
                        if (binding.inputField.getText().length() > 0) {
                            String content = binding.inputField.getText().toString();
                            chatSender.sendText(content, atUsers);
                            binding.inputField.setText("");
                            resetInputState();
                        }
                    }
                    return true;
                }
                return false;
            }
        });
        ViewClicks.clicks(binding.sendButton, this);
        ViewClicks.clicks(binding.sendPicButton, this);
        ViewClicks.clicks(binding.roomSendMsgButton, this);
        ViewClicks.clicks(binding.emojiButton, this);
        ViewClicks.clicks(binding.selectMessageIcon, this);
        chatSender = new RoomChatPresenter(this);
        photoSelector = new PhotoPickPresenter(this);
        photoSelector.setAllowGif(false);
        // Both presenters come from the activity's injection lookup and are cast to the APIs this
        // slice calls.
        chatPresenter = (EmojiPanel.EmojiPanelApi) getActivity().obtainInjected(BanListPresenter.class, this);
        muteChecker = (MuteGuard.MuteGuardApi) getActivity().obtainInjected(RoomModePresenter.class, this);

        binding.phraseList.setOnePageTotalNum(27);
        binding.phraseList.setSelectListener(new TextPhraseAdapter.TextPhraseListener() {
            @Override
            public void onAddClicked() {//键盘删除
                int start = binding.inputField.getSelectionStart();
                if (start > 1) {
                    String text = binding.inputField.getText().toString();
                    String lastTwoChars = text.substring(start - 2, start);
                    if (binding.phraseList.isEmoji(lastTwoChars)) {//光标前两个字符是表情时整体删除
                        binding.inputField.getText().delete(start - 2, start);
                    }
                }
            }

            @Override
            public void onTextSelected(String item) {//插入表情
                // Appends at the end of the text, not at the cursor.
                binding.inputField.append("" + item);
            }
        });
    }

    /**
     * Keeps mentions consistent with edits. In megaphone mode it first enforces horn stock and the
     * 50-character cap, and opens the mention picker on a typed "@". It then drops every mention
     * the edit touched and shifts later mentions by count - before.
     */
    public TextWatcher inputWatcher = new TextWatcher() {
        public void beforeTextChanged(CharSequence text, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence text, int start, int before, int count) {
            Logger.debug("RoomSendMessageSlice", "onTextChanged:" + text + ", start:" + start + ", before:" + before + ", count:" + count);
            binding.sendButton.setEnabled(text.length() != 0);
            // Emptying the field wipes both mention lists, since no offset can still be valid.
            if (text.length() == 0) {
                atUsers.clear();
                VoiceHornMessageManager.INSTANCE.getAtUsers().clear();
                Logger.debug("RoomSendMessageSlice", "clear atUser");
                return;
            } else if (chatMode == MODE_MEGAPHONE) {
                PackageInfoBean packageInfoBean = BackpackManager.getInstance().getFirstSpecialPackage();
                //小喇叭物品不足
                if (packageInfoBean == null || packageInfoBean.getGoodsNum() == 0) {
                    // showUnderHornDialog clears the text, which re-enters this watcher with empty
                    // text and clears the mentions.
                    showUnderHornDialog();
                    return;
                }
                // The truncating setText re-enters the watcher with exactly 50 characters, which
                // passes this check; the caret is then put at the end.
                if (text.length() > 50) {
                    String newText = text.toString().substring(0, 50);
                    binding.inputField.setText(newText);
                    binding.inputField.setSelection(50);
                    Toaster.show(String.format(GuiHelper.getAppString(R.string.max_input_d), 50));
                    return;
                }
                // Only a single inserted "@" opens the picker; pasting "@x" inserts two characters
                // and does not.
                if (start >= 0 && start + count <= text.length()) {
                    CharSequence inputStr = text.subSequence(start, start + count);
                    if (!TextUtils.isEmpty(inputStr) && "@".equals(inputStr.toString())) {
                        showAtUserSelector();
                        KeyboardUtils.hideKeyboard(getActivity());
                        return;
                    }
                }
            }
            //处理@功能
            List<AtUser> atUsersBeingModified = findAtUsersInRange(start, before, count);
            // A one-character backspace at a mention's end removes the rest of it. For "hi @abcd
            // x" with a mention at 3, len 6 (end 9), deleting the space at 8 gives start 8. Since
            // 3 + 6 == 8 + 1, characters 3 to 8 ("@abcd") are deleted, and start and before become
            // 3 and 6 for the shift below.
            if (before == 1 && count == 0) {
                for (AtUser atUser : atUsersBeingModified) {
                    //at内容后面删除的，清除at的内容
                    if (atUser.position + atUser.len == start + 1) {
                        // The listener is detached around this delete so the inner edit does not
                        // re-enter the watcher and shift mentions a second time.
                        binding.inputField.removeTextChangedListener(this);
                        binding.inputField.getText().delete(atUser.position, atUser.position + atUser.len - 1);
                        binding.inputField.addTextChangedListener(this);
                        start = atUser.position;
                        before = atUser.len;
                    }
                }
            }
            Logger.debug("RoomSendMessageSlice", "delete atUser:" + atUsersBeingModified.size());
            atUsers.removeAll(atUsersBeingModified);
            VoiceHornMessageManager.INSTANCE.getAtUsers().removeAll(atUsersBeingModified);
            Logger.debug("RoomSendMessageSlice", "update atUser:" + atUsers.size());
            // Mentions at or after the edit start move by count - before. Inserting 2 characters
            // at 1 moves a mention at 5 to 7, while mentions that start before the edit keep their
            // offset.
            for (AtUser atUser : atUsers) {
                if (atUser.position >= start) {
                    atUser.position = atUser.position - before + count;
                }
            }
        }

        public void afterTextChanged(Editable editable) {
        }
    };

    /**
     * Opens the mention picker with source type 2. It closes on back but not on outside touches,
     * auto-dismiss is off, and it moves up with the keyboard.
     */
    private void showAtUserSelector() {
        AtUserListDialog atUserListDialog = new AtUserListDialog(getActivity());
        atUserListDialog.setSourceType(2);
        new XPopup.Builder(getActivity())
                .dismissOnBackPressed(true)
                .autoDismiss(Boolean.FALSE)
                .dismissOnTouchOutside(false)
                .moveUpToKeyboard(Boolean.TRUE)
                .enableDrag(false)
                .hasShadowBg(true)
                .asCustom(atUserListDialog).show();
    }

    /**
     * Shown when horn stock is missing or used up. After opening the dialog, the draft is cleared
     * and the input panel is closed.
     */
    private void showUnderHornDialog() {
        new XPopup.Builder(getActivity())
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(false)
                .hasShadowBg(true)
                .asCustom(new UnderHornDialog(getActivity()))
                .show();
        binding.inputField.setText("");
        resetInputState();
        KeyboardUtils.hideKeyboard(binding.inputField);
    }

    /**
     * Shows the source chooser and closes the input panel on any choice. Item 111 opens the camera
     * through photoSelector, 222 opens ImagePicker for up to 6 images under
     * REQUEST_CODE_PICK_PHOTO, and other ids do nothing.
     */
    public final void openImagePicker() {
        GuiHelper.showImagePickerDialog(getActivity(), new GuiHelper.ItemSelectCallback() {
            @Override
            public void onItemSelected(ListDialog.ListItem item) {
                resetInputState();
                int itemId = (int) item.id;
                if (itemId != 111) {
                    if (itemId == 222) {//从相册选择
                        ImagePicker.create(getActivity(), false, false, GlideImageLoader.getInstance())
                                .setShowGif(true)
                                .setMaxCount(6)
                                .start(REQUEST_CODE_PICK_PHOTO, true);
                    }
                } else {
                    photoSelector.openCamera(getActivity());
                }
            }
        });
    }

    /**
     * Returns the mentions hit by an edit at start that removed before characters. For removals, a
     * mention counts when either end of the removed range falls strictly inside it or the range
     * covers it. For pure inserts, only a start strictly inside counts. With a mention spanning 3
     * to 9, inserting at 3 or 9 leaves it, inserting at 5 breaks it, and deleting 2 through 12
     * covers it.
     */
    public final List<AtUser> findAtUsersInRange(int start, int before, int count) {
        List<AtUser> inRangeAtUsers = new ArrayList<AtUser>();
        for (AtUser atUser : atUsers) {
            int atStart = atUser.position;
            int atEnd = atUser.position + atUser.len;
            if (before > 0) { //Replace / Delete
                //selection contains/intersects atUser, or atUser is inside selection
                boolean isContain =
                        isCursorInsideSpan(atStart, atEnd, start)
                        || isCursorInsideSpan(atStart, atEnd, start + before)
                        || (start <= atStart && start + before >= atEnd);
                if (isContain) {
                    inRangeAtUsers.add(atUser);
                }
            } else { //Insert
                if (isCursorInsideSpan(atStart, atEnd, start)) {
                    inRangeAtUsers.add(atUser);
                }
            }
        }

        return inRangeAtUsers;
    }

    /**
     * Strict bounds let edits at a mention's edges leave it intact; an empty or inverted span
     * never matches.
     */
    private boolean isCursorInsideSpan(int start, int end, int position) {
        if (start >= end) {
            return false;
        }

        return position > start && position < end;
    }

    /**
     * Adds a mention at the caret for the user in the event; len counts "@", the nickname and the
     * space, so "abcd" gives 6. The new entry is added after the text insert, so the watcher's
     * shift for that insert does not move the new mention itself.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserDataEvent event) {
        if (event.userInfo == null || TextUtils.isEmpty(event.userInfo.getNickName())) {
            return;
        }
        AtUser atUser = new AtUser();
        atUser.position = binding.inputField.getSelectionStart();
        atUser.len = event.userInfo.getNickName().length() + 2;
        atUser.userId = event.userInfo.getUserId();
        //小喇叭消息最多@5个用户
        if (chatMode==MODE_MEGAPHONE&&atUsers.size() >= 5) {
            Toaster.show(GuiHelper.getAppString(R.string.text_only_5_yonghus));
            return;
        }
        // Duplicates are judged by AtUser.equals. A duplicate inserts no text but still brings the
        // input back below.
        if (!atUsers.contains(atUser)) {
            Logger.debug("RoomSendMessageSlice", "add atUser");
            binding.inputField.getText().insert(atUser.position, "@" + event.userInfo.getNickName() + " ");
            atUsers.add(atUser);
            VoiceHornMessageManager.INSTANCE.setAtUsers(atUsers);
        }
        // The close handler is called directly rather than posted, so the keyboard and panel
        // return in the same pass.
        onEvent(new CloseAtUserEvent());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserPositionEvent event) {
        if (event.position == 2) {
            if (event.userInfo == null || TextUtils.isEmpty(event.userInfo.getNickName())) {
                return;
            }
            AtUser atUser = new AtUser();
            atUser.position = binding.inputField.getSelectionStart() - 1;
            atUser.len = event.userInfo.getNickName().length() + 2;
            atUser.userId = event.userInfo.getUserId();

            if (chatMode == MODE_MEGAPHONE && atUsers.size() >= 5) {
                Toaster.show(GuiHelper.getAppString(R.string.text_only_5_yonghus));
                return;
            }
            if (!atUsers.contains(atUser)) {
                String name = "@" + event.userInfo.getNickName() + " ";
                Logger.debug("RoomSendMessageSlice", "add atUser");
                binding.inputField.getText().replace(atUser.position, atUser.position + 1, name);
                atUsers.add(atUser);
                VoiceHornMessageManager.INSTANCE.setAtUsers(atUsers);
            }
            onEvent(new CloseAtUserEvent());
        }
    }

    /**
     * Brings the input back after a mention pick. It disables touch on the activity, shows the
     * keyboard, and marks the panel visible, showing the slice directly on an emulator. It then
     * reapplies the mode UI.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CloseAtUserEvent event) {
        getActivity().setTouchEnabled(false);
        KeyboardUtils.showKeyboard(binding.inputField);
        panelVisible = true;
        if (EmulatorDetectUtil.isEmulator(getActivity())) {
            show();
        }
        updateChatModeUi(chatMode);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ContextAndCode event) {
        if (getActivity().equals(event.context)) {//键盘高度变化
            onKeyboardHeightChanged(event.code);
        }
    }

    /**
     * Sends text built elsewhere together with its own mention list; the input field is neither
     * read nor cleared.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AtContentEvent event) {
        chatSender.sendText(event.content, event.atUsers);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ContextHolder event) {
        if (getActivity().equals(event.context)) {
            restoreKeyboardState();
        }
    }

    /**
     * The phrase list is sized from the first height seen while keyboardHeight is 0, and later
     * heights are not applied to it; a reported 0 leaves it unset, so the next event tries again.
     * Every event also re-shows the panel when it is marked visible and resets the emoji state and
     * icon.
     */
    private void onKeyboardHeightChanged(int keyboardHeight) {
        if (this.keyboardHeight == 0) {
            this.keyboardHeight = keyboardHeight;
            ViewGroup.LayoutParams phraseLayoutParams = binding.phraseList.getLayoutParams();
            phraseLayoutParams.height = keyboardHeight;
            binding.phraseList.setLayoutParams(phraseLayoutParams);
        }
        if (panelVisible) {
            show();
        }
        binding.emojiButton.setImageResource(R.mipmap.ic_room_chat_emoj);
        emojiPanelShown = false;
    }

    /**
     * Runs on a ContextHolder event for this activity, and only while the slice is visible. When
     * the panel is not marked visible it is dismissed. When the emoji panel is not shown, the
     * panel is also marked hidden, dismissed, and PlayDescSavedEvent is posted. In every visible
     * case the emoji button ends on the keyboard icon.
     */
    private void restoreKeyboardState() {
        if (!isVisible()) {
            return;
        }
        if (!panelVisible) {
            dismiss();
        }
        if (!emojiPanelShown) {
            panelVisible = false;
            dismiss();
            EventBus.getDefault().post(new PlayDescSavedEvent());
        }
        binding.emojiButton.setImageResource(R.mipmap.ic_room_chat_kb);
    }
}
