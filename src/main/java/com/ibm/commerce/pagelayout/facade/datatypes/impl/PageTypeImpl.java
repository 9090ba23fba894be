/*
 * Holds the state of a page-type data object: a contained page identifier, contained lists of SEO
 * URL and SEO property objects, contained user data, three boolean flags and a page-group string.
 * The typed setters store values in fields and, when listeners are attached, send change
 * notifications tagged with feature IDs 0 to 7. The reflective eGet, eSet, eUnset and eIsSet
 * switch on those same IDs and route to the typed methods, so the numbering must agree everywhere.
 * Single containment references go through basicSet methods that build a NotificationChain, which
 * the public setters dispatch once. Each boolean flag keeps a separate set flag, so an explicit
 * false differs from the default.
 */
package com.ibm.commerce.pagelayout.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.PageIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.SEOPropertiesType;
import com.ibm.commerce.foundation.common.datatypes.SEOURLType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.pagelayout.facade.datatypes.PageLayoutPackage;
import com.ibm.commerce.pagelayout.facade.datatypes.PageType;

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
 * Extending EDataObjectImpl makes each instance an EMF object that is also an SDO data object. The
 * methods below keep the fields, the set flags and the notifications in step.
 */
public class PageTypeImpl extends EDataObjectImpl
	implements PageType {
	/**
	 * The serial version UID of this class. Needed for serialization.
 	 */
	private static final long serialVersionUID = 1L;


	/**
	 * The cached value of the '{@link #getPageIdentifier() <em>Page Identifier</em>}' containment reference.
	 *
	 */
	protected PageIdentifierType pageIdentifier;

	/**
	 * The cached value of the '{@link #getSEOURL() <em>SEOURL</em>}' containment reference list.
	 *
	 */
	protected EList sEOURL;

	/**
	 * The cached value of the '{@link #getSEOProperties() <em>SEO Properties</em>}' containment reference list.
	 *
	 */
	protected EList sEOProperties;

	/**
	 * The cached value of the '{@link #getUserData() <em>User Data</em>}' containment reference.
	 *
	 */
	protected UserDataType userData;

	/**
	 * The default value of the '{@link #isDeletable() <em>Deletable</em>}' attribute.
	 *
	 */
	protected static final boolean DELETABLE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isDeletable() <em>Deletable</em>}' attribute.
	 *
	 */
	protected boolean deletable = DELETABLE_EDEFAULT;

	/**
	 * This is true if the Deletable attribute has been set.
	 *
	 */
	protected boolean deletableESet;

	/**
	 * The default value of the '{@link #isNameEditable() <em>Name Editable</em>}' attribute.
	 *
	 */
	protected static final boolean NAME_EDITABLE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isNameEditable() <em>Name Editable</em>}' attribute.
	 *
	 */
	protected boolean nameEditable = NAME_EDITABLE_EDEFAULT;

	/**
	 * This is true if the Name Editable attribute has been set.
	 *
	 */
	protected boolean nameEditableESet;

	/**
	 * The default value of the '{@link #getPageGroup() <em>Page Group</em>}' attribute.
	 *
	 */
	protected static final String PAGE_GROUP_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getPageGroup() <em>Page Group</em>}' attribute.
	 *
	 */
	protected String pageGroup = PAGE_GROUP_EDEFAULT;

	/**
	 * The default value of the '{@link #isUrlConfigurable() <em>Url Configurable</em>}' attribute.
	 *
	 */
	protected static final boolean URL_CONFIGURABLE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isUrlConfigurable() <em>Url Configurable</em>}' attribute.
	 *
	 */
	protected boolean urlConfigurable = URL_CONFIGURABLE_EDEFAULT;

	/**
	 * This is true if the Url Configurable attribute has been set.
	 *
	 */
	protected boolean urlConfigurableESet;

	/**
	 * Every field starts at its default: lists are null until first read and every set flag is
	 * false.
	 */
	protected PageTypeImpl() {
		super();
	}

	/**
	 * The feature IDs 0 to 7 used throughout this class are positions among the features of this
	 * PAGE_TYPE model class.
	 */
	protected EClass eStaticClass() {
		return PageLayoutPackage.Literals.PAGE_TYPE;
	}

	public PageIdentifierType getPageIdentifier() {
		return pageIdentifier;
	}

	/**
	 * Stores the new identifier without touching the child's container link. If listeners are
	 * attached, it adds a SET notification for feature 0 to msgs, or makes it the chain when msgs
	 * is null. The caller must dispatch the returned chain. eInverseRemove also calls this with
	 * null when the child leaves.
	 */
	public NotificationChain basicSetPageIdentifier(PageIdentifierType newPageIdentifier, NotificationChain msgs) {
		PageIdentifierType oldPageIdentifier = pageIdentifier;
		pageIdentifier = newPageIdentifier;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldPageIdentifier, newPageIdentifier);
			// The first notification starts the chain and later ones are added to it, so a single
			// dispatch delivers them all.
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setPageIdentifier(PageIdentifierType newPageIdentifier) {
		// On a change, the old child is told to drop this container and the new child to take it.
		// Both calls use -1, the opposite-feature form of feature 0 (-1 minus 0). Setting the
		// current value again changes nothing, but it still sends a SET notification whose old and
		// new values are equal.
		if (newPageIdentifier != pageIdentifier) {
			NotificationChain msgs = null;
			if (pageIdentifier != null)
				msgs = ((InternalEObject)pageIdentifier).eInverseRemove(this, -1, null, msgs);
			if (newPageIdentifier != null)
				msgs = ((InternalEObject)newPageIdentifier).eInverseAdd(this, -1, null, msgs);
			msgs = basicSetPageIdentifier(newPageIdentifier, msgs);
			// Dispatching only after the field holds the new value means listeners see the
			// finished state.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, newPageIdentifier, newPageIdentifier));
	}

	/**
	 * The list is created on the first call, so eIsSet(1) is false on a fresh object. It holds
	 * only SEOURLType elements under feature 1, and adding an element makes this object its
	 * container.
	 */
	public List getSEOURL() {
		if (sEOURL == null) {
			sEOURL = new EObjectContainmentEList(SEOURLType.class, this, 1);
		}
		return sEOURL;
	}

	/**
	 * Built lazily in the same way as the SEO URL list, for SEOPropertiesType elements under
	 * feature 2.
	 */
	public List getSEOProperties() {
		if (sEOProperties == null) {
			sEOProperties = new EObjectContainmentEList(SEOPropertiesType.class, this, 2);
		}
		return sEOProperties;
	}

	public UserDataType getUserData() {
		return userData;
	}

	/**
	 * Follows the same pattern as basicSetPageIdentifier, but tags the notification with feature
	 * 3.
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
		// -4 is the opposite-feature form of feature 3 (-1 minus 3). Otherwise this follows the
		// same steps as setPageIdentifier.
		if (newUserData != userData) {
			NotificationChain msgs = null;
			if (userData != null)
				msgs = ((InternalEObject)userData).eInverseRemove(this, -4, null, msgs);
			if (newUserData != null)
				msgs = ((InternalEObject)newUserData).eInverseAdd(this, -4, null, msgs);
			msgs = basicSetUserData(newUserData, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, newUserData, newUserData));
	}

	public boolean isDeletable() {
		return deletable;
	}

	/**
	 * Marks the flag as set even when the value equals the default. For example,
	 * setDeletable(false) on a fresh object leaves deletable false but makes isSetDeletable true.
	 * The last notification argument is true only on that first set.
	 */
	public void setDeletable(boolean newDeletable) {
		boolean oldDeletable = deletable;
		deletable = newDeletable;
		boolean oldDeletableESet = deletableESet;
		deletableESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldDeletable, deletable, !oldDeletableESet));
	}

	/**
	 * Restores the default false and clears the set flag. The notification's last argument records
	 * whether the flag had been set before.
	 */
	public void unsetDeletable() {
		boolean oldDeletable = deletable;
		boolean oldDeletableESet = deletableESet;
		deletable = DELETABLE_EDEFAULT;
		deletableESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 4, oldDeletable, DELETABLE_EDEFAULT, oldDeletableESet));
	}

	public boolean isSetDeletable() {
		return deletableESet;
	}

	public boolean isNameEditable() {
		return nameEditable;
	}

	/**
	 * Uses the same set-flag scheme as setDeletable, for feature 5.
	 */
	public void setNameEditable(boolean newNameEditable) {
		boolean oldNameEditable = nameEditable;
		nameEditable = newNameEditable;
		boolean oldNameEditableESet = nameEditableESet;
		nameEditableESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldNameEditable, nameEditable, !oldNameEditableESet));
	}

	/**
	 * Uses the same reset scheme as unsetDeletable, for feature 5.
	 */
	public void unsetNameEditable() {
		boolean oldNameEditable = nameEditable;
		boolean oldNameEditableESet = nameEditableESet;
		nameEditable = NAME_EDITABLE_EDEFAULT;
		nameEditableESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 5, oldNameEditable, NAME_EDITABLE_EDEFAULT, oldNameEditableESet));
	}

	public boolean isSetNameEditable() {
		return nameEditableESet;
	}

	public String getPageGroup() {
		return pageGroup;
	}

	/**
	 * Page group has no separate set flag: null is both its default and its unset state. So
	 * setPageGroup(null) makes eIsSet(6) false, and the notification carries no was-set
	 * information.
	 */
	public void setPageGroup(String newPageGroup) {
		String oldPageGroup = pageGroup;
		pageGroup = newPageGroup;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldPageGroup, pageGroup));
	}

	public boolean isUrlConfigurable() {
		return urlConfigurable;
	}

	/**
	 * Uses the same set-flag scheme as setDeletable, for feature 7.
	 */
	public void setUrlConfigurable(boolean newUrlConfigurable) {
		boolean oldUrlConfigurable = urlConfigurable;
		urlConfigurable = newUrlConfigurable;
		boolean oldUrlConfigurableESet = urlConfigurableESet;
		urlConfigurableESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldUrlConfigurable, urlConfigurable, !oldUrlConfigurableESet));
	}

	/**
	 * Uses the same reset scheme as unsetDeletable, for feature 7.
	 */
	public void unsetUrlConfigurable() {
		boolean oldUrlConfigurable = urlConfigurable;
		boolean oldUrlConfigurableESet = urlConfigurableESet;
		urlConfigurable = URL_CONFIGURABLE_EDEFAULT;
		urlConfigurableESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 7, oldUrlConfigurable, URL_CONFIGURABLE_EDEFAULT, oldUrlConfigurableESet));
	}

	public boolean isSetUrlConfigurable() {
		return urlConfigurableESet;
	}

	/**
	 * Runs when a contained child leaves this object, for example when it is added to another
	 * container. Single references are cleared through basicSet, and list children are removed
	 * with basicRemove. Neither path makes another inverse call. Other IDs go to the superclass.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				return basicSetPageIdentifier(null, msgs);
			case 1:
				return ((InternalEList)getSEOURL()).basicRemove(otherEnd, msgs);
			case 2:
				return ((InternalEList)getSEOProperties()).basicRemove(otherEnd, msgs);
			case 3:
				return basicSetUserData(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Booleans come back boxed as Boolean.TRUE or Boolean.FALSE. Lists are returned live, so
	 * eGet(1) creates the SEO URL list if it was null. The resolve and coreType arguments are only
	 * passed on to the superclass.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getPageIdentifier();
			case 1:
				return getSEOURL();
			case 2:
				return getSEOProperties();
			case 3:
				return getUserData();
			case 4:
				return isDeletable() ? Boolean.TRUE : Boolean.FALSE;
			case 5:
				return isNameEditable() ? Boolean.TRUE : Boolean.FALSE;
			case 6:
				return getPageGroup();
			case 7:
				return isUrlConfigurable() ? Boolean.TRUE : Boolean.FALSE;
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * For list features the old contents are cleared and the given Collection is added, so
	 * newValue must be a Collection and becomes the whole list. Boolean features expect a Boolean;
	 * for example, eSet(4, Boolean.FALSE) calls setDeletable(false), which marks the flag as set.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setPageIdentifier((PageIdentifierType)newValue);
				return;
			case 1:
				getSEOURL().clear();
				getSEOURL().addAll((Collection)newValue);
				return;
			case 2:
				getSEOProperties().clear();
				getSEOProperties().addAll((Collection)newValue);
				return;
			case 3:
				setUserData((UserDataType)newValue);
				return;
			case 4:
				setDeletable(((Boolean)newValue).booleanValue());
				return;
			case 5:
				setNameEditable(((Boolean)newValue).booleanValue());
				return;
			case 6:
				setPageGroup((String)newValue);
				return;
			case 7:
				setUrlConfigurable(((Boolean)newValue).booleanValue());
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Returns each feature to its unset state: references become null, lists are emptied while the
	 * list object stays, booleans go through their unset methods, and page group goes back to its
	 * null default.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setPageIdentifier((PageIdentifierType)null);
				return;
			case 1:
				getSEOURL().clear();
				return;
			case 2:
				getSEOProperties().clear();
				return;
			case 3:
				setUserData((UserDataType)null);
				return;
			case 4:
				unsetDeletable();
				return;
			case 5:
				unsetNameEditable();
				return;
			case 6:
				setPageGroup(PAGE_GROUP_EDEFAULT);
				return;
			case 7:
				unsetUrlConfigurable();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Lists count as set only when they exist and are not empty. Booleans answer from their set
	 * flags, not from their values. Because the page-group default is null, case 6 reduces to
	 * pageGroup != null.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return pageIdentifier != null;
			case 1:
				return sEOURL != null && !sEOURL.isEmpty();
			case 2:
				return sEOProperties != null && !sEOProperties.isEmpty();
			case 3:
				return userData != null;
			case 4:
				return isSetDeletable();
			case 5:
				return isSetNameEditable();
			case 6:
				return PAGE_GROUP_EDEFAULT == null ? pageGroup != null : !PAGE_GROUP_EDEFAULT.equals(pageGroup);
			case 7:
				return isSetUrlConfigurable();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * A proxy prints only the superclass form. Otherwise each boolean prints its value, or <unset>
	 * when its set flag is false, and pageGroup prints as is. Containment references and lists are
	 * left out. For example, after only setDeletable(true) the tail reads " (deletable: true,
	 * nameEditable: <unset>, pageGroup: null, urlConfigurable: <unset>)".
	 */
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (deletable: ");
		if (deletableESet) result.append(deletable); else result.append("<unset>");
		result.append(", nameEditable: ");
		if (nameEditableESet) result.append(nameEditable); else result.append("<unset>");
		result.append(", pageGroup: ");
		result.append(pageGroup);
		result.append(", urlConfigurable: ");
		if (urlConfigurableESet) result.append(urlConfigurable); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //PageTypeImpl
