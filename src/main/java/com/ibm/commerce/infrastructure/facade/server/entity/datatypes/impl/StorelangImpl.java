package com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl;

import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.InfrastructureEntityPackage;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Storeent;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Storelang;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Storelang</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>
 * {@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.StorelangImpl#getLanguage_id
 * <em>Language id</em>}</li>
 * <li>
 * {@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.StorelangImpl#getStoreent_id
 * <em>Storeent id</em>}</li>
 * <li>
 * {@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.StorelangImpl#getSetccurr
 * <em>Setccurr</em>}</li>
 * <li>
 * {@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.StorelangImpl#getOptcounter
 * <em>Optcounter</em>}</li>
 * <li>
 * {@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.StorelangImpl#getStoreentForStorelang
 * <em>Storeent For Storelang</em>}</li>
 * </ul>
 * </p>
 * 
 * @generated
 */
public class StorelangImpl extends EDataObjectImpl implements Storelang {
    private static final long serialVersionUID = 1L;

    /**
     * The default value of the '{@link #getLanguage_id() <em>Language id</em>}'
     * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getLanguage_id()
     * @generated
     * @ordered
     */
    protected static final int LANGUAGE_ID_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getLanguage_id() <em>Language id</em>}'
     * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getLanguage_id()
     * @generated
     * @ordered
     */
    protected int language_id = LANGUAGE_ID_EDEFAULT;

    /**
     * The default value of the '
     * {@link #getStoreent_id() <em>Storeent id</em>}' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getStoreent_id()
     * @generated
     * @ordered
     */
    protected static final int STOREENT_ID_EDEFAULT = 0;

    /**
     * The cached value of the '
     * {@link #getStoreent_id() <em>Storeent id</em>}' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getStoreent_id()
     * @generated
     * @ordered
     */
    protected int storeent_id = STOREENT_ID_EDEFAULT;

    /**
     * The default value of the '
     * {@link #getSetccurr() <em>Setccurr</em>}' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getSetccurr()
     * @generated
     * @ordered
     */
    protected static final String SETCCURR_EDEFAULT = null;

    /**
     * The cached value of the '
     * {@link #getSetccurr() <em>Setccurr</em>}' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getSetccurr()
     * @generated
     * @ordered
     */
    protected String setccurr = SETCCURR_EDEFAULT;

    /**
     * The default value of the '
     * {@link #getOptcounter() <em>Optcounter</em>}' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getOptcounter()
     * @generated
     * @ordered
     */
    protected static final Short OPTCOUNTER_EDEFAULT = (short) 0;

    /**
     * The cached value of the '
     * {@link #getOptcounter() <em>Optcounter</em>}' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getOptcounter()
     * @generated
     * @ordered
     */
    protected Short optcounter = OPTCOUNTER_EDEFAULT;

    /**
     * The cached value of the '
     * {@link #getStoreentForStorelang() <em>Storeent For Storelang</em>}'
     * reference. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getStoreentForStorelang()
     * @generated
     * @ordered
     */
    protected Storeent storeentForStorelang;

    protected StorelangImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return InfrastructureEntityPackage.Literals.STORELANG;
    }

    @Override
    public int getLanguage_id() {
        return language_id;
    }

    @Override
    public void setLanguage_id(final int newLanguage_id) {
        final int oldLanguage_id = language_id;
        language_id = newLanguage_id;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET,
                    0,
                    oldLanguage_id, language_id));
        }
    }

    @Override
    public int getStoreent_id() {
        return storeent_id;
    }

    @Override
    public void setStoreent_id(final int newStoreent_id) {
        final int oldStoreent_id = storeent_id;
        storeent_id = newStoreent_id;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET,
                    1,
                    oldStoreent_id, storeent_id));
        }
    }

    @Override
    public String getSetccurr() {
        return setccurr;
    }

    @Override
    public void setSetccurr(final String newSetccurr) {
        final String oldSetccurr = setccurr;
        setccurr = newSetccurr;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET,
                    2,
                    oldSetccurr, setccurr));
        }
    }

    @Override
    public Short getOptcounter() {
        return optcounter;
    }

    @Override
    public void setOptcounter(final Short newOptcounter) {
        final Short oldOptcounter = optcounter;
        optcounter = newOptcounter;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET,
                    3,
                    oldOptcounter, optcounter));
        }
    }

    @Override
    public Storeent getStoreentForStorelang() {
        return storeentForStorelang;
    }

    public NotificationChain basicSetStoreentForStorelang(
            final Storeent newStoreentForStorelang, NotificationChain msgs) {
        final Storeent oldStoreentForStorelang = storeentForStorelang;
        storeentForStorelang = newStoreentForStorelang;
        if (eNotificationRequired()) {
            final ENotificationImpl notification = new ENotificationImpl(this,
                    Notification.SET,
                    4,
                    oldStoreentForStorelang, newStoreentForStorelang);
            if (msgs == null) {
                msgs = notification;
            } else {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    @Override
    public void setStoreentForStorelang(final Storeent newStoreentForStorelang) {
        if (newStoreentForStorelang != storeentForStorelang) {
            NotificationChain msgs = null;
            if (storeentForStorelang != null) {
                msgs = ((InternalEObject) storeentForStorelang).eInverseRemove(
                        this, 19, Storeent.class, msgs);
            }
            if (newStoreentForStorelang != null) {
                msgs = ((InternalEObject) newStoreentForStorelang).eInverseAdd(
                        this, 19, Storeent.class, msgs);
            }
            msgs = basicSetStoreentForStorelang(newStoreentForStorelang, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET,
                    4,
                    newStoreentForStorelang, newStoreentForStorelang));
        }
    }

    @Override
    public NotificationChain eInverseAdd(final InternalEObject otherEnd,
            final int featureID, NotificationChain msgs) {
        switch (featureID) {
        case 4:
            if (storeentForStorelang != null) {
                msgs = ((InternalEObject) storeentForStorelang).eInverseRemove(
                        this, 19, Storeent.class, msgs);
            }
            return basicSetStoreentForStorelang((Storeent) otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(final InternalEObject otherEnd,
            final int featureID, final NotificationChain msgs) {
        switch (featureID) {
        case 4:
            return basicSetStoreentForStorelang(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(final int featureID, final boolean resolve, final boolean coreType) {
        switch (featureID) {
        case 0:
            return new Integer(getLanguage_id());
        case 1:
            return new Integer(getStoreent_id());
        case 2:
            return getSetccurr();
        case 3:
            return getOptcounter();
        case 4:
            return getStoreentForStorelang();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(final int featureID, final Object newValue) {
        switch (featureID) {
        case 0:
            setLanguage_id(((Integer) newValue).intValue());
            return;
        case 1:
            setStoreent_id(((Integer) newValue).intValue());
            return;
        case 2:
            setSetccurr((String) newValue);
            return;
        case 3:
            setOptcounter((Short) newValue);
            return;
        case 4:
            setStoreentForStorelang((Storeent) newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(final int featureID) {
        switch (featureID) {
        case 0:
            setLanguage_id(LANGUAGE_ID_EDEFAULT);
            return;
        case 1:
            setStoreent_id(STOREENT_ID_EDEFAULT);
            return;
        case 2:
            setSetccurr(SETCCURR_EDEFAULT);
            return;
        case 3:
            setOptcounter(OPTCOUNTER_EDEFAULT);
            return;
        case 4:
            setStoreentForStorelang((Storeent) null);
            return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(final int featureID) {
        switch (featureID) {
        case 0:
            return language_id != LANGUAGE_ID_EDEFAULT;
        case 1:
            return storeent_id != STOREENT_ID_EDEFAULT;
        case 2:
            return SETCCURR_EDEFAULT == null ? setccurr != null
                    : !SETCCURR_EDEFAULT.equals(setccurr);
        case 3:
            return OPTCOUNTER_EDEFAULT == null ? optcounter != null
                    : !OPTCOUNTER_EDEFAULT.equals(optcounter);
        case 4:
            return storeentForStorelang != null;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        if (eIsProxy()) {
            return super.toString();
        }

        final StringBuffer result = new StringBuffer(super.toString());
        result.append(" (language_id: ");
        result.append(language_id);
        result.append(", storeent_id: ");
        result.append(storeent_id);
        result.append(", setccurr: ");
        result.append(setccurr);
        result.append(", optcounter: ");
        result.append(optcounter);
        result.append(')');
        return result.toString();
    }

} // StorelangImpl
