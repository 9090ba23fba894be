package com.ibm.commerce.foundation.server.services.rest.search.expression.solr;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.context.RemoteContextServiceFactory;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.search.expression.SearchExpressionProvider;
import com.ibm.commerce.foundation.server.services.search.expression.solr.AbstractSolrSearchExpressionProvider;

import java.util.logging.Logger;

/**
 * <p>
 * Composes an SOLR expression to query only the web content that match the store.
 *
 *  The store id is taken from the control parameter _wcf.search.store.online; if it is
 *  not set, the store from the context (com.ibm.commerce.context.base.store) is used.
 *
 */
public class SolrRESTSearchWebContentStoreInfoExpressionProvider
extends AbstractSolrSearchExpressionProvider
implements SearchExpressionProvider {
  private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
  private static final String CLASSNAME = SolrRESTSearchWebContentStoreInfoExpressionProvider.class.getName();
  private static final Logger LOGGER = LoggingHelper.getLogger(SolrRESTSearchWebContentStoreInfoExpressionProvider.class);

  private String iComponentId = null;

  /**
   * Constructor for SolrRESTSearchWebContentStoreInfoExpressionProvider.java
   *
   * @param componentId
   *            the component id
   */
  public SolrRESTSearchWebContentStoreInfoExpressionProvider(final String componentId) {
    super();
    iComponentId = componentId;
  }

  /**
   * Sets the filter query so that only web content of a particular store is searched.
   * The resulting filter query looks like this:
   * <p>
   * tika_commercesearch:("storeId_10160")
   * 
   * @param selectionCriteria the selection criteria
   *           
   * @see com.ibm.commerce.foundation.server.services.search.expression.SearchExpressionProvider#invoke(SelectionCriteria)
   */
  @Override
  public void invoke(SelectionCriteria selectionCriteria)
    throws RuntimeException {
    final String METHODNAME = "invoke(SelectionCriteria)";
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { selectionCriteria });
    }
    // The superclass call must come first, since the control parameter lookups below read from the
    // criteria it stores.
    super.invoke(selectionCriteria);
    
    // The catalog id is resolved the same way as the store id but is never used in the filter
    // query.
    String catalogId = getControlParameterValue("_wcf.search.catalog");
    if ((catalogId == null) || (catalogId.length() < 1)) {
      catalogId = RemoteContextServiceFactory.getContextAsString("com.ibm.commerce.context.catalog.catalog");
    }
    // An empty control parameter counts as unset, so the context store is used in that case as
    // well.
    String storeId = getControlParameterValue("_wcf.search.store.online");
    if ((storeId == null) || (storeId.length() < 1)) {
      storeId = RemoteContextServiceFactory.getContextAsString("com.ibm.commerce.context.base.store");
    }
    
    StringBuffer filterQuery = new StringBuffer();
    filterQuery.append("tika_commercesearch");
    filterQuery.append(":");
    filterQuery.append("(");
    // The store id is escaped so a backslash or double quote cannot close the quoted phrase early;
    // String.valueOf turns a missing store id into the text "null" rather than failing.
    filterQuery.append("\""+"storeId_"+escapePhraseValue(String.valueOf(storeId))+"\"");
    filterQuery.append(")");
 
    // The filter is stored as an internal control parameter for later query building rather than
    // applied here.
    addControlParameterValue(
        "_wcf.search.internal.filterquery",
        filterQuery.toString());
    
    if (LoggingHelper.isTraceEnabled(LOGGER)) {
      LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
          CLASSNAME, METHODNAME, "Store path expression: " + filterQuery.toString());
    }

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME, METHODNAME);
    }    
  }

  /**
   * Escapes backslashes and double quotes so that the value stays within a quoted Solr phrase.
   *
   * @param value the value to put into the phrase
   * @return the escaped value
   */
  private static String escapePhraseValue(final String value) {
    // Input is expected to be non-null; the caller passes String.valueOf output, so a null store
    // id arrives here as the four characters "null".
    StringBuilder escaped = new StringBuilder(value.length());
    for (int i = 0; i < value.length(); i++) {
      char c = value.charAt(i);
      // Only backslash and double quote are escaped, which is enough inside a quoted phrase; for
      // example a"b becomes a\"b.
      if (c == '\\' || c == '"') {
        escaped.append('\\');
      }
      escaped.append(c);
    }
    return escaped.toString();
  }
}
