/*
 * Loads a permanent dress map for a type, sorts three of its groups and hands them to the views
 * together. The response maps string keys to lists. The lists under "3", "16" and "25" are each
 * sorted in place by grade from high to low, then by goods ID from high to low, using a grade
 * comparator wrapped in a goods ID tie-breaker. An absent or empty map yields three new empty
 * lists, and a failed request forwards its error code.
 */
package app.presenter2;

import kotlin.collections.CollectionsKt;

import app.api.ApiObserver;
import app.api.impl.PermanentDressApiImpl;
import app.mvp.PermanentDressContract;
import app.mvp3.BasePresenter;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.userCenter.bean.PermanentDressBean;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * 根据等级排序，再根据商品ID进行排序
 * 获取永久性装扮列表
 */
public final class PermanentDressPresenter extends BasePresenter<PermanentDressContract.PermanentDressView> implements PermanentDressContract.PermanentDressPresenter {
    @NotNull
    public final PermanentDressApiImpl model = new PermanentDressApiImpl();

    public PermanentDressPresenter(@NotNull PermanentDressContract.PermanentDressView view) {
        super(view);
        // This runs after super(view) because Java requires the super call first, so a null view
        // reaches the base constructor before this check throws.
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public void selectDress(final int type, boolean selected) {
        model.requestPermanentDress(type, new ApiObserver<LinkedHashMap<String, ArrayList<PermanentDressBean>>>() {
            @Override
            public void onSuccess(final LinkedHashMap<String, ArrayList<PermanentDressBean>> dressMap) {
                // Null and empty are handled alike, so the views never receive null lists on this
                // path.
                if (dressMap == null || dressMap.isEmpty()) {
                    forEachView((PermanentDressContract.PermanentDressView view) -> {
                        view.showDressGroups(new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
                    });
                } else {
                    // A missing key leaves the list null. It then skips sorting, and null is what
                    // the views get for that slot, unlike the empty-map case.
                    ArrayList carList = dressMap.get("3");
                    if (carList != null) {
                        Comparator gradeComparator = new GradeComparatorFirst<>();
                        Comparator goodsIdComparator = new GoodsIdComparatorFirst<>(gradeComparator);
                        // Sorts in place and stably, so items equal in both grade and ID keep
                        // their received order. For example, grade/ID pairs (3,10), (5,7), (5,12)
                        // end as (5,12), (5,7), (3,10).
                        CollectionsKt.sortWith(carList, goodsIdComparator);
                    }
                    ArrayList headgearList = dressMap.get("16");
                    if (headgearList != null) {
                        Comparator gradeComparator = new GradeComparatorSecond<>();
                        Comparator goodsIdComparator = new GoodsIdComparatorSecond<>(gradeComparator);
                        CollectionsKt.sortWith(headgearList, goodsIdComparator);
                    }
                    ArrayList chatfameList = dressMap.get("25");
                    if (chatfameList != null) {
                        Comparator gradeComparator = new GradeComparatorThird<>();
                        Comparator goodsIdComparator = new GoodsIdComparatorThird<>(gradeComparator);
                        CollectionsKt.sortWith(chatfameList, goodsIdComparator);
                    }
                    forEachView((PermanentDressContract.PermanentDressView view) -> {
                        view.showDressGroups(carList, headgearList, chatfameList);
                    });
                }
            }

            @Override
            public void onFailure(ApiException exception) {
                forEachView((PermanentDressContract.PermanentDressView view) -> {
                    view.showDressCount(exception.getCode());
                });
            }
        });
    }

    @NotNull
    public final PermanentDressApiImpl getModel() {
        return model;
    }
}
