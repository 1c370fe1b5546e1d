package item;

import com.brarito.guigui.R;
import com.brarito.guigui.login.bean.UserInfo;

import app.binding.ItemInviteMicBinding;
import app.util.ImageUtil;
import holder.BaseHolder;

/**
 * A row of the invite-to-mic list: the user's avatar and name, and an invite button that reads
 * "Invited" (and no longer reacts) once the user has been invited.
 */
public class InviteMicHolder extends BaseHolder<UserInfo, ItemInviteMicBinding> {

    public interface OnInviteListener {
        void onInvite(UserInfo item);
    }

    public final OnInviteListener listener;

    public InviteMicHolder(ItemInviteMicBinding itemBinding, OnInviteListener listener) {
        super(itemBinding);
        this.listener = listener;
    }

    @Override
    public void bind(UserInfo item, int position) {
        ImageUtil.loadWithRadius(itemBinding.ivAvatar, item.getHeadPic(), ImageUtil.DEFAULT_RADIUS);
        itemBinding.tvName.setText(item.getNickName());
        boolean invited = item.isInviteMic();
        itemBinding.tvInvite.setText(invited ? R.string.text_invited : R.string.text_invite);
        itemBinding.tvInvite.setEnabled(!invited);
        itemBinding.tvInvite.setOnClickListener(invited ? null : v -> listener.onInvite(item));
    }
}
