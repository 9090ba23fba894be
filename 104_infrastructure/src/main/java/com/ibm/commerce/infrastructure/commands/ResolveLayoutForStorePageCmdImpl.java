/*
 * Works out which page layout a store page should use. Callers first set the page type, which is
 * required, the object id, and optionally a parent page type and parent object id. performExecute
 * then builds an XPath selection expression, fetches store page data through the infrastructure
 * facade client and keeps the returned data area. It takes the active layout of the first entry
 * and keeps it only if validatePageLayout finds its view name among the Struts action configs,
 * which findActionConfig reads from the servlet context. Callers read the results back through
 * getPageLayout and getShowStorePageDataDataArea.
 */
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
import com.opensymphony.xwork2.config.RuntimeConfiguration;
import com.opensymphony.xwork2.config.entities.ActionConfig;

import java.text.MessageFormat;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.ServletContext;

/**
 * This command object executes the retrieval of page layout information
 * that needs to be used in a store context. 
 * It also populates the ShowStorePageData result of the GetStorePageData query.
 * This BOD back end implementation does:
 * <code>getActivePageLayout</code> method is invoked to
 * retrieve the layout using {@link PageLayoutType}. This command
 * object will execute a getStorePageData query
 *  to retrieve the Payload of type
 * {@link ShowStorePageDataDataAreaType}.
 * 
 *
 */
public class ResolveLayoutForStorePageCmdImpl extends
		TaskCommandImpl implements
		ResolveLayoutForStorePageCmd {
	/**
	 * Layout chosen by performExecute. It stays unset when the query fails or returns no entries,
	 * and it is stored as null when the entry has no active layout or validation rejects it.
	 */
	private PageLayoutType iLayout;
	private String iObjectId;
	private String iPageType;
	private String iParentStorePageType;
	private String iParentObjectId;
	/**
	 * Full data area returned by the facade query. It is stored before any layout is picked, so it
	 * is available even when no usable layout results.
	 */
	private ShowStorePageDataDataAreaType iShowStorePageDataDataArea;
	private final static String CLASSNAME = ResolveLayoutForStorePageCmdImpl.class
			.getName();
    public final static String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";
	private static final Logger LOGGER = LoggingHelper.getLogger(ResolveLayoutForStorePageCmdImpl.class);

	/* (non-Javadoc)
	 * @see com.ibm.commerce.infrastructure.commands.ResolveLayoutForStorePageCmd#getPageLayout()
	 */
	public PageLayoutType getPageLayout() {
		return iLayout;
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.infrastructure.commands.ResolveLayoutForStorePageCmd#getShowStorePageDataDataArea()
	 */
	public ShowStorePageDataDataAreaType getShowStorePageDataDataArea() {
		return iShowStorePageDataDataArea;
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.infrastructure.commands.ResolveLayoutForStorePageCmd#getObjectId()
	 */
	public String getObjectId() {
		return iObjectId;
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.infrastructure.commands.ResolveLayoutForStorePageCmd#getPageType()
	 */
	public String getPageType() {
		return iPageType;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.commerce.infrastructure.commands.ResolveLayoutForStorePageCmd#getParentStorePageType()
	 */
	public String getParentStorePageType() {
		return iParentStorePageType;
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.infrastructure.commands.ResolveLayoutForStorePageCmd#getParentobjectId()
	 */
	public String getParentobjectId() {
		return iParentObjectId;
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.infrastructure.commands.ResolveLayoutForStorePageCmd#setObjectId(java.lang.String)
	 */
	public void setObjectId(String objectId) {
		iObjectId = objectId;
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.infrastructure.commands.ResolveLayoutForStorePageCmd#setParentObjectId(java.lang.String)
	 */
	public void setParentObjectId(String parentObjectId) {
		this.iParentObjectId = parentObjectId;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.commerce.infrastructure.commands.ResolveLayoutForStorePageCmd#setParentStorePageType(java.lang.String)
	 */
	public void setParentStorePageType(String parentPageType) {
		this.iParentStorePageType = parentPageType;
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.infrastructure.commands.ResolveLayoutForStorePageCmd#setStorePageType(java.lang.String)
	 */
	public void setStorePageType(String pageType) {
		iPageType = pageType;
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.command.TaskCommandImpl#validateParameters()
	 */
	public void validateParameters() throws ECException {

		final String METHODNAME = "validateParameters";
		boolean bEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
		if (bEntryExitTraceEnabled) {
			LOGGER.entering(CLASSNAME, "validateParameters");
		}

		String pageType = getPageType();
		// A null or empty page type is rejected here because performExecute builds its XPath
		// predicate from it.
		if (pageType == null || pageType.length() == 0) {
			throw new ECApplicationException(new ApplicationError((short) 1, "_ERR_MISSING_STORE_PAGE_TYPE_PARAMETER",
					new Object[] {},
					LOGGER.getResourceBundleName()));
		}
		if (bEntryExitTraceEnabled) {
			LOGGER.exiting(CLASSNAME, "validateParameters");
		}
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.command.TaskCommandImpl#performExecute()
	 */
	public void performExecute() throws ECException {
		final String METHODNAME = "performExecute";
		boolean bEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
        boolean bTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        
		if (bEntryExitTraceEnabled) {
			LOGGER.entering(CLASSNAME, "performExecute");
		}
		String pageType = getPageType();
		String objectId = getObjectId();
		// MessageFormat renders a null argument as the text "null", so a missing object id is
		// turned into an empty string and the predicate compares against an empty value instead.
		if (objectId == null) {
			objectId = "";
		}
		// In MessageFormat, two single quotes produce one literal quote, {1} is the object id and
		// {0} the page type. For example, page type "P" and id "10001" give
		// /StorePageData[ObjectIdentifier='10001' and PageType='P'].
		String xPath = MessageFormat.format("/StorePageData[ObjectIdentifier=''{1}'' and PageType=''{0}'']",
				pageType, objectId);
		
		String parentPageType = getParentStorePageType();
		String parentObjectId = getParentobjectId();
		
		SelectionCriteriaHelper helper = new SelectionCriteriaHelper(xPath);
		// Parent criteria are added only when both parent values are set; one of them alone is
		// ignored.
		if (parentPageType != null && parentObjectId != null) {
			
			helper.addNameValuePair(new RelationalExpression("_ifr.parentPageType",parentPageType));
			helper.addNameValuePair(new RelationalExpression("_ifr.parentObjectIdentifier",parentObjectId));
		}
		helper.addAccessProfile("IBM_Store_Summary");
		ExpressionType expression = helper.getSelectionCriteriaExpression();
		if (bTraceEnabled) {
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "The final get expression is : {0}", expression);
		}
		// call InfrastructureFacadeClient getStorePageData()
		BusinessContextType businessContext = ExecutionContext.getInstance().getBusinessContext();
		// When the current execution context has no business context, a new one is built that
		// carries only the store id from the command context, so the facade request still names a
		// store.
		if (businessContext == null) {
			businessContext = CommerceFoundationFactory.eINSTANCE.createBusinessContextType();
			ContextDataType storeContextData = CommerceFoundationFactory.eINSTANCE.createContextDataType();
			storeContextData.setName("storeId");
			storeContextData.setValue(Integer.toString(getCommandContext().getStoreId()));
			businessContext.getContextData().add(storeContextData);
		}
		InfrastructureFacadeClient client = new InfrastructureFacadeClient(businessContext, null);

		try {
			ShowStorePageDataDataAreaType dataArea = 
				client.getStorePageData(AbstractBusinessObjectDocumentFacadeClient.createGetVerb(expression));
			
			// The data area is recorded before the list is checked, so callers get it even when
			// the list is empty.
			setShowStorePageDataArea(dataArea);
			
			@SuppressWarnings("unchecked")
			List<StorePageDataType> storePageDataList = dataArea.getStorePageData();
			if (storePageDataList != null && !storePageDataList.isEmpty()) {
				// Only the first returned entry is used; any further entries are ignored.
				StorePageDataType storePageData = storePageDataList.get(0);
				
				PageLayoutType pageLayout = storePageData.getActivePageLayout();
				// A null active layout skips validation and is stored as null by the next line.
				if (pageLayout != null) {
					pageLayout = this.validatePageLayout(pageLayout);
				}
				// This runs only for a non-empty list, and it overwrites any earlier layout, even
				// with null.
				this.setPageLayout(pageLayout);
			}
		} catch (StorePageDataException e) {
			// A StorePageDataException is swallowed and logged only at FINE. The command then ends
			// normally with the layout unset, while other exceptions propagate to the caller.
			if (bTraceEnabled) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "An exception was caught while retrieving the page layout to use", e);
			}
		}
		
		
		if (bEntryExitTraceEnabled) {
			LOGGER.exiting(CLASSNAME, "performExecute");
		}
	}

	/**
	 * Validates the pageLayout that is returned. 
	 * @param pageLayout from the infrastructure facade getStorePageData(). The pageLayout to be returned.
	 * @return a pageLayout which will be a valid viewname for a given pagetype
	 */
	@SuppressWarnings("unchecked")
	protected  PageLayoutType validatePageLayout(PageLayoutType pageLayout) {
		final String METHODNAME = "validatePageLayout";
		boolean bEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
		boolean bTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if (bEntryExitTraceEnabled) {
			LOGGER.entering(CLASSNAME, "validatePageLayout", pageLayout);
		}
		String viewName = pageLayout.getViewName(); 
		// Checking happens only when the state is "Active" and the view name is non-null. The code
		// must also run with a single store WAR, or the view name must have no store URL registry
		// entry when looked up without a store id. In every other case the layout is returned
		// unchanged; for example, a layout whose state is not "Active" passes through even if its
		// view name is unknown.
		if ("Active".equals(pageLayout.getState())&& viewName!=null && (
						!WcsApp.multipleStoreWARs || 
						ServletHelper.findStoreUrlRegistryEntry(viewName, ECConstants.EC_NO_STOREID) == null))
		{
			/**
			 *  Look up the view name among the struts action configs of all namespaces. 
			 */
			ActionConfig actionConfig = findActionConfig(viewName, ServerConfiguration.getServletContext());
			if (actionConfig == null) {
				if (bTraceEnabled) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "The pagelayout viewname {0} is not a valid View name", viewName);
				}
				// A view name with no matching action config makes the whole layout null, so
				// performExecute stores null rather than a layout that points to no view.
				pageLayout = null;
			}
			
		}
		if (bEntryExitTraceEnabled) {
			LOGGER.exiting(CLASSNAME, "validatePageLayout", pageLayout);
		}
		return pageLayout;
	}

	/**
	 * @param dataArea
	 */
	protected void setShowStorePageDataArea(ShowStorePageDataDataAreaType dataArea) {
		iShowStorePageDataDataArea = dataArea;
	}

	/**
	 * @param activePageLayout
	 */
	protected void setPageLayout(PageLayoutType activePageLayout) {
		iLayout = activePageLayout;
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.infrastructure.commands.ResolveLayoutForStorePageCmd#getDefaultViewName()
	 */
	public String getDefaultViewName() {
		final String METHODNAME = "getDefaultViewName";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		// This does not depend on performExecute; it needs only the page type, which may be null
		// if validateParameters has not run.
		String viewName = InfrastructureComponentHelper.getViewNameForPageLayoutType(getPageType());
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, viewName);
		}
		return viewName;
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

		// The runtime configuration is read from a servlet context attribute. If that attribute is
		// absent, or it holds no action configs, the method returns null, which validatePageLayout
		// treats as an invalid view name.
		RuntimeConfiguration runtimeConfiguration = (RuntimeConfiguration) servletContext.getAttribute("struts.runtime.configuration");
		Map<String,Map<String,ActionConfig>> namespaceActionConfigs  = null;
		if (runtimeConfiguration != null) {
			namespaceActionConfigs = runtimeConfiguration.getActionConfigs();
		}
		
		if (namespaceActionConfigs == null || namespaceActionConfigs.isEmpty()) {
			return null;
		}
		
		Iterator<String> namespaceNames = namespaceActionConfigs.keySet().iterator();
		String namespaceName = null;
		ActionConfig strutsActionConfig = null;
		// Namespaces are visited in the key order of the map, and the first namespace holding an
		// action with this exact name wins. For example, a name defined in two namespaces resolves
		// to whichever one the iterator reaches first, and namespaces whose config map is null are
		// skipped.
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

		// This stays null when no namespace defines the name.
		return strutsActionConfig;
	}	
}
