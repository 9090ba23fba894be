/*
 * Adds one optional GetPriceRuleDataAreaType child, held by containment under feature ID 5, to
 * what BusinessObjectDocumentTypeImpl provides. getDataArea and setDataArea are the typed entry
 * points, and the reflective eGet, eSet, eUnset and eIsSet methods route ID 5 to the same field
 * and every other ID to the superclass. setDataArea detaches the old child, attaches the new one,
 * stores it through basicSetDataArea and dispatches all notifications at the end. eInverseRemove
 * clears the field when the child starts the removal itself.
 */
package com.ibm.commerce.price.facade.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.impl.BusinessObjectDocumentTypeImpl;
import com.ibm.commerce.price.facade.datatypes.GetPriceRuleDataAreaType;
import com.ibm.commerce.price.facade.datatypes.GetPriceRuleType;
import com.ibm.commerce.price.facade.datatypes.PricePackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Get Price Rule Type</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.commerce.price.facade.datatypes.impl.GetPriceRuleTypeImpl#getDataArea
 * <em>Data Area</em>}</li>
 * </ul>
 */
@SuppressWarnings("unused")
public class GetPriceRuleTypeImpl extends BusinessObjectDocumentTypeImpl implements GetPriceRuleType
{
    /**
     * The serialVersionUID for Java serialization.
     */
    @SuppressWarnings("unused")
    private static final long serialVersionUID = 1L;

    /**
     * The cached value of the '{@link #getDataArea() <em>Data Area</em>}' containment
     * reference.
     * @see #getDataArea()
     */
    protected GetPriceRuleDataAreaType dataArea;

    protected GetPriceRuleTypeImpl()
    {
        super();
    }

    /**
     * Identifies the model class in which feature 5 is defined for the reflective methods.
     */
    protected EClass eStaticClass()
    {
        return PricePackage.Literals.GET_PRICE_RULE_TYPE;
    }

    public GetPriceRuleDataAreaType getDataArea()
    {
        return dataArea;
    }

    /**
     * Sets the reference without inverse handling and appends the change
     * notification to the given chain.
     */
    public NotificationChain basicSetDataArea(final GetPriceRuleDataAreaType newDataArea,
            NotificationChain msgs)
    {
        // Saves the previous data area so the feature 5 notification carries both old and new
        // values.
        final GetPriceRuleDataAreaType oldDataArea = dataArea;
        dataArea = newDataArea;
        // If nothing listens, no notification is created and the given chain, possibly null, is
        // returned.
        if (eNotificationRequired())
        {
            final ENotificationImpl notification = new ENotificationImpl(this,
                    Notification.SET, 5, oldDataArea, newDataArea);
            // Begins a new chain or appends to the caller's, leaving dispatch to the caller.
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

    public void setDataArea(final GetPriceRuleDataAreaType newDataArea)
    {
        // Reference inequality decides whether containment has to be updated.
        if (newDataArea != dataArea)
        {
            NotificationChain msgs = null;
            if (dataArea != null)
            {
                // Detaches the current child; EOPPOSITE_FEATURE_BASE minus 5 stands for this
                // object's feature 5.
                msgs = ((InternalEObject) dataArea).eInverseRemove(this, EOPPOSITE_FEATURE_BASE
                        - 5, null, msgs);
            }
            if (newDataArea != null)
            {
                // Attaches the new child here after it leaves any earlier container, collecting
                // those notifications too.
                msgs = ((InternalEObject) newDataArea).eInverseAdd(this, EOPPOSITE_FEATURE_BASE
                        - 5, null, msgs);
            }
            // The field is set only after both inverse steps, then one dispatch delivers every
            // notification.
            msgs = basicSetDataArea(newDataArea, msgs);
            if (msgs != null)
            {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired())
        {
            // Re-assigning the current value still produces a SET notification with identical old
            // and new values.
            eNotify(new ENotificationImpl(this, Notification.SET, 5, newDataArea, newDataArea));
        }
    }

    public NotificationChain eInverseRemove(final InternalEObject otherEnd, final int featureID,
            final NotificationChain msgs)
    {
        switch (featureID)
        {
            case 5:
                // Clears only the field, since the child has already updated its own container
                // link.
                return basicSetDataArea(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    public Object eGet(final int featureID, final boolean resolve, final boolean coreType)
    {
        switch (featureID)
        {
            case 5:
                return getDataArea();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    public void eSet(final int featureID, final Object newValue)
    {
        switch (featureID)
        {
            case 5:
                // An object of another type fails the cast with ClassCastException before any
                // change.
                setDataArea((GetPriceRuleDataAreaType) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    public void eUnset(final int featureID)
    {
        switch (featureID)
        {
            case 5:
                // Passing null through setDataArea detaches the old child and sends the usual
                // notification.
                setDataArea((GetPriceRuleDataAreaType) null);
                return;
        }
        super.eUnset(featureID);
    }

    public boolean eIsSet(final int featureID)
    {
        switch (featureID)
        {
            case 5:
                // Reports set only while a data area is present.
                return dataArea != null;
        }
        return super.eIsSet(featureID);
    }

} //GetPriceRuleTypeImpl
