package com.ibm.commerce.inventory.facade.datatypes;

import com.ibm.commerce.order.facade.datatypes.OrderType;

import commonj.sdo.Sequence;

import java.util.Map;

/**
 * Root holder for one of each top-level inventory document. The getters return null until the
 * matching setter is called, and the mixed, prefix-map and schema-location values carry XML
 * details kept when a document is loaded.
 */
public interface DocumentRoot {
    /**
     * Returns the value of '<em><b>Mixed</b></em>' attribute list.
     */
    Sequence getMixed();

    /**
     * Returns the value of '<em><b>XMLNS Prefix Map</b></em>' map.
     */
    Map getXMLNSPrefixMap();

    /**
     * Returns the value of '<em><b>XSI Schema Location</b></em>' map.
     */
    Map getXSISchemaLocation();

    /**
     * Returns the value of '<em><b>Acknowledge Inventory Requirement</b></em>' containment reference.
     */
    AcknowledgeInventoryRequirementType getAcknowledgeInventoryRequirement();

    /**
     * Sets the value of '{@link DocumentRoot#getAcknowledgeInventoryRequirement() <em>Acknowledge Inventory Requirement</em>}' containment reference.
     * @param value the new value of the '<em>Acknowledge Inventory Requirement</em>' containment reference.
     */
    void setAcknowledgeInventoryRequirement(AcknowledgeInventoryRequirementType value);

    /**
     * Returns the value of '<em><b>Inventory Requirement</b></em>' containment reference.
     */
    OrderType getInventoryRequirement();

    /**
     * Sets the value of '{@link DocumentRoot#getInventoryRequirement() <em>Inventory Requirement</em>}' containment reference.
     * @param value the new value of the '<em>Inventory Requirement</em>' containment reference.
     */
    void setInventoryRequirement(OrderType value);

    /**
     * Returns the value of '<em><b>Inventory Requirement BOD Version</b></em>' attribute.
     */
    String getInventoryRequirementBODVersion();

    /**
     * Sets the value of '{@link DocumentRoot#getInventoryRequirementBODVersion() <em>Inventory Requirement BOD Version</em>}' attribute.
     * @param value the new value of the '<em>Inventory Requirement BOD Version</em>' attribute.
     */
    void setInventoryRequirementBODVersion(String value);

    /**
     * Returns the value of '<em><b>Change Inventory Availability</b></em>' containment reference.
     */
    ChangeInventoryAvailabilityType getChangeInventoryAvailability();

    /**
     * Sets the value of '{@link DocumentRoot#getChangeInventoryAvailability() <em>Change Inventory Availability</em>}' containment reference.
     * @param value the new value of the '<em>Change Inventory Availability</em>' containment reference.
     */
    void setChangeInventoryAvailability(ChangeInventoryAvailabilityType value);

    /**
     * Returns the value of '<em><b>Inventory Availability</b></em>' containment reference.
     */
    InventoryAvailabilityType getInventoryAvailability();

    /**
     * Sets the value of '{@link DocumentRoot#getInventoryAvailability() <em>Inventory Availability</em>}' containment reference.
     * @param value the new value of the '<em>Inventory Availability</em>' containment reference.
     */
    void setInventoryAvailability(InventoryAvailabilityType value);

    /**
     * Returns the value of '<em><b>Inventory Availability BOD Version</b></em>' attribute.
     */
    String getInventoryAvailabilityBODVersion();

    /**
     * Sets the value of '{@link DocumentRoot#getInventoryAvailabilityBODVersion() <em>Inventory Availability BOD Version</em>}' attribute.
     * @param value the new value of the '<em>Inventory Availability BOD Version</em>' attribute.
     */
    void setInventoryAvailabilityBODVersion(String value);

    /**
     * Returns the value of '<em><b>Get Inventory Availability</b></em>' containment reference.
     */
    GetInventoryAvailabilityType getGetInventoryAvailability();

    /**
     * Sets the value of '{@link DocumentRoot#getGetInventoryAvailability() <em>Get Inventory Availability</em>}' containment reference.
     * @param value the new value of the '<em>Get Inventory Availability</em>' containment reference.
     */
    void setGetInventoryAvailability(GetInventoryAvailabilityType value);

    /**
     * Returns the value of '<em><b>Process Inventory Requirement</b></em>' containment reference.
     */
    ProcessInventoryRequirementType getProcessInventoryRequirement();

    /**
     * Sets the value of '{@link DocumentRoot#getProcessInventoryRequirement() <em>Process Inventory Requirement</em>}' containment reference.
     * @param value the new value of the '<em>Process Inventory Requirement</em>' containment reference.
     */
    void setProcessInventoryRequirement(ProcessInventoryRequirementType value);

    /**
     * Returns the value of '<em><b>Respond Inventory Availability</b></em>' containment reference.
     */
    RespondInventoryAvailabilityType getRespondInventoryAvailability();

    /**
     * Sets the value of '{@link DocumentRoot#getRespondInventoryAvailability() <em>Respond Inventory Availability</em>}' containment reference.
     * @param value the new value of the '<em>Respond Inventory Availability</em>' containment reference.
     */
    void setRespondInventoryAvailability(RespondInventoryAvailabilityType value);

    /**
     * Returns the value of '<em><b>Show Inventory Availability</b></em>' containment reference.
     */
    ShowInventoryAvailabilityType getShowInventoryAvailability();

    /**
     * Sets the value of '{@link DocumentRoot#getShowInventoryAvailability() <em>Show Inventory Availability</em>}' containment reference.
     * @param value the new value of the '<em>Show Inventory Availability</em>' containment reference.
     */
    void setShowInventoryAvailability(ShowInventoryAvailabilityType value);

    /**
     * Returns the value of '<em><b>Sync Inventory Availability</b></em>' containment reference.
     */
    SyncInventoryAvailabilityType getSyncInventoryAvailability();

    /**
     * Sets the value of '{@link DocumentRoot#getSyncInventoryAvailability() <em>Sync Inventory Availability</em>}' containment reference.
     * @param value the new value of the '<em>Sync Inventory Availability</em>' containment reference.
     */
    void setSyncInventoryAvailability(SyncInventoryAvailabilityType value);

    /**
     * Returns the value of '<em><b>Expected Inventory Record</b></em>' containment reference.
     */
    ExpectedInventoryRecordType getExpectedInventoryRecord();

    /**
     * Sets the value of '{@link DocumentRoot#getExpectedInventoryRecord() <em>Expected Inventory Record</em>}' containment reference.
     * @param value the new value of the '<em>Expected Inventory Record</em>' containment reference.
     */
    void setExpectedInventoryRecord(ExpectedInventoryRecordType value);

    /**
     * Returns the value of '<em><b>Expected Inventory Record BOD Version</b></em>' attribute.
     */
    String getExpectedInventoryRecordBODVersion();

    /**
     * Sets the value of '{@link DocumentRoot#getExpectedInventoryRecordBODVersion() <em>Expected Inventory Record BOD Version</em>}' attribute.
     * @param value the new value of the '<em>Expected Inventory Record BOD Version</em>' attribute.
     */
    void setExpectedInventoryRecordBODVersion(String value);

    /**
     * Returns the value of '<em><b>Inventory Receipt</b></em>' containment reference.
     */
    InventoryReceiptType getInventoryReceipt();

    /**
     * Sets the value of '{@link DocumentRoot#getInventoryReceipt() <em>Inventory Receipt</em>}' containment reference.
     * @param value the new value of the '<em>Inventory Receipt</em>' containment reference.
     */
    void setInventoryReceipt(InventoryReceiptType value);

    /**
     * Returns the value of '<em><b>Inventory Receipt BOD Version</b></em>' attribute.
     */
    String getInventoryReceiptBODVersion();

    /**
     * Sets the value of '{@link DocumentRoot#getInventoryReceiptBODVersion() <em>Inventory Receipt BOD Version</em>}' attribute.
     * @param value the new value of the '<em>Inventory Receipt BOD Version</em>' attribute.
     */
    void setInventoryReceiptBODVersion(String value);

}
