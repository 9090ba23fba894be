package com.ibm.commerce.context.preview.servlet;

import com.ibm.commerce.context.content.ras.WcContentTraceLogger;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.server.JSPHelper;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;

/**
 * This filter marks REST API preview requests as uncacheable so that data returned when previewing
 * is not cached.
 */
public class RestPreviewFilter implements Filter {

   public static final String COPYRIGHT =
      "(c) Copyright International Business Machines Corporation 1996,2008";

   /**
    * The name of this class.
    */
   private final static String CLASSNAME = RestPreviewFilter.class.getName();

   /**
    * Initializes this <tt>RestPreviewFilter</tt>.
    * 
    * @param filterConfiguration The filter configuration object used to access initialization parameters and the servlet
    * context.
    * @exception ServletException if initialization fails.
    */   
   public void init(FilterConfig filterConfiguration) throws ServletException {
   }
  
   /**
    * Marks the request as uncacheable and passes it down the filter chain.
    * 
    * @param request The <tt>ServletRequest</tt> object.
    * @param response The <tt>ServletResponse</tt> object.
    * @param filterChain The <tt>FilterChain</tt> object.
    * @exception IOException if an I/O error occurs during filter processing.
    * @exception ServletException if a servlet error occurs during filter processing.
    */
   public void doFilter(ServletRequest request, ServletResponse response, FilterChain filterChain) 
      throws IOException, ServletException 
   {
      final String METHODNAME ="doFilter(ServletRequest request, ServletResponse response, FilterChain filterChain)";
      
      // A non-HTTP request cannot be marked, so the cast failure is only traced and the request
      // still continues down the chain.
      try{
      
         //disable cache for the rest api request for the preview if this is an http request. otherwise, not much we can do about it.
         JSPHelper.setUncacheable((HttpServletRequest)request, true);
         
      }catch(ClassCastException e){
         if (WcContentTraceLogger.isLoggableTrace()) {
            WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "the request was not an HTTP request! why??? : " + ExceptionHandler.convertStackTraceToString(e));
         }
      }
      
      // Runs whether or not the marking succeeded, so the filter never blocks a request.
      filterChain.doFilter(request, response);
   }

   /**
    * Called by the web container to take the filter out of service.
    */
   public void destroy() {
   }
}
