package com.ibm.commerce.installment.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.installment.facade.datatypes.InstallmentOptionType;
import com.ibm.commerce.installment.facade.datatypes.InstallmentPackage;
import com.ibm.commerce.installment.facade.datatypes.InstallmentRuleCatalogEntryAssociationType;
import com.ibm.commerce.installment.facade.datatypes.InstallmentRuleCatalogGroupAssociationType;
import com.ibm.commerce.installment.facade.datatypes.InstallmentRuleConditionType;
import com.ibm.commerce.installment.facade.datatypes.InstallmentRuleIdentifierType;
import com.ibm.commerce.installment.facade.datatypes.InstallmentRulePaymentMethodAssociationType;
import com.ibm.commerce.installment.facade.datatypes.InstallmentRuleType;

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
 * An implementation of the model object '<em><b>Installment Rule Type</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.commerce.installment.facade.datatypes.impl.InstallmentRuleTypeImpl#getInstallmentRuleIdentifier <em>Installment Rule Identifier</em>}</li>
 *   <li>{@link com.ibm.commerce.installment.facade.datatypes.impl.InstallmentRuleTypeImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link com.ibm.commerce.installment.facade.datatypes.impl.InstallmentRuleTypeImpl#getStatus <em>Status</em>}</li>
 *   <li>{@link com.ibm.commerce.installment.facade.datatypes.impl.InstallmentRuleTypeImpl#getPriority <em>Priority</em>}</li>
 *   <li>{@link com.ibm.commerce.installment.facade.datatypes.impl.InstallmentRuleTypeImpl#getStartDateTime <em>Start Date Time</em>}</li>
 *   <li>{@link com.ibm.commerce.installment.facade.datatypes.impl.InstallmentRuleTypeImpl#getEndDateTime <em>End Date Time</em>}</li>
 *   <li>{@link com.ibm.commerce.installment.facade.datatypes.impl.InstallmentRuleTypeImpl#getLastUpdateDateTime <em>Last Update Date Time</em>}</li>
 *   <li>{@link com.ibm.commerce.installment.facade.datatypes.impl.InstallmentRuleTypeImpl#getCatalogGroupAssociation <em>Catalog Group Association</em>}</li>
 *   <li>{@link com.ibm.commerce.installment.facade.datatypes.impl.InstallmentRuleTypeImpl#getCatalogEntryAssociation <em>Catalog Entry Association</em>}</li>
 *   <li>{@link com.ibm.commerce.installment.facade.datatypes.impl.InstallmentRuleTypeImpl#getPaymentMethodAssociation <em>Payment Method Association</em>}</li>
 *   <li>{@link com.ibm.commerce.installment.facade.datatypes.impl.InstallmentRuleTypeImpl#getCondition <em>Condition</em>}</li>
 *   <li>{@link com.ibm.commerce.installment.facade.datatypes.impl.InstallmentRuleTypeImpl#getInstallmentOption <em>Installment Option</em>}</li>
 *   <li>{@link com.ibm.commerce.installment.facade.datatypes.impl.InstallmentRuleTypeImpl#getUserData <em>User Data</em>}</li>
 * </ul>
 *
 * @generated
 */
public class InstallmentRuleTypeImpl extends EDataObjectImpl implements InstallmentRuleType {
	/**
	 * The serial version UID for this class.
	 * Revise the class version information that appears below only when you change the attributes or modify the serialization format of the class and break backward compatibility.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The cached value of the '{@link #getInstallmentRuleIdentifier() <em>Installment Rule Identifier</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getInstallmentRuleIdentifier()
	 * @generated
	 * @ordered
	 */
	protected InstallmentRuleIdentifierType installmentRuleIdentifier;

	/**
	 * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDescription()
	 * @generated
	 * @ordered
	 */
	protected static final String DESCRIPTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDescription()
	 * @generated
	 * @ordered
	 */
	protected String description = DESCRIPTION_EDEFAULT;

	/**
	 * The default value of the '{@link #getStatus() <em>Status</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getStatus()
	 * @generated
	 * @ordered
	 */
	protected static final Object STATUS_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getStatus() <em>Status</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getStatus()
	 * @generated
	 * @ordered
	 */
	protected Object status = STATUS_EDEFAULT;

	/**
	 * The default value of the '{@link #getPriority() <em>Priority</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPriority()
	 * @generated
	 * @ordered
	 */
	protected static final double PRIORITY_EDEFAULT = 0.0;

	/**
	 * The cached value of the '{@link #getPriority() <em>Priority</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPriority()
	 * @generated
	 * @ordered
	 */
	protected double priority = PRIORITY_EDEFAULT;

	/**
	 * This is true if the Priority attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean priorityESet;

	/**
	 * The default value of the '{@link #getStartDateTime() <em>Start Date Time</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getStartDateTime()
	 * @generated
	 * @ordered
	 */
	protected static final Object START_DATE_TIME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getStartDateTime() <em>Start Date Time</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getStartDateTime()
	 * @generated
	 * @ordered
	 */
	protected Object startDateTime = START_DATE_TIME_EDEFAULT;

	/**
	 * The default value of the '{@link #getEndDateTime() <em>End Date Time</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getEndDateTime()
	 * @generated
	 * @ordered
	 */
	protected static final Object END_DATE_TIME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getEndDateTime() <em>End Date Time</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getEndDateTime()
	 * @generated
	 * @ordered
	 */
	protected Object endDateTime = END_DATE_TIME_EDEFAULT;

	/**
	 * The default value of the '{@link #getLastUpdateDateTime() <em>Last Update Date Time</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLastUpdateDateTime()
	 * @generated
	 * @ordered
	 */
	protected static final Object LAST_UPDATE_DATE_TIME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getLastUpdateDateTime() <em>Last Update Date Time</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLastUpdateDateTime()
	 * @generated
	 * @ordered
	 */
	protected Object lastUpdateDateTime = LAST_UPDATE_DATE_TIME_EDEFAULT;

	/**
	 * The cached value of the '{@link #getCatalogGroupAssociation() <em>Catalog Group Association</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCatalogGroupAssociation()
	 * @generated
	 * @ordered
	 */
	protected EList catalogGroupAssociation;

	/**
	 * The cached value of the '{@link #getCatalogEntryAssociation() <em>Catalog Entry Association</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCatalogEntryAssociation()
	 * @generated
	 * @ordered
	 */
	protected EList catalogEntryAssociation;

	/**
	 * The cached value of the '{@link #getPaymentMethodAssociation() <em>Payment Method Association</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPaymentMethodAssociation()
	 * @generated
	 * @ordered
	 */
	protected EList paymentMethodAssociation;

	/**
	 * The cached value of the '{@link #getCondition() <em>Condition</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCondition()
	 * @generated
	 * @ordered
	 */
	protected EList condition;

	/**
	 * The cached value of the '{@link #getInstallmentOption() <em>Installment Option</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getInstallmentOption()
	 * @generated
	 * @ordered
	 */
	protected EList installmentOption;

	/**
	 * The cached value of the '{@link #getUserData() <em>User Data</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getUserData()
	 * @generated
	 * @ordered
	 */
	protected UserDataType userData;

	protected InstallmentRuleTypeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return InstallmentPackage.Literals.INSTALLMENT_RULE_TYPE;
	}

	@Override
	public InstallmentRuleIdentifierType getInstallmentRuleIdentifier() {
		return installmentRuleIdentifier;
	}

	public NotificationChain basicSetInstallmentRuleIdentifier(InstallmentRuleIdentifierType newInstallmentRuleIdentifier, NotificationChain msgs) {
		InstallmentRuleIdentifierType oldInstallmentRuleIdentifier = installmentRuleIdentifier;
		installmentRuleIdentifier = newInstallmentRuleIdentifier;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldInstallmentRuleIdentifier, newInstallmentRuleIdentifier);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setInstallmentRuleIdentifier(InstallmentRuleIdentifierType newInstallmentRuleIdentifier) {
		if (newInstallmentRuleIdentifier != installmentRuleIdentifier) {
			NotificationChain msgs = null;
			if (installmentRuleIdentifier != null)
				msgs = ((InternalEObject)installmentRuleIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			if (newInstallmentRuleIdentifier != null)
				msgs = ((InternalEObject)newInstallmentRuleIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			msgs = basicSetInstallmentRuleIdentifier(newInstallmentRuleIdentifier, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, newInstallmentRuleIdentifier, newInstallmentRuleIdentifier));
	}

	@Override
	public String getDescription() {
		return description;
	}

	@Override
	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldDescription, description));
	}

	@Override
	public Object getStatus() {
		return status;
	}

	@Override
	public void setStatus(Object newStatus) {
		Object oldStatus = status;
		status = newStatus;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldStatus, status));
	}

	@Override
	public double getPriority() {
		return priority;
	}

	@Override
	public void setPriority(double newPriority) {
		double oldPriority = priority;
		priority = newPriority;
		boolean oldPriorityESet = priorityESet;
		priorityESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldPriority, priority, !oldPriorityESet));
	}

	@Override
	public void unsetPriority() {
		double oldPriority = priority;
		boolean oldPriorityESet = priorityESet;
		priority = PRIORITY_EDEFAULT;
		priorityESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 3, oldPriority, PRIORITY_EDEFAULT, oldPriorityESet));
	}

	@Override
	public boolean isSetPriority() {
		return priorityESet;
	}

	@Override
	public Object getStartDateTime() {
		return startDateTime;
	}

	@Override
	public void setStartDateTime(Object newStartDateTime) {
		Object oldStartDateTime = startDateTime;
		startDateTime = newStartDateTime;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldStartDateTime, startDateTime));
	}

	@Override
	public Object getEndDateTime() {
		return endDateTime;
	}

	@Override
	public void setEndDateTime(Object newEndDateTime) {
		Object oldEndDateTime = endDateTime;
		endDateTime = newEndDateTime;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldEndDateTime, endDateTime));
	}

	@Override
	public Object getLastUpdateDateTime() {
		return lastUpdateDateTime;
	}

	@Override
	public void setLastUpdateDateTime(Object newLastUpdateDateTime) {
		Object oldLastUpdateDateTime = lastUpdateDateTime;
		lastUpdateDateTime = newLastUpdateDateTime;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldLastUpdateDateTime, lastUpdateDateTime));
	}

	@Override
	public List getCatalogGroupAssociation() {
		if (catalogGroupAssociation == null) {
			catalogGroupAssociation = new EObjectContainmentEList(InstallmentRuleCatalogGroupAssociationType.class, this, 7);
		}
		return catalogGroupAssociation;
	}

	@Override
	public List getCatalogEntryAssociation() {
		if (catalogEntryAssociation == null) {
			catalogEntryAssociation = new EObjectContainmentEList(InstallmentRuleCatalogEntryAssociationType.class, this, 8);
		}
		return catalogEntryAssociation;
	}

	@Override
	public List getPaymentMethodAssociation() {
		if (paymentMethodAssociation == null) {
			paymentMethodAssociation = new EObjectContainmentEList(InstallmentRulePaymentMethodAssociationType.class, this, 9);
		}
		return paymentMethodAssociation;
	}

	@Override
	public List getCondition() {
		if (condition == null) {
			condition = new EObjectContainmentEList(InstallmentRuleConditionType.class, this, 10);
		}
		return condition;
	}

	@Override
	public List getInstallmentOption() {
		if (installmentOption == null) {
			installmentOption = new EObjectContainmentEList(InstallmentOptionType.class, this, 11);
		}
		return installmentOption;
	}

	@Override
	public UserDataType getUserData() {
		return userData;
	}

	public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs) {
		UserDataType oldUserData = userData;
		userData = newUserData;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 12, oldUserData, newUserData);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setUserData(UserDataType newUserData) {
		if (newUserData != userData) {
			NotificationChain msgs = null;
			if (userData != null)
				msgs = ((InternalEObject)userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 12, null, msgs);
			if (newUserData != null)
				msgs = ((InternalEObject)newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 12, null, msgs);
			msgs = basicSetUserData(newUserData, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 12, newUserData, newUserData));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				return basicSetInstallmentRuleIdentifier(null, msgs);
			case 7:
				return ((InternalEList)getCatalogGroupAssociation()).basicRemove(otherEnd, msgs);
			case 8:
				return ((InternalEList)getCatalogEntryAssociation()).basicRemove(otherEnd, msgs);
			case 9:
				return ((InternalEList)getPaymentMethodAssociation()).basicRemove(otherEnd, msgs);
			case 10:
				return ((InternalEList)getCondition()).basicRemove(otherEnd, msgs);
			case 11:
				return ((InternalEList)getInstallmentOption()).basicRemove(otherEnd, msgs);
			case 12:
				return basicSetUserData(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getInstallmentRuleIdentifier();
			case 1:
				return getDescription();
			case 2:
				return getStatus();
			case 3:
				return new Double(getPriority());
			case 4:
				return getStartDateTime();
			case 5:
				return getEndDateTime();
			case 6:
				return getLastUpdateDateTime();
			case 7:
				return getCatalogGroupAssociation();
			case 8:
				return getCatalogEntryAssociation();
			case 9:
				return getPaymentMethodAssociation();
			case 10:
				return getCondition();
			case 11:
				return getInstallmentOption();
			case 12:
				return getUserData();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setInstallmentRuleIdentifier((InstallmentRuleIdentifierType)newValue);
				return;
			case 1:
				setDescription((String)newValue);
				return;
			case 2:
				setStatus(newValue);
				return;
			case 3:
				setPriority(((Double)newValue).doubleValue());
				return;
			case 4:
				setStartDateTime(newValue);
				return;
			case 5:
				setEndDateTime(newValue);
				return;
			case 6:
				setLastUpdateDateTime(newValue);
				return;
			case 7:
				getCatalogGroupAssociation().clear();
				getCatalogGroupAssociation().addAll((Collection)newValue);
				return;
			case 8:
				getCatalogEntryAssociation().clear();
				getCatalogEntryAssociation().addAll((Collection)newValue);
				return;
			case 9:
				getPaymentMethodAssociation().clear();
				getPaymentMethodAssociation().addAll((Collection)newValue);
				return;
			case 10:
				getCondition().clear();
				getCondition().addAll((Collection)newValue);
				return;
			case 11:
				getInstallmentOption().clear();
				getInstallmentOption().addAll((Collection)newValue);
				return;
			case 12:
				setUserData((UserDataType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setInstallmentRuleIdentifier((InstallmentRuleIdentifierType)null);
				return;
			case 1:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case 2:
				setStatus(STATUS_EDEFAULT);
				return;
			case 3:
				unsetPriority();
				return;
			case 4:
				setStartDateTime(START_DATE_TIME_EDEFAULT);
				return;
			case 5:
				setEndDateTime(END_DATE_TIME_EDEFAULT);
				return;
			case 6:
				setLastUpdateDateTime(LAST_UPDATE_DATE_TIME_EDEFAULT);
				return;
			case 7:
				getCatalogGroupAssociation().clear();
				return;
			case 8:
				getCatalogEntryAssociation().clear();
				return;
			case 9:
				getPaymentMethodAssociation().clear();
				return;
			case 10:
				getCondition().clear();
				return;
			case 11:
				getInstallmentOption().clear();
				return;
			case 12:
				setUserData((UserDataType)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return installmentRuleIdentifier != null;
			case 1:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case 2:
				return STATUS_EDEFAULT == null ? status != null : !STATUS_EDEFAULT.equals(status);
			case 3:
				return isSetPriority();
			case 4:
				return START_DATE_TIME_EDEFAULT == null ? startDateTime != null : !START_DATE_TIME_EDEFAULT.equals(startDateTime);
			case 5:
				return END_DATE_TIME_EDEFAULT == null ? endDateTime != null : !END_DATE_TIME_EDEFAULT.equals(endDateTime);
			case 6:
				return LAST_UPDATE_DATE_TIME_EDEFAULT == null ? lastUpdateDateTime != null : !LAST_UPDATE_DATE_TIME_EDEFAULT.equals(lastUpdateDateTime);
			case 7:
				return catalogGroupAssociation != null && !catalogGroupAssociation.isEmpty();
			case 8:
				return catalogEntryAssociation != null && !catalogEntryAssociation.isEmpty();
			case 9:
				return paymentMethodAssociation != null && !paymentMethodAssociation.isEmpty();
			case 10:
				return condition != null && !condition.isEmpty();
			case 11:
				return installmentOption != null && !installmentOption.isEmpty();
			case 12:
				return userData != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (description: ");
		result.append(description);
		result.append(", status: ");
		result.append(status);
		result.append(", priority: ");
		if (priorityESet) result.append(priority); else result.append("<unset>");
		result.append(", startDateTime: ");
		result.append(startDateTime);
		result.append(", endDateTime: ");
		result.append(endDateTime);
		result.append(", lastUpdateDateTime: ");
		result.append(lastUpdateDateTime);
		result.append(')');
		return result.toString();
	}

} //InstallmentRuleTypeImpl
