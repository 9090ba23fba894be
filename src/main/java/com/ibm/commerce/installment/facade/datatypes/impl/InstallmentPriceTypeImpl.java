package com.ibm.commerce.installment.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.MonetaryAmountType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.installment.facade.datatypes.InstallmentOptionType;
import com.ibm.commerce.installment.facade.datatypes.InstallmentPackage;
import com.ibm.commerce.installment.facade.datatypes.InstallmentPriceType;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Installment Price Type</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.commerce.installment.facade.datatypes.impl.InstallmentPriceTypeImpl#getNonInstallmentPrice <em>Non Installment Price</em>}</li>
 *   <li>{@link com.ibm.commerce.installment.facade.datatypes.impl.InstallmentPriceTypeImpl#getInstallmentOption <em>Installment Option</em>}</li>
 *   <li>{@link com.ibm.commerce.installment.facade.datatypes.impl.InstallmentPriceTypeImpl#getUserData <em>User Data</em>}</li>
 *   <li>{@link com.ibm.commerce.installment.facade.datatypes.impl.InstallmentPriceTypeImpl#getPaymentMethodName <em>Payment Method Name</em>}</li>
 * </ul>
 * 
 * @generated
 */
public class InstallmentPriceTypeImpl extends EDataObjectImpl implements InstallmentPriceType
{
	private static final long	serialVersionUID	= 1L;

	/**
	 * The cached value of the '{@link #getNonInstallmentPrice() <em>Non Installment Price</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getNonInstallmentPrice()
	 * @generated
	 * @ordered
	 */
	protected MonetaryAmountType	nonInstallmentPrice	= null;

	/**
	 * The cached value of the '{@link #getInstallmentOption() <em>Installment Option</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getInstallmentOption()
	 * @generated
	 * @ordered
	 */
	protected EList					installmentOption	= null;

	/**
	 * The cached value of the '{@link #getUserData() <em>User Data</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getUserData()
	 * @generated
	 * @ordered
	 */
	protected UserDataType			userData			= null;

	/**
	 * The default value of the '{@link #getPaymentMethodName() <em>Payment Method Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPaymentMethodName()
	 * @generated
	 * @ordered
	 */
	protected static final String	PAYMENT_METHOD_NAME_EDEFAULT	= null;

	/**
	 * The cached value of the '{@link #getPaymentMethodName() <em>Payment Method Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPaymentMethodName()
	 * @generated
	 * @ordered
	 */
	protected String				paymentMethodName	= PAYMENT_METHOD_NAME_EDEFAULT;

	protected InstallmentPriceTypeImpl()
	{
		super();
	}

	protected EClass eStaticClass()
	{
		return InstallmentPackage.Literals.INSTALLMENT_PRICE_TYPE;
	}

	public MonetaryAmountType getNonInstallmentPrice()
	{
		return nonInstallmentPrice;
	}

	public NotificationChain basicSetNonInstallmentPrice(MonetaryAmountType newNonInstallmentPrice, NotificationChain msgs)
	{
		MonetaryAmountType oldNonInstallmentPrice = nonInstallmentPrice;
		nonInstallmentPrice = newNonInstallmentPrice;
		if (eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, InstallmentPackage.INSTALLMENT_PRICE_TYPE__NON_INSTALLMENT_PRICE, oldNonInstallmentPrice, newNonInstallmentPrice);
			if (msgs == null) msgs = notification;
			else msgs.add(notification);
		}
		return msgs;
	}

	public void setNonInstallmentPrice(MonetaryAmountType newNonInstallmentPrice)
	{
		if (newNonInstallmentPrice != nonInstallmentPrice)
		{
			NotificationChain msgs = null;
			if (nonInstallmentPrice != null) msgs = ((InternalEObject) nonInstallmentPrice).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - InstallmentPackage.INSTALLMENT_PRICE_TYPE__NON_INSTALLMENT_PRICE, null, msgs);
			if (newNonInstallmentPrice != null) msgs = ((InternalEObject) newNonInstallmentPrice).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - InstallmentPackage.INSTALLMENT_PRICE_TYPE__NON_INSTALLMENT_PRICE, null, msgs);
			msgs = basicSetNonInstallmentPrice(newNonInstallmentPrice, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, InstallmentPackage.INSTALLMENT_PRICE_TYPE__NON_INSTALLMENT_PRICE, newNonInstallmentPrice, newNonInstallmentPrice));
	}

	public List getInstallmentOption()
	{
		if (installmentOption == null)
		{
			installmentOption = new EObjectContainmentEList(InstallmentOptionType.class, this, InstallmentPackage.INSTALLMENT_PRICE_TYPE__INSTALLMENT_OPTION);
		}
		return installmentOption;
	}

	public UserDataType getUserData()
	{
		return userData;
	}

	public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs)
	{
		UserDataType oldUserData = userData;
		userData = newUserData;
		if (eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, InstallmentPackage.INSTALLMENT_PRICE_TYPE__USER_DATA, oldUserData, newUserData);
			if (msgs == null) msgs = notification;
			else msgs.add(notification);
		}
		return msgs;
	}

	public void setUserData(UserDataType newUserData)
	{
		if (newUserData != userData)
		{
			NotificationChain msgs = null;
			if (userData != null) msgs = ((InternalEObject) userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - InstallmentPackage.INSTALLMENT_PRICE_TYPE__USER_DATA, null, msgs);
			if (newUserData != null) msgs = ((InternalEObject) newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - InstallmentPackage.INSTALLMENT_PRICE_TYPE__USER_DATA, null, msgs);
			msgs = basicSetUserData(newUserData, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, InstallmentPackage.INSTALLMENT_PRICE_TYPE__USER_DATA, newUserData, newUserData));
	}

	public String getPaymentMethodName()
	{
		return paymentMethodName;
	}

	public void setPaymentMethodName(String newPaymentMethodName)
	{
		String oldPaymentMethodName = paymentMethodName;
		paymentMethodName = newPaymentMethodName;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, InstallmentPackage.INSTALLMENT_PRICE_TYPE__PAYMENT_METHOD_NAME, oldPaymentMethodName, paymentMethodName));
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
		case InstallmentPackage.INSTALLMENT_PRICE_TYPE__NON_INSTALLMENT_PRICE:
			return basicSetNonInstallmentPrice(null, msgs);
		case InstallmentPackage.INSTALLMENT_PRICE_TYPE__INSTALLMENT_OPTION:
			return ((InternalEList) getInstallmentOption()).basicRemove(otherEnd, msgs);
		case InstallmentPackage.INSTALLMENT_PRICE_TYPE__USER_DATA:
			return basicSetUserData(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
		case InstallmentPackage.INSTALLMENT_PRICE_TYPE__NON_INSTALLMENT_PRICE:
			return getNonInstallmentPrice();
		case InstallmentPackage.INSTALLMENT_PRICE_TYPE__INSTALLMENT_OPTION:
			return getInstallmentOption();
		case InstallmentPackage.INSTALLMENT_PRICE_TYPE__USER_DATA:
			return getUserData();
		case InstallmentPackage.INSTALLMENT_PRICE_TYPE__PAYMENT_METHOD_NAME:
			return getPaymentMethodName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
		case InstallmentPackage.INSTALLMENT_PRICE_TYPE__NON_INSTALLMENT_PRICE:
			setNonInstallmentPrice((MonetaryAmountType) newValue);
			return;
		case InstallmentPackage.INSTALLMENT_PRICE_TYPE__INSTALLMENT_OPTION:
			getInstallmentOption().clear();
			getInstallmentOption().addAll((Collection) newValue);
			return;
		case InstallmentPackage.INSTALLMENT_PRICE_TYPE__USER_DATA:
			setUserData((UserDataType) newValue);
			return;
		case InstallmentPackage.INSTALLMENT_PRICE_TYPE__PAYMENT_METHOD_NAME:
			setPaymentMethodName((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID)
	{
		switch (featureID)
		{
		case InstallmentPackage.INSTALLMENT_PRICE_TYPE__NON_INSTALLMENT_PRICE:
			setNonInstallmentPrice((MonetaryAmountType) null);
			return;
		case InstallmentPackage.INSTALLMENT_PRICE_TYPE__INSTALLMENT_OPTION:
			getInstallmentOption().clear();
			return;
		case InstallmentPackage.INSTALLMENT_PRICE_TYPE__USER_DATA:
			setUserData((UserDataType) null);
			return;
		case InstallmentPackage.INSTALLMENT_PRICE_TYPE__PAYMENT_METHOD_NAME:
			setPaymentMethodName(PAYMENT_METHOD_NAME_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
		case InstallmentPackage.INSTALLMENT_PRICE_TYPE__NON_INSTALLMENT_PRICE:
			return nonInstallmentPrice != null;
		case InstallmentPackage.INSTALLMENT_PRICE_TYPE__INSTALLMENT_OPTION:
			return installmentOption != null && !installmentOption.isEmpty();
		case InstallmentPackage.INSTALLMENT_PRICE_TYPE__USER_DATA:
			return userData != null;
		case InstallmentPackage.INSTALLMENT_PRICE_TYPE__PAYMENT_METHOD_NAME:
			return PAYMENT_METHOD_NAME_EDEFAULT == null ? paymentMethodName != null : !PAYMENT_METHOD_NAME_EDEFAULT.equals(paymentMethodName);
		}
		return super.eIsSet(featureID);
	}

	public String toString()
	{
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (paymentMethodName: ");
		result.append(paymentMethodName);
		result.append(')');
		return result.toString();
	}

} //InstallmentPriceTypeImpl
