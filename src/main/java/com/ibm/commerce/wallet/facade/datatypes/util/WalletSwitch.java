package com.ibm.commerce.wallet.facade.datatypes.util;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;
import com.ibm.commerce.wallet.facade.datatypes.AcknowledgeWalletDataAreaType;
import com.ibm.commerce.wallet.facade.datatypes.AcknowledgeWalletItemDataAreaType;
import com.ibm.commerce.wallet.facade.datatypes.AcknowledgeWalletItemType;
import com.ibm.commerce.wallet.facade.datatypes.AcknowledgeWalletType;
import com.ibm.commerce.wallet.facade.datatypes.ChangeWalletDataAreaType;
import com.ibm.commerce.wallet.facade.datatypes.ChangeWalletItemDataAreaType;
import com.ibm.commerce.wallet.facade.datatypes.ChangeWalletItemType;
import com.ibm.commerce.wallet.facade.datatypes.ChangeWalletType;
import com.ibm.commerce.wallet.facade.datatypes.CouponDataType;
import com.ibm.commerce.wallet.facade.datatypes.CouponDescriptionType;
import com.ibm.commerce.wallet.facade.datatypes.DocumentRoot;
import com.ibm.commerce.wallet.facade.datatypes.GetWalletDataAreaType;
import com.ibm.commerce.wallet.facade.datatypes.GetWalletItemDataAreaType;
import com.ibm.commerce.wallet.facade.datatypes.GetWalletItemType;
import com.ibm.commerce.wallet.facade.datatypes.GetWalletType;
import com.ibm.commerce.wallet.facade.datatypes.ProcessWalletDataAreaType;
import com.ibm.commerce.wallet.facade.datatypes.ProcessWalletItemDataAreaType;
import com.ibm.commerce.wallet.facade.datatypes.ProcessWalletItemType;
import com.ibm.commerce.wallet.facade.datatypes.ProcessWalletType;
import com.ibm.commerce.wallet.facade.datatypes.RespondWalletDataAreaType;
import com.ibm.commerce.wallet.facade.datatypes.RespondWalletItemDataAreaType;
import com.ibm.commerce.wallet.facade.datatypes.RespondWalletItemType;
import com.ibm.commerce.wallet.facade.datatypes.RespondWalletType;
import com.ibm.commerce.wallet.facade.datatypes.ShowWalletDataAreaType;
import com.ibm.commerce.wallet.facade.datatypes.ShowWalletItemDataAreaType;
import com.ibm.commerce.wallet.facade.datatypes.ShowWalletItemType;
import com.ibm.commerce.wallet.facade.datatypes.ShowWalletType;
import com.ibm.commerce.wallet.facade.datatypes.SyncWalletDataAreaType;
import com.ibm.commerce.wallet.facade.datatypes.SyncWalletItemDataAreaType;
import com.ibm.commerce.wallet.facade.datatypes.SyncWalletItemType;
import com.ibm.commerce.wallet.facade.datatypes.SyncWalletType;
import com.ibm.commerce.wallet.facade.datatypes.WalletItemType;
import com.ibm.commerce.wallet.facade.datatypes.WalletPackage;
import com.ibm.commerce.wallet.facade.datatypes.WalletType;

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
 * @see com.ibm.commerce.wallet.facade.datatypes.WalletPackage
 * @generated
 */
public class WalletSwitch
{
  /**
   * The cached model package
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  protected static WalletPackage modelPackage;

  /**
   * Creates an instance of the switch.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public WalletSwitch()
  {
    if (modelPackage == null)
    {
      modelPackage = WalletPackage.eINSTANCE;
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
        AcknowledgeWalletDataAreaType acknowledgeWalletDataAreaType = (AcknowledgeWalletDataAreaType) theEObject;
        Object result = caseAcknowledgeWalletDataAreaType(acknowledgeWalletDataAreaType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 1:
      {
        AcknowledgeWalletItemDataAreaType acknowledgeWalletItemDataAreaType = (AcknowledgeWalletItemDataAreaType) theEObject;
        Object result = caseAcknowledgeWalletItemDataAreaType(acknowledgeWalletItemDataAreaType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 2:
      {
        AcknowledgeWalletItemType acknowledgeWalletItemType = (AcknowledgeWalletItemType) theEObject;
        Object result = caseAcknowledgeWalletItemType(acknowledgeWalletItemType);
        if (result == null) result = caseBusinessObjectDocumentType(acknowledgeWalletItemType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 3:
      {
        AcknowledgeWalletType acknowledgeWalletType = (AcknowledgeWalletType) theEObject;
        Object result = caseAcknowledgeWalletType(acknowledgeWalletType);
        if (result == null) result = caseBusinessObjectDocumentType(acknowledgeWalletType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 4:
      {
        ChangeWalletDataAreaType changeWalletDataAreaType = (ChangeWalletDataAreaType) theEObject;
        Object result = caseChangeWalletDataAreaType(changeWalletDataAreaType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 5:
      {
        ChangeWalletItemDataAreaType changeWalletItemDataAreaType = (ChangeWalletItemDataAreaType) theEObject;
        Object result = caseChangeWalletItemDataAreaType(changeWalletItemDataAreaType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 6:
      {
        ChangeWalletItemType changeWalletItemType = (ChangeWalletItemType) theEObject;
        Object result = caseChangeWalletItemType(changeWalletItemType);
        if (result == null) result = caseBusinessObjectDocumentType(changeWalletItemType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 7:
      {
        ChangeWalletType changeWalletType = (ChangeWalletType) theEObject;
        Object result = caseChangeWalletType(changeWalletType);
        if (result == null) result = caseBusinessObjectDocumentType(changeWalletType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 8:
      {
        CouponDataType couponDataType = (CouponDataType) theEObject;
        Object result = caseCouponDataType(couponDataType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 9:
      {
        CouponDescriptionType couponDescriptionType = (CouponDescriptionType) theEObject;
        Object result = caseCouponDescriptionType(couponDescriptionType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 10:
      {
        DocumentRoot documentRoot = (DocumentRoot) theEObject;
        Object result = caseDocumentRoot(documentRoot);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 11:
      {
        GetWalletDataAreaType getWalletDataAreaType = (GetWalletDataAreaType) theEObject;
        Object result = caseGetWalletDataAreaType(getWalletDataAreaType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 12:
      {
        GetWalletItemDataAreaType getWalletItemDataAreaType = (GetWalletItemDataAreaType) theEObject;
        Object result = caseGetWalletItemDataAreaType(getWalletItemDataAreaType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 13:
      {
        GetWalletItemType getWalletItemType = (GetWalletItemType) theEObject;
        Object result = caseGetWalletItemType(getWalletItemType);
        if (result == null) result = caseBusinessObjectDocumentType(getWalletItemType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 14:
      {
        GetWalletType getWalletType = (GetWalletType) theEObject;
        Object result = caseGetWalletType(getWalletType);
        if (result == null) result = caseBusinessObjectDocumentType(getWalletType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 15:
      {
        ProcessWalletDataAreaType processWalletDataAreaType = (ProcessWalletDataAreaType) theEObject;
        Object result = caseProcessWalletDataAreaType(processWalletDataAreaType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 16:
      {
        ProcessWalletItemDataAreaType processWalletItemDataAreaType = (ProcessWalletItemDataAreaType) theEObject;
        Object result = caseProcessWalletItemDataAreaType(processWalletItemDataAreaType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 17:
      {
        ProcessWalletItemType processWalletItemType = (ProcessWalletItemType) theEObject;
        Object result = caseProcessWalletItemType(processWalletItemType);
        if (result == null) result = caseBusinessObjectDocumentType(processWalletItemType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 18:
      {
        ProcessWalletType processWalletType = (ProcessWalletType) theEObject;
        Object result = caseProcessWalletType(processWalletType);
        if (result == null) result = caseBusinessObjectDocumentType(processWalletType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 19:
      {
        RespondWalletDataAreaType respondWalletDataAreaType = (RespondWalletDataAreaType) theEObject;
        Object result = caseRespondWalletDataAreaType(respondWalletDataAreaType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 20:
      {
        RespondWalletItemDataAreaType respondWalletItemDataAreaType = (RespondWalletItemDataAreaType) theEObject;
        Object result = caseRespondWalletItemDataAreaType(respondWalletItemDataAreaType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 21:
      {
        RespondWalletItemType respondWalletItemType = (RespondWalletItemType) theEObject;
        Object result = caseRespondWalletItemType(respondWalletItemType);
        if (result == null) result = caseBusinessObjectDocumentType(respondWalletItemType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 22:
      {
        RespondWalletType respondWalletType = (RespondWalletType) theEObject;
        Object result = caseRespondWalletType(respondWalletType);
        if (result == null) result = caseBusinessObjectDocumentType(respondWalletType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 23:
      {
        ShowWalletDataAreaType showWalletDataAreaType = (ShowWalletDataAreaType) theEObject;
        Object result = caseShowWalletDataAreaType(showWalletDataAreaType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 24:
      {
        ShowWalletItemDataAreaType showWalletItemDataAreaType = (ShowWalletItemDataAreaType) theEObject;
        Object result = caseShowWalletItemDataAreaType(showWalletItemDataAreaType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 25:
      {
        ShowWalletItemType showWalletItemType = (ShowWalletItemType) theEObject;
        Object result = caseShowWalletItemType(showWalletItemType);
        if (result == null) result = caseBusinessObjectDocumentType(showWalletItemType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 26:
      {
        ShowWalletType showWalletType = (ShowWalletType) theEObject;
        Object result = caseShowWalletType(showWalletType);
        if (result == null) result = caseBusinessObjectDocumentType(showWalletType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 27:
      {
        SyncWalletDataAreaType syncWalletDataAreaType = (SyncWalletDataAreaType) theEObject;
        Object result = caseSyncWalletDataAreaType(syncWalletDataAreaType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 28:
      {
        SyncWalletItemDataAreaType syncWalletItemDataAreaType = (SyncWalletItemDataAreaType) theEObject;
        Object result = caseSyncWalletItemDataAreaType(syncWalletItemDataAreaType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 29:
      {
        SyncWalletItemType syncWalletItemType = (SyncWalletItemType) theEObject;
        Object result = caseSyncWalletItemType(syncWalletItemType);
        if (result == null) result = caseBusinessObjectDocumentType(syncWalletItemType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 30:
      {
        SyncWalletType syncWalletType = (SyncWalletType) theEObject;
        Object result = caseSyncWalletType(syncWalletType);
        if (result == null) result = caseBusinessObjectDocumentType(syncWalletType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 31:
      {
        WalletItemType walletItemType = (WalletItemType) theEObject;
        Object result = caseWalletItemType(walletItemType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 32:
      {
        WalletType walletType = (WalletType) theEObject;
        Object result = caseWalletType(walletType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      default: return defaultCase(theEObject);
    }
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Acknowledge Wallet Data Area Type</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Acknowledge Wallet Data Area Type</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public Object caseAcknowledgeWalletDataAreaType(AcknowledgeWalletDataAreaType object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Acknowledge Wallet Item Data Area Type</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Acknowledge Wallet Item Data Area Type</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public Object caseAcknowledgeWalletItemDataAreaType(AcknowledgeWalletItemDataAreaType object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Acknowledge Wallet Item Type</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Acknowledge Wallet Item Type</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public Object caseAcknowledgeWalletItemType(AcknowledgeWalletItemType object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Acknowledge Wallet Type</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Acknowledge Wallet Type</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public Object caseAcknowledgeWalletType(AcknowledgeWalletType object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Change Wallet Data Area Type</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Change Wallet Data Area Type</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public Object caseChangeWalletDataAreaType(ChangeWalletDataAreaType object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Change Wallet Item Data Area Type</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Change Wallet Item Data Area Type</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public Object caseChangeWalletItemDataAreaType(ChangeWalletItemDataAreaType object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Change Wallet Item Type</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Change Wallet Item Type</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public Object caseChangeWalletItemType(ChangeWalletItemType object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Change Wallet Type</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Change Wallet Type</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public Object caseChangeWalletType(ChangeWalletType object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Coupon Data Type</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Coupon Data Type</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public Object caseCouponDataType(CouponDataType object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Coupon Description Type</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Coupon Description Type</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public Object caseCouponDescriptionType(CouponDescriptionType object)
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
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public Object caseDocumentRoot(DocumentRoot object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Get Wallet Data Area Type</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Get Wallet Data Area Type</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public Object caseGetWalletDataAreaType(GetWalletDataAreaType object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Get Wallet Item Data Area Type</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Get Wallet Item Data Area Type</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public Object caseGetWalletItemDataAreaType(GetWalletItemDataAreaType object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Get Wallet Item Type</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Get Wallet Item Type</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public Object caseGetWalletItemType(GetWalletItemType object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Get Wallet Type</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Get Wallet Type</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public Object caseGetWalletType(GetWalletType object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Process Wallet Data Area Type</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Process Wallet Data Area Type</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public Object caseProcessWalletDataAreaType(ProcessWalletDataAreaType object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Process Wallet Item Data Area Type</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Process Wallet Item Data Area Type</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public Object caseProcessWalletItemDataAreaType(ProcessWalletItemDataAreaType object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Process Wallet Item Type</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Process Wallet Item Type</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public Object caseProcessWalletItemType(ProcessWalletItemType object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Process Wallet Type</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Process Wallet Type</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public Object caseProcessWalletType(ProcessWalletType object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Respond Wallet Data Area Type</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Respond Wallet Data Area Type</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public Object caseRespondWalletDataAreaType(RespondWalletDataAreaType object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Respond Wallet Item Data Area Type</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Respond Wallet Item Data Area Type</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public Object caseRespondWalletItemDataAreaType(RespondWalletItemDataAreaType object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Respond Wallet Item Type</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Respond Wallet Item Type</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public Object caseRespondWalletItemType(RespondWalletItemType object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Respond Wallet Type</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Respond Wallet Type</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public Object caseRespondWalletType(RespondWalletType object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Show Wallet Data Area Type</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Show Wallet Data Area Type</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public Object caseShowWalletDataAreaType(ShowWalletDataAreaType object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Show Wallet Item Data Area Type</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Show Wallet Item Data Area Type</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public Object caseShowWalletItemDataAreaType(ShowWalletItemDataAreaType object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Show Wallet Item Type</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Show Wallet Item Type</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public Object caseShowWalletItemType(ShowWalletItemType object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Show Wallet Type</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Show Wallet Type</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public Object caseShowWalletType(ShowWalletType object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Sync Wallet Data Area Type</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Sync Wallet Data Area Type</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public Object caseSyncWalletDataAreaType(SyncWalletDataAreaType object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Sync Wallet Item Data Area Type</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Sync Wallet Item Data Area Type</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public Object caseSyncWalletItemDataAreaType(SyncWalletItemDataAreaType object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Sync Wallet Item Type</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Sync Wallet Item Type</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public Object caseSyncWalletItemType(SyncWalletItemType object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Sync Wallet Type</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Sync Wallet Type</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public Object caseSyncWalletType(SyncWalletType object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Wallet Item Type</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Wallet Item Type</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public Object caseWalletItemType(WalletItemType object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Wallet Type</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Wallet Type</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public Object caseWalletType(WalletType object)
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
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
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
   * @see #doSwitch(org.eclipse.emf.ecore.EObject)
   * @generated
   */
  public Object defaultCase(EObject object)
  {
    return null;
  }

}
