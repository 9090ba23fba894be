package com.ibm.commerce.pagelayout.facade.client;

import com.ibm.commerce.foundation.common.datatypes.BusinessContextType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.pagelayout.facade.LayoutFacade;
import com.ibm.commerce.pagelayout.facade.PageDesignFacade;
import com.ibm.commerce.pagelayout.facade.PageFacade;
import com.ibm.commerce.pagelayout.facade.WidgetDefinitionFacade;
import com.ibm.commerce.pagelayout.facade.datatypes.AcknowledgeLayoutType;
import com.ibm.commerce.pagelayout.facade.datatypes.AcknowledgePageType;
import com.ibm.commerce.pagelayout.facade.datatypes.ChangeLayoutType;
import com.ibm.commerce.pagelayout.facade.datatypes.ChangePageType;
import com.ibm.commerce.pagelayout.facade.datatypes.DocumentRoot;
import com.ibm.commerce.pagelayout.facade.datatypes.GetLayoutType;
import com.ibm.commerce.pagelayout.facade.datatypes.GetPageDesignType;
import com.ibm.commerce.pagelayout.facade.datatypes.GetPageType;
import com.ibm.commerce.pagelayout.facade.datatypes.GetWidgetDefinitionType;
import com.ibm.commerce.pagelayout.facade.datatypes.PageLayoutFactory;
import com.ibm.commerce.pagelayout.facade.datatypes.ProcessLayoutType;
import com.ibm.commerce.pagelayout.facade.datatypes.ProcessPageType;
import com.ibm.commerce.pagelayout.facade.datatypes.RespondLayoutType;
import com.ibm.commerce.pagelayout.facade.datatypes.RespondPageType;
import com.ibm.commerce.pagelayout.facade.datatypes.ShowLayoutType;
import com.ibm.commerce.pagelayout.facade.datatypes.ShowPageDesignType;
import com.ibm.commerce.pagelayout.facade.datatypes.ShowPageType;
import com.ibm.commerce.pagelayout.facade.datatypes.ShowWidgetDefinitionType;

import java.util.logging.Logger;

import javax.security.auth.callback.CallbackHandler;

/**
 * The class <code>AbstractExternalPageLayoutFacadeClient</code> is an
 * external PageLayout Facade client that contains all the methods to interact with
 * PageLayout Facade. It has all the public methods available to be called by a
 * facade client from PageLayout Facades. The facade client is just a utility
 * to issue local call of an external facade. The class
 * <code>ExternalPageLayoutFacadeClient</code> extends this class.
 * 
 * @see com.ibm.commerce.pagelayout.facade.LayoutFacade
 */
public abstract class AbstractExternalPageLayoutFacadeClient extends AbstractPageLayoutFacadeClient {
	/**
	 * The copyright.
	 */
	public static final String COPYRIGHT = "(c) Copyright Sample Vendor Inc." +
		           " 1996,2008"; //$NON-NLS-1$

	/**
	 * The fully qualified class name.
	 */
	private static final String CLASSNAME =
		AbstractExternalPageLayoutFacadeClient.class.getName();

	/**
	 * The logger.
	 */
	private static final Logger LOGGER =
		LoggingHelper.getLogger(AbstractExternalPageLayoutFacadeClient.class);
	
	/**
	 * Constructor for <code>AbstractExternalPageLayoutFacadeClient</code>.
	 */
	public AbstractExternalPageLayoutFacadeClient()
	{
		// Leaves business context and callback handler to the superclass defaults.
		super();
	}
	
	/**
	 * Constructor for <code>AbstractExternalPageLayoutFacadeClient</code>.
	 * 
	 * @param businessContext 
	 * 	the business context in which the facade client interacts with PageLayout Facade.
	 * @param handler 
	 * 	the handler provides security authentication callbacks.
	 * 
	 * @see com.ibm.commerce.foundation.common.datatypes.BusinessContextType
	 */
	public  AbstractExternalPageLayoutFacadeClient(BusinessContextType businessContext, CallbackHandler handler)
	{
		// The context and handler are kept by the superclass and used when requests are sent.
		super(businessContext, handler);
	}

	/**
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.commerce.pagelayout.facade.client.AbstractPageLayoutFacadeClient#getPageLayoutFactory()
	 */
	@Override
	protected PageLayoutFactory getPageLayoutFactory()
	{
		// Every request built by this client gets its DocumentRoot, and with it the BOD version
		// stamped on the request, from this single factory instance.
		return PageLayoutFactory.eINSTANCE;
	}

	/**
	 * This operation is used to implement an enquiry interface for
	 * <code>ShowLayout</code> Business Object Document.
	 * 
	 * @param aGetLayout
	 * 			the GetLayout request <code>BODs</code>
	 * @return ShowLayout BODs or <code>null</code>
	 * 
	 * @see com.ibm.commerce.pagelayout.facade.datatypes.ShowLayoutType
	 */
	@Override
	public ShowLayoutType getLayout(GetLayoutType aGetLayout) {
		final String METHODNAME = "getLayout(GetLayoutType)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, aGetLayout);
		}

		// The DocumentRoot is only a carrier: it is created fresh per call and discarded, and
		// serves to attach the request and read the Layout BOD version before sending.
		final DocumentRoot docRoot = getPageLayoutFactory().createDocumentRoot();
		// The request is attached to the root before the version is read, so the version comes
		// from the same root that holds this request.
		docRoot.setGetLayout(aGetLayout);
		// Overwrites any version ID the caller set, so every GetLayout request is sent with the
		// client's Layout BOD version.
		aGetLayout.setVersionID(docRoot.getLayoutBODVersion());
		// The cast assumes the Layout facade answers a GetLayout with a ShowLayout; a null
		// response passes through the cast and is returned as is.
		ShowLayoutType response = (ShowLayoutType) sendBusinessObjectDocument(
				LayoutFacade.class, "com.ibm.commerce.pagelayout.external", aGetLayout);

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		return response;
	}


	/**
	 * This operation is used to implement a command interface for Layout.
	 * Process Layout command interface takes a specific action on a Layout.
	 * 
	 * @param aProcessLayout
	 * 			the ProcessLayout request <code>BODs</code>
	 * @return AcknowledgeLayout BODs or <code>null</code>
	 * 
	 * @see com.ibm.commerce.pagelayout.facade.datatypes.AcknowledgeLayoutType
	 */
	@Override
	public AcknowledgeLayoutType processLayout(ProcessLayoutType aProcessLayout) {
		final String METHODNAME = "processLayout(ProcessLayoutType)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, aProcessLayout);
		}

		// Same carrier pattern as getLayout: a new root per call, used only for attaching the
		// request and reading the version.
		final DocumentRoot docRoot = getPageLayoutFactory().createDocumentRoot();
		docRoot.setProcessLayout(aProcessLayout);
		// A ProcessLayout request is also stamped with the Layout BOD version, replacing whatever
		// the caller put there.
		aProcessLayout.setVersionID(docRoot.getLayoutBODVersion());
		// The Layout facade is expected to acknowledge a ProcessLayout; any other response type
		// fails here with a ClassCastException.
		AcknowledgeLayoutType response = (AcknowledgeLayoutType) sendBusinessObjectDocument(
				LayoutFacade.class, "com.ibm.commerce.pagelayout.external", aProcessLayout);

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		return response;
	}

	/**
	 * This operation is used to implement a command interface for Layout.
	 * Change Layout command interface takes a specific action on a Layout.
	 * 
	 * @param aChangeLayout
	 * 			the ChangeLayout request <code>BODs</code>
	 * @return RespondLayout BODs or <code>null</code>
	 * 
	 * @see com.ibm.commerce.pagelayout.facade.datatypes.RespondLayoutType
	 */
	@Override
	public RespondLayoutType changeLayout(ChangeLayoutType aChangeLayout) {
		final String METHODNAME = "changeLayout(ChangeLayoutType)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, aChangeLayout);
		}

		final DocumentRoot docRoot = getPageLayoutFactory().createDocumentRoot();
		docRoot.setChangeLayout(aChangeLayout);
		// A ChangeLayout request shares the Layout BOD version with the other Layout verbs.
		aChangeLayout.setVersionID(docRoot.getLayoutBODVersion());
		// The answer to a change is a RespondLayout, not an acknowledgement, so the cast differs
		// from processLayout.
		RespondLayoutType response = (RespondLayoutType) sendBusinessObjectDocument(
				LayoutFacade.class, "com.ibm.commerce.pagelayout.external", aChangeLayout);

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		return response;
	}

	/**
	 * This operation is used to implement an enquiry interface for page
	 * <code>ShowPage</code> Business Object Document.
	 * 
	 * @param aGetPage
	 * 			the GetPage request <code>BODs</code>
	 * @return ShowPage BODs or <code>null</code>
	 * 
	 * @see com.ibm.commerce.pagelayout.facade.datatypes.ShowPageType
	 */
	@Override
	public ShowPageType getPage(GetPageType aGetPage) {
		final String METHODNAME = "getPage(GetPageType)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, aGetPage);
		}

		final DocumentRoot docRoot = getPageLayoutFactory().createDocumentRoot();
		docRoot.setGetPage(aGetPage);
		// Page requests use the Page BOD version, not the Layout one, even though both go through
		// the same external module name.
		aGetPage.setVersionID(docRoot.getPageBODVersion());
		// The target interface passed here is PageFacade; the module string is the same for every
		// facade in this class.
		ShowPageType response = (ShowPageType) sendBusinessObjectDocument(
				PageFacade.class, "com.ibm.commerce.pagelayout.external", aGetPage);

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		return response;
	}


	/**
	 * This operation is used to implement a command interface for page.
	 * Process Page command interface takes a specific action on a page.
	 * 
	 * @param aProcessPage
	 * 			the ProcessPage request <code>BODs</code>
	 * @return AcknowledgePage BODs or <code>null</code>
	 * 
	 * @see com.ibm.commerce.pagelayout.facade.datatypes.AcknowledgePageType
	 */
	@Override
	public AcknowledgePageType processPage(ProcessPageType aProcessPage) {
		final String METHODNAME = "processPage(ProcessPageType)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, aProcessPage);
		}

		final DocumentRoot docRoot = getPageLayoutFactory().createDocumentRoot();
		docRoot.setProcessPage(aProcessPage);
		// A ProcessPage request is stamped with the Page BOD version, replacing the caller's
		// value.
		aProcessPage.setVersionID(docRoot.getPageBODVersion());
		AcknowledgePageType response = (AcknowledgePageType) sendBusinessObjectDocument(
				PageFacade.class, "com.ibm.commerce.pagelayout.external", aProcessPage);

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		return response;
	}

	/**
	 * This operation is used to implement a command interface for page.
	 * Change Page command interface creates, modifies, or deletes a specific
	 * page within a document.
	 * 
	 * @param aChangePage
	 * 			the ChangePage request <code>BODs</code>
	 * @return RespondPage BODs or <code>null</code>
	 * 
	 * @see com.ibm.commerce.pagelayout.facade.datatypes.RespondPageType
	 */
	@Override
	public RespondPageType changePage(ChangePageType aChangePage) {
		final String METHODNAME = "changePage(ChangePageType)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, aChangePage);
		}

		final DocumentRoot docRoot = getPageLayoutFactory().createDocumentRoot();
		docRoot.setChangePage(aChangePage);
		// A ChangePage request carries the Page BOD version, and its reply is cast to RespondPage.
		aChangePage.setVersionID(docRoot.getPageBODVersion());
		RespondPageType response = (RespondPageType) sendBusinessObjectDocument(
				PageFacade.class, "com.ibm.commerce.pagelayout.external", aChangePage);

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		return response;
	}

	/**
	 * This operation is used to implement an enquiry interface for page design
	 * <code>ShowPageDesign</code> Business Object Document.
	 * 
	 * @param aGetPageDesign
	 * 			the GetPageDesign request <code>BODs</code>
	 * @return ShowPageDesign BODs or <code>null</code>
	 * 
	 * @see com.ibm.commerce.pagelayout.facade.datatypes.ShowPageDesignType
	 */
	@Override
	public ShowPageDesignType getPageDesign(GetPageDesignType aGetPageDesign) {
		final String METHODNAME = "getPageDesign(GetPageDesignType)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, aGetPageDesign);
		}

		final DocumentRoot docRoot = getPageLayoutFactory().createDocumentRoot();
		docRoot.setGetPageDesign(aGetPageDesign);
		// Page design requests have their own BOD version, separate from the Page and Layout
		// versions.
		aGetPageDesign.setVersionID(docRoot.getPageDesignBODVersion());
		// Only a get verb is offered for page designs here, so the only response type is
		// ShowPageDesign.
		ShowPageDesignType response = (ShowPageDesignType) sendBusinessObjectDocument(
				PageDesignFacade.class, "com.ibm.commerce.pagelayout.external", aGetPageDesign);

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		return response;
	}

	/**
	 * This operation is used to implement an enquiry interface for widget definition
	 *  <code>ShowWidgetDefinition</code> Business Object Document.
	 * 
	 * @param aGetWidgetDefinition
	 * 			the GetWidgetDefinition request <code>BODs</code>
	 * @return ShowWidgetDefinition BODs or <code>null</code>
	 * 
	 * @see com.ibm.commerce.pagelayout.facade.datatypes.ShowWidgetDefinitionType
	 */
	@Override
	public ShowWidgetDefinitionType getWidgetDefinition(GetWidgetDefinitionType aGetWidgetDefinition) {
		final String METHODNAME = "getWidgetDefinition(GetWidgetDefinitionType)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, aGetWidgetDefinition);
		}

		final DocumentRoot docRoot = getPageLayoutFactory().createDocumentRoot();
		docRoot.setGetWidgetDefinition(aGetWidgetDefinition);
		// Widget definition requests are stamped with the widget definition BOD version before
		// they are sent.
		aGetWidgetDefinition.setVersionID(docRoot.getWidgetDefinitionBODVersion());
		// Routed to WidgetDefinitionFacade; a null response is returned unchanged to the caller.
		ShowWidgetDefinitionType response = (ShowWidgetDefinitionType) sendBusinessObjectDocument(
				WidgetDefinitionFacade.class, "com.ibm.commerce.pagelayout.external", aGetWidgetDefinition);

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		return response;
	}
}
