package com.ibm.commerce.marketing.facade.server.entity.datatypes.impl;

import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmemspotpage;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmpage;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Emspot;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.MarketingEntityPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Dmemspotpage</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmemspotpageImpl#getEmspot_id <em>Emspot id</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmemspotpageImpl#getDmpage_id <em>Dmpage id</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmemspotpageImpl#getOptcounter <em>Optcounter</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmemspotpageImpl#getDmpageForDmemspotpage <em>Dmpage For Dmemspotpage</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmemspotpageImpl#getEmspotForDmemspotpage <em>Emspot For Dmemspotpage</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class DmemspotpageImpl extends EDataObjectImpl implements Dmemspotpage {
	/**
	 * The serial version UID for this class.
	 * <p>
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * The default value of the '{@link #getEmspot_id() <em>Emspot id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getEmspot_id()
	 * @generated
	 * @ordered
	 */
	protected static final int EMSPOT_ID_EDEFAULT = 0;
	/**
	 * The cached value of the '{@link #getEmspot_id() <em>Emspot id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getEmspot_id()
	 * @generated
	 * @ordered
	 */
	protected int emspot_id = EMSPOT_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getDmpage_id() <em>Dmpage id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDmpage_id()
	 * @generated
	 * @ordered
	 */
	protected static final int DMPAGE_ID_EDEFAULT = 0;
	/**
	 * The cached value of the '{@link #getDmpage_id() <em>Dmpage id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDmpage_id()
	 * @generated
	 * @ordered
	 */
	protected int dmpage_id = DMPAGE_ID_EDEFAULT;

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
	 * The cached value of the '{@link #getDmpageForDmemspotpage() <em>Dmpage For Dmemspotpage</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDmpageForDmemspotpage()
	 * @generated
	 * @ordered
	 */
	protected Dmpage dmpageForDmemspotpage;
	/**
	 * The cached value of the '{@link #getEmspotForDmemspotpage() <em>Emspot For Dmemspotpage</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getEmspotForDmemspotpage()
	 * @generated
	 * @ordered
	 */
	protected Emspot emspotForDmemspotpage;
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	protected DmemspotpageImpl() {
		super();
	}
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected EClass eStaticClass() {
		return MarketingEntityPackage.Literals.DMEMSPOTPAGE;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public int getEmspot_id() {
		return emspot_id;
	}
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setEmspot_id(int newEmspot_id) {
		int oldEmspot_id = emspot_id;
		emspot_id = newEmspot_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldEmspot_id, emspot_id));
	}
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public int getDmpage_id() {
		return dmpage_id;
	}
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setDmpage_id(int newDmpage_id) {
		int oldDmpage_id = dmpage_id;
		dmpage_id = newDmpage_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldDmpage_id, dmpage_id));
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
	public Dmpage getDmpageForDmemspotpage() {
		return dmpageForDmemspotpage;
	}
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetDmpageForDmemspotpage(Dmpage newDmpageForDmemspotpage, NotificationChain msgs) {
		Dmpage oldDmpageForDmemspotpage = dmpageForDmemspotpage;
		dmpageForDmemspotpage = newDmpageForDmemspotpage;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 3, oldDmpageForDmemspotpage, newDmpageForDmemspotpage);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setDmpageForDmemspotpage(Dmpage newDmpageForDmemspotpage) {
		if (newDmpageForDmemspotpage != dmpageForDmemspotpage) {
			NotificationChain msgs = null;
			// 6 is the opposite feature on the Dmpage side
			if (dmpageForDmemspotpage != null)
				msgs = ((InternalEObject)dmpageForDmemspotpage).eInverseRemove(this, 6, Dmpage.class, msgs);
			if (newDmpageForDmemspotpage != null)
				msgs = ((InternalEObject)newDmpageForDmemspotpage).eInverseAdd(this, 6, Dmpage.class, msgs);
			msgs = basicSetDmpageForDmemspotpage(newDmpageForDmemspotpage, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, newDmpageForDmemspotpage, newDmpageForDmemspotpage));
	}
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Emspot getEmspotForDmemspotpage() {
		return emspotForDmemspotpage;
	}
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetEmspotForDmemspotpage(Emspot newEmspotForDmemspotpage, NotificationChain msgs) {
		Emspot oldEmspotForDmemspotpage = emspotForDmemspotpage;
		emspotForDmemspotpage = newEmspotForDmemspotpage;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 4, oldEmspotForDmemspotpage, newEmspotForDmemspotpage);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setEmspotForDmemspotpage(Emspot newEmspotForDmemspotpage) {
		if (newEmspotForDmemspotpage != emspotForDmemspotpage) {
			NotificationChain msgs = null;
			// 15 is the opposite feature on the Emspot side
			if (emspotForDmemspotpage != null)
				msgs = ((InternalEObject)emspotForDmemspotpage).eInverseRemove(this, 15, Emspot.class, msgs);
			if (newEmspotForDmemspotpage != null)
				msgs = ((InternalEObject)newEmspotForDmemspotpage).eInverseAdd(this, 15, Emspot.class, msgs);
			msgs = basicSetEmspotForDmemspotpage(newEmspotForDmemspotpage, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, newEmspotForDmemspotpage, newEmspotForDmemspotpage));
	}
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 3:
				if (dmpageForDmemspotpage != null)
					msgs = ((InternalEObject)dmpageForDmemspotpage).eInverseRemove(this, 6, Dmpage.class, msgs);
				return basicSetDmpageForDmemspotpage((Dmpage)otherEnd, msgs);
			case 4:
				if (emspotForDmemspotpage != null)
					msgs = ((InternalEObject)emspotForDmemspotpage).eInverseRemove(this, 15, Emspot.class, msgs);
				return basicSetEmspotForDmemspotpage((Emspot)otherEnd, msgs);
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
				return basicSetDmpageForDmemspotpage(null, msgs);
			case 4:
				return basicSetEmspotForDmemspotpage(null, msgs);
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
				return new Integer(getEmspot_id());
			case 1:
				return new Integer(getDmpage_id());
			case 2:
				return new Short(getOptcounter());
			case 3:
				return getDmpageForDmemspotpage();
			case 4:
				return getEmspotForDmemspotpage();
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
				setEmspot_id(((Integer)newValue).intValue());
				return;
			case 1:
				setDmpage_id(((Integer)newValue).intValue());
				return;
			case 2:
				setOptcounter(((Short)newValue).shortValue());
				return;
			case 3:
				setDmpageForDmemspotpage((Dmpage)newValue);
				return;
			case 4:
				setEmspotForDmemspotpage((Emspot)newValue);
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
				setEmspot_id(EMSPOT_ID_EDEFAULT);
				return;
			case 1:
				setDmpage_id(DMPAGE_ID_EDEFAULT);
				return;
			case 2:
				setOptcounter(OPTCOUNTER_EDEFAULT);
				return;
			case 3:
				setDmpageForDmemspotpage((Dmpage)null);
				return;
			case 4:
				setEmspotForDmemspotpage((Emspot)null);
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
				return emspot_id != EMSPOT_ID_EDEFAULT;
			case 1:
				return dmpage_id != DMPAGE_ID_EDEFAULT;
			case 2:
				return optcounter != OPTCOUNTER_EDEFAULT;
			case 3:
				return dmpageForDmemspotpage != null;
			case 4:
				return emspotForDmemspotpage != null;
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
		result.append(" (emspot_id: ");
		result.append(emspot_id);
		result.append(", dmpage_id: ");
		result.append(dmpage_id);
		result.append(", optcounter: ");
		result.append(optcounter);
		result.append(')');
		return result.toString();
	}
} //DmemspotpageImpl
