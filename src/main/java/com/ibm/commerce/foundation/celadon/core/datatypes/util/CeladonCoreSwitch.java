package com.ibm.commerce.foundation.celadon.core.datatypes.util;

import com.ibm.commerce.foundation.celadon.core.datatypes.CeladonCorePackage;
import com.ibm.commerce.foundation.celadon.core.datatypes.DataObjectListType;
import com.ibm.commerce.foundation.celadon.core.datatypes.DataServiceEventListenerType;
import com.ibm.commerce.foundation.celadon.core.datatypes.DataServiceEventType;
import com.ibm.commerce.foundation.celadon.core.datatypes.DataServiceExceptionInfoType;
import com.ibm.commerce.foundation.celadon.core.datatypes.DataServiceStatusReportType;
import com.ibm.commerce.foundation.celadon.core.datatypes.DocumentRoot;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> The <b>Switch</b> for the model's inheritance hierarchy. It supports the call
 * {@link #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(object)} to invoke the <code>caseXXX</code> method for each
 * class of the model, starting with the actual class of the object and proceeding up the inheritance hierarchy until a
 * non-null result is returned, which is the result of the switch. <!-- end-user-doc -->
 * @see com.ibm.commerce.foundation.celadon.core.datatypes.CeladonCorePackage
 * @generated
 */
public class CeladonCoreSwitch {
    /**
     * The cached model package <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    protected static CeladonCorePackage modelPackage;

    /**
     * Creates an instance of the switch. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public CeladonCoreSwitch() {
        if (modelPackage == null) {
            modelPackage = CeladonCorePackage.eINSTANCE;
        }
    }

    /**
     * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that
     * result. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the first non-null result returned by a <code>caseXXX</code> call.
     * @generated
     */
    public Object doSwitch(EObject theEObject) {
        return doSwitch(theEObject.eClass(), theEObject);
    }

    /**
     * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that
     * result. <!-- begin-user-doc --> <!-- end-user-doc -->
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
     * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that
     * result. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the first non-null result returned by a <code>caseXXX</code> call.
     * @generated
     */
    protected Object doSwitch(int classifierID, EObject theEObject) {
        // classifier IDs of the model's classes
        switch (classifierID) {
        case 0: {
            DataObjectListType dataObjectListType = (DataObjectListType)theEObject;
            Object result = caseDataObjectListType(dataObjectListType);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case 1: {
            DataServiceEventListenerType dataServiceEventListenerType = (DataServiceEventListenerType)theEObject;
            Object result = caseDataServiceEventListenerType(dataServiceEventListenerType);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case 2: {
            DataServiceEventType dataServiceEventType = (DataServiceEventType)theEObject;
            Object result = caseDataServiceEventType(dataServiceEventType);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case 3: {
            DataServiceExceptionInfoType dataServiceExceptionInfoType = (DataServiceExceptionInfoType)theEObject;
            Object result = caseDataServiceExceptionInfoType(dataServiceExceptionInfoType);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case 4: {
            DataServiceStatusReportType dataServiceStatusReportType = (DataServiceStatusReportType)theEObject;
            Object result = caseDataServiceStatusReportType(dataServiceStatusReportType);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case 5: {
            DocumentRoot documentRoot = (DocumentRoot)theEObject;
            Object result = caseDocumentRoot(documentRoot);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        default:
            return defaultCase(theEObject);
        }
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Data Object List Type</em>'. <!--
     * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
     * end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Data Object List Type</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseDataObjectListType(DataObjectListType object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Data Service Event Listener Type</em>'. <!--
     * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
     * end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Data Service Event Listener Type</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseDataServiceEventListenerType(DataServiceEventListenerType object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Data Service Event Type</em>'. <!--
     * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
     * end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Data Service Event Type</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseDataServiceEventType(DataServiceEventType object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Data Service Exception Info Type</em>'. <!--
     * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
     * end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Data Service Exception Info Type</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseDataServiceExceptionInfoType(DataServiceExceptionInfoType object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Data Service Status Report Type</em>'. <!--
     * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
     * end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Data Service Status Report Type</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseDataServiceStatusReportType(DataServiceStatusReportType object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Document Root</em>'. <!-- begin-user-doc
     * --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc
     * -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Document Root</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseDocumentRoot(DocumentRoot object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>EObject</em>'. <!-- begin-user-doc --> This
     * implementation returns null; returning a non-null result will terminate the switch, but this is the last case
     * anyway. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object defaultCase(EObject object) {
        return null;
    }

} //CeladonCoreSwitch
