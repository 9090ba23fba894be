/*
 * Holds only two shared Integer constants and no behavior. Both come from Integer.valueOf, so they
 * are the same cached instances that Integer.valueOf(2) and Integer.valueOf(3) return elsewhere.
 */
package com.ibm.commerce.marketing.commands;

/**
 * The import of intelligent offer association files: the statuses that
 * {@link ImportIntelligentOfferAssociationsProcess} records in PROCESSFILE.STATUS for each
 * file it loads (the process file job statuses of the customer segment import, where "2" is
 * complete and "3" is failed).
 */
public class ImportIntelligentOfferAssociationsCmdImpl {
	public static final String COPYRIGHT = "(c) Copyright Example Software Group 1996,2008";

	/** The status of a file that was loaded. */
	public static final Integer SUCCESS_STATUS = Integer.valueOf(2);

	/** The status of a file whose load failed or ended with warnings. */
	public static final Integer FAILED_STATUS = Integer.valueOf(3);
}
