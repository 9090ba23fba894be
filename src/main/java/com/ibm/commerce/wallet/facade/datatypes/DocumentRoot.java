package com.ibm.commerce.wallet.facade.datatypes;

import commonj.sdo.Sequence;

import java.util.Map;

/**
 * <br>
 * Model Element: <b>DocumentRoot</b>
 * 
 * @generated
 */
public interface DocumentRoot {

    /**
     * @generated
     */
    Sequence getMixed();

    /**
     * @generated
     */
    Map getXMLNSPrefixMap();

    /**
     * @generated
     */
    Map getXSISchemaLocation();

    /**
     * @generated
     */
    AcknowledgeWalletType getAcknowledgeWallet();

    /**
     * Sets the value of the acknowledgeWallet property.
     * 
     * @generated
     */
    void setAcknowledgeWallet(AcknowledgeWalletType newAcknowledgeWallet);

    /**
     * @generated
     */
    AcknowledgeWalletItemType getAcknowledgeWalletItem();

    /**
     * Sets the value of the acknowledgeWalletItem property.
     * 
     * @generated
     */
    void setAcknowledgeWalletItem(AcknowledgeWalletItemType newAcknowledgeWalletItem);

    /**
     * @generated
     */
    ChangeWalletType getChangeWallet();

    /**
     * Sets the value of the changeWallet property.
     * 
     * @generated
     */
    void setChangeWallet(ChangeWalletType newChangeWallet);

    /**
     * @generated
     */
    ChangeWalletItemType getChangeWalletItem();

    /**
     * Sets the value of the changeWalletItem property.
     * 
     * @generated
     */
    void setChangeWalletItem(ChangeWalletItemType newChangeWalletItem);

    /**
     * @generated
     */
    GetWalletType getGetWallet();

    /**
     * Sets the value of the getWallet property.
     * 
     * @generated
     */
    void setGetWallet(GetWalletType newGetWallet);

    /**
     * @generated
     */
    GetWalletItemType getGetWalletItem();

    /**
     * Sets the value of the getWalletItem property.
     * 
     * @generated
     */
    void setGetWalletItem(GetWalletItemType newGetWalletItem);

    /**
     * @generated
     */
    ProcessWalletType getProcessWallet();

    /**
     * Sets the value of the processWallet property.
     * 
     * @generated
     */
    void setProcessWallet(ProcessWalletType newProcessWallet);

    /**
     * @generated
     */
    ProcessWalletItemType getProcessWalletItem();

    /**
     * Sets the value of the processWalletItem property.
     * 
     * @generated
     */
    void setProcessWalletItem(ProcessWalletItemType newProcessWalletItem);

    /**
     * @generated
     */
    RespondWalletType getRespondWallet();

    /**
     * Sets the value of the respondWallet property.
     * 
     * @generated
     */
    void setRespondWallet(RespondWalletType newRespondWallet);

    /**
     * @generated
     */
    RespondWalletItemType getRespondWalletItem();

    /**
     * Sets the value of the respondWalletItem property.
     * 
     * @generated
     */
    void setRespondWalletItem(RespondWalletItemType newRespondWalletItem);

    /**
     * @generated
     */
    ShowWalletType getShowWallet();

    /**
     * Sets the value of the showWallet property.
     * 
     * @generated
     */
    void setShowWallet(ShowWalletType newShowWallet);

    /**
     * @generated
     */
    ShowWalletItemType getShowWalletItem();

    /**
     * Sets the value of the showWalletItem property.
     * 
     * @generated
     */
    void setShowWalletItem(ShowWalletItemType newShowWalletItem);

    /**
     * @generated
     */
    SyncWalletType getSyncWallet();

    /**
     * Sets the value of the syncWallet property.
     * 
     * @generated
     */
    void setSyncWallet(SyncWalletType newSyncWallet);

    /**
     * @generated
     */
    SyncWalletItemType getSyncWalletItem();

    /**
     * Sets the value of the syncWalletItem property.
     * 
     * @generated
     */
    void setSyncWalletItem(SyncWalletItemType newSyncWalletItem);

    /**
     * @generated
     */
    WalletType getWallet();

    /**
     * Sets the value of the wallet property.
     * 
     * @generated
     */
    void setWallet(WalletType newWallet);

    /**
     * @generated
     */
    String getWalletBODVersion();

    /**
     * Sets the value of the walletBODVersion property.
     * 
     * @generated
     */
    void setWalletBODVersion(String newWalletBODVersion);

    /**
     * @generated
     */
    WalletItemType getWalletItem();

    /**
     * Sets the value of the walletItem property.
     * 
     * @generated
     */
    void setWalletItem(WalletItemType newWalletItem);

    /**
     * @generated
     */
    String getWalletItemBODVersion();

    /**
     * Sets the value of the walletItemBODVersion property.
     * 
     * @generated
     */
    void setWalletItemBODVersion(String newWalletItemBODVersion);

}
