/*
 * Static helpers that read customer segment export settings and load a segment. Every setting
 * getter goes through getCustomerSegmentExportConfigProperties, which asks the component
 * configuration registry for the marketing component on each call, with no caching. It then reads
 * one property of the CustomerSegmentExport grouping. The boolean and numeric getters turn the raw
 * string into a value with defaults. getSegmentDataBean populates a segment bean and separates
 * "not found" from other failures.
 */
package com.ibm.commerce.marketing.segment.util;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.foundation.common.config.ComponentConfiguration;
import com.ibm.commerce.foundation.common.config.ComponentConfigurationRegistry;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.tools.segmentation.SegmentDataBean;

/**
 * Reads the settings of customer segment export and extract from the CustomerSegmentExport
 * configuration grouping of the marketing component configuration.
 */
public class CustomerSegmentUtils {

	public static final String COPYRIGHT = "(c) Copyright Example Software Vendor 1996,2008";

	private CustomerSegmentUtils() {
	}

	/**
	 * Returns the value of a property of the CustomerSegmentExport grouping, or null when it is
	 * not configured.
	 *
	 * @param propertyName the property name, such as
	 *            CustomerSegmentConstants.CONFIG_HOST_FOR_CUSTOMER_SEGMENT_EXPORT_SCHEDULED_JOB
	 */
	public static String getCustomerSegmentExportConfigProperties(String propertyName) {
		// Looked up on every call, so configuration changes seen by the registry apply to the next
		// call.
		ComponentConfiguration config = ComponentConfigurationRegistry.instance().getComponentConfiguration(
				CustomerSegmentConstants.MARKETING_COMPONENT_ID);
		return config.getValueByConfigGroupingNameAndPropertyName(
				CustomerSegmentConstants.CUSTOMER_SEGMENT_EXPORT_CONFIGGROUPING_NAME, propertyName);
	}

	/**
	 * Whether export and extract files are compressed; true only when configured as "true" in any
	 * case.
	 */
	public static boolean getCompressFlag() {
		// Boolean.valueOf gives false for null or for any text other than "true", so an unset
		// property means no compression.
		return Boolean.valueOf(getCustomerSegmentExportConfigProperties(
				CustomerSegmentConstants.COMPRESS_CUSTOMER_SEGMENT_EXPORT_FILE)).booleanValue();
	}

	/**
	 * The number of rows fetched at a time while extracting; DEFAULT_FETCH_SIZE when not
	 * configured.
	 */
	public static int getFetchSize() {
		String fetchSize = getCustomerSegmentExportConfigProperties(
				CustomerSegmentConstants.CUSTOMER_SEGMENT_EXTRACT_FETCH_SIZE);
		// An unset or blank value falls back to the default.
		if (fetchSize == null || fetchSize.trim().length() == 0) {
			return CustomerSegmentConstants.DEFAULT_FETCH_SIZE;
		}
		// Surrounding spaces are ignored, so " 500 " gives 500; non-numeric text throws
		// NumberFormatException to the caller.
		return Integer.parseInt(fetchSize.trim());
	}

	/**
	 * Whether the extract may use the production database connection in a development
	 * environment; true only when configured as "true" in any case.
	 */
	public static boolean getExtractUseProductionConnectionInDeveloperEnv() {
		return Boolean.valueOf(getCustomerSegmentExportConfigProperties(
				CustomerSegmentConstants.CUSTOMER_SEGMENT_EXTRACT_USE_PRODUCTION_CONNECTION_IN_DEVELOPER_ENV)).booleanValue();
	}

	/**
	 * The customer segment of a member group id, populated, with the command context set (as
	 * access control checks it); null when no member group has the id.
	 *
	 * @param memberGroupId the member group id of the segment
	 * @param commandContext the command context
	 */
	public static SegmentDataBean getSegmentDataBean(String memberGroupId, CommandContext commandContext)
			throws ECException {
		final String METHODNAME = "getSegmentDataBean";
		// The member id is set as the init key before populate, which looks the group up by it.
		SegmentDataBean segmentDataBean = new SegmentDataBean();
		segmentDataBean.setInitKey_MemberId(memberGroupId);
		segmentDataBean.setCommandContext(commandContext);
		try {
			segmentDataBean.populate();
		} catch (javax.ejb.ObjectNotFoundException e) {
			// A missing member group is reported as null, not as an exception.
			return null;
		} catch (Exception e) {
			// Any other failure is wrapped as a finder system exception naming this class and
			// method.
			throw new ECSystemException(ECMessage._ERR_FINDER_EXCEPTION, CustomerSegmentUtils.class.getName(), METHODNAME, e);
		}
		return segmentDataBean;
	}
}
