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

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * The <b>Adapter Factory</b> for the model. It provides an adapter <code>createXXX</code>
 * method for each class of the model. <!-- end-user-doc -->
 * 
 * @see com.ibm.commerce.giftcenter.facade.datatypes.GiftCenterPackage
 */
public class GiftCenterAdapterFactory extends AdapterFactoryImpl {

	/**
	 * The cached model package. <!-- begin-user-doc --> <!-- end-user-doc -->
	 */
	protected static GiftCenterPackage modelPackage;

	/**
	 * Creates an instance of the adapter factory. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 */
	public GiftCenterAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = GiftCenterPackage.eINSTANCE;
		}
	}

	/**
	 * Returns whether this factory is applicable for the type of the object. <!-- begin-user-doc -->
	 * This implementation returns <code>true</code> if the object is either the model's package or
	 * is an instance object of the model. <!-- end-user-doc -->
	 * 
	 * @return whether this factory is applicable for the type of the object.
	 * @generated
	 */
	@Override
    public boolean isFactoryForType(Object object) {
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			if (((EObject)object).eClass().getEPackage() == modelPackage) {
				return true;
			} else {
				return false;
			}
		}
		return false;
	}

	/**
	 * The switch that delegates to the <code>createXXX</code> methods. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected GiftCenterSwitch modelSwitch = new GiftCenterSwitch() {
		@Override
        public Object caseAcknowledgeGiftListDataAreaType(AcknowledgeGiftListDataAreaType object) {
			return createAcknowledgeGiftListDataAreaTypeAdapter();
		}
		@Override
        public Object caseAcknowledgeGiftListType(AcknowledgeGiftListType object) {
			return createAcknowledgeGiftListTypeAdapter();
		}
		@Override
        public Object caseChangeGiftListDataAreaType(ChangeGiftListDataAreaType object) {
			return createChangeGiftListDataAreaTypeAdapter();
		}
		@Override
        public Object caseChangeGiftListType(ChangeGiftListType object) {
			return createChangeGiftListTypeAdapter();
		}
		@Override
        public Object caseDocumentRoot(DocumentRoot object) {
			return createDocumentRootAdapter();
		}
		@Override
        public Object caseEmailRecipientsType(EmailRecipientsType object) {
			return createEmailRecipientsTypeAdapter();
		}
		@Override
        public Object caseGetGiftListDataAreaType(GetGiftListDataAreaType object) {
			return createGetGiftListDataAreaTypeAdapter();
		}
		@Override
        public Object caseGetGiftListType(GetGiftListType object) {
			return createGetGiftListTypeAdapter();
		}
		@Override
        public Object caseGiftListAccessSpecifierType(GiftListAccessSpecifierType object) {
			return createGiftListAccessSpecifierTypeAdapter();
		}
		@Override
        public Object caseGiftListAnnouncementType(GiftListAnnouncementType object) {
			return createGiftListAnnouncementTypeAdapter();
		}
		@Override
        public Object caseGiftListDescriptionType(GiftListDescriptionType object) {
			return createGiftListDescriptionTypeAdapter();
		}
		@Override
        public Object caseGiftListEventInformationType(GiftListEventInformationType object) {
			return createGiftListEventInformationTypeAdapter();
		}
		@Override
        public Object caseGiftListItemType(GiftListItemType object) {
			return createGiftListItemTypeAdapter();
		}
		@Override
        public Object caseGiftListPurchaseRecordType(GiftListPurchaseRecordType object) {
			return createGiftListPurchaseRecordTypeAdapter();
		}
		@Override
        public Object caseGiftListRegistrantType(GiftListRegistrantType object) {
			return createGiftListRegistrantTypeAdapter();
		}
		@Override
        public Object caseGiftListType(GiftListType object) {
			return createGiftListTypeAdapter();
		}
		@Override
        public Object caseProcessGiftListDataAreaType(ProcessGiftListDataAreaType object) {
			return createProcessGiftListDataAreaTypeAdapter();
		}
		@Override
        public Object caseProcessGiftListType(ProcessGiftListType object) {
			return createProcessGiftListTypeAdapter();
		}
		@Override
        public Object casePurchasedItemDetailsType(PurchasedItemDetailsType object) {
			return createPurchasedItemDetailsTypeAdapter();
		}
		@Override
        public Object casePurchaseRecordIdentifierType(PurchaseRecordIdentifierType object) {
			return createPurchaseRecordIdentifierTypeAdapter();
		}
		@Override
        public Object caseRespondGiftListDataAreaType(RespondGiftListDataAreaType object) {
			return createRespondGiftListDataAreaTypeAdapter();
		}
		@Override
        public Object caseRespondGiftListType(RespondGiftListType object) {
			return createRespondGiftListTypeAdapter();
		}
		@Override
        public Object caseShowGiftListDataAreaType(ShowGiftListDataAreaType object) {
			return createShowGiftListDataAreaTypeAdapter();
		}
		@Override
        public Object caseShowGiftListType(ShowGiftListType object) {
			return createShowGiftListTypeAdapter();
		}
		@Override
        public Object caseBusinessObjectDocumentType(BusinessObjectDocumentType object) {
			return createBusinessObjectDocumentTypeAdapter();
		}
		@Override
        public Object defaultCase(EObject object) {
			return createEObjectAdapter();
		}
	};

	/**
	 * Creates an adapter for the <code>target</code>. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param target the object to adapt.
	 * @return the adapter for the <code>target</code>.
	 * @generated
	 */
	@Override
    public Adapter createAdapter(Notifier target) {
		return (Adapter)modelSwitch.doSwitch((EObject)target);
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.giftcenter.facade.datatypes.AcknowledgeGiftListDataAreaType <em>Acknowledge Gift List Data Area Type</em>}'. <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.commerce.giftcenter.facade.datatypes.AcknowledgeGiftListDataAreaType
	 * @generated
	 */
	public Adapter createAcknowledgeGiftListDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.giftcenter.facade.datatypes.AcknowledgeGiftListType <em>Acknowledge Gift List Type</em>}'. <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.commerce.giftcenter.facade.datatypes.AcknowledgeGiftListType
	 * @generated
	 */
	public Adapter createAcknowledgeGiftListTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.giftcenter.facade.datatypes.ChangeGiftListDataAreaType <em>Change Gift List Data Area Type</em>}'. <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.commerce.giftcenter.facade.datatypes.ChangeGiftListDataAreaType
	 * @generated
	 */
	public Adapter createChangeGiftListDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.giftcenter.facade.datatypes.ChangeGiftListType <em>Change Gift List Type</em>}'. <!-- begin-user-doc --> This
	 * default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.commerce.giftcenter.facade.datatypes.ChangeGiftListType
	 * @generated
	 */
	public Adapter createChangeGiftListTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.giftcenter.facade.datatypes.DocumentRoot <em>Document Root</em>}'. <!-- begin-user-doc --> This
	 * default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.commerce.giftcenter.facade.datatypes.DocumentRoot
	 * @generated
	 */
	public Adapter createDocumentRootAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.giftcenter.facade.datatypes.EmailRecipientsType <em>Email Recipients Type</em>}'. <!-- begin-user-doc --> This
	 * default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.commerce.giftcenter.facade.datatypes.EmailRecipientsType
	 * @generated
	 */
	public Adapter createEmailRecipientsTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.giftcenter.facade.datatypes.GetGiftListDataAreaType <em>Get Gift List Data Area Type</em>}'. <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.commerce.giftcenter.facade.datatypes.GetGiftListDataAreaType
	 * @generated
	 */
	public Adapter createGetGiftListDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.giftcenter.facade.datatypes.GetGiftListType <em>Get Gift List Type</em>}'. <!-- begin-user-doc --> This
	 * default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.commerce.giftcenter.facade.datatypes.GetGiftListType
	 * @generated
	 */
	public Adapter createGetGiftListTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.giftcenter.facade.datatypes.GiftListAccessSpecifierType <em>Gift List Access Specifier Type</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.commerce.giftcenter.facade.datatypes.GiftListAccessSpecifierType
	 * @generated
	 */
	public Adapter createGiftListAccessSpecifierTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.giftcenter.facade.datatypes.GiftListAnnouncementType <em>Gift List Announcement Type</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.commerce.giftcenter.facade.datatypes.GiftListAnnouncementType
	 * @generated
	 */
	public Adapter createGiftListAnnouncementTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.giftcenter.facade.datatypes.GiftListDescriptionType <em>Gift List Description Type</em>}'. <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.commerce.giftcenter.facade.datatypes.GiftListDescriptionType
	 * @generated
	 */
	public Adapter createGiftListDescriptionTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.giftcenter.facade.datatypes.GiftListEventInformationType <em>Gift List Event Information Type</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.commerce.giftcenter.facade.datatypes.GiftListEventInformationType
	 * @generated
	 */
	public Adapter createGiftListEventInformationTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.giftcenter.facade.datatypes.GiftListItemType <em>Gift List Item Type</em>}'. <!-- begin-user-doc --> This
	 * default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.commerce.giftcenter.facade.datatypes.GiftListItemType
	 * @generated
	 */
	public Adapter createGiftListItemTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.giftcenter.facade.datatypes.GiftListPurchaseRecordType <em>Gift List Purchase Record Type</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.commerce.giftcenter.facade.datatypes.GiftListPurchaseRecordType
	 * @generated
	 */
	public Adapter createGiftListPurchaseRecordTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.giftcenter.facade.datatypes.GiftListRegistrantType <em>Gift List Registrant Type</em>}'. <!-- begin-user-doc --> This
	 * default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.commerce.giftcenter.facade.datatypes.GiftListRegistrantType
	 * @generated
	 */
	public Adapter createGiftListRegistrantTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.giftcenter.facade.datatypes.GiftListType <em>Gift List Type</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.commerce.giftcenter.facade.datatypes.GiftListType
	 * @generated
	 */
	public Adapter createGiftListTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.giftcenter.facade.datatypes.ProcessGiftListDataAreaType <em>Process Gift List Data Area Type</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.commerce.giftcenter.facade.datatypes.ProcessGiftListDataAreaType
	 * @generated
	 */
	public Adapter createProcessGiftListDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.giftcenter.facade.datatypes.ProcessGiftListType <em>Process Gift List Type</em>}'. <!-- begin-user-doc --> This
	 * default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.commerce.giftcenter.facade.datatypes.ProcessGiftListType
	 * @generated
	 */
	public Adapter createProcessGiftListTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.giftcenter.facade.datatypes.PurchasedItemDetailsType <em>Purchased Item Details Type</em>}'. <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.commerce.giftcenter.facade.datatypes.PurchasedItemDetailsType
	 * @generated
	 */
	public Adapter createPurchasedItemDetailsTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.giftcenter.facade.datatypes.PurchaseRecordIdentifierType <em>Purchase Record Identifier Type</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.commerce.giftcenter.facade.datatypes.PurchaseRecordIdentifierType
	 * @generated
	 */
	public Adapter createPurchaseRecordIdentifierTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.giftcenter.facade.datatypes.RespondGiftListDataAreaType <em>Respond Gift List Data Area Type</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.commerce.giftcenter.facade.datatypes.RespondGiftListDataAreaType
	 * @generated
	 */
	public Adapter createRespondGiftListDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.giftcenter.facade.datatypes.RespondGiftListType <em>Respond Gift List Type</em>}'. <!-- begin-user-doc --> This
	 * default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.commerce.giftcenter.facade.datatypes.RespondGiftListType
	 * @generated
	 */
	public Adapter createRespondGiftListTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.giftcenter.facade.datatypes.ShowGiftListDataAreaType <em>Show Gift List Data Area Type</em>}'. <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.commerce.giftcenter.facade.datatypes.ShowGiftListDataAreaType
	 * @generated
	 */
	public Adapter createShowGiftListDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.giftcenter.facade.datatypes.ShowGiftListType <em>Show Gift List Type</em>}'. <!-- begin-user-doc --> This
	 * default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.commerce.giftcenter.facade.datatypes.ShowGiftListType
	 * @generated
	 */
	public Adapter createShowGiftListTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType <em>Business Object Document Type</em>}'. <!-- begin-user-doc --> This
	 * default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType
	 * @generated
	 */
	public Adapter createBusinessObjectDocumentTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for the default case. <!-- begin-user-doc --> This default implementation
	 * returns null. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @generated
	 */
	public Adapter createEObjectAdapter() {
		return null;
	}

} //GiftCenterAdapterFactory
