/*
 * Declares the metadata contract for a gift-list message model built on EMF. It gives an integer
 * id to each of 24 classes and to each class's structural features, getters that return the
 * matching EClass, EAttribute and EReference objects, and a getter for the model's factory. All
 * metadata comes from the single eINSTANCE, which GiftCenterPackageImpl.init() produces when this
 * interface's static fields are first used. The nested Literals interface stores the same metadata
 * objects as constants by reading them from eINSTANCE. Class ids and feature ids are separate
 * number spaces: each class numbers its own features from 0, and each *_FEATURE_COUNT equals that
 * class's last feature id plus one.
 */
package com.ibm.commerce.giftcenter.facade.datatypes;

import com.ibm.commerce.giftcenter.facade.datatypes.impl.GiftCenterPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Because it extends EPackage, the same object that offers these typed getters also works with
 * EMF's generic reflective API. Generic code can therefore find these classes and features without
 * compiling against this interface.
 */
public interface GiftCenterPackage extends EPackage
{
  /**
   * These are the three identity strings an EMF package carries: its name, its namespace URI and
   * its namespace prefix. EMF's package registry and XML resources use the namespace URI as the
   * lookup key for a package, so changing it changes which serialized documents resolve to this
   * model.
   */
  String eNAME = "datatypes";
  String eNS_URI = "http://www.ibm.com/xmlns/prod/commerce/9/giftcenter";
  String eNS_PREFIX = "_gft";
  /**
   * This is set once, during the interface's static initialization, to whatever
   * GiftCenterPackageImpl.init() returns. Every getter below and every Literals constant is
   * reached through this one object, so all metadata lookups in the program share a single set of
   * EClass and feature objects.
   */
  GiftCenterPackage eINSTANCE = GiftCenterPackageImpl.init();
  /**
   * Class ids run from 0 to 23 with no gaps, and there is one for each EClass getter below. Each
   * class id is followed by that class's feature ids and its feature count. Feature numbering
   * starts again at 0 for every class, so this class (id 0) and its ACKNOWLEDGE feature (also 0)
   * have the same value without clashing, because one picks a class and the other picks a feature
   * within a class.
   */
  int ACKNOWLEDGE_GIFT_LIST_DATA_AREA_TYPE = 0;
  int ACKNOWLEDGE_GIFT_LIST_DATA_AREA_TYPE__ACKNOWLEDGE = 0;
  int ACKNOWLEDGE_GIFT_LIST_DATA_AREA_TYPE__GIFT_LIST = 1;
  /**
   * The count is 2 because the features above use ids 0 and 1. In EMF a feature id is the
   * feature's position in its class's full feature list, so adding or reordering features means
   * renumbering the ids and raising this count to match.
   */
  int ACKNOWLEDGE_GIFT_LIST_DATA_AREA_TYPE_FEATURE_COUNT = 2;
  int ACKNOWLEDGE_GIFT_LIST_TYPE = 1;
  /**
   * Ids 0 to 4 have no getter in this interface; only DATA_AREA (id 5) has one,
   * getAcknowledgeGiftListType_DataArea. The same six-slot layout appears in CHANGE, GET, PROCESS,
   * RESPOND and SHOW (class ids 3, 7, 17, 21 and 23). All six use equal values for each slot, so
   * code that works by feature number can treat these slots the same way across those types.
   */
  int ACKNOWLEDGE_GIFT_LIST_TYPE__APPLICATION_AREA = 0;
  int ACKNOWLEDGE_GIFT_LIST_TYPE__LANGUAGE_CODE = 1;
  int ACKNOWLEDGE_GIFT_LIST_TYPE__RELEASE_ID = 2;
  int ACKNOWLEDGE_GIFT_LIST_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;
  int ACKNOWLEDGE_GIFT_LIST_TYPE__VERSION_ID = 4;
  int ACKNOWLEDGE_GIFT_LIST_TYPE__DATA_AREA = 5;
  int ACKNOWLEDGE_GIFT_LIST_TYPE_FEATURE_COUNT = 6;
  int CHANGE_GIFT_LIST_DATA_AREA_TYPE = 2;
  /**
   * The data-area types all use the same two-slot layout: feature 0 holds the verb element (Change
   * here; Acknowledge, Get, Process, Respond or Show in the others), and feature 1 holds the gift
   * list. The getters return EReference for both slots, so each holds an object rather than a
   * plain value.
   */
  int CHANGE_GIFT_LIST_DATA_AREA_TYPE__CHANGE = 0;
  int CHANGE_GIFT_LIST_DATA_AREA_TYPE__GIFT_LIST = 1;
  int CHANGE_GIFT_LIST_DATA_AREA_TYPE_FEATURE_COUNT = 2;
  int CHANGE_GIFT_LIST_TYPE = 3;
  int CHANGE_GIFT_LIST_TYPE__APPLICATION_AREA = 0;
  int CHANGE_GIFT_LIST_TYPE__LANGUAGE_CODE = 1;
  int CHANGE_GIFT_LIST_TYPE__RELEASE_ID = 2;
  int CHANGE_GIFT_LIST_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;
  int CHANGE_GIFT_LIST_TYPE__VERSION_ID = 4;
  int CHANGE_GIFT_LIST_TYPE__DATA_AREA = 5;
  int CHANGE_GIFT_LIST_TYPE_FEATURE_COUNT = 6;
  /**
   * The first three features follow EMF's document-root layout for schema-based models: mixed
   * content, the xmlns prefix map and xsi:schemaLocation. These are followed by one feature for
   * each top-level element. The getters show that MIXED and GIFT_LIST_BOD_VERSION are attributes,
   * while the other nine are references.
   */
  int DOCUMENT_ROOT = 4;
  int DOCUMENT_ROOT__MIXED = 0;
  int DOCUMENT_ROOT__XMLNS_PREFIX_MAP = 1;
  int DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = 2;
  int DOCUMENT_ROOT__ACKNOWLEDGE_GIFT_LIST = 3;
  int DOCUMENT_ROOT__CHANGE_GIFT_LIST = 4;
  int DOCUMENT_ROOT__GET_GIFT_LIST = 5;
  int DOCUMENT_ROOT__GIFT_LIST = 6;
  int DOCUMENT_ROOT__GIFT_LIST_BOD_VERSION = 7;
  int DOCUMENT_ROOT__PROCESS_GIFT_LIST = 8;
  int DOCUMENT_ROOT__RESPOND_GIFT_LIST = 9;
  int DOCUMENT_ROOT__SHOW_GIFT_LIST = 10;
  /**
   * This count is 11 because the root's features use ids 0 through 10. It is the largest count
   * after GIFT_LIST_TYPE (16) and GIFT_LIST_PURCHASE_RECORD_TYPE (13).
   */
  int DOCUMENT_ROOT_FEATURE_COUNT = 11;
  /**
   * This class has three features. RECIPIENT_NAME and ADDRESSING_METHOD are attributes that hold
   * plain values, while RECIPIENT_EMAIL is a reference, so the recipient's email is stored as a
   * nested object.
   */
  int EMAIL_RECIPIENTS_TYPE = 5;
  int EMAIL_RECIPIENTS_TYPE__RECIPIENT_NAME = 0;
  int EMAIL_RECIPIENTS_TYPE__RECIPIENT_EMAIL = 1;
  int EMAIL_RECIPIENTS_TYPE__ADDRESSING_METHOD = 2;
  int EMAIL_RECIPIENTS_TYPE_FEATURE_COUNT = 3;
  int GET_GIFT_LIST_DATA_AREA_TYPE = 6;
  int GET_GIFT_LIST_DATA_AREA_TYPE__GET = 0;
  int GET_GIFT_LIST_DATA_AREA_TYPE__GIFT_LIST = 1;
  int GET_GIFT_LIST_DATA_AREA_TYPE_FEATURE_COUNT = 2;
  int GET_GIFT_LIST_TYPE = 7;
  int GET_GIFT_LIST_TYPE__APPLICATION_AREA = 0;
  int GET_GIFT_LIST_TYPE__LANGUAGE_CODE = 1;
  int GET_GIFT_LIST_TYPE__RELEASE_ID = 2;
  int GET_GIFT_LIST_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;
  int GET_GIFT_LIST_TYPE__VERSION_ID = 4;
  int GET_GIFT_LIST_TYPE__DATA_AREA = 5;
  int GET_GIFT_LIST_TYPE_FEATURE_COUNT = 6;
  /**
   * Features 0 to 4 are all attributes according to their getters, so the access specifier, both
   * passwords and both keys are stored as plain values. USER_DATA (id 5) is the only reference,
   * and the count of 6 covers ids 0 to 5.
   */
  int GIFT_LIST_ACCESS_SPECIFIER_TYPE = 8;
  int GIFT_LIST_ACCESS_SPECIFIER_TYPE__ACCESS_SPECIFIER = 0;
  int GIFT_LIST_ACCESS_SPECIFIER_TYPE__MANAGE_ACCESS_PASSWORD = 1;
  int GIFT_LIST_ACCESS_SPECIFIER_TYPE__GUEST_ACCESS_PASSWORD = 2;
  int GIFT_LIST_ACCESS_SPECIFIER_TYPE__GUEST_ACCESS_KEY = 3;
  int GIFT_LIST_ACCESS_SPECIFIER_TYPE__REGISTRY_ACCESS_KEY = 4;
  int GIFT_LIST_ACCESS_SPECIFIER_TYPE__USER_DATA = 5;
  int GIFT_LIST_ACCESS_SPECIFIER_TYPE_FEATURE_COUNT = 6;
  /**
   * This class has seven features. The announcement id, sent date, message and sender name are
   * attributes. The sender email address, the email recipients and the user data are references,
   * and the recipients are presumably instances of EMAIL_RECIPIENTS_TYPE, going by the getter
   * names.
   */
  int GIFT_LIST_ANNOUNCEMENT_TYPE = 9;
  int GIFT_LIST_ANNOUNCEMENT_TYPE__GIFT_LIST_ANNOUNCEMENT_ID = 0;
  int GIFT_LIST_ANNOUNCEMENT_TYPE__SENT_DATE = 1;
  int GIFT_LIST_ANNOUNCEMENT_TYPE__SENDER_EMAIL_ADDRESS = 2;
  int GIFT_LIST_ANNOUNCEMENT_TYPE__MESSAGE = 3;
  int GIFT_LIST_ANNOUNCEMENT_TYPE__SENDER_NAME = 4;
  int GIFT_LIST_ANNOUNCEMENT_TYPE__EMAIL_RECIPIENT = 5;
  int GIFT_LIST_ANNOUNCEMENT_TYPE__USER_DATA = 6;
  int GIFT_LIST_ANNOUNCEMENT_TYPE_FEATURE_COUNT = 7;
  /**
   * A small class of four features: three attributes (the name, the description and the guest
   * message) and a USER_DATA reference in the last slot, id 3.
   */
  int GIFT_LIST_DESCRIPTION_TYPE = 10;
  int GIFT_LIST_DESCRIPTION_TYPE__NAME = 0;
  int GIFT_LIST_DESCRIPTION_TYPE__DESCRIPTION = 1;
  int GIFT_LIST_DESCRIPTION_TYPE__GUEST_MESSAGE = 2;
  int GIFT_LIST_DESCRIPTION_TYPE__USER_DATA = 3;
  int GIFT_LIST_DESCRIPTION_TYPE_FEATURE_COUNT = 4;
  /**
   * PRE_EVENT_ADDRESS and POST_EVENT_ADDRESS are references, so each address is stored as a nested
   * object. EVENT, EVENT_DATE and GIFT_CARD_ACCEPTED are attributes. USER_DATA sits last at id 5,
   * which gives the count of 6.
   */
  int GIFT_LIST_EVENT_INFORMATION_TYPE = 11;
  int GIFT_LIST_EVENT_INFORMATION_TYPE__EVENT = 0;
  int GIFT_LIST_EVENT_INFORMATION_TYPE__PRE_EVENT_ADDRESS = 1;
  int GIFT_LIST_EVENT_INFORMATION_TYPE__POST_EVENT_ADDRESS = 2;
  int GIFT_LIST_EVENT_INFORMATION_TYPE__EVENT_DATE = 3;
  int GIFT_LIST_EVENT_INFORMATION_TYPE__GIFT_CARD_ACCEPTED = 4;
  int GIFT_LIST_EVENT_INFORMATION_TYPE__USER_DATA = 5;
  int GIFT_LIST_EVENT_INFORMATION_TYPE_FEATURE_COUNT = 6;
  /**
   * This class has nine features (ids 0 to 8). The item id, location, last-update time and created
   * time are attributes. The catalog entry identifier, both quantities, the attributes and the
   * user data are references, so each quantity is stored as an object rather than a plain number.
   */
  int GIFT_LIST_ITEM_TYPE = 12;
  int GIFT_LIST_ITEM_TYPE__GIFT_LIST_ITEM_ID = 0;
  int GIFT_LIST_ITEM_TYPE__CATALOG_ENTRY_IDENTIFIER = 1;
  int GIFT_LIST_ITEM_TYPE__QUANTITY_REQUESTED = 2;
  int GIFT_LIST_ITEM_TYPE__QUANTITY_BOUGHT = 3;
  int GIFT_LIST_ITEM_TYPE__LOCATION = 4;
  int GIFT_LIST_ITEM_TYPE__LAST_UPDATE = 5;
  int GIFT_LIST_ITEM_TYPE__CREATED_TIME = 6;
  int GIFT_LIST_ITEM_TYPE__ATTRIBUTE = 7;
  int GIFT_LIST_ITEM_TYPE__USER_DATA = 8;
  int GIFT_LIST_ITEM_TYPE_FEATURE_COUNT = 9;
  /**
   * This class has 13 features, ids 0 to 12. Unlike most classes in this package, USER_DATA is not
   * last: GIFT_LIST_ITEM_ID comes after it at 12. That item id is an attribute, so a purchase
   * record holds the item's id value, not a reference to a GIFT_LIST_ITEM_TYPE object.
   */
  int GIFT_LIST_PURCHASE_RECORD_TYPE = 13;
  int GIFT_LIST_PURCHASE_RECORD_TYPE__PURCHASE_RECORD_IDENTIFIER = 0;
  int GIFT_LIST_PURCHASE_RECORD_TYPE__PURCHASE_DATE = 1;
  int GIFT_LIST_PURCHASE_RECORD_TYPE__LOCATION = 2;
  int GIFT_LIST_PURCHASE_RECORD_TYPE__DATE_CREATED = 3;
  int GIFT_LIST_PURCHASE_RECORD_TYPE__LAST_UPDATE = 4;
  int GIFT_LIST_PURCHASE_RECORD_TYPE__PURCHASER_ADDRESS = 5;
  int GIFT_LIST_PURCHASE_RECORD_TYPE__STATUS = 6;
  int GIFT_LIST_PURCHASE_RECORD_TYPE__REGISTRANT_MEMO = 7;
  int GIFT_LIST_PURCHASE_RECORD_TYPE__MESSAGE_FOR_REGISTRANT = 8;
  int GIFT_LIST_PURCHASE_RECORD_TYPE__PURCHASED_ITEM_DETAILS = 9;
  int GIFT_LIST_PURCHASE_RECORD_TYPE__NOTE_SENT = 10;
  int GIFT_LIST_PURCHASE_RECORD_TYPE__USER_DATA = 11;
  int GIFT_LIST_PURCHASE_RECORD_TYPE__GIFT_LIST_ITEM_ID = 12;
  int GIFT_LIST_PURCHASE_RECORD_TYPE_FEATURE_COUNT = 13;
  /**
   * This class has five features. REGISTRANT_ID and RELATION are attributes. The address, the
   * person identifier and the user data are references.
   */
  int GIFT_LIST_REGISTRANT_TYPE = 14;
  int GIFT_LIST_REGISTRANT_TYPE__REGISTRANT_ID = 0;
  int GIFT_LIST_REGISTRANT_TYPE__REGISTRANT_ADDRESS = 1;
  int GIFT_LIST_REGISTRANT_TYPE__RELATION = 2;
  int GIFT_LIST_REGISTRANT_TYPE__PERSON_IDENTIFIER = 3;
  int GIFT_LIST_REGISTRANT_TYPE__USER_DATA = 4;
  int GIFT_LIST_REGISTRANT_TYPE_FEATURE_COUNT = 5;
  /**
   * This is the largest class here, with 16 features (ids 0 to 15). The identifier, description,
   * event information, registrant, co-registrant, access specifier, items, announcements, purchase
   * records and user data are references. Registry, opt-for-email, state, location, created time
   * and last update are attributes. Items sit at id 6 and purchase records at id 14, so the
   * purchase records are held beside the items, not inside them.
   */
  int GIFT_LIST_TYPE = 15;
  int GIFT_LIST_TYPE__GIFT_LIST_IDENTIFIER = 0;
  int GIFT_LIST_TYPE__DESCRIPTION = 1;
  int GIFT_LIST_TYPE__EVENT_INFORMATION = 2;
  int GIFT_LIST_TYPE__REGISTRANT = 3;
  int GIFT_LIST_TYPE__CO_REGISTRANT = 4;
  int GIFT_LIST_TYPE__ACCESS_SPECIFIER = 5;
  int GIFT_LIST_TYPE__ITEM = 6;
  int GIFT_LIST_TYPE__ANNOUNCEMENT = 7;
  int GIFT_LIST_TYPE__REGISTRY = 8;
  int GIFT_LIST_TYPE__OPT_FOR_EMAIL = 9;
  int GIFT_LIST_TYPE__STATE = 10;
  int GIFT_LIST_TYPE__LOCATION = 11;
  int GIFT_LIST_TYPE__CREATED_TIME = 12;
  int GIFT_LIST_TYPE__LAST_UPDATE = 13;
  int GIFT_LIST_TYPE__PURCHASE_RECORD = 14;
  int GIFT_LIST_TYPE__USER_DATA = 15;
  int GIFT_LIST_TYPE_FEATURE_COUNT = 16;
  int PROCESS_GIFT_LIST_DATA_AREA_TYPE = 16;
  int PROCESS_GIFT_LIST_DATA_AREA_TYPE__PROCESS = 0;
  int PROCESS_GIFT_LIST_DATA_AREA_TYPE__GIFT_LIST = 1;
  int PROCESS_GIFT_LIST_DATA_AREA_TYPE_FEATURE_COUNT = 2;
  int PROCESS_GIFT_LIST_TYPE = 17;
  int PROCESS_GIFT_LIST_TYPE__APPLICATION_AREA = 0;
  int PROCESS_GIFT_LIST_TYPE__LANGUAGE_CODE = 1;
  int PROCESS_GIFT_LIST_TYPE__RELEASE_ID = 2;
  int PROCESS_GIFT_LIST_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;
  int PROCESS_GIFT_LIST_TYPE__VERSION_ID = 4;
  int PROCESS_GIFT_LIST_TYPE__DATA_AREA = 5;
  int PROCESS_GIFT_LIST_TYPE_FEATURE_COUNT = 6;
  /**
   * The transaction id and the shipped-to-registrant flag are attributes. The order item
   * identifier, quantity, bought item and user data are references. The count is 6, for ids 0 to
   * 5.
   */
  int PURCHASED_ITEM_DETAILS_TYPE = 18;
  int PURCHASED_ITEM_DETAILS_TYPE__TRANSACTION_ID = 0;
  int PURCHASED_ITEM_DETAILS_TYPE__ORDER_ITEM_IDENTIFIER = 1;
  int PURCHASED_ITEM_DETAILS_TYPE__QUANTITY = 2;
  int PURCHASED_ITEM_DETAILS_TYPE__ITEM_BOUGHT = 3;
  int PURCHASED_ITEM_DETAILS_TYPE__ITEM_SHIPPED_TO_REGISTRANT = 4;
  int PURCHASED_ITEM_DETAILS_TYPE__USER_DATA = 5;
  int PURCHASED_ITEM_DETAILS_TYPE_FEATURE_COUNT = 6;
  /**
   * This is the only class with a single feature: UNIQUE_ID at id 0, which gives a count of 1.
   */
  int PURCHASE_RECORD_IDENTIFIER_TYPE = 19;
  int PURCHASE_RECORD_IDENTIFIER_TYPE__UNIQUE_ID = 0;
  int PURCHASE_RECORD_IDENTIFIER_TYPE_FEATURE_COUNT = 1;
  int RESPOND_GIFT_LIST_DATA_AREA_TYPE = 20;
  int RESPOND_GIFT_LIST_DATA_AREA_TYPE__RESPOND = 0;
  int RESPOND_GIFT_LIST_DATA_AREA_TYPE__GIFT_LIST = 1;
  int RESPOND_GIFT_LIST_DATA_AREA_TYPE_FEATURE_COUNT = 2;
  int RESPOND_GIFT_LIST_TYPE = 21;
  int RESPOND_GIFT_LIST_TYPE__APPLICATION_AREA = 0;
  int RESPOND_GIFT_LIST_TYPE__LANGUAGE_CODE = 1;
  int RESPOND_GIFT_LIST_TYPE__RELEASE_ID = 2;
  int RESPOND_GIFT_LIST_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;
  int RESPOND_GIFT_LIST_TYPE__VERSION_ID = 4;
  int RESPOND_GIFT_LIST_TYPE__DATA_AREA = 5;
  int RESPOND_GIFT_LIST_TYPE_FEATURE_COUNT = 6;
  int SHOW_GIFT_LIST_DATA_AREA_TYPE = 22;
  int SHOW_GIFT_LIST_DATA_AREA_TYPE__SHOW = 0;
  int SHOW_GIFT_LIST_DATA_AREA_TYPE__GIFT_LIST = 1;
  int SHOW_GIFT_LIST_DATA_AREA_TYPE_FEATURE_COUNT = 2;
  /**
   * SHOW_GIFT_LIST_TYPE is the last class id, 23. The count of 24 classes is this id plus one, and
   * any added class would need the next free id.
   */
  int SHOW_GIFT_LIST_TYPE = 23;
  int SHOW_GIFT_LIST_TYPE__APPLICATION_AREA = 0;
  int SHOW_GIFT_LIST_TYPE__LANGUAGE_CODE = 1;
  int SHOW_GIFT_LIST_TYPE__RELEASE_ID = 2;
  int SHOW_GIFT_LIST_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;
  int SHOW_GIFT_LIST_TYPE__VERSION_ID = 4;
  int SHOW_GIFT_LIST_TYPE__DATA_AREA = 5;
  int SHOW_GIFT_LIST_TYPE_FEATURE_COUNT = 6;
  
  /**
   * Each getter returns a metadata object, not model data. EClass getters describe a class.
   * EAttribute getters describe a feature that holds plain values, and EReference getters describe
   * a feature that holds model objects. These objects can be passed to EMF's reflective EObject
   * calls such as eGet and eSet to read or write that feature on any instance of the class.
   */
  EClass getAcknowledgeGiftListDataAreaType();
  
  EReference getAcknowledgeGiftListDataAreaType_Acknowledge();
  
  EReference getAcknowledgeGiftListDataAreaType_GiftList();
  
  EClass getAcknowledgeGiftListType();
  
  EReference getAcknowledgeGiftListType_DataArea();
  
  EClass getChangeGiftListDataAreaType();
  
  EReference getChangeGiftListDataAreaType_Change();
  
  EReference getChangeGiftListDataAreaType_GiftList();
  
  EClass getChangeGiftListType();
  
  EReference getChangeGiftListType_DataArea();
  
  /**
   * Each getDocumentRoot_* feature getter matches one DOCUMENT_ROOT__* id above. Mixed and
   * GiftListBODVersion return EAttribute, and the prefix map, schema location and element features
   * return EReference.
   */
  EClass getDocumentRoot();
  
  EAttribute getDocumentRoot_Mixed();
  
  EReference getDocumentRoot_XMLNSPrefixMap();
  
  EReference getDocumentRoot_XSISchemaLocation();
  
  EReference getDocumentRoot_AcknowledgeGiftList();
  
  EReference getDocumentRoot_ChangeGiftList();
  
  EReference getDocumentRoot_GetGiftList();
  
  EReference getDocumentRoot_GiftList();
  
  EAttribute getDocumentRoot_GiftListBODVersion();
  
  EReference getDocumentRoot_ProcessGiftList();
  
  EReference getDocumentRoot_RespondGiftList();
  
  EReference getDocumentRoot_ShowGiftList();
  
  EClass getEmailRecipientsType();
  
  EAttribute getEmailRecipientsType_RecipientName();
  
  EReference getEmailRecipientsType_RecipientEmail();
  
  EAttribute getEmailRecipientsType_AddressingMethod();
  
  EClass getGetGiftListDataAreaType();
  
  EReference getGetGiftListDataAreaType_Get();
  
  EReference getGetGiftListDataAreaType_GiftList();
  
  EClass getGetGiftListType();
  
  EReference getGetGiftListType_DataArea();
  
  /**
   * Five of these six getters return EAttribute, matching access specifier ids 0 to 4. The getter
   * for USER_DATA (id 5) returns EReference.
   */
  EClass getGiftListAccessSpecifierType();
  
  EAttribute getGiftListAccessSpecifierType_AccessSpecifier();
  
  EAttribute getGiftListAccessSpecifierType_ManageAccessPassword();
  
  EAttribute getGiftListAccessSpecifierType_GuestAccessPassword();
  
  EAttribute getGiftListAccessSpecifierType_GuestAccessKey();
  
  EAttribute getGiftListAccessSpecifierType_RegistryAccessKey();
  
  EReference getGiftListAccessSpecifierType_UserData();
  
  EClass getGiftListAnnouncementType();
  
  EAttribute getGiftListAnnouncementType_GiftListAnnouncementID();
  
  EAttribute getGiftListAnnouncementType_SentDate();
  
  EReference getGiftListAnnouncementType_SenderEmailAddress();
  
  EAttribute getGiftListAnnouncementType_Message();
  
  EAttribute getGiftListAnnouncementType_SenderName();
  
  EReference getGiftListAnnouncementType_EmailRecipient();
  
  EReference getGiftListAnnouncementType_UserData();
  
  EClass getGiftListDescriptionType();
  
  EAttribute getGiftListDescriptionType_Name();
  
  EAttribute getGiftListDescriptionType_Description();
  
  EAttribute getGiftListDescriptionType_GuestMessage();
  
  EReference getGiftListDescriptionType_UserData();
  
  EClass getGiftListEventInformationType();
  
  EAttribute getGiftListEventInformationType_Event();
  
  EReference getGiftListEventInformationType_PreEventAddress();
  
  EReference getGiftListEventInformationType_PostEventAddress();
  
  EAttribute getGiftListEventInformationType_EventDate();
  
  EAttribute getGiftListEventInformationType_GiftCardAccepted();
  
  EReference getGiftListEventInformationType_UserData();
  
  /**
   * The getters for the item's catalog entry identifier and its two quantities return EReference.
   * Code that reads them reflectively therefore gets nested objects back, not numbers or strings.
   */
  EClass getGiftListItemType();
  
  EAttribute getGiftListItemType_GiftListItemID();
  
  EReference getGiftListItemType_CatalogEntryIdentifier();
  
  EReference getGiftListItemType_QuantityRequested();
  
  EReference getGiftListItemType_QuantityBought();
  
  EAttribute getGiftListItemType_Location();
  
  EAttribute getGiftListItemType_LastUpdate();
  
  EAttribute getGiftListItemType_CreatedTime();
  
  EReference getGiftListItemType_Attribute();
  
  EReference getGiftListItemType_UserData();
  
  /**
   * These thirteen getters follow the purchase record's ids 0 to 12 in order. The last one,
   * GiftListItemID, returns EAttribute, matching the plain id value noted at the constant.
   */
  EClass getGiftListPurchaseRecordType();
  
  EReference getGiftListPurchaseRecordType_PurchaseRecordIdentifier();
  
  EAttribute getGiftListPurchaseRecordType_PurchaseDate();
  
  EAttribute getGiftListPurchaseRecordType_Location();
  
  EAttribute getGiftListPurchaseRecordType_DateCreated();
  
  EAttribute getGiftListPurchaseRecordType_LastUpdate();
  
  EReference getGiftListPurchaseRecordType_PurchaserAddress();
  
  EAttribute getGiftListPurchaseRecordType_Status();
  
  EAttribute getGiftListPurchaseRecordType_RegistrantMemo();
  
  EAttribute getGiftListPurchaseRecordType_MessageForRegistrant();
  
  EReference getGiftListPurchaseRecordType_PurchasedItemDetails();
  
  EAttribute getGiftListPurchaseRecordType_NoteSent();
  
  EReference getGiftListPurchaseRecordType_UserData();
  
  EAttribute getGiftListPurchaseRecordType_GiftListItemID();
  
  EClass getGiftListRegistrantType();
  
  EAttribute getGiftListRegistrantType_RegistrantID();
  
  EReference getGiftListRegistrantType_RegistrantAddress();
  
  EAttribute getGiftListRegistrantType_Relation();
  
  EReference getGiftListRegistrantType_PersonIdentifier();
  
  EReference getGiftListRegistrantType_UserData();
  
  /**
   * The sixteen getters follow GIFT_LIST_TYPE's ids 0 to 15 in order. The first eight (identifier
   * through announcement) return EReference, then six return EAttribute, and the last two
   * (purchase record and user data) return EReference.
   */
  EClass getGiftListType();
  
  EReference getGiftListType_GiftListIdentifier();
  
  EReference getGiftListType_Description();
  
  EReference getGiftListType_EventInformation();
  
  EReference getGiftListType_Registrant();
  
  EReference getGiftListType_CoRegistrant();
  
  EReference getGiftListType_AccessSpecifier();
  
  EReference getGiftListType_Item();
  
  EReference getGiftListType_Announcement();
  
  EAttribute getGiftListType_Registry();
  
  EAttribute getGiftListType_OptForEmail();
  
  EAttribute getGiftListType_State();
  
  EAttribute getGiftListType_Location();
  
  EAttribute getGiftListType_CreatedTime();
  
  EAttribute getGiftListType_LastUpdate();
  
  EReference getGiftListType_PurchaseRecord();
  
  EReference getGiftListType_UserData();
  
  EClass getProcessGiftListDataAreaType();
  
  EReference getProcessGiftListDataAreaType_Process();
  
  EReference getProcessGiftListDataAreaType_GiftList();
  
  EClass getProcessGiftListType();
  
  EReference getProcessGiftListType_DataArea();
  
  EClass getPurchasedItemDetailsType();
  
  EAttribute getPurchasedItemDetailsType_TransactionID();
  
  EReference getPurchasedItemDetailsType_OrderItemIdentifier();
  
  EReference getPurchasedItemDetailsType_Quantity();
  
  EReference getPurchasedItemDetailsType_ItemBought();
  
  EAttribute getPurchasedItemDetailsType_ItemShippedToRegistrant();
  
  EReference getPurchasedItemDetailsType_UserData();
  
  /**
   * This single-feature class has one getter, for UNIQUE_ID. It returns EAttribute, so the
   * identifier's content is a plain value.
   */
  EClass getPurchaseRecordIdentifierType();
  
  EAttribute getPurchaseRecordIdentifierType_UniqueID();
  
  EClass getRespondGiftListDataAreaType();
  
  EReference getRespondGiftListDataAreaType_Respond();
  
  EReference getRespondGiftListDataAreaType_GiftList();
  
  EClass getRespondGiftListType();
  
  EReference getRespondGiftListType_DataArea();
  
  EClass getShowGiftListDataAreaType();
  
  EReference getShowGiftListDataAreaType_Show();
  
  EReference getShowGiftListDataAreaType_GiftList();
  
  EClass getShowGiftListType();
  
  EReference getShowGiftListType_DataArea();
  
  /**
   * Returns the factory paired with this package, which EMF uses to create instances of the
   * classes described here.
   */
  GiftCenterFactory getGiftCenterFactory();
  
  /**
   * Each constant here is set by calling a getter on GiftCenterPackage.eINSTANCE, so using
   * Literals first forces GiftCenterPackage to initialize. Code that runs inside
   * GiftCenterPackageImpl.init() must not read Literals: eINSTANCE is still unset at that point,
   * so those getter calls would be made on null.
   */
  public interface Literals
  {
    /**
     * The names match the int constants in the outer interface, but these hold metadata objects,
     * not ids. For example, Literals.ACKNOWLEDGE_GIFT_LIST_DATA_AREA_TYPE is an EClass, while
     * GiftCenterPackage.ACKNOWLEDGE_GIFT_LIST_DATA_AREA_TYPE is the int 0.
     */
    EClass ACKNOWLEDGE_GIFT_LIST_DATA_AREA_TYPE = GiftCenterPackage.eINSTANCE.getAcknowledgeGiftListDataAreaType();
    EReference ACKNOWLEDGE_GIFT_LIST_DATA_AREA_TYPE__ACKNOWLEDGE = GiftCenterPackage.eINSTANCE.getAcknowledgeGiftListDataAreaType_Acknowledge();
    EReference ACKNOWLEDGE_GIFT_LIST_DATA_AREA_TYPE__GIFT_LIST = GiftCenterPackage.eINSTANCE.getAcknowledgeGiftListDataAreaType_GiftList();
    EClass ACKNOWLEDGE_GIFT_LIST_TYPE = GiftCenterPackage.eINSTANCE.getAcknowledgeGiftListType();
    /**
     * Only DATA_AREA appears for the wrapper types. Features 0 to 4 of these classes and every
     * FEATURE_COUNT have no entry in Literals, so code that needs those must use the outer
     * interface's ids.
     */
    EReference ACKNOWLEDGE_GIFT_LIST_TYPE__DATA_AREA = GiftCenterPackage.eINSTANCE.getAcknowledgeGiftListType_DataArea();
    EClass CHANGE_GIFT_LIST_DATA_AREA_TYPE = GiftCenterPackage.eINSTANCE.getChangeGiftListDataAreaType();
    EReference CHANGE_GIFT_LIST_DATA_AREA_TYPE__CHANGE = GiftCenterPackage.eINSTANCE.getChangeGiftListDataAreaType_Change();
    EReference CHANGE_GIFT_LIST_DATA_AREA_TYPE__GIFT_LIST = GiftCenterPackage.eINSTANCE.getChangeGiftListDataAreaType_GiftList();
    EClass CHANGE_GIFT_LIST_TYPE = GiftCenterPackage.eINSTANCE.getChangeGiftListType();
    EReference CHANGE_GIFT_LIST_TYPE__DATA_AREA = GiftCenterPackage.eINSTANCE.getChangeGiftListType_DataArea();
    /**
     * These twelve constants mirror the DOCUMENT_ROOT getters one for one, and their static types
     * (EAttribute or EReference) match each getter's return type.
     */
    EClass DOCUMENT_ROOT = GiftCenterPackage.eINSTANCE.getDocumentRoot();
    EAttribute DOCUMENT_ROOT__MIXED = GiftCenterPackage.eINSTANCE.getDocumentRoot_Mixed();
    EReference DOCUMENT_ROOT__XMLNS_PREFIX_MAP = GiftCenterPackage.eINSTANCE.getDocumentRoot_XMLNSPrefixMap();
    EReference DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = GiftCenterPackage.eINSTANCE.getDocumentRoot_XSISchemaLocation();
    EReference DOCUMENT_ROOT__ACKNOWLEDGE_GIFT_LIST = GiftCenterPackage.eINSTANCE.getDocumentRoot_AcknowledgeGiftList();
    EReference DOCUMENT_ROOT__CHANGE_GIFT_LIST = GiftCenterPackage.eINSTANCE.getDocumentRoot_ChangeGiftList();
    EReference DOCUMENT_ROOT__GET_GIFT_LIST = GiftCenterPackage.eINSTANCE.getDocumentRoot_GetGiftList();
    EReference DOCUMENT_ROOT__GIFT_LIST = GiftCenterPackage.eINSTANCE.getDocumentRoot_GiftList();
    EAttribute DOCUMENT_ROOT__GIFT_LIST_BOD_VERSION = GiftCenterPackage.eINSTANCE.getDocumentRoot_GiftListBODVersion();
    EReference DOCUMENT_ROOT__PROCESS_GIFT_LIST = GiftCenterPackage.eINSTANCE.getDocumentRoot_ProcessGiftList();
    EReference DOCUMENT_ROOT__RESPOND_GIFT_LIST = GiftCenterPackage.eINSTANCE.getDocumentRoot_RespondGiftList();
    EReference DOCUMENT_ROOT__SHOW_GIFT_LIST = GiftCenterPackage.eINSTANCE.getDocumentRoot_ShowGiftList();
    EClass EMAIL_RECIPIENTS_TYPE = GiftCenterPackage.eINSTANCE.getEmailRecipientsType();
    EAttribute EMAIL_RECIPIENTS_TYPE__RECIPIENT_NAME = GiftCenterPackage.eINSTANCE.getEmailRecipientsType_RecipientName();
    EReference EMAIL_RECIPIENTS_TYPE__RECIPIENT_EMAIL = GiftCenterPackage.eINSTANCE.getEmailRecipientsType_RecipientEmail();
    EAttribute EMAIL_RECIPIENTS_TYPE__ADDRESSING_METHOD = GiftCenterPackage.eINSTANCE.getEmailRecipientsType_AddressingMethod();
    EClass GET_GIFT_LIST_DATA_AREA_TYPE = GiftCenterPackage.eINSTANCE.getGetGiftListDataAreaType();
    EReference GET_GIFT_LIST_DATA_AREA_TYPE__GET = GiftCenterPackage.eINSTANCE.getGetGiftListDataAreaType_Get();
    EReference GET_GIFT_LIST_DATA_AREA_TYPE__GIFT_LIST = GiftCenterPackage.eINSTANCE.getGetGiftListDataAreaType_GiftList();
    EClass GET_GIFT_LIST_TYPE = GiftCenterPackage.eINSTANCE.getGetGiftListType();
    EReference GET_GIFT_LIST_TYPE__DATA_AREA = GiftCenterPackage.eINSTANCE.getGetGiftListType_DataArea();
    /**
     * The access specifier constants come from the same getters as before: five EAttribute entries
     * followed by one EReference entry for user data.
     */
    EClass GIFT_LIST_ACCESS_SPECIFIER_TYPE = GiftCenterPackage.eINSTANCE.getGiftListAccessSpecifierType();
    EAttribute GIFT_LIST_ACCESS_SPECIFIER_TYPE__ACCESS_SPECIFIER = GiftCenterPackage.eINSTANCE.getGiftListAccessSpecifierType_AccessSpecifier();
    EAttribute GIFT_LIST_ACCESS_SPECIFIER_TYPE__MANAGE_ACCESS_PASSWORD = GiftCenterPackage.eINSTANCE.getGiftListAccessSpecifierType_ManageAccessPassword();
    EAttribute GIFT_LIST_ACCESS_SPECIFIER_TYPE__GUEST_ACCESS_PASSWORD = GiftCenterPackage.eINSTANCE.getGiftListAccessSpecifierType_GuestAccessPassword();
    EAttribute GIFT_LIST_ACCESS_SPECIFIER_TYPE__GUEST_ACCESS_KEY = GiftCenterPackage.eINSTANCE.getGiftListAccessSpecifierType_GuestAccessKey();
    EAttribute GIFT_LIST_ACCESS_SPECIFIER_TYPE__REGISTRY_ACCESS_KEY = GiftCenterPackage.eINSTANCE.getGiftListAccessSpecifierType_RegistryAccessKey();
    EReference GIFT_LIST_ACCESS_SPECIFIER_TYPE__USER_DATA = GiftCenterPackage.eINSTANCE.getGiftListAccessSpecifierType_UserData();
    EClass GIFT_LIST_ANNOUNCEMENT_TYPE = GiftCenterPackage.eINSTANCE.getGiftListAnnouncementType();
    EAttribute GIFT_LIST_ANNOUNCEMENT_TYPE__GIFT_LIST_ANNOUNCEMENT_ID = GiftCenterPackage.eINSTANCE.getGiftListAnnouncementType_GiftListAnnouncementID();
    EAttribute GIFT_LIST_ANNOUNCEMENT_TYPE__SENT_DATE = GiftCenterPackage.eINSTANCE.getGiftListAnnouncementType_SentDate();
    EReference GIFT_LIST_ANNOUNCEMENT_TYPE__SENDER_EMAIL_ADDRESS = GiftCenterPackage.eINSTANCE.getGiftListAnnouncementType_SenderEmailAddress();
    EAttribute GIFT_LIST_ANNOUNCEMENT_TYPE__MESSAGE = GiftCenterPackage.eINSTANCE.getGiftListAnnouncementType_Message();
    EAttribute GIFT_LIST_ANNOUNCEMENT_TYPE__SENDER_NAME = GiftCenterPackage.eINSTANCE.getGiftListAnnouncementType_SenderName();
    EReference GIFT_LIST_ANNOUNCEMENT_TYPE__EMAIL_RECIPIENT = GiftCenterPackage.eINSTANCE.getGiftListAnnouncementType_EmailRecipient();
    EReference GIFT_LIST_ANNOUNCEMENT_TYPE__USER_DATA = GiftCenterPackage.eINSTANCE.getGiftListAnnouncementType_UserData();
    EClass GIFT_LIST_DESCRIPTION_TYPE = GiftCenterPackage.eINSTANCE.getGiftListDescriptionType();
    EAttribute GIFT_LIST_DESCRIPTION_TYPE__NAME = GiftCenterPackage.eINSTANCE.getGiftListDescriptionType_Name();
    EAttribute GIFT_LIST_DESCRIPTION_TYPE__DESCRIPTION = GiftCenterPackage.eINSTANCE.getGiftListDescriptionType_Description();
    EAttribute GIFT_LIST_DESCRIPTION_TYPE__GUEST_MESSAGE = GiftCenterPackage.eINSTANCE.getGiftListDescriptionType_GuestMessage();
    EReference GIFT_LIST_DESCRIPTION_TYPE__USER_DATA = GiftCenterPackage.eINSTANCE.getGiftListDescriptionType_UserData();
    EClass GIFT_LIST_EVENT_INFORMATION_TYPE = GiftCenterPackage.eINSTANCE.getGiftListEventInformationType();
    EAttribute GIFT_LIST_EVENT_INFORMATION_TYPE__EVENT = GiftCenterPackage.eINSTANCE.getGiftListEventInformationType_Event();
    EReference GIFT_LIST_EVENT_INFORMATION_TYPE__PRE_EVENT_ADDRESS = GiftCenterPackage.eINSTANCE.getGiftListEventInformationType_PreEventAddress();
    EReference GIFT_LIST_EVENT_INFORMATION_TYPE__POST_EVENT_ADDRESS = GiftCenterPackage.eINSTANCE.getGiftListEventInformationType_PostEventAddress();
    EAttribute GIFT_LIST_EVENT_INFORMATION_TYPE__EVENT_DATE = GiftCenterPackage.eINSTANCE.getGiftListEventInformationType_EventDate();
    EAttribute GIFT_LIST_EVENT_INFORMATION_TYPE__GIFT_CARD_ACCEPTED = GiftCenterPackage.eINSTANCE.getGiftListEventInformationType_GiftCardAccepted();
    EReference GIFT_LIST_EVENT_INFORMATION_TYPE__USER_DATA = GiftCenterPackage.eINSTANCE.getGiftListEventInformationType_UserData();
    /**
     * For example, Literals.GIFT_LIST_ITEM_TYPE__QUANTITY_REQUESTED is an EReference, while
     * GiftCenterPackage.GIFT_LIST_ITEM_TYPE__QUANTITY_REQUESTED is the int 2, its position within
     * the item class.
     */
    EClass GIFT_LIST_ITEM_TYPE = GiftCenterPackage.eINSTANCE.getGiftListItemType();
    EAttribute GIFT_LIST_ITEM_TYPE__GIFT_LIST_ITEM_ID = GiftCenterPackage.eINSTANCE.getGiftListItemType_GiftListItemID();
    EReference GIFT_LIST_ITEM_TYPE__CATALOG_ENTRY_IDENTIFIER = GiftCenterPackage.eINSTANCE.getGiftListItemType_CatalogEntryIdentifier();
    EReference GIFT_LIST_ITEM_TYPE__QUANTITY_REQUESTED = GiftCenterPackage.eINSTANCE.getGiftListItemType_QuantityRequested();
    EReference GIFT_LIST_ITEM_TYPE__QUANTITY_BOUGHT = GiftCenterPackage.eINSTANCE.getGiftListItemType_QuantityBought();
    EAttribute GIFT_LIST_ITEM_TYPE__LOCATION = GiftCenterPackage.eINSTANCE.getGiftListItemType_Location();
    EAttribute GIFT_LIST_ITEM_TYPE__LAST_UPDATE = GiftCenterPackage.eINSTANCE.getGiftListItemType_LastUpdate();
    EAttribute GIFT_LIST_ITEM_TYPE__CREATED_TIME = GiftCenterPackage.eINSTANCE.getGiftListItemType_CreatedTime();
    EReference GIFT_LIST_ITEM_TYPE__ATTRIBUTE = GiftCenterPackage.eINSTANCE.getGiftListItemType_Attribute();
    EReference GIFT_LIST_ITEM_TYPE__USER_DATA = GiftCenterPackage.eINSTANCE.getGiftListItemType_UserData();
    /**
     * These fourteen constants cover the purchase record class and all of its features, in the
     * same order as its ids.
     */
    EClass GIFT_LIST_PURCHASE_RECORD_TYPE = GiftCenterPackage.eINSTANCE.getGiftListPurchaseRecordType();
    EReference GIFT_LIST_PURCHASE_RECORD_TYPE__PURCHASE_RECORD_IDENTIFIER = GiftCenterPackage.eINSTANCE.getGiftListPurchaseRecordType_PurchaseRecordIdentifier();
    EAttribute GIFT_LIST_PURCHASE_RECORD_TYPE__PURCHASE_DATE = GiftCenterPackage.eINSTANCE.getGiftListPurchaseRecordType_PurchaseDate();
    EAttribute GIFT_LIST_PURCHASE_RECORD_TYPE__LOCATION = GiftCenterPackage.eINSTANCE.getGiftListPurchaseRecordType_Location();
    EAttribute GIFT_LIST_PURCHASE_RECORD_TYPE__DATE_CREATED = GiftCenterPackage.eINSTANCE.getGiftListPurchaseRecordType_DateCreated();
    EAttribute GIFT_LIST_PURCHASE_RECORD_TYPE__LAST_UPDATE = GiftCenterPackage.eINSTANCE.getGiftListPurchaseRecordType_LastUpdate();
    EReference GIFT_LIST_PURCHASE_RECORD_TYPE__PURCHASER_ADDRESS = GiftCenterPackage.eINSTANCE.getGiftListPurchaseRecordType_PurchaserAddress();
    EAttribute GIFT_LIST_PURCHASE_RECORD_TYPE__STATUS = GiftCenterPackage.eINSTANCE.getGiftListPurchaseRecordType_Status();
    EAttribute GIFT_LIST_PURCHASE_RECORD_TYPE__REGISTRANT_MEMO = GiftCenterPackage.eINSTANCE.getGiftListPurchaseRecordType_RegistrantMemo();
    EAttribute GIFT_LIST_PURCHASE_RECORD_TYPE__MESSAGE_FOR_REGISTRANT = GiftCenterPackage.eINSTANCE.getGiftListPurchaseRecordType_MessageForRegistrant();
    EReference GIFT_LIST_PURCHASE_RECORD_TYPE__PURCHASED_ITEM_DETAILS = GiftCenterPackage.eINSTANCE.getGiftListPurchaseRecordType_PurchasedItemDetails();
    EAttribute GIFT_LIST_PURCHASE_RECORD_TYPE__NOTE_SENT = GiftCenterPackage.eINSTANCE.getGiftListPurchaseRecordType_NoteSent();
    EReference GIFT_LIST_PURCHASE_RECORD_TYPE__USER_DATA = GiftCenterPackage.eINSTANCE.getGiftListPurchaseRecordType_UserData();
    EAttribute GIFT_LIST_PURCHASE_RECORD_TYPE__GIFT_LIST_ITEM_ID = GiftCenterPackage.eINSTANCE.getGiftListPurchaseRecordType_GiftListItemID();
    EClass GIFT_LIST_REGISTRANT_TYPE = GiftCenterPackage.eINSTANCE.getGiftListRegistrantType();
    EAttribute GIFT_LIST_REGISTRANT_TYPE__REGISTRANT_ID = GiftCenterPackage.eINSTANCE.getGiftListRegistrantType_RegistrantID();
    EReference GIFT_LIST_REGISTRANT_TYPE__REGISTRANT_ADDRESS = GiftCenterPackage.eINSTANCE.getGiftListRegistrantType_RegistrantAddress();
    EAttribute GIFT_LIST_REGISTRANT_TYPE__RELATION = GiftCenterPackage.eINSTANCE.getGiftListRegistrantType_Relation();
    EReference GIFT_LIST_REGISTRANT_TYPE__PERSON_IDENTIFIER = GiftCenterPackage.eINSTANCE.getGiftListRegistrantType_PersonIdentifier();
    EReference GIFT_LIST_REGISTRANT_TYPE__USER_DATA = GiftCenterPackage.eINSTANCE.getGiftListRegistrantType_UserData();
    /**
     * GIFT_LIST_TYPE here is the EClass, while the outer GIFT_LIST_TYPE is the int 15. The sixteen
     * feature constants that follow keep the order of ids 0 to 15.
     */
    EClass GIFT_LIST_TYPE = GiftCenterPackage.eINSTANCE.getGiftListType();
    EReference GIFT_LIST_TYPE__GIFT_LIST_IDENTIFIER = GiftCenterPackage.eINSTANCE.getGiftListType_GiftListIdentifier();
    EReference GIFT_LIST_TYPE__DESCRIPTION = GiftCenterPackage.eINSTANCE.getGiftListType_Description();
    EReference GIFT_LIST_TYPE__EVENT_INFORMATION = GiftCenterPackage.eINSTANCE.getGiftListType_EventInformation();
    EReference GIFT_LIST_TYPE__REGISTRANT = GiftCenterPackage.eINSTANCE.getGiftListType_Registrant();
    EReference GIFT_LIST_TYPE__CO_REGISTRANT = GiftCenterPackage.eINSTANCE.getGiftListType_CoRegistrant();
    EReference GIFT_LIST_TYPE__ACCESS_SPECIFIER = GiftCenterPackage.eINSTANCE.getGiftListType_AccessSpecifier();
    EReference GIFT_LIST_TYPE__ITEM = GiftCenterPackage.eINSTANCE.getGiftListType_Item();
    EReference GIFT_LIST_TYPE__ANNOUNCEMENT = GiftCenterPackage.eINSTANCE.getGiftListType_Announcement();
    EAttribute GIFT_LIST_TYPE__REGISTRY = GiftCenterPackage.eINSTANCE.getGiftListType_Registry();
    EAttribute GIFT_LIST_TYPE__OPT_FOR_EMAIL = GiftCenterPackage.eINSTANCE.getGiftListType_OptForEmail();
    EAttribute GIFT_LIST_TYPE__STATE = GiftCenterPackage.eINSTANCE.getGiftListType_State();
    EAttribute GIFT_LIST_TYPE__LOCATION = GiftCenterPackage.eINSTANCE.getGiftListType_Location();
    EAttribute GIFT_LIST_TYPE__CREATED_TIME = GiftCenterPackage.eINSTANCE.getGiftListType_CreatedTime();
    EAttribute GIFT_LIST_TYPE__LAST_UPDATE = GiftCenterPackage.eINSTANCE.getGiftListType_LastUpdate();
    EReference GIFT_LIST_TYPE__PURCHASE_RECORD = GiftCenterPackage.eINSTANCE.getGiftListType_PurchaseRecord();
    EReference GIFT_LIST_TYPE__USER_DATA = GiftCenterPackage.eINSTANCE.getGiftListType_UserData();
    EClass PROCESS_GIFT_LIST_DATA_AREA_TYPE = GiftCenterPackage.eINSTANCE.getProcessGiftListDataAreaType();
    EReference PROCESS_GIFT_LIST_DATA_AREA_TYPE__PROCESS = GiftCenterPackage.eINSTANCE.getProcessGiftListDataAreaType_Process();
    EReference PROCESS_GIFT_LIST_DATA_AREA_TYPE__GIFT_LIST = GiftCenterPackage.eINSTANCE.getProcessGiftListDataAreaType_GiftList();
    EClass PROCESS_GIFT_LIST_TYPE = GiftCenterPackage.eINSTANCE.getProcessGiftListType();
    EReference PROCESS_GIFT_LIST_TYPE__DATA_AREA = GiftCenterPackage.eINSTANCE.getProcessGiftListType_DataArea();
    /**
     * These are the purchased-item-details and purchase-record-identifier constants, in the same
     * order as their ids and with the same attribute and reference split as their getters.
     */
    EClass PURCHASED_ITEM_DETAILS_TYPE = GiftCenterPackage.eINSTANCE.getPurchasedItemDetailsType();
    EAttribute PURCHASED_ITEM_DETAILS_TYPE__TRANSACTION_ID = GiftCenterPackage.eINSTANCE.getPurchasedItemDetailsType_TransactionID();
    EReference PURCHASED_ITEM_DETAILS_TYPE__ORDER_ITEM_IDENTIFIER = GiftCenterPackage.eINSTANCE.getPurchasedItemDetailsType_OrderItemIdentifier();
    EReference PURCHASED_ITEM_DETAILS_TYPE__QUANTITY = GiftCenterPackage.eINSTANCE.getPurchasedItemDetailsType_Quantity();
    EReference PURCHASED_ITEM_DETAILS_TYPE__ITEM_BOUGHT = GiftCenterPackage.eINSTANCE.getPurchasedItemDetailsType_ItemBought();
    EAttribute PURCHASED_ITEM_DETAILS_TYPE__ITEM_SHIPPED_TO_REGISTRANT = GiftCenterPackage.eINSTANCE.getPurchasedItemDetailsType_ItemShippedToRegistrant();
    EReference PURCHASED_ITEM_DETAILS_TYPE__USER_DATA = GiftCenterPackage.eINSTANCE.getPurchasedItemDetailsType_UserData();
    EClass PURCHASE_RECORD_IDENTIFIER_TYPE = GiftCenterPackage.eINSTANCE.getPurchaseRecordIdentifierType();
    EAttribute PURCHASE_RECORD_IDENTIFIER_TYPE__UNIQUE_ID = GiftCenterPackage.eINSTANCE.getPurchaseRecordIdentifierType_UniqueID();
    EClass RESPOND_GIFT_LIST_DATA_AREA_TYPE = GiftCenterPackage.eINSTANCE.getRespondGiftListDataAreaType();
    EReference RESPOND_GIFT_LIST_DATA_AREA_TYPE__RESPOND = GiftCenterPackage.eINSTANCE.getRespondGiftListDataAreaType_Respond();
    EReference RESPOND_GIFT_LIST_DATA_AREA_TYPE__GIFT_LIST = GiftCenterPackage.eINSTANCE.getRespondGiftListDataAreaType_GiftList();
    EClass RESPOND_GIFT_LIST_TYPE = GiftCenterPackage.eINSTANCE.getRespondGiftListType();
    EReference RESPOND_GIFT_LIST_TYPE__DATA_AREA = GiftCenterPackage.eINSTANCE.getRespondGiftListType_DataArea();
    /**
     * The show-message constants are the last entries. Like every other entry, they are fixed once
     * Literals has initialized and refer to the same objects that the eINSTANCE getters return.
     */
    EClass SHOW_GIFT_LIST_DATA_AREA_TYPE = GiftCenterPackage.eINSTANCE.getShowGiftListDataAreaType();
    EReference SHOW_GIFT_LIST_DATA_AREA_TYPE__SHOW = GiftCenterPackage.eINSTANCE.getShowGiftListDataAreaType_Show();
    EReference SHOW_GIFT_LIST_DATA_AREA_TYPE__GIFT_LIST = GiftCenterPackage.eINSTANCE.getShowGiftListDataAreaType_GiftList();
    EClass SHOW_GIFT_LIST_TYPE = GiftCenterPackage.eINSTANCE.getShowGiftListType();
    EReference SHOW_GIFT_LIST_TYPE__DATA_AREA = GiftCenterPackage.eINSTANCE.getShowGiftListType_DataArea();
  }
}
