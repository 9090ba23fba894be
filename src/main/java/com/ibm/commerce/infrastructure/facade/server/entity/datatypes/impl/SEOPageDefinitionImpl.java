/*
 * Holds one SEO page definition record as an EMF data object: six plain attributes, one reference
 * to a Storeent and two lists of description and override objects, each reference kept in step
 * with the opposite object's side. Every setter stores the new value and, when listeners are
 * attached, sends a SET notification carrying the old and new values. The reflective methods eGet,
 * eSet, eUnset and eIsSet map feature numbers 0 to 8 onto the typed accessors, so those numbers
 * must stay the same as the ones used in notifications and inverse lists. Changes made from the
 * other side arrive through eInverseAdd and eInverseRemove, which update this object without
 * calling back.
 */
package com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl;

import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.InfrastructureEntityPackage;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.SEOPageDefinition;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.SEOPageDefinitionDescription;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.SEOPageDefinitionOverride;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Storeent;

import java.util.Collection;
import java.util.Date;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.util.EObjectWithInverseEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class SEOPageDefinitionImpl extends EDataObjectImpl implements SEOPageDefinition {

	private static final long serialVersionUID = 1L;

	/**
	 * eIsSet compares the id against this default, so an id explicitly set to 0 still reports as
	 * unset.
	 */
	protected static final long SEO_PAGE_DEFINITION_ID_EDEFAULT = 0L;

	protected long seoPageDefinitionId = SEO_PAGE_DEFINITION_ID_EDEFAULT;

	protected static final String PAGE_NAME_EDEFAULT = null;

	protected String pageName = PAGE_NAME_EDEFAULT;

	protected static final int STOREENT_ID_EDEFAULT = 0;

	protected int storeentId = STOREENT_ID_EDEFAULT;

	protected static final Date LAST_UPDATE_EDEFAULT = null;

	protected Date lastUpdate = LAST_UPDATE_EDEFAULT;

	protected static final Date CREATED_TIME_EDEFAULT = null;

	protected Date createdTime = CREATED_TIME_EDEFAULT;

	protected static final short OPTCOUNTER_EDEFAULT = 0;

	protected short optcounter = OPTCOUNTER_EDEFAULT;

	/**
	 * Single-valued reference, null until assigned; it is paired with feature 11 on the Storeent
	 * side.
	 */
	protected Storeent storeentForSEOPageDefinition = null;

	/**
	 * Created lazily by its getter, so null means the list was never touched; eIsSet treats that
	 * the same as an empty list.
	 */
	protected EList seoPageDefinitionDescriptionForSEOPageDefinition = null;

	protected EList seoPageDefinitionOverrideForSEOPageDefinition = null;

	protected SEOPageDefinitionImpl() {
		super();
	}

	/**
	 * EMF reflection resolves feature numbers through this metaclass, so the numbers used below
	 * must match its feature order.
	 */
	protected EClass eStaticClass() {
		return InfrastructureEntityPackage.Literals.SEO_PAGE_DEFINITION;
	}

	public long getSEOPageDefinitionId() {
		return seoPageDefinitionId;
	}

	public void setSEOPageDefinitionId(long newSEOPageDefinitionId) {
		long oldSEOPageDefinitionId = seoPageDefinitionId;
		seoPageDefinitionId = newSEOPageDefinitionId;
		// The notification is built only when adapters are listening, which avoids allocating
		// objects for unobserved instances.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldSEOPageDefinitionId, seoPageDefinitionId));
	}

	public String getPageName() {
		return pageName;
	}

	public void setPageName(String newPageName) {
		String oldPageName = pageName;
		pageName = newPageName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldPageName, pageName));
	}

	public int getStoreentId() {
		return storeentId;
	}

	public void setStoreentId(int newStoreentId) {
		int oldStoreentId = storeentId;
		storeentId = newStoreentId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldStoreentId, storeentId));
	}

	public Date getLastUpdate() {
		return lastUpdate;
	}

	public void setLastUpdate(Date newLastUpdate) {
		Date oldLastUpdate = lastUpdate;
		lastUpdate = newLastUpdate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldLastUpdate, lastUpdate));
	}

	public Date getCreatedTime() {
		return createdTime;
	}

	public void setCreatedTime(Date newCreatedTime) {
		Date oldCreatedTime = createdTime;
		createdTime = newCreatedTime;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldCreatedTime, createdTime));
	}

	public short getOptcounter() {
		return optcounter;
	}

	public void setOptcounter(short newOptcounter) {
		short oldOptcounter = optcounter;
		optcounter = newOptcounter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldOptcounter, optcounter));
	}

	public Storeent getStoreentForSEOPageDefinition() {
		return storeentForSEOPageDefinition;
	}

	/**
	 * Changes only the local field, without touching the Storeent's side, and adds a SET
	 * notification for feature 6 to the chain. The caller must dispatch the chain. When msgs is
	 * null, the new notification itself becomes the chain.
	 */
	public NotificationChain basicSetStoreentForSEOPageDefinition(
			Storeent newStoreentForSEOPageDefinition, NotificationChain msgs) {
		Storeent oldStoreentForSEOPageDefinition = storeentForSEOPageDefinition;
		storeentForSEOPageDefinition = newStoreentForSEOPageDefinition;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET, 6,
					oldStoreentForSEOPageDefinition,
					newStoreentForSEOPageDefinition);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setStoreentForSEOPageDefinition(
			Storeent newStoreentForSEOPageDefinition) {
		// For a different object, the old Storeent first drops this object from its feature 11,
		// then the new one adds it, then the field changes. All notifications are collected in one
		// chain and dispatched once at the end. Setting the same object again only sends a SET
		// whose old and new values are equal.
		if (newStoreentForSEOPageDefinition != storeentForSEOPageDefinition) {
			NotificationChain msgs = null;
			if (storeentForSEOPageDefinition != null)
				msgs = ((InternalEObject) storeentForSEOPageDefinition)
						.eInverseRemove(this, 11, Storeent.class, msgs);
			if (newStoreentForSEOPageDefinition != null)
				msgs = ((InternalEObject) newStoreentForSEOPageDefinition)
						.eInverseAdd(this, 11, Storeent.class, msgs);
			msgs = basicSetStoreentForSEOPageDefinition(
					newStoreentForSEOPageDefinition, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6,
					newStoreentForSEOPageDefinition,
					newStoreentForSEOPageDefinition));
	}

	public List getSEOPageDefinitionDescriptionForSEOPageDefinition() {
		if (seoPageDefinitionDescriptionForSEOPageDefinition == null) {
			// Feature 7 on this side pairs with feature 12 on each description. Adding or removing
			// an element here calls back into that description so its reference follows.
			seoPageDefinitionDescriptionForSEOPageDefinition = new EObjectWithInverseEList(
					SEOPageDefinitionDescription.class, this, 7, 12);
		}
		return seoPageDefinitionDescriptionForSEOPageDefinition;
	}

	public List getSEOPageDefinitionOverrideForSEOPageDefinition() {
		if (seoPageDefinitionOverrideForSEOPageDefinition == null) {
			// Same pattern as the description list: feature 8 here pairs with feature 6 on each
			// override.
			seoPageDefinitionOverrideForSEOPageDefinition = new EObjectWithInverseEList(
					SEOPageDefinitionOverride.class, this, 8, 6);
		}
		return seoPageDefinitionOverrideForSEOPageDefinition;
	}

	/**
	 * Called by the opposite object after it has already recorded this object on its own side, so
	 * this side only updates its local state. For feature 6, the current Storeent is detached
	 * first so it drops this object from its list. The new Storeent is then stored without calling
	 * back into it.
	 */
	public NotificationChain eInverseAdd(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 6:
			if (storeentForSEOPageDefinition != null)
				msgs = ((InternalEObject) storeentForSEOPageDefinition)
						.eInverseRemove(this, 11, Storeent.class, msgs);
			// The cast assumes the caller passes a Storeent for feature 6.
			return basicSetStoreentForSEOPageDefinition(
					(Storeent) otherEnd, msgs);
		case 7:
			return ((InternalEList) getSEOPageDefinitionDescriptionForSEOPageDefinition())
					.basicAdd(otherEnd, msgs);
		case 8:
			return ((InternalEList) getSEOPageDefinitionOverrideForSEOPageDefinition())
					.basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		// Mirror of eInverseAdd: feature 6 just clears the field, and the lists remove the element
		// with basicRemove, which does not call back into the other object.
		switch (featureID) {
		case 6:
			return basicSetStoreentForSEOPageDefinition(null, msgs);
		case 7:
			return ((InternalEList) getSEOPageDefinitionDescriptionForSEOPageDefinition())
					.basicRemove(otherEnd, msgs);
		case 8:
			return ((InternalEList) getSEOPageDefinitionOverrideForSEOPageDefinition())
					.basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0:
			// Primitive attributes are boxed because reflection returns Object.
			return new Long(getSEOPageDefinitionId());
		case 1:
			return getPageName();
		case 2:
			return new Integer(getStoreentId());
		case 3:
			return getLastUpdate();
		case 4:
			return getCreatedTime();
		case 5:
			return new Short(getOptcounter());
		case 6:
			return getStoreentForSEOPageDefinition();
		case 7:
			return getSEOPageDefinitionDescriptionForSEOPageDefinition();
		case 8:
			return getSEOPageDefinitionOverrideForSEOPageDefinition();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			// The value must be of the exact wrapper type. A mismatched type throws
			// ClassCastException, and null throws NullPointerException when it is unboxed.
			setSEOPageDefinitionId(((Long) newValue).longValue());
			return;
		case 1:
			setPageName((String) newValue);
			return;
		case 2:
			setStoreentId(((Integer) newValue).intValue());
			return;
		case 3:
			setLastUpdate((Date) newValue);
			return;
		case 4:
			setCreatedTime((Date) newValue);
			return;
		case 5:
			setOptcounter(((Short) newValue).shortValue());
			return;
		case 6:
			setStoreentForSEOPageDefinition((Storeent) newValue);
			return;
		case 7:
			// Replaces the list's contents. Clearing it first detaches every old element from its
			// back-reference before the new collection is added with its own inverse updates.
			getSEOPageDefinitionDescriptionForSEOPageDefinition().clear();
			getSEOPageDefinitionDescriptionForSEOPageDefinition().addAll(
					(Collection) newValue);
			return;
		case 8:
			getSEOPageDefinitionOverrideForSEOPageDefinition().clear();
			getSEOPageDefinitionOverrideForSEOPageDefinition().addAll(
					(Collection) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Puts each feature back to its default. The literals 0L, 0 and (short) 0 equal the EDEFAULT
	 * constants, and lists are emptied rather than discarded.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
		case 0:
			setSEOPageDefinitionId(0L);
			return;
		case 1:
			setPageName(PAGE_NAME_EDEFAULT);
			return;
		case 2:
			setStoreentId(0);
			return;
		case 3:
			setLastUpdate(LAST_UPDATE_EDEFAULT);
			return;
		case 4:
			setCreatedTime(CREATED_TIME_EDEFAULT);
			return;
		case 5:
			setOptcounter((short) 0);
			return;
		case 6:
			// Goes through the full setter, so the Storeent's side is updated too.
			setStoreentForSEOPageDefinition((Storeent) null);
			return;
		case 7:
			getSEOPageDefinitionDescriptionForSEOPageDefinition().clear();
			return;
		case 8:
			getSEOPageDefinitionOverrideForSEOPageDefinition().clear();
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * A feature counts as set only when it differs from its default. For example, an optcounter of
	 * 0 reports false. Lists are read directly rather than through their getters, so this check
	 * never creates them.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			return seoPageDefinitionId != SEO_PAGE_DEFINITION_ID_EDEFAULT;
		case 1:
			// Because PAGE_NAME_EDEFAULT is null, only the first branch is taken: any non-null
			// name, even an empty string, counts as set.
			return PAGE_NAME_EDEFAULT == null ? pageName != null
					: !PAGE_NAME_EDEFAULT.equals(pageName);
		case 2:
			return storeentId != STOREENT_ID_EDEFAULT;
		case 3:
			return LAST_UPDATE_EDEFAULT == null ? lastUpdate != null
					: !LAST_UPDATE_EDEFAULT.equals(lastUpdate);
		case 4:
			return CREATED_TIME_EDEFAULT == null ? createdTime != null
					: !CREATED_TIME_EDEFAULT.equals(createdTime);
		case 5:
			return optcounter != OPTCOUNTER_EDEFAULT;
		case 6:
			return storeentForSEOPageDefinition != null;
		case 7:
			return seoPageDefinitionDescriptionForSEOPageDefinition != null
					&& !seoPageDefinitionDescriptionForSEOPageDefinition
							.isEmpty();
		case 8:
			return seoPageDefinitionOverrideForSEOPageDefinition != null
					&& !seoPageDefinitionOverrideForSEOPageDefinition.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		// Proxies print only the base form. Otherwise the six attributes are appended, while the
		// Storeent reference and both lists are left out.
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (SEOPageDefinitionId: ");
		result.append(seoPageDefinitionId);
		result.append(", pageName: ");
		result.append(pageName);
		result.append(", storeentId: ");
		result.append(storeentId);
		result.append(", lastUpdate: ");
		result.append(lastUpdate);
		result.append(", createdTime: ");
		result.append(createdTime);
		result.append(", optcounter: ");
		result.append(optcounter);
		result.append(')');
		return result.toString();
	}

}
