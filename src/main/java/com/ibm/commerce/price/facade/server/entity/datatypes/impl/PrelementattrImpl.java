/*
 * Holds one PRELEMENTATTR record as an EMF data object, with six scalar attributes in plain fields
 * and one reference to a Prelement that is kept in step with a feature on the Prelement side.
 * Typed setters store the value and emit a SET notification with feature ID, old value and new
 * value, but only when eNotificationRequired() reports listeners. eGet, eSet, eUnset and eIsSet
 * switch on the same feature IDs 0 to 6, so any renumbering must reach every switch and
 * notification together. The reference changes through setPrelementForPrelementattr or, from the
 * Prelement side, through eInverseAdd and eInverseRemove, and all of these end in
 * basicSetPrelementForPrelementattr.
 */
package com.ibm.commerce.price.facade.server.entity.datatypes.impl;

import com.ibm.commerce.price.facade.server.entity.datatypes.Prelement;
import com.ibm.commerce.price.facade.server.entity.datatypes.Prelementattr;
import com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * An implementation of the model object '<em><b>PRELEMENTATTR</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.impl.PrelementattrImpl#getPrelement_id <em>PRELEMENT ID</em>}</li>
 * <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.impl.PrelementattrImpl#getName <em>NAME</em>}</li>
 * <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.impl.PrelementattrImpl#getValue <em>VALUE</em>}</li>
 * <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.impl.PrelementattrImpl#getProperties <em>PROPERTIES</em>}</li>
 * <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.impl.PrelementattrImpl#getSeq <em>SEQ</em>}</li>
 * <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.impl.PrelementattrImpl#getOptcounter <em>OPTCOUNTER</em>}</li>
 * <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.impl.PrelementattrImpl#getPrelementForPrelementattr <em>PRELEMENT FOR PRELEMENT ATTR</em>}</li>
 * </ul>
 */
public class PrelementattrImpl extends EDataObjectImpl implements
        Prelementattr {

    private static final long serialVersionUID = 1L;

	/**
     * The default value of the '{@link #getPrelement_id() <em>PRELEMENT ID</em>}' attribute.
     * @see #getPrelement_id()
     */
    protected static final long PRELEMENT_ID_EDEFAULT = 0L;

    /**
     * The cached value of the '{@link #getPrelement_id() <em>PRELEMENT ID</em>}' attribute.
     * @see #getPrelement_id()
     */
    protected long prelement_id = PRELEMENT_ID_EDEFAULT;

    /**
     * The default value of the '{@link #getName() <em>NAME</em>}' attribute.
     * @see #getName()
     */
    protected static final String NAME_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getName() <em>NAME</em>}' attribute.
     * @see #getName()
     */
    protected String name = NAME_EDEFAULT;

    /**
     * The default value of the '{@link #getValue() <em>VALUE</em>}' attribute.
     * @see #getValue()
     */
    protected static final String VALUE_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getValue() <em>VALUE</em>}' attribute.
     * @see #getValue()
     */
    protected String value = VALUE_EDEFAULT;

    /**
     * The default value of the '{@link #getProperties() <em>PROPERTIES</em>}' attribute.
     * @see #getProperties()
     */
    protected static final String PROPERTIES_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getProperties() <em>PROPERTIES</em>}' attribute.
     * @see #getProperties()
     */
    protected String properties = PROPERTIES_EDEFAULT;

    /**
     * The default value of the '{@link #getSeq() <em>SEQ</em>}' attribute.
     * @see #getSeq()
     */
    protected static final Double SEQ_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getSeq() <em>SEQ</em>}' attribute.
     * @see #getSeq()
     */
    protected Double seq = SEQ_EDEFAULT;

    /**
     * The default value of the '{@link #getOptcounter() <em>OPTCOUNTER</em>}' attribute.
     * @see #getOptcounter()
     */
    protected static final short OPTCOUNTER_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getOptcounter() <em>OPTCOUNTER</em>}' attribute.
     * @see #getOptcounter()
     */
    protected short optcounter = OPTCOUNTER_EDEFAULT;

    /**
     * The cached value of the '{@link #getPrelementForPrelementattr() <em>PRELEMENT FOR PRELEMENT ATTR</em>}' reference.
     * @see #getPrelementForPrelementattr()
     */
    protected Prelement prelementForPrelementattr;

    /**
     * Protected, so only this package and subclasses can create instances; every field starts at
     * its EDEFAULT value, which eIsSet treats as unset.
     */
    protected PrelementattrImpl() {
        super();
    }

    /**
     * Returns the PRELEMENTATTR metaclass literal, which the EMF base class reports as this
     * object's type unless a different class is assigned.
     */
    protected EClass eStaticClass() {
        return PriceEntityPackage.Literals.PRELEMENTATTR;
    }

	public long getPrelement_id() {
        return prelement_id;
    }

	/**
	 * The old value is captured before assignment so the notification can carry both; there is no
	 * equality check, so setting the same id again still notifies.
	 */
	public void setPrelement_id(long newPrelement_id) {
        long oldPrelement_id = prelement_id;
        prelement_id = newPrelement_id;
        // Skips building a notification when no adapter listens or delivery is off, so plain sets
        // allocate nothing extra.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, oldPrelement_id, prelement_id));
    }

	public String getName() {
        return name;
    }

	public void setName(String newName) {
        String oldName = name;
        name = newName;
        // Null is stored as given; it equals the default, so eIsSet(1) then reports false.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldName, name));
    }

	public String getValue() {
        return value;
    }

	public void setValue(String newValue) {
        String oldValue = value;
        value = newValue;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2, oldValue, value));
    }

	public String getProperties() {
        return properties;
    }

	public void setProperties(String newProperties) {
        String oldProperties = properties;
        properties = newProperties;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 3, oldProperties, properties));
    }

	public Double getSeq() {
        return seq;
    }

	/**
	 * seq is a nullable Double whose default is null, so clearing it means passing null rather
	 * than zero.
	 */
	public void setSeq(Double newSeq) {
        Double oldSeq = seq;
        seq = newSeq;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 4, oldSeq, seq));
    }

	public short getOptcounter() {
        return optcounter;
    }

	public void setOptcounter(short newOptcounter) {
        short oldOptcounter = optcounter;
        optcounter = newOptcounter;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 5, oldOptcounter, optcounter));
    }

    public Prelement getPrelementForPrelementattr() {
        return prelementForPrelementattr;
    }

	/**
	 * Sets the field without touching the Prelement side, and appends the SET notification for
	 * feature 6 to msgs instead of sending it. The caller must dispatch the returned chain.
	 * Callers that have already handled the other end use it, which keeps the two-way update from
	 * repeating.
	 */
	public NotificationChain basicSetPrelementForPrelementattr(Prelement newPrelementForPrelementattr, NotificationChain msgs) {
        Prelement oldPrelementForPrelementattr = prelementForPrelementattr;
        prelementForPrelementattr = newPrelementForPrelementattr;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 6, oldPrelementForPrelementattr, newPrelementForPrelementattr);
            // A single ENotificationImpl is itself a NotificationChain, so the first notification
            // becomes the chain and later ones are added to it.
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    /**
     * Keeps both ends consistent: it detaches this object from the old Prelement, attaches it to
     * the new one, sets the local field, then dispatches every collected notification at once.
     * Example: moving from Prelement A to B queues A's removal, B's addition and this object's
     * SET, in that order.
     */
    public void setPrelementForPrelementattr(Prelement newPrelementForPrelementattr) {
        // Compares by identity; setting the same Prelement (or null twice) skips the inverse
        // updates but the else branch still notifies with equal old and new values.
        if (newPrelementForPrelementattr != prelementForPrelementattr) {
            NotificationChain msgs = null;
            // 13 is the opposite feature on Prelement
            if (prelementForPrelementattr != null)
                msgs = ((InternalEObject)prelementForPrelementattr).eInverseRemove(this, 13, Prelement.class, msgs);
            if (newPrelementForPrelementattr != null)
                msgs = ((InternalEObject)newPrelementForPrelementattr).eInverseAdd(this, 13, Prelement.class, msgs);
            msgs = basicSetPrelementForPrelementattr(newPrelementForPrelementattr, msgs);
            // msgs is null when none of the steps produced a notification, so nothing is sent.
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 6, newPrelementForPrelementattr, newPrelementForPrelementattr));
    }

    /**
     * Called when a Prelement adds this object on its side and asks this end to follow. For
     * feature 6 it first detaches this object from any current Prelement, because the reference
     * holds at most one. It then stores otherEnd without calling back, which would loop. Other IDs
     * fall through to the superclass.
     */
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 6:
                if (prelementForPrelementattr != null)
                    msgs = ((InternalEObject)prelementForPrelementattr).eInverseRemove(this, 13, Prelement.class, msgs);
                return basicSetPrelementForPrelementattr((Prelement)otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    /**
     * Called when the Prelement side drops this object; it only clears the field and queues the
     * change, without calling eInverseRemove back on otherEnd.
     */
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 6:
                return basicSetPrelementForPrelementattr(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    /**
     * Boxes the long and short attributes into Long and Short for the reflective API; resolve and
     * coreType only matter for IDs handed to the superclass.
     */
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                return new Long(getPrelement_id());
            case 1:
                return getName();
            case 2:
                return getValue();
            case 3:
                return getProperties();
            case 4:
                return getSeq();
            case 5:
                return new Short(getOptcounter());
            case 6:
                return getPrelementForPrelementattr();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * Casts newValue and goes through the typed setters, so the same notifications fire as for
     * direct calls. Features 0 and 5 need a non-null Long or Short: null throws
     * NullPointerException on unboxing and another Number type throws ClassCastException. Feature
     * 6 uses the full two-sided setter.
     */
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                setPrelement_id(((Long)newValue).longValue());
                return;
            case 1:
                setName((String)newValue);
                return;
            case 2:
                setValue((String)newValue);
                return;
            case 3:
                setProperties((String)newValue);
                return;
            case 4:
                setSeq((Double)newValue);
                return;
            case 5:
                setOptcounter(((Short)newValue).shortValue());
                return;
            case 6:
                setPrelementForPrelementattr((Prelement)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * Restores each default through the typed setters, so listeners are notified; for feature 6
     * this detaches the object from its Prelement on both sides.
     */
    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                setPrelement_id(PRELEMENT_ID_EDEFAULT);
                return;
            case 1:
                setName(NAME_EDEFAULT);
                return;
            case 2:
                setValue(VALUE_EDEFAULT);
                return;
            case 3:
                setProperties(PROPERTIES_EDEFAULT);
                return;
            case 4:
                setSeq(SEQ_EDEFAULT);
                return;
            case 5:
                setOptcounter(OPTCOUNTER_EDEFAULT);
                return;
            case 6:
                setPrelementForPrelementattr((Prelement)null);
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * A feature counts as set when it differs from its default. Since the defaults are 0 and null,
     * setPrelement_id(0) leaves eIsSet(0) false, while any non-null name makes eIsSet(1) true.
     */
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                return prelement_id != PRELEMENT_ID_EDEFAULT;
            case 1:
                return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
            case 2:
                return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
            case 3:
                return PROPERTIES_EDEFAULT == null ? properties != null : !PROPERTIES_EDEFAULT.equals(properties);
            case 4:
                return SEQ_EDEFAULT == null ? seq != null : !SEQ_EDEFAULT.equals(seq);
            case 5:
                return optcounter != OPTCOUNTER_EDEFAULT;
            case 6:
                return prelementForPrelementattr != null;
        }
        return super.eIsSet(featureID);
    }

    /**
     * Lists the six scalar attributes after the superclass text and leaves out the Prelement
     * reference; for an unresolved proxy only the superclass text is returned.
     */
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (prelement_id: ");
        result.append(prelement_id);
        result.append(", name: ");
        result.append(name);
        result.append(", value: ");
        result.append(value);
        result.append(", properties: ");
        result.append(properties);
        result.append(", seq: ");
        result.append(seq);
        result.append(", optcounter: ");
        result.append(optcounter);
        result.append(')');
        return result.toString();
    }

} //PrelementattrImpl
