/*
 * Creates, updates and deletes the attachment relation rows of a marketing content. Each relation
 * it creates links the content's numeric ID to an attachment target, a usage and the collateral
 * attachment object type, with optional per-language description rows.
 * initializePhysicalDataContainer first loads, in one query, every relation whose unique ID
 * appears in the request, and findPhysicalEntity matches noun parts against that container, so
 * create, update, delete and the validators rely on that load having run first. The validators
 * return error lists; validateCreate, and validateChange when usage or target changes, end with a
 * query for an existing row with the same target, content, object type and usage. The collateral
 * object type ID and the usage IDs are looked up by identifier and cached in instance fields, so
 * one instance reuses them across calls.
 */
package com.ibm.commerce.marketing.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.catalog.facade.server.helpers.CatalogComponentHelper;
import com.ibm.commerce.catalog.facade.server.helpers.ValidationHelper;
import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.datatypes.AttachmentDescriptionType;
import com.ibm.commerce.foundation.common.datatypes.AttachmentReferenceIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.AttachmentReferenceType;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.exception.BusinessObjectMediatorException;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectPartMediatorImpl;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;
import com.ibm.commerce.marketing.dialog.util.MarketingUtil;
import com.ibm.commerce.marketing.facade.datatypes.MarketingContentType;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Atchobjtyp;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Atchrel;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Atchreldsc;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Atchrlus;
import com.ibm.commerce.marketing.facade.server.metadata.MarketingMetadata;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Mediator that creates, changes and deletes the attachment references
 * (ATCHREL / ATCHRELDSC) of a marketing content.
 */
public class ChangeMarketingContentAttachmentReferenceMediator extends AbstractChangeBusinessObjectPartMediatorImpl {

    
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    private final static String CLASSNAME = ChangeMarketingContentAttachmentReferenceMediator.class.getName();

    private static final Logger LOGGER = LoggingHelper.getLogger(ChangeMarketingContentAttachmentReferenceMediator.class);
    
    /**
     * The single noun part path this mediator handles; getNounPartXPaths returns this same array
     * object to its callers.
     */
    private final static String[] XPATH = new String[]{"/Attachment"};

    
    /**
     * Access profile for the duplicate lookup in validate; the container loaded in
     * initializePhysicalDataContainer uses getUpdateAccessProfile instead.
     */
    private static final String ATCHREL_UPDATE_ACCESSPROFILE = "IBM_Admin_AttachmentReference_Update";
    
    /**
     * Access profile shared by the two lookups by identifier, one for the collateral object type
     * and one for the attachment usage.
     */
    private static final String COLLATERAL_IDRESOLVE_ACCESSPROFILE = "IBM_Admin_IdResolve";

    /**
     * Query key for the attachment object type by identifier; the parameter name below fills its
     * IDENTIFIER slot, and getAtchObjectTypeId gives it the value COLLATERAL.
     */
    private static final String XPATH_KEY_ATTACHMENT_OBJECT_TYPE_BY_IDENTIFIER 
        = "/ATCHOBJTYP[IDENTIFIER=]";
    private static final String XPATH_PARAM_ATCHOBJTYPE_IDENTIFIER 
        = "IDENTIFIER";

    private static final String XPATH_KEY_ATCHREL_USAGE_BY_IDENTIFIER 
            = "/ATCHRLUS[IDENTIFIER=]";
    private static final String XPATH_PARAM_ATCHREL_USAGE_IDENTIFIER 
            = "IDENTIFIER";

    /**
     * Query key used by validate to find an existing relation with the same target, content ID,
     * object type and usage; each of the four parameter names that follow supplies one of its
     * conditions.
     */
    private static final String XPATH_KEY_ATCHREL_BY_ATCHTGT_OBJECT_OBJTYP_AND_USAGE 
            = "/ATCHREL[ATCHTGT_ID= and BIGINTOBJECT_ID= and ATCHOBJTYP_ID= and ATCHRLUS_ID=]";
    private static final String XPATH_PARAM_ATCHTGT_ID
    = "ATCHTGT_ID";
    private static final String XPATH_PARAM_ATCHREL_OBJECT_ID
            = "BIGINTOBJECT_ID";    
    private static final String XPATH_PARAM_ATCHREL_OBJECT_TYPE_ID
            = "ATCHOBJTYP_ID";    
    private static final String XPATH_PARAM_ATCHREL_USAGE_ID
    = "ATCHRLUS_ID";
    
    /**
     * Query key for loading relation rows by primary key; its parameter receives a list of IDs, so
     * a single query loads every referenced row.
     */
    private static final String XPATH_KEY_ATCHREL_FIND_BY_UNIQUE_ID 
                = "/ATCHREL[(ATCHREL_ID=)]";
    private static final String XPATH_PARAM_ATCHREL_ID 
                = "ATCHREL_ID";    
    /**
     * Identifier of the attachment object type stamped on every relation this mediator creates.
     */
    private static final String COLLATERAL_ATCH_OBJECT_TYPE_IDENTIFIER = "COLLATERAL";
    
    /**
     * Cached ID of the collateral object type; stays null until a lookup finds a row, so a lookup
     * that finds nothing is repeated on the next call.
     */
    private Integer atchObjTypeId = null;
    /**
     * Cache from usage identifier to usage ID for this instance; an identifier with no matching
     * row is stored with a null value, so it is not queried again.
     */
    private Map hsAtchRefUsage = new HashMap(2);
    
    /**
     * Builds a new relation for the attachment reference under the given marketing content and
     * adds a description row when the request carries a language. The content's unique ID has to
     * be numeric: an ID of "10001" gives object_id "10001" and bigintobject_id 10001, while a
     * missing or non-numeric ID makes the Long conversion throw NumberFormatException. The new
     * primary key is written back into the noun part's AttachmentReferenceIdentifier so the
     * response tells the caller which row was created.
     */
    public void create(final Object aMarketingContentNoun, final Object aAtchRefNounPart)
        throws AbstractApplicationException
 {
        final String METHODNAME = "create(Object, Object)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
                    aMarketingContentNoun, aAtchRefNounPart });
        }
        // The noun and noun part arrive as Object; a value of any other type fails here with
        // ClassCastException.
        final MarketingContentType aNounType = (MarketingContentType) aMarketingContentNoun;
        final AttachmentReferenceType aNounPartType = (AttachmentReferenceType) aAtchRefNounPart;

        // 1. Create Atchrel
        final Atchrel atchRel = (Atchrel) getPhysicalDataContainer()
            .createPhysicalObject(null, Atchrel.class);
        // The key is taken before the description is built because createAtchRelDesc needs it as
        // the description's relation ID.
        Long atchRelId = null;
        atchRelId = getPhysicalDataContainer()
            .getNextPrimaryKey(Atchrel.class);
        atchRel.setAtchrel_id(atchRelId);       

        // Set AtchObjTyp
        atchRel.setAtchobjtyp_id(getAtchObjectTypeId());
        
        //Set parent
        String marketingContentId = getMarketingContentId(aNounType);
        atchRel.setObject_id(marketingContentId);
        atchRel.setBigintobject_id(new Long(marketingContentId));
        
        //must set atchrlus_id as well
        if(getAttachmentUsageName(aNounPartType)!=null){
        	 // getAttachmentUsageName substitutes NOUSAGE when no usage name is given, so the test
        	 // above holds on every call and each new relation gets the ID looked up for either
        	 // the given name or NOUSAGE; that ID is null when the identifier has no usage row.
        	 atchRel.setAtchrlus_id(getAttachmentRefUsageId(getAttachmentUsageName(aNounPartType)));
        }

        //FOR Collateral, we should support atchtgt even null
        updateCollateralAttachmentRelation(aNounPartType, atchRel);

        // 2. Create AtchRelDesc if needed (for attachment reference description)
        final Atchreldsc atchRelDes = createAtchRelDesc(aNounPartType, atchRelId.longValue());
        // Null when the request has no description with a language, in which case the relation is
        // created without any description row.
        if (atchRelDes != null) {
            updateAttachmentRelDescription(aNounPartType, atchRelDes);
            // Adds the filled description to the relation's child list, the same list that update
            // searches by language and delete removes.
            atchRel.getAtchreldscForAtchrel().add(atchRelDes);
        }
        
        // set back the AttachmentReferenceIdentifier
        final AttachmentReferenceIdentifierType atchRefIdent = CommerceFoundationFactory.eINSTANCE.createAttachmentReferenceIdentifierType();
        // The key is sent back as its decimal string, for example 12345 becomes "12345", the form
        // findPhysicalEntity later parses with Long.valueOf.
        atchRefIdent.setUniqueID(atchRelId.toString());
        aNounPartType.setAttachmentReferenceIdentifier(atchRefIdent);
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }


    /**
     * Creates an empty description row for the language of the first description in the request,
     * with its own new key and the given relation ID. Returns null and creates nothing when no
     * language is given. Text fields are filled separately by updateAttachmentRelDescription.
     */
    @SuppressWarnings("rawtypes")
    protected Atchreldsc createAtchRelDesc(final AttachmentReferenceType aAtchRefNounPart, long atchRelId)
        throws BusinessObjectMediatorException
 {
        final String METHODNAME = "createAtchRelDesc";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
                    aAtchRefNounPart, Long.valueOf(atchRelId) });
        }

        Atchreldsc atchRelDes = null;
        // Only the first description's language is used, so extra descriptions in the request do
        // not produce extra rows.
        Integer languageId = getLanguageId(aAtchRefNounPart);
        if (null != languageId) {
            atchRelDes = (Atchreldsc) getPhysicalDataContainer()
                .createPhysicalObject(null, Atchreldsc.class);
            Long atchRelDesId = null;
            atchRelDesId = getPhysicalDataContainer()
                .getNextPrimaryKey(Atchreldsc.class);

            atchRelDes.setAtchreldsc_id(atchRelDesId);
            atchRelDes.setAtchrel_id(atchRelId);
            atchRelDes.setLanguage_id(languageId);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return atchRelDes;
    }
    
    /**
     * Returns the language id of the first attachment reference description, or null if none is set.
     * @param aNounPartType the attachment reference
     * @return the language id, or null
     */
    private Integer getLanguageId(final AttachmentReferenceType aNounPartType ){
    	Integer languageId = null;
    	   // The language is parsed from the first description only; a language of "-1" gives -1,
    	   // and a non-numeric value throws NumberFormatException.
    	   if (aNounPartType.getAttachmentReferenceDescription() != null && aNounPartType.getAttachmentReferenceDescription().size()>0 && (((AttachmentDescriptionType) aNounPartType.getAttachmentReferenceDescription().get(0)).getLanguage() != null)) {
               languageId = Integer.valueOf(((AttachmentDescriptionType) aNounPartType.getAttachmentReferenceDescription().get(0)).getLanguage());           
           }           
    	return languageId;
    }
    
    /**
     * Copies long description, short description and name from the first description in the
     * request onto the row. Long description and name are copied only when present, so a change
     * that omits them keeps the stored values.
     */
    protected void updateAttachmentRelDescription(
            final AttachmentReferenceType aAtchRefNounPart, final Atchreldsc atchRelDes) {
        if (aAtchRefNounPart.getAttachmentReferenceDescription() != null && aAtchRefNounPart.getAttachmentReferenceDescription().size()>0) {
            if (((AttachmentDescriptionType) aAtchRefNounPart.getAttachmentReferenceDescription().get(0)).getLongDescription() != null) {
                atchRelDes.setLongdescription(((AttachmentDescriptionType) aAtchRefNounPart.getAttachmentReferenceDescription().get(0)).getLongDescription());
            }
            if ((AttachmentDescriptionType) aAtchRefNounPart.getAttachmentReferenceDescription().get(0) != null) {
                atchRelDes.setShortdescription(((AttachmentDescriptionType) aAtchRefNounPart.getAttachmentReferenceDescription().get(0)).getShortDescription());
            }
            if (((AttachmentDescriptionType) aAtchRefNounPart.getAttachmentReferenceDescription().get(0)).getName() != null) {
                atchRelDes.setName(((AttachmentDescriptionType) aAtchRefNounPart.getAttachmentReferenceDescription().get(0)).getName());
            }       
           
        }
    }

    /**
     * Returns the content's unique ID string unchanged, or null when the content has no
     * identifier.
     */
    private String getMarketingContentId(final MarketingContentType marketingContent) {
        String collateralId = null;
         if (marketingContent.getMarketingContentIdentifier() != null) {
                collateralId = marketingContent.getMarketingContentIdentifier().getUniqueID();
            } 
        return collateralId;
    }
   
    /**
     * Returns the attachment target's unique ID, or null when it is missing, empty or only
     * whitespace. A non-blank value is returned untrimmed, which is why
     * updateCollateralAttachmentRelation trims it before parsing.
     */
    private String getAttachmentTargetId(final AttachmentReferenceType atchref) {
        String atchtgtId = null;
         if (atchref.getAttachmentIdentifier() != null && atchref.getAttachmentIdentifier().getUniqueID()!=null && !atchref.getAttachmentIdentifier().getUniqueID().trim().equals("")) {
        	 atchtgtId = atchref.getAttachmentIdentifier().getUniqueID();
            } 
        return atchtgtId;
    }
    
    // hard code return "NOUSAGE" in case the usageName is not set
    private String getAttachmentUsageName(final AttachmentReferenceType atchref) {
        String usageName = null;
         // A reference with no usage element, or one whose usage name is null, yields NOUSAGE, so
         // this method does not return null.
         if (atchref.getAttachmentUsage() != null && atchref.getAttachmentUsage().getUsageName() != null) {
            usageName = atchref.getAttachmentUsage().getUsageName();
         }else{
        	 usageName = "NOUSAGE";
         }
        return usageName;
    }
    
    /**
     * Changes the relation matched by the request's reference ID. When no relation is loaded for
     * it, nothing changes and no error is raised here; validateChange is where that case is
     * reported.
     */
    public void update(final Object aMarketingContentNoun, final Object aAtchRefNounPart)
        throws AbstractApplicationException
 {
        final String METHODNAME = "update(Object, Object)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
                    aMarketingContentNoun, aAtchRefNounPart });
        }
        // 1. find the atchrel object
        final MarketingContentType aNounType = (MarketingContentType) aMarketingContentNoun;
        final AttachmentReferenceType aNounPartType = (AttachmentReferenceType) aAtchRefNounPart;
        final Atchrel anEntityForUpdate = (Atchrel) findPhysicalEntity(aNounType,
            aNounPartType);
        if (anEntityForUpdate != null) {
        	//check language id, if there is no such exist, add a new record in child col
            if (getLanguageId(aNounPartType) != null ) {
            	// Looks among the relation's existing descriptions for one in the request's
            	// language; if found that row is updated, otherwise a new row is created for the
            	// language.
            	boolean exist=false;
            	Atchreldsc atchRelDesc = null;
            	 List lstatchRelDesc = anEntityForUpdate.getAtchreldscForAtchrel();
            	 for(int i=0;i<lstatchRelDesc.size();i++){
            		 atchRelDesc = (Atchreldsc)lstatchRelDesc.get(i);
            		 // The stored language is compared numerically with the request's, so a stored
            		 // -1 matches a request language of "-1".
            		 if(atchRelDesc.getLanguage_id()==getLanguageId(aNounPartType).intValue()){
            			 exist=true;
            			 break;
            		 }            		 
            	 }
            	 // When no match is found, the loop variable still holds the last entry checked,
            	 // so it is replaced by the newly created row here.
            	 if(!exist){
            		 atchRelDesc = createAtchRelDesc(aNounPartType, anEntityForUpdate.getAtchrel_id());
            	 }
            	 if (atchRelDesc != null) {
                   updateAttachmentRelDescription(aNounPartType, atchRelDesc);
                   anEntityForUpdate.getAtchreldscForAtchrel().add(atchRelDesc);
            	 }
            }
            // update the atchrlus_id if need
            if (aNounPartType.getAttachmentUsage() != null && aNounPartType.getAttachmentUsage().getUsageName() != null) {
            	String usageName = aNounPartType.getAttachmentUsage().getUsageName();
            	anEntityForUpdate.setAtchrlus_id(getAttachmentRefUsageId(usageName));                       
            }
            // set last update, seq, atchtgt_id
            updateCollateralAttachmentRelation(aNounPartType, anEntityForUpdate);                    
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
 
    /**
     * Sets the attachment target ID and display sequence when the request gives them, and stamps
     * the last update time in every case. It is shared by create and update, so a request without
     * a target ID leaves atchtgt_id untouched on both a new and an existing row.
     */
    protected void updateCollateralAttachmentRelation(
            final AttachmentReferenceType aNounPart,
            final Atchrel anEntityForUpdate) throws AbstractApplicationException {        
        final String METHODNAME = "updateCollateralAttachmentRelation";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNounPart,
                 anEntityForUpdate });
        }

        // atchtgt_id
        if(getAttachmentTargetId(aNounPart)!=null){
        	// The ID is trimmed before parsing, so " 2001 " becomes 2001; a non-numeric value
        	// throws NumberFormatException.
        	anEntityForUpdate.setAtchtgt_id(Long.parseLong(getAttachmentTargetId(aNounPart).trim())); 
        }
        
        // seq
        if (aNounPart.getDisplaySequence() != null) {
            // The display sequence is converted through Double, so a value of 2 is stored as 2.0.
            anEntityForUpdate.setSeq(new Double(aNounPart.getDisplaySequence()).doubleValue()); 
        }

        // last update
        anEntityForUpdate
            .setLastupdate(MarketingMetadata.getCurrentTime());
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Removes the matched relation together with all of its description rows; when no relation
     * matches, nothing is removed.
     */
    public void delete(final Object aMarketingContentNoun, final Object aAtchRefNounPart)
        throws BusinessObjectMediatorException,
        DataMediatorException {
        final String METHODNAME = "delete(Object, Object)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
                    aMarketingContentNoun, aAtchRefNounPart });
        }
        final MarketingContentType aNounType = (MarketingContentType) aMarketingContentNoun;
        final AttachmentReferenceType aNounPartType = (AttachmentReferenceType) aAtchRefNounPart;
        final Atchrel anEntityForDeletion = (Atchrel) findPhysicalEntity(aNounType,
            aNounPartType);
        if (anEntityForDeletion != null) {
            @SuppressWarnings("unchecked")
            List listAttRel=anEntityForDeletion.getAtchreldscForAtchrel();
            // A null child list is treated as empty.
            int len = (listAttRel==null)?0:listAttRel.size();
            if(len>0){
            	// The children are copied first, so the loop runs over a fixed list and length
            	// even if removing an object changes the relation's own list.
            	List objectList = new ArrayList(len);
            	objectList.addAll(listAttRel);           	
        		
           		for (int loop=0; loop<len; loop++) {
           			getPhysicalDataContainer().removePhysicalObject(objectList.get(loop));
           		}
            }
            // The parent relation is removed after its descriptions.
            getPhysicalDataContainer().removePhysicalObject(anEntityForDeletion);
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Finds the loaded relation whose key equals the reference's unique ID by scanning the
     * container filled in initializePhysicalDataContainer. Returns null when the reference has no
     * ID, the ID is blank, or no loaded row matches. The marketing content argument is not used,
     * so matching is by key alone, and a non-numeric ID throws NumberFormatException.
     */
    @SuppressWarnings("rawtypes")
    public Object findPhysicalEntity(final Object aNoun, final Object aNounPart)
        throws DataMediatorException {
        final String METHODNAME = "findPhysicalEntity(Object, Object)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun,
                    aNounPart });
        }        
        final AttachmentReferenceType aNounPartType = (AttachmentReferenceType) aNounPart;
        Atchrel match = null;
        
        if ((aNounPartType.getAttachmentReferenceIdentifier() != null) && (aNounPartType.getAttachmentReferenceIdentifier().getUniqueID()!=null && !aNounPartType.getAttachmentReferenceIdentifier().getUniqueID().trim().equals(""))) {
            final Long atchRefId = Long.valueOf(aNounPartType.getAttachmentReferenceIdentifier().getUniqueID());
            
            final List aListAtchrel = getPhysicalDataContainer().getPhysicalObjects();
            if (aListAtchrel != null) {
                for (Iterator objIter = aListAtchrel.iterator();objIter.hasNext();) {
                    final Atchrel anAtchRef = (Atchrel) objIter.next();
                    // Keys are compared as longs, so "012345" matches a row with key 12345.
                    if (atchRefId.longValue() == anAtchRef.getAtchrel_id()) {
                        match = anAtchRef;
                        break;
                    }                    
                }
            }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }        
        }           
        return match;
    }

    /**
     * Registers this mediator for the Attachment part of the marketing content noun.
     */
    public String[] getNounPartXPaths() {
        return XPATH; 
      
    }   

    /**
     * Loads, in one query, every relation whose key appears as a reference unique ID in any noun
     * part of any marketing content in the map, so later lookups run in memory. Noun parts without
     * a unique ID, such as new references in a create request, add nothing. If none has one, an
     * empty container is returned and no query runs.
     */
    @SuppressWarnings({ "unused", "rawtypes" })
    protected PhysicalDataContainer initializePhysicalDataContainer(
            final Map aMapNounPart) throws DataMediatorException {
        final String METHODNAME = "initializePhysicalDataContainer(Map)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, 
                new Object[] { aMapNounPart });
        }
        PhysicalDataContainer physicalEntities = null;
        final SelectionCriteria query = new SelectionCriteria();

        // 1. find the atchrel id based on the resolved request noun part
        query.setXPathKey(XPATH_KEY_ATCHREL_FIND_BY_UNIQUE_ID);
        
        final String accessProfile = getUpdateAccessProfile();
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,"The update access profile name: "+accessProfile);
        }
        query.setAccessProfile(accessProfile);

        boolean resolvedNounsFound = false;
        Iterator aMarketingContentIter;  
        // Holds the IDs as strings, gathered from all contents; an ID given twice is added twice.
        List atchrelIds = new ArrayList(aMapNounPart.size());
        for (aMarketingContentIter = aMapNounPart.keySet().iterator();aMarketingContentIter.hasNext();) {
            final MarketingContentType aMarketingContent = (MarketingContentType) aMarketingContentIter.next();
            
            final List nounParts = (List) aMapNounPart.get(aMarketingContent);
            if (nounParts != null) {
                for (Iterator nounPartIter = nounParts.iterator();nounPartIter.hasNext();) {
                    final AttachmentReferenceType atchRef = (AttachmentReferenceType) nounPartIter
                        .next();
                    
                    String uniqueId = null;
                    if (atchRef.getAttachmentReferenceIdentifier()!=null&&!atchRef.getAttachmentReferenceIdentifier().getUniqueID().trim().equals("")) {
                    	uniqueId = atchRef.getAttachmentReferenceIdentifier().getUniqueID();
                    }                   

                    // Only non-blank IDs are collected, and each is kept untrimmed.
                    if (null != uniqueId && !uniqueId.trim().equals("")) {
                        resolvedNounsFound = true;

                        // Start the search for the ATCHREL search
                        atchrelIds.add(uniqueId);
                    }
                }
            }
        }

        // With nothing to look for, an empty container is used instead of running a query with an
        // empty ID list.
        if (resolvedNounsFound) { // only if we have something to look for...
        	// All collected IDs go into one relational expression on the relation key, so IDs
        	// "101" and "102" load both rows in one query.
        	query.setXPathParameter(new RelationalExpression(
                    XPATH_PARAM_ATCHREL_ID, atchrelIds));                      

        // run the query now
        physicalEntities = MarketingMetadata.getDataServiceFacade()
            .getPhysicalDataContainer(query);
        } else {
            physicalEntities = MarketingMetadata.getDataServiceFacade()
            .getEmptyPhysicalDataContainer();
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }        
        return physicalEntities;
    }
    
    /**
     * Returns the ID of the attachment object type whose identifier is COLLATERAL, querying once
     * and caching the result in atchObjTypeId. Returns null when no such row exists, and uses only
     * the first row of the result.
     */
    protected Integer getAtchObjectTypeId() throws DataMediatorException {
        final String METHODNAME = "getAtchObjectTypeId()";
        if(this.atchObjTypeId==null){
        // look up the id of the COLLATERAL attachment object type
        final SelectionCriteria query = new SelectionCriteria();
        query.setXPathKey(XPATH_KEY_ATTACHMENT_OBJECT_TYPE_BY_IDENTIFIER);
        query.setAccessProfile(COLLATERAL_IDRESOLVE_ACCESSPROFILE);
        query.setXPathParameter(new RelationalExpression(
                XPATH_PARAM_ATCHOBJTYPE_IDENTIFIER,
                COLLATERAL_ATCH_OBJECT_TYPE_IDENTIFIER));
        // run the query now        
        final PhysicalDataContainer physicalEntities = MarketingMetadata
           .getDataServiceFacade().getPhysicalDataContainer(query);

        // On an empty result the cache stays null, and the next call repeats the query.
        if (physicalEntities.getPhysicalObjects().size() > 0) {
        	final Atchobjtyp atchObjTypeEntity = (Atchobjtyp) physicalEntities
                .getPhysicalObjects().get(0);
        	atchObjTypeId = Integer.valueOf(atchObjTypeEntity.getAtchobjtyp_id());
            
        }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, atchObjTypeId);
        }        
        return atchObjTypeId;
    }
    
    /**
     * Returns the usage ID for a usage identifier such as NOUSAGE. It queries on the first request
     * for each identifier and answers later requests from hsAtchRefUsage. Returns null when no
     * usage has that identifier, which validateCreate reports as a missing usage.
     */
    protected Integer getAttachmentRefUsageId(final String atchUsageIdentifier) throws DataMediatorException {
        final String METHODNAME = "getAttachmentRefUsageId()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { atchUsageIdentifier }); 
        }
        Integer atchRefUsageId = null;
        // containsKey is used rather than a null check, so cached misses are also answered without
        // a query.
        if (hsAtchRefUsage.containsKey(atchUsageIdentifier)) {
        	atchRefUsageId = (Integer) hsAtchRefUsage.get(atchUsageIdentifier);
        }else{
        // populate the ATCHREL USAGE ID based on its identifier
        final SelectionCriteria query = new SelectionCriteria();
        query.setXPathKey(XPATH_KEY_ATCHREL_USAGE_BY_IDENTIFIER);
        query.setAccessProfile(COLLATERAL_IDRESOLVE_ACCESSPROFILE);
        query.setXPathParameter(new RelationalExpression(
        		XPATH_PARAM_ATCHREL_USAGE_IDENTIFIER,
                atchUsageIdentifier));
        // run the query now
        final PhysicalDataContainer physicalEntities = MarketingMetadata
           .getDataServiceFacade().getPhysicalDataContainer(query);

        // Only the first matching row is used.
        if (physicalEntities.getPhysicalObjects().size() > 0) {
        	final Atchrlus atchRefUsageEntity = (Atchrlus) physicalEntities
                .getPhysicalObjects().get(0);
        	atchRefUsageId = Integer.valueOf(atchRefUsageEntity.getAtchrlus_id());            
        }
        // Stored even when null, so an unknown identifier is queried once per instance.
        hsAtchRefUsage.put(atchUsageIdentifier, atchRefUsageId);
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.exiting(CLASSNAME, METHODNAME, atchRefUsageId);
        }      
        return atchRefUsageId;
    }
    
    /**
     * Returns false, so this mediator does not resolve attachment references by external
     * identifier; within this class an existing relation is identified only by the unique ID used
     * in findPhysicalEntity.
     */
    protected boolean resolveByExternalIdentifier(final Object aNoun, final Object aNounPart) {
        final String METHODNAME = "resolveByExternalIdentifier(Object, Object)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun,
                    aNounPart });
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }   
        return false;
    }
    
    /*
     * Validates a new attachment reference of a marketing content.
     */
    @SuppressWarnings({ "rawtypes", "unused" })
    public List validateCreate(final Object aNoun, final Object aNounPart)
           throws DataMediatorException {

    	final String METHODNAME = "validateCreate(Object, Object)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun, aNounPart });
        }
        // Errors are gathered rather than thrown, so one request can report several problems; an
        // empty list means the reference can be created.
        final List validationErrors = new ArrayList(0);
        final MarketingContentType marketingContent = (MarketingContentType)aNoun;
        String collateralId = getMarketingContentId(marketingContent);
        
        
        // Validate marketingContentId
        if(collateralId ==null || collateralId.trim().length() ==0){
            // Reported for a missing or blank content ID. Later checks still run, but the final
            // duplicate query is skipped whenever any error is present.
            final ApplicationError validateError = new ApplicationError(
                    (short) 1,
                    "_ERR_CONTENT_ID_NOT_SET", new Object[] {},
                    LOGGER.getResourceBundleName());
            validationErrors.add(validateError);            
        }
        
        // Validate Attachment
        final AttachmentReferenceType atchRef = (AttachmentReferenceType)aNounPart;
        // A target ID is required on create; when it is present, ValidationHelper confirms that an
        // attachment with that ID exists.
        if(atchRef.getAttachmentIdentifier() ==null || getAttachmentTargetId(atchRef) ==null || getAttachmentTargetId(atchRef).trim().length() ==0){
            final ApplicationError validateError = new ApplicationError(
                    (short) 1,
                    "_ERR_ATTACHMENT_TARGET_UNIQUE_IDENTIFIER_MISSING_REQ_FIELDS", new Object[] {},
                    LOGGER.getResourceBundleName());
            validationErrors.add(validateError);            
        }else{
        	final boolean attachmentExists = ValidationHelper.validateAttachmentId(getAttachmentTargetId(atchRef));
        	if(!attachmentExists){
        		final ApplicationError validateError = new ApplicationError(
                        (short) 2,
                        "_ERR_ATTACHMENT_NOT_EXISTS",
                        new Object[] {getAttachmentTargetId(atchRef)},
                        LOGGER.getResourceBundleName());
               validationErrors.add(validateError); 
        	}
            
        }
        
        // Validate Attachment Usage
        if(getAttachmentUsageName(atchRef)==null || getAttachmentUsageName(atchRef).trim().length() ==0||getAttachmentRefUsageId(getAttachmentUsageName(atchRef))==null){
            // Because getAttachmentUsageName falls back to NOUSAGE, this fires for a usage name
            // that is empty or whitespace, or for an identifier with no usage row.
            final ApplicationError validateError = new ApplicationError(
                    (short) 1,
                    "_ERR_ATTACHMENT_USAGE_NAME_MISSING_REQ_FIELDS", new Object[] {},
                    LOGGER.getResourceBundleName());
            validationErrors.add(validateError);
        }
        
        Integer langId = getLanguageId(atchRef);
        
        // Validate LanguageID
        if(langId != null){
        	boolean langValid=true;
        	// Any exception from the language check counts as an invalid language instead of being
        	// propagated.
        	try{ 
        		langValid = CatalogComponentHelper.isLanguageValid(langId.toString());
            }catch (Exception e){
            	langValid = false;
        	}
            if(!langValid){
                final ApplicationError validateError = new ApplicationError(
                        (short) 2,
                        "_ERR_INVALID_LANG_ID", new Object[] {langId.toString()},
                        LOGGER.getResourceBundleName());
                validationErrors.add(validateError);
            }           
        
        }
        
        //Validate max file size per content
       List fileSizeErrors = MarketingUtil.validateAttachmentFileSize(getAttachmentTargetId(atchRef), collateralId);
       // The file size check runs even when earlier checks failed, and its errors are added after
       // the others.
       validationErrors.addAll(fileSizeErrors);
        
        
        // Reached only when everything else passed: a request that carries the unique ID of an
        // already loaded relation is rejected as a duplicate.
        if(validationErrors.size()==0 && findPhysicalEntity(aNoun, aNounPart)!=null){
            // check if the item is already on this list
            final ApplicationError validateError = new ApplicationError(
                    (short) 0,
                    "_ERR_CREATE_DUPLICATE_ATTACHMENT_REFERENCE_FOR_CONTENT", new Object[] {},
                    LOGGER.getResourceBundleName());
            validationErrors.add(validateError);
        }
        
        if(validationErrors.size()==0){
        	// Final duplicate check against the database by target, content, object type and
        	// usage. Reaching it requires no errors so far, which means the content and target IDs
        	// are non-blank and the usage ID is not null.
        	validate(Long.valueOf(getMarketingContentId(marketingContent)), getAttachmentRefUsageId(getAttachmentUsageName(atchRef)).toString(),getAttachmentTargetId(atchRef),validationErrors); 
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return validationErrors;
    }
    
    /**
     * Checks a change request and, if the referenced relation exists and the change alters its
     * usage or target, checks that the resulting combination is not already used by another
     * relation of the same content. Only fields the request supplies are checked, so a missing
     * target or language is not an error here.
     */
    @SuppressWarnings({ "rawtypes", "unused" })
    public List validateChange(final Object aNoun, final Object aNounPart)
             throws DataMediatorException {

        final String METHODNAME = "validateChange(Object, Object)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun, aNounPart });
        }
        final List validationErrors = new ArrayList(0);

        final AttachmentReferenceType atchRef = (AttachmentReferenceType)aNounPart;
        // Validate Attachment
        if(atchRef.getAttachmentReferenceIdentifier() ==null || atchRef.getAttachmentReferenceIdentifier().getUniqueID().trim().length() ==0){
            // Raised when the reference has no identifier or a blank unique ID; the relation
            // lookup below is then skipped because an error is present.
            final ApplicationError validateError = new ApplicationError(
                    (short) 1,
                    "_ERR_ATCHREL_UNIQUE_IDENTIFIER_MISSING_REQ_FIELDS", new Object[] {},
                    LOGGER.getResourceBundleName());
            validationErrors.add(validateError);            
        }
        
        // Validate LanguageID
        Integer langId = getLanguageId(atchRef);
        if(langId != null){
        	boolean langValid=true;
        	// As in validateCreate, an exception from the language check counts as invalid.
        	try{ 
        		langValid = CatalogComponentHelper.isLanguageValid(langId.toString());                   
            }catch (Exception e){
            	langValid=false;
        	}
            if(!langValid){
                final ApplicationError validateError = new ApplicationError(
                        (short) 2,
                        "_ERR_INVALID_LANG_ID", new Object[] {langId.toString()},
                        LOGGER.getResourceBundleName());
                validationErrors.add(validateError);
            }                    
        }
        
 
         // Validate AttachmentIdentifier
         final String atchtgtId = getAttachmentTargetId(atchRef);
         // The target is checked only when supplied; getAttachmentTargetId already returns null
         // for a blank ID.
         if(atchtgtId !=null){
        	 final boolean attachmentExists = ValidationHelper.validateAttachmentId(atchtgtId);
         	if(!attachmentExists){
         		final ApplicationError validateError = new ApplicationError(
                         (short) 2,
                         "_ERR_ATTACHMENT_NOT_EXISTS",
                         new Object[] {atchtgtId},
                         LOGGER.getResourceBundleName());
                validationErrors.add(validateError); 
         	}
            
         }
        
        if(validationErrors.size()==0){
            //if there is no update entity on, we need to add this information to validateError 
        	// call findPhysical to find the Atchrel to update
        	final Atchrel atchRelPhy = (Atchrel)findPhysicalEntity(aNoun, aNounPart);
            // The reference names a relation that was not loaded, so there is nothing to change.
            if (atchRelPhy == null  ) {
            	String atchRefId = atchRef.getAttachmentReferenceIdentifier().getUniqueID();
                final ApplicationError validateError = new ApplicationError(
                        (short) 0,
                        "_ERR_UPDATE_NON_EXIST_ATTACHMENT_REFERENCE_FOR_CONTENT", new Object[] {atchRefId},
                        LOGGER.getResourceBundleName());
                validationErrors.add(validateError);
            } else {
            	//first set the fields with db values and then one by one to override if the children fields have values
            	boolean someUpdated = false; 
            	// Starts from the stored values and overrides each one the request changes, so the
            	// duplicate query sees the row as it will be after the update. For example, stored
            	// usage 5 and target 2001, with a request giving only target 2002, queries usage
            	// "5" and target "2002".
            	String atchRefUsageId = String.valueOf(atchRelPhy.getAtchrlus_id());
            	if(atchRef.getAttachmentUsage()!=null &&  atchRef.getAttachmentUsage().getUsageName()!=null){
            		String usageName = atchRef.getAttachmentUsage().getUsageName();
            		// A usage name in the request is resolved to its ID and compared as a string
            		// with the stored one.
            		String newAtchRefUsageId = getAttachmentRefUsageId(usageName).toString();
            		if(!atchRefUsageId.equals(newAtchRefUsageId)){
            			someUpdated=true;
            			atchRefUsageId = newAtchRefUsageId;
            		}
            	}
            	
            	String atchId = String.valueOf(atchRelPhy.getAtchtgt_id());
            	// Comparison is by string, so the request's untrimmed ID must match the stored
            	// value's decimal form exactly; " 2001" counts as a change from 2001.
            	if(getAttachmentTargetId(atchRef)!=null){
            		String newAtchId = getAttachmentTargetId(atchRef);
            		if(!atchId.equals(newAtchId)){
            			someUpdated = true;
            			atchId = newAtchId;
            		}
            	}   
            	
            	// The content ID comes from the stored row, not from the request's noun.
            	Long bigintobjectId = atchRelPhy.getBigintobject_id();
            	
            	// When neither usage nor target changes, no duplicate query runs.
            	if(someUpdated){//if no changes found, no validation is needed
            		validate(bigintobjectId,atchRefUsageId,atchId, validationErrors);
            	}
            	

            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return validationErrors;
    }

    /**
     * Checks a delete request: the reference must carry a non-blank unique ID, and that ID must
     * match a loaded relation.
     */
    @SuppressWarnings({ "rawtypes", "unused" })
    public List validateDelete(final Object aNoun, final Object aNounPart)
           throws DataMediatorException {

        final String METHODNAME = "validateDelete(Object, Object)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun, aNounPart });
        }
        final List validationErrors = new ArrayList(0);
        final MarketingContentType marketingContent = (MarketingContentType)aNoun;
        final AttachmentReferenceType atchRef = (AttachmentReferenceType)aNounPart;

        // Validate Attachment
        if(atchRef.getAttachmentReferenceIdentifier() ==null || atchRef.getAttachmentReferenceIdentifier().getUniqueID().trim().length() ==0){
            final ApplicationError validateError = new ApplicationError(
                    (short) 1,
                    "_ERR_ATCHREL_UNIQUE_IDENTIFIER_MISSING_REQ_FIELDS", new Object[] {},
                    LOGGER.getResourceBundleName());
            validationErrors.add(validateError);            
        }
        
        // The lookup runs only when the identifier check passed.
        if (validationErrors.size()==0){  
            if (findPhysicalEntity(aNoun, aNounPart)==null) {
                // check if the item is not exist in this list
                final String colId = getMarketingContentId(marketingContent);
                final String atchTgtId = getAttachmentTargetId(atchRef);
                final String usageName = getAttachmentUsageName(atchRef);
                // The error names the content ID, the usage name (NOUSAGE when none is given) and
                // the target ID, which may be null, to describe the reference that was not found.
                final ApplicationError validateError = new ApplicationError(
                        (short) 0,
                        "_ERR_DELETE_NON_EXIST_ATTACHMENT_REFERENCE_FOR_CONTENT", new Object[] {colId, usageName,atchTgtId},
                        LOGGER.getResourceBundleName());
                validationErrors.add(validateError);
            }
            
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return validationErrors;
    }
    
    /**
     * Adds a duplicate error to the caller's list when a relation already links the given target
     * and content under the collateral object type and the given usage. All four values go into
     * the query as strings, and the object type ID comes from the cached getAtchObjectTypeId.
     */
    private void validate(Long bigintobjectId, String usageId, String atchId, List validationErrors) throws DataMediatorException{
        final String METHODNAME = "validate()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { bigintobjectId, usageId,atchId });
        }
        PhysicalDataContainer physicalEntities = null;
        final SelectionCriteria query = new SelectionCriteria();
        query.setXPathKey(XPATH_KEY_ATCHREL_BY_ATCHTGT_OBJECT_OBJTYP_AND_USAGE);
        query.setAccessProfile(ATCHREL_UPDATE_ACCESSPROFILE);
        // The target ID is passed exactly as received, without trimming.
        query.setXPathParameter(new RelationalExpression(XPATH_PARAM_ATCHTGT_ID,
        		atchId));
        query.setXPathParameter(new RelationalExpression(XPATH_PARAM_ATCHREL_OBJECT_ID,
        		bigintobjectId.toString()));
        query.setXPathParameter(new RelationalExpression(XPATH_PARAM_ATCHREL_OBJECT_TYPE_ID,
                this.getAtchObjectTypeId().toString()));
         query.setXPathParameter(new RelationalExpression(XPATH_PARAM_ATCHREL_USAGE_ID,
        		usageId));

        // run the query now
        physicalEntities = MarketingMetadata.getDataServiceFacade().getPhysicalDataContainer(query);
        // Any matching row counts; callers query only for a new combination or one that differs
        // from the stored row.
        if(physicalEntities.getPhysicalObjects()!=null && physicalEntities.getPhysicalObjects().size()>0){
            final ApplicationError validateError = new ApplicationError(
                        (short) 0,
                        "_ERR_CREATE_DUPLICATE_ATTACHMENT_REFERENCE_FOR_CONTENT", new Object[] {},
                        LOGGER.getResourceBundleName());
                validationErrors.add(validateError);            
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
    

}
