package com.ibm.commerce.marketing.facade.server.entity.datatypes.impl;

import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmactivity;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmexpfamily;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.MarketingEntityPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Dmexpfamily</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmexpfamilyImpl#getDmactivity_id <em>Dmactivity id</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmexpfamilyImpl#getFamily_id <em>Family id</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmexpfamilyImpl#getSeq <em>Seq</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmexpfamilyImpl#getOptcounter <em>Optcounter</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmexpfamilyImpl#getDmactivityForDmexpfamily <em>Dmactivity For Dmexpfamily</em>}</li>
 * </ul>
 *
 * @generated
 */
public class DmexpfamilyImpl extends EDataObjectImpl implements Dmexpfamily {

	/** * @generated  */
    private static final long serialVersionUID = 1L;

	/**
	 * The default value of the '{@link #getDmactivity_id() <em>Dmactivity id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDmactivity_id()
	 * @generated
	 * @ordered
	 */
	protected static final int DMACTIVITY_ID_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getDmactivity_id() <em>Dmactivity id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDmactivity_id()
	 * @generated
	 * @ordered
	 */
	protected int dmactivity_id = DMACTIVITY_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getFamily_id() <em>Family id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFamily_id()
	 * @generated
	 * @ordered
	 */
	protected static final int FAMILY_ID_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getFamily_id() <em>Family id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFamily_id()
	 * @generated
	 * @ordered
	 */
	protected int family_id = FAMILY_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getSeq() <em>Seq</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSeq()
	 * @generated
	 * @ordered
	 */
	protected static final short SEQ_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getSeq() <em>Seq</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSeq()
	 * @generated
	 * @ordered
	 */
	protected short seq = SEQ_EDEFAULT;

	/**
	 * The default value of the '{@link #getOptcounter() <em>Optcounter</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOptcounter()
	 * @generated
	 * @ordered
	 */
	protected static final short OPTCOUNTER_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getOptcounter() <em>Optcounter</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOptcounter()
	 * @generated
	 * @ordered
	 */
	protected short optcounter = OPTCOUNTER_EDEFAULT;

	/**
	 * The cached value of the '{@link #getDmactivityForDmexpfamily() <em>Dmactivity For Dmexpfamily</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDmactivityForDmexpfamily()
	 * @generated
	 * @ordered
	 */
	protected Dmactivity dmactivityForDmexpfamily;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected DmexpfamilyImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected EClass eStaticClass() {
		return MarketingEntityPackage.Literals.DMEXPFAMILY;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public int getDmactivity_id() {
		return dmactivity_id;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setDmactivity_id(int newDmactivity_id) {
		int oldDmactivity_id = dmactivity_id;
		dmactivity_id = newDmactivity_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldDmactivity_id, dmactivity_id));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public int getFamily_id() {
		return family_id;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setFamily_id(int newFamily_id) {
		int oldFamily_id = family_id;
		family_id = newFamily_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldFamily_id, family_id));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public short getSeq() {
		return seq;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setSeq(short newSeq) {
		short oldSeq = seq;
		seq = newSeq;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldSeq, seq));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public short getOptcounter() {
		return optcounter;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setOptcounter(short newOptcounter) {
		short oldOptcounter = optcounter;
		optcounter = newOptcounter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldOptcounter, optcounter));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Dmactivity getDmactivityForDmexpfamily() {
		return dmactivityForDmexpfamily;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetDmactivityForDmexpfamily(Dmactivity newDmactivityForDmexpfamily, NotificationChain msgs) {
		Dmactivity oldDmactivityForDmexpfamily = dmactivityForDmexpfamily;
		dmactivityForDmexpfamily = newDmactivityForDmexpfamily;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 4, oldDmactivityForDmexpfamily, newDmactivityForDmexpfamily);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setDmactivityForDmexpfamily(Dmactivity newDmactivityForDmexpfamily) {
		if (newDmactivityForDmexpfamily != dmactivityForDmexpfamily) {
			NotificationChain msgs = null;
			// 32 is the feature ID of the opposite reference on Dmactivity
			if (dmactivityForDmexpfamily != null)
				msgs = ((InternalEObject)dmactivityForDmexpfamily).eInverseRemove(this, 32, Dmactivity.class, msgs);
			if (newDmactivityForDmexpfamily != null)
				msgs = ((InternalEObject)newDmactivityForDmexpfamily).eInverseAdd(this, 32, Dmactivity.class, msgs);
			msgs = basicSetDmactivityForDmexpfamily(newDmactivityForDmexpfamily, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, newDmactivityForDmexpfamily, newDmactivityForDmexpfamily));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 4:
				if (dmactivityForDmexpfamily != null)
					msgs = ((InternalEObject)dmactivityForDmexpfamily).eInverseRemove(this, 32, Dmactivity.class, msgs);
				return basicSetDmactivityForDmexpfamily((Dmactivity)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 4:
				return basicSetDmactivityForDmexpfamily(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return new Integer(getDmactivity_id());
			case 1:
				return new Integer(getFamily_id());
			case 2:
				return new Short(getSeq());
			case 3:
				return new Short(getOptcounter());
			case 4:
				return getDmactivityForDmexpfamily();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setDmactivity_id(((Integer)newValue).intValue());
				return;
			case 1:
				setFamily_id(((Integer)newValue).intValue());
				return;
			case 2:
				setSeq(((Short)newValue).shortValue());
				return;
			case 3:
				setOptcounter(((Short)newValue).shortValue());
				return;
			case 4:
				setDmactivityForDmexpfamily((Dmactivity)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setDmactivity_id(DMACTIVITY_ID_EDEFAULT);
				return;
			case 1:
				setFamily_id(FAMILY_ID_EDEFAULT);
				return;
			case 2:
				setSeq(SEQ_EDEFAULT);
				return;
			case 3:
				setOptcounter(OPTCOUNTER_EDEFAULT);
				return;
			case 4:
				setDmactivityForDmexpfamily((Dmactivity)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return dmactivity_id != DMACTIVITY_ID_EDEFAULT;
			case 1:
				return family_id != FAMILY_ID_EDEFAULT;
			case 2:
				return seq != SEQ_EDEFAULT;
			case 3:
				return optcounter != OPTCOUNTER_EDEFAULT;
			case 4:
				return dmactivityForDmexpfamily != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (dmactivity_id: ");
		result.append(dmactivity_id);
		result.append(", family_id: ");
		result.append(family_id);
		result.append(", seq: ");
		result.append(seq);
		result.append(", optcounter: ");
		result.append(optcounter);
		result.append(')');
		return result.toString();
	}

} //DmexpfamilyImpl
