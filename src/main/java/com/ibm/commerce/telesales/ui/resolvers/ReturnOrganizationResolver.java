package com.ibm.commerce.telesales.ui.resolvers;

import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.platform.configurator.IDynamicIdResolver;
import com.ibm.commerce.telesales.platform.configurator.ResolverContext;

import java.util.Map;
import java.util.Set;

public class ReturnOrganizationResolver implements IDynamicIdResolver {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";
	
	private Map properties_;
	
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
		String resolvedId = null;
		
		if ( TelesalesModelManager.getInstance().getActiveStore() != null )
		{
			// Only the store type matters: "B2C" selects ".enable", and every other type selects
			// ".default". A null type throws NullPointerException.
			String type = TelesalesModelManager.getInstance().getActiveStore().getType();
			
			StringBuffer strBuf = new StringBuffer(dynamicId);
			if (type.equals("B2C"))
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
