/*
 * Holds one task group comment as an EMF data object: the text, language and post date are plain
 * attributes, and the posted-by and user data values are contained child objects. Each typed
 * setter stores the new value and, when listeners are attached, sends a SET notification tagged
 * with a feature number from 0 to 4. The generic eGet, eSet, eUnset and eIsSet switches route
 * those same numbers to the typed accessors. The numbering in every switch and notification must
 * therefore match the package metadata returned by eStaticClass.
 */
package com.ibm.commerce.content.facade.datatypes.impl;

import com.ibm.commerce.content.facade.datatypes.ContentPackage;
import com.ibm.commerce.content.facade.datatypes.TaskGroupCommentType;
import com.ibm.commerce.content.facade.datatypes.TaskGroupCommentsPostedByType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

public class TaskGroupCommentTypeImpl extends EDataObjectImpl implements
        TaskGroupCommentType {
    private static final long serialVersionUID = 1L;

    protected static final String COMMENT_EDEFAULT = null;

    protected String comment = COMMENT_EDEFAULT;

    /**
     * Contained child, feature 1. Change it through setPostedBy so that the child's container link
     * stays in step with this field.
     */
    protected TaskGroupCommentsPostedByType postedBy;

    protected static final Object POST_DATE_EDEFAULT = null;

    /**
     * Typed as Object, so any value is stored without checking or conversion; toString prints it
     * through String.valueOf.
     */
    protected Object postDate = POST_DATE_EDEFAULT;

    protected UserDataType userData;

    protected static final String LANGUAGE_EDEFAULT = null;

    protected String language = LANGUAGE_EDEFAULT;

    protected TaskGroupCommentTypeImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return ContentPackage.Literals.TASK_GROUP_COMMENT_TYPE;
    }

    public String getComment() {
        return this.comment;
    }

    /**
     * The old value is captured before the assignment so the notification carries both values.
     * With no listeners, eNotificationRequired is false and no notification object is built.
     */
    public void setComment(String newComment) {
        String oldComment = this.comment;
        this.comment = newComment;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    0,
                    oldComment, this.comment));
    }

    public TaskGroupCommentsPostedByType getPostedBy() {
        return this.postedBy;
    }

    /**
     * Assigns the field without touching the child's container link. When listeners exist, it
     * appends a SET notification to msgs instead of sending it, so the caller owns the returned
     * chain and must dispatch it. Used by setPostedBy and by eInverseRemove.
     */
    public NotificationChain basicSetPostedBy(
            TaskGroupCommentsPostedByType newPostedBy, NotificationChain msgs) {
        TaskGroupCommentsPostedByType oldPostedBy = this.postedBy;
        this.postedBy = newPostedBy;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this,
                    Notification.SET,
                    1,
                    oldPostedBy, newPostedBy);
            // The first notification becomes the chain itself; later ones are added to it so that
            // a single dispatch delivers all of them in order.
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    /**
     * On a real change, the old child is detached and the new one attached before the field is
     * assigned, and every resulting notification goes out in one dispatch. Setting the same object
     * again only sends a SET whose old and new values are equal.
     */
    public void setPostedBy(TaskGroupCommentsPostedByType newPostedBy) {
        if (newPostedBy != this.postedBy) {
            NotificationChain msgs = null;
            // EOPPOSITE_FEATURE_BASE minus feature number 1 marks a containment with no declared
            // opposite, so the old child drops this object as its container.
            if (this.postedBy != null)
                msgs = ((InternalEObject) this.postedBy).eInverseRemove(this,
                        EOPPOSITE_FEATURE_BASE - 1,
                        null, msgs);
            // Re-parents the new child to this object; if the child had another container, EMF
            // removes it there first, which can add more notifications to msgs.
            if (newPostedBy != null)
                msgs = ((InternalEObject) newPostedBy).eInverseAdd(this,
                        EOPPOSITE_FEATURE_BASE - 1,
                        null, msgs);
            msgs = basicSetPostedBy(newPostedBy, msgs);
            if (msgs != null)
                msgs.dispatch();
        } else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    1,
                    newPostedBy, newPostedBy));
    }

    public Object getPostDate() {
        return this.postDate;
    }

    public void setPostDate(Object newPostDate) {
        Object oldPostDate = this.postDate;
        this.postDate = newPostDate;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    2,
                    oldPostDate, this.postDate));
    }

    public UserDataType getUserData() {
        return this.userData;
    }

    public NotificationChain basicSetUserData(UserDataType newUserData,
            NotificationChain msgs) {
        UserDataType oldUserData = this.userData;
        this.userData = newUserData;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this,
                    Notification.SET,
                    3,
                    oldUserData, newUserData);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    /**
     * Same containment steps as setPostedBy, using feature number 3 for the inverse calls and for
     * the notification.
     */
    public void setUserData(UserDataType newUserData) {
        if (newUserData != this.userData) {
            NotificationChain msgs = null;
            if (this.userData != null)
                msgs = ((InternalEObject) this.userData).eInverseRemove(this,
                        EOPPOSITE_FEATURE_BASE - 3,
                        null, msgs);
            if (newUserData != null)
                msgs = ((InternalEObject) newUserData).eInverseAdd(this,
                        EOPPOSITE_FEATURE_BASE - 3,
                        null, msgs);
            msgs = basicSetUserData(newUserData, msgs);
            if (msgs != null)
                msgs.dispatch();
        } else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    3,
                    newUserData, newUserData));
    }

    public String getLanguage() {
        return this.language;
    }

    public void setLanguage(String newLanguage) {
        String oldLanguage = this.language;
        this.language = newLanguage;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    4,
                    oldLanguage, this.language));
    }

    /**
     * Called back when a contained child is detached by other code. The matching field is cleared
     * through the basic setter so the child is not called again. Numbers other than 1 and 3 go to
     * the superclass.
     */
    public NotificationChain eInverseRemove(InternalEObject otherEnd,
            int featureID, NotificationChain msgs) {
        switch (featureID) {
        case 1:
            return basicSetPostedBy(null, msgs);
        case 3:
            return basicSetUserData(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
        case 0:
            return getComment();
        case 1:
            return getPostedBy();
        case 2:
            return getPostDate();
        case 3:
            return getUserData();
        case 4:
            return getLanguage();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * Each cast is checked only at run time, so a wrong type for feature 0, 1, 3 or 4 throws
     * ClassCastException; feature 2 accepts any object.
     */
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
        case 0:
            setComment((String) newValue);
            return;
        case 1:
            setPostedBy((TaskGroupCommentsPostedByType) newValue);
            return;
        case 2:
            setPostDate(newValue);
            return;
        case 3:
            setUserData((UserDataType) newValue);
            return;
        case 4:
            setLanguage((String) newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * Every default here is null, and the reset goes through the setters so that containment links
     * and notifications are handled as on a normal set.
     */
    public void eUnset(int featureID) {
        switch (featureID) {
        case 0:
            setComment(COMMENT_EDEFAULT);
            return;
        case 1:
            setPostedBy((TaskGroupCommentsPostedByType) null);
            return;
        case 2:
            setPostDate(POST_DATE_EDEFAULT);
            return;
        case 3:
            setUserData((UserDataType) null);
            return;
        case 4:
            setLanguage(LANGUAGE_EDEFAULT);
            return;
        }
        super.eUnset(featureID);
    }

    /**
     * Because every default is null, a feature counts as set exactly when its field is non-null;
     * an empty comment string therefore counts as set.
     */
    public boolean eIsSet(int featureID) {
        switch (featureID) {
        case 0:
            return COMMENT_EDEFAULT == null ? this.comment != null : !COMMENT_EDEFAULT
                    .equals(this.comment);
        case 1:
            return this.postedBy != null;
        case 2:
            return POST_DATE_EDEFAULT == null ? this.postDate != null : !POST_DATE_EDEFAULT
                    .equals(this.postDate);
        case 3:
            return this.userData != null;
        case 4:
            return LANGUAGE_EDEFAULT == null ? this.language != null : !LANGUAGE_EDEFAULT
                    .equals(this.language);
        }
        return super.eIsSet(featureID);
    }

    /**
     * Prints only the three attributes, not the contained children, for example " (comment: ok,
     * postDate: null, language: en)". A proxy falls back to the superclass text.
     */
    public String toString() {
        if (eIsProxy())
            return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (comment: ");
        result.append(this.comment);
        result.append(", postDate: ");
        result.append(this.postDate);
        result.append(", language: ");
        result.append(this.language);
        result.append(')');
        return result.toString();
    }

}
