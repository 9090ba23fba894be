/*
 * Holds one store page layout association as an EMF/SDO data object: two identifier children, a
 * schedule child and a user data child, held as containment references, plus the device, state and
 * applyToSubPage strings. Each typed setter stores its value and, when listeners are attached,
 * raises a SET notification tagged with the feature number 0 to 6. Containment setters also detach
 * the old child and attach the new one, gather every notification in one NotificationChain, and
 * dispatch it once. eGet, eSet, eUnset and eIsSet map the same feature numbers to the typed
 * accessors, so a number must mean the same feature in every method and in the package literal.
 */
package com.ibm.commerce.infrastructure.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.LayoutAssociationIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PageLayoutIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.infrastructure.facade.datatypes.InfrastructurePackage;
import com.ibm.commerce.infrastructure.facade.datatypes.PageLayoutScheduleType;
import com.ibm.commerce.infrastructure.facade.datatypes.StorePageLayoutAssociationType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * An implementation of the model object '<em><b>Store Page Layout Association Type</b></em>'.
 *
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.commerce.infrastructure.facade.datatypes.impl.StorePageLayoutAssociationTypeImpl#getLayoutAssociationIdentifier <em>Layout Association Identifier</em>}</li>
 *   <li>{@link com.ibm.commerce.infrastructure.facade.datatypes.impl.StorePageLayoutAssociationTypeImpl#getLayoutIdentifier <em>Layout Identifier</em>}</li>
 *   <li>{@link com.ibm.commerce.infrastructure.facade.datatypes.impl.StorePageLayoutAssociationTypeImpl#getDevice <em>Device</em>}</li>
 *   <li>{@link com.ibm.commerce.infrastructure.facade.datatypes.impl.StorePageLayoutAssociationTypeImpl#getState <em>State</em>}</li>
 *   <li>{@link com.ibm.commerce.infrastructure.facade.datatypes.impl.StorePageLayoutAssociationTypeImpl#getSchedule <em>Schedule</em>}</li>
 *   <li>{@link com.ibm.commerce.infrastructure.facade.datatypes.impl.StorePageLayoutAssociationTypeImpl#getApplyToSubPage <em>Apply To Sub Page</em>}</li>
 *   <li>{@link com.ibm.commerce.infrastructure.facade.datatypes.impl.StorePageLayoutAssociationTypeImpl#getUserData <em>User Data</em>}</li>
 * </ul>
 * </p>
 */
public class StorePageLayoutAssociationTypeImpl extends EDataObjectImpl implements StorePageLayoutAssociationType {
	/**
	 * Fixed serial version, so serialized instances stay readable only while the field layout is
	 * compatible.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The cached value of the '{@link #getLayoutAssociationIdentifier() <em>Layout Association Identifier</em>}' containment reference.
	 * @see #getLayoutAssociationIdentifier()
	 */
	protected LayoutAssociationIdentifierType layoutAssociationIdentifier;

	/**
	 * The cached value of the '{@link #getLayoutIdentifier() <em>Layout Identifier</em>}' containment reference.
	 * @see #getLayoutIdentifier()
	 */
	protected PageLayoutIdentifierType layoutIdentifier;

	/**
	 * The default value of the '{@link #getDevice() <em>Device</em>}' attribute.
	 * @see #getDevice()
	 */
	protected static final String DEVICE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDevice() <em>Device</em>}' attribute.
	 * @see #getDevice()
	 */
	protected String device = DEVICE_EDEFAULT;

	/**
	 * The default value of the '{@link #getState() <em>State</em>}' attribute.
	 * @see #getState()
	 */
	protected static final String STATE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getState() <em>State</em>}' attribute.
	 * @see #getState()
	 */
	protected String state = STATE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getSchedule() <em>Schedule</em>}' containment reference.
	 * @see #getSchedule()
	 */
	protected PageLayoutScheduleType schedule;

	/**
	 * The default value of the '{@link #getApplyToSubPage() <em>Apply To Sub Page</em>}' attribute.
	 * @see #getApplyToSubPage()
	 */
	protected static final String APPLY_TO_SUB_PAGE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getApplyToSubPage() <em>Apply To Sub Page</em>}' attribute.
	 * @see #getApplyToSubPage()
	 */
	protected String applyToSubPage = APPLY_TO_SUB_PAGE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getUserData() <em>User Data</em>}' containment reference.
	 * @see #getUserData()
	 */
	protected UserDataType userData;

	/**
	 * Protected, so only subclasses and same-package code can create instances; every field starts
	 * as null.
	 */
	protected StorePageLayoutAssociationTypeImpl() {
		super();
	}

	/**
	 * Gives the reflective machinery the class metadata that maps the feature numbers used below
	 * to feature names and types.
	 */
	protected EClass eStaticClass() {
		return InfrastructurePackage.Literals.STORE_PAGE_LAYOUT_ASSOCIATION_TYPE;
	}

	@Override
	public LayoutAssociationIdentifierType getLayoutAssociationIdentifier() {
		return layoutAssociationIdentifier;
	}

	/**
	 * Replaces the field without calling back into the child, then records a SET notification for
	 * feature 0 with the old and new values. If msgs is null the notification becomes the chain;
	 * otherwise it is appended. The caller must dispatch the chain, or listeners never hear of the
	 * change. eInverseRemove also uses this method with null to drop a child that has left.
	 */
	public NotificationChain basicSetLayoutAssociationIdentifier(LayoutAssociationIdentifierType newLayoutAssociationIdentifier, NotificationChain msgs) {
		LayoutAssociationIdentifierType oldLayoutAssociationIdentifier = layoutAssociationIdentifier;
		layoutAssociationIdentifier = newLayoutAssociationIdentifier;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldLayoutAssociationIdentifier, newLayoutAssociationIdentifier);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setLayoutAssociationIdentifier(LayoutAssociationIdentifierType newLayoutAssociationIdentifier) {
		// Compares identity, not equals, so a distinct but equal identifier still counts as a
		// change and is re-parented.
		if (newLayoutAssociationIdentifier != layoutAssociationIdentifier) {
			NotificationChain msgs = null;
			// The old child is released first, then the new one is adopted. EOPPOSITE_FEATURE_BASE
			// minus the feature number tells the child that this container holds it through
			// feature 0 and that the feature has no named opposite.
			if (layoutAssociationIdentifier != null)
				msgs = ((InternalEObject)layoutAssociationIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			if (newLayoutAssociationIdentifier != null)
				msgs = ((InternalEObject)newLayoutAssociationIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			msgs = basicSetLayoutAssociationIdentifier(newLayoutAssociationIdentifier, msgs);
			// All notifications gathered from the remove, add and basic set go out together here,
			// so listeners see them only after the field has changed.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, newLayoutAssociationIdentifier, newLayoutAssociationIdentifier));
	}

	@Override
	public PageLayoutIdentifierType getLayoutIdentifier() {
		return layoutIdentifier;
	}

	/**
	 * Same scheme as basicSetLayoutAssociationIdentifier, for feature 1.
	 */
	public NotificationChain basicSetLayoutIdentifier(PageLayoutIdentifierType newLayoutIdentifier, NotificationChain msgs) {
		PageLayoutIdentifierType oldLayoutIdentifier = layoutIdentifier;
		layoutIdentifier = newLayoutIdentifier;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldLayoutIdentifier, newLayoutIdentifier);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same detach, attach and dispatch order as setLayoutAssociationIdentifier, using opposite
	 * offset 1.
	 */
	@Override
	public void setLayoutIdentifier(PageLayoutIdentifierType newLayoutIdentifier) {
		if (newLayoutIdentifier != layoutIdentifier) {
			NotificationChain msgs = null;
			if (layoutIdentifier != null)
				msgs = ((InternalEObject)layoutIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			if (newLayoutIdentifier != null)
				msgs = ((InternalEObject)newLayoutIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			msgs = basicSetLayoutIdentifier(newLayoutIdentifier, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, newLayoutIdentifier, newLayoutIdentifier));
	}

	@Override
	public String getDevice() {
		return device;
	}

	/**
	 * A plain attribute: there is no identity check, so a notification goes out even when the
	 * value is unchanged. Null is accepted and equals the default.
	 */
	@Override
	public void setDevice(String newDevice) {
		String oldDevice = device;
		device = newDevice;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldDevice, device));
	}

	@Override
	public String getState() {
		return state;
	}

	@Override
	public void setState(String newState) {
		String oldState = state;
		state = newState;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldState, state));
	}

	@Override
	public PageLayoutScheduleType getSchedule() {
		return schedule;
	}

	/**
	 * Same scheme as the other basic setters, for the schedule child, feature 4.
	 */
	public NotificationChain basicSetSchedule(PageLayoutScheduleType newSchedule, NotificationChain msgs) {
		PageLayoutScheduleType oldSchedule = schedule;
		schedule = newSchedule;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 4, oldSchedule, newSchedule);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Re-parents the schedule through opposite offset 4 before the field changes.
	 */
	@Override
	public void setSchedule(PageLayoutScheduleType newSchedule) {
		if (newSchedule != schedule) {
			NotificationChain msgs = null;
			if (schedule != null)
				msgs = ((InternalEObject)schedule).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
			if (newSchedule != null)
				msgs = ((InternalEObject)newSchedule).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
			msgs = basicSetSchedule(newSchedule, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, newSchedule, newSchedule));
	}

	@Override
	public String getApplyToSubPage() {
		return applyToSubPage;
	}

	@Override
	public void setApplyToSubPage(String newApplyToSubPage) {
		String oldApplyToSubPage = applyToSubPage;
		applyToSubPage = newApplyToSubPage;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldApplyToSubPage, applyToSubPage));
	}

	@Override
	public UserDataType getUserData() {
		return userData;
	}

	/**
	 * Same scheme for the user data child, feature 6.
	 */
	public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs) {
		UserDataType oldUserData = userData;
		userData = newUserData;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 6, oldUserData, newUserData);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Re-parents user data through opposite offset 6, then dispatches the collected notifications
	 * once.
	 */
	@Override
	public void setUserData(UserDataType newUserData) {
		if (newUserData != userData) {
			NotificationChain msgs = null;
			if (userData != null)
				msgs = ((InternalEObject)userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 6, null, msgs);
			if (newUserData != null)
				msgs = ((InternalEObject)newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 6, null, msgs);
			msgs = basicSetUserData(newUserData, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, newUserData, newUserData));
	}

	/**
	 * Called when a contained child is detached from this container, for example when it moves
	 * elsewhere. The field is cleared with the basic setter, so the child is not called back. Only
	 * features 0, 1, 4 and 6 are containments; the string attributes fall through to the
	 * superclass.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				return basicSetLayoutAssociationIdentifier(null, msgs);
			case 1:
				return basicSetLayoutIdentifier(null, msgs);
			case 4:
				return basicSetSchedule(null, msgs);
			case 6:
				return basicSetUserData(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Reflective read by feature number. resolve and coreType are unused here because every
	 * feature is a direct field. Unknown numbers go to the superclass.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getLayoutAssociationIdentifier();
			case 1:
				return getLayoutIdentifier();
			case 2:
				return getDevice();
			case 3:
				return getState();
			case 4:
				return getSchedule();
			case 5:
				return getApplyToSubPage();
			case 6:
				return getUserData();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Reflective write. The cast must match the feature's type, or a ClassCastException is thrown.
	 * Going through the typed setters keeps containment bookkeeping and notifications the same as
	 * for direct calls.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setLayoutAssociationIdentifier((LayoutAssociationIdentifierType)newValue);
				return;
			case 1:
				setLayoutIdentifier((PageLayoutIdentifierType)newValue);
				return;
			case 2:
				setDevice((String)newValue);
				return;
			case 3:
				setState((String)newValue);
				return;
			case 4:
				setSchedule((PageLayoutScheduleType)newValue);
				return;
			case 5:
				setApplyToSubPage((String)newValue);
				return;
			case 6:
				setUserData((UserDataType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting means going back to null: containments are set to null, which detaches the old
	 * child, and the strings get their null defaults.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setLayoutAssociationIdentifier((LayoutAssociationIdentifierType)null);
				return;
			case 1:
				setLayoutIdentifier((PageLayoutIdentifierType)null);
				return;
			case 2:
				setDevice(DEVICE_EDEFAULT);
				return;
			case 3:
				setState(STATE_EDEFAULT);
				return;
			case 4:
				setSchedule((PageLayoutScheduleType)null);
				return;
			case 5:
				setApplyToSubPage(APPLY_TO_SUB_PAGE_EDEFAULT);
				return;
			case 6:
				setUserData((UserDataType)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Because each string default is null, the conditional reduces to a non-null test; device
	 * "mobile" reports set, and null reports unset. The equals branch applies only if a default is
	 * made non-null.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return layoutAssociationIdentifier != null;
			case 1:
				return layoutIdentifier != null;
			case 2:
				return DEVICE_EDEFAULT == null ? device != null : !DEVICE_EDEFAULT.equals(device);
			case 3:
				return STATE_EDEFAULT == null ? state != null : !STATE_EDEFAULT.equals(state);
			case 4:
				return schedule != null;
			case 5:
				return APPLY_TO_SUB_PAGE_EDEFAULT == null ? applyToSubPage != null : !APPLY_TO_SUB_PAGE_EDEFAULT.equals(applyToSubPage);
			case 6:
				return userData != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Proxies print only the superclass form. Otherwise the three string attributes are appended,
	 * giving for example " (device: null, state: Active, applyToSubPage: null)"; the contained
	 * children are not printed.
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (device: ");
		result.append(device);
		result.append(", state: ");
		result.append(state);
		result.append(", applyToSubPage: ");
		result.append(applyToSubPage);
		result.append(')');
		return result.toString();
	}

} //StorePageLayoutAssociationTypeImpl
