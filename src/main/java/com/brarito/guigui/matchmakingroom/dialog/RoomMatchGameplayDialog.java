/*
 * Bottom popup that shows one picture: onCreate finds the image view and sets the gameplay artwork
 * as its background. It skips this when the layout has no ivGameplay.
 */
package com.brarito.guigui.matchmakingroom.dialog;

import android.content.Context;
import android.widget.ImageView;

import com.brarito.guigui.R;
import com.lxj.xpopup.core.BottomPopupView;

public final class RoomMatchGameplayDialog extends BottomPopupView {

    public ImageView gameplayImage;

    public RoomMatchGameplayDialog(Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        gameplayImage = this.findViewById(R.id.ivGameplay);
        if (gameplayImage != null) {
            gameplayImage.setBackgroundResource(R.mipmap.bg_match_gameplay);
        }

    }

    public int getImplLayoutId() {
        return R.layout.dialog_room_match_gameplay;
    }

}
