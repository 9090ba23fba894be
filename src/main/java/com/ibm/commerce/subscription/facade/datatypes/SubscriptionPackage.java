/*
 * Defines the EMF package of the subscription data types. It holds the package's names, the
 * integer ID of every class and of each class's features, and accessors for the matching metadata
 * objects. Touching eINSTANCE builds and registers the whole package. The model objects use these
 * pieces in two ways. Their eStaticClass reads the class from Literals, and their eGet, eSet,
 * eUnset, eIsSet and notifications switch on the feature IDs. An ID here and its case in an
 * implementation class must always change together.
 */
package com.ibm.commerce.subscription.facade.datatypes;

import com.ibm.commerce.subscription.facade.datatypes.impl.SubscriptionPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package</b> of the subscription data types: the IDs of the classes and of each class's
 * features, and the metadata objects that SubscriptionPackageImpl builds.
 */
public interface SubscriptionPackage extends EPackage {

	/**
	 * The package's short name, as reported for the package by the EMF metadata.
	 */
	String eNAME = "datatypes";

	/**
	 * The namespace URI that identifies this package in the EMF package registry and in the XML
	 * documents it reads and writes; it must match the namespace of the schema the model was built
	 * from.
	 */
	String eNS_URI = "http://www.ibm.com/xmlns/prod/commerce/9/subscription";

	/**
	 * The namespace prefix used when documents of this package are written out.
	 */
	String eNS_PREFIX = "_subscr";

	/**
	 * Loading this interface runs SubscriptionPackageImpl.init(), which builds and registers the package.
	 */
	SubscriptionPackage eINSTANCE = SubscriptionPackageImpl.init();

	/**
	 * Classifier IDs are the positions in createPackageContents: the classes in alphabetical order,
	 * then the enums, then the data types. Feature IDs count the inherited features first; the
	 * message types inherit the five features of the OAGIS business object document.
	 */
	int ACKNOWLEDGE_SUBSCRIPTION_DATA_AREA_TYPE = 0;

	/**
	 * These int IDs are compile-time constants, so Java copies them into the switch cases and
	 * notifications of every class that uses them. Any class compiled against an older value keeps
	 * that value until it is rebuilt. The data area types have no modeled supertype features, so
	 * their own features start at 0.
	 */
	int ACKNOWLEDGE_SUBSCRIPTION_DATA_AREA_TYPE__ACKNOWLEDGE = 0;

	/**
	 * The second feature, a list of subscriptions held by containment, as its implementation class
	 * shows.
	 */
	int ACKNOWLEDGE_SUBSCRIPTION_DATA_AREA_TYPE__SUBSCRIPTION = 1;

	/**
	 * The feature count is one past the last feature ID: IDs 0 and 1 give a count of 2.
	 */
	int ACKNOWLEDGE_SUBSCRIPTION_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	int ACKNOWLEDGE_SUBSCRIPTION_TYPE = 1;

	/**
	 * IDs 0 to 4 belong to the inherited document features. The implementation class passes these
	 * IDs on to its superclass, which handles them.
	 */
	int ACKNOWLEDGE_SUBSCRIPTION_TYPE__APPLICATION_AREA = 0;

	int ACKNOWLEDGE_SUBSCRIPTION_TYPE__LANGUAGE_CODE = 1;

	int ACKNOWLEDGE_SUBSCRIPTION_TYPE__RELEASE_ID = 2;

	int ACKNOWLEDGE_SUBSCRIPTION_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	int ACKNOWLEDGE_SUBSCRIPTION_TYPE__VERSION_ID = 4;

	/**
	 * The first feature of this class's own, numbered after the five inherited ones: 5 inherited
	 * plus this one gives the count of 6 below.
	 */
	int ACKNOWLEDGE_SUBSCRIPTION_TYPE__DATA_AREA = 5;

	int ACKNOWLEDGE_SUBSCRIPTION_TYPE_FEATURE_COUNT = 6;

	/**
	 * The change data area has the same two-feature shape as the acknowledge one: the verb
	 * reference at 0 and the subscription list at 1.
	 */
	int CHANGE_SUBSCRIPTION_DATA_AREA_TYPE = 2;

	int CHANGE_SUBSCRIPTION_DATA_AREA_TYPE__CHANGE = 0;

	int CHANGE_SUBSCRIPTION_DATA_AREA_TYPE__SUBSCRIPTION = 1;

	int CHANGE_SUBSCRIPTION_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	int CHANGE_SUBSCRIPTION_TYPE = 3;

	int CHANGE_SUBSCRIPTION_TYPE__APPLICATION_AREA = 0;

	int CHANGE_SUBSCRIPTION_TYPE__LANGUAGE_CODE = 1;

	int CHANGE_SUBSCRIPTION_TYPE__RELEASE_ID = 2;

	int CHANGE_SUBSCRIPTION_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	int CHANGE_SUBSCRIPTION_TYPE__VERSION_ID = 4;

	int CHANGE_SUBSCRIPTION_TYPE__DATA_AREA = 5;

	int CHANGE_SUBSCRIPTION_TYPE_FEATURE_COUNT = 6;

	/**
	 * The document root takes ID 4 because its name sorts between the change and get types. Every
	 * later class therefore sits one higher than its verb pairing alone would suggest.
	 */
	int DOCUMENT_ROOT = 4;

	/**
	 * The first three features, mixed content, the xmlns prefix map and the xsi schema location,
	 * are the fixed features of an EMF document root. The global elements follow from ID 3.
	 */
	int DOCUMENT_ROOT__MIXED = 0;

	int DOCUMENT_ROOT__XMLNS_PREFIX_MAP = 1;

	int DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = 2;

	/**
	 * The global elements are numbered in alphabetical order from 3, one per top-level element
	 * that a document may hold.
	 */
	int DOCUMENT_ROOT__ACKNOWLEDGE_SUBSCRIPTION = 3;

	int DOCUMENT_ROOT__CHANGE_SUBSCRIPTION = 4;

	int DOCUMENT_ROOT__GET_SUBSCRIPTION = 5;

	int DOCUMENT_ROOT__PROCESS_SUBSCRIPTION = 6;

	int DOCUMENT_ROOT__RESPOND_SUBSCRIPTION = 7;

	int DOCUMENT_ROOT__SHOW_SUBSCRIPTION = 8;

	int DOCUMENT_ROOT__SUBSCRIPTION = 9;

	/**
	 * Among the references, this one is an attribute: getDocumentRoot_SubscriptionBODVersion
	 * returns an EAttribute. It keeps its alphabetical place at 10 all the same.
	 */
	int DOCUMENT_ROOT__SUBSCRIPTION_BOD_VERSION = 10;

	int DOCUMENT_ROOT__SUBSCRIPTION_PURCHASE_DETAILS = 11;

	int DOCUMENT_ROOT__SUBSCRIPTION_RENEWAL_INFO = 12;

	int DOCUMENT_ROOT__SUBSCRIPTION_SUSPENDED_PERIOD = 13;

	/**
	 * The count is 3 fixed features plus 11 global elements, giving 14.
	 */
	int DOCUMENT_ROOT_FEATURE_COUNT = 14;

	/**
	 * Each verb takes a data area type and then its message type: Acknowledge 0 and 1, Change 2
	 * and 3, Get 5 and 6 after the document root at 4, Process 7 and 8, Respond 9 and 10, Show 11
	 * and 12.
	 */
	int GET_SUBSCRIPTION_DATA_AREA_TYPE = 5;

	int GET_SUBSCRIPTION_DATA_AREA_TYPE__GET = 0;

	int GET_SUBSCRIPTION_DATA_AREA_TYPE__SUBSCRIPTION = 1;

	int GET_SUBSCRIPTION_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	int GET_SUBSCRIPTION_TYPE = 6;

	int GET_SUBSCRIPTION_TYPE__APPLICATION_AREA = 0;

	int GET_SUBSCRIPTION_TYPE__LANGUAGE_CODE = 1;

	int GET_SUBSCRIPTION_TYPE__RELEASE_ID = 2;

	int GET_SUBSCRIPTION_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	int GET_SUBSCRIPTION_TYPE__VERSION_ID = 4;

	int GET_SUBSCRIPTION_TYPE__DATA_AREA = 5;

	int GET_SUBSCRIPTION_TYPE_FEATURE_COUNT = 6;

	int PROCESS_SUBSCRIPTION_DATA_AREA_TYPE = 7;

	int PROCESS_SUBSCRIPTION_DATA_AREA_TYPE__PROCESS = 0;

	int PROCESS_SUBSCRIPTION_DATA_AREA_TYPE__SUBSCRIPTION = 1;

	int PROCESS_SUBSCRIPTION_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	/**
	 * The same six-feature layout as the other message types: five inherited features, then
	 * DATA_AREA at 5.
	 */
	int PROCESS_SUBSCRIPTION_TYPE = 8;

	int PROCESS_SUBSCRIPTION_TYPE__APPLICATION_AREA = 0;

	int PROCESS_SUBSCRIPTION_TYPE__LANGUAGE_CODE = 1;

	int PROCESS_SUBSCRIPTION_TYPE__RELEASE_ID = 2;

	int PROCESS_SUBSCRIPTION_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	int PROCESS_SUBSCRIPTION_TYPE__VERSION_ID = 4;

	int PROCESS_SUBSCRIPTION_TYPE__DATA_AREA = 5;

	int PROCESS_SUBSCRIPTION_TYPE_FEATURE_COUNT = 6;

	int RESPOND_SUBSCRIPTION_DATA_AREA_TYPE = 9;

	int RESPOND_SUBSCRIPTION_DATA_AREA_TYPE__RESPOND = 0;

	int RESPOND_SUBSCRIPTION_DATA_AREA_TYPE__SUBSCRIPTION = 1;

	int RESPOND_SUBSCRIPTION_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	int RESPOND_SUBSCRIPTION_TYPE = 10;

	int RESPOND_SUBSCRIPTION_TYPE__APPLICATION_AREA = 0;

	int RESPOND_SUBSCRIPTION_TYPE__LANGUAGE_CODE = 1;

	int RESPOND_SUBSCRIPTION_TYPE__RELEASE_ID = 2;

	int RESPOND_SUBSCRIPTION_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	int RESPOND_SUBSCRIPTION_TYPE__VERSION_ID = 4;

	int RESPOND_SUBSCRIPTION_TYPE__DATA_AREA = 5;

	int RESPOND_SUBSCRIPTION_TYPE_FEATURE_COUNT = 6;

	int SHOW_SUBSCRIPTION_DATA_AREA_TYPE = 11;

	int SHOW_SUBSCRIPTION_DATA_AREA_TYPE__SHOW = 0;

	int SHOW_SUBSCRIPTION_DATA_AREA_TYPE__SUBSCRIPTION = 1;

	int SHOW_SUBSCRIPTION_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	int SHOW_SUBSCRIPTION_TYPE = 12;

	int SHOW_SUBSCRIPTION_TYPE__APPLICATION_AREA = 0;

	int SHOW_SUBSCRIPTION_TYPE__LANGUAGE_CODE = 1;

	int SHOW_SUBSCRIPTION_TYPE__RELEASE_ID = 2;

	int SHOW_SUBSCRIPTION_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	int SHOW_SUBSCRIPTION_TYPE__VERSION_ID = 4;

	int SHOW_SUBSCRIPTION_TYPE__DATA_AREA = 5;

	int SHOW_SUBSCRIPTION_TYPE_FEATURE_COUNT = 6;

	/**
	 * After the twelve verb classes, the three helper types of a subscription come in alphabetical
	 * order at 13, 14 and 15, just before SUBSCRIPTION_TYPE.
	 */
	int SUBSCRIPTION_PURCHASE_DETAILS_TYPE = 13;

	int SUBSCRIPTION_PURCHASE_DETAILS_TYPE__PARENT_ORDER_IDENTIFIER = 0;

	int SUBSCRIPTION_PURCHASE_DETAILS_TYPE__PARENT_ORDER_ITEM_IDENTIFIER = 1;

	int SUBSCRIPTION_PURCHASE_DETAILS_TYPE__SUBSCRIBED_ITEM = 2;

	int SUBSCRIPTION_PURCHASE_DETAILS_TYPE__QUANTITY = 3;

	/**
	 * The purchase details have five features, all references, so user data is the last at 4 and
	 * the count is 5.
	 */
	int SUBSCRIPTION_PURCHASE_DETAILS_TYPE__USER_DATA = 4;

	int SUBSCRIPTION_PURCHASE_DETAILS_TYPE_FEATURE_COUNT = 5;

	int SUBSCRIPTION_RENEWAL_INFO_TYPE = 14;

	int SUBSCRIPTION_RENEWAL_INFO_TYPE__RENEWED_SUBSCRIPTION_IDENTIFIER = 0;

	/**
	 * The renewal info has only two features, so its user data sits at 1, not at the same position
	 * as in the other types.
	 */
	int SUBSCRIPTION_RENEWAL_INFO_TYPE__USER_DATA = 1;

	int SUBSCRIPTION_RENEWAL_INFO_TYPE_FEATURE_COUNT = 2;

	int SUBSCRIPTION_SUSPENDED_PERIOD_TYPE = 15;

	/**
	 * The two dates are attributes and user data is a reference, as their getters' return types
	 * show.
	 */
	int SUBSCRIPTION_SUSPENDED_PERIOD_TYPE__SUSPEND_DATE = 0;

	int SUBSCRIPTION_SUSPENDED_PERIOD_TYPE__RESUME_DATE = 1;

	int SUBSCRIPTION_SUSPENDED_PERIOD_TYPE__USER_DATA = 2;

	int SUBSCRIPTION_SUSPENDED_PERIOD_TYPE_FEATURE_COUNT = 3;

	/**
	 * SUBSCRIPTION_TYPE is the last class, at 16, so the classes take the IDs 0 to 16, seventeen
	 * in all.
	 */
	int SUBSCRIPTION_TYPE = 16;

	int SUBSCRIPTION_TYPE__SUBSCRIPTION_IDENTIFIER = 0;

	int SUBSCRIPTION_TYPE__STORE_IDENTIFIER = 1;

	int SUBSCRIPTION_TYPE__BUYER_IDENTIFIER = 2;

	int SUBSCRIPTION_TYPE__PURCHASE_DETAILS = 3;

	int SUBSCRIPTION_TYPE__SUBSCRIPTION_INFO = 4;

	int SUBSCRIPTION_TYPE__SUSPENDED_PERIOD = 5;

	int SUBSCRIPTION_TYPE__RENEWAL_INFO = 6;

	int SUBSCRIPTION_TYPE__DESCRIPTION = 7;

	/**
	 * A mix of attributes and references follows: the cancelled date, state, type code, time
	 * placed and last update are attributes, and parent order and user data are references.
	 */
	int SUBSCRIPTION_TYPE__CANCELLED_DATE = 8;

	int SUBSCRIPTION_TYPE__PARENT_ORDER = 9;

	int SUBSCRIPTION_TYPE__STATE = 10;

	int SUBSCRIPTION_TYPE__SUBSCRIPTION_TYPE_CODE = 11;

	int SUBSCRIPTION_TYPE__TIME_PLACED = 12;

	int SUBSCRIPTION_TYPE__LAST_UPDATE = 13;

	int SUBSCRIPTION_TYPE__USER_DATA = 14;

	/**
	 * The fifteen features take the IDs 0 to 14.
	 */
	int SUBSCRIPTION_TYPE_FEATURE_COUNT = 15;

	/**
	 * Each accessor returns the metadata object for the ID of the same name. An EClass stands for
	 * a class, an EReference for a feature that holds other model objects, and an EAttribute for a
	 * feature that holds plain data values.
	 */
	EClass getAcknowledgeSubscriptionDataAreaType();

	EReference getAcknowledgeSubscriptionDataAreaType_Acknowledge();

	EReference getAcknowledgeSubscriptionDataAreaType_Subscription();

	EClass getAcknowledgeSubscriptionType();

	EReference getAcknowledgeSubscriptionType_DataArea();

	EClass getChangeSubscriptionDataAreaType();

	EReference getChangeSubscriptionDataAreaType_Change();

	EReference getChangeSubscriptionDataAreaType_Subscription();

	EClass getChangeSubscriptionType();

	EReference getChangeSubscriptionType_DataArea();

	EClass getDocumentRoot();

	/**
	 * Mixed content is the one attribute among the document root's fixed features; the prefix map
	 * and schema location are references.
	 */
	EAttribute getDocumentRoot_Mixed();

	EReference getDocumentRoot_XMLNSPrefixMap();

	EReference getDocumentRoot_XSISchemaLocation();

	EReference getDocumentRoot_AcknowledgeSubscription();

	EReference getDocumentRoot_ChangeSubscription();

	EReference getDocumentRoot_GetSubscription();

	EReference getDocumentRoot_ProcessSubscription();

	EReference getDocumentRoot_RespondSubscription();

	EReference getDocumentRoot_ShowSubscription();

	EReference getDocumentRoot_Subscription();

	/**
	 * The BOD version is an EAttribute here, in line with its place in the ID table.
	 */
	EAttribute getDocumentRoot_SubscriptionBODVersion();

	EReference getDocumentRoot_SubscriptionPurchaseDetails();

	EReference getDocumentRoot_SubscriptionRenewalInfo();

	EReference getDocumentRoot_SubscriptionSuspendedPeriod();

	EClass getGetSubscriptionDataAreaType();

	EReference getGetSubscriptionDataAreaType_Get();

	EReference getGetSubscriptionDataAreaType_Subscription();

	EClass getGetSubscriptionType();

	EReference getGetSubscriptionType_DataArea();

	EClass getProcessSubscriptionDataAreaType();

	EReference getProcessSubscriptionDataAreaType_Process();

	EReference getProcessSubscriptionDataAreaType_Subscription();

	EClass getProcessSubscriptionType();

	EReference getProcessSubscriptionType_DataArea();

	EClass getRespondSubscriptionDataAreaType();

	EReference getRespondSubscriptionDataAreaType_Respond();

	EReference getRespondSubscriptionDataAreaType_Subscription();

	EClass getRespondSubscriptionType();

	EReference getRespondSubscriptionType_DataArea();

	EClass getShowSubscriptionDataAreaType();

	EReference getShowSubscriptionDataAreaType_Show();

	EReference getShowSubscriptionDataAreaType_Subscription();

	EClass getShowSubscriptionType();

	EReference getShowSubscriptionType_DataArea();

	EClass getSubscriptionPurchaseDetailsType();

	EReference getSubscriptionPurchaseDetailsType_ParentOrderIdentifier();

	EReference getSubscriptionPurchaseDetailsType_ParentOrderItemIdentifier();

	EReference getSubscriptionPurchaseDetailsType_SubscribedItem();

	EReference getSubscriptionPurchaseDetailsType_Quantity();

	EReference getSubscriptionPurchaseDetailsType_UserData();

	EClass getSubscriptionRenewalInfoType();

	EReference getSubscriptionRenewalInfoType_RenewedSubscriptionIdentifier();

	EReference getSubscriptionRenewalInfoType_UserData();

	EClass getSubscriptionSuspendedPeriodType();

	/**
	 * The suspend and resume dates are EAttributes, so they hold values rather than model objects.
	 */
	EAttribute getSubscriptionSuspendedPeriodType_SuspendDate();

	EAttribute getSubscriptionSuspendedPeriodType_ResumeDate();

	EReference getSubscriptionSuspendedPeriodType_UserData();

	EClass getSubscriptionType();

	EReference getSubscriptionType_SubscriptionIdentifier();

	EReference getSubscriptionType_StoreIdentifier();

	EReference getSubscriptionType_BuyerIdentifier();

	EReference getSubscriptionType_PurchaseDetails();

	EReference getSubscriptionType_SubscriptionInfo();

	EReference getSubscriptionType_SuspendedPeriod();

	EReference getSubscriptionType_RenewalInfo();

	/**
	 * The description is an attribute, while the features around it, such as renewal info and
	 * parent order, are references.
	 */
	EAttribute getSubscriptionType_Description();

	EAttribute getSubscriptionType_CancelledDate();

	EReference getSubscriptionType_ParentOrder();

	EAttribute getSubscriptionType_State();

	EAttribute getSubscriptionType_SubscriptionTypeCode();

	EAttribute getSubscriptionType_TimePlaced();

	EAttribute getSubscriptionType_LastUpdate();

	EReference getSubscriptionType_UserData();

	/**
	 * Returns the factory for this package's types.
	 */
	SubscriptionFactory getSubscriptionFactory();

	/**
	 * The metadata object of each class, feature, enum and data type, read from eINSTANCE.
	 */
	interface Literals {

		/**
		 * The Literals fields are not compile-time constants. Java therefore runs these
		 * initializers when Literals is first used, by which time eINSTANCE has built the package
		 * and every getter returns a filled-in object. The implementation classes' eStaticClass
		 * methods read from here.
		 */
		EClass ACKNOWLEDGE_SUBSCRIPTION_DATA_AREA_TYPE = eINSTANCE.getAcknowledgeSubscriptionDataAreaType();

		EReference ACKNOWLEDGE_SUBSCRIPTION_DATA_AREA_TYPE__ACKNOWLEDGE = eINSTANCE.getAcknowledgeSubscriptionDataAreaType_Acknowledge();

		EReference ACKNOWLEDGE_SUBSCRIPTION_DATA_AREA_TYPE__SUBSCRIPTION = eINSTANCE.getAcknowledgeSubscriptionDataAreaType_Subscription();

		EClass ACKNOWLEDGE_SUBSCRIPTION_TYPE = eINSTANCE.getAcknowledgeSubscriptionType();

		EReference ACKNOWLEDGE_SUBSCRIPTION_TYPE__DATA_AREA = eINSTANCE.getAcknowledgeSubscriptionType_DataArea();

		EClass CHANGE_SUBSCRIPTION_DATA_AREA_TYPE = eINSTANCE.getChangeSubscriptionDataAreaType();

		EReference CHANGE_SUBSCRIPTION_DATA_AREA_TYPE__CHANGE = eINSTANCE.getChangeSubscriptionDataAreaType_Change();

		EReference CHANGE_SUBSCRIPTION_DATA_AREA_TYPE__SUBSCRIPTION = eINSTANCE.getChangeSubscriptionDataAreaType_Subscription();

		EClass CHANGE_SUBSCRIPTION_TYPE = eINSTANCE.getChangeSubscriptionType();

		EReference CHANGE_SUBSCRIPTION_TYPE__DATA_AREA = eINSTANCE.getChangeSubscriptionType_DataArea();

		EClass DOCUMENT_ROOT = eINSTANCE.getDocumentRoot();

		/**
		 * The same metadata object that getDocumentRoot_Mixed returns. Because it is held in a
		 * field, lookups do not repeat the call.
		 */
		EAttribute DOCUMENT_ROOT__MIXED = eINSTANCE.getDocumentRoot_Mixed();

		EReference DOCUMENT_ROOT__XMLNS_PREFIX_MAP = eINSTANCE.getDocumentRoot_XMLNSPrefixMap();

		EReference DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = eINSTANCE.getDocumentRoot_XSISchemaLocation();

		EReference DOCUMENT_ROOT__ACKNOWLEDGE_SUBSCRIPTION = eINSTANCE.getDocumentRoot_AcknowledgeSubscription();

		EReference DOCUMENT_ROOT__CHANGE_SUBSCRIPTION = eINSTANCE.getDocumentRoot_ChangeSubscription();

		EReference DOCUMENT_ROOT__GET_SUBSCRIPTION = eINSTANCE.getDocumentRoot_GetSubscription();

		EReference DOCUMENT_ROOT__PROCESS_SUBSCRIPTION = eINSTANCE.getDocumentRoot_ProcessSubscription();

		EReference DOCUMENT_ROOT__RESPOND_SUBSCRIPTION = eINSTANCE.getDocumentRoot_RespondSubscription();

		EReference DOCUMENT_ROOT__SHOW_SUBSCRIPTION = eINSTANCE.getDocumentRoot_ShowSubscription();

		EReference DOCUMENT_ROOT__SUBSCRIPTION = eINSTANCE.getDocumentRoot_Subscription();

		EAttribute DOCUMENT_ROOT__SUBSCRIPTION_BOD_VERSION = eINSTANCE.getDocumentRoot_SubscriptionBODVersion();

		EReference DOCUMENT_ROOT__SUBSCRIPTION_PURCHASE_DETAILS = eINSTANCE.getDocumentRoot_SubscriptionPurchaseDetails();

		EReference DOCUMENT_ROOT__SUBSCRIPTION_RENEWAL_INFO = eINSTANCE.getDocumentRoot_SubscriptionRenewalInfo();

		EReference DOCUMENT_ROOT__SUBSCRIPTION_SUSPENDED_PERIOD = eINSTANCE.getDocumentRoot_SubscriptionSuspendedPeriod();

		EClass GET_SUBSCRIPTION_DATA_AREA_TYPE = eINSTANCE.getGetSubscriptionDataAreaType();

		EReference GET_SUBSCRIPTION_DATA_AREA_TYPE__GET = eINSTANCE.getGetSubscriptionDataAreaType_Get();

		EReference GET_SUBSCRIPTION_DATA_AREA_TYPE__SUBSCRIPTION = eINSTANCE.getGetSubscriptionDataAreaType_Subscription();

		EClass GET_SUBSCRIPTION_TYPE = eINSTANCE.getGetSubscriptionType();

		EReference GET_SUBSCRIPTION_TYPE__DATA_AREA = eINSTANCE.getGetSubscriptionType_DataArea();

		EClass PROCESS_SUBSCRIPTION_DATA_AREA_TYPE = eINSTANCE.getProcessSubscriptionDataAreaType();

		EReference PROCESS_SUBSCRIPTION_DATA_AREA_TYPE__PROCESS = eINSTANCE.getProcessSubscriptionDataAreaType_Process();

		EReference PROCESS_SUBSCRIPTION_DATA_AREA_TYPE__SUBSCRIPTION = eINSTANCE.getProcessSubscriptionDataAreaType_Subscription();

		EClass PROCESS_SUBSCRIPTION_TYPE = eINSTANCE.getProcessSubscriptionType();

		EReference PROCESS_SUBSCRIPTION_TYPE__DATA_AREA = eINSTANCE.getProcessSubscriptionType_DataArea();

		EClass RESPOND_SUBSCRIPTION_DATA_AREA_TYPE = eINSTANCE.getRespondSubscriptionDataAreaType();

		EReference RESPOND_SUBSCRIPTION_DATA_AREA_TYPE__RESPOND = eINSTANCE.getRespondSubscriptionDataAreaType_Respond();

		EReference RESPOND_SUBSCRIPTION_DATA_AREA_TYPE__SUBSCRIPTION = eINSTANCE.getRespondSubscriptionDataAreaType_Subscription();

		EClass RESPOND_SUBSCRIPTION_TYPE = eINSTANCE.getRespondSubscriptionType();

		EReference RESPOND_SUBSCRIPTION_TYPE__DATA_AREA = eINSTANCE.getRespondSubscriptionType_DataArea();

		EClass SHOW_SUBSCRIPTION_DATA_AREA_TYPE = eINSTANCE.getShowSubscriptionDataAreaType();

		EReference SHOW_SUBSCRIPTION_DATA_AREA_TYPE__SHOW = eINSTANCE.getShowSubscriptionDataAreaType_Show();

		EReference SHOW_SUBSCRIPTION_DATA_AREA_TYPE__SUBSCRIPTION = eINSTANCE.getShowSubscriptionDataAreaType_Subscription();

		EClass SHOW_SUBSCRIPTION_TYPE = eINSTANCE.getShowSubscriptionType();

		EReference SHOW_SUBSCRIPTION_TYPE__DATA_AREA = eINSTANCE.getShowSubscriptionType_DataArea();

		EClass SUBSCRIPTION_PURCHASE_DETAILS_TYPE = eINSTANCE.getSubscriptionPurchaseDetailsType();

		EReference SUBSCRIPTION_PURCHASE_DETAILS_TYPE__PARENT_ORDER_IDENTIFIER = eINSTANCE.getSubscriptionPurchaseDetailsType_ParentOrderIdentifier();

		EReference SUBSCRIPTION_PURCHASE_DETAILS_TYPE__PARENT_ORDER_ITEM_IDENTIFIER = eINSTANCE.getSubscriptionPurchaseDetailsType_ParentOrderItemIdentifier();

		EReference SUBSCRIPTION_PURCHASE_DETAILS_TYPE__SUBSCRIBED_ITEM = eINSTANCE.getSubscriptionPurchaseDetailsType_SubscribedItem();

		EReference SUBSCRIPTION_PURCHASE_DETAILS_TYPE__QUANTITY = eINSTANCE.getSubscriptionPurchaseDetailsType_Quantity();

		EReference SUBSCRIPTION_PURCHASE_DETAILS_TYPE__USER_DATA = eINSTANCE.getSubscriptionPurchaseDetailsType_UserData();

		EClass SUBSCRIPTION_RENEWAL_INFO_TYPE = eINSTANCE.getSubscriptionRenewalInfoType();

		EReference SUBSCRIPTION_RENEWAL_INFO_TYPE__RENEWED_SUBSCRIPTION_IDENTIFIER = eINSTANCE.getSubscriptionRenewalInfoType_RenewedSubscriptionIdentifier();

		EReference SUBSCRIPTION_RENEWAL_INFO_TYPE__USER_DATA = eINSTANCE.getSubscriptionRenewalInfoType_UserData();

		EClass SUBSCRIPTION_SUSPENDED_PERIOD_TYPE = eINSTANCE.getSubscriptionSuspendedPeriodType();

		EAttribute SUBSCRIPTION_SUSPENDED_PERIOD_TYPE__SUSPEND_DATE = eINSTANCE.getSubscriptionSuspendedPeriodType_SuspendDate();

		EAttribute SUBSCRIPTION_SUSPENDED_PERIOD_TYPE__RESUME_DATE = eINSTANCE.getSubscriptionSuspendedPeriodType_ResumeDate();

		EReference SUBSCRIPTION_SUSPENDED_PERIOD_TYPE__USER_DATA = eINSTANCE.getSubscriptionSuspendedPeriodType_UserData();

		/**
		 * The subscription class, which the document root's SUBSCRIPTION element and the data
		 * areas' subscription lists refer to.
		 */
		EClass SUBSCRIPTION_TYPE = eINSTANCE.getSubscriptionType();

		EReference SUBSCRIPTION_TYPE__SUBSCRIPTION_IDENTIFIER = eINSTANCE.getSubscriptionType_SubscriptionIdentifier();

		EReference SUBSCRIPTION_TYPE__STORE_IDENTIFIER = eINSTANCE.getSubscriptionType_StoreIdentifier();

		EReference SUBSCRIPTION_TYPE__BUYER_IDENTIFIER = eINSTANCE.getSubscriptionType_BuyerIdentifier();

		EReference SUBSCRIPTION_TYPE__PURCHASE_DETAILS = eINSTANCE.getSubscriptionType_PurchaseDetails();

		EReference SUBSCRIPTION_TYPE__SUBSCRIPTION_INFO = eINSTANCE.getSubscriptionType_SubscriptionInfo();

		EReference SUBSCRIPTION_TYPE__SUSPENDED_PERIOD = eINSTANCE.getSubscriptionType_SuspendedPeriod();

		EReference SUBSCRIPTION_TYPE__RENEWAL_INFO = eINSTANCE.getSubscriptionType_RenewalInfo();

		EAttribute SUBSCRIPTION_TYPE__DESCRIPTION = eINSTANCE.getSubscriptionType_Description();

		EAttribute SUBSCRIPTION_TYPE__CANCELLED_DATE = eINSTANCE.getSubscriptionType_CancelledDate();

		EReference SUBSCRIPTION_TYPE__PARENT_ORDER = eINSTANCE.getSubscriptionType_ParentOrder();

		EAttribute SUBSCRIPTION_TYPE__STATE = eINSTANCE.getSubscriptionType_State();

		EAttribute SUBSCRIPTION_TYPE__SUBSCRIPTION_TYPE_CODE = eINSTANCE.getSubscriptionType_SubscriptionTypeCode();

		EAttribute SUBSCRIPTION_TYPE__TIME_PLACED = eINSTANCE.getSubscriptionType_TimePlaced();

		EAttribute SUBSCRIPTION_TYPE__LAST_UPDATE = eINSTANCE.getSubscriptionType_LastUpdate();

		/**
		 * The last literal, matching the highest SUBSCRIPTION_TYPE feature ID, 14.
		 */
		EReference SUBSCRIPTION_TYPE__USER_DATA = eINSTANCE.getSubscriptionType_UserData();

	}

}
