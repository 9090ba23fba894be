/*
 * Holds the four values of one member-role record (member_id, role_id, orgentity_id, optcounter)
 * as an EMF data object. Each setter stores its value and, if listeners are attached, sends a SET
 * notification tagged with the field's index, 0 to 3. The reflective eGet, eSet, eUnset and eIsSet
 * methods use those same indices to reach the typed accessors. Any other index goes to the
 * superclass.
 */
package com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl;

import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.InfrastructureEntityPackage;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Mbrrole;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * 
 * This class represents the mbr_role business object. <br>
 * 
 */
public class MbrroleImpl extends EDataObjectImpl implements Mbrrole {
	private static final long serialVersionUID = 1L;

	/**
	 * Protected, so only this package and subclasses can construct instances directly.
	 */
	protected MbrroleImpl() {}

	/**
	 * 
	 * @return EClass the EClass object
	 */
	protected EClass eStaticClass() {
		// EMF reads feature metadata from this class to build the index-based calls handled by the
		// reflective methods below.
		return InfrastructureEntityPackage.Literals.MBRROLE;
	}


	/**
	 * MEMBER_ID
	 */
	protected static final long MEMBER_ID_EDEFAULT = 0L;

	/**
	 * MEMBER_ID
	 */
	
	protected long member_id = MEMBER_ID_EDEFAULT;

	/**
	 * Get MEMBER_ID
	 * 
	 * @return getMember_id
	 */
	public long getMember_id() {
		return member_id;
	}

	/**
	 * Set MEMBER_ID
	 * 
	 * @param newMember_id
	 */
	public void setMember_id(long newMember_id) {
		// The old value is kept before the assignment so the notification can report both old and
		// new values; index 0 is the one eGet and eSet use for member_id.
		long oldMember_id = member_id;
		member_id = newMember_id;
		// Notifications are built only when delivery is on and adapters are attached, so no object
		// is allocated when nobody listens.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0,
					oldMember_id, member_id));
	}

	/**
	 * ROLE_ID
	 */
	protected static final int ROLE_ID_EDEFAULT = 0;

	/**
	 * ROLE_ID
	 */
	
	protected int role_id = ROLE_ID_EDEFAULT;

	/**
	 * Get ROLE_ID
	 * 
	 * @return getRole_id
	 */
	public int getRole_id() {
		return role_id;
	}

	/**
	 * Set ROLE_ID
	 * 
	 * @param newRole_id
	 */
	public void setRole_id(int newRole_id) {
		int oldRole_id = role_id;
		role_id = newRole_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1,
					oldRole_id, role_id));
	}

	/**
	 * ORGENTITY_ID
	 */
	protected static final long ORGENTITY_ID_EDEFAULT = 0L;

	/**
	 * ORGENTITY_ID
	 */
	
	protected long orgentity_id = ORGENTITY_ID_EDEFAULT;

	/**
	 * Get ORGENTITY_ID
	 * 
	 * @return getOrgentity_id
	 */
	public long getOrgentity_id() {
		return orgentity_id;
	}

	/**
	 * Set ORGENTITY_ID
	 * 
	 * @param newOrgentity_id
	 */
	public void setOrgentity_id(long newOrgentity_id) {
		long oldOrgentity_id = orgentity_id;
		orgentity_id = newOrgentity_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2,
					oldOrgentity_id, orgentity_id));
	}

	/**
	 * OPTCOUNTER
	 */
	protected static final Short OPTCOUNTER_EDEFAULT = (short) 0;

	/**
	 * OPTCOUNTER
	 */
	
	protected Short optcounter = OPTCOUNTER_EDEFAULT;

	/**
	 * Get OPTCOUNTER
	 * 
	 * @return getOptcounter
	 */
	public Short getOptcounter() {
		return optcounter;
	}

	/**
	 * Set OPTCOUNTER
	 * 
	 * @param newOptcounter
	 */
	public void setOptcounter(Short newOptcounter) {
		Short oldOptcounter = optcounter;
		// Null is accepted and stored as is; the primitive setters above cannot hold null.
		optcounter = newOptcounter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3,
					oldOptcounter, optcounter));
	}

	/**
	 * get attribute value
	 * 
	 * @return Object
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0 :
				// Primitives are boxed for the Object result, so member_id 42 comes back as a Long
				// of value 42.
				return new Long(getMember_id());
			case 1 :
				return new Integer(getRole_id());
			case 2 :
				return new Long(getOrgentity_id());
			case 3 :
				return getOptcounter();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * set attribute value
	 * 
	 * @return none
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0 :
				// The casts need exact wrapper types: an Integer passed for index 0 throws
				// ClassCastException, and null throws NullPointerException on unboxing. Only index
				// 3 takes null.
				setMember_id(((Long) newValue).longValue());
				return;
			case 1 :
				setRole_id(((Integer) newValue).intValue());
				return;
			case 2 :
				setOrgentity_id(((Long) newValue).longValue());
				return;
			case 3 :
				setOptcounter((Short) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * unset attribute value
	 * 
	 * @return none
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0 :
				// Unsetting goes through the setter, so listeners receive a SET notification
				// carrying the default value.
				setMember_id(MEMBER_ID_EDEFAULT);
				return;
			case 1 :
				setRole_id(ROLE_ID_EDEFAULT);
				return;
			case 2 :
				setOrgentity_id(ORGENTITY_ID_EDEFAULT);
				return;
			case 3 :
				setOptcounter(OPTCOUNTER_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * check attribute value is set
	 * 
	 * @return boolean
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0 :
				// Because every default is zero, a field explicitly set to 0 reports as not set.
				return member_id != MEMBER_ID_EDEFAULT;
			case 1 :
				return role_id != ROLE_ID_EDEFAULT;
			case 2 :
				return orgentity_id != ORGENTITY_ID_EDEFAULT;
			case 3 :
				// The default is non-null, so the equals branch runs: a null optcounter counts as
				// set, while Short 0 does not.
				return OPTCOUNTER_EDEFAULT == null
						? optcounter != null
						: !OPTCOUNTER_EDEFAULT.equals(optcounter);
		}
		return super.eIsSet(featureID);
	}
	

	/**
	 * 
	 * @return String the SDO string
	 */
	public String toString() {
		// A proxy prints only the base text, without any field values.
		if (eIsProxy()) return super.toString();

		// For example, this appends " (member_id: 5, role_id: 2, orgentity_id: 7, optcounter:
		// null)" to the base text.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" ("); //$NON-NLS-1$
		result.append("member_id: "); //$NON-NLS-1$
		result.append(member_id);
		result.append(", role_id: "); //$NON-NLS-1$
		result.append(role_id);
		result.append(", orgentity_id: "); //$NON-NLS-1$
		result.append(orgentity_id);
		result.append(", optcounter: "); //$NON-NLS-1$
		result.append(optcounter);
		result.append(')');
		return result.toString();
	}

}
