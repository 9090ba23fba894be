/*
 * Holder for one row of ReleaseShipListDataBean's query: a release that has been picked and has no
 * shipped package. All seven values reach the constructor as trimmed strings or null, and they are
 * exposed through getters only.
 */
package com.ibm.commerce.inventory.beans;

/**
 * An order release waiting for its shipment to be confirmed: the order, the release number, its
 * shipping mode, the city, state and country it ships to, and when it was last changed.
 */
public class ReleaseShipDataBean implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private String ordersId;
	private String ordReleaseNum;
	private String shipmodeId;
	private String city;
	private String state;
	private String country;
	private String lastUpdate;

	/**
	 * city, state and country are null when the release's ADDRESS_ID matches no ADDRESS row,
	 * because the query joins the address with a left outer join. shipmodeId holds the id value
	 * from ORDRELEASE.
	 */
	public ReleaseShipDataBean(String ordersId, String ordReleaseNum, String shipmodeId, String city, String state, String country,
			String lastUpdate) {
		this.ordersId = ordersId;
		this.ordReleaseNum = ordReleaseNum;
		this.shipmodeId = shipmodeId;
		this.city = city;
		this.state = state;
		this.country = country;
		this.lastUpdate = lastUpdate;
	}

	public String getOrdersId() {
		return ordersId;
	}

	public String getOrdReleaseNum() {
		return ordReleaseNum;
	}

	public String getShipmodeId() {
		return shipmodeId;
	}

	public String getCity() {
		return city;
	}

	public String getState() {
		return state;
	}

	public String getCountry() {
		return country;
	}

	/**
	 * @return when the release was last changed, yyyy-mm-dd hh:mm:ss[.f...]
	 */
	public String getLastUpdate() {
		return lastUpdate;
	}
}
