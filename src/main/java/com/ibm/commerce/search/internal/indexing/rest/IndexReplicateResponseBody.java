package com.ibm.commerce.search.internal.indexing.rest;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * This class defines the model corresponding to search REST API 's response body for replicateIndex request.
 */
@ApiModel(value = "IndexReplicateResponseModel")
public class IndexReplicateResponseBody {
	
	/**
	 * Only a getter exists, so the value is set only by reflection-based deserialization; it stays
	 * null otherwise.
	 */
	private String indexReplicateJobStatusId;

	/**
	 * It returns the detailed information about the replicate indexes job's ID.
	 * @return The detailed information about the replicate indexes job's ID.
	 */
	@ApiModelProperty(value = "indexReplicateJobStatusId", required = true)
	public String getIndexReplicateJobStatusId() {
		return indexReplicateJobStatusId;
	}
}
