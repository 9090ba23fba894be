/*
 * Holds one description record of a catalog item as seven independent text fields: name, short and
 * long text, thumbnail, full image, keyword and language. Each setter stores the value and fires a
 * SET notification tagged with the field's feature ID, 0 through 6 in declaration order. The
 * reflective methods eGet, eSet, eUnset and eIsSet map those same IDs to the typed accessors, so
 * the two paths agree only while the numbers match.
 */
package com.ibm.commerce.catalog.facade.datatypes.impl;

import com.ibm.commerce.catalog.facade.datatypes.CatalogDescriptionType;
import com.ibm.commerce.catalog.facade.datatypes.CatalogPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * The model object that implements CatalogDescriptionType.
 */
public class CatalogDescriptionTypeImpl extends EDataObjectImpl implements CatalogDescriptionType {
    private static final long serialVersionUID = 1L;

    /**
     * Every default here is null, so unsetting a field stores null and a field reads as set
     * exactly when it is non-null.
     */
    protected static final String NAME_EDEFAULT = null;
    protected String name = NAME_EDEFAULT;
    protected static final String SHORT_DESCRIPTION_EDEFAULT = null;
    protected String shortDescription = SHORT_DESCRIPTION_EDEFAULT;
    protected static final String LONG_DESCRIPTION_EDEFAULT = null;
    protected String longDescription = LONG_DESCRIPTION_EDEFAULT;
    protected static final String THUMBNAIL_EDEFAULT = null;
    protected String thumbnail = THUMBNAIL_EDEFAULT;
    protected static final String FULL_IMAGE_EDEFAULT = null;
    protected String fullImage = FULL_IMAGE_EDEFAULT;
    protected static final String KEYWORD_EDEFAULT = null;
    protected String keyword = KEYWORD_EDEFAULT;
    protected static final String LANGUAGE_EDEFAULT = null;
    /**
     * language follows the same null-default rule; nothing in this class checks its format or ties
     * it to the other fields.
     */
    protected String language = LANGUAGE_EDEFAULT;

    protected CatalogDescriptionTypeImpl() {
        super();
    }

    /**
     * Tells the EMF runtime which model class describes this object, so reflective lookups find
     * the feature list in CatalogPackage.
     */
    @Override
    protected EClass eStaticClass() {
        return CatalogPackage.eINSTANCE.getCatalogDescriptionType();
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(String newName) {
        // The old value is captured before the assignment so the notification can report the
        // change from old to new.
        String oldName = name;
        name = newName;
        // The check skips building a notification when nothing observes this object; setting the
        // same string again still notifies, since no comparison is made.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, oldName, name));
    }

    @Override
    public String getShortDescription() {
        return shortDescription;
    }

    @Override
    public void setShortDescription(String newShortDescription) {
        String oldShortDescription = shortDescription;
        shortDescription = newShortDescription;
        // Feature ID 1 must match the position that eGet, eSet, eUnset and eIsSet use for
        // shortDescription.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldShortDescription, shortDescription));
    }

    @Override
    public String getLongDescription() {
        return longDescription;
    }

    @Override
    public void setLongDescription(String newLongDescription) {
        String oldLongDescription = longDescription;
        longDescription = newLongDescription;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2, oldLongDescription, longDescription));
    }

    @Override
    public String getThumbnail() {
        return thumbnail;
    }

    @Override
    public void setThumbnail(String newThumbnail) {
        String oldThumbnail = thumbnail;
        thumbnail = newThumbnail;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 3, oldThumbnail, thumbnail));
    }

    @Override
    public String getFullImage() {
        return fullImage;
    }

    /**
     * Like every setter here, it accepts null and stores the string as given, with no check of its
     * content.
     */
    @Override
    public void setFullImage(String newFullImage) {
        String oldFullImage = fullImage;
        fullImage = newFullImage;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 4, oldFullImage, fullImage));
    }

    @Override
    public String getKeyword() {
        return keyword;
    }

    @Override
    public void setKeyword(String newKeyword) {
        String oldKeyword = keyword;
        keyword = newKeyword;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 5, oldKeyword, keyword));
    }

    @Override
    public String getLanguage() {
        return language;
    }

    @Override
    public void setLanguage(String newLanguage) {
        String oldLanguage = language;
        language = newLanguage;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 6, oldLanguage, language));
    }

    /**
     * Maps feature IDs to typed getters; an ID outside 0 to 6 is passed to the superclass
     * unchanged.
     */
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                return getName();
            case 1:
                return getShortDescription();
            case 2:
                return getLongDescription();
            case 3:
                return getThumbnail();
            case 4:
                return getFullImage();
            case 5:
                return getKeyword();
            case 6:
                return getLanguage();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * Casts the value to String, so a non-string value for IDs 0 to 6 fails with
     * ClassCastException before anything changes, while null passes and clears the field.
     */
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                setName((String) newValue);
                return;
            case 1:
                setShortDescription((String) newValue);
                return;
            case 2:
                setLongDescription((String) newValue);
                return;
            case 3:
                setThumbnail((String) newValue);
                return;
            case 4:
                setFullImage((String) newValue);
                return;
            case 5:
                setKeyword((String) newValue);
                return;
            case 6:
                setLanguage((String) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * Resets through the typed setters so listeners see the change: eUnset(3) calls
     * setThumbnail(null) and fires a SET from the old thumbnail to null.
     */
    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                setName(NAME_EDEFAULT);
                return;
            case 1:
                setShortDescription(SHORT_DESCRIPTION_EDEFAULT);
                return;
            case 2:
                setLongDescription(LONG_DESCRIPTION_EDEFAULT);
                return;
            case 3:
                setThumbnail(THUMBNAIL_EDEFAULT);
                return;
            case 4:
                setFullImage(FULL_IMAGE_EDEFAULT);
                return;
            case 5:
                setKeyword(KEYWORD_EDEFAULT);
                return;
            case 6:
                setLanguage(LANGUAGE_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * Each case compares against its default; with null defaults this reduces to a non-null test,
     * so eIsSet(0) is false right after construction and true once setName stores any non-null
     * string.
     */
    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
            case 1:
                return SHORT_DESCRIPTION_EDEFAULT == null ? shortDescription != null : !SHORT_DESCRIPTION_EDEFAULT.equals(shortDescription);
            case 2:
                return LONG_DESCRIPTION_EDEFAULT == null ? longDescription != null : !LONG_DESCRIPTION_EDEFAULT.equals(longDescription);
            case 3:
                return THUMBNAIL_EDEFAULT == null ? thumbnail != null : !THUMBNAIL_EDEFAULT.equals(thumbnail);
            case 4:
                return FULL_IMAGE_EDEFAULT == null ? fullImage != null : !FULL_IMAGE_EDEFAULT.equals(fullImage);
            case 5:
                return KEYWORD_EDEFAULT == null ? keyword != null : !KEYWORD_EDEFAULT.equals(keyword);
            case 6:
                return LANGUAGE_EDEFAULT == null ? language != null : !LANGUAGE_EDEFAULT.equals(language);
        }
        return super.eIsSet(featureID);
    }
} // CatalogDescriptionTypeImpl
