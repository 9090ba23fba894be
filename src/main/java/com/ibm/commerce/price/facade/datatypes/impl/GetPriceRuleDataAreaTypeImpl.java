/*
 * Holds an optional GetType child under feature ID 0 and a lazily created list of PriceRuleType
 * children under feature ID 1, both owned by containment. The typed accessors and the reflective
 * eGet, eSet, eUnset and eIsSet methods address the same fields by ID, handing any other ID to
 * EDataObjectImpl. Replacing the GetType child detaches the old one, attaches the new one, stores
 * it with basicSetGet and then dispatches every gathered notification together. eInverseRemove is
 * how a child that leaves clears its place here without being called back.
 */
package com.ibm.commerce.price.facade.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.GetType;
import com.ibm.commerce.price.facade.datatypes.GetPriceRuleDataAreaType;
import com.ibm.commerce.price.facade.datatypes.PricePackage;
import com.ibm.commerce.price.facade.datatypes.PriceRuleType;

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
 * '<em><b>Get Price Rule Data Area Type</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.commerce.price.facade.datatypes.impl.GetPriceRuleDataAreaTypeImpl#getGet
 * <em>Get</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.datatypes.impl.GetPriceRuleDataAreaTypeImpl#getPriceRule
 * <em>Price Rule</em>}</li>
 * </ul>
 */
@SuppressWarnings("unchecked")
public class GetPriceRuleDataAreaTypeImpl extends EDataObjectImpl implements GetPriceRuleDataAreaType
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
     * The cached value of the '{@link #getPriceRule() <em>Price Rule</em>}' containment
     * reference list.
     * @see #getPriceRule()
     */
    protected EList priceRule;

    protected GetPriceRuleDataAreaTypeImpl()
    {
        super();
    }

    /**
     * Returns the PricePackage model class that gives meaning to feature IDs 0 and 1 in the
     * methods below.
     */
    protected EClass eStaticClass()
    {
        return PricePackage.Literals.GET_PRICE_RULE_DATA_AREA_TYPE;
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
        // The old child is remembered for the notification, which reports old and new values under
        // feature 0.
        final GetType oldGet = get;
        get = newGet;
        // When nobody listens, no notification is made and the chain passed in, even null, is
        // returned.
        if (eNotificationRequired())
        {
            final ENotificationImpl notification = new ENotificationImpl(this,
                    Notification.SET, 0, oldGet, newGet);
            // Either creates the chain from this notification or adds to the existing one for the
            // caller to dispatch.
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
        // A change is detected by reference, so an equal but different object still counts as new.
        if (newGet != get)
        {
            NotificationChain msgs = null;
            if (get != null)
            {
                // Releases the old child from this container; the value EOPPOSITE_FEATURE_BASE
                // minus 0 refers to this object's feature 0.
                msgs = ((InternalEObject) get).eInverseRemove(this, EOPPOSITE_FEATURE_BASE
                        - 0, null, msgs);
            }
            if (newGet != null)
            {
                // Makes this object the new child's container, removing it from any previous one
                // first, with notifications gathered in msgs.
                msgs = ((InternalEObject) newGet).eInverseAdd(this, EOPPOSITE_FEATURE_BASE
                        - 0, null, msgs);
            }
            // Both inverse steps come before the field update, and the dispatch below sends all
            // notifications in one pass.
            msgs = basicSetGet(newGet, msgs);
            if (msgs != null)
            {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired())
        {
            // Assigning the same instance emits a SET notification whose old and new values match,
            // though nothing changes.
            eNotify(new ENotificationImpl(this, Notification.SET, 0, newGet, newGet));
        }
    }

    /**
     * Built on first access and reused after that; added items are contained by this object under
     * feature 1.
     */
    public List getPriceRule()
    {
        if (priceRule == null)
        {
            priceRule = new EObjectContainmentEList(PriceRuleType.class, this, 1);
        }
        return priceRule;
    }

    /**
     * Invoked for a child that is leaving: feature 0 nulls the field, and feature 1 removes the
     * child from the list directly, with no call back to the child.
     */
    public NotificationChain eInverseRemove(final InternalEObject otherEnd, final int featureID,
            final NotificationChain msgs)
    {
        switch (featureID)
        {
            case 0:
                return basicSetGet(null, msgs);
            case 1:
                return ((InternalEList) getPriceRule()).basicRemove(otherEnd, msgs);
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
                return getPriceRule();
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
                // The list is emptied before the cast, so a value that is not a Collection ends in
                // ClassCastException with the list already cleared.
                getPriceRule().clear();
                getPriceRule().addAll((Collection) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    public void eUnset(final int featureID)
    {
        switch (featureID)
        {
            case 0:
                // Uses setGet so that unsetting detaches the old child and notifies listeners.
                setGet((GetType) null);
                return;
            case 1:
                getPriceRule().clear();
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
                // Unset when the list was never created or has no items, as after eUnset(1).
                return priceRule != null && !priceRule.isEmpty();
        }
        return super.eIsSet(featureID);
    }

} //GetPriceRuleDataAreaTypeImpl
