/*
 * Answers GetPageLayout requests on the shared get-command base class: setGetPageLayout stores the
 * request, buildShowBusinessObjectDocument wraps a show and the page layout nouns in a
 * ShowPageLayout document, and getShowPageLayout casts the stored result back. filterNouns is
 * empty, so every noun passes through unchanged.
 */
package com.ibm.commerce.infrastructure.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.AbstractGetBusinessObjectDocumentCmdImpl;
import com.ibm.commerce.infrastructure.facade.datatypes.GetPageLayoutType;
import com.ibm.commerce.infrastructure.facade.datatypes.InfrastructureFactory;
import com.ibm.commerce.infrastructure.facade.datatypes.ShowPageLayoutType;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;
import com.ibm.commerce.oagis9.datatypes.ShowType;

import java.util.List;
import java.util.logging.Logger;

/**
 * The implementation of the <code>GetPageLayout</code> command.
 */
public class GetPageLayoutCmdImpl
extends AbstractGetBusinessObjectDocumentCmdImpl
implements GetPageLayoutCmd {

	public static final String COPYRIGHT = "(c) Copyright Example Software Group 1996,2008";

	/**
	 * The class name. 
	 */
	private static final String CLASSNAME = GetPageLayoutCmdImpl.class.getName();
	
	/**
	 * The logger.
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(GetPageLayoutCmdImpl.class);
	
	/**
	 * {@inheritDoc}
	 */
    @SuppressWarnings({"rawtypes", "unchecked"})
    protected BusinessObjectDocumentType buildShowBusinessObjectDocument(ShowType show, List nouns) {
    
    	final String METHODNAME = "buildShowBusinessObjectDocument(ShowType,List)"; //$NON-NLS-1$
    	
    	if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { show, nouns });
    	}
    	
        ShowPageLayoutType bod = getInfrastructureFactory().createShowPageLayoutType();
        
        // The data area must exist before the next two lines, which reach into it through
        // getDataArea to attach the show and the nouns.
        bod.setDataArea( getInfrastructureFactory().createShowPageLayoutDataAreaType() );
        
        bod.getDataArea().setShow(show);
        // The nouns are appended in the order of the given list.
        bod.getDataArea().getPageLayout().addAll(nouns);
        
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.exiting(CLASSNAME, METHODNAME, bod);
    	}
        
        return bod;
    	
    }
    
	/**
	 * Does not filter the nouns.
	 */
    @SuppressWarnings("rawtypes")
	protected void filterNouns(List nouns) {
	}

	/**
	 * {@inheritDoc}
	 */
    @Override
    public void setGetPageLayout(GetPageLayoutType getPageLayout) {
    
    	// Stores the request on the base command, which the rest of the command reads from there.
    	setRequestBusinessObjectDocument(getPageLayout);
    	
    }
    
	/**
	 * {@inheritDoc}
	 */
    @Override
    public ShowPageLayoutType getShowPageLayout() {
    	
    	// The cast succeeds when the stored result is a ShowPageLayoutType, as the document built
    	// above is.
    	return (ShowPageLayoutType)getResultBusinessObjectDocument();
    	
    }
	
    /**
     * Supplies the factory for the response document and its data area; overriding it changes
     * where both come from.
     */
    protected InfrastructureFactory getInfrastructureFactory () {
    	
    	return InfrastructureFactory.eINSTANCE;
    	
    }

}
