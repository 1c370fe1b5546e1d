/*
 * Supplies the cells of a NineGridViewNew image grid from a list of image URLs. The constructor
 * stores Glide request options sized from the screen width: one grid cell for several images, or
 * four cells' width for a single image. getView reuses or creates a center-cropped ImageView and
 * starts the load of a 200-sized URL built from the entry. getItem and getCount return null or
 * zero when the list is null.
 */
package app.moment.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.request.RequestOptions;
import com.brarito.guigui.R;
import com.brarito.guigui.moment.view.NineGridViewNew;

import java.util.List;

import app.image2.UrlManager;

import app.util.ImageUtil;
import app.util.ScreenUtils;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

/**
 * <p> 朋友圈图片展示</p>
 */

public class MomentImageAdapter implements NineGridViewNew.Adapter<String> {
    public Context context;
    public List<String> urls;
    public DrawableTransitionOptions imageLoader;
    public RequestOptions imageOptions;
    public MomentImageAdapter(List<String> urls, Context context, RequestOptions requestBuilder, DrawableTransitionOptions imageLoader) {
        this.urls = urls;
        this.context = context;
        this.imageOptions = requestBuilder;
        this.imageLoader = imageLoader;

        // Cell edge in pixels: the screen width minus two 4dp gaps and a 54dp margin, split into
        // three columns. For example, at 1080 px and density 3 this is (1080 - 24 - 162) / 3 =
        // 298.
        int iw = ((ScreenUtils.getRealScreenWidth() - ScreenUtils.dp2pxSystem(4) * 2) - ScreenUtils.dp2pxSystem(54)) / 3;
        // Several images get a one-cell override; a lone image gets four times the cell edge (298
        // px becomes 1192 px). These options are used only by the placeholder load in getView.
        if (urls.size() > 1) {
            this.imageOptions = imageOptions.override(iw,iw);
        } else {
            this.imageOptions = imageOptions.override(iw * 4,iw * 4);
        }
    }

    @Override
    public View getView(int position, View convertView) {
        ImageView imageView;
        // A recycled view is reused with only its scale type reset, so the background and layout
        // params set here persist across rebinds.
        if (null == convertView) {
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setBackgroundColor(ContextCompat.getColor(context, R.color.c_cccccc));
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            imageView = (ImageView) convertView;
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        // The position must be within the list; getCount defines the range the grid asks for.
        String url = urls.get(position);
        // A null or empty URL loads the placeholder through the stored size-overridden options
        // instead of a network request.
        if (url != null && !"".equals(url))
            //优先加载缩略图
            ImageUtil.loadUrlInContext(context,imageView, UrlManager.buildAndLogImageUrl(url,200), R.mipmap.ic_default_send_pic);
        else
            ImageUtil.loadWithOptions(context,imageView,R.mipmap.ic_default_send_pic,imageOptions,imageLoader);
        return imageView;
    }

    @Override
    public String getItem(int position) {
        // An index at or past the end, or a null list, yields null rather than throwing.
        if (urls != null && position < urls.size()){
            return urls.get(position);
        }
        return null;
    }

    @Override
    public int getCount() {
        return urls == null ? 0 : urls.size();
    }
}
