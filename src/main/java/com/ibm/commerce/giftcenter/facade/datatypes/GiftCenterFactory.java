package com.ibm.commerce.giftcenter.facade.datatypes;

import com.ibm.commerce.giftcenter.facade.datatypes.impl.GiftCenterFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * @generated
 */
public interface GiftCenterFactory extends
        EFactory {

    public static final GiftCenterFactory eINSTANCE = GiftCenterFactoryImpl
            .init();

    public AcknowledgeGiftListDataAreaType createAcknowledgeGiftListDataAreaType();

    public AcknowledgeGiftListType createAcknowledgeGiftListType();

    public ChangeGiftListDataAreaType createChangeGiftListDataAreaType();

    public ChangeGiftListType createChangeGiftListType();

    public DocumentRoot createDocumentRoot();

    public EmailRecipientsType createEmailRecipientsType();

    public GetGiftListDataAreaType createGetGiftListDataAreaType();

    public GetGiftListType createGetGiftListType();

    public GiftListAccessSpecifierType createGiftListAccessSpecifierType();

    public GiftListAnnouncementType createGiftListAnnouncementType();

    public GiftListDescriptionType createGiftListDescriptionType();

    public GiftListEventInformationType createGiftListEventInformationType();

    public GiftListItemType createGiftListItemType();

    public GiftListPurchaseRecordType createGiftListPurchaseRecordType();

    public GiftListRegistrantType createGiftListRegistrantType();

    public GiftListType createGiftListType();

    public ProcessGiftListDataAreaType createProcessGiftListDataAreaType();

    public ProcessGiftListType createProcessGiftListType();

    public PurchasedItemDetailsType createPurchasedItemDetailsType();

    public PurchaseRecordIdentifierType createPurchaseRecordIdentifierType();

    public RespondGiftListDataAreaType createRespondGiftListDataAreaType();

    public RespondGiftListType createRespondGiftListType();

    public ShowGiftListDataAreaType createShowGiftListDataAreaType();

    public ShowGiftListType createShowGiftListType();

    public GiftCenterPackage getGiftCenterPackage();

}
