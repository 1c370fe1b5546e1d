/*
 * Binds fragment_visitor_info, a ConstraintLayout holding a Group, a SmartRefreshLayout, a
 * RecyclerView, an ImageView, seven TextViews and five plain Views, to sixteen final fields.
 * Either inflate overload hands the inflated root to bind, which resolves the sixteen ids one at a
 * time in field order and only then calls the constructor. Two ids come from the com.hjq.shape R
 * class rather than the app's own, yet are found the same way, by integer id in this tree. The
 * first id with no matching view ends the lookups and raises an exception naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class VisitorInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Group gpRecharge;

  @NonNull
  public final ImageView image;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvVisitor;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvAlbumNumber;

  @NonNull
  public final TextView tvFriendshipNumber;

  @NonNull
  public final TextView tvMomentNumber;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvVisitorNumber;

  @NonNull
  public final View vMark;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Takes seventeen references in a fixed positional order; most are TextView or View, so swapping
   * two of the same type still compiles, and the argument order in bind must match this parameter
   * order.
   */
  public VisitorInfoBinding(@NonNull ConstraintLayout rootView, @NonNull Group gpRecharge,
      @NonNull ImageView image, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvVisitor, @NonNull TextView text, @NonNull TextView tvAlbumNumber,
      @NonNull TextView tvFriendshipNumber, @NonNull TextView tvMomentNumber,
      @NonNull TextView tvSubmit, @NonNull TextView tvTips, @NonNull TextView tvVisitorNumber,
      @NonNull View vMark, @NonNull View view1, @NonNull View view2, @NonNull View view3,
      @NonNull View view4) {
    this.rootView = rootView;
    this.gpRecharge = gpRecharge;
    this.image = image;
    this.refreshLayout = refreshLayout;
    this.rvVisitor = rvVisitor;
    this.text = text;
    this.tvAlbumNumber = tvAlbumNumber;
    this.tvFriendshipNumber = tvFriendshipNumber;
    this.tvMomentNumber = tvMomentNumber;
    this.tvSubmit = tvSubmit;
    this.tvTips = tvTips;
    this.tvVisitorNumber = tvVisitorNumber;
    this.vMark = vMark;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind cast from the supplied root.
    return rootView;
  }

  @NonNull
  public static VisitorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent after inflation; parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_visitor_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitorInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.gp_recharge;
      Group gpRecharge = ViewBindings.findChildViewById(rootView, id);
      if (gpRecharge == null) {
        break missingId;
      }

      // This id belongs to the com.hjq.shape library's R class; the lookup still only requires a
      // view with this integer id somewhere below the root.
      id = com.hjq.shape.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_visitor;
      RecyclerView rvVisitor = ViewBindings.findChildViewById(rootView, id);
      if (rvVisitor == null) {
        break missingId;
      }

      // Like image, text is resolved through the com.hjq.shape R class, so the view must carry the
      // id that class defines.
      id = com.hjq.shape.R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tv_album_number;
      TextView tvAlbumNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumNumber == null) {
        break missingId;
      }

      id = R.id.tv_friendship_number;
      TextView tvFriendshipNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendshipNumber == null) {
        break missingId;
      }

      id = R.id.tv_moment_number;
      TextView tvMomentNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMomentNumber == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_visitor_number;
      TextView tvVisitorNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitorNumber == null) {
        break missingId;
      }

      id = R.id.v_mark;
      View vMark = ViewBindings.findChildViewById(rootView, id);
      if (vMark == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view_4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // All sixteen children were found by this point; the cast still requires the root of
      // fragment_visitor_info to be a ConstraintLayout.
      return new VisitorInfoBinding((ConstraintLayout) rootView, gpRecharge, image, refreshLayout,
          rvVisitor, text, tvAlbumNumber, tvFriendshipNumber, tvMomentNumber, tvSubmit, tvTips,
          tvVisitorNumber, vMark, view1, view2, view3, view4);
    }
    // For example, if view_3 is missing, the fourteen earlier lookups succeeded, id holds
    // R.id.view_3, and the message is the prefix followed by view_3's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
