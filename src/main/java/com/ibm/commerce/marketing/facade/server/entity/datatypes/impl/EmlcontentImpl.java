package com.ibm.commerce.marketing.facade.server.entity.datatypes.impl;

import com.ibm.commerce.marketing.facade.server.entity.datatypes.Emlcontent;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Emlmcrel;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.MarketingEntityPackage;

import java.util.Collection;
import java.util.Date;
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

public class EmlcontentImpl extends EDataObjectImpl implements Emlcontent {

	private static final long serialVersionUID = 1L;

	/**
	 * The default value of the '{@link #getEmlcontent_id() <em>Emlcontent id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getEmlcontent_id()
	 * @generated
	 * @ordered
	 */
	protected static final int EMLCONTENT_ID_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getEmlcontent_id() <em>Emlcontent id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getEmlcontent_id()
	 * @generated
	 * @ordered
	 */
	protected int emlcontent_id = EMLCONTENT_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getLastmodify() <em>Lastmodify</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLastmodify()
	 * @generated
	 * @ordered
	 */
	protected static final Date LASTMODIFY_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getLastmodify() <em>Lastmodify</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLastmodify()
	 * @generated
	 * @ordered
	 */
	protected Date lastmodify = LASTMODIFY_EDEFAULT;

	/**
	 * The default value of the '{@link #getRecordopen() <em>Recordopen</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getRecordopen()
	 * @generated
	 * @ordered
	 */
	protected static final Short RECORDOPEN_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getRecordopen() <em>Recordopen</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getRecordopen()
	 * @generated
	 * @ordered
	 */
	protected Short recordopen = RECORDOPEN_EDEFAULT;

	/**
	 * The default value of the '{@link #getEmlsubject() <em>Emlsubject</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getEmlsubject()
	 * @generated
	 * @ordered
	 */
	protected static final String EMLSUBJECT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getEmlsubject() <em>Emlsubject</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getEmlsubject()
	 * @generated
	 * @ordered
	 */
	protected String emlsubject = EMLSUBJECT_EDEFAULT;

	/**
	 * The default value of the '{@link #getEmlbody() <em>Emlbody</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getEmlbody()
	 * @generated
	 * @ordered
	 */
	protected static final String EMLBODY_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getEmlbody() <em>Emlbody</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getEmlbody()
	 * @generated
	 * @ordered
	 */
	protected String emlbody = EMLBODY_EDEFAULT;

	/**
	 * The default value of the '{@link #getOptcounter() <em>Optcounter</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOptcounter()
	 * @generated
	 * @ordered
	 */
	protected static final Short OPTCOUNTER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getOptcounter() <em>Optcounter</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOptcounter()
	 * @generated
	 * @ordered
	 */
	protected Short optcounter = OPTCOUNTER_EDEFAULT;

	/**
	 * The cached value of the '{@link #getEmlmcrelForEmlcontent() <em>Emlmcrel For Emlcontent</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getEmlmcrelForEmlcontent()
	 * @generated
	 * @ordered
	 */
	protected EList emlmcrelForEmlcontent;

	protected EmlcontentImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MarketingEntityPackage.Literals.EMLCONTENT;
	}

	public int getEmlcontent_id() {
		return emlcontent_id;
	}

	public void setEmlcontent_id(int newEmlcontent_id) {
		int oldEmlcontent_id = emlcontent_id;
		emlcontent_id = newEmlcontent_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldEmlcontent_id, emlcontent_id));
	}

	public Date getLastmodify() {
		return lastmodify;
	}

	public void setLastmodify(Date newLastmodify) {
		Date oldLastmodify = lastmodify;
		lastmodify = newLastmodify;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldLastmodify, lastmodify));
	}

	public Short getRecordopen() {
		return recordopen;
	}

	public void setRecordopen(Short newRecordopen) {
		Short oldRecordopen = recordopen;
		recordopen = newRecordopen;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldRecordopen, recordopen));
	}

	public String getEmlsubject() {
		return emlsubject;
	}

	public void setEmlsubject(String newEmlsubject) {
		String oldEmlsubject = emlsubject;
		emlsubject = newEmlsubject;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldEmlsubject, emlsubject));
	}

	public String getEmlbody() {
		return emlbody;
	}

	public void setEmlbody(String newEmlbody) {
		String oldEmlbody = emlbody;
		emlbody = newEmlbody;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldEmlbody, emlbody));
	}

	public Short getOptcounter() {
		return optcounter;
	}

	public void setOptcounter(Short newOptcounter) {
		Short oldOptcounter = optcounter;
		optcounter = newOptcounter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldOptcounter, optcounter));
	}

	public List getEmlmcrelForEmlcontent() {
		if (emlmcrelForEmlcontent == null) {
			emlmcrelForEmlcontent = new EObjectWithInverseEList(Emlmcrel.class, this, 6, 3);
		}
		return emlmcrelForEmlcontent;
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 6:
				return ((InternalEList)getEmlmcrelForEmlcontent()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 6:
				return ((InternalEList)getEmlmcrelForEmlcontent()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return new Integer(getEmlcontent_id());
			case 1:
				return getLastmodify();
			case 2:
				return getRecordopen();
			case 3:
				return getEmlsubject();
			case 4:
				return getEmlbody();
			case 5:
				return getOptcounter();
			case 6:
				return getEmlmcrelForEmlcontent();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setEmlcontent_id(((Integer)newValue).intValue());
				return;
			case 1:
				setLastmodify((Date)newValue);
				return;
			case 2:
				setRecordopen((Short)newValue);
				return;
			case 3:
				setEmlsubject((String)newValue);
				return;
			case 4:
				setEmlbody((String)newValue);
				return;
			case 5:
				setOptcounter((Short)newValue);
				return;
			case 6:
				getEmlmcrelForEmlcontent().clear();
				getEmlmcrelForEmlcontent().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setEmlcontent_id(EMLCONTENT_ID_EDEFAULT);
				return;
			case 1:
				setLastmodify(LASTMODIFY_EDEFAULT);
				return;
			case 2:
				setRecordopen(RECORDOPEN_EDEFAULT);
				return;
			case 3:
				setEmlsubject(EMLSUBJECT_EDEFAULT);
				return;
			case 4:
				setEmlbody(EMLBODY_EDEFAULT);
				return;
			case 5:
				setOptcounter(OPTCOUNTER_EDEFAULT);
				return;
			case 6:
				getEmlmcrelForEmlcontent().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return emlcontent_id != EMLCONTENT_ID_EDEFAULT;
			case 1:
				return LASTMODIFY_EDEFAULT == null ? lastmodify != null : !LASTMODIFY_EDEFAULT.equals(lastmodify);
			case 2:
				return RECORDOPEN_EDEFAULT == null ? recordopen != null : !RECORDOPEN_EDEFAULT.equals(recordopen);
			case 3:
				return EMLSUBJECT_EDEFAULT == null ? emlsubject != null : !EMLSUBJECT_EDEFAULT.equals(emlsubject);
			case 4:
				return EMLBODY_EDEFAULT == null ? emlbody != null : !EMLBODY_EDEFAULT.equals(emlbody);
			case 5:
				return OPTCOUNTER_EDEFAULT == null ? optcounter != null : !OPTCOUNTER_EDEFAULT.equals(optcounter);
			case 6:
				return emlmcrelForEmlcontent != null && !emlmcrelForEmlcontent.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (emlcontent_id: ");
		result.append(emlcontent_id);
		result.append(", lastmodify: ");
		result.append(lastmodify);
		result.append(", recordopen: ");
		result.append(recordopen);
		result.append(", emlsubject: ");
		result.append(emlsubject);
		result.append(", emlbody: ");
		result.append(emlbody);
		result.append(", optcounter: ");
		result.append(optcounter);
		result.append(')');
		return result.toString();
	}

} //EmlcontentImpl
