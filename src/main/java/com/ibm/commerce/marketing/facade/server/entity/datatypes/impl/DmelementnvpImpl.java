/*
 * Holds one Dmelementnvp row: seven attribute fields with feature IDs 0 to 6, and a single
 * reference to its Dmelement as feature 7, whose other end is feature 15 on Dmelement. The
 * attributes follow the same pattern as the other impls: a typed setter with optional
 * notification, reflective switches keyed by ID, and defaults of 0 or null that mark a feature
 * unset. The reference has ordering rules. setDmelementForDmelementnvp detaches from the old
 * Dmelement, attaches to the new one, stores the field through basicSetDmelementForDmelementnvp
 * and only then dispatches all collected notifications. eInverseAdd and eInverseRemove let the
 * Dmelement side change this field without a call back.
 */
package com.ibm.commerce.marketing.facade.server.entity.datatypes.impl;

import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmelement;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmelementnvp;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.MarketingEntityPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * An implementation of the model object '<em><b>Dmelementnvp</b></em>': a parameter of an activity element (DMELEMENTNVP). Its feature IDs follow
 * the order of the features of Dmelementnvp, from 0.
 */
public class DmelementnvpImpl extends EDataObjectImpl implements Dmelementnvp {
	private static final long serialVersionUID = 1L;

	protected static final int DMELEMENT_ID_EDEFAULT = 0;

	/**
	 * Kept apart from dmelementForDmelementnvp: setting the reference never writes this id, nor
	 * the reverse, so the two can disagree unless both are set.
	 */
	protected int dmelement_id = DMELEMENT_ID_EDEFAULT;

	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	protected static final String VALUE_EDEFAULT = null;

	protected String value = VALUE_EDEFAULT;

	protected static final short TRIGGERMATCH_EDEFAULT = 0;

	protected short triggermatch = TRIGGERMATCH_EDEFAULT;

	protected static final String PROPERTIES_EDEFAULT = null;

	protected String properties = PROPERTIES_EDEFAULT;

	protected static final Double SEQ_EDEFAULT = null;

	/**
	 * A Double rather than a primitive, so the default is null and eIsSet compares with equals
	 * instead of !=.
	 */
	protected Double seq = SEQ_EDEFAULT;

	protected static final short OPTCOUNTER_EDEFAULT = 0;

	protected short optcounter = OPTCOUNTER_EDEFAULT;

	/**
	 * At most one Dmelement; only the setter and the inverse methods below keep it consistent with
	 * that Dmelement's feature 15.
	 */
	protected Dmelement dmelementForDmelementnvp;

	protected DmelementnvpImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MarketingEntityPackage.eINSTANCE.getDmelementnvp();
	}

	@Override
	public int getDmelement_id() {
		return dmelement_id;
	}

	@Override
	public void setDmelement_id(int newDmelement_id) {
		int oldDmelement_id = dmelement_id;
		dmelement_id = newDmelement_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldDmelement_id, dmelement_id));
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldName, name));
	}

	@Override
	public String getValue() {
		return value;
	}

	@Override
	public void setValue(String newValue) {
		String oldValue = value;
		value = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldValue, value));
	}

	@Override
	public short getTriggermatch() {
		return triggermatch;
	}

	@Override
	public void setTriggermatch(short newTriggermatch) {
		short oldTriggermatch = triggermatch;
		triggermatch = newTriggermatch;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldTriggermatch, triggermatch));
	}

	@Override
	public String getProperties() {
		return properties;
	}

	@Override
	public void setProperties(String newProperties) {
		String oldProperties = properties;
		properties = newProperties;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldProperties, properties));
	}

	@Override
	public Double getSeq() {
		return seq;
	}

	@Override
	public void setSeq(Double newSeq) {
		Double oldSeq = seq;
		seq = newSeq;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldSeq, seq));
	}

	@Override
	public short getOptcounter() {
		return optcounter;
	}

	@Override
	public void setOptcounter(short newOptcounter) {
		short oldOptcounter = optcounter;
		optcounter = newOptcounter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldOptcounter, optcounter));
	}

	@Override
	public Dmelement getDmelementForDmelementnvp() {
		return dmelementForDmelementnvp;
	}

	/**
	 * Changes only this side. It stores the value and, when someone is listening, adds a SET
	 * notification for feature 7 to the chain, starting a new chain if msgs is null. The caller
	 * must have updated the Dmelement side already and must dispatch the returned chain.
	 */
	public NotificationChain basicSetDmelementForDmelementnvp(Dmelement newDmelementForDmelementnvp, NotificationChain msgs) {
		Dmelement oldDmelementForDmelementnvp = dmelementForDmelementnvp;
		dmelementForDmelementnvp = newDmelementForDmelementnvp;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 7, oldDmelementForDmelementnvp, newDmelementForDmelementnvp);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setDmelementForDmelementnvp(Dmelement newDmelementForDmelementnvp) {
		// The comparison is by identity, so only a different object triggers the detach and attach
		// work. For example, with the nvp on element A and the new value B: A drops it from
		// feature 15, B adds it, the field becomes B, and one dispatch delivers every notification
		// collected. Setting the same object again skips all of this and sends one SET
		// notification whose old and new values are equal.
		if (newDmelementForDmelementnvp != dmelementForDmelementnvp) {
			NotificationChain msgs = null;
			if (dmelementForDmelementnvp != null)
				msgs = ((InternalEObject) dmelementForDmelementnvp).eInverseRemove(this, 15, Dmelement.class, msgs);
			if (newDmelementForDmelementnvp != null)
				msgs = ((InternalEObject) newDmelementForDmelementnvp).eInverseAdd(this, 15, Dmelement.class, msgs);
			msgs = basicSetDmelementForDmelementnvp(newDmelementForDmelementnvp, msgs);
			// Dispatching only after both Dmelements and this field are updated means listeners
			// never see a half-moved reference.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, newDmelementForDmelementnvp, newDmelementForDmelementnvp));
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 7:
				// Called when a Dmelement adds this object from its side. The current owner, if
				// any, is first asked to drop it through its feature 15, so the nvp never sits
				// under two Dmelements; moving from A to B removes it from A before the field
				// becomes B.
				if (dmelementForDmelementnvp != null)
					msgs = ((InternalEObject) dmelementForDmelementnvp).eInverseRemove(this, 15, Dmelement.class, msgs);
				return basicSetDmelementForDmelementnvp((Dmelement) otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 7:
				// The Dmelement side has already removed this object, so only the field is
				// cleared, with no call back.
				return basicSetDmelementForDmelementnvp(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return Integer.valueOf(getDmelement_id());
			case 1:
				return getName();
			case 2:
				return getValue();
			case 3:
				return Short.valueOf(getTriggermatch());
			case 4:
				return getProperties();
			case 5:
				return getSeq();
			case 6:
				return Short.valueOf(getOptcounter());
			case 7:
				return getDmelementForDmelementnvp();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				// These are unboxing casts: null throws NullPointerException for the primitive
				// features 0, 3 and 6, while the String, Double and reference features accept
				// null.
				setDmelement_id((Integer) newValue);
				return;
			case 1:
				setName((String) newValue);
				return;
			case 2:
				setValue((String) newValue);
				return;
			case 3:
				setTriggermatch((Short) newValue);
				return;
			case 4:
				setProperties((String) newValue);
				return;
			case 5:
				setSeq((Double) newValue);
				return;
			case 6:
				setOptcounter((Short) newValue);
				return;
			case 7:
				// Goes through the full setter, so a reflective set also updates both Dmelements
				// involved; null detaches.
				setDmelementForDmelementnvp((Dmelement) newValue);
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
				setName(NAME_EDEFAULT);
				return;
			case 2:
				setValue(VALUE_EDEFAULT);
				return;
			case 3:
				setTriggermatch(TRIGGERMATCH_EDEFAULT);
				return;
			case 4:
				setProperties(PROPERTIES_EDEFAULT);
				return;
			case 5:
				setSeq(SEQ_EDEFAULT);
				return;
			case 6:
				setOptcounter(OPTCOUNTER_EDEFAULT);
				return;
			case 7:
				// Setting null detaches this object from its current Dmelement's feature 15 and
				// notifies, so unsetting does more than reset the field.
				setDmelementForDmelementnvp((Dmelement) null);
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
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case 2:
				return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
			case 3:
				return triggermatch != TRIGGERMATCH_EDEFAULT;
			case 4:
				return PROPERTIES_EDEFAULT == null ? properties != null : !PROPERTIES_EDEFAULT.equals(properties);
			case 5:
				// A seq of 0.0 counts as set here, unlike a triggermatch of 0 in case 3, because
				// this default is null rather than zero.
				return SEQ_EDEFAULT == null ? seq != null : !SEQ_EDEFAULT.equals(seq);
			case 6:
				return optcounter != OPTCOUNTER_EDEFAULT;
			case 7:
				return dmelementForDmelementnvp != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		// The reference is left out; only dmelement_id is printed, and it may not match the
		// referenced Dmelement.
		result.append(" (dmelement_id: ");
		result.append(dmelement_id);
		result.append(", name: ");
		result.append(name);
		result.append(", value: ");
		result.append(value);
		result.append(", triggermatch: ");
		result.append(triggermatch);
		result.append(", properties: ");
		result.append(properties);
		result.append(", seq: ");
		result.append(seq);
		result.append(", optcounter: ");
		result.append(optcounter);
		result.append(')');
		return result.toString();
	}
} //DmelementnvpImpl
