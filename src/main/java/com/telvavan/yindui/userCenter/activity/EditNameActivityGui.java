/*
 * Lets the user edit a name passed in the launch extras under dataUserNameKey, and returns the
 * typed text as a RESULT_OK result under the same key. initPage attaches a watcher to the field
 * before filling it, so the seeded name already drives the "n/8字" counter and whether the save
 * menu is enabled. The save handler reads the field and finishes with the result only when the
 * extras flag "UCropEntity_DATA_CURRENT_SAVE" is true.
 */
package com.telvavan.yindui.userCenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.telvavan.yindui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.telvavan.yindui.databinding.ActivityEditNameGuiBinding;

import androidx.annotation.Nullable;

import io.reactivex.functions.Consumer;

public class EditNameActivityGui extends BaseActivity<ActivityEditNameGuiBinding> {

    public static final String dataUserNameKey = "EditNameActivityGui_DATA_USER_NAME";

    public String userName;
    public String newName;

    @Override
    public ActivityEditNameGuiBinding createBinding() {
        return ActivityEditNameGuiBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initToolbar(BaseToolBar toolbar) {
        toolbar.setRightText(getString(R.string.save), new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                newName = binding.etName.getText().toString();
                // getBoolean returns false when the flag is absent, so in that case a tap only
                // updates newName and the page stays open.
                boolean isCurrentSave = navigator.getExtras().getBoolean("UCropEntity_DATA_CURRENT_SAVE");
                if (isCurrentSave) {

                    Intent intent = new Intent();
                    intent.putExtra(dataUserNameKey, newName);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
        toolbar.setMenuEnableTextColor(R.color.sel_enable_ffffff_666666);
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        binding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A null Editable disables save and skips the counter update.
                if (null == s) {
                    binding.toolbar.setMenuEnable(false);
                    return;
                }
                String name = s.toString();
                updateCountText(binding.tvCount, name);

                // An empty field disables save, so an empty name cannot be returned from this
                // page.
                if (0 == name.length()) {
                    binding.toolbar.setMenuEnable(false);
                } else {

                    binding.toolbar.setMenuEnable(true);
                }
            }
        });
        // The watcher is already attached, so the setText below passes the seeded name through it
        // and sets the counter and save state.
        userName = navigator.getExtras().getString(dataUserNameKey);
        binding.etName.setText(userName);
        try {
            // Puts the cursor after the seeded text, or at 0 when it is null or empty; an
            // IndexOutOfBoundsException from setSelection is ignored and the default cursor stays.
            binding.etName.setSelection(TextUtils.isEmpty(userName) ? 0 : userName.length());
        } catch (IndexOutOfBoundsException e) {
        }
    }

    private void updateCountText(TextView tvCount, String name) {
        // Example: "abc" gives "3/8字". The 8 is a fixed figure in the text, and the count is
        // String.length(), which counts UTF-16 chars.
        tvCount.setText(String.format("%d/%d字", name.length(), 8));
    }
}
