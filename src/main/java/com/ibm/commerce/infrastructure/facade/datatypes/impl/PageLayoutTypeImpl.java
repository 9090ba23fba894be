/*
 * Holds a page layout record of twelve values, exposed through typed accessors and through
 * reflective eGet, eSet, eUnset and eIsSet keyed by feature IDs 0 to 11. The identifier (0), the
 * description (6) and the user data (11) are containment references: their setters detach the old
 * child, attach the new one and dispatch all resulting notifications as one chain. The flags
 * static and template (4, 5) are unsettable and keep a separate set flag, because false is both
 * their default and a real value. The strings and the two date objects count as set only when
 * non-null.
 */
package com.ibm.commerce.infrastructure.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.PageLayoutIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.infrastructure.facade.datatypes.InfrastructurePackage;
import com.ibm.commerce.infrastructure.facade.datatypes.PageLayoutDescriptionType;
import com.ibm.commerce.infrastructure.facade.datatypes.PageLayoutType;


import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * The data object that holds a PageLayoutType; feature IDs are those of InfrastructurePackage.
 */
public class PageLayoutTypeImpl extends EDataObjectImpl implements PageLayoutType {
	private static final long serialVersionUID = 1L;

	protected PageLayoutTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return InfrastructurePackage.Literals.PAGE_LAYOUT_TYPE;
	}

	/**
	 * Contained child under feature ID 0; eInverseRemove clears it when the child is moved away,
	 * and eIsSet(0) is true just when it is non-null.
	 */
	protected PageLayoutIdentifierType pageLayoutIdentifier;

	public PageLayoutIdentifierType getPageLayoutIdentifier() {
		return pageLayoutIdentifier;
	}

	/**
	 * Assigns the identifier without inverse bookkeeping and queues the SET notification on msgs,
	 * creating the chain when msgs is null; used by the setter and by eInverseRemove, and the
	 * caller dispatches.
	 */
	public NotificationChain basicSetPageLayoutIdentifier(PageLayoutIdentifierType newPageLayoutIdentifier, NotificationChain msgs) {
		PageLayoutIdentifierType oldPageLayoutIdentifier = pageLayoutIdentifier;
		pageLayoutIdentifier = newPageLayoutIdentifier;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldPageLayoutIdentifier, newPageLayoutIdentifier);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setPageLayoutIdentifier(PageLayoutIdentifierType newPageLayoutIdentifier) {
		// Compared by identity, so re-setting the same object skips detach and attach and only
		// sends a SET notification whose old and new values match.
		if (newPageLayoutIdentifier != pageLayoutIdentifier) {
			NotificationChain msgs = null;
			// Order matters: the old child is released before the new one is claimed, and the
			// notifications from both ends plus this object's own are gathered in msgs and
			// dispatched together at the end.
			if (pageLayoutIdentifier != null)
				msgs = ((InternalEObject) pageLayoutIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			if (newPageLayoutIdentifier != null)
				msgs = ((InternalEObject) newPageLayoutIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			msgs = basicSetPageLayoutIdentifier(newPageLayoutIdentifier, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, newPageLayoutIdentifier, newPageLayoutIdentifier));
	}

	/**
	 * All five string values share this null-default rule: eIsSet reports true only for a non-null
	 * value, and eUnset just sets null back.
	 */
	protected static final String VIEW_NAME_EDEFAULT = null;

	protected String viewName = VIEW_NAME_EDEFAULT;

	public String getViewName() {
		return viewName;
	}

	public void setViewName(String newViewName) {
		String oldViewName = viewName;
		viewName = newViewName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldViewName, viewName));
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
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldDevice, device));
	}

	protected static final String LAYOUT_TYPE_EDEFAULT = null;

	protected String layoutType = LAYOUT_TYPE_EDEFAULT;

	public String getLayoutType() {
		return layoutType;
	}

	public void setLayoutType(String newLayoutType) {
		String oldLayoutType = layoutType;
		layoutType = newLayoutType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldLayoutType, layoutType));
	}

	/**
	 * Because the default is false, the value alone cannot show whether static was ever assigned;
	 * static_ESet records that separately.
	 */
	protected static final boolean STATIC_EDEFAULT = false;

	protected boolean static_ = STATIC_EDEFAULT;

	/**
	 * Raised by every setStatic call, including setStatic(false), and cleared only by unsetStatic;
	 * eIsSet(4) returns this flag.
	 */
	protected boolean static_ESet;

	public boolean isStatic() {
		return static_;
	}

	public void setStatic(boolean newStatic) {
		boolean oldStatic = static_;
		static_ = newStatic;
		boolean oldStaticESet = static_ESet;
		static_ESet = true;
		// On a fresh object, setStatic(false) leaves static_ at false but raises the flag, and the
		// notification carries true to show that the set state changed.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldStatic, newStatic, !oldStaticESet));
	}

	public void unsetStatic() {
		boolean oldStatic = static_;
		boolean oldStaticESet = static_ESet;
		static_ = STATIC_EDEFAULT;
		static_ESet = false;
		// The previous flag is passed, so unsetStatic on an already-unset value reports no change
		// of set state while still sending an UNSET notification.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 4, oldStatic, STATIC_EDEFAULT, oldStaticESet));
	}

	public boolean isSetStatic() {
		return static_ESet;
	}

	protected static final boolean TEMPLATE_EDEFAULT = false;

	protected boolean template = TEMPLATE_EDEFAULT;

	/**
	 * Works like static_ESet, but for template under feature ID 5: any setTemplate call raises it
	 * and only unsetTemplate clears it.
	 */
	protected boolean templateESet;

	public boolean isTemplate() {
		return template;
	}

	public void setTemplate(boolean newTemplate) {
		boolean oldTemplate = template;
		template = newTemplate;
		boolean oldTemplateESet = templateESet;
		templateESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldTemplate, newTemplate, !oldTemplateESet));
	}

	public void unsetTemplate() {
		boolean oldTemplate = template;
		boolean oldTemplateESet = templateESet;
		template = TEMPLATE_EDEFAULT;
		templateESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 5, oldTemplate, TEMPLATE_EDEFAULT, oldTemplateESet));
	}

	public boolean isSetTemplate() {
		return templateESet;
	}

	protected PageLayoutDescriptionType description;

	public PageLayoutDescriptionType getDescription() {
		return description;
	}

	/**
	 * Same role as basicSetPageLayoutIdentifier but for the description under feature ID 6; the
	 * notification is only created when listeners exist.
	 */
	public NotificationChain basicSetDescription(PageLayoutDescriptionType newDescription, NotificationChain msgs) {
		PageLayoutDescriptionType oldDescription = description;
		description = newDescription;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 6, oldDescription, newDescription);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setDescription(PageLayoutDescriptionType newDescription) {
		// Identity check as in setPageLayoutIdentifier; an equal but distinct description object
		// still goes through the full detach and attach path.
		if (newDescription != description) {
			NotificationChain msgs = null;
			// The inverse feature ID is EOPPOSITE_FEATURE_BASE minus 6, so the children learn they
			// are held through the description feature.
			if (description != null)
				msgs = ((InternalEObject) description).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 6, null, msgs);
			if (newDescription != null)
				msgs = ((InternalEObject) newDescription).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 6, null, msgs);
			msgs = basicSetDescription(newDescription, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, newDescription, newDescription));
	}

	protected static final String MASTER_CSS_EDEFAULT = null;

	protected String masterCSS = MASTER_CSS_EDEFAULT;

	public String getMasterCSS() {
		return masterCSS;
	}

	public void setMasterCSS(String newMasterCSS) {
		String oldMasterCSS = masterCSS;
		masterCSS = newMasterCSS;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldMasterCSS, masterCSS));
	}

	protected static final String STATE_EDEFAULT = null;

	protected String state = STATE_EDEFAULT;

	public String getState() {
		return state;
	}

	public void setState(String newState) {
		String oldState = state;
		state = newState;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldState, state));
	}

	/**
	 * The date values are untyped Objects with no set flag, so assigning null here is the same as
	 * unsetting them.
	 */
	protected static final Object CREATED_DATE_EDEFAULT = null;

	protected Object createdDate = CREATED_DATE_EDEFAULT;

	public Object getCreatedDate() {
		return createdDate;
	}

	public void setCreatedDate(Object newCreatedDate) {
		Object oldCreatedDate = createdDate;
		createdDate = newCreatedDate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldCreatedDate, createdDate));
	}

	protected static final Object LAST_UPDATE_EDEFAULT = null;

	protected Object lastUpdate = LAST_UPDATE_EDEFAULT;

	public Object getLastUpdate() {
		return lastUpdate;
	}

	public void setLastUpdate(Object newLastUpdate) {
		Object oldLastUpdate = lastUpdate;
		lastUpdate = newLastUpdate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldLastUpdate, lastUpdate));
	}

	/**
	 * Contained user data under feature ID 11, managed like the identifier and the description.
	 */
	protected UserDataType userData;

	public UserDataType getUserData() {
		return userData;
	}

	public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs) {
		UserDataType oldUserData = userData;
		userData = newUserData;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 11, oldUserData, newUserData);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setUserData(UserDataType newUserData) {
		if (newUserData != userData) {
			NotificationChain msgs = null;
			if (userData != null)
				msgs = ((InternalEObject) userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 11, null, msgs);
			if (newUserData != null)
				msgs = ((InternalEObject) newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 11, null, msgs);
			msgs = basicSetUserData(newUserData, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, newUserData, newUserData));
	}

	/**
	 * Handles the three containment features when a child leaves by another route; each call
	 * resets the matching field to null and adds to the same notification chain.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 0:
			return basicSetPageLayoutIdentifier(null, msgs);
		case 6:
			return basicSetDescription(null, msgs);
		case 11:
			return basicSetUserData(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0:
			return getPageLayoutIdentifier();
		case 1:
			return getViewName();
		case 2:
			return getDevice();
		case 3:
			return getLayoutType();
		case 4:
			// Boolean values are boxed here because eGet must return an Object; the box says
			// nothing about whether the flag was ever set.
			return new Boolean(isStatic());
		case 5:
			return new Boolean(isTemplate());
		case 6:
			return getDescription();
		case 7:
			return getMasterCSS();
		case 8:
			return getState();
		case 9:
			return getCreatedDate();
		case 10:
			return getLastUpdate();
		case 11:
			return getUserData();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			setPageLayoutIdentifier((PageLayoutIdentifierType) newValue);
			return;
		case 1:
			setViewName((String) newValue);
			return;
		case 2:
			setDevice((String) newValue);
			return;
		case 3:
			setLayoutType((String) newValue);
			return;
		case 4:
			// newValue must be a non-null Boolean, since it is unboxed before the call; going
			// through setStatic means the set flag is raised even for false.
			setStatic(((Boolean) newValue).booleanValue());
			return;
		case 5:
			setTemplate(((Boolean) newValue).booleanValue());
			return;
		case 6:
			setDescription((PageLayoutDescriptionType) newValue);
			return;
		case 7:
			setMasterCSS((String) newValue);
			return;
		case 8:
			setState((String) newValue);
			return;
		case 9:
			setCreatedDate(newValue);
			return;
		case 10:
			setLastUpdate(newValue);
			return;
		case 11:
			setUserData((UserDataType) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
		case 0:
			// Containment references are unset by setting null through their setter, so the
			// child's container link is removed and notifications are still sent.
			setPageLayoutIdentifier((PageLayoutIdentifierType) null);
			return;
		case 1:
			setViewName(VIEW_NAME_EDEFAULT);
			return;
		case 2:
			setDevice(DEVICE_EDEFAULT);
			return;
		case 3:
			setLayoutType(LAYOUT_TYPE_EDEFAULT);
			return;
		case 4:
			// The unsettable flags use their unset methods, which restore false and also clear the
			// set flag, unlike a plain setStatic(false).
			unsetStatic();
			return;
		case 5:
			unsetTemplate();
			return;
		case 6:
			setDescription((PageLayoutDescriptionType) null);
			return;
		case 7:
			setMasterCSS(MASTER_CSS_EDEFAULT);
			return;
		case 8:
			setState(STATE_EDEFAULT);
			return;
		case 9:
			setCreatedDate(CREATED_DATE_EDEFAULT);
			return;
		case 10:
			setLastUpdate(LAST_UPDATE_EDEFAULT);
			return;
		case 11:
			setUserData((UserDataType) null);
			return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			return pageLayoutIdentifier != null;
		case 1:
			// With VIEW_NAME_EDEFAULT null this is simply viewName != null; an empty string still
			// counts as set.
			return VIEW_NAME_EDEFAULT == null ? viewName != null : !VIEW_NAME_EDEFAULT.equals(viewName);
		case 2:
			return DEVICE_EDEFAULT == null ? device != null : !DEVICE_EDEFAULT.equals(device);
		case 3:
			return LAYOUT_TYPE_EDEFAULT == null ? layoutType != null : !LAYOUT_TYPE_EDEFAULT.equals(layoutType);
		case 4:
			// Reports the set flag, not the value: eIsSet(4) is true right after setStatic(false)
			// and false after unsetStatic.
			return isSetStatic();
		case 5:
			return isSetTemplate();
		case 6:
			return description != null;
		case 7:
			return MASTER_CSS_EDEFAULT == null ? masterCSS != null : !MASTER_CSS_EDEFAULT.equals(masterCSS);
		case 8:
			return STATE_EDEFAULT == null ? state != null : !STATE_EDEFAULT.equals(state);
		case 9:
			// Dates follow the string rule: set means non-null, since there is no separate flag
			// for them.
			return CREATED_DATE_EDEFAULT == null ? createdDate != null : !CREATED_DATE_EDEFAULT.equals(createdDate);
		case 10:
			return LAST_UPDATE_EDEFAULT == null ? lastUpdate != null : !LAST_UPDATE_EDEFAULT.equals(lastUpdate);
		case 11:
			return userData != null;
		}
		return super.eIsSet(featureID);
	}

}
