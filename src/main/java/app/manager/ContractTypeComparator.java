/*
 * Maps each contract to 1 when RelationHelper reports a CP relation for its type, else 0. It
 * compares the two flags in reverse, so CP contracts sort ahead. It wraps no other comparator and
 * serves as the base of the contract chain.
 */
package app.manager;

import com.brarito.guigui.bussinessModel.api.bean.CacheUserContractInfo;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import relation.ui.RelationHelper;

// Comparator for contractType
public final class ContractTypeComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T a, T b) {
        RelationHelper relationHelper = RelationHelper.INSTANCE;
        return ComparisonsKt.compareValues(relationHelper.isCpRelation(((CacheUserContractInfo) b).getContractType()) ? 1 : 0,
                relationHelper.isCpRelation(((CacheUserContractInfo) a).getContractType()) ? 1 : 0);
    }
}
