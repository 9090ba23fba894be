/*
 * Stores a customer comment as keyed data: identifiers, author and updater details with logon ids,
 * creation and update dates, a description, a perspective and a transaction summary type. Each
 * getter reads its key through getData and casts the result, and each setter writes its key
 * through setData without any checks. The constructor marks the id key as significant, and
 * isTransactionSummary derives a flag from the summary type string.
 */
package com.ibm.commerce.telesales.model;

import java.util.Date;

public class CustomerComment extends Session { // begin class

	public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";

	// Data keys

	public final static String PROP_AUTH_DOMAIN_ID = "authDomainId";
	public final static String PROP_TARGET_ID = "targetId";
	public final static String PROP_CREATED_BY = "createdBy";
	public final static String PROP_CREATED_BY_LOGON_ID = "createdByLogonId";
	public final static String PROP_LAST_UPDATED_BY = "lastUpdatedBy";
	public final static String PROP_LAST_UPDATED_BY_LOGON_ID = "lastUpdatedByLogonId";
	public final static String PROP_DATE_CREATED = "dateCreated";
	public final static String PROP_DATE_LAST_UPDATED = "dateLastUpdated";
	public final static String PROP_DESCRIPTION = "description";
	public final static String PROP_ID = "id";
	public final static String PROP_PERSPECTIVE = "perspective";
	public final static String PROP_TRANSACTION_SUMMARY_TYPE = "transactionSummaryType";

	/**
	 * Registers PROP_ID as a significant property of this comment, and no other key is registered
	 * here.
	 */
	public CustomerComment() {
		addSignificantProperty(PROP_ID);
	}

	/**
	 * The String getters pass "" as a second argument to getData, while the two Date getters use
	 * the one-argument form. Each getter casts the stored value, so a value of another type stored
	 * under a key makes that getter throw ClassCastException.
	 */
	public String getAuthDomainId() {
		return (String) getData(PROP_AUTH_DOMAIN_ID, "");
	}

	public String getTargetId() {
		return (String) getData(PROP_TARGET_ID, "");
	}

	public String getCreatedBy() {
		return (String) getData(PROP_CREATED_BY, "");
	}

	public String getLastUpdatedBy() {
		return (String) getData(PROP_LAST_UPDATED_BY, "");
	}

	public String getCreatedByLogonId() {
		return (String) getData(PROP_CREATED_BY_LOGON_ID, "");
	}

	public String getLastUpdatedByLogonId() {
		return (String) getData(PROP_LAST_UPDATED_BY_LOGON_ID, "");
	}

	public Date getDateCreated() {
		return (Date) getData(PROP_DATE_CREATED);
	}

	public Date getDateLastUpdated() {
		return (Date) getData(PROP_DATE_LAST_UPDATED);
	}

	public String getDescription() {
		return (String) getData(PROP_DESCRIPTION, "");
	}

	public String getId() {
		return (String) getData(PROP_ID, "");
	}

	public String getPerspective() {
		return (String) getData(PROP_PERSPECTIVE, "");
	}

	public String getTransactionSummaryType() {
		return (String) getData(PROP_TRANSACTION_SUMMARY_TYPE, "");
	}

	/*
	 * A comment is treated as a transaction summary when it has a
	 * transaction summary type.
	 */

	public boolean isTransactionSummary() {
		// Returns true for any summary type of one or more characters. For example, "X" gives true
		// and a type of length 0 gives false. A type of " " also gives true because the string is
		// not trimmed.
		return (getTransactionSummaryType().length() > 0);
	}

	public void setAuthDomainId(String authDomainId) {
		setData(PROP_AUTH_DOMAIN_ID, authDomainId);
	}

	public void setTargetId(String targetId) {
		setData(PROP_TARGET_ID, targetId);
	}

	public void setCreatedBy(String createdBy) {
		setData(PROP_CREATED_BY, createdBy);
	}

	public void setLastUpdatedBy(String lastUpdatedBy) {
		setData(PROP_LAST_UPDATED_BY, lastUpdatedBy);
	}

	public void setCreatedByLogonId(String createdByLogonId) {
		setData(PROP_CREATED_BY_LOGON_ID, createdByLogonId);
	}

	public void setLastUpdatedByLogonId(String lastUpdatedByLogonId) {
		setData(PROP_LAST_UPDATED_BY_LOGON_ID, lastUpdatedByLogonId);
	}

	public void setDateCreated(Date dateCreated) {
		setData(PROP_DATE_CREATED, dateCreated);
	}

	public void setDateLastUpdated(Date dateLastUpdated) {
		setData(PROP_DATE_LAST_UPDATED, dateLastUpdated);
	}

	public void setDescription(String description) {
		setData(PROP_DESCRIPTION, description);
	}

	/**
	 * Writes the same key that the constructor registers as significant.
	 */
	public void setId(String id) {
		setData(PROP_ID, id);
	}

	public void setPerspective(String perspective) {
		setData(PROP_PERSPECTIVE, perspective);
	}

	public void setTransactionSummaryType(String transactionSummaryType) {
		setData(PROP_TRANSACTION_SUMMARY_TYPE, transactionSummaryType);
	}
}
