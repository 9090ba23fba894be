/*
 * Builds OAGIS selection-criteria expressions that query entitled prices for catalog entry ids,
 * optionally paired with contract ids. Each instance method reads String arrays from the parameter
 * map and writes one XPath clause per catalog entry id. The clauses are joined by or inside
 * /EntitledPrice[...], and the first access profile is added. When a currency, quantity or uom
 * array is shorter than the id array, its first element fills the later clauses.
 */
package com.ibm.commerce.price.facade.client;

import com.ibm.commerce.foundation.client.util.oagis.SelectionCriteriaHelper;
import com.ibm.commerce.oagis9.datatypes.ExpressionType;

import java.util.Map;

public class GetEntitledPriceExpressionBuilder {

	public static final String COPYRIGHT =
			"(c) Copyright International Business Machines Corporation 1996,2008";
	public ExpressionType getEntitledPriceByCatentryIDs(Map params){
		String [] catalogEntryIds = (String[]) params.get("catEntryId");
		String [] quantity = (String[]) params.get("quantity");
		String [] uom = (String[]) params.get("uom");
		String [] currency = (String[]) params.get("currency");
		String [] accessProfile = (String[]) params.get("accessProfile");
		StringBuffer xPath = new StringBuffer();
		xPath.append("/EntitledPrice[");
		// With no catalog entry ids the expression is just /EntitledPrice[] with no clauses.
		if(catalogEntryIds != null && catalogEntryIds.length > 0){
			for(int i=0; i<catalogEntryIds.length; i++){
				if(i>0) {
					xPath.append(" or ");
				}
				xPath.append("(CatalogEntryIdentifier[UniqueID=");
				appendLiteral(xPath, catalogEntryIds[i]);
				xPath.append("] and UnitPrice[Price[@currency=");
				// Example: ids {10,11,12} with currency {USD} use USD for all three clauses;
				// currency {USD,EUR} gives USD, then EUR, then USD again for the third clause.
				if(currency.length > 0 && currency.length > i){
					appendLiteral(xPath, currency[i]);
				}
				else	appendLiteral(xPath, currency[0]);
				xPath.append("] and (Quantity=");
				// Quantity goes through appendLiteral, so it is written as a quoted literal such
				// as Quantity='1.0'.
				if(quantity.length > 0 && quantity.length > i){
					appendLiteral(xPath, quantity[i]);
				}
				else	appendLiteral(xPath, quantity[0]);
				xPath.append(" and Quantity[@uom=");
				if(uom.length > 0 && uom.length > i){
					appendLiteral(xPath, uom[i]);
				}
				else	appendLiteral(xPath, uom[0]);
				xPath.append("])])");
			}
		}
		xPath.append("]");
		SelectionCriteriaHelper helper = new SelectionCriteriaHelper(xPath.toString());
		// The access profile is optional here, and only its first element is used.
		if(accessProfile != null && accessProfile.length > 0)
			helper.addAccessProfile(accessProfile[0]);
		return helper.getSelectionCriteriaExpression();
	}
	
	public ExpressionType getEntitledPriceByCatentryIDsAndContractIDs(Map params){
		String [] catalogEntryIds = (String[]) params.get("catEntryId");
		String [] contractIds = (String[]) params.get("contractId");
		String [] quantity = (String[]) params.get("quantity");
		String [] uom = (String[]) params.get("uom");
		String [] currency = (String[]) params.get("currency");
		String [] accessProfile = (String[]) params.get("accessProfile");
		StringBuffer xPath = new StringBuffer();
		xPath.append("/EntitledPrice[");
		if(catalogEntryIds != null && catalogEntryIds.length > 0){
			for(int i=0; i<catalogEntryIds.length; i++){
				if(i>0) {
					xPath.append(" or ");
				}
				xPath.append("(CatalogEntryIdentifier[UniqueID=");
				appendLiteral(xPath, catalogEntryIds[i]);
				xPath.append("] and ContractIdentifier[UniqueID=");
				// Contract ids are indexed directly with no fallback, so there must be one for
				// each catalog entry id.
				appendLiteral(xPath, contractIds[i]);
				xPath.append("] and UnitPrice[Price[@currency=");
				if(currency.length > 0 && currency.length > i){
					appendLiteral(xPath, currency[i]);
				}
				else	appendLiteral(xPath, currency[0]);
				xPath.append("] and (Quantity=");
				if(quantity.length > 0 && quantity.length > i){
					appendLiteral(xPath, quantity[i]);
				}
				else	appendLiteral(xPath, quantity[0]);
				xPath.append(" and Quantity[@uom=");
				if(uom.length > 0 && uom.length > i){
					appendLiteral(xPath, uom[i]);
				}
				else	appendLiteral(xPath, uom[0]);
				xPath.append("])])");
			}
		}
		xPath.append("]");
		SelectionCriteriaHelper helper = new SelectionCriteriaHelper(xPath.toString());
		// Unlike the method above, this one needs a non-empty access profile array.
		helper.addAccessProfile(accessProfile[0]);
		return helper.getSelectionCriteriaExpression();
	}

	/**
	 * Single quotes are used unless the value contains one, and then double quotes. A value
	 * containing both kinds throws IllegalArgumentException, and a null value is written as
	 * 'null'.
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

}
