/*
 * Edits the remark for one friend, found in FriendManager by an int id from the launch bundle. A
 * missing bundle, a zero id or an unknown friend closes the screen with an error toast. The text
 * box starts with the current remark and has a clear button that shows only while the box holds
 * text. The toolbar save item sends the text through RemarkPresenter, and the loading dialog stays
 * up until setRemarkSuccess finishes the screen or setRemarkFailed toasts and keeps it open.
 */
package com.telvavan.yindui.chat.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import cf.RemarkPresenter;

import cj.ResUtils;
import cj.ToastUtil;
import cj.ViewClickBinder;

import com.telvavan.yindui.R;
import com.telvavan.yindui.base.activity.BaseActivity;
import com.telvavan.yindui.base.custom.BaseToolBar;
import com.telvavan.yindui.databinding.ActivityRemarkBinding;
import com.brarito.guigui.friend.bean.resp.FriendInfoBean;

import androidx.annotation.Nullable;

import app.gift2.FriendManager;

import dialog.LoadingDialog;

import io.reactivex.functions.Consumer;

import xe.RemarkContract;

/*
 *
 * 功能描述: 备注页面
 */
public class RemarkActivity extends BaseActivity<ActivityRemarkBinding> implements RemarkContract.View  {

    public static final String USER_ID_KEY = "DATA_USER_ID";
    public FriendInfoBean friendInfo;
    public RemarkContract.Presenter remarkPresenter;


    @Override
    public boolean hasFloatingView() {
        return false;
    }

    @Override
    public ActivityRemarkBinding createBinding() {
        return ActivityRemarkBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        if (activityHelper.getBundle() == null)
        {
            ToastUtil.show(ResUtils.getString(R.string.data_error));
            finish();
            return;
        }
        // getInt returns the default 0 when the key is absent, so 0 counts as no id, and a user
        // with id 0 cannot be opened here.
        int userIdStr = activityHelper.getBundle().getInt(USER_ID_KEY, 0);
        if (userIdStr == 0)
        {
            ToastUtil.show(ResUtils.getString(R.string.data_error));
            finish();
            return;
        }

        friendInfo = FriendManager.getInstance().getFriend(userIdStr);
        if (friendInfo == null)
        {
            ToastUtil.show(ResUtils.getString(R.string.data_error));
            finish();
            return;
        }

        ViewClickBinder.bind(binding.ivClear, new Consumer<View>() {
            @Override
            public void accept(View v) throws Exception {
                // Emptying the box hides the clear button through refreshTopNotice.
                binding.etRemark.setText("");
                refreshTopNotice();
            }
        });
        binding.etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every change to the text, including those made by setText, checks again whether
                // the clear button should show.
                refreshTopNotice();
            }
        });
        if (!TextUtils.isEmpty(friendInfo.getRemarks()))
        {
            binding.etRemark.setText(friendInfo.getRemarks());
            // Puts the cursor at the end of the pre-filled remark.
            binding.etRemark.setSelection(friendInfo.getRemarks().length());
        }

        // Runs once more so the button matches the starting text even when no remark was filled in
        // and the watcher never fired.
        refreshTopNotice();

        remarkPresenter = new RemarkPresenter(this);
        binding.etRemark.requestFocus();

    }

    @Override
    public void initToolbar(BaseToolBar baseToolBar) {
        baseToolBar.setMenu(getResources().getString(R.string.save), new Consumer<View>() {
            @Override
            public void accept(View v) throws Exception {
                if (friendInfo != null)
                {
                    LoadingDialog.get(RemarkActivity.this).show();
                    // The text is sent exactly as typed, so an empty box sends an empty remark.
                    remarkPresenter.setRemark(friendInfo.getUserId(), binding.etRemark.getText().toString());
                }else {
                    finish();
                }
            }
        });
    }
    private void refreshTopNotice() {
        if (!TextUtils.isEmpty(binding.etRemark.getText())) {
            binding.ivClear.setVisibility(View.VISIBLE);
        } else {
            binding.ivClear.setVisibility(View.GONE);
        }
    }

    @Override
    public void setRemarkSuccess() {
        LoadingDialog.get(this).dismiss();
        finish();
    }


    @Override
    public void setRemarkFailed() {
        LoadingDialog.get(this).dismiss();
        ToastUtil.show(R.string.text_room_op_error);
    }

}
