package com.ibm.commerce.pagelayout.facade.server.entity.datatypes.impl;

import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutEntityPackage;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutType;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutTypeStoreRelation;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Page Layout Type Store Relation</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.server.entity.datatypes.impl.PageLayoutTypeStoreRelationImpl#getPageLayoutTypeId <em>Page Layout Type Id</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.server.entity.datatypes.impl.PageLayoutTypeStoreRelationImpl#getStoreentId <em>Storeent Id</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.server.entity.datatypes.impl.PageLayoutTypeStoreRelationImpl#getViewName <em>View Name</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.server.entity.datatypes.impl.PageLayoutTypeStoreRelationImpl#getOptcounter <em>Optcounter</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.server.entity.datatypes.impl.PageLayoutTypeStoreRelationImpl#getPageLayoutTypeForPageLayoutTypeStoreRelation <em>Page Layout Type For Page Layout Type Store Relation</em>}</li>
 * </ul>
 *
 * @generated
 */
public class PageLayoutTypeStoreRelationImpl extends EDataObjectImpl implements PageLayoutTypeStoreRelation {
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
	 * The default value of the '{@link #getStoreentId() <em>Storeent Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getStoreentId()
	 * @generated
	 * @ordered
	 */
	protected static final int STOREENT_ID_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getStoreentId() <em>Storeent Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getStoreentId()
	 * @generated
	 * @ordered
	 */
	protected int storeentId = STOREENT_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getViewName() <em>View Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getViewName()
	 * @generated
	 * @ordered
	 */
	protected static final String VIEW_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getViewName() <em>View Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getViewName()
	 * @generated
	 * @ordered
	 */
	protected String viewName = VIEW_NAME_EDEFAULT;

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
	 * The cached value of the '{@link #getPageLayoutTypeForPageLayoutTypeStoreRelation() <em>Page Layout Type For Page Layout Type Store Relation</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPageLayoutTypeForPageLayoutTypeStoreRelation()
	 * @generated
	 * @ordered
	 */
	protected PageLayoutType pageLayoutTypeForPageLayoutTypeStoreRelation;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected PageLayoutTypeStoreRelationImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected EClass eStaticClass() {
		return PageLayoutEntityPackage.Literals.PAGE_LAYOUT_TYPE_STORE_RELATION;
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
	public int getStoreentId() {
		return storeentId;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setStoreentId(int newStoreentId) {
		int oldStoreentId = storeentId;
		storeentId = newStoreentId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldStoreentId, storeentId));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getViewName() {
		return viewName;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setViewName(String newViewName) {
		String oldViewName = viewName;
		viewName = newViewName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldViewName, viewName));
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
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldOptcounter, optcounter));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public PageLayoutType getPageLayoutTypeForPageLayoutTypeStoreRelation() {
		return pageLayoutTypeForPageLayoutTypeStoreRelation;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetPageLayoutTypeForPageLayoutTypeStoreRelation(PageLayoutType newPageLayoutTypeForPageLayoutTypeStoreRelation, NotificationChain msgs) {
		PageLayoutType oldPageLayoutTypeForPageLayoutTypeStoreRelation = pageLayoutTypeForPageLayoutTypeStoreRelation;
		pageLayoutTypeForPageLayoutTypeStoreRelation = newPageLayoutTypeForPageLayoutTypeStoreRelation;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 4, oldPageLayoutTypeForPageLayoutTypeStoreRelation, newPageLayoutTypeForPageLayoutTypeStoreRelation);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setPageLayoutTypeForPageLayoutTypeStoreRelation(PageLayoutType newPageLayoutTypeForPageLayoutTypeStoreRelation) {
		if (newPageLayoutTypeForPageLayoutTypeStoreRelation != pageLayoutTypeForPageLayoutTypeStoreRelation) {
			NotificationChain msgs = null;
			if (pageLayoutTypeForPageLayoutTypeStoreRelation != null)
				msgs = ((InternalEObject)pageLayoutTypeForPageLayoutTypeStoreRelation).eInverseRemove(this, 5, PageLayoutType.class, msgs);
			if (newPageLayoutTypeForPageLayoutTypeStoreRelation != null)
				msgs = ((InternalEObject)newPageLayoutTypeForPageLayoutTypeStoreRelation).eInverseAdd(this, 5, PageLayoutType.class, msgs);
			msgs = basicSetPageLayoutTypeForPageLayoutTypeStoreRelation(newPageLayoutTypeForPageLayoutTypeStoreRelation, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, newPageLayoutTypeForPageLayoutTypeStoreRelation, newPageLayoutTypeForPageLayoutTypeStoreRelation));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 4:
				if (pageLayoutTypeForPageLayoutTypeStoreRelation != null)
					msgs = ((InternalEObject)pageLayoutTypeForPageLayoutTypeStoreRelation).eInverseRemove(this, 5, PageLayoutType.class, msgs);
				return basicSetPageLayoutTypeForPageLayoutTypeStoreRelation((PageLayoutType)otherEnd, msgs);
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
			case 4:
				return basicSetPageLayoutTypeForPageLayoutTypeStoreRelation(null, msgs);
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
				return new Integer(getStoreentId());
			case 2:
				return getViewName();
			case 3:
				return new Short(getOptcounter());
			case 4:
				return getPageLayoutTypeForPageLayoutTypeStoreRelation();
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
				setStoreentId(((Integer)newValue).intValue());
				return;
			case 2:
				setViewName((String)newValue);
				return;
			case 3:
				setOptcounter(((Short)newValue).shortValue());
				return;
			case 4:
				setPageLayoutTypeForPageLayoutTypeStoreRelation((PageLayoutType)newValue);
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
				setStoreentId(STOREENT_ID_EDEFAULT);
				return;
			case 2:
				setViewName(VIEW_NAME_EDEFAULT);
				return;
			case 3:
				setOptcounter(OPTCOUNTER_EDEFAULT);
				return;
			case 4:
				setPageLayoutTypeForPageLayoutTypeStoreRelation((PageLayoutType)null);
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
				return storeentId != STOREENT_ID_EDEFAULT;
			case 2:
				return VIEW_NAME_EDEFAULT == null ? viewName != null : !VIEW_NAME_EDEFAULT.equals(viewName);
			case 3:
				return optcounter != OPTCOUNTER_EDEFAULT;
			case 4:
				return pageLayoutTypeForPageLayoutTypeStoreRelation != null;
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
		result.append(", storeentId: ");
		result.append(storeentId);
		result.append(", viewName: ");
		result.append(viewName);
		result.append(", optcounter: ");
		result.append(optcounter);
		result.append(')');
		return result.toString();
	}

} //PageLayoutTypeStoreRelationImpl
