package com.ibm.commerce.contract.objects;

/**
 * Remote interface of the award redemption term and condition: the points a member redeems for a value in a currency.
 */
public interface AwardRedemptionTC extends TermCondition {
}
