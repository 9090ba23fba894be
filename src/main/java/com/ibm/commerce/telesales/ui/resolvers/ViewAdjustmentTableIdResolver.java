package com.ibm.commerce.telesales.ui.resolvers;

import com.ibm.commerce.telesales.model.SalesContainer;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.platform.configurator.IDynamicIdResolver;
import com.ibm.commerce.telesales.platform.configurator.ResolverContext;
import com.ibm.commerce.telesales.ui.TelesalesUIPlugin;
import com.ibm.commerce.telesales.ui.editors.TelesalesConfigurableEditorPage;
import com.ibm.commerce.telesales.ui.editors.TelesalesMultiPageEditor;

import java.util.Map;
import java.util.Set;

import org.eclipse.ui.PlatformUI;

/**
 * 
 * Resolves the view adjustment table ID depending on whether a promotion code applies to the
 * active sales container and on whether the current editor page is an items or a payment page.
 */

public class ViewAdjustmentTableIdResolver implements IDynamicIdResolver {

    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";

    /** Class name for logging. */
    private final String CLASS_NAME = "com.ibm.commerce.telesales.ui.resolvers.ViewAdjustmentTableIdResolver";

    // sales container
    protected static final String INPUT_PROP_SALES_CONTAINER = "salescontainer";

    // properties
    private Map properties_ = null;

    /**
     * Tries to resolve the ID to one of the candidate IDs.
     * 
     * @param dynamicId
     *            String - the dynamic part of the ID
     * @param candidateIds
     *            Set - the candidate static suffixes for constructing the actual contribution ID
     * @param context
     *            ResolverContext - the resolver context
     * @return String - the resolved ID
     */
    public String resolveId(String dynamicId, Set candidateIds, ResolverContext context) {
        final String METHOD_NAME = "resolveId(String dynamicId, Set candidateIds, ResolverContext context)";

        if (TelesalesUIPlugin.DEBUG_TRACING) {
            TelesalesUIPlugin.logEntry(CLASS_NAME, METHOD_NAME, new Object[] { dynamicId, candidateIds, context });
        }

        // no ID resolved yet
        String resolvedId = null;

        // get the active store model object
        if (TelesalesModelManager.getInstance().getActiveStore() != null) {
            // get the current order
            SalesContainer activeSalesContainer = TelesalesModelManager.getInstance().getActiveSalesContainer();
            // Assumes the active editor is a TelesalesMultiPageEditor showing a
            // TelesalesConfigurableEditorPage; with no workbench window, page or editor, or an
            // editor of another type, this throws.
            TelesalesMultiPageEditor multiPageEditor = (TelesalesMultiPageEditor) PlatformUI.getWorkbench()
                    .getActiveWorkbenchWindow().getActivePage().getActiveEditor();
            TelesalesConfigurableEditorPage editorPage = (TelesalesConfigurableEditorPage) multiPageEditor
                    .getCurrentPageInstance();
            String pageName = editorPage.getPageName();

            // create a buffer to hold the partial ID
            StringBuffer strBuf = new StringBuffer(dynamicId);

            // A missing active sales container is treated the same as one where no promotion code
            // applies.
            if (activeSalesContainer != null && activeSalesContainer.isPromotionCodeApplicable()) {
                strBuf.append(".");
                strBuf.append("withPromotionCode");

            } else {
                strBuf.append(".");
                strBuf.append("withoutPromotionCode");
            }

            // Page names are matched case-insensitively; any other page, or a null name, adds no
            // third segment, giving for example "adj.withoutPromotionCode".
            if (pageName != null && ((pageName.compareToIgnoreCase("orderItemsPage") == 0)
                    || (pageName.compareToIgnoreCase("quoteItemsPage") == 0))) {
                strBuf.append(".");
                strBuf.append("items");
            } else if (pageName != null && ((pageName.compareToIgnoreCase("orderPaymentPage") == 0)
                    || (pageName.compareToIgnoreCase("quotePaymentPage") == 0))) {
                strBuf.append(".");
                strBuf.append("payment");
            }

            // Possible results are "<dynamicId>.withPromotionCode" or
            // "<dynamicId>.withoutPromotionCode", optionally followed by ".items" or ".payment".
            String id = strBuf.toString();
            if (candidateIds.contains(id)) {
                resolvedId = id;
            }
        }

        // Unlike the other resolvers, the fallback is the promotion code payment variant, which is
        // not checked against the candidates.
        if (resolvedId == null) {
            resolvedId = new StringBuffer(dynamicId).append(".withPromotionCode.payment").toString();
        }

        if (TelesalesUIPlugin.DEBUG_TRACING) {
            TelesalesUIPlugin.logExit(CLASS_NAME, METHOD_NAME, new Object[] { resolvedId });
        }
        return resolvedId;
    }

    /**
     * Initialize the resolver with parameters from registry.
     * 
     * @param properties
     *            Map - the properties dictionary
     */
    public void init(Map properties) {
        // Stored for later use; resolveId does not read it.
        this.properties_ = properties;
    }

}
