/*
 * Resolves the MBRGRP_ID of a member group and builds the TableDataObject rows for the group's
 * MBRGRPDESC descriptions and MBRGRPMBR members, for subclasses to pass on. getMemberGroupId has
 * to run first, because both populate methods take the resolved ID as part of every row's primary
 * key. An identifier that already carries a unique ID is used as given. Otherwise the ID is looked
 * up through the inherited queryValue and resolveId helpers, driven by name, owner, store, logon
 * ID or distinguished name. In delete mode each row gets operation mode 'D' and holds only its key
 * columns.
 */
package com.ibm.commerce.member.dataload.mediator;

import com.ibm.commerce.foundation.common.datatypes.MemberGroupExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.MemberGroupIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.OrganizationIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PersonIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.exception.DataLoadApplicationException;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;
import com.ibm.commerce.foundation.dataload.object.TableDataObject;
import com.ibm.commerce.member.dataload.exception.MemberDataLoadApplicationException;
import com.ibm.commerce.member.dataload.exception.MemberDataLoadMessageKey;
import com.ibm.commerce.member.facade.datatypes.MemberGroupDescriptionType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * The root of the member group mediators: resolves the member group (MBRGRP) of a member group
 * noun and populates its descriptions (MBRGRPDESC) and members (MBRGRPMBR).
 */
public abstract class MemberGroupMediator extends AbstractMemberMediator {

	/** The copyright statement. */
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/** The class name. */
	private static final String CLASSNAME = MemberGroupMediator.class.getName();

	/** The logger. */
	private static final Logger LOGGER = LoggingHelper.getLogger(MemberGroupMediator.class);

	/** The operation mode of a deleted row. */
	private static final char OP_MODE_DELETE = 'D';

	/**
	 * Resolves the MBRGRP_ID of a member group: its unique ID, else its name and owner (the
	 * owner given, else the owner of the store given). The resolved ID is set on the identifier.
	 * 
	 * @param aIdentifier
	 *            the member group identifier
	 * @param abGenerateNewKey
	 *            true to make a new ID for a member group that does not exist
	 * @return the MBRGRP_ID
	 * @throws DataLoadException
	 *             _ERR_STORE_NOT_SPECIFIED_FOR_MEMBER_GROUP when neither owner nor store is
	 *             given; _ERR_CANNOT_RESOLVE_ID when the member group does not exist and no ID
	 *             is made
	 */
	protected String getMemberGroupId(MemberGroupIdentifierType aIdentifier, boolean abGenerateNewKey)
			throws DataLoadException {
		final String METHODNAME = "getMemberGroupId";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aIdentifier, abGenerateNewKey });
		}
		if (aIdentifier == null) {
			throw new DataLoadApplicationException("_ERR_BUSINESS_OBJECT_MANDATORY_PROPERTY_MISSING_WITH_PATH",
					new String[] { "MemberGroupIdentifier", "MemberGroupType", "MemberGroupIdentifier" }, CLASSNAME,
					METHODNAME);
		}
		// A unique ID in the input takes precedence, so the name, owner and store are not read and
		// no database lookup runs.
		String memberGroupId = aIdentifier.getUniqueID();
		if (memberGroupId == null) {
			MemberGroupExternalIdentifierType external = aIdentifier.getExternalIdentifier();
			// Without a unique ID the name is required; an external identifier that has only an
			// owner or a store still fails here.
			if (external == null || external.getName() == null) {
				throw new DataLoadApplicationException("_ERR_BUSINESS_OBJECT_MANDATORY_PROPERTY_MISSING_WITH_PATH",
						new String[] { "MbrGrpName", "MemberGroupType", "MemberGroupIdentifier/ExternalIdentifier/Name" },
						CLASSNAME, METHODNAME);
			}
			// An explicit OwnerID takes priority over the store, and the store's
			// STOREENT.MEMBER_ID is queried only when OwnerID is null.
			String ownerId = external.getOwnerID();
			if (ownerId == null) {
				ownerId = resolveStoreOwnerId(external.getStoreIdentifier());
			}
			if (ownerId == null) {
				throw new MemberDataLoadApplicationException(
						MemberDataLoadMessageKey._ERR_STORE_NOT_SPECIFIED_FOR_MEMBER_GROUP, new Object[] { external
								.getName() }, CLASSNAME, METHODNAME);
			}
			// The LinkedHashMap keeps insertion order, so the key columns are passed as MBRGRPNAME
			// first and OWNER_ID second. Example: name "Gold", no owner and store unique ID 10
			// first query the owner from STOREENT_ID 10 and then look up MBRGRP by the name "Gold"
			// and that owner.
			Map uniqueIndex = new LinkedHashMap(2);
			uniqueIndex.put("MBRGRPNAME", external.getName());
			uniqueIndex.put("OWNER_ID", ownerId);
			memberGroupId = resolveId("MBRGRP", uniqueIndex, abGenerateNewKey);
			// Storing the resolved ID on the identifier means later calls with the same identifier
			// take the unique-ID branch and skip the lookup.
			aIdentifier.setUniqueID(memberGroupId);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, memberGroupId);
		}
		return memberGroupId;
	}

	/**
	 * @param aStoreIdentifier
	 *            a store identifier, may be null
	 * @return the owner (STOREENT.MEMBER_ID) of the store, null when none is given or found
	 */
	private String resolveStoreOwnerId(StoreIdentifierType aStoreIdentifier) throws DataLoadException {
		if (aStoreIdentifier == null) {
			return null;
		}
		// A store unique ID is tried before the store name identifier, and only one query runs. A
		// store with neither resolves to null, which getMemberGroupId reports as a missing store.
		if (aStoreIdentifier.getUniqueID() != null) {
			return queryValue("SELECT MEMBER_ID FROM STOREENT WHERE STOREENT_ID = ?", new String[] { aStoreIdentifier
					.getUniqueID() });
		}
		if (aStoreIdentifier.getExternalIdentifier() != null
				&& aStoreIdentifier.getExternalIdentifier().getNameIdentifier() != null) {
			return queryValue("SELECT MEMBER_ID FROM STOREENT WHERE IDENTIFIER = ?", new String[] { aStoreIdentifier
					.getExternalIdentifier().getNameIdentifier() });
		}
		return null;
	}

	/**
	 * Populates the MBRGRPDESC rows of a member group, one per language.
	 * 
	 * @param aDescriptions
	 *            the {@link MemberGroupDescriptionType} descriptions
	 * @param astrMemberGroupId
	 *            the MBRGRP_ID
	 * @param abDeleteFlag
	 *            true to delete the descriptions
	 * @return the rows
	 * @throws DataLoadException
	 *             _ERR_LANGUAGE_NOT_SPECIFIED_FOR_MEMBER_GROUP when a description has no language
	 */
	protected List<TableDataObject> populateMBRGRPDESC(List aDescriptions, String astrMemberGroupId,
			boolean abDeleteFlag) throws DataLoadException {
		final String METHODNAME = "populateMBRGRPDESC";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aDescriptions, astrMemberGroupId, abDeleteFlag });
		}
		List<TableDataObject> descriptionDOs = new ArrayList<TableDataObject>();
		// A null description list counts as empty and produces an empty list, while
		// populateMBRGRPMBR returns null for the same input.
		for (int i = 0; aDescriptions != null && i < aDescriptions.size(); i++) {
			MemberGroupDescriptionType description = (MemberGroupDescriptionType) aDescriptions.get(i);
			String languageId = description.getLanguage();
			// An empty string is rejected as well as null, because LANGUAGE_ID is half of the
			// MBRGRPDESC primary key.
			if (languageId == null || languageId.length() == 0) {
				throw new MemberDataLoadApplicationException(
						MemberDataLoadMessageKey._ERR_LANGUAGE_NOT_SPECIFIED_FOR_MEMBER_GROUP,
						new Object[] { astrMemberGroupId }, CLASSNAME, METHODNAME);
			}
			Map primaryKey = new LinkedHashMap(2);
			primaryKey.put("MBRGRP_ID", astrMemberGroupId);
			primaryKey.put("LANGUAGE_ID", languageId);
			TableDataObject descriptionDO = createTableDataObjectWithPrimary("MBRGRPDESC", primaryKey);
			// A delete row carries only MBRGRP_ID and LANGUAGE_ID; the description text and user
			// data are not read.
			if (abDeleteFlag) {
				descriptionDO.setOpMode(OP_MODE_DELETE);
			} else {
				descriptionDO.addColumnData("DISPLAYNAME", description.getShortDescription());
				descriptionDO.addColumnData("DESCRIPTION", description.getLongDescription());
				populateUserData(description, description.getUserData(), descriptionDO);
			}
			descriptionDOs.add(descriptionDO);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, descriptionDOs);
		}
		return descriptionDOs;
	}

	/**
	 * Populates the MBRGRPMBR rows of the persons or organizations of a member group.
	 * 
	 * @param aMembers
	 *            the {@link PersonIdentifierType} or {@link OrganizationIdentifierType}
	 *            identifiers of the members
	 * @param astrMemberGroupId
	 *            the MBRGRP_ID
	 * @param abExclude
	 *            true for the excluded members, false for the included ones
	 * @param abDeleteFlag
	 *            true to delete the members from the group
	 * @return the rows, null when no member is given
	 * @throws DataLoadException
	 *             _ERR_MEMBER_NOT_FOUND when a member does not exist
	 */
	protected List<TableDataObject> populateMBRGRPMBR(List aMembers, String astrMemberGroupId, boolean abExclude,
			boolean abDeleteFlag) throws DataLoadException {
		final String METHODNAME = "populateMBRGRPMBR";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aMembers, astrMemberGroupId, abExclude, abDeleteFlag });
		}
		// Callers must handle a null result here, not an empty list.
		if (aMembers == null || aMembers.isEmpty()) {
			return null;
		}
		List<TableDataObject> memberDOs = new ArrayList<TableDataObject>();
		for (int i = 0; i < aMembers.size(); i++) {
			Object member = aMembers.get(i);
			String memberId = null;
			String key = null;
			// A person resolves by unique ID, otherwise by logon ID in USERREG when an external
			// identifier is present, otherwise by distinguished name in USERS. Only one fallback
			// runs: when an external identifier is present, the DN is not tried even if the logon
			// query finds no row.
			if (member instanceof PersonIdentifierType) {
				PersonIdentifierType person = (PersonIdentifierType) member;
				memberId = person.getUniqueID();
				if (memberId == null && person.getExternalIdentifier() != null) {
					key = person.getExternalIdentifier().getIdentifier();
					memberId = queryValue("SELECT USERS_ID FROM USERREG WHERE LOGONID = ?", new String[] { key });
				} else if (memberId == null && person.getDistinguishedName() != null) {
					key = person.getDistinguishedName();
					// The DN is lowercased before the query, so input "CN=Admin" is compared as
					// "cn=admin".
					memberId = queryValue("SELECT USERS_ID FROM USERS WHERE DN = ?", new String[] { key.toLowerCase() });
				}
			} else if (member instanceof OrganizationIdentifierType) {
				OrganizationIdentifierType organization = (OrganizationIdentifierType) member;
				memberId = organization.getUniqueID();
				if (memberId == null) {
					key = organization.getDistinguishedName();
					memberId = resolveOrgId(key);
				}
			}
			// An element that is neither a person nor an organization identifier leaves both
			// memberId and key null and fails here with a null key in the message. For a failed
			// lookup, key holds the logon ID or DN that was searched.
			if (memberId == null) {
				throw new MemberDataLoadApplicationException(MemberDataLoadMessageKey._ERR_MEMBER_NOT_FOUND,
						new Object[] { key }, CLASSNAME, METHODNAME);
			}
			// Unlike the other keys in this class, this key is a HashMap, so its column order is
			// not fixed.
			Map primaryKey = new HashMap(2);
			primaryKey.put("MBRGRP_ID", astrMemberGroupId);
			primaryKey.put("MEMBER_ID", memberId);
			TableDataObject memberDO = createTableDataObjectWithPrimary("MBRGRPMBR", primaryKey);
			if (abDeleteFlag) {
				memberDO.setOpMode(OP_MODE_DELETE);
			} else {
				// EXCLUDE is written as "1" for excluded members and "0" for included ones. Delete
				// rows leave the column out and keep only the key.
				memberDO.addColumnData("EXCLUDE", abExclude ? "1" : "0");
			}
			memberDOs.add(memberDO);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, memberDOs);
		}
		return memberDOs;
	}
}
