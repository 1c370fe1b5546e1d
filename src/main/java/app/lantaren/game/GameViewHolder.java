/*
 * Fills one game row with its name and icon and sets its look in one of two modes chosen by the
 * adapter's flag. With gameIdEnable true, the row whose game id equals the current room's game id
 * is shown at full alpha and every other row at half alpha. With it false, all rows are full alpha
 * and the selection frame follows the selected flag. Views are looked up by id on every bind
 * rather than cached in the holder.
 */
package app.lantaren.game;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.GameConfigItem;
import com.brarito.guigui.lantaren.bean.RoomInfo;

import app.gift2.LantaRenManager;

import app.util.ImageUtil;

import kotlin.jvm.internal.Intrinsics;

public final class GameViewHolder extends RecyclerView.ViewHolder {

    public GameViewHolder(@org.jetbrains.annotations.NotNull View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
    }

    /**
     * gameIdEnable is the adapter's flag and selected says whether this row is selected. position is not read.
     */
    public final void bind(boolean gameIdEnable, @org.jetbrains.annotations.NotNull GameConfigItem gameConfigItem, int position, boolean selected) {
        Intrinsics.checkNotNullParameter(gameConfigItem, "data");
        // The text and icon views are each null-checked, so a layout without one of them still
        // binds the other.
        TextView textView = itemView.findViewById(R.id.text_game_name);
        if (textView != null) {
            textView.setText(gameConfigItem.getGameName());
        }
        ImageView imageView = itemView.findViewById(R.id.img_game_icon);
        if (imageView != null) {
            ImageUtil.loadBasic(imageView, gameConfigItem.getGameIcon());
        }
        if (gameIdEnable) {
            RoomInfo currentRoom = LantaRenManager.getInstance().getCurrentRoom();
            // Without a current room the alpha is left as a previous bind of this recycled holder
            // set it.
            if (currentRoom != null) {
                // With the room's game id 7, the row for game 7 gets alpha 1.0 and the row for
                // game 8 gets 0.5.
                if (currentRoom.getRoomGameId() == gameConfigItem.getGameId()) {
                    if (textView != null) {
                        textView.setAlpha(1.0f);
                    }
                    if (imageView != null) {
                        imageView.setAlpha(1.0f);
                    }

                } else {
                    if (textView != null) {
                        textView.setAlpha(0.5f);
                    }
                    if (imageView != null) {
                        imageView.setAlpha(0.5f);
                    }
                }
            }

        } else {

            if (textView != null) {
                textView.setAlpha(1.0f);
            }

            if (imageView != null) {
                imageView.setAlpha(1.0f);
            }
            // The selection frame is shown or hidden only when gameIdEnable is false.
            View selectView = itemView.findViewById(R.id.fl_view_select);
            if (selected) {
                selectView.setVisibility(View.VISIBLE);

            } else {
                selectView.setVisibility(View.GONE);

            }
        }
    }

}
