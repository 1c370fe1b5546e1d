/*
 * Wraps the slice_room_menu layout. Either inflate method builds the tree and hands it to bind,
 * which finds three required children in order: two FrameLayouts and a RecyclerView. bind stores
 * them with the FrameLayout root in final fields. A missing id stops bind with an exception naming
 * the first absent field.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.telvavan.yindui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class SliceRoomMenuBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout flRoomMenuContainer;

    @NonNull
    public final FrameLayout idSliceRoomMenu;

    @NonNull
    public final RecyclerView recyclerView;

    public SliceRoomMenuBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRoomMenuContainer, @NonNull FrameLayout idSliceRoomMenu, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.flRoomMenuContainer = flRoomMenuContainer;
        this.idSliceRoomMenu = idSliceRoomMenu;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SliceRoomMenuBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates against viewGroup without attaching, then adds the view by hand only when
     * attachToParent is true, which then needs a non-null viewGroup. bind runs after any attach.
     */
    @NonNull
    public static SliceRoomMenuBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.slice_room_menu, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static SliceRoomMenuBinding bind(@NonNull View view) {
        String str;
        FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.fl_room_menu_container);
        if (frameLayout != null) {
            FrameLayout frameLayout2 = (FrameLayout) view.findViewById(R.id.id_slice_room_menu);
            if (frameLayout2 != null) {
                RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
                if (recyclerView != null) {
                    // Requires a FrameLayout at the top of the layout, or the root cast throws
                    // ClassCastException. The idSliceRoomMenu lookup also matches the root itself
                    // if the root carries that id.
                    return new SliceRoomMenuBinding((FrameLayout) view, frameLayout, frameLayout2, recyclerView);
                }
                str = "recyclerView";
            } else {
                str = "idSliceRoomMenu";
            }
        } else {
            str = "flRoomMenuContainer";
        }
        // Names the field, not the id. For example, if both FrameLayout ids exist but
        // R.id.recycler_view does not, the message is "Missing required view with ID:
        // recyclerView".
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
