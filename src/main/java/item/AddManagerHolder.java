package item;

import com.brarito.guigui.login.bean.UserInfo;

import app.binding.ItemAddManagerBinding;

/**
 * A row of a room-user list (add manager, search room users): a user of the room, picked by a tap.
 */
public class AddManagerHolder extends BaseUserHolder<ItemAddManagerBinding> {

    public AddManagerHolder(ItemAddManagerBinding binding, OnUserClickListener listener) {
        super(binding, listener);
    }

    @Override
    public void bind(UserInfo user, int position) {
        showUser(user, binding.ivAvatar, binding.tvName);
    }
}
