package com.ibm.commerce.installment.facade.datatypes.impl;

import com.ibm.commerce.installment.facade.datatypes.InstallmentPackage;
import com.ibm.commerce.installment.facade.datatypes.InstallmentRulePaymentMethodAssociationIdentifierType;
import com.ibm.commerce.installment.facade.datatypes.InstallmentRulePaymentMethodAssociationType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Installment Rule Payment Method Association Type</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.commerce.installment.facade.datatypes.impl.InstallmentRulePaymentMethodAssociationTypeImpl#getInstallmentRulePaymentMethodAssociationIdentifier <em>Installment Rule Payment Method Association Identifier</em>}</li>
 *   <li>{@link com.ibm.commerce.installment.facade.datatypes.impl.InstallmentRulePaymentMethodAssociationTypeImpl#getPaymentMethodName <em>Payment Method Name</em>}</li>
 *   <li>{@link com.ibm.commerce.installment.facade.datatypes.impl.InstallmentRulePaymentMethodAssociationTypeImpl#getAssociationType <em>Association Type</em>}</li>
 * </ul>
 *
 * @generated
 */
public class InstallmentRulePaymentMethodAssociationTypeImpl extends EDataObjectImpl implements InstallmentRulePaymentMethodAssociationType {
	/**
	 * The serial version UID for this class.
	 * Revise the class version information that appears below only when you change the attributes or modify the serialization format of the class and break backward compatibility.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The cached value of the '{@link #getInstallmentRulePaymentMethodAssociationIdentifier() <em>Installment Rule Payment Method Association Identifier</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getInstallmentRulePaymentMethodAssociationIdentifier()
	 * @generated
	 * @ordered
	 */
	protected InstallmentRulePaymentMethodAssociationIdentifierType installmentRulePaymentMethodAssociationIdentifier;

	/**
	 * The default value of the '{@link #getPaymentMethodName() <em>Payment Method Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPaymentMethodName()
	 * @generated
	 * @ordered
	 */
	protected static final String PAYMENT_METHOD_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getPaymentMethodName() <em>Payment Method Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPaymentMethodName()
	 * @generated
	 * @ordered
	 */
	protected String paymentMethodName = PAYMENT_METHOD_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getAssociationType() <em>Association Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAssociationType()
	 * @generated
	 * @ordered
	 */
	protected static final Object ASSOCIATION_TYPE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getAssociationType() <em>Association Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAssociationType()
	 * @generated
	 * @ordered
	 */
	protected Object associationType = ASSOCIATION_TYPE_EDEFAULT;

	protected InstallmentRulePaymentMethodAssociationTypeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return InstallmentPackage.Literals.INSTALLMENT_RULE_PAYMENT_METHOD_ASSOCIATION_TYPE;
	}

	@Override
	public InstallmentRulePaymentMethodAssociationIdentifierType getInstallmentRulePaymentMethodAssociationIdentifier() {
		return installmentRulePaymentMethodAssociationIdentifier;
	}

	public NotificationChain basicSetInstallmentRulePaymentMethodAssociationIdentifier(InstallmentRulePaymentMethodAssociationIdentifierType newInstallmentRulePaymentMethodAssociationIdentifier, NotificationChain msgs) {
		InstallmentRulePaymentMethodAssociationIdentifierType oldInstallmentRulePaymentMethodAssociationIdentifier = installmentRulePaymentMethodAssociationIdentifier;
		installmentRulePaymentMethodAssociationIdentifier = newInstallmentRulePaymentMethodAssociationIdentifier;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldInstallmentRulePaymentMethodAssociationIdentifier, newInstallmentRulePaymentMethodAssociationIdentifier);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setInstallmentRulePaymentMethodAssociationIdentifier(InstallmentRulePaymentMethodAssociationIdentifierType newInstallmentRulePaymentMethodAssociationIdentifier) {
		if (newInstallmentRulePaymentMethodAssociationIdentifier != installmentRulePaymentMethodAssociationIdentifier) {
			NotificationChain msgs = null;
			if (installmentRulePaymentMethodAssociationIdentifier != null)
				msgs = ((InternalEObject)installmentRulePaymentMethodAssociationIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			if (newInstallmentRulePaymentMethodAssociationIdentifier != null)
				msgs = ((InternalEObject)newInstallmentRulePaymentMethodAssociationIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			msgs = basicSetInstallmentRulePaymentMethodAssociationIdentifier(newInstallmentRulePaymentMethodAssociationIdentifier, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, newInstallmentRulePaymentMethodAssociationIdentifier, newInstallmentRulePaymentMethodAssociationIdentifier));
	}

	@Override
	public String getPaymentMethodName() {
		return paymentMethodName;
	}

	@Override
	public void setPaymentMethodName(String newPaymentMethodName) {
		String oldPaymentMethodName = paymentMethodName;
		paymentMethodName = newPaymentMethodName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldPaymentMethodName, paymentMethodName));
	}

	@Override
	public Object getAssociationType() {
		return associationType;
	}

	@Override
	public void setAssociationType(Object newAssociationType) {
		Object oldAssociationType = associationType;
		associationType = newAssociationType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldAssociationType, associationType));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				return basicSetInstallmentRulePaymentMethodAssociationIdentifier(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getInstallmentRulePaymentMethodAssociationIdentifier();
			case 1:
				return getPaymentMethodName();
			case 2:
				return getAssociationType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setInstallmentRulePaymentMethodAssociationIdentifier((InstallmentRulePaymentMethodAssociationIdentifierType)newValue);
				return;
			case 1:
				setPaymentMethodName((String)newValue);
				return;
			case 2:
				setAssociationType(newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setInstallmentRulePaymentMethodAssociationIdentifier((InstallmentRulePaymentMethodAssociationIdentifierType)null);
				return;
			case 1:
				setPaymentMethodName(PAYMENT_METHOD_NAME_EDEFAULT);
				return;
			case 2:
				setAssociationType(ASSOCIATION_TYPE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return installmentRulePaymentMethodAssociationIdentifier != null;
			case 1:
				return PAYMENT_METHOD_NAME_EDEFAULT == null ? paymentMethodName != null : !PAYMENT_METHOD_NAME_EDEFAULT.equals(paymentMethodName);
			case 2:
				return ASSOCIATION_TYPE_EDEFAULT == null ? associationType != null : !ASSOCIATION_TYPE_EDEFAULT.equals(associationType);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (paymentMethodName: ");
		result.append(paymentMethodName);
		result.append(", associationType: ");
		result.append(associationType);
		result.append(')');
		return result.toString();
	}

} //InstallmentRulePaymentMethodAssociationTypeImpl
