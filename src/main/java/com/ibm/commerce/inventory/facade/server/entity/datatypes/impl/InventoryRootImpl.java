package com.ibm.commerce.inventory.facade.server.entity.datatypes.impl;

import com.ibm.commerce.inventory.facade.server.entity.datatypes.Invavl;
import com.ibm.commerce.inventory.facade.server.entity.datatypes.Invcnf;
import com.ibm.commerce.inventory.facade.server.entity.datatypes.Invcnfrel;
import com.ibm.commerce.inventory.facade.server.entity.datatypes.InventoryEntityPackage;
import com.ibm.commerce.inventory.facade.server.entity.datatypes.InventoryRoot;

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
 * An implementation of the model object '<em><b>Inventory Root</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.commerce.inventory.facade.server.entity.datatypes.impl.InventoryRootImpl#getInvavl <em>Invavl</em>}</li>
 *   <li>{@link com.ibm.commerce.inventory.facade.server.entity.datatypes.impl.InventoryRootImpl#getInvcnf <em>Invcnf</em>}</li>
 *   <li>{@link com.ibm.commerce.inventory.facade.server.entity.datatypes.impl.InventoryRootImpl#getInvcnfrel <em>Invcnfrel</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class InventoryRootImpl extends EDataObjectImpl implements InventoryRoot {
	private static final long serialVersionUID = 1L;

	/**
	 * The cached value of the '{@link #getInvavl() <em>Invavl</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getInvavl()
	 * @generated
	 * @ordered
	 */
	protected EList invavl;

	/**
	 * The cached value of the '{@link #getInvcnf() <em>Invcnf</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getInvcnf()
	 * @generated
	 * @ordered
	 */
	protected EList invcnf;

	/**
	 * The cached value of the '{@link #getInvcnfrel() <em>Invcnfrel</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getInvcnfrel()
	 * @generated
	 * @ordered
	 */
	protected EList invcnfrel;

	/**
	 * <!-- begin-user-doc -->
	 * The default constructor.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected InventoryRootImpl() {
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected EClass eStaticClass() {
		return InventoryEntityPackage.Literals.INVENTORY_ROOT;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public List getInvavl() {
		if (invavl == null) {
			invavl = new EObjectContainmentEList(Invavl.class, this, 0);
		}
		return invavl;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public List getInvcnf() {
		if (invcnf == null) {
			invcnf = new EObjectContainmentEList(Invcnf.class, this, 1);
		}
		return invcnf;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public List getInvcnfrel() {
		if (invcnfrel == null) {
			invcnfrel = new EObjectContainmentEList(Invcnfrel.class, this, 2);
		}
		return invcnfrel;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				return ((InternalEList)getInvavl()).basicRemove(otherEnd, msgs);
			case 1:
				return ((InternalEList)getInvcnf()).basicRemove(otherEnd, msgs);
			case 2:
				return ((InternalEList)getInvcnfrel()).basicRemove(otherEnd, msgs);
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
				return getInvavl();
			case 1:
				return getInvcnf();
			case 2:
				return getInvcnfrel();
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
				getInvavl().clear();
				getInvavl().addAll((Collection)newValue);
				return;
			case 1:
				getInvcnf().clear();
				getInvcnf().addAll((Collection)newValue);
				return;
			case 2:
				getInvcnfrel().clear();
				getInvcnfrel().addAll((Collection)newValue);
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
				getInvavl().clear();
				return;
			case 1:
				getInvcnf().clear();
				return;
			case 2:
				getInvcnfrel().clear();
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
				return invavl != null && !invavl.isEmpty();
			case 1:
				return invcnf != null && !invcnf.isEmpty();
			case 2:
				return invcnfrel != null && !invcnfrel.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //InventoryRootImpl
