package com.ibm.commerce.inventory.facade.datatypes.util;

import com.ibm.commerce.inventory.facade.datatypes.AcknowledgeInventoryRequirementDataAreaType;
import com.ibm.commerce.inventory.facade.datatypes.AcknowledgeInventoryRequirementType;
import com.ibm.commerce.inventory.facade.datatypes.ChangeInventoryAvailabilityDataAreaType;
import com.ibm.commerce.inventory.facade.datatypes.ChangeInventoryAvailabilityType;
import com.ibm.commerce.inventory.facade.datatypes.DocumentRoot;
import com.ibm.commerce.inventory.facade.datatypes.ExpectedInventoryDetailExternalIdentifierType;
import com.ibm.commerce.inventory.facade.datatypes.ExpectedInventoryDetailIdentifierType;
import com.ibm.commerce.inventory.facade.datatypes.ExpectedInventoryDetailType;
import com.ibm.commerce.inventory.facade.datatypes.ExpectedInventoryRecordType;
import com.ibm.commerce.inventory.facade.datatypes.ExpectedInventoryType;
import com.ibm.commerce.inventory.facade.datatypes.FulfillmentCenterInventoryAvailabilityType;
import com.ibm.commerce.inventory.facade.datatypes.GetInventoryAvailabilityDataAreaType;
import com.ibm.commerce.inventory.facade.datatypes.GetInventoryAvailabilityType;
import com.ibm.commerce.inventory.facade.datatypes.InventoryAdjustmentCodeType;
import com.ibm.commerce.inventory.facade.datatypes.InventoryAdjustmentType;
import com.ibm.commerce.inventory.facade.datatypes.InventoryAvailabilityType;
import com.ibm.commerce.inventory.facade.datatypes.InventoryPackage;
import com.ibm.commerce.inventory.facade.datatypes.InventoryReceiptType;
import com.ibm.commerce.inventory.facade.datatypes.ProcessInventoryRequirementDataAreaType;
import com.ibm.commerce.inventory.facade.datatypes.ProcessInventoryRequirementType;
import com.ibm.commerce.inventory.facade.datatypes.RespondInventoryAvailabilityDataAreaType;
import com.ibm.commerce.inventory.facade.datatypes.RespondInventoryAvailabilityType;
import com.ibm.commerce.inventory.facade.datatypes.ShowInventoryAvailabilityDataAreaType;
import com.ibm.commerce.inventory.facade.datatypes.ShowInventoryAvailabilityType;
import com.ibm.commerce.inventory.facade.datatypes.SyncInventoryAvailabilityDataAreaType;
import com.ibm.commerce.inventory.facade.datatypes.SyncInventoryAvailabilityType;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> The <b>Adapter Factory</b> for the model. It provides
 * an adapter <code>createXXX</code> method for each class of the model. <!--
 * end-user-doc -->
 * 
 * @see com.ibm.commerce.inventory.facade.datatypes.InventoryPackage
 * @generated
 */
public class InventoryAdapterFactory extends AdapterFactoryImpl {
	/**
	 * <!-- begin-user-doc --> The cached model package. <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected static InventoryPackage modelPackage;

	/**
	 * <!-- begin-user-doc --> Creates an instance of the adapter factory. <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 */
	public InventoryAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = InventoryPackage.eINSTANCE;
		}
	}

	/**
	 * <!-- begin-user-doc --> This returns whether this factory is applicable
	 * for the type of the object. <!-- end-user-doc --> <!-- begin-model-doc
	 * --> This implementation returns <code>true</code> if the object is either
	 * the model's package or is an instance object of the model. <!--
	 * end-model-doc -->
	 * 
	 * @return whether this factory is applicable for the type of the object.
	 * @generated
	 */
	public boolean isFactoryForType(Object object) {
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			return ((EObject) object).eClass().getEPackage() == modelPackage;
		}
		return false;
	}

	/**
	 * <!-- begin-user-doc --> The switch that delegates to the
	 * <code>createXXX</code> methods. <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected InventorySwitch modelSwitch = new InventorySwitch() {
		public Object caseAcknowledgeInventoryRequirementDataAreaType(
				AcknowledgeInventoryRequirementDataAreaType object) {
			return createAcknowledgeInventoryRequirementDataAreaTypeAdapter();
		}

		public Object caseAcknowledgeInventoryRequirementType(
				AcknowledgeInventoryRequirementType object) {
			return createAcknowledgeInventoryRequirementTypeAdapter();
		}

		public Object caseChangeInventoryAvailabilityDataAreaType(
				ChangeInventoryAvailabilityDataAreaType object) {
			return createChangeInventoryAvailabilityDataAreaTypeAdapter();
		}

		public Object caseChangeInventoryAvailabilityType(
				ChangeInventoryAvailabilityType object) {
			return createChangeInventoryAvailabilityTypeAdapter();
		}

		public Object caseDocumentRoot(DocumentRoot object) {
			return createDocumentRootAdapter();
		}

		public Object caseExpectedInventoryDetailExternalIdentifierType(
				ExpectedInventoryDetailExternalIdentifierType object) {
			return createExpectedInventoryDetailExternalIdentifierTypeAdapter();
		}

		public Object caseExpectedInventoryDetailIdentifierType(
				ExpectedInventoryDetailIdentifierType object) {
			return createExpectedInventoryDetailIdentifierTypeAdapter();
		}

		public Object caseExpectedInventoryDetailType(
				ExpectedInventoryDetailType object) {
			return createExpectedInventoryDetailTypeAdapter();
		}

		public Object caseExpectedInventoryRecordType(
				ExpectedInventoryRecordType object) {
			return createExpectedInventoryRecordTypeAdapter();
		}

		public Object caseExpectedInventoryType(ExpectedInventoryType object) {
			return createExpectedInventoryTypeAdapter();
		}

		public Object caseFulfillmentCenterInventoryAvailabilityType(
				FulfillmentCenterInventoryAvailabilityType object) {
			return createFulfillmentCenterInventoryAvailabilityTypeAdapter();
		}

		public Object caseGetInventoryAvailabilityDataAreaType(
				GetInventoryAvailabilityDataAreaType object) {
			return createGetInventoryAvailabilityDataAreaTypeAdapter();
		}

		public Object caseGetInventoryAvailabilityType(
				GetInventoryAvailabilityType object) {
			return createGetInventoryAvailabilityTypeAdapter();
		}

		public Object caseInventoryAdjustmentCodeType(
				InventoryAdjustmentCodeType object) {
			return createInventoryAdjustmentCodeTypeAdapter();
		}

		public Object caseInventoryAdjustmentType(InventoryAdjustmentType object) {
			return createInventoryAdjustmentTypeAdapter();
		}

		public Object caseInventoryAvailabilityType(
				InventoryAvailabilityType object) {
			return createInventoryAvailabilityTypeAdapter();
		}

		public Object caseInventoryReceiptType(InventoryReceiptType object) {
			return createInventoryReceiptTypeAdapter();
		}

		public Object caseProcessInventoryRequirementDataAreaType(
				ProcessInventoryRequirementDataAreaType object) {
			return createProcessInventoryRequirementDataAreaTypeAdapter();
		}

		public Object caseProcessInventoryRequirementType(
				ProcessInventoryRequirementType object) {
			return createProcessInventoryRequirementTypeAdapter();
		}

		public Object caseRespondInventoryAvailabilityDataAreaType(
				RespondInventoryAvailabilityDataAreaType object) {
			return createRespondInventoryAvailabilityDataAreaTypeAdapter();
		}

		public Object caseRespondInventoryAvailabilityType(
				RespondInventoryAvailabilityType object) {
			return createRespondInventoryAvailabilityTypeAdapter();
		}

		public Object caseShowInventoryAvailabilityDataAreaType(
				ShowInventoryAvailabilityDataAreaType object) {
			return createShowInventoryAvailabilityDataAreaTypeAdapter();
		}

		public Object caseShowInventoryAvailabilityType(
				ShowInventoryAvailabilityType object) {
			return createShowInventoryAvailabilityTypeAdapter();
		}

		public Object caseSyncInventoryAvailabilityDataAreaType(
				SyncInventoryAvailabilityDataAreaType object) {
			return createSyncInventoryAvailabilityDataAreaTypeAdapter();
		}

		public Object caseSyncInventoryAvailabilityType(
				SyncInventoryAvailabilityType object) {
			return createSyncInventoryAvailabilityTypeAdapter();
		}

		public Object caseBusinessObjectDocumentType(
				BusinessObjectDocumentType object) {
			return createBusinessObjectDocumentTypeAdapter();
		}

		public Object defaultCase(EObject object) {
			return createEObjectAdapter();
		}
	};

	/**
	 * <!-- begin-user-doc --> Creates an adapter for the <code>target</code>.
	 * <!-- end-user-doc -->
	 * 
	 * @param target
	 *            the object to adapt.
	 * @return the adapter for the <code>target</code>.
	 * @generated
	 */
	public Adapter createAdapter(Notifier target) {
		return (Adapter) modelSwitch.doSwitch((EObject) target);
	}

	/**
	 * <!-- begin-user-doc --> Creates a new adapter for an object of class '
	 * {@link com.ibm.commerce.inventory.facade.datatypes.AcknowledgeInventoryRequirementDataAreaType
	 * Acknowledge Inventory Requirement Data Area Type}'. <!-- end-user-doc
	 * -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.commerce.inventory.facade.datatypes.AcknowledgeInventoryRequirementDataAreaType
	 * @generated
	 */
	public Adapter createAcknowledgeInventoryRequirementDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * <!-- begin-user-doc --> Creates a new adapter for an object of class '
	 * {@link com.ibm.commerce.inventory.facade.datatypes.AcknowledgeInventoryRequirementType
	 * Acknowledge Inventory Requirement Type}'. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.commerce.inventory.facade.datatypes.AcknowledgeInventoryRequirementType
	 * @generated
	 */
	public Adapter createAcknowledgeInventoryRequirementTypeAdapter() {
		return null;
	}

	/**
	 * <!-- begin-user-doc --> Creates a new adapter for an object of class '
	 * {@link com.ibm.commerce.inventory.facade.datatypes.ChangeInventoryAvailabilityDataAreaType
	 * Change Inventory Availability Data Area Type}'. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.commerce.inventory.facade.datatypes.ChangeInventoryAvailabilityDataAreaType
	 * @generated
	 */
	public Adapter createChangeInventoryAvailabilityDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * <!-- begin-user-doc --> Creates a new adapter for an object of class '
	 * {@link com.ibm.commerce.inventory.facade.datatypes.ChangeInventoryAvailabilityType
	 * Change Inventory Availability Type}'. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.commerce.inventory.facade.datatypes.ChangeInventoryAvailabilityType
	 * @generated
	 */
	public Adapter createChangeInventoryAvailabilityTypeAdapter() {
		return null;
	}

	/**
	 * <!-- begin-user-doc --> Creates a new adapter for an object of class '
	 * {@link com.ibm.commerce.inventory.facade.datatypes.DocumentRoot Document
	 * Root}'. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.commerce.inventory.facade.datatypes.DocumentRoot
	 * @generated
	 */
	public Adapter createDocumentRootAdapter() {
		return null;
	}

	/**
	 * <!-- begin-user-doc --> Creates a new adapter for an object of class '
	 * {@link com.ibm.commerce.inventory.facade.datatypes.ExpectedInventoryDetailExternalIdentifierType
	 * Expected Inventory Detail External Identifier Type}'. <!--
	 * end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.commerce.inventory.facade.datatypes.ExpectedInventoryDetailExternalIdentifierType
	 * @generated
	 */
	public Adapter createExpectedInventoryDetailExternalIdentifierTypeAdapter() {
		return null;
	}

	/**
	 * <!-- begin-user-doc --> Creates a new adapter for an object of class '
	 * {@link com.ibm.commerce.inventory.facade.datatypes.ExpectedInventoryDetailIdentifierType
	 * Expected Inventory Detail Identifier Type}'. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.commerce.inventory.facade.datatypes.ExpectedInventoryDetailIdentifierType
	 * @generated
	 */
	public Adapter createExpectedInventoryDetailIdentifierTypeAdapter() {
		return null;
	}

	/**
	 * <!-- begin-user-doc --> Creates a new adapter for an object of class '
	 * {@link com.ibm.commerce.inventory.facade.datatypes.ExpectedInventoryDetailType
	 * Expected Inventory Detail Type}'. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.commerce.inventory.facade.datatypes.ExpectedInventoryDetailType
	 * @generated
	 */
	public Adapter createExpectedInventoryDetailTypeAdapter() {
		return null;
	}

	/**
	 * <!-- begin-user-doc --> Creates a new adapter for an object of class '
	 * {@link com.ibm.commerce.inventory.facade.datatypes.ExpectedInventoryRecordType
	 * Expected Inventory Record Type}'. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.commerce.inventory.facade.datatypes.ExpectedInventoryRecordType
	 * @generated
	 */
	public Adapter createExpectedInventoryRecordTypeAdapter() {
		return null;
	}

	/**
	 * <!-- begin-user-doc --> Creates a new adapter for an object of class '
	 * {@link com.ibm.commerce.inventory.facade.datatypes.ExpectedInventoryType
	 * Expected Inventory Type}'. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.commerce.inventory.facade.datatypes.ExpectedInventoryType
	 * @generated
	 */
	public Adapter createExpectedInventoryTypeAdapter() {
		return null;
	}

	/**
	 * <!-- begin-user-doc --> Creates a new adapter for an object of class '
	 * {@link com.ibm.commerce.inventory.facade.datatypes.FulfillmentCenterInventoryAvailabilityType
	 * Fulfillment Center Inventory Availability Type}'. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.commerce.inventory.facade.datatypes.FulfillmentCenterInventoryAvailabilityType
	 * @generated
	 */
	public Adapter createFulfillmentCenterInventoryAvailabilityTypeAdapter() {
		return null;
	}

	/**
	 * <!-- begin-user-doc --> Creates a new adapter for an object of class '
	 * {@link com.ibm.commerce.inventory.facade.datatypes.GetInventoryAvailabilityDataAreaType
	 * Get Inventory Availability Data Area Type}'. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.commerce.inventory.facade.datatypes.GetInventoryAvailabilityDataAreaType
	 * @generated
	 */
	public Adapter createGetInventoryAvailabilityDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * <!-- begin-user-doc --> Creates a new adapter for an object of class '
	 * {@link com.ibm.commerce.inventory.facade.datatypes.GetInventoryAvailabilityType
	 * Get Inventory Availability Type}'. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.commerce.inventory.facade.datatypes.GetInventoryAvailabilityType
	 * @generated
	 */
	public Adapter createGetInventoryAvailabilityTypeAdapter() {
		return null;
	}

	/**
	 * <!-- begin-user-doc --> Creates a new adapter for an object of class '
	 * {@link com.ibm.commerce.inventory.facade.datatypes.InventoryAdjustmentCodeType
	 * Inventory Adjustment Code Type}'. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.commerce.inventory.facade.datatypes.InventoryAdjustmentCodeType
	 * @generated
	 */
	public Adapter createInventoryAdjustmentCodeTypeAdapter() {
		return null;
	}

	/**
	 * <!-- begin-user-doc --> Creates a new adapter for an object of class '
	 * {@link com.ibm.commerce.inventory.facade.datatypes.InventoryAdjustmentType
	 * Inventory Adjustment Type}'. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.commerce.inventory.facade.datatypes.InventoryAdjustmentType
	 * @generated
	 */
	public Adapter createInventoryAdjustmentTypeAdapter() {
		return null;
	}

	/**
	 * <!-- begin-user-doc --> Creates a new adapter for an object of class '
	 * {@link com.ibm.commerce.inventory.facade.datatypes.InventoryAvailabilityType
	 * Inventory Availability Type}'. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.commerce.inventory.facade.datatypes.InventoryAvailabilityType
	 * @generated
	 */
	public Adapter createInventoryAvailabilityTypeAdapter() {
		return null;
	}

	/**
	 * <!-- begin-user-doc --> Creates a new adapter for an object of class '
	 * {@link com.ibm.commerce.inventory.facade.datatypes.InventoryReceiptType
	 * Inventory Receipt Type}'. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.commerce.inventory.facade.datatypes.InventoryReceiptType
	 * @generated
	 */
	public Adapter createInventoryReceiptTypeAdapter() {
		return null;
	}

	/**
	 * <!-- begin-user-doc --> Creates a new adapter for an object of class '
	 * {@link com.ibm.commerce.inventory.facade.datatypes.ProcessInventoryRequirementDataAreaType
	 * Process Inventory Requirement Data Area Type}'. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.commerce.inventory.facade.datatypes.ProcessInventoryRequirementDataAreaType
	 * @generated
	 */
	public Adapter createProcessInventoryRequirementDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * <!-- begin-user-doc --> Creates a new adapter for an object of class '
	 * {@link com.ibm.commerce.inventory.facade.datatypes.ProcessInventoryRequirementType
	 * Process Inventory Requirement Type}'. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.commerce.inventory.facade.datatypes.ProcessInventoryRequirementType
	 * @generated
	 */
	public Adapter createProcessInventoryRequirementTypeAdapter() {
		return null;
	}

	/**
	 * <!-- begin-user-doc --> Creates a new adapter for an object of class '
	 * {@link com.ibm.commerce.inventory.facade.datatypes.RespondInventoryAvailabilityDataAreaType
	 * Respond Inventory Availability Data Area Type}'. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.commerce.inventory.facade.datatypes.RespondInventoryAvailabilityDataAreaType
	 * @generated
	 */
	public Adapter createRespondInventoryAvailabilityDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * <!-- begin-user-doc --> Creates a new adapter for an object of class '
	 * {@link com.ibm.commerce.inventory.facade.datatypes.RespondInventoryAvailabilityType
	 * Respond Inventory Availability Type}'. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.commerce.inventory.facade.datatypes.RespondInventoryAvailabilityType
	 * @generated
	 */
	public Adapter createRespondInventoryAvailabilityTypeAdapter() {
		return null;
	}

	/**
	 * <!-- begin-user-doc --> Creates a new adapter for an object of class '
	 * {@link com.ibm.commerce.inventory.facade.datatypes.ShowInventoryAvailabilityDataAreaType
	 * Show Inventory Availability Data Area Type}'. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.commerce.inventory.facade.datatypes.ShowInventoryAvailabilityDataAreaType
	 * @generated
	 */
	public Adapter createShowInventoryAvailabilityDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * <!-- begin-user-doc --> Creates a new adapter for an object of class '
	 * {@link com.ibm.commerce.inventory.facade.datatypes.ShowInventoryAvailabilityType
	 * Show Inventory Availability Type}'. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.commerce.inventory.facade.datatypes.ShowInventoryAvailabilityType
	 * @generated
	 */
	public Adapter createShowInventoryAvailabilityTypeAdapter() {
		return null;
	}

	/**
	 * <!-- begin-user-doc --> Creates a new adapter for an object of class '
	 * {@link com.ibm.commerce.inventory.facade.datatypes.SyncInventoryAvailabilityDataAreaType
	 * Sync Inventory Availability Data Area Type}'. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.commerce.inventory.facade.datatypes.SyncInventoryAvailabilityDataAreaType
	 * @generated
	 */
	public Adapter createSyncInventoryAvailabilityDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * <!-- begin-user-doc --> Creates a new adapter for an object of class '
	 * {@link com.ibm.commerce.inventory.facade.datatypes.SyncInventoryAvailabilityType
	 * Sync Inventory Availability Type}'. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.commerce.inventory.facade.datatypes.SyncInventoryAvailabilityType
	 * @generated
	 */
	public Adapter createSyncInventoryAvailabilityTypeAdapter() {
		return null;
	}

	/**
	 * <!-- begin-user-doc --> Creates a new adapter for an object of class '
	 * {@link com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType
	 * Business Object Document Type}'. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType
	 * @generated
	 */
	public Adapter createBusinessObjectDocumentTypeAdapter() {
		return null;
	}

	/**
	 * <!-- begin-user-doc --> Creates a new adapter for the default case. <!--
	 * end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @generated
	 */
	public Adapter createEObjectAdapter() {
		return null;
	}

}
