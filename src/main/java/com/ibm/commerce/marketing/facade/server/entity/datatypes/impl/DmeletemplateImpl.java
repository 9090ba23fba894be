/*
 * Holds one element-template record as an EMF/SDO data object: fourteen scalar attributes, a
 * many-valued reference to Dmelement objects and a single reference to a Dmelementtype. Typed
 * setters store the new value and, only when adapters are listening, send a SET notification
 * tagged with a numeric feature ID. The reflective eGet, eSet, eUnset and eIsSet switch on those
 * same IDs, 0 to 15, so the typed and reflective paths read and write the same fields. Both
 * references are bidirectional: changes pass through eInverseAdd and eInverseRemove so the
 * Dmelement side (its feature 14) and the Dmelementtype side (its feature 4) are told of every
 * change. Notifications for a reference change are collected in one NotificationChain and
 * dispatched once, after the fields are updated.
 */
package com.ibm.commerce.marketing.facade.server.entity.datatypes.impl;

import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmelement;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmelementtype;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmeletemplate;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.MarketingEntityPackage;

import java.math.BigDecimal;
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
 * An implementation of the model object '<em><b>Dmeletemplate</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmeletemplateImpl#getDmeletemplate_id <em>Dmeletemplate id</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmeletemplateImpl#getDmelementtype_id <em>Dmelementtype id</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmeletemplateImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmeletemplateImpl#getStoreent_id <em>Storeent id</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmeletemplateImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmeletemplateImpl#getDisplayxml <em>Displayxml</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmeletemplateImpl#getImplxml <em>Implxml</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmeletemplateImpl#getBehaviorxml <em>Behaviorxml</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmeletemplateImpl#getRelatedxml <em>Relatedxml</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmeletemplateImpl#getField1 <em>Field1</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmeletemplateImpl#getField2 <em>Field2</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmeletemplateImpl#getField3 <em>Field3</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmeletemplateImpl#getField4 <em>Field4</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmeletemplateImpl#getOptcounter <em>Optcounter</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmeletemplateImpl#getDmelementForDmeletemplate <em>Dmelement For Dmeletemplate</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmeletemplateImpl#getDmelementtypeForDmeletemplate <em>Dmelementtype For Dmeletemplate</em>}</li>
 * </ul>
 * </p>
 */
public class DmeletemplateImpl extends EDataObjectImpl implements Dmeletemplate {
    /**
     * Fixes the Java serialization version at 1 rather than letting the runtime compute one from
     * the class shape.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The default value of the '{@link #getDmeletemplate_id() <em>Dmeletemplate id</em>}' attribute.
     * @see #getDmeletemplate_id()
     */
    protected static final int DMELETEMPLATE_ID_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getDmeletemplate_id() <em>Dmeletemplate id</em>}' attribute.
     * @see #getDmeletemplate_id()
     */
    protected int dmeletemplate_id = DMELETEMPLATE_ID_EDEFAULT;

    /**
     * The default value of the '{@link #getDmelementtype_id() <em>Dmelementtype id</em>}' attribute.
     * @see #getDmelementtype_id()
     */
    protected static final int DMELEMENTTYPE_ID_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getDmelementtype_id() <em>Dmelementtype id</em>}' attribute.
     * @see #getDmelementtype_id()
     */
    protected int dmelementtype_id = DMELEMENTTYPE_ID_EDEFAULT;

    /**
     * The default value of the '{@link #getName() <em>Name</em>}' attribute.
     * @see #getName()
     */
    protected static final String NAME_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
     * @see #getName()
     */
    protected String name = NAME_EDEFAULT;

    /**
     * The default value of the '{@link #getStoreent_id() <em>Storeent id</em>}' attribute.
     * @see #getStoreent_id()
     */
    protected static final Integer STOREENT_ID_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getStoreent_id() <em>Storeent id</em>}' attribute.
     * @see #getStoreent_id()
     */
    protected Integer storeent_id = STOREENT_ID_EDEFAULT;

    /**
     * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
     * @see #getDescription()
     */
    protected static final String DESCRIPTION_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
     * @see #getDescription()
     */
    protected String description = DESCRIPTION_EDEFAULT;

    /**
     * The default value of the '{@link #getDisplayxml() <em>Displayxml</em>}' attribute.
     * @see #getDisplayxml()
     */
    protected static final String DISPLAYXML_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getDisplayxml() <em>Displayxml</em>}' attribute.
     * @see #getDisplayxml()
     */
    protected String displayxml = DISPLAYXML_EDEFAULT;

    /**
     * The default value of the '{@link #getImplxml() <em>Implxml</em>}' attribute.
     * @see #getImplxml()
     */
    protected static final String IMPLXML_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getImplxml() <em>Implxml</em>}' attribute.
     * @see #getImplxml()
     */
    protected String implxml = IMPLXML_EDEFAULT;

    /**
     * The default value of the '{@link #getBehaviorxml() <em>Behaviorxml</em>}' attribute.
     * @see #getBehaviorxml()
     */
    protected static final String BEHAVIORXML_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getBehaviorxml() <em>Behaviorxml</em>}' attribute.
     * @see #getBehaviorxml()
     */
    protected String behaviorxml = BEHAVIORXML_EDEFAULT;

    /**
     * The default value of the '{@link #getRelatedxml() <em>Relatedxml</em>}' attribute.
     * @see #getRelatedxml()
     */
    protected static final String RELATEDXML_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getRelatedxml() <em>Relatedxml</em>}' attribute.
     * @see #getRelatedxml()
     */
    protected String relatedxml = RELATEDXML_EDEFAULT;

    /**
     * The default value of the '{@link #getField1() <em>Field1</em>}' attribute.
     * @see #getField1()
     */
    protected static final Integer FIELD1_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getField1() <em>Field1</em>}' attribute.
     * @see #getField1()
     */
    protected Integer field1 = FIELD1_EDEFAULT;

    /**
     * The default value of the '{@link #getField2() <em>Field2</em>}' attribute.
     * @see #getField2()
     */
    protected static final Long FIELD2_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getField2() <em>Field2</em>}' attribute.
     * @see #getField2()
     */
    protected Long field2 = FIELD2_EDEFAULT;

    /**
     * The default value of the '{@link #getField3() <em>Field3</em>}' attribute.
     * @see #getField3()
     */
    protected static final BigDecimal FIELD3_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getField3() <em>Field3</em>}' attribute.
     * @see #getField3()
     */
    protected BigDecimal field3 = FIELD3_EDEFAULT;

    /**
     * The default value of the '{@link #getField4() <em>Field4</em>}' attribute.
     * @see #getField4()
     */
    protected static final String FIELD4_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getField4() <em>Field4</em>}' attribute.
     * @see #getField4()
     */
    protected String field4 = FIELD4_EDEFAULT;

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
     * The cached value of the '{@link #getDmelementForDmeletemplate() <em>Dmelement For Dmeletemplate</em>}' reference list.
     * @see #getDmelementForDmeletemplate()
     */
    protected EList dmelementForDmeletemplate;

    /**
     * The cached value of the '{@link #getDmelementtypeForDmeletemplate() <em>Dmelementtype For Dmeletemplate</em>}' reference.
     * @see #getDmelementtypeForDmeletemplate()
     */
    protected Dmelementtype dmelementtypeForDmeletemplate;

    /**
     * Protected, so only subclasses and code in this package can call it directly. Every attribute
     * starts at its EDEFAULT value and both references start null; the Dmelement list is only
     * built on first access.
     */
    protected DmeletemplateImpl() {
        super();
    }

    /**
     * Returns the metaclass that EMF's reflective machinery consults for this object. The numeric
     * feature IDs 0 to 15 used by the setters and by eGet, eSet, eUnset and eIsSet are positions
     * in that class's feature list, so reordering features there means renumbering every case
     * here.
     */
    protected EClass eStaticClass() {
        return MarketingEntityPackage.Literals.DMELETEMPLATE;
    }

    public int getDmeletemplate_id() {
        return dmeletemplate_id;
    }

    /**
     * The old value is saved before the field is overwritten so the notification can carry both.
     * There is no equality check, so setting 7 when the field already holds 7 still sends a SET
     * with old 7 and new 7 if anyone listens.
     */
    public void setDmeletemplate_id(int newDmeletemplate_id) {
        int oldDmeletemplate_id = dmeletemplate_id;
        dmeletemplate_id = newDmeletemplate_id;
        // eNotificationRequired is false when no adapter is attached or delivery is off, so
        // unobserved objects allocate no notification here.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, oldDmeletemplate_id, dmeletemplate_id));
    }

    public int getDmelementtype_id() {
        return dmelementtype_id;
    }

    /**
     * Feature 1 is the same ID used by the case 1 branches of eGet, eSet, eUnset and eIsSet. This
     * int is stored independently of the dmelementtypeForDmeletemplate reference, so setting one
     * does not change the other.
     */
    public void setDmelementtype_id(int newDmelementtype_id) {
        int oldDmelementtype_id = dmelementtype_id;
        dmelementtype_id = newDmelementtype_id;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldDmelementtype_id, dmelementtype_id));
    }

    public String getName() {
        return name;
    }

    /**
     * Null is accepted and equals the default, so setName(null) makes eIsSet(2) return false.
     */
    public void setName(String newName) {
        String oldName = name;
        name = newName;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2, oldName, name));
    }

    public Integer getStoreent_id() {
        return storeent_id;
    }

    /**
     * Storeent_id is a boxed Integer, unlike the int ids above, so null is a legal value and is
     * the unset state checked by eIsSet(3).
     */
    public void setStoreent_id(Integer newStoreent_id) {
        Integer oldStoreent_id = storeent_id;
        storeent_id = newStoreent_id;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 3, oldStoreent_id, storeent_id));
    }

    public String getDescription() {
        return description;
    }

    /**
     * This is feature 4 of this class. It is not the same as feature 4 of Dmelementtype, which is
     * the inverse slot used by the reference methods below.
     */
    public void setDescription(String newDescription) {
        String oldDescription = description;
        description = newDescription;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 4, oldDescription, description));
    }

    public String getDisplayxml() {
        return displayxml;
    }

    /**
     * Feature 5; the text is stored as given, with no parsing or checking of its content.
     */
    public void setDisplayxml(String newDisplayxml) {
        String oldDisplayxml = displayxml;
        displayxml = newDisplayxml;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 5, oldDisplayxml, displayxml));
    }

    public String getImplxml() {
        return implxml;
    }

    /**
     * Feature 6; the notification carries both the replaced string and the new one.
     */
    public void setImplxml(String newImplxml) {
        String oldImplxml = implxml;
        implxml = newImplxml;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 6, oldImplxml, implxml));
    }

    public String getBehaviorxml() {
        return behaviorxml;
    }

    /**
     * Feature 7; like the other text setters, it fires even if newBehaviorxml equals the current
     * value.
     */
    public void setBehaviorxml(String newBehaviorxml) {
        String oldBehaviorxml = behaviorxml;
        behaviorxml = newBehaviorxml;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 7, oldBehaviorxml, behaviorxml));
    }

    public String getRelatedxml() {
        return relatedxml;
    }

    /**
     * Feature 8; eIsSet(8) reports true for any non-null value, including an empty string.
     */
    public void setRelatedxml(String newRelatedxml) {
        String oldRelatedxml = relatedxml;
        relatedxml = newRelatedxml;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 8, oldRelatedxml, relatedxml));
    }

    public Integer getField1() {
        return field1;
    }

    /**
     * Feature 9 is an Integer that eSet fills by casting, so eSet(9, someLong) fails with
     * ClassCastException before this method runs.
     */
    public void setField1(Integer newField1) {
        Integer oldField1 = field1;
        field1 = newField1;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 9, oldField1, field1));
    }

    public Long getField2() {
        return field2;
    }

    /**
     * Feature 10 holds a Long. eSet(10, value) requires a Long instance, so an Integer is rejected
     * by the cast.
     */
    public void setField2(Long newField2) {
        Long oldField2 = field2;
        field2 = newField2;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 10, oldField2, field2));
    }

    public BigDecimal getField3() {
        return field3;
    }

    /**
     * Feature 11; eIsSet uses only a null check here, so any non-null BigDecimal, zero included,
     * counts as set.
     */
    public void setField3(BigDecimal newField3) {
        BigDecimal oldField3 = field3;
        field3 = newField3;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 11, oldField3, field3));
    }

    public String getField4() {
        return field4;
    }

    /**
     * Feature 12 is the last object-typed attribute; eUnset(12) routes back here with null.
     */
    public void setField4(String newField4) {
        String oldField4 = field4;
        field4 = newField4;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 12, oldField4, field4));
    }

    public short getOptcounter() {
        return optcounter;
    }

    /**
     * Feature 13. Because 0 is also the default, setOptcounter((short)0) notifies but leaves
     * eIsSet(13) false. eGet boxes this value as a Short, so reflective callers must pass a Short
     * to eSet.
     */
    public void setOptcounter(short newOptcounter) {
        short oldOptcounter = optcounter;
        optcounter = newOptcounter;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 13, oldOptcounter, optcounter));
    }

    /**
     * The list is created on the first call, not in the constructor, so an object that is never
     * asked for it carries no list. eIsSet(14) reads the field directly, so checking that feature
     * does not create the list.
     */
    public List getDmelementForDmeletemplate() {
        if (dmelementForDmeletemplate == null) {
            // Both 14s matter: the first is this feature's ID, and the second is the feature on
            // each Dmelement that refers back here. Adding a Dmelement to the list calls that
            // element's eInverseAdd with feature 14 so it can update its own side, and removing
            // one calls its eInverseRemove the same way.
            dmelementForDmeletemplate = new EObjectWithInverseEList(Dmelement.class, this, 14,
                    14);
        }
        return dmelementForDmeletemplate;
    }

    /**
     * Returns the stored reference as is, with no proxy resolution. eGet(15, ...) calls this
     * getter and so ignores its resolve flag.
     */
    public Dmelementtype getDmelementtypeForDmeletemplate() {
        return dmelementtypeForDmeletemplate;
    }

    /**
     * Changes only this side of the reference; the caller handles the Dmelementtype side and the
     * dispatching. When no chain is passed in, the new notification becomes the chain; otherwise
     * it is appended to it. With no listeners, the incoming chain, possibly null, is returned
     * untouched.
     */
    public NotificationChain basicSetDmelementtypeForDmeletemplate(
            Dmelementtype newDmelementtypeForDmeletemplate, NotificationChain msgs) {
        Dmelementtype oldDmelementtypeForDmeletemplate = dmelementtypeForDmeletemplate;
        dmelementtypeForDmeletemplate = newDmelementtypeForDmeletemplate;
        if (eNotificationRequired()) {
            // Records the old and new values held in locals rather than rereading the field, so
            // the notification matches exactly what this call replaced.
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 15, oldDmelementtypeForDmeletemplate, newDmelementtypeForDmeletemplate);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    /**
     * Keeps both ends in step by first detaching this object from the current type's feature 4 and
     * attaching it to the new type's feature 4. It then updates the field and sends every
     * collected notification in one dispatch. Example: moving from type A to type B delivers
     * whatever A and B added to the chain, followed by this object's SET from A to B. When the new
     * value is the same object, no inverse calls are made and only a SET with equal old and new
     * values is sent.
     */
    public void setDmelementtypeForDmeletemplate(Dmelementtype newDmelementtypeForDmeletemplate) {
        if (newDmelementtypeForDmeletemplate != dmelementtypeForDmeletemplate) {
            NotificationChain msgs = null;
            // Skipped when the reference was null, since there is no old owner to detach from.
            if (dmelementtypeForDmeletemplate != null)
                msgs = ((InternalEObject)dmelementtypeForDmeletemplate).eInverseRemove(this, 4, Dmelementtype.class, msgs);
            if (newDmelementtypeForDmeletemplate != null)
                msgs = ((InternalEObject)newDmelementtypeForDmeletemplate).eInverseAdd(this, 4, Dmelementtype.class, msgs);
            msgs = basicSetDmelementtypeForDmeletemplate(newDmelementtypeForDmeletemplate, msgs);
            // msgs stays null only when no step produced a notification, and then dispatch is
            // skipped.
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 15, newDmelementtypeForDmeletemplate, newDmelementtypeForDmeletemplate));
    }

    /**
     * Called by the other end when it adds this object on its own side. It therefore updates only
     * this side, using basic operations that do not call back into that end. Feature IDs other
     * than 14 and 15 go to the superclass.
     */
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 14:
                // basicAdd inserts the Dmelement without calling its eInverseAdd, because that
                // element started the exchange.
                return ((InternalEList)getDmelementForDmeletemplate()).basicAdd(otherEnd, msgs);
            case 15:
                // A template holds one type at a time, so before taking the new one it detaches
                // from the current type's feature 4. Without this step the old type would not be
                // told of the removal.
                if (dmelementtypeForDmeletemplate != null)
                    msgs = ((InternalEObject)dmelementtypeForDmeletemplate).eInverseRemove(this, 4, Dmelementtype.class, msgs);
                return basicSetDmelementtypeForDmeletemplate((Dmelementtype)otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    /**
     * The counterpart of eInverseAdd, for removals started by the other end. Case 14 drops the
     * element from the list with basicRemove, and case 15 clears the single reference to null;
     * neither calls back into that end.
     */
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 14:
                return ((InternalEList)getDmelementForDmeletemplate()).basicRemove(otherEnd, msgs);
            case 15:
                return basicSetDmelementtypeForDmeletemplate(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    /**
     * Reads a feature by its ID. The int and short attributes are wrapped in new Integer and Short
     * objects because the result is an Object. resolve and coreType are only passed on to the
     * superclass, for IDs outside 0 to 15. Case 14 goes through the getter, so reading it this way
     * creates an empty list if none existed.
     */
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                return new Integer(getDmeletemplate_id());
            case 1:
                return new Integer(getDmelementtype_id());
            case 2:
                return getName();
            case 3:
                return getStoreent_id();
            case 4:
                return getDescription();
            case 5:
                return getDisplayxml();
            case 6:
                return getImplxml();
            case 7:
                return getBehaviorxml();
            case 8:
                return getRelatedxml();
            case 9:
                return getField1();
            case 10:
                return getField2();
            case 11:
                return getField3();
            case 12:
                return getField4();
            case 13:
                return new Short(getOptcounter());
            case 14:
                return getDmelementForDmeletemplate();
            case 15:
                return getDmelementtypeForDmeletemplate();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * Writes a feature by its ID, casting each value to the attribute's exact wrapper type. A
     * value of the wrong type raises ClassCastException, and null for features 0, 1 or 13 raises
     * NullPointerException when it is unboxed. Object-typed features accept null.
     */
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                setDmeletemplate_id(((Integer)newValue).intValue());
                return;
            case 1:
                setDmelementtype_id(((Integer)newValue).intValue());
                return;
            case 2:
                setName((String)newValue);
                return;
            case 3:
                setStoreent_id((Integer)newValue);
                return;
            case 4:
                setDescription((String)newValue);
                return;
            case 5:
                setDisplayxml((String)newValue);
                return;
            case 6:
                setImplxml((String)newValue);
                return;
            case 7:
                setBehaviorxml((String)newValue);
                return;
            case 8:
                setRelatedxml((String)newValue);
                return;
            case 9:
                setField1((Integer)newValue);
                return;
            case 10:
                setField2((Long)newValue);
                return;
            case 11:
                setField3((BigDecimal)newValue);
                return;
            case 12:
                setField4((String)newValue);
                return;
            case 13:
                setOptcounter(((Short)newValue).shortValue());
                return;
            case 14:
                // Replaces the whole list: every current element is removed, then each element of
                // newValue is added, and each step runs the inverse update on that Dmelement.
                // Example: if the list holds [c] and [a, b] is passed, c is detached first, then a
                // and b are attached in that order.
                getDmelementForDmeletemplate().clear();
                getDmelementForDmeletemplate().addAll((Collection)newValue);
                return;
            case 15:
                // Goes through the full setter, so the Dmelementtype ends are updated as well.
                setDmelementtypeForDmeletemplate((Dmelementtype)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * Restores each feature to its default through the normal setters, so listeners are notified
     * and references are detached from their other ends. The ids go back to 0, optcounter to
     * (short) 0, and the object-typed attributes to null.
     */
    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                setDmeletemplate_id(DMELETEMPLATE_ID_EDEFAULT);
                return;
            case 1:
                setDmelementtype_id(DMELEMENTTYPE_ID_EDEFAULT);
                return;
            case 2:
                setName(NAME_EDEFAULT);
                return;
            case 3:
                setStoreent_id(STOREENT_ID_EDEFAULT);
                return;
            case 4:
                setDescription(DESCRIPTION_EDEFAULT);
                return;
            case 5:
                setDisplayxml(DISPLAYXML_EDEFAULT);
                return;
            case 6:
                setImplxml(IMPLXML_EDEFAULT);
                return;
            case 7:
                setBehaviorxml(BEHAVIORXML_EDEFAULT);
                return;
            case 8:
                setRelatedxml(RELATEDXML_EDEFAULT);
                return;
            case 9:
                setField1(FIELD1_EDEFAULT);
                return;
            case 10:
                setField2(FIELD2_EDEFAULT);
                return;
            case 11:
                setField3(FIELD3_EDEFAULT);
                return;
            case 12:
                setField4(FIELD4_EDEFAULT);
                return;
            case 13:
                setOptcounter(OPTCOUNTER_EDEFAULT);
                return;
            case 14:
                // Unsetting empties the list rather than dropping it, so the list object remains
                // and eIsSet(14) turns false because the list is empty.
                getDmelementForDmeletemplate().clear();
                return;
            case 15:
                setDmelementtypeForDmeletemplate((Dmelementtype)null);
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * Reports whether a feature differs from its default. For the primitive features 0, 1 and 13,
     * a value explicitly set to 0 cannot be told apart from one never set: after
     * setDmeletemplate_id(0), eIsSet(0) is false.
     */
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                return dmeletemplate_id != DMELETEMPLATE_ID_EDEFAULT;
            case 1:
                return dmelementtype_id != DMELEMENTTYPE_ID_EDEFAULT;
            case 2:
                // Every object default here is null, so cases 2 to 12 reduce to a non-null test
                // and the equals branch is not reached.
                return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
            case 3:
                return STOREENT_ID_EDEFAULT == null ? storeent_id != null : !STOREENT_ID_EDEFAULT.equals(storeent_id);
            case 4:
                return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
            case 5:
                return DISPLAYXML_EDEFAULT == null ? displayxml != null : !DISPLAYXML_EDEFAULT.equals(displayxml);
            case 6:
                return IMPLXML_EDEFAULT == null ? implxml != null : !IMPLXML_EDEFAULT.equals(implxml);
            case 7:
                return BEHAVIORXML_EDEFAULT == null ? behaviorxml != null : !BEHAVIORXML_EDEFAULT.equals(behaviorxml);
            case 8:
                return RELATEDXML_EDEFAULT == null ? relatedxml != null : !RELATEDXML_EDEFAULT.equals(relatedxml);
            case 9:
                return FIELD1_EDEFAULT == null ? field1 != null : !FIELD1_EDEFAULT.equals(field1);
            case 10:
                return FIELD2_EDEFAULT == null ? field2 != null : !FIELD2_EDEFAULT.equals(field2);
            case 11:
                return FIELD3_EDEFAULT == null ? field3 != null : !FIELD3_EDEFAULT.equals(field3);
            case 12:
                return FIELD4_EDEFAULT == null ? field4 != null : !FIELD4_EDEFAULT.equals(field4);
            case 13:
                return optcounter != OPTCOUNTER_EDEFAULT;
            case 14:
                // Checks the field directly so that asking does not create the list; a list that
                // exists but is empty counts as not set.
                return dmelementForDmeletemplate != null && !dmelementForDmeletemplate.isEmpty();
            case 15:
                return dmelementtypeForDmeletemplate != null;
        }
        return super.eIsSet(featureID);
    }

    /**
     * For a proxy, only the inherited text is returned. Otherwise the fourteen attribute values
     * are appended after it in declaration order, null fields print as null and both references
     * are left out, e.g. "... (dmeletemplate_id: 7, dmelementtype_id: 3, name: null, ...,
     * optcounter: 0)".
     */
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (dmeletemplate_id: ");
        result.append(dmeletemplate_id);
        result.append(", dmelementtype_id: ");
        result.append(dmelementtype_id);
        result.append(", name: ");
        result.append(name);
        result.append(", storeent_id: ");
        result.append(storeent_id);
        result.append(", description: ");
        result.append(description);
        result.append(", displayxml: ");
        result.append(displayxml);
        result.append(", implxml: ");
        result.append(implxml);
        result.append(", behaviorxml: ");
        result.append(behaviorxml);
        result.append(", relatedxml: ");
        result.append(relatedxml);
        result.append(", field1: ");
        result.append(field1);
        result.append(", field2: ");
        result.append(field2);
        result.append(", field3: ");
        result.append(field3);
        result.append(", field4: ");
        result.append(field4);
        result.append(", optcounter: ");
        result.append(optcounter);
        result.append(')');
        return result.toString();
    }

} //DmeletemplateImpl
