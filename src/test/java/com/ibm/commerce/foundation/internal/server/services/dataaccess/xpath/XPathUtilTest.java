/*
 * Checks that XPathUtil.formatXPath keeps the quoted values while sorting the terms inside each
 * predicate.
 */
package com.ibm.commerce.foundation.internal.server.services.dataaccess.xpath;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/**
 * The formatted XPath keeps its values and puts the inside of each predicate in order, so the same
 * query written in another order formats (and caches) alike and can be parsed again.
 */
class XPathUtilTest {

	@Test
	void formattingKeepsTheValuesAndSortsEachPredicate() throws Exception {
		// The access profile prefix in braces stays as it is. Inside ContactInfo the two terms
		// swap places, Address/City before EmailAddress1.
		assertEquals("{_wcf.ap=IBM_Summary}/Person[ContactInfo[Address/City='Toronto' and EmailAddress1='a@b.c']]",
				XPathUtil.formatXPath("{_wcf.ap=IBM_Summary}/Person[ContactInfo[EmailAddress1='a@b.c' and Address/City='Toronto']]"));
		// The terms inside a parenthesized or-group are sorted too, so '1' comes before '2'.
		assertEquals("/CatalogEntry[CatalogEntryIdentifier[(UniqueID='1' or UniqueID='2')]]",
				XPathUtil.formatXPath("/CatalogEntry[CatalogEntryIdentifier[(UniqueID='2' or UniqueID='1')]]"));
	}
}
