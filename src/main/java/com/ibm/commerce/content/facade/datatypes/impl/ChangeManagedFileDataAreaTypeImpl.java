/*
 * Holds the data area of a change-managed-file request: one contained change element and a list of
 * contained managed files built on first access. setChange detaches the old child and attaches the
 * new one around the field update, then dispatches one batch of notifications. The list adopts and
 * releases its own elements. The reflective methods route both ContentPackage feature ids to these
 * accessors, and EDataObjectImpl handles any other id.
 */
package com.ibm.commerce.content.facade.datatypes.impl;

import com.ibm.commerce.content.facade.datatypes.ChangeManagedFileDataAreaType;
import com.ibm.commerce.content.facade.datatypes.ContentPackage;
import com.ibm.commerce.content.facade.datatypes.ManagedFileType;
import com.ibm.commerce.oagis9.datatypes.ChangeType;
import java.util.Collection;
import java.util.List;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * The model object <b>ChangeManagedFileDataAreaType</b>: the EMF implementation of {@link ChangeManagedFileDataAreaType}, its features held in fields
 * and reached by feature id through {@link ContentPackage}.
 */
public class ChangeManagedFileDataAreaTypeImpl extends EDataObjectImpl implements ChangeManagedFileDataAreaType {
	private static final long serialVersionUID = 1L;
	protected ChangeType change;
	/**
	 * Null until getManagedFile is first called, so an empty data area never allocates a list.
	 */
	protected EList managedFile;
	protected ChangeManagedFileDataAreaTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return ContentPackage.Literals.CHANGE_MANAGED_FILE_DATA_AREA_TYPE;
	}

	public ChangeType getChange() {
		return change;
	}

	/**
	 * Assigns only the field and never the container link. A SET notification with the old and new
	 * values is added only when listeners exist, and the caller must dispatch the returned chain.
	 */
	public NotificationChain basicSetChange(ChangeType newChange, NotificationChain msgs) {
		ChangeType oldChange = change;
		change = newChange;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ContentPackage.CHANGE_MANAGED_FILE_DATA_AREA_TYPE__CHANGE, oldChange, newChange);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Uses identity. The current change only triggers a touch SET with equal old and new values. A
	 * new change is attached only after the old one is detached, both through the negative
	 * containment id. The field is set last, so one dispatch delivers all events in order.
	 */
	public void setChange(ChangeType newChange) {
		if (newChange != change) {
			NotificationChain msgs = null;
			if (change != null)
				msgs = ((InternalEObject)change).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ContentPackage.CHANGE_MANAGED_FILE_DATA_AREA_TYPE__CHANGE, null, msgs);
			if (newChange != null)
				msgs = ((InternalEObject)newChange).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ContentPackage.CHANGE_MANAGED_FILE_DATA_AREA_TYPE__CHANGE, null, msgs);
			msgs = basicSetChange(newChange, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ContentPackage.CHANGE_MANAGED_FILE_DATA_AREA_TYPE__CHANGE, newChange, newChange));
	}

	/**
	 * Created on first call as a containment list, owned by this object under the managed-file
	 * feature id. Adding a file makes this object its container.
	 */
	public List getManagedFile() {
		if (managedFile == null) {
			managedFile = new EObjectContainmentEList(ManagedFileType.class, this, ContentPackage.CHANGE_MANAGED_FILE_DATA_AREA_TYPE__MANAGED_FILE);
		}
		return managedFile;
	}

	/**
	 * Runs when a contained child leaves for another container. The field is cleared, or the file
	 * is basicRemoved from the list, with no call back to the child.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ContentPackage.CHANGE_MANAGED_FILE_DATA_AREA_TYPE__CHANGE:
				return basicSetChange(null, msgs);
			case ContentPackage.CHANGE_MANAGED_FILE_DATA_AREA_TYPE__MANAGED_FILE:
				return ((InternalEList)getManagedFile()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ContentPackage.CHANGE_MANAGED_FILE_DATA_AREA_TYPE__CHANGE:
				return getChange();
			case ContentPackage.CHANGE_MANAGED_FILE_DATA_AREA_TYPE__MANAGED_FILE:
				return getManagedFile();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Replaces the managed files rather than merging them. Clear releases the current files, then
	 * addAll adopts the given collection, so three files set to two leaves two.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ContentPackage.CHANGE_MANAGED_FILE_DATA_AREA_TYPE__CHANGE:
				setChange((ChangeType)newValue);
				return;
			case ContentPackage.CHANGE_MANAGED_FILE_DATA_AREA_TYPE__MANAGED_FILE:
				getManagedFile().clear();
				getManagedFile().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case ContentPackage.CHANGE_MANAGED_FILE_DATA_AREA_TYPE__CHANGE:
				setChange((ChangeType)null);
				return;
			case ContentPackage.CHANGE_MANAGED_FILE_DATA_AREA_TYPE__MANAGED_FILE:
				getManagedFile().clear();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Reads the list field directly to avoid creating the list. Null or empty both count as unset.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ContentPackage.CHANGE_MANAGED_FILE_DATA_AREA_TYPE__CHANGE:
				return change != null;
			case ContentPackage.CHANGE_MANAGED_FILE_DATA_AREA_TYPE__MANAGED_FILE:
				return managedFile != null && !managedFile.isEmpty();
		}
		return super.eIsSet(featureID);
	}
} // ChangeManagedFileDataAreaTypeImpl
