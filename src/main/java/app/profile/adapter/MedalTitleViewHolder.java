/*
 * Shows a medal list section heading; the binding's root view is itself the text view, filled with
 * the item's UI title.
 */
package app.profile.adapter;

import com.brarito.guigui.bussinessModel.bean.MedalItem;

import app.binding.MedalListTitleBinding;
import app.pager.BindingViewHolder;

public class MedalTitleViewHolder extends BindingViewHolder<MedalItem, MedalListTitleBinding> {

    public MedalTitleViewHolder(MedalListTitleBinding binding) {
        super(binding);
    }

    @Override
    public void bind(final MedalItem item, final int position) {
        binding.getRoot().setText(item.getUi_title());
    }
}
