/*
 * Holds the usage type value that marks member groups as customer segments; the class is never
 * instantiated.
 */
package com.ibm.commerce.tools.segmentation;

/**
 * Constants of customer segments.
 */
public class SegmentConstants {

	/**
	 * The member group usage type (MBRGRPUSG.MBRGRPTYPE_ID) of customer segments, the groups
	 * marketing exports and targets.
	 */
	public static final Integer CUSTOMER_GROUP_USAGE_TYPE = Integer.valueOf(-1);

	private SegmentConstants() {
	}
}
