/*
 * Adds redemption terms (points, value and currency) to the term-and-condition state kept by
 * TermConditionBean. Both copy methods call the superclass first, so the inherited fields and
 * these three travel together in one hashtable between the bean and its access bean.
 */
package com.ibm.commerce.contract.objects;

/**
 * Bean implementation class for Enterprise Bean: AwardRedemptionTC, a subtype of TermCondition (TERMCOND rows of
 * TCSUBTYPE_ID AwardRedemptionTC): the points a member redeems for a value in a currency. The container persists the fields as the deployment resource
 * (ejb/ejb-deployment.xml) maps them: the points in INTEGERFIELD1, the value in DECIMALFIELD1, its currency in
 * STRINGFIELD1.
 */
public class AwardRedemptionTCBean extends TermConditionBean {

	private static final long serialVersionUID = 1L;

	public java.lang.Integer point;
	public java.math.BigDecimal value;
	public java.lang.String currency;

	/**
	 * Copy fields from the bean to the access bean.
	 */
	public java.util.Hashtable _copyFromEJB() {
		// The superclass builds the table with the inherited fields, and the three redemption
		// fields are added on top under their own keys.
		java.util.Hashtable h = super._copyFromEJB();

		h.put("point", point);
		h.put("value", value);
		h.put("currency", currency);

		return h;
	}

	/**
	 * Copy fields from the access bean to the bean.
	 */
	public void _copyToEJB(java.util.Hashtable h) {
		super._copyToEJB(h);
		// A key missing from the table leaves its field unchanged. For example, a table holding
		// only "currency" updates the currency and keeps the stored point and value.
		if (h.containsKey("point")) point = (java.lang.Integer) h.get("point");
		if (h.containsKey("value")) value = (java.math.BigDecimal) h.get("value");
		if (h.containsKey("currency")) currency = (java.lang.String) h.get("currency");
	}
}
