/*
 * Declares the contract for running a store JSP outside of an HTTP request. The caller sets the
 * command context and the request properties, then calls invokeJSP with a URL and a query string
 * and receives the page's output as bytes.
 */
package com.ibm.commerce.messaging.composer;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;

import java.io.ByteArrayOutputStream;

/**
 * Runs a JSP of the store outside of an HTTP request, to compose the content of an outbound message:
 * the page at the URL is run with the query string, in the command context and with the request
 * properties set on the invoker, and what it writes is returned.
 */
public interface JSPInvoker
{
    /**
     * Runs the JSP at the URL with the query string.
     *
     * @return what the JSP wrote
     */
    public ByteArrayOutputStream invokeJSP(String url, String queryString) throws Exception;

    public CommandContext getCommandContext();

    public void setCommandContext(CommandContext cmdCtx);

    public TypedProperty getRequestProperties();

    public void setRequestProperties(TypedProperty aRequestProperties);
}
