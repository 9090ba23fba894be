/*
 * Holds the attributes of one area and reports each change to listeners when any are attached. The
 * attributes are mostly plain strings, plus an enumerated shape, a double display sequence and one
 * contained user data child. Most fields treat null as unset. Shape and display sequence have real
 * defaults, so they carry separate set flags, and their unset methods restore the default and
 * clear the flag. The generic eGet, eSet, eUnset and eIsSet methods translate numeric feature ids
 * to the typed accessors, boxing and unboxing the double.
 */
package com.ibm.commerce.marketing.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import com.ibm.commerce.marketing.facade.datatypes.AreaShapeEnumerationType;
import org.eclipse.emf.ecore.EClass;
import com.ibm.commerce.marketing.facade.datatypes.MarketingPackage;
import com.ibm.commerce.marketing.facade.datatypes.AreaType;

/**
 * Data object for AreaType. Its own features have the ids 0, 1, 2, 3, 4, 5, 6, 7, 8; every switch below uses the
 * same ids and hands any other id to the superclass.
 */
public class AreaTypeImpl extends EDataObjectImpl implements AreaType {

	private static final long serialVersionUID = 1L;

	protected static final String UNIQUE_ID_EDEFAULT = null;
	protected String uniqueID = UNIQUE_ID_EDEFAULT;
	/**
	 * Shape starts as RECT_LITERAL rather than null, so its value alone cannot show whether it was
	 * ever assigned; shapeESet records that.
	 */
	protected static final AreaShapeEnumerationType SHAPE_EDEFAULT = AreaShapeEnumerationType.RECT_LITERAL;
	protected AreaShapeEnumerationType shape = SHAPE_EDEFAULT;
	protected boolean shapeESet;
	protected static final String COORDINATES_EDEFAULT = null;
	protected String coordinates = COORDINATES_EDEFAULT;
	protected static final String URL_EDEFAULT = null;
	protected String url = URL_EDEFAULT;
	protected static final String TARGET_EDEFAULT = null;
	protected String target = TARGET_EDEFAULT;
	protected static final String TITLE_EDEFAULT = null;
	protected String title = TITLE_EDEFAULT;
	protected static final String ALTERNATE_TEXT_EDEFAULT = null;
	protected String alternateText = ALTERNATE_TEXT_EDEFAULT;
	protected UserDataType userData;
	/**
	 * Same pattern as shape: 0.0 is both the default and a legal value, so displaySequenceESet
	 * tells an explicit 0.0 apart from a value that was never set.
	 */
	protected static final double DISPLAY_SEQUENCE_EDEFAULT = 0.0;
	protected double displaySequence = DISPLAY_SEQUENCE_EDEFAULT;
	protected boolean displaySequenceESet;

	protected AreaTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return MarketingPackage.Literals.AREA_TYPE;
	}

	public String getUniqueID() {
		return uniqueID;
	}

	public void setUniqueID(String newUniqueID) {
		String oldUniqueID = uniqueID;
		uniqueID = newUniqueID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldUniqueID, uniqueID));
	}

	public AreaShapeEnumerationType getShape() {
		return shape;
	}

	public void setShape(AreaShapeEnumerationType newShape) {
		AreaShapeEnumerationType oldShape = shape;
		// A null argument is replaced by the default. setShape(null) therefore stores RECT_LITERAL
		// and still marks the feature set, so eIsSet(1) returns true.
		shape = newShape == null ? SHAPE_EDEFAULT : newShape;
		boolean oldShapeESet = shapeESet;
		shapeESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldShape, shape, !oldShapeESet));
	}

	public void unsetShape() {
		AreaShapeEnumerationType oldShape = shape;
		boolean oldShapeESet = shapeESet;
		shape = SHAPE_EDEFAULT;
		shapeESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 1, oldShape, SHAPE_EDEFAULT, oldShapeESet));
	}

	public boolean isSetShape() {
		return shapeESet;
	}

	public String getCoordinates() {
		return coordinates;
	}

	public void setCoordinates(String newCoordinates) {
		String oldCoordinates = coordinates;
		coordinates = newCoordinates;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldCoordinates, coordinates));
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String newUrl) {
		String oldUrl = url;
		url = newUrl;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldUrl, url));
	}

	public String getTarget() {
		return target;
	}

	public void setTarget(String newTarget) {
		String oldTarget = target;
		target = newTarget;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldTarget, target));
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String newTitle) {
		String oldTitle = title;
		title = newTitle;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldTitle, title));
	}

	public String getAlternateText() {
		return alternateText;
	}

	public void setAlternateText(String newAlternateText) {
		String oldAlternateText = alternateText;
		alternateText = newAlternateText;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldAlternateText, alternateText));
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
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 7, oldUserData, newUserData);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setUserData(UserDataType newUserData) {
		// Re-setting the same user data instance skips the container bookkeeping and only sends a
		// SET with equal old and new values.
		if (newUserData != userData) {
			NotificationChain msgs = null;
			// Detach the old child, attach the new one, assign the field, then dispatch the
			// collected notifications together.
			if (userData != null)
				msgs = ((InternalEObject)userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 7, null, msgs);
			if (newUserData != null)
				msgs = ((InternalEObject)newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 7, null, msgs);
			msgs = basicSetUserData(newUserData, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, newUserData, newUserData));
	}

	public double getDisplaySequence() {
		return displaySequence;
	}

	/**
	 * Any double is accepted, including negative values; there is no range check here.
	 */
	public void setDisplaySequence(double newDisplaySequence) {
		double oldDisplaySequence = displaySequence;
		displaySequence = newDisplaySequence;
		boolean oldDisplaySequenceESet = displaySequenceESet;
		displaySequenceESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldDisplaySequence, displaySequence, !oldDisplaySequenceESet));
	}

	public void unsetDisplaySequence() {
		double oldDisplaySequence = displaySequence;
		boolean oldDisplaySequenceESet = displaySequenceESet;
		displaySequence = DISPLAY_SEQUENCE_EDEFAULT;
		displaySequenceESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 8, oldDisplaySequence, DISPLAY_SEQUENCE_EDEFAULT, oldDisplaySequenceESet));
	}

	public boolean isSetDisplaySequence() {
		return displaySequenceESet;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 7:
				// Reached when the contained user data moves to another container; clears the
				// field without calling back into the child.
				return basicSetUserData(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getUniqueID();
			case 1:
				return getShape();
			case 2:
				return getCoordinates();
			case 3:
				return getUrl();
			case 4:
				return getTarget();
			case 5:
				return getTitle();
			case 6:
				return getAlternateText();
			case 7:
				return getUserData();
			case 8:
				// The primitive is boxed because eGet returns Object; a value of 2.5 comes back as
				// a Double holding 2.5.
				return new Double(getDisplaySequence());
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setUniqueID((String)newValue);
				return;
			case 1:
				setShape((AreaShapeEnumerationType)newValue);
				return;
			case 2:
				setCoordinates((String)newValue);
				return;
			case 3:
				setUrl((String)newValue);
				return;
			case 4:
				setTarget((String)newValue);
				return;
			case 5:
				setTitle((String)newValue);
				return;
			case 6:
				setAlternateText((String)newValue);
				return;
			case 7:
				setUserData((UserDataType)newValue);
				return;
			case 8:
				// Unboxing requires newValue to be a non-null Double; an Integer or other Number
				// fails the cast.
				setDisplaySequence(((Double)newValue).doubleValue());
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				// String features have null defaults, so unsetting them stores null with an
				// ordinary SET notification. Shape and display sequence instead use their
				// dedicated unset methods.
				setUniqueID(UNIQUE_ID_EDEFAULT);
				return;
			case 1:
				unsetShape();
				return;
			case 2:
				setCoordinates(COORDINATES_EDEFAULT);
				return;
			case 3:
				setUrl(URL_EDEFAULT);
				return;
			case 4:
				setTarget(TARGET_EDEFAULT);
				return;
			case 5:
				setTitle(TITLE_EDEFAULT);
				return;
			case 6:
				setAlternateText(ALTERNATE_TEXT_EDEFAULT);
				return;
			case 7:
				setUserData((UserDataType)null);
				return;
			case 8:
				unsetDisplaySequence();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// With a null default this reduces to a non-null check, so any assigned value
				// counts as set.
				return UNIQUE_ID_EDEFAULT == null ? uniqueID != null : !UNIQUE_ID_EDEFAULT.equals(uniqueID);
			case 1:
				// Shape is judged by its flag, not its value. After setShape(RECT_LITERAL) the
				// value equals the default, but eIsSet(1) is still true.
				return isSetShape();
			case 2:
				return COORDINATES_EDEFAULT == null ? coordinates != null : !COORDINATES_EDEFAULT.equals(coordinates);
			case 3:
				return URL_EDEFAULT == null ? url != null : !URL_EDEFAULT.equals(url);
			case 4:
				return TARGET_EDEFAULT == null ? target != null : !TARGET_EDEFAULT.equals(target);
			case 5:
				return TITLE_EDEFAULT == null ? title != null : !TITLE_EDEFAULT.equals(title);
			case 6:
				return ALTERNATE_TEXT_EDEFAULT == null ? alternateText != null : !ALTERNATE_TEXT_EDEFAULT.equals(alternateText);
			case 7:
				return userData != null;
			case 8:
				return isSetDisplaySequence();
		}
		return super.eIsSet(featureID);
	}
}
