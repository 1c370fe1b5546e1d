/*
 * Holds a LinearLayout root and its single TextView child found under tv_text in the
 * guigui_com_telvavan_yindui_abyvgp15_activity_pbjwma0 layout. inflate builds the layout and
 * passes it to bind, which checks for the child before creating the holder, and getRoot returns
 * the root.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class GuiguiComSwsYinduiAbyvgp15ActivityPbjwma0Binding implements ViewBinding {
   @NonNull
   public final LinearLayout rootView;

   @NonNull
   public final TextView tvText;

   public GuiguiComSwsYinduiAbyvgp15ActivityPbjwma0Binding(@NonNull LinearLayout rootView, @NonNull TextView tvText) {
      this.rootView = rootView;
      this.tvText = tvText;
   }

   @NonNull
   public static GuiguiComSwsYinduiAbyvgp15ActivityPbjwma0Binding bind(@NonNull View view) {
      // When tv_text is absent, the lookup returns null and the method throws NullPointerException
      // naming "tvText" rather than returning a holder with an empty field.
      TextView tvText = view.findViewById(R.id.tv_text);
      if (tvText != null) {
         // The root must be a LinearLayout for this cast; any other root type throws
         // ClassCastException.
         return new GuiguiComSwsYinduiAbyvgp15ActivityPbjwma0Binding((LinearLayout)view, tvText);
      } else {
         throw new NullPointerException("Missing required view with ID: ".concat("tvText"));
      }
   }

   @NonNull
   public static GuiguiComSwsYinduiAbyvgp15ActivityPbjwma0Binding inflate(@NonNull LayoutInflater inflater) {
      // Inflates with no parent container and without attaching.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static GuiguiComSwsYinduiAbyvgp15ActivityPbjwma0Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean attachToParent) {
      // false keeps the return value as the new root rather than the parent, which is what bind
      // needs; the root joins group afterwards only when attachToParent is true.
      View view = inflater.inflate(R.layout.guigui_com_telvavan_yindui_abyvgp15_activity_pbjwma0, group, false);
      if (attachToParent) {
         group.addView(view);
      }

      return bind(view);
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return this.rootView;
   }
}
