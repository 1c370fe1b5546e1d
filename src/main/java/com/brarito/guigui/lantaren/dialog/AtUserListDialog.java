/*
 * Shows the room's users, minus the signed-in user, as a bottom list of tappable nickname rows. A
 * tap goes through pick, which marks the choice before it dismisses, so onDismiss can tell a pick
 * from a plain close. Call setSourceType before the dialog is shown, because the event carries
 * whatever value is set when the pick happens, and that value is 0 if the setter was never called.
 */
package com.brarito.guigui.lantaren.dialog;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.login.bean.UserInfo;
import com.lxj.xpopup.core.BottomPopupView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import app.event.CloseAtUserEvent;
import app.event.UserPositionEvent;
import app.manager.RoomUserManager;
import app.session.UserSession;
import app.util.ScreenUtils;

/**
 * Bottom list of the users in the room, to mention one in a message. A pick is posted as a
 * UserPositionEvent with the source type (1 megaphone list, 2 room input); closing without a pick
 * posts CloseAtUserEvent so the input comes back.
 */
public class AtUserListDialog extends BottomPopupView {

    private int sourceType;
    /**
     * Only pick sets this, and it does so before calling dismiss, so the onDismiss that follows
     * sees true and posts no close event.
     */
    private boolean picked;

    public AtUserListDialog(@NonNull Context context) {
        super(context);
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        List<UserInfo> users = new ArrayList<>();
        // With no signed-in user, selfId is 0, and the only users left out are any with id 0.
        int selfId = UserSession.getInstance().getUser() == null ? 0 : UserSession.getInstance().getUser().userId;
        // The room's users are copied once, when the dialog is created, so later joins or leaves
        // do not reach a dialog that is already open.
        for (UserInfo user : RoomUserManager.getInstance().getUserList()) {
            if (user.getUserId() != selfId) {
                users.add(user);
            }
        }
        RecyclerView list = new RecyclerView(getContext());
        list.setBackgroundColor(Color.WHITE);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(new UserAdapter(users));
        // The list is a fixed 360dp high and each row is 48dp, so about 7.5 rows (360/48) show
        // before it scrolls.
        addView(list, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dp2pxSystem(360f)));
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Closing with back or with a tap outside leaves picked false, so the close event is
        // posted.
        if (!picked) {
            EventBus.getDefault().post(new CloseAtUserEvent());
        }
    }

    private void pick(UserInfo user) {
        picked = true;
        EventBus.getDefault().post(new UserPositionEvent(user, sourceType));
        dismiss();
    }

    private class UserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<UserInfo> users;

        UserAdapter(List<UserInfo> users) {
            this.users = users;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dp2pxSystem(48f)));
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(ScreenUtils.dp2pxSystem(16f), 0, ScreenUtils.dp2pxSystem(16f), 0);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            row.setTextColor(Color.BLACK);
            // An empty anonymous subclass is used because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            UserInfo user = users.get(position);
            ((TextView) holder.itemView).setText(user.getNickName());
            // The listener captures the user from this bind, and a recycled row gets a new
            // listener when it is bound again.
            holder.itemView.setOnClickListener(v -> pick(user));
        }

        @Override
        public int getItemCount() {
            return users.size();
        }
    }
}
