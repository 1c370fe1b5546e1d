/*
 * Binds item_goods_package_header, a FrameLayout header with a StarsLevelView, two text views and
 * a plain marker view. The fields do not use the constructor parameter names: slvHeadStars is
 * stored as starsLevel, tvBatchDecomposition as batchDecomposition, tvLevelDesc as levelDesc and
 * vMarker as marker. bind finds the four children in order and passes them to the constructor by
 * position.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.telvavan.yindui.common.views.StarsLevelView;

/**
 * 〈背包 头部〉
 *
 */
public final class GoodsPackageHeaderBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView batchDecomposition;

    @NonNull
    public final TextView levelDesc;

    @NonNull
    public final View marker;

    @NonNull
    public final StarsLevelView starsLevel;

    /**
     * The parameter order (stars, batch, level, marker) differs from the field declaration order,
     * and bind passes arguments in this parameter order. Because tvBatchDecomposition and
     * tvLevelDesc are both TextView, swapping them would still compile.
     */
    public GoodsPackageHeaderBinding(@NonNull FrameLayout rootView,
            @NonNull StarsLevelView slvHeadStars, @NonNull TextView tvBatchDecomposition,
            @NonNull TextView tvLevelDesc, @NonNull View vMarker) {
        this.rootView = rootView;
        this.starsLevel = slvHeadStars;
        this.batchDecomposition = tvBatchDecomposition;
        this.levelDesc = tvLevelDesc;
        this.marker = vMarker;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GoodsPackageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GoodsPackageHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_goods_package_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GoodsPackageHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.slv_head_stars;
            StarsLevelView slvHeadStars = ViewBindings.findChildViewById(rootView, id);
            if (slvHeadStars != null) {
                id = R.id.tv_batch_decomposition;
                TextView tvBatchDecomposition = ViewBindings.findChildViewById(rootView, id);
                if (tvBatchDecomposition != null) {
                    id = R.id.tv_level_desc;
                    TextView tvLevelDesc = ViewBindings.findChildViewById(rootView, id);
                    if (tvLevelDesc != null) {
                        id = R.id.v_marker;
                        // The marker is fetched as a plain View, so a widget of any type with id
                        // v_marker passes this check.
                        View vMarker = ViewBindings.findChildViewById(rootView, id);
                        if (vMarker != null) {
                            return new GoodsPackageHeaderBinding((FrameLayout) rootView,
                                    slvHeadStars, tvBatchDecomposition, tvLevelDesc, vMarker);
                        }
                    }
                }
            }
        }
        // Example: if the layout lacks tv_level_desc, id is left at R.id.tv_level_desc, the
        // message names that id, and v_marker is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
