/*
 * Holds a page location as an EMF SDO data object. It has four contained child objects (store
 * identifier, a page entry of the kind defined in PageLocationPageTypeImpl, schedule, user data)
 * and four attributes: three strings and a short group number that tracks whether it was set. Each
 * child setter detaches the previous child, attaches the new one, stores it, and dispatches the
 * collected notifications in a single chain. Reflective access maps feature IDs 0 to 7 onto the
 * fields. The ID of each child feature also fixes the negative opposite ID that its setter passes
 * to the child. Group number keeps a separate set flag, so an explicit 0 can be told apart from
 * the default 0.
 */
package com.ibm.commerce.pagelayout.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.pagelayout.facade.datatypes.LayoutScheduleType;
import com.ibm.commerce.pagelayout.facade.datatypes.PageLayoutPackage;
import com.ibm.commerce.pagelayout.facade.datatypes.PageLocationPageType;
import com.ibm.commerce.pagelayout.facade.datatypes.PageLocationType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

	/**
	 * Feature IDs in order: 0 location ID, 1 store identifier, 2 activity ID, 3 page, 4 keyword, 5
	 * schedule, 6 user data, 7 group number. The switches, the notifications and the opposite IDs
	 * in the setters all depend on this order.
	 */
	public class PageLocationTypeImpl extends EDataObjectImpl implements
			PageLocationType {
	/**
	 * The default value of the '{@link #getPageLocationID() <em>Page Location ID</em>}' attribute.
	 * @see #getPageLocationID()
	 */
	protected static final String PAGE_LOCATION_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getPageLocationID() <em>Page Location ID</em>}' attribute.
	 * @see #getPageLocationID()
	 */
	protected String pageLocationID = PAGE_LOCATION_ID_EDEFAULT;

	/**
	 * The cached value of the '{@link #getStoreIdentifier() <em>Store Identifier</em>}' containment reference.
	 * @see #getStoreIdentifier()
	 */
	protected StoreIdentifierType storeIdentifier;

	/**
	 * The default value of the '{@link #getActivityID() <em>Activity ID</em>}' attribute.
	 * @see #getActivityID()
	 */
	protected static final String ACTIVITY_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getActivityID() <em>Activity ID</em>}' attribute.
	 * @see #getActivityID()
	 */
	protected String activityID = ACTIVITY_ID_EDEFAULT;

	/**
	 * The cached value of the '{@link #getPage() <em>Page</em>}' containment reference.
	 * @see #getPage()
	 */
	protected PageLocationPageType page;

	/**
	 * The default value of the '{@link #getKeyword() <em>Keyword</em>}' attribute.
	 * @see #getKeyword()
	 */
	protected static final String KEYWORD_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getKeyword() <em>Keyword</em>}' attribute.
	 * @see #getKeyword()
	 */
	protected String keyword = KEYWORD_EDEFAULT;

	/**
	 * The cached value of the '{@link #getSchedule() <em>Schedule</em>}' containment reference.
	 * @see #getSchedule()
	 */
	protected LayoutScheduleType schedule;

	/**
	 * The cached value of the '{@link #getUserData() <em>User Data</em>}' containment reference.
	 * @see #getUserData()
	 */
	protected UserDataType userData;

	/**
	 * The default value of the '{@link #getGroupNumber() <em>Group Number</em>}' attribute.
	 * @see #getGroupNumber()
	 */
	protected static final short GROUP_NUMBER_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getGroupNumber() <em>Group Number</em>}' attribute.
	 * @see #getGroupNumber()
	 */
	protected short groupNumber = GROUP_NUMBER_EDEFAULT;

	/**
	 * This is true if the Group Number attribute has been set.
	 */
	protected boolean groupNumberESet;

	private static final long serialVersionUID = 1L;

	protected PageLocationTypeImpl() {
			super();
	}

	/**
	 * Returns the metaclass whose feature list defines IDs 0 to 7.
	 */
	protected EClass eStaticClass() {
			return PageLayoutPackage.Literals.PAGE_LOCATION_TYPE;
	}

	public String getPageLocationID() {
			return pageLocationID;
	}

	/**
	 * Notifies on every call, even when the new ID equals the old one. Null restores the default.
	 */
	public void setPageLocationID(String newPageLocationID) {
			String oldPageLocationID = pageLocationID;
		pageLocationID = newPageLocationID;
			if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					0,
					oldPageLocationID, pageLocationID));
	}

	public StoreIdentifierType getStoreIdentifier() {
			return storeIdentifier;
	}

	/**
	 * Stores the child and queues a SET notification for feature 1 without updating the child's
	 * container link. Callers handle that part, and the caller must dispatch the returned chain.
	 */
	public NotificationChain basicSetStoreIdentifier(
			StoreIdentifierType newStoreIdentifier, NotificationChain msgs) {
					StoreIdentifierType oldStoreIdentifier = storeIdentifier;
				storeIdentifier = newStoreIdentifier;
				if (eNotificationRequired()) {
					ENotificationImpl notification = new ENotificationImpl(this,
						Notification.SET,
						1,
								oldStoreIdentifier, newStoreIdentifier);
							if (msgs == null)
							msgs = notification;
						else
							msgs.add(notification);
			}
					return msgs;
	}

	public void setStoreIdentifier(StoreIdentifierType newStoreIdentifier) {
			// This is a reference comparison, so passing the same child again only sends a
			// notification with identical old and new values.
			if (newStoreIdentifier != storeIdentifier) {
				NotificationChain msgs = null;
				// negative IDs address this containment feature from the contained object's side
							if (storeIdentifier != null)
					msgs = ((InternalEObject) storeIdentifier).eInverseRemove(this, -2,
							null, msgs);
						// For feature 1 the opposite ID is -1 minus 1, which is -2. Each child
						// setter below follows the same rule.
						if (newStoreIdentifier != null)
					msgs = ((InternalEObject) newStoreIdentifier).eInverseAdd(this, -2,
							null, msgs);
						// The store happens after detach and attach, so listeners receive the
						// notifications in that order when the chain is dispatched.
						msgs = basicSetStoreIdentifier(newStoreIdentifier, msgs);
				// The chain is null when nothing was queued, for example when both the old and new
				// child are null and there are no listeners.
				if (msgs != null)
					msgs.dispatch();
			} else if (eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.SET,
								1,
						newStoreIdentifier, newStoreIdentifier));
	}

	public String getActivityID() {
			return activityID;
	}

	/**
	 * Plain attribute: no equality check, notifies on each call.
	 */
	public void setActivityID(String newActivityID) {
			String oldActivityID = activityID;
		activityID = newActivityID;
			if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					2,
					oldActivityID, activityID));
	}

	public PageLocationPageType getPage() {
			return page;
	}

	/**
	 * Same pattern as basicSetStoreIdentifier, for feature 3. It is used directly by
	 * eInverseRemove when the page entry is detached.
	 */
	public NotificationChain basicSetPage(PageLocationPageType newPage,
			NotificationChain msgs) {
					PageLocationPageType oldPage = page;
				page = newPage;
				if (eNotificationRequired()) {
					ENotificationImpl notification = new ENotificationImpl(this,
						Notification.SET,
						3,
								oldPage, newPage);
							if (msgs == null)
							msgs = notification;
						else
							msgs.add(notification);
			}
					return msgs;
	}

	public void setPage(PageLocationPageType newPage) {
			if (newPage != page) {
				NotificationChain msgs = null;
							// Opposite ID -4 is -1 minus feature ID 3. It is passed to the old
							// page entry so that it drops this object as its container.
							if (page != null)
					msgs = ((InternalEObject) page).eInverseRemove(this, -4,
							null, msgs);
						if (newPage != null)
					msgs = ((InternalEObject) newPage).eInverseAdd(this, -4,
							null, msgs);
						msgs = basicSetPage(newPage, msgs);
				if (msgs != null)
					msgs.dispatch();
			} else if (eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.SET,
								3,
						newPage, newPage));
	}

	public String getKeyword() {
			return keyword;
	}

	/**
	 * Notifies even when the keyword does not change. Null is the default.
	 */
	public void setKeyword(String newKeyword) {
			String oldKeyword = keyword;
		keyword = newKeyword;
			if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					4,
					oldKeyword, keyword));
	}

	public LayoutScheduleType getSchedule() {
			return schedule;
	}

	/**
	 * Same pattern as the other basic setters, for feature 5.
	 */
	public NotificationChain basicSetSchedule(LayoutScheduleType newSchedule,
			NotificationChain msgs) {
					LayoutScheduleType oldSchedule = schedule;
				schedule = newSchedule;
				if (eNotificationRequired()) {
					ENotificationImpl notification = new ENotificationImpl(this,
						Notification.SET,
						5,
								oldSchedule, newSchedule);
							if (msgs == null)
							msgs = notification;
						else
							msgs.add(notification);
			}
					return msgs;
	}

	/**
	 * Opposite ID -6 is -1 minus feature ID 5.
	 */
	public void setSchedule(LayoutScheduleType newSchedule) {
			if (newSchedule != schedule) {
				NotificationChain msgs = null;
							if (schedule != null)
					msgs = ((InternalEObject) schedule).eInverseRemove(this, -6,
							null, msgs);
						if (newSchedule != null)
					msgs = ((InternalEObject) newSchedule).eInverseAdd(this, -6,
							null, msgs);
						msgs = basicSetSchedule(newSchedule, msgs);
				if (msgs != null)
					msgs.dispatch();
			} else if (eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.SET,
								5,
						newSchedule, newSchedule));
	}

	public UserDataType getUserData() {
			return userData;
	}

	/**
	 * Same pattern as the other basic setters, for feature 6.
	 */
	public NotificationChain basicSetUserData(UserDataType newUserData,
			NotificationChain msgs) {
					UserDataType oldUserData = userData;
				userData = newUserData;
				if (eNotificationRequired()) {
					ENotificationImpl notification = new ENotificationImpl(this,
						Notification.SET,
						6,
								oldUserData, newUserData);
							if (msgs == null)
							msgs = notification;
						else
							msgs.add(notification);
			}
					return msgs;
	}

	/**
	 * Opposite ID -7 is -1 minus feature ID 6.
	 */
	public void setUserData(UserDataType newUserData) {
			if (newUserData != userData) {
				NotificationChain msgs = null;
							if (userData != null)
					msgs = ((InternalEObject) userData).eInverseRemove(this, -7,
							null, msgs);
						if (newUserData != null)
					msgs = ((InternalEObject) newUserData).eInverseAdd(this, -7,
							null, msgs);
						msgs = basicSetUserData(newUserData, msgs);
				if (msgs != null)
					msgs.dispatch();
			} else if (eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.SET,
								6,
						newUserData, newUserData));
	}

	public short getGroupNumber() {
			return groupNumber;
	}

	/**
	 * Any value, including 0, marks the number as set. The notification's last argument is true
	 * only when this call moves the flag from unset to set.
	 */
	public void setGroupNumber(short newGroupNumber) {
			short oldGroupNumber = groupNumber;
		groupNumber = newGroupNumber;
			boolean oldGroupNumberESet = groupNumberESet;
		groupNumberESet = true;
			if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					7,
					oldGroupNumber, groupNumber, !oldGroupNumberESet));
	}

	/**
	 * Resets the value to 0 and clears the flag. After setGroupNumber((short) 0)
	 * isSetGroupNumber() is true, and after this call it is false, though the value is 0 both
	 * times.
	 */
	public void unsetGroupNumber() {
			short oldGroupNumber = groupNumber;
				boolean oldGroupNumberESet = groupNumberESet;
		groupNumber = GROUP_NUMBER_EDEFAULT;
				groupNumberESet = false;
			if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					7,
					oldGroupNumber, GROUP_NUMBER_EDEFAULT,
					oldGroupNumberESet));
	}

	/**
	 * This reports only the flag, not whether the value differs from 0.
	 */
	public boolean isSetGroupNumber() {
			return groupNumberESet;
	}

	/**
	 * Called when one of the four children is detached, with the positive ID of the field it held
	 * (1, 3, 5 or 6). Clearing through basicSet avoids calling back into the child. Attribute IDs
	 * and unknown IDs go to the superclass.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 1:
				return basicSetStoreIdentifier(null, msgs);
			case 3:
				return basicSetPage(null, msgs);
			case 5:
				return basicSetSchedule(null, msgs);
			case 6:
				return basicSetUserData(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * resolve and coreType do not affect these features. The group number is boxed into a new
	 * Short on each call.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getPageLocationID();
			case 1:
				return getStoreIdentifier();
			case 2:
				return getActivityID();
			case 3:
				return getPage();
			case 4:
				return getKeyword();
			case 5:
				return getSchedule();
			case 6:
				return getUserData();
			case 7:
				return new Short(getGroupNumber());
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * newValue is cast to the feature's type, so a wrong type throws ClassCastException. Null for
	 * feature 7 throws NullPointerException when unboxed.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setPageLocationID((String)newValue);
				return;
			case 1:
				setStoreIdentifier((StoreIdentifierType)newValue);
				return;
			case 2:
				setActivityID((String)newValue);
				return;
			case 3:
				setPage((PageLocationPageType)newValue);
				return;
			case 4:
				setKeyword((String)newValue);
				return;
			case 5:
				setSchedule((LayoutScheduleType)newValue);
				return;
			case 6:
				setUserData((UserDataType)newValue);
				return;
			case 7:
				setGroupNumber(((Short)newValue).shortValue());
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Child features are cleared through their setters, so the old child is detached as it is by a
	 * normal set to null. String features go back to their null defaults, and feature 7 uses
	 * unsetGroupNumber so its flag is cleared too.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setPageLocationID(PAGE_LOCATION_ID_EDEFAULT);
				return;
			case 1:
				setStoreIdentifier((StoreIdentifierType)null);
				return;
			case 2:
				setActivityID(ACTIVITY_ID_EDEFAULT);
				return;
			case 3:
				setPage((PageLocationPageType)null);
				return;
			case 4:
				setKeyword(KEYWORD_EDEFAULT);
				return;
			case 5:
				setSchedule((LayoutScheduleType)null);
				return;
			case 6:
				setUserData((UserDataType)null);
				return;
			case 7:
				unsetGroupNumber();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * The string defaults are null, so a string feature is set when it is non-null. A child
	 * feature is set when it is present, and feature 7 follows the flag alone.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return PAGE_LOCATION_ID_EDEFAULT == null ? pageLocationID != null : !PAGE_LOCATION_ID_EDEFAULT.equals(pageLocationID);
			case 1:
				return storeIdentifier != null;
			case 2:
				return ACTIVITY_ID_EDEFAULT == null ? activityID != null : !ACTIVITY_ID_EDEFAULT.equals(activityID);
			case 3:
				return page != null;
			case 4:
				return KEYWORD_EDEFAULT == null ? keyword != null : !KEYWORD_EDEFAULT.equals(keyword);
			case 5:
				return schedule != null;
			case 6:
				return userData != null;
			case 7:
				return isSetGroupNumber();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Only the four attributes are printed, and the children are left out. A proxy returns just
	 * the superclass text.
	 */
	public String toString() {
			if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (pageLocationID: ");
		result.append(pageLocationID);
		result.append(", activityID: ");
		result.append(activityID);
		result.append(", keyword: ");
		result.append(keyword);
		result.append(", groupNumber: ");
		// Prints "<unset>" instead of 0 while the flag is clear, which keeps the printed text
		// consistent with eIsSet(7).
		if (groupNumberESet) result.append(groupNumber); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

	}
