package com.ibm.commerce.marketing.facade.server.entity.datatypes.impl;

import com.ibm.commerce.marketing.facade.server.entity.datatypes.Atchrlus;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Atchrlusds;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.MarketingEntityPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Atchrlusds</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.AtchrlusdsImpl#getAtchrlusds_id <em>Atchrlusds id</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.AtchrlusdsImpl#getAtchrlus_id <em>Atchrlus id</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.AtchrlusdsImpl#getLanguage_id <em>Language id</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.AtchrlusdsImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.AtchrlusdsImpl#getShortdescription <em>Shortdescription</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.AtchrlusdsImpl#getLongdescription <em>Longdescription</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.AtchrlusdsImpl#getOptcounter <em>Optcounter</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.AtchrlusdsImpl#getAtchrlusForAtchrlusds <em>Atchrlus For Atchrlusds</em>}</li>
 * </ul>
 * </p>
 *
 */
public class AtchrlusdsImpl extends EDataObjectImpl implements Atchrlusds {
	private static final long serialVersionUID = 1L;
    protected static final int ATCHRLUSDS_ID_EDEFAULT = 0;
	protected int atchrlusds_id = ATCHRLUSDS_ID_EDEFAULT;
    /**
     * The default value of the '{@link #getAtchrlus_id() <em>Atchrlus id</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getAtchrlus_id()
     */
    protected static final int ATCHRLUS_ID_EDEFAULT = 0;
	/**
	 * The cached value of the '{@link #getAtchrlus_id() <em>Atchrlus id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAtchrlus_id()
	 */
    protected int atchrlus_id = ATCHRLUS_ID_EDEFAULT;
    /**
     * The default value of the '{@link #getLanguage_id() <em>Language id</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getLanguage_id()
     */
    protected static final int LANGUAGE_ID_EDEFAULT = 0;
	/**
	 * The cached value of the '{@link #getLanguage_id() <em>Language id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLanguage_id()
	 */
    protected int language_id = LANGUAGE_ID_EDEFAULT;
    /**
     * The default value of the '{@link #getName() <em>Name</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getName()
     */
    protected static final String NAME_EDEFAULT = null;
	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getName()
	 */
    protected String name = NAME_EDEFAULT;
    /**
     * The default value of the '{@link #getShortdescription() <em>Shortdescription</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getShortdescription()
     */
    protected static final String SHORTDESCRIPTION_EDEFAULT = null;
	/**
	 * The cached value of the '{@link #getShortdescription() <em>Shortdescription</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getShortdescription()
	 */
    protected String shortdescription = SHORTDESCRIPTION_EDEFAULT;
    /**
     * The default value of the '{@link #getLongdescription() <em>Longdescription</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getLongdescription()
     */
    protected static final String LONGDESCRIPTION_EDEFAULT = null;
	/**
	 * The cached value of the '{@link #getLongdescription() <em>Longdescription</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLongdescription()
	 */
    protected String longdescription = LONGDESCRIPTION_EDEFAULT;
    /**
     * The default value of the '{@link #getOptcounter() <em>Optcounter</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getOptcounter()
     */
    protected static final Short OPTCOUNTER_EDEFAULT = null;
	/**
	 * The cached value of the '{@link #getOptcounter() <em>Optcounter</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOptcounter()
	 */
    protected Short optcounter = OPTCOUNTER_EDEFAULT;
    /**
     * The cached value of the '{@link #getAtchrlusForAtchrlusds() <em>Atchrlus For Atchrlusds</em>}' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getAtchrlusForAtchrlusds()
     */
    protected Atchrlus atchrlusForAtchrlusds;
    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected AtchrlusdsImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return MarketingEntityPackage.Literals.ATCHRLUSDS;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
    public int getAtchrlusds_id() {
        return atchrlusds_id;
    }

    /**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
    public void setAtchrlusds_id(int newAtchrlusds_id) {
        int oldAtchrlusds_id = atchrlusds_id;
        atchrlusds_id = newAtchrlusds_id;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, oldAtchrlusds_id, atchrlusds_id));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public int getAtchrlus_id() {
        return atchrlus_id;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void setAtchrlus_id(int newAtchrlus_id) {
        int oldAtchrlus_id = atchrlus_id;
        atchrlus_id = newAtchrlus_id;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldAtchrlus_id, atchrlus_id));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public int getLanguage_id() {
        return language_id;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void setLanguage_id(int newLanguage_id) {
        int oldLanguage_id = language_id;
        language_id = newLanguage_id;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2, oldLanguage_id, language_id));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public String getName() {
        return name;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void setName(String newName) {
        String oldName = name;
        name = newName;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 3, oldName, name));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public String getShortdescription() {
        return shortdescription;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void setShortdescription(String newShortdescription) {
        String oldShortdescription = shortdescription;
        shortdescription = newShortdescription;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 4, oldShortdescription, shortdescription));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public String getLongdescription() {
        return longdescription;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void setLongdescription(String newLongdescription) {
        String oldLongdescription = longdescription;
        longdescription = newLongdescription;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 5, oldLongdescription, longdescription));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public Short getOptcounter() {
        return optcounter;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void setOptcounter(Short newOptcounter) {
        Short oldOptcounter = optcounter;
        optcounter = newOptcounter;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 6, oldOptcounter, optcounter));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public Atchrlus getAtchrlusForAtchrlusds() {
        return atchrlusForAtchrlusds;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public NotificationChain basicSetAtchrlusForAtchrlusds(Atchrlus newAtchrlusForAtchrlusds, NotificationChain msgs) {
        Atchrlus oldAtchrlusForAtchrlusds = atchrlusForAtchrlusds;
        atchrlusForAtchrlusds = newAtchrlusForAtchrlusds;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 7, oldAtchrlusForAtchrlusds, newAtchrlusForAtchrlusds);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void setAtchrlusForAtchrlusds(Atchrlus newAtchrlusForAtchrlusds) {
        if (newAtchrlusForAtchrlusds != atchrlusForAtchrlusds) {
            NotificationChain msgs = null;
            if (atchrlusForAtchrlusds != null)
                msgs = ((InternalEObject)atchrlusForAtchrlusds).eInverseRemove(this, 6, Atchrlus.class, msgs);
            if (newAtchrlusForAtchrlusds != null)
                msgs = ((InternalEObject)newAtchrlusForAtchrlusds).eInverseAdd(this, 6, Atchrlus.class, msgs);
            msgs = basicSetAtchrlusForAtchrlusds(newAtchrlusForAtchrlusds, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 7, newAtchrlusForAtchrlusds, newAtchrlusForAtchrlusds));
    }

    /**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
    @Override
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 7:
                if (atchrlusForAtchrlusds != null)
                    msgs = ((InternalEObject)atchrlusForAtchrlusds).eInverseRemove(this, 6, Atchrlus.class, msgs);
                return basicSetAtchrlusForAtchrlusds((Atchrlus)otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    /**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 7:
                return basicSetAtchrlusForAtchrlusds(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    /**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                return new Integer(getAtchrlusds_id());
            case 1:
                return new Integer(getAtchrlus_id());
            case 2:
                return new Integer(getLanguage_id());
            case 3:
                return getName();
            case 4:
                return getShortdescription();
            case 5:
                return getLongdescription();
            case 6:
                return getOptcounter();
            case 7:
                return getAtchrlusForAtchrlusds();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                setAtchrlusds_id(((Integer)newValue).intValue());
                return;
            case 1:
                setAtchrlus_id(((Integer)newValue).intValue());
                return;
            case 2:
                setLanguage_id(((Integer)newValue).intValue());
                return;
            case 3:
                setName((String)newValue);
                return;
            case 4:
                setShortdescription((String)newValue);
                return;
            case 5:
                setLongdescription((String)newValue);
                return;
            case 6:
                setOptcounter((Short)newValue);
                return;
            case 7:
                setAtchrlusForAtchrlusds((Atchrlus)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                setAtchrlusds_id(ATCHRLUSDS_ID_EDEFAULT);
                return;
            case 1:
                setAtchrlus_id(ATCHRLUS_ID_EDEFAULT);
                return;
            case 2:
                setLanguage_id(LANGUAGE_ID_EDEFAULT);
                return;
            case 3:
                setName(NAME_EDEFAULT);
                return;
            case 4:
                setShortdescription(SHORTDESCRIPTION_EDEFAULT);
                return;
            case 5:
                setLongdescription(LONGDESCRIPTION_EDEFAULT);
                return;
            case 6:
                setOptcounter(OPTCOUNTER_EDEFAULT);
                return;
            case 7:
                setAtchrlusForAtchrlusds((Atchrlus)null);
                return;
        }
        super.eUnset(featureID);
    }

    /**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                return atchrlusds_id != 0;
            case 1:
                return atchrlus_id != 0;
            case 2:
                return language_id != 0;
            case 3:
                return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
            case 4:
                return SHORTDESCRIPTION_EDEFAULT == null ? shortdescription != null : !SHORTDESCRIPTION_EDEFAULT.equals(shortdescription);
            case 5:
                return LONGDESCRIPTION_EDEFAULT == null ? longdescription != null : !LONGDESCRIPTION_EDEFAULT.equals(longdescription);
            case 6:
                return OPTCOUNTER_EDEFAULT == null ? optcounter != null : !OPTCOUNTER_EDEFAULT.equals(optcounter);
            case 7:
                return atchrlusForAtchrlusds != null;
        }
        return super.eIsSet(featureID);
    }

    /**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
    @Override
    public String toString() {
        if (eIsProxy()) return super.toString();
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (atchrlusds_id: ");
        result.append(atchrlusds_id);
        result.append(", atchrlus_id: ");
        result.append(atchrlus_id);
        result.append(", language_id: ");
        result.append(language_id);
        result.append(", name: ");
        result.append(name);
        result.append(", shortdescription: ");
        result.append(shortdescription);
        result.append(", longdescription: ");
        result.append(longdescription);
        result.append(", optcounter: ");
        result.append(optcounter);
        result.append(')');
        return result.toString();
    }

}
