/*
 * Queues a customer segment export as a scheduler job. performExecute copies a uniqueId from the
 * query string into the request properties. It then builds a CustomerSegmentExportProcess carrying
 * the job ids, those properties and a scheduler-wrapped command context, and dispatches it under
 * the application type read from configuration.
 */
package com.ibm.commerce.marketing.segment.commands;

import com.ibm.commerce.command.AsyncControllerCommandImpl;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.command.helper.CommandContextHelper;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.foundation.common.config.ComponentConfiguration;
import com.ibm.commerce.foundation.common.config.ComponentConfigurationRegistry;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.scheduler.SchedulerAsyncCommandContextImpl;
import com.ibm.commerce.component.server.WcsApp;

import java.util.logging.Level;
import java.util.logging.Logger;

public class ScheduledCustomerSegmentExportCmdImpl extends
		AsyncControllerCommandImpl implements ScheduledCustomerSegmentExportCmd {
	public static final String COPYRIGHT = "(c) Copyright Example Software Vendor 1996,2008";

	public static final String CLASSNAME = ScheduledCustomerSegmentExportCmdImpl.class
			.getName();

	private static final Logger LOGGER = LoggingHelper
			.getLogger(ScheduledCustomerSegmentExportCmdImpl.class);
	private static final String VERSION = "V7FEP8_20140317";
	/**
	 * Set only once the version line has actually been written, so while trace is off every call
	 * checks again.
	 */
	private static boolean iVersionLogged = false;
	/**
	 * Property name looked up in the MarketingRuntime grouping of the marketing component
	 * configuration to pick the scheduler application type.
	 */
	private static String SCHEDULER_APPTYPE = "schedulerApplicationType";

	public void performExecute() throws ECException {
		logVersionInfo();

		final String METHODNAME = "performExecute()";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, "performExecute()");
		}

		// Copy uniqueId from the query string into the request properties

		CommandContext cContext = getCommandContext();

		String qString = CommandContextHelper
				.getResolvedEncodedQueryString(cContext);

		if (qString != null) {
			// For "storeId=10&uniqueId=abc" the loop finds "uniqueId=abc", matching the key while
			// ignoring case, and stores "abc". Only the first match is kept, and a bare "uniqueId"
			// with no "=" is skipped. The value is stored as it appears in the string, with no
			// decoding here.
			String[] params = qString.split("&");
			String[] pairs = null;
			for (int i = 0; i < params.length; i++) {
				pairs = params[i].split("=");
				if (pairs[0].equalsIgnoreCase("uniqueId") && pairs.length > 1) {
					requestProperties.put("uniqueId", pairs[1]);
					break;
				}
			}
		}

		CustomerSegmentExportProcess p = new CustomerSegmentExportProcess();

		p.setJobInstanceId(this.getJobInstanceId());

		p.setJobReferenceId(this.getJobReferenceId());

		p.setRequestProperties(this.getRequestProperties());

		p.setCommandContext(new SchedulerAsyncCommandContextImpl(
				this.getCommandContext()));

		ComponentConfiguration config = ComponentConfigurationRegistry
				.instance().getComponentConfiguration(
						"com.ibm.commerce.marketing");

		String appType = config
				.getValueByConfigGroupingNameAndPropertyName("MarketingRuntime",
						SCHEDULER_APPTYPE);

		// A missing or whitespace-only setting falls back to the "default" application type.
		if ((appType == null) || (appType.trim().length() <= 0)) {
			WcsApp.scheduler.dispatchJob("default", p);
		} else {
			WcsApp.scheduler.dispatchJob(appType, p);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, "performExecute()");
		}
	}

	private static void logVersionInfo() {
		final String METHODNAME = "logVersionInfo()";
		if (!iVersionLogged) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, VERSION);
				iVersionLogged = true;
			}
		}
	}
}
