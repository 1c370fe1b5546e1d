/*
 * Provides a search bar whose keyword is passed to a search pager, which shows the results.
 * Pressing search, tapping the search button, or an IME search action all go through one
 * validation step before the keyword reaches the pager. The text watcher swaps the Cancel button
 * for the clear and search buttons while there is text. The pager is unregistered when the
 * activity is destroyed.
 */
package com.brarito.guigui.friend.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.binding.ActivitySearchUserAndRoomBinding;

import app.util.KeyboardUtils;
import app.util.ViewClicks;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.hjq.toast.Toaster;

import functions.ClickConsumer;

public class SearchUserAndRoomActivity extends BaseActivity<ActivitySearchUserAndRoomBinding> implements ClickConsumer<View> {

    /**
     * An empty field is rejected before the keyboard is hidden. Whitespace-only text is cleared
     * and rejected, so only trimmed, non-empty keywords reach the pager.
     */
    private void search() {
        if (TextUtils.isEmpty(binding.etSearch.getText())) {
            Toaster.show(R.string.please_input_search_content);
            return;
        }
        KeyboardUtils.hideKeyboard(binding.etSearch);
        String text = binding.etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            binding.etSearch.setText("");
            Toaster.show(R.string.please_input_search_content);
            return;
        }

        binding.searchPager.showKeyword(text);
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        // The pager opens on page index 1, not the first page.
        binding.searchPager.setCurrentItem(1);
        ViewClicks.clicks(binding.tvCancel, this);
        ViewClicks.clicks(binding.tvSearch, this);
        ViewClicks.clicks(binding.ivContentClear, this);
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s == null || TextUtils.isEmpty(s.toString())) {
                    binding.ivContentClear.setVisibility(View.GONE);
                    binding.tvCancel.setVisibility(View.VISIBLE);
                    binding.tvSearch.setVisibility(View.GONE);
                } else {
                    binding.ivContentClear.setVisibility(View.VISIBLE);
                    binding.tvCancel.setVisibility(View.GONE);
                    binding.tvSearch.setVisibility(View.VISIBLE);
                }
            }
        });

        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // A hardware Enter sends both a key-down and a key-up event. Searching only on
                    // key-down, or when there is no event as with an IME action, runs the search
                    // once per press. The up event is still consumed.
                    if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                        search();
                    }
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onDestroy() {
        // The pager is unregistered before the superclass teardown runs.
        binding.searchPager.unregister();
        super.onDestroy();
    }

    @Override
    public ActivitySearchUserAndRoomBinding createBinding() {
        return ActivitySearchUserAndRoomBinding.inflate(getLayoutInflater());
    }

    @Override
    public void accept(View view) throws Exception {
        int id = view.getId();
        if (id == R.id.iv_content_clear) {
            binding.etSearch.setText("");
        } else if (id == R.id.tv_cancel) {
            binding.etSearch.setText("");
            finish();
        } else if (id == R.id.tv_search) {
            search();
        }
    }
}
