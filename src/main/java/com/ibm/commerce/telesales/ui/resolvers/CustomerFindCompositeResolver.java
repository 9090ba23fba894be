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
 * Resolver for determining what to show in the main Find customer form.
 */

public class CustomerFindCompositeResolver implements IDynamicIdResolver {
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
		// Never returns null: when no candidate matches, including when there is no active store,
		// the result is "<dynamicId>.default".
		String resolvedId = null;
		boolean enableFindCustomerButton = true;
		
		// Get active store.
		if ( TelesalesModelManager.getInstance().getActiveStore() != null )
		{
			// Retrieve Input Properties & SalesContainer
			WidgetManagerInputProperties input = (WidgetManagerInputProperties)context.get("inputProperties");
			// Assumes the context always holds "inputProperties"; if it is missing, this throws
			// NullPointerException.
			SalesContainer salesContainer = (SalesContainer) input.getData(INPUT_PROP_SALES_CONTAINER) ;
		
			if (salesContainer != null) {
				String status = salesContainer.getStatus();
				// Retrieve customer from SalesContainer
				Customer customer   = salesContainer.getOrderingCustomer();
				// getOrderingCustomer is dereferenced without a null check, so a container needs
				// an ordering customer.
				boolean isAnonymous = customer.isAnonymousCustomer();
				boolean isGuest = customer.isGuestCustomer();
				// Despite its name, this flag is true when the customer has a non-empty member id;
				// negating it enables the button for a customer with no member id.
				boolean isCustomerNull = (customer.getMemberId() != null && customer.getMemberId().length() > 0);
		
				// set enable find customer button accordingly
				if ( isAnonymous || !isCustomerNull || (isGuest && ("P".equals(status) || "E".equals(status) || "NONE".equals(status))) ) {
					enableFindCustomerButton = true;
				} else {
					enableFindCustomerButton = false;
				}
				
				StringBuffer strBuf = new StringBuffer(dynamicId);
				// check enableFindCustomerButton flag
				if ( enableFindCustomerButton ) {
					strBuf.append(".");       //$NON-NLS-1$
					strBuf.append("enable");  //$NON-NLS-1$
				}
				else {
					strBuf.append(".");       //$NON-NLS-1$
					strBuf.append("default"); //$NON-NLS-1$
				}

				String id = strBuf.toString();

				// determine if the candidate list contains this ID. If it does select it.
				if (candidateIds.contains(id))
					resolvedId = id;
				
			} else if ( TelesalesModelManager.getInstance().getActiveReturn() != null ) {
			    
			    // if in a return, the the customer must be anonymous before we can change it
			    Customer customer = TelesalesModelManager.getInstance().getActiveReturn().getCustomer();
			    if ( customer.isAnonymousCustomer() )
			        enableFindCustomerButton = true;
			    else
			        enableFindCustomerButton = false;
	
				StringBuffer strBuf = new StringBuffer(dynamicId);
				// check enableFindCustomerButton flag
				if ( enableFindCustomerButton ) {
					strBuf.append(".");       //$NON-NLS-1$
					strBuf.append("enable");  //$NON-NLS-1$
				}
				else {
					strBuf.append(".");       //$NON-NLS-1$
					strBuf.append("default"); //$NON-NLS-1$
				}

				String id = strBuf.toString();

				// determine if the candidate list contains this ID. If it does select it.
				if (candidateIds.contains(id))
					resolvedId = id;
			}
		}
		// If the resolvedId is null, then need to set ID to "<dynamicId>.<default>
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
