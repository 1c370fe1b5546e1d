/*
 * Wraps another comparator and breaks its ties by goods ID in descending order. A nonzero result
 * from the wrapped comparator is returned unchanged.
 */
package app.presenter2;

import com.brarito.guigui.userCenter.bean.PermanentDressBean;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nComparisons.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Comparisons.kt\nkotlin/comparisons/ComparisonsKt__ComparisonsKt$thenByDescending$1\n+ 2 PermanentDressPresenter.kt\ncom/byet/guigui/userCenter/presenter/PermanentDressPresenter$getPermanentDressList$1\n*L\n1#1,171:1\n50#2:172\n*E\n")
public final class GoodsIdComparatorSecond<T> implements Comparator {

    public final Comparator comparator;

    public GoodsIdComparatorSecond(Comparator comparator) {
        this.comparator = comparator;
    }

    @Override
    public final int compare(Object t1, Object t2) {
        int i = comparator.compare(t1, t2);
        // Reading t2's ID before t1's reverses the natural order. With tied primaries and IDs 12
        // and 7, compareValues(7, 12) < 0, so 12 is placed ahead of 7.
        return i != 0 ? i : ComparisonsKt.compareValues(((PermanentDressBean) t2).getGoodsInfoBean().getGoodsId(), ((PermanentDressBean) t1).getGoodsInfoBean().getGoodsId());
    }
}
