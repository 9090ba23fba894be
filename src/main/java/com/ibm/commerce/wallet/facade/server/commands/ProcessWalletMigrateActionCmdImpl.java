package com.ibm.commerce.wallet.facade.server.commands;

import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.WalletExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.WalletIdentifierType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.exception.FoundationApplicationException;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractProcessCustomActionUsingBusinessObjectMediatorCmdImpl;
import com.ibm.commerce.foundation.server.services.dataaccess.DataServiceFacade;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.ChangeBusinessObjectMediator;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.ChangeControlBusinessObjectMediator;
import com.ibm.commerce.wallet.facade.datatypes.WalletType;
import com.ibm.commerce.wallet.facade.server.entity.datatypes.Wallet;
import com.ibm.commerce.wallet.facade.server.entity.datatypes.Walletitem;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

/**
 * The custom action <code>migrate</code> which allows to migrate the
 * {@link Wallet}. The member id, store id and wallet items are changed, so
 * the <code>migrate</code> action: sets the Store Id for the
 * wallet. sets the Member Id for the wallet. sets the Wallet Name of the
 * wallet. adds the wallet items to the wallet.
 * 
 * 
 */
public class ProcessWalletMigrateActionCmdImpl extends AbstractProcessCustomActionUsingBusinessObjectMediatorCmdImpl implements ProcessWalletActionCmd
{
    /**
     * The copyright notice for this class.
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

    /**
     * Fully qualified class name.
     */
    private static final String CLASSNAME = ProcessWalletMigrateActionCmdImpl.class.getName();

    /**
     * Logger for this class.
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(ProcessWalletMigrateActionCmdImpl.class);

    /**
     * The Wallet component identifier.
     */
    private static final String COMPONENT_ID = "com.ibm.commerce.wallet"; //$NON-NLS-1$

    /**
     * A reference to the Data Service Facade.
     */
    private static final DataServiceFacade DATA_SERVICE_FACADE = DataServiceFacade.getInstance(COMPONENT_ID);

    
    /**
     * This access profile is used to resolve identifiers to primary keys (i.e.
     * unique ids) and differs from the default access profile in that here no marker type is applied to the search XPath.
     */
    private static final String ACCESS_PROFILE_IBM_ID_RESOLVE = "IBM_IdResolve";

    
    /**
     * Access profile to be used for update operations or search for an noun
     * outside of the the lifeCycleManager.
     */
    private static final String ACCESS_PROFILE_IBM_UPDATE = "IBM_Update";
    
    /**
     * The search key to find a Wallet for a given store, user and name.
     */
    private static final String XPATH_KEY_FIND_WALLET_BY_STORE_ID_MEMBER_ID_AND_NAME = "/Wallet[WalletIdentifier/ExternalIdentifier[@ownerID= and Name= and StoreIdentifier[UniqueID=]]]";

    /**
     * The search key to find the wallet items of a given wallet id.
     */
    private static final String XPATH_KEY_FIND_WALLET_ITEMS_BY_WALLET_ID = "/WalletItem[WalletItemIdentifier/ExternalIdentifier/WalletIdentifier[UniqueID=]]";

    
    /**
     * The XPATH parameter for the unique id relational expression.
     */
    private static final String XPATH_PARAMETER_UNIQUE_ID = "UniqueID";
    
    /**
     * The XPATH parameter for the member id relational expression.
     */
    private static final String XPATH_PARAMETER_OWNER_ID = "ownerID";
    
    /**
     * The XPATH parameter for the name relational expression.
     */
    private static final String XPATH_PARAMETER_NAME = "Name";
    
    /**
     * {@inheritDoc}
     */
    public void validate() throws AbstractApplicationException
    {
        // Runs before performExecute. Both the change-control check and the mediator validation
        // run in full, and their errors are collected into one list, so a single exception reports
        // every problem at once instead of only the first.
        final String METHODNAME = "validate";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        List<ApplicationError> listApplicationErrors = new ArrayList<ApplicationError>();

        // A null change-control mediator means no change-control check applies. The noun is passed
        // as both arguments, so the check asks whether this same wallet may be modified.
        ChangeControlBusinessObjectMediator changeControlBusinessObjectMediator = getChangeControlBusinessObjectMediator();
        if (changeControlBusinessObjectMediator != null && !changeControlBusinessObjectMediator.canModify(getNoun(), getNoun()))
        {
            listApplicationErrors.add(new ApplicationError((short) 0, "APP.CWXFR0110I", null, //$NON-NLS-1$
                            LOGGER.getResourceBundleName()));
        }

        ChangeBusinessObjectMediator changeNounMediator = getChangeBusinessObjectMediator();
        // Unlike the change-control mediator, this mediator is not null-checked. A null here ends
        // in a NullPointerException instead of an application error.
        listApplicationErrors.addAll(changeNounMediator.validateChange(getNoun()));

        // Nothing is thrown on an empty list. The throwing trace is logged whether or not entry
        // and exit tracing is on.
        if (!listApplicationErrors.isEmpty())
        {
            FoundationApplicationException e = new FoundationApplicationException(listApplicationErrors, CLASSNAME, METHODNAME, null);
            LOGGER.throwing(CLASSNAME, METHODNAME, e);
            throw e;
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
    
    /**
     * {@inheritDoc}
     * @throws Exception 
     */
    public void performExecute() throws Exception
    {
        // Either rewrites the old wallet's store, member and name in place, or, if a wallet
        // already has those values, moves the old wallet's items onto it. The old wallet row is
        // left as it was in the second case.
        final String METHODNAME = "performExecute";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        
        
        ChangeBusinessObjectMediator changeNounMediator = getChangeBusinessObjectMediator();
        
        WalletType walletNoun = (WalletType) getNoun();
        			
		WalletIdentifierType walletIdentifier = walletNoun.getWalletIdentifier();
		// Any missing level of the identifier chain yields null for everything below it, rather
		// than failing here. Those nulls then go into the XPath parameters below.
		WalletExternalIdentifierType walletExternalIdentifier = walletIdentifier == null ? null : walletIdentifier.getExternalIdentifier();
        StoreIdentifierType storeIdentifier = walletExternalIdentifier == null ? null : walletExternalIdentifier.getStoreIdentifier();
        // The unique ID is the old wallet's key. The external identifier fields hold the target
        // store, owner and name.
        String strOldWalletId = walletIdentifier == null ? null : walletIdentifier.getUniqueID();
        String strNewStoreId = storeIdentifier == null ? null : storeIdentifier.getUniqueID();
        String strNewMemberId = walletExternalIdentifier == null ? null : walletExternalIdentifier.getOwnerID();
        String strNewName = walletExternalIdentifier == null ? null : walletExternalIdentifier.getName();
        
        //find the old wallet
        Wallet oldWallet = (Wallet) changeNounMediator.findPhysicalEntity(walletNoun);
        
		SelectionCriteria selectionCriteria = new SelectionCriteria(); //NOSONAR
		// The ID-resolve profile is used so the lookup only identifies a matching wallet. The
		// three parameters fill the three empty slots in the XPath key by name.
		selectionCriteria.setAccessProfile(ACCESS_PROFILE_IBM_ID_RESOLVE);
		selectionCriteria.setXPathKey(XPATH_KEY_FIND_WALLET_BY_STORE_ID_MEMBER_ID_AND_NAME);
        selectionCriteria.setXPathParameter(new RelationalExpression(XPATH_PARAMETER_UNIQUE_ID, strNewStoreId));
        selectionCriteria.setXPathParameter(new RelationalExpression(XPATH_PARAMETER_OWNER_ID, strNewMemberId));
        selectionCriteria.setXPathParameter(new RelationalExpression(XPATH_PARAMETER_NAME, strNewName));

        //try to find a wallet with this new identifier
        PhysicalDataContainer pdc = DATA_SERVICE_FACADE.getPhysicalDataContainer(selectionCriteria);
        List<Wallet> listWallets = pdc.getPhysicalObjects();
        
        // No wallet has the new store, owner and name, so the old wallet can take them over
        // without a clash. The changes are only made on the physical object, with no save call in
        // this branch.
        if (listWallets.isEmpty()){
        	//there is no new wallet in system -> just update ids/name/etc.
        	
        	//update the physical DO with the new external ids
            //update the IDs
            oldWallet.setStoreent_id(Integer.parseInt(strNewStoreId));
            // A null or non-numeric store ID or member ID throws NumberFormatException here. The
            // store ID must also fit in an int, for example "10101" parses, but a value above
            // 2147483647 fails.
            oldWallet.setMember_id(Long.parseLong(strNewMemberId));
            oldWallet.setName(strNewName);
        } else {
        	//the wallet id does either exist in system with another wallet ID
        	//or it is in system with the same id 
        	//-> assign wallet item for the old wallet to the new wallet obj.
        	
        	Wallet newWallet = listWallets.get(0);
        	// Only the first match is used. If several wallets share store, owner and name, the
        	// others are ignored. The match can be the old wallet itself, in which case its items
        	// are rewritten with their own ID.
        	long nNewWalletId = newWallet.getWallet_id();
        	
			//get access to the PDC
			selectionCriteria = new SelectionCriteria(); //NOSONAR
			// The update profile is used because these items are changed and saved through the
			// same container.
			selectionCriteria.setAccessProfile(ACCESS_PROFILE_IBM_UPDATE);
			selectionCriteria.setXPathKey(XPATH_KEY_FIND_WALLET_ITEMS_BY_WALLET_ID);
			selectionCriteria.setXPathParameter(new RelationalExpression(XPATH_PARAMETER_UNIQUE_ID, strOldWalletId));

            //try to find the wallet items of the old wallet
            pdc = DATA_SERVICE_FACADE.getPhysicalDataContainer(selectionCriteria);
            @SuppressWarnings("unchecked")
            List<Walletitem> listWalletitems = pdc.getPhysicalObjects();
            
            //assign wallet id
            if(!listWalletitems.isEmpty()){
	            // Every item of the old wallet is re-pointed. The container is saved only when at
	            // least one item was found, so an empty wallet causes no write.
	            for (Walletitem walletitem : listWalletitems)
	            {
	            	walletitem.setWallet_id(nNewWalletId);
	    		}
	            
	            //save the wallet items with the new wallet id
	            pdc.save();
            }
        }
        
        ChangeControlBusinessObjectMediator changeControlBusinessObjectMediator = getChangeControlBusinessObjectMediator();
        if (changeControlBusinessObjectMediator != null)
        {
            // The lock is taken after the data change, so it covers the migrated wallet. It is
            // skipped when no change-control mediator is configured, which matches the check in
            // validate.
            changeControlBusinessObjectMediator.lock(getNoun(), getNoun(), (short) 1);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

}
