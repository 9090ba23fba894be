/*
 * Builds the item search page for the inventory vendor purchase tools. It reads the request's
 * locale from the CommandContext attribute and loads the inventory.VendorPurchaseNLS string table
 * for that locale. It then writes HTML whose heading, labels and alert texts all come from that
 * table. The page's script checks the two search fields for forbidden characters and turns them
 * into wildcard search parameters. It hands those parameters to functions on the browser's top
 * frame (saveData, mccmain.submitForm, refreshBCT), so the page only works inside a frame set that
 * defines them.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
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

public class _AddItemSearch extends HttpJspBase {


    /**
     * Printed into the HEAD section, but as an empty string it adds nothing to the output.
     */
    static final String fHeader = "";
    /**
     * Static, so it is shared by every instance of this page class. It is tested both outside and
     * inside the lock, so once it is set, later requests skip the synchronized block entirely.
     */
    private static boolean _jspx_inited = false;

    public final void _jspx_init() throws JspException {
    }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    JspWriter out = null;
    Stack tagHandlerStack = new Stack();


    try {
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
      // The arguments are: no error page URL, no session (false), an 8192-character output buffer,
      // and autoflush on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", false, 8192, true);
      // Both results are discarded; the calls have no visible effect on the output.
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();

      out.write("\r\n \r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of ExampleCo\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright ExampleCo Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with ExampleCo Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");

      // Replaces the ISO-8859-1 content type set at the start of the method, so the header now
      // declares UTF-8.
      response.setContentType ("text/html;charset=UTF-8") ;

      out.write("\r\n\r\n");
 
      // set the cache control headers
      response.setHeader("Pragma", "No-cache") ; // HTTP 1.0
      out.write("\r\n");
      // A date value of 0 is the epoch, so the response is treated as already expired.
      response.setDateHeader("Expires", 0) ;  // Prevents caching at the proxy server
      out.write("\r\n");
      response.setHeader("Cache-Control", "no-cache") ; // HTTP 1.1
     

      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n<!-- Get the resource bundle with all the NLS strings -->\r\n");

// If the request has no CommandContext attribute, this throws. The catch block below then passes
// the exception to the page context.
Locale jLocale = ((CommandContext)request.getAttribute("CommandContext")).getLocale();
          
// Each text in the page is fetched from this table by key, for example "noPound" or "itemName".
Hashtable adminResource = (Hashtable)ResourceDirectory.lookup("inventory.VendorPurchaseNLS", jLocale);

      out.write("\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n<HTML>\r\n<HEAD>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n");
      out.print(fHeader);
      out.write("\r\n<LINK rel=\"stylesheet\" href=\"");
      out.print(UIUtil.getCSSFile(jLocale));
      // validateString stops at the first character found in badChar and alerts the matching
      // message. For "a#b" it reaches '#' at index 1, shows the noPound text and returns "false".
      // It returns the strings "true" and "false", not booleans, so callers must compare against
      // those strings.
      out.write("\" type=\"text/css\">\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!---- hide script from old browsers\r\nvar badChar = '/\"#%\\'\\\\';\r\nvar Item = \"\";\r\nvar SKU = \"\";\r\n\r\nfunction onLoad(){\r\n  parent.setContentFrameLoaded(true);\r\n}\r\n\r\nfunction validateString(word){\r\n  for(var i = 0; i <= word.length-1 ; i++){\r\n    var letter = word.charAt(i);\r\n\t \r\n    if (badChar.indexOf(letter) == -1){\r\n      \r\n    }else{\r\n\t   switch( letter ){\r\n\t     case '/':\r\n\t\t    alertDialog('");
      // The message goes through UIUtil.toJavaScript because it is written between single quotes
      // inside the script.
      out.print( UIUtil.toJavaScript((String)adminResource.get("noForwardSlash")));
      out.write("');\r\n\t\t    break;\r\n\t\t  case'\"':\r\n\t\t    alertDialog('");
      out.print(UIUtil.toJavaScript((String)adminResource.get("noDoubleQuote")));
      out.write("');\r\n\t\t\t break;\r\n\t\t  case '#':\r\n\t\t    alertDialog('");
      out.print(UIUtil.toJavaScript((String)adminResource.get("noPound")));
      out.write("');\r\n\t\t    break;\r\n\t\t  case '%':\r\n\t\t    alertDialog('");
      out.print(UIUtil.toJavaScript((String)adminResource.get("noPercent")));
      out.write("');\r\n\t\t    break;\r\n\t\t  case '\\\\':\r\n\t\t    alertDialog('");
      out.print(UIUtil.toJavaScript((String)adminResource.get("noBackSlash")));
      out.write("');\r\n\t\t    break;\r\n\t\t  case'\\'':\r\n\t\t    alertDialog('");
      out.print(UIUtil.toJavaScript((String)adminResource.get("noSingleQuote")));
      // validate() must run before getResultList(), because it is what fills Item and SKU.
      // getResultList turns empty fields into null and then adds wildcards. Item "shoe" with SKU
      // "" becomes searchItemName "%shoe%" and searchSKU null. Item "" with SKU "AB" becomes null
      // and "AB%". Both empty become '' and ''. The result is saved under "AddItemSearch" and
      // submitted to DialogView with XMLFile inventory.AddItemListDialog.
      out.write("');\r\n\t\t\t break;\r\n\r\n\t\t}\r\n      return \"false\";\r\n    }\r\n  }\r\n  return \"true\";\r\n}\r\n\r\nfunction validate(){\r\n\r\n  Item  = trim(document.itemsSearch.searchItemName.value);\r\n  SKU = trim(document.itemsSearch.searchSKU.value);\r\n  var good = validateString(Item);\r\n  var good1 = validateString(SKU);\r\n  if (good == \"false\"){\r\n    return \"false\";\r\n  }else if(good1 ==\"false\"){\r\n    return \"false\";\r\n  }else{\r\n\treturn \"true\";\r\n  }\r\n}   \r\n\r\n\r\nfunction getResultList(){\r\n  var URLParam = new Object();\r\n  if (Item == \"\"){\r\n    Item = null ;\r\n  }\r\n  if (SKU == \"\"){\r\n    SKU = null ;\r\n  }\r\n  if (Item == null){\r\n    if (SKU != null){\r\n      SKU = SKU + '%';\r\n    } else {\r\n      Item = '' ;\r\n      SKU = '' ;\r\n    }\r\n  }else {\r\n    Item = '%' + Item + '%';\r\n    if (SKU != null){\r\n      SKU = SKU + '%';\r\n    } else {\r\n\t\t\r\n    }\r\n  }\r\n\r\n  URLParam.searchItemName= Item;\r\n  URLParam.searchSKU=  SKU ;\r\n  URLParam.XMLFile=\"inventory.AddItemListDialog\";\r\n  var searchResultURL = \"/webapp/wcs/tools/servlet/DialogView\"  ;\r\n  top.saveData(URLParam,\"AddItemSearch\");\r\n  top.mccmain.submitForm(searchResultURL,URLParam);\r\n  top.refreshBCT();\r\n}\r\n   \r\n// -->\r\n</script>\r\n</head>\r\n\r\n<BODY CLASS=content ONLOAD=\"onLoad();\">\r\n\r\n<H1>");
      out.print( UIUtil.toHTML( (String)adminResource.get("vendorPOItemFind")) );
      out.write(" </H1>\r\n<SCRIPT>\r\n  document.writeln('<P>');\r\n  document.writeln('");
      // This text is written by document.writeln when the page loads, so it is placed inside a
      // single-quoted script string rather than straight into the HTML.
      out.print( UIUtil.toJavaScript(adminResource.get("findProductInst")));
      out.write("');\r\n  document.writeln('</P>');\r\n</SCRIPT>\r\n\r\n<FORM name=\"itemsSearch\">\r\n  <TABLE border=0 cellspacing=0 cellpadding=0>\r\n    <TR>\r\n      <TD>\r\n        ");
      out.print(UIUtil.toHTML((String)adminResource.get("itemName")));
      // The form has no action; its fields are only read by the validate() script, by name. The
      // maxlength values limit the item name to 254 characters and the SKU to 64.
      out.write("\r\n      </TD>\r\n    </TR>\r\n    <TR>\r\n      <TD>\r\n        <input type=\"text\" name=\"searchItemName\" maxlength=254>\r\n      </TD>\r\n    </TR>\r\n    <TR>\r\n      <TD>\r\n        ");
      out.print( UIUtil.toHTML((String)adminResource.get("sku")));
      out.write("\r\n      </TD>\r\n    </TR>\r\n    <TR>\r\n      <TD>\r\n        <input type=\"text\" name=\"searchSKU\"  maxlength=64>\r\n      </TD>\r\n    </TR>\r\n  </TABLE> \r\n</FORM>\r\n</BODY>\r\n</HTML>\r\n\r\n");
    } catch (Throwable t) {
      // Throws away any partly written page from the buffer, so the error output does not follow
      // half a page.
      if (out != null && out.getBufferSize() != 0) {
        out.clearBuffer();
      }
      if (pageContext != null) {
	// With no error page URL given, what the user sees depends on how the page context handles the
	// exception.
	pageContext.handlePageException(t);
      }
      return;
    } finally {
      while (!tagHandlerStack.empty()) {
        Tag tagHandler = (Tag)tagHandlerStack.pop();
        tagHandler.release();
      }
      // The null check covers a failure thrown before the factory was obtained, when there is no
      // page context to release.
      if(_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
