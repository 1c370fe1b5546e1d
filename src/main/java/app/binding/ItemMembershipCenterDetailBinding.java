/*
 * Binds a layout with two children, an ImageView and a TextView under a ConstraintLayout root, to
 * typed fields. inflate builds the layout unattached and passes it to bind. bind finds both
 * children and, if either is absent, throws naming the first one missing; otherwise it returns the
 * holder.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.R;

/**
 * ViewBinding for {@code R.layout.item_membership_center_detail}
 */
public final class ItemMembershipCenterDetailBinding implements ViewBinding {
	@NonNull
	public final ConstraintLayout rootView;

	@NonNull
	public final ImageView image;

	@NonNull
	public final TextView text;

	public ItemMembershipCenterDetailBinding(@NonNull ConstraintLayout rootView,
			@NonNull ImageView image, @NonNull TextView text) {
		this.rootView = rootView;
		this.image = image;
		this.text = text;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ItemMembershipCenterDetailBinding inflate(
			@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemMembershipCenterDetailBinding inflate(
			@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// Inflated unattached so the returned view is the layout root that bind casts; parent only
		// shapes the layout params unless attachToParent adds the root afterwards, which needs a
		// non-null parent.
		View root = inflater.inflate(com.brarito.guigui.R.layout.item_membership_center_detail, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItemMembershipCenterDetailBinding bind(@NonNull View rootView) {
		int id;
		// id is set before each lookup, so a break leaves it naming the absent view. image is
		// checked before text, so if both are missing only image is reported.
		missingId: {
			id = R.id.image;
			ImageView image = ViewBindings.findChildViewById(rootView, id);
			if (image == null) {
				break missingId;
			}

			id = R.id.text;
			TextView text = ViewBindings.findChildViewById(rootView, id);
			if (text == null) {
				break missingId;
			}

			// The cast requires the layout's top element to be a ConstraintLayout, otherwise a
			// ClassCastException is thrown after both children were found.
			return new ItemMembershipCenterDetailBinding((ConstraintLayout) rootView, image, text);
		}
		// Turns the failing id into its "package:id/name" resource name for the exception message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
