package app.holder;

import android.view.View;

import app.binding.VoiceRecommendRoomBinding;
import app.pager.BindingViewHolder;
import app.util.RouteHelper;
import app.util.ViewClicks;

import com.brarito.guigui.main.bean.RoomListRespBean;
import com.brarito.guigui.main.view.RoomInfoView;

import io.reactivex.functions.Consumer;

/**
 * A room row of the home room lists: the room card shows the room, a tap joins it, and the
 * reset-name button of the card reports the room to the click listener.
 */
public class RoomViewHolder extends BindingViewHolder<RoomListRespBean.CylaRaInfo, VoiceRecommendRoomBinding> {
    public RoomClickListener clickListener;

    public RoomViewHolder(VoiceRecommendRoomBinding binding) {
        super(binding);
    }

    public void setClickListener(RoomClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void bind(final RoomListRespBean.CylaRaInfo room, int pos) {
        binding.roomInfoView.setRoomInfo(room);
        binding.roomInfoView.setResetNameCallBack(new RoomInfoView.OnResetNameListener() {
            @Override
            public void onResetName() {
                if (clickListener != null) {
                    clickListener.onResetNameClick(room);
                }
            }
        });
        ViewClicks.clicks(binding.containerView, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                RouteHelper.joinRoom(view.getContext(), room.roomId, room.roomType, "");
            }
        });
    }

    public interface RoomClickListener {
        void onResetNameClick(RoomListRespBean.CylaRaInfo cylaRaInfo);
    }
}
