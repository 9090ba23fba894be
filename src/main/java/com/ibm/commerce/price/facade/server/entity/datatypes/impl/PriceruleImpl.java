/*
 * Holds one price rule record as an EMF data object: a set of scalar attributes plus a two-way
 * list of Prelement objects. Each attribute has a default constant, a field initialised to that
 * default, and a getter and setter. Each setter stores the value and, only when listeners are
 * attached, emits a SET notification carrying the old and new value under a fixed integer feature
 * ID from 0 to 16. The reflective methods eGet, eSet, eUnset and eIsSet switch on those same IDs
 * and route to the typed accessors, passing any other ID to the superclass. Feature 17 is the
 * Prelement list, whose opposite ends the inverse add and remove hooks keep in step.
 */
package com.ibm.commerce.price.facade.server.entity.datatypes.impl;

import com.ibm.commerce.price.facade.server.entity.datatypes.Prelement;
import com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage;
import com.ibm.commerce.price.facade.server.entity.datatypes.Pricerule;

import java.util.Collection;
import java.util.Date;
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

/**
 * Feature IDs are hard-coded integers shared by every setter notification and every reflective
 * switch below. Adding or reordering an attribute means changing the number in all of those places
 * together, or reflective access and notifications will reach the wrong attribute.
 */
public class PriceruleImpl extends EDataObjectImpl implements Pricerule {
    
	private static final long serialVersionUID = 1L;

    /**
     * Protected, so only code in this package or in subclasses can construct instances directly.
     */
    protected PriceruleImpl() {}

	/**
	 * EMF uses the EClass returned here as this object's metadata for reflective feature lookup.
	 */
	@Override
    protected EClass eStaticClass() {
        return PriceEntityPackage.Literals.PRICERULE;
    }

    /**
     * eUnset(0) restores this value, and eIsSet(0) compares against it.
     */
    protected static final long PRICERULE_ID_EDEFAULT = 0L;

    protected long pricerule_id = PRICERULE_ID_EDEFAULT;

    @Override
    public long getPricerule_id() {
        return pricerule_id;
    }

    @Override
    public void setPricerule_id(long newPricerule_id) {
        // The old value is captured before the assignment so the notification can report both the
        // previous and the new value; every setter below follows the same steps.
        long oldPricerule_id = pricerule_id;
        pricerule_id = newPricerule_id;
        // The notification object is built only when listeners are attached. No equality check is
        // made, so repeating a value still notifies: setPricerule_id(5) called twice sends old
        // 0/new 5, then old 5/new 5.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0,
                    oldPricerule_id, pricerule_id));
    }

    protected static final int STOREENT_ID_EDEFAULT = 0;

    protected int storeent_id = STOREENT_ID_EDEFAULT;

    @Override
    public int getStoreent_id() {
        return storeent_id;
    }

    @Override
    public void setStoreent_id(int newStoreent_id) {
        int oldStoreent_id = storeent_id;
        storeent_id = newStoreent_id;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1,
                    oldStoreent_id, storeent_id));
    }

    protected static final String IDENTIFIER_EDEFAULT = null;

    protected String identifier = IDENTIFIER_EDEFAULT;

    @Override
    public String getIdentifier() {
        return identifier;
    }

    @Override
    public void setIdentifier(String newIdentifier) {
        String oldIdentifier = identifier;
        identifier = newIdentifier;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2,
                    oldIdentifier, identifier));
    }

    protected static final String DESCRIPTION_EDEFAULT = null;

    protected String description = DESCRIPTION_EDEFAULT;

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public void setDescription(String newDescription) {
        String oldDescription = description;
        description = newDescription;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 3,
                    oldDescription, description));
    }

    /**
     * The boxed Double lets version hold null, which is its default, unlike the primitive numeric
     * attributes.
     */
    protected static final Double VERSION_EDEFAULT = null;

    protected Double version = VERSION_EDEFAULT;

    @Override
    public Double getVersion() {
        return version;
    }

    @Override
    public void setVersion(Double newVersion) {
        Double oldVersion = version;
        version = newVersion;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 4, oldVersion,
                    version));
    }

    /**
     * Because the default is 0, explicitly setting state to 0 is indistinguishable from never
     * setting it as far as eIsSet(5) is concerned; the same holds for every numeric attribute
     * here.
     */
    protected static final short STATE_EDEFAULT = 0;

    protected short state = STATE_EDEFAULT;

    @Override
    public short getState() {
        return state;
    }

    @Override
    public void setState(short newState) {
        short oldState = state;
        state = newState;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 5, oldState,
                    state));
    }

    protected static final Date CREATETIME_EDEFAULT = null;

    protected Date createtime = CREATETIME_EDEFAULT;

    @Override
    public Date getCreatetime() {
        return createtime;
    }

    @Override
    public void setCreatetime(Date newCreatetime) {
        Date oldCreatetime = createtime;
        createtime = newCreatetime;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 6,
                    oldCreatetime, createtime));
    }

    protected static final Date LASTUPDATETIME_EDEFAULT = null;

    protected Date lastupdatetime = LASTUPDATETIME_EDEFAULT;

    @Override
    public Date getLastupdatetime() {
        return lastupdatetime;
    }

    @Override
    public void setLastupdatetime(Date newLastupdatetime) {
        Date oldLastupdatetime = lastupdatetime;
        lastupdatetime = newLastupdatetime;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 7,
                    oldLastupdatetime, lastupdatetime));
    }

    protected static final short DEPENDENT_EDEFAULT = 0;

    protected short dependent = DEPENDENT_EDEFAULT;

    @Override
    public short getDependent() {
        return dependent;
    }

    @Override
    public void setDependent(short newDependent) {
        short oldDependent = dependent;
        dependent = newDependent;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 8,
                    oldDependent, dependent));
    }

    protected static final short TYPE_EDEFAULT = 0;

    protected short type = TYPE_EDEFAULT;

    @Override
    public short getType_() {
        return type;
    }

    @Override
    public void setType(short newType) {
        short oldType = type;
        type = newType;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 9, oldType, type));
    }

    protected static final Date STARTTIME_EDEFAULT = null;

    protected Date starttime = STARTTIME_EDEFAULT;

    @Override
    public Date getStarttime() {
        return starttime;
    }

    @Override
    public void setStarttime(Date newStarttime) {
        Date oldStarttime = starttime;
        starttime = newStarttime;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 10,
                    oldStarttime, starttime));
    }

    protected static final Date ENDTIME_EDEFAULT = null;

    protected Date endtime = ENDTIME_EDEFAULT;

    @Override
    public Date getEndtime() {
        return endtime;
    }

    @Override
    public void setEndtime(Date newEndtime) {
        Date oldEndtime = endtime;
        endtime = newEndtime;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 11, oldEndtime,
                    endtime));
    }

    protected static final String FIELD1_EDEFAULT = null;

    protected String field1 = FIELD1_EDEFAULT;

    @Override
    public String getField1() {
        return field1;
    }

    @Override
    public void setField1(String newField1) {
        String oldField1 = field1;
        field1 = newField1;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 12, oldField1,
                    field1));
    }

    protected static final String FIELD2_EDEFAULT = null;

    protected String field2 = FIELD2_EDEFAULT;

    @Override
    public String getField2() {
        return field2;
    }

    @Override
    public void setField2(String newField2) {
        String oldField2 = field2;
        field2 = newField2;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 13, oldField2,
                    field2));
    }

    protected static final String FIELD3_EDEFAULT = null;

    protected String field3 = FIELD3_EDEFAULT;

    @Override
    public String getField3() {
        return field3;
    }

    @Override
    public void setField3(String newField3) {
        String oldField3 = field3;
        field3 = newField3;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 14, oldField3,
                    field3));
    }

    protected static final int MARKFORDELETE_EDEFAULT = 0;

    protected int markfordelete = MARKFORDELETE_EDEFAULT;

    @Override
    public int getMarkfordelete() {
        return markfordelete;
    }

    @Override
    public void setMarkfordelete(int newMarkfordelete) {
        int oldMarkfordelete = markfordelete;
        markfordelete = newMarkfordelete;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 15,
                    oldMarkfordelete, markfordelete));
    }

    protected static final short OPTCOUNTER_EDEFAULT = 0;

    protected short optcounter = OPTCOUNTER_EDEFAULT;

    @Override
    public short getOptcounter() {
        return optcounter;
    }

    @Override
    public void setOptcounter(short newOptcounter) {
        short oldOptcounter = optcounter;
        optcounter = newOptcounter;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 16,
                    oldOptcounter, optcounter));
    }

    /**
     * Stays null until the first call to getPrelementForPricerule creates it; eIsSet reads the
     * field directly to avoid forcing that creation.
     */
    protected EList prelementForPricerule;

    @Override
    public List getPrelementForPricerule() {
        // The list keeps both ends in step. Adding a Prelement here also points that element's
        // feature 12 at this rule, and removing one clears that link, so callers never update the
        // other side by hand.
        if (prelementForPricerule == null) {
            // feature 17 here, inverse feature 12 on Prelement
            prelementForPricerule = new EObjectWithInverseEList(Prelement.class, 
                    this, 17, 
                    12);
        }
        // Returns the live list, so changes made through it, including via eGet(17), alter this
        // object and the linked Prelements.
        return prelementForPricerule;
    }

    /**
     * EMF calls this when the link is set from the Prelement side. basicAdd inserts without
     * calling back into the other end, which would otherwise loop between the two objects. The
     * returned chain collects notifications for the caller to dispatch.
     */
    @Override
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 17:
                // Going through the getter rather than the field guarantees the list exists before
                // basicAdd, since the field may still be null.
                return ((InternalEList) getPrelementForPricerule()).basicAdd(otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    /**
     * Mirror of eInverseAdd: basicRemove drops the element without notifying the other end again;
     * any other ID is handled by the superclass.
     */
    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 17:
                return ((InternalEList) getPrelementForPricerule()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    /**
     * The resolve and coreType flags do not affect the features handled here; they are only passed
     * on to the superclass for other IDs.
     */
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                // Primitive attributes come back as freshly allocated wrappers (Long, Integer,
                // Short), so each call yields a new object; compare results with equals, not ==,
                // and cast to the wrapper matching the attribute's Java type.
                return new Long(getPricerule_id());
            case 1:
                return new Integer(getStoreent_id());
            case 2:
                return getIdentifier();
            case 3:
                return getDescription();
            case 4:
                return getVersion();
            case 5:
                return new Short(getState());
            case 6:
                return getCreatetime();
            case 7:
                return getLastupdatetime();
            case 8:
                return new Short(getDependent());
            case 9:
                return new Short(getType_());
            case 10:
                return getStarttime();
            case 11:
                return getEndtime();
            case 12:
                return getField1();
            case 13:
                return getField2();
            case 14:
                return getField3();
            case 15:
                return new Integer(getMarkfordelete());
            case 16:
                return new Short(getOptcounter());
            case 17:
                return getPrelementForPricerule();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * newValue is cast to the attribute's wrapper type before unboxing. For numeric features, null
     * throws NullPointerException and a mismatched wrapper, such as an Integer for feature 0,
     * throws ClassCastException. The String, Double and Date features accept null.
     */
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                setPricerule_id(((Long) newValue).longValue());
                return;
            case 1:
                setStoreent_id(((Integer) newValue).intValue());
                return;
            case 2:
                setIdentifier((String) newValue);
                return;
            case 3:
                setDescription((String) newValue);
                return;
            case 4:
                setVersion((Double) newValue);
                return;
            case 5:
                setState(((Short) newValue).shortValue());
                return;
            case 6:
                setCreatetime((Date) newValue);
                return;
            case 7:
                setLastupdatetime((Date) newValue);
                return;
            case 8:
                setDependent(((Short) newValue).shortValue());
                return;
            case 9:
                setType(((Short) newValue).shortValue());
                return;
            case 10:
                setStarttime((Date) newValue);
                return;
            case 11:
                setEndtime((Date) newValue);
                return;
            case 12:
                setField1((String) newValue);
                return;
            case 13:
                setField2((String) newValue);
                return;
            case 14:
                setField3((String) newValue);
                return;
            case 15:
                setMarkfordelete(((Integer) newValue).intValue());
                return;
            case 16:
                setOptcounter(((Short) newValue).shortValue());
                return;
            // Replacement happens as clear followed by addAll. Each removed Prelement loses its
            // back link and each added one gains it. If addAll throws, the list is left empty,
            // because the clear has already run.
            case 17:
                getPrelementForPricerule().clear();
                getPrelementForPricerule().addAll((Collection) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * Defaults are restored through the public setters, so unsetting a scalar sends an ordinary
     * SET notification carrying the default as the new value.
     */
    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                setPricerule_id(PRICERULE_ID_EDEFAULT);
                return;
            case 1:
                setStoreent_id(STOREENT_ID_EDEFAULT);
                return;
            case 2:
                setIdentifier(IDENTIFIER_EDEFAULT);
                return;
            case 3:
                setDescription(DESCRIPTION_EDEFAULT);
                return;
            case 4:
                setVersion(VERSION_EDEFAULT);
                return;
            case 5:
                setState(STATE_EDEFAULT);
                return;
            case 6:
                setCreatetime(CREATETIME_EDEFAULT);
                return;
            case 7:
                setLastupdatetime(LASTUPDATETIME_EDEFAULT);
                return;
            case 8:
                setDependent(DEPENDENT_EDEFAULT);
                return;
            case 9:
                setType(TYPE_EDEFAULT);
                return;
            case 10:
                setStarttime(STARTTIME_EDEFAULT);
                return;
            case 11:
                setEndtime(ENDTIME_EDEFAULT);
                return;
            case 12:
                setField1(FIELD1_EDEFAULT);
                return;
            case 13:
                setField2(FIELD2_EDEFAULT);
                return;
            case 14:
                setField3(FIELD3_EDEFAULT);
                return;
            case 15:
                setMarkfordelete(MARKFORDELETE_EDEFAULT);
                return;
            case 16:
                setOptcounter(OPTCOUNTER_EDEFAULT);
                return;
            // Clearing removes every element together with its inverse link, but the list object
            // itself is kept, so later calls to the getter return the same instance.
            case 17:
                getPrelementForPricerule().clear();
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * Set means different from the default, not ever assigned. For the null-default String, Double
     * and Date attributes this reduces to a non-null check, so setIdentifier("") makes eIsSet(2)
     * true, while setState((short) 0) leaves eIsSet(5) false.
     */
    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                return pricerule_id != PRICERULE_ID_EDEFAULT;
            case 1:
                return storeent_id != STOREENT_ID_EDEFAULT;
            case 2:
                return IDENTIFIER_EDEFAULT == null ? identifier != null : !IDENTIFIER_EDEFAULT.equals(identifier);
            case 3:
                return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
            case 4:
                return VERSION_EDEFAULT == null ? version != null : !VERSION_EDEFAULT.equals(version);
            case 5:
                return state != STATE_EDEFAULT;
            case 6:
                return CREATETIME_EDEFAULT == null ? createtime != null : !CREATETIME_EDEFAULT.equals(createtime);
            case 7:
                return LASTUPDATETIME_EDEFAULT == null ? lastupdatetime != null : !LASTUPDATETIME_EDEFAULT
                        .equals(lastupdatetime);
            case 8:
                return dependent != DEPENDENT_EDEFAULT;
            case 9:
                return type != TYPE_EDEFAULT;
            case 10:
                return STARTTIME_EDEFAULT == null ? starttime != null : !STARTTIME_EDEFAULT.equals(starttime);
            case 11:
                return ENDTIME_EDEFAULT == null ? endtime != null : !ENDTIME_EDEFAULT.equals(endtime);
            case 12:
                return FIELD1_EDEFAULT == null ? field1 != null : !FIELD1_EDEFAULT.equals(field1);
            case 13:
                return FIELD2_EDEFAULT == null ? field2 != null : !FIELD2_EDEFAULT.equals(field2);
            case 14:
                return FIELD3_EDEFAULT == null ? field3 != null : !FIELD3_EDEFAULT.equals(field3);
            case 15:
                return markfordelete != MARKFORDELETE_EDEFAULT;
            case 16:
                return optcounter != OPTCOUNTER_EDEFAULT;
            // A list that was never created and a created but empty list both count as unset;
            // reading the field avoids allocating a list just to answer.
            case 17:
                return prelementForPricerule != null && !prelementForPricerule.isEmpty();
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        // Proxy objects get only the superclass description, with no attribute dump.
        if (eIsProxy())
            return super.toString();

        // Appends every scalar attribute in feature-ID order but not the Prelement list. Null
        // String, Double and Date values print as the text null, so a fresh object shows
        // identifier: null and state: 0.
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (pricerule_id: ");
        result.append(pricerule_id);
        result.append(", storeent_id: ");
        result.append(storeent_id);
        result.append(", identifier: ");
        result.append(identifier);
        result.append(", description: ");
        result.append(description);
        result.append(", version: ");
        result.append(version);
        result.append(", state: ");
        result.append(state);
        result.append(", createtime: ");
        result.append(createtime);
        result.append(", lastupdatetime: ");
        result.append(lastupdatetime);
        result.append(", dependent: ");
        result.append(dependent);
        result.append(", type: ");
        result.append(type);
        result.append(", starttime: ");
        result.append(starttime);
        result.append(", endtime: ");
        result.append(endtime);
        result.append(", field1: ");
        result.append(field1);
        result.append(", field2: ");
        result.append(field2);
        result.append(", field3: ");
        result.append(field3);
        result.append(", markfordelete: ");
        result.append(markfordelete);
        result.append(", optcounter: ");
        result.append(optcounter);
        // The closing parenthesis pairs with the one opened before pricerule_id, giving text of
        // the form "... (pricerule_id: 0, storeent_id: 0, ..., optcounter: 0)".
        result.append(')');
        return result.toString();
    }

} // PriceruleImpl
