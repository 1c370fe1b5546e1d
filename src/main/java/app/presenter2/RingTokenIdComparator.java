/*
 * Wraps another comparator and breaks its ties by goods id, highest first, so items it ranks as
 * equal still get a fixed order.
 */
package app.presenter2;

import com.brarito.guigui.userCenter.bean.UserRingTokenInfoBean;
import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nComparisons.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Comparisons.kt\nkotlin/comparisons/ComparisonsKt__ComparisonsKt$thenByDescending$1\n+ 2 UserRingTokenPresenter.kt\ncom/byet/guigui/userCenter/presenter/UserRingTokenPresenter$gstRingTokenList$1\n*L\n1#1,171:1\n42#2:172\n*E\n")
public final class RingTokenIdComparator<T> implements Comparator {
    public final Comparator comparator;

    public RingTokenIdComparator(Comparator comparator) {
        this.comparator = comparator;
    }

    @Override
    public final int compare(Object firstItem, Object secondItem) {
        // The wrapped order wins whenever it gives a non-zero result. With the grade comparator,
        // grades 5 and 3 are ordered by grade alone, and two grade-5 items with ids 10 and 12 put
        // 12 first.
        int compareResult = comparator.compare(firstItem, secondItem);
        return compareResult != 0 ? compareResult :
                ComparisonsKt.compareValues(
                        Integer.valueOf(((UserRingTokenInfoBean) secondItem).getGoodsId()),
                        Integer.valueOf(((UserRingTokenInfoBean) firstItem).getGoodsId())
                );
    }
}
