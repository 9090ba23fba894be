/*
 * Holds one catalog document root as an EMF/SDO data object. It contains four documents (the get
 * and show documents for catalog entry and catalog group) and two BOD version strings that default
 * to 7.0.0.0. The typed setters and the generic eSet, eUnset and eGet reach the same fields by
 * feature id: 0, 1, 3 and 4 are the contained documents, and 2 and 5 are the versions. Setting a
 * document detaches the old child, attaches the new one, updates the field through its basicSet
 * method, and then dispatches all queued notifications together.
 */
package com.ibm.commerce.catalog.facade.datatypes.impl;

import com.ibm.commerce.catalog.facade.datatypes.CatalogPackage;
import com.ibm.commerce.catalog.facade.datatypes.DocumentRoot;
import com.ibm.commerce.catalog.facade.datatypes.GetCatalogEntryType;
import com.ibm.commerce.catalog.facade.datatypes.GetCatalogGroupType;
import com.ibm.commerce.catalog.facade.datatypes.ShowCatalogEntryType;
import com.ibm.commerce.catalog.facade.datatypes.ShowCatalogGroupType;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * The model object that implements DocumentRoot: holds one catalog document, and answers the BOD
 * version of the catalog entry and catalog group documents.
 */
public class DocumentRootImpl extends EDataObjectImpl implements DocumentRoot {
    private static final long serialVersionUID = 1L;
    protected GetCatalogEntryType getCatalogEntry;
    protected ShowCatalogEntryType showCatalogEntry;
    protected GetCatalogGroupType getCatalogGroup;
    protected ShowCatalogGroupType showCatalogGroup;
    /**
     * Both versions start at this default text, and eUnset writes it back.
     */
    protected static final String CATALOG_ENTRY_BOD_VERSION_EDEFAULT = "7.0.0.0";
    protected String catalogEntryBODVersion = CATALOG_ENTRY_BOD_VERSION_EDEFAULT;
    protected static final String CATALOG_GROUP_BOD_VERSION_EDEFAULT = "7.0.0.0";
    protected String catalogGroupBODVersion = CATALOG_GROUP_BOD_VERSION_EDEFAULT;

    /**
     * Protected, so instances come from a subclass or from code in this package.
     */
    protected DocumentRootImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        // Returns this object's metaclass from the catalog package singleton, which the inherited
        // reflective methods use to look up features.
        return CatalogPackage.eINSTANCE.getDocumentRoot();
    }

    @Override
    public GetCatalogEntryType getGetCatalogEntry() {
        return getCatalogEntry;
    }

    /**
     * Changes only the field and queues a SET notification for feature 0 onto the given chain,
     * starting a chain when msgs is null. It does not touch the child's container link, so callers
     * must already have handled that and must dispatch the returned chain.
     */
    public NotificationChain basicSetGetCatalogEntry(GetCatalogEntryType newGetCatalogEntry, NotificationChain msgs) {
        GetCatalogEntryType oldGetCatalogEntry = getCatalogEntry;
        getCatalogEntry = newGetCatalogEntry;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldGetCatalogEntry, newGetCatalogEntry);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setGetCatalogEntry(GetCatalogEntryType newGetCatalogEntry) {
        // Identity, not equals, decides whether anything changes. When a new child x replaces y, y
        // is detached and x records this root as its container, which also removes x from any
        // former container. The field is then set, and every queued notification goes out in one
        // dispatch.
        if (newGetCatalogEntry != getCatalogEntry) {
            NotificationChain msgs = null;
            if (getCatalogEntry != null)
                msgs = ((InternalEObject) getCatalogEntry).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
            if (newGetCatalogEntry != null)
                msgs = ((InternalEObject) newGetCatalogEntry).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
            msgs = basicSetGetCatalogEntry(newGetCatalogEntry, msgs);
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 0, newGetCatalogEntry, newGetCatalogEntry));
        }
    }

    @Override
    public ShowCatalogEntryType getShowCatalogEntry() {
        return showCatalogEntry;
    }

    /**
     * Queues its notification under feature 1, the same id that eGet, eSet and eInverseRemove use
     * for this document.
     */
    public NotificationChain basicSetShowCatalogEntry(ShowCatalogEntryType newShowCatalogEntry, NotificationChain msgs) {
        ShowCatalogEntryType oldShowCatalogEntry = showCatalogEntry;
        showCatalogEntry = newShowCatalogEntry;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldShowCatalogEntry, newShowCatalogEntry);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setShowCatalogEntry(ShowCatalogEntryType newShowCatalogEntry) {
        // Uses the same detach, attach, set and single-dispatch order as setGetCatalogEntry, with
        // feature id 1 in both the container link and the notification.
        if (newShowCatalogEntry != showCatalogEntry) {
            NotificationChain msgs = null;
            if (showCatalogEntry != null)
                msgs = ((InternalEObject) showCatalogEntry).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
            if (newShowCatalogEntry != null)
                msgs = ((InternalEObject) newShowCatalogEntry).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
            msgs = basicSetShowCatalogEntry(newShowCatalogEntry, msgs);
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 1, newShowCatalogEntry, newShowCatalogEntry));
        }
    }

    @Override
    public GetCatalogGroupType getGetCatalogGroup() {
        return getCatalogGroup;
    }

    /**
     * Uses feature id 3, not 2, because 2 belongs to the catalog entry version string in this
     * class's numbering.
     */
    public NotificationChain basicSetGetCatalogGroup(GetCatalogGroupType newGetCatalogGroup, NotificationChain msgs) {
        GetCatalogGroupType oldGetCatalogGroup = getCatalogGroup;
        getCatalogGroup = newGetCatalogGroup;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 3, oldGetCatalogGroup, newGetCatalogGroup);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setGetCatalogGroup(GetCatalogGroupType newGetCatalogGroup) {
        // Follows the same containment order under feature 3; passing null detaches the current
        // group request and leaves the field null.
        if (newGetCatalogGroup != getCatalogGroup) {
            NotificationChain msgs = null;
            if (getCatalogGroup != null)
                msgs = ((InternalEObject) getCatalogGroup).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
            if (newGetCatalogGroup != null)
                msgs = ((InternalEObject) newGetCatalogGroup).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
            msgs = basicSetGetCatalogGroup(newGetCatalogGroup, msgs);
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 3, newGetCatalogGroup, newGetCatalogGroup));
        }
    }

    @Override
    public ShowCatalogGroupType getShowCatalogGroup() {
        return showCatalogGroup;
    }

    /**
     * Queues feature 4; eInverseRemove calls this with null when the show group document is taken
     * away by another container.
     */
    public NotificationChain basicSetShowCatalogGroup(ShowCatalogGroupType newShowCatalogGroup, NotificationChain msgs) {
        ShowCatalogGroupType oldShowCatalogGroup = showCatalogGroup;
        showCatalogGroup = newShowCatalogGroup;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 4, oldShowCatalogGroup, newShowCatalogGroup);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setShowCatalogGroup(ShowCatalogGroupType newShowCatalogGroup) {
        // Replacing the show group document with a different object queues the removal, addition
        // and SET notifications, and listeners receive them only after all three steps are done.
        if (newShowCatalogGroup != showCatalogGroup) {
            NotificationChain msgs = null;
            if (showCatalogGroup != null)
                msgs = ((InternalEObject) showCatalogGroup).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
            if (newShowCatalogGroup != null)
                msgs = ((InternalEObject) newShowCatalogGroup).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
            msgs = basicSetShowCatalogGroup(newShowCatalogGroup, msgs);
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 4, newShowCatalogGroup, newShowCatalogGroup));
        }
    }

    @Override
    public String getCatalogEntryBODVersion() {
        return catalogEntryBODVersion;
    }

    /**
     * Has no identity or equality check: it always stores the value, null included, and notifies
     * even when the value is unchanged. Its feature id is 2.
     */
    @Override
    public void setCatalogEntryBODVersion(String newCatalogEntryBODVersion) {
        String oldCatalogEntryBODVersion = catalogEntryBODVersion;
        catalogEntryBODVersion = newCatalogEntryBODVersion;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2, oldCatalogEntryBODVersion, catalogEntryBODVersion));
    }

    @Override
    public String getCatalogGroupBODVersion() {
        return catalogGroupBODVersion;
    }

    /**
     * Stores the catalog group version under feature id 5. Like the entry version setter it
     * accepts null, which eIsSet then reports as set.
     */
    @Override
    public void setCatalogGroupBODVersion(String newCatalogGroupBODVersion) {
        String oldCatalogGroupBODVersion = catalogGroupBODVersion;
        catalogGroupBODVersion = newCatalogGroupBODVersion;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 5, oldCatalogGroupBODVersion, catalogGroupBODVersion));
    }

    /**
     * Called from the child's side when a contained child is detached from this root, for example
     * when it is moved under another container. It clears the matching field through basicSet
     * without calling back into the child, and queues the SET notification. Feature ids 2 and 5
     * are plain strings, so they fall through to the superclass.
     */
    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 0:
                return basicSetGetCatalogEntry(null, msgs);
            case 1:
                return basicSetShowCatalogEntry(null, msgs);
            case 3:
                return basicSetGetCatalogGroup(null, msgs);
            case 4:
                return basicSetShowCatalogGroup(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    /**
     * The resolve and coreType flags are ignored for the six features here; they only reach the
     * superclass for other ids.
     */
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                return getGetCatalogEntry();
            case 1:
                return getShowCatalogEntry();
            case 2:
                return getCatalogEntryBODVersion();
            case 3:
                return getGetCatalogGroup();
            case 4:
                return getShowCatalogGroup();
            case 5:
                return getCatalogGroupBODVersion();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * Casts the value to the feature's type, so a value of the wrong type throws
     * ClassCastException. Containment features go through the typed setters, so the container
     * links stay consistent.
     */
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                setGetCatalogEntry((GetCatalogEntryType) newValue);
                return;
            case 1:
                setShowCatalogEntry((ShowCatalogEntryType) newValue);
                return;
            case 2:
                setCatalogEntryBODVersion((String) newValue);
                return;
            case 3:
                setGetCatalogGroup((GetCatalogGroupType) newValue);
                return;
            case 4:
                setShowCatalogGroup((ShowCatalogGroupType) newValue);
                return;
            case 5:
                setCatalogGroupBODVersion((String) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                setGetCatalogEntry((GetCatalogEntryType) null);
                return;
            case 1:
                setShowCatalogEntry((ShowCatalogEntryType) null);
                return;
            case 2:
                setCatalogEntryBODVersion(CATALOG_ENTRY_BOD_VERSION_EDEFAULT);
                return;
            case 3:
                setGetCatalogGroup((GetCatalogGroupType) null);
                return;
            case 4:
                setShowCatalogGroup((ShowCatalogGroupType) null);
                return;
            case 5:
                setCatalogGroupBODVersion(CATALOG_GROUP_BOD_VERSION_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                return getCatalogEntry != null;
            case 1:
                return showCatalogEntry != null;
            case 2:
                return CATALOG_ENTRY_BOD_VERSION_EDEFAULT == null ? catalogEntryBODVersion != null : !CATALOG_ENTRY_BOD_VERSION_EDEFAULT.equals(catalogEntryBODVersion);
            case 3:
                return getCatalogGroup != null;
            case 4:
                return showCatalogGroup != null;
            case 5:
                return CATALOG_GROUP_BOD_VERSION_EDEFAULT == null ? catalogGroupBODVersion != null : !CATALOG_GROUP_BOD_VERSION_EDEFAULT.equals(catalogGroupBODVersion);
        }
        return super.eIsSet(featureID);
    }
} // DocumentRootImpl
