/*
 * Splits a fixed emoji list into pages of a caller-chosen size. Each page becomes a seven-column
 * RecyclerView grid backed by TextPhraseAdapter, with a matching dot added to the given bottom
 * layout. As a PagerAdapter it hands these prebuilt grids to a ViewPager. As a page-change
 * listener it moves the selected state between dots, tracking the last selection in currentPage.
 * Pages and dots are built in one loop, so they share the same index order.
 */
package app.chat.panel;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brarito.guigui.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.util.ScreenUtils;

public class EmojiGridAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener {
    public Context context;
    /**
     * Prebuilt grids indexed by pager position; instantiateItem reuses these instances instead of
     * creating views.
     */
    public List<RecyclerView> pages;
    public List<ImageView> dots = new ArrayList<>();
    public String[] emojis = {
        "🙂", "😀", "😬", "😁", "🤣", "😂", "😄", "😅", "😆",
        "😇", "😉", "😊", "🙃", "☺️", "😋", "😌", "😍", "😘",
        "😗", "😙", "😚", "😜", "🤪", "🙄", "🤔", "🤭", "😡",
        "🤮", "😝", "😛", "😎", "😏", "😶", "😐", "😑", "😒",
        "🤫", "😳", "😞", "😠", "😔", "😕", "😣", "😖", "😫",
        "😩", "😤", "😮", "😱", "😨", "😰", "😯", "😦", "😧",
        "😢", "😥", "😪", "😓", "😭", "😵", "😲", "😷", "😴",
        "💤", "💩", "😈", "👿", "👹", "👺", "💀", "👻", "👽",
        "😺", "😸", "😹", "😻", "😼", "😽", "🙀", "😿", "😾",
        "🙌", "👏", "👋", "👍", "👎", "👊", "✊", "👌", "✋",
        "👐", "💪", "🙏", "👆", "👇", "👈", "👉", "💅", "👄",
        "👅", "👂", "👃", "🐵", "🙈", "🙉", "🙊", "🐒", "🐔",
        "🐧", "🐦", "🐸", "🐙", "🐣", "🐥", "🌛", "🌝", "🌛",
        "🌜", "🌞", "🌙", "🌟", "💫", "✨️", "💕", "💞", "💗",
        "💖", "💘", "💔", "👚", "👕", "👖", "👘", "💄", "💋",
        "👭", "🚶", "🏃", "🙇", "💁", "💃", "👯", "👫", "🙆",
        "👬", "🙋", "👀", "👤", "👶", "👦", "🌹", "🍦", "🎂",
        "🍵", "☕️", "🍼", "🍩", "🍺", "🍻"
    };

    /**
     * emojisPerPage must be positive, because zero makes the modulo below throw
     * ArithmeticException. The same listener goes to every page's adapter, so taps from any page
     * arrive in one place.
     */
    public EmojiGridAdapter(Context context, LinearLayout bottomLayout, int emojisPerPage, TextPhraseAdapter.TextPhraseListener textPhraseListener) {
        this.context = context;
        this.pages = new ArrayList<>();

        // 按 emojisPerPage 分页
        List<List<String>> emojiPages = new ArrayList<>();
        List<String> currentPageEmojis = null;

        for (int j = 0; j < emojis.length; j++) {
            // A new page starts at every multiple of emojisPerPage, after the page being filled is
            // saved. With 45 entries and emojisPerPage 20, the pages hold 20, 20 and 5 entries.
            if (j % emojisPerPage == 0) {
                if (currentPageEmojis != null) {
                    emojiPages.add(currentPageEmojis);
                }
                currentPageEmojis = new ArrayList<>();
            }
            currentPageEmojis.add(emojis[j]);
        }
        // The loop saves a page only when the next one starts, so the final page, which may be
        // partial, is added here.
        emojiPages.add(currentPageEmojis); // 添加最后一页

        // 创建页面
        for (int k = 0; k < emojiPages.size(); k++) {
            RecyclerView page = new RecyclerView(context);
            page.setLayoutManager(new GridLayoutManager(context, 7));

            // 创建适配器
            TextPhraseAdapter adapter = new TextPhraseAdapter(emojiPages.get(k).toArray(new String[0]), textPhraseListener);
            page.setAdapter(adapter);
            int padding = ScreenUtils.dp2pxSystem(16.0F);
            page.setPadding(padding, 0, padding, 0);
            page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            // 添加到页面列表
            pages.add(page);

            // 创建指示点
            ImageView dot = new ImageView(context);
            LinearLayout.LayoutParams dotParams = new LinearLayout.LayoutParams(
                ScreenUtils.dp2pxSystem(6.0F), ScreenUtils.dp2pxSystem(6.0F));
            dotParams.leftMargin = ScreenUtils.dp2pxSystem(2.0F);
            dotParams.rightMargin = ScreenUtils.dp2pxSystem(2.0F);
            dot.setLayoutParams(dotParams);
            dot.setBackgroundResource(R.drawable.selector_dot);

            // 设置初始选中状态
            if (k == 0) {
                dot.setSelected(true); // 第一个点选中
            } else {
                dot.setSelected(false); // 其他点未选中
            }

            dots.add(dot); // 添加到列表
            bottomLayout.addView(dot); // 添加到底部布局
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Only detaches the view; it stays in pages so instantiateItem can add the same instance
        // again later.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        RecyclerView view = pages.get(position);
        container.addView(view);
        return view;
    }

    /**
     * Index of the selected dot; it starts at 0, matching the dot selected in the constructor.
     */
    public int currentPage;

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Runs only once this adapter is registered as the pager's listener; position is also the
        // dot index because dots and pages share one loop.
        dots.get(currentPage).setSelected(false); // 取消选中上一个点
        dots.get(position).setSelected(true); // 选中当前点
        currentPage = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public boolean isEmoji(String unicode) {

        // A linear scan using String.equals, so only exact matches count.
        return Arrays.asList(this.emojis).contains(unicode);

    }

    public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
        public int verticalSpacing;
        public int spanCount;
        public int padding;
        public int itemSpacing;

        public GridSpacingDecoration(int verticalSpacing, int spanCount, int padding, int itemSpacing) {
            ScreenUtils.dp2pxSystem(19.0F); // 返回值未使用
            this.verticalSpacing = verticalSpacing;
            this.spanCount = spanCount;
            this.padding = padding;
            this.itemSpacing = itemSpacing;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            int itemPosition = parent.getChildLayoutPosition(view);
            // With spanCount 7, positions 0 to 6 are row 0 and get no top space, while position 7
            // starts row 1. A view with no layout position gives -1, which divides to row 0.
            int row = itemPosition / spanCount;

            if (row == 0) {
                outRect.top = 0;
            } else {
                outRect.top = verticalSpacing;
            }

            // Half on each side leaves itemSpacing between neighbours; integer division drops the
            // remainder, so 5 gives 2 per side.
            outRect.left = itemSpacing / 2;
            outRect.right = itemSpacing / 2;
        }
    }
}
