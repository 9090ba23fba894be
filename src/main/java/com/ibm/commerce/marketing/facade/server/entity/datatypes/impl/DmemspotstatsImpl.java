package com.ibm.commerce.marketing.facade.server.entity.datatypes.impl;

import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmemspotstats;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.MarketingEntityPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Dmemspotstats</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmemspotstatsImpl#getDmactivity_id <em>Dmactivity id</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmemspotstatsImpl#getEmspot_id <em>Emspot id</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmemspotstatsImpl#getStoreent_id <em>Storeent id</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmemspotstatsImpl#getViews <em>Views</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmemspotstatsImpl#getClicks <em>Clicks</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmemspotstatsImpl#getOptcounter <em>Optcounter</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class DmemspotstatsImpl extends EDataObjectImpl implements Dmemspotstats {
	/**
	 * The serial version UID for this class.
	 * <p>
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * The default value of the '{@link #getDmactivity_id() <em>Dmactivity id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDmactivity_id()
	 * @generated
	 * @ordered
	 */
	protected static final int DMACTIVITY_ID_EDEFAULT = 0;
	/**
	 * The cached value of the '{@link #getDmactivity_id() <em>Dmactivity id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDmactivity_id()
	 * @generated
	 * @ordered
	 */
	protected int dmactivity_id = DMACTIVITY_ID_EDEFAULT;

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
	 * The default value of the '{@link #getViews() <em>Views</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getViews()
	 * @generated
	 * @ordered
	 */
	protected static final Integer VIEWS_EDEFAULT = null;
	/**
	 * The cached value of the '{@link #getViews() <em>Views</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getViews()
	 * @generated
	 * @ordered
	 */
	protected Integer views = VIEWS_EDEFAULT;

	/**
	 * The default value of the '{@link #getClicks() <em>Clicks</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getClicks()
	 * @generated
	 * @ordered
	 */
	protected static final Integer CLICKS_EDEFAULT = null;
	/**
	 * The cached value of the '{@link #getClicks() <em>Clicks</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getClicks()
	 * @generated
	 * @ordered
	 */
	protected Integer clicks = CLICKS_EDEFAULT;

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
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	protected DmemspotstatsImpl() {
		super();
	}
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected EClass eStaticClass() {
		return MarketingEntityPackage.Literals.DMEMSPOTSTATS;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public int getDmactivity_id() {
		return dmactivity_id;
	}
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setDmactivity_id(int newDmactivity_id) {
		int oldDmactivity_id = dmactivity_id;
		dmactivity_id = newDmactivity_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldDmactivity_id, dmactivity_id));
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
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldEmspot_id, emspot_id));
	}
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public int getStoreent_id() {
		return storeent_id;
	}
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setStoreent_id(int newStoreent_id) {
		int oldStoreent_id = storeent_id;
		storeent_id = newStoreent_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldStoreent_id, storeent_id));
	}
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Integer getViews() {
		return views;
	}
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setViews(Integer newViews) {
		Integer oldViews = views;
		views = newViews;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldViews, views));
	}
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Integer getClicks() {
		return clicks;
	}
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setClicks(Integer newClicks) {
		Integer oldClicks = clicks;
		clicks = newClicks;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldClicks, clicks));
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
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldOptcounter, optcounter));
	}
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return new Integer(getDmactivity_id());
			case 1:
				return new Integer(getEmspot_id());
			case 2:
				return new Integer(getStoreent_id());
			case 3:
				return getViews();
			case 4:
				return getClicks();
			case 5:
				return new Short(getOptcounter());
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
				setDmactivity_id(((Integer)newValue).intValue());
				return;
			case 1:
				setEmspot_id(((Integer)newValue).intValue());
				return;
			case 2:
				setStoreent_id(((Integer)newValue).intValue());
				return;
			case 3:
				setViews((Integer)newValue);
				return;
			case 4:
				setClicks((Integer)newValue);
				return;
			case 5:
				setOptcounter(((Short)newValue).shortValue());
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
				setDmactivity_id(DMACTIVITY_ID_EDEFAULT);
				return;
			case 1:
				setEmspot_id(EMSPOT_ID_EDEFAULT);
				return;
			case 2:
				setStoreent_id(STOREENT_ID_EDEFAULT);
				return;
			case 3:
				setViews(VIEWS_EDEFAULT);
				return;
			case 4:
				setClicks(CLICKS_EDEFAULT);
				return;
			case 5:
				setOptcounter(OPTCOUNTER_EDEFAULT);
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
				return dmactivity_id != DMACTIVITY_ID_EDEFAULT;
			case 1:
				return emspot_id != EMSPOT_ID_EDEFAULT;
			case 2:
				return storeent_id != STOREENT_ID_EDEFAULT;
			case 3:
				return VIEWS_EDEFAULT == null ? views != null : !VIEWS_EDEFAULT.equals(views);
			case 4:
				return CLICKS_EDEFAULT == null ? clicks != null : !CLICKS_EDEFAULT.equals(clicks);
			case 5:
				return optcounter != OPTCOUNTER_EDEFAULT;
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
		result.append(" (dmactivity_id: ");
		result.append(dmactivity_id);
		result.append(", emspot_id: ");
		result.append(emspot_id);
		result.append(", storeent_id: ");
		result.append(storeent_id);
		result.append(", views: ");
		result.append(views);
		result.append(", clicks: ");
		result.append(clicks);
		result.append(", optcounter: ");
		result.append(optcounter);
		result.append(')');
		return result.toString();
	}
}
