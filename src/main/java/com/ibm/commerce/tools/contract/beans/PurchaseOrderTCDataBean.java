/*
 * Collects the purchase order terms of one trading agreement when populate is called. It keeps the
 * individual term as a flag and its reference number, the blanket terms as two parallel arrays,
 * and the limited terms as four parallel arrays. Terms are found through TermConditionAccessBean.
 * The extra TERMCOND columns of each term are read with one shared JDBC helper through fields, and
 * string turns each column into trimmed text. The getters only return what the last populate
 * stored.
 */
package com.ibm.commerce.tools.contract.beans;

import java.util.Enumeration;
import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.beans.SmartDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.contract.objects.TermConditionAccessBean;
import com.ibm.commerce.datatype.TypedProperty;

/**
 * The purchase order terms of a contract or an account, for the contract tools: the individual
 * purchase order term (whether each order must carry a unique purchase order number, kept in its
 * INTEGERFIELD1), the blanket purchase order terms (number in STRINGFIELD1) and the limited
 * purchase order terms (number in STRINGFIELD1, currency in STRINGFIELD2, limit in
 * DECIMALFIELD1).
 */
public class PurchaseOrderTCDataBean implements SmartDataBean {

	private static final long serialVersionUID = 1L;

	private static final String INDIVIDUAL_TC = "POTCIndividual";
	private static final String BLANKET_TC = "POTCBlanket";
	private static final String LIMITED_TC = "POTCLimited";

	/**
	 * fields returns one row whose columns are read by position: 0 is INTEGERFIELD1, 1 is
	 * STRINGFIELD1, 2 is STRINGFIELD2 and 3 is DECIMALFIELD1.
	 */
	private static final String FIELDS_SQL = "SELECT INTEGERFIELD1, STRINGFIELD1, STRINGFIELD2, DECIMALFIELD1 FROM TERMCOND"
			+ " WHERE TERMCOND_ID = ?";

	private transient CommandContext commandContext;
	private TypedProperty requestProperties;

	private Long tradingId;
	private Integer languageId;

	/**
	 * This stays -1 unless populate finds an individual term, which is how callers can tell that
	 * no such term exists.
	 */
	private int poIndividual = -1;
	private String poiReferenceNumber = "";
	/**
	 * The arrays start empty rather than null, so the getters return arrays even before populate.
	 */
	private String[] pobNumber = new String[0];
	private String[] pobReferenceNumber = new String[0];
	private String[] polNumber = new String[0];
	private String[] polCurrency = new String[0];
	private String[] polValue = new String[0];
	private String[] polReferenceNumber = new String[0];

	/**
	 * @param tradingId  the contract or account
	 * @param languageId the language of the page
	 */
	public PurchaseOrderTCDataBean(Long tradingId, Integer languageId) {
		this.tradingId = tradingId;
		this.languageId = languageId;
	}

	public CommandContext getCommandContext() {
		return commandContext;
	}

	public void setCommandContext(CommandContext commandContext) {
		this.commandContext = commandContext;
	}

	public TypedProperty getRequestProperties() {
		return requestProperties;
	}

	public void setRequestProperties(TypedProperty requestProperties) {
		this.requestProperties = requestProperties;
	}

	public void populate() throws Exception {
		// One helper is created per populate and passed to every fields call.
		ServerJDBCHelperAccessBean jdbc = new ServerJDBCHelperAccessBean();

		Enumeration individual = new TermConditionAccessBean().findByTradingAndTCSubType(tradingId, INDIVIDUAL_TC);
		// Only the first individual term is read; any further ones are ignored.
		if (individual.hasMoreElements()) {
			TermConditionAccessBean term = (TermConditionAccessBean) individual.nextElement();
			poiReferenceNumber = term.getReferenceNumber();
			Vector fields = fields(jdbc, term);
			// The flag is 1 only when INTEGERFIELD1's trimmed text is exactly "1". A missing
			// TERMCOND row, a null field or any other value gives 0, so for example "2" yields 0.
			poIndividual = fields != null && "1".equals(string(fields.elementAt(0))) ? 1 : 0;
		}

		Vector numbers = new Vector();
		Vector references = new Vector();
		for (Enumeration e = new TermConditionAccessBean().findByTradingAndTCSubType(tradingId, BLANKET_TC); e.hasMoreElements();) {
			TermConditionAccessBean term = (TermConditionAccessBean) e.nextElement();
			Vector fields = fields(jdbc, term);
			// The reference and the number are added together for each term, so index i of the two
			// arrays describes the same term. A term with no TERMCOND row still gets an entry,
			// with a null number.
			references.addElement(term.getReferenceNumber());
			numbers.addElement(fields == null ? null : string(fields.elementAt(1)));
		}
		// copyInto fills the arrays in the order the finder enumerated the terms.
		pobNumber = new String[numbers.size()];
		numbers.copyInto(pobNumber);
		pobReferenceNumber = new String[references.size()];
		references.copyInto(pobReferenceNumber);

		// New Vectors are assigned so that entries from the blanket terms do not carry over into
		// the limited terms.
		numbers = new Vector();
		references = new Vector();
		Vector currencies = new Vector();
		Vector values = new Vector();
		for (Enumeration e = new TermConditionAccessBean().findByTradingAndTCSubType(tradingId, LIMITED_TC); e.hasMoreElements();) {
			TermConditionAccessBean term = (TermConditionAccessBean) e.nextElement();
			Vector fields = fields(jdbc, term);
			references.addElement(term.getReferenceNumber());
			numbers.addElement(fields == null ? null : string(fields.elementAt(1)));
			currencies.addElement(fields == null ? null : string(fields.elementAt(2)));
			// The limit is stored as the trimmed text of whatever object the query returns for
			// DECIMALFIELD1, or null.
			values.addElement(fields == null ? null : string(fields.elementAt(3)));
		}
		polNumber = new String[numbers.size()];
		numbers.copyInto(polNumber);
		polReferenceNumber = new String[references.size()];
		references.copyInto(polReferenceNumber);
		polCurrency = new String[currencies.size()];
		currencies.copyInto(polCurrency);
		polValue = new String[values.size()];
		values.copyInto(polValue);
	}

	private static Vector fields(ServerJDBCHelperAccessBean jdbc, TermConditionAccessBean term) throws Exception {
		// The term's reference number is bound as the TERMCOND_ID key. Only the first row is used,
		// and null means the term has no row.
		Vector rows = jdbc.executeParameterizedQuery(FIELDS_SQL, new Object[] { term.getReferenceNumberInEJBType() });
		return rows.isEmpty() ? null : (Vector) rows.elementAt(0);
	}

	private static String string(Object o) {
		// A null column stays null instead of becoming "", so callers can tell an empty field from
		// a missing one.
		return o == null ? null : o.toString().trim();
	}

	/**
	 * @return 1 when orders need a unique purchase order number, 0 when they need any number,
	 *         -1 when the contract has no individual purchase order term
	 */
	public int getPOIndividual() {
		return poIndividual;
	}

	public String getPOIReferenceNumber() {
		// Stays "" when the agreement has no individual term.
		return poiReferenceNumber;
	}

	public String[] getPOBNumber() {
		return pobNumber;
	}

	public String[] getPOBReferenceNumber() {
		return pobReferenceNumber;
	}

	public String[] getPOLNumber() {
		return polNumber;
	}

	public String[] getPOLCurrency() {
		return polCurrency;
	}

	public String[] getPOLValue() {
		return polValue;
	}

	public String[] getPOLReferenceNumber() {
		return polReferenceNumber;
	}
}
