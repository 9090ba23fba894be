/*
 * Serves a Get inventory availability request. The request document is handed to the base command
 * through setGetInventoryAvailability. The fetched nouns are wrapped, together with the Show verb,
 * into a ShowInventoryAvailability document, which is read back with a cast. filterNouns only adds
 * entry and exit tracing around the base filtering.
 */
package com.ibm.commerce.inventory.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.AbstractGetBusinessObjectDocumentCmdImpl;
import com.ibm.commerce.inventory.facade.datatypes.GetInventoryAvailabilityType;
import com.ibm.commerce.inventory.facade.datatypes.InventoryFactory;
import com.ibm.commerce.inventory.facade.datatypes.ShowInventoryAvailabilityType;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;
import com.ibm.commerce.oagis9.datatypes.ShowType;

import java.util.List;
import java.util.logging.Logger;

public class GetInventoryAvailabilityCmdImpl extends AbstractGetBusinessObjectDocumentCmdImpl implements GetInventoryAvailabilityCmd
{
    private static final String COPYRIGHT = 
        "(c) Copyright International Business Machines Corporation 1996,2008";
    private static final String CLASSNAME = GetInventoryAvailabilityCmdImpl.class.getName();
    private static final Logger LOGGER = LoggingHelper.getLogger(GetInventoryAvailabilityCmdImpl.class);
 
    /**
     * Both the document and its data area are built through this accessor, so overriding it
     * changes the factory used for the Show document.
     */
    protected InventoryFactory getInventoryFactory()
    {
        return InventoryFactory.eINSTANCE;
    }
    
    /**
     * The fetch command to run is found by this interface name.
     */
    public String getFetchCommandInterface()
    {
        return FetchInventoryAvailabilityCmd.class.getName();
    }

    /**
     * @param getInventoryAvailability
     */
    public void setGetInventoryAvailability(GetInventoryAvailabilityType getInventoryAvailability)
    {
        // Stored as the generic request document, which is what the base command works from.
        setRequestBusinessObjectDocument(getInventoryAvailability);
    }
    
    /**
     * The cast relies on buildShowBusinessObjectDocument producing the result document.
     */
    public ShowInventoryAvailabilityType getShowInventoryAvailability()
    {
        return (ShowInventoryAvailabilityType)getResultBusinessObjectDocument();
    }

    /**
     * Puts the fetched nouns into a ShowInventoryAvailability document with the given Show verb.
     * The data area has to be set before its list can be filled.
     */
    protected BusinessObjectDocumentType buildShowBusinessObjectDocument(ShowType show, List nouns)
    {
        final String METHODNAME = "buildShowBusinessObjectDocument(ShowType,List)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {show, nouns} );
        ShowInventoryAvailabilityType bod = getInventoryFactory().createShowInventoryAvailabilityType();
        bod.setDataArea(getInventoryFactory().createShowInventoryAvailabilityDataAreaType());
        bod.getDataArea().setShow(show);
        // Nouns are appended in list order. addAll leaves the passed list unchanged.
        bod.getDataArea().getInventoryAvailability().addAll(nouns);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.exiting(CLASSNAME, METHODNAME, bod );
        return bod;
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.commerce.foundation.server.command.bod.AbstractGetBusinessObjectDocumentCmdImpl#filterNouns(java.util.List)
     */
    protected void filterNouns(List aListNouns)
    {
        final String METHODNAME = "filterNouns(List)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aListNouns} );
        
        // All filtering is left to the base class. This override only traces the list before and
        // after.
        super.filterNouns(aListNouns);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.exiting(CLASSNAME, METHODNAME, aListNouns );
    }
}
