package userCard;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.brarito.guigui.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One dot per pager page, added to a row; listens to the pager's page changes to select the
 * current page's dot.
 */
public class PageIndicatorView implements ViewPager.OnPageChangeListener {
    public List<ImageView> dots = new ArrayList<>();

    /** dotSize is each dot's width and height, spacing the margin on each side of a dot (px). */
    public PageIndicatorView(Context context, LinearLayout container, int count, int dotSize, int spacing) {
        for (int i = 0; i < count; i++) {
            ImageView dot = new ImageView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dotSize, dotSize);
            params.leftMargin = spacing;
            params.rightMargin = spacing;
            dot.setLayoutParams(params);
            dot.setBackgroundResource(R.drawable.selector_dot);
            dot.setSelected(i == 0);
            dots.add(dot);
            container.addView(dot);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        for (int i = 0; i < dots.size(); i++) {
            dots.get(i).setSelected(i == position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
