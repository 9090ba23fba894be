package com.ibm.commerce.marketing.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractReadBusinessObjectPartMediatorImpl;
import com.ibm.commerce.marketing.facade.datatypes.MarketingContentDescriptionType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingContentType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingFactory;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Collateral;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Colldesc;
import com.ibm.commerce.marketing.internal.runtime.engine.MarketingEngine;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * This mediator will build up the part for the nounType MarketingContent.  This will create each
 * of the part Marketing Content Description types for a particular noun MarketingContent.
 *
 */
public class ReadMarketingContentDescriptionMediator 
								extends AbstractReadBusinessObjectPartMediatorImpl {
	
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASSNAME = ReadMarketingContentDescriptionMediator.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(ReadMarketingContentDescriptionMediator.class);

	/**
	 * Appends one MarketingContentDescriptionType per Colldesc of the collateral, in list order; a
	 * null collateral adds nothing.
	 */
	@Override
	public void buildNounPart(Object aNoun, Object aPhysicalEntity) throws AbstractApplicationException {

		// Trace.
   		final String METHODNAME = "buildNounPart";
   		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
   			LOGGER.entering(
   					CLASSNAME,
   					METHODNAME, new Object[] {
   							aNoun, aPhysicalEntity });
   		}
   		
   		if (aPhysicalEntity != null){
   		
	   		// Cast to data types.
	   		MarketingContentType contentObject = (MarketingContentType)aNoun;
	   		Collateral contentPhysicalDo = (Collateral)aPhysicalEntity;

	   		List collDescList = contentPhysicalDo.getColldescForCollateral();
	   		// No null check on the description list here, unlike the attachment mediator; an empty
	   		// list adds no descriptions.
	   		for (int i = 0; i < collDescList.size(); i++)
	   		{

		   		MarketingContentDescriptionType contentDescription = getMarketingFactory().createMarketingContentDescriptionType();
			
		   		Colldesc collDesc = (Colldesc)collDescList.get(i);
		   			
				// Assign Item Attributes
		   		contentDescription.setLocation(collDesc.getLocation());
		   		
		   		// Prefer longmktgtext; fall back to marketingtext when it is empty.
				String text = collDesc.getLongmktgtext();
				// An empty long text counts as missing, the same as null, so the short marketing
				// text is used instead.
				if (text == null || text.length() == 0){
					text = collDesc.getMarketingtext();
				}
				
				// Remove invalid characters.
				text = removeInvalidCharacters(text);
				
				// Set the final string to the content description.
				contentDescription.setMarketingText(text);

		   		contentDescription.setLanguage(String.valueOf(collDesc.getLanguage_id()));	
		   		
		   		// User data is built before the description is added to the content's list.
		   		buildUserData(contentDescription, collDesc);

		   		// Update the contentObject's list with the current description object.
		   		contentObject.getMarketingContentDescription().add(contentDescription);
	   		
	   		}// end loop -- i
   		}
	   
   		// Trace.
   		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
   			LOGGER.exiting(CLASSNAME, METHODNAME);
   		}
		
	}
	
	/**
	 * Removes the characters configured in the marketing engine from the given text.
	 * 
	 * @param text the text to clean, may be null
	 * @return the cleaned text, or the input unchanged when it is null or empty
	 */
	protected String removeInvalidCharacters(String text) {
		// Each configured entry is used as a regular expression, not a literal. Removals run in
		// list order, so a later pattern sees text already changed by earlier ones.
		if(text != null && text.length() > 0) {
			
			// retrieve the list of invalid characters from the marketing engine
			List charactersToRemoveFromContent = MarketingEngine.singleton().getCharactersToRemoveFromContent();
			
			// loop through the list of invalid characters and replace in the text with a "" 
			for(int i=0; i < charactersToRemoveFromContent.size(); i++) {
				// replaceAll treats metacharacters specially, so an entry such as "." would remove
				// every character.
				text = text.replaceAll(charactersToRemoveFromContent.get(i).toString(), "");
			}
	
			return text;
		}
		else return text;
	}
	
	/**
	 * Copies extension name/value pairs onto the description, dropping null keys or values and
	 * replacing any existing user data.
	 */
	public void buildUserData(MarketingContentDescriptionType aLogicalEntityType, Colldesc aPhysicalEntity) 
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
        aLogicalEntityType.setUserData(userData);
        Iterator anIter = attributes.entrySet().iterator();
        while (anIter.hasNext()) {
            Map.Entry anEntry = (Map.Entry) anIter.next();
            if (anEntry.getKey() != null && anEntry.getValue() != null) {
            	aLogicalEntityType.getUserData().getUserDataField().put(anEntry.getKey().toString(), anEntry.getValue().toString());
            }
        }
    	
	}	
	
	protected CommerceFoundationFactory getCommerceFoundationFactory() {
		return CommerceFoundationFactory.eINSTANCE;
	}

	protected MarketingFactory getMarketingFactory() {
		return MarketingFactory.eINSTANCE;
	}

	
}
