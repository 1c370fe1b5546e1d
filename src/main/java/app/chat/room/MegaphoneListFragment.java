/*
 * Shows the room's megaphone message list above an input box, and sends the typed text as a
 * megaphone using the first special backpack package. Messages come from VoiceHornMessageManager
 * through two LiveData streams observed with the host activity as owner: one replaces the whole
 * list, the other appends new batches and keeps the list pinned to its end. The input tracks
 * @-mentions (AtUser entries with a start and a length) that a TextWatcher shifts or drops as the
 * text is edited, mirrored in the manager's own list. A successful send starts a combo run:
 * pageNumber counts sends, the pulsing combo button re-sends the same text and mentions, and
 * resetInput returns everything to page 1 when the countdown ends, a send fails or the keyboard
 * reopens. Presenters answer through the view callbacks, and EventBus events add a mention for a
 * chosen user and update the new-message badge.
 */
package app.chat.room;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;

import com.brarito.guigui.R;
import com.brarito.guigui.bussinessModel.api.bean.CacheUserSimpleInfo;
import com.brarito.guigui.gift.bean.PackageInfoBean;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.userCenter.activity.NewUserDetailActivity;
import com.brarito.guigui.lantaren.bean.AtUser;
import com.brarito.guigui.lantaren.bean.VoiceHornMessageBean;
import com.brarito.guigui.lantaren.bean.VoiceHornResponse;
import com.brarito.guigui.lantaren.dialog.AtUserListDialog;
import com.brarito.guigui.lantaren.dialog.UnderHornDialog;
import com.hjq.toast.Toaster;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.event.NewHornNumEvent;
import app.event.UserPositionEvent;
import app.binding.MegaphoneListBinding;
import app.chat.panel.TextPhraseAdapter;
import app.event3.VoiceHornMessageManager;
import app.gift2.BackpackManager;
import app.megaphone.MegaphoneAdapter;
import app.mvp2.BaseFragment;
import app.session.UserSession;
import app.util.EventBusUtil;
import app.util.GuiHelper;
import app.util.KeyboardUtils;
import app.util.KeyboardVisibilityHelper;
import app.util.Logger;
import app.util.ViewClicks;

import contract.RoomLookupContract;
import app.contract.UserActionContract;
import lantaren.contract.ChatSender;
import lantaren.presenter.RoomChatPresenter;
import lantaren.presenter.RoomLookupPresenter;
import lantaren.presenter.UserActionPresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

import androidx.core.view.ViewCompat;

import com.lxj.xpopup.XPopup;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import io.reactivex.functions.Consumer;

public final class MegaphoneListFragment extends BaseFragment<MegaphoneListBinding> implements Consumer<View>, ChatSender.ChatSenderListener, KeyboardVisibilityHelper.KeyboardListener, RoomLookupContract.View, UserActionContract.UserActionView {

    public static final Companion Companion = new Companion();

    private boolean isShowingPanel;

    private MegaphoneAdapter messageAdapter;

    private LinearLayoutManager linearLayoutManager;

    private DismissListener dismissListener;

    private RoomChatPresenter presenter;

    private RoomLookupPresenter hornPresenter;

    private UserActionPresenter megaphonePresenter;

    // text of the last megaphone sent, reused by the combo button
    private String pendingText;

    /**
     * Set when a delete is requested; while set, list refreshes keep their scroll position instead
     * of jumping to the last message. Cleared in onDestroy or through setDeleting.
     */
    private boolean isDeleting;

    /**
     * Mentions now in the input box, each with its start index and length (nickname plus two for
     * the '@' and trailing space); at most 5 are accepted, and this same list is handed to
     * VoiceHornMessageManager.setAtUsers.
     */
    private ArrayList<AtUser> atUsers = new ArrayList<>();

    /**
     * Sequence number of the next send in the current combo run: 1 for a fresh message, raised by
     * each successful send and set back to 1 by resetInput.
     */
    private int pageNumber = 1;

    /**
     * Mentions captured at send time and passed again with every combo re-send; onSendHornSuccess
     * clears the input, which through the watcher empties atUsers, so re-sends rely on this copy.
     */
    private ArrayList<AtUser> sentAtUsers = new ArrayList<>();

    /**
     * Guards combo taps: cleared when a combo send starts, set again on success or by resetInput.
     */
    private boolean isSendEnabled = true;

    // set from canScrollVertically(1): true while the list can still scroll down
    private boolean isAtBottom = true;

    /**
     * Main-thread handler for the delayed pulse restart; resetInput clears every pending callback
     * on it, so a handler swapped in through setHandler is the one that gets cleared.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Keeps mention positions in step with edits, caps the input at 50 characters, and opens the
     * mention picker when a single '@' is typed.
     */
    private final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Logger.info("RoomSendMessageSlice", "onTextChanged:" + s + ", start:" + start + ", before:" + before + ", count:" + count);
            // Empty text means no mention can remain, so both lists are cleared; this also runs
            // whenever other code sets the text to "", as after a send or in showUnderHornDialog.
            if (s.length() == 0) {
                atUsers.clear();
                VoiceHornMessageManager.INSTANCE.getAtUsers().clear();
                Logger.info("RoomSendMessageSlice", "clear atUser");
                return;
            }
            // Mentions the edit touches, as decided by findAtUsers; they stop being tracked below.
            ArrayList<AtUser> affectedItems = findAtUsers(start, before, count);
            // A single backspace. Example: mention "@Ann " at 3 with len 5 covers 3..7; deleting
            // index 7 gives start 7, and 3 + 5 == 7 + 1, so the remaining four characters 3..6 go
            // too, and start/before become 3/5 so later mentions shift back by the full 5.
            if (before == 1 && count == 0) {
                for (AtUser user : affectedItems) {
                    // deleting the last character of a mention removes the whole mention
                    if (user.position + user.len == start + 1) {
                        // The watcher is detached while it edits the text itself, so the delete
                        // does not re-enter this method.
                        binding.editText.removeTextChangedListener(this);
                        Editable text = binding.editText.getText();
                        int position = user.position;
                        text.delete(position, user.len + position - 1);
                        binding.editText.addTextChangedListener(this);
                        start = user.position;
                        before = user.len;
                    }
                }
                Logger.info("RoomSendMessageSlice", "delete atUser:" + affectedItems.size());
            }

            // Affected mentions are dropped from tracking here; apart from the backspace case
            // above, their characters stay in the box as plain text.
            atUsers.removeAll(CollectionsKt.toMutableSet(affectedItems));
            VoiceHornMessageManager.INSTANCE.getAtUsers().removeAll(CollectionsKt.toMutableSet(affectedItems));
            Logger.info("RoomSendMessageSlice", "update atUser:" + atUsers.size());

            // Mentions at or after the edit move by the net change. Example: typing 2 characters
            // at index 4 moves a mention at 10 to 12; the whole-mention delete above moves one at
            // 20 to 15.
            for (AtUser user : atUsers) {
                int position = user.position;
                if (position >= start) {
                    user.position = position - before + count;
                }
            }

            // setText re-enters this watcher with the whole old text as the replaced range, which
            // drops every tracked mention; the cursor is then put at the end of the 50 kept
            // characters.
            if (s.length() > 50) {
                String truncated = s.toString().substring(0, 50);
                binding.editText.setText(truncated);
                binding.editText.setSelection(50);
                String format = GuiHelper.getAppString(R.string.max_input_d);
                format = String.format(format, Arrays.copyOf(new Object[]{50}, 1));
                Toaster.show(format);
                return;
            }

            // With a package in stock, only an insertion that is exactly "@" (not a paste
            // containing one) hides the keyboard and opens the picker. With no package or a count
            // of 0, any edit shows the out-of-stock dialog and dismisses the host.
            PackageInfoBean goods = BackpackManager.getInstance().getFirstSpecialPackage();
            if (goods != null && goods.getGoodsNum() != 0) {
                if (start >= 0) {
                    int end = count + start;
                    if (end <= s.length()) {
                        String inserted = s.subSequence(start, end).toString();
                        if (inserted.length() > 0 && "@".equals(inserted)) {
                            KeyboardUtils.hideKeyboard(requireActivity());
                            showAtUserListDialog();
                        }
                    }
                }
                return;
            }
            // showUnderHornDialog sets the text to "", so this edit is undone and the empty-text
            // branch clears the mentions.
            showUnderHornDialog();
            DismissListener listener = dismissListener;
            if (listener != null) {
                listener.onDismiss();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * Requests the megaphone list, then observes both streams with the activity as lifecycle
     * owner, so they outlive this fragment and are removed by hand in onDestroy.
     */
    private final void observeLiveData() {
        VoiceHornMessageManager manager = VoiceHornMessageManager.INSTANCE;
        manager.requestHorns();
        LiveData hornList = manager.getMessageLiveData();
        FragmentActivity activity = this.requireActivity();
        MegaphoneListFragment fragment = this;
        Function1<ArrayList<VoiceHornMessageBean>, Unit> messageListener = list -> updateMessageList(fragment, list);
        hornList.observe(activity, new MegaphoneFunctionObserver(messageListener));
        LiveData newHorns = manager.getPendingLiveData();
        FragmentActivity hostActivity = this.requireActivity();
        Function1<ArrayList<VoiceHornMessageBean>, Unit> hornListener = list -> updateHornList(fragment, list);
        newHorns.observe(hostActivity, new MegaphoneFunctionObserver(hornListener));
    }

    /**
     * A non-empty list replaces the adapter data and, unless a delete is in progress, scrolls to
     * the last message; a null or empty list only sets the empty view and leaves the adapter data
     * as it was.
     */
    public static final Unit updateMessageList(MegaphoneListFragment fragment, ArrayList<VoiceHornMessageBean> messages) {
        if (messages != null && !messages.isEmpty()) {
            MegaphoneAdapter adapter = fragment.messageAdapter;
            if (adapter != null) {
                adapter.setList(messages);
            }
            if (!fragment.isDeleting) {
                // linearLayoutManager is used without a null check, so initRecyclerView must
                // already have set it.
                fragment.linearLayoutManager.scrollToPositionWithOffset(messages.size() - 1, 0);
            }
            return Unit.INSTANCE;
        }
        MegaphoneAdapter adapter = fragment.messageAdapter;
        if (adapter != null) {
            adapter.setEmptyView(R.layout.guigui_empty_view);
        }
        return Unit.INSTANCE;
    }

    /**
     * Appends a batch of new messages to the adapter and the manager's cache, then keeps the list
     * at its end. list must not be null; an empty batch does nothing.
     */
    public static final Unit updateHornList(MegaphoneListFragment fragment, ArrayList<VoiceHornMessageBean> list) {
        ArrayList<VoiceHornMessageBean> cachedHorns = VoiceHornMessageManager.INSTANCE.getMessages();
        if (!list.isEmpty()) {
            // the batch is cached only when its last message is not cached yet
            VoiceHornMessageBean matchingBean = null;
            // Only the last message's id is compared. TextUtils.equals treats two nulls as equal,
            // so a batch whose last id is null counts as cached if any cached message also has a
            // null id.
            for (VoiceHornMessageBean item : cachedHorns) {
                VoiceHornMessageBean lastBean = (VoiceHornMessageBean) CollectionsKt.lastOrNull(list);
                String lastId = lastBean != null ? lastBean.getId() : null;
                if (TextUtils.equals(item.getId(), lastId)) {
                    matchingBean = item;
                    break;
                }
            }
            if (matchingBean == null) {
                cachedHorns.addAll(list);
            }
            // The adapter gets the batch even when the cache already held it.
            MegaphoneAdapter adapter = fragment.messageAdapter;
            if (adapter != null) {
                adapter.addData(list);
            }
            RecyclerView recyclerView = fragment.binding.recycleView;
            // When the list is laid out with no layout pending, the scroll is posted at once;
            // otherwise a one-shot layout listener waits for the next pass. Either way it scrolls
            // only when isAtBottom is false, that is, the list could no longer scroll down at its
            // last scroll event.
            if (ViewCompat.isLaidOut(recyclerView) && !recyclerView.isLayoutRequested()) {
                if (!fragment.isAtBottom()) {
                    fragment.binding.recycleView.post(new MegaphoneScrollToEndRunnable(fragment));
                }
            } else {
                recyclerView.addOnLayoutChangeListener(new MegaphoneScrollOnLayoutListener(fragment));
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Ends a combo run and clears all send state. Clearing the handler cancels a pending
     * restartPulse, which would otherwise make the hidden combo button visible again.
     */
    private final void resetInput() {
        this.handler.removeCallbacksAndMessages(null);
        this.binding.comboButton.setVisibility(View.GONE);
        this.binding.comboButton.clearAnimation();
        this.pendingText = "";
        this.atUsers.clear();
        this.sentAtUsers.clear();
        VoiceHornMessageManager.INSTANCE.getAtUsers().clear();
        this.pageNumber = 1;
        this.isSendEnabled = true;
    }

    public final void initData() {
    }

    /**
     * Hides the emoji panel when the keyboard appears; onEmojiClick does the reverse, so panel and
     * keyboard don't show together.
     */
    private final void hideSendPanel(int keyboardHeight) {
        this.binding.emojiPanel.setVisibility(View.GONE);
        this.isShowingPanel = false;
    }

    public static final void restartPulse(MegaphoneListFragment fragment) {
        fragment.startPulseAnimation();
    }

    /**
     * These static accessors let the lambdas and MegaphoneScrollToEndRunnable reach private state.
     */
    public static final LinearLayoutManager getLinearLayoutManager(MegaphoneListFragment fragment) {
        return fragment.linearLayoutManager;
    }

    public static final MegaphoneAdapter getMessageAdapter(MegaphoneListFragment fragment) {
        return fragment.messageAdapter;
    }

    /**
     * Handles taps on a row's avatar, ban and delete views. bean and info stay null when the
     * adapter is missing or the position has no item.
     */
    public static final void onItemChildClick(MegaphoneListFragment fragment, BaseQuickAdapter adapter, View view, int position) {
        MegaphoneAdapter messageAdapter = fragment.messageAdapter;
        CacheUserSimpleInfo info = null;
        VoiceHornMessageBean bean;
        if (messageAdapter != null) {
            bean = messageAdapter.getItem(position);
        } else {
            bean = null;
        }
        if (bean != null) {
            info = bean.getCacheUserSimpleInfo();
        }
        int id = view.getId();
        if (id == R.id.iv_user_header) {
            DismissListener listener = fragment.dismissListener;
            if (listener != null) {
                listener.onDismiss();
            }
            if (info != null) {
                NewUserDetailActivity.start(fragment.requireActivity(), info.getUserId(), 0);
            }
        } else if (id == R.id.tvBannedToPost) {
            CacheUserSimpleInfo userInfo = info;
            // The picked duration goes to banUser; a row without user info still shows the picker,
            // but banUser then does nothing.
            GuiHelper.showHornBanDurationPicker(fragment.getActivity(), duration -> banUser(userInfo, fragment, duration));
        } else if (id == R.id.tvDel && bean != null) {
            String messageId = bean.getId();
            if (messageId != null) {
                // isDeleting is set before the request so list refreshes that follow keep their
                // scroll position; onRoomIdLoaded removes the row whose id it receives.
                fragment.isDeleting = true;
                RoomLookupPresenter hornPresenter = fragment.hornPresenter;
                if (hornPresenter != null) {
                    hornPresenter.loadRoomById(messageId);
                }
            }
        }
    }

    /**
     * Passes the target user id and the picked duration to the action presenter; the result comes
     * back through onActionSuccess or onActionFailed.
     */
    public static final void banUser(CacheUserSimpleInfo info, MegaphoneListFragment fragment, long duration) {
        if (info != null) {
            int targetUserId = info.getUserId();
            UserActionPresenter megaphonePresenter = fragment.megaphonePresenter;
            if (megaphonePresenter != null) {
                megaphonePresenter.performAction(targetUserId, duration);
            }
        }
    }

    /**
     * Long-press on an avatar inserts a mention of that user at the cursor; long-press on the
     * message text copies it. Always returns true so the long-press is consumed.
     */
    public static final boolean onItemChildLongClick(MegaphoneListFragment fragment, BaseQuickAdapter adapter, View view, int position) {
        MegaphoneAdapter messageAdapter = fragment.messageAdapter;
        VoiceHornMessageBean item;
        if (messageAdapter != null) {
            item = messageAdapter.getItem(position);
        } else {
            item = null;
        }
        CacheUserSimpleInfo info;
        if (item != null) {
            info = item.getCacheUserSimpleInfo();
        } else {
            info = null;
        }
        int id = view.getId();
        if (id == R.id.iv_user_header) {
            // No mention is made for missing info, an empty nickname or the signed-in user.
            if (info != null && !TextUtils.isEmpty(info.getNickName())
                    && info.getUserId() != UserSession.getInstance().getUser().userId) {
                AtUser user = new AtUser();
                user.position = fragment.binding.editText.getSelectionStart();
                // The length counts the '@' and the trailing space: nickname "Ann" gives 5, for
                // "@Ann ".
                user.len = info.getNickName().length() + 2;
                user.userId = info.getUserId();
                // At most 5 mentions; whether a user is already present depends on AtUser.equals.
                if (fragment.atUsers.size() >= 5) {
                    Toaster.show(GuiHelper.getAppString(R.string.text_only_5_yonghus));
                } else if (!fragment.atUsers.contains(user)) {
                    Logger.info("RoomSendMessageSlice", "add atUser");
                    // The text goes in before the user is added, so the watcher's insertion pass
                    // shifts only mentions already tracked at or after the cursor, by the new
                    // mention's length, and the new entry keeps its own start.
                    fragment.binding.editText.getText().insert(user.position, "@" + info.getNickName() + " ");
                    fragment.atUsers.add(user);
                    VoiceHornMessageManager.INSTANCE.setAtUsers(fragment.atUsers);
                } else {
                    Toaster.show("已添加过该用户");
                }
            }
        } else if (id == R.id.tvDesc) {
            GuiHelper.copyToClipboard(item != null ? item.getContent() : null);
            Toaster.show(GuiHelper.getAppString(R.string.copy_success));
        }
        return true;
    }

    /**
     * Sends on the IME send action (4 is EditorInfo.IME_ACTION_SEND) or the Enter key (66 is
     * KeyEvent.KEYCODE_ENTER); anything else returns false so default handling runs.
     */
    public static final boolean onEditorAction(MegaphoneListFragment fragment, TextView view, int actionId, KeyEvent event) {
        if (actionId != 4 && (event == null || event.getKeyCode() != 66)) {
            return false;
        }
        // For key events only ACTION_DOWN sends; the matching up event is consumed without
        // sending, so one key press sends once.
        if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) {
            return true;
        }
        fragment.sendMessage();
        return true;
    }

    public static final void onEmojiClick(MegaphoneListFragment fragment, View view) {
        fragment.binding.emojiPanel.setVisibility(View.VISIBLE);
        KeyboardUtils.hideKeyboard(fragment.binding.editText);
    }

    /**
     * Scrolls smoothly to the last message unless it is already visible, then zeroes the manager's
     * unread count and hides the badge. With no items isScrolledToEnd is true (both positions are
     * -1), so no scroll to -1 is started.
     */
    public static final void onNewHornClick(MegaphoneListFragment fragment, View view) {
        MegaphoneAdapter adapter = fragment.messageAdapter;
        int itemCount = adapter != null ? adapter.getItemCount() : 0;
        RecyclerView recyclerView = fragment.binding.recycleView;
        if (!fragment.isScrolledToEnd(recyclerView)) {
            fragment.binding.recycleView.smoothScrollToPosition(itemCount - 1);
        }
        VoiceHornMessageManager.INSTANCE.setHornCount(0);
        TextView tvNewHorn = fragment.binding.tvNewHorn;
        String format = GuiHelper.getAppString(R.string.text_new_horn_num);
        format = String.format(format, Arrays.copyOf(new Object[]{0}, 1));
        tvNewHorn.setText(format);
        fragment.binding.tvNewHorn.setVisibility(View.GONE);
    }

    /**
     * Re-sends pendingText as the next page of the current combo with the saved mentions.
     * isSendEnabled is cleared first so later taps are ignored until onSendHornSuccess or
     * resetInput sets it again; an empty pendingText returns after the shrink animation with it
     * still cleared.
     */
    public static final void onComboClick(MegaphoneListFragment fragment, View view) {
        if (fragment.isSendEnabled) {
            fragment.isSendEnabled = false;
            PackageInfoBean goods = BackpackManager.getInstance().getFirstSpecialPackage();
            if (goods != null && goods.getGoodsNum() != 0) {
                fragment.playShrinkAnimation();
                CharSequence text = fragment.pendingText;
                if (text == null || text.length() == 0) {
                    return;
                }
                RoomChatPresenter presenter = fragment.presenter;
                if (presenter != null) {
                    presenter.sendHorn(goods.getGoodsId(), fragment.pendingText, fragment.pageNumber, fragment.sentAtUsers);
                }
            } else {
                // Without stock the combo run ends: the button is hidden, the out-of-stock dialog
                // shown and the host dismissed.
                fragment.binding.comboButton.setVisibility(View.GONE);
                fragment.showUnderHornDialog();
                DismissListener listener = fragment.dismissListener;
                if (listener != null) {
                    listener.onDismiss();
                }
                Toaster.show(GuiHelper.getAppString(R.string.text_megaphone_goods_no));
            }
        }
    }

    /**
     * The combo countdown running out ends the run.
     */
    public static final void onCountDownFinished(MegaphoneListFragment fragment) {
        fragment.resetInput();
    }

    /**
     * True only when point lies strictly inside (start, end). Empty or reversed ranges never
     * overlap, and neither do their ends.
     */
    public final boolean isOverlapping(int start, int end, int point) {
        return start < end && point > start && point < end;
    }

    public final boolean isSendEnabled() {
        return this.isSendEnabled;
    }

    public final boolean isDeleting() {
        return this.isDeleting;
    }

    public final boolean isAtBottom() {
        return this.isAtBottom;
    }

    /**
     * True when the last item is at least partly visible. No layout manager counts as at the end,
     * and so does an empty list, since both positions are then -1.
     */
    public final boolean isScrolledToEnd(RecyclerView recyclerView) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return true;
        }
        return layoutManager.findLastVisibleItemPosition() == layoutManager.getItemCount() - 1;
    }

    /**
     * pageNumber is read before resetInput sets it back to 1, so for 60003 a first send (1) gets
     * the out-of-stock dialog while a later combo send (2 or more) gets only a toast. 40073 has
     * its own toast; every other code gets the generic failure toast.
     */
    @Override
    public void onSendHornFailed(int resultCode) {
        int sentCount = this.pageNumber;
        this.resetInput();
        if (resultCode != 40073) {
            if (resultCode != 60003) {
                GuiHelper.showRequestFailedToast(resultCode);
            } else if (sentCount > 1) {
                Toaster.show(GuiHelper.getAppString(R.string.text_megaphone_goods_no));
            } else {
                this.showUnderHornDialog();
            }
        } else {
            Toaster.show(GuiHelper.getAppString(R.string.text_ban_horn_message));
        }
    }

    /**
     * Reopening the keyboard while the combo button shows ends the combo run.
     */
    @Override
    public void onKeyboardShown(int height) {
        this.hideSendPanel(height);
        if (this.binding.comboButton.getVisibility() == View.VISIBLE) {
            this.resetInput();
        }
    }

    /**
     * Sends the input as page 1. Whitespace-only text is refused and cleared, and a missing
     * package stops the send; the text is kept in pendingText for combo re-sends.
     */
    public final void sendMessage() {
        CharSequence text = this.binding.editText.getText();
        if (text.length() > 0) {
            String content = this.binding.editText.getText().toString();
            if (TextUtils.isEmpty(content.trim())) {
                Toaster.show(GuiHelper.getAppString(R.string.no_send_space_message));
                this.binding.editText.setText("");
                return;
            }
            PackageInfoBean goods = BackpackManager.getInstance().getFirstSpecialPackage();
            if (goods == null) {
                Toaster.show(GuiHelper.getAppString(R.string.text_megaphone_goods_no));
                return;
            }
            this.pendingText = content;
            // sentAtUsers is cleared only by resetInput, so it gathers the mentions of every send
            // in the run.
            this.sentAtUsers.addAll(this.atUsers);
            RoomChatPresenter chatPresenter = this.presenter;
            if (chatPresenter != null) {
                chatPresenter.sendHorn(goods.getGoodsId(), content, 1, this.atUsers);
            }
            return;
        }
        Toaster.show(GuiHelper.getAppString(R.string.no_send_space_message));
    }

    public final void setSendEnabled(boolean isSendEnabled) {
        this.isSendEnabled = isSendEnabled;
    }

    public final void setDeleting(boolean isDeleting) {
        this.isDeleting = isDeleting;
    }

    @Override
    public void showLoadError(int resultCode) {
        GuiHelper.showRequestFailedToast(resultCode);
    }

    public final void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public final void setHandler(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void initView() {
        this.atUsers.clear();
        EventBusUtil.registerSafely(this);
        KeyboardVisibilityHelper.attach(this.getActivity(), this);
        this.binding.sendButton.setEnabled(false);
        this.presenter = new RoomChatPresenter(this);
        this.hornPresenter = new RoomLookupPresenter(this);
        this.megaphonePresenter = new UserActionPresenter(this);
        this.binding.editText.addTextChangedListener(this.textWatcher);
        MegaphoneListFragment fragment = this;
        this.binding.editText.setOnEditorActionListener((view, actionId, event) -> onEditorAction(fragment, view, actionId, event));
        ViewClicks.clicks(this.binding.emojiButton, view -> onEmojiClick(fragment, view));
        ViewClicks.clicks(this.binding.tvNewHorn, view -> onNewHornClick(fragment, view));
        // Each emoji panel page holds 27 entries.
        this.binding.emojiPanel.setOnePageTotalNum(27);
        this.binding.emojiPanel.setSelectListener(new TextPhraseAdapter.TextPhraseListener() {
            // removes the emoji in front of the cursor
            @Override
            public void onAddClicked() {
                // Emojis are taken as two chars long: with the cursor at 5, chars 3..4 are checked
                // and deleted only if the panel recognises them as an emoji; a cursor at 0 or 1
                // leaves the text alone.
                int cursorPosition = binding.editText.getSelectionStart();
                if (cursorPosition > 1) {
                    String text = binding.editText.getText().toString();
                    int start = cursorPosition - 2;
                    String lastTwoChars = text.substring(start, cursorPosition);
                    if (binding.emojiPanel.isEmoji(lastTwoChars)) {
                        binding.editText.getText().delete(start, cursorPosition);
                    }
                }
            }

            @Override
            public void onTextSelected(String mood) {
                // A chosen phrase is appended at the end of the text, not at the cursor.
                binding.editText.append("" + mood);
            }
        });
        this.binding.comboButton.setVisibility(View.GONE);
        this.binding.comboButton.setOnClickListener(view -> onComboClick(fragment, view));
        this.binding.comboCountDown.setCallback(() -> onCountDownFinished(fragment));
        this.updateHintText();
        this.initRecyclerView();
        // Must come after initRecyclerView: LiveData delivers an already-set value as soon as the
        // observer becomes active, and updateMessageList uses linearLayoutManager without a null
        // check.
        this.observeLiveData();
    }

    public final void setAtBottom(boolean isAtBottom) {
        this.isAtBottom = isAtBottom;
    }

    /**
     * Opens the mention picker as a popup that ignores outside taps, can't be dragged, is
     * destroyed on dismiss and moves up with the keyboard.
     */
    public final void showAtUserListDialog() {
        FragmentActivity activity = this.requireActivity();
        AtUserListDialog dialog = new AtUserListDialog(activity);
        dialog.setSourceType(1);
        FragmentActivity hostActivity = this.requireActivity();
        new XPopup.Builder(hostActivity).dismissOnTouchOutside(Boolean.FALSE).isDestroyOnDismiss(true).enableDrag(false).moveUpToKeyboard(Boolean.TRUE).autoFocusEditText(false).isViewMode(true).asCustom(dialog).show();
    }

    /**
     * Shows a toast and the out-of-stock popup, then clears the input, which through the watcher
     * also clears all mentions, and hides the keyboard.
     */
    public final void showUnderHornDialog() {
        Toaster.show(GuiHelper.getAppString(R.string.text_megaphone_goods_no));
        FragmentActivity activity = this.requireActivity();
        XPopup.Builder builder = new XPopup.Builder(activity).isDestroyOnDismiss(true).enableDrag(false).isViewMode(true);
        FragmentActivity hostActivity = this.requireActivity();
        builder.asCustom(new UnderHornDialog(hostActivity)).show();
        this.binding.editText.setText("");
        KeyboardUtils.hideKeyboard(this.binding.editText);
    }

    /**
     * Shows the combo button and pulses it endlessly between 100% and 110% around its centre, 750
     * ms each way (mode 1 is RELATIVE_TO_SELF, repeat mode 2 is REVERSE, count -1 is INFINITE).
     */
    public final void startPulseAnimation() {
        if (this.binding.comboButton.getVisibility() == View.GONE) {
            this.binding.comboButton.setVisibility(View.VISIBLE);
        }
        this.binding.comboButton.clearAnimation();
        Animation animation = new ScaleAnimation(1.0F, 1.1F, 1.0F, 1.1F, 1, 0.5F, 1, 0.5F);
        animation.setDuration(750L);
        animation.setRepeatMode(2);
        animation.setRepeatCount(-1);
        this.binding.comboButton.startAnimation(animation);
    }

    /**
     * Tap feedback: scales from 130% back to 100% over 300 ms, then the handler restarts the pulse
     * after the same 300 ms unless resetInput cancels it first.
     */
    public final void playShrinkAnimation() {
        this.binding.comboButton.clearAnimation();
        Animation animation = new ScaleAnimation(1.3F, 1.0F, 1.3F, 1.0F, 1, 0.5F, 1, 0.5F);
        animation.setDuration(300L);
        this.binding.comboButton.startAnimation(animation);
        MegaphoneListFragment fragment = this;
        this.handler.postDelayed(() -> restartPulse(fragment), 300L);
    }

    /**
     * Removes the row of the deleted message, found by its id: the deletion notice (system message
     * 110002) may already have listed the messages again without it, so no saved row is trusted.
     */
    @Override
    public void onRoomIdLoaded(String messageId) {
        // Linear search; only the first row with the id is removed, and nothing changes when none
        // matches.
        MegaphoneAdapter adapter = this.messageAdapter;
        if (adapter != null) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (messageId.equals(adapter.getData().get(i).getId())) {
                    adapter.removeAt(i);
                    break;
                }
            }
        }
    }

    /**
     * The hint shows the count of the first special package, or 0 when there is none;
     * onSendHornSuccess refreshes it after each send.
     */
    public final void updateHintText() {
        PackageInfoBean goods = BackpackManager.getInstance().getFirstSpecialPackage();
        if (goods != null) {
            TextView editText = this.binding.editText;
            String text = GuiHelper.getAppString(R.string.text_megaphone_num);
            text = String.format(text, Arrays.copyOf(new Object[]{goods.getGoodsNum()}, 1));
            editText.setHint(text);
        } else {
            TextView editText = this.binding.editText;
            String text = GuiHelper.getAppString(R.string.text_megaphone_num);
            text = String.format(text, Arrays.copyOf(new Object[]{0}, 1));
            editText.setHint(text);
        }
    }

    @Override
    public void accept(View view) {
    }

    @Override
    public void onSendMessageFailed(int resultCode) {
    }

    @Override
    public void onSendTextSuccess(String localPath) {
    }

    @Override
    public void onSendImageSuccess(String messageId, String localPath) {
    }

    @Override
    public void onActionSuccess() {
        Toaster.show("喇叭禁言成功");
    }

    @Override
    public void onImageUploadProgress(File file, int index) {
    }

    @Override
    public void onActionFailed(int resultCode) {
        GuiHelper.showRequestFailedToast(resultCode);
    }

    /**
     * Returns the mentions an edit touches, with start, before and count as the TextWatcher passes
     * them. A deletion or replacement hits a mention when either end of the removed range lies
     * strictly inside it or the range covers it whole; a pure insertion hits it only when strictly
     * inside. Example, mention at 3 with len 5 (end 8): typing at 3 or 8 leaves it, typing at 5
     * hits it; deleting 8..9 leaves it, deleting 7..8 hits it.
     */
    public final ArrayList<AtUser> findAtUsers(int start, int before, int count) {
        ArrayList<AtUser> result = new ArrayList<>();
        for (AtUser user : this.atUsers) {
            int position = user.position;
            int end = user.len + position;
            if (before > 0) {
                int deletedEnd = start + before;
                // Skip the mention when neither end of the removed range is strictly inside it and
                // the range does not run from at or before its start to at or past its end.
                if (!this.isOverlapping(position, end, start) && !this.isOverlapping(position, end, deletedEnd) && (start > position || deletedEnd < end)) {
                    continue;
                }
                result.add(user);
                continue;
            }
            if (this.isOverlapping(position, end, start)) {
                result.add(user);
            }
        }
        return result;
    }

    /**
     * removeObservers with the activity drops every observer tied to the activity on these two
     * LiveData, not only this fragment's; they are removed here because the activity outlives the
     * fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregisterSafely(this);
        VoiceHornMessageManager manager = VoiceHornMessageManager.INSTANCE;
        manager.getMessageLiveData().removeObservers(this.requireActivity());
        manager.getPendingLiveData().removeObservers(this.requireActivity());
        this.resetInput();
        this.isDeleting = false;
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onEvent(UserPositionEvent event) {
        if (event.position == 1) {
            UserInfo data = event.userInfo;
            if (data != null && !TextUtils.isEmpty(data.getNickName())) {
                AtUser user = new AtUser();
                user.position = this.binding.editText.getSelectionStart() - 1;
                user.len = event.userInfo.getNickName().length() + 2;
                user.userId = event.userInfo.getUserId();
                if (this.atUsers.size() >= 5) {
                    Toaster.show(GuiHelper.getAppString(R.string.text_only_5_yonghus));
                    return;
                }
                if (!this.atUsers.contains(user)) {
                    String atText = "@" + event.userInfo.getNickName() + " ";
                    Logger.info("MegaphoneListFragment", "add atUser");
                    Editable text = this.binding.editText.getText();
                    int position = user.position;
                    // replaces the typed "@" with the full mention
                    text.replace(position, position + 1, atText);
                    Logger.debug("MegaphoneListFragment", event.userInfo.getNickName());
                    // The watcher ran on the replace before this user is added, with an inserted
                    // text that is not a lone '@', so the picker does not reopen, and mentions
                    // after the '@' shifted by len - 1.
                    this.atUsers.add(user);
                    Logger.debug("MegaphoneListFragment", this.atUsers.size());
                    VoiceHornMessageManager.INSTANCE.setAtUsers(this.atUsers);
                } else {
                    Toaster.show("已添加过该用户");
                }
            }
        }
    }

    @Override
    public MegaphoneListBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return MegaphoneListBinding.inflate(inflater, container, false);
    }

    public final Handler getHandler() {
        return this.handler;
    }

    /**
     * Creates the adapter and layout manager that the LiveData callbacks and scroll helpers use.
     */
    public final void initRecyclerView() {
        this.messageAdapter = new MegaphoneAdapter();
        this.binding.recycleView.setAdapter(this.messageAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.requireContext());
        this.linearLayoutManager = layoutManager;
        this.binding.recycleView.setLayoutManager(layoutManager);
        this.binding.recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // At the end of the list the badge is hidden and its text set to 0; the manager's
                // unread count is left to onNewHornClick and the NewHornNumEvent handler.
                MegaphoneListFragment.this.setAtBottom(binding.recycleView.canScrollVertically(1));
                if (!MegaphoneListFragment.this.isAtBottom()) {
                    binding.tvNewHorn.setVisibility(View.GONE);
                    TextView tvNewHorn = binding.tvNewHorn;
                    String format = GuiHelper.getAppString(R.string.text_new_horn_num);
                    format = String.format(format, Arrays.copyOf(new Object[]{0}, 1));
                    tvNewHorn.setText(format);
                }
            }
        });
        MegaphoneAdapter adapter = this.messageAdapter;
        if (adapter != null) {
            MegaphoneListFragment fragment = this;
            adapter.setOnItemChildClickListener((quickAdapter, view, position) -> onItemChildClick(fragment, quickAdapter, view, position));
        }

        adapter = this.messageAdapter;
        if (adapter != null) {
            MegaphoneListFragment fragment = this;
            adapter.setOnItemChildLongClickListener((quickAdapter, view, position) -> onItemChildLongClick(fragment, quickAdapter, view, position));
        }

        adapter = this.messageAdapter;
        if (adapter != null) {
            adapter.setAtUserClickListener(new MegaphoneAdapter.AtUserClickListener() {
                @Override
                public void onAtUserClick(AtUser atUser) {
                    DismissListener listener = MegaphoneListFragment.this.dismissListener;
                    if (listener != null) {
                        listener.onDismiss();
                    }
                    NewUserDetailActivity.start(MegaphoneListFragment.this.requireActivity(), atUser.userId, 0);
                }
            });
        }
    }

    /**
     * Shows the page just sent as the combo count, then advances pageNumber: the first send shows
     * 1 and moves to 2, the next combo send shows 2 and moves to 3. Counts are applied to the
     * backpack before updateHintText so the hint reads the new number.
     */
    @Override
    public void onSendHornSuccess(ArrayList<VoiceHornResponse> data) {
        int sentCount = this.pageNumber++;
        this.binding.tvComboCount.setText(String.valueOf(sentCount));
        this.isSendEnabled = true;
        this.binding.comboCountDown.setCountDown(6000);
        this.startPulseAnimation();
        this.binding.editText.setText("");
        KeyboardUtils.hideKeyboard(this.binding.editText);
        BackpackManager.getInstance().applyHornNums(data);
        this.updateHintText();
    }

    @Override
    public void onKeyboardHidden(int height) {
    }


    public void onRequestStarted() {
    }

    /**
     * While the list can still scroll down and the last item is off screen, the badge shows the
     * event's count, or hides when it is 0. Otherwise the newest messages are in view, so the
     * badge is hidden and the manager's count zeroed.
     */
    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onEvent(NewHornNumEvent event) {
        if (this.isAtBottom) {
            RecyclerView recyclerView = this.binding.recycleView;
            if (!this.isScrolledToEnd(recyclerView)) {
                if (event.getNum() > 0) {
                    this.binding.tvNewHorn.setVisibility(View.VISIBLE);
                    TextView tvNewHorn = this.binding.tvNewHorn;
                    String format = GuiHelper.getAppString(R.string.text_new_horn_num);
                    format = String.format(format, Arrays.copyOf(new Object[]{event.getNum()}, 1));
                    tvNewHorn.setText(format);
                    return;
                }
                this.binding.tvNewHorn.setVisibility(View.GONE);
                return;
            }
        }
        this.binding.tvNewHorn.setVisibility(View.GONE);
        VoiceHornMessageManager.INSTANCE.setHornCount(0);
    }

    public static final class Companion {

        public Companion() {
        }

        /**
         * The fragment gets an empty argument Bundle.
         */
        public final MegaphoneListFragment newInstance() {
            Bundle args = new Bundle();
            MegaphoneListFragment fragment = new MegaphoneListFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }

    /**
     * Called when the host should close the list: before a profile opens and when megaphone stock
     * runs out.
     */
    public interface DismissListener {

        void onDismiss();
    }

}
