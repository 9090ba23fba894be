/*
 * The store's hook after a coupon is issued. IssueCouponControllerCmdImpl creates it through
 * CommandFactory for the store, sets its command context and the loaded coupon, and then executes
 * it.
 */
package com.ibm.commerce.marketing.commands;

import com.ibm.commerce.command.TaskCommand;
import com.ibm.commerce.marketing.promotion.coupon.Coupon;

/**
 * Task command that a store can use to do more with a coupon once it is issued, such as putting
 * it in the shopper's wallet.
 */
public interface ExtIssueCouponCmd extends TaskCommand {
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /** Name of this interface */
    public static final String NAME = "com.ibm.commerce.marketing.commands.ExtIssueCouponCmd";

    /** Name of the default implementation */
    public static final String defaultCommandClassName = NAME + "Impl";

    /**
     * @param aCoupon the coupon issued
     */
    public void setCoupon(Coupon aCoupon);
}
