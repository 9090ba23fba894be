/*
 * Renders a product search dialog with item name and SKU fields; its labels and messages come from
 * the inventory.VendorPurchaseNLS table for the locale found in the request's CommandContext. The
 * server looks nothing up; the inline JavaScript does the work in the browser. validate passes
 * both fields through trim, stores them in the page-level Item and SKU variables, and rejects any
 * value that holds a disallowed character. getResultList then asks the top frame to load the
 * ProductLookupListView list with those two values, so validate must run first.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.util.ResourceDirectory;

import java.util.Hashtable;
import java.util.Locale;
import java.util.Stack;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

public class _ProductLookupDialog extends com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase {
    static final String fHeader = "";


    /**
     * Set once the first request has called the empty _jspx_init.
     */
    private static boolean _jspx_inited = false;

    public final void _jspx_init() throws org.apache.jasper.runtime.JspException {
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        HttpSession session = null;
        ServletContext application = null;
        ServletConfig config = null;
        JspWriter out = null;
        Object page = this;
        Stack ___jsptags = new Stack();

            

        try {
            // Tested twice, once outside the lock and once inside it, so concurrent first requests
            // call _jspx_init only once.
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
            // No error page and no session; 8192-character auto-flushing buffer.
            pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            out = pageContext.getOut();
            

out.write("\r\n \r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n\r\n");
out.write("\r\n");
out.write("\r\n");
// Overrides the earlier ISO-8859-1 type while the response is still uncommitted.
response.setContentType("text/html;charset=UTF-8"); 
out.write("\r\n\r\n");
// These headers, with Expires 0 below, make the browser fetch the dialog fresh each time.
response.setHeader("Pragma", "No-cache"); 
out.write("\r\n");
response.setDateHeader("Expires", 0); 
out.write("\r\n");
response.setHeader("Cache-Control", "no-cache"); 
out.write("\r\n\r\n");
out.write("\r\n");
out.write("\r\n\r\n<!-- Get the resource bundle with all the NLS strings -->\r\n");

// A missing CommandContext attribute makes this line fail, and handlePageException deals with the
// error.
Locale jLocale =  ((CommandContext)request.getAttribute("CommandContext")).getLocale(); 
Hashtable rscb = (Hashtable)ResourceDirectory.lookup("inventory.VendorPurchaseNLS", jLocale);

out.write("\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n<HTML>\r\n<HEAD>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n");
 out.print(fHeader); 
out.write("\r\n<LINK rel=\"stylesheet\" href=\"");
out.print( com.ibm.commerce.tools.util.UIUtil.getCSSFile(jLocale) );
// badChar holds slash, double quote, hash, percent, single quote and backslash once the
// string-literal escapes are read. validateString stops at the first such character, shows its
// alert and returns the string false; otherwise it returns the string true, so callers compare
// strings, not booleans. For example, ab#c stops at index 2 with the noPound alert.
out.write("\" type=\"text/css\">\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!---- hide script from old browsers\r\n  var badChar = '/\"#%\\'\\\\';\r\n  var Item;\r\n  var SKU;\r\n\r\n  function onLoad(){\r\n    parent.setContentFrameLoaded(true);\r\n  }\r\n\r\n  function validateString(word){// start validateString\r\n    for(var i = 0; i <= word.length-1 ; i++){ //start for\r\n      var letter = word.charAt(i);\r\n\tif (badChar.indexOf(letter) == -1){ //start if\r\n      \r\n      }else{\r\n\t  switch( letter ){  //start switch\r\n\t  case '/':\r\n\t    alertDialog('");
out.print(com.ibm.commerce.tools.util.UIUtil.toJavaScript((String) rscb.get("noForwardSlash")));
out.write("');\r\n\t    break;\r\n\t  case'\"':\r\n\t    alertDialog('");
out.print(com.ibm.commerce.tools.util.UIUtil.toJavaScript((String) rscb.get("noDoubleQuote")));
out.write("');\r\n\t    break;\r\n\t  case '#':\r\n  \t    alertDialog('");
out.print(com.ibm.commerce.tools.util.UIUtil.toJavaScript((String) rscb.get("noPound")));
out.write("');\r\n\t    break;\r\n\t  case '%':\r\n  \t    alertDialog('");
out.print(com.ibm.commerce.tools.util.UIUtil.toJavaScript((String) rscb.get("noPercent")));
out.write("');\r\n\t    break;\r\n\t  case '\\\\':\r\n  \t    alertDialog('");
out.print(com.ibm.commerce.tools.util.UIUtil.toJavaScript((String) rscb.get("noBackSlash")));
out.write("');\r\n\t    break;\r\n\t  case'\\'':\r\n  \t    alertDialog('");
out.print(com.ibm.commerce.tools.util.UIUtil.toJavaScript((String) rscb.get("noSingleQuote")));
// validate calls validateString on both fields before it tests either result, so both alerts can
// appear. For example, an item name a/b and a SKU x% show noForwardSlash and then noPercent, and
// validate returns false.
out.write("');\r\n\t    break;\r\n        }  //end switch\r\n        return \"false\";\r\n      }//end if\r\n    }//end for\r\n    return \"true\";\r\n  }//end validateString\r\n\r\n  function validate(){\r\n    Item  = trim(document.itemsSearch.searchItemName.value);\r\n    SKU = trim(document.itemsSearch.searchSKU.value);\r\n    var good = validateString(Item);\r\n    var good1 = validateString(SKU);\r\n    if (good == \"false\"){\r\n      return \"false\";\r\n    }else if(good1 ==\"false\"){\r\n      return \"false\";\r\n    }else{\r\n      return \"true\";\r\n    }\r\n  }   \r\n\r\n  function getResultList(){\r\n    var urlParams = new Object();\r\n    var url = \"/webapp/wcs/tools/servlet/NewDynamicListView\" ;\r\n    urlParams.searchItemName=Item;\r\n    urlParams.searchSKU =  SKU ;\r\n    urlParams.ActionXMLFile =   \"inventory.ProductLookupList\";\r\n    urlParams.cmd = \"ProductLookupListView\";\r\n    \r\n    top.setContent('");
// The title is itemFindTitle escaped for a single-quoted literal. The list request carries the
// Item and SKU saved by validate, plus the inventory.ProductLookupList action file and the
// ProductLookupListView command.
out.print(com.ibm.commerce.tools.util.UIUtil.toJavaScript((String) rscb.get("itemFindTitle")));
out.write("',\r\n                       url,\r\n                       false, \r\n                       urlParams);\r\n  }\r\n              \r\n// -->\r\n</script>\r\n<META name=\"GENERATOR\" content=\"IBM WebSphere Studio\">\r\n</head>\r\n\r\n<BODY CLASS=content ONLOAD=\"onLoad();\">\r\n\r\n<H1>");
out.print( com.ibm.commerce.tools.util.UIUtil.toHTML((String) rscb.get("itemFindTitle")) );
out.write(" </H1>\r\n<P>");
out.print(rscb.get("findInventoryInst"));
out.write("</P>\r\n\r\n<FORM name=\"itemsSearch\">\r\n  <TABLE>\r\n    <TR>\r\n      <TD>\r\n\t  ");
out.print( com.ibm.commerce.tools.util.UIUtil.toHTML((String) rscb.get("itemName")) );
// The inputs accept at most 254 characters for the name and 64 for the SKU; the only check in the
// page beyond that is the bad-character scan.
out.write("<br>\r\n        <input type=\"text\" name=\"searchItemName\" maxlength=254>\r\n      </TD>\r\n    </TR>\r\n    <TR>\r\n      <TD>\r\n        ");
out.print( com.ibm.commerce.tools.util.UIUtil.toHTML((String) rscb.get("sku")) );
out.write("<br>\r\n        <input type=\"text\" name=\"searchSKU\" maxlength=64>\r\n        </TD>\r\n    </TR>\r\n  </TABLE> \r\n</FORM>\r\n</BODY>\r\n</HTML>\r\n\r\n");
        } catch (Throwable t) {
            // Clears pending buffered output before the error is handled, unless the writer is
            // unbuffered.
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();

            if (pageContext != null)
                pageContext.handlePageException(t);
        } finally {
            while (!___jsptags.empty()) {
                ((Tag)___jsptags.pop()).release();
            }
            // Always returns the page context to the factory, provided the factory was obtained.
            if (_jspxFactory != null)
                _jspxFactory.releasePageContext(pageContext);
        }
    }
}
