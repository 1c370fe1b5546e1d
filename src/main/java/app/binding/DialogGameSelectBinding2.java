/*
 * Inflates the dialog_game_select layout and holds its ConstraintLayout root, two Buttons and a
 * RecyclerView. bind finds the three children by ID in order and throws, naming the first missing
 * ID. The inflate overloads only create the tree before calling bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class DialogGameSelectBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final Button btnCloseGame;

    @NonNull
    public final Button btnStartGame;

    @NonNull
    public final RecyclerView listGame;

    public DialogGameSelectBinding2(@NonNull ConstraintLayout root, @NonNull Button btnCloseGame,
            @NonNull Button btnStartGame, @NonNull RecyclerView listGame) {
        this.root = root;
        this.btnCloseGame = btnCloseGame;
        this.btnStartGame = btnStartGame;
        this.listGame = listGame;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogGameSelectBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGameSelectBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates dialog_game_select; the parent argument supplies LayoutParams, and
        // attaching is left to the addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_game_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGameSelectBinding2 bind(@NonNull View rootView) {
        int id;
        // The order is btn_close_game, btn_start_game, list_game; if both buttons are absent, only
        // btn_close_game appears in the error, since the first break ends the search.
        missingId: {
            id = R.id.btn_close_game;
            Button btnCloseGame = ViewBindings.findChildViewById(rootView, id);
            if (btnCloseGame == null) {
                break missingId;
            }

            id = R.id.btn_start_game;
            Button btnStartGame = ViewBindings.findChildViewById(rootView, id);
            if (btnStartGame == null) {
                break missingId;
            }

            id = R.id.list_game;
            RecyclerView listGame = ViewBindings.findChildViewById(rootView, id);
            if (listGame == null) {
                break missingId;
            }

            // The ConstraintLayout cast runs only after every lookup has passed, so a wrong root
            // type surfaces as ClassCastException, not as the missing-view message.
            return new DialogGameSelectBinding2((ConstraintLayout) rootView, btnCloseGame, btnStartGame, listGame);
        }
        // getResourceName expands the int ID into its full resource name for the message text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
