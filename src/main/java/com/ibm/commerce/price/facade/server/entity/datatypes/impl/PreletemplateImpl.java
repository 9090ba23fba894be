/*
 * Holds one PRELETEMPLATE record as an EMF data object, with ten scalar attributes in plain
 * fields, a lazily created list of Prelement objects and one Preletpltgrp reference. The list and
 * the reference are both kept in step with features on the other objects. Typed setters store
 * values and emit SET notifications keyed by feature IDs 0 to 11, the same IDs that eGet, eSet,
 * eUnset and eIsSet switch on, so the numbering must stay aligned everywhere. The list maintains
 * its inverse itself, while the reference goes through setPreletpltgrpForPreletemplate or the
 * eInverseAdd and eInverseRemove callbacks. The scalar preletpltgrp_id and the Preletpltgrp
 * reference are stored separately and never update each other here.
 */
package com.ibm.commerce.price.facade.server.entity.datatypes.impl;

import com.ibm.commerce.price.facade.server.entity.datatypes.Prelement;
import com.ibm.commerce.price.facade.server.entity.datatypes.Preletemplate;
import com.ibm.commerce.price.facade.server.entity.datatypes.Preletpltgrp;
import com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage;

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

/**
 * An implementation of the model object '<em><b>PRELETEMPLATE</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.impl.PreletemplateImpl#getPreletemplate_id <em>PRELETEMPLATE ID</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.impl.PreletemplateImpl#getIdentifier <em>IDENTIFIER</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.impl.PreletemplateImpl#getStoreent_id <em>STOREENT ID</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.impl.PreletemplateImpl#getDescription <em>DESCRIPTION</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.impl.PreletemplateImpl#getPreletpltgrp_id <em>PRELETPLTGRP ID</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.impl.PreletemplateImpl#getRuntimexml <em>RUNTIMEXML</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.impl.PreletemplateImpl#getField1 <em>FIELD1</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.impl.PreletemplateImpl#getField2 <em>FIELD2</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.impl.PreletemplateImpl#getField3 <em>FIELD3</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.impl.PreletemplateImpl#getOptcounter <em>OPTCOUNTER</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.impl.PreletemplateImpl#getPrelementForPreletemplate <em>PRELEMENT FOR PRELETEMPLATE</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.impl.PreletemplateImpl#getPreletpltgrpForPreletemplate <em>PRELETPLTGRP FOR PRELETEMPLATE</em>}</li>
 * </ul>
 * </p>
 */
public class PreletemplateImpl extends EDataObjectImpl implements Preletemplate {

    private static final long serialVersionUID = 1L;

	/**
     * The default value of the '{@link #getPreletemplate_id() <em>PRELETEMPLATE ID</em>}'
     * attribute.
     * 
     * @see #getPreletemplate_id()
     */
    protected static final long PRELETEMPLATE_ID_EDEFAULT = 0L;

    /**
     * The cached value of the '{@link #getPreletemplate_id() <em>PRELETEMPLATE ID</em>}' attribute.
     * 
     * @see #getPreletemplate_id()
     */
    protected long preletemplate_id = PRELETEMPLATE_ID_EDEFAULT;

    /**
     * The default value of the '{@link #getIdentifier() <em>IDENTIFIER</em>}' attribute.
     * 
     * @see #getIdentifier()
     */
    protected static final String IDENTIFIER_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getIdentifier() <em>IDENTIFIER</em>}' attribute.
     * 
     * @see #getIdentifier()
     */
    protected String identifier = IDENTIFIER_EDEFAULT;

    /**
     * The default value of the '{@link #getStoreent_id() <em>STOREENT ID</em>}' attribute.
     * 
     * @see #getStoreent_id()
     */
    protected static final Integer STOREENT_ID_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getStoreent_id() <em>STOREENT ID</em>}' attribute.
     * 
     * @see #getStoreent_id()
     */
    protected Integer storeent_id = STOREENT_ID_EDEFAULT;

    /**
     * The default value of the '{@link #getDescription() <em>DESCRIPTION</em>}' attribute.
     * 
     * @see #getDescription()
     */
    protected static final String DESCRIPTION_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getDescription() <em>DESCRIPTION</em>}' attribute.
     * 
     * @see #getDescription()
     */
    protected String description = DESCRIPTION_EDEFAULT;

    /**
     * The default value of the '{@link #getPreletpltgrp_id() <em>PRELETPLTGRP ID</em>}'
     * attribute.
     * 
     * @see #getPreletpltgrp_id()
     */
    protected static final long PRELETPLTGRP_ID_EDEFAULT = 0L;

    /**
     * The cached value of the '{@link #getPreletpltgrp_id() <em>PRELETPLTGRP ID</em>}' attribute.
     * 
     * @see #getPreletpltgrp_id()
     */
    protected long preletpltgrp_id = PRELETPLTGRP_ID_EDEFAULT;

    /**
     * The default value of the '{@link #getRuntimexml() <em>RUNTIMEXML</em>}' attribute.
     * 
     * @see #getRuntimexml()
     */
    protected static final String RUNTIMEXML_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getRuntimexml() <em>RUNTIMEXML</em>}' attribute.
     * 
     * @see #getRuntimexml()
     */
    protected String runtimexml = RUNTIMEXML_EDEFAULT;

    /**
     * The default value of the '{@link #getField1() <em>FIELD1</em>}' attribute.
     * 
     * @see #getField1()
     */
    protected static final String FIELD1_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getField1() <em>FIELD1</em>}' attribute.
     * 
     * @see #getField1()
     */
    protected String field1 = FIELD1_EDEFAULT;

    /**
     * The default value of the '{@link #getField2() <em>FIELD2</em>}' attribute.
     * 
     * @see #getField2()
     */
    protected static final String FIELD2_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getField2() <em>FIELD2</em>}' attribute.
     * 
     * @see #getField2()
     */
    protected String field2 = FIELD2_EDEFAULT;

    /**
     * The default value of the '{@link #getField3() <em>FIELD3</em>}' attribute.
     * 
     * @see #getField3()
     */
    protected static final String FIELD3_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getField3() <em>FIELD3</em>}' attribute.
     * 
     * @see #getField3()
     */
    protected String field3 = FIELD3_EDEFAULT;

    /**
     * The default value of the '{@link #getOptcounter() <em>OPTCOUNTER</em>}' attribute.
     * 
     * @see #getOptcounter()
     */
    protected static final short OPTCOUNTER_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getOptcounter() <em>OPTCOUNTER</em>}' attribute.
     * 
     * @see #getOptcounter()
     */
    protected short optcounter = OPTCOUNTER_EDEFAULT;

    /**
     * The cached value of the '{@link #getPrelementForPreletemplate()
     * <em>PRELEMENT FOR PRELETEMPLATE</em>}' reference list.
     * 
     * @see #getPrelementForPreletemplate()
     */
    protected EList prelementForPreletemplate;

    /**
     * The cached value of the '{@link #getPreletpltgrpForPreletemplate()
     * <em>PRELETPLTGRP FOR PRELETEMPLATE</em>}' reference.
     * 
     * @see #getPreletpltgrpForPreletemplate()
     */
    protected Preletpltgrp preletpltgrpForPreletemplate;

    /**
     * Protected, so only this package and subclasses can create instances; all fields start at
     * their EDEFAULT values and the Prelement list starts as null.
     */
    protected PreletemplateImpl() {
        super();
    }

    /**
     * Returns the PRELETEMPLATE metaclass literal, which the EMF base class reports as this
     * object's type unless another class is assigned.
     */
    protected EClass eStaticClass() {
        return PriceEntityPackage.Literals.PRELETEMPLATE;
    }

	public long getPreletemplate_id() {
        return preletemplate_id;
    }

	/**
	 * Like every setter here, it records the old value first and notifies even when the new value
	 * equals it, since nothing compares them.
	 */
	public void setPreletemplate_id(long newPreletemplate_id) {
        long oldPreletemplate_id = preletemplate_id;
        preletemplate_id = newPreletemplate_id;
        // Notification objects are built only when eNotificationRequired() is true, that is, when
        // adapters listen and delivery is on.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, oldPreletemplate_id, preletemplate_id));
    }

	public String getIdentifier() {
        return identifier;
    }

	public void setIdentifier(String newIdentifier) {
        String oldIdentifier = identifier;
        identifier = newIdentifier;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldIdentifier, identifier));
    }

	public Integer getStoreent_id() {
        return storeent_id;
    }

	/**
	 * storeent_id is a nullable Integer; null is its default, so storing null makes eIsSet(2)
	 * false.
	 */
	public void setStoreent_id(Integer newStoreent_id) {
        Integer oldStoreent_id = storeent_id;
        storeent_id = newStoreent_id;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2, oldStoreent_id, storeent_id));
    }

	public String getDescription() {
        return description;
    }

	public void setDescription(String newDescription) {
        String oldDescription = description;
        description = newDescription;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 3, oldDescription, description));
    }

	public long getPreletpltgrp_id() {
        return preletpltgrp_id;
    }

	/**
	 * Changes only the numeric field; preletpltgrpForPreletemplate is neither looked up nor
	 * changed, so a caller that needs both must set each one.
	 */
	public void setPreletpltgrp_id(long newPreletpltgrp_id) {
        long oldPreletpltgrp_id = preletpltgrp_id;
        preletpltgrp_id = newPreletpltgrp_id;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 4, oldPreletpltgrp_id, preletpltgrp_id));
    }

	public String getRuntimexml() {
        return runtimexml;
    }

	/**
	 * runtimexml is kept as a plain string and is not parsed or checked here.
	 */
	public void setRuntimexml(String newRuntimexml) {
        String oldRuntimexml = runtimexml;
        runtimexml = newRuntimexml;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 5, oldRuntimexml, runtimexml));
    }

	public String getField1() {
        return field1;
    }

	/**
	 * field1, field2 and field3 follow the same pattern with feature IDs 6, 7 and 8, and store any
	 * string, null included.
	 */
	public void setField1(String newField1) {
        String oldField1 = field1;
        field1 = newField1;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 6, oldField1, field1));
    }

	public String getField2() {
        return field2;
    }

	public void setField2(String newField2) {
        String oldField2 = field2;
        field2 = newField2;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 7, oldField2, field2));
    }

	public String getField3() {
        return field3;
    }

	public void setField3(String newField3) {
        String oldField3 = field3;
        field3 = newField3;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 8, oldField3, field3));
    }

	public short getOptcounter() {
        return optcounter;
    }

	/**
	 * optcounter is a primitive short whose default is 0, so storing 0 makes eIsSet(9) false.
	 */
	public void setOptcounter(short newOptcounter) {
        short oldOptcounter = optcounter;
        optcounter = newOptcounter;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 9, oldOptcounter, optcounter));
    }

    /**
     * Creates the list on first access, so a fresh object holds null and eIsSet can answer without
     * allocating. The list calls back into each Prelement when elements are added or removed, so
     * callers should change the returned list itself rather than replace it.
     */
    public List getPrelementForPreletemplate() {
        if (prelementForPreletemplate == null) {
            // feature 10 here, opposite feature 11 on Prelement
            prelementForPreletemplate = new EObjectWithInverseEList(Prelement.class, this, 10, 11);
        }
        return prelementForPreletemplate;
    }

    public Preletpltgrp getPreletpltgrpForPreletemplate() {
        return preletpltgrpForPreletemplate;
    }

	/**
	 * Sets the field without touching the Preletpltgrp side, and appends the SET notification for
	 * feature 11 to msgs, or makes it the chain when msgs is null; the caller must dispatch what
	 * is returned.
	 */
	public NotificationChain basicSetPreletpltgrpForPreletemplate(Preletpltgrp newPreletpltgrpForPreletemplate, NotificationChain msgs) {
        Preletpltgrp oldPreletpltgrpForPreletemplate = preletpltgrpForPreletemplate;
        preletpltgrpForPreletemplate = newPreletpltgrpForPreletemplate;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 11, oldPreletpltgrpForPreletemplate, newPreletpltgrpForPreletemplate);
            // A single ENotificationImpl serves as the chain until a second notification is added
            // to it.
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    /**
     * Detaches this object from the old Preletpltgrp, attaches it to the new one, sets the field,
     * then dispatches the collected notifications together. Example: switching from group G1 to G2
     * queues G1's removal, G2's addition and this object's SET.
     */
    public void setPreletpltgrpForPreletemplate(Preletpltgrp newPreletpltgrpForPreletemplate) {
        // Compares by identity; setting the same group again skips the inverse calls but the else
        // branch still notifies with equal old and new values.
        if (newPreletpltgrpForPreletemplate != preletpltgrpForPreletemplate) {
            NotificationChain msgs = null;
            // 4 is the opposite feature on Preletpltgrp
            if (preletpltgrpForPreletemplate != null)
                msgs = ((InternalEObject)preletpltgrpForPreletemplate).eInverseRemove(this, 4, Preletpltgrp.class, msgs);
            if (newPreletpltgrpForPreletemplate != null)
                msgs = ((InternalEObject)newPreletpltgrpForPreletemplate).eInverseAdd(this, 4, Preletpltgrp.class, msgs);
            msgs = basicSetPreletpltgrpForPreletemplate(newPreletpltgrpForPreletemplate, msgs);
            // msgs stays null when none of the steps produced a notification.
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 11, newPreletpltgrpForPreletemplate, newPreletpltgrpForPreletemplate));
    }

    /**
     * Called by the other side after it has linked itself to this object, so each case updates
     * only this end and makes no calls back that would recurse.
     */
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 10:
                // basicAdd puts otherEnd into the list without the usual inverse call, since the
                // Prelement already refers to this object.
                return ((InternalEList)getPrelementForPreletemplate()).basicAdd(otherEnd, msgs);
            // The reference holds at most one group, so any current group is detached before
            // otherEnd is stored.
            case 11:
                if (preletpltgrpForPreletemplate != null)
                    msgs = ((InternalEObject)preletpltgrpForPreletemplate).eInverseRemove(this, 4, Preletpltgrp.class, msgs);
                return basicSetPreletpltgrpForPreletemplate((Preletpltgrp)otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    /**
     * Mirrors eInverseAdd: the other side has already unlinked itself, so only this end is
     * changed.
     */
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 10:
                // basicRemove drops otherEnd without calling back; getPrelementForPreletemplate
                // creates the list if it does not exist yet.
                return ((InternalEList)getPrelementForPreletemplate()).basicRemove(otherEnd, msgs);
            case 11:
                return basicSetPreletpltgrpForPreletemplate(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    /**
     * Boxes the long and short attributes into Long and Short; resolve and coreType are only used
     * for IDs handed to the superclass.
     */
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                return new Long(getPreletemplate_id());
            case 1:
                return getIdentifier();
            case 2:
                return getStoreent_id();
            case 3:
                return getDescription();
            case 4:
                return new Long(getPreletpltgrp_id());
            case 5:
                return getRuntimexml();
            case 6:
                return getField1();
            case 7:
                return getField2();
            case 8:
                return getField3();
            case 9:
                return new Short(getOptcounter());
            // Returns the live list, creating it if needed, so changes made through the returned
            // object update both sides.
            case 10:
                return getPrelementForPreletemplate();
            case 11:
                return getPreletpltgrpForPreletemplate();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * Casts newValue and goes through the typed setters so notifications match direct calls;
     * features 0, 4 and 9 need a non-null Long, Long or Short, and null throws
     * NullPointerException on unboxing.
     */
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                setPreletemplate_id(((Long)newValue).longValue());
                return;
            case 1:
                setIdentifier((String)newValue);
                return;
            case 2:
                // Needs an Integer or null; a Long or other Number type throws ClassCastException.
                setStoreent_id((Integer)newValue);
                return;
            case 3:
                setDescription((String)newValue);
                return;
            case 4:
                setPreletpltgrp_id(((Long)newValue).longValue());
                return;
            case 5:
                setRuntimexml((String)newValue);
                return;
            case 6:
                setField1((String)newValue);
                return;
            case 7:
                setField2((String)newValue);
                return;
            case 8:
                setField3((String)newValue);
                return;
            case 9:
                setOptcounter(((Short)newValue).shortValue());
                return;
            case 10:
                // Replaces the contents: clear makes an inverse removal for each current
                // Prelement, and addAll makes an inverse add for each new one. newValue must be a
                // non-null Collection, and since the list keeps unique elements, a duplicate is
                // added once.
                getPrelementForPreletemplate().clear();
                getPrelementForPreletemplate().addAll((Collection)newValue);
                return;
            case 11:
                setPreletpltgrpForPreletemplate((Preletpltgrp)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * Restores defaults through the typed setters so listeners are notified; the list and the
     * group reference are also unlinked on the other side.
     */
    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                setPreletemplate_id(PRELETEMPLATE_ID_EDEFAULT);
                return;
            case 1:
                setIdentifier(IDENTIFIER_EDEFAULT);
                return;
            case 2:
                setStoreent_id(STOREENT_ID_EDEFAULT);
                return;
            case 3:
                setDescription(DESCRIPTION_EDEFAULT);
                return;
            case 4:
                setPreletpltgrp_id(PRELETPLTGRP_ID_EDEFAULT);
                return;
            case 5:
                setRuntimexml(RUNTIMEXML_EDEFAULT);
                return;
            case 6:
                setField1(FIELD1_EDEFAULT);
                return;
            case 7:
                setField2(FIELD2_EDEFAULT);
                return;
            case 8:
                setField3(FIELD3_EDEFAULT);
                return;
            case 9:
                setOptcounter(OPTCOUNTER_EDEFAULT);
                return;
            // Empties the list and keeps the list object; eIsSet then reports false because it
            // checks for emptiness.
            case 10:
                getPrelementForPreletemplate().clear();
                return;
            case 11:
                setPreletpltgrpForPreletemplate((Preletpltgrp)null);
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * A feature counts as set when it differs from its default; for example, setPreletpltgrp_id(0)
     * leaves eIsSet(4) false because 0 is the default.
     */
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                return preletemplate_id != PRELETEMPLATE_ID_EDEFAULT;
            case 1:
                return IDENTIFIER_EDEFAULT == null ? identifier != null : !IDENTIFIER_EDEFAULT.equals(identifier);
            case 2:
                return STOREENT_ID_EDEFAULT == null ? storeent_id != null : !STOREENT_ID_EDEFAULT.equals(storeent_id);
            case 3:
                return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
            case 4:
                return preletpltgrp_id != PRELETPLTGRP_ID_EDEFAULT;
            case 5:
                return RUNTIMEXML_EDEFAULT == null ? runtimexml != null : !RUNTIMEXML_EDEFAULT.equals(runtimexml);
            case 6:
                return FIELD1_EDEFAULT == null ? field1 != null : !FIELD1_EDEFAULT.equals(field1);
            case 7:
                return FIELD2_EDEFAULT == null ? field2 != null : !FIELD2_EDEFAULT.equals(field2);
            case 8:
                return FIELD3_EDEFAULT == null ? field3 != null : !FIELD3_EDEFAULT.equals(field3);
            case 9:
                return optcounter != OPTCOUNTER_EDEFAULT;
            // False both when the list was never created and when it exists but is empty.
            case 10:
                return prelementForPreletemplate != null && !prelementForPreletemplate.isEmpty();
            case 11:
                return preletpltgrpForPreletemplate != null;
        }
        return super.eIsSet(featureID);
    }

    /**
     * Lists the ten scalar attributes after the superclass text and leaves out the Prelement list
     * and the group reference; a proxy yields only the superclass text.
     */
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (preletemplate_id: ");
        result.append(preletemplate_id);
        result.append(", identifier: ");
        result.append(identifier);
        result.append(", storeent_id: ");
        result.append(storeent_id);
        result.append(", description: ");
        result.append(description);
        result.append(", preletpltgrp_id: ");
        result.append(preletpltgrp_id);
        result.append(", runtimexml: ");
        result.append(runtimexml);
        result.append(", field1: ");
        result.append(field1);
        result.append(", field2: ");
        result.append(field2);
        result.append(", field3: ");
        result.append(field3);
        result.append(", optcounter: ");
        result.append(optcounter);
        result.append(')');
        return result.toString();
    }

} // PreletemplateImpl
