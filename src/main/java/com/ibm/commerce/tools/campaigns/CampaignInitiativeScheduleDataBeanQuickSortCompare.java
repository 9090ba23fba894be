/*
 * Compares two schedule data beans for sorting the schedule list, by priority or by initiative
 * name as chosen in the constructor, with nulls placed first.
 */
package com.ibm.commerce.tools.campaigns;

import java.text.Collator;
import java.util.Comparator;

/**
 * Orders initiative schedules for the schedule list: by initiative name with the caller's
 * collator ("initiative"), or by priority ("priority"); a null name or priority comes first.
 */
public class CampaignInitiativeScheduleDataBeanQuickSortCompare implements Comparator
{
	public static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2001,2003";

	private Collator collator;
	private String orderBy;

	/**
	 * Any orderBy other than "priority", including null, sorts by initiative name.
	 */
	public CampaignInitiativeScheduleDataBeanQuickSortCompare(Collator collator, String orderBy) {
		this.collator = collator;
		this.orderBy = orderBy;
	}

	public int compare(Object o1, Object o2) {
		CampaignInitiativeScheduleDataBean s1 = (CampaignInitiativeScheduleDataBean) o1;
		CampaignInitiativeScheduleDataBean s2 = (CampaignInitiativeScheduleDataBean) o2;
		if ("priority".equals(orderBy)) {
			// Passing no collator makes compareNullFirst use Integer's natural order.
			return compareNullFirst(s1.getPriority(), s2.getPriority(), null);
		}
		return compareNullFirst(s1.getInitiativeName(), s2.getInitiativeName(), collator);
	}

	private static int compareNullFirst(Object a, Object b, Collator collator) {
		if (a == null) {
			return (b == null) ? 0 : -1;
		}
		if (b == null) {
			return 1;
		}
		if (collator != null) {
			// Collator.compare(Object, Object) casts both values to String; with a null collator,
			// names fall back to String.compareTo.
			return collator.compare(a, b);
		}
		return ((Comparable) a).compareTo(b);
	}
}
