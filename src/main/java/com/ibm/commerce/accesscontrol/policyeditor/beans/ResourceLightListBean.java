/*
 * Lists, as light beans, the resource categories that have at least one attribute relation. The
 * caller sets the optional sort order and calls populate, which runs the fixed query with the sort
 * clause appended and no parameters. It then replaces the array that getResourcesHasAttributes
 * returns. Each bean's display name and description stay null.
 */
package com.ibm.commerce.accesscontrol.policyeditor.beans;

import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.base.util.SortingAttribute;
import com.ibm.commerce.beans.SmartDataBeanImpl;
import com.ibm.commerce.beans.SortedListBean;

/**
 * The resource categories that have attributes (those an implicit resource group can be defined
 * on). The sort order names its columns by the alias T1 of the resource category table
 * (RESCLASSNAME).
 */
public class ResourceLightListBean extends SmartDataBeanImpl implements SortedListBean {

	private static final long serialVersionUID = 1L;

	/**
	 * EXISTS keeps each category once, however many attributes it has.
	 */
	private static final String SQL_HAS_ATTRIBUTES = "SELECT T1.ACRESCGRY_ID, T1.RESCLASSNAME FROM ACRESCGRY T1"
			+ " WHERE EXISTS (SELECT 1 FROM ACRESATREL T2 WHERE T2.ACRESCGRY_ID = T1.ACRESCGRY_ID)";

	private String languageId;
	private SortingAttribute sortAtt;
	private ResourceLightDataBean[] resourcesHasAttributes = new ResourceLightDataBean[0];

	public ResourceLightListBean() {
	}

	public void setLanguageId(String languageId) {
		this.languageId = languageId;
	}

	public void setSortAtt(SortingAttribute sortAtt) {
		this.sortAtt = sortAtt;
	}

	public void populate() throws Exception {
		String sql = SQL_HAS_ATTRIBUTES;
		if (sortAtt != null) {
			// The sort clause follows the EXISTS condition and must name columns by T1.
			sql = sql + " " + sortAtt.toSortingString();
		}
		Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(sql, new Object[0]);
		resourcesHasAttributes = new ResourceLightDataBean[rows.size()];
		for (int i = 0; i < rows.size(); i++) {
			Vector row = (Vector) rows.elementAt(i);
			ResourceLightDataBean bean = new ResourceLightDataBean();
			// The ID is parsed into an Integer to match ResourceLight; a value above
			// Integer.MAX_VALUE would throw NumberFormatException.
			bean.setResCgryId(Integer.valueOf(row.elementAt(0).toString().trim()));
			bean.setClassName((String) row.elementAt(1));
			resourcesHasAttributes[i] = bean;
		}
	}

	/**
	 * @return the resource categories that have attributes
	 */
	public ResourceLightDataBean[] getResourcesHasAttributes() {
		return resourcesHasAttributes;
	}
}
