/*
 * Holds a person's business profile as an EMF data object: five string features (IDs 0 to 4), a
 * map of name-value attributes (5) and one contained user-data object (6). The strings are plain
 * fields, and their setters fire a SET notification. The attributes map and the user data are
 * containment features, so a child must leave its old container before it is attached here.
 * setUserData, basicSetUserData and eInverseRemove carry out that handshake between them. The
 * reflective eGet, eSet, eUnset and eIsSet use the same feature IDs as the notifications, so a
 * changed ID must be changed in every switch and every ENotificationImpl call.
 */
package com.ibm.commerce.member.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.foundation.common.datatypes.impl.NameValuePairTypeImpl;
import com.ibm.commerce.member.facade.datatypes.BusinessProfileType;
import com.ibm.commerce.member.facade.datatypes.MemberPackage;

import java.util.Map;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.util.EcoreEMap;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * A person's business profile: employee ID and type, department, manager, secretary, with
 * name-value attributes and user data.
 * <p>
 * Features in feature ID order:
 * <ul>
 *   <li>0: {@link #getEmployeeID <em>Employee ID</em>}</li>
 *   <li>1: {@link #getEmployeeType <em>Employee Type</em>}</li>
 *   <li>2: {@link #getDepartmentNumber <em>Department Number</em>}</li>
 *   <li>3: {@link #getManager <em>Manager</em>}</li>
 *   <li>4: {@link #getSecretary <em>Secretary</em>}</li>
 *   <li>5: {@link #getAttributes <em>Attributes</em>}</li>
 *   <li>6: {@link #getUserData <em>User Data</em>}</li>
 * </ul>
 * </p>
 */
public class BusinessProfileTypeImpl extends EDataObjectImpl implements BusinessProfileType {
	private static final long serialVersionUID = 1L;

	/**
	 * All five string defaults are null. eIsSet therefore treats any non-null string as set, and
	 * eUnset writes null back through the setter, which can fire a notification.
	 */
	protected static final String EMPLOYEE_ID_EDEFAULT = null;

	protected String employeeID = EMPLOYEE_ID_EDEFAULT;

	protected static final String EMPLOYEE_TYPE_EDEFAULT = null;

	protected String employeeType = EMPLOYEE_TYPE_EDEFAULT;

	protected static final String DEPARTMENT_NUMBER_EDEFAULT = null;

	protected String departmentNumber = DEPARTMENT_NUMBER_EDEFAULT;

	protected static final String MANAGER_EDEFAULT = null;

	protected String manager = MANAGER_EDEFAULT;

	protected static final String SECRETARY_EDEFAULT = null;

	protected String secretary = SECRETARY_EDEFAULT;

	/**
	 * Created on the first getAttributes call. eIsSet reads this field directly, so checking the
	 * feature never builds the map.
	 */
	protected EMap attributes;

	/**
	 * The single contained user-data child, or null. eIsSet(6) is true exactly when it is
	 * non-null.
	 */
	protected UserDataType userData;

	protected BusinessProfileTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return MemberPackage.Literals.BUSINESS_PROFILE_TYPE;
	}

	public String getEmployeeID() {
		return employeeID;
	}

	public void setEmployeeID(String newEmployeeID) {
		String oldEmployeeID = employeeID;
		employeeID = newEmployeeID;
		// A notification is built only when eNotificationRequired is true. Its feature ID 0 must
		// match the eGet and eSet switches, and the same holds for IDs 1 to 4 in the setters that
		// follow.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldEmployeeID, employeeID));
	}

	public String getEmployeeType() {
		return employeeType;
	}

	public void setEmployeeType(String newEmployeeType) {
		String oldEmployeeType = employeeType;
		employeeType = newEmployeeType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldEmployeeType, employeeType));
	}

	public String getDepartmentNumber() {
		return departmentNumber;
	}

	public void setDepartmentNumber(String newDepartmentNumber) {
		String oldDepartmentNumber = departmentNumber;
		departmentNumber = newDepartmentNumber;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldDepartmentNumber, departmentNumber));
	}

	public String getManager() {
		return manager;
	}

	public void setManager(String newManager) {
		String oldManager = manager;
		manager = newManager;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldManager, manager));
	}

	public String getSecretary() {
		return secretary;
	}

	public void setSecretary(String newSecretary) {
		String oldSecretary = secretary;
		secretary = newSecretary;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldSecretary, secretary));
	}

	/**
	 * Each entry is an EObject of the name-value pair class, so the map is also a containment list
	 * owned by this object under feature 5.
	 */
	public Map getAttributes() {
		if (attributes == null) {
			// The entries are NameValuePairTypeImpl objects contained as feature 5.
			attributes = new EcoreEMap(CommerceFoundationPackage.Literals.NAME_VALUE_PAIR_TYPE, NameValuePairTypeImpl.class, this, 5);
		}
		// Callers get the java.util.Map view; the reflective methods reach the EMap through
		// EMap.InternalMapView.eMap().
		return attributes.map();
	}

	public UserDataType getUserData() {
		return userData;
	}

	/**
	 * Sets the field and queues the notification without touching the child's container link; the
	 * caller dispatches the returned chain.
	 */
	public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs) {
		// The old value is captured before the write so the SET notification reports both the old
		// and the new user data.
		UserDataType oldUserData = userData;
		userData = newUserData;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 6, oldUserData, newUserData);
			// Adding to the chain lets setUserData send this notification together with those from
			// the inverse remove and add steps, in one dispatch.
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setUserData(UserDataType newUserData) {
		// Compared by identity: an equal but distinct object still goes through detach and attach,
		// while the same object only gets a SET notification whose old and new values are equal.
		if (newUserData != userData) {
			NotificationChain msgs = null;
			// -7 is containment in feature 6 (-1 - 6): the old child is released before the new
			// one is attached.
			if (userData != null)
				msgs = ((InternalEObject)userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 6, null, msgs);
			if (newUserData != null)
				msgs = ((InternalEObject)newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 6, null, msgs);
			// The field is written only after the old child has been detached and the new one
			// attached.
			msgs = basicSetUserData(newUserData, msgs);
			// msgs is null when no step queued a notification, for example when nothing listens.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, newUserData, newUserData));
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			// getAttributes returns only the Map view, so the EMap is reached through eMap(). Its
			// list removes the entry without calling back into it.
			case 5:
				return ((InternalEList)((EMap.InternalMapView)getAttributes()).eMap()).basicRemove(otherEnd, msgs);
			// Reached when the user data is moved to another container. The child has already
			// dropped its side, so only the field is cleared.
			case 6:
				return basicSetUserData(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getEmployeeID();
			case 1:
				return getEmployeeType();
			case 2:
				return getDepartmentNumber();
			case 3:
				return getManager();
			case 4:
				return getSecretary();
			case 5:
				// Callers asking for the core type get the EMap itself; all others get the
				// java.util.Map view.
				if (coreType) return ((EMap.InternalMapView)getAttributes()).eMap();
				else return getAttributes();
			case 6:
				return getUserData();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setEmployeeID((String)newValue);
				return;
			case 1:
				setEmployeeType((String)newValue);
				return;
			case 2:
				setDepartmentNumber((String)newValue);
				return;
			case 3:
				setManager((String)newValue);
				return;
			case 4:
				setSecretary((String)newValue);
				return;
			case 5:
				((EStructuralFeature.Setting)((EMap.InternalMapView)getAttributes()).eMap()).set(newValue);
				return;
			case 6:
				setUserData((UserDataType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setEmployeeID(EMPLOYEE_ID_EDEFAULT);
				return;
			case 1:
				setEmployeeType(EMPLOYEE_TYPE_EDEFAULT);
				return;
			case 2:
				setDepartmentNumber(DEPARTMENT_NUMBER_EDEFAULT);
				return;
			case 3:
				setManager(MANAGER_EDEFAULT);
				return;
			case 4:
				setSecretary(SECRETARY_EDEFAULT);
				return;
			case 5:
				// Clearing the Map view clears the underlying EMap, so eIsSet(5) then returns
				// false.
				getAttributes().clear();
				return;
			case 6:
				// Goes through setUserData rather than clearing the field, so the old child is
				// detached and its container link released.
				setUserData((UserDataType)null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return EMPLOYEE_ID_EDEFAULT == null ? employeeID != null : !EMPLOYEE_ID_EDEFAULT.equals(employeeID);
			case 1:
				return EMPLOYEE_TYPE_EDEFAULT == null ? employeeType != null : !EMPLOYEE_TYPE_EDEFAULT.equals(employeeType);
			case 2:
				return DEPARTMENT_NUMBER_EDEFAULT == null ? departmentNumber != null : !DEPARTMENT_NUMBER_EDEFAULT.equals(departmentNumber);
			case 3:
				return MANAGER_EDEFAULT == null ? manager != null : !MANAGER_EDEFAULT.equals(manager);
			case 4:
				return SECRETARY_EDEFAULT == null ? secretary != null : !SECRETARY_EDEFAULT.equals(secretary);
			case 5:
				// Unset when the map was never built and also when it is empty.
				return attributes != null && !attributes.isEmpty();
			case 6:
				return userData != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Only the five strings are printed; the attributes and user data are left out. A proxy falls
	 * back to the inherited string.
	 */
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (employeeID: ");
		result.append(employeeID);
		result.append(", employeeType: ");
		result.append(employeeType);
		result.append(", departmentNumber: ");
		result.append(departmentNumber);
		result.append(", manager: ");
		result.append(manager);
		result.append(", secretary: ");
		result.append(secretary);
		result.append(')');
		return result.toString();
	}

}
