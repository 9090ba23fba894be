/*
 * Adds one contained data area, a ChangeManagedDirectoryDataAreaType, to the document behaviour
 * inherited from BusinessObjectDocumentTypeImpl, keeping it under feature ID 5. setDataArea
 * detaches the old data area, attaches the new one and dispatches the collected notifications
 * together, while basicSetDataArea changes only the field. Each reflective method handles ID 5
 * itself and passes every other ID to the superclass, which deals with the inherited features.
 */
package com.ibm.commerce.content.facade.datatypes.impl;

import com.ibm.commerce.content.facade.datatypes.ChangeManagedDirectoryDataAreaType;
import com.ibm.commerce.content.facade.datatypes.ChangeManagedDirectoryType;
import com.ibm.commerce.content.facade.datatypes.ContentPackage;
import com.ibm.commerce.oagis9.datatypes.impl.BusinessObjectDocumentTypeImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class ChangeManagedDirectoryTypeImpl
        extends BusinessObjectDocumentTypeImpl
        implements ChangeManagedDirectoryType
{

    private static final long serialVersionUID = 1L;

    /**
     * The cached value of the '{@link #getDataArea() <em>Data Area</em>}' containment reference.
     * @see #getDataArea()
     */
    protected ChangeManagedDirectoryDataAreaType dataArea;

    protected ChangeManagedDirectoryTypeImpl()
    {
        super();
    }

    protected EClass eStaticClass()
    {
        return ContentPackage.Literals.CHANGE_MANAGED_DIRECTORY_TYPE;
    }

    public ChangeManagedDirectoryDataAreaType getDataArea()
    {
        return dataArea;
    }

    /**
     * Field-only update used by setDataArea and eInverseRemove; the notification is appended to
     * msgs, or becomes the chain when msgs is null.
     */
    public NotificationChain basicSetDataArea(ChangeManagedDirectoryDataAreaType newDataArea, NotificationChain msgs)
    {
        ChangeManagedDirectoryDataAreaType oldDataArea = dataArea;
        dataArea = newDataArea;
        if (eNotificationRequired())
        {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldDataArea, newDataArea);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    /**
     * Only a different data area triggers rewiring under feature 5; passing the current one just
     * sends a SET with equal old and new values when listeners exist.
     */
    public void setDataArea(ChangeManagedDirectoryDataAreaType newDataArea)
    {
        if (newDataArea != dataArea)
        {
            NotificationChain msgs = null;
            if (dataArea != null)
                msgs = ((InternalEObject)dataArea).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
            if (newDataArea != null)
                msgs = ((InternalEObject)newDataArea).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
            msgs = basicSetDataArea(newDataArea, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 5, newDataArea, newDataArea));
    }

    /**
     * When the contained data area is taken away from the child's side, the field is cleared
     * without calling the child again.
     */
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
    {
        switch (featureID)
        {
            case 5:
                return basicSetDataArea(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    public Object eGet(int featureID, boolean resolve, boolean coreType)
    {
        switch (featureID)
        {
            case 5:
                return getDataArea();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * The value is cast to ChangeManagedDirectoryDataAreaType and goes through setDataArea, so
     * reflective writes rewire containment just like direct calls.
     */
    public void eSet(int featureID, Object newValue)
    {
        switch (featureID)
        {
            case 5:
                setDataArea((ChangeManagedDirectoryDataAreaType)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    public void eUnset(int featureID)
    {
        switch (featureID)
        {
            case 5:
                setDataArea((ChangeManagedDirectoryDataAreaType)null);
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * The data area counts as set whenever it is non-null; IDs other than 5 are judged by the
     * superclass.
     */
    public boolean eIsSet(int featureID)
    {
        switch (featureID)
        {
            case 5:
                return dataArea != null;
        }
        return super.eIsSet(featureID);
    }

} //ChangeManagedDirectoryTypeImpl
