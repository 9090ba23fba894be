/*
 * Copies each page layout location held by a physical PageLayout entity onto the Layout noun as a
 * PageLocationType, in list order. buildNounPart casts its two arguments to LayoutType and
 * PageLayout, so callers must pass those types, and it appends to the noun's existing page
 * location list rather than replacing it.
 */
package com.ibm.commerce.pagelayout.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractReadBusinessObjectPartMediatorImpl;
import com.ibm.commerce.pagelayout.facade.datatypes.LayoutType;
import com.ibm.commerce.pagelayout.facade.datatypes.PageLayoutFactory;
import com.ibm.commerce.pagelayout.facade.datatypes.PageLocationType;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayout;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutLocation;

import java.util.List;
import java.util.logging.Logger;

/**
 * A Mediator for reading the page location part of a Layout instance.
 *
 *
 */
public class ReadLayoutPageLocationPartMediator 
	extends AbstractReadBusinessObjectPartMediatorImpl {
	
    public static final String COPYRIGHT = "(c) Copyright Example Vendor Ltd 1996,2008";

    /**
     * Class Name for logging purposes.
     */
    private final static String CLASSNAME = ReadLayoutPageLocationPartMediator.class.getName();

    /**
     * Logger for logging purposes.
     */
    private final static Logger LOGGER = LoggingHelper.getLogger(ReadLayoutPageLocationPartMediator.class);    
    
	public void buildNounPart(Object aLogicalEntityType, Object aPhysicalEntityType) 
			throws AbstractApplicationException{
        final String METHODNAME = "buildNounPart";
        
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aLogicalEntityType, aPhysicalEntityType });
        }        

		LayoutType aLayoutNoun = (LayoutType) aLogicalEntityType;
		PageLayout aLayoutPhysicalSDO = (PageLayout) aPhysicalEntityType;
		List plLocationList = aLayoutPhysicalSDO.getPageLayoutLocationForPageLayout();
		// A null location list leaves the noun's page locations untouched, and an empty one adds
		// nothing either.
		if ( plLocationList != null ) {
			PageLocationType pageLocationType = null;
			
			for ( int i = 0; i < plLocationList.size(); i++) {
				// The new entry is added to the noun before it is filled; the setters below act on
				// that same object, so the order does not change the result.
				pageLocationType = getPageLayoutFactory().createPageLocationType();
				aLayoutNoun.getPageLocation().add(pageLocationType);

				PageLayoutLocation plLocationPhysicalSDO = (PageLayoutLocation) plLocationList.get(i);
				// Both numeric IDs are turned into strings, so a location ID of 42 becomes "42";
				// the group number is copied without conversion.
				pageLocationType.setPageLocationID(String.valueOf(plLocationPhysicalSDO.getPageLayoutLocationId()));
				pageLocationType.setActivityID(String.valueOf(plLocationPhysicalSDO.getDmactivityId()));
				pageLocationType.setGroupNumber(plLocationPhysicalSDO.getGroupnumber());
			}		
		} 

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.exiting(CLASSNAME, METHODNAME);
        }
	}

	/**
	 * Returns the shared factory instance used to create each PageLocationType; subclasses can
	 * override it to supply another factory.
	 */
	protected PageLayoutFactory getPageLayoutFactory() {
		return PageLayoutFactory.eINSTANCE;
	}		
}
