/*
 * Shows emoji as a five-column grid, gates each emoji by VIP level, and forwards chosen emoji and
 * page events to a GifPanelCallback. A long press on an item starts a drag. The preview handler
 * records the on-screen corners of the visible items, floats an animated preview in a
 * WindowManager overlay above the pressed item, and moves the preview to whichever item the finger
 * slides over. The shared dragging flag makes this view intercept touches from its list during a
 * drag, so the moves reach the handler attached as its touch listener. Lifting the finger clears
 * the flag, the overlay and the recorded positions.
 */
package app.rank;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.Pair;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.base.recyclerView.EasyRecyclerAndHolderView;
import com.brarito.guigui.main.view.GifView;
import com.brarito.guigui.userCenter.dialog.MembershipDetailDialog;
import com.brarito.guigui.lantaren.bean.EmojInfo;
import com.brarito.guigui.lantaren.view.GifPanelView;
import com.hjq.toast.Toaster;

import app.contract.GifPanelContract;

import androidx.annotation.NonNull;

import adapter.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.binding.EmojListItemBinding;
import app.image2.UrlManager;
import app.session.UserSession;
import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.Logger;
import app.util.ScreenUtils;
import lantaren.presenter.EmojiPresenter;

public class EmojiPanelView2 extends EasyRecyclerAndHolderView implements GifPanelContract.GifPanelCallbackView{
    /**
     * Receives selected emoji and page events; may be null, and every forwarding call checks it
     * first.
     */
    public GifPanelView.GifPanelCallback gifCallback;

    /**
     * Created in the constructor with this view as its target, so the presenter reports back
     * through the GifPanelCallbackView methods below.
     */
    public GifPanelContract.GifPanelPresenter presenter;
    public final PreviewTouchHandler previewHandler;
    /**
     * Set by a long press and cleared on ACTION_UP or ACTION_CANCEL; while true,
     * onInterceptTouchEvent takes the gesture away from the list.
     */
    public boolean dragging;
    /**
     * Built on first need by promptLevelLow and reused for later prompts.
     */
    public MembershipDetailDialog membershipDialog;

    public EmojiPanelView2(@NonNull Context context) {
        super(context);
        this.presenter = new EmojiPresenter(this);
        previewHandler = new PreviewTouchHandler(context);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        setHolderFactory(new EmojiAdapter());
        // ACTION_UP also reaches this handler from dispatchTouchEvent; a second call for the same
        // release returns false because removePreview has already nulled previewView.
        setOnTouchListener(previewHandler);
        // Five columns here must match the spanCount hard-coded in GridSpacingDecoration.
        setGridLayoutCount(5);
        getRecyclerView().addItemDecoration(new GridSpacingDecoration());
    }

    @Override
    public void onEmojisLoaded(Map<String, List<EmojInfo>> emojiData) {
    }

    @Override
    public void onPageSelected(int selectedPosition) {
        if (gifCallback != null) {
            gifCallback.onPageSelected(selectedPosition);
        }
    }

    @Override
    public void onSendEmojiFailed(int pageCount) {
    }

    public GifPanelContract.GifPanelPresenter getGifPanelPresenter() {
        return presenter;
    }

    @Override
    public void onSendEmojiSuccess(int scrolledDx, int scrolledDy) {
        if (gifCallback != null) {
            gifCallback.onPageScrolled(scrolledDx, scrolledDy);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        final int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                Logger.log("MotionEvent", "ACTION_DOWN");
                break;
            case MotionEvent.ACTION_MOVE:
                Logger.log("MotionEvent", "ACTION_MOVE");
                break;
            case MotionEvent.ACTION_UP:
                Logger.log("MotionEvent", "ACTION_UP");
                // The release goes straight to the preview handler before normal dispatch, so the
                // overlay is removed and dragging reset whichever child handles the event; onTouch
                // never reads the null view argument.
                if (previewHandler != null) {
                    previewHandler.onTouch(null, ev);
                }
                break;
            default:
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Returning dragging leaves ordinary scrolling and clicks to the list until a long press
        // starts a drag, after which the rest of the gesture comes to this view.
        return dragging;
    }

    public void setGifPanelCallback(GifPanelView.GifPanelCallback callback) {
        this.gifCallback = callback;
    }

    /**
     * Non-VIP users get the membership dialog; a VIP user only reaches this prompt when the
     * emoji's lock exceeds their VIP level, so they get a toast instead.
     */
    private void promptLevelLow() {
        if (UserSession.getInstance().getUser().vipState) {
            Toaster.show(R.string.text_membership_face_level_low);
        } else {
            // showInActivity runs only when the dialog is first built; later prompts reuse the
            // dialog and just call show again.
            if (membershipDialog == null) {
                membershipDialog = new MembershipDetailDialog(getContext());
                membershipDialog.showInActivity(GuiHelper.getCurrentActivity());
            }
            membershipDialog.setCurrentPosition(7);
            membershipDialog.show();
        }
    }

    /**
     * Gives every column the same 6 dp of horizontal inset, so cells stay equal in width, while
     * neighbouring gaps add up to 5 dp: column 0 right 1 plus column 1 left 4, column 1 right 2
     * plus column 2 left 3, and so on, with 5 dp at both outer edges.
     */
    public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
        public int spaceXs = ScreenUtils.dp2pxSystem(1f);
        public int spaceS = ScreenUtils.dp2pxSystem(2f);
        public int spaceM = ScreenUtils.dp2pxSystem(3f);
        public int spaceL = ScreenUtils.dp2pxSystem(4f);
        public int spaceXl = ScreenUtils.dp2pxSystem(5f);

        @Override
        public void getItemOffsets(Rect outRect, View view,
                                   RecyclerView parent, RecyclerView.State state) {
            // Must equal the column count set in the constructor; the adapter position modulo 5
            // picks the column, e.g. position 12 is column 2 and gets 3 dp on each side.
            int spanCount = 5;
            if (parent.getChildAdapterPosition(view) % spanCount == 0) {
                outRect.left = spaceXl;
                outRect.right = spaceXs;
                // Every column adds 5 dp below its cell, so rows are also 5 dp apart.
                outRect.bottom = spaceXl;
            }

            if (parent.getChildAdapterPosition(view) % spanCount == 1) {
                outRect.left = spaceL;
                outRect.right = spaceS;
                outRect.bottom = spaceXl;
            }

            if (parent.getChildAdapterPosition(view) % spanCount == 2) {
                outRect.left = spaceM;
                outRect.right = spaceM;
                outRect.bottom = spaceXl;
            }

            if (parent.getChildAdapterPosition(view) % spanCount == 3) {
                outRect.left = spaceS;
                outRect.right = spaceL;
                outRect.bottom = spaceXl;
            }

            if (parent.getChildAdapterPosition(view) % spanCount == 4) {
                outRect.left = spaceXs;
                outRect.right = spaceXl;
                outRect.bottom = spaceXl;
            }
        }
    }

    /**
     * Owns the floating preview: onItemLongPress starts a drag, onTouch follows the finger, and
     * the show, move, hide and remove methods attach, reposition, detach and discard the overlay,
     * whose GifView tag holds the anim currently shown.
     */
    public class PreviewTouchHandler implements View.OnTouchListener {
        public final Context context;
        public final WindowManager windowManager;
        public final WindowManager.LayoutParams layoutParams;
        public final int previewWidth = ScreenUtils.dp2pxSystem(116f);
        public final int previewHeight = ScreenUtils.dp2pxSystem(135f);
        public final int previewYOffset = ScreenUtils.dp2pxSystem(-15f);
        public final int[] screenLocation = new int[2];
        /**
         * Screen position of each recorded item's top-left corner with its anim key, captured once
         * per long press and emptied on release; hit tests in onTouch read these rather than the
         * live layout.
         */
        public final List<Pair<String, Point>> itemRects = new ArrayList<>();
        /**
         * Null outside a drag, and onTouch returns false while it is null.
         */
        public GifView previewView;
        /**
         * listWidth caps the preview's x in positionPreview; itemWidth and itemHeight size every
         * hit box and are taken from the long-pressed item.
         */
        public int listWidth;
        public int itemWidth;
        public int itemHeight;

        public PreviewTouchHandler(Context context) {
            this.context = context;
            this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            this.layoutParams = new WindowManager.LayoutParams();
            // The overlay neither takes focus nor receives touches, so the finger's moves keep
            // arriving at the panel beneath it.
            this.layoutParams.flags =
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                            | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
            this.layoutParams.format = PixelFormat.TRANSLUCENT;
            this.layoutParams.width = previewWidth;
            this.layoutParams.height = previewHeight;
            // Top-left gravity makes x and y absolute offsets, in the same screen coordinates that
            // getLocationOnScreen returns.
            this.layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
        }

        public boolean onItemLongPress(RecyclerView recyclerView, View view, int position) {
            // Setting dragging first makes onInterceptTouchEvent send the remaining moves of this
            // gesture to the panel.
            dragging = true;
            EmojInfo item = (EmojInfo) getItem(position);
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            recyclerView.getLocationOnScreen(screenLocation);
            listWidth = recyclerView.getWidth();
            itemWidth = view.getWidth();
            itemHeight = view.getHeight();
            // The preview is placed at the pressed item's own corner before the loop below reuses
            // the location array.
            showPreview(item.getAnim(), location);

            // Only visible children are recorded, child index i paired with adapter item
            // firstPosition + i; with positions 10 to 24 visible, 15 entries are added.
            GridLayoutManager layoutManager = (GridLayoutManager) getRecyclerView().getLayoutManager();
            int firstPosition = layoutManager.findFirstVisibleItemPosition();
            int lastPosition = layoutManager.findLastVisibleItemPosition();
            for (int i = 0; i <= lastPosition - firstPosition; i++) {
                View child = recyclerView.getChildAt(i);
                if (child != null) {
                    child.getLocationOnScreen(location);
                    EmojInfo data = (EmojInfo) getItem(i + firstPosition);
                    itemRects.add(new Pair<>(data.getAnim(), new Point(location[0], location[1])));
                }
            }
            return true;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Before a long press, or after a release has discarded the preview, touches are left
            // unhandled.
            if (previewView == null) {
                return false;
            }
            switch (event.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    // Stops parent views from taking the gesture while the finger slides between
                    // items.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    // Raw coordinates are screen-based, the same space as the recorded corners.
                    float x = event.getRawX();
                    float y = event.getRawY();
                    for (int i = 0, total = itemRects.size(); i < total; i++) {
                        Pair<String, Point> pair = itemRects.get(i);
                        Point point = pair.second;
                        // The hit box includes its left and right edges but not its top and
                        // bottom; for a corner at (100, 200) and a 60 by 70 item, x from 100 to
                        // 160 and y strictly between 200 and 270 hit.
                        if (x < point.x || x > point.x + itemWidth
                                || y <= point.y || y >= point.y + itemHeight) {
                            continue;
                        }
                        // Still over the item already shown, so nothing is redrawn.
                        if (pair.first.equals(previewView.getTag())) {
                            return false;
                        }
                        movePreview(pair.first, new int[]{pair.second.x, pair.second.y});
                        return true;
                    }
                    // Over no recorded item, the overlay is detached but the GifView kept, so
                    // sliding back onto an item re-adds it through movePreview.
                    hidePreview();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    dragging = false;
                    getParent().requestDisallowInterceptTouchEvent(false);
                    // Nulling previewView ends handling until the next long press, and clearing
                    // itemRects keeps the next press from adding to stale positions.
                    removePreview();
                    itemRects.clear();
                    break;
                case MotionEvent.ACTION_DOWN:
                default:
            }
            return true;
        }

        public final void showPreview(String anim, int[] location) {
            // The GifView is created once per drag and reused while the finger moves.
            if (previewView == null) {
                previewView = new GifView(context);
            }
            positionPreview(location);
            // Removing before adding keeps addView from being called with an already attached
            // view, which WindowManager rejects with an exception.
            if (previewView.getParent() != null) {
                windowManager.removeView(previewView);
            }
            windowManager.addView(previewView, layoutParams);
            previewView.setMovieResource(anim);
            // The tag records which anim is displayed so onTouch can skip redundant moves.
            previewView.setTag(anim);
        }

        /**
         * Detaches without discarding and clears the tag, so any item counts as new when the
         * finger returns.
         */
        public final void hidePreview() {
            if (previewView.getParent() != null) {
                windowManager.removeView(previewView);
            }
            previewView.setTag(null);
        }

        public final void movePreview(String anim, int[] location) {
            positionPreview(location);
            // After hidePreview the view is detached and must be added again; otherwise only its
            // layout is updated to the new position.
            if (previewView.getParent() == null) {
                windowManager.addView(previewView, layoutParams);
            } else {
                windowManager.updateViewLayout(previewView, layoutParams);
            }
            previewView.setMovieResource(anim);
            previewView.setTag(anim);
        }

        /**
         * Needs a non-null previewView; onTouch only reaches this after its own null check.
         */
        public final void removePreview() {
            if (previewView.getParent() != null) {
                windowManager.removeView(previewView);
            }
            previewView = null;
        }

        /**
         * Centres the preview above the item. At density 1, an item at (300, 400) that is 60 wide
         * gives y = 400 - 135 - 15 = 250 and x = 300 + 30 - 58 = 272. Both are clamped to at least
         * 0, and x is capped at listWidth - 116.
         */
        public final void positionPreview(int[] location) {
            layoutParams.y = (location[1] - previewHeight + previewYOffset);
            layoutParams.x = (location[0] + itemWidth / 2 - previewWidth / 2);
            if (layoutParams.y < 0) {
                layoutParams.y = 0;
            }
            if (layoutParams.x < 0) {
                layoutParams.x = 0;
            }
            if (layoutParams.x > listWidth - previewWidth) {
                layoutParams.x = listWidth - previewWidth;
            }
        }
    }

    /**
     * Builds one holder type for every position, binding EmojInfo items to EmojListItemBinding
     * rows.
     */
    public class EmojiAdapter extends BaseRecyclerAdapter.ItemFactory {

        @Override
        public BaseRecyclerAdapter.BaseViewHolder2 createViewHolder(int viewType, ViewGroup parent) {
            return new EmojiViewHolder(parent).build();
        }

        public class EmojiViewHolder extends BaseRecyclerAdapter.BaseViewHolder2.ViewHolder<EmojInfo, EmojListItemBinding> {

            public EmojiViewHolder(ViewGroup parent) {
                super(parent);
            }

            @Override
            public void bind(EmojListItemBinding binding, EmojInfo item, int position) {
                // Online emoji load their picture through the image URL builder; others load from
                // the app's assets by the same name.
                if (item.isOnline()) {
                    ImageUtil.loadBasic(binding.ivEmoj, UrlManager.getImageUrl(item.getEmojPic()));
                } else {
                    ImageUtil.loadAsset(binding.ivEmoj, item.getEmojPic());
                }
                // The lock badge is hidden only for a VIP user whose VIP level reaches the emoji's
                // lock, e.g. lock 3 with VIP level 3; a non-VIP user sees a lock icon, found by
                // the name icon_vip_lock_ plus the lock value.
                if (item.getVipLock() <= UserSession.getInstance().getVipLevel() && UserSession.getInstance().getUser().vipState) {
                    binding.ivVipLock.setVisibility(View.GONE);
                } else {
                    int resourceId = GuiHelper.getResourceId(EmojiPanelView2.this.getContext(), "icon_vip_lock_" + item.getVipLock(), "mipmap");
                    binding.ivVipLock.setImageResource(resourceId);
                    binding.ivVipLock.setVisibility(View.VISIBLE);
                }

                if (item.getVipLock() > 0 && binding.ivVipLock.getVisibility() == View.GONE) {
                    //有等级也没有锁
                    binding.ivLevel.setVisibility(View.VISIBLE);
                    // The level badge is found by name from the lock value, e.g. lock 2 uses the
                    // mipmap icon_vip_level_2.
                    int resourceId = GuiHelper.getResourceId(EmojiPanelView2.this.getContext(), "icon_vip_level_" + item.getVipLock(), "mipmap");
                    binding.ivLevel.setImageResource(resourceId);
                } else {
                    binding.ivLevel.setVisibility(View.GONE);
                }

                binding.tvEmojName.setText(item.getEmojName());
                // Listeners are replaced on every bind so a recycled row never acts for its
                // previous item; the long-click listener keeps the position given to this bind.
                viewHolder.itemView.setOnClickListener(new EmojiClickListener(item));
                viewHolder.itemView.setOnLongClickListener(new EmojiLongClickListener(position));
            }

            public class EmojiClickListener implements View.OnClickListener {
                private final EmojInfo info;

                public EmojiClickListener(final EmojInfo info) {
                    this.info = info;
                }

                @Override
                public void onClick(View v) {
                    // Sending needs the user's VIP level to reach the lock and, for a lock above
                    // zero, an active VIP state; lock 0 with level 0 sends for anyone, while lock
                    // 3 with VIP level 2 prompts instead.
                    if (info.getVipLock() <= UserSession.getInstance().getVipLevel() && (info.getVipLock() <= 0 || UserSession.getInstance().getUser().vipState)) {
                        if (gifCallback != null) {
                            gifCallback.onEmojiSelected(presenter, info);
                        }
                    } else {
                        promptLevelLow();
                    }
                }
            }

            public class EmojiLongClickListener implements View.OnLongClickListener {
                private final int position;

                public EmojiLongClickListener(final int position) {
                    this.position = position;
                }

                @Override
                public boolean onLongClick(View v) {
                    // Passes this holder's own row as the view, so the preview starts above the
                    // pressed item.
                    return previewHandler.onItemLongPress(
                            EmojiPanelView2.this.getRecyclerView(),
                            viewHolder.itemView, position);
                }
            }
        }
    }
}
