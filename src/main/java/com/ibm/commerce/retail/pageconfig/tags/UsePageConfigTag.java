/*
 * Sets up the page configuration that the other tags in this package read from request scope.
 * doStartTag evaluates the EL attributes, chooses the task, optionally loads a resource bundle
 * into request scope, and builds a PageConfig with the task and name. It stores that object and
 * then parses the named config file into it. The order matters: the task must be known before the
 * PageConfig is built, and the object is already in request scope when the parser fills it. The
 * body is then included, so nested tags see the result.
 */
package com.ibm.commerce.retail.pageconfig.tags;

import com.ibm.commerce.retail.pageconfig.objects.PageConfig;
import com.ibm.commerce.retail.pageconfig.util.ConfigException;
import com.ibm.commerce.retail.pageconfig.util.PageConfigParser;

import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.taglibs.standard.lang.support.ExpressionEvaluatorManager;

public class UsePageConfigTag
  extends TagSupport
{
  public UsePageConfigTag() {}
  
  public int doStartTag()
    throws JspException
  {
    try
    {
      evaluateExpressions();
      applyTask();
      applyBundle();
      createPageConfig();
      parsePageConfig();
    }
    catch (ConfigException e)
    {
      // Configuration errors surface as a JspException carrying the ConfigException's message and
      // cause.
      throw new JspException(e.getMessage(), e.getCause());
    }
    return 1;
  }
  
  public String getTask()
  {
    return task;
  }
  
  public void setTask(String astrTask)
  {
    task = astrTask;
  }
  
  public String getBundle()
  {
    return bundle;
  }
  
  public void setBundle(String astrBundle)
  {
    bundle = astrBundle;
  }
  
  public String getName()
  {
    return name;
  }
  
  public void setName(String astrName)
  {
    name = astrName;
  }
  
  public PageConfig getPageConfig()
  {
    return pageConfig;
  }
  
  public void release()
  {
    super.release();
    pageConfig = null;
    name = null;
    task = null;
    bundle = null;
    
    // The one-argument removeAttribute clears the name from every scope, not only from request
    // scope where it was set.
    pageContext.removeAttribute("com.ibm.commerce.retail.currentPageConfig");
  }
  
  private void evaluateExpressions()
    throws JspException
  {
    if (name != null) {
      name = 
        ((String)ExpressionEvaluatorManager.evaluate("name", name, String.class, this, pageContext));
    }
    if (task != null) {
      task = 
        ((String)ExpressionEvaluatorManager.evaluate("task", task, String.class, this, pageContext));
    }
    if (bundle != null) {
      bundle = 
        ((String)ExpressionEvaluatorManager.evaluate("bundle", bundle, String.class, this, pageContext));
    }
  }
  
  private void applyTask()
  {
    // An explicit task attribute wins. Otherwise the targetTask entry of WCParam is used, which is
    // the same name FormTag writes as a hidden input. If neither is set, the task is "default".
    currentTask = task;
    if ((task == null) || (task.equals("")))
    {
      String targetTask = null;
      Map paramMap = (Map)pageContext.getRequest().getAttribute("WCParam");
      if (paramMap != null) {
        targetTask = (String)paramMap.get("targetTask");
      }
      if ((targetTask != null) && (!targetTask.equals("")))
      {
        currentTask = targetTask;
        System.out.println("Current task is " + currentTask);
      }
      else
      {
        currentTask = "default";
        System.out.println("No target task specified, using default task");
      }
    }
  }
  
  private void applyBundle()
  {
    if ((bundle != null) && (!bundle.equals("")))
    {
      try
      {
        // The bundle is looked up for the default locale through the thread's context class
        // loader; a missing bundle is only logged, leaving labels at their configured defaults.
        ResourceBundle resourceBundle = 
          ResourceBundle.getBundle(bundle, Locale.getDefault(), 
          Thread.currentThread().getContextClassLoader());
        pageContext.setAttribute("com.ibm.commerce.retail.currentResourceBundle", 
          resourceBundle, 2);
        System.out.println("Current bundle is " + bundle);
      }
      catch (MissingResourceException e)
      {
        System.out.println("Bundle not found: " + bundle);
      }
    }
    else
    {
      System.out.println("No bundle specified.");
    }
  }
  
  private void createPageConfig()
  {
    pageConfig = new PageConfig();
    pageConfig.setTask(currentTask);
    pageConfig.setName(name);
    
    pageContext.setAttribute("com.ibm.commerce.retail.currentPageConfig", pageConfig, 2);
  }
  
  private void parsePageConfig()
    throws ConfigException
  {
    String servletName = pageContext.getServletConfig().getServletName();
    // The config file is resolved next to the servlet: servlet name /shop/cart.jsp with name
    // cart.xml gives folder /shop/ and the real path of /shop/cart.xml, while a servlet name
    // without a slash uses /.
    int index = servletName.lastIndexOf('/');
    String folder = "/";
    if (index >= 0) {
      folder = servletName.substring(0, index + 1);
    }
    String path = pageContext.getServletConfig().getServletContext().getRealPath(
      folder + name);
    
    PageConfigParser parser = new PageConfigParser(pageConfig);
    parser.parse(path);
  }
  
  private PageConfig pageConfig;
  private String name;
  private String task;
  private String currentTask;
  private String bundle;
}
