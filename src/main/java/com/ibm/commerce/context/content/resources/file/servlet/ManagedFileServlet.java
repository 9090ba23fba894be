package com.ibm.commerce.context.content.resources.file.servlet;

import com.ibm.commerce.context.content.ras.WcContentTraceLogger;
import com.ibm.commerce.context.content.resources.file.objects.ManagedFileAccessBean;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.Collection;
import java.util.Iterator;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Servlet for the <em>managed file</em> resource.
 * <p>
 * The managed file matching the request path info and the current workspace
 * is rendered by a call to {@link #handleRequest(HttpServletRequest,HttpServletResponse,String) #handleRequest}.
 * If a resource is not found, the request is forwarded to a named
 * file servlet to return the resource as a static resource.</p>
 * <p>
 * The following parameters may be set for this servlet.
 * </p>
 * <ul>
 *   <li><code>FileServletName</code>
 *      <p>
 *      This parameter identifies the servlet used as a forwarding target of
 *      this servlet if no resource can be rendered for the current request.
 *      The default is <em>SimpleFileServlet</em>.
 *     </p>
 *   </li>
 *   <li><code>OutputBufferSize</code>
 *      <p>
 *      This parameter sets the output buffer size of the servlet.
 *     </p>
 *   </li>
 * </ul>
 */
   
public class ManagedFileServlet extends HttpServlet {

    /**
     * COPYRIGHT
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation "
            + "2000,2001,2003";

    /**
     * Initialization parameter for determining the <em>FileServlet</em> name.
     */
    public static final String PARAM_NAME_FILE_SERVLET = "FileServletName";

    /**
     * Initialization parameter for determining the <em>OutputBufferSize</em> size.
     */
    public static final String PARAM_NAME_OUTPUT_BUFFER_SIZE = "OutputBufferSize";

    /**
     * Default <em>FileServlet</em> name, as a final resort to render content
     * that cannot be found as a managed file.
     */
    public static final String DEFAULT_FILE_SERVLET_NAME="SimpleFileServlet";
    
    /**
     * Default buffer size for writing content to the output stream
     */
    
    public static final int DEFAULT_OUTPUT_BUFFER_SIZE=32768;
    
   
    /**
	 * Static Traced Class Name Handle
	 */
	private static final String CLASSNAME = ManagedFileServlet.class.getName();
    
    /**
     * Configured output buffer size.
     */
    private int iOutputBufferSize=DEFAULT_OUTPUT_BUFFER_SIZE;
    
    /**
     * Name of the file servlet to find the default file.
     */
    private String iSimpleFileServletName=DEFAULT_FILE_SERVLET_NAME;

    /**
     * Request dispatcher to forward to the file servlet when no
     * managed file is rendered.
     */
    private RequestDispatcher iFileServletRequestDispatcher=null;

    /**
	 * Renders the managed file or forwards the request to the file servlet.
	 * @param request The servlet request
	 * @param response The servlet response
	 * @exception ServletException
	 * @exception IOException
	 * @see javax.servlet.http.HttpServlet#service(HttpServletRequest, HttpServletResponse)
	 */
    protected void service(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException {
    	final String METHODNAME = "service(HttpServletRequest request, HttpServletResponse response)";
    	
    	if (WcContentTraceLogger.isLoggableEntryExit()) {
    		WcContentTraceLogger.entry(CLASSNAME,METHODNAME);
    	}
    	
    	// The workspace is always the empty string, so lookups only match files stored under that
    	// workspace.
    	String workspace = getWorkspaceForRequest(request,response);
        boolean rendered =
            handleRequest(request, response, workspace);
            
        if (!rendered)
        {
            // The dispatcher is resolved lazily on the first miss. Concurrent requests may each
            // resolve it, which only repeats the same lookup.
            if (iFileServletRequestDispatcher == null)
            {
                iFileServletRequestDispatcher = this.getServletContext().getNamedDispatcher(iSimpleFileServletName);
            }
            // getNamedDispatcher returns null for an unknown servlet name, so a bad
            // FileServletName shows up as a NullPointerException here, on the first request that
            // is not rendered.
            iFileServletRequestDispatcher.forward(request, response);
        }
        
        if (WcContentTraceLogger.isLoggableEntryExit()) {
        	WcContentTraceLogger.exit(CLASSNAME,METHODNAME);
        }
        
    }

	/**
	 * Initialization for the servlet.  Parameters for the servlet
	 * are read at this point.
	 * @throws ServletException
	 * @see javax.servlet.Servlet#init()
	 */
    public void init () throws ServletException
    {
    	final String METHODNAME = "init()";
    	
    	if (WcContentTraceLogger.isLoggableEntryExit()) {
    		WcContentTraceLogger.entry(CLASSNAME,METHODNAME);
    	}
    	
        super.init();

        // Read parameters that control the initialization
         String fileServletName =
            this.getServletConfig().getInitParameter(PARAM_NAME_FILE_SERVLET);
         String bufSize = this.getServletConfig().getInitParameter(PARAM_NAME_OUTPUT_BUFFER_SIZE);
         
         if (fileServletName!=null){
             iSimpleFileServletName=fileServletName;
         	if (WcContentTraceLogger.isLoggableEntryExit()) {
    			WcContentTraceLogger.trace(CLASSNAME,METHODNAME,"Forwarding Servlet = " + iSimpleFileServletName);
    		}
         }
         if (bufSize!=null){
             // A value that is not an integer makes Integer.valueOf throw NumberFormatException,
             // so servlet initialisation fails. The value is only stored here and is not applied
             // to the response buffer.
             iOutputBufferSize=Integer.valueOf(bufSize);
         	if (WcContentTraceLogger.isLoggableEntryExit()) {
    			WcContentTraceLogger.trace(CLASSNAME,METHODNAME,"Output Buffer Size = " + iOutputBufferSize);
    		}
         }    
         
         if (WcContentTraceLogger.isLoggableEntryExit()) {
     		WcContentTraceLogger.exit(CLASSNAME,METHODNAME);
     	}
    }

    /**
     * Handles the request for a managed file.  Either the managed file is rendered
     * and <code>true</code> is returned, or it is not rendered and <code>false</code>
     * is returned.
     *
     * @param request
     * @param response
     * @param workspace
     *
     * @return  <code>boolean</code>
     */
    protected boolean handleRequest(HttpServletRequest request,
                                 HttpServletResponse response,
                                 String workspace)
        throws IOException {
        final String METHODNAME = "handleRequest(HttpServletRequest request, HttpServletResponse response, String workspace)";
    	if (WcContentTraceLogger.isLoggableEntryExit()) {
    		Object[] p = new Object[3];
    		p[0] = request.getPathInfo();
    		p[1] = "<<HttpServletResponse>>";
    		p[2] = workspace;
    		WcContentTraceLogger.entry(CLASSNAME,METHODNAME,p);
    	}

        String filePath = request.getPathInfo();
        // As the module's default servlet (mapped at /), the request's path is its servlet path.
        if (filePath == null) {
            filePath = request.getServletPath();
        }
        boolean isFileRendered = false;
        if (filePath !=null){
            // Obtain the content type for this file
            String mimeType = this.getServletContext().getMimeType(filePath);

            Collection businessObjectAccessBeans = null;
            ManagedFileAccessBean abFile = null;
            Iterator collectionIterator = null;
            try
            {
                ManagedFileAccessBean lc = new ManagedFileAccessBean();
                businessObjectAccessBeans = java.util.Collections.singletonList(lc.findByFilePath(filePath));
                if(!businessObjectAccessBeans.isEmpty())
                {
                    collectionIterator = businessObjectAccessBeans.iterator();
                    // Only the first match is used; if more than one file matches the path and
                    // workspace, which one is served depends on the finder's order.
                    abFile = (ManagedFileAccessBean)collectionIterator.next();
                    // A found record with no content counts as not rendered, so the request falls
                    // through to the static file servlet.
                    if (abFile.getFile(workspace)!=null)
                    {
                        ServletOutputStream out = null;
                        // The flag is set before anything is written, so if writing throws an
                        // IOException the exception propagates and the request is not forwarded.
                        isFileRendered=true;
                        // getMimeType may return null for an unknown extension, and that null is
                        // passed on here unchecked.
                        response.setContentType(mimeType);
                        out = response.getOutputStream();
                        out.write(abFile.getFile(workspace));
                    }
                }
            }
            catch (java.rmi.RemoteException re)
            {
     		    // Lookup failures are only traced, never rethrown; handleRequest then returns
     		    // false and the caller forwards to the file servlet.
     		    if (WcContentTraceLogger.isLoggableTrace()) {
			    	ByteArrayOutputStream baos = new ByteArrayOutputStream();
		    		PrintStream ps = null; 
		    		try {
		    			ps = new PrintStream(baos);
		    			re.printStackTrace(ps);
		    		}
		    		finally {
		    			// The stream wraps an in-memory buffer, so closing it here only flushes it
		    			// before the bytes are read back as a String in the default charset.
		    			if (ps!=null) ps.close();
		    		}
			    	WcContentTraceLogger.trace(CLASSNAME,METHODNAME,new String(baos.toByteArray()));
		    	}
            }
            catch (javax.naming.NamingException ne)
            {
                if (WcContentTraceLogger.isLoggableTrace()) {
			    	ByteArrayOutputStream baos = new ByteArrayOutputStream();
		    		PrintStream ps = null; 
		    		try {
		    			ps = new PrintStream(baos);
		    			ne.printStackTrace(ps);
		    		}
		    		finally {
		    			if (ps!=null) ps.close();
		    		}
			    	WcContentTraceLogger.trace(CLASSNAME,METHODNAME,new String(baos.toByteArray()));
				}
            }
            catch (javax.ejb.FinderException fe)
            {
            if (WcContentTraceLogger.isLoggableTrace()) {
			    	ByteArrayOutputStream baos = new ByteArrayOutputStream();
		    		PrintStream ps = null; 
		    		try {
		    			ps = new PrintStream(baos);
		    			fe.printStackTrace(ps);
		    		}
		    		finally {
		    			if (ps!=null) ps.close();
		    		}
			    	WcContentTraceLogger.trace(CLASSNAME,METHODNAME,new String(baos.toByteArray()));
				}
            }
        }
        if (WcContentTraceLogger.isLoggableEntryExit()) {
        	WcContentTraceLogger.exit(CLASSNAME,METHODNAME,new Boolean(isFileRendered));
        }
        return isFileRendered;

    }

    /**
     * Returns the workspace for this request; currently always the empty string.
     *
     * @param request  The <code>HttpServletRequest</code>
     * @param response  The <code>HttpServletResponse</code>
     *
     * @return The workspace name
     */
    private String getWorkspaceForRequest(HttpServletRequest request,
                                          HttpServletResponse response)
    {
	  	return "";
    }

}
