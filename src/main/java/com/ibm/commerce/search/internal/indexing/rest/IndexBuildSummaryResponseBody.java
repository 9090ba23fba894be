package com.ibm.commerce.search.internal.indexing.rest;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * This class defines the model corresponding to search REST API 's response body for indexBuildSummary request.
 */
@ApiModel(value = "indexBuildSummaryResponseModel")
public class IndexBuildSummaryResponseBody {

	/**
	 * No setter or constructor assigns this field, so it is only populated by reflection-based
	 * deserialization or stays null.
	 */
	private IndexBuildSummary indexBuildSummary;

	/**
	 * It records and returns the detailed information about the index build job summary.
	 * @return The detailed information about index the build job summary.
	 */
	@ApiModelProperty(value = "indexBuildSummary", required = true)
	public IndexBuildSummary getIndexBuildSummary() {
		return indexBuildSummary;
	}
	
	/**
	 * Inner class: It stores the detailed information about the index build job summary.
	 */
	@SuppressWarnings("unused")
	private class IndexBuildSummary {

		/**
		 * This summary carries the status fields without lastUpdate and progress.
		 */
		private String finishTime;
		private String startTime;
		private String message;
		private String jobType;
		private String jobStatusId;
		private String status;
		
		/**
		 * The finishTime is a timestamp to detect the time when the job was completed.
		 * @return The finishTime.
		 */
		public String getFinishTime() {
			return finishTime;
		}
		
		/**
		 * The startTime is a timestamp to detect the time when the job was started.
		 * @return The startTime.
		 */
		public String getStartTime() {
			return startTime;
		}
		
		/**
		 * A text message about the auxiliary operations performed by the job.
		 * @return The message.
		 */
		public String getMessage() {
			return message;
		}
		
		/**
		 * The jobType is a text string describing the type of the job.
		 * @return The jobType.
		 */
		public String getJobType() {
			return jobType;
		}
		
		/**
		 * The ID of the job.
		 * @return The jobStatusId.
		 */
		public String getJobStatusId() {
			return jobStatusId;
		}
		
		/**
		 * The overall status of the job.
		 * @return The status.
		 */
		public String getStatus() {
			return status;
		}
	}
}
