package com.ibm.commerce.context.preview.servlet;

import com.ibm.commerce.context.content.ras.WcContentMessage;
import com.ibm.commerce.context.content.ras.WcContentTraceLogger;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.component.server.ServerConfiguration;
import com.ibm.commerce.component.server.WebApp;
import com.ibm.commerce.component.security.util.URLUTF8Encoder;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * This servlet forwards requests to the store rest webapplication to support previewing the REST API.
 */
public class RestPreviewServlet extends HttpServlet {

   public static final String COPYRIGHT =
      "(c) Copyright International Business Machines Corporation 1996,2008";

  
   /**
    * Default value for the path info.
    */
   public static final String PATHINFO_NULL = "/";
   
   /**
    * Used to generate URL parameters.
    */
   private static final String Q_MARK = "?";
      
   /**
    * Used to generate URL parameters.
    */
   private static final String EQUAL = "=";
   
   /**
    * Used to generate URL parameters.
    */
   private static final String AND = "&";
   
   /**
    * Used to set this request in preview mode.
    */
   public static final String PREVIEW_REQUEST_ATTRIBUTE= "com.ibm.commerce.context.preview.is_in_preview_mode";
   
   /**
    * The name of this class.
    */
   private final static String CLASSNAME = RestPreviewServlet.class.getName();

   /**
    * <tt>ServletContext</tt> for the store rest webapplication.
    */
   private ServletContext iRestServletContext = null;
   
   /**
    * Initializes this <tt>RestPreviewServlet</tt>.
    * 
    * @exception ServletException if a servlet error occurs.
    */
   public void init() throws ServletException {
   
      final String METHODNAME ="init()";
      if (WcContentTraceLogger.isLoggableEntryExit()) {
         WcContentTraceLogger.entry(CLASSNAME, METHODNAME);
      }

      // Must run before WebApp.init so the servlet configuration is in place.
      super.init();

      try {
         // Any init failure is wrapped in a ServletException, which keeps the servlet out of
         // service.
         WebApp.init(this, false);
         //set the EC_store servlet context attribute to true.
         getServletContext().setAttribute("EC_store", "true");
      } catch (Exception e) {
         throw new ServletException(ExceptionHandler.
            convertStackTraceToString(e), e);
      }
      
      if (WcContentTraceLogger.isLoggableEntryExit()) {
         WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
      }
   
   }
   
   /**
    * Forwards client requests to the store rest webapplication.
    * 
    * @param request The request from the client to be serviced.
    * @param response The response to the client.
    * @exception ServletException if a servlet error occurs.
    * @exception IOException if an I/O error occurs.
    */   
   protected void service(HttpServletRequest request,
               HttpServletResponse response) throws ServletException, IOException {
      final String METHODNAME ="service(HttpServletRequest request, HttpServletResponse response)";
      if (WcContentTraceLogger.isLoggableEntryExit()) {
         WcContentTraceLogger.entry(CLASSNAME, METHODNAME);
      }

      // Resolved lazily on first request; the null check is repeated inside the synchronized
      // method so concurrent first requests resolve it only once.
      if(iRestServletContext==null){
        this.resolveRestServletContext();
      }
      
      if(iRestServletContext != null){
         
         //forward the request to the rest web application
         StringBuilder parameters = null;
         // The context path of this webapp is stripped because the dispatcher path must be
         // relative to the REST context. Example: URI "/wcs/preview/rest/x" with context
         // "/wcs/preview" gives "/rest/x".
         String forwardPath = request.getRequestURI();
         String contextPath = request.getContextPath();
         if (contextPath != null && forwardPath != null && forwardPath.startsWith(contextPath)) {
            forwardPath = forwardPath.substring(contextPath.length());
         }

         
         if (WcContentTraceLogger.isLoggableEntryExit()) {
            WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "forwarding the request to the rest web application : "+forwardPath);
         }
         
         //now process the parameters
         Map parameterMap = request.getParameterMap() == null ? null : new HashMap((Map)request.getParameterMap());
         if(parameterMap != null && parameterMap.size() > 0){
            Object[] keys = parameterMap.keySet().toArray();
            //construct the parameter list from the keys and values
            //need to convert them to utf-8 encoded string
            parameters = new StringBuilder(forwardPath); 
            for(int i=0; i < keys.length; i++){
                // Keys are written unencoded; only values pass through URLUTF8Encoder.
                String key = (String)keys[i];
                if (i > 0) {
                   parameters.append(AND);
                   parameters.append(key);
                   parameters.append(EQUAL);
                }
                else {
                   parameters.append(Q_MARK);
                   parameters.append(key);
                   parameters.append(EQUAL);
                }
                //now process the array of values
                String[] value = (String[])parameterMap.get(key);
                // A null value array leaves a bare "key=" in the query.
                if (value != null) {
                    for (int j = 0; j < value.length; j++) {
                        //For each parameter value AFTER the first one, insert a new "parameterName=" section
                        if (j > 0) {
                            parameters.append(AND);
                            parameters.append(key);
                            parameters.append(EQUAL);
                        } 
                        //encode the value into UTF-8...
                        parameters.append(URLUTF8Encoder.encode(value[j]));
                
                    }                       
                }
                //remove this item that is being processed from the map so that it is not
                //processed again.
                parameterMap.remove(keys[i]);
            }
             
            forwardPath = parameters.toString();
            if (WcContentTraceLogger.isLoggableEntryExit()) {
               WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "forwarding the request with parameters: "+forwardPath);
            }
         }
         
         //Before we forward this request, set the request attribute to indicate that the request
         //is in preview mode.
         request.setAttribute(this.PREVIEW_REQUEST_ATTRIBUTE, Boolean.TRUE);
         
         iRestServletContext.getRequestDispatcher(forwardPath).forward(request, response);
      
         
      }else{
         // Reached when no REST servlet context is registered; each later request will try to
         // resolve it again.
         ECSystemException ecSysException = new ECSystemException(WcContentMessage._ERR_CONTENT_PREVIEW_NO_STORE_WEBAPP_REGISTERED,
            CLASSNAME, METHODNAME);
         throw new ServletException(ecSysException.getLocalizedMessage(), ecSysException);
      }
      
      if (WcContentTraceLogger.isLoggableEntryExit()) {
         WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
      }
      
   }
    
   /**
    * Resolves the rest servlet context.
    */
   private synchronized void resolveRestServletContext(){
      if(iRestServletContext == null)
         iRestServletContext = ServerConfiguration.getRestServletContext();
   }
   
}
