package com.ibm.commerce.marketing.facade.server.entity.datatypes.impl;

import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmemspotcmd;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmemspotcolldef;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmemspotdef;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmemspotpage;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Emspot;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.MarketingEntityPackage;

import java.util.Collection;
import java.util.Date;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.util.EObjectWithInverseEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object 'Emspot'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.EmspotImpl#getEmspot_id <em>Emspot id</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.EmspotImpl#getStoreent_id <em>Storeent id</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.EmspotImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.EmspotImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.EmspotImpl#getSupportedtypes <em>Supportedtypes</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.EmspotImpl#getLastupdate <em>Lastupdate</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.EmspotImpl#getLastupdatedby <em>Lastupdatedby</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.EmspotImpl#getDefaultrule <em>Defaultrule</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.EmspotImpl#getOptcounter <em>Optcounter</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.EmspotImpl#getUsagetype <em>Usagetype</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.EmspotImpl#getUidisplayable <em>Uidisplayable</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.EmspotImpl#getManagingtool <em>Managingtool</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.EmspotImpl#getDmemspotcmdForEmspot <em>Dmemspotcmd For Emspot</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.EmspotImpl#getDmemspotcolldefForEmspot <em>Dmemspotcolldef For Emspot</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.EmspotImpl#getDmemspotdefForEmspot <em>Dmemspotdef For Emspot</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.EmspotImpl#getDmemspotpageForEmspot <em>Dmemspotpage For Emspot</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class EmspotImpl extends EDataObjectImpl implements Emspot {
	/**
	 * @generated NOT
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The default value of the '{@link #getEmspot_id() <em>Emspot id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getEmspot_id()
	 * @generated
	 * @ordered
	 */
	protected static final int EMSPOT_ID_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getEmspot_id() <em>Emspot id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getEmspot_id()
	 * @generated
	 * @ordered
	 */
	protected int emspot_id = EMSPOT_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getStoreent_id() <em>Storeent id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getStoreent_id()
	 * @generated
	 * @ordered
	 */
	protected static final int STOREENT_ID_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getStoreent_id() <em>Storeent id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getStoreent_id()
	 * @generated
	 * @ordered
	 */
	protected int storeent_id = STOREENT_ID_EDEFAULT;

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
	 * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDescription()
	 * @generated
	 * @ordered
	 */
	protected static final String DESCRIPTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDescription()
	 * @generated
	 * @ordered
	 */
	protected String description = DESCRIPTION_EDEFAULT;

	/**
	 * The default value of the '{@link #getSupportedtypes() <em>Supportedtypes</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSupportedtypes()
	 * @generated
	 * @ordered
	 */
	protected static final String SUPPORTEDTYPES_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSupportedtypes() <em>Supportedtypes</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSupportedtypes()
	 * @generated
	 * @ordered
	 */
	protected String supportedtypes = SUPPORTEDTYPES_EDEFAULT;

	/**
	 * The default value of the '{@link #getLastupdate() <em>Lastupdate</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLastupdate()
	 * @generated
	 * @ordered
	 */
	protected static final Date LASTUPDATE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getLastupdate() <em>Lastupdate</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLastupdate()
	 * @generated
	 * @ordered
	 */
	protected Date lastupdate = LASTUPDATE_EDEFAULT;

	/**
	 * The default value of the '{@link #getLastupdatedby() <em>Lastupdatedby</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLastupdatedby()
	 * @generated
	 * @ordered
	 */
	protected static final String LASTUPDATEDBY_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getLastupdatedby() <em>Lastupdatedby</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLastupdatedby()
	 * @generated
	 * @ordered
	 */
	protected String lastupdatedby = LASTUPDATEDBY_EDEFAULT;

	/**
	 * The default value of the '{@link #getDefaultrule() <em>Defaultrule</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDefaultrule()
	 * @generated
	 * @ordered
	 */
	protected static final String DEFAULTRULE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDefaultrule() <em>Defaultrule</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDefaultrule()
	 * @generated
	 * @ordered
	 */
	protected String defaultrule = DEFAULTRULE_EDEFAULT;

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
	 * The default value of the '{@link #getUsagetype() <em>Usagetype</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getUsagetype()
	 * @generated
	 * @ordered
	 */
	protected static final String USAGETYPE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getUsagetype() <em>Usagetype</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getUsagetype()
	 * @generated
	 * @ordered
	 */
	protected String usagetype = USAGETYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getUidisplayable() <em>Uidisplayable</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getUidisplayable()
	 * @generated
	 * @ordered
	 */
	protected static final Short UIDISPLAYABLE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getUidisplayable() <em>Uidisplayable</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getUidisplayable()
	 * @generated
	 * @ordered
	 */
	protected Short uidisplayable = UIDISPLAYABLE_EDEFAULT;

	/**
	 * The default value of the '{@link #getManagingtool() <em>Managingtool</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getManagingtool()
	 * @generated
	 * @ordered
	 */
	protected static final Short MANAGINGTOOL_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getManagingtool() <em>Managingtool</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getManagingtool()
	 * @generated
	 * @ordered
	 */
	protected Short managingtool = MANAGINGTOOL_EDEFAULT;

	/**
	 * The cached value of the '{@link #getDmemspotcmdForEmspot() <em>Dmemspotcmd For Emspot</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDmemspotcmdForEmspot()
	 * @generated
	 * @ordered
	 */
	protected EList dmemspotcmdForEmspot;

	/**
	 * The cached value of the '{@link #getDmemspotcolldefForEmspot() <em>Dmemspotcolldef For Emspot</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDmemspotcolldefForEmspot()
	 * @generated
	 * @ordered
	 */
	protected EList dmemspotcolldefForEmspot;

	/**
	 * The cached value of the '{@link #getDmemspotdefForEmspot() <em>Dmemspotdef For Emspot</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDmemspotdefForEmspot()
	 * @generated
	 * @ordered
	 */
	protected EList dmemspotdefForEmspot;

	/**
	 * The cached value of the '{@link #getDmemspotpageForEmspot() <em>Dmemspotpage For Emspot</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDmemspotpageForEmspot()
	 * @generated
	 * @ordered
	 */
	protected EList dmemspotpageForEmspot;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected EmspotImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected EClass eStaticClass() {
		return MarketingEntityPackage.Literals.EMSPOT;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public int getEmspot_id() {
		return emspot_id;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setEmspot_id(int newEmspot_id) {
		int oldEmspot_id = emspot_id;
		emspot_id = newEmspot_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldEmspot_id, emspot_id));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public int getStoreent_id() {
		return storeent_id;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setStoreent_id(int newStoreent_id) {
		int oldStoreent_id = storeent_id;
		storeent_id = newStoreent_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldStoreent_id, storeent_id));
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
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldName, name));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldDescription, description));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getSupportedtypes() {
		return supportedtypes;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setSupportedtypes(String newSupportedtypes) {
		String oldSupportedtypes = supportedtypes;
		supportedtypes = newSupportedtypes;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldSupportedtypes, supportedtypes));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Date getLastupdate() {
		return lastupdate;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setLastupdate(Date newLastupdate) {
		Date oldLastupdate = lastupdate;
		lastupdate = newLastupdate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldLastupdate, lastupdate));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getLastupdatedby() {
		return lastupdatedby;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setLastupdatedby(String newLastupdatedby) {
		String oldLastupdatedby = lastupdatedby;
		lastupdatedby = newLastupdatedby;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldLastupdatedby, lastupdatedby));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getDefaultrule() {
		return defaultrule;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setDefaultrule(String newDefaultrule) {
		String oldDefaultrule = defaultrule;
		defaultrule = newDefaultrule;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldDefaultrule, defaultrule));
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
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldOptcounter, optcounter));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getUsagetype() {
		return usagetype;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setUsagetype(String newUsagetype) {
		String oldUsagetype = usagetype;
		usagetype = newUsagetype;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldUsagetype, usagetype));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Short getUidisplayable() {
		return uidisplayable;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setUidisplayable(Short newUidisplayable) {
		Short oldUidisplayable = uidisplayable;
		uidisplayable = newUidisplayable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldUidisplayable, uidisplayable));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Short getManagingtool() {
		return managingtool;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setManagingtool(Short newManagingtool) {
		Short oldManagingtool = managingtool;
		managingtool = newManagingtool;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, oldManagingtool, managingtool));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public List getDmemspotcmdForEmspot() {
		if (dmemspotcmdForEmspot == null) {
			dmemspotcmdForEmspot = new EObjectWithInverseEList(Dmemspotcmd.class, this, 12, 7);
		}
		return dmemspotcmdForEmspot;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public List getDmemspotcolldefForEmspot() {
		if (dmemspotcolldefForEmspot == null) {
			dmemspotcolldefForEmspot = new EObjectWithInverseEList(Dmemspotcolldef.class, this, 13, 7);
		}
		return dmemspotcolldefForEmspot;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public List getDmemspotdefForEmspot() {
		if (dmemspotdefForEmspot == null) {
			dmemspotdefForEmspot = new EObjectWithInverseEList(Dmemspotdef.class, this, 14, 7);
		}
		return dmemspotdefForEmspot;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public List getDmemspotpageForEmspot() {
		if (dmemspotpageForEmspot == null) {
			dmemspotpageForEmspot = new EObjectWithInverseEList(Dmemspotpage.class, this, 15, 4);
		}
		return dmemspotpageForEmspot;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 12:
				return ((InternalEList) getDmemspotcmdForEmspot()).basicAdd(otherEnd, msgs);
			case 13:
				return ((InternalEList) getDmemspotcolldefForEmspot()).basicAdd(otherEnd, msgs);
			case 14:
				return ((InternalEList) getDmemspotdefForEmspot()).basicAdd(otherEnd, msgs);
			case 15:
				return ((InternalEList) getDmemspotpageForEmspot()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 12:
				return ((InternalEList) getDmemspotcmdForEmspot()).basicRemove(otherEnd, msgs);
			case 13:
				return ((InternalEList) getDmemspotcolldefForEmspot()).basicRemove(otherEnd, msgs);
			case 14:
				return ((InternalEList) getDmemspotdefForEmspot()).basicRemove(otherEnd, msgs);
			case 15:
				return ((InternalEList) getDmemspotpageForEmspot()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return new Integer(getEmspot_id());
			case 1:
				return new Integer(getStoreent_id());
			case 2:
				return getName();
			case 3:
				return getDescription();
			case 4:
				return getSupportedtypes();
			case 5:
				return getLastupdate();
			case 6:
				return getLastupdatedby();
			case 7:
				return getDefaultrule();
			case 8:
				return getOptcounter();
			case 9:
				return getUsagetype();
			case 10:
				return getUidisplayable();
			case 11:
				return getManagingtool();
			case 12:
				return getDmemspotcmdForEmspot();
			case 13:
				return getDmemspotcolldefForEmspot();
			case 14:
				return getDmemspotdefForEmspot();
			case 15:
				return getDmemspotpageForEmspot();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setEmspot_id(((Integer) newValue).intValue());
				return;
			case 1:
				setStoreent_id(((Integer) newValue).intValue());
				return;
			case 2:
				setName((String) newValue);
				return;
			case 3:
				setDescription((String) newValue);
				return;
			case 4:
				setSupportedtypes((String) newValue);
				return;
			case 5:
				setLastupdate((Date) newValue);
				return;
			case 6:
				setLastupdatedby((String) newValue);
				return;
			case 7:
				setDefaultrule((String) newValue);
				return;
			case 8:
				setOptcounter((Short) newValue);
				return;
			case 9:
				setUsagetype((String) newValue);
				return;
			case 10:
				setUidisplayable((Short) newValue);
				return;
			case 11:
				setManagingtool((Short) newValue);
				return;
			case 12:
				getDmemspotcmdForEmspot().clear();
				getDmemspotcmdForEmspot().addAll((Collection) newValue);
				return;
			case 13:
				getDmemspotcolldefForEmspot().clear();
				getDmemspotcolldefForEmspot().addAll((Collection) newValue);
				return;
			case 14:
				getDmemspotdefForEmspot().clear();
				getDmemspotdefForEmspot().addAll((Collection) newValue);
				return;
			case 15:
				getDmemspotpageForEmspot().clear();
				getDmemspotpageForEmspot().addAll((Collection) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setEmspot_id(EMSPOT_ID_EDEFAULT);
				return;
			case 1:
				setStoreent_id(STOREENT_ID_EDEFAULT);
				return;
			case 2:
				setName(NAME_EDEFAULT);
				return;
			case 3:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case 4:
				setSupportedtypes(SUPPORTEDTYPES_EDEFAULT);
				return;
			case 5:
				setLastupdate(LASTUPDATE_EDEFAULT);
				return;
			case 6:
				setLastupdatedby(LASTUPDATEDBY_EDEFAULT);
				return;
			case 7:
				setDefaultrule(DEFAULTRULE_EDEFAULT);
				return;
			case 8:
				setOptcounter(OPTCOUNTER_EDEFAULT);
				return;
			case 9:
				setUsagetype(USAGETYPE_EDEFAULT);
				return;
			case 10:
				setUidisplayable(UIDISPLAYABLE_EDEFAULT);
				return;
			case 11:
				setManagingtool(MANAGINGTOOL_EDEFAULT);
				return;
			case 12:
				getDmemspotcmdForEmspot().clear();
				return;
			case 13:
				getDmemspotcolldefForEmspot().clear();
				return;
			case 14:
				getDmemspotdefForEmspot().clear();
				return;
			case 15:
				getDmemspotpageForEmspot().clear();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return emspot_id != EMSPOT_ID_EDEFAULT;
			case 1:
				return storeent_id != STOREENT_ID_EDEFAULT;
			case 2:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case 3:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case 4:
				return SUPPORTEDTYPES_EDEFAULT == null ? supportedtypes != null : !SUPPORTEDTYPES_EDEFAULT.equals(supportedtypes);
			case 5:
				return LASTUPDATE_EDEFAULT == null ? lastupdate != null : !LASTUPDATE_EDEFAULT.equals(lastupdate);
			case 6:
				return LASTUPDATEDBY_EDEFAULT == null ? lastupdatedby != null : !LASTUPDATEDBY_EDEFAULT.equals(lastupdatedby);
			case 7:
				return DEFAULTRULE_EDEFAULT == null ? defaultrule != null : !DEFAULTRULE_EDEFAULT.equals(defaultrule);
			case 8:
				return OPTCOUNTER_EDEFAULT == null ? optcounter != null : !OPTCOUNTER_EDEFAULT.equals(optcounter);
			case 9:
				return USAGETYPE_EDEFAULT == null ? usagetype != null : !USAGETYPE_EDEFAULT.equals(usagetype);
			case 10:
				return UIDISPLAYABLE_EDEFAULT == null ? uidisplayable != null : !UIDISPLAYABLE_EDEFAULT.equals(uidisplayable);
			case 11:
				return MANAGINGTOOL_EDEFAULT == null ? managingtool != null : !MANAGINGTOOL_EDEFAULT.equals(managingtool);
			case 12:
				return dmemspotcmdForEmspot != null && !dmemspotcmdForEmspot.isEmpty();
			case 13:
				return dmemspotcolldefForEmspot != null && !dmemspotcolldefForEmspot.isEmpty();
			case 14:
				return dmemspotdefForEmspot != null && !dmemspotdefForEmspot.isEmpty();
			case 15:
				return dmemspotpageForEmspot != null && !dmemspotpageForEmspot.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (emspot_id: ");
		result.append(emspot_id);
		result.append(", storeent_id: ");
		result.append(storeent_id);
		result.append(", name: ");
		result.append(name);
		result.append(", description: ");
		result.append(description);
		result.append(", supportedtypes: ");
		result.append(supportedtypes);
		result.append(", lastupdate: ");
		result.append(lastupdate);
		result.append(", lastupdatedby: ");
		result.append(lastupdatedby);
		result.append(", defaultrule: ");
		result.append(defaultrule);
		result.append(", optcounter: ");
		result.append(optcounter);
		result.append(", usagetype: ");
		result.append(usagetype);
		result.append(", uidisplayable: ");
		result.append(uidisplayable);
		result.append(", managingtool: ");
		result.append(managingtool);
		result.append(')');
		return result.toString();
	}

} //EmspotImpl
