/*
 * Renders one photo in a user's photo list. It loads the image from its URL, shows a checking
 * indicator while the verification state is 1, and forwards taps and long presses, with the photo
 * URL, to PhotoListener.
 */
package app.profile.adapter;

import android.view.View;

import com.brarito.guigui.login.bean.User;

import app.binding.YonghuDetailPicListBinding;
import app.image2.UrlManager;
import app.pager.BindingViewHolder;
import app.util.ImageUtil;
import app.util.ViewClicks;

import account.AccountManager;

import io.reactivex.functions.Consumer;

public class PhotoViewHolder extends BindingViewHolder<User.PicListData, YonghuDetailPicListBinding> {
    public PhotoListener listener;

    public PhotoViewHolder(YonghuDetailPicListBinding binding, PhotoListener listener) {
        super(binding);
        this.listener = listener;
    }

    @Override
    public void bind(final User.PicListData picData, int position) {
        ImageUtil.loadWithDefault(itemView.getContext(), binding.ivPic, UrlManager.getImageUrl(picData.picUrl));

        // Any state other than 1 hides the indicator, so a reused holder does not keep showing it.
        if (picData.verifyState == 1) {
            binding.ivPicChecking.show();
        } else {
            binding.ivPicChecking.hide();
        }

        ViewClicks.clicks(binding.ivPic, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                if (listener != null) {
                    listener.onPhotoClick(view, picData.picUrl);
                }
            }
        });

        binding.ivPic.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // consume the long press when not logged in
                if (!AccountManager.getInstance().getAccount().isLogin()) {
                    return true;
                }
                // Reached only when logged in; returning false below leaves the long press
                // unconsumed.
                if (listener != null) {
                    listener.onPhotoLongClick(v, picData.picUrl);
                }
                return false;
            }
        });
    }

    /**
     * Implemented by the owner. Both callbacks receive the pressed view and the raw picUrl, not
     * the URL built by UrlManager for loading.
     */
    public interface PhotoListener {
        void onPhotoClick(View view, String photoUrl);

        void onPhotoLongClick(View view, String photoUrl);
    }
}
