package com.ibm.commerce.foundation.celadon.common.datatypes.impl;

import com.ibm.commerce.foundation.celadon.common.datatypes.CeladonCommonDataService;
import com.ibm.commerce.foundation.celadon.common.datatypes.CeladonCommonMasterNounType;
import com.ibm.commerce.foundation.celadon.common.datatypes.CeladonCommonPackage;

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
 * An implementation of the model object '<em><b>Data Service</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.commerce.foundation.celadon.common.datatypes.impl.CeladonCommonDataServiceImpl#getCeladonCommonMasterNouns <em>Celadon Common Master Nouns</em>}</li>
 * </ul>
 *
 * @generated
 */
public class CeladonCommonDataServiceImpl extends EDataObjectImpl implements CeladonCommonDataService {

	private static final long serialVersionUID = 1L;

	/**
	 * The cached value of the '{@link #getCeladonCommonMasterNouns() <em>Celadon Common Master Nouns</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCeladonCommonMasterNouns()
	 * @generated
	 * @ordered
	 */
	protected EList celadonCommonMasterNouns;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected CeladonCommonDataServiceImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected EClass eStaticClass() {
		return CeladonCommonPackage.Literals.CELADON_COMMON_DATA_SERVICE;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public List getCeladonCommonMasterNouns() {
		if (celadonCommonMasterNouns == null) {
			celadonCommonMasterNouns = new EObjectContainmentEList(CeladonCommonMasterNounType.class, this, 0);
		}
		return celadonCommonMasterNouns;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				return ((InternalEList)getCeladonCommonMasterNouns()).basicRemove(otherEnd, msgs);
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
				return getCeladonCommonMasterNouns();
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
				getCeladonCommonMasterNouns().clear();
				getCeladonCommonMasterNouns().addAll((Collection)newValue);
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
				getCeladonCommonMasterNouns().clear();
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
				return celadonCommonMasterNouns != null && !celadonCommonMasterNouns.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} // CeladonCommonDataServiceImpl
