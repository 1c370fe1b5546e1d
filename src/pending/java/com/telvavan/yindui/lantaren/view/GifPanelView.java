/*
 * Loads emoji entries through GifPanelPresenter and splits them into pages of onePageLineNum rows
 * by five columns. Each page is shown as a grid inside a view pager with a page indicator.
 * loadEmojis asks the presenter for the list, and getEmojListSuccess keeps the "normal" entries.
 * Unless setNeedSvga(true) was called, it also drops type 0 entries, then builds EmojiPagerAdapter
 * and binds it with setupPages(0). Clicks and page movement go to the optional GifPanelCallback,
 * and setOnePageLineNum and setNeedSvga affect only lists received after they are set.
 */
package com.telvavan.yindui.lantaren.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import utils.DimenUtil;
import app.image.ImageLoader;

import com.telvavan.yindui.databinding.ItemEmojListBinding;
import com.telvavan.yindui.databinding.ViewGifPanelBinding;
import com.brarito.guigui.lantaren.bean.EmojInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.contract.GifPanelContract;

import app.pager.BindingViewHolder;

import panelpresenter.GifPanelPresenter;

import indicator.PageIndicator;

import androidx.viewpager.widget.PagerAdapter;

public class GifPanelView extends FrameLayout implements GifPanelContract.View {
    /**
     * Column count used in the page size math; the grid layout manager and the spacing decoration
     * hard-code the same 5.
     */
    public static final int SPAN_COUNT = 5;
    public PagerAdapter adapter;
    public ViewGifPanelBinding binding;
    public GifPanelCallback callback;
    public List<EmojInfo> emojList;
    public boolean isHomePage;
    public int onePageLineNum;
    public PageIndicator pageChangeListener;
    public GifPanelContract.Presenter presenter;

    public interface GifPanelCallback {
        void onEmojiClick(EmojInfo emojInfo);

        void onEmojiPageChanged(int i);

        void onEmojiPageScrolled(int i, int i2);
    }

    public GifPanelContract.Presenter getGifPanelPresenter() {
        return this.presenter;
    }

    public void setGifPanelCallback(GifPanelCallback gifPanelCallback) {
        this.callback = gifPanelCallback;
    }

    public void setOnePageLineNum(int i) {
        this.onePageLineNum = i;
    }

    public GifPanelView(@NonNull Context context) {
        super(context);
        // Two rows per page unless setOnePageLineNum changes it before the list arrives.
        this.onePageLineNum = 2;
        initView(context, null);
    }

    public GifPanelView(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        this.onePageLineNum = 2;
        initView(context, attributeSet);
    }

    public GifPanelView(@NonNull Context context, @Nullable AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.onePageLineNum = 2;
        initView(context, attributeSet);
    }

    private void initView(Context context, AttributeSet attributeSet) {
        this.binding = ViewGifPanelBinding.inflate(LayoutInflater.from(context), this, true);
        // The presenter is created once per view and reports back through the contract methods
        // below.
        this.presenter = new GifPanelPresenter(this);
    }

    @Override
    public void getEmojListSuccess(Map<String, List<EmojInfo>> map) {
        this.emojList = map.get("normal");
        // When isHomePage is false the list is copied and each type 0 entry is removed from the
        // copy while the loop walks the original, so iteration is not disturbed.
        if (!this.isHomePage) {
            List<EmojInfo> filteredList = new ArrayList<>();
            filteredList.addAll(this.emojList);
            for (EmojInfo emojInfo : this.emojList) {
                if (emojInfo.getEmojType() == 0) {
                    filteredList.remove(emojInfo);
                }
            }
            this.emojList = filteredList;
        }
        // The new adapter replaces any earlier one, and setupPages(0) binds it to the pager.
        this.adapter = new EmojiPagerAdapter(this.emojList);
        this.adapter.notifyDataSetChanged();
        setupPages(0);
    }

    @Override
    public void getEmojListFailed(int i) {
    }

    @Override
    public void onEmojiPageScrolled(int i, int i2) {
        GifPanelCallback gifPanelCallback = this.callback;
        if (gifPanelCallback != null) {
            gifPanelCallback.onEmojiPageScrolled(i, i2);
        }
    }

    @Override
    public void onEmojiPageChanged(int i) {
        GifPanelCallback gifPanelCallback = this.callback;
        if (gifPanelCallback != null) {
            gifPanelCallback.onEmojiPageChanged(i);
        }
    }

    public void loadEmojis() {
        this.presenter.getEmojList();
    }

    public void setupPages(int i) {
        // Clears the indicator views and detaches the previous indicator listener so listeners do
        // not stack up. Only i == 0 binds the current adapter and builds a new PageIndicator from
        // its page count; any other value re-attaches the existing indicator.
        this.binding.llIndicator.removeAllViews();
        PageIndicator pageIndicator = this.pageChangeListener;
        if (pageIndicator != null) {
            this.binding.viewPager.removeOnPageChangeListener(pageIndicator);
        }
        if (i == 0) {
            this.binding.viewPager.setAdapter(this.adapter);
            this.pageChangeListener = new PageIndicator(getContext(), this.binding.llIndicator, this.adapter.getCount(), DimenUtil.dp2px(6.0f), DimenUtil.dp2px(2.0f));
        }
        this.binding.viewPager.addOnPageChangeListener(this.pageChangeListener);
    }

    /**
     * Matches on the decimal string of each emoj id and returns the anim of the first match, or an
     * empty string when nothing matches or no list is loaded.
     */
    public String getAnimById(String str) {
        List<EmojInfo> list = this.emojList;
        if (list != null && list.size() != 0) {
            for (EmojInfo emojInfo : this.emojList) {
                if (String.valueOf(emojInfo.getEmojId()).equals(str)) {
                    return emojInfo.getAnim();
                }
            }
        }
        return "";
    }

    public void setNeedSvga(boolean z) {
        // The value is stored as isHomePage; true keeps type 0 entries when the next list arrives.
        this.isHomePage = z;
    }

    public class EmojiPagerAdapter extends PagerAdapter {
        public int pageCount;
        public List<EmojiGridAdapter> pageAdapters = new ArrayList();

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object obj) {
            return view == obj;
        }

        public EmojiPagerAdapter(List<EmojInfo> list) {
            if (list == null) {
                this.pageCount = 0;
                return;
            }
            // Page size is rows times columns. Example: 23 entries with 2 rows give pages of 10,
            // and 23 / 10 = 2 plus one page for the remainder 3, so the pages hold entries 0 to 9,
            // 10 to 19 and 20 to 22. An empty list gives 0 pages.
            int spanCount = GifPanelView.this.onePageLineNum * SPAN_COUNT;
            this.pageCount = list.size() / spanCount;
            if (list.size() % spanCount != 0) {
                this.pageCount++;
            }
            for (int i = 0; i < this.pageCount; i++) {
                List<EmojInfo> pageList = new ArrayList<>();
                // The last page takes everything left, which may be fewer than a full page.
                if (i == this.pageCount - 1) {
                    pageList.addAll(list.subList(i * spanCount, list.size()));
                } else {
                    pageList.addAll(list.subList(i * spanCount, (i + 1) * spanCount));
                }
                // Page grid adapters are built once here and reused whenever the pager recreates a
                // page.
                this.pageAdapters.add(new EmojiGridAdapter(pageList));
            }
        }

        @Override
        public int getCount() {
            return this.pageCount;
        }

        @Override
        @NonNull
        public Object instantiateItem(@NonNull ViewGroup viewGroup, int i) {
            // Each page gets a fresh RecyclerView; isViewFromObject relies on this method
            // returning that same view as the page key.
            RecyclerView recyclerView = new RecyclerView(GifPanelView.this.getContext());
            recyclerView.setLayoutManager(new GridLayoutManager(GifPanelView.this.getContext(), 5));
            recyclerView.addItemDecoration(new GridSpacingDecoration());
            recyclerView.setAdapter(this.pageAdapters.get(i));
            viewGroup.addView(recyclerView);
            return recyclerView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup viewGroup, int i, @NonNull Object obj) {
            viewGroup.removeView((View) obj);
        }

        @Override
        public void notifyDataSetChanged() {
            super.notifyDataSetChanged();
            // Also refreshes every page grid so that visible pages bind again.
            for (EmojiGridAdapter emojiGridAdapter : this.pageAdapters) {
                emojiGridAdapter.notifyDataSetChanged();
            }
        }
    }

    public class EmojiGridAdapter extends RecyclerView.Adapter<EmojiViewHolder> {
        public List<EmojInfo> emojiList;

        public EmojiGridAdapter(List<EmojInfo> list) {
            this.emojiList = list;
        }

        @Override
        @NonNull
        public EmojiViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new EmojiViewHolder(ItemEmojListBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull EmojiViewHolder emojiViewHolder, int i) {
            // The position is relative to this page's own slice of the list.
            emojiViewHolder.bindData(this.emojiList.get(i), i);
        }

        @Override
        public int getItemCount() {
            return this.emojiList.size();
        }
    }

    public class EmojiViewHolder extends BindingViewHolder<EmojInfo, ItemEmojListBinding> {
        public EmojiViewHolder(ItemEmojListBinding itemEmojListBinding) {
            super(itemEmojListBinding);
        }

        @Override
        public void bindData(final EmojInfo emojInfo, int i) {
            ImageLoader.loadImage(this.binding.idIvEmoj, emojInfo.getEmojPic());
            this.binding.idTvEmojName.setText(emojInfo.getEmojName());
            // The listener reads callback at click time, so a callback set after binding still
            // receives clicks.
            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (GifPanelView.this.callback != null) {
                        GifPanelView.this.callback.onEmojiClick(emojInfo);
                    }
                }
            });
        }
    }

    public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
        public int space1 = DimenUtil.dp2px(1.0f);
        public int space2 = DimenUtil.dp2px(2.0f);
        public int space3 = DimenUtil.dp2px(3.0f);
        public int space4 = DimenUtil.dp2px(4.0f);
        public int space5 = DimenUtil.dp2px(5.0f);

        public GridSpacingDecoration() {
        }

        @Override
        public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
            // Positions are within one page's adapter, so the position modulo 5 is the column.
            // Left insets fall from 5 to 1 dp and right insets rise from 1 to 5 dp across a row,
            // so every cell gets 6 dp horizontally and the columns keep equal widths. Each cell
            // also gets 5 dp below it.
            if (recyclerView.getChildAdapterPosition(view) % 5 == 0) {
                rect.left = this.space5;
                rect.right = this.space1;
                rect.bottom = this.space5;
            }
            if (recyclerView.getChildAdapterPosition(view) % 5 == 1) {
                rect.left = this.space4;
                rect.right = this.space2;
                rect.bottom = this.space5;
            }
            if (recyclerView.getChildAdapterPosition(view) % 5 == 2) {
                int i = this.space3;
                rect.right = i;
                rect.left = i;
                rect.bottom = this.space5;
            }
            if (recyclerView.getChildAdapterPosition(view) % 5 == 3) {
                rect.left = this.space2;
                rect.right = this.space4;
                rect.bottom = this.space5;
            }
            if (recyclerView.getChildAdapterPosition(view) % 5 == 4) {
                rect.left = this.space1;
                rect.right = this.space5;
                rect.bottom = this.space5;
            }
        }
    }
}
