package com.ibm.commerce.giftcenter.facade.server.entity.datatypes.impl;

import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.GiftCenterEntityPackage;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Gretdesc;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Grevnttype;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

public class GretdescImpl extends EDataObjectImpl implements Gretdesc {
	private static final long serialVersionUID = 1L;

	protected int eventtype_id = EVENTTYPE_ID_EDEFAULT;

	protected static final int EVENTTYPE_ID_EDEFAULT = 0;

	protected int language_id = LANGUAGE_ID_EDEFAULT;

	protected static final int LANGUAGE_ID_EDEFAULT = 0;

	protected Short optcounter = OPTCOUNTER_EDEFAULT;

	protected static final Short OPTCOUNTER_EDEFAULT = null;

	protected String description = DESCRIPTION_EDEFAULT;

	protected static final String DESCRIPTION_EDEFAULT = null;

	/**
	 * @generated This field/method will be replaced during code generation
	 */
	protected Grevnttype grevnttypeForGretdesc;

	/**
	 * @generated This field/method will be replaced during code generation
	 */
	protected GretdescImpl() {
		super();
	}

	/**
	 * @generated This field/method will be replaced during code generation
	 */
	protected EClass eStaticClass() {
		return GiftCenterEntityPackage.Literals.GRETDESC;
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
	public int getLanguage_id() {
		return language_id;
	}

	/**
	 * @generated This field/method will be replaced during code generation
	 */
	public void setLanguage_id(int newLanguage_id) {
		int oldLanguage_id = language_id;
		language_id = newLanguage_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1,
					oldLanguage_id, language_id));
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
			eNotify(new ENotificationImpl(this, Notification.SET, 2,
					oldOptcounter, optcounter));
	}

	/**
	 * @generated This field/method will be replaced during code generation
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * @generated This field/method will be replaced during code generation
	 */
	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3,
					oldDescription, description));
	}

	/**
	 * @generated This field/method will be replaced during code generation
	 */
	public Grevnttype getGrevnttypeForGretdesc() {
		return grevnttypeForGretdesc;
	}

	/**
	 * @generated This field/method will be replaced during code generation
	 */
	public NotificationChain basicSetGrevnttypeForGretdesc(
			Grevnttype newGrevnttypeForGretdesc, NotificationChain msgs) {
		Grevnttype oldGrevnttypeForGretdesc = grevnttypeForGretdesc;
		grevnttypeForGretdesc = newGrevnttypeForGretdesc;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET, 4, oldGrevnttypeForGretdesc,
					newGrevnttypeForGretdesc);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * @generated This field/method will be replaced during code generation
	 */
	public void setGrevnttypeForGretdesc(Grevnttype newGrevnttypeForGretdesc) {
		if (newGrevnttypeForGretdesc != grevnttypeForGretdesc) {
			NotificationChain msgs = null;
			if (grevnttypeForGretdesc != null)
				msgs = ((InternalEObject) grevnttypeForGretdesc).eInverseRemove(
						this, 10,
						Grevnttype.class, msgs);
			if (newGrevnttypeForGretdesc != null)
				msgs = ((InternalEObject) newGrevnttypeForGretdesc).eInverseAdd(
						this, 10,
						Grevnttype.class, msgs);
			msgs = basicSetGrevnttypeForGretdesc(newGrevnttypeForGretdesc, msgs);
			if (msgs != null)
				msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4,
					newGrevnttypeForGretdesc, newGrevnttypeForGretdesc));
	}

	/**
	 * @generated This field/method will be replaced during code generation
	 */
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID,
			NotificationChain msgs) {
		switch (featureID) {
		case 4:
			if (grevnttypeForGretdesc != null)
				msgs = ((InternalEObject) grevnttypeForGretdesc).eInverseRemove(this,
						10,
						Grevnttype.class, msgs);
			return basicSetGrevnttypeForGretdesc((Grevnttype) otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * @generated This field/method will be replaced during code generation
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
			NotificationChain msgs) {
		switch (featureID) {
		case 4:
			return basicSetGrevnttypeForGretdesc(null, msgs);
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
			return new Integer(getLanguage_id());
		case 2:
			return getOptcounter();
		case 3:
			return getDescription();
		case 4:
			return getGrevnttypeForGretdesc();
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
			setLanguage_id(((Integer) newValue).intValue());
			return;
		case 2:
			setOptcounter((Short) newValue);
			return;
		case 3:
			setDescription((String) newValue);
			return;
		case 4:
			setGrevnttypeForGretdesc((Grevnttype) newValue);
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
			setLanguage_id(LANGUAGE_ID_EDEFAULT);
			return;
		case 2:
			setOptcounter(OPTCOUNTER_EDEFAULT);
			return;
		case 3:
			setDescription(DESCRIPTION_EDEFAULT);
			return;
		case 4:
			setGrevnttypeForGretdesc((Grevnttype) null);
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
			return language_id != LANGUAGE_ID_EDEFAULT;
		case 2:
			return OPTCOUNTER_EDEFAULT == null ? optcounter != null : !OPTCOUNTER_EDEFAULT.equals(optcounter);
		case 3:
			return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
		case 4:
			return grevnttypeForGretdesc != null;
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
		result.append(", language_id: ");
		result.append(language_id);
		result.append(", optcounter: ");
		result.append(optcounter);
		result.append(", description: ");
		result.append(description);
		result.append(')');
		return result.toString();
	}

}
