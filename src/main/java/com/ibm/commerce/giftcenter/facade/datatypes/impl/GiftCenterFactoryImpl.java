/*
 * Creates gift-center model objects. init returns the factory registered in EMF's package registry
 * under the model's namespace, or a new unregistered factory when none is found or the lookup
 * fails. create maps a classifier's ID to the matching typed create method, and each typed method
 * returns a new, empty implementation object; because the Impl constructors are protected, code
 * outside this package obtains instances through these methods.
 */
package com.ibm.commerce.giftcenter.facade.datatypes.impl;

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

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the gift center model <b>Factory</b>: each create method returns a new,
 * empty instance of its type.
 */
public class GiftCenterFactoryImpl extends EFactoryImpl implements GiftCenterFactory {

	/**
	 * Prefers the registered factory so callers share the one tied to the package; both a null
	 * lookup result and any exception during lookup or cast lead to a freshly built factory.
	 */
	public static GiftCenterFactory init() {
		try {
			// The cast throws ClassCastException if some other factory type is registered under
			// this key, which the catch below absorbs.
			GiftCenterFactory theGiftCenterFactory = (GiftCenterFactory)EPackage.Registry.INSTANCE.getEFactory("http://www.ibm.com/xmlns/prod/commerce/9/giftcenter");
			if (theGiftCenterFactory != null) {
				return theGiftCenterFactory;
			}
		}
		catch (Exception exception) {
			// The exception is logged rather than rethrown, so init always returns a usable
			// factory.
			EcorePlugin.INSTANCE.log(exception);
		}
		// Each call that reaches this line builds another instance, so two fallback calls return
		// two distinct factories.
		return new GiftCenterFactoryImpl();
	}

	public GiftCenterFactoryImpl() {
		super();
	}

	/**
	 * Only the classifier ID is checked, not which package the EClass belongs to, and the IDs must
	 * match the case order exactly: an EClass whose getClassifierID() returns 7 yields a new
	 * GetGiftListTypeImpl, and one returning 15 a new GiftListTypeImpl.
	 */
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case 0: return (EObject)createAcknowledgeGiftListDataAreaType();
			case 1: return (EObject)createAcknowledgeGiftListType();
			case 2: return (EObject)createChangeGiftListDataAreaType();
			case 3: return (EObject)createChangeGiftListType();
			case 4: return (EObject)createDocumentRoot();
			case 5: return (EObject)createEmailRecipientsType();
			case 6: return (EObject)createGetGiftListDataAreaType();
			case 7: return (EObject)createGetGiftListType();
			case 8: return (EObject)createGiftListAccessSpecifierType();
			case 9: return (EObject)createGiftListAnnouncementType();
			case 10: return (EObject)createGiftListDescriptionType();
			case 11: return (EObject)createGiftListEventInformationType();
			case 12: return (EObject)createGiftListItemType();
			case 13: return (EObject)createGiftListPurchaseRecordType();
			case 14: return (EObject)createGiftListRegistrantType();
			case 15: return (EObject)createGiftListType();
			case 16: return (EObject)createProcessGiftListDataAreaType();
			case 17: return (EObject)createProcessGiftListType();
			case 18: return (EObject)createPurchasedItemDetailsType();
			case 19: return (EObject)createPurchaseRecordIdentifierType();
			case 20: return (EObject)createRespondGiftListDataAreaType();
			case 21: return (EObject)createRespondGiftListType();
			case 22: return (EObject)createShowGiftListDataAreaType();
			case 23: return (EObject)createShowGiftListType();
			// Any ID outside 0 to 23 throws IllegalArgumentException naming the class.
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Every create method follows this shape: it only runs the protected constructor and sets no
	 * features, so all references start null and lists start unallocated.
	 */
	public AcknowledgeGiftListDataAreaType createAcknowledgeGiftListDataAreaType() {
		AcknowledgeGiftListDataAreaTypeImpl acknowledgeGiftListDataAreaType = new AcknowledgeGiftListDataAreaTypeImpl();
		return acknowledgeGiftListDataAreaType;
	}

	public AcknowledgeGiftListType createAcknowledgeGiftListType() {
		AcknowledgeGiftListTypeImpl acknowledgeGiftListType = new AcknowledgeGiftListTypeImpl();
		return acknowledgeGiftListType;
	}

	public ChangeGiftListDataAreaType createChangeGiftListDataAreaType() {
		ChangeGiftListDataAreaTypeImpl changeGiftListDataAreaType = new ChangeGiftListDataAreaTypeImpl();
		return changeGiftListDataAreaType;
	}

	public ChangeGiftListType createChangeGiftListType() {
		ChangeGiftListTypeImpl changeGiftListType = new ChangeGiftListTypeImpl();
		return changeGiftListType;
	}

	public DocumentRoot createDocumentRoot() {
		DocumentRootImpl documentRoot = new DocumentRootImpl();
		return documentRoot;
	}

	public EmailRecipientsType createEmailRecipientsType() {
		EmailRecipientsTypeImpl emailRecipientsType = new EmailRecipientsTypeImpl();
		return emailRecipientsType;
	}

	/**
	 * The returned object has no GetType and no gift list; its list is allocated on the first
	 * getGiftList call.
	 */
	public GetGiftListDataAreaType createGetGiftListDataAreaType() {
		GetGiftListDataAreaTypeImpl getGiftListDataAreaType = new GetGiftListDataAreaTypeImpl();
		return getGiftListDataAreaType;
	}

	/**
	 * The returned document has no data area; attaching one with setDataArea makes this document
	 * its container.
	 */
	public GetGiftListType createGetGiftListType() {
		GetGiftListTypeImpl getGiftListType = new GetGiftListTypeImpl();
		return getGiftListType;
	}

	public GiftListAccessSpecifierType createGiftListAccessSpecifierType() {
		GiftListAccessSpecifierTypeImpl giftListAccessSpecifierType = new GiftListAccessSpecifierTypeImpl();
		return giftListAccessSpecifierType;
	}

	public GiftListAnnouncementType createGiftListAnnouncementType() {
		GiftListAnnouncementTypeImpl giftListAnnouncementType = new GiftListAnnouncementTypeImpl();
		return giftListAnnouncementType;
	}

	/**
	 * All three strings and the user data start null, so eIsSet reports every feature of the new
	 * object as unset.
	 */
	public GiftListDescriptionType createGiftListDescriptionType() {
		GiftListDescriptionTypeImpl giftListDescriptionType = new GiftListDescriptionTypeImpl();
		return giftListDescriptionType;
	}

	public GiftListEventInformationType createGiftListEventInformationType() {
		GiftListEventInformationTypeImpl giftListEventInformationType = new GiftListEventInformationTypeImpl();
		return giftListEventInformationType;
	}

	public GiftListItemType createGiftListItemType() {
		GiftListItemTypeImpl giftListItemType = new GiftListItemTypeImpl();
		return giftListItemType;
	}

	public GiftListPurchaseRecordType createGiftListPurchaseRecordType() {
		GiftListPurchaseRecordTypeImpl giftListPurchaseRecordType = new GiftListPurchaseRecordTypeImpl();
		return giftListPurchaseRecordType;
	}

	public GiftListRegistrantType createGiftListRegistrantType() {
		GiftListRegistrantTypeImpl giftListRegistrantType = new GiftListRegistrantTypeImpl();
		return giftListRegistrantType;
	}

	public GiftListType createGiftListType() {
		GiftListTypeImpl giftListType = new GiftListTypeImpl();
		return giftListType;
	}

	/**
	 * The returned object has no ProcessType and allocates its gift list only when first read.
	 */
	public ProcessGiftListDataAreaType createProcessGiftListDataAreaType() {
		ProcessGiftListDataAreaTypeImpl processGiftListDataAreaType = new ProcessGiftListDataAreaTypeImpl();
		return processGiftListDataAreaType;
	}

	/**
	 * The returned document starts without a data area; setDataArea must be called to attach a
	 * ProcessGiftListDataAreaType.
	 */
	public ProcessGiftListType createProcessGiftListType() {
		ProcessGiftListTypeImpl processGiftListType = new ProcessGiftListTypeImpl();
		return processGiftListType;
	}

	public PurchasedItemDetailsType createPurchasedItemDetailsType() {
		PurchasedItemDetailsTypeImpl purchasedItemDetailsType = new PurchasedItemDetailsTypeImpl();
		return purchasedItemDetailsType;
	}

	public PurchaseRecordIdentifierType createPurchaseRecordIdentifierType() {
		PurchaseRecordIdentifierTypeImpl purchaseRecordIdentifierType = new PurchaseRecordIdentifierTypeImpl();
		return purchaseRecordIdentifierType;
	}

	public RespondGiftListDataAreaType createRespondGiftListDataAreaType() {
		RespondGiftListDataAreaTypeImpl respondGiftListDataAreaType = new RespondGiftListDataAreaTypeImpl();
		return respondGiftListDataAreaType;
	}

	public RespondGiftListType createRespondGiftListType() {
		RespondGiftListTypeImpl respondGiftListType = new RespondGiftListTypeImpl();
		return respondGiftListType;
	}

	public ShowGiftListDataAreaType createShowGiftListDataAreaType() {
		ShowGiftListDataAreaTypeImpl showGiftListDataAreaType = new ShowGiftListDataAreaTypeImpl();
		return showGiftListDataAreaType;
	}

	public ShowGiftListType createShowGiftListType() {
		ShowGiftListTypeImpl showGiftListType = new ShowGiftListTypeImpl();
		return showGiftListType;
	}

	/**
	 * Relies on this factory being attached to the gift-center package; with a package of any
	 * other type the cast throws ClassCastException.
	 */
	public GiftCenterPackage getGiftCenterPackage() {
		return (GiftCenterPackage)getEPackage();
	}
}
