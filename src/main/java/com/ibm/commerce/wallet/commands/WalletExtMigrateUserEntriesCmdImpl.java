package com.ibm.commerce.wallet.commands;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.command.TaskCommandImpl;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.foundation.client.util.oagis.SelectionCriteriaHelper;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.oagis9.datatypes.ExpressionType;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.security.commands.ExtMigrateUserEntriesCmd;
import com.ibm.commerce.user.objects.UserAccessBean;
import com.ibm.commerce.wallet.facade.client.WalletException;
import com.ibm.commerce.wallet.facade.client.WalletFacadeClient;
import com.ibm.commerce.wallet.facade.datatypes.AcknowledgeWalletType;
import com.ibm.commerce.wallet.facade.datatypes.ProcessWalletType;
import com.ibm.commerce.wallet.facade.datatypes.ShowWalletDataAreaType;
import com.ibm.commerce.wallet.facade.datatypes.WalletFactory;
import com.ibm.commerce.wallet.facade.datatypes.WalletType;

import java.rmi.RemoteException;
import java.util.Collections;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * This command implementation will move the wallet of an old user account
 * to the user's new account.
 *
 * This is accomplished using a Migrate action for the Wallet. The user's wallet is identified by:
 * - the owner, which is the old user
 * - the store
 * - the name, which is ""
 */

public class WalletExtMigrateUserEntriesCmdImpl extends TaskCommandImpl implements ExtMigrateUserEntriesCmd {
	public static final String COPYRIGHT =
		"(c) Copyright Sample Vendor Ltd 1996,2008";

	
	/**
	 * Both users must be set before execution, because performExecute dereferences them without
	 * checking for null.
	 */
	private UserAccessBean iabOldUser = null;
	private UserAccessBean iabNewUser = null;
	
    private WalletFacadeClient iWalletFacadeClient = null;

	/**
	 * WalletExtMigrateUserEntriesCmdImpl default constructor.
	 */
	public WalletExtMigrateUserEntriesCmdImpl() {
		super();
	}
	
	/**
	 * The getter method for iabOldUser.
	 * 
	 * @return The old User Access Bean.
	 */
	protected UserAccessBean getOldUser() {
		return iabOldUser;
	}
	
	/**
	 * The getter method for iabNewUser.
	 * 
	 * @return The new User Access Bean.
	 */
	protected UserAccessBean getNewUser() {
		return iabNewUser;
	}
	
	/**
	 * This is a setter method of the old user account.
	 * 
	 * @param aOldUser The old user account.
	 */
	public void setOldUser(UserAccessBean aOldUser) {
		iabOldUser = aOldUser;
	}

	/**
	 * This is a setter method of the new user account.
	 * 
	 * @param aNewUser The new user account.
	 */
	public void setNewUser(UserAccessBean aNewUser) {
		iabNewUser = aNewUser;
	}

	/**
	 * This is a getter method of Wallet Facade client.
	 * 
	 * @return WalletFacadeClient
	 */
	protected WalletFacadeClient getWalletFacadeClient() {
		if (iWalletFacadeClient == null) {
			iWalletFacadeClient = new WalletFacadeClient();
		}
		return iWalletFacadeClient;
	}

/**
 * This method executes the command.
 */
	public void performExecute() throws ECException {
		final String METHODNAME = "performExecute";
		
		// The EJB and naming exceptions from reading the member IDs are wrapped as
		// ECSystemException, each with its own message key.
		try {
			super.performExecute();
			CommandContext commandContext = getCommandContext();
			
			// retrieve the old user wallet; if it exists, migrate it to the new user
			
			String strStoreId = String.valueOf(commandContext.getStoreId().intValue());
			// The old user's member ID selects the wallet that is moved, and the new user's member
			// ID becomes its owner.
			String strOldMemberId = getOldUser().getMemberId();
			String strNewMemberId = getNewUser().getMemberId();
			String strName = "";
	
			// A missing wallet, or a WalletException during the lookup, makes the command do
			// nothing at all.
			WalletType walletNoun = getWallet(strStoreId, strOldMemberId, strName);
			if (walletNoun != null) {
				String strWalletId = walletNoun.getWalletIdentifier().getUniqueID();
				// The migrate result is assigned but never read, so a null acknowledgement is not
				// reported.
				walletNoun = processWalletMigrate(strWalletId,strNewMemberId,strName);
			}
		} catch (CreateException e) {
			throw new ECSystemException(ECMessage._ERR_CREATE_EXCEPTION,this.getClass().getName(),METHODNAME,new Object[] {e.toString()},e);
		} catch (FinderException e) {
			throw new ECSystemException(ECMessage._ERR_FINDER_EXCEPTION,this.getClass().getName(),METHODNAME,new Object[] {e.toString()},e);
		} catch (NamingException e) {
			throw new ECSystemException(ECMessage._ERR_NAMING_EXCEPTION,this.getClass().getName(),METHODNAME,new Object[] {e.toString()},e);
		} catch (RemoteException e) {
			throw new ECSystemException(ECMessage._ERR_REMOTE_EXCEPTION,this.getClass().getName(),METHODNAME,new Object[] {e.toString()},e);
		}
	}

	/**
     * Return the WalletType noun for the specified user, store and name, or null if none is found.
     * 
     * @param astrStoreId
     * @param astrMemberId
     * @param astrName
     * @return WalletType
     */
    protected WalletType getWallet (String astrStoreId, String astrMemberId, String astrName) {
    
    	try {
	        WalletFacadeClient walletFacadeClient = getWalletFacadeClient();
	
	       	StringBuilder strSelectionCriteria = new StringBuilder();
	        StringBuilder strWalletIdentifierExternalIdentifier = new StringBuilder();
	        
	        strWalletIdentifierExternalIdentifier.append("ExternalIdentifier[");
	        // The values are quoted without escaping, in the same form as the coupon command's
	        // lookup.
	        strWalletIdentifierExternalIdentifier.append("@ownerID=\"").append(astrMemberId).append("\"");
	        strWalletIdentifierExternalIdentifier.append(" and Name=\"").append(astrName).append("\"");
	        strWalletIdentifierExternalIdentifier.append(" and StoreIdentifier[UniqueID=\"").append(astrStoreId).append("\"]");
	        strWalletIdentifierExternalIdentifier.append("]"); // end ExternalIdentifier
	
	        strSelectionCriteria.append("/Wallet[");
	        strSelectionCriteria.append("WalletIdentifier/").append(strWalletIdentifierExternalIdentifier);
	        strSelectionCriteria.append("]"); // end Wallet
	        
	        SelectionCriteriaHelper selectionCriteriaHelper = new SelectionCriteriaHelper(strSelectionCriteria.toString());
	        selectionCriteriaHelper.addAccessProfile("IBM_Store_Details");
	        ExpressionType expression = selectionCriteriaHelper.getSelectionCriteriaExpression();
	
	        ShowWalletDataAreaType showWalletDataArea = walletFacadeClient.getWallet(WalletFacadeClient.createGetVerb(expression));  
	
	        List<WalletType> listWalletNouns = showWalletDataArea.getWallet();
	        // When more than one wallet matches, only the first one is migrated.
	        return listWalletNouns.isEmpty() ? null : listWalletNouns.get(0);
    	} catch (WalletException e) {
    		return null; // wallet not found
    	}
    }
    
    /**
     * Reassign a WalletType noun and return it.
     * 
     * @param astrWalletId
     * @param astrMemberId
     * @param astrName
     * @return WalletType
     */
    protected WalletType processWalletMigrate(String astrWalletId, String astrMemberId, String astrName) {
    	// reassign wallet noun
    	
		WalletType walletNoun = WalletFactory.eINSTANCE.createWalletType();
		walletNoun.setWalletIdentifier(CommerceFoundationFactory.eINSTANCE.createWalletIdentifierType());
		walletNoun.getWalletIdentifier().setExternalIdentifier(CommerceFoundationFactory.eINSTANCE.createWalletExternalIdentifierType());
		// The wallet is addressed by its UniqueID; the external identifier carries only the new
		// owner and the name, and no store.
		walletNoun.getWalletIdentifier().setUniqueID(astrWalletId);
		walletNoun.getWalletIdentifier().getExternalIdentifier().setOwnerID(astrMemberId);
		walletNoun.getWalletIdentifier().getExternalIdentifier().setName(astrName);

    	WalletFacadeClient walletFacadeClient = getWalletFacadeClient();

    	ProcessWalletType processWalletBOD = WalletFactory.eINSTANCE.createProcessWalletType();
        processWalletBOD.setDataArea(WalletFactory.eINSTANCE.createProcessWalletDataAreaType());
        // The "Migrate" action on "/Wallet[1]" applies to the single noun added next, reassigning
        // the existing wallet rather than creating one.
        processWalletBOD.getDataArea().setProcess(WalletFacadeClient.createProcessVerb(Collections.singletonList(WalletFacadeClient.createActionExpression("Migrate","_wcf:XPath","/Wallet[1]"))));
        processWalletBOD.getDataArea().getWallet().add(walletNoun);

        AcknowledgeWalletType acknowledgeWalletBOD = walletFacadeClient.processWallet(processWalletBOD);
        List<WalletType> listWalletNouns = acknowledgeWalletBOD.getDataArea().getWallet();
        // The result is null unless the acknowledgement holds exactly one wallet.
        return listWalletNouns.size() == 1 ? listWalletNouns.get(0) : null;
    }
}
