/*
 * Orders dress items by descending goods grade. Both arguments are cast to the dress item type, so
 * it fits only lists of those items.
 */
package app.presenter2;

import com.brarito.guigui.userCenter.bean.PermanentDressBean;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nComparisons.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Comparisons.kt\nkotlin/comparisons/ComparisonsKt__ComparisonsKt$compareByDescending$1\n+ 2 PermanentDressPresenter.kt\ncom/byet/guigui/userCenter/presenter/PermanentDressPresenter$getPermanentDressList$1\n*L\n1#1,121:1\n49#2:122\n*E\n")
public final class GradeComparatorSecond<T> implements Comparator {

    @Override
    public final int compare(Object o1, Object o2) {
        // Reading o2 before o1 flips the order. Grades 1 and 4 give compareValues(4, 1) > 0, so
        // grade 4 comes first.
        return ComparisonsKt.compareValues(((PermanentDressBean) o2).getGoodsInfoBean().getGoodsGrade(), ((PermanentDressBean) o1).getGoodsInfoBean().getGoodsGrade());
    }
}
