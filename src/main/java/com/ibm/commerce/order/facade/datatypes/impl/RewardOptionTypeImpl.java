package com.ibm.commerce.order.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.AdjustmentType;
import com.ibm.commerce.foundation.common.datatypes.RewardOptionIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.order.facade.datatypes.OrderPackage;
import com.ibm.commerce.order.facade.datatypes.RewardChoiceType;
import com.ibm.commerce.order.facade.datatypes.RewardOptionType;
import com.ibm.commerce.order.facade.datatypes.RewardSpecificationType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Reward Option Type</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.RewardOptionTypeImpl#getRewardOptionIdentifier <em>Reward Option Identifier</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.RewardOptionTypeImpl#getAdjustment <em>Adjustment</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.RewardOptionTypeImpl#getRewardChoice <em>Reward Choice</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.RewardOptionTypeImpl#getRewardSpecification <em>Reward Specification</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.RewardOptionTypeImpl#getUserData <em>User Data</em>}</li>
 * </ul>
 *
 * @generated
 */
public class RewardOptionTypeImpl extends EDataObjectImpl implements
		RewardOptionType {
	/**
	 * The cached value of the '{@link #getRewardOptionIdentifier() <em>Reward Option Identifier</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getRewardOptionIdentifier()
	 * @generated
	 * @ordered
	 */
	protected RewardOptionIdentifierType rewardOptionIdentifier;

	/**
	 * The cached value of the '{@link #getAdjustment() <em>Adjustment</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAdjustment()
	 * @generated
	 * @ordered
	 */
	protected AdjustmentType adjustment;

	/**
	 * The cached value of the '{@link #getRewardChoice() <em>Reward Choice</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getRewardChoice()
	 * @generated
	 * @ordered
	 */
	protected RewardChoiceType rewardChoice;

	/**
	 * The cached value of the '{@link #getRewardSpecification() <em>Reward Specification</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getRewardSpecification()
	 * @generated
	 * @ordered
	 */
	protected RewardSpecificationType rewardSpecification;

	/**
	 * The cached value of the '{@link #getUserData() <em>User Data</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getUserData()
	 * @generated
	 * @ordered
	 */
	protected UserDataType userData;


	/**
	 * The default constructor.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	protected RewardOptionTypeImpl() {
		super();
	}

	private static final long serialVersionUID = 1L;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected EClass eStaticClass() {
		return OrderPackage.Literals.REWARD_OPTION_TYPE;
	}

	/**
	 * Returns the value of the '<em><b>Reward Option Identifier</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Reward Option Identifier</em>' containment reference.
	 * @see #setRewardOptionIdentifier(RewardOptionIdentifierType)
	 * @generated
	 */
	public RewardOptionIdentifierType getRewardOptionIdentifier() {
		return rewardOptionIdentifier;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetRewardOptionIdentifier(RewardOptionIdentifierType newRewardOptionIdentifier, NotificationChain msgs) {
		RewardOptionIdentifierType oldRewardOptionIdentifier = rewardOptionIdentifier;
		rewardOptionIdentifier = newRewardOptionIdentifier;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldRewardOptionIdentifier, newRewardOptionIdentifier);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Sets the value of the '{@link com.ibm.commerce.order.facade.datatypes.RewardOptionType#getRewardOptionIdentifier <em>Reward Option Identifier</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param newRewardOptionIdentifier the new value of the '<em>Reward Option Identifier</em>' containment reference.
	 * @see #getRewardOptionIdentifier()
	 * @generated
	 */
	public void setRewardOptionIdentifier(RewardOptionIdentifierType newRewardOptionIdentifier) {
		if (newRewardOptionIdentifier != rewardOptionIdentifier) {
			NotificationChain msgs = null;
			if (rewardOptionIdentifier != null)
				msgs = ((InternalEObject)rewardOptionIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			if (newRewardOptionIdentifier != null)
				msgs = ((InternalEObject)newRewardOptionIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			msgs = basicSetRewardOptionIdentifier(newRewardOptionIdentifier, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, newRewardOptionIdentifier, newRewardOptionIdentifier));
	}

	/**
	 * Returns the value of the '<em><b>Adjustment</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Adjustment</em>' containment reference.
	 * @see #setAdjustment(AdjustmentType)
	 * @generated
	 */
	public AdjustmentType getAdjustment() {
		return adjustment;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetAdjustment(AdjustmentType newAdjustment, NotificationChain msgs) {
		AdjustmentType oldAdjustment = adjustment;
		adjustment = newAdjustment;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldAdjustment, newAdjustment);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Sets the value of the '{@link com.ibm.commerce.order.facade.datatypes.RewardOptionType#getAdjustment <em>Adjustment</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param newAdjustment the new value of the '<em>Adjustment</em>' containment reference.
	 * @see #getAdjustment()
	 * @generated
	 */
	public void setAdjustment(AdjustmentType newAdjustment) {
		if (newAdjustment != adjustment) {
			NotificationChain msgs = null;
			if (adjustment != null)
				msgs = ((InternalEObject)adjustment).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			if (newAdjustment != null)
				msgs = ((InternalEObject)newAdjustment).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			msgs = basicSetAdjustment(newAdjustment, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, newAdjustment, newAdjustment));
	}

	/**
	 * Returns the value of the '<em><b>Reward Choice</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Reward Choice</em>' containment reference.
	 * @see #setRewardChoice(RewardChoiceType)
	 * @generated
	 */
	public RewardChoiceType getRewardChoice() {
		return rewardChoice;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetRewardChoice(RewardChoiceType newRewardChoice, NotificationChain msgs) {
		RewardChoiceType oldRewardChoice = rewardChoice;
		rewardChoice = newRewardChoice;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 2, oldRewardChoice, newRewardChoice);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Sets the value of the '{@link com.ibm.commerce.order.facade.datatypes.RewardOptionType#getRewardChoice <em>Reward Choice</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param newRewardChoice the new value of the '<em>Reward Choice</em>' containment reference.
	 * @see #getRewardChoice()
	 * @generated
	 */
	public void setRewardChoice(RewardChoiceType newRewardChoice) {
		if (newRewardChoice != rewardChoice) {
			NotificationChain msgs = null;
			if (rewardChoice != null)
				msgs = ((InternalEObject)rewardChoice).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			if (newRewardChoice != null)
				msgs = ((InternalEObject)newRewardChoice).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			msgs = basicSetRewardChoice(newRewardChoice, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, newRewardChoice, newRewardChoice));
	}

	/**
	 * Returns the value of the '<em><b>Reward Specification</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Reward Specification</em>' containment reference.
	 * @see #setRewardSpecification(RewardSpecificationType)
	 * @generated
	 */
	public RewardSpecificationType getRewardSpecification() {
		return rewardSpecification;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetRewardSpecification(RewardSpecificationType newRewardSpecification, NotificationChain msgs) {
		RewardSpecificationType oldRewardSpecification = rewardSpecification;
		rewardSpecification = newRewardSpecification;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 3, oldRewardSpecification, newRewardSpecification);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Sets the value of the '{@link com.ibm.commerce.order.facade.datatypes.RewardOptionType#getRewardSpecification <em>Reward Specification</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param newRewardSpecification the new value of the '<em>Reward Specification</em>' containment reference.
	 * @see #getRewardSpecification()
	 * @generated
	 */
	public void setRewardSpecification(RewardSpecificationType newRewardSpecification) {
		if (newRewardSpecification != rewardSpecification) {
			NotificationChain msgs = null;
			if (rewardSpecification != null)
				msgs = ((InternalEObject)rewardSpecification).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
			if (newRewardSpecification != null)
				msgs = ((InternalEObject)newRewardSpecification).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
			msgs = basicSetRewardSpecification(newRewardSpecification, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, newRewardSpecification, newRewardSpecification));
	}

	/**
	 * Returns the value of the '<em><b>User Data</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>User Data</em>' containment reference.
	 * @see #setUserData(UserDataType)
	 * @generated
	 */
	public UserDataType getUserData() {
		return userData;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs) {
		UserDataType oldUserData = userData;
		userData = newUserData;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 4, oldUserData, newUserData);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Sets the value of the '{@link com.ibm.commerce.order.facade.datatypes.RewardOptionType#getUserData <em>User Data</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param newUserData the new value of the '<em>User Data</em>' containment reference.
	 * @see #getUserData()
	 * @generated
	 */
	public void setUserData(UserDataType newUserData) {
		if (newUserData != userData) {
			NotificationChain msgs = null;
			if (userData != null)
				msgs = ((InternalEObject)userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
			if (newUserData != null)
				msgs = ((InternalEObject)newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
			msgs = basicSetUserData(newUserData, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, newUserData, newUserData));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				return basicSetRewardOptionIdentifier(null, msgs);
			case 1:
				return basicSetAdjustment(null, msgs);
			case 2:
				return basicSetRewardChoice(null, msgs);
			case 3:
				return basicSetRewardSpecification(null, msgs);
			case 4:
				return basicSetUserData(null, msgs);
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
				return getRewardOptionIdentifier();
			case 1:
				return getAdjustment();
			case 2:
				return getRewardChoice();
			case 3:
				return getRewardSpecification();
			case 4:
				return getUserData();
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
				setRewardOptionIdentifier((RewardOptionIdentifierType)newValue);
				return;
			case 1:
				setAdjustment((AdjustmentType)newValue);
				return;
			case 2:
				setRewardChoice((RewardChoiceType)newValue);
				return;
			case 3:
				setRewardSpecification((RewardSpecificationType)newValue);
				return;
			case 4:
				setUserData((UserDataType)newValue);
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
				setRewardOptionIdentifier((RewardOptionIdentifierType)null);
				return;
			case 1:
				setAdjustment((AdjustmentType)null);
				return;
			case 2:
				setRewardChoice((RewardChoiceType)null);
				return;
			case 3:
				setRewardSpecification((RewardSpecificationType)null);
				return;
			case 4:
				setUserData((UserDataType)null);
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
				return rewardOptionIdentifier != null;
			case 1:
				return adjustment != null;
			case 2:
				return rewardChoice != null;
			case 3:
				return rewardSpecification != null;
			case 4:
				return userData != null;
		}
		return super.eIsSet(featureID);
	}

} // RewardOptionTypeImpl
