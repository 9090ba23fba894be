package com.ibm.commerce.search.internal.indexing.rest;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * This class defines the model corresponding to search REST API 's response body for indexReplicateStatus request.
 */
@ApiModel(value = "indexReplicateStatusResponseModel")
public class IndexReplicateStatusResponseBody {

	/**
	 * No setter or constructor assigns this field, so it is only populated by reflection-based
	 * deserialization or stays null.
	 */
	private IndexReplicateStatus indexReplicateStatus;

	/**
	 * It records and returns the detailed information about the replicate indexes job status.
	 * @return The detailed information about the replicate indexes job status.
	 */
	@ApiModelProperty(value = "indexReplicateStatus", required = true)
	public IndexReplicateStatus getIndexReplicateStatus() {
		return indexReplicateStatus;
	}

	/**
	 * Inner class: It stores the detailed information about the replicate indexes job status.
	 */
	@SuppressWarnings("unused")
	private class IndexReplicateStatus {

		/**
		 * The only field of the replicate status, read through getStatus.
		 */
		private String status;
		
		/**
		 * The overall status of the job.
		 * @return The status.
		 */
		public String getStatus() {
			return status;
		}
	}
}
