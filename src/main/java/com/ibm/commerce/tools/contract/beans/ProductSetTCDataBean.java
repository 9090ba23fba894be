/*
 * Reads the four kinds of product set terms of one contract into four Vectors. Before populate
 * runs, every getter returns an empty Vector. populate calls terms once per subtype, and terms
 * runs the shared query and turns each row into a per-term Vector. That Vector holds four elements
 * for a standard term and three for a custom one. The indexed getters return one term from
 * whatever the last populate stored.
 */
package com.ibm.commerce.tools.contract.beans;

import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.beans.SmartDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;

/**
 * The product set terms of a contract, for the contract tools (TERMCOND subtypes ProductSetTCInclusion,
 * ProductSetTCExclusion, ProductSetTCCustomInclusion and ProductSetTCCustomExclusion, the product set in
 * BIGINTFIELD1), read at populate. A standard product set term is a Vector of the term, the product set,
 * the term's sequence and the product set's name (PRODUCTSET); a custom one a Vector of the term, the
 * product set and the set (CustomProductSetDataBean).
 */
public class ProductSetTCDataBean implements SmartDataBean {

	private static final long serialVersionUID = 1L;

	/**
	 * The LEFT OUTER JOIN keeps terms whose BIGINTFIELD1 matches no PRODUCTSET row, with P.NAME
	 * then null. The CAST lets the bigint column be compared with PRODUCTSET_ID. Rows are ordered
	 * by sequence, with term ID breaking ties, and the lists keep that order. terms reads the
	 * columns by position: 0 is the term, 1 the product set, 2 the sequence, 3 the name.
	 */
	private static final String TERMS_SQL = "SELECT T.TERMCOND_ID, T.BIGINTFIELD1, T.SEQUENCE, P.NAME FROM TERMCOND T"
			+ " LEFT OUTER JOIN PRODUCTSET P ON P.PRODUCTSET_ID = CAST(T.BIGINTFIELD1 AS INTEGER)"
			+ " WHERE T.TRADING_ID = ? AND T.TCSUBTYPE_ID = ? ORDER BY T.SEQUENCE, T.TERMCOND_ID";

	private transient CommandContext commandContext;
	private TypedProperty requestProperties;

	private Long contractId;
	private Integer languageId;

	private Vector standardInclusionPS = new Vector();
	private Vector standardExclusionPS = new Vector();
	private Vector customInclusionPS = new Vector();
	private Vector customExclusionPS = new Vector();

	/**
	 * @param contractId the contract
	 * @param languageId the language of the page
	 */
	public ProductSetTCDataBean(Long contractId, Integer languageId) {
		this.contractId = contractId;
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
		// Each call replaces the field with a new Vector, so a second populate does not append. If
		// one subtype's query throws, the subtypes before it are already replaced and the later
		// ones keep their old contents.
		standardInclusionPS = terms("ProductSetTCInclusion", false);
		standardExclusionPS = terms("ProductSetTCExclusion", false);
		customInclusionPS = terms("ProductSetTCCustomInclusion", true);
		customExclusionPS = terms("ProductSetTCCustomExclusion", true);
	}

	private Vector terms(String subtype, boolean custom) throws Exception {
		// contractId and subtype bind in placeholder order, to TRADING_ID and then TCSUBTYPE_ID.
		Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(TERMS_SQL, new Object[] { contractId, subtype });
		Vector terms = new Vector();
		for (int i = 0; i < rows.size(); i++) {
			Vector row = (Vector) rows.elementAt(i);
			// A term with no product set in BIGINTFIELD1 is skipped, so the list can be shorter
			// than the query result.
			if (row.elementAt(1) == null) {
				continue;
			}
			// The value is parsed from its trimmed text, so a value outside int range throws
			// NumberFormatException and stops populate.
			Integer productSetId = Integer.valueOf(row.elementAt(1).toString().trim());
			Vector term = new Vector();
			term.addElement(Long.valueOf(row.elementAt(0).toString().trim()));
			term.addElement(productSetId);
			if (custom) {
				// A custom term holds the bean built from the product set ID in place of the
				// sequence and the name.
				term.addElement(new CustomProductSetDataBean(productSetId));
			} else {
				// A null sequence becomes "" rather than null.
				term.addElement(row.elementAt(2) == null ? "" : row.elementAt(2).toString().trim());
				// With no matching PRODUCTSET row, the name falls back to the ID. For example,
				// product set 10051 with no row is shown as "10051".
				term.addElement(row.elementAt(3) == null ? productSetId.toString() : row.elementAt(3).toString().trim());
			}
			terms.addElement(term);
		}
		return terms;
	}

	public Vector getStandardInclusionPS() {
		return standardInclusionPS;
	}

	/**
	 * Uses Vector.elementAt, so an index outside the list throws ArrayIndexOutOfBoundsException.
	 * Before populate the list is empty, so every index throws.
	 */
	public Vector getStandardInclusionPS(int index) {
		return (Vector) standardInclusionPS.elementAt(index);
	}

	public Vector getStandardExclusionPS() {
		return standardExclusionPS;
	}

	public Vector getStandardExclusionPS(int index) {
		return (Vector) standardExclusionPS.elementAt(index);
	}

	public Vector getCustomInclusionPS() {
		return customInclusionPS;
	}

	public Vector getCustomInclusionPS(int index) {
		return (Vector) customInclusionPS.elementAt(index);
	}

	public Vector getCustomExclusionPS() {
		return customExclusionPS;
	}

	public Vector getCustomExclusionPS(int index) {
		return (Vector) customExclusionPS.elementAt(index);
	}
}
