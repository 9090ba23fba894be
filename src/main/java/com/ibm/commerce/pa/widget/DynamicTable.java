/*
 * Takes the data bean from the request, the header and cell styles through element, and any
 * sort-by bean through sortBy, then writes one HTML table. With VERTICAL there is one row per
 * feature with a cell per entry; otherwise there is a heading row followed by one row per entry.
 * Each cell goes through value, which escapes the row's value and wraps it in a product link where
 * the feature asks for one. When a sort-by bean is found, base is the current page's link without
 * its sortBy and sortOrder parameters, and the sort-by bean builds each feature's sort link from
 * it.
 */
package com.ibm.commerce.pa.widget;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspWriter;

import com.ibm.commerce.pa.beans.DynamicDataBeanImpl;
import com.ibm.commerce.pa.beans.ProductCompareDataBean;
import com.ibm.commerce.pa.beans.SortByColumnDataBean;

/**
 * A table of the rows of a product advisor data bean by the features its metaphor shows: VERTICAL puts the features
 * down the side and the entries side by side (a comparison), HORIZONTAL one entry a row. The headings take the header
 * element's style, the values the cell element's (styles the page keeps in the request under their names), every other
 * entry with the alternate background colour. A product comparison's product link features link to the product page;
 * a sort-by bean of the request whose parent is the table's data bean adds a row (or column) of sort links.
 */
public class DynamicTable extends AbstractDynamicWidget {

	private static final long serialVersionUID = 1L;

	/**
	 * Any value other than VERTICAL (case aside), including null, lays the table out horizontally.
	 */
	private String orientation = "HORIZONTAL";
	private String headerElementName;
	private String cellElementName;
	/**
	 * When null, alternate rows pass null to startCell, exactly as the other rows do.
	 */
	private String altCellBgColor;

	public DynamicTable() {
	}

	public void execute(HttpServletRequest request, HttpServletResponse response, JspWriter out) throws Exception {
		Object bean = getDataBean(request);
		if (!(bean instanceof DynamicDataBeanImpl)) {
			return;
		}
		DynamicDataBeanImpl data = (DynamicDataBeanImpl) bean;
		TableElement header = element(request, headerElementName);
		TableElement cell = element(request, cellElementName);
		SortByColumnDataBean sortBy = sortBy(request);
		// Leaves out sortBy and sortOrder, so the base handed to getSortLink carries the page's
		// other parameters without the current sort.
		String base = sortBy == null ? null : pageLink(request, new String[] { "sortBy", "sortOrder" });
		Vector features = data.getFeatures();
		Vector rows = data.getRows();
		out.println("<TABLE BORDER=\"0\" CELLSPACING=\"1\" CELLPADDING=\"2\">");
		if ("VERTICAL".equalsIgnoreCase(orientation)) {
			for (int f = 0; f < features.size(); f++) {
				DynamicDataBeanImpl.Feature feature = (DynamicDataBeanImpl.Feature) features.elementAt(f);
				out.print("<TR>");
				out.print(header.startCell(null) + html(feature.getName()) + header.endCell());
				if (sortBy != null) {
					out.print(header.startCell(null) + sortBy.getSortLink(base, feature.getColumn(), feature.getSortOrder()) + header.endCell());
				}
				for (int r = 0; r < rows.size(); r++) {
					// r % 2 == 1 gives the entries at indexes 1, 3 and so on, that is the second,
					// fourth and every other entry, the alternate colour.
					out.print(cell.startCell(r % 2 == 1 ? altCellBgColor : null) + value(data, (Hashtable) rows.elementAt(r), feature) + cell.endCell());
				}
				out.println("</TR>");
			}
		} else {
			out.print("<TR>");
			for (int f = 0; f < features.size(); f++) {
				DynamicDataBeanImpl.Feature feature = (DynamicDataBeanImpl.Feature) features.elementAt(f);
				out.print(header.startCell(null) + html(feature.getName())
						+ (sortBy == null ? "" : "<BR>" + sortBy.getSortLink(base, feature.getColumn(), feature.getSortOrder())) + header.endCell());
			}
			out.println("</TR>");
			for (int r = 0; r < rows.size(); r++) {
				out.print("<TR>");
				for (int f = 0; f < features.size(); f++) {
					out.print(cell.startCell(r % 2 == 1 ? altCellBgColor : null)
							+ value(data, (Hashtable) rows.elementAt(r), (DynamicDataBeanImpl.Feature) features.elementAt(f)) + cell.endCell());
				}
				out.println("</TR>");
			}
		}
		out.println("</TABLE>");
	}

	private static String value(DynamicDataBeanImpl data, Hashtable row, DynamicDataBeanImpl.Feature feature) throws Exception {
		// Rows are keyed by upper-cased column names, so a feature column of price reads the key
		// PRICE; a missing key escapes to an empty string.
		String value = html(row.get(feature.getColumn().toUpperCase()));
		// The link applies only to a ProductCompareDataBean; on other beans the product link flag
		// is ignored, and a null link also leaves the value plain.
		if (feature.isProductLink() && data instanceof ProductCompareDataBean) {
			String link = ((ProductCompareDataBean) data).getProductLink(row);
			if (link != null) {
				return "<A HREF=\"" + html(link) + "\">" + value + "</A>";
			}
		}
		return value;
	}

	private SortByColumnDataBean sortBy(HttpServletRequest request) {
		// The first matching attribute in the request's enumeration order wins; with no data bean
		// name set, none matches.
		for (Enumeration names = request.getAttributeNames(); names.hasMoreElements();) {
			Object attribute = request.getAttribute((String) names.nextElement());
			if (attribute instanceof SortByColumnDataBean && getDataBeanName() != null
					&& getDataBeanName().equals(((SortByColumnDataBean) attribute).getParentName())) {
				return (SortByColumnDataBean) attribute;
			}
		}
		return null;
	}

	/** The style the request holds under the name; a plain cell without one. */
	static TableElement element(HttpServletRequest request, String name) {
		Object element = name == null ? null : request.getAttribute(name);
		// A missing name, a missing attribute, or an attribute of another type gives a new plain
		// TableElement, so callers never get null.
		return element instanceof TableElement ? (TableElement) element : new TableElement();
	}

	public String getOrientation() {
		return orientation;
	}

	public void setOrientation(String orientation) {
		this.orientation = orientation;
	}

	public String getHeaderElementName() {
		return headerElementName;
	}

	public void setHeaderElementName(String headerElementName) {
		this.headerElementName = headerElementName;
	}

	public String getCellElementName() {
		return cellElementName;
	}

	public void setCellElementName(String cellElementName) {
		this.cellElementName = cellElementName;
	}

	public String getAltCellBgColor() {
		return altCellBgColor;
	}

	public void setAltCellBgColor(String altCellBgColor) {
		this.altCellBgColor = altCellBgColor;
	}
}
