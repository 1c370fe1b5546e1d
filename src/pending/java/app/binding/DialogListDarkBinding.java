package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brarito.guigui.R;

import i.p0_2;
import i.r0_2;
import w3.b_2;
import w3.c_2;

/**
 * Holds the views of dialog_list_dark. rootView and rootLayout are the same RelativeLayout object.
 */
public final class DialogListDarkBinding implements b_2 {
  @p0_2
  public final RelativeLayout rootView;

  @p0_2
  public final LinearLayout llContainer;

  @p0_2
  public final ListView lvContentDialog;

  @p0_2
  public final RelativeLayout rootLayout;

  @p0_2
  public final TextView tvCancelDialog;

  @p0_2
  public final View viewLine;

  public DialogListDarkBinding(@p0_2 RelativeLayout rootView,
      @p0_2 LinearLayout llContainer, @p0_2 ListView lvContentDialog,
      @p0_2 RelativeLayout rootLayout, @p0_2 TextView tvCancelDialog,
      @p0_2 View viewLine) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.lvContentDialog = lvContentDialog;
    this.rootLayout = rootLayout;
    this.tvCancelDialog = tvCancelDialog;
    this.viewLine = viewLine;
  }

  @Override
  @p0_2
  public RelativeLayout b() {
    return rootView;
  }

  @p0_2
  public static DialogListDarkBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static DialogListDarkBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only. A true attachToParent with a null parent throws in
    // addView.
    View root = inflater.inflate(R.layout.dialog_list_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static DialogListDarkBinding bind(@p0_2 View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    missingId: {
      id = R.id.ll_container;
      LinearLayout llContainer = (LinearLayout) c_2.a(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.lv_content_dialog;
      ListView lvContentDialog = (ListView) c_2.a(rootView, id);
      if (lvContentDialog == null) {
        break missingId;
      }

      // rootLayout is the root itself rather than a looked-up child, so it has no id check and can
      // never be the reported missing view.
      RelativeLayout rootLayout2 = (RelativeLayout) rootView;

      id = R.id.tv_cancel_dialog;
      TextView tvCancelDialog = (TextView) c_2.a(rootView, id);
      if (tvCancelDialog == null) {
        break missingId;
      }

      // viewLine is kept as a plain View, so any view type under this id is accepted without a
      // cast.
      id = R.id.viewLine;
      View viewLine = c_2.a(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new DialogListDarkBinding((RelativeLayout) rootView, llContainer, lvContentDialog,
          rootLayout2, tvCancelDialog, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
