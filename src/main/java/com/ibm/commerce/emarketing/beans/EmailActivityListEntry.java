/*
 * Holds the values of one row of the e-mail activity list. The constructor fills them and there
 * are no setters. getStatusString maps the numeric status to a resource-bundle key for display.
 */
package com.ibm.commerce.emarketing.beans;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One e-mail activity (EMLPROMO row) in the list that EmailActivityListDataBean gives.
 */
public class EmailActivityListEntry implements Serializable {

	/** Status of an e-mail activity not sent yet. */
	public static final String STATUS_UNSENT = "0";

	/** Status of an e-mail activity that was sent. */
	public static final String STATUS_SENT = "1";

	/** Status of a deleted e-mail activity. */
	public static final String STATUS_DELETED = "2";

	/** Status of an e-mail activity scheduled to be sent. */
	public static final String STATUS_SCHEDULED = "9";

	private Integer id;
	private String name;
	private String description;
	/**
	 * Numeric form of STATUS. The STATUS_ constants are strings and are compared with it only in
	 * getStatusString.
	 */
	private Integer status;
	private String customerSegmentName;
	private Timestamp sendDate;
	private Timestamp lastUpdate;
	private String modifiedBy;

	/**
	 * @param id the id of the e-mail activity
	 * @param name its name
	 * @param description its description
	 * @param status its status (0 unsent, 1 sent, 2 deleted, 9 scheduled)
	 * @param customerSegmentName the name of the customer segment it is sent to, or null
	 * @param sendDate when it is sent
	 * @param lastUpdate when it was last changed
	 * @param modifiedBy who changed it last
	 */
	public EmailActivityListEntry(Integer id, String name, String description, Integer status,
			String customerSegmentName, Timestamp sendDate, Timestamp lastUpdate, String modifiedBy) {
		// Values are stored as given, with no checks, and any of them may be null.
		this.id = id;
		this.name = name;
		this.description = description;
		this.status = status;
		this.customerSegmentName = customerSegmentName;
		this.sendDate = sendDate;
		this.lastUpdate = lastUpdate;
		this.modifiedBy = modifiedBy;
	}

	public Integer getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}

	public Integer getStatus() {
		return status;
	}

	/**
	 * @return the key of the status's text in the tools' resource bundles
	 */
	public String getStatusString() {
		// The status is compared as text. A null status becomes "null" and, like 0 or any value
		// not listed, gets the unsent key. Status 9 gives "emailActivityListStatusScheduled".
		String value = String.valueOf(status);
		if (STATUS_SENT.equals(value)) {
			return "emailActivityListStatusSent";
		}
		if (STATUS_DELETED.equals(value)) {
			return "emailActivityListStatusDeleted";
		}
		if (STATUS_SCHEDULED.equals(value)) {
			return "emailActivityListStatusScheduled";
		}
		return "emailActivityListStatusUnsent";
	}

	public String getCustomerSegmentName() {
		return customerSegmentName;
	}

	public Timestamp getSendDate() {
		return sendDate;
	}

	public Timestamp getLastUpdate() {
		return lastUpdate;
	}

	public String getModifiedBy() {
		return modifiedBy;
	}
}
