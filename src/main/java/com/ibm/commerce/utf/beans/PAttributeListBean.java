/*
 * Lists every product attribute by reading its ids with one query and wrapping each id in a
 * PAttributeDataBean that shares this bean's command context. The beans are only keyed here; each
 * one's populate loads its name and type. If setSortAtt is used, it must come before populate.
 */
package com.ibm.commerce.utf.beans;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperBean;
import com.ibm.commerce.beans.SmartDataBeanImpl;
import com.ibm.commerce.utf.helper.SortingAttribute;

/**
 * The product attributes (PATTRIBUTE), in the order of a sorting attribute, or by name.
 */
public class PAttributeListBean extends SmartDataBeanImpl {

	private static final long serialVersionUID = 1L;

	private SortingAttribute sortAtt;

	private PAttributeDataBean[] pAttributes = new PAttributeDataBean[0];

	public void setSortAtt(SortingAttribute sortAtt) {
		this.sortAtt = sortAtt;
	}

	/** The attributes found, as data beans for their ids. */
	public PAttributeDataBean[] getPAttributes() {
		return pAttributes;
	}

	public void populate() throws Exception {
		super.populate();
		// The sorting attribute qualifies its columns with PATTRIBUTE, so NAME descending becomes
		// " ORDER BY PATTRIBUTE.NAME DESC". With no sorting attribute, or one with no columns, the
		// order falls back to name ascending.
		String order = sortAtt == null ? "" : sortAtt.getOrderByClause("PATTRIBUTE");
		String sql = "SELECT PATTRIBUTE.PATTRIBUTE_ID FROM PATTRIBUTE" + (order.length() > 0 ? order : " ORDER BY PATTRIBUTE.NAME ASC");
		Vector rows = new ServerJDBCHelperBean().executeParameterizedQuery(sql, new Object[0]);
		List beans = new ArrayList();
		// A null result is treated as no rows and leaves an empty array.
		for (int i = 0; rows != null && i < rows.size(); i++) {
			PAttributeDataBean bean = new PAttributeDataBean();
			bean.setCommandContext(getCommandContext());
			bean.setInitKey_referenceNumber(((Vector) rows.get(i)).get(0).toString().trim());
			beans.add(bean);
		}
		pAttributes = (PAttributeDataBean[]) beans.toArray(new PAttributeDataBean[beans.size()]);
	}
}
