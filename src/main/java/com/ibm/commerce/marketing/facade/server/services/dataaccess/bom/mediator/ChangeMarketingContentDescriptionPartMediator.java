/*
 * Maps each MarketingContentDescription part of a marketing content noun onto a Colldesc entity,
 * keyed by the content's unique ID and a language ID. initializePhysicalDataContainer loads the
 * container from the unique IDs of the nouns being changed. create, update and delete then work on
 * entities in that container, and each locates its row through findPhysicalEntity. The validate
 * methods report problems as lists of ApplicationError instead of throwing. When the part gives no
 * language, the MarketingMetadata language is used, and resolveByExternalIdentifier writes that
 * default back into the part.
 */
package com.ibm.commerce.marketing.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectPartMediatorImpl;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;
import com.ibm.commerce.marketing.facade.datatypes.MarketingContentDescriptionType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingContentFormatEnumerationType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingContentType;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Colldesc;
import com.ibm.commerce.marketing.facade.server.metadata.MarketingMetadata;
import com.ibm.commerce.marketing.internal.runtime.persistence.ActivityPersistenceManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Change mediator for description parts. The base class drives the calls; getNounPartXPaths binds
 * this mediator to the description list of the noun.
 */
public class ChangeMarketingContentDescriptionPartMediator extends AbstractChangeBusinessObjectPartMediatorImpl {

	private static final String COPYRIGHT =  "(c) Copyright Sample Vendor 1996,2008";
	private static final String CLASSNAME = ChangeMarketingContentDescriptionPartMediator.class.getName();
	private static final Logger LOGGER =  LoggingHelper.getLogger(ChangeMarketingContentDescriptionPartMediator.class);  
	
	public void create(Object aNoun, Object aNounPart) throws AbstractApplicationException {
		final String METHODNAME = "create";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.entering(CLASSNAME,METHODNAME,new Object[]{aNoun,aNounPart});
		}
		// Cast object to type
		MarketingContentDescriptionType aNounPartType = (MarketingContentDescriptionType) aNounPart;
		
		// Get language id from incoming request
		Integer languageId = null;
		// Language arrives as a string and is trimmed before parsing, so " 3 " becomes 3.
		// Non-numeric text makes Integer.valueOf throw NumberFormatException.
		if (aNounPartType.getLanguage() != null) {
			languageId = Integer.valueOf(aNounPartType.getLanguage().trim());
		}
		else {
			languageId = MarketingMetadata.getLanguageId();
		}
		// Get marketing content id from noun
		Long marketingContentId = Long.valueOf(((MarketingContentType) aNoun).getMarketingContentIdentifier().getUniqueID());
		
		// Create Marketing Content Description object
		Colldesc aDescription = (Colldesc) getPhysicalDataContainer().createPhysicalObject(
		            null, Colldesc.class);
		// The entity keeps the content ID as an int, so the Long is narrowed with intValue.
		// findPhysicalEntity compares against the same narrowed value, so rows written here can be
		// found again.
		aDescription.setCollateral_id(marketingContentId.intValue());
		aDescription.setLanguage_id(languageId);
	    String contentText = aNounPartType.getMarketingText();
	    // Text longer than 4000 characters goes to the long marketing text column
	    if(MarketingMetadata.invalidStringLength(contentText, MarketingMetadata.STRING_LENGTH_4000)){
	    	// A new entity has both text columns empty, so only the chosen column is set. update,
	    	// by contrast, must also clear the other column.
	    	aDescription.setLongmktgtext(contentText);
	    }
	    else{
	    	aDescription.setMarketingtext(contentText);
	    }
		// Location is copied unchanged. Its 254-character limit is checked only in validateCreate
		// and validateChange.
		aDescription.setLocation(aNounPartType.getLocation());
        
		// Add any name value pairs set
		updateNameValuePairType(
				aNounPartType,
				aDescription);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.exiting(CLASSNAME,METHODNAME);
		}
		
	}

	/**
	 * Upsert: the row is matched on content ID plus language. A change for a language that has no
	 * row yet falls through to create and adds one.
	 */
	public void update(Object aNoun, Object aNounPart) throws AbstractApplicationException {
		final String METHODNAME = "update";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.entering(CLASSNAME,METHODNAME,new Object[]{aNoun,aNounPart});
		}
		// Get data objects passed in params
		MarketingContentType aNounType = (MarketingContentType) aNoun;
		MarketingContentDescriptionType aNounPartType= (MarketingContentDescriptionType) aNounPart;
		
		// Find the entity for update
		Colldesc anEntityForUpdate = (Colldesc) findPhysicalEntity(
				aNounType, aNounPartType);
		
		/* If description found update it else add it */
		if (anEntityForUpdate != null) {
			String contentText = aNounPartType.getMarketingText();
		    // The column not chosen is nulled so only one column holds text. Example: old text of
		    // 5000 characters sits in longmktgtext, new text has 100 characters. marketingtext
		    // gets the new text and longmktgtext becomes null, so no stale long text is left
		    // behind.
		    if(MarketingMetadata.invalidStringLength(contentText, MarketingMetadata.STRING_LENGTH_4000)){
		    	anEntityForUpdate.setLongmktgtext(contentText);
		    	anEntityForUpdate.setMarketingtext(null);
		    }
		    else{
		    	anEntityForUpdate.setMarketingtext(contentText);
		    	anEntityForUpdate.setLongmktgtext(null);
		    }
			anEntityForUpdate.setLocation(aNounPartType.getLocation());
			// Update any name value pairs set
			updateNameValuePairType(
					aNounPartType,
					anEntityForUpdate);
		}
		else {
			// create works out the language and content ID again from the same noun and part, so
			// it gets the same key that findPhysicalEntity missed.
			create(aNoun,aNounPart);
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.exiting(CLASSNAME,METHODNAME);
		}
		
	}

	/**
	 * A missing entity is ignored here without error. validateDelete is where a missing
	 * description is reported.
	 */
	public void delete(Object aNoun, Object aNounPart) throws AbstractApplicationException {
		final String METHODNAME = "delete";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.entering(CLASSNAME,METHODNAME,new Object[]{aNoun,aNounPart});
		}
		// Get data objects passed in params
		MarketingContentType aNounType = (MarketingContentType) aNoun;
		MarketingContentDescriptionType aNounPartType= (MarketingContentDescriptionType) aNounPart;
		
		// Find the entity for deletion
		Colldesc anEntityForDeletion =
			(Colldesc) findPhysicalEntity(aNounType, aNounPartType);

		// Remove the entity from the data container
		if (anEntityForDeletion != null) {
		        // Removal goes through the data container, so the row is dropped together with the
		        // container's other pending changes rather than at once.
		        getPhysicalDataContainer().removePhysicalObject(anEntityForDeletion);
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.exiting(CLASSNAME,METHODNAME);
		}
		
	}

	/**
	 * Shared static array returned to every caller as is. Changing its contents would change the
	 * XPath for all instances.
	 */
	private static final String[] XPATH = {"/MarketingContentDescription[]"};

    public String[] getNounPartXPaths() {
	    return XPATH;
	}

	/**
	 * The map keys are the MarketingContentType nouns in the request. Their unique IDs choose
	 * which stored content, with its descriptions, is loaded into the container that the later
	 * find, create, update and delete calls use.
	 */
	protected PhysicalDataContainer initializePhysicalDataContainer(Map aMapNounPart) throws DataMediatorException {

		final String METHODNAME = "initializePhysicalDataContainer(Map)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.entering(CLASSNAME,METHODNAME,new Object[]{aMapNounPart});
		}
		// Create a list of marketing content ids
		
		PhysicalDataContainer pdc = null;
        // Sized to the number of nouns, the most IDs the loop can add.
        List marketingContentIdList = new ArrayList(aMapNounPart.size());
        Iterator i = aMapNounPart.keySet().iterator();
        while(i.hasNext()){
            MarketingContentType mct = (MarketingContentType) i.next();
            // Nouns without an identifier are skipped, so the cast and loop never call getUniqueID
            // on null.
            if(mct.getMarketingContentIdentifier() != null){
                String  uniqueID =  mct.getMarketingContentIdentifier().getUniqueID();
                // Blank IDs are also skipped. Example: "  " trims to length 0 and is not added,
                // while "1001" is added.
                if(uniqueID!= null && uniqueID.trim().length() > 0)
                    marketingContentIdList.add(uniqueID);
            }
        }
		// Only query persistence when at least one ID was collected. Otherwise an empty container
		// is used, so finds return null and creates start from nothing.
		if(marketingContentIdList.size() > 0){
		    pdc = ActivityPersistenceManager.getMarketingContentContainer(marketingContentIdList, getUpdateAccessProfile());
		}else{
		    pdc = MarketingMetadata.getDataServiceFacade().getEmptyPhysicalDataContainer();
		}
	
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.exiting(CLASSNAME,METHODNAME);
		}
		

        return pdc;
	}

	/**
	 * Returns true only when it filled in a missing language. It changes the part itself, so later
	 * steps see an explicit language.
	 */
	protected boolean resolveByExternalIdentifier(Object aNoun, Object aNounPart) {
		final String METHODNAME = "resolveByExternalIdentifier";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.entering(CLASSNAME,METHODNAME,new Object[]{aNoun,aNounPart});
		}
		// Set default return value
		boolean resolved = false;
		
		MarketingContentDescriptionType description = (MarketingContentDescriptionType) aNounPart;
		/*
		 * If the language is not specified in the description,
		 * set it from Marketing Metadata.
		 */
		if (description.getLanguage() == null || description.getLanguage().trim().length() == 0) {
			description.setLanguage(MarketingMetadata.getLanguageId().toString());
			resolved = true;
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.exiting(CLASSNAME,METHODNAME);
		}
		
		return resolved;
	}

	/**
	 * @param aNoun - mp:MarketingContentType
	 * @param aNounPart - mp:MarketingContentDescriptionType
	 * @return - MP nls error list
	 * @throws DataMediatorException
	 */
	public List validateCreate(Object aNoun, Object aNounPart) throws DataMediatorException {
		
		final String METHODNAME = "validateCreate";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.entering(CLASSNAME,METHODNAME,new Object[]{aNoun,aNounPart});
		}
		// Starts empty. Each failed check adds one error, so at most two come back. An empty list
		// means the create may go ahead.
		List validationErrors = new ArrayList(0);
		MarketingContentDescriptionType description = (MarketingContentDescriptionType) aNounPart;
		// Location longer than the 254 limit fails. The error takes no message parameters.
		if(MarketingMetadata.invalidStringLength(description.getLocation(), MarketingMetadata.STRING_LENGTH_254)){
			ApplicationError validateError = new ApplicationError(
					(short) 0,
					"_APP_MARKETINGCONTENT_MARKETINGCONTENT_LOCATION_TOO_LONG", 
					null, 
					LOGGER.getResourceBundleName());
            validationErrors.add(validateError);
		}
		
		MarketingContentType marketingContent = (MarketingContentType) aNoun;
		String contentText = description.getMarketingText();
		if (marketingContent.getMarketingContentFormat() != null) {
			if (marketingContent.getMarketingContentFormat().getName() != null) {
				// Marketing text is required only when the content format name is SMS or TEXT.
				// Names are compared by their string form.
				if (marketingContent.getMarketingContentFormat().getName().toString().equals(MarketingContentFormatEnumerationType.SMS_LITERAL.toString())
						|| marketingContent.getMarketingContentFormat().getName().toString().equals(MarketingContentFormatEnumerationType.TEXT_LITERAL.toString())) {
					// On create, both null and "" count as empty text.
					if (contentText == null || contentText.length() == 0) {
						ApplicationError validateError = new ApplicationError(
								(short) 0,
								"_APP_MARKETINGCONTENT_MARKETINGCONTENT_TEXT_EMPTY", 
								null, 
								LOGGER.getResourceBundleName());
			            validationErrors.add(validateError);
					}
				}
			}
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.exiting(CLASSNAME,METHODNAME, validationErrors);
		}
		return validationErrors;
	}

	public List validateChange(Object aNoun, Object aNounPart) throws DataMediatorException {
		final String METHODNAME = "validateChange";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.entering(CLASSNAME,METHODNAME,new Object[]{aNoun,aNounPart});
		}
		List validationErrors = new ArrayList(0);
		// The same lookup that update uses. If nothing matches, the rest of the checks are skipped
		// and only the not-found error, with the noun as its parameter, is returned.
		Colldesc existingDescription = (Colldesc) findPhysicalEntity(aNoun, aNounPart);
		if (existingDescription == null) {
			ApplicationError validateError = new ApplicationError(
					(short) 0,
					"_APP_MARKETINGCONTENT_MARKETINGCONTENTDESCRIPTION_NOT_FOUND", 
					new Object[] {aNoun},
					LOGGER.getResourceBundleName());
            validationErrors.add(validateError);
		}else{
			MarketingContentDescriptionType description = (MarketingContentDescriptionType) aNounPart;
			if(MarketingMetadata.invalidStringLength(description.getLocation(), MarketingMetadata.STRING_LENGTH_254)){
				ApplicationError validateError = new ApplicationError(
						(short) 0,
						"_APP_MARKETINGCONTENT_MARKETINGCONTENT_LOCATION_TOO_LONG", 
						null, 
						LOGGER.getResourceBundleName());
	            validationErrors.add(validateError);
			}
			
			MarketingContentType marketingContent = (MarketingContentType) aNoun;
			String contentText = description.getMarketingText();
			if (marketingContent.getMarketingContentFormat() != null) {
				if (marketingContent.getMarketingContentFormat().getName() != null) {
					if (marketingContent.getMarketingContentFormat().getName().toString().equals(MarketingContentFormatEnumerationType.SMS_LITERAL.toString())
							|| marketingContent.getMarketingContentFormat().getName().toString().equals(MarketingContentFormatEnumerationType.TEXT_LITERAL.toString())) {
						// On change, null text passes and only an explicit "" fails. Example: an
						// SMS content with text null gives no error, while text "" gives
						// TEXT_EMPTY.
						if (contentText != null && contentText.length() == 0) {
							ApplicationError validateError = new ApplicationError(
									(short) 0,
									"_APP_MARKETINGCONTENT_MARKETINGCONTENT_TEXT_EMPTY", 
									null, 
									LOGGER.getResourceBundleName());
				            validationErrors.add(validateError);
						}
					}
				}
			}	
			
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.exiting(CLASSNAME,METHODNAME,validationErrors);
		}
		return validationErrors;
	}
	
	public List validateDelete(Object aNoun, Object aNounPart) throws DataMediatorException {

		final String METHODNAME = "validateDelete";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.entering(CLASSNAME,METHODNAME,new Object[]{aNoun,aNounPart});
		}
		List validationErrors = new ArrayList(0);
		// Delete is valid only when a row exists for the noun's content ID and the part's language
		// (or the default language).
		if (findPhysicalEntity(aNoun, aNounPart) == null) {
			ApplicationError validateError = new ApplicationError(
					(short) 0,
					"_APP_MARKETINGCONTENT_MARKETINGCONTENTDESCRIPTION_NOT_FOUND", 
					new Object[] {aNoun},
					LOGGER.getResourceBundleName());
            validationErrors.add(validateError);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.exiting(CLASSNAME,METHODNAME,validationErrors);
		}
		return validationErrors;
	}
	/**
	 * @param aNoun - noun entity
	 * @param aNounPart - noun part entity
	 * @return  description object
	 * @throws DataMediatorException
	 */
	public Object findPhysicalEntity(Object aNoun, Object aNounPart) throws DataMediatorException {
		// Linear scan over the container's loaded objects. Returns the first Colldesc whose
		// collateral ID and language ID both match, or null when none does. It uses the language
		// from the part, or the MarketingMetadata language when the part has none.
		final String METHODNAME = "findPhysicalEntity";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.entering(CLASSNAME,METHODNAME,new Object[]{aNoun,aNounPart});
		}
		
		// Get data objects passed in params
		MarketingContentType aNounType = (MarketingContentType) aNoun;
		MarketingContentDescriptionType aNounPartType= (MarketingContentDescriptionType) aNounPart;
		
		// Set default return object
		Colldesc description = null;
		
		
		// Get language id from incoming request
		Integer languageId = null;
		if (aNounPartType.getLanguage() != null) {
			// The language string is parsed as is; text that is not a number makes Integer.valueOf
			// throw NumberFormatException.
			languageId = Integer.valueOf(aNounPartType.getLanguage());
		}
		else {
			languageId = MarketingMetadata.getLanguageId();
		}
		
		//Get marketing content Id
		Long marketingContentId = Long.valueOf(aNounType.getMarketingContentIdentifier().getUniqueID());
		
		// Every object in the container is cast to Colldesc below. This relies on the container
		// built in initializePhysicalDataContainer, or an empty one.
		List marketingContentList =  getPhysicalDataContainer().getPhysicalObjects();
		// Only try to find the object if it exist
		if(marketingContentList.size() > 0){
			
			
			Iterator descriptionListIterator = marketingContentList.iterator();
			
		    // Loop through objects
			while (descriptionListIterator.hasNext()) {
				Colldesc aPhysicalEntity =
			        (Colldesc) descriptionListIterator.next();
			
		        // If found entity set return value and exit from loop
				if (marketingContentId.intValue() == aPhysicalEntity.getCollateral_id() && languageId.intValue() == aPhysicalEntity.getLanguage_id()) {
					description = aPhysicalEntity;
					
				    if (LoggingHelper.isTraceEnabled(LOGGER)) {
				        LOGGER.logp(
		                      Level.FINE, CLASSNAME,
		                      METHODNAME,
		                      "Physical Entity found for description with marketingContentId: " +  marketingContentId + " and languageId: " + languageId);
						
		            }
					// Stops at the first match, so if two rows share a key, the earlier one in the
					// container's list is returned.
					break;
				}
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.exiting(CLASSNAME,METHODNAME);
		}
		
		return description;
	}

    /**
     * Copies the part's user data fields onto the entity through the inherited three-argument
     * overload. When the part has no user data, the entity's existing name-value pairs are left
     * untouched.
     */
    private void updateNameValuePairType(Object aNounPart,
			Object aPhysicalEntity) throws AbstractApplicationException {
		final String METHODNAME = "updateNameValuePairType";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.entering(CLASSNAME,METHODNAME,new Object[]{aNounPart,aPhysicalEntity});
		}

		// If user data is passed in, update the name value pairs from it
		if (((MarketingContentDescriptionType)aNounPart).getUserData() != null) {
			updateNameValuePairType(
					((MarketingContentDescriptionType)aNounPart).getUserData().getUserDataField(),
					aNounPart,
					aPhysicalEntity);
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.exiting(CLASSNAME,METHODNAME);
		}
		
	}
}
