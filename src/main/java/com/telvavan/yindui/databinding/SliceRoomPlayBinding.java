/*
 * Wraps the slice_room_play layout, giving typed access to its LinearLayout root and six required
 * views: an ImageView, an EditText, a RecyclerView, an inner LinearLayout and two TextViews. The
 * inflate overloads inflate the layout and pass the result to bind. bind looks up each view in
 * field order and constructs the binding only when all six are found. Otherwise it throws a
 * NullPointerException that names the first missing field.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvavan.yindui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class SliceRoomPlayBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    
    @NonNull
    public final ImageView sliceBackIv;
    
    @NonNull
    public final EditText slicePlayEt;
    
    @NonNull
    public final RecyclerView slicePlayRv;
    
    @NonNull
    public final LinearLayout sliceRoomPlayLl;
    
    @NonNull
    public final TextView sliceSaveTv;
    
    @NonNull
    public final TextView sliceTitleTv;
    
    /**
     * The constructor stores the views as given without checks; bind is the path that ensures each
     * one is non-null.
     */
    public SliceRoomPlayBinding(@NonNull LinearLayout rootView, @NonNull ImageView sliceBackIv,
            @NonNull EditText slicePlayEt, @NonNull RecyclerView slicePlayRv,
            @NonNull LinearLayout sliceRoomPlayLl, @NonNull TextView sliceSaveTv,
            @NonNull TextView sliceTitleTv) {
        this.rootView = rootView;
        this.sliceBackIv = sliceBackIv;
        this.slicePlayEt = slicePlayEt;
        this.slicePlayRv = slicePlayRv;
        this.sliceRoomPlayLl = sliceRoomPlayLl;
        this.sliceSaveTv = sliceSaveTv;
        this.sliceTitleTv = sliceTitleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SliceRoomPlayBinding bind(@NonNull View rootView) {
        String name;
        // Each null lookup sets name and breaks out of this labeled block, skipping the return. If
        // slicePlayEt and sliceSaveTv are both missing, only slicePlayEt is reported.
        missingId: {
            ImageView sliceBackIv = (ImageView) rootView.findViewById(R.id.slice_back_iv);
            if (sliceBackIv == null) {
                name = "sliceBackIv";
                break missingId;
            }
            
            // Each cast requires the view with this ID to have this type; a mismatched widget type
            // throws ClassCastException rather than the NullPointerException below.
            EditText slicePlayEt = (EditText) rootView.findViewById(R.id.slice_play_et);
            if (slicePlayEt == null) {
                name = "slicePlayEt";
                break missingId;
            }
            
            // This RecyclerView is bound as inflated, and no adapter or layout manager is set in
            // this class.
            RecyclerView slicePlayRv = (RecyclerView) rootView.findViewById(R.id.slice_play_rv);
            if (slicePlayRv == null) {
                name = "slicePlayRv";
                break missingId;
            }
            
            LinearLayout sliceRoomPlayLl = (LinearLayout) rootView.findViewById(
                    R.id.slice_room_play_ll);
            if (sliceRoomPlayLl == null) {
                name = "sliceRoomPlayLl";
                break missingId;
            }
            
            TextView sliceSaveTv = (TextView) rootView.findViewById(R.id.slice_save_tv);
            if (sliceSaveTv == null) {
                name = "sliceSaveTv";
                break missingId;
            }
            
            TextView sliceTitleTv = (TextView) rootView.findViewById(R.id.slice_title_tv);
            if (sliceTitleTv == null) {
                name = "sliceTitleTv";
                break missingId;
            }
            
            // The cast requires the layout root to be a LinearLayout, so any other root type
            // throws ClassCastException here.
            return new SliceRoomPlayBinding((LinearLayout) rootView, sliceBackIv, slicePlayEt,
                    slicePlayRv, sliceRoomPlayLl, sliceSaveTv, sliceTitleTv);
        }
        // This line is reached only via break, so name always holds a field name, for example
        // "Missing required view with ID: sliceTitleTv".
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @NonNull
    public static SliceRoomPlayBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload inflates without a parent, so the root receives no parent layout
        // parameters and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SliceRoomPlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches to the parent; attaching is a separate addView, which throws if
        // attachToParent is true and parent is null.
        View view = inflater.inflate(R.layout.slice_room_play, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
