/*
 * Concrete facade client for external locations that adds no behaviour of its own; both
 * constructors only pass through to AbstractExternalLocationFacadeClient, so every request method
 * comes from that superclass.
 */
package com.ibm.commerce.location.facade.client;

import com.ibm.commerce.foundation.common.datatypes.BusinessContextType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.logging.Logger;

import javax.security.auth.callback.CallbackHandler;

/**
 * Facade Client for ExternalLocation.
 */
public class ExternalLocationFacadeClient extends AbstractExternalLocationFacadeClient {
	private static final String COPYRIGHT =
			"(c) Copyright Example Software Group 1996,2008";
		
		/**
		 * The class name.
		 */
		private static final String CLASSNAME =
			ExternalLocationFacadeClient.class.getName();

		/**
		 * The logger for this class.
		 */
		private static final Logger LOGGER = LoggingHelper.getLogger(ExternalLocationFacadeClient.class);
			
	/**
	 * Default constructor.
	 */
	public ExternalLocationFacadeClient() {
		super();
	}

	/**
	 * Hands the business context and callback handler unchanged to the superclass constructor,
	 * while the no-argument form leaves both to the superclass defaults.
	 */
	public ExternalLocationFacadeClient(
		BusinessContextType businessContext,
		CallbackHandler callbackHandler) {

		super(businessContext, callbackHandler);
	}

}
