/*
 * Writes an HTML LABEL for one configured Input, found either through a request attribute named by
 * var or by group and id in the current page config; the base class prints it only when an Input
 * was found.
 */
package com.ibm.commerce.retail.pageconfig.tags;

import com.ibm.commerce.retail.pageconfig.objects.Form;
import com.ibm.commerce.retail.pageconfig.objects.Input;
import com.ibm.commerce.retail.pageconfig.objects.InputGroup;
import com.ibm.commerce.retail.pageconfig.objects.PageConfig;

public class InputLabelTag
  extends TaskElementTagBase
{
  public InputLabelTag() {}
  
  public boolean getElement()
  {
    String var = getVar();
    // An empty var counts as absent; an unknown group leaves input null, so nothing is written.
    if ((var == null) || (var.equals("")))
    {
      PageConfig pageConfig = 
        (PageConfig)pageContext.getAttribute("com.ibm.commerce.retail.currentPageConfig", 2);
      InputGroup inputGroup = pageConfig.getInputGroup(getGroup());
      if (inputGroup != null) {
        input = inputGroup.getInput(getId());
      }
    }
    else
    {
      input = 
        ((Input)pageContext.getAttribute(var, 2));
    }
    form = 
      ((Form)pageContext.getAttribute("com.ibm.commerce.retail.currentForm", 2));
    return input != null;
  }
  
  public String getContent()
  {
    String name = input.getName();
    String id = input.getId();
    // The text comes from the inherited getLabel, keyed by the input's id with its configured
    // label as the fallback.
    String label = getLabel(id, input.getLabel());
    String styleClass = getStyleClass();
    
    StringBuffer result = new StringBuffer();
    
    result.append("<LABEL for=\"");
    result.append(name);
    // The class attribute is written only when a styleClass was given.
    if (styleClass != null)
    {
      result.append("\" class=\"");
      result.append(getStyleClass());
    }
    result.append("\">");
    result.append(label);
    result.append("</LABEL>");
    
    return result.toString();
  }
  
  private Input input;
  private Form form;
}
