package com.ibm.commerce.search.internal.indexing.rest;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * This class defines the model corresponding to search REST API 's response body for indexBuildStatus request.
 */
@ApiModel(value = "indexBuildStatusResponseModel")
public class IndexBuildStatusResponseBody {

	/**
	 * No setter or constructor assigns this field, so it is only populated by reflection-based
	 * deserialization or stays null.
	 */
	private IndexBuildStatus indexBuildStatus;

	/**
	 * It records and returns the detailed information about the build indexes job.
	 * @return The detailed information about the build indexes job.
	 */
	@ApiModelProperty(value = "indexBuildStatus", required = true)
	public IndexBuildStatus getIndexBuildStatus() {
		return indexBuildStatus;
	}
	
	/**
	 * Inner class: It stores the detailed information about the build indexes job.
	 */
	@SuppressWarnings("unused")
	private class IndexBuildStatus {

		/**
		 * All fields are plain Strings, so timestamps and progress are passed through as text with
		 * no parsing or validation here.
		 */
		private String finishTime;
		private String lastUpdate;
		private String progress;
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
			// Returns null until the job has finished or the field is filled by deserialization.
			return finishTime;
		}
		
		/**
		 * The lastUpdate is a timestamp to detect the time when the job was updated.
		 * @return The lastUpdate.
		 */
		public String getLastUpdate() {
			return lastUpdate;
		}
		
		/**
		 * The progress of the job.
		 * @return The progress.
		 */
		public String getProgress() {
			return progress;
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
