/*
 * Renders an HTML wizard panel for creating or editing a messaging profile that pairs a message
 * type with a transport, a device format, a priority range and an archive flag. The service method
 * first takes four data beans from request scope, or creates them there. It fills them from
 * request parameters such as store_id and msgtype_id and activates them, and their row counts then
 * bound the option lists written into the form. It also writes client-side JavaScript.
 * check_unique_values is built from the existing profiles' message type and transport pairs.
 * checkNum validates numbers, initVal restores field values from the parent wizard frame, and
 * validatePanelData checks the form and copies its values back to that frame. Localized text comes
 * from a resource table looked up with the command context's locale.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.messaging.databeans.DeviceFmtDataBean;
import com.ibm.commerce.messaging.databeans.MsgtypesDataBean;
import com.ibm.commerce.messaging.databeans.ProfileDataBean;
import com.ibm.commerce.messaging.databeans.StoreTransDataBean;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.beans.Beans;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Stack;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

public class _MsgMessageTransportWizard extends HttpJspBase {


    static final String fHeader = "";

    /**
     * Static flag set after _jspx_init has run. It is checked once outside and once inside the
     * lock in _jspService, so initialization happens a single time even when the first requests
     * arrive together.
     */
    private static boolean _jspx_inited = false;

    /**
     * Runs once before the first request is served. Its body is empty, so only the flag changes.
     */
    public final void _jspx_init() throws JspException {
    }

    /**
     * Escapes the five HTML-special characters so a request value can sit inside a double-quoted
     * attribute value. A null input yields the empty string. For example, a"b<c becomes
     * a&quot;b&lt;c. The buffer starts at the input length and grows when entities make the output
     * longer.
     */
    private static String htmlAttr(String s) {
        if (s == null) return "";
        StringBuffer sb = new StringBuffer(s.length());
        for (int k = 0; k < s.length(); k++) {
            char c = s.charAt(k);
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Builds the whole page in one pass in this order: set up the page context and writer, get and
     * activate the beans, then write the script, the title and the form. Any Throwable ends in the
     * outer handler, which discards buffered output.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

        JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        JspWriter out = null;
        Object page = this;
        Stack stack = new Stack();


        try {
            // The unlocked read skips the lock on every request after the first. The locked
            // re-read stops two threads that both saw false from running _jspx_init twice.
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
            // Gets a page context without an HTTP session, with an 8192-byte output buffer that
            // flushes automatically when full.
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			"", false, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            out = pageContext.getOut();

 // Each bean reference starts as null and is filled by one of the request-scope lookup blocks
 // below, before any parameter is read.
 MsgtypesDataBean msgTypeBean = null;
 // for messageTypes

 StoreTransDataBean storeTransBean = null; // For TransPorts

 DeviceFmtDataBean deviceFmtBean = null; // For DeviceType

 ProfileDataBean profileBean = null;	// existing profiles, for the uniqueness check

      out.write("<!--********************************************************************\r\n");
      out.write("*-------------------------------------------------------------------\r\n");
      out.write("* Licensed Materials - Property of IBM\r\n");
      out.write("*\r\n");
      out.write("* 5724-A18\r\n");
      out.write("*\r\n");
      out.write("* (c) Copyright IBM Corp. 2000, 2002\r\n");
      out.write("*\r\n");
      out.write("* US Government Users Restricted Rights - Use, duplication or\r\n");
      out.write("* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n");
      out.write("*\r\n");
      out.write("*-------------------------------------------------------------------\r\n");
      out.write("*-->\r\n");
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
      out.write("\r\n\r\n");
      out.write("<!--\r\n");
      out.write("//********************************************************************\r\n");
      out.write("//*-------------------------------------------------------------------\r\n");
      out.write("//* Licensed Materials - Property of IBM\r\n");
      out.write("//*\r\n");
      out.write("//* 5724-A18\r\n");
      out.write("//*\r\n");
      out.write("//* (c) Copyright IBM Corp. 2000, 2002\r\n");
      out.write("//*\r\n");
      out.write("//* US Government Users Restricted Rights - Use, duplication or\r\n");
      out.write("//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n");
      out.write("//*\r\n");
      out.write("//*--------------------------------------------------------------------->\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n");
      out.write("\r\n");

              response.setHeader("Pragma","No-cache");
          
      out.write("\r\n");

              response.setDateHeader("Expires",0);
          
      out.write("\r\n");

              response.setHeader("Cache-Control","no-cache");
          
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");

 
        boolean accessProfileCreated = false;
      
      out.write("\r\n");
      out.write("\r\n");

      // Reuses a bean stored earlier in the request under the key msgTypeBean, or instantiates one
      // and stores it under that key. A ClassNotFoundException is rethrown as
      // InstantiationException and any other failure is wrapped in a ServletException. Both reach
      // the outer Throwable handler.
      synchronized (request) {
        msgTypeBean =
          (MsgtypesDataBean)pageContext.getAttribute("msgTypeBean", PageContext.REQUEST_SCOPE);
        if (msgTypeBean == null){
          accessProfileCreated = true;
          try {
            msgTypeBean = (MsgtypesDataBean) Beans.instantiate(getClass().getClassLoader(), "com.ibm.commerce.messaging.databeans.MsgtypesDataBean");
          } catch (ClassNotFoundException exc) {
            throw new InstantiationException(exc.getMessage());
          } catch (Exception exc) {
            throw new ServletException(" Cannot create bean of class " + "com.ibm.commerce.messaging.databeans.MsgtypesDataBean", exc);
          }
          pageContext.setAttribute("msgTypeBean", msgTypeBean, PageContext.REQUEST_SCOPE);
        }
      }
      out.write("\r\n");

      synchronized (request) {
        // The request attribute key msgStoreTrans differs from the variable name. Code that puts a
        // prepared bean in the request must use this key for it to be reused here.
        storeTransBean =
          (StoreTransDataBean)pageContext.getAttribute("msgStoreTrans", PageContext.REQUEST_SCOPE);
        if (storeTransBean == null){
          accessProfileCreated = true;
          try {
            storeTransBean = (StoreTransDataBean) Beans.instantiate(getClass().getClassLoader(), "com.ibm.commerce.messaging.databeans.StoreTransDataBean");
          } catch (ClassNotFoundException exc) {
            throw new InstantiationException(exc.getMessage());
          } catch (Exception exc) {
            throw new ServletException(" Cannot create bean of class " + "com.ibm.commerce.messaging.databeans.StoreTransDataBean", exc);
          }
          pageContext.setAttribute("msgStoreTrans", storeTransBean, PageContext.REQUEST_SCOPE);
        }
      }
      out.write("\r\n");

      synchronized (request) {
        // Looked up and stored under the key DeviceFmtList. The same create-and-store pattern
        // applies as for the other beans.
        deviceFmtBean =
          (DeviceFmtDataBean)pageContext.getAttribute("DeviceFmtList", PageContext.REQUEST_SCOPE);
        if (deviceFmtBean == null){
          accessProfileCreated = true;
          try {
            deviceFmtBean = (DeviceFmtDataBean) Beans.instantiate(getClass().getClassLoader(), "com.ibm.commerce.messaging.databeans.DeviceFmtDataBean");
          } catch (ClassNotFoundException exc) {
            throw new InstantiationException(exc.getMessage());
          } catch (Exception exc) {
            throw new ServletException(" Cannot create bean of class " + "com.ibm.commerce.messaging.databeans.DeviceFmtDataBean", exc);
          }
          pageContext.setAttribute("DeviceFmtList", deviceFmtBean, PageContext.REQUEST_SCOPE);
        }
      }
      out.write("\r\n");

      synchronized (request) {
        // Stored under ProfileList. This bean supplies the existing profiles that the generated
        // uniqueness check compares against.
        profileBean =
          (ProfileDataBean)pageContext.getAttribute("ProfileList", PageContext.REQUEST_SCOPE);
        if (profileBean == null){
          accessProfileCreated = true;
          try {
            profileBean = (ProfileDataBean) Beans.instantiate(getClass().getClassLoader(), "com.ibm.commerce.messaging.databeans.ProfileDataBean");
          } catch (ClassNotFoundException exc) {
            throw new InstantiationException(exc.getMessage());
          } catch (Exception exc) {
            throw new ServletException(" Cannot create bean of class " + "com.ibm.commerce.messaging.databeans.ProfileDataBean", exc);
          }
          pageContext.setAttribute("ProfileList", profileBean, PageContext.REQUEST_SCOPE);
        }
      }
      out.write("\r\n");
      out.write("\r\n");

    // Every parameter below may be null when absent from the request. Only store_id is parsed as a
    // number before the page is written.
    String webPath = UIUtil.getWebPrefix(request);
    String storeId = request.getParameter("store_id");
    String profileId = request.getParameter("profile_id");
    String transportId = request.getParameter("transport_id");
    String msgId = request.getParameter("msgtype_id");
    String deviceId = request.getParameter("deviceformat_id");
    String lowPriority = request.getParameter("lowpriority");
    String highPriority = request.getParameter("highpriority");
    String archive = request.getParameter("archive");

   Hashtable nls = null;
   // The command context's locale selects both the message table and, further down, the stylesheet
   // file.
   CommandContext cmdContext = (CommandContext) request.getAttribute("CommandContext");

    try{
	    // Every user-visible label and alert on the page is looked up by key in this table.
	    nls = (Hashtable) ResourceDirectory.lookup("adminconsole.MsgMessagingNLS", cmdContext.getLocale());
	
            // for messageTypes
            if ( msgId != null && !msgId.equals("") ) {
	    	// The id is set only for a non-empty parameter. A missing or empty msgtype_id leaves
	    	// the bean without an explicitly set id when it is activated.
	    	msgTypeBean.setMsgType_ID(Integer.valueOf(msgId));
            }
            DataBeanManager.activate(msgTypeBean, request);

           // for TransPorts
	   storeTransBean.setStore_ID(Integer.valueOf(storeId));
	   // Integer.valueOf throws NumberFormatException for a null or non-numeric store_id. That
	   // skips the remaining activations and goes to the catch clauses below.
	   DataBeanManager.activate(storeTransBean, request);

           // for existing profiles
	   profileBean.setStore_ID(Integer.valueOf(storeId));
           // The store's profiles are loaded here so the uniqueness script can list the message
           // type and transport pair of each one.
           DataBeanManager.activate(profileBean, request);
 
          // for DeviceFMT
	  DataBeanManager.activate(deviceFmtBean, request);

	}catch ( ECSystemException e) {
            // Both catch clauses pass the error to ExceptionHandler.displayJspException. Execution
            // then continues to the code below instead of returning.
            ExceptionHandler.displayJspException(request, response, e); 
        } catch (Exception e) {
            ExceptionHandler.displayJspException(request, response, e); 
        };
        // These counts bound the option loops in the form, and each stays 0 when its bean
        // reference is null.
        int msgsize = 0;
        int transportsize = 0;
        int devicefmtsize = 0;

        if ( msgTypeBean != null ) {
          msgsize = msgTypeBean.getSize(); 
        } 
        if ( storeTransBean != null ) {
             transportsize = storeTransBean.getSize(); 
        }
        if ( deviceFmtBean != null ) {
              devicefmtsize = deviceFmtBean.getSize(); 
        }
      
      out.write("\r\n");
      out.write("<HTML>\r\n");
      out.write("<HEAD>\r\n");
 out.print(fHeader);
      out.write("\r\n");
      out.write("<link rel=stylesheet href=\"");
      out.print(UIUtil.getCSSFile(cmdContext.getLocale()));
      out.write("\" type=\"text/css\"> \r\n");
      out.write("<SCRIPT SRC=\"");
      out.print(webPath);
      out.write("javascript/tools/common/Util.js\"></SCRIPT>\r\n");
      out.write("<SCRIPT>\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      // Only the opening of the function is static text. Its body is generated from the profile
      // bean, so the list of keys is fixed into the page at render time.
      out.write("function check_unique_values(msgtype, transport) {\r\n");

 // i and j are declared at this scope because the option loops further down reuse i as their
 // index.
 int i;
 int j;

 out.println(" var search_key;");
 // The key is the message type id, a comma, then the transport id. The server writes each profile
 // key in the same format, so a plain string comparison finds duplicates. For example, type 3 with
 // transport 10 gives '3,10'.
 out.println(" search_key = msgtype + ',' + transport;");
 out.println(" var profile_keys = new Array();");
 String tmpstr = "";

 // keys of the other profiles; the profile being edited is skipped
 j=0;
 for(i=0; i < profileBean.getSize(); i++) {
  // Built in the same type-comma-transport form as search_key in the generated script, e.g.
  // '3,10'.
  tmpstr = "" + profileBean.getMsgType_ID(i) + "," + profileBean.getTransport_ID(i);

  // A row is emitted unless profileId equals this row's id; every skipped
  // row bumps j, so (i-j) keeps the emitted indexes dense from 0. Example: rows with ids 5, 7, 9
  // while editing 7 give profile_keys[0] for 5 and profile_keys[1] for 9. When profileId is null,
  // every row is emitted, so a new profile is checked against all existing ones.
  if ( profileId == null  || !profileId.equals(profileBean.getProfile_ID(i)))
      out.println(" profile_keys[" + (i-j) + "] = '" + tmpstr + "';");
  else
      j++;
  }

  // The generated loop returns false as soon as another profile has the same pair, and true when
  // none does. validatePanelData shows an alert on false.
  out.println(" for( i=0; i < profile_keys.length; i++) {");
  out.println("   if (profile_keys[i] == search_key)");
  out.println("     return false;");
  out.println(" }");
  out.println(" return true;");

      out.write("\r\n");
      out.write("}\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      // Emitted as a JavaScript global holding the URL of the message transport list view.
      out.write("cancel_url = top.getWebappPath() + 'NewDynamicListView?ActionXMLFile=adminconsole.MsgMessageTransport&cmd=MsgMessageTransportView';\r\n");
      out.write("\r\n");
      // Emitted checkNum trims leading and trailing blanks, accepts only digits and '.', and
      // writes the trimmed text back into the field. For example, '  12 ' becomes '12' and returns
      // true, while '1a' returns false. An all-blank value keeps start_pos 0 and end_pos at its
      // length, so the blanks themselves fail the digit test.
      out.write("function checkNum(obj) {\r\n");
      out.write("  var str = obj.value;\r\n");
      out.write("  if (str.length == 0 || str == \"\" || str == null)\r\n");
      out.write("    return false;\r\n");
      out.write("  // remove leading blanks.\r\n");
      out.write("  var start_pos = 0;\r\n");
      out.write("  for(var i=0; i < str.length; i++) {\r\n");
      out.write("    if(str.substring(i, i+1) != ' ') {\r\n");
      out.write("      start_pos = i;\r\n");
      out.write("      break;\r\n");
      out.write("    }\r\n");
      out.write("  }\r\n");
      out.write("  // remove trailing blanks\r\n");
      out.write("  var end_pos = str.length;\r\n");
      out.write("  for(var i=str.length - 1; i >= 0; i--) {\r\n");
      out.write("    if(str.substring(i, i+1) != ' ') {\r\n");
      out.write("      end_pos = i + 1;\r\n");
      out.write("      break;\r\n");
      out.write("    }\r\n");
      out.write("  }\r\n");
      out.write("  // verify number\r\n");
      out.write("  for( var i=start_pos; i < end_pos; i++) {\r\n");
      out.write("    var ch = str.substring(i, i+1);\r\n");
      out.write("    if((ch < \"0\" || ch > \"9\") && ch != '.')\r\n");
      out.write("      return false;\r\n");
      out.write("  }\r\n");
      out.write("  obj.value = str.substring(start_pos, end_pos);\r\n");
      out.write("  return true;\r\n");
      out.write("}\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      // Emitted initVal runs on page load. For each field it reads the parent frame's panel
      // attribute of the same name and restores the value when one exists, so going back to this
      // panel keeps earlier entries. The archive value counts as checked for a boolean true or the
      // string "true".
      out.write("function initVal() {\r\n");
      out.write("   theVal=parent.getCurrentPanelAttribute(\"");
 // These attribute names match the request parameter names read above, so the wizard's stored
 // values line up with the parameters.
 out.print("msgtype_id");
      out.write("\");\r\n");
      out.write("   if (theVal!=null) document.wizard1.msgtype.value=theVal;\r\n");
      out.write("   theVal=parent.getCurrentPanelAttribute(\"");
 out.print("lowpriority");
      out.write("\");\r\n");
      out.write("   if (theVal!=null) document.wizard1.msgFrom.value=theVal;\r\n");
      out.write("   theVal=parent.getCurrentPanelAttribute(\"");
 out.print("highpriority");
      out.write("\");\r\n");
      out.write("   if (theVal!=null) document.wizard1.msgTo.value=theVal;\r\n");
      out.write("   theVal=parent.getCurrentPanelAttribute(\"");
 out.print("transport_id");
      out.write("\");\r\n");
      out.write("   if (theVal!=null) document.wizard1.msgtransport.value=theVal;\r\n");
      out.write("   theVal=parent.getCurrentPanelAttribute(\"");
 out.print("deviceformat_id");
      out.write("\");\r\n");
      out.write("   if (theVal!=null) document.wizard1.msgdevicefmt.value=theVal;\r\n");
      out.write("   theVal=parent.getCurrentPanelAttribute(\"");
 out.print("archive");
      out.write("\");\r\n");
      out.write("   if (theVal!=null) document.wizard1.archive.checked=(theVal==true || theVal==\"true\");\r\n");
      out.write("\r\n");
      // Called only after every field has been restored, which tells the parent wizard frame that
      // this panel is ready.
      out.write("   parent.setContentFrameLoaded(true);\r\n");
      out.write("   return; }\r\n");
      out.write("\r\n");
      out.write("//function savePanelData() {   return; }\r\n");
      out.write("\r\n");
      // Emitted validatePanelData checks, in order: a message type is chosen; both priorities are
      // non-empty and numeric; low is not above high; a transport and a device format are chosen;
      // the type and transport pair is unique. The first failure alerts and returns false. Only
      // when all checks pass are the values stored in the parent frame.
      out.write("function validatePanelData() {\r\n");
      out.write("   if (document.wizard1.msgtype.value==\"none\") {\r\n");
      out.write("      parent.alert(\"");
 out.print(UIUtil.toJavaScript((String)nls.get("messagingMsgTypeChangeMessageTypeNotSelected")));
      out.write("\");\r\n");
      out.write("      return false; }\r\n");
      out.write("   if (isEmpty(document.wizard1.msgFrom.value)) {\r\n");
      out.write("      parent.alert(\"");
 out.print(UIUtil.toJavaScript((String)nls.get("messagingMsgTypeChangeLowPriorityNotSpecified")));
      out.write("\");\r\n");
      out.write("      return false; }\r\n");
      out.write("   if (isEmpty(document.wizard1.msgTo.value)) {\r\n");
      out.write("      parent.alert(\"");
 out.print(UIUtil.toJavaScript((String)nls.get("messagingMsgTypeChangeHighPriorityNotSpecified")));
      out.write("\");\r\n");
      out.write("      return false; }\r\n");
      out.write("\r\n");
      out.write("   // priorty test -- ensure they are numeric\r\n");
      out.write("   if (!checkNum(document.wizard1.msgFrom)) {\r\n");
      out.write("      parent.alert(\"");
 out.print(UIUtil.toJavaScript((String)nls.get("messagingMsgTypeChangeLowPriorityNotNumeric")));
      out.write("\");\r\n");
      out.write("      return false; }\r\n");
      out.write("   if (!checkNum(document.wizard1.msgTo)) {\r\n");
      out.write("      parent.alert(\"");
 out.print(UIUtil.toJavaScript((String)nls.get("messagingMsgTypeChangeHighPriorityNotNumeric")));
      out.write("\");\r\n");
      out.write("      return false; }\r\n");
      out.write("\r\n");
      // eval turns the trimmed texts into numbers before comparing them. For example, 5 against 10
      // compares as 5 > 10, which is false, while comparing the strings '5' > '10' would be true.
      out.write("   if (eval(document.wizard1.msgFrom.value) > eval(document.wizard1.msgTo.value) ) {\r\n");
      out.write("      parent.alert(\"");
 out.print(UIUtil.toJavaScript((String)nls.get("messagingMsgTypeChangePrioritiesNotOrdered")));
      out.write("\");\r\n");
      out.write("      return false; }\r\n");
      out.write("   if (document.wizard1.msgtransport.value==\"none\") {\r\n");
      out.write("      parent.alert(\"");
 out.print(UIUtil.toJavaScript((String)nls.get("messagingMsgTypeChangeTransportNotSelected")));
      out.write("\");\r\n");
      out.write("      return false; }\r\n");
      out.write("   if (document.wizard1.msgdevicefmt.value==\"none\") {\r\n");
      out.write("      parent.alert(\"");
 out.print(UIUtil.toJavaScript((String)nls.get("messagingMsgTypeChangeDeviceFmtNotSelected")));
      out.write("\");\r\n");
      out.write("      return false; }\r\n");
      out.write("\r\n");
      out.write("   if(!check_unique_values(document.wizard1.msgtype.value, document.wizard1.msgtransport.value)) {\r\n");
      out.write("      parent.alert(\"");
 out.print(UIUtil.toJavaScript((String)nls.get("messagingMsgTypeChangeNoUniqueKey")));
      out.write("\");\r\n");
      out.write("      return false;\r\n");
      out.write("   }\r\n");
      out.write("\r\n");
      out.write("   parent.setCurrentPanelAttribute(\"");
 out.print("store_id");
      out.write("\", \"");
 // JspWriter.print writes the text null for a null String, so a missing store_id reaches the
 // parent frame as the string "null".
 out.print(storeId != null ? UIUtil.toJavaScript(storeId) : storeId);
      out.write("\");\r\n");
      out.write("   parent.setCurrentPanelAttribute(\"");
 out.print("profile_id");
      out.write("\", \"");
 out.print(profileId != null ? UIUtil.toJavaScript(profileId) : profileId);
      out.write("\");\r\n");
      out.write("   parent.setCurrentPanelAttribute(\"");
 out.print("msgtype_id");
      out.write("\", document.wizard1.msgtype.value);\r\n");
      out.write("   parent.setCurrentPanelAttribute(\"");
 out.print("deviceformat_id");
      out.write("\", document.wizard1.msgdevicefmt.value);\r\n");
      out.write("   parent.setCurrentPanelAttribute(\"");
 out.print("lowpriority");
      out.write("\", document.wizard1.msgFrom.value);\r\n");
      out.write("   parent.setCurrentPanelAttribute(\"");
 out.print("highpriority");
      out.write("\", document.wizard1.msgTo.value);\r\n");
      out.write("   parent.setCurrentPanelAttribute(\"");
 out.print("transport_id");
      out.write("\", document.wizard1.msgtransport.value);\r\n");
      out.write("   parent.setCurrentPanelAttribute(\"");
 out.print("archive");
      // The checkbox's checked state is stored as a boolean, which initVal accepts as well as the
      // string "true".
      out.write("\", document.wizard1.archive.checked);\r\n");
      out.write("   parent.put(\"");
 out.print("transport_id");
      out.write("\", document.wizard1.msgtransport.value);\r\n");
      out.write("\r\n");
      out.write("   return true;\r\n");
      out.write("}\r\n");
      out.write("\r\n");
      out.write("</SCRIPT>\r\n");
      out.write("<title>");
 out.print(nls.get("messagingMsgTypeChangeTitle"));
      out.write(" </title>\r\n");
      out.write("</HEAD>\r\n");
      out.write("\r\n");
      // The onload handler restores saved wizard values after the form exists, overriding the
      // defaults written from request parameters.
      out.write("<BODY onload=\"initVal()\"  class=\"content\">\r\n");
      out.write("  <H1>");
 out.print(nls.get("messagingMsgTypeChangePrompt"));
      out.write("</H1>\r\n");
      out.write("  <FORM NAME=\"wizard1\">\r\n");
      out.write("    <p><LABEL for=\"msgTypeCombo\">");
 out.print(nls.get("messagingMsgTypeChangeMessageTypePrompt"));
      out.write("</LABEL><br>\r\n");
      out.write("    <select name=\"msgtype\" id=\"msgTypeCombo\">\r\n");
      out.write("\r\n");
      out.write("");

 // Both a null profile id and "-1" lead to the full message type list, headed by a preselected
 // "none" choice that validatePanelData rejects.
 if ( profileId == null ||  profileId.equals("-1") ) {

 out.println("<option value=\"none\" selected>" + nls.get("messagingMsgTypeChangeMsgTypeSelect") + "</option>");

for ( i=0; i < msgsize; i++) {

 out.println("<option value=\"" + msgTypeBean.getMsgType_ID(i) + "\">");
 // Each message type name is first tried as a key in the message table and otherwise printed as it
 // is. For example, a name with a table entry shows the translated text.
 if ( nls.get(msgTypeBean.getName(i)) != null ) {
     out.println(nls.get(msgTypeBean.getName(i)));
 } else {
     out.println(msgTypeBean.getName(i));
 }
 out.println("</option>");
}
 } else {
  /* an existing profile: only its own message type is offered */
  out.println("<option value=\"" + msgTypeBean.getMsgType_ID(0) + "\">");
  // Only row 0 of the bean is used, so this branch relies on the bean's first row being the
  // profile's message type.
  if ( nls.get(msgTypeBean.getName(0)) != null ) {
        out.println(nls.get(msgTypeBean.getName(0)));
  } else {
     out.println(msgTypeBean.getName(0));
  } 
  out.println("</option>");
}
   
      out.write("\r\n");
      out.write("    </select></p>\r\n");
      out.write("    <p><LABEL for=\"lowpriority highpriority\">");
 out.print(nls.get("messagingMsgTypeChangeMessageSeverityPrompt"));
      out.write("</LABEL><br>\r\n");
      out.write("    <input type=\"text\" name=\"msgFrom\"\r\n");
      out.write("    value=\"");
 // Pre-fills the low priority from the request parameter, escaped by htmlAttr so a quote cannot
 // end the attribute. A missing parameter gives an empty box.
 out.print((lowPriority != null)? htmlAttr(lowPriority):"");
      out.write("\"\r\n");
      out.write("    size=5 id=\"lowpriority\">\r\n");
      out.write("    ");
 out.print(nls.get("messagingMsgTypeChangeToPrompt"));
      out.write("\r\n");
      out.write("    <input type=\"text\" name=\"msgTo\"\r\n");
      out.write("    value=\"");
 // The high priority field is filled the same way as the low priority field.
 out.print((highPriority != null)? htmlAttr(highPriority): "");
      out.write("\"\r\n");
      out.write("    size=5 id=\"highpriority\"></p>    \r\n");
      out.write("    <p><LABEL for=\"msgTransCombo\">");
 out.print(nls.get("messagingMsgTypeChangeTransportPrompt"));
      out.write("<br>\r\n");
      out.write("    <select name=\"msgtransport\" id=\"msgTransCombo\">\r\n");
      out.write("");

// The "none" option comes first and is not marked selected, so without a matching transport_id the
// browser shows it as the default.
out.println("<option value=\"none\">" + nls.get("messagingMsgTypeChangeTransportSelect")  + "</option>");

for ( i=0; i < transportsize; i++) {
 // Rows whose implemented flag is not exactly "Y" get no option at all.
 if ( (storeTransBean.getTransportImplemented(i)).equals("Y"))
 {

   out.print( "<option value=\"" + storeTransBean.getTransport_ID(i) + "\" ");
   // The option whose transport id equals the transport_id parameter is marked SELECTED, so an
   // edited profile opens with its current transport.
   if ( transportId != null && transportId.equals(storeTransBean.getTransport_ID(i))){
      out.print("SELECTED");
   }
   out.print(" >\n");
   if ( nls.get(storeTransBean.getTransportName(i)) != null ) {
        out.println(nls.get(storeTransBean.getTransportName(i)));
   } else {
        out.println(storeTransBean.getTransportName(i));
   } 
  out.println("</option>");
 }
}
   
      out.write("\r\n");
      out.write("    </select></p>\r\n");
      out.write("    <p><LABEL for=\"msgDeviceFmtCombo\">");
 out.print(nls.get("messagingMsgTypeChangeDeviceFmtPrompt"));
      out.write("<br>\r\n");
      out.write("    <select name=\"msgdevicefmt\" id=\"msgDeviceFmtCombo\">\r\n");
      out.write("");

out.println("<option value=\"none\">" + nls.get("messagingMsgTypeChangeDeviceFmtSelect")  + "</option>");

// Every device format row becomes an option. The one matching deviceformat_id is preselected, the
// same way as for transports.
for ( i=0; i < devicefmtsize; i++) {

   out.print( "<option value=\"" + deviceFmtBean.getDeviceFmt_ID(i) + "\" ");
   if ( deviceId != null && deviceId.equals(deviceFmtBean.getDeviceFmt_ID(i))){
      out.print("SELECTED");
   }
   out.print(" >\n");
   // The label is looked up in the message table by device type id, but the fallback is the
   // display name, not that id.
   if ( nls.get(deviceFmtBean.getDeviceType_ID(i)) != null ) {
        out.println(nls.get(deviceFmtBean.getDeviceType_ID(i)));
   } else {
        out.println(deviceFmtBean.getDisplayName(i));
   } 
  out.println("</option>");
 }
   
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("    </select></p>\r\n");
      out.write("    <p><LABEL for=\"archive\">");
 out.print(nls.get("messagingMsgTypeChangeArchiveMsg"));
      out.write("</LABEL>\r\n");
      out.write("\t<INPUT TYPE=\"checkbox\" NAME=\"archive\" \r\n");
      out.write("\tid=\"archive\"  ");
 // Checked only when the archive parameter is exactly "1". A stored panel attribute can still
 // change it in initVal.
 out.print( ("1".equals(archive)) ?  "checked" : "");
      out.write(">\r\n");
      out.write("\t</p>\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("  </FORM>\r\n");
      out.write("</BODY>\r\n");
      out.write("</HTML>\r\n");
    } catch (Throwable t) {
      // Buffered output is discarded only when the writer has a buffer, so a partial page is not
      // sent before page exception handling takes over.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Releases any tag handlers left on the stack. The page context is then returned to the
      // factory that issued it, whether or not an exception occurred.
      while (!stack.empty()) {
        ((Tag) stack.pop()).release();
      }
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
