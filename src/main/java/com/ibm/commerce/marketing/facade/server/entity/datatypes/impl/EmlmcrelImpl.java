/*
 * Holds one link record between an email message and an email content: two int ids, a nullable
 * Short counter, and two object references, each kept in step with a collection on the other
 * object. Plain setters store a value and, when listeners are attached, send one SET notification
 * carrying the old and new value. Reference setters detach this object from the old target's
 * inverse collection, attach it to the new target, store the field, and then dispatch all gathered
 * notifications together. The reflective eGet, eSet, eUnset and eIsSet methods route feature
 * numbers 0 to 4 to these accessors and pass any other number to the superclass.
 */
package com.ibm.commerce.marketing.facade.server.entity.datatypes.impl;

import com.ibm.commerce.marketing.facade.server.entity.datatypes.Emlcontent;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Emlmcrel;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Emlmsg;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.MarketingEntityPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

public class EmlmcrelImpl extends EDataObjectImpl implements Emlmcrel
{
    private static final long serialVersionUID = 1L;

    protected EmlmcrelImpl()
    {
        super();
    }

    /**
     * Ties this object to the EMLMCREL class in the package metadata, which the inherited
     * reflective code uses to resolve features by number.
     */
    protected EClass eStaticClass()
    {
        return MarketingEntityPackage.Literals.EMLMCREL;
    }

    /**
     * Zero is both the starting id and the value eIsSet treats as unset, so an id explicitly set
     * to 0 reports as not set.
     */
    protected static final int EMLMSG_ID_EDEFAULT = 0;
    protected int emlmsg_id = EMLMSG_ID_EDEFAULT;

    public int getEmlmsg_id()
    {
        return emlmsg_id;
    }

    /**
     * Feature number 0 in the notification must match the case numbers in eGet, eSet, eUnset and
     * eIsSet; a notification is sent even when the new value equals the old one.
     */
    public void setEmlmsg_id(int newEmlmsg_id)
    {
        int oldEmlmsg_id = emlmsg_id;
        emlmsg_id = newEmlmsg_id;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 0, oldEmlmsg_id,
                    emlmsg_id));
        }
    }

    /**
     * These ids are stored independently of the reference fields below: setting
     * emlcontentForEmlmcrel does not change emlcontent_id, and setting the id does not change the
     * reference.
     */
    protected static final int EMLCONTENT_ID_EDEFAULT = 0;
    protected int emlcontent_id = EMLCONTENT_ID_EDEFAULT;

    public int getEmlcontent_id()
    {
        return emlcontent_id;
    }

    public void setEmlcontent_id(int newEmlcontent_id)
    {
        int oldEmlcontent_id = emlcontent_id;
        emlcontent_id = newEmlcontent_id;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldEmlcontent_id,
                    emlcontent_id));
        }
    }

    /**
     * A null default means unset, so any non-null Short, including 0, makes eIsSet return true for
     * feature 2.
     */
    protected static final Short OPTCOUNTER_EDEFAULT = null;
    protected Short optcounter = OPTCOUNTER_EDEFAULT;

    public Short getOptcounter()
    {
        return optcounter;
    }

    public void setOptcounter(Short newOptcounter)
    {
        Short oldOptcounter = optcounter;
        optcounter = newOptcounter;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 2, oldOptcounter,
                    optcounter));
        }
    }

    /**
     * Feature 3, paired with feature 6 on the Emlcontent side, whose inverse calls arrive through
     * eInverseAdd and eInverseRemove below.
     */
    protected Emlcontent emlcontentForEmlmcrel;

    public Emlcontent getEmlcontentForEmlmcrel()
    {
        return emlcontentForEmlmcrel;
    }

    /**
     * Stores the reference without touching the other end and adds its SET notification to msgs,
     * or starts a new chain when msgs is null; the caller must dispatch the returned chain. Both
     * the public setter and the inverse callbacks use it, because each has already handled the
     * other end.
     */
    public NotificationChain basicSetEmlcontentForEmlmcrel(Emlcontent newEmlcontentForEmlmcrel, NotificationChain msgs)
    {
        Emlcontent oldEmlcontentForEmlmcrel = emlcontentForEmlmcrel;
        emlcontentForEmlmcrel = newEmlcontentForEmlmcrel;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
                    3, oldEmlcontentForEmlmcrel, newEmlcontentForEmlmcrel);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    /**
     * Order matters here. This object is removed from the old content first and added to the new
     * content second, so both sides stay consistent. All notifications go into one chain, so
     * listeners see them only after the field holds its new value. Example: moving from content A
     * to B yields A's removal, B's addition and this object's SET, dispatched together. Setting
     * the same object again skips the inverse work but still sends a SET with equal old and new
     * values.
     */
    public void setEmlcontentForEmlmcrel(Emlcontent newEmlcontentForEmlmcrel)
    {
        if (newEmlcontentForEmlmcrel != emlcontentForEmlmcrel) {
            NotificationChain msgs = null;
            if (emlcontentForEmlmcrel != null) {
                msgs = ((InternalEObject) emlcontentForEmlmcrel).eInverseRemove(this,
                        6, Emlcontent.class, msgs);
            }
            if (newEmlcontentForEmlmcrel != null) {
                msgs = ((InternalEObject) newEmlcontentForEmlmcrel).eInverseAdd(this,
                        6, Emlcontent.class, msgs);
            }
            msgs = basicSetEmlcontentForEmlmcrel(newEmlcontentForEmlmcrel, msgs);
            if (msgs != null)
                msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 3,
                    newEmlcontentForEmlmcrel, newEmlcontentForEmlmcrel));
        }
    }

    /**
     * Feature 4, whose inverse is feature 9 of Emlmsg, the emlmcrelForEmlmsg list.
     */
    protected Emlmsg emlmsgForEmlmcrel;

    public Emlmsg getEmlmsgForEmlmcrel()
    {
        return emlmsgForEmlmcrel;
    }

    public NotificationChain basicSetEmlmsgForEmlmcrel(Emlmsg newEmlmsgForEmlmcrel, NotificationChain msgs)
    {
        Emlmsg oldEmlmsgForEmlmcrel = emlmsgForEmlmcrel;
        emlmsgForEmlmcrel = newEmlmsgForEmlmcrel;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
                    4, oldEmlmsgForEmlmcrel, newEmlmsgForEmlmcrel);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    /**
     * Follows the same sequence as setEmlcontentForEmlmcrel but uses the message's feature 9 list.
     * Assigning a message therefore also adds this object to that message's list and removes it
     * from the previous message's list.
     */
    public void setEmlmsgForEmlmcrel(Emlmsg newEmlmsgForEmlmcrel)
    {
        if (newEmlmsgForEmlmcrel != emlmsgForEmlmcrel) {
            NotificationChain msgs = null;
            if (emlmsgForEmlmcrel != null) {
                msgs = ((InternalEObject) emlmsgForEmlmcrel).eInverseRemove(this,
                        9, Emlmsg.class, msgs);
            }
            if (newEmlmsgForEmlmcrel != null) {
                msgs = ((InternalEObject) newEmlmsgForEmlmcrel).eInverseAdd(this, 9,
                        Emlmsg.class, msgs);
            }
            msgs = basicSetEmlmsgForEmlmcrel(newEmlmsgForEmlmcrel, msgs);
            if (msgs != null)
                msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 4,
                    newEmlmsgForEmlmcrel, newEmlmsgForEmlmcrel));
        }
    }

    /**
     * Called by the other end after it has added this object to its own collection. The old target
     * is detached first, so this object never sits in two targets' collections. The field is then
     * set through the basic setter, which does not call back and so does not loop into the caller
     * again.
     */
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs)
    {
        switch (featureID) {
            case 3:
                if (emlcontentForEmlmcrel != null) {
                    msgs = ((InternalEObject) emlcontentForEmlmcrel).eInverseRemove(this,
                            6, Emlcontent.class, msgs);
                }
                return basicSetEmlcontentForEmlmcrel((Emlcontent) otherEnd, msgs);
            case 4:
                if (emlmsgForEmlmcrel != null) {
                    msgs = ((InternalEObject) emlmsgForEmlmcrel).eInverseRemove(this, 9,
                            Emlmsg.class, msgs);
                }
                return basicSetEmlmsgForEmlmcrel((Emlmsg) otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    /**
     * Called by the other end after it has dropped this object. Only the local field is cleared,
     * with no call back, and otherEnd is not compared with the current value.
     */
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
    {
        switch (featureID) {
            case 3:
                return basicSetEmlcontentForEmlmcrel(null, msgs);
            case 4:
                return basicSetEmlmsgForEmlmcrel(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    /**
     * Ints are boxed into a new Integer on each call, and resolve and coreType are not used for
     * features 0 to 4.
     */
    public Object eGet(int featureID, boolean resolve, boolean coreType)
    {
        switch (featureID) {
            case 0:
                return new Integer(getEmlmsg_id());
            case 1:
                return new Integer(getEmlcontent_id());
            case 2:
                return getOptcounter();
            case 3:
                return getEmlcontentForEmlmcrel();
            case 4:
                return getEmlmsgForEmlmcrel();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * newValue must match the feature's type. For features 0 and 1, a null value fails on unboxing
     * and a wrong type fails with ClassCastException. Reference features go through the full
     * setters, so inverse collections are updated too.
     */
    public void eSet(int featureID, Object newValue)
    {
        switch (featureID) {
            case 0:
                setEmlmsg_id(((Integer) newValue).intValue());
                return;
            case 1:
                setEmlcontent_id(((Integer) newValue).intValue());
                return;
            case 2:
                setOptcounter((Short) newValue);
                return;
            case 3:
                setEmlcontentForEmlmcrel((Emlcontent) newValue);
                return;
            case 4:
                setEmlmsgForEmlmcrel((Emlmsg) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * Unsetting a reference sets it to null through the full setter, which also removes this
     * object from the target's collection.
     */
    public void eUnset(int featureID)
    {
        switch (featureID) {
            case 0:
                setEmlmsg_id(EMLMSG_ID_EDEFAULT);
                return;
            case 1:
                setEmlcontent_id(EMLCONTENT_ID_EDEFAULT);
                return;
            case 2:
                setOptcounter(OPTCOUNTER_EDEFAULT);
                return;
            case 3:
                setEmlcontentForEmlmcrel((Emlcontent) null);
                return;
            case 4:
                setEmlmsgForEmlmcrel((Emlmsg) null);
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * A feature counts as set when it differs from its default: nonzero for the ids, and non-null
     * for the counter and the references.
     */
    public boolean eIsSet(int featureID)
    {
        switch (featureID) {
            case 0:
                return emlmsg_id != EMLMSG_ID_EDEFAULT;
            case 1:
                return emlcontent_id != EMLCONTENT_ID_EDEFAULT;
            case 2:
                return OPTCOUNTER_EDEFAULT == null ? optcounter != null : !OPTCOUNTER_EDEFAULT.equals(optcounter);
            case 3:
                return emlcontentForEmlmcrel != null;
            case 4:
                return emlmsgForEmlmcrel != null;
        }
        return super.eIsSet(featureID);
    }

    /**
     * A proxy prints only the inherited form; otherwise the three attribute values are appended
     * and the two references are left out.
     */
    public String toString()
    {
        if (eIsProxy())
            return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (emlmsg_id: ");
        result.append(emlmsg_id);
        result.append(", emlcontent_id: ");
        result.append(emlcontent_id);
        result.append(", optcounter: ");
        result.append(optcounter);
        result.append(')');
        return result.toString();
    }
}
