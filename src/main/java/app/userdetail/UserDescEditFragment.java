/*
 * Edits the user's self-description as plain text mixed with up to five @mentions of friends,
 * capped at 256 counted characters. The text is held as segments, where an empty string marks a
 * mention, and mentionedUsers lists those users in the same order. refreshText rebuilds the
 * EditText from this model, and the TextWatcher parses each edit back into it through applyText.
 * handleDelete makes a mention act as one block: a keystroke inside it or a first delete
 * highlights it, and a second delete removes it whole. Saving turns the segments into the same
 * JSON array form that parseDescription reads.
 */
package app.userdetail;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.mvp.LoginContract2;

import app.dialog.FriendSelectDialog;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.friend.bean.resp.FriendInfoBean;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.userCenter.activity.EditDescActivity;
import com.brarito.guigui.userCenter.view.ExtendEditText;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.hjq.toast.Toaster;

import androidx.annotation.NonNull;

import io.reactivex.functions.Consumer;

import app.mvp2.BaseFragment;

import app.session.UserSession;

import app.gift2.FriendManager2;

import app.presenter2.UserSettingsPresenter;

import app.binding.FragmentUserDescBinding;

import dialog.LoadingDialog;

import app.util.GuiHelper;
import app.util.KeyboardUtils;
import app.util.ViewClicks;
import app.util.Logger;

import plugin.loader.PluginLoader;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 用户自我描述编辑Fragment：支持@好友占位、字数限制、富文本保存
 */
public class UserDescEditFragment extends BaseFragment<FragmentUserDescBinding> implements LoginContract2.View2, Consumer<View>, ExtendEditText.OnCommitTextListener, FriendSelectDialog.FriendSelectListener {
    /**
     * Checked in onFriendSelected and onCommitText before another mention is allowed.
     */
    public final int maxMentions = 5;
    /**
     * Each mention counts as one character toward this limit; plain text counts per character.
     */
    public final int maxLength = 256;
    public LoginContract2.Presenter presenter;
    /**
     * Display offset that marks one mention as highlighted, or -1 for none. appendUserSpan
     * highlights the mention whose span holds it.
     */
    public int highlightPosition = -1;
    /**
     * Where refreshText puts the cursor after rebuilding. It is set before each change that leads
     * to a rebuild.
     */
    public int cursorPosition;
    public int charCount = 0;
    /**
     * True when the friend dialog was opened by a typed "@", so insertMention adds only the name
     * and a space after that "@".
     */
    public boolean fromAtSign = false;
    /**
     * Text pieces in display order. The n-th empty string is the n-th entry of mentionedUsers.
     */
    public List<String> segments = new ArrayList<>();
    public List<UserInfo> mentionedUsers = new ArrayList<>();
    /**
     * Set by applyText when a mention lost its trailing space, so the mention gets highlighted
     * after the rebuild.
     */
    public boolean needsCursorAdjust = false; // 是否需要光标调整的标记
    public String lastText = "";

    @Override
    public void initView() {
        // 解析用户现有描述
        parseDescription(UserSession.getInstance().getUser().userDesc2);
        // 初始化文本内容和@按钮
        refreshText();
        // The first refreshText put the cursor at 0; this moves it to the end and records the end
        // for later rebuilds. The watcher is added only after this, so the initial text never
        // passes through applyText.
        setCursorPosition(binding.etDesc.getText().toString().length());
        setCursor(binding.etDesc.getText().toString().length());

        // The @ button appears only when there are friends to pick.
        boolean isEmpty = FriendManager2.getInstance().getAllFriends().isEmpty();
        binding.tvAtFriend.setVisibility(isEmpty ? View.GONE : View.VISIBLE);

        ViewClicks.clicks(binding.tvAtFriend, this);

        presenter = new UserSettingsPresenter(this);
        // 监听文本变化，动态更新字数统计和解析文本
        binding.etDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s == null) {
                    binding.toolbar.setMenuEnable(false);
                    return;
                }
                // 文本为空时禁用保存按钮
                if (TextUtils.isEmpty(s.toString())) {
                    // Clearing the field drops every segment and mention, so a later save has
                    // nothing stale to send.
                    lastText = "";
                    segments.clear();
                    mentionedUsers.clear();
                    binding.toolbar.setMenuEnable(false);
                    binding.tvWordCount.setVisibility(View.GONE);
                    return;
                }

                // 有文本时启用保存按钮
                binding.toolbar.setMenuEnable(true);
                // Non-empty text is parsed back into segments, which also re-renders it.
                binding.tvWordCount.setVisibility(View.VISIBLE);
                applyText(s.toString());

            }
        });
        binding.etDesc.setOnCommitTextListener(this);
        // 设置保存按钮点击事件，保存描述
        binding.toolbar.setRightText(getString(R.string.save), new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                // A mention becomes a type 2 entry with nickname and user id, and text becomes a
                // type 1 entry. For example, segments ["hi ", ""] with a user named x give a text
                // entry "hi " followed by a mention entry for x.
                JsonArray messageList = new JsonArray();
                int nowIndex = 0;
                for (int i = 0; i < segments.size(); i++) {
                    String text = segments.get(i);
                    if ("".equals(text)) {
                        if (mentionedUsers.get(nowIndex) == null) {
                            continue;
                        }
                        JsonObject infoTable = new JsonObject();
                        infoTable.addProperty("type", 2);
                        infoTable.addProperty("tempText", mentionedUsers.get(nowIndex).getNickName());
                        infoTable.addProperty("userId", mentionedUsers.get(nowIndex).getUserId());
                        messageList.add(infoTable);
                        nowIndex++;
                    } else {
                        JsonObject infoTable = new JsonObject();
                        infoTable.addProperty("type", 1);
                        infoTable.addProperty("tempText", text);
                        messageList.add(infoTable);
                    }
                }
                // Nothing is sent for an empty list. Otherwise the loading dialog stays until
                // showSaveError or showSaveSuccess dismisses it.
                if (messageList.size() > 0) {
                    LoadingDialog.getInstance(getActivity()).show();
                    presenter.saveBio( messageList.toString());
                }
            }
        });
        binding.toolbar.setMenuEnableTextColor(R.color.sel_enable_888888_73eeb2);
        // 延迟展示键盘
        binding.etDesc.postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showKeyboard(binding.etDesc);
            }
        }, 200);
    }

    /**
     * 设置光标位置，异常时兜底
     */
    private void setCursor(int position) {
        // setSelection throws for a position past the end of the text, which can happen after
        // refreshText truncates. In that case the cursor falls back to the end.
        try {
            binding.etDesc.setSelection(position);
        } catch (Throwable e) {
            binding.etDesc.setSelection(binding.etDesc.length());
            e.printStackTrace();
        }
    }

    @Override
    public void accept(View v) throws Exception {
        int id = v.getId();
        if (id == R.id.tv_at_friend) {
            // 打开好友选择弹窗
            fromAtSign = false;
            // Opened from the button, so the inserted mention carries its own "@".
            FriendSelectDialog friendSelectDialog = new FriendSelectDialog(getContext(), this);
            friendSelectDialog.show();
        }

    }

    /**
     * 应用文本内容，解析@用户
     */
    public final void applyText(String editedText) {
        // The setText in refreshText calls back here with the same text, and returning early stops
        // that second pass.
        if (lastText.equals(editedText)) {
            return;
        }
        lastText = editedText;
        int nowIndex = 0;
        segments.clear();
        // Without mentions the whole text is one plain segment, and the loop below does not run.
        if(mentionedUsers.size() == 0){
            segments.add(editedText);
        }
        // Each mention is searched for in order, starting just after the previous one. For "hi @x
        // ok" with x mentioned, "@x " is found at 3, so "hi " and a placeholder are added and
        // nowIndex becomes 6. The tail step then adds "ok".
        for (int i = 0; i < mentionedUsers.size(); i++) {
            String at = "@" + mentionedUsers.get(i).getNickName() + " ";
            int index = editedText.indexOf(at, nowIndex);
            if (index != -1) {
                String s = substringSafe(editedText, nowIndex, index);
                if (!"".equals(s)) {
                    segments.add(s);
                }
                segments.add("");
            } else {
                // A mention whose trailing space was deleted is still kept by matching "@name"
                // alone.
                at = "@" + mentionedUsers.get(i).getNickName();
                index = editedText.indexOf(at, nowIndex);
                if (index == -1) {
                    // The mention text is gone, so the mention is dropped.
                    mentionedUsers.remove(i);
                    // The removal shifts later users down, so the index steps back. If the dropped
                    // user was the last one, the remaining text is added here, because continue
                    // skips the tail step below.
                    i--;
                    if (i == mentionedUsers.size() - 1) {
                        String s = substringSafe(editedText, nowIndex, editedText.length());
                        if (!"".equals(s)) {
                            segments.add(s);
                        }
                    }
                    continue;
                }

                if (index != -1) {
                    String s = substringSafe(editedText, nowIndex, index);
                    if (!"".equals(s)) {
                        segments.add(s);
                    }
                }
                segments.add("");
                needsCursorAdjust = true;
            }
            // Moves past the matched text: 3 characters for x with its space, 2 without.
            nowIndex = index + at.length();
            // Text after the last mention is appended here, or above when the last mention is dropped.
            if (i == mentionedUsers.size() - 1) {
                String s = substringSafe(editedText, nowIndex, editedText.length());
                if (!"".equals(s)) {
                    segments.add(s);
                }
            }
        }
        refreshText();
        // handleDelete in full mode with the current cursor highlights the mention holding it, or
        // removes it if that mention is already highlighted.
        if (needsCursorAdjust) {
            needsCursorAdjust = false;
            handleDelete(binding.etDesc.getSelectionEnd(), true);
        }
    }

    /**
     * 安全截取字符串
     */
    public String substringSafe(String str, int s, int e) {
        // Bounds that are out of range are logged and give an empty piece, which callers skip.
        try {
            return str.substring(s, e);
        } catch (Exception exception) {
            Logger.logError(exception);
            return "";
        }
    }

    /**
     * 设置@高亮显示位置
     */
    public void setHighlightPosition(int position) {
        this.highlightPosition = position;
    }

    /**
     * 根据光标位置处理@块的选中与删除
     */
    public final boolean handleDelete(int mCurPos, boolean full) {
        // Walks the segments keeping display offsets. nowIndex counts the mentions seen so far,
        // and nextIndex is the end of the current segment, so a mention spans "@name " from
        // startIndex.
        int nowIndex = 0;
        int nextIndex = 0;
        for (int i = 0; i < segments.size(); i++) {
            String content = segments.get(i);
            if ("".equals(content)) {
                UserInfo userInfo;
                if (nowIndex >= mentionedUsers.size()) {
                    userInfo = null;
                } else {
                    userInfo = mentionedUsers.get(nowIndex);
                }
                if (userInfo == null) {
                    continue;
                }
                String atText = "@" + mentionedUsers.get(nowIndex).getNickName() + " ";
                nextIndex += atText.length();
                int startIndex = nextIndex - atText.length();
                if (full) {
                    // Full mode, used by the delete key, acts when the cursor is inside the
                    // mention or just after its space. In "hi @x " the mention spans 3 to 6, so a
                    // cursor at 6 qualifies. The first call highlights the mention; a second call,
                    // with that highlight still set, removes the segment and user and moves the
                    // cursor to 3.
                    if (mCurPos > startIndex && mCurPos < nextIndex + 1) {
                        if (highlightPosition > startIndex && highlightPosition < nextIndex + 1 && full) {
                            setHighlightPosition(-1);
                            segments.remove(i);
                            mentionedUsers.remove(nowIndex);
                            setCursorPosition(startIndex);
                            refreshText();
                            return true;
                        }
                        setHighlightPosition(mCurPos);
                        refreshText();
                        return true;
                    }
                } else if (mCurPos > startIndex && mCurPos < nextIndex) {
                    // Non-full mode, used for typing and inserting, acts only when the cursor is
                    // strictly inside a mention. It highlights the mention and returns true.
                    setHighlightPosition(mCurPos);
                    refreshText();
                    return true;
                }
                nowIndex++;
            } else {
                String segmentText = segments.get(i);
                nextIndex += segmentText.length();
                int segmentStart = nextIndex - segmentText.length();
                // A cursor inside plain text, or at its end, affects no mention.
                if (mCurPos > segmentStart && mCurPos <= nextIndex) {
                    return false;
                }
            }
        }
        return false;
    }


    /**
     * 解析用户现有描述
     */
    public final void parseDescription(String description) {
        JSONObject result = null;
        JSONArray object = null;
        try {
            // Any parse error, including text that is not a JSON array, stops parsing and keeps
            // the segments already read.
            object = new JSONArray(description);
            for (int i = 0; i < object.length(); i++) {
                result = object.getJSONObject(i);

                // Type 1 is text. Any other type is read as a mention: a placeholder plus a
                // UserInfo built from its nickname and user id.
                if (result.getInt("type") == 1) {
                    segments.add(result.getString("tempText"));
                } else {
                    segments.add("");
                    UserInfo userInfo = new UserInfo();
                    userInfo.setNickName(result.getString("tempText"));
                    userInfo.setUserId(result.getInt("userId"));
                    mentionedUsers.add(userInfo);
                }
            }
        } catch (Throwable e) {


        }
    }

    /**
     * 刷新文本内容，更新展示和字数统计
     */
    private void refreshText() {
        // Rebuilds the whole field from segments and recounts charCount, so the word count and
        // highlight match the model after each rebuild.
        charCount = 0;
        SpannableStringBuilder builder = new SpannableStringBuilder();
        int usedIndex = 0;
        for (String str : segments) {
            if (!"".equals(str)) {
                appendText(str, builder);
            } else {
                appendUserSpan(usedIndex, builder);
                usedIndex++;
            }
        }
        binding.etDesc.setText(builder);
        setCursor(cursorPosition);
        // Shows counted characters against 256. For example, text pieces of 10 and 5 plus one
        // mention show 16.
        binding.tvWordCount.setText(String.format(getString(R.string.text_word_1), charCount, maxLength));
        if (TextUtils.isEmpty(binding.etDesc.getText())) {
            binding.toolbar.setMenuEnable(false);
        }
    }

    /**
     * 追加普通文本到builder，支持长度限制
     */
    public final void appendText(String str, SpannableStringBuilder builder) {
        try {
            // Text past the limit is cut: with 250 already counted, a 10-character piece keeps 6.
            // If mentions have already pushed the count over 256, the negative end makes substring
            // throw, and the catch drops the piece.
            if (charCount + str.length() > maxLength) {
                str = str.substring(0, maxLength - charCount);
            }
            builder.append(str);
            charCount += str.length();
        } catch (Exception e) {
            GuiHelper.getAppString(R.string.data_error);
        }
    }

    /**
     * 追加@用户富文本到builder，支持高亮
     */
    public final void appendUserSpan(int usedIndex, SpannableStringBuilder builder) {
        UserInfo userInfo;
        if (usedIndex >= mentionedUsers.size()) {
            userInfo = null;
        } else {
            userInfo = mentionedUsers.get(usedIndex);
        }
        if (userInfo != null) {
            int start = builder.length();
            builder.append("@");
            builder.append(mentionedUsers.get(usedIndex).getNickName());
            builder.append(" ");
            // A highlight offset within (start, end] of this mention adds a background colour on
            // top of the usual text colour.
            if (highlightPosition >= start + 1 && highlightPosition <= builder.length()) {
                ForegroundColorSpan foreground = new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_bt_main_color));
                builder.setSpan(foreground, start, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                BackgroundColorSpan background = new BackgroundColorSpan(GuiHelper.getAppColor(R.color.c_33a5d8ff));
                builder.setSpan(background, start, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            } else {
                ForegroundColorSpan foreground = new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_bt_main_color));
                builder.setSpan(foreground, start, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        // Each placeholder counts as one character, whether or not a user was drawn for it.
        charCount += 1;
    }

    @Override
    public void onFriendSelected(@NonNull FriendInfoBean friendInfoBean) {
        // Once five mentions exist, a further pick is refused with a toast.
        if (mentionedUsers.size() >= maxMentions) {
            Toaster.showShort(R.string.text_select_select_max_limit);
            return;
        }
        insertMention(friendInfoBean.getUser());
        fromAtSign = false;
    }

    /**
     * 插入@用户到文本
     */
    public final void insertMention(UserInfo userInfo) {
        setHighlightPosition(-1);
        int curPos = binding.etDesc.getSelectionEnd();
        // A cursor inside a mention only highlights that mention; nothing is inserted.
        if (handleDelete(curPos, false)) {
            return;
        }
        Editable editable = binding.etDesc.getText();
        // The user is added before the insert because the insert fires the watcher, and applyText
        // needs the user in text order to find the new "@name ".
        addMentionUser(userInfo);
        String at;
        if (fromAtSign) {
            at = userInfo.getNickName() + " ";
        } else {
            at = "@" + userInfo.getNickName() + " ";
        }
        // Set before the insert so the rebuild it triggers leaves the cursor after the mention.
        // For example, inserting "@x " at 4 puts the cursor at 7.
        setCursorPosition(at.length() + curPos);
        editable.insert(curPos, at);
    }

    /**
     * 添加@用户到列表，保证顺序
     */
    public final void addMentionUser(UserInfo userInfo) {
        // Counts the mentions found at or before the cursor and inserts the new user after them,
        // keeping mentionedUsers in text order. With the cursor at 10 and mentions at 2 and 15,
        // the index is 1.
        int index = 0;
        int mCurPos = binding.etDesc.getSelectionEnd();
        int strPos = 0;
        String str = binding.etDesc.getText().toString();

        for (index = 0; index < mentionedUsers.size(); index++) {
            // After a typed "@", existing mentions are searched as "name " without the "@".
            if (fromAtSign) {
                strPos = str.indexOf(mentionedUsers.get(index).getNickName() + " ");
            } else {
                strPos = str.indexOf("@" + mentionedUsers.get(index).getNickName() + " ");
            }
            if (mCurPos >= strPos) {
                continue;
            } else {
                break;
            }
        }
        if (index == -1) {
            mentionedUsers.add(userInfo);
        } else {
            mentionedUsers.add(index, userInfo);
        }
    }

    /**
     * 处理输入法提交的文本
     */
    @Override
    public boolean onCommitText(CharSequence text, int start) {
        // The cursor is recorded first, so a rebuild leaves it where it is if the input is
        // refused.
        setCursorPosition(binding.etDesc.getSelectionEnd());
        if (handleDelete(binding.etDesc.getSelectionEnd(), false)) {
            return false;
        }
        // Plain text counts per character and each mention counts as one, as in charCount.
        int textLength = 0;
        for (String str : segments) {
            if (!"".equals(str)) {
                textLength += str.length();
            }
        }
        // For example, 250 text characters plus 3 mentions leave room for 3 more characters, so a
        // 4-character commit (257) is refused.
        if (textLength + mentionedUsers.size() + text.length() > maxLength) {
            return false;
        }
        setCursorPosition(binding.etDesc.getSelectionEnd() + text.length());
        // A typed "@" opens the friend picker unless five mentions already exist or there are no
        // friends. The "@" itself is accepted in every case.
        if ("@".equals(text.toString())) {
            if (mentionedUsers.size() >= maxMentions) {
                return true;
            }
            boolean isEmpty = FriendManager2.getInstance().getAllFriends().isEmpty();
            if (!isEmpty) {
                fromAtSign = true;
                FriendSelectDialog friendSelectDialog = new FriendSelectDialog(getContext(), this);
                friendSelectDialog.show();
            }
        }
        return true;
    }

    /**
     * 处理删除键
     */
    @Override
    public boolean onDeleteKey() {
        // A delete inside a mention, or just after one, is taken by handleDelete, which highlights
        // or removes the whole mention.
        setCursorPosition(binding.etDesc.getSelectionEnd());
        if (handleDelete(binding.etDesc.getSelectionEnd(), true)) {
            return true;
        }
        // A normal delete records the cursor one character back for the rebuild that follows.
        setCursorPosition(binding.etDesc.getSelectionEnd() - 1);
        return false;
    }

    /**
     * 设置光标位置变量
     */
    public void setCursorPosition(int position) {
        this.cursorPosition = position;
    }

    @Override
    public void showSaveError(ApiException e) {
        LoadingDialog.getInstance(getActivity()).dismiss();
        // One error code shows the desc_contain_key message, and the rest go to the generic
        // request-failed toast. Both paths close the loading dialog first.
        if (e.getCode() != 20012) {
            GuiHelper.showRequestFailedToast(e.getCode());
            return;
        }
        Toaster.showShort(R.string.desc_contain_key);
    }

    @Override
    public void showSaveSuccess() {
        // Rebuilds the same JSON as the save button and stores it as the session user's
        // description, so the editor reopens with the saved mentions.
        JsonArray messageList = new JsonArray();
        int nowIndex = 0;
        for (int i = 0; i < segments.size(); i++) {
            String text = segments.get(i);
            if ("".equals(text)) {
                if (mentionedUsers.get(nowIndex) == null) {
                    continue;
                }
                JsonObject infoTable = new JsonObject();
                infoTable.addProperty("type", 2);
                infoTable.addProperty("tempText", mentionedUsers.get(nowIndex).getNickName());
                infoTable.addProperty("userId", mentionedUsers.get(nowIndex).getUserId());
                messageList.add(infoTable);
                nowIndex++;
            } else {
                JsonObject infoTable = new JsonObject();
                infoTable.addProperty("type", 1);
                infoTable.addProperty("tempText", text);
                messageList.add(infoTable);
            }
        }
        if (messageList.size() > 0) {
            UserSession.getInstance().getUser().userDesc2 = messageList.toString();
        }
        LoadingDialog.getInstance(getActivity()).dismiss();
        // The displayed plain text, with each mention as "@name ", goes back to the caller under
        // EXTRA_USER_DESC before the screen closes.
        getActivity().setResult(Activity.RESULT_OK, new Intent().putExtra(EditDescActivity.EXTRA_USER_DESC, binding.etDesc.getText().toString()));
        getActivity().finish();
        // Which success toast appears depends on the plugin's verified state.
        if (PluginLoader.getInstance().getPlugin().isVerified()) {
            Toaster.showShort(R.string.user_desc_already_upload_success);
        } else {
            Toaster.showShort(R.string.user_desc_already_upload_verify);
        }
    }

    @Override
    public FragmentUserDescBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentUserDescBinding.inflate(inflater, container, false);
    }

}
