/*
 * Adds one optional GetPriceListDataAreaType child, held by containment under feature ID 5, to the
 * fields of BusinessObjectDocumentTypeImpl. Typed access goes through getDataArea and setDataArea,
 * and the reflective eGet, eSet, eUnset and eIsSet methods map ID 5 to that field and pass any
 * other ID to the superclass. setDataArea detaches the previous child, attaches the new one,
 * stores it via basicSetDataArea and then dispatches all queued notifications at once.
 * eInverseRemove clears the field when the child itself initiates the removal.
 */
package com.ibm.commerce.price.facade.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.impl.BusinessObjectDocumentTypeImpl;
import com.ibm.commerce.price.facade.datatypes.GetPriceListDataAreaType;
import com.ibm.commerce.price.facade.datatypes.GetPriceListType;
import com.ibm.commerce.price.facade.datatypes.PricePackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Get Price List Type</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.commerce.price.facade.datatypes.impl.GetPriceListTypeImpl#getDataArea
 * <em>Data Area</em>}</li>
 * </ul>
 */
@SuppressWarnings("unused")
public class GetPriceListTypeImpl extends BusinessObjectDocumentTypeImpl implements
        GetPriceListType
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
    protected GetPriceListDataAreaType dataArea;

    protected GetPriceListTypeImpl()
    {
        super();
    }

    /**
     * Names the model class whose feature 5 the reflective methods below handle.
     */
    protected EClass eStaticClass()
    {
        return PricePackage.Literals.GET_PRICE_LIST_TYPE;
    }

    public GetPriceListDataAreaType getDataArea()
    {
        return dataArea;
    }

    /**
     * Sets the reference without inverse handling and appends the change
     * notification to the given chain.
     */
    public NotificationChain basicSetDataArea(final GetPriceListDataAreaType newDataArea,
            NotificationChain msgs)
    {
        // The old value goes into the SET notification for feature 5 next to the new one.
        final GetPriceListDataAreaType oldDataArea = dataArea;
        dataArea = newDataArea;
        // No listeners means no notification object and an unchanged, possibly null, chain.
        if (eNotificationRequired())
        {
            final ENotificationImpl notification = new ENotificationImpl(this,
                    Notification.SET, 5, oldDataArea, newDataArea);
            // Starts or extends the chain so that one dispatch by the caller covers everything.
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

    public void setDataArea(final GetPriceListDataAreaType newDataArea)
    {
        // Only a different instance, by reference, runs the detach and attach steps.
        if (newDataArea != dataArea)
        {
            NotificationChain msgs = null;
            if (dataArea != null)
            {
                // The outgoing child forgets this container; EOPPOSITE_FEATURE_BASE minus 5
                // denotes this object's feature 5.
                msgs = ((InternalEObject) dataArea).eInverseRemove(this, EOPPOSITE_FEATURE_BASE
                        - 5, null, msgs);
            }
            if (newDataArea != null)
            {
                // The incoming child is moved here, leaving any former container first, with those
                // notifications added to msgs.
                msgs = ((InternalEObject) newDataArea).eInverseAdd(this, EOPPOSITE_FEATURE_BASE
                        - 5, null, msgs);
            }
            // The field is written after both inverse steps and a single dispatch follows.
            msgs = basicSetDataArea(newDataArea, msgs);
            if (msgs != null)
            {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired())
        {
            // Setting the current instance again still fires a SET notification with the same old
            // and new value.
            eNotify(new ENotificationImpl(this, Notification.SET, 5, newDataArea, newDataArea));
        }
    }

    public NotificationChain eInverseRemove(final InternalEObject otherEnd, final int featureID,
            final NotificationChain msgs)
    {
        switch (featureID)
        {
            case 5:
                // The leaving child has already done its part, so only the field is cleared here.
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
                // A value of the wrong type throws ClassCastException before any state changes.
                setDataArea((GetPriceListDataAreaType) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    public void eUnset(final int featureID)
    {
        switch (featureID)
        {
            case 5:
                // Delegates to setDataArea so the old child is detached and the removal is
                // notified.
                setDataArea((GetPriceListDataAreaType) null);
                return;
        }
        super.eUnset(featureID);
    }

    public boolean eIsSet(final int featureID)
    {
        switch (featureID)
        {
            case 5:
                // True exactly when a data area is present.
                return dataArea != null;
        }
        return super.eIsSet(featureID);
    }

} //GetPriceListTypeImpl
