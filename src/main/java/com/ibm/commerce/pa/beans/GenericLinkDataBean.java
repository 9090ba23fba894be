/*
 * Produces a DsData link to a metaphor page of a category. A JSP sets the metaphor name, and
 * optionally the link page, image, text and passConstraints, then calls populate. populate uses a
 * COUNT query to check that the store has a published metaphor of that name for the request's
 * category. If it has, populate builds the address with categoryId, storeId, langId and the
 * request's constraints, wrapped in an HTML anchor around the escaped image and text. Otherwise
 * dataElement stays an empty DsData.
 */
package com.ibm.commerce.pa.beans;

import java.net.URLEncoder;
import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.beans.SmartDataBeanImpl;
import com.ibm.commerce.pa.datatype.DsData;
import com.ibm.commerce.pa.util.ConstraintCollector;

/**
 * A link from one shopping metaphor page of a category to another: when the store has a published metaphor of the
 * class named (PAMETAPHOR) for the request's "categoryId", the link to the link page with the category, store and
 * language (and the request's constraints when it passes them on), shown as its image and text; else nothing.
 */
public class GenericLinkDataBean extends SmartDataBeanImpl {

	private static final long serialVersionUID = 1L;

	private static final String SQL = "SELECT COUNT(*) FROM PAMETAPHOR WHERE STOREENT_ID = ? AND CATGROUP_ID = ? AND METAPHORNAME = ? AND PUBLISHED = 1";

	private String linkPage;
	private String image;
	private String text;
	private String metaphor;
	private boolean passConstraints = true;
	/**
	 * An empty DsData, with a null value and an empty presentation, means there is no link.
	 */
	private DsData dataElement = new DsData(null, "");

	public GenericLinkDataBean() {
	}

	public void populate() throws Exception {
		// Reset first, so that a populate which returns early leaves no link from an earlier call.
		dataElement = new DsData(null, "");
		String category = getRequestProperties() == null ? null : getRequestProperties().getString("categoryId", null);
		if (category == null || category.trim().length() == 0 || metaphor == null) {
			return;
		}
		Integer store = getCommandContext().getStoreId();
		// COUNT(*) returns exactly one row, so the first row is always present; a categoryId that
		// is not a number throws NumberFormatException here.
		Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(SQL, new Object[] { store, Long.valueOf(category.trim()), metaphor });
		if (((Number) ((Vector) rows.elementAt(0)).elementAt(0)).intValue() == 0) {
			return;
		}
		StringBuffer link = new StringBuffer(linkPage == null ? samplePage(metaphor) : linkPage);
		// Parameters are joined with "&" when the page already has a query string: "pe.jsp?x=1"
		// becomes "pe.jsp?x=1&categoryId=10&storeId=…&langId=…".
		link.append(link.toString().indexOf('?') < 0 ? '?' : '&').append("categoryId=").append(URLEncoder.encode(category.trim(), "UTF-8"))
				.append("&storeId=").append(store).append("&langId=").append(getCommandContext().getLanguageId());
		if (passConstraints) {
			// Each request constraint is written back in ConstraintCollector's parameter form, so
			// the target page collects the same constraints.
			Vector constraints = ConstraintCollector.collect(getRequestProperties());
			for (int i = 0; i < constraints.size(); i++) {
				String[] constraint = (String[]) constraints.elementAt(i);
				link.append('&').append(ConstraintCollector.PARAMETER).append('=')
						.append(URLEncoder.encode(ConstraintCollector.format(constraint[0], constraint[1], constraint[2]), "UTF-8"));
			}
		}
		// The text, image and whole address are HTML-escaped before they go into the markup, and
		// the escaped text also serves as the image's ALT.
		String shown = text == null ? "" : SalesAssistantDataBean.html(text);
		StringBuffer presentation = new StringBuffer("<A HREF=\"").append(SalesAssistantDataBean.html(link.toString())).append("\">");
		if (image != null && image.length() > 0) {
			presentation.append("<IMG SRC=\"").append(SalesAssistantDataBean.html(image)).append("\" BORDER=\"0\" ALT=\"").append(shown).append("\"><BR>");
		}
		presentation.append(shown).append("</A>");
		dataElement = new DsData(link.toString(), presentation.toString());
	}

	/**
	 * @return the sample store page of a metaphor: pe51.jsp, pc51.jsp or sa51.jsp
	 */
	static String samplePage(String metaphorName) {
		// Any other name, including the sales assistant's or null, falls through to sa51.jsp.
		if ("com.ibm.commerce.pa.metaphor.ProductExplorerMetaphor".equals(metaphorName)) {
			return "pe51.jsp";
		} else if ("com.ibm.commerce.pa.metaphor.ProductComparerMetaphor".equals(metaphorName)) {
			return "pc51.jsp";
		}
		return "sa51.jsp";
	}

	public String getLinkPage() {
		return linkPage;
	}

	public void setLinkPage(String linkPage) {
		this.linkPage = linkPage;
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

	public String getMetaphor() {
		return metaphor;
	}

	public void setMetaphor(String metaphor) {
		this.metaphor = metaphor;
	}

	public boolean isPassConstraints() {
		return passConstraints;
	}

	public void setPassConstraints(boolean passConstraints) {
		this.passConstraints = passConstraints;
	}

	/**
	 * @return the link (its value the address, its presentation the HTML), after populate; empty when the category has
	 *         no such published metaphor
	 */
	public DsData getDataElement() {
		return dataElement;
	}
}
