/*
 * Prints the text of one configured Message, found through a request attribute named by var or by
 * group and id in the page config. The inherited getLabel resolves the text by the message's id,
 * and a null result prints as an empty string.
 */
package com.ibm.commerce.retail.pageconfig.tags;

import com.ibm.commerce.retail.pageconfig.objects.Message;
import com.ibm.commerce.retail.pageconfig.objects.MessageGroup;
import com.ibm.commerce.retail.pageconfig.objects.PageConfig;

public class MessageTag
  extends TaskElementTagBase
{
  public MessageTag() {}
  
  public boolean getElement()
  {
    String var = getVar();
    if ((var == null) || (var.equals("")))
    {
      PageConfig pageConfig = 
        (PageConfig)pageContext.getAttribute("com.ibm.commerce.retail.currentPageConfig", 2);
      MessageGroup messageGroup = pageConfig.getMessageGroup(getGroup());
      if (messageGroup != null) {
        message = messageGroup.getMessage(getId());
      }
    }
    else
    {
      message = 
        ((Message)pageContext.getAttribute(var, 2));
    }
    // When no message is found, the base doStartTag writes nothing.
    return message != null;
  }
  
  public String getContent()
  {
    String result = getLabel(message.getId(), message.getLabel());
    if (result == null) {
      result = new String();
    }
    return result;
  }
  
  private Message message;
}
