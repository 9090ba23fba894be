/*
 * Gathers fixed values behind a final class with a private constructor, so no instance is ever
 * made and every member is read statically. The limits are BigInteger values built once when the
 * class loads. LINE_SEPARATOR is read from the JVM's system property at that same time, so later
 * changes to the property do not reach it. The price-column set is a copied HashSet wrapped as
 * unmodifiable, so callers can test a column with contains, but add or remove throws
 * UnsupportedOperationException. Lookups in the set are exact and case-sensitive.
 */
package com.ibm.commerce.marketing.commands.elements;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The constants of the marketing search operation (SearchOperation): the line separator of its
 * trace messages, the default numbers of catalog entries a search action shows, and the price
 * columns of the catalog entry index, which hold numbers whatever the facet configuration says.
 */
public final class SearchOperationConstants {

    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

    /** The line separator of the multi-line trace messages. */
    public static final String LINE_SEPARATOR = System.getProperty("line.separator"); //$NON-NLS-1$

    /** The number of catalog entries a search action shows when its maximum cannot be read. */
    public static final BigInteger DISPLAY_MAX_DEFAULT = BigInteger.valueOf(10);

    /**
     * The number of catalog entries a rule-based category evaluation returns when the rule names no
     * maximum: every entry of the category, up to this page.
     */
    public static final BigInteger DISPLAY_MAX_DEFAULT_RULE_BASED_CATEGORY = BigInteger.valueOf(1000);

    /** The default search profile of the marketing searches. */
    public static final String DEFAULT_SEARCH_PROFILE = "IBM_findCatalogEntryWithoutDescriptionByNameAndShortDescription"; //$NON-NLS-1$

    /** The price columns of the catalog entry index (price_CURRENCY), one for each currency that the index is bootstrapped with. */
    public static final Set<String> sPRICE_COLUMNS_ALL_CURRENCIES_BOOTSTRAPPED = Collections.unmodifiableSet(new HashSet<String>(
            Arrays.asList(new String[] { "price_USD", "price_CAD", "price_EUR", "price_GBP", "price_JPY", "price_CNY", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
                    "price_KRW", "price_TWD", "price_BRL", "price_PLN", "price_RON", "price_RUB" }))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$

    /**
     * Private so the class cannot be instantiated; all members are static.
     */
    private SearchOperationConstants() {
    }
}
