/*
 * Supplies a ViewPager with an emoji panel at position 0, a GIF panel at position 1, and one panel
 * per FacetemBean from position 2 on. The GIF panel is built and starts loading in the
 * constructor. The emoji panel is created anew each time its page is instantiated. containsEmoji
 * and queryGif read from whichever panels exist at the time.
 */
package app.chat.panel;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.brarito.guigui.common.bean.FacetemBean;
import com.brarito.guigui.lantaren.view.EmojiPanelView;
import com.brarito.guigui.lantaren.view.GifPanelView;

import app.rank.EmojiPanelView2;

import java.util.ArrayList;
import java.util.List;

public class EmojiPagerAdapter extends PagerAdapter {
    public EmojiPanelView emojiPanel;
    public GifPanelView gifPanel;
    public final List<FacetemBean> faces;
    public TextPhraseAdapter.TextPhraseListener listener;
    public GifPanelView.GifPanelCallback gifCallback;

    public EmojiPagerAdapter(List<FacetemBean> faces, Context context, TextPhraseAdapter.TextPhraseListener listener,GifPanelView.GifPanelCallback gifCallback) {
        this.listener = listener;
        this.gifCallback = gifCallback;
        this.faces=faces;

        // 提前初始化 gifPanel 并触发数据加载
        gifPanel = new GifPanelView(context);
        gifPanel.setOnePageLineNum(2);
        gifPanel.setNeedSvga(false);
        gifPanel.setGifPanelCallback(gifCallback);
        gifPanel.requestEmojiList(); // 立即开始加载数据
    }


    @Override
    public int getCount() {
        // Two fixed pages plus one per face set; a null list still yields the two fixed pages.
        return (faces!=null?faces.size():0)+2;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        if (position == 0) {
            emojiPanel = new EmojiPanelView(container.getContext());
            emojiPanel.setOnePageTotalNum(20);
            emojiPanel.setSelectListener(listener);
            container.addView(emojiPanel);
        } else if (position == 1) {

            // The same gifPanel instance is added again on each instantiation, which relies on
            // destroyItem having detached it, since a view can have only one parent.
            container.addView(gifPanel);

        } else {


            EmojiPanelView2 panelView=new EmojiPanelView2(container.getContext());
            ArrayList list=new ArrayList<>();
            // Face pages are offset by two, so position 2 reads faces.get(0).
            for (FacetemBean.FaceResourceInfo ele : faces.get(position-2).getFaceResourceInfoList()) {
                list.add(ele.toEmojInfo());
            }

            panelView.setNewDate(list);


            panelView.setGifPanelCallback(gifCallback);
            container.addView(panelView);

        }
        // Each branch appends exactly one child, so the last child is the view just added.
        return container.getChildAt(container.getChildCount() - 1);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public String queryGif(String id, int position, FriendIceAdapter friendIceAdapter) {
        // Returns an empty string for any position other than 2, or when there is no GIF panel.
        if (position != 2) return "";
        if (gifPanel != null) {
            return gifPanel.getAnimByEmojId(id);
        }
        return "";
    }


    public boolean containsEmoji(String unicode) {
         // False until page 0 has been instantiated at least once.
         if(emojiPanel==null){
             return false;
         }
        return emojiPanel.isEmoji(unicode);
    }
}
