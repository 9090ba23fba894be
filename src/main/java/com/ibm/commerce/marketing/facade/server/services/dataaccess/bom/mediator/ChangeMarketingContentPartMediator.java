/*
 * Applies a change request for a marketing content noun (MarketingContentType) to its persisted
 * Collateral entity. validateChange and update each look the entity up through findPhysicalEntity,
 * which needs the parent physical data container and the noun's numeric unique ID. validateChange
 * gathers ApplicationError objects for the name, format, URL and attachment size. update copies
 * only the incoming fields that are present onto the entity, then adjusts the URL and deletes
 * image map areas by click action and input option through named JDBC queries, and finally hands
 * user data to the name-value pair update. The create and delete paths only trace and change
 * nothing.
 */
package com.ibm.commerce.marketing.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.JDBCQueryService;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectPartMediatorImpl;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;
import com.ibm.commerce.foundation.server.services.valuemapping.ValueMappingService;
import com.ibm.commerce.marketing.dialog.util.MarketingUtil;
import com.ibm.commerce.marketing.facade.datatypes.ClickActionEnumerationType;
import com.ibm.commerce.marketing.facade.datatypes.InputOptionEnumerationType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingContentType;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Collateral;
import com.ibm.commerce.marketing.facade.server.metadata.MarketingMetadata;
import com.ibm.commerce.marketing.internal.runtime.persistence.ActivityPersistenceManager;
import com.ibm.commerce.marketing.logging.MarketingApplicationException;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ChangeMarketingContentPartMediator extends AbstractChangeBusinessObjectPartMediatorImpl {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	private static final String CLASSNAME = ChangeMarketingContentPartMediator.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(ChangeMarketingContentPartMediator.class);
	/**
	 * Names of queries run through JDBCQueryService; each is given one parameter,
	 * PARAM_CONTENT_UNIQUE_ID, holding the collateral id as a string.
	 */
	private static final String QUERY_DELETE_CONTENT_IMAGE_MAP_AREAS = "IBM_Delete_Content_Image_Map_Areas";
	private static final String QUERY_DELETE_CONTENT_IMAGE_MAP_AREAS_WITH_SOURCE = "IBM_Delete_Content_Image_Map_Areas_With_Source";
	private static final String QUERY_DELETE_CONTENT_IMAGE_MAP_AREAS_WITHOUT_SOURCE = "IBM_Delete_Content_Image_Map_Areas_Without_Source";
	private static final String PARAM_CONTENT_UNIQUE_ID = "UniqueID";	

	/**
	 * Traces entry and exit and makes no change; nothing is created through this mediator.
	 */
	public void create(Object aNoun, Object aNounPart) throws AbstractApplicationException {
		final String METHODNAME = "create";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{aNoun, aNounPart});
			LOGGER.exiting(CLASSNAME,METHODNAME);
	    }
	}

	/**
	 * Each field below is written only when its incoming value is non-null, so a field absent from
	 * the request keeps its stored value.
	 */
	public void update(Object aNoun, Object aNounPart) throws AbstractApplicationException {
		
		final String METHODNAME = "update";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{aNoun, aNounPart});
	    }
		
	
    	// incoming data to update
    	MarketingContentType marketingContentToUpdate = (MarketingContentType)aNoun;
    	
    	// marketing content obtained from open jpa
    	Collateral existingMarketingContent = (Collateral)findPhysicalEntity(aNoun,aNounPart);

    
    	/*
         * Only the properties contained in a MarketingContentType object that are set are updated 
		 * within the existing open JPA object. 
		 */
        
    	/* Name */
    	if (marketingContentToUpdate.getMarketingContentIdentifier().getExternalIdentifier() != null &&
            marketingContentToUpdate.getMarketingContentIdentifier().getExternalIdentifier().getName() != null)
        { existingMarketingContent.setName(marketingContentToUpdate.getMarketingContentIdentifier().getExternalIdentifier().getName()); }
        
        /* Url */
        // note: an empty url of a given MarketingContentType object is handled as the desire
    	//       to clear such a value from the existing open JPA object
        if (marketingContentToUpdate.getUrl() != null)
        {
        	// An empty URL means clear it: "" stores null, while "a.jpg" is stored as given.
        	if (marketingContentToUpdate.getUrl().length() == 0)
        	{ existingMarketingContent.setUrl(null); }  // clears the existing value in the open JPA object 
        	else
        	{ existingMarketingContent.setUrl(marketingContentToUpdate.getUrl()); }
        }
        
        
        /* MarketingContentFormat */
        if (marketingContentToUpdate.getMarketingContentFormat() != null &&
        	marketingContentToUpdate.getMarketingContentFormat().getName() != null &&
        	!marketingContentToUpdate.getMarketingContentFormat().getName().equals(""))
        {	
    		// Maps the external format name to the internal collateral type through the value
    		// mapping service, for the "com.ibm.commerce.marketing" component and the
    		// "MarketingContentFormat" mapping; an empty format name is skipped above.
    		Object collateralType = ValueMappingService.getInstance(
                    "com.ibm.commerce.marketing").getInternalValue(
                	"MarketingContentFormat", marketingContentToUpdate.getMarketingContentFormat().getName());
    		// With no mapping for the name, the stored collateral type is left unchanged.
    		if(collateralType!=null){
    			// The mapped value is parsed from its string form, so a non-numeric mapping throws
    			// NumberFormatException here.
    			existingMarketingContent.setColltype_id(new Integer(collateralType.toString()));
    		}
        }
        
        /* MarketingSpotBehavior (i.e. Behavior) */
        if (marketingContentToUpdate.getMarketingSpotBehavior() != null)
        { existingMarketingContent.setBehavior(Short.valueOf(marketingContentToUpdate.getMarketingSpotBehavior())); }
        
        /* UIDisplayable */
        if (marketingContentToUpdate.getUIDisplayable() != null)
        { existingMarketingContent.setUidisplayable(marketingContentToUpdate.getUIDisplayable().shortValue()); }
        
        /* ManagingTool */
        if (marketingContentToUpdate.getManagingTool() != null)
        { existingMarketingContent.setManagingtool(marketingContentToUpdate.getManagingTool().shortValue()); }
           
        /* OvrMktLimit */
        if (marketingContentToUpdate.getOvrMktLimit() != null)
        { existingMarketingContent.setOvrmktlimit(marketingContentToUpdate.getOvrMktLimit().shortValue()); }

        /* check clickAction & inputOption */
        processClickActionAndInputOption(marketingContentToUpdate, existingMarketingContent);
        
        /* User data */
        updateNameValuePairType(marketingContentToUpdate, existingMarketingContent);
        
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME,METHODNAME);
	    }
	}


	/**
	 * Does nothing unless click action or input option is set. First NONE or MULTIPLE clears the
	 * URL. Then NONE or SINGLE deletes all image map areas; otherwise, if input option is set,
	 * AREA deletes the areas with a source and SOURCE deletes those without. Example: MULTIPLE
	 * with AREA clears the URL and deletes areas with a source; SINGLE keeps the URL and deletes
	 * all areas, whatever the input option.
	 */
	protected void processClickActionAndInputOption(MarketingContentType marketingContentToUpdate, 
													Collateral existingMarketingContent) throws MarketingApplicationException	
	{
		final String METHODNAME = "processClickActionAndInputOption";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{marketingContentToUpdate, existingMarketingContent});
	
	    
		if (marketingContentToUpdate.isSetClickAction() || marketingContentToUpdate.isSetInputOption())
		{
			if (marketingContentToUpdate.isSetClickAction() && 
				(marketingContentToUpdate.getClickAction().equals(ClickActionEnumerationType.NONE_LITERAL) || 
				marketingContentToUpdate.getClickAction().equals(ClickActionEnumerationType.MULTIPLE_LITERAL)))
				 
			{	
				// no url value needed 
				existingMarketingContent.setUrl(null);
			}
			
			// delete the image map areas of the marketing content that no longer apply
			// to its clickAction or inputOption
			try {
				// Parameters map each query parameter name to a list of values; here the list
				// holds only this content's id.
				JDBCQueryService jdbcQueryService = new JDBCQueryService("com.ibm.commerce.marketing"); 
				List<String> uniqueIds = new ArrayList<String>();
				// The Collateral id is passed as its decimal string, e.g. 10001 becomes "10001".
				uniqueIds.add(Long.toString(existingMarketingContent.getCollateral_id()));
				Map<String, List> params = new HashMap<String, List>();	
				params.put(PARAM_CONTENT_UNIQUE_ID, uniqueIds);
				
			
				// Input option is only looked at when click action is unset or is neither NONE nor
				// SINGLE, as with MULTIPLE.
				if (marketingContentToUpdate.isSetClickAction() && 
					(marketingContentToUpdate.getClickAction().equals(ClickActionEnumerationType.NONE_LITERAL) || 
					marketingContentToUpdate.getClickAction().equals(ClickActionEnumerationType.SINGLE_LITERAL)))
					
				{	
					// delete all image map areas irrespective of their inputOption
					jdbcQueryService.executeUpdate(QUERY_DELETE_CONTENT_IMAGE_MAP_AREAS, params);
					
				}
				else if (marketingContentToUpdate.isSetInputOption())	
				{	
					
					// Input option values other than AREA and SOURCE delete nothing.
					if (marketingContentToUpdate.getInputOption().equals(InputOptionEnumerationType.AREA_LITERAL))
					{
						// area input option: delete the image map areas with a source
						jdbcQueryService.executeUpdate(QUERY_DELETE_CONTENT_IMAGE_MAP_AREAS_WITH_SOURCE, params);
					}
					else if (marketingContentToUpdate.getInputOption().equals(InputOptionEnumerationType.SOURCE_LITERAL))
					{
						// source input option: delete the image map areas without a source
						jdbcQueryService.executeUpdate(QUERY_DELETE_CONTENT_IMAGE_MAP_AREAS_WITHOUT_SOURCE, params);
					}
				}
	    	
			} 
			catch (Exception ex)
			{
				// Any failure in building or running the queries is logged at SEVERE; the thrown
				// MarketingApplicationException is not given the caught exception, so the cause
				// appears only in the log.
				LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "exception:", ex);
				throw new MarketingApplicationException("_ERR_MARKETINGCONTENT_DELETE_IMAGE_MAP_AREAS",
													null, CLASSNAME, METHODNAME);
			}
			
			
			
		}       
			

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
			LOGGER.exiting(CLASSNAME,METHODNAME);
	
	}
	
	
	/**
	 * Traces entry and exit and deletes nothing.
	 */
	public void delete(Object aNoun, Object aNounPart) throws AbstractApplicationException {
		final String METHODNAME = "delete";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{aNoun, aNounPart});
			LOGGER.exiting(CLASSNAME,METHODNAME);
	    }
	}

	/**
	 * Single XPath "/" returned by getNounPartXPaths, selecting the root of the noun.
	 */
	final private static String[] XPATH = { "/" };

	public String[] getNounPartXPaths() {
		return XPATH;
	}
	
	/**
	 * Returns null; the entity is reached through the parent container in findPhysicalEntity
	 * instead.
	 */
	protected PhysicalDataContainer initializePhysicalDataContainer(Map aMapNounPart) {
		final String METHODNAME = "initializePhysicalDataContainer";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{aMapNounPart});
			LOGGER.exiting(CLASSNAME,METHODNAME);
	    }
		return null;
	}

	/**
	 * Always returns false without reading its arguments; lookup is by unique ID in
	 * findPhysicalEntity.
	 */
	protected boolean resolveByExternalIdentifier(Object aNoun, Object aNounPart) {
		final String METHODNAME = "resolveByExternalIdentifier";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{aNoun, aNounPart});
			LOGGER.exiting(CLASSNAME,METHODNAME);
	    }
		return false;
	}

	/**
	 * Returns null rather than an empty list.
	 */
	public List validateCreate(Object aNoun, Object aNounPart) throws DataMediatorException {
		final String METHODNAME = "validateCreate";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{aNoun, aNounPart});
			LOGGER.exiting(CLASSNAME,METHODNAME);
	    }
	    return null;
	}
	
	/**
	 * Every check runs and appends its error, so one call can report several problems; an empty
	 * list means the change is valid.
	 */
	public List validateChange(Object aNoun, Object aNounPart) throws DataMediatorException {
		final String METHODNAME = "validateChange";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{aNoun, aNounPart});
		}

		//
		// Allocate the List of errors to be returned and fill it later if anything goes wrong with
		// the validation of the noun passed into this method.
		// 
		List validationErrors = new ArrayList(0);

		Collateral existingMarketingContent = (Collateral)findPhysicalEntity(aNoun, aNounPart);

		// When no entity is found, no check runs and the empty list is returned.
		if (existingMarketingContent != null)
		{
			/*
	         * Data conversion specific validation
	         */
	        MarketingContentType marketingContent = (MarketingContentType)aNoun;
	
	        // MarketingContent Name
	        if (marketingContent.getMarketingContentIdentifier() != null &&
	        	marketingContent.getMarketingContentIdentifier().getExternalIdentifier() != null &&
	        	marketingContent.getMarketingContentIdentifier().getExternalIdentifier().getName() != null &&
	        	!marketingContent.getMarketingContentIdentifier().getExternalIdentifier().getName().equals(existingMarketingContent.getName()))
	        {
	        	// Checks run only when the new name differs from the stored one, so the name is
	        	// already non-null here and only the empty case can match below. Example: stored
	        	// "Banner", new "" adds NAME_EMPTY; a new name equal to the stored one adds
	        	// nothing.
	        	String marketingContentName = marketingContent.getMarketingContentIdentifier().getExternalIdentifier().getName();
	            if (marketingContentName == null || marketingContentName.length() == 0)
	            {
	                //
	        		// Set the error message for an empty marketing content name
	        		//
	                ApplicationError validateError =
	                	new ApplicationError(
		                	(short) 0, 
							"_APP_MARKETINGCONTENT_MARKETINGCONTENT_NAME_EMPTY", 
						    null,
	                        LOGGER.getResourceBundleName());
	
	                // Add this error to the list of errors
	                validationErrors.add(validateError);
	
	            }
	            else 
	            {
	            	if(LoggingHelper.isTraceEnabled(LOGGER))
	            		LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "validate marketing content name: " + marketingContentName);
	            	
	            	// Names over MarketingMetadata.STRING_LENGTH_256 by invalidStringLength get
	            	// NAME_TOO_LONG, and the duplicate check is then skipped.
	            	if (MarketingMetadata.invalidStringLength(marketingContentName, MarketingMetadata.STRING_LENGTH_256)) 
		            {
	            		//
	            		// Set the error message for a too long marketing content name
	            		//
	                    ApplicationError validateError =
	                    	new ApplicationError(
		                    	(short) 0, 
								"_APP_MARKETINGCONTENT_MARKETINGCONTENT_NAME_TOO_LONG", 
							    null,
	                            LOGGER.getResourceBundleName());
	                    // Add this error to the list of errors
	                    validationErrors.add(validateError);
		            	
		            }
	            	else
	            	{
		            	//
		                // Check if a marketing content with the same name already exists
	            		//
		                	Collateral existingMarketingContent2 = 
		                    	(Collateral) ActivityPersistenceManager.checkForExistingMarketingContent(marketingContentName);
		                	// Any content found with the new name adds ALREADY_EXISTS with that
		                	// name as its message argument; the entity's own current name cannot
		                	// trigger it because unchanged names never reach this check.
		                	if (existingMarketingContent2 != null)
		                	{
		                		//
		                		// Set the error message for an already existing marketing content name
		                		//
		                        ApplicationError validateError =
		                        	new ApplicationError(
			                        	(short) 0, 
										"_APP_MARKETINGCONTENT_MARKETINGCONTENT_ALREADY_EXISTS", 
									    new Object[] {marketingContentName},
		                                LOGGER.getResourceBundleName());
		                        // Add this error to the list of errors
		                        validationErrors.add(validateError);
		                	}
	            	}
	            }
	
	        }
	        //MarketingContent Type
	        if (marketingContent.getMarketingContentFormat() != null &&
	            	marketingContent.getMarketingContentFormat().getName() != null &&
	            	marketingContent.getMarketingContentFormat().getName().toString().length() == 0)
	        {
	            //
	        	// Set the error message for an empty marketing content format/type
	        	//
	            ApplicationError validateError =
	            	new ApplicationError(
		            	(short) 0, 
						"_APP_MARKETINGCONTENT_MARKETINGCONTENT_TYPE_EMPTY", 
					    null,
	                    LOGGER.getResourceBundleName());
	
	            // Add this error to the list of errors
	            validationErrors.add(validateError);
	        } 
	        
	        // Marketing content URL [e.g. url to the marketing content]
	        if (MarketingMetadata.invalidStringLength(marketingContent.getUrl(), MarketingMetadata.STRING_LENGTH_1024)) 
	        {
	        	//
	        	// Set the error message for a too long marketing content url
	        	//
	            ApplicationError validateError =
	            	new ApplicationError(
	                	(short) 0, 
						"_APP_MARKETINGCONTENT_MARKETINGCONTENT_URL_TOO_LONG", 
					    null,
	                    LOGGER.getResourceBundleName());
	            // Add this error to the list of errors
	            validationErrors.add(validateError);
	        	
	        }

	        // Check size of attachment if any
        	if (marketingContent.getAttachment() != null)
	        {
        		// the size is only checked when override marketing limit is not set to 1,
        		// note: by default (i.e. when none provided) it equals to 1 (i.e. true)
    			boolean ovrMktLimit = false;
    			// Resolves the override flag: request value if given, else the stored value, else
    			// true. Examples: request null and stored 0 gives false, so size is checked;
    			// request null and stored null gives true, so it is skipped; request 1 skips;
    			// request 2 checks.
    			if (marketingContent.getOvrMktLimit() == null)
    			{
    				// none provided, fallback on existing value or default one if non present
    				if (existingMarketingContent.getOvrmktlimit() != null)
    					ovrMktLimit = existingMarketingContent.getOvrmktlimit().shortValue()==1;
    				else // keep default value
    					ovrMktLimit = true;
    			}
    			else  // provided, use it
    			{
    				ovrMktLimit = (marketingContent.getOvrMktLimit().compareTo(BigInteger.ONE) == 0);
    			}
        		
        		// Size is validated only when the override is off.
        		if (ovrMktLimit == false)
	        	{
		    		// validate content size
	        		List errors = MarketingUtil.validateAttachmentFileSize(marketingContent.getAttachment().getAttachmentReferenceIdentifier().getUniqueID(), false);
	        		// Errors from MarketingUtil, keyed by the attachment's unique ID, join this
	        		// list rather than replacing it.
	        		validationErrors.addAll(errors);
	        	}
	        }
		}



		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME,METHODNAME, validationErrors);
	    }
		return validationErrors;
	}

	/**
	 * Returns null without checking anything.
	 */
	public List validateDelete(Object aNoun, Object aNounPart) throws DataMediatorException {
		final String METHODNAME = "validateDelete";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{aNoun, aNounPart});
			LOGGER.exiting(CLASSNAME,METHODNAME);
	    }
		return null;
	}
	
	/**
	 * Returns null when there is no parent physical data container; otherwise the unique ID must
	 * parse as an integer or Integer.valueOf throws NumberFormatException. update and
	 * validateChange each call this, so each does its own lookup.
	 */
	public Object findPhysicalEntity(Object aNoun, Object aNounPart) throws DataMediatorException {
		final String METHODNAME = "findPhysicalEntity";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{aNoun});
	    }
		Collateral aRootPhysicalEntity = null;
		PhysicalDataContainer pdc = getParentPhysicalDataContainer();
		if (pdc != null) {
		    MarketingContentType marketingContent = (MarketingContentType)aNoun;
			Integer marketingContentId = Integer.valueOf((marketingContent.getMarketingContentIdentifier().getUniqueID()));
			
			if(LoggingHelper.isTraceEnabled(LOGGER))
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Find marketing content: " + marketingContentId);
			
			// The entity comes from the persistence manager within the parent container, so
			// changes made by update are to the entity held there.
			aRootPhysicalEntity = ActivityPersistenceManager.getMarketingContent(pdc, marketingContentId);
		}
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME,METHODNAME);
	    }
		return aRootPhysicalEntity;
	}
	
	/**
	 * Gets Name value Noun and then creates NVPairs accordingly
	 * @param aNoun
	 * @param aPhysicalEntity
	 * @throws AbstractApplicationException
	 */
	private void updateNameValuePairType(Object aNoun, Object aPhysicalEntity)	 throws AbstractApplicationException{
		final String METHODNAME = "updateNameValuePairType";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{aNoun, aPhysicalEntity});
	    }
		
		// Without user data nothing is done; otherwise its fields go to the three-argument
		// overload along with the noun and entity.
		if (((MarketingContentType)aNoun).getUserData() != null)
		{
        	updateNameValuePairType(((MarketingContentType)aNoun).getUserData().getUserDataField(),
        		aNoun, aPhysicalEntity);

        }
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME,METHODNAME);
	    }
    }

}
