/*
 * Carries the request's WCParam parameters forward, either as a URL query string or as hidden
 * inputs of the enclosing form. With type url it writes the encoded pairs straight out. Otherwise
 * it copies String parameters into the current Form's hidden inputs, where FormTag writes them at
 * its end tag, or writes them at once when flush is true. The type attribute defaults to input.
 */
package com.ibm.commerce.retail.pageconfig.tags;

import com.ibm.commerce.retail.pageconfig.objects.Form;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.taglibs.standard.lang.support.ExpressionEvaluatorManager;

public class RepeatParamsTag
  extends TagSupport
{
  public RepeatParamsTag() {}
  
  public String getFlush()
  {
    return flush;
  }
  
  public void setFlush(String astrFlush)
  {
    flush = astrFlush;
  }
  
  public String getType()
  {
    return type;
  }
  
  public void setType(String astrType)
  {
    type = astrType;
  }
  
  public int doStartTag()
    throws JspException
  {
    evaluateExpressions();
    
    try
    {
      pageContext.getOut().print(getContent());
    }
    catch (IOException e)
    {
      String msg = "Unable to write element to JSP";
      throw new JspException(msg, e);
    }
    // 0 is SKIP_BODY, so no body content is processed.
    return 0;
  }
  
  public void release()
  {
    super.release();
    flush = null;
    type = null;
  }
  
  private void evaluateExpressions()
    throws JspException
  {
    if (flush != null) {
      flush = 
        ((String)ExpressionEvaluatorManager.evaluate("flush", flush, String.class, this, pageContext));
    }
    if (type != null) {
      type = 
        ((String)ExpressionEvaluatorManager.evaluate("type", type, String.class, this, pageContext));
    } else {
      type = "input";
    }
  }
  
  private String getContent()
    throws JspException
  {
    // WCParam must be present in the request, since both branches iterate over this map.
    Map paramMap = 
      (Map)pageContext.getRequest().getAttribute("WCParam");
    if (type.equals("url")) {
      return getUrlRepeat(paramMap);
    }
    return getInputRepeat(paramMap);
  }
  
  private String getUrlRepeat(Map paramMap)
  {
    StringBuffer result = new StringBuffer();
    Iterator itParams = paramMap.keySet().iterator();
    while (itParams.hasNext())
    {
      String paramName = (String)itParams.next();
      // Only String values are written, and the ampersand depends only on whether another key
      // follows; for example {a=1, b=x y} gives a=1&b=x+y.
      if ((paramMap.get(paramName) instanceof String))
      {
        String paramValue = (String)paramMap.get(paramName);
        result.append(URLEncoder.encode(paramName));
        result.append("=");
        result.append(URLEncoder.encode(paramValue));
      }
      if (itParams.hasNext()) {
        result.append("&");
      }
    }
    return result.toString();
  }
  
  private String getInputRepeat(Map paramMap)
    throws JspException
  {
    StringBuffer result = new StringBuffer();
    

    Form form = 
      (Form)pageContext.getAttribute("com.ibm.commerce.retail.currentForm", 2);
    if (form == null) {
      throw new JspException("the <repeatParams> tag must be nested in a <form> tag");
    }
    Map hiddenInputs = form.getHiddenInputs();
    
    Iterator itParams = paramMap.keySet().iterator();
    while (itParams.hasNext())
    {
      String paramName = (String)itParams.next();
      // Task routing and error parameters are not repeated, so the targetTask the form submits is
      // the one FormTag added.
      if ((!paramName.equals("targetTask")) && 
        (!paramName.equals("excData")) && 
        (!paramName.equals("excMsg")) && 
        (!paramName.equals("ErrorCode")))
      {
        Object object = paramMap.get(paramName);
        if ((object instanceof String))
        {
          String paramValue = (String)object;
          // An existing hidden input with the same name, such as targetPage, is overwritten.
          hiddenInputs.put(paramName, paramValue);
        }
      }
    }
    // Boolean.valueOf is true only for "true", ignoring case; any other value leaves the inputs
    // for FormTag's end tag.
    if ((flush != null) && (Boolean.valueOf(flush).equals(Boolean.TRUE)))
    {
      // The direct parent must be a FormTag for this cast. Clearing afterwards removes every
      // hidden input, including targetTask and targetPage, so the end tag writes none, and later
      // InputTags find no prefilled values.
      FormTag formTag = 
        (FormTag)getParent();
      result.append(formTag.getHiddenInputs());
      hiddenInputs.clear();
    }
    return result.toString();
  }
  
  private String flush;
  private String type;
}
