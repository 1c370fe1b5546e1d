/*
 * Tie-breaking comparator that defers to the wrapped comparator. On a tie it orders by contract
 * score, higher score first, by passing second before first to compareValues.
 */
package app.manager;

import com.brarito.guigui.bussinessModel.api.bean.CacheUserContractInfo;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ContractScoreComparator<T> implements Comparator<T> {
    public final Comparator<T> comparator;

    public ContractScoreComparator(Comparator<T> comparator) {
        this.comparator = comparator;
    }

    @Override
    public int compare(T first, T second) {
        int previousCompare = comparator.compare(first, second);
        // Example: on a tie with scores first=80 and second=20, compareValues(20, 80) is negative,
        // so first sorts ahead.
        return previousCompare != 0 ? previousCompare : ComparisonsKt.compareValues(Integer.valueOf(((CacheUserContractInfo) second).getContractScore()), Integer.valueOf(((CacheUserContractInfo) first).getContractScore()));
    }
}
