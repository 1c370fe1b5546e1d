/*
 * Builds a paged emoji panel. The presenter loads emoji lists, onEmojisLoaded filters them and
 * puts the recent entries in front, and the result is split into pages in a ViewPager with a dot
 * indicator. Each page's items are held in a GifGridAdapter, and instantiateItem builds an
 * EmojiPanelView2 from that list. Outside code hears about selections, page changes and scrolls
 * only through GifPanelCallback. instantiateItem passes the callback current at that moment, so a
 * callback set later does not reach pages already built.
 */
package com.brarito.guigui.lantaren.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.brarito.guigui.common.bean.FacetemBean;
import com.brarito.guigui.lantaren.bean.EmojInfo;

import app.contract.GifPanelContract;

import gift.FaceResourceCache;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import lantaren.presenter.EmojiPresenter;

import app.binding.EmojListItemBinding;
import app.binding.ViewGifPanelBinding;

import userCard.PageIndicatorView;

import app.util.ImageUtil;
import app.util.ScreenUtils;
import app.util.SafeTypeParser;

import app.pager.BindingViewHolder;

import app.rank.EmojiPanelView2;

public class GifPanelView extends FrameLayout implements GifPanelContract.GifPanelCallbackView {
    public boolean needLiftCard = false;
    public boolean needSvga;



    /**
     * Flattens every bean's resource list into recentEmojis. Entries pile up across calls and
     * appear only after the next onEmojisLoaded, which puts them first. A null argument is
     * ignored.
     */
    public void setAddEmojiList(List<FacetemBean> addFaceResources) {
        if (addFaceResources == null)
            return;
        for (FacetemBean facetemBean : addFaceResources) {
            List<FacetemBean.FaceResourceInfo> faceResourceInfoList = facetemBean.getFaceResourceInfoList();
            for (FacetemBean.FaceResourceInfo faceResourceInfo : faceResourceInfoList) {
                recentEmojis.add(faceResourceInfo.toEmojInfo());
            }
        }

    }

    /**
     * With PAGE_ROWS this sets the page capacity in GifPagerAdapter: 2000 * 5 = 10000 items per
     * page.
     */
    public int maxCount = 2000;

    public ViewGifPanelBinding binding;
    public static final int PAGE_ROWS = 5;
    public GifPanelContract.GifPanelPresenter presenter;
    public PagerAdapter pagerAdapter;
    public PageIndicatorView indicator;
    public List<EmojInfo> emojis;
    public List<EmojInfo> recentEmojis = new ArrayList<>();
    public GifPanelCallback callback;

    public GifPanelView(@NonNull Context context) {
        super(context);
        initViews(context, null);
    }

    public GifPanelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
    }

    public GifPanelView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs);
    }


    private void initViews(Context context, AttributeSet attrs) {
        binding = ViewGifPanelBinding.inflate(LayoutInflater.from(context), this, true);
        // The presenter is built with this view, which implements the contract that receives the
        // load and send results.
        presenter = new EmojiPresenter(this);
    }

    public void setGifPanelCallback(GifPanelCallback callback) {
        this.callback = callback;
    }

    public void setNeedLiftCard(boolean iSnequire) {
        this.needLiftCard = iSnequire;
    }

    public void setNeedSvga(boolean isNeed) {

        needSvga = isNeed;

    }

    @Override
    public void onEmojisLoaded(Map<String, List<EmojInfo>> result) {
        // The normal list may be missing, and then only the recent entries are paged.
        List<EmojInfo> data = null;
        emojis = result.get("normal");
        if (emojis != null) {
            data = new ArrayList<>(emojis);
        } else {
            data = new ArrayList<>();
        }
        // Recent entries go first, so they land on the first page.
        data.addAll(0, recentEmojis);
        // There are three modes. Without needSvga, each normal item of type 0 is passed to
        // data.remove. With needSvga but without needLiftCard, only the first item with id 119 is
        // removed. With both, everything stays. In every branch emojis ends up as the displayed
        // list, which getAnimByEmojId searches.
        if (!needSvga) {
            if (emojis != null) {
                for (EmojInfo item : emojis) {
                    if (item.getEmojType() == 0) {
                        data.remove(item);
                    }
                }
            }
            emojis = data;
        } else if (!needLiftCard) {
            if (emojis != null) {
                for (EmojInfo emojInfo : emojis) {
                    if (emojInfo.getEmojId() == 119) {
                        data.remove(emojInfo);
                        break;
                    }
                }
            }
            emojis = data;
        } else {
            emojis = data;
        }
        // Each load replaces the adapter, and setupPager(0) attaches it and rebuilds the indicator
        // for the new page count.
        pagerAdapter = new GifPagerAdapter(data);
        pagerAdapter.notifyDataSetChanged();
        setupPager(0);
    }

    @Override
    public void onSendEmojiFailed(int code) {
    }

    @Override
    public void onPageSelected(int position) {
        if (callback != null) {
            callback.onPageSelected(position);
        }
    }

    @Override
    public void onSendEmojiSuccess(int position, int positionOffset) {
        if (callback != null) {
            callback.onPageScrolled(position, positionOffset);
        }
    }

    public GifPanelContract.GifPanelPresenter getGifPanelPresenter() {
        return presenter;
    }

    public void setOnePageLineNum(int maxCount) {
    }


    /**
     * Only position 0 installs the adapter and creates a new indicator; other positions just
     * re-register the existing one. The old indicator is unregistered and its dots removed first,
     * so repeated loads do not stack listeners.
     */
    public void setupPager(int position) {
        binding.llIndicator.removeAllViews();
        if (indicator != null) {
            binding.viewPager.removeOnPageChangeListener(indicator);
        }
        if (position == 0) {
            binding.viewPager.setAdapter(pagerAdapter);
            indicator = new PageIndicatorView(getContext(), binding.llIndicator, pagerAdapter.getCount(),
                    ScreenUtils.dp2pxSystem(6), ScreenUtils.dp2pxSystem(2));
        }
        binding.viewPager.addOnPageChangeListener(indicator);
    }

    public void requestEmojiList() {
        presenter.loadEmojis();
    }


    public class GifPagerAdapter extends PagerAdapter {
        public List<GifGridAdapter> pages = new ArrayList<>();
        public int pageCount = 0;

        public GifPagerAdapter(List<EmojInfo> data) {
            if (data == null) {
                pageCount = 0;
                return;
            }
            // Example: 23 items give 23 / 10000 = 0 plus one for the remainder, so one page. 20000
            // items give exactly two pages, and an empty list gives no pages.
            int rows = maxCount * PAGE_ROWS;

            pageCount = data.size() / rows;
            if (data.size() % rows != 0) {
                pageCount++;
            }
            for (int i = 0; i < pageCount; i++) {
                List<EmojInfo> list = new ArrayList<>();
                // The last page takes what remains, which may be fewer than rows items.
                if (i == pageCount - 1) {
                    list.addAll(data.subList(i * rows, data.size()));
                } else {
                    list.addAll(data.subList(i * rows, (i + 1) * rows));
                }
                pages.add(new GifGridAdapter(list));
            }


        }


        @Override
        public int getCount() {
            return pageCount;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            // Each page is its own key, because instantiateItem returns the view it added.
            return view == o;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // A page view is rebuilt each time the pager creates it, and the stored GifGridAdapter
            // only supplies its list.
            EmojiPanelView2 pageView = new EmojiPanelView2(container.getContext());
            pageView.setNewDate(pages.get(position).emojis);
            pageView.setGifPanelCallback(callback);
            container.addView(pageView);
            return pageView;
        }

        @Override
        public void notifyDataSetChanged() {
            super.notifyDataSetChanged();
            // Also notifies each page's grid adapter, so both levels see the new data.
            for (GifGridAdapter page : pages) {
                page.notifyDataSetChanged();
            }
        }
    }

    public class GifGridAdapter extends RecyclerView.Adapter<GifItemHolder> {
        public List<EmojInfo> emojis;

        public GifGridAdapter(List<EmojInfo> emojis) {
            this.emojis = emojis;
        }

        @Override
        public int getItemCount() {
            return emojis.size();
        }

        @Override
        public void onBindViewHolder(@NonNull GifItemHolder holder, int position) {
            holder.bind(emojis.get(position), position);
        }

        @NonNull
        @Override
        public GifItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new GifItemHolder(EmojListItemBinding.inflate(LayoutInflater.from(
                    parent.getContext()), parent, false));
        }
    }

    public class GifItemHolder extends BindingViewHolder<EmojInfo, EmojListItemBinding> {
        public GifItemHolder(EmojListItemBinding binding) {
            super(binding);
        }

        @Override
        public void bind(EmojInfo emoji, int position) {
            ImageUtil.loadAsset(binding.ivEmoj, emoji.getEmojPic());
            binding.tvEmojName.setText(emoji.getEmojName());

            // The callback field is read at click time, so the latest callback receives the emoji
            // along with the presenter.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callback != null) {
                        callback.onEmojiSelected(presenter, emoji);
                    }
                }
            });
        }
    }

    public String getAnimByEmojId(String id) {
        // A null or empty list returns an empty string right away, without consulting
        // FaceResourceCache.
        if (emojis == null || emojis.size() == 0)
            return "";
        for (EmojInfo emoji : emojis) {
            // Ids are matched by comparing the entry's numeric id as a string.
            if (String.valueOf(emoji.getEmojId()).equals(id)) {
                return emoji.getAnim();
            }
        }
        // Ids not in the displayed list fall back to the face resource cache, and an empty string
        // means neither source knows the id.
        FacetemBean.FaceResourceInfo faceResourceInfo = FaceResourceCache.getInstance().getFaceResource(SafeTypeParser.INSTANCE.toInt(id));
        if (faceResourceInfo != null) {
            return faceResourceInfo.toEmojInfo().getAnim();
        }
        return "";
    }

    public interface GifPanelCallback {
        void onEmojiSelected(GifPanelContract.GifPanelPresenter presenter, EmojInfo emoji);

        /**
         * tab 切换实际
         *
         * @param tabIndex
         */
        void onPageSelected(int tabIndex);

        void onPageScrolled(int position, int positionOffset);
    }
}
