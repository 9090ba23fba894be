package com.ibm.commerce.infrastructure.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.AbstractGetBusinessObjectDocumentCmdImpl;
import com.ibm.commerce.infrastructure.facade.datatypes.GetStorePageDataType;
import com.ibm.commerce.infrastructure.facade.datatypes.InfrastructureFactory;
import com.ibm.commerce.infrastructure.facade.datatypes.ShowStorePageDataType;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;
import com.ibm.commerce.oagis9.datatypes.ShowType;

import java.util.List;
import java.util.logging.Logger;

/**
 * The command implementation of the business task Get Store Page Data.
 */
public class GetStorePageDataCmdImpl extends AbstractGetBusinessObjectDocumentCmdImpl implements GetStorePageDataCmd {
    /**
     * Represents the copyright notice.
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    /**
     * Represents the name of the class
     */
    private final static String CLASSNAME = GetStorePageDataCmdImpl.class.getName();
    /**
     * Defines the Logger. All logging should be done through this Logger.
     */
    private final static Logger LOGGER = LoggingHelper.getLogger(GetStorePageDataCmdImpl.class);

    /**
     * Build the ShowBusinessObjectDocument, set the Show and DataArea noun, and add the content to the DataArea.
     */
    protected BusinessObjectDocumentType buildShowBusinessObjectDocument(ShowType show, List nouns) {
        // Trace entry and exit only when enabled, so the parameter array and the document are not
        // built for logging on every call.
        final String METHODNAME = "buildShowBusinessObjectDocument(ShowType,List)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {show, nouns});
        }

        //  Build the Document
        ShowStorePageDataType bod = getInfrastructureFactory().createShowStorePageDataType();

        //  Build the DataArea.
        bod.setDataArea(getInfrastructureFactory().createShowStorePageDataDataAreaType());
        // The Show verb passed in by the caller goes into the new data area unchanged, so whatever
        // it carries reaches the response as given.
        bod.getDataArea().setShow(show);

        // Nouns are appended to the list the data area already holds, keeping their order; a null
        // list fails here, while an empty one yields a Show document with no store page data.
        bod.getDataArea().getStorePageData().addAll(nouns);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, bod);
        }
        return bod;
    }

    /*
     * ***********************************************************************************************************************
     * Interface Methods
     * ***********************************************************************************************************************
     */

    /*
     * @see com.ibm.commerce.infrastructure.facade.server.commands.GetStorePageDataCmd#setGetStorePageData
     * (com.ibm.commerce.infrastructure.facade.datatypes.GetStorePageDataType)
     */
    @Override
    public void setGetStorePageData(GetStorePageDataType getStorePageData) {
        // The Get document is stored as the request document, which the inherited command reads
        // when it runs.
        setRequestBusinessObjectDocument(getStorePageData);
    }

    /*
     * @see com.ibm.commerce.infrastructure.facade.server.commands.GetStorePageDataCmd#getShowStorePageData()
     */
    @Override
    public ShowStorePageDataType getShowStorePageData() {
        // The cast holds because buildShowBusinessObjectDocument always builds a
        // ShowStorePageDataType; it returns null if the result has not been built yet.
        return (ShowStorePageDataType)getResultBusinessObjectDocument();
    }

    /*
     * ***********************************************************************************************************************
     * Protected Methods
     * ***********************************************************************************************************************
     */

    /**
     * Return the Infrastructure Factory.
     * 
     * @return The Infrastructure Factory.
     */
    protected InfrastructureFactory getInfrastructureFactory() {
        // A subclass can override this to supply a different factory for the document and data
        // area built above.
        return InfrastructureFactory.eINSTANCE;
    }
}
