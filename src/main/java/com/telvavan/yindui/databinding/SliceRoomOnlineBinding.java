/*
 * Wraps the slice_room_online layout, giving typed access to a LinearLayout root, a container, a
 * RecyclerView, an inner LinearLayout and a TextView. The inflate overloads inflate the layout and
 * pass it to bind. bind resolves all four child views in a fixed order, and any missing view ends
 * in a NullPointerException naming the first absent field. The RecyclerView is bound exactly as
 * inflated; nothing here sets an adapter or layout manager on it.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvavan.yindui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class SliceRoomOnlineBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    
    @NonNull
    public final LinearLayout llOnlineContainer;
    
    /**
     * Only the reference is held here, and the caller configures the list itself.
     */
    @NonNull
    public final RecyclerView recyclerView;
    
    @NonNull
    public final LinearLayout sliceRoomOnline;
    
    @NonNull
    public final TextView tvOnlineNumber;
    
    public SliceRoomOnlineBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llOnlineContainer, @NonNull RecyclerView recyclerView,
            @NonNull LinearLayout sliceRoomOnline, @NonNull TextView tvOnlineNumber) {
        this.rootView = rootView;
        this.llOnlineContainer = llOnlineContainer;
        this.recyclerView = recyclerView;
        this.sliceRoomOnline = sliceRoomOnline;
        this.tvOnlineNumber = tvOnlineNumber;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SliceRoomOnlineBinding bind(@NonNull View rootView) {
        String name;
        // A failed lookup records the field name and breaks to the throw below, so one message
        // names just the first missing view.
        missingId: {
            // The lookup order is llOnlineContainer, recyclerView, sliceRoomOnline, then
            // tvOnlineNumber. If the last two are missing, only sliceRoomOnline is named.
            LinearLayout llOnlineContainer = (LinearLayout) rootView.findViewById(
                    R.id.ll_online_container);
            if (llOnlineContainer == null) {
                name = "llOnlineContainer";
                break missingId;
            }
            
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
            if (recyclerView == null) {
                name = "recyclerView";
                break missingId;
            }
            
            LinearLayout sliceRoomOnline = (LinearLayout) rootView.findViewById(
                    R.id.slice_room_online);
            if (sliceRoomOnline == null) {
                name = "sliceRoomOnline";
                break missingId;
            }
            
            TextView tvOnlineNumber = (TextView) rootView.findViewById(R.id.tv_online_number);
            if (tvOnlineNumber == null) {
                name = "tvOnlineNumber";
                break missingId;
            }
            
            // The cast requires the layout root to be a LinearLayout, so a different root throws
            // ClassCastException after every lookup has passed.
            return new SliceRoomOnlineBinding((LinearLayout) rootView, llOnlineContainer,
                    recyclerView, sliceRoomOnline, tvOnlineNumber);
        }
        // This line is reached only via break, so name is always assigned here.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @NonNull
    public static SliceRoomOnlineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SliceRoomOnlineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false takes layout parameters from parent without attaching.
        // With attachToParent true, parent must be non-null or addView throws.
        View view = inflater.inflate(R.layout.slice_room_online, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
