package com.ibm.commerce.infrastructure.commands;

import com.ibm.commerce.command.TaskCommandImpl;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.foundation.client.facade.bod.AbstractBusinessObjectDocumentFacadeClient;
import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.client.util.oagis.SelectionCriteriaHelper;
import com.ibm.commerce.foundation.common.datatypes.BusinessContextType;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.ContextDataType;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.environment.ExecutionContext;
import com.ibm.commerce.infrastructure.facade.client.InfrastructureFacadeClient;
import com.ibm.commerce.infrastructure.facade.client.StorePageDataException;
import com.ibm.commerce.infrastructure.facade.datatypes.PageLayoutType;
import com.ibm.commerce.infrastructure.facade.datatypes.ShowStorePageDataDataAreaType;
import com.ibm.commerce.infrastructure.facade.datatypes.StorePageDataType;
import com.ibm.commerce.infrastructure.facade.server.helpers.InfrastructureComponentHelper;
import com.ibm.commerce.oagis9.datatypes.ExpressionType;
import com.ibm.commerce.server.ECConstants;
import com.ibm.commerce.component.server.ServerConfiguration;
import com.ibm.commerce.server.ServletHelper;
import com.ibm.commerce.component.server.WcsApp;

import java.text.MessageFormat;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.struts.config.ModuleConfig;
import com.opensymphony.xwork2.config.RuntimeConfiguration;
import com.opensymphony.xwork2.config.entities.ActionConfig;
import java.util.Iterator;
import java.util.Map;
import javax.servlet.ServletContext;

/**
 * This task command is used to resolve the page layout to use for the given URL based storepage
 * 
 * This implementation executes the service to get the active page layout of the store page
 * and checks that its view name is still valid
 * 
 */
@SuppressWarnings("serial")
public class ResolveLayoutForStorePageCmdImpl extends TaskCommandImpl implements
		ResolveLayoutForStorePageCmd {

	// Instance variables

	// The Layout to use for the given StorePage
	private PageLayoutType iLayout;

	// The object identifier of the page we want the page layout from.
	// (could be a category,product or topCategory)
	private String iObjectId;

	// The type of storepage we want the layout for (i.e. Product,Category,ToCategory)
    private String iPageType;

	// The parent page type of the page we want the layout for (i.e. Product,Category,ToCategory)
    private String iParentStorePageType;
 
	// The parent object identifier of the page we want the page layout from.
	// (could be a category,product or topCategory)
	private String iParentObjectId;

	// Result Object
	private ShowStorePageDataDataAreaType iShowStorePageDataDataArea;

	// Classname needed for logging
	private static final String CLASSNAME = ResolveLayoutForStorePageCmdImpl.class.getName();

	/** The copyright notice. */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines "
			+ "Corporation 1996,2008";

	/** The logger. */
	private static final Logger LOGGER = LoggingHelper
			.getLogger(ResolveLayoutForStorePageCmdImpl.class);

	@Override
	public PageLayoutType getPageLayout() {
		return iLayout;
	}
	
	public ShowStorePageDataDataAreaType getShowStorePageDataDataArea() {
		return iShowStorePageDataDataArea;
	}

	
	
	public String getObjectId() {
		return iObjectId;
	}

	public String getPageType() {
		return iPageType;
	}

    /**
     *  @return The name of the parent store page type.
     */
    public String getParentStorePageType() {
    	return iParentStorePageType;
    }

	public String getParentobjectId() {
		return iParentObjectId;
	}

	public void setObjectId(String objectId) {
		iObjectId = objectId;
	}
	
	public void setParentObjectId(String parentObjectId) {
		iParentObjectId = parentObjectId;
	}

	/**
	 *  @param parentPageType
	 *  The name of the parent store page type
	 */
	public void setParentStorePageType(String parentPageType) {
	     iParentStorePageType = parentPageType;
	}

    @Override
    public void setStorePageType(String pageType) {
        iPageType = pageType;
    }


	public void validateParameters() throws ECException {
		final String METHODNAME = "validateParameters";
		boolean bEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
		if (bEntryExitTraceEnabled) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		String pageType = getPageType();
		// Page type is the only required input; object and parent identifiers may be null.
		if (pageType == null || pageType.length() == 0) {
            throw new ECApplicationException(new ApplicationError((short) 1,
					"_ERR_MISSING_STORE_PAGE_TYPE_PARAMETER", new Object[] {},
					LOGGER.getResourceBundleName()));
		}

		if (bEntryExitTraceEnabled) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	@SuppressWarnings("deprecation")
	public void performExecute() throws ECException {
		final String METHODNAME = "performExecute";
		boolean bEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
		boolean bTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
 
		if (bEntryExitTraceEnabled) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		// Parameters
		String pageType = getPageType();
		String objectId = getObjectId();

		String xPath;

		// A null object id becomes the empty literal, so the page type is matched with an empty
		// object identifier.
		if(objectId == null) {
			objectId = "";
		}

		// Both values are quoted as XPath literals so a quote inside them cannot break the
		// expression.
		String pageTypeLiteral = toXPathLiteral(pageType);
		String objectIdLiteral = toXPathLiteral(objectId);
		// The layout is left null when a value holds both quote kinds, so callers fall back to
		// their default view.
		if (pageTypeLiteral == null || objectIdLiteral == null) {
			// No store page can match a value that cannot be written as an XPath literal
			if (bTraceEnabled) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
						"The page type or object identifier cannot be used in the get expression");
			}
			if (bEntryExitTraceEnabled) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
			return;
		}

		// Placeholder {0} is the page type and {1} the object id; for page type Product and id 10
		// this gives /StorePageData[ObjectIdentifier='10' and PageType='Product'].
		xPath = MessageFormat.format(
				"/StorePageData[ObjectIdentifier={1} and PageType={0}]", pageTypeLiteral, objectIdLiteral);
 

		String parentPageType = getParentStorePageType();
		String parentObjectId = getParentobjectId();

		// Build up the select criteria
		SelectionCriteriaHelper selectionCriteriaHelper = new SelectionCriteriaHelper(xPath);
		// Parent criteria are added only when both parent values are set; a single one is ignored.
		if (parentPageType != null && parentObjectId != null)
		{
			 selectionCriteriaHelper.addNameValuePair(new RelationalExpression("_ifr.parentPageType",parentPageType));
			 selectionCriteriaHelper.addNameValuePair(new RelationalExpression("_ifr.parentObjectIdentifier",parentObjectId));
		}

		selectionCriteriaHelper.addAccessProfile("IBM_Store_Summary");

		ExpressionType expression = selectionCriteriaHelper.getSelectionCriteriaExpression();

		if (bTraceEnabled) {
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,"The final get expression is : {0}",expression);
		}

		BusinessContextType businessContext =
			ExecutionContext.getInstance().getBusinessContext();

		// Without a business context in the execution context, one is built that carries only the
		// store id from the command context.
		if(businessContext == null) {

			businessContext = CommerceFoundationFactory.eINSTANCE.createBusinessContextType();
			ContextDataType storeContextData = CommerceFoundationFactory.eINSTANCE.createContextDataType();
 
			storeContextData.setName("storeId");
			// Throws if the command context or its store id is null.
			storeContextData.setValue(Integer.toString(this.getCommandContext().getStoreId().intValue()));		
			businessContext.getContextData().add(storeContextData);
		}
 
		InfrastructureFacadeClient client =
			new InfrastructureFacadeClient(businessContext, null);
  
		try {

			// Call the client to get the StorePage PageLayout
			ShowStorePageDataDataAreaType showStorePageDataArea = client.getStorePageData(
					AbstractBusinessObjectDocumentFacadeClient.createGetVerb(expression)); 
			// The data area is stored before the list is read, so it stays available even when no
			// store page matched.
			setShowStorePageDataArea(showStorePageDataArea);
			List storePageDataList = showStorePageDataArea.getStorePageData();
			if(storePageDataList != null && !storePageDataList.isEmpty() ) {
				// Only the first matching store page is used; any others are ignored.
				StorePageDataType storePageData = (StorePageDataType)storePageDataList.get(0); 
                PageLayoutType aPageLayoutType = storePageData.getActivePageLayout();
                // The layout may come back null here if its view is no longer mapped.
                if (aPageLayoutType != null) { aPageLayoutType = validatePageLayout(aPageLayoutType); }
                setPageLayout ( aPageLayoutType );
			}
		} catch(StorePageDataException storePageException){
			// A failed lookup is only traced; the layout stays unset and the caller uses its
			// default view.
			if (bTraceEnabled) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "An exception was caught while retrieving the page layout to use",
						storePageException);
			}
		}
		if (bEntryExitTraceEnabled) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Ensure the given pageLayout is still valid i.e. it's viewName still exists
	 * @param pageLayout The pageLayout to validate
	 * @return the PageLayout or null if the PageLayout is not valid
	 */
	protected PageLayoutType validatePageLayout(PageLayoutType pageLayout) {
		final String METHODNAME = "validatePageLayout";
		boolean bEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
		boolean bTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

		if (bEntryExitTraceEnabled) {
			LOGGER.entering(CLASSNAME, METHODNAME, pageLayout);
		}
		// Dereferences pageLayout, so a store page without an active layout would throw here.
		String viewName = pageLayout.getViewName();
		// Only active layouts with a view name are checked; others are returned unchanged.
		if("Active".equals(pageLayout.getState())
				&& viewName != null) {
 
			//Get the action mappings	
			ModuleConfig moduleConfig = (ModuleConfig) ServerConfiguration.getServletContext().getAttribute("org.apache.struts.action.MODULE");
				
			//Check that the View name is available in the struts mapping as a path
				
			//Check the Store URL Registry first if multiple store wars are allowed
			if((moduleConfig == null) ||
					(WcsApp.multipleStoreWARs && ServletHelper.findStoreUrlRegistryEntry(viewName,ECConstants.EC_NO_STOREID)!= null)
					|| moduleConfig.findActionConfig("/"+viewName) != null  ) {
				// We are ok
			} else {
				//  The View name is not valid so return null
				if (bTraceEnabled) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "The pagelayout viewname {0} is not a valid View name", 
							viewName);
				}

				pageLayout = null;
			}
		}

		if (bEntryExitTraceEnabled) {
			LOGGER.exiting(CLASSNAME, METHODNAME, pageLayout);
		}
		return pageLayout; 

	}

	/**
	 * Writes the given value as an XPath string literal.
	 * @param value The value to write
	 * @return the quoted literal, or null if the value contains both quote characters
	 */
	private static String toXPathLiteral(String value) {
		// String.valueOf turns null into the text "null", so a null value is quoted rather than
		// rejected.
		String text = String.valueOf(value);
		// Single quotes are preferred; double quotes are used only when the value contains a
		// single quote.
		if (text.indexOf('\'') < 0) {
			return "'" + text + "'";
		}
		if (text.indexOf('"') < 0) {
			return "\"" + text + "\"";
		}
		// XPath string literals cannot escape quotes, so a value with both kinds cannot be
		// written.
		return null;
	}

	protected void setShowStorePageDataArea(ShowStorePageDataDataAreaType showStorePageData) {
		iShowStorePageDataDataArea = showStorePageData;
	}

	protected void setPageLayout(PageLayoutType layout) {
		iLayout = layout;
	}

	@Override
	public String getDefaultViewName(){
		final String METHODNAME = "getDefaultViewName";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
        
        // Fallback view derived from the page type alone, used when no valid layout was resolved.
        String defaultViewName = InfrastructureComponentHelper.getViewNameForPageLayoutType(getPageType());

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, defaultViewName);
		}

		return defaultViewName;
	}



	/**
	 * To get the struts configs. 
	 * @param name . The actionname
	 * @param servletContext . Servlet Context
	 * @return
	 * A struts action config based on name.
	 */
	@SuppressWarnings("unchecked")
	protected ActionConfig findActionConfig(String name, ServletContext servletContext) {

		RuntimeConfiguration runtimeConfiguration = (RuntimeConfiguration) servletContext.getAttribute("struts.runtime.configuration");
		Map<String,Map<String,ActionConfig>> namespaceActionConfigs  = null;
		if (runtimeConfiguration != null) {
			namespaceActionConfigs = runtimeConfiguration.getActionConfigs();
		}
		
		// Returns null when the servlet context has no struts runtime configuration or no action
		// configs at all.
		if (namespaceActionConfigs == null || namespaceActionConfigs.isEmpty()) {
			return null;
		}
		
		Iterator<String> namespaceNames = namespaceActionConfigs.keySet().iterator();
		String namespaceName = null;
		ActionConfig strutsActionConfig = null;
		// Namespaces are searched in the map's key iteration order, and the first one holding the
		// name wins. A namespace mapped to null is skipped.
		while (namespaceNames.hasNext()) {
			namespaceName = namespaceNames.next();
			Map<String,ActionConfig> actionConfigs = namespaceActionConfigs.get(namespaceName);
			if (actionConfigs == null) {
				continue;
			}
			if (actionConfigs.get(name) != null) {
				strutsActionConfig = actionConfigs.get(name);
				break;
			}
		}

		return strutsActionConfig;
	}	
}
