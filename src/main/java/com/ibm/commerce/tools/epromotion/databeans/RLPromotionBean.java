/*
 * Loads one rule-based promotion for the page that shows it. The calculation code comes from
 * setCalCodeId or, failing that, from the request. populate then reads the promotion row, parses
 * its XML into an RLPromotion by type, reads the shopper descriptions in the context's language
 * and collects the customer group names. The getters return only what the last populate read.
 */
package com.ibm.commerce.tools.epromotion.databeans;

import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.beans.SmartDataBeanImpl;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.tools.epromotion.RLPromotion;

/**
 * The rule-based promotion of a calculation code (calCodeId, else the request's calCodeId): its
 * type and its discount (RLPROMOTION), the code's descriptions for the administrator
 * (CALCODE.DESCRIPTION) and for the shopper in the command context's language (CALCODEDSC), and
 * the names of the customer groups it is for (CALCODEMGP).
 */
public class RLPromotionBean extends SmartDataBeanImpl {

	private static final long serialVersionUID = 1L;

	private static final String PROMOTION_SQL = "SELECT R.TYPE, R.XMLPARAM, C.DESCRIPTION FROM RLPROMOTION R JOIN CALCODE C ON C.CALCODE_ID = R.CALCODE_ID"
			+ " WHERE R.CALCODE_ID = ?";

	private static final String DESCRIPTION_SQL = "SELECT DESCRIPTION, LONGDESCRIPTION FROM CALCODEDSC WHERE CALCODE_ID = ? AND LANGUAGE_ID = ?";

	private static final String GROUPS_SQL = "SELECT G.MBRGRPNAME FROM CALCODEMGP M JOIN MBRGRP G ON G.MBRGRP_ID = M.MBRGRP_ID"
			+ " WHERE M.CALCODE_ID = ? ORDER BY G.MBRGRPNAME";

	private String calCodeId;
	private String rlPromotionType;
	private RLPromotion rlPromotion;
	private String adminDesc;
	private String shopDesc;
	private String shopLongDesc;
	private Vector memberGroupName = new Vector();

	public RLPromotionBean() {
	}

	public void setCalCodeId(String calCodeId) {
		this.calCodeId = calCodeId;
	}

	public String getCalCodeId() {
		return calCodeId;
	}

	/**
	 * Takes the calculation code from the request's calcodeId (the name the discount lists send) where none is set.
	 */
	public void setRequestProperties(TypedProperty requestProperties) throws Exception {
		super.setRequestProperties(requestProperties);
		// A value already set with setCalCodeId wins; the request's value is used only while
		// calCodeId is still null.
		if (calCodeId == null && requestProperties != null) {
			calCodeId = requestProperties.getString("calcodeId", null);
		}
	}

	public void populate() throws Exception {
		// calCodeId must be set first: null throws NullPointerException here, and text that is not
		// a number throws NumberFormatException. The parsed Integer is the parameter of all three
		// queries.
		Integer id = Integer.valueOf(calCodeId.trim());
		ServerJDBCHelperAccessBean jdbc = new ServerJDBCHelperAccessBean();
		Vector rows = jdbc.executeParameterizedQuery(PROMOTION_SQL, new Object[] { id });
		// A code with no RLPROMOTION row stops populate with ObjectNotFoundException before any
		// field changes. Only the first row is used.
		if (rows.isEmpty()) {
			throw new javax.ejb.ObjectNotFoundException("RLPROMOTION " + calCodeId);
		}
		Vector row = (Vector) rows.elementAt(0);
		rlPromotionType = row.elementAt(0).toString().trim();
		// The type is trimmed before it picks the promotion class, and a null XMLPARAM is passed
		// on as null rather than as the text "null".
		rlPromotion = RLPromotion.fromXML(rlPromotionType, row.elementAt(1) == null ? null : row.elementAt(1).toString());
		adminDesc = row.elementAt(2) == null ? null : row.elementAt(2).toString();
		Vector descriptions = jdbc.executeParameterizedQuery(DESCRIPTION_SQL, new Object[] { id, getCommandContext().getLanguageId() });
		// With no CALCODEDSC row in this language, shopDesc and shopLongDesc are left unchanged,
		// which is null on a new bean.
		if (!descriptions.isEmpty()) {
			Vector description = (Vector) descriptions.elementAt(0);
			shopDesc = description.elementAt(0) == null ? null : description.elementAt(0).toString();
			shopLongDesc = description.elementAt(1) == null ? null : description.elementAt(1).toString();
		}
		// The list is replaced, not appended to, so calling populate twice does not repeat names;
		// GROUPS_SQL already orders them by name.
		memberGroupName = new Vector();
		Vector groups = jdbc.executeParameterizedQuery(GROUPS_SQL, new Object[] { id });
		for (int i = 0; i < groups.size(); i++) {
			memberGroupName.addElement(((Vector) groups.elementAt(i)).elementAt(0));
		}
	}

	/**
	 * @return the type of the promotion, such as ItemLevelPercentDiscount
	 */
	public String getRLPromotionType() {
		return rlPromotionType;
	}

	public RLPromotion getRLPromotion() {
		return rlPromotion;
	}

	public String getAdminDesc() {
		return adminDesc;
	}

	public String getShopDesc() {
		return shopDesc;
	}

	public String getShopLongDesc() {
		return shopLongDesc;
	}

	/**
	 * @return the names of the customer groups the promotion is for
	 */
	public Vector getMemberGroupName() {
		return memberGroupName;
	}
}
