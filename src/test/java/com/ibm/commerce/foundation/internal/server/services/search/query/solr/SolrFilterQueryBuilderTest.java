/*
 * Passes one list of search field conditions to both the AND and the OR filter query builders and
 * compares the exact Solr query string each one joins them into.
 */
package com.ibm.commerce.foundation.internal.server.services.search.query.solr;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.commerce.foundation.server.services.search.query.SearchFieldCondition;
import com.ibm.commerce.foundation.server.services.search.query.SearchFieldCondition.SearchFieldOperator;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

/** The search filter query of a store's catalog conditions, joined by AND and by OR. */
class SolrFilterQueryBuilderTest {

	@Test
	void equalNegatedAndRangeConditionsBecomeTheFilterQuery() {
		// A BETWEEN condition is built without a single value. Its two bounds are set as a list
		// and rendered as the range [10 TO 20].
		SearchFieldCondition price = new SearchFieldCondition("price_USD", SearchFieldOperator.BETWEEN, null);
		price.setValues(Arrays.asList("10", "20"));
		// The fourth constructor argument, true, negates the buyable condition, which becomes all
		// documents minus the match: *:* -buyable:"0".
		List<SearchFieldCondition> conditions = Arrays.asList(
				new SearchFieldCondition("storeent_id", SearchFieldOperator.EQUALS, "10001"),
				new SearchFieldCondition("buyable", SearchFieldOperator.EQUALS, "0", true), price);

		assertEquals("storeent_id:\"10001\" AND (*:* -buyable:\"0\") AND price_USD:[10 TO 20]",
				new SolrFilterQueryBuilderForANDOperator().buildQuery(conditions));
		// Only the OR builder wraps the plain equality term in parentheses. The negated term and
		// the range come out the same in both strings.
		assertEquals("(storeent_id:\"10001\") OR (*:* -buyable:\"0\") OR price_USD:[10 TO 20]",
				new SolrFilterQueryBuilderForOROperator().buildQuery(conditions));
	}
}
