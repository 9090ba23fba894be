package com.ibm.commerce.giftcenter.facade.server.entity.datatypes.impl;

import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.GiftCenterEntityPackage;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Grannhist;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Gremllist;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

public class GremllistImpl extends EDataObjectImpl implements Gremllist {
	private static final long serialVersionUID = 1L;

	/**
     * The default value of the '{@link #getEmaillist_id() <em>Emaillist id</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getEmaillist_id()
     * @generated
     * @ordered
     */
    protected static final long EMAILLIST_ID_EDEFAULT = 0L;

    /**
     * The cached value of the '{@link #getEmaillist_id() <em>Emaillist id</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getEmaillist_id()
     * @generated
     * @ordered
     */
    protected long emaillist_id = EMAILLIST_ID_EDEFAULT;

    /**
     * The default value of the '{@link #getAnnhistory_id() <em>Annhistory id</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getAnnhistory_id()
     * @generated
     * @ordered
     */
    protected static final long ANNHISTORY_ID_EDEFAULT = 0L;

    /**
     * The cached value of the '{@link #getAnnhistory_id() <em>Annhistory id</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getAnnhistory_id()
     * @generated
     * @ordered
     */
    protected long annhistory_id = ANNHISTORY_ID_EDEFAULT;

    /**
     * The default value of the '{@link #getOptcounter() <em>Optcounter</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getOptcounter()
     * @generated
     * @ordered
     */
    protected static final Short OPTCOUNTER_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getOptcounter() <em>Optcounter</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getOptcounter()
     * @generated
     * @ordered
     */
    protected Short optcounter = OPTCOUNTER_EDEFAULT;

    /**
     * The default value of the '{@link #getEmltype() <em>Emltype</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getEmltype()
     * @generated
     * @ordered
     */
    protected static final int EMLTYPE_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getEmltype() <em>Emltype</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getEmltype()
     * @generated
     * @ordered
     */
    protected int emltype = EMLTYPE_EDEFAULT;

    /**
     * The default value of the '{@link #getName() <em>Name</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getName()
     * @generated
     * @ordered
     */
    protected static final String NAME_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getName()
     * @generated
     * @ordered
     */
    protected String name = NAME_EDEFAULT;

    /**
     * The default value of the '{@link #getEmail() <em>Email</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getEmail()
     * @generated
     * @ordered
     */
    protected static final String EMAIL_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getEmail() <em>Email</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getEmail()
     * @generated
     * @ordered
     */
    protected String email = EMAIL_EDEFAULT;

    /**
     * The cached value of the '{@link #getGrannhistForGremllist() <em>Grannhist For Gremllist</em>}' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getGrannhistForGremllist()
     * @generated
     * @ordered
     */
    protected Grannhist grannhistForGremllist;

    protected GremllistImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return GiftCenterEntityPackage.Literals.GREMLLIST;
    }

    public long getEmaillist_id() {
        return emaillist_id;
    }

    public void setEmaillist_id(long newEmaillist_id) {
        long oldEmaillist_id = emaillist_id;
        emaillist_id = newEmaillist_id;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, oldEmaillist_id, emaillist_id));
    }

    public long getAnnhistory_id() {
        return annhistory_id;
    }

    public void setAnnhistory_id(long newAnnhistory_id) {
        long oldAnnhistory_id = annhistory_id;
        annhistory_id = newAnnhistory_id;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldAnnhistory_id, annhistory_id));
    }

    public Short getOptcounter() {
        return optcounter;
    }

    public void setOptcounter(Short newOptcounter) {
        Short oldOptcounter = optcounter;
        optcounter = newOptcounter;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2, oldOptcounter, optcounter));
    }

    public int getEmltype() {
        return emltype;
    }

    public void setEmltype(int newEmltype) {
        int oldEmltype = emltype;
        emltype = newEmltype;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 3, oldEmltype, emltype));
    }

    public String getName() {
        return name;
    }

    public void setName(String newName) {
        String oldName = name;
        name = newName;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 4, oldName, name));
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String newEmail) {
        String oldEmail = email;
        email = newEmail;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 5, oldEmail, email));
    }

    public Grannhist getGrannhistForGremllist() {
        return grannhistForGremllist;
    }

    public NotificationChain basicSetGrannhistForGremllist(Grannhist newGrannhistForGremllist, NotificationChain msgs) {
        Grannhist oldGrannhistForGremllist = grannhistForGremllist;
        grannhistForGremllist = newGrannhistForGremllist;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 6, oldGrannhistForGremllist, newGrannhistForGremllist);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    public void setGrannhistForGremllist(Grannhist newGrannhistForGremllist) {
        if (newGrannhistForGremllist != grannhistForGremllist) {
            NotificationChain msgs = null;
            // 10 is the feature ID of the opposite reference on Grannhist
            if (grannhistForGremllist != null)
                msgs = ((InternalEObject)grannhistForGremllist).eInverseRemove(this, 10, Grannhist.class, msgs);
            if (newGrannhistForGremllist != null)
                msgs = ((InternalEObject)newGrannhistForGremllist).eInverseAdd(this, 10, Grannhist.class, msgs);
            msgs = basicSetGrannhistForGremllist(newGrannhistForGremllist, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 6, newGrannhistForGremllist, newGrannhistForGremllist));
    }

    @Override
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 6:
                if (grannhistForGremllist != null)
                    msgs = ((InternalEObject)grannhistForGremllist).eInverseRemove(this, 10, Grannhist.class, msgs);
                return basicSetGrannhistForGremllist((Grannhist)otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 6:
                return basicSetGrannhistForGremllist(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                return new Long(getEmaillist_id());
            case 1:
                return new Long(getAnnhistory_id());
            case 2:
                return getOptcounter();
            case 3:
                return new Integer(getEmltype());
            case 4:
                return getName();
            case 5:
                return getEmail();
            case 6:
                return getGrannhistForGremllist();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                setEmaillist_id((Long)newValue);
                return;
            case 1:
                setAnnhistory_id((Long)newValue);
                return;
            case 2:
                setOptcounter((Short)newValue);
                return;
            case 3:
                setEmltype((Integer)newValue);
                return;
            case 4:
                setName((String)newValue);
                return;
            case 5:
                setEmail((String)newValue);
                return;
            case 6:
                setGrannhistForGremllist((Grannhist)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                setEmaillist_id(EMAILLIST_ID_EDEFAULT);
                return;
            case 1:
                setAnnhistory_id(ANNHISTORY_ID_EDEFAULT);
                return;
            case 2:
                setOptcounter(OPTCOUNTER_EDEFAULT);
                return;
            case 3:
                setEmltype(EMLTYPE_EDEFAULT);
                return;
            case 4:
                setName(NAME_EDEFAULT);
                return;
            case 5:
                setEmail(EMAIL_EDEFAULT);
                return;
            case 6:
                setGrannhistForGremllist((Grannhist)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                return emaillist_id != EMAILLIST_ID_EDEFAULT;
            case 1:
                return annhistory_id != ANNHISTORY_ID_EDEFAULT;
            case 2:
                return OPTCOUNTER_EDEFAULT == null ? optcounter != null : !OPTCOUNTER_EDEFAULT.equals(optcounter);
            case 3:
                return emltype != EMLTYPE_EDEFAULT;
            case 4:
                return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
            case 5:
                return EMAIL_EDEFAULT == null ? email != null : !EMAIL_EDEFAULT.equals(email);
            case 6:
                return grannhistForGremllist != null;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (emaillist_id: ");
        result.append(emaillist_id);
        result.append(", annhistory_id: ");
        result.append(annhistory_id);
        result.append(", optcounter: ");
        result.append(optcounter);
        result.append(", emltype: ");
        result.append(emltype);
        result.append(", name: ");
        result.append(name);
        result.append(", email: ");
        result.append(email);
        result.append(')');
        return result.toString();
    }

} //GremllistImpl
