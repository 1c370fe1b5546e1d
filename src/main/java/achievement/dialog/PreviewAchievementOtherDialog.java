/*
 * Shows a dialog that previews one main achievement's sub achievements and their status for a
 * user, with one sub achievement picked out in a header. setUserAchieveElement fills the static
 * achievements list. bindClickListeners then sorts that list by level, chooses the initial
 * selection, fills the header and hands the sorted entries to a horizontal adapter. Both static
 * fields are shared by every instance: selectedItem is written by the dialog and read by the
 * adapter when it binds rows, so a click updates the field first and then rebinds every row.
 * bindClickListeners reads the list, so it only shows entries stored before it runs.
 */
package achievement.dialog;

import app.achievement.AchievementManager;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import kotlin.collections.CollectionsKt;

import app.binding.PreviewAchievementOtherDialogBinding;

import com.brarito.guigui.R;
import com.brarito.guigui.achievement.bean.UserAchieveElement;
import com.brarito.guigui.achievement.bean.UserMainAchieve;
import com.brarito.guigui.achievement.bean.UserSubAchieve;
import com.brarito.guigui.common.bean.AchievementInfoBeanList;
import com.brarito.guigui.common.bean.SubAchievementInfoList;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import dialog.BaseActionDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;

import kotlin.comparisons.ComparisonsKt;

import app.image2.UrlManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.JsonUtil;
import app.util.TimeUtils;

public final class PreviewAchievementOtherDialog extends BaseActionDialog<PreviewAchievementOtherDialogBinding> {

    /**
     * Current selection, held statically so SubAchievementAdapter can read it in convert without a
     * reference to the dialog. It stays null when there is nothing to show.
     */
    public static SubAchievementInfoList selectedItem;

    public SubAchievementAdapter adapter;

    public static final Companion companion = new Companion();

    /**
     * Cleared and refilled by setUserAchieveElement. It is read in bindClickListeners, which sorts
     * a separate copy, so the insertion order kept here does not matter.
     */
    public static final List<SubAchievementInfoList> achievements = new ArrayList<>();

    /** Orders sub achievements by ascending level. */
    public static final class LevelComparator<T> implements Comparator {
        @Override
        public final int compare(Object first, Object second) {
            return ComparisonsKt.compareValues(((SubAchievementInfoList) first).getLevel(), ((SubAchievementInfoList) second).getLevel());
        }
    }

    /**
     * position indexes the adapter's sorted data, not the unsorted achievements list.
     * notifyDataSetChanged rebinds every row, so the newly selected row gets its enabled state and
     * the old one loses it.
     */
    public static final void onItemClick(PreviewAchievementOtherDialog dialog, BaseQuickAdapter quickAdapter, View view, int position) {
        selectedItem = dialog.adapter.getItem(position);
        dialog.showSubAchievement(selectedItem);
        dialog.adapter.notifyDataSetChanged();
    }

    public static final void onCloseClick(PreviewAchievementOtherDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * A null argument changes nothing, so the header keeps whatever it showed before. The count
     * comes from AchievementManager for this sub achievement's id and is padded with a space on
     * each side.
     */
    public final void showSubAchievement(SubAchievementInfoList subAchievementInfoList) {
        if (subAchievementInfoList != null) {
            this.binding.tvSubAchName.setText(subAchievementInfoList.getDesc());
            this.binding.appAnimView.showSubAchievement(subAchievementInfoList, 0);
            int finishedCount = AchievementManager.INSTANCE.getFinishedCount(subAchievementInfoList.getAchiId());
            String prefix = GuiHelper.getAppString(R.string.text_already_have);
            String countText = " " + finishedCount + " ";
            String suffix = GuiHelper.getAppString(R.string.text_human_acquisition);
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(prefix + countText + suffix);
            // The three spans cover the joined text back to back. For example, a 4-character
            // prefix and a count of 12 (" 12 ", 4 characters) give the ranges 0–4, 4–8 and 8 to
            // the end.
            spannableStringBuilder.setSpan(new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_ffffff)), 0, prefix.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_2bf963)), prefix.length(), prefix.length() + countText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_ffffff)), prefix.length() + countText.length(), prefix.length() + countText.length() + suffix.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            this.binding.tvTheNumberOf.setText(spannableStringBuilder);
        }
    }

    /**
     * Finds the main achievement by id, then fills achievements in one of three ways. If the user
     * has lit sub achievements and a non-empty sub list, only matching entries are added, as
     * copies carrying the user's state and finish time. In every other case all configured entries
     * are added as they are. If the main achievement is not found, the list stays empty and the
     * name is set to null.
     */
    public final void setUserAchieveElement(UserAchieveElement userAchieveElement) {
        List<SubAchievementInfoList> list = achievements;
        list.clear();
        UserMainAchieve mainAchieve = userAchieveElement.getMainAchieve();
        Number mainAchiId;
        AchievementInfoBeanList achievement;
        if (mainAchieve != null && (mainAchiId = mainAchieve.getMainAchiId()) != null) {
            achievement = AchievementManager.INSTANCE.findAchievementById(mainAchiId.intValue());
        } else {
            achievement = null;
        }
        if (userAchieveElement.getLightSubCount() > 0) {
            if (userAchieveElement.getSubAchieves() != null && userAchieveElement.getSubAchieves().size() > 0) {
                if (achievement != null) {
                    List<SubAchievementInfoList> subAchievementInfoList = achievement.getSubAchievementInfoList();
                    if (subAchievementInfoList != null) {
                        // Keep only the sub achievements the user has, with the user's state and finish time
                        for (SubAchievementInfoList subAchievement : subAchievementInfoList) {
                            List<UserSubAchieve> subAchieves = userAchieveElement.getSubAchieves();
                            if (subAchieves != null) {
                                for (UserSubAchieve userSubAchieve : subAchieves) {
                                    int achiId = subAchievement.getAchiId();
                                    Integer subAchiId = userSubAchieve.getSubAchiId();
                                    if (subAchiId != null && achiId == subAchiId.intValue()) {
                                        // The user's state goes on a copy, so the manager's
                                        // shared entry stays as configured.
                                        subAchievement = JsonUtil.parseObject(JsonUtil.toJson(subAchievement), SubAchievementInfoList.class);
                                        subAchievement.setState(userSubAchieve.getState());
                                        subAchievement.setFinishTime(userSubAchieve.getFinishTime());
                                        achievements.add(subAchievement);
                                    }
                                }
                            }
                        }
                    }
                }
            } else if (achievement != null) {
                List<SubAchievementInfoList> subAchievementInfoList = achievement.getSubAchievementInfoList();
                if (subAchievementInfoList != null) {
                    list.addAll(subAchievementInfoList);
                }
            }
        } else if (achievement != null) {
            List<SubAchievementInfoList> subAchievementInfoList = achievement.getSubAchievementInfoList();
            if (subAchievementInfoList != null) {
                list.addAll(subAchievementInfoList);
            }
        }
        // A null text clears the name view when no main achievement was found.
        this.binding.tvAchievementName.setText(achievement != null ? achievement.getName() : null);
    }

    @Override
    public PreviewAchievementOtherDialogBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The binding is inflated without attaching to viewGroup. Attaching is left to the dialog.
        return PreviewAchievementOtherDialogBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public void bindListeners() {
    }

    @Override
    public void bindClickListeners() {
        // The adapter is created here, and onItemClick reads it through the dialog, so clicks only
        // work after this method has run.
        SubAchievementAdapter subAchievementAdapter = adapter = new SubAchievementAdapter();
        this.binding.rlList.setAdapter(subAchievementAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        // The sub achievements scroll sideways.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        this.binding.rlList.setLayoutManager(linearLayoutManager);
        // sortedWith returns a new list ordered by LevelComparator. Items with equal levels keep
        // their original order, and the achievements list is left unchanged.
        List sorted = CollectionsKt.sortedWith(achievements, new LevelComparator());
        ArrayList finished = new ArrayList();
        for (SubAchievementInfoList item : (List<SubAchievementInfoList>) sorted) {
            // State 2 is the value the adapter treats as finished. For that state it shows the
            // finish time and draws the icon at full opacity.
            if (item.getState() == 2) {
                finished.add(item);
            }
        }
        // Select the highest-level finished sub achievement, otherwise the lowest-level one
        if (!finished.isEmpty()) {
            Iterator iterator = finished.iterator();
            Object highest;
            if (!iterator.hasNext()) {
                highest = null;
            } else {
                highest = iterator.next();
                // Only a strictly greater level replaces the current pick, so among ties the first
                // item wins. Example: finished levels 1, 3, 3 keep the first level-3 item.
                if (iterator.hasNext()) {
                    int level = ((SubAchievementInfoList) highest).getLevel();
                    do {
                        Object next = iterator.next();
                        int nextLevel = ((SubAchievementInfoList) next).getLevel();
                        if (level < nextLevel) {
                            highest = next;
                            level = nextLevel;
                        }
                    } while (iterator.hasNext());
                }
            }
            selectedItem = (SubAchievementInfoList) highest;
        } else {
            // No item has state 2 here, so the lowest level is picked. An empty achievements list
            // leaves nothing selected.
            selectedItem = sorted.isEmpty() ? null : (SubAchievementInfoList) sorted.get(0);
        }
        // The header is filled before the list is handed to the adapter, so rows bound afterwards
        // already see the chosen selectedItem.
        showSubAchievement(selectedItem);
        // The adapter gets its own mutable list built from sorted. Later item clicks index into
        // this list.
        this.adapter.setNewInstance(CollectionsKt.toMutableList((Collection) sorted));
        PreviewAchievementOtherDialog dialog = this;
        this.adapter.setOnItemClickListener((quickAdapter, view, position) -> onItemClick(dialog, quickAdapter, view, position));
        this.binding.ivClose.setOnClickListener(view -> onCloseClick(dialog, view));
    }

    public static final class Companion {
        public Companion() {
        }
    }

    /**
     * Each row uses the item_preview_achievement_other layout, and llPic is registered as a child
     * click view.
     */
    public static final class SubAchievementAdapter extends BaseQuickAdapter<SubAchievementInfoList, BaseViewHolder> {
        public SubAchievementAdapter() {
            super(R.layout.item_preview_achievement_other, null);
            addChildClickViewIds(R.id.llPic);
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, SubAchievementInfoList subAchievementInfoList) {
            LinearLayout linearLayout = baseViewHolder.getView(R.id.llPic);
            linearLayout.setEnabled(getItemPosition(subAchievementInfoList) == 0);
            SubAchievementInfoList selected = PreviewAchievementOtherDialog.getSelectedItem();
            // Replaces the value set on the line above, so a row's llPic is enabled only when its
            // entry equals the static selection.
            linearLayout.setEnabled(selected != null && selected.equals(subAchievementInfoList));
            ImageView imageView = baseViewHolder.getView(R.id.ivPic);
            // The icon URL is built at size 200 from the entry's icon field.
            ImageUtil.loadDefault(imageView, UrlManager.buildImageUrl(subAchievementInfoList.getIcon(), 200));
            baseViewHolder.setText(R.id.tvLevel, "Lv." + subAchievementInfoList.getLevel());
            // Rows are recycled, so both branches must set the time view's visibility and the
            // image alpha. Otherwise a row could keep settings from an earlier entry. The return
            // stops the unfinished settings from overwriting the finished ones.
            if (subAchievementInfoList.getState() == 2) {
                baseViewHolder.setGone(R.id.tvTime, false);
                Number finishTime = subAchievementInfoList.getFinishTime();
                // The finish time is formatted with the date pattern from TimeUtils.
                baseViewHolder.setText(R.id.tvTime, TimeUtils.formatTime(finishTime.longValue(), TimeUtils.getDatePattern()));
                imageView.setAlpha(1.0f);
                return;
            }
            baseViewHolder.setGone(R.id.tvTime, true);
            // Unfinished entries hide the time and draw the icon at 0.2 alpha.
            imageView.setAlpha(0.2f);
        }
    }

    public PreviewAchievementOtherDialog(Context context) {
        super(context);
    }

    /**
     * Gives the adapter the current selection. It returns null until a selection is made or when
     * the list is empty.
     */
    public static final SubAchievementInfoList getSelectedItem() {
        return selectedItem;
    }
}
