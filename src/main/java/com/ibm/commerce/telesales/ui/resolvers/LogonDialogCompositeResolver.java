package com.ibm.commerce.telesales.ui.resolvers;

import com.ibm.commerce.telesales.platform.configurator.IDynamicIdResolver;
import com.ibm.commerce.telesales.platform.configurator.ResolverContext;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerInputProperties;

import java.util.Map;
import java.util.Set;

/**
 * Resolver for determining what to show in the logon dialog.
 */

public class LogonDialogCompositeResolver implements IDynamicIdResolver {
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

		// Assumes "inputProperties" is present; if it is missing, this throws
		// NullPointerException.
		WidgetManagerInputProperties input = (WidgetManagerInputProperties)context.get("inputProperties");
		
		// check if the password is expired
		if ( (input.getData("passwordExpired") !=null) && ((Boolean)input.getData("passwordExpired")).booleanValue() ){
			StringBuffer strBuf = new StringBuffer(dynamicId);
			strBuf.append(".passwordExpired");      //$NON-NLS-1$
			resolvedId = strBuf.toString();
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
