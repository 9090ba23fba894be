package com.ibm.commerce.search.internal.indexing.rest;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * This class defines the model corresponding to search REST API 's response body for indexHealthStatus request.
 */
@ApiModel(value = "indexHealthStatusResponseModel")
public class IndexHealthStatusResponseBody {

	/**
	 * No setter or constructor assigns this field, so it is only populated by reflection-based
	 * deserialization or stays null.
	 */
	private IndexHealthStatus indexHealthStatus;

	/**
	 * It records and returns the detailed information about the health status of indexes.
	 * @return The detailed information about the health status of indexes.
	 */
	@ApiModelProperty(value = "indexHealthStatus", required = true)
	public IndexHealthStatus getIndexHealthStatus() {
		return indexHealthStatus;
	}
	
	/**
	 * Inner class: It stores the detailed information about the health status of indexes.
	 */
	@SuppressWarnings("unused")
	private class IndexHealthStatus {

		/**
		 * Fields are only read through getters; nothing in this class writes them.
		 */
		private String status;
		private String callingProgram;
		private String message;
		private String startTime;
		private String callerId;
		
		/**
		 * The overall status of the job.
		 * @return The status.
		 */
		public String getStatus() {
			return status;
		}
		
		/**
		 * The name of the job.
		 * @return The callingProgram.
		 */
		public String getCallingProgram() {
			return callingProgram;
		}
		
		/**
		 * A text message about the auxiliary operations performed by the job.
		 * @return The message.
		 */
		public String getMessage() {
			return message;
		}
		
		/**
		 * The startTime is a timestamp to detect the time when the job was started.
		 * @return The startTime.
		 */
		public String getStartTime() {
			return startTime;
		}
		
		/**
		 * The ID of the caller.
		 * @return The callerId.
		 */
		public String getCallerId() {
			return callerId;
		}
	}
}
