/*
 * Fixed holder for one spot's counts, built by CampaignStatisticsListDataBean.populate, with no
 * setters; each count is offered both as a String for display and as an int.
 */
package com.ibm.commerce.marketingcenter.events.databeans;

/**
 * The statistics of a campaign initiative in one e-Marketing spot: the spot's name and how many
 * times the initiative was shown there (views) and clicked (clicks).
 */
public class CampaignStatisticsBean implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private String mpeName;
	private int viewCount;
	private int clickCount;

	public CampaignStatisticsBean(String mpeName, int viewCount, int clickCount) {
		this.mpeName = mpeName;
		this.viewCount = viewCount;
		this.clickCount = clickCount;
	}

	/**
	 * @return the name of the e-Marketing spot
	 */
	public String getMpeName() {
		return mpeName;
	}

	public String getViewCount() {
		// Example: a viewCount of 12 gives "12".
		return String.valueOf(viewCount);
	}

	public int getViewCountAsInteger() {
		return viewCount;
	}

	public String getClickCount() {
		return String.valueOf(clickCount);
	}

	public int getClickCountAsInteger() {
		return clickCount;
	}
}
