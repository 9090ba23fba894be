/*
 * Holds an attachment reference as an EMF SDO data object with eight features. Features 0, 1, 3
 * and 7 are single contained children (reference identifier, attachment identifier, usage, user
 * data), features 2, 5 and 6 are containment lists (assets, descriptions, reference descriptions),
 * and feature 4 is a Double display sequence. Single children change through a setter that runs
 * the inverse add/remove handshake and a basicSet that swaps the field and queues the
 * notification, while lists are created on first access and manage containment themselves. The
 * reflective eGet, eSet, eUnset and eIsSet switch on the same IDs.
 */
package com.ibm.commerce.foundation.common.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.AttachmentAssetType;
import com.ibm.commerce.foundation.common.datatypes.AttachmentDescriptionType;
import com.ibm.commerce.foundation.common.datatypes.AttachmentIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.AttachmentReferenceIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.AttachmentReferenceType;
import com.ibm.commerce.foundation.common.datatypes.AttachmentUsageType;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage;
import com.ibm.commerce.foundation.common.datatypes.DescriptionType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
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

/**
 * An implementation of the model object '<em><b>Attachment Reference Type</b></em>'.
 */
public class AttachmentReferenceTypeImpl extends EDataObjectImpl implements AttachmentReferenceType {
    private static final long serialVersionUID = 1L;

    /**
     * The cached value of the '{@link #getAttachmentReferenceIdentifier() <em>Attachment Reference Identifier</em>}' containment reference.
     *
     * @see #getAttachmentReferenceIdentifier()
     */
    protected AttachmentReferenceIdentifierType attachmentReferenceIdentifier;

    /**
     * The cached value of the '{@link #getAttachmentIdentifier() <em>Attachment Identifier</em>}' containment reference.
     *
     * @see #getAttachmentIdentifier()
     */
    protected AttachmentIdentifierType attachmentIdentifier;

    /**
     * The cached value of the '{@link #getAttachmentAsset() <em>Attachment Asset</em>}' containment reference list.
     *
     * @see #getAttachmentAsset()
     */
    protected EList attachmentAsset;

    /**
     * The cached value of the '{@link #getAttachmentUsage() <em>Attachment Usage</em>}' containment reference.
     *
     * @see #getAttachmentUsage()
     */
    protected AttachmentUsageType attachmentUsage;

    /**
     * The default value of the '{@link #getDisplaySequence() <em>Display Sequence</em>}' attribute.
     *
     * @see #getDisplaySequence()
     */
    protected static final Double DISPLAY_SEQUENCE_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getDisplaySequence() <em>Display Sequence</em>}' attribute.
     *
     * @see #getDisplaySequence()
     */
    protected Double displaySequence = DISPLAY_SEQUENCE_EDEFAULT;

    /**
     * The cached value of the '{@link #getAttachmentDescription() <em>Attachment Description</em>}' containment reference list.
     *
     * @see #getAttachmentDescription()
     */
    protected EList attachmentDescription;

    /**
     * The cached value of the '{@link #getAttachmentReferenceDescription() <em>Attachment Reference Description</em>}' containment reference list.
     *
     * @see #getAttachmentReferenceDescription()
     */
    protected EList attachmentReferenceDescription;

    /**
     * The cached value of the '{@link #getUserData() <em>User Data</em>}' containment reference.
     *
     * @see #getUserData()
     */
    protected UserDataType userData;

    /**
     * Protected constructor. Every reference and the display sequence start null, and the three
     * lists are not allocated until their getters run.
     */
    protected AttachmentReferenceTypeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return CommerceFoundationPackage.Literals.ATTACHMENT_REFERENCE_TYPE;
    }

    @Override
    public AttachmentReferenceIdentifierType getAttachmentReferenceIdentifier() {
        return attachmentReferenceIdentifier;
    }

    /**
     * Swaps the field and queues a feature-0 SET on msgs, or starts the chain with it when msgs is
     * null, without dispatching or touching container links. The other basicSet methods below
     * follow the same shape for features 1, 3 and 7.
     */
    public NotificationChain basicSetAttachmentReferenceIdentifier(AttachmentReferenceIdentifierType newAttachmentReferenceIdentifier, NotificationChain msgs) {
        AttachmentReferenceIdentifierType oldAttachmentReferenceIdentifier = attachmentReferenceIdentifier;
        attachmentReferenceIdentifier = newAttachmentReferenceIdentifier;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldAttachmentReferenceIdentifier, newAttachmentReferenceIdentifier);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setAttachmentReferenceIdentifier(AttachmentReferenceIdentifierType newAttachmentReferenceIdentifier) {
        // Only a different instance triggers reparenting; passing the held instance sends a SET
        // with equal old and new values.
        if (newAttachmentReferenceIdentifier != attachmentReferenceIdentifier) {
            NotificationChain msgs = null;
            // For feature 0 the offset EOPPOSITE_FEATURE_BASE - 0 is the base itself. The old
            // child is detached before the new one is attached, and attaching also takes the new
            // child out of any former container; notifications collect in msgs.
            if (attachmentReferenceIdentifier != null)
                msgs = ((InternalEObject) attachmentReferenceIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
            if (newAttachmentReferenceIdentifier != null)
                msgs = ((InternalEObject) newAttachmentReferenceIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
            msgs = basicSetAttachmentReferenceIdentifier(newAttachmentReferenceIdentifier, msgs);
            // One dispatch after the field update, so listeners see the old child detached, the
            // new one attached and the field changed as one step.
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 0, newAttachmentReferenceIdentifier, newAttachmentReferenceIdentifier));
        }
    }

    @Override
    public AttachmentIdentifierType getAttachmentIdentifier() {
        return attachmentIdentifier;
    }

    /**
     * Same queuing as basicSetAttachmentReferenceIdentifier, for feature 1.
     */
    public NotificationChain basicSetAttachmentIdentifier(AttachmentIdentifierType newAttachmentIdentifier, NotificationChain msgs) {
        AttachmentIdentifierType oldAttachmentIdentifier = attachmentIdentifier;
        attachmentIdentifier = newAttachmentIdentifier;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldAttachmentIdentifier, newAttachmentIdentifier);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setAttachmentIdentifier(AttachmentIdentifierType newAttachmentIdentifier) {
        // Same handshake as setAttachmentReferenceIdentifier, with offset EOPPOSITE_FEATURE_BASE -
        // 1.
        if (newAttachmentIdentifier != attachmentIdentifier) {
            NotificationChain msgs = null;
            if (attachmentIdentifier != null)
                msgs = ((InternalEObject) attachmentIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
            if (newAttachmentIdentifier != null)
                msgs = ((InternalEObject) newAttachmentIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
            msgs = basicSetAttachmentIdentifier(newAttachmentIdentifier, msgs);
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 1, newAttachmentIdentifier, newAttachmentIdentifier));
        }
    }

    @Override
    public List getAttachmentAsset() {
        // The list is built lazily on first call and bound to this object and feature 2. Adding an
        // asset makes this object its container, and removing one clears that link. Callers get
        // the live list, so edits to it change this object directly.
        if (attachmentAsset == null) {
            attachmentAsset = new EObjectContainmentEList(AttachmentAssetType.class, this, 2);
        }
        return attachmentAsset;
    }

    @Override
    public AttachmentUsageType getAttachmentUsage() {
        return attachmentUsage;
    }

    public NotificationChain basicSetAttachmentUsage(AttachmentUsageType newAttachmentUsage, NotificationChain msgs) {
        AttachmentUsageType oldAttachmentUsage = attachmentUsage;
        attachmentUsage = newAttachmentUsage;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 3, oldAttachmentUsage, newAttachmentUsage);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setAttachmentUsage(AttachmentUsageType newAttachmentUsage) {
        // Handshake offset EOPPOSITE_FEATURE_BASE - 3 matches the feature ID 3 used in
        // basicSetAttachmentUsage; the two must change together.
        if (newAttachmentUsage != attachmentUsage) {
            NotificationChain msgs = null;
            if (attachmentUsage != null)
                msgs = ((InternalEObject) attachmentUsage).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
            if (newAttachmentUsage != null)
                msgs = ((InternalEObject) newAttachmentUsage).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
            msgs = basicSetAttachmentUsage(newAttachmentUsage, msgs);
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 3, newAttachmentUsage, newAttachmentUsage));
        }
    }

    @Override
    public Double getDisplaySequence() {
        return displaySequence;
    }

    @Override
    public void setDisplaySequence(Double newDisplaySequence) {
        // Stored as a boxed Double, so null means no sequence. There is no equality check, so
        // repeating a value still notifies.
        Double oldDisplaySequence = displaySequence;
        displaySequence = newDisplaySequence;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 4, oldDisplaySequence, displaySequence));
    }

    @Override
    public List getAttachmentDescription() {
        // Created lazily like the asset list, for feature 5 with AttachmentDescriptionType
        // elements.
        if (attachmentDescription == null) {
            attachmentDescription = new EObjectContainmentEList(AttachmentDescriptionType.class, this, 5);
        }
        return attachmentDescription;
    }

    @Override
    public List getAttachmentReferenceDescription() {
        // Feature 6 holds DescriptionType elements, a different element class from the attachment
        // description list.
        if (attachmentReferenceDescription == null) {
            attachmentReferenceDescription = new EObjectContainmentEList(DescriptionType.class, this, 6);
        }
        return attachmentReferenceDescription;
    }

    @Override
    public UserDataType getUserData() {
        return userData;
    }

    public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs) {
        UserDataType oldUserData = userData;
        userData = newUserData;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 7, oldUserData, newUserData);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setUserData(UserDataType newUserData) {
        // Same handshake with offset EOPPOSITE_FEATURE_BASE - 7, matching feature ID 7 in
        // basicSetUserData.
        if (newUserData != userData) {
            NotificationChain msgs = null;
            if (userData != null)
                msgs = ((InternalEObject) userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 7, null, msgs);
            if (newUserData != null)
                msgs = ((InternalEObject) newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 7, null, msgs);
            msgs = basicSetUserData(newUserData, msgs);
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 7, newUserData, newUserData));
        }
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        // Called when a child held here is detached from its side. Single containments are cleared
        // through their basicSet methods, so no inverse call goes back to the child. List features
        // drop only otherEnd through basicRemove, which also skips the inverse step. Feature 4 has
        // no case because it holds no child.
        switch (featureID) {
            case 0:
                return basicSetAttachmentReferenceIdentifier(null, msgs);
            case 1:
                return basicSetAttachmentIdentifier(null, msgs);
            case 2:
                return ((InternalEList) getAttachmentAsset()).basicRemove(otherEnd, msgs);
            case 3:
                return basicSetAttachmentUsage(null, msgs);
            case 5:
                return ((InternalEList) getAttachmentDescription()).basicRemove(otherEnd, msgs);
            case 6:
                return ((InternalEList) getAttachmentReferenceDescription()).basicRemove(otherEnd, msgs);
            case 7:
                return basicSetUserData(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        // List IDs return the live list and create it if needed, so reading feature 2, 5 or 6
        // reflectively allocates an empty list.
        switch (featureID) {
            case 0:
                return getAttachmentReferenceIdentifier();
            case 1:
                return getAttachmentIdentifier();
            case 2:
                return getAttachmentAsset();
            case 3:
                return getAttachmentUsage();
            case 4:
                return getDisplaySequence();
            case 5:
                return getAttachmentDescription();
            case 6:
                return getAttachmentReferenceDescription();
            case 7:
                return getUserData();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                setAttachmentReferenceIdentifier((AttachmentReferenceIdentifierType) newValue);
                return;
            case 1:
                setAttachmentIdentifier((AttachmentIdentifierType) newValue);
                return;
            case 2:
                // List features are replaced wholesale: clear detaches every current element, then
                // addAll attaches each new one. For example, feature 2 holding [c] set to [a, b]
                // leaves c without a container and a and b contained here. The value must be a
                // Collection or the cast throws.
                getAttachmentAsset().clear();
                getAttachmentAsset().addAll((Collection) newValue);
                return;
            case 3:
                setAttachmentUsage((AttachmentUsageType) newValue);
                return;
            case 4:
                // Accepts null or a Double; any other type throws ClassCastException.
                setDisplaySequence((Double) newValue);
                return;
            case 5:
                getAttachmentDescription().clear();
                getAttachmentDescription().addAll((Collection) newValue);
                return;
            case 6:
                getAttachmentReferenceDescription().clear();
                getAttachmentReferenceDescription().addAll((Collection) newValue);
                return;
            case 7:
                setUserData((UserDataType) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        // Unsetting a list only clears it, detaching its elements; the list object itself stays
        // allocated.
        switch (featureID) {
            case 0:
                setAttachmentReferenceIdentifier((AttachmentReferenceIdentifierType) null);
                return;
            case 1:
                setAttachmentIdentifier((AttachmentIdentifierType) null);
                return;
            case 2:
                getAttachmentAsset().clear();
                return;
            case 3:
                setAttachmentUsage((AttachmentUsageType) null);
                return;
            case 4:
                setDisplaySequence(DISPLAY_SEQUENCE_EDEFAULT);
                return;
            case 5:
                getAttachmentDescription().clear();
                return;
            case 6:
                getAttachmentReferenceDescription().clear();
                return;
            case 7:
                setUserData((UserDataType) null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        // List features count as set only when allocated and non-empty, read from the fields so
        // the check never creates a list. For example, after calling getAttachmentAsset() on a
        // fresh object and adding nothing, eIsSet(2) is false. The display sequence counts as set
        // when non-null, its default being null.
        switch (featureID) {
            case 0:
                return attachmentReferenceIdentifier != null;
            case 1:
                return attachmentIdentifier != null;
            case 2:
                return attachmentAsset != null && !attachmentAsset.isEmpty();
            case 3:
                return attachmentUsage != null;
            case 4:
                return DISPLAY_SEQUENCE_EDEFAULT == null ? displaySequence != null : !DISPLAY_SEQUENCE_EDEFAULT.equals(displaySequence);
            case 5:
                return attachmentDescription != null && !attachmentDescription.isEmpty();
            case 6:
                return attachmentReferenceDescription != null && !attachmentReferenceDescription.isEmpty();
            case 7:
                return userData != null;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        // Only the display sequence is printed. Proxies show the inherited form, and contained
        // objects and lists are left out.
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (displaySequence: ");
        result.append(displaySequence);
        result.append(')');
        return result.toString();
    }

} // AttachmentReferenceTypeImpl
