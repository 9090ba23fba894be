/*
 * Reads the attributes related to one resource category into light beans for a policy editor list.
 * The caller sets the category and the optional sort order, then calls populate. populate joins
 * the attribute relation and attribute tables, appends the sort clause, runs the parameterized
 * query and replaces the bean array that getResAttrBeans returns.
 */
package com.ibm.commerce.accesscontrol.policyeditor.beans;

import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.base.util.SortingAttribute;
import com.ibm.commerce.beans.SmartDataBeanImpl;
import com.ibm.commerce.beans.SortedListBean;

/**
 * The attributes of a resource category (resCgryId). The sort order names its columns by the
 * alias T4 of the attribute table (ATTRNAME, ...).
 */
public class ResAttrLightListBean extends SmartDataBeanImpl implements SortedListBean {

	private static final long serialVersionUID = 1L;

	private static final String SQL = "SELECT T4.ACATTR_ID, T4.ATTRNAME FROM ACRESATREL T3"
			+ " JOIN ACATTR T4 ON T4.ACATTR_ID = T3.ACATTR_ID WHERE T3.ACRESCGRY_ID = ?";

	private String languageId;
	private Integer resCgryId;
	private SortingAttribute sortAtt;
	private ResAttrLightDataBean[] resAttrBeans = new ResAttrLightDataBean[0];

	public ResAttrLightListBean() {
	}

	public void setLanguageId(String languageId) {
		this.languageId = languageId;
	}

	public void setResCgryId(Integer resCgryId) {
		this.resCgryId = resCgryId;
	}

	public void setSortAtt(SortingAttribute sortAtt) {
		this.sortAtt = sortAtt;
	}

	public void populate() throws Exception {
		// Without a category there is nothing to filter on, so no query runs and the list is
		// emptied rather than left holding an earlier result.
		if (resCgryId == null) {
			resAttrBeans = new ResAttrLightDataBean[0];
			return;
		}
		String sql = SQL;
		if (sortAtt != null) {
			// The sort clause follows the WHERE clause as is, naming columns by T4.
			sql = sql + " " + sortAtt.toSortingString();
		}
		// The Integer category fills the single placeholder; columns 0 and 1 are read back as ID
		// and name.
		Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(sql, new Object[] { resCgryId });
		resAttrBeans = new ResAttrLightDataBean[rows.size()];
		for (int i = 0; i < rows.size(); i++) {
			Vector row = (Vector) rows.elementAt(i);
			ResAttrLightDataBean bean = new ResAttrLightDataBean();
			bean.setAttrId(Long.valueOf(row.elementAt(0).toString().trim()));
			bean.setAttrBaseName((String) row.elementAt(1));
			resAttrBeans[i] = bean;
		}
	}

	public ResAttrLightDataBean[] getResAttrBeans() {
		return resAttrBeans;
	}
}
