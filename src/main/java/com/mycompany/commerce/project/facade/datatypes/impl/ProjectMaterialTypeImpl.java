/*
 * Holds one project material as an EMF SDO data object with five contained features: an identifier
 * (0), an amount (1), a list of descriptions (2), a catalog-entry reference (3) and user data (4).
 * Each single-valued child follows one pattern: the public setter detaches the old child, attaches
 * the new one, then calls its basicSet method to swap the field, and dispatches the collected
 * notifications once. The reflective eGet, eSet, eUnset and eIsSet and the eInverseRemove callback
 * switch on the same IDs, which must stay in the order of the PROJECT_MATERIAL_TYPE metaclass.
 * There are no primitive attributes, so each feature counts as set only when it is non-null or,
 * for the list, non-empty.
 */
package com.mycompany.commerce.project.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.DescriptionType;
import com.ibm.commerce.foundation.common.datatypes.QuantityType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.mycompany.commerce.project.facade.datatypes.CatentryReferenceType;
import com.mycompany.commerce.project.facade.datatypes.ProjectMaterialIdentifierType;
import com.mycompany.commerce.project.facade.datatypes.ProjectMaterialType;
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

public class ProjectMaterialTypeImpl extends EDataObjectImpl implements ProjectMaterialType {
    private static final long serialVersionUID = 1L;

    /**
	 * The cached value of the '{@link #getProjectMaterialIdentifier() <em>Project Material Identifier</em>}' containment reference.
	 * 
	 * @see #getProjectMaterialIdentifier()
	 */
    protected ProjectMaterialIdentifierType projectMaterialIdentifier;

    /**
	 * The cached value of the '{@link #getAmount() <em>Amount</em>}' containment reference.
	 * 
	 * @see #getAmount()
	 */
    protected QuantityType amount;

    /**
	 * The cached value of the '{@link #getProjectMaterialDescription() <em>Project Material Description</em>}' containment reference list.
	 * 
	 * @see #getProjectMaterialDescription()
	 */
    protected EList projectMaterialDescription;

    /**
	 * The cached value of the '{@link #getCatalogEntry() <em>Catalog Entry</em>}' containment reference.
	 * 
	 * @see #getCatalogEntry()
	 */
    protected CatentryReferenceType catalogEntry;

    /**
	 * The cached value of the '{@link #getUserData() <em>User Data</em>}' containment reference.
	 * 
	 * @see #getUserData()
	 */
    protected UserDataType userData;

    protected ProjectMaterialTypeImpl() {
        super();
    }

    /**
     * Supplies the metaclass whose feature order defines the IDs 0 to 4 used throughout this
     * class.
     */
    protected EClass eStaticClass() {
        return ProjectPackage.Literals.PROJECT_MATERIAL_TYPE;
    }

    @Override
    public ProjectMaterialIdentifierType getProjectMaterialIdentifier() {
        return projectMaterialIdentifier;
    }

    /**
     * Only swaps the field and records a SET for feature 0 in the chain. Container links are the
     * caller's job, as setProjectMaterialIdentifier and eInverseRemove show.
     */
    public NotificationChain basicSetProjectMaterialIdentifier(ProjectMaterialIdentifierType newProjectMaterialIdentifier, NotificationChain msgs) {
        ProjectMaterialIdentifierType oldProjectMaterialIdentifier = projectMaterialIdentifier;
        projectMaterialIdentifier = newProjectMaterialIdentifier;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldProjectMaterialIdentifier,
                    newProjectMaterialIdentifier);
            if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
        }
        return msgs;
    }

    @Override
    public void setProjectMaterialIdentifier(ProjectMaterialIdentifierType newProjectMaterialIdentifier) {
        // A real change rewires containment; setting the current value only emits a SET whose old
        // and new values are the same.
        if (newProjectMaterialIdentifier != projectMaterialIdentifier) {
            NotificationChain msgs = null;
            if (projectMaterialIdentifier != null) {
				// EOPPOSITE_FEATURE_BASE minus the feature ID (0 here) names the container side of
				// this containment. The old child loses its container, and the new one gains this
				// object and leaves any previous container.
				msgs = ((InternalEObject) projectMaterialIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			}
            if (newProjectMaterialIdentifier != null) {
				msgs = ((InternalEObject) newProjectMaterialIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			}
            msgs = basicSetProjectMaterialIdentifier(newProjectMaterialIdentifier, msgs);
            // All notifications gathered from the children and from
            // basicSetProjectMaterialIdentifier go out together, after the field holds the new
            // value.
            if (msgs != null) {
				msgs.dispatch();
			}
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 0, newProjectMaterialIdentifier, newProjectMaterialIdentifier));
        }
    }

    @Override
    public QuantityType getAmount() {
        return amount;
    }

    /**
     * Same as basicSetProjectMaterialIdentifier, but for feature 1; the field and the ID in the
     * notification must agree.
     */
    public NotificationChain basicSetAmount(QuantityType newAmount, NotificationChain msgs) {
        QuantityType oldAmount = amount;
        amount = newAmount;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldAmount, newAmount);
            if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
        }
        return msgs;
    }

    @Override
    public void setAmount(QuantityType newAmount) {
        // Uses offset 1 in EOPPOSITE_FEATURE_BASE - 1 to match feature 1. Copying this setter for
        // another feature means changing both that offset and the notification ID.
        if (newAmount != amount) {
            NotificationChain msgs = null;
            if (amount != null) {
				msgs = ((InternalEObject) amount).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			}
            if (newAmount != null) {
				msgs = ((InternalEObject) newAmount).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			}
            msgs = basicSetAmount(newAmount, msgs);
            if (msgs != null) {
				msgs.dispatch();
			}
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 1, newAmount, newAmount));
        }
    }

    @Override
    public List getProjectMaterialDescription() {
        // Created lazily with feature ID 2, so the field stays null until the list is first read.
        // The list holds only DescriptionType elements and becomes their container.
        if (projectMaterialDescription == null) {
			projectMaterialDescription = new EObjectContainmentEList(DescriptionType.class, this, 2);
		}
        return projectMaterialDescription;
    }

    @Override
    public CatentryReferenceType getCatalogEntry() {
        return catalogEntry;
    }

    /**
     * Swaps the catalog-entry field and queues a SET for feature 3 without touching container
     * links.
     */
    public NotificationChain basicSetCatalogEntry(CatentryReferenceType newCatalogEntry, NotificationChain msgs) {
        CatentryReferenceType oldCatalogEntry = catalogEntry;
        catalogEntry = newCatalogEntry;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 3, oldCatalogEntry, newCatalogEntry);
            if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
        }
        return msgs;
    }

    @Override
    public void setCatalogEntry(CatentryReferenceType newCatalogEntry) {
        if (newCatalogEntry != catalogEntry) {
            NotificationChain msgs = null;
            if (catalogEntry != null) {
				// Offset 3 matches the catalog entry's feature ID in both the detach and attach
				// calls.
				msgs = ((InternalEObject) catalogEntry).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
			}
            if (newCatalogEntry != null) {
				msgs = ((InternalEObject) newCatalogEntry).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
			}
            msgs = basicSetCatalogEntry(newCatalogEntry, msgs);
            if (msgs != null) {
				msgs.dispatch();
			}
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 3, newCatalogEntry, newCatalogEntry));
        }
    }

    @Override
    public UserDataType getUserData() {
        return userData;
    }

    /**
     * Swaps the user-data field and queues a SET for feature 4; setUserData and eInverseRemove are
     * its only callers here.
     */
    public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs) {
        UserDataType oldUserData = userData;
        userData = newUserData;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 4, oldUserData, newUserData);
            if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
        }
        return msgs;
    }

    @Override
    public void setUserData(UserDataType newUserData) {
        if (newUserData != userData) {
            NotificationChain msgs = null;
            if (userData != null) {
				// Offset 4 matches the user-data feature ID, as in the notification sent by
				// basicSetUserData.
				msgs = ((InternalEObject) userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
			}
            if (newUserData != null) {
				msgs = ((InternalEObject) newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
			}
            msgs = basicSetUserData(newUserData, msgs);
            if (msgs != null) {
				msgs.dispatch();
			}
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 4, newUserData, newUserData));
        }
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        // Invoked when a contained child moves to another container. Each case clears the matching
        // field, or removes the element from the description list, without calling back into the
        // child, and returns the chain for the caller to dispatch.
        switch (featureID) {
            case 0:
				return basicSetProjectMaterialIdentifier(null, msgs);
            case 1:
				return basicSetAmount(null, msgs);
            case 2:
				return ((InternalEList) getProjectMaterialDescription()).basicRemove(otherEnd, msgs);
            case 3:
				return basicSetCatalogEntry(null, msgs);
            case 4:
				return basicSetUserData(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
				return getProjectMaterialIdentifier();
            case 1:
				return getAmount();
            case 2:
				return getProjectMaterialDescription();
            case 3:
				return getCatalogEntry();
            case 4:
				return getUserData();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                setProjectMaterialIdentifier((ProjectMaterialIdentifierType) newValue);
                return;
            case 1:
                setAmount((QuantityType) newValue);
                return;
            case 2:
                // Replaces the description list wholesale: it is cleared, then the given
                // Collection is added in order.
                getProjectMaterialDescription().clear();
                getProjectMaterialDescription().addAll((Collection) newValue);
                return;
            case 3:
                setCatalogEntry((CatentryReferenceType) newValue);
                return;
            case 4:
                setUserData((UserDataType) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                // Each single reference is unset by passing null to its public setter, so the old
                // child is detached and listeners are told. The list is emptied but kept.
                setProjectMaterialIdentifier((ProjectMaterialIdentifierType) null);
                return;
            case 1:
                setAmount((QuantityType) null);
                return;
            case 2:
                getProjectMaterialDescription().clear();
                return;
            case 3:
                setCatalogEntry((CatentryReferenceType) null);
                return;
            case 4:
                setUserData((UserDataType) null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
				return projectMaterialIdentifier != null;
            case 1:
				return amount != null;
            case 2:
				// A list that was never read is still null and counts as not set, the same as an
				// empty one.
				return projectMaterialDescription != null && !projectMaterialDescription.isEmpty();
            case 3:
				return catalogEntry != null;
            case 4:
				return userData != null;
        }
        return super.eIsSet(featureID);
    }
}
