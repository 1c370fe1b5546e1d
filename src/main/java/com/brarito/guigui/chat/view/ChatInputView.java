package com.brarito.guigui.chat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * The chat's text input field.
 */
public class ChatInputView extends AppCompatEditText {

    public ChatInputView(@NonNull Context context) {
        super(context);
    }

    public ChatInputView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Drops the draft and the focus, closing the soft keyboard.
     */
    public void reset() {
        setText(null);
        clearFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
        }
    }

    /**
     * Measures and draws the field again, for a change of text size or style.
     */
    public void refresh() {
        requestLayout();
        invalidate();
    }
}
