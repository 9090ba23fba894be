/*
 * Base class of the data load mediators for member nouns. A subclass sets the noun, then calls
 * these helpers to resolve users and organizations and to build TableDataObject rows for MEMBER,
 * MBRREL, ADDRBOOK, ADDRESS and MBRATTRVAL. Every database lookup goes through queryRow, which
 * runs a prepared statement and returns the first row as strings. The organization map is a cache
 * read before ORGENTITY and MBRREL, so later records of the same run can see organizations that
 * are not written yet; subclasses fill it with putOrgMap. initStoreMap must run before
 * getInternalLogonId, or every store tag fails.
 */
package com.ibm.commerce.member.dataload.mediator;

import com.ibm.commerce.foundation.common.datatypes.AddressType;
import com.ibm.commerce.foundation.common.datatypes.ContactInfoIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.ContactInfoType;
import com.ibm.commerce.foundation.common.datatypes.OrganizationIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PersonIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PersonNameType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.businessobjectmediator.AbstractBusinessObjectMediator;
import com.ibm.commerce.foundation.dataload.database.DBPreparedStatement;
import com.ibm.commerce.foundation.dataload.exception.DataLoadApplicationException;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;
import com.ibm.commerce.foundation.dataload.exception.DataLoadSQLException;
import com.ibm.commerce.foundation.dataload.object.TableDataObject;
import com.ibm.commerce.foundation.server.services.valuemapping.ValueMappingService;
import com.ibm.commerce.member.dataload.exception.MemberDataLoadApplicationException;
import com.ibm.commerce.member.dataload.exception.MemberDataLoadMessageKey;
import com.ibm.commerce.member.facade.datatypes.AttributeType;
import com.ibm.commerce.member.facade.datatypes.AttributeValueType;
import com.ibm.commerce.member.facade.datatypes.MemberGroupType;
import com.ibm.commerce.member.facade.datatypes.OrganizationType;
import com.ibm.commerce.member.facade.datatypes.PersonType;

import commonj.sdo.DataObject;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.logging.Logger;

/**
 * The root of the member mediators. It keeps the member noun being transformed, and gives the
 * mediators the common work on the member tables: resolving persons and organizations, the
 * MEMBER, MBRREL, ADDRBOOK, ADDRESS and MBRATTRVAL rows, the multi-store map and a cache of the
 * organizations loaded in this run.
 */
public abstract class AbstractMemberMediator extends AbstractBusinessObjectMediator {

	/** The copyright statement. */
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/** The class name. */
	private static final String CLASSNAME = AbstractMemberMediator.class.getName();

	/** The logger. */
	private static final Logger LOGGER = LoggingHelper.getLogger(AbstractMemberMediator.class);

	/** The component whose value mappings the member mediators use. */
	private static final String MEMBER_COMPONENT_ID = "com.ibm.commerce.member";

	/** The resource bundle of the member data load messages. */
	private static final String MESSAGE_BUNDLE = "com.ibm.commerce.member.dataload.properties.MemberDataLoadMessages";

	/** The configuration property that lists the stores: tag=storeId pairs separated by commas. */
	private static final String PROP_STORE_MAP = "storeMap";

	/** The key table row of the member IDs. */
	private static final String KEYS_TABLE_MEMBER = "member";

	/** The operation mode of a deleted row. */
	private static final char OP_MODE_DELETE = 'D';

	/** The member noun being transformed. */
	private Object iMemberNoun = null;

	/** The stores of a multi-store load, by store tag. */
	private Map<String, String> iStoreMap = null;

	/**
	 * The organizations loaded in this run, by ORGENTITY_ID: parent ID, DN, entity type and name.
	 */
	private Map<String, String[]> iOrgMap = new HashMap<String, String[]>();

	/**
	 * @return the member noun being transformed
	 */
	protected Object getMemberNoun() {
		return iMemberNoun;
	}

	/**
	 * Sets the member noun being transformed.
	 * 
	 * @param aMemberNoun
	 *            the member noun
	 */
	protected void setMemberNoun(Object aMemberNoun) {
		iMemberNoun = aMemberNoun;
	}

	/**
	 * Clears the unique ID that the mediator resolved onto the noun from its external
	 * identifier, so that a retry resolves the noun again.
	 */
	protected void clearUniqueID() {
		// Only member group nouns are handled; for any other noun this does nothing. The unique ID
		// is cleared only when an external identifier exists to resolve it again, so a unique ID
		// given directly in the input is kept.
		if (iMemberNoun instanceof MemberGroupType) {
			MemberGroupType memberGroup = (MemberGroupType) iMemberNoun;
			if (memberGroup.getMemberGroupIdentifier() != null
					&& memberGroup.getMemberGroupIdentifier().getExternalIdentifier() != null) {
				memberGroup.getMemberGroupIdentifier().setUniqueID(null);
			}
		}
	}

	/**
	 * @return the value mapping service of the member component
	 */
	protected ValueMappingService getValueMappingService() {
		return ValueMappingService.getInstance(MEMBER_COMPONENT_ID);
	}

	/**
	 * @return the resource bundle of the member data load messages
	 */
	protected ResourceBundle getResourceBundle() {
		return ResourceBundle.getBundle(MESSAGE_BUNDLE);
	}

	/**
	 * Maps an external value to its internal integer value.
	 * 
	 * @param astrExternalName
	 *            the value mapping
	 * @param aExternalValue
	 *            the external value, null gives null
	 * @return the internal value
	 * @throws DataLoadException
	 *             _ERR_PROPERTY_VALUE_INVALID when the value maps to no integer
	 */
	protected Integer getInternalIntegerValue(String astrExternalName, Object aExternalValue) throws DataLoadException {
		final String METHODNAME = "getInternalIntegerValue";
		// A null passes through, so an optional property stays unset instead of failing.
		if (aExternalValue == null) {
			return null;
		}
		Object internal = getValueMappingService().getInternalValue(astrExternalName, aExternalValue.toString());
		// The mapped value wins; without a mapping the external text itself is parsed. Example: an
		// unmapped "3" gives 3, a value mapped to "1" gives 1, and an unmapped "abc" raises
		// _ERR_PROPERTY_VALUE_INVALID.
		String value = internal == null ? aExternalValue.toString() : internal.toString();
		try {
			// Surrounding spaces are removed so that mapped values such as " 2" still parse.
			return Integer.valueOf(value.trim());
		} catch (NumberFormatException e) {
			throw new MemberDataLoadApplicationException(MemberDataLoadMessageKey._ERR_PROPERTY_VALUE_INVALID,
					new Object[] { aExternalValue, astrExternalName }, CLASSNAME, METHODNAME, e);
		}
	}

	/**
	 * @return true when the data load mode is insert
	 */
	protected boolean isInsertMode() {
		// The comparison ignores case, and a null mode gives false.
		return "insert".equalsIgnoreCase(getDataLoadMode());
	}

	// ------------------------------------------------------ //
	// Multi-store                                            //
	// ------------------------------------------------------ //

	/**
	 * Reads the stores of a multi-store load from the configuration property storeMap:
	 * tag=storeId pairs separated by commas. Without it the map is empty.
	 */
	protected void initStoreMap() {
		// Every call replaces the map. LinkedHashMap keeps the order of the property, and a
		// repeated tag keeps its last value.
		iStoreMap = new LinkedHashMap<String, String>();
		// Without configuration properties, or without the property, the map stays empty rather
		// than null.
		String storeMap = getConfigProperties() == null ? null : getConfigProperties().getProperty(PROP_STORE_MAP);
		if (storeMap != null) {
			// Example: "a=10, b = 20,c" gives a→10, b→20 and c→c, because both sides of each pair
			// are trimmed.
			StringTokenizer tokens = new StringTokenizer(storeMap, ",");
			while (tokens.hasMoreTokens()) {
				String pair = tokens.nextToken().trim();
				int index = pair.indexOf('=');
				// A token without '=' maps the tag to itself, so the tag serves as the store ID
				// too.
				if (index < 0) {
					iStoreMap.put(pair, pair);
				} else {
					iStoreMap.put(pair.substring(0, index).trim(), pair.substring(index + 1).trim());
				}
			}
		}
	}

	/**
	 * @return the stores of a multi-store load by store tag, empty or null for a single store
	 */
	protected Map<String, String> getStoreMap() {
		return iStoreMap;
	}

	/**
	 * Makes the logon ID that a user has in a store of a multi-store load.
	 * 
	 * @param astrLogonId
	 *            the logon ID given in the input
	 * @param astrStoreTag
	 *            the tag of the store
	 * @return the logon ID in that store
	 * @throws DataLoadException
	 *             _ERR_STORE_NOT_FOUND when the tag names no store of the map
	 */
	protected String getInternalLogonId(String astrLogonId, String astrStoreTag) throws DataLoadException {
		final String METHODNAME = "getInternalLogonId";
		// The check fails both for an unknown tag and when initStoreMap never ran.
		String storeId = iStoreMap == null ? null : iStoreMap.get(astrStoreTag);
		if (storeId == null) {
			throw new MemberDataLoadApplicationException(MemberDataLoadMessageKey._ERR_STORE_NOT_FOUND,
					new Object[] { astrStoreTag }, CLASSNAME, METHODNAME);
		}
		// Example: logon "joe" with tag a mapped to 10 gives "joe_10". A null logon ID returns
		// null only after the tag has passed the check.
		return astrLogonId == null ? null : astrLogonId + "_" + storeId;
	}

	// ------------------------------------------------------ //
	// Persons                                                //
	// ------------------------------------------------------ //

	/**
	 * Resolves the user ID of a person: by the logon ID, else by the unique ID or the DN of the
	 * person identifier.
	 * 
	 * @param aPerson
	 *            the person noun
	 * @param astrLogonId
	 *            the logon ID, may be null
	 * @return the user ID
	 * @throws DataLoadException
	 *             _ERR_USER_NOT_FOUND when the person cannot be resolved
	 */
	protected String resolveUserId(PersonType aPerson, String astrLogonId) throws DataLoadException {
		final String METHODNAME = "resolveUserId";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aPerson, astrLogonId });
		}
		// Order of precedence: the logon ID, then the unique ID, then the DN. The first source
		// that is present decides, even if its lookup finds nothing.
		String userId = null;
		if (astrLogonId != null) {
			// The logon ID is matched exactly, with its case unchanged.
			userId = queryValue("SELECT USERS_ID FROM USERREG WHERE LOGONID = ?", new String[] { astrLogonId });
		} else if (aPerson instanceof DataObject) {
			Object identifier = ((DataObject) aPerson).get("personIdentifier");
			if (identifier instanceof PersonIdentifierType) {
				PersonIdentifierType personIdentifier = (PersonIdentifierType) identifier;
				if (personIdentifier.getUniqueID() != null) {
					// This query only confirms that the user exists; it returns the same ID it was
					// given.
					userId = queryValue("SELECT USERS_ID FROM USERS WHERE USERS_ID = ?", new String[] { personIdentifier
							.getUniqueID() });
				} else if (personIdentifier.getDistinguishedName() != null) {
					// The DN is lower-cased before an exact match, so only DNs stored in lower
					// case are found.
					userId = queryValue("SELECT USERS_ID FROM USERS WHERE DN = ?", new String[] { personIdentifier
							.getDistinguishedName().toLowerCase() });
				}
			}
		}
		// On the identifier paths the logon ID is null, so the message has no value to name the
		// person.
		if (userId == null) {
			throw new MemberDataLoadApplicationException(MemberDataLoadMessageKey._ERR_USER_NOT_FOUND,
					new Object[] { astrLogonId }, CLASSNAME, METHODNAME);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, userId);
		}
		return userId;
	}

	// ------------------------------------------------------ //
	// Organizations                                          //
	// ------------------------------------------------------ //

	/**
	 * Resolves the ORGENTITY_ID of an organization noun from its organization identifier: the
	 * unique ID, else the DN.
	 * 
	 * @param aOrganization
	 *            the organization noun
	 * @return the ORGENTITY_ID
	 * @throws DataLoadException
	 *             _ERR_ORG_NOT_FOUND when the organization does not exist
	 */
	protected String resolveOrgId(OrganizationType aOrganization) throws DataLoadException {
		final String METHODNAME = "resolveOrgId(OrganizationType)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, aOrganization);
		}
		String orgId = null;
		String key = null;
		// A noun that is not a DataObject has no identifier and always ends in _ERR_ORG_NOT_FOUND
		// with a null key.
		Object identifier = aOrganization instanceof DataObject ? ((DataObject) aOrganization)
				.get("organizationIdentifier") : null;
		if (identifier instanceof OrganizationIdentifierType) {
			OrganizationIdentifierType orgIdentifier = (OrganizationIdentifierType) identifier;
			if (orgIdentifier.getUniqueID() != null) {
				key = orgIdentifier.getUniqueID();
				// A unique ID counts as resolved when this run's cache holds it or ORGENTITY has a
				// DN for it. The ID itself is returned as given.
				orgId = iOrgMap.containsKey(key) || getOrgDN(key) != null ? key : null;
			} else if (orgIdentifier.getDistinguishedName() != null) {
				key = orgIdentifier.getDistinguishedName();
				// The DN path matches without regard to case through resolveOrgId(String).
				orgId = resolveOrgId(key);
			}
		}
		if (orgId == null) {
			throw new MemberDataLoadApplicationException(MemberDataLoadMessageKey._ERR_ORG_NOT_FOUND,
					new Object[] { key }, CLASSNAME, METHODNAME);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, orgId);
		}
		return orgId;
	}

	/**
	 * @param astrDN
	 *            the DN of an organization, in any case
	 * @return its ORGENTITY_ID, null when no organization has the DN
	 */
	protected String resolveOrgId(String astrDN) throws DataLoadException {
		// Lower-casing fits the exact database match in getOrgId; the cache scan there ignores
		// case anyway.
		return astrDN == null ? null : getOrgId(astrDN.toLowerCase());
	}

	/**
	 * Resolves the DN of an organization from its identifier: the given DN, else the DN of the
	 * organization with the unique ID (or of the default organization).
	 * 
	 * @param aOrgIdentifier
	 *            the organization identifier, may be null
	 * @param astrDefaultOrgId
	 *            the organization used when the identifier gives none
	 * @return the DN, in lower case
	 * @throws DataLoadException
	 *             _ERR_ORG_NOT_FOUND when the organization does not exist
	 */
	protected String resolveOrgDN(OrganizationIdentifierType aOrgIdentifier, String astrDefaultOrgId)
			throws DataLoadException {
		final String METHODNAME = "resolveOrgDN";
		// A non-empty DN is returned without any check that the organization exists; only the ID
		// path is verified.
		if (aOrgIdentifier != null && aOrgIdentifier.getDistinguishedName() != null
				&& aOrgIdentifier.getDistinguishedName().length() > 0) {
			return aOrgIdentifier.getDistinguishedName().toLowerCase();
		}
		// The identifier's unique ID wins over the default. If both are null, the lookup finds
		// nothing and the method throws.
		String orgId = aOrgIdentifier != null && aOrgIdentifier.getUniqueID() != null ? aOrgIdentifier.getUniqueID()
				: astrDefaultOrgId;
		String dn = getOrgDN(orgId);
		if (dn == null) {
			throw new MemberDataLoadApplicationException(MemberDataLoadMessageKey._ERR_ORG_NOT_FOUND,
					new Object[] { orgId }, CLASSNAME, METHODNAME);
		}
		return dn.toLowerCase();
	}

	/**
	 * @param astrDN
	 *            the DN of an organization
	 * @return its ORGENTITY_ID, from this run's organizations or the database; null when none
	 */
	protected String getOrgId(String astrDN) throws DataLoadException {
		if (astrDN == null) {
			return null;
		}
		// The cache is searched linearly by the DN at index 1, ignoring case, so entries added in
		// this run win over the database. The cost grows with the number of organizations loaded.
		for (Iterator<Map.Entry<String, String[]>> it = iOrgMap.entrySet().iterator(); it.hasNext();) {
			Map.Entry<String, String[]> entry = it.next();
			if (astrDN.equalsIgnoreCase(entry.getValue()[1])) {
				return entry.getKey();
			}
		}
		// The database match is exact, so callers pass the DN in lower case.
		return queryValue("SELECT ORGENTITY_ID FROM ORGENTITY WHERE DN = ?", new String[] { astrDN });
	}

	/**
	 * @param astrOrgId
	 *            an ORGENTITY_ID
	 * @return the DN of the organization, null when none
	 */
	protected String getOrgDN(String astrOrgId) throws DataLoadException {
		// The cache comes first and holds arrays laid out as [parent ID, DN, entity type, name]. A
		// cached organization therefore shadows its database row.
		String[] org = iOrgMap.get(astrOrgId);
		if (org != null) {
			return org[1];
		}
		// The null check comes after the cache lookup because a HashMap accepts null keys.
		return astrOrgId == null ? null : queryValue("SELECT DN FROM ORGENTITY WHERE ORGENTITY_ID = ?",
				new String[] { astrOrgId });
	}

	/**
	 * @param astrOrgId
	 *            an ORGENTITY_ID
	 * @return the ORGENTITYTYPE of the organization, null when none
	 */
	protected String getOrgEntityType(String astrOrgId) throws DataLoadException {
		// Same lookup order as getOrgDN, taking index 2 of the cached array.
		String[] org = iOrgMap.get(astrOrgId);
		if (org != null) {
			return org[2];
		}
		return astrOrgId == null ? null : queryValue("SELECT ORGENTITYTYPE FROM ORGENTITY WHERE ORGENTITY_ID = ?",
				new String[] { astrOrgId });
	}

	/**
	 * @param astrOrgId
	 *            an ORGENTITY_ID
	 * @return the direct parent organization, null when none
	 */
	protected String getParentOrgId(String astrOrgId) throws DataLoadException {
		// Same lookup order, taking the parent at index 0.
		String[] org = iOrgMap.get(astrOrgId);
		if (org != null) {
			return org[0];
		}
		// SEQUENCE 1 marks the direct parent in MBRREL, so this finds exactly that ancestor.
		return astrOrgId == null ? null : queryValue(
				"SELECT ANCESTOR_ID FROM MBRREL WHERE DESCENDANT_ID = ? AND SEQUENCE = 1", new String[] { astrOrgId });
	}

	/**
	 * Keeps an organization loaded in this run, so later records resolve it before it is
	 * written.
	 * 
	 * @param astrOrgId
	 *            the ORGENTITY_ID
	 * @param aOrg
	 *            the parent ID, DN, entity type and name
	 */
	protected void putOrgMap(String astrOrgId, String[] aOrg) {
		// A later call for the same ID replaces the entry. The array is kept as given, so later
		// changes to it show in the lookups.
		iOrgMap.put(astrOrgId, aOrg);
	}

	/**
	 * Checks that an ORGENTITY_ID chosen by the input lies in the key range of the member IDs.
	 * 
	 * @param astrOrgId
	 *            the ORGENTITY_ID
	 * @throws DataLoadException
	 *             _ERR_UNIQUE_ID_OUT_OF_BOUND when it lies outside
	 */
	protected void validateOrgEntityIdKeyRange(String astrOrgId) throws DataLoadException {
		final String METHODNAME = "validateOrgEntityIdKeyRange";
		// The KEYS bounds of the member table are read again on every call.
		String[] bounds = queryRow("SELECT LOWERBOUND, UPPERBOUND FROM KEYS WHERE TABLENAME = ?",
				new String[] { KEYS_TABLE_MEMBER }, 2);
		try {
			long id = Long.parseLong(astrOrgId.trim());
			// A missing row or a null bound leaves that side open. Example: bounds 1000 and 1999
			// accept "1500" and reject "2500".
			if (bounds == null || (bounds[0] == null || id >= Long.parseLong(bounds[0].trim()))
					&& (bounds[1] == null || id <= Long.parseLong(bounds[1].trim()))) {
				return;
			}
		} catch (NumberFormatException e) {
			// not a number: out of bound
		}
		// Reached for IDs out of range and for any text, ID or bound, that does not parse as a
		// long.
		throw new MemberDataLoadApplicationException(MemberDataLoadMessageKey._ERR_UNIQUE_ID_OUT_OF_BOUND,
				new Object[] { astrOrgId }, CLASSNAME, METHODNAME);
	}

	// ------------------------------------------------------ //
	// MEMBER and MBRREL                                      //
	// ------------------------------------------------------ //

	/**
	 * Populates the MEMBER row of a member.
	 * 
	 * @param astrMemberId
	 *            the MEMBER_ID
	 * @param astrType
	 *            the TYPE: U user, O organization, G group
	 * @param aState
	 *            the STATE
	 * @param abDeleteFlag
	 *            true to delete the row
	 * @return the row
	 */
	protected TableDataObject populateMEMBER(String astrMemberId, String astrType, Integer aState, boolean abDeleteFlag)
			throws DataLoadException {
		// A delete needs only the key, so TYPE and STATE are added only to rows that are kept.
		Map primaryKey = new HashMap(1);
		primaryKey.put("MEMBER_ID", astrMemberId);
		TableDataObject memberDO = createTableDataObjectWithPrimary("MEMBER", primaryKey);
		if (abDeleteFlag) {
			memberDO.setOpMode(OP_MODE_DELETE);
		} else {
			memberDO.addColumnData("TYPE", astrType);
			memberDO.addColumnData("STATE", aState);
		}
		return memberDO;
	}

	/**
	 * Populates the MBRREL row of an ancestor and a descendant.
	 * 
	 * @param astrAncestorId
	 *            the ANCESTOR_ID
	 * @param astrDescendantId
	 *            the DESCENDANT_ID
	 * @param aiSequence
	 *            the SEQUENCE: 1 for the direct parent, 2 for its parent, ...
	 * @param abDeleteFlag
	 *            true to delete the row
	 * @return the row
	 */
	protected TableDataObject populateMBRREL(String astrAncestorId, String astrDescendantId, int aiSequence,
			boolean abDeleteFlag) throws DataLoadException {
		// LinkedHashMap keeps ANCESTOR_ID ahead of DESCENDANT_ID in the key, in insertion order.
		Map primaryKey = new LinkedHashMap(2);
		primaryKey.put("ANCESTOR_ID", astrAncestorId);
		primaryKey.put("DESCENDANT_ID", astrDescendantId);
		TableDataObject mbrrelDO = createTableDataObjectWithPrimary("MBRREL", primaryKey);
		if (abDeleteFlag) {
			mbrrelDO.setOpMode(OP_MODE_DELETE);
		} else {
			// Only SEQUENCE is written besides the key. Deleting a row drops just this one
			// relation, not the others of the same descendant.
			mbrrelDO.addColumnData("SEQUENCE", Integer.valueOf(aiSequence));
		}
		return mbrrelDO;
	}

	// ------------------------------------------------------ //
	// ADDRBOOK and ADDRESS                                   //
	// ------------------------------------------------------ //

	/**
	 * Populates the address book of a member.
	 * 
	 * @param astrMemberId
	 *            the member
	 * @param abResolveExisting
	 *            true to use the member's existing address book
	 * @param abKeepOnDelete
	 *            true to keep the address book when the record is deleted (only its addresses
	 *            go)
	 * @param abDeleteFlag
	 *            true when the record is deleted
	 * @return the ADDRBOOK_ID
	 */
	protected Long populateADDRBOOK(String astrMemberId, boolean abResolveExisting, boolean abKeepOnDelete,
			boolean abDeleteFlag) throws DataLoadException {
		final String METHODNAME = "populateADDRBOOK";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { astrMemberId, abResolveExisting, abKeepOnDelete,
					abDeleteFlag });
		}
		String addrBookId = null;
		// Without abResolveExisting a new book is always created, even if the member already has
		// one.
		if (abResolveExisting) {
			addrBookId = queryValue("SELECT ADDRBOOK_ID FROM ADDRBOOK WHERE MEMBER_ID = ?", new String[] { astrMemberId });
		}
		if (addrBookId == null) {
			// The new book gets a generated key, uses the member ID as its display name and
			// description, and has TYPE "P".
			TableDataObject addrBookDO = createTableDataObjectWithGenratedPrimaryKey("ADDRBOOK");
			addrBookDO.addColumnData("MEMBER_ID", astrMemberId);
			addrBookDO.addColumnData("DISPLAYNAME", astrMemberId);
			addrBookDO.addColumnData("DESCRIPTION", astrMemberId);
			addrBookDO.addColumnData("TYPE", "P");
			// The generated key is read back at once, so ADDRESS rows can refer to the book before
			// it is written.
			addrBookId = addrBookDO.getColumnValue("ADDRBOOK_ID");
		} else if (abDeleteFlag && !abKeepOnDelete) {
			Map primaryKey = new HashMap(1);
			primaryKey.put("ADDRBOOK_ID", addrBookId);
			createTableDataObjectWithPrimary("ADDRBOOK", primaryKey).setOpMode(OP_MODE_DELETE);
		}
		Long result = Long.valueOf(addrBookId);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, result);
		}
		return result;
	}

	/**
	 * @param aContactInfo
	 *            a contact
	 * @return true when the contact gives a name, an address, an e-mail address or a telephone
	 */
	protected boolean isSetContactInfo(ContactInfoType aContactInfo) {
		// Only the first e-mail address and the first telephone count, so a contact that gives
		// only EmailAddress2 is treated as unset.
		return aContactInfo != null
				&& (aContactInfo.getContactName() != null || aContactInfo.getAddress() != null
						|| aContactInfo.getEmailAddress1() != null || aContactInfo.getTelephone1() != null);
	}

	/**
	 * Populates the ADDRESS row of a contact.
	 * 
	 * @param aContact
	 *            the contact
	 * @param astrMemberId
	 *            the member whose address it is
	 * @param aAddrBookId
	 *            the address book
	 * @param astrNickName
	 *            the nickname, null to take the contact's own
	 * @param aiSelfAddress
	 *            SELFADDRESS: 1 for the member's own address, else 0
	 * @param abResolveExisting
	 *            true to update the address of the book with the same nickname
	 * @param abDeleteFlag
	 *            true to delete the address
	 * @return the row
	 * @throws DataLoadException
	 *             _ERR_MEMBER_ADDRESS_NOT_FOUND when an address to delete does not exist
	 */
	protected TableDataObject populateADDRESS(ContactInfoType aContact, String astrMemberId, Long aAddrBookId,
			String astrNickName, int aiSelfAddress, boolean abResolveExisting, boolean abDeleteFlag)
			throws DataLoadException {
		final String METHODNAME = "populateADDRESS";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aContact, astrMemberId, aAddrBookId, astrNickName,
					aiSelfAddress, abResolveExisting, abDeleteFlag });
		}
		// A nickname passed in overrides the one in the contact's external identifier.
		String nickName = astrNickName;
		String addressId = null;
		ContactInfoIdentifierType identifier = aContact.getContactInfoIdentifier();
		if (identifier != null) {
			// A unique ID points straight at the row and skips the nickname lookup.
			addressId = identifier.getUniqueID();
			if (nickName == null && identifier.getExternalIdentifier() != null) {
				nickName = identifier.getExternalIdentifier().getContactInfoNickName();
			}
		}
		// With neither an ID nor a nickname there is no way to find or name the row.
		if (addressId == null && nickName == null) {
			throw new DataLoadApplicationException("_ERR_BUSINESS_OBJECT_MANDATORY_PROPERTY_MISSING_WITH_PATH",
					new String[] { "NickName", "ContactInfoType", "ContactInfoIdentifier/ExternalIdentifier/ContactInfoNickName" },
					CLASSNAME, METHODNAME);
		}
		if (addressId == null && abResolveExisting) {
			// Only addresses of the same book with STATUS 'P' match. An address with another
			// status is not found, so a new row is generated, or a delete fails.
			addressId = queryValue("SELECT ADDRESS_ID FROM ADDRESS WHERE ADDRBOOK_ID = ? AND NICKNAME = ? AND STATUS = 'P'",
					new String[] { aAddrBookId.toString(), nickName });
		}
		TableDataObject addressDO;
		if (addressId == null) {
			// A delete needs an existing row; creating one only to delete it makes no sense.
			if (abDeleteFlag) {
				throw new MemberDataLoadApplicationException(MemberDataLoadMessageKey._ERR_MEMBER_ADDRESS_NOT_FOUND,
						new Object[] { nickName }, CLASSNAME, METHODNAME);
			}
			addressDO = createTableDataObjectWithGenratedPrimaryKey("ADDRESS");
		} else {
			Map primaryKey = new HashMap(1);
			primaryKey.put("ADDRESS_ID", addressId);
			addressDO = createTableDataObjectWithPrimary("ADDRESS", primaryKey);
		}
		// A delete row carries just the key and no columns.
		if (abDeleteFlag) {
			addressDO.setOpMode(OP_MODE_DELETE);
		} else {
			addressDO.addColumnData("ADDRBOOK_ID", aAddrBookId);
			addressDO.addColumnData("MEMBER_ID", astrMemberId);
			// The nickname is left out when only a unique ID was given, so an update keeps the
			// stored nickname.
			if (nickName != null) {
				addressDO.addColumnData("NICKNAME", nickName);
			}
			addressDO.addColumnData("SELFADDRESS", Integer.valueOf(aiSelfAddress));
			addressDO.addColumnData("STATUS", "P");
			PersonNameType name = aContact.getContactName();
			if (name != null) {
				addressDO.addColumnData("PERSONTITLE", name.getPersonTitle());
				addressDO.addColumnData("BUSINESSTITLE", name.getBusinessTitle());
				addressDO.addColumnData("LASTNAME", name.getLastName());
				addressDO.addColumnData("FIRSTNAME", name.getFirstName());
				addressDO.addColumnData("MIDDLENAME", name.getMiddleName());
			}
			AddressType address = aContact.getAddress();
			if (address != null) {
				List lines = address.getAddressLine();
				// At most three lines are written, to ADDRESS1 to ADDRESS3. Example: with four
				// lines the fourth is dropped.
				for (int i = 0; lines != null && i < lines.size() && i < 3; i++) {
					addressDO.addColumnData("ADDRESS" + (i + 1), lines.get(i));
				}
				addressDO.addColumnData("OFFICEADDRESS", address.getInternalOfficeAddress());
				addressDO.addColumnData("CITY", address.getCity());
				addressDO.addColumnData("STATE", address.getStateOrProvinceName());
				addressDO.addColumnData("COUNTRY", address.getCountry());
				addressDO.addColumnData("ZIPCODE", address.getPostalCode());
				// PRIMARY is written only when the input sets it explicitly, so an unset flag
				// leaves the column as it is.
				if (address.isSetPrimary()) {
					addressDO.addColumnData("PRIMARY", Integer.valueOf(address.isPrimary() ? 1 : 0));
				}
				if (address.getType_() != null) {
					// The mapped value is used when there is one, else the raw type text.
					Object type = getValueMappingService().getInternalValue("AddressType", address.getType_().toString());
					addressDO.addColumnData("ADDRESSTYPE", type == null ? address.getType_().toString() : type);
				}
				populateUserData(address, address.getUserData(), addressDO);
			}
			if (aContact.getTelephone1() != null) {
				// Only the value of each telephone and e-mail is stored; any other detail of these
				// types is not written.
				addressDO.addColumnData("PHONE1", aContact.getTelephone1().getValue());
			}
			if (aContact.getTelephone2() != null) {
				addressDO.addColumnData("PHONE2", aContact.getTelephone2().getValue());
			}
			if (aContact.getEmailAddress1() != null) {
				addressDO.addColumnData("EMAIL1", aContact.getEmailAddress1().getValue());
			}
			if (aContact.getEmailAddress2() != null) {
				addressDO.addColumnData("EMAIL2", aContact.getEmailAddress2().getValue());
			}
			if (aContact.getBestCallingTime() != null) {
				addressDO.addColumnData("BESTCALLINGTIME", aContact.getBestCallingTime().toString());
			}
			addressDO.addColumnData("ORGNAME", aContact.getOrganizationName());
			addressDO.addColumnData("ORGUNITNAME", aContact.getOrganizationUnitName());
			addressDO.addColumnData("SHIPPINGGEOCODE", aContact.getGeographicalShippingCode());
			addressDO.addColumnData("TAXGEOCODE", aContact.getGeographicalTaxCode());
			// User data of the address and of the contact both go onto the same ADDRESS row.
			populateUserData(aContact, aContact.getUserData(), addressDO);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, addressDO);
		}
		return addressDO;
	}

	// ------------------------------------------------------ //
	// MBRATTRVAL                                             //
	// ------------------------------------------------------ //

	/**
	 * Looks a member attribute up by its name.
	 * 
	 * @param astrName
	 *            the MBRATTR.NAME
	 * @return the MBRATTR_ID and the ATTRTYPE_ID
	 * @throws DataLoadException
	 *             _ERR_MEMBER_ATTRIBUTE_NOT_FOUND when no attribute has the name
	 */
	protected String[] getAttributeAndTypeId(String astrName) throws DataLoadException {
		final String METHODNAME = "getAttributeAndTypeId";
		// The name must match exactly. The row gives [MBRATTR_ID, ATTRTYPE_ID], which
		// populateMBRATTRVAL uses to choose the value column.
		String[] row = queryRow("SELECT MBRATTR_ID, ATTRTYPE_ID FROM MBRATTR WHERE NAME = ?", new String[] { astrName }, 2);
		if (row == null) {
			throw new MemberDataLoadApplicationException(MemberDataLoadMessageKey._ERR_MEMBER_ATTRIBUTE_NOT_FOUND,
					new Object[] { astrName }, CLASSNAME, METHODNAME);
		}
		return row;
	}

	/**
	 * Deletes the values of a member attribute of a member.
	 * 
	 * @param astrMemberId
	 *            the member
	 * @param astrMbrAttrId
	 *            the MBRATTR_ID
	 * @return the deleted rows, empty when the member has no value
	 */
	protected List<TableDataObject> deleteAttributeValue(String astrMemberId, String astrMbrAttrId)
			throws DataLoadException {
		final String METHODNAME = "deleteAttributeValue";
		List<TableDataObject> deleted = new ArrayList<TableDataObject>();
		// The existing values are queried directly because every MBRATTRVAL_ID is needed to delete
		// the rows one by one.
		DBPreparedStatement statement = new DBPreparedStatement(
				"SELECT MBRATTRVAL_ID FROM MBRATTRVAL WHERE MEMBER_ID = ? AND MBRATTR_ID = ?");
		try {
			statement.setString(1, astrMemberId);
			statement.setString(2, astrMbrAttrId);
			ResultSet rs = statement.executeQuery();
			while (rs.next()) {
				// Each row holds only its key and the delete mode.
				TableDataObject valueDO = new TableDataObject("MBRATTRVAL");
				valueDO.addColumnData("MBRATTRVAL_ID", rs.getString(1));
				valueDO.setOpMode(OP_MODE_DELETE);
				deleted.add(valueDO);
			}
		} catch (SQLException e) {
			throw new DataLoadSQLException("_ERR_SQL_EXCEPTION", new Object[] { e.getMessage() }, CLASSNAME, METHODNAME, e);
		} finally {
			// The statement is closed in finally, so it is released on failure too.
			statement.close();
		}
		// The rows are added to the mediator's physical objects here, so the returned list is for
		// the caller's information only.
		getPhysicalObjects().addAll(deleted);
		return deleted;
	}

	/**
	 * Populates the MBRATTRVAL rows of an attribute of a member: one row per value, in the
	 * column of the attribute's type.
	 * 
	 * @param astrMemberId
	 *            the member
	 * @param aAttribute
	 *            the attribute and its values
	 * @return the rows
	 * @throws DataLoadException
	 *             _ERR_ATTRIBUTE_VALUE_NOT_SPECIFIED when the attribute has no value
	 */
	protected List<TableDataObject> populateMBRATTRVAL(String astrMemberId, AttributeType aAttribute)
			throws DataLoadException {
		final String METHODNAME = "populateMBRATTRVAL";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { astrMemberId, aAttribute });
		}
		String[] attributeAndTypeId = getAttributeAndTypeId(aAttribute.getName());
		// The column name comes from the type ID. Example: "string " becomes STRINGVALUE and
		// "integer" becomes INTEGERVALUE. A null type defaults to STRINGVALUE.
		String valueColumn = attributeAndTypeId[1] == null ? "STRINGVALUE" : attributeAndTypeId[1].trim().toUpperCase()
				+ "VALUE";
		List<TableDataObject> valueDOs = new ArrayList<TableDataObject>();
		List attributeValues = aAttribute.getAttributeValue();
		// One row is made for each value across all AttributeValue entries, and each row carries
		// the store of its entry. Example: entries with two values and one value give three rows.
		for (int i = 0; attributeValues != null && i < attributeValues.size(); i++) {
			AttributeValueType attributeValue = (AttributeValueType) attributeValues.get(i);
			List values = attributeValue.getValue();
			for (int j = 0; values != null && j < values.size(); j++) {
				TableDataObject valueDO = createTableDataObjectWithGenratedPrimaryKey("MBRATTRVAL");
				valueDO.addColumnData("MEMBER_ID", astrMemberId);
				valueDO.addColumnData("MBRATTR_ID", attributeAndTypeId[0]);
				valueDO.addColumnData("ATTRTYPE_ID", attributeAndTypeId[1]);
				valueDO.addColumnData("STOREENT_ID", attributeValue.getStoreID());
				valueDO.addColumnData(valueColumn, values.get(j));
				valueDOs.add(valueDO);
			}
		}
		// An attribute without any value fails instead of quietly writing nothing.
		if (valueDOs.isEmpty()) {
			throw new MemberDataLoadApplicationException(MemberDataLoadMessageKey._ERR_ATTRIBUTE_VALUE_NOT_SPECIFIED,
					new Object[] { aAttribute.getName() }, CLASSNAME, METHODNAME);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, valueDOs);
		}
		return valueDOs;
	}

	// ------------------------------------------------------ //
	// Queries                                                //
	// ------------------------------------------------------ //

	/**
	 * @return the first column of the first row of a query, null when it has no row
	 */
	protected String queryValue(String astrSQL, String[] aParameters) throws DataLoadException {
		// Shares queryRow's rules: only the first row counts, and the value is read as a string.
		String[] row = queryRow(astrSQL, aParameters, 1);
		return row == null ? null : row[0];
	}

	/**
	 * @return the first columns of the first row of a query, null when it has no row
	 */
	protected String[] queryRow(String astrSQL, String[] aParameters, int aiColumns) throws DataLoadException {
		final String METHODNAME = "queryRow";
		DBPreparedStatement statement = new DBPreparedStatement(astrSQL);
		try {
			// Every parameter is bound as a string, using JDBC's 1-based positions.
			for (int i = 0; i < aParameters.length; i++) {
				statement.setString(i + 1, aParameters[i]);
			}
			ResultSet rs = statement.executeQuery();
			// No row gives null; rows after the first are ignored. The finally block still closes
			// the statement on this early return.
			if (!rs.next()) {
				return null;
			}
			String[] row = new String[aiColumns];
			for (int i = 0; i < aiColumns; i++) {
				// Every column is read as a string, whatever its SQL type, so callers parse
				// numbers themselves.
				row[i] = rs.getString(i + 1);
			}
			return row;
		} catch (SQLException e) {
			// The SQLException is wrapped in the data load exception type, with its message kept
			// as the argument.
			throw new DataLoadSQLException("_ERR_SQL_EXCEPTION", new Object[] { e.getMessage() }, CLASSNAME, METHODNAME, e);
		} finally {
			statement.close();
		}
	}
}
