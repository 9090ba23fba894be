/*
 * Handles create, change and delete of a page's SEO properties part by sending the page's SEO
 * property list to the infrastructure service and then locking the affected SEO URL through a
 * change control mediator. Create, update and delete each first fill in the page's store
 * identifier from the current store when it is absent, then run the remote action, then take the
 * lock. Because a failed remote call throws, the lock step runs only after the call succeeds. The
 * validate methods check the part before the change, and validatePageName may write a page group
 * into the part as a side effect. The physical container and entity hooks return null; the data is
 * written through the remote client instead.
 */
package com.ibm.commerce.pagelayout.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.client.facade.bod.ClientError;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.PageIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.SEOPropertiesType;
import com.ibm.commerce.foundation.common.datatypes.SEOURLType;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.impl.CommerceFoundationFactoryImpl;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.security.auth.callback.handler.LocalComponentInvocationIdentityCallbackHandlerImpl;
import com.ibm.commerce.foundation.server.services.dataaccess.DataServiceFacade;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectPartMediatorImpl;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.ChangeControlBusinessObjectMediator;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;
import com.ibm.commerce.infrastructure.facade.client.InfrastructureFacadeClient;
import com.ibm.commerce.infrastructure.facade.client.OnlineStoreException;
import com.ibm.commerce.infrastructure.facade.datatypes.OnlineStoreType;
import com.ibm.commerce.infrastructure.facade.datatypes.RespondOnlineStoreDataAreaType;
import com.ibm.commerce.pagelayout.facade.client.util.PageLayoutUtil;
import com.ibm.commerce.pagelayout.facade.datatypes.PageLayoutFactory;
import com.ibm.commerce.pagelayout.facade.datatypes.PageType;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutPage;
import com.ibm.commerce.pagelayout.facade.server.exception.PageLayoutApplicationException;
import com.ibm.commerce.pagelayout.facade.server.helpers.PageLayoutComponentHelper;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

public class ChangePageSEOPropertiesPartMediator extends AbstractChangeBusinessObjectPartMediatorImpl {

	public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd. 1996,2008"; //$NON-NLS-1$
	private static final String CLASSNAME = ChangePageSEOPropertiesPartMediator.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(ChangePageSEOPropertiesPartMediator.class);
	/**
	 * The single noun part path this mediator handles, served by getNounPartXPaths.
	 */
	private static final String[] XPATH = {"/SEOProperties[]"}; //$NON-NLS-1$

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void create(Object aNoun, Object aNounPart) throws AbstractApplicationException {
		final String METHODNAME = "create"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME,METHODNAME,new Object[] {aNoun, aNounPart});
		}

		// Assumes the noun is a PageType whose page identifier and external identifier are both
		// set; if either is null, the chained calls below throw a NullPointerException before any
		// store defaulting.
		PageType pageNoun = (PageType)aNoun;
		// if the store Identifier has not been set in the page noun, set it with the current store
		if (pageNoun.getPageIdentifier().getExternalIdentifier().getStoreIdentifier() == null
				|| pageNoun.getPageIdentifier().getExternalIdentifier().getStoreIdentifier().getUniqueID() == null) {
			// The store ID is filled in here because doPageSEOPropertiesAction reads it straight
			// from this identifier. String.valueOf turns, for example, 10101 into "10101", and a
			// null store ID into the text "null".
			Integer storeId = PageLayoutComponentHelper.getStoreId();
			StoreIdentifierType storeIdentifier = CommerceFoundationFactory.eINSTANCE.createStoreIdentifierType();
			storeIdentifier.setUniqueID(String.valueOf(storeId));
			pageNoun.getPageIdentifier().getExternalIdentifier().setStoreIdentifier(storeIdentifier);
		}

		// Runs before the lock, so a rethrown service failure leaves the method before any lock is
		// taken. On success, the noun's SEO list is replaced by what the service returns.
		this.doPageSEOPropertiesAction("Add", (PageType)aNoun);

		// Create passes action 0, update 1 and delete 2. The boolean result is not checked, so a
		// failed or skipped lock does not stop the create.
		this.lockAdditionalChange(aNoun, aNounPart, (short) 0);

		LOGGER.exiting(CLASSNAME,METHODNAME);

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void update(Object aNoun, Object aNounPart) throws AbstractApplicationException {
		final String METHODNAME = "update"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME,METHODNAME,new Object[] {aNoun, aNounPart});
		}

		PageType pageNoun = (PageType)aNoun;

		// if the store Identifier has not been set in the page noun, set it with the current store
		if (pageNoun.getPageIdentifier().getExternalIdentifier().getStoreIdentifier() == null
				|| pageNoun.getPageIdentifier().getExternalIdentifier().getStoreIdentifier().getUniqueID() == null) {
			// Same store defaulting as in create, needed because the remote call reads this
			// identifier.
			Integer storeId = PageLayoutComponentHelper.getStoreId();
			StoreIdentifierType storeIdentifier = CommerceFoundationFactory.eINSTANCE.createStoreIdentifierType();
			storeIdentifier.setUniqueID(String.valueOf(storeId));
			pageNoun.getPageIdentifier().getExternalIdentifier().setStoreIdentifier(storeIdentifier);
		}

		// Sends the "Change" action code; apart from this code and the lock action 1 below, the
		// path matches create.
		this.doPageSEOPropertiesAction("Change", (PageType)aNoun);

		this.lockAdditionalChange(aNoun, aNounPart, (short) 1);

		LOGGER.exiting(CLASSNAME,METHODNAME);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void delete(Object aNoun, Object aNounPart) throws AbstractApplicationException {
		final String METHODNAME = "delete"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME,METHODNAME,new Object[] {aNoun, aNounPart});
		}

		PageType pageNoun = (PageType)aNoun;

		// if the store Identifier has not been set in the page noun, set it with the current store
		if (pageNoun.getPageIdentifier().getExternalIdentifier().getStoreIdentifier() == null
				|| pageNoun.getPageIdentifier().getExternalIdentifier().getStoreIdentifier().getUniqueID() == null) {
			Integer storeId = PageLayoutComponentHelper.getStoreId();
			StoreIdentifierType storeIdentifier = CommerceFoundationFactory.eINSTANCE.createStoreIdentifierType();
			storeIdentifier.setUniqueID(String.valueOf(storeId));
			pageNoun.getPageIdentifier().getExternalIdentifier().setStoreIdentifier(storeIdentifier);
		}

		// Delete sends the noun's whole SEO property list with action code "Delete", not only the
		// part passed in.
		this.doPageSEOPropertiesAction("Delete", (PageType)aNoun);

		this.lockAdditionalChange(aNoun, aNounPart, (short) 2);

		LOGGER.exiting(CLASSNAME,METHODNAME);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String[] getNounPartXPaths() {
		// Returns the static array itself rather than a copy, so a caller writing into it would
		// change it for every later call.
		return XPATH;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected PhysicalDataContainer initializePhysicalDataContainer(Map aMapNounPart) throws DataMediatorException {
		final String METHODNAME = "initializePhysicalDataContainer"; //$NON-NLS-1$
		LOGGER.entering(CLASSNAME,METHODNAME,new Object[] {aMapNounPart});

		// Always returns null whatever the map holds; SEO properties are written through the
		// infrastructure client in doPageSEOPropertiesAction, not through a physical container.
		PhysicalDataContainer pdc = null;

		LOGGER.exiting(CLASSNAME,METHODNAME);
		return pdc;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected boolean resolveByExternalIdentifier(Object aNoun, Object aNounPart) {
		final String METHODNAME = "resolveByExternalIdentifier"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME,METHODNAME,new Object[] {aNoun, aNounPart});
			LOGGER.exiting(CLASSNAME,METHODNAME);
		}
		// Always false, so this mediator never resolves the part by external identifier.
		return false;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List validateCreate(Object noun, Object nounPart) throws DataMediatorException {
		final String METHODNAME = "validateAdd"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME,METHODNAME,new Object[] {noun, nounPart});
		}

		// Errors are collected, not thrown: an empty list means the part passed both checks.
		List validationErrors = new ArrayList();
		PageType pageNoun = (PageType)noun;
		SEOPropertiesType seoProps = (SEOPropertiesType)nounPart;
		ApplicationError applicationError = null;

		// Runs first because it can fill in the part's page group, which the later create or
		// change then sends along.
		applicationError = this.validatePageName(pageNoun, seoProps);
		if (applicationError != null) {
			validationErrors.add(applicationError);
		}

		applicationError = this.validateLanguage(nounPart);
		if (applicationError != null) {
			validationErrors.add(applicationError);
		}

		LOGGER.exiting(CLASSNAME,METHODNAME,validationErrors);

		return validationErrors;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List validateDelete(Object noun, Object nounPart) throws DataMediatorException {
		final String METHODNAME = "validateDelete"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {noun, nounPart});
		}

		// Errors are collected the same way as in validateCreate.
		List validationErrors = new ArrayList();
		PageType pageNoun = (PageType)noun;
		SEOPropertiesType seoProps = (SEOPropertiesType)nounPart;
		ApplicationError applicationError = null;

		// Deletion checks only the page group; a missing language is accepted here, unlike create
		// and change.
		applicationError = this.validatePageName(pageNoun, seoProps);
		if (applicationError != null) {
			validationErrors.add(applicationError);
		}

		LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);

		return validationErrors;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List validateChange(Object noun, Object nounPart) throws DataMediatorException {
		final String METHODNAME = "validateChange"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME,METHODNAME,new Object[] {noun, nounPart});
		}

		List validationErrors = new ArrayList();
		PageType pageNoun = (PageType)noun;
		SEOPropertiesType seoProps = (SEOPropertiesType)nounPart;
		ApplicationError applicationError = null;

		applicationError = this.validatePageName(pageNoun, seoProps);
		if (applicationError != null) {
			validationErrors.add(applicationError);
		}

		applicationError = this.validateLanguage(nounPart);
		if (applicationError != null) {
			validationErrors.add(applicationError);
		}

		LOGGER.exiting(CLASSNAME,METHODNAME,validationErrors);

		return validationErrors;
	}

	/**
	 * Ensure that the PageGroup for SEO properties is specified.
	 * 
	 * @param pageNoun the page
	 * @param seoProps the SEO properties part
	 * @return an application error
	 * @throws DataMediatorException on exception
	 */
	private ApplicationError validatePageName(PageType pageNoun, SEOPropertiesType seoProps) throws DataMediatorException {
		final String METHODNAME = "validatePageName"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {pageNoun, seoProps});
		}

		ApplicationError validateError = null;

		// An empty string counts as missing. A whitespace-only page group is kept as given, unlike
		// the trimmed language check.
		if (seoProps.getPageGroup() == null || seoProps.getPageGroup().isEmpty()) {
			// pageGroup element isn't specified

			// check the XML first
			if (pageNoun.getPageIdentifier().getExternalIdentifier() != null
					&& pageNoun.getPageIdentifier().getExternalIdentifier().getName() != null
					&& !pageNoun.getPageIdentifier().getExternalIdentifier().getName().isEmpty()) {
				//SHOULD use the External Identifier Name before the Page uniqueID, if both are specified
				// set pageGroup to be Page external identifier name
				seoProps.setPageGroup(pageNoun.getPageIdentifier().getExternalIdentifier().getName());
			}
			else if (pageNoun.getPageIdentifier().getUniqueID() != null
					&& !pageNoun.getPageIdentifier().getUniqueID().isEmpty()) {
				// check the physical entity
				SelectionCriteria anExpression = new SelectionCriteria();
				// The noun carries no usable external name, so the page group is taken from the
				// stored page found by its unique ID.
				List<String> pageNames = new ArrayList<String>();
				pageNames.add(pageNoun.getPageIdentifier().getUniqueID());
				// The query selects pages by unique ID with the admin summary
				// profile; the first match's admin name becomes the page group.
				anExpression.setXPath(MessageFormat.format("/Page[PageIdentifier[({0})]]", PageLayoutUtil.constructXPathParams("UniqueID=''{0}''", pageNames)));
				anExpression.setAccessProfile("IBM_Admin_Summary");
				// Queries the pagelayout data service. When no page matches, the page group stays
				// unset and no error is returned, so only the case with neither name nor ID yields
				// an error.
				PhysicalDataContainer pdc = DataServiceFacade.getInstance("com.ibm.commerce.pagelayout").getPhysicalDataContainer(anExpression);
				if (pdc.getPhysicalObjects() != null && pdc.getPhysicalObjects().size() > 0) {
					// Only the first matching page's admin name is used.
					String pageName = ((PageLayoutPage)pdc.getPhysicalObjects().get(0)).getAdminName();
					seoProps.setPageGroup(pageName);
				}
			}
			else {
				// Reached only when the part has no page group and the page has neither a
				// non-empty external name nor a non-empty unique ID; the message key is resolved
				// against the logger's resource bundle.
				validateError = new ApplicationError(
						(short) 0,
						"_APP_SEO_PAGE_NAME_AND_PAGE_UNIQUE_ID_MISSING",
						null,
						LOGGER.getResourceBundleName());
			}
		}

		LOGGER.exiting(CLASSNAME, METHODNAME, validateError);

		return validateError;
	}

	/**
	 * Ensures that the language is set in the SEOProperties part
	 * @param nounPart the SEOPropertiesType
	 * @return an application error
	 */
	private ApplicationError validateLanguage(Object nounPart) {
		final String METHODNAME = "validateLanguage"; //$NON-NLS-1$

		LOGGER.entering(CLASSNAME, METHODNAME, nounPart);

		ApplicationError validateError = null;
		// The part must be an SEOPropertiesType, or the cast throws a ClassCastException.
		SEOPropertiesType seoPropsNP = (SEOPropertiesType)nounPart;
		String language = seoPropsNP.getLanguage();

		// Trimmed before the empty check, so a language of "  " is reported as missing, just like
		// null or "".
		if (language == null || language.trim().isEmpty()) {
			validateError = new ApplicationError(
					(short) 0,
					"_APP_SEO_PROPERTIES_LANGUAGE_MISSING",
					null,
					LOGGER.getResourceBundleName());
		}
		LOGGER.exiting(CLASSNAME, METHODNAME, validateError);
		return validateError;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Object findPhysicalEntity(Object aNoun, Object aNounPart) throws DataMediatorException {
		final String METHODNAME = "findPhysicalEntity"; //$NON-NLS-1$
		LOGGER.entering(CLASSNAME,METHODNAME,aNoun);

		// Always returns null; no matching physical page is looked up for this part.
		Object matchPhysicalPage = null;
		LOGGER.exiting(CLASSNAME,METHODNAME);
		return matchPhysicalPage;
	}

	private void updateNameValuePairType(Object aNoun, Object aPhysicalEntity) throws AbstractApplicationException {
		final String METHODNAME = "updateNameValuePairType"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME,METHODNAME,new Object[] {aNoun, aPhysicalEntity});
		}

		// Does nothing when the part has no user data. Otherwise it hands the user data fields,
		// together with the part and entity, to the inherited three-argument overload.
		if (((SEOPropertiesType)aNoun).getUserData() != null) {
			this.updateNameValuePairType(((SEOPropertiesType)aNoun).getUserData().getUserDataField(), aNoun, aPhysicalEntity);
		}

		LOGGER.exiting(CLASSNAME,METHODNAME);
	}

	private void doPageSEOPropertiesAction(String actionCode, PageType pageNoun) throws PageLayoutApplicationException {
		final String METHODNAME = "doPageSEOPropertiesAction(String actionCode, PageType pageNoun)";
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME,METHODNAME,new Object[] {actionCode, pageNoun});
		}

		// A null or empty SEO list skips the remote call entirely and leaves the noun untouched;
		// the caller still goes on to lock.
		List<SEOPropertiesType> seoPropertiesList = pageNoun.getSEOProperties();

		if (seoPropertiesList != null && seoPropertiesList.size() > 0) {
			// Relies on the caller having set the store identifier first; the page unique ID is
			// passed as is, even when null.
			String storeId = pageNoun.getPageIdentifier().getExternalIdentifier().getStoreIdentifier().getUniqueID();
			String pageId = pageNoun.getPageIdentifier().getUniqueID();
			// A new client is built on every call, with a null first argument and a local
			// component invocation identity handler.
			InfrastructureFacadeClient iClient = new InfrastructureFacadeClient(null, new LocalComponentInvocationIdentityCallbackHandlerImpl());
			try {
				// "Content" is a fixed argument, sent alongside the caller's action code and the
				// whole SEO list.
				RespondOnlineStoreDataAreaType resOnlineStoreDataArea = iClient.changeSEOProperties(storeId, pageId, "Content", seoPropertiesList, actionCode);
				// recast the result into Page SEO properties
				OnlineStoreType onlineStore = (OnlineStoreType) resOnlineStoreDataArea.getOnlineStore().get(0);
				// Clearing and refilling the noun's list makes it hold the SEO page definitions
				// the service returned instead of the properties that were sent.
				pageNoun.getSEOProperties().clear();
				pageNoun.getSEOProperties().addAll(onlineStore.getSEOPageDefinitions());
			}
			catch (OnlineStoreException e) {
				// Any OnlineStoreException becomes this page layout exception. Client errors are
				// attached only when present, so an empty error list yields just the message key.
				PageLayoutApplicationException layoutException = new PageLayoutApplicationException("_APP_PAGE_OPERATION_ON_SEO_PROPERTY_URL_FAIL",null, CLASSNAME, METHODNAME);

				List<ClientError> errors = e.getClientErrors();
				if (errors != null && !errors.isEmpty()) {
					layoutException.addApplicationError(errors);
				}

				throw layoutException;
			}
		}

		LOGGER.exiting(CLASSNAME,METHODNAME);
	}

	private boolean lockAdditionalChange(Object noun, Object nounPart, short action) {
		final String METHODNAME = "lockAdditionalChange(Object,Object)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME,METHODNAME);
		}

		PageType origPageNoun = (PageType)noun;
		// The part's parent store identifier must be non-null, since it is read outside the try
		// block below.
		SEOPropertiesType seoProperties = (SEOPropertiesType)nounPart;
		boolean lockSuccessful = false;

		//Must do the following for proper locking:Create the page part with only the changed url parts
		//Change control mediator will inspect the given page object for parts to lock
		PageType aPage = PageLayoutFactory.eINSTANCE.createPageType();

		//Fill the page type properties
		PageIdentifierType aPageIdentifier = CommerceFoundationFactory.eINSTANCE.createPageIdentifierType();
		// A fresh page holding only the unique ID and one SEO URL is built, so the change control
		// mediator sees exactly the URL to lock rather than the whole original page.
		aPage.setPageIdentifier(aPageIdentifier);

		aPage.getPageIdentifier().setUniqueID(origPageNoun.getPageIdentifier().getUniqueID());

		//Fill URL properties that need to be locked
		SEOURLType url = CommerceFoundationFactoryImpl.eINSTANCE.createSEOURLType();
		StoreIdentifierType storeIdentifier = CommerceFoundationFactory.eINSTANCE.createStoreIdentifierType();
		// The store comes from the SEO part's parent store identifier, not from the page noun; a
		// null unique ID becomes the text "null".
		storeIdentifier.setUniqueID(String.valueOf(seoProperties.getParentStoreIdentifier().getUniqueID()));
		url.setParentStoreIdentifier(storeIdentifier);

		aPage.getSEOURL().add(url);

		// try to get the mediator
		try {
			// A null mediator leaves the result false without raising an error.
			ChangeControlBusinessObjectMediator changeControlMed = PageLayoutComponentHelper.getChangeControlMediator(aPage);
			if (changeControlMed != null) {
				// Locks the single URL added above, using the action value given by create, update
				// or delete.
				changeControlMed.lock(aPage,
						(SEOURLType)aPage.getSEOURL().get(0),
						action);
				lockSuccessful = true;
			}
		} catch (Exception e) {
			// Any exception from finding or locking is caught here and shows up only as the
			// printed stack trace and a false result, so the calling create, update or delete
			// still completes.
			e.printStackTrace();
			lockSuccessful = false;
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME,METHODNAME,"Lock successful: " + lockSuccessful);
		}

		return lockSuccessful;
	}

}
