/*
 * Holds one link between a store and a page layout type as an EMF data object: four plain values
 * (pageLayoutTypeId, storeentId, viewName, optcounter) and two references, to a PageLayoutType and
 * to a Storeent. Each plain setter stores its value and then, if any adapter is listening, sends a
 * SET notification with the old and new value under the feature number (0 to 5, the same numbers
 * the reflective switches use). The two reference setters also keep the opposite end on the other
 * object current. They detach from the old target, attach to the new one and store the field,
 * gathering every notification in one chain that is dispatched at the end. The reflective eGet,
 * eSet, eUnset and eIsSet methods map feature numbers to these accessors and pass unknown numbers
 * to EDataObjectImpl.
 */
package com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl;

import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.InfrastructureEntityPackage;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.PageLayoutType;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.StorePageLayoutTypeRelation;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Storeent;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * EMF data object for a StorePageLayoutTypeRelation row; feature IDs are those of InfrastructureEntityPackage.
 */
public class StorePageLayoutTypeRelationImpl extends EDataObjectImpl implements StorePageLayoutTypeRelation {
    private static final long serialVersionUID = 1L;

    protected StorePageLayoutTypeRelationImpl() {
        super();
    }

    /**
     * Gives EMF the class metadata of this object; the feature numbers 0 to 5 used throughout must
     * follow that class's feature order.
     */
    protected EClass eStaticClass() {
        return InfrastructureEntityPackage.Literals.STORE_PAGE_LAYOUT_TYPE_RELATION;
    }

    /**
     * A null default means eUnset(0) puts null back and eIsSet(0) is true only while the field is
     * non-null.
     */
    protected static final String PAGE_LAYOUT_TYPE_ID_EDEFAULT = null;

    protected String pageLayoutTypeId = PAGE_LAYOUT_TYPE_ID_EDEFAULT;

    public String getPageLayoutTypeId() {
        return pageLayoutTypeId;
    }

    public void setPageLayoutTypeId(final String newPageLayoutTypeId) {
        // The old value is taken before the assignment so the notification can carry both; there
        // is no change check, so setting an equal value still notifies.
        final String oldPageLayoutTypeId = pageLayoutTypeId;
        pageLayoutTypeId = newPageLayoutTypeId;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 0, oldPageLayoutTypeId, pageLayoutTypeId));
        }
    }

    /**
     * With a default of 0, a storeentId of 0 counts as unset in eIsSet, and eUnset(1) writes 0
     * back.
     */
    protected static final int STOREENT_ID_EDEFAULT = 0;

    protected int storeentId = STOREENT_ID_EDEFAULT;

    public int getStoreentId() {
        return storeentId;
    }

    public void setStoreentId(final int newStoreentId) {
        final int oldStoreentId = storeentId;
        storeentId = newStoreentId;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldStoreentId, storeentId));
        }
    }

    protected static final String VIEW_NAME_EDEFAULT = null;

    protected String viewName = VIEW_NAME_EDEFAULT;

    public String getViewName() {
        return viewName;
    }

    public void setViewName(final String newViewName) {
        final String oldViewName = viewName;
        viewName = newViewName;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 2, oldViewName, viewName));
        }
    }

    /**
     * With a default of 0, an optcounter of 0 counts as unset and eUnset(3) restores 0.
     */
    protected static final short OPTCOUNTER_EDEFAULT = 0;

    protected short optcounter = OPTCOUNTER_EDEFAULT;

    public short getOptcounter() {
        return optcounter;
    }

    public void setOptcounter(final short newOptcounter) {
        final short oldOptcounter = optcounter;
        optcounter = newOptcounter;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 3, oldOptcounter, optcounter));
        }
    }

    protected PageLayoutType pageLayoutType;

    public PageLayoutType getPageLayoutType() {
        return pageLayoutType;
    }

    /**
     * Stores the reference without touching the other end and, when notification is required, adds
     * a SET notification for feature 4 to msgs, or starts the chain with it when msgs is null. The
     * caller must dispatch the returned chain. setPageLayoutType, eInverseAdd and eInverseRemove
     * use it once they have dealt with the opposite end themselves.
     */
    public NotificationChain basicSetPageLayoutType(final PageLayoutType newPageLayoutType, NotificationChain msgs) {
        final PageLayoutType oldPageLayoutType = pageLayoutType;
        pageLayoutType = newPageLayoutType;
        if (eNotificationRequired()) {
            final ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 4, oldPageLayoutType, newPageLayoutType);
            if (msgs == null) {
                msgs = notification;
            } else {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    /**
     * Sets the PageLayoutType and keeps its feature 4 (the other end of this link) in step.
     */
    public void setPageLayoutType(final PageLayoutType newPageLayoutType) {
        // Only a real change rewires the ends; passing the current object just sends a SET
        // notification whose old and new values are equal.
        if (newPageLayoutType != pageLayoutType) {
            NotificationChain msgs = null;
            if (pageLayoutType != null) {
                // The old target drops this object from its feature 4 first, so no stale
                // back-reference remains.
                msgs = ((InternalEObject) pageLayoutType).eInverseRemove(this, 4, PageLayoutType.class, msgs);
            }
            if (newPageLayoutType != null) {
                // The new target records this object in its own feature 4 and may add its
                // notifications to msgs.
                msgs = ((InternalEObject) newPageLayoutType).eInverseAdd(this, 4, PageLayoutType.class, msgs);
            }
            // Storing the field last and dispatching once means listeners hear of the change only
            // after both ends agree; msgs stays null when nobody listens.
            msgs = basicSetPageLayoutType(newPageLayoutType, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 4, newPageLayoutType, newPageLayoutType));
        }
    }

    protected Storeent storeEntity;

    public Storeent getStoreEntity() {
        return storeEntity;
    }

    /**
     * Same as basicSetPageLayoutType but for feature 5: stores the field only and returns the
     * chain for the caller to dispatch.
     */
    public NotificationChain basicSetStoreEntity(final Storeent newStoreEntity, NotificationChain msgs) {
        final Storeent oldStoreEntity = storeEntity;
        storeEntity = newStoreEntity;
        if (eNotificationRequired()) {
            final ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldStoreEntity, newStoreEntity);
            if (msgs == null) {
                msgs = notification;
            } else {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    /**
     * Sets the Storeent and keeps its feature 20 (the other end of this link) in step.
     */
    public void setStoreEntity(final Storeent newStoreEntity) {
        // Same flow as setPageLayoutType, except that this side's feature number is 5 while the
        // opposite feature on Storeent is 20.
        if (newStoreEntity != storeEntity) {
            NotificationChain msgs = null;
            if (storeEntity != null) {
                msgs = ((InternalEObject) storeEntity).eInverseRemove(this, 20, Storeent.class, msgs);
            }
            if (newStoreEntity != null) {
                msgs = ((InternalEObject) newStoreEntity).eInverseAdd(this, 20, Storeent.class, msgs);
            }
            msgs = basicSetStoreEntity(newStoreEntity, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 5, newStoreEntity, newStoreEntity));
        }
    }

    /**
     * Called by the other object when it adds this one to its side of a link. The previous target
     * is first told to drop this object, so a relation never sits on two ends. For example, if
     * storeEntity is A and B calls eInverseAdd(B, 5, msgs), A's feature 20 loses this object and
     * storeEntity becomes B without calling back into B.
     */
    public NotificationChain eInverseAdd(final InternalEObject otherEnd, final int featureID, NotificationChain msgs) {
        switch (featureID) {
        case 4:
            if (pageLayoutType != null) {
                msgs = ((InternalEObject) pageLayoutType).eInverseRemove(this, 4, PageLayoutType.class, msgs);
            }
            return basicSetPageLayoutType((PageLayoutType) otherEnd, msgs);
        case 5:
            if (storeEntity != null) {
                msgs = ((InternalEObject) storeEntity).eInverseRemove(this, 20, Storeent.class, msgs);
            }
            return basicSetStoreEntity((Storeent) otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    /**
     * Called when the other end lets go; only the local field is cleared, because the caller has
     * already changed its own side.
     */
    public NotificationChain eInverseRemove(final InternalEObject otherEnd, final int featureID, final NotificationChain msgs) {
        switch (featureID) {
        case 4:
            return basicSetPageLayoutType(null, msgs);
        case 5:
            return basicSetStoreEntity(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    /**
     * The int and short features come back boxed as Integer and Short; resolve and coreType matter
     * only for numbers handed to the superclass.
     */
    public Object eGet(final int featureID, final boolean resolve, final boolean coreType) {
        switch (featureID) {
        case 0:
            return getPageLayoutTypeId();
        case 1:
            return new Integer(getStoreentId());
        case 2:
            return getViewName();
        case 3:
            return new Short(getOptcounter());
        case 4:
            return getPageLayoutType();
        case 5:
            return getStoreEntity();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * newValue must match the feature's type: a wrong type throws on the cast, and null for
     * feature 1 or 3 throws when unboxed.
     */
    public void eSet(final int featureID, final Object newValue) {
        switch (featureID) {
        case 0:
            setPageLayoutTypeId((String) newValue);
            return;
        case 1:
            setStoreentId(((Integer) newValue).intValue());
            return;
        case 2:
            setViewName((String) newValue);
            return;
        case 3:
            setOptcounter(((Short) newValue).shortValue());
            return;
        case 4:
            setPageLayoutType((PageLayoutType) newValue);
            return;
        case 5:
            setStoreEntity((Storeent) newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * Each feature goes back to its default through the normal setters, so unsetting a reference
     * also detaches the other end.
     */
    public void eUnset(final int featureID) {
        switch (featureID) {
        case 0:
            setPageLayoutTypeId(PAGE_LAYOUT_TYPE_ID_EDEFAULT);
            return;
        case 1:
            setStoreentId(STOREENT_ID_EDEFAULT);
            return;
        case 2:
            setViewName(VIEW_NAME_EDEFAULT);
            return;
        case 3:
            setOptcounter(OPTCOUNTER_EDEFAULT);
            return;
        case 4:
            setPageLayoutType((PageLayoutType) null);
            return;
        case 5:
            setStoreEntity((Storeent) null);
            return;
        }
        super.eUnset(featureID);
    }

    public boolean eIsSet(final int featureID) {
        switch (featureID) {
        case 0:
            // The default is null, so this comes down to pageLayoutTypeId != null.
            return PAGE_LAYOUT_TYPE_ID_EDEFAULT == null ? pageLayoutTypeId != null : !PAGE_LAYOUT_TYPE_ID_EDEFAULT.equals(pageLayoutTypeId);
        case 1:
            return storeentId != STOREENT_ID_EDEFAULT;
        case 2:
            return VIEW_NAME_EDEFAULT == null ? viewName != null : !VIEW_NAME_EDEFAULT.equals(viewName);
        case 3:
            return optcounter != OPTCOUNTER_EDEFAULT;
        case 4:
            // References have no default constant; any non-null target counts as set.
            return pageLayoutType != null;
        case 5:
            return storeEntity != null;
        }
        return super.eIsSet(featureID);
    }

    /**
     * A proxy prints only the superclass form; otherwise the four plain values are added and the
     * two references are left out.
     */
    public String toString() {
        if (eIsProxy()) {
            return super.toString();
        }
        final StringBuffer result = new StringBuffer(super.toString());
        result.append(" (pageLayoutTypeId: ");
        result.append(pageLayoutTypeId);
        result.append(", storeentId: ");
        result.append(storeentId);
        result.append(", viewName: ");
        result.append(viewName);
        result.append(", optcounter: ");
        result.append(optcounter);
        result.append(')');
        return result.toString();
    }
}
