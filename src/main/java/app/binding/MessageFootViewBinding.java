/*
 * Holds the root of a message footer layout with no named children; binding checks that root for
 * null, casts it to ConstraintLayout, and getRoot returns it.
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
 * ViewBinding for {@code R.layout.message_foot_view}
 */
public final class MessageFootViewBinding implements ViewBinding {
	@NonNull
	public final ConstraintLayout rootView;

	public MessageFootViewBinding(@NonNull ConstraintLayout rootView) {
		this.rootView = rootView;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static MessageFootViewBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static MessageFootViewBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Unattached inflation keeps the returned view as the layout root; attaching when asked
		// requires a non-null parent.
		View root = inflater.inflate(R.layout.message_foot_view, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static MessageFootViewBinding bind(@NonNull View rootView) {
		// Without this check a null root would pass the cast below and produce a binding whose
		// root is null.
		if (rootView == null) {
			throw new NullPointerException("rootView");
		}

		// The cast needs the layout's top element to be a ConstraintLayout and throws
		// ClassCastException otherwise.
		return new MessageFootViewBinding((ConstraintLayout) rootView);
	}
}
