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

import i.p0_2;
import i.r0_2;
import w3.b_2;
import w3.c_2;

/**
 * Binding for slice_room_play: the root plus five child views. bind either fills every field or
 * throws.
 */
public final class RoomPlayBinding implements b_2 {
  @p0_2
  public final LinearLayout rootView;

  @p0_2
  public final ImageView backButton;

  @p0_2
  public final EditText playEditText;

  @p0_2
  public final RecyclerView playRecyclerView;

  @p0_2
  public final LinearLayout slicePlayLayout;

  @p0_2
  public final TextView saveText;

  @p0_2
  public final TextView titleText;

  public RoomPlayBinding(@p0_2 LinearLayout rootView, @p0_2 ImageView backButton,
      @p0_2 EditText playEditText, @p0_2 RecyclerView playRecyclerView,
      @p0_2 LinearLayout slicePlayLayout, @p0_2 TextView saveText,
      @p0_2 TextView titleText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.playEditText = playEditText;
    this.playRecyclerView = playRecyclerView;
    this.slicePlayLayout = slicePlayLayout;
    this.saveText = saveText;
    this.titleText = titleText;
  }

  @Override
  @p0_2
  public LinearLayout b() {
    return rootView;
  }

  @p0_2
  public static RoomPlayBinding inflate(@p0_2 LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @p0_2
  public static RoomPlayBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.slice_room_play, parent, false);
    if (attachToParent) {
      // parent may be null only while attachToParent is false. A null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static RoomPlayBinding bind(@p0_2 View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Checks run in a fixed order: back, edit text, list, save, then title. When several views are
    // missing, the error names the first of them.
    missingId: {
      id = R.ViewIds.slice_back_iv;
      ImageView backButton = (ImageView) c_2.a(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.ViewIds.slice_play_et;
      EditText playEditText = (EditText) c_2.a(rootView, id);
      if (playEditText == null) {
        break missingId;
      }

      id = R.ViewIds.slice_play_rv;
      RecyclerView playRecyclerView = (RecyclerView) c_2.a(rootView, id);
      if (playRecyclerView == null) {
        break missingId;
      }

      // The layout itself is slicePlayLayout, so it needs no lookup and leaves id unchanged. It is
      // passed twice to the constructor, as root and as its own field.
      LinearLayout slicePlayLayout = (LinearLayout) rootView;

      id = R.ViewIds.slice_save_tv;
      TextView saveText = (TextView) c_2.a(rootView, id);
      if (saveText == null) {
        break missingId;
      }

      id = R.ViewIds.slice_title_tv;
      TextView titleText = (TextView) c_2.a(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new RoomPlayBinding(slicePlayLayout, backButton, playEditText, playRecyclerView,
          slicePlayLayout, saveText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
