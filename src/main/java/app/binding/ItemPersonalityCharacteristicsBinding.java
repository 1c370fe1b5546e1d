/*
 * Binds a titled item with wrapping rows: a LinearLayout root holding a WarpLinearLayout and a
 * title TextView. inflate creates the layout unattached and hands it to bind. bind finds both
 * children and throws naming the first one missing; otherwise it returns a holder whose getRoot
 * gives back the same root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.WarpLinearLayout;

/**
 * ViewBinding for {@code R.layout.item_personality_characteristics}
 */
public final class ItemPersonalityCharacteristicsBinding implements ViewBinding {
	@NonNull
	public final LinearLayout rootView;

	/**
	 * Filled from the view with id id_warp; the field name drops the id_ prefix.
	 */
	@NonNull
	public final WarpLinearLayout warp;

	@NonNull
	public final TextView tvTitle;

	public ItemPersonalityCharacteristicsBinding(@NonNull LinearLayout rootView,
			@NonNull WarpLinearLayout warp, @NonNull TextView tvTitle) {
		this.rootView = rootView;
		this.warp = warp;
		this.tvTitle = tvTitle;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ItemPersonalityCharacteristicsBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemPersonalityCharacteristicsBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Unattached inflation keeps the returned view as the layout root; when attachToParent is
		// true the root is added afterwards, so parent must then be non-null.
		View root = inflater.inflate(R.layout.item_personality_characteristics, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItemPersonalityCharacteristicsBinding bind(@NonNull View rootView) {
		int id;
		// Each lookup records its id before searching, so a break out of this block leaves id
		// naming the view that was not found; the warp view is checked before the title.
		missingId: {
			id = R.id.id_warp;
			WarpLinearLayout warp = ViewBindings.findChildViewById(rootView, id);
			if (warp == null) {
				break missingId;
			}

			id = R.id.tv_title;
			TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
			if (tvTitle == null) {
				break missingId;
			}

			// The root is cast only after both lookups succeed, so a root that is not a
			// LinearLayout throws ClassCastException here.
			return new ItemPersonalityCharacteristicsBinding((LinearLayout) rootView, warp, tvTitle);
		}
		// Builds the "package:id/name" form of the missing id for the exception text.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
