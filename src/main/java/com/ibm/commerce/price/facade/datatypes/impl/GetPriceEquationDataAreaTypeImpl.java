/*
 * Holds an optional GetType child under feature ID 0 and a lazily created list of
 * PriceEquationType children under feature ID 1, both owned by containment. The typed accessors
 * and the reflective eGet, eSet, eUnset and eIsSet methods reach the same two fields by feature
 * ID, and every other ID goes to EDataObjectImpl. setGet detaches the old child, attaches the new
 * one, stores it through basicSetGet and then dispatches all collected notifications in one go.
 * eInverseRemove is the path a departing child uses to clear its slot here without a call back
 * into that child.
 */
package com.ibm.commerce.price.facade.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.GetType;
import com.ibm.commerce.price.facade.datatypes.GetPriceEquationDataAreaType;
import com.ibm.commerce.price.facade.datatypes.PriceEquationType;
import com.ibm.commerce.price.facade.datatypes.PricePackage;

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
 * An implementation of the model object
 * '<em><b>Get Price Equation Data Area Type</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.commerce.price.facade.datatypes.impl.GetPriceEquationDataAreaTypeImpl#getGet
 * <em>Get</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.datatypes.impl.GetPriceEquationDataAreaTypeImpl#getPriceEquation
 * <em>Price Equation</em>}</li>
 * </ul>
 */
@SuppressWarnings("unchecked")
public class GetPriceEquationDataAreaTypeImpl extends EDataObjectImpl implements GetPriceEquationDataAreaType
{
    /**
     * The serialVersionUID for Java serialization.
     */
    @SuppressWarnings("unused")
    private static final long serialVersionUID = 1L;

    /**
     * The cached value of the '{@link #getGet() <em>Get</em>}' containment reference.
     * @see #getGet()
     */
    protected GetType get;

    /**
     * The cached value of the '{@link #getPriceEquation() <em>Price Equation</em>}'
     * containment reference list.
     * @see #getPriceEquation()
     */
    protected EList priceEquation;

    protected GetPriceEquationDataAreaTypeImpl()
    {
        super();
    }

    /**
     * Binds this object to its model class in PricePackage, where the reflective methods' feature
     * IDs 0 and 1 are defined.
     */
    protected EClass eStaticClass()
    {
        return PricePackage.Literals.GET_PRICE_EQUATION_DATA_AREA_TYPE;
    }

    public GetType getGet()
    {
        return get;
    }

    /**
     * Sets the reference without inverse handling and appends the change
     * notification to the given chain.
     */
    public NotificationChain basicSetGet(final GetType newGet, NotificationChain msgs)
    {
        // The previous value is kept so the notification can carry both the old and the new child.
        final GetType oldGet = get;
        get = newGet;
        // Notifications are built only when something is listening; otherwise msgs is returned
        // unchanged, and it may be null.
        if (eNotificationRequired())
        {
            final ENotificationImpl notification = new ENotificationImpl(this,
                    Notification.SET, 0, oldGet, newGet);
            // Starts a chain when the caller passed none, otherwise appends to it, so the caller
            // dispatches everything at once.
            if (msgs == null)
            {
                msgs = notification;
            }
            else
            {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    public void setGet(final GetType newGet)
    {
        // Identity comparison: two distinct but equal GetType objects still count as a change.
        if (newGet != get)
        {
            NotificationChain msgs = null;
            if (get != null)
            {
                // Tells the old child to drop its container link; EOPPOSITE_FEATURE_BASE minus 0
                // marks this object's feature 0 as the containment, not a feature of the child.
                msgs = ((InternalEObject) get).eInverseRemove(this, EOPPOSITE_FEATURE_BASE
                        - 0, null, msgs);
            }
            if (newGet != null)
            {
                // Makes this object the new child's container; if the child sat in another
                // container, EMF detaches it there first and those notifications join the same
                // chain.
                msgs = ((InternalEObject) newGet).eInverseAdd(this, EOPPOSITE_FEATURE_BASE
                        - 0, null, msgs);
            }
            // The field changes only after both inverse steps, and the single dispatch below
            // delivers every queued notification in order.
            msgs = basicSetGet(newGet, msgs);
            if (msgs != null)
            {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired())
        {
            // Setting the same instance again changes nothing but still emits a SET notification
            // whose old and new values are equal.
            eNotify(new ENotificationImpl(this, Notification.SET, 0, newGet, newGet));
        }
    }

    /**
     * The first call creates the list and later calls return that same instance; items added to it
     * get this object as their container under feature 1.
     */
    public List getPriceEquation()
    {
        if (priceEquation == null)
        {
            priceEquation = new EObjectContainmentEList(PriceEquationType.class, this, 1);
        }
        return priceEquation;
    }

    /**
     * Called when a child leaves this container: for feature 0 the field is cleared without
     * notifying the child again, and for feature 1 the child is taken out of the list directly.
     */
    public NotificationChain eInverseRemove(final InternalEObject otherEnd, final int featureID,
            final NotificationChain msgs)
    {
        switch (featureID)
        {
            case 0:
                return basicSetGet(null, msgs);
            case 1:
                return ((InternalEList) getPriceEquation()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    public Object eGet(final int featureID, final boolean resolve, final boolean coreType)
    {
        switch (featureID)
        {
            case 0:
                return getGet();
            case 1:
                return getPriceEquation();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    public void eSet(final int featureID, final Object newValue)
    {
        switch (featureID)
        {
            case 0:
                setGet((GetType) newValue);
                return;
            case 1:
                // Replaces the whole content: the list is cleared first, so a value that is not a
                // Collection fails with ClassCastException after the list is already empty.
                getPriceEquation().clear();
                getPriceEquation().addAll((Collection) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    public void eUnset(final int featureID)
    {
        switch (featureID)
        {
            case 0:
                // Goes through setGet, so the old child is detached and listeners are notified
                // just as for any other change.
                setGet((GetType) null);
                return;
            case 1:
                getPriceEquation().clear();
                return;
        }
        super.eUnset(featureID);
    }

    public boolean eIsSet(final int featureID)
    {
        switch (featureID)
        {
            case 0:
                return get != null;
            case 1:
                // The list counts as set only if it holds at least one item; an object whose list
                // was never read, or was cleared by eUnset, reports false.
                return priceEquation != null && !priceEquation.isEmpty();
        }
        return super.eIsSet(featureID);
    }

} //GetPriceEquationDataAreaTypeImpl
