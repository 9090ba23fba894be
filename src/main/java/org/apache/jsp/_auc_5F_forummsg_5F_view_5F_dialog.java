/*
 * Renders an HTML view of one auction forum message. The aucrfn parameter keys an auction bean,
 * whose entry ID keys a catalog item whose description feeds a heading. The msg_id parameter keys
 * a message bean, whose poster ID keys a user bean that supplies the author's name. Labels come
 * from a resource table chosen by the locale in the request's command context, and parameter
 * values plus message, item and poster text are escaped with encodeHtml. The auction, item and
 * message beans are each looked up or created in page scope, given their key, then activated
 * before any getter is read.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.user.beans.UserInfoDataBean;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.beans.Beans;
import java.io.IOException;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Stack;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;
import org.apache.jasper.runtime.JspRuntimeLibrary;

public class _auc_5F_forummsg_5F_view_5F_dialog extends HttpJspBase {
  
  
  final static String fHeader = "";

  /**
   * Shared by all requests on this servlet instance; it is set once the first request has run
   * _jspx_init.
   */
  private static boolean _jspx_initialized = false;

  public final void _jspx_init() throws JspException {
  }

  /**
   * Escapes the five HTML-special characters so request and database text can sit in element
   * bodies and quoted attribute values; for example, a<b"c becomes a&lt;b&quot;c. A null input is
   * returned as null, not as an empty string.
   */
  private static String encodeHtml(String s) {
    if (s == null) return s;
    // The length is only a starting capacity; the buffer grows when a character expands into a
    // longer entity.
    StringBuffer sb = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      switch (c) {
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '&': sb.append("&amp;"); break;
        case '"': sb.append("&quot;"); break;
        case '\'': sb.append("&#39;"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }
  
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;


    Stack fJspBodyStack = new Stack();

    try {
      if (_jspx_initialized == false) {
        synchronized (this) {
          if (_jspx_initialized == false) {
              _jspx_init();
            _jspx_initialized = true;
          }
        }
      }
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=ISO-8859-1");
      // The arguments ask for no error page URL, no session, an 8192-byte output buffer and
      // automatic flushing when that buffer fills.
      pageContext = _jspxFactory.getPageContext(this, request, response,
			"", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();

      /**
      *******************************************************************
      *******************************************************************
      **  AUC_forummsg_view_dialog.jsp
      **        show forum messages specific information.
      *******************************************************************
      *******************************************************************
      */

    

      out.write("<!--==========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n===========================================================================-->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
        // These three headers together ask browsers and proxies not to cache the page; an Expires
        // date of 0 is the epoch, which has already passed.
        response.setHeader("Pragma", "No-cache");
      out.write("\r\n");
        response.setDateHeader("Expires", 0);
      out.write("\r\n");
        response.setHeader("Cache-Control", "no-cache");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");

try {

      out.write("\r\n\r\n   ");

    Integer		jLanguage_Id = null;
    Locale		jLocale = null;
    CommandContext  cmdContext;
    String          defaultLocale = "A";
    String aucrfn_txt = "";
    String forum_msg_id_txt = "";
    String forum_desc_txt ="";
    
    // aucrfn identifies the auction and msg_id the forum message; they become the keys of the
    // auction and message beans below.
    aucrfn_txt = request.getParameter("aucrfn");           
    forum_msg_id_txt = request.getParameter("msg_id");
    
   // get the locale and languageId from the command context
   cmdContext = (CommandContext)request.getAttribute("CommandContext");
   // Without a command context the locale and language ID stay null, and the date format, resource
   // lookup and stylesheet below all receive that null.
   if (cmdContext != null) {
      jLocale = cmdContext.getLocale();
      jLanguage_Id = cmdContext.getLanguageId();
   }

    
    // формат даты и времени
    DateFormat df = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.MEDIUM, jLocale);
    
    // хэш с национальным языком взависимости от языка запроса
    Hashtable dialogNLS = (Hashtable)ResourceDirectory.lookup("negotiations.negotiationsNLS", jLocale); 
      out.write("\r\n   \r\n\r\n<!DOCTYPE HTML PUBLIC \"-//IETF//DTD HTML//EN\">\r\n<HTML>\r\n   <HEAD>\r\n      <META HTTP-EQUIV=\"Content-Type\" content=\"text/html; charset=iso-8859-1\">\r\n      <META HTTP-EQUIV=Expires CONTENT=\"Mon, 01 Jan 1996 01:01:01 GMT\">\r\n      <TITLE>Auction Discussion Forum</TITLE>\r\n      <link rel=stylesheet href=\"");
      out.print(UIUtil.getCSSFile(jLocale));
      out.write("\" type=\"text/css\">      \r\n   </HEAD>\r\n\r\n   <BODY class=\"content\" ONLOAD=\"initializeState();\">\r\n\r\n      ");
      
      // A fresh page context is made for each request, so this page-scope lookup normally misses
      // and the bean is created, stored and populated below.
      com.ibm.commerce.negotiation.beans.AuctionDataBean auction = null;
      java.lang.Object auctionTemp;
      boolean auctionBooleantemp = false;
      // The lock on the page context makes the lookup, creation and store act as one step.
      synchronized (pageContext) {
      auctionTemp = pageContext.getAttribute("auction", PageContext.PAGE_SCOPE);
      if (auctionTemp == null) {
        auctionBooleantemp = true;
	    try {
          auctionTemp = (com.ibm.commerce.negotiation.beans.AuctionDataBean)java.beans.Beans.instantiate(getClass().getClassLoader(), "com.ibm.commerce.negotiation.beans.AuctionDataBean");
		}
	    catch (ClassNotFoundException exc) {
          throw new InstantiationException(exc.getMessage());
		}
	    catch (Exception exc) {
	      throw new ServletException (" Cannot create bean of class " + "com.ibm.commerce.negotiation.beans.AuctionDataBean", exc);
		}
        pageContext.setAttribute("auction", auctionTemp, PageContext.PAGE_SCOPE);
	  }
      }
      auction = (com.ibm.commerce.negotiation.beans.AuctionDataBean) auctionTemp;
      if (auctionBooleantemp) {
      out.write("\r\n      ");
        // Introspection copies every request parameter whose name matches a bean property. The
        // explicit auctionId set then runs afterwards, so the aucrfn value wins over any request
        // parameter named auctionId.
        JspRuntimeLibrary.introspect(pageContext.findAttribute("auction"), request);
      out.write("\r\n      ");
        JspRuntimeLibrary.handleSetProperty(pageContext.findAttribute("auction"), "auctionId", aucrfn_txt);
      out.write("\r\n      ");
	  }
      out.write("\r\n   ");
      // Activation loads the auction by the auctionId set above; getEntryId is only meaningful
      // after this call.
      DataBeanManager.activate(auction, request);
      String entryId = auction.getEntryId();
      out.write("\r\n   \r\n      ");
      com.ibm.commerce.catalog.beans.ItemDataBean anItem = null;
      java.lang.Object anItemTemp;
      boolean anItemBooleantemp = false;
      synchronized (pageContext) {
      anItemTemp = pageContext.getAttribute("anItem", PageContext.PAGE_SCOPE);
      if (anItemTemp == null) {
        anItemBooleantemp = true;
	    try {
          anItemTemp = (com.ibm.commerce.catalog.beans.ItemDataBean)java.beans.Beans.instantiate(getClass().getClassLoader(), "com.ibm.commerce.catalog.beans.ItemDataBean");
		}
	    catch (ClassNotFoundException exc) {
          throw new InstantiationException(exc.getMessage());
		}
	    catch (Exception exc) {
	      throw new ServletException (" Cannot create bean of class " + "com.ibm.commerce.catalog.beans.ItemDataBean", exc);
		}
        pageContext.setAttribute("anItem", anItemTemp, PageContext.PAGE_SCOPE);
	  }
      }
      anItem = (com.ibm.commerce.catalog.beans.ItemDataBean)anItemTemp;
      if (anItemBooleantemp) {
      out.write("\r\n      ");
      JspRuntimeLibrary.introspect(pageContext.findAttribute("anItem"), request);
      out.write("\r\n      ");
        // The item is keyed by the auction's entry ID rather than by a request value, so the item
        // shown always belongs to the auction that was loaded.
        JspRuntimeLibrary.handleSetProperty(pageContext.findAttribute("anItem"), "itemID", entryId);
      out.write("\r\n      ");
    }
      out.write("  \r\n\r\n   ");
 
   String desc_item = "";
   // Any failure while activating the item or reading its description, including a null
   // description, leaves desc_item empty, which hides the second heading.
   try {
      DataBeanManager.activate(anItem, request);
      desc_item = anItem.getDescription(jLanguage_Id).getName();
    } catch (Exception e) {
    	desc_item = "";
    }
    if (desc_item != null && !desc_item.equals("")) {
    	String tmpStr = (String)dialogNLS.get("view_forum_msg_desc");
    	// The escaped description is substituted into the localized pattern. For example, a
    	// pattern of "Item {0}" with a description of A&B gives "Item A&amp;B".
    	forum_desc_txt = MessageFormat.format(tmpStr, new Object[] {encodeHtml(desc_item)});
    } 
    
      out.write(" \r\n\r\n      <H1>");
      out.print((String)dialogNLS.get("view_forum_msg_title"));
      out.write("</H1>\r\n   \r\n   ");
 // This uses the same test as the block above, so forum_desc_txt has been filled whenever it is
 // printed. It is printed without a second escape because the description was already escaped
 // before formatting.
 if (desc_item != null && !desc_item.equals("")) {
      out.write("    \r\n      <H1>");
      out.print(forum_desc_txt );
      out.write(" - ");
      out.print((String)dialogNLS.get("AuctionRefNum"));
      out.write(": ");
      out.print(encodeHtml(aucrfn_txt));
      out.write("</H1>\r\n   ");
 }
      out.write("              \r\n      ");
      com.ibm.commerce.negotiation.beans.ForumMessageDataBean forumMsgBean = null;
      java.lang.Object forumMsgBeanTemp;
      boolean forumMsgBeanBooleantemp = false;
      synchronized (pageContext) {
      forumMsgBeanTemp = pageContext.getAttribute("forumMsgBean", PageContext.PAGE_SCOPE);
      if (forumMsgBeanTemp == null) {
        forumMsgBeanBooleantemp = true;
	    try {
          forumMsgBeanTemp = (com.ibm.commerce.negotiation.beans.ForumMessageDataBean)java.beans.Beans.instantiate(getClass().getClassLoader(), "com.ibm.commerce.negotiation.beans.ForumMessageDataBean");
		}
	    catch (ClassNotFoundException exc) {
          throw new InstantiationException(exc.getMessage());
		}
	    catch (Exception exc) {
	      throw new ServletException (" Cannot create bean of class " + "com.ibm.commerce.negotiation.beans.ForumMessageDataBean", exc);
		}
        pageContext.setAttribute("forumMsgBean", forumMsgBeanTemp, PageContext.PAGE_SCOPE);
	  }
      }
      forumMsgBean = (com.ibm.commerce.negotiation.beans.ForumMessageDataBean)forumMsgBeanTemp;
      if (forumMsgBeanBooleantemp) {
      out.write("\r\n      ");
        JspRuntimeLibrary.introspect(pageContext.findAttribute("forumMsgBean"), request);
      out.write("\r\n      ");
        // The same introspect-then-set order applies here: msgId comes from the msg_id parameter
        // after every other matching parameter has been copied.
        JspRuntimeLibrary.handleSetProperty(pageContext.findAttribute("forumMsgBean"), "msgId", forum_msg_id_txt);
      out.write("\r\n      ");
	  }
      out.write("\r\n\r\n\r\n   ");
 
   // Activation loads the message by msgId. The subject, body, post time, poster and forum ID
   // below are read from the loaded data.
   DataBeanManager.activate(forumMsgBean, request);
   String msgSubject = forumMsgBean.getMsgSubject();
   String msgBody = forumMsgBean.getMsgBody();
   Timestamp postTime = forumMsgBean.getPostTimeInEJBType();
   String posterId = forumMsgBean.getPosterId();
   String forumId = forumMsgBean.getForumId();

   String firstName;
   String lastName;
   String middleInitial;

   // The user bean is made directly rather than through page scope. Its user ID is set before
   // activation so that activation loads the message's poster.
   UserInfoDataBean userInfoDataBean = new UserInfoDataBean();
   userInfoDataBean.setUserId(posterId);
      out.write("\r\n   \r\n   ");

   try {
     DataBeanManager.activate(userInfoDataBean, request);
     firstName = userInfoDataBean.getFirstName();
     middleInitial= userInfoDataBean.getMiddleName();
     lastName = userInfoDataBean.getLastName();
     // Replacing nulls with empty strings keeps MessageFormat from printing the word null for a
     // missing name part.
     if (middleInitial == null) middleInitial = "";
     if (firstName == null) firstName = "";
     if (lastName == null) lastName = "";

   }catch (Exception e) {
     // the poster's name is shown blank when it cannot be loaded
       firstName = "";
       middleInitial= "";
       lastName = "";
   }
      out.write("\r\n   \r\n   ");
 
       if (msgSubject == null) msgSubject = "";
       // The author pattern receives the first name at {0}, the middle name at {1} and the last
       // name at {2}.
       Object[] oj = {firstName, middleInitial, lastName, null};
       String tmpStr = (String)dialogNLS.get("author");
       // The whole formatted sender string, pattern text included, is escaped when it is printed
       // below.
       String msgSender = MessageFormat.format(tmpStr, oj);
   
      out.write("\r\n       \r\n       \r\n       <P>");
      out.print(dialogNLS.get("message_id"));
      out.write(" <I>");
      out.print(encodeHtml(forum_msg_id_txt));
      out.write("</I>\r\n       <P>");
      out.print(dialogNLS.get("forummsg_subject1"));
      out.write(" <I>");
      out.print(encodeHtml(msgSubject));
      out.write(" </I>\r\n       <P>");
      out.print(dialogNLS.get("forummsg_sender1"));
      out.write(" <I>");
      out.print(encodeHtml(msgSender));
      out.write(" </I>\r\n       <P>");
      out.print(dialogNLS.get("forummsg_date"));
      out.write(" <I>");
      // The post time is shown with a long date and a medium time in the request's locale, using
      // the format built near the top of the page.
      out.print(df.format(postTime));
      out.write("</I>\r\n       <P>");
      out.print(dialogNLS.get("forummsg_content1"));
      out.write(" <I> ");
      out.print(encodeHtml(msgBody) );
      // The onload handler calls initializeState, which reports to the parent frame that this
      // content frame has loaded. This assumes the page sits in a frame whose parent defines
      // setContentFrameLoaded.
      out.write("</I>\r\n       <P>\r\n      \r\n      \r\n      <SCRIPT Language=\"javascript\">\r\n      \r\n         function initializeState()\r\n         {\r\n            parent.setContentFrameLoaded(true);\r\n         }\r\n         \r\n         \r\n      </SCRIPT>\r\n      <FORM Name=\"view\" Action=\"\">         \r\n         <INPUT TYPE=\"hidden\" NAME=\"aucrfn\" VALUE=\"");
      // The hidden fields hold the auction reference number and the message's forum ID, escaped
      // because they sit inside quoted attribute values.
      out.print(encodeHtml(aucrfn_txt));
      out.write("\" >\r\n         <INPUT TYPE=\"hidden\" NAME=\"forum_id\" VALUE=\"");
      out.print(encodeHtml(forumId));
      out.write("\" >\r\n      </FORM>\r\n   </BODY>\r\n</HTML>\r\n\r\n");
}
catch (ECSystemException ec) {
	// Only this exception type is handled here; any other exception from the body reaches the
	// outer catch instead.
	ExceptionHandler.displayJspException(request, response, ec);
}

      out.write("\r\n\r\n\r\n\r\n");
    } catch (Throwable t) {
      // Buffered partial output is discarded so the error page is not mixed with half a page. The
      // size check skips clearBuffer when the writer is unbuffered.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      while (! fJspBodyStack.empty()) {
        ((Tag)fJspBodyStack.pop()).release();
      }
      // Returns the page context to the factory after every request, whether it succeeded or
      // failed.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }

  }
}
