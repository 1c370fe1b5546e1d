package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.font.FontTextView;
import com.brarito.guigui.lantaren.view.MarqueeTextView;

import org.libpag.PAGView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout file R.layout.view_level_upgrade_banner
 */
public final class ViewLevelUpgradeBannerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The root view itself.
   */
  @NonNull
  public final FrameLayout rootCopy;

  /**
   * The flWealthContainer view indicated by the ID 'fl_wealth_container'.
   */
  @NonNull
  public final FrameLayout flWealthContainer;

  /**
   * The ivBannerBg view indicated by the ID 'iv_banner_bg'.
   */
  @NonNull
  public final ImageView ivBannerBg;

  /**
   * The ivWealthIcon view indicated by the ID 'iv_wealth_icon'.
   */
  @NonNull
  public final ImageView ivWealthIcon;

  /**
   * The pagNobleBanner view indicated by the ID 'pag_noble_banner'.
   */
  @NonNull
  public final PAGView pagNobleBanner;

  /**
   * The pagWealthBg view indicated by the ID 'pag_wealth_bg'.
   */
  @NonNull
  public final PAGView pagWealthBg;

  /**
   * The rlNobleContainer view indicated by the ID 'rl_noble_container'.
   */
  @NonNull
  public final RelativeLayout rlNobleContainer;

  /**
   * The tvDesc view indicated by the ID 'tv_desc'.
   */
  @NonNull
  public final MarqueeTextView tvDesc;

  /**
   * The tvWealthDesc view indicated by the ID 'tv_wealth_desc'.
   */
  @NonNull
  public final FontTextView tvWealthDesc;

  /**
   * The tvWealthName view indicated by the ID 'tv_wealth_name'.
   */
  @NonNull
  public final FontTextView tvWealthName;

  /**
   * The constructor does no checks. Every non-null guarantee comes from bind, which passes the
   * same FrameLayout as rootView and root.
   */
  public ViewLevelUpgradeBannerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout root, @NonNull FrameLayout flWealthContainer,
      @NonNull ImageView ivBannerBg, @NonNull ImageView ivWealthIcon,
      @NonNull PAGView pagNobleBanner, @NonNull PAGView pagWealthBg,
      @NonNull RelativeLayout rlNobleContainer, @NonNull MarqueeTextView tvDesc,
      @NonNull FontTextView tvWealthDesc, @NonNull FontTextView tvWealthName) {
    this.rootView = rootView;
    this.rootCopy = root;
    this.flWealthContainer = flWealthContainer;
    this.ivBannerBg = ivBannerBg;
    this.ivWealthIcon = ivWealthIcon;
    this.pagNobleBanner = pagNobleBanner;
    this.pagWealthBg = pagWealthBg;
    this.rlNobleContainer = rlNobleContainer;
    this.tvDesc = tvDesc;
    this.tvWealthDesc = tvWealthDesc;
    this.tvWealthName = tvWealthName;
  }

  /**
   * Returns the root view of the inflated layout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new view hierarchy from the specified layout file using the specified LayoutInflater
   * instance.
   */
  @NonNull
  public static ViewLevelUpgradeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewLevelUpgradeBannerBinding.inflate(inflater, null, false);
  }

  /**
   * Inflates a new view hierarchy from the specified layout file using the specified LayoutInflater
   * instance.
   */
  @NonNull
  public static ViewLevelUpgradeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Called with false, so the returned view is this layout's FrameLayout root. Attaching is
    // manual and fails with NullPointerException on a null root.
    View view = inflater.inflate(R.layout.view_level_upgrade_banner, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return ViewLevelUpgradeBannerBinding.bind(view);
  }

  /**
   * Binds the specified {@code rootView} into a new instance of
   * {@link ViewLevelUpgradeBannerBinding}.
   */
  @NonNull
  public static ViewLevelUpgradeBannerBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a non-FrameLayout root throws ClassCastException
    // before a missing child is reported.
    FrameLayout root = (FrameLayout) rootView;

    // id is updated before each of the nine lookups, so after a break it names the view that was
    // missing.
    int id;
    // Lookups run in this fixed order, and the first null result stops the search. If iv_banner_bg
    // and tv_desc are both missing, only iv_banner_bg is reported.
    missingId: {
      id = R.id.fl_wealth_container;
      FrameLayout flWealthContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flWealthContainer == null) {
        break missingId;
      }

      id = R.id.iv_banner_bg;
      ImageView ivBannerBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBannerBg == null) {
        break missingId;
      }

      id = R.id.iv_wealth_icon;
      ImageView ivWealthIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWealthIcon == null) {
        break missingId;
      }

      // Both PAG views are required just like the plain views. A layout without either one makes
      // bind throw.
      id = R.id.pag_noble_banner;
      PAGView pagNobleBanner = (PAGView) ViewBindings.findChildViewById(rootView, id);
      if (pagNobleBanner == null) {
        break missingId;
      }

      id = R.id.pag_wealth_bg;
      PAGView pagWealthBg = (PAGView) ViewBindings.findChildViewById(rootView, id);
      if (pagWealthBg == null) {
        break missingId;
      }

      id = R.id.rl_noble_container;
      RelativeLayout rlNobleContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlNobleContainer == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      MarqueeTextView tvDesc = (MarqueeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_wealth_desc;
      FontTextView tvWealthDesc = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWealthDesc == null) {
        break missingId;
      }

      id = R.id.tv_wealth_name;
      FontTextView tvWealthName = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWealthName == null) {
        break missingId;
      }

      // root is passed twice, so rootView and root always refer to the same FrameLayout.
      return new ViewLevelUpgradeBannerBinding(root, root, flWealthContainer,
          ivBannerBg, ivWealthIcon, pagNobleBanner, pagWealthBg, rlNobleContainer, tvDesc,
          tvWealthDesc, tvWealthName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
