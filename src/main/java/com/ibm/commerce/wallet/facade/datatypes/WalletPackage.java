/*
 * Defines an EMF metamodel for wallet and wallet-item messages. It has thirty-three classifiers,
 * numbered 0 to 32 in alphabetical order of class name. Each classifier carries per-class feature
 * indexes and a feature count, and accessor methods return the matching EClass, EReference or
 * EAttribute objects. Callers reach the model through the single instance eINSTANCE, which
 * WalletPackageImpl.init() builds when this interface is first initialized. The nested Literals
 * interface copies every accessor result into a constant, so reading any literal first forces that
 * initialization. Each of seven verbs (Acknowledge, Change, Get, Process, Respond, Show, Sync)
 * comes in a wallet form and an item form, and each form has a data area class that pairs a verb
 * reference with a noun reference.
 */
package com.ibm.commerce.wallet.facade.datatypes;

import com.ibm.commerce.wallet.facade.datatypes.impl.WalletPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Extends EPackage, so generic reflective code can reach these classes by name or ID as well as
 * through the typed getters below. All int and String fields here are compile-time constants, so
 * Java inlines them into compiled callers, and renumbering any of them means recompiling every
 * class that uses it.
 */
public interface WalletPackage extends EPackage
{
	/**
	 * Package name that EMF reports through EPackage.getName for this model.
	 */
	String eNAME = "datatypes";

	/**
	 * Namespace URI that identifies this package; EMF keys its package registry on it and writes
	 * it as the XML namespace of serialized instances, so documents already saved carry this exact
	 * string.
	 */
	String eNS_URI = "http://www.ibm.com/xmlns/prod/commerce/9/wallet";

	/**
	 * Namespace prefix used when writing the namespace declaration for this package into XML.
	 */
	String eNS_PREFIX = "_wal";

	/**
	 * Not a compile-time constant, so the first read of this field, or of any Literals field, runs
	 * WalletPackageImpl.init(); the int and String constants around it are inlined and do not
	 * trigger that call.
	 */
	WalletPackage eINSTANCE = WalletPackageImpl.init();

	/**
	 * Classifier ID 0. Each classifier block follows the same pattern: the bare name is the class
	 * ID, NAME__X is the index of feature X within that class starting at 0, and
	 * NAME_FEATURE_COUNT is one past the last index.
	 */
	int ACKNOWLEDGE_WALLET_DATA_AREA_TYPE = 0;

	/**
	 * The verb reference always sits at index 0 of a data area class and the noun reference at
	 * index 1; the same holds for all fourteen data area classes.
	 */
	int ACKNOWLEDGE_WALLET_DATA_AREA_TYPE__ACKNOWLEDGE = 0;

	int ACKNOWLEDGE_WALLET_DATA_AREA_TYPE__WALLET = 1;

	/**
	 * Indexes 0 and 1 are in use, so the count is 2; a valid feature ID for this class lies in the
	 * range 0 to count minus 1.
	 */
	int ACKNOWLEDGE_WALLET_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	/**
	 * Item form of the data area: same layout as classifier 0, except that the second reference
	 * points at a wallet item instead of a wallet.
	 */
	int ACKNOWLEDGE_WALLET_ITEM_DATA_AREA_TYPE = 1;

	int ACKNOWLEDGE_WALLET_ITEM_DATA_AREA_TYPE__ACKNOWLEDGE = 0;

	int ACKNOWLEDGE_WALLET_ITEM_DATA_AREA_TYPE__WALLET_ITEM = 1;

	int ACKNOWLEDGE_WALLET_ITEM_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	/**
	 * All fourteen message classes (seven verbs, wallet and item form) share this six-feature
	 * layout: application area, language code, release ID, system environment code and version ID
	 * at 0 to 4, and the data area at 5.
	 */
	int ACKNOWLEDGE_WALLET_ITEM_TYPE = 2;

	int ACKNOWLEDGE_WALLET_ITEM_TYPE__APPLICATION_AREA = 0;

	int ACKNOWLEDGE_WALLET_ITEM_TYPE__LANGUAGE_CODE = 1;

	int ACKNOWLEDGE_WALLET_ITEM_TYPE__RELEASE_ID = 2;

	int ACKNOWLEDGE_WALLET_ITEM_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	int ACKNOWLEDGE_WALLET_ITEM_TYPE__VERSION_ID = 4;

	/**
	 * Index 5 is the only feature of the message classes that has an accessor method and a
	 * Literals entry in this interface; indexes 0 to 4 exist here only as numeric IDs.
	 */
	int ACKNOWLEDGE_WALLET_ITEM_TYPE__DATA_AREA = 5;

	/**
	 * Six features at indexes 0 to 5, so the count is 6; this value is identical for every message
	 * class.
	 */
	int ACKNOWLEDGE_WALLET_ITEM_TYPE_FEATURE_COUNT = 6;

	/**
	 * The wallet form comes after the item form in numbering only because classifier IDs follow
	 * alphabetical order, and "AcknowledgeWalletItem" sorts before "AcknowledgeWalletType".
	 */
	int ACKNOWLEDGE_WALLET_TYPE = 3;

	int ACKNOWLEDGE_WALLET_TYPE__APPLICATION_AREA = 0;

	int ACKNOWLEDGE_WALLET_TYPE__LANGUAGE_CODE = 1;

	int ACKNOWLEDGE_WALLET_TYPE__RELEASE_ID = 2;

	int ACKNOWLEDGE_WALLET_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	int ACKNOWLEDGE_WALLET_TYPE__VERSION_ID = 4;

	int ACKNOWLEDGE_WALLET_TYPE__DATA_AREA = 5;

	int ACKNOWLEDGE_WALLET_TYPE_FEATURE_COUNT = 6;

	/**
	 * Change messages restart the same four-class cycle at ID 4: wallet data area, item data area,
	 * item message, then wallet message. Later verbs repeat this cycle at 11, 15, 19, 23, 27.
	 */
	int CHANGE_WALLET_DATA_AREA_TYPE = 4;

	int CHANGE_WALLET_DATA_AREA_TYPE__CHANGE = 0;

	int CHANGE_WALLET_DATA_AREA_TYPE__WALLET = 1;

	int CHANGE_WALLET_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	int CHANGE_WALLET_ITEM_DATA_AREA_TYPE = 5;

	int CHANGE_WALLET_ITEM_DATA_AREA_TYPE__CHANGE = 0;

	int CHANGE_WALLET_ITEM_DATA_AREA_TYPE__WALLET_ITEM = 1;

	int CHANGE_WALLET_ITEM_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	/**
	 * Same six-feature layout as the other message classes, with the data area at index 5.
	 */
	int CHANGE_WALLET_ITEM_TYPE = 6;

	int CHANGE_WALLET_ITEM_TYPE__APPLICATION_AREA = 0;

	int CHANGE_WALLET_ITEM_TYPE__LANGUAGE_CODE = 1;

	int CHANGE_WALLET_ITEM_TYPE__RELEASE_ID = 2;

	int CHANGE_WALLET_ITEM_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	int CHANGE_WALLET_ITEM_TYPE__VERSION_ID = 4;

	int CHANGE_WALLET_ITEM_TYPE__DATA_AREA = 5;

	int CHANGE_WALLET_ITEM_TYPE_FEATURE_COUNT = 6;

	int CHANGE_WALLET_TYPE = 7;

	int CHANGE_WALLET_TYPE__APPLICATION_AREA = 0;

	int CHANGE_WALLET_TYPE__LANGUAGE_CODE = 1;

	int CHANGE_WALLET_TYPE__RELEASE_ID = 2;

	int CHANGE_WALLET_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	int CHANGE_WALLET_TYPE__VERSION_ID = 4;

	int CHANGE_WALLET_TYPE__DATA_AREA = 5;

	int CHANGE_WALLET_TYPE_FEATURE_COUNT = 6;

	/**
	 * Eight features. According to the getter return types, promotion identifier, description,
	 * order identifier and user data are references, while effective date time, expiration date
	 * time, status and code are attributes.
	 */
	int COUPON_DATA_TYPE = 8;

	int COUPON_DATA_TYPE__PROMOTION_IDENTIFIER = 0;

	int COUPON_DATA_TYPE__DESCRIPTION = 1;

	int COUPON_DATA_TYPE__EFFECTIVE_DATE_TIME = 2;

	int COUPON_DATA_TYPE__EXPIRATION_DATE_TIME = 3;

	int COUPON_DATA_TYPE__STATUS = 4;

	int COUPON_DATA_TYPE__ORDER_IDENTIFIER = 5;

	/**
	 * Code at index 6 is an attribute that sits between two references, so reference and attribute
	 * indexes are interleaved rather than grouped.
	 */
	int COUPON_DATA_TYPE__CODE = 6;

	int COUPON_DATA_TYPE__USER_DATA = 7;

	/**
	 * Indexes 0 to 7 are in use, so the count is 8.
	 */
	int COUPON_DATA_TYPE_FEATURE_COUNT = 8;

	/**
	 * Four features: short description, long description and language are attributes, and user
	 * data at index 2 is a reference.
	 */
	int COUPON_DESCRIPTION_TYPE = 9;

	int COUPON_DESCRIPTION_TYPE__SHORT_DESCRIPTION = 0;

	int COUPON_DESCRIPTION_TYPE__LONG_DESCRIPTION = 1;

	int COUPON_DESCRIPTION_TYPE__USER_DATA = 2;

	int COUPON_DESCRIPTION_TYPE__LANGUAGE = 3;

	int COUPON_DESCRIPTION_TYPE_FEATURE_COUNT = 4;

	/**
	 * ID 10 falls between the coupon and Get classes because of alphabetical order. This class
	 * models the XML document itself, with one feature for each element that may appear at the top
	 * level.
	 */
	int DOCUMENT_ROOT = 10;

	/**
	 * The getter for this feature returns an EAttribute, and in EMF's XML mapping it is the mixed
	 * feature map that keeps element and text content in document order.
	 */
	int DOCUMENT_ROOT__MIXED = 0;

	/**
	 * Indexes 1 and 2 are references to the namespace prefix map and the schema location map that
	 * EMF keeps for the root of a loaded XML document.
	 */
	int DOCUMENT_ROOT__XMLNS_PREFIX_MAP = 1;

	int DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = 2;

	/**
	 * Indexes 3 to 16 hold one reference for each of the fourteen verb messages, ordered
	 * alphabetically by element name, with the wallet form listed before the item form.
	 */
	int DOCUMENT_ROOT__ACKNOWLEDGE_WALLET = 3;

	int DOCUMENT_ROOT__ACKNOWLEDGE_WALLET_ITEM = 4;

	int DOCUMENT_ROOT__CHANGE_WALLET = 5;

	int DOCUMENT_ROOT__CHANGE_WALLET_ITEM = 6;

	int DOCUMENT_ROOT__GET_WALLET = 7;

	int DOCUMENT_ROOT__GET_WALLET_ITEM = 8;

	int DOCUMENT_ROOT__PROCESS_WALLET = 9;

	int DOCUMENT_ROOT__PROCESS_WALLET_ITEM = 10;

	int DOCUMENT_ROOT__RESPOND_WALLET = 11;

	int DOCUMENT_ROOT__RESPOND_WALLET_ITEM = 12;

	int DOCUMENT_ROOT__SHOW_WALLET = 13;

	int DOCUMENT_ROOT__SHOW_WALLET_ITEM = 14;

	int DOCUMENT_ROOT__SYNC_WALLET = 15;

	int DOCUMENT_ROOT__SYNC_WALLET_ITEM = 16;

	/**
	 * Indexes 17 to 20 cover the bare noun elements: the wallet and wallet item are references,
	 * and the two BOD version entries at 18 and 20 are attributes.
	 */
	int DOCUMENT_ROOT__WALLET = 17;

	int DOCUMENT_ROOT__WALLET_BOD_VERSION = 18;

	int DOCUMENT_ROOT__WALLET_ITEM = 19;

	int DOCUMENT_ROOT__WALLET_ITEM_BOD_VERSION = 20;

	/**
	 * 3 XML bookkeeping features plus 14 verb elements plus 4 noun entries gives 21, so valid
	 * feature IDs run from 0 to 20.
	 */
	int DOCUMENT_ROOT_FEATURE_COUNT = 21;

	/**
	 * Get messages start their four-class cycle at ID 11; the data area has the verb reference at
	 * index 0 and the wallet at index 1.
	 */
	int GET_WALLET_DATA_AREA_TYPE = 11;

	int GET_WALLET_DATA_AREA_TYPE__GET = 0;

	int GET_WALLET_DATA_AREA_TYPE__WALLET = 1;

	int GET_WALLET_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	int GET_WALLET_ITEM_DATA_AREA_TYPE = 12;

	int GET_WALLET_ITEM_DATA_AREA_TYPE__GET = 0;

	int GET_WALLET_ITEM_DATA_AREA_TYPE__WALLET_ITEM = 1;

	int GET_WALLET_ITEM_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	/**
	 * Same six-feature layout as the other message classes, with the data area at index 5.
	 */
	int GET_WALLET_ITEM_TYPE = 13;

	int GET_WALLET_ITEM_TYPE__APPLICATION_AREA = 0;

	int GET_WALLET_ITEM_TYPE__LANGUAGE_CODE = 1;

	int GET_WALLET_ITEM_TYPE__RELEASE_ID = 2;

	int GET_WALLET_ITEM_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	int GET_WALLET_ITEM_TYPE__VERSION_ID = 4;

	int GET_WALLET_ITEM_TYPE__DATA_AREA = 5;

	int GET_WALLET_ITEM_TYPE_FEATURE_COUNT = 6;

	int GET_WALLET_TYPE = 14;

	int GET_WALLET_TYPE__APPLICATION_AREA = 0;

	int GET_WALLET_TYPE__LANGUAGE_CODE = 1;

	int GET_WALLET_TYPE__RELEASE_ID = 2;

	int GET_WALLET_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	int GET_WALLET_TYPE__VERSION_ID = 4;

	int GET_WALLET_TYPE__DATA_AREA = 5;

	int GET_WALLET_TYPE_FEATURE_COUNT = 6;

	/**
	 * Process messages start their cycle at ID 15 and use the same layouts as the other verbs.
	 */
	int PROCESS_WALLET_DATA_AREA_TYPE = 15;

	int PROCESS_WALLET_DATA_AREA_TYPE__PROCESS = 0;

	int PROCESS_WALLET_DATA_AREA_TYPE__WALLET = 1;

	int PROCESS_WALLET_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	int PROCESS_WALLET_ITEM_DATA_AREA_TYPE = 16;

	int PROCESS_WALLET_ITEM_DATA_AREA_TYPE__PROCESS = 0;

	int PROCESS_WALLET_ITEM_DATA_AREA_TYPE__WALLET_ITEM = 1;

	int PROCESS_WALLET_ITEM_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	int PROCESS_WALLET_ITEM_TYPE = 17;

	int PROCESS_WALLET_ITEM_TYPE__APPLICATION_AREA = 0;

	int PROCESS_WALLET_ITEM_TYPE__LANGUAGE_CODE = 1;

	int PROCESS_WALLET_ITEM_TYPE__RELEASE_ID = 2;

	int PROCESS_WALLET_ITEM_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	int PROCESS_WALLET_ITEM_TYPE__VERSION_ID = 4;

	int PROCESS_WALLET_ITEM_TYPE__DATA_AREA = 5;

	int PROCESS_WALLET_ITEM_TYPE_FEATURE_COUNT = 6;

	int PROCESS_WALLET_TYPE = 18;

	int PROCESS_WALLET_TYPE__APPLICATION_AREA = 0;

	int PROCESS_WALLET_TYPE__LANGUAGE_CODE = 1;

	int PROCESS_WALLET_TYPE__RELEASE_ID = 2;

	int PROCESS_WALLET_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	int PROCESS_WALLET_TYPE__VERSION_ID = 4;

	int PROCESS_WALLET_TYPE__DATA_AREA = 5;

	int PROCESS_WALLET_TYPE_FEATURE_COUNT = 6;

	/**
	 * Respond messages start their cycle at ID 19 and use the same layouts as the other verbs.
	 */
	int RESPOND_WALLET_DATA_AREA_TYPE = 19;

	int RESPOND_WALLET_DATA_AREA_TYPE__RESPOND = 0;

	int RESPOND_WALLET_DATA_AREA_TYPE__WALLET = 1;

	int RESPOND_WALLET_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	int RESPOND_WALLET_ITEM_DATA_AREA_TYPE = 20;

	int RESPOND_WALLET_ITEM_DATA_AREA_TYPE__RESPOND = 0;

	int RESPOND_WALLET_ITEM_DATA_AREA_TYPE__WALLET_ITEM = 1;

	int RESPOND_WALLET_ITEM_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	int RESPOND_WALLET_ITEM_TYPE = 21;

	int RESPOND_WALLET_ITEM_TYPE__APPLICATION_AREA = 0;

	int RESPOND_WALLET_ITEM_TYPE__LANGUAGE_CODE = 1;

	int RESPOND_WALLET_ITEM_TYPE__RELEASE_ID = 2;

	int RESPOND_WALLET_ITEM_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	int RESPOND_WALLET_ITEM_TYPE__VERSION_ID = 4;

	int RESPOND_WALLET_ITEM_TYPE__DATA_AREA = 5;

	int RESPOND_WALLET_ITEM_TYPE_FEATURE_COUNT = 6;

	int RESPOND_WALLET_TYPE = 22;

	int RESPOND_WALLET_TYPE__APPLICATION_AREA = 0;

	int RESPOND_WALLET_TYPE__LANGUAGE_CODE = 1;

	int RESPOND_WALLET_TYPE__RELEASE_ID = 2;

	int RESPOND_WALLET_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	int RESPOND_WALLET_TYPE__VERSION_ID = 4;

	int RESPOND_WALLET_TYPE__DATA_AREA = 5;

	int RESPOND_WALLET_TYPE_FEATURE_COUNT = 6;

	/**
	 * Show messages start their cycle at ID 23 and use the same layouts as the other verbs.
	 */
	int SHOW_WALLET_DATA_AREA_TYPE = 23;

	int SHOW_WALLET_DATA_AREA_TYPE__SHOW = 0;

	int SHOW_WALLET_DATA_AREA_TYPE__WALLET = 1;

	int SHOW_WALLET_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	int SHOW_WALLET_ITEM_DATA_AREA_TYPE = 24;

	int SHOW_WALLET_ITEM_DATA_AREA_TYPE__SHOW = 0;

	int SHOW_WALLET_ITEM_DATA_AREA_TYPE__WALLET_ITEM = 1;

	int SHOW_WALLET_ITEM_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	int SHOW_WALLET_ITEM_TYPE = 25;

	int SHOW_WALLET_ITEM_TYPE__APPLICATION_AREA = 0;

	int SHOW_WALLET_ITEM_TYPE__LANGUAGE_CODE = 1;

	int SHOW_WALLET_ITEM_TYPE__RELEASE_ID = 2;

	int SHOW_WALLET_ITEM_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	int SHOW_WALLET_ITEM_TYPE__VERSION_ID = 4;

	int SHOW_WALLET_ITEM_TYPE__DATA_AREA = 5;

	int SHOW_WALLET_ITEM_TYPE_FEATURE_COUNT = 6;

	int SHOW_WALLET_TYPE = 26;

	int SHOW_WALLET_TYPE__APPLICATION_AREA = 0;

	int SHOW_WALLET_TYPE__LANGUAGE_CODE = 1;

	int SHOW_WALLET_TYPE__RELEASE_ID = 2;

	int SHOW_WALLET_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	int SHOW_WALLET_TYPE__VERSION_ID = 4;

	int SHOW_WALLET_TYPE__DATA_AREA = 5;

	int SHOW_WALLET_TYPE_FEATURE_COUNT = 6;

	/**
	 * Sync messages start their cycle at ID 27, the last verb cycle, which ends at 30.
	 */
	int SYNC_WALLET_DATA_AREA_TYPE = 27;

	int SYNC_WALLET_DATA_AREA_TYPE__SYNC = 0;

	int SYNC_WALLET_DATA_AREA_TYPE__WALLET = 1;

	int SYNC_WALLET_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	int SYNC_WALLET_ITEM_DATA_AREA_TYPE = 28;

	int SYNC_WALLET_ITEM_DATA_AREA_TYPE__SYNC = 0;

	int SYNC_WALLET_ITEM_DATA_AREA_TYPE__WALLET_ITEM = 1;

	int SYNC_WALLET_ITEM_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	int SYNC_WALLET_ITEM_TYPE = 29;

	int SYNC_WALLET_ITEM_TYPE__APPLICATION_AREA = 0;

	int SYNC_WALLET_ITEM_TYPE__LANGUAGE_CODE = 1;

	int SYNC_WALLET_ITEM_TYPE__RELEASE_ID = 2;

	int SYNC_WALLET_ITEM_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	int SYNC_WALLET_ITEM_TYPE__VERSION_ID = 4;

	int SYNC_WALLET_ITEM_TYPE__DATA_AREA = 5;

	int SYNC_WALLET_ITEM_TYPE_FEATURE_COUNT = 6;

	int SYNC_WALLET_TYPE = 30;

	int SYNC_WALLET_TYPE__APPLICATION_AREA = 0;

	int SYNC_WALLET_TYPE__LANGUAGE_CODE = 1;

	int SYNC_WALLET_TYPE__RELEASE_ID = 2;

	int SYNC_WALLET_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	int SYNC_WALLET_TYPE__VERSION_ID = 4;

	int SYNC_WALLET_TYPE__DATA_AREA = 5;

	int SYNC_WALLET_TYPE_FEATURE_COUNT = 6;

	/**
	 * Ten features. According to the getter return types, wallet item identifier, data and user
	 * data are references, while type, unread, deletable, movable, renamable, creation date time
	 * and content are attributes.
	 */
	int WALLET_ITEM_TYPE = 31;

	int WALLET_ITEM_TYPE__WALLET_ITEM_IDENTIFIER = 0;

	int WALLET_ITEM_TYPE__TYPE = 1;

	int WALLET_ITEM_TYPE__UNREAD = 2;

	int WALLET_ITEM_TYPE__DELETABLE = 3;

	int WALLET_ITEM_TYPE__MOVABLE = 4;

	int WALLET_ITEM_TYPE__RENAMABLE = 5;

	int WALLET_ITEM_TYPE__CREATION_DATE_TIME = 6;

	int WALLET_ITEM_TYPE__CONTENT = 7;

	int WALLET_ITEM_TYPE__DATA = 8;

	int WALLET_ITEM_TYPE__USER_DATA = 9;

	/**
	 * Indexes 0 to 9 are in use, so the count is 10.
	 */
	int WALLET_ITEM_TYPE_FEATURE_COUNT = 10;

	/**
	 * Highest classifier ID, so the package defines 33 classifiers in total (0 through 32). The
	 * class has two references: the wallet identifier at 0 and user data at 1.
	 */
	int WALLET_TYPE = 32;

	int WALLET_TYPE__WALLET_IDENTIFIER = 0;

	int WALLET_TYPE__USER_DATA = 1;

	int WALLET_TYPE_FEATURE_COUNT = 2;

	/**
	 * Typed accessors follow the same alphabetical order as the IDs. Each class getter returns an
	 * EClass, and each feature getter returns an EReference or EAttribute depending on the
	 * feature's kind. The metaobjects come from eINSTANCE, so these methods work only after
	 * WalletPackageImpl.init() has run.
	 */
	EClass getAcknowledgeWalletDataAreaType();

	EReference getAcknowledgeWalletDataAreaType_Acknowledge();

	EReference getAcknowledgeWalletDataAreaType_Wallet();

	EClass getAcknowledgeWalletItemDataAreaType();

	EReference getAcknowledgeWalletItemDataAreaType_Acknowledge();

	EReference getAcknowledgeWalletItemDataAreaType_WalletItem();

	EClass getAcknowledgeWalletItemType();

	/**
	 * For message classes, only the data area at feature index 5 has a getter; the other five
	 * features have no typed accessor in this interface.
	 */
	EReference getAcknowledgeWalletItemType_DataArea();

	EClass getAcknowledgeWalletType();

	EReference getAcknowledgeWalletType_DataArea();

	EClass getChangeWalletDataAreaType();

	EReference getChangeWalletDataAreaType_Change();

	EReference getChangeWalletDataAreaType_Wallet();

	EClass getChangeWalletItemDataAreaType();

	EReference getChangeWalletItemDataAreaType_Change();

	EReference getChangeWalletItemDataAreaType_WalletItem();

	EClass getChangeWalletItemType();

	EReference getChangeWalletItemType_DataArea();

	EClass getChangeWalletType();

	EReference getChangeWalletType_DataArea();

	/**
	 * The mixed return types here show which coupon features are references and which are
	 * attributes, matching the split noted at classifier 8.
	 */
	EClass getCouponDataType();

	EReference getCouponDataType_PromotionIdentifier();

	EReference getCouponDataType_Description();

	EAttribute getCouponDataType_EffectiveDateTime();

	EAttribute getCouponDataType_ExpirationDateTime();

	EAttribute getCouponDataType_Status();

	EReference getCouponDataType_OrderIdentifier();

	EAttribute getCouponDataType_Code();

	EReference getCouponDataType_UserData();

	EClass getCouponDescriptionType();

	EAttribute getCouponDescriptionType_ShortDescription();

	EAttribute getCouponDescriptionType_LongDescription();

	EReference getCouponDescriptionType_UserData();

	EAttribute getCouponDescriptionType_Language();

	/**
	 * DocumentRoot getters mirror its 21 feature IDs one for one, from Mixed at index 0 to
	 * WalletItemBODVersion at index 20.
	 */
	EClass getDocumentRoot();

	EAttribute getDocumentRoot_Mixed();

	EReference getDocumentRoot_XMLNSPrefixMap();

	EReference getDocumentRoot_XSISchemaLocation();

	EReference getDocumentRoot_AcknowledgeWallet();

	EReference getDocumentRoot_AcknowledgeWalletItem();

	EReference getDocumentRoot_ChangeWallet();

	EReference getDocumentRoot_ChangeWalletItem();

	EReference getDocumentRoot_GetWallet();

	EReference getDocumentRoot_GetWalletItem();

	EReference getDocumentRoot_ProcessWallet();

	EReference getDocumentRoot_ProcessWalletItem();

	EReference getDocumentRoot_RespondWallet();

	EReference getDocumentRoot_RespondWalletItem();

	EReference getDocumentRoot_ShowWallet();

	EReference getDocumentRoot_ShowWalletItem();

	EReference getDocumentRoot_SyncWallet();

	EReference getDocumentRoot_SyncWalletItem();

	EReference getDocumentRoot_Wallet();

	/**
	 * Returns an EAttribute, unlike the Wallet and WalletItem getters on either side, which return
	 * EReference.
	 */
	EAttribute getDocumentRoot_WalletBODVersion();

	EReference getDocumentRoot_WalletItem();

	EAttribute getDocumentRoot_WalletItemBODVersion();

	EClass getGetWalletDataAreaType();

	EReference getGetWalletDataAreaType_Get();

	EReference getGetWalletDataAreaType_Wallet();

	EClass getGetWalletItemDataAreaType();

	EReference getGetWalletItemDataAreaType_Get();

	EReference getGetWalletItemDataAreaType_WalletItem();

	EClass getGetWalletItemType();

	EReference getGetWalletItemType_DataArea();

	EClass getGetWalletType();

	EReference getGetWalletType_DataArea();

	EClass getProcessWalletDataAreaType();

	EReference getProcessWalletDataAreaType_Process();

	EReference getProcessWalletDataAreaType_Wallet();

	EClass getProcessWalletItemDataAreaType();

	EReference getProcessWalletItemDataAreaType_Process();

	EReference getProcessWalletItemDataAreaType_WalletItem();

	EClass getProcessWalletItemType();

	EReference getProcessWalletItemType_DataArea();

	EClass getProcessWalletType();

	EReference getProcessWalletType_DataArea();

	EClass getRespondWalletDataAreaType();

	EReference getRespondWalletDataAreaType_Respond();

	EReference getRespondWalletDataAreaType_Wallet();

	EClass getRespondWalletItemDataAreaType();

	EReference getRespondWalletItemDataAreaType_Respond();

	EReference getRespondWalletItemDataAreaType_WalletItem();

	EClass getRespondWalletItemType();

	EReference getRespondWalletItemType_DataArea();

	EClass getRespondWalletType();

	EReference getRespondWalletType_DataArea();

	EClass getShowWalletDataAreaType();

	EReference getShowWalletDataAreaType_Show();

	EReference getShowWalletDataAreaType_Wallet();

	EClass getShowWalletItemDataAreaType();

	EReference getShowWalletItemDataAreaType_Show();

	EReference getShowWalletItemDataAreaType_WalletItem();

	EClass getShowWalletItemType();

	EReference getShowWalletItemType_DataArea();

	EClass getShowWalletType();

	EReference getShowWalletType_DataArea();

	EClass getSyncWalletDataAreaType();

	EReference getSyncWalletDataAreaType_Sync();

	EReference getSyncWalletDataAreaType_Wallet();

	EClass getSyncWalletItemDataAreaType();

	EReference getSyncWalletItemDataAreaType_Sync();

	EReference getSyncWalletItemDataAreaType_WalletItem();

	EClass getSyncWalletItemType();

	EReference getSyncWalletItemType_DataArea();

	EClass getSyncWalletType();

	EReference getSyncWalletType_DataArea();

	/**
	 * WalletItemType getters cover all ten features, in index order 0 to 9.
	 */
	EClass getWalletItemType();

	EReference getWalletItemType_WalletItemIdentifier();

	EAttribute getWalletItemType_Type();

	EAttribute getWalletItemType_Unread();

	EAttribute getWalletItemType_Deletable();

	EAttribute getWalletItemType_Movable();

	EAttribute getWalletItemType_Renamable();

	EAttribute getWalletItemType_CreationDateTime();

	EAttribute getWalletItemType_Content();

	EReference getWalletItemType_Data();

	EReference getWalletItemType_UserData();

	/**
	 * Last classifier getters; WalletType has two features, both of them references.
	 */
	EClass getWalletType();

	EReference getWalletType_WalletIdentifier();

	EReference getWalletType_UserData();

	/**
	 * Typed access to the package's factory; EPackage itself exposes the factory only as a generic
	 * EFactory.
	 */
	WalletFactory getWalletFactory();

	/**
	 * Each field holds the value the matching getter returned on eINSTANCE when Literals was
	 * initialized, so reading any of these first forces WalletPackage and its init() to run. These
	 * fields are not compile-time constants, so unlike the int IDs they are read at run time and
	 * are not inlined.
	 */
	public interface Literals
	{
		/**
		 * Literal names match the int ID names above, but here they hold metaobjects rather than
		 * indexes. For example, ACKNOWLEDGE_WALLET_DATA_AREA_TYPE is the value 0 in the outer
		 * interface and the EClass in this one.
		 */
		EClass ACKNOWLEDGE_WALLET_DATA_AREA_TYPE = eINSTANCE.getAcknowledgeWalletDataAreaType();

		EReference ACKNOWLEDGE_WALLET_DATA_AREA_TYPE__ACKNOWLEDGE = eINSTANCE.getAcknowledgeWalletDataAreaType_Acknowledge();

		EReference ACKNOWLEDGE_WALLET_DATA_AREA_TYPE__WALLET = eINSTANCE.getAcknowledgeWalletDataAreaType_Wallet();

		EClass ACKNOWLEDGE_WALLET_ITEM_DATA_AREA_TYPE = eINSTANCE.getAcknowledgeWalletItemDataAreaType();

		EReference ACKNOWLEDGE_WALLET_ITEM_DATA_AREA_TYPE__ACKNOWLEDGE = eINSTANCE.getAcknowledgeWalletItemDataAreaType_Acknowledge();

		EReference ACKNOWLEDGE_WALLET_ITEM_DATA_AREA_TYPE__WALLET_ITEM = eINSTANCE.getAcknowledgeWalletItemDataAreaType_WalletItem();

		/**
		 * As with the getters, message classes get a literal only for the data area reference and
		 * not for features 0 to 4.
		 */
		EClass ACKNOWLEDGE_WALLET_ITEM_TYPE = eINSTANCE.getAcknowledgeWalletItemType();

		EReference ACKNOWLEDGE_WALLET_ITEM_TYPE__DATA_AREA = eINSTANCE.getAcknowledgeWalletItemType_DataArea();

		EClass ACKNOWLEDGE_WALLET_TYPE = eINSTANCE.getAcknowledgeWalletType();

		EReference ACKNOWLEDGE_WALLET_TYPE__DATA_AREA = eINSTANCE.getAcknowledgeWalletType_DataArea();

		EClass CHANGE_WALLET_DATA_AREA_TYPE = eINSTANCE.getChangeWalletDataAreaType();

		EReference CHANGE_WALLET_DATA_AREA_TYPE__CHANGE = eINSTANCE.getChangeWalletDataAreaType_Change();

		EReference CHANGE_WALLET_DATA_AREA_TYPE__WALLET = eINSTANCE.getChangeWalletDataAreaType_Wallet();

		EClass CHANGE_WALLET_ITEM_DATA_AREA_TYPE = eINSTANCE.getChangeWalletItemDataAreaType();

		EReference CHANGE_WALLET_ITEM_DATA_AREA_TYPE__CHANGE = eINSTANCE.getChangeWalletItemDataAreaType_Change();

		EReference CHANGE_WALLET_ITEM_DATA_AREA_TYPE__WALLET_ITEM = eINSTANCE.getChangeWalletItemDataAreaType_WalletItem();

		EClass CHANGE_WALLET_ITEM_TYPE = eINSTANCE.getChangeWalletItemType();

		EReference CHANGE_WALLET_ITEM_TYPE__DATA_AREA = eINSTANCE.getChangeWalletItemType_DataArea();

		EClass CHANGE_WALLET_TYPE = eINSTANCE.getChangeWalletType();

		EReference CHANGE_WALLET_TYPE__DATA_AREA = eINSTANCE.getChangeWalletType_DataArea();

		/**
		 * Coupon literals copy the same reference-or-attribute typing as their getters, feature
		 * for feature.
		 */
		EClass COUPON_DATA_TYPE = eINSTANCE.getCouponDataType();

		EReference COUPON_DATA_TYPE__PROMOTION_IDENTIFIER = eINSTANCE.getCouponDataType_PromotionIdentifier();

		EReference COUPON_DATA_TYPE__DESCRIPTION = eINSTANCE.getCouponDataType_Description();

		EAttribute COUPON_DATA_TYPE__EFFECTIVE_DATE_TIME = eINSTANCE.getCouponDataType_EffectiveDateTime();

		EAttribute COUPON_DATA_TYPE__EXPIRATION_DATE_TIME = eINSTANCE.getCouponDataType_ExpirationDateTime();

		EAttribute COUPON_DATA_TYPE__STATUS = eINSTANCE.getCouponDataType_Status();

		EReference COUPON_DATA_TYPE__ORDER_IDENTIFIER = eINSTANCE.getCouponDataType_OrderIdentifier();

		EAttribute COUPON_DATA_TYPE__CODE = eINSTANCE.getCouponDataType_Code();

		EReference COUPON_DATA_TYPE__USER_DATA = eINSTANCE.getCouponDataType_UserData();

		EClass COUPON_DESCRIPTION_TYPE = eINSTANCE.getCouponDescriptionType();

		EAttribute COUPON_DESCRIPTION_TYPE__SHORT_DESCRIPTION = eINSTANCE.getCouponDescriptionType_ShortDescription();

		EAttribute COUPON_DESCRIPTION_TYPE__LONG_DESCRIPTION = eINSTANCE.getCouponDescriptionType_LongDescription();

		EReference COUPON_DESCRIPTION_TYPE__USER_DATA = eINSTANCE.getCouponDescriptionType_UserData();

		EAttribute COUPON_DESCRIPTION_TYPE__LANGUAGE = eINSTANCE.getCouponDescriptionType_Language();

		/**
		 * DocumentRoot literals include the three XML bookkeeping features, the fourteen verb
		 * references and the four noun entries, 22 fields counting the class itself.
		 */
		EClass DOCUMENT_ROOT = eINSTANCE.getDocumentRoot();

		EAttribute DOCUMENT_ROOT__MIXED = eINSTANCE.getDocumentRoot_Mixed();

		EReference DOCUMENT_ROOT__XMLNS_PREFIX_MAP = eINSTANCE.getDocumentRoot_XMLNSPrefixMap();

		EReference DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = eINSTANCE.getDocumentRoot_XSISchemaLocation();

		EReference DOCUMENT_ROOT__ACKNOWLEDGE_WALLET = eINSTANCE.getDocumentRoot_AcknowledgeWallet();

		EReference DOCUMENT_ROOT__ACKNOWLEDGE_WALLET_ITEM = eINSTANCE.getDocumentRoot_AcknowledgeWalletItem();

		EReference DOCUMENT_ROOT__CHANGE_WALLET = eINSTANCE.getDocumentRoot_ChangeWallet();

		EReference DOCUMENT_ROOT__CHANGE_WALLET_ITEM = eINSTANCE.getDocumentRoot_ChangeWalletItem();

		EReference DOCUMENT_ROOT__GET_WALLET = eINSTANCE.getDocumentRoot_GetWallet();

		EReference DOCUMENT_ROOT__GET_WALLET_ITEM = eINSTANCE.getDocumentRoot_GetWalletItem();

		EReference DOCUMENT_ROOT__PROCESS_WALLET = eINSTANCE.getDocumentRoot_ProcessWallet();

		EReference DOCUMENT_ROOT__PROCESS_WALLET_ITEM = eINSTANCE.getDocumentRoot_ProcessWalletItem();

		EReference DOCUMENT_ROOT__RESPOND_WALLET = eINSTANCE.getDocumentRoot_RespondWallet();

		EReference DOCUMENT_ROOT__RESPOND_WALLET_ITEM = eINSTANCE.getDocumentRoot_RespondWalletItem();

		EReference DOCUMENT_ROOT__SHOW_WALLET = eINSTANCE.getDocumentRoot_ShowWallet();

		EReference DOCUMENT_ROOT__SHOW_WALLET_ITEM = eINSTANCE.getDocumentRoot_ShowWalletItem();

		EReference DOCUMENT_ROOT__SYNC_WALLET = eINSTANCE.getDocumentRoot_SyncWallet();

		EReference DOCUMENT_ROOT__SYNC_WALLET_ITEM = eINSTANCE.getDocumentRoot_SyncWalletItem();

		EReference DOCUMENT_ROOT__WALLET = eINSTANCE.getDocumentRoot_Wallet();

		/**
		 * Typed as EAttribute, matching getDocumentRoot_WalletBODVersion, while its neighbors are
		 * EReference.
		 */
		EAttribute DOCUMENT_ROOT__WALLET_BOD_VERSION = eINSTANCE.getDocumentRoot_WalletBODVersion();

		EReference DOCUMENT_ROOT__WALLET_ITEM = eINSTANCE.getDocumentRoot_WalletItem();

		EAttribute DOCUMENT_ROOT__WALLET_ITEM_BOD_VERSION = eINSTANCE.getDocumentRoot_WalletItemBODVersion();

		EClass GET_WALLET_DATA_AREA_TYPE = eINSTANCE.getGetWalletDataAreaType();

		EReference GET_WALLET_DATA_AREA_TYPE__GET = eINSTANCE.getGetWalletDataAreaType_Get();

		EReference GET_WALLET_DATA_AREA_TYPE__WALLET = eINSTANCE.getGetWalletDataAreaType_Wallet();

		EClass GET_WALLET_ITEM_DATA_AREA_TYPE = eINSTANCE.getGetWalletItemDataAreaType();

		EReference GET_WALLET_ITEM_DATA_AREA_TYPE__GET = eINSTANCE.getGetWalletItemDataAreaType_Get();

		EReference GET_WALLET_ITEM_DATA_AREA_TYPE__WALLET_ITEM = eINSTANCE.getGetWalletItemDataAreaType_WalletItem();

		EClass GET_WALLET_ITEM_TYPE = eINSTANCE.getGetWalletItemType();

		EReference GET_WALLET_ITEM_TYPE__DATA_AREA = eINSTANCE.getGetWalletItemType_DataArea();

		EClass GET_WALLET_TYPE = eINSTANCE.getGetWalletType();

		EReference GET_WALLET_TYPE__DATA_AREA = eINSTANCE.getGetWalletType_DataArea();

		EClass PROCESS_WALLET_DATA_AREA_TYPE = eINSTANCE.getProcessWalletDataAreaType();

		EReference PROCESS_WALLET_DATA_AREA_TYPE__PROCESS = eINSTANCE.getProcessWalletDataAreaType_Process();

		EReference PROCESS_WALLET_DATA_AREA_TYPE__WALLET = eINSTANCE.getProcessWalletDataAreaType_Wallet();

		EClass PROCESS_WALLET_ITEM_DATA_AREA_TYPE = eINSTANCE.getProcessWalletItemDataAreaType();

		EReference PROCESS_WALLET_ITEM_DATA_AREA_TYPE__PROCESS = eINSTANCE.getProcessWalletItemDataAreaType_Process();

		EReference PROCESS_WALLET_ITEM_DATA_AREA_TYPE__WALLET_ITEM = eINSTANCE.getProcessWalletItemDataAreaType_WalletItem();

		EClass PROCESS_WALLET_ITEM_TYPE = eINSTANCE.getProcessWalletItemType();

		EReference PROCESS_WALLET_ITEM_TYPE__DATA_AREA = eINSTANCE.getProcessWalletItemType_DataArea();

		EClass PROCESS_WALLET_TYPE = eINSTANCE.getProcessWalletType();

		EReference PROCESS_WALLET_TYPE__DATA_AREA = eINSTANCE.getProcessWalletType_DataArea();

		EClass RESPOND_WALLET_DATA_AREA_TYPE = eINSTANCE.getRespondWalletDataAreaType();

		EReference RESPOND_WALLET_DATA_AREA_TYPE__RESPOND = eINSTANCE.getRespondWalletDataAreaType_Respond();

		EReference RESPOND_WALLET_DATA_AREA_TYPE__WALLET = eINSTANCE.getRespondWalletDataAreaType_Wallet();

		EClass RESPOND_WALLET_ITEM_DATA_AREA_TYPE = eINSTANCE.getRespondWalletItemDataAreaType();

		EReference RESPOND_WALLET_ITEM_DATA_AREA_TYPE__RESPOND = eINSTANCE.getRespondWalletItemDataAreaType_Respond();

		EReference RESPOND_WALLET_ITEM_DATA_AREA_TYPE__WALLET_ITEM = eINSTANCE.getRespondWalletItemDataAreaType_WalletItem();

		EClass RESPOND_WALLET_ITEM_TYPE = eINSTANCE.getRespondWalletItemType();

		EReference RESPOND_WALLET_ITEM_TYPE__DATA_AREA = eINSTANCE.getRespondWalletItemType_DataArea();

		EClass RESPOND_WALLET_TYPE = eINSTANCE.getRespondWalletType();

		EReference RESPOND_WALLET_TYPE__DATA_AREA = eINSTANCE.getRespondWalletType_DataArea();

		EClass SHOW_WALLET_DATA_AREA_TYPE = eINSTANCE.getShowWalletDataAreaType();

		EReference SHOW_WALLET_DATA_AREA_TYPE__SHOW = eINSTANCE.getShowWalletDataAreaType_Show();

		EReference SHOW_WALLET_DATA_AREA_TYPE__WALLET = eINSTANCE.getShowWalletDataAreaType_Wallet();

		EClass SHOW_WALLET_ITEM_DATA_AREA_TYPE = eINSTANCE.getShowWalletItemDataAreaType();

		EReference SHOW_WALLET_ITEM_DATA_AREA_TYPE__SHOW = eINSTANCE.getShowWalletItemDataAreaType_Show();

		EReference SHOW_WALLET_ITEM_DATA_AREA_TYPE__WALLET_ITEM = eINSTANCE.getShowWalletItemDataAreaType_WalletItem();

		EClass SHOW_WALLET_ITEM_TYPE = eINSTANCE.getShowWalletItemType();

		EReference SHOW_WALLET_ITEM_TYPE__DATA_AREA = eINSTANCE.getShowWalletItemType_DataArea();

		EClass SHOW_WALLET_TYPE = eINSTANCE.getShowWalletType();

		EReference SHOW_WALLET_TYPE__DATA_AREA = eINSTANCE.getShowWalletType_DataArea();

		EClass SYNC_WALLET_DATA_AREA_TYPE = eINSTANCE.getSyncWalletDataAreaType();

		EReference SYNC_WALLET_DATA_AREA_TYPE__SYNC = eINSTANCE.getSyncWalletDataAreaType_Sync();

		EReference SYNC_WALLET_DATA_AREA_TYPE__WALLET = eINSTANCE.getSyncWalletDataAreaType_Wallet();

		EClass SYNC_WALLET_ITEM_DATA_AREA_TYPE = eINSTANCE.getSyncWalletItemDataAreaType();

		EReference SYNC_WALLET_ITEM_DATA_AREA_TYPE__SYNC = eINSTANCE.getSyncWalletItemDataAreaType_Sync();

		EReference SYNC_WALLET_ITEM_DATA_AREA_TYPE__WALLET_ITEM = eINSTANCE.getSyncWalletItemDataAreaType_WalletItem();

		EClass SYNC_WALLET_ITEM_TYPE = eINSTANCE.getSyncWalletItemType();

		EReference SYNC_WALLET_ITEM_TYPE__DATA_AREA = eINSTANCE.getSyncWalletItemType_DataArea();

		EClass SYNC_WALLET_TYPE = eINSTANCE.getSyncWalletType();

		EReference SYNC_WALLET_TYPE__DATA_AREA = eINSTANCE.getSyncWalletType_DataArea();

		/**
		 * Wallet item literals: one EClass plus ten feature fields, matching
		 * WALLET_ITEM_TYPE_FEATURE_COUNT.
		 */
		EClass WALLET_ITEM_TYPE = eINSTANCE.getWalletItemType();

		EReference WALLET_ITEM_TYPE__WALLET_ITEM_IDENTIFIER = eINSTANCE.getWalletItemType_WalletItemIdentifier();

		EAttribute WALLET_ITEM_TYPE__TYPE = eINSTANCE.getWalletItemType_Type();

		EAttribute WALLET_ITEM_TYPE__UNREAD = eINSTANCE.getWalletItemType_Unread();

		EAttribute WALLET_ITEM_TYPE__DELETABLE = eINSTANCE.getWalletItemType_Deletable();

		EAttribute WALLET_ITEM_TYPE__MOVABLE = eINSTANCE.getWalletItemType_Movable();

		EAttribute WALLET_ITEM_TYPE__RENAMABLE = eINSTANCE.getWalletItemType_Renamable();

		EAttribute WALLET_ITEM_TYPE__CREATION_DATE_TIME = eINSTANCE.getWalletItemType_CreationDateTime();

		EAttribute WALLET_ITEM_TYPE__CONTENT = eINSTANCE.getWalletItemType_Content();

		EReference WALLET_ITEM_TYPE__DATA = eINSTANCE.getWalletItemType_Data();

		EReference WALLET_ITEM_TYPE__USER_DATA = eINSTANCE.getWalletItemType_UserData();

		/**
		 * Final classifier; together with its two reference literals it closes the list in the
		 * same order as the int IDs and the getters.
		 */
		EClass WALLET_TYPE = eINSTANCE.getWalletType();

		EReference WALLET_TYPE__WALLET_IDENTIFIER = eINSTANCE.getWalletType_WalletIdentifier();

		EReference WALLET_TYPE__USER_DATA = eINSTANCE.getWalletType_UserData();

	}

}
