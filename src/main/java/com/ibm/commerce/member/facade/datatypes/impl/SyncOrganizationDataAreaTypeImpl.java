/*
 * Holds the data area of a sync organization document: one contained sync verb and a lazily
 * created containment list of organizations, both with EMF change notification. setSync detaches
 * the old verb, attaches the new one and assigns the field through basicSetSync, then dispatches
 * every collected notification in one go; the list does its own containment bookkeeping. The
 * reflective accessors route features 0 and 1 to these methods, and eInverseRemove is the callback
 * a child uses to clear this side when it leaves.
 */
package com.ibm.commerce.member.facade.datatypes.impl;

import com.ibm.commerce.member.facade.datatypes.SyncOrganizationDataAreaType;
import com.ibm.commerce.member.facade.datatypes.MemberPackage;
import com.ibm.commerce.member.facade.datatypes.OrganizationType;
import com.ibm.commerce.oagis9.datatypes.SyncType;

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
 * Data area of a sync organization document. Feature 0 is the sync verb and feature
 * 1 the contained organizations. Other IDs fall through to EDataObjectImpl.
 */
public class SyncOrganizationDataAreaTypeImpl extends EDataObjectImpl
		implements SyncOrganizationDataAreaType {

	private static final long serialVersionUID = 1L;

	/**
	 * Feature 0; null until set, and eIsSet treats any non-null value as set.
	 */
	protected SyncType sync;

	/**
	 * Feature 1; stays null until the first getOrganization call, and eIsSet counts both null and
	 * empty as unset.
	 */
	protected EList organization;

	protected SyncOrganizationDataAreaTypeImpl() {
		super();
	}

	/**
	 * The IDs 0 and 1 used below are feature indexes of this metamodel class.
	 */
	protected EClass eStaticClass() {
		return MemberPackage.Literals.SYNC_ORGANIZATION_DATA_AREA_TYPE;
	}

	public SyncType getSync() {
		return sync;
	}

	/**
	 * Sets only the field, without the inverse side. Notifications are appended to msgs, or msgs
	 * is started when null. The caller dispatches the result.
	 */
	public NotificationChain basicSetSync(
			SyncType newSync, NotificationChain msgs) {
		// Kept so the notification reports the verb being replaced as well as the new one.
		SyncType oldSync = sync;
		sync = newSync;
		// Skips building a notification when no listener is attached, so msgs may come back null.
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET, 0, oldSync, newSync);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setSync(SyncType newSync) {
		// Identity check. Re-setting the same object only sends a SET notification with equal old
		// and new values.
		if (newSync != sync) {
			NotificationChain msgs = null;
			// -1 encodes containment in feature 0. Detach happens before attach, and all changes
			// are dispatched together.
			if (sync != null)
				msgs = ((InternalEObject) sync).eInverseRemove(this, -1,
						null, msgs);
			if (newSync != null)
				msgs = ((InternalEObject) newSync).eInverseAdd(this, -1,
						null, msgs);
			// Assigned after the inverse calls so its SET notification lands in the same chain and
			// a single dispatch sends everything.
			msgs = basicSetSync(newSync, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0,
					newSync, newSync));
	}

	public List getOrganization() {
		// Lazy creation. eIsSet checks the field itself so it does not create the list.
		if (organization == null) {
			// Containment list: adding an organization removes it from its former container.
			organization = new EObjectContainmentEList(OrganizationType.class,
					this, 1);
		}
		return organization;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 0:
			// Reached when the sync child leaves this container. Only the reference is
			// cleared.
			return basicSetSync(null, msgs);
		case 1:
			// The cast gives access to basicRemove, which drops otherEnd from the list without
			// calling back into it, because the child is already updating its own side.
			return ((InternalEList) getOrganization()).basicRemove(otherEnd,
					msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0:
			return getSync();
		case 1:
			return getOrganization();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			setSync((SyncType) newValue);
			return;
		case 1:
			// Replaces the whole contents. newValue must be a Collection of OrganizationType.
			getOrganization().clear();
			getOrganization().addAll((Collection) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
		case 0:
			setSync((SyncType) null);
			return;
		case 1:
			// The list stays allocated but empty, so eIsSet answers false afterwards.
			getOrganization().clear();
			return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			return sync != null;
		case 1:
			// An empty list is reported as unset.
			return organization != null && !organization.isEmpty();
		}
		return super.eIsSet(featureID);
	}

}
