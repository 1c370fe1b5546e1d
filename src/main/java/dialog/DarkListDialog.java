/*
 * Shows a bottom sheet of selectable text rows in a full-screen window, sliding the row container
 * up on show and down on dismiss. The constructor inflates the layout and wires the clicks, so the
 * items must be supplied to it. addHeader can add a title row afterwards, which shifts click
 * positions by one. A tap on an enabled row reports the item and its index to the listener and
 * then dismisses. The cancel text and the background also dismiss. Every animated dismiss calls
 * the listener's onCancel, and the window closes only when the slide-down ends.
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

public class DarkListDialog extends Dialog {
    public TextView cancelText;
    public LinearLayout container;
    public DarkListAdapter adapter;
    /**
     * Guards dismiss so that repeated taps during the slide-down start only one animation and one
     * onCancel. show resets it.
     */
    public boolean dismissing;
    public boolean hasHeader = false;
    public ListView listView;
    public DarkOnItemSelectListener listener;
    public List<DarkListItem> items;
    public int screenHeight = ScreenUtils.getScreenHeight();
    /**
     * Slide distance in pixels for both the show and dismiss animations. It is set once in
     * initView from the screen height and the item count.
     */
    public int maxHeight;
    public View divider;

    public interface DarkOnItemSelectListener {
        void onItemSelected(DarkListItem listItem, int position);

        void onCancel();
    }

    public DarkListDialog(Context context, String cancelStr, List<DarkListItem> items,
                          DarkOnItemSelectListener listener) {
        // initView reads items, so the list must be stored before it runs. bindListeners in turn
        // needs the views that initView finds.
        super(context, R.style.Dialog);
        this.items = items;
        this.listener = listener;
        initView(cancelStr);
        bindListeners();

    }

    @Override
    public void dismiss() {
        // Only the first call animates and notifies. The flag is cleared again in show, so later
        // calls while the dialog is closing return here.
        if (dismissing) {
            return;
        }
        dismissing = true;
        // These are absolute deltas: x stays at 1 pixel throughout, while y moves from 0 to
        // maxHeight, pushing the container down.
        TranslateAnimation animation = new TranslateAnimation(
                Animation.ABSOLUTE, 1f,
                Animation.ABSOLUTE, 1f,
                Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, maxHeight);
        animation.setDuration(200);
        // Keeps the container at its end position after the animation, so it does not jump back
        // into view before the window closes.
        animation.setFillAfter(true);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The window itself is dismissed only here, after the 200 ms slide. Calling super
                // avoids re-entering this override.
                DarkListDialog.super.dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        container.startAnimation(animation);
        // Reached on every first dismiss, including one that follows an item selection. In that
        // case onCancel runs right after onItemSelected.
        if (listener != null) {
            listener.onCancel();
        }
    }

    /**
     * A null or empty title adds nothing and leaves positions unshifted. Otherwise the header
     * becomes list position 0.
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
        setContentView(R.layout.dialog_list_dark);
        Window window = getWindow();
        if (window != null) {
            // The window fills the screen and anchors its content to the bottom edge.
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(layoutParams);
        }
        container = findViewById(R.id.ll_container);
        divider = findViewById(R.id.viewLine);
        cancelText = findViewById(R.id.tv_cancel_dialog);
        cancelText.setText(cancelStr);
        listView = findViewById(R.id.lv_content_dialog);
        adapter = new DarkListAdapter();
        listView.setAdapter(adapter);

        // Reserves 55 dp for each item plus two more rows, adds 10 dp, and subtracts the total
        // from the screen height. For example, with 3 items, a 2000-pixel screen, and dp2pxSystem
        // giving 165 and 30, maxHeight = 2000 - (165 * 5 + 30) = 1145. items is read here, so it
        // must not be null.
        maxHeight = screenHeight - (ScreenUtils.dp2pxSystem(55.0F) * (items.size() + 2) + ScreenUtils.dp2pxSystem(10.0F));

        findViewById(R.id.rl_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public final void bindListeners() {
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                if (listener != null) {
                    // With a header view at position 0, list positions are shifted by one.
                    if (hasHeader) {
                        // Position 0 is the header and is skipped, and the position must stay
                        // below items.size() + 1. With 3 items, tapping position 2 reports
                        // items.get(1) at index 1.
                        if (position - 1 >= 0 && position < items.size() + 1 && items.get(position - 1).enabled) {
                            listener.onItemSelected(items.get(position - 1), position - 1);
                            dismiss();
                        }
                    } else {
                        // Without a header, the list position is the item index. A tap on a
                        // disabled row is ignored and the dialog stays open.
                        if (items.get(position).enabled) {
                            listener.onItemSelected(items.get(position), position);
                            dismiss();
                        }
                    }
                }
            }
        });
    }

    public void setDividerColor(int color) {
        divider.setBackgroundColor(color);
    }

    @Override
    public void show() {
        try {
            // Cleared before super.show so that a dialog shown again after a dismiss can be
            // dismissed again.
            dismissing = false;
            super.show();
            // Reverses the dismiss slide, moving y from maxHeight to 0. No fill-after is set here,
            // since the end state is the laid-out position.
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

    public class DarkListAdapter extends BaseAdapter {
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
            DarkViewHolder holder;
            if (convertView == null) {
                holder = new DarkViewHolder();
                convertView = View.inflate(getContext(), R.layout.dialog_list_dark_item, null);
                holder.textView = convertView.findViewById(R.id.tv_content_dialog_item);
                convertView.setTag(holder);
            } else {
                holder = (DarkViewHolder) convertView.getTag();
            }
            // Text, enabled state and colour are all set on every call, because a recycled
            // convertView still carries the previous row's values.
            holder.textView.setText(items.get(position).text);
            holder.textView.setEnabled(items.get(position).enabled);
            if(items.get(position).enabled) {
                holder.textView.setTextColor(items.get(position).textColor);
            }else {
                // Disabled rows use R.color.c_cccccc regardless of their own textColor.
                holder.textView.setTextColor(GuiHelper.getAppColor(R.color.c_cccccc));
            }
            return convertView;
        }
    }

    public static class DarkViewHolder {
        public TextView textView;
    }

    public static class DarkListItem {
        public String text;
        public long id;
        public boolean enabled;
        /**
         * Holds a resolved colour value, not the resource id passed to the constructor.
         */
        public int textColor;

        public DarkListItem(String text, long id) {
            this(text, id, true);
        }

        public DarkListItem(String text, long id, boolean enabled) {
            this(text, id, enabled, R.color.c_ffffff);
        }

        public DarkListItem(String text, long id, int textColor) {
            this(text, id, true, textColor);
        }

        public DarkListItem(String text, long id, boolean enabled, int textColor) {
            this.text = text;
            this.id = id;
            this.enabled = enabled;
            // The colour resource id is resolved once here, so getView can pass the value straight
            // to setTextColor. Every shorter constructor ends up here, and those without a colour
            // use R.color.c_ffffff.
            this.textColor = GuiHelper.getAppColor(textColor);
        }
    }

}
