package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.commerce.key.ECKeyManager;
import com.ibm.commerce.user.objects.AddressBookAccessBean;
import com.ibm.commerce.user.objects.AddressKey;

import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.Hashtable;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * An address is a character sequence, usually one of several lines of 
 * written information (such as the home address or office address of a customer)
 *  along with other data that locates a particular place, post office, person, 
 *  or organization and is required for postal delivery.
 * The set of data that describes any of the location concepts above. 
 * For example, the location of where a person lives or where they want 
 * to have a package sent.
 * It can be an instance of a postal address, electronic address, 
 * telephone number, etc.
 */
public class AddressBeanBase extends ECEntityBean {

    public static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2001,2003";
    /** The addresses primary key. */
    public Long AddressId = null;
    /** The address book that contains this address*/
    public Long AddressBookId = null;
    /** The member who owns this address */
    public Long MemberId = null;
    /** Address Type indicates if this is a shipping, or billing address*/
    public String AddressType = null;
    /** The billing/shipping code number */
    public String ShippingBillingCode = null;
    /** The billing/shipping code type */
    public String ShippingBillingCodeType = null;
    /** Name of the customer business organization */
    public String OrganizationName = null;
    /** Name of the customer business organization unit*/
    public String OrganizationUnitName = null;
    /** Title of the a person, for example Mr. or Mrs. */
    public String PersonTitle = null;
    /** Title of the a person in the business, for example President or Accountant */
    public String BusinessTitle = null;
    /** The status of this address. */
    public String Status = null;
    /** The last name of a person. */
    public String LastName = null;
    /** The first name of a person. */
    public String FirstName = null;
    /** The customers middle name */
    public String MiddleName = null;
    /** The customers nickname */
    public String NickName = null;
    /** The primary phone number which can be used to reach the person at this address. */
    public String Phone1 = null;
    /** The secondary phone number which can be used to reach the person at this address. */
    public String Phone2 = null;
    /** Fax number of the customer contact */
    public String Fax1 = null;
    /** Fax number of the customer contact */
    public String Fax2 = null;
    /** The first line of the actual address */
    public String Address1 = null;
    /** The second line of the actual address */
    public String Address2 = null;
    /** The third line of the actual address */
    public String Address3 = null;
    /** The city of this address. */
    public String City = null;
    /** The state of this address. */
    public String State = null;
    /** The country of this address. */
    public String Country = null;
    /** The zip code of this address. */
    public String ZipCode = null; 
    /** The primary email address which can be used to reach the person at this address. */
    public String Email1 = null;
    /** The a second email address which can be used to reach the person at this address. */
    public String Email2 = null;
    /** The primary phone type, for example Mobile, or Work */
    public String Phone1Type = null;
    /** The second phone type, for example Mobile, or Work */
    public String Phone2Type = null;
    /** Dictates whether the first phone number should be given out.  1 = yes, 0 = no*/
    public Integer PublishPhone1 = null;
    /** Dictates whether the second phone number should be given out.  1 = yes, 0 = no*/
    public Integer PublishPhone2 = null;
    /** Dictates whether This address is the primary address of a certain type */
    public Integer IsPrimary = null;
    /** The time of day the contant is best reached */
    public String BestCallingTime = null;
    /** Flag value to Control whether or not a package slip is generated. */
    public Integer PackageSuppression = null;
    /** Date and Time this address was created. */
    public Timestamp CreatedTimestamp = null;
    /** The office address of the customer contact */
    public String OfficeAddress = null;
    /** Flag that determines if the address is the person's own address */
    public Integer SelfAddress = null;
    /**
	  * The specific shipping geo code for the customer, to be used in conjunction with configured universal codes.
	  */
    public String ShippingGeoCode = null;
    /**
	  * The specific tax geo code for the customer, to be used in conjunction with configured universal codes.
	  */
    public String TaxGeoCode = null;
    /**
	  * The first mobile phone number of the contact (ADDRESS.MOBILEPHONE1), to which SMS messages are sent.
	  */
    public String MobileAddress1 = null;
    /**
	  * Generic User Field 1 non translatable
	  */
    public String Field1 = null;
    /**
	  * Generic User Field 2 non translatable
	  */
    public String Field2 = null;
    /**
	  * Generic User Field 3 non translatable
	  */
    public String Field3 = null;
    /** Reference to the user's addressBook */
    protected AddressBookAccessBean abAddressBook = null;
    /**
     * Loads the member's address book into abAddressBook, creating one
     * if the member has none yet.
     */
    protected void checkAddressBook(Long aMemberId) throws CreateException, RemoteException, NamingException, FinderException {
        // abAddressBook is only a scratch reference for the create methods; each of them sets it
        // back to null before returning so the bean does not keep it across calls.
        AddressBookAccessBean abAB;
        try {
        	// Any FinderException from the lookup, including a member with no address book, is
        	// taken as "none exists" and a new address book is created for the member.
        	abAB = new AddressBookAccessBean();
            this.abAddressBook = abAB.findByMemberId(aMemberId);
        } catch (FinderException fe) {

            // If address book doesn't exists, create one.
            abAddressBook = new AddressBookAccessBean(aMemberId);

        }

    }
    /**
     * Create an address with information defined in aAddressInputData parameter.
     * The method returns null.
     */
    public AddressKey ejbCreate(AddressInputData aAddressInputData) throws CreateException, NamingException, FinderException {
        try {

            // Fields are reset first so the values set below start from initializeFields rather
            // than from anything left on this bean instance.
            initializeFields();

            Timestamp ts = null;

            // The key comes from the "address" counter of the key manager, so each create uses up
            // one key even when a later step throws.
            setAddressId(generateAddressId());
            setAddress1(aAddressInputData.getAddress1());
            setAddress2(aAddressInputData.getAddress2());
            setAddress3(aAddressInputData.getAddress3());

            // The member id arrives as a String; new Long throws NumberFormatException if it is
            // null or not a decimal number, and that happens before any address book lookup.
            checkAddressBook(new Long(aAddressInputData.getMemberId()));
            // The address book must be resolved before this line; abAddressBook is null until
            // checkAddressBook has run for this call.
            setAddressBookId(new Long(abAddressBook.getAddressBookId()));

            
            setAddressField1(aAddressInputData.getAddressField1());
            setAddressField2(aAddressInputData.getAddressField2());
            setAddressField3(aAddressInputData.getAddressField3());
            setAddressType(aAddressInputData.getAddressType());
            setBestCallingTime(aAddressInputData.getBestCallingTime());
            setBillingCode(aAddressInputData.getBillingCode());
            setBillingCodeType(aAddressInputData.getBillingCodeType());
            setBusinessTitle(aAddressInputData.getBusinessTitle());
            setCity(aAddressInputData.getCity());
            setCountry(aAddressInputData.getCountry());
            
            if (aAddressInputData.getCreatedTimestamp() != null)
            {
            	// Timestamp.valueOf needs the JDBC escape form yyyy-mm-dd hh:mm:ss[.f...], for
            	// example "2003-05-01 14:30:00", and throws IllegalArgumentException otherwise.
            	// When the input is null, CreatedTimestamp keeps the value set by
            	// initializeFields.
            	ts = Timestamp.valueOf(aAddressInputData.getCreatedTimestamp());
            	setCreatedTimestamp(ts);
            }
            
            setEmail1(aAddressInputData.getEmail1());
            setEmail2(aAddressInputData.getEmail2());
            setFax1(aAddressInputData.getFax1());
            setFax2(aAddressInputData.getFax2());
            setFirstName(aAddressInputData.getFirstName());
            setLastName(aAddressInputData.getLastName());
            // The member id string is parsed a second time here; it is the same value already used
            // to find or create the address book.
            setMemberId(new Long(aAddressInputData.getMemberId()));
            setMiddleName(aAddressInputData.getMiddleName());
            setNickName(aAddressInputData.getNickName());
            setOfficeAddress(aAddressInputData.getOfficeAddress());
            setOrganizationName(aAddressInputData.getOrganizationName());
            setOrganizationUnitName(aAddressInputData.getOrganizationUnitName());
            
            // A null string leaves the flag at the initializeFields value; a non-numeric string
            // throws NumberFormatException.
            if (aAddressInputData.getPackageSuppression() != null)
            {
            	setPackageSuppression(new Integer(aAddressInputData.getPackageSuppression()));
            }
            
            setPersonTitle(aAddressInputData.getPersonTitle());
            setPhone1(aAddressInputData.getPhone1());
            setPhone1Type(aAddressInputData.getPhone1Type());
            setPhone2(aAddressInputData.getPhone2());
            setPhone2Type(aAddressInputData.getPhone2Type());
            
            // PublishPhone1, PublishPhone2 and IsPrimary follow the same rule: null input keeps
            // the initialized value, and any other value must parse as an integer.
            if (aAddressInputData.getPublishPhone1() != null)
            {
            	this.setPublishPhone1(new Integer(aAddressInputData.getPublishPhone1()));
            }
            if (aAddressInputData.getPublishPhone2() != null)
            {
            	this.setPublishPhone2(new Integer(aAddressInputData.getPublishPhone2()));
            }
            if (aAddressInputData.getPrimary() != null)
            {
            	this.setPrimary(new Integer(aAddressInputData.getPrimary()));
            }
            // SelfAddress, unlike the other flags, is never left null: a missing input value is
            // stored as 0.
            if (aAddressInputData.getSelfAddress() != null)
            {
            	this.setSelfAddress(new Integer(aAddressInputData.getSelfAddress()));
            } else {
            	this.setSelfAddress(new Integer(0));
            }
            
            setStatus(aAddressInputData.getStatus());
            setState(aAddressInputData.getState());
            setZipCode(aAddressInputData.getZipCode());
            // The address book reference is dropped once its id has been copied into
            // AddressBookId.
            abAddressBook = null;
            // Returning null follows the container-managed persistence contract for ejbCreate; the
            // container builds the key from the fields set above.
            return null;

        } catch (RemoteException e) {
            // RemoteException from the address book or key manager calls is rethrown as the
            // unchecked EJBException; the other checked exceptions reach the caller unchanged.
            throw new EJBException(e);
        }
        
    }
    /**
     * Create an address for the given member with the given nick name.
     * The method returns null.
     */
    public AddressKey ejbCreate(Long aMemberId, String aNickName) throws CreateException, NamingException, FinderException {
        try {

            initializeFields();
            // Here the address book is found or created before the key is generated, the reverse
            // of the order in the AddressInputData create.
            checkAddressBook(aMemberId);

            setAddressBookId(new Long(abAddressBook.getAddressBookId()));            
            setAddressId(generateAddressId());
            setNickName(aNickName);
            setMemberId(aMemberId);
            // Only the address book, key, nick name, member and SelfAddress are set; every other
            // field keeps its initializeFields value.
            this.setSelfAddress(new Integer(0));
            abAddressBook = null;
            return null;
        } catch (RemoteException e) {
            throw new EJBException(e);
        }
        
    }

    /**
     * Create an address with information defined in the aProperties parameter
     * ("memberId", "nickName" and optionally "selfAddress").
     * The method returns null.
     */
    public AddressKey ejbCreate(Hashtable aProperties) throws CreateException, NamingException, FinderException {
        try {

            initializeFields();
            // "memberId" must be a String holding a decimal number; a missing entry gives
            // NumberFormatException, and a non-String value gives ClassCastException.
            checkAddressBook(new Long((String) aProperties.get("memberId")));

            setAddressBookId(new Long(abAddressBook.getAddressBookId()));            
            setAddressId(generateAddressId());
            setNickName((String)aProperties.get("nickName"));
            setMemberId(new Long((String) aProperties.get("memberId")));
            // A missing "selfAddress" is stored as 0; a present one must be a String that parses
            // as an integer, for example "1".
            if (aProperties.get("selfAddress") == null) {
                this.setSelfAddress(new Integer(0));
            } else {
                this.setSelfAddress(new Integer((String) aProperties.get("selfAddress")));
            }
            
            abAddressBook = null;
            return null;

        } catch (RemoteException e) {
            throw new EJBException(e);
        }
        
    }
    /**
     * This method is required by EJB Specification.
     * Not used.
     */
    public void ejbPostCreate(AddressInputData aAddressInputData) {

    }
    /**
     * This method is required by EJB Specification.
     * Not used.
     */
    public void ejbPostCreate(Long aMemberId, String aNickname) {

    }

    /**
     * This method is required by EJB Specification.
     * Not used.
     */
    public void ejbPostCreate(Hashtable aProperties) {

    }

    /**
     * Generate address primary key using Key Manager EJB.
     * @return Unique address id
     */
    protected Long generateAddressId() throws CreateException, RemoteException, FinderException, NamingException {

        // The key manager hands out the next value of the "address" counter, which is what keeps
        // AddressId unique.
        return ECKeyManager.singleton().getNextKey("address");

    }

    /**
     * Get the first line of the physical address.
     */
    public String getAddress1() {
        return Address1;

    }
    /**
     * Get the second line of the physical address.
     */
    public String getAddress2() {
        return Address2;

    }
    /**
     * Get the third line of the physical address.
     */
    public String getAddress3() {
        return Address3;

    }
    /**
     * Get the address's address book key. 
     */
    public Long getAddressBookId() {
        return AddressBookId;

    }
    /**
     * Get the address's field. 
     */
    public String getAddressField1() {
        return Field1;

    }
    /** Get the address's field. */
    public String getAddressField2() {
        return Field2;

    }
    /**
     * Get the address's field. 
     */
    public String getAddressField3() {
        return Field3;

    }
    /**
     * Gets the addresses primary key. 
     */
    public Long getAddressId() {
        return AddressId;

    }
    /**
     * Get the address type.
     */
    public String getAddressType() {
        return AddressType;

    }
    /**
     * Get the time of day the customer is best reached 
     */
    public String getBestCallingTime() {
        return BestCallingTime;

    }
    /**
     * Gets the billing billing code
     */
    public String getBillingCode() {
        return ShippingBillingCode;

    }

    /**
     * Gets the billing billing code type
     */
    public String getBillingCodeType() {
        return ShippingBillingCodeType;

    }

    /**
     * Get the business title of the customer
     */
    public String getBusinessTitle() {
        return BusinessTitle;

    }

    /**
     * Get the city in the physical address of the entity for this address.
     */
    public String getCity() {
        return City;

    }
    /**
     * Get the country in the physical address of the entity for this address.
     */
    public String getCountry() {
        return Country;

    }
    /**
     * Get the date and time this address was created. 
     */
    public Timestamp getCreatedTimestamp() {
        return CreatedTimestamp;

    }
    /**
     * Get the primary Email Address of the entity for this address. 
     */
    public String getEmail1() {
        return Email1;

    }
    /** 
     * Get the secondary Email Address of the entity for this address. 
     */
    public String getEmail2() {
        return Email2;

    }
    /** 
     * Get the first Fax number of the entity for this address. 
     */
    public String getFax1() {
        return Fax1;

    }            
    /** 
     * Get the second Fax number of the entity for this address. 
     */
    public String getFax2() {
        return Fax2;

    }        
    /**
     * Get the first name of the person at this address.
     */
    public String getFirstName() {
        return FirstName;

    }
    /**
     * Get the last name of the person at this address.
     */
    public String getLastName() {
        return LastName;

    }
    /**
     * Gets the ID of the user that owns this address.
     */
    public Long getMemberId() {
        return MemberId;

    }
    /**
     * Get the middle name of the person at this address.
     */
    public String getMiddleName() {
        return MiddleName;

    }
    /**
     * Get the nick name of the person at this address.
     */
    public String getNickName() {
        return NickName;

    }
    /**
     * Get the office address of the customer contact 
     */
    public String getOfficeAddress() {
        return OfficeAddress;

    }

    /**
     * Get the organization name of the customer for which the contact works.
     */
    public String getOrganizationName() {
        return OrganizationName;
    }

    /**
     * Get the organization unit name of the customer for which the contact works
     */
    public String getOrganizationUnitName() {
        return OrganizationUnitName;

    }
    /**
     * Get the flag value to control whether or not a package slip is generated. 
     */
    public Integer getPackageSuppression() {
        return PackageSuppression;

    }
    /**
     * Get the title of the person.
     */
    public String getPersonTitle() {
        return PersonTitle;

    }
    /** Get the first phone number of the entity for this address. */
    public String getPhone1() {
        return Phone1;

    }
    /** 
     * Get the phone type of the first number of the entity for this address.
     */
    public String getPhone1Type() {
        return Phone1Type;

    }
    /**
     * Get the second phone number of the entity for this address. 
     */
    public String getPhone2() {
        return Phone2;

    }
    /**
     * Get the phone type of the second number of the entity for this address. 
     */
    public String getPhone2Type() {
        return Phone2Type;

    }
    /**
     * Is the current address the primary address for the member
     */
    public Integer getPrimary() {
        // The flag is held in the field IsPrimary, so the property name is "primary" and not
        // "isPrimary".
        return this.IsPrimary;
    }
    /** 
     * Get the flag telling whether the first phone number may be given out.
     */
    public Integer getPublishPhone1() {
        return PublishPhone1;

    }

    /**
     * Get the flag telling whether the second phone number may be given out.
     */
    public Integer getPublishPhone2() {
        return PublishPhone2;

    }
    /**
     * Is the current address the person's own address
     */
    public Integer getSelfAddress() {
        return this.SelfAddress;
    }
    /**
     * Get the specific shipping geo code for the contact, to be used in conjunction with configured universal codes 
     */
    public String getShippingGeoCode() {
        return ShippingGeoCode;

    }
    /** Get the state in the physical address for this address.
     */
    public String getState() {
        return State;

    }
    /**
     * Get the status of this address. 
     */
    public String getStatus() {
        return Status;

    }

    /**
     * Get the specific tax geo code for the contact, to be used in conjunction with configured universal codes
     */
    public String getTaxGeoCode() {
        return TaxGeoCode;

    }
    /**
     * Get the first mobile phone number of the contact
     */
    public String getMobileAddress1() {
        return MobileAddress1;
    }
    /** Get the zip code in the physical address.
     */
    public String getZipCode() {
        return ZipCode;

    }
    /**
     * Set the first line of the physical address.
     */
    public void setAddress1(String aAddress1) {
        Address1 = aAddress1;

    }
    /**
     * Set the a second line of the physical address.
     */
    public void setAddress2(String aAddress2) {
        Address2 = aAddress2;

    }
    /**
     * Set the third line of the physical address.
     */
    public void setAddress3(String aAddress3) {
        Address3 = aAddress3;

    }

    /** Set the address's address book key. 
     */
    public void setAddressBookId(Long aAddressBookId) {
        AddressBookId = aAddressBookId;
    }

    /**
     * Set the address's field.
     */
    public void setAddressField1(String aField1) {
        Field1 = aField1;

    }
    /** Set the address's field. */
    public void setAddressField2(String aField2) {
        Field2 = aField2;

    }
    /** Set the address's field. */
    public void setAddressField3(String aField3) {
        Field3 = aField3;

    }
    /** Set the addresses primary key. */
    protected void setAddressId(Long aAddressId) {
        // Protected so that only the create methods assign the primary key.
        AddressId = aAddressId;

    }
    /** Set the address type. */
    public void setAddressType(String aAddressType) {
        AddressType = aAddressType;

    }
    /** Set the time of day the customer is best reached. */
    public void setBestCallingTime(String aBestCallingTime) {
        BestCallingTime = aBestCallingTime;

    }
    /**
     *	 Set a billing code for shipping and billing of the address's contents. 
     */
    public void setBillingCode(String aShippingBillingCode) {
        ShippingBillingCode = aShippingBillingCode;

    }

    /**
     * Set the billing code's type for shipping and billing of the address's contents. 
     */
    public void setBillingCodeType(String aShippingBillingCodeType) {
        ShippingBillingCodeType = aShippingBillingCodeType;

    }

    /**
     * Set the title of the customers business
     */
    public void setBusinessTitle(String aBusinessTitle) {
        BusinessTitle = aBusinessTitle;

    }

    /**
     * Set the city in the physical address for this address.
     */
    public void setCity(String aCity) {
        City = aCity;

    }
    /**
     * Set the country in the physical address for this address.
     */
    public void setCountry(String aCountry) {
        Country = aCountry;

    }
    /**
     * Set the date and time this address was created. 
     */
    public void setCreatedTimestamp(Timestamp aCreateTimestamp) {
        CreatedTimestamp = aCreateTimestamp;

    }
    /**
     * Set the primary Email Address for this address.
     */
    public void setEmail1(String aEmail1) {
        Email1 = aEmail1;

    }
    /**
     * Set the secondary Email Address for this address. 
     */
    public void setEmail2(String aEmail2) {
        Email2 = aEmail2;

    }

    /**
     *  Set the first Fax number for this address. 
     */
    public void setFax1(String aFax1) {
        Fax1 = aFax1;

    }
    /**
     * Set the second Fax number for this address
     */
    public void setFax2(String aFax2) {
        Fax2 = aFax2;

    }
    /**
     * Set the first name of the person at this address.
     */
    public void setFirstName(String newFirstName) {
        FirstName = newFirstName;

    }
    /**
     * Set the last name of the person at this address.
     */
    public void setLastName(String newLastName) {
        LastName = newLastName;

    }
    /** 
     * Set the ID of the user that owns this address.
     */
    public void setMemberId(Long aMemberId) {
        MemberId = aMemberId;

    }
    /**
     * Set the middle name of the person at this address.
     */
    public void setMiddleName(String newMiddleName) {
        MiddleName = newMiddleName;

    }

    /**
     * Set the nick name of the person at this address.
     */
    public void setNickName(String newNickName) {
        NickName = newNickName;

    }
    /** 
     * Set the office address for the customer.
     */
    public void setOfficeAddress(String aOfficeAddress) {
        OfficeAddress = aOfficeAddress;

    }
    /**
     * Set the organization or business name for this address.
     */
    public void setOrganizationName(String aOrganizationName) {
        OrganizationName = aOrganizationName;
    }
    /**
     * Set the organization or business unit name for this address.
     */
    public void setOrganizationUnitName(String aOrganizationUnitName) {
        OrganizationUnitName = aOrganizationUnitName;
    }
    /**
     * Set the flag to control whether or not a package slip is generated. 
     */
    public void setPackageSuppression(Integer aPackageSuppression) {
        PackageSuppression = aPackageSuppression;

    }
    /**
     * Set the title of the person for instance Mr. or Mrs.
     */
    public void setPersonTitle(String aPersonTitle) {
        PersonTitle = aPersonTitle;

    }

    /**
     * Set the first phone number for this address.
     */
    public void setPhone1(String aPhone1) {
        Phone1 = aPhone1;

    }
    /**
     * Set the phone type for the fist number in the address message.
     */
    public void setPhone1Type(String aPhone1Type) {
        Phone1Type = aPhone1Type;

    }
    /**
     * Set the second phone number for this address. 
     */
    public void setPhone2(String aPhone2) {
        Phone2 = aPhone2;

    }
    /**
     * Set the phone type for the second number in the address message.
     */
    public void setPhone2Type(String aPhone2Type) {
        Phone2Type = aPhone2Type;

    }
    

    /**
     * Set the primary flag, indicates if this is the primary address for a given address type
     */
    public void setPrimary(Integer aIsPrimary) {
        IsPrimary = aIsPrimary; 
    }
    /**
     * Set the first publish phone flag.
     */
    public void setPublishPhone1(Integer aPublishPhone1) {
        PublishPhone1 = aPublishPhone1;
    }

    /**
     * Set the second publish phone flag.
     */
    public void setPublishPhone2(Integer aPublishPhone2) {
        PublishPhone2 = aPublishPhone2;
    }
    /**
     * Set the self address flag, indicates if the address is the person's own address
     */
    public void setSelfAddress(Integer aSelfAddress) {
        SelfAddress = aSelfAddress; 
    }

    /**
     * Set the specific shipping geo code for this contact.
     */
    public void setShippingGeoCode(String aShippingGeoCode) {
        ShippingGeoCode = aShippingGeoCode;

    }
    /**
     * Set the state in the physical address for this address.
     */
    public void setState(String aState) {
        State = aState;

    }
    /**
     * Set the status of this address. 
     */
    public void setStatus(String aStatus) {
        Status = aStatus;

    }
    /**
     * Set the specific tax geo code for this contact 
     */
    public void setTaxGeoCode(String aTaxGeoCode) {
        TaxGeoCode = aTaxGeoCode;

    }
    /**
     * Set the first mobile phone number of the contact
     */
    public void setMobileAddress1(String aMobileAddress1) {
        MobileAddress1 = aMobileAddress1;
    }
    /** 
     * Set the zip code in the physical address.
     */
    public void setZipCode(String aZipCode) {
        ZipCode = aZipCode;

    }
    

}
