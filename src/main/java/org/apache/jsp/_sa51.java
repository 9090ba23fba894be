/*
 * Renders a sales assistant HTML page for one category. It reads the locale and language from the
 * request's CommandContext attribute and loads a resource bundle for labels. It then looks up or
 * creates a series of beans in page or request scope, activates each through DataBeanManager and
 * prints their values. Output follows a fixed order: static header, category short description,
 * answer count, two links built from GenericLinkDataBean, the current question with its answers,
 * and a history table drawn by a widget that finds the histDS bean by name. The icon paths and
 * languageId computed near the top are used by every later section, so those steps must run first.
 */
package org.apache.jsp;

import com.ibm.commerce.catalog.beans.CategoryDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.pa.beans.DynamicDataBeanImpl;
import com.ibm.commerce.pa.beans.GenericLinkDataBean;
import com.ibm.commerce.pa.beans.SalesAssistantDataBean;
import com.ibm.commerce.pa.beans.SalesAssistantHistoryDataBean;
import com.ibm.commerce.pa.datatype.DsData;
import com.ibm.commerce.pa.widget.AbstractDynamicWidget;
import com.ibm.commerce.pa.widget.SalesAssistantHistoryWidget;

import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Stack;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

public class _sa51 extends com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase {


  /**
   * Guards the one-time call to _jspx_init. Being static, it is shared by all instances of this
   * class; it is read outside the lock and checked again inside it, so only one thread runs the
   * init.
   */
  private static boolean _jspx_inited = false;

  /**
   * Empty, so the init guard in _jspService only sets the flag.
   */
  public final void _jspx_init() throws org.apache.jasper.runtime.JspException {
  }


 /**
  * Handles one request. Any Throwable from the body goes to the page's error handling, and the
  * finally block releases the page context whether or not rendering succeeded.
  */
 public void _jspService(HttpServletRequest request, HttpServletResponse response) throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;


    // Holds tags to release in finally; nothing in this method pushes onto it, so the release loop
    // finds it empty.
    Stack tagStack = new Stack();

    try {
      if (!_jspx_inited) {
        synchronized (this) {
          if (!_jspx_inited) {
            _jspx_init();
            _jspx_inited = true;
          }
        }
      }
      _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      // The arguments mean no error page URL, no session, and an 8192-character buffer with
      // autoflush on. The buffer is what lets the error path clear partial output before it is
      // sent.
      pageContext = _jspxFactory.getPageContext(this, request, response,
			"", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();


      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n<!--\r\n  The sample templates, HTML and Macros are furnished by ExampleSoft as sample\r\nexamples to provide an illustration. These examples have not been\r\nthoroughly tested under all conditions.  ExampleSoft, therefore, cannot guarrantee or\r\nimply reliability, serviceability, of function of these programs. All\r\nprograms contained herein are provided to you \"AS IS\"\r\n\r\n  The sample templates, HTML, and Macros may include the names of individuals,\r\ncompanies, brands and products in order to illustrate them as completely as\r\npossible. All of these names are ficticious and any similarity to the names\r\nand addresses used by an actual business enterprise is entirely coincidental.\r\n\r\n(C) Copyright ExampleSoft Corp. 1995, 2002\r\n  -->\r\n\r\n<head>\r\n<STYLE TYPE=\"text/css\">\r\n<!--\r\nfont.question {font-family: arial, helvetica, sans-serif;font-size: 12pt;color: black;padding: 0px;margin: 0px;};\r\nfont.answer {font-family: arial, helvetica, sans-serif;font-size: 9pt;color: black;padding: 0px;margin: 0px;};\r\n-->\r\n</STYLE>\r\n<title> </title>\r\n</head>\r\n<BODY  BGCOLOR=#ffffff TEXT=#000000 LINK=#0000ff VLINK=#ff00ff ALINK=#ff0000>\r\n<CENTER>\r\n<TABLE CELLSPACING=0 CELLPADDING=0 WIDTH=480 BORDER=0>\r\n  <TR> <TD HEIGHT=20><TD WIDTH=480 HEIGHT=35 ROWSPAN=4 COLSPAN=12> </TR>\r\n</TABLE>\r\n</CENTER>\r\n<FONT SIZE=+1><b><!-- Sales Assistance --></b></FONT>\r\n\r\n<br>\r\n<!----   jsp starts here ----------->\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
            

      out.write("\r\n\r\n");
      out.write("\r\n\r\n");
      request.getParameter("categoryId");
      request.getParameter("group");
      String localeName = null;
      String filepathIconPrefix, filepathSpecIcon, filepathCompIcon, filepathCountIcon, filepathBulletIcon;


      // get the locale
      Locale mylocale = Locale.getDefault();
      // The locale stays the JVM default and localeName stays null unless the CommandContext
      // attribute is present; in that case both come from it.
      CommandContext commandContext = (CommandContext) request.getAttribute("CommandContext");
      if (commandContext != null) {
         mylocale = commandContext.getLocale();
         localeName = mylocale.toString();
      }

      // ENCODESTATEMENT, ProductExplorer, ProductComparison and History all come from this bundle
      // in the chosen locale. getString throws MissingResourceException for an absent key, and the
      // outer catch turns that into a page exception.
      ResourceBundle bundle = ResourceBundle.getBundle("com.ibm.commerce.tools.pa.properties.paSampleJSPs", mylocale);
      // This string is used twice later: as the LANGUAGE_ID constraint value on qanda and to
      // choose the count layout.
      String languageId = commandContext.getLanguageId().toString();
      commandContext.getStoreId().toString();


      // Icons sit in a folder per locale. For example, with localeName en_US the bullet path
      // becomes /wcs/tools/pa/icons/en_US/bullet.gif.
      filepathIconPrefix = "/wcs/tools/pa/icons/"+localeName;
	  filepathSpecIcon =   filepathIconPrefix+"/prod_asst.gif"; 
	  filepathCompIcon =   filepathIconPrefix+"/prod_comp.gif";
	  filepathCountIcon =  filepathIconPrefix+"/pcount.gif";
	  filepathBulletIcon = filepathIconPrefix+"/bullet.gif";

      // Replaces the earlier text/html UTF-8 content type with the one the bundle gives for this
      // locale.
      response.setContentType(bundle.getString("ENCODESTATEMENT"));

      out.write("\r\n\r\n");

      CategoryDataBean category = null;
      boolean categoryCreated = false;
      // Page-scoped lookup-or-create: the bean is instantiated and stored only when no "category"
      // attribute exists. categoryCreated records whether request values still need copying into
      // it.
      synchronized (pageContext) {
        category = (CategoryDataBean)pageContext.getAttribute("category" , PageContext.PAGE_SCOPE);
        if (category == null){
          categoryCreated = true;
          try {
            category = (CategoryDataBean)java.beans.Beans.instantiate(getClass().getClassLoader(), "com.ibm.commerce.catalog.beans.CategoryDataBean");
          }
          catch (ClassNotFoundException ex) {
            // Either creation failure leaves the try block, reaches the outer catch of Throwable
            // and goes to handlePageException.
            throw new InstantiationException(ex.getMessage());
          }
          catch (Exception exc) {
            throw new ServletException(" Cannot create bean of class com.ibm.commerce.catalog.beans.CategoryDataBean", exc);
          }
          pageContext.setAttribute("category", category, PageContext.PAGE_SCOPE);
        }
      }
      // a newly created bean takes its properties from the request
      if (categoryCreated) {
          out.write("\r\n");
          // Matches request parameter names to bean property setters, so a categoryId parameter
          // reaches a categoryId property only if the bean has one.
          org.apache.jasper.runtime.JspRuntimeLibrary.introspect(pageContext.findAttribute("category"), request);
          out.write("\r\n");
      }

      out.write("\r\n\r\n");
      // activation failures are ignored; the page renders with whatever the bean holds
try{com.ibm.commerce.beans.DataBeanManager.activate(category, request);}   catch(Exception e){} ; out.write("\r\n\r\n<font size=+2><b> ");
      out.print(category.getDescription().getShortDescription());
      out.write(" </b></font>\r\n<br>\r\n\r\n\r\n<!-- Sales Assistant Questions and Answers -->\r\n");

      SalesAssistantDataBean qanda = null;
      boolean qandaCreated = false;
      // Request scope, so a qanda bean stored earlier in the same request is reused and is not
      // introspected again. Locking on the request makes the check-and-store a single step.
      synchronized (request) {
        qanda = (SalesAssistantDataBean)pageContext.getAttribute("qanda" , PageContext.REQUEST_SCOPE);
        if (qanda == null){
          qandaCreated = true;
          try {
            qanda = (SalesAssistantDataBean)java.beans.Beans.instantiate(getClass().getClassLoader(), "com.ibm.commerce.pa.beans.SalesAssistantDataBean");
          }
          catch (ClassNotFoundException ex) {
            throw new InstantiationException(ex.getMessage());
          }
          catch (Exception exc) {
            throw new ServletException(" Cannot create bean of class com.ibm.commerce.pa.beans.SalesAssistantDataBean", exc);
          }
          pageContext.setAttribute("qanda", qanda, PageContext.REQUEST_SCOPE);
        }
      }
      if (qandaCreated) {
          out.write("\r\n");
          org.apache.jasper.runtime.JspRuntimeLibrary.introspect(pageContext.findAttribute("qanda"), request);
          out.write("\r\n");
      }out.write("\r\n");
 ((DynamicDataBeanImpl)qanda).addConstraint("LANGUAGE_ID", "=", languageId, "com.ibm.commerce.pa.datatype.DsInteger",languageId); 
// The LANGUAGE_ID constraint is added before this call so it is already on the bean when
// activation runs.
try{com.ibm.commerce.beans.DataBeanManager.activate(qanda, request);}   catch(Exception e){} ; out.write("\r\n<br>\r\n\r\n");
      // When getCount returns null the whole count block, icon included, is skipped.
      if ( qanda.getCount() != null ) {
        // Language ids -8 and -9 get the icon above the count; every other language gets the count
        // above the icon.
        if (languageId.equals("-8") || languageId.equals("-9")) {
    

      out.write("\r\n\r\n<P><img src=\"");
      out.print(filepathCountIcon);
      out.write("\" border=\"0\" align=\"center\">&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;<BR> \r\n&nbsp;&nbsp;&nbsp;<FONT face=\"arial,helvetica\" SIZE=+1>");
      out.print(qanda.getCount());
      out.write("</FONT><BR>\r\n</td>\r\n\r\n\r\n");
        } else {
    

      out.write("\r\n\r\n<P><FONT face=\"arial,helvetica\" SIZE=+1>");
      out.print(qanda.getCount());
      out.write("</FONT><BR>\r\n<img src=\"");
      out.print(filepathCountIcon);
      out.write("\" border=\"0\"><BR>\r\n</td>\r\n\r\n");
        }
      }

      out.write("\r\n\r\n<br>\r\n<!----- Product Explorer and Product Comparison Links -------->\r\n<br>\r\n");

      GenericLinkDataBean peLink = null;
      boolean peLinkCreated = false;
      synchronized (request) {
        peLink = (GenericLinkDataBean)pageContext.getAttribute("peLink" , PageContext.REQUEST_SCOPE);
        if (peLink == null){
          peLinkCreated = true;
          try {
            peLink = (GenericLinkDataBean)java.beans.Beans.instantiate(getClass().getClassLoader(), "com.ibm.commerce.pa.beans.GenericLinkDataBean");
          }
          catch (ClassNotFoundException ex) {
            throw new InstantiationException(ex.getMessage());
          }
          catch (Exception exc) {
            throw new ServletException(" Cannot create bean of class com.ibm.commerce.pa.beans.GenericLinkDataBean", exc);
          }
          pageContext.setAttribute("peLink", peLink, PageContext.REQUEST_SCOPE);
        }
      }
      if (peLinkCreated) {
          out.write("\r\n");
          // These settings run only for a newly created link bean. linkPage, image, text and
          // metaphor get fixed values first, and introspect runs last, so a request parameter
          // named like one of those properties overrides the fixed value.
          org.apache.jasper.runtime.JspRuntimeLibrary.introspecthelper(pageContext.findAttribute("peLink"), "linkPage", "pe51.jsp", null, null, false);
          out.write("\r\n");
          org.apache.jasper.runtime.JspRuntimeLibrary.handleSetProperty(pageContext.findAttribute("peLink"), "image", filepathSpecIcon);
          out.write("\r\n");
          org.apache.jasper.runtime.JspRuntimeLibrary.handleSetProperty(pageContext.findAttribute("peLink"), "text", bundle.getString("ProductExplorer"));
          out.write("\r\n");
          org.apache.jasper.runtime.JspRuntimeLibrary.introspecthelper(pageContext.findAttribute("peLink"), "metaphor", "com.ibm.commerce.pa.metaphor.ProductExplorerMetaphor", null, null, false);
          out.write("\r\n");
          org.apache.jasper.runtime.JspRuntimeLibrary.introspect(pageContext.findAttribute("peLink"), request);
          out.write("\r\n");
      }out.write("\r\n");
try{com.ibm.commerce.beans.DataBeanManager.activate(peLink, request);}   catch(Exception e){} ; out.write("\r\n");
      // The link markup comes from the activated bean's data element, and its presentation string
      // is written into the HTML as is.
      out.print(peLink.getDataElement().getPresentationString() );
      out.write("\r\n");

      // Follows the same steps as peLink, but links to pc51.jsp with the comparison icon, label
      // and metaphor.
      GenericLinkDataBean pcLink = null;
      boolean pcLinkCreated = false;
      synchronized (request) {
        pcLink = (GenericLinkDataBean)pageContext.getAttribute("pcLink" , PageContext.REQUEST_SCOPE);
        if (pcLink == null){
          pcLinkCreated = true;
          try {
            pcLink = (GenericLinkDataBean)java.beans.Beans.instantiate(getClass().getClassLoader(), "com.ibm.commerce.pa.beans.GenericLinkDataBean");
          }
          catch (ClassNotFoundException ex) {
            throw new InstantiationException(ex.getMessage());
          }
          catch (Exception exc) {
            throw new ServletException(" Cannot create bean of class com.ibm.commerce.pa.beans.GenericLinkDataBean", exc);
          }
          pageContext.setAttribute("pcLink", pcLink, PageContext.REQUEST_SCOPE);
        }
      }
      if (pcLinkCreated) {
          out.write("\r\n");
          org.apache.jasper.runtime.JspRuntimeLibrary.introspecthelper(pageContext.findAttribute("pcLink"), "linkPage", "pc51.jsp", null, null, false);
          out.write("\r\n");
          org.apache.jasper.runtime.JspRuntimeLibrary.handleSetProperty(pageContext.findAttribute("pcLink"), "image", filepathCompIcon);
          out.write("\r\n");
          org.apache.jasper.runtime.JspRuntimeLibrary.handleSetProperty(pageContext.findAttribute("pcLink"), "text", bundle.getString("ProductComparison"));
          out.write("\r\n");
          org.apache.jasper.runtime.JspRuntimeLibrary.introspecthelper(pageContext.findAttribute("pcLink"), "metaphor", "com.ibm.commerce.pa.metaphor.ProductComparerMetaphor", null, null, false);
          out.write("\r\n");
          org.apache.jasper.runtime.JspRuntimeLibrary.introspect(pageContext.findAttribute("pcLink"), request);
          out.write("\r\n");
      }out.write("\r\n");
try{com.ibm.commerce.beans.DataBeanManager.activate(pcLink, request);}   catch(Exception e){} ; out.write("\r\n");
      out.print(pcLink.getDataElement().getPresentationString() );
      out.write("\r\n<br>\r\n<br>\r\n<br>\r\n\r\n\r\n\r\n<font class=\"question\"> \r\n");
      out.print(qanda.getQuestion());
      out.write("\r\n</font>\r\n<br>\r\n<!-----   Answers ---->\r\n");
// Any exception while reading or printing answers ends the loop silently, and answers already
// written stay in the output. For example, if the third of five answers throws, two appear; if
// getAnswers returns null, none appear.
try {
        DsData[] list = qanda.getAnswers();

        for (int i=0;i<list.length;i++) {
          DsData answer = list[i];
      
      out.write("\r\n       <img src=\"");
      out.print(filepathBulletIcon);
      out.write("\" height=10 width=10>&nbsp<font class=\"answer\">");
      out.print(answer.getPresentationString());
      out.write("</font><br><br>\r\n       ");
         };
         } catch (Exception ex) {};
      out.write("\r\n<br>\r\n\r\n<!-----   History ---->\r\n<P>\r\n<HR>\r\n<font class=\"question\"> \r\n<b>\r\n");
      out.print(bundle.getString("History"));
      out.write("\r\n</b>\r\n</font>\r\n<br>\r\n\r\n");

      // Unlike the earlier beans, histDS is never filled from request parameters; it is only
      // looked up or created, then activated.
      SalesAssistantHistoryDataBean histDS = null;
      synchronized (request) {
        histDS = (SalesAssistantHistoryDataBean)pageContext.getAttribute("histDS" , PageContext.REQUEST_SCOPE);
        if (histDS == null){
          try {
            histDS = (SalesAssistantHistoryDataBean)java.beans.Beans.instantiate(getClass().getClassLoader(), "com.ibm.commerce.pa.beans.SalesAssistantHistoryDataBean");
          }
          catch (ClassNotFoundException ex) {
            throw new InstantiationException(ex.getMessage());
          }
          catch (Exception exc) {
            throw new ServletException(" Cannot create bean of class com.ibm.commerce.pa.beans.SalesAssistantHistoryDataBean", exc);
          }
          pageContext.setAttribute("histDS", histDS, PageContext.REQUEST_SCOPE);
        }
      }
          out.write("\r\n</jsp:useBean>\r\n\r\n");
try{com.ibm.commerce.beans.DataBeanManager.activate(histDS, request);}   catch(Exception e){} ; out.write("\r\n\r\n");

      // Declared with the abstract widget type but cast to SalesAssistantHistoryWidget on lookup,
      // so any other class stored under historyTable in request scope throws ClassCastException,
      // which goes to the outer catch.
      AbstractDynamicWidget historyTable = null;
      synchronized (request) {
        historyTable = (SalesAssistantHistoryWidget)pageContext.getAttribute("historyTable" , PageContext.REQUEST_SCOPE);
        if (historyTable == null){
          try {
            historyTable = (SalesAssistantHistoryWidget)java.beans.Beans.instantiate(getClass().getClassLoader(), "com.ibm.commerce.pa.widget.SalesAssistantHistoryWidget");
          }
          catch (ClassNotFoundException ex) {
            throw new InstantiationException(ex.getMessage());
          }
          catch (Exception exc) {
            throw new ServletException(" Cannot create bean of class com.ibm.commerce.pa.widget.SalesAssistantHistoryWidget", exc);
          }
          pageContext.setAttribute("historyTable", historyTable, PageContext.REQUEST_SCOPE);
        }
      }
          out.write("\r\n");
          // Unlike the earlier beans, these four properties are set on every request, even when
          // the widget already existed in request scope. dataBeanName names the request-scoped
          // histDS attribute stored above, which is how the widget finds that bean.
          org.apache.jasper.runtime.JspRuntimeLibrary.introspecthelper(pageContext.findAttribute("historyTable"), "reverseOrder", "false", null, null, false);
          out.write("\r\n");
          org.apache.jasper.runtime.JspRuntimeLibrary.introspecthelper(pageContext.findAttribute("historyTable"), "title", " ", null, null, false);
          out.write("\r\n");
          org.apache.jasper.runtime.JspRuntimeLibrary.introspecthelper(pageContext.findAttribute("historyTable"), "textNone", " ", null, null, false);
          out.write("\r\n");
          org.apache.jasper.runtime.JspRuntimeLibrary.introspecthelper(pageContext.findAttribute("historyTable"), "dataBeanName", "histDS", null, null, false);
          out.write("\r\n</jsp:useBean>\r\n");
 // Widget rendering failures are swallowed, so the closing body and html tags are still written.
 try { historyTable.execute(request, response, out); } catch (Exception ex) {};
      out.write("\r\n</body>\r\n</html>\r\n");
    } catch (Throwable t) {
      // Drops buffered partial output so the error handling starts from an empty buffer; content
      // already flushed to the client cannot be taken back.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      // Passes the failure to the container's page error handling through the page context.
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      while (!tagStack.empty())
    ((Tag)tagStack.pop()).release();
      // Returns the page context to the factory in every case, including after an exception.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
