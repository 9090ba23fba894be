package com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl;

import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.InfrastructureEntityPackage;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Storedefcat;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Storeent;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Storedefcat</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.StoredefcatImpl#getStoredefcat_id <em>Storedefcat id</em>}</li>
 *   <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.StoredefcatImpl#getStoreent_id <em>Storeent id</em>}</li>
 *   <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.StoredefcatImpl#getCatalog_id <em>Catalog id</em>}</li>
 *   <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.StoredefcatImpl#getField1 <em>Field1</em>}</li>
 *   <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.StoredefcatImpl#getField2 <em>Field2</em>}</li>
 *   <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.StoredefcatImpl#getField3 <em>Field3</em>}</li>
 *   <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.StoredefcatImpl#getOptcounter <em>Optcounter</em>}</li>
 *   <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.StoredefcatImpl#getStoreentForStoredefcat <em>Storeent For Storedefcat</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class StoredefcatImpl extends EDataObjectImpl implements Storedefcat {
	/**
	 * This specifies what version of serialized instances this class is compatible with.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The default value of the '{@link #getStoredefcat_id() <em>Storedefcat id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getStoredefcat_id()
	 * @generated
	 * @ordered
	 */
	protected static final long STOREDEFCAT_ID_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getStoredefcat_id() <em>Storedefcat id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getStoredefcat_id()
	 * @generated
	 * @ordered
	 */
	protected long storedefcat_id = STOREDEFCAT_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getStoreent_id() <em>Storeent id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getStoreent_id()
	 * @generated
	 * @ordered
	 */
	protected static final int STOREENT_ID_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getStoreent_id() <em>Storeent id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getStoreent_id()
	 * @generated
	 * @ordered
	 */
	protected int storeent_id = STOREENT_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getCatalog_id() <em>Catalog id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCatalog_id()
	 * @generated
	 * @ordered
	 */
	protected static final long CATALOG_ID_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getCatalog_id() <em>Catalog id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCatalog_id()
	 * @generated
	 * @ordered
	 */
	protected long catalog_id = CATALOG_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getField1() <em>Field1</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getField1()
	 * @generated
	 * @ordered
	 */
	protected static final Integer FIELD1_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getField1() <em>Field1</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getField1()
	 * @generated
	 * @ordered
	 */
	protected Integer field1 = FIELD1_EDEFAULT;

	/**
	 * The default value of the '{@link #getField2() <em>Field2</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getField2()
	 * @generated
	 * @ordered
	 */
	protected static final String FIELD2_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getField2() <em>Field2</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getField2()
	 * @generated
	 * @ordered
	 */
	protected String field2 = FIELD2_EDEFAULT;

	/**
	 * The default value of the '{@link #getField3() <em>Field3</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getField3()
	 * @generated
	 * @ordered
	 */
	protected static final String FIELD3_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getField3() <em>Field3</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getField3()
	 * @generated
	 * @ordered
	 */
	protected String field3 = FIELD3_EDEFAULT;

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
	 * The cached value of the '{@link #getStoreentForStoredefcat() <em>Storeent For Storedefcat</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getStoreentForStoredefcat()
	 * @generated
	 * @ordered
	 */
	protected Storeent storeentForStoredefcat;

	protected StoredefcatImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return InfrastructureEntityPackage.Literals.STOREDEFCAT;
	}

	@Override
	public long getStoredefcat_id() {
		return storedefcat_id;
	}

	@Override
	public void setStoredefcat_id(long newStoredefcat_id) {
		long oldStoredefcat_id = storedefcat_id;
		storedefcat_id = newStoredefcat_id;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 0, oldStoredefcat_id, storedefcat_id));
	}

	@Override
	public int getStoreent_id() {
		return storeent_id;
	}

	@Override
	public void setStoreent_id(int newStoreent_id) {
		int oldStoreent_id = storeent_id;
		storeent_id = newStoreent_id;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 1, oldStoreent_id, storeent_id));
	}

	@Override
	public long getCatalog_id() {
		return catalog_id;
	}

	@Override
	public void setCatalog_id(long newCatalog_id) {
		long oldCatalog_id = catalog_id;
		catalog_id = newCatalog_id;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 2, oldCatalog_id, catalog_id));
	}

	@Override
	public Integer getField1() {
		return field1;
	}

	@Override
	public void setField1(Integer newField1) {
		Integer oldField1 = field1;
		field1 = newField1;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 3, oldField1, field1));
	}

	@Override
	public String getField2() {
		return field2;
	}

	@Override
	public void setField2(String newField2) {
		String oldField2 = field2;
		field2 = newField2;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 4, oldField2, field2));
	}

	@Override
	public String getField3() {
		return field3;
	}

	@Override
	public void setField3(String newField3) {
		String oldField3 = field3;
		field3 = newField3;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 5, oldField3, field3));
	}

	@Override
	public short getOptcounter() {
		return optcounter;
	}

	@Override
	public void setOptcounter(short newOptcounter) {
		short oldOptcounter = optcounter;
		optcounter = newOptcounter;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 6, oldOptcounter, optcounter));
	}

	@Override
	public Storeent getStoreentForStoredefcat() {
		return storeentForStoredefcat;
	}

	public NotificationChain basicSetStoreentForStoredefcat(Storeent newStoreentForStoredefcat, NotificationChain msgs) {
		Storeent oldStoreentForStoredefcat = storeentForStoredefcat;
		storeentForStoredefcat = newStoreentForStoredefcat;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 7, oldStoreentForStoredefcat, newStoreentForStoredefcat);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setStoreentForStoredefcat(Storeent newStoreentForStoredefcat) {
		if (newStoreentForStoredefcat != storeentForStoredefcat) {
			NotificationChain msgs = null;
			// 17 is the feature ID of the opposite reference on Storeent
			if (storeentForStoredefcat != null)
				msgs = ((InternalEObject)storeentForStoredefcat).eInverseRemove(this, 17, Storeent.class, msgs);
			if (newStoreentForStoredefcat != null)
				msgs = ((InternalEObject)newStoreentForStoredefcat).eInverseAdd(this, 17, Storeent.class, msgs);
			msgs = basicSetStoreentForStoredefcat(newStoreentForStoredefcat, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, newStoreentForStoredefcat, newStoreentForStoredefcat));
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 7:
				if (storeentForStoredefcat != null)
					msgs = ((InternalEObject)storeentForStoredefcat).eInverseRemove(this, 17, Storeent.class, msgs);
				return basicSetStoreentForStoredefcat((Storeent)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 7:
				return basicSetStoreentForStoredefcat(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return new Long(getStoredefcat_id());
			case 1:
				return new Integer(getStoreent_id());
			case 2:
				return new Long(getCatalog_id());
			case 3:
				return getField1();
			case 4:
				return getField2();
			case 5:
				return getField3();
			case 6:
				return new Short(getOptcounter());
			case 7:
				return getStoreentForStoredefcat();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setStoredefcat_id((Long)newValue);
				return;
			case 1:
				setStoreent_id((Integer)newValue);
				return;
			case 2:
				setCatalog_id((Long)newValue);
				return;
			case 3:
				setField1((Integer)newValue);
				return;
			case 4:
				setField2((String)newValue);
				return;
			case 5:
				setField3((String)newValue);
				return;
			case 6:
				setOptcounter((Short)newValue);
				return;
			case 7:
				setStoreentForStoredefcat((Storeent)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setStoredefcat_id(STOREDEFCAT_ID_EDEFAULT);
				return;
			case 1:
				setStoreent_id(STOREENT_ID_EDEFAULT);
				return;
			case 2:
				setCatalog_id(CATALOG_ID_EDEFAULT);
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
				setOptcounter(OPTCOUNTER_EDEFAULT);
				return;
			case 7:
				setStoreentForStoredefcat((Storeent)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return storedefcat_id != STOREDEFCAT_ID_EDEFAULT;
			case 1:
				return storeent_id != STOREENT_ID_EDEFAULT;
			case 2:
				return catalog_id != CATALOG_ID_EDEFAULT;
			case 3:
				return FIELD1_EDEFAULT == null ? field1 != null : !FIELD1_EDEFAULT.equals(field1);
			case 4:
				return FIELD2_EDEFAULT == null ? field2 != null : !FIELD2_EDEFAULT.equals(field2);
			case 5:
				return FIELD3_EDEFAULT == null ? field3 != null : !FIELD3_EDEFAULT.equals(field3);
			case 6:
				return optcounter != OPTCOUNTER_EDEFAULT;
			case 7:
				return storeentForStoredefcat != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (storedefcat_id: "); //$NON-NLS-1$
		result.append(storedefcat_id);
		result.append(", storeent_id: "); //$NON-NLS-1$
		result.append(storeent_id);
		result.append(", catalog_id: "); //$NON-NLS-1$
		result.append(catalog_id);
		result.append(", field1: "); //$NON-NLS-1$
		result.append(field1);
		result.append(", field2: "); //$NON-NLS-1$
		result.append(field2);
		result.append(", field3: "); //$NON-NLS-1$
		result.append(field3);
		result.append(", optcounter: "); //$NON-NLS-1$
		result.append(optcounter);
		result.append(')');
		return result.toString();
	}

} //StoredefcatImpl
