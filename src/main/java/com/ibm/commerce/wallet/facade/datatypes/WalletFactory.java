package com.ibm.commerce.wallet.facade.datatypes;

import com.ibm.commerce.wallet.facade.datatypes.impl.WalletFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model. It provides a
 * create method for each non-abstract class of the model.
 * @see com.ibm.commerce.wallet.facade.datatypes.WalletPackage
 * @generated
 */
public interface WalletFactory extends EFactory {

    /**
     * The singleton instance of the factory.
     * @generated
     */
    WalletFactory eINSTANCE = WalletFactoryImpl.init();

    AcknowledgeWalletDataAreaType createAcknowledgeWalletDataAreaType();

    AcknowledgeWalletItemDataAreaType createAcknowledgeWalletItemDataAreaType();

    AcknowledgeWalletItemType createAcknowledgeWalletItemType();

    AcknowledgeWalletType createAcknowledgeWalletType();

    ChangeWalletDataAreaType createChangeWalletDataAreaType();

    ChangeWalletItemDataAreaType createChangeWalletItemDataAreaType();

    ChangeWalletItemType createChangeWalletItemType();

    ChangeWalletType createChangeWalletType();

    CouponDataType createCouponDataType();

    CouponDescriptionType createCouponDescriptionType();

    DocumentRoot createDocumentRoot();

    GetWalletDataAreaType createGetWalletDataAreaType();

    GetWalletItemDataAreaType createGetWalletItemDataAreaType();

    GetWalletItemType createGetWalletItemType();

    GetWalletType createGetWalletType();

    ProcessWalletDataAreaType createProcessWalletDataAreaType();

    ProcessWalletItemDataAreaType createProcessWalletItemDataAreaType();

    ProcessWalletItemType createProcessWalletItemType();

    ProcessWalletType createProcessWalletType();

    RespondWalletDataAreaType createRespondWalletDataAreaType();

    RespondWalletItemDataAreaType createRespondWalletItemDataAreaType();

    RespondWalletItemType createRespondWalletItemType();

    RespondWalletType createRespondWalletType();

    ShowWalletDataAreaType createShowWalletDataAreaType();

    ShowWalletItemDataAreaType createShowWalletItemDataAreaType();

    ShowWalletItemType createShowWalletItemType();

    ShowWalletType createShowWalletType();

    SyncWalletDataAreaType createSyncWalletDataAreaType();

    SyncWalletItemDataAreaType createSyncWalletItemDataAreaType();

    SyncWalletItemType createSyncWalletItemType();

    SyncWalletType createSyncWalletType();

    WalletItemType createWalletItemType();

    WalletType createWalletType();

    /**
     * Returns the package supported by this factory.
     */
    WalletPackage getWalletPackage();

}
