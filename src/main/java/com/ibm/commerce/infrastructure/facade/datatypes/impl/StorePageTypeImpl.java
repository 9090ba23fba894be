/*
 * Holds one store page as an EMF/SDO data object: page type and object identifier strings, a store
 * identifier and user data as contained children, a static flag, and a list of layout associations
 * that this page owns. The static flag keeps a separate "set" marker, so an explicit false can be
 * told apart from a value never given. The layout association list is created only on first
 * access, and adding to it makes this page the container of each entry. The reflective methods map
 * feature numbers 0 to 5 to these features, and each change raises a notification tagged with the
 * same number.
 */
package com.ibm.commerce.infrastructure.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.infrastructure.facade.datatypes.InfrastructurePackage;
import com.ibm.commerce.infrastructure.facade.datatypes.StorePageLayoutAssociationType;
import com.ibm.commerce.infrastructure.facade.datatypes.StorePageType;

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
 * An implementation of the model object '<em><b>Store Page Type</b></em>'.
 *
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.commerce.infrastructure.facade.datatypes.impl.StorePageTypeImpl#getPageType <em>Page Type</em>}</li>
 *   <li>{@link com.ibm.commerce.infrastructure.facade.datatypes.impl.StorePageTypeImpl#getObjectIdentifier <em>Object Identifier</em>}</li>
 *   <li>{@link com.ibm.commerce.infrastructure.facade.datatypes.impl.StorePageTypeImpl#getStoreIdentifier <em>Store Identifier</em>}</li>
 *   <li>{@link com.ibm.commerce.infrastructure.facade.datatypes.impl.StorePageTypeImpl#isStatic <em>Static</em>}</li>
 *   <li>{@link com.ibm.commerce.infrastructure.facade.datatypes.impl.StorePageTypeImpl#getLayoutAssociation <em>Layout Association</em>}</li>
 *   <li>{@link com.ibm.commerce.infrastructure.facade.datatypes.impl.StorePageTypeImpl#getUserData <em>User Data</em>}</li>
 * </ul>
 * </p>
 */
public class StorePageTypeImpl extends EDataObjectImpl implements
		StorePageType {

	private static final long serialVersionUID = 1L;

	/**
	 * The default value of the '{@link #getPageType() <em>Page Type</em>}' attribute.
	 * @see #getPageType()
	 */
	protected static final String PAGE_TYPE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getPageType() <em>Page Type</em>}' attribute.
	 * @see #getPageType()
	 */
	protected String pageType = PAGE_TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getObjectIdentifier() <em>Object Identifier</em>}' attribute.
	 * @see #getObjectIdentifier()
	 */
	protected static final String OBJECT_IDENTIFIER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getObjectIdentifier() <em>Object Identifier</em>}' attribute.
	 * @see #getObjectIdentifier()
	 */
	protected String objectIdentifier = OBJECT_IDENTIFIER_EDEFAULT;

	/**
	 * The cached value of the '{@link #getStoreIdentifier() <em>Store Identifier</em>}' containment reference.
	 * @see #getStoreIdentifier()
	 */
	protected StoreIdentifierType storeIdentifier;

	/**
	 * The default value of the '{@link #isStatic() <em>Static</em>}' attribute.
	 * @see #isStatic()
	 */
	protected static final boolean STATIC_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isStatic() <em>Static</em>}' attribute.
	 * @see #isStatic()
	 */
	protected boolean static_ = STATIC_EDEFAULT;

	/**
	 * This is true if the Static attribute has been set.
	 */
	protected boolean staticESet;

	/**
	 * The cached value of the '{@link #getLayoutAssociation() <em>Layout Association</em>}' containment reference list.
	 * @see #getLayoutAssociation()
	 */
	protected EList layoutAssociation;

	/**
	 * The cached value of the '{@link #getUserData() <em>User Data</em>}' containment reference.
	 * @see #getUserData()
	 */
	protected UserDataType userData;

	/**
	 * Protected, so only subclasses and same-package code can create instances; static starts
	 * false and unset, and the list does not exist yet.
	 */
	protected StorePageTypeImpl() {
		super();
	}

	/**
	 * Metadata that binds feature numbers 0 to 5 to this class's features for the reflective
	 * accessors.
	 */
	protected EClass eStaticClass() {
		return InfrastructurePackage.Literals.STORE_PAGE_TYPE;
	}

	@Override
	public String getPageType() {
		return pageType;
	}

	@Override
	public void setPageType(String newPageType) {
		String oldPageType = pageType;
		pageType = newPageType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldPageType, pageType));
	}

	@Override
	public String getObjectIdentifier() {
		return objectIdentifier;
	}

	@Override
	public void setObjectIdentifier(String newObjectIdentifier) {
		String oldObjectIdentifier = objectIdentifier;
		objectIdentifier = newObjectIdentifier;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldObjectIdentifier, objectIdentifier));
	}

	@Override
	public StoreIdentifierType getStoreIdentifier() {
		return storeIdentifier;
	}

	/**
	 * Swaps the store identifier without calling back into the child and adds a SET notification
	 * for feature 2 to the chain, or starts the chain when msgs is null. The caller dispatches it.
	 */
	public NotificationChain basicSetStoreIdentifier(
			StoreIdentifierType newStoreIdentifier, NotificationChain msgs) {
		StoreIdentifierType oldStoreIdentifier = storeIdentifier;
		storeIdentifier = newStoreIdentifier;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET,
					2,
					oldStoreIdentifier, newStoreIdentifier);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setStoreIdentifier(StoreIdentifierType newStoreIdentifier) {
		// Compares identity, so only a different object triggers the detach, attach and notify
		// sequence; passing the current object sends a touch notification instead.
		if (newStoreIdentifier != storeIdentifier) {
			NotificationChain msgs = null;
			if (storeIdentifier != null)
				msgs = (
						(InternalEObject) storeIdentifier).eInverseRemove(
						this,
						EOPPOSITE_FEATURE_BASE
								- 2,
						null, msgs);
			if (newStoreIdentifier != null)
				msgs = (
						(InternalEObject) newStoreIdentifier).eInverseAdd(
						this,
						EOPPOSITE_FEATURE_BASE
								- 2,
						null, msgs);
			// The field changes only after the old child has been released and the new one adopted
			// through opposite offset 2, and the whole chain is dispatched once afterwards.
			msgs = basicSetStoreIdentifier(newStoreIdentifier, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					2,
					newStoreIdentifier, newStoreIdentifier));
	}

	@Override
	public boolean isStatic() {
		return static_;
	}

	/**
	 * Always marks the attribute as set, even when the value stays false. The final notification
	 * argument is true only on the first set after an unset state, so listeners can tell a state
	 * change from a value change.
	 */
	@Override
	public void setStatic(boolean newStatic) {
		boolean oldStatic = static_;
		static_ = newStatic;
		boolean oldStaticESet = staticESet;
		staticESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					3, oldStatic,
					static_, !oldStaticESet));
	}

	/**
	 * Restores false and clears the set marker. The notification reports an unset change only if
	 * the attribute had been set before this call.
	 */
	@Override
	public void unsetStatic() {
		boolean oldStatic = static_;
		boolean oldStaticESet = staticESet;
		static_ = STATIC_EDEFAULT;
		staticESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					3, oldStatic,
					STATIC_EDEFAULT, oldStaticESet));
	}

	@Override
	public boolean isSetStatic() {
		return staticESet;
	}

	/**
	 * The list is built on first call, so a null field means it was never read or written. It is a
	 * containment list for feature 4, which only accepts StorePageLayoutAssociationType elements
	 * and makes this page their container.
	 */
	@Override
	public List getLayoutAssociation() {
		if (layoutAssociation == null) {
			layoutAssociation = new EObjectContainmentEList(
					StorePageLayoutAssociationType.class, this,
					4);
		}
		return layoutAssociation;
	}

	@Override
	public UserDataType getUserData() {
		return userData;
	}

	/**
	 * Same chain-building scheme as basicSetStoreIdentifier, for user data, feature 5.
	 */
	public NotificationChain basicSetUserData(UserDataType newUserData,
			NotificationChain msgs) {
		UserDataType oldUserData = userData;
		userData = newUserData;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET,
					5,
					oldUserData, newUserData);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setUserData(UserDataType newUserData) {
		// Re-parents the user data child through opposite offset 5; setting the same object again
		// only sends a touch notification.
		if (newUserData != userData) {
			NotificationChain msgs = null;
			if (userData != null)
				msgs = ((InternalEObject) userData).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE
								- 5,
						null, msgs);
			if (newUserData != null)
				msgs = ((InternalEObject) newUserData).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE
								- 5,
						null, msgs);
			msgs = basicSetUserData(newUserData, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					5,
					newUserData, newUserData));
	}

	/**
	 * Called when a contained child leaves this page. For feature 4 only that child is removed
	 * from the list, via basicRemove, so it is not called back; the two single references are
	 * cleared to null.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 2 :
				return basicSetStoreIdentifier(null, msgs);
			case 4 :
				return ((InternalEList) getLayoutAssociation()).basicRemove(
						otherEnd, msgs);
			case 5 :
				return basicSetUserData(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * The static flag is returned boxed as Boolean.TRUE or Boolean.FALSE; feature 4 returns the
	 * live list, which creates it if needed.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0 :
				return getPageType();
			case 1 :
				return getObjectIdentifier();
			case 2 :
				return getStoreIdentifier();
			case 3 :
				return isStatic() ? Boolean.TRUE : Boolean.FALSE;
			case 4 :
				return getLayoutAssociation();
			case 5 :
				return getUserData();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Feature 3 unboxes its value, so null throws a NullPointerException. Feature 4 clears the
	 * list and then adds every element of the given collection, so the new entries become
	 * contained in this page and the old ones are released.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0 :
				setPageType((String) newValue);
				return;
			case 1 :
				setObjectIdentifier((String) newValue);
				return;
			case 2 :
				setStoreIdentifier((StoreIdentifierType) newValue);
				return;
			case 3 :
				setStatic(((Boolean) newValue).booleanValue());
				return;
			case 4 :
				getLayoutAssociation().clear();
				getLayoutAssociation().addAll((Collection) newValue);
				return;
			case 5 :
				setUserData((UserDataType) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Feature 3 goes through unsetStatic so the set marker is cleared, not merely set to false;
	 * feature 4 empties the list but keeps the list object.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0 :
				setPageType(PAGE_TYPE_EDEFAULT);
				return;
			case 1 :
				setObjectIdentifier(OBJECT_IDENTIFIER_EDEFAULT);
				return;
			case 2 :
				setStoreIdentifier((StoreIdentifierType) null);
				return;
			case 3 :
				unsetStatic();
				return;
			case 4 :
				getLayoutAssociation().clear();
				return;
			case 5 :
				setUserData((UserDataType) null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Static counts as set whenever setStatic was called, even with false. The list counts as set
	 * only if it exists and has at least one entry, and checking the field directly keeps the list
	 * from being created.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0 :
				return PAGE_TYPE_EDEFAULT == null ? pageType != null : !PAGE_TYPE_EDEFAULT
						.equals(pageType);
			case 1 :
				return OBJECT_IDENTIFIER_EDEFAULT == null ? objectIdentifier != null : !OBJECT_IDENTIFIER_EDEFAULT
						.equals(objectIdentifier);
			case 2 :
				return storeIdentifier != null;
			case 3 :
				return isSetStatic();
			case 4 :
				return layoutAssociation != null && !layoutAssociation.isEmpty();
			case 5 :
				return userData != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Static prints "<unset>" until setStatic is called, for example " (pageType: Home,
	 * objectIdentifier: null, static: <unset>)"; the contained children are not printed.
	 */
	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (pageType: ");
		result.append(pageType);
		result.append(", objectIdentifier: ");
		result.append(objectIdentifier);
		result.append(", static: ");
		if (staticESet)
			result.append(static_);
		else
			result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //StorePageTypeImpl
