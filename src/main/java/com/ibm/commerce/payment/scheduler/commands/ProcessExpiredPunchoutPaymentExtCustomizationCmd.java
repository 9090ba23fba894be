/*
 * Declares the controller command contract for the punchout payment cleanup job, with one constant
 * holding this interface's full name and another adding "Impl" to it to name the default
 * implementation class.
 */
package com.ibm.commerce.payment.scheduler.commands;

import com.ibm.commerce.command.ControllerCommand;

public interface ProcessExpiredPunchoutPaymentExtCustomizationCmd extends ControllerCommand {
	
	 /**
     * Copyright header.
     */
    public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 1996,2008";

    /**
     * Fully qualified class name.
     */
    public static final String CLASS_NAME = "com.ibm.commerce.payment.scheduler.commands.ProcessExpiredPunchoutPaymentExtCustomizationCmd";

    /**
     * Default implementation class name.
     */
    public final static String defaultCommandClassName = CLASS_NAME + "Impl";


}
