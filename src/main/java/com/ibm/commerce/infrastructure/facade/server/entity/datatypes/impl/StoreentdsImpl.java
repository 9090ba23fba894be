package com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl;

import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.InfrastructureEntityPackage;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Staddress;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Storeent;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Storeentds;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Storeentds</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>
 * {@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.StoreentdsImpl#getLanguage_id
 * <em>Language id</em>}</li>
 * <li>
 * {@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.StoreentdsImpl#getStoreent_id
 * <em>Storeent id</em>}</li>
 * <li>
 * {@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.StoreentdsImpl#getDisplayname
 * <em>Displayname</em>}</li>
 * <li>
 * {@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.StoreentdsImpl#getStaddress_id_loc
 * <em>Staddress id loc</em>}</li>
 * <li>
 * {@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.StoreentdsImpl#getDescription
 * <em>Description</em>}</li>
 * <li>
 * {@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.StoreentdsImpl#getStaddress_id_cont
 * <em>Staddress id cont</em>}</li>
 * <li>
 * {@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.StoreentdsImpl#getOptcounter
 * <em>Optcounter</em>}</li>
 * <li>
 * {@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.StoreentdsImpl#getStaddressForStoreentds
 * <em>Staddress For Storeentds</em>}</li>
 * <li>
 * {@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.StoreentdsImpl#getStaddressForStoreentds2
 * <em>Staddress For Storeentds2</em>}</li>
 * <li>
 * {@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.StoreentdsImpl#getStoreentForStoreentds
 * <em>Storeent For Storeentds</em>}</li>
 * </ul>
 * </p>
 * 
 * @generated
 */
public class StoreentdsImpl extends EDataObjectImpl implements Storeentds {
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
     * The default value of the '{@link #getDisplayname() <em>Displayname</em>}'
     * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getDisplayname()
     * @generated
     * @ordered
     */
    protected static final String DISPLAYNAME_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getDisplayname() <em>Displayname</em>}'
     * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getDisplayname()
     * @generated
     * @ordered
     */
    protected String displayname = DISPLAYNAME_EDEFAULT;

    /**
     * The default value of the '
     * {@link #getStaddress_id_loc() <em>Staddress id loc</em>}' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getStaddress_id_loc()
     * @generated
     * @ordered
     */
    protected static final Integer STADDRESS_ID_LOC_EDEFAULT = null;

    /**
     * The cached value of the '
     * {@link #getStaddress_id_loc() <em>Staddress id loc</em>}' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getStaddress_id_loc()
     * @generated
     * @ordered
     */
    protected Integer staddress_id_loc = STADDRESS_ID_LOC_EDEFAULT;

    /**
     * The default value of the '
     * {@link #getDescription() <em>Description</em>}' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getDescription()
     * @generated
     * @ordered
     */
    protected static final String DESCRIPTION_EDEFAULT = null;

    /**
     * The cached value of the '
     * {@link #getDescription() <em>Description</em>}' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getDescription()
     * @generated
     * @ordered
     */
    protected String description = DESCRIPTION_EDEFAULT;

    /**
     * The default value of the '
     * {@link #getStaddress_id_cont() <em>Staddress id cont</em>}' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getStaddress_id_cont()
     * @generated
     * @ordered
     */
    protected static final Integer STADDRESS_ID_CONT_EDEFAULT = null;

    /**
     * The cached value of the '
     * {@link #getStaddress_id_cont() <em>Staddress id cont</em>}' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getStaddress_id_cont()
     * @generated
     * @ordered
     */
    protected Integer staddress_id_cont = STADDRESS_ID_CONT_EDEFAULT;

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
     * {@link #getStaddressForStoreentds() <em>Staddress For Storeentds</em>}'
     * reference. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getStaddressForStoreentds()
     * @generated
     * @ordered
     */
    protected Staddress staddressForStoreentds;

    /**
     * The cached value of the '
     * {@link #getStaddressForStoreentds2() <em>Staddress For Storeentds2</em>}'
     * reference. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getStaddressForStoreentds2()
     * @generated
     * @ordered
     */
    protected Staddress staddressForStoreentds2;

    /**
     * The cached value of the '
     * {@link #getStoreentForStoreentds() <em>Storeent For Storeentds</em>}'
     * reference. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getStoreentForStoreentds()
     * @generated
     * @ordered
     */
    protected Storeent storeentForStoreentds;

    protected StoreentdsImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return InfrastructureEntityPackage.Literals.STOREENTDS;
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
    public String getDisplayname() {
        return displayname;
    }

    @Override
    public void setDisplayname(final String newDisplayname) {
        final String oldDisplayname = displayname;
        displayname = newDisplayname;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET,
                    2,
                    oldDisplayname, displayname));
        }
    }

    @Override
    public Integer getStaddress_id_loc() {
        return staddress_id_loc;
    }

    @Override
    public void setStaddress_id_loc(final Integer newStaddress_id_loc) {
        final Integer oldStaddress_id_loc = staddress_id_loc;
        staddress_id_loc = newStaddress_id_loc;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET,
                    3,
                    oldStaddress_id_loc, staddress_id_loc));
        }
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public void setDescription(final String newDescription) {
        final String oldDescription = description;
        description = newDescription;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET,
                    4,
                    oldDescription, description));
        }
    }

    @Override
    public Integer getStaddress_id_cont() {
        return staddress_id_cont;
    }

    @Override
    public void setStaddress_id_cont(final Integer newStaddress_id_cont) {
        final Integer oldStaddress_id_cont = staddress_id_cont;
        staddress_id_cont = newStaddress_id_cont;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET,
                    5,
                    oldStaddress_id_cont, staddress_id_cont));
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
                    6,
                    oldOptcounter, optcounter));
        }
    }

    @Override
    public Staddress getStaddressForStoreentds() {
        return staddressForStoreentds;
    }

    public NotificationChain basicSetStaddressForStoreentds(
            final Staddress newStaddressForStoreentds, NotificationChain msgs) {
        final Staddress oldStaddressForStoreentds = staddressForStoreentds;
        staddressForStoreentds = newStaddressForStoreentds;
        if (eNotificationRequired()) {
            final ENotificationImpl notification = new ENotificationImpl(this,
                    Notification.SET,
                    7,
                    oldStaddressForStoreentds, newStaddressForStoreentds);
            if (msgs == null) {
                msgs = notification;
            } else {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    @Override
    public void setStaddressForStoreentds(final Staddress newStaddressForStoreentds) {
        if (newStaddressForStoreentds != staddressForStoreentds) {
            NotificationChain msgs = null;
            if (staddressForStoreentds != null) {
                msgs = ((InternalEObject) staddressForStoreentds).eInverseRemove(
                        this, 28, Staddress.class, msgs);
            }
            if (newStaddressForStoreentds != null) {
                msgs = ((InternalEObject) newStaddressForStoreentds)
                        .eInverseAdd(this, 28, Staddress.class, msgs);
            }
            msgs = basicSetStaddressForStoreentds(newStaddressForStoreentds,
                    msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET,
                    7,
                    newStaddressForStoreentds, newStaddressForStoreentds));
        }
    }

    @Override
    public Staddress getStaddressForStoreentds2() {
        return staddressForStoreentds2;
    }

    public NotificationChain basicSetStaddressForStoreentds2(
            final Staddress newStaddressForStoreentds2, NotificationChain msgs) {
        final Staddress oldStaddressForStoreentds2 = staddressForStoreentds2;
        staddressForStoreentds2 = newStaddressForStoreentds2;
        if (eNotificationRequired()) {
            final ENotificationImpl notification = new ENotificationImpl(this,
                    Notification.SET,
                    8,
                    oldStaddressForStoreentds2, newStaddressForStoreentds2);
            if (msgs == null) {
                msgs = notification;
            } else {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    @Override
    public void setStaddressForStoreentds2(final Staddress newStaddressForStoreentds2) {
        if (newStaddressForStoreentds2 != staddressForStoreentds2) {
            NotificationChain msgs = null;
            if (staddressForStoreentds2 != null) {
                msgs = ((InternalEObject) staddressForStoreentds2).eInverseRemove(
                        this, 29, Staddress.class, msgs);
            }
            if (newStaddressForStoreentds2 != null) {
                msgs = ((InternalEObject) newStaddressForStoreentds2)
                        .eInverseAdd(this, 29, Staddress.class, msgs);
            }
            msgs = basicSetStaddressForStoreentds2(newStaddressForStoreentds2,
                    msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET,
                    8,
                    newStaddressForStoreentds2, newStaddressForStoreentds2));
        }
    }

    @Override
    public Storeent getStoreentForStoreentds() {
        return storeentForStoreentds;
    }

    public NotificationChain basicSetStoreentForStoreentds(
            final Storeent newStoreentForStoreentds, NotificationChain msgs) {
        final Storeent oldStoreentForStoreentds = storeentForStoreentds;
        storeentForStoreentds = newStoreentForStoreentds;
        if (eNotificationRequired()) {
            final ENotificationImpl notification = new ENotificationImpl(this,
                    Notification.SET,
                    9,
                    oldStoreentForStoreentds, newStoreentForStoreentds);
            if (msgs == null) {
                msgs = notification;
            } else {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    @Override
    public void setStoreentForStoreentds(final Storeent newStoreentForStoreentds) {
        if (newStoreentForStoreentds != storeentForStoreentds) {
            NotificationChain msgs = null;
            if (storeentForStoreentds != null) {
                msgs = ((InternalEObject) storeentForStoreentds).eInverseRemove(
                        this, 18, Storeent.class, msgs);
            }
            if (newStoreentForStoreentds != null) {
                msgs = ((InternalEObject) newStoreentForStoreentds)
                        .eInverseAdd(this, 18, Storeent.class, msgs);
            }
            msgs = basicSetStoreentForStoreentds(newStoreentForStoreentds, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET,
                    9,
                    newStoreentForStoreentds, newStoreentForStoreentds));
        }
    }

    @Override
    public NotificationChain eInverseAdd(final InternalEObject otherEnd,
            final int featureID, NotificationChain msgs) {
        switch (featureID) {
        case 7:
            if (staddressForStoreentds != null) {
                msgs = ((InternalEObject) staddressForStoreentds).eInverseRemove(
                        this, 28, Staddress.class, msgs);
            }
            return basicSetStaddressForStoreentds((Staddress) otherEnd, msgs);
        case 8:
            if (staddressForStoreentds2 != null) {
                msgs = ((InternalEObject) staddressForStoreentds2).eInverseRemove(
                        this, 29, Staddress.class, msgs);
            }
            return basicSetStaddressForStoreentds2((Staddress) otherEnd, msgs);
        case 9:
            if (storeentForStoreentds != null) {
                msgs = ((InternalEObject) storeentForStoreentds).eInverseRemove(
                        this, 18, Storeent.class, msgs);
            }
            return basicSetStoreentForStoreentds((Storeent) otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(final InternalEObject otherEnd,
            final int featureID, final NotificationChain msgs) {
        switch (featureID) {
        case 7:
            return basicSetStaddressForStoreentds(null, msgs);
        case 8:
            return basicSetStaddressForStoreentds2(null, msgs);
        case 9:
            return basicSetStoreentForStoreentds(null, msgs);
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
            return getDisplayname();
        case 3:
            return getStaddress_id_loc();
        case 4:
            return getDescription();
        case 5:
            return getStaddress_id_cont();
        case 6:
            return getOptcounter();
        case 7:
            return getStaddressForStoreentds();
        case 8:
            return getStaddressForStoreentds2();
        case 9:
            return getStoreentForStoreentds();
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
            setDisplayname((String) newValue);
            return;
        case 3:
            setStaddress_id_loc((Integer) newValue);
            return;
        case 4:
            setDescription((String) newValue);
            return;
        case 5:
            setStaddress_id_cont((Integer) newValue);
            return;
        case 6:
            setOptcounter((Short) newValue);
            return;
        case 7:
            setStaddressForStoreentds((Staddress) newValue);
            return;
        case 8:
            setStaddressForStoreentds2((Staddress) newValue);
            return;
        case 9:
            setStoreentForStoreentds((Storeent) newValue);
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
            setDisplayname(DISPLAYNAME_EDEFAULT);
            return;
        case 3:
            setStaddress_id_loc(STADDRESS_ID_LOC_EDEFAULT);
            return;
        case 4:
            setDescription(DESCRIPTION_EDEFAULT);
            return;
        case 5:
            setStaddress_id_cont(STADDRESS_ID_CONT_EDEFAULT);
            return;
        case 6:
            setOptcounter(OPTCOUNTER_EDEFAULT);
            return;
        case 7:
            setStaddressForStoreentds((Staddress) null);
            return;
        case 8:
            setStaddressForStoreentds2((Staddress) null);
            return;
        case 9:
            setStoreentForStoreentds((Storeent) null);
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
            return DISPLAYNAME_EDEFAULT == null ? displayname != null
                    : !DISPLAYNAME_EDEFAULT.equals(displayname);
        case 3:
            return STADDRESS_ID_LOC_EDEFAULT == null ? staddress_id_loc != null
                    : !STADDRESS_ID_LOC_EDEFAULT.equals(staddress_id_loc);
        case 4:
            return DESCRIPTION_EDEFAULT == null ? description != null
                    : !DESCRIPTION_EDEFAULT.equals(description);
        case 5:
            return STADDRESS_ID_CONT_EDEFAULT == null ? staddress_id_cont != null
                    : !STADDRESS_ID_CONT_EDEFAULT.equals(staddress_id_cont);
        case 6:
            return OPTCOUNTER_EDEFAULT == null ? optcounter != null
                    : !OPTCOUNTER_EDEFAULT.equals(optcounter);
        case 7:
            return staddressForStoreentds != null;
        case 8:
            return staddressForStoreentds2 != null;
        case 9:
            return storeentForStoreentds != null;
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
        result.append(", displayname: ");
        result.append(displayname);
        result.append(", staddress_id_loc: ");
        result.append(staddress_id_loc);
        result.append(", description: ");
        result.append(description);
        result.append(", staddress_id_cont: ");
        result.append(staddress_id_cont);
        result.append(", optcounter: ");
        result.append(optcounter);
        result.append(')');
        return result.toString();
    }

} // StoreentdsImpl
