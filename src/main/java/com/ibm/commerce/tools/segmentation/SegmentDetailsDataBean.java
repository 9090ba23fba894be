/*
 * Extends the segment bean so that one page can show a single segment. Setting the request
 * properties picks the member group by its segmentId, the inherited populate loads it, and the
 * getters derive views from its data. Each call to getNoConstraints or getConstraintList parses
 * the segment's condition XML again through SegmentXMLConditionConverter, and getConstraintList
 * renders the result as HTML list items. getReferringInitiatives scans every initiative of the
 * store and reports those whose rule text contains the segment name.
 */
package com.ibm.commerce.tools.segmentation;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.condition.Condition;
import com.ibm.commerce.condition.ListCondition;
import com.ibm.commerce.condition.SimpleCondition;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.tools.util.UIUtil;

import java.util.Iterator;
import java.util.Vector;

/**
 * The customer segment a segment page shows: the segment data bean of the member group named by
 * the request's segmentId, its conditions (the constraints a member meets to be in it) and the
 * marketing initiatives whose rules name it.
 */
public class SegmentDetailsDataBean extends SegmentDataBean
{
	public static final String COPYRIGHT = "(c) Copyright Sample Vendor 2000,2001,2003";

	/** The initiatives of a store with their rules and the pieces of their rules. */
	private static final String INITIATIVES_SQL = "SELECT I.INITIATIVE_ID, I.NAME, I.RULE FROM INITIATIVE I WHERE I.STOREENT_ID = ? ORDER BY I.NAME";

	/**
	 * Returns one initiative's rule pieces in sequence order; they are appended after
	 * INITIATIVE.RULE to give the whole rule.
	 */
	private static final String RULE_PIECES_SQL = "SELECT RULE FROM INTVRULE WHERE INITIATIVE_ID = ? ORDER BY SEQUENCE";

	/** The request property of the segment's member group ID. */
	public static final String SEGMENT_ID = "segmentId";

	public SegmentDetailsDataBean() {
		super();
	}

	public SegmentDetailsDataBean(javax.ejb.EJBObject anEJBObject) throws java.rmi.RemoteException {
		super(anEJBObject);
	}

	/**
	 * Takes the segment's ID from the request's segmentId.
	 */
	public void setRequestProperties(TypedProperty newRequestProperties) {
		super.setRequestProperties(newRequestProperties);
		// A missing or blank segmentId leaves the inherited init key unchanged, while the request
		// properties are still stored by the super call.
		String segmentId = newRequestProperties == null ? null : newRequestProperties.getString(SEGMENT_ID, null);
		if (segmentId != null && segmentId.trim().length() > 0) {
			setInitKey_MemberId(segmentId.trim());
		}
	}

	/**
	 * @return whether the segment has no conditions: every customer is in it
	 */
	public boolean getNoConstraints() throws Exception {
		// An empty XML, or one without any condition element, counts as having no constraints.
		return getCondition() == null;
	}

	/**
	 * @return the segment's conditions as the items (LI) of a list: one item a condition, the
	 *         conditions of an "any of" list in a nested list (UL)
	 */
	public String getConstraintList() throws Exception {
		StringBuffer list = new StringBuffer();
		Condition condition = getCondition();
		// A top-level AND list is flattened into sibling items, since every condition in it must
		// hold anyway. An OR list or a single condition becomes one item.
		if (condition instanceof ListCondition && ((ListCondition) condition).isAnd()) {
			for (Iterator it = ((ListCondition) condition).getConditions().iterator(); it.hasNext();) {
				appendItem(list, (Condition) it.next());
			}
		}
		else if (condition != null) {
			appendItem(list, condition);
		}
		return list.toString();
	}

	private static void appendItem(StringBuffer list, Condition condition) {
		list.append("<LI>");
		// Every text goes through UIUtil.toHTML before it enters the markup. For example, variable
		// city, operator =, value Paris and qualifiers a=1 and b=2 give the item text city = Paris
		// (a=1, b=2), before escaping.
		if (condition instanceof SimpleCondition) {
			SimpleCondition simple = (SimpleCondition) condition;
			list.append(UIUtil.toHTML(simple.getVariable())).append(' ').append(UIUtil.toHTML(simple.getOperator()));
			if (simple.getValue() != null) {
				list.append(' ').append(UIUtil.toHTML(simple.getValue()));
			}
			SimpleCondition.Qualifier[] qualifiers = simple.getQualifiers();
			// The opening parenthesis goes with the first qualifier and the closing one with the
			// last, so a condition with no qualifiers gets no parentheses.
			for (int i = 0; qualifiers != null && i < qualifiers.length; i++) {
				list.append(i == 0 ? " (" : ", ").append(UIUtil.toHTML(qualifiers[i].getName())).append('=')
						.append(UIUtil.toHTML(qualifiers[i].getValue()));
				if (i == qualifiers.length - 1) {
					list.append(')');
				}
			}
		}
		else if (condition instanceof ListCondition) {
			ListCondition members = (ListCondition) condition;
			// A nested list is labelled by its kind and rendered by recursion, so lists inside
			// lists render to any depth.
			list.append(members.isAnd() ? "AND" : "OR").append("<UL>");
			for (Iterator it = members.getConditions().iterator(); it.hasNext();) {
				appendItem(list, (Condition) it.next());
			}
			list.append("</UL>");
		}
		list.append("</LI>");
	}

	private Condition getCondition() throws Exception {
		// getConditions is the inherited condition XML of the member group; the converter returns
		// null when it is empty.
		return SegmentXMLConditionConverter.convertToCondition(getConditions());
	}

	/**
	 * @return the names of the initiatives of the segment's store (else of the command context's
	 *         store) whose rule (INITIATIVE.RULE, or its pieces in INTVRULE) names the segment
	 */
	public Vector getReferringInitiatives() throws Exception {
		Vector initiatives = new Vector();
		String segmentName = getSegmentName();
		// A segment found through the segment list carries its store. Otherwise the command
		// context's store is used, which needs a command context to be set.
		Integer store = getStoreId() != null ? getStoreId() : getCommandContext().getStoreId();
		if (segmentName == null || store == null) {
			return initiatives;
		}
		ServerJDBCHelperAccessBean jdbc = new ServerJDBCHelperAccessBean();
		Vector rows = jdbc.executeParameterizedQuery(INITIATIVES_SQL, new Object[] { store });
		for (int i = 0; i < rows.size(); i++) {
			Vector row = (Vector) rows.elementAt(i);
			StringBuffer rule = new StringBuffer(row.elementAt(2) == null ? "" : row.elementAt(2).toString());
			// Runs one extra query per initiative to fetch its rule pieces; the ID is parsed from
			// its text form.
			Vector pieces = jdbc.executeParameterizedQuery(RULE_PIECES_SQL, new Object[] { Long.valueOf(row.elementAt(0).toString().trim()) });
			for (int j = 0; j < pieces.size(); j++) {
				Object piece = ((Vector) pieces.elementAt(j)).elementAt(0);
				if (piece != null) {
					rule.append(piece.toString());
				}
			}
			// The test is a plain substring search over the joined rule text. Initiatives with a
			// null name are not reported.
			if (rule.indexOf(segmentName) >= 0 && row.elementAt(1) != null) {
				initiatives.addElement(row.elementAt(1).toString());
			}
		}
		return initiatives;
	}
}
