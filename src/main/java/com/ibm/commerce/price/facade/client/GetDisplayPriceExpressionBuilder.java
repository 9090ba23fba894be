/*
 * Builds OAGIS selection-criteria expressions that query display prices by part number or by
 * catalog entry id, together with a price rule id. Each static method reads parallel lists from
 * the parameter map and turns entry i of each list into one parenthesised XPath clause. The
 * clauses are joined with or inside /DisplayPrice[...], and the result is wrapped with the map's
 * access profile. appendLiteral quotes every string value.
 */
package com.ibm.commerce.price.facade.client;

import com.ibm.commerce.foundation.client.util.oagis.SelectionCriteriaHelper;
import com.ibm.commerce.oagis9.datatypes.ExpressionType;

import java.util.List;
import java.util.Map;

public class GetDisplayPriceExpressionBuilder
{
	public static final String COPYRIGHT =
			"(c) Copyright International Business Machines Corporation 1996,2008";
	/**
	 * No instances can be created; every method is static.
	 */
	private GetDisplayPriceExpressionBuilder()
	{
	}

	/**
	 * Single quotes are used unless the value contains one, and then double quotes. A value
	 * holding both kinds cannot be written as an XPath 1.0 literal, so it throws
	 * IllegalArgumentException. A null value is appended as the text null in single quotes.
	 */
	private static void appendLiteral(StringBuffer xPath, String value) {
		if (value == null || value.indexOf('\'') < 0) {
			xPath.append('\'').append(value).append('\'');
		} else if (value.indexOf('"') < 0) {
			xPath.append('"').append(value).append('"');
		} else {
			throw new IllegalArgumentException("Value cannot be expressed as an XPath literal: " + value);
		}
	}
	public static ExpressionType getByPartNumberAndPriceRuleId(Map params){
		final List<String> priceRuleIdList = (List<String>)params.get("PriceRuleId");
		final List<String []> partNumberList = (List<String[]>)params.get("PartNumber");
		final List<Double []> quantityList = (List<Double []>)params.get("Quantity");
		final List<String []> uomList = (List<String[]>)params.get("uom");
		final List<String []> currencyList = (List<String[]>)params.get("currency");
		StringBuffer xPath = new StringBuffer();
		xPath.append("/DisplayPrice[");
		// The PriceRuleId list sets the clause count. Each other list needs at least as many
		// entries, each with a first element, or the get(i)[0] lookups fail.
		for(int i=0; i<priceRuleIdList.size(); i++){
			if(i>0) {
				xPath.append(" or ");
			}
			xPath.append("(CatalogEntryIdentifier[ExternalIdentifier[PartNumber=");
			appendLiteral(xPath, partNumberList.get(i)[0]);
			xPath.append("]] and PriceRuleIdentifier[UniqueID=");
			appendLiteral(xPath, priceRuleIdList.get(i));
			xPath.append("] and UnitPrice[Price[@currency=");
			appendLiteral(xPath, currencyList.get(i)[0]);//Only the first currency is used
			xPath.append("] and (Quantity='");
			// The quantity is a Double written through its string form inside hand-placed single
			// quotes rather than through appendLiteral; for example, 2.0 gives Quantity='2.0'.
			xPath.append(quantityList.get(i)[0]);
			xPath.append("' and Quantity[@uom=");
			appendLiteral(xPath, uomList.get(i)[0]);
			xPath.append("])])");
		}
		xPath.append("]");
		SelectionCriteriaHelper helper = new SelectionCriteriaHelper(xPath.toString());
		helper.addAccessProfile((String)params.get("AccessProfile"));
		return helper.getSelectionCriteriaExpression();
	}
	
	public static ExpressionType getByCatalogEntryIdAndPriceRuleId(Map params){
		final List<String> priceRuleIdList = (List<String>)params.get("PriceRuleId");
		final List<String []> catalogEntryList = (List<String[]>)params.get("CatalogEntryId");
		final List<Double []> quantityList = (List<Double []>)params.get("Quantity");
		final List<String []> uomList = (List<String[]>)params.get("uom");
		final List<String []> currencyList = (List<String[]>)params.get("currency");
		StringBuffer xPath = new StringBuffer();
		xPath.append("/DisplayPrice[");
		for(int i=0; i<priceRuleIdList.size(); i++){
			if(i>0) {
				xPath.append(" or ");
			}
			// The clause has the same shape as in the method above, but the catalog entry is
			// matched by UniqueID instead of by part number.
			xPath.append("(CatalogEntryIdentifier[UniqueID=");
			appendLiteral(xPath, catalogEntryList.get(i)[0]);
			xPath.append("] and PriceRuleIdentifier[UniqueID=");
			appendLiteral(xPath, priceRuleIdList.get(i));
			xPath.append("] and UnitPrice[Price[@currency=");
			appendLiteral(xPath, currencyList.get(i)[0]);//Only the first currency is used
			xPath.append("] and (Quantity='");
			xPath.append(quantityList.get(i)[0]);
			xPath.append("' and Quantity[@uom=");
			appendLiteral(xPath, uomList.get(i)[0]);
			xPath.append("])])");
		}
		xPath.append("]");
		SelectionCriteriaHelper helper = new SelectionCriteriaHelper(xPath.toString());
		helper.addAccessProfile((String)params.get("AccessProfile"));
		return helper.getSelectionCriteriaExpression();
	}
}
