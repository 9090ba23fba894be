/*
 * Dispatches on the model class of an object from the gift center model, so a subclass can return
 * a result for the kinds it cares about. doSwitch finds the nearest class that belongs to this
 * package, then the int overload casts the object and calls its case method. For the six document
 * types it falls back to caseBusinessObjectDocumentType, and for every type it ends at
 * defaultCase. Every case method here returns null, so the base class returns null for any input;
 * subclasses override only the cases they need, and the first non-null answer stops the search.
 */
package com.ibm.commerce.giftcenter.facade.datatypes.util;

import com.ibm.commerce.giftcenter.facade.datatypes.AcknowledgeGiftListDataAreaType;
import com.ibm.commerce.giftcenter.facade.datatypes.AcknowledgeGiftListType;
import com.ibm.commerce.giftcenter.facade.datatypes.ChangeGiftListDataAreaType;
import com.ibm.commerce.giftcenter.facade.datatypes.ChangeGiftListType;
import com.ibm.commerce.giftcenter.facade.datatypes.DocumentRoot;
import com.ibm.commerce.giftcenter.facade.datatypes.EmailRecipientsType;
import com.ibm.commerce.giftcenter.facade.datatypes.GetGiftListDataAreaType;
import com.ibm.commerce.giftcenter.facade.datatypes.GetGiftListType;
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
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * The <b>Switch</b> for the gift center model: calls the <code>caseXXX</code> method of the object's
 * class, then of its super types, until one answers non-null; else defaultCase.
 */
public class GiftCenterSwitch {
	/**
	 * Shared by all instances and filled from GiftCenterPackage.eINSTANCE by the first
	 * constructor; doSwitch compares class containers against it by identity.
	 */
	protected static GiftCenterPackage modelPackage;

	public GiftCenterSwitch() {
		// Any instance has already run this check, so doSwitch never sees a null package; later
		// constructions skip the assignment.
		if (modelPackage == null) {
			modelPackage = GiftCenterPackage.eINSTANCE;
		}
	}

	/**
	 * theEObject must be non-null, because its eClass() is read at once.
	 */
	public Object doSwitch(EObject theEObject) {
		return doSwitch(theEObject.eClass(), theEObject);
	}

	/**
	 * A class from this package is dispatched by its classifier ID. A class from elsewhere is
	 * replaced by its first supertype only, recursively, and a class with no supertypes ends in
	 * defaultCase. Example: an EClass in another package whose first supertype is ShowGiftListType
	 * reaches case 23; if ShowGiftListType were only its second supertype, the walk would follow
	 * the first one instead.
	 */
	protected Object doSwitch(EClass theEClass, EObject theEObject) {
		if (theEClass.eContainer() == modelPackage) {
			return doSwitch(theEClass.getClassifierID(), theEObject);
		}
		else {
			List eSuperTypes = theEClass.getESuperTypes();
			return eSuperTypes.isEmpty() ? defaultCase(theEObject) : doSwitch((EClass)eSuperTypes.get(0), theEObject);
		}
	}

	/**
	 * Each case casts the object to the interface matching its ID, so the ID must agree with the
	 * object's actual type.
	 */
	protected Object doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
			case 0: {
				AcknowledgeGiftListDataAreaType acknowledgeGiftListDataAreaType = (AcknowledgeGiftListDataAreaType)theEObject;
				Object result = caseAcknowledgeGiftListDataAreaType(acknowledgeGiftListDataAreaType);
				// A null result from the specific case falls through to defaultCase, so a subclass
				// cannot tell a handled null from an unhandled object.
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// The document types (IDs 1, 3, 7, 17, 21 and 23) try caseBusinessObjectDocumentType
			// after their own case, because they extend BusinessObjectDocumentType; the other
			// types go straight to defaultCase.
			case 1: {
				AcknowledgeGiftListType acknowledgeGiftListType = (AcknowledgeGiftListType)theEObject;
				Object result = caseAcknowledgeGiftListType(acknowledgeGiftListType);
				if (result == null) result = caseBusinessObjectDocumentType(acknowledgeGiftListType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 2: {
				ChangeGiftListDataAreaType changeGiftListDataAreaType = (ChangeGiftListDataAreaType)theEObject;
				Object result = caseChangeGiftListDataAreaType(changeGiftListDataAreaType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 3: {
				ChangeGiftListType changeGiftListType = (ChangeGiftListType)theEObject;
				Object result = caseChangeGiftListType(changeGiftListType);
				if (result == null) result = caseBusinessObjectDocumentType(changeGiftListType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 4: {
				DocumentRoot documentRoot = (DocumentRoot)theEObject;
				Object result = caseDocumentRoot(documentRoot);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 5: {
				EmailRecipientsType emailRecipientsType = (EmailRecipientsType)theEObject;
				Object result = caseEmailRecipientsType(emailRecipientsType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 6: {
				GetGiftListDataAreaType getGiftListDataAreaType = (GetGiftListDataAreaType)theEObject;
				Object result = caseGetGiftListDataAreaType(getGiftListDataAreaType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 7: {
				GetGiftListType getGiftListType = (GetGiftListType)theEObject;
				Object result = caseGetGiftListType(getGiftListType);
				if (result == null) result = caseBusinessObjectDocumentType(getGiftListType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 8: {
				GiftListAccessSpecifierType giftListAccessSpecifierType = (GiftListAccessSpecifierType)theEObject;
				Object result = caseGiftListAccessSpecifierType(giftListAccessSpecifierType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 9: {
				GiftListAnnouncementType giftListAnnouncementType = (GiftListAnnouncementType)theEObject;
				Object result = caseGiftListAnnouncementType(giftListAnnouncementType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 10: {
				GiftListDescriptionType giftListDescriptionType = (GiftListDescriptionType)theEObject;
				Object result = caseGiftListDescriptionType(giftListDescriptionType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 11: {
				GiftListEventInformationType giftListEventInformationType = (GiftListEventInformationType)theEObject;
				Object result = caseGiftListEventInformationType(giftListEventInformationType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 12: {
				GiftListItemType giftListItemType = (GiftListItemType)theEObject;
				Object result = caseGiftListItemType(giftListItemType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 13: {
				GiftListPurchaseRecordType giftListPurchaseRecordType = (GiftListPurchaseRecordType)theEObject;
				Object result = caseGiftListPurchaseRecordType(giftListPurchaseRecordType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 14: {
				GiftListRegistrantType giftListRegistrantType = (GiftListRegistrantType)theEObject;
				Object result = caseGiftListRegistrantType(giftListRegistrantType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 15: {
				GiftListType giftListType = (GiftListType)theEObject;
				Object result = caseGiftListType(giftListType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 16: {
				ProcessGiftListDataAreaType processGiftListDataAreaType = (ProcessGiftListDataAreaType)theEObject;
				Object result = caseProcessGiftListDataAreaType(processGiftListDataAreaType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 17: {
				ProcessGiftListType processGiftListType = (ProcessGiftListType)theEObject;
				Object result = caseProcessGiftListType(processGiftListType);
				if (result == null) result = caseBusinessObjectDocumentType(processGiftListType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 18: {
				PurchasedItemDetailsType purchasedItemDetailsType = (PurchasedItemDetailsType)theEObject;
				Object result = casePurchasedItemDetailsType(purchasedItemDetailsType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 19: {
				PurchaseRecordIdentifierType purchaseRecordIdentifierType = (PurchaseRecordIdentifierType)theEObject;
				Object result = casePurchaseRecordIdentifierType(purchaseRecordIdentifierType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 20: {
				RespondGiftListDataAreaType respondGiftListDataAreaType = (RespondGiftListDataAreaType)theEObject;
				Object result = caseRespondGiftListDataAreaType(respondGiftListDataAreaType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 21: {
				RespondGiftListType respondGiftListType = (RespondGiftListType)theEObject;
				Object result = caseRespondGiftListType(respondGiftListType);
				if (result == null) result = caseBusinessObjectDocumentType(respondGiftListType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 22: {
				ShowGiftListDataAreaType showGiftListDataAreaType = (ShowGiftListDataAreaType)theEObject;
				Object result = caseShowGiftListDataAreaType(showGiftListDataAreaType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 23: {
				ShowGiftListType showGiftListType = (ShowGiftListType)theEObject;
				Object result = caseShowGiftListType(showGiftListType);
				if (result == null) result = caseBusinessObjectDocumentType(showGiftListType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Any ID without a case, such as 24 or a negative value, skips every specific case and
			// goes directly to defaultCase.
			default: return defaultCase(theEObject);
		}
	}

	/**
	 * Returns null so that the search moves on; override to handle
	 * AcknowledgeGiftListDataAreaType, whose only fallback is defaultCase.
	 */
	public Object caseAcknowledgeGiftListDataAreaType(AcknowledgeGiftListDataAreaType object) {
		return null;
	}

	/**
	 * Override to handle AcknowledgeGiftListType; returning null lets
	 * caseBusinessObjectDocumentType try next.
	 */
	public Object caseAcknowledgeGiftListType(AcknowledgeGiftListType object) {
		return null;
	}

	/**
	 * Override for ChangeGiftListDataAreaType; null falls to defaultCase.
	 */
	public Object caseChangeGiftListDataAreaType(ChangeGiftListDataAreaType object) {
		return null;
	}

	/**
	 * Override for ChangeGiftListType; null falls to caseBusinessObjectDocumentType and then to
	 * defaultCase.
	 */
	public Object caseChangeGiftListType(ChangeGiftListType object) {
		return null;
	}

	/**
	 * Override for DocumentRoot, reached for classifier ID 4; null falls to defaultCase.
	 */
	public Object caseDocumentRoot(DocumentRoot object) {
		return null;
	}

	public Object caseEmailRecipientsType(EmailRecipientsType object) {
		return null;
	}

	public Object caseGetGiftListDataAreaType(GetGiftListDataAreaType object) {
		return null;
	}

	/**
	 * Override for GetGiftListType, ID 7; null tries caseBusinessObjectDocumentType next.
	 */
	public Object caseGetGiftListType(GetGiftListType object) {
		return null;
	}

	public Object caseGiftListAccessSpecifierType(GiftListAccessSpecifierType object) {
		return null;
	}

	public Object caseGiftListAnnouncementType(GiftListAnnouncementType object) {
		return null;
	}

	public Object caseGiftListDescriptionType(GiftListDescriptionType object) {
		return null;
	}

	public Object caseGiftListEventInformationType(GiftListEventInformationType object) {
		return null;
	}

	public Object caseGiftListItemType(GiftListItemType object) {
		return null;
	}

	public Object caseGiftListPurchaseRecordType(GiftListPurchaseRecordType object) {
		return null;
	}

	public Object caseGiftListRegistrantType(GiftListRegistrantType object) {
		return null;
	}

	/**
	 * Override for GiftListType, ID 15, which is the element type held by the show and respond
	 * data area lists; null falls to defaultCase.
	 */
	public Object caseGiftListType(GiftListType object) {
		return null;
	}

	public Object caseProcessGiftListDataAreaType(ProcessGiftListDataAreaType object) {
		return null;
	}

	/**
	 * Override for ProcessGiftListType, ID 17; null tries caseBusinessObjectDocumentType next.
	 */
	public Object caseProcessGiftListType(ProcessGiftListType object) {
		return null;
	}

	/**
	 * Override for PurchasedItemDetailsType, classifier ID 18.
	 */
	public Object casePurchasedItemDetailsType(PurchasedItemDetailsType object) {
		return null;
	}

	/**
	 * Override for PurchaseRecordIdentifierType, classifier ID 19.
	 */
	public Object casePurchaseRecordIdentifierType(PurchaseRecordIdentifierType object) {
		return null;
	}

	public Object caseRespondGiftListDataAreaType(RespondGiftListDataAreaType object) {
		return null;
	}

	/**
	 * Override for RespondGiftListType, ID 21; null tries caseBusinessObjectDocumentType next.
	 */
	public Object caseRespondGiftListType(RespondGiftListType object) {
		return null;
	}

	public Object caseShowGiftListDataAreaType(ShowGiftListDataAreaType object) {
		return null;
	}

	/**
	 * Override for ShowGiftListType, ID 23; null tries caseBusinessObjectDocumentType next.
	 */
	public Object caseShowGiftListType(ShowGiftListType object) {
		return null;
	}

	/**
	 * Shared fallback for the six document types, reached only after their own case returns null;
	 * it is never reached for the other types.
	 */
	public Object caseBusinessObjectDocumentType(BusinessObjectDocumentType object) {
		return null;
	}

	/**
	 * The last step on every path. It returns null here, so unless it is overridden an unhandled
	 * object yields null rather than an error; override it to give a result for anything the
	 * specific cases skip.
	 */
	public Object defaultCase(EObject object) {
		return null;
	}
}
