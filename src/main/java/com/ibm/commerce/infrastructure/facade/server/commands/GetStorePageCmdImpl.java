/*
 * Answers GetStorePage requests on the shared get-command base class: setGetStorePage stores the
 * request, buildShowBusinessObjectDocument wraps a show and the store page nouns in a
 * ShowStorePage document, and getShowStorePage casts the stored result back. filterNouns is empty,
 * so no noun is removed.
 */
package com.ibm.commerce.infrastructure.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.AbstractGetBusinessObjectDocumentCmdImpl;
import com.ibm.commerce.infrastructure.facade.datatypes.GetStorePageType;
import com.ibm.commerce.infrastructure.facade.datatypes.InfrastructureFactory;
import com.ibm.commerce.infrastructure.facade.datatypes.ShowStorePageType;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;
import com.ibm.commerce.oagis9.datatypes.ShowType;

import java.util.List;
import java.util.logging.Logger;

/**
 * The implementation of the <code>GetStorePage</code> command.
 */
public class GetStorePageCmdImpl
extends AbstractGetBusinessObjectDocumentCmdImpl
implements GetStorePageCmd {

	public static final String COPYRIGHT = "(c) Copyright Example Software Group 1996,2008";

	/**
	 * The class name. 
	 */
	private static final String CLASSNAME = GetStorePageCmdImpl.class.getName();
	
	/**
	 * The logger.
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(GetStorePageCmdImpl.class);
	
	/**
	 * {@inheritDoc}
	 */
    @SuppressWarnings({"rawtypes", "unchecked"})
    protected BusinessObjectDocumentType buildShowBusinessObjectDocument(ShowType show, List nouns) {
    
    	final String METHODNAME = "buildShowBusinessObjectDocument(ShowType,List)"; //$NON-NLS-1$
    	
    	if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { show, nouns });
    	}
    	
        ShowStorePageType bod = getInfrastructureFactory().createShowStorePageType();
        
        // The data area is set first because the next two lines reach into it through getDataArea
        // to attach the show and add the nouns.
        bod.setDataArea( getInfrastructureFactory().createShowStorePageDataAreaType() );
        
        bod.getDataArea().setShow(show);
        // The nouns are added in the order of the given list.
        bod.getDataArea().getStorePage().addAll(nouns);
        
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
    public void setGetStorePage(GetStorePageType getStorePage) {
    
    	// Stores the request on the base command, where the rest of the command reads it.
    	setRequestBusinessObjectDocument(getStorePage);
    	
    }
    
	/**
	 * {@inheritDoc}
	 */
    @Override
    public ShowStorePageType getShowStorePage() {
    	
    	// The cast succeeds when the stored result is a ShowStorePageType, as the document built
    	// above is.
    	return (ShowStorePageType)getResultBusinessObjectDocument();
    	
    }
	
    /**
     * Supplies the factory for the response document and its data area; a subclass can override it
     * to build both from another factory.
     */
    protected InfrastructureFactory getInfrastructureFactory () {
    	
    	return InfrastructureFactory.eINSTANCE;
    	
    }

}
