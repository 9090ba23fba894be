/*
 * Holds an optional GetType child under feature ID 0 and a list of PriceListType children under
 * feature ID 1, both by containment. The typed getters and setter and the reflective eGet, eSet,
 * eUnset and eIsSet methods read and write the same two fields by ID, and other IDs fall through
 * to EDataObjectImpl. A change of the GetType child runs detach, attach, store and a single
 * notification dispatch in that order. eInverseRemove lets a child that is leaving clear its slot
 * without calling back into it, and the list is created only on first access.
 */
package com.ibm.commerce.price.facade.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.GetType;
import com.ibm.commerce.price.facade.datatypes.GetPriceListDataAreaType;
import com.ibm.commerce.price.facade.datatypes.PriceListType;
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
 * '<em><b>Get Price List Data Area Type</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.commerce.price.facade.datatypes.impl.GetPriceListDataAreaTypeImpl#getGet
 * <em>Get</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.datatypes.impl.GetPriceListDataAreaTypeImpl#getPriceList
 * <em>Price List</em>}</li>
 * </ul>
 */
@SuppressWarnings("unchecked")
public class GetPriceListDataAreaTypeImpl extends EDataObjectImpl implements GetPriceListDataAreaType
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
     * The cached value of the '{@link #getPriceList() <em>Price List</em>}' containment
     * reference list.
     * @see #getPriceList()
     */
    protected EList priceList;

    protected GetPriceListDataAreaTypeImpl()
    {
        super();
    }

    /**
     * Points to the model class in PricePackage that defines feature IDs 0 and 1 used below.
     */
    protected EClass eStaticClass()
    {
        return PricePackage.Literals.GET_PRICE_LIST_DATA_AREA_TYPE;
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
        // Keeps the old child so the SET notification under feature 0 can report both values.
        final GetType oldGet = get;
        get = newGet;
        // Without listeners nothing is allocated and msgs comes back as given, which may be null.
        if (eNotificationRequired())
        {
            final ENotificationImpl notification = new ENotificationImpl(this,
                    Notification.SET, 0, oldGet, newGet);
            // The new notification either starts the chain or joins the caller's, leaving dispatch
            // to the caller.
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
        // Compares references, not equality, to decide whether the child really changes.
        if (newGet != get)
        {
            NotificationChain msgs = null;
            if (get != null)
            {
                // The old child drops its container link; the offset from EOPPOSITE_FEATURE_BASE
                // names this object's feature 0.
                msgs = ((InternalEObject) get).eInverseRemove(this, EOPPOSITE_FEATURE_BASE
                        - 0, null, msgs);
            }
            if (newGet != null)
            {
                // The new child takes this object as its container, leaving any earlier container
                // first, with all notifications gathered in msgs.
                msgs = ((InternalEObject) newGet).eInverseAdd(this, EOPPOSITE_FEATURE_BASE
                        - 0, null, msgs);
            }
            // Storing the field after both inverse calls and dispatching once keeps listeners from
            // seeing a half-finished change.
            msgs = basicSetGet(newGet, msgs);
            if (msgs != null)
            {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired())
        {
            // Same instance again: no structural change, but listeners still get a SET
            // notification with equal old and new values.
            eNotify(new ENotificationImpl(this, Notification.SET, 0, newGet, newGet));
        }
    }

    /**
     * Created lazily and reused afterwards; items added become contained by this object under
     * feature 1.
     */
    public List getPriceList()
    {
        if (priceList == null)
        {
            priceList = new EObjectContainmentEList(PriceListType.class, this, 1);
        }
        return priceList;
    }

    /**
     * Used by a child that is leaving: feature 0 clears the field, feature 1 removes the child
     * from the list, neither calling back into the child.
     */
    public NotificationChain eInverseRemove(final InternalEObject otherEnd, final int featureID,
            final NotificationChain msgs)
    {
        switch (featureID)
        {
            case 0:
                return basicSetGet(null, msgs);
            case 1:
                return ((InternalEList) getPriceList()).basicRemove(otherEnd, msgs);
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
                return getPriceList();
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
                // Clearing happens before the cast, so a value that is not a Collection throws
                // ClassCastException and leaves the list empty.
                getPriceList().clear();
                getPriceList().addAll((Collection) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    public void eUnset(final int featureID)
    {
        switch (featureID)
        {
            case 0:
                // Routed through setGet so the old child is detached and the change is notified.
                setGet((GetType) null);
                return;
            case 1:
                getPriceList().clear();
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
                // A list never read, or emptied, counts as unset; for example, after eUnset(1)
                // this returns false.
                return priceList != null && !priceList.isEmpty();
        }
        return super.eIsSet(featureID);
    }

} //GetPriceListDataAreaTypeImpl
