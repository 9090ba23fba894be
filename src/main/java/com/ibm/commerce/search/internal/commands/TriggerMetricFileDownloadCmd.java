package com.ibm.commerce.search.internal.commands;

import com.ibm.commerce.command.ControllerCommand;

/**
 * Interface for the command used to trigger the metric data file download.
 */

public interface TriggerMetricFileDownloadCmd extends ControllerCommand {
    /**
     * The copyright information.
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /** The interface name. */
    public static final String NAME = "com.ibm.commerce.search.internal.commands.TriggerMetricFileDownloadCmd";

    /** The default command implementation class name. */
    public static final String defaultCommandClassName = "com.ibm.commerce.search.internal.commands.TriggerMetricFileDownloadCmdImpl";

}
