/*
 * Builds two SQL statements that share one FROM clause and one WHERE clause, so the count and the
 * page apply the same filters. populate assembles the WHERE text and its parameter list in step:
 * each optional filter adds one placeholder and one value. It then runs the count (only when none
 * is set) and the full select through the JDBC helper. Finally it cuts the requested page out of
 * the returned rows in memory. Setters take strings, which are parsed only in populate.
 */
package com.ibm.commerce.approval.beans;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.base.util.SortingAttribute;
import com.ibm.commerce.beans.SmartDataBeanImpl;
import com.ibm.commerce.beans.SortedListBean;

/**
 * A page of the approval requests (APRVSTATUS) of the user of the command context: those the user
 * submitted (forWhom "S") or those the user is the approver of (forWhom "A"), found by status, flow
 * type, request ID, approver's logon ID and submission date (compared with the operator set), with
 * the approver's logon ID (USERREG, alias T4) and the flow type's description in the language
 * (FLTYPEDESC, alias T2). The number of hits counts every match; the page holds hitsPerPage of them
 * from startIndex.
 */
public class ApprovalStatusLightListBean extends SmartDataBeanImpl implements SortedListBean {

	private static final long serialVersionUID = 1L;

	private static final String SELECT = "SELECT T1.APRVSTATUS_ID, T4.LOGONID, T2.DESCRIPTION, T1.STATUS, T1.SUBMITTIME,"
			+ " T1.ACTIONTIME, T1.COMMENTS";

	private static final String COUNT = "SELECT COUNT(*)";

	/**
	 * Both joins are outer, so a request is still listed when its flow type has no description in
	 * the language or its approver has no registration; the description or logon ID is then null.
	 * The first ? belongs to the language and must be the first parameter.
	 */
	private static final String FROM = " FROM APRVSTATUS T1"
			+ " LEFT OUTER JOIN FLTYPEDESC T2 ON T2.FLOWTYPE_ID = T1.FLOWTYPE_ID AND T2.LANGUAGE_ID = ?"
			+ " LEFT OUTER JOIN USERREG T4 ON T4.USERS_ID = T1.APPROVER_ID";

	/** The date comparisons that the search offers. */
	private static final List DATE_OPERATORS = Arrays.asList(new String[] { "=", ">", "<", ">=", "<=" });

	private String languageId;
	private String startIndex;
	private String hitsPerPage;
	private String forWhom;
	private String status;
	private String flowTypeId;
	private String aprvstatusId;
	private String approverId;
	private String dateOp;
	private String submitTime;
	private String numberOfHits;
	private SortingAttribute sortAtt;
	private ApprovalStatusLightDataBean[] approvalStatusBeans = new ApprovalStatusLightDataBean[0];

	public ApprovalStatusLightListBean() {
	}

	public void setLanguageId(String languageId) {
		this.languageId = languageId;
	}

	public void setStartIndex(String startIndex) {
		this.startIndex = startIndex;
	}

	public void setHitsPerPage(String hitsPerPage) {
		this.hitsPerPage = hitsPerPage;
	}

	/**
	 * @param forWhom "S" for the requests the user submitted, "A" for those the user approves
	 */
	public void setForWhom(String forWhom) {
		this.forWhom = forWhom;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setFlowTypeId(String flowTypeId) {
		this.flowTypeId = flowTypeId;
	}

	public void setAprvstatusId(String aprvstatusId) {
		this.aprvstatusId = aprvstatusId;
	}

	/**
	 * @param approverId the logon ID of the approver
	 */
	public void setApproverId(String approverId) {
		this.approverId = approverId;
	}

	/**
	 * @param dateOp how the submission date compares with the date set: =, &gt;, &lt;, &gt;= or &lt;=
	 */
	public void setDateOp(String dateOp) {
		this.dateOp = dateOp;
	}

	/**
	 * @param submitTime the date, yyyy-mm-dd, that the submission date is compared with
	 */
	public void setSubmitTime(String submitTime) {
		this.submitTime = submitTime;
	}

	/**
	 * @param numberOfHits the number of hits, known from an earlier page, that populate need not count
	 */
	public void setNumberOfHits(String numberOfHits) {
		this.numberOfHits = numberOfHits;
	}

	public String getNumberOfHits() {
		return numberOfHits;
	}

	public void setSortAtt(SortingAttribute sortAtt) {
		this.sortAtt = sortAtt;
	}

	public void populate() throws Exception {
		Vector params = new Vector();
		StringBuffer where = new StringBuffer(" WHERE ");
		where.append("A".equals(forWhom) ? "T1.APPROVER_ID = ?" : "T1.SUBMITTER_ID = ?");
		params.addElement(getCommandContext().getUserId());
		if (present(status)) {
			where.append(" AND T1.STATUS = ?");
			// Filter values are trimmed and parsed here. A status, flow type or request ID that is
			// no number throws NumberFormatException out of populate.
			params.addElement(Integer.valueOf(status.trim()));
		}
		if (present(flowTypeId)) {
			where.append(" AND T1.FLOWTYPE_ID = ?");
			params.addElement(Integer.valueOf(flowTypeId.trim()));
		}
		if (present(aprvstatusId)) {
			where.append(" AND T1.APRVSTATUS_ID = ?");
			params.addElement(Long.valueOf(aprvstatusId.trim()));
		}
		if (present(approverId)) {
			where.append(" AND T4.LOGONID = ?");
			params.addElement(approverId.trim());
		}
		// A date filter needs both a date and a listed operator; if either is missing, the filter
		// is dropped without notice. Date.valueOf needs the form yyyy-[m]m-[d]d and otherwise
		// throws IllegalArgumentException.
		if (present(submitTime) && DATE_OPERATORS.contains(dateOp)) {
			where.append(" AND DATE(T1.SUBMITTIME) ").append(dateOp).append(" ?");
			params.addElement(java.sql.Date.valueOf(submitTime.trim()));
		}
		// An explicit languageId takes precedence over the command context's language.
		Integer language = present(languageId) ? Integer.valueOf(languageId.trim()) : getCommandContext().getLanguageId();
		Vector allParams = new Vector();
		// The language goes first because its placeholder sits in the join, before every WHERE
		// placeholder. The same array feeds both statements.
		allParams.addElement(language);
		allParams.addAll(params);

		ServerJDBCHelperAccessBean jdbc = new ServerJDBCHelperAccessBean();
		// A count that is already set, such as one carried from an earlier page, is kept without
		// checking it against the current filters.
		if (!present(numberOfHits)) {
			Vector count = jdbc.executeParameterizedQuery(COUNT + FROM + where, allParams.toArray());
			// COUNT(*) returns one row with one column, and its text form is stored.
			numberOfHits = ((Vector) count.elementAt(0)).elementAt(0).toString().trim();
		}
		String sql = SELECT + FROM + where;
		// Without a sort attribute no ORDER BY is added.
		if (sortAtt != null) {
			sql = sql + " " + sortAtt.toSortingString();
		}
		Vector rows = jdbc.executeParameterizedQuery(sql, allParams.toArray());
		// Every matching row is fetched and the page is cut here: startIndex 20 and hitsPerPage 10
		// over 25 rows give rows 20 to 24. A negative start counts as 0. A start past the end, or
		// a negative page size, leaves from at or above to, so the page is empty. With no page
		// size, every row from the start is kept.
		int from = present(startIndex) ? Math.max(0, Integer.parseInt(startIndex.trim())) : 0;
		int to = present(hitsPerPage) ? Math.min(rows.size(), from + Integer.parseInt(hitsPerPage.trim())) : rows.size();
		Vector beans = new Vector();
		for (int i = from; i < to; i++) {
			Vector row = (Vector) rows.elementAt(i);
			ApprovalStatusLightDataBean bean = new ApprovalStatusLightDataBean();
			// Columns are read by position in SELECT order: ID, logon ID, description, status,
			// submit time, action time, comments. The logon ID becomes the bean's name and
			// ACTIONTIME its approve time.
			bean.setId(Long.valueOf(row.elementAt(0).toString().trim()));
			bean.setName(row.elementAt(1) == null ? null : row.elementAt(1).toString().trim());
			bean.setFlowTypeDesc((String) row.elementAt(2));
			// Status may arrive as any Number and is narrowed to Integer; null stays null.
			bean.setStatus(row.elementAt(3) == null ? null : Integer.valueOf(((Number) row.elementAt(3)).intValue()));
			bean.setSubmitTime((Timestamp) row.elementAt(4));
			bean.setApproveTime((Timestamp) row.elementAt(5));
			bean.setComment((String) row.elementAt(6));
			beans.addElement(bean);
		}
		approvalStatusBeans = new ApprovalStatusLightDataBean[beans.size()];
		beans.copyInto(approvalStatusBeans);
	}

	private static boolean present(String value) {
		return value != null && value.trim().length() > 0;
	}

	/**
	 * @return the approval requests of the page, after populate
	 */
	public ApprovalStatusLightDataBean[] getApprovalStatusBeans() {
		return approvalStatusBeans;
	}
}
