/*
 * Binds an item view tree rooted in a FrameLayout. It exposes a picture view, a selection image,
 * an activity-time view, two TextViews and a name view. inflate creates the tree and passes it to
 * bind, which resolves six ids in a fixed order and returns a binding only when all are found. The
 * first absent id stops the search and is reported in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.userCenter.view.UserNameView;
import com.brarito.guigui.userCenter.view.UserPicView;
import com.brarito.guigui.lantaren.view.TextViewDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPostFriendBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final UserPicView pic;

  @NonNull
  public final ImageView select;

  @NonNull
  public final TextViewDrawable activeTime;

  @NonNull
  public final TextView cpNum;

  @NonNull
  public final TextView online;

  @NonNull
  public final UserNameView userName;

  public ItemPostFriendBinding(@NonNull FrameLayout rootView, @NonNull UserPicView pic,
      @NonNull ImageView select, @NonNull TextViewDrawable activeTime, @NonNull TextView cpNum,
      @NonNull TextView online, @NonNull UserNameView userName) {
    this.rootView = rootView;
    this.pic = pic;
    this.select = select;
    this.activeTime = activeTime;
    this.cpNum = cpNum;
    this.online = online;
    this.userName = userName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the item root; it is added to
    // parent by hand only on request.
    View root = inflater.inflate(R.layout.item_post_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostFriendBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A break skips the return with id at the failed lookup. If iv_pic and ivSelect exist but
    // tv_active_time does not, the message names tv_active_time and the last three ids are not
    // searched.
    missingId: {
      id = R.id.iv_pic;
      UserPicView pic = ViewBindings.findChildViewById(rootView, id);
      if (pic == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      id = R.id.tv_active_time;
      // The generic lookup is cast to the declared type on assignment, so a child with this id
      // that is not a TextViewDrawable throws ClassCastException instead of taking the missing-id
      // path.
      TextViewDrawable activeTime = ViewBindings.findChildViewById(rootView, id);
      if (activeTime == null) {
        break missingId;
      }

      id = R.id.tv_cp_num;
      TextView cpNum = ViewBindings.findChildViewById(rootView, id);
      if (cpNum == null) {
        break missingId;
      }

      id = R.id.tv_online;
      TextView online = ViewBindings.findChildViewById(rootView, id);
      if (online == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      // The same rule holds for pic and userName: the id must sit on a view of that exact class or
      // a subclass of it.
      UserNameView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all six children are found.
      return new ItemPostFriendBinding((FrameLayout) rootView, pic, select, activeTime, cpNum,
          online, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
