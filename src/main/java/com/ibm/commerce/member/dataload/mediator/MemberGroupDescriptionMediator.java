package com.ibm.commerce.member.dataload.mediator;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;
import com.ibm.commerce.foundation.dataload.util.DataLoadHelper;
import com.ibm.commerce.member.facade.datatypes.MemberGroupType;

import commonj.sdo.DataObject;

import java.util.List;
import java.util.logging.Logger;

/**
 * Loads the descriptions of a member group.
 */
public class MemberGroupDescriptionMediator
	extends MemberGroupMediator
{
	private static final String CLASSNAME = MemberGroupDescriptionMediator.class.getName();
	
	/**
	 * A Logger object to log
	 */
		private static final Logger LOGGER = LoggingHelper.getLogger(MemberGroupDescriptionMediator.class);
	/**
	 * @param dataObject
	 *            Data Object to be transformed. this DataObject is of the
	 *            type com.ibm.commerce.member.facade.datatypes.MemberGroupType
	 * @param deleteFlag
	 *            whether the descriptions are to be deleted
	 * @throws DataLoadException
	 *             Any exception encountered during the transformation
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
		// The noun is cast only after setMemberNoun has run, so a payload that is not a
		// MemberGroupType still reaches the common setup before this cast throws
		// ClassCastException.
		MemberGroupType memberGroupNoun = (MemberGroupType) dataObject;
		// The false argument is passed unchanged to the inherited lookup; this mediator adds no
		// handling of its own for a group that cannot be resolved.
		String memberGroupId = getMemberGroupId(memberGroupNoun
				.getMemberGroupIdentifier(), false);
		List memberGroupDescriptions = memberGroupNoun
				.getMemberGroupDescription();
		// Description rows are populated before the lock, so the lock is taken only if population
		// finished without an exception.
		populateMBRGRPDESC(memberGroupDescriptions, memberGroupId,deleteFlag);
		// Locking comes last; a DataLoadException from any earlier step skips the lock and the
		// exit trace.
		lock(memberGroupNoun);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

}
