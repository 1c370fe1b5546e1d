/*
 * start puts the photos, the tapped index and a protection flag into the intent. initPage reads
 * them back, sets FLAG_SECURE when the flag is on, fills pics and moves the pager to the clamped
 * index. A page listener keeps the counter in step with the pager. Each page is an ImageView built
 * when the pager asks for it and removed when the pager drops it, and tapping any photo closes the
 * screen.
 */
package com.brarito.guigui.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brarito.guigui.base.activity.BaseActivity;

import java.io.Serializable;
import java.util.ArrayList;

import app.binding.ActivityYonghuPicPreviewBinding;
import app.util.ImageUtil;

/**
 * Full-screen pager over a user's photo wall, opened at the tapped photo, with an
 * "index/total" counter. Someone else's protected photos can't be captured (FLAG_SECURE).
 */
public class UserPicListPreviewActivity extends BaseActivity<ActivityYonghuPicPreviewBinding> {
    private static final String EXTRA_PICS = "PICS";
    private static final String EXTRA_POSITION = "POSITION";
    private static final String EXTRA_PROTECTED = "PROTECTED";

    /**
     * The adapter's count and the counter text both read the size of this list.
     */
    public ArrayList<PicItem> pics = new ArrayList<>();

    /** One photo of the wall: its url and its index on the server. */
    public static class PicItem implements Serializable {
        public String url;
        public int id;
    }

    /** Screen capture is blocked when picProtection is on and the photos are not the own user's. */
    public static void start(Context context, ArrayList<PicItem> pics, int position, boolean isSelf, int userId, boolean picProtection) {
        Intent intent = new Intent(context, UserPicListPreviewActivity.class);
        // The list travels as a Serializable extra, so PicItem and its fields have to stay
        // serializable.
        intent.putExtra(EXTRA_PICS, pics);
        intent.putExtra(EXTRA_POSITION, position);
        // With protection on, your own photos give false and someone else's give true; with
        // protection off, the result is always false.
        intent.putExtra(EXTRA_PROTECTED, picProtection && !isSelf);
        context.startActivity(intent);
    }

    @Override
    public ActivityYonghuPicPreviewBinding createBinding() {
        return ActivityYonghuPicPreviewBinding.inflate(getLayoutInflater());
    }

    @SuppressWarnings("unchecked")
    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent.getBooleanExtra(EXTRA_PROTECTED, false)) {
            // FLAG_SECURE blocks screenshots and screen recording of this window.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        ArrayList<PicItem> items = (ArrayList<PicItem>) intent.getSerializableExtra(EXTRA_PICS);
        // A missing extra leaves pics empty, so the pager has no pages.
        if (items != null) {
            pics.addAll(items);
        }
        binding.viewPager.setAdapter(new PicPagerAdapter());
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPosition(position);
            }
        });
        // The index is clamped to the photos: 5 with three photos becomes 2, a negative index
        // becomes 0, and with no photos min gives -1, which max raises to 0.
        int position = Math.max(0, Math.min(intent.getIntExtra(EXTRA_POSITION, 0), pics.size() - 1));
        // Passing false jumps straight to the starting page with no scroll animation.
        binding.viewPager.setCurrentItem(position, false);
        // The counter for the starting page is set here directly rather than left to the page
        // listener.
        showPosition(position);
    }

    private void showPosition(int position) {
        // The counter is one-based, so position 0 of four photos reads "1/4".
        binding.tvPosition.setText((position + 1) + "/" + pics.size());
    }

    private class PicPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return pics.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the view itself as the page object, so an identity check is
            // enough.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            // Tapping a photo closes the whole preview.
            imageView.setOnClickListener(v -> finish());
            ImageUtil.loadScaled(imageView, pics.get(position).url, ImageView.ScaleType.FIT_CENTER);
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The dropped page's view is removed, and swiping back to that page builds and loads a
            // fresh ImageView.
            container.removeView((View) object);
        }
    }
}
