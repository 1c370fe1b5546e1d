/*
 * Binds the slice_room_play layout, whose LinearLayout root holds a back ImageView, an EditText, a
 * RecyclerView and two TextViews. inflate builds the tree, and bind looks up five children by id,
 * reusing the root itself as slicePlayLayout, so rootView and slicePlayLayout always name one
 * object. Any absent child makes bind throw, so a returned binding has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomPlayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final EditText playEditText;

  @NonNull
  public final RecyclerView playRecyclerView;

  /**
   * Not found by id: it holds the root, since findChildViewById never matches the root view
   * itself.
   */
  @NonNull
  public final LinearLayout slicePlayLayout;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final TextView titleText;

  /**
   * rootView comes first and slicePlayLayout fifth, and bind passes the same LinearLayout for
   * both. The two TextView parameters, saveText and titleText, are adjacent, so swapping them
   * compiles but wires the wrong labels.
   */
  public RoomPlayBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
      @NonNull EditText playEditText, @NonNull RecyclerView playRecyclerView,
      @NonNull LinearLayout slicePlayLayout, @NonNull TextView saveText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.playEditText = playEditText;
    this.playRecyclerView = playRecyclerView;
    this.slicePlayLayout = slicePlayLayout;
    this.saveText = saveText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.slice_room_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomPlayBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run back button, edit text, recycler, save text, then title text. For example, if
      // slice_play_et is absent, the exception names that id and slice_play_rv is never searched.
      id = R.id.slice_back_iv;
      ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.slice_play_et;
      EditText playEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (playEditText == null) {
        break missingId;
      }

      id = R.id.slice_play_rv;
      RecyclerView playRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (playRecyclerView == null) {
        break missingId;
      }

      // The cast runs after three lookups, so a root that is not a LinearLayout throws
      // ClassCastException here, even if slice_save_tv or slice_title_tv is also absent.
      LinearLayout slicePlayLayout = (LinearLayout) rootView;

      id = R.id.slice_save_tv;
      TextView saveText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (saveText == null) {
        break missingId;
      }

      id = R.id.slice_title_tv;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new RoomPlayBinding(slicePlayLayout, backButton, playEditText, playRecyclerView,
          slicePlayLayout, saveText, titleText);
    }
    // getResourceName turns the id into its package:type/entry name, so the exception message
    // names exactly which required view the layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
