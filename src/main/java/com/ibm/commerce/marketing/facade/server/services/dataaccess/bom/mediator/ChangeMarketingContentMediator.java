package com.ibm.commerce.marketing.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.emarketing.utils.EmailActivityStorePathHelper;
import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.MarketingContentExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.JDBCQueryService;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectMediatorImpl;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;
import com.ibm.commerce.foundation.server.services.valuemapping.ValueMappingService;
import com.ibm.commerce.marketing.facade.datatypes.ClickActionEnumerationType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingContentType;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Atchrel;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Collateral;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Colldesc;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Collimgmaparea;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmactivity;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Emspot;
import com.ibm.commerce.marketing.facade.server.metadata.MarketingMetadata;
import com.ibm.commerce.marketing.internal.runtime.persistence.ActivityPersistenceManager;
import com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ChangeMarketingContentMediator extends
		AbstractChangeBusinessObjectMediatorImpl {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	private static final java.lang.String CLASSNAME = ChangeMarketingContentMediator.class
	.getName();

	private static final Logger LOGGER = LoggingHelper
	.getLogger(ChangeMarketingContentMediator.class);

	/**
	 * Collateral type id used when the content format has no value mapping.
	 */
	private static final int COLLTYPE_TEXT = 2;
	
	private static final String QUERY_DELETE_ESPOT_COLLATERAL_ASSOCIATION = "IBM_Delete_eSpot_Collateral_Association";
	private static final String QUERY_PARAM_COLLATERAL_ID = "CollateralId";

	private static final String GET_ESPOT_COLLATERAL_ASSOCIATION_XPATH = "/MarketingSpot[DefaultContent[ContentUniqueID= and Format=]]";
	private static final String GET_ESPOT_COLLATERAL_ASSOCIATION_ACCESS_PROFILE = "IBM_Admin_Summary";

	private static final String PARAM_CONTENT_UNIQUE_ID = "ContentUniqueID";

	private static final String PARAM_CONTENT_FORMAT = "Format";

    // Get the JDBCQueryService, created lazily
    private JDBCQueryService iJDBCQueryService;
	/**
	 * Created on first use and then reused. There is no synchronization, so concurrent first calls
	 * may each create an instance.
	 */
	private JDBCQueryService getJDBCQueryService() {
		
		if ( iJDBCQueryService == null ) {
			iJDBCQueryService =  new JDBCQueryService( "com.ibm.commerce.marketing" );
		}
		
		return iJDBCQueryService;
		
	}
    
	
	public ChangeMarketingContentMediator() {

	}

	/**
	 * For creates, the following operations take place: 1. The
	 * DataObjectFactory creates the physical data graph object for
	 * MarketingContent entity. 2. Assign the new unique ID for MarketingContent
	 * entity. 3. Map and assign values for the attributes of MarketingContent
	 * such as: name, type, URL, store, etc.
	 */
	public void create(Object aNoun) throws AbstractApplicationException {

		final String METHODNAME = "create";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME,
					new Object[] { aNoun });

		PhysicalDataContainer pdc = getPhysicalDataContainer();
		// null accessProfile is used since create uses default access profile
		// for a given entity.

		// create a new collateral object in the physical data container
		MarketingContentType marketingContentToCreate = (MarketingContentType) aNoun;
		Collateral newMarketingContent = (Collateral) pdc
				.createPhysicalObject((String) null, Collateral.class);
		
		// retrieve new marketing content id
		Long marketingContentId = pdc
				.getNextPrimaryKey(Collateral.class);
        // Need to copy over the DB id value
        newMarketingContent.setCollateral_id(marketingContentId.intValue());
		// return the new unique id in the noun
        marketingContentToCreate.getMarketingContentIdentifier()
				.setUniqueID(String.valueOf(marketingContentId));


		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			// log the new marketing content id
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
					"new marketing content id: " + marketingContentId);
		}
		
		// get the id of the marketing content type from value mapping
		Object collateralType = ValueMappingService.getInstance("com.ibm.commerce.marketing").getInternalValue("MarketingContentFormat", marketingContentToCreate.getMarketingContentFormat().getName());
		// default to the text type when the format has no mapping
		if (collateralType != null)
            newMarketingContent.setColltype_id(new Integer(collateralType.toString()));
		else
            newMarketingContent.setColltype_id(Integer.valueOf(COLLTYPE_TEXT));

		newMarketingContent.setName(marketingContentToCreate
				.getMarketingContentIdentifier().getExternalIdentifier()
				.getName());

		// For click action NONE or MULTIPLE the URL is cleared on the noun and is not copied to
		// the collateral. For any other action, or when no click action is set, the noun's URL is
		// stored as given, and it may be null.
		if (marketingContentToCreate.isSetClickAction()
				&& (marketingContentToCreate.getClickAction().equals(
						ClickActionEnumerationType.NONE_LITERAL) || marketingContentToCreate
						.getClickAction().equals(
								ClickActionEnumerationType.MULTIPLE_LITERAL))) {
			marketingContentToCreate.setUrl(null);
		} else {
			newMarketingContent.setUrl(marketingContentToCreate.getUrl());
		}

		// Requires the noun's store identifier to be filled in and numeric. For nouns that carry a
		// unique id, initializePhysicalDataContainer sets it; a null or non-numeric value fails
		// here with an exception.
		newMarketingContent.setStoreent_id(Integer
				.parseInt(marketingContentToCreate.getMarketingContentIdentifier().getExternalIdentifier().getStoreIdentifier().getUniqueID()));

		// marketing spot behaviorFlag
		if (marketingContentToCreate.getMarketingSpotBehavior() != null) {
			// Each optional short field is copied only when the noun sets it, so a null leaves the
			// column's default in place.
			newMarketingContent.setBehavior(Short.valueOf(marketingContentToCreate.getMarketingSpotBehavior()));
		}
		if (marketingContentToCreate.getUIDisplayable() != null) {
			newMarketingContent.setUidisplayable(marketingContentToCreate
					.getUIDisplayable().shortValue());
		}
		if (marketingContentToCreate.getManagingTool() != null) {
			newMarketingContent
					.setManagingtool(marketingContentToCreate
							.getManagingTool().shortValue());
		}
		if (marketingContentToCreate.getOvrMktLimit() != null) {
			newMarketingContent.setOvrmktlimit(marketingContentToCreate
					.getOvrMktLimit().shortValue());
		}

		updateNameValuePairType(marketingContentToCreate,
				newMarketingContent);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);
	}

	/**
	 * Changes are not applied to the physical data; this method only traces
	 * entry and exit.
	 */
	public void change(Object aNoun) throws AbstractApplicationException {

		final String METHODNAME = "change";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME,
					new Object[] { aNoun });
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);
	}

	/**
	 * For delete, the following operations take place: 1. The attachment
	 * relations, descriptions and image map areas of the collateral are
	 * removed. 2. The collateral itself is removed. 3. The associations
	 * between eMarketing Spots and the collateral are deleted and the cached
	 * default content of those spots is cleared.
	 */
	public void delete(Object aNoun) throws AbstractApplicationException {

		final String METHODNAME = "delete";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME,
					new Object[] { aNoun });

		Collateral aPhysicalEntityType = (Collateral) findPhysicalEntity(aNoun);

		if (aPhysicalEntityType != null) {
			// remove attachment relations, descriptions and image map areas

			List atchrels = aPhysicalEntityType.getAttachmentRelationForCollateral();
			if (atchrels != null) {
				Atchrel rel = null;
				// Iterates from the end of the list because removing a physical object may also
				// remove it from this relationship list; a forward index would then skip elements.
				for (int i = atchrels.size() - 1; i >= 0; i--) {
					rel = (Atchrel) atchrels.get(i);
					getPhysicalDataContainer().removePhysicalObject(rel);
				}
			}
			
			List descriptions = aPhysicalEntityType.getColldescForCollateral();
			if (descriptions != null) {
				Colldesc desc = null;
				for (int i = descriptions.size() -1; i >= 0; i--) {
					desc = (Colldesc) descriptions.get(i);
					getPhysicalDataContainer().removePhysicalObject(desc);
				}
			}
			
			List imagemaps = aPhysicalEntityType.getCollimgmapareaForCollateral();
			if (imagemaps != null) {
				Collimgmaparea area = null;
				for (int i = imagemaps.size() -1; i >= 0; i--) {
					area = (Collimgmaparea) imagemaps.get(i);
					getPhysicalDataContainer().removePhysicalObject(area);
				}
			}

			// The collateral is removed only after its attachment relations, descriptions and
			// image map areas, so no child row is left pointing at a removed parent.
			getPhysicalDataContainer().removePhysicalObject(
					aPhysicalEntityType);


			String collateralId = ((MarketingContentType) aNoun).getMarketingContentIdentifier().getUniqueID();

			
			// First get the spots associated with the collateral, so we have them when ready to clear cache
			// but need to delete association from DB before clearing cache
			try {
				
				// Spots are looked up before the association rows are deleted, because afterwards
				// the query by default content can no longer find them; the array is kept only to
				// clear their cache entries once the delete has run.
				Emspot[] emspots = getEMSpotsAssociatedWithCollateral(collateralId);

				

				// Delete emspotcoll entries
				JDBCQueryService jdbcQueryService = getJDBCQueryService();
				Map parameters = new HashMap();
				
				ArrayList parameterValues = new ArrayList(1);
				parameterValues.add(collateralId);
				parameters.put(QUERY_PARAM_COLLATERAL_ID, parameterValues);
				
				// Deletes the eSpot-to-collateral association rows for this collateral id. An
				// SQLException here is logged and swallowed, so delete still completes without
				// error and the spot cache is not cleared.
				jdbcQueryService.executeUpdate(QUERY_DELETE_ESPOT_COLLATERAL_ASSOCIATION, parameters);


				// Clear the cache
				if (emspots != null) {
					for (int i = 0; i < emspots.length; i++) {
						// clear the cache for each spot, since default content is now deleted

						int storeId = Integer
						.parseInt(((MarketingContentType) aNoun)
								.getMarketingContentIdentifier()
								.getExternalIdentifier()
								.getStoreIdentifier().getUniqueID());

						// Evicts the cached default content for each spot found earlier. The store
						// id comes from the noun, not from each spot, so every spot is cleared
						// under the same store.
						MarketingEngineCache.singleton().removeMarketingSpotDefaultContent(storeId, emspots[i].getEmspot_id() );

						

					}
				}
				 
			} catch (SQLException e) {
				LOGGER.logp(java.util.logging.Level.SEVERE, CLASSNAME,
						METHODNAME,  "Exception removing association between eMarketing Spots and Content id=" + collateralId, e);
			}

		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);

	}

	/**
	 * Find the physical entity for the business object.
	 * 
	 * @param aNoun
	 * @return Physical Entity if found; otherwise returns null.
	 */
	public Object findPhysicalEntity(Object aNoun)
			throws DataMediatorException {

		final String METHODNAME = "findPhysicalEntity";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME,
					new Object[] { aNoun });

		Collateral aRootPhysicalEntity = null;
		PhysicalDataContainer pdc = getPhysicalDataContainer();
		if (pdc != null) {
			MarketingContentType marketingContent = (MarketingContentType) aNoun;
			if (marketingContent.getMarketingContentIdentifier().getUniqueID() != null)
			{

				// access marketing content from physical data graph and return it
				Integer marketingContentId = Integer
						.valueOf(marketingContent
								.getMarketingContentIdentifier().getUniqueID());

				if (LoggingHelper.isTraceEnabled(LOGGER))
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
							"Find marketing content: " + marketingContentId);

				aRootPhysicalEntity = ActivityPersistenceManager.getMarketingContent(pdc, marketingContentId);
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);

		return aRootPhysicalEntity;

	}

	/**
	 * Update NameValuePairType and its associated member (field, value)
	 * from the user data of the noun.
	 * 
	 * @param aNoun
	 * @param aPhysicalEntity
	 * @throws AbstractApplicationException
	 */
	private void updateNameValuePairType(Object aNoun,
			Object aPhysicalEntity) throws AbstractApplicationException {

		final String METHODNAME = "updateNameValuePairType";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME,
					new Object[] { aNoun, aPhysicalEntity });

		if (((MarketingContentType) aNoun).getUserData() != null) {
			updateNameValuePairType(((MarketingContentType) aNoun)
					.getUserData().getUserDataField(), aNoun,
					aPhysicalEntity);

		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);
	}

	/**
	 * To initialize a physical data container: a physical data container will
	 * be initialized with the marketing content of the nouns specified in the
	 * list, and the store identifier of each noun is set to the store of the
	 * loaded marketing content.
	 * 
	 * @param aListNoun
	 *            List of nouns to be pre-fetch from the database to be stored
	 *            in the container for quick access.
	 * @return PhysicalDataContainer A physical data container object.
	 * @throws DataMediatorException
	 */
	protected PhysicalDataContainer initializePhysicalDataContainer(
			List aListNoun) throws DataMediatorException {

		final String METHODNAME = "initializePhysicalDataContainer";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME,
					new Object[] { aListNoun });

		PhysicalDataContainer pdc = null;
		// create a list that contains all marketing content ids that are not null
		List marketingContentIdList = new ArrayList(aListNoun.size());
		
		Iterator marketingContentNounIterator = aListNoun.iterator();
		while(marketingContentNounIterator.hasNext())
		{
			MarketingContentType marketingContentType = (MarketingContentType) marketingContentNounIterator.next();
			if(marketingContentType.getMarketingContentIdentifier()!= null)
			{
				String uniqueID = marketingContentType.getMarketingContentIdentifier().getUniqueID();
				if(uniqueID != null && uniqueID.trim().length()>0)
					marketingContentIdList.add(uniqueID);
			}
		}

		// Only go load the marketing content pdc if we have at least one
		// marketing content that is specified to load from the database
		if(marketingContentIdList.size()>0)
		{
			pdc = ActivityPersistenceManager.getMarketingContentContainer(marketingContentIdList, getUpdateAccessProfile());

			// after loading the marketing content from the database verify the storeIds of the
			// loaded marketing contents and update the aListNoun nouns to reflect the store the
			// marketing content is from.

			marketingContentNounIterator = aListNoun.iterator();
			while(marketingContentNounIterator.hasNext())
			{
				MarketingContentType marketingContent = (MarketingContentType) marketingContentNounIterator.next();
				if(marketingContent.getMarketingContentIdentifier()!=null
						&& marketingContent.getMarketingContentIdentifier().getUniqueID() != null
						&& marketingContent.getMarketingContentIdentifier().getUniqueID().trim().length()>0)
				{
					// Only nouns whose unique id was collected above are handled here; new nouns
					// without a unique id are left for create.
					Integer marketingContentId = Integer
							.valueOf(marketingContent
									.getMarketingContentIdentifier().getUniqueID());

					// get store ID
					String storeID = null;
					if(pdc != null)
					{
						Collateral marketingContentFromDatabase = ActivityPersistenceManager.getMarketingContent(pdc, marketingContentId);

						if(marketingContentFromDatabase != null)
						{
							storeID = String.valueOf(marketingContentFromDatabase.getStoreent_id());
							if(LoggingHelper.isTraceEnabled(LOGGER))
								LOGGER.logp(java.util.logging.Level.FINE, CLASSNAME, "initializePhysicalDataContainer", "storeId from db="+storeID);
						}
					}

					// Falls back to the current store when the content was not found in the loaded
					// container, so every noun leaves with a store id set.
					if(storeID == null)
					{
						// The marketing content was not loaded from the database,
						// so use the current store.
						storeID = MarketingMetadata.getStoreId().toString();

					}

					// update the marketing content identifier if needed
					if(marketingContent.getMarketingContentIdentifier().getExternalIdentifier()==null)
					{
						MarketingContentExternalIdentifierType marketingContentExternalIdentifier = getCommerceFoundationFactory()
						.createMarketingContentExternalIdentifierType();
						marketingContent
								.getMarketingContentIdentifier()
								.setExternalIdentifier(
										marketingContentExternalIdentifier);
					}
					if(marketingContent.getMarketingContentIdentifier().getExternalIdentifier().getStoreIdentifier()==null)
					{
						StoreIdentifierType storeIdentifier = getCommerceFoundationFactory().createStoreIdentifierType();
						marketingContent.getMarketingContentIdentifier().getExternalIdentifier().setStoreIdentifier(storeIdentifier);

					}
					// update the marketing content store identifier
					marketingContent.getMarketingContentIdentifier().getExternalIdentifier().getStoreIdentifier().setUniqueID(storeID);

				}
			}
		}
		else
			pdc = MarketingMetadata.getDataServiceFacade().getEmptyPhysicalDataContainer();

		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);

		return pdc;
	}

	/**
	 * Externally resolve a marketing content by the external identifiers specified in the noun.
	 * When the noun has no unique id, the marketing content is looked up by its name
	 * and the found id is set as the unique id of the noun.
	 * 
	 * @param aNoun  The noun to be resolved
	 * @return boolean True if the marketing content was resolved by its name;
	 *         otherwise false.
	 * @throws DataMediatorException
	 */
	protected boolean resolveByExternalIdentifier(Object aNoun)
			throws DataMediatorException {
		
		final String METHODNAME = "resolveByExternalIdentifier";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME,
					new Object[] { aNoun });

		
		boolean resolved = false;
		MarketingContentType marketingContent = ((MarketingContentType) aNoun);

		String uniqueId = marketingContent.getMarketingContentIdentifier().getUniqueID();

		// Resolves by name only when no unique id is given. If no content has that name, the noun
		// keeps its empty id and false is returned.
		if ((uniqueId == null) || (uniqueId.length() == 0))
		{
			if (LoggingHelper.isTraceEnabled(LOGGER))
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "need to resolve noun");

			// no unique id was given,
			// use the external identifier if possible

			if(marketingContent.getMarketingContentIdentifier().getExternalIdentifier() != null)
			{
				if(marketingContent.getMarketingContentIdentifier().getExternalIdentifier() != null
				&& marketingContent.getMarketingContentIdentifier().getExternalIdentifier().getName() != null)
				{
					Object marketingContentObject = ActivityPersistenceManager.checkForExistingMarketingContent(marketingContent.getMarketingContentIdentifier().getExternalIdentifier().getName());
				
					if ( marketingContentObject != null ) 
					{
						// A match's collateral id becomes the noun's unique id, so later steps
						// treat the noun as existing content.
						marketingContent.getMarketingContentIdentifier().setUniqueID(Long.toString(((Collateral) marketingContentObject).getCollateral_id()));
						resolved = true;					
						if (LoggingHelper.isTraceEnabled(LOGGER))
							LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "sucessfully resolved noun");
					}
				}				
			}
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);

		return resolved;

	}

	/**
	 * Validate if the business object can be inserted to the database.
	 * <p>
	 * Following are validated for MarketingContent create:
	 * 1. MarketingContent Name
	 * <ul>
	 * <li>must not be null/empty</li>
	 * <li>must not be longer than 256 characters</li>
	 * <li>must not be used by an existing marketing content</li>
	 * </ul>
	 * 2. Format
	 * <ul>
	 * <li>must not be null/empty</li>
	 * </ul>
	 * 3. URL
	 * <ul>
	 * <li>must not be longer than 1024 characters</li>
	 * </ul>
	 * 
	 * @param aNoun
	 * @return List
	 * @throws DataMediatorException
	 */
	public List validateCreate(Object aNoun)
			throws DataMediatorException {

		final String METHODNAME = "validateCreate";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME,
					new Object[] { aNoun });

		List validationErrors = new ArrayList(0);
		MarketingContentType marketingContent = (MarketingContentType) aNoun;

		// Verify marketing content name
		if ((marketingContent.getMarketingContentIdentifier() != null)
        && (marketingContent.getMarketingContentIdentifier().getExternalIdentifier() != null)
        && (marketingContent.getMarketingContentIdentifier().getExternalIdentifier().getName() != null)) 
		{

			String marketingContentName = marketingContent
					.getMarketingContentIdentifier().getExternalIdentifier()
					.getName();

			if ((marketingContentName == null)
					|| (marketingContentName.length() == 0)) {
				ApplicationError validateError = new ApplicationError(
						(short) 0,
						"_APP_MARKETINGCONTENT_MARKETINGCONTENT_NAME_EMPTY",
						null, LOGGER.getResourceBundleName());
				validationErrors.add(validateError);
			} else {
				// Name exists in the marketing content noun
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER
							.logp(Level.FINE, CLASSNAME, METHODNAME,
									"validate marketing content name: "
											+ marketingContentName);
				}

				// Names over 256 and URLs over 1024, as checked by
				// MarketingMetadata.invalidStringLength, are reported as too long. All errors are
				// collected and none stop validation early.
				if (MarketingMetadata.invalidStringLength(marketingContentName,
						MarketingMetadata.STRING_LENGTH_256)) {
					ApplicationError validateError = new ApplicationError(
							(short) 0,
							"_APP_MARKETINGCONTENT_MARKETINGCONTENT_NAME_TOO_LONG",
							null, LOGGER.getResourceBundleName());
					validationErrors.add(validateError);
				} else {
					// Name length is valid
					if (ActivityPersistenceManager.checkForExistingMarketingContent(
							marketingContentName) != null) {
						ApplicationError validateError = new ApplicationError(
								(short) 0,
								"_APP_MARKETINGCONTENT_MARKETINGCONTENT_ALREADY_EXISTS",
								new Object[] { marketingContentName },
								LOGGER.getResourceBundleName());
						validationErrors.add(validateError);
					}
				}
			}

		} else {
			// Marketing content name is null or empty
			ApplicationError validateError = new ApplicationError((short) 0,
					"_APP_MARKETINGCONTENT_MARKETINGCONTENT_NAME_EMPTY", null,
					LOGGER.getResourceBundleName());
			validationErrors.add(validateError);
		}

		if ((marketingContent.getMarketingContentFormat() == null)
				|| (marketingContent.getMarketingContentFormat().getName() == null)
				|| (marketingContent.getMarketingContentFormat().getName()
						.toString().length() == 0)) {
			ApplicationError validateError = new ApplicationError((short) 0,
					"_APP_MARKETINGCONTENT_MARKETINGCONTENT_TYPE_EMPTY", null,
					LOGGER.getResourceBundleName());
			validationErrors.add(validateError);
		}

		// Verify URL length
		if (MarketingMetadata.invalidStringLength(marketingContent.getUrl(),
				MarketingMetadata.STRING_LENGTH_1024)) {
			ApplicationError validateError = new ApplicationError((short) 0,
					"_APP_MARKETINGCONTENT_MARKETINGCONTENT_URL_TOO_LONG",
					null, LOGGER.getResourceBundleName());
			validationErrors.add(validateError);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
		return validationErrors;
	}

	/**
	 * Validate the business object for changes.
	 * <p>
	 * Following are validated for MarketingContent changes:
	 * <ul>
	 * <li>MarketingContent must exist</li>
	 * </ul>
	 *
	 * @param aNoun
	 * @return List
	 * @throws DataMediatorException
	 */
	public List validateChange(Object aNoun)
			throws DataMediatorException {

		final String METHODNAME = "validateChange";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME,
					new Object[] { aNoun });

		List validationErrors = new ArrayList(0);

		// Verify marketing content exists
		if (findPhysicalEntity(aNoun) == null) {
			ApplicationError validateError = new ApplicationError(
					(short) 0,
					"_APP_MARKETINGCONTENT_MARKETINGCONTENT_NOT_FOUND",
					new Object[] { aNoun }, LOGGER.getResourceBundleName());
			validationErrors.add(validateError);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER
					.exiting(CLASSNAME, METHODNAME,
							validationErrors);
		return validationErrors;
	}

	/**
	 * Validate the business object for delete.
	 * <p>
	 * Following are validated for MarketingContent delete: MarketingContent
	 * must exist. It must not be used by any active Activity.
	 * 
	 * @param aNoun
	 * @return List
	 * @throws DataMediatorException
	 */
	public List validateDelete(Object aNoun) throws DataMediatorException {

		final String METHODNAME = "validateDelete";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME,
					new Object[] { aNoun });

		List validationErrors = new ArrayList(0);
		Collateral existingCollateral = (Collateral) findPhysicalEntity(aNoun);
		
		// Verify marketing content exists
		if (existingCollateral == null) {
			ApplicationError validateError = new ApplicationError(
					(short) 0,
					"_APP_MARKETINGCONTENT_MARKETINGCONTENT_NOT_FOUND",
					new Object[] { aNoun }, LOGGER.getResourceBundleName());
			validationErrors.add(validateError);
		} else {
			// content exists, check if it is used by an Activity
			MarketingContentType marketingContent = (MarketingContentType) aNoun;

			try {
				// Looks for activities that list this collateral id, across the stores related to
				// the content's store. Only activities in state 1 block the delete, and each one
				// adds its own error.
				Dmactivity[] activities = ActivityPersistenceManager.findActivitiesAssociatedWithBusinessObject("collateralIdList", marketingContent.getMarketingContentIdentifier().getUniqueID(), EmailActivityStorePathHelper.getStoresByRelatedStoreAndStoreRelType(existingCollateral.getStoreent_id(), "com.ibm.commerce.campaigns"));
				
				if (activities != null) {
					for (int i = 0; i < activities.length; i++) {
						// if activity is active, generate error message
						if (activities[i].getState() == 1) {
							ApplicationError validateError = new ApplicationError(
									(short) 0,
									"_APP_MARKETINGCONTENT_MARKETINGCONTENT_ASSOCIATED_WITH_ACTIVITY",
									new Object[] { (activities[i].getName()) },
									LOGGER.getResourceBundleName());
							validationErrors.add(validateError);
						}
					}
				}
			} catch (Exception e) {
				LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME,
						"exception:", e);

			}

		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER
					.exiting(CLASSNAME, METHODNAME,
							validationErrors);
		return validationErrors;
	}

	/**
	 * Get the commerce foundation factory used to create identifier objects.
	 * 
	 * @return Commerce Foundation Factory instance.
	 */ 
	protected CommerceFoundationFactory getCommerceFoundationFactory()
	{
		return CommerceFoundationFactory.eINSTANCE; 		
	}
	
	
	/**
	 * Get the eMarketingSpots associated with a collateral
	 * @param collateralId
	 * @return Emspot[], may be null
	 * @throws DataMediatorException
	 */
	protected Emspot[] getEMSpotsAssociatedWithCollateral(String collateralId)
	throws DataMediatorException
	{

		final String METHOD_NAME = "getEMSpotsAssociatedWithCollateral";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME, collateralId);
		}

		// Stays null when no spot is found, and callers must check for that.
		Emspot[] emspots = (Emspot[])null;

		// Find the spots that use this content as their default content.
		SelectionCriteria query = new SelectionCriteria();
		query.setComponentId("com.ibm.commerce.marketing");
		query.setXPathKey(GET_ESPOT_COLLATERAL_ASSOCIATION_XPATH);
		query.setAccessProfile(GET_ESPOT_COLLATERAL_ASSOCIATION_ACCESS_PROFILE);
		query.setXPathParameter(new RelationalExpression(PARAM_CONTENT_UNIQUE_ID, collateralId ));
		// Only spots whose default content has format "MarketingContent" and this content id are
		// matched.
		query.setXPathParameter(new RelationalExpression(PARAM_CONTENT_FORMAT, "MarketingContent"));
		PhysicalDataContainer emspotPDC = MarketingMetadata.getDataServiceFacade()
		.getPhysicalDataContainer(query);

		// verify the emspot List is not empty
		List emspotPhysicalDOList = emspotPDC.getPhysicalObjects();
		if (emspotPhysicalDOList != null && emspotPhysicalDOList.size() > 0) {
			emspots = new Emspot[emspotPhysicalDOList.size()];
			emspots = (Emspot[])emspotPhysicalDOList.toArray(emspots);
		}
		else {
			LOGGER.logp(java.util.logging.Level.FINE, CLASSNAME, METHOD_NAME,
			"No eSpots associated with this collateral were found.");
		}


		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME, emspots);
		}
		return emspots;

	}
	
	
}
