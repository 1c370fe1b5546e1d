/*
 * Shows one medal icon and opens a MedalDialog when it is tapped. The icon is an animated SVGA
 * when the item has an SVGA file and is marked SVGA; otherwise it is a static image loaded from
 * the icon path.
 */
package app.profile.adapter;

import android.content.Context;
import android.view.View;

import com.brarito.guigui.bussinessModel.bean.MedalItem;

import ui.dialog.MedalDialog;

import java.io.File;

import app.binding.UserMedalHolderBinding;
import app.util.ImageUtil;

import app.pager.BindingViewHolder;

public final class MedalIconViewHolder extends BindingViewHolder<MedalItem, UserMedalHolderBinding> {
    public MedalIconViewHolder(UserMedalHolderBinding binding) {
        super(binding);
    }


    @Override
    public void bind(final MedalItem medalItem, int position) {

        // A null item leaves every view exactly as it was.
        if (medalItem != null){
            final File file = medalItem.getSvgaFile();
            // Both icon views are hidden first, so only the one chosen below ends up visible.
            this.binding.medalView.getRoot().setVisibility(View.VISIBLE);
            this.binding.medalView.svgaIcon.setVisibility(View.GONE);
            this.binding.medalView.imageIcon.setVisibility(View.GONE);
            if (file != null && medalItem.isSvga()) {
                this.binding.medalView.svgaIcon.setVisibility(View.VISIBLE);
                this.binding.medalView.svgaIcon.setSvgaFile(file);
            } else {
                this.binding.medalView.imageIcon.setVisibility(View.VISIBLE);
                ImageUtil.loadDefault(this.binding.medalView.imageIcon, medalItem.getIconPath());
            }
            this.binding.medalView.getRoot().setOnClickListener(view -> {

                onIconClick(medalItem, view);

            });

        }



    }

    /**
     * Static, so it can be called without a holder; nothing happens when the view or its context
     * is null.
     */
    public static final void onIconClick(MedalItem medalItem, View v) {

        if (v != null) {
            Context context = v.getContext();
            if (context != null) {
                MedalDialog dialog = new MedalDialog(context, medalItem);
                dialog.show();
            }

        }
    }
}
