/*
 * Builds one parameterized query over RFQ from whichever filters are set, runs it, and wraps each
 * RFQ id found in an RFQDataBean that shares this bean's command context. Filters left null are
 * skipped, and those that are set are joined with AND, so a single state and a list of states can
 * both apply. The setters must come before populate. The beans are keyed but not populated.
 */
package com.ibm.commerce.utf.beans;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperBean;
import com.ibm.commerce.beans.SmartDataBeanImpl;
import com.ibm.commerce.utf.helper.SortingAttribute;

/**
 * The RFQs of a store (offered in it through STORECNTR), chosen by one of: a name pattern (SQL
 * LIKE, "*" standing for "%"), a state or several, a day of creation or of activation
 * ("yyyy-MM-dd"); in the order of a sorting attribute, or newest first.
 */
public class RFQListBean extends SmartDataBeanImpl {

	private static final long serialVersionUID = 1L;

	private String storeId;

	private String matchName;

	private String state;

	/**
	 * Each state is bound as given, with one placeholder for each.
	 */
	private Integer[] multiStates;

	private String createTime;

	private String activateTime;

	private SortingAttribute sortAtt;

	private RFQDataBean[] rfqs = new RFQDataBean[0];

	public void setStoreId(String storeId) { this.storeId = storeId; }

	public void setMatchName(String matchName) { this.matchName = matchName; }

	public void setState(String state) { this.state = state; }

	public void setMultiStates(Integer[] multiStates) { this.multiStates = multiStates; }

	/** Sets the day of creation, "yyyy-MM-dd". */
	public void setCreateTime(String createTime) { this.createTime = createTime; }

	/** Sets the day of activation, "yyyy-MM-dd". */
	public void setActivateTime(String activateTime) { this.activateTime = activateTime; }

	public void setSortAtt(SortingAttribute sortAtt) { this.sortAtt = sortAtt; }

	/** The RFQs found, as data beans for their ids. */
	public RFQDataBean[] getRFQs() { return rfqs; }

	public void populate() throws Exception {
		super.populate();
		StringBuilder sql = new StringBuilder("SELECT RFQ.RFQ_ID FROM RFQ");
		// Each condition adds its parameters in the same order as its placeholders, and conditions
		// are appended in the order added. That keeps params aligned with the ? marks of the final
		// text.
		List params = new ArrayList();
		List where = new ArrayList();
		if (storeId != null) {
			sql.append(", STORECNTR");
			where.add("STORECNTR.CONTRACT_ID = RFQ.RFQ_ID AND STORECNTR.STORE_ID = ?");
			// The join keeps RFQs whose id is a contract of the store in STORECNTR. storeId must
			// parse as an int, or Integer.valueOf throws.
			params.add(Integer.valueOf(storeId));
		}
		if (matchName != null) {
			where.add("RFQ.NAME LIKE ?");
			// Only "*" is rewritten, so "*bolt*" becomes "%bolt%". A "%" or "_" already in the
			// name also acts as a LIKE wildcard.
			params.add(matchName.replace('*', '%'));
		}
		if (state != null) {
			where.add("RFQ.STATE = ?");
			params.add(Integer.valueOf(state));
		}
		if (multiStates != null && multiStates.length > 0) {
			// For states {1, 3} this yields RFQ.STATE IN (?, ?) with 1 and 3 bound. An empty array
			// adds no condition.
			StringBuilder in = new StringBuilder("RFQ.STATE IN (");
			for (int i = 0; i < multiStates.length; i++) {
				in.append(i == 0 ? "?" : ", ?");
				params.add(multiStates[i]);
			}
			where.add(in.append(')').toString());
		}
		addDay(where, params, "RFQ.CREATETIME", createTime);
		addDay(where, params, "RFQ.ACTIVATETIME", activateTime);
		for (int i = 0; i < where.size(); i++) {
			// The first condition opens the WHERE clause and each later one joins with AND.
			sql.append(i == 0 ? " WHERE " : " AND ").append(where.get(i));
		}
		String order = sortAtt == null ? "" : sortAtt.getOrderByClause("RFQ");
		// If the sorting attribute gives an empty ORDER BY, the order falls back to newest created
		// first.
		sql.append(order.length() > 0 ? order : " ORDER BY RFQ.CREATETIME DESC");
		Vector rows = new ServerJDBCHelperBean().executeParameterizedQuery(sql.toString(), params.toArray());
		List beans = new ArrayList();
		for (int i = 0; rows != null && i < rows.size(); i++) {
			RFQDataBean bean = new RFQDataBean();
			bean.setCommandContext(getCommandContext());
			bean.setRfqId(((Vector) rows.get(i)).get(0).toString().trim());
			beans.add(bean);
		}
		rfqs = (RFQDataBean[]) beans.toArray(new RFQDataBean[beans.size()]);
	}

	/** Chooses the rows whose column falls on the day. */
	private static void addDay(List where, List params, String column, String day) {
		if (day == null || day.length() == 0) {
			return;
		}
		// Timestamp.valueOf throws IllegalArgumentException unless the trimmed day is in
		// yyyy-MM-dd form.
		Timestamp start = Timestamp.valueOf(day.trim() + " 00:00:00");
		where.add(column + " >= ? AND " + column + " < ?");
		params.add(start);
		// The end lies 86,400,000 ms (24 × 60 × 60 × 1000) after midnight and is excluded by the <
		// test, so a row stamped exactly at the next midnight is left out.
		params.add(new Timestamp(start.getTime() + 24L * 60 * 60 * 1000));
	}
}
