package com.ibm.commerce.telesales.model;

import com.ibm.commerce.telesales.core.TelesalesModelObjectFactory;

import java.util.ArrayList;
import java.util.Vector;

///////////////////////////////////////////////////////////////////////
// Customer.java:
// Customer class (represents a member of a store for the purposes of the telesales application).
///////////////////////////////////////////////////////////////////////

/**
 * Customer class to be used by Telesales that represents a member of a store.
 * 
 */
public class Customer extends Session {


	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";

	public static final String B2B_CUSTOMER = "B2B_CUSTOMER";
	public static final String B2C_CUSTOMER = "B2C_CUSTOMER";

	/**
	 * These are the account-enabled flag values, stored as strings.
	 */
	public static final String CUSTOMER_ACCOUNT_ENABLED = "1";
	public static final String CUSTOMER_ACCOUNT_DISABLED = "0";
	public static final String DEFAULT_CUSTOMER_ID = "00000000";

	//properties
	public static final String PROP_COMMENTS = "comments";
	public static final String PROP_CONTACT_HISTORY_DISPLAY_SETTING = "contactHistoryDisplaySetting";
	public static final String PROP_OPEN_SALES_CONTAINERS = "openSalesContainers";
	public static final String PROP_OPEN_RMAS = "openRMAs";
	public static final String PROP_TYPE = "type";
	public static final String PROP_SHOPPING_AT_STORE = "shoppingAtStore";
	public static final String PROP_ORGANIZATION = "organization";
	public static final String PROP_MEMBER_ID = "memberId";
	public static final String PROP_URI = "uri";
	public static final String PROP_PREFERRED_CURRENCY = "preferredCurrency";;
	public static final String PROP_PREFERRED_LANGUAGE = "preferredLanguage";
	public static final String PROP_BEST_CALL_TIME = "bestCallTime";
	public static final String PROP_PUBLISH_TELEPHONE_1 = "publishTelephone1";
	public static final String PROP_PUBLISH_TELEPHONE_2 = "publishTelephone2";
	public static final String PROP_TELEPHONE_TYPE_1 = "telephoneType1";
	public static final String PROP_TELEPHONE_TYPE_2 = "telephoneType2";
	public static final String PROP_EMPLOYER = "employer";
	public static final String PROP_EMPLOYER_DEPARTMENT = "employerDepartment";
	public static final String PROP_BUSINESS_TITLE = "businessTitle";
	public static final String PROP_AGE = "age";
	public static final String PROP_ANNUAL_INCOME = "annualIncome";
	public static final String PROP_CHILDREN_SIZE = "childrenSize";
	public static final String PROP_TELEPHONE_NUM_1 = "telephoneNum1";
	public static final String PROP_TELEPHONE_NUM_2 = "telephoneNum2";
	public static final String PROP_FAX_1 = "fax1";
	public static final String PROP_FAX_2 = "fax2";
	public static final String PROP_EMAIL_ADDRESS_1 = "emailAddress1";
	public static final String PROP_EMAIL_ADDRESS_2 = "emailAddress2";
	public static final String PROP_SALUTATION = "salutation";
	public static final String PROP_GIVEN_NAME = "givenName";
	public static final String PROP_PREFERRED_GIVEN_NAME = "preferredGivenName";
	public static final String PROP_MIDDLE_NAME = "middleName";
	public static final String PROP_FAMILY_NAME = "familyName";
	public static final String PROP_SUFFIX  = "suffix";
	public static final String PROP_USER_NAME = "username";
	public static final String PROP_CHALLENGE_QUESTION = "challengeQuestion";
	public static final String PROP_CHALLENGE_ANSWER = "challengeAnswer";
	public static final String PROP_ADDRESSES = "addresses";
	public static final String PROP_PASSWORD = "password";
	public static final String PROP_VERIFY_PASSWORD = "verifyPassword";
	public static final String PROP_SYSTEM_ID = "systemId";
	public static final String PROP_STATUS = "status";
	public static final String PROP_AUTHORIZATION_CODE = "authorizationCode";
	public static final String PROP_GENDER = "gender";
	public static final String PROP_MARITAL_STATUS = "maritalStatus";
	public static final String PROP_HOUSEHOLD_SIZE = "householdSize";
	public static final String PROP_CURRENCY_OF_ANNUAL_INCOME = "currencyOfAnnualIncome";
	public static final String PROP_ASSIGNED_REPRESENTATIVES = "assignedRepresentatives";
	public static final String PROP_ASSIGNED_TEAMS = "assignedTeams";
	public static final String PROP_RETURNING_CUSTOMER = "returningCustomer";
	public static final String PROP_ANONYMOUS = "anonymous";
	public static final String PROP_NEW_ANONYMOUS = "newAnonymous";
	public static final String PROP_UNIQUE_ID = "uniqueId";
	public static final String PROP_PRIMARY_ADDRESS = "primaryAddress";
	public static final String PROP_GUEST_CUSTOMER = "guestCustomer";
	public static final String PROP_STORE_ID = "storeId";

	/**
	 * Property holding the customer closing flag.
	 */
	public static final String PROP_CLOSING = "Closing";
	
	/**
	 * This counter is shared across all instances and read only by the constructor.
	 */
	private static int uniqueIdCounter_ = 0;

	/**
	 * Constructor. Customer created.
	 */
	public Customer() {
		super();

		//initialize fields
		setData(PROP_OPEN_SALES_CONTAINERS, new ModelObjectList());
		setData(PROP_OPEN_RMAS, new ModelObjectList());
		// New customers default to B2C_CUSTOMER until setType changes it.
		setData(PROP_TYPE, B2C_CUSTOMER);
		// DEFAULT_CUSTOMER_ID marks a customer with no real member id. setMemberId treats this
		// value, like null, as still anonymous.
		setData(PROP_MEMBER_ID, DEFAULT_CUSTOMER_ID);
		// Both publish flags start as "0".
		setData(PROP_PUBLISH_TELEPHONE_1, "0");
		setData(PROP_PUBLISH_TELEPHONE_2, "0");

		setData(PROP_PASSWORD, "Great9Password");
		setData(PROP_VERIFY_PASSWORD, "Great9Password");

		setData(PROP_SYSTEM_ID, "NOT_IMPLEMENTED");

		setData(PROP_STATUS, "NOT_IMPLEMENTED");

		setData(PROP_AUTHORIZATION_CODE, "NOT_IMPLEMENTED");

		// The returning-customer flag starts as "No".
		setData(PROP_RETURNING_CUSTOMER, "No");
		// The address list is created empty here, so getAddressesModelObjectList never returns
		// null unless the list is replaced.
		setData(PROP_ADDRESSES, new ModelObjectList());

		setData(PROP_ASSIGNED_REPRESENTATIVES, new ModelObjectList());
		setData(PROP_ASSIGNED_TEAMS, new ModelObjectList());

		// This is for anonymous customers - needs to be unique everytime
		setData(PROP_UNIQUE_ID, new Integer(uniqueIdCounter_++));

		//default model objects
		setData(PROP_CONTACT_HISTORY_DISPLAY_SETTING, TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.ContactHistoryDisplaySetting"));

		// These are the significant properties: member id, unique id and store id. The unique id
		// stays in this set only while the member id is null or DEFAULT_CUSTOMER_ID. setMemberId
		// removes it for good once a real id is assigned, and nothing in this class adds it back.
		addSignificantProperty(PROP_MEMBER_ID);
		addSignificantProperty(PROP_UNIQUE_ID);
		addSignificantProperty(PROP_STORE_ID);
		// Open sales containers, open RMAs, the shopping store and the store id are registered as
		// refresh protected. Store id is both significant and refresh protected.
		addRefreshProtectedProperty(PROP_OPEN_SALES_CONTAINERS);
		addRefreshProtectedProperty(PROP_OPEN_RMAS);	
		addRefreshProtectedProperty(PROP_SHOPPING_AT_STORE);
		addRefreshProtectedProperty(PROP_STORE_ID);	

	}//Customer()

	/**
	 * Constructor. Customer created.
	 * 
	 * @param store 
	 */
	public Customer(Store store) {

		// this() runs first, so all defaults and property registrations are in place before the
		// store is applied.
		this();

		//initialize fields
		setData(PROP_SHOPPING_AT_STORE, store);
		if (store != null) {
			// The literal "storeId" is the same key as PROP_STORE_ID. A null store leaves the
			// store id unset, so getStoreId then returns "".
			setData("storeId", store.getStoreId());
		}

	}//Customer(Store)

	/**
	 * Overridden toString() method
	 * 
	 * @return String containing text describing the state of the Customer
	 */
	public String toString() {

		// The format is memberId[username,formatted name]. A freshly constructed customer prints
		// "00000000[,]", because the username and name parts default to "".
		StringBuffer buffer = new StringBuffer();
		buffer.append(getMemberId());
		buffer.append("[");
		buffer.append(getUsername());
		buffer.append(",");
		buffer.append(getFormattedName());
		buffer.append("]");

		return buffer.toString();

	}//toString()

	/**
	 * Adds the specified sales container to this customer's collection of open sales. If the supplied sales container is
	 * already in the collection of open sales for this customer, this call will simply replace that one with the
	 * specified sales container.
	 * 
	 * @param sales contains the sales data to be added 
	 * 
	 * @exception IllegalArgumentException indicates the sales cannot be null
	 */
	public void addOpenSalesContainer(SalesContainer sales) {

		if (sales == null) {
			throw new IllegalArgumentException("sale cannot be null");
		}//if

		ModelObjectList openSalesContainers = getOpenSalesContainersModelObjectList();
		// indexOf locates the entry by the list's equality test. A container that is already
		// present is replaced in its current position rather than appended, so the list holds no
		// duplicates of an equal container and the order stays the same.
		int index = openSalesContainers.indexOf(sales);
		if (index >= 0) {
			openSalesContainers.setData(index, sales);
		} else {
			openSalesContainers.addData(sales);
		}//if

	}//addOpenSalesContainer(SalesContainer)

	/**
	 * Indicates whether the supplied sales container is open. In general, one would expect to find the same open sales
	 * container in the customer's collection of open sales container references but this method would tell us if it was
	 * indeed there.
	 * 
	 * @param sales indicates the sales container to be checked
	 * 
	 * @return boolean indicating whether the provided sales container is open (true) or not (false)
	 */
	public boolean isSalesContainerOpen(SalesContainer sales) {

		boolean open = false;

		// This scans a fresh array copy of the list. A null argument gives false, because
		// equals(null) returns false for each entry.
		SalesContainer[] sales_ = getOpenSalesContainers();
		for (int index = 0; index < sales_.length; index++) {
			if (sales_[index].equals(sales)) {
				open = true;
				break;
			}//if
		}//for

		return open;

	}//isSalesContainerOpen(SalesContainer)

	/**
	 * Adds the specified RMA to this customer's collection of open RMAs. If the supplied RMA is already in the
	 * collection of open RMAs for this customer, this call will simply replace that one with the specified RMA.
	 * 
	 * @param openRMA contains the RMA data to be added 
	 * 
	 * @exception IllegalArgumentException indicates the openRMA cannot be null
	 */
	public void addOpenRMA(Return openRMA) {

		if (openRMA == null) {
			throw new IllegalArgumentException("rma cannot be null");
		}//if

		ModelObjectList openRMAs = getOpenRMAsModelObjectList();
		// Same replace-or-append rule as for sales containers. An equal RMA is overwritten in
		// place, and a new one goes to the end of the list.
		int index = openRMAs.indexOf(openRMA);
		if (index >= 0) {
			openRMAs.setData(index, openRMA);
		} else {
			openRMAs.addData(openRMA);
		}//if


	}//addOpenRMA(Return)

	/**
	 * Indicates whether the supplied RMA is open. In general, one would expect to find the same open RMA in the
	 * customer's collection of open RMA references but this method would tell us if it was indeed there.
	 * 
	 * @param rma indicates the RMA to be checked
	 * 
	 * @return boolean indicating whether the provided RMA is open (true) or not (false)
	 */
	public boolean isRMAOpen(Return rma) {


		boolean open = false;

		// Same linear scan as isSalesContainerOpen. A null rma gives false.
		Return[] rmas = getOpenRMAs();
		for (int index = 0; index < rmas.length; index++) {
			if (rmas[index].equals(rma)) {
				open = true;
				break;
			}//if
		}//for

		return open;

	}//isRMAOpen(Return)

	/**
	 * Closes the specified open RMA associated with this customer.
	 * 
	 * @param openRMA contains the RMA reference to be removed
	 */
	public void closeOpenRMA(Return openRMA) {

		getOpenRMAsModelObjectList().removeData(openRMA);

	}//closeOpenRMA(Return)

	/**
	 * Closes all of the open RMAs associated with this customer.
	 */
	public void closeRMAs() {

		// This empties the list in place, so holders of the list reference see it empty too.
		getOpenRMAsModelObjectList().clear();

	}//closeRMAs()

	/*
	 * Adds an address to this customer's collection of associated addresses
	 */
	public void addAddress(Address address) {
		// This appends without a duplicate check. An address added to an empty list becomes the
		// primary address.
		getAddressesModelObjectList().addData(address);
	}

	/**
	 * Closes the specified open sales container associated with this customer.
	 * 
	 * @param openSalesContainer contains the sales container reference to be removed
	 */
	public void closeOpenSalesContainer(SalesContainer openSalesContainer) {

		getOpenSalesContainersModelObjectList().removeData(openSalesContainer);

	}//closeOpenSalesContainer(SalesContainer)

	/**
	 * Closes all of the open sales containers associated with this customer.
	 */
	public void closeOpenSalesContainers() {

		// This clears in place, in the same way as closeRMAs.
		getOpenSalesContainersModelObjectList().clear();

	}//closeOpenSalesContainers()

	/**
	 * Returns the store with which this customer is currently shopping.
	 * 
	 * @return Store reference to the store associated with this customer
	 */
	public Store getShoppingAtStore() {

		return (Store)getData(PROP_SHOPPING_AT_STORE);

	}//getShoppingAtStore()

	/**
	 * Returns the sales containers from the open sales container collection related to this customer.
	 * 
	 * @return an array of open sales containers associated with this customer
	 */
	public SalesContainer[] getOpenSalesContainers() {

		// Returns a new array on each call. Changing the array does not change the underlying
		// list.
		return (SalesContainer[])getOpenSalesContainersModelObjectList().toArray(new SalesContainer[0]);

	}//getOpenSalesContainers()

	/**
	 * Returns the model object list reference for the open sales containers collection associated with this customer.
	 * 
	 * @return ModelObjectList reference for the open sales collection
	 */
	public ModelObjectList getOpenSalesContainersModelObjectList() {

		return (ModelObjectList)getData(PROP_OPEN_SALES_CONTAINERS);

	}//getOpenSalesContainersModelObjectList()

	/**
	 * Returns the RMAs from the open RMA collection related to this customer.
	 * 
	 * @return an array of open RMAs associated with this customer
	 */
	public Return[] getOpenRMAs() {

		// Returns a new array copy of the open RMAs. Edits to the list after this call are not
		// reflected in it.
		return (Return[])getOpenRMAsModelObjectList().toArray(new Return[0]);

	}//getOpenRMAs()

	/**
	 * Returns the model object list reference for the open RMAs collection associated with this customer.
	 * 
	 * @return ModelObjectList reference for the open RMAS 
	 */
	public ModelObjectList getOpenRMAsModelObjectList() {

		return (ModelObjectList)getData(PROP_OPEN_RMAS);

	}//getOpenRMAsModelObjectList()

	/**
	 * Getter for member id associated with this customer
	 * 
	 * @return String containing member id associated with this customer
	 */
	public String getMemberId() {

		return (String)getData(PROP_MEMBER_ID);

	}//getMemberId()

	/**
	 * Getter for primary address, which is the first address of this customer.
	 * 
	 * @return Address reference for primary address or null, if no address exists
	 */
	public Address getPrimaryAddress() {

		Address primaryAddress = null;

		// Primary means position 0, whatever the address's own primary flag says. An empty list
		// gives null.
		if (getAddressesModelObjectList().size() > 0) {
			primaryAddress = (Address)getAddressesModelObjectList().getData(0);
		}//if

		return primaryAddress;

	}//getPrimaryAddress()

	/**
	 * Returns all of the addresses associated with this customer
	 * 
	 * @return Vector containing all addresses associated with this customer
	 */
	public Vector getAddresses() {

		// The returned Vector is a new copy. Adding to or removing from it does not change the
		// customer's addresses, so use addAddress or setAddresses for that.
		Vector addresses = new Vector();

		ModelObjectList addressesModelObjectList = getAddressesModelObjectList();
		for (int i = 0; i < addressesModelObjectList.size(); i++) {
			addresses.add(addressesModelObjectList.getData(i));
		}//for

		return addresses;

	}//getAddresses()

	/**
	 * Getter for addresses associated with this customer
	 * 
	 * @return ModelObjectList reference for addresses associated with this customer
	 */
	public ModelObjectList getAddressesModelObjectList() {

		return (ModelObjectList)getData(PROP_ADDRESSES);

	}//getAddressesModelObjectList

	/**
	 * Returns all of the shipping addresses associated with this customer
	 * 
	 * @return Vector containing all shipping addresses associated with this customer
	 */
	public Vector getShippingAddresses() {

		Vector shippingAddresses = new Vector();

		ModelObjectList addressesModelObjectList = getAddressesModelObjectList();
		for (int i = 0; i < addressesModelObjectList.size(); i++) {
			Address address = (Address)addressesModelObjectList.getData(i);
			// Every address must have a non-null type, because getType() is dereferenced. Types
			// "S" and "SB" count as shipping. The primary address, if it qualifies, is moved to
			// the front and the others keep list order. For example, with types [B, S, SB], the
			// primary is B, so the result is the S and SB addresses in list order.
			if (address.getType().equals("S") || address.getType().equals("SB")) {
				// getPrimaryAddress is looked up again for each matching address. It is list index
				// 0, so this is true at most for the first element.
				if (address.equals(getPrimaryAddress())) {
					shippingAddresses.add(0, address);
				} else {
					shippingAddresses.add(address);
				}//if
			}//if
		}//for

		return shippingAddresses;

	}//getShippingAddresses()

	/**
	 * Returns all of the billing addresses associated with this customer
	 * 
	 * @return Vector containing all billing addresses associated with this customer
	 */
	public Vector getBillingAddresses() {

		Vector shippingAddresses = new Vector();

		ModelObjectList addressesModelObjectList = getAddressesModelObjectList();
		for (int i = 0; i < addressesModelObjectList.size(); i++) {
			Address address = (Address)addressesModelObjectList.getData(i);
			// Types "B" and "SB" count as billing. The primary address goes first, as in
			// getShippingAddresses. For example, with types [SB, S, B], the result is [SB, B], and
			// SB leads because it is the primary.
			if (address.getType().equals("B") || address.getType().equals("SB")) {
				if (address.equals(getPrimaryAddress())) {
					shippingAddresses.add(0, address);
				} else {
					shippingAddresses.add(address);
				}//if
			}//if
		}//for

		return shippingAddresses;

	}//getBillingAddresses()

	/**
	 * Looks up the address associated with this customer that has the associated nick name provided.
	 * 
	 * @param nickName - String containing name of the nick name of interest
	 * 
	 * @return Address matching the supplied nick name from the collection of addresses associated with this
	 * customer
	 */
	public Address getAddressForNickname(String nickName) {

		ModelObjectList addressesModelObjectList = getAddressesModelObjectList();
		for (int i = 0; i < addressesModelObjectList.size(); i++) {
			// Every address must have a non-null nickname. The first match in list order wins. A
			// null or unmatched nickname returns null.
			if (((Address)addressesModelObjectList.getData(i)).getAddressNickName().equals(nickName)) {
				return (Address)addressesModelObjectList.getData(i);
			}//if
		}//for

		return null;

	}//getAddressForNickname(String)

	/**
	 * Returns the currently available set of nicknames for addresses associated with this shopper
	 * based upon the filtering criteria defined by the provided addressFilter.
	 * 
	 * @param addressFilter - String containing the address type to filter by (B - billing, S - shipping,
	 * otherwise the exact address type); addresses of type SB match both B and S
	 * 
	 * @return String array of nicknames for addresses associated with this shopper based upon the supplied
	 * filtering criteria
	 */
	public String[] getAddressNicknames(String addressFilter) {

		Vector addresses = new Vector();

		// addressFilter must be non-null. "B" matches types B and SB, "S" matches S and SB, and
		// any other filter needs an exact type match. For example, with types [S, SB, B] and
		// filter "B", this returns the nicknames of the second and third addresses, in list order.
		// getAddresses() builds a new Vector on each call, and this loop calls it twice per
		// iteration.
		for (int i = 0; i < getAddresses().size(); i++) {
			Address address = (Address)getAddresses().get(i);
			if (addressFilter.equals("B")) {
				if (address.getType().equals(addressFilter) || address.getType().equals("SB")) {
					addresses.add(address.getAddressNickName());
				}//if
			} else {
				if (addressFilter.equals("S")) {
					if (address.getType().equals(addressFilter) || address.getType().equals("SB")) {
						addresses.add(address.getAddressNickName());
					}//if
				} else {
					if (address.getType().equals(addressFilter)) {
						addresses.add(address.getAddressNickName());
					}//if
				}//if
			}//if
		}//for

		return (String[])addresses.toArray(new String[0]);

	}//getAddressNicknames(String)

	/**
	 * Looks up the address associated with this customer that has the associated address ID provided.
	 * 
	 * @param addressId - String containing the ID of the address to be returned.
	 * 
	 * @return Address matching the supplied address ID from the collection of addresses associated with this
	 * customer
	 */
	public Address getAddressForAddressId(String addressId) {

		ModelObjectList addressesModelObjectList = getAddressesModelObjectList();
		for (int i = 0; i < addressesModelObjectList.size(); i++) {
			// Every address must have a non-null address id. The first match wins, and an
			// unmatched or null id returns null.
			if (((Address)addressesModelObjectList.getData(i)).getAddressId().equals(addressId)) {
				return (Address)addressesModelObjectList.getData(i);
			}//if
		}//for

		return null;

	}//getAddressForAddressId(String)

	/**
	 * Getter for authorization code.
	 * 
	 * @return String containing the authorization code
	 */
	public String getAuthorizationCode() {

		String authorizationCode = (String)getData(PROP_AUTHORIZATION_CODE);
		// Like the other String getters here, this maps a missing or null value to "" so callers
		// can use equals and length without a null check.
		return (authorizationCode == null ? "" : authorizationCode);

	}//getAuthorizationCode()

	/**
	 * Getter for collection of comments associated with this customer.
	 * 
	 * @return ModelObjectList reference for the comments associated with this customer.
	 */
	public ModelObjectList getComments() {

		// Returns null until setComments is called. The constructor never initializes the comments
		// list, unlike the other lists.
		return (ModelObjectList)getData(PROP_COMMENTS);

	}//getComments()

	/**
	 * Getter for contact history display setting.
	 * 
	 * @return ContactHistoryDisplaySetting reference for the contact history display setting
	 */
	public ContactHistoryDisplaySetting getContactHistoryDisplaySetting() {

		return (ContactHistoryDisplaySetting)getData(PROP_CONTACT_HISTORY_DISPLAY_SETTING);

	}//getContactHistoryDisplaySetting()

	/**
	 * Getter for challenge answer.
	 * 
	 * @return String containing challenge answer
	 */
	public String getChallengeAnswer() {

		String challengeAnswer = (String)getData(PROP_CHALLENGE_ANSWER);
		return (challengeAnswer == null ? "" : challengeAnswer);

	}//getChallengeAnswer()

	/**
	 * Getter for challenge question.
	 * 
	 * @return String containing challenge question
	 */
	public String getChallengeQuestion() {

		String challengeQuestion = (String)getData(PROP_CHALLENGE_QUESTION);
		return (challengeQuestion == null ? "" : challengeQuestion);

	}//getChallengeQuestion()

	/**
	 * Getter for password.
	 * 
	 * @return String containing password
	 */
	public String getPassword() {

		String password = (String)getData(PROP_PASSWORD);
		return (password == null ? "" : password);

	}//getPassword()

	/**
	 * Getter for status.
	 * 
	 * @return String containing status
	 */
	public String getStatus() {

		String status = (String)getData(PROP_STATUS);
		return (status == null ? "" : status);

	}//getStatus()

	/**
	 * Getter for system id.
	 * 
	 * @return String containing system id
	 */
	public String getSystemId() {

		String systemId = (String)getData(PROP_SYSTEM_ID);
		return (systemId == null ? "" : systemId);

	}//getSystemId()

	/**
	 * Getter for username.
	 * 
	 * @return String containing username
	 */
	public String getUsername() {

		String username = (String)getData(PROP_USER_NAME);
		return (username == null ? "" : username);

	}//getUsername()

	/**
	 * Getter for verify password.
	 * 
	 * @return String containing verify password
	 */
	public String getVerifyPassword() {

		String verifyPassword = (String)getData(PROP_VERIFY_PASSWORD);
		return (verifyPassword == null ? "" : verifyPassword);

	}//getVerifyPassword()

	/**
	 * Returns the name elements of this customer in order of salutation + given name + family name.
	 * 
	 * @return String containing the formatted name
	 */
	public String getFormattedName() {

		StringBuffer name = new StringBuffer();

		// The null checks never fire, because these getters map null to "". Only the length tests
		// matter. Each present part is followed by one space, so the result keeps a trailing
		// space. For example, salutation "Dr", given name "Jo" and family name "Kim" give "Dr Jo
		// Kim ". With no parts set the result is "".
		if (getSalutation() != null && getSalutation().length() > 0) {
			name.append(getSalutation());
			name.append(" ");
		}//if

		if (getGivenName() != null && getGivenName().length() > 0) {
			name.append(getGivenName());
			name.append(" ");
		}//if

		if (getFamilyName() != null && getFamilyName().length() > 0) {
			name.append(getFamilyName());
			name.append(" ");
		}//if

		return name.toString();

	}//getFormattedName()

	/**
	 * Getter for first name.
	 * 
	 * @return String containing customer's first name
	 */
	public String getGivenName() {

		String firstName = (String)getData(PROP_GIVEN_NAME);
		return (firstName == null ? "" : firstName);

	}//getGivenName()

	/**
	 * Getter for middle name.
	 * 
	 * @return String containing customer's middle name
	 */
	public String getMiddleName() {

		String middleName = (String)getData(PROP_MIDDLE_NAME);
		return (middleName == null ? "" : middleName);

	}//getMiddleName()

	/**
	 * Getter for preferred first name.
	 * 
	 * @return String containing customer's preferred first name
	 */
	public String getPreferredGivenName() {

		String preferredFirstName = (String)getData(PROP_PREFERRED_GIVEN_NAME);
		return (preferredFirstName == null ? "" : preferredFirstName);

	}//getPreferredGivenName()

	/**
	 * Getter for salutation.
	 * 
	 * @return String containing customer's salutation
	 */
	public String getSalutation() {

		String salutation = (String)getData(PROP_SALUTATION);
		return (salutation == null ? "" : salutation);

	}//getSalutation()

	/**
	 * Getter for suffix.
	 * 
	 * @return String containing customer's suffix
	 */
	public String getSuffix() {

		String suffix = (String)getData(PROP_SUFFIX);
		return (suffix == null ? "" : suffix);

	}//getSuffix()

	/**
	 * Getter for last name.
	 * 
	 * @return String containing customer's last name
	 */
	public String getFamilyName() {

		String lastName = (String)getData(PROP_FAMILY_NAME);
		return (lastName == null ? "" : lastName);

	}//getFamilyName()

	/**
	 * Getter for email address.
	 * 
	 * @return String containing customer's email address
	 */
	public String getEmailAddress1() {

		String emailAddress1 = (String)getData(PROP_EMAIL_ADDRESS_1);
		return (emailAddress1 == null ? "" : emailAddress1);

	}//getEmailAddress1()

	/**
	 * Getter for second email address.
	 * 
	 * @return String containing customer's second email address
	 */
	public String getEmailAddress2() {

		String emailAddress2 = (String)getData(PROP_EMAIL_ADDRESS_2);
		return (emailAddress2 == null ? "" : emailAddress2);

	}//getEmailAddress2()

	/**
	* Checks to see if the first email address associated with the customer looks legitimate (has length,
	* has an at sign, and has a dot).
	* 
	* @return boolean indicating whether the first email address looks ok or not 
	*/
	public boolean hasValidEmailAddress1() {

		String at = "@";
		String dot = ".";

		if (getEmailAddress1() == null || getEmailAddress1().length() < 5 || getEmailAddress1().indexOf(at) == -1 || getEmailAddress1().indexOf(dot) == -1) {
			return false;
		} else {
			return true;
		}//if

	}//hasValidEmailAddress1()

	/**
	* Checks to see if the second email address associated with the customer looks legitimate (has length,
	* has an at sign, and has a dot).
	* 
	* @return boolean indicating whether the second email address looks ok or not 
	*/
	public boolean hasValidEmailAddress2() {

		String at = "@";
		String dot = ".";

		// Same shape check as hasValidEmailAddress1, applied to the second address.
		if (getEmailAddress2() == null || getEmailAddress2().length() < 5 || getEmailAddress2().indexOf(at) == -1 || getEmailAddress2().indexOf(dot) == -1) {
			return false;
		} else {
			return true;
		}//if

	}//hasValidEmailAddress2()

	/**
	 * Getter for business title.
	 * 
	 * @return String containing customer's business title
	 */
	public String getBusinessTitle() {

		String title = (String)getData(PROP_BUSINESS_TITLE);
		return (title == null ? "" : title);

	}//getBusinessTitle()

	/**
	 * Getter for employer.
	 * 
	 * @return String containing customer's employer
	 */
	public String getEmployer() {

		String employer = (String)getData(PROP_EMPLOYER);
		return (employer == null ? "" : employer);

	}//getEmployer()

	/**
	 * Getter for employer department.
	 * 
	 * @return String containing customer's employer department
	 */
	public String getEmployerDepartment() {

		String department = (String)getData(PROP_EMPLOYER_DEPARTMENT);
		return (department == null ? "" : department);

	}//getEmployerDepartment()

	/**
	 * Getter for fax number.
	 * 
	 * @return String containing customer's fax number
	 */
	public String getFax1() {

		String fax1 = (String)getData(PROP_FAX_1);
		return (fax1 == null ? "" : fax1);

	}//getFax1()

	/**
	 * Getter for second fax number.
	 * 
	 * @return String containing customer's second fax number
	 */
	public String getFax2() {

		String fax2 = (String)getData(PROP_FAX_2);
		return (fax2 == null ? "" : fax2);

	}//getFax2()

	/**
	 * Getter for main telephone number.
	 * 
	 * @return String containing customer's main telephone number
	 */
	public String getTelephoneNum1() {

		String telephoneNum1 = (String)getData(PROP_TELEPHONE_NUM_1);
		return (telephoneNum1 == null ? "" : telephoneNum1);

	}//getTelephoneNum1()

	/**
	 * Getter for second telephone number.
	 * 
	 * @return String containing customer's second telephone number
	 */
	public String getTelephoneNum2() {

		String telephoneNum2 = (String)getData(PROP_TELEPHONE_NUM_2);
		return (telephoneNum2 == null ? "" : telephoneNum2);

	}//getTelephoneNum2()

	/**
	 * Getter for URI.
	 * 
	 * @return String containing customer's URI
	 */
	public String getUri() {

		String uri = (String)getData(PROP_URI);
		return (uri == null ? "" : uri);

	}//getUri()

	/**
	 * Getter for preferred currency.
	 * 
	 * @return String containing customer's preferred currency
	 */
	public String getPreferredCurrency() {

		String preferredCurrency = (String)getData(PROP_PREFERRED_CURRENCY);
		return (preferredCurrency == null ? "" : preferredCurrency);

	}//getPreferredCurrency()

	/**
	 * Getter for preferred language.
	 * 
	 * @return String containing customer's preferred language
	 */
	public String getPreferredLanguage() {

		String preferredLanguage = (String)getData(PROP_PREFERRED_LANGUAGE);
		return (preferredLanguage == null ? "" : preferredLanguage);

	}//getPreferredLanguage()

	/**
	 * Getter for best time to call.
	 * 
	 * @return String containing customer's best time to call
	 */
	public String getBestCallTime() {

		String bestCallTime = (String)getData(PROP_BEST_CALL_TIME);
		return (bestCallTime == null ? "" : bestCallTime);

	}//getBestCallTime()

	/**
	 * Getter for publish telephone1 flag.
	 * 
	 * @return String indicating whether the telephone1 contact information should be published
	 */
	public String getPublishTelephone1() {

		String publishTelephone1 = (String)getData(PROP_PUBLISH_TELEPHONE_1);
		return (publishTelephone1 == null ? "" : publishTelephone1);

	}//getPublishTelephone1()

	/**
	 * Getter for publish telephone2 flag.
	 * 
	 * @return String indicating whether the telephone2 contact information should be published
	 */
	public String getPublishTelephone2() {

		String publishTelephone2 = (String)getData(PROP_PUBLISH_TELEPHONE_2);
		return (publishTelephone2 == null ? "" : publishTelephone2);

	}//getPublishTelephone2()

	/**
	 * Getter for telephone1 type.
	 * 
	 * @return String indicating the type of the first telephone number
	 */
	public String getTelephoneType1() {

		String telephoneType1 = (String)getData(PROP_TELEPHONE_TYPE_1);
		return (telephoneType1 == null ? "" : telephoneType1);

	}//getTelephoneType1()

	/**
	 * Getter for telephone2 type.
	 * 
	 * @return String indicating the type of the second telephone number
	 */
	public String getTelephoneType2() {

		String telephoneType2 = (String)getData(PROP_TELEPHONE_TYPE_2);
		return (telephoneType2 == null ? "" : telephoneType2);

	}//getTelephoneType2()

	/**
	 * Indicates whether this customer is an anonymous customer or not.
	 * 
	 * @return boolean indicating whether this customer is anonymous (true) or not (false)
	 */
	public boolean isAnonymousCustomer() {

		// An absent value counts as not anonymous. A value stored under this key by other means
		// must be a Boolean, or the cast fails.
		Boolean isAnonymous = (Boolean)getData(PROP_ANONYMOUS);
		return (isAnonymous == null ? false : isAnonymous.booleanValue());

	}//isAnonymousCustomer()

	/**
	 * Indicates whether this customer is a new anonymous customer or not.
	 * 
	 * @return boolean indicating whether this customer is a new anonymous (true) or not (false)
	 */
	public boolean isNewAnonymousCustomer() {

		// An absent value counts as not new-anonymous.
		Boolean isNewAnonymous = (Boolean)getData(PROP_NEW_ANONYMOUS);
		return (isNewAnonymous == null ? false : isNewAnonymous.booleanValue());

	}//isNewAnonymousCustomer()

	/**
	 * Remove an address from this customer's collection of associated addresses
	 * 
	 * @param addressId String containing unique ID of address to be removed
	 */
	public void removeAddressForAddressId(String addressId) {

		ModelObjectList addressesModelObjectList = getAddressesModelObjectList();
		for (int i = 0; i < addressesModelObjectList.size(); i++) {
			Address address = (Address)addressesModelObjectList.getData(i);
			// The address id of every address must be non-null. All addresses whose id equals
			// addressId are matched.
			if (address.getAddressId().equals(addressId)) {
				addressesModelObjectList.removeData(address);
			}//if
		}//for			

	}//removeAddressForAddressId(String)

	/**
	 * Sets the store with which this customer will be shopping.
	 * 
	 * @param store contains the store reference to be set
	 */
	public void setShoppingAtStore(Store store) {

		// Unlike the Customer(Store) constructor, this does not change PROP_STORE_ID. A caller
		// that switches stores must call setStoreId itself to keep the two consistent.
		setData(PROP_SHOPPING_AT_STORE, store);

	}//setShoppingAtStore(Store)

	/**
	 * Sets the open sales containers in this customer's collection equal to the open sales containers provided. <BR>
	 * <BR>
	 * Note that this is a destructive operation and any previously existing open sales containers in this customer's
	 * collection of open sales containers will be removed prior to adding the open sales containers provided one at a
	 * time.
	 * 
	 * @param sales an array of open sales containers to be added to the collection for this customer
	 * 
	 * @exception IllegalArgumentException indicates that the sales array cannot be null
	 */
	public void setOpenSalesContainers(SalesContainer[] sales) {

		if (sales == null) {
			throw new IllegalArgumentException("open sales cannot be null");
		}//if

		// The null check above runs before this clear, so a null array leaves the existing list
		// untouched. After the clear the array elements are added in the order given, without
		// replace-by-equality, so equal entries in the array are kept twice.
		getOpenSalesContainersModelObjectList().clear();
		for (int i = 0; i < sales.length; i++) {
			getOpenSalesContainersModelObjectList().addData(sales[i]);
		}//for

	}//setOpenSalesContainers(SalesContainer[])

	/**
	 * Setter for best time to call.
	 * 
	 * @param bestCallTime String containing best time to call
	 */
	public void setBestCallTime(String bestCallTime) {

		setData(PROP_BEST_CALL_TIME, bestCallTime);

	}//setBestCallTime(String)

	/**
	 * Setter for publish telephone1 flag.
	 * 
	 * @param publishTelephone1 String indicating whether this telephone number should be published
	 */
	public void setPublishTelephone1(String publishTelephone1) {

		setData(PROP_PUBLISH_TELEPHONE_1, publishTelephone1);

	}//setPublishTelephone1(String)

	/**
	 * Setter for publish telephone2 flag.
	 * 
	 * @param publishTelephone2 String indicating whether this telephone number should be published
	 */
	public void setPublishTelephone2(String publishTelephone2) {

		setData(PROP_PUBLISH_TELEPHONE_2, publishTelephone2);

	}//setPublishTelephone2(String)

	/**
	 * Setter for telephone1 type.
	 * 
	 * @param telephoneType1 String containing the type of this customer's first telephone number
	 */
	public void setTelephoneType1(String telephoneType1) {

		setData(PROP_TELEPHONE_TYPE_1, telephoneType1);

	}//setTelephoneType1(String)

	/**
	 * Setter for telephone2 type.
	 * 
	 * @param telephoneType2 String containing the type of this customer's second telephone number
	 */
	public void setTelephoneType2(String telephoneType2) {

		setData(PROP_TELEPHONE_TYPE_2, telephoneType2);

	}//setTelephoneType2(String)

	/**
	 * Sets the primary address for this customer, which is always the first address in the list.
	 * 
	 * If there are no addresses yet, the address is simply added. If the current first address is marked as
	 * primary, it is replaced by the new address; otherwise the new address is inserted at the beginning of the list.
	 * 
	 * @param address contains a reference to the address to be set as the primary address
	 */
	public void setPrimaryAddress(Address address) {

		ModelObjectList addresses = getAddressesModelObjectList();
		// The primary address is always index 0. With no addresses the new one becomes the only
		// entry.
		if (addresses.size() == 0) {
			addresses.addData(address);
		} else {
			Address oldPrimary = (Address)addresses.getData(0);
			// If the current first address is flagged primary, it is overwritten. Otherwise the
			// new address is inserted in front and everything shifts down one. For example, with
			// [X, Y] and X not primary, setting P gives [P, X, Y]. If X is primary, the result is
			// [P, Y].
			if (oldPrimary.isPrimary()) {
				addresses.setData(0, address);
			} else {
				addresses.addData(0, address);
			}//if
		}//if

		// Keep the primary address property in step with the address list
		setData(PROP_PRIMARY_ADDRESS, getPrimaryAddress());

	}//setPrimaryAddress(Address)
	
	/**
	 * Sets the address at the given index
	 * 
	 * @param address contains a reference to the address to be set to the list
	 * @param index the index of the address object at which the given object is to be set
	 */
	public void setAddress(Address address, int index) {
		// index must lie within the current list size, because this replaces an entry and does not
		// grow the list. Placing an address at 0 makes it the primary address without updating
		// PROP_PRIMARY_ADDRESS.
		getAddressesModelObjectList().setData(index, address);
	}
	
	/**
	 * Sets the addresses associated with this customer.
	 * 
	 * @param addresses an array of addresses to be associated with this customer
	 */
	public void setAddresses(Address[] addresses) {

		ModelObjectList addressesModelObjectList = getAddressesModelObjectList();
		// The list is cleared before addresses is read, so the argument must be non-null. A null
		// array throws NullPointerException on addresses.length after the old addresses have
		// already been removed.
		addressesModelObjectList.clear();
		for (int i = 0; i < addresses.length; i++) {
			addressesModelObjectList.addData(addresses[i]);
		}//for

	}//setAddresses(Address[])

	/**
	 * Setter for authorization code.
	 * 
	 * @param authorizationCode String containing an authorization code
	 */
	public void setAuthorizationCode(String authorizationCode) {

		setData(PROP_AUTHORIZATION_CODE, authorizationCode);

	}//setAuthorizationCode(String)

	/**
	 * Setter for challenge answer.
	 * 
	 * @param challengeAnswer String containing challenge answer
	 */
	public void setChallengeAnswer(String challengeAnswer) {

		setData(PROP_CHALLENGE_ANSWER, challengeAnswer);

	}//setChallengeAnswer(String)

	/**
	 * Setter for challenge question.
	 * 
	 * @param challengeQuestion String containing challenge question
	 */
	public void setChallengeQuestion(String challengeQuestion) {

		setData(PROP_CHALLENGE_QUESTION, challengeQuestion);

	}//setChallengeQuestion(String)
	
	/**
	 * Setter for member id.
	 * 
	 * @param id String containing member id
	 */
	public void setMemberId(String id) {

		// The id is stored before the anonymous checks run, so even a null id overwrites the
		// previous member id.
		setData(PROP_MEMBER_ID, id);

		// If the customer is real, reset any anonymous flags that might be set
		// and remove the uniqueId once and for all from the significant property
		// list
		if (id == null || id.equals(DEFAULT_CUSTOMER_ID)) {
			// A null or default member id leaves the anonymous flags and the unique-id
			// significance untouched. Any other id clears both anonymous flags and removes unique
			// id from the significant properties. Setting the default id again later does not
			// restore either of them.
			return;
		} else {
			setAnonymousCustomer(false);
			setNewAnonymousCustomer(false);
			removeSignificantProperty(PROP_UNIQUE_ID);
		}//if

	}//setMemberId(String)

	/**
	 * Setter for password.
	 * 
	 * @param password String containing password
	 */
	public void setPassword(String password) {

		setData(PROP_PASSWORD, password);

	}//setPassword(String)

	/**
	 * Setter for status.
	 * 
	 * @param status String containing status
	 */
	public void setStatus(String status) {

		setData(PROP_STATUS, status);

	}//setStatus(String)

	/**
	 * Setter for system ID.
	 * 
	 * @param systemId String containing system id
	 */
	public void setSystemId(String systemId) {

		setData(PROP_SYSTEM_ID, systemId);

	}//setSystemId(String)

	/**
	 * Setter for username.
	 * 
	 * @param username String containing username
	 */
	public void setUsername(String username) {

		setData(PROP_USER_NAME, username);

	}//setUsername(String)

	/**
	 * Setter for verify password.
	 * 
	 * @param verifyPassword String containing verify password
	 */
	public void setVerifyPassword(String verifyPassword) {

		setData(PROP_VERIFY_PASSWORD, verifyPassword);

	}//setVerifyPassword(String)

	/**
	 * Setter for last name.
	 * 
	 * @param lastName String containing customer's last name
	 */
	public void setFamilyName(String lastName) {

		setData(PROP_FAMILY_NAME, lastName);

	}//setFamilyName(String)

	/**
	 * Setter for first name.
	 * 
	 * @param firstName String containing customer's first name
	 */
	public void setGivenName(String firstName) {

		setData(PROP_GIVEN_NAME, firstName);

	}//setGivenName(String)

	/**
	 * Setter for middle name.
	 * 
	 * @param middleName String containing customer's middle name
	 */
	public void setMiddleName(String middleName) {

		setData(PROP_MIDDLE_NAME, middleName);

	}//setMiddleName(String)

	/**
	 * Setter for preferred first name.
	 * 
	 * @param preferredFirstName String containing customer's preferred first name
	 */
	public void setPreferredGivenName(String preferredFirstName) {

		setData(PROP_PREFERRED_GIVEN_NAME, preferredFirstName);

	}//setPreferredGivenName(String)

	/**
	 * Setter for salutation.
	 * 
	 * @param salutation String containing customer's salutation
	 */
	public void setSalutation(String salutation) {

		setData(PROP_SALUTATION, salutation);

	}//setSalutation(String)

	/**
	 * Setter for suffix.
	 * 
	 * @param suffix String containing customer's suffix
	 */
	public void setSuffix(String suffix) {

		setData(PROP_SUFFIX, suffix);

	}//setSuffix(String)

	/**
	 * Setter for first email address.
	 * 
	 * @param emailAddress1 String containing customer's primary email address
	 */
	public void setEmailAddress1(String emailAddress1) {

		setData(PROP_EMAIL_ADDRESS_1, emailAddress1);

	}//setEmailAddress1(String)

	/**
	 * Setter for second email address.
	 * 
	 * @param emailAddress2 String containing customer's alternative email address
	 */
	public void setEmailAddress2(String emailAddress2) {

		setData(PROP_EMAIL_ADDRESS_2, emailAddress2);

	}//setEmailAddress2(String)

	/**
	 * Setter for fax1.
	 * 
	 * @param fax1 String containing customer's fax1 number
	 */
	public void setFax1(String fax1) {

		setData(PROP_FAX_1, fax1);

	}//setFax1(String)

	/**
	 * Setter for fax2.
	 * 
	 * @param fax2 String containing customer's fax2 number
	 */
	public void setFax2(String fax2) {

		setData(PROP_FAX_2, fax2);

	}//setFax2(String)

	/**
	 * Setter for telephone number 1.
	 * 
	 * @param telephoneNum1 String containing customer's main telephone number
	 */
	public void setTelephoneNum1(String telephoneNum1) {

		setData(PROP_TELEPHONE_NUM_1, telephoneNum1);

	}//setTelephoneNum1(String)

	/**
	 * Setter for telephone number 2.
	 * 
	 * @param telephoneNum2 String containing customer's secondary telephone number
	 */
	public void setTelephoneNum2(String telephoneNum2) {

		setData(PROP_TELEPHONE_NUM_2, telephoneNum2);

	}//setTelephoneNum2(String)

	/**
	 * Setter for URI.
	 * 
	 * @param uri String containing customer's URI
	 */
	public void setUri(String uri) {

		setData(PROP_URI, uri);

	}//setUri(String)

	/**
	 * Setter for preferred currency.
	 * 
	 * @param preferredCurrency String containing customer's preferred currency
	 */
	public void setPreferredCurrency(String preferredCurrency) {

		setData(PROP_PREFERRED_CURRENCY, preferredCurrency);

	}//setPreferredCurrency(String)

	/**
	 * Setter for preferred language.
	 * 
	 * @param preferredLanguage String containing customer's preferred language
	 */
	public void setPreferredLanguage(String preferredLanguage) {

		setData(PROP_PREFERRED_LANGUAGE, preferredLanguage);

	}//setPreferredLanguage(String)

	/**
	 * Setter for business title.
	 * 
	 * @param businessTitle String containing customer's business title
	 */
	public void setBusinessTitle(String businessTitle) {

		setData(PROP_BUSINESS_TITLE, businessTitle);

	}//setBusinessTitle(String)

	/**
	 * Setter for employer.
	 * 
	 * @param employer String containing customer's employer
	 */
	public void setEmployer(String employer) {

		setData(PROP_EMPLOYER, employer);

	}//setEmployer(String)

	/**
	 * Setter for employer department.
	 * 
	 * @param department String containing customer's employer department
	 */
	public void setEmployerDepartment(String department) {

		setData(PROP_EMPLOYER_DEPARTMENT, department);

	}//setEmployerDepartment(String)

	/**
	 * Getter for age.
	 * 
	 * @return String containing customer's age
	 */
	public String getAge() {

		String age = (String)getData(PROP_AGE);
		return (age == null ? "" : age);

	}//getAge()

	/**
	 * Getter for annual income.
	 * 
	 * @return String containing customer's annual income
	 */
	public String getAnnualIncome() {

		String annualIncome = (String)getData(PROP_ANNUAL_INCOME);
		return (annualIncome == null ? "" : annualIncome);

	}//getAnnualIncome()

	/**
	 * Getter for number of children.
	 * 
	 * @return String containing customer's number of children
	 */
	public String getChildrenSize() {

		String childrenSize = (String)getData(PROP_CHILDREN_SIZE);
		return (childrenSize == null ? "" : childrenSize);

	}//getChildrenSize()

	/**
	 * Getter for gender.
	 * 
	 * @return String containing customer's gender
	 */
	public String getGender() {

		String gender = (String)getData(PROP_GENDER);
		return (gender == null ? "" : gender);

	}//getGender()

	/**
	 * Getter for household size.
	 * 
	 * @return String containing customer's household size
	 */
	public String getHouseholdSize() {

		String householdSize = (String)getData(PROP_HOUSEHOLD_SIZE);
		return (householdSize == null ? "" : householdSize);

	}//getHouseholdSize()

	/**
	 * Getter for marital status.
	 * 
	 * @return String containing customer's marital status
	 */
	public String getMaritalStatus() {

		String maritalStatus = (String)getData(PROP_MARITAL_STATUS);
		return (maritalStatus == null ? "" : maritalStatus);

	}//getMaritalStatus

	/**
	 * Getter for returning customer flag.
	 * 
	 * @return String containing customer's returning customer status
	 */
	public String getReturningCustomer() {

		String returningCustomer = (String)getData(PROP_RETURNING_CUSTOMER);
		return (returningCustomer == null ? "" : returningCustomer);

	}//getReturningCustomer()

	/**
	 * Setter for age.
	 * 
	 * @param age String containing customer's age
	 */
	public void setAge(String age) {

		setData(PROP_AGE, age);

	}//setAge(String)

	/**
	 * Setter for annual income.
	 * 
	 * @param annualIncome String containing customer's annual income
	 */
	public void setAnnualIncome(String annualIncome) {

		setData(PROP_ANNUAL_INCOME, annualIncome);

	}//setAnnualIncome(String)

	/**
	 * Setter for number of children.
	 * 
	 * @param childrenSize String containing customer's number of children
	 */
	public void setChildrenSize(String childrenSize) {

		setData(PROP_CHILDREN_SIZE, childrenSize);

	}//setChildrenSize(String)

	/**
	 * Setter for gender.
	 * 
	 * @param gender String containing customer's gender
	 */
	public void setGender(String gender) {

		setData(PROP_GENDER, gender);

	}//setGender(String)

	/**
	 * Setter for number of residents in household.
	 * 
	 * @param householdSize String containing customer's number of residents in their household
	 */
	public void setHouseholdSize(String householdSize) {

		setData(PROP_HOUSEHOLD_SIZE, householdSize);

	}//setHouseholdSize(String)

	/**
	 * Setter for marital status.
	 * 
	 * @param maritalStatus String containing customer's marital status
	 */
	public void setMaritalStatus(String maritalStatus) {

		setData(PROP_MARITAL_STATUS, maritalStatus);

	}//setMaritalStatus(String)

	/**
	 * Setter for returning customer.
	 * 
	 * @param returningCustomer String containing customer's returning customer status
	 */
	public void setReturningCustomer(String returningCustomer) {

		setData(PROP_RETURNING_CUSTOMER, returningCustomer);

	}//setReturningCustomer(String)

	/**
	 * Getter for currency of annual income.
	 * 
	 * @return String containing customer's currency of annual income
	 */
	public String getCurrencyOfAnnualIncome() {

		String currencyOfAnnualIncome = (String)getData(PROP_CURRENCY_OF_ANNUAL_INCOME);
		return (currencyOfAnnualIncome == null ? "" : currencyOfAnnualIncome);

	}//getCurrencyOfAnnualIncome

	/**
	 * Setter for currency of annual income
	 * 
	 * @param currencyAnnualIncome String containing currency of annual income
	 */
	public void setCurrencyOfAnnualIncome(String currencyAnnualIncome) {

		setData(PROP_CURRENCY_OF_ANNUAL_INCOME, currencyAnnualIncome);

	}//setCurrencyOfAnnualIncome(String)

	/**
	 * Setter for anonymous customer flag.
	 * 
	 * @param isAnonymous boolean indicating whether this is an anonymous customer (true) or not (false)
	 */
	public void setAnonymousCustomer(boolean isAnonymous) {

		// Only the shared Boolean constants are stored, never new instances.
		setData(PROP_ANONYMOUS, (isAnonymous == true ? Boolean.TRUE : Boolean.FALSE));

	}//setAnonymousCustomer(boolean)

	/**
	 * Setter for new anonymous customer flag.
	 * 
	 * @param isNewAnonymous boolean indicating whether this is a new anonymous customer (true) or not (false)
	 */
	public void setNewAnonymousCustomer(boolean isNewAnonymous) {

		setData(PROP_NEW_ANONYMOUS, (isNewAnonymous == true ? Boolean.TRUE : Boolean.FALSE));

	}//setNewAnonymousCustomer(boolean)
	
	/**
	 * Setter for comments.
	 * 
	 * @param comments ModelObjectList reference to the comments for this customer
	 */
	public void setComments(ModelObjectList comments) {

		setData(PROP_COMMENTS, comments);

	}//setComments(ModelObjectList)

	/**
	 * Setter for contact history display setting.
	 * 
	 * @param contactHistoryDisplaySetting ContactHistoryDisplaySetting reference for the contact history display
	 * setting
	 */
	public void setContactHistoryDisplaySetting(ContactHistoryDisplaySetting contactHistoryDisplaySetting) {

		setData(PROP_CONTACT_HISTORY_DISPLAY_SETTING, contactHistoryDisplaySetting);

	}//setContactHistoryDisplaySetting(ContactHistoryDisplaySetting)

	/**
	 * Getter for type of customer
	 * 
	 * @return String containing type of customer - one of (B2C_CUSTOMER, B2B_CUSTOMER)
	 */
	public String getType() {

		// Unlike most getters this one has no "" fallback. The constructor sets B2C_CUSTOMER, so
		// the result is null only if null was stored later.
		return (String)getData(PROP_TYPE);

	}//getType()

	/**
	 * Setter for customer type
	 * 
	 * @param type String containing customer type - one of (B2C_CUSTOMER, B2B_CUSTOMER)
	 */
	public void setType(String type) {

		setData(PROP_TYPE, type);

	}//setType(String)

	/**
	 * Getter for organization this customer belongs to.
	 * 
	 * @return Organization reference for the organization and null if none.
	 */
	public Organization getOrganization() {

		// Returns null when no organization was set. Nothing in the constructor initializes it.
		return (Organization)getData(PROP_ORGANIZATION);

	}//getOrganization()

	/**
	 * Setter for organization this customer belongs to.
	 * 
	 * @param organization reference for the organization or null if none
	 */
	public void setOrganization(Organization organization) {

		setData(PROP_ORGANIZATION, organization);

	}//setOrganization(Organization)

	/**
	 * Add a assigned team to this customer's collection of assignedTeams
	 */
	public void addAssignedTeam(AssignedTeam assignedTeam) {

		// This appends without a duplicate check, so the same team can appear twice.
		getAssignedTeamsModelObjectList().addData(assignedTeam);

	}//addAssignedTeam(AssignedTeam)

	/**
	 * Get assignedTeam associated with this customer
	 * 
	 * @return Vector containing all assignedTeam associated with this customer
	 */
	public Vector getAssignedTeams() {

		// The result is a copy, and each element must be an AssignedTeam, or the cast throws.
		Vector assignedTeams = new Vector();

		ModelObjectList assignedTeamsModelObjectList = getAssignedTeamsModelObjectList();
		for (int i = 0; i < assignedTeamsModelObjectList.size(); i++) {
			AssignedTeam assignedTeam = (AssignedTeam)assignedTeamsModelObjectList.getData(i);
			assignedTeams.add(assignedTeam);
		}//for

		return assignedTeams;

	}//getAssignedTeams()

	/**
	 * Returns the model object list reference for the assignedTeams collection associated with this customer.
	 * 
	 * @return ModelObjectList reference for the assignedTeams 
	 */
	public ModelObjectList getAssignedTeamsModelObjectList() {

		return (ModelObjectList)getData(PROP_ASSIGNED_TEAMS);

	}//getAssignedTeamsModelObjectList()

	/**
	 * Sets the assignedTeams associated with this customer.
	 * 
	 * @param assignedTeams an ArrayList of assignedTeams to be associated with this customer
	 */
	public void setAssignedTeams(ArrayList assignedTeams) {

		// The ArrayList replaces the whole stored value under PROP_ASSIGNED_TEAMS, rather than
		// being merged into the existing list.
		setData(PROP_ASSIGNED_TEAMS, assignedTeams);

	}//setAssignedTeams(ArrayList)

	/**
	 * Add a assigned representative to this customer's collection of assignedRepresentatives
	 */
	public void addAssignedRepresentative(AssignedRepresentative assignedRepresentative) {

		// This appends without a duplicate check.
		getAssignedRepresentativesModelObjectList().addData(assignedRepresentative);

	}//addAssignedRepresentative(AssignedRepresentative)

	/**
	 * Get assignedRepresentatives associated with this customer
	 * 
	 * @return Vector containing all assignedRepresentatives associated with this customer
	 */
	public Vector getAssignedRepresentatives() {

		// The result is a copy, and each element must be an AssignedRepresentative.
		Vector assignedRepresentatives = new Vector();

		ModelObjectList assignedRepresentativesModelObjectList = getAssignedRepresentativesModelObjectList();
		for (int i = 0; i < assignedRepresentativesModelObjectList.size(); i++) {
			AssignedRepresentative assignedRepresentative = (AssignedRepresentative)assignedRepresentativesModelObjectList.getData(i);
			assignedRepresentatives.add(assignedRepresentative);
		}//for

		return assignedRepresentatives;

	}//getAssignedRepresentatives()

	/**
	 * Returns the model object list reference for the assignedRepresentatives collection associated with this customer.
	 * 
	 * @return ModelObjectList reference for the assignedRepresentatives 
	 */
	public ModelObjectList getAssignedRepresentativesModelObjectList() {

		return (ModelObjectList)getData(PROP_ASSIGNED_REPRESENTATIVES);

	}//getAssignedRepresentativesModelObjectList()

	/**
	 * Sets the assignedRepresentatives associated with this customer.
	 * 
	 * @param assignedRepresentatives an ArrayList of assignedRepresentatives to be associated with this customer
	 */
	public void setAssignedRepresentatives(ArrayList assignedRepresentatives) {

		// This replaces the whole stored value under PROP_ASSIGNED_REPRESENTATIVES, as
		// setAssignedTeams does.
		setData(PROP_ASSIGNED_REPRESENTATIVES, assignedRepresentatives);

	}//setAssignedRepresentatives(ArrayList)

	/**
	 * Retrieve a customer property
	 */
	public String getCustomerProperty(String property) {

		// The stored value must be a String, or the cast throws ClassCastException. An absent or
		// null value gives "". Use the typed getters for list-, Boolean- or Store-valued
		// properties.
		String customerProperty = (String)getData(property);
		return (customerProperty == null ? "" : customerProperty);
	}//getCustomerProperty(String)	

	/**
	 * Set any property on the customer
	 */
	public void setCustomerProperty(String property, Object value) {

		// This writes straight to the property map with no side effects. Setting PROP_MEMBER_ID
		// here skips the anonymous-flag reset and the significant-property change that setMemberId
		// performs.
		setData(property, value);

	}//setCustomerProperty()

	/**
	 * Return true if this is a guest customer.
	 * 
	 * @return boolean indicating whether this customer is a guest customer.
	 */
	public boolean isGuestCustomer() {
		// An absent value means not a guest. Any stored value must be a Boolean.
		Object value = getData(PROP_GUEST_CUSTOMER);
		if (null != value) {
			return ((Boolean) value).booleanValue();
		} else {
			return false;
		}//if
	}//isGuestCustomer()

	/**
	 * Set whether this is a guest customer.
	 * 
	 * @param isGuest boolean indicating whether this is a guest customer.
	 */
	public void setGuestCustomer(boolean isGuest) {
		// This stores a new Boolean instance. isGuestCustomer reads it through booleanValue, so
		// identity does not matter there.
		setData(PROP_GUEST_CUSTOMER, new Boolean(isGuest));
	}//setGuestCustomer()

	/**
	 * Retrieve a storeId
	 */
	public String getStoreId() {
		// The default of "" is returned when no store id was set, for example when the customer
		// was built without a store.
		return (String)getData(PROP_STORE_ID, "");
	}

	/**
	 * Set the store ID
	 */
	public void setStoreId(String storeId) {
		setData(PROP_STORE_ID, storeId);
	}
	
	/**
	 * Retrieve a customer closing flag
	 */
	public boolean getClosing() {
		// An unset flag reads as false. Only a stored Boolean.TRUE gives true.
		Boolean closing = (Boolean)getData(PROP_CLOSING, Boolean.FALSE);
		return Boolean.TRUE.equals(closing);
	}

	/**
	 * Set the closing flag
	 */
	public void setClosing(boolean closing) {
		// The shared constants keep getClosing's equals test valid.
		setData(PROP_CLOSING, closing ? Boolean.TRUE : Boolean.FALSE);
	}
	
}//Customer
