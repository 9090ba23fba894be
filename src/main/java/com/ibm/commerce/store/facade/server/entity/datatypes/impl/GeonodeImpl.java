package com.ibm.commerce.store.facade.server.entity.datatypes.impl;

import com.ibm.commerce.store.facade.server.entity.datatypes.Geondds;
import com.ibm.commerce.store.facade.server.entity.datatypes.Geonode;
import com.ibm.commerce.store.facade.server.entity.datatypes.Geotree;
import com.ibm.commerce.store.facade.server.entity.datatypes.Stloc;
import com.ibm.commerce.store.facade.server.entity.datatypes.StoreEntityPackage;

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
 * An implementation of the model object '<em><b>Geonode</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.commerce.store.facade.server.entity.datatypes.impl.GeonodeImpl#getGeonode_id <em>Geonode id</em>}</li>
 *   <li>{@link com.ibm.commerce.store.facade.server.entity.datatypes.impl.GeonodeImpl#getIdentifier <em>Identifier</em>}</li>
 *   <li>{@link com.ibm.commerce.store.facade.server.entity.datatypes.impl.GeonodeImpl#getType_ <em>Type</em>}</li>
 *   <li>{@link com.ibm.commerce.store.facade.server.entity.datatypes.impl.GeonodeImpl#getOptcounter <em>Optcounter</em>}</li>
 *   <li>{@link com.ibm.commerce.store.facade.server.entity.datatypes.impl.GeonodeImpl#getStoreent_id <em>Storeent id</em>}</li>
 *   <li>{@link com.ibm.commerce.store.facade.server.entity.datatypes.impl.GeonodeImpl#getGeonddsForGeonode <em>Geondds For Geonode</em>}</li>
 *   <li>{@link com.ibm.commerce.store.facade.server.entity.datatypes.impl.GeonodeImpl#getGeotreeForGeonode <em>Geotree For Geonode</em>}</li>
 *   <li>{@link com.ibm.commerce.store.facade.server.entity.datatypes.impl.GeonodeImpl#getGeotreeForGeonode2 <em>Geotree For Geonode2</em>}</li>
 *   <li>{@link com.ibm.commerce.store.facade.server.entity.datatypes.impl.GeonodeImpl#getStlocForGeonode <em>Stloc For Geonode</em>}</li>
 * </ul>
 *
 * @generated
 */
public class GeonodeImpl extends EDataObjectImpl implements Geonode {
	private static final long serialVersionUID = 1L;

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
	 * The default value of the '{@link #getIdentifier() <em>Identifier</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getIdentifier()
	 * @generated
	 * @ordered
	 */
	protected static final String IDENTIFIER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getIdentifier() <em>Identifier</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getIdentifier()
	 * @generated
	 * @ordered
	 */
	protected String identifier = IDENTIFIER_EDEFAULT;

	/**
	 * The default value of the '{@link #getType_() <em>Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getType_()
	 * @generated
	 * @ordered
	 */
	protected static final String TYPE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getType_() <em>Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getType_()
	 * @generated
	 * @ordered
	 */
	protected String type = TYPE_EDEFAULT;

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
	 * The cached value of the '{@link #getGeonddsForGeonode() <em>Geondds For Geonode</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getGeonddsForGeonode()
	 * @generated
	 * @ordered
	 */
	protected EList geonddsForGeonode;

	/**
	 * The cached value of the '{@link #getGeotreeForGeonode() <em>Geotree For Geonode</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getGeotreeForGeonode()
	 * @generated
	 * @ordered
	 */
	protected EList geotreeForGeonode;

	/**
	 * The cached value of the '{@link #getGeotreeForGeonode2() <em>Geotree For Geonode2</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getGeotreeForGeonode2()
	 * @generated
	 * @ordered
	 */
	protected EList geotreeForGeonode2;

	/**
	 * The cached value of the '{@link #getStlocForGeonode() <em>Stloc For Geonode</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getStlocForGeonode()
	 * @generated
	 * @ordered
	 */
	protected EList stlocForGeonode;

	protected GeonodeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return StoreEntityPackage.Literals.GEONODE;
	}

	public int getGeonode_id() {
		return geonode_id;
	}

	public void setGeonode_id(int newGeonode_id) {
		int oldGeonode_id = geonode_id;
		geonode_id = newGeonode_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, StoreEntityPackage.GEONODE__GEONODE_ID, oldGeonode_id, geonode_id));
	}

	public String getIdentifier() {
		return identifier;
	}

	public void setIdentifier(String newIdentifier) {
		String oldIdentifier = identifier;
		identifier = newIdentifier;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, StoreEntityPackage.GEONODE__IDENTIFIER, oldIdentifier, identifier));
	}

	public String getType_() {
		return type;
	}

	public void setType(String newType) {
		String oldType = type;
		type = newType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, StoreEntityPackage.GEONODE__TYPE, oldType, type));
	}

	public short getOptcounter() {
		return optcounter;
	}

	public void setOptcounter(short newOptcounter) {
		short oldOptcounter = optcounter;
		optcounter = newOptcounter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, StoreEntityPackage.GEONODE__OPTCOUNTER, oldOptcounter, optcounter));
	}

	public int getStoreent_id() {
		return storeent_id;
	}

	public void setStoreent_id(int newStoreent_id) {
		int oldStoreent_id = storeent_id;
		storeent_id = newStoreent_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, StoreEntityPackage.GEONODE__STOREENT_ID, oldStoreent_id, storeent_id));
	}

	public List getGeonddsForGeonode() {
		if (geonddsForGeonode == null) {
			geonddsForGeonode = new EObjectWithInverseEList(Geondds.class, this, StoreEntityPackage.GEONODE__GEONDDS_FOR_GEONODE, StoreEntityPackage.GEONDDS__GEONODE_FOR_GEONDDS);
		}
		return geonddsForGeonode;
	}

	public List getGeotreeForGeonode() {
		if (geotreeForGeonode == null) {
			// inverse feature id 5 on Geotree
			geotreeForGeonode = new EObjectWithInverseEList(Geotree.class, this, StoreEntityPackage.GEONODE__GEOTREE_FOR_GEONODE, 5);
		}
		return geotreeForGeonode;
	}

	public List getGeotreeForGeonode2() {
		if (geotreeForGeonode2 == null) {
			// inverse feature id 6 on Geotree
			geotreeForGeonode2 = new EObjectWithInverseEList(Geotree.class, this, StoreEntityPackage.GEONODE__GEOTREE_FOR_GEONODE2, 6);
		}
		return geotreeForGeonode2;
	}

	public List getStlocForGeonode() {
		if (stlocForGeonode == null) {
			// inverse feature id 17 on Stloc
			stlocForGeonode = new EObjectWithInverseEList(Stloc.class, this, StoreEntityPackage.GEONODE__STLOC_FOR_GEONODE, 17);
		}
		return stlocForGeonode;
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case StoreEntityPackage.GEONODE__GEONDDS_FOR_GEONODE:
				return ((InternalEList)getGeonddsForGeonode()).basicAdd(otherEnd, msgs);
			case StoreEntityPackage.GEONODE__GEOTREE_FOR_GEONODE:
				return ((InternalEList)getGeotreeForGeonode()).basicAdd(otherEnd, msgs);
			case StoreEntityPackage.GEONODE__GEOTREE_FOR_GEONODE2:
				return ((InternalEList)getGeotreeForGeonode2()).basicAdd(otherEnd, msgs);
			case StoreEntityPackage.GEONODE__STLOC_FOR_GEONODE:
				return ((InternalEList)getStlocForGeonode()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case StoreEntityPackage.GEONODE__GEONDDS_FOR_GEONODE:
				return ((InternalEList)getGeonddsForGeonode()).basicRemove(otherEnd, msgs);
			case StoreEntityPackage.GEONODE__GEOTREE_FOR_GEONODE:
				return ((InternalEList)getGeotreeForGeonode()).basicRemove(otherEnd, msgs);
			case StoreEntityPackage.GEONODE__GEOTREE_FOR_GEONODE2:
				return ((InternalEList)getGeotreeForGeonode2()).basicRemove(otherEnd, msgs);
			case StoreEntityPackage.GEONODE__STLOC_FOR_GEONODE:
				return ((InternalEList)getStlocForGeonode()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case StoreEntityPackage.GEONODE__GEONODE_ID:
				return new Integer(getGeonode_id());
			case StoreEntityPackage.GEONODE__IDENTIFIER:
				return getIdentifier();
			case StoreEntityPackage.GEONODE__TYPE:
				return getType_();
			case StoreEntityPackage.GEONODE__OPTCOUNTER:
				return new Short(getOptcounter());
			case StoreEntityPackage.GEONODE__STOREENT_ID:
				return new Integer(getStoreent_id());
			case StoreEntityPackage.GEONODE__GEONDDS_FOR_GEONODE:
				return getGeonddsForGeonode();
			case StoreEntityPackage.GEONODE__GEOTREE_FOR_GEONODE:
				return getGeotreeForGeonode();
			case StoreEntityPackage.GEONODE__GEOTREE_FOR_GEONODE2:
				return getGeotreeForGeonode2();
			case StoreEntityPackage.GEONODE__STLOC_FOR_GEONODE:
				return getStlocForGeonode();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case StoreEntityPackage.GEONODE__GEONODE_ID:
				setGeonode_id((Integer)newValue);
				return;
			case StoreEntityPackage.GEONODE__IDENTIFIER:
				setIdentifier((String)newValue);
				return;
			case StoreEntityPackage.GEONODE__TYPE:
				setType((String)newValue);
				return;
			case StoreEntityPackage.GEONODE__OPTCOUNTER:
				setOptcounter((Short)newValue);
				return;
			case StoreEntityPackage.GEONODE__STOREENT_ID:
				setStoreent_id((Integer)newValue);
				return;
			case StoreEntityPackage.GEONODE__GEONDDS_FOR_GEONODE:
				getGeonddsForGeonode().clear();
				getGeonddsForGeonode().addAll((Collection)newValue);
				return;
			case StoreEntityPackage.GEONODE__GEOTREE_FOR_GEONODE:
				getGeotreeForGeonode().clear();
				getGeotreeForGeonode().addAll((Collection)newValue);
				return;
			case StoreEntityPackage.GEONODE__GEOTREE_FOR_GEONODE2:
				getGeotreeForGeonode2().clear();
				getGeotreeForGeonode2().addAll((Collection)newValue);
				return;
			case StoreEntityPackage.GEONODE__STLOC_FOR_GEONODE:
				getStlocForGeonode().clear();
				getStlocForGeonode().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case StoreEntityPackage.GEONODE__GEONODE_ID:
				setGeonode_id(GEONODE_ID_EDEFAULT);
				return;
			case StoreEntityPackage.GEONODE__IDENTIFIER:
				setIdentifier(IDENTIFIER_EDEFAULT);
				return;
			case StoreEntityPackage.GEONODE__TYPE:
				setType(TYPE_EDEFAULT);
				return;
			case StoreEntityPackage.GEONODE__OPTCOUNTER:
				setOptcounter(OPTCOUNTER_EDEFAULT);
				return;
			case StoreEntityPackage.GEONODE__STOREENT_ID:
				setStoreent_id(STOREENT_ID_EDEFAULT);
				return;
			case StoreEntityPackage.GEONODE__GEONDDS_FOR_GEONODE:
				getGeonddsForGeonode().clear();
				return;
			case StoreEntityPackage.GEONODE__GEOTREE_FOR_GEONODE:
				getGeotreeForGeonode().clear();
				return;
			case StoreEntityPackage.GEONODE__GEOTREE_FOR_GEONODE2:
				getGeotreeForGeonode2().clear();
				return;
			case StoreEntityPackage.GEONODE__STLOC_FOR_GEONODE:
				getStlocForGeonode().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case StoreEntityPackage.GEONODE__GEONODE_ID:
				return geonode_id != GEONODE_ID_EDEFAULT;
			case StoreEntityPackage.GEONODE__IDENTIFIER:
				return IDENTIFIER_EDEFAULT == null ? identifier != null : !IDENTIFIER_EDEFAULT.equals(identifier);
			case StoreEntityPackage.GEONODE__TYPE:
				return TYPE_EDEFAULT == null ? type != null : !TYPE_EDEFAULT.equals(type);
			case StoreEntityPackage.GEONODE__OPTCOUNTER:
				return optcounter != OPTCOUNTER_EDEFAULT;
			case StoreEntityPackage.GEONODE__STOREENT_ID:
				return storeent_id != STOREENT_ID_EDEFAULT;
			case StoreEntityPackage.GEONODE__GEONDDS_FOR_GEONODE:
				return geonddsForGeonode != null && !geonddsForGeonode.isEmpty();
			case StoreEntityPackage.GEONODE__GEOTREE_FOR_GEONODE:
				return geotreeForGeonode != null && !geotreeForGeonode.isEmpty();
			case StoreEntityPackage.GEONODE__GEOTREE_FOR_GEONODE2:
				return geotreeForGeonode2 != null && !geotreeForGeonode2.isEmpty();
			case StoreEntityPackage.GEONODE__STLOC_FOR_GEONODE:
				return stlocForGeonode != null && !stlocForGeonode.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (geonode_id: ");
		result.append(geonode_id);
		result.append(", identifier: ");
		result.append(identifier);
		result.append(", type: ");
		result.append(type);
		result.append(", optcounter: ");
		result.append(optcounter);
		result.append(", storeent_id: ");
		result.append(storeent_id);
		result.append(')');
		return result.toString();
	}

} // GeonodeImpl
