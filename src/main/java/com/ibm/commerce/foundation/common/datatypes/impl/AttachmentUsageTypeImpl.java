/*
 * Represents an attachment usage as an EMF data object with three single-valued attributes (usage
 * name, image, display sequence) and a contained list of DescriptionType objects. Each typed
 * setter stores its value. When an adapter is listening, it also fires a SET notification carrying
 * the old and new values under feature IDs 0, 1 and 2. The list, feature 3, is built on first
 * access. The reflective eGet, eSet, eUnset and eIsSet methods route those same numeric IDs to the
 * typed accessors, so the IDs must keep matching the feature order of the EClass returned by
 * eStaticClass. eInverseRemove lets EMF take a description out of the list when it is detached
 * from the child's side.
 */
package com.ibm.commerce.foundation.common.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.AttachmentUsageType;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage;
import com.ibm.commerce.foundation.common.datatypes.DescriptionType;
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
 * An implementation of the model object '<em><b>Attachment Usage Type</b></em>'.
 */
public class AttachmentUsageTypeImpl extends EDataObjectImpl implements AttachmentUsageType {
    private static final long serialVersionUID = 1L;

    /**
     * The default value of the '{@link #getUsageName() <em>Usage Name</em>}' attribute.
     *
     * @see #getUsageName()
     */
    protected static final String USAGE_NAME_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getUsageName() <em>Usage Name</em>}' attribute.
     *
     * @see #getUsageName()
     */
    protected String usageName = USAGE_NAME_EDEFAULT;

    /**
     * The default value of the '{@link #getImage() <em>Image</em>}' attribute.
     *
     * @see #getImage()
     */
    protected static final String IMAGE_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getImage() <em>Image</em>}' attribute.
     *
     * @see #getImage()
     */
    protected String image = IMAGE_EDEFAULT;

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
     * The cached value of the '{@link #getAttachmentUsageDescription() <em>Attachment Usage Description</em>}' containment reference list.
     *
     * @see #getAttachmentUsageDescription()
     */
    protected EList attachmentUsageDescription;

    /**
     * Leaves all three attributes at their null defaults and the description list unallocated.
     */
    protected AttachmentUsageTypeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        // Binds this object to its EClass in CommerceFoundationPackage; the feature IDs 0 to 3
        // used throughout index that class's features.
        return CommerceFoundationPackage.Literals.ATTACHMENT_USAGE_TYPE;
    }

    @Override
    public String getUsageName() {
        return usageName;
    }

    @Override
    public void setUsageName(String newUsageName) {
        // The old value is kept so the notification can report both sides; there is no equality
        // check, so setting the same value again still notifies.
        String oldUsageName = usageName;
        usageName = newUsageName;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, oldUsageName, usageName));
    }

    @Override
    public String getImage() {
        return image;
    }

    @Override
    public void setImage(String newImage) {
        String oldImage = image;
        image = newImage;
        // No notification object is built at all when nobody listens; feature ID 1 marks the
        // image.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldImage, image));
    }

    @Override
    public Double getDisplaySequence() {
        return displaySequence;
    }

    @Override
    public void setDisplaySequence(Double newDisplaySequence) {
        Double oldDisplaySequence = displaySequence;
        // Null is accepted and is exactly what eIsSet treats as unset.
        displaySequence = newDisplaySequence;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2, oldDisplaySequence, displaySequence));
    }

    @Override
    public List getAttachmentUsageDescription() {
        // Built lazily with this object as owner, feature ID 3 and DescriptionType as the element
        // class; adding to it makes this object the element's container. The live list is
        // returned, so edits by callers change this object directly.
        if (attachmentUsageDescription == null) {
            attachmentUsageDescription = new EObjectContainmentEList(DescriptionType.class, this, 3);
        }
        return attachmentUsageDescription;
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 3:
                // Reached when a contained description leaves from the child's side; basicRemove
                // drops it without calling back into the child.
                return ((InternalEList) getAttachmentUsageDescription()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                return getUsageName();
            case 1:
                return getImage();
            case 2:
                return getDisplaySequence();
            case 3:
                // Reading the list reflectively allocates it if it did not exist yet.
                return getAttachmentUsageDescription();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                setUsageName((String) newValue);
                return;
            case 1:
                setImage((String) newValue);
                return;
            case 2:
                setDisplaySequence((Double) newValue);
                return;
            case 3:
                // Replaces the contents wholesale: the list is cleared, then every element of
                // newValue is added, so newValue must be a Collection.
                getAttachmentUsageDescription().clear();
                getAttachmentUsageDescription().addAll((Collection) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        // Attributes are reset to their null defaults through the setters, so listeners still see
        // a SET; the list is only cleared and stays allocated.
        switch (featureID) {
            case 0:
                setUsageName(USAGE_NAME_EDEFAULT);
                return;
            case 1:
                setImage(IMAGE_EDEFAULT);
                return;
            case 2:
                setDisplaySequence(DISPLAY_SEQUENCE_EDEFAULT);
                return;
            case 3:
                getAttachmentUsageDescription().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                // Because the default is null this reduces to a non-null check; the equals branch
                // would only apply to a non-null default.
                return USAGE_NAME_EDEFAULT == null ? usageName != null : !USAGE_NAME_EDEFAULT.equals(usageName);
            case 1:
                return IMAGE_EDEFAULT == null ? image != null : !IMAGE_EDEFAULT.equals(image);
            case 2:
                return DISPLAY_SEQUENCE_EDEFAULT == null ? displaySequence != null : !DISPLAY_SEQUENCE_EDEFAULT.equals(displaySequence);
            case 3:
                // Tests the field rather than calling the getter, so checking never allocates the
                // list; an empty list counts as unset.
                return attachmentUsageDescription != null && !attachmentUsageDescription.isEmpty();
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        // Proxies print only the superclass form. Otherwise the superclass text is followed by
        // something like ' (usageName: Main, image: null, displaySequence: 2.0)', and descriptions
        // are left out.
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (usageName: ");
        result.append(usageName);
        result.append(", image: ");
        result.append(image);
        result.append(", displaySequence: ");
        result.append(displaySequence);
        result.append(')');
        return result.toString();
    }

} // AttachmentUsageTypeImpl
