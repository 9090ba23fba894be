package com.ibm.commerce.pagelayout.facade.client;

import com.ibm.commerce.foundation.common.datatypes.BusinessContextType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.logging.Logger;

import javax.security.auth.callback.CallbackHandler;

/**
 * The class <code>ExternalPageLayoutFacadeClient</code> 
 * is an external PageLayout Facade client that contains all the methods to interact with
 * PageLayout Facade. It has all the public methods available to be called by a
 * facade client from PageLayout Facades. The facade client is just a utility
 * to issue local call of an external facade. This can only call methods from PageLayout
 * Facades. 
 * 
 * @see com.ibm.commerce.pagelayout.facade.LayoutFacade
 * @see com.ibm.commerce.pagelayout.facade.PageFacade
 * @see com.ibm.commerce.pagelayout.facade.PageDesignFacade
 * @see com.ibm.commerce.pagelayout.facade.WidgetDefinitionFacade
 */
public class ExternalPageLayoutFacadeClient extends AbstractExternalPageLayoutFacadeClient
{
	/**
	 * The copyright.
	 */
	public static final String COPYRIGHT = "(c) Copyright Sample Vendor Inc." +
		           " 1996,2008"; //$NON-NLS-1$

	/**
	 * The fully qualified class name.
	 */
	private static final String CLASSNAME =
		ExternalPageLayoutFacadeClient.class.getName();

	/**
	 * The logger.
	 */
	private static final Logger LOGGER =
		LoggingHelper.getLogger(ExternalPageLayoutFacadeClient.class);
	
	/**
	 * Constructor for <code>ExternalPageLayoutFacadeClient</code>.
	 */
	public ExternalPageLayoutFacadeClient()
	{
		// The external PageLayout client adds no state of its own; all request building is
		// inherited.
		super();
	}
	
	/**
	 * Constructor for <code>ExternalPageLayoutFacadeClient</code>.
	 * 
	 * @param businessContext 
	 * 	the business context in which the facade client interacts with PageLayout Facades.
	 * @param handler 
	 * 	the handler provides security authentication callbacks.
	 * 
	 * @see com.ibm.commerce.foundation.common.datatypes.BusinessContextType
	 */
	public  ExternalPageLayoutFacadeClient(BusinessContextType businessContext, CallbackHandler handler)
	{
		// The business context and callback handler are passed straight up the hierarchy
		// unchanged.
		super(businessContext, handler);
	}
}
