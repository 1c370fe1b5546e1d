/*
 * Inflates or wraps the activity_my_package_new layout and exposes its RelativeLayout root plus 32
 * child views as final typed fields, among them containers, text views, custom views, a tab
 * layout, a toolbar and a ViewPager. Both inflate overloads funnel into bind, which resolves each
 * id beneath the root in the same order as the constructor's parameters. It stops at the first id
 * not found and throws with that id's resource name. Because every lookup is required, removing or
 * renaming any of these ids in the layout makes bind fail for the whole screen, not just one
 * field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.common.views.AppAnimView;
import com.telvavan.yindui.common.views.StarsLevelView;
import com.brarito.guigui.common.views.tabLayout.CustomTabLayout;
import com.brarito.guigui.userCenter.view.UserInfoExtraView;
import com.brarito.guigui.userCenter.view.UserPicView;

public final class MyPackageNewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Same AppAnimView type as ivNameGarnish; the two are told apart only by id.
   */
  @NonNull
  public final AppAnimView appAnimView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout clCarte;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clPag;

  @NonNull
  public final ConstraintLayout clUserHeader;

  @NonNull
  public final TextView idHeadTvDressup;

  @NonNull
  public final TextView idHeadTvUninstall;

  @NonNull
  public final ImageView ivHeadIcon;

  /**
   * Despite its prefix this is a TextView, not an ImageView, so image setters do not apply to it.
   */
  @NonNull
  public final TextView ivHeadIconName;

  /**
   * Typed as AppAnimView, not an ImageView, whatever its prefix suggests.
   */
  @NonNull
  public final AppAnimView ivNameGarnish;

  /**
   * ivUserHeader and ivUserPic share the UserPicView type and are found by separate ids,
   * iv_user_header and iv_user_pic.
   */
  @NonNull
  public final UserPicView ivUserHeader;

  @NonNull
  public final UserPicView ivUserPic;

  @NonNull
  public final LinearLayout llBtContainerDressup;

  @NonNull
  public final LinearLayout llBtContainerUninstall;

  /**
   * Maps to an id with the same spelling, llHeaderDescr, unlike most fields here, which come from
   * snake_case ids.
   */
  @NonNull
  public final LinearLayout llHeaderDescr;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final LinearLayout llUserName;

  @NonNull
  public final StarsLevelView slvHeadStars;

  /**
   * Both this CustomTabLayout and viewPager are required, but this binding does not link them; any
   * pairing happens in calling code.
   */
  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final BaseToolBar toolbar;

  @NonNull
  public final TextView tvCareName;

  @NonNull
  public final TextView tvCarteTime;

  @NonNull
  public final TextView tvCarteUserName;

  @NonNull
  public final TextView tvHave;

  @NonNull
  public final TextView tvHeadIconDescribe;

  @NonNull
  public final TextView tvHeadIconNumber;

  @NonNull
  public final TextView tvItemDescription;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as UserInfoExtraView rather than TextView despite the tv prefix; code treating it as
   * text must go through that class.
   */
  @NonNull
  public final UserInfoExtraView tvUserInfoExtra;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Takes all 33 views positionally, in bind's lookup order. Swapping two arguments of the same
   * type, such as two TextViews, compiles silently and mis-wires the fields. No null checks are
   * performed.
   */
  public MyPackageNewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppAnimView appAnimView, @NonNull ConstraintLayout cl,
      @NonNull ConstraintLayout clCarte, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clPag, @NonNull ConstraintLayout clUserHeader,
      @NonNull TextView idHeadTvDressup, @NonNull TextView idHeadTvUninstall,
      @NonNull ImageView ivHeadIcon, @NonNull TextView ivHeadIconName,
      @NonNull AppAnimView ivNameGarnish, @NonNull UserPicView ivUserHeader,
      @NonNull UserPicView ivUserPic, @NonNull LinearLayout llBtContainerDressup,
      @NonNull LinearLayout llBtContainerUninstall, @NonNull LinearLayout llHeaderDescr,
      @NonNull LinearLayout llNum, @NonNull LinearLayout llUserName, @NonNull StarsLevelView slvHeadStars,
      @NonNull CustomTabLayout tabLayout, @NonNull BaseToolBar toolbar,
      @NonNull TextView tvCareName, @NonNull TextView tvCarteTime,
      @NonNull TextView tvCarteUserName, @NonNull TextView tvHave,
      @NonNull TextView tvHeadIconDescribe, @NonNull TextView tvHeadIconNumber,
      @NonNull TextView tvItemDescription, @NonNull TextView tvTime,
      @NonNull UserInfoExtraView tvUserInfoExtra, @NonNull TextView tvUserName,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appAnimView = appAnimView;
    this.cl = cl;
    this.clCarte = clCarte;
    this.clContent = clContent;
    this.clPag = clPag;
    this.clUserHeader = clUserHeader;
    this.idHeadTvDressup = idHeadTvDressup;
    this.idHeadTvUninstall = idHeadTvUninstall;
    this.ivHeadIcon = ivHeadIcon;
    this.ivHeadIconName = ivHeadIconName;
    this.ivNameGarnish = ivNameGarnish;
    this.ivUserHeader = ivUserHeader;
    this.ivUserPic = ivUserPic;
    this.llBtContainerDressup = llBtContainerDressup;
    this.llBtContainerUninstall = llBtContainerUninstall;
    this.llHeaderDescr = llHeaderDescr;
    this.llNum = llNum;
    this.llUserName = llUserName;
    this.slvHeadStars = slvHeadStars;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvCareName = tvCareName;
    this.tvCarteTime = tvCarteTime;
    this.tvCarteUserName = tvCarteUserName;
    this.tvHave = tvHave;
    this.tvHeadIconDescribe = tvHeadIconDescribe;
    this.tvHeadIconNumber = tvHeadIconNumber;
    this.tvItemDescription = tvItemDescription;
    this.tvTime = tvTime;
    this.tvUserInfoExtra = tvUserInfoExtra;
    this.tvUserName = tvUserName;
    this.viewPager = viewPager;
  }

  /**
   * Covariant override of ViewBinding.getRoot that returns the RelativeLayout type, so callers
   * need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyPackageNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params until it is added
    // elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyPackageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's own RelativeLayout even when a parent is given,
    // which the cast in bind relies on; the optional addView then attaches it.
    View root = inflater.inflate(R.layout.activity_my_package_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyPackageNewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out of this block. id is reassigned before every
    // lookup, so after a break it names exactly the view that was missing.
    missingId: {
      id = R.id.appAnimView;
      AppAnimView appAnimView = ViewBindings.findChildViewById(rootView, id);
      if (appAnimView == null) {
        break missingId;
      }

      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.clCarte;
      ConstraintLayout clCarte = ViewBindings.findChildViewById(rootView, id);
      if (clCarte == null) {
        break missingId;
      }

      // The id is cl_content while the field is clContent; snake_case ids map to camelCase fields,
      // so search the layout for the id form.
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.clPag;
      ConstraintLayout clPag = ViewBindings.findChildViewById(rootView, id);
      if (clPag == null) {
        break missingId;
      }

      id = R.id.cl_user_header;
      ConstraintLayout clUserHeader = ViewBindings.findChildViewById(rootView, id);
      if (clUserHeader == null) {
        break missingId;
      }

      // Ids with an id_ prefix keep it in the field name, giving idHeadTvDressup and
      // idHeadTvUninstall.
      id = R.id.id_head_tv_dressup;
      TextView idHeadTvDressup = ViewBindings.findChildViewById(rootView, id);
      if (idHeadTvDressup == null) {
        break missingId;
      }

      id = R.id.id_head_tv_uninstall;
      TextView idHeadTvUninstall = ViewBindings.findChildViewById(rootView, id);
      if (idHeadTvUninstall == null) {
        break missingId;
      }

      id = R.id.iv_head_icon;
      ImageView ivHeadIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadIcon == null) {
        break missingId;
      }

      id = R.id.iv_head_icon_name;
      TextView ivHeadIconName = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadIconName == null) {
        break missingId;
      }

      id = R.id.iv_name_garnish;
      AppAnimView ivNameGarnish = ViewBindings.findChildViewById(rootView, id);
      if (ivNameGarnish == null) {
        break missingId;
      }

      id = R.id.iv_user_header;
      UserPicView ivUserHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHeader == null) {
        break missingId;
      }

      id = R.id.iv_user_pic;
      UserPicView ivUserPic = ViewBindings.findChildViewById(rootView, id);
      if (ivUserPic == null) {
        break missingId;
      }

      id = R.id.ll_bt_container_dressup;
      LinearLayout llBtContainerDressup = ViewBindings.findChildViewById(rootView, id);
      if (llBtContainerDressup == null) {
        break missingId;
      }

      id = R.id.ll_bt_container_uninstall;
      LinearLayout llBtContainerUninstall = ViewBindings.findChildViewById(rootView, id);
      if (llBtContainerUninstall == null) {
        break missingId;
      }

      id = R.id.llHeaderDescr;
      LinearLayout llHeaderDescr = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderDescr == null) {
        break missingId;
      }

      id = R.id.ll_num;
      LinearLayout llNum = ViewBindings.findChildViewById(rootView, id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.ll_user_name;
      LinearLayout llUserName = ViewBindings.findChildViewById(rootView, id);
      if (llUserName == null) {
        break missingId;
      }

      id = R.id.slv_head_stars;
      StarsLevelView slvHeadStars = ViewBindings.findChildViewById(rootView, id);
      if (slvHeadStars == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      CustomTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // R.id.toolbar is the same app-wide constant used by the other bindings here. The lookup is
      // scoped to this root, so only a toolbar inside this layout is found.
      id = R.id.toolbar;
      BaseToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCareName;
      TextView tvCareName = ViewBindings.findChildViewById(rootView, id);
      if (tvCareName == null) {
        break missingId;
      }

      // Mixed-case ids such as tv_carte_Time still map to tvCarteTime; a layout edit that changes
      // only the case changes the R constant this line needs.
      id = R.id.tv_carte_Time;
      TextView tvCarteTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCarteTime == null) {
        break missingId;
      }

      id = R.id.tvCarteUserName;
      TextView tvCarteUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarteUserName == null) {
        break missingId;
      }

      id = R.id.tv_have;
      TextView tvHave = ViewBindings.findChildViewById(rootView, id);
      if (tvHave == null) {
        break missingId;
      }

      id = R.id.tv_head_icon_describe;
      TextView tvHeadIconDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadIconDescribe == null) {
        break missingId;
      }

      id = R.id.tv_head_icon_number;
      TextView tvHeadIconNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadIconNumber == null) {
        break missingId;
      }

      // tv_ItemDescription and tv_Time below follow the same mapping, to tvItemDescription and
      // tvTime.
      id = R.id.tv_ItemDescription;
      TextView tvItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDescription == null) {
        break missingId;
      }

      id = R.id.tv_Time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Checked as UserInfoExtraView; if the layout declares a different class under this id, the
      // generic return of findChildViewById fails with ClassCastException at this assignment.
      id = R.id.tv_user_info_extra;
      UserInfoExtraView tvUserInfoExtra = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfoExtra == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // view_pager is the last lookup, so the ViewPager is only reached after all 31 earlier views
      // were found.
      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly; the cast throws ClassCastException if
      // the bound root is not a RelativeLayout.
      return new MyPackageNewBinding((RelativeLayout) rootView, appAnimView, cl, clCarte,
          clContent, clPag, clUserHeader, idHeadTvDressup, idHeadTvUninstall, ivHeadIcon,
          ivHeadIconName, ivNameGarnish, ivUserHeader, ivUserPic, llBtContainerDressup,
          llBtContainerUninstall, llHeaderDescr, llNum, llUserName, slvHeadStars, tabLayout, toolbar,
          tvCareName, tvCarteTime, tvCarteUserName, tvHave, tvHeadIconDescribe, tvHeadIconNumber,
          tvItemDescription, tvTime, tvUserInfoExtra, tvUserName, viewPager);
    }
    // Example: if tv_have were absent, the 24 earlier lookups succeed and id holds R.id.tv_have,
    // so the message ends with a name like package:id/tv_have.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
