/*
 * Holds typed references to the views of one header layout: a ConstraintLayout root, three
 * background images, three header containers, and left, center and right groups whose ImageView,
 * OvalImageView, LinearLayout, TextView, ColorNameView, VipLevelView and WealthAndCharmView
 * children carry the suffixes 1 and 2, plus two "differ" text views. Control runs from
 * inflate(inflater) to the three-argument inflate, which builds the view tree and hands its root
 * to bind. bind resolves every child by resource id and either calls the constructor with all of
 * them or throws on the first one it cannot find. The binding holds no state beyond its final
 * fields, which are set once in the constructor and read directly by callers.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.ColorNameView;
import com.brarito.guigui.common.views.OvalImageView;
import com.brarito.guigui.common.views.VipLevelView;
import com.brarito.guigui.common.views.WealthAndCharmView;

/**
 * Implementing ViewBinding lets code that only knows the interface reach the layout's top view
 * through getRoot, while code that knows this class reads the public final fields.
 */
public final class HeaderAnnouncementTwoBinding implements ViewBinding {
  /**
   * The layout's top view; bind casts the view it is given to ConstraintLayout, so the layout's
   * root element must be a ConstraintLayout or bind fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The three bg views are single images with no 1/2 suffix, one each for center, left and right.
   */
  @NonNull
  public final ImageView bgCenter;

  @NonNull
  public final ImageView bgLeft;

  @NonNull
  public final ImageView bgRight;

  /**
   * Three header containers numbered 1 to 3; unlike the side groups, they carry no left, center or
   * right suffix.
   */
  @NonNull
  public final ConstraintLayout clHeader1;

  @NonNull
  public final ConstraintLayout clHeader2;

  @NonNull
  public final ConstraintLayout clHeader3;

  /**
   * ColorNameView and the view groups below come in six instances: Center, Left and Right, each
   * with suffix 1 and 2. Code that updates one side usually has to touch both numbered copies.
   */
  @NonNull
  public final ColorNameView colorNameViewCenter1;

  @NonNull
  public final ColorNameView colorNameViewCenter2;

  @NonNull
  public final ColorNameView colorNameViewLeft1;

  @NonNull
  public final ColorNameView colorNameViewLeft2;

  @NonNull
  public final ColorNameView colorNameViewRight1;

  @NonNull
  public final ColorNameView colorNameViewRight2;

  /**
   * Plain ImageViews, separate from the OvalImageView ivPic fields below; both sets use the same
   * six-way Center/Left/Right, 1/2 split.
   */
  @NonNull
  public final ImageView ivAnnCenter1;

  @NonNull
  public final ImageView ivAnnCenter2;

  @NonNull
  public final ImageView ivAnnLeft1;

  @NonNull
  public final ImageView ivAnnLeft2;

  @NonNull
  public final ImageView ivAnnRight1;

  @NonNull
  public final ImageView ivAnnRight2;

  /**
   * Declared as OvalImageView, so any image handling specific to that custom view is available on
   * these six fields without a cast.
   */
  @NonNull
  public final OvalImageView ivPicCenter1;

  @NonNull
  public final OvalImageView ivPicCenter2;

  @NonNull
  public final OvalImageView ivPicLeft1;

  @NonNull
  public final OvalImageView ivPicLeft2;

  @NonNull
  public final OvalImageView ivPicRight1;

  @NonNull
  public final OvalImageView ivPicRight2;

  /**
   * llCenter, llLeft and llRight are ConstraintLayouts, while the llCenterName and llName fields
   * are LinearLayouts; the shared prefix does not mean a shared type.
   */
  @NonNull
  public final ConstraintLayout llCenter;

  @NonNull
  public final LinearLayout llCenterName1;

  @NonNull
  public final LinearLayout llCenterName2;

  @NonNull
  public final ConstraintLayout llLeft;

  @NonNull
  public final LinearLayout llNameLeft1;

  @NonNull
  public final LinearLayout llNameLeft2;

  @NonNull
  public final LinearLayout llNameRight1;

  @NonNull
  public final LinearLayout llNameRight2;

  @NonNull
  public final ConstraintLayout llRight;

  /**
   * Only two differ views exist, Left1 and Right1, with no center or suffix-2 counterpart, so code
   * that loops over all six positions must skip them for the others.
   */
  @NonNull
  public final TextView tvDifferLeft1;

  @NonNull
  public final TextView tvDifferRight1;

  @NonNull
  public final TextView tvNameCenter1;

  @NonNull
  public final TextView tvNameCenter2;

  @NonNull
  public final TextView tvNameLeft1;

  @NonNull
  public final TextView tvNameLeft2;

  @NonNull
  public final TextView tvNameRight1;

  @NonNull
  public final TextView tvNameRight2;

  /**
   * Six VipLevelView instances, again split by Center, Left and Right and by suffix 1 and 2.
   */
  @NonNull
  public final VipLevelView vipLevelCenter1;

  @NonNull
  public final VipLevelView vipLevelCenter2;

  @NonNull
  public final VipLevelView vipLevelLeft1;

  @NonNull
  public final VipLevelView vipLevelLeft2;

  @NonNull
  public final VipLevelView vipLevelRight1;

  @NonNull
  public final VipLevelView vipLevelRight2;

  /**
   * The last six fields; together with rootView the class holds 54 view references.
   */
  @NonNull
  public final WealthAndCharmView wealthAndCharmViewCenter1;

  @NonNull
  public final WealthAndCharmView wealthAndCharmViewCenter2;

  @NonNull
  public final WealthAndCharmView wealthAndCharmViewLeft1;

  @NonNull
  public final WealthAndCharmView wealthAndCharmViewLeft2;

  @NonNull
  public final WealthAndCharmView wealthAndCharmViewRight1;

  @NonNull
  public final WealthAndCharmView wealthAndCharmViewRight2;

  public HeaderAnnouncementTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgCenter, @NonNull ImageView bgLeft, @NonNull ImageView bgRight,
      @NonNull ConstraintLayout clHeader1, @NonNull ConstraintLayout clHeader2,
      @NonNull ConstraintLayout clHeader3, @NonNull ColorNameView colorNameViewCenter1,
      @NonNull ColorNameView colorNameViewCenter2, @NonNull ColorNameView colorNameViewLeft1,
      @NonNull ColorNameView colorNameViewLeft2, @NonNull ColorNameView colorNameViewRight1,
      @NonNull ColorNameView colorNameViewRight2, @NonNull ImageView ivAnnCenter1,
      @NonNull ImageView ivAnnCenter2, @NonNull ImageView ivAnnLeft1, @NonNull ImageView ivAnnLeft2,
      @NonNull ImageView ivAnnRight1, @NonNull ImageView ivAnnRight2,
      @NonNull OvalImageView ivPicCenter1, @NonNull OvalImageView ivPicCenter2,
      @NonNull OvalImageView ivPicLeft1, @NonNull OvalImageView ivPicLeft2,
      @NonNull OvalImageView ivPicRight1, @NonNull OvalImageView ivPicRight2,
      @NonNull ConstraintLayout llCenter, @NonNull LinearLayout llCenterName1,
      @NonNull LinearLayout llCenterName2, @NonNull ConstraintLayout llLeft,
      @NonNull LinearLayout llNameLeft1, @NonNull LinearLayout llNameLeft2,
      @NonNull LinearLayout llNameRight1, @NonNull LinearLayout llNameRight2,
      @NonNull ConstraintLayout llRight, @NonNull TextView tvDifferLeft1,
      @NonNull TextView tvDifferRight1, @NonNull TextView tvNameCenter1,
      @NonNull TextView tvNameCenter2, @NonNull TextView tvNameLeft1,
      @NonNull TextView tvNameLeft2, @NonNull TextView tvNameRight1,
      @NonNull TextView tvNameRight2, @NonNull VipLevelView vipLevelCenter1,
      @NonNull VipLevelView vipLevelCenter2, @NonNull VipLevelView vipLevelLeft1,
      @NonNull VipLevelView vipLevelLeft2, @NonNull VipLevelView vipLevelRight1,
      @NonNull VipLevelView vipLevelRight2, @NonNull WealthAndCharmView wealthAndCharmViewCenter1,
      @NonNull WealthAndCharmView wealthAndCharmViewCenter2,
      @NonNull WealthAndCharmView wealthAndCharmViewLeft1,
      @NonNull WealthAndCharmView wealthAndCharmViewLeft2,
      @NonNull WealthAndCharmView wealthAndCharmViewRight1,
      @NonNull WealthAndCharmView wealthAndCharmViewRight2) {
    // Each field is assigned exactly once here, which is what lets them be final; the order
    // follows the parameter list.
    this.rootView = rootView;
    this.bgCenter = bgCenter;
    this.bgLeft = bgLeft;
    this.bgRight = bgRight;
    this.clHeader1 = clHeader1;
    this.clHeader2 = clHeader2;
    this.clHeader3 = clHeader3;
    this.colorNameViewCenter1 = colorNameViewCenter1;
    this.colorNameViewCenter2 = colorNameViewCenter2;
    this.colorNameViewLeft1 = colorNameViewLeft1;
    this.colorNameViewLeft2 = colorNameViewLeft2;
    this.colorNameViewRight1 = colorNameViewRight1;
    this.colorNameViewRight2 = colorNameViewRight2;
    this.ivAnnCenter1 = ivAnnCenter1;
    this.ivAnnCenter2 = ivAnnCenter2;
    this.ivAnnLeft1 = ivAnnLeft1;
    this.ivAnnLeft2 = ivAnnLeft2;
    this.ivAnnRight1 = ivAnnRight1;
    this.ivAnnRight2 = ivAnnRight2;
    this.ivPicCenter1 = ivPicCenter1;
    this.ivPicCenter2 = ivPicCenter2;
    this.ivPicLeft1 = ivPicLeft1;
    this.ivPicLeft2 = ivPicLeft2;
    this.ivPicRight1 = ivPicRight1;
    this.ivPicRight2 = ivPicRight2;
    this.llCenter = llCenter;
    this.llCenterName1 = llCenterName1;
    this.llCenterName2 = llCenterName2;
    this.llLeft = llLeft;
    this.llNameLeft1 = llNameLeft1;
    this.llNameLeft2 = llNameLeft2;
    this.llNameRight1 = llNameRight1;
    this.llNameRight2 = llNameRight2;
    this.llRight = llRight;
    this.tvDifferLeft1 = tvDifferLeft1;
    this.tvDifferRight1 = tvDifferRight1;
    this.tvNameCenter1 = tvNameCenter1;
    this.tvNameCenter2 = tvNameCenter2;
    this.tvNameLeft1 = tvNameLeft1;
    this.tvNameLeft2 = tvNameLeft2;
    this.tvNameRight1 = tvNameRight1;
    this.tvNameRight2 = tvNameRight2;
    this.vipLevelCenter1 = vipLevelCenter1;
    this.vipLevelCenter2 = vipLevelCenter2;
    this.vipLevelLeft1 = vipLevelLeft1;
    this.vipLevelLeft2 = vipLevelLeft2;
    this.vipLevelRight1 = vipLevelRight1;
    this.vipLevelRight2 = vipLevelRight2;
    this.wealthAndCharmViewCenter1 = wealthAndCharmViewCenter1;
    this.wealthAndCharmViewCenter2 = wealthAndCharmViewCenter2;
    this.wealthAndCharmViewLeft1 = wealthAndCharmViewLeft1;
    this.wealthAndCharmViewLeft2 = wealthAndCharmViewLeft2;
    this.wealthAndCharmViewRight1 = wealthAndCharmViewRight1;
    this.wealthAndCharmViewRight2 = wealthAndCharmViewRight2;
  }

  /**
   * Returns the same instance stored by the constructor; the return type is narrowed from View to
   * ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater cannot build LayoutParams for the root, so the root's layout
   * width and height from XML take effect only once the view is added to a container.
   */
  @NonNull
  public static HeaderAnnouncementTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced directly by
   * addView; with attachToParent false, parent may be null and only influences the generated
   * LayoutParams.
   */
  @NonNull
  public static HeaderAnnouncementTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing false lets the inflater create LayoutParams that suit the
    // parent's type, yet keeps inflate returning the layout root rather than the parent, which
    // bind needs in order to cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.item_header_announment_two, parent, false);
    // The manual addView takes the place of the inflater's own attach step, so the root is
    // attached at most once and only when requested.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built only after attachment, so if bind throws for a missing child, the root
    // view has already been added to parent.
    return bind(root);
  }

  /**
   * rootView must be the top view of this layout; passing any other view leads either to the cast
   * failure at construction or to the missing-view exception below.
   */
  @NonNull
  public static HeaderAnnouncementTwoBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    // The labeled block turns every failed lookup into a jump past the return statement to the
    // error path, while id keeps the resource id of the lookup that failed.
    missingId: {
      // Lookups run in field declaration order, so when several views are absent the reported one
      // is the first in this sequence. ViewBindings.findChildViewById searches the children of
      // rootView and their descendants, not rootView itself.
      id = R.id.bgCenter;
      // findChildViewById returns a generic type, so a view with this id but of an incompatible
      // class fails here with a ClassCastException rather than producing null.
      ImageView bgCenter = ViewBindings.findChildViewById(rootView, id);
      if (bgCenter == null) {
        break missingId;
      }

      id = R.id.bgLeft;
      ImageView bgLeft = ViewBindings.findChildViewById(rootView, id);
      if (bgLeft == null) {
        break missingId;
      }

      id = R.id.bgRight;
      ImageView bgRight = ViewBindings.findChildViewById(rootView, id);
      if (bgRight == null) {
        break missingId;
      }

      id = R.id.clHeader1;
      ConstraintLayout clHeader1 = ViewBindings.findChildViewById(rootView, id);
      if (clHeader1 == null) {
        break missingId;
      }

      id = R.id.clHeader2;
      ConstraintLayout clHeader2 = ViewBindings.findChildViewById(rootView, id);
      if (clHeader2 == null) {
        break missingId;
      }

      id = R.id.clHeader3;
      ConstraintLayout clHeader3 = ViewBindings.findChildViewById(rootView, id);
      if (clHeader3 == null) {
        break missingId;
      }

      // From here each custom view type is resolved six times in the same Center, Left, Right
      // order, first suffix 1 and then 2 for a given side.
      id = R.id.colorNameViewCenter1;
      ColorNameView colorNameViewCenter1 = ViewBindings.findChildViewById(rootView, id);
      if (colorNameViewCenter1 == null) {
        break missingId;
      }

      id = R.id.colorNameViewCenter2;
      ColorNameView colorNameViewCenter2 = ViewBindings.findChildViewById(rootView, id);
      if (colorNameViewCenter2 == null) {
        break missingId;
      }

      id = R.id.colorNameViewLeft1;
      ColorNameView colorNameViewLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (colorNameViewLeft1 == null) {
        break missingId;
      }

      id = R.id.colorNameViewLeft2;
      ColorNameView colorNameViewLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (colorNameViewLeft2 == null) {
        break missingId;
      }

      id = R.id.colorNameViewRight1;
      ColorNameView colorNameViewRight1 = ViewBindings.findChildViewById(rootView, id);
      if (colorNameViewRight1 == null) {
        break missingId;
      }

      id = R.id.colorNameViewRight2;
      ColorNameView colorNameViewRight2 = ViewBindings.findChildViewById(rootView, id);
      if (colorNameViewRight2 == null) {
        break missingId;
      }

      id = R.id.ivAnnCenter1;
      ImageView ivAnnCenter1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAnnCenter1 == null) {
        break missingId;
      }

      id = R.id.ivAnnCenter2;
      ImageView ivAnnCenter2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAnnCenter2 == null) {
        break missingId;
      }

      id = R.id.ivAnnLeft1;
      ImageView ivAnnLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAnnLeft1 == null) {
        break missingId;
      }

      id = R.id.ivAnnLeft2;
      ImageView ivAnnLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAnnLeft2 == null) {
        break missingId;
      }

      id = R.id.ivAnnRight1;
      ImageView ivAnnRight1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAnnRight1 == null) {
        break missingId;
      }

      id = R.id.ivAnnRight2;
      ImageView ivAnnRight2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAnnRight2 == null) {
        break missingId;
      }

      // The resource id is iv_pic_center_1 while the field is ivPicCenter1, so a missing view here
      // is reported under the snake-case id name, not the field name.
      id = R.id.iv_pic_center_1;
      OvalImageView ivPicCenter1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPicCenter1 == null) {
        break missingId;
      }

      id = R.id.iv_pic_center_2;
      OvalImageView ivPicCenter2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPicCenter2 == null) {
        break missingId;
      }

      id = R.id.iv_pic_left_1;
      OvalImageView ivPicLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPicLeft1 == null) {
        break missingId;
      }

      id = R.id.iv_pic_left_2;
      OvalImageView ivPicLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPicLeft2 == null) {
        break missingId;
      }

      // The id keeps its capital R as it stands; renaming it in the layout means changing this
      // line and the one for ivPicRight2 together.
      id = R.id.iv_pic_Right_1;
      OvalImageView ivPicRight1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPicRight1 == null) {
        break missingId;
      }

      id = R.id.iv_pic_Right_2;
      OvalImageView ivPicRight2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPicRight2 == null) {
        break missingId;
      }

      // The lookup type must match the layout: llCenter, llLeft and llRight are read as
      // ConstraintLayout here, while the llName views below are read as LinearLayout.
      id = R.id.llCenter;
      ConstraintLayout llCenter = ViewBindings.findChildViewById(rootView, id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.llCenterName1;
      LinearLayout llCenterName1 = ViewBindings.findChildViewById(rootView, id);
      if (llCenterName1 == null) {
        break missingId;
      }

      id = R.id.llCenterName2;
      LinearLayout llCenterName2 = ViewBindings.findChildViewById(rootView, id);
      if (llCenterName2 == null) {
        break missingId;
      }

      id = R.id.llLeft;
      ConstraintLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.llNameLeft1;
      LinearLayout llNameLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (llNameLeft1 == null) {
        break missingId;
      }

      id = R.id.llNameLeft2;
      LinearLayout llNameLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (llNameLeft2 == null) {
        break missingId;
      }

      id = R.id.llNameRight1;
      LinearLayout llNameRight1 = ViewBindings.findChildViewById(rootView, id);
      if (llNameRight1 == null) {
        break missingId;
      }

      id = R.id.llNameRight2;
      LinearLayout llNameRight2 = ViewBindings.findChildViewById(rootView, id);
      if (llNameRight2 == null) {
        break missingId;
      }

      id = R.id.llRight;
      ConstraintLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      // Only the two differ views are looked up, matching the two fields; adding a third means a
      // new field, constructor parameter and lookup here.
      id = R.id.tvDifferLeft1;
      TextView tvDifferLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDifferLeft1 == null) {
        break missingId;
      }

      id = R.id.tvDifferRight1;
      TextView tvDifferRight1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDifferRight1 == null) {
        break missingId;
      }

      id = R.id.tvNameCenter1;
      TextView tvNameCenter1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCenter1 == null) {
        break missingId;
      }

      id = R.id.tvNameCenter2;
      TextView tvNameCenter2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCenter2 == null) {
        break missingId;
      }

      id = R.id.tvNameLeft1;
      TextView tvNameLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLeft1 == null) {
        break missingId;
      }

      id = R.id.tvNameLeft2;
      TextView tvNameLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLeft2 == null) {
        break missingId;
      }

      id = R.id.tvNameRight1;
      TextView tvNameRight1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNameRight1 == null) {
        break missingId;
      }

      id = R.id.tvNameRight2;
      TextView tvNameRight2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNameRight2 == null) {
        break missingId;
      }

      // The VipLevelView lookups follow the same six-step order as the other position-based groups
      // above.
      id = R.id.vipLevelCenter1;
      VipLevelView vipLevelCenter1 = ViewBindings.findChildViewById(rootView, id);
      if (vipLevelCenter1 == null) {
        break missingId;
      }

      id = R.id.vipLevelCenter2;
      VipLevelView vipLevelCenter2 = ViewBindings.findChildViewById(rootView, id);
      if (vipLevelCenter2 == null) {
        break missingId;
      }

      id = R.id.vipLevelLeft1;
      VipLevelView vipLevelLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (vipLevelLeft1 == null) {
        break missingId;
      }

      id = R.id.vipLevelLeft2;
      VipLevelView vipLevelLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (vipLevelLeft2 == null) {
        break missingId;
      }

      id = R.id.vipLevelRight1;
      VipLevelView vipLevelRight1 = ViewBindings.findChildViewById(rootView, id);
      if (vipLevelRight1 == null) {
        break missingId;
      }

      id = R.id.vipLevelRight2;
      VipLevelView vipLevelRight2 = ViewBindings.findChildViewById(rootView, id);
      if (vipLevelRight2 == null) {
        break missingId;
      }

      // The last six lookups; if all of them succeed, control falls through to the return below
      // and never reaches the error path.
      id = R.id.wealthAndCharmViewCenter1;
      WealthAndCharmView wealthAndCharmViewCenter1 = ViewBindings.findChildViewById(rootView, id);
      if (wealthAndCharmViewCenter1 == null) {
        break missingId;
      }

      id = R.id.wealthAndCharmViewCenter2;
      WealthAndCharmView wealthAndCharmViewCenter2 = ViewBindings.findChildViewById(rootView, id);
      if (wealthAndCharmViewCenter2 == null) {
        break missingId;
      }

      id = R.id.wealthAndCharmViewLeft1;
      WealthAndCharmView wealthAndCharmViewLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (wealthAndCharmViewLeft1 == null) {
        break missingId;
      }

      id = R.id.wealthAndCharmViewLeft2;
      WealthAndCharmView wealthAndCharmViewLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (wealthAndCharmViewLeft2 == null) {
        break missingId;
      }

      id = R.id.wealthAndCharmViewRight1;
      WealthAndCharmView wealthAndCharmViewRight1 = ViewBindings.findChildViewById(rootView, id);
      if (wealthAndCharmViewRight1 == null) {
        break missingId;
      }

      id = R.id.wealthAndCharmViewRight2;
      WealthAndCharmView wealthAndCharmViewRight2 = ViewBindings.findChildViewById(rootView, id);
      if (wealthAndCharmViewRight2 == null) {
        break missingId;
      }

      // Reached only after all 53 children are found; together with the cast root this fills all
      // 54 constructor parameters, in the constructor's own positional order.
      return new HeaderAnnouncementTwoBinding((ConstraintLayout) rootView, bgCenter, bgLeft,
          bgRight, clHeader1, clHeader2, clHeader3, colorNameViewCenter1, colorNameViewCenter2,
          colorNameViewLeft1, colorNameViewLeft2, colorNameViewRight1, colorNameViewRight2,
          ivAnnCenter1, ivAnnCenter2, ivAnnLeft1, ivAnnLeft2, ivAnnRight1, ivAnnRight2,
          ivPicCenter1, ivPicCenter2, ivPicLeft1, ivPicLeft2, ivPicRight1, ivPicRight2, llCenter,
          llCenterName1, llCenterName2, llLeft, llNameLeft1, llNameLeft2, llNameRight1,
          llNameRight2, llRight, tvDifferLeft1, tvDifferRight1, tvNameCenter1, tvNameCenter2,
          tvNameLeft1, tvNameLeft2, tvNameRight1, tvNameRight2, vipLevelCenter1, vipLevelCenter2,
          vipLevelLeft1, vipLevelLeft2, vipLevelRight1, vipLevelRight2, wealthAndCharmViewCenter1,
          wealthAndCharmViewCenter2, wealthAndCharmViewLeft1, wealthAndCharmViewLeft2,
          wealthAndCharmViewRight1, wealthAndCharmViewRight2);
    }
    // getResourceName gives the package-qualified form "package:type/entry". For example, if
    // tvDifferLeft1 were absent, id would still hold R.id.tvDifferLeft1 and the message would end
    // with ":id/tvDifferLeft1".
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns a partly filled binding: it either returns a complete one or throws this
    // exception, so callers do not need to check fields for null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
