/*
 * Wraps the inflated activity_shop_home_gui_gui layout in an object whose final fields point at
 * ten of its child views and at the LinearLayout root. Either inflate overload builds the view
 * tree and passes its root to bind. bind finds each child by id in a fixed order and creates the
 * instance through the private constructor. bind can also be called directly on a tree that was
 * inflated elsewhere. Nothing is shared between instances, so each inflate or bind call yields a
 * new binding tied to one view tree.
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
import androidx.viewpager.widget.ViewPager;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.AppAnimView;
import com.brarito.guigui.common.views.tabLayout.CustomTabLayout;
import com.brarito.guigui.shop.view.ShopToolBar;
import com.brarito.guigui.userCenter.view.UserPicView;

/**
 * Holds the views of the activity_shop_home_gui_gui layout.
 */
public final class ActivityShopHomeGuiGuiBinding implements ViewBinding {
    /**
     * The root as passed to bind, cast to LinearLayout; getRoot returns this same object.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final UserPicView headView;

    @NonNull
    public final ShopToolBar myPackageView;

    @NonNull
    public final AppAnimView nicknameLabel;

    /**
     * Declared as a plain View, so any widget type that carries send_panel satisfies the lookup.
     */
    @NonNull
    public final View sendPanel;

    @NonNull
    public final CustomTabLayout tabLayout;

    @NonNull
    public final TextView tvExchange;

    @NonNull
    public final TextView tvExpireTime;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final TextView tvSend;

    /**
     * Found under view_pager; the binding only holds the reference and sets no adapter.
     */
    @NonNull
    public final ViewPager viewPager;

    /**
     * Private, so instances come only from bind, which has checked every argument for null before
     * calling it.
     */
    private ActivityShopHomeGuiGuiBinding(@NonNull LinearLayout rootView, @NonNull UserPicView headView,
            @NonNull ShopToolBar myPackageView, @NonNull AppAnimView nicknameLabel, @NonNull View sendPanel,
            @NonNull CustomTabLayout tabLayout, @NonNull TextView tvExchange, @NonNull TextView tvExpireTime,
            @NonNull TextView tvNickname, @NonNull TextView tvSend, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.headView = headView;
        this.myPackageView = myPackageView;
        this.nicknameLabel = nicknameLabel;
        this.sendPanel = sendPanel;
        this.tabLayout = tabLayout;
        this.tvExchange = tvExchange;
        this.tvExpireTime = tvExpireTime;
        this.tvNickname = tvNickname;
        this.tvSend = tvSend;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShopHomeGuiGuiBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is attached to nothing and its layout parameters
        // are not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShopHomeGuiGuiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.activity_shop_home_gui_gui, parent, false);
        // A true attachToParent needs a non-null parent; with null, the addView call throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static ActivityShopHomeGuiGuiBinding bind(@NonNull View rootView) {
        // Holds the id being looked up; when a lookup fails, the break leaves it at that id, and
        // the code after the block turns it into a name.
        int id;
        // Any break jumps past the return to the error path; reaching the end of the block means
        // every view was found.
        missingId: {
            id = R.id.head_view;
            // Lookups run in the order written, so only the first missing id is reported; e.g. if
            // tab_layout is absent, id equals R.id.tab_layout at the break and the five later ids
            // are never searched.
            UserPicView headView = ViewBindings.findChildViewById(rootView, id);
            if (headView == null) {
                break missingId;
            }

            id = R.id.my_package_view;
            ShopToolBar myPackageView = ViewBindings.findChildViewById(rootView, id);
            if (myPackageView == null) {
                break missingId;
            }

            id = R.id.nickname_label;
            AppAnimView nicknameLabel = ViewBindings.findChildViewById(rootView, id);
            if (nicknameLabel == null) {
                break missingId;
            }

            id = R.id.send_panel;
            View sendPanel = ViewBindings.findChildViewById(rootView, id);
            if (sendPanel == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            CustomTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tv_exchange;
            TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
            if (tvExchange == null) {
                break missingId;
            }

            id = R.id.tv_expire_time;
            TextView tvExpireTime = ViewBindings.findChildViewById(rootView, id);
            if (tvExpireTime == null) {
                break missingId;
            }

            id = R.id.tv_nickname;
            TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvNickname == null) {
                break missingId;
            }

            id = R.id.tv_send;
            TextView tvSend = ViewBindings.findChildViewById(rootView, id);
            if (tvSend == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast throws a ClassCastException when the given root is not a LinearLayout, and
            // it runs only after all lookups have succeeded.
            return new ActivityShopHomeGuiGuiBinding((LinearLayout) rootView, headView, myPackageView,
                nicknameLabel, sendPanel, tabLayout, tvExchange, tvExpireTime, tvNickname, tvSend, viewPager);
        }
        // Converts the numeric id to its package:type/name resource string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
