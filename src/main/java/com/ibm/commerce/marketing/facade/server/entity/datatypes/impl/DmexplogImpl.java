package com.ibm.commerce.marketing.facade.server.entity.datatypes.impl;

import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmexplog;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.MarketingEntityPackage;

import java.util.Date;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Dmexplog</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmexplogImpl#getDmexplog_id <em>Dmexplog id</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmexplogImpl#getStoreent_id <em>Storeent id</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmexplogImpl#getExperiment_id <em>Experiment id</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmexplogImpl#getTestelement_id <em>Testelement id</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmexplogImpl#getPersonalizationid <em>Personalizationid</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmexplogImpl#getCreated <em>Created</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmexplogImpl#getClicked <em>Clicked</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmexplogImpl#getValue <em>Value</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmexplogImpl#getContenttype <em>Contenttype</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmexplogImpl#getOptcounter <em>Optcounter</em>}</li>
 * </ul>
 *
 * @generated
 */
public class DmexplogImpl extends EDataObjectImpl implements Dmexplog {

	/** * @generated  */
    private static final long serialVersionUID = 1L;

	/**
	 * The default value of the '{@link #getDmexplog_id() <em>Dmexplog id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDmexplog_id()
	 * @generated
	 * @ordered
	 */
	protected static final long DMEXPLOG_ID_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getDmexplog_id() <em>Dmexplog id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDmexplog_id()
	 * @generated
	 * @ordered
	 */
	protected long dmexplog_id = DMEXPLOG_ID_EDEFAULT;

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
	 * The default value of the '{@link #getExperiment_id() <em>Experiment id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getExperiment_id()
	 * @generated
	 * @ordered
	 */
	protected static final int EXPERIMENT_ID_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getExperiment_id() <em>Experiment id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getExperiment_id()
	 * @generated
	 * @ordered
	 */
	protected int experiment_id = EXPERIMENT_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getTestelement_id() <em>Testelement id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTestelement_id()
	 * @generated
	 * @ordered
	 */
	protected static final int TESTELEMENT_ID_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getTestelement_id() <em>Testelement id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTestelement_id()
	 * @generated
	 * @ordered
	 */
	protected int testelement_id = TESTELEMENT_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getPersonalizationid() <em>Personalizationid</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPersonalizationid()
	 * @generated
	 * @ordered
	 */
	protected static final String PERSONALIZATIONID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getPersonalizationid() <em>Personalizationid</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPersonalizationid()
	 * @generated
	 * @ordered
	 */
	protected String personalizationid = PERSONALIZATIONID_EDEFAULT;

	/**
	 * The default value of the '{@link #getCreated() <em>Created</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCreated()
	 * @generated
	 * @ordered
	 */
	protected static final Date CREATED_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getCreated() <em>Created</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCreated()
	 * @generated
	 * @ordered
	 */
	protected Date created = CREATED_EDEFAULT;

	/**
	 * The default value of the '{@link #getClicked() <em>Clicked</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getClicked()
	 * @generated
	 * @ordered
	 */
	protected static final short CLICKED_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getClicked() <em>Clicked</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getClicked()
	 * @generated
	 * @ordered
	 */
	protected short clicked = CLICKED_EDEFAULT;

	/**
	 * The default value of the '{@link #getValue() <em>Value</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getValue()
	 * @generated
	 * @ordered
	 */
	protected static final String VALUE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getValue() <em>Value</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getValue()
	 * @generated
	 * @ordered
	 */
	protected String value = VALUE_EDEFAULT;

	/**
	 * The default value of the '{@link #getContenttype() <em>Contenttype</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getContenttype()
	 * @generated
	 * @ordered
	 */
	protected static final String CONTENTTYPE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getContenttype() <em>Contenttype</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getContenttype()
	 * @generated
	 * @ordered
	 */
	protected String contenttype = CONTENTTYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getOptcounter() <em>Optcounter</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOptcounter()
	 * @generated
	 * @ordered
	 */
	protected static final short OPTCOUNTER_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getOptcounter() <em>Optcounter</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOptcounter()
	 * @generated
	 * @ordered
	 */
	protected short optcounter = OPTCOUNTER_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected DmexplogImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected EClass eStaticClass() {
		return MarketingEntityPackage.Literals.DMEXPLOG;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public long getDmexplog_id() {
		return dmexplog_id;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setDmexplog_id(long newDmexplog_id) {
		long oldDmexplog_id = dmexplog_id;
		dmexplog_id = newDmexplog_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldDmexplog_id, dmexplog_id));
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
	public int getExperiment_id() {
		return experiment_id;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setExperiment_id(int newExperiment_id) {
		int oldExperiment_id = experiment_id;
		experiment_id = newExperiment_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldExperiment_id, experiment_id));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public int getTestelement_id() {
		return testelement_id;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setTestelement_id(int newTestelement_id) {
		int oldTestelement_id = testelement_id;
		testelement_id = newTestelement_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldTestelement_id, testelement_id));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getPersonalizationid() {
		return personalizationid;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setPersonalizationid(String newPersonalizationid) {
		String oldPersonalizationid = personalizationid;
		personalizationid = newPersonalizationid;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldPersonalizationid, personalizationid));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Date getCreated() {
		return created;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setCreated(Date newCreated) {
		Date oldCreated = created;
		created = newCreated;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldCreated, created));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public short getClicked() {
		return clicked;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setClicked(short newClicked) {
		short oldClicked = clicked;
		clicked = newClicked;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldClicked, clicked));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getValue() {
		return value;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setValue(String newValue) {
		String oldValue = value;
		value = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldValue, value));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getContenttype() {
		return contenttype;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setContenttype(String newContenttype) {
		String oldContenttype = contenttype;
		contenttype = newContenttype;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldContenttype, contenttype));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public short getOptcounter() {
		return optcounter;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setOptcounter(short newOptcounter) {
		short oldOptcounter = optcounter;
		optcounter = newOptcounter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldOptcounter, optcounter));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return new Long(getDmexplog_id());
			case 1:
				return new Integer(getStoreent_id());
			case 2:
				return new Integer(getExperiment_id());
			case 3:
				return new Integer(getTestelement_id());
			case 4:
				return getPersonalizationid();
			case 5:
				return getCreated();
			case 6:
				return new Short(getClicked());
			case 7:
				return getValue();
			case 8:
				return getContenttype();
			case 9:
				return new Short(getOptcounter());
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
				setDmexplog_id(((Long)newValue).longValue());
				return;
			case 1:
				setStoreent_id(((Integer)newValue).intValue());
				return;
			case 2:
				setExperiment_id(((Integer)newValue).intValue());
				return;
			case 3:
				setTestelement_id(((Integer)newValue).intValue());
				return;
			case 4:
				setPersonalizationid((String)newValue);
				return;
			case 5:
				setCreated((Date)newValue);
				return;
			case 6:
				setClicked(((Short)newValue).shortValue());
				return;
			case 7:
				setValue((String)newValue);
				return;
			case 8:
				setContenttype((String)newValue);
				return;
			case 9:
				setOptcounter(((Short)newValue).shortValue());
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
				setDmexplog_id(DMEXPLOG_ID_EDEFAULT);
				return;
			case 1:
				setStoreent_id(STOREENT_ID_EDEFAULT);
				return;
			case 2:
				setExperiment_id(EXPERIMENT_ID_EDEFAULT);
				return;
			case 3:
				setTestelement_id(TESTELEMENT_ID_EDEFAULT);
				return;
			case 4:
				setPersonalizationid(PERSONALIZATIONID_EDEFAULT);
				return;
			case 5:
				setCreated(CREATED_EDEFAULT);
				return;
			case 6:
				setClicked(CLICKED_EDEFAULT);
				return;
			case 7:
				setValue(VALUE_EDEFAULT);
				return;
			case 8:
				setContenttype(CONTENTTYPE_EDEFAULT);
				return;
			case 9:
				setOptcounter(OPTCOUNTER_EDEFAULT);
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
				return dmexplog_id != DMEXPLOG_ID_EDEFAULT;
			case 1:
				return storeent_id != STOREENT_ID_EDEFAULT;
			case 2:
				return experiment_id != EXPERIMENT_ID_EDEFAULT;
			case 3:
				return testelement_id != TESTELEMENT_ID_EDEFAULT;
			case 4:
				return PERSONALIZATIONID_EDEFAULT == null ? personalizationid != null : !PERSONALIZATIONID_EDEFAULT.equals(personalizationid);
			case 5:
				return CREATED_EDEFAULT == null ? created != null : !CREATED_EDEFAULT.equals(created);
			case 6:
				return clicked != CLICKED_EDEFAULT;
			case 7:
				return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
			case 8:
				return CONTENTTYPE_EDEFAULT == null ? contenttype != null : !CONTENTTYPE_EDEFAULT.equals(contenttype);
			case 9:
				return optcounter != OPTCOUNTER_EDEFAULT;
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
		result.append(" (dmexplog_id: ");
		result.append(dmexplog_id);
		result.append(", storeent_id: ");
		result.append(storeent_id);
		result.append(", experiment_id: ");
		result.append(experiment_id);
		result.append(", testelement_id: ");
		result.append(testelement_id);
		result.append(", personalizationid: ");
		result.append(personalizationid);
		result.append(", created: ");
		result.append(created);
		result.append(", clicked: ");
		result.append(clicked);
		result.append(", value: ");
		result.append(value);
		result.append(", contenttype: ");
		result.append(contenttype);
		result.append(", optcounter: ");
		result.append(optcounter);
		result.append(')');
		return result.toString();
	}

} //DmexplogImpl
