package room;

import adapter.BaseRecyclerAdapter;

import app.binding.VoiceRecommendRoomBinding;

import com.brarito.guigui.main.bean.RoomListRespBean;

/**
 * The room card of the home lists (app.holder.RoomViewHolder) as a holder of BaseRecyclerAdapter
 * lists: binding a room is left to the home holder on the same card, and the style is the mode of
 * the card's RoomInfoView (RoomInfoView.MODE_NORMAL, MODE_OWNER or MODE_ADMIN).
 */
public class RoomViewHolder extends BaseRecyclerAdapter.BaseViewHolder2<RoomListRespBean.CylaRaInfo, VoiceRecommendRoomBinding> {
    private final app.holder.RoomViewHolder cardHolder;

    public RoomViewHolder(VoiceRecommendRoomBinding binding) {
        super(binding);
        cardHolder = new app.holder.RoomViewHolder(binding);
    }

    /** Takes effect from the next bind, when the card reads its mode. */
    public void setStyle(int style) {
        binding.roomInfoView.mode = style;
    }

    @Override
    public void bind(RoomListRespBean.CylaRaInfo room, int position) {
        cardHolder.bind(room, position);
    }
}
