/*
 * Declares the scheduled customer segment import controller command, whose default implementation
 * class name is the interface name plus "Impl".
 */
package com.ibm.commerce.marketing.segment.commands;

import com.ibm.commerce.command.ControllerCommand;

public abstract interface ScheduledCustomerSegmentImportCmd extends ControllerCommand {
    public static final String COPYRIGHT = "(c) Copyright Example Software Vendor 1996,2008";
    public static final String NAME = ScheduledCustomerSegmentImportCmd.class.getName();

    public static final String defaultCommandClassName = NAME + "Impl";
}
