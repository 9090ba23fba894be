/*
 * Holds one collateral record as an EMF/SDO data object: twelve scalar attributes (feature IDs
 * 0–11) and five links to related objects (IDs 12–16), four of them lists and one a single
 * Colltype. Each typed setter stores the new value and then sends a SET notification when adapters
 * are listening. The reflective methods eGet, eSet, eUnset and eIsSet map an integer feature ID to
 * the matching typed accessor. The opposite objects call eInverseAdd and eInverseRemove so that
 * both ends of each bidirectional link stay in step. The four lists are created only when their
 * getter is first called.
 */
package com.ibm.commerce.marketing.facade.server.entity.datatypes.impl;

import com.ibm.commerce.marketing.facade.server.entity.datatypes.Atchrel;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Collateral;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Colldesc;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Collimgmaparea;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Colltype;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmemspotcolldef;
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
 * Feature IDs are plain integer literals repeated in the setters, the inverse handlers and every
 * reflective switch. Renumbering a feature means editing all of those places together, or
 * notifications and reflective access will report the wrong feature.
 */
public class CollateralImpl extends EDataObjectImpl implements Collateral {

    private static final long serialVersionUID = 1L;
	/**
	 * Protected, so only subclasses and same-package code can instantiate it. Every field starts
	 * at its EDEFAULT value.
	 */
	protected CollateralImpl() {
		super();
	}

	/**
	 * Supplies the metaclass that EMF reflection uses, so the integer feature IDs below are
	 * positions within that class's features.
	 */
	protected EClass eStaticClass() {
		return MarketingEntityPackage.Literals.COLLATERAL;
	}

	/**
	 * The default is 0, and eIsSet compares against it, so an id explicitly set to 0 is reported
	 * as not set.
	 */
	protected static final long COLLATERAL_ID_EDEFAULT = 0l;

	protected long collateral_id = COLLATERAL_ID_EDEFAULT;

	public long getCollateral_id() {
		return collateral_id;
	}

	/**
	 * Captures the old value before writing so the notification can carry both the old and new
	 * values. The notification object is built only when eNotificationRequired() is true, so an
	 * object with no adapters allocates nothing. The 0 passed here must match case 0 in
	 * eGet/eSet/eUnset/eIsSet.
	 */
	public void setCollateral_id(long newCollateral_id) {
		long oldCollateral_id = collateral_id;
		collateral_id = newCollateral_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					0,
					oldCollateral_id, collateral_id));
	}

	protected static final int STOREENT_ID_EDEFAULT = 0;

	protected int storeent_id = STOREENT_ID_EDEFAULT;

	public int getStoreent_id() {
		return storeent_id;
	}

	/**
	 * Same pattern as setCollateral_id, reported as feature 1.
	 */
	public void setStoreent_id(int newStoreent_id) {
		int oldStoreent_id = storeent_id;
		storeent_id = newStoreent_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					1,
					oldStoreent_id, storeent_id));
	}

	protected static final int COLLTYPE_ID_EDEFAULT = 0;

	protected int colltype_id = COLLTYPE_ID_EDEFAULT;

	public int getColltype_id() {
		return colltype_id;
	}

	/**
	 * Same pattern, reported as feature 2; as with the other int fields, a value of 0 counts as
	 * unset.
	 */
	public void setColltype_id(int newColltype_id) {
		int oldColltype_id = colltype_id;
		colltype_id = newColltype_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					2,
					oldColltype_id, colltype_id));
	}

	/**
	 * The default is null, so eIsSet reports any non-null name as set, including an empty string.
	 */
	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	public String getName() {
		return name;
	}

	/**
	 * The notification fires even when the new name equals the old one.
	 */
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					3, oldName, name));
	}

	protected static final String URL_EDEFAULT = null;

	protected String url = URL_EDEFAULT;

	public String getUrl() {
		return url;
	}

	public void setUrl(String newUrl) {
		String oldUrl = url;
		url = newUrl;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					4, oldUrl, url));
	}

	protected static final String FIELD1_EDEFAULT = null;

	protected String field1 = FIELD1_EDEFAULT;

	public String getField1() {
		return field1;
	}

	public void setField1(String newField1) {
		String oldField1 = field1;
		field1 = newField1;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					5, oldField1,
					field1));
	}

	protected static final String FIELD2_EDEFAULT = null;

	protected String field2 = FIELD2_EDEFAULT;

	public String getField2() {
		return field2;
	}

	public void setField2(String newField2) {
		String oldField2 = field2;
		field2 = newField2;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					6, oldField2,
					field2));
	}

	/**
	 * A boxed Short, so null ("no value") is distinct from 0. Because the default is null, a Short
	 * holding 0 counts as set, unlike behavior.
	 */
	protected static final Short OPTCOUNTER_EDEFAULT = null;

	protected Short optcounter = OPTCOUNTER_EDEFAULT;

	public Short getOptcounter() {
		return optcounter;
	}

	public void setOptcounter(Short newOptcounter) {
		Short oldOptcounter = optcounter;
		optcounter = newOptcounter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					7,
					oldOptcounter, optcounter));
	}

	/**
	 * Primitive short with default 0, so 0 means unset and eSet cannot pass null for this feature.
	 */
	protected static final short BEHAVIOR_EDEFAULT = 0;

	protected short behavior = BEHAVIOR_EDEFAULT;

	public short getBehavior() {
		return behavior;
	}

	public void setBehavior(short newBehavior) {
		short oldBehavior = behavior;
		behavior = newBehavior;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					8, oldBehavior,
					behavior));
	}

	protected static final Short UIDISPLAYABLE_EDEFAULT = null;

	protected Short uidisplayable = UIDISPLAYABLE_EDEFAULT;

	public Short getUidisplayable() {
		return uidisplayable;
	}

	public void setUidisplayable(Short newUidisplayable) {
		Short oldUidisplayable = uidisplayable;
		uidisplayable = newUidisplayable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					9,
					oldUidisplayable, uidisplayable));
	}

	protected static final Short MANAGINGTOOL_EDEFAULT = null;

	protected Short managingtool = MANAGINGTOOL_EDEFAULT;

	public Short getManagingtool() {
		return managingtool;
	}

	public void setManagingtool(Short newManagingtool) {
		Short oldManagingtool = managingtool;
		managingtool = newManagingtool;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					10,
					oldManagingtool, managingtool));
	}

	protected static final Short OVRMKTLIMIT_EDEFAULT = null;

	protected Short ovrmktlimit = OVRMKTLIMIT_EDEFAULT;

	public Short getOvrmktlimit() {
		return ovrmktlimit;
	}

	public void setOvrmktlimit(Short newOvrmktlimit) {
		Short oldOvrmktlimit = ovrmktlimit;
		ovrmktlimit = newOvrmktlimit;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					11,
					oldOvrmktlimit, ovrmktlimit));
	}

	/**
	 * Stays null until the getter first runs; eIsSet relies on that null to report the feature
	 * unset without creating the list.
	 */
	protected EList attachmentRelationForCollateral;

	/**
	 * Lazily builds a list for feature 12 whose inverse is feature 11 on Atchrel. Adding an
	 * Atchrel here makes the list call that object's eInverseAdd so it points back at this
	 * collateral, and removing it reverses that. Callers get the live list, not a copy.
	 */
	public List getAttachmentRelationForCollateral() {
		if (attachmentRelationForCollateral == null) {
			attachmentRelationForCollateral = new EObjectWithInverseEList(
					Atchrel.class, this,
					12,
					11);
		}
		return attachmentRelationForCollateral;
	}

	/**
	 * Single-valued end of a bidirectional link whose opposite is feature 3 on Colltype.
	 */
	protected Colltype colltypeForCollateral;

	public Colltype getColltypeForCollateral() {
		return colltypeForCollateral;
	}

	/**
	 * Only changes the field; it never touches the Colltype side, so it is meant to be called from
	 * code that has already done or will do the inverse update. It appends its SET notification to
	 * the given chain, or starts a chain when msgs is null, and leaves dispatching to the caller.
	 */
	public NotificationChain basicSetColltypeForCollateral(
			Colltype newColltypeForCollateral, NotificationChain msgs) {
		Colltype oldColltypeForCollateral = colltypeForCollateral;
		colltypeForCollateral = newColltypeForCollateral;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET,
					13,
					oldColltypeForCollateral, newColltypeForCollateral);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * When the value changes, detaches this from the old Colltype, attaches it to the new one,
	 * then updates the field. All notifications are gathered in one chain and dispatched once at
	 * the end. Example: going from type A to type B yields A's removal, B's add and this object's
	 * SET 13, in that order.
	 */
	public void setColltypeForCollateral(Colltype newColltypeForCollateral) {
		// When the same instance is passed again, no inverse calls are made; adapters still get a
		// SET whose old and new values are equal.
		if (newColltypeForCollateral != colltypeForCollateral) {
			NotificationChain msgs = null;
			if (colltypeForCollateral != null)
				msgs = ((InternalEObject) colltypeForCollateral)
						.eInverseRemove(
								this,
								3,
								Colltype.class, msgs);
			if (newColltypeForCollateral != null)
				msgs = ((InternalEObject) newColltypeForCollateral)
						.eInverseAdd(
								this,
								3,
								Colltype.class, msgs);
			msgs = basicSetColltypeForCollateral(newColltypeForCollateral,
					msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					13,
					newColltypeForCollateral, newColltypeForCollateral));
	}

	protected EList colldescForCollateral;

	/**
	 * Same lazy pattern for feature 12's neighbour, feature 14, with inverse feature 8 on
	 * Colldesc.
	 */
	public List getColldescForCollateral() {
		if (colldescForCollateral == null) {
			colldescForCollateral = new EObjectWithInverseEList(Colldesc.class,
					this,
					14,
					8);
		}
		return colldescForCollateral;
	}

	protected EList collimgmapareaForCollateral;

	/**
	 * Lazily built list for feature 15 with inverse feature 17 on Collimgmaparea.
	 */
	public List getCollimgmapareaForCollateral() {
		if (collimgmapareaForCollateral == null) {
			collimgmapareaForCollateral = new EObjectWithInverseEList(
					Collimgmaparea.class, this,
					15,
					17);
		}
		return collimgmapareaForCollateral;
	}

	protected EList dmemspotcolldefForCollateral;

	/**
	 * Lazily built list for feature 16 with inverse feature 6 on Dmemspotcolldef.
	 */
	public List getDmemspotcolldefForCollateral() {
		if (dmemspotcolldefForCollateral == null) {
			dmemspotcolldefForCollateral = new EObjectWithInverseEList(
					Dmemspotcolldef.class, this,
					16,
					6);
		}
		return dmemspotcolldefForCollateral;
	}

	/**
	 * Runs when the other end links itself to this object. It uses basicAdd/basicSet, which do not
	 * call back, so the two ends do not keep calling each other. IDs outside 12–16 go to the
	 * superclass.
	 */
	public NotificationChain eInverseAdd(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 12:
			return ((InternalEList) getAttachmentRelationForCollateral())
					.basicAdd(otherEnd, msgs);
		case 13:
			// Because this link holds one value, a previous Colltype must drop this object first;
			// without that, it would still list this collateral after the new one is set.
			if (colltypeForCollateral != null)
				msgs = ((InternalEObject) colltypeForCollateral).eInverseRemove(
						this,
						3,
						Colltype.class, msgs);
			return basicSetColltypeForCollateral((Colltype) otherEnd, msgs);
		case 14:
			return ((InternalEList) getColldescForCollateral()).basicAdd(
					otherEnd, msgs);
		case 15:
			return ((InternalEList) getCollimgmapareaForCollateral())
					.basicAdd(otherEnd, msgs);
		case 16:
			return ((InternalEList) getDmemspotcolldefForCollateral())
					.basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * Mirrors eInverseAdd. For feature 13 the field is cleared to null whatever otherEnd is, and
	 * the notification goes into the caller's chain.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 12:
			return ((InternalEList) getAttachmentRelationForCollateral())
					.basicRemove(otherEnd, msgs);
		case 13:
			return basicSetColltypeForCollateral(null, msgs);
		case 14:
			return ((InternalEList) getColldescForCollateral()).basicRemove(
					otherEnd, msgs);
		case 15:
			return ((InternalEList) getCollimgmapareaForCollateral())
					.basicRemove(otherEnd, msgs);
		case 16:
			return ((InternalEList) getDmemspotcolldefForCollateral())
					.basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Primitive attributes are boxed on the way out. The resolve and coreType flags are not
	 * consulted for these features, and list features return the live lists, creating them if
	 * needed.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0:
			return new Long(getCollateral_id());
		case 1:
			return new Integer(getStoreent_id());
		case 2:
			return new Integer(getColltype_id());
		case 3:
			return getName();
		case 4:
			return getUrl();
		case 5:
			return getField1();
		case 6:
			return getField2();
		case 7:
			return getOptcounter();
		case 8:
			return new Short(getBehavior());
		case 9:
			return getUidisplayable();
		case 10:
			return getManagingtool();
		case 11:
			return getOvrmktlimit();
		case 12:
			return getAttachmentRelationForCollateral();
		case 13:
			return getColltypeForCollateral();
		case 14:
			return getColldescForCollateral();
		case 15:
			return getCollimgmapareaForCollateral();
		case 16:
			return getDmemspotcolldefForCollateral();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * A value of the wrong type throws ClassCastException. A null value for a primitive feature
	 * (0, 1, 2 or 8) throws NullPointerException when it is unboxed.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			setCollateral_id(((Long) newValue).longValue());
			return;
		case 1:
			setStoreent_id(((Integer) newValue).intValue());
			return;
		case 2:
			setColltype_id(((Integer) newValue).intValue());
			return;
		case 3:
			setName((String) newValue);
			return;
		case 4:
			setUrl((String) newValue);
			return;
		case 5:
			setField1((String) newValue);
			return;
		case 6:
			setField2((String) newValue);
			return;
		case 7:
			setOptcounter((Short) newValue);
			return;
		case 8:
			setBehavior(((Short) newValue).shortValue());
			return;
		case 9:
			setUidisplayable((Short) newValue);
			return;
		case 10:
			setManagingtool((Short) newValue);
			return;
		case 11:
			setOvrmktlimit((Short) newValue);
			return;
		case 12:
			// Replacing a list's contents is done as clear then addAll. Each removal and addition
			// goes through the list, so every old element is unlinked and every new one linked on
			// its inverse side.
			getAttachmentRelationForCollateral().clear();
			getAttachmentRelationForCollateral().addAll(
					(Collection) newValue);
			return;
		case 13:
			// Goes through the full setter, not basicSet, so the previous and new Colltype both
			// get their inverse updates.
			setColltypeForCollateral((Colltype) newValue);
			return;
		case 14:
			getColldescForCollateral().clear();
			getColldescForCollateral().addAll((Collection) newValue);
			return;
		case 15:
			getCollimgmapareaForCollateral().clear();
			getCollimgmapareaForCollateral().addAll((Collection) newValue);
			return;
		case 16:
			getDmemspotcolldefForCollateral().clear();
			getDmemspotcolldefForCollateral().addAll(
					(Collection) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Restores each default through the normal setters, so adapters are notified and, for feature
	 * 13, the current Colltype is detached. Clearing a list calls its getter, so a list that was
	 * never created is created empty.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
		case 0:
			setCollateral_id(COLLATERAL_ID_EDEFAULT);
			return;
		case 1:
			setStoreent_id(STOREENT_ID_EDEFAULT);
			return;
		case 2:
			setColltype_id(COLLTYPE_ID_EDEFAULT);
			return;
		case 3:
			setName(NAME_EDEFAULT);
			return;
		case 4:
			setUrl(URL_EDEFAULT);
			return;
		case 5:
			setField1(FIELD1_EDEFAULT);
			return;
		case 6:
			setField2(FIELD2_EDEFAULT);
			return;
		case 7:
			setOptcounter(OPTCOUNTER_EDEFAULT);
			return;
		case 8:
			setBehavior(BEHAVIOR_EDEFAULT);
			return;
		case 9:
			setUidisplayable(UIDISPLAYABLE_EDEFAULT);
			return;
		case 10:
			setManagingtool(MANAGINGTOOL_EDEFAULT);
			return;
		case 11:
			setOvrmktlimit(OVRMKTLIMIT_EDEFAULT);
			return;
		case 12:
			getAttachmentRelationForCollateral().clear();
			return;
		case 13:
			setColltypeForCollateral((Colltype) null);
			return;
		case 14:
			getColldescForCollateral().clear();
			return;
		case 15:
			getCollimgmapareaForCollateral().clear();
			return;
		case 16:
			getDmemspotcolldefForCollateral().clear();
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * A feature counts as set when it differs from its default. A list counts only if it exists
	 * and is non-empty: after getColldescForCollateral() is called with nothing added, case 14
	 * still returns false.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			return collateral_id != COLLATERAL_ID_EDEFAULT;
		case 1:
			return storeent_id != STOREENT_ID_EDEFAULT;
		case 2:
			return colltype_id != COLLTYPE_ID_EDEFAULT;
		case 3:
			// The null check on the default avoids calling equals on null. With the default null,
			// this reduces to name != null.
			return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT
					.equals(name);
		case 4:
			return URL_EDEFAULT == null ? url != null : !URL_EDEFAULT
					.equals(url);
		case 5:
			return FIELD1_EDEFAULT == null ? field1 != null
					: !FIELD1_EDEFAULT.equals(field1);
		case 6:
			return FIELD2_EDEFAULT == null ? field2 != null
					: !FIELD2_EDEFAULT.equals(field2);
		case 7:
			return OPTCOUNTER_EDEFAULT == null ? optcounter != null
					: !OPTCOUNTER_EDEFAULT.equals(optcounter);
		case 8:
			return behavior != BEHAVIOR_EDEFAULT;
		case 9:
			return UIDISPLAYABLE_EDEFAULT == null ? uidisplayable != null
					: !UIDISPLAYABLE_EDEFAULT.equals(uidisplayable);
		case 10:
			return MANAGINGTOOL_EDEFAULT == null ? managingtool != null
					: !MANAGINGTOOL_EDEFAULT.equals(managingtool);
		case 11:
			return OVRMKTLIMIT_EDEFAULT == null ? ovrmktlimit != null
					: !OVRMKTLIMIT_EDEFAULT.equals(ovrmktlimit);
		case 12:
			return attachmentRelationForCollateral != null
					&& !attachmentRelationForCollateral.isEmpty();
		case 13:
			// Only the presence of a linked Colltype matters here, not its content.
			return colltypeForCollateral != null;
		case 14:
			return colldescForCollateral != null
					&& !colldescForCollateral.isEmpty();
		case 15:
			return collimgmapareaForCollateral != null
					&& !collimgmapareaForCollateral.isEmpty();
		case 16:
			return dmemspotcolldefForCollateral != null
					&& !dmemspotcolldefForCollateral.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * A proxy prints only the base form, because its attributes have not been loaded. Otherwise
	 * the scalar attributes are appended in feature-ID order, null values appear as "null", and
	 * the reference features are omitted.
	 */
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (collateral_id: ");
		result.append(collateral_id);
		result.append(", storeent_id: ");
		result.append(storeent_id);
		result.append(", colltype_id: ");
		result.append(colltype_id);
		result.append(", name: ");
		result.append(name);
		result.append(", url: ");
		result.append(url);
		result.append(", field1: ");
		result.append(field1);
		result.append(", field2: ");
		result.append(field2);
		result.append(", optcounter: ");
		result.append(optcounter);
		result.append(", behavior: ");
		result.append(behavior);
		result.append(", uidisplayable: ");
		result.append(uidisplayable);
		result.append(", managingtool: ");
		result.append(managingtool);
		result.append(", ovrmktlimit: ");
		result.append(ovrmktlimit);
		result.append(')');
		return result.toString();
	}

} //CollateralImpl
