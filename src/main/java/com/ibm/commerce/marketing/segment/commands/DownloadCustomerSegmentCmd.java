/*
 * Declares the command for downloading a customer segment export file; it inherits its behavior
 * from DownloadUploadFileCmd and the factory resolves NAME plus "Impl".
 */
package com.ibm.commerce.marketing.segment.commands;

import com.ibm.commerce.content.commands.DownloadUploadFileCmd;

/**
 * Command to download the file of a customer segment export.
 */
public interface DownloadCustomerSegmentCmd extends DownloadUploadFileCmd {
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /** The command interface name */
    public static final String NAME = "com.ibm.commerce.marketing.segment.commands.DownloadCustomerSegmentCmd";

    /** The default command class name */
    public static final String defaultCommandClassName = NAME + "Impl";
}
