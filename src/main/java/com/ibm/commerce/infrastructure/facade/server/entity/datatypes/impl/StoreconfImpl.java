/*
 * Holds one configuration entry of a store as an EMF data object: storeent_id, name, value,
 * optcounter and a reference to the owning Storeent. Plain setters store the value and, when
 * adapters listen, send a SET notification numbered by feature (0 to 4). The reference setter
 * keeps the Storeent side current by removing this object from the old store's feature 16 and
 * adding it to the new one's. It then stores the field and dispatches every notification together.
 * eGet, eSet, eUnset and eIsSet route feature numbers to these accessors and pass the rest to
 * EDataObjectImpl.
 */
package com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl;

import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.InfrastructureEntityPackage;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Storeconf;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Storeent;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * EMF data object for a Storeconf row; feature IDs are those of InfrastructureEntityPackage.
 */
public class StoreconfImpl extends EDataObjectImpl implements Storeconf {
    private static final long serialVersionUID = 1L;

    protected StoreconfImpl() {
        super();
    }

    /**
     * Supplies the class metadata whose feature order the numbers 0 to 4 below must follow.
     */
    protected EClass eStaticClass() {
        return InfrastructureEntityPackage.Literals.STORECONF;
    }

    /**
     * A default of 0 makes a storeent_id of 0 read as unset, and eUnset(0) writes 0 back.
     */
    protected static final int STOREENT_ID_EDEFAULT = 0;

    protected int storeent_id = STOREENT_ID_EDEFAULT;

    public int getStoreent_id() {
        return storeent_id;
    }

    public void setStoreent_id(final int newStoreent_id) {
        // The old value is kept so the notification can report old and new; equal values are not
        // filtered out, so they still notify.
        final int oldStoreent_id = storeent_id;
        storeent_id = newStoreent_id;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 0, oldStoreent_id, storeent_id));
        }
    }

    /**
     * Null default: eIsSet(1) is true only for a non-null name.
     */
    protected static final String NAME_EDEFAULT = null;

    protected String name = NAME_EDEFAULT;

    public String getName() {
        return name;
    }

    public void setName(final String newName) {
        final String oldName = name;
        name = newName;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldName, name));
        }
    }

    /**
     * Null default: eIsSet(2) is true only for a non-null value.
     */
    protected static final String VALUE_EDEFAULT = null;

    protected String value = VALUE_EDEFAULT;

    public String getValue() {
        return value;
    }

    public void setValue(final String newValue) {
        final String oldValue = value;
        value = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 2, oldValue, value));
        }
    }

    protected static final short OPTCOUNTER_EDEFAULT = 0;

    protected short optcounter = OPTCOUNTER_EDEFAULT;

    public short getOptcounter() {
        return optcounter;
    }

    public void setOptcounter(final short newOptcounter) {
        final short oldOptcounter = optcounter;
        optcounter = newOptcounter;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 3, oldOptcounter, optcounter));
        }
    }

    protected Storeent storeentForStoreconf;

    public Storeent getStoreentForStoreconf() {
        return storeentForStoreconf;
    }

    /**
     * Changes only this side of the link and appends a SET notification for feature 4 to msgs, or
     * starts the chain with it when msgs is null. The caller dispatches the result.
     */
    public NotificationChain basicSetStoreentForStoreconf(final Storeent newStoreentForStoreconf, NotificationChain msgs) {
        final Storeent oldStoreentForStoreconf = storeentForStoreconf;
        storeentForStoreconf = newStoreentForStoreconf;
        if (eNotificationRequired()) {
            final ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 4, oldStoreentForStoreconf, newStoreentForStoreconf);
            if (msgs == null) {
                msgs = notification;
            } else {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    /**
     * Sets the Storeent and keeps its feature 16 (the other end of this link) in step.
     */
    public void setStoreentForStoreconf(final Storeent newStoreentForStoreconf) {
        // When the store is the same object, nothing is rewired and a SET notification with equal
        // old and new values goes out instead.
        if (newStoreentForStoreconf != storeentForStoreconf) {
            NotificationChain msgs = null;
            if (storeentForStoreconf != null) {
                // The old store lets go of this entry in its feature 16 before anything else
                // changes.
                msgs = ((InternalEObject) storeentForStoreconf).eInverseRemove(this, 16, Storeent.class, msgs);
            }
            if (newStoreentForStoreconf != null) {
                // The new store adds this entry on its side and may put its own notifications into
                // msgs.
                msgs = ((InternalEObject) newStoreentForStoreconf).eInverseAdd(this, 16, Storeent.class, msgs);
            }
            // The field is stored last so that the single dispatch below reports a state where
            // both ends agree.
            msgs = basicSetStoreentForStoreconf(newStoreentForStoreconf, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 4, newStoreentForStoreconf, newStoreentForStoreconf));
        }
    }

    /**
     * Runs when a Storeent adds this entry from its side. The previous store is told to remove it
     * first, then otherEnd is stored without calling back. For example, moving from store A to
     * store B via B leaves A's feature 16 without this entry and storeentForStoreconf set to B.
     */
    public NotificationChain eInverseAdd(final InternalEObject otherEnd, final int featureID, NotificationChain msgs) {
        switch (featureID) {
        case 4:
            if (storeentForStoreconf != null) {
                msgs = ((InternalEObject) storeentForStoreconf).eInverseRemove(this, 16, Storeent.class, msgs);
            }
            return basicSetStoreentForStoreconf((Storeent) otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    /**
     * Runs when the store drops this entry; the caller has already updated its own side, so only
     * the field is cleared.
     */
    public NotificationChain eInverseRemove(final InternalEObject otherEnd, final int featureID, final NotificationChain msgs) {
        switch (featureID) {
        case 4:
            return basicSetStoreentForStoreconf(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    /**
     * storeent_id and optcounter are returned boxed, as Integer and Short.
     */
    public Object eGet(final int featureID, final boolean resolve, final boolean coreType) {
        switch (featureID) {
        case 0:
            return new Integer(getStoreent_id());
        case 1:
            return getName();
        case 2:
            return getValue();
        case 3:
            return new Short(getOptcounter());
        case 4:
            return getStoreentForStoreconf();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * A value of the wrong type throws on the cast; null for feature 0 or 3 throws on unboxing.
     */
    public void eSet(final int featureID, final Object newValue) {
        switch (featureID) {
        case 0:
            setStoreent_id(((Integer) newValue).intValue());
            return;
        case 1:
            setName((String) newValue);
            return;
        case 2:
            setValue((String) newValue);
            return;
        case 3:
            setOptcounter(((Short) newValue).shortValue());
            return;
        case 4:
            setStoreentForStoreconf((Storeent) newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * Defaults are restored through the setters, so feature 4 is also detached on the Storeent
     * side.
     */
    public void eUnset(final int featureID) {
        switch (featureID) {
        case 0:
            setStoreent_id(STOREENT_ID_EDEFAULT);
            return;
        case 1:
            setName(NAME_EDEFAULT);
            return;
        case 2:
            setValue(VALUE_EDEFAULT);
            return;
        case 3:
            setOptcounter(OPTCOUNTER_EDEFAULT);
            return;
        case 4:
            setStoreentForStoreconf((Storeent) null);
            return;
        }
        super.eUnset(featureID);
    }

    public boolean eIsSet(final int featureID) {
        switch (featureID) {
        case 0:
            return storeent_id != STOREENT_ID_EDEFAULT;
        case 1:
            // The default is null, so this is true exactly when name is non-null.
            return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
        case 2:
            return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
        case 3:
            return optcounter != OPTCOUNTER_EDEFAULT;
        case 4:
            return storeentForStoreconf != null;
        }
        return super.eIsSet(featureID);
    }

    /**
     * A proxy shows only the superclass text; otherwise the four plain values are appended, but
     * not the Storeent reference.
     */
    public String toString() {
        if (eIsProxy()) {
            return super.toString();
        }
        final StringBuffer result = new StringBuffer(super.toString());
        result.append(" (storeent_id: ");
        result.append(storeent_id);
        result.append(", name: ");
        result.append(name);
        result.append(", value: ");
        result.append(value);
        result.append(", optcounter: ");
        result.append(optcounter);
        result.append(')');
        return result.toString();
    }
}
