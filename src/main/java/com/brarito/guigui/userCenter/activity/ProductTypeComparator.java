/*
 * Provides the ordering that selectPayType applies after filtering by platform, so the lowest
 * product type comes first and gets auto-selected. Elements must be MembershipBean, or the casts
 * fail.
 */
package com.brarito.guigui.userCenter.activity;

import com.brarito.guigui.userCenter.bean.MembershipBean;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// Orders memberships by product type, ascending.
public final class ProductTypeComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T a, T b) {
        return ComparisonsKt.compareValues(((MembershipBean) a).getProductType(), ((MembershipBean) b).getProductType());
    }
}
