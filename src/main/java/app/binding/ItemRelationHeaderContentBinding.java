/*
 * Binds a header item whose FrameLayout root holds an icon, a title in a FontTextView and a count
 * TextView. Both inflate overloads go through bind. bind checks the three children in the order
 * icon, title, count and throws on the first one missing, naming its id. The holder only keeps
 * references and reads or changes no view state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.font.FontTextView;

/**
 * ViewBinding for {@code R.layout.item_relation_header_content}
 */
public final class ItemRelationHeaderContentBinding implements ViewBinding {
	@NonNull
	public final FrameLayout rootView;

	@NonNull
	public final ImageView ivItemIcon;

	@NonNull
	public final FontTextView tvItemTitle;

	@NonNull
	public final TextView tvMessageNum;

	public ItemRelationHeaderContentBinding(@NonNull FrameLayout rootView,
			@NonNull ImageView ivItemIcon, @NonNull FontTextView tvItemTitle,
			@NonNull TextView tvMessageNum) {
		this.rootView = rootView;
		this.ivItemIcon = ivItemIcon;
		this.tvItemTitle = tvItemTitle;
		this.tvMessageNum = tvMessageNum;
	}

	@Override
	@NonNull
	public FrameLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ItemRelationHeaderContentBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemRelationHeaderContentBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Unattached inflation keeps the returned view as the FrameLayout root; attaching, when
		// asked, follows and requires a non-null parent.
		View root = inflater.inflate(R.layout.item_relation_header_content, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItemRelationHeaderContentBinding bind(@NonNull View rootView) {
		int id;
		// The id is assigned before each lookup so that leaving this labeled block carries the id
		// of the view that could not be found.
		missingId: {
			id = R.id.iv_item_icon;
			ImageView ivItemIcon = ViewBindings.findChildViewById(rootView, id);
			if (ivItemIcon == null) {
				break missingId;
			}

			id = R.id.tv_item_title;
			FontTextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
			if (tvItemTitle == null) {
				break missingId;
			}

			id = R.id.tv_message_num;
			TextView tvMessageNum = ViewBindings.findChildViewById(rootView, id);
			if (tvMessageNum == null) {
				break missingId;
			}

			// Only reached when all three lookups succeeded; the root cast requires the layout's
			// top element to be a FrameLayout.
			return new ItemRelationHeaderContentBinding((FrameLayout) rootView, ivItemIcon, tvItemTitle, tvMessageNum);
		}
		// If only tv_message_num is absent, id still holds R.id.tv_message_num from its assignment
		// above, and the message ends with that entry's ":id/tv_message_num" name.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
