package com.ibm.commerce.telesales.ui.resolvers;

import com.ibm.commerce.telesales.platform.configurator.IDynamicIdResolver;
import com.ibm.commerce.telesales.platform.configurator.ResolverContext;
import com.ibm.commerce.telesales.ui.editors.TelesalesConfigurableEditorPage;
import com.ibm.commerce.telesales.ui.editors.TelesalesMultiPageEditor;

import java.util.Map;
import java.util.Set;

import org.eclipse.ui.internal.Workbench;

public class EditorPageSensitiveIdResolver implements IDynamicIdResolver 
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
		// Falls back to "<dynamicId>.default" only when the page identifier is null; a non-null
		// identifier is returned without checking candidateIds.
		String resolvedId = null;
					
		// Assumes the active editor is a TelesalesMultiPageEditor and its current page is
		// configurable; otherwise a ClassCastException is thrown, and a missing window, page or
		// editor gives a NullPointerException.
		TelesalesConfigurableEditorPage configurablePage = 
			(TelesalesConfigurableEditorPage) ((TelesalesMultiPageEditor)Workbench.getInstance().getActiveWorkbenchWindow().getActivePage().getActiveEditor()).getCurrentPageInstance();

		
		StringBuffer strBuf = new StringBuffer(dynamicId);
		if ( configurablePage.getPageIdentifier() != null )
		{
			strBuf.append(".");

			resolvedId = strBuf.append(configurablePage.getPageIdentifier()).toString();
					
		}				
		
		// If resolvedId is still null, then one of the conditions must not be true so set id to "<dynamicId>.default"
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
