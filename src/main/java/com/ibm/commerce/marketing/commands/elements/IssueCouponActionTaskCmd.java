package com.ibm.commerce.marketing.commands.elements;

/**
 * Interface for the Issue Coupon Activity Element
 *
 */
public interface IssueCouponActionTaskCmd extends MarketingCampaignElementTaskCmd
{
    String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * Class created by default when this interface is requested from the command factory.
     */
    String defaultCommandClassName = IssueCouponActionTaskCmdImpl.class.getName();
}
