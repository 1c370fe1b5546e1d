/*
 * Screen for giving one friend a custom title or removing it. initPage reads a user id from the
 * navigator extras and looks the friend up in FriendManager2. If the extras, the id or the friend
 * are missing, it shows a data-error toast and finishes. Otherwise it pre-fills the input with any
 * current title, caps the input at 6 characters and creates a RandomNamePresenter. The presenter
 * then calls back through the TitleContract view methods to fill the used-title tags, put a random
 * title in the input or report errors. Button clicks reach accept, and the shared TitleManager is
 * loaded on start and cleared in onDestroy.
 */
package com.brarito.guigui.friend.activity;

import app.friendlist.RandomNamePresenter;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import app.binding.GrantTitleBinding;
import app.gift2.FriendManager2;
import app.gift2.TitleManager;
import app.util.GuiHelper;
import app.util.ViewClicks;

import dialog.ListDialog;
import dialog.LoadingDialog;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.friend.bean.resp.FriendInfoBean;
import com.hjq.toast.Toaster;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import androidx.annotation.Nullable;

import contract.TitleContract;

import io.reactivex.functions.Consumer;

import java.util.List;

public class GrantTitleActivity extends BaseActivity<GrantTitleBinding> implements Consumer<View>,
                                                                                   TitleContract.TitleView {
    public static final String EXTRA_USER_ID = "DATA_USER_ID";

    /**
     * Set in initPage; when it is null, initPage returns before the listeners and the presenter
     * are created.
     */
    public FriendInfoBean friendInfo;

    public TitleContract.TitlePresenter presenter;
    /**
     * Holds the last non-empty list passed to showUsedTitles.
     */
    public List<String> titles;
    public UsedTitleAdapter titleAdapter;
    /**
     * True only when the friend already had a title on entry; updateHeader uses it to show or hide
     * the cancel button.
     */
    public boolean hasFriendTitle = false;

    @Override
    public GrantTitleBinding createBinding() {
        return GrantTitleBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean needRoomFloating() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        TitleManager.getInstance().clear();
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        if (navigator.getExtras() == null) {
            Toaster.show(GuiHelper.getAppString(R.string.data_error));
            finish();
            return;
        }

        // getInt falls back to 0, so a missing key and an explicit 0 both take the data-error
        // path.
        int userId = navigator.getExtras().getInt(EXTRA_USER_ID, 0);

        if (userId == 0) {
            Toaster.show(GuiHelper.getAppString(R.string.data_error));
            finish();
            return;
        }

        friendInfo = FriendManager2.getInstance().getFriend(userId);

        if (friendInfo == null) {
            Toaster.show(GuiHelper.getAppString(R.string.data_error));
            finish();
            return;
        }

        TitleManager.getInstance().loadTitles();

        // All three buttons send their clicks to accept, which tells them apart by view id.
        ViewClicks.clicks(binding.random, this);
        ViewClicks.clicks(binding.grantTitle, this);
        ViewClicks.clicks(binding.cancelTitle, this);

        binding.titleInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing "abcdefg" is cut to "abcdef" with the cursor at 6 and a toast. That
                // setText fires this watcher again, but the text now has 6 characters, so it does
                // not loop.
                String text = binding.titleInput.getText().toString();
                if (text.length() > 6) {
                    binding.titleInput.setText(text.substring(0, 6));
                    binding.titleInput.setSelection(6);
                    Toaster.show(R.string.text_title_length_limit);
                }
            }
        });

        // A null or empty title leaves the input blank and hasFriendTitle false.
        if (!TextUtils.isEmpty(friendInfo.getFriendTitle())) {
            hasFriendTitle = true;
            String title = friendInfo.getFriendTitle();
            binding.titleInput.setText(title);
            binding.titleInput.setSelection(title.length());
        }

        updateHeader();

        // Created after the binding is set up, because its callbacks write into the input and the
        // flow layout.
        presenter = new RandomNamePresenter(this);

        presenter.loadTitleNames();
    }

    public class UsedTitleAdapter extends TagAdapter<String> {
        public UsedTitleAdapter(List<String> datas) {
            super(datas);
        }

        @Override
        public View getView(FlowLayout parent, int position, String s) {
            // Inflated without a parent; the FlowLayout attaches the returned view itself.
            TextView txt = (TextView) getLayoutInflater().inflate(R.layout.item_used_title, null, false);
            txt.setText(s);
            return txt;
        }

        // Tapping a used title puts it into the input field
        @Override
        public void onSelected(int position, View view) {
            String select = ((TextView) view).getText().toString();
            binding.titleInput.setText(select);
            binding.titleInput.setSelection(select.length());
        }
    }

    public final void updateHeader() {
        binding.name.setText(friendInfo.getUser().getNickName());
        // GONE rather than INVISIBLE, so the layout does not reserve space when there is no title
        // to cancel.
        binding.cancelTitle.setVisibility(hasFriendTitle ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showUsedTitles(List<String> titles) {
        // A null or empty list leaves any earlier adapter in place instead of clearing the tags.
        if (titles != null && titles.size() != 0) {
            this.titles = titles;
            titleAdapter = new UsedTitleAdapter(titles);
            binding.flowLayout.setAdapter(titleAdapter);
        }
    }

    @Override
    public void setTitleText(String title) {
        // A non-empty title puts the cursor at its end; null or empty just clears the field.
        if (!TextUtils.isEmpty(title)) {
            binding.titleInput.setText(title);
            binding.titleInput.setSelection(title.length());
        } else {
            binding.titleInput.setText("");
        }
    }

    @Override
    public void onTitleListEmpty() {

    }

    @Override
    public void onBackRequested() {
        finish();
    }

    @Override
    public void onCancelled() {
        finish();
    }

    @Override
    public void onTitleCleared() {

    }

    @Override
    public void onGrantFailed(int error) {
        // Dismisses the loading dialog that accept shows before a grant or delete request.
        LoadingDialog.get(this).dismiss();
        GuiHelper.showRequestFailedToast(error);
    }

    @Override
    public void showErrorToast(int error) {
        LoadingDialog.get(this).dismiss();
        // Codes 30010 and 30016 get their own messages; every other code falls back to the generic
        // request-failed toast.
        switch (error) {
            case 30010:
                Toaster.show(getString(R.string.title_max_desc));
                break;
            case 30016:
                Toaster.show(getString(R.string.title_contain_key_desc));
                break;
            default:
                GuiHelper.showRequestFailedToast(error);
                break;
        }
    }

    @Override
    public void accept(View v) throws Exception {
        int id = v.getId();

        if (id == R.id.id_tv_grant_title) {
            // An empty input only shows a toast, so no request is sent and no loading dialog is
            // shown.
            if (TextUtils.isEmpty(binding.titleInput.getText().toString())) {
                Toaster.show(R.string.text_title_empty);
                return;
            }

            // Shown before the request; onGrantFailed and showErrorToast dismiss it on failure.
            LoadingDialog.get(this).show();

            presenter.updateTitle(friendInfo.getUserId(), binding.titleInput.getText().toString());

        } else if (id == R.id.id_tv_random) {
            presenter.pickRandomTitle();
        } else if (id == R.id.id_tv_cancel_title) {
            // The title is deleted only when the confirm option is picked; cancelling the dialog
            // does nothing.
            GuiHelper.showSingleOptionDialog(this, getString(R.string.text_cancel_title_confirm), getString(R.string.text_confirm), new ListDialog.OnItemSelectListener() {
                @Override
                public void onItemSelected(ListDialog.ListItem listItem, int id) {
                    LoadingDialog.get(GrantTitleActivity.this).show();
                    presenter.deleteTitle(friendInfo.getUserId());
                }

                @Override
                public void onCancel() {

                }
            });
        }

    }
}
