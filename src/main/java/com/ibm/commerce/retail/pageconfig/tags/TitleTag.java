/*
 * Prints the page title from the current page config, looking its label up by the title's id in
 * the request's resource bundle and falling back to the configured label.
 */
package com.ibm.commerce.retail.pageconfig.tags;

import com.ibm.commerce.retail.pageconfig.objects.PageConfig;
import com.ibm.commerce.retail.pageconfig.objects.Title;

import java.io.IOException;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

public class TitleTag
  extends TagSupport
{
  public TitleTag() {}
  
  public int doStartTag()
    throws JspException
  {
    PageConfig pageConfig = 
      (PageConfig)pageContext.getAttribute("com.ibm.commerce.retail.currentPageConfig", 2);
    
    // The page config must already be in request scope; a page without a title prints nothing.
    Title title = pageConfig.getTitle();
    
    try
    {
      if (title != null) {
        pageContext.getOut().print(getLabel(title.getId(), title.getLabel()));
      }
    }
    catch (IOException e)
    {
      String msg = "Unable to write page title to JSP";
      throw new JspException(msg, e);
    }
    return 0;
  }
  
  public String getLabel(String id, String defaultLabel)
  {
    String label = defaultLabel;
    

    ResourceBundle resourceBundle = 
      (ResourceBundle)pageContext.getAttribute("com.ibm.commerce.retail.currentResourceBundle", 2);
    // Without a bundle, or when the key is missing or maps to an empty string, the default stays,
    // and a null default ends as an empty string; for example, id t1 missing from the bundle with
    // default Cart prints Cart.
    if (resourceBundle != null) {
      try
      {
        String value = resourceBundle.getString(id);
        if ((value != null) && (!value.equals(""))) {
          label = value;
        }
      }
      catch (MissingResourceException e)
      {
        label = defaultLabel;
      }
    }
    if (label == null) {
      label = "";
    }
    return label;
  }
}
