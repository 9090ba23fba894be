/*
 * Stores an organization's profile, contact fields, place in an organization tree and opening
 * store as named properties in the inherited Session data, each reached through a getter and
 * setter keyed by a PROP_ constant. The constructor gives defaults to the name, entity ID,
 * function, publish flags and status, creates the list that holds child organizations, and
 * registers the entity ID and store ID as significant properties. Most string getters turn an
 * unset value into an empty string, while those for name, status, function, category, publish
 * flags and administrator ID return the stored value as is. The store ID has no setter of its own;
 * it is copied from the store passed to setOpenedByStore.
 */
package com.ibm.commerce.telesales.model;

import java.util.Vector;

/**
 * This class is used to display the customer information
 */

public class Organization extends Session {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	public static final String PROP_ORGANIZATION_CHILDREN = "organizationChildren";
	public static final String PROP_ORGANIZATION_PARENT = "organizationParent";
	public static final String PROP_ORGANIZATION_NAME = "organizationName";
	public static final String PROP_ADMINISTRATOR_ID = "administratorID";
	public static final String PROP_CONTRACT = "contract";
	public static final String PROP_ORGANIZATION_FUNCTION = "organizationFunction";
	public static final String PROP_CATEGORY = "category";
	public static final String PROP_DESCRIPTION = "description";
	public static final String PROP_ORGANIZATION_ENTITY_ID = "organizationEntityID";
	public static final String PROP_ORGANIZATION_DN = "organizationDN";
	public static final String PROP_ADDRESS = "address";
	public static final String PROP_SALUTATION = "salutation";
	public static final String PROP_GIVEN_NAME = "givenName";
	public static final String PROP_PREFERRED_GIVEN_NAME = "preferredGivenName";
	public static final String PROP_MIDDLE_NAME = "middleName";
	public static final String PROP_FAMILY_NAME = "familyName";
	public static final String PROP_SUFFIX = "suffix";
	public static final String PROP_TELEPHONE_NUM_1 = "telephoneNum1";
	public static final String PROP_TELEPHONE_NUM_2 = "telephoneNum2";
	public static final String PROP_FAX_1 = "fax1";
	public static final String PROP_FAX_2 = "fax2";
	public static final String PROP_EMAIL_ADDRESS_1 = "emailAddress1";
	public static final String PROP_EMAIL_ADDRESS_2 = "emailAddress2";
	public static final String PROP_TELEPHONE_TYPE_1 = "telephoneType1";
	public static final String PROP_BEST_CALL_TIME = "bestCallTime";
	public static final String PROP_PUBLISH_TELEPHONE_1 = "publishTelephone1";
	public static final String PROP_TELEPHONE_TYPE_2 = "telephoneType2";
	public static final String PROP_PUBLISH_TELEPHONE_2 = "publishTelephone2";
	public static final String PROP_STATUS = "status";
	
	/**
	 * Entity ID the constructor gives a new organization, so getOrganizationEntityID returns this
	 * value rather than an empty string until a real ID is set.
	 */
	public static final String INVALID_ORGANIZATION_ENTITY_ID = "00000000";

	// organisation information is related to stores

	public static final String PROP_OPENED_BY_STORE = "openedByStore";
	public static final String PROP_STORE_ID = "storeId";

	/**
	 * The children list is created here, and setOrganizationChildren and addOrganizationChild both
	 * fill this same instance rather than replacing it, so code holding the result of
	 * getOrganizationChildrenModelObjectList sees later changes. Publish flags start as "0",
	 * function as "O" and status as "NOT_IMPLEMENTED"; category, administrator ID, parent, address
	 * and contract get no default and read as null until set.
	 */
	public Organization() {
		setData(PROP_ORGANIZATION_CHILDREN, new ModelObjectList());
		setData(PROP_ORGANIZATION_NAME, ""); //$NON-NLS-1$
		setData(PROP_ORGANIZATION_ENTITY_ID, INVALID_ORGANIZATION_ENTITY_ID);
		setData(PROP_ORGANIZATION_FUNCTION, "O"); //$NON-NLS-1$
		setData(PROP_PUBLISH_TELEPHONE_1, "0");
		setData(PROP_PUBLISH_TELEPHONE_2, "0");
		setData(PROP_STATUS, "NOT_IMPLEMENTED");
		// Only these two properties are registered as significant; storeId gets its value through
		// setOpenedByStore.
		addSignificantProperty(PROP_ORGANIZATION_ENTITY_ID);
		addSignificantProperty(PROP_STORE_ID);
	}

	public String getEmailAddress1() {
		String emailAddress1 = (String) getData(PROP_EMAIL_ADDRESS_1);
		return emailAddress1 == null ? "" : emailAddress1; //$NON-NLS-1$
	}

	public String getEmailAddress2() {
		String emailAddress2 = (String) getData(PROP_EMAIL_ADDRESS_2);
		return emailAddress2 == null ? "" : emailAddress2; //$NON-NLS-1$
	}

	public String getFax1() {
		String fax1 = (String) getData(PROP_FAX_1);
		return fax1 == null ? "" : fax1; //$NON-NLS-1$
	}

	public String getFax2() {
		String fax2 = (String) getData(PROP_FAX_2);
		return fax2 == null ? "" : fax2; //$NON-NLS-1$
	}

	/**
	 * On a new organization this never gives an empty string, because the constructor stores the
	 * invalid-ID constant; the empty-string fallback applies only after a null has been set.
	 */
	public String getOrganizationEntityID() {
		String organizationEntityID = (String) getData(PROP_ORGANIZATION_ENTITY_ID);
		return organizationEntityID == null ? "" : organizationEntityID; //$NON-NLS-1$
	}

	/**
	 * Builds a new Vector by copying each element of the stored children list in order, so adding
	 * to or removing from the returned Vector does not change the organization. An organization
	 * with no children gives an empty Vector.
	 */
	public Vector getOrganizationChildren() {
		Vector organizationChildrenVector = new Vector();

		ModelObjectList organizationChildrenModelObjectList = getOrganizationChildrenModelObjectList();

		for (int i = 0; i < organizationChildrenModelObjectList.size(); i++) {
			organizationChildrenVector.add(organizationChildrenModelObjectList
					.getData(i));
		}

		return organizationChildrenVector;
	}

	/**
	 * Returns the live list itself, unlike getOrganizationChildren, so changes made through it are
	 * seen by every later read of the children.
	 */
	public ModelObjectList getOrganizationChildrenModelObjectList() {
		return (ModelObjectList) getData(PROP_ORGANIZATION_CHILDREN);
	}

	public String getStatus() {
		return (String) getData(PROP_STATUS);
	}

	public String getTelephoneNum1() {
		String telephone1 = (String) getData(PROP_TELEPHONE_NUM_1);
		return telephone1 == null ? "" : telephone1; //$NON-NLS-1$
	}

	public String getTelephoneNum2() {
		String telephone2 = (String) getData(PROP_TELEPHONE_NUM_2);
		return telephone2 == null ? "" : telephone2; //$NON-NLS-1$
	}

	public void setEmailAddress1(String emailAddress1) {
		setData(PROP_EMAIL_ADDRESS_1, emailAddress1);
	}

	public void setEmailAddress2(String emailAddress2) {
		setData(PROP_EMAIL_ADDRESS_2, emailAddress2);
	}

	public void setFax1(String fax1) {
		setData(PROP_FAX_1, fax1);
	}

	public void setFax2(String fax2) {
		setData(PROP_FAX_2, fax2);
	}

	public void setOrganizationEntityID(String organizationEntityID) {
		setData(PROP_ORGANIZATION_ENTITY_ID, organizationEntityID);
	}

	/**
	 * Clears the existing children list and re-adds each element of the given Vector in order, so
	 * afterwards the children match the argument; an empty Vector leaves no children. A null
	 * argument throws a NullPointerException at size(), after the old children have already been
	 * cleared.
	 */
	public void setOrganizationChildren(Vector organizationChildren) {
		ModelObjectList organizationChildrenModelObjectList = getOrganizationChildrenModelObjectList();
		organizationChildrenModelObjectList.clear();

		for (int i = 0; i < organizationChildren.size(); i++) {
			organizationChildrenModelObjectList.addData(organizationChildren
					.get(i));
		}
	}

	/**
	 * Appends to the end of the same list; no duplicate check is made here.
	 */
	public void addOrganizationChild(Object child) {
		getOrganizationChildrenModelObjectList().addData(child);
	}

	public void setStatus(String status) {
		setData(PROP_STATUS, status);
	}

	public void setTelephoneNum1(String telephoneNum1) {
		setData(PROP_TELEPHONE_NUM_1, telephoneNum1);
	}

	public void setTelephoneNum2(String telephoneNum2) {
		setData(PROP_TELEPHONE_NUM_2, telephoneNum2);
	}

	/**
	 * Returns the constructor's empty string by default but, unlike the contact getters, passes a
	 * null through if one was set.
	 */
	public String getOrganizationName() {
		return (String) getData(PROP_ORGANIZATION_NAME);
	}

	/**
	 * The parent is a separate property from the children list: setting it does not add this
	 * organization to the parent's children, so callers keep both sides in step themselves.
	 */
	public Organization getOrganizationParent() {
		return (Organization) getData(PROP_ORGANIZATION_PARENT);
	}

	public void setOrganizationName(String organizationName) {
		setData(PROP_ORGANIZATION_NAME, organizationName);
	}

	public void setOrganizationParent(Organization organizationParent) {
		setData(PROP_ORGANIZATION_PARENT, organizationParent);
	}

	public String getOrganizationFunction() {
		return (String) getData(PROP_ORGANIZATION_FUNCTION);
	}

	public void setOrganizationFunction(String data) {
		setData(PROP_ORGANIZATION_FUNCTION, data);
	}

	public String getCategory() {
		return (String) getData(PROP_CATEGORY);
	}

	public void setCategory(String data) {
		setData(PROP_CATEGORY, data);
	}

	public String getDescription() {
		String description = (String) getData(PROP_DESCRIPTION);
		return description == null ? "" : description; //$NON-NLS-1$
	}

	public void setDescription(String data) {
		setData(PROP_DESCRIPTION, data);
	}

	/**
	 * No default is set, so a new organization returns null here rather than an empty Address.
	 */
	public Address getAddress() {
		return (Address) getData(PROP_ADDRESS);
	}

	public void setAddress(Address data) {
		setData(PROP_ADDRESS, data);
	}

	public String getFamilyName() {
		String familyName = (String) getData(PROP_FAMILY_NAME);
		return familyName == null ? "" : familyName; //$NON-NLS-1$
	}

	public String getGivenName() {
		String givenName = (String) getData(PROP_GIVEN_NAME);
		return givenName == null ? "" : givenName; //$NON-NLS-1$
	}

	public String getMiddleName() {
		String middleName = (String) getData(PROP_MIDDLE_NAME);
		return middleName == null ? "" : middleName; //$NON-NLS-1$
	}

	public String getSalutation() {
		String salutation = (String) getData(PROP_SALUTATION);
		return salutation == null ? "" : salutation; //$NON-NLS-1$
	}

	public String getSuffix() {
		String suffix = (String) getData(PROP_SUFFIX);
		return suffix == null ? "" : suffix; //$NON-NLS-1$
	}

	public void setFamilyName(String data) {
		setData(PROP_FAMILY_NAME, data);
	}

	public void setGivenName(String data) {
		setData(PROP_GIVEN_NAME, data);
	}

	public void setMiddleName(String data) {
		setData(PROP_MIDDLE_NAME, data);
	}

	public void setSalutation(String data) {
		setData(PROP_SALUTATION, data);
	}

	public void setSuffix(String data) {
		setData(PROP_SUFFIX, data);
	}

	public String getOrganizationDN() {
		String organizationDN = (String) getData(PROP_ORGANIZATION_DN);
		return organizationDN == null ? "" : organizationDN; //$NON-NLS-1$
	}

	public void setOrganizationDN(String data) {
		setData(PROP_ORGANIZATION_DN, data);
	}

	public String getPreferredGivenName() {
		String preferredGivenName = (String) getData(PROP_PREFERRED_GIVEN_NAME);
		return preferredGivenName == null ? "" : preferredGivenName; //$NON-NLS-1$
	}

	public void setPreferredGivenName(String data) {
		setData(PROP_PREFERRED_GIVEN_NAME, data);
	}

	public String getBestCallTime() {
		String bestCallTime = (String) getData(PROP_BEST_CALL_TIME);
		return bestCallTime == null ? "" : bestCallTime;
	}

	/**
	 * Returns the stored flag as is; a new organization reads "0" for both telephones.
	 */
	public String getPublishTelephone1() {
		return (String) getData(PROP_PUBLISH_TELEPHONE_1);
	}

	public String getPublishTelephone2() {
		return (String) getData(PROP_PUBLISH_TELEPHONE_2);
	}

	public String getTelephoneType1() {
		String telephoneType1 = (String) getData(PROP_TELEPHONE_TYPE_1);
		return telephoneType1 == null ? "" : telephoneType1;
	}

	public String getTelephoneType2() {
		String telephoneType2 = (String) getData(PROP_TELEPHONE_TYPE_2);
		return telephoneType2 == null ? "" : telephoneType2;
	}

	public void setBestCallTime(String bestCallTime) {
		setData(PROP_BEST_CALL_TIME, bestCallTime);
	}

	public void setPublishTelephone1(String publishTelephone1) {
		setData(PROP_PUBLISH_TELEPHONE_1, publishTelephone1);
	}

	public void setPublishTelephone2(String publishTelephone2) {
		setData(PROP_PUBLISH_TELEPHONE_2, publishTelephone2);
	}

	public void setTelephoneType1(String telephoneType1) {
		setData(PROP_TELEPHONE_TYPE_1, telephoneType1);
	}

	public void setTelephoneType2(String telephoneType2) {
		setData(PROP_TELEPHONE_TYPE_2, telephoneType2);
	}

	/**
	 * Returns null on a new organization, since the constructor sets no default and no
	 * empty-string guard is applied.
	 */
	public String getAdministratorID() {
		return (String) getData(PROP_ADMINISTRATOR_ID);
	}

	public void setAdministratorID(String administratorID) {
		setData(PROP_ADMINISTRATOR_ID, administratorID);
	}

	public Contract getContract() {
		return (Contract) getData(PROP_CONTRACT);
	}

	public void setContract(Contract data) {
		setData(PROP_CONTRACT, data);
	}

	// organisation information is related to stores

	public void setOpenedByStore(Store openedByStore) {
		// The store and its ID are written together, so the significant storeId property follows
		// the opening store. A null store is recorded as the store but leaves any earlier storeId
		// unchanged.
		setData(PROP_OPENED_BY_STORE, openedByStore);
		if (openedByStore != null) {
			setData(PROP_STORE_ID, openedByStore.getStoreId());
		}
	}

	public Store getOpenedByStore() {
		return (Store) getData(PROP_OPENED_BY_STORE);
	}

	/**
	 * Null until setOpenedByStore has been called with a non-null store.
	 */
	public String getStoreId() {
		return (String) getData(PROP_STORE_ID);
	}

}
