/*
 * Specializes the sales-container find for quotes: it names the quote find service, and its ok and
 * new handlers act differently with and without a find dialog. With a dialog, ok is passed to the
 * dialog and new does nothing. Without one, ok opens the selected quotes through the find quote
 * action, and new runs the create quote action.
 */
package com.ibm.commerce.telesales.ui.impl.find;

import com.ibm.commerce.telesales.ui.TelesalesActionFactory;
import com.ibm.commerce.telesales.ui.impl.actions.CreateQuoteAction;
import com.ibm.commerce.telesales.ui.impl.actions.FindQuoteAction;

import java.util.ArrayList;

/**
 * This class manages the dialog used to find a quote.
 * 
 */

public class FindQuoteWidgetManager extends FindSalesContainerWidgetManager {
    private static final String COPYRIGHT = "(c) Copyright Example Corporation 2000,2006";

    /**
     * Identifies this as a find quote widget manager.
     */
    public static final String MANAGER_TYPE_FIND_QUOTE = "findQuote";

    public FindQuoteWidgetManager() {
        setManagerType(MANAGER_TYPE_FIND_QUOTE);
    }

    protected String getFindServiceRequestID() {
        return "com.ibm.commerce.telesales.findQuote";
    }

    protected void okPressed() {
        if (getFindDialog() != null) {
            getFindDialog().okPressed();
        } else {
            Object[] searchResults = getSelectedSearchResults();
            // A null or empty selection does nothing. Otherwise the selected results are copied in
            // order into a list that is handed to the action.
            if (searchResults != null && searchResults.length > 0) {
                ArrayList quotes = new ArrayList(searchResults.length);
                
                for (int i = 0; i < searchResults.length; i++) {
                    quotes.add(searchResults[i]);
                }
                FindQuoteAction actionFindQuote = (FindQuoteAction)TelesalesActionFactory.getAction("com.ibm.commerce.telesales.action.FindQuoteAction");
                actionFindQuote.setQuotes(quotes);
                actionFindQuote.run();
            }
        }
    }

    protected void newPressed() {
        // Creating a quote happens only when no find dialog is in use.
        if (getFindDialog() == null) {
            CreateQuoteAction actionCreateQuote = (CreateQuoteAction)TelesalesActionFactory.getAction("com.ibm.commerce.telesales.action.CreateQuoteAction");
            actionCreateQuote.run();
        }
    }    
}
