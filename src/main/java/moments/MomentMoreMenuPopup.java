/*
 * Provides the copy/delete menu for a moment entry. The root is measured once at construction so
 * that showAboveAnchor can centre the popup over a view. updateDeleteVisibility and setCanBan
 * decide whether and how the delete row appears, and accept forwards each click to
 * MomentMenuListener before dismissing. highlightAnchor tints the related view and remembers it,
 * and the dismiss override restores that view's transparent background, so the tint is undone only
 * for a view passed to highlightAnchor.
 */
package moments;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import app.binding.PopupMomentMoreBinding;
import app.session.UserSession;
import app.util.GuiHelper;
import app.util.ViewClicks;

import com.brarito.guigui.R;
import com.brarito.guigui.moment.bean.MomentCommentBean;
import com.brarito.guigui.moment.bean.MomentPostBean;

import io.reactivex.functions.Consumer;

/**
 * 朋友圈 更多菜单弹窗
 */
public class MomentMoreMenuPopup extends PopupWindow implements Consumer<View> {

    public PopupMomentMoreBinding binding;
    public int popupWidth;//contentView的宽度
    public int popupHeight  ;//contentView的高度
    /**
     * Only stored; the label choice in setCanBan reads the argument, not this field.
     */
    public boolean canBan;
    public View anchorView;
    public MomentMenuListener listener;

    public void setListener(MomentMenuListener listener) {
        this.listener = listener;
    }

    public MomentMoreMenuPopup(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        binding = PopupMomentMoreBinding.inflate(LayoutInflater.from(context),null,false);
        setContentView(binding.getRoot());
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(GuiHelper.getAppColor(com.brarito.guigui.R.color.transparent)));
        // Measured once with unspecified specs to get the natural size; later label changes from
        // setCanBan don't update popupWidth or popupHeight.
        binding.getRoot().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        popupHeight = binding.getRoot().getMeasuredHeight();
        popupWidth = binding.getRoot().getMeasuredWidth();
        ViewClicks.clicks(binding.menuDelete, this);
        ViewClicks.clicks(binding.menuCopy, this);
    }

    @Override
    public void accept(View v) throws Exception {
        int id = v.getId();
        if (id == R.id.menu_copy) {
            if (listener != null) {
                listener.onCopy();
            }
            // The listener runs first, then dismiss, which also clears the anchor highlight.
            dismiss();
        } else if (id == R.id.menu_delete) {
            if (listener != null) {
                listener.onDelete();
            }
            dismiss();
        }
    }

    public void setCanBan(boolean canBan) {
        this.canBan = canBan;
        // Only for primary users does the label depend on canBan: true shows delete, false shows
        // ban. Every other user sees delete.
        if (GuiHelper.isPrimaryUser()) {
            if (canBan) {
                binding.menuDelete.setText(GuiHelper.getAppString(R.string.delete));
            } else {
                binding.menuDelete.setText(GuiHelper.getAppString(R.string.ban));
            }
        } else {
            binding.menuDelete.setText(GuiHelper.getAppString(R.string.delete));
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (anchorView != null) {
            anchorView.setBackgroundColor(GuiHelper.getAppColor(R.color.c_transparent));
        }
    }

    public void updateDeleteVisibility(MomentPostBean post, MomentCommentBean comment) {
        // 判断权限显示删除
        if (post.getUser().getUserId() == UserSession.getInstance().getUser().userId) {
            binding.menuDelete.setVisibility(View.VISIBLE);
        } else if (comment.getUser().getUserId() == UserSession.getInstance().getUser().userId) {
            binding.menuDelete.setVisibility(View.VISIBLE);
        } else {
            binding.menuDelete.setVisibility(View.GONE);
        }
        // Copy is shown in every case.
        binding.menuCopy.setVisibility(View.VISIBLE);
    }

    public void highlightAnchor(View anchor) {
        if (anchor != null) {
            anchor.setBackgroundColor(GuiHelper.getAppColor(R.color.c_26ffffff));
        }
        // Stored even when null, which makes a later dismiss skip the background reset.
        this.anchorView = anchor;
    }

    /**
     *在指定view上面显示
     */
    public void showAboveAnchor(View view) {
        int offsetY = -popupHeight; // popup的高度

        // 获取按钮在屏幕上的位置
        int[] location = new int[2];
        view.getLocationOnScreen(location);

        // 计算popup窗口的位置，使其位于按钮上方
        int popupX = location[0] + view.getWidth() / 2 - popupWidth / 2; // 按钮中心点减去popup宽度的一半
        // Example: an anchor at x 100 with width 300 and popupWidth 200 gives popupX 150. popupY
        // puts the popup's bottom edge at the anchor's top.
        int popupY = location[1] + offsetY;

        // 显示popup窗口
        showAtLocation(view, Gravity.NO_GRAVITY, popupX, popupY);
    }


    public interface MomentMenuListener {
        void onDelete();
        void onCopy();
    }

}
