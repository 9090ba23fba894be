/*
 * Change request document whose payload is one contained data area, held as feature 5; every other
 * feature ID is passed on to BusinessObjectDocumentTypeImpl. setDataArea detaches the old data
 * area, attaches the new one, then calls basicSetDataArea to swap the field and queue a SET
 * notification, and dispatches the chain once. The reflective methods route ID 5 to these
 * accessors, and eUnset goes through setDataArea(null) so detaching and notification happen as in
 * a normal set.
 */
package com.mycompany.commerce.project.facade.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.impl.BusinessObjectDocumentTypeImpl;
import com.mycompany.commerce.project.facade.datatypes.ChangeProjectCollectionDataAreaType;
import com.mycompany.commerce.project.facade.datatypes.ChangeProjectCollectionType;
import com.mycompany.commerce.project.facade.datatypes.ProjectPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class ChangeProjectCollectionTypeImpl extends BusinessObjectDocumentTypeImpl implements ChangeProjectCollectionType {
    private static final long serialVersionUID = 1L;

    protected ChangeProjectCollectionDataAreaType dataArea;

    protected ChangeProjectCollectionTypeImpl() {
    }

    protected EClass eStaticClass() {
        return ProjectPackage.Literals.CHANGE_PROJECT_COLLECTION_TYPE;
    }

    @Override
    public ChangeProjectCollectionDataAreaType getDataArea() {
        return dataArea;
    }

    /**
     * Changes only the field; when listeners exist it appends a SET notification for feature 5 to
     * msgs, or starts the chain when msgs is null. The caller dispatches.
     */
    public NotificationChain basicSetDataArea(ChangeProjectCollectionDataAreaType newDataArea, NotificationChain msgs) {
        ChangeProjectCollectionDataAreaType oldDataArea = dataArea;
        dataArea = newDataArea;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldDataArea, newDataArea);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }

        return msgs;
    }

    @Override
    public void setDataArea(ChangeProjectCollectionDataAreaType newDataArea) {
        // Identity comparison: setting the current data area again sends a SET notification with
        // equal old and new values and changes no links.
        if (newDataArea != dataArea) {
            NotificationChain msgs = null;
            if (dataArea != null) {
                // EOPPOSITE_FEATURE_BASE - 5 is -6 with EMF's base of -1; the data area keeps -6
                // as its container feature, and -1 - (-6) gives back 5 when it calls
                // eInverseRemove here.
                msgs = ((InternalEObject) dataArea).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
            }

            if (newDataArea != null) {
                msgs = ((InternalEObject) newDataArea).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
            }

            msgs = basicSetDataArea(newDataArea, msgs);
            if (msgs != null)
                msgs.dispatch();
        } else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 5, newDataArea, newDataArea));

    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        // Only nulls the field, because the data area handles its own link; reached when it is
        // moved away from this document.
        switch (featureID) {
          case 5:
              return basicSetDataArea(null, msgs);
          default:
              return super.eInverseRemove(otherEnd, featureID, msgs);
        }

    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
          case 5:
              return getDataArea();
          default:
              return super.eGet(featureID, resolve, coreType);
        }

    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
          case 5:
              setDataArea((ChangeProjectCollectionDataAreaType) newValue);
              return;
        }

        super.eSet(featureID, newValue);

    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
          case 5:
              setDataArea(null);
              return;
        }

        super.eUnset(featureID);

    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
          case 5:
              // Set means the field is non-null.
              if (dataArea != null)
                  return true;
              return false;
        }

        return super.eIsSet(featureID);

    }
}
