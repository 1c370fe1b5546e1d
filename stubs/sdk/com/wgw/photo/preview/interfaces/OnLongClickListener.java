// Stand-in for PhotoPreview (com.wgw.photo.preview.interfaces.OnLongClickListener): a long press on
// a previewed photo; returns whether it was handled.
package com.wgw.photo.preview.interfaces;

import android.widget.FrameLayout;
import android.widget.ImageView;

public interface OnLongClickListener {
    boolean onLongClick(int position, FrameLayout customViewRoot, ImageView imageView);
}
