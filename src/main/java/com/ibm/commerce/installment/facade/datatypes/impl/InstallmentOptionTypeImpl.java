package com.ibm.commerce.installment.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.MonetaryAmountType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.installment.facade.datatypes.InstallmentOptionIdentifierType;
import com.ibm.commerce.installment.facade.datatypes.InstallmentOptionType;
import com.ibm.commerce.installment.facade.datatypes.InstallmentPackage;

import java.math.BigDecimal;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Installment Option Type</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.commerce.installment.facade.datatypes.impl.InstallmentOptionTypeImpl#getInstallmentOptionIdentifier <em>Installment Option Identifier</em>}</li>
 *   <li>{@link com.ibm.commerce.installment.facade.datatypes.impl.InstallmentOptionTypeImpl#getNumberOfInstallments <em>Number Of Installments</em>}</li>
 *   <li>{@link com.ibm.commerce.installment.facade.datatypes.impl.InstallmentOptionTypeImpl#getInterestRate <em>Interest Rate</em>}</li>
 *   <li>{@link com.ibm.commerce.installment.facade.datatypes.impl.InstallmentOptionTypeImpl#getMinimumInstallmentAmount <em>Minimum Installment Amount</em>}</li>
 *   <li>{@link com.ibm.commerce.installment.facade.datatypes.impl.InstallmentOptionTypeImpl#getInstallmentAmount <em>Installment Amount</em>}</li>
 *   <li>{@link com.ibm.commerce.installment.facade.datatypes.impl.InstallmentOptionTypeImpl#getUserData <em>User Data</em>}</li>
 *   <li>{@link com.ibm.commerce.installment.facade.datatypes.impl.InstallmentOptionTypeImpl#isFeatured <em>Featured</em>}</li>
 * </ul>
 * 
 * @generated
 */
public class InstallmentOptionTypeImpl extends EDataObjectImpl implements InstallmentOptionType
{
	private static final long	serialVersionUID	= 1L;

	/**
	 * The cached value of the '{@link #getInstallmentOptionIdentifier() <em>Installment Option Identifier</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getInstallmentOptionIdentifier()
	 * @generated
	 * @ordered
	 */
	protected InstallmentOptionIdentifierType	installmentOptionIdentifier	= null;

	/**
	 * The default value of the '{@link #getNumberOfInstallments() <em>Number Of Installments</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getNumberOfInstallments()
	 * @generated
	 * @ordered
	 */
	protected static final short	NUMBER_OF_INSTALLMENTS_EDEFAULT	= 0;

	/**
	 * The cached value of the '{@link #getNumberOfInstallments() <em>Number Of Installments</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getNumberOfInstallments()
	 * @generated
	 * @ordered
	 */
	protected short				numberOfInstallments			= NUMBER_OF_INSTALLMENTS_EDEFAULT;

	/**
	 * This is true if the Number Of Installments attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean				numberOfInstallmentsESet;

	/**
	 * The default value of the '{@link #getInterestRate() <em>Interest Rate</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getInterestRate()
	 * @generated
	 * @ordered
	 */
	protected static final BigDecimal	INTEREST_RATE_EDEFAULT			= null;

	/**
	 * The cached value of the '{@link #getInterestRate() <em>Interest Rate</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getInterestRate()
	 * @generated
	 * @ordered
	 */
	protected BigDecimal			interestRate					= INTEREST_RATE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getMinimumInstallmentAmount() <em>Minimum Installment Amount</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getMinimumInstallmentAmount()
	 * @generated
	 * @ordered
	 */
	protected MonetaryAmountType	minimumInstallmentAmount		= null;

	/**
	 * The cached value of the '{@link #getInstallmentAmount() <em>Installment Amount</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getInstallmentAmount()
	 * @generated
	 * @ordered
	 */
	protected MonetaryAmountType	installmentAmount				= null;

	/**
	 * The cached value of the '{@link #getUserData() <em>User Data</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getUserData()
	 * @generated
	 * @ordered
	 */
	protected UserDataType			userData						= null;

	/**
	 * The default value of the '{@link #isFeatured() <em>Featured</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #isFeatured()
	 * @generated
	 * @ordered
	 */
	protected static final boolean	FEATURED_EDEFAULT				= false;

	/**
	 * The cached value of the '{@link #isFeatured() <em>Featured</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #isFeatured()
	 * @generated
	 * @ordered
	 */
	protected boolean				featured						= FEATURED_EDEFAULT;

	/**
	 * This is true if the Featured attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean				featuredESet;

	protected InstallmentOptionTypeImpl()
	{
		super();
	}

	protected EClass eStaticClass()
	{
		return InstallmentPackage.Literals.INSTALLMENT_OPTION_TYPE;
	}

	public InstallmentOptionIdentifierType getInstallmentOptionIdentifier()
	{
		return installmentOptionIdentifier;
	}

	public NotificationChain basicSetInstallmentOptionIdentifier(InstallmentOptionIdentifierType newInstallmentOptionIdentifier, NotificationChain msgs)
	{
		InstallmentOptionIdentifierType oldInstallmentOptionIdentifier = installmentOptionIdentifier;
		installmentOptionIdentifier = newInstallmentOptionIdentifier;
		if (eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, InstallmentPackage.INSTALLMENT_OPTION_TYPE__INSTALLMENT_OPTION_IDENTIFIER, oldInstallmentOptionIdentifier, newInstallmentOptionIdentifier);
			if (msgs == null) msgs = notification;
			else msgs.add(notification);
		}
		return msgs;
	}

	public void setInstallmentOptionIdentifier(InstallmentOptionIdentifierType newInstallmentOptionIdentifier)
	{
		if (newInstallmentOptionIdentifier != installmentOptionIdentifier)
		{
			NotificationChain msgs = null;
			if (installmentOptionIdentifier != null) msgs = ((InternalEObject) installmentOptionIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - InstallmentPackage.INSTALLMENT_OPTION_TYPE__INSTALLMENT_OPTION_IDENTIFIER, null, msgs);
			if (newInstallmentOptionIdentifier != null) msgs = ((InternalEObject) newInstallmentOptionIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - InstallmentPackage.INSTALLMENT_OPTION_TYPE__INSTALLMENT_OPTION_IDENTIFIER, null, msgs);
			msgs = basicSetInstallmentOptionIdentifier(newInstallmentOptionIdentifier, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, InstallmentPackage.INSTALLMENT_OPTION_TYPE__INSTALLMENT_OPTION_IDENTIFIER, newInstallmentOptionIdentifier, newInstallmentOptionIdentifier));
	}

	public short getNumberOfInstallments()
	{
		return numberOfInstallments;
	}

	public void setNumberOfInstallments(short newNumberOfInstallments)
	{
		short oldNumberOfInstallments = numberOfInstallments;
		numberOfInstallments = newNumberOfInstallments;
		boolean oldNumberOfInstallmentsESet = numberOfInstallmentsESet;
		numberOfInstallmentsESet = true;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, InstallmentPackage.INSTALLMENT_OPTION_TYPE__NUMBER_OF_INSTALLMENTS, oldNumberOfInstallments, numberOfInstallments, !oldNumberOfInstallmentsESet));
	}

	public void unsetNumberOfInstallments()
	{
		short oldNumberOfInstallments = numberOfInstallments;
		boolean oldNumberOfInstallmentsESet = numberOfInstallmentsESet;
		numberOfInstallments = NUMBER_OF_INSTALLMENTS_EDEFAULT;
		numberOfInstallmentsESet = false;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, InstallmentPackage.INSTALLMENT_OPTION_TYPE__NUMBER_OF_INSTALLMENTS, oldNumberOfInstallments, NUMBER_OF_INSTALLMENTS_EDEFAULT, oldNumberOfInstallmentsESet));
	}

	public boolean isSetNumberOfInstallments()
	{
		return numberOfInstallmentsESet;
	}

	public BigDecimal getInterestRate()
	{
		return interestRate;
	}

	public void setInterestRate(BigDecimal newInterestRate)
	{
		BigDecimal oldInterestRate = interestRate;
		interestRate = newInterestRate;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, InstallmentPackage.INSTALLMENT_OPTION_TYPE__INTEREST_RATE, oldInterestRate, interestRate));
	}

	public MonetaryAmountType getMinimumInstallmentAmount()
	{
		return minimumInstallmentAmount;
	}

	public NotificationChain basicSetMinimumInstallmentAmount(MonetaryAmountType newMinimumInstallmentAmount, NotificationChain msgs)
	{
		MonetaryAmountType oldMinimumInstallmentAmount = minimumInstallmentAmount;
		minimumInstallmentAmount = newMinimumInstallmentAmount;
		if (eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, InstallmentPackage.INSTALLMENT_OPTION_TYPE__MINIMUM_INSTALLMENT_AMOUNT, oldMinimumInstallmentAmount, newMinimumInstallmentAmount);
			if (msgs == null) msgs = notification;
			else msgs.add(notification);
		}
		return msgs;
	}

	public void setMinimumInstallmentAmount(MonetaryAmountType newMinimumInstallmentAmount)
	{
		if (newMinimumInstallmentAmount != minimumInstallmentAmount)
		{
			NotificationChain msgs = null;
			if (minimumInstallmentAmount != null) msgs = ((InternalEObject) minimumInstallmentAmount).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - InstallmentPackage.INSTALLMENT_OPTION_TYPE__MINIMUM_INSTALLMENT_AMOUNT, null, msgs);
			if (newMinimumInstallmentAmount != null) msgs = ((InternalEObject) newMinimumInstallmentAmount).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - InstallmentPackage.INSTALLMENT_OPTION_TYPE__MINIMUM_INSTALLMENT_AMOUNT, null, msgs);
			msgs = basicSetMinimumInstallmentAmount(newMinimumInstallmentAmount, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, InstallmentPackage.INSTALLMENT_OPTION_TYPE__MINIMUM_INSTALLMENT_AMOUNT, newMinimumInstallmentAmount, newMinimumInstallmentAmount));
	}

	public MonetaryAmountType getInstallmentAmount()
	{
		return installmentAmount;
	}

	public NotificationChain basicSetInstallmentAmount(MonetaryAmountType newInstallmentAmount, NotificationChain msgs)
	{
		MonetaryAmountType oldInstallmentAmount = installmentAmount;
		installmentAmount = newInstallmentAmount;
		if (eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, InstallmentPackage.INSTALLMENT_OPTION_TYPE__INSTALLMENT_AMOUNT, oldInstallmentAmount, newInstallmentAmount);
			if (msgs == null) msgs = notification;
			else msgs.add(notification);
		}
		return msgs;
	}

	public void setInstallmentAmount(MonetaryAmountType newInstallmentAmount)
	{
		if (newInstallmentAmount != installmentAmount)
		{
			NotificationChain msgs = null;
			if (installmentAmount != null) msgs = ((InternalEObject) installmentAmount).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - InstallmentPackage.INSTALLMENT_OPTION_TYPE__INSTALLMENT_AMOUNT, null, msgs);
			if (newInstallmentAmount != null) msgs = ((InternalEObject) newInstallmentAmount).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - InstallmentPackage.INSTALLMENT_OPTION_TYPE__INSTALLMENT_AMOUNT, null, msgs);
			msgs = basicSetInstallmentAmount(newInstallmentAmount, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, InstallmentPackage.INSTALLMENT_OPTION_TYPE__INSTALLMENT_AMOUNT, newInstallmentAmount, newInstallmentAmount));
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
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, InstallmentPackage.INSTALLMENT_OPTION_TYPE__USER_DATA, oldUserData, newUserData);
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
			if (userData != null) msgs = ((InternalEObject) userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - InstallmentPackage.INSTALLMENT_OPTION_TYPE__USER_DATA, null, msgs);
			if (newUserData != null) msgs = ((InternalEObject) newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - InstallmentPackage.INSTALLMENT_OPTION_TYPE__USER_DATA, null, msgs);
			msgs = basicSetUserData(newUserData, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, InstallmentPackage.INSTALLMENT_OPTION_TYPE__USER_DATA, newUserData, newUserData));
	}

	public boolean isFeatured()
	{
		return featured;
	}

	public void setFeatured(boolean newFeatured)
	{
		boolean oldFeatured = featured;
		featured = newFeatured;
		boolean oldFeaturedESet = featuredESet;
		featuredESet = true;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, InstallmentPackage.INSTALLMENT_OPTION_TYPE__FEATURED, oldFeatured, featured, !oldFeaturedESet));
	}

	public void unsetFeatured()
	{
		boolean oldFeatured = featured;
		boolean oldFeaturedESet = featuredESet;
		featured = FEATURED_EDEFAULT;
		featuredESet = false;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, InstallmentPackage.INSTALLMENT_OPTION_TYPE__FEATURED, oldFeatured, FEATURED_EDEFAULT, oldFeaturedESet));
	}

	public boolean isSetFeatured()
	{
		return featuredESet;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
		case InstallmentPackage.INSTALLMENT_OPTION_TYPE__INSTALLMENT_OPTION_IDENTIFIER:
			return basicSetInstallmentOptionIdentifier(null, msgs);
		case InstallmentPackage.INSTALLMENT_OPTION_TYPE__MINIMUM_INSTALLMENT_AMOUNT:
			return basicSetMinimumInstallmentAmount(null, msgs);
		case InstallmentPackage.INSTALLMENT_OPTION_TYPE__INSTALLMENT_AMOUNT:
			return basicSetInstallmentAmount(null, msgs);
		case InstallmentPackage.INSTALLMENT_OPTION_TYPE__USER_DATA:
			return basicSetUserData(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
		case InstallmentPackage.INSTALLMENT_OPTION_TYPE__INSTALLMENT_OPTION_IDENTIFIER:
			return getInstallmentOptionIdentifier();
		case InstallmentPackage.INSTALLMENT_OPTION_TYPE__NUMBER_OF_INSTALLMENTS:
			return new Short(getNumberOfInstallments());
		case InstallmentPackage.INSTALLMENT_OPTION_TYPE__INTEREST_RATE:
			return getInterestRate();
		case InstallmentPackage.INSTALLMENT_OPTION_TYPE__MINIMUM_INSTALLMENT_AMOUNT:
			return getMinimumInstallmentAmount();
		case InstallmentPackage.INSTALLMENT_OPTION_TYPE__INSTALLMENT_AMOUNT:
			return getInstallmentAmount();
		case InstallmentPackage.INSTALLMENT_OPTION_TYPE__USER_DATA:
			return getUserData();
		case InstallmentPackage.INSTALLMENT_OPTION_TYPE__FEATURED:
			return isFeatured() ? Boolean.TRUE : Boolean.FALSE;
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
		case InstallmentPackage.INSTALLMENT_OPTION_TYPE__INSTALLMENT_OPTION_IDENTIFIER:
			setInstallmentOptionIdentifier((InstallmentOptionIdentifierType) newValue);
			return;
		case InstallmentPackage.INSTALLMENT_OPTION_TYPE__NUMBER_OF_INSTALLMENTS:
			setNumberOfInstallments(((Short) newValue).shortValue());
			return;
		case InstallmentPackage.INSTALLMENT_OPTION_TYPE__INTEREST_RATE:
			setInterestRate((BigDecimal) newValue);
			return;
		case InstallmentPackage.INSTALLMENT_OPTION_TYPE__MINIMUM_INSTALLMENT_AMOUNT:
			setMinimumInstallmentAmount((MonetaryAmountType) newValue);
			return;
		case InstallmentPackage.INSTALLMENT_OPTION_TYPE__INSTALLMENT_AMOUNT:
			setInstallmentAmount((MonetaryAmountType) newValue);
			return;
		case InstallmentPackage.INSTALLMENT_OPTION_TYPE__USER_DATA:
			setUserData((UserDataType) newValue);
			return;
		case InstallmentPackage.INSTALLMENT_OPTION_TYPE__FEATURED:
			setFeatured(((Boolean) newValue).booleanValue());
			return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID)
	{
		switch (featureID)
		{
		case InstallmentPackage.INSTALLMENT_OPTION_TYPE__INSTALLMENT_OPTION_IDENTIFIER:
			setInstallmentOptionIdentifier((InstallmentOptionIdentifierType) null);
			return;
		case InstallmentPackage.INSTALLMENT_OPTION_TYPE__NUMBER_OF_INSTALLMENTS:
			unsetNumberOfInstallments();
			return;
		case InstallmentPackage.INSTALLMENT_OPTION_TYPE__INTEREST_RATE:
			setInterestRate(INTEREST_RATE_EDEFAULT);
			return;
		case InstallmentPackage.INSTALLMENT_OPTION_TYPE__MINIMUM_INSTALLMENT_AMOUNT:
			setMinimumInstallmentAmount((MonetaryAmountType) null);
			return;
		case InstallmentPackage.INSTALLMENT_OPTION_TYPE__INSTALLMENT_AMOUNT:
			setInstallmentAmount((MonetaryAmountType) null);
			return;
		case InstallmentPackage.INSTALLMENT_OPTION_TYPE__USER_DATA:
			setUserData((UserDataType) null);
			return;
		case InstallmentPackage.INSTALLMENT_OPTION_TYPE__FEATURED:
			unsetFeatured();
			return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
		case InstallmentPackage.INSTALLMENT_OPTION_TYPE__INSTALLMENT_OPTION_IDENTIFIER:
			return installmentOptionIdentifier != null;
		case InstallmentPackage.INSTALLMENT_OPTION_TYPE__NUMBER_OF_INSTALLMENTS:
			return isSetNumberOfInstallments();
		case InstallmentPackage.INSTALLMENT_OPTION_TYPE__INTEREST_RATE:
			return INTEREST_RATE_EDEFAULT == null ? interestRate != null : !INTEREST_RATE_EDEFAULT.equals(interestRate);
		case InstallmentPackage.INSTALLMENT_OPTION_TYPE__MINIMUM_INSTALLMENT_AMOUNT:
			return minimumInstallmentAmount != null;
		case InstallmentPackage.INSTALLMENT_OPTION_TYPE__INSTALLMENT_AMOUNT:
			return installmentAmount != null;
		case InstallmentPackage.INSTALLMENT_OPTION_TYPE__USER_DATA:
			return userData != null;
		case InstallmentPackage.INSTALLMENT_OPTION_TYPE__FEATURED:
			return isSetFeatured();
		}
		return super.eIsSet(featureID);
	}

	public String toString()
	{
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (numberOfInstallments: ");
		if (numberOfInstallmentsESet) result.append(numberOfInstallments);
		else result.append("<unset>");
		result.append(", interestRate: ");
		result.append(interestRate);
		result.append(", featured: ");
		if (featuredESet) result.append(featured);
		else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //InstallmentOptionTypeImpl
