package com.ibm.commerce.telesales.ui.impl.editors.returns;

import com.ibm.commerce.telesales.resources.Resources;

/**
 * This class represents the Telesales 'Return By' page.
 */
public class ReturnByConfigurablePage extends TelesalesReturnConfigurablePage {

    public static final String COPYRIGHT = "(c) Copyright Sample Vendor Inc. 2000,2006";
 
    /**
     * Composite id that getPageContentManagedCompositeId returns; it must match the id under which
     * the page content composite is configured.
     */
    public static final String RETURN_BYPAGE_MANAGED_COMPOSITE_ID = "com.ibm.commerce.telesales.ui.impl.returnByPageManagedComposite";
    
    public String getHelpContextId() {
        return "com.ibm.commerce.telesales.ui.editor_page_return";
    }
    
	public String getHelpResource() {
		return Resources.getString("ReturnByPage.href");
	}
   
    /**
     * Returns the title of this page.
     *
     * @return String the title for this editor page.
     */
    public String getTitle() {
	// The title is looked up from resources on each call, so it follows the loaded resource
	// bundle.
	return Resources.getString("ReturnByPage.title");
    }

    protected String getPageContentManagedCompositeId()
    {
        return RETURN_BYPAGE_MANAGED_COMPOSITE_ID;
    }
}
