/*
 * Reads three kinds of price term of one contract with a single query, which is run once for each
 * TERMCOND subtype. Each kind is turned into its own Vector of row Vectors with a fixed layout.
 * Each selective row is tied to either a populated PolicyDataBean or an unpopulated
 * CustomProductSetDataBean. The language and command context must be set before populate, because
 * the policy beans use them.
 */
package com.ibm.commerce.tools.contract.beans;

import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.beans.SmartDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;

/**
 * The catalog price terms of a contract, for the contract tools, read at populate:
 * <ul>
 * <li>the master catalog adjustments (TERMCOND of subtype PriceTCMasterCatalogWithOptionalAdjustment): a
 * Vector of the term, the catalog (BIGINTFIELD1) and the adjustment, a percentage (DECIMALFIELD1);</li>
 * <li>the selective adjustments (PriceTCPriceListWithSelectiveAdjustment): a Vector of the kind of the
 * adjustment, the term, the adjustment, the product set (BIGINTFIELD1), the custom product set and the
 * product set policy. A term that names a product set policy (BIGINTFIELD2) adjusts the prices of that
 * standard product set ("standardPriceTC", the policy a PolicyDataBean, no custom product set); any other
 * the prices of its custom product set ("customPriceTC", a CustomProductSetDataBean, no policy);</li>
 * <li>the custom price lists (PriceTCCustomPriceList): a Vector of the term and the price list
 * (BIGINTFIELD1).</li>
 * </ul>
 */
public class CategoryPricingTCDataBean implements SmartDataBean {

	private static final long serialVersionUID = 1L;

	/**
	 * Columns by index: 0 is the term, 1 the catalog, price list or product set, 2 the adjustment,
	 * and 3 the policy. Ordering by SEQUENCE and then TERMCOND_ID keeps the row order stable.
	 */
	private static final String TERMS_SQL = "SELECT TERMCOND_ID, BIGINTFIELD1, DECIMALFIELD1, BIGINTFIELD2 FROM TERMCOND"
			+ " WHERE TRADING_ID = ? AND TCSUBTYPE_ID = ? ORDER BY SEQUENCE, TERMCOND_ID";

	private transient CommandContext commandContext;
	private TypedProperty requestProperties;

	private Long contractId;
	private Integer languageId;

	/**
	 * These start empty, so the getters return empty Vectors, not null, before populate.
	 */
	private Vector masterCatalogAdjustments = new Vector();
	private Vector selectiveAdjustments = new Vector();
	private Vector customAdjustments = new Vector();

	/**
	 * @param contractId the contract
	 * @param languageId the language of the policy descriptions
	 */
	public CategoryPricingTCDataBean(Long contractId, Integer languageId) {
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
		ServerJDBCHelperAccessBean jdbc = new ServerJDBCHelperAccessBean();
		// Each list is rebuilt rather than appended to, so calling populate again does not
		// duplicate rows.
		masterCatalogAdjustments = new Vector();
		Vector rows = jdbc.executeParameterizedQuery(TERMS_SQL, new Object[] { contractId, "PriceTCMasterCatalogWithOptionalAdjustment" });
		for (int i = 0; i < rows.size(); i++) {
			Vector row = (Vector) rows.elementAt(i);
			Vector adjustment = new Vector();
			adjustment.addElement(toLong(row.elementAt(0)));
			// The row layout is: the term as a Long, then the catalog and the adjustment as
			// trimmed text. A null column becomes "".
			adjustment.addElement(text(row.elementAt(1)));
			adjustment.addElement(text(row.elementAt(2)));
			masterCatalogAdjustments.addElement(adjustment);
		}

		selectiveAdjustments = new Vector();
		rows = jdbc.executeParameterizedQuery(TERMS_SQL, new Object[] { contractId, "PriceTCPriceListWithSelectiveAdjustment" });
		for (int i = 0; i < rows.size(); i++) {
			Vector row = (Vector) rows.elementAt(i);
			String productSet = text(row.elementAt(1));
			// A null BIGINTFIELD2 becomes "", which selects the custom branch below.
			String policy = text(row.elementAt(3));
			Vector adjustment = new Vector();
			// The row layout is: the kind, the term, the adjustment, the product set, the custom
			// product set or null, and the policy bean or null. Both branches add two elements, so
			// indexes 4 and 5 always exist.
			adjustment.addElement(policy.length() > 0 ? "standardPriceTC" : "customPriceTC");
			adjustment.addElement(toLong(row.elementAt(0)));
			adjustment.addElement(text(row.elementAt(2)));
			adjustment.addElement(productSet);
			if (policy.length() > 0) {
				PolicyDataBean policyBean = new PolicyDataBean();
				// The policy is populated here, so each standard term costs one more lookup, and
				// its failure aborts populate.
				policyBean.setId(Long.valueOf(policy));
				policyBean.setLanguageId(languageId);
				policyBean.setCommandContext(commandContext);
				policyBean.populate();
				adjustment.addElement(null);
				adjustment.addElement(policyBean);
			} else {
				// A custom product set bean is made only when BIGINTFIELD1 has a value; the value
				// is parsed as an Integer and the bean is not populated here. An empty product set
				// gives null.
				adjustment.addElement(productSet.length() == 0 ? null : new CustomProductSetDataBean(Integer.valueOf(productSet)));
				adjustment.addElement(null);
			}
			selectiveAdjustments.addElement(adjustment);
		}

		customAdjustments = new Vector();
		rows = jdbc.executeParameterizedQuery(TERMS_SQL, new Object[] { contractId, "PriceTCCustomPriceList" });
		for (int i = 0; i < rows.size(); i++) {
			Vector row = (Vector) rows.elementAt(i);
			Vector adjustment = new Vector();
			adjustment.addElement(toLong(row.elementAt(0)));
			adjustment.addElement(text(row.elementAt(1)));
			customAdjustments.addElement(adjustment);
		}
	}

	private static String text(Object o) {
		// Null becomes "", never null, so callers can test length() directly.
		return o == null ? "" : o.toString().trim();
	}

	private static Long toLong(Object o) {
		return o == null ? null : Long.valueOf(o.toString().trim());
	}

	public Vector getMasterCatalogAdjustments() {
		return masterCatalogAdjustments;
	}

	/**
	 * An index outside the list throws ArrayIndexOutOfBoundsException.
	 */
	public Vector getMasterCatalogAdjustment(int index) {
		return (Vector) masterCatalogAdjustments.elementAt(index);
	}

	public Vector getSelectiveAdjustments() {
		return selectiveAdjustments;
	}

	public Vector getSelectiveAdjustment(int index) {
		return (Vector) selectiveAdjustments.elementAt(index);
	}

	public Vector getCustomAdjustments() {
		return customAdjustments;
	}
}
