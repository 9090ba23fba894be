/*
 * Renders an HTML form panel for the URL of a catalog item or product, and runs inside a parent
 * frame. It reads the item or product reference from the request and activates the matching data
 * bean to fetch its current URL. It then writes page markup and JavaScript that seed the form with
 * that URL. The script keeps edits in the parent frame's store under the panel ID, so values
 * survive when the panel is reloaded. It also checks the field's UTF-8 length and rejects spaces
 * before the data is saved.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.catalog.objects.ItemAccessBean;
import com.ibm.commerce.catalog.objects.ProductAccessBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.catalog.beans.ItemDataBean;
import com.ibm.commerce.catalog.beans.ProductDataBean;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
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

public class _ItemAdvanced extends HttpJspBase {

  static final String fHeader="";
private static boolean _jspx_inited = false;
public final void _jspx_init() throws JspException {
}
  public void _jspService(HttpServletRequest request, HttpServletResponse  response)
        throws IOException, ServletException {

    JspFactory  _jspxFactory  = null;
    PageContext pageContext   = null;
    JspWriter out             = null;
    Object page               = this;
    String  _value            = null;
    Stack _tagStack           = new Stack();
    try {

      // The flag is tested again inside the lock, so a thread that waited on the lock does not run
      // _jspx_init a second time.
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
      // Arguments request no session, an 8192-byte output buffer and auto-flush.
      pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out         = pageContext.getOut();

    out.write("\r\n\r\n\r\n");
    out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
    out.write("<HTML>\r\n");
    out.write("<HEAD>\r\n");
    out.write("\r\n");
    out.write("\r\n");
    out.write("\r\n");
    out.write("\r\n\r\n");
    out.write("\r\n\r\n");
    out.write("\r\n");
    out.write("\r\n");
      // This replaces the ISO-8859-1 type set earlier, which works only because nothing has been
      // committed yet. The page is therefore sent as UTF-8.
      response.setContentType("text/html;charset=UTF-8");
    out.write("\r\n\r\n");
      // Together with the Expires and Cache-Control headers below, this stops the browser from
      // caching the panel, so each load reflects the current bean data.
      response.setHeader("Pragma", "No-cache");
    out.write("\r\n");
      response.setDateHeader("Expires", 0);
    out.write("\r\n");
      response.setHeader("Cache-Control", "no-cache");
    out.write("\r\n\r\n");
    out.write("\r\n");
    out.write("\r\n\r\n");

    // The request must carry a CommandContext attribute. Without it this line throws, and the
    // outer catch passes the error to handlePageException.
    Locale jLocale = ((CommandContext)request.getAttribute("CommandContext")).getLocale();
	Hashtable NLSItem = (Hashtable)ResourceDirectory.lookup("catalog.ItemNLS", jLocale);
    
    
    out.write("\r\n\r\n");

// Failures from bean activation or from rendering the form are reported through ExceptionHandler
// inside the page. The closing BODY and HTML tags are still written afterwards.
try
  {  
    String productRefNum = request.getParameter("productrfnbr");
    String langId = request.getParameter("langId");

    String itemRefNum = request.getParameter("itemrfnbr");

    ItemDataBean aDB = null;
    ProductDataBean aDB2 = null;      
    // An item reference takes precedence. The product bean is used only when itemrfnbr is absent.
    if (itemRefNum != null) {
       aDB = new ItemDataBean();
       aDB.setItemRefNum(itemRefNum);
       DataBeanManager.activate( aDB, request);
    } else { 
       aDB2 = new ProductDataBean();
       aDB2.setProductRefNum(productRefNum);
       DataBeanManager.activate( aDB2, request);
    }

    // URL of the item if one is given, otherwise of the product
    String aurl = null;
    if ( itemRefNum != null ) 
	aurl = ((ItemAccessBean)aDB).getUrl();
    else if (productRefNum != null)
	aurl = ((ProductAccessBean)aDB2).getUrl();
 
    // Defaults to an empty string, so with no URL the script is built as Advanced("") and not from
    // an unquoted null.
    String javascript_aurl = "";
    if ( aurl != null ) 
        javascript_aurl = UIUtil.toJavaScript(aurl);    

    
    out.write("\r\n\r\n\r\n<META name=\"GENERATOR\" content=\"IBM WebSphere Page Designer V3.0.2 for Windows\">\r\n<META http-equiv=\"Content-Style-Type\" content=\"text/css\">\r\n<TITLE>");
    out.print( UIUtil.toHTML((String)NLSItem.get("Advanced")) );
    out.write("</TITLE>\r\n<link rel=stylesheet href=\"");
    out.print( UIUtil.getCSSFile(jLocale) );
    // initForm builds the panel object from the server URL only on the first visit. Later visits
    // restore the object the parent stored under Advanced.ID. savePanelData reads the form through
    // load, which trims the value with parent.cutspace, and writes it back.
    out.write("\" type=\"text/css\">\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT>\r\n\r\nfunction AdvancedData(aurl) {\r\n    \r\n    this.aurl = aurl;\r\n \r\n}  \r\n\r\nAdvanced.ID = \"advanced\";\r\n\r\nfunction Advanced(aurl) {\r\n    \r\n    this.data = new AdvancedData(aurl);\r\n    this.id = Advanced.ID;\r\n    this.formref = null;\r\n     \r\n}    \r\n \r\nfunction load() {\r\n     \r\n    var re = /(\\r\\n)/gi;\r\n    this.data.aurl = parent.cutspace(this.formref.aurl.value);\r\n\r\n}\r\n\r\n\r\nfunction display() {\r\n    this.formref.aurl.value = this.data.aurl;\r\n  \r\n}\r\n\r\nfunction getData() {\r\n    return this.data;\r\n}\r\n\r\nAdvanced.prototype.load = load;\r\nAdvanced.prototype.display = display;\r\nAdvanced.prototype.getData = getData;\r\n\r\nvar adv = null;\r\n\r\nfunction savePanelData() {\r\n\r\n   if (adv != null) {\r\n        \r\n       adv.formref = document.advanced;\r\n       adv.load();        \r\n       parent.put(Advanced.ID, adv.getData());\r\n   }\r\n   \r\n}\r\n\r\nfunction initForm() {\r\n\r\n    var dataObject = parent.get(Advanced.ID);\r\n    \r\n    if (dataObject == null) {\r\n        \r\n        adv = new Advanced(\"");
    out.print( javascript_aurl );
    // Error flags left in the parent store are removed as soon as they are read. Each message
    // therefore appears once, with the field selected.
    out.write("\");\r\n        \r\n        adv.formref = document.advanced;\r\n    \tadv.display();\r\n        \r\n    } else {\r\n    \r\n        adv = new Advanced();\r\n        adv.data = dataObject;\r\n        adv.formref = document.advanced;\r\n        adv.display();\r\n    }\r\n    \r\n    \r\n    if (parent.get(\"fieldSizeExceeded_aurl\", false))\r\n       {\r\n        parent.remove(\"fieldSizeExceeded_aurl\");\r\n\tdocument.advanced.aurl.select();\r\n        alertDialog(\"");
    out.print( UIUtil.toJavaScript((String)NLSItem.get("fieldSizeExceeded")) );
    out.write("\");\r\n               \r\n       }\r\n\r\n    if (parent.get(\"aurlSpace_aurl\", false))\r\n       {\r\n        parent.remove(\"aurlSpace_aurl\");\r\n\tdocument.advanced.aurl.select();\r\n        alertDialog(\"");
    out.print( UIUtil.toJavaScript((String)NLSItem.get("aurlSpace")) );
    // Validation rejects a value longer than 64 bytes in UTF-8. For example, 40 characters that
    // each take two bytes fail the check. It also rejects any value containing a space: "a b" has
    // one space, so numOfOccur returns 1 and the function returns false.
    out.write("\");\r\n               \r\n       }\r\n\r\n      \r\n    parent.setContentFrameLoaded(true);\r\n}    \r\n\r\n\r\n\r\nfunction validatePanelData(){\r\n\r\n    var objAurl = document.advanced.aurl.value;\r\n\r\n    if ( !isValidUTF8length(objAurl, 64)  ){\r\n\tdocument.advanced.aurl.select();\r\n\talertDialog(\"");
    out.print( UIUtil.toJavaScript((String)NLSItem.get("fieldSizeExceeded")) );
    out.write("\");     \t \r\n   \treturn false;\r\n    }\r\n\r\n    if (numOfOccur(objAurl, ' ') > 0) {\r\n\tdocument.advanced.aurl.select();\r\n\talertDialog(\"");
    out.print( UIUtil.toJavaScript((String)NLSItem.get("aurlSpace")) );
    out.write("\");     \t \r\n   \treturn false;\r\n    }\r\n\r\n    return true;\r\n}\r\n\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n    \r\n<BODY class=\"content\" onload=\"initForm()\">\r\n<H1>");
    out.print( UIUtil.toHTML((String)NLSItem.get("Advanced")) );
    out.write("</H1> \r\n\r\n<FORM name=\"advanced\">\r\n\r\n<TABLE cols=6>   \r\n    <TH colspan=\"6\"></TH>   \r\n    <TR>\r\n    \t<TD colspan=\"6\">\r\n    \t    ");
    out.print( UIUtil.toHTML((String)NLSItem.get("aurl")) );
    // The input is named aurl, which is the name the script's load, display and validation
    // functions read and write through document.advanced.
    out.write("\r\n    \t</TD>\r\n    </TR>\r\n    <TR>\r\n    \t<TD colspan=\"6\">\r\n\t    <INPUT size=\"58\" maxlength=\"254\" type=\"text\" name=\"aurl\"><BR><BR>\r\n\t</TD>\r\n    </TR>\r\n    \r\n     \r\n</TABLE>\r\n\r\n</FORM>\r\n \r\n");

  }    catch (Exception e) {
    ExceptionHandler.displayJspException(request, response, e);
  }

    out.write("\r\n\r\n</BODY>\r\n</HTML>\r\n\r\n\r\n");
  } catch (Throwable t) {
    // Buffered output is discarded first, so the error page is not appended to a half-written
    // panel.
    if (out != null && out.getBufferSize() != 0)
      out.clearBuffer();
    if (pageContext != null) pageContext.handlePageException(t);
  } finally {
    // Each tag handler still on the stack is released, even after a failure.
    while (!_tagStack.empty()) {
        ((Tag)_tagStack.pop()).release();
    }
    // The page context is returned to the factory. The null check covers failures that happen
    // before the factory was obtained.
    if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
  }
}
  }
