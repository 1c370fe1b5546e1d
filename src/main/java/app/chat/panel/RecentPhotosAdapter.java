/*
 * Lists up to eight recent photos followed by an add button. Selecting, long-pressing and tapping
 * the button are each reported through PhotoActionListener. Selection state lives both on each
 * RecentSendPhotosBean and in PhotoSelectHelper. A toggle updates both and then rebinds every row,
 * so all badges show their current order. The photo list must be supplied through setPhotos before
 * the RecyclerView asks for its count, because getItemCount reads it without a null check.
 */
package app.chat.panel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.chat.bean.RecentSendPhotosBean;

import io.reactivex.functions.Consumer;

import java.util.List;

import com.telvavan.yindui.databinding.ItemAddPhotoBinding;
import app.binding.ItemRecentPhotoBinding;
import app.image2.UrlManager;
import app.pager.BindingViewHolder;
import app.util.ImageUtil;
import app.util.ViewClicks;

import photo.PhotoSelectHelper;

public class RecentPhotosAdapter extends RecyclerView.Adapter<BindingViewHolder> {
    public List<RecentSendPhotosBean> photos;
    public RecentPhotosAdapter.PhotoActionListener listener;

    /**
     * Cap on photo rows; the add button comes after them and is not part of this cap.
     */
    public final int MAX_PHOTOS = 8; // 最大图片数量
    public final int TYPE_PHOTO = 1; // 图片类型
    public final int TYPE_ADD = 2;   // 添加按钮类型

    @Override
    public int getItemCount() {
        if (photos.size() == 0) {
            return 0;
        } else {
            // The add button is counted only when at least one photo exists. With 3 photos the
            // count is 4. With 10 it is 9: photos 0 to 7, then the button at 8.
            return photos.size() > MAX_PHOTOS ? MAX_PHOTOS + 1 : photos.size() + 1; // +1 是为了添加 "+" 按钮
        }
    }

    @Override
    public int getItemViewType(int position) {
        // 如果已到达添加按钮的位置，则返回添加类型
        return (position + 1 == getItemCount()) ? TYPE_ADD : TYPE_PHOTO;
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        if (holder instanceof PhotoViewHolder) {
            holder.bind(photos.get(position), position);
        } else if (holder instanceof AddPhotoViewHolder) {
            holder.bind("", position);
        }
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_PHOTO:
                return new PhotoViewHolder(ItemRecentPhotoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            case TYPE_ADD:
                return new AddPhotoViewHolder(ItemAddPhotoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
        // Not reached, since getItemViewType yields only the two handled types.
        return null;
    }

    public class PhotoViewHolder extends BindingViewHolder<RecentSendPhotosBean, ItemRecentPhotoBinding> {

        public PhotoViewHolder(@NonNull ItemRecentPhotoBinding binding) {
            super(binding);
        }

        @Override
        public void bind(RecentSendPhotosBean photo, int position) {
            if (photo == null) return; // 处理空数据情况
            // Sets the badge from the stored selection on every bind, so a recycled row does not
            // keep another photo's badge.
            updateSelectView(binding.selectView, photo.getIsSelect(), photo, getLayoutPosition());

            if (photo.getIsTop()) {
                binding.topTag.setVisibility(View.VISIBLE);
            } else {
                binding.topTag.setVisibility(View.GONE);
            }

            ImageUtil.loadWithRadius(binding.photo, UrlManager.getImageUrl(photo.getPath()), R.mipmap.ic_default_send_pic);

            ViewClicks.longClicks(binding.photo, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    if (listener != null){
                        // Reports the current layout position rather than the bound one, so the
                        // value stays correct after rows shift.
                        listener.onPhotoClicked(getLayoutPosition(), photo, binding.photo);
                    }
                }
            });

            ViewClicks.clicks(binding.photo, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    // The flag is flipped first, then PhotoSelectHelper is updated; a newly
                    // selected photo shows the selected count as its badge at once.
                    boolean isSelect = photo.isSelect;
                    photo.isSelect = !isSelect;
                    if (!isSelect) {
                        PhotoSelectHelper.addSelected(photo);
                        binding.selectView.setBackgroundResource(R.drawable.bg_select_true_easy_photos);
                        binding.selectView.setText(String.valueOf(PhotoSelectHelper.getSelectedCount()));
                    } else {
                        PhotoSelectHelper.removeSelected(photo);
                    }
                    // Rebinds all rows, because a change to one photo's selection can change the
                    // numbers shown on others.
                    notifyDataSetChanged();
                    if (listener != null){
                        listener.onPhotoSelectToggled(getLayoutPosition(),photo);
                    }

                }
            });
        }
    }

    public class AddPhotoViewHolder extends BindingViewHolder<String, ItemAddPhotoBinding> {

        public AddPhotoViewHolder(@NonNull ItemAddPhotoBinding binding) {
            super(binding);
        }

        @Override
        public void bind(String item, int position) {
            ViewClicks.clicks(binding.flAddPhoto, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    if (listener != null){
                        listener.onAddPhotoClicked(); //点击监听
                    }
                }
            });
        }

    }

    /**
     * position must be below photos.size(). Only the rows the count lost are reported removed:
     * none past eight photos, the photo and the add button for the last one. The range change
     * rebinds the later rows so they pick up their new positions.
     */
    public void removePhoto(int position) {
        int oldCount = getItemCount();
        photos.remove(position);
        // With 3 photos the count falls from 4 to 3, so one row is removed at position.
        notifyItemRangeRemoved(position, oldCount - getItemCount());  // 通知 RecyclerView 更新 UI
        notifyItemRangeChanged(position, getItemCount());  // 通知更新从 position 到最后的项
    }

    public void setPhotos(List<RecentSendPhotosBean> photos) {
        // Keeps the caller's list itself, so removePhoto changes that same list.
        this.photos = photos;
        notifyDataSetChanged();  // 数据变化时通知 RecyclerView 重新渲染
    }

    public final void updateSelectView(TextView view, boolean isSelect, RecentSendPhotosBean item, int position) {
        if (isSelect) {
            String selectIndex = PhotoSelectHelper.getSelectIndex(item);
            // An index of "0" is drawn the same way as an unselected photo.
            if (selectIndex.equals("0")) {
                view.setBackgroundResource(R.drawable.bg_select_false_easy_photos);
                view.setText(null);
            } else {
                view.setText(selectIndex);
                view.setBackgroundResource(R.drawable.bg_select_true_easy_photos);
            }
        } else {
            view.setBackgroundResource(R.drawable.bg_select_false_easy_photos);
            view.setText(null);
        }
    }

    public interface PhotoActionListener {
        void onPhotoClicked(int position, RecentSendPhotosBean photo, View view); // 长按
        void onAddPhotoClicked(); // 新增 添加时执行函数
        void onPhotoSelectToggled(int position, RecentSendPhotosBean item);
    }

    public void setListener(RecentPhotosAdapter.PhotoActionListener listener) {
        this.listener = listener;
    }



}
