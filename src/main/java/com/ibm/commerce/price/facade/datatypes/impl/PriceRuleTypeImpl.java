/*
 * Holds one price rule as an EMF data object whose features each live in a field. The typed
 * getters and setters and the reflective eGet, eSet, eUnset and eIsSet methods all reach the same
 * fields: the reflective methods map a PricePackage feature id onto the typed accessor. The
 * identifier and user data are single contained children, so their setters detach the old child
 * and attach the new one before recording the swap. Rule elements sit in a containment list that
 * is created on first use. Version and dependent are primitives, so separate flags record whether
 * they were set; every change notifies listeners only when eNotificationRequired is true.
 */
package com.ibm.commerce.price.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.PriceRuleIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.price.facade.datatypes.PricePackage;
import com.ibm.commerce.price.facade.datatypes.PriceRuleElementType;
import com.ibm.commerce.price.facade.datatypes.PriceRuleType;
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
 * The model object <b>PriceRuleType</b>: the EMF implementation of {@link PriceRuleType}, its features held in fields
 * and reached by feature id through {@link PricePackage}.
 */
public class PriceRuleTypeImpl extends EDataObjectImpl implements PriceRuleType {
	private static final long serialVersionUID = 1L;
	protected PriceRuleIdentifierType priceRuleIdentifier;
	/**
	 * Stays null until the first getPriceRuleElement call, which is why eIsSet checks for null
	 * before checking emptiness.
	 */
	protected EList priceRuleElement;
	/**
	 * Default restored by eUnset and compared by eIsSet; because it is null, description counts as
	 * set whenever it holds any non-null value.
	 */
	protected static final String DESCRIPTION_EDEFAULT = null;
	protected String description = DESCRIPTION_EDEFAULT;
	/**
	 * A float cannot show absence, so versionESet records separately whether setVersion has run
	 * since creation or the last unsetVersion; a version explicitly set to 0.0 is still reported
	 * as set.
	 */
	protected static final float VERSION_EDEFAULT = 0.0F;
	protected float version = VERSION_EDEFAULT;
	protected boolean versionESet;
	/**
	 * State, createdTime and lastUpdateTime are untyped Objects with null defaults, so any value
	 * is stored as given and each counts as set when non-null.
	 */
	protected static final Object STATE_EDEFAULT = null;
	protected Object state = STATE_EDEFAULT;
	protected static final Object CREATED_TIME_EDEFAULT = null;
	protected Object createdTime = CREATED_TIME_EDEFAULT;
	protected static final Object LAST_UPDATE_TIME_EDEFAULT = null;
	protected Object lastUpdateTime = LAST_UPDATE_TIME_EDEFAULT;
	/**
	 * Like versionESet, dependentESet tells an explicit false apart from the default false, which
	 * a boolean alone cannot do.
	 */
	protected static final boolean DEPENDENT_EDEFAULT = false;
	protected boolean dependent = DEPENDENT_EDEFAULT;
	protected boolean dependentESet;
	protected UserDataType userData;
	protected static final Object FORMAT_EDEFAULT = null;
	protected Object format = FORMAT_EDEFAULT;
	/**
	 * Protected, so instances come from a subclass or code in the same package rather than from
	 * arbitrary callers.
	 */
	protected PriceRuleTypeImpl() {
		super();
	}

	/**
	 * Supplies the EClass metadata from PricePackage that the superclass's reflective machinery
	 * uses for this object.
	 */
	protected EClass eStaticClass() {
		return PricePackage.Literals.PRICE_RULE_TYPE;
	}

	public PriceRuleIdentifierType getPriceRuleIdentifier() {
		return priceRuleIdentifier;
	}

	/**
	 * Swaps the field without any inverse bookkeeping and, when listeners exist, adds a SET
	 * notification to msgs or starts a chain with it instead of firing it. This lets
	 * setPriceRuleIdentifier and eInverseRemove send every event of one change together in a
	 * single dispatch.
	 */
	public NotificationChain basicSetPriceRuleIdentifier(PriceRuleIdentifierType newPriceRuleIdentifier, NotificationChain msgs) {
		PriceRuleIdentifierType oldPriceRuleIdentifier = priceRuleIdentifier;
		priceRuleIdentifier = newPriceRuleIdentifier;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, PricePackage.PRICE_RULE_TYPE__PRICE_RULE_IDENTIFIER, oldPriceRuleIdentifier, newPriceRuleIdentifier);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Order matters: the old child is released from this container first, then the new child is
	 * attached to this container, and only then is the field swapped. EOPPOSITE_FEATURE_BASE minus
	 * the feature id marks a containment that has no opposite feature on the child.
	 */
	public void setPriceRuleIdentifier(PriceRuleIdentifierType newPriceRuleIdentifier) {
		// When the same object is passed again, including null over null, nothing moves, but
		// listeners still get a SET notification whose old and new values are equal.
		if (newPriceRuleIdentifier != priceRuleIdentifier) {
			NotificationChain msgs = null;
			if (priceRuleIdentifier != null)
				msgs = ((InternalEObject)priceRuleIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - PricePackage.PRICE_RULE_TYPE__PRICE_RULE_IDENTIFIER, null, msgs);
			if (newPriceRuleIdentifier != null)
				msgs = ((InternalEObject)newPriceRuleIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - PricePackage.PRICE_RULE_TYPE__PRICE_RULE_IDENTIFIER, null, msgs);
			msgs = basicSetPriceRuleIdentifier(newPriceRuleIdentifier, msgs);
			// Msgs is null when nothing was recorded, for example with no listeners, so the
			// dispatch is skipped.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PricePackage.PRICE_RULE_TYPE__PRICE_RULE_IDENTIFIER, newPriceRuleIdentifier, newPriceRuleIdentifier));
	}

	/**
	 * Returns the same list on every call; adding a PriceRuleElementType to it makes this object
	 * the element's container, and the list raises its own notifications.
	 */
	public List getPriceRuleElement() {
		if (priceRuleElement == null) {
			priceRuleElement = new EObjectContainmentEList(PriceRuleElementType.class, this, PricePackage.PRICE_RULE_TYPE__PRICE_RULE_ELEMENT);
		}
		return priceRuleElement;
	}

	public String getDescription() {
		return description;
	}

	/**
	 * Unlike the reference setters there is no equality check: the field is always assigned, and
	 * the notification carries old and new values even when they are equal.
	 */
	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PricePackage.PRICE_RULE_TYPE__DESCRIPTION, oldDescription, description));
	}

	public float getVersion() {
		return version;
	}

	/**
	 * Marks the version as set, and the last notification argument is true when it was unset
	 * before. For example, setVersion(0.0F) on a new object sends old 0.0, new 0.0 and wasUnset
	 * true, and isSetVersion then returns true.
	 */
	public void setVersion(float newVersion) {
		float oldVersion = version;
		version = newVersion;
		boolean oldVersionESet = versionESet;
		versionESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PricePackage.PRICE_RULE_TYPE__VERSION, oldVersion, version, !oldVersionESet));
	}

	/**
	 * Restores 0.0 and clears the flag, sending an UNSET notification whose last argument says
	 * whether a value had been set before the call.
	 */
	public void unsetVersion() {
		float oldVersion = version;
		boolean oldVersionESet = versionESet;
		version = VERSION_EDEFAULT;
		versionESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PricePackage.PRICE_RULE_TYPE__VERSION, oldVersion, VERSION_EDEFAULT, oldVersionESet));
	}

	public boolean isSetVersion() {
		return versionESet;
	}

	public Object getState() {
		return state;
	}

	public void setState(Object newState) {
		Object oldState = state;
		state = newState;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PricePackage.PRICE_RULE_TYPE__STATE, oldState, state));
	}

	public Object getCreatedTime() {
		return createdTime;
	}

	public void setCreatedTime(Object newCreatedTime) {
		Object oldCreatedTime = createdTime;
		createdTime = newCreatedTime;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PricePackage.PRICE_RULE_TYPE__CREATED_TIME, oldCreatedTime, createdTime));
	}

	public Object getLastUpdateTime() {
		return lastUpdateTime;
	}

	public void setLastUpdateTime(Object newLastUpdateTime) {
		Object oldLastUpdateTime = lastUpdateTime;
		lastUpdateTime = newLastUpdateTime;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PricePackage.PRICE_RULE_TYPE__LAST_UPDATE_TIME, oldLastUpdateTime, lastUpdateTime));
	}

	public boolean isDependent() {
		return dependent;
	}

	/**
	 * Follows the same pattern as setVersion: it assigns the value, sets dependentESet, and flags
	 * the notification when the attribute was previously unset.
	 */
	public void setDependent(boolean newDependent) {
		boolean oldDependent = dependent;
		dependent = newDependent;
		boolean oldDependentESet = dependentESet;
		dependentESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PricePackage.PRICE_RULE_TYPE__DEPENDENT, oldDependent, dependent, !oldDependentESet));
	}

	/**
	 * Restores false and clears dependentESet, so eIsSet and toString treat dependent as never
	 * set.
	 */
	public void unsetDependent() {
		boolean oldDependent = dependent;
		boolean oldDependentESet = dependentESet;
		dependent = DEPENDENT_EDEFAULT;
		dependentESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PricePackage.PRICE_RULE_TYPE__DEPENDENT, oldDependent, DEPENDENT_EDEFAULT, oldDependentESet));
	}

	public boolean isSetDependent() {
		return dependentESet;
	}

	public UserDataType getUserData() {
		return userData;
	}

	/**
	 * Counterpart of basicSetPriceRuleIdentifier for user data: it only swaps the field and queues
	 * the notification for the caller to dispatch.
	 */
	public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs) {
		UserDataType oldUserData = userData;
		userData = newUserData;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, PricePackage.PRICE_RULE_TYPE__USER_DATA, oldUserData, newUserData);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Detaches the previous user data, attaches the new one, then swaps the field and dispatches
	 * all events together; passing the current value only re-notifies.
	 */
	public void setUserData(UserDataType newUserData) {
		if (newUserData != userData) {
			NotificationChain msgs = null;
			if (userData != null)
				msgs = ((InternalEObject)userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - PricePackage.PRICE_RULE_TYPE__USER_DATA, null, msgs);
			if (newUserData != null)
				msgs = ((InternalEObject)newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - PricePackage.PRICE_RULE_TYPE__USER_DATA, null, msgs);
			msgs = basicSetUserData(newUserData, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PricePackage.PRICE_RULE_TYPE__USER_DATA, newUserData, newUserData));
	}

	public Object getFormat() {
		return format;
	}

	public void setFormat(Object newFormat) {
		Object oldFormat = format;
		format = newFormat;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PricePackage.PRICE_RULE_TYPE__FORMAT, oldFormat, format));
	}

	/**
	 * Runs when a contained child leaves this container from the child's side. It clears the
	 * matching field, or drops the element from the list, without calling back into the child, and
	 * returns the chain for the caller to dispatch. Unknown ids go to the superclass.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case PricePackage.PRICE_RULE_TYPE__PRICE_RULE_IDENTIFIER:
				return basicSetPriceRuleIdentifier(null, msgs);
			case PricePackage.PRICE_RULE_TYPE__PRICE_RULE_ELEMENT:
				return ((InternalEList)getPriceRuleElement()).basicRemove(otherEnd, msgs);
			case PricePackage.PRICE_RULE_TYPE__USER_DATA:
				return basicSetUserData(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Primitive features are boxed for the reflective caller: version becomes a new Float, and
	 * dependent becomes one of the two Boolean constants; resolve and coreType are not consulted
	 * for this class's features.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case PricePackage.PRICE_RULE_TYPE__PRICE_RULE_IDENTIFIER:
				return getPriceRuleIdentifier();
			case PricePackage.PRICE_RULE_TYPE__PRICE_RULE_ELEMENT:
				return getPriceRuleElement();
			case PricePackage.PRICE_RULE_TYPE__DESCRIPTION:
				return getDescription();
			case PricePackage.PRICE_RULE_TYPE__VERSION:
				return new Float(getVersion());
			case PricePackage.PRICE_RULE_TYPE__STATE:
				return getState();
			case PricePackage.PRICE_RULE_TYPE__CREATED_TIME:
				return getCreatedTime();
			case PricePackage.PRICE_RULE_TYPE__LAST_UPDATE_TIME:
				return getLastUpdateTime();
			case PricePackage.PRICE_RULE_TYPE__DEPENDENT:
				return isDependent() ? Boolean.TRUE : Boolean.FALSE;
			case PricePackage.PRICE_RULE_TYPE__USER_DATA:
				return getUserData();
			case PricePackage.PRICE_RULE_TYPE__FORMAT:
				return getFormat();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Values are cast to the feature's type, so a wrong type throws ClassCastException, and a null
	 * for version or dependent throws NullPointerException on unboxing.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case PricePackage.PRICE_RULE_TYPE__PRICE_RULE_IDENTIFIER:
				setPriceRuleIdentifier((PriceRuleIdentifierType)newValue);
				return;
			case PricePackage.PRICE_RULE_TYPE__PRICE_RULE_ELEMENT:
				// Clearing first means the list ends up with exactly the given collection's
				// contents, and the removed elements lose this object as their container.
				getPriceRuleElement().clear();
				getPriceRuleElement().addAll((Collection)newValue);
				return;
			case PricePackage.PRICE_RULE_TYPE__DESCRIPTION:
				setDescription((String)newValue);
				return;
			case PricePackage.PRICE_RULE_TYPE__VERSION:
				setVersion(((Float)newValue).floatValue());
				return;
			case PricePackage.PRICE_RULE_TYPE__STATE:
				setState(newValue);
				return;
			case PricePackage.PRICE_RULE_TYPE__CREATED_TIME:
				setCreatedTime(newValue);
				return;
			case PricePackage.PRICE_RULE_TYPE__LAST_UPDATE_TIME:
				setLastUpdateTime(newValue);
				return;
			case PricePackage.PRICE_RULE_TYPE__DEPENDENT:
				setDependent(((Boolean)newValue).booleanValue());
				return;
			case PricePackage.PRICE_RULE_TYPE__USER_DATA:
				setUserData((UserDataType)newValue);
				return;
			case PricePackage.PRICE_RULE_TYPE__FORMAT:
				setFormat(newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Reference features are set to null, which detaches the child; version and dependent use
	 * their unset methods so the flags clear; the other attributes go back to their null defaults.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case PricePackage.PRICE_RULE_TYPE__PRICE_RULE_IDENTIFIER:
				setPriceRuleIdentifier((PriceRuleIdentifierType)null);
				return;
			case PricePackage.PRICE_RULE_TYPE__PRICE_RULE_ELEMENT:
				getPriceRuleElement().clear();
				return;
			case PricePackage.PRICE_RULE_TYPE__DESCRIPTION:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case PricePackage.PRICE_RULE_TYPE__VERSION:
				unsetVersion();
				return;
			case PricePackage.PRICE_RULE_TYPE__STATE:
				setState(STATE_EDEFAULT);
				return;
			case PricePackage.PRICE_RULE_TYPE__CREATED_TIME:
				setCreatedTime(CREATED_TIME_EDEFAULT);
				return;
			case PricePackage.PRICE_RULE_TYPE__LAST_UPDATE_TIME:
				setLastUpdateTime(LAST_UPDATE_TIME_EDEFAULT);
				return;
			case PricePackage.PRICE_RULE_TYPE__DEPENDENT:
				unsetDependent();
				return;
			case PricePackage.PRICE_RULE_TYPE__USER_DATA:
				setUserData((UserDataType)null);
				return;
			case PricePackage.PRICE_RULE_TYPE__FORMAT:
				setFormat(FORMAT_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * References count as set when non-null, and the list counts as set only if it exists and is
	 * non-empty, so a cleared list reads as unset. Version and dependent use their flags rather
	 * than their values.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case PricePackage.PRICE_RULE_TYPE__PRICE_RULE_IDENTIFIER:
				return priceRuleIdentifier != null;
			case PricePackage.PRICE_RULE_TYPE__PRICE_RULE_ELEMENT:
				return priceRuleElement != null && !priceRuleElement.isEmpty();
			case PricePackage.PRICE_RULE_TYPE__DESCRIPTION:
				// With a null default this reduces to description != null; the same shape is used
				// for state, createdTime, lastUpdateTime and format.
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case PricePackage.PRICE_RULE_TYPE__VERSION:
				return isSetVersion();
			case PricePackage.PRICE_RULE_TYPE__STATE:
				return STATE_EDEFAULT == null ? state != null : !STATE_EDEFAULT.equals(state);
			case PricePackage.PRICE_RULE_TYPE__CREATED_TIME:
				return CREATED_TIME_EDEFAULT == null ? createdTime != null : !CREATED_TIME_EDEFAULT.equals(createdTime);
			case PricePackage.PRICE_RULE_TYPE__LAST_UPDATE_TIME:
				return LAST_UPDATE_TIME_EDEFAULT == null ? lastUpdateTime != null : !LAST_UPDATE_TIME_EDEFAULT.equals(lastUpdateTime);
			case PricePackage.PRICE_RULE_TYPE__DEPENDENT:
				return isSetDependent();
			case PricePackage.PRICE_RULE_TYPE__USER_DATA:
				return userData != null;
			case PricePackage.PRICE_RULE_TYPE__FORMAT:
				return FORMAT_EDEFAULT == null ? format != null : !FORMAT_EDEFAULT.equals(format);
		}
		return super.eIsSet(featureID);
	}

	/**
	 * An unresolved proxy prints only the superclass text. Otherwise only attributes are appended,
	 * not references or the element list. Unset primitives print "<unset>", so a new object shows
	 * "version: <unset>" rather than 0.0.
	 */
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (description: ");
		result.append(description);
		result.append(", version: ");
		if (versionESet) result.append(version); else result.append("<unset>");
		result.append(", state: ");
		result.append(state);
		result.append(", createdTime: ");
		result.append(createdTime);
		result.append(", lastUpdateTime: ");
		result.append(lastUpdateTime);
		result.append(", dependent: ");
		if (dependentESet) result.append(dependent); else result.append("<unset>");
		result.append(", format: ");
		result.append(format);
		result.append(')');
		return result.toString();
	}
} // PriceRuleTypeImpl
