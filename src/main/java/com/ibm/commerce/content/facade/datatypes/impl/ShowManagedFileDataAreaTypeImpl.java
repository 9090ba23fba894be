/*
 * Holds a contained ShowType object and a lazily created list of contained ManagedFileType
 * entries. setShow and basicSetShow manage the single child and its container link, while the
 * containment list keeps container links for its elements itself. Reflective access via eGet,
 * eSet, eUnset and eIsSet dispatches on the two feature ids and defers any other id to
 * EDataObjectImpl.
 */
package com.ibm.commerce.content.facade.datatypes.impl;

import com.ibm.commerce.content.facade.datatypes.ContentPackage;
import com.ibm.commerce.content.facade.datatypes.ManagedFileType;
import com.ibm.commerce.content.facade.datatypes.ShowManagedFileDataAreaType;
import com.ibm.commerce.oagis9.datatypes.ShowType;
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
 * The model object <b>ShowManagedFileDataAreaType</b>: the EMF implementation of {@link ShowManagedFileDataAreaType}, its features held in fields
 * and reached by feature id through {@link ContentPackage}.
 */
public class ShowManagedFileDataAreaTypeImpl extends EDataObjectImpl implements ShowManagedFileDataAreaType {
	private static final long serialVersionUID = 1L;
	/**
	 * Contained child; change it through setShow so its container link follows.
	 */
	protected ShowType show;
	protected EList managedFile;
	protected ShowManagedFileDataAreaTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return ContentPackage.Literals.SHOW_MANAGED_FILE_DATA_AREA_TYPE;
	}

	public ShowType getShow() {
		return show;
	}

	/**
	 * Low-level setter that also serves eInverseRemove: it only swaps the field and queues a
	 * notification, leaving dispatch to the caller.
	 */
	public NotificationChain basicSetShow(ShowType newShow, NotificationChain msgs) {
		ShowType oldShow = show;
		show = newShow;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ContentPackage.SHOW_MANAGED_FILE_DATA_AREA_TYPE__SHOW, oldShow, newShow);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setShow(ShowType newShow) {
		// Compared by identity; reassigning the stored object produces a notification only, with
		// equal old and new values.
		if (newShow != show) {
			NotificationChain msgs = null;
			if (show != null)
				msgs = ((InternalEObject)show).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ContentPackage.SHOW_MANAGED_FILE_DATA_AREA_TYPE__SHOW, null, msgs);
			if (newShow != null)
				msgs = ((InternalEObject)newShow).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ContentPackage.SHOW_MANAGED_FILE_DATA_AREA_TYPE__SHOW, null, msgs);
			// Runs after both inverse calls, so the chain already holds any notifications from the
			// children before the field change is added.
			msgs = basicSetShow(newShow, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ContentPackage.SHOW_MANAGED_FILE_DATA_AREA_TYPE__SHOW, newShow, newShow));
	}

	public List getManagedFile() {
		// Created on first access with this object as owner and the managed-file feature id, so
		// later adds set the container of each element.
		if (managedFile == null) {
			managedFile = new EObjectContainmentEList(ManagedFileType.class, this, ContentPackage.SHOW_MANAGED_FILE_DATA_AREA_TYPE__MANAGED_FILE);
		}
		return managedFile;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ContentPackage.SHOW_MANAGED_FILE_DATA_AREA_TYPE__SHOW:
				return basicSetShow(null, msgs);
			case ContentPackage.SHOW_MANAGED_FILE_DATA_AREA_TYPE__MANAGED_FILE:
				// Removes the departing file from the list without calling back into it, since it
				// is the side that started the removal.
				return ((InternalEList)getManagedFile()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ContentPackage.SHOW_MANAGED_FILE_DATA_AREA_TYPE__SHOW:
				return getShow();
			case ContentPackage.SHOW_MANAGED_FILE_DATA_AREA_TYPE__MANAGED_FILE:
				return getManagedFile();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ContentPackage.SHOW_MANAGED_FILE_DATA_AREA_TYPE__SHOW:
				setShow((ShowType)newValue);
				return;
			case ContentPackage.SHOW_MANAGED_FILE_DATA_AREA_TYPE__MANAGED_FILE:
				// Replaces the whole list: existing files are removed, then every element of
				// newValue is added, so eSet with an empty collection leaves nothing behind.
				getManagedFile().clear();
				getManagedFile().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case ContentPackage.SHOW_MANAGED_FILE_DATA_AREA_TYPE__SHOW:
				setShow((ShowType)null);
				return;
			case ContentPackage.SHOW_MANAGED_FILE_DATA_AREA_TYPE__MANAGED_FILE:
				// Unset only empties the list; the list object itself stays allocated.
				getManagedFile().clear();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ContentPackage.SHOW_MANAGED_FILE_DATA_AREA_TYPE__SHOW:
				return show != null;
			case ContentPackage.SHOW_MANAGED_FILE_DATA_AREA_TYPE__MANAGED_FILE:
				return managedFile != null && !managedFile.isEmpty();
		}
		return super.eIsSet(featureID);
	}
} // ShowManagedFileDataAreaTypeImpl
