/*
 * Gives typed access to the views of the activity_lucky_room layout so callers can skip repeated
 * lookups. Both inflate overloads inflate the layout and then call bind, and bind also accepts a
 * tree the caller inflated itself. bind looks up nine child views in a fixed order. It then either
 * builds an immutable binding from all of them or throws, naming the first view it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.base.recyclerView.EasyRecyclerAndHolderView;
import com.brarito.guigui.common.views.FailedView;
import com.brarito.guigui.common.views.font.FontTextView;
import com.youth.banner.Banner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LuckyRoomBinding implements ViewBinding {
  /**
   * bind casts the view it is given to LinearLayout only after all nine lookups succeed, so a tree
   * with a different root type fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final Banner banner;

  @NonNull
  public final EasyRecyclerAndHolderView easyRecyclerView;

  @NonNull
  public final FailedView failedView;

  @NonNull
  public final FontTextView integralText;

  @NonNull
  public final LinearLayout myIntegralLayout;

  @NonNull
  public final ImageView toolBarBack;

  @NonNull
  public final View toolBarBg;

  @NonNull
  public final View toolBarLine;

  @NonNull
  public final TextView toolBarTitle;

  public LuckyRoomBinding(@NonNull LinearLayout root, @NonNull Banner banner,
      @NonNull EasyRecyclerAndHolderView easyRecyclerView, @NonNull FailedView failedView,
      @NonNull FontTextView integralText, @NonNull LinearLayout myIntegralLayout,
      @NonNull ImageView toolBarBack, @NonNull View toolBarBg, @NonNull View toolBarLine,
      @NonNull TextView toolBarTitle) {
    this.root = root;
    this.banner = banner;
    this.easyRecyclerView = easyRecyclerView;
    this.failedView = failedView;
    this.integralText = integralText;
    this.myIntegralLayout = myIntegralLayout;
    this.toolBarBack = toolBarBack;
    this.toolBarBg = toolBarBg;
    this.toolBarLine = toolBarLine;
    this.toolBarTitle = toolBarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LuckyRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LuckyRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added afterwards. parent still supplies layout params,
    // but bind receives the inflated root rather than parent, which inflate would return when
    // attaching. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_lucky_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LuckyRoomBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labelled block, and leaving the block is the only way
    // to reach the throw. For example, if banner is found but the recycler view is not, id still
    // holds R.id.easyrecyclerandholderview when control leaves.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.easyrecyclerandholderview;
      EasyRecyclerAndHolderView easyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (easyRecyclerView == null) {
        break missingId;
      }

      id = R.id.failed_view;
      FailedView failedView = ViewBindings.findChildViewById(rootView, id);
      if (failedView == null) {
        break missingId;
      }

      id = R.id.id_tv_integral;
      FontTextView integralText = ViewBindings.findChildViewById(rootView, id);
      if (integralText == null) {
        break missingId;
      }

      id = R.id.ll_my_integral;
      LinearLayout myIntegralLayout = ViewBindings.findChildViewById(rootView, id);
      if (myIntegralLayout == null) {
        break missingId;
      }

      id = R.id.toolBarBack;
      ImageView toolBarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolBarBack == null) {
        break missingId;
      }

      id = R.id.toolBarBg;
      View toolBarBg = ViewBindings.findChildViewById(rootView, id);
      if (toolBarBg == null) {
        break missingId;
      }

      id = R.id.toolBarLine;
      View toolBarLine = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLine == null) {
        break missingId;
      }

      id = R.id.toolBarTitle;
      TextView toolBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolBarTitle == null) {
        break missingId;
      }

      return new LuckyRoomBinding((LinearLayout) rootView, banner, easyRecyclerView, failedView,
          integralText, myIntegralLayout, toolBarBack, toolBarBg, toolBarLine, toolBarTitle);
    }
    // getResourceName turns the int id back into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
