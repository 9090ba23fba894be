package com.ibm.commerce.store.facade.server.entity.datatypes.impl;

import com.ibm.commerce.store.facade.server.entity.datatypes.Stloc;
import com.ibm.commerce.store.facade.server.entity.datatypes.Stlocds;
import com.ibm.commerce.store.facade.server.entity.datatypes.StoreEntityPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

public class StlocdsImpl extends EDataObjectImpl implements Stlocds  {

	/**
	 * The serialVersionUID
	 */
	private static final long serialVersionUID = 1L;

	/**
     * The default value of the '{@link #getStlocds_id() <em>Stlocds id</em>}' attribute.
     * @see #getStlocds_id()
     * @generated
     * @ordered
     */
	protected static final int STLOCDS_ID_EDEFAULT = 0;

	/**
     * The cached value of the '{@link #getStlocds_id() <em>Stlocds id</em>}' attribute.
     * @see #getStlocds_id()
     * @generated
     * @ordered
     */
	protected int stlocds_id = STLOCDS_ID_EDEFAULT;

	/**
     * The default value of the '{@link #getStloc_id() <em>Stloc id</em>}' attribute.
     * @see #getStloc_id()
     * @generated
     * @ordered
     */
	protected static final int STLOC_ID_EDEFAULT = 0;

	/**
     * The cached value of the '{@link #getStloc_id() <em>Stloc id</em>}' attribute.
     * @see #getStloc_id()
     * @generated
     * @ordered
     */
	protected int stloc_id = STLOC_ID_EDEFAULT;

	/**
     * The default value of the '{@link #getLanguage_id() <em>Language id</em>}' attribute.
     * @see #getLanguage_id()
     * @generated
     * @ordered
     */
	protected static final int LANGUAGE_ID_EDEFAULT = 0;

	/**
     * The cached value of the '{@link #getLanguage_id() <em>Language id</em>}' attribute.
     * @see #getLanguage_id()
     * @generated
     * @ordered
     */
	protected int language_id = LANGUAGE_ID_EDEFAULT;

	/**
     * The default value of the '{@link #getName() <em>Name</em>}' attribute.
     * @see #getName()
     * @generated
     * @ordered
     */
	protected static final String NAME_EDEFAULT = null;

	/**
     * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
     * @see #getName()
     * @generated
     * @ordered
     */
	protected String name = NAME_EDEFAULT;

	/**
     * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
     * @see #getDescription()
     * @generated
     * @ordered
     */
	protected static final String DESCRIPTION_EDEFAULT = null;

	/**
     * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
     * @see #getDescription()
     * @generated
     * @ordered
     */
	protected String description = DESCRIPTION_EDEFAULT;

	/**
     * The default value of the '{@link #getImage1() <em>Image1</em>}' attribute.
     * @see #getImage1()
     * @generated
     * @ordered
     */
	protected static final String IMAGE1_EDEFAULT = null;

	/**
     * The cached value of the '{@link #getImage1() <em>Image1</em>}' attribute.
     * @see #getImage1()
     * @generated
     * @ordered
     */
	protected String image1 = IMAGE1_EDEFAULT;

	/**
     * The default value of the '{@link #getImage2() <em>Image2</em>}' attribute.
     * @see #getImage2()
     * @generated
     * @ordered
     */
	protected static final String IMAGE2_EDEFAULT = null;

	/**
     * The cached value of the '{@link #getImage2() <em>Image2</em>}' attribute.
     * @see #getImage2()
     * @generated
     * @ordered
     */
	protected String image2 = IMAGE2_EDEFAULT;

	/**
     * The default value of the '{@link #getField1() <em>Field1</em>}' attribute.
     * @see #getField1()
     * @generated
     * @ordered
     */
	protected static final String FIELD1_EDEFAULT = null;

	/**
     * The cached value of the '{@link #getField1() <em>Field1</em>}' attribute.
     * @see #getField1()
     * @generated
     * @ordered
     */
	protected String field1 = FIELD1_EDEFAULT;

	/**
     * The default value of the '{@link #getField2() <em>Field2</em>}' attribute.
     * @see #getField2()
     * @generated
     * @ordered
     */
	protected static final String FIELD2_EDEFAULT = null;

	/**
     * The cached value of the '{@link #getField2() <em>Field2</em>}' attribute.
     * @see #getField2()
     * @generated
     * @ordered
     */
	protected String field2 = FIELD2_EDEFAULT;

	/**
     * The default value of the '{@link #getField3() <em>Field3</em>}' attribute.
     * @see #getField3()
     * @generated
     * @ordered
     */
	protected static final String FIELD3_EDEFAULT = null;

	/**
     * The cached value of the '{@link #getField3() <em>Field3</em>}' attribute.
     * @see #getField3()
     * @generated
     * @ordered
     */
	protected String field3 = FIELD3_EDEFAULT;

	/**
     * The default value of the '{@link #getOptcounter() <em>Optcounter</em>}' attribute.
     * @see #getOptcounter()
     * @generated
     * @ordered
     */
	protected static final short OPTCOUNTER_EDEFAULT = 0;

	/**
     * The cached value of the '{@link #getOptcounter() <em>Optcounter</em>}' attribute.
     * @see #getOptcounter()
     * @generated
     * @ordered
     */
	protected short optcounter = OPTCOUNTER_EDEFAULT;

	/**
     * The cached value of the '{@link #getStlocForStlocds() <em>Stloc For Stlocds</em>}' reference.
     * @see #getStlocForStlocds()
     * @generated
     * @ordered
     */
	protected Stloc stlocForStlocds;

	protected StlocdsImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return StoreEntityPackage.Literals.STLOCDS;
	}

	public int getStlocds_id() {
		return stlocds_id;
	}

	public void setStlocds_id(int newStlocds_id) {
		int oldStlocds_id = stlocds_id;
		stlocds_id = newStlocds_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldStlocds_id, stlocds_id));
	}

	public int getStloc_id() {
		return stloc_id;
	}

	public void setStloc_id(int newStloc_id) {
		int oldStloc_id = stloc_id;
		stloc_id = newStloc_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldStloc_id, stloc_id));
	}

	public int getLanguage_id() {
		return language_id;
	}

	public void setLanguage_id(int newLanguage_id) {
		int oldLanguage_id = language_id;
		language_id = newLanguage_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldLanguage_id, language_id));
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldName, name));
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldDescription, description));
	}

	public String getImage1() {
		return image1;
	}

	public void setImage1(String newImage1) {
		String oldImage1 = image1;
		image1 = newImage1;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldImage1, image1));
	}

	public String getImage2() {
		return image2;
	}

	public void setImage2(String newImage2) {
		String oldImage2 = image2;
		image2 = newImage2;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldImage2, image2));
	}

	public String getField1() {
		return field1;
	}

	public void setField1(String newField1) {
		String oldField1 = field1;
		field1 = newField1;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldField1, field1));
	}

	public String getField2() {
		return field2;
	}

	public void setField2(String newField2) {
		String oldField2 = field2;
		field2 = newField2;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldField2, field2));
	}

	public String getField3() {
		return field3;
	}

	public void setField3(String newField3) {
		String oldField3 = field3;
		field3 = newField3;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldField3, field3));
	}

	public short getOptcounter() {
		return optcounter;
	}

	public void setOptcounter(short newOptcounter) {
		short oldOptcounter = optcounter;
		optcounter = newOptcounter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldOptcounter, optcounter));
	}

	public Stloc getStlocForStlocds() {
		return stlocForStlocds;
	}

	public NotificationChain basicSetStlocForStlocds(Stloc newStlocForStlocds, NotificationChain msgs) {
		Stloc oldStlocForStlocds = stlocForStlocds;
		stlocForStlocds = newStlocForStlocds;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 11, oldStlocForStlocds, newStlocForStlocds);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setStlocForStlocds(Stloc newStlocForStlocds) {
		if (newStlocForStlocds != stlocForStlocds) {
			NotificationChain msgs = null;
			// 19 is the feature ID of the opposite reference on Stloc
			if (stlocForStlocds != null)
				msgs = ((InternalEObject)stlocForStlocds).eInverseRemove(this, 19, Stloc.class, msgs);
			if (newStlocForStlocds != null)
				msgs = ((InternalEObject)newStlocForStlocds).eInverseAdd(this, 19, Stloc.class, msgs);
			msgs = basicSetStlocForStlocds(newStlocForStlocds, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, newStlocForStlocds, newStlocForStlocds));
	}

	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 11:
				if (stlocForStlocds != null)
					msgs = ((InternalEObject)stlocForStlocds).eInverseRemove(this, 19, Stloc.class, msgs);
				return basicSetStlocForStlocds((Stloc)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 11:
				return basicSetStlocForStlocds(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return new Integer(getStlocds_id());
			case 1:
				return new Integer(getStloc_id());
			case 2:
				return new Integer(getLanguage_id());
			case 3:
				return getName();
			case 4:
				return getDescription();
			case 5:
				return getImage1();
			case 6:
				return getImage2();
			case 7:
				return getField1();
			case 8:
				return getField2();
			case 9:
				return getField3();
			case 10:
				return new Short(getOptcounter());
			case 11:
				return getStlocForStlocds();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setStlocds_id(((Integer)newValue).intValue());
				return;
			case 1:
				setStloc_id(((Integer)newValue).intValue());
				return;
			case 2:
				setLanguage_id(((Integer)newValue).intValue());
				return;
			case 3:
				setName((String)newValue);
				return;
			case 4:
				setDescription((String)newValue);
				return;
			case 5:
				setImage1((String)newValue);
				return;
			case 6:
				setImage2((String)newValue);
				return;
			case 7:
				setField1((String)newValue);
				return;
			case 8:
				setField2((String)newValue);
				return;
			case 9:
				setField3((String)newValue);
				return;
			case 10:
				setOptcounter(((Short)newValue).shortValue());
				return;
			case 11:
				setStlocForStlocds((Stloc)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setStlocds_id(STLOCDS_ID_EDEFAULT);
				return;
			case 1:
				setStloc_id(STLOC_ID_EDEFAULT);
				return;
			case 2:
				setLanguage_id(LANGUAGE_ID_EDEFAULT);
				return;
			case 3:
				setName(NAME_EDEFAULT);
				return;
			case 4:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case 5:
				setImage1(IMAGE1_EDEFAULT);
				return;
			case 6:
				setImage2(IMAGE2_EDEFAULT);
				return;
			case 7:
				setField1(FIELD1_EDEFAULT);
				return;
			case 8:
				setField2(FIELD2_EDEFAULT);
				return;
			case 9:
				setField3(FIELD3_EDEFAULT);
				return;
			case 10:
				setOptcounter(OPTCOUNTER_EDEFAULT);
				return;
			case 11:
				setStlocForStlocds((Stloc)null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return stlocds_id != STLOCDS_ID_EDEFAULT;
			case 1:
				return stloc_id != STLOC_ID_EDEFAULT;
			case 2:
				return language_id != LANGUAGE_ID_EDEFAULT;
			case 3:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case 4:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case 5:
				return IMAGE1_EDEFAULT == null ? image1 != null : !IMAGE1_EDEFAULT.equals(image1);
			case 6:
				return IMAGE2_EDEFAULT == null ? image2 != null : !IMAGE2_EDEFAULT.equals(image2);
			case 7:
				return FIELD1_EDEFAULT == null ? field1 != null : !FIELD1_EDEFAULT.equals(field1);
			case 8:
				return FIELD2_EDEFAULT == null ? field2 != null : !FIELD2_EDEFAULT.equals(field2);
			case 9:
				return FIELD3_EDEFAULT == null ? field3 != null : !FIELD3_EDEFAULT.equals(field3);
			case 10:
				return optcounter != OPTCOUNTER_EDEFAULT;
			case 11:
				return stlocForStlocds != null;
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (stlocds_id: ");
		result.append(stlocds_id);
		result.append(", stloc_id: ");
		result.append(stloc_id);
		result.append(", language_id: ");
		result.append(language_id);
		result.append(", name: ");
		result.append(name);
		result.append(", description: ");
		result.append(description);
		result.append(", image1: ");
		result.append(image1);
		result.append(", image2: ");
		result.append(image2);
		result.append(", field1: ");
		result.append(field1);
		result.append(", field2: ");
		result.append(field2);
		result.append(", field3: ");
		result.append(field3);
		result.append(", optcounter: ");
		result.append(optcounter);
		result.append(')');
		return result.toString();
	}

} //StlocdsImpl
