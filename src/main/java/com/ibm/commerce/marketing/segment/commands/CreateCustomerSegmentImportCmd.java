package com.ibm.commerce.marketing.segment.commands;

import com.ibm.commerce.content.commands.FileUploadCmd;

/**
 * Command to create a record in the process file with the import information.
 */
public interface CreateCustomerSegmentImportCmd extends FileUploadCmd {
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /** The command interface name */
    public static final String NAME = CreateCustomerSegmentImportCmd.class.getName();
	/** The default command class name */
    public static final String defaultCommandClassName = NAME+"Impl";
}
