/*
 * Adds to the command context the web path, query string, caller and result that the web
 * controller sets and the view reads. The caller is captured from the context's user when the
 * context is built for an activity. becomeUser can later change the user, while getCallerId keeps
 * returning the original caller.
 */
package com.ibm.commerce.command;

import com.ibm.commerce.component.contextservice.ActivityToken;

/**
 * The command context of a request that the web controller runs a command and a view for: a
 * command context that also keeps the web path and query string the request came in with, the
 * user who made the request (before any becomeUser) and the result of the request.
 */
public class ViewCommandContextImpl extends CommandContextImpl implements ViewCommandContext {

   private static final long serialVersionUID = 1L;

   private String webpath;
   private String resolvedEncodedQueryString;
   private Long callerId;
   /**
    * The request counts as failed until setResult(true) is called.
    */
   private boolean result = false;

   /**
    * Leaves callerId null, so getCallerId returns whatever the current user is.
    */
   public ViewCommandContextImpl() {
      super();
   }

   /**
    * A context for a request of the business activity given; the caller is the user the
    * request runs as at the start.
    */
   public ViewCommandContextImpl(ActivityToken activityToken) {
      super(activityToken);
      // Captured once here, so a later becomeUser does not change who the caller is.
      callerId = getUserId();
   }

   public String getWebpath() {
      return webpath;
   }

   public void setWebpath(String webpath) {
      this.webpath = webpath;
   }

   public String getResolvedEncodedQueryString() {
      return resolvedEncodedQueryString;
   }

   public void setResolvedEncodedQueryString(String resolvedEncodedQueryString) {
      this.resolvedEncodedQueryString = resolvedEncodedQueryString;
   }

   /** The user the request was made by: the user at the start, else the request's user. */
   public Long getCallerId() {
      // For example, a context built for user 5 that later becomes user 7 still returns 5; with no
      // captured caller it returns the current user.
      return callerId != null ? callerId : getUserId();
   }

   public void setCallerId(Long callerId) {
      this.callerId = callerId;
   }

   /** The request runs as the user given again (after a becomeUser). */
   public void restoreUser(Long userId) {
      // Only delegates to becomeUser; callerId is not changed.
      becomeUser(userId);
   }

   public void setResult(boolean result) {
      this.result = result;
   }

   /** @return true when the request succeeded */
   public boolean getResult() {
      return result;
   }
}
