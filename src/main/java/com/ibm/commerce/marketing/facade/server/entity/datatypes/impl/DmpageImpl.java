/*
 * Holds one page record as an EMF data object: int page and store ids, name, description and path
 * strings, an optcounter short, and a list of Dmemspotpage objects that refer back to the page.
 * Attributes use feature IDs 0 to 5 in declaration order and the list uses 6; setters notify with
 * those IDs and the reflective methods switch on them. The list is created on first access and
 * kept two-way: adding a Dmemspotpage here sets its page reference, and a change made on the
 * Dmemspotpage side reaches this list through eInverseAdd or eInverseRemove.
 */
package com.ibm.commerce.marketing.facade.server.entity.datatypes.impl;

import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmemspotpage;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmpage;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.MarketingEntityPackage;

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

/**
 * An implementation of the model object '<em><b>Dmpage</b></em>': a store page that e-Marketing Spots are on (DMPAGE). Its feature IDs follow
 * the order of the features of Dmpage, from 0.
 */
public class DmpageImpl extends EDataObjectImpl implements Dmpage {
	private static final long serialVersionUID = 1L;

	protected static final int DMPAGE_ID_EDEFAULT = 0;

	/**
	 * 0 means unset for eIsSet, so an id of 0 cannot be told apart from one never assigned.
	 */
	protected int dmpage_id = DMPAGE_ID_EDEFAULT;

	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	protected static final int STOREENT_ID_EDEFAULT = 0;

	/**
	 * A plain int with no object reference behind it; nothing here checks that it names a real
	 * store.
	 */
	protected int storeent_id = STOREENT_ID_EDEFAULT;

	protected static final String DESCRIPTION_EDEFAULT = null;

	protected String description = DESCRIPTION_EDEFAULT;

	protected static final String PATH_EDEFAULT = null;

	protected String path = PATH_EDEFAULT;

	protected static final short OPTCOUNTER_EDEFAULT = 0;

	protected short optcounter = OPTCOUNTER_EDEFAULT;

	/**
	 * Stays null until the getter first runs, so a page with no spot links holds no list at all.
	 */
	protected EList dmemspotpageForDmpage;

	protected DmpageImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MarketingEntityPackage.eINSTANCE.getDmpage();
	}

	@Override
	public int getDmpage_id() {
		return dmpage_id;
	}

	/**
	 * Fires a SET notification with feature ID 0 only when eNotificationRequired reports that
	 * listeners or delivery need it; otherwise the assignment is silent.
	 */
	@Override
	public void setDmpage_id(int newDmpage_id) {
		int oldDmpage_id = dmpage_id;
		dmpage_id = newDmpage_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldDmpage_id, dmpage_id));
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldName, name));
	}

	@Override
	public int getStoreent_id() {
		return storeent_id;
	}

	@Override
	public void setStoreent_id(int newStoreent_id) {
		int oldStoreent_id = storeent_id;
		storeent_id = newStoreent_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldStoreent_id, storeent_id));
	}

	@Override
	public String getDescription() {
		return description;
	}

	@Override
	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldDescription, description));
	}

	@Override
	public String getPath() {
		return path;
	}

	@Override
	public void setPath(String newPath) {
		String oldPath = path;
		path = newPath;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldPath, path));
	}

	@Override
	public short getOptcounter() {
		return optcounter;
	}

	@Override
	public void setOptcounter(short newOptcounter) {
		short oldOptcounter = optcounter;
		optcounter = newOptcounter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldOptcounter, optcounter));
	}

	/**
	 * Registers the list as feature 6 of this page; every add or remove on it also sets or clears
	 * the Dmemspotpage's own reference, so the two sides cannot disagree.
	 */
	@Override
	public List getDmemspotpageForDmpage() {
		if (dmemspotpageForDmpage == null) {
			// 3 is the feature ID of the opposite reference on Dmemspotpage
			dmemspotpageForDmpage = new EObjectWithInverseEList(Dmemspotpage.class, this, 6, 3);
		}
		return dmemspotpageForDmpage;
	}

	/**
	 * Called when a Dmemspotpage points at this page; basicAdd adds it without updating the
	 * inverse again, which keeps the two-way update from recursing.
	 */
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 6:
				return ((InternalEList) getDmemspotpageForDmpage()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * Called when a Dmemspotpage points away from this page; basicRemove takes it out without
	 * calling back into the Dmemspotpage.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 6:
				return ((InternalEList) getDmemspotpageForDmpage()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Features 0 and 2 are both ints boxed with Integer.valueOf, and 5 is boxed as Short; feature
	 * 6 returns the live list, so changes made to it affect this page.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return Integer.valueOf(getDmpage_id());
			case 1:
				return getName();
			case 2:
				return Integer.valueOf(getStoreent_id());
			case 3:
				return getDescription();
			case 4:
				return getPath();
			case 5:
				return Short.valueOf(getOptcounter());
			case 6:
				return getDmemspotpageForDmpage();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Casts must match the stored type: features 0 and 2 need an Integer and 5 needs a Short, so a
	 * Long or Integer there throws ClassCastException, and a null throws on unboxing.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setDmpage_id((Integer) newValue);
				return;
			case 1:
				setName((String) newValue);
				return;
			case 2:
				setStoreent_id((Integer) newValue);
				return;
			case 3:
				setDescription((String) newValue);
				return;
			case 4:
				setPath((String) newValue);
				return;
			case 5:
				setOptcounter((Short) newValue);
				return;
			// Clearing first unlinks every current Dmemspotpage, then addAll links each member of
			// the new collection back to this page.
			case 6:
				getDmemspotpageForDmpage().clear();
				getDmemspotpageForDmpage().addAll((Collection) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Resets through the setters, so each unset sends a SET notification with the default as the
	 * new value.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setDmpage_id(DMPAGE_ID_EDEFAULT);
				return;
			case 1:
				setName(NAME_EDEFAULT);
				return;
			case 2:
				setStoreent_id(STOREENT_ID_EDEFAULT);
				return;
			case 3:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case 4:
				setPath(PATH_EDEFAULT);
				return;
			case 5:
				setOptcounter(OPTCOUNTER_EDEFAULT);
				return;
			// Clears rather than nulls the list; the removed Dmemspotpage objects lose their
			// reference to this page.
			case 6:
				getDmemspotpageForDmpage().clear();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Example: after setStoreent_id(0) feature 2 reads false, while any non-null path makes
	 * feature 4 true; the list counts as set only when it exists and is non-empty.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return dmpage_id != DMPAGE_ID_EDEFAULT;
			case 1:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case 2:
				return storeent_id != STOREENT_ID_EDEFAULT;
			case 3:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case 4:
				return PATH_EDEFAULT == null ? path != null : !PATH_EDEFAULT.equals(path);
			case 5:
				return optcounter != OPTCOUNTER_EDEFAULT;
			case 6:
				return dmemspotpageForDmpage != null && !dmemspotpageForDmpage.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * A proxy gets only the superclass string; otherwise the six attributes are appended in
	 * feature order and the Dmemspotpage list is left out.
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (dmpage_id: ");
		result.append(dmpage_id);
		result.append(", name: ");
		result.append(name);
		result.append(", storeent_id: ");
		result.append(storeent_id);
		result.append(", description: ");
		result.append(description);
		result.append(", path: ");
		result.append(path);
		result.append(", optcounter: ");
		result.append(optcounter);
		result.append(')');
		return result.toString();
	}
} //DmpageImpl
