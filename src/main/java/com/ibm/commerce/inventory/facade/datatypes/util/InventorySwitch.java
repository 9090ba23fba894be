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

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * The <b>Switch</b> for the model's inheritance hierarchy.
 * It supports the call {@link #doSwitch(EObject) doSwitch(object)}
 * to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object
 * and proceeding up the inheritance hierarchy
 * until a non-null result is returned,
 * which is the result of the switch.
 * <!-- end-user-doc -->
 * @see com.ibm.commerce.inventory.facade.datatypes.InventoryPackage
 * @generated
 */
public class InventorySwitch
{
  /**
   * The cached model package
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  protected static InventoryPackage modelPackage;

  /**
   * Creates an instance of the switch.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public InventorySwitch()
  {
    if (modelPackage == null)
    {
      modelPackage = InventoryPackage.eINSTANCE;
    }
  }

  /**
   * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the first non-null result returned by a <code>caseXXX</code> call.
   * @generated
   */
  public Object doSwitch(EObject theEObject)
  {
    return doSwitch(theEObject.eClass(), theEObject);
  }

  /**
   * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the first non-null result returned by a <code>caseXXX</code> call.
   * @generated
   */
  protected Object doSwitch(EClass theEClass, EObject theEObject)
  {
    if (theEClass.eContainer() == modelPackage)
    {
      return doSwitch(theEClass.getClassifierID(), theEObject);
    }
    else
    {
      List eSuperTypes = theEClass.getESuperTypes();
      return
        eSuperTypes.isEmpty() ?
          defaultCase(theEObject) :
          doSwitch((EClass)eSuperTypes.get(0), theEObject);
    }
  }

  /**
   * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the first non-null result returned by a <code>caseXXX</code> call.
   * @generated
   */
  protected Object doSwitch(int classifierID, EObject theEObject)
  {
    switch (classifierID)
    {
      case 0:
      {
        AcknowledgeInventoryRequirementDataAreaType acknowledgeInventoryRequirementDataAreaType = (AcknowledgeInventoryRequirementDataAreaType)theEObject;
        Object result = caseAcknowledgeInventoryRequirementDataAreaType(acknowledgeInventoryRequirementDataAreaType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 1:
      {
        AcknowledgeInventoryRequirementType acknowledgeInventoryRequirementType = (AcknowledgeInventoryRequirementType)theEObject;
        Object result = caseAcknowledgeInventoryRequirementType(acknowledgeInventoryRequirementType);
        if (result == null) result = caseBusinessObjectDocumentType(acknowledgeInventoryRequirementType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 2:
      {
        ChangeInventoryAvailabilityDataAreaType changeInventoryAvailabilityDataAreaType = (ChangeInventoryAvailabilityDataAreaType)theEObject;
        Object result = caseChangeInventoryAvailabilityDataAreaType(changeInventoryAvailabilityDataAreaType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 3:
      {
        ChangeInventoryAvailabilityType changeInventoryAvailabilityType = (ChangeInventoryAvailabilityType)theEObject;
        Object result = caseChangeInventoryAvailabilityType(changeInventoryAvailabilityType);
        if (result == null) result = caseBusinessObjectDocumentType(changeInventoryAvailabilityType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 4:
      {
        DocumentRoot documentRoot = (DocumentRoot)theEObject;
        Object result = caseDocumentRoot(documentRoot);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 5:
      {
        ExpectedInventoryDetailExternalIdentifierType expectedInventoryDetailExternalIdentifierType = (ExpectedInventoryDetailExternalIdentifierType)theEObject;
        Object result = caseExpectedInventoryDetailExternalIdentifierType(expectedInventoryDetailExternalIdentifierType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 6:
      {
        ExpectedInventoryDetailIdentifierType expectedInventoryDetailIdentifierType = (ExpectedInventoryDetailIdentifierType)theEObject;
        Object result = caseExpectedInventoryDetailIdentifierType(expectedInventoryDetailIdentifierType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 7:
      {
        ExpectedInventoryDetailType expectedInventoryDetailType = (ExpectedInventoryDetailType)theEObject;
        Object result = caseExpectedInventoryDetailType(expectedInventoryDetailType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 8:
      {
        ExpectedInventoryRecordType expectedInventoryRecordType = (ExpectedInventoryRecordType)theEObject;
        Object result = caseExpectedInventoryRecordType(expectedInventoryRecordType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 9:
      {
        ExpectedInventoryType expectedInventoryType = (ExpectedInventoryType)theEObject;
        Object result = caseExpectedInventoryType(expectedInventoryType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 10:
      {
        FulfillmentCenterInventoryAvailabilityType fulfillmentCenterInventoryAvailabilityType = (FulfillmentCenterInventoryAvailabilityType)theEObject;
        Object result = caseFulfillmentCenterInventoryAvailabilityType(fulfillmentCenterInventoryAvailabilityType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 11:
      {
        GetInventoryAvailabilityDataAreaType getInventoryAvailabilityDataAreaType = (GetInventoryAvailabilityDataAreaType)theEObject;
        Object result = caseGetInventoryAvailabilityDataAreaType(getInventoryAvailabilityDataAreaType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 12:
      {
        GetInventoryAvailabilityType getInventoryAvailabilityType = (GetInventoryAvailabilityType)theEObject;
        Object result = caseGetInventoryAvailabilityType(getInventoryAvailabilityType);
        if (result == null) result = caseBusinessObjectDocumentType(getInventoryAvailabilityType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 13:
      {
        InventoryAdjustmentCodeType inventoryAdjustmentCodeType = (InventoryAdjustmentCodeType)theEObject;
        Object result = caseInventoryAdjustmentCodeType(inventoryAdjustmentCodeType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 14:
      {
        InventoryAdjustmentType inventoryAdjustmentType = (InventoryAdjustmentType)theEObject;
        Object result = caseInventoryAdjustmentType(inventoryAdjustmentType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 15:
      {
        InventoryAvailabilityType inventoryAvailabilityType = (InventoryAvailabilityType)theEObject;
        Object result = caseInventoryAvailabilityType(inventoryAvailabilityType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 16:
      {
        InventoryReceiptType inventoryReceiptType = (InventoryReceiptType)theEObject;
        Object result = caseInventoryReceiptType(inventoryReceiptType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 17:
      {
        ProcessInventoryRequirementDataAreaType processInventoryRequirementDataAreaType = (ProcessInventoryRequirementDataAreaType)theEObject;
        Object result = caseProcessInventoryRequirementDataAreaType(processInventoryRequirementDataAreaType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 18:
      {
        ProcessInventoryRequirementType processInventoryRequirementType = (ProcessInventoryRequirementType)theEObject;
        Object result = caseProcessInventoryRequirementType(processInventoryRequirementType);
        if (result == null) result = caseBusinessObjectDocumentType(processInventoryRequirementType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 19:
      {
        RespondInventoryAvailabilityDataAreaType respondInventoryAvailabilityDataAreaType = (RespondInventoryAvailabilityDataAreaType)theEObject;
        Object result = caseRespondInventoryAvailabilityDataAreaType(respondInventoryAvailabilityDataAreaType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 20:
      {
        RespondInventoryAvailabilityType respondInventoryAvailabilityType = (RespondInventoryAvailabilityType)theEObject;
        Object result = caseRespondInventoryAvailabilityType(respondInventoryAvailabilityType);
        if (result == null) result = caseBusinessObjectDocumentType(respondInventoryAvailabilityType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 21:
      {
        ShowInventoryAvailabilityDataAreaType showInventoryAvailabilityDataAreaType = (ShowInventoryAvailabilityDataAreaType)theEObject;
        Object result = caseShowInventoryAvailabilityDataAreaType(showInventoryAvailabilityDataAreaType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 22:
      {
        ShowInventoryAvailabilityType showInventoryAvailabilityType = (ShowInventoryAvailabilityType)theEObject;
        Object result = caseShowInventoryAvailabilityType(showInventoryAvailabilityType);
        if (result == null) result = caseBusinessObjectDocumentType(showInventoryAvailabilityType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 23:
      {
        SyncInventoryAvailabilityDataAreaType syncInventoryAvailabilityDataAreaType = (SyncInventoryAvailabilityDataAreaType)theEObject;
        Object result = caseSyncInventoryAvailabilityDataAreaType(syncInventoryAvailabilityDataAreaType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 24:
      {
        SyncInventoryAvailabilityType syncInventoryAvailabilityType = (SyncInventoryAvailabilityType)theEObject;
        Object result = caseSyncInventoryAvailabilityType(syncInventoryAvailabilityType);
        if (result == null) result = caseBusinessObjectDocumentType(syncInventoryAvailabilityType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      default: return defaultCase(theEObject);
    }
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Acknowledge Inventory Requirement Data Area Type</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Acknowledge Inventory Requirement Data Area Type</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.util.InventorySwitch#doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
   * @generated
   */
  public Object caseAcknowledgeInventoryRequirementDataAreaType(AcknowledgeInventoryRequirementDataAreaType object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Acknowledge Inventory Requirement Type</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Acknowledge Inventory Requirement Type</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.util.InventorySwitch#doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
   * @generated
   */
  public Object caseAcknowledgeInventoryRequirementType(AcknowledgeInventoryRequirementType object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Change Inventory Availability Data Area Type</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Change Inventory Availability Data Area Type</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.util.InventorySwitch#doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
   * @generated
   */
  public Object caseChangeInventoryAvailabilityDataAreaType(ChangeInventoryAvailabilityDataAreaType object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Change Inventory Availability Type</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Change Inventory Availability Type</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.util.InventorySwitch#doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
   * @generated
   */
  public Object caseChangeInventoryAvailabilityType(ChangeInventoryAvailabilityType object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Document Root</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Document Root</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.util.InventorySwitch#doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
   * @generated
   */
  public Object caseDocumentRoot(DocumentRoot object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Expected Inventory Detail External Identifier Type</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Expected Inventory Detail External Identifier Type</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.util.InventorySwitch#doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
   * @generated
   */
  public Object caseExpectedInventoryDetailExternalIdentifierType(ExpectedInventoryDetailExternalIdentifierType object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Expected Inventory Detail Identifier Type</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Expected Inventory Detail Identifier Type</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.util.InventorySwitch#doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
   * @generated
   */
  public Object caseExpectedInventoryDetailIdentifierType(ExpectedInventoryDetailIdentifierType object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Expected Inventory Detail Type</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Expected Inventory Detail Type</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.util.InventorySwitch#doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
   * @generated
   */
  public Object caseExpectedInventoryDetailType(ExpectedInventoryDetailType object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Expected Inventory Record Type</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Expected Inventory Record Type</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.util.InventorySwitch#doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
   * @generated
   */
  public Object caseExpectedInventoryRecordType(ExpectedInventoryRecordType object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Expected Inventory Type</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Expected Inventory Type</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.util.InventorySwitch#doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
   * @generated
   */
  public Object caseExpectedInventoryType(ExpectedInventoryType object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Fulfillment Center Inventory Availability Type</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Fulfillment Center Inventory Availability Type</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.util.InventorySwitch#doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
   * @generated
   */
  public Object caseFulfillmentCenterInventoryAvailabilityType(FulfillmentCenterInventoryAvailabilityType object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Get Inventory Availability Data Area Type</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Get Inventory Availability Data Area Type</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.util.InventorySwitch#doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
   * @generated
   */
  public Object caseGetInventoryAvailabilityDataAreaType(GetInventoryAvailabilityDataAreaType object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Get Inventory Availability Type</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Get Inventory Availability Type</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.util.InventorySwitch#doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
   * @generated
   */
  public Object caseGetInventoryAvailabilityType(GetInventoryAvailabilityType object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Inventory Adjustment Code Type</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Inventory Adjustment Code Type</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.util.InventorySwitch#doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
   * @generated
   */
  public Object caseInventoryAdjustmentCodeType(InventoryAdjustmentCodeType object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Inventory Adjustment Type</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Inventory Adjustment Type</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.util.InventorySwitch#doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
   * @generated
   */
  public Object caseInventoryAdjustmentType(InventoryAdjustmentType object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Inventory Availability Type</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Inventory Availability Type</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.util.InventorySwitch#doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
   * @generated
   */
  public Object caseInventoryAvailabilityType(InventoryAvailabilityType object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Inventory Receipt Type</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Inventory Receipt Type</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.util.InventorySwitch#doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
   * @generated
   */
  public Object caseInventoryReceiptType(InventoryReceiptType object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Process Inventory Requirement Data Area Type</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Process Inventory Requirement Data Area Type</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.util.InventorySwitch#doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
   * @generated
   */
  public Object caseProcessInventoryRequirementDataAreaType(ProcessInventoryRequirementDataAreaType object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Process Inventory Requirement Type</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Process Inventory Requirement Type</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.util.InventorySwitch#doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
   * @generated
   */
  public Object caseProcessInventoryRequirementType(ProcessInventoryRequirementType object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Respond Inventory Availability Data Area Type</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Respond Inventory Availability Data Area Type</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.util.InventorySwitch#doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
   * @generated
   */
  public Object caseRespondInventoryAvailabilityDataAreaType(RespondInventoryAvailabilityDataAreaType object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Respond Inventory Availability Type</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Respond Inventory Availability Type</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.util.InventorySwitch#doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
   * @generated
   */
  public Object caseRespondInventoryAvailabilityType(RespondInventoryAvailabilityType object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Show Inventory Availability Data Area Type</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Show Inventory Availability Data Area Type</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.util.InventorySwitch#doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
   * @generated
   */
  public Object caseShowInventoryAvailabilityDataAreaType(ShowInventoryAvailabilityDataAreaType object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Show Inventory Availability Type</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Show Inventory Availability Type</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.util.InventorySwitch#doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
   * @generated
   */
  public Object caseShowInventoryAvailabilityType(ShowInventoryAvailabilityType object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Sync Inventory Availability Data Area Type</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Sync Inventory Availability Data Area Type</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.util.InventorySwitch#doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
   * @generated
   */
  public Object caseSyncInventoryAvailabilityDataAreaType(SyncInventoryAvailabilityDataAreaType object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Sync Inventory Availability Type</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Sync Inventory Availability Type</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.util.InventorySwitch#doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
   * @generated
   */
  public Object caseSyncInventoryAvailabilityType(SyncInventoryAvailabilityType object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Business Object Document Type</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Business Object Document Type</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.util.InventorySwitch#doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
   * @generated
   */
  public Object caseBusinessObjectDocumentType(BusinessObjectDocumentType object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch, but this is the last case anyway.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
   * @see com.ibm.commerce.inventory.facade.datatypes.util.InventorySwitch#doSwitch(org.eclipse.emf.ecore.EObject)
   * @generated
   */
  public Object defaultCase(EObject object)
  {
    return null;
  }

} //InventorySwitch
