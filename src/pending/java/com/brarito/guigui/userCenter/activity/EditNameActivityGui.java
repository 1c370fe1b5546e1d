/*
 * Lets the user edit a name and can hand it back to the caller through setResult under
 * USER_NAME_KEY. The starting name arrives in the extras under that same key. It is put into the
 * field after the text listener is attached, so the listener sets the save menu state and word
 * count for it at once. The toolbar save menu is enabled only while the field is non-empty.
 */
package com.brarito.guigui.userCenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.custom.BaseToolBar;

import androidx.annotation.Nullable;

import app.binding.EditNameBinding;

import callback.ClickCallback;

public class EditNameActivityGui extends BaseActivity<EditNameBinding> {
    public final static String USER_NAME_KEY = "EditNameActivityGui_DATA_USER_NAME";

    private String originalName;
    private String currentName;

    @Override
    public void initToolBar(BaseToolBar toolBar) {
        toolBar.addMenu(getString(R.string.save), new ClickCallback<View>() {
            @Override
            public void accept(View obj) throws Exception {
                // currentName is updated on every press, even when no result is sent and the page
                // stays open.
                currentName = binding.etName.getText().toString();
                // The result is only returned when the caller asked for it
                if (navigator.getExtras().getBoolean("UCropEntity_DATA_CURRENT_SAVE")) {
                    Intent intent = new Intent();
                    intent.putExtra(USER_NAME_KEY, currentName);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
        toolBar.setMenuEnableTextColor(R.color.sel_enable_ffffff_666666);
    }

    @Override
    public EditNameBinding createBinding() {
        return EditNameBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        binding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A null Editable is handled like empty text: save stays disabled, and the word
                // count is left as it was.
                if (s == null) {
                    binding.toolbar.setMenuEnable(false);
                    return;
                }
                String newText = s.toString();
                refreshWordCount(binding.tvWordCount, newText);

                if (newText.length() == 0) {
                    binding.toolbar.setMenuEnable(false);
                } else {
                    binding.toolbar.setMenuEnable(true);
                }
            }
        });
        // Setting the text fires afterTextChanged above. A missing name gives an empty field with
        // save disabled.
        originalName = navigator.getExtras().getString(USER_NAME_KEY);
        binding.etName.setText(originalName);
        // Puts the cursor after the last character. setSelection throws IndexOutOfBoundsException
        // if the offset exceeds the text the field actually holds; that case is swallowed and the
        // cursor stays put.
        try {
            binding.etName.setSelection(
                    TextUtils.isEmpty(originalName) ? 0 : originalName.length()
            );
        } catch (IndexOutOfBoundsException ignored) {
        }
    }

    private void refreshWordCount(TextView target, String text) {
        // Counts UTF-16 chars, so "Tom" gives 3, shown against the fixed 8 in text_word, and an
        // emoji counts as 2.
        int count = text.length();
        target.setText(String.format(getString(R.string.text_word), count, 8));
    }
}
