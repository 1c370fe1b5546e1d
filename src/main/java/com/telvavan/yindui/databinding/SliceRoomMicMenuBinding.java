/*
 * Wraps the slice_room_mic_menu layout: a LinearLayout root holding seven numbered RelativeLayout
 * menu rows, a cancel row and a LinearLayout container, all required. The inflate overloads
 * inflate the layout and pass it to bind. bind resolves every row by ID before constructing the
 * binding, so a caller holding an instance can use any field without null checks. A layout that
 * lacks any row makes bind throw, naming the first missing field.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.telvavan.yindui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class SliceRoomMicMenuBinding implements ViewBinding {
    /**
     * This is the object returned by getRoot. findViewById can match the root itself, so
     * idSliceRoomMicMenu may refer to this same view.
     */
    @NonNull
    public final LinearLayout rootView;
    
    /**
     * The numbered rows run from 1 through 7, and each one is required; none can be omitted from
     * the layout without bind failing.
     */
    @NonNull
    public final RelativeLayout idRlMenuItem1;
    
    @NonNull
    public final RelativeLayout idRlMenuItem2;
    
    @NonNull
    public final RelativeLayout idRlMenuItem3;
    
    @NonNull
    public final RelativeLayout idRlMenuItem4;
    
    @NonNull
    public final RelativeLayout idRlMenuItem5;
    
    @NonNull
    public final RelativeLayout idRlMenuItem6;
    
    @NonNull
    public final RelativeLayout idRlMenuItem7;
    
    @NonNull
    public final RelativeLayout idRlMenuItemCancel;
    
    @NonNull
    public final LinearLayout idSliceRoomMicMenu;
    
    /**
     * The constructor stores the views exactly as given and checks nothing. Only bind verifies
     * that each view is non-null before calling it.
     */
    public SliceRoomMicMenuBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout idRlMenuItem1, @NonNull RelativeLayout idRlMenuItem2,
            @NonNull RelativeLayout idRlMenuItem3, @NonNull RelativeLayout idRlMenuItem4,
            @NonNull RelativeLayout idRlMenuItem5, @NonNull RelativeLayout idRlMenuItem6,
            @NonNull RelativeLayout idRlMenuItem7, @NonNull RelativeLayout idRlMenuItemCancel,
            @NonNull LinearLayout idSliceRoomMicMenu) {
        this.rootView = rootView;
        this.idRlMenuItem1 = idRlMenuItem1;
        this.idRlMenuItem2 = idRlMenuItem2;
        this.idRlMenuItem3 = idRlMenuItem3;
        this.idRlMenuItem4 = idRlMenuItem4;
        this.idRlMenuItem5 = idRlMenuItem5;
        this.idRlMenuItem6 = idRlMenuItem6;
        this.idRlMenuItem7 = idRlMenuItem7;
        this.idRlMenuItemCancel = idRlMenuItemCancel;
        this.idSliceRoomMicMenu = idSliceRoomMicMenu;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SliceRoomMicMenuBinding bind(@NonNull View rootView) {
        String name;
        // The labeled block turns every failed lookup into a single throw path. The break sets
        // name and skips the return.
        missingId: {
            // Lookups run in field order: rows 1 to 7, then cancel, then the container. If rows 3
            // and 5 are both missing, only idRlMenuItem3 is reported.
            RelativeLayout idRlMenuItem1 = (RelativeLayout) rootView.findViewById(
                    R.id.id_rl_menu_item_1);
            if (idRlMenuItem1 == null) {
                name = "idRlMenuItem1";
                break missingId;
            }
            
            RelativeLayout idRlMenuItem2 = (RelativeLayout) rootView.findViewById(
                    R.id.id_rl_menu_item_2);
            if (idRlMenuItem2 == null) {
                name = "idRlMenuItem2";
                break missingId;
            }
            
            RelativeLayout idRlMenuItem3 = (RelativeLayout) rootView.findViewById(
                    R.id.id_rl_menu_item_3);
            if (idRlMenuItem3 == null) {
                name = "idRlMenuItem3";
                break missingId;
            }
            
            RelativeLayout idRlMenuItem4 = (RelativeLayout) rootView.findViewById(
                    R.id.id_rl_menu_item_4);
            if (idRlMenuItem4 == null) {
                name = "idRlMenuItem4";
                break missingId;
            }
            
            RelativeLayout idRlMenuItem5 = (RelativeLayout) rootView.findViewById(
                    R.id.id_rl_menu_item_5);
            if (idRlMenuItem5 == null) {
                name = "idRlMenuItem5";
                break missingId;
            }
            
            RelativeLayout idRlMenuItem6 = (RelativeLayout) rootView.findViewById(
                    R.id.id_rl_menu_item_6);
            if (idRlMenuItem6 == null) {
                name = "idRlMenuItem6";
                break missingId;
            }
            
            RelativeLayout idRlMenuItem7 = (RelativeLayout) rootView.findViewById(
                    R.id.id_rl_menu_item_7);
            if (idRlMenuItem7 == null) {
                name = "idRlMenuItem7";
                break missingId;
            }
            
            RelativeLayout idRlMenuItemCancel = (RelativeLayout) rootView.findViewById(
                    R.id.id_rl_menu_item_cancel);
            if (idRlMenuItemCancel == null) {
                name = "idRlMenuItemCancel";
                break missingId;
            }
            
            // This container is checked last, so a layout missing only this ID still performs all
            // eight row lookups before failing.
            LinearLayout idSliceRoomMicMenu = (LinearLayout) rootView.findViewById(
                    R.id.id_slice_room_mic_menu);
            if (idSliceRoomMicMenu == null) {
                name = "idSliceRoomMicMenu";
                break missingId;
            }
            
            // The cast requires the layout root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new SliceRoomMicMenuBinding((LinearLayout) rootView, idRlMenuItem1, idRlMenuItem2,
                    idRlMenuItem3, idRlMenuItem4, idRlMenuItem5, idRlMenuItem6, idRlMenuItem7,
                    idRlMenuItemCancel, idSliceRoomMicMenu);
        }
        // This line is reached only via break, so name always holds a field name, for example
        // "Missing required view with ID: idRlMenuItemCancel".
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @NonNull
    public static SliceRoomMicMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload inflates with no parent, so the root gets no layout parameters from a
        // parent and is not attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SliceRoomMicMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches to the parent directly. Attaching is a separate addView, which
        // throws if attachToParent is true and parent is null.
        View view = inflater.inflate(R.layout.slice_room_mic_menu, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
