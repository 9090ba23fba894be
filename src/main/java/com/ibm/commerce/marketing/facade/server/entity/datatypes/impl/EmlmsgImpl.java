/*
 * Holds an email message record: an int id, text fields for a JSP path, a property file, a name
 * and a description, a store id, a nullable Short counter, two short codes, and a list of link
 * objects that point back to it. Scalar setters store the value and send one SET notification when
 * listeners are attached. The link list is created on first access and keeps each member's
 * emlmsgForEmlmcrel reference, feature 4 of Emlmcrel, in step with membership. The Emlmcrel side
 * reaches this list through eInverseAdd and eInverseRemove with feature 9. The reflective eGet,
 * eSet, eUnset and eIsSet methods dispatch feature numbers 0 to 9 to these members.
 */
package com.ibm.commerce.marketing.facade.server.entity.datatypes.impl;

import com.ibm.commerce.marketing.facade.server.entity.datatypes.Emlmcrel;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Emlmsg;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.MarketingEntityPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.util.EObjectWithInverseEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class EmlmsgImpl extends EDataObjectImpl implements Emlmsg
{
    private static final long serialVersionUID = 1L;

    protected EmlmsgImpl()
    {
        super();
    }

    /**
     * Links this object to the EMLMSG class metadata, where the feature numbers 0 to 9 used below
     * are defined.
     */
    protected EClass eStaticClass()
    {
        return MarketingEntityPackage.Literals.EMLMSG;
    }

    /**
     * Zero is both the initial id and the value treated as unset.
     */
    protected static final int EMLMSG_ID_EDEFAULT = 0;
    protected int emlmsg_id = EMLMSG_ID_EDEFAULT;

    public int getEmlmsg_id()
    {
        return emlmsg_id;
    }

    /**
     * Each setter's notification uses the same feature number as its case in eGet and eSet, and
     * old and new values are sent even when equal.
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
     * The four String features default to null, so eIsSet reports each of them as set whenever it
     * is non-null.
     */
    protected static final String JSPPATH_EDEFAULT = null;
    protected String jsppath = JSPPATH_EDEFAULT;

    public String getJsppath()
    {
        return jsppath;
    }

    public void setJsppath(String newJsppath)
    {
        String oldJsppath = jsppath;
        jsppath = newJsppath;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldJsppath, jsppath));
        }
    }

    protected static final String PROPERTYFILE_EDEFAULT = null;
    protected String propertyfile = PROPERTYFILE_EDEFAULT;

    public String getPropertyfile()
    {
        return propertyfile;
    }

    public void setPropertyfile(String newPropertyfile)
    {
        String oldPropertyfile = propertyfile;
        propertyfile = newPropertyfile;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 2, oldPropertyfile,
                    propertyfile));
        }
    }

    protected static final String NAME_EDEFAULT = null;
    protected String name = NAME_EDEFAULT;

    public String getName()
    {
        return name;
    }

    public void setName(String newName)
    {
        String oldName = name;
        name = newName;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 3, oldName, name));
        }
    }

    protected static final String DESCRIPTION_EDEFAULT = null;
    protected String description = DESCRIPTION_EDEFAULT;

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String newDescription)
    {
        String oldDescription = description;
        description = newDescription;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 4, oldDescription,
                    description));
        }
    }

    /**
     * Store id; like the other int and short features, a value of 0 counts as unset.
     */
    protected static final int STOREENT_ID_EDEFAULT = 0;
    protected int storeent_id = STOREENT_ID_EDEFAULT;

    public int getStoreent_id()
    {
        return storeent_id;
    }

    public void setStoreent_id(int newStoreent_id)
    {
        int oldStoreent_id = storeent_id;
        storeent_id = newStoreent_id;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 5, oldStoreent_id,
                    storeent_id));
        }
    }

    /**
     * Null means unset, while a stored Short of 0 counts as set.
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
            eNotify(new ENotificationImpl(this, Notification.SET, 6, oldOptcounter,
                    optcounter));
        }
    }

    /**
     * status and emlbodytype are primitive shorts with default 0, and eGet boxes them into new
     * Short objects.
     */
    protected static final short STATUS_EDEFAULT = 0;
    protected short status = STATUS_EDEFAULT;

    public short getStatus()
    {
        return status;
    }

    public void setStatus(short newStatus)
    {
        short oldStatus = status;
        status = newStatus;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 7, oldStatus, status));
        }
    }

    protected static final short EMLBODYTYPE_EDEFAULT = 0;
    protected short emlbodytype = EMLBODYTYPE_EDEFAULT;

    public short getEmlbodytype()
    {
        return emlbodytype;
    }

    public void setEmlbodytype(short newEmlbodytype)
    {
        short oldEmlbodytype = emlbodytype;
        emlbodytype = newEmlbodytype;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 8, oldEmlbodytype,
                    emlbodytype));
        }
    }

    /**
     * Stays null until getEmlmcrelForEmlmsg first runs; code that must not create the list, such
     * as eIsSet, reads the field directly.
     */
    protected EList emlmcrelForEmlmsg;

    /**
     * Creates the list on demand with feature 9 for this side and 4 as the inverse feature on each
     * Emlmcrel. Adding an element therefore sets that element's emlmsgForEmlmcrel to this, and
     * removing one clears it. Later calls return the same list instance.
     */
    public List getEmlmcrelForEmlmsg()
    {
        if (emlmcrelForEmlmsg == null) {
            emlmcrelForEmlmsg = new EObjectWithInverseEList(Emlmcrel.class, this,
                    9, 4);
        }
        return emlmcrelForEmlmsg;
    }

    /**
     * Called from an Emlmcrel when its emlmsgForEmlmcrel is set to this. basicAdd inserts it
     * without calling back, since the Emlmcrel already holds the reference.
     */
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs)
    {
        switch (featureID) {
            case 9:
                return ((InternalEList) getEmlmcrelForEmlmsg()).basicAdd(otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    /**
     * Called when an Emlmcrel leaves this message; basicRemove drops it from the list without
     * calling back to it.
     */
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
    {
        switch (featureID) {
            case 9:
                return ((InternalEList) getEmlmcrelForEmlmsg()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    /**
     * Feature 9 returns the live list, creating it if needed, so changes to the returned list go
     * straight into this object.
     */
    public Object eGet(int featureID, boolean resolve, boolean coreType)
    {
        switch (featureID) {
            case 0:
                return new Integer(getEmlmsg_id());
            case 1:
                return getJsppath();
            case 2:
                return getPropertyfile();
            case 3:
                return getName();
            case 4:
                return getDescription();
            case 5:
                return new Integer(getStoreent_id());
            case 6:
                return getOptcounter();
            case 7:
                return new Short(getStatus());
            case 8:
                return new Short(getEmlbodytype());
            case 9:
                return getEmlmcrelForEmlmsg();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * Feature 9 replaces the whole membership. Clearing first detaches every current link, and
     * each one loses its reference to this message. addAll then attaches each element of newValue,
     * which must be a Collection of Emlmcrel. Example: with links A and B present and newValue
     * holding B and C, A ends with no message while B and C point here. A link taken from another
     * message moves, because its eInverseAdd removes it from the old message first.
     */
    public void eSet(int featureID, Object newValue)
    {
        switch (featureID) {
            // For features 0, 5, 7 and 8, casting and unboxing require a non-null value of the
            // exact wrapper type.
            case 0:
                setEmlmsg_id(((Integer) newValue).intValue());
                return;
            case 1:
                setJsppath((String) newValue);
                return;
            case 2:
                setPropertyfile((String) newValue);
                return;
            case 3:
                setName((String) newValue);
                return;
            case 4:
                setDescription((String) newValue);
                return;
            case 5:
                setStoreent_id(((Integer) newValue).intValue());
                return;
            case 6:
                setOptcounter((Short) newValue);
                return;
            case 7:
                setStatus(((Short) newValue).shortValue());
                return;
            case 8:
                setEmlbodytype(((Short) newValue).shortValue());
                return;
            case 9:
                getEmlmcrelForEmlmsg().clear();
                getEmlmcrelForEmlmsg().addAll((Collection) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * Each attribute returns to its default through its setter, so listeners still get a SET
     * notification. Feature 9 empties the list, which clears each former link's reference to this
     * message.
     */
    public void eUnset(int featureID)
    {
        switch (featureID) {
            case 0:
                setEmlmsg_id(EMLMSG_ID_EDEFAULT);
                return;
            case 1:
                setJsppath(JSPPATH_EDEFAULT);
                return;
            case 2:
                setPropertyfile(PROPERTYFILE_EDEFAULT);
                return;
            case 3:
                setName(NAME_EDEFAULT);
                return;
            case 4:
                setDescription(DESCRIPTION_EDEFAULT);
                return;
            case 5:
                setStoreent_id(STOREENT_ID_EDEFAULT);
                return;
            case 6:
                setOptcounter(OPTCOUNTER_EDEFAULT);
                return;
            case 7:
                setStatus(STATUS_EDEFAULT);
                return;
            case 8:
                setEmlbodytype(EMLBODYTYPE_EDEFAULT);
                return;
            case 9:
                getEmlmcrelForEmlmsg().clear();
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * A feature is set when it differs from its default: nonzero numbers, non-null strings and
     * counter, and a list that exists and has elements.
     */
    public boolean eIsSet(int featureID)
    {
        switch (featureID) {
            case 0:
                return emlmsg_id != EMLMSG_ID_EDEFAULT;
            case 1:
                return JSPPATH_EDEFAULT == null ? jsppath != null : !JSPPATH_EDEFAULT.equals(jsppath);
            case 2:
                return PROPERTYFILE_EDEFAULT == null ? propertyfile != null : !PROPERTYFILE_EDEFAULT.equals(propertyfile);
            case 3:
                return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
            case 4:
                return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
            case 5:
                return storeent_id != STOREENT_ID_EDEFAULT;
            case 6:
                return OPTCOUNTER_EDEFAULT == null ? optcounter != null : !OPTCOUNTER_EDEFAULT.equals(optcounter);
            case 7:
                return status != STATUS_EDEFAULT;
            case 8:
                return emlbodytype != EMLBODYTYPE_EDEFAULT;
            case 9:
                // Checks the field for null first so that a query does not create the list.
                return emlmcrelForEmlmsg != null && !emlmcrelForEmlmsg.isEmpty();
        }
        return super.eIsSet(featureID);
    }

    /**
     * A proxy prints only the inherited form; otherwise all nine attribute values are appended and
     * the link list is left out.
     */
    public String toString()
    {
        if (eIsProxy())
            return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (emlmsg_id: ");
        result.append(emlmsg_id);
        result.append(", jsppath: ");
        result.append(jsppath);
        result.append(", propertyfile: ");
        result.append(propertyfile);
        result.append(", name: ");
        result.append(name);
        result.append(", description: ");
        result.append(description);
        result.append(", storeent_id: ");
        result.append(storeent_id);
        result.append(", optcounter: ");
        result.append(optcounter);
        result.append(", status: ");
        result.append(status);
        result.append(", emlbodytype: ");
        result.append(emlbodytype);
        result.append(')');
        return result.toString();
    }
}
