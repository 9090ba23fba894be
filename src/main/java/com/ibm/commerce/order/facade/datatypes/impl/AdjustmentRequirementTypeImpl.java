/*
 * Holds one adjustment requirement as an EMF data object with three plain attributes (usage,
 * category and value) and two contained children (comments and user data). Each typed setter
 * stores its value and, when listeners are attached, sends a SET notification carrying the old and
 * new values. The reflective eGet, eSet, eUnset and eIsSet methods map the integer feature IDs
 * from OrderPackage onto those typed accessors, so generic EMF and SDO code reads and writes the
 * same fields. Setting a child goes through the child's eInverseRemove and eInverseAdd, so its
 * container pointer follows the field. eInverseRemove clears a field here when its child is taken
 * away from this object.
 */
package com.ibm.commerce.order.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.DescriptionType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.order.facade.datatypes.AdjustmentRequirementType;
import com.ibm.commerce.order.facade.datatypes.OrderPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * An implementation of the model object '<em><b>Adjustment Requirement Type</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.AdjustmentRequirementTypeImpl#getAdjustmentUsage <em>Adjustment Usage</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.AdjustmentRequirementTypeImpl#getAdjustmentCategory <em>Adjustment Category</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.AdjustmentRequirementTypeImpl#getAdjustmentValue <em>Adjustment Value</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.AdjustmentRequirementTypeImpl#getComments <em>Comments</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.AdjustmentRequirementTypeImpl#getUserData <em>User Data</em>}</li>
 * </ul>
 * </p>
 */
public class AdjustmentRequirementTypeImpl extends EDataObjectImpl implements
        AdjustmentRequirementType {

    /**
     * Fixed serialization version; changing it makes previously serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The default value of the '{@link #getAdjustmentUsage() <em>Adjustment Usage</em>}' attribute.
     * @see #getAdjustmentUsage()
     */
    protected static final Object ADJUSTMENT_USAGE_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getAdjustmentUsage() <em>Adjustment Usage</em>}' attribute.
     * @see #getAdjustmentUsage()
     */
    protected Object adjustmentUsage = ADJUSTMENT_USAGE_EDEFAULT;

    /**
     * The default value of the '{@link #getAdjustmentCategory() <em>Adjustment Category</em>}' attribute.
     * @see #getAdjustmentCategory()
     */
    protected static final Object ADJUSTMENT_CATEGORY_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getAdjustmentCategory() <em>Adjustment Category</em>}' attribute.
     * @see #getAdjustmentCategory()
     */
    protected Object adjustmentCategory = ADJUSTMENT_CATEGORY_EDEFAULT;

    /**
     * The default value of the '{@link #getAdjustmentValue() <em>Adjustment Value</em>}' attribute.
     * @see #getAdjustmentValue()
     */
    protected static final String ADJUSTMENT_VALUE_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getAdjustmentValue() <em>Adjustment Value</em>}' attribute.
     * @see #getAdjustmentValue()
     */
    protected String adjustmentValue = ADJUSTMENT_VALUE_EDEFAULT;

    /**
     * The cached value of the '{@link #getComments() <em>Comments</em>}' containment reference.
     * @see #getComments()
     */
    protected DescriptionType comments;

    /**
     * The cached value of the '{@link #getUserData() <em>User Data</em>}' containment reference.
     * @see #getUserData()
     */
    protected UserDataType userData;

    /**
     * Protected, so only this package or subclasses can construct it; every feature starts at its
     * null default.
     */
    protected AdjustmentRequirementTypeImpl() {
        super();
    }

    /**
     * Ties this object to the ADJUSTMENT_REQUIREMENT_TYPE metaclass, which EMF's reflective base
     * uses to resolve feature IDs and metadata.
     */
    @Override
    protected EClass eStaticClass() {
        return OrderPackage.Literals.ADJUSTMENT_REQUIREMENT_TYPE;
    }

    public Object getAdjustmentUsage() {
        return adjustmentUsage;
    }

    /**
     * Stores any value with no equality check, so setting the same value again still notifies. No
     * ownership is tracked for attribute values, unlike the child setters.
     */
    public void setAdjustmentUsage(Object newAdjustmentUsage) {
        Object oldAdjustmentUsage = adjustmentUsage;
        adjustmentUsage = newAdjustmentUsage;
        // The notification object is built only when an adapter is listening, so unobserved
        // objects skip the allocation.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, OrderPackage.ADJUSTMENT_REQUIREMENT_TYPE__ADJUSTMENT_USAGE, oldAdjustmentUsage, adjustmentUsage));
    }

    public Object getAdjustmentCategory() {
        return adjustmentCategory;
    }

    public void setAdjustmentCategory(Object newAdjustmentCategory) {
        Object oldAdjustmentCategory = adjustmentCategory;
        adjustmentCategory = newAdjustmentCategory;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, OrderPackage.ADJUSTMENT_REQUIREMENT_TYPE__ADJUSTMENT_CATEGORY, oldAdjustmentCategory, adjustmentCategory));
    }

    public String getAdjustmentValue() {
        return adjustmentValue;
    }

    /**
     * Accepts null, which is also the default, so setting null makes eIsSet report this feature as
     * unset.
     */
    public void setAdjustmentValue(String newAdjustmentValue) {
        String oldAdjustmentValue = adjustmentValue;
        adjustmentValue = newAdjustmentValue;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, OrderPackage.ADJUSTMENT_REQUIREMENT_TYPE__ADJUSTMENT_VALUE, oldAdjustmentValue, adjustmentValue));
    }

    public DescriptionType getComments() {
        return comments;
    }

    /**
     * Low-level half of setComments: swaps the field and queues a SET notification in msgs without
     * touching the child's container link. It returns the chain for the caller to dispatch.
     * Calling it alone leaves the container pointers of the old and new DescriptionType out of
     * step with this field.
     */
    public NotificationChain basicSetComments(DescriptionType newComments,
            NotificationChain msgs) {
        DescriptionType oldComments = comments;
        comments = newComments;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this,
                    Notification.SET,
                    OrderPackage.ADJUSTMENT_REQUIREMENT_TYPE__COMMENTS,
                    oldComments, newComments);
            // Starts a new chain when none was passed, so callers may pass null and still get the
            // notification back.
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    /**
     * Order matters here. The old child is detached first, then the new one is attached, which
     * also takes it out of any previous container. Only then is the field set and the whole chain
     * dispatched, so listeners see the finished state.
     */
    public void setComments(DescriptionType newComments) {
        // Setting the same object again skips all relinking and, when listeners exist, only sends
        // a SET notification whose old and new values are equal.
        if (newComments != comments) {
            NotificationChain msgs = null;
            // EOPPOSITE_FEATURE_BASE minus the feature ID tells the child that the link is a
            // containment held from this side, not a named opposite reference.
            if (comments != null)
                msgs = ((InternalEObject) comments).eInverseRemove(this,
                        EOPPOSITE_FEATURE_BASE
                                - OrderPackage.ADJUSTMENT_REQUIREMENT_TYPE__COMMENTS,
                        null, msgs);
            if (newComments != null)
                msgs = ((InternalEObject) newComments).eInverseAdd(this,
                        EOPPOSITE_FEATURE_BASE
                                - OrderPackage.ADJUSTMENT_REQUIREMENT_TYPE__COMMENTS,
                        null, msgs);
            msgs = basicSetComments(newComments, msgs);
            // msgs is null when no step produced a notification; otherwise dispatch delivers all
            // queued notifications together.
            if (msgs != null)
                msgs.dispatch();
        } else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    OrderPackage.ADJUSTMENT_REQUIREMENT_TYPE__COMMENTS,
                    newComments, newComments));
    }

    public UserDataType getUserData() {
        return userData;
    }

    public NotificationChain basicSetUserData(UserDataType newUserData,
            NotificationChain msgs) {
        UserDataType oldUserData = userData;
        userData = newUserData;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this,
                    Notification.SET,
                    OrderPackage.ADJUSTMENT_REQUIREMENT_TYPE__USER_DATA,
                    oldUserData, newUserData);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    /**
     * Uses the same detach, attach, store and dispatch sequence as setComments. For example, if
     * UserDataType u belongs to another object, passing u here releases this object's old
     * userData, moves u out of its old container through eInverseAdd, and then sets userData to u.
     */
    public void setUserData(UserDataType newUserData) {
        if (newUserData != userData) {
            NotificationChain msgs = null;
            if (userData != null)
                msgs = ((InternalEObject) userData).eInverseRemove(this,
                        EOPPOSITE_FEATURE_BASE
                                - OrderPackage.ADJUSTMENT_REQUIREMENT_TYPE__USER_DATA,
                        null, msgs);
            if (newUserData != null)
                msgs = ((InternalEObject) newUserData).eInverseAdd(this,
                        EOPPOSITE_FEATURE_BASE
                                - OrderPackage.ADJUSTMENT_REQUIREMENT_TYPE__USER_DATA,
                        null, msgs);
            msgs = basicSetUserData(newUserData, msgs);
            if (msgs != null)
                msgs.dispatch();
        } else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    OrderPackage.ADJUSTMENT_REQUIREMENT_TYPE__USER_DATA,
                    newUserData, newUserData));
    }

    /**
     * Runs when a contained child is removed from the other side, for example when it is added to
     * a different container. The field is cleared through the basicSet method, so no call goes
     * back to the child. Feature IDs not handled here go to the superclass.
     */
    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd,
            int featureID, NotificationChain msgs) {
        switch (featureID) {
            case OrderPackage.ADJUSTMENT_REQUIREMENT_TYPE__COMMENTS:
                return basicSetComments(null, msgs);
            case OrderPackage.ADJUSTMENT_REQUIREMENT_TYPE__USER_DATA:
                return basicSetUserData(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    /**
     * Reflective read: each OrderPackage feature ID maps to its getter. resolve and coreType
     * matter only for IDs passed on to the superclass.
     */
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case OrderPackage.ADJUSTMENT_REQUIREMENT_TYPE__ADJUSTMENT_USAGE:
                return getAdjustmentUsage();
            case OrderPackage.ADJUSTMENT_REQUIREMENT_TYPE__ADJUSTMENT_CATEGORY:
                return getAdjustmentCategory();
            case OrderPackage.ADJUSTMENT_REQUIREMENT_TYPE__ADJUSTMENT_VALUE:
                return getAdjustmentValue();
            case OrderPackage.ADJUSTMENT_REQUIREMENT_TYPE__COMMENTS:
                return getComments();
            case OrderPackage.ADJUSTMENT_REQUIREMENT_TYPE__USER_DATA:
                return getUserData();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * Reflective write. The two Object-typed attributes accept any value, while the String and
     * child features are cast, so a wrongly typed value fails with ClassCastException. Child
     * features go through the full setters, which keeps container links correct.
     */
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case OrderPackage.ADJUSTMENT_REQUIREMENT_TYPE__ADJUSTMENT_USAGE:
                setAdjustmentUsage(newValue);
                return;
            case OrderPackage.ADJUSTMENT_REQUIREMENT_TYPE__ADJUSTMENT_CATEGORY:
                setAdjustmentCategory(newValue);
                return;
            case OrderPackage.ADJUSTMENT_REQUIREMENT_TYPE__ADJUSTMENT_VALUE:
                setAdjustmentValue((String) newValue);
                return;
            case OrderPackage.ADJUSTMENT_REQUIREMENT_TYPE__COMMENTS:
                setComments((DescriptionType) newValue);
                return;
            case OrderPackage.ADJUSTMENT_REQUIREMENT_TYPE__USER_DATA:
                setUserData((UserDataType) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * Resets a feature to its default, which is null for every feature here. It calls the public
     * setters, so listeners and container links update just as they would on a normal set.
     */
    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case OrderPackage.ADJUSTMENT_REQUIREMENT_TYPE__ADJUSTMENT_USAGE:
                setAdjustmentUsage(ADJUSTMENT_USAGE_EDEFAULT);
                return;
            case OrderPackage.ADJUSTMENT_REQUIREMENT_TYPE__ADJUSTMENT_CATEGORY:
                setAdjustmentCategory(ADJUSTMENT_CATEGORY_EDEFAULT);
                return;
            case OrderPackage.ADJUSTMENT_REQUIREMENT_TYPE__ADJUSTMENT_VALUE:
                setAdjustmentValue(ADJUSTMENT_VALUE_EDEFAULT);
                return;
            case OrderPackage.ADJUSTMENT_REQUIREMENT_TYPE__COMMENTS:
                setComments((DescriptionType) null);
                return;
            case OrderPackage.ADJUSTMENT_REQUIREMENT_TYPE__USER_DATA:
                setUserData((UserDataType) null);
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * A feature counts as set when it differs from its default. Because every default here is
     * null, this reduces to a null check: after setAdjustmentValue("5") the value reports set, and
     * after setAdjustmentValue(null) it reports unset.
     */
    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case OrderPackage.ADJUSTMENT_REQUIREMENT_TYPE__ADJUSTMENT_USAGE:
                // The equals branch applies only if the default is non-null; with a null default
                // the null test decides.
                return ADJUSTMENT_USAGE_EDEFAULT == null ? adjustmentUsage != null
                        : !ADJUSTMENT_USAGE_EDEFAULT.equals(adjustmentUsage);
            case OrderPackage.ADJUSTMENT_REQUIREMENT_TYPE__ADJUSTMENT_CATEGORY:
                return ADJUSTMENT_CATEGORY_EDEFAULT == null ? adjustmentCategory != null
                        : !ADJUSTMENT_CATEGORY_EDEFAULT.equals(adjustmentCategory);
            case OrderPackage.ADJUSTMENT_REQUIREMENT_TYPE__ADJUSTMENT_VALUE:
                return ADJUSTMENT_VALUE_EDEFAULT == null ? adjustmentValue != null
                        : !ADJUSTMENT_VALUE_EDEFAULT.equals(adjustmentValue);
            case OrderPackage.ADJUSTMENT_REQUIREMENT_TYPE__COMMENTS:
                return comments != null;
            case OrderPackage.ADJUSTMENT_REQUIREMENT_TYPE__USER_DATA:
                return userData != null;
        }
        return super.eIsSet(featureID);
    }

    /**
     * A proxy prints only the base description. Otherwise the three attribute values are appended,
     * with null printed as "null". The comments and userData children are left out.
     */
    @Override
    public String toString() {
        if (eIsProxy())
            return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (adjustmentUsage: ");
        result.append(adjustmentUsage);
        result.append(", adjustmentCategory: ");
        result.append(adjustmentCategory);
        result.append(", adjustmentValue: ");
        result.append(adjustmentValue);
        result.append(')');
        return result.toString();
    }

}
