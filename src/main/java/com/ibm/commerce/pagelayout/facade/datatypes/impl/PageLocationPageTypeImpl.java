/*
 * Holds one page entry of a page location as an EMF SDO data object. It has two contained child
 * objects, a page identifier and user data, and three attributes: two strings and a boolean that
 * tracks whether it was set. Typed setters for the children detach the old child, attach the new
 * one, and collect every change notification into one chain that is dispatched once. Reflective
 * access (eGet, eSet, eUnset, eIsSet) maps feature IDs 0 to 4 onto the same fields and typed
 * accessors. The boolean keeps a separate set flag, so an explicit false can be told apart from
 * the default.
 */
package com.ibm.commerce.pagelayout.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.PageIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.pagelayout.facade.datatypes.PageLayoutPackage;
import com.ibm.commerce.pagelayout.facade.datatypes.PageLocationPageType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

	/**
	 * Feature IDs run 0 to 4 in the same order in every switch and notification here: page
	 * identifier, user data, apply-to-sub-page, page group, propagate-to-sub-levels. A change to
	 * one place must be matched in all the others.
	 */
	public class PageLocationPageTypeImpl extends EDataObjectImpl implements
			PageLocationPageType {
	/**
	 * The cached value of the '{@link #getPageIdentifier() <em>Page Identifier</em>}' containment reference.
	 * @see #getPageIdentifier()
	 */
	protected PageIdentifierType pageIdentifier;

	/**
	 * The cached value of the '{@link #getUserData() <em>User Data</em>}' containment reference.
	 * @see #getUserData()
	 */
	protected UserDataType userData;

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
	 * The default value of the '{@link #getPageGroup() <em>Page Group</em>}' attribute.
	 * @see #getPageGroup()
	 */
	protected static final String PAGE_GROUP_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getPageGroup() <em>Page Group</em>}' attribute.
	 * @see #getPageGroup()
	 */
	protected String pageGroup = PAGE_GROUP_EDEFAULT;

	/**
	 * The default value of the '{@link #isPropagateToSubLevels() <em>Propagate To Sub Levels</em>}' attribute.
	 * @see #isPropagateToSubLevels()
	 */
	protected static final boolean PROPAGATE_TO_SUB_LEVELS_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isPropagateToSubLevels() <em>Propagate To Sub Levels</em>}' attribute.
	 * @see #isPropagateToSubLevels()
	 */
	protected boolean propagateToSubLevels = PROPAGATE_TO_SUB_LEVELS_EDEFAULT;

	/**
	 * This is true if the Propagate To Sub Levels attribute has been set.
	 */
	protected boolean propagateToSubLevelsESet;

	private static final long serialVersionUID = 1L;

	protected PageLocationPageTypeImpl() {
			super();
	}

	/**
	 * Returns the metaclass whose feature list gives the integer feature IDs used by the
	 * reflective methods below.
	 */
	protected EClass eStaticClass() {
			return PageLayoutPackage.Literals.PAGE_LOCATION_PAGE_TYPE;
	}

	public PageIdentifierType getPageIdentifier() {
			return pageIdentifier;
	}

	/**
	 * Swaps the field and records a SET notification without touching the child's container link,
	 * so callers must do the inverse add or remove themselves. If msgs is null, the new
	 * notification starts the chain. Otherwise it is appended. The chain is returned for the
	 * caller to dispatch.
	 */
	public NotificationChain basicSetPageIdentifier(
			PageIdentifierType newPageIdentifier, NotificationChain msgs) {
					PageIdentifierType oldPageIdentifier = pageIdentifier;
				pageIdentifier = newPageIdentifier;
				if (eNotificationRequired()) {
					ENotificationImpl notification = new ENotificationImpl(this,
						Notification.SET,
						0,
								oldPageIdentifier, newPageIdentifier);
							if (msgs == null)
							msgs = notification;
						else
							msgs.add(notification);
			}
					return msgs;
	}

	/**
	 * Detaches the old child, attaches the new one, then stores it, and dispatches all queued
	 * notifications together. For feature 0 the opposite ID is -1 minus 0, which is -1.
	 */
	public void setPageIdentifier(PageIdentifierType newPageIdentifier) {
			// This is an identity comparison, so passing the current object again only sends a
			// notification with the same old and new value and changes nothing.
			if (newPageIdentifier != pageIdentifier) {
				NotificationChain msgs = null;
				// negative IDs address this containment feature from the contained object's side
							if (pageIdentifier != null)
					msgs = ((InternalEObject) pageIdentifier).eInverseRemove(this, -1,
							null, msgs);
						// eInverseAdd makes this object the new child's container, and its
						// notifications are added to the same chain.
						if (newPageIdentifier != null)
					msgs = ((InternalEObject) newPageIdentifier).eInverseAdd(this, -1,
							null, msgs);
						// The field is stored last, so its SET notification follows the detach and
						// attach notifications in the chain.
						msgs = basicSetPageIdentifier(newPageIdentifier, msgs);
				// msgs stays null when no step produced a notification, for example when no
				// listener is attached and both children are null.
				if (msgs != null)
					msgs.dispatch();
			} else if (eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.SET,
								0,
						newPageIdentifier, newPageIdentifier));
	}

	public UserDataType getUserData() {
			return userData;
	}

	/**
	 * Same pattern as basicSetPageIdentifier, for feature 1. It is also what eInverseRemove uses
	 * to clear the field when the child leaves.
	 */
	public NotificationChain basicSetUserData(UserDataType newUserData,
			NotificationChain msgs) {
					UserDataType oldUserData = userData;
				userData = newUserData;
				if (eNotificationRequired()) {
					ENotificationImpl notification = new ENotificationImpl(this,
						Notification.SET,
						1,
								oldUserData, newUserData);
							if (msgs == null)
							msgs = notification;
						else
							msgs.add(notification);
			}
					return msgs;
	}

	/**
	 * The opposite ID -2 is -1 minus feature ID 1.
	 */
	public void setUserData(UserDataType newUserData) {
			if (newUserData != userData) {
				NotificationChain msgs = null;
							if (userData != null)
					msgs = ((InternalEObject) userData).eInverseRemove(this, -2,
							null, msgs);
						if (newUserData != null)
					msgs = ((InternalEObject) newUserData).eInverseAdd(this, -2,
							null, msgs);
						msgs = basicSetUserData(newUserData, msgs);
				if (msgs != null)
					msgs.dispatch();
			} else if (eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.SET,
								1,
						newUserData, newUserData));
	}

	public String getApplyToSubPage() {
			return applyToSubPage;
	}

	/**
	 * No equality check is made, so setting the same string again still sends a SET notification.
	 * Null is allowed and equals the default.
	 */
	public void setApplyToSubPage(String newApplyToSubPage) {
			String oldApplyToSubPage = applyToSubPage;
		applyToSubPage = newApplyToSubPage;
			if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					2,
					oldApplyToSubPage, applyToSubPage));
	}

	public String getPageGroup() {
			return pageGroup;
	}

	public void setPageGroup(String newPageGroup) {
			String oldPageGroup = pageGroup;
		pageGroup = newPageGroup;
			if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					3,
					oldPageGroup, pageGroup));
	}

	public boolean isPropagateToSubLevels() {
			return propagateToSubLevels;
	}

	/**
	 * Any call, even one passing false, marks the attribute as set. The last notification argument
	 * is true only when this call moves the flag from unset to set.
	 */
	public void setPropagateToSubLevels(boolean newPropagateToSubLevels) {
			boolean oldPropagateToSubLevels = propagateToSubLevels;
		propagateToSubLevels = newPropagateToSubLevels;
			boolean oldPropagateToSubLevelsESet = propagateToSubLevelsESet;
		propagateToSubLevelsESet = true;
			if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					4,
					oldPropagateToSubLevels, propagateToSubLevels,
					!oldPropagateToSubLevelsESet));
	}

	/**
	 * Restores false and clears the set flag. After setPropagateToSubLevels(false) eIsSet(4) is
	 * true, and after this call it is false, though the value is false both times.
	 */
	public void unsetPropagateToSubLevels() {
			boolean oldPropagateToSubLevels = propagateToSubLevels;
				boolean oldPropagateToSubLevelsESet = propagateToSubLevelsESet;
		propagateToSubLevels = PROPAGATE_TO_SUB_LEVELS_EDEFAULT;
				propagateToSubLevelsESet = false;
			if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					4,
					oldPropagateToSubLevels, PROPAGATE_TO_SUB_LEVELS_EDEFAULT,
					oldPropagateToSubLevelsESet));
	}

	public boolean isSetPropagateToSubLevels() {
			return propagateToSubLevelsESet;
	}

	/**
	 * Called when a contained child is detached, with the positive feature ID of the field it
	 * occupied. The field is cleared through basicSet only, so no further inverse calls loop back
	 * to the child. Other IDs go to the superclass.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				return basicSetPageIdentifier(null, msgs);
			case 1:
				return basicSetUserData(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * resolve and coreType have no effect on these five features. The boolean is returned as a
	 * shared Boolean constant.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getPageIdentifier();
			case 1:
				return getUserData();
			case 2:
				return getApplyToSubPage();
			case 3:
				return getPageGroup();
			case 4:
				return isPropagateToSubLevels() ? Boolean.TRUE : Boolean.FALSE;
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * newValue is cast to the feature's type, so a wrong type throws ClassCastException, and null
	 * for feature 4 throws NullPointerException when unboxed.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setPageIdentifier((PageIdentifierType)newValue);
				return;
			case 1:
				setUserData((UserDataType)newValue);
				return;
			case 2:
				setApplyToSubPage((String)newValue);
				return;
			case 3:
				setPageGroup((String)newValue);
				return;
			case 4:
				setPropagateToSubLevels(((Boolean)newValue).booleanValue());
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Clearing a child goes through its setter, so the old child is detached as it would be by
	 * setPageIdentifier(null). Feature 4 uses the unset method so its set flag is cleared.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setPageIdentifier((PageIdentifierType)null);
				return;
			case 1:
				setUserData((UserDataType)null);
				return;
			case 2:
				setApplyToSubPage(APPLY_TO_SUB_PAGE_EDEFAULT);
				return;
			case 3:
				setPageGroup(PAGE_GROUP_EDEFAULT);
				return;
			case 4:
				unsetPropagateToSubLevels();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * The string defaults are null, so a string feature counts as set whenever it is non-null.
	 * Setting the page group to "home" gives true, and setting it to null gives false again.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return pageIdentifier != null;
			case 1:
				return userData != null;
			case 2:
				return APPLY_TO_SUB_PAGE_EDEFAULT == null ? applyToSubPage != null : !APPLY_TO_SUB_PAGE_EDEFAULT.equals(applyToSubPage);
			case 3:
				return PAGE_GROUP_EDEFAULT == null ? pageGroup != null : !PAGE_GROUP_EDEFAULT.equals(pageGroup);
			case 4:
				return isSetPropagateToSubLevels();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Only the three attributes are printed, and the two children are left out. A proxy prints
	 * just the superclass text.
	 */
	public String toString() {
			if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (applyToSubPage: ");
		result.append(applyToSubPage);
		result.append(", pageGroup: ");
		result.append(pageGroup);
		result.append(", propagateToSubLevels: ");
		// Prints "<unset>" instead of false when the flag is clear, matching eIsSet.
		if (propagateToSubLevelsESet) result.append(propagateToSubLevels); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

	}
