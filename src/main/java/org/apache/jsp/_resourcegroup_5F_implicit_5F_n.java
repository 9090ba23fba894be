/*
 * Renders an HTML page that lists the attribute conditions of the implicit resource group named by
 * the resGrpId request parameter, as an editable two-column dynamic list inside the form
 * createForm. _jspService reads the locale from the request's CommandContext and the paging
 * parameters, then looks up the localized message table. It finds or creates a page-scoped
 * ResGrpImplUpdateDataBean, sets its id, activates it through DataBeanManager and reads its
 * SimpleCondition array. Each condition from startindex onward becomes a row with a hidden
 * attr_name and a text input built by addDlistColumnEntry. The emitted JavaScript tracks,
 * validates and serializes the edited values for the parent frame, and marks the page when the
 * bean reports it cannot be updated.
 */
package org.apache.jsp;

import com.ibm.commerce.accesscontrol.policyeditor.beans.ResGrpImplUpdateDataBean;
import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.condition.SimpleCondition;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.tools.common.ui.taglibs.comm;
import com.ibm.commerce.tools.util.UIUtil;

import java.util.Locale;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.jasper.runtime.JspRuntimeLibrary;

/**
 * JSP class
 */
public class _resourcegroup_5F_implicit_5F_n extends com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase {
  // Initialize Global Variables

  final static String fHeader = "";

  /**
   * Method to add an entry into the dynamic list
   * @param value Information currently associated with the specified item.
   * @param item Name of the input field.
   * @param index Used to identify the entry in the dynamic list.
   * @param length Display size of the input field.
   * @return String The HTML table cell holding the entry's input field.
   */
  public static String addDlistColumnEntry(String value, String item, String index, String length) throws ECSystemException {
		StringBuffer htmlString;	
	
		// Neither value nor item is escaped here, so the caller must escape them, as _jspService
		// does with UIUtil.toHTML; a null argument is appended as the text "null" by StringBuffer.
		htmlString = new StringBuffer(500);
		htmlString.append("<TD ");
		// Example: value "red", item "attr_value", index "3", length "20" yields a TD cell holding
		// an INPUT named 'attr_value' with SIZE='20', VALUE="red" and ONCHANGE calling
		// valueChange('3'); MAXLENGTH 128 matches the 128-byte UTF-8 limit checked in
		// validatePanelData.
		htmlString.append( new StringBuffer().append(" CLASS=\"list_info1\">").append("<INPUT TYPE=TEXT MAXLENGTH=128 NAME='").append(item).append("' SIZE='").append(length).append("' VALUE=\"").append( value ).append("\" ONCHANGE=\"javascript:valueChange('").append(index).append("')\"").append(">").append("</TD>").toString() ); 
	
		return htmlString.toString();
	}

  /**
   * Static, so it is shared by every instance of the page class; it becomes true only after
   * _jspx_init has returned.
   */
  private static boolean _jspx_inited = false;

  public final void _jspx_init() throws org.apache.jasper.runtime.JspException {
  }

  /**
   * Renders the details page of an implicit resource group.
   * @param request HttpServletRequest request An instance of javax.servlet.http.HttpServletRequest
   * @param response HttpServletResponse response An instance of javax.servlet.http.HttpServletResponse
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    // Declared null before the try so the catch and finally blocks can test whether each one was
    // obtained before a failure.
    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    JspWriter out = null;
	//Local Variable 
    java.util.Stack tagStack = new java.util.Stack();

    try {
      // The flag is tested again inside the lock so that, when threads race here, only the first
      // one to enter the block runs _jspx_init.
      if (_jspx_inited == false) {
        synchronized (this) {
          if (_jspx_inited == false) {
            _jspx_init();
            _jspx_inited = true;
          }
        }
      }
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=ISO-8859-1");
      // Arguments: no error page URL, no session, an 8192-byte output buffer and autoflush
      // enabled.
      pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();
      
      // Now JSP content contained in HTML start from here
      
    
      out.write("<!-- ========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Example Vendor\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Example Vendor 2001\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n ===========================================================================-->\r\n\r\n\r\n\r\n");

 

      out.write("\r\n");
      out.write(" \r\n");

	
	
	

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
      out.write("\r\n\r\n\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Example Vendor\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Example Vendor 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");

// This replaces the ISO-8859-1 type set earlier; header changes only take effect while the
// response is uncommitted, which holds while the earlier output still fits in the 8192-byte
// buffer.
response.setContentType("text/html;charset=UTF-8");

      out.write("\r\n\r\n");

// Turn off browser caching for this page
response.setHeader("Pragma","No-cache");

      out.write("\r\n");

response.setDateHeader ("Expires", 0);

      out.write("\r\n");

response.setHeader("Cache-Control","no-cache");

      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");


// Exceptions in the page body are caught by this try and shown by ExceptionHandler, not by the
// outer Throwable handler.
try {

      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n");
out.print(fHeader);
      out.write("\r\n\r\n");

//
// Declare JSP Java variables.
//

	Vector conditionNames = new Vector(); // Attribute names of the listed conditions
    Vector conditionValues = new Vector(); // Attribute values of the listed conditions

    CommandContext commandContext = null;
    // Stays null when the request has no CommandContext, and is then passed on as null to the
    // resource lookup and to getCSSFile.
    Locale       		jLocale = null;

	Integer resGrpId = null;
	int startIndex = 0;	  // First condition to list

	java.util.Hashtable resourcePermSetNLS;

	boolean isUpdatable = true;


//          **********************************************
//          ** get command context                      **
//          **********************************************


			// Get command context and current user's locale
            commandContext = (CommandContext) request.getAttribute("CommandContext");
            if (commandContext != null) {
                jLocale      = commandContext.getLocale();
                commandContext.getStoreId().toString();
                commandContext.getLanguageId().toString();
                commandContext.getUserId().toString();
            }


//          **********************************************
//          ** get the parameters                       **
//          **********************************************

			resGrpId = Integer.valueOf (request.getParameter("resGrpId"));
			// A missing or non-numeric resGrpId, startindex or listsize throws
			// NumberFormatException, which goes to ExceptionHandler through the inner catch.
			startIndex = Integer.parseInt(request.getParameter("startindex"));
			// listsize is parsed but not used
			Integer.parseInt(request.getParameter("listsize"));

//          **********************************************
//          ** setup data                               **
//          **********************************************

			// Set up the local array for message resource
			resourcePermSetNLS = (java.util.Hashtable)com.ibm.commerce.tools.util.ResourceDirectory.lookup("policyeditor.policyeditorNLS", jLocale);

      // The stylesheet is chosen by locale, and the title text is HTML-escaped because it comes
      // from the message table.
      out.write("\r\n\r\n<link rel=stylesheet href=\"");
      out.print(UIUtil.getCSSFile(jLocale));
      out.write("\" type=\"text/css\">\r\n<TITLE>");
      out.print(UIUtil.toHTML((String)resourcePermSetNLS.get("resourceGroupListTitle")));
      out.write("</TITLE>\r\n\r\n");


//          **********************************************
//          ** Create DataBeans                         **
//          **********************************************

			ResGrpImplUpdateDataBean resattrListBean=null;
			// Records whether this request created the bean, so that request values are copied
			// onto a new bean only.
			boolean resattrListBeanCreated = false;
// Find-or-create is done under a lock on pageContext, so a single bean is stored under the
// page-scope name resattrListBean.
synchronized (pageContext) {
resattrListBean = (ResGrpImplUpdateDataBean)pageContext.getAttribute("resattrListBean", PageContext.PAGE_SCOPE);
if(resattrListBean==null)
{
resattrListBeanCreated = true;
try {
resattrListBean = (ResGrpImplUpdateDataBean) java.beans.Beans.instantiate(this.getClass().getClassLoader(), "com.ibm.commerce.accesscontrol.policyeditor.beans.ResGrpImplUpdateDataBean");
} catch (java.lang.ClassNotFoundException exc) {
// Both failure paths throw from inside the inner try, so bean creation errors are also shown by
// ExceptionHandler.
throw new java.lang.InstantiationException(exc.getMessage());
} catch (Exception exc) {
throw new javax.servlet.ServletException(" Cannot create bean of class com.ibm.commerce.accesscontrol.policyeditor.beans.ResGrpImplUpdateDataBean", exc);
}
// Storing the bean lets the findAttribute calls below resolve it by name.
pageContext.setAttribute("resattrListBean", resattrListBean, PageContext.PAGE_SCOPE);
};
}
// Properties are only set on a newly created bean
if(resattrListBeanCreated)
{

      out.write("\r\n");

// Copies each request parameter whose name matches a bean property onto the bean.
JspRuntimeLibrary.introspect(pageContext.findAttribute("resattrListBean"), request);

      out.write("\r\n");

// Runs after introspection, so the parsed resGrpId overrides any id parameter that introspect may
// have copied.
JspRuntimeLibrary.handleSetProperty(pageContext.findAttribute("resattrListBean"), "id", resGrpId);

      out.write("\r\n");

}

      // The script flag starts true; the block below emits a second script setting it to false
      // when the bean is not updatable.
      out.write("\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n\t  var isUpdatable = true;\r\n</script>\r\n\r\n");

			// Activation populates the bean, so it must precede the calls to getIsUpdateable and
			// getSConditionArray.
			DataBeanManager.activate(resattrListBean, request);
			if (!resattrListBean.getIsUpdateable())
			{
				// The Java flag also decides, further down, whether the empty-list message or the
				// resolve-failure text is printed.
				isUpdatable = false;

      out.write("\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n\t  isUpdatable = false;\r\n</script>\r\n");
			}
			SimpleCondition[] conditions = resattrListBean.getSConditionArray();
			// Becomes aListlen in the emitted validatePanelData script.
			int total2 = conditions.length;
	

      out.write("\r\n\r\n");

      out.write("\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!---- hide script from old browsers\r\n \tvar myAttributes = new Object();\r\n\tvar myModel = new Object();\r\n\tvar count = 0;\r\n   \tvar totalcount;\r\n        var aListlen = 0;\r\n\r\nfunction getResultsSize() {\r\n     return ");
      out.print( resattrListBean.getSConditionArray().length  );
      out.write("; \r\n}\r\n\r\nfunction savePanelData()\r\n{\r\n      myModel.product = new Array();\r\n      myModel.product.push(myAttributes);\r\n  \r\n      document.createForm.XML.value = convertToXML(myModel, \"myModel\");\r\n\t  parent.put(\"implResGrpDetails\", myModel);\r\n}\r\n\r\nfunction doPrompt (field,msg)\r\n{\r\n      alertDialog(msg);\r\n      field.focus();\r\n}\r\n\r\nfunction validatePanelData()\r\n{\r\n   attributevalueMissing = \"");
      // toJavaScript is used because the message is placed inside a JavaScript string literal, not
      // in HTML.
      out.print(UIUtil.toJavaScript((String)resourcePermSetNLS.get("attributevalueMissing")));
      out.write("\";\r\n   InputFieldMax = \"");
      out.print(UIUtil.toJavaScript((String)resourcePermSetNLS.get("InputFieldMax")));
      out.write("\";\r\n   aListlen = ");
      out.print(total2);
      // With one row the form exposes attr_value as a single field rather than an array, hence the
      // aListlen == 1 branch. Example: three rows all blank give totalcount 3 == aListlen, so the
      // attributevalueMissing prompt appears when updatable. valueChange stores attributeN/valueN
      // in myAttributes only for non-blank values, and savePanelData wraps myAttributes in
      // myModel, converts it to XML in the hidden XML field and passes it to the parent under
      // implResGrpDetails.
      out.write(";\r\n   totalcount=0;\r\n   for(var i=0;i< aListlen; i++)\r\n   {\r\n\tif(aListlen == 1)\r\n    {\r\n\r\n     if(trim(document.createForm.attr_value.value)==\"\")\r\n     {\r\n       totalcount++;\r\n     }\r\n     else\r\n     {\r\n      if (!isValidUTF8length(document.createForm.attr_value.value, 128)) \r\n      {\r\n       doPrompt(document.createForm.attr_value,InputFieldMax);\r\n       return false;\r\n      }\r\n     }\r\n    }\r\n    else\r\n    {\r\n\tif(trim(document.createForm.attr_value[i].value)==\"\")\r\n     {\r\n       totalcount++;\r\n     }\r\n     else\r\n     {\r\n\t  if (!isValidUTF8length(document.createForm.attr_value[i].value, 128)) \r\n      {\r\n       doPrompt(document.createForm.attr_value[i],InputFieldMax);\r\n       return false;\r\n      }\r\n     }\r\n    }\r\n   }\r\n\r\n   if(totalcount==aListlen && isUpdatable != false)\r\n   {\r\n     doPrompt(document.createForm.attr_value, attributevalueMissing);\r\n     return false;\r\n   }\r\n   return true;\r\n}\r\n\r\n function onLoad() \r\n   {\r\n//     parent.loadFrames();\r\n   }\r\n\r\n   function valueChange(index)\r\n   {\r\n      var value;\r\n      var attribute;\r\n      if(document.createForm.counter.value == 1)\r\n      {\r\n        value = trim(document.createForm.attr_value.value);\r\n\t  attribute = trim(document.createForm.attr_name.value);\r\n      }\r\n      else\r\n      {\r\n\t  value = trim(document.createForm.attr_value[index].value);\r\n\t  attribute = trim(document.createForm.attr_name[index].value);\r\n      }\r\n\r\n\tif(trim(value)!=\"\")\r\n      {\r\n       var s1 = \"attribute\" + index;\r\n       var s2 = \"value\" + index;\r\n       myAttributes[s1] = trim(attribute);\r\n       myAttributes[s2] = trim(value);\r\n      }\r\n\t//parent.put(\"implResGrpDetails\", myAttributes);\r\n  }\r\n\r\n\r\n// -->\r\n</script>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/Vector.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/ConvertToXML.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/policyeditor/resourcegroup_wizard.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n\r\n</HEAD>\r\n<BODY class=\"content_list\">\r\n<H1>");
      out.print(UIUtil.toHTML((String)resourcePermSetNLS.get("ResourceGroupDetails")));
      out.write("</H1><BR>\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!--\r\n//For IE\r\nif (document.all) {\r\n    onLoad();\r\n}\r\n//-->\r\n</SCRIPT>\r\n\r\n\r\n");

// Written into the hidden counter field, which the client scripts read to choose single-field or
// array access.
int total = conditions.length;	        	// Determine the number of matching element.
// Alternates between 1 and 2 on each row and is passed to startDlistRow for row styling.
int rowselect = 1;
String key = null;
String resStr = null;

      out.write("\r\n\r\n<FORM NAME=\"createForm\" METHOD=\"POST\" Action=\"resourcegroupListView\">\r\n    <INPUT TYPE=\"HIDDEN\" NAME=\"resourcegroupName\" VALUE=\"\">\r\n    <INPUT TYPE=\"HIDDEN\" NAME=\"resGrpDisplayName\" VALUE=\"\">\r\n    <INPUT TYPE=\"HIDDEN\" NAME=\"resourcegroupDescription\" VALUE=\"\">\r\n    <INPUT TYPE=\"HIDDEN\" NAME=\"resourcegroupType\" VALUE=\"\">\r\n    <INPUT TYPE=\"HIDDEN\" NAME=\"viewtaskname\" VALUE=\"\">\r\n    <INPUT TYPE=\"HIDDEN\" NAME=\"ActionXMLFile\" VALUE=\"\">\r\n    <INPUT TYPE=\"HIDDEN\" NAME=\"cmd\" VALUE=\"\">\r\n    <INPUT TYPE=\"HIDDEN\" NAME=\"XML\" VALUE=\"\">\r\n    <INPUT TYPE=\"HIDDEN\" NAME=\"counter\" VALUE=\"");
      out.print(total);
      out.write("\">\r\n    <INPUT TYPE=\"HIDDEN\" NAME=\"explicit\" VALUE=\"no\">\r\n\r\n");
//
// JSP will start the dynamic list table definition using the comm taglib.
//
      out.print(comm.startDlistTable(resStr));
      out.write("\r\n");
      out.print(comm.startDlistRowHeading());
      out.write("\r\n");
//
// JSP will enter Columns using column heading tag.
//	
      out.print(comm.addDlistColumnHeading(UIUtil.toHTML((String)resourcePermSetNLS.get("resourceAttributeHeader")),"none",false));
      out.write("\r\n");
      out.print(comm.addDlistColumnHeading(UIUtil.toHTML((String)resourcePermSetNLS.get("resourceValueHeader")),"none",false));
      out.write("\r\n");
      out.print(comm.endDlistRow());
      out.write("\r\n         \r\n");


				// No upper bound comes from listsize, so every condition from startIndex to the
				// end is listed. Example: startIndex 2 and total 5 give rows j = 2, 3, 4. A
				// startIndex at or above total yields no rows, and a negative one throws
				// ArrayIndexOutOfBoundsException, which goes to ExceptionHandler.
				for (int j=startIndex; j<total; j++)
					{
						// The absolute index j becomes the argument that the row's input passes to
						// valueChange.
						key = Integer.toString(j);
						// The vectors are filled from index 0, so elementAt(j - startIndex) reads
						// back the entry just added for this j.
						conditionNames.addElement(conditions[j].getVariable());
						conditionValues.addElement(conditions[j].getValue());
					
                   

      out.write("\r\n");
      out.print(comm.startDlistRow(rowselect));
      out.write("\r\n<INPUT TYPE=HIDDEN NAME=\"attr_name\" VALUE=\"");
      // Gives valueChange the attribute name at the same form index as the value input.
      out.print(UIUtil.toHTML((String)conditionNames.elementAt(j - startIndex)));
      out.write("\">\r\n");
      out.print(comm.addDlistColumn(UIUtil.toHTML(conditions[j].getVariable()), "none"));
      out.write("\r\n");
      // The value is HTML-escaped here because addDlistColumnEntry inserts it unescaped into the
      // VALUE attribute.
      out.print(addDlistColumnEntry(UIUtil.toHTML((String)conditionValues.elementAt(j - startIndex)), "attr_value", key, "20"));
      out.write("\r\n");
      out.print(comm.endDlistRow());
      out.write("\r\n  \r\n");

						// Calculate row Selection value
						if (rowselect == 1)
						{
							// Toggles 1 to 2 and 2 to 1, so adjacent rows get different styles.
							rowselect = 2;
						}
						else
						{
							rowselect = 1;
						}
					}	// End for loop

      out.write("    \r\n");
      out.print(comm.endDlistTable());
      out.write("\r\n  \r\n</FORM>\r\n\r\n");

if( conditions.length == 0 ) {

      out.write("\r\n<P>\r\n<P>\r\n");

// When the group is not updatable, the resolve-failure text printed below is shown instead of the
// empty-list message.
if(isUpdatable == true) {
out.println(UIUtil.toHTML((String)resourcePermSetNLS.get("emptyresourcegroupImplList")));
}

}

      // On load the script records count and isUpdatable, runs valueChange for each row so the
      // existing values enter myAttributes before any edit, tells the parent the content frame has
      // loaded, and alerts when the group cannot be updated.
      out.write("\r\n<SCRIPT>\r\n   <!--\r\n   var count=document.createForm.counter.value;\r\n   myAttributes[\"count\"] = count;\r\n\tmyAttributes[\"isUpdatable\"] = isUpdatable;\r\n\r\n   for (cnt = 0; cnt < count; cnt++)\r\n    {\r\n     valueChange(cnt);\r\n    }\r\n\r\n    parent.setContentFrameLoaded(true);\r\n\r\n    if (isUpdatable == false)\r\n\t{\r\n\t\talertDialog('");
      out.print(UIUtil.toJavaScript((String)resourcePermSetNLS.get("resourceGroupImplicitResolveFailed")));
      out.write("');\t\r\n\t}\r\n   //-->\r\n</SCRIPT>\r\n");
 if (isUpdatable == false) { 
      out.write("\r\n");
out.print(UIUtil.toHTML((String)resourcePermSetNLS.get("resourceGroupImplicitResolveFailed")));
      out.write("\r\n");
 } 
      out.write("\r\n</BODY>\r\n</HTML>\r\n\r\n");

} catch (Exception exception) {
    // Reports parse errors, bean creation failures and other page-body exceptions through
    // ExceptionHandler rather than as a page exception.
    ExceptionHandler.displayJspException(request, response, exception);
}

      out.write("\r\n\r\n");
 } catch (Throwable t) {
              // Drops any buffered partial page so the error output is not appended to
              // half-rendered HTML.
              if(out != null && out.getBufferSize() != 0)
                  out.clearBuffer();
              if (pageContext != null) pageContext.handlePageException(t);
          }
          finally {
            // Pops and releases every tag handler left on tagStack.
            while (!tagStack.empty())
				((javax.servlet.jsp.tagext.Tag)tagStack.pop()).release();
              // Runs on both success and failure, so the page context obtained above is always
              // returned to the factory.
              if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
          }
      }
}
