/*
 * Reads the product ids of one RFQ with one parameterized query ordered by id, optionally limited
 * to one category. Each id is wrapped in an RFQProdDataBean that shares this bean's command
 * context. setRFQId is required before populate. The beans are keyed but not populated.
 */
package com.ibm.commerce.utf.beans;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperBean;
import com.ibm.commerce.beans.SmartDataBeanImpl;

/**
 * The products of an RFQ (RFQPROD), all of them or those of one category; the category "null"
 * chooses the products in no category.
 */
public class RFQProdListBean extends SmartDataBeanImpl {

	private static final long serialVersionUID = 1L;

	private String rfqId;

	private String rfqCategoryId;

	private RFQProdDataBean[] rfqProds = new RFQProdDataBean[0];

	public void setRFQId(String rfqId) {
		this.rfqId = rfqId;
	}

	/** Sets the category, or "null" for the products in no category. */
	public void setRFQCategoryId(String rfqCategoryId) {
		this.rfqCategoryId = rfqCategoryId;
	}

	/** The products found, as data beans for their ids. */
	public RFQProdDataBean[] getRFQProds() {
		return rfqProds;
	}

	public void populate() throws Exception {
		super.populate();
		StringBuilder sql = new StringBuilder("SELECT RFQPROD_ID FROM RFQPROD WHERE RFQ_ID = ?");
		List params = new ArrayList();
		// rfqId must parse as a long, or Long.valueOf throws NumberFormatException; a null id
		// throws as well.
		params.add(Long.valueOf(rfqId));
		// The text "null" is checked first and selects RFQCATEGRY_ID IS NULL. A null or empty
		// category adds no condition, so every product of the RFQ is listed.
		if ("null".equals(rfqCategoryId)) {
			sql.append(" AND RFQCATEGRY_ID IS NULL");
		} else if (rfqCategoryId != null && rfqCategoryId.length() > 0) {
			sql.append(" AND RFQCATEGRY_ID = ?");
			params.add(Long.valueOf(rfqCategoryId));
		}
		sql.append(" ORDER BY RFQPROD_ID");
		Vector rows = new ServerJDBCHelperBean().executeParameterizedQuery(sql.toString(), params.toArray());
		List beans = new ArrayList();
		// A null result counts as no rows and leaves an empty array.
		for (int i = 0; rows != null && i < rows.size(); i++) {
			RFQProdDataBean bean = new RFQProdDataBean();
			bean.setCommandContext(getCommandContext());
			bean.setRfqprodId(((Vector) rows.get(i)).get(0).toString().trim());
			beans.add(bean);
		}
		rfqProds = (RFQProdDataBean[]) beans.toArray(new RFQProdDataBean[beans.size()]);
	}
}
