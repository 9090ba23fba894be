/*
 * Holds one Grrgstrnt record as an EMF data object. It has seven attribute fields (feature IDs
 * 0–6) with notifying setters, plus two single-valued references, to a Graddr (7) and a Grgftreg
 * (8), each kept in step with a feature on the referenced object. A public reference setter
 * unlinks this object from the old target, links it to the new target, and then stores the value
 * through a basicSet method, gathering all notifications into one chain dispatched at the end.
 * eInverseAdd and eInverseRemove let the other end drive the same updates. eGet, eSet, eUnset and
 * eIsSet route feature IDs to the typed accessors and pass unknown IDs to EDataObjectImpl.
 */
package com.ibm.commerce.giftcenter.facade.server.entity.datatypes.impl;

import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.GiftCenterEntityPackage;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Graddr;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Grgftreg;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Grrgstrnt;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

public class GrrgstrntImpl extends EDataObjectImpl implements Grrgstrnt {
    private static final long serialVersionUID = 1L;
    /**
     * The EDEFAULT values are the starting values, what eUnset restores, and what eIsSet compares
     * against. The two references have no default constant and start null.
     */
    protected static final long REGISTRANT_ID_EDEFAULT = 0L;

    protected long registrant_id = REGISTRANT_ID_EDEFAULT;

    protected static final long ADDRESS_ID_EDEFAULT = 0L;

    protected long address_id = ADDRESS_ID_EDEFAULT;

    protected static final long GIFTREGISTRY_ID_EDEFAULT = 0L;

    protected long giftregistry_id = GIFTREGISTRY_ID_EDEFAULT;

    protected static final int RGSTRNTTYPE_EDEFAULT = 0;

    protected int rgstrnttype = RGSTRNTTYPE_EDEFAULT;

    protected static final Short OPTCOUNTER_EDEFAULT = null;

    protected Short optcounter = OPTCOUNTER_EDEFAULT;

    protected static final String USERID_EDEFAULT = null;

    protected String userid = USERID_EDEFAULT;

    protected static final String RELATION_EDEFAULT = null;

    protected String relation = RELATION_EDEFAULT;

    /**
     * Reference field, holding at most one object. setGraddrForGrrgstrnt changes it and also
     * updates the other end, whereas basicSetGraddrForGrrgstrnt changes only this side.
     */
    protected Graddr graddrForGrrgstrnt;

    protected Grgftreg grgftregForGrrgstrnt;

    /**
     * Protected, so only this package or a subclass can create instances.
     */
    protected GrrgstrntImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return GiftCenterEntityPackage.Literals.GRRGSTRNT;
    }

    public long getRegistrant_id() {
        return registrant_id;
    }

    /**
     * The old value is read before assignment so the notification, built only when a listener
     * needs it, carries both values. The other attribute setters repeat this with feature IDs 1–6.
     */
    public void setRegistrant_id(long newRegistrant_id) {
        long oldRegistrant_id = registrant_id;
        registrant_id = newRegistrant_id;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, oldRegistrant_id, registrant_id));
    }

    public long getAddress_id() {
        return address_id;
    }

    public void setAddress_id(long newAddress_id) {
        long oldAddress_id = address_id;
        address_id = newAddress_id;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldAddress_id, address_id));
    }

    public long getGiftregistry_id() {
        return giftregistry_id;
    }

    public void setGiftregistry_id(long newGiftregistry_id) {
        long oldGiftregistry_id = giftregistry_id;
        giftregistry_id = newGiftregistry_id;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2, oldGiftregistry_id, giftregistry_id));
    }

    public int getRgstrnttype() {
        return rgstrnttype;
    }

    public void setRgstrnttype(int newRgstrnttype) {
        int oldRgstrnttype = rgstrnttype;
        rgstrnttype = newRgstrnttype;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 3, oldRgstrnttype, rgstrnttype));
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
            eNotify(new ENotificationImpl(this, Notification.SET, 4, oldOptcounter, optcounter));
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String newUserid) {
        String oldUserid = userid;
        userid = newUserid;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 5, oldUserid, userid));
    }

    public String getRelation() {
        return relation;
    }

    public void setRelation(String newRelation) {
        String oldRelation = relation;
        relation = newRelation;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 6, oldRelation, relation));
    }

    public Graddr getGraddrForGrrgstrnt() {
        return graddrForGrrgstrnt;
    }

    /**
     * Stores the reference without touching the other end and appends a SET notification for
     * feature 7 to msgs, starting the chain when msgs is null. The caller must dispatch the
     * returned chain. It is called by setGraddrForGrrgstrnt and by the inverse hooks once the
     * opposite side has been handled.
     */
    public NotificationChain basicSetGraddrForGrrgstrnt(Graddr newGraddrForGrrgstrnt, NotificationChain msgs) {
        Graddr oldGraddrForGrrgstrnt = graddrForGrrgstrnt;
        graddrForGrrgstrnt = newGraddrForGrrgstrnt;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 7, oldGraddrForGrrgstrnt, newGraddrForGrrgstrnt);
            if (msgs == null) msgs = notification;
            else msgs.add(notification);
        }
        return msgs;
    }

    /**
     * Example: moving from Graddr A to B calls eInverseRemove on A for its feature 30, then
     * eInverseAdd on B for feature 30, and only then stores B. Notifications from all three
     * objects are dispatched together after every side has updated. Passing null only does the
     * removal half. Passing the current object skips the relinking but still fires a SET whose old
     * and new values are the same object.
     */
    public void setGraddrForGrrgstrnt(Graddr newGraddrForGrrgstrnt) {
        if (newGraddrForGrrgstrnt != graddrForGrrgstrnt) {
            NotificationChain msgs = null;
            if (graddrForGrrgstrnt != null)
                msgs = ((InternalEObject) graddrForGrrgstrnt).eInverseRemove(this, 30, Graddr.class, msgs);
            if (newGraddrForGrrgstrnt != null)
                msgs = ((InternalEObject) newGraddrForGrrgstrnt).eInverseAdd(this, 30, Graddr.class, msgs);
            msgs = basicSetGraddrForGrrgstrnt(newGraddrForGrrgstrnt, msgs);
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 7, newGraddrForGrrgstrnt, newGraddrForGrrgstrnt));
    }

    public Grgftreg getGrgftregForGrrgstrnt() {
        return grgftregForGrrgstrnt;
    }

    /**
     * Same as basicSetGraddrForGrrgstrnt, but for the Grgftreg reference, feature 8.
     */
    public NotificationChain basicSetGrgftregForGrrgstrnt(Grgftreg newGrgftregForGrrgstrnt, NotificationChain msgs) {
        Grgftreg oldGrgftregForGrrgstrnt = grgftregForGrrgstrnt;
        grgftregForGrrgstrnt = newGrgftregForGrrgstrnt;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 8, oldGrgftregForGrrgstrnt, newGrgftregForGrrgstrnt);
            if (msgs == null) msgs = notification;
            else msgs.add(notification);
        }
        return msgs;
    }

    /**
     * Mirrors setGraddrForGrrgstrnt using Grgftreg and its feature 33: unlink from the old target,
     * link to the new one, store through basicSet, then dispatch the combined chain.
     */
    public void setGrgftregForGrrgstrnt(Grgftreg newGrgftregForGrrgstrnt) {
        if (newGrgftregForGrrgstrnt != grgftregForGrrgstrnt) {
            NotificationChain msgs = null;
            if (grgftregForGrrgstrnt != null)
                msgs = ((InternalEObject) grgftregForGrrgstrnt).eInverseRemove(this, 33, Grgftreg.class, msgs);
            if (newGrgftregForGrrgstrnt != null)
                msgs = ((InternalEObject) newGrgftregForGrrgstrnt).eInverseAdd(this, 33, Grgftreg.class, msgs);
            msgs = basicSetGrgftregForGrrgstrnt(newGrgftregForGrrgstrnt, msgs);
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 8, newGrgftregForGrrgstrnt, newGrgftregForGrrgstrnt));
    }

    /**
     * Called when the other end links itself to this object. Before taking otherEnd, it calls
     * eInverseRemove on any current target, so that target learns the link is gone rather than
     * still pairing with this object. A wrong otherEnd type fails at the cast with
     * ClassCastException.
     */
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 7:
                if (graddrForGrrgstrnt != null)
                    msgs = ((InternalEObject) graddrForGrrgstrnt).eInverseRemove(this, 30, Graddr.class, msgs);
                return basicSetGraddrForGrrgstrnt((Graddr) otherEnd, msgs);
            case 8:
                if (grgftregForGrrgstrnt != null)
                    msgs = ((InternalEObject) grgftregForGrrgstrnt).eInverseRemove(this, 33, Grgftreg.class, msgs);
                return basicSetGrgftregForGrrgstrnt((Grgftreg) otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    /**
     * Called when the other end drops its link. It clears the field through basicSet only, so no
     * call goes back to the object that started the removal.
     */
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 7:
                return basicSetGraddrForGrrgstrnt(null, msgs);
            case 8:
                return basicSetGrgftregForGrrgstrnt(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    /**
     * Boxes the id fields into Long and rgstrnttype into Integer. References are returned as
     * stored; resolve and coreType matter only for IDs passed to the superclass.
     */
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                return new Long(getRegistrant_id());
            case 1:
                return new Long(getAddress_id());
            case 2:
                return new Long(getGiftregistry_id());
            case 3:
                return new Integer(getRgstrnttype());
            case 4:
                return getOptcounter();
            case 5:
                return getUserid();
            case 6:
                return getRelation();
            case 7:
                return getGraddrForGrrgstrnt();
            case 8:
                return getGrgftregForGrrgstrnt();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * The three id features need a Long (an Integer throws ClassCastException) and rgstrnttype
     * needs an Integer; null throws NullPointerException for all four. References go through the
     * full setters, so the other end is updated too.
     */
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                setRegistrant_id(((Long) newValue).longValue());
                return;
            case 1:
                setAddress_id(((Long) newValue).longValue());
                return;
            case 2:
                setGiftregistry_id(((Long) newValue).longValue());
                return;
            case 3:
                setRgstrnttype(((Integer) newValue).intValue());
                return;
            case 4:
                setOptcounter((Short) newValue);
                return;
            case 5:
                setUserid((String) newValue);
                return;
            case 6:
                setRelation((String) newValue);
                return;
            case 7:
                setGraddrForGrrgstrnt((Graddr) newValue);
                return;
            case 8:
                setGrgftregForGrrgstrnt((Grgftreg) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * Primitive fields return to 0 and the others to null, each through its setter. Unsetting a
     * reference calls the full setter with null, so the old target is unlinked as well.
     */
    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                setRegistrant_id(REGISTRANT_ID_EDEFAULT);
                return;
            case 1:
                setAddress_id(ADDRESS_ID_EDEFAULT);
                return;
            case 2:
                setGiftregistry_id(GIFTREGISTRY_ID_EDEFAULT);
                return;
            case 3:
                setRgstrnttype(RGSTRNTTYPE_EDEFAULT);
                return;
            case 4:
                setOptcounter(OPTCOUNTER_EDEFAULT);
                return;
            case 5:
                setUserid(USERID_EDEFAULT);
                return;
            case 6:
                setRelation(RELATION_EDEFAULT);
                return;
            case 7:
                setGraddrForGrrgstrnt((Graddr) null);
                return;
            case 8:
                setGrgftregForGrrgstrnt((Grgftreg) null);
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * Attributes count as set only when they differ from their default, so a registrant_id of 0
     * reads as unset. References count as set whenever they are non-null.
     */
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                return registrant_id != REGISTRANT_ID_EDEFAULT;
            case 1:
                return address_id != ADDRESS_ID_EDEFAULT;
            case 2:
                return giftregistry_id != GIFTREGISTRY_ID_EDEFAULT;
            case 3:
                return rgstrnttype != RGSTRNTTYPE_EDEFAULT;
            case 4:
                return OPTCOUNTER_EDEFAULT == null ? optcounter != null : !OPTCOUNTER_EDEFAULT.equals(optcounter);
            case 5:
                return USERID_EDEFAULT == null ? userid != null : !USERID_EDEFAULT.equals(userid);
            case 6:
                return RELATION_EDEFAULT == null ? relation != null : !RELATION_EDEFAULT.equals(relation);
            case 7:
                return graddrForGrrgstrnt != null;
            case 8:
                return grgftregForGrrgstrnt != null;
        }
        return super.eIsSet(featureID);
    }

    /**
     * Prints only the seven attribute fields; the Graddr and Grgftreg references are left out. A
     * proxy returns just the superclass text.
     */
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (registrant_id: ");
        result.append(registrant_id);
        result.append(", address_id: ");
        result.append(address_id);
        result.append(", giftregistry_id: ");
        result.append(giftregistry_id);
        result.append(", rgstrnttype: ");
        result.append(rgstrnttype);
        result.append(", optcounter: ");
        result.append(optcounter);
        result.append(", userid: ");
        result.append(userid);
        result.append(", relation: ");
        result.append(relation);
        result.append(')');
        return result.toString();
    }

} //GrrgstrntImpl
