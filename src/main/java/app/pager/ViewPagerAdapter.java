/*
 * Feeds a ViewPager from a list of prebuilt Views. Each page is one View object that is added to
 * and removed from the pager's container when the pager asks. Pages are registered with addPage or
 * addTitledPage, and the adapter is installed with attachTo.
 */
package app.pager;

import android.content.Context;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * @FileName: app.pager.ViewPagerAdapter.java
 * @Description: ViewPager的适配器
 */
public class ViewPagerAdapter extends PagerAdapter {

    public List<View> views= new ArrayList<>();
    /**
     * Kept index-aligned with views: every add appends one title, an empty one when untitled, so
     * getPageTitle(i) matches page i.
     */
    public List<String> titles= new ArrayList<>();
    public Context context;

    public ViewPagerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view=views.get(position);
        // The same View instance is handed out every time, so it must have no parent when
        // requested again; removeView in destroyItem keeps that true.
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // An identity check works here because instantiateItem returns the page View itself as the
        // key.
        return view == object;
    }

    @Nullable
    @Override
    public Parcelable saveState() {
        return null;
    }


    public void attachTo(ViewPager viewPager)
    {
        viewPager.setAdapter(this);

    }

    public void addPage(View page)
    {
        addTitledPage(page,"");
    }

    public void addTitledPage(View page,String title)
    {
        views.add(page);
        titles.add(title);
    }
}
