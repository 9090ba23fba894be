package com.ibm.commerce.store.facade.server.entity.datatypes.impl;

import com.ibm.commerce.store.facade.server.entity.datatypes.Geondds;
import com.ibm.commerce.store.facade.server.entity.datatypes.Geonode;
import com.ibm.commerce.store.facade.server.entity.datatypes.StoreEntityPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Geondds</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.commerce.store.facade.server.entity.datatypes.impl.GeonddsImpl#getGeondds_id <em>Geondds id</em>}</li>
 *   <li>{@link com.ibm.commerce.store.facade.server.entity.datatypes.impl.GeonddsImpl#getGeonode_id <em>Geonode id</em>}</li>
 *   <li>{@link com.ibm.commerce.store.facade.server.entity.datatypes.impl.GeonddsImpl#getLanguage_id <em>Language id</em>}</li>
 *   <li>{@link com.ibm.commerce.store.facade.server.entity.datatypes.impl.GeonddsImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.ibm.commerce.store.facade.server.entity.datatypes.impl.GeonddsImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link com.ibm.commerce.store.facade.server.entity.datatypes.impl.GeonddsImpl#getOptcounter <em>Optcounter</em>}</li>
 *   <li>{@link com.ibm.commerce.store.facade.server.entity.datatypes.impl.GeonddsImpl#getGeonodeForGeondds <em>Geonode For Geondds</em>}</li>
 * </ul>
 *
 * @generated
 */
public class GeonddsImpl extends EDataObjectImpl implements Geondds {
	private static final long serialVersionUID = 1L;

	/**
	 * The default value of the '{@link #getGeondds_id() <em>Geondds id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getGeondds_id()
	 * @generated
	 * @ordered
	 */
	protected static final int GEONDDS_ID_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getGeondds_id() <em>Geondds id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getGeondds_id()
	 * @generated
	 * @ordered
	 */
	protected int geondds_id = GEONDDS_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getGeonode_id() <em>Geonode id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getGeonode_id()
	 * @generated
	 * @ordered
	 */
	protected static final int GEONODE_ID_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getGeonode_id() <em>Geonode id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getGeonode_id()
	 * @generated
	 * @ordered
	 */
	protected int geonode_id = GEONODE_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getLanguage_id() <em>Language id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLanguage_id()
	 * @generated
	 * @ordered
	 */
	protected static final int LANGUAGE_ID_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getLanguage_id() <em>Language id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLanguage_id()
	 * @generated
	 * @ordered
	 */
	protected int language_id = LANGUAGE_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDescription()
	 * @generated
	 * @ordered
	 */
	protected static final String DESCRIPTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDescription()
	 * @generated
	 * @ordered
	 */
	protected String description = DESCRIPTION_EDEFAULT;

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
	 * The cached value of the '{@link #getGeonodeForGeondds() <em>Geonode For Geondds</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getGeonodeForGeondds()
	 * @generated
	 * @ordered
	 */
	protected Geonode geonodeForGeondds;

	protected GeonddsImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return StoreEntityPackage.Literals.GEONDDS;
	}

	public int getGeondds_id() {
		return geondds_id;
	}

	public void setGeondds_id(int newGeondds_id) {
		int oldGeondds_id = geondds_id;
		geondds_id = newGeondds_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, StoreEntityPackage.GEONDDS__GEONDDS_ID, oldGeondds_id, geondds_id));
	}

	public int getGeonode_id() {
		return geonode_id;
	}

	public void setGeonode_id(int newGeonode_id) {
		int oldGeonode_id = geonode_id;
		geonode_id = newGeonode_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, StoreEntityPackage.GEONDDS__GEONODE_ID, oldGeonode_id, geonode_id));
	}

	public int getLanguage_id() {
		return language_id;
	}

	public void setLanguage_id(int newLanguage_id) {
		int oldLanguage_id = language_id;
		language_id = newLanguage_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, StoreEntityPackage.GEONDDS__LANGUAGE_ID, oldLanguage_id, language_id));
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, StoreEntityPackage.GEONDDS__NAME, oldName, name));
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, StoreEntityPackage.GEONDDS__DESCRIPTION, oldDescription, description));
	}

	public short getOptcounter() {
		return optcounter;
	}

	public void setOptcounter(short newOptcounter) {
		short oldOptcounter = optcounter;
		optcounter = newOptcounter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, StoreEntityPackage.GEONDDS__OPTCOUNTER, oldOptcounter, optcounter));
	}

	public Geonode getGeonodeForGeondds() {
		return geonodeForGeondds;
	}

	public NotificationChain basicSetGeonodeForGeondds(Geonode newGeonodeForGeondds, NotificationChain msgs) {
		Geonode oldGeonodeForGeondds = geonodeForGeondds;
		geonodeForGeondds = newGeonodeForGeondds;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, StoreEntityPackage.GEONDDS__GEONODE_FOR_GEONDDS, oldGeonodeForGeondds, newGeonodeForGeondds);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setGeonodeForGeondds(Geonode newGeonodeForGeondds) {
		if (newGeonodeForGeondds != geonodeForGeondds) {
			NotificationChain msgs = null;
			if (geonodeForGeondds != null)
				msgs = ((InternalEObject)geonodeForGeondds).eInverseRemove(this, StoreEntityPackage.GEONODE__GEONDDS_FOR_GEONODE, Geonode.class, msgs);
			if (newGeonodeForGeondds != null)
				msgs = ((InternalEObject)newGeonodeForGeondds).eInverseAdd(this, StoreEntityPackage.GEONODE__GEONDDS_FOR_GEONODE, Geonode.class, msgs);
			msgs = basicSetGeonodeForGeondds(newGeonodeForGeondds, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, StoreEntityPackage.GEONDDS__GEONODE_FOR_GEONDDS, newGeonodeForGeondds, newGeonodeForGeondds));
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case StoreEntityPackage.GEONDDS__GEONODE_FOR_GEONDDS:
				if (geonodeForGeondds != null)
					msgs = ((InternalEObject)geonodeForGeondds).eInverseRemove(this, StoreEntityPackage.GEONODE__GEONDDS_FOR_GEONODE, Geonode.class, msgs);
				return basicSetGeonodeForGeondds((Geonode)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case StoreEntityPackage.GEONDDS__GEONODE_FOR_GEONDDS:
				return basicSetGeonodeForGeondds(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case StoreEntityPackage.GEONDDS__GEONDDS_ID:
				return new Integer(getGeondds_id());
			case StoreEntityPackage.GEONDDS__GEONODE_ID:
				return new Integer(getGeonode_id());
			case StoreEntityPackage.GEONDDS__LANGUAGE_ID:
				return new Integer(getLanguage_id());
			case StoreEntityPackage.GEONDDS__NAME:
				return getName();
			case StoreEntityPackage.GEONDDS__DESCRIPTION:
				return getDescription();
			case StoreEntityPackage.GEONDDS__OPTCOUNTER:
				return new Short(getOptcounter());
			case StoreEntityPackage.GEONDDS__GEONODE_FOR_GEONDDS:
				return getGeonodeForGeondds();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case StoreEntityPackage.GEONDDS__GEONDDS_ID:
				setGeondds_id((Integer)newValue);
				return;
			case StoreEntityPackage.GEONDDS__GEONODE_ID:
				setGeonode_id((Integer)newValue);
				return;
			case StoreEntityPackage.GEONDDS__LANGUAGE_ID:
				setLanguage_id((Integer)newValue);
				return;
			case StoreEntityPackage.GEONDDS__NAME:
				setName((String)newValue);
				return;
			case StoreEntityPackage.GEONDDS__DESCRIPTION:
				setDescription((String)newValue);
				return;
			case StoreEntityPackage.GEONDDS__OPTCOUNTER:
				setOptcounter((Short)newValue);
				return;
			case StoreEntityPackage.GEONDDS__GEONODE_FOR_GEONDDS:
				setGeonodeForGeondds((Geonode)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case StoreEntityPackage.GEONDDS__GEONDDS_ID:
				setGeondds_id(GEONDDS_ID_EDEFAULT);
				return;
			case StoreEntityPackage.GEONDDS__GEONODE_ID:
				setGeonode_id(GEONODE_ID_EDEFAULT);
				return;
			case StoreEntityPackage.GEONDDS__LANGUAGE_ID:
				setLanguage_id(LANGUAGE_ID_EDEFAULT);
				return;
			case StoreEntityPackage.GEONDDS__NAME:
				setName(NAME_EDEFAULT);
				return;
			case StoreEntityPackage.GEONDDS__DESCRIPTION:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case StoreEntityPackage.GEONDDS__OPTCOUNTER:
				setOptcounter(OPTCOUNTER_EDEFAULT);
				return;
			case StoreEntityPackage.GEONDDS__GEONODE_FOR_GEONDDS:
				setGeonodeForGeondds((Geonode)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case StoreEntityPackage.GEONDDS__GEONDDS_ID:
				return geondds_id != GEONDDS_ID_EDEFAULT;
			case StoreEntityPackage.GEONDDS__GEONODE_ID:
				return geonode_id != GEONODE_ID_EDEFAULT;
			case StoreEntityPackage.GEONDDS__LANGUAGE_ID:
				return language_id != LANGUAGE_ID_EDEFAULT;
			case StoreEntityPackage.GEONDDS__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case StoreEntityPackage.GEONDDS__DESCRIPTION:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case StoreEntityPackage.GEONDDS__OPTCOUNTER:
				return optcounter != OPTCOUNTER_EDEFAULT;
			case StoreEntityPackage.GEONDDS__GEONODE_FOR_GEONDDS:
				return geonodeForGeondds != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (geondds_id: ");
		result.append(geondds_id);
		result.append(", geonode_id: ");
		result.append(geonode_id);
		result.append(", language_id: ");
		result.append(language_id);
		result.append(", name: ");
		result.append(name);
		result.append(", description: ");
		result.append(description);
		result.append(", optcounter: ");
		result.append(optcounter);
		result.append(')');
		return result.toString();
	}

} // GeonddsImpl
