/*
 * Declares the command that records a customer segment export in the process file and schedules
 * it, resolved by its factory name.
 */
package com.ibm.commerce.marketing.segment.commands;

import com.ibm.commerce.content.commands.FileUploadCmd;

/**
 * Command to create a record in the process file with the export information, and to schedule
 * the export.
 */
public interface CreateCustomerSegmentExportCmd extends FileUploadCmd {
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /** The command interface name */
    public static final String CLASSNAME = "com.ibm.commerce.marketing.segment.commands.CreateCustomerSegmentExportCmd";

    /** The default command class name */
    public static final String defaultCommandClassName = CLASSNAME + "Impl";
}
