/*
 * Shows picture items as images in a RecyclerView and reports the path of a tapped picture through
 * FriendIceListener. Each bind loads the image at size 200 and sets a fresh click handler that
 * captures that row's item.
 */
package app.chat.panel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.common.bean.FriendIceItemBean;

import io.reactivex.functions.Consumer;

import java.util.List;

import app.binding.ChatGifListBinding;
import app.image2.UrlManager;
import app.pager.BindingViewHolder;
import app.util.ImageUtil;
import app.util.ViewClicks;

public class FriendIceAdapter extends RecyclerView.Adapter<BindingViewHolder> {
    public List<FriendIceItemBean> friends;
    public String phrases[];
    /**
     * Optional; when null, taps do nothing.
     */
    public FriendIceAdapter.FriendIceListener listener;
    public FriendIceAdapter(FriendIceAdapter.FriendIceListener listener, List<FriendIceItemBean> friends){
        super();
        this.friends = friends;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows, so onBindViewHolder is never reached with a null list.
        return friends == null ? 0 : friends.size();
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        holder.bind(friends.get(position),position);
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new FriendIceViewHolder(ChatGifListBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
    }

    public class FriendIceViewHolder extends BindingViewHolder<FriendIceItemBean, ChatGifListBinding>{

        public FriendIceViewHolder(@NonNull ChatGifListBinding binding) {
            super(binding);
        }

        @Override
        public void bind(FriendIceItemBean item, int position) {
            ImageUtil.loadBasic(binding.imageView, UrlManager.buildImageUrl(item.pic, 200));
            ViewClicks.clicks(binding.imageView, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    // The path must split on dots into more than one part. "a.gif" gives two parts
                    // and passes. "abc" and "abc." each give one part, since Java drops trailing
                    // empty strings, so they are ignored.
                    if (listener != null && item.pic.split("\\.").length > 1){
                        listener.onPicClicked(item.pic);
                    }
                }
            });
        }
    }

    public interface FriendIceListener {
        void onPicClicked(String pic); // 图片点击时的回调
    }
}
