package com.ibm.commerce.search.crawler.filter;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashSet;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.droids.api.URLFilter;
import org.apache.http.client.utils.URIUtils;

/**
 * An instance of this class provides the same functionality as the
 * <code>AlreadyVisitedFilter</code> class except a new <code>filter</code>
 * method which takes in a URL string instead a URI object.
 *
 */
public class IBMAlreadyVisitedFilter implements URLFilter {

    /**
     * prepare for logging.
     */
    private static final Log LOG = LogFactory.getLog(IBMAlreadyVisitedFilter.class);

    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * URL record.
     */
    private Set<URI> visited = new HashSet<URI>();

    /**
     * Constructor.
     *
     * @param urls
     *            the urls already visited
     */
    public IBMAlreadyVisitedFilter(final String... urls) {
        // Seeds the visited set; the return values are ignored.
        for (int i = 0; i < urls.length; i++) {
            filter(urls[i]);
        }
    }

    /**
     * @see org.apache.droids.api.URLFilter#filter(java.lang.String)
     */
    @Override
    public String filter(String url) {

        try {
            URI uri = new URI(url);
            // The key leaves out the fragment, so URLs that differ only after '#' count as the
            // same page.
            URI key = URIUtils.createURI(uri.getScheme(), uri.getHost(), uri.getPort(), uri.getPath(), uri.getQuery(), null);
            // The check and the add share one lock, so two threads cannot both accept the same
            // key.
            synchronized (visited) {
                if (!visited.contains(key)) {
                    visited.add(key);
                    return url;
                }
            }
            // Already-seen URLs are rejected with null, like unparsable ones.
            return null;
        } catch (URISyntaxException ex) {
            LOG.error(ex.getLocalizedMessage(), ex);
            return null;
        }
    }

}
