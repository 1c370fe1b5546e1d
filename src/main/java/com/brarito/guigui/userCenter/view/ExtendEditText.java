package com.brarito.guigui.userCenter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Edit text that lets its page vet typed text and the delete key before the editor applies them,
 * e.g. to keep "@name" mentions whole.
 */
public class ExtendEditText extends AppCompatEditText {

    public interface OnCommitTextListener {
        /** Text the keyboard is about to insert; false keeps it out. */
        boolean onCommitText(CharSequence text, int start);

        /** The delete key; true when the page handled it and the editor must not delete. */
        boolean onDeleteKey();
    }

    private OnCommitTextListener onCommitTextListener;

    public ExtendEditText(Context context) {
        super(context);
    }

    public ExtendEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExtendEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnCommitTextListener(OnCommitTextListener listener) {
        this.onCommitTextListener = listener;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection target = super.onCreateInputConnection(outAttrs);
        return target == null ? null : new InputConnectionWrapper(target, true) {
            @Override
            public boolean commitText(CharSequence text, int newCursorPosition) {
                if (onCommitTextListener != null && !onCommitTextListener.onCommitText(text, getInsertStart())) {
                    return false;
                }
                return super.commitText(text, newCursorPosition);
            }

            @Override
            public boolean deleteSurroundingText(int beforeLength, int afterLength) {
                if (beforeLength == 1 && afterLength == 0 && onCommitTextListener != null
                        && onCommitTextListener.onDeleteKey()) {
                    return true;
                }
                return super.deleteSurroundingText(beforeLength, afterLength);
            }
        };
    }

    /** Delete keys sent as key events, from hardware keyboards and from the input method. */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (isDeleteDown(event) && onCommitTextListener != null && onCommitTextListener.onDeleteKey()) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /** Where committed text lands: the composing region if any, else the selection. */
    private int getInsertStart() {
        int composingStart = BaseInputConnection.getComposingSpanStart(getText());
        int composingEnd = BaseInputConnection.getComposingSpanEnd(getText());
        if (composingStart >= 0 && composingEnd >= 0) {
            return Math.min(composingStart, composingEnd);
        }
        return Math.min(getSelectionStart(), getSelectionEnd());
    }

    private static boolean isDeleteDown(KeyEvent event) {
        return event.getKeyCode() == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN;
    }
}
