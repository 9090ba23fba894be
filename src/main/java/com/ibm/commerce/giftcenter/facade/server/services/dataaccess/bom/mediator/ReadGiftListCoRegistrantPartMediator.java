/*
 * Fills the gift list noun's co-registrant list from the gift list's registrant rows.
 * getCoRegistrants keeps only the rows whose registrant type counts as a co-registrant.
 * buildNounPart then creates one registrant type per kept row and hands it to the inherited
 * populateGiftRegistrant for filling. Entries are appended in row order, and nothing happens when
 * either argument is null.
 */
package com.ibm.commerce.giftcenter.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftListRegistrantType;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftListType;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Grgftreg;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Grrgstrnt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

/**
 * This BOM mediator is responsible for populating the co-registrants part of the gift
 * list BO.
 */
public class ReadGiftListCoRegistrantPartMediator extends
ReadGiftListRegistrantPartMediator {
    
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    
    private static final String CLASSNAME = ReadGiftListCoRegistrantPartMediator.class
    .getName();
    
    private static final Logger LOGGER = LoggingHelper
    .getLogger(ReadGiftListCoRegistrantPartMediator.class);

    /*
     * Populate the co-registrant part.
     * 
     * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractReadBusinessObjectPartMediatorImpl#buildNounPart(java.lang.Object, java.lang.Object)
     */
    public void buildNounPart(Object aNoun, Object aPhysicalEntity)
    throws AbstractApplicationException {
        final String METHODNAME = "buildNounPart";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aNoun,
                aPhysicalEntity });
        }
        if (aNoun != null && aPhysicalEntity != null) {
            GiftListType giftListTypeNoun = (GiftListType) aNoun;
            Grgftreg giftListTypePhysicalDO = (Grgftreg) aPhysicalEntity;
            // Handle logic to obtain a list of all the co-registrants and add them to the noun
            List giftCoRegistrants = getCoRegistrants(giftListTypePhysicalDO);
            Iterator iterator = giftCoRegistrants.iterator();
            while(iterator.hasNext()){
                Grrgstrnt giftCoRegistrant = (Grrgstrnt)iterator.next();
                // Null entries are skipped, so they add no empty co-registrant.
                if(giftCoRegistrant != null){
                    GiftListRegistrantType giftListCoRegistrant =  getGiftCenterFactory().createGiftListRegistrantType();
                    // The entry is added before it is filled; the list holds the same object, so
                    // populateGiftRegistrant's changes still appear in the noun.
                    giftListTypeNoun.getCoRegistrant().add(giftListCoRegistrant);
                    populateGiftRegistrant(giftListCoRegistrant, giftCoRegistrant, giftListTypePhysicalDO);
                }
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
    
    /**
     * Returns the list of all the co-registrants in the gift list.
     * @param giftListTypePhysicalDO the gift list physical entity
     * @return the registrants whose type is 1 or at least 6
     */
    protected List getCoRegistrants(Grgftreg giftListTypePhysicalDO) {
        List registrants = giftListTypePhysicalDO.getGrrgstrntForGrgftreg();
        // A new list is returned, so the physical entity's own registrant list is never modified
        // here.
        List coRegistrants = new ArrayList();
        Iterator iterator = registrants.iterator();
        while(iterator.hasNext()){
            Grrgstrnt grrgstrnt = (Grrgstrnt) iterator.next();
            // Type 1 and every type from 6 upward are kept, e.g. types 1, 2, 6, 9 keep 1, 6 and 9.
            // Types 2 through 5 are dropped. An empty registrant list gives an empty result.
            if(grrgstrnt.getRgstrnttype() == 1 || grrgstrnt.getRgstrnttype() >= 6){                
                coRegistrants.add(grrgstrnt);
            }
        }
        
        return coRegistrants;
    }
}
