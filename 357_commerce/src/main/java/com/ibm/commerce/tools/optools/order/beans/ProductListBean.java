package com.ibm.commerce.tools.optools.order.beans;

import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.beans.SmartDataBeanImpl;

/**
 * The catalog entries of the store of the command context that a product search of the order and
 * return pages finds: those not marked for delete whose part number, name and short description (in
 * the command context's language) contain the texts given, without regard to case; ordered by name
 * ("name"), part number ("partNumber") or short description ("description"), by name otherwise.
 */
public class ProductListBean extends SmartDataBeanImpl {

	private static final long serialVersionUID = 1L;

	private static final String SQL = "SELECT C.CATENTRY_ID, C.PARTNUMBER, D.NAME, D.SHORTDESCRIPTION"
			+ " FROM STORECENT S JOIN CATENTRY C ON C.CATENTRY_ID = S.CATENTRY_ID"
			+ " LEFT OUTER JOIN CATENTDESC D ON D.CATENTRY_ID = C.CATENTRY_ID AND D.LANGUAGE_ID = ?"
			+ " WHERE S.STOREENT_ID = ? AND (C.MARKFORDELETE IS NULL OR C.MARKFORDELETE = 0)";

	private String skuLike;
	private String nameLike;
	private String descLike;
	private String orderBy;
	private ProductListDataBean[] productList = new ProductListDataBean[0];

	public ProductListBean() {
	}

	public void setSKULike(String skuLike) {
		this.skuLike = skuLike;
	}

	public void setNameLike(String nameLike) {
		this.nameLike = nameLike;
	}

	public void setDescLike(String descLike) {
		this.descLike = descLike;
	}

	public void setOrderBy(String orderBy) {
		this.orderBy = orderBy;
	}

	public void populate() throws Exception {
		StringBuffer sql = new StringBuffer(SQL);
		Vector params = new Vector();
		params.addElement(getCommandContext().getLanguageId());
		params.addElement(getCommandContext().getStoreId());
		like(sql, params, "C.PARTNUMBER", skuLike);
		like(sql, params, "D.NAME", nameLike);
		like(sql, params, "D.SHORTDESCRIPTION", descLike);
		if ("partNumber".equalsIgnoreCase(orderBy)) {
			sql.append(" ORDER BY C.PARTNUMBER");
		} else if ("description".equalsIgnoreCase(orderBy)) {
			sql.append(" ORDER BY D.SHORTDESCRIPTION");
		} else {
			sql.append(" ORDER BY D.NAME");
		}
		Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(sql.toString(), params.toArray());
		productList = new ProductListDataBean[rows.size()];
		for (int i = 0; i < rows.size(); i++) {
			Vector row = (Vector) rows.elementAt(i);
			productList[i] = new ProductListDataBean(text(row.elementAt(0)), text(row.elementAt(1)), text(row.elementAt(2)),
					text(row.elementAt(3)));
		}
	}

	private static void like(StringBuffer sql, Vector params, String column, String value) {
		if (value != null && value.trim().length() > 0) {
			sql.append(" AND UPPER(").append(column).append(") LIKE ?");
			params.addElement("%" + value.trim().toUpperCase() + "%");
		}
	}

	private static String text(Object value) {
		return value == null ? null : value.toString().trim();
	}

	/**
	 * @return the catalog entries found by populate
	 */
	public ProductListDataBean[] getProductList() {
		return productList;
	}
}
