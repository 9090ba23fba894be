/*
 * Holds the data area of a change request for managed directories: one contained ChangeType object
 * under feature 0 and a list of contained ManagedDirectoryType objects under feature 1. The single
 * reference follows the EMF pattern of detaching the old child, attaching the new one, then
 * dispatching one notification chain, while the list is created on first access and keeps
 * containment itself. The reflective eGet, eSet, eUnset and eIsSet methods map IDs 0 and 1 to
 * these members and pass any other ID to EDataObjectImpl.
 */
package com.ibm.commerce.content.facade.datatypes.impl;

import com.ibm.commerce.content.facade.datatypes.ChangeManagedDirectoryDataAreaType;
import com.ibm.commerce.content.facade.datatypes.ContentPackage;
import com.ibm.commerce.content.facade.datatypes.ManagedDirectoryType;
import com.ibm.commerce.oagis9.datatypes.ChangeType;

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

public class ChangeManagedDirectoryDataAreaTypeImpl
        extends EDataObjectImpl
        implements ChangeManagedDirectoryDataAreaType
{

    private static final long serialVersionUID = 1L;

    /**
     * The cached value of the '{@link #getChange() <em>Change</em>}' containment reference.
     * @see #getChange()
     */
    protected ChangeType change;

    /**
     * The cached value of the '{@link #getManagedDirectory() <em>Managed Directory</em>}' containment reference list.
     * @see #getManagedDirectory()
     */
    protected EList managedDirectory;

    protected ChangeManagedDirectoryDataAreaTypeImpl()
    {
        super();
    }

    protected EClass eStaticClass()
    {
        return ContentPackage.Literals.CHANGE_MANAGED_DIRECTORY_DATA_AREA_TYPE;
    }

    public ChangeType getChange()
    {
        return change;
    }

    /**
     * Changes only the field and adds its notification to msgs; setChange and eInverseRemove use
     * it after or instead of rewiring.
     */
    public NotificationChain basicSetChange(ChangeType newChange, NotificationChain msgs)
    {
        ChangeType oldChange = change;
        change = newChange;
        if (eNotificationRequired())
        {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldChange, newChange);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    /**
     * Rewires containment only when a different ChangeType is passed, detaching the old child and
     * attaching the new one under feature 0, then dispatches the collected notifications once;
     * passing the current value only sends a SET with equal old and new values.
     */
    public void setChange(ChangeType newChange)
    {
        if (newChange != change)
        {
            NotificationChain msgs = null;
            if (change != null)
                msgs = ((InternalEObject)change).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
            if (newChange != null)
                msgs = ((InternalEObject)newChange).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
            msgs = basicSetChange(newChange, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, newChange, newChange));
    }

    /**
     * Creates the list lazily, so the field stays null until something reads it; the list is bound
     * to this owner and feature 1, typed to ManagedDirectoryType, and updates each element's
     * container as elements are added or removed.
     */
    public List getManagedDirectory()
    {
        if (managedDirectory == null)
        {
            managedDirectory = new EObjectContainmentEList(ManagedDirectoryType.class, this, 1);
        }
        return managedDirectory;
    }

    /**
     * For feature 1 the child is dropped with basicRemove, which takes it out of the list without
     * calling back into the child.
     */
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
    {
        switch (featureID)
        {
            case 0:
                return basicSetChange(null, msgs);
            case 1:
                return ((InternalEList)getManagedDirectory()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    public Object eGet(int featureID, boolean resolve, boolean coreType)
    {
        switch (featureID)
        {
            case 0:
                return getChange();
            case 1:
                return getManagedDirectory();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    public void eSet(int featureID, Object newValue)
    {
        switch (featureID)
        {
            case 0:
                setChange((ChangeType)newValue);
                return;
            case 1:
                // Replaces the whole content: the list is emptied first, then filled from
                // newValue, which must be a Collection; e.g. a two-element collection leaves
                // exactly those two elements.
                getManagedDirectory().clear();
                getManagedDirectory().addAll((Collection)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    public void eUnset(int featureID)
    {
        switch (featureID)
        {
            case 0:
                setChange((ChangeType)null);
                return;
            case 1:
                // Unset means an empty list, and this call creates the list if it did not exist
                // yet.
                getManagedDirectory().clear();
                return;
        }
        super.eUnset(featureID);
    }

    public boolean eIsSet(int featureID)
    {
        switch (featureID)
        {
            case 0:
                return change != null;
            case 1:
                // Checks null first so asking eIsSet never creates the list; an existing but empty
                // list counts as unset.
                return managedDirectory != null && !managedDirectory.isEmpty();
        }
        return super.eIsSet(featureID);
    }

} //ChangeManagedDirectoryDataAreaTypeImpl
