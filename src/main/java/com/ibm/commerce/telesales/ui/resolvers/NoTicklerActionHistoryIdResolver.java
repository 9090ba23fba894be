package com.ibm.commerce.telesales.ui.resolvers;

import com.ibm.commerce.telesales.model.Tickler;
import com.ibm.commerce.telesales.platform.configurator.IDynamicIdResolver;
import com.ibm.commerce.telesales.platform.configurator.ResolverContext;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerInputProperties;

import java.util.Map;
import java.util.Set;

/**
* Called by the Tickler action tab's action history widget to 
* determine the corect ID to use based on whether the model object 
* has a Tickler server Action. If the series is empty, it has no
* data on the server, then a blank sub-composite is uses.
*/

public class NoTicklerActionHistoryIdResolver implements IDynamicIdResolver 
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";

	public static final String PROP_TICKLER = "tickler"; //$NON-NLS-1$

	private Map properties_;

	/**
	 * This method will resolve the dynamic source ID and return one
	 * of the source ID candidates that has the highest rank.
	 * If null is returned  then no candidate is chosen.
	 * <p>
	 * The dynamicId parameter is the Object identifier for the Object
	 * property that is to be filled with a source ID
	 * <p>
	 * The candidateIds parameter is a list Object identifiers that represent
	 * a list of candidate source IDs. You can use this list in
	 * order to avoid querying the configuration
	 */
	public String resolveId(String dynamicId, Set candidateIds, ResolverContext context) 
	{
		// Keeps dynamicId, the blank sub-composite, unless a Tickler with at least one action is
		// present.
		String resolvedId = dynamicId;

		// Retrieve Input Properties
		WidgetManagerInputProperties input =
			(WidgetManagerInputProperties)context.get("inputProperties"); //$NON-NLS-1$

		// Retrieve Tickler, Get the string for ID, and save it off
		if ( input != null )
		{
			// Get the current tickler object
			if ( (input.getData(PROP_TICKLER) instanceof Tickler) )
			{
				Tickler tickler = (Tickler) input.getData(PROP_TICKLER);
				
				if ( tickler.getTicklerActionsModelObjectList().size() > 0 )
				{			
					// The literal string "null" is returned, not a null reference.
					resolvedId = "null"; //$NON-NLS-1$
				}
			}
		}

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
