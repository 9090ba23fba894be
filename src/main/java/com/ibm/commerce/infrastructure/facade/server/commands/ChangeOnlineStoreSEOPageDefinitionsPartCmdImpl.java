/*
 * Records which SEO properties parts a change request touched. After the inherited mediator logic
 * adds, changes or deletes a part, the part's page group and object identifier are joined with a
 * colon and stored in a per-instance set. Because the set is a HashSet, a part touched by several
 * actions is recorded once and no order is kept. getIds returns that set, so it reflects only the
 * actions that ran on this instance before the call.
 */
package com.ibm.commerce.infrastructure.facade.server.commands;

import com.ibm.commerce.foundation.common.datatypes.SEOPropertiesType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractChangeNounPartUsingBusinessObjectMediatorCmdImpl;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Logger;

/**
 * This class acts as the command implementation for the SEO page definitions
 * part of a 'ChangeOnlineStore' BusinessObjectDocument. It records the
 * identifiers of the SEO properties that were added, changed or deleted.
 */
public class ChangeOnlineStoreSEOPageDefinitionsPartCmdImpl
    extends AbstractChangeNounPartUsingBusinessObjectMediatorCmdImpl
    implements ChangeOnlineStorePartActionCmd {

    /**
     * Copyright statement.
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

    /**
     * Class Name for logging purposes.
     */
    private static final String CLASSNAME = "com.ibm.commerce.infrastructure.facade.server.commands.ChangeOnlineStoreSEOPageDefinitionsPartCmdImpl"; //$NON-NLS-1$

    /**
     * Standard logging utility.
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(ChangeOnlineStoreSEOPageDefinitionsPartCmdImpl.class);
    // store the nouns being changed
    private Set changedNouns = new HashSet();
    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.commerce.foundation.server.command.bod.bom.AbstractChangeNounPartUsingBusinessObjectMediatorCmdImpl
     * #change(java.lang.Object, java.lang.Object, java.util.List)
     */
    protected void change(Object noun, Object nounPart, List controlParameters) throws AbstractApplicationException {
        final String METHODNAME = "change(Object noun, Object nounPart, List controlParameters)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, "change(Object noun, Object nounPart, List controlParameters)"); //$NON-NLS-1$            
        }
        // The inherited change runs first. If it throws AbstractApplicationException, the method
        // exits before the key is recorded, so a part whose change failed never appears in getIds.
        super.change(noun, nounPart, controlParameters);
        updateChangedNounsSet(nounPart);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, "change(Object noun, Object nounPart, List controlParameters)"); //$NON-NLS-1$            
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.commerce.foundation.server.command.bod.bom.AbstractChangeNounPartUsingBusinessObjectMediatorCmdImpl
     * #add(java.lang.Object, java.lang.Object, java.util.List)
     */
    protected void add(Object noun, Object nounPart, List controlParameters) throws AbstractApplicationException {
        final String METHODNAME = "add(Object noun, Object nounPart, List controlParameters)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, "add(Object noun, Object nounPart, List controlParameters)"); //$NON-NLS-1$            
        }
        // The order is the same as in change: the part is recorded only after the inherited add
        // returns normally.
        super.add(noun, nounPart, controlParameters);
        updateChangedNounsSet(nounPart);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, "add(Object noun, Object nounPart, List controlParameters)"); //$NON-NLS-1$            
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.commerce.foundation.server.command.bod.bom.AbstractChangeNounPartUsingBusinessObjectMediatorCmdImpl
     * #delete(java.lang.Object, java.lang.Object, java.util.List)
     */
    protected void delete(Object noun, Object nounPart, List controlParameters) throws AbstractApplicationException {
        final String METHODNAME = "delete(Object noun, Object nounPart, List controlParameters)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, "delete(Object noun, Object nounPart, List controlParameters)"); //$NON-NLS-1$            
        }
        // Deleted parts are recorded too, keyed the same way, so getIds covers removals as well as
        // additions and changes.
        super.delete(noun, nounPart, controlParameters);
        updateChangedNounsSet(nounPart);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, "delete(Object noun, Object nounPart, List controlParameters)"); //$NON-NLS-1$
        }
    }
    
    /**
     * Casts the part to SEOPropertiesType, so a part of any other type raises ClassCastException.
     * For example, page group Product and object identifier 42 give the key Product:42. Recording
     * the same pair again leaves the set unchanged, and a null page group or identifier appears as
     * the text null in the key.
     */
    private void updateChangedNounsSet(Object nounPart) {
        SEOPropertiesType seoProperties = (SEOPropertiesType)nounPart;
        changedNouns.add(seoProperties.getPageGroup() + ":" + seoProperties.getObjectIdentifier());
    }


	public Collection getIds() {
		final String METHODNAME = "change(Object noun, Object nounPart, List controlParameters)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, "change(Object noun, Object nounPart, List controlParameters)"); //$NON-NLS-1$            
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            // The exit trace prints the whole set through its toString, so every recorded key
            // shows in the log when tracing is on.
            LOGGER.exiting(CLASSNAME, "change(Object noun, Object nounPart, List controlParameters)", "List of id's changed with this request : " + changedNouns); //$NON-NLS-1$ //$NON-NLS-2$
        }
		// Returns the set the instance keeps writing to, not a copy, so part actions run on this
		// instance afterwards still show up through the returned collection.
		return changedNouns;
	}
    
}
