/*
 * Holds one Preqentry record as an EMF data object: three long ids, a string value, a double seq,
 * a short optcounter, and single references to a Preqentrytype and a Prequation. Plain attributes
 * are stored by setters that raise SET notifications numbered 0 to 5. The two references, numbered
 * 6 and 7, are bidirectional: their setters detach this entry from the old target, attach it to
 * the new one, store the field and then dispatch every collected notification together.
 * eInverseAdd and eInverseRemove are the callbacks the targets use to update this side, and the
 * reflective eGet, eSet, eUnset and eIsSet dispatch on the same numbers. The long id attributes
 * and the reference objects are stored separately and are not kept in step by this code.
 */
package com.ibm.commerce.price.facade.server.entity.datatypes.impl;

import com.ibm.commerce.price.facade.server.entity.datatypes.Preqentry;
import com.ibm.commerce.price.facade.server.entity.datatypes.Preqentrytype;
import com.ibm.commerce.price.facade.server.entity.datatypes.Prequation;
import com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * An implementation of the model object '<em><b>Preqentry</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.impl.PreqentryImpl#getPreqentry_id <em>Preqentry id</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.impl.PreqentryImpl#getPrequation_id <em>Prequation id</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.impl.PreqentryImpl#getPreqentrytype_id <em>Preqentrytype id</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.impl.PreqentryImpl#getValue <em>Value</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.impl.PreqentryImpl#getSeq <em>Seq</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.impl.PreqentryImpl#getOptcounter <em>Optcounter</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.impl.PreqentryImpl#getPreqentrytypeForPreqentry <em>Preqentrytype For Preqentry</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.impl.PreqentryImpl#getPrequationForPreqentry <em>Prequation For Preqentry</em>}</li>
 * </ul>
 */
public class PreqentryImpl extends EDataObjectImpl implements Preqentry {
	/**
	 * Fixed serialization version; changing it makes previously serialized instances of this class
	 * unreadable.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The default value of the '{@link #getPreqentry_id() <em>Preqentry id</em>}' attribute.
	 * @see #getPreqentry_id()
	 */
	protected static final long PREQENTRY_ID_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getPreqentry_id() <em>Preqentry id</em>}' attribute.
	 * @see #getPreqentry_id()
	 */
	protected long preqentry_id = PREQENTRY_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getPrequation_id() <em>Prequation id</em>}' attribute.
	 * @see #getPrequation_id()
	 */
	protected static final long PREQUATION_ID_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getPrequation_id() <em>Prequation id</em>}' attribute.
	 * @see #getPrequation_id()
	 */
	protected long prequation_id = PREQUATION_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getPreqentrytype_id() <em>Preqentrytype id</em>}' attribute.
	 * @see #getPreqentrytype_id()
	 */
	protected static final long PREQENTRYTYPE_ID_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getPreqentrytype_id() <em>Preqentrytype id</em>}' attribute.
	 * @see #getPreqentrytype_id()
	 */
	protected long preqentrytype_id = PREQENTRYTYPE_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getValue() <em>Value</em>}' attribute.
	 * @see #getValue()
	 */
	protected static final String VALUE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getValue() <em>Value</em>}' attribute.
	 * @see #getValue()
	 */
	protected String value = VALUE_EDEFAULT;

	/**
	 * The default value of the '{@link #getSeq() <em>Seq</em>}' attribute.
	 * @see #getSeq()
	 */
	protected static final double SEQ_EDEFAULT = 0.0;

	/**
	 * The cached value of the '{@link #getSeq() <em>Seq</em>}' attribute.
	 * @see #getSeq()
	 */
	protected double seq = SEQ_EDEFAULT;

	/**
	 * The default value of the '{@link #getOptcounter() <em>Optcounter</em>}' attribute.
	 * @see #getOptcounter()
	 */
	protected static final short OPTCOUNTER_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getOptcounter() <em>Optcounter</em>}' attribute.
	 * @see #getOptcounter()
	 */
	protected short optcounter = OPTCOUNTER_EDEFAULT;

	/**
	 * The cached value of the '{@link #getPreqentrytypeForPreqentry() <em>Preqentrytype For Preqentry</em>}' reference.
	 * @see #getPreqentrytypeForPreqentry()
	 */
	protected Preqentrytype preqentrytypeForPreqentry;

	/**
	 * The cached value of the '{@link #getPrequationForPreqentry() <em>Prequation For Preqentry</em>}' reference.
	 * @see #getPrequationForPreqentry()
	 */
	protected Prequation prequationForPreqentry;

	/**
	 * Protected, so only subclasses and classes in this package can create instances; attributes
	 * start at their EDEFAULT values and both references at null.
	 */
	protected PreqentryImpl() {
		super();
	}

	/**
	 * Names the metaclass whose features the numbers 0 to 7 below index.
	 */
	protected EClass eStaticClass() {
		return PriceEntityPackage.Literals.PREQENTRY;
	}

	public long getPreqentry_id() {
		return preqentry_id;
	}

	/**
	 * Stores first, then notifies with feature 0; there is no equality check, so repeating the
	 * same id still notifies listeners.
	 */
	public void setPreqentry_id(long newPreqentry_id) {
		long oldPreqentry_id = preqentry_id;
		preqentry_id = newPreqentry_id;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldPreqentry_id, preqentry_id));
		}
	}

	public long getPrequation_id() {
		return prequation_id;
	}

	/**
	 * Feature 1; changes only the number and leaves prequationForPreqentry untouched, so callers
	 * must keep the two aligned themselves.
	 */
	public void setPrequation_id(long newPrequation_id) {
		long oldPrequation_id = prequation_id;
		prequation_id = newPrequation_id;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldPrequation_id, prequation_id));
		}
	}

	public long getPreqentrytype_id() {
		return preqentrytype_id;
	}

	/**
	 * Feature 2; like setPrequation_id, it does not touch preqentrytypeForPreqentry.
	 */
	public void setPreqentrytype_id(long newPreqentrytype_id) {
		long oldPreqentrytype_id = preqentrytype_id;
		preqentrytype_id = newPreqentrytype_id;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldPreqentrytype_id, preqentrytype_id));
		}
	}

	public String getValue() {
		return value;
	}

	/**
	 * Feature 3; null is accepted and makes eIsSet(3) report the value as unset.
	 */
	public void setValue(String newValue) {
		String oldValue = value;
		value = newValue;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldValue, value));
		}
	}

	public double getSeq() {
		return seq;
	}

	/**
	 * Feature 4; eIsSet compares with != against 0.0, so -0.0 also counts as unset while NaN
	 * counts as set.
	 */
	public void setSeq(double newSeq) {
		double oldSeq = seq;
		seq = newSeq;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldSeq, seq));
		}
	}

	public short getOptcounter() {
		return optcounter;
	}

	/**
	 * Feature 5; eSet expects a Short for this feature.
	 */
	public void setOptcounter(short newOptcounter) {
		short oldOptcounter = optcounter;
		optcounter = newOptcounter;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldOptcounter, optcounter));
		}
	}

	public Preqentrytype getPreqentrytypeForPreqentry() {
		return preqentrytypeForPreqentry;
	}

	/**
	 * Stores the reference without touching the other end and appends a SET notification to msgs
	 * instead of sending it, starting the chain when msgs is null; the caller must dispatch the
	 * returned chain. Used by the setter and by the inverse callbacks, which have already dealt
	 * with the other end.
	 */
	public NotificationChain basicSetPreqentrytypeForPreqentry(Preqentrytype newPreqentrytypeForPreqentry, NotificationChain msgs) {
		Preqentrytype oldPreqentrytypeForPreqentry = preqentrytypeForPreqentry;
		preqentrytypeForPreqentry = newPreqentrytypeForPreqentry;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 6, oldPreqentrytypeForPreqentry, newPreqentrytypeForPreqentry);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * For a new target: remove this entry from the old type's feature 5, add it to the new type's
	 * feature 5, store locally, and dispatch once. Example: moving from type A to type B queues a
	 * removal on A, an addition on B and the SET here, and listeners get all three together.
	 * Setting the same object only sends a notification whose old and new values are equal.
	 */
	public void setPreqentrytypeForPreqentry(Preqentrytype newPreqentrytypeForPreqentry) {
		if (newPreqentrytypeForPreqentry != preqentrytypeForPreqentry) {
			NotificationChain msgs = null;
			if (preqentrytypeForPreqentry != null)
				msgs = ((InternalEObject)preqentrytypeForPreqentry).eInverseRemove(this, 5, Preqentrytype.class, msgs);
			if (newPreqentrytypeForPreqentry != null)
				msgs = ((InternalEObject)newPreqentrytypeForPreqentry).eInverseAdd(this, 5, Preqentrytype.class, msgs);
			msgs = basicSetPreqentrytypeForPreqentry(newPreqentrytypeForPreqentry, msgs);
			// msgs is still null when no step produced a notification, so there is nothing to
			// dispatch.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, newPreqentrytypeForPreqentry, newPreqentrytypeForPreqentry));
	}

	public Prequation getPrequationForPreqentry() {
		return prequationForPreqentry;
	}

	/**
	 * Same as basicSetPreqentrytypeForPreqentry, but for the equation reference with local feature
	 * number 7.
	 */
	public NotificationChain basicSetPrequationForPreqentry(Prequation newPrequationForPreqentry, NotificationChain msgs) {
		Prequation oldPrequationForPreqentry = prequationForPreqentry;
		prequationForPreqentry = newPrequationForPreqentry;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 7, oldPrequationForPreqentry, newPrequationForPreqentry);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same steps as setPreqentrytypeForPreqentry, except that the opposite end on Prequation is
	 * feature 9 and the local feature number is 7.
	 */
	public void setPrequationForPreqentry(Prequation newPrequationForPreqentry) {
		if (newPrequationForPreqentry != prequationForPreqentry) {
			NotificationChain msgs = null;
			if (prequationForPreqentry != null)
				msgs = ((InternalEObject)prequationForPreqentry).eInverseRemove(this, 9, Prequation.class, msgs);
			if (newPrequationForPreqentry != null)
				msgs = ((InternalEObject)newPrequationForPreqentry).eInverseAdd(this, 9, Prequation.class, msgs);
			msgs = basicSetPrequationForPreqentry(newPrequationForPreqentry, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, newPrequationForPreqentry, newPrequationForPreqentry));
	}

	/**
	 * Called when the other end links this entry. Because each reference holds at most one target,
	 * the entry first detaches from its current type or equation, then stores otherEnd without
	 * calling back. Example: if the entry's type is A and type B adds it, A is told to remove it
	 * before the field becomes B.
	 */
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 6:
				if (preqentrytypeForPreqentry != null)
					msgs = ((InternalEObject)preqentrytypeForPreqentry).eInverseRemove(this, 5, Preqentrytype.class, msgs);
				return basicSetPreqentrytypeForPreqentry((Preqentrytype)otherEnd, msgs);
			case 7:
				if (prequationForPreqentry != null)
					msgs = ((InternalEObject)prequationForPreqentry).eInverseRemove(this, 9, Prequation.class, msgs);
				return basicSetPrequationForPreqentry((Prequation)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * Clears the field without contacting otherEnd, because that object is already removing its
	 * own side.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 6:
				return basicSetPreqentrytypeForPreqentry(null, msgs);
			case 7:
				return basicSetPrequationForPreqentry(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Boxes the primitives in new wrapper objects; references are returned from their fields as
	 * they are, and resolve and coreType are not used for these features.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return new Long(getPreqentry_id());
			case 1:
				return new Long(getPrequation_id());
			case 2:
				return new Long(getPreqentrytype_id());
			case 3:
				return getValue();
			case 4:
				return new Double(getSeq());
			case 5:
				return new Short(getOptcounter());
			case 6:
				return getPreqentrytypeForPreqentry();
			case 7:
				return getPrequationForPreqentry();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Casts without checks; null for features 0, 1, 2, 4 or 5 throws NullPointerException, while
	 * null for 6 or 7 unlinks the reference through its setter.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setPreqentry_id(((Long)newValue).longValue());
				return;
			case 1:
				setPrequation_id(((Long)newValue).longValue());
				return;
			case 2:
				setPreqentrytype_id(((Long)newValue).longValue());
				return;
			case 3:
				setValue((String)newValue);
				return;
			case 4:
				setSeq(((Double)newValue).doubleValue());
				return;
			case 5:
				setOptcounter(((Short)newValue).shortValue());
				return;
			case 6:
				setPreqentrytypeForPreqentry((Preqentrytype)newValue);
				return;
			case 7:
				setPrequationForPreqentry((Prequation)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * References are unset by passing null to their setters, so the old target also drops this
	 * entry and listeners are notified.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setPreqentry_id(PREQENTRY_ID_EDEFAULT);
				return;
			case 1:
				setPrequation_id(PREQUATION_ID_EDEFAULT);
				return;
			case 2:
				setPreqentrytype_id(PREQENTRYTYPE_ID_EDEFAULT);
				return;
			case 3:
				setValue(VALUE_EDEFAULT);
				return;
			case 4:
				setSeq(SEQ_EDEFAULT);
				return;
			case 5:
				setOptcounter(OPTCOUNTER_EDEFAULT);
				return;
			case 6:
				setPreqentrytypeForPreqentry((Preqentrytype)null);
				return;
			case 7:
				setPrequationForPreqentry((Prequation)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * An attribute counts as set only when it differs from its default, so an id of 0 looks unset;
	 * a reference counts as set whenever it is non-null.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return preqentry_id != PREQENTRY_ID_EDEFAULT;
			case 1:
				return prequation_id != PREQUATION_ID_EDEFAULT;
			case 2:
				return preqentrytype_id != PREQENTRYTYPE_ID_EDEFAULT;
			case 3:
				return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
			case 4:
				return seq != SEQ_EDEFAULT;
			case 5:
				return optcounter != OPTCOUNTER_EDEFAULT;
			case 6:
				return preqentrytypeForPreqentry != null;
			case 7:
				return prequationForPreqentry != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Proxies print only the superclass text; other objects append the six attributes but not the
	 * two references, so printing never follows related objects.
	 */
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (preqentry_id: ");
		result.append(preqentry_id);
		result.append(", prequation_id: ");
		result.append(prequation_id);
		result.append(", preqentrytype_id: ");
		result.append(preqentrytype_id);
		result.append(", value: ");
		result.append(value);
		result.append(", seq: ");
		result.append(seq);
		result.append(", optcounter: ");
		result.append(optcounter);
		result.append(')');
		return result.toString();
	}

} //PreqentryImpl
