package com.ibm.commerce.search.internal.indexing.rest;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * This class defines the model corresponding to search REST API 's response body for replicateIndexSummary request.
 */
@ApiModel(value = "indexReplicateSummaryResponseModel")
public class IndexReplicateSummaryResponseBody {

	/**
	 * No setter or constructor assigns this field, so it is only populated by reflection-based
	 * deserialization or stays null.
	 */
	private IndexReplicateSummary indexReplicateSummary;

	@ApiModelProperty(value = "indexReplicateSummary", required = true)
	public IndexReplicateSummary getIndexReplicateSummary() {
		return indexReplicateSummary;
	}

	@SuppressWarnings("unused")
	private class IndexReplicateSummary {

		/**
		 * The only field of the replicate summary, read through getMessage.
		 */
		private String message;
		
		public String getMessage() {
			return message;
		}
	}
}
