/*
 * Binds the megaphone_list layout, which gathers a message list, a text input with an emoji button
 * and panel, a send button, and combo controls made of a button, a circular countdown view and two
 * texts. Both inflate overloads build the tree from R.layout.megaphone_list and pass it to bind.
 * bind checks nine ids in order and builds the binding only if each one resolves. Any gap throws
 * before an instance exists, so no field is ever null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.lantaren.view.CircleProgressView;
import com.brarito.guigui.lantaren.view.EmojiPanelView;

/**
 * Holds the views of the megaphone_list layout.
 */
public final class MegaphoneListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView comboButton;

    /**
     * Typed as CircleProgressView. The lookup assigns the found view to this type without a check,
     * so a different view type under combo_count_down fails with a ClassCastException from the
     * generic lookup rather than with the missing-view message.
     */
    @NonNull
    public final CircleProgressView comboCountDown;

    @NonNull
    public final EditText editText;

    @NonNull
    public final TextView emojiButton;

    @NonNull
    public final EmojiPanelView emojiPanel;

    /**
     * The name here is recycleView, matching the id recycle_view.
     */
    @NonNull
    public final RecyclerView recycleView;

    @NonNull
    public final TextView sendButton;

    @NonNull
    public final TextView tvComboCount;

    @NonNull
    public final TextView tvNewHorn;

    /**
     * Takes ten views, five of them TextViews. Since same-typed arguments are told apart only by
     * position, a reordered call would compile and wire the wrong views.
     */
    private MegaphoneListBinding(@NonNull LinearLayout rootView, @NonNull TextView comboButton,
            @NonNull CircleProgressView comboCountDown, @NonNull EditText editText,
            @NonNull TextView emojiButton, @NonNull EmojiPanelView emojiPanel,
            @NonNull RecyclerView recycleView, @NonNull TextView sendButton, @NonNull TextView tvComboCount,
            @NonNull TextView tvNewHorn) {
        this.rootView = rootView;
        this.comboButton = comboButton;
        this.comboCountDown = comboCountDown;
        this.editText = editText;
        this.emojiButton = emojiButton;
        this.emojiPanel = emojiPanel;
        this.recycleView = recycleView;
        this.sendButton = sendButton;
        this.tvComboCount = tvComboCount;
        this.tvNewHorn = tvNewHorn;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MegaphoneListBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false leave the root detached, with no container layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MegaphoneListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.megaphone_list, parent, false);
        if (attachToParent) {
            // Only for attachToParent true. A null parent with true throws NullPointerException.
            parent.addView(root);
        }
        // Attaching comes first, so a missing child throws while the root is already in the
        // parent.
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static MegaphoneListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The nine lookups run in the same order as the fields. If combo_button and
            // send_button are both absent, combo_button is the one reported.
            id = R.id.combo_button;
            TextView comboButton = ViewBindings.findChildViewById(rootView, id);
            if (comboButton == null) {
                break missingId;
            }

            id = R.id.combo_count_down;
            CircleProgressView comboCountDown = ViewBindings.findChildViewById(rootView, id);
            if (comboCountDown == null) {
                break missingId;
            }

            id = R.id.edit_text;
            EditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.emoji_button;
            TextView emojiButton = ViewBindings.findChildViewById(rootView, id);
            if (emojiButton == null) {
                break missingId;
            }

            id = R.id.emoji_panel;
            EmojiPanelView emojiPanel = ViewBindings.findChildViewById(rootView, id);
            if (emojiPanel == null) {
                break missingId;
            }

            id = R.id.recycle_view;
            RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
            if (recycleView == null) {
                break missingId;
            }

            id = R.id.send_button;
            TextView sendButton = ViewBindings.findChildViewById(rootView, id);
            if (sendButton == null) {
                break missingId;
            }

            id = R.id.tv_combo_count;
            TextView tvComboCount = ViewBindings.findChildViewById(rootView, id);
            if (tvComboCount == null) {
                break missingId;
            }

            // The last check. Reaching the constructor means all nine lookups returned non-null
            // views.
            id = R.id.tv_new_horn;
            TextView tvNewHorn = ViewBindings.findChildViewById(rootView, id);
            if (tvNewHorn == null) {
                break missingId;
            }

            // The LinearLayout cast throws ClassCastException for any other root type, even with
            // every child found.
            return new MegaphoneListBinding((LinearLayout) rootView, comboButton, comboCountDown, editText,
                emojiButton, emojiPanel, recycleView, sendButton, tvComboCount, tvNewHorn);
        }
        // getResourceName expands the failed id into package:type/entry form for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
