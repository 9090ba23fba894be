package com.ibm.commerce.wallet.commands;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.command.TaskCommandImpl;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.foundation.client.util.oagis.SelectionCriteriaHelper;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.marketing.commands.ExtIssueCouponCmd;
import com.ibm.commerce.marketing.promotion.coupon.Coupon;
import com.ibm.commerce.oagis9.datatypes.ExpressionType;
import com.ibm.commerce.wallet.facade.client.WalletException;
import com.ibm.commerce.wallet.facade.client.WalletFacadeClient;
import com.ibm.commerce.wallet.facade.datatypes.AcknowledgeWalletItemType;
import com.ibm.commerce.wallet.facade.datatypes.AcknowledgeWalletType;
import com.ibm.commerce.wallet.facade.datatypes.ProcessWalletItemType;
import com.ibm.commerce.wallet.facade.datatypes.ProcessWalletType;
import com.ibm.commerce.wallet.facade.datatypes.ShowWalletDataAreaType;
import com.ibm.commerce.wallet.facade.datatypes.WalletFactory;
import com.ibm.commerce.wallet.facade.datatypes.WalletItemType;
import com.ibm.commerce.wallet.facade.datatypes.WalletType;

import java.util.Collections;
import java.util.List;

/**
 * This command implementation will deploy a coupon offer and record the deployment in the appropriate user wallet.
 * The user's wallet is identified by:
 * - the owner, which is the current user
 * - the store
 * - the name, which is ""
 * 
 * The name of wallet item is "Coupon " followed by the coupon ID
 */
public class WalletExtIssueCouponCmdImpl extends TaskCommandImpl implements ExtIssueCouponCmd {
	public static final String COPYRIGHT =
		"(c) Copyright Sample Vendor Ltd 1996,2008";

	private Coupon iCoupon = null;
    private WalletFacadeClient iWalletFacadeClient = null;

	/**
	 * Default constructor.
	 */
	public WalletExtIssueCouponCmdImpl() {
		super();
	}
	
	/**
	 * Reset the TaskCommand.
	 */
	public void reset() {
		// The coupon and the client are cleared before the superclass reset so that a pooled
		// command carries no state into its next use.
		iCoupon = null;
		iWalletFacadeClient = null;
		
		super.reset();
	}
	
	/**
	 * The getter method for coupon.
	 * 
	 * @return The coupon to be deployed.
	 */
	protected Coupon getCoupon() {
		return iCoupon;
	}
	
	/**
	 * This is a setter method of coupon.
	 * 
	 * @param aCoupon The coupon to be deployed.
	 */
	public void setCoupon(Coupon aCoupon) {
		iCoupon = aCoupon;
	}
	
	/**
	 * This is a getter method of Wallet Facade client.
	 * 
	 * @return WalletFacadeClient
	 */
	protected WalletFacadeClient getWalletFacadeClient() {
		// The client is created lazily and cached per command instance, and reset() clears it so a
		// reused command builds a fresh one.
		if (iWalletFacadeClient == null) {
			iWalletFacadeClient = new WalletFacadeClient();
		}
		return iWalletFacadeClient;
	}

	/**
	 * performExecute
	 * This method executes the command.
	 * 
	 * @exception com.ibm.commerce.exception.ECException
	 */
	public void performExecute() throws ECException {
		super.performExecute();
		CommandContext commandContext = getCommandContext();
		
		// retrieve the user wallet; create it if it does not already exist
		
		String strStoreId = String.valueOf(commandContext.getStoreId().intValue());
		String strMemberId = String.valueOf(commandContext.getUserId().longValue());
		String strName = "";

		// The lookup swallows WalletException and returns null, so a facade failure here looks the
		// same as "no wallet" and leads to an attempt to add a new one.
		WalletType walletNoun = getWallet(strStoreId, strMemberId, strName);
		if (walletNoun == null) {
			// processWalletAdd returns null when the acknowledgement carries no wallet, and the
			// getWalletIdentifier call below would then throw a NullPointerException.
			walletNoun = processWalletAdd(strStoreId, strMemberId, strName);
		}
		
		// add an item to the user wallet for this coupon
		
		Coupon coupon = getCoupon();
		// The coupon must be set before execution and must have a numeric key; otherwise this line
		// throws a NullPointerException.
		String strCouponId = coupon.getKey().getNumericKey().toString();
		
		String strType = "Coupon";
		String strContent = strCouponId;
		// The item name joins the type and the ID with one space, so coupon 10001 gives the name
		// "Coupon 10001" and the content "10001".
		String strItemName = "Coupon "+strCouponId; 
		
		// The returned item is discarded, so a null result from the add (an acknowledgement
		// without exactly one item) goes unnoticed by the caller.
		processWalletItemAdd(walletNoun.getWalletIdentifier().getUniqueID(),strItemName,strType,strContent);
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
	        strWalletIdentifierExternalIdentifier.append("@ownerID=\"").append(astrMemberId).append("\"");
	        // Values are inserted between quotes without escaping, so an ID containing a double
	        // quote would break the expression. With owner 2001, name "" and store 10101 the
	        // result is ExternalIdentifier[@ownerID="2001" and Name="" and
	        // StoreIdentifier[UniqueID="10101"]].
	        strWalletIdentifierExternalIdentifier.append(" and Name=\"").append(astrName).append("\"");
	        strWalletIdentifierExternalIdentifier.append(" and StoreIdentifier[UniqueID=\"").append(astrStoreId).append("\"]");
	        strWalletIdentifierExternalIdentifier.append("]"); // end ExternalIdentifier
	
	        strSelectionCriteria.append("/Wallet[");
	        strSelectionCriteria.append("WalletIdentifier/").append(strWalletIdentifierExternalIdentifier);
	        strSelectionCriteria.append("]"); // end Wallet
	        
	        SelectionCriteriaHelper selectionCriteriaHelper = new SelectionCriteriaHelper(strSelectionCriteria.toString());
	        // The access profile decides which wallet fields the facade fills in; the caller needs
	        // at least the WalletIdentifier UniqueID.
	        selectionCriteriaHelper.addAccessProfile("IBM_Store_Details");
	        ExpressionType expression = selectionCriteriaHelper.getSelectionCriteriaExpression();
	
	        ShowWalletDataAreaType showWalletDataArea = walletFacadeClient.getWallet(WalletFacadeClient.createGetVerb(expression));  
	
	        List<WalletType> listWalletNouns = showWalletDataArea.getWallet();
	        // When more than one wallet matches, only the first one is used.
	        return listWalletNouns.isEmpty() ? null : listWalletNouns.get(0);
    	} catch (WalletException e) {
    		// Every WalletException is treated as "not found", not only a missing wallet.
    		return null; // wallet not found
    	}
    }
    
    /**
     * Add a WalletType noun and return it.
     * 
     * @param astrStoreId
     * @param astrMemberId
     * @param astrName
     * @return WalletType
     */
    protected WalletType processWalletAdd(String astrStoreId, String astrMemberId, String astrName) {
    	// add wallet noun
    	
		WalletType walletNoun = WalletFactory.eINSTANCE.createWalletType();
		// Each nested identifier object must be created before its setters are called, because the
		// getters below otherwise return null.
		walletNoun.setWalletIdentifier(CommerceFoundationFactory.eINSTANCE.createWalletIdentifierType());
		walletNoun.getWalletIdentifier().setExternalIdentifier(CommerceFoundationFactory.eINSTANCE.createWalletExternalIdentifierType());
		walletNoun.getWalletIdentifier().getExternalIdentifier().setStoreIdentifier(CommerceFoundationFactory.eINSTANCE.createStoreIdentifierType());
		walletNoun.getWalletIdentifier().getExternalIdentifier().getStoreIdentifier().setUniqueID(astrStoreId);
		walletNoun.getWalletIdentifier().getExternalIdentifier().setOwnerID(astrMemberId);
		walletNoun.getWalletIdentifier().getExternalIdentifier().setName(astrName);

    	WalletFacadeClient walletFacadeClient = getWalletFacadeClient();

    	ProcessWalletType processWalletBOD = WalletFactory.eINSTANCE.createProcessWalletType();
        processWalletBOD.setDataArea(WalletFactory.eINSTANCE.createProcessWalletDataAreaType());
        // The action path "/Wallet[1]" points at the single noun added below, so the data area
        // must hold exactly that one wallet.
        processWalletBOD.getDataArea().setProcess(WalletFacadeClient.createProcessVerb(Collections.singletonList(WalletFacadeClient.createActionExpression("Add","_wcf:XPath","/Wallet[1]"))));
        processWalletBOD.getDataArea().getWallet().add(walletNoun);

        AcknowledgeWalletType acknowledgeWalletBOD = walletFacadeClient.processWallet(processWalletBOD);
        List<WalletType> listWalletNouns = acknowledgeWalletBOD.getDataArea().getWallet();
        // This returns the first acknowledged wallet, or null if the facade returned none.
        return listWalletNouns.isEmpty() ? null : listWalletNouns.get(0);
    }
    
    /**
     * Add a WalletItemType noun and return it.
     * 
     * @param astrWalletId
     * @param astrName
     * @param astrType
     * @param astrContent
     * @return WalletItemType
     */
    protected WalletItemType processWalletItemAdd(String astrWalletId, String astrName, String astrType, String astrContent) {
    	// add wallet item noun

    	WalletItemType walletItemNoun = WalletFactory.eINSTANCE.createWalletItemType();
        walletItemNoun.setWalletItemIdentifier(CommerceFoundationFactory.eINSTANCE.createWalletItemIdentifierType());
        walletItemNoun.getWalletItemIdentifier().setExternalIdentifier(CommerceFoundationFactory.eINSTANCE.createWalletItemExternalIdentifierType());
        walletItemNoun.getWalletItemIdentifier().getExternalIdentifier().setWalletIdentifier(CommerceFoundationFactory.eINSTANCE.createWalletIdentifierType());
        walletItemNoun.getWalletItemIdentifier().getExternalIdentifier().getWalletIdentifier().setUniqueID(astrWalletId);
        walletItemNoun.getWalletItemIdentifier().getExternalIdentifier().setName(astrName);
        walletItemNoun.setType(astrType);
        // Coupon items can be deleted, but they can't be moved to another wallet or renamed.
        walletItemNoun.setDeletable(true);
        walletItemNoun.setMovable(false);
        walletItemNoun.setRenamable(false);
        walletItemNoun.setContent(astrContent);

    	WalletFacadeClient walletFacadeClient = getWalletFacadeClient();

    	ProcessWalletItemType processWalletItemBOD = WalletFactory.eINSTANCE.createProcessWalletItemType();
    	processWalletItemBOD.setDataArea(WalletFactory.eINSTANCE.createProcessWalletItemDataAreaType());
        // "/WalletItem[1]" refers to the one item added on the next line.
        processWalletItemBOD.getDataArea().setProcess(WalletFacadeClient.createProcessVerb(Collections.singletonList(WalletFacadeClient.createActionExpression("Add","_wcf:XPath","/WalletItem[1]"))));
        processWalletItemBOD.getDataArea().getWalletItem().add(walletItemNoun);

        AcknowledgeWalletItemType acknowledgeWalletItemBOD = walletFacadeClient.processWalletItem(processWalletItemBOD);
        List<WalletItemType> listWalletItemNouns = acknowledgeWalletItemBOD.getDataArea().getWalletItem();
        // The result is null unless the acknowledgement holds exactly one item, unlike
        // processWalletAdd, which accepts the first of several.
        return listWalletItemNouns.size() == 1 ? listWalletItemNouns.get(0) : null;
    }
 }
