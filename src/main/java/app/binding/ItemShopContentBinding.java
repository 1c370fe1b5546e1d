/*
 * Binds a shop item: a FrameLayout root with goods-tag and icon images, a button container, a
 * fragment area with its count, a day label, and name, exchange and send-or-get texts. inflate
 * creates the layout unattached and hands it to bind. bind casts the root first, then finds nine
 * children in order and throws on the first missing one with its resource name. The resulting
 * holder keeps only view references, and getRoot returns the root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.font.FontTextView;

/**
 * ViewBinding for {@code R.layout.item_shop_content}
 */
public final class ItemShopContentBinding implements ViewBinding {
	@NonNull
	public final FrameLayout rootView;

	/**
	 * The same object as rootView: bind assigns the cast root here, not a separate child.
	 */
	@NonNull
	public final FrameLayout frameRoot;

	@NonNull
	public final ImageView ivGoodsTag;

	@NonNull
	public final ImageView ivHeadgearIcon;

	@NonNull
	public final LinearLayout llBtContainer;

	@NonNull
	public final LinearLayout llFragment;

	@NonNull
	public final TextView tvExchange;

	@NonNull
	public final FontTextView tvFragmentNum;

	@NonNull
	public final FontTextView tvGoodDay;

	@NonNull
	public final TextView tvHeadgearName;

	@NonNull
	public final TextView tvSendOrGet;

	public ItemShopContentBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameRoot,
			@NonNull ImageView ivGoodsTag, @NonNull ImageView ivHeadgearIcon,
			@NonNull LinearLayout llBtContainer, @NonNull LinearLayout llFragment,
			@NonNull TextView tvExchange, @NonNull FontTextView tvFragmentNum,
			@NonNull FontTextView tvGoodDay, @NonNull TextView tvHeadgearName,
			@NonNull TextView tvSendOrGet) {
		this.rootView = rootView;
		this.frameRoot = frameRoot;
		this.ivGoodsTag = ivGoodsTag;
		this.ivHeadgearIcon = ivHeadgearIcon;
		this.llBtContainer = llBtContainer;
		this.llFragment = llFragment;
		this.tvExchange = tvExchange;
		this.tvFragmentNum = tvFragmentNum;
		this.tvGoodDay = tvGoodDay;
		this.tvHeadgearName = tvHeadgearName;
		this.tvSendOrGet = tvSendOrGet;
	}

	@Override
	@NonNull
	public FrameLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ItemShopContentBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemShopContentBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflating without attaching keeps the returned view as the FrameLayout root that bind
		// casts; a true attachToParent adds it afterwards and needs a non-null parent.
		View root = inflater.inflate(R.layout.item_shop_content, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItemShopContentBinding bind(@NonNull View rootView) {
		int id;
		// Every lookup writes its id before searching, so breaking out of this block leaves id
		// naming the view that was not found; only the first absent view in field order is
		// reported.
		missingId: {
			// This cast runs before any lookup, so a root that is not a FrameLayout fails with
			// ClassCastException rather than the missing-view exception.
			FrameLayout frameRoot = (FrameLayout) rootView;

			id = R.id.iv_goods_tag;
			ImageView ivGoodsTag = ViewBindings.findChildViewById(rootView, id);
			if (ivGoodsTag == null) {
				break missingId;
			}

			id = R.id.iv_headgear_icon;
			ImageView ivHeadgearIcon = ViewBindings.findChildViewById(rootView, id);
			if (ivHeadgearIcon == null) {
				break missingId;
			}

			id = R.id.ll_bt_container;
			LinearLayout llBtContainer = ViewBindings.findChildViewById(rootView, id);
			if (llBtContainer == null) {
				break missingId;
			}

			id = R.id.ll_fragment;
			LinearLayout llFragment = ViewBindings.findChildViewById(rootView, id);
			if (llFragment == null) {
				break missingId;
			}

			id = R.id.tv_exchange;
			TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
			if (tvExchange == null) {
				break missingId;
			}

			id = R.id.tv_fragment_num;
			// The fragment count and the day label are FontTextView lookups, so the views with
			// these ids must be of that type for the fields to hold them.
			FontTextView tvFragmentNum = ViewBindings.findChildViewById(rootView, id);
			if (tvFragmentNum == null) {
				break missingId;
			}

			id = R.id.tv_good_day;
			FontTextView tvGoodDay = ViewBindings.findChildViewById(rootView, id);
			if (tvGoodDay == null) {
				break missingId;
			}

			id = R.id.tv_headgear_name;
			TextView tvHeadgearName = ViewBindings.findChildViewById(rootView, id);
			if (tvHeadgearName == null) {
				break missingId;
			}

			id = R.id.tv_send_or_get;
			TextView tvSendOrGet = ViewBindings.findChildViewById(rootView, id);
			if (tvSendOrGet == null) {
				break missingId;
			}

			// The root is passed twice, once as rootView and once as frameRoot, so both fields
			// refer to one view.
			return new ItemShopContentBinding((FrameLayout) rootView, frameRoot, ivGoodsTag, ivHeadgearIcon, llBtContainer, llFragment, tvExchange, tvFragmentNum, tvGoodDay, tvHeadgearName, tvSendOrGet);
		}
		// If tv_send_or_get alone is absent, id still holds R.id.tv_send_or_get and the message
		// ends with ":id/tv_send_or_get".
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
