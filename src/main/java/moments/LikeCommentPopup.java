/*
 * Provides a small popup with like and comment actions for one list entry. The caller stores the
 * entry's index with setPosition and a LikeCommentListener with setListener, and accept forwards a
 * click on either row to that listener together with the stored position. The constructor fixes
 * the size at 40dp by 200dp and labels the like row from isLike. showAtLeftOf places the popup
 * beside an anchor view.
 */
package moments;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brarito.guigui.R;

import app.util.GuiHelper;
import app.util.ViewClicks;
import app.util.ScreenUtils;

import io.reactivex.functions.Consumer;

/**
 * 点赞/评论弹窗
 */
public class LikeCommentPopup extends PopupWindow implements Consumer<View> {

    /**
     * Index passed back to the listener; it holds whatever setPosition last set, and 0 before
     * that.
     */
    public int position;
    public LikeCommentListener listener;
    public Context context;
    public int popupHeight  ;//contentView的高度
    public int popupWidth;//contentView的宽度
    public TextView likeText;

    public LikeCommentPopup(Context context,boolean isLike) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_like, null);
        setContentView(view);
        LinearLayout llLike = view.findViewById(R.id.ll_like);
        LinearLayout llComment = view.findViewById(R.id.ll_comment);
        ViewClicks.clicks(llLike, this);
        ViewClicks.clicks(llComment, this);
        this.context=context;

        // The size is fixed in dp rather than measured, and showAtLeftOf computes its position
        // from these same values.
        popupHeight = ScreenUtils.dp2pxSystem(40f);
        popupWidth = ScreenUtils.dp2pxSystem(200f);
        setHeight(popupHeight);
        setWidth(popupWidth);
        setFocusable(true);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.anim_popup_like);
        update();
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        likeText = view.findViewById(R.id.tv_like);
        updateLikeText(isLike);
    }


    public interface LikeCommentListener {
        void onLike(int position);
        void onComment(int position);
    }

    @Override
    public void accept(View v) throws Exception {
        int id = v.getId();
        // A click with no listener is ignored, and neither branch dismisses the popup.
        if (id == R.id.ll_like){
            if (listener!=null){
                listener.onLike(position);
            }
        }else if (id == R.id.ll_comment){
            if (listener!=null){
                listener.onComment(position);
            }
        }
    }

    public LikeCommentPopup setPosition(int position) {
        this.position = position;
        return this;
    }

    public LikeCommentPopup setListener(LikeCommentListener listener) {
        this.listener = listener;
        return this;
    }

    public LikeCommentPopup updateLikeText(boolean isLike) {
        // false shows the praise label, and true shows the cancel label; it returns this so it can
        // be chained after the setters.
        if (!isLike){
            likeText.setText(GuiHelper.getAppString(R.string.praise));
        }else {
            likeText.setText(GuiHelper.getAppString(R.string.cancel));
        }
        return this;
    }

    /**
     * 在 anchor 左侧显示，垂直居中
     */
    public void showAtLeftOf(View anchor) {
        if (anchor == null) {
            return;
        }

        int[] location = new int[2];
        anchor.getLocationOnScreen(location);

        // The popup's right edge ends 10dp left of the anchor. Example at density 3: an anchor at
        // (800, 1000) with height 60 gives baseX = 800 − 600 − 30 = 170 and baseY = 1000 + (60 −
        // 120) / 2 = 970.
        int baseX = location[0] - popupWidth -ScreenUtils.dp2pxSystem(10f);
        int baseY = location[1] + (anchor.getHeight()-popupHeight)/2;
        showAtLocation(anchor, Gravity.NO_GRAVITY, baseX, baseY);
        Log.e("location",baseX+" -------------------"+baseY);
    }
}
