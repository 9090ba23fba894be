/*
 * Adds extra data to Wallet item nouns by sending them to type-specific commands. performExecute
 * groups the nouns by their type string. For each group it asks the CommandFactory for an
 * InsertMoreWalletItemTypeSpecificDataCmd, keyed by the access profile and the type joined with a
 * dot. It then hands that command the shared Get and Show verbs, the search expression and the
 * group's nouns, and executes it.
 */
package com.ibm.commerce.wallet.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.CommandFactory;
import com.ibm.commerce.foundation.server.command.GenericCommandKeyImpl;
import com.ibm.commerce.foundation.server.command.bod.AbstractInsertMoreNounDataCmdImpl;
import com.ibm.commerce.foundation.server.command.bod.SearchExpression;
import com.ibm.commerce.oagis9.datatypes.GetType;
import com.ibm.commerce.oagis9.datatypes.ShowType;
import com.ibm.commerce.wallet.facade.datatypes.WalletItemType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * @component com.ibm.commerce.wallet 
 * The command used to process more command for Wallet item.
 * 
 */
public class InsertMoreWalletItemDataCmdImpl extends AbstractInsertMoreNounDataCmdImpl implements InsertMoreWalletItemDataCmd {

    public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008"; //$NON-NLS-1$
    private static final String CLASSNAME = InsertMoreWalletItemDataCmdImpl.class.getName();
    private static final Logger LOGGER = LoggingHelper.getLogger(InsertMoreWalletItemDataCmdImpl.class);

    /**
     * Joins access profile and item type into the lookup key, so profile P and type T give the key
     * P.T.
     */
    private static final String DOT = ".";
    
	/**
	 * The constructor.
	 */
	public InsertMoreWalletItemDataCmdImpl() {
		super();
	}

	/**
	 * Groups the Wallet item nouns by type and dispatches each group to the
	 * type-specific more command.
	 * 
	 * @throws Exception
	 */
	public void performExecute() throws Exception {
	    final String METHODNAME = "performExecute";
	    
	    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
	    {
	        LOGGER.entering(CLASSNAME, METHODNAME);
	    }

	    @SuppressWarnings("unchecked")
        List<WalletItemType> listWalletItemNouns = getNouns();
        // A null or empty noun list dispatches nothing, and the method only writes its trace
        // records.
        if (listWalletItemNouns != null && listWalletItemNouns.size() != 0) {
            
            // split wallet nouns in nouns by type
            // Wallet item nouns separated by type in a map
            Map<String, List<WalletItemType>> mapListWalletItemNounsByType = new HashMap<String, List<WalletItemType>>();
            // Grouping keeps input order within a type. Nouns n1 of type A, n2 of type B and n3 of
            // type A give A=[n1,n3] and B=[n2], so two commands run. A null type is an allowed
            // HashMap key, so untyped nouns form one group whose key ends in "null".
            for (WalletItemType walletItemNoun : listWalletItemNouns) {
                String strType = walletItemNoun.getType_();
                List<WalletItemType> listWalletItemNounsByType = mapListWalletItemNounsByType.get(strType);
                if (listWalletItemNounsByType == null) {
                    listWalletItemNounsByType = new ArrayList<WalletItemType>();
                    mapListWalletItemNounsByType.put(strType,  listWalletItemNounsByType);
                }
                listWalletItemNounsByType.add(walletItemNoun);
            }

            GetType getVerb = getGet();
            ShowType showVerb = getShow();            
            SearchExpression searchExpression = getSearchExpression();
            // Groups are visited in HashMap order, not input order, so the order in which the type
            // commands run is not fixed.
            for (Map.Entry<String, List<WalletItemType>> entry : mapListWalletItemNounsByType.entrySet()) {
                // searchExpression must be non-null, because its access profile is read for every
                // group.
                InsertMoreWalletItemTypeSpecificDataCmd cmd = (InsertMoreWalletItemTypeSpecificDataCmd) CommandFactory.getInstance().createCommand(new GenericCommandKeyImpl(InsertMoreWalletItemTypeSpecificDataCmd.class.getName(), searchExpression.getAccessProfile() + DOT + entry.getKey(), false));
                // When the factory returns null, that group's nouns get no extra data and no error
                // is raised.
                if (cmd != null) {
                    cmd.setGet(getVerb);
                    cmd.setShow(showVerb);
                    cmd.setSearchExpression(searchExpression);
                    cmd.setNouns(entry.getValue());
                    cmd.execute();
                }
            }
        }
	    
	    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
	    {
	        LOGGER.exiting(CLASSNAME, METHODNAME);
	    }
	}
	
}
