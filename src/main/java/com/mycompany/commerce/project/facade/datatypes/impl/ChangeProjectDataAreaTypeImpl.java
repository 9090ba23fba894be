/*
 * Data area of a change request for single projects: one contained change action (feature 0) and a
 * lazily created list of contained projects (feature 1). setChange unlinks the old action, links
 * the new one and dispatches one batch of notifications, while the list keeps the container links
 * of its elements itself. The reflective methods map IDs 0 and 1 onto these members and pass every
 * other ID to EDataObjectImpl.
 */
package com.mycompany.commerce.project.facade.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.ChangeType;
import com.mycompany.commerce.project.facade.datatypes.ChangeProjectDataAreaType;
import com.mycompany.commerce.project.facade.datatypes.ProjectPackage;
import com.mycompany.commerce.project.facade.datatypes.ProjectType;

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

public class ChangeProjectDataAreaTypeImpl extends EDataObjectImpl implements ChangeProjectDataAreaType {
    private static final long serialVersionUID = 1L;

    protected ChangeType change;
    protected EList project;

    protected ChangeProjectDataAreaTypeImpl() {
    }

    protected EClass eStaticClass() {
        return ProjectPackage.Literals.CHANGE_PROJECT_DATA_AREA_TYPE;
    }

    @Override
    public ChangeType getChange() {
        return change;
    }

    /**
     * Field swap plus an optional SET notification for feature 0; it leaves container links alone,
     * so it serves setChange after relinking and eInverseRemove.
     */
    public NotificationChain basicSetChange(ChangeType newChange, NotificationChain msgs) {
        ChangeType oldChange = change;
        change = newChange;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldChange, newChange);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }

        return msgs;
    }

    @Override
    public void setChange(ChangeType newChange) {
        if (newChange != change) {
            NotificationChain msgs = null;
            if (change != null) {
                msgs = ((InternalEObject) change).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
            }

            // Attaching the new action first removes it from any earlier container, so one action
            // object cannot belong to two data areas at once.
            if (newChange != null) {
                msgs = ((InternalEObject) newChange).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
            }

            msgs = basicSetChange(newChange, msgs);
            if (msgs != null)
                msgs.dispatch();
        } else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, newChange, newChange));

    }

    @Override
    public List getProject() {
        // Lazy creation: the list exists from the first get on and never reverts to null; eIsSet
        // reads the field instead, to avoid creating it.
        if (project == null) {
            project = new EObjectContainmentEList(ProjectType.class, this, 1);
        }

        return project;
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
          case 0:
              return basicSetChange(null, msgs);
          case 1:
              // basicRemove takes the element out without sending an inverse remove back to it.
              return ((InternalEList) getProject()).basicRemove(otherEnd, msgs);
          default:
              return super.eInverseRemove(otherEnd, featureID, msgs);
        }

    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
          case 0:
              return getChange();
          case 1:
              return getProject();
          default:
              return super.eGet(featureID, resolve, coreType);
        }

    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
          case 0:
              setChange((ChangeType) newValue);
              return;
          case 1:
              // clear then addAll: after eSet(1, c) the list holds exactly the elements of c in
              // order, and earlier elements not in c lose this container.
              getProject().clear();
              getProject().addAll((Collection) newValue);
              return;
        }

        super.eSet(featureID, newValue);

    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
          case 0:
              setChange(null);
              return;
          case 1:
              getProject().clear();
              return;
        }

        super.eUnset(featureID);

    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
          case 0:
              if (change != null)
                  return true;
              return false;
          case 1:
              // An empty list, whether never created or emptied by eUnset, reports unset.
              if (project != null && !project.isEmpty())
                  return true;
              return false;
        }

        return super.eIsSet(featureID);

    }
}
