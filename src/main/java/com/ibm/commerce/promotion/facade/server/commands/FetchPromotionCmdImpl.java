/*
 * Fetches promotions by unique ID for a GetPromotion expression. performExecute reads the UniqueID
 * values from the search expression and builds one parameterized IN query over PX_PROMOTION, with
 * a placeholder per ID. It turns each row into a PromotionType carrying its identifier, store,
 * administrative name and two flags, and getNouns hands that list to the caller. getNouns returns
 * null until performExecute has run.
 */
package com.ibm.commerce.promotion.facade.server.commands;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.PromotionExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PromotionIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.server.command.bod.AbstractFetchNounCmdImpl;
import com.ibm.commerce.promotion.facade.datatypes.PromotionFactory;
import com.ibm.commerce.promotion.facade.datatypes.PromotionType;

import java.util.ArrayList;
import java.util.List;

/**
 * Fetches the promotions of the expression /Promotion[PromotionIdentifier[(UniqueID=)]] from PX_PROMOTION: each
 * promotion's identifier (its unique ID, its name and its store), its administrative name, whether it needs a
 * promotion code (CDREQUIRED 1) and whether it is a coupon promotion (TYPE 1).
 */
public class FetchPromotionCmdImpl extends AbstractFetchNounCmdImpl implements FetchPromotionCmd {

	/**
	 * Left open at the IN list; performExecute appends the placeholders, the closing parenthesis
	 * and the ORDER BY.
	 */
	private static final String SELECT_PROMOTIONS = "SELECT PX_PROMOTION_ID, STOREENT_ID, NAME, CDREQUIRED, TYPE FROM PX_PROMOTION WHERE PX_PROMOTION_ID IN (";

	/**
	 * Reset to a new empty list on every run, so after a run with no IDs getNouns returns an empty
	 * list rather than null.
	 */
	private List iNouns = null;

	public void performExecute() throws Exception {
		RelationalExpression uniqueIds = (RelationalExpression) getSearchExpression().getXPathParameters().get("UniqueID.1");
		iNouns = new ArrayList();
		// With no UniqueID parameter or no values, no query runs and the result is the empty list.
		if (uniqueIds == null || uniqueIds.getValues() == null || uniqueIds.getValues().isEmpty()) {
			return;
		}
		StringBuffer sql = new StringBuffer(SELECT_PROMOTIONS);
		Object[] params = new Object[uniqueIds.getValues().size()];
		for (int i = 0; i < params.length; i++) {
			// Example: three IDs give IN (?, ?, ?). Each value is trimmed and parsed as an int, so
			// a non-numeric value throws NumberFormatException and fails the fetch.
			sql.append(i == 0 ? "?" : ", ?");
			params[i] = Integer.valueOf(String.valueOf(uniqueIds.getValues().get(i)).trim());
		}
		sql.append(") ORDER BY PX_PROMOTION_ID");
		List rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(sql.toString(), params);
		// Each row holds the selected columns by position: 0 promotion ID, 1 store ID, 2 name, 3
		// CDREQUIRED, 4 TYPE. A null row list yields no promotions.
		for (int i = 0; rows != null && i < rows.size(); i++) {
			List row = (List) rows.get(i);
			PromotionType promotion = PromotionFactory.eINSTANCE.createPromotionType();
			PromotionIdentifierType identifier = CommerceFoundationFactory.eINSTANCE.createPromotionIdentifierType();
			identifier.setUniqueID(String.valueOf(row.get(0)));
			PromotionExternalIdentifierType external = CommerceFoundationFactory.eINSTANCE.createPromotionExternalIdentifierType();
			external.setName((String) row.get(2));
			StoreIdentifierType store = CommerceFoundationFactory.eINSTANCE.createStoreIdentifierType();
			store.setUniqueID(String.valueOf(row.get(1)));
			external.setStoreIdentifier(store);
			identifier.setExternalIdentifier(external);
			promotion.setPromotionIdentifier(identifier);
			// The NAME column serves both as the external identifier's name and as the
			// administrative name.
			promotion.setAdministrativeName((String) row.get(2));
			// Any value other than 1, such as 0 or 2, counts as false; a null column throws
			// NullPointerException on intValue.
			promotion.setPromotionCodeRequired(((Number) row.get(3)).intValue() == 1);
			promotion.setCouponRequired(((Number) row.get(4)).intValue() == 1);
			iNouns.add(promotion);
		}
	}

	public List getNouns() {
		return iNouns;
	}
}
