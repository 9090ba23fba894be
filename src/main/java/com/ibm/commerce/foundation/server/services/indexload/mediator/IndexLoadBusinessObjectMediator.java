package com.ibm.commerce.foundation.server.services.indexload.mediator;

import com.ibm.commerce.foundation.dataload.config.ConfigProperties;
import com.ibm.commerce.foundation.internal.server.services.indexload.exception.SolrIndexLoadException;

import java.util.Map;

/**
 * Internal API used to support creation of custom business object data mediators.  In the
 * Index Load context, we use the Business Objects to populate a buffer record which is then
 * written to the target corpus.  A business object mediator provides the opportunity to
 * perform on-the-fly qualification and transformation of the business object data prior to
 * writing to the the corpus.
 *
 * A typical use of an implementation of this class would be to use the Filter feature of the
 * source module to deliver a business object and use this class ( implementation ) to transform
 * the data as necessary.  This class also provides a hook into the transformation process to reject
 * a data element by throwing a SolrIndexLoadException.
 */
public interface IndexLoadBusinessObjectMediator {
    static final String COPYRIGHT =
            "(c) Copyright Sample Vendor 1996,2008";

    /**
     * Called once with the enclosing loader's properties before any transform call.
     */
    void initConfig(final ConfigProperties config)
            throws SolrIndexLoadException;

    /**
     * Transforms a single source data element to the target corpus format
     *
     * @param data document with source format elements as defined in the config
     * @throws com.ibm.commerce.foundation.internal.server.services.indexload.exception.SolrIndexLoadException when the element fails transformation
     */
    public abstract void transform(final Map<String, Object> data)
            throws SolrIndexLoadException;


}
