package com.ibm.commerce.installment.facade.server.entity.datatypes.impl;

import com.ibm.commerce.installment.facade.server.entity.datatypes.Insrule;
import com.ibm.commerce.installment.facade.server.entity.datatypes.Insrulecatent;
import com.ibm.commerce.installment.facade.server.entity.datatypes.Insrulecatgrp;
import com.ibm.commerce.installment.facade.server.entity.datatypes.Insrulecond;
import com.ibm.commerce.installment.facade.server.entity.datatypes.Insruleinsopt;
import com.ibm.commerce.installment.facade.server.entity.datatypes.Insrulepaymthd;
import com.ibm.commerce.installment.facade.server.entity.datatypes.InstallmentEntityPackage;
import com.ibm.commerce.installment.facade.server.entity.datatypes.InstallmentRoot;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Root</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 *   <ul>
 *   <li>{@link com.ibm.commerce.installment.facade.server.entity.datatypes.impl.InstallmentRootImpl#getInsrule <em>Insrule</em>}</li>
 *   <li>{@link com.ibm.commerce.installment.facade.server.entity.datatypes.impl.InstallmentRootImpl#getInsrulecatent <em>Insrulecatent</em>}</li>
 *   <li>{@link com.ibm.commerce.installment.facade.server.entity.datatypes.impl.InstallmentRootImpl#getInsrulecatgrp <em>Insrulecatgrp</em>}</li>
 *   <li>{@link com.ibm.commerce.installment.facade.server.entity.datatypes.impl.InstallmentRootImpl#getInsrulecond <em>Insrulecond</em>}</li>
 *   <li>{@link com.ibm.commerce.installment.facade.server.entity.datatypes.impl.InstallmentRootImpl#getInsruleinsopt <em>Insruleinsopt</em>}</li>
 *   <li>{@link com.ibm.commerce.installment.facade.server.entity.datatypes.impl.InstallmentRootImpl#getInsrulepaymthd <em>Insrulepaymthd</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class InstallmentRootImpl extends EDataObjectImpl implements InstallmentRoot {
	private static final long serialVersionUID = 1L;

	/**
	 * The cached value of the '{@link #getInsrule() <em>Insrule</em>}' containment reference list
	 * @generated
	 * @ordered
	 */
	protected EList insrule;
	/**
	 * The cached value of the '{@link #getInsrulecatent() <em>Insrulecatent</em>}' containment reference list
	 * @generated
	 * @ordered
	 */
	protected EList insrulecatent;
	/**
	 * The cached value of the '{@link #getInsrulecatgrp() <em>Insrulecatgrp</em>}' containment reference list
	 * @generated
	 * @ordered
	 */
	protected EList insrulecatgrp;
	/**
	 * The cached value of the '{@link #getInsrulecond() <em>Insrulecond</em>}' containment reference list
	 * @generated
	 * @ordered
	 */
	protected EList insrulecond;
	/**
	 * The cached value of the '{@link #getInsruleinsopt() <em>Insruleinsopt</em>}' containment reference list
	 * @generated
	 * @ordered
	 */
	protected EList insruleinsopt;
	/**
	 * The cached value of the '{@link #getInsrulepaymthd() <em>Insrulepaymthd</em>}' containment reference list
	 * @generated
	 * @ordered
	 */
	protected EList insrulepaymthd;

	/**
	 * <!-- begin-user-doc -->
	 * Constructs an instance of '<em><b>Root</b></em>'.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected InstallmentRootImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the meta object for class '{@link com.ibm.commerce.installment.facade.server.entity.datatypes.InstallmentRoot <em>Root</em>}'.
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Root</em>'.
	 * @see com.ibm.commerce.installment.facade.server.entity.datatypes.InstallmentRoot
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return InstallmentEntityPackage.Literals.INSTALLMENT_ROOT;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the value of the '<em><b>Insrule</b></em>' containment reference list.
	 * The list contents are of type {@link com.ibm.commerce.installment.facade.server.entity.datatypes.Insrule}.
	 * <!-- begin-model-doc -->
	 * This containment feature represents an array of Insrule elements which contain installment rule
	 *         input data. 
	 * <!-- end-model-doc -->
	 * @return the value of the '<em>Insrule</em>' containment reference list.
	 * @generated
	 */
	@Override
	public List getInsrule() {
		if (insrule == null) {
			insrule = new EObjectContainmentEList(com.ibm.commerce.installment.facade.server.entity.datatypes.Insrule.class, this, 0);
		}
		return insrule;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the value of the '<em><b>Insrulecatent</b></em>' containment reference list.
	 * The list contents are of type {@link com.ibm.commerce.installment.facade.server.entity.datatypes.Insrulecatent}.
	 * <!-- begin-model-doc -->
	 * This containment feature represents an array of Insrulecatent elements which contain installment rule
	 *         input category data.               
	 * <!-- end-model-doc -->
	 * @return the value of the '<em>Insrulecatent</em>' containment reference list.
	 * @generated
	 */
	@Override
	public List getInsrulecatent() {
		if (insrulecatent == null) {
			insrulecatent = new EObjectContainmentEList(com.ibm.commerce.installment.facade.server.entity.datatypes.Insrulecatent.class, this, 1);
		}
		return insrulecatent;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the value of the '<em><b>Insrulecatgrp</b></em>' containment reference list.
	 * The list contents are of type {@link com.ibm.commerce.installment.facade.server.entity.datatypes.Insrulecatgrp}.
	 * <!-- begin-model-doc -->
	 * This containment feature represents an array of Insrulecatgrp elements which contain installment rule
	 *         input data.          
	 * <!-- end-model-doc -->
	 * @return the value of the '<em>Insrulecatgrp</em>' containment reference list.
	 * @generated
	 */
	@Override
	public List getInsrulecatgrp() {
		if (insrulecatgrp == null) {
			insrulecatgrp = new EObjectContainmentEList(com.ibm.commerce.installment.facade.server.entity.datatypes.Insrulecatgrp.class, this, 2);
		}
		return insrulecatgrp;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the value of the '<em><b>Insrulecond</b></em>' containment reference list.
	 * The list contents are of type {@link com.ibm.commerce.installment.facade.server.entity.datatypes.Insrulecond}.
	 * <!-- begin-model-doc -->
	 * This containment feature represents an array of Insrulecond elements which contain installment rule
	 *         input condition data.                            
	 * <!-- end-model-doc -->
	 * @return the value of the '<em>Insrulecond</em>' containment reference list.
	 * @generated
	 */
	@Override
	public List getInsrulecond() {
		if (insrulecond == null) {
			insrulecond = new EObjectContainmentEList(com.ibm.commerce.installment.facade.server.entity.datatypes.Insrulecond.class, this, 3);
		}
		return insrulecond;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the value of the '<em><b>Insruleinsopt</b></em>' containment reference list.
	 * The list contents are of type {@link com.ibm.commerce.installment.facade.server.entity.datatypes.Insruleinsopt}.
	 * <!-- begin-model-doc -->
	 * This containment feature represents an array of Insruleinsopt elements which contain installment rule
	 *         input installment option data.                
	 * <!-- end-model-doc -->
	 * @return the value of the '<em>Insruleinsopt</em>' containment reference list.
	 * @generated
	 */
	@Override
	public List getInsruleinsopt() {
		if (insruleinsopt == null) {
			insruleinsopt = new EObjectContainmentEList(com.ibm.commerce.installment.facade.server.entity.datatypes.Insruleinsopt.class, this, 4);
		}
		return insruleinsopt;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the value of the '<em><b>Insrulepaymthd</b></em>' containment reference list.
	 * The list contents are of type {@link com.ibm.commerce.installment.facade.server.entity.datatypes.Insrulepaymthd}.
	 * <!-- begin-model-doc -->
	 * This containment feature represents an array of Insrulepaymthd elements which contain installment rule
	 *         input payment method data.         
	 * <!-- end-model-doc -->
	 * @return the value of the '<em>Insrulepaymthd</em>' containment reference list.
	 * @generated
	 */
	@Override
	public List getInsrulepaymthd() {
		if (insrulepaymthd == null) {
			insrulepaymthd = new EObjectContainmentEList(com.ibm.commerce.installment.facade.server.entity.datatypes.Insrulepaymthd.class, this, 5);
		}
		return insrulepaymthd;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				return ((InternalEList)getInsrule()).basicRemove(otherEnd, msgs);
			case 1:
				return ((InternalEList)getInsrulecatent()).basicRemove(otherEnd, msgs);
			case 2:
				return ((InternalEList)getInsrulecatgrp()).basicRemove(otherEnd, msgs);
			case 3:
				return ((InternalEList)getInsrulecond()).basicRemove(otherEnd, msgs);
			case 4:
				return ((InternalEList)getInsruleinsopt()).basicRemove(otherEnd, msgs);
			case 5:
				return ((InternalEList)getInsrulepaymthd()).basicRemove(otherEnd, msgs);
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
				return getInsrule();
			case 1:
				return getInsrulecatent();
			case 2:
				return getInsrulecatgrp();
			case 3:
				return getInsrulecond();
			case 4:
				return getInsruleinsopt();
			case 5:
				return getInsrulepaymthd();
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
				getInsrule().clear();
				getInsrule().addAll((Collection)newValue);
				return;
			case 1:
				getInsrulecatent().clear();
				getInsrulecatent().addAll((Collection)newValue);
				return;
			case 2:
				getInsrulecatgrp().clear();
				getInsrulecatgrp().addAll((Collection)newValue);
				return;
			case 3:
				getInsrulecond().clear();
				getInsrulecond().addAll((Collection)newValue);
				return;
			case 4:
				getInsruleinsopt().clear();
				getInsruleinsopt().addAll((Collection)newValue);
				return;
			case 5:
				getInsrulepaymthd().clear();
				getInsrulepaymthd().addAll((Collection)newValue);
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
				getInsrule().clear();
				return;
			case 1:
				getInsrulecatent().clear();
				return;
			case 2:
				getInsrulecatgrp().clear();
				return;
			case 3:
				getInsrulecond().clear();
				return;
			case 4:
				getInsruleinsopt().clear();
				return;
			case 5:
				getInsrulepaymthd().clear();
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
				return insrule != null && !insrule.isEmpty();
			case 1:
				return insrulecatent != null && !insrulecatent.isEmpty();
			case 2:
				return insrulecatgrp != null && !insrulecatgrp.isEmpty();
			case 3:
				return insrulecond != null && !insrulecond.isEmpty();
			case 4:
				return insruleinsopt != null && !insruleinsopt.isEmpty();
			case 5:
				return insrulepaymthd != null && !insrulepaymthd.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //InstallmentRootImpl
