/*
 * Shows room horn messages in a list inside a container that appears only while there is something
 * to show. Two LiveData streams from VoiceHornMessageManager feed it: a full message list that
 * replaces the displayed data, and pending batches that are added to messageQueue. A Handler on
 * the main looper drains that queue one batch per tick, appends it to mData, refreshes the
 * adapter, scrolls to the last row and posts the next tick 200 ms later. The playing flag records
 * whether that loop is running, so the pending observer restarts it only when it is idle. The
 * adapter draws each message as a coloured name, a separator, content with mention highlights and
 * an optional combo count with an icon, and tapping any row opens a speakers dialog.
 */
package lantaren.panel;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.SliceActivity;
import com.brarito.guigui.bussinessModel.api.bean.CacheUserSimpleInfo;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.common.views.ColorNameView;
import com.brarito.guigui.common.views.DynamicSizePagView;
import com.brarito.guigui.common.views.OvalImageView;
import com.brarito.guigui.main.bean.ColorNameInfo;
import com.brarito.guigui.lantaren.activity.RoomActivity;
import com.brarito.guigui.lantaren.bean.AtUser;
import com.brarito.guigui.lantaren.bean.VoiceHornMessageBean;
import com.brarito.guigui.lantaren.dialog.SpeakersAndMessagesDialog;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;

import app.base.slice.BaseSlice;
import app.binding.RoomHornBinding;
import app.event2.EventMessage;
import app.event3.VoiceHornMessageManager;
import app.gift2.GoodsManager;
import app.image2.UrlManager;
import app.util.EventBusUtil;
import app.util.GuiHelper;
import app.util.ImageUtil;

import kotlin.ranges.RangesKt;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import androidx.core.view.ViewCompat;

import com.lxj.xpopup.XPopup;

public final class HornMessageSlice extends BaseSlice<RoomActivity, RoomHornBinding> {
   /**
    * Built in the constructor on the main looper, so ticks run on the same thread as the LiveData
    * callbacks and the queue and mData are never touched from two threads.
    */
   public final Handler handler;
   public final int MESSAGE_WHAT = 1;
   public final long MESSAGE_DELAY = 200L;
   public ArrayList<VoiceHornMessageBean> mBufferData = new ArrayList<>();
   /**
    * The list the adapter shows: the message observer replaces its contents, each handler tick
    * appends to it, and ScrollToBottomTask reads its size to find the last row.
    */
   public ArrayList<VoiceHornMessageBean> mData = new ArrayList<>();
   public int mIndex;
   // True while queued horn messages are being played by the handler
   public boolean playing;
   public HornMessageSlice.HornMessageAdapter mAdapter;
   /**
    * FIFO of pending batches: the observer offers at the tail and the handler polls from the head,
    * so batches play in arrival order, one per tick.
    */
   public final LinkedList<ArrayList<VoiceHornMessageBean>> messageQueue = new LinkedList<>();

   @Override
   public RoomHornBinding createBinding(LayoutInflater inflater, ViewGroup container) {
      return RoomHornBinding.inflate(inflater, container, false);
   }

   @Override
   public void onContentReady() {
      // Paired with unregisterSafely in onDestroy.
      EventBusUtil.registerSafely(this);
      this.mAdapter = new HornMessageSlice.HornMessageAdapter();
      this.binding.recycleView.setScrollEnabled(false);
      this.binding.recycleView.setAdapter(this.mAdapter);
      // Kept in a local so the message observer can jump to the last row through it.
      LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.getActivity());
      this.binding.recycleView.setLayoutManager(linearLayoutManager);
      LiveData<ArrayList<VoiceHornMessageBean>> messageLiveData = VoiceHornMessageManager.INSTANCE.getMessageLiveData();
      SliceActivity activity = this.getActivity();
      // A full list replaces mData outright, while a null or empty list hides the horn container.
      messageLiveData.observe(activity, list -> {
         if (list != null && !list.isEmpty()) {
            HornMessageSlice.this.show();
            HornMessageSlice.this.binding.hornContainer.setVisibility(View.VISIBLE);
            // Drops a pending tick; dispatchNext below plays the batches still queued onto the new
            // list, or marks playback stopped when none is left.
            HornMessageSlice.this.handler.removeMessages(HornMessageSlice.this.MESSAGE_WHAT);
            HornMessageSlice.this.mData.clear();
            HornMessageSlice.this.mData.addAll(list);
            HornMessageSlice.this.mAdapter.setList(HornMessageSlice.this.mData);
            // Jumps without animation and puts the last row's top at the list's top edge; with 5
            // messages this targets position 4.
            linearLayoutManager.scrollToPositionWithOffset(list.size() - 1, 0);
            HornMessageSlice.this.dispatchNext();
         } else {
            HornMessageSlice.this.binding.hornContainer.setVisibility(View.GONE);
         }
      });
      // The position is ignored, so every row opens the same dialog.
      this.mAdapter.setOnItemClickListener((adapter, view, position) -> showSpeakersDialog());
      LiveData<ArrayList<VoiceHornMessageBean>> pendingLiveData = VoiceHornMessageManager.INSTANCE.getPendingLiveData();
      activity = this.getActivity();
      pendingLiveData.observe(activity, list -> {
         // Batches are queued even while playing; the running loop picks them up on a later tick.
         HornMessageSlice.this.messageQueue.offer(list);
         if (!HornMessageSlice.this.playing) {
            HornMessageSlice.this.dispatchNext();
         }
      });
   }

   // Starts playing the queued horn messages, or marks playback as stopped when nothing is queued
   public final void dispatchNext() {
      if (!this.messageQueue.isEmpty()) {
         this.playing = true;
         // Clearing first leaves at most one tick pending, so two starts in a row do not run two
         // loops at double pace.
         this.handler.removeMessages(this.MESSAGE_WHAT);
         this.handler.sendEmptyMessage(this.MESSAGE_WHAT);
      } else {
         this.playing = false;
      }
   }

   private final void showSpeakersDialog() {
      SliceActivity activity = this.getActivity();
      SpeakersAndMessagesDialog dialog = new SpeakersAndMessagesDialog(activity, 1);
      SliceActivity builderActivity = this.getActivity();
      // The popup is destroyed on dismiss, so each tap builds and shows a fresh dialog.
      new XPopup.Builder(builderActivity).isDestroyOnDismiss(true).enableDrag(false).moveUpToKeyboard(Boolean.TRUE).autoFocusEditText(false).isViewMode(true).asCustom(dialog).show();
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // Stops the loop and drops any pending tick so handleMessage cannot touch the binding after
      // teardown.
      this.playing = false;
      this.handler.removeMessages(this.MESSAGE_WHAT);
      // removeObservers(owner) detaches every observer this activity has on that LiveData, not
      // only the ones added here.
      VoiceHornMessageManager.INSTANCE.getMessageLiveData().removeObservers(this.getActivity());
      VoiceHornMessageManager.INSTANCE.getPendingLiveData().removeObservers(this.getActivity());
      EventBusUtil.unregisterSafely(this);
   }

   @Subscribe(
      threadMode = ThreadMode.MAIN
   )
   public final void onEvent(EventMessage eventMessage) {
   }

   public HornMessageSlice() {
      Looper mainLooper = Looper.getMainLooper();
      // Appends one queued batch of horn messages per tick and schedules the next one
      this.handler = new Handler(mainLooper) {
         @Override
         public void handleMessage(Message msg) {
            if (msg.what == HornMessageSlice.this.MESSAGE_WHAT) {
               // Shows the container again if the message observer hid it after an empty list.
               if (HornMessageSlice.this.binding.hornContainer.getVisibility() == View.GONE) {
                  HornMessageSlice.this.show();
                  HornMessageSlice.this.binding.hornContainer.setVisibility(View.VISIBLE);
               }

               ArrayList<VoiceHornMessageBean> list = HornMessageSlice.this.messageQueue.poll();
               // Clears any duplicate tick before deciding whether to schedule the next one.
               this.removeMessages(HornMessageSlice.this.MESSAGE_WHAT);
               if (list != null) {
                  HornMessageSlice.this.mData.addAll(list);
                  HornMessageSlice.this.mAdapter.setList(HornMessageSlice.this.mData);
                  View recycleView = HornMessageSlice.this.binding.recycleView;
                  // Scrolling is posted at once only when layout is settled; otherwise a one-shot
                  // listener waits for the next layout pass so the scroll sees the new item count.
                  if (ViewCompat.isLaidOut(recycleView) && !recycleView.isLayoutRequested()) {
                     HornMessageSlice.this.binding.recycleView.post(new ScrollToBottomTask(HornMessageSlice.this));
                  } else {
                     recycleView.addOnLayoutChangeListener(new ScrollOnLayoutListener(HornMessageSlice.this));
                  }

                  // Only a non-empty poll schedules another tick; with batches A and B queued, A
                  // shows at 0 ms, B at 200 ms, and the tick at 400 ms finds the queue empty.
                  this.sendEmptyMessageDelayed(HornMessageSlice.this.MESSAGE_WHAT, 200L);
               }

               // With nothing left, playing goes false, so the next pending batch restarts dispatch
               // through the observer.
               if (list == null) {
                  HornMessageSlice.this.playing = false;
               }
            }

         }
      };
   }

   /**
    * Binds each VoiceHornMessageBean to one item_room_speaker row, building all its text as one
    * spanned string in tvContent.
    */
   public final class HornMessageAdapter extends BaseQuickAdapter<VoiceHornMessageBean, BaseViewHolder> {
      public HornMessageAdapter() {
         // Starts with no data; rows arrive later through setList.
         super(R.layout.item_room_speaker, null);
      }

      @Override
      public void convert(BaseViewHolder helper, VoiceHornMessageBean item) {
         int color;
         OvalImageView ivHeader = (OvalImageView)helper.getView(R.id.ivHeader);
         DynamicSizePagView pagUserName = (DynamicSizePagView)helper.getView(R.id.pagUserName);
         ColorNameView colorNameView = (ColorNameView)helper.getView(R.id.colorNameView);
         TextView tvContent = (TextView)helper.getView(R.id.tvContent);
         CacheUserSimpleInfo cacheUserSimpleInfo = item.getCacheUserSimpleInfo();
         ImageUtil.loadWithRadius(ivHeader, UrlManager.getImageUrl(cacheUserSimpleInfo.getHeadPic()), R.mipmap.ic_default_main);
         // The name colour also colours the separator, so a VIP name and its colon share the same
         // colour.
         if (cacheUserSimpleInfo.isUseRedName()) {
            color = GuiHelper.getAppColor(R.color.c_vip_name);
         } else {
            color = GuiHelper.getAppColor(R.color.c_ffffff);
         }

         SpannableStringBuilder builder = new SpannableStringBuilder();
         SpannableString name = new SpannableString(cacheUserSimpleInfo.getNickName());
         // A colorfulNameId of zero or below means a plain coloured name; pagUserName is hidden in
         // every branch.
         if (cacheUserSimpleInfo.colorfulNameId <= 0) {
            pagUserName.setVisibility(View.GONE);
            colorNameView.setVisibility(View.GONE);
            name.setSpan(new ForegroundColorSpan(color), 0, name.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
         } else {
            // ColorNameView is shown only when the goods item exists, has a non-empty resource and
            // applyColorName returns true; every other path falls back to the plain coloured name.
            GoodsItemBean goodsItemBean = GoodsManager.getInstance().getGoodsType25(cacheUserSimpleInfo.colorfulNameId);
            if (goodsItemBean != null) {
               if (!TextUtils.isEmpty(goodsItemBean.goodsResourceWap)) {
                  ColorNameInfo.Companion companion = ColorNameInfo.Companion;
                  String goodsResourceWap = goodsItemBean.goodsResourceWap;
                  if (colorNameView.applyColorName(companion.create(goodsResourceWap), cacheUserSimpleInfo.getNickName())) {
                     pagUserName.setVisibility(View.GONE);
                     colorNameView.setVisibility(View.VISIBLE);
                     // The name stays in tvContent but turns transparent, so it keeps its width
                     // while ColorNameView shows the styled name.
                     name.setSpan(new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_transparent)), 0, name.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                  } else {
                     pagUserName.setVisibility(View.GONE);
                     colorNameView.setVisibility(View.GONE);
                     name.setSpan(new ForegroundColorSpan(color), 0, name.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                  }
               } else {
                  pagUserName.setVisibility(View.GONE);
                  colorNameView.setVisibility(View.GONE);
                  name.setSpan(new ForegroundColorSpan(color), 0, name.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
               }
            } else {
               pagUserName.setVisibility(View.GONE);
               colorNameView.setVisibility(View.GONE);
               name.setSpan(new ForegroundColorSpan(color), 0, name.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
         }

         builder.append(name);
         // A full-width colon separates the name from the content.
         SpannableString split = new SpannableString("\uff1a");
         split.setSpan(new ForegroundColorSpan(color), 0, split.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
         builder.append(split);
         SpannableString content = new SpannableString(item.getContent());
         ArrayList<AtUser> atUserList = item.getAtUserList();
         if (atUserList != null && !atUserList.isEmpty()) {
            Iterator<AtUser> iterator = atUserList.iterator();

            while(iterator.hasNext()) {
               AtUser at = iterator.next();
               // Both ends are clamped into 0..content length; with length 10, position 8 and len
               // 5 the range becomes 8..10, while position -3 and len 2 gives 0..0 and is skipped.
               int clamped = RangesKt.coerceAtMost(at.position, item.getContent().length());
               int start = clamped < 0 ? 0 : clamped;
               clamped = RangesKt.coerceAtMost(at.position + at.len, item.getContent().length());
               int end = clamped < 0 ? 0 : clamped;
               if (start >= end) {
                  continue;
               }

               // Only the mention ranges get a colour; the rest keeps the TextView's default,
               // unlike the all-white branch.
               content.setSpan(new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_ffcc45)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
         } else {
            // With no mentions, the whole content is white.
            content.setSpan(new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_ffffff)), 0, content.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
         }

         builder.append(content);
         // A combo suffix is added only above 1; an index of 3 appends " x3 " followed by the
         // icon.
         if (item.getHornMessageIndex() > 1) {
            SpannableString text = new SpannableString(" x" + item.getHornMessageIndex() + ' ');
            text.setSpan(new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_ffffff)), 0, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.append(text);
            SpannableString space = new SpannableString(" ");
            // The drawable gets bounds of its intrinsic size because ImageSpan measures and draws
            // it with those bounds.
            Drawable comboDrawable = getContext().getResources().getDrawable(R.mipmap.ic_horn_item_combo, null);
            comboDrawable.setBounds(0, 0, comboDrawable.getIntrinsicWidth(), comboDrawable.getIntrinsicHeight());
            // The single space is the placeholder the icon replaces, aligned to the text
            // baseline.
            space.setSpan(new ImageSpan(comboDrawable, ImageSpan.ALIGN_BASELINE), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.append(space);
         }

         tvContent.setText(builder);
      }
   }
}
