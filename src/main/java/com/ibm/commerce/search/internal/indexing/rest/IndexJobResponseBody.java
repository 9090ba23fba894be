package com.ibm.commerce.search.internal.indexing.rest;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * This class defines the model corresponding to search REST API 's response body for index job requests.
 */
@ApiModel(value = "IndexJobStatusResponseModel")
public class IndexJobResponseBody {
	
	/**
	 * Only a getter exists, so the value is set only by reflection-based deserialization; it stays
	 * null otherwise.
	 */
	private String jobStatusId;

	/**
	 * It returns the detailed information about the job's ID.
	 * @return The detailed information about the job's ID.
	 */
	@ApiModelProperty(value = "jobStatusId", required = true)
	public String getJobStatusId() {
		return jobStatusId;
	}
}
