/*
 * Binds the "show more medals" button, which posts a MedalShowMoreEvent on the default EventBus
 * when tapped.
 */
package app.profile.adapter;

import android.view.View;

import com.brarito.guigui.userCenter.bean.UserDetailMedalShowMore;

import events.MedalShowMoreEvent;

import org.greenrobot.eventbus.EventBus;

import app.binding.ItemUserDetailMedalMoreBinding;
import app.pager.BindingViewHolder;

public class MedalShowMoreViewHolder extends BindingViewHolder<UserDetailMedalShowMore, ItemUserDetailMedalMoreBinding> {
    public MedalShowMoreViewHolder(ItemUserDetailMedalMoreBinding binding) {
        super(binding);
    }

    @Override
    public void bind(UserDetailMedalShowMore bean, int position) {
        // Re-enabled on each bind because a click disables it.
        binding.imgMedalShowMore.setEnabled(true);
        binding.imgMedalShowMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //post MedalShowMoreEvent
                EventBus.getDefault().post(new MedalShowMoreEvent());
                // Disabling the button stops repeat posts until the item is bound again.
                v.setEnabled(false);
            }
        });

    }
}
