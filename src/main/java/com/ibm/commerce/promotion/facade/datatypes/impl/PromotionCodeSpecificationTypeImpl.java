package com.ibm.commerce.promotion.facade.datatypes.impl;

import com.ibm.commerce.promotion.facade.datatypes.PromotionCodeGenerationDefinitionType;
import com.ibm.commerce.promotion.facade.datatypes.PromotionCodeSpecificationType;
import com.ibm.commerce.promotion.facade.datatypes.PromotionPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Promotion Code Specification Type</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.commerce.promotion.facade.datatypes.impl.PromotionCodeSpecificationTypeImpl#getPromotionCodeGenerationDefinition <em>Promotion Code Generation Definition</em>}</li>
 *   <li>{@link com.ibm.commerce.promotion.facade.datatypes.impl.PromotionCodeSpecificationTypeImpl#getPromotionCodePopulationStatus <em>Promotion Code Population Status</em>}</li>
 *   <li>{@link com.ibm.commerce.promotion.facade.datatypes.impl.PromotionCodeSpecificationTypeImpl#getPromotionCodeCreation <em>Promotion Code Creation</em>}</li>
 *   <li>{@link com.ibm.commerce.promotion.facade.datatypes.impl.PromotionCodeSpecificationTypeImpl#getPromotionCodeInput <em>Promotion Code Input</em>}</li>
 *   <li>{@link com.ibm.commerce.promotion.facade.datatypes.impl.PromotionCodeSpecificationTypeImpl#getPromotionCodeFileUploadID <em>Promotion Code File Upload ID</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class PromotionCodeSpecificationTypeImpl extends EDataObjectImpl implements PromotionCodeSpecificationType {
	/**
	 * The cached value of the '{@link #getPromotionCodeGenerationDefinition() <em>Promotion Code Generation Definition</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPromotionCodeGenerationDefinition()
	 * @generated
	 * @ordered
	 */
	protected PromotionCodeGenerationDefinitionType promotionCodeGenerationDefinition;
	/**
	 * The default value of the '{@link #getPromotionCodePopulationStatus() <em>Promotion Code Population Status</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPromotionCodePopulationStatus()
	 * @generated
	 * @ordered
	 */
	protected static final Object PROMOTION_CODE_POPULATION_STATUS_EDEFAULT = null;
	/**
	 * The cached value of the '{@link #getPromotionCodePopulationStatus() <em>Promotion Code Population Status</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPromotionCodePopulationStatus()
	 * @generated
	 * @ordered
	 */
	protected Object promotionCodePopulationStatus = PROMOTION_CODE_POPULATION_STATUS_EDEFAULT;
	/**
	 * The default value of the '{@link #getPromotionCodeCreation() <em>Promotion Code Creation</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPromotionCodeCreation()
	 * @generated
	 * @ordered
	 */
	protected static final Object PROMOTION_CODE_CREATION_EDEFAULT = null;
	/**
	 * The cached value of the '{@link #getPromotionCodeCreation() <em>Promotion Code Creation</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPromotionCodeCreation()
	 * @generated
	 * @ordered
	 */
	protected Object promotionCodeCreation = PROMOTION_CODE_CREATION_EDEFAULT;
	/**
	 * The cached value of the '{@link #getPromotionCodeInput() <em>Promotion Code Input</em>}' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPromotionCodeInput()
	 * @generated
	 * @ordered
	 */
	protected EList promotionCodeInput;
	/**
	 * The default value of the '{@link #getPromotionCodeFileUploadID() <em>Promotion Code File Upload ID</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPromotionCodeFileUploadID()
	 * @generated
	 * @ordered
	 */
	protected static final String PROMOTION_CODE_FILE_UPLOAD_ID_EDEFAULT = null;
	/**
	 * The cached value of the '{@link #getPromotionCodeFileUploadID() <em>Promotion Code File Upload ID</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPromotionCodeFileUploadID()
	 * @generated
	 * @ordered
	 */
	protected String promotionCodeFileUploadID = PROMOTION_CODE_FILE_UPLOAD_ID_EDEFAULT;

	protected PromotionCodeSpecificationTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return PromotionPackage.Literals.PROMOTION_CODE_SPECIFICATION_TYPE;
	}

	public PromotionCodeGenerationDefinitionType getPromotionCodeGenerationDefinition() {
		return promotionCodeGenerationDefinition;
	}

	public NotificationChain basicSetPromotionCodeGenerationDefinition(PromotionCodeGenerationDefinitionType newPromotionCodeGenerationDefinition, NotificationChain msgs) {
		PromotionCodeGenerationDefinitionType oldPromotionCodeGenerationDefinition = promotionCodeGenerationDefinition;
		promotionCodeGenerationDefinition = newPromotionCodeGenerationDefinition;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, PromotionPackage.PROMOTION_CODE_SPECIFICATION_TYPE__PROMOTION_CODE_GENERATION_DEFINITION, oldPromotionCodeGenerationDefinition, newPromotionCodeGenerationDefinition);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setPromotionCodeGenerationDefinition(PromotionCodeGenerationDefinitionType newPromotionCodeGenerationDefinition) {
		if (newPromotionCodeGenerationDefinition != promotionCodeGenerationDefinition) {
			NotificationChain msgs = null;
			if (promotionCodeGenerationDefinition != null)
				msgs = ((InternalEObject)promotionCodeGenerationDefinition).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - PromotionPackage.PROMOTION_CODE_SPECIFICATION_TYPE__PROMOTION_CODE_GENERATION_DEFINITION, null, msgs);
			if (newPromotionCodeGenerationDefinition != null)
				msgs = ((InternalEObject)newPromotionCodeGenerationDefinition).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - PromotionPackage.PROMOTION_CODE_SPECIFICATION_TYPE__PROMOTION_CODE_GENERATION_DEFINITION, null, msgs);
			msgs = basicSetPromotionCodeGenerationDefinition(newPromotionCodeGenerationDefinition, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PromotionPackage.PROMOTION_CODE_SPECIFICATION_TYPE__PROMOTION_CODE_GENERATION_DEFINITION, newPromotionCodeGenerationDefinition, newPromotionCodeGenerationDefinition));
	}

	public Object getPromotionCodePopulationStatus() {
		return promotionCodePopulationStatus;
	}

	public void setPromotionCodePopulationStatus(Object newPromotionCodePopulationStatus) {
		Object oldPromotionCodePopulationStatus = promotionCodePopulationStatus;
		promotionCodePopulationStatus = newPromotionCodePopulationStatus;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PromotionPackage.PROMOTION_CODE_SPECIFICATION_TYPE__PROMOTION_CODE_POPULATION_STATUS, oldPromotionCodePopulationStatus, promotionCodePopulationStatus));
	}

	public Object getPromotionCodeCreation() {
		return promotionCodeCreation;
	}

	public void setPromotionCodeCreation(Object newPromotionCodeCreation) {
		Object oldPromotionCodeCreation = promotionCodeCreation;
		promotionCodeCreation = newPromotionCodeCreation;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PromotionPackage.PROMOTION_CODE_SPECIFICATION_TYPE__PROMOTION_CODE_CREATION, oldPromotionCodeCreation, promotionCodeCreation));
	}

	public List getPromotionCodeInput() {
		if (promotionCodeInput == null) {
			promotionCodeInput = new EDataTypeEList(String.class, this, PromotionPackage.PROMOTION_CODE_SPECIFICATION_TYPE__PROMOTION_CODE_INPUT);
		}
		return promotionCodeInput;
	}

	public String getPromotionCodeFileUploadID() {
		return promotionCodeFileUploadID;
	}

	public void setPromotionCodeFileUploadID(String newPromotionCodeFileUploadID) {
		String oldPromotionCodeFileUploadID = promotionCodeFileUploadID;
		promotionCodeFileUploadID = newPromotionCodeFileUploadID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PromotionPackage.PROMOTION_CODE_SPECIFICATION_TYPE__PROMOTION_CODE_FILE_UPLOAD_ID, oldPromotionCodeFileUploadID, promotionCodeFileUploadID));
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case PromotionPackage.PROMOTION_CODE_SPECIFICATION_TYPE__PROMOTION_CODE_GENERATION_DEFINITION:
				return basicSetPromotionCodeGenerationDefinition(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case PromotionPackage.PROMOTION_CODE_SPECIFICATION_TYPE__PROMOTION_CODE_GENERATION_DEFINITION:
				return getPromotionCodeGenerationDefinition();
			case PromotionPackage.PROMOTION_CODE_SPECIFICATION_TYPE__PROMOTION_CODE_POPULATION_STATUS:
				return getPromotionCodePopulationStatus();
			case PromotionPackage.PROMOTION_CODE_SPECIFICATION_TYPE__PROMOTION_CODE_CREATION:
				return getPromotionCodeCreation();
			case PromotionPackage.PROMOTION_CODE_SPECIFICATION_TYPE__PROMOTION_CODE_INPUT:
				return getPromotionCodeInput();
			case PromotionPackage.PROMOTION_CODE_SPECIFICATION_TYPE__PROMOTION_CODE_FILE_UPLOAD_ID:
				return getPromotionCodeFileUploadID();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case PromotionPackage.PROMOTION_CODE_SPECIFICATION_TYPE__PROMOTION_CODE_GENERATION_DEFINITION:
				setPromotionCodeGenerationDefinition((PromotionCodeGenerationDefinitionType)newValue);
				return;
			case PromotionPackage.PROMOTION_CODE_SPECIFICATION_TYPE__PROMOTION_CODE_POPULATION_STATUS:
				setPromotionCodePopulationStatus(newValue);
				return;
			case PromotionPackage.PROMOTION_CODE_SPECIFICATION_TYPE__PROMOTION_CODE_CREATION:
				setPromotionCodeCreation(newValue);
				return;
			case PromotionPackage.PROMOTION_CODE_SPECIFICATION_TYPE__PROMOTION_CODE_INPUT:
				getPromotionCodeInput().clear();
				getPromotionCodeInput().addAll((Collection)newValue);
				return;
			case PromotionPackage.PROMOTION_CODE_SPECIFICATION_TYPE__PROMOTION_CODE_FILE_UPLOAD_ID:
				setPromotionCodeFileUploadID((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case PromotionPackage.PROMOTION_CODE_SPECIFICATION_TYPE__PROMOTION_CODE_GENERATION_DEFINITION:
				setPromotionCodeGenerationDefinition((PromotionCodeGenerationDefinitionType)null);
				return;
			case PromotionPackage.PROMOTION_CODE_SPECIFICATION_TYPE__PROMOTION_CODE_POPULATION_STATUS:
				setPromotionCodePopulationStatus(PROMOTION_CODE_POPULATION_STATUS_EDEFAULT);
				return;
			case PromotionPackage.PROMOTION_CODE_SPECIFICATION_TYPE__PROMOTION_CODE_CREATION:
				setPromotionCodeCreation(PROMOTION_CODE_CREATION_EDEFAULT);
				return;
			case PromotionPackage.PROMOTION_CODE_SPECIFICATION_TYPE__PROMOTION_CODE_INPUT:
				getPromotionCodeInput().clear();
				return;
			case PromotionPackage.PROMOTION_CODE_SPECIFICATION_TYPE__PROMOTION_CODE_FILE_UPLOAD_ID:
				setPromotionCodeFileUploadID(PROMOTION_CODE_FILE_UPLOAD_ID_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case PromotionPackage.PROMOTION_CODE_SPECIFICATION_TYPE__PROMOTION_CODE_GENERATION_DEFINITION:
				return promotionCodeGenerationDefinition != null;
			case PromotionPackage.PROMOTION_CODE_SPECIFICATION_TYPE__PROMOTION_CODE_POPULATION_STATUS:
				return PROMOTION_CODE_POPULATION_STATUS_EDEFAULT == null ? promotionCodePopulationStatus != null : !PROMOTION_CODE_POPULATION_STATUS_EDEFAULT.equals(promotionCodePopulationStatus);
			case PromotionPackage.PROMOTION_CODE_SPECIFICATION_TYPE__PROMOTION_CODE_CREATION:
				return PROMOTION_CODE_CREATION_EDEFAULT == null ? promotionCodeCreation != null : !PROMOTION_CODE_CREATION_EDEFAULT.equals(promotionCodeCreation);
			case PromotionPackage.PROMOTION_CODE_SPECIFICATION_TYPE__PROMOTION_CODE_INPUT:
				return promotionCodeInput != null && !promotionCodeInput.isEmpty();
			case PromotionPackage.PROMOTION_CODE_SPECIFICATION_TYPE__PROMOTION_CODE_FILE_UPLOAD_ID:
				return PROMOTION_CODE_FILE_UPLOAD_ID_EDEFAULT == null ? promotionCodeFileUploadID != null : !PROMOTION_CODE_FILE_UPLOAD_ID_EDEFAULT.equals(promotionCodeFileUploadID);
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (promotionCodePopulationStatus: ");
		result.append(promotionCodePopulationStatus);
		result.append(", promotionCodeCreation: ");
		result.append(promotionCodeCreation);
		result.append(", promotionCodeInput: ");
		result.append(promotionCodeInput);
		result.append(", promotionCodeFileUploadID: ");
		result.append(promotionCodeFileUploadID);
		result.append(')');
		return result.toString();
	}

} //PromotionCodeSpecificationTypeImpl
