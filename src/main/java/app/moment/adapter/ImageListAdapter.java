/*
 * RecyclerView adapter that shows a list of image URL strings, one row per entry, each row
 * inflated from ImageItemBinding. The list is held by reference: setImageUrls swaps it without
 * redrawing, while replaceImages also refreshes all rows. Each row loads a URL built from its
 * string with size 200, drawn with rounded corners and a default placeholder.
 */
package app.moment.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;

import java.util.ArrayList;
import java.util.List;

import app.binding.ImageItemBinding;

import app.image2.UrlManager;

import app.pager.BindingViewHolder;

import app.util.ImageUtil;

public final class ImageListAdapter extends RecyclerView.Adapter<BindingViewHolder<?, ?>> {
    /**
     * Public and mutable, so edits made through this reference are seen on the next bind but are
     * not redrawn by themselves.
     */
    public List<String> imageUrls = new ArrayList<>();

    @Override
    public int getItemCount() {
        return this.imageUrls.size();
    }

    public final List<String> getImageUrls() {
        return this.imageUrls;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<?, ?> holder, int position) {
        // onCreateViewHolder only ever creates ImageViewHolder, so every row takes this branch.
        if (holder instanceof ImageViewHolder) {
            ((ImageViewHolder) holder).bind(this.imageUrls.get(position), position);
        }
    }

    @Override
    public BindingViewHolder<?, ?> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImageViewHolder(ImageItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public final void setImageUrls(List<String> imageUrls) {
        // Adopts the caller's list without notifying the adapter, so the caller must refresh it
        // for the rows to change.
        this.imageUrls = imageUrls;
    }

    /**
     * Empties the previously held list object unless it is the given one, then adopts the given
     * list by reference and redraws every row.
     */
    public final void replaceImages(List<String> image) {
        if (this.imageUrls != image) {
            this.imageUrls.clear();
        }
        this.imageUrls = image;
        this.notifyDataSetChanged();
    }

    public final class ImageViewHolder extends BindingViewHolder<String, ImageItemBinding> {
        public ImageViewHolder(ImageItemBinding binding) {
            super(binding);
        }

        @Override
        public void bind(String data, int position) {
            ImageUtil.loadWithRadius(binding.image, UrlManager.buildImageUrl(data, 200), R.mipmap.ic_default_main);
        }
    }
}
