package com.ibm.commerce.pagelayout.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.datatypes.PageIdentifierType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.DataServiceFacade;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectPartMediatorImpl;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;
import com.ibm.commerce.pagelayout.facade.datatypes.LayoutType;
import com.ibm.commerce.pagelayout.facade.datatypes.PageLocationPageType;
import com.ibm.commerce.pagelayout.facade.datatypes.PageLocationType;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutLocation;
import com.ibm.commerce.pagelayout.facade.server.helpers.PageLayoutComponentHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ChangeLayoutPageLocationPartMediator extends AbstractChangeBusinessObjectPartMediatorImpl{

	/** The copyright notice for this source code. */
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	/** The name of the class for logging purposes. */
	private static final String CLASSNAME = ChangeLayoutPageLocationPartMediator.class.getName();
	
	/** private variable that holds a reference to the common logger **/
	private static final Logger LOGGER = LoggingHelper
			.getLogger(ChangeLayoutPageLocationPartMediator.class);
	
	
	/**
	 * private constant that holds the XPath of the child noun parts
	 * handled by this mediator
	 */
	private static final String[] XPATH = { "/PageLocation[]" };
	
	
	/**
	 * Collects the PageLocationID of every non-null part across all nouns. Null lists, null parts
	 * and null or empty ids are skipped, and duplicates are kept. Rows are fetched only for those
	 * ids; with none, an empty container is used so that creates can still add objects.
	 */
	protected PhysicalDataContainer initializePhysicalDataContainer(Map aMapNounPart)
			throws com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException {
		
		String METHODNAME = "initializePhysicalDataContainer";
		LOGGER.entering(CLASSNAME,METHODNAME,aMapNounPart);
		final PhysicalDataContainer pdc;
	
		// get the identifiers only
		List identifiers = new ArrayList();
		Collection values = aMapNounPart.values();
		Iterator<List> valueIterator = values.iterator();
		while (valueIterator.hasNext()) {
			List<PageLocationType> list = (List<PageLocationType>) valueIterator.next();
            if (list != null && list.size() > 0) {
	    		for (PageLocationType pageLocationType : list) {
	        		if (pageLocationType != null) {
	        			String pageLocationId = pageLocationType.getPageLocationID();
						if (pageLocationId != null && !pageLocationId.isEmpty()) {
							identifiers.add(pageLocationId);
	        			}
	        		}
	    		}
	        }
		}
		
		// if we have some identifiers lets grab the corresponding objects
		if (identifiers != null && identifiers.size() > 0) {
	
	        // now that we have our identifiers create a new expression
	        final SelectionCriteria anExpression;
	        anExpression = new SelectionCriteria();
	        // This lookup reads only the rows named in identifiers, using the update access
	        // profile, so later finds see nothing outside this set.
	        anExpression.setXPathKey("/Layout/PageLocation[(PageLocationID=)]");
	        anExpression.setAccessProfile(getUpdateAccessProfile());
	        anExpression.setXPathParameter(
	        	new RelationalExpression("PageLocationID", identifiers));
	        pdc = DataServiceFacade.getInstance(
				"com.ibm.commerce.pagelayout").
	                getPhysicalDataContainer(anExpression);
		} else {
			// log it out so we know what is going on
        	if (LoggingHelper.isTraceEnabled(LOGGER)) {
        		LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "No available identifier, so get empty pdc.");
        	}
        	// no identifiers, so use an empty container
			pdc = DataServiceFacade.getInstance(
						"com.ibm.commerce.pagelayout").getEmptyPhysicalDataContainer();
		}
	
		LOGGER.exiting(CLASSNAME, METHODNAME, pdc);
		return pdc;			
	}

	
	/**
	 * Always returns false, so a part is never resolved by its external identifier and is matched
	 * by PageLocationID only.
	 */
	@Override
	protected boolean resolveByExternalIdentifier(Object aNoun, Object aNounPart)
			throws Exception {
				// for debug
		final String METHODNAME = "resolveByExternalIdentifier";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.entering(CLASSNAME, METHODNAME,new Object[] { aNoun,aNounPart });
        	LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        
		return false;
	}

	@Override
	public void create(Object aNoun, Object aNounPart)
			throws AbstractApplicationException {

		// for debug
		final String METHODNAME = "create";
		// for debug
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.entering(CLASSNAME, METHODNAME,new Object[] { aNoun,aNounPart });
        }
        
     // typecast the inputs
        LayoutType pageLayoutType = (LayoutType) aNoun;
        PageLocationType pageLocationType  = (PageLocationType) aNounPart;
        final PhysicalDataContainer pdc = this.getPhysicalDataContainer();        
        PageLayoutLocation plLocationPSDO = (PageLayoutLocation) pdc.createPhysicalObject(null, PageLayoutLocation.class);
        Long plLocationId = pdc.getNextPrimaryKey(PageLayoutLocation.class);
        
        // set values
        plLocationPSDO.setPageLayoutId(Long.valueOf(pageLayoutType.getLayoutIdentifier().getUniqueID()));
        plLocationPSDO.setPageLayoutLocationId(plLocationId);
        // The activity id must be a decimal integer string; a null or non-numeric value throws
        // NumberFormatException here.
        plLocationPSDO.setDmactivityId(Integer.valueOf(pageLocationType.getActivityID()));
        // An unset group number is stored as 0 rather than left null. Update, by contrast, leaves
        // the stored value alone when the group number is unset.
        if (pageLocationType.isSetGroupNumber()) {
            plLocationPSDO.setGroupnumber(pageLocationType.getGroupNumber());
        } else {
            plLocationPSDO.setGroupnumber((short) 0);
        }

        //set DataBean value
        pageLocationType.setPageLocationID(plLocationId.toString());
        
        // update name value pair
        updateNameValuePairType(pageLocationType,plLocationPSDO);
        
        // for debug
        LOGGER.exiting(CLASSNAME, METHODNAME);
	}

	public void delete(Object aNoun, Object aNounPart)
			throws AbstractApplicationException {

		// for debug
		final String METHODNAME = "delete";
		
		// for debug
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.entering(CLASSNAME, METHODNAME,new Object[] { aNoun, aNounPart });
        }

        // now do the delete of the page layout location
        final PageLayoutLocation plLocationPSDO = (PageLayoutLocation) findPhysicalEntity(aNoun, aNounPart);
        getPhysicalDataContainer().removePhysicalObject(plLocationPSDO);
        
        // for debug
        LOGGER.exiting(CLASSNAME, METHODNAME);      
	}
	
	public void update(Object aNoun, Object aNounPart) throws AbstractApplicationException {
		
		// for debug
		final String METHODNAME = "update";	
		
		// for debug
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.entering(CLASSNAME, METHODNAME,new Object[] { aNoun, aNounPart });
        }
				
		// now get the physical entity
        final PageLayoutLocation plLocationPSDO = (PageLayoutLocation) findPhysicalEntity(aNoun, aNounPart);
        PageLocationType pageLocType = (PageLocationType) aNounPart;
        // Only the group number and the name value pairs change here. The page layout id and
        // activity id stay as stored.
        if (pageLocType != null && pageLocType.isSetGroupNumber()){
            plLocationPSDO.setGroupnumber(pageLocType.getGroupNumber());
        }
        
        // update name value pair
        updateNameValuePairType(aNounPart, plLocationPSDO);         	
         
		// for debug
		LOGGER.exiting(CLASSNAME, METHODNAME);
	}

	/**
	 * Returns null when the id is null or empty, or when no loaded row has that id. The first
	 * match wins.
	 */
	@Override
	public Object findPhysicalEntity(Object aNoun, Object aNounPart) {
		// for debug
		final String METHODNAME = "findPhysicalEntity";
		// for debug
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.entering(CLASSNAME, METHODNAME,new Object[] { aNoun, aNounPart });
        }
        
        // A null part would throw a NullPointerException here, because getPageLocationID is called
        // before any check.
        PageLocationType pageLocationType = (PageLocationType)aNounPart;
        String pageLocationId = pageLocationType.getPageLocationID();
		PageLayoutLocation matchedPhysicalEntity = null;
		if (pageLocationId != null && !pageLocationId.isEmpty()) {
			 // Only rows already in this container are searched. Rows that were not loaded for
			 // this request are never found, even if they exist in the database.
			 final List<PageLayoutLocation> physicalEntityList = getPhysicalDataContainer().getPhysicalObjects();
			 if (physicalEntityList != null && physicalEntityList.size() > 0) {
				 // let's loop through the list
				 for (PageLayoutLocation plLocationPSDO: physicalEntityList){
					// Ids are compared as decimal text, so a request id of "007" will not match a
					// stored key of 7, and no entity is found.
					if (pageLocationId.equals(String.valueOf(plLocationPSDO.getPageLayoutLocationId()))) {
						matchedPhysicalEntity = plLocationPSDO;
						break;
					}
				}
			}
		}

		// for debug
        LOGGER.exiting(CLASSNAME, METHODNAME);
		return matchedPhysicalEntity;
	}

	@Override
	public String[] getNounPartXPaths() {
		return XPATH;
	}

	
	   /**
     * Updates the name value pairs of the physical entity from the user data of the page location.
     *
     * @param aNoun A <code>PageLocationType</code> business object.  It must not be null.
     * @param aPhysicalEntity A physical entity object.  It must not be null.
     */
    private void updateNameValuePairType(Object aNoun, Object aPhysicalEntity) throws AbstractApplicationException {

        // for debug
        final String METHODNAME = "updateNameValuePairType";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.entering(CLASSNAME, METHODNAME,new Object[] { aNoun, aPhysicalEntity });
        }
        
        // Without user data nothing is changed, so stored name value pairs are kept as they are.
        if (((PageLocationType)aNoun).getUserData() != null) {
        	updateNameValuePairType(((PageLocationType)aNoun).getUserData().getUserDataField(), aNoun, aPhysicalEntity);
        }
    	   
        // for debug
        LOGGER.exiting(CLASSNAME, METHODNAME);
    }
    
    /**
     * Validates a <code>PageLocationType</code> to ensure that it can be successfully committed to the
     * database.  A list of validation errors will be returned if there were any.
     *  
     * @param pageLocationType A <code>PageLocationType</code> which is to be
     * validated.  This must not be <code>null</code>.
     * @return A <code>List</code> which contains all of the validation errors
     * for the <code>PageLocationType</code>.  If there were no errors, the list
     * will be empty but not <code>null</code>.
     */
    protected List validatePageLocation(PageLocationType pageLocationType) {
        
        final String METHODNAME = "validatePageLocation";
        LOGGER.entering (CLASSNAME, METHODNAME, pageLocationType);
        
        // Errors build up rather than stopping at the first one, so a single call can report
        // several problems.
        List validationErrors = new ArrayList();
        PageLocationPageType pageLocationPageType = pageLocationType.getPage();
        String pageGroup = null;
        String keyword = pageLocationType.getKeyword();
        
        // A page location is keyed either by a page or by a keyword; the page branch checks the
        // page group, the sub-page rules and the page identifier.
        if (pageLocationPageType != null)
        {
        	pageGroup = pageLocationPageType.getPageGroup();
                     
            // first ensure that page group is specified.  It is mandatory.
            if (pageGroup == null || pageGroup.isEmpty())
            {
	    		ApplicationError validateError = new ApplicationError( 
	    			(short) 0,                    
	    			"_APP_PAGE_LOCATION_NO_PAGE_GROUP_SET_FOR_PAGE", 
	    			new Object[] { pageLocationType }, 
	    			LOGGER.getResourceBundleName());
	    		validationErrors.add(validateError);	        	
            }
            else 
            {
            	// Catalog Entry and Content page groups cannot have sub pages
                String subPageGroup = pageLocationPageType.getApplyToSubPage();
                // Sub-pages count as requested when ApplyToSubPage is set to anything other than
                // "ThisPage", or when PropagateToSubLevels is both set and true. An empty
                // ApplyToSubPage counts as "ThisPage".
                if ((subPageGroup != null && !subPageGroup.isEmpty() && !("ThisPage".equals(subPageGroup))) ||
                	(pageLocationPageType.isSetPropagateToSubLevels() && pageLocationPageType.isPropagateToSubLevels()))
                {
                	// Groups named by this helper are rejected only when sub-pages are asked for;
                	// an id-only location in such a group passes.
                	if (PageLayoutComponentHelper.isCatentryPageGroupWithoutSubLevels(pageGroup)) 
                	{
                		ApplicationError validateError = new ApplicationError( 
                			(short) 0,                    
                			"_APP_PAGE_LOCATION_CATALOG_ENTRY_PAGE_SHOULD_NOT_HAVE_SUB_PAGE", 
                			new Object[] { pageLocationType }, 
                			LOGGER.getResourceBundleName());
                		validationErrors.add(validateError);
                	}
                	// A Content page group can never have sub pages. This check is separate from
                	// the catalog entry check, so both errors can be added.
                	if ("Content".equals(pageGroup))
                	{
                		ApplicationError validateError = new ApplicationError( 
                			(short) 0,                    
                			"_APP_PAGE_LOCATION_CONTENT_PAGE_SHOULD_NOT_HAVE_SUB_PAGE", 
                			new Object[] { pageLocationType }, 
                			LOGGER.getResourceBundleName());
                		validationErrors.add(validateError);
                	}
                }
            }
            // page identifier must be specified for page
            PageIdentifierType pageIdentifierType = pageLocationPageType.getPageIdentifier();
            String objectId = null;
            String objectName = null;
            if (pageIdentifierType != null) {
            	objectId = pageIdentifierType.getUniqueID();
            	if (pageIdentifierType.getExternalIdentifier() != null)
            	{
            		objectName = pageIdentifierType.getExternalIdentifier().getName();
            	}
            }
            // An error is raised only when both the unique id and the external identifier name are
            // null or empty; either one alone is enough.
            if ((objectId == null || objectId.isEmpty()) && (objectName == null || objectName.isEmpty())) {
        		ApplicationError validateError = new ApplicationError( 
        			(short) 0,                    
        			"_APP_PAGE_LOCATION_PAGE_IDENTIFIER_NOT_SET", 
        			new Object[] { pageGroup }, 
        			LOGGER.getResourceBundleName());
        		validationErrors.add(validateError);
            }
        }
        else if (keyword == null || keyword.isEmpty())
        {
    		ApplicationError validateError = new ApplicationError( 
    			(short) 0,                    
    			"_APP_PAGE_LOCATION_EITHER_PAGE_OR_KEYWORD_NEEDED", 
    			new Object[] { pageLocationType }, 
    			LOGGER.getResourceBundleName());
    		validationErrors.add(validateError);
        }

        LOGGER.exiting(CLASSNAME,METHODNAME, validationErrors);
        return validationErrors;
    }

	@Override
	public List validateCreate(Object aNoun, Object aNounPart)
			throws com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException {
		
        // for debug
        final String METHODNAME = "validateCreate";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.entering(CLASSNAME, METHODNAME,new Object[] { aNoun, aNounPart });
        }

        List validationErrors = null;
    	// A part that already carries an id of a loaded row is rejected as a duplicate. A part
    	// without an id always goes on to the field checks.
    	if (findPhysicalEntity(aNoun, aNounPart) != null)  {
    		ApplicationError validateError = new ApplicationError( 
    			(short) 0,                    
    			"_APP_PAGE_LOCATION_ALREADY_EXIST", 
    			new Object[] {aNounPart}, 
    			LOGGER.getResourceBundleName());
    		validationErrors = new ArrayList(1);
    		validationErrors.add(validateError);
    		
    	}
    	else {     		
    		PageLocationType pageLocationType = (PageLocationType) aNounPart; 
    		validationErrors = validatePageLocation(pageLocationType);
    	}

        LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
        return validationErrors;
        
	}
	
	public List validateChange(Object aNoun, Object aNounPart) throws com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException {
		
        // for debug
        final String METHODNAME = "validateChange";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.entering(CLASSNAME, METHODNAME,new Object[] { aNoun, aNounPart });
        }

        List validationErrors = null;
    	// A change needs an existing loaded row; field validation runs only when that row is
    	// found.
    	if (findPhysicalEntity(aNoun, aNounPart) == null)  {
    		ApplicationError validateError = new ApplicationError( 
    			(short) 0,                    
    			"_APP_PAGE_LOCATION_DOES_NOT_EXIST", 
    			new Object[] {aNounPart}, 
    			LOGGER.getResourceBundleName());
    		validationErrors = new ArrayList(1);
    		validationErrors.add(validateError);
    		
    	}
    	else {     		
    		PageLocationType pageLocationType = (PageLocationType) aNounPart; 
    		validationErrors = validatePageLocation(pageLocationType);
    	}

        LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
        return validationErrors;
	}


	 /**
     * Perform all the required validation for a delete request.
     *
     * @param aNoun A Noun business object.  It must not be null.
     * @param aNounPart A business object which has been mapped to the noun.
     * It must not be null.
     *
     * @return a list of errors occurred during validation for the given <code>aNounPart</code>. The return value is never null.
     */
	 public List validateDelete(Object aNoun, Object aNounPart) throws com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException {

        // for debug
        final String METHODNAME = "validateDelete";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.entering(CLASSNAME, METHODNAME,new Object[] { aNoun, aNounPart });
        }

        // Delete only checks that the row exists. The page, keyword and group rules are not
        // applied.
        List validationErrors = new ArrayList();
    	if (findPhysicalEntity(aNoun, aNounPart) == null)  {
    		ApplicationError validateError = new ApplicationError( 
    			(short) 0,                    
    			"_APP_PAGE_LOCATION_DOES_NOT_EXIST", 
    			new Object[] {aNounPart}, 
    			LOGGER.getResourceBundleName());
    		validationErrors.add(validateError);
    	}

        LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
        return validationErrors;
	 
	 }
	 
	 /**
	  * The base class sets things up first, so findPhysicalEntity below can search the loaded
	  * container.
	  */
	 public void initialize(Map aMapNounPart, PhysicalDataContainer aParentPhysicalDataContainer) throws Exception {

		// for debug
        final String METHODNAME = "initialize";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.entering(CLASSNAME, METHODNAME,new Object[] { aMapNounPart, aParentPhysicalDataContainer, aParentPhysicalDataContainer });
        }

    	// call the super
    	super.initialize(aMapNounPart, aParentPhysicalDataContainer);
                 
        // now get the entry set from the input map
        Iterator mapIter = aMapNounPart.entrySet().iterator();
        Map.Entry aMapEntry;
        LayoutType noun;
        PageLayoutLocation plLocationPSDO;
        List<PageLocationType> nounPartList;

        // go through each map entry which contains a Noun business object as
        // the
        // key and a List of its children business objects as the value
        while (mapIter.hasNext()) {

            // get the map entry
            aMapEntry = (Map.Entry) mapIter.next();

            // get the noun business object from the key of the entry
            noun = (LayoutType) aMapEntry.getKey();

            // get the list of child objects from the value of the entry
            nounPartList = (List<PageLocationType>) aMapEntry.getValue();

            if (nounPartList != null && nounPartList.size() > 0) {
            	for (PageLocationType pageLocationType : nounPartList) {
            		// Only parts whose id matches a loaded row get the stored activity id. Parts
            		// without an id, or with an unknown id, keep whatever activity id they came
            		// with.
            		plLocationPSDO = (PageLayoutLocation) findPhysicalEntity(noun, pageLocationType);
                	if (plLocationPSDO != null) {
                		// copy the activity ID of the existing physical object to the noun part
                		pageLocationType.setActivityID(String.valueOf(plLocationPSDO.getDmactivityId()));
                	}
            	}
            }         
        }
        
        // for debug
        LOGGER.exiting(CLASSNAME, METHODNAME);
           
	 }
}
