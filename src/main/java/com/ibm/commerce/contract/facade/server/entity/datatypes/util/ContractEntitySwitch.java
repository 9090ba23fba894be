/*
 * Type switch over the contract entity model. doSwitch climbs from an object's EClass through
 * first supertypes until it reaches a class owned by this package, then dispatches by classifier
 * ID to caseContractRoot or caseAccount, falling back to defaultCase. Subclasses override the case
 * methods to compute per-type results. Since all three return null here, a plain instance always
 * yields null.
 */
package com.ibm.commerce.contract.facade.server.entity.datatypes.util;

import com.ibm.commerce.contract.facade.server.entity.datatypes.Account;
import com.ibm.commerce.contract.facade.server.entity.datatypes.ContractRoot;
import com.ibm.commerce.contract.facade.server.entity.datatypes.impl.ContractEntityPackageImpl;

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
 */
public class ContractEntitySwitch {

	/**
	 * The cached model package.
	 */
	protected static ContractEntityPackageImpl modelPackage;

	/**
	 * Creates an instance of the switch.
	 */
	public ContractEntitySwitch() {
		// The package is cached in a static field on first construction and reused by later
		// instances. doSwitch compares classes against it by identity.
		if (modelPackage == null) {
			modelPackage = ContractEntityPackageImpl.eINSTANCE;
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 */
	public Object doSwitch(EObject theEObject) {
		// A null object fails with NullPointerException at eClass().
		return doSwitch(theEObject.eClass(), theEObject);
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 */
	protected Object doSwitch(EClass theEClass, EObject theEObject) {
		// Only classes whose container is this exact package instance dispatch by ID; all others
		// climb to a supertype.
		if (theEClass.eContainer() == modelPackage) {
			return doSwitch(theEClass.getClassifierID(), theEObject);
		}
		else {
			List eSuperTypes = theEClass.getESuperTypes();
			// Only the first supertype is followed, so later supertypes are never tried. A class
			// outside the package with no supertypes ends in defaultCase.
			return eSuperTypes.isEmpty() ? defaultCase(theEObject) : doSwitch((EClass)eSuperTypes.get(0), theEObject);
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 */
	protected Object doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
			case ContractEntityPackageImpl.CONTRACT_ROOT: {
				ContractRoot contractRoot = (ContractRoot)theEObject;
				Object result = caseContractRoot(contractRoot);
				// A null case result falls back to defaultCase directly, without trying any
				// further case method.
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ContractEntityPackageImpl.ACCOUNT: {
				Account account = (Account)theEObject;
				Object result = caseAccount(account);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Any classifier ID other than CONTRACT_ROOT and ACCOUNT goes straight to defaultCase.
			default: return defaultCase(theEObject);
		}
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Contract Root</em>'.
	 * This implementation returns null.
	 */
	public Object caseContractRoot(ContractRoot object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Account</em>'.
	 * This implementation returns null.
	 */
	public Object caseAccount(Account object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * This implementation returns null; returning a non-null result will terminate the switch, but this is the last case anyway.
	 */
	public Object defaultCase(EObject object) {
		return null;
	}
}
