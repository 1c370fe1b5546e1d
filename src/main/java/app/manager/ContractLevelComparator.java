/*
 * Tie-breaking comparator that asks the wrapped comparator first. Only when that reports equality
 * does it order by contract level, higher level first, because the arguments to compareValues are
 * swapped.
 */
package app.manager;

import com.brarito.guigui.bussinessModel.api.bean.CacheUserContractInfo;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ContractLevelComparator<T> implements Comparator<T> {
    public final Comparator<T> comparator;

    public ContractLevelComparator(Comparator<T> comparator) {
        this.comparator = comparator;
    }

    @Override
    public int compare(T first, T second) {
        int previousCompare = comparator.compare(first, second);
        // Example: if the wrapped comparator returns 0 and the levels are first=3 and second=5,
        // compareValues(5, 3) is positive, so first sorts after second.
        return previousCompare != 0 ? previousCompare : ComparisonsKt.compareValues(Integer.valueOf(((CacheUserContractInfo) second).getContractLevel()), Integer.valueOf(((CacheUserContractInfo) first).getContractLevel()));
    }
}
