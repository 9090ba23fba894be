package com.ibm.commerce.telesales.ui.resolvers;

import com.ibm.commerce.telesales.config.ConfigPlugin;
import com.ibm.commerce.telesales.config.IConfigConstants;
import com.ibm.commerce.telesales.platform.configurator.IDynamicIdResolver;
import com.ibm.commerce.telesales.platform.configurator.ResolverContext;

import java.util.Map;
import java.util.Set;

/**
 * References a markup.xml id based on the state of the Display 
 * Product Images preference from the Telesales preferences page.
 */

public class DisplayProductImagesIdResolver implements IDynamicIdResolver 
{
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";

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
		// Returns the literal string "null", not a null reference, when the preference is off.
		// Only when the preference is on is the dynamic id used unchanged.
		String resolvedId = "null"; //$NON-NLS-1$
		
		
		// Reads the preference on every call, so changes take effect the next time an id is
		// resolved.
		if ( ConfigPlugin.getPlugin().getPreferenceStore().getBoolean(IConfigConstants.PREF_DISPLAY_PRODUCT_IMAGES) == true )
		{
			resolvedId = dynamicId;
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
