/*
 * Declares the task command that extracts customer segment members; getStatus reports whether the
 * extract succeeded, and the factory resolves NAME plus "Impl".
 */
package com.ibm.commerce.marketing.segment.commands;

import com.ibm.commerce.command.TaskCommand;

/**
 * Task command that extracts the members of a customer segment.
 */
public interface CustomerSegmentExtractCmd extends TaskCommand {
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    public static final String NAME = CustomerSegmentExtractCmd.class.getName();
    public static final String defaultCommandClassName = NAME + "Impl";

    /**
     * @return true when the extract succeeded
     */
    public boolean getStatus();
}
