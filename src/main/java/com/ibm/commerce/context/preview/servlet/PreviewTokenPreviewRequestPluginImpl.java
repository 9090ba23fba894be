package com.ibm.commerce.context.preview.servlet;

import com.ibm.commerce.accesscontrol.AccManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.command.ECCommand;
import com.ibm.commerce.command.ViewCommandContext;
import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.component.contextservice.BusinessContextServiceFactory;
import com.ibm.commerce.content.adapter.previewhttpadapter.PreviewHttpSessionContext;
import com.ibm.commerce.content.preview.command.CMWSPreviewSetupCmd;
import com.ibm.commerce.content.preview.helper.PreviewTokenHelper;
import com.ibm.commerce.context.base.BaseContext;
import com.ibm.commerce.context.baseimpl.ContextHelper;
import com.ibm.commerce.context.content.ras.WcContentMessage;
import com.ibm.commerce.context.exception.BusinessContextServiceException;
import com.ibm.commerce.context.preview.PreviewContext;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageLog;
import com.ibm.commerce.component.server.ServerConfiguration;
import com.ibm.commerce.webcontroller.ControllerReqObj;

import java.io.IOException;
import java.util.Map;
import java.util.logging.Logger;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * This class checks whether the current user is allowed to preview the requested store.
 */
public class PreviewTokenPreviewRequestPluginImpl implements PreviewRequestPlugin {

   public static final String COPYRIGHT =
      "(c) Copyright International Business Machines Corporation 1996,2008";
   
   /**
    * The name of this class.
    */
   private final static String CLASSNAME = PreviewTokenPreviewRequestPluginImpl.class.getName();
   
   /**
    * The <tt>Logger</tt> for this class.
    */
   private final static Logger LOGGER = LoggingHelper.getLogger(PreviewTokenPreviewRequestPluginImpl.class);
   
   /**
    * Servlet path handled by this plugin.
    */
   private static final String SERVLET = "/servlet";

   /**
    * Store preview link view name
    */
   private static final String STORE_PREVIEW_LINK_VIEW = "/StorePreviewLinkView";

   /**
    * Execute
    */
   private static final String EXECUTE = "Execute";
   
   /**
    * <p>If the request has a preview token parameter, checks that the preview token is valid for the store being
    * previewed. If the password does not match the preview token, the user is forwarded to the store preview link view.</p>
    * 
    * <p>Otherwise, if the request is for a store and has no valid administrator activity token, checks the preview
    * token held in the preview context, including its context data.</p>
    * 
    * @param request <tt>HttpServletRequest</tt> object.
    * @param response <tt>HttpServletResponse</tt> object.
    * @param servletContext <tt>ServletContext</tt> object.
    * @return <tt>false</tt> if the current user has access to preview the request.  If the current user does not have access,
    * this method returns <tt>true</tt> after sending a forward or error response.
    * @exception ServletException if a servlet error occurs.
    * @exception IOException if an I/O error occurs.
    */
   @Override
   public boolean handleRequest(HttpServletRequest request, HttpServletResponse response, ServletContext servletContext)
         throws ServletException, IOException {

      final String METHODNAME = "handleRequest";
      
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
         LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {request, response, servletContext});
      }
      
      if (LoggingHelper.isTraceEnabled(LOGGER)) {
         LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Request URL: " + request.getRequestURL());
      }

      // Stays false unless a forward or error response is sent, so any request outside the servlet
      // path passes through with false.
      boolean errorSent = false;

      // Only requests on exactly the "/servlet" path are checked; every other path skips all
      // preview checks.
      if (SERVLET.equals(request.getServletPath())) {
         try {
            // Retrieve the ViewCommandContext from the request.
            
            ViewCommandContext commandContext = (ViewCommandContext)request.getAttribute("ViewCommandContext");
            
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
               LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Command context: " + commandContext);
            }
            
            // The command context is read without a null check, so a missing attribute throws here
            // and is answered by the generic catch with a 500.
            Integer storeId = commandContext.getStoreId();
            
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
               LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Store ID: " + storeId);
            }
            
            ActivityToken activityToken = commandContext.getActivityToken();
            
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
               LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Activity token: " + activityToken);
            }
                     
            PreviewContext previewContext = (PreviewContext)commandContext.getContext(PreviewContext.CONTEXT_NAME);
            
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
               LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Preview context: " + previewContext);
            } 
            
            String previewToken = request.getParameter("previewToken");
            
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
               LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Preview token: " + previewToken);
            }
            
            String password = request.getParameter("password");
            
            // A missing preview context gives a null token, which the fallback branch below turns
            // into a 403.
            String contextPreviewToken = previewContext == null ? null : previewContext.getProperty("previewToken");
            
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
               LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Context preview token: " + contextPreviewToken);
            } 
           
            // An explicit token parameter takes precedence: when it is present, the administrator
            // activity token and the context token are never consulted.
            if (previewToken != null && previewToken.length() != 0) {

               // Request is using a preview token.
               
               if (!PreviewTokenHelper.isPreviewTokenValid(previewToken)) {
                  throw new ECApplicationException(WcContentMessage._ERR_CONTENT_PREVIEW_URL_INVALID, CLASSNAME, METHODNAME);
               }
              
               // Token validity is checked before store binding, so an invalid token reports the
               // URL error rather than the store error.
               if (!PreviewTokenHelper.isStoreValid(previewToken, storeId)) {
                  throw new ECApplicationException(WcContentMessage._ERR_CONTENT_PREVIEW_STORE_INVALID, CLASSNAME, METHODNAME);
               }

               // A wrong password is not an error response: the user is forwarded to the preview
               // link view, and errorSent is still set so the caller stops processing.
               if (!PreviewTokenHelper.isPasswordValid(previewToken, password)) {
                  RequestDispatcher requestDispatcher = ServerConfiguration.getServletContext().getRequestDispatcher(SERVLET + STORE_PREVIEW_LINK_VIEW);
                  requestDispatcher.forward(request, response);
                  errorSent = true;
               }
            }
            else if (storeId != null && storeId.intValue() != 0 &&
                     !isAdministratorActivityTokenValid(request, response, servletContext)) {

               // No valid administrator activity token; fall back to the preview token in the preview context.
               
               if (contextPreviewToken == null || contextPreviewToken.length() == 0) {
                  // With neither a token parameter nor administrator rights, an empty context
                  // token means no preview authority, so access is refused.
                  throw new ECApplicationException(WcContentMessage._ERR_CONTENT_PREVIEW_USER_AUTHORITY, CLASSNAME, METHODNAME);
               }

               if (!PreviewTokenHelper.isPreviewTokenValid(contextPreviewToken)) {
                  throw new ECApplicationException(WcContentMessage._ERR_CONTENT_PREVIEW_URL_INVALID, CLASSNAME, METHODNAME);
               }
              
               if (!PreviewTokenHelper.isStoreValid(contextPreviewToken, storeId)) {
                  throw new ECApplicationException(WcContentMessage._ERR_CONTENT_PREVIEW_STORE_INVALID, CLASSNAME, METHODNAME);
               }
              
               // Context data comes from the current activity token, not the administrator's, and
               // must match what the context token allows.
               Map<String, String> contextData = PreviewTokenHelper.getContextData(activityToken);
              
               if (!PreviewTokenHelper.isContextDataValid(contextPreviewToken, contextData)) {
                   throw new ECApplicationException(WcContentMessage._ERR_CONTENT_PREVIEW_CONTEXT_DATA_INVALID, CLASSNAME, METHODNAME, new Object[] { commandContext });
               }
            }
         }
         catch (ECApplicationException e) {
            response.sendError(HttpServletResponse.SC_FORBIDDEN, e.getMessage());
            errorSent = true;
         }
         catch (ECSystemException e) {
            response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, e.getMessage());
            errorSent = true;
         }
         catch (Exception e) {
            ECMessageLog.out(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, new Object[] {e.getMessage()}, e);
            response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, e.getMessage());
            errorSent = true;
         }
      }

      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
         LOGGER.exiting(CLASSNAME, METHODNAME, errorSent);
      }

      // True tells the caller that a response has already been committed and the request must not
      // continue.
      return errorSent;
   }
   
   /**
    * Checks if the activity token for an administrator is valid by determining if the user associated with the activity
    * token has <tt>Execute</tt> permission for the <tt>CMWSPreviewSetupCmd</tt> command.
    *
    * @param request <tt>HttpServletRequest</tt> object.
    * @param response <tt>HttpServletResponse</tt> object.
    * @param servletContext <tt>ServletContext</tt> object.
    * @return <tt>true</tt> if the activity token is valid.
    * @throws ECException if an error occurs.
    */
   protected boolean isAdministratorActivityTokenValid(HttpServletRequest request, HttpServletResponse response, ServletContext servletContext)
         throws ECException {
      
      final String METHODNAME = "isAdministratorActivityTokenValid";
      
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
         LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {request, response, servletContext});
      }
      
      boolean allowAccess = false;
      
      // Assumes the caller has already put a ViewCommandContext on the request, and that its
      // session context is a PreviewHttpSessionContext; otherwise the casts throw.
      ViewCommandContext commandContext = (ViewCommandContext)request.getAttribute("ViewCommandContext");
      Integer storeId = commandContext.getStoreId();
      ControllerReqObj reqObj = (ControllerReqObj)commandContext.getRequest();
      
      if (LoggingHelper.isTraceEnabled(LOGGER)) {
         LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Request object: " + reqObj);
      }
      
      PreviewHttpSessionContext sessionContext = (PreviewHttpSessionContext)reqObj.getSessionContext();
      
      if (LoggingHelper.isTraceEnabled(LOGGER)) {
         LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Session context: " + sessionContext);
      }

      // Saved before the session lookup so it can be put back afterward; the administrator token
      // lookup must not leave this attribute changed for later processing.
      Object authToken = request.getAttribute("authToken");
      
      ActivityToken adminActivityToken = sessionContext.getAdministratorActivityToken();
      
      if (LoggingHelper.isTraceEnabled(LOGGER)) {    
         LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Administrator preview token: " + adminActivityToken);
      }
      
      // Restore the authToken request attribute read before the administrator token lookup.
      request.setAttribute("authToken", authToken);
      
      if (adminActivityToken != null) {
         BaseContext baseContext = (BaseContext)ContextHelper.getContext(adminActivityToken, "com.ibm.commerce.context.base.BaseContext");
         // Only the caller ID is taken from the session's administrator token; the token actually
         // used is re-resolved for the previewed store.
         Long callerId = baseContext.getCallerId();
         
         // Look up the administrator's activity token for the store being previewed.
         try {
            // May return null when the administrator has no token for this store, which leaves
            // allowAccess false.
            adminActivityToken = BusinessContextServiceFactory.getBusinessContextService().findActivityTokenForUserAndStore(callerId, storeId);
            
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
               LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Administrator preview token for store ID " + storeId + ": " + adminActivityToken);
            }
            
         }
         catch (BusinessContextServiceException e) {
            // Lookup failures surface as system errors, which handleRequest turns into a 500, not
            // a 403.
            throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, new Object[] {e.getMessage()}, e);
         }
      }
      
      if (adminActivityToken != null) {
         CommandContext adminCommandContext = ContextHelper.createCommandContext(adminActivityToken);
         
         if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Administrator command context: " + adminCommandContext);
         }
         
         // The command is created only as the resource for the access check and is never executed.
         ECCommand command = CommandFactory.createCommand(CMWSPreviewSetupCmd.class.getName(), storeId);
         
         if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Command: " + command);
         }
         
         // Access is granted only if the administrator, acting in the store-specific context, may
         // Execute CMWSPreviewSetupCmd for this store.
         allowAccess = AccManager.singleton().isActionAllowed(adminCommandContext, EXECUTE, command);
      }

      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
         LOGGER.exiting(CLASSNAME, METHODNAME, allowAccess);
      }
      
      return allowAccess;
   }
}
