package com.ibm.commerce.giftcenter.facade.server.entity.datatypes.impl;

import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.GiftCenterEntityPackage;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Granntmplt;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Gretdesc;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Grevnttype;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Grgftreg;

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

public class GrevnttypeImpl extends EDataObjectImpl implements Grevnttype {
	private static final long serialVersionUID = 1L;

	protected int eventtype_id = EVENTTYPE_ID_EDEFAULT;

	protected static final int EVENTTYPE_ID_EDEFAULT = 0;

	protected long sortorder = SORTORDER_EDEFAULT;

	protected static final long SORTORDER_EDEFAULT = 0L;

	protected int status = STATUS_EDEFAULT;

	protected static final int STATUS_EDEFAULT = 0;

	protected int storeid = STOREID_EDEFAULT;

	protected static final int STOREID_EDEFAULT = 0;

	protected Short optcounter = OPTCOUNTER_EDEFAULT;

	protected static final Short OPTCOUNTER_EDEFAULT = null;

	protected String field1 = FIELD1_EDEFAULT;

	protected static final String FIELD1_EDEFAULT = null;

	protected String field2 = FIELD2_EDEFAULT;

	protected static final String FIELD2_EDEFAULT = null;

	protected String field3 = FIELD3_EDEFAULT;

	protected static final String FIELD3_EDEFAULT = null;

	protected String eventtypename = EVENTTYPENAME_EDEFAULT;

	protected static final String EVENTTYPENAME_EDEFAULT = null;

	/**
	 * @generated This field/method will be replaced during code generation
	 */
	protected EList granntmpltForGrevnttype;

	/**
	 * @generated This field/method will be replaced during code generation
	 */
	protected EList gretdescForGrevnttype;

	/**
	 * @generated This field/method will be replaced during code generation
	 */
	protected EList grgftregForGrevnttype;

	/**
	 * @generated This field/method will be replaced during code generation
	 */
	protected GrevnttypeImpl() {
		super();
	}

	/**
	 * @generated This field/method will be replaced during code generation
	 */
	protected EClass eStaticClass() {
		return GiftCenterEntityPackage.Literals.GREVNTTYPE;
	}

	/**
	 * @generated This field/method will be replaced during code generation
	 */
	public int getEventtype_id() {
		return eventtype_id;
	}

	/**
	 * @generated This field/method will be replaced during code generation
	 */
	public void setEventtype_id(int newEventtype_id) {
		int oldEventtype_id = eventtype_id;
		eventtype_id = newEventtype_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0,
					oldEventtype_id, eventtype_id));
	}

	/**
	 * @generated This field/method will be replaced during code generation
	 */
	public long getSortorder() {
		return sortorder;
	}

	/**
	 * @generated This field/method will be replaced during code generation
	 */
	public void setSortorder(long newSortorder) {
		long oldSortorder = sortorder;
		sortorder = newSortorder;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1,
					oldSortorder, sortorder));
	}

	/**
	 * @generated This field/method will be replaced during code generation
	 */
	public int getStatus() {
		return status;
	}

	/**
	 * @generated This field/method will be replaced during code generation
	 */
	public void setStatus(int newStatus) {
		int oldStatus = status;
		status = newStatus;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldStatus,
					status));
	}

	/**
	 * @generated This field/method will be replaced during code generation
	 */
	public int getStoreid() {
		return storeid;
	}

	/**
	 * @generated This field/method will be replaced during code generation
	 */
	public void setStoreid(int newStoreid) {
		int oldStoreid = storeid;
		storeid = newStoreid;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldStoreid,
					storeid));
	}

	/**
	 * @generated This field/method will be replaced during code generation
	 */
	public Short getOptcounter() {
		return optcounter;
	}

	/**
	 * @generated This field/method will be replaced during code generation
	 */
	public void setOptcounter(Short newOptcounter) {
		Short oldOptcounter = optcounter;
		optcounter = newOptcounter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4,
					oldOptcounter, optcounter));
	}

	/**
	 * @generated This field/method will be replaced during code generation
	 */
	public String getField1() {
		return field1;
	}

	/**
	 * @generated This field/method will be replaced during code generation
	 */
	public void setField1(String newField1) {
		String oldField1 = field1;
		field1 = newField1;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldField1,
					field1));
	}

	/**
	 * @generated This field/method will be replaced during code generation
	 */
	public String getField2() {
		return field2;
	}

	/**
	 * @generated This field/method will be replaced during code generation
	 */
	public void setField2(String newField2) {
		String oldField2 = field2;
		field2 = newField2;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldField2,
					field2));
	}

	/**
	 * @generated This field/method will be replaced during code generation
	 */
	public String getField3() {
		return field3;
	}

	/**
	 * @generated This field/method will be replaced during code generation
	 */
	public void setField3(String newField3) {
		String oldField3 = field3;
		field3 = newField3;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldField3,
					field3));
	}

	/**
	 * @generated This field/method will be replaced during code generation
	 */
	public String getEventtypename() {
		return eventtypename;
	}

	/**
	 * @generated This field/method will be replaced during code generation
	 */
	public void setEventtypename(String newEventtypename) {
		String oldEventtypename = eventtypename;
		eventtypename = newEventtypename;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8,
					oldEventtypename, eventtypename));
	}

	/**
	 * @generated This field/method will be replaced during code generation
	 */
	public List getGranntmpltForGrevnttype() {
		if (granntmpltForGrevnttype == null) {
			granntmpltForGrevnttype = new EObjectWithInverseEList(Granntmplt.class,
				this, 9,
				11);
		}
		return granntmpltForGrevnttype;
	}

	/**
	 * @generated This field/method will be replaced during code generation
	 */
	public List getGretdescForGrevnttype() {
		if (gretdescForGrevnttype == null) {
			gretdescForGrevnttype = new EObjectWithInverseEList(Gretdesc.class,
				this, 10,
				4);
		}
		return gretdescForGrevnttype;
	}

	/**
	 * @generated This field/method will be replaced during code generation
	 */
	public List getGrgftregForGrevnttype() {
		if (grgftregForGrevnttype == null) {
			grgftregForGrevnttype = new EObjectWithInverseEList(Grgftreg.class,
				this, 11,
				31);
		}
		return grgftregForGrevnttype;
	}

	/**
	 * @generated This field/method will be replaced during code generation
	 */
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID,
			NotificationChain msgs) {
		switch (featureID) {
		case 9:
			return ((InternalEList) getGranntmpltForGrevnttype())
					.basicAdd(otherEnd, msgs);
		case 10:
			return ((InternalEList) getGretdescForGrevnttype())
					.basicAdd(otherEnd, msgs);
		case 11:
			return ((InternalEList) getGrgftregForGrevnttype())
					.basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * @generated This field/method will be replaced during code generation
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
			NotificationChain msgs) {
		switch (featureID) {
		case 9:
			return ((InternalEList) getGranntmpltForGrevnttype()).basicRemove(
					otherEnd, msgs);
		case 10:
			return ((InternalEList) getGretdescForGrevnttype()).basicRemove(
					otherEnd, msgs);
		case 11:
			return ((InternalEList) getGrgftregForGrevnttype()).basicRemove(
					otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * @generated This field/method will be replaced during code generation
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0:
			return new Integer(getEventtype_id());
		case 1:
			return new Long(getSortorder());
		case 2:
			return new Integer(getStatus());
		case 3:
			return new Integer(getStoreid());
		case 4:
			return getOptcounter();
		case 5:
			return getField1();
		case 6:
			return getField2();
		case 7:
			return getField3();
		case 8:
			return getEventtypename();
		case 9:
			return getGranntmpltForGrevnttype();
		case 10:
			return getGretdescForGrevnttype();
		case 11:
			return getGrgftregForGrevnttype();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * @generated This field/method will be replaced during code generation
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			setEventtype_id(((Integer) newValue).intValue());
			return;
		case 1:
			setSortorder(((Long) newValue).longValue());
			return;
		case 2:
			setStatus(((Integer) newValue).intValue());
			return;
		case 3:
			setStoreid(((Integer) newValue).intValue());
			return;
		case 4:
			setOptcounter((Short) newValue);
			return;
		case 5:
			setField1((String) newValue);
			return;
		case 6:
			setField2((String) newValue);
			return;
		case 7:
			setField3((String) newValue);
			return;
		case 8:
			setEventtypename((String) newValue);
			return;
		case 9:
			getGranntmpltForGrevnttype().clear();
			getGranntmpltForGrevnttype().addAll((Collection) newValue);
			return;
		case 10:
			getGretdescForGrevnttype().clear();
			getGretdescForGrevnttype().addAll((Collection) newValue);
			return;
		case 11:
			getGrgftregForGrevnttype().clear();
			getGrgftregForGrevnttype().addAll((Collection) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * @generated This field/method will be replaced during code generation
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
		case 0:
			setEventtype_id(EVENTTYPE_ID_EDEFAULT);
			return;
		case 1:
			setSortorder(SORTORDER_EDEFAULT);
			return;
		case 2:
			setStatus(STATUS_EDEFAULT);
			return;
		case 3:
			setStoreid(STOREID_EDEFAULT);
			return;
		case 4:
			setOptcounter(OPTCOUNTER_EDEFAULT);
			return;
		case 5:
			setField1(FIELD1_EDEFAULT);
			return;
		case 6:
			setField2(FIELD2_EDEFAULT);
			return;
		case 7:
			setField3(FIELD3_EDEFAULT);
			return;
		case 8:
			setEventtypename(EVENTTYPENAME_EDEFAULT);
			return;
		case 9:
			getGranntmpltForGrevnttype().clear();
			return;
		case 10:
			getGretdescForGrevnttype().clear();
			return;
		case 11:
			getGrgftregForGrevnttype().clear();
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * @generated This field/method will be replaced during code generation
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			return eventtype_id != EVENTTYPE_ID_EDEFAULT;
		case 1:
			return sortorder != SORTORDER_EDEFAULT;
		case 2:
			return status != STATUS_EDEFAULT;
		case 3:
			return storeid != STOREID_EDEFAULT;
		case 4:
			return OPTCOUNTER_EDEFAULT == null ? optcounter != null : !OPTCOUNTER_EDEFAULT.equals(optcounter);
		case 5:
			return FIELD1_EDEFAULT == null ? field1 != null : !FIELD1_EDEFAULT.equals(field1);
		case 6:
			return FIELD2_EDEFAULT == null ? field2 != null : !FIELD2_EDEFAULT.equals(field2);
		case 7:
			return FIELD3_EDEFAULT == null ? field3 != null : !FIELD3_EDEFAULT.equals(field3);
		case 8:
			return EVENTTYPENAME_EDEFAULT == null ? eventtypename != null : !EVENTTYPENAME_EDEFAULT.equals(eventtypename);
		case 9:
			return granntmpltForGrevnttype != null
					&& !granntmpltForGrevnttype.isEmpty();
		case 10:
			return gretdescForGrevnttype != null
					&& !gretdescForGrevnttype.isEmpty();
		case 11:
			return grgftregForGrevnttype != null
					&& !grgftregForGrevnttype.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * @generated This field/method will be replaced during code generation
	 */
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (eventtype_id: ");
		result.append(eventtype_id);
		result.append(", sortorder: ");
		result.append(sortorder);
		result.append(", status: ");
		result.append(status);
		result.append(", storeid: ");
		result.append(storeid);
		result.append(", optcounter: ");
		result.append(optcounter);
		result.append(", field1: ");
		result.append(field1);
		result.append(", field2: ");
		result.append(field2);
		result.append(", field3: ");
		result.append(field3);
		result.append(", eventtypename: ");
		result.append(eventtypename);
		result.append(')');
		return result.toString();
	}

}
