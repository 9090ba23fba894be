package com.ibm.commerce.store.facade.datatypes.util;

import com.ibm.commerce.foundation.common.datatypes.ContactInfoType;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;
import com.ibm.commerce.store.facade.datatypes.DocumentRoot;
import com.ibm.commerce.store.facade.datatypes.GeoNodeDescriptionType;
import com.ibm.commerce.store.facade.datatypes.GeoNodeType;
import com.ibm.commerce.store.facade.datatypes.GetGeoNodeDataAreaType;
import com.ibm.commerce.store.facade.datatypes.GetGeoNodeType;
import com.ibm.commerce.store.facade.datatypes.GetPhysicalStoreDataAreaType;
import com.ibm.commerce.store.facade.datatypes.GetPhysicalStoreType;
import com.ibm.commerce.store.facade.datatypes.PhysicalStoreAttributeType;
import com.ibm.commerce.store.facade.datatypes.PhysicalStoreDescriptionType;
import com.ibm.commerce.store.facade.datatypes.PhysicalStoreGeoCodeType;
import com.ibm.commerce.store.facade.datatypes.PhysicalStoreLocationInfoType;
import com.ibm.commerce.store.facade.datatypes.PhysicalStoreType;
import com.ibm.commerce.store.facade.datatypes.ShowGeoNodeDataAreaType;
import com.ibm.commerce.store.facade.datatypes.ShowGeoNodeType;
import com.ibm.commerce.store.facade.datatypes.ShowPhysicalStoreDataAreaType;
import com.ibm.commerce.store.facade.datatypes.ShowPhysicalStoreType;
import com.ibm.commerce.store.facade.datatypes.StorePackage;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * The <b>Switch</b> for the model's inheritance hierarchy.
 * It supports the call {@link #doSwitch(EObject) doSwitch(object)}
 * to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object
 * and proceeding up the inheritance hierarchy
 * until a non-null result is returned,
 * which is the result of the switch.
 * <!-- end-user-doc -->
 * @see com.ibm.commerce.store.facade.datatypes.StorePackage
 * @generated
 */
public class StoreSwitch {
  /**
   * The cached model package
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  protected static StorePackage modelPackage;

  /**
   * Creates an instance of the switch.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public StoreSwitch() {
    if (modelPackage == null) {
      modelPackage = StorePackage.eINSTANCE;
    }
  }

  /**
   * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the first non-null result returned by a <code>caseXXX</code> call.
   * @generated
   */
  public Object doSwitch(EObject theEObject) {
    return doSwitch(theEObject.eClass(), theEObject);
  }

  /**
   * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the first non-null result returned by a <code>caseXXX</code> call.
   * @generated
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
   * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the first non-null result returned by a <code>caseXXX</code> call.
   * @generated
   */
  protected Object doSwitch(int classifierID, EObject theEObject) {
    switch (classifierID) {
      case 0: {
        DocumentRoot documentRoot = (DocumentRoot)theEObject;
        Object result = caseDocumentRoot(documentRoot);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 1: {
        GeoNodeDescriptionType geoNodeDescriptionType = (GeoNodeDescriptionType)theEObject;
        Object result = caseGeoNodeDescriptionType(geoNodeDescriptionType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 2: {
        GeoNodeType geoNodeType = (GeoNodeType)theEObject;
        Object result = caseGeoNodeType(geoNodeType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 3: {
        GetGeoNodeDataAreaType getGeoNodeDataAreaType = (GetGeoNodeDataAreaType)theEObject;
        Object result = caseGetGeoNodeDataAreaType(getGeoNodeDataAreaType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 4: {
        GetGeoNodeType getGeoNodeType = (GetGeoNodeType)theEObject;
        Object result = caseGetGeoNodeType(getGeoNodeType);
        if (result == null) result = caseBusinessObjectDocumentType(getGeoNodeType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 5: {
        GetPhysicalStoreDataAreaType getPhysicalStoreDataAreaType = (GetPhysicalStoreDataAreaType)theEObject;
        Object result = caseGetPhysicalStoreDataAreaType(getPhysicalStoreDataAreaType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 6: {
        GetPhysicalStoreType getPhysicalStoreType = (GetPhysicalStoreType)theEObject;
        Object result = caseGetPhysicalStoreType(getPhysicalStoreType);
        if (result == null) result = caseBusinessObjectDocumentType(getPhysicalStoreType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 7: {
        PhysicalStoreAttributeType physicalStoreAttributeType = (PhysicalStoreAttributeType)theEObject;
        Object result = casePhysicalStoreAttributeType(physicalStoreAttributeType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 8: {
        PhysicalStoreDescriptionType physicalStoreDescriptionType = (PhysicalStoreDescriptionType)theEObject;
        Object result = casePhysicalStoreDescriptionType(physicalStoreDescriptionType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 9: {
        PhysicalStoreGeoCodeType physicalStoreGeoCodeType = (PhysicalStoreGeoCodeType)theEObject;
        Object result = casePhysicalStoreGeoCodeType(physicalStoreGeoCodeType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 10: {
        PhysicalStoreLocationInfoType physicalStoreLocationInfoType = (PhysicalStoreLocationInfoType)theEObject;
        Object result = casePhysicalStoreLocationInfoType(physicalStoreLocationInfoType);
        if (result == null) result = caseContactInfoType(physicalStoreLocationInfoType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 11: {
        PhysicalStoreType physicalStoreType = (PhysicalStoreType)theEObject;
        Object result = casePhysicalStoreType(physicalStoreType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 12: {
        ShowGeoNodeDataAreaType showGeoNodeDataAreaType = (ShowGeoNodeDataAreaType)theEObject;
        Object result = caseShowGeoNodeDataAreaType(showGeoNodeDataAreaType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 13: {
        ShowGeoNodeType showGeoNodeType = (ShowGeoNodeType)theEObject;
        Object result = caseShowGeoNodeType(showGeoNodeType);
        if (result == null) result = caseBusinessObjectDocumentType(showGeoNodeType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 14: {
        ShowPhysicalStoreDataAreaType showPhysicalStoreDataAreaType = (ShowPhysicalStoreDataAreaType)theEObject;
        Object result = caseShowPhysicalStoreDataAreaType(showPhysicalStoreDataAreaType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case 15: {
        ShowPhysicalStoreType showPhysicalStoreType = (ShowPhysicalStoreType)theEObject;
        Object result = caseShowPhysicalStoreType(showPhysicalStoreType);
        if (result == null) result = caseBusinessObjectDocumentType(showPhysicalStoreType);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      default: return defaultCase(theEObject);
    }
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
  public Object caseDocumentRoot(DocumentRoot object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Geo Node Description Type</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Geo Node Description Type</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public Object caseGeoNodeDescriptionType(GeoNodeDescriptionType object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Geo Node Type</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Geo Node Type</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public Object caseGeoNodeType(GeoNodeType object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Get Geo Node Data Area Type</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Get Geo Node Data Area Type</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public Object caseGetGeoNodeDataAreaType(GetGeoNodeDataAreaType object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Get Geo Node Type</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Get Geo Node Type</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public Object caseGetGeoNodeType(GetGeoNodeType object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Get Physical Store Data Area Type</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Get Physical Store Data Area Type</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public Object caseGetPhysicalStoreDataAreaType(GetPhysicalStoreDataAreaType object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Get Physical Store Type</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Get Physical Store Type</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public Object caseGetPhysicalStoreType(GetPhysicalStoreType object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Physical Store Attribute Type</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Physical Store Attribute Type</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public Object casePhysicalStoreAttributeType(PhysicalStoreAttributeType object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Physical Store Description Type</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Physical Store Description Type</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public Object casePhysicalStoreDescriptionType(PhysicalStoreDescriptionType object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Physical Store Geo Code Type</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Physical Store Geo Code Type</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public Object casePhysicalStoreGeoCodeType(PhysicalStoreGeoCodeType object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Physical Store Location Info Type</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Physical Store Location Info Type</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public Object casePhysicalStoreLocationInfoType(PhysicalStoreLocationInfoType object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Physical Store Type</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Physical Store Type</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public Object casePhysicalStoreType(PhysicalStoreType object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Show Geo Node Data Area Type</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Show Geo Node Data Area Type</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public Object caseShowGeoNodeDataAreaType(ShowGeoNodeDataAreaType object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Show Geo Node Type</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Show Geo Node Type</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public Object caseShowGeoNodeType(ShowGeoNodeType object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Show Physical Store Data Area Type</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Show Physical Store Data Area Type</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public Object caseShowPhysicalStoreDataAreaType(ShowPhysicalStoreDataAreaType object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Show Physical Store Type</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Show Physical Store Type</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public Object caseShowPhysicalStoreType(ShowPhysicalStoreType object) {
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
  public Object caseBusinessObjectDocumentType(BusinessObjectDocumentType object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Contact Info Type</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Contact Info Type</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public Object caseContactInfoType(ContactInfoType object) {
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
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public Object defaultCase(EObject object) {
    return null;
  }

} //StoreSwitch
