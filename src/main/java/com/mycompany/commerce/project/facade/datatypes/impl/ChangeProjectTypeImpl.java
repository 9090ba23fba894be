/*
 * Change request document for single projects, carrying one contained ChangeProjectDataAreaType as
 * feature 5 next to what BusinessObjectDocumentTypeImpl holds. Writing the data area runs detach,
 * attach, field swap and a single dispatch of the gathered notifications; the reflective methods
 * map ID 5 to these steps and send other IDs to the superclass.
 */
package com.mycompany.commerce.project.facade.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.impl.BusinessObjectDocumentTypeImpl;
import com.mycompany.commerce.project.facade.datatypes.ChangeProjectDataAreaType;
import com.mycompany.commerce.project.facade.datatypes.ChangeProjectType;
import com.mycompany.commerce.project.facade.datatypes.ProjectPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class ChangeProjectTypeImpl extends BusinessObjectDocumentTypeImpl implements ChangeProjectType {
    private static final long serialVersionUID = 1L;

    /**
     * Contained child: a data area can be held by only one container, so setting it here removes
     * it from any earlier one.
     */
    protected ChangeProjectDataAreaType dataArea;

    protected ChangeProjectTypeImpl() {
    }

    protected EClass eStaticClass() {
        return ProjectPackage.Literals.CHANGE_PROJECT_TYPE;
    }

    @Override
    public ChangeProjectDataAreaType getDataArea() {
        return dataArea;
    }

    /**
     * The only place the field changes; the notification is built from the value read before the
     * swap, so listeners see both old and new.
     */
    public NotificationChain basicSetDataArea(ChangeProjectDataAreaType newDataArea, NotificationChain msgs) {
        ChangeProjectDataAreaType oldDataArea = dataArea;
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
    public void setDataArea(ChangeProjectDataAreaType newDataArea) {
        // When the same object is set again, no links change and listeners get a SET notification
        // with equal old and new values.
        if (newDataArea != dataArea) {
            NotificationChain msgs = null;
            if (dataArea != null) {
                // EOPPOSITE_FEATURE_BASE - 5 (-6 with EMF's base of -1) identifies this
                // containment from the child's side; eInverseRemove later receives it back as 5.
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
        switch (featureID) {
          case 5:
              // Only nulls the field; the data area detaching itself has already dealt with its
              // own container link.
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
              setDataArea((ChangeProjectDataAreaType) newValue);
              return;
        }

        super.eSet(featureID, newValue);

    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
          case 5:
              // Unset delegates to setDataArea(null), so detaching and notification match a normal
              // set.
              setDataArea(null);
              return;
        }

        super.eUnset(featureID);

    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
          case 5:
              if (dataArea != null)
                  return true;
              return false;
        }

        return super.eIsSet(featureID);

    }
}
