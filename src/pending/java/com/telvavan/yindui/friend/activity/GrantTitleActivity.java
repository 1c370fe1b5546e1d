/*
 * Lets the user set or remove a title for one friend. The friend is identified by a user id in the
 * activity bundle and looked up in FriendManager. initView checks this input and finishes early on
 * bad data. It then routes clicks on three views to accept, caps the title field at six
 * characters, prefills any existing title and asks GrantTitlePresenterImpl for titles used before.
 * The presenter answers through setTitleText, showUsedTitles and the success and error callbacks.
 * Successes close the screen, while errors dismiss the loading dialog shown before each request
 * and toast a message.
 */
package com.telvavan.yindui.friend.activity;

import presenters.GrantTitlePresenterImpl;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import utils.ResUtils;
import utils.ToastUtil;
import utils.ViewClickBinder;

import com.telvavan.yindui.R;
import com.telvavan.yindui.base.activity.BaseActivity;
import com.telvavan.yindui.databinding.ActivityGrantTitleBinding;
import com.brarito.guigui.friend.bean.resp.FriendInfoBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import app.gift2.FriendManager;
import manager.RequestLifecycleManager;

import dialog.ConfirmDialog2;
import dialog.LoadingDialog;

import io.reactivex.functions.Consumer;

import java.util.List;

import contract.GrantTitleContract;

public class GrantTitleActivity extends BaseActivity<ActivityGrantTitleBinding> implements Consumer<View>, GrantTitleContract.GrantTitleView {

    /**
     * Bundle key for the friend's int id; a missing key reads as 0 and is rejected.
     */
    public static final String KEY_USER_ID = "DATA_USER_ID";
    public GrantTitleContract.GrantTitlePresenter presenter;

    public FriendInfoBean  friendInfo;
    public UsedTitleAdapter                 titleAdapter;
    /**
     * Kept only when the presenter returns a non-empty list.
     */
    public List<String>                     usedTitles;
    /**
     * Set only in initView when the friend already has a title; it decides whether the cancel
     * button shows.
     */
    public boolean                          hasTitle = false;

    @Override
    public ActivityGrantTitleBinding createBinding() {
        return ActivityGrantTitleBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Each of the three checks shows the same toast and finishes: no bundle, an id of 0, or no
        // cached friend info for the id. The return keeps the rest of initView from using missing
        // data.
        if (activityHelper.getBundle() == null) {
            ToastUtil.show(ResUtils.getString(R.string.data_error));
            finish();
            return;
        }
        int userId = activityHelper.getBundle().getInt(KEY_USER_ID,0);
        if(userId == 0){
            ToastUtil.show(ResUtils.getString(R.string.data_error));
            finish();
            return;
        }
        friendInfo = FriendManager.getInstance().getFriendInfo(userId);
        if (friendInfo == null) {
            ToastUtil.show(ResUtils.getString(R.string.data_error));
            finish();
            return;
        }
        // Registered only after all checks pass; onDestroy unregisters.
        RequestLifecycleManager.getInstance().register();
        ViewClickBinder.bind(binding.idTvRandom, this);
        ViewClickBinder.bind(binding.idTvGrantTitle, this);
        ViewClickBinder.bind(binding.idTvCancelTitle, this);
        binding.idEtTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the whole field after every edit. Pasting "abcdefgh" leaves "abcdef", puts
                // the cursor at 6 and shows a toast. The setText call runs this method again, but
                // at length 6 the check fails, so it does not loop.
                String content = binding.idEtTitle.getText().toString();
                if (content.length() > 6) {
                    binding.idEtTitle.setText(content.substring(0, 6));
                    binding.idEtTitle.setSelection(6);
                    ToastUtil.show(R.string.text_title_length_limit);
                }
            }
        });
        // An existing title fills the field with the cursor at its end; an empty or null title
        // leaves the field blank and hasTitle false.
        if (!TextUtils.isEmpty(friendInfo.getFriendTitle())) {
            hasTitle = true;
            String title = friendInfo.getFriendTitle();
            binding.idEtTitle.setText(title);
            binding.idEtTitle.setSelection(title.length());
        }
        // Needs friendInfo and hasTitle, which are set above.
        refreshTopNotice();
        presenter = new GrantTitlePresenterImpl(this);
        presenter.getUsedTitles();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RequestLifecycleManager.getInstance().unregister();
    }

    @Override
    public boolean hasFloatingView() {
        return false;
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onEmpty() {

    }

    private void refreshTopNotice() {
        binding.idTvName.setText(friendInfo.getUser().getNickName());
        binding.idTvCancelTitle.setVisibility(hasTitle ? View.VISIBLE : View.GONE);
    }

    /**
     * All three bound views share this handler, which branches on the view id.
     */
    @Override
    public void accept(View v) throws Exception {
        if (v.getId() == R.id.id_tv_random) {
            presenter.getRandomTitle();
        } else if (v.getId() == R.id.id_tv_grant_title) {
            // An empty field only shows a toast; no dialog or request follows.
            if (TextUtils.isEmpty(binding.idEtTitle.getText().toString())) {
                ToastUtil.show(R.string.text_title_empty);
                return;
            }
            // The loading dialog stays up until onGrantError dismisses it or onGrantSuccess
            // finishes the activity.
            LoadingDialog.getInstance(this).show();
            presenter.grantTitle(friendInfo.getUserId(), binding.idEtTitle.getText().toString());
        } else if (v.getId() == R.id.id_tv_cancel_title) {
            // Removing a title needs confirmation; the dialog's cancel choice does nothing.
            ResUtils.showConfirmDialog(this, getString(R.string.text_cancel_title_confirm), getString(R.string.text_confirm), new ConfirmDialog2.ConfirmDialogListener() {
                @Override
                public void onCancel() {

                }

                @Override
                public void onConfirm(ConfirmDialog2.Option option, int index) {
                    LoadingDialog.getInstance(GrantTitleActivity.this).show();
                    presenter.cancelTitle(friendInfo.getUserId());
                }
            });
        }

    }

    @Override
    public void setTitleText(String title) {
        // A null or empty title from the presenter clears the field instead of keeping the old
        // text.
        if (!TextUtils.isEmpty(title)) {
            binding.idEtTitle.setText(title);
            binding.idEtTitle.setSelection(title.length());
        }else{
            binding.idEtTitle.setText("");
        }
    }

    @Override
    public void onGrantSuccess() {
        finish();
    }

    @Override
    public void onGrantError(int code) {
        LoadingDialog.getInstance(this).dismiss();
        // Two specific error codes map to their own string resources; every other code goes to
        // ResUtils.toastError.
        switch (code) {
            case 30010:
                ToastUtil.show(getString(R.string.title_max_desc));
                break;
            case 30016:
                ToastUtil.show(getString(R.string.title_contain_key_desc));
                break;
            default:
                ResUtils.toastError(code);
                break;
        }
    }

    @Override
    public void showUsedTitles(List<String> userdTitles) {
        // A null or empty result returns early, leaving the tag layout without an adapter.
        if (userdTitles == null || userdTitles.size() == 0) {
            return;
        }
        this.usedTitles = userdTitles;
        titleAdapter = new UsedTitleAdapter(usedTitles);
        binding.flowLayout.setAdapter(titleAdapter);
    }

    @Override
    public void onCancelSuccess() {
        finish();
    }

    @Override
    public void onCancelError(int code) {
        LoadingDialog.getInstance(this).dismiss();
        ResUtils.toastError(code);
    }

    public class UsedTitleAdapter extends TagAdapter<String> {

        public UsedTitleAdapter(List<String> datas) {
            super(datas);
        }

        @Override
        public View getView(FlowLayout parent, int position, String s) {
            // Builds one TextView tag per title, showing the title text.
            TextView tv = (TextView) getLayoutInflater().inflate(R.layout.item_used_title, null, false);
            tv.setText(s);
            return tv;
        }

        @Override
        public void onSelected(int position, View view) {
            // Copies the tapped tag's text into the field, and the length watcher trims anything
            // past six characters.
            String title = ((TextView) view).getText().toString();
            binding.idEtTitle.setText(title);
            binding.idEtTitle.setSelection(title.length());
        }
    }

}
