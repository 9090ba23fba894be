package com.ibm.commerce.telesales.ui.resolvers;

import com.ibm.commerce.telesales.g11n.Globalization;
import com.ibm.commerce.telesales.platform.configurator.IDynamicIdResolver;
import com.ibm.commerce.telesales.platform.configurator.ResolverContext;

import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Provides an IId Resolver based on the 
 * locale returned by Globalization.getLocale
 *
 */
public class LocaleSensitiveIdResolver implements IDynamicIdResolver
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";
	private Map properties_;

	/**
	 * Returns "<dynamicId>.<language>_<country>" for the current locale if it
	 * is one of the candidate IDs, otherwise "<dynamicId>.default".
	 */
	public String resolveId(String dynamicId, Set candidateIds, ResolverContext context) 
	{
		// Example: Locale.CANADA_FRENCH with dynamicId "x" gives "x.fr_CA". A locale with no
		// country gives "x.fr_", which usually falls back to default.
		Locale locale = Globalization.getLocale();

		// Create resolved ID
		StringBuffer strBuf = new StringBuffer(dynamicId);
		strBuf.append(".");  //locale indicator to use
		strBuf.append(locale.getLanguage());
		strBuf.append("_"); //$NON-NLS-1$
		strBuf.append(locale.getCountry());
		String resolvedId = strBuf.toString();
		
		if (  candidateIds.contains(resolvedId) == false )
		{
			resolvedId = new StringBuffer(dynamicId).append(".default").toString();
		}

		return resolvedId;		
	}

	/**
	 * @init @see com.ibm.commerce.telesales.platform.configurator.IDynamicIdResolver#init(java.util.Map)
	 *
	 * @see com.ibm.commerce.telesales.platform.configurator.IDynamicIdResolver#init(java.util.Map)
	 */
	public void init(Map properties) {
		properties_ = properties;
	}
}
