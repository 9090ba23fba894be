/*
 * Shared base for tags that each print one element of the page config. It holds the common
 * attributes and evaluates them as EL at the start tag. It then asks the subclass to locate its
 * element with getElement and, only when that returns true, prints the subclass's getContent. The
 * body is always skipped, and release clears the fields after the parent class's release.
 */
package com.ibm.commerce.retail.pageconfig.tags;

import java.io.IOException;

import javax.servlet.jsp.JspException;

import org.apache.taglibs.standard.lang.support.ExpressionEvaluatorManager;

public abstract class TaskElementTagBase
  extends ElementTagBase
{
  public TaskElementTagBase() {}
  
  public String getGroup()
  {
    return group;
  }
  
  public void setGroup(String astrGroup)
  {
    group = astrGroup;
  }
  
  public String getId()
  {
    return id;
  }
  
  public void setId(String astrId)
  {
    id = astrId;
  }
  
  public String getType()
  {
    return type;
  }
  
  public void setType(String astrType)
  {
    type = astrType;
  }
  
  public String getStyleClass()
  {
    return styleClass;
  }
  
  public void setStyleClass(String astrStyleClass)
  {
    styleClass = astrStyleClass;
  }
  
  public String getOnClick()
  {
    return onClick;
  }
  
  public void setOnClick(String astrOnClick)
  {
    onClick = astrOnClick;
  }
  
  public String getVar()
  {
    return var;
  }
  
  public void setVar(String astrVar)
  {
    var = astrVar;
  }
  
  public int doStartTag()
    throws JspException
  {
    evaluateExpressions();
    if (getElement()) {
      try
      {
        pageContext.getOut().print(getContent());
      }
      catch (IOException e)
      {
        String msg = "Unable to write element to JSP";
        throw new JspException(msg, e);
      }
    }
    // 0 is SKIP_BODY, so any body content is ignored whether or not the element was found.
    return 0;
  }
  
  public int doEndTag()
    throws JspException
  {
    return super.doEndTag();
  }
  
  public void release()
  {
    super.release();
    group = null;
    id = null;
    type = null;
    var = null;
    styleClass = null;
    onClick = null;
  }
  
  /**
   * Must prepare whatever getContent reads and return false when the element is missing, since
   * getContent is called only after a true result.
   */
  public abstract boolean getElement();
  
  public abstract String getContent();
  
  /**
   * Each non-null attribute is replaced by its evaluated String value; null attributes stay null
   * and are not evaluated.
   */
  private void evaluateExpressions()
    throws JspException
  {
    if (var != null) {
      var = 
        ((String)ExpressionEvaluatorManager.evaluate("var", var, String.class, this, pageContext));
    }
    if (group != null) {
      group = 
        ((String)ExpressionEvaluatorManager.evaluate("group", group, String.class, this, pageContext));
    }
    if (id != null) {
      id = 
        ((String)ExpressionEvaluatorManager.evaluate("id", id, String.class, this, pageContext));
    }
    if (type != null) {
      type = 
        ((String)ExpressionEvaluatorManager.evaluate("type", type, String.class, this, pageContext));
    }
    if (styleClass != null) {
      styleClass = 
        ((String)ExpressionEvaluatorManager.evaluate("styleClass", styleClass, String.class, this, pageContext));
    }
    if (onClick != null) {
      onClick = 
        ((String)ExpressionEvaluatorManager.evaluate("onClick", onClick, String.class, this, pageContext));
    }
  }
  
  private String var;
  private String group;
  private String id;
  private String type;
  private String styleClass;
  private String onClick;
}
