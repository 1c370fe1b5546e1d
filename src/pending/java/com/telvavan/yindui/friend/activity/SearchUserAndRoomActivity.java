/*
 * Takes a search term from the text box and passes it to flResult, which performs the search and
 * shows the results itself. This activity only validates the input, handles the back, clear and
 * search controls, and keeps the clear icon in step with the text. flResult is released when the
 * activity is destroyed.
 */
package com.telvavan.yindui.friend.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.util.KeyboardUtils;
import cj.ToastUtil;
import cj.ViewClickBinder;

import com.telvavan.yindui.R;
import com.telvavan.yindui.base.activity.BaseActivity;
import com.telvavan.yindui.databinding.ActivitySearchUserRoomBinding;

import androidx.annotation.Nullable;

import tl.ClickListener;

public class SearchUserAndRoomActivity extends BaseActivity<ActivitySearchUserRoomBinding>
        implements ClickListener<View> {

    @Override
    public ActivitySearchUserRoomBinding createBinding() {
        return ActivitySearchUserRoomBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // flResult is set to item 1 before any search runs.
        binding.flResult.setCurrentItem(1);
        ViewClickBinder.bind(binding.ivBack, this);
        ViewClickBinder.bind(binding.ivSearch, this);
        ViewClickBinder.bind(binding.ivContentClear, this);

        binding.etSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is shown only while the box holds text.
                if (s == null || TextUtils.isEmpty(s.toString())) {
                    binding.ivContentClear.setVisibility(View.GONE);
                } else {
                    binding.ivContentClear.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.etSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if ((actionId == EditorInfo.IME_ACTION_SEARCH) || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // For a hardware Enter key, only the key-down event searches, so one press
                    // runs one search. A null event comes from the IME search action and searches
                    // too. Both cases consume the event.
                    if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                        refreshTopNotice();
                    }
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) throws Exception {
        int id = v.getId();
        if (id == R.id.iv_back) {
            // 返回
            finish();
        } else if (id == R.id.iv_search) {
            refreshTopNotice();
        } else if (id == R.id.iv_content_clear) {
            // 清空
            binding.etSearchContent.setText("");
        }
    }

    private void refreshTopNotice() {
        // An empty box gives a toast and returns before the keyboard is hidden, so the keyboard
        // stays open. It closes only once the box holds text.
        if (TextUtils.isEmpty(binding.etSearchContent.getText())) {
            ToastUtil.show(R.string.please_input_search_content);
            return;
        }
        KeyboardUtils.hideSoftInput(binding.etSearchContent);
        String s = binding.etSearchContent.getText().toString().trim();
        // Whitespace-only input is cleared from the box and rejected with the same toast.
        if (TextUtils.isEmpty(s)) {
            binding.etSearchContent.setText("");
            ToastUtil.show(R.string.please_input_search_content);
            return;
        }
        // flResult receives the trimmed term.
        binding.flResult.search(s);
    }

    @Override
    public void onDestroy() {
        // flResult is released before the base class's onDestroy runs.
        binding.flResult.release();
        super.onDestroy();
    }
}
