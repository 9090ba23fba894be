/*
 * Reads the open cry rule's text by ID through the auction JDBC helper, since that text is not
 * among the access bean's fields, and parses it into price ranges. The rest of the rule comes from
 * ControlRuleDataBean.
 */
package com.ibm.commerce.negotiation.beans;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.ejb.EJBObject;

import com.ibm.commerce.negotiation.helpers.AuctionJDBCHelperAccessBean;

/**
 * Data bean of an open cry control rule (rule type O): bids are shown to all bidders, and the
 * rule's text gives the price ranges with the increment a bid must add in each, written as
 * "lower,upper,increment;" per range (as the bid rule pages write it).
 */
public class OpenCryBidControlRuleDataBean extends ControlRuleDataBean {

	private static final long serialVersionUID = 1L;

	public OpenCryBidControlRuleDataBean() {
		super();
	}

	public OpenCryBidControlRuleDataBean(EJBObject inEJBObject) throws RemoteException {
		super(inEJBObject);
	}

	/**
	 * @return the price ranges of the rule's text, in the order written; none where the rule has
	 *         no text
	 */
	public NumericRangeDataBean[] getPriceRanges() throws Exception {
		// Each call reads the text from the database anew; nothing is cached on the bean.
		String ruleText = new AuctionJDBCHelperAccessBean().findControlRuleRuleText(getIdInEJBType());
		Vector ranges = new Vector();
		if (ruleText != null) {
			StringTokenizer rangeTokens = new StringTokenizer(ruleText, ";");
			while (rangeTokens.hasMoreTokens()) {
				String range = rangeTokens.nextToken().trim();
				// Blank pieces, such as the one after a trailing semicolon, are skipped, so
				// "0,10,1;10,100,5;" gives two ranges: 0 to 10 by 1, and 10 to 100 by 5.
				if (range.length() == 0) {
					continue;
				}
				// A range with fewer than three values throws NoSuchElementException, and a value
				// that is not a number throws NumberFormatException; any values after the third
				// are ignored.
				StringTokenizer values = new StringTokenizer(range, ",");
				BigDecimal lower = new BigDecimal(values.nextToken().trim());
				BigDecimal upper = new BigDecimal(values.nextToken().trim());
				BigDecimal increment = new BigDecimal(values.nextToken().trim());
				ranges.addElement(new NumericRangeDataBean(lower, upper, increment));
			}
		}
		NumericRangeDataBean[] result = new NumericRangeDataBean[ranges.size()];
		ranges.copyInto(result);
		return result;
	}
}
