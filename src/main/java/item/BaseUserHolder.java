package item;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.brarito.guigui.login.bean.UserInfo;

import adapter.BaseRecyclerAdapter;
import app.util.ImageUtil;

/**
 * A list row showing one user (avatar and nickname); a tap on the row hands the shown user to
 * the listener.
 */
public abstract class BaseUserHolder<B extends ViewBinding> extends BaseRecyclerAdapter.BaseViewHolder2<UserInfo, B> {

    public interface OnUserClickListener {
        void onUserClick(UserInfo item);
    }

    public BaseUserHolder(B binding, OnUserClickListener listener) {
        super(binding);
        binding.getRoot().setOnClickListener(v -> {
            if (data != null) {
                listener.onUserClick(data);
            }
        });
    }

    /** Shows the user's avatar and nickname in the given views. */
    public void showUser(UserInfo user, ImageView avatarView, TextView nameView) {
        ImageUtil.loadWithRadius(avatarView, user.getHeadPic(), ImageUtil.DEFAULT_RADIUS);
        nameView.setText(user.getNickName());
    }
}
