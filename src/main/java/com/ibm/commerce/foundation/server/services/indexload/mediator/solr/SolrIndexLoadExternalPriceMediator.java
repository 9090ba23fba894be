/*
 * Turns a blank-separated price_segments field into one numeric field per account. Each token is
 * split at its last underscore into an account id and a price, and the price is stored as a Float
 * under "p_" plus the account id. The source field is then removed. initConfig holds no state and
 * only traces.
 */
package com.ibm.commerce.foundation.server.services.indexload.mediator.solr;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.config.ConfigProperties;
import com.ibm.commerce.foundation.internal.server.services.indexload.exception.SolrIndexLoadException;
import com.ibm.commerce.foundation.server.services.indexload.mediator.IndexLoadBusinessObjectMediator;

import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class SolrIndexLoadExternalPriceMediator implements IndexLoadBusinessObjectMediator {
    private static final String COPYRIGHT =
            "(c) Copyright Sample Vendor 1996,2008";
    private static final String CLASSNAME = SolrIndexLoadExternalPriceMediator.class.getName();
    private static final Logger LOGGER = LoggingHelper.getLogger(SolrIndexLoadExternalPriceMediator.class);

    /*
     * (non-Javadoc)
     *
     * @see com.ibm.commerce.foundation.server.services.indexload.mediator.IndexLoadBusinessObjectMediator#initConfig(com.ibm.commerce.foundation.dataload.config.ConfigProperties)
     */
    @Override
    public void initConfig(final ConfigProperties parentConfigProperties) throws SolrIndexLoadException {
        String METHODNAME = "initConfig(ConfigProperties)";
        boolean traceEnabled = false;

        traceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
        if (traceEnabled) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
                    parentConfigProperties
            });
        }

        if (traceEnabled) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see com.ibm.commerce.foundation.server.services.indexload.mediator.IndexLoadBusinessObjectMediator#transform(java.util.Map)
     */
    @Override
    public void transform(final Map<String, Object> data)
            throws SolrIndexLoadException {
        String METHODNAME = "transform(Map<String, Object>)";
        boolean traceEnabled = false;

        traceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
        if (traceEnabled) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
                    data
            });
        }

        if (data != null && !data.isEmpty()) {

            // A missing field turns into the single segment "null", which has no underscore and
            // is skipped.
            final Object price_segments = data.get("price_segments");

            // each segment is "<accountId>_<price>", separated by blanks
            final String[] values = String.valueOf(price_segments).split(" ");
            for (final String value : values) {
                // Splitting at the last underscore lets account ids themselves contain
                // underscores: "acct_2_5.50" gives account "acct_2" and price "5.50".
                final int lastIndexOf = value.lastIndexOf("_");
                if (lastIndexOf < 0) {
                    // Tokens without an underscore are ignored, including the empty tokens that
                    // split produces between consecutive blanks.
                    continue;
                }
                final String accountId = value.substring(0, lastIndexOf);
                final String price = value.substring(lastIndexOf + 1);
                // Float.valueOf throws NumberFormatException for a non-numeric or empty price, as
                // in "1001_". It is not caught here, so fields put for earlier tokens stay and
                // price_segments is not removed.
                final Float newprice = Float.valueOf(price);

                // Example: "1001_19.99 1002_7" puts p_1001 = 19.99f and p_1002 = 7.0f. A repeated
                // account id overwrites the earlier value, so the last one wins.
                data.put("p_" + accountId, newprice);
            }

            // Removed even when no token matched, so after a run that completes the record no
            // longer holds the raw field.
            data.remove("price_segments");

        } else {
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "nothing to process");
            }
        }

        if (traceEnabled) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
}
