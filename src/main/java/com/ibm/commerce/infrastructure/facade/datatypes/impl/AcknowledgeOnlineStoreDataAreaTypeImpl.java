/*
 * Implements an SDO data object on the EMF runtime for a data area carrying one contained
 * acknowledge element as feature 0 and a list of contained online stores as feature 1. The generic
 * eGet, eSet, eUnset and eIsSet switches map those ids onto the same fields the typed accessors
 * use, passing other ids to EDataObjectImpl. Acknowledge changes go through setAcknowledge, which
 * rewires container links, stores the value and then dispatches the collected notifications.
 */
package com.ibm.commerce.infrastructure.facade.datatypes.impl;

import com.ibm.commerce.infrastructure.facade.datatypes.AcknowledgeOnlineStoreDataAreaType;
import com.ibm.commerce.infrastructure.facade.datatypes.InfrastructurePackage;
import com.ibm.commerce.infrastructure.facade.datatypes.OnlineStoreType;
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

public class AcknowledgeOnlineStoreDataAreaTypeImpl extends EDataObjectImpl
		implements AcknowledgeOnlineStoreDataAreaType {
	private static final long serialVersionUID = 1L;

	protected AcknowledgeOnlineStoreDataAreaTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return InfrastructurePackage.Literals.ACKNOWLEDGE_ONLINE_STORE_DATA_AREA_TYPE;
	}

	protected AcknowledgeType acknowledge;

	public AcknowledgeType getAcknowledge() {
		return acknowledge;
	}

	/**
	 * Low-level store for feature 0: it neither detaches nor attaches the child, and it returns
	 * the notification chain, extended with a SET event only when listeners are attached, for the
	 * caller to dispatch.
	 */
	public NotificationChain basicSetAcknowledge(AcknowledgeType newAcknowledge,
			NotificationChain msgs) {
		AcknowledgeType oldAcknowledge = acknowledge;
		acknowledge = newAcknowledge;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET, 0, oldAcknowledge, newAcknowledge);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setAcknowledge(AcknowledgeType newAcknowledge) {
		if (newAcknowledge != acknowledge) {
			NotificationChain msgs = null;
			// Both inverse calls use EOPPOSITE_FEATURE_BASE minus the feature id, the form EMF
			// uses for containment with no declared opposite, so the child records this object and
			// feature 0 as its container.
			if (acknowledge != null)
				msgs = ((InternalEObject) acknowledge).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			if (newAcknowledge != null)
				msgs = ((InternalEObject) newAcknowledge).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			msgs = basicSetAcknowledge(newAcknowledge, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0,
					newAcknowledge, newAcknowledge));
	}

	protected EList onlineStore;

	public List getOnlineStore() {
		if (onlineStore == null) {
			// Built on first access; the containment list with id 1 makes each added store a child
			// of this object.
			onlineStore = new EObjectContainmentEList(OnlineStoreType.class, this,
					1);
		}
		return onlineStore;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 0:
			return basicSetAcknowledge(null, msgs);
		case 1:
			return ((InternalEList) getOnlineStore()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0:
			return getAcknowledge();
		case 1:
			return getOnlineStore();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			setAcknowledge((AcknowledgeType) newValue);
			return;
		case 1:
			// Replaces the whole list: existing stores are cleared before every element of the
			// given collection is added.
			getOnlineStore().clear();
			getOnlineStore().addAll((Collection) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
		case 0:
			setAcknowledge((AcknowledgeType) null);
			return;
		case 1:
			getOnlineStore().clear();
			return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			return acknowledge != null;
		case 1:
			return onlineStore != null && !onlineStore.isEmpty();
		}
		return super.eIsSet(featureID);
	}

}
