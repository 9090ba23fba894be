/*
 * Describes a marketing spot page through four features. Feature 0 is a contained page identifier
 * such as MarketingSpotPageIdentifierTypeImpl, features 1 and 2 are the description and path
 * strings, and feature 3 is contained user data. The two contained features are changed through
 * setters that detach the old child, attach the new one, store the reference through a basicSet
 * method and dispatch all events at once. The strings are stored directly and notified
 * immediately. The reflective switches map ids 0 to 3 to these accessors. EMF's eInverseRemove
 * callback clears the matching contained field when its child is removed elsewhere.
 */
package com.ibm.commerce.marketing.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotPageIdentifierType;
import org.eclipse.emf.ecore.EClass;
import com.ibm.commerce.marketing.facade.datatypes.MarketingPackage;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotPageType;

/**
 * Data object for MarketingSpotPageType. Its own features have the ids 0, 1, 2, 3; every switch below uses the
 * same ids and hands any other id to the superclass.
 */
public class MarketingSpotPageTypeImpl extends EDataObjectImpl implements MarketingSpotPageType {

	private static final long serialVersionUID = 1L;

	/**
	 * Contained page identifier for feature 0. Null means unset.
	 */
	protected MarketingSpotPageIdentifierType marketingSpotPageIdentifier;
	/**
	 * Null default for description. eUnset writes it back, and eIsSet treats any non-null
	 * description as set.
	 */
	protected static final String DESCRIPTION_EDEFAULT = null;
	protected String description = DESCRIPTION_EDEFAULT;
	/**
	 * Null default for path, used the same way as the description default.
	 */
	protected static final String PATH_EDEFAULT = null;
	protected String path = PATH_EDEFAULT;
	/**
	 * Contained user data for feature 3. Null means unset.
	 */
	protected UserDataType userData;

	protected MarketingSpotPageTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return MarketingPackage.Literals.MARKETING_SPOT_PAGE_TYPE;
	}

	public MarketingSpotPageIdentifierType getMarketingSpotPageIdentifier() {
		return marketingSpotPageIdentifier;
	}

	/**
	 * Assigns the field without touching the container links; setX or eInverseRemove does that.
	 */
	public NotificationChain basicSetMarketingSpotPageIdentifier(MarketingSpotPageIdentifierType newMarketingSpotPageIdentifier, NotificationChain msgs) {
		MarketingSpotPageIdentifierType oldMarketingSpotPageIdentifier = marketingSpotPageIdentifier;
		marketingSpotPageIdentifier = newMarketingSpotPageIdentifier;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldMarketingSpotPageIdentifier, newMarketingSpotPageIdentifier);
			// The event is chained rather than sent, so setMarketingSpotPageIdentifier delivers it
			// with the detach and attach events in one dispatch.
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setMarketingSpotPageIdentifier(MarketingSpotPageIdentifierType newMarketingSpotPageIdentifier) {
		// Reference comparison. Re-assigning the identifier already held makes no container change
		// and sends only a SET event whose old and new values are equal.
		if (newMarketingSpotPageIdentifier != marketingSpotPageIdentifier) {
			NotificationChain msgs = null;
			if (marketingSpotPageIdentifier != null)
				msgs = ((InternalEObject)marketingSpotPageIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			if (newMarketingSpotPageIdentifier != null)
				msgs = ((InternalEObject)newMarketingSpotPageIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			msgs = basicSetMarketingSpotPageIdentifier(newMarketingSpotPageIdentifier, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, newMarketingSpotPageIdentifier, newMarketingSpotPageIdentifier));
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldDescription, description));
	}

	public String getPath() {
		return path;
	}

	public void setPath(String newPath) {
		String oldPath = path;
		path = newPath;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldPath, path));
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
		// Same containment sequence as the page identifier, using feature 3. Example: holding U
		// and calling setUserData(V) detaches U, attaches V, stores V and dispatches once.
		if (newUserData != userData) {
			NotificationChain msgs = null;
			if (userData != null)
				msgs = ((InternalEObject)userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
			if (newUserData != null)
				msgs = ((InternalEObject)newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
			msgs = basicSetUserData(newUserData, msgs);
			// The chain is null when no step needed to notify anyone, so nothing is dispatched.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, newUserData, newUserData));
	}

	/**
	 * Only features 0 and 3 are containments. The string features 1 and 2 fall through to the
	 * superclass.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				return basicSetMarketingSpotPageIdentifier(null, msgs);
			case 3:
				return basicSetUserData(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getMarketingSpotPageIdentifier();
			case 1:
				return getDescription();
			case 2:
				return getPath();
			case 3:
				return getUserData();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setMarketingSpotPageIdentifier((MarketingSpotPageIdentifierType)newValue);
				return;
			case 1:
				setDescription((String)newValue);
				return;
			case 2:
				setPath((String)newValue);
				return;
			case 3:
				setUserData((UserDataType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setMarketingSpotPageIdentifier((MarketingSpotPageIdentifierType)null);
				return;
			case 1:
				// Both string unsets go through their setters, so a SET event back to null is
				// still sent.
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case 2:
				setPath(PATH_EDEFAULT);
				return;
			case 3:
				setUserData((UserDataType)null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return marketingSpotPageIdentifier != null;
			case 1:
				// Each string feature counts as set exactly when it is non-null, because both
				// defaults are null.
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case 2:
				return PATH_EDEFAULT == null ? path != null : !PATH_EDEFAULT.equals(path);
			case 3:
				return userData != null;
		}
		return super.eIsSet(featureID);
	}
}
