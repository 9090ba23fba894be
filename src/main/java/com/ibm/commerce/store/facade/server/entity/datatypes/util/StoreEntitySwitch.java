package com.ibm.commerce.store.facade.server.entity.datatypes.util;

import com.ibm.commerce.store.facade.server.entity.datatypes.Geondds;
import com.ibm.commerce.store.facade.server.entity.datatypes.Geonode;
import com.ibm.commerce.store.facade.server.entity.datatypes.Geotree;
import com.ibm.commerce.store.facade.server.entity.datatypes.Stloc;
import com.ibm.commerce.store.facade.server.entity.datatypes.Stlocattr;
import com.ibm.commerce.store.facade.server.entity.datatypes.Stlocds;
import com.ibm.commerce.store.facade.server.entity.datatypes.StoreEntityPackage;
import com.ibm.commerce.store.facade.server.entity.datatypes.StoreRoot;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> The <b>Switch</b> for the model's inheritance hierarchy. It supports the call
 * {@link #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(object)} to invoke the <code>caseXXX</code> method for each
 * class of the model, starting with the actual class of the object and proceeding up the inheritance hierarchy until a
 * non-null result is returned, which is the result of the switch. <!-- end-user-doc -->
 * @see com.ibm.commerce.store.facade.server.entity.datatypes.StoreEntityPackage
 * @generated
 */
public class StoreEntitySwitch {

	/**
	 * @generated
	 */
	protected static StoreEntityPackage modelPackage;

	/**
	 * Creates an instance of the switch. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public StoreEntitySwitch() {
		if (modelPackage == null) {
			modelPackage = StoreEntityPackage.eINSTANCE;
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
		} else {
			List<EClass> eSuperTypes = theEClass.getESuperTypes();
			return eSuperTypes.isEmpty() ? defaultCase(theEObject) : doSwitch(eSuperTypes.get(0), theEObject);
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that
	 * result. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 * @generated
	 */
	protected Object doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
		case 0: {
			StoreRoot storeRoot = (StoreRoot) theEObject;
			Object result = caseStoreRoot(storeRoot);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 1: {
			Geondds geondds = (Geondds) theEObject;
			Object result = caseGeondds(geondds);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 2: {
			Geonode geonode = (Geonode) theEObject;
			Object result = caseGeonode(geonode);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 3: {
			Geotree geotree = (Geotree) theEObject;
			Object result = caseGeotree(geotree);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 4: {
			Stloc stloc = (Stloc) theEObject;
			Object result = caseStloc(stloc);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 5: {
			Stlocattr stlocattr = (Stlocattr) theEObject;
			Object result = caseStlocattr(stlocattr);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 6: {
			Stlocds stlocds = (Stlocds) theEObject;
			Object result = caseStlocds(stlocds);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		default:
			return defaultCase(theEObject);
		}
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Root</em>'. <!-- begin-user-doc --> This
	 * implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Root</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
	 * @generated
	 */
	public Object caseStoreRoot(StoreRoot object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Geondds</em>'. <!-- begin-user-doc --> This
	 * implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Geondds</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
	 * @generated
	 */
	public Object caseGeondds(Geondds object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Geonode</em>'. <!-- begin-user-doc --> This
	 * implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Geonode</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
	 * @generated
	 */
	public Object caseGeonode(Geonode object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Geotree</em>'. <!-- begin-user-doc --> This
	 * implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Geotree</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
	 * @generated
	 */
	public Object caseGeotree(Geotree object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Stloc</em>'. <!-- begin-user-doc --> This
	 * implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Stloc</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
	 * @generated
	 */
	public Object caseStloc(Stloc object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Stlocattr</em>'. <!-- begin-user-doc --> This
	 * implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Stlocattr</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
	 * @generated
	 */
	public Object caseStlocattr(Stlocattr object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Stlocds</em>'. <!-- begin-user-doc --> This
	 * implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Stlocds</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
	 * @generated
	 */
	public Object caseStlocds(Stlocds object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>EObject</em>'. <!-- begin-user-doc
	 * --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc
	 * -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
	 * @generated
	 */
	public Object defaultCase( EObject object) {
		return null;
	}

}
