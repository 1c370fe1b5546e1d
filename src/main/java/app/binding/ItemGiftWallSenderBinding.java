/*
 * Binds the item_gift_wall_sender layout, holding its root LinearLayout and eight children: four
 * text views, one image view and three plain Views. The inflate overloads build the view tree and
 * pass it to bind. bind finds each child by id, in the order the fields are declared, before
 * calling the private constructor, so a built instance never holds a null view. The first id not
 * found is named in a NullPointerException, and the root must be a LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brarito.guigui.R;

/**
 * Binds item_gift_wall_sender: the views its screen looks up, by id.
 */
public final class ItemGiftWallSenderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;
  /**
   * firstSendTag, tagView and noteView are plain View fields, so any view class under their ids is
   * accepted.
   */
  @NonNull
  public final View firstSendTag;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final ImageView headPic;
  @NonNull
  public final TextView nickName;
  @NonNull
  public final TextView infoText;
  @NonNull
  public final TextView showButton;
  @NonNull
  public final View tagView;
  @NonNull
  public final View noteView;

  /**
   * Called only from bind. The parameters are positional, and four of them are TextView, so the
   * argument order in bind must match this list.
   */
  private ItemGiftWallSenderBinding(@NonNull LinearLayout rootView, @NonNull View firstSendTag, @NonNull TextView titleText, @NonNull ImageView headPic, @NonNull TextView nickName, @NonNull TextView infoText, @NonNull TextView showButton, @NonNull View tagView, @NonNull View noteView) {
    this.rootView = rootView;
    this.firstSendTag = firstSendTag;
    this.titleText = titleText;
    this.headPic = headPic;
    this.nickName = nickName;
    this.infoText = infoText;
    this.showButton = showButton;
    this.tagView = tagView;
    this.noteView = noteView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftWallSenderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into layout parameters at
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftWallSenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, if any, supplies only layout parameters here; attaching is done separately below
    // so the root is added to it once.
    View root = inflater.inflate(R.layout.item_gift_wall_sender, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the eight children in the order first_send_tag to note_view. The first absent id
   * stops the lookup and is named in the thrown NullPointerException.
   */
  @NonNull
  public static ItemGiftWallSenderBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the resource just tried and skips the return, falling through to
    // the throw.
    missingId: {
      id = R.id.first_send_tag;
      View firstSendTag = ViewBindings.findChildViewById(rootView, id);
      if (firstSendTag == null) {
        break missingId;
      }
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.head_pic;
      // The assignment casts to ImageView, so a view of another class under head_pic throws
      // ClassCastException rather than a NullPointerException.
      ImageView headPic = ViewBindings.findChildViewById(rootView, id);
      if (headPic == null) {
        break missingId;
      }
      id = R.id.nick_name;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }
      id = R.id.info_text;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }
      id = R.id.show_button;
      TextView showButton = ViewBindings.findChildViewById(rootView, id);
      if (showButton == null) {
        break missingId;
      }
      id = R.id.tag_view;
      View tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }
      id = R.id.note_view;
      View noteView = ViewBindings.findChildViewById(rootView, id);
      if (noteView == null) {
        break missingId;
      }
      // Reached only after all eight lookups succeed; the root cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new ItemGiftWallSenderBinding((LinearLayout) rootView, firstSendTag, titleText, headPic, nickName, infoText, showButton, tagView, noteView);
    }
    // getResourceName returns the package:type/entry form. For example, a missing note_view, with
    // the other seven present, yields a message ending in :id/note_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
