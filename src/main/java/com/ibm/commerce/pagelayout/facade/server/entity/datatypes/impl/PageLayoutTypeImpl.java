package com.ibm.commerce.pagelayout.facade.server.entity.datatypes.impl;

import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayout;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutEntityPackage;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutPage;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutType;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutTypeStoreRelation;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.util.EObjectWithInverseEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Page Layout Type</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.server.entity.datatypes.impl.PageLayoutTypeImpl#getPageLayoutTypeId <em>Page Layout Type Id</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.server.entity.datatypes.impl.PageLayoutTypeImpl#getIsStatic <em>Is Static</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.server.entity.datatypes.impl.PageLayoutTypeImpl#getOptcounter <em>Optcounter</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.server.entity.datatypes.impl.PageLayoutTypeImpl#getPageLayoutForPageLayoutType <em>Page Layout For Page Layout Type</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.server.entity.datatypes.impl.PageLayoutTypeImpl#getPageLayoutPageForPageLayoutType <em>Page Layout Page For Page Layout Type</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.server.entity.datatypes.impl.PageLayoutTypeImpl#getPageLayoutTypeStoreRelationForPageLayoutType <em>Page Layout Type Store Relation For Page Layout Type</em>}</li>
 * </ul>
 *
 * @generated
 */
public class PageLayoutTypeImpl extends EDataObjectImpl implements PageLayoutType {
	private static final long serialVersionUID = 1L;

	/**
	 * The default value of the '{@link #getPageLayoutTypeId() <em>Page Layout Type Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPageLayoutTypeId()
	 * @generated
	 * @ordered
	 */
	protected static final String PAGE_LAYOUT_TYPE_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getPageLayoutTypeId() <em>Page Layout Type Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPageLayoutTypeId()
	 * @generated
	 * @ordered
	 */
	protected String pageLayoutTypeId = PAGE_LAYOUT_TYPE_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getIsStatic() <em>Is Static</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getIsStatic()
	 * @generated
	 * @ordered
	 */
	protected static final short IS_STATIC_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getIsStatic() <em>Is Static</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getIsStatic()
	 * @generated
	 * @ordered
	 */
	protected short isStatic = IS_STATIC_EDEFAULT;

	/**
	 * The default value of the '{@link #getOptcounter() <em>Optcounter</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOptcounter()
	 * @generated
	 * @ordered
	 */
	protected static final short OPTCOUNTER_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getOptcounter() <em>Optcounter</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOptcounter()
	 * @generated
	 * @ordered
	 */
	protected short optcounter = OPTCOUNTER_EDEFAULT;

	/**
	 * The cached value of the '{@link #getPageLayoutForPageLayoutType() <em>Page Layout For Page Layout Type</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPageLayoutForPageLayoutType()
	 * @generated
	 * @ordered
	 */
	protected EList pageLayoutForPageLayoutType;

	/**
	 * The cached value of the '{@link #getPageLayoutPageForPageLayoutType() <em>Page Layout Page For Page Layout Type</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPageLayoutPageForPageLayoutType()
	 * @generated
	 * @ordered
	 */
	protected EList pageLayoutPageForPageLayoutType;

	/**
	 * The cached value of the '{@link #getPageLayoutTypeStoreRelationForPageLayoutType() <em>Page Layout Type Store Relation For Page Layout Type</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPageLayoutTypeStoreRelationForPageLayoutType()
	 * @generated
	 * @ordered
	 */
	protected EList pageLayoutTypeStoreRelationForPageLayoutType;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected PageLayoutTypeImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected EClass eStaticClass() {
		return PageLayoutEntityPackage.Literals.PAGE_LAYOUT_TYPE;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getPageLayoutTypeId() {
		return pageLayoutTypeId;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setPageLayoutTypeId(String newPageLayoutTypeId) {
		String oldPageLayoutTypeId = pageLayoutTypeId;
		pageLayoutTypeId = newPageLayoutTypeId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldPageLayoutTypeId, pageLayoutTypeId));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public short getIsStatic() {
		return isStatic;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setIsStatic(short newIsStatic) {
		short oldIsStatic = isStatic;
		isStatic = newIsStatic;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldIsStatic, isStatic));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public short getOptcounter() {
		return optcounter;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setOptcounter(short newOptcounter) {
		short oldOptcounter = optcounter;
		optcounter = newOptcounter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldOptcounter, optcounter));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public List getPageLayoutForPageLayoutType() {
		if (pageLayoutForPageLayoutType == null) {
			pageLayoutForPageLayoutType = new EObjectWithInverseEList(PageLayout.class, this, 3, 26);
		}
		return pageLayoutForPageLayoutType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public List getPageLayoutPageForPageLayoutType() {
		if (pageLayoutPageForPageLayoutType == null) {
			pageLayoutPageForPageLayoutType = new EObjectWithInverseEList(PageLayoutPage.class, this, 4, 12);
		}
		return pageLayoutPageForPageLayoutType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public List getPageLayoutTypeStoreRelationForPageLayoutType() {
		if (pageLayoutTypeStoreRelationForPageLayoutType == null) {
			pageLayoutTypeStoreRelationForPageLayoutType = new EObjectWithInverseEList(PageLayoutTypeStoreRelation.class, this, 5, 4);
		}
		return pageLayoutTypeStoreRelationForPageLayoutType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 3:
				return ((InternalEList)getPageLayoutForPageLayoutType()).basicAdd(otherEnd, msgs);
			case 4:
				return ((InternalEList)getPageLayoutPageForPageLayoutType()).basicAdd(otherEnd, msgs);
			case 5:
				return ((InternalEList)getPageLayoutTypeStoreRelationForPageLayoutType()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 3:
				return ((InternalEList)getPageLayoutForPageLayoutType()).basicRemove(otherEnd, msgs);
			case 4:
				return ((InternalEList)getPageLayoutPageForPageLayoutType()).basicRemove(otherEnd, msgs);
			case 5:
				return ((InternalEList)getPageLayoutTypeStoreRelationForPageLayoutType()).basicRemove(otherEnd, msgs);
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
				return getPageLayoutTypeId();
			case 1:
				return new Short(getIsStatic());
			case 2:
				return new Short(getOptcounter());
			case 3:
				return getPageLayoutForPageLayoutType();
			case 4:
				return getPageLayoutPageForPageLayoutType();
			case 5:
				return getPageLayoutTypeStoreRelationForPageLayoutType();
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
				setPageLayoutTypeId((String)newValue);
				return;
			case 1:
				setIsStatic(((Short)newValue).shortValue());
				return;
			case 2:
				setOptcounter(((Short)newValue).shortValue());
				return;
			case 3:
				getPageLayoutForPageLayoutType().clear();
				getPageLayoutForPageLayoutType().addAll((Collection)newValue);
				return;
			case 4:
				getPageLayoutPageForPageLayoutType().clear();
				getPageLayoutPageForPageLayoutType().addAll((Collection)newValue);
				return;
			case 5:
				getPageLayoutTypeStoreRelationForPageLayoutType().clear();
				getPageLayoutTypeStoreRelationForPageLayoutType().addAll((Collection)newValue);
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
				setPageLayoutTypeId(PAGE_LAYOUT_TYPE_ID_EDEFAULT);
				return;
			case 1:
				setIsStatic(IS_STATIC_EDEFAULT);
				return;
			case 2:
				setOptcounter(OPTCOUNTER_EDEFAULT);
				return;
			case 3:
				getPageLayoutForPageLayoutType().clear();
				return;
			case 4:
				getPageLayoutPageForPageLayoutType().clear();
				return;
			case 5:
				getPageLayoutTypeStoreRelationForPageLayoutType().clear();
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
				return PAGE_LAYOUT_TYPE_ID_EDEFAULT == null ? pageLayoutTypeId != null : !PAGE_LAYOUT_TYPE_ID_EDEFAULT.equals(pageLayoutTypeId);
			case 1:
				return isStatic != IS_STATIC_EDEFAULT;
			case 2:
				return optcounter != OPTCOUNTER_EDEFAULT;
			case 3:
				return pageLayoutForPageLayoutType != null && !pageLayoutForPageLayoutType.isEmpty();
			case 4:
				return pageLayoutPageForPageLayoutType != null && !pageLayoutPageForPageLayoutType.isEmpty();
			case 5:
				return pageLayoutTypeStoreRelationForPageLayoutType != null && !pageLayoutTypeStoreRelationForPageLayoutType.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (pageLayoutTypeId: ");
		result.append(pageLayoutTypeId);
		result.append(", isStatic: ");
		result.append(isStatic);
		result.append(", optcounter: ");
		result.append(optcounter);
		result.append(')');
		return result.toString();
	}

} //PageLayoutTypeImpl
