package com.ibm.commerce.contract.objects;

/**
 * Remote interface of the award collection term and condition: the points a member collects for a value spent in a currency.
 */
public interface AwardCollectionTC extends TermCondition {
}
