/*
 * Edits the user's nickname through NameEditPresenter. initView creates the presenter, attaches a
 * watcher that enables save and shows the clear icon only for non-empty text, then fills the field
 * from DATA_USER_NAME. Save shows a loading dialog and calls updateName. The presenter answers
 * with onSaveSuccess, which closes the dialog and leaves via onBackPressed, or onSaveError, which
 * closes it and reports the code. The activity itself is the click Consumer for the clear icon.
 */
package com.telvavan.yindui.userCenter.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import cj.ResUtils;
import cj.ToastUtil;
import cj.ViewClickBinder;

import com.telvavan.yindui.R;
import com.telvavan.yindui.base.activity.BaseActivity;
import com.telvavan.yindui.base.custom.BaseToolBar;
import com.telvavan.yindui.databinding.ActivityEditNameBinding;

import androidx.annotation.Nullable;

import dialog.LoadingDialog;
import app.mvp.NameContract;
import io.reactivex.functions.Consumer;
import vi.NameEditPresenter;

public class EditNameActivity extends BaseActivity<ActivityEditNameBinding> implements
        NameContract.NameView, Consumer<View> {

    public static final String dataUserNameKey = "DATA_USER_NAME";

    /**
     * Created in initView; the save handler calls it, so initView must have run before save is
     * tapped.
     */
    public NameContract.NamePresenter presenter;
    public String userName;
    public String newName;

    @Override
    public ActivityEditNameBinding createBinding() {
        return ActivityEditNameBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initToolbar(BaseToolBar toolbar) {
        toolbar.setMenu(getString(R.string.save), new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                newName = binding.etName.getText().toString();
                // The dialog stays up until onSaveSuccess or onSaveError dismisses it.
                LoadingDialog.create(EditNameActivity.this).show();
                presenter.updateName(newName);
            }
        });
        toolbar.setMenuEnableColor(R.color.sel_enable_ffffff_666666);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        presenter = new NameEditPresenter(this);
        binding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (null == s) {
                    binding.toolbar.setMenuEnable(false);
                    return;
                }
                // Empty text disables save and hides the clear icon, and any text re-enables both.
                if (0 == s.toString().length()) {
                    binding.toolbar.setMenuEnable(false);
                    binding.ivClear.setVisibility(View.GONE);
                } else {
                    binding.ivClear.setVisibility(View.VISIBLE);
                    binding.toolbar.setMenuEnable(true);
                }
            }
        });
        // The watcher is attached before this setText, so the seeded name passes through it and
        // sets the menu and clear-icon state.
        userName = activityHelper.getExtras().getString(dataUserNameKey);
        binding.etName.setText(userName);
        try {
            // Puts the cursor after the seeded name, or at 0 when it is null or empty; an
            // IndexOutOfBoundsException from setSelection is ignored.
            binding.etName.setSelection(TextUtils.isEmpty(userName) ? 0 : userName.length());
        } catch (IndexOutOfBoundsException e) {
        }
        ViewClickBinder.bindClick(binding.ivClear, this);
    }

    @Override
    public void accept(View view) throws Exception {
        int id = view.getId();
        // Clearing empties the field; the watcher then hides the icon and disables save.
        if (id == R.id.iv_clear)
            binding.etName.setText("");
    }

    @Override
    public void onSaveSuccess() {
        LoadingDialog.create(this).dismiss();
        // Leaves through the normal back path without setting a result.
        onBackPressed();
    }

    @Override
    public void onSaveError(int errCode) {
        LoadingDialog.create(this).dismiss();
        // Code 20009 gets the nick_name_contain_key message, and every other code goes to
        // ResUtils.showError.
        if (errCode == 20009)
            ToastUtil.show(R.string.nick_name_contain_key);
        else
            ResUtils.showError(errCode);
    }
}
