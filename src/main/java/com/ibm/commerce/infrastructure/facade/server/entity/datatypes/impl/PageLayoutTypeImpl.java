/*
 * Holds one page layout type record as an EMF data object with three attributes (a string id, a
 * short isStatic value and an optcounter) and two many-valued links, to PageLayout objects and to
 * StorePageLayoutTypeRelation objects. Each setter stores the value and, when adapters are
 * listening, sends a SET notification tagged with the feature number 0, 1 or 2. The reflective
 * methods eGet, eSet, eUnset and eIsSet switch on the same numbers 0 to 4 and pass any other
 * number to the superclass, so these numbers must match the metadata that eStaticClass returns.
 * The two link lists are created on first use and keep the other end of each link in step through
 * eInverseAdd and eInverseRemove.
 */
package com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl;

import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.InfrastructureEntityPackage;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.PageLayout;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.PageLayoutType;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.StorePageLayoutTypeRelation;

import java.util.Collection;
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

public class PageLayoutTypeImpl extends EDataObjectImpl implements PageLayoutType {
	private static final long serialVersionUID = 1L;
	/**
	 * With a null default, a new object has no id, and eIsSet reports feature 0 as set only after
	 * a non-null id is stored.
	 */
	protected static final String PAGE_LAYOUT_TYPE_ID_EDEFAULT = null;
	protected String pageLayoutTypeId = PAGE_LAYOUT_TYPE_ID_EDEFAULT;
	/**
	 * A default of 0 means eUnset stores 0 and eIsSet reports the feature unset while it holds 0,
	 * so an explicit 0 looks the same as a value that was never set.
	 */
	protected static final short IS_STATIC_EDEFAULT = 0;
	protected short isStatic = IS_STATIC_EDEFAULT;
	protected static final short OPTCOUNTER_EDEFAULT = 0;
	protected short optcounter = OPTCOUNTER_EDEFAULT;
	/**
	 * Stays null until the first get call, so an object that was never linked carries no list;
	 * eIsSet checks for null before it calls isEmpty.
	 */
	protected EList pageLayout = null;
	protected EList storePageLayoutTypeRelation = null;

	protected PageLayoutTypeImpl() {
		super();
	}
	

	protected EClass eStaticClass() {
		return InfrastructureEntityPackage.Literals.PAGE_LAYOUT_TYPE;
	}


	public String getPageLayoutTypeId() {
		return pageLayoutTypeId;
	}


	public void setPageLayoutTypeId(String newPageLayoutTypeId) {
		// The old value is kept so the notification carries both values; there is no equality
		// check, so storing the same id again still notifies.
		String oldPageLayoutTypeId = pageLayoutTypeId;
		pageLayoutTypeId = newPageLayoutTypeId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldPageLayoutTypeId, pageLayoutTypeId));
	}


	public short getIsStatic() {
		return isStatic;
	}


	public void setIsStatic(short newIsStatic) {
		short oldIsStatic = isStatic;
		isStatic = newIsStatic;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldIsStatic, isStatic));
	}


	public short getOptcounter() {
		return optcounter;
	}


	public void setOptcounter(short newOptcounter) {
		short oldOptcounter = optcounter;
		optcounter = newOptcounter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldOptcounter, optcounter));
	}


	public List getPageLayout() {
		if (pageLayout == null) {
			// This list is feature 3 on this side and 20 on the PageLayout side, so adding layout
			// L here also calls L with feature 20 to set its back link to this type.
			pageLayout = new EObjectWithInverseEList(PageLayout.class, this, 3, 20);
		}
		return pageLayout;
	}


	public List getStorePageLayoutTypeRelation() {
		if (storePageLayoutTypeRelation == null) {
			// Feature 4 on this side and on the StorePageLayoutTypeRelation side, so adds and
			// removes update the relation's own link back to this type.
			storePageLayoutTypeRelation = new EObjectWithInverseEList(StorePageLayoutTypeRelation.class, this, 4, 4);
		}
		return storePageLayoutTypeRelation;
	}


	/**
	 * Called when a link is made from the other end; basicAdd only inserts into the list and does
	 * not call back, which stops the two sides from calling each other endlessly.
	 */
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 3:
				return ((InternalEList)getPageLayout()).basicAdd(otherEnd, msgs);
			case 4:
				return ((InternalEList)getStorePageLayoutTypeRelation()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}


	/**
	 * The removal counterpart of eInverseAdd: basicRemove drops the object without calling back
	 * into it.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 3:
				return ((InternalEList)getPageLayout()).basicRemove(otherEnd, msgs);
			case 4:
				return ((InternalEList)getStorePageLayoutTypeRelation()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}


	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getPageLayoutTypeId();
			case 1:
				// The reflective API returns Object, so short values are boxed here and cast back
				// in eSet.
				return new Short(getIsStatic());
			case 2:
				return new Short(getOptcounter());
			case 3:
				return getPageLayout();
			case 4:
				return getStorePageLayoutTypeRelation();
		}
		return super.eGet(featureID, resolve, coreType);
	}


	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setPageLayoutTypeId((String)newValue);
				return;
			case 1:
				// Expects a Short; any other type throws ClassCastException and null throws
				// NullPointerException.
				setIsStatic(((Short)newValue).shortValue());
				return;
			case 2:
				setOptcounter(((Short)newValue).shortValue());
				return;
			case 3:
				// Replaces the whole list. For example, setting [B] when the list holds [A] first
				// clears A, which also removes A's back link, and then adds B.
				getPageLayout().clear();
				getPageLayout().addAll((Collection)newValue);
				return;
			case 4:
				getStorePageLayoutTypeRelation().clear();
				getStorePageLayoutTypeRelation().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}


	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setPageLayoutTypeId(PAGE_LAYOUT_TYPE_ID_EDEFAULT);
				return;
			case 1:
				setIsStatic(IS_STATIC_EDEFAULT);
				return;
			case 2:
				setOptcounter(OPTCOUNTER_EDEFAULT);
				return;
			case 3:
				getPageLayout().clear();
				return;
			case 4:
				getStorePageLayoutTypeRelation().clear();
				return;
		}
		super.eUnset(featureID);
	}


	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// The default is null, so this comes down to pageLayoutTypeId != null.
				return PAGE_LAYOUT_TYPE_ID_EDEFAULT == null ? pageLayoutTypeId != null : !PAGE_LAYOUT_TYPE_ID_EDEFAULT.equals(pageLayoutTypeId);
			case 1:
				return isStatic != IS_STATIC_EDEFAULT;
			case 2:
				return optcounter != OPTCOUNTER_EDEFAULT;
			case 3:
				return pageLayout != null && !pageLayout.isEmpty();
			case 4:
				return storePageLayoutTypeRelation != null && !storePageLayoutTypeRelation.isEmpty();
		}
		return super.eIsSet(featureID);
	}


	public String toString() {
		// A proxy prints only the superclass form, without attribute values.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (pageLayoutTypeId: ");
		result.append(pageLayoutTypeId);
		result.append(", isStatic: ");
		result.append(isStatic);
		result.append(", optcounter: ");
		result.append(optcounter);
		result.append(')');
		return result.toString();
	}

} //PageLayoutTypeImpl
