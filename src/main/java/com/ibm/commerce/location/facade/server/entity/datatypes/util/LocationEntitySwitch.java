/*
 * Dispatches a model object to the case method for its class. doSwitch reads the object's EClass;
 * if that class belongs to this model's package, it switches on the classifier id. Otherwise it
 * climbs to the first supertype and tries again, ending in defaultCase when no supertype is left.
 * The package instance is cached in a static field shared by all switches.
 */
package com.ibm.commerce.location.facade.server.entity.datatypes.util;

import com.ibm.commerce.location.facade.server.entity.datatypes.Clientlocation;
import com.ibm.commerce.location.facade.server.entity.datatypes.LocationEntityPackage;
import com.ibm.commerce.location.facade.server.entity.datatypes.LocationRoot;
import com.ibm.commerce.location.facade.server.entity.datatypes.Poidesc;
import com.ibm.commerce.location.facade.server.entity.datatypes.Pointofinterest;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * The <b>Switch</b> for the location entity model: dispatches an object to the caseXXX method of
 * its class and returns the first non-null result; every case here returns null, so a subclass
 * overrides only the cases it needs.
 */
public class LocationEntitySwitch {
	/**
	 * The cached model package.
	 */
	protected static LocationEntityPackage modelPackage;

	/**
	 * The first switch created fills the shared static cache, and later ones reuse it, so all
	 * instances compare against the same package object.
	 */
	public LocationEntitySwitch() {
		if (modelPackage == null) {
			modelPackage = LocationEntityPackage.eINSTANCE;
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 */
	public Object doSwitch(EObject theEObject) {
		return doSwitch(theEObject.eClass(), theEObject);
	}

	protected Object doSwitch(EClass theEClass, EObject theEObject) {
		// The package is compared by identity, so a class from any other package object takes the
		// supertype branch.
		if (theEClass.eContainer() == modelPackage) {
			return doSwitch(theEClass.getClassifierID(), theEObject);
		}
		else {
			// Only the first supertype is followed. For example, a class of another package whose
			// first supertype is Poidesc reaches casePoidesc, and a class with no supertypes goes
			// straight to defaultCase.
			List eSuperTypes = theEClass.getESuperTypes();
			return
				eSuperTypes.isEmpty() ?
					defaultCase(theEObject) :
					doSwitch((EClass)eSuperTypes.get(0), theEObject);
		}
	}

	protected Object doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
			case LocationEntityPackage.LOCATION_ROOT: {
				LocationRoot locationRoot = (LocationRoot)theEObject;
				Object result = caseLocationRoot(locationRoot);
				// A null from the specific case falls back to defaultCase, so a subclass can
				// override defaultCase alone to handle every class.
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case LocationEntityPackage.CLIENTLOCATION: {
				Clientlocation clientlocation = (Clientlocation)theEObject;
				Object result = caseClientlocation(clientlocation);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case LocationEntityPackage.POIDESC: {
				Poidesc poidesc = (Poidesc)theEObject;
				Object result = casePoidesc(poidesc);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case LocationEntityPackage.POINTOFINTEREST: {
				Pointofinterest pointofinterest = (Pointofinterest)theEObject;
				Object result = casePointofinterest(pointofinterest);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// A classifier id this switch has no case for yields defaultCase.
			default: return defaultCase(theEObject);
		}
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>LocationRoot</em>'.
	 */
	public Object caseLocationRoot(LocationRoot object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Clientlocation</em>'.
	 */
	public Object caseClientlocation(Clientlocation object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Poidesc</em>'.
	 */
	public Object casePoidesc(Poidesc object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Pointofinterest</em>'.
	 */
	public Object casePointofinterest(Pointofinterest object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>EObject</em>', the
	 * last case of each dispatch.
	 */
	public Object defaultCase(EObject object) {
		return null;
	}

}
