/*
 * Renders a panel that shows the configuration parameters of one message for one transport and
 * lets the user edit them, followed by the message's content in the user's language or a list of
 * the languages that have content. Each request reads store_id, transport_id, msg_id and table,
 * finds or creates five request-scoped beans, loads two localized text tables, and keys and
 * activates the beans. It then emits JavaScript that copies each form field into CSEDITATT or
 * ISEDITATT objects on the parent frame, and a table with one row per parameter. The text tables
 * and the parameter count are instance fields assigned during each request, and the synchronized
 * service method keeps concurrent requests from mixing them.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.beans.LanguageDataBean;
import com.ibm.commerce.common.objects.LanguageDescriptionAccessBean;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.messaging.outboundservice.Messaging;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Stack;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

public class _MsgResendForm extends com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase
{

/**
 * Written at the start of the HEAD element, just ahead of the stylesheet link.
 */
static final java.lang.String fHeader = "";

/**
 * Localized labels for the messaging pages, keyed by text ids and also by raw parameter and
 * transport names. It is replaced on every request before any output reads it.
 */
Hashtable messagingListNLS = null;
/**
 * Localized admin-console text, used for the length alert and the language list caption.
 */
Hashtable adminconsoleNLS = null;
/**
 * Count of editable parameters from CISEditAttBean. The same count drives the script loop that
 * builds CSEDITATT and ISEDITATT and the loop that writes table rows, so both always cover the
 * same parameters.
 */
int numberOfmessagings = 0;

  /**
   * Static, so the one-time init below runs once for the class and not once per instance.
   */
  private static boolean _jspx_inited = false;
  /**
   * Called once under the double-checked flag before the first request is served. It has an empty
   * body, so that first call only leads to the flag being set.
   */
  public final void _jspx_init() throws org.apache.jasper.runtime.JspException
  {
  }

  // Escapes a value for use inside a single-quoted JavaScript string
  private static String jsEscape(String value)
  {
    // A null value is returned unchanged. When it is concatenated into the script, it prints as
    // the word null, so a missing store_id yields MSG.store_id='null'.
    if (value == null) return null;
    StringBuffer buf = new StringBuffer();
    for (int k = 0; k < value.length(); k++) {
      char c = value.charAt(k);
      // Each character is mapped once, so the order of the cases does not matter. For example,
      // a'b<c becomes a\'b\x3Cc. Turning angle brackets into \x3C keeps a value containing a
      // closing script tag from ending the script block early.
      switch (c) {
        case '\\': buf.append("\\\\"); break;
        case '\'': buf.append("\\'"); break;
        case '"': buf.append("\\\""); break;
        case '<': buf.append("\\x3C"); break;
        case '>': buf.append("\\x3E"); break;
        // A raw line break inside a single-quoted JavaScript literal is a syntax error, so CR and
        // LF become their escape sequences.
        case '\r': buf.append("\\r"); break;
        case '\n': buf.append("\\n"); break;
        default: buf.append(c);
      }
    }
    return buf.toString();
  }

  // Escapes a value for use as HTML text
  private static String htmlEscape(String value)
  {
    // Null is returned as is. Concatenating it later prints the word null.
    if (value == null) return null;
    StringBuffer buf = new StringBuffer();
    for (int k = 0; k < value.length(); k++) {
      char c = value.charAt(k);
      // An existing entity is escaped again. For example, a<b & "c" becomes a&lt;b &amp;
      // &quot;c&quot;, and &amp; becomes &amp;amp;.
      switch (c) {
        case '&': buf.append("&amp;"); break;
        case '<': buf.append("&lt;"); break;
        case '>': buf.append("&gt;"); break;
        case '"': buf.append("&quot;"); break;
        case '\'': buf.append("&#39;"); break;
        default: buf.append(c);
      }
    }
    return buf.toString();
  }

  /**
   * Synchronized on the servlet instance, so only one request renders at a time. The instance
   * fields above depend on this for their per-request values.
   */
  public synchronized void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
    {
    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    Stack tagStack = new Stack();
    JspWriter out = null;


    try {
      // Double-checked flag: the unsynchronized test skips locking once init has run, and the
      // second test inside the lock stops two early requests from both running init.
      if (!_jspx_inited) {
        synchronized (this) {
          if (!_jspx_inited) {
            _jspx_init();
            _jspx_inited = true;
          }
        }
      }
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=ISO-8859-1");
      // The arguments pass no error page URL, no session, an 8192-byte output buffer and
      // auto-flush. Output beyond one buffer is sent to the client before the page finishes.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();

    
      // Opens the document with the HTML 4.01 doctype and a licence comment block.
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">\r\n<!--********************************************************************\r\n*-------------------------------------------------------------------\r\n* Licensed Materials - Property of Samplesoft\r\n*\r\n* 5724-A18\r\n*\r\n* (c) Copyright Samplesoft Inc. 2000, 2002\r\n*\r\n* US Government Users Restricted Rights - Use, duplication or\r\n* disclosure restricted by GSA ADP Schedule Contract with Samplesoft Inc.\r\n*\r\n*-------------------------------------------------------------------\r\n*-->\r\n");

      
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Samplesoft\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Samplesoft Inc. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Samplesoft Inc.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");

  // Replaces the earlier ISO-8859-1 content type, so the localized text written below is declared
  // as UTF-8.
  response.setContentType("text/html;charset=UTF-8");

      out.write("\r\n\r\n");

  //  prevent browser to cache pages
  response.setHeader("Pragma", "No-cache");

      out.write("\r\n");

  response.setDateHeader("Expires", 0);

      out.write("\r\n");

  response.setHeader("Cache-Control", "no-cache");

      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");

  /*####################
    ## creating the messagingList bean
    ####################*/
    com.ibm.commerce.messaging.databeans.CISEditAttDataBean CISEditAttBean = null;
    int CISEditAttBeanCreated1=0;
    // The lookup and the store happen under the request's lock, so the check and the set act as
    // one step. If an earlier command already stored a bean under messagingList, that bean is
    // reused rather than replaced by a new one.
    synchronized (request) {
        CISEditAttBean = (com.ibm.commerce.messaging.databeans.CISEditAttDataBean) pageContext.getAttribute("messagingList", PageContext.REQUEST_SCOPE);
        if (CISEditAttBean == null){
            CISEditAttBeanCreated1=1;
            try {
                CISEditAttBean = (com.ibm.commerce.messaging.databeans.CISEditAttDataBean) java.beans.Beans.instantiate(getClass().getClassLoader(), "com.ibm.commerce.messaging.databeans.CISEditAttDataBean");
            } catch (ClassNotFoundException exc) {
                // Reported as java.lang.InstantiationException, which the outer catch of Throwable
                // passes to handlePageException.
                throw new InstantiationException(exc.getMessage());
            } catch (Exception exc) {
                throw new javax.servlet.ServletException(" Cannot create bean of class com.ibm.commerce.messaging.databeans.CISEditAttDataBean", exc);
            }
            pageContext.setAttribute("messagingList", CISEditAttBean, PageContext.REQUEST_SCOPE);
        }
    }

      out.write("\r\n");

  /*####################
    ## creating the transportList bean
    ####################*/
    com.ibm.commerce.messaging.databeans.TransportDataBean transportBean = null;
    int transportBeanCreated1=0;
    synchronized (request) {
        // The same find-or-create rule applies to the transport bean under the transportList
        // attribute.
        transportBean = (com.ibm.commerce.messaging.databeans.TransportDataBean) pageContext.getAttribute("transportList", PageContext.REQUEST_SCOPE);
        if (transportBean == null){
            transportBeanCreated1=1;
            try {
                transportBean = (com.ibm.commerce.messaging.databeans.TransportDataBean) java.beans.Beans.instantiate(getClass().getClassLoader(), "com.ibm.commerce.messaging.databeans.TransportDataBean");
            } catch (ClassNotFoundException exc) {
                throw new InstantiationException(exc.getMessage());
            } catch (Exception exc) {
                throw new javax.servlet.ServletException(" Cannot create bean of class com.ibm.commerce.messaging.databeans.TransportDataBean", exc);
            }
            pageContext.setAttribute("transportList", transportBean, PageContext.REQUEST_SCOPE);
        }
    }

      out.write("\r\n");

    /*####################
      ## creating the msgObject bean
      ####################*/
      com.ibm.commerce.messaging.databeans.MsgObjectDataBean msgObjectBean = null;
      int msgObjectBeanCreated1=0;
      synchronized (request) {
          // The same find-or-create rule applies to the message bean under the msgObject
          // attribute. It supplies config values and per-language content.
          msgObjectBean = (com.ibm.commerce.messaging.databeans.MsgObjectDataBean) pageContext.getAttribute("msgObject", PageContext.REQUEST_SCOPE);
          if (msgObjectBean == null){
              msgObjectBeanCreated1=1;
              try {
                  msgObjectBean = (com.ibm.commerce.messaging.databeans.MsgObjectDataBean) java.beans.Beans.instantiate(getClass().getClassLoader(), "com.ibm.commerce.messaging.databeans.MsgObjectDataBean");
              } catch (ClassNotFoundException exc) {
                  throw new InstantiationException(exc.getMessage());
              } catch (Exception exc) {
                  throw new javax.servlet.ServletException(" Cannot create bean of class com.ibm.commerce.messaging.databeans.MsgObjectDataBean", exc);
              }
              pageContext.setAttribute("msgObject", msgObjectBean, PageContext.REQUEST_SCOPE);
          }
      }

      out.write("\r\n");

  /*####################
    ## creating the langDSList bean
    ####################*/
    com.ibm.commerce.common.beans.LanguageDescriptionDataBean langDescBean = null;
    int langDescBeanCreated1=0;
    synchronized (request) {
        // The same find-or-create rule applies to the language-description bean, which is keyed
        // and activated once per language in the list at the end.
        langDescBean = (com.ibm.commerce.common.beans.LanguageDescriptionDataBean) pageContext.getAttribute("langDSList", PageContext.REQUEST_SCOPE);
        if (langDescBean == null){
            langDescBeanCreated1=1;
            try {
                langDescBean = (com.ibm.commerce.common.beans.LanguageDescriptionDataBean) java.beans.Beans.instantiate(getClass().getClassLoader(), "com.ibm.commerce.common.beans.LanguageDescriptionDataBean");
            } catch (ClassNotFoundException exc) {
                throw new InstantiationException(exc.getMessage());
            } catch (Exception exc) {
                throw new javax.servlet.ServletException(" Cannot create bean of class com.ibm.commerce.common.beans.LanguageDescriptionDataBean", exc);
            }
            pageContext.setAttribute("langDSList", langDescBean, PageContext.REQUEST_SCOPE);
        }
    }

      out.write("\r\n");

  /*####################
    ## creating the langList bean
    ####################*/
    com.ibm.commerce.common.beans.LanguageDataBean langBean = null;
    int langBeanCreated1=0;
    synchronized (request) {
        // The same find-or-create rule applies to the language bean. Only its findAll enumeration
        // is used.
        langBean = (com.ibm.commerce.common.beans.LanguageDataBean) pageContext.getAttribute("langList", PageContext.REQUEST_SCOPE);
        if (langBean == null){
            langBeanCreated1=1;
            try {
                langBean = (com.ibm.commerce.common.beans.LanguageDataBean) java.beans.Beans.instantiate(getClass().getClassLoader(), "com.ibm.commerce.common.beans.LanguageDataBean");
            } catch (ClassNotFoundException exc) {
                throw new InstantiationException(exc.getMessage());
            } catch (Exception exc) {
                throw new javax.servlet.ServletException(" Cannot create bean of class com.ibm.commerce.common.beans.LanguageDataBean", exc);
            }
            pageContext.setAttribute("langList", langBean, PageContext.REQUEST_SCOPE);
        }
    }

      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
 // store_id is only echoed into the script. transport_id and msg_id are parsed as numbers below.
 String storeId = request.getParameter("store_id");
      String transportId = request.getParameter("transport_id");
      String msgId = request.getParameter("msg_id");
      String heading = null;
      // Supplies the locale for the text tables and stylesheet, and the language id used to pick
      // message content.
      CommandContext commandContext = (CommandContext)request.getAttribute("CommandContext");

  /*
   * Load the NLS tables and activate the data beans
   */
  try
    {
      // Both tables are resolved for the request locale. Every label on the page comes from them.
      messagingListNLS = (Hashtable)ResourceDirectory.lookup("adminconsole.MsgMessagingNLS", commandContext.getLocale());

      adminconsoleNLS = (Hashtable)ResourceDirectory.lookup("adminconsole.AdminConsoleNLS", commandContext.getLocale());

      // This bean is activated first because its element count is read after the try block.
      DataBeanManager.activate(CISEditAttBean, request);

      // An empty or missing transport_id skips the setter. A non-numeric value makes the Integer
      // constructor throw NumberFormatException, which is caught below, and the remaining keys and
      // activations are skipped.
      if(transportId != null && !transportId.equals("")) {
          transportBean.setTransport_ID(new Integer(transportId));
      }
      if(transportId != null && !transportId.equals("")) {
          msgObjectBean.setTransportId(new Integer(transportId));
      }
      if(msgId != null && !msgId.equals("")) {
          msgObjectBean.setMsgId(new Long(msgId));
      }
      // The table parameter is parsed unconditionally. If it is missing or non-numeric, the parse
      // throws, neither bean below is activated and heading stays null.
      msgObjectBean.setMode(new Integer(request.getParameter("table")));

      // The keys are set before activation so that activation works on the requested transport and
      // message.
      DataBeanManager.activate(transportBean, request);
      DataBeanManager.activate(msgObjectBean, request);
      // The first transport's name becomes the heading. With zero transports, heading stays null
      // and no heading is written.
      if (transportBean.getSize()>0) heading = transportBean.getName(0);
    }
  catch(ECSystemException ecse)
    {
      // Execution continues after the handler returns, so the rest of the page is still written.
      ExceptionHandler.displayJspException(request, response, ecse);
    }
  catch (Exception e)
    {
      ExceptionHandler.displayJspException(request, response, e);
    }

  // Sets the count that both the script loop and the table loop use.
  if (CISEditAttBean!=null)
      numberOfmessagings = (CISEditAttBean.numberOfElements());

      out.write("\r\n\r\n<HTML>\r\n");
      out.write("<HEAD>\r\n");

  /*
   * START the stylesheet
   */
      out.print(fHeader);
      out.write("\r\n<link rel=stylesheet href=\"");
      out.print(UIUtil.getCSSFile(commandContext.getLocale()));
      out.write("\" type=\"text/css\"> ");
      out.write("\r\n");

  /*
   * END the stylesheet
   */

      out.write("<TITLE>");
      out.print(messagingListNLS.get("messagingMsgTypeChangeTitle"));
      out.write("</TITLE>\r\n");
      out.write("\r\n");
      out.write("<SCRIPT LANGUAGE=\"JavaScript\">\r\n");
      out.write("<!---- hide script from old browsers\r\n");
      out.write("\r\n");
      out.write("      function lengthValidation( param ) {\r\n");
      // The parent frame's isValidUTF8length enforces a 254 limit. On failure, the field is
      // focused and selected, an alert shows, and false is returned.
      out.write("          if (!parent.isValidUTF8length(param.value, 254)) {\r\n");
      out.write("               param.focus();\r\n");
      out.write("               param.select();\r\n");
      out.write("               window.alert('");
      // The localized message goes through UIUtil.toJavaScript because it lands inside a
      // single-quoted alert literal.
      out.print(UIUtil.toJavaScript(adminconsoleNLS.get("AdminConsoleExceedMaxLength")));
      out.write("');\r\n");
      out.write("               return false;\r\n");
      out.write("          }\r\n");
      out.write("          return true;\r\n");
      out.write("      }\r\n");
      out.write("\r\n");
      out.println("cancel_url = \'/webapp/wcs/tools/servlet/NewDynamicListView?ActionXMLFile=adminconsole." + "MsgMessageTransport&cmd=MsgMessageTransportView\';");
      // Previous CSEDITATT and ISEDITATT entries on the parent are removed first, so parameters
      // from an earlier submit do not linger.
      out.println("function convertParametersToXML() {");
      out.println("parent.remove(\'CSEDITATT\');");
      out.println("parent.remove(\'ISEDITATT\');");

           out.println(" var CSEDITATT = new Object();");
           out.println(" var ISEDITATT = new Object();");
      String entityName;
      // These counters record how many parameters fall in each group, so an empty group is never
      // put on the parent.
      int csSize =0;
      int isSize =0;

      /*
       * Populate the data entities
       */
      for (int j=0;j<numberOfmessagings;j++)
      {
          // For each parameter, a length check is emitted before its assignment. A failing check
          // returns false from convertParametersToXML before either parent.put runs.
          out.println("if (!lengthValidation(messagingForm."+ CISEditAttBean.getName(j) +")) return false;");
          // Only an origin equal to "CS" goes to CSEDITATT. Any other origin goes to ISEDITATT.
          // For example, parameters A (CS) and B (other) produce CSEDITATT.A and ISEDITATT.B.
          if (CISEditAttBean.getOrigin(j).equals("CS"))
          {
                 entityName = "CSEDITATT";
                 csSize++;
          }
          else {  entityName = "ISEDITATT";isSize++; }

                 out.println(entityName+"." + CISEditAttBean.getName(j) + " = new Object();");
                 // The value is read from messagingForm by the parameter's name, so each INPUT
                 // written below must be named exactly getName(j).
                 out.println(entityName+"." + CISEditAttBean.getName(j) + "= messagingForm."+CISEditAttBean.getName(j)+".value;");

      }

      if (csSize > 0) out.println("parent.put(\'CSEDITATT\', CSEDITATT);");
      if (isSize > 0) out.println("parent.put(\'ISEDITATT\', ISEDITATT);");
      out.println("return true;" );
      out.println("}" );

      // Puts MSG with the ids and mode on the parent and then returns the result of
      // convertParametersToXML, so a failed length check also fails this panel validation.
      out.println("function validatePanelData() {");
      out.println("var MSG = new Object();");
      out.println("MSG.store_id=\'" + jsEscape(storeId) + "\';");
      out.println("MSG.transport_id=\'" + jsEscape(transportId) + "\';");
      out.println("MSG.msg_id = \'" + jsEscape(msgId) + "\';");
      out.println("MSG.mode = '" + jsEscape(request.getParameter("table")) + "'");
      out.println("parent.put(\'MSG\', MSG);");
      out.println("return convertParametersToXML();" );
      out.println("}");

      out.write("\r\n");
      out.write("\r\n");
      // Tells the parent frame that this panel has loaded, but only if the parent defines
      // setContentFrameLoaded.
      out.write("function loadPanelData()\r\n");
      out.write(" {\r\n");
      out.write("  if (parent.setContentFrameLoaded)\r\n");
      out.write("   {\r\n");
      out.write("    parent.setContentFrameLoaded(true);\r\n");
      out.write("   }\r\n");
      out.write(" }\r\n");
      out.write("\r\n");
      out.write("// -->\r\n");
      out.write("</script>\r\n");
      out.write("\r\n");
      out.write("<META name=\"GENERATOR\" content=\"IBM WebSphere Studio\">\r\n");
      out.write("</HEAD>\r\n");
      out.write("<BODY ONLOAD=\"loadPanelData()\" ");
      out.write(" class=\"content\"");
      out.write(">\r\n");
      out.write("<H1>");
      out.print(messagingListNLS.get("messagingMsgArchiveConfigTitle"));
      out.write("</H1>\r\n");
      out.write("<FORM NAME=\"messagingForm\">\r\n");

  // With at least one parameter, a table of parameters is shown. Otherwise, a localized "no
  // configuration" notice is shown.
  if (numberOfmessagings > 0)
  {

      out.write("\r\n");

  
  // The heading is looked up as an NLS key, and the raw transport name is used when no entry
  // exists.
  if (heading != null)
    {
      if (messagingListNLS.get(heading) != null)
        out.println(messagingListNLS.get(heading));
      else
        out.println(heading);
    }
  
  // The message id is HTML-escaped. A missing msg_id prints as &nbsp;null.
  out.println("&nbsp;" + htmlEscape(msgId));

      out.write("\r\n");
      out.write("<table class=\"list\" width=\"75%\"\r\n");
      out.write("summary=\"");
      out.print(messagingListNLS.get("messagingMsgTypeChangeTableDesc"));
      out.write("\">\r\n");
      out.write("\r\n");
      out.write("<TR class=\"list_roles\">\r\n");
      out.write("\r\n");
      out.write("<!-- XXX need to fix up the orderBy paramaters -->\r\n");
      out.write("<TD class=\"list_header\" id=\"col1\">\r\n");
      out.write("<nobr>");
      out.write("&nbsp;&nbsp;&nbsp;");
      out.print(messagingListNLS.get("messagingTransportConfigurationParameterColumn"));
      out.write("&nbsp;&nbsp;&nbsp;</nobr>\r\n");
      out.write("</TD>\r\n");
      out.write("\r\n");
      out.write("<TD width=\"100%\" class=\"list_header\" id=\"col2\">\r\n");
      out.write("<nobr>");
      out.write("&nbsp;&nbsp;&nbsp;");
      out.print(messagingListNLS.get("messagingTransportConfigurationValueColumn"));
      out.write("&nbsp;&nbsp;&nbsp;</nobr>\r\n");
      out.write("</TD>\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("</TR>\r\n");
      out.write("\r\n");
      out.write("<!-- Need to have a for loop to lookfor all the member groups -->\r\n");

  // Starts the alternating row style.
  String rowselect = "list_row1";
  int listlength = numberOfmessagings;

  // Fetched once, outside the loop, for the language-aware config lookups.
  Messaging msgObject = msgObjectBean.getMsgObject();
  for (int i=0; i<listlength; i++)
  {
    
      out.write("\r\n");
      out.write("\r\n");
      out.write("<TR class=");
      out.print(rowselect);
      out.write(">\r\n");
      out.write("<TD class=\"list_info1\" align=\"left\" id=\"row");
      out.print(i);
      out.write("\" headers=\"col1\">\r\n");
      out.write("<nobr>");
      out.write("&nbsp;");
      out.write("<LABEL for=\"input");
      out.print(i);
      out.write("\">");
      // The label shows the parameter's localized name when the table has one, and otherwise the
      // raw name.
      out.print(   (messagingListNLS.get(CISEditAttBean.getName(i)) != null)? messagingListNLS.get(CISEditAttBean.getName(i)):CISEditAttBean.getName(i) );
      out.write("</LABEL>");
      out.write("&nbsp;</nobr>\r\n");
      out.write("</TD>\r\n");

      /*
       * Check the NLS support flag
       * value of NLsupport is true or false
       * get value from msg, and language
       */
      if (CISEditAttBean.getNLSupport(i).equalsIgnoreCase("true"))
      {
             String msgBody;
             // If the message has content in the current language, the value is looked up by name
             // and language, then by name alone, then falls back to an empty string. Without
             // content in that language, the localized "not available" text is shown instead.
             if (msgObjectBean.getMsgContent(commandContext.getLanguageId().toString()) != null )
            {
             // Return the config data for the current msg
              msgBody = msgObject.getConfigData(CISEditAttBean.getName(i),commandContext.getLanguageId().toString());

            // if for given lang msgBody not available, try the lookup without a language
               if (msgBody == null){
                    msgBody = msgObject.getConfigData(CISEditAttBean.getName(i));
                    if (msgBody == null)
                        msgBody="";
                }
            }
            else
                msgBody = (String)messagingListNLS.get("messagingMsgViewContentNoAvail");
              
              out.write("\r\n");
              out.write("<TD class=\"list_info1\" align=\"left\" headers=\"col2 row");
              out.print(i);
              out.write("\">\r\n");
              out.write("&nbsp;");
              out.print(msgBody);
              // For language-dependent parameters, the value is printed as text and the input is
              // hidden with VALUE="", so the script copies an empty string for them.
              out.write("<INPUT NAME=\"");
              out.print(CISEditAttBean.getName(i));
              out.write("\" VALUE=\"\" SIZE=\"50\" id=\"input");
              out.print(i);
              out.write("\" type=hidden>");
              out.write("&nbsp;");
              out.write("\r\n");
              out.write("</TD>\r\n");
              out.write("</TR>\r\n");
              out.write("\r\n");
          
        }
        else // non-NL Support
        {
              String configData;
            
              // A missing value, or the literal value "Blank", shows as an empty field. Other
              // values are HTML-escaped because they go into an attribute.
              configData = msgObjectBean.getMsgConfigData(CISEditAttBean.getName(i));
              if(configData==null)
                  configData = "";
              else if (configData.equals("Blank"))
                  configData = "";
              
              out.write("\r\n");
              out.write("<TD class=\"list_info1\" align=\"left\" headers=\"col2 row");
              out.print(i);
              out.write("\">\r\n");
              out.write("&nbsp;");
              out.write("<INPUT NAME=\"");
              out.print(CISEditAttBean.getName(i));
              out.write("\" VALUE=\"");
              out.print(htmlEscape(configData));
              out.write("\" SIZE=\"50\" id=\"input");
              out.print(i);
              out.write("\">");
              out.write("&nbsp;");
              out.write("\r\n");
              out.write("</TD>\r\n");
              out.write("\r\n");
              out.write("</TR>\r\n");
             
        }

      out.write("\r\n");

    
    // Alternates row styles: rows 0, 2 and 4 use list_row1, and rows 1 and 3 use list_row2.
    if (rowselect.equals("list_row1"))
      rowselect = "list_row2";
    else
      rowselect = "list_row1";
  }

      out.write("\r\n");
      out.write("</TABLE>\r\n");

  }
 else
  {
    
  // if a given store has no transport configuration defined
    if (heading != null) {
      // This branch uses the same NLS-or-raw choice for the heading as the table branch, but wraps
      // it in h4.
      if (messagingListNLS.get(heading) != null) {
          out.println("<h4>"+messagingListNLS.get(heading) + "</h4>");
      } else {
          out.println("<h4>"+heading + "</h4>");
      }
    }

  out.println("<BLOCKQUOTE>" + "&nbsp;&nbsp;&nbsp;&nbsp;");
  // Localized notice that the transport has no parameters to configure.
  out.println(messagingListNLS.get("messagingTransportConfigureNoAvail"));
  out.println("</BLOCKQUOTE>" + "</p><p>&nbsp;</p>");


  }

      out.write("\r\n");
      out.write("\r\n");
      out.write("</FORM>\r\n");

   // Content in the current language is printed unescaped. When it is null, only the languages
   // that do have content for this message are listed.
   String content = msgObjectBean.getMsgContent(commandContext.getLanguageId().toString());
   if (content == null)
   {
       // No content in the current language: list the languages that have content
       out.println(messagingListNLS.get("messagingMsgViewContentNoAvail"));
       try {
          // Every language is enumerated, and each is kept only if the message has content in it.
          Enumeration  someList = langBean.findAll();
          out.println("<p>" + adminconsoleNLS.get("AdminConsoleLanglistname"));
          while (someList.hasMoreElements())
          {
                String langId = ((LanguageDataBean)someList.nextElement()).getLanguageId();

                // check to display on the list
                Object subValue = null;
                subValue = msgObjectBean.getMsgContent(langId);
                if (subValue != null) //got available language for particular msg;
                {
                    // The key is set before activation so that the description returned matches
                    // this language.
                    langDescBean.setDataBeanKeyDescriptionLanguageId(langId);
                    String desc = "";
                    try {
                     // On activation failure, the message goes to standard output and the language
                     // id is written. The description is still read afterwards.
                     DataBeanManager.activate(langDescBean, request);
                    } catch (Exception e) {
                           // while iterating for lang desc, print the lang id on error
                          System.out.println(e.getMessage());
                          out.println("&nbsp;&nbsp;"+langId);

                    }

                    LanguageDescriptionAccessBean langDesc = (LanguageDescriptionAccessBean)langDescBean;


                    desc = langDesc.getDescription();
                    out.println("&nbsp;&nbsp;"+desc);

                } // end of if got msg for particular lang

          } // end of list loop

        }// end of try for getting lang deco
        catch(Exception e) {
            // Any failure while listing languages goes to the handler. The finally block always
            // closes the paragraph.
            ExceptionHandler.displayJspException(request, response, e);
        }

        finally
        {
            out.println("</p>");
        }

   }
   else
   {
       out.println(content);
   }


      out.write("\r\n");
      out.write("</BODY>\r\n");
      out.write("</HTML>\r\n");
    } catch(Throwable t) {
      // Discards output still in the buffer. Output already flushed past the 8192-byte buffer
      // stays sent.
      if(out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if(pageContext != null) pageContext.handlePageException(t);
    } finally {
	while(!tagStack.empty()) ((Tag)tagStack.pop()).release();
      // The page context goes back to the factory on every path, including failures.
      if(_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
