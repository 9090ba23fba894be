/*
 * Reorders a list of catalog-entry activities, using their priorities as weights. A caller passes
 * the list to setCatalogEntries, runs performExecute, then reads the result from
 * getCatalogEntries, which returns null until execution has happened. performExecute turns each
 * activity priority into a weight one above it and sums the weights. It then hands the entries,
 * weights and total to the inherited randomize method and stores what that returns. Trace logging
 * records the order before and after.
 */
package com.ibm.commerce.marketing.commands.marketingspot;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.marketing.facade.datatypes.BaseMarketingSpotActivityDataType;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class OrderCatalogEntryRandomTaskCmdImpl extends MarketingSpotCommandBaseTaskCmdImpl implements OrderCatalogEntryRandomTaskCmd {
    public static final String COPYRIGHT = "(c) Copyright Example Software Group 1996,2008"; //$NON-NLS-1$

    public static final String CLASSNAME = "com.ibm.commerce.marketing.commands.marketingspot.OrderCatalogEntryRandomTaskCmdImpl";
    
    private static final Logger LOGGER = LoggingHelper.getLogger(OrderCatalogEntryRandomTaskCmdImpl.class);

    /**
     * Input set by setCatalogEntries and read, not changed, by performExecute; it must be non-null
     * before execution or the size() call throws NullPointerException.
     */
    private ArrayList catalogEntryList = null;

	/**
	 * Result of the last performExecute; stays null until then.
	 */
	private ArrayList orderedCatalogEntryList = null;

    public void setCatalogEntries( final ArrayList catalogEntries ) {
        catalogEntryList = catalogEntries;
    }
    
    public ArrayList getCatalogEntries() {
        final String METHOD_NAME = "getCatalogEntries";
        
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
            LOGGER.entering(CLASSNAME, METHOD_NAME);
            LOGGER.exiting(CLASSNAME, METHOD_NAME);
        }
        
        return orderedCatalogEntryList;
    }

    public void performExecute() {
        final String METHOD_NAME = "performExecute";
        
        final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
            LOGGER.entering(CLASSNAME, METHOD_NAME);
        }
        
        if ( traceEnabled ) {
            LOGGER.logp(Level.FINE, this.getClass().getName(), METHOD_NAME,
                "Original order:");
        }
        
        // Holds one weight per entry at the same index as its entry, so randomize can pair the two
        // lists by position.
        final List priorityVector = new ArrayList(catalogEntryList.size());
        
          int totalPriority = 0;
          for (int i=0; i<catalogEntryList.size(); i++) {
            
            int priority = ((BaseMarketingSpotActivityDataType)catalogEntryList.get(i)).getActivityPriority().intValue();
            priority = priority + 1; // Otherwise 0 priority means never shows.
            
            if ( traceEnabled ) {
                LOGGER.logp(Level.FINE, this.getClass().getName(), METHOD_NAME,
                    ((BaseMarketingSpotActivityDataType)catalogEntryList.get(i)).getUniqueID() + " priority " + priority);
            }
            
            // For priorities 0, 2 and 5 the weights are 1, 3 and 6, and the total passed on is 10.
            totalPriority += priority;
            priorityVector.add(new Integer(priority));
          }

        // Each execution replaces any earlier output, so running again with new input overwrites
        // the previous order.
        orderedCatalogEntryList = randomize(catalogEntryList, priorityVector, totalPriority);
        
        if ( traceEnabled ) {
            LOGGER.logp(Level.FINE, this.getClass().getName(), METHOD_NAME,
                "New order:");
            
            for (int i=0; i<orderedCatalogEntryList.size(); i++) {
                LOGGER.logp(Level.FINE, this.getClass().getName(), METHOD_NAME,
                    ((BaseMarketingSpotActivityDataType)orderedCatalogEntryList.get(i)).getUniqueID());
            }
        }
        
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
            LOGGER.exiting(CLASSNAME, METHOD_NAME);
        }
    }
}
