package com.ibm.commerce.foundation.common.datatypes;

import com.ibm.commerce.foundation.common.datatypes.impl.CommerceFoundationPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The EMF package of the commerce foundation data types.
 */
public interface CommerceFoundationPackage extends EPackage {
	/**
	 * The singleton instance of the package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	CommerceFoundationPackage eINSTANCE = CommerceFoundationPackageImpl.init();

	/**
	 * <!-- begin-user-doc -->
	 * Defines literals for the meta objects that represent
	 * <ul>
	 *   <li>each class,</li>
	 *   <li>and each feature of each class</li>
	 * </ul>
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public interface Literals {

		/**
		 * The meta object literal for the '<em><b>Create Date</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute EXPECTED_INVENTORY_RECORD_EXTERNAL_IDENTIFIER_TYPE__CREATE_DATE = eINSTANCE.getExpectedInventoryRecordExternalIdentifierType_CreateDate();

		/**
		 * The meta object literal for the '<em>Expected Inventory Record Identifier Type</em>' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.commerce.foundation.common.datatypes.impl.CommerceFoundationPackageImpl#getExpectedInventoryRecordIdentifierType()
		 * @generated
		 */
		EClass EXPECTED_INVENTORY_RECORD_IDENTIFIER_TYPE = eINSTANCE.getExpectedInventoryRecordIdentifierType();

		/**
		 * The meta object literal for the '<em><b>Unique ID</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute EXPECTED_INVENTORY_RECORD_IDENTIFIER_TYPE__UNIQUE_ID = eINSTANCE.getExpectedInventoryRecordIdentifierType_UniqueID();

		/**
		 * The meta object literal for the '<em><b>External Identifier</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference EXPECTED_INVENTORY_RECORD_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER = eINSTANCE.getExpectedInventoryRecordIdentifierType_ExternalIdentifier();

		/**
		 * The meta object literal for the '<em>External Ship Mode Identifier</em>' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.commerce.foundation.common.datatypes.impl.CommerceFoundationPackageImpl#getExternalShipModeIdentifier()
		 * @generated
		 */
		EClass EXTERNAL_SHIP_MODE_IDENTIFIER = eINSTANCE.getExternalShipModeIdentifier();

		/**
		 * The meta object literal for the '<em><b>Store Unique ID</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute EXTERNAL_SHIP_MODE_IDENTIFIER__STORE_UNIQUE_ID = eINSTANCE.getExternalShipModeIdentifier_StoreUniqueID();

		/**
		 * The meta object literal for the '<em><b>Ship Mode Code</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute EXTERNAL_SHIP_MODE_IDENTIFIER__SHIP_MODE_CODE = eINSTANCE.getExternalShipModeIdentifier_ShipModeCode();

		/**
		 * The meta object literal for the '<em><b>Carrier</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute EXTERNAL_SHIP_MODE_IDENTIFIER__CARRIER = eINSTANCE.getExternalShipModeIdentifier_Carrier();

		/**
		 * The meta object literal for the '<em>Facet Identifier Type</em>' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.commerce.foundation.common.datatypes.impl.CommerceFoundationPackageImpl#getFacetIdentifierType()
		 * @generated
		 */
		EClass FACET_IDENTIFIER_TYPE = eINSTANCE.getFacetIdentifierType();

		/**
		 * The meta object literal for the '<em><b>Unique ID</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute FACET_IDENTIFIER_TYPE__UNIQUE_ID = eINSTANCE.getFacetIdentifierType_UniqueID();

		/**
		 * The meta object literal for the '<em><b>Identifier</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute FACET_IDENTIFIER_TYPE__IDENTIFIER = eINSTANCE.getFacetIdentifierType_Identifier();

		/**
		 * The meta object literal for the '<em>Fax Type</em>' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.commerce.foundation.common.datatypes.impl.CommerceFoundationPackageImpl#getFaxType()
		 * @generated
		 */
		EClass FAX_TYPE = eINSTANCE.getFaxType();

		/**
		 * The meta object literal for the '<em><b>Value</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute FAX_TYPE__VALUE = eINSTANCE.getFaxType_Value();

		/**
		 * The meta object literal for the '<em><b>User Data</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference FAX_TYPE__USER_DATA = eINSTANCE.getFaxType_UserData();

		/**
		 * The meta object literal for the '{@link com.ibm.commerce.foundation.common.datatypes.FlowElementAttributeType <em>Flow Element Attribute Type</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @return the meta object literal for the '<em>Flow Element Attribute Type</em>' class.
		 * @see com.ibm.commerce.foundation.common.datatypes.FlowElementAttributeType
		 * @see com.ibm.commerce.foundation.common.datatypes.impl.CommerceFoundationPackageImpl#getFlowElementAttributeType()
		 * @generated
		 */
		EClass FLOW_ELEMENT_ATTRIBUTE_TYPE = eINSTANCE.getFlowElementAttributeType();

		/**
		 * The meta object literal for the '<em><b>Name</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute FLOW_ELEMENT_ATTRIBUTE_TYPE__NAME = eINSTANCE.getFlowElementAttributeType_Name();

		/**
		 * The meta object literal for the '<em><b>Value</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute FLOW_ELEMENT_ATTRIBUTE_TYPE__VALUE = eINSTANCE.getFlowElementAttributeType_Value();

		/**
		 * The meta object literal for the '<em><b>Properties</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute FLOW_ELEMENT_ATTRIBUTE_TYPE__PROPERTIES = eINSTANCE.getFlowElementAttributeType_Properties();

		/**
		 * The meta object literal for the '<em><b>User Data</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference FLOW_ELEMENT_ATTRIBUTE_TYPE__USER_DATA = eINSTANCE.getFlowElementAttributeType_UserData();

		/**
		 * The meta object literal for the '{@link com.ibm.commerce.foundation.common.datatypes.FlowElementIdentifierType <em>Flow Element Identifier Type</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @return the meta object literal for the '<em>Flow Element Identifier Type</em>' class.
		 * @see com.ibm.commerce.foundation.common.datatypes.FlowElementIdentifierType
		 * @see com.ibm.commerce.foundation.common.datatypes.impl.CommerceFoundationPackageImpl#getFlowElementIdentifierType()
		 * @generated
		 */
		EClass FLOW_ELEMENT_IDENTIFIER_TYPE = eINSTANCE.getFlowElementIdentifierType();

		/**
		 * The meta object literal for the '<em><b>Unique ID</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute FLOW_ELEMENT_IDENTIFIER_TYPE__UNIQUE_ID = eINSTANCE.getFlowElementIdentifierType_UniqueID();

		/**
		 * The meta object literal for the '<em><b>Name</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute FLOW_ELEMENT_IDENTIFIER_TYPE__NAME = eINSTANCE.getFlowElementIdentifierType_Name();

		/**
		 * The meta object literal for the '{@link com.ibm.commerce.foundation.common.datatypes.FlowElementType <em>Flow Element Type</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @return the meta object literal for the '<em>Flow Element Type</em>' class.
		 * @see com.ibm.commerce.foundation.common.datatypes.FlowElementType
		 * @see com.ibm.commerce.foundation.common.datatypes.impl.CommerceFoundationPackageImpl#getFlowElementType()
		 * @generated
		 */
		EClass FLOW_ELEMENT_TYPE = eINSTANCE.getFlowElementType();

		/**
		 * The meta object literal for the '<em><b>Element Identifier</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference FLOW_ELEMENT_TYPE__ELEMENT_IDENTIFIER = eINSTANCE.getFlowElementType_ElementIdentifier();

		/**
		 * The meta object literal for the '<em><b>Description</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute FLOW_ELEMENT_TYPE__DESCRIPTION = eINSTANCE.getFlowElementType_Description();

		/**
		 * The meta object literal for the '<em><b>Parent Element Identifier</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */		
		EReference FLOW_ELEMENT_TYPE__PARENT_ELEMENT_IDENTIFIER = eINSTANCE.getFlowElementType_ParentElementIdentifier();
		
		/**
		 * The meta object literal for the '<em><b>Element Sequence</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute FLOW_ELEMENT_TYPE__ELEMENT_SEQUENCE = eINSTANCE.getFlowElementType_ElementSequence();

		/**
		 * The meta object literal for the '<em><b>Element Attribute</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference FLOW_ELEMENT_TYPE__ELEMENT_ATTRIBUTE = eINSTANCE.getFlowElementType_ElementAttribute();

		/**
		 * The meta object literal for the '<em><b>User Data</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference FLOW_ELEMENT_TYPE__USER_DATA = eINSTANCE.getFlowElementType_UserData();

		/**
		 * The meta object literal for the '{@link com.ibm.commerce.foundation.common.datatypes.FolderIdentifierType <em>Folder Identifier Type</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @return the meta object literal for the '<em>Folder Identifier Type</em>' class.
		 * @see com.ibm.commerce.foundation.common.datatypes.FolderIdentifierType
		 * @see com.ibm.commerce.foundation.common.datatypes.impl.CommerceFoundationPackageImpl#getFolderIdentifierType()
		 * @generated
		 */
		EClass FOLDER_IDENTIFIER_TYPE = eINSTANCE.getFolderIdentifierType();

		/**
		 * The meta object literal for the '<em><b>Unique ID</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute FOLDER_IDENTIFIER_TYPE__UNIQUE_ID = eINSTANCE.getFolderIdentifierType_UniqueID();

		/**
		 * The meta object literal for the '<em><b>Identifier</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute FOLDER_IDENTIFIER_TYPE__IDENTIFIER = eINSTANCE.getFolderIdentifierType_Identifier();

		/**
		 * The meta object literal for the '<em><b>Parent Folder Identifier</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference FOLDER_IDENTIFIER_TYPE__PARENT_FOLDER_IDENTIFIER = eINSTANCE.getFolderIdentifierType_ParentFolderIdentifier();

		/**
		 * The meta object literal for the '<em><b>Path</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute FOLDER_IDENTIFIER_TYPE__PATH = eINSTANCE.getFolderIdentifierType_Path();

		/**
		 * The meta object literal for the '<em><b>Store Identifier</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference FOLDER_IDENTIFIER_TYPE__STORE_IDENTIFIER = eINSTANCE.getFolderIdentifierType_StoreIdentifier();

		/**
		 * The meta object literal for the '<em><b>Owner ID</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute FOLDER_IDENTIFIER_TYPE__OWNER_ID = eINSTANCE.getFolderIdentifierType_OwnerID();

		/**
		 * The meta object literal for the '{@link com.ibm.commerce.foundation.common.datatypes.FolderItemIdentifierType <em>Folder Item Identifier Type</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @return the meta object literal for the '<em>Folder Item Identifier Type</em>' class.
		 * @see com.ibm.commerce.foundation.common.datatypes.FolderItemIdentifierType
		 * @see com.ibm.commerce.foundation.common.datatypes.impl.CommerceFoundationPackageImpl#getFolderItemIdentifierType()
		 * @generated
		 */
		EClass FOLDER_ITEM_IDENTIFIER_TYPE = eINSTANCE.getFolderItemIdentifierType();

		/**
		 * The meta object literal for the '<em><b>Unique ID</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute FOLDER_ITEM_IDENTIFIER_TYPE__UNIQUE_ID = eINSTANCE.getFolderItemIdentifierType_UniqueID();

		/**
		 * The meta object literal for the '<em><b>Store Identifier</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference FOLDER_ITEM_IDENTIFIER_TYPE__STORE_IDENTIFIER = eINSTANCE.getFolderItemIdentifierType_StoreIdentifier();

		/**
		 * The meta object literal for the '<em>Formula External Identifier Type</em>' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.commerce.foundation.common.datatypes.impl.CommerceFoundationPackageImpl#getFormulaExternalIdentifierType()
		 * @generated
		 */
		EClass FORMULA_EXTERNAL_IDENTIFIER_TYPE = eINSTANCE.getFormulaExternalIdentifierType();

		/**
		 * The meta object literal for the '<em><b>Name</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute FORMULA_EXTERNAL_IDENTIFIER_TYPE__NAME = eINSTANCE.getFormulaExternalIdentifierType_Name();

		/**
		 * The meta object literal for the '<em><b>Store Identifier</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference FORMULA_EXTERNAL_IDENTIFIER_TYPE__STORE_IDENTIFIER = eINSTANCE.getFormulaExternalIdentifierType_StoreIdentifier();

		/**
		 * The meta object literal for the '<em>Formula Identifier Type</em>' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.commerce.foundation.common.datatypes.impl.CommerceFoundationPackageImpl#getFormulaIdentifierType()
		 * @generated
		 */
		EClass FORMULA_IDENTIFIER_TYPE = eINSTANCE.getFormulaIdentifierType();

		/**
		 * The meta object literal for the '<em><b>Unique ID</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute FORMULA_IDENTIFIER_TYPE__UNIQUE_ID = eINSTANCE.getFormulaIdentifierType_UniqueID();

		/**
		 * The meta object literal for the '<em><b>External Identifier</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference FORMULA_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER = eINSTANCE.getFormulaIdentifierType_ExternalIdentifier();

		/**
		 * The meta object literal for the '<em>Formula Type</em>' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.commerce.foundation.common.datatypes.impl.CommerceFoundationPackageImpl#getFormulaType()
		 * @generated
		 */
		EClass FORMULA_TYPE = eINSTANCE.getFormulaType();

		/**
		 * The meta object literal for the '<em><b>Formula Identifier</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference FORMULA_TYPE__FORMULA_IDENTIFIER = eINSTANCE.getFormulaType_FormulaIdentifier();

		/**
		 * The meta object literal for the '<em><b>Description</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute FORMULA_TYPE__DESCRIPTION = eINSTANCE.getFormulaType_Description();

		/**
		 * The meta object literal for the '<em><b>Value</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute FORMULA_TYPE__VALUE = eINSTANCE.getFormulaType_Value();

		/**
		 * The meta object literal for the '<em><b>Created Time</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute FORMULA_TYPE__CREATED_TIME = eINSTANCE.getFormulaType_CreatedTime();

		/**
		 * The meta object literal for the '<em><b>Last Update Time</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute FORMULA_TYPE__LAST_UPDATE_TIME = eINSTANCE.getFormulaType_LastUpdateTime();

		/**
		 * The meta object literal for the '<em><b>User Data</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference FORMULA_TYPE__USER_DATA = eINSTANCE.getFormulaType_UserData();

		/**
		 * The meta object literal for the '<em>Fulfillment Center Identifier Type</em>' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.commerce.foundation.common.datatypes.impl.CommerceFoundationPackageImpl#getFulfillmentCenterIdentifierType()
		 * @generated
		 */
		EClass FULFILLMENT_CENTER_IDENTIFIER_TYPE = eINSTANCE.getFulfillmentCenterIdentifierType();

		/**
		 * The meta object literal for the '<em><b>Unique ID</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute FULFILLMENT_CENTER_IDENTIFIER_TYPE__UNIQUE_ID = eINSTANCE.getFulfillmentCenterIdentifierType_UniqueID();

		/**
		 * The meta object literal for the '<em><b>Name</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute FULFILLMENT_CENTER_IDENTIFIER_TYPE__NAME = eINSTANCE.getFulfillmentCenterIdentifierType_Name();

		/**
		 * The meta object literal for the '<em><b>Owner Id</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute FULFILLMENT_CENTER_IDENTIFIER_TYPE__OWNER_ID = eINSTANCE.getFulfillmentCenterIdentifierType_OwnerId();

		/**
		 * The meta object literal for the '<em>Generic Total Type</em>' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.commerce.foundation.common.datatypes.impl.CommerceFoundationPackageImpl#getGenericTotalType()
		 * @generated
		 */
		EClass GENERIC_TOTAL_TYPE = eINSTANCE.getGenericTotalType();

		/**
		 * The meta object literal for the '<em><b>Name</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute GENERIC_TOTAL_TYPE__NAME = eINSTANCE.getGenericTotalType_Name();

		/**
		 * The meta object literal for the '<em>Geo Node Identifier Type</em>' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.commerce.foundation.common.datatypes.impl.CommerceFoundationPackageImpl#getGeoNodeIdentifierType()
		 * @generated
		 */
		EClass GEO_NODE_IDENTIFIER_TYPE = eINSTANCE.getGeoNodeIdentifierType();

		/**
		 * The meta object literal for the '<em><b>Unique ID</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute GEO_NODE_IDENTIFIER_TYPE__UNIQUE_ID = eINSTANCE.getGeoNodeIdentifierType_UniqueID();

		/**
		 * The meta object literal for the '<em><b>External Identifier</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute GEO_NODE_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER = eINSTANCE.getGeoNodeIdentifierType_ExternalIdentifier();

		/**
		 * The meta object literal for the '<em>Gift List External Identifier Type</em>' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.commerce.foundation.common.datatypes.impl.CommerceFoundationPackageImpl#getGiftListExternalIdentifierType()
		 * @generated
		 */
		EClass GIFT_LIST_EXTERNAL_IDENTIFIER_TYPE = eINSTANCE.getGiftListExternalIdentifierType();

		/**
		 * The meta object literal for the '<em><b>External Identifier</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute GIFT_LIST_EXTERNAL_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER = eINSTANCE.getGiftListExternalIdentifierType_ExternalIdentifier();

		/**
		 * The meta object literal for the '<em><b>Store Identifier</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference GIFT_LIST_EXTERNAL_IDENTIFIER_TYPE__STORE_IDENTIFIER = eINSTANCE.getGiftListExternalIdentifierType_StoreIdentifier();

		/**
		 * The meta object literal for the '<em>Gift List Identifier Type</em>' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.commerce.foundation.common.datatypes.impl.CommerceFoundationPackageImpl#getGiftListIdentifierType()
		 * @generated
		 */
		EClass GIFT_LIST_IDENTIFIER_TYPE = eINSTANCE.getGiftListIdentifierType();

		/**
		 * The meta object literal for the '<em><b>Unique ID</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute GIFT_LIST_IDENTIFIER_TYPE__UNIQUE_ID = eINSTANCE.getGiftListIdentifierType_UniqueID();

		/**
		 * The meta object literal for the '<em><b>Gift List External Identifier</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference GIFT_LIST_IDENTIFIER_TYPE__GIFT_LIST_EXTERNAL_IDENTIFIER = eINSTANCE.getGiftListIdentifierType_GiftListExternalIdentifier();

		/**
		 * The meta object literal for the '<em>Inventory Availability External Identifier Type</em>' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.commerce.foundation.common.datatypes.impl.CommerceFoundationPackageImpl#getInventoryAvailabilityExternalIdentifierType()
		 * @generated
		 */
		EClass INVENTORY_AVAILABILITY_EXTERNAL_IDENTIFIER_TYPE = eINSTANCE.getInventoryAvailabilityExternalIdentifierType();

		/**
		 * The meta object literal for the '<em><b>Catalog Entry Identifier</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference INVENTORY_AVAILABILITY_EXTERNAL_IDENTIFIER_TYPE__CATALOG_ENTRY_IDENTIFIER = eINSTANCE.getInventoryAvailabilityExternalIdentifierType_CatalogEntryIdentifier();

		/**
		 * The meta object literal for the '<em><b>Online Store Identifier</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference INVENTORY_AVAILABILITY_EXTERNAL_IDENTIFIER_TYPE__ONLINE_STORE_IDENTIFIER = eINSTANCE.getInventoryAvailabilityExternalIdentifierType_OnlineStoreIdentifier();

		/**
		 * The meta object literal for the '<em><b>Physical Store Identifier</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference INVENTORY_AVAILABILITY_EXTERNAL_IDENTIFIER_TYPE__PHYSICAL_STORE_IDENTIFIER = eINSTANCE.getInventoryAvailabilityExternalIdentifierType_PhysicalStoreIdentifier();

		/**
		 * The meta object literal for the '<em>Inventory Availability Identifier Type</em>' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.commerce.foundation.common.datatypes.impl.CommerceFoundationPackageImpl#getInventoryAvailabilityIdentifierType()
		 * @generated
		 */
		EClass INVENTORY_AVAILABILITY_IDENTIFIER_TYPE = eINSTANCE.getInventoryAvailabilityIdentifierType();

		/**
		 * The meta object literal for the '<em><b>Unique ID</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute INVENTORY_AVAILABILITY_IDENTIFIER_TYPE__UNIQUE_ID = eINSTANCE.getInventoryAvailabilityIdentifierType_UniqueID();

		/**
		 * The meta object literal for the '<em><b>External Identifier</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference INVENTORY_AVAILABILITY_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER = eINSTANCE.getInventoryAvailabilityIdentifierType_ExternalIdentifier();

		/**
		 * The meta object literal for the '<em>Inventory Receipt External Identifier Type</em>' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.commerce.foundation.common.datatypes.impl.CommerceFoundationPackageImpl#getInventoryReceiptExternalIdentifierType()
		 * @generated
		 */
		EClass INVENTORY_RECEIPT_EXTERNAL_IDENTIFIER_TYPE = eINSTANCE.getInventoryReceiptExternalIdentifierType();

		/**
		 * The meta object literal for the '<em><b>Catalog Entry Identifier</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference INVENTORY_RECEIPT_EXTERNAL_IDENTIFIER_TYPE__CATALOG_ENTRY_IDENTIFIER = eINSTANCE.getInventoryReceiptExternalIdentifierType_CatalogEntryIdentifier();

		/**
		 * The meta object literal for the '<em><b>Store Identifier</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference INVENTORY_RECEIPT_EXTERNAL_IDENTIFIER_TYPE__STORE_IDENTIFIER = eINSTANCE.getInventoryReceiptExternalIdentifierType_StoreIdentifier();

		/**
		 * The meta object literal for the '<em><b>Fulfillment Center Identifier</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference INVENTORY_RECEIPT_EXTERNAL_IDENTIFIER_TYPE__FULFILLMENT_CENTER_IDENTIFIER = eINSTANCE.getInventoryReceiptExternalIdentifierType_FulfillmentCenterIdentifier();

		/**
		 * The meta object literal for the '<em><b>Creation Time</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute INVENTORY_RECEIPT_EXTERNAL_IDENTIFIER_TYPE__CREATION_TIME = eINSTANCE.getInventoryReceiptExternalIdentifierType_CreationTime();

		/**
		 * The meta object literal for the '<em>Inventory Receipt Identifier Type</em>' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.commerce.foundation.common.datatypes.impl.CommerceFoundationPackageImpl#getInventoryReceiptIdentifierType()
		 * @generated
		 */
		EClass INVENTORY_RECEIPT_IDENTIFIER_TYPE = eINSTANCE.getInventoryReceiptIdentifierType();

		/**
		 * The meta object literal for the '<em><b>Unique ID</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute INVENTORY_RECEIPT_IDENTIFIER_TYPE__UNIQUE_ID = eINSTANCE.getInventoryReceiptIdentifierType_UniqueID();

		/**
		 * The meta object literal for the '<em><b>External Identifier</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference INVENTORY_RECEIPT_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER = eINSTANCE.getInventoryReceiptIdentifierType_ExternalIdentifier();

		/**
		 * The meta object literal for the '<em>Layout Association External Identifier Type</em>' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.commerce.foundation.common.datatypes.impl.CommerceFoundationPackageImpl#getLayoutAssociationExternalIdentifierType()
		 * @generated
		 */
		EClass LAYOUT_ASSOCIATION_EXTERNAL_IDENTIFIER_TYPE = eINSTANCE.getLayoutAssociationExternalIdentifierType();

		/**
		 * The meta object literal for the '<em><b>Name</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute LAYOUT_ASSOCIATION_EXTERNAL_IDENTIFIER_TYPE__NAME = eINSTANCE.getLayoutAssociationExternalIdentifierType_Name();

		/**
		 * The meta object literal for the '<em><b>Store Identifier</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference LAYOUT_ASSOCIATION_EXTERNAL_IDENTIFIER_TYPE__STORE_IDENTIFIER = eINSTANCE.getLayoutAssociationExternalIdentifierType_StoreIdentifier();

		/**
		 * The meta object literal for the '<em>Layout Association Identifier Type</em>' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.commerce.foundation.common.datatypes.impl.CommerceFoundationPackageImpl#getLayoutAssociationIdentifierType()
		 * @generated
		 */
		EClass LAYOUT_ASSOCIATION_IDENTIFIER_TYPE = eINSTANCE.getLayoutAssociationIdentifierType();

		/**
		 * The meta object literal for the '<em><b>Unique ID</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute LAYOUT_ASSOCIATION_IDENTIFIER_TYPE__UNIQUE_ID = eINSTANCE.getLayoutAssociationIdentifierType_UniqueID();

		/**
		 * The meta object literal for the '<em><b>External Identifier</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference LAYOUT_ASSOCIATION_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER = eINSTANCE.getLayoutAssociationIdentifierType_ExternalIdentifier();

		/**
		 * The meta object literal for the '<em>Layout External Identifier Type</em>' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.commerce.foundation.common.datatypes.impl.CommerceFoundationPackageImpl#getLayoutExternalIdentifierType()
		 * @generated
		 */
		EClass LAYOUT_EXTERNAL_IDENTIFIER_TYPE = eINSTANCE.getLayoutExternalIdentifierType();

		/**
		 * The meta object literal for the '<em><b>Name</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute LAYOUT_EXTERNAL_IDENTIFIER_TYPE__NAME = eINSTANCE.getLayoutExternalIdentifierType_Name();

		/**
		 * The meta object literal for the '<em><b>Store Identifier</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference LAYOUT_EXTERNAL_IDENTIFIER_TYPE__STORE_IDENTIFIER = eINSTANCE.getLayoutExternalIdentifierType_StoreIdentifier();

		/**
		 * The meta object literal for the '<em><b>Owner ID</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute LAYOUT_EXTERNAL_IDENTIFIER_TYPE__OWNER_ID = eINSTANCE.getLayoutExternalIdentifierType_OwnerID();

		/**
		 * The meta object literal for the '<em>Layout Identifier Type</em>' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.commerce.foundation.common.datatypes.impl.CommerceFoundationPackageImpl#getLayoutIdentifierType()
		 * @generated
		 */
		EClass LAYOUT_IDENTIFIER_TYPE = eINSTANCE.getLayoutIdentifierType();

		/**
		 * The meta object literal for the '<em><b>Unique ID</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute LAYOUT_IDENTIFIER_TYPE__UNIQUE_ID = eINSTANCE.getLayoutIdentifierType_UniqueID();

		/**
		 * The meta object literal for the '<em><b>External Identifier</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference LAYOUT_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER = eINSTANCE.getLayoutIdentifierType_ExternalIdentifier();

		/**
		 * The meta object literal for the '<em>Layout Slot Identifier Type</em>' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.commerce.foundation.common.datatypes.impl.CommerceFoundationPackageImpl#getLayoutSlotIdentifierType()
		 * @generated
		 */
		EClass LAYOUT_SLOT_IDENTIFIER_TYPE = eINSTANCE.getLayoutSlotIdentifierType();

		/**
		 * The meta object literal for the '<em><b>Unique ID</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute LAYOUT_SLOT_IDENTIFIER_TYPE__UNIQUE_ID = eINSTANCE.getLayoutSlotIdentifierType_UniqueID();

		/**
		 * The meta object literal for the '<em><b>Name</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute LAYOUT_SLOT_IDENTIFIER_TYPE__NAME = eINSTANCE.getLayoutSlotIdentifierType_Name();

		/**
		 * The meta object literal for the '<em>Managed Directory External Identifier Type</em>' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.commerce.foundation.common.datatypes.impl.CommerceFoundationPackageImpl#getManagedDirectoryExternalIdentifierType()
		 * @generated
		 */
		EClass MANAGED_DIRECTORY_EXTERNAL_IDENTIFIER_TYPE = eINSTANCE.getManagedDirectoryExternalIdentifierType();

		/**
		 * The meta object literal for the '<em><b>Identifier</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute MANAGED_DIRECTORY_EXTERNAL_IDENTIFIER_TYPE__IDENTIFIER = eINSTANCE.getManagedDirectoryExternalIdentifierType_Identifier();

		/**
		 * The meta object literal for the '<em><b>Parent Directory Path</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute MANAGED_DIRECTORY_EXTERNAL_IDENTIFIER_TYPE__PARENT_DIRECTORY_PATH = eINSTANCE.getManagedDirectoryExternalIdentifierType_ParentDirectoryPath();

		/**
		 * The meta object literal for the '<em><b>Store Identifier</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference MANAGED_DIRECTORY_EXTERNAL_IDENTIFIER_TYPE__STORE_IDENTIFIER = eINSTANCE.getManagedDirectoryExternalIdentifierType_StoreIdentifier();

		/**
		 * The meta object literal for the '<em>Managed Directory Identifier Type</em>' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.commerce.foundation.common.datatypes.impl.CommerceFoundationPackageImpl#getManagedDirectoryIdentifierType()
		 * @generated
		 */
		EClass MANAGED_DIRECTORY_IDENTIFIER_TYPE = eINSTANCE.getManagedDirectoryIdentifierType();

		/**
		 * The meta object literal for the '<em><b>Unique ID</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute MANAGED_DIRECTORY_IDENTIFIER_TYPE__UNIQUE_ID = eINSTANCE.getManagedDirectoryIdentifierType_UniqueID();

		/**
		 * The meta object literal for the '<em><b>External Identifier</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference MANAGED_DIRECTORY_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER = eINSTANCE.getManagedDirectoryIdentifierType_ExternalIdentifier();

		/**
		 * The meta object literal for the '<em>Managed File External Identifier Type</em>' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.commerce.foundation.common.datatypes.impl.CommerceFoundationPackageImpl#getManagedFileExternalIdentifierType()
		 * @generated
		 */
		EClass MANAGED_FILE_EXTERNAL_IDENTIFIER_TYPE = eINSTANCE.getManagedFileExternalIdentifierType();

		/**
		 * The meta object literal for the '<em><b>File Name</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute MANAGED_FILE_EXTERNAL_IDENTIFIER_TYPE__FILE_NAME = eINSTANCE.getManagedFileExternalIdentifierType_FileName();

		/**
		 * The meta object literal for the '<em><b>File Path</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute MANAGED_FILE_EXTERNAL_IDENTIFIER_TYPE__FILE_PATH = eINSTANCE.getManagedFileExternalIdentifierType_FilePath();

		/**
		 * The meta object literal for the '<em><b>Store Identifier</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference MANAGED_FILE_EXTERNAL_IDENTIFIER_TYPE__STORE_IDENTIFIER = eINSTANCE.getManagedFileExternalIdentifierType_StoreIdentifier();

		/**
		 * The meta object literal for the '<em>Managed File Identifier Type</em>' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.commerce.foundation.common.datatypes.impl.CommerceFoundationPackageImpl#getManagedFileIdentifierType()
		 * @generated
		 */
		EClass MANAGED_FILE_IDENTIFIER_TYPE = eINSTANCE.getManagedFileIdentifierType();

		/**
		 * The meta object literal for the '<em><b>Unique ID</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute MANAGED_FILE_IDENTIFIER_TYPE__UNIQUE_ID = eINSTANCE.getManagedFileIdentifierType_UniqueID();

		/**
		 * The meta object literal for the '<em><b>External Identifier</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference MANAGED_FILE_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER = eINSTANCE.getManagedFileIdentifierType_ExternalIdentifier();

		/**
		 * The meta object literal for the '<em>Marketing Content External Identifier Type</em>' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.commerce.foundation.common.datatypes.impl.CommerceFoundationPackageImpl#getMarketingContentExternalIdentifierType()
		 * @generated
		 */
		EClass MARKETING_CONTENT_EXTERNAL_IDENTIFIER_TYPE = eINSTANCE.getMarketingContentExternalIdentifierType();

		/**
		 * The meta object literal for the '<em><b>Name</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute MARKETING_CONTENT_EXTERNAL_IDENTIFIER_TYPE__NAME = eINSTANCE.getMarketingContentExternalIdentifierType_Name();

	}

} //CommerceFoundationPackage
