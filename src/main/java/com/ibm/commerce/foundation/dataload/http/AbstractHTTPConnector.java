package com.ibm.commerce.foundation.dataload.http;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.exception.HTTPConnectionException;

import java.io.IOException;
import java.net.URI;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.StatusLine;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpHead;

/**
 * This class serves as an abstract super class implementation of IHTTPConnector 
 * interface. The child classes can extend this class and provide the 
 * implementation for createHttpClient() method. 
 * 
 */
public abstract class AbstractHTTPConnector implements IHTTPConnector {

    /**
     * Copyright.
     */
    private static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 1996,2008";

    /**
     * Logger for this class.
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(AbstractHTTPConnector.class);

    /**
     * Classname.
     */
    private static final String CLASSNAME = AbstractHTTPConnector.class.getName();

    /**
     * The url to be connected.
     */
    private URI url;

    /**
     * The HTTP client used to connect to the URL. It is created lazily by
     * {@link #createHttpClient()}.
     */
    private HttpClient httpClient = null;

    /**
     * The cache of modification dates and eTags per URL.
     */
    private URLModificationCache cache = URLModificationCache.getInstance();

    /**
     * The date time in the HTTP response header.
     */
    private String latestModDate;

    /**
     * The ETag id in the HTTP response header.
     */
    private String latestETag;

    /**
     * Gets the URL.
     * 
     * @return url The URL.
     */
    public URI getUrl() {
        return url;
    }

    /**
     * Sets the URL.
     * 
     * @param resourceUrl
     *            The URL to set.
     */
    public void setUrl(URI resourceUrl) {
        this.url = resourceUrl;
    }

    /**
     * Returns the HTTP client.
     * @return HttpClient
     * @throws HTTPConnectionException 
     */
    @Override
    public HttpClient getHttpClient() throws HTTPConnectionException {
        String METHODNAME = "getHttpClient"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // The client is built once and then reused for every call on this connector; a client set
        // through setHttpClient is never replaced by this check.
        if (httpClient == null) {
            httpClient = createHttpClient();
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

        return httpClient;
    }

    /**
     * @param httpclient the HTTP client to set
     */
    public void setHttpClient(HttpClient httpclient) {
        this.httpClient = httpclient;
    }

    /**
     * Checks if the resource to be retrieved is updated or not. It retrieves
     * the <b>If-Modified-Since</b> (modDate) and <b>If-None-Match</b> (eTag)
     * header values from {@link URLModificationCache}. The latest modification
     * date and eTag received from the server are stored as instance variables
     * and saved to the cache in the {@link AbstractHTTPConnector#resourceConsumed}.
     * 
     * This method returns true if the HTTP response code is 200 and false if
     * it is 304. For any other status code, or if the request fails, an
     * {@link HTTPConnectionException} is thrown.
     * 
     * @return boolean true, if the resource is updated.
     * @throws HTTPConnectionException
     */
    @Override
    public boolean isResourceUpdated() throws HTTPConnectionException {
        String METHODNAME = "isResourceUpdated"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        String EMPTY_STRING = "";

        // Calling the getter rather than reading the field forces the lazy creation before the
        // HEAD request below uses the field directly.
        if (getHttpClient() == null) {
            // internal programming error - should never happen
            throw new HTTPConnectionException("AbstractHTTPConnector_ERR_HTTP_CLIENT_NULL", CLASSNAME, METHODNAME); //$NON-NLS-1$
        }

        String urlString = url.toASCIIString();

        // The cache is reloaded before each lookup, so the stored date and eTag for this URL are
        // read fresh on every check.
        cache.loadCache();
        URLModificationCache.Tag tag = cache.getTag(urlString);
        String modificationDate = tag.getModificationDate();
        String eTag = tag.getETag();
        LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                "URL = " + urlString + ", Modification Date = " + modificationDate + "eTag = " + eTag);

        boolean isResourceUpdated = true;

        HttpHead httphead = new HttpHead(this.url);

        // Conditional headers are sent only when a non-empty value was cached; with neither header
        // the server has no basis for a 304, so a first check normally returns 200 and counts as
        // updated.
        if ((modificationDate != null) && !EMPTY_STRING.equals(modificationDate)) {
            httphead.setHeader(HTTP_IF_MODIFIED_SINCE, modificationDate);
        }
        if ((eTag != null) && !EMPTY_STRING.equals(eTag)) {
            httphead.setHeader(HTTP_IF_NONE_MATCH, eTag);
        }

        HttpResponse response;

        try {
            response = this.httpClient.execute(httphead);
        } catch (ClientProtocolException e) {
            throw new HTTPConnectionException("AbstractHTTPConnector_ERR_CLIENT_PROTOCOL", new Object[] { url }, CLASSNAME, //$NON-NLS-1$
                    METHODNAME, e);
        } catch (IOException e) {
            throw new HTTPConnectionException("AbstractHTTPConnector_ERR_IO_EXCEPTION", new Object[] { url }, CLASSNAME, //$NON-NLS-1$
                    METHODNAME, e);
        }

        StatusLine statusLine = response.getStatusLine();
        int statusCode = statusLine.getStatusCode();

        // On 304 the cached values are carried forward unchanged, so a later resourceConsumed call
        // writes back the same date and eTag.
        if (statusCode == HttpStatus.SC_NOT_MODIFIED) {
            LOGGER.logp(Level.FINE,
                    "Resource at URL, " + urlString + " has not been modified since " + modificationDate
                            + ". The eTag is " + eTag, CLASSNAME, METHODNAME); //$NON-NLS-1$
            latestModDate = modificationDate;
            latestETag = eTag;
            isResourceUpdated = false;
        } else if (statusCode != HttpStatus.SC_OK) {
            Object[] params = { statusCode, statusLine.getReasonPhrase() };
            throw new HTTPConnectionException("AbstractHTTPConnector_ERR_HTTP_STATUS", params, CLASSNAME, METHODNAME); //$NON-NLS-1$
        } else {
            LOGGER.logp(Level.FINE, "Resource at URL, " + urlString + " is available", CLASSNAME, METHODNAME); //$NON-NLS-1$
            isResourceUpdated = true;
            String newModDate = EMPTY_STRING;
            String newETag = EMPTY_STRING;
            // The server Date header, not Last-Modified, is stored as the next If-Modified-Since
            // value; if it is absent, latestModDate keeps whatever value it held before this call.
            Header header = response.getFirstHeader(HTTP_HEADER_DATE);
            if (header != null) {
                newModDate = header.getValue();
                latestModDate = newModDate;
                LOGGER.logp(Level.FINER, "modDate in reponse = " + newModDate, CLASSNAME, METHODNAME); //$NON-NLS-1$
            }
            // As with the date, a missing ETag header leaves latestETag unchanged, so an older
            // eTag may be written back to the cache.
            header = response.getFirstHeader(HTTP_HEADER_ETAG);
            if (header != null) {
                newETag = header.getValue();
                latestETag = newETag;
                LOGGER.logp(Level.FINER, "eTag in reponse = " + newETag, CLASSNAME, METHODNAME); //$NON-NLS-1$
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, isResourceUpdated);
        }
        return isResourceUpdated;
    }

    /**
     * This method should be called when any or all of the resource is consumed.
     * It updates the cache with the latest date of the resource.
     * 
     * @see IHTTPConnector#resourceConsumed()
     */
    @Override
    public void resourceConsumed() {
        // Nothing is written to the cache until this is called, so a resource that was checked but
        // never consumed is reported as updated again next time; if isResourceUpdated was never
        // called, both values written are null.
        String urlString = url.toASCIIString();
        cache.setTag(urlString, latestModDate, latestETag);
    }

    /**
     * The child classes which extend this class should override the method to
     * implement the HTTP client creation based on the authentication scheme.
     * 
     * @return HttpClient
     * @throws HTTPConnectionException 
     * @see IHTTPConnector#getHttpClient()
     */
    public abstract HttpClient createHttpClient() throws HTTPConnectionException;

}
