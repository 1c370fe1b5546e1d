/*
 * Serves a fixed list of pre-built View objects as ViewPager pages. instantiateItem adds the
 * list's view for a position to the container and returns that view as the page key.
 * isViewFromObject matches keys by identity, and destroyItem removes the view again, so the same
 * instances are reused when pages come back.
 */
package app.megaphone;

import android.content.Context;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import androidx.viewpager.widget.PagerAdapter;

public class ViewPagerAdapter extends PagerAdapter {
    public List<View> pageViews;
    public Context context;
    public List<String> titles;

    public ViewPagerAdapter(Context context,List<View> pageViews){
        this.context = context;
        this.pageViews = pageViews;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return (view == object);
    }

    @Override
    public int getCount() {
        // The page count follows the list size, so changes to the list need notifyDataSetChanged.
        return pageViews.size();
    }

    /**
     * 从ViewPager中删除集合中对应索引的View对象
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(pageViews.get(position));
    }

    /**
     * 返回一个对象，这个对象表明了PagerAdapter适配器选择哪个对象添加到ViewPager中
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = pageViews.get(position);
        container.addView(view);
        return view;
    }

    @Nullable
    @Override
    public Parcelable saveState() {
        // Returning null means the adapter saves no state.
        return null;
    }

    /**
     * 将此适配器设置给viewpager
     * @param viewPager
     */
    public void attachToPager(final ViewPager viewPager){
        viewPager.setAdapter(this);
    }
}
