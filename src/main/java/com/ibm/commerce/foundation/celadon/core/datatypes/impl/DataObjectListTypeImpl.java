/*
 * Keeps an ordered list of contained EObjects as the only feature (ID 0) of an EMF data object.
 * The reflective eGet, eSet, eUnset and eIsSet methods send ID 0 to that list and pass every other
 * ID to the superclass. The list is made lazily by getDataObjects, so the field stays null until
 * the list is first read. Because the list is a containment list, adding an object makes this
 * object its container.
 */
package com.ibm.commerce.foundation.celadon.core.datatypes.impl;

import com.ibm.commerce.foundation.celadon.core.datatypes.CeladonCorePackage;
import com.ibm.commerce.foundation.celadon.core.datatypes.DataObjectListType;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Data Object List Type</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.commerce.foundation.celadon.core.datatypes.impl.DataObjectListTypeImpl#getDataObjects <em>Data Objects</em>}</li>
 * </ul>
 */
public class DataObjectListTypeImpl extends EDataObjectImpl implements DataObjectListType {
	private static final long serialVersionUID = 1L;

	/**
	 * The cached value of the '{@link #getDataObjects() <em>Data Objects</em>}' containment reference list.
	 * @see #getDataObjects()
	 */
	protected EList dataObjects;

	/**
	 * Protected, so instances come from the factory's createDataObjectListType, which is in the
	 * same package.
	 */
	protected DataObjectListTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return CeladonCorePackage.Literals.DATA_OBJECT_LIST_TYPE;
	}

	public List getDataObjects() {
		if (dataObjects == null) {
			// The feature ID 0 passed here tags the list's notifications and inverse removals with
			// the dataObjects feature.
			dataObjects = new EObjectContainmentEList(EObject.class, this, 0);
		}
		return dataObjects;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0: // dataObjects
				// Lets EMF take a child out of this list when the child is contained somewhere
				// else.
				return ((InternalEList)getDataObjects()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0: // dataObjects
				return getDataObjects();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0: // dataObjects
				// Replaces the whole contents, and newValue must be a Collection or the cast
				// throws.
				getDataObjects().clear();
				getDataObjects().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case 0: // dataObjects
				// Unset empties the list but keeps the list object itself.
				getDataObjects().clear();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0: // dataObjects
				// An empty list counts as unset just like a list never created, so eIsSet returns
				// false right after eUnset.
				return dataObjects != null && !dataObjects.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //DataObjectListTypeImpl
