package com.ibm.commerce.installment.facade.server.entity.datatypes.impl;

import com.ibm.commerce.installment.facade.server.entity.datatypes.Insrule;
import com.ibm.commerce.installment.facade.server.entity.datatypes.Insrulepaymthd;
import com.ibm.commerce.installment.facade.server.entity.datatypes.InstallmentEntityPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Insrulepaymthd</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 *   <ul>
 *   <li>{@link com.ibm.commerce.installment.facade.server.entity.datatypes.impl.InsrulepaymthdImpl#getInsrulepaymthd_id <em>Insrulepaymthd id</em>}</li>
 *   <li>{@link com.ibm.commerce.installment.facade.server.entity.datatypes.impl.InsrulepaymthdImpl#getInsrule_id <em>Insrule id</em>}</li>
 *   <li>{@link com.ibm.commerce.installment.facade.server.entity.datatypes.impl.InsrulepaymthdImpl#getPaymthd <em>Paymthd</em>}</li>
 *   <li>{@link com.ibm.commerce.installment.facade.server.entity.datatypes.impl.InsrulepaymthdImpl#getAssoctype <em>Assoctype</em>}</li>
 *   <li>{@link com.ibm.commerce.installment.facade.server.entity.datatypes.impl.InsrulepaymthdImpl#getOptcounter <em>Optcounter</em>}</li>
 *   <li>{@link com.ibm.commerce.installment.facade.server.entity.datatypes.impl.InsrulepaymthdImpl#getInsruleForInsrulepaymthd <em>Insrule For Insrulepaymthd</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class InsrulepaymthdImpl extends EDataObjectImpl implements Insrulepaymthd {
	private static final long serialVersionUID = 1L;

	/**
	 * The default value of the '{@link #getInsrulepaymthd_id() <em>Insrulepaymthd id</em>}' attribute
	 * @generated
	 * @ordered
	 */
	protected static final long INSRULEPAYMTHD_ID_EDEFAULT = 0L;
	/**
	 * The cached value of the '{@link #getInsrulepaymthd_id() <em>Insrulepaymthd id</em>}' attribute
	 * @generated
	 * @ordered
	 */
	protected long insrulepaymthd_id = INSRULEPAYMTHD_ID_EDEFAULT;
	/**
	 * The default value of the '{@link #getInsrule_id() <em>Insrule id</em>}' attribute
	 * @generated
	 * @ordered
	 */
	protected static final long INSRULE_ID_EDEFAULT = 0L;
	/**
	 * The cached value of the '{@link #getInsrule_id() <em>Insrule id</em>}' attribute
	 * @generated
	 * @ordered
	 */
	protected long insrule_id = INSRULE_ID_EDEFAULT;
	/**
	 * The default value of the '{@link #getPaymthd() <em>Paymthd</em>}' attribute
	 * @generated
	 * @ordered
	 */
	protected static final String PAYMTHD_EDEFAULT = null;
	/**
	 * The cached value of the '{@link #getPaymthd() <em>Paymthd</em>}' attribute
	 * @generated
	 * @ordered
	 */
	protected String paymthd = PAYMTHD_EDEFAULT;
	/**
	 * The default value of the '{@link #getAssoctype() <em>Assoctype</em>}' attribute
	 * @generated
	 * @ordered
	 */
	protected static final short ASSOCTYPE_EDEFAULT = 0;
	/**
	 * The cached value of the '{@link #getAssoctype() <em>Assoctype</em>}' attribute
	 * @generated
	 * @ordered
	 */
	protected short assoctype = ASSOCTYPE_EDEFAULT;
	/**
	 * The default value of the '{@link #getOptcounter() <em>Optcounter</em>}' attribute
	 * @generated
	 * @ordered
	 */
	protected static final short OPTCOUNTER_EDEFAULT = 0;
	/**
	 * The cached value of the '{@link #getOptcounter() <em>Optcounter</em>}' attribute
	 * @generated
	 * @ordered
	 */
	protected short optcounter = OPTCOUNTER_EDEFAULT;
	/**
	 * The cached value of the '{@link #getInsruleForInsrulepaymthd() <em>Insrule For Insrulepaymthd</em>}' reference
	 * @generated
	 * @ordered
	 */
	protected Insrule insruleForInsrulepaymthd;

	/**
	 * <!-- begin-user-doc -->
	 * Constructs an instance of '<em><b>Insrulepaymthd</b></em>'.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected InsrulepaymthdImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the meta object for class '{@link com.ibm.commerce.installment.facade.server.entity.datatypes.Insrulepaymthd <em>Insrulepaymthd</em>}'.
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Insrulepaymthd</em>'.
	 * @see com.ibm.commerce.installment.facade.server.entity.datatypes.Insrulepaymthd
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return InstallmentEntityPackage.Literals.INSRULEPAYMTHD;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the value of the '<em><b>Insrulepaymthd id</b></em>' attribute.
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Insrulepaymthd id</em>' attribute.
	 * @see #setInsrulepaymthd_id(long)
	 * @generated
	 */
	@Override
	public long getInsrulepaymthd_id() {
		return insrulepaymthd_id;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Sets the value of the '{@link com.ibm.commerce.installment.facade.server.entity.datatypes.Insrulepaymthd#getInsrulepaymthd_id <em>Insrulepaymthd id</em>}' attribute.
	 * <!-- end-user-doc -->
	 * @param newInsrulepaymthd_id the new value of the '<em>Insrulepaymthd id</em>' attribute.
	 * @see #getInsrulepaymthd_id()
	 * @generated
	 */
	@Override
	public void setInsrulepaymthd_id(long newInsrulepaymthd_id) {
		long oldInsrulepaymthd_id = insrulepaymthd_id;
		insrulepaymthd_id = newInsrulepaymthd_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldInsrulepaymthd_id, insrulepaymthd_id));
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the value of the '<em><b>Insrule id</b></em>' attribute.
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Insrule id</em>' attribute.
	 * @see #setInsrule_id(long)
	 * @generated
	 */
	@Override
	public long getInsrule_id() {
		return insrule_id;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Sets the value of the '{@link com.ibm.commerce.installment.facade.server.entity.datatypes.Insrulepaymthd#getInsrule_id <em>Insrule id</em>}' attribute.
	 * <!-- end-user-doc -->
	 * @param newInsrule_id the new value of the '<em>Insrule id</em>' attribute.
	 * @see #getInsrule_id()
	 * @generated
	 */
	@Override
	public void setInsrule_id(long newInsrule_id) {
		long oldInsrule_id = insrule_id;
		insrule_id = newInsrule_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldInsrule_id, insrule_id));
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the value of the '<em><b>Paymthd</b></em>' attribute.
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Paymthd</em>' attribute.
	 * @see #setPaymthd(String)
	 * @generated
	 */
	@Override
	public String getPaymthd() {
		return paymthd;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Sets the value of the '{@link com.ibm.commerce.installment.facade.server.entity.datatypes.Insrulepaymthd#getPaymthd <em>Paymthd</em>}' attribute.
	 * <!-- end-user-doc -->
	 * @param newPaymthd the new value of the '<em>Paymthd</em>' attribute.
	 * @see #getPaymthd()
	 * @generated
	 */
	@Override
	public void setPaymthd(String newPaymthd) {
		String oldPaymthd = paymthd;
		paymthd = newPaymthd;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldPaymthd, paymthd));
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the value of the '<em><b>Assoctype</b></em>' attribute.
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Assoctype</em>' attribute.
	 * @see #setAssoctype(short)
	 * @generated
	 */
	@Override
	public short getAssoctype() {
		return assoctype;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Sets the value of the '{@link com.ibm.commerce.installment.facade.server.entity.datatypes.Insrulepaymthd#getAssoctype <em>Assoctype</em>}' attribute.
	 * <!-- end-user-doc -->
	 * @param newAssoctype the new value of the '<em>Assoctype</em>' attribute.
	 * @see #getAssoctype()
	 * @generated
	 */
	@Override
	public void setAssoctype(short newAssoctype) {
		short oldAssoctype = assoctype;
		assoctype = newAssoctype;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldAssoctype, assoctype));
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the value of the '<em><b>Optcounter</b></em>' attribute.
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Optcounter</em>' attribute.
	 * @see #setOptcounter(short)
	 * @generated
	 */
	@Override
	public short getOptcounter() {
		return optcounter;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Sets the value of the '{@link com.ibm.commerce.installment.facade.server.entity.datatypes.Insrulepaymthd#getOptcounter <em>Optcounter</em>}' attribute.
	 * <!-- end-user-doc -->
	 * @param newOptcounter the new value of the '<em>Optcounter</em>' attribute.
	 * @see #getOptcounter()
	 * @generated
	 */
	@Override
	public void setOptcounter(short newOptcounter) {
		short oldOptcounter = optcounter;
		optcounter = newOptcounter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldOptcounter, optcounter));
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the value of the '<em><b>Insrule For Insrulepaymthd</b></em>' reference.
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Insrule For Insrulepaymthd</em>' reference.
	 * @see #setInsruleForInsrulepaymthd(Insrule)
	 * @generated
	 */
	@Override
	public Insrule getInsruleForInsrulepaymthd() {
		return insruleForInsrulepaymthd;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetInsruleForInsrulepaymthd(Insrule newInsruleForInsrulepaymthd, NotificationChain msgs) {
		Insrule oldInsruleForInsrulepaymthd = insruleForInsrulepaymthd;
		insruleForInsrulepaymthd = newInsruleForInsrulepaymthd;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldInsruleForInsrulepaymthd, newInsruleForInsrulepaymthd);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Sets the value of the '{@link com.ibm.commerce.installment.facade.server.entity.datatypes.Insrulepaymthd#getInsruleForInsrulepaymthd <em>Insrule For Insrulepaymthd</em>}' reference.
	 * <!-- end-user-doc -->
	 * @param newInsruleForInsrulepaymthd the new value of the '<em>Insrule For Insrulepaymthd</em>' reference.
	 * @see #getInsruleForInsrulepaymthd()
	 * @generated
	 */
	@Override
	public void setInsruleForInsrulepaymthd(Insrule newInsruleForInsrulepaymthd) {
		if (newInsruleForInsrulepaymthd != insruleForInsrulepaymthd) {
			NotificationChain msgs = null;
			if (insruleForInsrulepaymthd != null)
				msgs = ((InternalEObject)insruleForInsrulepaymthd).eInverseRemove(this, 17, com.ibm.commerce.installment.facade.server.entity.datatypes.Insrule.class, msgs);
			if (newInsruleForInsrulepaymthd != null)
				msgs = ((InternalEObject)newInsruleForInsrulepaymthd).eInverseAdd(this, 17, com.ibm.commerce.installment.facade.server.entity.datatypes.Insrule.class, msgs);
			msgs = basicSetInsruleForInsrulepaymthd(newInsruleForInsrulepaymthd, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, newInsruleForInsrulepaymthd, newInsruleForInsrulepaymthd));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 5:
				if (insruleForInsrulepaymthd != null)
					msgs = ((InternalEObject)insruleForInsrulepaymthd).eInverseRemove(this, 17, com.ibm.commerce.installment.facade.server.entity.datatypes.Insrule.class, msgs);
				return basicSetInsruleForInsrulepaymthd((Insrule)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 5:
				return basicSetInsruleForInsrulepaymthd(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return new Long(getInsrulepaymthd_id());
			case 1:
				return new Long(getInsrule_id());
			case 2:
				return getPaymthd();
			case 3:
				return new Short(getAssoctype());
			case 4:
				return new Short(getOptcounter());
			case 5:
				return getInsruleForInsrulepaymthd();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setInsrulepaymthd_id(((Long)newValue).longValue());
				return;
			case 1:
				setInsrule_id(((Long)newValue).longValue());
				return;
			case 2:
				setPaymthd((String)newValue);
				return;
			case 3:
				setAssoctype(((Short)newValue).shortValue());
				return;
			case 4:
				setOptcounter(((Short)newValue).shortValue());
				return;
			case 5:
				setInsruleForInsrulepaymthd((Insrule)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setInsrulepaymthd_id(INSRULEPAYMTHD_ID_EDEFAULT);
				return;
			case 1:
				setInsrule_id(INSRULE_ID_EDEFAULT);
				return;
			case 2:
				setPaymthd(PAYMTHD_EDEFAULT);
				return;
			case 3:
				setAssoctype(ASSOCTYPE_EDEFAULT);
				return;
			case 4:
				setOptcounter(OPTCOUNTER_EDEFAULT);
				return;
			case 5:
				setInsruleForInsrulepaymthd((Insrule)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return insrulepaymthd_id != INSRULEPAYMTHD_ID_EDEFAULT;
			case 1:
				return insrule_id != INSRULE_ID_EDEFAULT;
			case 2:
				return PAYMTHD_EDEFAULT == null ? paymthd != null : !PAYMTHD_EDEFAULT.equals(paymthd);
			case 3:
				return assoctype != ASSOCTYPE_EDEFAULT;
			case 4:
				return optcounter != OPTCOUNTER_EDEFAULT;
			case 5:
				return insruleForInsrulepaymthd != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (insrulepaymthd_id: ");
		result.append(insrulepaymthd_id);
		result.append(", insrule_id: ");
		result.append(insrule_id);
		result.append(", paymthd: ");
		result.append(paymthd);
		result.append(", assoctype: ");
		result.append(assoctype);
		result.append(", optcounter: ");
		result.append(optcounter);
		result.append(')');
		return result.toString();
	}

} //InsrulepaymthdImpl
