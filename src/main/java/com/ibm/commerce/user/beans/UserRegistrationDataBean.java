/*
 * Gathers a user's registration from the user row and five related parts, each read on the first
 * getter that needs it and kept until the key changes. Callers set the user ID (setUserId or
 * setDataBeanKeyMemberId), optionally the property names to read, and call populate. getAttribute
 * resolves a property name by reflection to a getter of this bean or of a part. The
 * administered-organization lists run one JDBC query, narrowed by setSearchCriteria, and record
 * whether a maximum cut the results. The date of birth is also read by its own JDBC query.
 */
package com.ibm.commerce.user.beans;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.naming.NamingException;

import com.ibm.commerce.base.helpers.BaseJDBCHelper;
import com.ibm.commerce.beans.SmartDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.user.objects.AddressAccessBean;
import com.ibm.commerce.user.objects.BusinessProfileAccessBean;
import com.ibm.commerce.user.objects.DemographicsAccessBean;
import com.ibm.commerce.user.objects.OrganizationAccessBean;
import com.ibm.commerce.user.objects.UserAccessBean;
import com.ibm.commerce.user.objects.UserProfileAccessBean;
import com.ibm.commerce.user.objects.UserRegistryAccessBean;

/**
 * Data bean of a user's registration: the user access bean, populated for the user ID set on
 * it, with the parts of the registration read when first asked for: the logon entry (USERREG),
 * the self address (names, postal address, phones, e-mail), the demographics (USERDEMO), the
 * business profile (BUSPROF) and the user profile (USERPROF). Gives the name of each
 * registration field in the registration URLs (getXxxURL), the user's member attributes in a
 * store, and the organizations the user administers (where the user has a role other than
 * shopper, and the organizations under them), searched by name if asked.
 */
public class UserRegistrationDataBean extends UserAccessBean implements SmartDataBean {

	private static final long serialVersionUID = 1L;

	/**
	 * Given to ECSystemException together with the method name, so a wrapped SQL error names where
	 * it came from.
	 */
	private static final String CLASSNAME = UserRegistrationDataBean.class.getName();

	/** The shopper role (MBRROLE.ROLE_ID), which does not make a user an administrator. */
	private static final int SHOPPER_ROLE_ID = -29;

	/** searchType of setSearchCriteria: the name begins with the string, case matching. */
	private static final int SEARCH_MATCH_CASE_BEGIN = 1;

	/** searchType: the name contains the string, case matching. */
	private static final int SEARCH_MATCH_CASE_CONTAIN = 2;

	/** searchType: the name begins with the string, case ignored. */
	private static final int SEARCH_IGNORE_CASE_BEGIN = 3;

	/** searchType: the name contains the string, case ignored. */
	private static final int SEARCH_IGNORE_CASE_CONTAIN = 4;

	/**
	 * Selects each organization where the user holds a non-shopper role, plus every organization
	 * MBRREL lists as a descendant of such an organization. The four placeholders are bound in
	 * order: role to exclude, user, role to exclude, user. A name filter appended after them adds
	 * a fifth.
	 */
	private static final String SQL_ADMINISTERED_ORGENTITIES =
		"SELECT O.ORGENTITY_ID, O.ORGENTITYNAME FROM ORGENTITY O WHERE"
		+ " (O.ORGENTITY_ID IN (SELECT MR.ORGENTITY_ID FROM MBRROLE MR WHERE MR.ROLE_ID <> ? AND MR.MEMBER_ID = ?)"
		+ " OR EXISTS (SELECT MR.ORGENTITY_ID FROM MBRROLE MR, MBRREL ML WHERE MR.ROLE_ID <> ? AND MR.MEMBER_ID = ?"
		+ " AND ML.ANCESTOR_ID = MR.ORGENTITY_ID AND ML.DESCENDANT_ID = O.ORGENTITY_ID))";

	/**
	 * Appended before ORDER BY; its placeholder is the fifth parameter, bound only when a pattern
	 * was built.
	 */
	private static final String SQL_NAME_LIKE = " AND O.ORGENTITYNAME LIKE ?";

	/**
	 * Case-ignoring form: the pattern is upper-cased in Java to match, e.g. "ab" with type 3 binds
	 * "AB%".
	 */
	private static final String SQL_UPPER_NAME_LIKE = " AND UPPER(O.ORGENTITYNAME) LIKE ?";

	private static final String SQL_ORDER_BY_NAME = " ORDER BY O.ORGENTITYNAME";

	/**
	 * Read by its own query rather than through the demographics part.
	 */
	private static final String SQL_DATE_OF_BIRTH = "SELECT DATEOFBIRTH FROM USERDEMO WHERE USERS_ID = ?";

	/**
	 * Transient like the parts and flags below. A deserialized bean has no context, and its part
	 * flags are false, so each part is read again.
	 */
	private transient CommandContext commandContext;

	private TypedProperty requestProperties;

	/** The registration properties that activation reads, as the page named them. */
	private List retrieveProperties;

	/**
	 * Search criteria kept from setSearchCriteria until
	 * getOrgEntityListUserAdminWithSearchCriteria uses them. They are 0 and null until set, which
	 * lists every organization with no limit.
	 */
	private int searchType;

	private String searchString;

	private int maxThreshold;

	/**
	 * Set by each organization query, including the unfiltered ones, so it describes only the most
	 * recent call.
	 */
	private boolean numOfSearchResultsExceededMax;

	/**
	 * Each cached part is meaningful only together with its flag below; forgetParts clears both
	 * when the key changes.
	 */
	private transient UserRegistryAccessBean userRegistry;

	private transient AddressAccessBean selfAddress;

	private transient DemographicsAccessBean demographics;

	private transient BusinessProfileAccessBean businessProfile;

	private transient UserProfileAccessBean userProfile;

	/** Whether each part was looked for, so that a part the user lacks is looked for once. */
	private transient boolean userRegistryRead, selfAddressRead, demographicsRead, businessProfileRead,
			userProfileRead;

	public UserRegistrationDataBean() {
		super();
	}

	/**
	 * Wraps an existing remote object, as the finders do.
	 */
	public UserRegistrationDataBean(EJBObject inEJBObject) throws RemoteException {
		super(inEJBObject);
	}

	public CommandContext getCommandContext() {
		return commandContext;
	}

	public void setCommandContext(CommandContext commandContext) {
		this.commandContext = commandContext;
	}

	public TypedProperty getRequestProperties() {
		return requestProperties;
	}

	public void setRequestProperties(TypedProperty requestProperties) {
		this.requestProperties = requestProperties;
	}

	/**
	 * @param userId the ID of the user to populate
	 */
	public void setUserId(String userId) {
		// Both key setters reset the cached parts, since they belong to the previous key. Without
		// this, a reused bean would show another user's address or profile.
		setInitKey_MemberId(userId);
		forgetParts();
	}

	/**
	 * @param memberId the member ID of the user to populate
	 */
	public void setDataBeanKeyMemberId(String memberId) {
		setInitKey_MemberId(memberId);
		forgetParts();
	}

	/**
	 * @param retrieveProperties the names of the registration properties the page shows
	 */
	public void setRetrieveProperties(List retrieveProperties) {
		// The list is kept, not copied. populate casts its elements to String, so a non-String
		// element fails there with a ClassCastException.
		this.retrieveProperties = retrieveProperties;
	}

	/**
	 * Reads the user, and the registration properties named by setRetrieveProperties; a user that
	 * does not exist leaves the bean unpopulated (findUser tells).
	 */
	public void populate() throws Exception {
		// When findUser reports no user, no property getter runs, so the part lookups never start
		// for a missing user.
		if (findUser() && retrieveProperties != null) {
			for (int i = 0; i < retrieveProperties.size(); i++) {
				// The value is discarded: the call serves to load and cache the parts each name
				// needs. Example: ["city", "age"] reads the self address and the demographics once
				// each.
				getAttribute((String) retrieveProperties.get(i));
			}
		}
	}

	/**
	 * Reads the user of the ID set on the bean.
	 * @return whether the user exists
	 */
	public boolean findUser() throws RemoteException, CreateException, NamingException {
		try {
			// Loads the user row for the key. A FinderException means no such user, while remote
			// and naming failures still propagate.
			refreshCopyHelper();
			return true;
		} catch (FinderException e) {
			return false;
		}
	}

	// The logon entry

	public String getLogonId() throws RemoteException, CreateException, FinderException, NamingException {
		// getUserRegistryPart is called twice but looks up at most once; the second call returns
		// the cached result, as in every part getter below.
		return getUserRegistryPart() == null ? null : getUserRegistryPart().getLogonId();
	}

	public String getChallengeQuestion() throws RemoteException, CreateException, FinderException, NamingException {
		return getUserRegistryPart() == null ? null : getUserRegistryPart().getChallengeQuestion();
	}

	public String getChallengeAnswer() throws RemoteException, CreateException, FinderException, NamingException {
		return getUserRegistryPart() == null ? null : getUserRegistryPart().getChallengeAnswer();
	}

	// The self address (its postal address "" where it has none: the address panels print it as it is)

	public String getAddressId() throws RemoteException, CreateException, FinderException, NamingException {
		return getSelfAddressPart() == null ? null : getSelfAddressPart().getAddressId();
	}

	public String getPersonTitle() throws RemoteException, CreateException, FinderException, NamingException {
		return getSelfAddressPart() == null ? null : getSelfAddressPart().getPersonTitle();
	}

	public String getFirstName() throws RemoteException, CreateException, FinderException, NamingException {
		return getSelfAddressPart() == null ? null : getSelfAddressPart().getFirstName();
	}

	public String getMiddleName() throws RemoteException, CreateException, FinderException, NamingException {
		return getSelfAddressPart() == null ? null : getSelfAddressPart().getMiddleName();
	}

	public String getLastName() throws RemoteException, CreateException, FinderException, NamingException {
		return getSelfAddressPart() == null ? null : getSelfAddressPart().getLastName();
	}

	public String getAddress1() throws RemoteException, CreateException, FinderException, NamingException {
		// Postal fields differ from the other address fields: null becomes "", both when there is
		// no self address and when the field itself is empty.
		return getSelfAddressPart() == null ? "" : text(getSelfAddressPart().getAddress1());
	}

	public String getAddress2() throws RemoteException, CreateException, FinderException, NamingException {
		return getSelfAddressPart() == null ? "" : text(getSelfAddressPart().getAddress2());
	}

	public String getAddress3() throws RemoteException, CreateException, FinderException, NamingException {
		return getSelfAddressPart() == null ? "" : text(getSelfAddressPart().getAddress3());
	}

	public String getCity() throws RemoteException, CreateException, FinderException, NamingException {
		return getSelfAddressPart() == null ? "" : text(getSelfAddressPart().getCity());
	}

	/**
	 * The state or province of the user's self address (the user's own state is getState of the
	 * user access bean's data, not shown by this bean).
	 */
	public String getState() throws RemoteException, CreateException, FinderException, NamingException {
		return getSelfAddressPart() == null ? "" : text(getSelfAddressPart().getState());
	}

	public String getCountry() throws RemoteException, CreateException, FinderException, NamingException {
		return getSelfAddressPart() == null ? "" : text(getSelfAddressPart().getCountry());
	}

	public String getZipCode() throws RemoteException, CreateException, FinderException, NamingException {
		return getSelfAddressPart() == null ? "" : text(getSelfAddressPart().getZipCode());
	}

	public String getEmail1() throws RemoteException, CreateException, FinderException, NamingException {
		// Contact fields, unlike the postal ones, stay null when missing.
		return getSelfAddressPart() == null ? null : getSelfAddressPart().getEmail1();
	}

	public String getEmail2() throws RemoteException, CreateException, FinderException, NamingException {
		return getSelfAddressPart() == null ? null : getSelfAddressPart().getEmail2();
	}

	public String getPhone1() throws RemoteException, CreateException, FinderException, NamingException {
		return getSelfAddressPart() == null ? null : getSelfAddressPart().getPhone1();
	}

	public String getPhone1Type() throws RemoteException, CreateException, FinderException, NamingException {
		return getSelfAddressPart() == null ? null : getSelfAddressPart().getPhone1Type();
	}

	public String getPhone2() throws RemoteException, CreateException, FinderException, NamingException {
		return getSelfAddressPart() == null ? null : getSelfAddressPart().getPhone2();
	}

	public String getPhone2Type() throws RemoteException, CreateException, FinderException, NamingException {
		return getSelfAddressPart() == null ? null : getSelfAddressPart().getPhone2Type();
	}

	public String getPublishPhone1() throws RemoteException, CreateException, FinderException, NamingException {
		return getSelfAddressPart() == null ? null : getSelfAddressPart().getPublishPhone1();
	}

	public String getPublishPhone2() throws RemoteException, CreateException, FinderException, NamingException {
		return getSelfAddressPart() == null ? null : getSelfAddressPart().getPublishPhone2();
	}

	public String getFax1() throws RemoteException, CreateException, FinderException, NamingException {
		return getSelfAddressPart() == null ? null : getSelfAddressPart().getFax1();
	}

	public String getFax2() throws RemoteException, CreateException, FinderException, NamingException {
		return getSelfAddressPart() == null ? null : getSelfAddressPart().getFax2();
	}

	public String getBestCallingTime() throws RemoteException, CreateException, FinderException, NamingException {
		return getSelfAddressPart() == null ? null : getSelfAddressPart().getBestCallingTime();
	}

	public String getPackageSuppression() throws RemoteException, CreateException, FinderException, NamingException {
		return getSelfAddressPart() == null ? null : getSelfAddressPart().getPackageSuppression();
	}

	// The demographics

	public String getAge() throws RemoteException, CreateException, FinderException, NamingException {
		return getDemographicsPart() == null ? null : getDemographicsPart().getAge();
	}

	public String getGender() throws RemoteException, CreateException, FinderException, NamingException {
		return getDemographicsPart() == null ? null : getDemographicsPart().getGender();
	}

	public String getIncome() throws RemoteException, CreateException, FinderException, NamingException {
		return getDemographicsPart() == null ? null : getDemographicsPart().getIncome();
	}

	public String getMaritalStatus() throws RemoteException, CreateException, FinderException, NamingException {
		return getDemographicsPart() == null ? null : getDemographicsPart().getMaritalStatus();
	}

	/** The number of people in the household. */
	public String getHousehold() throws RemoteException, CreateException, FinderException, NamingException {
		// Reads getNumberOfHouseholds of the demographics part; the names differ, so getAttribute
		// finds this value under "household".
		return getDemographicsPart() == null ? null : getDemographicsPart().getNumberOfHouseholds();
	}

	public String getNumberOfChildren() throws RemoteException, CreateException, FinderException, NamingException {
		return getDemographicsPart() == null ? null : getDemographicsPart().getNumberOfChildren();
	}

	public String getCompanyName() throws RemoteException, CreateException, FinderException, NamingException {
		return getDemographicsPart() == null ? null : getDemographicsPart().getCompanyName();
	}

	public String getHobbies() throws RemoteException, CreateException, FinderException, NamingException {
		return getDemographicsPart() == null ? null : getDemographicsPart().getHobbies();
	}

	/**
	 * The date of birth (USERDEMO.DATEOFBIRTH) in the JDBC date form yyyy-mm-dd; null where the
	 * user gave none.
	 */
	public String getDateOfBirth() throws ECException, RemoteException, CreateException, FinderException,
			NamingException {
		final String METHODNAME = "getDateOfBirth";
		try {
			// Opens a fresh connection per call. The result set, statement and connection are
			// closed in that order by nested finally blocks, even when the query fails.
			Connection connection = BaseJDBCHelper.getDataSource().getConnection();
			try {
				PreparedStatement statement = connection.prepareStatement(SQL_DATE_OF_BIRTH);
				try {
					// The user ID is bound as a long; only the first row returned is read.
					statement.setLong(1, getMemberIdInEJBType().longValue());
					ResultSet resultSet = statement.executeQuery();
					try {
						// No row and a null DATEOFBIRTH both give null; java.sql.Date.toString
						// gives the yyyy-mm-dd form the method promises.
						if (resultSet.next() && resultSet.getDate(1) != null) {
							return resultSet.getDate(1).toString();
						}
						return null;
					} finally {
						resultSet.close();
					}
				} finally {
					statement.close();
				}
			} finally {
				connection.close();
			}
		} catch (SQLException e) {
			// Only SQL errors are wrapped, with their message text as the single parameter and the
			// SQLException itself passed along.
			throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME,
					new Object[] { e.toString() }, e);
		}
	}

	// The business profile

	public String getDepartmentNumber() throws RemoteException, CreateException, FinderException, NamingException {
		return getBusinessProfilePart() == null ? null : getBusinessProfilePart().getDepartmentNumber();
	}

	public String getEmployeeId() throws RemoteException, CreateException, FinderException, NamingException {
		return getBusinessProfilePart() == null ? null : getBusinessProfilePart().getEmployeeId();
	}

	public String getEmployeeType() throws RemoteException, CreateException, FinderException, NamingException {
		return getBusinessProfilePart() == null ? null : getBusinessProfilePart().getEmployeeType();
	}

	public String getManager() throws RemoteException, CreateException, FinderException, NamingException {
		return getBusinessProfilePart() == null ? null : getBusinessProfilePart().getManager();
	}

	public String getSecretary() throws RemoteException, CreateException, FinderException, NamingException {
		return getBusinessProfilePart() == null ? null : getBusinessProfilePart().getSecretary();
	}

	/** The organization the user belongs to: the user's parent member. */
	public String getOrganizationId() throws RemoteException, CreateException, FinderException, NamingException {
		// Comes from the user row itself, with no part lookup; getOrganizationName starts from the
		// same value.
		return getParentMemberId();
	}

	/** The name of the organization the user belongs to. */
	public String getOrganizationName() throws RemoteException, CreateException, FinderException, NamingException {
		String organizationId = getParentMemberId();
		if (organizationId == null) {
			return null;
		}
		// Built fresh on every call; nothing about the organization is cached.
		OrganizationAccessBean organization = new OrganizationAccessBean();
		organization.setInitKey_MemberId(organizationId);
		return organization.getOrganizationName();
	}

	// The user profile

	public String getDescription() throws RemoteException, CreateException, FinderException, NamingException {
		return getUserProfilePart() == null ? null : getUserProfilePart().getDescription();
	}

	public String getPreferredCommunication() throws RemoteException, CreateException, FinderException,
			NamingException {
		return getUserProfilePart() == null ? null : getUserProfilePart().getPreferredCommunication();
	}

	public String getPreferredDelivery() throws RemoteException, CreateException, FinderException, NamingException {
		return getUserProfilePart() == null ? null : getUserProfilePart().getPreferredDelivery();
	}

	/** The ID of the user's preferred language. */
	public String getPreferredLanguage() throws RemoteException, CreateException, FinderException, NamingException {
		// Same value as getPreferredLanguageId, so getAttribute finds it under both
		// "preferredLanguage" and "preferredLanguageId".
		return getPreferredLanguageId();
	}

	public String getPreferredLanguageId() throws RemoteException, CreateException, FinderException, NamingException {
		// Refreshes the user row on every call; a missing user gives null instead of the finder's
		// exception.
		return findUser() ? super.getPreferredLanguageId() : null;
	}

	// The names of the registration fields in the registration URLs

	public String getNickNameURL() {
		// Fixed strings, the same for any user; a page that builds or reads registration URLs must
		// use the same spelling.
		return "nickName";
	}

	public String getFirstNameURL() {
		return "firstName";
	}

	public String getLastNameURL() {
		return "lastName";
	}

	public String getAddress1URL() {
		return "address1";
	}

	public String getAddress2URL() {
		return "address2";
	}

	public String getCityURL() {
		return "city";
	}

	public String getStateURL() {
		return "state";
	}

	public String getCountryURL() {
		return "country";
	}

	public String getZipCodeURL() {
		return "zipCode";
	}

	public String getEmail1URL() {
		return "email1";
	}

	public String getPhone1URL() {
		return "phone1";
	}

	public String getPhone1TypeURL() {
		return "phone1Type";
	}

	public String getPhone2TypeURL() {
		return "phone2Type";
	}

	public String getBestCallingTimeURL() {
		return "bestCallingTime";
	}

	public String getPreferredCommunicationURL() {
		return "preferredCommunication";
	}

	public String getAgeURL() {
		return "age";
	}

	public String getGenderURL() {
		return "gender";
	}

	public String getIncomeURL() {
		return "income";
	}

	public String getMaritalStatusURL() {
		return "maritalStatus";
	}

	// Attributes

	/**
	 * A registration property by its name: a field of this bean (such as "logonId" or "city"),
	 * else of the demographics (such as "orderBefore" or "timezone"), the user profile, the
	 * business profile, the logon entry or the self address; null where none has it.
	 */
	public Object getAttribute(String name) throws Exception {
		// Null or empty names return null before any reflection, so charAt(0) below never sees an
		// empty string.
		if (name == null || name.length() == 0) {
			return null;
		}
		// Builds the bean-style getter name, e.g. "zipCode" becomes "getZipCode" and "city"
		// becomes "getCity".
		String getterName = "get" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
		// It searches this class, not the runtime class, so getters added by a subclass are not
		// found. getMethod does find public getters inherited from the user access bean, so user
		// fields and this bean's own getters win over any part with the same name.
		Method getter = findGetter(UserRegistrationDataBean.class, getterName);
		if (getter != null) {
			// A getter that throws surfaces as InvocationTargetException from invoke, not as its
			// own exception type.
			return getter.invoke(this);
		}
		// Building this array reads all five parts on first use, even when the first one has the
		// getter. The order sets which part wins a shared name.
		Object[] parts = { getDemographicsPart(), getUserProfilePart(), getBusinessProfilePart(),
				getUserRegistryPart(), getSelfAddressPart() };
		for (int i = 0; i < parts.length; i++) {
			// A part the user lacks is skipped, so a name that only that part has returns null.
			if (parts[i] != null) {
				getter = findGetter(parts[i].getClass(), getterName);
				if (getter != null) {
					return getter.invoke(parts[i]);
				}
			}
		}
		return null;
	}

	/**
	 * The values of the user's member attribute (MBRATTR, MBRATTRVAL) in the store, as strings;
	 * null where the user has none.
	 */
	public Vector getAttribute(String name, String storeId) throws Exception {
		// Delegates with this user's member ID; the attribute name and store ID are passed through
		// unchecked.
		return OrgEntityDataBean.findMemberAttributeValues(getMemberId(), name, storeId);
	}

	// The organizations the user administers

	/**
	 * The IDs (String) of the organizations the user administers.
	 */
	public Vector getOrgEntityUserAdmin() throws ECException {
		// Unfiltered query (type 0, no string, no limit), which also resets
		// hasNumOfSearchResultsExceededMax to false.
		Vector orgEntities = findAdministeredOrgEntities(0, null, 0);
		Vector orgEntityIds = new Vector(orgEntities.size());
		for (int i = 0; i < orgEntities.size(); i++) {
			// Element 0 of each row is the Long ID, so toString gives its decimal form, e.g. 12345
			// becomes "12345".
			orgEntityIds.addElement(((Vector) orgEntities.elementAt(i)).elementAt(0).toString());
		}
		return orgEntityIds;
	}

	/**
	 * The organizations the user administers, by name: each a Vector of the ID (Long) and the
	 * name.
	 */
	public Vector getOrgEntityListUserAdmin() throws ECException {
		return findAdministeredOrgEntities(0, null, 0);
	}

	/**
	 * @param searchType 1 the name begins with the string, 2 contains it, 3 and 4 the same with
	 *        case ignored; any other, all organizations
	 * @param searchString the string the names are searched for
	 * @param maxThreshold the most organizations the search returns; 0 for no limit
	 */
	public void setSearchCriteria(int searchType, String searchString, int maxThreshold) {
		// Only stored; no query runs until getOrgEntityListUserAdminWithSearchCriteria, which
		// reads these fields as they are at that moment.
		this.searchType = searchType;
		this.searchString = searchString;
		this.maxThreshold = maxThreshold;
	}

	/**
	 * The organizations the user administers whose names match the search criteria, by name:
	 * each a Vector of the ID (Long) and the name; no more than the maximum, and
	 * hasNumOfSearchResultsExceededMax tells whether more matched.
	 */
	public Vector getOrgEntityListUserAdminWithSearchCriteria() throws ECException {
		return findAdministeredOrgEntities(searchType, searchString, maxThreshold);
	}

	/**
	 * @return whether the last search matched more organizations than its maximum
	 */
	public boolean hasNumOfSearchResultsExceededMax() {
		return numOfSearchResultsExceededMax;
	}

	private Vector findAdministeredOrgEntities(int type, String string, int max) throws ECException {
		final String METHODNAME = "findAdministeredOrgEntities";
		// The statement text is built per call because the filter clause depends on the search
		// type.
		StringBuffer sql = new StringBuffer(SQL_ADMINISTERED_ORGENTITIES);
		String pattern = null;
		// A null string, or a type outside 1 to 4, adds no clause and leaves pattern null, so
		// every administered organization is listed. Example: type 2 with "ab" binds "%ab%".
		if (string != null) {
			if (type == SEARCH_MATCH_CASE_BEGIN) {
				sql.append(SQL_NAME_LIKE);
				pattern = string + "%";
			} else if (type == SEARCH_MATCH_CASE_CONTAIN) {
				sql.append(SQL_NAME_LIKE);
				pattern = "%" + string + "%";
			} else if (type == SEARCH_IGNORE_CASE_BEGIN) {
				sql.append(SQL_UPPER_NAME_LIKE);
				pattern = string.toUpperCase() + "%";
			} else if (type == SEARCH_IGNORE_CASE_CONTAIN) {
				sql.append(SQL_UPPER_NAME_LIKE);
				pattern = "%" + string.toUpperCase() + "%";
			}
		}
		sql.append(SQL_ORDER_BY_NAME);
		// Reset before querying, so a result within the limit leaves it false.
		numOfSearchResultsExceededMax = false;
		Vector orgEntities = new Vector();
		try {
			// Read before the connection opens; a remote failure here is wrapped like an SQL error
			// by the catch below.
			long userId = getMemberIdInEJBType().longValue();
			Connection connection = BaseJDBCHelper.getDataSource().getConnection();
			try {
				PreparedStatement statement = connection.prepareStatement(sql.toString());
				try {
					// Both subqueries need the role and the user, hence the same two values are
					// bound twice. The order must follow the placeholders in
					// SQL_ADMINISTERED_ORGENTITIES.
					statement.setInt(1, SHOPPER_ROLE_ID);
					statement.setLong(2, userId);
					statement.setInt(3, SHOPPER_ROLE_ID);
					statement.setLong(4, userId);
					if (pattern != null) {
						// Binds index 5 only when a clause with a fifth placeholder was appended,
						// since pattern is set exactly then.
						statement.setString(5, pattern);
					}
					ResultSet resultSet = statement.executeQuery();
					try {
						while (resultSet.next()) {
							// The limit is checked before adding, so one extra row proves there
							// were more. With max 2 and three matches, two rows are kept and the
							// flag is set; with exactly two matches it stays false.
							if (max > 0 && orgEntities.size() == max) {
								numOfSearchResultsExceededMax = true;
								break;
							}
							Vector orgEntity = new Vector(2);
							// Each row is a two-element Vector: the ID as Long, then the name,
							// which callers read by index.
							orgEntity.addElement(Long.valueOf(resultSet.getLong(1)));
							orgEntity.addElement(resultSet.getString(2));
							orgEntities.addElement(orgEntity);
						}
					} finally {
						resultSet.close();
					}
				} finally {
					statement.close();
				}
			} finally {
				connection.close();
			}
		} catch (Exception e) {
			throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME,
					new Object[] { e.toString() }, e);
		}
		return orgEntities;
	}

	// The parts, each read when first asked for; null where the user has none

	private void forgetParts() {
		// Values and flags are cleared together; clearing only the values would leave the flags
		// true, and the getters would return null without looking.
		userRegistry = null;
		selfAddress = null;
		demographics = null;
		businessProfile = null;
		userProfile = null;
		userRegistryRead = false;
		selfAddressRead = false;
		demographicsRead = false;
		businessProfileRead = false;
		userProfileRead = false;
	}

	private UserRegistryAccessBean getUserRegistryPart() throws RemoteException, CreateException, NamingException {
		if (!userRegistryRead) {
			// The flag is set before the lookup so that a user without the row is not looked up
			// again. A non-finder exception also leaves the flag set and the part null until the
			// key changes.
			userRegistryRead = true;
			try {
				UserRegistryAccessBean part = new UserRegistryAccessBean();
				// The logon entry is keyed by the member ID string, as are the demographics and
				// both profiles; the self address finder takes the EJB-typed ID instead.
				part.setInitKey_UserId(getMemberId());
				part.refreshCopyHelper();
				// Assigned only after refreshCopyHelper succeeds, so a failed read never caches an
				// unloaded bean.
				userRegistry = part;
			} catch (FinderException e) {
				userRegistry = null;
			}
		}
		return userRegistry;
	}

	private AddressAccessBean getSelfAddressPart() throws RemoteException, CreateException, NamingException {
		if (!selfAddressRead) {
			selfAddressRead = true;
			try {
				// Looks up the member's self address by finder rather than by key; the catch gives
				// null when the user has none.
				selfAddress = new AddressAccessBean().findSelfAddressByMember(getMemberIdInEJBType());
			} catch (FinderException e) {
				selfAddress = null;
			}
		}
		return selfAddress;
	}

	private DemographicsAccessBean getDemographicsPart() throws RemoteException, CreateException, NamingException {
		// Same pattern as the logon entry: flag first, cache only a loaded bean, null when no row
		// exists.
		if (!demographicsRead) {
			demographicsRead = true;
			try {
				DemographicsAccessBean part = new DemographicsAccessBean();
				part.setInitKey_UserId(getMemberId());
				part.refreshCopyHelper();
				demographics = part;
			} catch (FinderException e) {
				demographics = null;
			}
		}
		return demographics;
	}

	private BusinessProfileAccessBean getBusinessProfilePart() throws RemoteException, CreateException,
			NamingException {
		if (!businessProfileRead) {
			businessProfileRead = true;
			try {
				BusinessProfileAccessBean part = new BusinessProfileAccessBean();
				part.setInitKey_UserId(getMemberId());
				part.refreshCopyHelper();
				businessProfile = part;
			} catch (FinderException e) {
				businessProfile = null;
			}
		}
		return businessProfile;
	}

	private UserProfileAccessBean getUserProfilePart() throws RemoteException, CreateException, NamingException {
		if (!userProfileRead) {
			// As for the other parts, the result, null included, is kept until forgetParts.
			userProfileRead = true;
			try {
				UserProfileAccessBean part = new UserProfileAccessBean();
				part.setInitKey_UserId(getMemberId());
				part.refreshCopyHelper();
				userProfile = part;
			} catch (FinderException e) {
				userProfile = null;
			}
		}
		return userProfile;
	}

	/** A field of the self address as the panels show it: "" where it is empty. */
	private static String text(String field) {
		// Used only for the postal fields; the other getters pass null through.
		return field == null ? "" : field;
	}

	private static Method findGetter(Class type, String getterName) {
		try {
			// Finds only public methods taking no arguments; a private helper or a getter with
			// parameters is not found.
			return type.getMethod(getterName);
		} catch (NoSuchMethodException e) {
			// A missing getter yields null rather than an exception, which lets getAttribute try
			// the next candidate.
			return null;
		}
	}
}
