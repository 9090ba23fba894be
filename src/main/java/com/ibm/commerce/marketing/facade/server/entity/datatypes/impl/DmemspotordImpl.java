package com.ibm.commerce.marketing.facade.server.entity.datatypes.impl;

import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmemspotcmd;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmemspotord;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.MarketingEntityPackage;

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
 * An implementation of the model object '<em><b>Dmemspotord</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmemspotordImpl#getDmemspotord_id <em>Dmemspotord id</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmemspotordImpl#getContenttype <em>Contenttype</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmemspotordImpl#getOrderingname <em>Orderingname</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmemspotordImpl#getInterfacename <em>Interfacename</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmemspotordImpl#getOptcounter <em>Optcounter</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmemspotordImpl#getDmemspotcmdForDmemspotord <em>Dmemspotcmd For Dmemspotord</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class DmemspotordImpl extends EDataObjectImpl implements Dmemspotord {
	/**
	 * The serial version UID for this class.
	 * <p>
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * The default value of the '{@link #getDmemspotord_id() <em>Dmemspotord id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDmemspotord_id()
	 * @generated
	 * @ordered
	 */
	protected static final int DMEMSPOTORD_ID_EDEFAULT = 0;
	/**
	 * The cached value of the '{@link #getDmemspotord_id() <em>Dmemspotord id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDmemspotord_id()
	 * @generated
	 * @ordered
	 */
	protected int dmemspotord_id = DMEMSPOTORD_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getContenttype() <em>Contenttype</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getContenttype()
	 * @generated
	 * @ordered
	 */
	protected static final String CONTENTTYPE_EDEFAULT = null;
	/**
	 * The cached value of the '{@link #getContenttype() <em>Contenttype</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getContenttype()
	 * @generated
	 * @ordered
	 */
	protected String contenttype = CONTENTTYPE_EDEFAULT;
	/**
	 * The default value of the '{@link #getOrderingname() <em>Orderingname</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOrderingname()
	 * @generated
	 * @ordered
	 */
	protected static final String ORDERINGNAME_EDEFAULT = null;
	/**
	 * The cached value of the '{@link #getOrderingname() <em>Orderingname</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOrderingname()
	 * @generated
	 * @ordered
	 */
	protected String orderingname = ORDERINGNAME_EDEFAULT;
	/**
	 * The default value of the '{@link #getInterfacename() <em>Interfacename</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getInterfacename()
	 * @generated
	 * @ordered
	 */
	protected static final String INTERFACENAME_EDEFAULT = null;
	/**
	 * The cached value of the '{@link #getInterfacename() <em>Interfacename</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getInterfacename()
	 * @generated
	 * @ordered
	 */
	protected String interfacename = INTERFACENAME_EDEFAULT;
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
	 * The cached value of the '{@link #getDmemspotcmdForDmemspotord() <em>Dmemspotcmd For Dmemspotord</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDmemspotcmdForDmemspotord()
	 * @generated
	 * @ordered
	 */
	protected EList dmemspotcmdForDmemspotord;
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	protected DmemspotordImpl() {
		super();
	}
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected EClass eStaticClass() {
		return MarketingEntityPackage.Literals.DMEMSPOTORD;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public int getDmemspotord_id() {
		return dmemspotord_id;
	}
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setDmemspotord_id(int newDmemspotord_id) {
		int oldDmemspotord_id = dmemspotord_id;
		dmemspotord_id = newDmemspotord_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldDmemspotord_id, dmemspotord_id));
	}
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getContenttype() {
		return contenttype;
	}
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setContenttype(String newContenttype) {
		String oldContenttype = contenttype;
		contenttype = newContenttype;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldContenttype, contenttype));
	}
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getOrderingname() {
		return orderingname;
	}
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setOrderingname(String newOrderingname) {
		String oldOrderingname = orderingname;
		orderingname = newOrderingname;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldOrderingname, orderingname));
	}
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getInterfacename() {
		return interfacename;
	}
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setInterfacename(String newInterfacename) {
		String oldInterfacename = interfacename;
		interfacename = newInterfacename;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldInterfacename, interfacename));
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
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldOptcounter, optcounter));
	}
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public List getDmemspotcmdForDmemspotord() {
		if (dmemspotcmdForDmemspotord == null) {
			dmemspotcmdForDmemspotord = new EObjectWithInverseEList(Dmemspotcmd.class, this, 5, 6);
		}
		return dmemspotcmdForDmemspotord;
	}
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 5:
				return ((InternalEList)getDmemspotcmdForDmemspotord()).basicAdd(otherEnd, msgs);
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
			case 5:
				return ((InternalEList)getDmemspotcmdForDmemspotord()).basicRemove(otherEnd, msgs);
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
				return new Integer(getDmemspotord_id());
			case 1:
				return getContenttype();
			case 2:
				return getOrderingname();
			case 3:
				return getInterfacename();
			case 4:
				return new Short(getOptcounter());
			case 5:
				return getDmemspotcmdForDmemspotord();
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
				setDmemspotord_id(((Integer)newValue).intValue());
				return;
			case 1:
				setContenttype((String)newValue);
				return;
			case 2:
				setOrderingname((String)newValue);
				return;
			case 3:
				setInterfacename((String)newValue);
				return;
			case 4:
				setOptcounter(((Short)newValue).shortValue());
				return;
			case 5:
				getDmemspotcmdForDmemspotord().clear();
				getDmemspotcmdForDmemspotord().addAll((Collection)newValue);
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
				setDmemspotord_id(DMEMSPOTORD_ID_EDEFAULT);
				return;
			case 1:
				setContenttype(CONTENTTYPE_EDEFAULT);
				return;
			case 2:
				setOrderingname(ORDERINGNAME_EDEFAULT);
				return;
			case 3:
				setInterfacename(INTERFACENAME_EDEFAULT);
				return;
			case 4:
				setOptcounter(OPTCOUNTER_EDEFAULT);
				return;
			case 5:
				getDmemspotcmdForDmemspotord().clear();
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
				return dmemspotord_id != DMEMSPOTORD_ID_EDEFAULT;
			case 1:
				return CONTENTTYPE_EDEFAULT == null ? contenttype != null : !CONTENTTYPE_EDEFAULT.equals(contenttype);
			case 2:
				return ORDERINGNAME_EDEFAULT == null ? orderingname != null : !ORDERINGNAME_EDEFAULT.equals(orderingname);
			case 3:
				return INTERFACENAME_EDEFAULT == null ? interfacename != null : !INTERFACENAME_EDEFAULT.equals(interfacename);
			case 4:
				return optcounter != OPTCOUNTER_EDEFAULT;
			case 5:
				return dmemspotcmdForDmemspotord != null && !dmemspotcmdForDmemspotord.isEmpty();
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
		result.append(" (dmemspotord_id: ");
		result.append(dmemspotord_id);
		result.append(", contenttype: ");
		result.append(contenttype);
		result.append(", orderingname: ");
		result.append(orderingname);
		result.append(", interfacename: ");
		result.append(interfacename);
		result.append(", optcounter: ");
		result.append(optcounter);
		result.append(')');
		return result.toString();
	}
}
