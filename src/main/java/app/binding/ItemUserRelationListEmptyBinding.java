/*
 * Holds the root of an empty-list placeholder layout that has no named children, so binding only
 * checks the root and casts it to ConstraintLayout for getRoot.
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
 * ViewBinding for {@code R.layout.item_user_relation_list_empty}
 */
public final class ItemUserRelationListEmptyBinding implements ViewBinding {
	@NonNull
	public final ConstraintLayout rootView;

	public ItemUserRelationListEmptyBinding(@NonNull ConstraintLayout rootView) {
		this.rootView = rootView;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ItemUserRelationListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemUserRelationListEmptyBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflated unattached so the returned view is the layout root; a true attachToParent then
		// adds it to parent, which must be non-null.
		View root = inflater.inflate(R.layout.item_user_relation_list_empty, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItemUserRelationListEmptyBinding bind(@NonNull View rootView) {
		// With no child lookups, this check is the only thing stopping a null root from being cast
		// and stored as the binding's root.
		if (rootView == null) {
			throw new NullPointerException("rootView");
		}

		// A root of any other type than ConstraintLayout throws ClassCastException here.
		return new ItemUserRelationListEmptyBinding((ConstraintLayout) rootView);
	}
}
