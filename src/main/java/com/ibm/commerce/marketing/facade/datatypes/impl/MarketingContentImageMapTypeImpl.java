/*
 * Holds a marketing content image map: name, source and language strings, a list of contained
 * areas and one contained user data object. getArea creates the list lazily, and that containment
 * list keeps each area's container link in step as areas are added or removed. The user data goes
 * through setUserData and basicSetUserData, which fix the container links before notifying. The
 * reflective methods map feature ids onto these members, so reflective sets take the same path and
 * yield the same notifications as typed ones.
 */
package com.ibm.commerce.marketing.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import java.util.List;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import java.util.Collection;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import com.ibm.commerce.marketing.facade.datatypes.MarketingPackage;
import com.ibm.commerce.marketing.facade.datatypes.MarketingContentImageMapType;

/**
 * Data object for MarketingContentImageMapType. Its own features have the ids 0, 1, 2, 3, 4; every switch below uses the
 * same ids and hands any other id to the superclass.
 */
public class MarketingContentImageMapTypeImpl extends EDataObjectImpl implements MarketingContentImageMapType {

	private static final long serialVersionUID = 1L;

	protected static final String NAME_EDEFAULT = null;
	protected String name = NAME_EDEFAULT;
	/**
	 * Null until getArea first runs; eIsSet reads this field directly, so asking whether the list
	 * is set does not create it.
	 */
	protected EList area;
	protected static final String SOURCE_EDEFAULT = null;
	protected String source = SOURCE_EDEFAULT;
	protected UserDataType userData;
	protected static final String LANGUAGE_EDEFAULT = null;
	protected String language = LANGUAGE_EDEFAULT;

	protected MarketingContentImageMapTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return MarketingPackage.Literals.MARKETING_CONTENT_IMAGE_MAP_TYPE;
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldName, name));
	}

	public List getArea() {
		if (area == null) {
			// Feature id 1 ties the list to this object: each area added gets this object as its
			// container, and each removed one loses it.
			area = new EObjectContainmentEList(com.ibm.commerce.marketing.facade.datatypes.AreaType.class, this, 1);
		}
		return area;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String newSource) {
		String oldSource = source;
		source = newSource;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldSource, source));
	}

	public UserDataType getUserData() {
		return userData;
	}

	/**
	 * Assigns the field without touching the container links; setX or eInverseRemove does that.
	 */
	public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs) {
		UserDataType oldUserData = userData;
		userData = newUserData;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 3, oldUserData, newUserData);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setUserData(UserDataType newUserData) {
		// Identity decides a change: passing the same object again relinks nothing, but a SET
		// notification with equal old and new values is still sent if anyone listens.
		if (newUserData != userData) {
			NotificationChain msgs = null;
			// The old child is detached first and the new one is then attached, which also takes
			// it out of any container it had; the notifications from both are collected in msgs
			// and sent together after the field changes.
			if (userData != null)
				msgs = ((InternalEObject)userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
			if (newUserData != null)
				msgs = ((InternalEObject)newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
			msgs = basicSetUserData(newUserData, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, newUserData, newUserData));
	}

	public String getLanguage() {
		return language;
	}

	public void setLanguage(String newLanguage) {
		String oldLanguage = language;
		language = newLanguage;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldLanguage, language));
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 1:
				// Called when an area leaves for another container: basicRemove drops it from the
				// list without calling back into the area.
				return ((InternalEList)getArea()).basicRemove(otherEnd, msgs);
			case 3:
				return basicSetUserData(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getName();
			case 1:
				return getArea();
			case 2:
				return getSource();
			case 3:
				return getUserData();
			case 4:
				return getLanguage();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setName((String)newValue);
				return;
			case 1:
				// Replaces the contents: newValue must be a Collection of areas, which are added
				// in its order after the old ones are removed and detached.
				getArea().clear();
				getArea().addAll((Collection)newValue);
				return;
			case 2:
				setSource((String)newValue);
				return;
			case 3:
				setUserData((UserDataType)newValue);
				return;
			case 4:
				setLanguage((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setName(NAME_EDEFAULT);
				return;
			case 1:
				// Goes through getArea, so unsetting creates an empty list if none exists; eIsSet
				// still reads false afterwards.
				getArea().clear();
				return;
			case 2:
				setSource(SOURCE_EDEFAULT);
				return;
			case 3:
				setUserData((UserDataType)null);
				return;
			case 4:
				setLanguage(LANGUAGE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case 1:
				// An empty list counts as unset, the same as no list.
				return area != null && !area.isEmpty();
			case 2:
				return SOURCE_EDEFAULT == null ? source != null : !SOURCE_EDEFAULT.equals(source);
			case 3:
				return userData != null;
			case 4:
				return LANGUAGE_EDEFAULT == null ? language != null : !LANGUAGE_EDEFAULT.equals(language);
		}
		return super.eIsSet(featureID);
	}
}
