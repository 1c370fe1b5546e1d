/*
 * Wraps the play_list layout and exposes its fifteen child views as final fields on one holder:
 * eight TextViews, two ImageViews, two SeekBars, a RecyclerView, an RMSwitch and a plain view. The
 * inflate overloads build the tree and pass its root to bind. bind searches the root's descendants
 * for each id in a fixed order and calls the private constructor only after all fifteen are found.
 * Callers therefore get either a holder with every field filled or an exception naming the first
 * missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.userCenter.view.swtich.RMSwitch;

/**
 * Holds the views of the play_list layout.
 */
public final class PlayListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Found under the id iv_add, not add_button. lastButton, nextButton, playButton and
     * trashButton likewise use iv_last, iv_next, iv_play and tv_trash, so search the layout by
     * those ids rather than by field name.
     */
    @NonNull
    public final TextView addButton;

    @NonNull
    public final TextView clearButton;

    @NonNull
    public final TextView currentTimeText;

    /**
     * Typed as plain View, so a view of any class carrying the id empty_view satisfies the lookup.
     */
    @NonNull
    public final View emptyView;

    @NonNull
    public final TextView lastButton;

    @NonNull
    public final TextView nextButton;

    @NonNull
    public final ImageView playButton;

    @NonNull
    public final ImageView playModeButton;

    @NonNull
    public final SeekBar progressBar;

    @NonNull
    public final TextView searchInput;

    @NonNull
    public final RecyclerView songList;

    @NonNull
    public final RMSwitch switchPlay;

    @NonNull
    public final TextView totalTimeText;

    @NonNull
    public final TextView trashButton;

    @NonNull
    public final SeekBar volumeBar;

    /**
     * The constructor is private and bind is its only caller, so every argument arrives already
     * checked for null and in field order.
     */
    private PlayListBinding(@NonNull LinearLayout rootView, @NonNull TextView addButton,
            @NonNull TextView clearButton, @NonNull TextView currentTimeText, @NonNull View emptyView,
            @NonNull TextView lastButton, @NonNull TextView nextButton, @NonNull ImageView playButton,
            @NonNull ImageView playModeButton, @NonNull SeekBar progressBar, @NonNull TextView searchInput,
            @NonNull RecyclerView songList, @NonNull RMSwitch switchPlay, @NonNull TextView totalTimeText,
            @NonNull TextView trashButton, @NonNull SeekBar volumeBar) {
        this.rootView = rootView;
        this.addButton = addButton;
        this.clearButton = clearButton;
        this.currentTimeText = currentTimeText;
        this.emptyView = emptyView;
        this.lastButton = lastButton;
        this.nextButton = nextButton;
        this.playButton = playButton;
        this.playModeButton = playModeButton;
        this.progressBar = progressBar;
        this.searchInput = searchInput;
        this.songList = songList;
        this.switchPlay = switchPlay;
        this.totalTimeText = totalTimeText;
        this.trashButton = trashButton;
        this.volumeBar = volumeBar;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlayListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the root gets no layout parameters from a container, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlayListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.play_list, parent, false);
        // parent must be non-null whenever attachToParent is true; otherwise addView throws before
        // bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static PlayListBinding bind(@NonNull View rootView) {
        // Tracks the id of the current lookup. Each step assigns it before searching, so breaking
        // out of the labelled block leaves the error path with the id of the view that was not
        // found.
        int id;
        missingId: {
            id = R.id.iv_add;
            // findChildViewById is generic, so the cast to TextView happens at this assignment: a
            // view of an incompatible class under iv_add throws ClassCastException rather than
            // being reported as missing.
            TextView addButton = ViewBindings.findChildViewById(rootView, id);
            if (addButton == null) {
                break missingId;
            }

            id = R.id.clear_button;
            TextView clearButton = ViewBindings.findChildViewById(rootView, id);
            if (clearButton == null) {
                break missingId;
            }

            id = R.id.current_time_text;
            TextView currentTimeText = ViewBindings.findChildViewById(rootView, id);
            if (currentTimeText == null) {
                break missingId;
            }

            id = R.id.empty_view;
            View emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.iv_last;
            TextView lastButton = ViewBindings.findChildViewById(rootView, id);
            if (lastButton == null) {
                break missingId;
            }

            id = R.id.iv_next;
            TextView nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.iv_play;
            ImageView playButton = ViewBindings.findChildViewById(rootView, id);
            if (playButton == null) {
                break missingId;
            }

            id = R.id.play_mode_button;
            ImageView playModeButton = ViewBindings.findChildViewById(rootView, id);
            if (playModeButton == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            SeekBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.search_input;
            TextView searchInput = ViewBindings.findChildViewById(rootView, id);
            if (searchInput == null) {
                break missingId;
            }

            id = R.id.song_list;
            RecyclerView songList = ViewBindings.findChildViewById(rootView, id);
            if (songList == null) {
                break missingId;
            }

            id = R.id.switch_play;
            // RMSwitch must be the class of the view under switch_play or a superclass of it, or
            // this assignment throws ClassCastException.
            RMSwitch switchPlay = ViewBindings.findChildViewById(rootView, id);
            if (switchPlay == null) {
                break missingId;
            }

            id = R.id.total_time_text;
            TextView totalTimeText = ViewBindings.findChildViewById(rootView, id);
            if (totalTimeText == null) {
                break missingId;
            }

            id = R.id.tv_trash;
            TextView trashButton = ViewBindings.findChildViewById(rootView, id);
            if (trashButton == null) {
                break missingId;
            }

            id = R.id.volume_bar;
            SeekBar volumeBar = ViewBindings.findChildViewById(rootView, id);
            if (volumeBar == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups succeeded; the cast additionally requires the
            // root of play_list to be a LinearLayout.
            return new PlayListBinding((LinearLayout) rootView, addButton, clearButton, currentTimeText,
                emptyView, lastButton, nextButton, playButton, playModeButton, progressBar, searchInput,
                songList, switchPlay, totalTimeText, trashButton, volumeBar);
        }
        // For example, if search_input is absent the message ends in id/search_input, and
        // song_list and every later id are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
