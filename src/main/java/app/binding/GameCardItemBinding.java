/*
 * Wraps the inflated game_card_item layout, a LinearLayout root with ten views (a plain View, two
 * ImageViews, two FrameLayouts and five TextViews), in typed final fields. Both inflate overloads
 * produce a root and call bind. bind resolves the ten ids in field order and only then runs the
 * private constructor, so no field of a returned binding is null. The first id that cannot be
 * found stops bind with a NullPointerException carrying its resource name.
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

/**
 * Holds the views of the game_card_item layout.
 */
public final class GameCardItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Typed as plain View, so bind accepts any view class under the arrow id.
     */
    @NonNull
    public final View arrow;

    @NonNull
    public final ImageView entranceIcon;

    @NonNull
    public final FrameLayout infoLayout;

    @NonNull
    public final TextView levelText;

    @NonNull
    public final FrameLayout locationLayout;

    @NonNull
    public final TextView locationText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView nickNameText;

    @NonNull
    public final ImageView topImage;

    @NonNull
    public final TextView zoneText;

    /**
     * Reached only from bind, once all ten lookups returned non-null views.
     */
    private GameCardItemBinding(@NonNull LinearLayout rootView, @NonNull View arrow,
            @NonNull ImageView entranceIcon, @NonNull FrameLayout infoLayout, @NonNull TextView levelText,
            @NonNull FrameLayout locationLayout, @NonNull TextView locationText, @NonNull TextView nameText,
            @NonNull TextView nickNameText, @NonNull ImageView topImage, @NonNull TextView zoneText) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.entranceIcon = entranceIcon;
        this.infoLayout = infoLayout;
        this.levelText = levelText;
        this.locationLayout = locationLayout;
        this.locationText = locationText;
        this.nameText = nameText;
        this.nickNameText = nickNameText;
        this.topImage = topImage;
        this.zoneText = zoneText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GameCardItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment: the root comes back detached and without layout parameters
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GameCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.game_card_item, parent, false);
        // attachToParent true with a null parent throws NullPointerException at addView, before
        // bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static GameCardItemBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight past the constructor to the
        // throw, with id still set to that lookup; for example, if arrow through location_text
        // resolve but name_text does not, nick_name_text, top_image and zone_text are skipped and
        // the message names name_text.
        missingId: {
            id = R.id.arrow;
            View arrow = ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) {
                break missingId;
            }

            id = R.id.entrance_icon;
            // findChildViewById is generic and its type is inferred from this local, so a
            // non-ImageView under entrance_icon throws ClassCastException rather than reading as
            // missing.
            ImageView entranceIcon = ViewBindings.findChildViewById(rootView, id);
            if (entranceIcon == null) {
                break missingId;
            }

            id = R.id.info_layout;
            FrameLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoLayout == null) {
                break missingId;
            }

            id = R.id.level_text;
            TextView levelText = ViewBindings.findChildViewById(rootView, id);
            if (levelText == null) {
                break missingId;
            }

            id = R.id.location_layout;
            FrameLayout locationLayout = ViewBindings.findChildViewById(rootView, id);
            if (locationLayout == null) {
                break missingId;
            }

            id = R.id.location_text;
            TextView locationText = ViewBindings.findChildViewById(rootView, id);
            if (locationText == null) {
                break missingId;
            }

            id = R.id.name_text;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.nick_name_text;
            TextView nickNameText = ViewBindings.findChildViewById(rootView, id);
            if (nickNameText == null) {
                break missingId;
            }

            id = R.id.top_image;
            ImageView topImage = ViewBindings.findChildViewById(rootView, id);
            if (topImage == null) {
                break missingId;
            }

            id = R.id.zone_text;
            TextView zoneText = ViewBindings.findChildViewById(rootView, id);
            if (zoneText == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout and throws ClassCastException
            // otherwise.
            return new GameCardItemBinding((LinearLayout) rootView, arrow, entranceIcon, infoLayout, levelText,
                locationLayout, locationText, nameText, nickNameText, topImage, zoneText);
        }
        // Resolves the failed numeric id to its package:type/entry resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
