package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brarito.guigui.R;

import i.p0_2;
import i.r0_2;
import w3.b_2;

/**
 * The layout is a single TextView, so rootView and textView are the same object.
 */
public final class ChatFaceSmallBinding implements b_2 {
  @p0_2
  public final TextView rootView;

  @p0_2
  public final TextView textView;

  public ChatFaceSmallBinding(@p0_2 TextView rootView, @p0_2 TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @p0_2
  public TextView b() {
    return rootView;
  }

  @p0_2
  public static ChatFaceSmallBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static ChatFaceSmallBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_face_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static ChatFaceSmallBinding bind(@p0_2 View rootView) {
    // Checked by hand because no lookup runs. Without this check a null would be cast and stored
    // in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView textView = (TextView) rootView;

    return new ChatFaceSmallBinding((TextView) rootView, textView);
  }
}
