/*
 * Models a price offer. A unit price, a description, a contract identifier and user data are held
 * as contained child objects, and scalar attributes hold the qualifier, dates, quantity limits,
 * precedence and quantity unit. Each public setter for a child detaches the old child and attaches
 * the new one through eInverseRemove and eInverseAdd, gathers every resulting notification into
 * one chain and dispatches that chain once; eInverseRemove lets a child that moves elsewhere clear
 * its slot here. Every notification and the reflective eGet, eSet, eUnset and eIsSet switches
 * share feature IDs 0 to 11, which must stay in step with the metaclass from eStaticClass. The
 * maximum and minimum quantities also keep a set flag, so a null stored by a setter is told apart
 * from a value never set.
 */
package com.ibm.commerce.foundation.common.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage;
import com.ibm.commerce.foundation.common.datatypes.ContractIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.DescriptionType;
import com.ibm.commerce.foundation.common.datatypes.UnitPriceType;
import com.ibm.commerce.foundation.common.datatypes.OfferPriceType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import java.util.Collection;
import java.util.List;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Offer Price Type</b></em>'.
 */
public class OfferPriceTypeImpl extends EDataObjectImpl implements OfferPriceType {
    private static final long serialVersionUID = 1L;

    /**
     * The cached value of the '{@link #getPrice() <em>Price</em>}' containment reference.
     *
     * @see #getPrice()
     */
    protected UnitPriceType price;

    /**
     * The cached value of the '{@link #getDescription() <em>Description</em>}' containment reference list.
     *
     * @see #getDescription()
     */
    protected DescriptionType description;

    /**
     * The default value of the '{@link #getQualifier() <em>Qualifier</em>}' attribute.
     *
     * @see #getQualifier()
     */
    protected static final String QUALIFIER_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getQualifier() <em>Qualifier</em>}' attribute.
     *
     * @see #getQualifier()
     */
    protected String qualifier = QUALIFIER_EDEFAULT;

    /**
     * The cached value of the '{@link #getContractIdentifier() <em>Contract Identifier</em>}' containment reference.
     *
     * @see #getContractIdentifier()
     */
    protected ContractIdentifierType contractIdentifier;

    /**
     * The cached value of the '{@link #getUserData() <em>User Data</em>}' containment reference.
     *
     * @see #getUserData()
     */
    protected UserDataType userData;

    /**
     * The default value of the '{@link #getEndDate() <em>End Date</em>}' attribute.
     *
     * @see #getEndDate()
     */
    protected static final Object END_DATE_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getEndDate() <em>End Date</em>}' attribute.
     *
     * @see #getEndDate()
     */
    protected Object endDate = END_DATE_EDEFAULT;

    /**
     * The default value of the '{@link #getLastUpdate() <em>Last Update</em>}' attribute.
     *
     * @see #getLastUpdate()
     */
    protected static final Object LAST_UPDATE_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getLastUpdate() <em>Last Update</em>}' attribute.
     *
     * @see #getLastUpdate()
     */
    protected Object lastUpdate = LAST_UPDATE_EDEFAULT;

    /**
     * The default value of the '{@link #getMaximumQuantity() <em>Maximum Quantity</em>}' attribute.
     *
     * @see #getMaximumQuantity()
     */
    protected static final Double MAXIMUM_QUANTITY_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getMaximumQuantity() <em>Maximum Quantity</em>}' attribute.
     *
     * @see #getMaximumQuantity()
     */
    protected Double maximumQuantity = MAXIMUM_QUANTITY_EDEFAULT;

    /**
     * True once setMaximumQuantity has been called, even with null, and false again only after
     * unsetMaximumQuantity; eIsSet and toString read this flag rather than the value.
     */
    protected boolean maximumQuantityESet;

    /**
     * The default value of the '{@link #getMinimumQuantity() <em>Minimum Quantity</em>}' attribute.
     *
     * @see #getMinimumQuantity()
     */
    protected static final Double MINIMUM_QUANTITY_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getMinimumQuantity() <em>Minimum Quantity</em>}' attribute.
     *
     * @see #getMinimumQuantity()
     */
    protected Double minimumQuantity = MINIMUM_QUANTITY_EDEFAULT;

    /**
     * Plays the same role as maximumQuantityESet, for the minimum quantity.
     */
    protected boolean minimumQuantityESet;

    /**
     * The default value of the '{@link #getPrecedence() <em>Precedence</em>}' attribute.
     *
     * @see #getPrecedence()
     */
    protected static final Double PRECEDENCE_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getPrecedence() <em>Precedence</em>}' attribute.
     *
     * @see #getPrecedence()
     */
    protected Double precedence = PRECEDENCE_EDEFAULT;

    /**
     * The default value of the '{@link #getQuantityUnit() <em>Quantity Unit</em>}' attribute.
     *
     * @see #getQuantityUnit()
     */
    protected static final String QUANTITY_UNIT_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getQuantityUnit() <em>Quantity Unit</em>}' attribute.
     *
     * @see #getQuantityUnit()
     */
    protected String quantityUnit = QUANTITY_UNIT_EDEFAULT;

    /**
     * The default value of the '{@link #getStartDate() <em>Start Date</em>}' attribute.
     *
     * @see #getStartDate()
     */
    protected static final Object START_DATE_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getStartDate() <em>Start Date</em>}' attribute.
     *
     * @see #getStartDate()
     */
    protected Object startDate = START_DATE_EDEFAULT;

    protected OfferPriceTypeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        // The feature IDs 0 to 11 used below must line up with the features of this metaclass.
        return CommerceFoundationPackage.Literals.OFFER_PRICE_TYPE;
    }

    @Override
    public UnitPriceType getPrice() {
        return price;
    }

    /**
     * Swaps the field without touching the child's container link, so it is only correct when the
     * caller handles that side: setPrice does, and so does eInverseRemove when the child is
     * leaving. The SET notification is appended to msgs, or becomes the chain when msgs is null,
     * and is returned for the caller to dispatch instead of being sent here.
     */
    public NotificationChain basicSetPrice(UnitPriceType newPrice, NotificationChain msgs) {
        UnitPriceType oldPrice = price;
        price = newPrice;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldPrice, newPrice);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setPrice(UnitPriceType newPrice) {
        // Compares references, so only a different object starts the detach and attach sequence.
        if (newPrice != price) {
            NotificationChain msgs = null;
            // The old child is detached first so that its container link is cleared before the new
            // child takes the slot; EOPPOSITE_FEATURE_BASE minus the feature ID tells the child
            // which feature of this object held it.
            if (price != null)
                msgs = ((InternalEObject) price).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
            // Attaching makes this object the new child's container, and any notifications that
            // step raises join the same chain.
            if (newPrice != null)
                msgs = ((InternalEObject) newPrice).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
            msgs = basicSetPrice(newPrice, msgs);
            // Every notification from the detach, the attach and the field change is sent together
            // after all state has changed, so listeners never see a half-finished swap.
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            // Setting the same child again changes nothing, but it still sends a SET notification
            // whose old and new values are identical.
            eNotify(new ENotificationImpl(this, Notification.SET, 0, newPrice, newPrice));
        }
    }

    @Override
    public DescriptionType getDescription() {
        return description;
    }

    /**
     * Performs the same chain-building field swap as basicSetPrice, under feature ID 1.
     */
    public NotificationChain basicSetDescription(DescriptionType newDescription, NotificationChain msgs) {
        DescriptionType oldDescription = description;
        description = newDescription;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldDescription, newDescription);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setDescription(DescriptionType newDescription) {
        // Follows the same detach, attach, swap and single-dispatch order as setPrice, using
        // feature ID 1 for both the inverse calls and the notification.
        if (newDescription != description) {
            NotificationChain msgs = null;
            if (description != null)
                msgs = ((InternalEObject) description).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
            if (newDescription != null)
                msgs = ((InternalEObject) newDescription).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
            msgs = basicSetDescription(newDescription, msgs);
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 1, newDescription, newDescription));
        }
    }

    @Override
    public String getQualifier() {
        return qualifier;
    }

    @Override
    public void setQualifier(String newQualifier) {
        // Qualifier is a plain attribute, so there is no containment handling and the SET
        // notification is sent directly rather than through a chain.
        String oldQualifier = qualifier;
        qualifier = newQualifier;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2, oldQualifier, qualifier));
    }

    @Override
    public ContractIdentifierType getContractIdentifier() {
        return contractIdentifier;
    }

    /**
     * Performs the same chain-building field swap as basicSetPrice, under feature ID 3.
     */
    public NotificationChain basicSetContractIdentifier(ContractIdentifierType newContractIdentifier, NotificationChain msgs) {
        ContractIdentifierType oldContractIdentifier = contractIdentifier;
        contractIdentifier = newContractIdentifier;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 3, oldContractIdentifier, newContractIdentifier);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setContractIdentifier(ContractIdentifierType newContractIdentifier) {
        // Follows the same order as setPrice with feature ID 3; replacing a contract identifier
        // detaches the previous one from this object.
        if (newContractIdentifier != contractIdentifier) {
            NotificationChain msgs = null;
            if (contractIdentifier != null)
                msgs = ((InternalEObject) contractIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
            if (newContractIdentifier != null)
                msgs = ((InternalEObject) newContractIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
            msgs = basicSetContractIdentifier(newContractIdentifier, msgs);
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 3, newContractIdentifier, newContractIdentifier));
        }
    }

    @Override
    public UserDataType getUserData() {
        return userData;
    }

    /**
     * Performs the same chain-building field swap as basicSetPrice, under feature ID 4.
     */
    public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs) {
        UserDataType oldUserData = userData;
        userData = newUserData;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 4, oldUserData, newUserData);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setUserData(UserDataType newUserData) {
        // Follows the same order as setPrice with feature ID 4, and it is also the path eSet and
        // eUnset use for user data.
        if (newUserData != userData) {
            NotificationChain msgs = null;
            if (userData != null)
                msgs = ((InternalEObject) userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
            if (newUserData != null)
                msgs = ((InternalEObject) newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
            msgs = basicSetUserData(newUserData, msgs);
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 4, newUserData, newUserData));
        }
    }

    @Override
    public Object getEndDate() {
        return endDate;
    }

    @Override
    public void setEndDate(Object newEndDate) {
        // Dates are held as untyped Object, so any value is stored as given, with no conversion or
        // validation.
        Object oldEndDate = endDate;
        endDate = newEndDate;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 5, oldEndDate, endDate));
    }

    @Override
    public Object getLastUpdate() {
        return lastUpdate;
    }

    @Override
    public void setLastUpdate(Object newLastUpdate) {
        Object oldLastUpdate = lastUpdate;
        lastUpdate = newLastUpdate;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 6, oldLastUpdate, lastUpdate));
    }

    @Override
    public Double getMaximumQuantity() {
        return maximumQuantity;
    }

    @Override
    public void setMaximumQuantity(Double newMaximumQuantity) {
        Double oldMaximumQuantity = maximumQuantity;
        maximumQuantity = newMaximumQuantity;
        // Keeps the previous flag so the notification can report whether this call moved the
        // attribute from unset to set.
        boolean oldMaximumQuantityESet = maximumQuantityESet;
        maximumQuantityESet = true;
        // The last argument is true only on the first set after construction or after an unset;
        // for example, two calls of setMaximumQuantity(5.0) report true and then false.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 7, oldMaximumQuantity, maximumQuantity, !oldMaximumQuantityESet));
    }

    @Override
    public void unsetMaximumQuantity() {
        // Takes the old value and old flag before clearing them, so the UNSET notification can
        // report what was stored and whether the attribute had been set before this call.
        Double oldMaximumQuantity = maximumQuantity;
        boolean oldMaximumQuantityESet = maximumQuantityESet;
        maximumQuantity = MAXIMUM_QUANTITY_EDEFAULT;
        maximumQuantityESet = false;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 7, oldMaximumQuantity, MAXIMUM_QUANTITY_EDEFAULT, oldMaximumQuantityESet));
    }

    @Override
    public boolean isSetMaximumQuantity() {
        // Reads only the flag, so after setMaximumQuantity(null) this returns true even though
        // getMaximumQuantity returns null.
        return maximumQuantityESet;
    }

    @Override
    public Double getMinimumQuantity() {
        return minimumQuantity;
    }

    @Override
    public void setMinimumQuantity(Double newMinimumQuantity) {
        // Mirrors setMaximumQuantity under feature ID 8, with its own flag.
        Double oldMinimumQuantity = minimumQuantity;
        minimumQuantity = newMinimumQuantity;
        boolean oldMinimumQuantityESet = minimumQuantityESet;
        minimumQuantityESet = true;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 8, oldMinimumQuantity, minimumQuantity, !oldMinimumQuantityESet));
    }

    @Override
    public void unsetMinimumQuantity() {
        // Mirrors unsetMaximumQuantity for the minimum quantity; calling it when already unset
        // still notifies, with false as the last argument.
        Double oldMinimumQuantity = minimumQuantity;
        boolean oldMinimumQuantityESet = minimumQuantityESet;
        minimumQuantity = MINIMUM_QUANTITY_EDEFAULT;
        minimumQuantityESet = false;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 8, oldMinimumQuantity, MINIMUM_QUANTITY_EDEFAULT, oldMinimumQuantityESet));
    }

    @Override
    public boolean isSetMinimumQuantity() {
        return minimumQuantityESet;
    }

    @Override
    public Double getPrecedence() {
        return precedence;
    }

    @Override
    public void setPrecedence(Double newPrecedence) {
        // Unlike the quantity limits, precedence has no set flag, so setting it to null makes it
        // count as unset in eIsSet.
        Double oldPrecedence = precedence;
        precedence = newPrecedence;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 9, oldPrecedence, precedence));
    }

    @Override
    public String getQuantityUnit() {
        return quantityUnit;
    }

    @Override
    public void setQuantityUnit(String newQuantityUnit) {
        String oldQuantityUnit = quantityUnit;
        quantityUnit = newQuantityUnit;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 10, oldQuantityUnit, quantityUnit));
    }

    @Override
    public Object getStartDate() {
        return startDate;
    }

    @Override
    public void setStartDate(Object newStartDate) {
        Object oldStartDate = startDate;
        startDate = newStartDate;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 11, oldStartDate, startDate));
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 0:
                return basicSetPrice(null, msgs);
            case 1:
                return basicSetDescription(null, msgs);
            case 3:
                return basicSetContractIdentifier(null, msgs);
            case 4:
                return basicSetUserData(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        // Returns the stored objects directly; the resolve and coreType flags are not used for
        // these features.
        switch (featureID) {
            case 0:
                return getPrice();
            case 1:
                return getDescription();
            case 2:
                return getQualifier();
            case 3:
                return getContractIdentifier();
            case 4:
                return getUserData();
            case 5:
                return getEndDate();
            case 6:
                return getLastUpdate();
            case 7:
                return getMaximumQuantity();
            case 8:
                return getMinimumQuantity();
            case 9:
                return getPrecedence();
            case 10:
                return getQuantityUnit();
            case 11:
                return getStartDate();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                // Each cast requires the matching type, and a wrong type throws
                // ClassCastException. The containment cases go through the full setters so
                // container links stay consistent.
                setPrice((UnitPriceType) newValue);
                return;
            case 1:
                setDescription((DescriptionType) newValue);
                return;
            case 2:
                setQualifier((String) newValue);
                return;
            case 3:
                setContractIdentifier((ContractIdentifierType) newValue);
                return;
            case 4:
                setUserData((UserDataType) newValue);
                return;
            case 5:
                // The date features take any Object without a cast.
                setEndDate(newValue);
                return;
            case 6:
                setLastUpdate(newValue);
                return;
            case 7:
                setMaximumQuantity((Double) newValue);
                return;
            case 8:
                setMinimumQuantity((Double) newValue);
                return;
            case 9:
                setPrecedence((Double) newValue);
                return;
            case 10:
                setQuantityUnit((String) newValue);
                return;
            case 11:
                setStartDate(newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                // Unsetting a child means setting null, which detaches the old child through
                // eInverseRemove and sends a SET notification.
                setPrice((UnitPriceType) null);
                return;
            case 1:
                setDescription((DescriptionType) null);
                return;
            case 2:
                setQualifier(QUALIFIER_EDEFAULT);
                return;
            case 3:
                setContractIdentifier((ContractIdentifierType) null);
                return;
            case 4:
                setUserData((UserDataType) null);
                return;
            case 5:
                setEndDate(END_DATE_EDEFAULT);
                return;
            case 6:
                setLastUpdate(LAST_UPDATE_EDEFAULT);
                return;
            case 7:
                // Only the quantity limits have real unset methods that clear the set flag and
                // send an UNSET notification; the other attributes fall back to their null
                // defaults through their setters.
                unsetMaximumQuantity();
                return;
            case 8:
                unsetMinimumQuantity();
                return;
            case 9:
                setPrecedence(PRECEDENCE_EDEFAULT);
                return;
            case 10:
                setQuantityUnit(QUANTITY_UNIT_EDEFAULT);
                return;
            case 11:
                setStartDate(START_DATE_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                // For references and attributes with a null default, set simply means non-null.
                return price != null;
            case 1:
                return description != null;
            case 2:
                return QUALIFIER_EDEFAULT == null ? qualifier != null : !QUALIFIER_EDEFAULT.equals(qualifier);
            case 3:
                return contractIdentifier != null;
            case 4:
                return userData != null;
            case 5:
                return END_DATE_EDEFAULT == null ? endDate != null : !END_DATE_EDEFAULT.equals(endDate);
            case 6:
                return LAST_UPDATE_EDEFAULT == null ? lastUpdate != null : !LAST_UPDATE_EDEFAULT.equals(lastUpdate);
            case 7:
                // The quantity limits answer from their flags, so a stored null can still count as
                // set.
                return isSetMaximumQuantity();
            case 8:
                return isSetMinimumQuantity();
            case 9:
                return PRECEDENCE_EDEFAULT == null ? precedence != null : !PRECEDENCE_EDEFAULT.equals(precedence);
            case 10:
                return QUANTITY_UNIT_EDEFAULT == null ? quantityUnit != null : !QUANTITY_UNIT_EDEFAULT.equals(quantityUnit);
            case 11:
                return START_DATE_EDEFAULT == null ? startDate != null : !START_DATE_EDEFAULT.equals(startDate);
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        // A proxy prints only the superclass form, without the field values.
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        // Only the scalar attributes are printed; the four contained children are left out.
        result.append(" (qualifier: ");
        result.append(qualifier);
        result.append(", endDate: ");
        result.append(endDate);
        result.append(", lastUpdate: ");
        result.append(lastUpdate);
        result.append(", maximumQuantity: ");
        // Prints <unset> when the flag is false, so a null stored by the setter prints as null
        // while a limit that was never set prints as <unset>.
        if (maximumQuantityESet) result.append(maximumQuantity); else result.append("<unset>");
        result.append(", minimumQuantity: ");
        if (minimumQuantityESet) result.append(minimumQuantity); else result.append("<unset>");
        result.append(", precedence: ");
        result.append(precedence);
        result.append(", quantityUnit: ");
        result.append(quantityUnit);
        result.append(", startDate: ");
        result.append(startDate);
        result.append(')');
        return result.toString();
    }

} // OfferPriceTypeImpl
