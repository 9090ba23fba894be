/*
 * Reports an initiative schedule that overlaps an existing one and carries that existing schedule
 * for the caller.
 */
package com.ibm.commerce.tools.campaigns;

import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.marketingcenter.objects.InitiativeScheduleAccessBean;

/**
 * Thrown when a new or changed initiative schedule overlaps an existing schedule of the same
 * e-Marketing Spot; it carries the existing schedule that conflicts.
 */
public class CampaignInitiativeScheduleConflictException extends ECApplicationException
{
	public static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2001,2003";

	/**
	 * Transient, so after serialization getConflictSchedule returns null.
	 */
	private transient InitiativeScheduleAccessBean conflictSchedule;

	public CampaignInitiativeScheduleConflictException(InitiativeScheduleAccessBean conflictSchedule) {
		super();
		this.conflictSchedule = conflictSchedule;
	}

	/** The existing schedule that the new one overlaps. */
	public InitiativeScheduleAccessBean getConflictSchedule() {
		return conflictSchedule;
	}
}
