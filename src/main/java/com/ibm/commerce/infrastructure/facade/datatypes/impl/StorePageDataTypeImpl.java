/*
 * Describes store page data through three nullable strings (features 0, 1 and 3) and three
 * contained objects: a StoreIdentifierType, a PageLayoutType and a UserDataType (features 2, 4 and
 * 5). The string setters just assign and notify, while the object setters also update the child's
 * container link and batch their notifications. The reflective eGet, eSet, eUnset and eIsSet route
 * each feature number to those accessors, and eInverseRemove handles only the three contained
 * features.
 */
package com.ibm.commerce.infrastructure.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.infrastructure.facade.datatypes.InfrastructurePackage;
import com.ibm.commerce.infrastructure.facade.datatypes.PageLayoutType;
import com.ibm.commerce.infrastructure.facade.datatypes.StorePageDataType;


import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * The data object that holds a StorePageDataType; feature IDs are those of InfrastructurePackage.
 */
public class StorePageDataTypeImpl extends EDataObjectImpl implements StorePageDataType {
	private static final long serialVersionUID = 1L;

	protected StorePageDataTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return InfrastructurePackage.Literals.STORE_PAGE_DATA_TYPE;
	}

	/**
	 * With a null default, a fresh object reports pageType as unset, and eUnset puts null back.
	 */
	protected static final String PAGE_TYPE_EDEFAULT = null;

	protected String pageType = PAGE_TYPE_EDEFAULT;

	public String getPageType() {
		return pageType;
	}

	/**
	 * Sends a SET notification even when the new string equals the old one, because no comparison
	 * is made before notifying.
	 */
	public void setPageType(String newPageType) {
		String oldPageType = pageType;
		pageType = newPageType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldPageType, pageType));
	}

	protected static final String OBJECT_IDENTIFIER_EDEFAULT = null;

	protected String objectIdentifier = OBJECT_IDENTIFIER_EDEFAULT;

	public String getObjectIdentifier() {
		return objectIdentifier;
	}

	public void setObjectIdentifier(String newObjectIdentifier) {
		String oldObjectIdentifier = objectIdentifier;
		objectIdentifier = newObjectIdentifier;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldObjectIdentifier, objectIdentifier));
	}

	protected StoreIdentifierType storeIdentifier;

	public StoreIdentifierType getStoreIdentifier() {
		return storeIdentifier;
	}

	public NotificationChain basicSetStoreIdentifier(StoreIdentifierType newStoreIdentifier, NotificationChain msgs) {
		StoreIdentifierType oldStoreIdentifier = storeIdentifier;
		storeIdentifier = newStoreIdentifier;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 2, oldStoreIdentifier, newStoreIdentifier);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * For a different reference, the current store identifier is asked to drop this container and
	 * the new one to take it, using EOPPOSITE_FEATURE_BASE minus 2, and basicSetStoreIdentifier
	 * then stores it. Notifications from all three steps are dispatched together.
	 */
	public void setStoreIdentifier(StoreIdentifierType newStoreIdentifier) {
		if (newStoreIdentifier != storeIdentifier) {
			NotificationChain msgs = null;
			if (storeIdentifier != null)
				msgs = ((InternalEObject) storeIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			if (newStoreIdentifier != null)
				msgs = ((InternalEObject) newStoreIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			msgs = basicSetStoreIdentifier(newStoreIdentifier, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, newStoreIdentifier, newStoreIdentifier));
	}

	protected static final String DEVICE_EDEFAULT = null;

	protected String device = DEVICE_EDEFAULT;

	public String getDevice() {
		return device;
	}

	public void setDevice(String newDevice) {
		String oldDevice = device;
		device = newDevice;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldDevice, device));
	}

	protected PageLayoutType activePageLayout;

	public PageLayoutType getActivePageLayout() {
		return activePageLayout;
	}

	/**
	 * Used by setActivePageLayout and by eInverseRemove. It swaps the field without informing the
	 * layout and leaves dispatching the returned chain to the caller.
	 */
	public NotificationChain basicSetActivePageLayout(PageLayoutType newActivePageLayout, NotificationChain msgs) {
		PageLayoutType oldActivePageLayout = activePageLayout;
		activePageLayout = newActivePageLayout;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 4, oldActivePageLayout, newActivePageLayout);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setActivePageLayout(PageLayoutType newActivePageLayout) {
		if (newActivePageLayout != activePageLayout) {
			NotificationChain msgs = null;
			if (activePageLayout != null)
				msgs = ((InternalEObject) activePageLayout).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
			if (newActivePageLayout != null)
				msgs = ((InternalEObject) newActivePageLayout).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
			msgs = basicSetActivePageLayout(newActivePageLayout, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, newActivePageLayout, newActivePageLayout));
	}

	protected UserDataType userData;

	public UserDataType getUserData() {
		return userData;
	}

	public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs) {
		UserDataType oldUserData = userData;
		userData = newUserData;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldUserData, newUserData);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Follows the same pattern as the other contained features, under feature 5: release the old
	 * UserDataType, adopt the new one, store it, then dispatch once. Re-setting the current object
	 * only notifies.
	 */
	public void setUserData(UserDataType newUserData) {
		if (newUserData != userData) {
			NotificationChain msgs = null;
			if (userData != null)
				msgs = ((InternalEObject) userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
			if (newUserData != null)
				msgs = ((InternalEObject) newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
			msgs = basicSetUserData(newUserData, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, newUserData, newUserData));
	}

	/**
	 * Only features 2, 4 and 5 are contained objects, so only they are cleared here when the child
	 * is moved away; any other ID goes to the superclass.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 2:
			return basicSetStoreIdentifier(null, msgs);
		case 4:
			return basicSetActivePageLayout(null, msgs);
		case 5:
			return basicSetUserData(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Returns the fields as stored; resolve and coreType only matter for IDs passed on to the
	 * superclass.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0:
			return getPageType();
		case 1:
			return getObjectIdentifier();
		case 2:
			return getStoreIdentifier();
		case 3:
			return getDevice();
		case 4:
			return getActivePageLayout();
		case 5:
			return getUserData();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Each case casts newValue to the feature's type, so a value of the wrong class throws
	 * ClassCastException; null is accepted for every feature here.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			setPageType((String) newValue);
			return;
		case 1:
			setObjectIdentifier((String) newValue);
			return;
		case 2:
			setStoreIdentifier((StoreIdentifierType) newValue);
			return;
		case 3:
			setDevice((String) newValue);
			return;
		case 4:
			setActivePageLayout((PageLayoutType) newValue);
			return;
		case 5:
			setUserData((UserDataType) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting goes through the normal setters, so listeners get a SET notification and contained
	 * children are released; no separate unset event is sent.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
		case 0:
			setPageType(PAGE_TYPE_EDEFAULT);
			return;
		case 1:
			setObjectIdentifier(OBJECT_IDENTIFIER_EDEFAULT);
			return;
		case 2:
			setStoreIdentifier((StoreIdentifierType) null);
			return;
		case 3:
			setDevice(DEVICE_EDEFAULT);
			return;
		case 4:
			setActivePageLayout((PageLayoutType) null);
			return;
		case 5:
			setUserData((UserDataType) null);
			return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			// With a null default this reduces to pageType != null, so any non-null string counts
			// as set.
			return PAGE_TYPE_EDEFAULT == null ? pageType != null : !PAGE_TYPE_EDEFAULT.equals(pageType);
		case 1:
			return OBJECT_IDENTIFIER_EDEFAULT == null ? objectIdentifier != null : !OBJECT_IDENTIFIER_EDEFAULT.equals(objectIdentifier);
		case 2:
			return storeIdentifier != null;
		case 3:
			return DEVICE_EDEFAULT == null ? device != null : !DEVICE_EDEFAULT.equals(device);
		case 4:
			return activePageLayout != null;
		case 5:
			return userData != null;
		}
		return super.eIsSet(featureID);
	}

}
