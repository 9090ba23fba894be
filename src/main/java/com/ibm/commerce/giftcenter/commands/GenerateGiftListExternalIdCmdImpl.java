/*
 * Copies a gift list's unique ID into its external identifier. A caller sets the gift list with
 * setGiftListType and then runs the command; performExecute reads the identifier's UniqueID and
 * writes it as the external identifier, creating the external identifier object first if there is
 * none. The gift list passed in is changed in place, and nothing is returned. If the gift list,
 * its identifier or the unique ID is missing, or the unique ID is empty, the gift list is left as
 * it was.
 */
package com.ibm.commerce.giftcenter.commands;

import com.ibm.commerce.command.TaskCommandImpl;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.GiftListExternalIdentifierType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftListType;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Generates the external identifier for the gift list.  Sets the generated Id on the gift list identifier.
 * 
 */
public class GenerateGiftListExternalIdCmdImpl extends TaskCommandImpl implements GenerateGiftListExternalIdCmd{

    public static final String COPYRIGHT = "(c) Copyright Northwind Systems Group 1996,2008";

    public static final String CLASSNAME = GenerateGiftListExternalIdCmdImpl.class.getName();

    private static final Logger LOGGER = LoggingHelper.getLogger(GenerateGiftListExternalIdCmdImpl.class);

    /**
     * Holds the gift list between setGiftListType and performExecute; while it is null,
     * performExecute logs a warning and does nothing.
     */
    private GiftListType giftListType = null;

	
    /**
     * Default constructor.
     */
    public GenerateGiftListExternalIdCmdImpl() {
        super();
    }

    /*
     * Generates a gift list external Id using the UniqueID of the gift list.
     * @see com.ibm.commerce.command.TaskCommandImpl#performExecute()
     */
    public void performExecute()throws ECException {
        final String METHODNAME = "performExecute";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
		
        // With no gift list there is nothing to update, so execution stops here after the warning.
        if( getGiftListType() == null ) {
            LOGGER.log(LOGGER.getLevel().WARNING, "The GiftListType is not set, performExecute returned");
            return;
        }
		
        // A null identifier skips all work with no warning, unlike a null gift list.
        if( (getGiftListType().getGiftListIdentifier() != null)) {

            String uniqueId;
            uniqueId = getGiftListType().getGiftListIdentifier().getUniqueID();
			
            // Only create a gift list external identifier if a gift list identifier and unique ID are provided
            if ((uniqueId != null) &&
                (!"".equals(uniqueId) ) ) {
							
	        // An existing external identifier object is kept and only its value is overwritten; a
	        // new one comes from the foundation factory only when none is attached.
	        if( (getGiftListType().getGiftListIdentifier().getGiftListExternalIdentifier() == null )) {
	            GiftListExternalIdentifierType giftListExternalIdentifierType;
	            giftListExternalIdentifierType = CommerceFoundationFactory.eINSTANCE.createGiftListExternalIdentifierType();
	            getGiftListType().getGiftListIdentifier().setGiftListExternalIdentifier(giftListExternalIdentifierType); 
			}
	
            // The value is copied unchanged, so a UniqueID of "10001" becomes the external
            // identifier "10001".
            getGiftListType().getGiftListIdentifier().getGiftListExternalIdentifier().setExternalIdentifier(uniqueId);
		
            }
	}
	
	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		LOGGER.exiting(CLASSNAME, METHODNAME);
	}
}
	
	
    /* (non-Javadoc)
     * @see com.ibm.commerce.giftcenter.commands.GenerateGiftListExternalIdCmd#getGiftListType()
     */
    public GiftListType getGiftListType() {
        return giftListType;
    }

    /* (non-Javadoc)
	 * @see com.ibm.commerce.giftcenter.commands.GenerateGiftListExternalIdCmd#setGiftListType(com.ibm.commerce.giftcenter.facade.datatypes.GiftListType)
	 */
    public void setGiftListType(GiftListType aGiftListType){
        // The argument is not checked; setting null makes the next performExecute log a warning
        // and return.
        giftListType = aGiftListType;
    }

}
