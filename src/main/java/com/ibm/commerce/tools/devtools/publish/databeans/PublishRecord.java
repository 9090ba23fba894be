/*
 * Value object for one publish job row, built by StorePublishJobBean from a query row. Each field
 * keeps the text passed in, which may be null for a job that has never run.
 */
package com.ibm.commerce.tools.devtools.publish.databeans;

/**
 * A run of a store publish job as the publish status list shows it: the job number, the store
 * archive (SAR) file that it publishes, its state (SCHSTATUS.SCSSTATE: I, R, C, or IF, RF, CF when it
 * failed) and when it started and ended.
 */
public class PublishRecord implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private String job;
	private String SARFilename;
	private String status;
	/**
	 * Times are kept as the database text, not parsed, so no formatting or time zone is applied
	 * here.
	 */
	private String startTime;
	private String endTime;

	public PublishRecord(String job, String SARFilename, String status, String startTime, String endTime) {
		this.job = job;
		this.SARFilename = SARFilename;
		this.status = status;
		this.startTime = startTime;
		this.endTime = endTime;
	}

	public String getJob() {
		return job;
	}

	public String getSARFilename() {
		return SARFilename;
	}

	public String getStatus() {
		return status;
	}

	public String getStartTime() {
		return startTime;
	}

	public String getEndTime() {
		return endTime;
	}
}
