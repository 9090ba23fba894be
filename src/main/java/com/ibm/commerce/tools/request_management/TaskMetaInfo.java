package com.ibm.commerce.tools.request_management;

import java.util.Vector;

/**
 * This class contains all meta information for a Task object.  It is used
 * for setting or retrieving this information. The meta information includes
 * whether or not the task is access controlled, or if the task requires a 
 * database connection. The template name associated with the task is also
 * stored here.
 */
public final class TaskMetaInfo {

  public final boolean isAccessControlled() {
  	return accessControlled;
  }

  public final void setAccessControlled(boolean flag) {
  	accessControlled = flag;
  }

    /**
     *  True indicates that the task needs a database session.
     **/
    public final boolean isDBSessionRequired() {
	return dbSessionRequired;
    }

    /**
     *  Sets the <code>boolean</code> flag which indicates whether
     *  the specified task needs a database session.
     *  @param required True indicates the task needs a database
     *  session.
     **/
    public final void setDBSessionRequired(boolean required) {
	dbSessionRequired = required;
    }
    
  public final String getName() {
   	return name;
  }

  public final void setName(String aName) {
  	name = aName;
  }
  
  public final boolean isRedirected() {
   	return redirected;
  }

  public final void setRedirected(boolean redir) {
  	redirected = redir;
  }
  
	public final String getRedirectURL() {
		return redirectURL;
	}

	public final void setRedirectURL(String url) {
	  	redirectURL = url;
	}
	
  /**
   *  Returns the template associated to a specific Task.
   *  @return The return value is the TemplateSupport object
   *  that manages the template associated with the
   *  current task.
   */
  public final TemplateSupport getTemplate() {
    return template;
  }
  
  /**
   *  Sets the template associated with a specific task.
   *  @param templateName The name of the template to be
   *  set to this task.
   */
  public final void setTemplate(String templateName) {
    // A null or blank name leaves any existing template unchanged, so getTemplate can return null.
    if (templateName != null && !(templateName.trim()).equals("")) {
      template = new TemplateSupport(templateName);
    }
  }
  
  /**
   *  This method returns the required process parameters for
   *  a task, as specified in the task configuration file.  Required
   *  process parameters are those that the <code>process</code>
   *  method expects upon invocation.
   *  @returning A <code>Vector</code> of strings, which represent
   *  the required process parameters for the task.  This would
   *  be equal to all required parameters as specified in the task
   *  configuration file.
   *  @see Task#process
   */
  public final Vector getRequiredProcessParams() {
    return requiredProcessParams;
  }

  /**
   *  Call to set the required process parameters of a task.
   *  Required process parameters are those that the
   *  <code>process</code> method expects upon invocation.
   *  @param params A <code>Vector</code> of strings.
   */
  public final void setRequiredProcessParams(Vector params) {
    requiredProcessParams = params;
  }
  
  /**
   *  This method returns the required display parameters for
   *  a task, as specified in the task configuration file.  Required
   *  display parameters are those that the <code>display</code>
   *  method expects upon invocation.
   *  @returning A <code>Vector</code> of strings, which represent
   *  the required display parameters for the task.  This would
   *  be equal to all required parameters as specified in the task
   *  configuration file.
   *  @see Task#display
   */
  public final Vector getRequiredDisplayParams() {
    return requiredDisplayParams;
  }

  /**
   *  Call to set the required display parameters of a task.
   *  Required display parameters are those that the
   *  <code>display</code> method expects upon invocation.
   *  @param params A <code>Vector</code> of strings.
   */
  public final void setRequiredDisplayParams(Vector params) {
    requiredDisplayParams = params;
  }

	public final long getLastClassUpdate() {
		return lastClassUpdate;
	}
  
	public final void setLastClassUpdate(long date) {
		lastClassUpdate = date;
	}

	/**
	 * Tasks are access controlled unless the configuration turns it off.
	 */
	private boolean accessControlled = true;    
	private boolean dbSessionRequired = false;
	private String name = "";
	private boolean redirected = false;
	private String redirectURL;
	private TemplateSupport template;
	private Vector requiredProcessParams; 
	private Vector requiredDisplayParams;
	/**
	 * Class file modification time in milliseconds, compared with File.lastModified to decide
	 * whether a task class is reloaded in development mode.
	 */
	private long lastClassUpdate;
}
