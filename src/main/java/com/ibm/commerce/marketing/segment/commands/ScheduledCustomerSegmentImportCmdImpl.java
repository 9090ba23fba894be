/*
 * Queues a customer segment import as a scheduler job. performExecute adds fixed load settings to
 * the request properties, then hands them, the job ids and a scheduler-wrapped command context to
 * a CustomerSegmentImportProcess dispatched under "default".
 */
package com.ibm.commerce.marketing.segment.commands;

import com.ibm.commerce.command.AsyncControllerCommandImpl;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.scheduler.SchedulerAsyncCommandContextImpl;
import com.ibm.commerce.component.server.WcsApp;

import java.util.logging.Logger;

public class ScheduledCustomerSegmentImportCmdImpl extends AsyncControllerCommandImpl
        implements ScheduledCustomerSegmentImportCmd {
    private static final String COPYRIGHT = "(c) Copyright Example Software Vendor 1996,2008";
    private static final String CLASSNAME = ScheduledCustomerSegmentImportCmdImpl.class.getName();

    private static final Logger LOGGER = LoggingHelper.getLogger(ScheduledCustomerSegmentImportCmdImpl.class);
    public void performExecute()
            throws ECException {
        final String METHODNAME = "performExecute";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, "performExecute");
        }

        CustomerSegmentImportProcess p = new CustomerSegmentImportProcess();

        p.setJobInstanceId(getJobInstanceId());

        p.setJobReferenceId(getJobReferenceId());

        TypedProperty properties = getRequestProperties();
        // These puts go into the object returned by getRequestProperties, replacing any
        // caller-supplied LoadOrder or componentId values. That same object is then passed to the
        // process.
        properties.put("LoadOrder", "CustomerSegmentEmail");
        properties.put("componentId", "com.ibm.commerce.marketing");

        p.setRequestProperties(properties);

        p.setCommandContext(new SchedulerAsyncCommandContextImpl(getCommandContext()));

        // Unlike the export command, no configured application type is consulted, so the job
        // always goes to "default".
        WcsApp.scheduler.dispatchJob("default", p);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.exiting(CLASSNAME, "performExecute");
    }
}
