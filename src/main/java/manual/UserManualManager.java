/*
 * Selects the user-manual entry items of the first downloaded activity that are visible at the
 * current wall-clock time. getActiveEnterItems keeps items inside their show window whose showType
 * is not 2. It returns null rather than an empty list when nothing qualifies. hasActiveEnterItems
 * turns that result into a boolean.
 */
package manual;

import kotlin.collections.CollectionsKt;

import com.brarito.guigui.common.bean.ActivityItemBean;

import app.download.ResourceDownloadManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nUserManualManager.kt\nKotlin\n*S Kotlin\n*F\n+ 1 UserManualManager.kt\ncom/byet/guigui/main/manager/UserManualManager\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,34:1\n774#2:35\n865#2,2:36\n1#3:38\n*S KotlinDebug\n*F\n+ 1 UserManualManager.kt\ncom/byet/guigui/main/manager/UserManualManager\n*L\n20#1:35\n20#1:36,2\n*E\n")
public final class UserManualManager {
    /**
     * Shared instance. The class keeps no fields, so each call recomputes from the download
     * manager.
     */
    @NotNull
    public static final UserManualManager INSTANCE = new UserManualManager();

    @Nullable
    public final List<ActivityItemBean.ActivityEnterItem> getActiveEnterItems() {
        ActivityItemBean activityItemBean = ResourceDownloadManager.getInstance().getFirstActivity();
        // When no activity has been loaded, the result is null, the same as when no items match.
        if (activityItemBean == null) {
            return null;
        }
        List enterItems = activityItemBean.userManualAction;
        if (enterItems == null) {
            // A missing action list is treated as empty, so the filter keeps nothing and the
            // method returns null.
            enterItems = CollectionsKt.emptyList();
        }
        long currentTimeMillis = System.currentTimeMillis();
        Iterable<ActivityItemBean.ActivityEnterItem> iterable = enterItems;
        Collection<ActivityItemBean.ActivityEnterItem> arrayList = new ArrayList<>();
        for (ActivityItemBean.ActivityEnterItem activityEnterItem : iterable) {
            long showTime = activityEnterItem.showTime;
            // Both bounds are inclusive. An item with showTime 1000 and hiddenTime 2000 is kept at
            // every time from 1000 to 2000, provided its showType is not 2.
            if (currentTimeMillis <= activityEnterItem.hiddenTime && showTime <= currentTimeMillis && activityEnterItem.showType != 2) {
                arrayList.add(activityEnterItem);
            }
        }
        List<ActivityItemBean.ActivityEnterItem> list = (List<ActivityItemBean.ActivityEnterItem>) arrayList;
        // Callers can rely on a non-null result never being empty.
        if (!list.isEmpty()) {
            return list;
        }
        return null;
    }

    public final boolean hasActiveEnterItems() {
        List<ActivityItemBean.ActivityEnterItem> activeEnterItems = getActiveEnterItems();
        return !(activeEnterItems == null || activeEnterItems.isEmpty());
    }
}
