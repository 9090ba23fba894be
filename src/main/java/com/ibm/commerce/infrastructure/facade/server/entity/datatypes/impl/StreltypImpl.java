/*
 * Holds one Streltyp data object for EMF/SDO. It has a name, an integer id and an optcounter kept
 * in fields, plus two to-many reference lists whose elements point back to this object through
 * their own opposite features. The lists are created on first access and maintain both ends on
 * ordinary add and remove. eInverseAdd and eInverseRemove change only the list, because in those
 * calls the other side started the change. The generic eGet, eSet, eUnset and eIsSet calls route
 * by feature numbers 0 to 4 to these members, matching the numbers in the notifications and list
 * constructors.
 */
package com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl;

import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.InfrastructureEntityPackage;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Storerel;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Streltyp;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Streltypds;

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

public class StreltypImpl extends EDataObjectImpl implements Streltyp {
	private static final long serialVersionUID = 1L;
	
	/**
     *
     *  The default value of the '{@link #getName() <em>Name</em>}' attribute.
     *  @see #getName()
     */
	protected static final String NAME_EDEFAULT = null;

	/**
    *
    * 	The cached value of the '{@link #getName() <em>Name</em>}' attribute.
    *  @see #getName()
    *  @ordered
    */
	protected String name = NAME_EDEFAULT;

	/**
     *
     *  The default value of the '{@link #getStreltyp_id() <em>Streltyp id</em>}' attribute.
     *  @see #getStreltyp_id()
     */
	protected static final int STRELTYP_ID_EDEFAULT = 0;

	/**
     *
     *  The cached value of the '{@link #getStreltyp_id() <em>Streltyp id</em>}' attribute.
     *  @see #getStreltyp_id()
     *  @ordered
     */
	protected int streltyp_id = STRELTYP_ID_EDEFAULT;

	/**
     *
     *  The default value of the '{@link #getOptcounter() <em>Optcounter</em>}' attribute.
     *  @see #getOptcounter()
     */
	protected static final Short OPTCOUNTER_EDEFAULT = new Short((short)0);

	/**
     *
     *  The cached value of the '{@link #getOptcounter() <em>Optcounter</em>}' attribute.
     *  @see #getOptcounter()
     *  @ordered
     */
	protected Short optcounter = OPTCOUNTER_EDEFAULT;

	/**
     *
     *  The cached value of the '{@link #getStorerelForStreltyp() <em>Storerel For Streltyp</em>}' reference list.
     *  @see #getStorerelForStreltyp()
     *  @ordered
     */
	protected EList storerelForStreltyp;

	/**
     *
     *  The cached value of the '{@link #getStreltypdsForStreltyp() <em>Streltypds For Streltyp</em>}' reference list.
     *  @see #getStreltypdsForStreltyp()
     *  @ordered
     */
	protected EList streltypdsForStreltyp;

	/**
	 * Both lists start null and are built lazily by their getters. The name starts null.
	 */
	protected StreltypImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return InfrastructureEntityPackage.Literals.STRELTYP;
	}

	public String getName()
	{
		return name;
	}

	/**
	 * Writes without an equality check, so an unchanged name still notifies listeners when any are
	 * attached. eIsSet treats the name as set whenever it is non-null.
	 */
	public void setName(String newName)
	{
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldName, name));
	}

	public int getStreltyp_id()
	{
		return streltyp_id;
	}

	public void setStreltyp_id(int newStreltyp_id)
	{
		int oldStreltyp_id = streltyp_id;
		streltyp_id = newStreltyp_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldStreltyp_id, streltyp_id));
	}

	public Short getOptcounter()
	{
		return optcounter;
	}

	public void setOptcounter(Short newOptcounter)
	{
		Short oldOptcounter = optcounter;
		optcounter = newOptcounter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldOptcounter, optcounter));
	}

	/**
	 * Built on the first call, so eGet and eSet on feature 3 create the list, while eIsSet reads
	 * the field and treats a never-built list as unset. Adding a Storerel to this list calls its
	 * eInverseAdd for feature 8, which detaches it from its previous Streltyp and points it here.
	 * Removing it clears that reference.
	 */
	public List getStorerelForStreltyp()
	{
		if (storerelForStreltyp == null) {
			// feature 3 here, opposite feature 8 on Storerel
			storerelForStreltyp = new EObjectWithInverseEList(Storerel.class, this, 3, 8);
		}
		return storerelForStreltyp;
	}

	/**
	 * Same lazy, two-way list, for Streltypds elements linked through their feature 4.
	 */
	public List getStreltypdsForStreltyp()
	{
		if (streltypdsForStreltyp == null) {
			// feature 4 here, opposite feature 4 on Streltypds
			streltypdsForStreltyp = new EObjectWithInverseEList(Streltypds.class, this, 4, 4);
		}
		return streltypdsForStreltyp;
	}

	/**
	 * Called by an element that is setting its own reference to this object. basicAdd inserts into
	 * the list without calling back to that element, since the element has already recorded the
	 * link.
	 */
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID) {
			case 3:
				return ((InternalEList)getStorerelForStreltyp()).basicAdd(otherEnd, msgs);
			case 4:
				return ((InternalEList)getStreltypdsForStreltyp()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * Counterpart of eInverseAdd. basicRemove drops the element without calling back to it.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID) {
			case 3:
				return ((InternalEList)getStorerelForStreltyp()).basicRemove(otherEnd, msgs);
			case 4:
				return ((InternalEList)getStreltypdsForStreltyp()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * The lists are returned as the live fields, so callers who change them change the references
	 * and their opposite ends.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID) {
			case 0:
				return getName();
			case 1:
				return new Integer(getStreltyp_id());
			case 2:
				return getOptcounter();
			case 3:
				return getStorerelForStreltyp();
			case 4:
				return getStreltypdsForStreltyp();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Lists are replaced by clearing and then adding. For example, with [r1, r2] and a new value
	 * of [r2, r3], the clear unlinks r1 and r2, then addAll links r2 and r3, so r2's back
	 * reference is cleared and set again. A null value for feature 1 throws on unboxing.
	 */
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID) {
			case 0:
				setName((String)newValue);
				return;
			case 1:
				setStreltyp_id(((Integer)newValue).intValue());
				return;
			case 2:
				setOptcounter((Short)newValue);
				return;
			case 3:
				getStorerelForStreltyp().clear();
				getStorerelForStreltyp().addAll((Collection)newValue);
				return;
			case 4:
				getStreltypdsForStreltyp().clear();
				getStreltypdsForStreltyp().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Clearing a list unlinks every element from this object in turn, and each element's back
	 * reference becomes null.
	 */
	public void eUnset(int featureID)
	{
		switch (featureID) {
			case 0:
				setName(NAME_EDEFAULT);
				return;
			case 1:
				setStreltyp_id(STRELTYP_ID_EDEFAULT);
				return;
			case 2:
				setOptcounter(OPTCOUNTER_EDEFAULT);
				return;
			case 3:
				getStorerelForStreltyp().clear();
				return;
			case 4:
				getStreltypdsForStreltyp().clear();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * A list counts as set only when it exists and has elements, so an emptied list looks the same
	 * as one that was never created.
	 */
	public boolean eIsSet(int featureID)
	{
		switch (featureID) {
			case 0:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case 1:
				return streltyp_id != STRELTYP_ID_EDEFAULT;
			case 2:
				return OPTCOUNTER_EDEFAULT == null ? optcounter != null : !OPTCOUNTER_EDEFAULT.equals(optcounter);
			case 3:
				return storerelForStreltyp != null && !storerelForStreltyp.isEmpty();
			case 4:
				return streltypdsForStreltyp != null && !streltypdsForStreltyp.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * References are omitted, and only name, id and optcounter are appended. A null name prints as
	 * "null".
	 */
	public String toString()
	{
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(", streltyp_id: ");
		result.append(streltyp_id);
		result.append(", optcounter: ");
		result.append(optcounter);
		result.append(')');
		return result.toString();
	}
}
