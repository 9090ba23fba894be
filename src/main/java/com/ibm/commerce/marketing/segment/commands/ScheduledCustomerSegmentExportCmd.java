/*
 * Declares the controller command for a scheduled customer segment export; the command factory
 * resolves NAME plus "Impl".
 */
package com.ibm.commerce.marketing.segment.commands;

import com.ibm.commerce.command.ControllerCommand;

/**
 * Command interface for the scheduled segment export; the command factory resolves it to NAME +
 * "Impl".
 */
public interface ScheduledCustomerSegmentExportCmd extends ControllerCommand {
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    public static final String NAME = ScheduledCustomerSegmentExportCmd.class.getName();
    public static final String defaultCommandClassName = NAME + "Impl";
}
