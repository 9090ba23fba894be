/*
 * An ActionForward with no path whose getPath call sends the response itself: the first call
 * writes the document stored in the request properties, and every call returns null. The
 * constructor copies the name, redirect flag and context-relative flag from the configured
 * forward, and keeps the request, response and properties for later use. performExecute chooses
 * between the raw and text documents. The send methods take the content type, Cache-Control and,
 * for text, the content length from the same properties before streaming. A flag stops any later
 * getPath call from writing again.
 */
package com.ibm.commerce.struts;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECTrace;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.util.Map;

import javax.servlet.ServletOutputStream;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForward;
import org.apache.struts.config.ForwardConfig;

/**
 * An ActionForward without a path.  When its path is asked for, it writes
 * the raw or text document held in the request properties directly to
 * the response.
 */
public class WcDirectActionForward extends ActionForward {
    
    private static final String COPYRIGHT =
    "(c) Copyright Example Vendor 2000,2001,2003";
    
    private static final String CLASSNAME = "WcDirectActionForward";
    
    private static final String URL_MARKER = "://";
    
    private ActionForward forward = null;
    private String storePrefix = null;
    private String devicePrefix = null;
    private CommandContext commandContext = null;
    private HttpServletRequest request = null;
    private HttpServletResponse response = null;
    private Map defaultProp = null;
    private TypedProperty requestProperties = null;
    private boolean directView = false;
    /**
     * Set after the first write attempt, whether it succeeded or failed, so the document is
     * written at most once.
     */
    private boolean responseSent = false;
    
    /**
     * Constructor for WcDirectActionForward.
     * @param token is the ActivityToken specified by command
     * @param forward is the ActionForward specified
     * @param requestProperties is the request TypedProperty of the result controller request object
     */
    public WcDirectActionForward(ActivityToken token,
        ActionForward forward,
        HttpServletRequest request,
        HttpServletResponse response,
        TypedProperty requestProperties,
        boolean secure,
        boolean useStoreDir)
    throws Exception {
        // The path is passed as null, so the forward names no target; the output is produced later
        // through getPath.
        super(((ForwardConfig) forward).getName(),
            null,
            ((ForwardConfig) forward).getRedirect(),
            ((ForwardConfig)forward).getContextRelative());
        String METHODNAME =  "WcDirectActionForward";
        
        this.forward = forward;
        this.request = request;
        this.response = response;
        this.requestProperties = requestProperties;
    }
    
    // define utility methods to get response properties
    private int getContentLength(){
        // 0 is returned when the property is absent, and sendTextDocument then sets no
        // Content-Length header.
        return requestProperties.getIntValue("contentLength", 0);
    }
    
    private String getContentType(){
        // Returns null when the property is absent; a non-String value fails the cast.
        return (String) requestProperties.get("contentType", null);
    }
    
    private Object getRawDocument(){
        // performExecute accepts a byte array or an InputStream here; null means the text document
        // is used instead.
        return requestProperties.get("rawDocument", null);
    }
    
    private InputStream getTextDocument(){
        return (InputStream) requestProperties.get("textDocument", null);
    }
    
    protected String getEncoding(){
        // The charset used to decode the text stream; null falls back to the platform default.
        return (String) requestProperties.get("textDocumentEncoding", null);
    }
    
    /**
     * Send a raw byte document to the client.
     *
     * @param doc the byte array to be sent.
     *
     * @exception ECException
     */
    protected void sendRawDocument(byte[] doc) throws ECException {
        String METHODNAME = "sendRawDocument(byte[])";
        try {
            ECTrace.entry(0L, getClass().getName(), METHODNAME);
            
            String contentType = getContentType();
            // The content type is set only when the properties supply one; otherwise the
            // container's default applies.
            if (contentType != null) {
                response.setContentType(getContentType());
            }
            
            ECTrace.trace(0L, this.getClass().getName(), METHODNAME,
		    "ContentType: " + contentType);
            
            String cacheControl = (String) requestProperties.get("Cache-Control", null);
            if (cacheControl != null) {
                response.setHeader("Cache-Control", cacheControl);
                ECTrace.trace(0L, this.getClass().getName(), METHODNAME,
						  "HTTP Cache-Control Header set by command to '" + cacheControl + "'.");
            }
            
            
            // The stream is closed after the write, so nothing more can be added to this response.
            // Any exception is wrapped in an ECSystemException that carries the exception text as
            // its parameter.
            ServletOutputStream out = response.getOutputStream();
            out.write(doc);
            out.flush();
            out.close();
    }
    catch(Exception ex)
    {
        Object[] parms = ECMessageHelper.generateMsgParms(ex.toString());
        
        throw new ECSystemException(ECMessage._ERR_SEND_RAW_DATA_ERROR, getClass().getName(), METHODNAME, parms, ex);
    }
    finally
    {
        ECTrace.exit(0L, getClass().getName(), METHODNAME);
    }
}

/**
 * Send a raw input stream document to the client.
 *
 * @param doc the input stream to be sent.
 *
 * @exception ECException
 */
protected void sendRawDocument(InputStream doc) throws ECException {
    String METHODNAME = "sendRawDocument(InputStream)";
    try {
        ECTrace.entry(0L, this.getClass().getName(), METHODNAME);
        String contentType = getContentType();
        if (contentType != null) {
            response.setContentType(getContentType());
        }
        
        String cacheControl = (String) requestProperties.get("Cache-Control", null);
        if (cacheControl != null) {
            response.setHeader("Cache-Control", cacheControl);
            ECTrace.trace(0L, this.getClass().getName(), METHODNAME,
						  "HTTP Cache-Control Header set by command to '" + cacheControl + "'.");
        }
        
        ServletOutputStream out = response.getOutputStream();
        // Copies the stream in 2000-byte chunks until read returns -1. For example, a 4500-byte
        // stream is written as 2000, 2000 and 500 bytes. Zero-length reads write nothing and the
        // loop continues. No Content-Length header is set on this path.
        byte[] buff = new byte[2000];
        int len = 0;
        int total = 0;
        do {
            len = doc.read(buff);
            if (len > 0) {
                out.write(buff, 0, len);
                total += len;
            }
        } while (len >= 0);
        doc.close();
        out.flush();
        out.close();
        
    }
    catch(Exception ex)
    {
        Object[] parms = ECMessageHelper.generateMsgParms(ex.toString());
        
        throw new ECSystemException(ECMessage._ERR_SEND_RAW_DATA_ERROR, getClass().getName(), METHODNAME, parms, ex);
    }
    finally
    {
        ECTrace.exit(0L, getClass().getName(), METHODNAME);
    }
}

/**
 * Send a text input stream document to the client.
 *
 * @param doc the input stream containing the text to
 * be sent.
 *
 * @exception ECException
 */
protected void sendTextDocument(InputStream doc) throws ECException {
    String METHODNAME = "sendTextDocument(InputStream)";
    try {
        ECTrace.entry(0L, getClass().getName(), METHODNAME);
        String contentType = getContentType();
        if (contentType != null) {
            response.setContentType(contentType);
        }
        
        // Check the request properties for a content-length.
        int length = getContentLength();
        // Content-Length is set only for a positive value. readLine drops the original line
        // endings and println writes the platform separator, so the value matches the output only
        // if it was computed for that form.
        if (length > 0){
            response.setContentLength(length);
        }
        
        String cacheControl = (String) requestProperties.get("Cache-Control", null);
        if (cacheControl != null) {
            response.setHeader("Cache-Control", cacheControl);
            ECTrace.trace(0L, this.getClass().getName(), METHODNAME,
						  "HTTP Cache-Control Header set by command to '" + cacheControl + "'.");
        }
        
        // The writer applies the response's character encoding to the output; the encoding
        // property affects only how the input is decoded.
        PrintWriter out = response.getWriter();
        String encoding = getEncoding();
        BufferedReader input = null;
        if (encoding != null){
            input = new BufferedReader(new InputStreamReader(doc, encoding));
        } else {
            input = new BufferedReader(new InputStreamReader(doc));
        }
        String line = null;
        while ((line = input.readLine()) != null){
            out.println(line);
        }
        input.close();
        doc.close();
        out.flush();
        out.close();
        
        
    }
    catch(IOException ex)
    {
        // Only an IOException is wrapped here; unchecked exceptions propagate unchanged to
        // performExecute.
        Object[] parms = ECMessageHelper.generateMsgParms(ex.toString());
        
        throw new ECSystemException(ECMessage._ERR_SEND_TEXT_ERROR, getClass().getName(), METHODNAME, parms, ex);
    }
    finally
    {
        ECTrace.exit(0L, getClass().getName(), METHODNAME);
    }
}

/**
 * The document is sent as a side effect of the first call. Every call, including the first,
 * returns null.
 */
public String getPath(){
    ECTrace.trace(0L, this.getClass().getName(), "getPath",
	  "returns null");
    if (!responseSent){
        performExecute();
    }
    return null;
}

private void performExecute(){
    String METHODNAME = "performExecute";
    ECTrace.trace(0L, this.getClass().getName(), METHODNAME,
	  "response.isCommitted()? " + response.isCommitted());
    try {
        
        Object rawDoc = getRawDocument();
        // rawDocument takes precedence over textDocument, and when both are null nothing is
        // written. A raw value that is not a byte array is cast to InputStream, and any other type
        // fails with a ClassCastException.
        if (rawDoc == null){
            InputStream textDoc = getTextDocument();
            if (textDoc != null){
                sendTextDocument(textDoc);
            }
        } else if (rawDoc instanceof byte[]){
            sendRawDocument( (byte[]) rawDoc);
        } else {
            sendRawDocument( (InputStream) rawDoc);
        }
        ECTrace.trace(0L, this.getClass().getName(), METHODNAME,
	  "response sent. " + "isCommitted()? " + response.isCommitted());
        
    } catch(Throwable t){
        // Every failure is traced but not rethrown, because getPath declares no checked
        // exceptions.
        ECTrace.trace(0L, this.getClass().getName(), METHODNAME,
	  "exception " + t);
    }
    responseSent = true;
    
}

}
