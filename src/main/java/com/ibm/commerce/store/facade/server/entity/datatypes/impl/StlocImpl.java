package com.ibm.commerce.store.facade.server.entity.datatypes.impl;

import com.ibm.commerce.store.facade.server.entity.datatypes.Geonode;
import com.ibm.commerce.store.facade.server.entity.datatypes.Stloc;
import com.ibm.commerce.store.facade.server.entity.datatypes.Stlocattr;
import com.ibm.commerce.store.facade.server.entity.datatypes.Stlocds;
import com.ibm.commerce.store.facade.server.entity.datatypes.StoreEntityPackage;

import java.math.BigDecimal;
import java.util.Collection;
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
 * An implementation of the model object '<em><b>Stloc</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.commerce.store.facade.server.entity.datatypes.impl.StlocImpl#getStloc_id <em>Stloc id</em>}</li>
 *   <li>{@link com.ibm.commerce.store.facade.server.entity.datatypes.impl.StlocImpl#getIdentifier <em>Identifier</em>}</li>
 *   <li>{@link com.ibm.commerce.store.facade.server.entity.datatypes.impl.StlocImpl#getPhone <em>Phone</em>}</li>
 *   <li>{@link com.ibm.commerce.store.facade.server.entity.datatypes.impl.StlocImpl#getFax <em>Fax</em>}</li>
 *   <li>{@link com.ibm.commerce.store.facade.server.entity.datatypes.impl.StlocImpl#getAddress1 <em>Address1</em>}</li>
 *   <li>{@link com.ibm.commerce.store.facade.server.entity.datatypes.impl.StlocImpl#getAddress2 <em>Address2</em>}</li>
 *   <li>{@link com.ibm.commerce.store.facade.server.entity.datatypes.impl.StlocImpl#getAddress3 <em>Address3</em>}</li>
 *   <li>{@link com.ibm.commerce.store.facade.server.entity.datatypes.impl.StlocImpl#getCity <em>City</em>}</li>
 *   <li>{@link com.ibm.commerce.store.facade.server.entity.datatypes.impl.StlocImpl#getState <em>State</em>}</li>
 *   <li>{@link com.ibm.commerce.store.facade.server.entity.datatypes.impl.StlocImpl#getCountry <em>Country</em>}</li>
 *   <li>{@link com.ibm.commerce.store.facade.server.entity.datatypes.impl.StlocImpl#getZipcode <em>Zipcode</em>}</li>
 *   <li>{@link com.ibm.commerce.store.facade.server.entity.datatypes.impl.StlocImpl#getActive <em>Active</em>}</li>
 *   <li>{@link com.ibm.commerce.store.facade.server.entity.datatypes.impl.StlocImpl#getLatitude <em>Latitude</em>}</li>
 *   <li>{@link com.ibm.commerce.store.facade.server.entity.datatypes.impl.StlocImpl#getLongitude <em>Longitude</em>}</li>
 *   <li>{@link com.ibm.commerce.store.facade.server.entity.datatypes.impl.StlocImpl#getGeonode_id <em>Geonode id</em>}</li>
 *   <li>{@link com.ibm.commerce.store.facade.server.entity.datatypes.impl.StlocImpl#getOptcounter <em>Optcounter</em>}</li>
 *   <li>{@link com.ibm.commerce.store.facade.server.entity.datatypes.impl.StlocImpl#getStoreent_id <em>Storeent id</em>}</li>
 *   <li>{@link com.ibm.commerce.store.facade.server.entity.datatypes.impl.StlocImpl#getGeonodeForStloc <em>Geonode For Stloc</em>}</li>
 *   <li>{@link com.ibm.commerce.store.facade.server.entity.datatypes.impl.StlocImpl#getStlocattrForStloc <em>Stlocattr For Stloc</em>}</li>
 *   <li>{@link com.ibm.commerce.store.facade.server.entity.datatypes.impl.StlocImpl#getStlocdsForStloc <em>Stlocds For Stloc</em>}</li>
 * </ul>
 * </p>
 */
public class StlocImpl extends EDataObjectImpl implements Stloc {
	private static final long serialVersionUID = 1L;

	/**
	 * The default value of the '{@link #getStloc_id() <em>Stloc id</em>}' attribute.
	 * @see #getStloc_id()
	 */
	protected static final int STLOC_ID_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getStloc_id() <em>Stloc id</em>}' attribute.
	 * @see #getStloc_id()
	 */
	protected int stloc_id = STLOC_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getIdentifier() <em>Identifier</em>}' attribute.
	 * @see #getIdentifier()
	 */
	protected static final String IDENTIFIER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getIdentifier() <em>Identifier</em>}' attribute.
	 * @see #getIdentifier()
	 */
	protected String identifier = IDENTIFIER_EDEFAULT;

	/**
	 * The default value of the '{@link #getPhone() <em>Phone</em>}' attribute.
	 * @see #getPhone()
	 */
	protected static final String PHONE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getPhone() <em>Phone</em>}' attribute.
	 * @see #getPhone()
	 */
	protected String phone = PHONE_EDEFAULT;

	/**
	 * The default value of the '{@link #getFax() <em>Fax</em>}' attribute.
	 * @see #getFax()
	 */
	protected static final String FAX_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getFax() <em>Fax</em>}' attribute.
	 * @see #getFax()
	 */
	protected String fax = FAX_EDEFAULT;

	/**
	 * The default value of the '{@link #getAddress1() <em>Address1</em>}' attribute.
	 * @see #getAddress1()
	 */
	protected static final String ADDRESS1_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getAddress1() <em>Address1</em>}' attribute.
	 * @see #getAddress1()
	 */
	protected String address1 = ADDRESS1_EDEFAULT;

	/**
	 * The default value of the '{@link #getAddress2() <em>Address2</em>}' attribute.
	 * @see #getAddress2()
	 */
	protected static final String ADDRESS2_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getAddress2() <em>Address2</em>}' attribute.
	 * @see #getAddress2()
	 */
	protected String address2 = ADDRESS2_EDEFAULT;

	/**
	 * The default value of the '{@link #getAddress3() <em>Address3</em>}' attribute.
	 * @see #getAddress3()
	 */
	protected static final String ADDRESS3_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getAddress3() <em>Address3</em>}' attribute.
	 * @see #getAddress3()
	 */
	protected String address3 = ADDRESS3_EDEFAULT;

	/**
	 * The default value of the '{@link #getCity() <em>City</em>}' attribute.
	 * @see #getCity()
	 */
	protected static final String CITY_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getCity() <em>City</em>}' attribute.
	 * @see #getCity()
	 */
	protected String city = CITY_EDEFAULT;

	/**
	 * The default value of the '{@link #getState() <em>State</em>}' attribute.
	 * @see #getState()
	 */
	protected static final String STATE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getState() <em>State</em>}' attribute.
	 * @see #getState()
	 */
	protected String state = STATE_EDEFAULT;

	/**
	 * The default value of the '{@link #getCountry() <em>Country</em>}' attribute.
	 * @see #getCountry()
	 */
	protected static final String COUNTRY_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getCountry() <em>Country</em>}' attribute.
	 * @see #getCountry()
	 */
	protected String country = COUNTRY_EDEFAULT;

	/**
	 * The default value of the '{@link #getZipcode() <em>Zipcode</em>}' attribute.
	 * @see #getZipcode()
	 */
	protected static final String ZIPCODE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getZipcode() <em>Zipcode</em>}' attribute.
	 * @see #getZipcode()
	 */
	protected String zipcode = ZIPCODE_EDEFAULT;

	/**
	 * The default value of the '{@link #getActive() <em>Active</em>}' attribute.
	 * @see #getActive()
	 */
	protected static final short ACTIVE_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getActive() <em>Active</em>}' attribute.
	 * @see #getActive()
	 */
	protected short active = ACTIVE_EDEFAULT;

	/**
	 * The default value of the '{@link #getLatitude() <em>Latitude</em>}' attribute.
	 * @see #getLatitude()
	 */
	protected static final BigDecimal LATITUDE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getLatitude() <em>Latitude</em>}' attribute.
	 * @see #getLatitude()
	 */
	protected BigDecimal latitude = LATITUDE_EDEFAULT;

	/**
	 * The default value of the '{@link #getLongitude() <em>Longitude</em>}' attribute.
	 * @see #getLongitude()
	 */
	protected static final BigDecimal LONGITUDE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getLongitude() <em>Longitude</em>}' attribute.
	 * @see #getLongitude()
	 */
	protected BigDecimal longitude = LONGITUDE_EDEFAULT;

	/**
	 * The default value of the '{@link #getGeonode_id() <em>Geonode id</em>}' attribute.
	 * @see #getGeonode_id()
	 */
	protected static final Integer GEONODE_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getGeonode_id() <em>Geonode id</em>}' attribute.
	 * @see #getGeonode_id()
	 */
	protected Integer geonode_id = GEONODE_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getOptcounter() <em>Optcounter</em>}' attribute.
	 * @see #getOptcounter()
	 */
	protected static final short OPTCOUNTER_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getOptcounter() <em>Optcounter</em>}' attribute.
	 * @see #getOptcounter()
	 */
	protected short optcounter = OPTCOUNTER_EDEFAULT;

	/**
	 * The default value of the '{@link #getStoreent_id() <em>Storeent id</em>}' attribute.
	 * @see #getStoreent_id()
	 */
	protected static final int STOREENT_ID_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getStoreent_id() <em>Storeent id</em>}' attribute.
	 * @see #getStoreent_id()
	 */
	protected int storeent_id = STOREENT_ID_EDEFAULT;

	/**
	 * The cached value of the '{@link #getGeonodeForStloc() <em>Geonode For Stloc</em>}'
	 * reference.
	 * @see #getGeonodeForStloc()
	 */
	protected Geonode geonodeForStloc;

	/**
	 * The cached value of the '{@link #getStlocattrForStloc() <em>Stlocattr For Stloc</em>}'
	 * reference list.
	 * @see #getStlocattrForStloc()
	 */
	protected EList stlocattrForStloc;

	/**
	 * The cached value of the '{@link #getStlocdsForStloc() <em>Stlocds For Stloc</em>}'
	 * reference list.
	 * @see #getStlocdsForStloc()
	 */
	protected EList stlocdsForStloc;

	/**
	 * Protected, so instances are expected to come from the package factory rather than direct
	 * construction.
	 */
	protected StlocImpl() {
		super();
	}

	/**
	 * Ties this implementation to the STLOC metadata. The feature IDs 0 to 19 used below must
	 * match that class's feature order.
	 */
	protected EClass eStaticClass() {
		return StoreEntityPackage.Literals.STLOC;
	}

	public int getStloc_id() {
		return stloc_id;
	}

	/**
	 * Like every setter here, this one fires a SET event even when the value does not change. The
	 * number passed is the feature ID, which must match the position used in eGet, eSet, eUnset
	 * and eIsSet.
	 */
	public void setStloc_id(int newStloc_id) {
		int oldStloc_id = stloc_id;
		stloc_id = newStloc_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldStloc_id, stloc_id));
	}

	public String getIdentifier() {
		return identifier;
	}

	public void setIdentifier(String newIdentifier) {
		String oldIdentifier = identifier;
		identifier = newIdentifier;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldIdentifier, identifier));
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String newPhone) {
		String oldPhone = phone;
		phone = newPhone;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldPhone, phone));
	}

	public String getFax() {
		return fax;
	}

	public void setFax(String newFax) {
		String oldFax = fax;
		fax = newFax;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldFax, fax));
	}

	public String getAddress1() {
		return address1;
	}

	public void setAddress1(String newAddress1) {
		String oldAddress1 = address1;
		address1 = newAddress1;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldAddress1, address1));
	}

	public String getAddress2() {
		return address2;
	}

	public void setAddress2(String newAddress2) {
		String oldAddress2 = address2;
		address2 = newAddress2;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldAddress2, address2));
	}

	public String getAddress3() {
		return address3;
	}

	public void setAddress3(String newAddress3) {
		String oldAddress3 = address3;
		address3 = newAddress3;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldAddress3, address3));
	}

	public String getCity() {
		return city;
	}

	public void setCity(String newCity) {
		String oldCity = city;
		city = newCity;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldCity, city));
	}

	public String getState() {
		return state;
	}

	public void setState(String newState) {
		String oldState = state;
		state = newState;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldState, state));
	}

	public String getCountry() {
		return country;
	}

	public void setCountry(String newCountry) {
		String oldCountry = country;
		country = newCountry;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldCountry, country));
	}

	public String getZipcode() {
		return zipcode;
	}

	public void setZipcode(String newZipcode) {
		String oldZipcode = zipcode;
		zipcode = newZipcode;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldZipcode, zipcode));
	}

	public short getActive() {
		return active;
	}

	public void setActive(short newActive) {
		short oldActive = active;
		active = newActive;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, oldActive, active));
	}

	public BigDecimal getLatitude() {
		return latitude;
	}

	public void setLatitude(BigDecimal newLatitude) {
		BigDecimal oldLatitude = latitude;
		latitude = newLatitude;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 12, oldLatitude, latitude));
	}

	public BigDecimal getLongitude() {
		return longitude;
	}

	public void setLongitude(BigDecimal newLongitude) {
		BigDecimal oldLongitude = longitude;
		longitude = newLongitude;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 13, oldLongitude, longitude));
	}

	public Integer getGeonode_id() {
		return geonode_id;
	}

	/**
	 * A null value is allowed and is the default. This ID is stored apart from the Geonode
	 * reference in feature 17, and no setter here keeps the two in step.
	 */
	public void setGeonode_id(Integer newGeonode_id) {
		Integer oldGeonode_id = geonode_id;
		geonode_id = newGeonode_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 14, oldGeonode_id, geonode_id));
	}

	public short getOptcounter() {
		return optcounter;
	}

	/**
	 * No check is made on the counter here. Callers decide when it changes, and a short wraps past
	 * 32767 if it is only ever incremented.
	 */
	public void setOptcounter(short newOptcounter) {
		short oldOptcounter = optcounter;
		optcounter = newOptcounter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 15, oldOptcounter, optcounter));
	}

	public int getStoreent_id() {
		return storeent_id;
	}

	public void setStoreent_id(int newStoreent_id) {
		int oldStoreent_id = storeent_id;
		storeent_id = newStoreent_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 16, oldStoreent_id, storeent_id));
	}

	public Geonode getGeonodeForStloc() {
		return geonodeForStloc;
	}

	/**
	 * Sets the reference without touching the Geonode side and queues the SET event on msgs
	 * instead of sending it. Callers that already keep the opposite end in step use this, so that
	 * one dispatch covers every change. When no listener needs events, msgs is returned unchanged
	 * and may stay null.
	 */
	public NotificationChain basicSetGeonodeForStloc(Geonode newGeonodeForStloc, NotificationChain msgs) {
		Geonode oldGeonodeForStloc = geonodeForStloc;
		geonodeForStloc = newGeonodeForStloc;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 17, oldGeonodeForStloc, newGeonodeForStloc);
			// The first event becomes the chain itself. Later events join it, so the caller
			// dispatches them all at once and in order.
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Keeps both ends of the link consistent. The old Geonode drops this object before the new one
	 * adds it, and only then is the field set. Listeners therefore see a complete, consistent
	 * state when the chain is dispatched.
	 */
	public void setGeonodeForStloc(Geonode newGeonodeForStloc) {
		if (newGeonodeForStloc != geonodeForStloc) {
			NotificationChain msgs = null;
			// 8 is the ID of the opposite feature on Geonode
			if (geonodeForStloc != null)
				msgs = ((InternalEObject)geonodeForStloc).eInverseRemove(this, 8, Geonode.class, msgs);
			// For a null argument only the removal runs, which leaves this object unlinked. The
			// field then becomes null through basicSetGeonodeForStloc.
			if (newGeonodeForStloc != null)
				msgs = ((InternalEObject)newGeonodeForStloc).eInverseAdd(this, 8, Geonode.class, msgs);
			msgs = basicSetGeonodeForStloc(newGeonodeForStloc, msgs);
			// msgs is null when nothing was linked before or after and no listener asked for
			// events. In that case there is nothing to send.
			if (msgs != null)
				msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 17, newGeonodeForStloc, newGeonodeForStloc));
	}

	/**
	 * The list is created on first access, so the field is null until then. Code that reads the
	 * field directly, such as eIsSet, must allow for null. Every element must be a Stlocattr.
	 * Feature 11 of Stlocattr is the back-reference, which the list updates on each add or remove.
	 */
	public List getStlocattrForStloc() {
		if (stlocattrForStloc == null) {
			stlocattrForStloc = new EObjectWithInverseEList(Stlocattr.class, this, 18, 11);
		}
		return stlocattrForStloc;
	}

	/**
	 * Same lazy creation as the Stlocattr list. Here the elements must be Stlocds objects, and
	 * their feature 11 is kept pointing back at this object.
	 */
	public List getStlocdsForStloc() {
		if (stlocdsForStloc == null) {
			stlocdsForStloc = new EObjectWithInverseEList(Stlocds.class, this, 19, 11);
		}
		return stlocdsForStloc;
	}

	/**
	 * Called from the opposite end when a Geonode, Stlocattr or Stlocds links itself to this
	 * object. For these calls only this side's field or list is updated, so the other end is not
	 * told again and no loop starts.
	 */
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 17:
				// Only one Geonode may be linked at a time. The previous one must release this
				// object first, or it would still list it after the switch.
				if (geonodeForStloc != null)
					msgs = ((InternalEObject)geonodeForStloc).eInverseRemove(this, 8, Geonode.class, msgs);
				return basicSetGeonodeForStloc((Geonode)otherEnd, msgs);
			case 18:
				return ((InternalEList)getStlocattrForStloc()).basicAdd(otherEnd, msgs);
			case 19:
				return ((InternalEList)getStlocdsForStloc()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * Counterpart of eInverseAdd. The opposite end has already dropped this object, so only the
	 * local side is cleared here.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 17:
				return basicSetGeonodeForStloc(null, msgs);
			case 18:
				return ((InternalEList)getStlocattrForStloc()).basicRemove(otherEnd, msgs);
			case 19:
				return ((InternalEList)getStlocdsForStloc()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	// Feature IDs follow the declaration order of the attributes and references above.
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Primitive features are boxed here, so callers always receive objects. resolve and
		// coreType are ignored for the features of this class and only reach the superclass.
		switch (featureID) {
			case 0:
				return new Integer(getStloc_id());
			case 1:
				return getIdentifier();
			case 2:
				return getPhone();
			case 3:
				return getFax();
			case 4:
				return getAddress1();
			case 5:
				return getAddress2();
			case 6:
				return getAddress3();
			case 7:
				return getCity();
			case 8:
				return getState();
			case 9:
				return getCountry();
			case 10:
				return getZipcode();
			case 11:
				return new Short(getActive());
			case 12:
				return getLatitude();
			case 13:
				return getLongitude();
			case 14:
				return getGeonode_id();
			case 15:
				return new Short(getOptcounter());
			case 16:
				return new Integer(getStoreent_id());
			case 17:
				return getGeonodeForStloc();
			case 18:
				return getStlocattrForStloc();
			case 19:
				return getStlocdsForStloc();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Each value must be of the boxed type for its feature, for example Integer for 0 and Short
	 * for 11 and 15. Anything else throws ClassCastException. A null for a primitive feature
	 * throws NullPointerException when it is unboxed.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setStloc_id(((Integer)newValue).intValue());
				return;
			case 1:
				setIdentifier((String)newValue);
				return;
			case 2:
				setPhone((String)newValue);
				return;
			case 3:
				setFax((String)newValue);
				return;
			case 4:
				setAddress1((String)newValue);
				return;
			case 5:
				setAddress2((String)newValue);
				return;
			case 6:
				setAddress3((String)newValue);
				return;
			case 7:
				setCity((String)newValue);
				return;
			case 8:
				setState((String)newValue);
				return;
			case 9:
				setCountry((String)newValue);
				return;
			case 10:
				setZipcode((String)newValue);
				return;
			case 11:
				setActive(((Short)newValue).shortValue());
				return;
			case 12:
				setLatitude((BigDecimal)newValue);
				return;
			case 13:
				setLongitude((BigDecimal)newValue);
				return;
			case 14:
				setGeonode_id((Integer)newValue);
				return;
			case 15:
				setOptcounter(((Short)newValue).shortValue());
				return;
			case 16:
				setStoreent_id(((Integer)newValue).intValue());
				return;
			case 17:
				setGeonodeForStloc((Geonode)newValue);
				return;
			// Replacing the content clears first, so each old element has its back-reference
			// removed before the new elements are added. A null value would throw after the clear,
			// leaving the list empty.
			case 18:
				getStlocattrForStloc().clear();
				getStlocattrForStloc().addAll((Collection)newValue);
				return;
			case 19:
				getStlocdsForStloc().clear();
				getStlocdsForStloc().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Restores each feature to the default shown in its EDEFAULT constant. For attributes that
	 * means null or 0, and lists are emptied.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setStloc_id(STLOC_ID_EDEFAULT);
				return;
			case 1:
				setIdentifier(IDENTIFIER_EDEFAULT);
				return;
			case 2:
				setPhone(PHONE_EDEFAULT);
				return;
			case 3:
				setFax(FAX_EDEFAULT);
				return;
			case 4:
				setAddress1(ADDRESS1_EDEFAULT);
				return;
			case 5:
				setAddress2(ADDRESS2_EDEFAULT);
				return;
			case 6:
				setAddress3(ADDRESS3_EDEFAULT);
				return;
			case 7:
				setCity(CITY_EDEFAULT);
				return;
			case 8:
				setState(STATE_EDEFAULT);
				return;
			case 9:
				setCountry(COUNTRY_EDEFAULT);
				return;
			case 10:
				setZipcode(ZIPCODE_EDEFAULT);
				return;
			case 11:
				setActive(ACTIVE_EDEFAULT);
				return;
			case 12:
				setLatitude(LATITUDE_EDEFAULT);
				return;
			case 13:
				setLongitude(LONGITUDE_EDEFAULT);
				return;
			case 14:
				setGeonode_id(GEONODE_ID_EDEFAULT);
				return;
			case 15:
				setOptcounter(OPTCOUNTER_EDEFAULT);
				return;
			case 16:
				setStoreent_id(STOREENT_ID_EDEFAULT);
				return;
			case 17:
				// The cast selects the Geonode overload. Unsetting goes through the full setter,
				// so the Geonode side also forgets this object.
				setGeonodeForStloc((Geonode)null);
				return;
			case 18:
				getStlocattrForStloc().clear();
				return;
			case 19:
				getStlocdsForStloc().clear();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * A feature counts as set when it differs from its default. A primitive holding 0, such as
	 * stloc_id, therefore reads as unset even if 0 was assigned on purpose. A list counts as set
	 * only when it exists and is not empty.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return stloc_id != STLOC_ID_EDEFAULT;
			case 1:
				return IDENTIFIER_EDEFAULT == null ? identifier != null : !IDENTIFIER_EDEFAULT.equals(identifier);
			case 2:
				return PHONE_EDEFAULT == null ? phone != null : !PHONE_EDEFAULT.equals(phone);
			case 3:
				return FAX_EDEFAULT == null ? fax != null : !FAX_EDEFAULT.equals(fax);
			case 4:
				return ADDRESS1_EDEFAULT == null ? address1 != null : !ADDRESS1_EDEFAULT.equals(address1);
			case 5:
				return ADDRESS2_EDEFAULT == null ? address2 != null : !ADDRESS2_EDEFAULT.equals(address2);
			case 6:
				return ADDRESS3_EDEFAULT == null ? address3 != null : !ADDRESS3_EDEFAULT.equals(address3);
			case 7:
				return CITY_EDEFAULT == null ? city != null : !CITY_EDEFAULT.equals(city);
			case 8:
				return STATE_EDEFAULT == null ? state != null : !STATE_EDEFAULT.equals(state);
			case 9:
				return COUNTRY_EDEFAULT == null ? country != null : !COUNTRY_EDEFAULT.equals(country);
			case 10:
				return ZIPCODE_EDEFAULT == null ? zipcode != null : !ZIPCODE_EDEFAULT.equals(zipcode);
			case 11:
				return active != ACTIVE_EDEFAULT;
			case 12:
				return LATITUDE_EDEFAULT == null ? latitude != null : !LATITUDE_EDEFAULT.equals(latitude);
			case 13:
				return LONGITUDE_EDEFAULT == null ? longitude != null : !LONGITUDE_EDEFAULT.equals(longitude);
			case 14:
				return GEONODE_ID_EDEFAULT == null ? geonode_id != null : !GEONODE_ID_EDEFAULT.equals(geonode_id);
			case 15:
				return optcounter != OPTCOUNTER_EDEFAULT;
			case 16:
				return storeent_id != STOREENT_ID_EDEFAULT;
			case 17:
				return geonodeForStloc != null;
			case 18:
				return stlocattrForStloc != null && !stlocattrForStloc.isEmpty();
			case 19:
				return stlocdsForStloc != null && !stlocdsForStloc.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		// A proxy has not been loaded yet, so its field values would be meaningless. Only the base
		// description is printed.
		if (eIsProxy()) return super.toString();

		// The reference and list features are left out. This keeps the output short and avoids
		// walking into linked objects.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (stloc_id: ");
		result.append(stloc_id);
		result.append(", identifier: ");
		result.append(identifier);
		result.append(", phone: ");
		result.append(phone);
		result.append(", fax: ");
		result.append(fax);
		result.append(", address1: ");
		result.append(address1);
		result.append(", address2: ");
		result.append(address2);
		result.append(", address3: ");
		result.append(address3);
		result.append(", city: ");
		result.append(city);
		result.append(", state: ");
		result.append(state);
		result.append(", country: ");
		result.append(country);
		result.append(", zipcode: ");
		result.append(zipcode);
		result.append(", active: ");
		result.append(active);
		result.append(", latitude: ");
		result.append(latitude);
		result.append(", longitude: ");
		result.append(longitude);
		result.append(", geonode_id: ");
		result.append(geonode_id);
		result.append(", optcounter: ");
		result.append(optcounter);
		result.append(", storeent_id: ");
		result.append(storeent_id);
		result.append(')');
		return result.toString();
	}

} // StlocImpl
