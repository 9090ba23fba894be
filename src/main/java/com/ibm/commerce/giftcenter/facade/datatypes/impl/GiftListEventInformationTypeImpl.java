package com.ibm.commerce.giftcenter.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.ContactInfoType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftCenterPackage;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftListEventInformationType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Gift List Event Information Type</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.commerce.giftcenter.facade.datatypes.impl.GiftListEventInformationTypeImpl#getEvent <em>Event</em>}</li>
 *   <li>{@link com.ibm.commerce.giftcenter.facade.datatypes.impl.GiftListEventInformationTypeImpl#getPreEventAddress <em>Pre Event Address</em>}</li>
 *   <li>{@link com.ibm.commerce.giftcenter.facade.datatypes.impl.GiftListEventInformationTypeImpl#getPostEventAddress <em>Post Event Address</em>}</li>
 *   <li>{@link com.ibm.commerce.giftcenter.facade.datatypes.impl.GiftListEventInformationTypeImpl#getEventDate <em>Event Date</em>}</li>
 *   <li>{@link com.ibm.commerce.giftcenter.facade.datatypes.impl.GiftListEventInformationTypeImpl#isGiftCardAccepted <em>Gift Card Accepted</em>}</li>
 *   <li>{@link com.ibm.commerce.giftcenter.facade.datatypes.impl.GiftListEventInformationTypeImpl#getUserData <em>User Data</em>}</li>
 * </ul>
 * </p>
 * Feature IDs: 0 event, 1 pre event address, 2 post event address, 3 event date,
 * 4 gift card accepted, 5 user data.
 *
 * @generated
 */
public class GiftListEventInformationTypeImpl extends EDataObjectImpl implements GiftListEventInformationType {
    /**
     * The default value of the '{@link #getEvent() <em>Event</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getEvent()
     * @generated
     * @ordered
     */
    protected static final String EVENT_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getEvent() <em>Event</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getEvent()
     * @generated
     * @ordered
     */
    protected String event = EVENT_EDEFAULT;

    /**
     * The cached value of the '{@link #getPreEventAddress() <em>Pre Event Address</em>}' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getPreEventAddress()
     * @generated
     * @ordered
     */
    protected ContactInfoType preEventAddress;

    /**
     * The cached value of the '{@link #getPostEventAddress() <em>Post Event Address</em>}' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getPostEventAddress()
     * @generated
     * @ordered
     */
    protected ContactInfoType postEventAddress;

    /**
     * The default value of the '{@link #getEventDate() <em>Event Date</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getEventDate()
     * @generated
     * @ordered
     */
    protected static final Object EVENT_DATE_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getEventDate() <em>Event Date</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getEventDate()
     * @generated
     * @ordered
     */
    protected Object eventDate = EVENT_DATE_EDEFAULT;

    /**
     * The default value of the '{@link #isGiftCardAccepted() <em>Gift Card Accepted</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isGiftCardAccepted()
     * @generated
     * @ordered
     */
    protected static final boolean GIFT_CARD_ACCEPTED_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isGiftCardAccepted() <em>Gift Card Accepted</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isGiftCardAccepted()
     * @generated
     * @ordered
     */
    protected boolean giftCardAccepted = GIFT_CARD_ACCEPTED_EDEFAULT;

    /**
     * This is true if the Gift Card Accepted attribute has been set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    protected boolean giftCardAcceptedESet;

    /**
     * The cached value of the '{@link #getUserData() <em>User Data</em>}' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getUserData()
     * @generated
     * @ordered
     */
    protected UserDataType userData;

    private static final long serialVersionUID = 1L;

    protected GiftListEventInformationTypeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return GiftCenterPackage.Literals.GIFT_LIST_EVENT_INFORMATION_TYPE;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String newEvent) {
        String oldEvent = event;
        event = newEvent;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 0, oldEvent, event));
        }
    }

    public ContactInfoType getPreEventAddress() {
        return preEventAddress;
    }

    public NotificationChain basicSetPreEventAddress(ContactInfoType newPreEventAddress, NotificationChain msgs) {
        ContactInfoType oldPreEventAddress = preEventAddress;
        preEventAddress = newPreEventAddress;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldPreEventAddress, newPreEventAddress);
            if (msgs == null) {
                msgs = notification;
            } else {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    public void setPreEventAddress(ContactInfoType newPreEventAddress) {
        if (newPreEventAddress != preEventAddress) {
            NotificationChain msgs = null;
            if (preEventAddress != null) {
                msgs = ((InternalEObject) preEventAddress).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
            }
            if (newPreEventAddress != null) {
                msgs = ((InternalEObject) newPreEventAddress).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
            }
            msgs = basicSetPreEventAddress(newPreEventAddress, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 1, newPreEventAddress, newPreEventAddress));
        }
    }

    public ContactInfoType getPostEventAddress() {
        return postEventAddress;
    }

    public NotificationChain basicSetPostEventAddress(ContactInfoType newPostEventAddress, NotificationChain msgs) {
        ContactInfoType oldPostEventAddress = postEventAddress;
        postEventAddress = newPostEventAddress;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 2, oldPostEventAddress, newPostEventAddress);
            if (msgs == null) {
                msgs = notification;
            } else {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    public void setPostEventAddress(ContactInfoType newPostEventAddress) {
        if (newPostEventAddress != postEventAddress) {
            NotificationChain msgs = null;
            if (postEventAddress != null) {
                msgs = ((InternalEObject) postEventAddress).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
            }
            if (newPostEventAddress != null) {
                msgs = ((InternalEObject) newPostEventAddress).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
            }
            msgs = basicSetPostEventAddress(newPostEventAddress, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 2, newPostEventAddress, newPostEventAddress));
        }
    }

    public Object getEventDate() {
        return eventDate;
    }

    public void setEventDate(Object newEventDate) {
        Object oldEventDate = eventDate;
        eventDate = newEventDate;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 3, oldEventDate, eventDate));
        }
    }

    public boolean isGiftCardAccepted() {
        return giftCardAccepted;
    }

    public void setGiftCardAccepted(boolean newGiftCardAccepted) {
        boolean oldGiftCardAccepted = giftCardAccepted;
        giftCardAccepted = newGiftCardAccepted;
        boolean oldGiftCardAcceptedESet = giftCardAcceptedESet;
        giftCardAcceptedESet = true;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 4, oldGiftCardAccepted, giftCardAccepted, !oldGiftCardAcceptedESet));
        }
    }

    public void unsetGiftCardAccepted() {
        boolean oldGiftCardAccepted = giftCardAccepted;
        boolean oldGiftCardAcceptedESet = giftCardAcceptedESet;
        giftCardAccepted = GIFT_CARD_ACCEPTED_EDEFAULT;
        giftCardAcceptedESet = false;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.UNSET, 4, oldGiftCardAccepted, GIFT_CARD_ACCEPTED_EDEFAULT, oldGiftCardAcceptedESet));
        }
    }

    public boolean isSetGiftCardAccepted() {
        return giftCardAcceptedESet;
    }

    public UserDataType getUserData() {
        return userData;
    }

    public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs) {
        UserDataType oldUserData = userData;
        userData = newUserData;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldUserData, newUserData);
            if (msgs == null) {
                msgs = notification;
            } else {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    public void setUserData(UserDataType newUserData) {
        if (newUserData != userData) {
            NotificationChain msgs = null;
            if (userData != null) {
                msgs = ((InternalEObject) userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
            }
            if (newUserData != null) {
                msgs = ((InternalEObject) newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
            }
            msgs = basicSetUserData(newUserData, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 5, newUserData, newUserData));
        }
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
        case 1:
            return basicSetPreEventAddress(null, msgs);
        case 2:
            return basicSetPostEventAddress(null, msgs);
        case 5:
            return basicSetUserData(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
        case 0:
            return getEvent();
        case 1:
            return getPreEventAddress();
        case 2:
            return getPostEventAddress();
        case 3:
            return getEventDate();
        case 4:
            return isGiftCardAccepted() ? Boolean.TRUE : Boolean.FALSE;
        case 5:
            return getUserData();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
        case 0:
            setEvent((String)newValue);
            return;
        case 1:
            setPreEventAddress((ContactInfoType)newValue);
            return;
        case 2:
            setPostEventAddress((ContactInfoType)newValue);
            return;
        case 3:
            setEventDate(newValue);
            return;
        case 4:
            setGiftCardAccepted((Boolean)newValue);
            return;
        case 5:
            setUserData((UserDataType)newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
        case 0:
            setEvent(EVENT_EDEFAULT);
            return;
        case 1:
            setPreEventAddress((ContactInfoType)null);
            return;
        case 2:
            setPostEventAddress((ContactInfoType)null);
            return;
        case 3:
            setEventDate(EVENT_DATE_EDEFAULT);
            return;
        case 4:
            unsetGiftCardAccepted();
            return;
        case 5:
            setUserData((UserDataType)null);
            return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
        case 0:
            return EVENT_EDEFAULT == null ? event != null : !EVENT_EDEFAULT.equals(event);
        case 1:
            return preEventAddress != null;
        case 2:
            return postEventAddress != null;
        case 3:
            return EVENT_DATE_EDEFAULT == null ? eventDate != null : !EVENT_DATE_EDEFAULT.equals(eventDate);
        case 4:
            return isSetGiftCardAccepted();
        case 5:
            return userData != null;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (event: ");
        result.append(event);
        result.append(", eventDate: ");
        result.append(eventDate);
        result.append(", giftCardAccepted: ");
        if (giftCardAcceptedESet) result.append(giftCardAccepted); else result.append("<unset>");
        result.append(')');
        return result.toString();
    }

} //GiftListEventInformationTypeImpl
