/*
 * Holds one named attribute of a physical store as an EMF data object: plain string features, two
 * primitive features with explicit set flags, and one contained user-data child. Typed setters
 * store the value and, only when adapters are listening, send a change notification carrying the
 * old and new values. The reflective eGet, eSet, eUnset and eIsSet switch on the feature ids from
 * StorePackage and route to those same accessors, so typed and reflective callers change the same
 * fields. Any id not handled here goes to EDataObjectImpl. eInverseRemove and basicSetUserData
 * work together to keep the containment link to the user data consistent from both ends.
 */
package com.ibm.commerce.store.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.store.facade.datatypes.PhysicalStoreAttributeType;
import com.ibm.commerce.store.facade.datatypes.StorePackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * The model object <b>PhysicalStoreAttributeType</b>: the EMF implementation of {@link PhysicalStoreAttributeType}, its features held in fields
 * and reached by feature id through {@link StorePackage}.
 */
public class PhysicalStoreAttributeTypeImpl extends EDataObjectImpl implements PhysicalStoreAttributeType {
	private static final long serialVersionUID = 1L;
	/**
	 * Every string default here is null, so the eIsSet checks below reduce to a non-null test on
	 * the matching field.
	 */
	protected static final String NAME_EDEFAULT = null;
	protected String name = NAME_EDEFAULT;
	protected static final String VALUE_EDEFAULT = null;
	protected String value = VALUE_EDEFAULT;
	protected static final String DISPLAY_NAME_EDEFAULT = null;
	protected String displayName = DISPLAY_NAME_EDEFAULT;
	protected static final String DISPLAY_VALUE_EDEFAULT = null;
	protected String displayValue = DISPLAY_VALUE_EDEFAULT;
	protected static final String IMAGE_EDEFAULT = null;
	protected String image = IMAGE_EDEFAULT;
	/**
	 * Because false is also a value a caller can set on purpose, the value alone cannot show
	 * whether the feature was ever assigned; displayableESet records that instead.
	 */
	protected static final boolean DISPLAYABLE_EDEFAULT = false;
	protected boolean displayable = DISPLAYABLE_EDEFAULT;
	/**
	 * True after setDisplayable and false after unsetDisplayable; eIsSet and toString read this
	 * flag, not the boolean value.
	 */
	protected boolean displayableESet;
	/**
	 * The same set-flag scheme as displayable applies here: 0.0 is the default, and
	 * displaySequenceESet separates an explicit 0.0 from a value that was never assigned.
	 */
	protected static final double DISPLAY_SEQUENCE_EDEFAULT = 0.0;
	protected double displaySequence = DISPLAY_SEQUENCE_EDEFAULT;
	protected boolean displaySequenceESet;
	/**
	 * Contained child with no default constant; null means there is no user data, and the field is
	 * only changed through setUserData or basicSetUserData.
	 */
	protected UserDataType userData;
	protected static final String LANGUAGE_EDEFAULT = null;
	protected String language = LANGUAGE_EDEFAULT;
	protected PhysicalStoreAttributeTypeImpl() {
		super();
	}

	/**
	 * The reflective machinery uses this metaclass to map feature ids to features, so it must
	 * match the StorePackage constants used in the switches below.
	 */
	protected EClass eStaticClass() {
		return StorePackage.Literals.PHYSICAL_STORE_ATTRIBUTE_TYPE;
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		// The old value is captured before assignment so the notification can report both values.
		// There is no equality check, so setting the same string again still notifies.
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, StorePackage.PHYSICAL_STORE_ATTRIBUTE_TYPE__NAME, oldName, name));
	}

	public String getValue() {
		return value;
	}

	public void setValue(String newValue) {
		String oldValue = value;
		value = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, StorePackage.PHYSICAL_STORE_ATTRIBUTE_TYPE__VALUE, oldValue, value));
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String newDisplayName) {
		String oldDisplayName = displayName;
		displayName = newDisplayName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, StorePackage.PHYSICAL_STORE_ATTRIBUTE_TYPE__DISPLAY_NAME, oldDisplayName, displayName));
	}

	public String getDisplayValue() {
		return displayValue;
	}

	public void setDisplayValue(String newDisplayValue) {
		String oldDisplayValue = displayValue;
		displayValue = newDisplayValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, StorePackage.PHYSICAL_STORE_ATTRIBUTE_TYPE__DISPLAY_VALUE, oldDisplayValue, displayValue));
	}

	public String getImage() {
		return image;
	}

	public void setImage(String newImage) {
		String oldImage = image;
		image = newImage;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, StorePackage.PHYSICAL_STORE_ATTRIBUTE_TYPE__IMAGE, oldImage, image));
	}

	public boolean isDisplayable() {
		return displayable;
	}

	public void setDisplayable(boolean newDisplayable) {
		boolean oldDisplayable = displayable;
		displayable = newDisplayable;
		// In the notification below, the last argument is true only when this call moves the
		// feature from unset to set. For example, on a new object setDisplayable(false) leaves the
		// value at false but flips the flag, so listeners still learn that the feature became set.
		boolean oldDisplayableESet = displayableESet;
		displayableESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, StorePackage.PHYSICAL_STORE_ATTRIBUTE_TYPE__DISPLAYABLE, oldDisplayable, displayable, !oldDisplayableESet));
	}

	/**
	 * Restores the default and clears the flag. The notification is UNSET with the default as its
	 * new value, and its last argument tells whether the feature was set before this call.
	 */
	public void unsetDisplayable() {
		boolean oldDisplayable = displayable;
		boolean oldDisplayableESet = displayableESet;
		displayable = DISPLAYABLE_EDEFAULT;
		displayableESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, StorePackage.PHYSICAL_STORE_ATTRIBUTE_TYPE__DISPLAYABLE, oldDisplayable, DISPLAYABLE_EDEFAULT, oldDisplayableESet));
	}

	/**
	 * Reports the flag, not the value, so it returns true after setDisplayable(false) even though
	 * false equals the default.
	 */
	public boolean isSetDisplayable() {
		return displayableESet;
	}

	public double getDisplaySequence() {
		return displaySequence;
	}

	public void setDisplaySequence(double newDisplaySequence) {
		double oldDisplaySequence = displaySequence;
		displaySequence = newDisplaySequence;
		boolean oldDisplaySequenceESet = displaySequenceESet;
		displaySequenceESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, StorePackage.PHYSICAL_STORE_ATTRIBUTE_TYPE__DISPLAY_SEQUENCE, oldDisplaySequence, displaySequence, !oldDisplaySequenceESet));
	}

	/**
	 * Works like unsetDisplayable: it returns the value to 0.0, clears displaySequenceESet, and
	 * reports whether the feature had been set.
	 */
	public void unsetDisplaySequence() {
		double oldDisplaySequence = displaySequence;
		boolean oldDisplaySequenceESet = displaySequenceESet;
		displaySequence = DISPLAY_SEQUENCE_EDEFAULT;
		displaySequenceESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, StorePackage.PHYSICAL_STORE_ATTRIBUTE_TYPE__DISPLAY_SEQUENCE, oldDisplaySequence, DISPLAY_SEQUENCE_EDEFAULT, oldDisplaySequenceESet));
	}

	public boolean isSetDisplaySequence() {
		return displaySequenceESet;
	}

	public UserDataType getUserData() {
		return userData;
	}

	/**
	 * Assigns the field without touching the child's side of the link and appends the SET
	 * notification to msgs, or starts a chain if msgs is null. The caller must dispatch the
	 * returned chain; setUserData does this, and eInverseRemove hands the chain back to the child.
	 */
	public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs) {
		UserDataType oldUserData = userData;
		userData = newUserData;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, StorePackage.PHYSICAL_STORE_ATTRIBUTE_TYPE__USER_DATA, oldUserData, newUserData);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setUserData(UserDataType newUserData) {
		// The check is on identity, not equals. For the same reference, only the touch
		// notification in the else branch is sent, with identical old and new values.
		if (newUserData != userData) {
			NotificationChain msgs = null;
			// Using EOPPOSITE_FEATURE_BASE minus the feature id tells the child that the link is
			// this object's containment feature and not a named opposite reference. The old child
			// is detached first, then the new one is attached with this object as its container.
			if (userData != null)
				msgs = ((InternalEObject)userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - StorePackage.PHYSICAL_STORE_ATTRIBUTE_TYPE__USER_DATA, null, msgs);
			if (newUserData != null)
				msgs = ((InternalEObject)newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - StorePackage.PHYSICAL_STORE_ATTRIBUTE_TYPE__USER_DATA, null, msgs);
			// All notifications from both ends are gathered in one chain and dispatched once,
			// after the field is updated, so listeners never see a half-changed link.
			msgs = basicSetUserData(newUserData, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, StorePackage.PHYSICAL_STORE_ATTRIBUTE_TYPE__USER_DATA, newUserData, newUserData));
	}

	public String getLanguage() {
		return language;
	}

	public void setLanguage(String newLanguage) {
		String oldLanguage = language;
		language = newLanguage;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, StorePackage.PHYSICAL_STORE_ATTRIBUTE_TYPE__LANGUAGE, oldLanguage, language));
	}

	/**
	 * Called from the child's side when it leaves this container. The field is cleared with
	 * basicSetUserData and not setUserData, so the call does not go back into the child and
	 * recurse.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case StorePackage.PHYSICAL_STORE_ATTRIBUTE_TYPE__USER_DATA:
				return basicSetUserData(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Primitive features are boxed here: displayable as a shared Boolean constant and
	 * displaySequence as a new Double. The resolve and coreType flags are passed on only for ids
	 * that are not handled here.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case StorePackage.PHYSICAL_STORE_ATTRIBUTE_TYPE__NAME:
				return getName();
			case StorePackage.PHYSICAL_STORE_ATTRIBUTE_TYPE__VALUE:
				return getValue();
			case StorePackage.PHYSICAL_STORE_ATTRIBUTE_TYPE__DISPLAY_NAME:
				return getDisplayName();
			case StorePackage.PHYSICAL_STORE_ATTRIBUTE_TYPE__DISPLAY_VALUE:
				return getDisplayValue();
			case StorePackage.PHYSICAL_STORE_ATTRIBUTE_TYPE__IMAGE:
				return getImage();
			case StorePackage.PHYSICAL_STORE_ATTRIBUTE_TYPE__DISPLAYABLE:
				return isDisplayable() ? Boolean.TRUE : Boolean.FALSE;
			case StorePackage.PHYSICAL_STORE_ATTRIBUTE_TYPE__DISPLAY_SEQUENCE:
				return new Double(getDisplaySequence());
			case StorePackage.PHYSICAL_STORE_ATTRIBUTE_TYPE__USER_DATA:
				return getUserData();
			case StorePackage.PHYSICAL_STORE_ATTRIBUTE_TYPE__LANGUAGE:
				return getLanguage();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * The casts require the declared types: a wrong type throws ClassCastException, and a null for
	 * displayable or displaySequence throws NullPointerException on unboxing. Use eUnset to clear
	 * those two.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case StorePackage.PHYSICAL_STORE_ATTRIBUTE_TYPE__NAME:
				setName((String)newValue);
				return;
			case StorePackage.PHYSICAL_STORE_ATTRIBUTE_TYPE__VALUE:
				setValue((String)newValue);
				return;
			case StorePackage.PHYSICAL_STORE_ATTRIBUTE_TYPE__DISPLAY_NAME:
				setDisplayName((String)newValue);
				return;
			case StorePackage.PHYSICAL_STORE_ATTRIBUTE_TYPE__DISPLAY_VALUE:
				setDisplayValue((String)newValue);
				return;
			case StorePackage.PHYSICAL_STORE_ATTRIBUTE_TYPE__IMAGE:
				setImage((String)newValue);
				return;
			case StorePackage.PHYSICAL_STORE_ATTRIBUTE_TYPE__DISPLAYABLE:
				setDisplayable(((Boolean)newValue).booleanValue());
				return;
			case StorePackage.PHYSICAL_STORE_ATTRIBUTE_TYPE__DISPLAY_SEQUENCE:
				setDisplaySequence(((Double)newValue).doubleValue());
				return;
			case StorePackage.PHYSICAL_STORE_ATTRIBUTE_TYPE__USER_DATA:
				setUserData((UserDataType)newValue);
				return;
			case StorePackage.PHYSICAL_STORE_ATTRIBUTE_TYPE__LANGUAGE:
				setLanguage((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * String features go back to their null default through the normal setters, so listeners get
	 * SET and not UNSET. The two primitives use their unset methods so the flags are cleared. User
	 * data is set to null, which detaches the child.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case StorePackage.PHYSICAL_STORE_ATTRIBUTE_TYPE__NAME:
				setName(NAME_EDEFAULT);
				return;
			case StorePackage.PHYSICAL_STORE_ATTRIBUTE_TYPE__VALUE:
				setValue(VALUE_EDEFAULT);
				return;
			case StorePackage.PHYSICAL_STORE_ATTRIBUTE_TYPE__DISPLAY_NAME:
				setDisplayName(DISPLAY_NAME_EDEFAULT);
				return;
			case StorePackage.PHYSICAL_STORE_ATTRIBUTE_TYPE__DISPLAY_VALUE:
				setDisplayValue(DISPLAY_VALUE_EDEFAULT);
				return;
			case StorePackage.PHYSICAL_STORE_ATTRIBUTE_TYPE__IMAGE:
				setImage(IMAGE_EDEFAULT);
				return;
			case StorePackage.PHYSICAL_STORE_ATTRIBUTE_TYPE__DISPLAYABLE:
				unsetDisplayable();
				return;
			case StorePackage.PHYSICAL_STORE_ATTRIBUTE_TYPE__DISPLAY_SEQUENCE:
				unsetDisplaySequence();
				return;
			case StorePackage.PHYSICAL_STORE_ATTRIBUTE_TYPE__USER_DATA:
				setUserData((UserDataType)null);
				return;
			case StorePackage.PHYSICAL_STORE_ATTRIBUTE_TYPE__LANGUAGE:
				setLanguage(LANGUAGE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Strings count as set when they differ from the default. Since the defaults are null,
	 * setName("x") makes this true and setName(null) makes it false. The primitives rely on their
	 * flags instead.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case StorePackage.PHYSICAL_STORE_ATTRIBUTE_TYPE__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case StorePackage.PHYSICAL_STORE_ATTRIBUTE_TYPE__VALUE:
				return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
			case StorePackage.PHYSICAL_STORE_ATTRIBUTE_TYPE__DISPLAY_NAME:
				return DISPLAY_NAME_EDEFAULT == null ? displayName != null : !DISPLAY_NAME_EDEFAULT.equals(displayName);
			case StorePackage.PHYSICAL_STORE_ATTRIBUTE_TYPE__DISPLAY_VALUE:
				return DISPLAY_VALUE_EDEFAULT == null ? displayValue != null : !DISPLAY_VALUE_EDEFAULT.equals(displayValue);
			case StorePackage.PHYSICAL_STORE_ATTRIBUTE_TYPE__IMAGE:
				return IMAGE_EDEFAULT == null ? image != null : !IMAGE_EDEFAULT.equals(image);
			case StorePackage.PHYSICAL_STORE_ATTRIBUTE_TYPE__DISPLAYABLE:
				return isSetDisplayable();
			case StorePackage.PHYSICAL_STORE_ATTRIBUTE_TYPE__DISPLAY_SEQUENCE:
				return isSetDisplaySequence();
			case StorePackage.PHYSICAL_STORE_ATTRIBUTE_TYPE__USER_DATA:
				return userData != null;
			case StorePackage.PHYSICAL_STORE_ATTRIBUTE_TYPE__LANGUAGE:
				return LANGUAGE_EDEFAULT == null ? language != null : !LANGUAGE_EDEFAULT.equals(language);
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		// A proxy prints only the superclass form, because its fields have not been loaded.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(", value: ");
		result.append(value);
		result.append(", displayName: ");
		result.append(displayName);
		result.append(", displayValue: ");
		result.append(displayValue);
		result.append(", image: ");
		result.append(image);
		result.append(", displayable: ");
		// Primitives print "<unset>" while their flag is clear, even though the field holds false
		// or 0.0. The user data child is not included in this text.
		if (displayableESet) result.append(displayable); else result.append("<unset>");
		result.append(", displaySequence: ");
		if (displaySequenceESet) result.append(displaySequence); else result.append("<unset>");
		result.append(", language: ");
		result.append(language);
		result.append(')');
		return result.toString();
	}
} // PhysicalStoreAttributeTypeImpl
