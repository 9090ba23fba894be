/*
 * Answers GetFolder requests on the shared get-command base class: setGetFolder stores the
 * request, buildShowBusinessObjectDocument wraps a show and the folder nouns in a ShowFolder
 * document, and getShowFolder casts the stored result back to ShowFolderType.
 */
package com.ibm.commerce.infrastructure.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.AbstractGetBusinessObjectDocumentCmdImpl;
import com.ibm.commerce.infrastructure.facade.datatypes.GetFolderType;
import com.ibm.commerce.infrastructure.facade.datatypes.InfrastructureFactory;
import com.ibm.commerce.infrastructure.facade.datatypes.ShowFolderType;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;
import com.ibm.commerce.oagis9.datatypes.ShowType;

import java.util.List;
import java.util.logging.Logger;

public class GetFolderCmdImpl
extends AbstractGetBusinessObjectDocumentCmdImpl
implements GetFolderCmd {

	public static final String COPYRIGHT = "(c) Copyright Example Software Group 1996,2008";

	/**
	 * The class name. 
	 */
	private static final String CLASSNAME = GetFolderCmdImpl.class.getName();
	
	/**
	 * The logger.
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(GetFolderCmdImpl.class);
	
	/**
	 * {@inheritDoc}
	 */
    @SuppressWarnings({"rawtypes", "unchecked"})
    protected BusinessObjectDocumentType buildShowBusinessObjectDocument(ShowType show, List nouns) {
    
    	final String METHODNAME = "buildShowBusinessObjectDocument(ShowType,List)"; //$NON-NLS-1$
    	
    	if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { show, nouns });
    	}
    	
        ShowFolderType bod = getInfrastructureFactory().createShowFolderType();
        
        // The data area is set first because the next two lines reach into it through getDataArea
        // to attach the show and add the nouns.
        bod.setDataArea( getInfrastructureFactory().createShowFolderDataAreaType() );
        
        bod.getDataArea().setShow(show);
        // The nouns keep the order of the given list.
        bod.getDataArea().getFolder().addAll(nouns);
        
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.exiting(CLASSNAME, METHODNAME, bod);
    	}
        
        return bod;
    	
    }
    
	/**
	 * {@inheritDoc}
	 */
    @Override
    public void setGetFolder(GetFolderType getFolder) {
    	
    	setRequestBusinessObjectDocument(getFolder);
    	
    }
    
	/**
	 * {@inheritDoc}
	 */
    @Override
    public ShowFolderType getShowFolder() {
    	
    	// The cast works when the stored result is a ShowFolderType, as the document built above
    	// is.
    	return (ShowFolderType)getResultBusinessObjectDocument();
    	
    }
    
    /**
     * Supplies the factory for the response document and its data area; a subclass can override it
     * to build them from another factory.
     */
    protected InfrastructureFactory getInfrastructureFactory () {
    	return InfrastructureFactory.eINSTANCE;
    }
}
