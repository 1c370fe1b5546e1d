/*
 * Lists the currently running activity entries as icons in a bottom sheet at least half the screen
 * tall; tapping an icon opens its link through RouteHelper and closes the dialog. Entries come
 * from the first activity bean of ResourceDownloadManager. One is kept only when the current time
 * lies strictly between showTime and hiddenTime, showType is 0 or 1, and no recharge record with
 * state true exists for its taskId. hasWonderfulActivities repeats the same filter to report
 * whether anything would be listed, so both copies must change together.
 */
package ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.ActivityItemBean;
import com.telvavan.yindui.main.bean.FirstRechargeStateBeanRecord;
import com.brarito.guigui.main.view.WonderfulActivitiesReadView;

import adapter.BaseRecyclerAdapter;
import app.binding.WonderfulActivitiesBinding;
import app.binding.WonderfulItemBinding;
import app.download.ResourceDownloadManager;
import app.image2.UrlManager;
import app.session.UserSession;
import activity.ActivityStack;
import app.util.ImageUtil;
import app.util.RouteHelper;
import app.util.ScreenUtils;
import app.util.ViewClicks;
import dialog.BaseActionDialog;
import androidx.annotation.NonNull;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class WonderfulActivitiesDialog extends BaseActionDialog<WonderfulActivitiesBinding> {


    public WonderfulActivitiesDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public Animation getEnterAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_open_from_bottom);
    }

    @Override
    public Animation getExitAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_close_to_bottom);
    }

    @Override
    public WonderfulActivitiesBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return WonderfulActivitiesBinding.inflate(inflater, parent, false);
    }

    @Override
    public void bindClickListeners() {
        // Half of the real screen height, for example 1200 pixels on a 2400-pixel screen, keeps
        // the sheet's size when there are few or no items.
        binding.container.setMinimumHeight(ScreenUtils.getRealScreenHeight() / 2);
        binding.recyclerView.setHolderFactory(new BaseRecyclerAdapter.ItemFactory() {
            @Override
            public BaseRecyclerAdapter.BaseViewHolder2 createViewHolder(int viewType, ViewGroup parent) {
                return new BaseRecyclerAdapter.BaseViewHolder2.ViewHolder<ActivityItemBean.ActivityEnterItem, WonderfulItemBinding>(parent) {

                    @Override
                    public void bind(WonderfulItemBinding itemBinding, final ActivityItemBean.ActivityEnterItem item, int position) {
                        ImageUtil.loadDefault(itemBinding.iconView, UrlManager.getImageUrl(UrlManager.getImageUrl(item.icon)));

                        ViewClicks.clicks(viewHolder.itemView, new Consumer<View>() {
                            @Override
                            public void accept(View view) throws Exception {
                                // The item's URL is resolved through UrlManager before routing,
                                // and the dialog closes after each tap.
                                RouteHelper.handleDeepLink(WonderfulActivitiesDialog.this.getContext(),UrlManager.resolveUrlOrRelogin(item.url));
                                WonderfulActivitiesDialog.this.dismiss();
                            }
                        });
                    }
                }.build();
            }
        });

        //获取活动数据
        ActivityItemBean activityItemBean = ResourceDownloadManager.getInstance().getFirstActivity();
        // With no bean or an empty list, setNewDate is never called and the list stays empty.
        if(activityItemBean != null) {
            List<ActivityItemBean.ActivityEnterItem> list = activityItemBean.roomRoomWonderfulActivities;
            if (list != null && list.size() > 0) {
                List<ActivityItemBean.ActivityEnterItem> activityEnterItemList = new ArrayList<>();
                //判断显示 时间段
                for (ActivityItemBean.ActivityEnterItem item : list) {
                    long time = System.currentTimeMillis();
                    // Both bounds are strict, so an entry whose showTime equals the current
                    // millisecond is not shown yet.
                    if (time > item.showTime && time < item.hiddenTime && (item.showType == 0 || item.showType == 1)) {
                        activityEnterItemList.add(item);
                    }
                }

                // Entries whose task already has a record with state true are dropped. The
                // iterator's remove is used because the list cannot be changed inside a for-each
                // loop.
                Iterator<ActivityItemBean.ActivityEnterItem> iterator = activityEnterItemList.iterator();
                while (iterator.hasNext()) {
                    ActivityItemBean.ActivityEnterItem item = iterator.next();
                    FirstRechargeStateBeanRecord beanRecord = UserSession.getInstance().findRechargeRecord(item.taskId);
                    if (beanRecord != null && beanRecord.state) {
                        iterator.remove();
                    }
                }

                //显示数据
                binding.recyclerView.setNewDate(activityEnterItemList);
            }
        }
    }
    /**
     * Does nothing when there is no top activity. Otherwise it shows the dialog there and then
     * calls WonderfulActivitiesReadView.markUnread.
     */
    public static void  showOnTopActivity(){
        Activity activity = ActivityStack.getInstance().getTopActivity();
        if (activity != null){
            new WonderfulActivitiesDialog(activity).show();
            WonderfulActivitiesReadView.markUnread();
        }
    }


    //当前有没有
    public static boolean hasWonderfulActivities() {
        //获取活动数据
        ActivityItemBean activityItemBean = ResourceDownloadManager.getInstance().getFirstActivity();
        // Returns true only when at least one entry passes the same time, showType and
        // recharge-record checks used when the list is shown. A missing bean or an empty list
        // gives false.
        if(activityItemBean != null) {
            List<ActivityItemBean.ActivityEnterItem> list = activityItemBean.roomRoomWonderfulActivities;
            if (list != null && list.size() > 0) {
                List<ActivityItemBean.ActivityEnterItem> activityEnterItemList = new ArrayList<>();
                //判断显示 时间段
                for (ActivityItemBean.ActivityEnterItem item : list) {
                    // The time is read again for each entry, so entries near a boundary can be
                    // judged at slightly different moments.
                    long time = System.currentTimeMillis();
                    if (time > item.showTime && time < item.hiddenTime && (item.showType == 0 || item.showType == 1)) {
                        activityEnterItemList.add(item);
                    }
                }
                Iterator<ActivityItemBean.ActivityEnterItem> iterator = activityEnterItemList.iterator();
                while (iterator.hasNext()) {
                    ActivityItemBean.ActivityEnterItem item = iterator.next();
                    FirstRechargeStateBeanRecord beanRecord = UserSession.getInstance().findRechargeRecord(item.taskId);
                    if (beanRecord != null && beanRecord.state) {
                        iterator.remove();
                    }
                }

                if (activityEnterItemList.size() > 0){
                    return true;
                }  else {
                        return false;
                }
            }
        }
        return false;

    }
}
