/*
 * Maps one row of SHIPMODE: the code and carrier of a shipping mode, the store entity it belongs
 * to, and the settings used for shipment tracking (name, URL, host, port, icon and inquiry type).
 * All state is plain columns, read and written through the annotated getters. The class validates
 * no lengths or ranges; length values such as 30 for code and carrier only describe the columns.
 * markForDelete starts at 0 so that a new mode satisfies its not-null column.
 */
package com.ibm.commerce.fulfillment.objimpl;

import com.ibm.commerce.base.objects.EntityBase;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;

/**
 * The base persistent implementation class for
 * the persistent implementation class for ShippingMode (table SHIPMODE).
 */
@MappedSuperclass
public class ShippingModeEntityBase extends EntityBase {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private Integer shippingModeId;
	private String field1;
	private Integer storeEntityId;
	private Integer field2;
	private String code;
	private String carrier;
	private String trackName;
	private String trackURL;
	private String trackSocksHost;
	/**
	 * Held as a nullable Integer, so a mode whose tracking port was never set reads back null, not
	 * 0.
	 */
	private Integer trackSocksPort;
	private String trackIcon;
	private String trackInquiryType;
	/**
	 * Starts at 0 rather than null because MARKFORDELETE is not nullable. It is an Integer flag
	 * changed only through setMarkForDelete; the class itself never removes anything.
	 */
	private Integer markForDelete = 0;

	@Id
	@Column(name = "SHIPMODE_ID", nullable = false)
	public Integer getShippingModeId() {
		return shippingModeId;
	}

	public void setShippingModeId(Integer pShippingModeId) {
		shippingModeId = pShippingModeId;
	}

	@Column(name = "FIELD1", length = 254)
	public String getField1() {
		return field1;
	}

	public void setField1(String pField1) {
		field1 = pField1;
	}

	/**
	 * Apart from MARKFORDELETE, this is the only non-key column declared not null, and it has no
	 * default. It must therefore be set before a new mode can be written.
	 */
	@Column(name = "STOREENT_ID", nullable = false)
	@Basic(optional = false)
	public Integer getStoreEntityId() {
		return storeEntityId;
	}

	public void setStoreEntityId(Integer pStoreEntityId) {
		storeEntityId = pStoreEntityId;
	}

	@Column(name = "FIELD2")
	public Integer getField2() {
		return field2;
	}

	public void setField2(Integer pField2) {
		field2 = pField2;
	}

	@Column(name = "CODE", length = 30)
	public String getCode() {
		return code;
	}

	public void setCode(String pCode) {
		code = pCode;
	}

	@Column(name = "CARRIER", length = 30)
	public String getCarrier() {
		return carrier;
	}

	public void setCarrier(String pCarrier) {
		carrier = pCarrier;
	}

	@Column(name = "TRACKINGNAME", length = 64)
	public String getTrackName() {
		return trackName;
	}

	public void setTrackName(String pTrackName) {
		trackName = pTrackName;
	}

	@Column(name = "TRACKINGURL", length = 254)
	public String getTrackURL() {
		return trackURL;
	}

	public void setTrackURL(String pTrackURL) {
		trackURL = pTrackURL;
	}

	@Column(name = "TRACKINGHOST", length = 64)
	public String getTrackSocksHost() {
		return trackSocksHost;
	}

	public void setTrackSocksHost(String pTrackSocksHost) {
		trackSocksHost = pTrackSocksHost;
	}

	@Column(name = "TRACKINGPORT")
	public Integer getTrackSocksPort() {
		return trackSocksPort;
	}

	public void setTrackSocksPort(Integer pTrackSocksPort) {
		trackSocksPort = pTrackSocksPort;
	}

	@Column(name = "TRACKINGICON", length = 64)
	public String getTrackIcon() {
		return trackIcon;
	}

	public void setTrackIcon(String pTrackIcon) {
		trackIcon = pTrackIcon;
	}

	@Column(name = "TRACKINGTYPE", length = 64)
	public String getTrackInquiryType() {
		return trackInquiryType;
	}

	public void setTrackInquiryType(String pTrackInquiryType) {
		trackInquiryType = pTrackInquiryType;
	}

	@Column(name = "MARKFORDELETE", nullable = false)
	@Basic(optional = false)
	public Integer getMarkForDelete() {
		return markForDelete;
	}

	public void setMarkForDelete(Integer pMarkForDelete) {
		markForDelete = pMarkForDelete;
	}
}
