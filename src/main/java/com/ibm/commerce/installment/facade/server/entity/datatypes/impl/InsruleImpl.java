/*
 * Holds the data of one Insrule as an EMF/SDO data object: thirteen scalar attributes kept in
 * plain fields, plus five lazily created lists of Insrulecatent, Insrulecatgrp, Insrulecond,
 * Insruleinsopt and Insrulepaymthd objects. Typed getters and setters are the direct path. The
 * reflective eGet, eSet, eUnset and eIsSet methods route an integer feature ID to those same
 * accessors, so both paths read and write one shared state: 0 to 12 are the attributes and 13 to
 * 17 are the lists. Each setter sends a SET notification when listeners are attached. The lists
 * keep each element's back-reference to this rule in step, with eInverseAdd and eInverseRemove as
 * the entry points EMF uses from the other side.
 */
package com.ibm.commerce.installment.facade.server.entity.datatypes.impl;

import com.ibm.commerce.installment.facade.server.entity.datatypes.Insrule;
import com.ibm.commerce.installment.facade.server.entity.datatypes.Insrulecatent;
import com.ibm.commerce.installment.facade.server.entity.datatypes.Insrulecatgrp;
import com.ibm.commerce.installment.facade.server.entity.datatypes.Insrulecond;
import com.ibm.commerce.installment.facade.server.entity.datatypes.Insruleinsopt;
import com.ibm.commerce.installment.facade.server.entity.datatypes.Insrulepaymthd;
import com.ibm.commerce.installment.facade.server.entity.datatypes.InstallmentEntityPackage;

import java.math.BigDecimal;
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
 * Extends EDataObjectImpl to get EMF notification and reflective support. Every feature ID from 0
 * to 17 is handled here, and only other IDs reach the superclass in each reflective method.
 */
public class InsruleImpl extends EDataObjectImpl implements Insrule {
    /**
     * Declared explicitly so Java serialization uses this fixed value rather than one computed
     * from the class structure.
     */
    private static final long serialVersionUID = 1L;
    /**
     * The default value of the '{@link #getInsrule_id() <em>Insrule id</em>}' attribute.
     * 
     * @see #getInsrule_id()
     */
    protected static final long INSRULE_ID_EDEFAULT = 0L;

    /**
     * The cached value of the '{@link #getInsrule_id() <em>Insrule id</em>}' attribute.
     * 
     * @see #getInsrule_id()
     */
    protected long insrule_id = INSRULE_ID_EDEFAULT;

    /**
     * The default value of the '{@link #getStoreent_id() <em>Storeent id</em>}' attribute.
     * 
     * @see #getStoreent_id()
     */
    protected static final int STOREENT_ID_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getStoreent_id() <em>Storeent id</em>}' attribute.
     * 
     * @see #getStoreent_id()
     */
    protected int storeent_id = STOREENT_ID_EDEFAULT;

    /**
     * The default value of the '{@link #getName() <em>Name</em>}' attribute.
     * 
     * @see #getName()
     */
    protected static final String NAME_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
     * 
     * @see #getName()
     */
    protected String name = NAME_EDEFAULT;

    /**
     * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
     * 
     * @see #getDescription()
     */
    protected static final String DESCRIPTION_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
     * 
     * @see #getDescription()
     */
    protected String description = DESCRIPTION_EDEFAULT;

    /**
     * The default value of the '{@link #getPriority() <em>Priority</em>}' attribute.
     * 
     * @see #getPriority()
     */
    protected static final double PRIORITY_EDEFAULT = 0.0;

    /**
     * The cached value of the '{@link #getPriority() <em>Priority</em>}' attribute.
     * 
     * @see #getPriority()
     */
    protected double priority = PRIORITY_EDEFAULT;

    /**
     * The default value of the '{@link #getStartdate() <em>Startdate</em>}' attribute.
     * 
     * @see #getStartdate()
     */
    protected static final Date STARTDATE_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getStartdate() <em>Startdate</em>}' attribute.
     * 
     * @see #getStartdate()
     */
    protected Date startdate = STARTDATE_EDEFAULT;

    /**
     * The default value of the '{@link #getEnddate() <em>Enddate</em>}' attribute.
     * 
     * @see #getEnddate()
     */
    protected static final Date ENDDATE_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getEnddate() <em>Enddate</em>}' attribute.
     * 
     * @see #getEnddate()
     */
    protected Date enddate = ENDDATE_EDEFAULT;

    /**
     * The default value of the '{@link #getStatus() <em>Status</em>}' attribute.
     * 
     * @see #getStatus()
     */
    protected static final short STATUS_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getStatus() <em>Status</em>}' attribute.
     * 
     * @see #getStatus()
     */
    protected short status = STATUS_EDEFAULT;

    /**
     * The default value of the '{@link #getLastupdate() <em>Lastupdate</em>}' attribute.
     * 
     * @see #getLastupdate()
     */
    protected static final Date LASTUPDATE_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getLastupdate() <em>Lastupdate</em>}' attribute.
     * 
     * @see #getLastupdate()
     */
    protected Date lastupdate = LASTUPDATE_EDEFAULT;

    /**
     * The default value of the '{@link #getField1() <em>Field1</em>}' attribute.
     * 
     * @see #getField1()
     */
    protected static final Integer FIELD1_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getField1() <em>Field1</em>}' attribute.
     * 
     * @see #getField1()
     */
    protected Integer field1 = FIELD1_EDEFAULT;

    /**
     * The default value of the '{@link #getField2() <em>Field2</em>}' attribute.
     * 
     * @see #getField2()
     */
    protected static final BigDecimal FIELD2_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getField2() <em>Field2</em>}' attribute.
     * 
     * @see #getField2()
     */
    protected BigDecimal field2 = FIELD2_EDEFAULT;

    /**
     * The default value of the '{@link #getField3() <em>Field3</em>}' attribute.
     * 
     * @see #getField3()
     */
    protected static final String FIELD3_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getField3() <em>Field3</em>}' attribute.
     * 
     * @see #getField3()
     */
    protected String field3 = FIELD3_EDEFAULT;

    /**
     * The default value of the '{@link #getOptcounter() <em>Optcounter</em>}' attribute.
     * 
     * @see #getOptcounter()
     */
    protected static final short OPTCOUNTER_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getOptcounter() <em>Optcounter</em>}' attribute.
     * 
     * @see #getOptcounter()
     */
    protected short optcounter = OPTCOUNTER_EDEFAULT;

    /**
     * The cached value of the '{@link #getInsrulecatentForInsrule() <em>Insrulecatent For
     * Insrule</em>}' reference list.
     * 
     * @see #getInsrulecatentForInsrule()
     */
    protected EList insrulecatentForInsrule;

    /**
     * The cached value of the '{@link #getInsrulecatgrpForInsrule() <em>Insrulecatgrp For
     * Insrule</em>}' reference list.
     * 
     * @see #getInsrulecatgrpForInsrule()
     */
    protected EList insrulecatgrpForInsrule;

    /**
     * The cached value of the '{@link #getInsrulecondForInsrule() <em>Insrulecond For Insrule</em>}'
     * reference list.
     * 
     * @see #getInsrulecondForInsrule()
     */
    protected EList insrulecondForInsrule;

    /**
     * The cached value of the '{@link #getInsruleinsoptForInsrule() <em>Insruleinsopt For
     * Insrule</em>}' reference list.
     * 
     * @see #getInsruleinsoptForInsrule()
     */
    protected EList insruleinsoptForInsrule;

    /**
     * The cached value of the '{@link #getInsrulepaymthdForInsrule() <em>Insrulepaymthd For
     * Insrule</em>}' reference list.
     * 
     * @see #getInsrulepaymthdForInsrule()
     */
    protected EList insrulepaymthdForInsrule;

    /**
     * Protected, so only subclasses and classes in this package can call it. A new instance holds
     * every attribute at its EDEFAULT value, and all five list fields stay null until their
     * getters are first called.
     */
    protected InsruleImpl() {
        super();
    }

    /**
     * Tells EMF which EClass describes this object. Reflective access resolves feature IDs against
     * INSRULE, so the hardcoded numbers 0 to 17 used throughout this class must match that class's
     * feature order.
     */
    protected EClass eStaticClass() {
        return InstallmentEntityPackage.Literals.INSRULE;
    }

    @Override
    public long getInsrule_id() {
        return insrule_id;
    }

    /**
     * Stores the new id, then notifies with feature ID 0 and both old and new values. There is no
     * equality check, so setting 5 over an existing 5 still sends a notification.
     */
    @Override
    public void setInsrule_id(long newInsrule_id) {
        // Captured before the assignment so the notification can report what was replaced.
        long oldInsrule_id = insrule_id;
        insrule_id = newInsrule_id;
        // Skips building the notification object entirely when no adapter is attached, which keeps
        // plain data use cheap.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                        0, oldInsrule_id, insrule_id));
    }

    @Override
    public int getStoreent_id() {
        return storeent_id;
    }

    @Override
    public void setStoreent_id(int newStoreent_id) {
        // Same pattern as setInsrule_id, reported under feature ID 1; the int overload of
        // ENotificationImpl carries the primitive values without boxing.
        int oldStoreent_id = storeent_id;
        storeent_id = newStoreent_id;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                        1, oldStoreent_id, storeent_id));
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(String newName) {
        // A null name is accepted as is and reported under feature ID 2; no trimming or validation
        // takes place here.
        String oldName = name;
        name = newName;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                        2, oldName, name));
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public void setDescription(String newDescription) {
        String oldDescription = description;
        description = newDescription;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                        3, oldDescription, description));
    }

    @Override
    public double getPriority() {
        return priority;
    }

    @Override
    public void setPriority(double newPriority) {
        // Uses the double overload of the notification under feature ID 4. Any double is stored,
        // including negative, NaN or infinite values.
        double oldPriority = priority;
        priority = newPriority;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                        4, oldPriority, priority));
    }

    @Override
    public Date getStartdate() {
        return startdate;
    }

    @Override
    public void setStartdate(Date newStartdate) {
        // Keeps the caller's Date reference itself rather than a copy. Mutating that Date object
        // later changes this rule's startdate without any notification being sent.
        Date oldStartdate = startdate;
        startdate = newStartdate;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                        5, oldStartdate, startdate));
    }

    @Override
    public Date getEnddate() {
        return enddate;
    }

    @Override
    public void setEnddate(Date newEnddate) {
        // Same reference-keeping behaviour as setStartdate, reported under feature ID 6. Nothing
        // here checks the enddate against the startdate.
        Date oldEnddate = enddate;
        enddate = newEnddate;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                        6, oldEnddate, enddate));
    }

    @Override
    public short getStatus() {
        return status;
    }

    @Override
    public void setStatus(short newStatus) {
        // Short status value, notified under feature ID 7 through the short overload.
        short oldStatus = status;
        status = newStatus;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                        7, oldStatus, status));
    }

    @Override
    public Date getLastupdate() {
        return lastupdate;
    }

    @Override
    public void setLastupdate(Date newLastupdate) {
        // Stores the given Date reference under feature ID 8; this class never sets the value
        // itself on other changes.
        Date oldLastupdate = lastupdate;
        lastupdate = newLastupdate;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                        8, oldLastupdate, lastupdate));
    }

    @Override
    public Integer getField1() {
        return field1;
    }

    @Override
    public void setField1(Integer newField1) {
        // Unlike the primitive attributes, field1 is an Integer and may be null, which eIsSet then
        // reports as unset.
        Integer oldField1 = field1;
        field1 = newField1;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                        9, oldField1, field1));
    }

    @Override
    public BigDecimal getField2() {
        return field2;
    }

    @Override
    public void setField2(BigDecimal newField2) {
        // BigDecimal value stored as given under feature ID 10; null is allowed.
        BigDecimal oldField2 = field2;
        field2 = newField2;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                        10, oldField2, field2));
    }

    @Override
    public String getField3() {
        return field3;
    }

    @Override
    public void setField3(String newField3) {
        // String value under feature ID 11; null is allowed and is the default.
        String oldField3 = field3;
        field3 = newField3;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                        11, oldField3, field3));
    }

    @Override
    public short getOptcounter() {
        return optcounter;
    }

    @Override
    public void setOptcounter(short newOptcounter) {
        // Short counter under feature ID 12. Nothing in this class increments it; callers set it
        // explicitly.
        short oldOptcounter = optcounter;
        optcounter = newOptcounter;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                        12, oldOptcounter, optcounter));
    }

    /**
     * Returns a live list that callers mutate directly. It is an EObjectWithInverseEList for
     * feature 13 whose inverse is feature 5 of Insrulecatent. Adding an element therefore also
     * points that element back at this rule, and removing it clears the back-reference.
     */
    @Override
    public List getInsrulecatentForInsrule() {
        // Created on first read and cached. eIsSet reads the field directly, so a list that was
        // never requested counts as unset without being created.
        if (insrulecatentForInsrule == null) {
            insrulecatentForInsrule = new EObjectWithInverseEList(
                    Insrulecatent.class,
                    this, 13,
                    5);
        }
        return insrulecatentForInsrule;
    }

    @Override
    public List getInsrulecatgrpForInsrule() {
        if (insrulecatgrpForInsrule == null) {
            // Feature 14 of this rule, paired with feature 5 on each Insrulecatgrp element.
            insrulecatgrpForInsrule = new EObjectWithInverseEList(
                    Insrulecatgrp.class,
                    this, 14,
                    5);
        }
        return insrulecatgrpForInsrule;
    }

    @Override
    public List getInsrulecondForInsrule() {
        if (insrulecondForInsrule == null) {
            // Feature 15 of this rule, paired with feature 5 on each Insrulecond element.
            insrulecondForInsrule = new EObjectWithInverseEList(
                    Insrulecond.class,
                    this, 15,
                    5);
        }
        return insrulecondForInsrule;
    }

    @Override
    public List getInsruleinsoptForInsrule() {
        if (insruleinsoptForInsrule == null) {
            // Feature 16 of this rule. The back-reference on each Insruleinsopt element is its
            // feature 7, not 5 as on the other four element classes.
            insruleinsoptForInsrule = new EObjectWithInverseEList(
                    Insruleinsopt.class,
                    this, 16,
                    7);
        }
        return insruleinsoptForInsrule;
    }

    @Override
    public List getInsrulepaymthdForInsrule() {
        if (insrulepaymthdForInsrule == null) {
            // Feature 17 of this rule, paired with feature 5 on each Insrulepaymthd element.
            insrulepaymthdForInsrule = new EObjectWithInverseEList(
                    Insrulepaymthd.class,
                    this, 17,
                    5);
        }
        return insrulepaymthdForInsrule;
    }

    /**
     * EMF calls this when the other end of a bidirectional reference is set to this rule. It adds
     * otherEnd to the matching list with basicAdd, which skips the inverse update so the two sides
     * do not call each other endlessly. The notifications are collected in msgs for the caller to
     * dispatch.
     */
    @Override
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID,
                                         NotificationChain msgs) {
        switch (featureID) {
        case 13:
            // Calling the getter rather than reading the field ensures the list exists before the
            // element is added.
            return ((InternalEList)getInsrulecatentForInsrule()).basicAdd(otherEnd, msgs);
        case 14:
            return ((InternalEList)getInsrulecatgrpForInsrule()).basicAdd(otherEnd, msgs);
        case 15:
            return ((InternalEList)getInsrulecondForInsrule()).basicAdd(otherEnd, msgs);
        case 16:
            return ((InternalEList)getInsruleinsoptForInsrule()).basicAdd(otherEnd, msgs);
        case 17:
            return ((InternalEList)getInsrulepaymthdForInsrule()).basicAdd(otherEnd, msgs);
        }
        // IDs outside 13 to 17 are not references handled here and are left to the superclass.
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    /**
     * Mirror of eInverseAdd: when an element drops its back-reference to this rule, basicRemove
     * takes it out of the matching list without touching the element again.
     */
    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
                                            NotificationChain msgs) {
        switch (featureID) {
        case 13:
            return ((InternalEList)getInsrulecatentForInsrule()).basicRemove(otherEnd, msgs);
        case 14:
            return ((InternalEList)getInsrulecatgrpForInsrule()).basicRemove(otherEnd, msgs);
        case 15:
            return ((InternalEList)getInsrulecondForInsrule()).basicRemove(otherEnd, msgs);
        case 16:
            return ((InternalEList)getInsruleinsoptForInsrule()).basicRemove(otherEnd, msgs);
        case 17:
            return ((InternalEList)getInsrulepaymthdForInsrule()).basicRemove(otherEnd, msgs);
        }
        // Any other ID is delegated unchanged to the superclass.
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    /**
     * Reflective read keyed by feature ID. Primitive attributes are boxed because the method
     * returns Object. For 13 to 17 the live list is returned, and it is created if absent. resolve
     * and coreType only matter for IDs passed on to the superclass.
     */
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
        case 0:
            // Each call allocates a fresh wrapper, so comparing two results with == is false even
            // when the ids are equal; compare with equals.
            return new Long(getInsrule_id());
        case 1:
            return new Integer(getStoreent_id());
        case 2:
            return getName();
        case 3:
            return getDescription();
        case 4:
            return new Double(getPriority());
        case 5:
            return getStartdate();
        case 6:
            return getEnddate();
        case 7:
            return new Short(getStatus());
        case 8:
            return getLastupdate();
        case 9:
            return getField1();
        case 10:
            return getField2();
        case 11:
            return getField3();
        case 12:
            return new Short(getOptcounter());
        case 13:
            return getInsrulecatentForInsrule();
        case 14:
            return getInsrulecatgrpForInsrule();
        case 15:
            return getInsrulecondForInsrule();
        case 16:
            return getInsruleinsoptForInsrule();
        case 17:
            return getInsrulepaymthdForInsrule();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * Reflective write that casts newValue to the exact wrapper type. A wrong type throws
     * ClassCastException, and null for feature 0, 1, 4, 7 or 12 throws NullPointerException on
     * unboxing. Null is accepted for features 2, 3, 5, 6 and 8 to 11.
     */
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
        case 0:
            // Requires a Long; for example eSet(0, Integer.valueOf(3)) fails the cast even though
            // the value would fit.
            setInsrule_id(((Long)newValue).longValue());
            return;
        case 1:
            setStoreent_id(((Integer)newValue).intValue());
            return;
        case 2:
            setName((String)newValue);
            return;
        case 3:
            setDescription((String)newValue);
            return;
        case 4:
            // The value must be boxed as a Double; a Float or Integer fails the cast.
            setPriority(((Double)newValue).doubleValue());
            return;
        case 5:
            setStartdate((Date)newValue);
            return;
        case 6:
            setEnddate((Date)newValue);
            return;
        case 7:
            // Requires a Short, so an Integer such as 1 must be converted by the caller first.
            setStatus(((Short)newValue).shortValue());
            return;
        case 8:
            setLastupdate((Date)newValue);
            return;
        case 9:
            setField1((Integer)newValue);
            return;
        case 10:
            setField2((BigDecimal)newValue);
            return;
        case 11:
            setField3((String)newValue);
            return;
        case 12:
            setOptcounter(((Short)newValue).shortValue());
            return;
        case 13:
            // Replaces the whole list. clear runs first, removing every current element and its
            // back-reference, and addAll then links the new ones. If newValue is this same list,
            // clear empties it before addAll, and the list ends up empty.
            getInsrulecatentForInsrule().clear();
            getInsrulecatentForInsrule()
                    .addAll((Collection)newValue);
            return;
        case 14:
            getInsrulecatgrpForInsrule().clear();
            getInsrulecatgrpForInsrule()
                    .addAll((Collection)newValue);
            return;
        case 15:
            getInsrulecondForInsrule().clear();
            getInsrulecondForInsrule()
                    .addAll((Collection)newValue);
            return;
        case 16:
            getInsruleinsoptForInsrule().clear();
            getInsruleinsoptForInsrule()
                    .addAll((Collection)newValue);
            return;
        case 17:
            getInsrulepaymthdForInsrule().clear();
            // Same clear-then-addAll replacement for the Insrulepaymthd list; the elements of
            // newValue must be Insrulepaymthd objects, since the list is typed to that class.
            getInsrulepaymthdForInsrule().addAll(
                    (Collection)newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * Resets attributes through their setters, so listeners are still notified of the change back
     * to the default. Lists are cleared rather than set back to null, so afterwards they exist but
     * eIsSet reports them unset.
     */
    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
        case 0:
            // The default is 0L, so unsetting is indistinguishable from setting the id to 0.
            setInsrule_id(INSRULE_ID_EDEFAULT);
            return;
        case 1:
            setStoreent_id(STOREENT_ID_EDEFAULT);
            return;
        case 2:
            setName(NAME_EDEFAULT);
            return;
        case 3:
            setDescription(DESCRIPTION_EDEFAULT);
            return;
        case 4:
            setPriority(PRIORITY_EDEFAULT);
            return;
        case 5:
            setStartdate(STARTDATE_EDEFAULT);
            return;
        case 6:
            setEnddate(ENDDATE_EDEFAULT);
            return;
        case 7:
            setStatus(STATUS_EDEFAULT);
            return;
        case 8:
            setLastupdate(LASTUPDATE_EDEFAULT);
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
            setOptcounter(OPTCOUNTER_EDEFAULT);
            return;
        case 13:
            // Clearing also removes this rule from each former element's back-reference, through
            // the inverse list.
            getInsrulecatentForInsrule().clear();
            return;
        case 14:
            getInsrulecatgrpForInsrule().clear();
            return;
        case 15:
            getInsrulecondForInsrule().clear();
            return;
        case 16:
            getInsruleinsoptForInsrule().clear();
            return;
        case 17:
            getInsrulepaymthdForInsrule().clear();
            return;
        }
        super.eUnset(featureID);
    }

    /**
     * An attribute counts as set when it differs from its EDEFAULT. Every object default here is
     * null, so the equals branch never runs and the test reduces to a null check.
     */
    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
        case 0:
            return insrule_id != INSRULE_ID_EDEFAULT;
        case 1:
            return storeent_id != STOREENT_ID_EDEFAULT;
        case 2:
            // With NAME_EDEFAULT null, an empty string "" still counts as set.
            return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
        case 3:
            return DESCRIPTION_EDEFAULT == null ? description != null
                                               : !DESCRIPTION_EDEFAULT.equals(description);
        case 4:
            // A plain != against 0.0: setPriority(-0.0) reports unset because -0.0 == 0.0, while
            // NaN reports set because NaN != 0.0 is true.
            return priority != PRIORITY_EDEFAULT;
        case 5:
            return STARTDATE_EDEFAULT == null ? startdate != null
                                             : !STARTDATE_EDEFAULT.equals(startdate);
        case 6:
            return ENDDATE_EDEFAULT == null ? enddate != null : !ENDDATE_EDEFAULT.equals(enddate);
        case 7:
            return status != STATUS_EDEFAULT;
        case 8:
            return LASTUPDATE_EDEFAULT == null ? lastupdate != null
                                              : !LASTUPDATE_EDEFAULT.equals(lastupdate);
        case 9:
            return FIELD1_EDEFAULT == null ? field1 != null : !FIELD1_EDEFAULT.equals(field1);
        case 10:
            return FIELD2_EDEFAULT == null ? field2 != null : !FIELD2_EDEFAULT.equals(field2);
        case 11:
            return FIELD3_EDEFAULT == null ? field3 != null : !FIELD3_EDEFAULT.equals(field3);
        case 12:
            return optcounter != OPTCOUNTER_EDEFAULT;
        case 13:
            // Reads the field rather than the getter so the check never creates the list; both a
            // null and an empty list give false.
            return insrulecatentForInsrule != null && !insrulecatentForInsrule.isEmpty();
        case 14:
            return insrulecatgrpForInsrule != null && !insrulecatgrpForInsrule.isEmpty();
        case 15:
            return insrulecondForInsrule != null && !insrulecondForInsrule.isEmpty();
        case 16:
            return insruleinsoptForInsrule != null && !insruleinsoptForInsrule.isEmpty();
        case 17:
            return insrulepaymthdForInsrule != null && !insrulepaymthdForInsrule.isEmpty();
        }
        return super.eIsSet(featureID);
    }

    /**
     * Appends the thirteen attributes in feature-ID order after the superclass text; the five
     * lists are not included. For example, a new rule with id 7 prints " (insrule_id: 7,
     * storeent_id: 0, name: null, ..." followed by the rest.
     */
    @Override
    public String toString() {
        // For a proxy only the superclass text is returned, without any attribute values.
        if (eIsProxy())
            return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (insrule_id: ");
        result.append(insrule_id);
        result.append(", storeent_id: ");
        result.append(storeent_id);
        result.append(", name: ");
        // StringBuffer.append writes "null" for null objects, so null attributes never throw here.
        result.append(name);
        result.append(", description: ");
        result.append(description);
        result.append(", priority: ");
        result.append(priority);
        result.append(", startdate: ");
        result.append(startdate);
        result.append(", enddate: ");
        result.append(enddate);
        result.append(", status: ");
        result.append(status);
        result.append(", lastupdate: ");
        result.append(lastupdate);
        result.append(", field1: ");
        result.append(field1);
        result.append(", field2: ");
        result.append(field2);
        result.append(", field3: ");
        result.append(field3);
        result.append(", optcounter: ");
        result.append(optcounter);
        // Closes the parenthesised attribute list opened after the superclass text.
        result.append(')');
        return result.toString();
    }

}
