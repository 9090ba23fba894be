/*
 * Renders one panel of the store publish wizard as an HTML page. It takes the locale from the
 * request's CommandContext and reads all labels and alert texts from the matching resource bundle.
 * It then fills a page-scoped StorePublishParametersDataBean from the "sar" request parameter and
 * writes one table row per store parameter, with the form element chosen by the parameter's input
 * type. Scripts on the page copy field values to and from the parent wizard frame by field name.
 * They also fill paramDisplayKeys row by row, so savePanelData can pair each value with its
 * display name.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.devtools.publish.databeans.StorePublishParametersDataBean;
import com.ibm.commerce.tools.resourcebundle.ResourceBundleProperties;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;

import java.beans.Beans;
import java.util.Locale;
import java.util.Stack;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

public class _StorePublishWizardParameters extends com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase {
    
  static final String fHeader = "";
   
  /**
   * Static, so shared by every instance; _jspService sets it once _jspx_init has run, and later
   * requests skip the lock.
   */
  private static boolean _jspx_inited = false;
	public final void _jspx_init() throws org.apache.jasper.runtime.JspException {
	}

  /**
   * Escapes the five HTML-special characters so a value can sit inside element text or a
   * double-quoted attribute; e.g. a<b"c becomes a&lt;b&quot;c. A null argument becomes the text
   * "null" through String.valueOf.
   */
  private static String htmlEncode(Object value) {
    String s = String.valueOf(value);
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
   * Handles one request: it sets the cache headers, writes the head and scripts, prepares the
   * parameter bean and then writes one table row per parameter.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;
    // Tags pushed here are popped and released in the finally block, so any tag left open is
    // released even after an exception.
    Stack _jspx_tagStack = new Stack();


    try {
      // The unlocked check avoids taking the lock on every request, and the second check inside
      // the lock stops two threads that both saw false from each running _jspx_init.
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
      // No error page, no session, an 8192-byte buffer and auto-flush; the buffer is what lets the
      // catch block drop partial output.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">\r\n\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");

	response.setHeader("Pragma", "No-cache"); //HTTP 1.0 
	out.write("\r\n");
	
	response.setDateHeader("Expires", 0); //prevents caching at the proxy server 
	out.write("\r\n");

	response.setHeader("Cache-Control", "no-cache");//HTTP 1.1 

      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\t\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");

// The CommandContext must already be a request attribute; if it is absent, getLocale throws a
// NullPointerException, which the outer catch passes to handlePageException.
CommandContext jspCommandContext = (CommandContext) request.getAttribute("CommandContext");
Locale jspLocale = jspCommandContext.getLocale();

// Every visible label and every alert text below comes from this locale-specific bundle, so a
// missing key shows up as whatever getProperty returns.
ResourceBundleProperties jspParmBundle = (ResourceBundleProperties) ResourceDirectory.lookup("publish.storePublishNLS", jspLocale);

      out.write("\r\n\r\n<html>\r\n<head>\r\n\t<link rel=\"stylesheet\" href=\"");
      out.print(UIUtil.getCSSFile(jspLocale));
      // initFields runs from the body's onload. It looks up each form element's name in the parent
      // frame and copies back any stored value, so returning to this panel restores earlier input.
      out.write("\" type=\"text/css\">\r\n\t<script src=\"/wcadmin/javascript/tools/common/dynamiclist.js\"></script>\r\n\t<script src=\"/wcadmin/javascript/tools/common/Util.js\"></script>\r\n\t<script src=\"/wcadmin/javascript/tools/devtools/publish/StorePublishWizard.js\"></script>\t\r\n\r\n<script>\r\n\r\nfunction initFields(){\r\n\tvar paramLength = document.param.length;\r\n\tvar fieldValue;\r\n\tfor (var i=0; i < paramLength; i++){\r\n\t\tfieldValue = parent.get(document.param[i].name);\r\n\t\tif ((fieldValue != null) && (fieldValue != 'undefined')){\r\n\t\t\tdocument.param[i].value = fieldValue;\r\n\t\t}\r\n\t\t\t//alert(document.param[i].name + \": \" + document.param[i].value);\r\n\t}\r\n\r\n}\r\n\r\n\tfunction initializeState()\r\n\t{\r\n\t\t// pre-fill fields\r\n\t\tinitFields();\t\t\r\n\t\tparent.setContentFrameLoaded(true);\r\n\t}\r\n\r\n\r\n</script>\r\n");
 // Built before the body so MEMBER rows can print owner options. If showOrgsUseDN throws, the
 // exception is ignored and the page still renders.
 com.ibm.commerce.tools.devtools.databeans.SAROwnerBean orgBean = new com.ibm.commerce.tools.devtools.databeans.SAROwnerBean();
orgBean.setCommandContext(jspCommandContext);
try {
  orgBean.showOrgsUseDN();
}
catch (Exception e) {
}
      out.write("\r\n<META name=\"GENERATOR\" content=\"IBM WebSphere Studio\">\r\n</head>\r\n<BODY ONLOAD=\"initializeState();\" class=content>\r\n\r\n<H1>");
      out.print(jspParmBundle.getProperty("StorePublishParamTitle"));
      out.write("</H1><BR>\r\n");
      out.print(jspParmBundle.getProperty("param.storeArchive"));
      // savePanelData stores every field in the parent by name and builds paramInfo objects that
      // pair form element i with paramDisplayKeys[i]. It then sets paramLength in the options page
      // URL: "opts.jsp" becomes "opts.jsp?paramLength=3", "opts.jsp?a=1" becomes
      // "opts.jsp?a=1&paramLength=3", and an existing paramLength is replaced.
      out.write("&nbsp;\r\n<SCRIPT>\r\n\r\n\r\n\tfunction savePanelData()\r\n\t{\r\n\r\n\tvar paramLength = document.param.length;\r\n\r\n\t// construct an array of paramInfo objects that can\r\n\t// be used to displayed the parameters and values in the following page\r\n\tvar paramInfoArray = new Array(paramLength);\r\n\r\n\tfor (var i=0; i < paramLength; i++){\r\n\t\tparent.put(document.param[i].name, document.param[i].value);\r\n\t\t\t// alert(document.param[i].name + \": \" + document.param[i].value);\r\n\t\tparamInfoArray[i] = new paramInfo(document.param[i].name, \r\n\t\t\t\t\t\t\t\t\t\t  document.param[i].value, \r\n\t\t\t\t\t\t\t\t\t\t  paramDisplayKeys[i]);\r\n\t\t\t// alert(paramInfoArray[i].name + \",\" + paramInfoArray[i].value + \",\" + paramDisplayKeys[i]);\r\n\t\t\t  \r\n\t}\r\n\tparent.put(\"paramInfos\", paramInfoArray);\r\n\t\r\n\t// pass the number of external refs to the next JSP\r\n\t// so it can build the display\r\n\r\n\t// get the next URL\r\n\tvar nextURL = parent.pageArray['StorePublishWizardOptions'].url;\r\n\t//alertDialog(\"before: \" + nextURL);\r\n\tvar changedURL = null;\r\n\tif (nextURL != null) {\r\n\t\tchangedURL = addReplaceParam(nextURL, \"paramLength\", paramLength); \r\n\t}\r\n\t//alertDialog(\"after: \"+ changedURL);\r\n\tparent.pageArray['StorePublishWizardOptions'].url = changedURL;\r\n\r\n\t}\r\n\t\r\n\r\nfunction addReplaceParam(theURL, paramName, paramValue){\r\n\t// create regular expression (need to find out what is valid URL)\r\n\tre = new RegExp((\"(.+)(\" + paramName + \"=)(.+)(&?.*)\"));\r\n\tpos = theURL.search(re);\r\n\t// alertDialog(pos);\r\n\tif (pos == -1){\r\n\t\t// the paramName does not exist, so add\r\n\t\t// DEFECT: putting ? assumes that there are no other parameters\r\n\t\t// check if there is already a parameter\r\n\t\tre2 = new RegExp(\"(.+)\\?(.+)=(.+)\");\r\n\t\tpos2 = theURL.search(re2);\r\n\t\tif (pos2 == -1) {\r\n\t\t\t//alertDialog(\"adding the first parameter\");\r\n\t\t\treturn (theURL + \"?\" + paramName + \"=\" + paramValue);\r\n\t\t} else {\r\n\t\t\t//alertDialog(\"adding another parameter\");\r\n\t\t\treturn (theURL + \"&\" + paramName + \"=\" + paramValue);\r\n\t\t}\r\n\t\t\r\n\t} else {\r\n\t\t// the paramName does exist, so replace\r\n\t\treturn (theURL.replace(re, (\"$1$2\" + paramValue + \"$4\")));\r\n\t}\r\n}\r\n\r\n\t\r\n\tfunction validatePanelData()\r\n\t{\r\n\t\treturn true;\r\n\t}\r\n\t\r\n\tfunction validateStoreIdentifier()\r\n\t{\r\n\t\tstr = trim(document.param.storeId.value);\r\n\t\tdocument.param.storeId.value = str;\r\n\t\t\r\n\t        if (!isValidUTF8length(str , 50))\r\n\t\t        alertDialog(\"");
      // getJSProperty is used because this text lands inside a double-quoted JavaScript string
      // literal.
      out.print(jspParmBundle.getJSProperty("alertmaxlength"));
      out.write("\");\r\n        \telse if (str == \"\")\r\n\t\t\talertDialog(\"");
      out.print(jspParmBundle.getJSProperty("alertRequiredParamEmpty"));
      out.write("\");\r\n\t\telse\r\n\t\t\treturn true;\r\n\r\n\t\tdocument.param.storeId.focus();\r\n\t\treturn false;\r\n\t}\r\n\t\r\n\tfunction validateStoreDirectory()\r\n\t{\r\n\t\tstr = trim(document.param.storeDir.value);\r\n\t\tdocument.param.storeDir.value = str;\r\n\r\n\t        if (!isValidUTF8length(str , 50))\r\n\t        \talertDialog(\"");
      out.print(jspParmBundle.getJSProperty("alertmaxlength"));
      out.write("\");\r\n        \telse if (str == \"\")\r\n\t\t\talertDialog(\"");
      out.print(jspParmBundle.getJSProperty("alertDirectoryEmpty"));
      out.write("\");\r\n\t\telse\r\n\t\t\treturn true;\r\n\r\n\t\tdocument.param.storeDir.focus();\r\n\t\treturn false;\r\n\t}\r\n\r\n\r\n\r\n\tvar sarName= parent.get(\"storeArchiveFilename\");\r\n\tdocument.writeln(sarName);\r\n</SCRIPT>\r\n<FORM NAME=\"param\">\r\n");
 // The bean stays null until the page-scope lookup or instantiation below fills it, and the code
 // after that dereferences it unconditionally.
 StorePublishParametersDataBean entitySearchDB = null; 
      boolean _jspx_thisIsInAccessedScope = true;
      // begin [name="paramsBean" type="com.ibm.commerce.tools.devtools.publish.databeans.StorePublishParametersDataBean" key="paramsBean" scope="page"] 
      String entitySearchDB_ibmDBBeanKey = "paramsBean";
      // Looks for the bean under "paramsBean" in page scope; the flag turns false only when it has
      // to be created here.
      synchronized (pageContext) {entitySearchDB = (com.ibm.commerce.tools.devtools.publish.databeans.StorePublishParametersDataBean ) pageContext.getAttribute(entitySearchDB_ibmDBBeanKey, PageContext.PAGE_SCOPE);
        if (entitySearchDB== null) { _jspx_thisIsInAccessedScope = false;
        // A missing class is rethrown as InstantiationException, and any other failure as
        // ServletException; the outer catch handles both.
        try{ entitySearchDB = (com.ibm.commerce.tools.devtools.publish.databeans.StorePublishParametersDataBean) Beans.instantiate(this.getClass().getClassLoader(), "com.ibm.commerce.tools.devtools.publish.databeans.StorePublishParametersDataBean"); }
        catch (ClassNotFoundException e1){throw new InstantiationException(e1.getMessage());} catch(Exception e){ throw new ServletException(" Cannot create bean of class " + "com.ibm.commerce.tools.devtools.publish.databeans.StorePublishParametersDataBean", e); }
        // Registered under the same key so the findAttribute call in the property-setting step
        // finds this instance.
        pageContext.setAttribute(entitySearchDB_ibmDBBeanKey , entitySearchDB , PageContext.PAGE_SCOPE); 
	  }}

      // end
      // only a newly created bean gets its property set and is activated
      if (!_jspx_thisIsInAccessedScope) {
      // Page scope lasts one request, so this branch normally runs each time. It copies the "sar"
      // parameter into storeArchiveFilename before activate, so activation sees the archive name.
      out.write("\r\n");
      // begin [name="paramsBean" property="storeArchiveFilename" paramRequestPassThru="sar"] 
        org.apache.jasper.runtime.JspRuntimeLibrary.introspecthelper(pageContext.findAttribute("paramsBean"), "storeArchiveFilename",  request.getParameter("sar") , request, "sar", false); 
      // end
      out.write("\r\n\t");
      // begin [name="paramsBean.activate"]
        DataBeanManager.activate(entitySearchDB, request);
      // end
      out.write("\r\n");
      }
      // Sized from the bean's length so the loop below can fill one display name per row before
      // savePanelData reads them.
      out.write("\r\n<script>\r\nvar paramDisplayKeys = new Array(");
      out.print(entitySearchDB.getLength());
      out.write(");\r\n</script>\r\n");
// With no parameters, no table is written and only the paramInstr3 text appears.
if (entitySearchDB.getLength() != 0) {
      out.write("\r\n");
      out.print(jspParmBundle.getProperty("paramInstr1"));
      out.write(" <BR>\r\n");
      out.print(jspParmBundle.getProperty("paramInstr2"));
      out.write(" <BR><BR>\r\n<table class=\"list\" width=\"90%\" cellpadding=\"4\">\r\n\r\n<TR class=\"list_roles\">\r\n\r\n<TD class=\"list_header\" id=\"col1\">\r\n<nobr>&nbsp;&nbsp;&nbsp;");
      out.print(jspParmBundle.getProperty("param.param"));
      out.write("&nbsp;&nbsp;&nbsp;</nobr>\r\n</TD>\r\n\r\n<TD width=\"20%\" class=\"list_header\" id=\"col2\">\r\n<nobr>&nbsp;&nbsp;&nbsp;");
      out.print(jspParmBundle.getProperty("param.value"));
      out.write("&nbsp;&nbsp;&nbsp;</nobr>\r\n</TD>\r\n<TD width=\"65%\" class=\"list_header\" id=\"col2\">\r\n<nobr>&nbsp;&nbsp;&nbsp;");
      out.print(jspParmBundle.getProperty("archive.Desc"));
      out.write("&nbsp;&nbsp;&nbsp;</nobr>\r\n</TD>\r\n\r\n</TR>\r\n\r\n");
// Drives the alternating row style: y = x++ % 2 + 1 gives 2 for the first row, 1 for the second, 2
// for the third, so rows use list_row2, list_row1, and so on.
int x = 1;
			com.ibm.commerce.tools.devtools.publish.refs.ExternalRef prevStoreParam = null;
			String prevEntityName = "";
			String prevEntityValue = "";
			// The row index i is used for the cell ids and for the paramDisplayKeys slot, so row
			// order must follow the bean's element order.
			for (int i=0; i < entitySearchDB.getLength(); i++) {
				com.ibm.commerce.tools.devtools.publish.refs.ExternalRef storeParam = entitySearchDB.getStoreParamListElementAt(i);
				int y = x++ % 2 + 1;
				String entityName = entitySearchDB.getEntityDisplayName(storeParam);
				String entityDesc = entitySearchDB.getEntityDescription(storeParam);
				
			
      out.write("\r\n<TR class=list_row");
      out.print(y);
      out.write(">\r\n<TD class=\"list_info1\" align=\"left\" id=\"row");
      out.print(i);
      out.write("\" headers=\"col1\" >\r\n\r\n<nobr>&nbsp;");
      out.print(entityName);
      // Records this row's display name at index i for savePanelData.
      out.write("&nbsp;</nobr>\r\n<script>\r\n\tparamDisplayKeys[");
      out.print(i);
      out.write("] = \"");
      out.print(entityName);
      out.write("\";\r\n</script>\r\n</TD>\r\n<TD class=\"list_info1\" align=\"left\" headers=\"col2 row");
      out.print(y);
      out.write("\">\r\n");
// The input type picks the markup. Each handled type writes one form element named by the entity
// name, which is how initFields and savePanelData match values to parent keys.
if (storeParam.getInputType() == com.ibm.commerce.tools.devtools.publish.refs.StoreParamInputType.TEXT) {
      out.write("\r\n<INPUT NAME=\"");
      // Name and value are escaped because they go into double-quoted attributes.
      out.print(htmlEncode(storeParam.getEntityName()));
      out.write("\" VALUE=\"");
      out.print(htmlEncode(storeParam.getEntityValue()));
      out.write("\" SIZE=\"35\" id=\"input");
      out.print(y);
      out.write("\" >\r\n");
}else if (storeParam.getInputType() == com.ibm.commerce.tools.devtools.publish.refs.StoreParamInputType.READONLY){ 
      out.write("\r\n<nobr>&nbsp;");
      out.print(htmlEncode(storeParam.getEntityValue()));
      out.write("&nbsp;</nobr>\r\n<INPUT TYPE=\"HIDDEN\" NAME=\"");
      out.print(htmlEncode(storeParam.getEntityName()));
      out.write("\" VALUE=\"");
      out.print(htmlEncode(storeParam.getEntityValue()));
      out.write("\" >\r\n");
}else if (storeParam.getInputType() == com.ibm.commerce.tools.devtools.publish.refs.StoreParamInputType.HIDDEN){ 
      out.write("\r\n<INPUT TYPE=\"HIDDEN\" NAME=\"");
      out.print(htmlEncode(storeParam.getEntityName()));
      out.write("\" VALUE=\"");
      out.print(htmlEncode(storeParam.getEntityValue()));
      out.write("\" >\r\n");
} else if (storeParam.getInputType() == com.ibm.commerce.tools.devtools.publish.refs.StoreParamInputType.MEMBER){ 
      out.write(" \r\n<SELECT name=\"");
      out.print(htmlEncode(storeParam.getEntityName()));
      out.write("\" size=\"1\" style=\"width: 250px;\">\r\n");
      orgBean.printOwnerSelection(out);
      out.write("\r\n</SELECT>\r\n");
}else{ 
      out.write("\r\n<I>Not yet supported</I>\r\n");
}
      out.write("\r\n</TD>\r\n<TD class=\"list_info1\" align=\"left\" id=\"row");
      out.print(i);
      out.write("\" headers=\"col3\" >\r\n\r\n<!--nobr-->");
      // The description goes out as it is, inside commented-out nobr markers, so long text can
      // wrap.
      out.print(
				entityDesc);
      out.write("<!--/nobr-->\r\n\r\n</TD>\r\n</TR>\r\n");

	}
	
      // Closes the table only when the bean had parameters.
      out.write(" \r\n\r\n</TABLE>\r\n");
}else{ 
      out.write("\r\n");
      out.print(jspParmBundle.getProperty("paramInstr3"));
      out.write(" <BR>\r\n");
}
      // The form named "param" ends here; document.param in the scripts refers to its elements in
      // document order.
      out.write("\r\n</FORM>\r\n</BODY>\r\n</HTML>");
    } catch (Throwable t) {
      // Drops any buffered partial HTML so the error output from handlePageException is not mixed
      // with a half-written page.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs on success and on failure: tags are released first, then the page context goes back
      // to the factory.
      while (!_jspx_tagStack.empty()) {
        ((Tag) _jspx_tagStack.pop()).release();
      }
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
