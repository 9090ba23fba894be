/*
 * Holds notification settings as an EMF SDO data object: two lazily created containment lists, one
 * of e-mail addresses and one of mobile phones, six single e-mail address children, one user-data
 * child and three string attributes. Each typed setter for a child reference detaches the old
 * child and attaches the new one. It then stores the field through the matching basicSet method
 * and dispatches all collected change notifications together. The reflective methods eGet, eSet,
 * eUnset, eIsSet and eInverseRemove route the integer feature numbers 0 to 11 to the typed
 * accessors, so each number used here in list constructors, notifications and inverse calls has to
 * agree with its switch case.
 */
package com.ibm.commerce.order.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.EmailAddressType;
import com.ibm.commerce.foundation.common.datatypes.MobilePhoneType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.order.facade.datatypes.OrderNotificationInfoType;
import com.ibm.commerce.order.facade.datatypes.OrderPackage;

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
 * The object implementation for the '<em><b>Order Notification Info Type</b></em>' data object.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.OrderNotificationInfoTypeImpl#getEMail <em>EMail</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.OrderNotificationInfoTypeImpl#getSMS <em>SMS</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.OrderNotificationInfoTypeImpl#getAllEMailsRecipient <em>All EMails Recipient</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.OrderNotificationInfoTypeImpl#getOrderReceivedEMailRecipient <em>Order Received EMail Recipient</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.OrderNotificationInfoTypeImpl#getOrderCancelEMailRecipient <em>Order Cancel EMail Recipient</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.OrderNotificationInfoTypeImpl#getOrderCancelForMerchantEMailRecipient <em>Order Cancel For Merchant EMail Recipient</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.OrderNotificationInfoTypeImpl#getOrderChangedEMailRecipient <em>Order Changed EMail Recipient</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.OrderNotificationInfoTypeImpl#getReleaseShipNotifyEMailRecipient <em>Release Ship Notify EMail Recipient</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.OrderNotificationInfoTypeImpl#getMerchantNotify <em>Merchant Notify</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.OrderNotificationInfoTypeImpl#getShopperNotify <em>Shopper Notify</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.OrderNotificationInfoTypeImpl#getOrderSubmittedNotify <em>Order Submitted Notify</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.OrderNotificationInfoTypeImpl#getUserData <em>User Data</em>}</li>
 * </ul>
 * </p>
 */
public class OrderNotificationInfoTypeImpl extends EDataObjectImpl implements
        OrderNotificationInfoType {

    /**
     * This is the version id of this class.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The cached value of the '{@link #getEMail() <em>EMail</em>}' containment reference list.
     * @see #getEMail()
     */
    protected EList eMail;

    /**
     * The cached value of the '{@link #getSMS() <em>SMS</em>}' containment reference list.
     * @see #getSMS()
     */
    protected EList sMS;

    /**
     * The cached value of the '{@link #getAllEMailsRecipient() <em>All EMails Recipient</em>}' containment reference.
     * @see #getAllEMailsRecipient()
     */
    protected EmailAddressType allEMailsRecipient;

    /**
     * The cached value of the '{@link #getOrderReceivedEMailRecipient() <em>Order Received EMail Recipient</em>}' containment reference.
     * @see #getOrderReceivedEMailRecipient()
     */
    protected EmailAddressType orderReceivedEMailRecipient;

    /**
     * The cached value of the '{@link #getOrderCancelEMailRecipient() <em>Order Cancel EMail Recipient</em>}' containment reference.
     * @see #getOrderCancelEMailRecipient()
     */
    protected EmailAddressType orderCancelEMailRecipient;

    /**
     * The cached value of the '{@link #getOrderCancelForMerchantEMailRecipient() <em>Order Cancel For Merchant EMail Recipient</em>}' containment reference.
     * @see #getOrderCancelForMerchantEMailRecipient()
     */
    protected EmailAddressType orderCancelForMerchantEMailRecipient;

    /**
     * The cached value of the '{@link #getOrderChangedEMailRecipient() <em>Order Changed EMail Recipient</em>}' containment reference.
     * @see #getOrderChangedEMailRecipient()
     */
    protected EmailAddressType orderChangedEMailRecipient;

    /**
     * The cached value of the '{@link #getReleaseShipNotifyEMailRecipient() <em>Release Ship Notify EMail Recipient</em>}' containment reference.
     * @see #getReleaseShipNotifyEMailRecipient()
     */
    protected EmailAddressType releaseShipNotifyEMailRecipient;

    /**
     * The default value of the '{@link #getMerchantNotify() <em>Merchant Notify</em>}' attribute.
     * @see #getMerchantNotify()
     */
    protected static final String MERCHANT_NOTIFY_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getMerchantNotify() <em>Merchant Notify</em>}' attribute.
     * @see #getMerchantNotify()
     */
    protected String merchantNotify = MERCHANT_NOTIFY_EDEFAULT;

    /**
     * The default value of the '{@link #getShopperNotify() <em>Shopper Notify</em>}' attribute.
     * @see #getShopperNotify()
     */
    protected static final String SHOPPER_NOTIFY_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getShopperNotify() <em>Shopper Notify</em>}' attribute.
     * @see #getShopperNotify()
     */
    protected String shopperNotify = SHOPPER_NOTIFY_EDEFAULT;

    /**
     * The default value of the '{@link #getOrderSubmittedNotify() <em>Order Submitted Notify</em>}' attribute.
     * @see #getOrderSubmittedNotify()
     */
    protected static final String ORDER_SUBMITTED_NOTIFY_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getOrderSubmittedNotify() <em>Order Submitted Notify</em>}' attribute.
     * @see #getOrderSubmittedNotify()
     */
    protected String orderSubmittedNotify = ORDER_SUBMITTED_NOTIFY_EDEFAULT;

    /**
     * The cached value of the '{@link #getUserData() <em>User Data</em>}' containment reference.
     * @see #getUserData()
     */
    protected UserDataType userData;

    /**
     * Protected, so outside this package only subclasses can call it; every reference and string
     * field starts null and the two lists are built on first access.
     */
    protected OrderNotificationInfoTypeImpl() {
        super();
    }

    /**
     * Names the metaclass from OrderPackage that the inherited reflective machinery uses to
     * describe this object's features.
     */
    protected EClass eStaticClass() {
        return OrderPackage.Literals.ORDER_NOTIFICATION_INFO_TYPE;
    }

    /**
     * Returns the live e-mail list for feature 0, creating it on the first call; elements added to
     * it become children of this object, and removing one detaches it.
     */
    public List getEMail() {
        // Lazy creation means an object that never touches the list never allocates it; eIsSet
        // reads the field directly, so asking whether the feature is set does not create it.
        if (eMail == null) {
            // The 0 is the feature number the list reports in its notifications and inverse calls;
            // it must stay in step with case 0 in the reflective switches below.
            eMail = new EObjectContainmentEList(EmailAddressType.class, this,
                    0);
        }
        // Callers get the same list instance every time, so changes made through it are changes to
        // this object.
        return eMail;
    }

    /**
     * Same lazy pattern as getEMail, but holding mobile phone children under feature 1.
     */
    public List getSMS() {
        if (sMS == null) {
            // Feature number 1 here matches case 1 in eGet, eSet, eUnset, eIsSet and
            // eInverseRemove.
            sMS = new EObjectContainmentEList(MobilePhoneType.class, this,
                    1);
        }
        return sMS;
    }

    /**
     * Plain field read; null until a recipient is set, and again after eUnset(2).
     */
    public EmailAddressType getAllEMailsRecipient() {
        return allEMailsRecipient;
    }

    /**
     * Stores the new child without touching either child's container link, and folds a SET
     * notification for feature 2 into msgs; the caller must dispatch the returned chain.
     * setAllEMailsRecipient calls it after fixing containment, and eInverseRemove calls it with
     * null when the child leaves from its own side.
     */
    public NotificationChain basicSetAllEMailsRecipient(
            EmailAddressType newAllEMailsRecipient, NotificationChain msgs) {
        // The old value is captured before the overwrite so the notification can report both ends,
        // for example old A and new B.
        EmailAddressType oldAllEMailsRecipient = allEMailsRecipient;
        allEMailsRecipient = newAllEMailsRecipient;
        // Notification objects are built only when some adapter is listening, so an unobserved
        // object pays for just the assignment.
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this,
                    Notification.SET,
                    2,
                    oldAllEMailsRecipient, newAllEMailsRecipient);
            // A null chain means this is the first change of the operation, so the notification
            // itself starts the chain; otherwise it is queued behind the inverse-remove and
            // inverse-add notifications already collected.
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        // Returning the chain rather than dispatching lets the caller deliver every notification
        // of one logical change in a single pass.
        return msgs;
    }

    /**
     * Replaces the all-e-mails recipient child while keeping the containment link consistent on
     * both sides.
     */
    public void setAllEMailsRecipient(EmailAddressType newAllEMailsRecipient) {
        // Identity comparison: passing the instance already held skips all containment work and,
        // with listeners present, only sends a touch notification whose old and new values are
        // equal.
        if (newAllEMailsRecipient != allEMailsRecipient) {
            // Collects notifications from the detach, attach and store steps, so listeners hear
            // about the swap only after all three are done.
            NotificationChain msgs = null;
            // The old child is released from this container using EOPPOSITE_FEATURE_BASE - 2, the
            // negative code EMF uses for a containment with no declared opposite; any notification
            // it raises joins msgs.
            if (allEMailsRecipient != null)
                msgs = ((InternalEObject) allEMailsRecipient).eInverseRemove(
                        this, EOPPOSITE_FEATURE_BASE
                                - 2,
                        null, msgs);
            // The new child is attached here; in EMF this also removes it from whatever container
            // held it before, so it is never owned twice.
            if (newAllEMailsRecipient != null)
                msgs = ((InternalEObject) newAllEMailsRecipient).eInverseAdd(
                        this, EOPPOSITE_FEATURE_BASE
                                - 2,
                        null, msgs);
            // The field is assigned only after both children are updated, and its own notification
            // goes last in the chain.
            msgs = basicSetAllEMailsRecipient(newAllEMailsRecipient, msgs);
            // One dispatch delivers all queued notifications in order; msgs stays null when no
            // listener is attached on either side.
            if (msgs != null)
                msgs.dispatch();
        } else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    2,
                    newAllEMailsRecipient, newAllEMailsRecipient));
    }

    /**
     * Plain field read; null until set, and again after eUnset(3).
     */
    public EmailAddressType getOrderReceivedEMailRecipient() {
        return orderReceivedEMailRecipient;
    }

    /**
     * Same store-and-notify step as basicSetAllEMailsRecipient, for feature 3; eInverseRemove case
     * 3 calls it with null.
     */
    public NotificationChain basicSetOrderReceivedEMailRecipient(
            EmailAddressType newOrderReceivedEMailRecipient,
            NotificationChain msgs) {
        EmailAddressType oldOrderReceivedEMailRecipient = orderReceivedEMailRecipient;
        orderReceivedEMailRecipient = newOrderReceivedEMailRecipient;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this,
                    Notification.SET,
                    3,
                    oldOrderReceivedEMailRecipient,
                    newOrderReceivedEMailRecipient);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    /**
     * Same detach, attach, store and dispatch order as setAllEMailsRecipient, using feature code 3
     * in both inverse calls and in the notification.
     */
    public void setOrderReceivedEMailRecipient(
            EmailAddressType newOrderReceivedEMailRecipient) {
        // Setting null while a recipient is present runs only the detach step, then stores null.
        if (newOrderReceivedEMailRecipient != orderReceivedEMailRecipient) {
            NotificationChain msgs = null;
            if (orderReceivedEMailRecipient != null)
                msgs = ((InternalEObject) orderReceivedEMailRecipient)
                        .eInverseRemove(
                                this,
                                EOPPOSITE_FEATURE_BASE
                                        - 3,
                                null, msgs);
            if (newOrderReceivedEMailRecipient != null)
                msgs = ((InternalEObject) newOrderReceivedEMailRecipient)
                        .eInverseAdd(
                                this,
                                EOPPOSITE_FEATURE_BASE
                                        - 3,
                                null, msgs);
            msgs = basicSetOrderReceivedEMailRecipient(
                    newOrderReceivedEMailRecipient, msgs);
            if (msgs != null)
                msgs.dispatch();
        } else if (eNotificationRequired())
            eNotify(new ENotificationImpl(
                    this,
                    Notification.SET,
                    3,
                    newOrderReceivedEMailRecipient, newOrderReceivedEMailRecipient));
    }

    /**
     * Plain field read; null until set.
     */
    public EmailAddressType getOrderCancelEMailRecipient() {
        return orderCancelEMailRecipient;
    }

    /**
     * Store-and-notify step for feature 4; eInverseRemove case 4 calls it with null.
     */
    public NotificationChain basicSetOrderCancelEMailRecipient(
            EmailAddressType newOrderCancelEMailRecipient,
            NotificationChain msgs) {
        EmailAddressType oldOrderCancelEMailRecipient = orderCancelEMailRecipient;
        orderCancelEMailRecipient = newOrderCancelEMailRecipient;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this,
                    Notification.SET,
                    4,
                    oldOrderCancelEMailRecipient, newOrderCancelEMailRecipient);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    /**
     * Same containment-preserving swap as the other recipient setters, with feature code 4
     * throughout.
     */
    public void setOrderCancelEMailRecipient(
            EmailAddressType newOrderCancelEMailRecipient) {
        // The same instance passed twice only produces a touch notification for feature 4.
        if (newOrderCancelEMailRecipient != orderCancelEMailRecipient) {
            NotificationChain msgs = null;
            if (orderCancelEMailRecipient != null)
                msgs = ((InternalEObject) orderCancelEMailRecipient)
                        .eInverseRemove(
                                this,
                                EOPPOSITE_FEATURE_BASE
                                        - 4,
                                null, msgs);
            if (newOrderCancelEMailRecipient != null)
                msgs = ((InternalEObject) newOrderCancelEMailRecipient)
                        .eInverseAdd(
                                this,
                                EOPPOSITE_FEATURE_BASE
                                        - 4,
                                null, msgs);
            msgs = basicSetOrderCancelEMailRecipient(
                    newOrderCancelEMailRecipient, msgs);
            if (msgs != null)
                msgs.dispatch();
        } else if (eNotificationRequired())
            eNotify(new ENotificationImpl(
                    this,
                    Notification.SET,
                    4,
                    newOrderCancelEMailRecipient, newOrderCancelEMailRecipient));
    }

    /**
     * Plain field read; null until set.
     */
    public EmailAddressType getOrderCancelForMerchantEMailRecipient() {
        return orderCancelForMerchantEMailRecipient;
    }

    /**
     * Store-and-notify step for feature 5; eInverseRemove case 5 calls it with null.
     */
    public NotificationChain basicSetOrderCancelForMerchantEMailRecipient(
            EmailAddressType newOrderCancelForMerchantEMailRecipient,
            NotificationChain msgs) {
        EmailAddressType oldOrderCancelForMerchantEMailRecipient = orderCancelForMerchantEMailRecipient;
        orderCancelForMerchantEMailRecipient = newOrderCancelForMerchantEMailRecipient;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(
                    this,
                    Notification.SET,
                    5,
                    oldOrderCancelForMerchantEMailRecipient,
                    newOrderCancelForMerchantEMailRecipient);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    /**
     * Same containment-preserving swap, with feature code 5 in the inverse calls and
     * notifications.
     */
    public void setOrderCancelForMerchantEMailRecipient(
            EmailAddressType newOrderCancelForMerchantEMailRecipient) {
        // Identity check again; equal content in a different instance still counts as a change and
        // triggers a full swap.
        if (newOrderCancelForMerchantEMailRecipient != orderCancelForMerchantEMailRecipient) {
            NotificationChain msgs = null;
            if (orderCancelForMerchantEMailRecipient != null)
                msgs = ((InternalEObject) orderCancelForMerchantEMailRecipient)
                        .eInverseRemove(
                                this,
                                EOPPOSITE_FEATURE_BASE
                                        - 5,
                                null, msgs);
            if (newOrderCancelForMerchantEMailRecipient != null)
                msgs = ((InternalEObject) newOrderCancelForMerchantEMailRecipient)
                        .eInverseAdd(
                                this,
                                EOPPOSITE_FEATURE_BASE
                                        - 5,
                                null, msgs);
            msgs = basicSetOrderCancelForMerchantEMailRecipient(
                    newOrderCancelForMerchantEMailRecipient, msgs);
            if (msgs != null)
                msgs.dispatch();
        } else if (eNotificationRequired())
            eNotify(new ENotificationImpl(
                    this,
                    Notification.SET,
                    5,
                    newOrderCancelForMerchantEMailRecipient,
                    newOrderCancelForMerchantEMailRecipient));
    }

    /**
     * Plain field read; null until set.
     */
    public EmailAddressType getOrderChangedEMailRecipient() {
        return orderChangedEMailRecipient;
    }

    /**
     * Store-and-notify step for feature 6; eInverseRemove case 6 calls it with null.
     */
    public NotificationChain basicSetOrderChangedEMailRecipient(
            EmailAddressType newOrderChangedEMailRecipient,
            NotificationChain msgs) {
        EmailAddressType oldOrderChangedEMailRecipient = orderChangedEMailRecipient;
        orderChangedEMailRecipient = newOrderChangedEMailRecipient;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this,
                    Notification.SET,
                    6,
                    oldOrderChangedEMailRecipient,
                    newOrderChangedEMailRecipient);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    /**
     * Same containment-preserving swap, with feature code 6 throughout.
     */
    public void setOrderChangedEMailRecipient(
            EmailAddressType newOrderChangedEMailRecipient) {
        if (newOrderChangedEMailRecipient != orderChangedEMailRecipient) {
            NotificationChain msgs = null;
            if (orderChangedEMailRecipient != null)
                msgs = ((InternalEObject) orderChangedEMailRecipient)
                        .eInverseRemove(
                                this,
                                EOPPOSITE_FEATURE_BASE
                                        - 6,
                                null, msgs);
            if (newOrderChangedEMailRecipient != null)
                msgs = ((InternalEObject) newOrderChangedEMailRecipient)
                        .eInverseAdd(
                                this,
                                EOPPOSITE_FEATURE_BASE
                                        - 6,
                                null, msgs);
            msgs = basicSetOrderChangedEMailRecipient(
                    newOrderChangedEMailRecipient, msgs);
            if (msgs != null)
                msgs.dispatch();
        } else if (eNotificationRequired())
            eNotify(new ENotificationImpl(
                    this,
                    Notification.SET,
                    6,
                    newOrderChangedEMailRecipient, newOrderChangedEMailRecipient));
    }

    /**
     * Plain field read; null until set.
     */
    public EmailAddressType getReleaseShipNotifyEMailRecipient() {
        return releaseShipNotifyEMailRecipient;
    }

    /**
     * Store-and-notify step for feature 7; eInverseRemove case 7 calls it with null.
     */
    public NotificationChain basicSetReleaseShipNotifyEMailRecipient(
            EmailAddressType newReleaseShipNotifyEMailRecipient,
            NotificationChain msgs) {
        EmailAddressType oldReleaseShipNotifyEMailRecipient = releaseShipNotifyEMailRecipient;
        releaseShipNotifyEMailRecipient = newReleaseShipNotifyEMailRecipient;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this,
                    Notification.SET,
                    7,
                    oldReleaseShipNotifyEMailRecipient,
                    newReleaseShipNotifyEMailRecipient);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    /**
     * Same containment-preserving swap, with feature code 7 throughout.
     */
    public void setReleaseShipNotifyEMailRecipient(
            EmailAddressType newReleaseShipNotifyEMailRecipient) {
        if (newReleaseShipNotifyEMailRecipient != releaseShipNotifyEMailRecipient) {
            NotificationChain msgs = null;
            if (releaseShipNotifyEMailRecipient != null)
                msgs = ((InternalEObject) releaseShipNotifyEMailRecipient)
                        .eInverseRemove(
                                this,
                                EOPPOSITE_FEATURE_BASE
                                        - 7,
                                null, msgs);
            if (newReleaseShipNotifyEMailRecipient != null)
                msgs = ((InternalEObject) newReleaseShipNotifyEMailRecipient)
                        .eInverseAdd(
                                this,
                                EOPPOSITE_FEATURE_BASE
                                        - 7,
                                null, msgs);
            msgs = basicSetReleaseShipNotifyEMailRecipient(
                    newReleaseShipNotifyEMailRecipient, msgs);
            if (msgs != null)
                msgs.dispatch();
        } else if (eNotificationRequired())
            eNotify(new ENotificationImpl(
                    this,
                    Notification.SET,
                    7,
                    newReleaseShipNotifyEMailRecipient,
                    newReleaseShipNotifyEMailRecipient));
    }

    /**
     * Plain attribute read; null is both the default and the value before any set.
     */
    public String getMerchantNotify() {
        return merchantNotify;
    }

    /**
     * Unlike the reference setters, this has no equality check: every call sends a SET
     * notification for feature 8 while listeners are attached, even when old and new strings are
     * equal. Strings are not children, so no containment step applies.
     */
    public void setMerchantNotify(String newMerchantNotify) {
        String oldMerchantNotify = merchantNotify;
        merchantNotify = newMerchantNotify;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    8,
                    oldMerchantNotify, merchantNotify));
    }

    /**
     * Plain attribute read; null by default.
     */
    public String getShopperNotify() {
        return shopperNotify;
    }

    /**
     * Same unconditional store-and-notify as setMerchantNotify, for feature 9.
     */
    public void setShopperNotify(String newShopperNotify) {
        String oldShopperNotify = shopperNotify;
        shopperNotify = newShopperNotify;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    9,
                    oldShopperNotify, shopperNotify));
    }

    /**
     * Plain attribute read; null by default.
     */
    public String getOrderSubmittedNotify() {
        return orderSubmittedNotify;
    }

    /**
     * Same unconditional store-and-notify as setMerchantNotify, for feature 10.
     */
    public void setOrderSubmittedNotify(String newOrderSubmittedNotify) {
        String oldOrderSubmittedNotify = orderSubmittedNotify;
        orderSubmittedNotify = newOrderSubmittedNotify;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(
                    this,
                    Notification.SET,
                    10,
                    oldOrderSubmittedNotify, orderSubmittedNotify));
    }

    /**
     * Plain field read; null until user data is attached.
     */
    public UserDataType getUserData() {
        return userData;
    }

    /**
     * Store-and-notify step for feature 11; eInverseRemove case 11 calls it with null.
     */
    public NotificationChain basicSetUserData(UserDataType newUserData,
            NotificationChain msgs) {
        UserDataType oldUserData = userData;
        userData = newUserData;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this,
                    Notification.SET,
                    11,
                    oldUserData, newUserData);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    /**
     * Same containment-preserving swap as the recipient setters, with feature code 11 in both
     * inverse calls and the notification.
     */
    public void setUserData(UserDataType newUserData) {
        if (newUserData != userData) {
            NotificationChain msgs = null;
            if (userData != null)
                msgs = ((InternalEObject) userData).eInverseRemove(this,
                        EOPPOSITE_FEATURE_BASE
                                - 11,
                        null, msgs);
            if (newUserData != null)
                msgs = ((InternalEObject) newUserData).eInverseAdd(this,
                        EOPPOSITE_FEATURE_BASE
                                - 11,
                        null, msgs);
            msgs = basicSetUserData(newUserData, msgs);
            if (msgs != null)
                msgs.dispatch();
        } else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    11,
                    newUserData, newUserData));
    }

    /**
     * EMF calls this when a contained child is detached from its own side, for example when it is
     * added to another container. Each reference case only drops the child here and does not call
     * back into it, because the child is already handling its half. Features 8 to 10 are strings
     * with no children, so they fall through to super along with unknown numbers.
     */
    public NotificationChain eInverseRemove(InternalEObject otherEnd,
            int featureID, NotificationChain msgs) {
        switch (featureID) {
        case 0:
            // For the lists, basicRemove takes out only the given element, so removing the second
            // of three e-mail entries leaves two; the removal is recorded in msgs.
            return ((InternalEList) getEMail()).basicRemove(otherEnd, msgs);
        case 1:
            return ((InternalEList) getSMS()).basicRemove(otherEnd, msgs);
        case 2:
            // Passing null through basicSet clears the field and queues the SET notification
            // without starting another inverse call.
            return basicSetAllEMailsRecipient(null, msgs);
        case 3:
            return basicSetOrderReceivedEMailRecipient(null, msgs);
        case 4:
            return basicSetOrderCancelEMailRecipient(null, msgs);
        case 5:
            return basicSetOrderCancelForMerchantEMailRecipient(null, msgs);
        case 6:
            return basicSetOrderChangedEMailRecipient(null, msgs);
        case 7:
            return basicSetReleaseShipNotifyEMailRecipient(null, msgs);
        case 11:
            return basicSetUserData(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    /**
     * Reflective read by feature number; resolve and coreType are not consulted for features 0 to
     * 11. The list cases return the live lists, creating them if needed.
     */
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
        case 0:
            return getEMail();
        case 1:
            return getSMS();
        case 2:
            return getAllEMailsRecipient();
        case 3:
            return getOrderReceivedEMailRecipient();
        case 4:
            return getOrderCancelEMailRecipient();
        case 5:
            return getOrderCancelForMerchantEMailRecipient();
        case 6:
            return getOrderChangedEMailRecipient();
        case 7:
            return getReleaseShipNotifyEMailRecipient();
        case 8:
            return getMerchantNotify();
        case 9:
            return getShopperNotify();
        case 10:
            return getOrderSubmittedNotify();
        case 11:
            return getUserData();
        }
        // Feature numbers outside 0 to 11 are left to the superclass.
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * Reflective write; newValue must have the feature's type, or the cast throws
     * ClassCastException before anything changes.
     */
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
        case 0:
            // List features are replaced wholesale. clear detaches every current child, then
            // addAll attaches the new ones in the collection's order, so eSet(0, a collection of
            // two addresses) leaves exactly those two.
            getEMail().clear();
            getEMail().addAll((Collection) newValue);
            return;
        case 1:
            getSMS().clear();
            getSMS().addAll((Collection) newValue);
            return;
        case 2:
            // Reference and string cases go through the typed setters, so containment and
            // notifications behave as they do for a direct call.
            setAllEMailsRecipient((EmailAddressType) newValue);
            return;
        case 3:
            setOrderReceivedEMailRecipient((EmailAddressType) newValue);
            return;
        case 4:
            setOrderCancelEMailRecipient((EmailAddressType) newValue);
            return;
        case 5:
            setOrderCancelForMerchantEMailRecipient((EmailAddressType) newValue);
            return;
        case 6:
            setOrderChangedEMailRecipient((EmailAddressType) newValue);
            return;
        case 7:
            setReleaseShipNotifyEMailRecipient((EmailAddressType) newValue);
            return;
        case 8:
            setMerchantNotify((String) newValue);
            return;
        case 9:
            setShopperNotify((String) newValue);
            return;
        case 10:
            setOrderSubmittedNotify((String) newValue);
            return;
        case 11:
            setUserData((UserDataType) newValue);
            return;
        }
        // Unknown feature numbers are passed to the superclass.
        super.eSet(featureID, newValue);
    }

    /**
     * Restores each feature to its unset state: lists are emptied, references are nulled through
     * their setters so the old child is detached, and strings return to their null defaults.
     */
    public void eUnset(int featureID) {
        switch (featureID) {
        case 0:
            // The list object itself is kept and only its contents go, which eIsSet then reports
            // as unset.
            getEMail().clear();
            return;
        case 1:
            getSMS().clear();
            return;
        case 2:
            // The cast to EmailAddressType picks the typed setter overload for the null argument.
            setAllEMailsRecipient((EmailAddressType) null);
            return;
        case 3:
            setOrderReceivedEMailRecipient((EmailAddressType) null);
            return;
        case 4:
            setOrderCancelEMailRecipient((EmailAddressType) null);
            return;
        case 5:
            setOrderCancelForMerchantEMailRecipient((EmailAddressType) null);
            return;
        case 6:
            setOrderChangedEMailRecipient((EmailAddressType) null);
            return;
        case 7:
            setReleaseShipNotifyEMailRecipient((EmailAddressType) null);
            return;
        case 8:
            // Uses the default constant so that eIsSet case 8 reports false afterwards; the setter
            // still notifies even if the value was already null.
            setMerchantNotify(MERCHANT_NOTIFY_EDEFAULT);
            return;
        case 9:
            setShopperNotify(SHOPPER_NOTIFY_EDEFAULT);
            return;
        case 10:
            setOrderSubmittedNotify(ORDER_SUBMITTED_NOTIFY_EDEFAULT);
            return;
        case 11:
            setUserData((UserDataType) null);
            return;
        }
        // Unknown feature numbers are passed to the superclass.
        super.eUnset(featureID);
    }

    /**
     * Reports whether each feature differs from its default. It reads the fields directly rather
     * than through the getters, so a list that was never created counts as unset without being
     * built.
     */
    public boolean eIsSet(int featureID) {
        switch (featureID) {
        case 0:
            // A list that exists but is empty also counts as unset, for example after eUnset(0).
            return eMail != null && !eMail.isEmpty();
        case 1:
            return sMS != null && !sMS.isEmpty();
        case 2:
            // Reference features are set exactly when a child is present.
            return allEMailsRecipient != null;
        case 3:
            return orderReceivedEMailRecipient != null;
        case 4:
            return orderCancelEMailRecipient != null;
        case 5:
            return orderCancelForMerchantEMailRecipient != null;
        case 6:
            return orderChangedEMailRecipient != null;
        case 7:
            return releaseShipNotifyEMailRecipient != null;
        case 8:
            // With a null default this reduces to a non-null check, so an empty string counts as
            // set; the equals branch matters only if the default constant becomes non-null.
            return MERCHANT_NOTIFY_EDEFAULT == null ? merchantNotify != null
                    : !MERCHANT_NOTIFY_EDEFAULT.equals(merchantNotify);
        case 9:
            return SHOPPER_NOTIFY_EDEFAULT == null ? shopperNotify != null
                    : !SHOPPER_NOTIFY_EDEFAULT.equals(shopperNotify);
        case 10:
            return ORDER_SUBMITTED_NOTIFY_EDEFAULT == null ? orderSubmittedNotify != null
                    : !ORDER_SUBMITTED_NOTIFY_EDEFAULT
                            .equals(orderSubmittedNotify);
        case 11:
            return userData != null;
        }
        // Unknown feature numbers are passed to the superclass.
        return super.eIsSet(featureID);
    }

    /**
     * Adds the three string attributes to the inherited description; the child references and
     * lists are not shown.
     */
    public String toString() {
        // A proxy has no loaded content, so only the inherited text is returned.
        if (eIsProxy())
            return super.toString();

        // For example, when only shopperNotify holds X, the result is the superclass text followed
        // by " (merchantNotify: null, shopperNotify: X, orderSubmittedNotify: null)".
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (merchantNotify: ");
        result.append(merchantNotify);
        result.append(", shopperNotify: ");
        result.append(shopperNotify);
        result.append(", orderSubmittedNotify: ");
        result.append(orderSubmittedNotify);
        result.append(')');
        return result.toString();
    }

} //OrderNotificationInfoTypeImpl
