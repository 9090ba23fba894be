package com.ibm.commerce.marketing.facade.server.entity.datatypes.impl;

import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmuserbhvr;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.MarketingEntityPackage;

import java.util.Date;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

public class DmuserbhvrImpl extends EDataObjectImpl implements Dmuserbhvr {

	private static final long serialVersionUID = 1L;

	/**
	 * The default value of the '{@link #getPersonalizationid() <em>Personalizationid</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPersonalizationid()
	 * @generated
	 * @ordered
	 */
	protected static final String PERSONALIZATIONID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getPersonalizationid() <em>Personalizationid</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPersonalizationid()
	 * @generated
	 * @ordered
	 */
	protected String personalizationid = PERSONALIZATIONID_EDEFAULT;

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
	 * The default value of the '{@link #getBehavior() <em>Behavior</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getBehavior()
	 * @generated
	 * @ordered
	 */
	protected static final String BEHAVIOR_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getBehavior() <em>Behavior</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getBehavior()
	 * @generated
	 * @ordered
	 */
	protected String behavior = BEHAVIOR_EDEFAULT;

	/**
	 * The default value of the '{@link #getAction() <em>Action</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAction()
	 * @generated
	 * @ordered
	 */
	protected static final String ACTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getAction() <em>Action</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAction()
	 * @generated
	 * @ordered
	 */
	protected String action = ACTION_EDEFAULT;

	/**
	 * The default value of the '{@link #getEvent() <em>Event</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getEvent()
	 * @generated
	 * @ordered
	 */
	protected static final String EVENT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getEvent() <em>Event</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getEvent()
	 * @generated
	 * @ordered
	 */
	protected String event = EVENT_EDEFAULT;

	/**
	 * The default value of the '{@link #getLastupdated() <em>Lastupdated</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLastupdated()
	 * @generated
	 * @ordered
	 */
	protected static final Date LASTUPDATED_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getLastupdated() <em>Lastupdated</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLastupdated()
	 * @generated
	 * @ordered
	 */
	protected Date lastupdated = LASTUPDATED_EDEFAULT;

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

	protected DmuserbhvrImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MarketingEntityPackage.Literals.DMUSERBHVR;
	}

	public String getPersonalizationid() {
		return personalizationid;
	}

	public void setPersonalizationid(String newPersonalizationid) {
		String oldPersonalizationid = personalizationid;
		personalizationid = newPersonalizationid;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldPersonalizationid, personalizationid));
	}

	public int getStoreent_id() {
		return storeent_id;
	}

	public void setStoreent_id(int newStoreent_id) {
		int oldStoreent_id = storeent_id;
		storeent_id = newStoreent_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldStoreent_id, storeent_id));
	}

	public String getBehavior() {
		return behavior;
	}

	public void setBehavior(String newBehavior) {
		String oldBehavior = behavior;
		behavior = newBehavior;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldBehavior, behavior));
	}

	public String getAction() {
		return action;
	}

	public void setAction(String newAction) {
		String oldAction = action;
		action = newAction;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldAction, action));
	}

	public String getEvent() {
		return event;
	}

	public void setEvent(String newEvent) {
		String oldEvent = event;
		event = newEvent;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldEvent, event));
	}

	public Date getLastupdated() {
		return lastupdated;
	}

	public void setLastupdated(Date newLastupdated) {
		Date oldLastupdated = lastupdated;
		lastupdated = newLastupdated;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldLastupdated, lastupdated));
	}

	public short getOptcounter() {
		return optcounter;
	}

	public void setOptcounter(short newOptcounter) {
		short oldOptcounter = optcounter;
		optcounter = newOptcounter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldOptcounter, optcounter));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getPersonalizationid();
			case 1:
				return new Integer(getStoreent_id());
			case 2:
				return getBehavior();
			case 3:
				return getAction();
			case 4:
				return getEvent();
			case 5:
				return getLastupdated();
			case 6:
				return new Short(getOptcounter());
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setPersonalizationid((String)newValue);
				return;
			case 1:
				setStoreent_id(((Integer)newValue).intValue());
				return;
			case 2:
				setBehavior((String)newValue);
				return;
			case 3:
				setAction((String)newValue);
				return;
			case 4:
				setEvent((String)newValue);
				return;
			case 5:
				setLastupdated((Date)newValue);
				return;
			case 6:
				setOptcounter(((Short)newValue).shortValue());
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setPersonalizationid(PERSONALIZATIONID_EDEFAULT);
				return;
			case 1:
				setStoreent_id(STOREENT_ID_EDEFAULT);
				return;
			case 2:
				setBehavior(BEHAVIOR_EDEFAULT);
				return;
			case 3:
				setAction(ACTION_EDEFAULT);
				return;
			case 4:
				setEvent(EVENT_EDEFAULT);
				return;
			case 5:
				setLastupdated(LASTUPDATED_EDEFAULT);
				return;
			case 6:
				setOptcounter(OPTCOUNTER_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return PERSONALIZATIONID_EDEFAULT == null ? personalizationid != null : !PERSONALIZATIONID_EDEFAULT.equals(personalizationid);
			case 1:
				return storeent_id != STOREENT_ID_EDEFAULT;
			case 2:
				return BEHAVIOR_EDEFAULT == null ? behavior != null : !BEHAVIOR_EDEFAULT.equals(behavior);
			case 3:
				return ACTION_EDEFAULT == null ? action != null : !ACTION_EDEFAULT.equals(action);
			case 4:
				return EVENT_EDEFAULT == null ? event != null : !EVENT_EDEFAULT.equals(event);
			case 5:
				return LASTUPDATED_EDEFAULT == null ? lastupdated != null : !LASTUPDATED_EDEFAULT.equals(lastupdated);
			case 6:
				return optcounter != OPTCOUNTER_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (personalizationid: ");
		result.append(personalizationid);
		result.append(", storeent_id: ");
		result.append(storeent_id);
		result.append(", behavior: ");
		result.append(behavior);
		result.append(", action: ");
		result.append(action);
		result.append(", event: ");
		result.append(event);
		result.append(", lastupdated: ");
		result.append(lastupdated);
		result.append(", optcounter: ");
		result.append(optcounter);
		result.append(')');
		return result.toString();
	}

} //DmuserbhvrImpl
