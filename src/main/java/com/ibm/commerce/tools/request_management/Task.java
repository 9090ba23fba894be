/*
 * Base of the admin tasks: each task is given a Session and a TaskMetaInfo. Every page it shows
 * goes through callTemplateMethod, which asks the task's template for a procedure of the method's
 * name and otherwise falls back to the default error task's template. display and process let
 * TaskException reach the caller, while the error and missing-parameter pages go through
 * executeTemplateMethod, which only logs it. verifyDisplayParameters and verifyProcessParameters
 * check the parameters named in the meta information and show the missing-parameter page when some
 * are absent. The accessors forward to the Session, so setSession and setMetaInfo must precede any
 * other call.
 */
package com.ibm.commerce.tools.request_management;

import com.ibm.commerce.tools.common.Configuration;
import com.ibm.commerce.tools.common.Log;
import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.DatabaseSession;
import com.ibm.commerce.tools.persistence.HomeDirectory;
import com.ibm.commerce.tools.persistence.PersistentHome;
import com.ibm.commerce.tools.persistence.merchant.Merchant;
import com.ibm.commerce.tools.persistence.shopper.Shopper;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

/**
 * Defines the implementation for all tasks in the Merchant Admin.
 */

public class Task {
  /**
   * An explicit redirect set on this task; when non-null it overrides the meta information in both
   * getRedirectURL and isRedirected.
   */
  private String redirectURL;
  private Session session;
  private TaskMetaInfo metaInfo;

  /**
   * Display the form for the current template.
   */
  public void display() throws TaskException, DBException, NCException, IOException {
    // Unlike the error pages, a TaskException from the template reaches the caller, which can then
    // show displayError.
    callTemplateMethod("display");
  }

  /**
   * Display the error page for the current template
   */
  public void displayError(TaskException e) {
    // The exception goes into the model under "error" before rendering so the template can read
    // it; later pages of the same session see that entry until it is replaced.
    getSession().getModel().put("error", e);
    executeTemplateMethod("displayError");
  }

  /**
   * Display the missing parameter page for when the required parameters for the display
   * method are missing.
   *
   * @param missingParams name of the missing parameters for display
   */
  public void missingDisplayParameters(Vector missingParams) {
    getSession().getModel().put("missingParams", missingParams);
	executeTemplateMethod("missingDisplayParameters");
  }

 /**
   * Verify that all required display parameters are present
   *
   * @return true if all required parmaeters of the display method are present
   */
  public final boolean verifyDisplayParameters() {
    // verifyParameters returns null when nothing is missing, so null here means success.
    Vector missingParams = verifyParameters(getMetaInfo().getRequiredDisplayParams(),
      getSession());

	if (missingParams == null)
      return true;
	// The missing-parameter page is already rendered when false is returned, so the caller must
	// not render display as well.
	missingDisplayParameters(missingParams);
	return false;
 }

  /**
   * Code to process the form data for the current template.
   */
  public void process() throws NCException, DBException, TaskException, IOException {
	callTemplateMethod("process");
  }

  /**
   * Display the error page for the current template
   */
  public void processError(TaskException e) {
    // Reads the session field directly, which is the same object getSession() returns.
    session.getModel().put("error", e);
    executeTemplateMethod("processError");
  }

  /**
   * Verify that all the required process parameters are present
   */
	public final boolean verifyProcessParameters() {
		Vector missingParams = verifyParameters(getMetaInfo().getRequiredProcessParams(), session);

		if(missingParams == null)
			return true;

		missingProcessParameters(missingParams);
		return false;
	}

  /**
   * Display the missing parameter page for when the required parameters for the process
   * method are missing.
   *
   * @param missingParams name of the missing parameters for process
   */
  public void missingProcessParameters(Vector missingParams) {
    session.getModel().put("missingParams", missingParams);
	executeTemplateMethod("missingProcessParameters");
  }

  /**
   * Display the authorization failed page if the current user does not have the
   * proper authorization to perform this task.
   */
  public void authorizationFailed() {
	executeTemplateMethod("authorizationFailed");
  }

  /**
   * Renders the checkAccessFailed procedure with the same fallback as the other pages and never
   * throws TaskException.
   */
  public void checkAccessFailed() {
    executeTemplateMethod("checkAccessFailed");
  }

  /**
   * Display the system error page when a system error has occurred.
   */
  public void systemError() {
	executeTemplateMethod("systemError");
  }

  /**
   * Set the redirect URL for this task.
   * 
   * @param val The redirect URL for this task
   */
  public final void setRedirectURL(String val) {
	redirectURL = val;
  }

  /**
   * Get the redirect URL for this task.  This redirect URL is used if and only if
   * the user has sucessfully performed the process method.<p>
   *
   * If neither this task nor its meta information has a redirect URL, a URL to the
   * MerchantAdmin servlet is built from the request parameters that are not required
   * process parameters.  Otherwise the redirect URL set on this task, or else the one
   * from its meta information, is returned.
   *
   * @return The redirect URL for this task
   */
  public String getRedirectURL() {
  	TaskMetaInfo metaInfo = getMetaInfo();

	if(redirectURL != null)
		return redirectURL;
	if(metaInfo.getRedirectURL() != null)
		return metaInfo.getRedirectURL();

	String redirectURL = new StringBuffer("http://").append(Configuration.getHostname()).append("/servlet/MerchantAdmin?").toString();
 
   // Only parameters that aren't required process parameters
   // should be appended.
	Hashtable params = new Hashtable();
	// The table serves as a set of names to leave out: PROCESS is always skipped, and each
	// required process parameter is added with itself as value.
	params.put("PROCESS", "PROCESS");

        // Make sure all required process parameters are not added
        Vector reqParams = metaInfo.getRequiredProcessParams();
        if (reqParams != null) {
        Enumeration e = reqParams.elements();
        while (e.hasMoreElements()) {
          Object param = e.nextElement();
          params.put(param, param);
        }
        }
        
        // Set to false after the first parameter so "&" goes only between pairs; with no remaining
        // parameters the URL ends in "?".
        boolean firstParam = true;
	
	Enumeration e = ((ServletRequest)getSession().getRequest()).getParameterNames();
        
	while(e.hasMoreElements()) {
		// Only values are URL-encoded, with the platform default encoding used by the one-argument
		// URLEncoder.encode; parameter names are appended as they are.
		String property = (String) e.nextElement();
                // Append everything that is not required.
                if (!params.containsKey(property)) {
                        // Append a & for every non-first parameter.
        		if(firstParam)
                            firstParam = false;
                        else
                            redirectURL = new StringBuffer(String.valueOf(redirectURL)).append("&").toString();
                        // Append the name-value pair.
                	redirectURL = new StringBuffer(String.valueOf(redirectURL)).append(property).append("=").
              					  append(URLEncoder.encode(getParameter(property))).toString();
		}
	}

	return redirectURL;
  }

  /**
   * Return true if this task has a redirect URL.  In other words, return true if
   * the current task has executed the process method sucessfully and has a redirect URL
   * defined to send the user to the next task.
   *
   * @return boolean true if this task has a redirect URL.
   */
  public final boolean isRedirected() {
	// True when either an explicit URL or the meta information says so; the URL getRedirectURL
	// would build on its own does not count.
	if(redirectURL != null)
		return true;

	return getMetaInfo().isRedirected();
  }

  /**
   * Get the servlet session associated with this task.
   * 
   * @return The servlet session associated with this task.
   */
  public final Session getSession() {
	return session;
  }

  /**
   * Set the servlet session associated with this task.
   * 
   * @param val The servlet session associated with this task.
   */
  public final void setSession(Session val) {
	session = val;
  }

  /**
   * Get the value of a parameter associated with this task.
   * 
   * @param name The name of the parameter
   * @return The value of the parameter
   */
  public final String getParameter(String name) {
	// Reads through the session, so parameters added with addParameter are visible like request
	// parameters.
	return session.getParameter(name);
  }

 /**
   * Add a parameter to the embedded session.
   *
   * @param name the name parameter to add
   * @param obj the value of the parameter to add
   */
  public final void addParameter(String name, Object obj) {
    session.addParameter(name, obj);
  }

  /**
   * Print a line to the session's print writer.
   *
   * @param pw the text to print
   */
  public final void println(String pw) {
	// Requires a print writer set on the session beforehand.
	session.getPrintWriter().println(pw);
  }

  public final void print(String pw) {
	session.getPrintWriter().print(pw);
  }

  /**
   * Return the value stored in the current session with the name parameter
   *
   * @param name the object reference to get from the model
   * @return An object stored at a particular path in the session model
   */
  public final Object get(String name) throws NCException, DBException {
	// Reads from the session's Model, which every task run on the same session shares.
	return session.getModel().get(name);
  }

  /**
   * Return the value stored in the specified location in the model.
   *
   * @param path the object reference to get from the model
   * @return An object stored at a particular path in the session model
   */
  public final Object get(String path, String tag) throws NCException, DBException {
	return session.getModel().get(path, tag);
	}

  /**
   * Put the value in the current session
   *
   * @param name the name to store the value under in the model
   * @param value the value to put into the session
   */
  public final void put(String name, Object value) {
	session.getModel().put(name, value);
  }

  /**
   * Put the value into the point specified by path
   *
   * @param value the value to put into the session
   */
  public final void put(String path, String attribute, Object value) {
	session.getModel().put(path, attribute, value);
	}

   /**
   * Lookup the home directory associated with the name parameter.
   * This is just a convinience method for :
   * <code>getHomeDirectory().lookup(name)</code>
   *
   * @param name the name of the home to look up
   * @return The persistent home registered under the name
   */
  public final PersistentHome lookup(String name) throws DBException {
	// Fails with DBException when the session has no database session, since
	// Session.getHomeDirectory has no system-database fallback.
	return getHomeDirectory().lookup(name);
  }

  public final void putXML(String file) {
	session.getModel().putXML(file);
  }

   public final void putXML(String file, String rootNodeName) {
	session.getModel().putXML(file, rootNodeName);
  }

 	/**   
	 * Return the locale for this session.
         *
         * @return Locale the locale for this session
   	 */
	public final Locale getLocale() {
		return session.getLocale();
	}

  public final DatabaseSession getDBSession() {
    return session.getDBSession();
  }

  public final HomeDirectory getHomeDirectory() throws DBException {
    return session.getHomeDirectory();
  }

  /**   
    * Gets the Shopper who is currently shopping on this session.
    * This method is used during online shopping for HTML sessions, JSP pages
    * and servlets.
    *
    * @return Shopper
    */
  public final Shopper getShopper() throws DBException {
    return session.getShopper();
  }

  public final void setShopper(Shopper shopper) throws NCException {
    session.setShopper(shopper);
  }

 /**
   * Return the merchant that is selected for this session
   *
   * @return Merchant the merchant that is selected for this session
   */
  public final Merchant getMerchant() throws DBException {
    return session.getMerchant();
  }

	/**
	 * Set the merchant for the current session.
	 */
  public final void setMerchant(Merchant merchant) throws NCException {
		session.setMerchant(merchant);
  }

  /**
   * Get the meta information associated with this task.
   * 
   * @return The meta information associated with this task.
   */
  public final TaskMetaInfo getMetaInfo() {
	return metaInfo;
  }

  /**
   * Execute a template method for this task.
   * 
   * @param method The name of the method to execute for this task.
   */
  public final void executeTemplateMethod(String method) {
	try {
      // TaskException is logged with an empty message and not rethrown, so the error and
      // missing-parameter pages never fail their caller.
      callTemplateMethod(method);
	} catch(TaskException e) {
		Log.error("", e);
	}
  }
  
 protected final void callTemplateMethod(String method) throws TaskException {
	// Both the template and the default error task's template are reached through meta
	// information, so setMetaInfo must have run.
	TaskMetaInfo metaInfo = getMetaInfo();
	TemplateSupport ts = metaInfo.getTemplate();

  // The content type is set before any template output, and only when a response is attached.
  if (getSession().getResponse() != null) {
    ((ServletResponse)getSession().getResponse()).setContentType("text/html");
  }
	// The task itself is placed under "this" so the template can call back into it; each task that
	// renders overwrites the entry.
	getSession().getModel().put("this", this);

	// When the template reports that parsing failed, nothing is rendered and no exception is
	// raised.
	if(ts != null && !ts.parse(getSession())) {
		return;
	}

	// A template that defines the procedure renders it and the call ends; a missing template or
	// procedure falls through to the fallback.
	if(ts != null && ts.containsProcedure(method)) {
		ts.generate(getSession(), method);
		return;
  }

  // Fall back to the default error task's template.
  Task task = TaskDirectory.getDefaultErrorTask(getSession());
  // The fallback renders the same procedure name from the default error task's template, with this
  // task's name in pageName so that page can name the task it renders for.
  getSession().getModel().put("pageName", metaInfo.getName());
  task.getMetaInfo().getTemplate().generate(getSession(), method);
  }

  protected final void setMetaInfo(TaskMetaInfo metaInfo) {
	 // Protected, so only subclasses and package code can set the meta information that most
	 // methods here read without a null check.
	 this.metaInfo = metaInfo;
  }

  /**
   * Verify that all the parmaeters are in the session.
   *
   * @return the names of the missing parameters, or null if all are present
   */
  protected final Vector verifyParameters(Vector paramsToCheck, Session session) {
	Vector missingParams = null;

	// A null or empty list means nothing is required, reported the same way as all present.
	if(paramsToCheck == null || paramsToCheck.size() == 0)
		return null;

	for(Enumeration e = paramsToCheck.elements(); e.hasMoreElements();) {
		String param = (String) e.nextElement();
		// A parameter counts as present when Session.getParameter finds it, including one added
		// with addParameter. Missing names keep the list's order, and the Vector is created only
		// at the first gap, so null still means none.
		if(session.getParameter(param) == null) {
			if(missingParams == null)
				missingParams = new Vector();

			missingParams.addElement(param);
		}
	}
		return missingParams;
	}
  }
