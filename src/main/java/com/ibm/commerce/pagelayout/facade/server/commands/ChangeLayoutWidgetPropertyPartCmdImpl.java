/*
 * Change command for the widget property parts of a layout noun, gating add, change and delete
 * validation on a layout design check. Each override casts the noun to LayoutType and validates
 * the design of the layout named by its unique ID. It throws a FoundationApplicationException
 * holding any returned errors, and otherwise calls the matching base validation. getUniqueID lists
 * the unique IDs of the nouns held by the command.
 */
package com.ibm.commerce.pagelayout.facade.server.commands;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.exception.FoundationApplicationException;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractChangeNounPartUsingBusinessObjectMediatorCmdImpl;
import com.ibm.commerce.pagelayout.facade.datatypes.LayoutType;
import com.ibm.commerce.pagelayout.facade.server.helpers.PageLayoutComponentHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.logging.Logger;

public class ChangeLayoutWidgetPropertyPartCmdImpl extends AbstractChangeNounPartUsingBusinessObjectMediatorCmdImpl
		implements ChangeLayoutPartActionCmd
{

    /**
     *  Copyright declaration
     */
    private static final String  COPYRIGHT   = "(c) Copyright Example Vendor 1996,2008"; //$NON-NLS-1$

	private static final String  CLASSNAME   = ChangeLayoutWidgetPropertyPartCmdImpl.class.getName();

	private static final Logger  LOGGER      = LoggingHelper.getLogger(ChangeLayoutWidgetPropertyPartCmdImpl.class);

	public ChangeLayoutWidgetPropertyPartCmdImpl()
	{
		String METHODNAME = "ChangeLayoutWidgetPropertyPartCmdImpl()";
			LOGGER.entering(CLASSNAME, METHODNAME);
			LOGGER.exiting(CLASSNAME, METHODNAME);
	}

    /**
     * Returns null if getNouns() does, otherwise a list as long as the noun set with null in place
     * of a missing layout identifier; for example, three nouns with one unidentified give three
     * entries, one of them null.
     */
    public final Collection getUniqueID()
    {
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
        return ids;
    }

    @Override
	protected void validateAdd(Object noun, Object nounPart, List controlParameters)
			throws AbstractApplicationException
	{
		String METHODNAME = "validateAdd";
			LOGGER.entering(CLASSNAME, METHODNAME);
	        LayoutType layout = (LayoutType)noun;
	        // The layout identifier is read without a null check, so the noun must carry one; the
	        // helper's result decides whether validation can continue.
	        List errors =  PageLayoutComponentHelper.validateLayoutDesign(layout.getLayoutIdentifier().getUniqueID());
	        // Null means no design errors; any returned list, empty or not, is thrown as the
	        // exception's errors.
	        if ( errors != null)
	        {
		        throw new FoundationApplicationException(errors, CLASSNAME,
		                    METHODNAME, null);
	        }	        
	        super.validateAdd(noun, nounPart, controlParameters);
			LOGGER.exiting(CLASSNAME, METHODNAME);
	}

	@Override
	protected void validateChange(Object noun, Object nounPart, List controlParameters)
			throws AbstractApplicationException
	{
		String METHODNAME = "validateAdd";
			LOGGER.entering(CLASSNAME, METHODNAME);
	        LayoutType layout = (LayoutType)noun;
	        List errors =  PageLayoutComponentHelper.validateLayoutDesign(layout.getLayoutIdentifier().getUniqueID());
	        if ( errors != null)
	        {
		        throw new FoundationApplicationException(errors, CLASSNAME,
		                    METHODNAME, null);
	        }	        
	        // The base check is skipped whenever the design check throws, so only layouts with a
	        // passing design reach it.
	        super.validateChange(noun, nounPart, controlParameters);
			LOGGER.exiting(CLASSNAME, METHODNAME);
	}

	@Override
	protected void validateDelete(Object noun, Object nounPart, List controlParameters)
			throws AbstractApplicationException
	{
		String METHODNAME = "validateAdd";
			LOGGER.entering(CLASSNAME, METHODNAME);
	        LayoutType layout = (LayoutType)noun;
	        List errors =  PageLayoutComponentHelper.validateLayoutDesign(layout.getLayoutIdentifier().getUniqueID());
	        if ( errors != null)
	        {
		        throw new FoundationApplicationException(errors, CLASSNAME,
		                    METHODNAME, null);
	        }	        
	        // Deletes go through the same design gate as adds and changes before base delete
	        // validation.
	        super.validateDelete(noun, nounPart, controlParameters);
			LOGGER.exiting(CLASSNAME, METHODNAME);
	}

}
