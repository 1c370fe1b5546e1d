/*
 * Wraps an inflated room_settings layout and exposes its root LinearLayout and fifteen child views
 * as final fields. The children include a name EditText, a SeparatedEditText, four RMSwitch
 * toggles with plain row Views next to three of them, a ScrollView, and a tag container holding a
 * RecyclerView. The inflate methods inflate the layout, optionally attach it to a parent, and call
 * bind. bind resolves each id in order, from cancel_button to voice_change_switch. It returns a
 * populated binding only when every lookup succeeds, and otherwise throws, naming the first id
 * that was not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.SeparatedEditText;
import com.brarito.guigui.userCenter.view.swtich.RMSwitch;

/**
 * Holds the views of the room_settings layout.
 */
public final class RoomSettingsBinding implements ViewBinding {
    /**
     * Is the view given to bind, cast to LinearLayout, and is what getRoot returns.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Bound to id cancel_button, which bind checks first, so it is the one reported when several
     * views are missing.
     */
    @NonNull
    public final TextView cancelButton;

    /**
     * Bound to id iv_close.
     */
    @NonNull
    public final ImageView closeIcon;

    /**
     * Bound to id tv_confirm and typed as TextView.
     */
    @NonNull
    public final TextView confirmButton;

    /**
     * Bound to id password_input and typed as SeparatedEditText, so the layout must declare that
     * class under this id.
     */
    @NonNull
    public final SeparatedEditText passwordInput;

    /**
     * Bound to id password_switch, one of four RMSwitch fields that differ only by id.
     */
    @NonNull
    public final RMSwitch passwordSwitch;

    /**
     * Bound to id reverb_row as a plain View, so its concrete class is not checked.
     */
    @NonNull
    public final View reverbRow;

    @NonNull
    public final RMSwitch reverbSwitch;

    @NonNull
    public final EditText roomNameInput;

    @NonNull
    public final ScrollView scrollView;

    /**
     * Bound to id show_in_user_row as a plain View.
     */
    @NonNull
    public final View showInUserRow;

    @NonNull
    public final RMSwitch showInUserSwitch;

    /**
     * Bound to id tag_container as a FrameLayout, and looked up just before tag_list.
     */
    @NonNull
    public final FrameLayout tagContainer;

    @NonNull
    public final RecyclerView tagList;

    /**
     * Bound to id voice_change_row as a plain View.
     */
    @NonNull
    public final View voiceChangeRow;

    /**
     * Bound to id voice_change_switch, which bind looks up last.
     */
    @NonNull
    public final RMSwitch voiceChangeSwitch;

    /**
     * Parameters repeat types (four RMSwitch, three View, two TextView), so the argument order
     * must match the field order; a swapped pair of the same type compiles and silently binds the
     * wrong view.
     */
    private RoomSettingsBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelButton,
            @NonNull ImageView closeIcon, @NonNull TextView confirmButton,
            @NonNull SeparatedEditText passwordInput, @NonNull RMSwitch passwordSwitch,
            @NonNull View reverbRow, @NonNull RMSwitch reverbSwitch, @NonNull EditText roomNameInput,
            @NonNull ScrollView scrollView, @NonNull View showInUserRow, @NonNull RMSwitch showInUserSwitch,
            @NonNull FrameLayout tagContainer, @NonNull RecyclerView tagList, @NonNull View voiceChangeRow,
            @NonNull RMSwitch voiceChangeSwitch) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.closeIcon = closeIcon;
        this.confirmButton = confirmButton;
        this.passwordInput = passwordInput;
        this.passwordSwitch = passwordSwitch;
        this.reverbRow = reverbRow;
        this.reverbSwitch = reverbSwitch;
        this.roomNameInput = roomNameInput;
        this.scrollView = scrollView;
        this.showInUserRow = showInUserRow;
        this.showInUserSwitch = showInUserSwitch;
        this.tagContainer = tagContainer;
        this.tagList = tagList;
        this.voiceChangeRow = voiceChangeRow;
        this.voiceChangeSwitch = voiceChangeSwitch;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attachment, so the caller has to place getRoot() in a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.room_settings, parent, false);
        // attachToParent true requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static RoomSettingsBinding bind(@NonNull View rootView) {
        // Reassigned before each of the fifteen lookups, so on failure it holds exactly the id
        // that was not found.
        int id;
        missingId: {
            id = R.id.cancel_button;
            TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                // Jumps to the exception at the end, skipping every later lookup and the
                // constructor.
                break missingId;
            }

            id = R.id.iv_close;
            ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.password_input;
            SeparatedEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
            if (passwordInput == null) {
                break missingId;
            }

            id = R.id.password_switch;
            // Each switch is looked up right after its related input or row, but bind reports only
            // the first failure, so a missing switch can be hidden by a missing view checked
            // earlier.
            RMSwitch passwordSwitch = ViewBindings.findChildViewById(rootView, id);
            if (passwordSwitch == null) {
                break missingId;
            }

            id = R.id.reverb_row;
            View reverbRow = ViewBindings.findChildViewById(rootView, id);
            if (reverbRow == null) {
                break missingId;
            }

            id = R.id.reverb_switch;
            RMSwitch reverbSwitch = ViewBindings.findChildViewById(rootView, id);
            if (reverbSwitch == null) {
                break missingId;
            }

            id = R.id.room_name_input;
            EditText roomNameInput = ViewBindings.findChildViewById(rootView, id);
            if (roomNameInput == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.show_in_user_row;
            View showInUserRow = ViewBindings.findChildViewById(rootView, id);
            if (showInUserRow == null) {
                break missingId;
            }

            id = R.id.show_in_user_switch;
            RMSwitch showInUserSwitch = ViewBindings.findChildViewById(rootView, id);
            if (showInUserSwitch == null) {
                break missingId;
            }

            id = R.id.tag_container;
            FrameLayout tagContainer = ViewBindings.findChildViewById(rootView, id);
            if (tagContainer == null) {
                break missingId;
            }

            id = R.id.tag_list;
            RecyclerView tagList = ViewBindings.findChildViewById(rootView, id);
            if (tagList == null) {
                break missingId;
            }

            id = R.id.voice_change_row;
            View voiceChangeRow = ViewBindings.findChildViewById(rootView, id);
            if (voiceChangeRow == null) {
                break missingId;
            }

            id = R.id.voice_change_switch;
            RMSwitch voiceChangeSwitch = ViewBindings.findChildViewById(rootView, id);
            if (voiceChangeSwitch == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; otherwise
            // ClassCastException is thrown even after all fifteen children were found.
            return new RoomSettingsBinding((LinearLayout) rootView, cancelButton, closeIcon, confirmButton,
                passwordInput, passwordSwitch, reverbRow, reverbSwitch, roomNameInput, scrollView,
                showInUserRow, showInUserSwitch, tagContainer, tagList, voiceChangeRow, voiceChangeSwitch);
        }
        // Example: if tag_list is the only missing view, the twelve lookups before it succeed, id
        // equals R.id.tag_list, and the message ends with package:id/tag_list.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
