/*
 * Adds one optional GetPriceEquationDataAreaType child, held by containment under feature ID 5, to
 * what BusinessObjectDocumentTypeImpl provides. getDataArea and setDataArea give typed access,
 * while the reflective eGet, eSet, eUnset and eIsSet methods map ID 5 onto the same field and pass
 * every other ID to the superclass. setDataArea detaches the old child, attaches the new one,
 * stores it through basicSetDataArea and dispatches the collected notifications together.
 * eInverseRemove lets a child that is leaving clear the field without a call back.
 */
package com.ibm.commerce.price.facade.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.impl.BusinessObjectDocumentTypeImpl;
import com.ibm.commerce.price.facade.datatypes.GetPriceEquationDataAreaType;
import com.ibm.commerce.price.facade.datatypes.GetPriceEquationType;
import com.ibm.commerce.price.facade.datatypes.PricePackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Get Price Equation Type</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.commerce.price.facade.datatypes.impl.GetPriceEquationTypeImpl#getDataArea
 * <em>Data Area</em>}</li>
 * </ul>
 */
@SuppressWarnings("unused")
public class GetPriceEquationTypeImpl extends BusinessObjectDocumentTypeImpl implements
        GetPriceEquationType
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
    protected GetPriceEquationDataAreaType dataArea;

    protected GetPriceEquationTypeImpl()
    {
        super();
    }

    /**
     * Returns the model class whose feature 5 the reflective methods below refer to.
     */
    protected EClass eStaticClass()
    {
        return PricePackage.Literals.GET_PRICE_EQUATION_TYPE;
    }

    public GetPriceEquationDataAreaType getDataArea()
    {
        return dataArea;
    }

    /**
     * Sets the reference without inverse handling and appends the change
     * notification to the given chain.
     */
    public NotificationChain basicSetDataArea(final GetPriceEquationDataAreaType newDataArea,
            NotificationChain msgs)
    {
        // Stores the new value before the notification is built; the notification reports the old
        // and new values under feature 5.
        final GetPriceEquationDataAreaType oldDataArea = dataArea;
        dataArea = newDataArea;
        // With no listeners, no notification object is created and the incoming chain, possibly
        // null, is returned as is.
        if (eNotificationRequired())
        {
            final ENotificationImpl notification = new ENotificationImpl(this,
                    Notification.SET, 5, oldDataArea, newDataArea);
            // Either the notification becomes the chain or it is added to the caller's chain, and
            // the caller dispatches it.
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

    public void setDataArea(final GetPriceEquationDataAreaType newDataArea)
    {
        // Reference comparison: only a different instance triggers the detach and attach steps.
        if (newDataArea != dataArea)
        {
            NotificationChain msgs = null;
            if (dataArea != null)
            {
                // Asks the outgoing data area to forget this container; EOPPOSITE_FEATURE_BASE
                // minus 5 identifies this object's own feature 5.
                msgs = ((InternalEObject) dataArea).eInverseRemove(this, EOPPOSITE_FEATURE_BASE
                        - 5, null, msgs);
            }
            if (newDataArea != null)
            {
                // Attaches the incoming data area here, removing it from any earlier container
                // first, with those notifications added to the chain.
                msgs = ((InternalEObject) newDataArea).eInverseAdd(this, EOPPOSITE_FEATURE_BASE
                        - 5, null, msgs);
            }
            // The field is stored last, so all notifications from the inverse steps and from this
            // change go out together.
            msgs = basicSetDataArea(newDataArea, msgs);
            if (msgs != null)
            {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired())
        {
            // Re-setting the current value still sends a SET notification with identical old and
            // new values.
            eNotify(new ENotificationImpl(this, Notification.SET, 5, newDataArea, newDataArea));
        }
    }

    public NotificationChain eInverseRemove(final InternalEObject otherEnd, final int featureID,
            final NotificationChain msgs)
    {
        switch (featureID)
        {
            case 5:
                // Only clears the field; the child has already handled its own side of the
                // removal.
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
                // A value of another type fails with ClassCastException before anything changes.
                setDataArea((GetPriceEquationDataAreaType) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    public void eUnset(final int featureID)
    {
        switch (featureID)
        {
            case 5:
                // Reuses setDataArea, so unsetting detaches the old child and notifies like any
                // other change.
                setDataArea((GetPriceEquationDataAreaType) null);
                return;
        }
        super.eUnset(featureID);
    }

    public boolean eIsSet(final int featureID)
    {
        switch (featureID)
        {
            case 5:
                // Set means only that a data area is present.
                return dataArea != null;
        }
        return super.eIsSet(featureID);
    }

} //GetPriceEquationTypeImpl
