// Stand-in for PhotoPreview (com.wgw.photo.preview.PhotoPreview), which Maven Central doesn't
// serve: shows the sources full screen in a dialog, one page per source, swiped sideways, with a
// "n/total" indicator. A tap closes it; a long press goes to the long-click listener.
package com.wgw.photo.preview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.wgw.photo.preview.interfaces.IFindThumbnailView;
import com.wgw.photo.preview.interfaces.IImageLoader;
import com.wgw.photo.preview.interfaces.OnLongClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Each show() builds a new full-screen dialog around a ViewPager whose pages the image loader
 * fills, with the start page clamped into range. dismiss() falls back on the static per-context
 * map, so a preview can be closed by a PhotoPreview other than the one that opened it. Without an
 * image loader the pages stay blank.
 */
public class PhotoPreview {
    public static final int INDICATOR_TYPE_DOT = 0;

    public static final int INDICATOR_TYPE_TEXT = 1;

    /** The preview each context shows, so that any PhotoPreview of that context can close it. */
    private static final Map<Context, Dialog> SHOWING = new WeakHashMap<>();

    private final Context context;

    private final Builder builder;

    private Dialog dialog;

    private PhotoPreview(Context context, Builder builder) {
        this.context = context;
        this.builder = builder;
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;

        private IImageLoader imageLoader;

        private final List<Object> sources = new ArrayList<>();

        private int defaultShowPosition;

        private int indicatorType = INDICATOR_TYPE_DOT;

        private Boolean fullScreen;

        private OnLongClickListener longClickListener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder indicatorType(int type) {
            indicatorType = type;
            return this;
        }

        public Builder imageLoader(IImageLoader loader) {
            imageLoader = loader;
            return this;
        }

        public Builder sources(List<?> list) {
            sources.clear();
            if (list != null) {
                sources.addAll(list);
            }
            return this;
        }

        public Builder sources(Object... list) {
            return sources(list != null ? Arrays.asList(list) : null);
        }

        public Builder defaultShowPosition(int position) {
            defaultShowPosition = position;
            return this;
        }

        public Builder fullScreen(Boolean fullScreen) {
            this.fullScreen = fullScreen;
            return this;
        }

        public Builder onLongClickListener(OnLongClickListener listener) {
            longClickListener = listener;
            return this;
        }

        public PhotoPreview build() {
            return new PhotoPreview(context, this);
        }
    }

    /** Shows the preview; the thumbnails are only used to open from, so they are not needed. */
    public void show(IFindThumbnailView findThumbnailView) {
        show();
    }

    public void show() {
        if (builder.sources.isEmpty() || (dialog != null && dialog.isShowing())) {
            return;
        }
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(context);
        TextView indicator = new TextView(context);
        indicator.setTextColor(Color.WHITE);
        int count = builder.sources.size();
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return count;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                FrameLayout page = new FrameLayout(context);
                ImageView imageView = new ImageView(context);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                page.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                if (builder.imageLoader != null) {
                    builder.imageLoader.onLoadImage(position, builder.sources.get(position), imageView);
                }
                imageView.setOnClickListener(v -> dismiss());
                imageView.setOnLongClickListener(v -> builder.longClickListener != null
                        && builder.longClickListener.onLongClick(position, page, imageView));
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicator.setText(indicatorText(position, count));
            }
        });
        int start = Math.max(0, Math.min(builder.defaultShowPosition, count - 1));
        pager.setCurrentItem(start, false);
        indicator.setText(indicatorText(start, count));
        indicator.setVisibility(count > 1 ? View.VISIBLE : View.GONE);
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(indicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        Dialog shown = new Dialog(context, Boolean.FALSE.equals(builder.fullScreen)
                ? android.R.style.Theme_Black_NoTitleBar : android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        shown.requestWindowFeature(Window.FEATURE_NO_TITLE);
        shown.setContentView(root);
        Window window = shown.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.BLACK));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        dialog = shown;
        SHOWING.put(context, shown);
        shown.show();
    }

    private String indicatorText(int position, int count) {
        if (builder.indicatorType == INDICATOR_TYPE_TEXT) {
            return (position + 1) + "/" + count;
        }
        StringBuilder dots = new StringBuilder();
        for (int i = 0; i < count; i++) {
            dots.append(i == position ? '\u25CF' : '\u25CB');
        }
        return dots.toString();
    }

    /** Closes the preview this context shows, whichever PhotoPreview opened it. */
    public void dismiss() {
        Dialog showing = dialog != null ? dialog : SHOWING.get(context);
        dialog = null;
        SHOWING.remove(context);
        if (showing != null) {
            showing.dismiss();
        }
    }
}
