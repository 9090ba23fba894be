package com.ibm.commerce.contract.facade.datatypes.util;

import com.ibm.commerce.contract.facade.datatypes.BusinessAccountType;
import com.ibm.commerce.contract.facade.datatypes.ContractPackage;
import com.ibm.commerce.contract.facade.datatypes.ContractType;
import com.ibm.commerce.contract.facade.datatypes.DocumentRoot;
import com.ibm.commerce.contract.facade.datatypes.GetBusinessAccountDataAreaType;
import com.ibm.commerce.contract.facade.datatypes.GetBusinessAccountType;
import com.ibm.commerce.contract.facade.datatypes.GetContractDataAreaType;
import com.ibm.commerce.contract.facade.datatypes.GetContractType;
import com.ibm.commerce.contract.facade.datatypes.ShowBusinessAccountDataAreaType;
import com.ibm.commerce.contract.facade.datatypes.ShowBusinessAccountType;
import com.ibm.commerce.contract.facade.datatypes.ShowContractDataAreaType;
import com.ibm.commerce.contract.facade.datatypes.ShowContractType;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> The <b>Switch</b> for the model's inheritance
 * hierarchy. It supports the call {@link #doSwitch(EObject) doSwitch(object)}
 * to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object and proceeding up the
 * inheritance hierarchy until a non-null result is returned, which is the
 * result of the switch. <!-- end-user-doc -->
 * @see com.ibm.commerce.contract.facade.datatypes.ContractPackage
 * 
 */
public class ContractSwitch {
    /**
     * The cached model package
     * 
     */
    protected static ContractPackage modelPackage;

    /**
     * Creates an instance of the switch
     * 
     */
    public ContractSwitch() {
        // Same lazy static caching as the adapter factory; identity with this instance drives the
        // branch in doSwitch.
        if (modelPackage == null) {
            modelPackage = ContractPackage.eINSTANCE;
        }
    }

    /**
     * Calls <code>caseXXX</code> for each class of the model until one returns
     * a non null result; it yields that result.
     * 
     * @return the first non-null result returned by a <code>caseXXX</code>
     *         call.
     * 
     */
    public Object doSwitch(EObject theEObject) {
        // A null argument throws NullPointerException here.
        return doSwitch(theEObject.eClass(), theEObject);
    }

    /**
     * Calls <code>caseXXX</code> for each class of the model until one returns
     * a non null result; it yields that result.
     * 
     * @return the first non-null result returned by a <code>caseXXX</code>
     *         call.
     * 
     */
    protected Object doSwitch(EClass theEClass, EObject theEObject) {
        // Only classes contained directly in this package are dispatched by classifier ID; IDs
        // from another package would hit the wrong cases.
        if (theEClass.eContainer() == modelPackage) {
            return doSwitch(theEClass.getClassifierID(), theEObject);
        } else {
            // For foreign classes the walk follows only the first supertype, so a case reachable
            // only through a second supertype is never tried; a class with no supertypes goes
            // straight to defaultCase.
            List eSuperTypes = theEClass.getESuperTypes();
            return eSuperTypes.isEmpty() ? defaultCase(theEObject) : doSwitch((EClass) eSuperTypes.get(0), theEObject);
        }
    }

    /**
     * Calls <code>caseXXX</code> for each class of the model until one returns
     * a non null result; it yields that result.
     * 
     * @return the first non-null result returned by a <code>caseXXX</code>
     *         call.
     * 
     */
    protected Object doSwitch(int classifierID, EObject theEObject) {
        // Case numbers must match the classifier IDs of ContractPackage; reordering the model
        // classes without updating them would cast objects to the wrong type and throw
        // ClassCastException.
        switch (classifierID) {
        case 0: {
            BusinessAccountType businessAccountType = (BusinessAccountType) theEObject;
            Object result = caseBusinessAccountType(businessAccountType);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case 1: {
            ContractType contractType = (ContractType) theEObject;
            Object result = caseContractType(contractType);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case 2: {
            DocumentRoot documentRoot = (DocumentRoot) theEObject;
            Object result = caseDocumentRoot(documentRoot);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case 3: {
            GetBusinessAccountDataAreaType getBusinessAccountDataAreaType = (GetBusinessAccountDataAreaType) theEObject;
            Object result = caseGetBusinessAccountDataAreaType(getBusinessAccountDataAreaType);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        // Get and Show document types try their own case first and then the shared
        // BusinessObjectDocumentType case before defaultCase, so a more specific non-null result
        // always wins.
        case 4: {
            GetBusinessAccountType getBusinessAccountType = (GetBusinessAccountType) theEObject;
            Object result = caseGetBusinessAccountType(getBusinessAccountType);
            if (result == null)
                result = caseBusinessObjectDocumentType(getBusinessAccountType);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case 5: {
            GetContractDataAreaType getContractDataAreaType = (GetContractDataAreaType) theEObject;
            Object result = caseGetContractDataAreaType(getContractDataAreaType);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case 6: {
            GetContractType getContractType = (GetContractType) theEObject;
            Object result = caseGetContractType(getContractType);
            if (result == null)
                result = caseBusinessObjectDocumentType(getContractType);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case 7: {
            ShowBusinessAccountDataAreaType showBusinessAccountDataAreaType = (ShowBusinessAccountDataAreaType) theEObject;
            Object result = caseShowBusinessAccountDataAreaType(showBusinessAccountDataAreaType);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case 8: {
            ShowBusinessAccountType showBusinessAccountType = (ShowBusinessAccountType) theEObject;
            Object result = caseShowBusinessAccountType(showBusinessAccountType);
            if (result == null)
                result = caseBusinessObjectDocumentType(showBusinessAccountType);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case 9: {
            ShowContractDataAreaType showContractDataAreaType = (ShowContractDataAreaType) theEObject;
            Object result = caseShowContractDataAreaType(showContractDataAreaType);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case 10: {
            ShowContractType showContractType = (ShowContractType) theEObject;
            Object result = caseShowContractType(showContractType);
            if (result == null)
                result = caseBusinessObjectDocumentType(showContractType);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        // An ID with no case skips every specific case and goes straight to defaultCase.
        default:
            return defaultCase(theEObject);
        }
    }

    /**
     * Returns the result of interpreting the object as an instance of
     * '<em>Business Account Type</em>'. <!-- begin-user-doc --> This
     * implementation returns null; returning a non-null result will terminate
     * the switch.
     * </p>
     * <!-- end-user-doc -->
     * 
     * @param object
     *            the target of the switch.
     * @return the result of interpreting the object as an instance of
     *         '<em>Business Account Type</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * 
     */
    public Object caseBusinessAccountType(BusinessAccountType object) {
        // A null result lets the switch go on to the next applicable case; only a non-null result
        // ends it.
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of
     * '<em>Contract Type</em>'. <!-- begin-user-doc --> This implementation
     * returns null; returning a non-null result will terminate the switch.
     * </p>
     * <!-- end-user-doc -->
     * 
     * @param object
     *            the target of the switch.
     * @return the result of interpreting the object as an instance of
     *         '<em>Contract Type</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * 
     */
    public Object caseContractType(ContractType object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of
     * '<em>Document Root</em>'. <!-- begin-user-doc --> This implementation
     * returns null; returning a non-null result will terminate the switch.
     * </p>
     * <!-- end-user-doc -->
     * 
     * @param object
     *            the target of the switch.
     * @return the result of interpreting the object as an instance of
     *         '<em>Document Root</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * 
     */
    public Object caseDocumentRoot(DocumentRoot object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of
     * '<em>Get Business Account Data Area Type</em>'. <!-- begin-user-doc -->
     * This implementation returns null; returning a non-null result will
     * terminate the switch.
     * </p>
     * <!-- end-user-doc -->
     * 
     * @param object
     *            the target of the switch.
     * @return the result of interpreting the object as an instance of
     *         '<em>Get Business Account Data Area Type</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * 
     */
    public Object caseGetBusinessAccountDataAreaType(GetBusinessAccountDataAreaType object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of
     * '<em>Get Business Account Type</em>'. <!-- begin-user-doc --> This
     * implementation returns null; returning a non-null result will terminate
     * the switch.
     * </p>
     * <!-- end-user-doc -->
     * 
     * @param object
     *            the target of the switch.
     * @return the result of interpreting the object as an instance of
     *         '<em>Get Business Account Type</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * 
     */
    public Object caseGetBusinessAccountType(GetBusinessAccountType object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of
     * '<em>Get Contract Data Area Type</em>'. <!-- begin-user-doc --> This
     * implementation returns null; returning a non-null result will terminate
     * the switch.
     * </p>
     * <!-- end-user-doc -->
     * 
     * @param object
     *            the target of the switch.
     * @return the result of interpreting the object as an instance of
     *         '<em>Get Contract Data Area Type</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * 
     */
    public Object caseGetContractDataAreaType(GetContractDataAreaType object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of
     * '<em>Get Contract Type</em>'. <!-- begin-user-doc --> This implementation
     * returns null; returning a non-null result will terminate the switch.
     * </p>
     * <!-- end-user-doc -->
     * 
     * @param object
     *            the target of the switch.
     * @return the result of interpreting the object as an instance of
     *         '<em>Get Contract Type</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * 
     */
    public Object caseGetContractType(GetContractType object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of
     * '<em>Show Business Account Data Area Type</em>'. <!-- begin-user-doc
     * --> This implementation returns null; returning a non-null result will
     * terminate the switch.
     * </p>
     * <!-- end-user-doc -->
     * 
     * @param object
     *            the target of the switch.
     * @return the result of interpreting the object as an instance of
     *         '<em>Show Business Account Data Area Type</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * 
     */
    public Object caseShowBusinessAccountDataAreaType(ShowBusinessAccountDataAreaType object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of
     * '<em>Show Business Account Type</em>'. <!-- begin-user-doc --> This
     * implementation returns null; returning a non-null result will terminate
     * the switch.
     * </p>
     * <!-- end-user-doc -->
     * 
     * @param object
     *            the target of the switch.
     * @return the result of interpreting the object as an instance of
     *         '<em>Show Business Account Type</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * 
     */
    public Object caseShowBusinessAccountType(ShowBusinessAccountType object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of
     * '<em>Show Contract Data Area Type</em>'. <!-- begin-user-doc --> This
     * implementation returns null; returning a non-null result will terminate
     * the switch.
     * </p>
     * <!-- end-user-doc -->
     * 
     * @param object
     *            the target of the switch.
     * @return the result of interpreting the object as an instance of
     *         '<em>Show Contract Data Area Type</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * 
     */
    public Object caseShowContractDataAreaType(ShowContractDataAreaType object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of
     * '<em>Show Contract Type</em>'. <!-- begin-user-doc --> This
     * implementation returns null; returning a non-null result will terminate
     * the switch.
     * </p>
     * <!-- end-user-doc -->
     * 
     * @param object
     *            the target of the switch.
     * @return the result of interpreting the object as an instance of
     *         '<em>Show Contract Type</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * 
     */
    public Object caseShowContractType(ShowContractType object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of
     * '<em>Business Object Document Type</em>'. <!-- begin-user-doc --> This
     * implementation returns null; returning a non-null result will terminate
     * the switch.
     * </p>
     * <!-- end-user-doc -->
     * 
     * @param object
     *            the target of the switch.
     * @return the result of interpreting the object as an instance of
     *         '<em>Business Object Document Type</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * 
     */
    public Object caseBusinessObjectDocumentType(BusinessObjectDocumentType object) {
        // Only the four Get and Show document cases and subclasses of the oagis9 type reach this
        // method.
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of
     * '<em>EObject</em>'. <!-- begin-user-doc --> This implementation returns
     * null; returning a non-null result will terminate the switch, but this is
     * the last case anyway.
     * </p>
     * <!-- end-user-doc -->
     * 
     * @param object
     *            the target of the switch.
     * @return the result of interpreting the object as an instance of
     *         '<em>EObject</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * 
     */
    public Object defaultCase(EObject object) {
        // The last resort; if it also returns null, doSwitch returns null.
        return null;
    }

}
