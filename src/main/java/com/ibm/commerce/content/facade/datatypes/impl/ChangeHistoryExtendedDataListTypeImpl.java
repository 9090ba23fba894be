/*
 * Holds one contained list of change-history extended data entries under feature ID 0. The list is
 * created lazily and exposed both through getChangeHistoryExtendedData and through the reflective
 * switches, which send other feature IDs to the superclass.
 */
package com.ibm.commerce.content.facade.datatypes.impl;

import com.ibm.commerce.content.facade.datatypes.ChangeHistoryExtendedDataListType;
import com.ibm.commerce.content.facade.datatypes.ChangeHistoryExtendedDataType;
import com.ibm.commerce.content.facade.datatypes.ContentPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class ChangeHistoryExtendedDataListTypeImpl extends EDataObjectImpl
		implements ChangeHistoryExtendedDataListType {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Null until the getter first runs; after that the same list instance is returned each time.
	 */
	protected EList changeHistoryExtendedData;

	protected ChangeHistoryExtendedDataListTypeImpl() {
		super();
	}
	
	protected EClass eStaticClass() {
		return ContentPackage.Literals.CHANGE_HISTORY_EXTENDED_DATA_LIST_TYPE;
	}
	
	public List getChangeHistoryExtendedData() {
	if (changeHistoryExtendedData == null) {
		// The containment list makes this object the container of each added entry, recording
		// feature ID 0.
		changeHistoryExtendedData = new EObjectContainmentEList(ChangeHistoryExtendedDataType.class, this, 0);
	}
	return changeHistoryExtendedData;
}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				// Removes an entry that has moved to another container, without calling back into
				// the entry.
				return ((InternalEList)getChangeHistoryExtendedData()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getChangeHistoryExtendedData();
		}
		return super.eGet(featureID, resolve, coreType);
	}
	
	@SuppressWarnings("unchecked")
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				// Replacing means clearing, then adding every item of newValue, which must be a
				// Collection, in its iteration order.
				getChangeHistoryExtendedData().clear();
				getChangeHistoryExtendedData().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				getChangeHistoryExtendedData().clear();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// Reading the field directly avoids creating the list; null and empty both mean
				// unset.
				return changeHistoryExtendedData != null && !changeHistoryExtendedData.isEmpty();
		}
		return super.eIsSet(featureID);
	}
} //ChangeHistoryExtendedDataListTypeImpl
