/*
 * Change command for the widget parts of a layout noun. Add and change validation first run a
 * design check on the layout named by the noun's unique ID and throw if it reports errors, then
 * defer to the base class. Delete is not overridden, so it gets only the base validation. Two
 * accessors read the current nouns: getUniqueID returns one layout ID per noun, and getWidgetID
 * flattens the IDs of every widget across all nouns.
 */
package com.ibm.commerce.pagelayout.facade.server.commands;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.exception.FoundationApplicationException;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractChangeNounPartUsingBusinessObjectMediatorCmdImpl;
import com.ibm.commerce.pagelayout.facade.datatypes.AuthoringWidgetType;
import com.ibm.commerce.pagelayout.facade.datatypes.LayoutType;
import com.ibm.commerce.pagelayout.facade.server.helpers.PageLayoutComponentHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.logging.Logger;

public class ChangeLayoutWidgetPartCmdImpl extends AbstractChangeNounPartUsingBusinessObjectMediatorCmdImpl
		implements ChangeLayoutPartActionCmd
{

	/**
     *  Copyright declaration
     */
    private static final String  COPYRIGHT   = "(c) Copyright Example Vendor 1996,2008"; //$NON-NLS-1$

	private static final String  CLASSNAME   = ChangeLayoutWidgetPartCmdImpl.class.getName();

	private static final Logger  LOGGER      = LoggingHelper.getLogger(ChangeLayoutWidgetPartCmdImpl.class);

	public ChangeLayoutWidgetPartCmdImpl()
	{
		String METHODNAME = "ChangeLayoutWidgetPartCmdImpl()";
			LOGGER.entering(CLASSNAME, METHODNAME);
			LOGGER.exiting(CLASSNAME, METHODNAME);
	}

    /**
     * Null when getNouns() returns null; otherwise one entry per noun, with null where a noun
     * lacks a layout identifier. The result is also passed to the exit trace record.
     */
    public final Collection getUniqueID()
    {
    	String METHODNAME = "getUniqueID()";
	    	LOGGER.entering(CLASSNAME, METHODNAME);
	
	        Set nouns = getNouns();
	        ArrayList ids = null;
	        if (nouns != null)
	        {
	            ids = new ArrayList(nouns.size());
	            Iterator it = nouns.iterator();
	            while (it.hasNext())
	            {
	                LayoutType thisDocument = (LayoutType) it.next();
	                ids.add(thisDocument.getLayoutIdentifier() != null ? thisDocument.getLayoutIdentifier().getUniqueID() : null);
	            }
	    
	        }
	    	LOGGER.exiting(CLASSNAME, METHODNAME, ids);
	        return ids;
    }

    /**
     * Walks each layout's widget list and collects every widget's unique ID into one flat list, in
     * noun-then-widget order, so two layouts holding two widgets and one widget give three IDs.
     * Returns null when getNouns() returns null.
     */
    public final Collection getWidgetID()
    {
    	String METHODNAME = "getWidgetID()";
	    	LOGGER.entering(CLASSNAME, METHODNAME);
	
	        Set nouns = getNouns();
	        ArrayList ids = null;
	        if (nouns != null)
	        {
	            ids = new ArrayList(nouns.size());
	            Iterator it = nouns.iterator();
	            while (it.hasNext())
	            {
	                LayoutType thisDocument = (LayoutType) it.next();
	                // Unlike the layout identifier in getUniqueID, neither the widget list nor
	                // each widget's identifier is null-checked, so both must be present.
	                List widgets = thisDocument.getWidget();
	                Iterator iter = widgets.iterator();
	                while (iter.hasNext())
	                {
	                	AuthoringWidgetType wt = (AuthoringWidgetType)iter.next();	                	
	                	ids.add(wt.getWidgetIdentifier().getUniqueID());
	                }
	            }
	    
	        }
	    	LOGGER.exiting(CLASSNAME, METHODNAME, ids);
	        return ids;
    }

    @Override
	protected void validateAdd(Object noun, Object nounPart, List controlParameters)
			throws AbstractApplicationException
	{
		String METHODNAME = "validateAdd";
			LOGGER.entering(CLASSNAME, METHODNAME);
	        LayoutType layout = (LayoutType)noun;
	        // The noun must be a LayoutType with a layout identifier; any non-null error list from
	        // the design check, including an empty one, aborts the add.
	        List errors =  PageLayoutComponentHelper.validateLayoutDesign(layout.getLayoutIdentifier().getUniqueID());
	        if ( errors != null)
	        {
		        throw new FoundationApplicationException(errors, CLASSNAME,
		                    METHODNAME, null);
	        }	        
	        super.validateAdd(noun, nounPart, controlParameters);
			LOGGER.exiting(CLASSNAME, METHODNAME);
	}

    @Override
	protected void validateChange(Object noun, Object nounPart,
            List controlParameters)
    		throws AbstractApplicationException
	{
		String METHODNAME = "validateChange";
			LOGGER.entering(CLASSNAME, METHODNAME);
	        LayoutType layout = (LayoutType)noun;
	        List errors =  PageLayoutComponentHelper.validateLayoutDesign(layout.getLayoutIdentifier().getUniqueID());
	        if ( errors != null)
	        {
		        throw new FoundationApplicationException(errors, CLASSNAME,
		                    METHODNAME, null);
	        }	        
	        // Base change validation runs only once the design check has passed.
	        super.validateChange(noun, nounPart, controlParameters);
			LOGGER.exiting(CLASSNAME, METHODNAME);
	}


}
