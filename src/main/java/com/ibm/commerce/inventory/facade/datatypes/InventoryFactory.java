package com.ibm.commerce.inventory.facade.datatypes;

import com.ibm.commerce.inventory.facade.datatypes.impl.InventoryFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * Factory for every inventory data object. eINSTANCE is set once from InventoryFactoryImpl.init()
 * when the interface is first loaded, and callers should create objects through it rather than
 * build implementations directly.
 */
public interface InventoryFactory extends EFactory {
    /**
     * The singleton instance of the factory.
     */
    InventoryFactory eINSTANCE = InventoryFactoryImpl.init();

    /**
     * Returns a new object of class '<em>Acknowledge Inventory Requirement Data Area Type</em>'.
     */
    AcknowledgeInventoryRequirementDataAreaType createAcknowledgeInventoryRequirementDataAreaType();

    /**
     * Returns a new object of class '<em>Acknowledge Inventory Requirement Type</em>'.
     */
    AcknowledgeInventoryRequirementType createAcknowledgeInventoryRequirementType();

    /**
     * Returns a new object of class '<em>Change Inventory Availability Data Area Type</em>'.
     */
    ChangeInventoryAvailabilityDataAreaType createChangeInventoryAvailabilityDataAreaType();

    /**
     * Returns a new object of class '<em>Change Inventory Availability Type</em>'.
     */
    ChangeInventoryAvailabilityType createChangeInventoryAvailabilityType();

    /**
     * Returns a new object of class '<em>Document Root</em>'.
     */
    DocumentRoot createDocumentRoot();

    /**
     * Returns a new object of class '<em>Expected Inventory Detail External Identifier Type</em>'.
     */
    ExpectedInventoryDetailExternalIdentifierType createExpectedInventoryDetailExternalIdentifierType();

    /**
     * Returns a new object of class '<em>Expected Inventory Detail Identifier Type</em>'.
     */
    ExpectedInventoryDetailIdentifierType createExpectedInventoryDetailIdentifierType();

    /**
     * Returns a new object of class '<em>Expected Inventory Detail Type</em>'.
     */
    ExpectedInventoryDetailType createExpectedInventoryDetailType();

    /**
     * Returns a new object of class '<em>Expected Inventory Record Type</em>'.
     */
    ExpectedInventoryRecordType createExpectedInventoryRecordType();

    /**
     * Returns a new object of class '<em>Expected Inventory Type</em>'.
     */
    ExpectedInventoryType createExpectedInventoryType();

    /**
     * Returns a new object of class '<em>Fulfillment Center Inventory Availability Type</em>'.
     */
    FulfillmentCenterInventoryAvailabilityType createFulfillmentCenterInventoryAvailabilityType();

    /**
     * Returns a new object of class '<em>Get Inventory Availability Data Area Type</em>'.
     */
    GetInventoryAvailabilityDataAreaType createGetInventoryAvailabilityDataAreaType();

    /**
     * Returns a new object of class '<em>Get Inventory Availability Type</em>'.
     */
    GetInventoryAvailabilityType createGetInventoryAvailabilityType();

    /**
     * Returns a new object of class '<em>Inventory Adjustment Code Type</em>'.
     */
    InventoryAdjustmentCodeType createInventoryAdjustmentCodeType();

    /**
     * Returns a new object of class '<em>Inventory Adjustment Type</em>'.
     */
    InventoryAdjustmentType createInventoryAdjustmentType();

    /**
     * Returns a new object of class '<em>Inventory Availability Type</em>'.
     */
    InventoryAvailabilityType createInventoryAvailabilityType();

    /**
     * Returns a new object of class '<em>Inventory Receipt Type</em>'.
     */
    InventoryReceiptType createInventoryReceiptType();

    /**
     * Returns a new object of class '<em>Process Inventory Requirement Data Area Type</em>'.
     */
    ProcessInventoryRequirementDataAreaType createProcessInventoryRequirementDataAreaType();

    /**
     * Returns a new object of class '<em>Process Inventory Requirement Type</em>'.
     */
    ProcessInventoryRequirementType createProcessInventoryRequirementType();

    /**
     * Returns a new object of class '<em>Respond Inventory Availability Data Area Type</em>'.
     */
    RespondInventoryAvailabilityDataAreaType createRespondInventoryAvailabilityDataAreaType();

    /**
     * Returns a new object of class '<em>Respond Inventory Availability Type</em>'.
     */
    RespondInventoryAvailabilityType createRespondInventoryAvailabilityType();

    /**
     * Returns a new object of class '<em>Show Inventory Availability Data Area Type</em>'.
     */
    ShowInventoryAvailabilityDataAreaType createShowInventoryAvailabilityDataAreaType();

    /**
     * Returns a new object of class '<em>Show Inventory Availability Type</em>'.
     */
    ShowInventoryAvailabilityType createShowInventoryAvailabilityType();

    /**
     * Returns a new object of class '<em>Sync Inventory Availability Data Area Type</em>'.
     */
    SyncInventoryAvailabilityDataAreaType createSyncInventoryAvailabilityDataAreaType();

    /**
     * Returns a new object of class '<em>Sync Inventory Availability Type</em>'.
     */
    SyncInventoryAvailabilityType createSyncInventoryAvailabilityType();

    /**
     * Returns the package supported by this factory.
     */
    InventoryPackage getInventoryPackage();

}
