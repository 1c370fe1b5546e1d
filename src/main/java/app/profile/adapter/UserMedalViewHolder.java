/*
 * Shows one medal on a user detail page, taken from the bean. It appears as an animated SVGA when
 * the medal has an SVGA file and is marked SVGA, otherwise as a static image from its icon path.
 */
package app.profile.adapter;

import android.view.View;

import com.brarito.guigui.bussinessModel.bean.MedalItem;
import com.brarito.guigui.userCenter.bean.UserDetailMedalBean;

import java.io.File;

import app.binding.UserMedalHolderBinding;
import app.pager.BindingViewHolder;
import app.util.ImageUtil;

public class UserMedalViewHolder extends BindingViewHolder<UserDetailMedalBean, UserMedalHolderBinding> {

    public UserMedalViewHolder(UserMedalHolderBinding binding) {
        super(binding);
    }

    @Override
    public void bind(final UserDetailMedalBean medalBean, int position) {
        // Without a medal item, the medal view is hidden.
        if (medalBean.getMedalItem() != null) {
            MedalItem medalItem = medalBean.getMedalItem();
            File file = medalItem.getSvgaFile();
            // The root is made visible here because an earlier bind without a medal may have
            // hidden it. Both icon views are hidden before one is chosen.
            binding.medalView.getRoot().setVisibility(View.VISIBLE);
            binding.medalView.svgaIcon.setVisibility(View.GONE);
            binding.medalView.imageIcon.setVisibility(View.GONE);
            if (file != null && medalItem.isSvga()) {
                binding.medalView.svgaIcon.setVisibility(View.VISIBLE);
                binding.medalView.svgaIcon.setSvgaFile(file);
            } else {
                binding.medalView.imageIcon.setVisibility(View.VISIBLE);
                ImageUtil.loadDefault(binding.medalView.imageIcon, medalItem.getIconPath());
            }
        } else {
            binding.medalView.getRoot().setVisibility(View.GONE);
        }
    }
}
