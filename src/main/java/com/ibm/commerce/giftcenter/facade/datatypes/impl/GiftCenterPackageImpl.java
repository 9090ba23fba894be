/*
 * Builds and registers the Ecore metadata for the gift list message model: twenty-four EClasses
 * covering gift lists and their items, registrants, announcements and purchase records, six
 * message wrappers with their six data areas, and an XML document root. The static init method
 * creates a singleton, calls createPackageContents to make each class and its features in a fixed
 * order, then calls initializePackageContents to set names, types, bounds and supertypes, and
 * finally registers the package under its namespace URI. The many getters read features back by
 * position in each class's own feature list, so they depend on that creation order.
 * ExtendedMetaData annotations, added last, tell EMF's XML support which element name and
 * namespace each feature maps to.
 */
package com.ibm.commerce.giftcenter.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage;
import com.ibm.commerce.giftcenter.facade.datatypes.AcknowledgeGiftListDataAreaType;
import com.ibm.commerce.giftcenter.facade.datatypes.AcknowledgeGiftListType;
import com.ibm.commerce.giftcenter.facade.datatypes.ChangeGiftListDataAreaType;
import com.ibm.commerce.giftcenter.facade.datatypes.ChangeGiftListType;
import com.ibm.commerce.giftcenter.facade.datatypes.DocumentRoot;
import com.ibm.commerce.giftcenter.facade.datatypes.EmailRecipientsType;
import com.ibm.commerce.giftcenter.facade.datatypes.GetGiftListDataAreaType;
import com.ibm.commerce.giftcenter.facade.datatypes.GetGiftListType;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftCenterFactory;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftCenterPackage;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftListAccessSpecifierType;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftListAnnouncementType;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftListDescriptionType;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftListEventInformationType;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftListItemType;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftListPurchaseRecordType;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftListRegistrantType;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftListType;
import com.ibm.commerce.giftcenter.facade.datatypes.ProcessGiftListDataAreaType;
import com.ibm.commerce.giftcenter.facade.datatypes.ProcessGiftListType;
import com.ibm.commerce.giftcenter.facade.datatypes.PurchaseRecordIdentifierType;
import com.ibm.commerce.giftcenter.facade.datatypes.PurchasedItemDetailsType;
import com.ibm.commerce.giftcenter.facade.datatypes.RespondGiftListDataAreaType;
import com.ibm.commerce.giftcenter.facade.datatypes.RespondGiftListType;
import com.ibm.commerce.giftcenter.facade.datatypes.ShowGiftListDataAreaType;
import com.ibm.commerce.giftcenter.facade.datatypes.ShowGiftListType;
import com.ibm.commerce.oagis9.datatypes.Oagis9Package;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * Extends EPackageImpl, which supplies the createEClass, initEClass, initEAttribute,
 * initEReference and addAnnotation helpers and the IS_ flag constants used below, and implements
 * the generated package interface whose getters callers use to reach each class and feature.
 */
public class GiftCenterPackageImpl extends EPackageImpl implements GiftCenterPackage {

    /**
     * Each EClass field stays null until createPackageContents fills it, and the getters below
     * return it unchanged, so reading them before that call yields null. This one is created with
     * classifier ID 0 and gets two references, acknowledge and giftList.
     */
    private EClass acknowledgeGiftListDataAreaTypeEClass = null;

    /**
     * Classifier ID 1; gets one own reference, dataArea, and later the OAGIS business object
     * document type as its supertype.
     */
    private EClass acknowledgeGiftListTypeEClass = null;

    /**
     * Classifier ID 2; change verb and giftList references, in that order.
     */
    private EClass changeGiftListDataAreaTypeEClass = null;

    /**
     * Classifier ID 3; the change wrapper, built like the acknowledge wrapper with one own
     * dataArea reference.
     */
    private EClass changeGiftListTypeEClass = null;

    /**
     * Classifier ID 4; the XML document root with eleven features, the most of any class but the
     * purchase record and gift list.
     */
    private EClass documentRootEClass = null;

    /**
     * Classifier ID 5; three features, all required.
     */
    private EClass emailRecipientsTypeEClass = null;

    /**
     * Classifier ID 6; get verb and giftList references.
     */
    private EClass getGiftListDataAreaTypeEClass = null;

    /**
     * Classifier ID 7; the get wrapper with one own dataArea reference.
     */
    private EClass getGiftListTypeEClass = null;

    /**
     * Classifier ID 8; five string attributes followed by a userData reference.
     */
    private EClass giftListAccessSpecifierTypeEClass = null;

    /**
     * Classifier ID 9; seven features mixing attributes and references.
     */
    private EClass giftListAnnouncementTypeEClass = null;

    /**
     * Classifier ID 10; three string attributes and a userData reference.
     */
    private EClass giftListDescriptionTypeEClass = null;

    /**
     * Classifier ID 11; six features including two contact addresses.
     */
    private EClass giftListEventInformationTypeEClass = null;

    /**
     * Classifier ID 12; nine features describing one requested catalog entry.
     */
    private EClass giftListItemTypeEClass = null;

    /**
     * Classifier ID 13; thirteen features, positions 0 to 12.
     */
    private EClass giftListPurchaseRecordTypeEClass = null;

    /**
     * Classifier ID 14; five features for one person on a list.
     */
    private EClass giftListRegistrantTypeEClass = null;

    /**
     * Classifier ID 15; the central class, with sixteen features and the target of every data
     * area's giftList reference.
     */
    private EClass giftListTypeEClass = null;

    /**
     * Classifier ID 16; process verb and giftList references.
     */
    private EClass processGiftListDataAreaTypeEClass = null;

    /**
     * Classifier ID 17; the process wrapper with one own dataArea reference.
     */
    private EClass processGiftListTypeEClass = null;

    /**
     * Classifier ID 18; six features for one purchase line.
     */
    private EClass purchasedItemDetailsTypeEClass = null;

    /**
     * Classifier ID 19; a single uniqueID attribute.
     */
    private EClass purchaseRecordIdentifierTypeEClass = null;

    /**
     * Classifier ID 20; respond verb and giftList references.
     */
    private EClass respondGiftListDataAreaTypeEClass = null;

    /**
     * Classifier ID 21; the respond wrapper with one own dataArea reference.
     */
    private EClass respondGiftListTypeEClass = null;

    /**
     * Classifier ID 22; show verb and giftList references.
     */
    private EClass showGiftListDataAreaTypeEClass = null;

    /**
     * Classifier ID 23, the last; the show wrapper with one own dataArea reference.
     */
    private EClass showGiftListTypeEClass = null;

    /**
     * Private so that only init creates instances; hands the namespace URI and the factory
     * singleton to EPackageImpl, which keeps them as this package's URI and its factory for
     * building instances of the classes.
     */
    private GiftCenterPackageImpl() {
        super("http://www.ibm.com/xmlns/prod/commerce/9/giftcenter", GiftCenterFactory.eINSTANCE);
    }

    /**
     * Static guard for init; once true, init skips all building and returns whatever the global
     * registry holds for the namespace URI.
     */
    private static boolean isInited = false;

    /**
     * Returns the one registered package, building it on the first call: create the classes,
     * initialize them, freeze, then register. Callers should use this or the interface's singleton
     * rather than constructing the class.
     */
    public static GiftCenterPackage init() {
        if (isInited) return (GiftCenterPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/commerce/9/giftcenter");

        // Reuses an object already in the registry under this URI when it is of this class;
        // otherwise constructs a fresh one. Any other kind of registry entry, such as a
        // descriptor, is ignored and replaced at the end of the method.
        GiftCenterPackageImpl theGiftCenterPackage = (GiftCenterPackageImpl)(EPackage.Registry.INSTANCE.get("http://www.ibm.com/xmlns/prod/commerce/9/giftcenter") instanceof GiftCenterPackageImpl ? EPackage.Registry.INSTANCE.get("http://www.ibm.com/xmlns/prod/commerce/9/giftcenter") : new GiftCenterPackageImpl());

        // Set before any contents are built, so a nested init call triggered while the dependency
        // packages load takes the early return instead of starting a second build.
        isInited = true;

        // Calling eClass() on the foundation and XML type singletons forces those packages to
        // initialize and register, so initializePackageContents can then fetch them from the
        // registry and point features at their types.
        CommerceFoundationPackage.eINSTANCE.eClass();
        XMLTypePackage.eINSTANCE.eClass();

        // Creation must finish before initialization because initialization refers across classes;
        // for example GiftListType is the target of the giftList reference in all six data areas
        // and in the document root, so every class object must already exist.
        theGiftCenterPackage.createPackageContents();

        theGiftCenterPackage.initializePackageContents();

        // Marks the metadata as complete; EMF treats a frozen package as one that no longer
        // changes.
        theGiftCenterPackage.freeze();

        // Registered only after the metadata is complete, so any lookup by this URI gets the
        // finished package; a later init call then takes the early return and receives this same
        // object.
        EPackage.Registry.INSTANCE.put("http://www.ibm.com/xmlns/prod/commerce/9/giftcenter", theGiftCenterPackage);
        return theGiftCenterPackage;
    }

    /**
     * Data area for the acknowledge message: position 0 is the required acknowledge verb from the
     * OAGIS package, position 1 an unbounded list of contained gift lists that may be empty.
     */
    @Override
    public EClass getAcknowledgeGiftListDataAreaType() {
        return acknowledgeGiftListDataAreaTypeEClass;
    }

    /**
     * Position 0 matches the first createEReference call for this class; the cast holds because
     * that call made a reference, not an attribute.
     */
    @Override
    public EReference getAcknowledgeGiftListDataAreaType_Acknowledge() {
        return (EReference)acknowledgeGiftListDataAreaTypeEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getAcknowledgeGiftListDataAreaType_GiftList() {
        return (EReference)acknowledgeGiftListDataAreaTypeEClass.getEStructuralFeatures().get(1);
    }

    /**
     * Message wrapper whose supertype is the OAGIS business object document; its own feature list
     * holds only dataArea, so the getter below reads index 0 although the feature was created with
     * ID 5.
     */
    @Override
    public EClass getAcknowledgeGiftListType() {
        return acknowledgeGiftListTypeEClass;
    }

    /**
     * Required single containment, bounds 1..1, of the acknowledge data area.
     */
    @Override
    public EReference getAcknowledgeGiftListType_DataArea() {
        return (EReference)acknowledgeGiftListTypeEClass.getEStructuralFeatures().get(0);
    }

    /**
     * Data area for the change message; unlike acknowledge, its giftList has lower bound 1, so at
     * least one gift list is required.
     */
    @Override
    public EClass getChangeGiftListDataAreaType() {
        return changeGiftListDataAreaTypeEClass;
    }

    /**
     * Required change verb from the OAGIS package; its XML element is placed in the OAGIS
     * namespace by the annotations.
     */
    @Override
    public EReference getChangeGiftListDataAreaType_Change() {
        return (EReference)changeGiftListDataAreaTypeEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getChangeGiftListDataAreaType_GiftList() {
        return (EReference)changeGiftListDataAreaTypeEClass.getEStructuralFeatures().get(1);
    }

    /**
     * Change message wrapper; same shape as the acknowledge wrapper, with the change data area as
     * its one own feature.
     */
    @Override
    public EClass getChangeGiftListType() {
        return changeGiftListTypeEClass;
    }

    @Override
    public EReference getChangeGiftListType_DataArea() {
        return (EReference)changeGiftListTypeEClass.getEStructuralFeatures().get(0);
    }

    /**
     * Root object for XML documents of this namespace: the mixed feature map at 0, two string maps
     * at 1 and 2, then one derived feature per top-level element, eight of them at positions 3 to
     * 10; position 7 is an attribute and the rest are references.
     */
    @Override
    public EClass getDocumentRoot() {
        return documentRootEClass;
    }

    /**
     * The root's feature map; it is the one feature in the root that is neither transient nor
     * derived, and so the one that keeps the document content.
     */
    @Override
    public EAttribute getDocumentRoot_Mixed() {
        return (EAttribute)documentRootEClass.getEStructuralFeatures().get(0);
    }

    /**
     * Transient map of namespace prefix declarations, mapped by the annotations to the xmlns
     * prefix attributes.
     */
    @Override
    public EReference getDocumentRoot_XMLNSPrefixMap() {
        return (EReference)documentRootEClass.getEStructuralFeatures().get(1);
    }

    /**
     * Transient map from namespace to schema location, mapped by the annotations to
     * xsi:schemaLocation.
     */
    @Override
    public EReference getDocumentRoot_XSISchemaLocation() {
        return (EReference)documentRootEClass.getEStructuralFeatures().get(2);
    }

    /**
     * First of the derived element features; like the other seven it is transient, volatile and
     * derived, so it keeps no stored value of its own.
     */
    @Override
    public EReference getDocumentRoot_AcknowledgeGiftList() {
        return (EReference)documentRootEClass.getEStructuralFeatures().get(3);
    }

    @Override
    public EReference getDocumentRoot_ChangeGiftList() {
        return (EReference)documentRootEClass.getEStructuralFeatures().get(4);
    }

    @Override
    public EReference getDocumentRoot_GetGiftList() {
        return (EReference)documentRootEClass.getEStructuralFeatures().get(5);
    }

    /**
     * The root-level GiftList element, typed as GiftListType directly rather than through a
     * message wrapper.
     */
    @Override
    public EReference getDocumentRoot_GiftList() {
        return (EReference)documentRootEClass.getEStructuralFeatures().get(6);
    }

    /**
     * Cast to EAttribute because createPackageContents makes position 7 with createEAttribute; if
     * those calls were reordered, say swapping positions 6 and 7, this cast and the one in
     * getDocumentRoot_GiftList would both throw ClassCastException.
     */
    @Override
    public EAttribute getDocumentRoot_GiftListBODVersion() {
        return (EAttribute)documentRootEClass.getEStructuralFeatures().get(7);
    }

    @Override
    public EReference getDocumentRoot_ProcessGiftList() {
        return (EReference)documentRootEClass.getEStructuralFeatures().get(8);
    }

    @Override
    public EReference getDocumentRoot_RespondGiftList() {
        return (EReference)documentRootEClass.getEStructuralFeatures().get(9);
    }

    @Override
    public EReference getDocumentRoot_ShowGiftList() {
        return (EReference)documentRootEClass.getEStructuralFeatures().get(10);
    }

    /**
     * One recipient of an announcement; all three features have bounds 1..1: recipientName and
     * addressingMethod strings around a contained foundation email address at position 1.
     */
    @Override
    public EClass getEmailRecipientsType() {
        return emailRecipientsTypeEClass;
    }

    @Override
    public EAttribute getEmailRecipientsType_RecipientName() {
        return (EAttribute)emailRecipientsTypeEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getEmailRecipientsType_RecipientEmail() {
        return (EReference)emailRecipientsTypeEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EAttribute getEmailRecipientsType_AddressingMethod() {
        return (EAttribute)emailRecipientsTypeEClass.getEStructuralFeatures().get(2);
    }

    /**
     * Data area for the get message; giftList has bounds 0..-1, so a request may carry no gift
     * list at all.
     */
    @Override
    public EClass getGetGiftListDataAreaType() {
        return getGiftListDataAreaTypeEClass;
    }

    /**
     * Required get verb from the OAGIS package.
     */
    @Override
    public EReference getGetGiftListDataAreaType_Get() {
        return (EReference)getGiftListDataAreaTypeEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getGetGiftListDataAreaType_GiftList() {
        return (EReference)getGiftListDataAreaTypeEClass.getEStructuralFeatures().get(1);
    }

    /**
     * Get message wrapper, built like the other five wrappers.
     */
    @Override
    public EClass getGetGiftListType() {
        return getGiftListTypeEClass;
    }

    @Override
    public EReference getGetGiftListType_DataArea() {
        return (EReference)getGiftListTypeEClass.getEStructuralFeatures().get(0);
    }

    /**
     * Access settings of a gift list: accessSpecifier at 0 is the only required value; the two
     * passwords and two keys at 1 to 4 are optional strings, and userData at 5 is an optional
     * contained reference.
     */
    @Override
    public EClass getGiftListAccessSpecifierType() {
        return giftListAccessSpecifierTypeEClass;
    }

    @Override
    public EAttribute getGiftListAccessSpecifierType_AccessSpecifier() {
        return (EAttribute)giftListAccessSpecifierTypeEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getGiftListAccessSpecifierType_ManageAccessPassword() {
        return (EAttribute)giftListAccessSpecifierTypeEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EAttribute getGiftListAccessSpecifierType_GuestAccessPassword() {
        return (EAttribute)giftListAccessSpecifierTypeEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EAttribute getGiftListAccessSpecifierType_GuestAccessKey() {
        return (EAttribute)giftListAccessSpecifierTypeEClass.getEStructuralFeatures().get(3);
    }

    @Override
    public EAttribute getGiftListAccessSpecifierType_RegistryAccessKey() {
        return (EAttribute)giftListAccessSpecifierTypeEClass.getEStructuralFeatures().get(4);
    }

    @Override
    public EReference getGiftListAccessSpecifierType_UserData() {
        return (EReference)giftListAccessSpecifierTypeEClass.getEStructuralFeatures().get(5);
    }

    /**
     * An announcement sent about a gift list: senderEmailAddress, message and senderName are
     * required, emailRecipient needs one or more entries, and the ID, sentDate and userData are
     * optional.
     */
    @Override
    public EClass getGiftListAnnouncementType() {
        return giftListAnnouncementTypeEClass;
    }

    @Override
    public EAttribute getGiftListAnnouncementType_GiftListAnnouncementID() {
        return (EAttribute)giftListAnnouncementTypeEClass.getEStructuralFeatures().get(0);
    }

    /**
     * sentDate is typed with the XML Schema date type, while the item and list timestamps use
     * dateTime.
     */
    @Override
    public EAttribute getGiftListAnnouncementType_SentDate() {
        return (EAttribute)giftListAnnouncementTypeEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EReference getGiftListAnnouncementType_SenderEmailAddress() {
        return (EReference)giftListAnnouncementTypeEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EAttribute getGiftListAnnouncementType_Message() {
        return (EAttribute)giftListAnnouncementTypeEClass.getEStructuralFeatures().get(3);
    }

    @Override
    public EAttribute getGiftListAnnouncementType_SenderName() {
        return (EAttribute)giftListAnnouncementTypeEClass.getEStructuralFeatures().get(4);
    }

    /**
     * Unbounded list of contained recipients with lower bound 1.
     */
    @Override
    public EReference getGiftListAnnouncementType_EmailRecipient() {
        return (EReference)giftListAnnouncementTypeEClass.getEStructuralFeatures().get(5);
    }

    @Override
    public EReference getGiftListAnnouncementType_UserData() {
        return (EReference)giftListAnnouncementTypeEClass.getEStructuralFeatures().get(6);
    }

    /**
     * Name, description and guest message strings, all optional, plus optional userData at
     * position 3.
     */
    @Override
    public EClass getGiftListDescriptionType() {
        return giftListDescriptionTypeEClass;
    }

    @Override
    public EAttribute getGiftListDescriptionType_Name() {
        return (EAttribute)giftListDescriptionTypeEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getGiftListDescriptionType_Description() {
        return (EAttribute)giftListDescriptionTypeEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EAttribute getGiftListDescriptionType_GuestMessage() {
        return (EAttribute)giftListDescriptionTypeEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EReference getGiftListDescriptionType_UserData() {
        return (EReference)giftListDescriptionTypeEClass.getEStructuralFeatures().get(3);
    }

    /**
     * Event details: event string, pre- and post-event contact information, eventDate as an XML
     * date, the giftCardAccepted boolean and userData, every one optional.
     */
    @Override
    public EClass getGiftListEventInformationType() {
        return giftListEventInformationTypeEClass;
    }

    @Override
    public EAttribute getGiftListEventInformationType_Event() {
        return (EAttribute)giftListEventInformationTypeEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getGiftListEventInformationType_PreEventAddress() {
        return (EReference)giftListEventInformationTypeEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EReference getGiftListEventInformationType_PostEventAddress() {
        return (EReference)giftListEventInformationTypeEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EAttribute getGiftListEventInformationType_EventDate() {
        return (EAttribute)giftListEventInformationTypeEClass.getEStructuralFeatures().get(3);
    }

    /**
     * Boolean marked unsettable, so an instance records whether a value was set and can keep an
     * absent flag apart from an explicit false.
     */
    @Override
    public EAttribute getGiftListEventInformationType_GiftCardAccepted() {
        return (EAttribute)giftListEventInformationTypeEClass.getEStructuralFeatures().get(4);
    }

    @Override
    public EReference getGiftListEventInformationType_UserData() {
        return (EReference)giftListEventInformationTypeEClass.getEStructuralFeatures().get(5);
    }

    /**
     * One entry on a gift list, nine features: ID, catalog entry, requested and bought quantities,
     * location, two dateTime stamps, an unbounded list of name-value attributes and userData; none
     * is required.
     */
    @Override
    public EClass getGiftListItemType() {
        return giftListItemTypeEClass;
    }

    @Override
    public EAttribute getGiftListItemType_GiftListItemID() {
        return (EAttribute)giftListItemTypeEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getGiftListItemType_CatalogEntryIdentifier() {
        return (EReference)giftListItemTypeEClass.getEStructuralFeatures().get(1);
    }

    /**
     * Contained foundation quantity type rather than a plain number; quantityBought at position 3
     * uses the same type.
     */
    @Override
    public EReference getGiftListItemType_QuantityRequested() {
        return (EReference)giftListItemTypeEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EReference getGiftListItemType_QuantityBought() {
        return (EReference)giftListItemTypeEClass.getEStructuralFeatures().get(3);
    }

    @Override
    public EAttribute getGiftListItemType_Location() {
        return (EAttribute)giftListItemTypeEClass.getEStructuralFeatures().get(4);
    }

    @Override
    public EAttribute getGiftListItemType_LastUpdate() {
        return (EAttribute)giftListItemTypeEClass.getEStructuralFeatures().get(5);
    }

    @Override
    public EAttribute getGiftListItemType_CreatedTime() {
        return (EAttribute)giftListItemTypeEClass.getEStructuralFeatures().get(6);
    }

    /**
     * Unbounded list of contained foundation name-value pairs.
     */
    @Override
    public EReference getGiftListItemType_Attribute() {
        return (EReference)giftListItemTypeEClass.getEStructuralFeatures().get(7);
    }

    @Override
    public EReference getGiftListItemType_UserData() {
        return (EReference)giftListItemTypeEClass.getEStructuralFeatures().get(8);
    }

    /**
     * Record of one purchase against a list, thirteen features at positions 0 to 12; purchaseDate,
     * location and noteSent are required, and giftListItemID sits last at 12, after userData at
     * 11.
     */
    @Override
    public EClass getGiftListPurchaseRecordType() {
        return giftListPurchaseRecordTypeEClass;
    }

    @Override
    public EReference getGiftListPurchaseRecordType_PurchaseRecordIdentifier() {
        return (EReference)giftListPurchaseRecordTypeEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getGiftListPurchaseRecordType_PurchaseDate() {
        return (EAttribute)giftListPurchaseRecordTypeEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EAttribute getGiftListPurchaseRecordType_Location() {
        return (EAttribute)giftListPurchaseRecordTypeEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EAttribute getGiftListPurchaseRecordType_DateCreated() {
        return (EAttribute)giftListPurchaseRecordTypeEClass.getEStructuralFeatures().get(3);
    }

    @Override
    public EAttribute getGiftListPurchaseRecordType_LastUpdate() {
        return (EAttribute)giftListPurchaseRecordTypeEClass.getEStructuralFeatures().get(4);
    }

    /**
     * Optional contained contact information of the purchaser.
     */
    @Override
    public EReference getGiftListPurchaseRecordType_PurchaserAddress() {
        return (EReference)giftListPurchaseRecordTypeEClass.getEStructuralFeatures().get(5);
    }

    @Override
    public EAttribute getGiftListPurchaseRecordType_Status() {
        return (EAttribute)giftListPurchaseRecordTypeEClass.getEStructuralFeatures().get(6);
    }

    @Override
    public EAttribute getGiftListPurchaseRecordType_RegistrantMemo() {
        return (EAttribute)giftListPurchaseRecordTypeEClass.getEStructuralFeatures().get(7);
    }

    @Override
    public EAttribute getGiftListPurchaseRecordType_MessageForRegistrant() {
        return (EAttribute)giftListPurchaseRecordTypeEClass.getEStructuralFeatures().get(8);
    }

    /**
     * Single optional contained PurchasedItemDetailsType, not a list.
     */
    @Override
    public EReference getGiftListPurchaseRecordType_PurchasedItemDetails() {
        return (EReference)giftListPurchaseRecordTypeEClass.getEStructuralFeatures().get(9);
    }

    /**
     * Required boolean that is also unsettable; bounds 1..1 together with the unsettable flag mean
     * an instance can still report that no value was given.
     */
    @Override
    public EAttribute getGiftListPurchaseRecordType_NoteSent() {
        return (EAttribute)giftListPurchaseRecordTypeEClass.getEStructuralFeatures().get(10);
    }

    @Override
    public EReference getGiftListPurchaseRecordType_UserData() {
        return (EReference)giftListPurchaseRecordTypeEClass.getEStructuralFeatures().get(11);
    }

    /**
     * Last own feature of the class; a getter reading get(13) would be out of range, since only
     * thirteen features are created.
     */
    @Override
    public EAttribute getGiftListPurchaseRecordType_GiftListItemID() {
        return (EAttribute)giftListPurchaseRecordTypeEClass.getEStructuralFeatures().get(12);
    }

    /**
     * One person tied to a list: registrantID, contact address, relation string, foundation person
     * identifier and userData, all optional.
     */
    @Override
    public EClass getGiftListRegistrantType() {
        return giftListRegistrantTypeEClass;
    }

    @Override
    public EAttribute getGiftListRegistrantType_RegistrantID() {
        return (EAttribute)giftListRegistrantTypeEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getGiftListRegistrantType_RegistrantAddress() {
        return (EReference)giftListRegistrantTypeEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EAttribute getGiftListRegistrantType_Relation() {
        return (EAttribute)giftListRegistrantTypeEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EReference getGiftListRegistrantType_PersonIdentifier() {
        return (EReference)giftListRegistrantTypeEClass.getEStructuralFeatures().get(3);
    }

    @Override
    public EReference getGiftListRegistrantType_UserData() {
        return (EReference)giftListRegistrantTypeEClass.getEStructuralFeatures().get(4);
    }

    /**
     * The gift list itself, sixteen features: eight references at 0 to 7, six attributes at 8 to
     * 13, then purchaseRecord and userData references at 14 and 15.
     */
    @Override
    public EClass getGiftListType() {
        return giftListTypeEClass;
    }

    @Override
    public EReference getGiftListType_GiftListIdentifier() {
        return (EReference)giftListTypeEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getGiftListType_Description() {
        return (EReference)giftListTypeEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EReference getGiftListType_EventInformation() {
        return (EReference)giftListTypeEClass.getEStructuralFeatures().get(2);
    }

    /**
     * Single optional registrant; coRegistrant at position 4 uses the same class with an unbounded
     * upper bound.
     */
    @Override
    public EReference getGiftListType_Registrant() {
        return (EReference)giftListTypeEClass.getEStructuralFeatures().get(3);
    }

    @Override
    public EReference getGiftListType_CoRegistrant() {
        return (EReference)giftListTypeEClass.getEStructuralFeatures().get(4);
    }

    @Override
    public EReference getGiftListType_AccessSpecifier() {
        return (EReference)giftListTypeEClass.getEStructuralFeatures().get(5);
    }

    /**
     * Unbounded list of contained items; announcement at 7 and purchaseRecord at 14 are unbounded
     * lists in the same way.
     */
    @Override
    public EReference getGiftListType_Item() {
        return (EReference)giftListTypeEClass.getEStructuralFeatures().get(6);
    }

    @Override
    public EReference getGiftListType_Announcement() {
        return (EReference)giftListTypeEClass.getEStructuralFeatures().get(7);
    }

    /**
     * Unsettable boolean, like optForEmail at position 9, so unset and false stay distinct.
     */
    @Override
    public EAttribute getGiftListType_Registry() {
        return (EAttribute)giftListTypeEClass.getEStructuralFeatures().get(8);
    }

    @Override
    public EAttribute getGiftListType_OptForEmail() {
        return (EAttribute)giftListTypeEClass.getEStructuralFeatures().get(9);
    }

    @Override
    public EAttribute getGiftListType_State() {
        return (EAttribute)giftListTypeEClass.getEStructuralFeatures().get(10);
    }

    @Override
    public EAttribute getGiftListType_Location() {
        return (EAttribute)giftListTypeEClass.getEStructuralFeatures().get(11);
    }

    @Override
    public EAttribute getGiftListType_CreatedTime() {
        return (EAttribute)giftListTypeEClass.getEStructuralFeatures().get(12);
    }

    @Override
    public EAttribute getGiftListType_LastUpdate() {
        return (EAttribute)giftListTypeEClass.getEStructuralFeatures().get(13);
    }

    @Override
    public EReference getGiftListType_PurchaseRecord() {
        // Unbounded list of contained purchase records, placed after the six attributes in the
        // feature order.
        return (EReference)giftListTypeEClass.getEStructuralFeatures().get(14);
    }

    @Override
    public EReference getGiftListType_UserData() {
        return (EReference)giftListTypeEClass.getEStructuralFeatures().get(15);
    }

    /**
     * Data area for the process message; giftList allows zero or more.
     */
    @Override
    public EClass getProcessGiftListDataAreaType() {
        return processGiftListDataAreaTypeEClass;
    }

    /**
     * Required process verb from the OAGIS package.
     */
    @Override
    public EReference getProcessGiftListDataAreaType_Process() {
        return (EReference)processGiftListDataAreaTypeEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getProcessGiftListDataAreaType_GiftList() {
        return (EReference)processGiftListDataAreaTypeEClass.getEStructuralFeatures().get(1);
    }

    /**
     * Process message wrapper, the fourth of six identically shaped wrappers.
     */
    @Override
    public EClass getProcessGiftListType() {
        return processGiftListTypeEClass;
    }

    @Override
    public EReference getProcessGiftListType_DataArea() {
        return (EReference)processGiftListTypeEClass.getEStructuralFeatures().get(0);
    }

    /**
     * Details of one purchased line: transactionID, order item identifier, quantity, the catalog
     * entry bought, a shipped flag and userData; quantity and itemBought are the two required
     * features.
     */
    @Override
    public EClass getPurchasedItemDetailsType() {
        return purchasedItemDetailsTypeEClass;
    }

    @Override
    public EAttribute getPurchasedItemDetailsType_TransactionID() {
        return (EAttribute)purchasedItemDetailsTypeEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getPurchasedItemDetailsType_OrderItemIdentifier() {
        return (EReference)purchasedItemDetailsTypeEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EReference getPurchasedItemDetailsType_Quantity() {
        return (EReference)purchasedItemDetailsTypeEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EReference getPurchasedItemDetailsType_ItemBought() {
        return (EReference)purchasedItemDetailsTypeEClass.getEStructuralFeatures().get(3);
    }

    /**
     * Unsettable boolean, like the other boolean attributes in this package.
     */
    @Override
    public EAttribute getPurchasedItemDetailsType_ItemShippedToRegistrant() {
        return (EAttribute)purchasedItemDetailsTypeEClass.getEStructuralFeatures().get(4);
    }

    @Override
    public EReference getPurchasedItemDetailsType_UserData() {
        return (EReference)purchasedItemDetailsTypeEClass.getEStructuralFeatures().get(5);
    }

    /**
     * Holds a single optional uniqueID string.
     */
    @Override
    public EClass getPurchaseRecordIdentifierType() {
        return purchaseRecordIdentifierTypeEClass;
    }

    @Override
    public EAttribute getPurchaseRecordIdentifierType_UniqueID() {
        return (EAttribute)purchaseRecordIdentifierTypeEClass.getEStructuralFeatures().get(0);
    }

    /**
     * Data area for the respond message; like change, its giftList needs at least one entry.
     */
    @Override
    public EClass getRespondGiftListDataAreaType() {
        return respondGiftListDataAreaTypeEClass;
    }

    /**
     * Required respond verb from the OAGIS package.
     */
    @Override
    public EReference getRespondGiftListDataAreaType_Respond() {
        return (EReference)respondGiftListDataAreaTypeEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getRespondGiftListDataAreaType_GiftList() {
        return (EReference)respondGiftListDataAreaTypeEClass.getEStructuralFeatures().get(1);
    }

    /**
     * Respond message wrapper.
     */
    @Override
    public EClass getRespondGiftListType() {
        return respondGiftListTypeEClass;
    }

    @Override
    public EReference getRespondGiftListType_DataArea() {
        return (EReference)respondGiftListTypeEClass.getEStructuralFeatures().get(0);
    }

    /**
     * Data area for the show message; giftList allows zero or more.
     */
    @Override
    public EClass getShowGiftListDataAreaType() {
        return showGiftListDataAreaTypeEClass;
    }

    /**
     * Required show verb from the OAGIS package.
     */
    @Override
    public EReference getShowGiftListDataAreaType_Show() {
        return (EReference)showGiftListDataAreaTypeEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getShowGiftListDataAreaType_GiftList() {
        return (EReference)showGiftListDataAreaTypeEClass.getEStructuralFeatures().get(1);
    }

    /**
     * Show message wrapper, the last class by classifier ID.
     */
    @Override
    public EClass getShowGiftListType() {
        return showGiftListTypeEClass;
    }

    @Override
    public EReference getShowGiftListType_DataArea() {
        return (EReference)showGiftListTypeEClass.getEStructuralFeatures().get(0);
    }

    /**
     * Returns the factory passed to the constructor, cast to the generated interface because
     * EPackageImpl holds it as a plain EFactory.
     */
    @Override
    public GiftCenterFactory getGiftCenterFactory() {
        return (GiftCenterFactory)getEFactoryInstance();
    }

    /**
     * Instance guard that lets createPackageContents run only once; a second run would append
     * duplicate features and shift none of the positions the getters read, but would leave stray
     * features in each class.
     */
    private boolean isCreated = false;

    /**
     * Phase one: creates each EClass with its classifier ID and adds its bare features in the
     * order the getters index them. Names, types, bounds and supertypes are left for
     * initializePackageContents, which must run afterwards.
     */
    public void createPackageContents() {
        if (isCreated) return;
        isCreated = true;

        // Classifier IDs run from 0 to 23 in the same order as the fields, one per class.
        acknowledgeGiftListDataAreaTypeEClass = createEClass(0);
        createEReference(acknowledgeGiftListDataAreaTypeEClass, 0);
        createEReference(acknowledgeGiftListDataAreaTypeEClass, 1);

        // BOD types inherit features from the OAGIS base document, so their own features start at index 5
        acknowledgeGiftListTypeEClass = createEClass(1);
        createEReference(acknowledgeGiftListTypeEClass, 5);

        changeGiftListDataAreaTypeEClass = createEClass(2);
        createEReference(changeGiftListDataAreaTypeEClass, 0);
        createEReference(changeGiftListDataAreaTypeEClass, 1);

        changeGiftListTypeEClass = createEClass(3);
        // Same layout as the acknowledge wrapper: the one own reference sits at list index 0
        // despite the ID passed here.
        createEReference(changeGiftListTypeEClass, 5);

        // Eleven features; createEAttribute appears exactly at positions 0 and 7, where the
        // getters cast to EAttribute, and createEReference everywhere else.
        documentRootEClass = createEClass(4);
        createEAttribute(documentRootEClass, 0);
        createEReference(documentRootEClass, 1);
        createEReference(documentRootEClass, 2);
        createEReference(documentRootEClass, 3);
        createEReference(documentRootEClass, 4);
        createEReference(documentRootEClass, 5);
        createEReference(documentRootEClass, 6);
        createEAttribute(documentRootEClass, 7);
        createEReference(documentRootEClass, 8);
        createEReference(documentRootEClass, 9);
        createEReference(documentRootEClass, 10);

        // Attribute, reference, attribute: the getters cast position 1 to EReference and positions
        // 0 and 2 to EAttribute.
        emailRecipientsTypeEClass = createEClass(5);
        createEAttribute(emailRecipientsTypeEClass, 0);
        createEReference(emailRecipientsTypeEClass, 1);
        createEAttribute(emailRecipientsTypeEClass, 2);

        getGiftListDataAreaTypeEClass = createEClass(6);
        createEReference(getGiftListDataAreaTypeEClass, 0);
        createEReference(getGiftListDataAreaTypeEClass, 1);

        // Third wrapper built with the same offset, read back at index 0 by
        // getGetGiftListType_DataArea.
        getGiftListTypeEClass = createEClass(7);
        createEReference(getGiftListTypeEClass, 5);

        // Five attributes then one reference; userData is last at position 5.
        giftListAccessSpecifierTypeEClass = createEClass(8);
        createEAttribute(giftListAccessSpecifierTypeEClass, 0);
        createEAttribute(giftListAccessSpecifierTypeEClass, 1);
        createEAttribute(giftListAccessSpecifierTypeEClass, 2);
        createEAttribute(giftListAccessSpecifierTypeEClass, 3);
        createEAttribute(giftListAccessSpecifierTypeEClass, 4);
        createEReference(giftListAccessSpecifierTypeEClass, 5);

        // Seven features; the references at 2, 5 and 6 are sender email, recipients and userData.
        giftListAnnouncementTypeEClass = createEClass(9);
        createEAttribute(giftListAnnouncementTypeEClass, 0);
        createEAttribute(giftListAnnouncementTypeEClass, 1);
        createEReference(giftListAnnouncementTypeEClass, 2);
        createEAttribute(giftListAnnouncementTypeEClass, 3);
        createEAttribute(giftListAnnouncementTypeEClass, 4);
        createEReference(giftListAnnouncementTypeEClass, 5);
        createEReference(giftListAnnouncementTypeEClass, 6);

        giftListDescriptionTypeEClass = createEClass(10);
        createEAttribute(giftListDescriptionTypeEClass, 0);
        createEAttribute(giftListDescriptionTypeEClass, 1);
        createEAttribute(giftListDescriptionTypeEClass, 2);
        createEReference(giftListDescriptionTypeEClass, 3);

        giftListEventInformationTypeEClass = createEClass(11);
        createEAttribute(giftListEventInformationTypeEClass, 0);
        createEReference(giftListEventInformationTypeEClass, 1);
        createEReference(giftListEventInformationTypeEClass, 2);
        createEAttribute(giftListEventInformationTypeEClass, 3);
        createEAttribute(giftListEventInformationTypeEClass, 4);
        createEReference(giftListEventInformationTypeEClass, 5);

        // Nine features; the attribute and reference calls interleave exactly as the item getters
        // cast them.
        giftListItemTypeEClass = createEClass(12);
        createEAttribute(giftListItemTypeEClass, 0);
        createEReference(giftListItemTypeEClass, 1);
        createEReference(giftListItemTypeEClass, 2);
        createEReference(giftListItemTypeEClass, 3);
        createEAttribute(giftListItemTypeEClass, 4);
        createEAttribute(giftListItemTypeEClass, 5);
        createEAttribute(giftListItemTypeEClass, 6);
        createEReference(giftListItemTypeEClass, 7);
        createEReference(giftListItemTypeEClass, 8);

        // Thirteen features with attributes and references interleaved; the final call at position
        // 12 is an attribute, matching getGiftListPurchaseRecordType_GiftListItemID.
        giftListPurchaseRecordTypeEClass = createEClass(13);
        createEReference(giftListPurchaseRecordTypeEClass, 0);
        createEAttribute(giftListPurchaseRecordTypeEClass, 1);
        createEAttribute(giftListPurchaseRecordTypeEClass, 2);
        createEAttribute(giftListPurchaseRecordTypeEClass, 3);
        createEAttribute(giftListPurchaseRecordTypeEClass, 4);
        createEReference(giftListPurchaseRecordTypeEClass, 5);
        createEAttribute(giftListPurchaseRecordTypeEClass, 6);
        createEAttribute(giftListPurchaseRecordTypeEClass, 7);
        createEAttribute(giftListPurchaseRecordTypeEClass, 8);
        createEReference(giftListPurchaseRecordTypeEClass, 9);
        createEAttribute(giftListPurchaseRecordTypeEClass, 10);
        createEReference(giftListPurchaseRecordTypeEClass, 11);
        createEAttribute(giftListPurchaseRecordTypeEClass, 12);

        giftListRegistrantTypeEClass = createEClass(14);
        createEAttribute(giftListRegistrantTypeEClass, 0);
        createEReference(giftListRegistrantTypeEClass, 1);
        createEAttribute(giftListRegistrantTypeEClass, 2);
        createEReference(giftListRegistrantTypeEClass, 3);
        createEReference(giftListRegistrantTypeEClass, 4);

        // Sixteen features: eight references, six attributes, then two more references, in the
        // order getGiftListType_* reads them.
        giftListTypeEClass = createEClass(15);
        createEReference(giftListTypeEClass, 0);
        createEReference(giftListTypeEClass, 1);
        createEReference(giftListTypeEClass, 2);
        createEReference(giftListTypeEClass, 3);
        createEReference(giftListTypeEClass, 4);
        createEReference(giftListTypeEClass, 5);
        createEReference(giftListTypeEClass, 6);
        createEReference(giftListTypeEClass, 7);
        createEAttribute(giftListTypeEClass, 8);
        createEAttribute(giftListTypeEClass, 9);
        createEAttribute(giftListTypeEClass, 10);
        createEAttribute(giftListTypeEClass, 11);
        createEAttribute(giftListTypeEClass, 12);
        createEAttribute(giftListTypeEClass, 13);
        createEReference(giftListTypeEClass, 14);
        createEReference(giftListTypeEClass, 15);

        processGiftListDataAreaTypeEClass = createEClass(16);
        createEReference(processGiftListDataAreaTypeEClass, 0);
        createEReference(processGiftListDataAreaTypeEClass, 1);

        // Process wrapper, again with its one own reference created at ID 5.
        processGiftListTypeEClass = createEClass(17);
        createEReference(processGiftListTypeEClass, 5);

        purchasedItemDetailsTypeEClass = createEClass(18);
        createEAttribute(purchasedItemDetailsTypeEClass, 0);
        createEReference(purchasedItemDetailsTypeEClass, 1);
        createEReference(purchasedItemDetailsTypeEClass, 2);
        createEReference(purchasedItemDetailsTypeEClass, 3);
        createEAttribute(purchasedItemDetailsTypeEClass, 4);
        createEReference(purchasedItemDetailsTypeEClass, 5);

        // The smallest class: one attribute.
        purchaseRecordIdentifierTypeEClass = createEClass(19);
        createEAttribute(purchaseRecordIdentifierTypeEClass, 0);

        respondGiftListDataAreaTypeEClass = createEClass(20);
        createEReference(respondGiftListDataAreaTypeEClass, 0);
        createEReference(respondGiftListDataAreaTypeEClass, 1);

        respondGiftListTypeEClass = createEClass(21);
        createEReference(respondGiftListTypeEClass, 5);

        showGiftListDataAreaTypeEClass = createEClass(22);
        createEReference(showGiftListDataAreaTypeEClass, 0);
        createEReference(showGiftListDataAreaTypeEClass, 1);

        // Last class; after this every field above is non-null.
        showGiftListTypeEClass = createEClass(23);
        createEReference(showGiftListTypeEClass, 5);
    }

    /**
     * Instance guard that lets initializePackageContents run only once, so supertypes and
     * annotations are not added twice.
     */
    private boolean isInitialized = false;

    /**
     * Phase two: names the package, fetches the three dependency packages from the registry, adds
     * supertypes, then calls initEClass and initEAttribute or initEReference for every feature
     * with its name, type, bounds and flags. It relies on createPackageContents having run,
     * because each call receives feature objects fetched through the position getters.
     */
    public void initializePackageContents() {
        if (isInitialized) return;
        isInitialized = true;

        // Package name, XML namespace prefix and namespace URI that EMF uses for serialization and
        // registry lookup.
        setName("datatypes");
        setNsPrefix("_gft");
        setNsURI("http://www.ibm.com/xmlns/prod/commerce/9/giftcenter");

        // The three dependency packages are fetched by namespace URI; init touched the foundation
        // and XML type packages beforehand, while the OAGIS package is read from the registry here
        // without being touched first.
        Oagis9Package theOagis9Package = (Oagis9Package)EPackage.Registry.INSTANCE.getEPackage("http://www.openapplications.org/oagis/9");
        XMLTypePackage theXMLTypePackage = (XMLTypePackage)EPackage.Registry.INSTANCE.getEPackage(XMLTypePackage.eNS_URI);
        CommerceFoundationPackage theCommerceFoundationPackage = (CommerceFoundationPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/commerce/9/foundation");

        // Supertypes are added before any initEClass call so that each of the six wrappers
        // inherits the business object document's features ahead of its own dataArea.
        acknowledgeGiftListTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
        changeGiftListTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
        getGiftListTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
        processGiftListTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
        respondGiftListTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
        showGiftListTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());

        // initEReference arguments run: feature, target type, opposite (none here), name, default
        // value, lower bound, upper bound, container class, then the transient, volatile,
        // changeable, containment, resolve-proxies, unsettable, unique, derived and ordered flags.
        // Every reference in this package passes IS_COMPOSITE and !IS_RESOLVE_PROXIES, so child
        // objects are owned by their parent and stored inline.
        initEClass(acknowledgeGiftListDataAreaTypeEClass, AcknowledgeGiftListDataAreaType.class, "AcknowledgeGiftListDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getAcknowledgeGiftListDataAreaType_Acknowledge(), theOagis9Package.getAcknowledgeType(), null, "acknowledge", null, 1, 1, AcknowledgeGiftListDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Upper bound -1 is EMF's unbounded multiplicity; with lower bound 0, an acknowledge may
        // carry no gift lists or any number of them.
        initEReference(getAcknowledgeGiftListDataAreaType_GiftList(), this.getGiftListType(), null, "giftList", null, 0, -1, AcknowledgeGiftListDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(acknowledgeGiftListTypeEClass, AcknowledgeGiftListType.class, "AcknowledgeGiftListType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getAcknowledgeGiftListType_DataArea(), this.getAcknowledgeGiftListDataAreaType(), null, "dataArea", null, 1, 1, AcknowledgeGiftListType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(changeGiftListDataAreaTypeEClass, ChangeGiftListDataAreaType.class, "ChangeGiftListDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getChangeGiftListDataAreaType_Change(), theOagis9Package.getChangeType(), null, "change", null, 1, 1, ChangeGiftListDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Lower bound 1 here, so a change data area needs at least one gift list, unlike
        // acknowledge, get, process and show.
        initEReference(getChangeGiftListDataAreaType_GiftList(), this.getGiftListType(), null, "giftList", null, 1, -1, ChangeGiftListDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(changeGiftListTypeEClass, ChangeGiftListType.class, "ChangeGiftListType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getChangeGiftListType_DataArea(), this.getChangeGiftListDataAreaType(), null, "dataArea", null, 1, 1, ChangeGiftListType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(documentRootEClass, DocumentRoot.class, "DocumentRoot", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // initEAttribute takes the default value after the name and then the transient, volatile,
        // changeable, unsettable, ID, unique, derived and ordered flags. The mixed attribute is
        // typed as a feature-map entry, has no container class, and is non-unique, so the same
        // entry may occur more than once.
        initEAttribute(getDocumentRoot_Mixed(), ecorePackage.getEFeatureMapEntry(), "mixed", null, 0, -1, null, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Both string maps are transient, so their entries are not saved as ordinary content; the
        // annotations turn them into XML attributes instead.
        initEReference(getDocumentRoot_XMLNSPrefixMap(), ecorePackage.getEStringToStringMapEntry(), null, "xMLNSPrefixMap", null, 0, -1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getDocumentRoot_XSISchemaLocation(), ecorePackage.getEStringToStringMapEntry(), null, "xSISchemaLocation", null, 0, -1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Upper bound -2 is EMF's unspecified multiplicity. Being transient, volatile and derived,
        // these element features store nothing themselves; in EMF's document-root pattern their
        // values live in the mixed feature map.
        initEReference(getDocumentRoot_AcknowledgeGiftList(), this.getAcknowledgeGiftListType(), null, "acknowledgeGiftList", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
        initEReference(getDocumentRoot_ChangeGiftList(), this.getChangeGiftListType(), null, "changeGiftList", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
        initEReference(getDocumentRoot_GetGiftList(), this.getGetGiftListType(), null, "getGiftList", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
        initEReference(getDocumentRoot_GiftList(), this.getGiftListType(), null, "giftList", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
        // A string attribute with a fixed default literal, derived and volatile like the element
        // references around it.
        initEAttribute(getDocumentRoot_GiftListBODVersion(), theXMLTypePackage.getString(), "giftListBODVersion", "7.0.1.0", 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, IS_DERIVED, IS_ORDERED);
        initEReference(getDocumentRoot_ProcessGiftList(), this.getProcessGiftListType(), null, "processGiftList", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
        initEReference(getDocumentRoot_RespondGiftList(), this.getRespondGiftListType(), null, "respondGiftList", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
        initEReference(getDocumentRoot_ShowGiftList(), this.getShowGiftListType(), null, "showGiftList", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);

        initEClass(emailRecipientsTypeEClass, EmailRecipientsType.class, "EmailRecipientsType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // All three recipient features have bounds 1..1, so each is required.
        initEAttribute(getEmailRecipientsType_RecipientName(), theXMLTypePackage.getString(), "recipientName", null, 1, 1, EmailRecipientsType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getEmailRecipientsType_RecipientEmail(), theCommerceFoundationPackage.getEmailAddressType(), null, "recipientEmail", null, 1, 1, EmailRecipientsType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getEmailRecipientsType_AddressingMethod(), theXMLTypePackage.getString(), "addressingMethod", null, 1, 1, EmailRecipientsType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(getGiftListDataAreaTypeEClass, GetGiftListDataAreaType.class, "GetGiftListDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getGetGiftListDataAreaType_Get(), theOagis9Package.getGetType(), null, "get", null, 1, 1, GetGiftListDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getGetGiftListDataAreaType_GiftList(), this.getGiftListType(), null, "giftList", null, 0, -1, GetGiftListDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(getGiftListTypeEClass, GetGiftListType.class, "GetGiftListType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getGetGiftListType_DataArea(), this.getGetGiftListDataAreaType(), null, "dataArea", null, 1, 1, GetGiftListType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(giftListAccessSpecifierTypeEClass, GiftListAccessSpecifierType.class, "GiftListAccessSpecifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // Only accessSpecifier has lower bound 1; the passwords and keys that follow have lower
        // bound 0.
        initEAttribute(getGiftListAccessSpecifierType_AccessSpecifier(), theXMLTypePackage.getString(), "accessSpecifier", null, 1, 1, GiftListAccessSpecifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getGiftListAccessSpecifierType_ManageAccessPassword(), theXMLTypePackage.getString(), "manageAccessPassword", null, 0, 1, GiftListAccessSpecifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getGiftListAccessSpecifierType_GuestAccessPassword(), theXMLTypePackage.getString(), "guestAccessPassword", null, 0, 1, GiftListAccessSpecifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getGiftListAccessSpecifierType_GuestAccessKey(), theXMLTypePackage.getString(), "guestAccessKey", null, 0, 1, GiftListAccessSpecifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getGiftListAccessSpecifierType_RegistryAccessKey(), theXMLTypePackage.getString(), "registryAccessKey", null, 0, 1, GiftListAccessSpecifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getGiftListAccessSpecifierType_UserData(), theCommerceFoundationPackage.getUserDataType(), null, "userData", null, 0, 1, GiftListAccessSpecifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(giftListAnnouncementTypeEClass, GiftListAnnouncementType.class, "GiftListAnnouncementType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getGiftListAnnouncementType_GiftListAnnouncementID(), theXMLTypePackage.getString(), "giftListAnnouncementID", null, 0, 1, GiftListAnnouncementType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // sentDate uses the XML date type; senderEmailAddress, message and senderName are
        // required.
        initEAttribute(getGiftListAnnouncementType_SentDate(), theXMLTypePackage.getDate(), "sentDate", null, 0, 1, GiftListAnnouncementType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getGiftListAnnouncementType_SenderEmailAddress(), theCommerceFoundationPackage.getEmailAddressType(), null, "senderEmailAddress", null, 1, 1, GiftListAnnouncementType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getGiftListAnnouncementType_Message(), theXMLTypePackage.getString(), "message", null, 1, 1, GiftListAnnouncementType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getGiftListAnnouncementType_SenderName(), theXMLTypePackage.getString(), "senderName", null, 1, 1, GiftListAnnouncementType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Bounds 1..-1: an announcement must name at least one recipient and may name any number.
        initEReference(getGiftListAnnouncementType_EmailRecipient(), this.getEmailRecipientsType(), null, "emailRecipient", null, 1, -1, GiftListAnnouncementType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getGiftListAnnouncementType_UserData(), theCommerceFoundationPackage.getUserDataType(), null, "userData", null, 0, 1, GiftListAnnouncementType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(giftListDescriptionTypeEClass, GiftListDescriptionType.class, "GiftListDescriptionType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getGiftListDescriptionType_Name(), theXMLTypePackage.getString(), "name", null, 0, 1, GiftListDescriptionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getGiftListDescriptionType_Description(), theXMLTypePackage.getString(), "description", null, 0, 1, GiftListDescriptionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getGiftListDescriptionType_GuestMessage(), theXMLTypePackage.getString(), "guestMessage", null, 0, 1, GiftListDescriptionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getGiftListDescriptionType_UserData(), theCommerceFoundationPackage.getUserDataType(), null, "userData", null, 0, 1, GiftListDescriptionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(giftListEventInformationTypeEClass, GiftListEventInformationType.class, "GiftListEventInformationType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getGiftListEventInformationType_Event(), theXMLTypePackage.getString(), "event", null, 0, 1, GiftListEventInformationType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Pre- and post-event addresses are both contained foundation contact info objects.
        initEReference(getGiftListEventInformationType_PreEventAddress(), theCommerceFoundationPackage.getContactInfoType(), null, "preEventAddress", null, 0, 1, GiftListEventInformationType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getGiftListEventInformationType_PostEventAddress(), theCommerceFoundationPackage.getContactInfoType(), null, "postEventAddress", null, 0, 1, GiftListEventInformationType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getGiftListEventInformationType_EventDate(), theXMLTypePackage.getDate(), "eventDate", null, 0, 1, GiftListEventInformationType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Marked IS_UNSETTABLE, unlike the string attributes, so a set false differs from no
        // value.
        initEAttribute(getGiftListEventInformationType_GiftCardAccepted(), theXMLTypePackage.getBoolean(), "giftCardAccepted", null, 0, 1, GiftListEventInformationType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getGiftListEventInformationType_UserData(), theCommerceFoundationPackage.getUserDataType(), null, "userData", null, 0, 1, GiftListEventInformationType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(giftListItemTypeEClass, GiftListItemType.class, "GiftListItemType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getGiftListItemType_GiftListItemID(), theXMLTypePackage.getString(), "giftListItemID", null, 0, 1, GiftListItemType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getGiftListItemType_CatalogEntryIdentifier(), theCommerceFoundationPackage.getCatalogEntryIdentifierType(), null, "catalogEntryIdentifier", null, 0, 1, GiftListItemType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Requested and bought quantities both use the contained foundation quantity type.
        initEReference(getGiftListItemType_QuantityRequested(), theCommerceFoundationPackage.getQuantityType(), null, "quantityRequested", null, 0, 1, GiftListItemType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getGiftListItemType_QuantityBought(), theCommerceFoundationPackage.getQuantityType(), null, "quantityBought", null, 0, 1, GiftListItemType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getGiftListItemType_Location(), theXMLTypePackage.getString(), "location", null, 0, 1, GiftListItemType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // The two item timestamps use the XML dateTime type.
        initEAttribute(getGiftListItemType_LastUpdate(), theXMLTypePackage.getDateTime(), "lastUpdate", null, 0, 1, GiftListItemType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getGiftListItemType_CreatedTime(), theXMLTypePackage.getDateTime(), "createdTime", null, 0, 1, GiftListItemType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Unbounded list of contained name-value pairs.
        initEReference(getGiftListItemType_Attribute(), theCommerceFoundationPackage.getNameValuePairType(), null, "attribute", null, 0, -1, GiftListItemType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getGiftListItemType_UserData(), theCommerceFoundationPackage.getUserDataType(), null, "userData", null, 0, 1, GiftListItemType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(giftListPurchaseRecordTypeEClass, GiftListPurchaseRecordType.class, "GiftListPurchaseRecordType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getGiftListPurchaseRecordType_PurchaseRecordIdentifier(), this.getPurchaseRecordIdentifierType(), null, "purchaseRecordIdentifier", null, 0, 1, GiftListPurchaseRecordType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // purchaseDate and location have lower bound 1, the required attributes of a purchase
        // record.
        initEAttribute(getGiftListPurchaseRecordType_PurchaseDate(), theXMLTypePackage.getDate(), "purchaseDate", null, 1, 1, GiftListPurchaseRecordType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getGiftListPurchaseRecordType_Location(), theXMLTypePackage.getString(), "location", null, 1, 1, GiftListPurchaseRecordType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getGiftListPurchaseRecordType_DateCreated(), theXMLTypePackage.getDateTime(), "dateCreated", null, 0, 1, GiftListPurchaseRecordType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getGiftListPurchaseRecordType_LastUpdate(), theXMLTypePackage.getDateTime(), "lastUpdate", null, 0, 1, GiftListPurchaseRecordType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getGiftListPurchaseRecordType_PurchaserAddress(), theCommerceFoundationPackage.getContactInfoType(), null, "purchaserAddress", null, 0, 1, GiftListPurchaseRecordType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getGiftListPurchaseRecordType_Status(), theXMLTypePackage.getString(), "status", null, 0, 1, GiftListPurchaseRecordType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getGiftListPurchaseRecordType_RegistrantMemo(), theXMLTypePackage.getString(), "registrantMemo", null, 0, 1, GiftListPurchaseRecordType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getGiftListPurchaseRecordType_MessageForRegistrant(), theXMLTypePackage.getString(), "messageForRegistrant", null, 0, 1, GiftListPurchaseRecordType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getGiftListPurchaseRecordType_PurchasedItemDetails(), this.getPurchasedItemDetailsType(), null, "purchasedItemDetails", null, 0, 1, GiftListPurchaseRecordType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Required boolean that is also unsettable.
        initEAttribute(getGiftListPurchaseRecordType_NoteSent(), theXMLTypePackage.getBoolean(), "noteSent", null, 1, 1, GiftListPurchaseRecordType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getGiftListPurchaseRecordType_UserData(), theCommerceFoundationPackage.getUserDataType(), null, "userData", null, 0, 1, GiftListPurchaseRecordType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // giftListItemID is initialized last, matching its position 12.
        initEAttribute(getGiftListPurchaseRecordType_GiftListItemID(), theXMLTypePackage.getString(), "giftListItemID", null, 0, 1, GiftListPurchaseRecordType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(giftListRegistrantTypeEClass, GiftListRegistrantType.class, "GiftListRegistrantType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getGiftListRegistrantType_RegistrantID(), theXMLTypePackage.getString(), "registrantID", null, 0, 1, GiftListRegistrantType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getGiftListRegistrantType_RegistrantAddress(), theCommerceFoundationPackage.getContactInfoType(), null, "registrantAddress", null, 0, 1, GiftListRegistrantType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getGiftListRegistrantType_Relation(), theXMLTypePackage.getString(), "relation", null, 0, 1, GiftListRegistrantType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getGiftListRegistrantType_PersonIdentifier(), theCommerceFoundationPackage.getPersonIdentifierType(), null, "personIdentifier", null, 0, 1, GiftListRegistrantType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getGiftListRegistrantType_UserData(), theCommerceFoundationPackage.getUserDataType(), null, "userData", null, 0, 1, GiftListRegistrantType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(giftListTypeEClass, GiftListType.class, "GiftListType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // Optional reference to the foundation gift list identifier type.
        initEReference(getGiftListType_GiftListIdentifier(), theCommerceFoundationPackage.getGiftListIdentifierType(), null, "giftListIdentifier", null, 0, 1, GiftListType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getGiftListType_Description(), this.getGiftListDescriptionType(), null, "description", null, 0, 1, GiftListType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getGiftListType_EventInformation(), this.getGiftListEventInformationType(), null, "eventInformation", null, 0, 1, GiftListType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getGiftListType_Registrant(), this.getGiftListRegistrantType(), null, "registrant", null, 0, 1, GiftListType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // registrant is single and coRegistrant unbounded; both use GiftListRegistrantType, so one
        // class describes each person on the list.
        initEReference(getGiftListType_CoRegistrant(), this.getGiftListRegistrantType(), null, "coRegistrant", null, 0, -1, GiftListType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getGiftListType_AccessSpecifier(), this.getGiftListAccessSpecifierType(), null, "accessSpecifier", null, 0, 1, GiftListType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getGiftListType_Item(), this.getGiftListItemType(), null, "item", null, 0, -1, GiftListType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getGiftListType_Announcement(), this.getGiftListAnnouncementType(), null, "announcement", null, 0, -1, GiftListType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // registry and optForEmail are unsettable booleans.
        initEAttribute(getGiftListType_Registry(), theXMLTypePackage.getBoolean(), "registry", null, 0, 1, GiftListType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getGiftListType_OptForEmail(), theXMLTypePackage.getBoolean(), "optForEmail", null, 0, 1, GiftListType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getGiftListType_State(), theXMLTypePackage.getString(), "state", null, 0, 1, GiftListType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getGiftListType_Location(), theXMLTypePackage.getString(), "location", null, 0, 1, GiftListType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // The list timestamps use the XML dateTime type, like the item ones.
        initEAttribute(getGiftListType_CreatedTime(), theXMLTypePackage.getDateTime(), "createdTime", null, 0, 1, GiftListType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getGiftListType_LastUpdate(), theXMLTypePackage.getDateTime(), "lastUpdate", null, 0, 1, GiftListType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Unbounded list of contained purchase records.
        initEReference(getGiftListType_PurchaseRecord(), this.getGiftListPurchaseRecordType(), null, "purchaseRecord", null, 0, -1, GiftListType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getGiftListType_UserData(), theCommerceFoundationPackage.getUserDataType(), null, "userData", null, 0, 1, GiftListType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(processGiftListDataAreaTypeEClass, ProcessGiftListDataAreaType.class, "ProcessGiftListDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getProcessGiftListDataAreaType_Process(), theOagis9Package.getProcessType(), null, "process", null, 1, 1, ProcessGiftListDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getProcessGiftListDataAreaType_GiftList(), this.getGiftListType(), null, "giftList", null, 0, -1, ProcessGiftListDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(processGiftListTypeEClass, ProcessGiftListType.class, "ProcessGiftListType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getProcessGiftListType_DataArea(), this.getProcessGiftListDataAreaType(), null, "dataArea", null, 1, 1, ProcessGiftListType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(purchasedItemDetailsTypeEClass, PurchasedItemDetailsType.class, "PurchasedItemDetailsType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getPurchasedItemDetailsType_TransactionID(), theXMLTypePackage.getString(), "transactionID", null, 0, 1, PurchasedItemDetailsType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getPurchasedItemDetailsType_OrderItemIdentifier(), theCommerceFoundationPackage.getOrderItemIdentifierType(), null, "orderItemIdentifier", null, 0, 1, PurchasedItemDetailsType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // quantity and itemBought have lower bound 1, the only required features of the purchased
        // item details.
        initEReference(getPurchasedItemDetailsType_Quantity(), theCommerceFoundationPackage.getQuantityType(), null, "quantity", null, 1, 1, PurchasedItemDetailsType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getPurchasedItemDetailsType_ItemBought(), theCommerceFoundationPackage.getCatalogEntryIdentifierType(), null, "itemBought", null, 1, 1, PurchasedItemDetailsType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Unsettable boolean, so absent and false stay distinct.
        initEAttribute(getPurchasedItemDetailsType_ItemShippedToRegistrant(), theXMLTypePackage.getBoolean(), "itemShippedToRegistrant", null, 0, 1, PurchasedItemDetailsType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getPurchasedItemDetailsType_UserData(), theCommerceFoundationPackage.getUserDataType(), null, "userData", null, 0, 1, PurchasedItemDetailsType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(purchaseRecordIdentifierTypeEClass, PurchaseRecordIdentifierType.class, "PurchaseRecordIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getPurchaseRecordIdentifierType_UniqueID(), theXMLTypePackage.getString(), "uniqueID", null, 0, 1, PurchaseRecordIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(respondGiftListDataAreaTypeEClass, RespondGiftListDataAreaType.class, "RespondGiftListDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getRespondGiftListDataAreaType_Respond(), theOagis9Package.getRespondType(), null, "respond", null, 1, 1, RespondGiftListDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Lower bound 1, so a respond data area must carry at least one gift list, as for change.
        initEReference(getRespondGiftListDataAreaType_GiftList(), this.getGiftListType(), null, "giftList", null, 1, -1, RespondGiftListDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(respondGiftListTypeEClass, RespondGiftListType.class, "RespondGiftListType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getRespondGiftListType_DataArea(), this.getRespondGiftListDataAreaType(), null, "dataArea", null, 1, 1, RespondGiftListType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(showGiftListDataAreaTypeEClass, ShowGiftListDataAreaType.class, "ShowGiftListDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getShowGiftListDataAreaType_Show(), theOagis9Package.getShowType(), null, "show", null, 1, 1, ShowGiftListDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getShowGiftListDataAreaType_GiftList(), this.getGiftListType(), null, "giftList", null, 0, -1, ShowGiftListDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(showGiftListTypeEClass, ShowGiftListType.class, "ShowGiftListType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // The last feature to initialize; every class now has its name, instance class and
        // features set.
        initEReference(getShowGiftListType_DataArea(), this.getShowGiftListDataAreaType(), null, "dataArea", null, 1, 1, ShowGiftListType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        // Places the package in a resource whose URI is the namespace URI, so references to its
        // classes can be resolved through that URI.
        createResource("http://www.ibm.com/xmlns/prod/commerce/9/giftcenter");

        // Annotations come last, after every feature has its name and type.
        createExtendedMetaDataAnnotations();
    }

    /**
     * Adds one ExtendedMetaData annotation per class and per feature, which EMF's XML support
     * reads to map the model onto the schema. For a class, name is the XML type name and kind
     * elementOnly means element content only; for a feature, kind element with name and namespace
     * gives the XML element, and ##targetNamespace stands for this package's own namespace.
     */
    protected void createExtendedMetaDataAnnotations() {
        // Source key under which ExtendedMetaData looks these annotations up; each String array is
        // read as alternating key and value.
        String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";
        addAnnotation
          (acknowledgeGiftListDataAreaTypeEClass,
           source,
           new String[] {
             "name", "AcknowledgeGiftListDataAreaType",
             "kind", "elementOnly"
           });
        // The verb element is placed in the OAGIS namespace while its GiftList sibling stays in
        // the target namespace, so one data area mixes two namespaces.
        addAnnotation
          (getAcknowledgeGiftListDataAreaType_Acknowledge(),
           source,
           new String[] {
             "kind", "element",
             "name", "Acknowledge",
             "namespace", "http://www.openapplications.org/oagis/9"
           });
        addAnnotation
          (getAcknowledgeGiftListDataAreaType_GiftList(),
           source,
           new String[] {
             "kind", "element",
             "name", "GiftList",
             "namespace", "##targetNamespace"
           });
        addAnnotation
          (acknowledgeGiftListTypeEClass,
           source,
           new String[] {
             "name", "AcknowledgeGiftListType",
             "kind", "elementOnly"
           });
        // Each wrapper's DataArea element is in the target namespace.
        addAnnotation
          (getAcknowledgeGiftListType_DataArea(),
           source,
           new String[] {
             "kind", "element",
             "name", "DataArea",
             "namespace", "##targetNamespace"
           });
        addAnnotation
          (changeGiftListDataAreaTypeEClass,
           source,
           new String[] {
             "name", "ChangeGiftListDataAreaType",
             "kind", "elementOnly"
           });
        // Change verb, in the OAGIS namespace like the other five verbs.
        addAnnotation
          (getChangeGiftListDataAreaType_Change(),
           source,
           new String[] {
             "kind", "element",
             "name", "Change",
             "namespace", "http://www.openapplications.org/oagis/9"
           });
        addAnnotation
          (getChangeGiftListDataAreaType_GiftList(),
           source,
           new String[] {
             "kind", "element",
             "name", "GiftList",
             "namespace", "##targetNamespace"
           });
        addAnnotation
          (changeGiftListTypeEClass,
           source,
           new String[] {
             "name", "ChangeGiftListType",
             "kind", "elementOnly"
           });
        addAnnotation
          (getChangeGiftListType_DataArea(),
           source,
           new String[] {
             "kind", "element",
             "name", "DataArea",
             "namespace", "##targetNamespace"
           });
        // The root is of kind mixed, so it can hold text as well as elements through its mixed
        // feature.
        addAnnotation
          (documentRootEClass,
           source,
           new String[] {
             "name", "",
             "kind", "mixed"
           });
        // Kind elementWildcard with name :mixed marks this attribute as the feature map holding
        // the root's content.
        addAnnotation
          (getDocumentRoot_Mixed(),
           source,
           new String[] {
             "kind", "elementWildcard",
             "name", ":mixed"
           });
        // Both string maps are annotated as attributes: namespace prefix declarations here, the
        // schema location hint below.
        addAnnotation
          (getDocumentRoot_XMLNSPrefixMap(),
           source,
           new String[] {
             "kind", "attribute",
             "name", "xmlns:prefix"
           });
        addAnnotation
          (getDocumentRoot_XSISchemaLocation(),
           source,
           new String[] {
             "kind", "attribute",
             "name", "xsi:schemaLocation"
           });
        // Top-level element names; reading a document with one of these elements at the top fills
        // the matching derived feature of the root.
        addAnnotation
          (getDocumentRoot_AcknowledgeGiftList(),
           source,
           new String[] {
             "kind", "element",
             "name", "AcknowledgeGiftList",
             "namespace", "##targetNamespace"
           });
        addAnnotation
          (getDocumentRoot_ChangeGiftList(),
           source,
           new String[] {
             "kind", "element",
             "name", "ChangeGiftList",
             "namespace", "##targetNamespace"
           });
        addAnnotation
          (getDocumentRoot_GetGiftList(),
           source,
           new String[] {
             "kind", "element",
             "name", "GetGiftList",
             "namespace", "##targetNamespace"
           });
        addAnnotation
          (getDocumentRoot_GiftList(),
           source,
           new String[] {
             "kind", "element",
             "name", "GiftList",
             "namespace", "##targetNamespace"
           });
        // Mapped as an element even though it is an EAttribute in Ecore; kind governs XML form,
        // not the Ecore feature type.
        addAnnotation
          (getDocumentRoot_GiftListBODVersion(),
           source,
           new String[] {
             "kind", "element",
             "name", "GiftListBODVersion",
             "namespace", "##targetNamespace"
           });
        addAnnotation
          (getDocumentRoot_ProcessGiftList(),
           source,
           new String[] {
             "kind", "element",
             "name", "ProcessGiftList",
             "namespace", "##targetNamespace"
           });
        addAnnotation
          (getDocumentRoot_RespondGiftList(),
           source,
           new String[] {
             "kind", "element",
             "name", "RespondGiftList",
             "namespace", "##targetNamespace"
           });
        addAnnotation
          (getDocumentRoot_ShowGiftList(),
           source,
           new String[] {
             "kind", "element",
             "name", "ShowGiftList",
             "namespace", "##targetNamespace"
           });
        // Email recipient elements keep the same names as the Ecore features, capitalized.
        addAnnotation
          (emailRecipientsTypeEClass,
           source,
           new String[] {
             "name", "EmailRecipientsType",
             "kind", "elementOnly"
           });
        addAnnotation
          (getEmailRecipientsType_RecipientName(),
           source,
           new String[] {
             "kind", "element",
             "name", "RecipientName",
             "namespace", "##targetNamespace"
           });
        addAnnotation
          (getEmailRecipientsType_RecipientEmail(),
           source,
           new String[] {
             "kind", "element",
             "name", "RecipientEmail",
             "namespace", "##targetNamespace"
           });
        addAnnotation
          (getEmailRecipientsType_AddressingMethod(),
           source,
           new String[] {
             "kind", "element",
             "name", "AddressingMethod",
             "namespace", "##targetNamespace"
           });
        addAnnotation
          (getGiftListDataAreaTypeEClass,
           source,
           new String[] {
             "name", "GetGiftListDataAreaType",
             "kind", "elementOnly"
           });
        // Get verb in the OAGIS namespace.
        addAnnotation
          (getGetGiftListDataAreaType_Get(),
           source,
           new String[] {
             "kind", "element",
             "name", "Get",
             "namespace", "http://www.openapplications.org/oagis/9"
           });
        addAnnotation
          (getGetGiftListDataAreaType_GiftList(),
           source,
           new String[] {
             "kind", "element",
             "name", "GiftList",
             "namespace", "##targetNamespace"
           });
        addAnnotation
          (getGiftListTypeEClass,
           source,
           new String[] {
             "name", "GetGiftListType",
             "kind", "elementOnly"
           });
        addAnnotation
          (getGetGiftListType_DataArea(),
           source,
           new String[] {
             "kind", "element",
             "name", "DataArea",
             "namespace", "##targetNamespace"
           });
        addAnnotation
          (giftListAccessSpecifierTypeEClass,
           source,
           new String[] {
             "name", "GiftListAccessSpecifierType",
             "kind", "elementOnly"
           });
        // Access specifier and password elements all stay in the target namespace.
        addAnnotation
          (getGiftListAccessSpecifierType_AccessSpecifier(),
           source,
           new String[] {
             "kind", "element",
             "name", "AccessSpecifier",
             "namespace", "##targetNamespace"
           });
        addAnnotation
          (getGiftListAccessSpecifierType_ManageAccessPassword(),
           source,
           new String[] {
             "kind", "element",
             "name", "ManageAccessPassword",
             "namespace", "##targetNamespace"
           });
        addAnnotation
          (getGiftListAccessSpecifierType_GuestAccessPassword(),
           source,
           new String[] {
             "kind", "element",
             "name", "GuestAccessPassword",
             "namespace", "##targetNamespace"
           });
        addAnnotation
          (getGiftListAccessSpecifierType_GuestAccessKey(),
           source,
           new String[] {
             "kind", "element",
             "name", "GuestAccessKey",
             "namespace", "##targetNamespace"
           });
        addAnnotation
          (getGiftListAccessSpecifierType_RegistryAccessKey(),
           source,
           new String[] {
             "kind", "element",
             "name", "RegistryAccessKey",
             "namespace", "##targetNamespace"
           });
        // UserData of the access specifier is in the target namespace, as for most classes here.
        addAnnotation
          (getGiftListAccessSpecifierType_UserData(),
           source,
           new String[] {
             "kind", "element",
             "name", "UserData",
             "namespace", "##targetNamespace"
           });
        addAnnotation
          (giftListAnnouncementTypeEClass,
           source,
           new String[] {
             "name", "GiftListAnnouncementType",
             "kind", "elementOnly"
           });
        addAnnotation
          (getGiftListAnnouncementType_GiftListAnnouncementID(),
           source,
           new String[] {
             "kind", "element",
             "name", "GiftListAnnouncementID",
             "namespace", "##targetNamespace"
           });
        addAnnotation
          (getGiftListAnnouncementType_SentDate(),
           source,
           new String[] {
             "kind", "element",
             "name", "SentDate",
             "namespace", "##targetNamespace"
           });
        // SenderEmailAddress element; its content follows the foundation email address type named
        // in initializePackageContents.
        addAnnotation
          (getGiftListAnnouncementType_SenderEmailAddress(),
           source,
           new String[] {
             "kind", "element",
             "name", "SenderEmailAddress",
             "namespace", "##targetNamespace"
           });
        addAnnotation
          (getGiftListAnnouncementType_Message(),
           source,
           new String[] {
             "kind", "element",
             "name", "Message",
             "namespace", "##targetNamespace"
           });
        addAnnotation
          (getGiftListAnnouncementType_SenderName(),
           source,
           new String[] {
             "kind", "element",
             "name", "SenderName",
             "namespace", "##targetNamespace"
           });
        // One EmailRecipient element per list entry, since the reference is unbounded.
        addAnnotation
          (getGiftListAnnouncementType_EmailRecipient(),
           source,
           new String[] {
             "kind", "element",
             "name", "EmailRecipient",
             "namespace", "##targetNamespace"
           });
        addAnnotation
          (getGiftListAnnouncementType_UserData(),
           source,
           new String[] {
             "kind", "element",
             "name", "UserData",
             "namespace", "##targetNamespace"
           });
        addAnnotation
          (giftListDescriptionTypeEClass,
           source,
           new String[] {
             "name", "GiftListDescriptionType",
             "kind", "elementOnly"
           });
        addAnnotation
          (getGiftListDescriptionType_Name(),
           source,
           new String[] {
             "kind", "element",
             "name", "Name",
             "namespace", "##targetNamespace"
           });
        addAnnotation
          (getGiftListDescriptionType_Description(),
           source,
           new String[] {
             "kind", "element",
             "name", "Description",
             "namespace", "##targetNamespace"
           });
        addAnnotation
          (getGiftListDescriptionType_GuestMessage(),
           source,
           new String[] {
             "kind", "element",
             "name", "GuestMessage",
             "namespace", "##targetNamespace"
           });
        addAnnotation
          (getGiftListDescriptionType_UserData(),
           source,
           new String[] {
             "kind", "element",
             "name", "UserData",
             "namespace", "##targetNamespace"
           });
        addAnnotation
          (giftListEventInformationTypeEClass,
           source,
           new String[] {
             "name", "GiftListEventInformationType",
             "kind", "elementOnly"
           });
        addAnnotation
          (getGiftListEventInformationType_Event(),
           source,
           new String[] {
             "kind", "element",
             "name", "Event",
             "namespace", "##targetNamespace"
           });
        addAnnotation
          (getGiftListEventInformationType_PreEventAddress(),
           source,
           new String[] {
             "kind", "element",
             "name", "PreEventAddress",
             "namespace", "##targetNamespace"
           });
        addAnnotation
          (getGiftListEventInformationType_PostEventAddress(),
           source,
           new String[] {
             "kind", "element",
             "name", "PostEventAddress",
             "namespace", "##targetNamespace"
           });
        addAnnotation
          (getGiftListEventInformationType_EventDate(),
           source,
           new String[] {
             "kind", "element",
             "name", "EventDate",
             "namespace", "##targetNamespace"
           });
        // Boolean element; the unsettable flag decides whether it is written when no value was
        // set.
        addAnnotation
          (getGiftListEventInformationType_GiftCardAccepted(),
           source,
           new String[] {
             "kind", "element",
             "name", "GiftCardAccepted",
             "namespace", "##targetNamespace"
           });
        addAnnotation
          (getGiftListEventInformationType_UserData(),
           source,
           new String[] {
             "kind", "element",
             "name", "UserData",
             "namespace", "##targetNamespace"
           });
        addAnnotation
          (giftListItemTypeEClass,
           source,
           new String[] {
             "name", "GiftListItemType",
             "kind", "elementOnly"
           });
        addAnnotation
          (getGiftListItemType_GiftListItemID(),
           source,
           new String[] {
             "kind", "element",
             "name", "GiftListItemID",
             "namespace", "##targetNamespace"
           });
        addAnnotation
          (getGiftListItemType_CatalogEntryIdentifier(),
           source,
           new String[] {
             "kind", "element",
             "name", "CatalogEntryIdentifier",
             "namespace", "##targetNamespace"
           });
        addAnnotation
          (getGiftListItemType_QuantityRequested(),
           source,
           new String[] {
             "kind", "element",
             "name", "QuantityRequested",
             "namespace", "##targetNamespace"
           });
        addAnnotation
          (getGiftListItemType_QuantityBought(),
           source,
           new String[] {
             "kind", "element",
             "name", "QuantityBought",
             "namespace", "##targetNamespace"
           });
        addAnnotation
          (getGiftListItemType_Location(),
           source,
           new String[] {
             "kind", "element",
             "name", "Location",
             "namespace", "##targetNamespace"
           });
        addAnnotation
          (getGiftListItemType_LastUpdate(),
           source,
           new String[] {
             "kind", "element",
             "name", "LastUpdate",
             "namespace", "##targetNamespace"
           });
        addAnnotation
          (getGiftListItemType_CreatedTime(),
           source,
           new String[] {
             "kind", "element",
             "name", "CreatedTime",
             "namespace", "##targetNamespace"
           });
        // One Attribute element per name-value pair.
        addAnnotation
          (getGiftListItemType_Attribute(),
           source,
           new String[] {
             "kind", "element",
             "name", "Attribute",
             "namespace", "##targetNamespace"
           });
        addAnnotation
          (getGiftListItemType_UserData(),
           source,
           new String[] {
             "kind", "element",
             "name", "UserData",
             "namespace", "##targetNamespace"
           });
        addAnnotation
          (giftListPurchaseRecordTypeEClass,
           source,
           new String[] {
             "name", "GiftListPurchaseRecordType",
             "kind", "elementOnly"
           });
        addAnnotation
          (getGiftListPurchaseRecordType_PurchaseRecordIdentifier(),
           source,
           new String[] {
             "kind", "element",
             "name", "PurchaseRecordIdentifier",
             "namespace", "##targetNamespace"
           });
        addAnnotation
          (getGiftListPurchaseRecordType_PurchaseDate(),
           source,
           new String[] {
             "kind", "element",
             "name", "PurchaseDate",
             "namespace", "##targetNamespace"
           });
        addAnnotation
          (getGiftListPurchaseRecordType_Location(),
           source,
           new String[] {
             "kind", "element",
             "name", "Location",
             "namespace", "##targetNamespace"
           });
        addAnnotation
          (getGiftListPurchaseRecordType_DateCreated(),
           source,
           new String[] {
             "kind", "element",
             "name", "DateCreated",
             "namespace", "##targetNamespace"
           });
        addAnnotation
          (getGiftListPurchaseRecordType_LastUpdate(),
           source,
           new String[] {
             "kind", "element",
             "name", "LastUpdate",
             "namespace", "##targetNamespace"
           });
        addAnnotation
          (getGiftListPurchaseRecordType_PurchaserAddress(),
           source,
           new String[] {
             "kind", "element",
             "name", "PurchaserAddress",
             "namespace", "##targetNamespace"
           });
        addAnnotation
          (getGiftListPurchaseRecordType_Status(),
           source,
           new String[] {
             "kind", "element",
             "name", "Status",
             "namespace", "##targetNamespace"
           });
        addAnnotation
          (getGiftListPurchaseRecordType_RegistrantMemo(),
           source,
           new String[] {
             "kind", "element",
             "name", "RegistrantMemo",
             "namespace", "##targetNamespace"
           });
        addAnnotation
          (getGiftListPurchaseRecordType_MessageForRegistrant(),
           source,
           new String[] {
             "kind", "element",
             "name", "MessageForRegistrant",
             "namespace", "##targetNamespace"
           });
        addAnnotation
          (getGiftListPurchaseRecordType_PurchasedItemDetails(),
           source,
           new String[] {
             "kind", "element",
             "name", "PurchasedItemDetails",
             "namespace", "##targetNamespace"
           });
        // Required boolean element of the purchase record.
        addAnnotation
          (getGiftListPurchaseRecordType_NoteSent(),
           source,
           new String[] {
             "kind", "element",
             "name", "NoteSent",
             "namespace", "##targetNamespace"
           });
        // This UserData element is placed in the foundation namespace, unlike the UserData of the
        // gift list, item, registrant, description, event and announcement classes, which use the
        // target namespace; documents must use that namespace for this element to be read into the
        // feature.
        addAnnotation
          (getGiftListPurchaseRecordType_UserData(),
           source,
           new String[] {
             "kind", "element",
             "name", "UserData",
             "namespace", "http://www.ibm.com/xmlns/prod/commerce/9/foundation"
           });
        // GiftListItemID element, last in the purchase record as in the feature order.
        addAnnotation
          (getGiftListPurchaseRecordType_GiftListItemID(),
           source,
           new String[] {
             "kind", "element",
             "name", "GiftListItemID",
             "namespace", "##targetNamespace"
           });
        addAnnotation
          (giftListRegistrantTypeEClass,
           source,
           new String[] {
             "name", "GiftListRegistrantType",
             "kind", "elementOnly"
           });
        addAnnotation
          (getGiftListRegistrantType_RegistrantID(),
           source,
           new String[] {
             "kind", "element",
             "name", "RegistrantID",
             "namespace", "##targetNamespace"
           });
        addAnnotation
          (getGiftListRegistrantType_RegistrantAddress(),
           source,
           new String[] {
             "kind", "element",
             "name", "RegistrantAddress",
             "namespace", "##targetNamespace"
           });
        addAnnotation
          (getGiftListRegistrantType_Relation(),
           source,
           new String[] {
             "kind", "element",
             "name", "Relation",
             "namespace", "##targetNamespace"
           });
        addAnnotation
          (getGiftListRegistrantType_PersonIdentifier(),
           source,
           new String[] {
             "kind", "element",
             "name", "PersonIdentifier",
             "namespace", "##targetNamespace"
           });
        addAnnotation
          (getGiftListRegistrantType_UserData(),
           source,
           new String[] {
             "kind", "element",
             "name", "UserData",
             "namespace", "##targetNamespace"
           });
        addAnnotation
          (giftListTypeEClass,
           source,
           new String[] {
             "name", "GiftListType",
             "kind", "elementOnly"
           });
        addAnnotation
          (getGiftListType_GiftListIdentifier(),
           source,
           new String[] {
             "kind", "element",
             "name", "GiftListIdentifier",
             "namespace", "##targetNamespace"
           });
        addAnnotation
          (getGiftListType_Description(),
           source,
           new String[] {
             "kind", "element",
             "name", "Description",
             "namespace", "##targetNamespace"
           });
        addAnnotation
          (getGiftListType_EventInformation(),
           source,
           new String[] {
             "kind", "element",
             "name", "EventInformation",
             "namespace", "##targetNamespace"
           });
        addAnnotation
          (getGiftListType_Registrant(),
           source,
           new String[] {
             "kind", "element",
             "name", "Registrant",
             "namespace", "##targetNamespace"
           });
        // CoRegistrant repeats once per entry of the unbounded list.
        addAnnotation
          (getGiftListType_CoRegistrant(),
           source,
           new String[] {
             "kind", "element",
             "name", "CoRegistrant",
             "namespace", "##targetNamespace"
           });
        addAnnotation
          (getGiftListType_AccessSpecifier(),
           source,
           new String[] {
             "kind", "element",
             "name", "AccessSpecifier",
             "namespace", "##targetNamespace"
           });
        addAnnotation
          (getGiftListType_Item(),
           source,
           new String[] {
             "kind", "element",
             "name", "Item",
             "namespace", "##targetNamespace"
           });
        addAnnotation
          (getGiftListType_Announcement(),
           source,
           new String[] {
             "kind", "element",
             "name", "Announcement",
             "namespace", "##targetNamespace"
           });
        // Registry and OptForEmail booleans are written as elements.
        addAnnotation
          (getGiftListType_Registry(),
           source,
           new String[] {
             "kind", "element",
             "name", "Registry",
             "namespace", "##targetNamespace"
           });
        addAnnotation
          (getGiftListType_OptForEmail(),
           source,
           new String[] {
             "kind", "element",
             "name", "OptForEmail",
             "namespace", "##targetNamespace"
           });
        addAnnotation
          (getGiftListType_State(),
           source,
           new String[] {
             "kind", "element",
             "name", "State",
             "namespace", "##targetNamespace"
           });
        addAnnotation
          (getGiftListType_Location(),
           source,
           new String[] {
             "kind", "element",
             "name", "Location",
             "namespace", "##targetNamespace"
           });
        addAnnotation
          (getGiftListType_CreatedTime(),
           source,
           new String[] {
             "kind", "element",
             "name", "CreatedTime",
             "namespace", "##targetNamespace"
           });
        addAnnotation
          (getGiftListType_LastUpdate(),
           source,
           new String[] {
             "kind", "element",
             "name", "LastUpdate",
             "namespace", "##targetNamespace"
           });
        // One PurchaseRecord element per contained record.
        addAnnotation
          (getGiftListType_PurchaseRecord(),
           source,
           new String[] {
             "kind", "element",
             "name", "PurchaseRecord",
             "namespace", "##targetNamespace"
           });
        addAnnotation
          (getGiftListType_UserData(),
           source,
           new String[] {
             "kind", "element",
             "name", "UserData",
             "namespace", "##targetNamespace"
           });
        addAnnotation
          (processGiftListDataAreaTypeEClass,
           source,
           new String[] {
             "name", "ProcessGiftListDataAreaType",
             "kind", "elementOnly"
           });
        // Process verb in the OAGIS namespace.
        addAnnotation
          (getProcessGiftListDataAreaType_Process(),
           source,
           new String[] {
             "kind", "element",
             "name", "Process",
             "namespace", "http://www.openapplications.org/oagis/9"
           });
        addAnnotation
          (getProcessGiftListDataAreaType_GiftList(),
           source,
           new String[] {
             "kind", "element",
             "name", "GiftList",
             "namespace", "##targetNamespace"
           });
        addAnnotation
          (processGiftListTypeEClass,
           source,
           new String[] {
             "name", "ProcessGiftListType",
             "kind", "elementOnly"
           });
        addAnnotation
          (getProcessGiftListType_DataArea(),
           source,
           new String[] {
             "kind", "element",
             "name", "DataArea",
             "namespace", "##targetNamespace"
           });
        addAnnotation
          (purchasedItemDetailsTypeEClass,
           source,
           new String[] {
             "name", "PurchasedItemDetailsType",
             "kind", "elementOnly"
           });
        addAnnotation
          (getPurchasedItemDetailsType_TransactionID(),
           source,
           new String[] {
             "kind", "element",
             "name", "TransactionID",
             "namespace", "##targetNamespace"
           });
        addAnnotation
          (getPurchasedItemDetailsType_OrderItemIdentifier(),
           source,
           new String[] {
             "kind", "element",
             "name", "OrderItemIdentifier",
             "namespace", "##targetNamespace"
           });
        addAnnotation
          (getPurchasedItemDetailsType_Quantity(),
           source,
           new String[] {
             "kind", "element",
             "name", "Quantity",
             "namespace", "##targetNamespace"
           });
        addAnnotation
          (getPurchasedItemDetailsType_ItemBought(),
           source,
           new String[] {
             "kind", "element",
             "name", "ItemBought",
             "namespace", "##targetNamespace"
           });
        addAnnotation
          (getPurchasedItemDetailsType_ItemShippedToRegistrant(),
           source,
           new String[] {
             "kind", "element",
             "name", "ItemShippedToRegistrant",
             "namespace", "##targetNamespace"
           });
        // Like the purchase record's UserData, this one is placed in the foundation namespace
        // rather than the target namespace.
        addAnnotation
          (getPurchasedItemDetailsType_UserData(),
           source,
           new String[] {
             "kind", "element",
             "name", "UserData",
             "namespace", "http://www.ibm.com/xmlns/prod/commerce/9/foundation"
           });
        addAnnotation
          (purchaseRecordIdentifierTypeEClass,
           source,
           new String[] {
             "name", "PurchaseRecordIdentifierType",
             "kind", "elementOnly"
           });
        addAnnotation
          (getPurchaseRecordIdentifierType_UniqueID(),
           source,
           new String[] {
             "kind", "element",
             "name", "UniqueID",
             "namespace", "##targetNamespace"
           });
        addAnnotation
          (respondGiftListDataAreaTypeEClass,
           source,
           new String[] {
             "name", "RespondGiftListDataAreaType",
             "kind", "elementOnly"
           });
        // Respond verb in the OAGIS namespace.
        addAnnotation
          (getRespondGiftListDataAreaType_Respond(),
           source,
           new String[] {
             "kind", "element",
             "name", "Respond",
             "namespace", "http://www.openapplications.org/oagis/9"
           });
        addAnnotation
          (getRespondGiftListDataAreaType_GiftList(),
           source,
           new String[] {
             "kind", "element",
             "name", "GiftList",
             "namespace", "##targetNamespace"
           });
        addAnnotation
          (respondGiftListTypeEClass,
           source,
           new String[] {
             "name", "RespondGiftListType",
             "kind", "elementOnly"
           });
        addAnnotation
          (getRespondGiftListType_DataArea(),
           source,
           new String[] {
             "kind", "element",
             "name", "DataArea",
             "namespace", "##targetNamespace"
           });
        addAnnotation
          (showGiftListDataAreaTypeEClass,
           source,
           new String[] {
             "name", "ShowGiftListDataAreaType",
             "kind", "elementOnly"
           });
        // Show verb in the OAGIS namespace, the last of the six verbs.
        addAnnotation
          (getShowGiftListDataAreaType_Show(),
           source,
           new String[] {
             "kind", "element",
             "name", "Show",
             "namespace", "http://www.openapplications.org/oagis/9"
           });
        addAnnotation
          (getShowGiftListDataAreaType_GiftList(),
           source,
           new String[] {
             "kind", "element",
             "name", "GiftList",
             "namespace", "##targetNamespace"
           });
        addAnnotation
          (showGiftListTypeEClass,
           source,
           new String[] {
             "name", "ShowGiftListType",
             "kind", "elementOnly"
           });
        // Final annotation; once this returns, initializePackageContents is done and init freezes
        // and registers the package.
        addAnnotation
          (getShowGiftListType_DataArea(),
           source,
           new String[] {
             "kind", "element",
             "name", "DataArea",
             "namespace", "##targetNamespace"
           });
    }

} //GiftCenterPackageImpl
