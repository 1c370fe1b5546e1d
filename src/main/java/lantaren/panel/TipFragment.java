/*
 * Shows a transparent room tip at a fixed offset from the parent's top-left corner. Each
 * RoomCountdownMessage sets the text, shows the view and schedules a hide, cancelling the previous
 * hide first. keepAlive follows the plugin's active flag.
 */
package lantaren.panel;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintSet;

import com.brarito.guigui.lantaren.activity.RoomActivity;

import annotation.NotNullable;

import app.base.slice.BaseSlice;
import app.binding.RoomWarningBinding;
import app.util.ScreenUtils;

import org.greenrobot.eventbus.Subscribe;

import chat.message2.RoomCountdownMessage;

import plugin.loader.PluginLoader;

import org.greenrobot.eventbus.ThreadMode;

public class TipFragment extends BaseSlice<RoomActivity, RoomWarningBinding> {
    private Runnable hideRunnable;

    @Override
    public boolean keepAlive() {
        return PluginLoader.getInstance().getPlugin().isActive();
    }

    @Override
    public boolean isTransparent() {
        return true;
    }

    @Override
    public void onPopupEvent(ConstraintSet set, int id) {
        super.onPopupEvent(set, id);
        // Places the tip 59dp from the parent's left edge and 300dp from its top.
        set.connect(id, ConstraintSet.LEFT, ConstraintSet.PARENT_ID,ConstraintSet.LEFT);
        set.connect(id, ConstraintSet.TOP, ConstraintSet.PARENT_ID,ConstraintSet.TOP);
        set.setMargin(id, ConstraintSet.LEFT,ScreenUtils.dp2pxSystem(59.0F));
        set.setMargin(id, ConstraintSet.TOP,ScreenUtils.dp2pxSystem(300.0F));
    }

    @Override
    public RoomWarningBinding createBinding(@NotNullable LayoutInflater inflater, @NotNullable ViewGroup container) {
        return RoomWarningBinding.inflate(inflater,container,false) ;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomCountdownMessage message) {
        binding.content.setText(message.message);
        showView(false);
        if (hideRunnable != null) {
            binding.content.removeCallbacks(hideRunnable);
        }
        hideRunnable = new Runnable() {
            @Override
            public void run() {
                if(binding==null){
                    return;
                }
                hide(false);
            }
        };
        binding.content.postDelayed(hideRunnable, message.seconds);
    }

    @Override
    public void onContentReady() {
        // Registering here is what lets onEvent receive countdown messages.
        registerEventBus();
    }
}
