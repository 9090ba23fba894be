/*
 * Holds one Grregrule record as an EMF data object with seven plain attribute fields, each with a
 * get/set pair. Every setter saves the old value and stores the new one. Only when
 * eNotificationRequired reports listeners does it send a SET notification tagged with that field's
 * feature ID, 0 through 6 in declaration order. The reflective eGet, eSet, eUnset and eIsSet
 * methods switch on those same IDs to reach the typed accessors, so reflective callers and direct
 * callers share one set of fields and one notification path. IDs outside 0–6 fall through to
 * EDataObjectImpl.
 */
package com.ibm.commerce.giftcenter.facade.server.entity.datatypes.impl;

import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.GiftCenterEntityPackage;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Grregrule;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

public class GrregruleImpl extends EDataObjectImpl implements Grregrule {
    private static final long serialVersionUID = 1L;
    /**
     * Each EDEFAULT constant serves three purposes: the field's starting value, the value eUnset
     * restores, and the baseline eIsSet compares against. A field equal to its default reads as
     * unset.
     */
    protected static final int GRREGRULE_ID_EDEFAULT = 0;

    protected int grregrule_id = GRREGRULE_ID_EDEFAULT;

    protected static final Short OPTCOUNTER_EDEFAULT = null;

    protected Short optcounter = OPTCOUNTER_EDEFAULT;

    protected static final int STOREID_EDEFAULT = 0;

    protected int storeid = STOREID_EDEFAULT;

    protected static final int NAME_EDEFAULT = 0;

    protected int name = NAME_EDEFAULT;

    protected static final String DESCRIPTION_EDEFAULT = null;

    protected String description = DESCRIPTION_EDEFAULT;

    protected static final String EVENTTYPENAME_EDEFAULT = null;

    protected String eventtypename = EVENTTYPENAME_EDEFAULT;

    protected static final String GRRULEVAL_EDEFAULT = null;

    protected String grruleval = GRRULEVAL_EDEFAULT;

    /**
     * Protected, so only this package or a subclass can create instances.
     */
    protected GrregruleImpl() {
        super();
    }

    /**
     * Ties every instance to the GRREGRULE metaclass of GiftCenterEntityPackage, which EMF's
     * reflective machinery uses to describe this object's features.
     */
    protected EClass eStaticClass() {
        return GiftCenterEntityPackage.Literals.GRREGRULE;
    }

    public int getGrregrule_id() {
        return grregrule_id;
    }

    /**
     * The old value is read before assignment so the notification carries both old and new. The
     * eNotificationRequired check skips building a notification when nothing listens. The other
     * setters follow this pattern, differing only in feature ID (here 0).
     */
    public void setGrregrule_id(int newGrregrule_id) {
        int oldGrregrule_id = grregrule_id;
        grregrule_id = newGrregrule_id;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, oldGrregrule_id, grregrule_id));
    }

    public Short getOptcounter() {
        return optcounter;
    }

    /**
     * optcounter is a boxed Short, so null is accepted and is also its default.
     */
    public void setOptcounter(Short newOptcounter) {
        Short oldOptcounter = optcounter;
        optcounter = newOptcounter;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldOptcounter, optcounter));
    }

    public int getStoreid() {
        return storeid;
    }

    public void setStoreid(int newStoreid) {
        int oldStoreid = storeid;
        storeid = newStoreid;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2, oldStoreid, storeid));
    }

    public int getName() {
        return name;
    }

    public void setName(int newName) {
        int oldName = name;
        name = newName;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 3, oldName, name));
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String newDescription) {
        String oldDescription = description;
        description = newDescription;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 4, oldDescription, description));
    }

    public String getEventtypename() {
        return eventtypename;
    }

    public void setEventtypename(String newEventtypename) {
        String oldEventtypename = eventtypename;
        eventtypename = newEventtypename;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 5, oldEventtypename, eventtypename));
    }

    public String getGrruleval() {
        return grruleval;
    }

    public void setGrruleval(String newGrruleval) {
        String oldGrruleval = grruleval;
        grruleval = newGrruleval;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 6, oldGrruleval, grruleval));
    }

    /**
     * Maps feature IDs to the getters, boxing the int fields into Integer; resolve and coreType
     * matter only for IDs handed to the superclass.
     */
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                return new Integer(getGrregrule_id());
            case 1:
                return getOptcounter();
            case 2:
                return new Integer(getStoreid());
            case 3:
                return new Integer(getName());
            case 4:
                return getDescription();
            case 5:
                return getEventtypename();
            case 6:
                return getGrruleval();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * Unboxes by casting. For an int feature, a null value throws NullPointerException and a
     * non-Integer value throws ClassCastException, both before the field changes. String and Short
     * features accept null.
     */
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                setGrregrule_id(((Integer) newValue).intValue());
                return;
            case 1:
                setOptcounter((Short) newValue);
                return;
            case 2:
                setStoreid(((Integer) newValue).intValue());
                return;
            case 3:
                setName(((Integer) newValue).intValue());
                return;
            case 4:
                setDescription((String) newValue);
                return;
            case 5:
                setEventtypename((String) newValue);
                return;
            case 6:
                setGrruleval((String) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * Restores each field through its setter, so unsetting also notifies. For example, after
     * setStoreid(5), eUnset(2) puts storeid back to 0 and sends a SET from 5 to 0.
     */
    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                setGrregrule_id(GRREGRULE_ID_EDEFAULT);
                return;
            case 1:
                setOptcounter(OPTCOUNTER_EDEFAULT);
                return;
            case 2:
                setStoreid(STOREID_EDEFAULT);
                return;
            case 3:
                setName(NAME_EDEFAULT);
                return;
            case 4:
                setDescription(DESCRIPTION_EDEFAULT);
                return;
            case 5:
                setEventtypename(EVENTTYPENAME_EDEFAULT);
                return;
            case 6:
                setGrruleval(GRRULEVAL_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * "Set" here means "differs from the default", not "was ever assigned". After setStoreid(0),
     * eIsSet(2) stays false, while setDescription("a") makes eIsSet(4) true because the default is
     * null.
     */
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                return grregrule_id != GRREGRULE_ID_EDEFAULT;
            case 1:
                // With a null default this reduces to optcounter != null; the equals branch would
                // only apply to a non-null default.
                return OPTCOUNTER_EDEFAULT == null ? optcounter != null : !OPTCOUNTER_EDEFAULT.equals(optcounter);
            case 2:
                return storeid != STOREID_EDEFAULT;
            case 3:
                return name != NAME_EDEFAULT;
            case 4:
                return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
            case 5:
                return EVENTTYPENAME_EDEFAULT == null ? eventtypename != null : !EVENTTYPENAME_EDEFAULT.equals(eventtypename);
            case 6:
                return GRRULEVAL_EDEFAULT == null ? grruleval != null : !GRRULEVAL_EDEFAULT.equals(grruleval);
        }
        return super.eIsSet(featureID);
    }

    /**
     * A proxy returns only the superclass text. Otherwise all seven fields are appended, nulls
     * printed as "null", e.g. " (grregrule_id: 3, optcounter: null, storeid: 10001, ...)".
     */
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (grregrule_id: ");
        result.append(grregrule_id);
        result.append(", optcounter: ");
        result.append(optcounter);
        result.append(", storeid: ");
        result.append(storeid);
        result.append(", name: ");
        result.append(name);
        result.append(", description: ");
        result.append(description);
        result.append(", eventtypename: ");
        result.append(eventtypename);
        result.append(", grruleval: ");
        result.append(grruleval);
        result.append(')');
        return result.toString();
    }

} //GrregruleImpl
