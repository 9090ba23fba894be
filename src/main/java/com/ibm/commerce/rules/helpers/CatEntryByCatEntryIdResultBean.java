/*
 * Holds one row of catalog entry data joined with a description, filled through setters by the
 * code that runs the query and read through getters by rules; it has no logic of its own.
 */
package com.ibm.commerce.rules.helpers;

/**
 * A catalog entry with one of its descriptions, as the rules' infrastructure JDBC helper reads it (CATENTRY, CATENTDESC).
 */
public class CatEntryByCatEntryIdResultBean implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Numeric columns are kept as Number rather than primitives, so each may be null until set and
	 * must be checked before calling intValue or longValue.
	 */
	private Number id;
	/**
	 * partNumber and the text fields are plain strings; no trimming or checks are applied here.
	 */
	private String partNumber;
	private Number onSpecial;
	private Number onAuction;
	private Number buyable;
	private String name;
	private String shortDescription;
	/**
	 * Identifies which of the entry's descriptions name and shortDescription were taken from.
	 */
	private Number languageId;
	private Number available;
	private Number published;
	/**
	 * Held as java.sql.Timestamp; like the Number fields it stays null until setAvailabilityDate
	 * is called.
	 */
	private java.sql.Timestamp availabilityDate;

	public Number getId() {
		return id;
	}

	public void setId(Number id) {
		this.id = id;
	}

	public String getPartNumber() {
		return partNumber;
	}

	public void setPartNumber(String partNumber) {
		this.partNumber = partNumber;
	}

	public Number getOnSpecial() {
		return onSpecial;
	}

	public void setOnSpecial(Number onSpecial) {
		this.onSpecial = onSpecial;
	}

	public Number getOnAuction() {
		return onAuction;
	}

	public void setOnAuction(Number onAuction) {
		this.onAuction = onAuction;
	}

	public Number getBuyable() {
		return buyable;
	}

	public void setBuyable(Number buyable) {
		this.buyable = buyable;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getShortDescription() {
		return shortDescription;
	}

	public void setShortDescription(String shortDescription) {
		this.shortDescription = shortDescription;
	}

	public Number getLanguageId() {
		return languageId;
	}

	public void setLanguageId(Number languageId) {
		this.languageId = languageId;
	}

	public Number getAvailable() {
		return available;
	}

	public void setAvailable(Number available) {
		this.available = available;
	}

	public Number getPublished() {
		return published;
	}

	public void setPublished(Number published) {
		this.published = published;
	}

	public java.sql.Timestamp getAvailabilityDate() {
		return availabilityDate;
	}

	public void setAvailabilityDate(java.sql.Timestamp availabilityDate) {
		this.availabilityDate = availabilityDate;
	}

}
