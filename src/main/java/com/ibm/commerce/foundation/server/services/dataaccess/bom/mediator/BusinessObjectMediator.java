/*
 * Declares the configuration hook that the read, change, change-control, change-history and part
 * mediator interfaces each extend.
 */
package com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.server.services.dataaccess.bom.config.BusinessObjectMediatorConfig;

import java.util.Map;

public interface BusinessObjectMediator {

	public static final String COPYRIGHT =
	"(c) Copyright Example Vendor Ltd. 1996,2008";

	/**
	 * Takes the mediator configuration together with a map of property identifiers.
	 */
	public void initializeConfig(BusinessObjectMediatorConfig config, Map aPropertiesIds );
}
