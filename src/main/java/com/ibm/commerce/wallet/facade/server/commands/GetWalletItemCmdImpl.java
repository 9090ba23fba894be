package com.ibm.commerce.wallet.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.AbstractGetBusinessObjectDocumentCmdImpl;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;
import com.ibm.commerce.oagis9.datatypes.ShowType;
import com.ibm.commerce.wallet.facade.datatypes.GetWalletItemType;
import com.ibm.commerce.wallet.facade.datatypes.ShowWalletItemType;
import com.ibm.commerce.wallet.facade.datatypes.WalletFactory;

import java.util.List;
import java.util.logging.Logger;

/**
 * @component com.ibm.commerce.wallet
 * The get handler class for the GET Wallet Item verb.
 *
 */
public class GetWalletItemCmdImpl extends AbstractGetBusinessObjectDocumentCmdImpl implements GetWalletItemCmd 
{
    /**
     * Exposed as a public constant so it is carried in the compiled class; nothing in this class
     * reads it.
     */
    public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008"; //$NON-NLS-1$

    private static final String CLASSNAME = GetWalletItemCmdImpl.class.getName();

    /**
     * Only used for entry and exit tracing; both trace calls check the level first, so building
     * the argument array costs nothing when tracing is off.
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(GetWalletItemCmdImpl.class);

    /**
     * Implements the abstract method of the AbstractGetBusinessObjectDocumentCmdImpl to build the ShowWallet Item bod
     * @param show the Show verb object.
     * @param nouns the list of the nouns.
     * @return the show bod.
     */
    protected BusinessObjectDocumentType buildShowBusinessObjectDocument(ShowType show, List nouns) {
        final String METHODNAME = "buildShowBusinessObjectDocument(ShowType,List)"; 
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object [] {show, nouns});
        }

        // create show bod
        ShowWalletItemType bod = getWalletFactory().createShowWalletItemType();
        // The data area must be set before it is read back on the next lines, because
        // getDataArea() is dereferenced there.
        bod.setDataArea(getWalletFactory().createShowWalletItemDataAreaType());
        // The Show verb passed in by the parent is placed unchanged in the response, so the
        // response reports the same Show the parent built.
        bod.getDataArea().setShow(show);
        // Nouns are appended in the order given. An empty list yields a Show BOD with no wallet
        // items rather than a missing data area.
        bod.getDataArea().getWalletItem().addAll(nouns);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, bod);
        }
                
        return bod;

    }

    /**   
     * @param getWalletItem The GetWalletItemType datatype to set.
     */
    public void setGetWalletItem(GetWalletItemType getWalletItem) 
    {
        // The request document is handed to the parent, which drives the get and later builds the
        // result through buildShowBusinessObjectDocument.
        setRequestBusinessObjectDocument(getWalletItem);
    }

    /**   
     * @return Returns the ShowWalletItemType datatype.
     */
    public ShowWalletItemType getShowWalletItem() 
    {
        // The cast holds because buildShowBusinessObjectDocument only ever builds a
        // ShowWalletItemType.
        return (ShowWalletItemType)getResultBusinessObjectDocument();
    }
        

    /**
     * get the current factory
     * @return the Wallet factory
     */
    protected WalletFactory getWalletFactory() {
        
        // Protected so a subclass can supply a different factory; every BOD part in this class is
        // created through this one call.
        return WalletFactory.eINSTANCE;
    }

}
