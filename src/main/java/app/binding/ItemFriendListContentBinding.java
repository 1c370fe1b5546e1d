/*
 * Wraps the views of one friend-list row layout in a typed holder, so callers reach each child
 * through a final field instead of searching by id. Both inflate overloads end in bind. bind looks
 * up every required child under the root, stops at the first one it cannot find and reports that
 * child's resource name. Otherwise it builds the holder. The instance keeps no other state, and
 * getRoot returns the same root that was inflated or passed to bind, so that is the view a caller
 * adds to a list or container.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.ColorNameView;
import com.brarito.guigui.common.views.DynamicSizePagView;
import com.brarito.guigui.userCenter.view.UserNameView;
import com.brarito.guigui.userCenter.view.UserPicView;
import com.brarito.guigui.lantaren.view.TextViewDrawable;

/**
 * ViewBinding for {@code R.layout.item_friend_list_content}
 */
public final class ItemFriendListContentBinding implements ViewBinding {
	/**
	 * The row's top-level view, returned unchanged by getRoot.
	 */
	@NonNull
	public final ConstraintLayout rootView;

	@NonNull
	public final ColorNameView colorNameView;

	@NonNull
	public final FrameLayout flName;

	@NonNull
	public final ImageView ivMessageState;

	@NonNull
	public final UserPicView ivPic;

	@NonNull
	public final LinearLayout llCpNum;

	@NonNull
	public final DynamicSizePagView pagUserName;

	/**
	 * This is not a child lookup: bind fills it with the root itself, so it and rootView always
	 * point at the same ConstraintLayout.
	 */
	@NonNull
	public final ConstraintLayout constraintRoot;

	@NonNull
	public final TextViewDrawable tvActiveTime;

	@NonNull
	public final TextView tvContent;

	@NonNull
	public final TextView tvCpNum;

	@NonNull
	public final TextView tvMessageNum;

	@NonNull
	public final UserNameView tvName;

	@NonNull
	public final TextView tvReadState;

	public ItemFriendListContentBinding(@NonNull ConstraintLayout rootView,
			@NonNull ColorNameView colorNameView, @NonNull FrameLayout flName,
			@NonNull ImageView ivMessageState, @NonNull UserPicView ivPic,
			@NonNull LinearLayout llCpNum, @NonNull DynamicSizePagView pagUserName,
			@NonNull ConstraintLayout constraintRoot, @NonNull TextViewDrawable tvActiveTime,
			@NonNull TextView tvContent, @NonNull TextView tvCpNum, @NonNull TextView tvMessageNum,
			@NonNull UserNameView tvName, @NonNull TextView tvReadState) {
		this.rootView = rootView;
		this.colorNameView = colorNameView;
		this.flName = flName;
		this.ivMessageState = ivMessageState;
		this.ivPic = ivPic;
		this.llCpNum = llCpNum;
		this.pagUserName = pagUserName;
		this.constraintRoot = constraintRoot;
		this.tvActiveTime = tvActiveTime;
		this.tvContent = tvContent;
		this.tvCpNum = tvCpNum;
		this.tvMessageNum = tvMessageNum;
		this.tvName = tvName;
		this.tvReadState = tvReadState;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	/**
	 * Inflates with no parent and no attachment, so the root gets no layout params from a
	 * container until someone adds it.
	 */
	@NonNull
	public static ItemFriendListContentBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemFriendListContentBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflating with the attach flag false keeps the return value as the layout's own root,
		// which bind needs; passing true would return the parent instead. The parent is still
		// passed so the inflater can build layout params that suit it.
		View root = inflater.inflate(R.layout.item_friend_list_content, parent, false);
		// Attaching is done by hand after inflating, so a true attachToParent requires a non-null
		// parent.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItemFriendListContentBinding bind(@NonNull View rootView) {
		int id;
		// Each lookup stores its id first, so breaking out of this labeled block leaves id naming
		// the missing view. Lookups run in field order, and only the first absent view is reported
		// even if several are missing.
		missingId: {
			id = R.id.colorNameView;
			ColorNameView colorNameView = ViewBindings.findChildViewById(rootView, id);
			if (colorNameView == null) {
				break missingId;
			}

			id = R.id.flName;
			FrameLayout flName = ViewBindings.findChildViewById(rootView, id);
			if (flName == null) {
				break missingId;
			}

			id = R.id.iv_message_state;
			ImageView ivMessageState = ViewBindings.findChildViewById(rootView, id);
			if (ivMessageState == null) {
				break missingId;
			}

			id = R.id.iv_pic;
			UserPicView ivPic = ViewBindings.findChildViewById(rootView, id);
			if (ivPic == null) {
				break missingId;
			}

			id = R.id.ll_cp_num;
			LinearLayout llCpNum = ViewBindings.findChildViewById(rootView, id);
			if (llCpNum == null) {
				break missingId;
			}

			id = R.id.pagUserName;
			DynamicSizePagView pagUserName = ViewBindings.findChildViewById(rootView, id);
			if (pagUserName == null) {
				break missingId;
			}

			// The root is cast rather than looked up; a layout whose root is not a
			// ConstraintLayout fails here with ClassCastException before the later lookups run.
			ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

			id = R.id.tv_active_time;
			TextViewDrawable tvActiveTime = ViewBindings.findChildViewById(rootView, id);
			if (tvActiveTime == null) {
				break missingId;
			}

			id = R.id.tv_content;
			TextView tvContent = ViewBindings.findChildViewById(rootView, id);
			if (tvContent == null) {
				break missingId;
			}

			id = R.id.tv_cp_num;
			TextView tvCpNum = ViewBindings.findChildViewById(rootView, id);
			if (tvCpNum == null) {
				break missingId;
			}

			id = R.id.tv_message_num;
			TextView tvMessageNum = ViewBindings.findChildViewById(rootView, id);
			if (tvMessageNum == null) {
				break missingId;
			}

			id = R.id.tv_name;
			UserNameView tvName = ViewBindings.findChildViewById(rootView, id);
			if (tvName == null) {
				break missingId;
			}

			id = R.id.tv_read_state;
			TextView tvReadState = ViewBindings.findChildViewById(rootView, id);
			if (tvReadState == null) {
				break missingId;
			}

			// Reached only when all twelve child lookups found a view.
			return new ItemFriendListContentBinding((ConstraintLayout) rootView, colorNameView, flName, ivMessageState, ivPic, llCpNum, pagUserName, constraintRoot, tvActiveTime, tvContent, tvCpNum, tvMessageNum, tvName, tvReadState);
		}
		// getResourceName gives the full "package:id/name" form, so a missing tv_content yields a
		// message ending in ":id/tv_content".
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
