// Stand-in for PhotoPreview (com.wgw.photo.preview.interfaces.IFindThumbnailView): finds the
// thumbnail a previewed photo opens from.
package com.wgw.photo.preview.interfaces;

import android.view.View;

public interface IFindThumbnailView {
    View findView(int position);
}
