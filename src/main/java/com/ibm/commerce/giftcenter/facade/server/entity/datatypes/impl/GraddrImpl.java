package com.ibm.commerce.giftcenter.facade.server.entity.datatypes.impl;

import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.GiftCenterEntityPackage;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Graddr;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Grgftreg;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Grpurrec;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Grrgstrnt;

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

public class GraddrImpl extends EDataObjectImpl implements Graddr {

	private static final long serialVersionUID = 1L;

	/**
	 * The default value of the '{@link #getAddress_id() <em>Address id</em>}' attribute.
	 * @see #getAddress_id()
	 * @generated
	 * @ordered
	 */
	protected static final long ADDRESS_ID_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getAddress_id() <em>Address id</em>}' attribute.
	 * @see #getAddress_id()
	 * @generated
	 * @ordered
	 */
	protected long address_id = ADDRESS_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getField1() <em>Field1</em>}' attribute.
	 * @see #getField1()
	 * @generated
	 * @ordered
	 */
	protected static final Integer FIELD1_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getField1() <em>Field1</em>}' attribute.
	 * @see #getField1()
	 * @generated
	 * @ordered
	 */
	protected Integer field1 = FIELD1_EDEFAULT;

	/**
	 * The default value of the '{@link #getField2() <em>Field2</em>}' attribute.
	 * @see #getField2()
	 * @generated
	 * @ordered
	 */
	protected static final Integer FIELD2_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getField2() <em>Field2</em>}' attribute.
	 * @see #getField2()
	 * @generated
	 * @ordered
	 */
	protected Integer field2 = FIELD2_EDEFAULT;

	/**
	 * The default value of the '{@link #getLastname() <em>Lastname</em>}' attribute.
	 * @see #getLastname()
	 * @generated
	 * @ordered
	 */
	protected static final String LASTNAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getLastname() <em>Lastname</em>}' attribute.
	 * @see #getLastname()
	 * @generated
	 * @ordered
	 */
	protected String lastname = LASTNAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getFirstname() <em>Firstname</em>}' attribute.
	 * @see #getFirstname()
	 * @generated
	 * @ordered
	 */
	protected static final String FIRSTNAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getFirstname() <em>Firstname</em>}' attribute.
	 * @see #getFirstname()
	 * @generated
	 * @ordered
	 */
	protected String firstname = FIRSTNAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getMiddlename() <em>Middlename</em>}' attribute.
	 * @see #getMiddlename()
	 * @generated
	 * @ordered
	 */
	protected static final String MIDDLENAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getMiddlename() <em>Middlename</em>}' attribute.
	 * @see #getMiddlename()
	 * @generated
	 * @ordered
	 */
	protected String middlename = MIDDLENAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getAddress1() <em>Address1</em>}' attribute.
	 * @see #getAddress1()
	 * @generated
	 * @ordered
	 */
	protected static final String ADDRESS1_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getAddress1() <em>Address1</em>}' attribute.
	 * @see #getAddress1()
	 * @generated
	 * @ordered
	 */
	protected String address1 = ADDRESS1_EDEFAULT;

	/**
	 * The default value of the '{@link #getAddress2() <em>Address2</em>}' attribute.
	 * @see #getAddress2()
	 * @generated
	 * @ordered
	 */
	protected static final String ADDRESS2_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getAddress2() <em>Address2</em>}' attribute.
	 * @see #getAddress2()
	 * @generated
	 * @ordered
	 */
	protected String address2 = ADDRESS2_EDEFAULT;

	/**
	 * The default value of the '{@link #getAddress3() <em>Address3</em>}' attribute.
	 * @see #getAddress3()
	 * @generated
	 * @ordered
	 */
	protected static final String ADDRESS3_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getAddress3() <em>Address3</em>}' attribute.
	 * @see #getAddress3()
	 * @generated
	 * @ordered
	 */
	protected String address3 = ADDRESS3_EDEFAULT;

	/**
	 * The default value of the '{@link #getCity() <em>City</em>}' attribute.
	 * @see #getCity()
	 * @generated
	 * @ordered
	 */
	protected static final String CITY_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getCity() <em>City</em>}' attribute.
	 * @see #getCity()
	 * @generated
	 * @ordered
	 */
	protected String city = CITY_EDEFAULT;

	/**
	 * The default value of the '{@link #getState() <em>State</em>}' attribute.
	 * @see #getState()
	 * @generated
	 * @ordered
	 */
	protected static final String STATE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getState() <em>State</em>}' attribute.
	 * @see #getState()
	 * @generated
	 * @ordered
	 */
	protected String state = STATE_EDEFAULT;

	/**
	 * The default value of the '{@link #getCountry() <em>Country</em>}' attribute.
	 * @see #getCountry()
	 * @generated
	 * @ordered
	 */
	protected static final String COUNTRY_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getCountry() <em>Country</em>}' attribute.
	 * @see #getCountry()
	 * @generated
	 * @ordered
	 */
	protected String country = COUNTRY_EDEFAULT;

	/**
	 * The default value of the '{@link #getZipcode() <em>Zipcode</em>}' attribute.
	 * @see #getZipcode()
	 * @generated
	 * @ordered
	 */
	protected static final String ZIPCODE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getZipcode() <em>Zipcode</em>}' attribute.
	 * @see #getZipcode()
	 * @generated
	 * @ordered
	 */
	protected String zipcode = ZIPCODE_EDEFAULT;

	/**
	 * The default value of the '{@link #getEmail1() <em>Email1</em>}' attribute.
	 * @see #getEmail1()
	 * @generated
	 * @ordered
	 */
	protected static final String EMAIL1_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getEmail1() <em>Email1</em>}' attribute.
	 * @see #getEmail1()
	 * @generated
	 * @ordered
	 */
	protected String email1 = EMAIL1_EDEFAULT;

	/**
	 * The default value of the '{@link #getEmail2() <em>Email2</em>}' attribute.
	 * @see #getEmail2()
	 * @generated
	 * @ordered
	 */
	protected static final String EMAIL2_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getEmail2() <em>Email2</em>}' attribute.
	 * @see #getEmail2()
	 * @generated
	 * @ordered
	 */
	protected String email2 = EMAIL2_EDEFAULT;

	/**
	 * The default value of the '{@link #getTitle() <em>Title</em>}' attribute.
	 * @see #getTitle()
	 * @generated
	 * @ordered
	 */
	protected static final String TITLE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getTitle() <em>Title</em>}' attribute.
	 * @see #getTitle()
	 * @generated
	 * @ordered
	 */
	protected String title = TITLE_EDEFAULT;

	/**
	 * The default value of the '{@link #getPhone1() <em>Phone1</em>}' attribute.
	 * @see #getPhone1()
	 * @generated
	 * @ordered
	 */
	protected static final String PHONE1_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getPhone1() <em>Phone1</em>}' attribute.
	 * @see #getPhone1()
	 * @generated
	 * @ordered
	 */
	protected String phone1 = PHONE1_EDEFAULT;

	/**
	 * The default value of the '{@link #getPhone2() <em>Phone2</em>}' attribute.
	 * @see #getPhone2()
	 * @generated
	 * @ordered
	 */
	protected static final String PHONE2_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getPhone2() <em>Phone2</em>}' attribute.
	 * @see #getPhone2()
	 * @generated
	 * @ordered
	 */
	protected String phone2 = PHONE2_EDEFAULT;

	/**
	 * The default value of the '{@link #getPhone3() <em>Phone3</em>}' attribute.
	 * @see #getPhone3()
	 * @generated
	 * @ordered
	 */
	protected static final String PHONE3_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getPhone3() <em>Phone3</em>}' attribute.
	 * @see #getPhone3()
	 * @generated
	 * @ordered
	 */
	protected String phone3 = PHONE3_EDEFAULT;

	/**
	 * The default value of the '{@link #getSuffix() <em>Suffix</em>}' attribute.
	 * @see #getSuffix()
	 * @generated
	 * @ordered
	 */
	protected static final String SUFFIX_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSuffix() <em>Suffix</em>}' attribute.
	 * @see #getSuffix()
	 * @generated
	 * @ordered
	 */
	protected String suffix = SUFFIX_EDEFAULT;

	/**
	 * The default value of the '{@link #getFax() <em>Fax</em>}' attribute.
	 * @see #getFax()
	 * @generated
	 * @ordered
	 */
	protected static final String FAX_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getFax() <em>Fax</em>}' attribute.
	 * @see #getFax()
	 * @generated
	 * @ordered
	 */
	protected String fax = FAX_EDEFAULT;

	/**
	 * The default value of the '{@link #getField3() <em>Field3</em>}' attribute.
	 * @see #getField3()
	 * @generated
	 * @ordered
	 */
	protected static final String FIELD3_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getField3() <em>Field3</em>}' attribute.
	 * @see #getField3()
	 * @generated
	 * @ordered
	 */
	protected String field3 = FIELD3_EDEFAULT;

	/**
	 * The default value of the '{@link #getField4() <em>Field4</em>}' attribute.
	 * @see #getField4()
	 * @generated
	 * @ordered
	 */
	protected static final String FIELD4_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getField4() <em>Field4</em>}' attribute.
	 * @see #getField4()
	 * @generated
	 * @ordered
	 */
	protected String field4 = FIELD4_EDEFAULT;

	/**
	 * The default value of the '{@link #getField5() <em>Field5</em>}' attribute.
	 * @see #getField5()
	 * @generated
	 * @ordered
	 */
	protected static final String FIELD5_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getField5() <em>Field5</em>}' attribute.
	 * @see #getField5()
	 * @generated
	 * @ordered
	 */
	protected String field5 = FIELD5_EDEFAULT;

	/**
	 * The default value of the '{@link #getSearchkeylastname() <em>Searchkeylastname</em>}' attribute.
	 * @see #getSearchkeylastname()
	 * @generated
	 * @ordered
	 */
	protected static final String SEARCHKEYLASTNAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSearchkeylastname() <em>Searchkeylastname</em>}' attribute.
	 * @see #getSearchkeylastname()
	 * @generated
	 * @ordered
	 */
	protected String searchkeylastname = SEARCHKEYLASTNAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getSearchkeyfirstname() <em>Searchkeyfirstname</em>}' attribute.
	 * @see #getSearchkeyfirstname()
	 * @generated
	 * @ordered
	 */
	protected static final String SEARCHKEYFIRSTNAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSearchkeyfirstname() <em>Searchkeyfirstname</em>}' attribute.
	 * @see #getSearchkeyfirstname()
	 * @generated
	 * @ordered
	 */
	protected String searchkeyfirstname = SEARCHKEYFIRSTNAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getOptcounter() <em>Optcounter</em>}' attribute.
	 * @see #getOptcounter()
	 * @generated
	 * @ordered
	 */
	protected static final Short OPTCOUNTER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getOptcounter() <em>Optcounter</em>}' attribute.
	 * @see #getOptcounter()
	 * @generated
	 * @ordered
	 */
	protected Short optcounter = OPTCOUNTER_EDEFAULT;

	/**
	 * The cached value of the '{@link #getGrgftregForGraddr() <em>Grgftreg For Graddr</em>}' reference list.
	 * @see #getGrgftregForGraddr()
	 * @generated
	 * @ordered
	 */
	protected EList grgftregForGraddr;

	/**
	 * The cached value of the '{@link #getGrgftregForGraddr2() <em>Grgftreg For Graddr2</em>}' reference list.
	 * @see #getGrgftregForGraddr2()
	 * @generated
	 * @ordered
	 */
	protected EList grgftregForGraddr2;

	/**
	 * The cached value of the '{@link #getGrpurrecForGraddr() <em>Grpurrec For Graddr</em>}' reference list.
	 * @see #getGrpurrecForGraddr()
	 * @generated
	 * @ordered
	 */
	protected EList grpurrecForGraddr;

	/**
	 * The cached value of the '{@link #getGrrgstrntForGraddr() <em>Grrgstrnt For Graddr</em>}' reference list.
	 * @see #getGrrgstrntForGraddr()
	 * @generated
	 * @ordered
	 */
	protected EList grrgstrntForGraddr;

	protected GraddrImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return GiftCenterEntityPackage.Literals.GRADDR;
	}

	public long getAddress_id() {
		return address_id;
	}

	public void setAddress_id(long newAddress_id) {
		long oldAddress_id = address_id;
		address_id = newAddress_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldAddress_id, address_id));
	}

	public Integer getField1() {
		return field1;
	}

	public void setField1(Integer newField1) {
		Integer oldField1 = field1;
		field1 = newField1;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldField1, field1));
	}

	public Integer getField2() {
		return field2;
	}

	public void setField2(Integer newField2) {
		Integer oldField2 = field2;
		field2 = newField2;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldField2, field2));
	}

	public String getLastname() {
		return lastname;
	}

	public void setLastname(String newLastname) {
		String oldLastname = lastname;
		lastname = newLastname;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldLastname, lastname));
	}

	public String getFirstname() {
		return firstname;
	}

	public void setFirstname(String newFirstname) {
		String oldFirstname = firstname;
		firstname = newFirstname;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldFirstname, firstname));
	}

	public String getMiddlename() {
		return middlename;
	}

	public void setMiddlename(String newMiddlename) {
		String oldMiddlename = middlename;
		middlename = newMiddlename;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldMiddlename, middlename));
	}

	public String getAddress1() {
		return address1;
	}

	public void setAddress1(String newAddress1) {
		String oldAddress1 = address1;
		address1 = newAddress1;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldAddress1, address1));
	}

	public String getAddress2() {
		return address2;
	}

	public void setAddress2(String newAddress2) {
		String oldAddress2 = address2;
		address2 = newAddress2;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldAddress2, address2));
	}

	public String getAddress3() {
		return address3;
	}

	public void setAddress3(String newAddress3) {
		String oldAddress3 = address3;
		address3 = newAddress3;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldAddress3, address3));
	}

	public String getCity() {
		return city;
	}

	public void setCity(String newCity) {
		String oldCity = city;
		city = newCity;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldCity, city));
	}

	public String getState() {
		return state;
	}

	public void setState(String newState) {
		String oldState = state;
		state = newState;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldState, state));
	}

	public String getCountry() {
		return country;
	}

	public void setCountry(String newCountry) {
		String oldCountry = country;
		country = newCountry;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, oldCountry, country));
	}

	public String getZipcode() {
		return zipcode;
	}

	public void setZipcode(String newZipcode) {
		String oldZipcode = zipcode;
		zipcode = newZipcode;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 12, oldZipcode, zipcode));
	}

	public String getEmail1() {
		return email1;
	}

	public void setEmail1(String newEmail1) {
		String oldEmail1 = email1;
		email1 = newEmail1;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 13, oldEmail1, email1));
	}

	public String getEmail2() {
		return email2;
	}

	public void setEmail2(String newEmail2) {
		String oldEmail2 = email2;
		email2 = newEmail2;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 14, oldEmail2, email2));
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String newTitle) {
		String oldTitle = title;
		title = newTitle;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 15, oldTitle, title));
	}

	public String getPhone1() {
		return phone1;
	}

	public void setPhone1(String newPhone1) {
		String oldPhone1 = phone1;
		phone1 = newPhone1;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 16, oldPhone1, phone1));
	}

	public String getPhone2() {
		return phone2;
	}

	public void setPhone2(String newPhone2) {
		String oldPhone2 = phone2;
		phone2 = newPhone2;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 17, oldPhone2, phone2));
	}

	public String getPhone3() {
		return phone3;
	}

	public void setPhone3(String newPhone3) {
		String oldPhone3 = phone3;
		phone3 = newPhone3;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 18, oldPhone3, phone3));
	}

	public String getSuffix() {
		return suffix;
	}

	public void setSuffix(String newSuffix) {
		String oldSuffix = suffix;
		suffix = newSuffix;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 19, oldSuffix, suffix));
	}

	public String getFax() {
		return fax;
	}

	public void setFax(String newFax) {
		String oldFax = fax;
		fax = newFax;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 20, oldFax, fax));
	}

	public String getField3() {
		return field3;
	}

	public void setField3(String newField3) {
		String oldField3 = field3;
		field3 = newField3;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 21, oldField3, field3));
	}

	public String getField4() {
		return field4;
	}

	public void setField4(String newField4) {
		String oldField4 = field4;
		field4 = newField4;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 22, oldField4, field4));
	}

	public String getField5() {
		return field5;
	}

	public void setField5(String newField5) {
		String oldField5 = field5;
		field5 = newField5;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 23, oldField5, field5));
	}

	public String getSearchkeylastname() {
		return searchkeylastname;
	}

	public void setSearchkeylastname(String newSearchkeylastname) {
		String oldSearchkeylastname = searchkeylastname;
		searchkeylastname = newSearchkeylastname;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 24, oldSearchkeylastname, searchkeylastname));
	}

	public String getSearchkeyfirstname() {
		return searchkeyfirstname;
	}

	public void setSearchkeyfirstname(String newSearchkeyfirstname) {
		String oldSearchkeyfirstname = searchkeyfirstname;
		searchkeyfirstname = newSearchkeyfirstname;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 25, oldSearchkeyfirstname, searchkeyfirstname));
	}

	public Short getOptcounter() {
		return optcounter;
	}

	public void setOptcounter(Short newOptcounter) {
		Short oldOptcounter = optcounter;
		optcounter = newOptcounter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 26, oldOptcounter, optcounter));
	}

	public List getGrgftregForGraddr() {
		if (grgftregForGraddr == null) {
			grgftregForGraddr = new EObjectWithInverseEList(Grgftreg.class, this, 27, 29);
		}
		return grgftregForGraddr;
	}

	public List getGrgftregForGraddr2() {
		if (grgftregForGraddr2 == null) {
			grgftregForGraddr2 = new EObjectWithInverseEList(Grgftreg.class, this, 28, 30);
		}
		return grgftregForGraddr2;
	}

	public List getGrpurrecForGraddr() {
		if (grpurrecForGraddr == null) {
			grpurrecForGraddr = new EObjectWithInverseEList(Grpurrec.class, this, 29, 17);
		}
		return grpurrecForGraddr;
	}

	public List getGrrgstrntForGraddr() {
		if (grrgstrntForGraddr == null) {
			grrgstrntForGraddr = new EObjectWithInverseEList(Grrgstrnt.class, this, 30, 7);
		}
		return grrgstrntForGraddr;
	}

	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 27:
				return ((InternalEList)getGrgftregForGraddr()).basicAdd(otherEnd, msgs);
			case 28:
				return ((InternalEList)getGrgftregForGraddr2()).basicAdd(otherEnd, msgs);
			case 29:
				return ((InternalEList)getGrpurrecForGraddr()).basicAdd(otherEnd, msgs);
			case 30:
				return ((InternalEList)getGrrgstrntForGraddr()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 27:
				return ((InternalEList)getGrgftregForGraddr()).basicRemove(otherEnd, msgs);
			case 28:
				return ((InternalEList)getGrgftregForGraddr2()).basicRemove(otherEnd, msgs);
			case 29:
				return ((InternalEList)getGrpurrecForGraddr()).basicRemove(otherEnd, msgs);
			case 30:
				return ((InternalEList)getGrrgstrntForGraddr()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return new Long(getAddress_id());
			case 1:
				return getField1();
			case 2:
				return getField2();
			case 3:
				return getLastname();
			case 4:
				return getFirstname();
			case 5:
				return getMiddlename();
			case 6:
				return getAddress1();
			case 7:
				return getAddress2();
			case 8:
				return getAddress3();
			case 9:
				return getCity();
			case 10:
				return getState();
			case 11:
				return getCountry();
			case 12:
				return getZipcode();
			case 13:
				return getEmail1();
			case 14:
				return getEmail2();
			case 15:
				return getTitle();
			case 16:
				return getPhone1();
			case 17:
				return getPhone2();
			case 18:
				return getPhone3();
			case 19:
				return getSuffix();
			case 20:
				return getFax();
			case 21:
				return getField3();
			case 22:
				return getField4();
			case 23:
				return getField5();
			case 24:
				return getSearchkeylastname();
			case 25:
				return getSearchkeyfirstname();
			case 26:
				return getOptcounter();
			case 27:
				return getGrgftregForGraddr();
			case 28:
				return getGrgftregForGraddr2();
			case 29:
				return getGrpurrecForGraddr();
			case 30:
				return getGrrgstrntForGraddr();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setAddress_id(((Long)newValue).longValue());
				return;
			case 1:
				setField1((Integer)newValue);
				return;
			case 2:
				setField2((Integer)newValue);
				return;
			case 3:
				setLastname((String)newValue);
				return;
			case 4:
				setFirstname((String)newValue);
				return;
			case 5:
				setMiddlename((String)newValue);
				return;
			case 6:
				setAddress1((String)newValue);
				return;
			case 7:
				setAddress2((String)newValue);
				return;
			case 8:
				setAddress3((String)newValue);
				return;
			case 9:
				setCity((String)newValue);
				return;
			case 10:
				setState((String)newValue);
				return;
			case 11:
				setCountry((String)newValue);
				return;
			case 12:
				setZipcode((String)newValue);
				return;
			case 13:
				setEmail1((String)newValue);
				return;
			case 14:
				setEmail2((String)newValue);
				return;
			case 15:
				setTitle((String)newValue);
				return;
			case 16:
				setPhone1((String)newValue);
				return;
			case 17:
				setPhone2((String)newValue);
				return;
			case 18:
				setPhone3((String)newValue);
				return;
			case 19:
				setSuffix((String)newValue);
				return;
			case 20:
				setFax((String)newValue);
				return;
			case 21:
				setField3((String)newValue);
				return;
			case 22:
				setField4((String)newValue);
				return;
			case 23:
				setField5((String)newValue);
				return;
			case 24:
				setSearchkeylastname((String)newValue);
				return;
			case 25:
				setSearchkeyfirstname((String)newValue);
				return;
			case 26:
				setOptcounter((Short)newValue);
				return;
			case 27:
				getGrgftregForGraddr().clear();
				getGrgftregForGraddr().addAll((Collection)newValue);
				return;
			case 28:
				getGrgftregForGraddr2().clear();
				getGrgftregForGraddr2().addAll((Collection)newValue);
				return;
			case 29:
				getGrpurrecForGraddr().clear();
				getGrpurrecForGraddr().addAll((Collection)newValue);
				return;
			case 30:
				getGrrgstrntForGraddr().clear();
				getGrrgstrntForGraddr().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setAddress_id(ADDRESS_ID_EDEFAULT);
				return;
			case 1:
				setField1(FIELD1_EDEFAULT);
				return;
			case 2:
				setField2(FIELD2_EDEFAULT);
				return;
			case 3:
				setLastname(LASTNAME_EDEFAULT);
				return;
			case 4:
				setFirstname(FIRSTNAME_EDEFAULT);
				return;
			case 5:
				setMiddlename(MIDDLENAME_EDEFAULT);
				return;
			case 6:
				setAddress1(ADDRESS1_EDEFAULT);
				return;
			case 7:
				setAddress2(ADDRESS2_EDEFAULT);
				return;
			case 8:
				setAddress3(ADDRESS3_EDEFAULT);
				return;
			case 9:
				setCity(CITY_EDEFAULT);
				return;
			case 10:
				setState(STATE_EDEFAULT);
				return;
			case 11:
				setCountry(COUNTRY_EDEFAULT);
				return;
			case 12:
				setZipcode(ZIPCODE_EDEFAULT);
				return;
			case 13:
				setEmail1(EMAIL1_EDEFAULT);
				return;
			case 14:
				setEmail2(EMAIL2_EDEFAULT);
				return;
			case 15:
				setTitle(TITLE_EDEFAULT);
				return;
			case 16:
				setPhone1(PHONE1_EDEFAULT);
				return;
			case 17:
				setPhone2(PHONE2_EDEFAULT);
				return;
			case 18:
				setPhone3(PHONE3_EDEFAULT);
				return;
			case 19:
				setSuffix(SUFFIX_EDEFAULT);
				return;
			case 20:
				setFax(FAX_EDEFAULT);
				return;
			case 21:
				setField3(FIELD3_EDEFAULT);
				return;
			case 22:
				setField4(FIELD4_EDEFAULT);
				return;
			case 23:
				setField5(FIELD5_EDEFAULT);
				return;
			case 24:
				setSearchkeylastname(SEARCHKEYLASTNAME_EDEFAULT);
				return;
			case 25:
				setSearchkeyfirstname(SEARCHKEYFIRSTNAME_EDEFAULT);
				return;
			case 26:
				setOptcounter(OPTCOUNTER_EDEFAULT);
				return;
			case 27:
				getGrgftregForGraddr().clear();
				return;
			case 28:
				getGrgftregForGraddr2().clear();
				return;
			case 29:
				getGrpurrecForGraddr().clear();
				return;
			case 30:
				getGrrgstrntForGraddr().clear();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return address_id != ADDRESS_ID_EDEFAULT;
			case 1:
				return FIELD1_EDEFAULT == null ? field1 != null : !FIELD1_EDEFAULT.equals(field1);
			case 2:
				return FIELD2_EDEFAULT == null ? field2 != null : !FIELD2_EDEFAULT.equals(field2);
			case 3:
				return LASTNAME_EDEFAULT == null ? lastname != null : !LASTNAME_EDEFAULT.equals(lastname);
			case 4:
				return FIRSTNAME_EDEFAULT == null ? firstname != null : !FIRSTNAME_EDEFAULT.equals(firstname);
			case 5:
				return MIDDLENAME_EDEFAULT == null ? middlename != null : !MIDDLENAME_EDEFAULT.equals(middlename);
			case 6:
				return ADDRESS1_EDEFAULT == null ? address1 != null : !ADDRESS1_EDEFAULT.equals(address1);
			case 7:
				return ADDRESS2_EDEFAULT == null ? address2 != null : !ADDRESS2_EDEFAULT.equals(address2);
			case 8:
				return ADDRESS3_EDEFAULT == null ? address3 != null : !ADDRESS3_EDEFAULT.equals(address3);
			case 9:
				return CITY_EDEFAULT == null ? city != null : !CITY_EDEFAULT.equals(city);
			case 10:
				return STATE_EDEFAULT == null ? state != null : !STATE_EDEFAULT.equals(state);
			case 11:
				return COUNTRY_EDEFAULT == null ? country != null : !COUNTRY_EDEFAULT.equals(country);
			case 12:
				return ZIPCODE_EDEFAULT == null ? zipcode != null : !ZIPCODE_EDEFAULT.equals(zipcode);
			case 13:
				return EMAIL1_EDEFAULT == null ? email1 != null : !EMAIL1_EDEFAULT.equals(email1);
			case 14:
				return EMAIL2_EDEFAULT == null ? email2 != null : !EMAIL2_EDEFAULT.equals(email2);
			case 15:
				return TITLE_EDEFAULT == null ? title != null : !TITLE_EDEFAULT.equals(title);
			case 16:
				return PHONE1_EDEFAULT == null ? phone1 != null : !PHONE1_EDEFAULT.equals(phone1);
			case 17:
				return PHONE2_EDEFAULT == null ? phone2 != null : !PHONE2_EDEFAULT.equals(phone2);
			case 18:
				return PHONE3_EDEFAULT == null ? phone3 != null : !PHONE3_EDEFAULT.equals(phone3);
			case 19:
				return SUFFIX_EDEFAULT == null ? suffix != null : !SUFFIX_EDEFAULT.equals(suffix);
			case 20:
				return FAX_EDEFAULT == null ? fax != null : !FAX_EDEFAULT.equals(fax);
			case 21:
				return FIELD3_EDEFAULT == null ? field3 != null : !FIELD3_EDEFAULT.equals(field3);
			case 22:
				return FIELD4_EDEFAULT == null ? field4 != null : !FIELD4_EDEFAULT.equals(field4);
			case 23:
				return FIELD5_EDEFAULT == null ? field5 != null : !FIELD5_EDEFAULT.equals(field5);
			case 24:
				return SEARCHKEYLASTNAME_EDEFAULT == null ? searchkeylastname != null : !SEARCHKEYLASTNAME_EDEFAULT.equals(searchkeylastname);
			case 25:
				return SEARCHKEYFIRSTNAME_EDEFAULT == null ? searchkeyfirstname != null : !SEARCHKEYFIRSTNAME_EDEFAULT.equals(searchkeyfirstname);
			case 26:
				return OPTCOUNTER_EDEFAULT == null ? optcounter != null : !OPTCOUNTER_EDEFAULT.equals(optcounter);
			case 27:
				return grgftregForGraddr != null && !grgftregForGraddr.isEmpty();
			case 28:
				return grgftregForGraddr2 != null && !grgftregForGraddr2.isEmpty();
			case 29:
				return grpurrecForGraddr != null && !grpurrecForGraddr.isEmpty();
			case 30:
				return grrgstrntForGraddr != null && !grrgstrntForGraddr.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (address_id: ");
		result.append(address_id);
		result.append(", field1: ");
		result.append(field1);
		result.append(", field2: ");
		result.append(field2);
		result.append(", lastname: ");
		result.append(lastname);
		result.append(", firstname: ");
		result.append(firstname);
		result.append(", middlename: ");
		result.append(middlename);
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
		result.append(", email1: ");
		result.append(email1);
		result.append(", email2: ");
		result.append(email2);
		result.append(", title: ");
		result.append(title);
		result.append(", phone1: ");
		result.append(phone1);
		result.append(", phone2: ");
		result.append(phone2);
		result.append(", phone3: ");
		result.append(phone3);
		result.append(", suffix: ");
		result.append(suffix);
		result.append(", fax: ");
		result.append(fax);
		result.append(", field3: ");
		result.append(field3);
		result.append(", field4: ");
		result.append(field4);
		result.append(", field5: ");
		result.append(field5);
		result.append(", searchkeylastname: ");
		result.append(searchkeylastname);
		result.append(", searchkeyfirstname: ");
		result.append(searchkeyfirstname);
		result.append(", optcounter: ");
		result.append(optcounter);
		result.append(')');
		return result.toString();
	}

} //GraddrImpl
