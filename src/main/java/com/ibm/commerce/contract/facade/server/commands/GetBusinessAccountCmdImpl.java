/*
 * Implements the business account Get command on top of AbstractGetBusinessObjectDocumentCmdImpl.
 * setGetBusinessAccount stores the request as that class's request document.
 * buildShowBusinessObjectDocument wraps a Show verb and a list of nouns into a ShowBusinessAccount
 * document, and getShowBusinessAccount casts the stored result document back to that type.
 * Document objects come from the factory returned by getContractFactory.
 */
package com.ibm.commerce.contract.facade.server.commands;

import com.ibm.commerce.contract.facade.datatypes.ContractFactory;
import com.ibm.commerce.contract.facade.datatypes.GetBusinessAccountType;
import com.ibm.commerce.contract.facade.datatypes.ShowBusinessAccountType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.AbstractGetBusinessObjectDocumentCmdImpl;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;
import com.ibm.commerce.oagis9.datatypes.ShowType;

import java.util.List;
import java.util.logging.Logger;

public class GetBusinessAccountCmdImpl extends AbstractGetBusinessObjectDocumentCmdImpl implements GetBusinessAccountCmd {

    public static final String COPYRIGHT = "(c) Copyright Example Vendor Inc. 1996,2008";

    private static final String CLASSNAME = GetBusinessAccountCmdImpl.class.getName();

    private static final Logger LOGGER = LoggingHelper.getLogger(GetBusinessAccountCmdImpl.class);

    protected BusinessObjectDocumentType buildShowBusinessObjectDocument(ShowType show, List nouns) {
        final String METHODNAME = "buildShowBusinessObjectDocument(ShowType,List)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME,
                    new Object[] {show, nouns});
        }
        
        // A new document and a new data area are created on each call. Nouns are appended to the
        // data area's business account list in list order; for example, two nouns give a document
        // with two business account entries.
        ShowBusinessAccountType bod =
            getContractFactory().createShowBusinessAccountType();
        
        bod.setDataArea(getContractFactory().createShowBusinessAccountDataAreaType());
        bod.getDataArea().setShow(show);
        bod.getDataArea().getBusinessAccount().addAll(nouns);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, bod);
        }
        return bod;
    }

    public void setGetBusinessAccount(GetBusinessAccountType getBOD) {        
        setRequestBusinessObjectDocument(getBOD);        
    }

    public ShowBusinessAccountType getShowBusinessAccount() {
        // The cast assumes the stored result is a ShowBusinessAccountType, such as the one this
        // class builds.
        return (ShowBusinessAccountType)getResultBusinessObjectDocument();
    }
    
    /**
     * Subclasses can override this to supply a different factory for the document and data area.
     */
    protected ContractFactory getContractFactory() {
        return ContractFactory.eINSTANCE;
    }
    
}
