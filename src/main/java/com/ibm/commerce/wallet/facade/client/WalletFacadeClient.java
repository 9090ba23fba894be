/*
 * Builds a wallet item delete request from web-style request parameters and sends it through the
 * inherited wallet facade client. deleteWalletItem creates a ProcessWalletItem document and gives
 * it a process verb with one Delete action. It adds a single noun that buildWalletItemNoun
 * assembles from the parameter map, then passes the document to processWalletItem from the parent
 * class. Each parameter is read through getParameterValue, so a missing or empty parameter becomes
 * null. The map that deleteWalletItem returns is created empty and nothing is put into it.
 */
package com.ibm.commerce.wallet.facade.client;

import com.ibm.commerce.foundation.common.datatypes.BusinessContextType;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.WalletIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.WalletItemExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.WalletItemIdentifierType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.wallet.facade.datatypes.ProcessWalletItemType;
import com.ibm.commerce.wallet.facade.datatypes.WalletFactory;
import com.ibm.commerce.wallet.facade.datatypes.WalletItemType;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import javax.security.auth.callback.CallbackHandler;

/**
 * Supports management of a Wallet via the WalletFacade.
 * 
 * @see com.ibm.commerce.wallet.facade.client.AbstractWalletFacadeClient
 */
public class WalletFacadeClient extends AbstractWalletFacadeClient {

    /**
     * Defines the copyright String.
     */
    public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

    /**
     * Defines the CLASSNAME String.
     */
    private static final String CLASSNAME = 
        WalletFacadeClient.class.getName();


    /**
     * Defines the logger.
     */
    private static final Logger LOGGER = 
        LoggingHelper.getLogger(WalletFacadeClient.class);
    
    
    /**
     * Creates a wallet facade client.
     */
    public WalletFacadeClient() {
        super();
    }
    
    /**
     * Creates a wallet facade client.
     * 
     * @param businessContext
     *            BusinessContextType
     * 
     * @param callbackHandler
     *            CallbackHandler
     */
    public WalletFacadeClient(final BusinessContextType businessContext, 
        final CallbackHandler callbackHandler) {
        
        super(businessContext, callbackHandler);
    }

    /**
     * Gets the first value of the specified parameter.
     * 
     * @param parameterMap
     *            Map
     * @param parameterName
     *            String
     * @return the first value, or null if the parameter has no value
     */
    protected String getParameterValue(Map<String, String[]> parameterMap, String parameterName) {        
        String[] values = parameterMap.get(parameterName);
        // Only the first element of a multi-valued parameter is used, so {"walletId": ["12",
        // "13"]} yields "12"; a missing key or a zero-length array both yield null.
        return values != null && values.length != 0 ? values[0] : null;
    }
    /**
     * Create wallet item with the parameter.
     * 
     * @param parameterMap
     *            Map
     * @return walletItem
     *            WalletItemType
     */
    protected WalletItemType buildWalletItemNoun(Map<String, String[]> parameterMap) {

        final String METHODNAME = "buildNoun";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, parameterMap);
        }

        WalletItemType walletItemNoun = WalletFactory.eINSTANCE.createWalletItemType();

        String walletItemId = this.getParameterValue(parameterMap, "walletItemId");
        String walletId = this.getParameterValue(parameterMap, "walletId");
        String name= this.getParameterValue(parameterMap, "name");
        String type = this.getParameterValue(parameterMap, "type");
        String unread = this.getParameterValue(parameterMap, "unread");
        String deletable = this.getParameterValue(parameterMap, "deletable");        
        String movable = this.getParameterValue(parameterMap, "movable");
        String renamable = this.getParameterValue(parameterMap, "renamable");
        String content = this.getParameterValue(parameterMap, "content");

        // The identifiers nest three deep: the item identifier holds an external identifier, and
        // that holds the wallet identifier and the item name. Each object is attached before its
        // values are set, so the setters below fill objects already reachable from the noun.
        WalletItemIdentifierType walletItemIdentifier = CommerceFoundationFactory.eINSTANCE.createWalletItemIdentifierType();
        walletItemNoun.setWalletItemIdentifier(walletItemIdentifier);
       
        
        WalletItemExternalIdentifierType walletItemExternalIdentifier = CommerceFoundationFactory.eINSTANCE.createWalletItemExternalIdentifierType();
        walletItemIdentifier.setExternalIdentifier(walletItemExternalIdentifier);
        
        WalletIdentifierType walletIdentifier = CommerceFoundationFactory.eINSTANCE.createWalletIdentifierType();
        walletItemExternalIdentifier.setWalletIdentifier(walletIdentifier);
        
        // walletItemId and walletId are set even when null, so an absent parameter leaves the
        // unique ID unset rather than failing here.
        walletItemIdentifier.setUniqueID(walletItemId);
        walletIdentifier.setUniqueID(walletId);
        walletItemExternalIdentifier.setName(name);
        // Type and content are copied unconditionally, unlike the four flags below, so a missing
        // parameter stores null.
        walletItemNoun.setType(type);
        
        // A flag is set only when its parameter is present. Boolean.valueOf returns true only for
        // "true" in any letter case, so "yes" or "1" gives false, while an absent parameter leaves
        // the noun's default untouched.
        if(unread != null) {
            walletItemNoun.setUnread(Boolean.valueOf(unread));
        }
        if(deletable != null) {
            walletItemNoun.setDeletable(Boolean.valueOf(deletable));
        }
        if(movable != null) {
            walletItemNoun.setMovable(Boolean.valueOf(movable));
        }
        if(renamable != null){
            walletItemNoun.setRenamable(Boolean.valueOf(renamable));
        }
        walletItemNoun.setContent(content);


        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, walletItemNoun);
        }

        return walletItemNoun;
    }
  
    /**
     * Deletes the wallet item described by the parameters.
     * 
     * @param parameterMap
     *            Map
     * @return an empty response map
     */
    public Map deleteWalletItem(Map parameterMap) {

        final String METHODNAME = "deleteWalletItem";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, parameterMap);
        }

        Map<String, String[]> responseMap = new HashMap<String, String[]>();
                
        ProcessWalletItemType processWalletItemBOD = WalletFactory.eINSTANCE.createProcessWalletItemType();
        // The data area must exist before the next lines, which reach the process verb and the
        // noun list through getDataArea().
        processWalletItemBOD.setDataArea(WalletFactory.eINSTANCE.createProcessWalletItemDataAreaType());

        // The action's XPath "/WalletItem[1]" selects the first WalletItem in the data area, which
        // is the single noun added on the next line.
        processWalletItemBOD.getDataArea().setProcess(this.createProcessVerb(Collections.singletonList(this.createActionExpression("Delete", "_wcf:XPath", "/WalletItem[1]"))));

        processWalletItemBOD.getDataArea().getWalletItem().add(buildWalletItemNoun(parameterMap));

        // The inherited processWalletItem sends the document. Its result is not copied into
        // responseMap, so callers always receive an empty map.
        processWalletItem(processWalletItemBOD);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, responseMap);
        }

        return responseMap;
    }
    
}
