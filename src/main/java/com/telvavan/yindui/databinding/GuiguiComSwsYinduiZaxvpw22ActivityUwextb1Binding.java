/*
 * Gives typed access to a layout whose root is a LinearLayout holding a TextView with ID tv_text.
 * Both inflate overloads load the layout and pass the new view to bind, which finds the TextView
 * and wraps both views; bind also works on a view that is already inflated.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvavan.yindui.R;

public final class GuiguiComSwsYinduiZaxvpw22ActivityUwextb1Binding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvText;

    public GuiguiComSwsYinduiZaxvpw22ActivityUwextb1Binding(@NonNull LinearLayout linearLayout, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.tvText = textView;
    }

    @NonNull
    public static GuiguiComSwsYinduiZaxvpw22ActivityUwextb1Binding bind(@NonNull View view) {
        // findViewById searches this view and its descendants, so a layout without tv_text makes
        // bind fail at once, naming tvText in the message.
        TextView textView = (TextView) view.findViewById(R.id.tv_text);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvText"));
        }
        // The root itself must be a LinearLayout, or this cast throws ClassCastException.
        return new GuiguiComSwsYinduiZaxvpw22ActivityUwextb1Binding((LinearLayout) view, textView);
    }

    @NonNull
    public static GuiguiComSwsYinduiZaxvpw22ActivityUwextb1Binding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static GuiguiComSwsYinduiZaxvpw22ActivityUwextb1Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is given so the root gets layout params from it, but it is not attached here;
        // attachToParent true with a null parent fails at addView.
        View inflate = layoutInflater.inflate(R.layout.guigui_com_telvavan_yindui_zaxvpw22_activity_uwextb1, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
