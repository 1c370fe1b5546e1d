/*
 * Holds typed references to the views of the fragment_home_find layout, so callers can reach them
 * without repeated lookups. Either inflate overload ends in bind, and a caller holding an already
 * inflated view can call bind directly. bind looks up every required child by resource id, then
 * passes the root and the children to the constructor. The constructor stores them in public final
 * fields that stay fixed for the life of the instance, and instances share no state.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.telvavan.yindui.R;
import com.brarito.guigui.common.views.FailedView;
import com.brarito.guigui.common.views.font.FontTextView;
import com.brarito.guigui.lantaren.view.WaveView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class FragmentHomeFindBinding implements ViewBinding {
  /**
   * Root of the inflated layout, also returned by getRoot; bind casts the given view to
   * RelativeLayout, so a layout with a different root type fails there with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FailedView failedView;

  @NonNull
  public final FontTextView ftvTitle;

  @NonNull
  public final LottieAnimationView idAnimCp;

  @NonNull
  public final ImageView idIvCp;

  @NonNull
  public final ImageView idIvFilter;

  @NonNull
  public final ImageView idIvLight;

  @NonNull
  public final LinearLayout idLlFilter;

  @NonNull
  public final RelativeLayout idRlTitle;

  @NonNull
  public final RelativeLayout idRlUserList;

  @NonNull
  public final RecyclerView idRvUserList;

  @NonNull
  public final TextView idTvFemale;

  @NonNull
  public final TextView idTvMale;

  @NonNull
  public final WaveView idWaveView;

  @NonNull
  public final TextView tvSurplus;

  /**
   * Stores each argument as given and checks none for null, so the non-null contract depends on
   * callers such as bind having found every view first.
   */
  public FragmentHomeFindBinding(@NonNull RelativeLayout rootView, @NonNull FailedView failedView,
      @NonNull FontTextView ftvTitle, @NonNull LottieAnimationView idAnimCp,
      @NonNull ImageView idIvCp, @NonNull ImageView idIvFilter, @NonNull ImageView idIvLight,
      @NonNull LinearLayout idLlFilter, @NonNull RelativeLayout idRlTitle,
      @NonNull RelativeLayout idRlUserList, @NonNull RecyclerView idRvUserList,
      @NonNull TextView idTvFemale, @NonNull TextView idTvMale, @NonNull WaveView idWaveView,
      @NonNull TextView tvSurplus) {
    this.rootView = rootView;
    this.failedView = failedView;
    this.ftvTitle = ftvTitle;
    this.idAnimCp = idAnimCp;
    this.idIvCp = idIvCp;
    this.idIvFilter = idIvFilter;
    this.idIvLight = idIvLight;
    this.idLlFilter = idLlFilter;
    this.idRlTitle = idRlTitle;
    this.idRlUserList = idRlUserList;
    this.idRvUserList = idRvUserList;
    this.idTvFemale = idTvFemale;
    this.idTvMale = idTvMale;
    this.idWaveView = idWaveView;
    this.tvSurplus = tvSurplus;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the concrete root
   * without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * detached; the caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static FragmentHomeFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching happens by hand below; passing the
    // parent still lets the inflater build layout parameters that suit it.
    View root = inflater.inflate(R.layout.fragment_home_find, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is added, so if a view is missing the exception is thrown with the
    // root already inside the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeFindBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its field name.
    String missingId;
    // A failed lookup breaks out of this labeled block to the throw below; a run in which every
    // lookup succeeds returns from inside the block, so the throw is reached only through a break.
    missingId: {
      missingId = "failedView";
      // findViewById checks the root itself and all its descendants, so a view with this id
      // anywhere under the root satisfies the lookup.
      FailedView failedView = rootView.findViewById(R.id.failed_view);
      if (failedView == null) {
        break missingId;
      }

      missingId = "ftvTitle";
      FontTextView ftvTitle = rootView.findViewById(R.id.ftv_title);
      if (ftvTitle == null) {
        break missingId;
      }

      missingId = "idAnimCp";
      LottieAnimationView idAnimCp = rootView.findViewById(R.id.id_anim_cp);
      if (idAnimCp == null) {
        break missingId;
      }

      missingId = "idIvCp";
      ImageView idIvCp = rootView.findViewById(R.id.id_iv_cp);
      if (idIvCp == null) {
        break missingId;
      }

      missingId = "idIvFilter";
      ImageView idIvFilter = rootView.findViewById(R.id.id_iv_filter);
      if (idIvFilter == null) {
        break missingId;
      }

      missingId = "idIvLight";
      ImageView idIvLight = rootView.findViewById(R.id.id_iv_light);
      if (idIvLight == null) {
        break missingId;
      }

      missingId = "idLlFilter";
      // The resource id is spelled id_ll_Filter with a capital F, and the lookup depends on the
      // layout using exactly that name.
      LinearLayout idLlFilter = rootView.findViewById(R.id.id_ll_Filter);
      if (idLlFilter == null) {
        break missingId;
      }

      missingId = "idRlTitle";
      RelativeLayout idRlTitle = rootView.findViewById(R.id.id_rl_title);
      if (idRlTitle == null) {
        break missingId;
      }

      missingId = "idRlUserList";
      RelativeLayout idRlUserList = rootView.findViewById(R.id.id_rl_user_list);
      if (idRlUserList == null) {
        break missingId;
      }

      missingId = "idRvUserList";
      RecyclerView idRvUserList = rootView.findViewById(R.id.id_rv_user_list);
      if (idRvUserList == null) {
        break missingId;
      }

      missingId = "idTvFemale";
      TextView idTvFemale = rootView.findViewById(R.id.id_tv_female);
      if (idTvFemale == null) {
        break missingId;
      }

      missingId = "idTvMale";
      TextView idTvMale = rootView.findViewById(R.id.id_tv_male);
      if (idTvMale == null) {
        break missingId;
      }

      missingId = "idWaveView";
      WaveView idWaveView = rootView.findViewById(R.id.id_wave_view);
      if (idWaveView == null) {
        break missingId;
      }

      missingId = "tvSurplus";
      TextView tvSurplus = rootView.findViewById(R.id.tv_surplus);
      if (tvSurplus == null) {
        break missingId;
      }

      // The cast runs only after all fourteen child lookups succeed, so a root of another type
      // fails here rather than at a lookup.
      return new FragmentHomeFindBinding((RelativeLayout) rootView, failedView, ftvTitle, idAnimCp,
          idIvCp, idIvFilter, idIvLight, idLlFilter, idRlTitle, idRlUserList, idRvUserList,
          idTvFemale, idTvMale, idWaveView, tvSurplus);
    }
    // For example, if ftv_title is absent the message ends with "ftvTitle", the field name rather
    // than the resource id; when several views are missing only the first in lookup order is
    // named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
