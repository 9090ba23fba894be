package com.ibm.commerce.telesales.ui.resolvers;

import com.ibm.commerce.telesales.model.Customer;
import com.ibm.commerce.telesales.model.SalesContainer;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.platform.configurator.IDynamicIdResolver;
import com.ibm.commerce.telesales.platform.configurator.ResolverContext;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerInputProperties;

import java.util.Map;
import java.util.Set;

/**
 * Resolver for determining whether the register customer button is enabled.
 */

public class RegisterCustomerButtonResolver implements IDynamicIdResolver {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";
	
	private Map properties_;
	
	protected static final String INPUT_PROP_SALES_CONTAINER		= "salescontainer";
	
    /**
     * This method will resolve the dynamic source ID and return one
     * of the source ID candidates that has the highest rank.
     * If null is returned  then no candidate is chosen.
     * <p>
     * The dynamicId parameter is the Object identifier for the Object
     * property that is to be filled with a Widget manager
     * <p>
     * The candidateIds parameter is a list Object identifiers that represent
     * a list of candidate Widget Managers and their input properties. You can use this list in
     * order to avoid querying the configuration
     */
    public String resolveId(String dynamicId, Set candidateIds, ResolverContext context)
	{
		// Enabled only for B2C stores, and then for anonymous customers or for guests whose status
		// is "P", "E" or "NONE".
		String resolvedId = null;
		
		if ( TelesalesModelManager.getInstance().getActiveStore() != null )
		{
			String type = TelesalesModelManager.getInstance().getActiveStore().getType();

			// Retrieve Input Properties & SalesContainer
			WidgetManagerInputProperties input = (WidgetManagerInputProperties)context.get("inputProperties");
			SalesContainer salesCon = (SalesContainer) input.getData(INPUT_PROP_SALES_CONTAINER) ;

			// Without a sales container, the flags stay false and the button resolves to default
			// whatever the store type.
			boolean isAnonymous = false;
			boolean isGuest = false;
			String status = "NONE";
			
			if ( salesCon != null )
			{
				// Retrieve customer info from SalesContainer
				Customer customer = salesCon.getOrderingCustomer();
				// The ordering customer must be non-null when a container is present.
				isAnonymous = customer.isAnonymousCustomer();
				isGuest = customer.isGuestCustomer();	
				status = salesCon.getStatus();
			}

			StringBuffer strBuf = new StringBuffer(dynamicId);			
			// getType must not return null, because equals is called on it.
			if ( (isAnonymous && type.equals("B2C")) || (isGuest &&  type.equals("B2C") && ("P".equals(status) || "E".equals(status) || "NONE".equals(status))))
			{	
				strBuf.append(".");       //$NON-NLS-1$
				strBuf.append("enable");  //$NON-NLS-1$
			}
			else
			{
				strBuf.append(".");       //$NON-NLS-1$
				strBuf.append("default"); //$NON-NLS-1$
			}

			String id = strBuf.toString();

			if (candidateIds.contains(id))
				resolvedId = id;
		}
		
		// If the resolvedId is null, then need to set the ID to "<dynamicId>.default
		if ( null == resolvedId )
		    resolvedId = new StringBuffer(dynamicId).append(".default").toString(); //$NON-NLS-1$

		return resolvedId;
    }


    /**
     * @see IDynamicIdResolver#init(java.util.Map)
     */

    public void init(Map properties)
	{
		properties_ = properties;
    }
}
