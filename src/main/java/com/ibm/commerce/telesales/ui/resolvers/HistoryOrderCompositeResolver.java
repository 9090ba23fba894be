package com.ibm.commerce.telesales.ui.resolvers;

import com.ibm.commerce.telesales.model.SalesContainer;
import com.ibm.commerce.telesales.platform.configurator.IDynamicIdResolver;
import com.ibm.commerce.telesales.platform.configurator.ResolverContext;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerInputProperties;

import java.util.Map;
import java.util.Set;

/**
 * Resolver for determining what to show in the main Edit order tree form.
 */

public class HistoryOrderCompositeResolver implements IDynamicIdResolver {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";
	
	private Map properties_;
	
	private static final String INPUT_PROP_SALES_CONTAINER		= "salescontainer";
	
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
		// This resolver's fallback is the bare dynamicId, not "<dynamicId>.default".
		String resolvedId = null;

		// Retrieve Input Properties & SalesContainer
		WidgetManagerInputProperties input = (WidgetManagerInputProperties)context.get("inputProperties");
		SalesContainer salesContainer = (SalesContainer) input.getData(INPUT_PROP_SALES_CONTAINER) ;
	
		if ( salesContainer != null ) {
			// retrieve container ID, check for "_v"
			String containerId = salesContainer.getContainerId();

			// Any container id containing "_v" selects ".invisible", provided that id is among the
			// candidates. getContainerId must not return null.
			if ( containerId.indexOf("_v") != -1 ) {
				StringBuffer strBuf = new StringBuffer(dynamicId);
				strBuf.append(".invisible");      //$NON-NLS-1$

				String     id       = strBuf.toString();
		
				if ( candidateIds.contains(id) )
					resolvedId = id;
			}

		}
		// If the resolvedId is null, then need to set the ID to "<dynamicId>
		if ( null == resolvedId )
		    resolvedId = new StringBuffer(dynamicId).toString();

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
