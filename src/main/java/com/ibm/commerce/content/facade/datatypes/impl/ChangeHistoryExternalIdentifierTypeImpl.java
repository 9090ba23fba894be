/*
 * Holds one EMF/SDO data object that identifies a change-history record: a long unique id with its
 * own set flag, a string type, and three contained identifier objects for a task group, a
 * workspace and a store. The typed getters and setters keep the values in fields and, when
 * listeners are attached, send EMF notifications using feature IDs 0 to 4. The reflective eGet,
 * eSet, eUnset and eIsSet methods map those same IDs to the typed methods and pass any other ID to
 * EDataObjectImpl. Setting a contained object first detaches the old child, then attaches the new
 * one, then records the field, and dispatches all resulting notifications as one chain.
 */
package com.ibm.commerce.content.facade.datatypes.impl;

import com.ibm.commerce.content.facade.datatypes.ChangeHistoryExternalIdentifierType;
import com.ibm.commerce.content.facade.datatypes.ContentPackage;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.TaskGroupExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.WorkspaceIdentifierType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

public class ChangeHistoryExternalIdentifierTypeImpl
        extends EDataObjectImpl
        implements ChangeHistoryExternalIdentifierType
{

    private static final long serialVersionUID = 1L;

    /**
     * The default value of the '{@link #getPrimaryObjectUniqueId() <em>Primary Object Unique Id</em>}' attribute.
     * @see #getPrimaryObjectUniqueId()
     */
    protected static final long PRIMARY_OBJECT_UNIQUE_ID_EDEFAULT = 0L;

    /**
     * The cached value of the '{@link #getPrimaryObjectUniqueId() <em>Primary Object Unique Id</em>}' attribute.
     * @see #getPrimaryObjectUniqueId()
     */
    protected long primaryObjectUniqueId = PRIMARY_OBJECT_UNIQUE_ID_EDEFAULT;

    /**
     * This is true if the Primary Object Unique Id attribute has been set.
     */
    protected boolean primaryObjectUniqueIdESet;

    /**
     * The default value of the '{@link #getPrimaryObjectType() <em>Primary Object Type</em>}' attribute.
     * @see #getPrimaryObjectType()
     */
    protected static final String PRIMARY_OBJECT_TYPE_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getPrimaryObjectType() <em>Primary Object Type</em>}' attribute.
     * @see #getPrimaryObjectType()
     */
    protected String primaryObjectType = PRIMARY_OBJECT_TYPE_EDEFAULT;

    /**
     * The cached value of the '{@link #getTaskGroupExternalIdentifier() <em>Task Group External Identifier</em>}' containment reference.
     * @see #getTaskGroupExternalIdentifier()
     */
    protected TaskGroupExternalIdentifierType taskGroupExternalIdentifier;

    /**
     * The cached value of the '{@link #getWorkspaceIdentifier() <em>Workspace Identifier</em>}' containment reference.
     * @see #getWorkspaceIdentifier()
     */
    protected WorkspaceIdentifierType workspaceIdentifier;

    /**
     * The cached value of the '{@link #getStoreIdentifier() <em>Store Identifier</em>}' containment reference.
     * @see #getStoreIdentifier()
     */
    protected StoreIdentifierType storeIdentifier;

    /**
     * Protected, so only code in this package or a subclass can call new on it; a fresh object
     * starts with the id at 0 and unset, and every other feature null.
     */
    protected ChangeHistoryExternalIdentifierTypeImpl()
    {
        super();
    }

    /**
     * Supplies the metaclass that EMF's reflective machinery uses to describe this object's
     * features.
     */
    protected EClass eStaticClass()
    {
        return ContentPackage.Literals.CHANGE_HISTORY_EXTERNAL_IDENTIFIER_TYPE;
    }

    public long getPrimaryObjectUniqueId()
    {
        return primaryObjectUniqueId;
    }

    /**
     * Stores the id, raises the set flag and, only when listeners exist, sends a SET for feature 0
     * whose last argument marks a change of set state; e.g. a first setPrimaryObjectUniqueId(7) on
     * a fresh object reports old 0, new 7 and a set-state change, while a repeat call with 7
     * reports no set-state change.
     */
    public void setPrimaryObjectUniqueId(long newPrimaryObjectUniqueId)
    {
        long oldPrimaryObjectUniqueId = primaryObjectUniqueId;
        primaryObjectUniqueId = newPrimaryObjectUniqueId;
        boolean oldPrimaryObjectUniqueIdESet = primaryObjectUniqueIdESet;
        // The flag is raised even for 0, so after setPrimaryObjectUniqueId(0) the id counts as set
        // although its value equals the default.
        primaryObjectUniqueIdESet = true;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, oldPrimaryObjectUniqueId, primaryObjectUniqueId, !oldPrimaryObjectUniqueIdESet));
    }

    /**
     * Restores the default 0 and clears the flag; the UNSET notification's last argument is true
     * only if the id had been set before, so unsetting an already unset id reports no set-state
     * change.
     */
    public void unsetPrimaryObjectUniqueId()
    {
        long oldPrimaryObjectUniqueId = primaryObjectUniqueId;
        boolean oldPrimaryObjectUniqueIdESet = primaryObjectUniqueIdESet;
        primaryObjectUniqueId = PRIMARY_OBJECT_UNIQUE_ID_EDEFAULT;
        primaryObjectUniqueIdESet = false;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 0, oldPrimaryObjectUniqueId, PRIMARY_OBJECT_UNIQUE_ID_EDEFAULT, oldPrimaryObjectUniqueIdESet));
    }

    /**
     * Reads the flag rather than comparing with 0, because 0 can be a value that was set on
     * purpose.
     */
    public boolean isSetPrimaryObjectUniqueId()
    {
        return primaryObjectUniqueIdESet;
    }

    public String getPrimaryObjectType()
    {
        return primaryObjectType;
    }

    /**
     * This attribute has no set flag: null is both its default and its unset state, and the SET
     * notification carries only the old and new strings.
     */
    public void setPrimaryObjectType(String newPrimaryObjectType)
    {
        String oldPrimaryObjectType = primaryObjectType;
        primaryObjectType = newPrimaryObjectType;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldPrimaryObjectType, primaryObjectType));
    }

    public TaskGroupExternalIdentifierType getTaskGroupExternalIdentifier()
    {
        return taskGroupExternalIdentifier;
    }

    /**
     * Changes only the field and adds its notification to the chain passed in, or makes the
     * notification the chain when msgs is null; it leaves the child's container link alone, so
     * containment stays consistent only through setTaskGroupExternalIdentifier or the
     * eInverseRemove callback.
     */
    public NotificationChain basicSetTaskGroupExternalIdentifier(TaskGroupExternalIdentifierType newTaskGroupExternalIdentifier, NotificationChain msgs)
    {
        TaskGroupExternalIdentifierType oldTaskGroupExternalIdentifier = taskGroupExternalIdentifier;
        taskGroupExternalIdentifier = newTaskGroupExternalIdentifier;
        if (eNotificationRequired())
        {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 2, oldTaskGroupExternalIdentifier, newTaskGroupExternalIdentifier);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    /**
     * Keeps containment consistent: when the identifier really changes, the old child is detached
     * from this container and the new one attached, and every resulting notification is collected
     * in msgs and dispatched once at the end.
     */
    public void setTaskGroupExternalIdentifier(TaskGroupExternalIdentifierType newTaskGroupExternalIdentifier)
    {
        // Passing the current object, or null when the field is already null, rewires nothing, but
        // listeners still receive a SET whose old and new values are the same.
        if (newTaskGroupExternalIdentifier != taskGroupExternalIdentifier)
        {
            NotificationChain msgs = null;
            // EOPPOSITE_FEATURE_BASE minus the feature ID is EMF's way of naming a containment
            // link that has no opposite reference on the child, here feature 2.
            if (taskGroupExternalIdentifier != null)
                msgs = ((InternalEObject)taskGroupExternalIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
            if (newTaskGroupExternalIdentifier != null)
                msgs = ((InternalEObject)newTaskGroupExternalIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
            // The field is assigned only after both children are rewired, and its own notification
            // joins the same chain.
            msgs = basicSetTaskGroupExternalIdentifier(newTaskGroupExternalIdentifier, msgs);
            // msgs stays null when nobody listens and the rewiring produced no notifications, so
            // dispatch is skipped.
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2, newTaskGroupExternalIdentifier, newTaskGroupExternalIdentifier));
    }

    public WorkspaceIdentifierType getWorkspaceIdentifier()
    {
        return workspaceIdentifier;
    }

    /**
     * Field-only counterpart for feature 3, working as basicSetTaskGroupExternalIdentifier does.
     */
    public NotificationChain basicSetWorkspaceIdentifier(WorkspaceIdentifierType newWorkspaceIdentifier, NotificationChain msgs)
    {
        WorkspaceIdentifierType oldWorkspaceIdentifier = workspaceIdentifier;
        workspaceIdentifier = newWorkspaceIdentifier;
        if (eNotificationRequired())
        {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 3, oldWorkspaceIdentifier, newWorkspaceIdentifier);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    /**
     * Same rewiring and single dispatch as setTaskGroupExternalIdentifier, using feature 3.
     */
    public void setWorkspaceIdentifier(WorkspaceIdentifierType newWorkspaceIdentifier)
    {
        if (newWorkspaceIdentifier != workspaceIdentifier)
        {
            NotificationChain msgs = null;
            if (workspaceIdentifier != null)
                msgs = ((InternalEObject)workspaceIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
            if (newWorkspaceIdentifier != null)
                msgs = ((InternalEObject)newWorkspaceIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
            msgs = basicSetWorkspaceIdentifier(newWorkspaceIdentifier, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 3, newWorkspaceIdentifier, newWorkspaceIdentifier));
    }

    public StoreIdentifierType getStoreIdentifier()
    {
        return storeIdentifier;
    }

    /**
     * Field-only counterpart for feature 4, working as basicSetTaskGroupExternalIdentifier does.
     */
    public NotificationChain basicSetStoreIdentifier(StoreIdentifierType newStoreIdentifier, NotificationChain msgs)
    {
        StoreIdentifierType oldStoreIdentifier = storeIdentifier;
        storeIdentifier = newStoreIdentifier;
        if (eNotificationRequired())
        {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 4, oldStoreIdentifier, newStoreIdentifier);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    /**
     * Same rewiring and single dispatch as setTaskGroupExternalIdentifier, using feature 4.
     */
    public void setStoreIdentifier(StoreIdentifierType newStoreIdentifier)
    {
        if (newStoreIdentifier != storeIdentifier)
        {
            NotificationChain msgs = null;
            if (storeIdentifier != null)
                msgs = ((InternalEObject)storeIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
            if (newStoreIdentifier != null)
                msgs = ((InternalEObject)newStoreIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
            msgs = basicSetStoreIdentifier(newStoreIdentifier, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 4, newStoreIdentifier, newStoreIdentifier));
    }

    /**
     * Called by EMF when a contained child is taken away from the child's side; the field is
     * cleared with the basic setter so the child is not called again, and any other ID, including
     * the attribute IDs 0 and 1, goes to the superclass.
     */
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
    {
        switch (featureID)
        {
            case 2:
                return basicSetTaskGroupExternalIdentifier(null, msgs);
            case 3:
                return basicSetWorkspaceIdentifier(null, msgs);
            case 4:
                return basicSetStoreIdentifier(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    /**
     * Reflective read by feature ID; resolve and coreType matter only for IDs that fall through to
     * the superclass.
     */
    public Object eGet(int featureID, boolean resolve, boolean coreType)
    {
        switch (featureID)
        {
            case 0:
                // The primitive id is boxed, so callers get a Long, which is 0 for an id that was
                // never set.
                return new Long(getPrimaryObjectUniqueId());
            case 1:
                return getPrimaryObjectType();
            case 2:
                return getTaskGroupExternalIdentifier();
            case 3:
                return getWorkspaceIdentifier();
            case 4:
                return getStoreIdentifier();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * Each case casts newValue to the feature's type and calls the typed setter, so notifications
     * and containment rewiring match direct calls.
     */
    public void eSet(int featureID, Object newValue)
    {
        switch (featureID)
        {
            case 0:
                // newValue must be a Long: null fails with a NullPointerException when unboxed,
                // and another Number such as an Integer fails the cast.
                setPrimaryObjectUniqueId(((Long)newValue).longValue());
                return;
            case 1:
                setPrimaryObjectType((String)newValue);
                return;
            case 2:
                setTaskGroupExternalIdentifier((TaskGroupExternalIdentifierType)newValue);
                return;
            case 3:
                setWorkspaceIdentifier((WorkspaceIdentifierType)newValue);
                return;
            case 4:
                setStoreIdentifier((StoreIdentifierType)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * The id uses its own unset method so its flag clears, while every other feature is reset by
     * setting null.
     */
    public void eUnset(int featureID)
    {
        switch (featureID)
        {
            case 0:
                unsetPrimaryObjectUniqueId();
                return;
            case 1:
                // With a null default this leaves primaryObjectType null, so eIsSet(1) then
                // returns false.
                setPrimaryObjectType(PRIMARY_OBJECT_TYPE_EDEFAULT);
                return;
            case 2:
                setTaskGroupExternalIdentifier((TaskGroupExternalIdentifierType)null);
                return;
            case 3:
                setWorkspaceIdentifier((WorkspaceIdentifierType)null);
                return;
            case 4:
                setStoreIdentifier((StoreIdentifierType)null);
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * The id is judged by its flag, the string and the three references by being non-null.
     */
    public boolean eIsSet(int featureID)
    {
        switch (featureID)
        {
            case 0:
                return isSetPrimaryObjectUniqueId();
            case 1:
                // With a null default this reduces to primaryObjectType != null, so an empty
                // string still counts as set.
                return PRIMARY_OBJECT_TYPE_EDEFAULT == null ? primaryObjectType != null : !PRIMARY_OBJECT_TYPE_EDEFAULT.equals(primaryObjectType);
            case 2:
                return taskGroupExternalIdentifier != null;
            case 3:
                return workspaceIdentifier != null;
            case 4:
                return storeIdentifier != null;
        }
        return super.eIsSet(featureID);
    }

    /**
     * Debug text that adds only the two attributes, not the contained identifiers, to the
     * superclass string; a proxy gets the superclass string alone.
     */
    public String toString()
    {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (primaryObjectUniqueId: ");
        // An id never set, or unset, prints as <unset> rather than 0; e.g. a fresh object ends
        // with " (primaryObjectUniqueId: <unset>, primaryObjectType: null)".
        if (primaryObjectUniqueIdESet) result.append(primaryObjectUniqueId); else result.append("<unset>");
        result.append(", primaryObjectType: ");
        result.append(primaryObjectType);
        result.append(')');
        return result.toString();
    }

} //ChangeHistoryExternalIdentifierTypeImpl
