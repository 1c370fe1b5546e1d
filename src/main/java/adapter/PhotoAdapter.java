package adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.photos.album.entity.Photo;

import java.io.File;
import java.util.List;

import album.PhotoSelectionState;
import app.binding.ItemPickerPhotoBinding;
import app.image.GlideImageLoader;
import app.image.ImageLoader;
import app.util.ViewClicks;
import io.reactivex.functions.Consumer;
import media.util.MediaDurationUtil;
import photopicker.SelectedPhotos;

/**
 * Grid of album items for the picker screens. Thumbnails are drawn with the picker's
 * {@link PhotoSelectionState#callback} loader (Glide when none is set); videos show their length.
 * Given a {@link Listener}, each cell has a selection badge: tapping it adds the item to or removes
 * it from {@link SelectedPhotos} within the limit {@link PhotoSelectionState#type}, and tapping the
 * picture reports a click. Given a {@link PhotoAdapterListener}, cells have no badge and a tap
 * reports the item's path (single pick).
 */
public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.PhotoViewHolder> {
    public static final int TYPE_IMAGE = 0;
    public static final int TYPE_VIDEO = 1;

    private final Context context;
    /**
     * Kept by reference: the screens swap its contents and call notifyDataSetChanged.
     */
    private final List<Photo> photos;
    private final Listener listener;
    private final PhotoAdapterListener pickListener;

    /**
     * Multiple pick: cells carry a selection badge.
     */
    public PhotoAdapter(Context context, List<Photo> photos, Listener listener) {
        this.context = context;
        this.photos = photos;
        this.listener = listener;
        this.pickListener = null;
    }

    /**
     * Single pick: a tap on a cell reports its path.
     */
    public PhotoAdapter(Context context, List<Photo> photos, PhotoAdapterListener listener) {
        this.context = context;
        this.photos = photos;
        this.listener = null;
        this.pickListener = listener;
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }

    @Override
    public int getItemViewType(int position) {
        String type = photos.get(position).type;
        return type != null && type.contains("video") ? TYPE_VIDEO : TYPE_IMAGE;
    }

    @NonNull
    @Override
    public PhotoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemPickerPhotoBinding binding = ItemPickerPhotoBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        // Square cells: a grid cell is as tall as it is wide.
        if (parent instanceof RecyclerView
                && ((RecyclerView) parent).getLayoutManager() instanceof GridLayoutManager) {
            int spanCount = ((GridLayoutManager) ((RecyclerView) parent).getLayoutManager()).getSpanCount();
            int width = parent.getMeasuredWidth();
            if (width > 0) {
                binding.getRoot().getLayoutParams().height = width / spanCount;
            }
        }
        return new PhotoViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final PhotoViewHolder holder, int position) {
        final Photo photo = photos.get(position);
        final int viewType = getItemViewType(position);
        ImageLoader loader = PhotoSelectionState.callback != null ? PhotoSelectionState.callback
                : GlideImageLoader.getInstance();
        loader.display(context, Uri.fromFile(new File(photo.getDisplayPath())), holder.binding.ivPhoto);

        if (viewType == TYPE_VIDEO) {
            holder.binding.tvDuration.setText(MediaDurationUtil.formatDuration(photo.duration));
            holder.binding.tvDuration.setVisibility(View.VISIBLE);
        } else {
            holder.binding.tvDuration.setVisibility(View.GONE);
        }

        if (listener == null) {
            holder.binding.tvSelector.setVisibility(View.GONE);
        } else {
            holder.binding.tvSelector.setVisibility(View.VISIBLE);
            if (photo.selected) {
                holder.binding.tvSelector.setBackgroundResource(R.drawable.bg_select_true_easy_photos);
                holder.binding.tvSelector.setText(SelectedPhotos.getIndexLabel(photo));
            } else {
                holder.binding.tvSelector.setBackgroundResource(R.drawable.bg_select_false_easy_photos);
                holder.binding.tvSelector.setText("");
            }
            ViewClicks.clicks(holder.binding.tvSelector, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    toggleSelection(photo);
                }
            });
        }

        ViewClicks.clicks(holder.binding.ivPhoto, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                if (listener != null) {
                    listener.onPhotoClick(adapterPosition, photos.indexOf(photo), photo);
                } else {
                    pickListener.onPhotoClick(adapterPosition, viewType, photo.path);
                }
            }
        });
    }

    /**
     * With a limit of 1 the new pick replaces the last; otherwise a full selection, or a pick
     * SelectedPhotos refuses, is reported through onSelectLimitReached and nothing changes.
     */
    private void toggleSelection(Photo photo) {
        if (photo.selected) {
            SelectedPhotos.remove(photo);
        } else if (PhotoSelectionState.type == 1) {
            for (Photo shown : photos) {
                shown.selected = false;
            }
            SelectedPhotos.removeAll();
            SelectedPhotos.add(photo);
        } else if (SelectedPhotos.count() >= PhotoSelectionState.type) {
            listener.onSelectLimitReached(null);
            return;
        } else {
            int result = SelectedPhotos.add(photo);
            if (result != SelectedPhotos.RESULT_OK) {
                listener.onSelectLimitReached(result);
                return;
            }
        }
        // Every badge shows its index in the selection, so all cells are redrawn.
        notifyDataSetChanged();
        listener.onSelectionChanged();
    }

    /**
     * Redraws every cell from the current selection and reports it, e.g. after a preview screen
     * changed the selection.
     */
    public void refresh() {
        notifyDataSetChanged();
        if (listener != null) {
            listener.onSelectionChanged();
        } else {
            pickListener.onSelectionChanged(SelectedPhotos.count());
        }
    }

    public static class PhotoViewHolder extends RecyclerView.ViewHolder {
        public final ItemPickerPhotoBinding binding;

        public PhotoViewHolder(@NonNull ItemPickerPhotoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Multiple pick. position is the cell's adapter position and dataPosition the photo's index in
     * the list.
     */
    public interface Listener {
        void onPhotoClick(int position, int dataPosition, Photo photo);

        void onSelectionChanged();

        /**
         * null when the selection is full; otherwise the refusal code of SelectedPhotos.add
         * (RESULT_IMAGE_LIMIT, RESULT_VIDEO_LIMIT or RESULT_TYPE_MISMATCH).
         */
        void onSelectLimitReached(@Nullable Integer result);
    }

    /**
     * Single pick. type is TYPE_IMAGE or TYPE_VIDEO.
     */
    public interface PhotoAdapterListener {
        void onPhotoClick(int position, int type, String path);

        void onSelectionChanged(@Nullable Integer count);
    }
}
