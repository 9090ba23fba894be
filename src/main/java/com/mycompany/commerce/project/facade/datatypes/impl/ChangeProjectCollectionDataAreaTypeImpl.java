/*
 * Data area of a change request: one contained change action (feature 0) and a lazily created list
 * of contained project collections (feature 1). The action follows the detach, attach, swap and
 * dispatch sequence of single containment setters, while the list keeps the container links of its
 * elements itself. Reflective eGet, eSet, eUnset and eIsSet route IDs 0 and 1 to these members and
 * pass other IDs to EDataObjectImpl.
 */
package com.mycompany.commerce.project.facade.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.ChangeType;
import com.mycompany.commerce.project.facade.datatypes.ChangeProjectCollectionDataAreaType;
import com.mycompany.commerce.project.facade.datatypes.ProjectCollectionType;
import com.mycompany.commerce.project.facade.datatypes.ProjectPackage;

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

public class ChangeProjectCollectionDataAreaTypeImpl extends EDataObjectImpl implements ChangeProjectCollectionDataAreaType {
    private static final long serialVersionUID = 1L;

    protected ChangeType change;
    protected EList projectCollection;

    protected ChangeProjectCollectionDataAreaTypeImpl() {
    }

    protected EClass eStaticClass() {
        return ProjectPackage.Literals.CHANGE_PROJECT_COLLECTION_DATA_AREA_TYPE;
    }

    @Override
    public ChangeType getChange() {
        return change;
    }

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
        // Setting the same object again skips relinking and only sends a SET notification whose
        // old and new values are equal.
        if (newChange != change) {
            NotificationChain msgs = null;
            if (change != null) {
                // EOPPOSITE_FEATURE_BASE - 0 (that is -1) marks containment without an opposite
                // reference; the old action loses its link to this container here.
                msgs = ((InternalEObject) change).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
            }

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
    public List getProjectCollection() {
        // Created on first access, so callers never get null; the list makes this the container of
        // each added element and uses feature ID 1 in its notifications.
        if (projectCollection == null) {
            projectCollection = new EObjectContainmentEList(ProjectCollectionType.class, this, 1);
        }

        return projectCollection;
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
          case 0:
              return basicSetChange(null, msgs);
          case 1:
              // Removes the element from the list without calling back into it, since the element
              // is already detaching itself.
              return ((InternalEList) getProjectCollection()).basicRemove(otherEnd, msgs);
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
              return getProjectCollection();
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
              // Replaces the whole list: clear detaches every current element before addAll
              // attaches the new ones in order.
              getProjectCollection().clear();
              getProjectCollection().addAll((Collection) newValue);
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
              // Unset empties the list rather than nulling the field, so the list object stays in
              // place.
              getProjectCollection().clear();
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
              // Reads the field directly so that asking does not create the list; an empty list
              // counts as unset, for example after eUnset(1).
              if (projectCollection != null && !projectCollection.isEmpty())
                  return true;
              return false;
        }

        return super.eIsSet(featureID);

    }
}
