package com.ibm.commerce.pagelayout.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.client.facade.bod.ClientError;
import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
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
import com.ibm.commerce.pagelayout.facade.datatypes.PageLayoutFactory;
import com.ibm.commerce.pagelayout.facade.datatypes.PageType;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutPage;
import com.ibm.commerce.pagelayout.facade.server.exception.PageLayoutApplicationException;
import com.ibm.commerce.pagelayout.facade.server.helpers.PageLayoutComponentHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Mediates the SEOURL part of a page: each add, change or delete is sent to the infrastructure
 * service as a URL mapping action for the page's store, and a lock is then taken on the page's SEO
 * properties.
 */
public class ChangePageSEOURLPartMediator extends
		AbstractChangeBusinessObjectPartMediatorImpl {

	public static final String COPYRIGHT = 
		"(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
	
	// Class name and logger constants.
	private static final String CLASSNAME = ChangePageSEOURLPartMediator.class
	.getName();

	private static final Logger LOGGER = LoggingHelper
	.getLogger(ChangePageSEOURLPartMediator.class);

	/**
	 * One noun part XPath; the trailing [] marks SEOURL as a repeating element of the page.
	 */
	private static final String[] XPATH = {"/SEOURL[]"};
	
	/**
	 * Adds the <code>SEOURL</code> elements of the page and locks the
	 * related SEO properties for this change.
	 *
	 * @param aNoun
	 *     business object(<code>PageType</code>) to which the data object
	 *     relates.
	 * @param aNounPart
	 *     The data object(<code>SEOURLType</code>) to be added.
	 *
	 * @throws AbstractApplicationException
	 *     if an error occurs
	 */
	public void create(Object aNoun, Object aNounPart) throws AbstractApplicationException {
		String METHODNAME = "create"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, "create", new Object[] {aNoun, aNounPart}); //$NON-NLS-1$

		PageType pageNoun = (PageType)aNoun;

		//Set the storeID to be current store
		if (pageNoun.getPageIdentifier().getExternalIdentifier().getStoreIdentifier() == null ||
			pageNoun.getPageIdentifier().getExternalIdentifier().getStoreIdentifier().getUniqueID() == null)
		{
			Integer storeId = PageLayoutComponentHelper.getStoreId();
			StoreIdentifierType storeIdentifier =  CommerceFoundationFactory.eINSTANCE.createStoreIdentifierType();
			storeIdentifier.setUniqueID(String.valueOf(storeId));
			pageNoun.getPageIdentifier().getExternalIdentifier().setStoreIdentifier( storeIdentifier);
		}

		// The SEO URL action runs before the lock; if it throws, no additional lock is taken.
		doPageSEOURLAction("Add",pageNoun);
		
		// lock an additional object for this change
		lockAdditionalChange(aNoun, aNounPart, (short) 0);

		LOGGER.exiting(CLASSNAME, "create"); //$NON-NLS-1$
	}

	/**
	 * Changes the <code>SEOURL</code> elements of the page and locks the
	 * related SEO properties for this change.
	 *
	 * @param aNoun
	 *     business object(<code>PageType</code>) to which the data object
	 *     relates.
	 * @param aNounPart
	 *     The data object(<code>SEOURLType</code>) to be changed.
	 *
	 * @throws AbstractApplicationException
	 *     if an error occurs
	 */
	public void update(Object aNoun, Object aNounPart) throws AbstractApplicationException {
		String METHODNAME = "update"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, "update", new Object[] {aNoun, aNounPart}); //$NON-NLS-1$

		PageType pageNoun = (PageType)aNoun;
		
		//Set the storeID to be current store
		if (pageNoun.getPageIdentifier().getExternalIdentifier().getStoreIdentifier() == null ||
			pageNoun.getPageIdentifier().getExternalIdentifier().getStoreIdentifier().getUniqueID() == null)
		{
			Integer storeId = PageLayoutComponentHelper.getStoreId();
			StoreIdentifierType storeIdentifier =  CommerceFoundationFactory.eINSTANCE.createStoreIdentifierType();
			storeIdentifier.setUniqueID(String.valueOf(storeId));
			pageNoun.getPageIdentifier().getExternalIdentifier().setStoreIdentifier( storeIdentifier);
		}

		doPageSEOURLAction("Change",pageNoun);
		
		// lock an additional object for this change
		lockAdditionalChange(aNoun, aNounPart, (short) 1);

		
		LOGGER.exiting(CLASSNAME, "update"); //$NON-NLS-1$
	}

	/**
	 * Deletes the <code>SEOURL</code> elements of the page and locks the
	 * related SEO properties for this change.
	 *
	 * @param aNoun
	 *     business object(<code>PageType</code>) to which the data object
	 *     relates.
	 * @param aNounPart
	 *     The data object(<code>SEOURLType</code>) to be deleted.
	 *
	 * @throws AbstractApplicationException
	 *     if an error occurs
	 */
	public void delete(Object aNoun, Object aNounPart) throws AbstractApplicationException {
		String METHODNAME = "delete"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, "delete", new Object[] {aNoun, aNounPart}); //$NON-NLS-1$

		PageType pageNoun = (PageType)aNoun;

		//Set the storeID to be current store
		if (pageNoun.getPageIdentifier().getExternalIdentifier().getStoreIdentifier() == null ||
			pageNoun.getPageIdentifier().getExternalIdentifier().getStoreIdentifier().getUniqueID() == null)
		{
			Integer storeId = PageLayoutComponentHelper.getStoreId();
			StoreIdentifierType storeIdentifier =  CommerceFoundationFactory.eINSTANCE.createStoreIdentifierType();
			storeIdentifier.setUniqueID(String.valueOf(storeId));
			pageNoun.getPageIdentifier().getExternalIdentifier().setStoreIdentifier( storeIdentifier);
		}

		doPageSEOURLAction("Delete",pageNoun);
		
		// lock an additional object for this change
		lockAdditionalChange(aNoun, aNounPart, (short) 2);

		LOGGER.exiting(CLASSNAME, "delete"); //$NON-NLS-1$
	}

	/**
	 * Return the XPaths for the objects.
	 *
	 * @return the XPaths returned as an array.
	 */
	public String[] getNounPartXPaths() {
		return XPATH;
	}

	/**
	 * Template method to create the PhysicalDataContainer that the data object
	 * resides in. No container is used for this part, so null is returned.
	 *
	 * @param aMapNounPart
	 *     the Map of key-parameter pairs used to query the data object from
	 *     the database.
	 * @return PhysicalDataContainer
	 *     always null.
	 * @throws DataMediatorException
	 *     if an error occurs
	 */
	protected PhysicalDataContainer initializePhysicalDataContainer(
			Map aMapNounPart) throws DataMediatorException {
		String METHODNAME = "initializePhysicalDataContainer"; //$NON-NLS-1$
		LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aMapNounPart}); 

		PhysicalDataContainer pdc = null;

		LOGGER.exiting(CLASSNAME, METHODNAME);
		return pdc;
	}

	/**
	 * Template method to resolve the external entity (oid) into an internal
	 * identifier (oid). Nothing is resolved for this part.
	 *
	 * @param aNoun
	 *     the business object(<code>PageType</code>) to which the data object
	 *     relates.
	 * @param aNounPart
	 *     the data object(<code>SEOURLType</code>) being added or changed.
	 * @return boolean
	 *     always false
	 */
	protected boolean resolveByExternalIdentifier(Object aNoun, Object aNounPart) {
		String METHODNAME = "resolveByExternalIdentifier"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aNoun, aNounPart});
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		return false;
	}

	/**
	 * Add validator for the <code>SEOURL</code> element.
	 *
	 * @param noun
	 *     business object(<code>PageType</code>) to which the data object
	 *     relates.
	 * @param nounPart
	 *     The data object(<code>SEOURLType</code>) to be added or changed.
	 * @return The list of validation errors returned as application errors
	 *     (if any).
	 *
	 * @throws DataMediatorException
	 *     if an error occurs
	 */
	public List validateCreate (Object noun, Object nounPart) throws DataMediatorException {
		// The trace name says validateAdd although the method is validateCreate; the same check
		// runs for create, change and delete.
		String METHODNAME = "validateAdd"; //$NON-NLS-1$
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {noun, nounPart});
		List<ApplicationError> validationErrors = new ArrayList<ApplicationError>();
		ApplicationError applicationError = null;
		// At most one error is returned, since validateSEOURL stops at the first failed check.
		applicationError = validateSEOURL(noun);
		if (applicationError != null) {
			validationErrors.add(applicationError);
		}
		LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
		return validationErrors;
	}

	/**
	 * Delete validator for the <code>SEOURL</code> element.
	 *
	 * @param noun
	 *     business object(<code>PageType</code>) to which the data object
	 *     relates.
	 * @param nounPart
	 *     The data object(<code>SEOURLType</code>) to be deleted.
	 * @return The list of validation errors returned as application errors
	 *     (if any).
	 *
	 * @throws DataMediatorException
	 *     if an error occurs
	 */
	public List validateDelete (Object noun, Object nounPart) throws DataMediatorException {
		String METHODNAME = "validateDelete"; //$NON-NLS-1$
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {noun, nounPart});
		List validationErrors = new ArrayList<ApplicationError>();
		ApplicationError applicationError = null;
		applicationError = validateSEOURL(noun);
		if (applicationError != null)
			validationErrors.add(applicationError);
		LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
		return validationErrors;
	}

	/**
	 * Change validator for the <code>SEOURL</code> element.
	 *
	 * @param noun
	 *     business object(<code>PageType</code>) to which the data object
	 *     relates.
	 * @param nounPart
	 *     The data object(<code>SEOURLType</code>) to be added or changed.
	 * @return The list of validation errors returned as application errors
	 *     (if any).
	 *
	 * @throws DataMediatorException
	 *     if an error occurs
	 */
	public List validateChange (Object noun, Object nounPart) throws DataMediatorException {
		String METHODNAME = "validateChange"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {noun, nounPart});
		List validationErrors = new ArrayList<ApplicationError>();
		ApplicationError applicationError = null;
		applicationError = validateSEOURL(noun);
		if (applicationError != null)
			validationErrors.add(applicationError);
		LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
		return validationErrors;
	}

	/**
	 * Validate SEO URL based on Page ID and whether the page's URL is configurable. 
	 * 
	 * @param noun
	 *     business object(<code>PageType</code>) to which the data object
	 *     relates.
	 * @return	<code>ApplicationError</code>, or null if valid.
	 * @throws DataMediatorException
	 *     if an error occurs
	 */
	private ApplicationError validateSEOURL(Object noun) throws DataMediatorException {
		String METHODNAME = "validateSEOURL"; //$NON-NLS-1$
		LOGGER.entering(CLASSNAME, METHODNAME, noun);
		ApplicationError validateError = null;
		PageType pageNoun = (PageType)noun;
		String pageId = null;
		
		if (pageNoun.getPageIdentifier() != null)
			pageId = pageNoun.getPageIdentifier().getUniqueID();
		
		// A null page identifier, a null unique ID and an empty string all end up in the page ID
		// missing error, so the database is only queried with a non-empty ID.
		if (pageId != null && !pageId.isEmpty()){
			SelectionCriteria anExpression = new SelectionCriteria();
			// The empty UniqueID= slot in this XPath key is filled by the RelationalExpression
			// parameter set below, so the key and the parameter name must stay in step.
			anExpression.setXPathKey("/Page[PageIdentifier[(UniqueID=)]]"); //$NON-NLS-1$
			anExpression.setAccessProfile("IBM_Admin_PageUpdate"); //$NON-NLS-1$
			anExpression.setXPathParameter(new RelationalExpression("UniqueID", pageId)); //$NON-NLS-1$
			
			PhysicalDataContainer pdc = DataServiceFacade.getInstance("com.ibm.commerce.pagelayout").getPhysicalDataContainer(anExpression); //$NON-NLS-1$
			// A query that finds no rows, null or empty, means the page ID does not exist; any
			// other result is treated as the stored page and only its first row is checked.
			if ((pdc.getPhysicalObjects() == null) || (pdc.getPhysicalObjects().size() <= 0)) {				
				validateError = new ApplicationError(
						(short) 0, 
						"_APP_PAGE_DOES_NOT_EXIST" , //$NON-NLS-1$
						new Object[] { pageId },
						LOGGER.getResourceBundleName());
			} else{
				// A urlConfigurable value of 0 rejects the request; any other value, including
				// negative ones, lets the SEO URL change go ahead.
				short isUrlConfigurable = ((PageLayoutPage)pdc.getPhysicalObjects().get(0)).getUrlConfigurable();
				if(isUrlConfigurable == 0){
					validateError = new ApplicationError(
							(short) 0, 
							"_APP_SEO_URL_NOT_CONFIGURABLE_FOR_PAGE" , //$NON-NLS-1$
							new Object[] { pageId },
							LOGGER.getResourceBundleName());
				}
			}
		}else{
			validateError = new ApplicationError(
					(short) 0, 
					"_APP_PAGE_ID_MISSING", //$NON-NLS-1$
					null,
					LOGGER.getResourceBundleName());
		}
		
		LOGGER.exiting(CLASSNAME, METHODNAME, validateError); 
		return validateError;
	}
	
	/**
	 * Find the physical entity that is associated with your business entity.
	 * No physical entity is used for this part, so null is returned.
	 *
	 * @param aNoun
	 *     the business object(<code>PageType</code>) to which the physical entity relates.
	 * @param aNounPart
	 *     the data object(<code>SEOURLType</code>) to which the physical entity relates.
	 * @return
	 *     always null
	 * @throws DataMediatorException
	 *     if an error occurs
	 */
	public Object findPhysicalEntity (Object aNoun, Object aNounPart) throws DataMediatorException {
		String METHODNAME = "findPhysicalEntity"; //$NON-NLS-1$
		LOGGER.entering(CLASSNAME, METHODNAME, aNoun);
		Object matchPhysicalPage = null;

		LOGGER.exiting(CLASSNAME, METHODNAME);
		return matchPhysicalPage;
	}
	
	/**
	 * Apply the given action to the page's SEO URLs through the infrastructure
	 * service and replace the page's SEO URL list with the returned one.
	 * 
	 * @param actionCode 
	 * 		(String) The action code
	 * @param pageNoun 
	 * 		(PageType) The page noun
	 * @throws PageLayoutApplicationException
	 */
	private void doPageSEOURLAction(String actionCode, PageType pageNoun) throws PageLayoutApplicationException
	{
		final String METHODNAME = "doPageSEOURLAction(String actionCode, PageType pageNoun)"; //$NON-NLS-1$

		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {actionCode,pageNoun});
		}
		List<SEOURLType> seoURLList ;
		seoURLList = pageNoun.getSEOURL();
		// With a null or empty SEOURL list, no service call is made and no store ID is read, so
		// the page noun is left exactly as it came in.
		if ( seoURLList != null && seoURLList.size() > 0){
			// Apply the URL mapping action for the store
			String storeId = pageNoun.getPageIdentifier().getExternalIdentifier().getStoreIdentifier().getUniqueID();
			InfrastructureFacadeClient iClient = new InfrastructureFacadeClient(null, new LocalComponentInvocationIdentityCallbackHandlerImpl());
			RespondOnlineStoreDataAreaType resOnlineStoreDataArea;
			try {
				// The action code passed here is one of "Add", "Change" or "Delete", chosen by
				// create, update and delete; the page unique ID and the "StaticPages" type go with
				// it to identify the page's URL mapping.
				resOnlineStoreDataArea = iClient.changeSEOURL(storeId, pageNoun.getPageIdentifier().getUniqueID(), "StaticPages", seoURLList, actionCode); //$NON-NLS-1$
				
				//Assume that one object is returned from the server
				OnlineStoreType onlineStore = (OnlineStoreType)resOnlineStoreDataArea.getOnlineStore().get(0);
				//Update the page noun's SEOURL list upon the return
				//1)Clean the list
				pageNoun.getSEOURL().clear();
				//2)Add the new SEOURL list
				pageNoun.getSEOURL().addAll(onlineStore.getSEOContentURLs());			
			} catch (OnlineStoreException e) {
					//Throw the page exception carrying the client errors
					PageLayoutApplicationException layoutException = new PageLayoutApplicationException(
						"_APP_PAGE_OPERATION_ON_SEO_PROPERTY_URL_FAIL", //$NON-NLS-1$
						null,
						CLASSNAME,
						METHODNAME);

					// The client errors from the service are copied onto the page exception only
					// when present, so a failure with no details still throws the generic SEO URL
					// failure error.
					List<ClientError> errors = e.getClientErrors();
					if (errors != null && !errors.isEmpty())
					    layoutException.addApplicationError(errors);

					throw layoutException;
			} 
		}
		
		LOGGER.exiting(CLASSNAME, METHODNAME);
	
	}

	/**
	 * Try to update the name-value pair of the parent noun to be the same as the current one.
	 * 
	 * @param aNoun
	 *            the business object(PageType) to which the physical entity
	 *            relates.
	 * @param aPhysicalEntity
	 *            the physical entity to be updated.
	 * @throws AbstractApplicationException
	 *             if an error occurs
	 */
	private void updateNameValuePairType(Object aNoun, Object aPhysicalEntity)
			throws AbstractApplicationException {
		String METHODNAME = "updateNameValuePairType"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun,
					aPhysicalEntity });
		}
		// Name-value pairs are copied only when the page carries user data; with none, nothing is
		// updated.
		if (((PageType) aNoun).getUserData() != null) {
			updateNameValuePairType(((PageType) aNoun).getUserData()
					.getUserDataField(), aNoun, aPhysicalEntity);
		}

		LOGGER.exiting(CLASSNAME, METHODNAME);

	}

	/**
	 * Attempt to lock an additional object related to this change.
	 *
	 * @param noun
	 * 		(Object) The noun
	 * @param nounPart
	 * 		(Object) The nounPart
	 * @param action
	 * 		(short) The action
	 * @return boolean
	 * 		true if successful additional lock.
	 *
	 */
	private boolean lockAdditionalChange(Object noun, Object nounPart, short action)
	{
		final String METHODNAME = "lockAdditionalChange(Object,Object)"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME);

		// The lock is placed on a new page object carrying only the page unique ID and one SEO
		// properties entry, not on the incoming noun, so the lock target holds no other page data.
		PageType origPageNoun = (PageType) noun;
		SEOURLType seoUrl = (SEOURLType) nounPart;	// object of change

		// construct an object to be locked
		PageType aPage = PageLayoutFactory.eINSTANCE.createPageType();
		PageIdentifierType aPageIdentifier = CommerceFoundationFactory.eINSTANCE.createPageIdentifierType();
		aPage.setPageIdentifier(aPageIdentifier);
		aPage.getPageIdentifier().setUniqueID(origPageNoun.getPageIdentifier().getUniqueID());
		
		SEOPropertiesType properties = CommerceFoundationFactoryImpl.eINSTANCE.createSEOPropertiesType();
		StoreIdentifierType storeIdentifier = CommerceFoundationFactory.eINSTANCE
				.createStoreIdentifierType();
		// The store ID comes from the SEOURL part's parent store identifier, not from the page's
		// external identifier, so a part with no parent store identifier throws here, outside the
		// try block.
		storeIdentifier.setUniqueID(String.valueOf(seoUrl.getParentStoreIdentifier()
				.getUniqueID()));
		properties.setParentStoreIdentifier(storeIdentifier);
		aPage.getSEOProperties().add(properties);

		boolean lockSuccessful = true;

		// lock the page
		try {
			ChangeControlBusinessObjectMediator changeControlMed = 
				PageLayoutComponentHelper.getChangeControlMediator(aPage);
			
			// When no change control mediator is found for the page, nothing is locked and false
			// is returned.
			if (changeControlMed != null) {
				// The SEO properties entry added above is the only one on this new page, so index
				// 0 is always that entry.
				changeControlMed.lock(aPage, aPage.getSEOProperties().get(0), action);
			}
			else
				lockSuccessful = false;
		}
		catch (Exception e) {
			e.printStackTrace();
			lockSuccessful = false;
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME, "Lock successful: " 
					+ lockSuccessful); //$NON-NLS-1$

		return lockSuccessful;
	}

}
