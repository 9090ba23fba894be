package com.ibm.commerce.marketing.facade.server.entity.datatypes.impl;

import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmelestats;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.MarketingEntityPackage;

import java.math.BigDecimal;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Dmelestats</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmelestatsImpl#getDmelement_id
 * <em>Dmelement id</em>}</li>
 * <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmelestatsImpl#getStoreent_id
 * <em>Storeent id</em>}</li>
 * <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmelestatsImpl#getCounter
 * <em>Counter</em>}</li>
 * <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmelestatsImpl#getField1
 * <em>Field1</em>}</li>
 * <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmelestatsImpl#getField2
 * <em>Field2</em>}</li>
 * <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmelestatsImpl#getField3
 * <em>Field3</em>}</li>
 * <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmelestatsImpl#getField4
 * <em>Field4</em>}</li>
 * <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmelestatsImpl#getOptcounter
 * <em>Optcounter</em>}</li>
 * </ul>
 * </p>
 * 
 * @generated
 */
public class DmelestatsImpl extends EDataObjectImpl implements Dmelestats {
	private static final long serialVersionUID = 1L;

	/**
	 * The default value of the '{@link #getDmelement_id() <em>Dmelement
	 * id</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #getDmelement_id()
	 * @generated
	 * @ordered
	 */
	protected static final int DMELEMENT_ID_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getDmelement_id() <em>Dmelement
	 * id</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #getDmelement_id()
	 * @generated
	 * @ordered
	 */
	protected int dmelement_id = DMELEMENT_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getStoreent_id() <em>Storeent id</em>}'
	 * attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #getStoreent_id()
	 * @generated
	 * @ordered
	 */
	protected static final int STOREENT_ID_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getStoreent_id() <em>Storeent id</em>}'
	 * attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #getStoreent_id()
	 * @generated
	 * @ordered
	 */
	protected int storeent_id = STOREENT_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getCounter() <em>Counter</em>}'
	 * attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #getCounter()
	 * @generated
	 * @ordered
	 */
	protected static final int COUNTER_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getCounter() <em>Counter</em>}'
	 * attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #getCounter()
	 * @generated
	 * @ordered
	 */
	protected int counter = COUNTER_EDEFAULT;

	/**
	 * The default value of the '{@link #getField1() <em>Field1</em>}'
	 * attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #getField1()
	 * @generated
	 * @ordered
	 */
	protected static final Integer FIELD1_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getField1() <em>Field1</em>}' attribute.
	 * <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #getField1()
	 * @generated
	 * @ordered
	 */
	protected Integer field1 = FIELD1_EDEFAULT;

	/**
	 * The default value of the '{@link #getField2() <em>Field2</em>}'
	 * attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #getField2()
	 * @generated
	 * @ordered
	 */
	protected static final Long FIELD2_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getField2() <em>Field2</em>}' attribute.
	 * <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #getField2()
	 * @generated
	 * @ordered
	 */
	protected Long field2 = FIELD2_EDEFAULT;

	/**
	 * The default value of the '{@link #getField3() <em>Field3</em>}'
	 * attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #getField3()
	 * @generated
	 * @ordered
	 */
	protected static final BigDecimal FIELD3_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getField3() <em>Field3</em>}' attribute.
	 * <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #getField3()
	 * @generated
	 * @ordered
	 */
	protected BigDecimal field3 = FIELD3_EDEFAULT;

	/**
	 * The default value of the '{@link #getField4() <em>Field4</em>}'
	 * attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #getField4()
	 * @generated
	 * @ordered
	 */
	protected static final String FIELD4_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getField4() <em>Field4</em>}' attribute.
	 * <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #getField4()
	 * @generated
	 * @ordered
	 */
	protected String field4 = FIELD4_EDEFAULT;

	/**
	 * The default value of the '{@link #getOptcounter() <em>Optcounter</em>}'
	 * attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #getOptcounter()
	 * @generated
	 * @ordered
	 */
	protected static final short OPTCOUNTER_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getOptcounter() <em>Optcounter</em>}'
	 * attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #getOptcounter()
	 * @generated
	 * @ordered
	 */
	protected short optcounter = OPTCOUNTER_EDEFAULT;

	protected DmelestatsImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MarketingEntityPackage.Literals.DMELESTATS;
	}

	public int getDmelement_id() {
		return dmelement_id;
	}

	public void setDmelement_id(int newDmelement_id) {
		int oldDmelement_id = dmelement_id;
		dmelement_id = newDmelement_id;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldDmelement_id, dmelement_id));
		}
	}

	public int getStoreent_id() {
		return storeent_id;
	}

	public void setStoreent_id(int newStoreent_id) {
		int oldStoreent_id = storeent_id;
		storeent_id = newStoreent_id;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldStoreent_id, storeent_id));
		}
	}

	public int getCounter() {
		return counter;
	}

	public void setCounter(int newCounter) {
		int oldCounter = counter;
		counter = newCounter;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldCounter, counter));
		}
	}

	public Integer getField1() {
		return field1;
	}

	public void setField1(Integer newField1) {
		Integer oldField1 = field1;
		field1 = newField1;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldField1, field1));
		}
	}

	public Long getField2() {
		return field2;
	}

	public void setField2(Long newField2) {
		Long oldField2 = field2;
		field2 = newField2;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldField2, field2));
		}
	}

	public BigDecimal getField3() {
		return field3;
	}

	public void setField3(BigDecimal newField3) {
		BigDecimal oldField3 = field3;
		field3 = newField3;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldField3, field3));
		}
	}

	public String getField4() {
		return field4;
	}

	public void setField4(String newField4) {
		String oldField4 = field4;
		field4 = newField4;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldField4, field4));
		}
	}

	public short getOptcounter() {
		return optcounter;
	}

	public void setOptcounter(short newOptcounter) {
		short oldOptcounter = optcounter;
		optcounter = newOptcounter;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldOptcounter, optcounter));
		}
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0:
			return new Integer(getDmelement_id());
		case 1:
			return new Integer(getStoreent_id());
		case 2:
			return new Integer(getCounter());
		case 3:
			return getField1();
		case 4:
			return getField2();
		case 5:
			return getField3();
		case 6:
			return getField4();
		case 7:
			return new Short(getOptcounter());
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			setDmelement_id(((Integer) newValue).intValue());
			return;
		case 1:
			setStoreent_id(((Integer) newValue).intValue());
			return;
		case 2:
			setCounter(((Integer) newValue).intValue());
			return;
		case 3:
			setField1((Integer) newValue);
			return;
		case 4:
			setField2((Long) newValue);
			return;
		case 5:
			setField3((BigDecimal) newValue);
			return;
		case 6:
			setField4((String) newValue);
			return;
		case 7:
			setOptcounter(((Short) newValue).shortValue());
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 0:
			setDmelement_id(DMELEMENT_ID_EDEFAULT);
			return;
		case 1:
			setStoreent_id(STOREENT_ID_EDEFAULT);
			return;
		case 2:
			setCounter(COUNTER_EDEFAULT);
			return;
		case 3:
			setField1(FIELD1_EDEFAULT);
			return;
		case 4:
			setField2(FIELD2_EDEFAULT);
			return;
		case 5:
			setField3(FIELD3_EDEFAULT);
			return;
		case 6:
			setField4(FIELD4_EDEFAULT);
			return;
		case 7:
			setOptcounter(OPTCOUNTER_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			return dmelement_id != DMELEMENT_ID_EDEFAULT;
		case 1:
			return storeent_id != STOREENT_ID_EDEFAULT;
		case 2:
			return counter != COUNTER_EDEFAULT;
		case 3:
			return FIELD1_EDEFAULT == null ? field1 != null : !FIELD1_EDEFAULT.equals(field1);
		case 4:
			return FIELD2_EDEFAULT == null ? field2 != null : !FIELD2_EDEFAULT.equals(field2);
		case 5:
			return FIELD3_EDEFAULT == null ? field3 != null : !FIELD3_EDEFAULT.equals(field3);
		case 6:
			return FIELD4_EDEFAULT == null ? field4 != null : !FIELD4_EDEFAULT.equals(field4);
		case 7:
			return optcounter != OPTCOUNTER_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (dmelement_id: ");
		result.append(dmelement_id);
		result.append(", storeent_id: ");
		result.append(storeent_id);
		result.append(", counter: ");
		result.append(counter);
		result.append(", field1: ");
		result.append(field1);
		result.append(", field2: ");
		result.append(field2);
		result.append(", field3: ");
		result.append(field3);
		result.append(", field4: ");
		result.append(field4);
		result.append(", optcounter: ");
		result.append(optcounter);
		result.append(')');
		return result.toString();
	}

} //DmelestatsImpl
