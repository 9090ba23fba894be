/*
 * Holds an acknowledge element and a contained list of managed files that together make up an
 * acknowledge-managed-file message body. Single-valued acknowledge changes run through
 * setAcknowledge, which unlinks the old element, links the new one, stores it in
 * basicSetAcknowledge and dispatches the notifications once. The list is an
 * EObjectContainmentEList made on first access, so it keeps each file's container link itself. The
 * reflective eGet, eSet, eUnset and eIsSet dispatch on ContentPackage feature ids and leave other
 * ids to EDataObjectImpl.
 */
package com.ibm.commerce.content.facade.datatypes.impl;

import com.ibm.commerce.content.facade.datatypes.AcknowledgeManagedFileDataAreaType;
import com.ibm.commerce.content.facade.datatypes.ContentPackage;
import com.ibm.commerce.content.facade.datatypes.ManagedFileType;
import com.ibm.commerce.oagis9.datatypes.AcknowledgeType;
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
 * The model object <b>AcknowledgeManagedFileDataAreaType</b>: the EMF implementation of {@link AcknowledgeManagedFileDataAreaType}, its features held in fields
 * and reached by feature id through {@link ContentPackage}.
 */
public class AcknowledgeManagedFileDataAreaTypeImpl extends EDataObjectImpl implements AcknowledgeManagedFileDataAreaType {
	private static final long serialVersionUID = 1L;
	/**
	 * Contained acknowledge element; null means the feature is unset.
	 */
	protected AcknowledgeType acknowledge;
	/**
	 * Null until getManagedFile runs; eIsSet checks the field itself so testing never builds the
	 * list.
	 */
	protected EList managedFile;
	protected AcknowledgeManagedFileDataAreaTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return ContentPackage.Literals.ACKNOWLEDGE_MANAGED_FILE_DATA_AREA_TYPE;
	}

	public AcknowledgeType getAcknowledge() {
		return acknowledge;
	}

	/**
	 * Stores the new element and, when listeners exist, adds a SET notification to msgs or starts
	 * the chain with it; container links are left to the caller.
	 */
	public NotificationChain basicSetAcknowledge(AcknowledgeType newAcknowledge, NotificationChain msgs) {
		AcknowledgeType oldAcknowledge = acknowledge;
		acknowledge = newAcknowledge;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ContentPackage.ACKNOWLEDGE_MANAGED_FILE_DATA_AREA_TYPE__ACKNOWLEDGE, oldAcknowledge, newAcknowledge);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setAcknowledge(AcknowledgeType newAcknowledge) {
		// The same instance skips relinking and only emits a touch notification carrying equal old
		// and new values.
		if (newAcknowledge != acknowledge) {
			NotificationChain msgs = null;
			// The old element drops this container first, then the new one leaves any previous
			// container and joins this one, so no element ends up held in two places.
			if (acknowledge != null)
				msgs = ((InternalEObject)acknowledge).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ContentPackage.ACKNOWLEDGE_MANAGED_FILE_DATA_AREA_TYPE__ACKNOWLEDGE, null, msgs);
			if (newAcknowledge != null)
				msgs = ((InternalEObject)newAcknowledge).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ContentPackage.ACKNOWLEDGE_MANAGED_FILE_DATA_AREA_TYPE__ACKNOWLEDGE, null, msgs);
			msgs = basicSetAcknowledge(newAcknowledge, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ContentPackage.ACKNOWLEDGE_MANAGED_FILE_DATA_AREA_TYPE__ACKNOWLEDGE, newAcknowledge, newAcknowledge));
	}

	public List getManagedFile() {
		if (managedFile == null) {
			// Each ManagedFileType added becomes contained by this object under this feature id,
			// and removal clears that link.
			managedFile = new EObjectContainmentEList(ManagedFileType.class, this, ContentPackage.ACKNOWLEDGE_MANAGED_FILE_DATA_AREA_TYPE__MANAGED_FILE);
		}
		return managedFile;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ContentPackage.ACKNOWLEDGE_MANAGED_FILE_DATA_AREA_TYPE__ACKNOWLEDGE:
				return basicSetAcknowledge(null, msgs);
			case ContentPackage.ACKNOWLEDGE_MANAGED_FILE_DATA_AREA_TYPE__MANAGED_FILE:
				// Drops the file from the list without calling back into it, because the file
				// started the removal itself.
				return ((InternalEList)getManagedFile()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ContentPackage.ACKNOWLEDGE_MANAGED_FILE_DATA_AREA_TYPE__ACKNOWLEDGE:
				return getAcknowledge();
			case ContentPackage.ACKNOWLEDGE_MANAGED_FILE_DATA_AREA_TYPE__MANAGED_FILE:
				return getManagedFile();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ContentPackage.ACKNOWLEDGE_MANAGED_FILE_DATA_AREA_TYPE__ACKNOWLEDGE:
				setAcknowledge((AcknowledgeType)newValue);
				return;
			case ContentPackage.ACKNOWLEDGE_MANAGED_FILE_DATA_AREA_TYPE__MANAGED_FILE:
				// The list is emptied first, detaching every current file, and then filled from
				// newValue in its order; newValue has to be a Collection.
				getManagedFile().clear();
				getManagedFile().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case ContentPackage.ACKNOWLEDGE_MANAGED_FILE_DATA_AREA_TYPE__ACKNOWLEDGE:
				setAcknowledge((AcknowledgeType)null);
				return;
			case ContentPackage.ACKNOWLEDGE_MANAGED_FILE_DATA_AREA_TYPE__MANAGED_FILE:
				// Clearing keeps the same list object, so references obtained earlier still see
				// the change.
				getManagedFile().clear();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ContentPackage.ACKNOWLEDGE_MANAGED_FILE_DATA_AREA_TYPE__ACKNOWLEDGE:
				return acknowledge != null;
			case ContentPackage.ACKNOWLEDGE_MANAGED_FILE_DATA_AREA_TYPE__MANAGED_FILE:
				// A list that is missing or empty both count as unset.
				return managedFile != null && !managedFile.isEmpty();
		}
		return super.eIsSet(featureID);
	}
} // AcknowledgeManagedFileDataAreaTypeImpl
