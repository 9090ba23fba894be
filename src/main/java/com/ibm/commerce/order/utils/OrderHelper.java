/*
 * Reads the order component's payment setting once from the component configuration registry and
 * caches it in a static Boolean. Every later call answers from the cache under the class lock. A
 * missing configuration, a missing property or a runtime failure while reading all end in false.
 */
package com.ibm.commerce.order.utils;

import com.ibm.commerce.foundation.common.config.ComponentConfiguration;
import com.ibm.commerce.foundation.common.config.ComponentConfigurationRegistry;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.logging.Logger;

/**
 * Order settings read from the order component's configuration.
 */
public final class OrderHelper {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	private static final String CLASSNAME = OrderHelper.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(OrderHelper.class);

	/** The component whose configuration holds the settings. */
	public static final String ORDER_COMPONENT_ID = "com.ibm.commerce.order";

	/** The grouping and property of the switch read by createPPCPAYINSTwithOrderId. */
	public static final String CONFIG_GROUPING_PAYMENT = "Payment";
	public static final String CONFIG_PROPERTY_CREATE_PPCPAYINST_WITH_ORDER_ID = "CreatePPCPAYINSTwithOrderId";

	/**
	 * Null means the setting has not been read yet; once set it is never cleared, so a
	 * configuration changed later is not seen until the class is loaded again.
	 */
	private static Boolean createPPCPAYINSTwithOrderId = null;

	private OrderHelper() {
	}

	/**
	 * @return whether payment instructions (PPCPAYINST) are written with JDBC together with their
	 *         order id instead of through the object model: the order component's
	 *         Payment/CreatePPCPAYINSTwithOrderId setting, "true" in any case; false when it is not
	 *         set. Read once.
	 */
	public static synchronized boolean createPPCPAYINSTwithOrderId() {
		final String METHODNAME = "createPPCPAYINSTwithOrderId";
		if (createPPCPAYINSTwithOrderId == null) {
			String value = null;
			try {
				ComponentConfiguration config = ComponentConfigurationRegistry.instance().getComponentConfiguration(ORDER_COMPONENT_ID);
				if (config != null) {
					value = config.getValueByConfigGroupingNameAndPropertyName(CONFIG_GROUPING_PAYMENT,
							CONFIG_PROPERTY_CREATE_PPCPAYINST_WITH_ORDER_ID);
				}
			} catch (RuntimeException e) {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, e.getMessage(), e);
				}
			}
			// Surrounding spaces and case are ignored, so " TRUE " gives true, while "yes" or "1"
			// gives false.
			createPPCPAYINSTwithOrderId = Boolean.valueOf(value != null && value.trim().equalsIgnoreCase("true"));
		}
		return createPPCPAYINSTwithOrderId.booleanValue();
	}
}
