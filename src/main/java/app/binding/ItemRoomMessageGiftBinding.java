/*
 * Binds a room gift message row: a RelativeLayout root with a gift image, the sender's avatar, a
 * count and two text lines, plus an included nickname layout that gets its own binding. bind looks
 * up the five plain children, then finds the included view and passes it to
 * IncludeRoomNickViewBinding.bind. A failure inside that nested bind therefore surfaces from this
 * call too. Any missing direct child stops binding with an exception naming its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.userCenter.view.UserPicView;
import com.telvavan.yindui.databinding.IncludeRoomNickViewBinding;

/**
 * ViewBinding for {@code R.layout.item_room_message_gift}
 */
public final class ItemRoomMessageGiftBinding implements ViewBinding {
	@NonNull
	public final RelativeLayout rootView;

	@NonNull
	public final ImageView ivGift;

	@NonNull
	public final UserPicView ivHead;

	@NonNull
	public final TextView tvNum;

	@NonNull
	public final TextView tvReceiver;

	@NonNull
	public final TextView tvSend;

	/**
	 * A nested binding object, not a View; the nickname layout's root and children are reached
	 * through it.
	 */
	@NonNull
	public final IncludeRoomNickViewBinding includeRoomNick;

	public ItemRoomMessageGiftBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGift,
			@NonNull UserPicView ivHead, @NonNull TextView tvNum, @NonNull TextView tvReceiver,
			@NonNull TextView tvSend, @NonNull IncludeRoomNickViewBinding includeRoomNick) {
		this.rootView = rootView;
		this.ivGift = ivGift;
		this.ivHead = ivHead;
		this.tvNum = tvNum;
		this.tvReceiver = tvReceiver;
		this.tvSend = tvSend;
		this.includeRoomNick = includeRoomNick;
	}

	@Override
	@NonNull
	public RelativeLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ItemRoomMessageGiftBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemRoomMessageGiftBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflated unattached so bind receives the RelativeLayout root itself; attaching
		// afterwards needs a non-null parent.
		View root = inflater.inflate(R.layout.item_room_message_gift, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItemRoomMessageGiftBinding bind(@NonNull View rootView) {
		int id;
		missingId: {
			// The ids in this layout carry an id_ prefix that the field names drop, so id_iv_gift
			// fills ivGift.
			id = R.id.id_iv_gift;
			ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
			if (ivGift == null) {
				break missingId;
			}

			id = R.id.id_iv_head;
			UserPicView ivHead = ViewBindings.findChildViewById(rootView, id);
			if (ivHead == null) {
				break missingId;
			}

			id = R.id.id_tv_num;
			TextView tvNum = ViewBindings.findChildViewById(rootView, id);
			if (tvNum == null) {
				break missingId;
			}

			id = R.id.id_tv_receiver;
			TextView tvReceiver = ViewBindings.findChildViewById(rootView, id);
			if (tvReceiver == null) {
				break missingId;
			}

			id = R.id.id_tv_send;
			TextView tvSend = ViewBindings.findChildViewById(rootView, id);
			if (tvSend == null) {
				break missingId;
			}

			// The include is checked like the other children, so if it is missing it is reported
			// by this id before the nested bind is attempted.
			id = R.id.include_room_nick_view;
			// Looked up as a plain View because the included root is handed on to
			// IncludeRoomNickViewBinding.bind, not stored.
			View includeRoomNick = ViewBindings.findChildViewById(rootView, id);
			if (includeRoomNick == null) {
				break missingId;
			}
			// Runs only after the include was found. The nested bind does its own lookups and may
			// throw for views inside the included layout, in which case this holder is never
			// built.
			IncludeRoomNickViewBinding binding_includeRoomNick = IncludeRoomNickViewBinding.bind(includeRoomNick);

			// Stores the nested binding rather than the included view, so callers reach the
			// nickname views through includeRoomNick's fields.
			return new ItemRoomMessageGiftBinding((RelativeLayout) rootView, ivGift, ivHead, tvNum, tvReceiver, tvSend, binding_includeRoomNick);
		}
		// Converts the failing id, for example id_tv_send, into its "package:id/name" form for the
		// exception message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
