/*
 * Bottom sheet that lists ListItem rows and reports the tapped row to an ItemSelectListener. The
 * constructor builds the views in initView and then wires taps in bindListeners. show() slides the
 * container up from slideDistance below. dismiss() slides it back down and closes the window when
 * that animation ends. The dismissing flag ties show and dismiss together so that one showing
 * plays one exit. ItemAdapter reads the same items list that the click handler indexes, and an
 * optional header shifts every list position by one.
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

public class BottomListDialog extends Dialog {


    /**
     * Shared by the adapter and the item click handler; a null list shows no rows.
     */
    public List<ListItem> items;
    public TextView titleView;

    public ListView listView;

    public LinearLayout container;

    public ItemAdapter adapter;

    public ItemSelectListener listener;

    /**
     * Pixels the container travels during the enter and exit animations, set in initView as 80% of
     * screenHeight.
     */
    public int slideDistance;

    /**
     * Set by the first dismiss() and cleared by show(), so the exit animation and onCancel run at
     * most once per showing.
     */
    public boolean dismissing;


    /**
     * Set by addHeader; when true, list position 0 is the header and item index is position - 1.
     */
    public boolean headerAdded = false;

    /**
     * Field initializers run before the constructor body, so this value is ready when initView
     * computes slideDistance from it.
     */
    public int screenHeight = ScreenUtils.getRealScreenHeight();


    public BottomListDialog(Context context, String title, List<ListItem> items, ItemSelectListener listener) {
        super(context, R.style.Dialog);

        this.items = items;
        this.listener = listener;

        initView(title);
        bindListeners();
    }


    @Override
    public void dismiss() {
        // A second dismiss during the exit animation, for example from a double tap, returns here
        // without starting another animation or calling onCancel again.
        if (dismissing) {
            return;
        }

        dismissing = true;

        // Moves vertically from the current place to slideDistance below it; the x values stay at
        // 1 on both ends, so nothing moves sideways.
        TranslateAnimation translateAnimation = new TranslateAnimation(1f, 1f, 0, slideDistance);
        translateAnimation.setDuration(300);
        // Keeps the container at the lowered spot until the window is gone, so it does not jump
        // back before onAnimationEnd.
        translateAnimation.setFillAfter(true);
        translateAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Calls Dialog.dismiss directly, since calling this.dismiss() here would return
                // early because dismissing is already set.
                BottomListDialog.super.dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        container.startAnimation(translateAnimation);

        // Item taps also end in dismiss(), so the listener gets onCancel after onItemSelected as
        // well as on a plain close.
        if (this.listener != null) {
            this.listener.onCancel();
        }
    }


    public void addHeader(String headerText) {
        // An empty or null header adds nothing and leaves positions unshifted.
        if (TextUtils.isEmpty(headerText)) {
            return;
        }
        headerAdded = true;
        View headView = View.inflate(getContext(), R.layout.dialog_list_headview, null);
        TextView tvTitle = headView.findViewById(R.id.tv_title_dialog);
        // A disabled, non-clickable header row does not respond like an item row when tapped.
        headView.setEnabled(false);
        headView.setClickable(false);
        listView.addHeaderView(headView);
        tvTitle.setText(headerText);
    }


    public final void initView(String title) {

        setContentView(R.layout.dialog_list);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            // The window covers the whole screen, so rl_content can catch taps around the list and
            // close the sheet.
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
        container = findViewById(R.id.ll_container);
        titleView = findViewById(R.id.tv_cancel_dialog);
        titleView.setText(title);

        listView = findViewById(R.id.lv_content_dialog);

        adapter = new ItemAdapter();
        listView.setAdapter(adapter);

        // With a screenHeight of 2000 px this gives 1600, enough to start the container below the
        // visible area.
        slideDistance = (int) (screenHeight * 0.8);

        findViewById(R.id.rl_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public final void bindListeners() {
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener != null) {
                    if (headerAdded) {
                        // With a header and 3 items, valid positions are 1 to 3, which map to
                        // items 0 to 2; position 0 (the header) or anything from 4 up returns
                        // here.
                        if (position - 1 < 0 || position >= items.size() + 1) {
                            return;
                        }
                        // A disabled row is ignored and keeps the sheet open; only an enabled row
                        // reports the selection and closes.
                        if (items.get(position - 1).enabled) {
                            listener.onItemSelected(items.get(position - 1), position - 1);
                            dismiss();
                        }
                    } else {
                        if (items.get(position).enabled) {
                            listener.onItemSelected(items.get(position), position);
                            dismiss();
                        }
                    }

                }
            }
        });
    }


    @Override
    public void show() {

        try {
            // super.show() throws BadTokenException when the hosting activity is already gone;
            // dismissing is then left unchanged and no animation starts.
            super.show();
            // Reset only after the window is shown, so the next dismiss plays its exit animation
            // again.
            dismissing = false;

            // Enters from slideDistance below back to the resting spot, the reverse of the exit in
            // dismiss.
            TranslateAnimation translateAnimation = new TranslateAnimation(1f, 1f, slideDistance, 0);
            translateAnimation.setDuration(300);
            translateAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
            container.startAnimation(translateAnimation);
        } catch (WindowManager.BadTokenException ex) {
            Logger.error("创建弹窗失败，Activity已销毁");

        }
    }


    public class ItemAdapter extends BaseAdapter {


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
        public View getView(int position, View convertView, ViewGroup parent) {

            ItemViewHolder holder;
            // Inflates a row only when no recycled view is offered, and keeps its TextView in the
            // tag so later calls skip findViewById.
            if (convertView == null) {

                holder = new ItemViewHolder();
                convertView = View.inflate(BottomListDialog.this.getContext(), R.layout.dialog_list_item, null);
                holder.textView = convertView.findViewById(R.id.tv_content_dialog_item);

                convertView.setTag(holder);
            } else {
                holder = (ItemViewHolder) convertView.getTag();
            }
            holder.textView.setText(items.get(position).text);
            holder.textView.setEnabled(items.get(position).enabled);
            // Enabled rows use the item's resolved color; disabled rows use a fixed grey and are
            // also set disabled.
            if (items.get(position).enabled) {
                holder.textView.setTextColor(items.get(position).textColor);
            } else {
                holder.textView.setTextColor(GuiHelper.getAppColor(R.color.c_cccccc));
            }

            return convertView;

        }


    }

    public static class ItemViewHolder {

        public TextView textView;
    }


    /**
     * One row: text is shown, value is passed back untouched, and textColor holds the resolved
     * color, not the resource id.
     */
    public static class ListItem {
        public String text;
        public String value;
        public boolean enabled;
        public int textColor;

        public ListItem(String text, String value) {
            this(text, value, true);
        }

        public ListItem(String text, String value, boolean enabled) {
            this(text, value, enabled, R.color.c_242323);
        }

        public ListItem(String text, String value, int textColor) {
            this(text, value, true, textColor);
        }

        public ListItem(String text, String value, boolean enabled, int textColor) {
            this.text = text;
            this.value = value;
            this.enabled = enabled;
            // Callers pass a color resource id, which is turned into a color value here, so the
            // adapter can apply it without a lookup.
            this.textColor = GuiHelper.getAppColor(textColor);

        }
    }

    public interface ItemSelectListener {
        /**
         * 选中一项后的回调
         *
         * @param item  选中的Item
         * @param index 选中项的下标
         */
        void onItemSelected(ListItem item, int index);

        void onCancel();
    }

}
