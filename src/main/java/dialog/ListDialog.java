/*
 * Shows a bottom sheet of text rows in a full-screen window, sliding the row container up by 80%
 * of the screen height on show and down again on dismiss. The constructor inflates the layout and
 * wires the cancel, background and row clicks to the final handler methods. Each of these handlers
 * ends in the overridden dismiss. A tap on an enabled row first reports the item and its index to
 * the listener. The animated dismiss also calls the listener's onCancel, and the window closes
 * only when the slide-down finishes.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.brarito.guigui.R;

import java.util.List;

import app.util.GuiHelper;
import app.util.Logger;
import app.util.ScreenUtils;

public class ListDialog extends Dialog {
    public TextView cancelText;
    public LinearLayout container;
    public ListAdapter adapter;
    public int offset;
    /**
     * Makes dismiss run its animation and onCancel once per showing. It is reset in show.
     */
    public boolean dismissing;
    public boolean hasHeader = false;
    public ListView listView;
    public OnItemSelectListener listener;
    public List<ListItem> items;
    public int screenHeight = ScreenUtils.getScreenHeight();
    /**
     * Set to 80% of the screen height, truncated to an int: a 2000-pixel screen gives 1600. Unlike
     * DarkListDialog, it does not depend on the item count.
     */
    public int maxHeight;

    public static final int TYPE_LIGHT = 1001;
    public static final int TYPE_DARK = 1002;

    public interface OnItemSelectListener {
        void onItemSelected(ListItem listItem, int position);

        void onCancel();
    }

    public ListDialog(Context context, String cancelStr, List<ListItem> items,
                      OnItemSelectListener listener) {
        // initView reads items and bindListeners needs the views that initView finds, so the order
        // of these three steps matters.
        super(context, R.style.Dialog);
        this.items = items;
        this.listener = listener;
        initView(cancelStr);
        bindListeners();

    }

    @Override
    public void dismiss() {
        // Only the first call animates and notifies. The flag is cleared again by show(), so
        // later calls before the next show return here.
        if (dismissing) {
            return;
        }
        dismissing = true;
        // Absolute deltas: x stays at 1 pixel, while y goes from 0 down to maxHeight.
        TranslateAnimation animation = new TranslateAnimation(
                Animation.ABSOLUTE, 1f,
                Animation.ABSOLUTE, 1f,
                Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, maxHeight);
        animation.setDuration(200);
        // Holds the container off-screen after the slide, so it does not snap back before the
        // window closes.
        animation.setFillAfter(true);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The real window dismissal waits for the end of the 200 ms animation. Calling
                // super skips this override.
                ListDialog.super.dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        container.startAnimation(animation);
        // Also runs after an item selection, so a selection produces onItemSelected followed by
        // onCancel.
        if (listener != null) {
            listener.onCancel();
        }
    }

    /**
     * A null or empty title is ignored. Otherwise the header takes list position 0, and
     * onItemClick shifts by one.
     */
    public void addHeader(String title) {
        if (TextUtils.isEmpty(title)) {
            return;
        }
        hasHeader = true;
        View header = View.inflate(getContext(), R.layout.dialog_list_headview, null);
        TextView titleView = header.findViewById(R.id.tv_title_dialog);
        header.setEnabled(false);
        header.setClickable(false);
        listView.addHeaderView(header);
        titleView.setText(title);
    }

    public final void initView(String cancelStr) {
        setContentView(R.layout.dialog_list);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(layoutParams);
        }
        container = findViewById(R.id.ll_container);
        cancelText = findViewById(R.id.tv_cancel_dialog);
        cancelText.setText(cancelStr);
        listView = findViewById(R.id.lv_content_dialog);
        adapter = new ListAdapter();
        listView.setAdapter(adapter);

        maxHeight = (int) (screenHeight * 0.8);

        // The method reference is bound to this dialog, so a background tap goes through the
        // overridden, animated dismiss.
        findViewById(R.id.rl_content).setOnClickListener(this::onBackgroundClick);
    }

    public final void onBackgroundClick(View v) {
        dismiss();
    }

    public final void onCancelClick(View v) {
        dismiss();
    }

    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        if (listener != null) {
            // With a header view at position 0, list positions are shifted by one.
            if (hasHeader) {
                // Skips the header at position 0 and positions past the last item. With 4 items,
                // tapping position 4 reports items.get(3) at index 3.
                if (position - 1 >= 0 && position < items.size() + 1 && items.get(position - 1).enabled) {
                    listener.onItemSelected(items.get(position - 1), position - 1);
                    dismiss();
                }
            } else {
                // Without a header, the position is used directly as the item index. Disabled rows
                // neither report nor dismiss.
                if (items.get(position).enabled) {
                    listener.onItemSelected(items.get(position), position);
                    dismiss();
                }
            }
        }
    }

    public final void bindListeners() {
        // Both are method references to the final handlers above, so every path ends in the same
        // animated dismiss.
        cancelText.setOnClickListener(this::onCancelClick);
        listView.setOnItemClickListener(this::onItemClick);
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    @Override
    public void show() {
        try {
            super.show();
            // Cleared only after super.show returns, so if show throws, the flag keeps its
            // previous value.
            dismissing = false;
            // Slides the container up from maxHeight pixels below its place to 0. This is the
            // reverse of the dismiss animation.
            TranslateAnimation animation = new TranslateAnimation(
                    Animation.ABSOLUTE, 1f,
                    Animation.ABSOLUTE, 1f,
                    Animation.ABSOLUTE, maxHeight,
                    Animation.ABSOLUTE, 0f);
            animation.setDuration(200);
            animation.setInterpolator(new AccelerateDecelerateInterpolator());
            container.startAnimation(animation);
        } catch (WindowManager.BadTokenException e) {
            Logger.log("创建弹窗失败，Activity已销毁");
        }
    }

    public class ListAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return items == null ? 0 : items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup viewGroup) {
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = View.inflate(getContext(), R.layout.dialog_list_item, null);
                holder.textView = convertView.findViewById(R.id.tv_content_dialog_item);
                holder.divider = convertView.findViewById(R.id.viewLine);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Only the last row hides its divider, and INVISIBLE rather than GONE keeps the line's
            // space. Both branches are needed because recycled rows keep their previous
            // visibility.
            if (position == items.size() - 1) {
                holder.divider.setVisibility(View.INVISIBLE);
            } else {
                holder.divider.setVisibility(View.VISIBLE);
            }
            if (items.get(position).enabled) {
                holder.textView.setTextColor(items.get(position).textColor);
            } else {
                // Disabled rows fall back to R.color.c_ffffff, which is also the default colour
                // for items built without one.
                holder.textView.setTextColor(GuiHelper.getAppColor(R.color.c_ffffff));
            }
            holder.textView.setText(items.get(position).text);
            holder.textView.setEnabled(items.get(position).enabled);
            return convertView;
        }
    }

    public static class ViewHolder {
        public TextView textView;
        public View divider;
    }

    public static class ListItem {
        public String text;
        public long id;
        public boolean enabled;
        /**
         * Stores the resolved colour that getView applies, not a resource id.
         */
        public int textColor;

        public ListItem(String text, long id) {
            this(text, id, true);
        }

        public ListItem(String text, long id, boolean enabled) {
            this(text, id, enabled, R.color.c_ffffff);
        }

        public ListItem(String text, long id, int textColor) {
            this(text, id, true, textColor);
        }

        public ListItem(String text, long id, boolean enabled, int textColor) {
            this.text = text;
            this.id = id;
            this.enabled = enabled;
            // Each shorter constructor delegates here, so every item's colour resource is resolved
            // once, at construction time.
            this.textColor = GuiHelper.getAppColor(textColor);
        }
    }

}
