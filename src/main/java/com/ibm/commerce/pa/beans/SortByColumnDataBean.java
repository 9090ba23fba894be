/*
 * Builds the sort links of a table's column headings. populate reads the current sort column and
 * order from the request. getSortLink then writes an anchor for one column: its order is the
 * feature's default, or the reverse of the current order when that column is the one sorted by
 * now. The image, text, heading and parent name come in through their setters.
 */
package com.ibm.commerce.pa.beans;

import com.ibm.commerce.beans.SmartDataBeanImpl;

/**
 * The sort links of a dynamic table: the table of the data bean named parent shows, under its heading, a link for each
 * feature that sorts the rows by it (the request's "sortBy" and "sortOrder", which the data bean reads) in the feature's
 * sort order; the link of the column sorted by now turns the order round.
 */
public class SortByColumnDataBean extends SmartDataBeanImpl {

	private static final long serialVersionUID = 1L;

	private String parentName;
	private String image;
	private String text;
	private String heading;
	private String sortBy;
	private String sortOrder;

	public SortByColumnDataBean() {
	}

	public void populate() throws Exception {
		// Missing request properties leave sortBy null, which matches no column, and sortOrder as
		// asc.
		sortBy = getRequestProperties() == null ? null : getRequestProperties().getString("sortBy", null);
		sortOrder = getRequestProperties() == null ? "asc" : getRequestProperties().getString("sortOrder", "asc");
	}

	/**
	 * @param baseLink  the address of the page with its parameters other than the sort's
	 * @param featureSortOrder the feature's sort order: 1 descending, else ascending
	 * @return the HTML of the link that sorts by the column
	 */
	public String getSortLink(String baseLink, String column, int featureSortOrder) {
		boolean descending = featureSortOrder == 1;
		// For the column already sorted, the link flips the order: a current desc gives asc and
		// anything else gives desc. For example, sortBy=price with sortOrder=asc makes the price
		// link sort desc whatever the feature's default.
		if (column.equalsIgnoreCase(sortBy)) {
			descending = !"desc".equalsIgnoreCase(sortOrder);
		}
		String order = descending ? "desc" : "asc";
		// Uses & when baseLink already has a query, so "page?x=1" becomes
		// "page?x=1&sortBy=price&sortOrder=desc".
		String link = baseLink + (baseLink.indexOf('?') < 0 ? "?" : "&") + "sortBy=" + column + "&sortOrder=" + order;
		StringBuffer html = new StringBuffer("<A HREF=\"").append(SalesAssistantDataBean.html(link)).append("\">");
		// An image takes precedence over text, with the text as its ALT; with neither, the anchor
		// has no content.
		if (image != null && image.length() > 0) {
			html.append("<IMG SRC=\"").append(SalesAssistantDataBean.html(image)).append("\" BORDER=\"0\" ALT=\"")
					.append(text == null ? "" : SalesAssistantDataBean.html(text)).append("\">");
		} else if (text != null) {
			html.append(SalesAssistantDataBean.html(text));
		}
		return html.append("</A>").toString();
	}

	public String getParentName() {
		return parentName;
	}

	public void setParentName(String parentName) {
		this.parentName = parentName;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getHeading() {
		return heading;
	}

	public void setHeading(String heading) {
		this.heading = heading;
	}
}
