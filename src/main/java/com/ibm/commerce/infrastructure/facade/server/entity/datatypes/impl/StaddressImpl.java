package com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl;

import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.InfrastructureEntityPackage;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Staddress;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Storeentds;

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
 * An implementation of the model object '<em><b>Staddress</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.StaddressImpl#getStaddress_id <em>Staddress id</em>}</li>
 *   <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.StaddressImpl#getAddress1 <em>Address1</em>}</li>
 *   <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.StaddressImpl#getMember_id <em>Member id</em>}</li>
 *   <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.StaddressImpl#getAddress2 <em>Address2</em>}</li>
 *   <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.StaddressImpl#getAddress3 <em>Address3</em>}</li>
 *   <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.StaddressImpl#getCity <em>City</em>}</li>
 *   <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.StaddressImpl#getCountry <em>Country</em>}</li>
 *   <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.StaddressImpl#getEmail1 <em>Email1</em>}</li>
 *   <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.StaddressImpl#getEmail2 <em>Email2</em>}</li>
 *   <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.StaddressImpl#getFax1 <em>Fax1</em>}</li>
 *   <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.StaddressImpl#getFax2 <em>Fax2</em>}</li>
 *   <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.StaddressImpl#getField1 <em>Field1</em>}</li>
 *   <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.StaddressImpl#getField2 <em>Field2</em>}</li>
 *   <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.StaddressImpl#getField3 <em>Field3</em>}</li>
 *   <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.StaddressImpl#getPhone1 <em>Phone1</em>}</li>
 *   <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.StaddressImpl#getPhone2 <em>Phone2</em>}</li>
 *   <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.StaddressImpl#getState <em>State</em>}</li>
 *   <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.StaddressImpl#getZipcode <em>Zipcode</em>}</li>
 *   <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.StaddressImpl#getFirstname <em>Firstname</em>}</li>
 *   <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.StaddressImpl#getLastname <em>Lastname</em>}</li>
 *   <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.StaddressImpl#getMiddlename <em>Middlename</em>}</li>
 *   <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.StaddressImpl#getPersontitle <em>Persontitle</em>}</li>
 *   <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.StaddressImpl#getBusinesstitle <em>Businesstitle</em>}</li>
 *   <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.StaddressImpl#getNickname <em>Nickname</em>}</li>
 *   <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.StaddressImpl#getShippinggeocode <em>Shippinggeocode</em>}</li>
 *   <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.StaddressImpl#getTaxgeocode <em>Taxgeocode</em>}</li>
 *   <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.StaddressImpl#getUrl <em>Url</em>}</li>
 *   <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.StaddressImpl#getOptcounter <em>Optcounter</em>}</li>
 *   <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.StaddressImpl#getStoreentdsForStaddress <em>Storeentds For Staddress</em>}</li>
 *   <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.StaddressImpl#getStoreentdsForStaddress2 <em>Storeentds For Staddress2</em>}</li>
 * </ul>
 * </p>
 */
public class StaddressImpl extends EDataObjectImpl implements Staddress {
	/**
	 * Needed because EDataObjectImpl is serializable.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The default value of the '{@link #getStaddress_id() <em>Staddress id</em>}' attribute.
	 * @see #getStaddress_id()
	 */
	protected static final int STADDRESS_ID_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getStaddress_id() <em>Staddress id</em>}' attribute.
	 * @see #getStaddress_id()
	 */
	protected int staddress_id = STADDRESS_ID_EDEFAULT;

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
	 * The default value of the '{@link #getMember_id() <em>Member id</em>}' attribute.
	 * @see #getMember_id()
	 */
	protected static final long MEMBER_ID_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getMember_id() <em>Member id</em>}' attribute.
	 * @see #getMember_id()
	 */
	protected long member_id = MEMBER_ID_EDEFAULT;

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
	 * The default value of the '{@link #getEmail1() <em>Email1</em>}' attribute.
	 * @see #getEmail1()
	 */
	protected static final String EMAIL1_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getEmail1() <em>Email1</em>}' attribute.
	 * @see #getEmail1()
	 */
	protected String email1 = EMAIL1_EDEFAULT;

	/**
	 * The default value of the '{@link #getEmail2() <em>Email2</em>}' attribute.
	 * @see #getEmail2()
	 */
	protected static final String EMAIL2_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getEmail2() <em>Email2</em>}' attribute.
	 * @see #getEmail2()
	 */
	protected String email2 = EMAIL2_EDEFAULT;

	/**
	 * The default value of the '{@link #getFax1() <em>Fax1</em>}' attribute.
	 * @see #getFax1()
	 */
	protected static final String FAX1_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getFax1() <em>Fax1</em>}' attribute.
	 * @see #getFax1()
	 */
	protected String fax1 = FAX1_EDEFAULT;

	/**
	 * The default value of the '{@link #getFax2() <em>Fax2</em>}' attribute.
	 * @see #getFax2()
	 */
	protected static final String FAX2_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getFax2() <em>Fax2</em>}' attribute.
	 * @see #getFax2()
	 */
	protected String fax2 = FAX2_EDEFAULT;

	/**
	 * The default value of the '{@link #getField1() <em>Field1</em>}' attribute.
	 * @see #getField1()
	 */
	protected static final String FIELD1_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getField1() <em>Field1</em>}' attribute.
	 * @see #getField1()
	 */
	protected String field1 = FIELD1_EDEFAULT;

	/**
	 * The default value of the '{@link #getField2() <em>Field2</em>}' attribute.
	 * @see #getField2()
	 */
	protected static final String FIELD2_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getField2() <em>Field2</em>}' attribute.
	 * @see #getField2()
	 */
	protected String field2 = FIELD2_EDEFAULT;

	/**
	 * The default value of the '{@link #getField3() <em>Field3</em>}' attribute.
	 * @see #getField3()
	 */
	protected static final String FIELD3_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getField3() <em>Field3</em>}' attribute.
	 * @see #getField3()
	 */
	protected String field3 = FIELD3_EDEFAULT;

	/**
	 * The default value of the '{@link #getPhone1() <em>Phone1</em>}' attribute.
	 * @see #getPhone1()
	 */
	protected static final String PHONE1_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getPhone1() <em>Phone1</em>}' attribute.
	 * @see #getPhone1()
	 */
	protected String phone1 = PHONE1_EDEFAULT;

	/**
	 * The default value of the '{@link #getPhone2() <em>Phone2</em>}' attribute.
	 * @see #getPhone2()
	 */
	protected static final String PHONE2_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getPhone2() <em>Phone2</em>}' attribute.
	 * @see #getPhone2()
	 */
	protected String phone2 = PHONE2_EDEFAULT;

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
	 * The default value of the '{@link #getFirstname() <em>Firstname</em>}' attribute.
	 * @see #getFirstname()
	 */
	protected static final String FIRSTNAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getFirstname() <em>Firstname</em>}' attribute.
	 * @see #getFirstname()
	 */
	protected String firstname = FIRSTNAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getLastname() <em>Lastname</em>}' attribute.
	 * @see #getLastname()
	 */
	protected static final String LASTNAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getLastname() <em>Lastname</em>}' attribute.
	 * @see #getLastname()
	 */
	protected String lastname = LASTNAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getMiddlename() <em>Middlename</em>}' attribute.
	 * @see #getMiddlename()
	 */
	protected static final String MIDDLENAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getMiddlename() <em>Middlename</em>}' attribute.
	 * @see #getMiddlename()
	 */
	protected String middlename = MIDDLENAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getPersontitle() <em>Persontitle</em>}' attribute.
	 * @see #getPersontitle()
	 */
	protected static final String PERSONTITLE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getPersontitle() <em>Persontitle</em>}' attribute.
	 * @see #getPersontitle()
	 */
	protected String persontitle = PERSONTITLE_EDEFAULT;

	/**
	 * The default value of the '{@link #getBusinesstitle() <em>Businesstitle</em>}' attribute.
	 * @see #getBusinesstitle()
	 */
	protected static final String BUSINESSTITLE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getBusinesstitle() <em>Businesstitle</em>}' attribute.
	 * @see #getBusinesstitle()
	 */
	protected String businesstitle = BUSINESSTITLE_EDEFAULT;

	/**
	 * The default value of the '{@link #getNickname() <em>Nickname</em>}' attribute.
	 * @see #getNickname()
	 */
	protected static final String NICKNAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getNickname() <em>Nickname</em>}' attribute.
	 * @see #getNickname()
	 */
	protected String nickname = NICKNAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getShippinggeocode() <em>Shippinggeocode</em>}' attribute.
	 * @see #getShippinggeocode()
	 */
	protected static final String SHIPPINGGEOCODE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getShippinggeocode() <em>Shippinggeocode</em>}' attribute.
	 * @see #getShippinggeocode()
	 */
	protected String shippinggeocode = SHIPPINGGEOCODE_EDEFAULT;

	/**
	 * The default value of the '{@link #getTaxgeocode() <em>Taxgeocode</em>}' attribute.
	 * @see #getTaxgeocode()
	 */
	protected static final String TAXGEOCODE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getTaxgeocode() <em>Taxgeocode</em>}' attribute.
	 * @see #getTaxgeocode()
	 */
	protected String taxgeocode = TAXGEOCODE_EDEFAULT;

	/**
	 * The default value of the '{@link #getUrl() <em>Url</em>}' attribute.
	 * @see #getUrl()
	 */
	protected static final String URL_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getUrl() <em>Url</em>}' attribute.
	 * @see #getUrl()
	 */
	protected String url = URL_EDEFAULT;

	/**
	 * The default value of the '{@link #getOptcounter() <em>Optcounter</em>}' attribute.
	 * @see #getOptcounter()
	 */
	protected static final Short OPTCOUNTER_EDEFAULT = Short.valueOf((short)0);

	/**
	 * The cached value of the '{@link #getOptcounter() <em>Optcounter</em>}' attribute.
	 * @see #getOptcounter()
	 */
	protected Short optcounter = OPTCOUNTER_EDEFAULT;

	/**
	 * The cached value of the '{@link #getStoreentdsForStaddress() <em>Storeentds For Staddress</em>}' reference list.
	 * @see #getStoreentdsForStaddress()
	 */
	protected EList storeentdsForStaddress;

	/**
	 * The cached value of the '{@link #getStoreentdsForStaddress2() <em>Storeentds For Staddress2</em>}' reference list.
	 * @see #getStoreentdsForStaddress2()
	 */
	protected EList storeentdsForStaddress2;

	/**
	 * Protected, so instances are made through the package's factory rather than directly.
	 */
	protected StaddressImpl() {
		super();
	}

	/**
	 * Ties this object to the STADDRESS EClass that the reflective methods and feature IDs are
	 * resolved against.
	 */
	protected EClass eStaticClass() {
		return InfrastructureEntityPackage.Literals.STADDRESS;
	}

	public int getStaddress_id() {
		return staddress_id;
	}

	/**
	 * Each setter saves the old value before assigning, because the notification carries both old
	 * and new values. Listeners are told only when eNotificationRequired() returns true. The
	 * notification is sent even when the new value equals the old one.
	 */
	public void setStaddress_id(int newStaddress_id) {
		int oldStaddress_id = staddress_id;
		staddress_id = newStaddress_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldStaddress_id, staddress_id));
	}

	public String getAddress1() {
		return address1;
	}

	public void setAddress1(String newAddress1) {
		String oldAddress1 = address1;
		address1 = newAddress1;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldAddress1, address1));
	}

	public long getMember_id() {
		return member_id;
	}

	public void setMember_id(long newMember_id) {
		long oldMember_id = member_id;
		member_id = newMember_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldMember_id, member_id));
	}

	public String getAddress2() {
		return address2;
	}

	public void setAddress2(String newAddress2) {
		String oldAddress2 = address2;
		address2 = newAddress2;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldAddress2, address2));
	}

	public String getAddress3() {
		return address3;
	}

	public void setAddress3(String newAddress3) {
		String oldAddress3 = address3;
		address3 = newAddress3;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldAddress3, address3));
	}

	public String getCity() {
		return city;
	}

	public void setCity(String newCity) {
		String oldCity = city;
		city = newCity;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldCity, city));
	}

	public String getCountry() {
		return country;
	}

	public void setCountry(String newCountry) {
		String oldCountry = country;
		country = newCountry;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldCountry, country));
	}

	public String getEmail1() {
		return email1;
	}

	public void setEmail1(String newEmail1) {
		String oldEmail1 = email1;
		email1 = newEmail1;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldEmail1, email1));
	}

	public String getEmail2() {
		return email2;
	}

	public void setEmail2(String newEmail2) {
		String oldEmail2 = email2;
		email2 = newEmail2;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldEmail2, email2));
	}

	public String getFax1() {
		return fax1;
	}

	public void setFax1(String newFax1) {
		String oldFax1 = fax1;
		fax1 = newFax1;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldFax1, fax1));
	}

	public String getFax2() {
		return fax2;
	}

	public void setFax2(String newFax2) {
		String oldFax2 = fax2;
		fax2 = newFax2;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldFax2, fax2));
	}

	public String getField1() {
		return field1;
	}

	public void setField1(String newField1) {
		String oldField1 = field1;
		field1 = newField1;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, oldField1, field1));
	}

	public String getField2() {
		return field2;
	}

	public void setField2(String newField2) {
		String oldField2 = field2;
		field2 = newField2;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 12, oldField2, field2));
	}

	public String getField3() {
		return field3;
	}

	public void setField3(String newField3) {
		String oldField3 = field3;
		field3 = newField3;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 13, oldField3, field3));
	}

	public String getPhone1() {
		return phone1;
	}

	public void setPhone1(String newPhone1) {
		String oldPhone1 = phone1;
		phone1 = newPhone1;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 14, oldPhone1, phone1));
	}

	public String getPhone2() {
		return phone2;
	}

	public void setPhone2(String newPhone2) {
		String oldPhone2 = phone2;
		phone2 = newPhone2;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 15, oldPhone2, phone2));
	}

	public String getState() {
		return state;
	}

	public void setState(String newState) {
		String oldState = state;
		state = newState;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 16, oldState, state));
	}

	public String getZipcode() {
		return zipcode;
	}

	public void setZipcode(String newZipcode) {
		String oldZipcode = zipcode;
		zipcode = newZipcode;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 17, oldZipcode, zipcode));
	}

	public String getFirstname() {
		return firstname;
	}

	public void setFirstname(String newFirstname) {
		String oldFirstname = firstname;
		firstname = newFirstname;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 18, oldFirstname, firstname));
	}

	public String getLastname() {
		return lastname;
	}

	public void setLastname(String newLastname) {
		String oldLastname = lastname;
		lastname = newLastname;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 19, oldLastname, lastname));
	}

	public String getMiddlename() {
		return middlename;
	}

	public void setMiddlename(String newMiddlename) {
		String oldMiddlename = middlename;
		middlename = newMiddlename;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 20, oldMiddlename, middlename));
	}

	public String getPersontitle() {
		return persontitle;
	}

	public void setPersontitle(String newPersontitle) {
		String oldPersontitle = persontitle;
		persontitle = newPersontitle;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 21, oldPersontitle, persontitle));
	}

	public String getBusinesstitle() {
		return businesstitle;
	}

	public void setBusinesstitle(String newBusinesstitle) {
		String oldBusinesstitle = businesstitle;
		businesstitle = newBusinesstitle;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 22, oldBusinesstitle, businesstitle));
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String newNickname) {
		String oldNickname = nickname;
		nickname = newNickname;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 23, oldNickname, nickname));
	}

	public String getShippinggeocode() {
		return shippinggeocode;
	}

	public void setShippinggeocode(String newShippinggeocode) {
		String oldShippinggeocode = shippinggeocode;
		shippinggeocode = newShippinggeocode;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 24, oldShippinggeocode, shippinggeocode));
	}

	public String getTaxgeocode() {
		return taxgeocode;
	}

	public void setTaxgeocode(String newTaxgeocode) {
		String oldTaxgeocode = taxgeocode;
		taxgeocode = newTaxgeocode;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 25, oldTaxgeocode, taxgeocode));
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String newUrl) {
		String oldUrl = url;
		url = newUrl;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 26, oldUrl, url));
	}

	/**
	 * Can return null if null was set, even though the default is a non-null Short of 0.
	 */
	public Short getOptcounter() {
		return optcounter;
	}

	/**
	 * Accepts null. After that, eIsSet(27) reports the feature as set, because the default is not
	 * null.
	 */
	public void setOptcounter(Short newOptcounter) {
		Short oldOptcounter = optcounter;
		optcounter = newOptcounter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 27, oldOptcounter, optcounter));
	}

	/**
	 * Built lazily on first call, so this getter never returns null even when nothing is linked.
	 * The list keeps both ends in step: adding a Storeentds here also sets that object's feature 7
	 * to point back at this address, and removing it clears that link.
	 */
	public List getStoreentdsForStaddress() {
		if (storeentdsForStaddress == null) {
			// inverse end is feature 7 of Storeentds
			storeentdsForStaddress = new EObjectWithInverseEList(Storeentds.class, this, 28, 7);
		}
		return storeentdsForStaddress;
	}

	/**
	 * Same lazy, bidirectional list as getStoreentdsForStaddress, but tied to feature 29 here and
	 * feature 8 on Storeentds, so the two lists are kept apart even when they hold the same
	 * Storeentds.
	 */
	public List getStoreentdsForStaddress2() {
		if (storeentdsForStaddress2 == null) {
			// inverse end is feature 8 of Storeentds
			storeentdsForStaddress2 = new EObjectWithInverseEList(Storeentds.class, this, 29, 8);
		}
		return storeentdsForStaddress2;
	}

	/**
	 * Called when a Storeentds links to this object from its side; adds otherEnd to the matching
	 * list with basicAdd, which skips the inverse update that a plain add would fire back to the
	 * Storeentds and loop. Feature IDs other than 28 and 29 go to the superclass.
	 */
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 28:
				return ((InternalEList)getStoreentdsForStaddress()).basicAdd(otherEnd, msgs);
			case 29:
				return ((InternalEList)getStoreentdsForStaddress2()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * Mirror of eInverseAdd: basicRemove drops otherEnd from the matching list without calling
	 * back into the Storeentds that started the removal.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 28:
				return ((InternalEList)getStoreentdsForStaddress()).basicRemove(otherEnd, msgs);
			case 29:
				return ((InternalEList)getStoreentdsForStaddress2()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Reflective getter. The feature IDs 0 to 29 must match the numbers passed to
	 * ENotificationImpl in each setter and the order in the Literals metadata. int and long values
	 * come back boxed. The resolve and coreType flags are ignored for these features.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return new Integer(getStaddress_id());
			case 1:
				return getAddress1();
			case 2:
				return new Long(getMember_id());
			case 3:
				return getAddress2();
			case 4:
				return getAddress3();
			case 5:
				return getCity();
			case 6:
				return getCountry();
			case 7:
				return getEmail1();
			case 8:
				return getEmail2();
			case 9:
				return getFax1();
			case 10:
				return getFax2();
			case 11:
				return getField1();
			case 12:
				return getField2();
			case 13:
				return getField3();
			case 14:
				return getPhone1();
			case 15:
				return getPhone2();
			case 16:
				return getState();
			case 17:
				return getZipcode();
			case 18:
				return getFirstname();
			case 19:
				return getLastname();
			case 20:
				return getMiddlename();
			case 21:
				return getPersontitle();
			case 22:
				return getBusinesstitle();
			case 23:
				return getNickname();
			case 24:
				return getShippinggeocode();
			case 25:
				return getTaxgeocode();
			case 26:
				return getUrl();
			case 27:
				return getOptcounter();
			// Returns the live list rather than a copy, so changes made through it keep the
			// inverse links in step. Reading it also creates the list if it does not exist yet.
			case 28:
				return getStoreentdsForStaddress();
			case 29:
				return getStoreentdsForStaddress2();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Reflective setter keyed by the same feature IDs as eGet. The casts throw ClassCastException
	 * when the value type does not match. For the primitive features 0 and 2, a null value throws
	 * NullPointerException during unboxing.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setStaddress_id(((Integer)newValue).intValue());
				return;
			case 1:
				setAddress1((String)newValue);
				return;
			case 2:
				setMember_id(((Long)newValue).longValue());
				return;
			case 3:
				setAddress2((String)newValue);
				return;
			case 4:
				setAddress3((String)newValue);
				return;
			case 5:
				setCity((String)newValue);
				return;
			case 6:
				setCountry((String)newValue);
				return;
			case 7:
				setEmail1((String)newValue);
				return;
			case 8:
				setEmail2((String)newValue);
				return;
			case 9:
				setFax1((String)newValue);
				return;
			case 10:
				setFax2((String)newValue);
				return;
			case 11:
				setField1((String)newValue);
				return;
			case 12:
				setField2((String)newValue);
				return;
			case 13:
				setField3((String)newValue);
				return;
			case 14:
				setPhone1((String)newValue);
				return;
			case 15:
				setPhone2((String)newValue);
				return;
			case 16:
				setState((String)newValue);
				return;
			case 17:
				setZipcode((String)newValue);
				return;
			case 18:
				setFirstname((String)newValue);
				return;
			case 19:
				setLastname((String)newValue);
				return;
			case 20:
				setMiddlename((String)newValue);
				return;
			case 21:
				setPersontitle((String)newValue);
				return;
			case 22:
				setBusinesstitle((String)newValue);
				return;
			case 23:
				setNickname((String)newValue);
				return;
			case 24:
				setShippinggeocode((String)newValue);
				return;
			case 25:
				setTaxgeocode((String)newValue);
				return;
			case 26:
				setUrl((String)newValue);
				return;
			case 27:
				setOptcounter((Short)newValue);
				return;
			// Replaces the whole list. Clearing first removes every old inverse link, then addAll
			// adds the new ones. newValue must be a Collection, and null throws.
			case 28:
				getStoreentdsForStaddress().clear();
				getStoreentdsForStaddress().addAll((Collection)newValue);
				return;
			case 29:
				getStoreentdsForStaddress2().clear();
				getStoreentdsForStaddress2().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Restores each feature to its EDEFAULT through the normal setter, so listeners see an
	 * ordinary SET notification. For the two lists, clearing also detaches every linked Storeentds
	 * from its inverse feature.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setStaddress_id(STADDRESS_ID_EDEFAULT);
				return;
			case 1:
				setAddress1(ADDRESS1_EDEFAULT);
				return;
			case 2:
				setMember_id(MEMBER_ID_EDEFAULT);
				return;
			case 3:
				setAddress2(ADDRESS2_EDEFAULT);
				return;
			case 4:
				setAddress3(ADDRESS3_EDEFAULT);
				return;
			case 5:
				setCity(CITY_EDEFAULT);
				return;
			case 6:
				setCountry(COUNTRY_EDEFAULT);
				return;
			case 7:
				setEmail1(EMAIL1_EDEFAULT);
				return;
			case 8:
				setEmail2(EMAIL2_EDEFAULT);
				return;
			case 9:
				setFax1(FAX1_EDEFAULT);
				return;
			case 10:
				setFax2(FAX2_EDEFAULT);
				return;
			case 11:
				setField1(FIELD1_EDEFAULT);
				return;
			case 12:
				setField2(FIELD2_EDEFAULT);
				return;
			case 13:
				setField3(FIELD3_EDEFAULT);
				return;
			case 14:
				setPhone1(PHONE1_EDEFAULT);
				return;
			case 15:
				setPhone2(PHONE2_EDEFAULT);
				return;
			case 16:
				setState(STATE_EDEFAULT);
				return;
			case 17:
				setZipcode(ZIPCODE_EDEFAULT);
				return;
			case 18:
				setFirstname(FIRSTNAME_EDEFAULT);
				return;
			case 19:
				setLastname(LASTNAME_EDEFAULT);
				return;
			case 20:
				setMiddlename(MIDDLENAME_EDEFAULT);
				return;
			case 21:
				setPersontitle(PERSONTITLE_EDEFAULT);
				return;
			case 22:
				setBusinesstitle(BUSINESSTITLE_EDEFAULT);
				return;
			case 23:
				setNickname(NICKNAME_EDEFAULT);
				return;
			case 24:
				setShippinggeocode(SHIPPINGGEOCODE_EDEFAULT);
				return;
			case 25:
				setTaxgeocode(TAXGEOCODE_EDEFAULT);
				return;
			case 26:
				setUrl(URL_EDEFAULT);
				return;
			case 27:
				setOptcounter(OPTCOUNTER_EDEFAULT);
				return;
			case 28:
				getStoreentdsForStaddress().clear();
				return;
			case 29:
				getStoreentdsForStaddress2().clear();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Reports whether a feature differs from its default. Primitive IDs compare against 0, so an
	 * id set to 0 on purpose reads as unset. The list features count as set only once the list
	 * exists and is not empty, so a list that was read but never filled is not set.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return staddress_id != STADDRESS_ID_EDEFAULT;
			case 1:
				return ADDRESS1_EDEFAULT == null ? address1 != null : !ADDRESS1_EDEFAULT.equals(address1);
			case 2:
				return member_id != MEMBER_ID_EDEFAULT;
			case 3:
				return ADDRESS2_EDEFAULT == null ? address2 != null : !ADDRESS2_EDEFAULT.equals(address2);
			case 4:
				return ADDRESS3_EDEFAULT == null ? address3 != null : !ADDRESS3_EDEFAULT.equals(address3);
			case 5:
				return CITY_EDEFAULT == null ? city != null : !CITY_EDEFAULT.equals(city);
			case 6:
				return COUNTRY_EDEFAULT == null ? country != null : !COUNTRY_EDEFAULT.equals(country);
			case 7:
				return EMAIL1_EDEFAULT == null ? email1 != null : !EMAIL1_EDEFAULT.equals(email1);
			case 8:
				return EMAIL2_EDEFAULT == null ? email2 != null : !EMAIL2_EDEFAULT.equals(email2);
			case 9:
				return FAX1_EDEFAULT == null ? fax1 != null : !FAX1_EDEFAULT.equals(fax1);
			case 10:
				return FAX2_EDEFAULT == null ? fax2 != null : !FAX2_EDEFAULT.equals(fax2);
			case 11:
				return FIELD1_EDEFAULT == null ? field1 != null : !FIELD1_EDEFAULT.equals(field1);
			case 12:
				return FIELD2_EDEFAULT == null ? field2 != null : !FIELD2_EDEFAULT.equals(field2);
			case 13:
				return FIELD3_EDEFAULT == null ? field3 != null : !FIELD3_EDEFAULT.equals(field3);
			case 14:
				return PHONE1_EDEFAULT == null ? phone1 != null : !PHONE1_EDEFAULT.equals(phone1);
			case 15:
				return PHONE2_EDEFAULT == null ? phone2 != null : !PHONE2_EDEFAULT.equals(phone2);
			case 16:
				return STATE_EDEFAULT == null ? state != null : !STATE_EDEFAULT.equals(state);
			case 17:
				return ZIPCODE_EDEFAULT == null ? zipcode != null : !ZIPCODE_EDEFAULT.equals(zipcode);
			case 18:
				return FIRSTNAME_EDEFAULT == null ? firstname != null : !FIRSTNAME_EDEFAULT.equals(firstname);
			case 19:
				return LASTNAME_EDEFAULT == null ? lastname != null : !LASTNAME_EDEFAULT.equals(lastname);
			case 20:
				return MIDDLENAME_EDEFAULT == null ? middlename != null : !MIDDLENAME_EDEFAULT.equals(middlename);
			case 21:
				return PERSONTITLE_EDEFAULT == null ? persontitle != null : !PERSONTITLE_EDEFAULT.equals(persontitle);
			case 22:
				return BUSINESSTITLE_EDEFAULT == null ? businesstitle != null : !BUSINESSTITLE_EDEFAULT.equals(businesstitle);
			case 23:
				return NICKNAME_EDEFAULT == null ? nickname != null : !NICKNAME_EDEFAULT.equals(nickname);
			case 24:
				return SHIPPINGGEOCODE_EDEFAULT == null ? shippinggeocode != null : !SHIPPINGGEOCODE_EDEFAULT.equals(shippinggeocode);
			case 25:
				return TAXGEOCODE_EDEFAULT == null ? taxgeocode != null : !TAXGEOCODE_EDEFAULT.equals(taxgeocode);
			case 26:
				return URL_EDEFAULT == null ? url != null : !URL_EDEFAULT.equals(url);
			case 27:
				// Unlike the string features, the default here is a non-null Short of 0, so
				// equals() is used. A null optcounter counts as set, and a Short holding 0 counts
				// as unset.
				return OPTCOUNTER_EDEFAULT == null ? optcounter != null : !OPTCOUNTER_EDEFAULT.equals(optcounter);
			case 28:
				return storeentdsForStaddress != null && !storeentdsForStaddress.isEmpty();
			case 29:
				return storeentdsForStaddress2 != null && !storeentdsForStaddress2.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Proxies show only the superclass form, since their attribute fields were never loaded.
	 * Otherwise every attribute is listed, with null strings shown as "null". The two reference
	 * lists are left out.
	 */
	public String toString() {
		// Returns early so a proxy does not print default field values as if they were real data.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (staddress_id: ");
		result.append(staddress_id);
		result.append(", address1: ");
		result.append(address1);
		result.append(", member_id: ");
		result.append(member_id);
		result.append(", address2: ");
		result.append(address2);
		result.append(", address3: ");
		result.append(address3);
		result.append(", city: ");
		result.append(city);
		result.append(", country: ");
		result.append(country);
		result.append(", email1: ");
		result.append(email1);
		result.append(", email2: ");
		result.append(email2);
		result.append(", fax1: ");
		result.append(fax1);
		result.append(", fax2: ");
		result.append(fax2);
		result.append(", field1: ");
		result.append(field1);
		result.append(", field2: ");
		result.append(field2);
		result.append(", field3: ");
		result.append(field3);
		result.append(", phone1: ");
		result.append(phone1);
		result.append(", phone2: ");
		result.append(phone2);
		result.append(", state: ");
		result.append(state);
		result.append(", zipcode: ");
		result.append(zipcode);
		result.append(", firstname: ");
		result.append(firstname);
		result.append(", lastname: ");
		result.append(lastname);
		result.append(", middlename: ");
		result.append(middlename);
		result.append(", persontitle: ");
		result.append(persontitle);
		result.append(", businesstitle: ");
		result.append(businesstitle);
		result.append(", nickname: ");
		result.append(nickname);
		result.append(", shippinggeocode: ");
		result.append(shippinggeocode);
		result.append(", taxgeocode: ");
		result.append(taxgeocode);
		result.append(", url: ");
		result.append(url);
		result.append(", optcounter: ");
		result.append(optcounter);
		result.append(')');
		return result.toString();
	}

} //StaddressImpl
