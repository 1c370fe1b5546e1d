/*
 * Holds the root of a footer layout that has no named children, so binding only casts that root to
 * ConstraintLayout and keeps it for getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brarito.guigui.R;

/**
 * ViewBinding for {@code R.layout.item_home_friend_foot}
 */
public final class ItemHomeFriendFootBinding implements ViewBinding {
	@NonNull
	public final ConstraintLayout rootView;

	public ItemHomeFriendFootBinding(@NonNull ConstraintLayout rootView) {
		this.rootView = rootView;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ItemHomeFriendFootBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemHomeFriendFootBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflated unattached so the returned view is the layout root; when attachToParent is true
		// the root is then added to parent, which must be non-null.
		View root = inflater.inflate(R.layout.item_home_friend_foot, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItemHomeFriendFootBinding bind(@NonNull View rootView) {
		// Without this check a null root would pass the cast below and produce a binding whose
		// root is null, because there are no child lookups that would fail first.
		if (rootView == null) {
			throw new NullPointerException("rootView");
		}

		return new ItemHomeFriendFootBinding((ConstraintLayout) rootView);
	}
}
