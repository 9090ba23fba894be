/*
 * Holds the fields of a SEORedirect: four value features (a primitive long ID, two nullable Long
 * keyword IDs and a short optcounter, features 0 to 3) and three two-way references, two to
 * SEOUrlKeyword and one to SEORedirectTraffic (features 4 to 6). Each reference is mirrored on the
 * partner object under that object's features 8, 9 and 4. Public setters update both ends,
 * eInverseAdd and eInverseRemove are how the partner changes this end, and the basicSet methods
 * touch only the local field, so the two sides never call each other in a loop.
 */
package com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl;

import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.InfrastructureEntityPackage;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.SEORedirect;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.SEORedirectTraffic;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.SEOUrlKeyword;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * EMF data object for a SEORedirect row; feature IDs are those of InfrastructureEntityPackage.
 */
public class SEORedirectImpl extends EDataObjectImpl implements SEORedirect {
    private static final long serialVersionUID = 1L;

    protected SEORedirectImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return InfrastructureEntityPackage.Literals.SEO_REDIRECT;
    }

    /**
     * Zero is the default, and eIsSet compares against it, so an ID of 0 reads as unset.
     */
    protected static final long SEO_REDIRECT_ID_EDEFAULT = 0L;

    protected long sEORedirectId = SEO_REDIRECT_ID_EDEFAULT;

    public long getSEORedirectId() {
        return sEORedirectId;
    }

    /**
     * Notifies on every call, with no check that the value changed.
     */
    public void setSEORedirectId(final long newSEORedirectId) {
        final long oldSEORedirectId = sEORedirectId;
        sEORedirectId = newSEORedirectId;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 0, oldSEORedirectId, sEORedirectId));
        }
    }

    /**
     * A null default lets feature 1 be absent, unlike the primitive ID; eIsSet only checks for
     * non-null.
     */
    protected static final Long NEW_SEO_URL_KEYWORD_ID_EDEFAULT = null;

    protected Long newSEOUrlKeywordId = NEW_SEO_URL_KEYWORD_ID_EDEFAULT;

    public Long getNewSEOUrlKeywordId() {
        return newSEOUrlKeywordId;
    }

    public void setNewSEOUrlKeywordId(final Long newNewSEOUrlKeywordId) {
        final Long oldNewSEOUrlKeywordId = newSEOUrlKeywordId;
        newSEOUrlKeywordId = newNewSEOUrlKeywordId;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldNewSEOUrlKeywordId, newSEOUrlKeywordId));
        }
    }

    protected static final Long ORIGINAL_SEO_URL_KEYWORD_ID_EDEFAULT = null;

    protected Long originalSEOUrlKeywordId = ORIGINAL_SEO_URL_KEYWORD_ID_EDEFAULT;

    public Long getOriginalSEOUrlKeywordId() {
        return originalSEOUrlKeywordId;
    }

    public void setOriginalSEOUrlKeywordId(final Long newOriginalSEOUrlKeywordId) {
        final Long oldOriginalSEOUrlKeywordId = originalSEOUrlKeywordId;
        originalSEOUrlKeywordId = newOriginalSEOUrlKeywordId;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 2, oldOriginalSEOUrlKeywordId, originalSEOUrlKeywordId));
        }
    }

    /**
     * Defaults to 0, so an optcounter of 0 reads as unset in eIsSet.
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

    /**
     * Held here as feature 4; the referenced SEOUrlKeyword points back through its feature 8.
     */
    protected SEOUrlKeyword newSEOUrlKeywordForSEORedirect;

    public SEOUrlKeyword getNewSEOUrlKeywordForSEORedirect() {
        return newSEOUrlKeywordForSEORedirect;
    }

    /**
     * Swaps the field and, when listeners exist, queues a SET notification for feature 4 without
     * touching the SEOUrlKeyword. setNewSEOUrlKeywordForSEORedirect, eInverseAdd and
     * eInverseRemove all use it for the local half of the link.
     */
    public NotificationChain basicSetNewSEOUrlKeywordForSEORedirect(final SEOUrlKeyword newNewSEOUrlKeywordForSEORedirect, NotificationChain msgs) {
        final SEOUrlKeyword oldNewSEOUrlKeywordForSEORedirect = newSEOUrlKeywordForSEORedirect;
        newSEOUrlKeywordForSEORedirect = newNewSEOUrlKeywordForSEORedirect;
        if (eNotificationRequired()) {
            final ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 4, oldNewSEOUrlKeywordForSEORedirect, newNewSEOUrlKeywordForSEORedirect);
            if (msgs == null) {
                msgs = notification;
            } else {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    /**
     * Sets the SEOUrlKeyword and keeps its feature 8 (the other end of this link) in step.
     */
    public void setNewSEOUrlKeywordForSEORedirect(final SEOUrlKeyword newNewSEOUrlKeywordForSEORedirect) {
        // For example, moving from keyword K1 to K2 first has K1 drop this redirect from its
        // feature 8, then has K2 add it, then stores K2 here, and finally dispatches the
        // notifications from all three steps together. Setting the same keyword again skips the
        // inverse calls and sends one SET with equal values.
        if (newNewSEOUrlKeywordForSEORedirect != newSEOUrlKeywordForSEORedirect) {
            NotificationChain msgs = null;
            if (newSEOUrlKeywordForSEORedirect != null) {
                msgs = ((InternalEObject) newSEOUrlKeywordForSEORedirect).eInverseRemove(this, 8, SEOUrlKeyword.class, msgs);
            }
            if (newNewSEOUrlKeywordForSEORedirect != null) {
                msgs = ((InternalEObject) newNewSEOUrlKeywordForSEORedirect).eInverseAdd(this, 8, SEOUrlKeyword.class, msgs);
            }
            msgs = basicSetNewSEOUrlKeywordForSEORedirect(newNewSEOUrlKeywordForSEORedirect, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 4, newNewSEOUrlKeywordForSEORedirect, newNewSEOUrlKeywordForSEORedirect));
        }
    }

    protected SEOUrlKeyword originalSEOUrlKeywordForSEORedirect;

    public SEOUrlKeyword getOriginalSEOUrlKeywordForSEORedirect() {
        return originalSEOUrlKeywordForSEORedirect;
    }

    /**
     * Local half of the feature 5 link: stores the keyword and queues its notification, leaving
     * the keyword's side to the caller.
     */
    public NotificationChain basicSetOriginalSEOUrlKeywordForSEORedirect(final SEOUrlKeyword newOriginalSEOUrlKeywordForSEORedirect, NotificationChain msgs) {
        final SEOUrlKeyword oldOriginalSEOUrlKeywordForSEORedirect = originalSEOUrlKeywordForSEORedirect;
        originalSEOUrlKeywordForSEORedirect = newOriginalSEOUrlKeywordForSEORedirect;
        if (eNotificationRequired()) {
            final ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldOriginalSEOUrlKeywordForSEORedirect, newOriginalSEOUrlKeywordForSEORedirect);
            if (msgs == null) {
                msgs = notification;
            } else {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    /**
     * Sets the SEOUrlKeyword and keeps its feature 9 (the other end of this link) in step.
     */
    public void setOriginalSEOUrlKeywordForSEORedirect(final SEOUrlKeyword newOriginalSEOUrlKeywordForSEORedirect) {
        // Replacing the reference first has the previous keyword remove this object from its
        // feature 9, then has the new keyword record it, so the old keyword no longer points here
        // once the new one does.
        if (newOriginalSEOUrlKeywordForSEORedirect != originalSEOUrlKeywordForSEORedirect) {
            NotificationChain msgs = null;
            if (originalSEOUrlKeywordForSEORedirect != null) {
                msgs = ((InternalEObject) originalSEOUrlKeywordForSEORedirect).eInverseRemove(this, 9, SEOUrlKeyword.class, msgs);
            }
            if (newOriginalSEOUrlKeywordForSEORedirect != null) {
                msgs = ((InternalEObject) newOriginalSEOUrlKeywordForSEORedirect).eInverseAdd(this, 9, SEOUrlKeyword.class, msgs);
            }
            msgs = basicSetOriginalSEOUrlKeywordForSEORedirect(newOriginalSEOUrlKeywordForSEORedirect, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 5, newOriginalSEOUrlKeywordForSEORedirect, newOriginalSEOUrlKeywordForSEORedirect));
        }
    }

    /**
     * Feature 6; the SEORedirectTraffic points back through its own feature 4.
     */
    protected SEORedirectTraffic sEORedirectTrafficForSEORedirect;

    public SEORedirectTraffic getSEORedirectTrafficForSEORedirect() {
        return sEORedirectTrafficForSEORedirect;
    }

    /**
     * Changes only this end of the feature 6 link and returns the notification chain for the
     * caller to send.
     */
    public NotificationChain basicSetSEORedirectTrafficForSEORedirect(final SEORedirectTraffic newSEORedirectTrafficForSEORedirect, NotificationChain msgs) {
        final SEORedirectTraffic oldSEORedirectTrafficForSEORedirect = sEORedirectTrafficForSEORedirect;
        sEORedirectTrafficForSEORedirect = newSEORedirectTrafficForSEORedirect;
        if (eNotificationRequired()) {
            final ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 6, oldSEORedirectTrafficForSEORedirect, newSEORedirectTrafficForSEORedirect);
            if (msgs == null) {
                msgs = notification;
            } else {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    /**
     * Sets the SEORedirectTraffic and keeps its feature 4 (the other end of this link) in step.
     */
    public void setSEORedirectTrafficForSEORedirect(final SEORedirectTraffic newSEORedirectTrafficForSEORedirect) {
        // A reference comparison chooses between the full update and a bare repeat notification.
        // The full update detaches the previous SEORedirectTraffic at its feature 4 and attaches
        // the new one there.
        if (newSEORedirectTrafficForSEORedirect != sEORedirectTrafficForSEORedirect) {
            NotificationChain msgs = null;
            if (sEORedirectTrafficForSEORedirect != null) {
                msgs = ((InternalEObject) sEORedirectTrafficForSEORedirect).eInverseRemove(this, 4, SEORedirectTraffic.class, msgs);
            }
            if (newSEORedirectTrafficForSEORedirect != null) {
                msgs = ((InternalEObject) newSEORedirectTrafficForSEORedirect).eInverseAdd(this, 4, SEORedirectTraffic.class, msgs);
            }
            msgs = basicSetSEORedirectTrafficForSEORedirect(newSEORedirectTrafficForSEORedirect, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 6, newSEORedirectTrafficForSEORedirect, newSEORedirectTrafficForSEORedirect));
        }
    }

    /**
     * Called by a partner that has just set its own side to point here. Before the partner is
     * stored, the one held before is told to drop its back-reference, so the old partner stops
     * pointing here. For example, if K2 calls in for feature 4 while K1 is held, K1 removes this
     * object from its feature 8, and K2 is stored with no call back to K2.
     */
    public NotificationChain eInverseAdd(final InternalEObject otherEnd, final int featureID, NotificationChain msgs) {
        switch (featureID) {
        case 4:
            if (newSEOUrlKeywordForSEORedirect != null) {
                msgs = ((InternalEObject) newSEOUrlKeywordForSEORedirect).eInverseRemove(this, 8, SEOUrlKeyword.class, msgs);
            }
            return basicSetNewSEOUrlKeywordForSEORedirect((SEOUrlKeyword) otherEnd, msgs);
        case 5:
            if (originalSEOUrlKeywordForSEORedirect != null) {
                msgs = ((InternalEObject) originalSEOUrlKeywordForSEORedirect).eInverseRemove(this, 9, SEOUrlKeyword.class, msgs);
            }
            return basicSetOriginalSEOUrlKeywordForSEORedirect((SEOUrlKeyword) otherEnd, msgs);
        case 6:
            if (sEORedirectTrafficForSEORedirect != null) {
                msgs = ((InternalEObject) sEORedirectTrafficForSEORedirect).eInverseRemove(this, 4, SEORedirectTraffic.class, msgs);
            }
            return basicSetSEORedirectTrafficForSEORedirect((SEORedirectTraffic) otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    /**
     * The partner is already removing its own side, so only the local field is cleared, with no
     * call back to it; unknown IDs go to the superclass.
     */
    public NotificationChain eInverseRemove(final InternalEObject otherEnd, final int featureID, final NotificationChain msgs) {
        switch (featureID) {
        case 4:
            return basicSetNewSEOUrlKeywordForSEORedirect(null, msgs);
        case 5:
            return basicSetOriginalSEOUrlKeywordForSEORedirect(null, msgs);
        case 6:
            return basicSetSEORedirectTrafficForSEORedirect(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    /**
     * Primitive features are boxed into new Long and Short objects, so eGet always returns objects
     * for features 0 and 3.
     */
    public Object eGet(final int featureID, final boolean resolve, final boolean coreType) {
        switch (featureID) {
        case 0:
            return new Long(getSEORedirectId());
        case 1:
            return getNewSEOUrlKeywordId();
        case 2:
            return getOriginalSEOUrlKeywordId();
        case 3:
            return new Short(getOptcounter());
        case 4:
            return getNewSEOUrlKeywordForSEORedirect();
        case 5:
            return getOriginalSEOUrlKeywordForSEORedirect();
        case 6:
            return getSEORedirectTrafficForSEORedirect();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * Features 0 and 3 unbox newValue, so it must be a Long or a Short there, and null throws
     * NullPointerException; the Long features 1 and 2 accept null.
     */
    public void eSet(final int featureID, final Object newValue) {
        switch (featureID) {
        case 0:
            setSEORedirectId(((Long) newValue).longValue());
            return;
        case 1:
            setNewSEOUrlKeywordId((Long) newValue);
            return;
        case 2:
            setOriginalSEOUrlKeywordId((Long) newValue);
            return;
        case 3:
            setOptcounter(((Short) newValue).shortValue());
            return;
        case 4:
            setNewSEOUrlKeywordForSEORedirect((SEOUrlKeyword) newValue);
            return;
        case 5:
            setOriginalSEOUrlKeywordForSEORedirect((SEOUrlKeyword) newValue);
            return;
        case 6:
            setSEORedirectTrafficForSEORedirect((SEORedirectTraffic) newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * Restores each default through its setter, so unsetting a reference also detaches this object
     * from the partner's side and fires a SET notification.
     */
    public void eUnset(final int featureID) {
        switch (featureID) {
        case 0:
            setSEORedirectId(SEO_REDIRECT_ID_EDEFAULT);
            return;
        case 1:
            setNewSEOUrlKeywordId(NEW_SEO_URL_KEYWORD_ID_EDEFAULT);
            return;
        case 2:
            setOriginalSEOUrlKeywordId(ORIGINAL_SEO_URL_KEYWORD_ID_EDEFAULT);
            return;
        case 3:
            setOptcounter(OPTCOUNTER_EDEFAULT);
            return;
        case 4:
            setNewSEOUrlKeywordForSEORedirect((SEOUrlKeyword) null);
            return;
        case 5:
            setOriginalSEOUrlKeywordForSEORedirect((SEOUrlKeyword) null);
            return;
        case 6:
            setSEORedirectTrafficForSEORedirect((SEORedirectTraffic) null);
            return;
        }
        super.eUnset(featureID);
    }

    /**
     * Value features are compared with their defaults, so an ID or optcounter of 0 reads as unset
     * even if it was set explicitly; references count as set when non-null.
     */
    public boolean eIsSet(final int featureID) {
        switch (featureID) {
        case 0:
            return sEORedirectId != SEO_REDIRECT_ID_EDEFAULT;
        case 1:
            return NEW_SEO_URL_KEYWORD_ID_EDEFAULT == null ? newSEOUrlKeywordId != null : !NEW_SEO_URL_KEYWORD_ID_EDEFAULT.equals(newSEOUrlKeywordId);
        case 2:
            return ORIGINAL_SEO_URL_KEYWORD_ID_EDEFAULT == null ? originalSEOUrlKeywordId != null : !ORIGINAL_SEO_URL_KEYWORD_ID_EDEFAULT.equals(originalSEOUrlKeywordId);
        case 3:
            return optcounter != OPTCOUNTER_EDEFAULT;
        case 4:
            return newSEOUrlKeywordForSEORedirect != null;
        case 5:
            return originalSEOUrlKeywordForSEORedirect != null;
        case 6:
            return sEORedirectTrafficForSEORedirect != null;
        }
        return super.eIsSet(featureID);
    }

    /**
     * A proxy prints only the base text. Otherwise the four value features follow; for example, ID
     * 12, no new keyword ID, original keyword ID 7 and optcounter 0 give the suffix "
     * (sEORedirectId: 12, newSEOUrlKeywordId: null, originalSEOUrlKeywordId: 7, optcounter: 0)".
     * References are left out.
     */
    public String toString() {
        if (eIsProxy()) {
            return super.toString();
        }
        final StringBuffer result = new StringBuffer(super.toString());
        result.append(" (sEORedirectId: ");
        result.append(sEORedirectId);
        result.append(", newSEOUrlKeywordId: ");
        result.append(newSEOUrlKeywordId);
        result.append(", originalSEOUrlKeywordId: ");
        result.append(originalSEOUrlKeywordId);
        result.append(", optcounter: ");
        result.append(optcounter);
        result.append(')');
        return result.toString();
    }
}
