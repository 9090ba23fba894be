/*
 * Holds one ranking-item record as an EMF data object: twelve attribute values plus one reference
 * to a Dmelement, kept in step with an opposite reference on that element. Typed getters and
 * setters store the values. When listeners need it, each setter also sends a SET notification
 * tagged with a feature number from 0 to 12. The reflective eGet, eSet, eUnset and eIsSet map
 * those same numbers onto the typed accessors, so generic EMF/SDO callers and typed callers share
 * the same fields and notifications. Changing the reference runs eInverseRemove/eInverseAdd on the
 * Dmelement ends, gathers the resulting notifications in one chain and dispatches them once.
 */
package com.ibm.commerce.marketing.facade.server.entity.datatypes.impl;

import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmelement;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmrankingitem;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.MarketingEntityPackage;

import java.math.BigDecimal;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * An implementation of the model object '<em><b>Dmrankingitem</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmrankingitemImpl#getDmrankingitem_id <em>Dmrankingitem</em>}</li>
 * <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmrankingitemImpl#getDmelement_id <em>Dmelement</em>}</li>
 * <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmrankingitemImpl#getObject_id <em>Object</em>}</li>
 * <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmrankingitemImpl#getGroup_id <em>Group</em>}</li>
 * <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmrankingitemImpl#getSeq <em>Seq</em>}</li>
 * <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmrankingitemImpl#getStoreent_id <em>Storeent</em>}</li>
 * <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmrankingitemImpl#getAmount <em>Amount</em>}</li>
 * <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmrankingitemImpl#getField1 <em>Field1</em>}</li>
 * <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmrankingitemImpl#getField2 <em>Field2</em>}</li>
 * <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmrankingitemImpl#getField3 <em>Field3</em>}</li>
 * <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmrankingitemImpl#getField4 <em>Field4</em>}</li>
 * <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmrankingitemImpl#getOptcounter <em>Optcounter</em>}</li>
 * <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmrankingitemImpl#getDmelementForDmrankingitem <em>Dmelement For Dmrankingitem</em>}</li>
 * </ul>
 * </p>
 */

public class DmrankingitemImpl extends EDataObjectImpl implements Dmrankingitem {

    /**
     * Each attribute field below is paired with an _EDEFAULT constant that is zero for the
     * primitive ones and null for the wrapper, BigDecimal and String ones; every field starts at
     * its default, eUnset writes it back, and eIsSet compares against it.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The default value of the '{@link #getDmrankingitem_id() <em>Dmrankingitem</em>}' attribute.
     *
     * @see #getDmrankingitem_id()
     */
    protected static final long DMRANKINGITEM_ID_EDEFAULT = 0L;

    /**
     * The cached value of the '{@link #getDmrankingitem_id() <em>Dmrankingitem</em>}' attribute.
     *
     * @see #getDmrankingitem_id()
     */
    protected long dmrankingitem_id = DMRANKINGITEM_ID_EDEFAULT;

    /**
     * The default value of the '{@link #getDmelement_id() <em>Dmelement</em>}' attribute.
     *
     * @see #getDmelement_id()
     */
    protected static final int DMELEMENT_ID_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getDmelement_id() <em>Dmelement</em>}' attribute.
     *
     * @see #getDmelement_id()
     */
    protected int dmelement_id = DMELEMENT_ID_EDEFAULT;

    /**
     * The default value of the '{@link #getObject_id() <em>Object</em>}' attribute.
     *
     * @see #getObject_id()
     */
    protected static final long OBJECT_ID_EDEFAULT = 0L;

    /**
     * The cached value of the '{@link #getObject_id() <em>Object</em>}' attribute.
     *
     * @see #getObject_id()
     */
    protected long object_id = OBJECT_ID_EDEFAULT;

    /**
     * The default value of the '{@link #getGroup_id() <em>Group</em>}' attribute.
     *
     * @see #getGroup_id()
     */
    protected static final long GROUP_ID_EDEFAULT = 0L;

    /**
     * The cached value of the '{@link #getGroup_id() <em>Group</em>}' attribute.
     *
     * @see #getGroup_id()
     */
    protected long group_id = GROUP_ID_EDEFAULT;

    /**
     * The default value of the '{@link #getSeq() <em>Seq</em>}' attribute.
     *
     * @see #getSeq()
     */
    protected static final int SEQ_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getSeq() <em>Seq</em>}' attribute.
     *
     * @see #getSeq()
     */
    protected int seq = SEQ_EDEFAULT;

    /**
     * The default value of the '{@link #getStoreent_id() <em>Storeent</em>}' attribute.
     *
     * @see #getStoreent_id()
     */
    protected static final int STOREENT_ID_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getStoreent_id() <em>Storeent</em>}' attribute.
     *
     * @see #getStoreent_id()
     */
    protected int storeent_id = STOREENT_ID_EDEFAULT;

    /**
     * The default value of the '{@link #getAmount() <em>Amount</em>}' attribute.
     *
     * @see #getAmount()
     */
    protected static final Double AMOUNT_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getAmount() <em>Amount</em>}' attribute.
     *
     * @see #getAmount()
     */
    protected Double amount = AMOUNT_EDEFAULT;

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
    protected static final Long FIELD2_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getField2() <em>Field2</em>}' attribute.
     *
     * @see #getField2()
     */
    protected Long field2 = FIELD2_EDEFAULT;

    /**
     * The default value of the '{@link #getField3() <em>Field3</em>}' attribute.
     *
     * @see #getField3()
     */
    protected static final BigDecimal FIELD3_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getField3() <em>Field3</em>}' attribute.
     *
     * @see #getField3()
     */
    protected BigDecimal field3 = FIELD3_EDEFAULT;

    /**
     * The default value of the '{@link #getField4() <em>Field4</em>}' attribute.
     *
     * @see #getField4()
     */
    protected static final String FIELD4_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getField4() <em>Field4</em>}' attribute.
     *
     * @see #getField4()
     */
    protected String field4 = FIELD4_EDEFAULT;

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
     * The cached value of the '{@link #getDmelementForDmrankingitem() <em>Dmelement For Dmrankingitem</em>}' reference.
     *
     * @see #getDmelementForDmrankingitem()
     */
    protected Dmelement dmelementForDmrankingitem;

    /**
     * Creates an instance.
     */
    protected DmrankingitemImpl() {
        // Instances start with all attributes at their defaults and no Dmelement; the constructor
        // is protected, so code outside this package can reach it only through a subclass.
        super();
    }

    @Override
    protected EClass eStaticClass() {
        // EMF looks features up by number on this metadata class, so the numbers 0 to 12 used in
        // the setters and switches below must match its feature order.
        return MarketingEntityPackage.Literals.DMRANKINGITEM;
    }

    @Override
    public long getDmrankingitem_id() {
        return dmrankingitem_id;
    }

    @Override
    public void setDmrankingitem_id(long newDmrankingitem_id) {
        // The old value is captured before the assignment so the notification can carry both
        // values; for example, changing 5 to 9 sends SET with old 5 and new 9.
        long oldDmrankingitem_id = dmrankingitem_id;
        dmrankingitem_id = newDmrankingitem_id;
        // The notification object is built only when listeners are attached and delivery is on, so
        // plain updates allocate nothing.
        if (eNotificationRequired()) {
            // Feature number 0 matches case 0 in eGet, eSet, eUnset and eIsSet; each setter below
            // uses its own fixed number in the same way.
            eNotify(new ENotificationImpl(this, Notification.SET,
                    0, oldDmrankingitem_id, dmrankingitem_id));
        }
    }

    @Override
    public int getDmelement_id() {
        return dmelement_id;
    }

    @Override
    public void setDmelement_id(int newDmelement_id) {
        int oldDmelement_id = dmelement_id;
        dmelement_id = newDmelement_id;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET,
                    1, oldDmelement_id, dmelement_id));
        }
    }

    @Override
    public long getObject_id() {
        return object_id;
    }

    @Override
    public void setObject_id(long newObject_id) {
        long oldObject_id = object_id;
        object_id = newObject_id;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET,
                    2, oldObject_id, object_id));
        }
    }

    @Override
    public long getGroup_id() {
        return group_id;
    }

    @Override
    public void setGroup_id(long newGroup_id) {
        long oldGroup_id = group_id;
        group_id = newGroup_id;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET,
                    3, oldGroup_id, group_id));
        }
    }

    @Override
    public int getSeq() {
        return seq;
    }

    @Override
    public void setSeq(int newSeq) {
        int oldSeq = seq;
        seq = newSeq;
        if (eNotificationRequired()) {
            // No range check is made; any int, including negative or zero, is stored, and zero
            // later reads as unset in eIsSet.
            eNotify(new ENotificationImpl(this, Notification.SET,
                    4, oldSeq, seq));
        }
    }

    @Override
    public int getStoreent_id() {
        return storeent_id;
    }

    @Override
    public void setStoreent_id(int newStoreent_id) {
        int oldStoreent_id = storeent_id;
        storeent_id = newStoreent_id;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET,
                    5, oldStoreent_id, storeent_id));
        }
    }

    @Override
    public Double getAmount() {
        return amount;
    }

    @Override
    public void setAmount(Double newAmount) {
        Double oldAmount = amount;
        amount = newAmount;
        if (eNotificationRequired()) {
            // Null is accepted, and because the default is null, setting null makes eIsSet(6)
            // report false.
            eNotify(new ENotificationImpl(this, Notification.SET, 6, oldAmount, amount));
        }
    }

    @Override
    public Integer getField1() {
        return field1;
    }

    @Override
    public void setField1(Integer newField1) {
        Integer oldField1 = field1;
        field1 = newField1;
        if (eNotificationRequired()) {
            // Integer objects are passed through as given, so the notification may carry null for
            // either the old or the new value.
            eNotify(new ENotificationImpl(this, Notification.SET, 7, oldField1, field1));
        }
    }

    @Override
    public Long getField2() {
        return field2;
    }

    @Override
    public void setField2(Long newField2) {
        Long oldField2 = field2;
        field2 = newField2;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 8, oldField2, field2));
        }
    }

    @Override
    public BigDecimal getField3() {
        return field3;
    }

    @Override
    public void setField3(BigDecimal newField3) {
        BigDecimal oldField3 = field3;
        field3 = newField3;
        if (eNotificationRequired()) {
            // The BigDecimal reference is stored as given, and eIsSet compares it with equals only
            // when the default is non-null, which it is not here.
            eNotify(new ENotificationImpl(this, Notification.SET, 9, oldField3, field3));
        }
    }

    @Override
    public String getField4() {
        return field4;
    }

    @Override
    public void setField4(String newField4) {
        String oldField4 = field4;
        field4 = newField4;
        if (eNotificationRequired()) {
            // As with the other nullable attributes, an empty string is stored as a value and
            // counts as set, while null counts as unset.
            eNotify(new ENotificationImpl(this, Notification.SET,
                    10, oldField4, field4));
        }
    }

    @Override
    public short getOptcounter() {
        return optcounter;
    }

    @Override
    public void setOptcounter(short newOptcounter) {
        short oldOptcounter = optcounter;
        optcounter = newOptcounter;
        if (eNotificationRequired()) {
            // The short values are passed to the notification as they are and are not widened to
            // another numeric type.
            eNotify(new ENotificationImpl(this, Notification.SET,
                    11, oldOptcounter, optcounter));
        }
    }

    @Override
    public Dmelement getDmelementForDmrankingitem() {
        // Returns the stored reference directly; eGet returns it the same way for feature 12 and
        // ignores the resolve flag.
        return dmelementForDmrankingitem;
    }

    public NotificationChain basicSetDmelementForDmrankingitem(Dmelement newDmelementForDmrankingitem, NotificationChain msgs) {
        // Changes only this side of the link; callers must already have updated the Dmelement end,
        // as setDmelementForDmrankingitem and eInverseAdd do.
        Dmelement oldDmelementForDmrankingitem = dmelementForDmrankingitem;
        dmelementForDmrankingitem = newDmelementForDmrankingitem;
        if (eNotificationRequired()) {
            // Feature 12 ties this change to the reference; the new argument is reported instead
            // of the field, and after the assignment the two are the same.
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
                    12, oldDmelementForDmrankingitem, newDmelementForDmrankingitem);
            // With no chain passed in, this notification becomes the chain; otherwise it is
            // appended so all changes go out together.
            if (msgs == null) {
                msgs = notification;
            } else {
                msgs.add(notification);
            }
        }
        // The chain is returned undispatched, and the caller must dispatch it or pass it on.
        return msgs;
    }

    @Override
    public void setDmelementForDmrankingitem(Dmelement newDmelementForDmrankingitem) {
        // Identity comparison: only a different object, or a change to or from null, triggers the
        // inverse updates.
        if (newDmelementForDmrankingitem != dmelementForDmrankingitem) {
            NotificationChain msgs = null;
            // 16 is the opposite reference's feature ID on Dmelement
            if (dmelementForDmrankingitem != null) {
                // Detaches this item from its current element first, so that element's opposite
                // reference (feature 16) stops pointing here.
                msgs = ((InternalEObject) dmelementForDmrankingitem).eInverseRemove(this, 16, Dmelement.class, msgs);
            }
            if (newDmelementForDmrankingitem != null) {
                // Registers this item on the new element's opposite reference. That call may come
                // back through this class's eInverseAdd, which drops any remaining old link.
                msgs = ((InternalEObject) newDmelementForDmrankingitem).eInverseAdd(this, 16, Dmelement.class, msgs);
            }
            // Stores the new reference last and adds its SET notification to the chain built by
            // the inverse calls.
            msgs = basicSetDmelementForDmrankingitem(newDmelementForDmrankingitem, msgs);
            if (msgs != null) {
                // A null chain means no listeners on either side needed notice, so there is
                // nothing to dispatch.
                msgs.dispatch();
            }
        } else if (eNotificationRequired()) {
            // Setting the same element again still sends a SET whose old and new values are equal,
            // so listeners see the assignment even though nothing changed.
            eNotify(new ENotificationImpl(this, Notification.SET, 12, newDmelementForDmrankingitem, newDmelementForDmrankingitem));
        }
    }

    @Override
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        // Called when the other end adds this item to its opposite reference; feature 12 is the
        // only number handled here.
        switch (featureID) {
            case 12:
                // An item links to at most one element, so any current element is told to drop
                // this item before the new one is stored.
                if (dmelementForDmrankingitem != null) {
                    msgs = ((InternalEObject) dmelementForDmrankingitem).eInverseRemove(this, 16, Dmelement.class, msgs);
                }
                // Only basicSet is used here, because the calling element has already updated its
                // own side, and calling the full setter would call back into it.
                return basicSetDmelementForDmrankingitem((Dmelement) otherEnd, msgs);
        }
        // Feature numbers other than 12 are passed to the superclass unchanged.
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 12:
                // The other end started the removal, so only this side is cleared to null; its
                // notification joins the caller's chain.
                return basicSetDmelementForDmrankingitem(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        // Primitive attributes are boxed into new wrapper objects on every call, so two reads give
        // equal but distinct objects.
        switch (featureID) {
            case 0:
                return new Long(getDmrankingitem_id());
            case 1:
                return new Integer(getDmelement_id());
            case 2:
                return new Long(getObject_id());
            case 3:
                return new Long(getGroup_id());
            case 4:
                return new Integer(getSeq());
            case 5:
                return new Integer(getStoreent_id());
            case 6:
                // Nullable attributes are returned as stored, so a caller can receive null for
                // features 6 to 10.
                return getAmount();
            case 7:
                return getField1();
            case 8:
                return getField2();
            case 9:
                return getField3();
            case 10:
                return getField4();
            case 11:
                return new Short(getOptcounter());
            case 12:
                return getDmelementForDmrankingitem();
        }
        // The superclass handles any feature number not listed, including ones outside 0 to 12.
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        // Each case casts the Object to the attribute's wrapper type; a value of another type
        // throws ClassCastException.
        switch (featureID) {
            case 0:
                // The Long is unboxed before the call, so null for features 0 to 5 or 11 throws
                // NullPointerException instead of resetting the value; use eUnset to reset.
                setDmrankingitem_id((Long) newValue);
                return;
            case 1:
                setDmelement_id((Integer) newValue);
                return;
            case 2:
                setObject_id((Long) newValue);
                return;
            case 3:
                setGroup_id((Long) newValue);
                return;
            case 4:
                setSeq((Integer) newValue);
                return;
            case 5:
                setStoreent_id((Integer) newValue);
                return;
            case 6:
                setAmount((Double) newValue);
                return;
            case 7:
                setField1((Integer) newValue);
                return;
            case 8:
                setField2((Long) newValue);
                return;
            case 9:
                setField3((BigDecimal) newValue);
                return;
            case 10:
                setField4((String) newValue);
                return;
            case 11:
                // A Short is required here; an Integer holding the same number still fails the
                // cast.
                setOptcounter((Short) newValue);
                return;
            case 12:
                // Goes through the full setter, so the inverse update on both Dmelement ends
                // happens here too.
                setDmelementForDmrankingitem((Dmelement) newValue);
                return;
        }
        // Unknown feature numbers go to the superclass, which decides how to reject them.
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        // Unsetting writes the _EDEFAULT value through the normal setter, so listeners get an
        // ordinary SET notification and not an UNSET one.
        switch (featureID) {
            case 0:
                setDmrankingitem_id(DMRANKINGITEM_ID_EDEFAULT);
                return;
            case 1:
                setDmelement_id(DMELEMENT_ID_EDEFAULT);
                return;
            case 2:
                setObject_id(OBJECT_ID_EDEFAULT);
                return;
            case 3:
                setGroup_id(GROUP_ID_EDEFAULT);
                return;
            case 4:
                setSeq(SEQ_EDEFAULT);
                return;
            case 5:
                setStoreent_id(STOREENT_ID_EDEFAULT);
                return;
            case 6:
                setAmount(AMOUNT_EDEFAULT);
                return;
            case 7:
                setField1(FIELD1_EDEFAULT);
                return;
            case 8:
                setField2(FIELD2_EDEFAULT);
                return;
            case 9:
                setField3(FIELD3_EDEFAULT);
                return;
            case 10:
                setField4(FIELD4_EDEFAULT);
                return;
            case 11:
                setOptcounter(OPTCOUNTER_EDEFAULT);
                return;
            case 12:
                // Unsetting the reference sets it to null through the full setter, which also
                // removes this item from the element's opposite reference.
                setDmelementForDmrankingitem((Dmelement) null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        // "Set" means "differs from the default", not "was assigned": after setSeq(0), eIsSet(4)
        // returns false.
        switch (featureID) {
            case 0:
                return dmrankingitem_id != DMRANKINGITEM_ID_EDEFAULT;
            case 1:
                return dmelement_id != DMELEMENT_ID_EDEFAULT;
            case 2:
                return object_id != OBJECT_ID_EDEFAULT;
            case 3:
                return group_id != GROUP_ID_EDEFAULT;
            case 4:
                return seq != SEQ_EDEFAULT;
            case 5:
                return storeent_id != STOREENT_ID_EDEFAULT;
            case 6:
                // The default is null, so only the null branch is taken: set exactly when amount
                // is non-null; the equals branch applies only to a non-null default.
                return AMOUNT_EDEFAULT == null ? amount != null : !AMOUNT_EDEFAULT.equals(amount);
            case 7:
                return FIELD1_EDEFAULT == null ? field1 != null : !FIELD1_EDEFAULT.equals(field1);
            case 8:
                return FIELD2_EDEFAULT == null ? field2 != null : !FIELD2_EDEFAULT.equals(field2);
            case 9:
                return FIELD3_EDEFAULT == null ? field3 != null : !FIELD3_EDEFAULT.equals(field3);
            case 10:
                return FIELD4_EDEFAULT == null ? field4 != null : !FIELD4_EDEFAULT.equals(field4);
            case 11:
                return optcounter != OPTCOUNTER_EDEFAULT;
            case 12:
                // The reference has no default constant, so any linked element counts as set.
                return dmelementForDmrankingitem != null;
        }
        return super.eIsSet(featureID);
    }


    @Override
    public String toString() {
        // A proxy prints only the superclass text, because its attribute fields have not been
        // loaded.
        if (eIsProxy()) {
            return super.toString();
        }
        // Appends the twelve attributes after the superclass text, e.g. "... (dmrankingitem_id: 7,
        // dmelement_id: 3, ..., optcounter: 0)"; the Dmelement reference is not printed.
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (dmrankingitem_id: ");
        result.append(dmrankingitem_id);
        result.append(", dmelement_id: ");
        result.append(dmelement_id);
        result.append(", object_id: ");
        result.append(object_id);
        result.append(", group_id: ");
        result.append(group_id);
        result.append(", seq: ");
        result.append(seq);
        result.append(", storeent_id: ");
        result.append(storeent_id);
        result.append(", amount: ");
        // A null wrapper value is appended as the text "null".
        result.append(amount);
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
        // One closing parenthesis ends the list that starts at " (dmrankingitem_id: ".
        result.append(')');
        return result.toString();
    }

}
