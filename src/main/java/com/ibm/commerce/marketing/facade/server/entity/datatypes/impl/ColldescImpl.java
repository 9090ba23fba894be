/*
 * Implements an EMF data object that holds eight attribute values and one single-valued reference
 * to a Collateral, each addressed by a feature number from 0 to 8. Each typed setter stores its
 * new value and, when an adapter is listening, sends a SET notification that carries the old and
 * new values. The reflective eGet, eSet, eUnset and eIsSet map feature numbers onto those
 * accessors, and any other number goes to the superclass. The Collateral reference is kept in step
 * with its opposite end through eInverseAdd and eInverseRemove, and the notifications from both
 * ends are gathered in one chain that is dispatched at the end.
 */
package com.ibm.commerce.marketing.facade.server.entity.datatypes.impl;

import com.ibm.commerce.marketing.facade.server.entity.datatypes.Collateral;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Colldesc;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.MarketingEntityPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * Stores every feature in a plain field instead of the generic property storage of
 * EDataObjectImpl, so each feature number handled in the switches below must have its own case in
 * eGet, eSet, eUnset and eIsSet.
 */
public class ColldescImpl extends EDataObjectImpl implements Colldesc {

    private static final long serialVersionUID = 1L;

    /**
     * The default value of the '{@link #getCollateral_id() <em>Collateral id</em>}' attribute. {@extended}
     * @see #getCollateral_id
     */
    protected static final long COLLATERAL_ID_EDEFAULT = 0L;

    /**
     * The cached value of the '{@link #getCollateral_id() <em>Collateral id</em>}' attribute. {@extended}
     * @see #getCollateral_id
     */
    protected long collateral_id = COLLATERAL_ID_EDEFAULT;

    /**
     * The default value of the '{@link #getLanguage_id() <em>Language id</em>}' attribute. {@extended}
     * @see #getLanguage_id
     */
    protected static final int LANGUAGE_ID_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getLanguage_id() <em>Language id</em>}' attribute. {@extended}
     * @see #getLanguage_id
     */
    protected int language_id = LANGUAGE_ID_EDEFAULT;

    /**
     * The default value of the '{@link #getLocation() <em>Location</em>}' attribute. {@extended}
     * @see #getLocation
     */
    protected static final String LOCATION_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getLocation() <em>Location</em>}' attribute. {@extended}
     * @see #getLocation
     */
    protected String location = LOCATION_EDEFAULT;

    /**
     * The default value of the '{@link #getMarketingtext() <em>Marketingtext</em>}' attribute. {@extended}
     * @see #getMarketingtext
     */
    protected static final String MARKETINGTEXT_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getMarketingtext() <em>Marketingtext</em>}' attribute. {@extended}
     * @see #getMarketingtext
     */
    protected String marketingtext = MARKETINGTEXT_EDEFAULT;

    /**
     * The default value of the '{@link #getLongmktgtext() <em>Longmktgtext</em>}' attribute. {@extended}
     * @see #getLongmktgtext
     */
    protected static final String LONGMKTGTEXT_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getLongmktgtext() <em>Longmktgtext</em>}' attribute. {@extended}
     * @see #getLongmktgtext
     */
    protected String longmktgtext = LONGMKTGTEXT_EDEFAULT;

    /**
     * The default value of the '{@link #getField1() <em>Field1</em>}' attribute. {@extended}
     * @see #getField1
     */
    protected static final String FIELD1_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getField1() <em>Field1</em>}' attribute. {@extended}
     * @see #getField1
     */
    protected String field1 = FIELD1_EDEFAULT;

    /**
     * The default value of the '{@link #getField2() <em>Field2</em>}' attribute. {@extended}
     * @see #getField2
     */
    protected static final String FIELD2_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getField2() <em>Field2</em>}' attribute. {@extended}
     * @see #getField2
     */
    protected String field2 = FIELD2_EDEFAULT;

    /**
     * The default value of the '{@link #getOptcounter() <em>Optcounter</em>}' attribute. {@extended}
     * @see #getOptcounter
     */
    protected static final Short OPTCOUNTER_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getOptcounter() <em>Optcounter</em>}' attribute. {@extended}
     * @see #getOptcounter
     */
    protected Short optcounter = OPTCOUNTER_EDEFAULT;

    /**
     * The cached value of the '{@link #getCollateralForColldesc() <em>Collateral For Colldesc</em>}' reference.
     * {@extended}
     * @see #getCollateralForColldesc
     */
    protected Collateral collateralForColldesc;

    /**
     * The constructor is protected, so instances come from this package or from a subclass. A new
     * object starts with 0 in both numeric fields and null in every other field, including the
     * Collateral reference, so eIsSet reports every feature as unset.
     */
    protected ColldescImpl() {
        super();
    }

    /**
     * @see org.eclipse.emf.ecore.impl.EObjectImpl#eStaticClass()
     */
    protected EClass eStaticClass() {
        // The class returned here supplies the metadata for this object, and the numbers 0 to 8
        // used in the switches below are the positions of its features in that class.
        return MarketingEntityPackage.Literals.COLLDESC;
    }

    /**
     * {@inheritDoc}
     */
    public long getCollateral_id() {
        return collateral_id;
    }

    /**
     * {@inheritDoc}
     */
    public void setCollateral_id(long newCollateral_id) {
        // The old value is captured before it is overwritten so that the notification can report
        // both values. For example, setCollateral_id(42) on a new object notifies feature 0 with
        // old value 0 and new value 42.
        long oldCollateral_id = collateral_id;
        collateral_id = newCollateral_id;
        // The check avoids building a notification object when no adapter is attached. There is no
        // equality test, so storing the same value again still notifies.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, oldCollateral_id, collateral_id));
    }

    /**
     * {@inheritDoc}
     */
    public int getLanguage_id() {
        return language_id;
    }

    /**
     * {@inheritDoc}
     */
    public void setLanguage_id(int newLanguage_id) {
        int oldLanguage_id = language_id;
        language_id = newLanguage_id;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldLanguage_id, language_id));
    }

    /**
     * {@inheritDoc}
     */
    public String getLocation() {
        return location;
    }

    /**
     * {@inheritDoc}
     */
    public void setLocation(String newLocation) {
        // Null is accepted and is also the default, so setting null makes eIsSet(2) report the
        // location as unset.
        String oldLocation = location;
        location = newLocation;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2, oldLocation, location));
    }

    /**
     * {@inheritDoc}
     */
    public String getMarketingtext() {
        return marketingtext;
    }

    /**
     * {@inheritDoc}
     */
    public void setMarketingtext(String newMarketingtext) {
        String oldMarketingtext = marketingtext;
        marketingtext = newMarketingtext;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 3, oldMarketingtext, marketingtext));
    }

    /**
     * {@inheritDoc}
     */
    public String getLongmktgtext() {
        return longmktgtext;
    }

    /**
     * {@inheritDoc}
     */
    public void setLongmktgtext(String newLongmktgtext) {
        String oldLongmktgtext = longmktgtext;
        longmktgtext = newLongmktgtext;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 4, oldLongmktgtext, longmktgtext));
    }

    /**
     * {@inheritDoc}
     */
    public String getField1() {
        return field1;
    }

    /**
     * {@inheritDoc}
     */
    public void setField1(String newField1) {
        String oldField1 = field1;
        field1 = newField1;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 5, oldField1, field1));
    }

    /**
     * {@inheritDoc}
     */
    public String getField2() {
        return field2;
    }

    /**
     * {@inheritDoc}
     */
    public void setField2(String newField2) {
        String oldField2 = field2;
        field2 = newField2;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 6, oldField2, field2));
    }

    /**
     * {@inheritDoc}
     */
    public Short getOptcounter() {
        return optcounter;
    }

    /**
     * {@inheritDoc}
     */
    public void setOptcounter(Short newOptcounter) {
        // The counter is a boxed Short, so null is a legal value, and it is the value that
        // eIsSet(7) treats as unset.
        Short oldOptcounter = optcounter;
        optcounter = newOptcounter;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 7, oldOptcounter, optcounter));
    }

    /**
     * {@inheritDoc}
     */
    public Collateral getCollateralForColldesc() {
        return collateralForColldesc;
    }

    /**
     * Changes only this side of the link and never calls the Collateral. If msgs is null, the
     * single notification becomes the chain. Otherwise it is appended to the chain. The caller
     * must dispatch whatever is returned, or listeners never hear of the change.
     */
    public NotificationChain basicSetCollateralForColldesc(Collateral newCollateralForColldesc,
            NotificationChain msgs) {
        Collateral oldCollateralForColldesc = collateralForColldesc;
        collateralForColldesc = newCollateralForColldesc;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
                    8, oldCollateralForColldesc,
                    newCollateralForColldesc);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    /**
     * {@inheritDoc}
     */
    public void setCollateralForColldesc(Collateral newCollateralForColldesc) {
        // The comparison is by identity, not equals. When the same object is passed again, neither
        // end is touched and only a SET notification with equal old and new values is sent (if
        // someone is listening).
        if (newCollateralForColldesc != collateralForColldesc) {
            // Notifications from the old Collateral, the new Collateral and this object accumulate
            // here so that they can be dispatched together.
            NotificationChain msgs = null;
            // 14 is the opposite reference's feature ID on Collateral
            if (collateralForColldesc != null)
                msgs = ((InternalEObject) collateralForColldesc).eInverseRemove(this,
                        14, Collateral.class, msgs);
            // The new Collateral records this object on its side. Because it is told this object
            // is the other end, it must not call back into this setter.
            if (newCollateralForColldesc != null)
                msgs = ((InternalEObject) newCollateralForColldesc).eInverseAdd(this,
                        14, Collateral.class, msgs);
            // The local field is updated last, after both Collateral ends have been adjusted, and
            // its notification joins the same chain.
            msgs = basicSetCollateralForColldesc(newCollateralForColldesc, msgs);
            // Dispatching once, after every field is consistent, means that a listener never sees
            // one end updated and the other stale.
            if (msgs != null)
                msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    8, newCollateralForColldesc,
                    newCollateralForColldesc));
    }

    /**
     * @see org.eclipse.emf.ecore.impl.EObjectImpl#eInverseAdd(org.eclipse.emf.ecore.InternalEObject, int,
     *      org.eclipse.emf.common.notify.NotificationChain)
     */
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        // Called when a Collateral adds this object from its own side. Only feature 8 is an
        // inverse reference here, and any other number is handled by the superclass.
        switch (featureID) {
        case 8:
            // This object is first detached from any previous Collateral, so that it is never
            // listed by two Collateral objects at once.
            if (collateralForColldesc != null)
                msgs = ((InternalEObject) collateralForColldesc).eInverseRemove(this,
                        14, Collateral.class, msgs);
            // basicSet is used instead of the public setter because the public setter would call
            // eInverseAdd on otherEnd again and recurse.
            return basicSetCollateralForColldesc((Collateral) otherEnd, msgs);
        default:
            return super.eInverseAdd(otherEnd, featureID, msgs);
        }
    }

    /**
     * @see org.eclipse.emf.ecore.impl.EObjectImpl#eInverseRemove(org.eclipse.emf.ecore.InternalEObject, int,
     *      org.eclipse.emf.common.notify.NotificationChain)
     */
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        // Called by a Collateral that is already removing this object, so only the local field is
        // cleared and the Collateral is not called back.
        switch (featureID) {
        case 8:
            return basicSetCollateralForColldesc(null, msgs);
        default:
            return super.eInverseRemove(otherEnd, featureID, msgs);
        }
    }

    /**
     * @see org.eclipse.emf.ecore.impl.EObjectImpl#eGet(int, boolean, boolean)
     */
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        // The resolve and coreType flags are ignored for these nine features and are passed on
        // only for other numbers.
        switch (featureID) {
        case 0:
            // The two primitive fields are boxed so that they fit the Object return type. A new
            // wrapper is made on every call.
            return new Long(getCollateral_id());
        case 1:
            return new Integer(getLanguage_id());
        case 2:
            return getLocation();
        case 3:
            return getMarketingtext();
        case 4:
            return getLongmktgtext();
        case 5:
            return getField1();
        case 6:
            return getField2();
        case 7:
            return getOptcounter();
        case 8:
            return getCollateralForColldesc();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * @see org.eclipse.emf.ecore.impl.EObjectImpl#eSet(int, java.lang.Object)
     */
    public void eSet(int featureID, Object newValue) {
        // The casts mean that a value of the wrong type throws ClassCastException, and a null
        // value for feature 0 or 1 throws NullPointerException when it is unboxed.
        switch (featureID) {
        case 0:
            setCollateral_id(((Long) newValue).longValue());
            return;
        case 1:
            setLanguage_id(((Integer) newValue).intValue());
            return;
        case 2:
            setLocation((String) newValue);
            return;
        case 3:
            setMarketingtext((String) newValue);
            return;
        case 4:
            setLongmktgtext((String) newValue);
            return;
        case 5:
            setField1((String) newValue);
            return;
        case 6:
            setField2((String) newValue);
            return;
        case 7:
            setOptcounter((Short) newValue);
            return;
        case 8:
            // This goes through the full setter, so a reflective set also updates both Collateral
            // ends.
            setCollateralForColldesc((Collateral) newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * @see org.eclipse.emf.ecore.impl.EObjectImpl#eUnset(int)
     */
    public void eUnset(int featureID) {
        // Defaults are restored through the setters, so listeners are notified as usual. For
        // feature 8, the setter with null also detaches this object from its current Collateral.
        switch (featureID) {
        case 0:
            setCollateral_id(COLLATERAL_ID_EDEFAULT);
            return;
        case 1:
            setLanguage_id(LANGUAGE_ID_EDEFAULT);
            return;
        case 2:
            setLocation(LOCATION_EDEFAULT);
            return;
        case 3:
            setMarketingtext(MARKETINGTEXT_EDEFAULT);
            return;
        case 4:
            setLongmktgtext(LONGMKTGTEXT_EDEFAULT);
            return;
        case 5:
            setField1(FIELD1_EDEFAULT);
            return;
        case 6:
            setField2(FIELD2_EDEFAULT);
            return;
        case 7:
            setOptcounter(OPTCOUNTER_EDEFAULT);
            return;
        case 8:
            setCollateralForColldesc((Collateral) null);
            return;
        }
        super.eUnset(featureID);
    }

    /**
     * @see org.eclipse.emf.ecore.impl.EObjectImpl#eIsSet(int)
     */
    public boolean eIsSet(int featureID) {
        // Being set is judged only by comparison with the default value. So setCollateral_id(0)
        // afterwards reads as unset, while setCollateral_id(5) reads as set.
        switch (featureID) {
        case 0:
            return collateral_id != COLLATERAL_ID_EDEFAULT;
        case 1:
            return language_id != LANGUAGE_ID_EDEFAULT;
        case 2:
            // Every String default here is null, so each of these tests comes down to a non-null
            // check. The equals branch would apply only if the default held a value.
            return LOCATION_EDEFAULT == null ? location != null : !LOCATION_EDEFAULT.equals(location);
        case 3:
            return MARKETINGTEXT_EDEFAULT == null ? marketingtext != null : !MARKETINGTEXT_EDEFAULT
                    .equals(marketingtext);
        case 4:
            return LONGMKTGTEXT_EDEFAULT == null ? longmktgtext != null : !LONGMKTGTEXT_EDEFAULT
                    .equals(longmktgtext);
        case 5:
            return FIELD1_EDEFAULT == null ? field1 != null : !FIELD1_EDEFAULT.equals(field1);
        case 6:
            return FIELD2_EDEFAULT == null ? field2 != null : !FIELD2_EDEFAULT.equals(field2);
        case 7:
            // Short values are compared with equals, not ==, which matters when a non-null default
            // is used with boxed values.
            return OPTCOUNTER_EDEFAULT == null ? optcounter != null : !OPTCOUNTER_EDEFAULT.equals(optcounter);
        case 8:
            // The reference counts as set whenever a Collateral is attached, regardless of which
            // end created the link.
            return collateralForColldesc != null;
        }
        return super.eIsSet(featureID);
    }

    public String toString() {
        // A proxy has not had its fields filled in, so only the superclass text, which includes
        // the proxy URI, is returned.
        if (eIsProxy())
            return super.toString();

        // Starts from the superclass text and appends the eight attributes in feature order. The
        // Collateral reference is left out, and null fields print as null.
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (collateral_id: ");
        result.append(collateral_id);
        result.append(", language_id: ");
        result.append(language_id);
        result.append(", location: ");
        result.append(location);
        result.append(", marketingtext: ");
        result.append(marketingtext);
        result.append(", longmktgtext: ");
        result.append(longmktgtext);
        result.append(", field1: ");
        result.append(field1);
        result.append(", field2: ");
        result.append(field2);
        result.append(", optcounter: ");
        result.append(optcounter);
        result.append(')');
        return result.toString();
    }

} //ColldescImpl
