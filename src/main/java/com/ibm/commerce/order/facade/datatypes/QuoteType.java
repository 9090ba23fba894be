/*
 * Declares a quote holding an identifier, an expiration date typed only as Object, and an order
 * used as its template.
 */
package com.ibm.commerce.order.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.QuoteIdentifierType;

public interface QuoteType {
    QuoteIdentifierType getQuoteIdentifier();
    void setQuoteIdentifier(QuoteIdentifierType quoteIdentifier);
    Object getExpirationDate();
    void setExpirationDate(Object expirationDate);
    OrderType getOrderTemplate();
    void setOrderTemplate(OrderType orderTemplate);
}
