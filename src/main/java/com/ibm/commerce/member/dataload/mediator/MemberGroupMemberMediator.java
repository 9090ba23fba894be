package com.ibm.commerce.member.dataload.mediator;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;
import com.ibm.commerce.foundation.dataload.util.DataLoadHelper;
import com.ibm.commerce.member.dataload.exception.MemberDataLoadApplicationException;
import com.ibm.commerce.member.facade.datatypes.MemberGroupType;

import commonj.sdo.DataObject;

import java.util.List;
import java.util.logging.Logger;

/**
 * Loads the included and excluded members of a member group.
 */
public class MemberGroupMemberMediator
	extends MemberGroupMediator
{
	private static final String CLASSNAME = MemberGroupMemberMediator.class.getName();
	
	/**
	 * A Logger object to log
	 */
		private static final Logger LOGGER = LoggingHelper.getLogger(MemberGroupMemberMediator.class);

	/**
	 * @param dataObject
	 *            Data Object to be transformed. this DataObject is of the
	 *            type com.ibm.commerce.member.facade.datatypes.MemberGroupType
	 * @param deleteFlag
	 *            whether the members are to be deleted
	 * @throws DataLoadException
	 *             Any exception encountered during the transformation, or
	 *             when no member was loaded
	 */
	@Override
	protected void transform(Object dataObject, boolean deleteFlag)
			throws DataLoadException
	{
		final String METHODNAME = "transform";
		
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
						DataLoadHelper.printDataObject((DataObject) dataObject),deleteFlag });
			}
			// Set up the member noun for the common helpers.
			setMemberNoun(dataObject);

			MemberGroupType memberGroupNoun = (MemberGroupType) dataObject;
			String memberGroupId = getMemberGroupId(memberGroupNoun
					.getMemberGroupIdentifier(), false);
			List memberGroupMemberTDOList;
			// Counts the rows from all four member lists; a list that comes back null adds
			// nothing.
			int numberOfMemberGroupMemberTDOs = 0;
			// included and excluded persons and organizations
			memberGroupMemberTDOList = populateMBRGRPMBR(memberGroupNoun
					.getIncludedPerson(), memberGroupId, false,deleteFlag);
			// A null result means that list produced no rows; it is skipped rather than
			// dereferenced.
			if (memberGroupMemberTDOList != null)
				numberOfMemberGroupMemberTDOs += memberGroupMemberTDOList.size();

			// The third argument marks an exclusion: true for the excluded lists, false for the
			// included ones.
			memberGroupMemberTDOList = populateMBRGRPMBR(memberGroupNoun
					.getExcludedPerson(), memberGroupId, true,deleteFlag);
			if (memberGroupMemberTDOList != null)
				numberOfMemberGroupMemberTDOs += memberGroupMemberTDOList.size();

			memberGroupMemberTDOList = populateMBRGRPMBR(memberGroupNoun
					.getIncludedOrganization(), memberGroupId, false,deleteFlag);
			if (memberGroupMemberTDOList != null)
				numberOfMemberGroupMemberTDOs += memberGroupMemberTDOList.size();

			memberGroupMemberTDOList = populateMBRGRPMBR(memberGroupNoun
					.getExcludedOrganization(), memberGroupId, true,deleteFlag);
			if (memberGroupMemberTDOList != null)
				numberOfMemberGroupMemberTDOs += memberGroupMemberTDOList.size();

			// At least one member must have been loaded, otherwise it is an
			// error.
			if (numberOfMemberGroupMemberTDOs > 0) {
				// The group is locked only when at least one member row was produced, across
				// persons and organizations, included and excluded.
				lock(memberGroupNoun);

				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					LOGGER.exiting(CLASSNAME, METHODNAME);
				}
				return;
			} else {
				// Four empty or null results end here, and the group is never locked, even when
				// deleteFlag is set.
				throw new MemberDataLoadApplicationException(
						"_ERR_MEMBER_GROUP_MEMBER_NOT_LOADED",
						CLASSNAME, METHODNAME);

			}

	}

}
