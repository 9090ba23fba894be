package com.ibm.commerce.search.indexsetup.logging;

import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupConstants;

import java.text.MessageFormat;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.SimpleFormatter;

/**
 * Formats INFO and WARNING records as bare, optionally localised messages; other levels use the
 * standard simple format.
 */
public class SearchIndexSetupConsoleFormatter extends SimpleFormatter {
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    // --------------------------------------------------------------------------
    // Override Methods
    // --------------------------------------------------------------------------

    /* (non-Javadoc)
     * @see java.util.logging.SimpleFormatter#format(java.util.logging.LogRecord)
     */
    @Override
    public String format(LogRecord record) {
        String message = null;
        Level level = record.getLevel();
        if (level != null) {
            if (level == Level.INFO || level == Level.WARNING) {
                String rawMessage = record.getMessage();
                Object[] params = record.getParameters();
                // Records without parameters print their raw message unchanged, with no bundle
                // lookup.
                if (params == null || params.length <= 0) {
                    message = rawMessage;
                } else {
                    ResourceBundle rb = record.getResourceBundle();
                    if (rb != null) {
                        // With parameters, the raw message is used as a bundle key; a record with
                        // no bundle has its raw message formatted with the parameters.
                        message = rb.getString(rawMessage);
                        if (message != null) {
                            message = MessageFormat.format(message, params);
                        }
                    } else {
                        message = MessageFormat.format(rawMessage, params);
                    }
                }
            } else {
                return super.format(record);
            }
        }

        if (message != null) {
            message += SearchIndexSetupConstants.LINE_SEPARATOR;
        }
        // Returns null for a record with no level, and otherwise adds a line separator.
        return message;
    }
}
