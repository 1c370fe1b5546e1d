/*
 * Binds a one-child item, a ConstraintLayout root holding an ImageView, from the
 * item_yonghu_detail_medal_more layout; the class name and layout name differ, so the layout must
 * be searched for by its own name. bind finds the image, throws naming its id if it is absent, and
 * otherwise returns the holder.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

/**
 * ViewBinding for {@code R.layout.item_yonghu_detail_medal_more}
 */
public final class ItemUserDetailMedalMoreBinding implements ViewBinding {
	@NonNull
	public final ConstraintLayout rootView;

	@NonNull
	public final ImageView imgMedalShowMore;

	public ItemUserDetailMedalMoreBinding(@NonNull ConstraintLayout rootView,
			@NonNull ImageView imgMedalShowMore) {
		this.rootView = rootView;
		this.imgMedalShowMore = imgMedalShowMore;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ItemUserDetailMedalMoreBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemUserDetailMedalMoreBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Unattached inflation returns the layout root for bind; attaching afterwards, when asked,
		// requires a non-null parent.
		View root = inflater.inflate(R.layout.item_yonghu_detail_medal_more, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItemUserDetailMedalMoreBinding bind(@NonNull View rootView) {
		int id;
		// With a single lookup the labeled block still routes a miss to the shared error path
		// below, where id names img_medal_show_more.
		missingId: {
			id = R.id.img_medal_show_more;
			ImageView imgMedalShowMore = ViewBindings.findChildViewById(rootView, id);
			if (imgMedalShowMore == null) {
				break missingId;
			}

			// The cast requires the root element to be a ConstraintLayout and runs only after the
			// image was found.
			return new ItemUserDetailMedalMoreBinding((ConstraintLayout) rootView, imgMedalShowMore);
		}
		// getResourceName expands the id to its "package:id/name" form for the message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
