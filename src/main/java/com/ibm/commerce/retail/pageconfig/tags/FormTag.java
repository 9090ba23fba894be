/*
 * Renders an HTML form around its JSP body and publishes a Form object that nested tags fill in.
 * doStartTag evaluates the EL attributes, builds the Form from the page config held in request
 * scope, stores it there as the current form, and writes the opening FORM element. The body then
 * runs, where other tags read and change the Form's hidden inputs. doEndTag writes whatever hidden
 * inputs remain and closes the element, so the page config must be in request scope before the
 * start tag runs.
 */
package com.ibm.commerce.retail.pageconfig.tags;

import com.ibm.commerce.retail.pageconfig.objects.Form;
import com.ibm.commerce.retail.pageconfig.objects.PageConfig;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.taglibs.standard.lang.support.ExpressionEvaluatorManager;

public class FormTag
  extends TagSupport
{
  public FormTag() {}
  
  public String getName()
  {
    return name;
  }
  
  public void setName(String astrName)
  {
    name = astrName;
  }
  
  public String getAutoComplete()
  {
    return autoComplete;
  }
  
  public void setAutoComplete(String astrAutoComplete)
  {
    autoComplete = astrAutoComplete;
  }
  
  public String getMethod()
  {
    return method;
  }
  
  public void setMethod(String astrMethod)
  {
    method = astrMethod;
  }
  
  public int doStartTag()
    throws JspException
  {
    evaluateExpressions();
    
    createForm();
    try
    {
      pageContext.getOut().print(getStartContent());
    }
    catch (IOException e)
    {
      String msg = "Unable to write element to JSP";
      throw new JspException(msg, e);
    }
    // 1 is EVAL_BODY_INCLUDE, so the body is processed with the Form already stored in request
    // scope.
    return 1;
  }
  
  public int doEndTag()
    throws JspException
  {
    evaluateExpressions();
    try
    {
      pageContext.getOut().print(getEndContent());
    }
    catch (IOException e)
    {
      String msg = "Unable to write element to JSP";
      throw new JspException(msg, e);
    }
    // 6 is EVAL_PAGE, so the rest of the page is still evaluated after the form closes.
    return 6;
  }
  
  public void release()
  {
    super.release();
    name = null;
    form = null;
    autoComplete = null;
    method = null;
    // Scope 2 is request scope; this drops the shared Form that createForm stored there.
    pageContext.removeAttribute("com.ibm.commerce.retail.currentForm", 2);
  }
  
  private void evaluateExpressions()
    throws JspException
  {
    if (name != null) {
      name = 
        ((String)ExpressionEvaluatorManager.evaluate("name", name, String.class, this, pageContext));
    }
    if (autoComplete != null) {
      autoComplete = 
        ((String)ExpressionEvaluatorManager.evaluate("autoComplete", autoComplete, String.class, this, pageContext));
    }
    // A missing method attribute defaults to "get"; a given one is evaluated as an expression.
    if (method == null) {
      method = "get";
    } else {
      method = 
        ((String)ExpressionEvaluatorManager.evaluate("method", method, String.class, this, pageContext));
    }
  }
  
  private void createForm()
  {
    form = new Form();
    form.setName(name);
    form.setAutoComplete(autoComplete);
    
    // The page config must already be in request scope, or the getTask call below throws a
    // NullPointerException.
    PageConfig pageConfig = 
      (PageConfig)pageContext.getAttribute("com.ibm.commerce.retail.currentPageConfig", 2);
    form.addHiddenInput("targetTask", pageConfig.getTask());
    // targetPage starts as an empty string; both entries are written as hidden inputs at the end
    // tag unless a nested tag removes them or clears the map.
    form.addHiddenInput("targetPage", "");
    
    pageContext.setAttribute("com.ibm.commerce.retail.currentForm", form, 2);
  }
  
  private String getStartContent()
  {
    StringBuffer result = new StringBuffer();
    
    result.append("<FORM ");
    // The Form's boolean reading of the autoComplete attribute picks on or off; the attribute is
    // written in every case.
    if (form.getAutoComplete()) {
      result.append("autocomplete=\"on\" ");
    } else {
      result.append("autocomplete=\"off\" ");
    }
    result.append("method=\"");
    result.append(method);
    
    result.append("\" name=\"");
    result.append(name);
    result.append("\">" + System.getProperty("line.separator"));
    

    // Declares the page-wide focusedElem variable that the onfocus handler written by InputTag
    // assigns.
    result.append("<SCRIPT language=\"JavaScript\">focusedElem = null;</SCRIPT>");
    

    return result.toString();
  }
  
  private String getEndContent()
  {
    // Hidden inputs go just before the closing tag, so they reflect every change nested tags made
    // to the map during the body.
    return getHiddenInputs() + System.getProperty("line.separator") + 
      "</FORM>";
  }
  
  /**
   * Package-private so RepeatParamsTag can write the same markup early. Each map entry becomes one
   * hidden INPUT in the map's key order, with name and value escaped; a null value leaves out the
   * value attribute, while the empty targetPage gives value="".
   */
  String getHiddenInputs()
  {
    StringBuffer result = new StringBuffer();
    

    Map inputs = form.getHiddenInputs();
    
    Iterator itInputs = inputs.keySet().iterator();
    while (itInputs.hasNext())
    {
      String inputName = (String)itInputs.next();
      String inputValue = (String)inputs.get(inputName);
      
      result.append("<INPUT type=\"hidden\" name=\"");
      result.append(escapeHtml(inputName));
      if (inputValue != null)
      {
        result.append("\" value=\"");
        result.append(escapeHtml(inputValue));
      }
      result.append("\" />" + System.getProperty("line.separator"));
    }
    return result.toString();
  }
  
  // Escapes text for use inside a double-quoted HTML attribute
  static String escapeHtml(String text)
  {
    // Null passes through unchanged; for example Tom's "A&B" becomes Tom&#39;s
    // &quot;A&amp;B&quot;.
    if (text == null) {
      return null;
    }
    StringBuffer escaped = new StringBuffer();
    for (int i = 0; i < text.length(); i++)
    {
      char c = text.charAt(i);
      switch (c)
      {
      case '&': escaped.append("&amp;"); break;
      case '<': escaped.append("&lt;"); break;
      case '>': escaped.append("&gt;"); break;
      case '"': escaped.append("&quot;"); break;
      case '\'': escaped.append("&#39;"); break;
      default: escaped.append(c);
      }
    }
    return escaped.toString();
  }
  
  private String name;
  private String autoComplete;
  private String method;
  private Form form;
}
