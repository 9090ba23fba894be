package com.ibm.commerce.price.facade.server.entity.datatypes.impl;

import com.ibm.commerce.price.facade.server.entity.datatypes.Prconstant;
import com.ibm.commerce.price.facade.server.entity.datatypes.Prconvalue;
import com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage;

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

/**
 * EMF data object for one constant row; feature IDs 0 to 8 are the scalar attributes in
 * declaration order and 9 is the list of Prconvalue objects that point back at this constant.
 */
public class PrconstantImpl extends EDataObjectImpl implements Prconstant {
	private static final long serialVersionUID = 1L;


	/**
	 * The default value of the '{@link #getPrconstant_id() <em>Prconstant id</em>}' attribute.
	 * @see #getPrconstant_id()
	 */
	protected static final long PRCONSTANT_ID_EDEFAULT = 0L;


	/**
	 * The cached value of the '{@link #getPrconstant_id() <em>Prconstant id</em>}' attribute.
	 * @see #getPrconstant_id()
	 */
	protected long prconstant_id = PRCONSTANT_ID_EDEFAULT;


	/**
	 * The default value of the '{@link #getStoreent_id() <em>Storeent id</em>}' attribute.
	 * @see #getStoreent_id()
	 */
	protected static final int STOREENT_ID_EDEFAULT = 0;


	/**
	 * The cached value of the '{@link #getStoreent_id() <em>Storeent id</em>}' attribute.
	 * @see #getStoreent_id()
	 */
	protected int storeent_id = STOREENT_ID_EDEFAULT;


	/**
	 * The default value of the '{@link #getIdentifier() <em>Identifier</em>}' attribute.
	 * @see #getIdentifier()
	 */
	protected static final String IDENTIFIER_EDEFAULT = null;


	/**
	 * The cached value of the '{@link #getIdentifier() <em>Identifier</em>}' attribute.
	 * @see #getIdentifier()
	 */
	protected String identifier = IDENTIFIER_EDEFAULT;


	/**
	 * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * @see #getDescription()
	 */
	protected static final String DESCRIPTION_EDEFAULT = null;


	/**
	 * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * @see #getDescription()
	 */
	protected String description = DESCRIPTION_EDEFAULT;


	/**
	 * The default value of the '{@link #getType_() <em>Type</em>}' attribute.
	 * @see #getType_()
	 */
	protected static final int TYPE_EDEFAULT = 0;


	/**
	 * The cached value of the '{@link #getType_() <em>Type</em>}' attribute.
	 * @see #getType_()
	 */
	protected int type = TYPE_EDEFAULT;


	/**
	 * The default value of the '{@link #getCreatetime() <em>Createtime</em>}' attribute.
	 * @see #getCreatetime()
	 */
	protected static final Date CREATETIME_EDEFAULT = null;


	/**
	 * The cached value of the '{@link #getCreatetime() <em>Createtime</em>}' attribute.
	 * @see #getCreatetime()
	 */
	protected Date createtime = CREATETIME_EDEFAULT;


	/**
	 * The default value of the '{@link #getLastupdatetime() <em>Lastupdatetime</em>}' attribute.
	 * @see #getLastupdatetime()
	 */
	protected static final Date LASTUPDATETIME_EDEFAULT = null;


	/**
	 * The cached value of the '{@link #getLastupdatetime() <em>Lastupdatetime</em>}' attribute.
	 * @see #getLastupdatetime()
	 */
	protected Date lastupdatetime = LASTUPDATETIME_EDEFAULT;


	/**
	 * The default value of the '{@link #getMarkfordelete() <em>Markfordelete</em>}' attribute.
	 * @see #getMarkfordelete()
	 */
	protected static final int MARKFORDELETE_EDEFAULT = 0;


	/**
	 * The cached value of the '{@link #getMarkfordelete() <em>Markfordelete</em>}' attribute.
	 * @see #getMarkfordelete()
	 */
	protected int markfordelete = MARKFORDELETE_EDEFAULT;


	/**
	 * The default value of the '{@link #getOptcounter() <em>Optcounter</em>}' attribute.
	 * @see #getOptcounter()
	 */
	protected static final short OPTCOUNTER_EDEFAULT = 0;


	/**
	 * The cached value of the '{@link #getOptcounter() <em>Optcounter</em>}' attribute.
	 * @see #getOptcounter()
	 */
	protected short optcounter = OPTCOUNTER_EDEFAULT;


	/**
	 * The cached value of the '{@link #getPrconvalueForPrconstant() <em>Prconvalue For Prconstant</em>}' reference list.
	 * @see #getPrconvalueForPrconstant()
	 */
	protected EList prconvalueForPrconstant;


	protected PrconstantImpl() {
		super();
	}


	protected EClass eStaticClass() {
		return PriceEntityPackage.Literals.PRCONSTANT;
	}


	public long getPrconstant_id() {
		return prconstant_id;
	}


	public void setPrconstant_id(long newPrconstant_id) {
		long oldPrconstant_id = prconstant_id;
		prconstant_id = newPrconstant_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldPrconstant_id, prconstant_id));
	}


	public int getStoreent_id() {
		return storeent_id;
	}


	public void setStoreent_id(int newStoreent_id) {
		int oldStoreent_id = storeent_id;
		storeent_id = newStoreent_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldStoreent_id, storeent_id));
	}


	public String getIdentifier() {
		return identifier;
	}


	public void setIdentifier(String newIdentifier) {
		String oldIdentifier = identifier;
		identifier = newIdentifier;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldIdentifier, identifier));
	}


	public String getDescription() {
		return description;
	}


	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldDescription, description));
	}


	public int getType_() {
		return type;
	}


	public void setType(int newType) {
		int oldType = type;
		type = newType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldType, type));
	}


	public Date getCreatetime() {
		return createtime;
	}


	public void setCreatetime(Date newCreatetime) {
		Date oldCreatetime = createtime;
		createtime = newCreatetime;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldCreatetime, createtime));
	}


	public Date getLastupdatetime() {
		return lastupdatetime;
	}


	public void setLastupdatetime(Date newLastupdatetime) {
		Date oldLastupdatetime = lastupdatetime;
		lastupdatetime = newLastupdatetime;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldLastupdatetime, lastupdatetime));
	}


	public int getMarkfordelete() {
		return markfordelete;
	}


	public void setMarkfordelete(int newMarkfordelete) {
		int oldMarkfordelete = markfordelete;
		markfordelete = newMarkfordelete;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldMarkfordelete, markfordelete));
	}


	public short getOptcounter() {
		return optcounter;
	}


	public void setOptcounter(short newOptcounter) {
		short oldOptcounter = optcounter;
		optcounter = newOptcounter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldOptcounter, optcounter));
	}


	/**
	 * Lazily creates the list; its inverse end is feature 4 of the Prconvalue side.
	 */
	public List getPrconvalueForPrconstant() {
		// The list is built on first access, so eIsSet(9) must also treat a null list as unset
		// rather than calling this getter.
		if (prconvalueForPrconstant == null) {
			// The arguments 9 and 4 tie this list to feature 4 of Prconvalue; adding or removing
			// an element here also sets or clears that object's back reference, so the two numbers
			// must change together with the Prconvalue side.
			prconvalueForPrconstant = new EObjectWithInverseEList(Prconvalue.class, this, 9, 4);
		}
		return prconvalueForPrconstant;
	}


	/**
	 * Called by the opposite end when a Prconvalue gains this constant as its owner; only feature
	 * 9 is bidirectional here, all others go to the superclass.
	 */
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 9:
				// basicAdd skips the inverse callback, which avoids an endless loop between the
				// two ends.
				return ((InternalEList)getPrconvalueForPrconstant()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}


	/**
	 * Mirror of eInverseAdd: drops the element from the list without calling back into the
	 * Prconvalue that started the change.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 9:
				return ((InternalEList)getPrconvalueForPrconstant()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}


	/**
	 * Feature IDs follow the declaration order of the attributes above.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Each case number must match both the ID passed to ENotificationImpl in the matching
		// setter and the order of the package model; reordering the fields without renumbering
		// mixes up reflective access.
		switch (featureID) {
			case 0:
				// Primitive attributes are boxed because the reflective API returns Object; eSet
				// unboxes with the matching wrapper type.
				return new Long(getPrconstant_id());
			case 1:
				return new Integer(getStoreent_id());
			case 2:
				return getIdentifier();
			case 3:
				return getDescription();
			case 4:
				return new Integer(getType_());
			case 5:
				return getCreatetime();
			case 6:
				return getLastupdatetime();
			case 7:
				return new Integer(getMarkfordelete());
			case 8:
				return new Short(getOptcounter());
			case 9:
				return getPrconvalueForPrconstant();
		}
		return super.eGet(featureID, resolve, coreType);
	}


	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				// The cast needs a Long exactly; an Integer or null passed for feature 0 throws
				// ClassCastException or NullPointerException rather than being converted.
				setPrconstant_id(((Long)newValue).longValue());
				return;
			case 1:
				setStoreent_id(((Integer)newValue).intValue());
				return;
			case 2:
				setIdentifier((String)newValue);
				return;
			case 3:
				setDescription((String)newValue);
				return;
			case 4:
				setType(((Integer)newValue).intValue());
				return;
			case 5:
				setCreatetime((Date)newValue);
				return;
			case 6:
				setLastupdatetime((Date)newValue);
				return;
			case 7:
				setMarkfordelete(((Integer)newValue).intValue());
				return;
			case 8:
				setOptcounter(((Short)newValue).shortValue());
				return;
			// Replacing the list clears it first and then adds every element, so each removed and
			// added Prconvalue gets its back reference updated one by one; a null collection
			// throws after the clear has already happened.
			case 9:
				getPrconvalueForPrconstant().clear();
				getPrconvalueForPrconstant().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}


	/**
	 * Restoring the EDEFAULT constants makes eIsSet report false afterwards, because eIsSet
	 * compares against those same constants.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setPrconstant_id(PRCONSTANT_ID_EDEFAULT);
				return;
			case 1:
				setStoreent_id(STOREENT_ID_EDEFAULT);
				return;
			case 2:
				setIdentifier(IDENTIFIER_EDEFAULT);
				return;
			case 3:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case 4:
				setType(TYPE_EDEFAULT);
				return;
			case 5:
				setCreatetime(CREATETIME_EDEFAULT);
				return;
			case 6:
				setLastupdatetime(LASTUPDATETIME_EDEFAULT);
				return;
			case 7:
				setMarkfordelete(MARKFORDELETE_EDEFAULT);
				return;
			case 8:
				setOptcounter(OPTCOUNTER_EDEFAULT);
				return;
			case 9:
				// Clearing the list also clears the back reference on every Prconvalue that was in
				// it.
				getPrconvalueForPrconstant().clear();
				return;
		}
		super.eUnset(featureID);
	}


	/**
	 * A primitive attribute that holds its default, such as storeent_id equal to 0, counts as
	 * unset even when it was set explicitly.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return prconstant_id != PRCONSTANT_ID_EDEFAULT;
			case 1:
				return storeent_id != STOREENT_ID_EDEFAULT;
			case 2:
				// The null branch is the one taken, since IDENTIFIER_EDEFAULT is null; the equals
				// branch only matters if that default changes.
				return IDENTIFIER_EDEFAULT == null ? identifier != null : !IDENTIFIER_EDEFAULT.equals(identifier);
			case 3:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case 4:
				return type != TYPE_EDEFAULT;
			case 5:
				return CREATETIME_EDEFAULT == null ? createtime != null : !CREATETIME_EDEFAULT.equals(createtime);
			case 6:
				return LASTUPDATETIME_EDEFAULT == null ? lastupdatetime != null : !LASTUPDATETIME_EDEFAULT.equals(lastupdatetime);
			case 7:
				return markfordelete != MARKFORDELETE_EDEFAULT;
			case 8:
				return optcounter != OPTCOUNTER_EDEFAULT;
			case 9:
				// An empty list and a list never created are both reported as unset.
				return prconvalueForPrconstant != null && !prconvalueForPrconstant.isEmpty();
		}
		return super.eIsSet(featureID);
	}


	public String toString() {
		// For an unresolved proxy only the superclass text is returned, which avoids showing field
		// values that were never loaded.
		if (eIsProxy()) return super.toString();

		// The reference list is left out of the text; only the scalar attributes are printed.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (prconstant_id: ");
		result.append(prconstant_id);
		result.append(", storeent_id: ");
		result.append(storeent_id);
		result.append(", identifier: ");
		result.append(identifier);
		result.append(", description: ");
		result.append(description);
		result.append(", type: ");
		result.append(type);
		result.append(", createtime: ");
		result.append(createtime);
		result.append(", lastupdatetime: ");
		result.append(lastupdatetime);
		result.append(", markfordelete: ");
		result.append(markfordelete);
		result.append(", optcounter: ");
		result.append(optcounter);
		result.append(')');
		return result.toString();
	}

} //PrconstantImpl
