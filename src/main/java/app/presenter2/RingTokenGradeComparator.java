/*
 * Orders ring token beans by goods grade, highest first, by comparing the second item's grade to
 * the first's. compareValues counts null as smaller than any value, so a null grade would sort
 * last.
 */
package app.presenter2;

import com.brarito.guigui.userCenter.bean.UserRingTokenInfoBean;
import java.util.Comparator;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.comparisons.ComparisonsKt;

@SourceDebugExtension("SMAP\nComparisons.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Comparisons.kt\nkotlin/comparisons/ComparisonsKt__ComparisonsKt$compareByDescending$1\n+ 2 UserRingTokenPresenter.kt\ncom/byet/guigui/userCenter/presenter/UserRingTokenPresenter$gstRingTokenList$1\n*L\n1#1,121:1\n41#2:122\n*E\n")
public final class RingTokenGradeComparator<T> implements Comparator {
  @Override
  public final int compare(Object firstItem, Object secondItem) {
    // Both items are cast, so anything other than a UserRingTokenInfoBean throws
    // ClassCastException.
    return ComparisonsKt.compareValues(
      ((UserRingTokenInfoBean) secondItem).getGoodsGrade(),
      ((UserRingTokenInfoBean) firstItem).getGoodsGrade()
    );
  }
}
