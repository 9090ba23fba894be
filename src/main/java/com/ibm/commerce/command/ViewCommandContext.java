package com.ibm.commerce.command;

/**
 * The command context of a view: what a command context knows of the request, with what the web
 * controller adds for showing the view (the web path the request came in on, its query string,
 * the device format to fall back to) and the result of the request.
 */
public interface ViewCommandContext extends CommandContext {

   /** The web path (servlet path) the request came in on. */
   String getWebpath();

   /** The request's query string, resolved and URL encoded. */
   String getResolvedEncodedQueryString();

   /** The device format used when the view has no registration for the request's own. */
   Integer getDefaultDeviceFormat();

   /** The user the request was made by, before any becomeUser. */
   Long getCallerId();

   /** Makes the given user the user of the request again, after a becomeUser. */
   void restoreUser(Long userId);

   /** Records whether the request succeeded: true commits its transaction, false rolls it back. */
   void setResult(boolean result);
}
