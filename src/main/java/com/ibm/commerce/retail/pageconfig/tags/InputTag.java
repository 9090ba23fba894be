/*
 * Writes one INPUT element for a configured Input inside the current form, resolving it through
 * var or through group and id. The Form in request scope supplies the tab index and the form name.
 * Its hidden inputs also serve as prefilled values: a hidden entry with the field's name becomes
 * the field's value and is removed, so the closing form tag does not write it a second time.
 */
package com.ibm.commerce.retail.pageconfig.tags;

import com.ibm.commerce.retail.pageconfig.objects.Form;
import com.ibm.commerce.retail.pageconfig.objects.Input;
import com.ibm.commerce.retail.pageconfig.objects.InputGroup;
import com.ibm.commerce.retail.pageconfig.objects.PageConfig;

public class InputTag
  extends TaskElementTagBase
{
  public InputTag() {}
  
  public boolean getElement()
  {
    String var = getVar();
    // An empty var is treated like a missing one.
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
    // form is read here without a check, and getText uses it directly, so the tag has to sit
    // inside a FormTag.
    return input != null;
  }
  
  public String getContent()
  {
    return getText();
  }
  
  private String getText()
  {
    String id = input.getId();
    String name = input.getName();
    String type = input.getType();
    String size = input.getSize();
    
    StringBuffer result = new StringBuffer();
    
    result.append("<INPUT ");
    result.append("type=\"");
    result.append(type);
    
    result.append("\" id=\"");
    result.append(id);
    
    result.append("\" name=\"");
    result.append(name);
    
    result.append("\" tabindex=\"");
    result.append(form.getTabIndex());
    
    // A given size sets both the visible width and the maximum length; for example size 10 allows
    // at most 10 characters.
    if (size != null)
    {
      result.append("\" size=\"");
      result.append(size);
      
      result.append("\" maxLength=\"");
      result.append(size);
    }
    result.append("\" class=\"");
    result.append(getStyleClass());
    
    // Values that RepeatParamsTag copied under the same name are picked up here, unless it flushed
    // and cleared the map first.
    String value = 
      (String)form.getHiddenInputs().get(name);
    if (value != null)
    {
      form.getHiddenInputs().remove(name);
      
      result.append("\" value=\"");
      result.append(FormTag.escapeHtml(value));
    }
    result.append("\" onfocus=\"focusedElem=this;\"/>" + 
      System.getProperty("line.separator"));
    

    // The focus script addresses the field as document.formName.fieldName, so it depends on the
    // FORM name written by FormTag.
    if (input.getFocus())
    {
      result.append("<SCRIPT language=\"JavaScript\">" + 
        System.getProperty("line.separator"));
      result.append("document.");
      result.append(form.getName());
      result.append(".");
      result.append(name);
      result.append(".focus();" + System.getProperty("line.separator"));
      result.append("</SCRIPT>" + System.getProperty("line.separator"));
    }
    return result.toString();
  }
  
  private Input input;
  private Form form;
}
