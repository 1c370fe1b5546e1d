package tip;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.brarito.guigui.lantaren.bean.RoomInfo;
import com.telvavan.yindui.databinding.ViewChatTopTipBinding;

import app.util.ImageUtil;
import app.image2.UrlManager;

/**
 * Floating tip for an incoming private message, added to the top of the current window by
 * ChatTipManager. It shows the sender's avatar, nickname and the message text, and keeps the
 * message type, sender id and (for room invites, type 6) the room for the tap action.
 */
public class TipBean extends FrameLayout {
    public ViewChatTopTipBinding binding;
    public String nickName;
    public int type;
    public String userId;
    public RoomInfo roomInfo;

    public TipBean(@NonNull Context context) {
        super(context);
        binding = ViewChatTopTipBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /** The title is the sender's nickname; a room invite passes it on when joining. */
    public void setTitle(String title) {
        nickName = title;
        binding.tvTitle.setText(title);
    }

    public void setContent(CharSequence content) {
        binding.tvContent.setText(content);
    }

    public void setPic(String headPic) {
        ImageUtil.loadDefault(binding.ivPic, UrlManager.buildImageUrl(headPic, 100));
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setRoomInfo(RoomInfo roomInfo) {
        this.roomInfo = roomInfo;
    }

    public String getNickName() {
        return nickName;
    }

    public int getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public RoomInfo getRoomInfo() {
        return roomInfo;
    }

    /**
     * Takes the tip off its window. When its window is going away (fromDetach) it is removed at
     * once; otherwise it fades out first. A tip no longer attached is left alone.
     */
    public void dismiss(boolean fromDetach) {
        if (!isAttachedToWindow()) {
            return;
        }
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        if (fromDetach) {
            windowManager.removeViewImmediate(this);
            return;
        }
        animate().alpha(0f).setDuration(200L).withEndAction(() -> {
            if (isAttachedToWindow()) {
                windowManager.removeViewImmediate(this);
            }
        }).start();
    }
}
