/*
 * Builds the attachment part of a MarketingContentType from a Collateral entity. buildNounPart
 * does nothing when the entity is null or has no attachment relations. Otherwise it turns only the
 * first Atchrel into one AttachmentReferenceType carrying usage, display sequence, every language
 * description, and attachment and reference identifiers, and sets it as the content's attachment.
 * buildUserData then copies extension name/value pairs from that relation onto the reference.
 * Every factory object comes from the overridable getCommerceFoundationFactory.
 */
package com.ibm.commerce.marketing.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.common.datatypes.AttachmentDescriptionType;
import com.ibm.commerce.foundation.common.datatypes.AttachmentIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.AttachmentReferenceIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.AttachmentReferenceType;
import com.ibm.commerce.foundation.common.datatypes.AttachmentUsageType;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractReadBusinessObjectPartMediatorImpl;
import com.ibm.commerce.marketing.facade.datatypes.MarketingContentType;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Atchrel;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Atchreldsc;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Collateral;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * This mediator will create the attachment reference for each marketing
 * content.
 *
 */
public class ReadMarketingContentAttachmentReferenceMediator 
								extends AbstractReadBusinessObjectPartMediatorImpl {
	
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Class name passed to entering and exiting so trace records name this class.
	 */
	private static final String CLASSNAME = ReadMarketingContentAttachmentReferenceMediator.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(ReadMarketingContentAttachmentReferenceMediator.class);

	@Override
	public void buildNounPart(Object aMarketingContentNoun,Object aCollateralPhysicalEntity) throws AbstractApplicationException {
		// Trace.
   		final String METHODNAME = "buildNounPart";
   		// The argument array is built only when entry/exit tracing is on.
   		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
   			LOGGER.entering(
   					CLASSNAME,
   					METHODNAME, new Object[] {
   							aMarketingContentNoun, aCollateralPhysicalEntity });
   		}
   		
   		// A null collateral leaves the noun untouched, and the exit trace below still runs.
   		if (aCollateralPhysicalEntity != null){
   		
	   		// Cast to data types.
	   		MarketingContentType ContentObject = (MarketingContentType)aMarketingContentNoun;
	   		// Both casts throw ClassCastException unless the noun is a MarketingContentType and
	   		// the entity is a Collateral.
	   		Collateral contentPhysicalDo = (Collateral)aCollateralPhysicalEntity;
	
	   		//
	   		// Obtain a list of attachment relations for this marketing content.  If this list
	   		// has atleast one entry then create an attachment reference object.
	   		//
	   		List collAtchList = contentPhysicalDo.getAttachmentRelationForCollateral();
	   		// A null list and an empty list both mean no attachment is set. When several relations
	   		// exist, only index 0 is used; for example, a list of three yields one reference built
	   		// from the first.
	   		if (collAtchList != null && collAtchList.size() !=0 ){
	   	   		Atchrel atchrel = (Atchrel)collAtchList.get(0); //get one element from list: collateral.atchrel.1
	   	   		
	   	   		// create attachment reference object
	   	   		AttachmentReferenceType contentAttachmentRef = getCommerceFoundationFactory().createAttachmentReferenceType();
	   	   		
	   	   		// create the attachment usage object and set the data for this object.
		   	   		String usageName = atchrel.getAtchrlusForAtchrel().getIdentifier();
		   	   		// Usage name and image both come from the relation's usage record, read
		   	   		// through the same getter each time.
		   	   		AttachmentUsageType contentAtchUsage = getCommerceFoundationFactory().createAttachmentUsageType();
		   	   		contentAtchUsage.setUsageName(usageName);
		   	   		contentAtchUsage.setImage(atchrel.getAtchrlusForAtchrel().getImage()); 

	   	   		contentAttachmentRef.setAttachmentUsage(contentAtchUsage);

	   	   		// set display sequence
	   	   		contentAttachmentRef.setDisplaySequence(Double.valueOf(atchrel.getSeq()));
	   	   		
	   			// Add attachmentReferenceDescription objects
	   			List lstAtchDsc = atchrel.getAtchreldscForAtchrel();
	   			// A null or empty description list leaves the reference with no descriptions.
	   			// Otherwise one AttachmentDescriptionType is appended per entry, in list order.
	   			if(lstAtchDsc != null && lstAtchDsc.size() != 0){
	   				// for each attachment reference description
	   				for (int j = 0; j < lstAtchDsc.size(); j++)
	   				{
	   					Atchreldsc atchDsc = (Atchreldsc)lstAtchDsc.get(j);
	   					AttachmentDescriptionType contentAtchDsc = getCommerceFoundationFactory().createAttachmentDescriptionType();
	   					contentAtchDsc.setName(atchDsc.getName());
	   					contentAtchDsc.setShortDescription(atchDsc.getShortdescription());
	   					contentAtchDsc.setLongDescription(atchDsc.getLongdescription());
	   					// The language is the numeric language id as a string; for example, id 1
	   					// becomes "1".
	   					contentAtchDsc.setLanguage(String.valueOf(atchDsc.getLanguage_id()));
	   					
	   					// Add the current contentAtchDsc to the attachment reference.
	   					contentAttachmentRef.getAttachmentReferenceDescription().add(contentAtchDsc);
	   				}// end for
	   			}
	   			
	   			// The attachment identifier is the relation's target id, while the reference
	   			// identifier below is the relation's own key. For example, target 7002 and
	   			// relation 88 give uniqueIDs "7002" and "88".
	   			Long atchTgtId = new Long(atchrel.getAtchtgt_id());
	   	   		AttachmentIdentifierType atchIdent = getCommerceFoundationFactory().createAttachmentIdentifierType();
	   	   		atchIdent.setUniqueID(atchTgtId.toString());
	   	   		contentAttachmentRef.setAttachmentIdentifier(atchIdent);
	   	   		
	   	   		AttachmentReferenceIdentifierType atchRefIdent = getCommerceFoundationFactory().createAttachmentReferenceIdentifierType();
	   	   		atchRefIdent.setUniqueID(String.valueOf(atchrel.getAtchrel_id()));
	   	   		contentAttachmentRef.setAttachmentReferenceIdentifier(atchRefIdent);

	    		// set the attachment reference on the marketing content
	    		ContentObject.setAttachment(contentAttachmentRef);
	
                // User data comes from the relation, not from the collateral, and is filled after
                // the reference is already set on the content.
                buildUserData(contentAttachmentRef, atchrel);

	   		}// end collAtchList size check
   		}
	   
   		// Trace.
   		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
   			LOGGER.exiting(CLASSNAME, METHODNAME);
   		}
		
	}

    /**
     * Replaces the reference's user data with a new UserDataType. It holds each entry that the
     * inherited populateNameValuePairType puts into a local map, with key and value stored via
     * toString.
     */
    public void buildUserData(AttachmentReferenceType aLogicalEntityType, Atchrel aPhysicalEntity) 
    throws AbstractApplicationException {
    	
        // Trace.
        final String METHODNAME = "buildUserData";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(
                    CLASSNAME,
                    METHODNAME, new Object[] {
                            aLogicalEntityType, aPhysicalEntity });
        }

        // Extend behavior.
        Map attributes = new HashMap(2);
        populateNameValuePairType(attributes, aLogicalEntityType, aPhysicalEntity);
        
        // Transfer.
        UserDataType userData = getCommerceFoundationFactory().createUserDataType();
        // Setting the new object first makes getUserData() inside the loop return it; earlier user
        // data on the reference is discarded.
        aLogicalEntityType.setUserData(userData);
        Iterator anIter = attributes.entrySet().iterator();
        while (anIter.hasNext()) {
            Map.Entry anEntry = (Map.Entry) anIter.next();
            // Pairs with a null key or null value are skipped rather than stored.
            if (anEntry.getKey() != null && anEntry.getValue() != null) {
	            aLogicalEntityType.getUserData().getUserDataField().put(anEntry.getKey().toString(), anEntry.getValue().toString());
            }
        }
    	
    }
	
	/**
	 * Overridable factory access; by default it returns the shared singleton.
	 */
	protected CommerceFoundationFactory getCommerceFoundationFactory() {
		return CommerceFoundationFactory.eINSTANCE;
	}

	
}
