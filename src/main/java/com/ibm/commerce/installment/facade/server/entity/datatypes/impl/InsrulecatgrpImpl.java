package com.ibm.commerce.installment.facade.server.entity.datatypes.impl;

import com.ibm.commerce.installment.facade.server.entity.datatypes.Insrule;
import com.ibm.commerce.installment.facade.server.entity.datatypes.Insrulecatgrp;
import com.ibm.commerce.installment.facade.server.entity.datatypes.InstallmentEntityPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Insrulecatgrp</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.commerce.installment.facade.server.entity.datatypes.impl.InsrulecatgrpImpl#getInsrulecatgrp_id <em>Insrulecatgrp id</em>}</li>
 *   <li>{@link com.ibm.commerce.installment.facade.server.entity.datatypes.impl.InsrulecatgrpImpl#getInsrule_id <em>Insrule id</em>}</li>
 *   <li>{@link com.ibm.commerce.installment.facade.server.entity.datatypes.impl.InsrulecatgrpImpl#getCatgroup_id <em>Catgroup id</em>}</li>
 *   <li>{@link com.ibm.commerce.installment.facade.server.entity.datatypes.impl.InsrulecatgrpImpl#getAssoctype <em>Assoctype</em>}</li>
 *   <li>{@link com.ibm.commerce.installment.facade.server.entity.datatypes.impl.InsrulecatgrpImpl#getOptcounter <em>Optcounter</em>}</li>
 *   <li>{@link com.ibm.commerce.installment.facade.server.entity.datatypes.impl.InsrulecatgrpImpl#getInsruleForInsrulecatgrp <em>Insrule For Insrulecatgrp</em>}</li>
 * </ul>
 */
public class InsrulecatgrpImpl extends EDataObjectImpl implements Insrulecatgrp {
	private static final long serialVersionUID = 1L;
	/**
	 * The default value of the '{@link #getInsrulecatgrp_id() <em>Insrulecatgrp id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getInsrulecatgrp_id()
	 * @ordered
	 */
	protected static final long INSRULECATGRP_ID_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getInsrulecatgrp_id() <em>Insrulecatgrp id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getInsrulecatgrp_id()
	 * @ordered
	 */
	protected long insrulecatgrp_id = INSRULECATGRP_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getInsrule_id() <em>Insrule id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getInsrule_id()
	 * @ordered
	 */
	protected static final long INSRULE_ID_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getInsrule_id() <em>Insrule id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getInsrule_id()
	 * @ordered
	 */
	protected long insrule_id = INSRULE_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getCatgroup_id() <em>Catgroup id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCatgroup_id()
	 * @ordered
	 */
	protected static final Long CATGROUP_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getCatgroup_id() <em>Catgroup id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCatgroup_id()
	 * @ordered
	 */
	protected Long catgroup_id = CATGROUP_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getAssoctype() <em>Assoctype</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAssoctype()
	 * @ordered
	 */
	protected static final short ASSOCTYPE_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getAssoctype() <em>Assoctype</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAssoctype()
	 * @ordered
	 */
	protected short assoctype = ASSOCTYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getOptcounter() <em>Optcounter</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOptcounter()
	 * @ordered
	 */
	protected static final short OPTCOUNTER_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getOptcounter() <em>Optcounter</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOptcounter()
	 * @ordered
	 */
	protected short optcounter = OPTCOUNTER_EDEFAULT;

	/**
	 * The cached value of the '{@link #getInsruleForInsrulecatgrp() <em>Insrule For Insrulecatgrp</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getInsruleForInsrulecatgrp()
	 * @ordered
	 */
	protected Insrule insruleForInsrulecatgrp;

	protected InsrulecatgrpImpl() {
		super();
	}

	/**
	 * Gives EMF the INSRULECATGRP class, whose feature order the numeric ids below follow.
	 */
	protected EClass eStaticClass() {
		return InstallmentEntityPackage.Literals.INSRULECATGRP;
	}

	@Override
	public long getInsrulecatgrp_id() {
		return insrulecatgrp_id;
	}

	@Override
	public void setInsrulecatgrp_id(long newInsrulecatgrp_id) {
		// Every setter keeps the old value so the SET notification can carry both old and new. A
		// notification is built only when someone is listening.
		long oldInsrulecatgrp_id = insrulecatgrp_id;
		insrulecatgrp_id = newInsrulecatgrp_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldInsrulecatgrp_id, insrulecatgrp_id));
	}

	@Override
	public long getInsrule_id() {
		return insrule_id;
	}

	@Override
	public void setInsrule_id(long newInsrule_id) {
		long oldInsrule_id = insrule_id;
		insrule_id = newInsrule_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldInsrule_id, insrule_id));
	}

	@Override
	public Long getCatgroup_id() {
		return catgroup_id;
	}

	@Override
	public void setCatgroup_id(Long newCatgroup_id) {
		Long oldCatgroup_id = catgroup_id;
		catgroup_id = newCatgroup_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldCatgroup_id, catgroup_id));
	}

	@Override
	public short getAssoctype() {
		return assoctype;
	}

	@Override
	public void setAssoctype(short newAssoctype) {
		short oldAssoctype = assoctype;
		assoctype = newAssoctype;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldAssoctype, assoctype));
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
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldOptcounter, optcounter));
	}

	@Override
	public Insrule getInsruleForInsrulecatgrp() {
		return insruleForInsrulecatgrp;
	}

	/**
	 * Sets the reference without touching the opposite end on the Insrule; callers that use it
	 * directly must keep the inverse list in step themselves. The SET notification is queued on
	 * msgs (or becomes msgs when null) instead of being fired, so the caller dispatches it once,
	 * after the whole change.
	 */
	public NotificationChain basicSetInsruleForInsrulecatgrp(Insrule newInsruleForInsrulecatgrp, NotificationChain msgs) {
		Insrule oldInsruleForInsrulecatgrp = insruleForInsrulecatgrp;
		insruleForInsrulecatgrp = newInsruleForInsrulecatgrp;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldInsruleForInsrulecatgrp, newInsruleForInsrulecatgrp);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setInsruleForInsrulecatgrp(Insrule newInsruleForInsrulecatgrp) {
		// Only a real change rewires both ends: the old Insrule first drops this object, then the
		// new one adds it, and only then is the field written. Passing the same Insrule again
		// changes nothing and emits a SET whose old and new values are equal.
		if (newInsruleForInsrulecatgrp != insruleForInsrulecatgrp) {
			NotificationChain msgs = null;
			// 14 is the opposite feature on Insrule that holds its Insrulecatgrp entries
			if (insruleForInsrulecatgrp != null)
				msgs = ((InternalEObject)insruleForInsrulecatgrp).eInverseRemove(this, 14, Insrule.class, msgs);
			if (newInsruleForInsrulecatgrp != null)
				msgs = ((InternalEObject)newInsruleForInsrulecatgrp).eInverseAdd(this, 14, Insrule.class, msgs);
			msgs = basicSetInsruleForInsrulecatgrp(newInsruleForInsrulecatgrp, msgs);
			// One dispatch sends the removal, the addition and this SET together, so listeners
			// never see one end updated and the other not.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, newInsruleForInsrulecatgrp, newInsruleForInsrulecatgrp));
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			// Called when an Insrule adds this object to its list. This object may belong to only
			// one Insrule, so it first leaves the list of the Insrule it points to now, then
			// points at the new one.
			case 5:
				if (insruleForInsrulecatgrp != null)
					msgs = ((InternalEObject)insruleForInsrulecatgrp).eInverseRemove(this, 14, Insrule.class, msgs);
				return basicSetInsruleForInsrulecatgrp((Insrule)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			// Called when an Insrule drops this object from its list; only this end is cleared,
			// because the Insrule has already removed its side.
			case 5:
				return basicSetInsruleForInsrulecatgrp(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				// Feature ids 0 to 5 in every switch must match the setters' notification ids and
				// the package's feature order. Primitive values are boxed for the reflective API.
				return new Long(getInsrulecatgrp_id());
			case 1:
				return new Long(getInsrule_id());
			case 2:
				return getCatgroup_id();
			case 3:
				return new Short(getAssoctype());
			case 4:
				return new Short(getOptcounter());
			case 5:
				return getInsruleForInsrulecatgrp();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				// Casting to Long and unboxing fails on null for the long and short features (0,
				// 1, 3, 4); only catgroup_id (2) and the reference (5) accept null.
				setInsrulecatgrp_id((Long)newValue);
				return;
			case 1:
				setInsrule_id((Long)newValue);
				return;
			case 2:
				setCatgroup_id((Long)newValue);
				return;
			case 3:
				setAssoctype((Short)newValue);
				return;
			case 4:
				setOptcounter((Short)newValue);
				return;
			case 5:
				setInsruleForInsrulecatgrp((Insrule)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				// Unset writes the default back through the setter, so listeners are told and the
				// reference is removed from both ends.
				setInsrulecatgrp_id(INSRULECATGRP_ID_EDEFAULT);
				return;
			case 1:
				setInsrule_id(INSRULE_ID_EDEFAULT);
				return;
			case 2:
				setCatgroup_id(CATGROUP_ID_EDEFAULT);
				return;
			case 3:
				setAssoctype(ASSOCTYPE_EDEFAULT);
				return;
			case 4:
				setOptcounter(OPTCOUNTER_EDEFAULT);
				return;
			case 5:
				setInsruleForInsrulecatgrp((Insrule)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// A feature counts as set only when it differs from its default. An id written as
				// 0 therefore looks unset, and so does a null catgroup_id.
				return insrulecatgrp_id != INSRULECATGRP_ID_EDEFAULT;
			case 1:
				return insrule_id != INSRULE_ID_EDEFAULT;
			case 2:
				// With a null default this is simply catgroup_id != null. The equals branch
				// applies only if the default is ever made non-null.
				return CATGROUP_ID_EDEFAULT == null ? catgroup_id != null : !CATGROUP_ID_EDEFAULT.equals(catgroup_id);
			case 3:
				return assoctype != ASSOCTYPE_EDEFAULT;
			case 4:
				return optcounter != OPTCOUNTER_EDEFAULT;
			case 5:
				return insruleForInsrulecatgrp != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy has not loaded its attributes, so only the base text is shown.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (insrulecatgrp_id: ");
		result.append(insrulecatgrp_id);
		result.append(", insrule_id: ");
		result.append(insrule_id);
		result.append(", catgroup_id: ");
		result.append(catgroup_id);
		result.append(", assoctype: ");
		result.append(assoctype);
		result.append(", optcounter: ");
		result.append(optcounter);
		result.append(')');
		return result.toString();
	}

} //InsrulecatgrpImpl
