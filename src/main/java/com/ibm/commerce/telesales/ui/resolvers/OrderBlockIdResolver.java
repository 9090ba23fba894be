package com.ibm.commerce.telesales.ui.resolvers;

import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.platform.configurator.IDynamicIdResolver;
import com.ibm.commerce.telesales.platform.configurator.ResolverContext;

import java.util.Map;
import java.util.Set;

/**
 * This IId Resolver will provide a sub-composite name  and thrus point to the 
 * proper sub-composite for the order blocking. It returns <dynamicId>.orderBlockingEnabled for
 * a customer when order blocking for the given store is enabled.
 *
 */
public class OrderBlockIdResolver implements IDynamicIdResolver 
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";

	private Map properties_;

	public String resolveId(String dynamicId, Set candidateIds, ResolverContext context) 
	{
		// Falls back to "<dynamicId>.default" when there is no active store or the built id is not
		// a candidate.
		String resolvedId = null;
		
		// Get active store.
		if ( TelesalesModelManager.getInstance().getActiveStore() != null )
		{
			// create new id in following format <dynamicId>.orderBlockingEnabled
			StringBuffer strBuf = new StringBuffer(dynamicId);
			strBuf.append(".");

			if ( TelesalesModelManager.getInstance().getActiveStore().isOrderBlockingEnabled() )
				strBuf.append("orderBlockingEnabled");
			else
				strBuf.append("default");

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
	 * @init @see com.ibm.commerce.telesales.platform.configurator.IDynamicIdResolver#init(java.util.Map)
	 *
	 * @see com.ibm.commerce.telesales.platform.configurator.IDynamicIdResolver#init(java.util.Map)
	 */
	public void init(Map properties)
	{
		properties_ = properties;
	}

}
