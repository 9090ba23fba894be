package com.ibm.commerce.context.content.resources.file.servlet;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.context.content.ContentContext;
import com.ibm.commerce.context.content.ras.WcContentTraceLogger;
import com.ibm.commerce.context.content.resources.file.objects.ManagedFileAccessBean;
import com.ibm.commerce.context.preview.servlet.PreviewRequestPlugin;
import com.ibm.commerce.component.exception.ExceptionHandler;

import java.io.IOException;
import java.net.URLDecoder;
import java.rmi.RemoteException;

import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;
import javax.naming.NamingException;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * A preview request plugin implementation that retrieves the file from the database and renders it as the response to the request.  This
 * is an implementation of the PreviewRequestPlugin.
 */

public class ManagedFilePreviewRequestPluginImpl implements PreviewRequestPlugin {
	public static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008";
	private final static String CLASSNAME = ManagedFilePreviewRequestPluginImpl.class.getName();

	private final static String SYMBOL_PERCENT = "%";
	private final static String SYMBOL_PLUS = "+";
	/*
	 * @see PreviewRequestPlugin#handleRequest(HttpServletRequest, HttpServletResponse, ServletContext)
	 */
	public boolean handleRequest(HttpServletRequest request, HttpServletResponse response, ServletContext servletContext) throws ServletException, IOException {
		// This name is not used for logging; the delegate logs under its own name.
		final String METHODNAME = "handleRequest(HttpServletRequest request,HttpServletResponse response)";
		
		// initialize the return results
		boolean requestHandled = false;
		
		// obtain the command context
		CommandContext commandContext = (CommandContext)request.getAttribute("ViewCommandContext");
		
		// obtain the content context
		ContentContext context = null;
		// Without a command context the content context stays null, so the lookup falls back to
		// the null workspace.
		if (commandContext != null) {
			context = (ContentContext)commandContext.getContext(ContentContext.NAME);
		}

		// delegate processing to main method
    requestHandled = handleRequest(request, response, servletContext, context);
		
		// return results
		return requestHandled;
	}

	/**
	 * The main guts of the processing.
	 * @param request The servlet request
	 * @param response The servlet response
	 * @param servletContext The servlet context
	 * @param contentContext The content context
	 */
	protected boolean handleRequest(HttpServletRequest request, HttpServletResponse response, ServletContext servletContext, ContentContext contentContext) throws IOException {
		final String METHODNAME = "handleRequest(HttpServletRequest request, HttpServletResponse response, ServletContext servletContext, ContentContext contentContext)";
		final String ENCODING = "UTF-8"; //$NON-NLS-1$
		final String DEFAULT_MIMETYPE = "www/unknown";
		//initialize cached string buffer
		StringBuilder sb = new StringBuilder();
		
		// perform entry logging
		if(WcContentTraceLogger.isLoggableEntryExit()) {
			Object [] obj = {request.getPathInfo(),"<<HttpServletResponse>>","<<servlet context>>",contentContext};
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, obj);
		}
		
		// obtain the requested path info
		String filePath = request.getPathInfo();
		
		//obtain context path and request URI instead of relying on getPathInfo(), 
		//so that both & and + char in file path can be handled correctly. 
		String contextPath = request.getContextPath();
		String requestURI = request.getRequestURI();
		if(WcContentTraceLogger.isLoggableTrace()){
			sb.setLength(0);
	    sb.append("request path info=").append(filePath)
	        .append(", context path=").append(contextPath)
	        .append(", request URI=").append(requestURI).append(".");
			WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sb.toString());
		}
				
	    if(contextPath != null && requestURI != null){
	    	// The context path is stripped from the raw request URI and decoded here, so the
	    	// decoded path replaces getPathInfo() whenever both values are present. The context
	    	// path is used as a regular expression and only its first match is removed.
	    	String filePathFromURI = requestURI.replaceFirst(contextPath, "");
	    	
	    	//replace "+" in the request URI with "%2B", 
	    	//or it will be treated as space char by URLDecode() used next
	    	if(filePathFromURI.contains(SYMBOL_PLUS)){
	    		// URLDecoder turns a literal plus into a space, so each plus is escaped to %2B
	    		// first. For example, "/a+b.png" becomes "/a%2Bb.png" and decodes back to
	    		// "/a+b.png".
	    		filePathFromURI = filePathFromURI.replace(SYMBOL_PLUS, SYMBOL_PERCENT+"2B");
	    		if(WcContentTraceLogger.isLoggableTrace()){
	    			sb.setLength(0);
	    			sb.append(SYMBOL_PLUS).append(" found in file path, ")
	    			.append(" replace with ").append(SYMBOL_PERCENT).append("2B.")
	    			.append(" Updated request URI=").append(filePathFromURI).append(".");
	    			WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sb.toString());
	      	}
	    	}
	    	// Percent escapes are decoded as UTF-8. The result is the path that is looked up in
	    	// the managed file table.
	    	filePath = URLDecoder.decode(filePathFromURI, ENCODING);
	    }
	    if(WcContentTraceLogger.isLoggableTrace()){
	    	sb.setLength(0);
				sb.append("file path=").append(filePath).append(".");
				WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sb.toString());
	    }
    
    // initialize return value
    boolean rendered = false;
    
    // obtain the workspace name from the content context (if available)
    String workspace = null;
    if(contentContext != null) {
      workspace = contentContext.getWorkspace();
    }
    
    // handle request
    if(filePath != null) {
      // Remote, naming and finder failures are traced and swallowed, so they return false rather
      // than an error. A null path, or no matching file, also returns false.
      try {
        
        // find the managed file meta data
        ManagedFileAccessBean managedFile = new ManagedFileAccessBean().findByFilePath(filePath);
        // Nothing is rendered when no managed file matches the path.
        if(managedFile != null) {
        	byte [] bytes = null;
        	try {
					  // attempt to retrieve the content from the database
      			bytes = managedFile.getFile(workspace);
					} catch (ObjectNotFoundException objectNotFoundException) {
            if(WcContentTraceLogger.isLoggableTrace()) {
              WcContentTraceLogger.trace(CLASSNAME, METHODNAME, ExceptionHandler.convertStackTraceToString(objectNotFoundException));
            }
            // A miss with no workspace has no fallback left, so it is rethrown and caught below as
            // a FinderException. With a workspace, bytes stays null and the lookup is retried
            // against the null (Live) context.
            if(workspace == null || workspace.trim().length() == 0) {
              throw objectNotFoundException;
            }
					}

        	// -------------------------------------------------------------------------
        	// else, try to retrieve file content from live context
        	//
        	// if the content was not found in the current workspace context and the current workspace context is not Live, then attempt to
        	// retrieve the content from the Live context.  there is a permutation of use cases in which the content of file on which a file
					// sharing based relationship depends is not contained in the current workspace context.  so this fallback behavior will provide
					// a more seamless consumption of file sharing relationships.
					// -------------------------------------------------------------------------
        	if(bytes == null && (workspace != null && workspace.trim().length() != 0)) {
      			// attempt to retrieve the content from the Live context
      			bytes = managedFile.getFile(null);
					}
      			
			    // render content (if found)
			    if(bytes != null) {
			      // find and set the mime type for the file
			      String mimeType = servletContext.getMimeType(filePath);
			      // When the servlet container knows no mime type for the file extension, the
			      // generic default is sent instead.
			      if(mimeType != null) {
			        response.setContentType(mimeType);
			      }
			      else {
	              if(WcContentTraceLogger.isLoggableTrace()) {
	                WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "using unknown mime type because mime type is not found for : " + filePath);
	              }
			          response.setContentType(DEFAULT_MIMETYPE);
			      }
			
			      // write bytes to output stream
			      response.getOutputStream().write(bytes);
			      
			      // set rendered flag
			      rendered = true;
			    }
        }
      }
      catch (RemoteException remoteException) {
        if(WcContentTraceLogger.isLoggableTrace()) {
          WcContentTraceLogger.trace(CLASSNAME, METHODNAME, ExceptionHandler.convertStackTraceToString(remoteException));
        }
      }
      catch (NamingException namingException) {
        if(WcContentTraceLogger.isLoggableTrace()) {
          WcContentTraceLogger.trace(CLASSNAME, METHODNAME, ExceptionHandler.convertStackTraceToString(namingException));
        }
      }
      catch (FinderException finderException) {
        if(WcContentTraceLogger.isLoggableTrace()) {
          WcContentTraceLogger.trace(CLASSNAME, METHODNAME, ExceptionHandler.convertStackTraceToString(finderException));
        }
      }
    }

    // perform exit logging
    if(WcContentTraceLogger.isLoggableEntryExit()) {
      // The exit trace records whether any bytes were written.
      WcContentTraceLogger.exit(CLASSNAME, METHODNAME, new Boolean(rendered));
    }
    
    // return results
    return rendered;
	}
}
