/*
 * Renders an HTML admin panel that lists resource categories having attributes in a drop-down and,
 * for the selected category, a table of its attributes, each with an empty text input for a value.
 * _jspService reads the store context and paging parameters from the request, fills and sorts two
 * list beans kept in page scope, then writes script functions that validate and collect the
 * entered values for the parent frame to save. addDlistColumnEntry builds each value cell, and
 * isColumnName decides whether the orderby parameter is passed on as a sort column. The static
 * _jspx_inited flag makes _jspx_init run once, before the first request is served.
 */
package org.apache.jsp;

import com.ibm.commerce.accesscontrol.policyeditor.beans.ResAttrLightDataBean;
import com.ibm.commerce.accesscontrol.policyeditor.beans.ResAttrLightListBean;
import com.ibm.commerce.accesscontrol.policyeditor.beans.ResourceLightDataBean;
import com.ibm.commerce.accesscontrol.policyeditor.beans.ResourceLightListBean;
import com.ibm.commerce.accesscontrol.policyeditor.util.PolicySortingAttribute;
import com.ibm.commerce.base.util.SortingAttribute;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.tools.common.ui.taglibs.comm;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Stack;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;
import org.apache.jasper.runtime.JspRuntimeLibrary;

public class _resourcegroup_5F_implicit_5F_sclist extends HttpJspBase {


    static final String fHeader ="";


	/**
	 * Builds one table cell holding a text input of at most 128 characters, named attrname, cols
	 * characters wide, preset to value, whose change handler calls the page script valueChange
	 * with i. The value is placed inside double quotes as given, so the caller passes it already
	 * HTML-escaped. Example: value "", attrname "attr_value", i "3", cols "20" yields a TD with
	 * class list_info1 containing NAME='attr_value' SIZE='20' VALUE="" and ONCHANGE calling
	 * valueChange('3').
	 */
	public static String addDlistColumnEntry(String value, String attrname, String i, String cols) throws ECSystemException {

		// set up structures
		StringBuffer sb = new StringBuffer(500);
		
		sb.append("<TD ");

		sb.append(" CLASS=\"list_info1\">" +
                    "<INPUT TYPE=TEXT MAXLENGTH=128 NAME='" + attrname + "' SIZE='" + cols + "' VALUE=\"" + value + "\" ONCHANGE=\"javascript:valueChange('" + i + "')\">" +
                    "</TD>");
		return sb.toString();
	}

    public _resourcegroup_5F_implicit_5F_sclist( ) {
    }

    /**
     * True only for a non-empty string made entirely of letters, digits (as
     * Character.isLetterOrDigit defines them) or underscores. For example "ATTRNAME" passes,
     * "ATTRNAME DESC" fails at the space, and "" fails at once.
     */
    private static boolean isColumnName(String name) {
        if (name.length() == 0) {
            return false;
        }
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (!(Character.isLetterOrDigit(c) || c == '_')) {
                return false;
            }
        }
        return true;
    }

    /**
     * Static, so it is shared by every instance; _jspService tests it before and after taking the
     * lock.
     */
    private static boolean _jspx_inited = false;

    public final void _jspx_init() throws JspException {
    }

    /**
     * Writes the whole page for one request: headers, the head section with scripts, the selection
     * drop-down and the attribute table. Exceptions in the page body go to ExceptionHandler; other
     * Throwables reach the page context's error handling.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

        JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        JspWriter out = null;
        Object page = this;

		// The finally block pops and releases any Tag left on this stack.
		Stack s = new Stack();


        try {
            // Double-checked test: the unlocked read skips the lock once init is done, and the
            // second read under the lock stops two threads from both running _jspx_init.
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
            // No session, an 8192-byte buffer and auto-flush on.
            pageContext = _jspxFactory.getPageContext(this, request, response,
			"", false, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            out = pageContext.getOut();


            out.write("<!-- ========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Example\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Example Corp. 2001\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n ===========================================================================-->\r\n\r\n\r\n\r\n");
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
            out.write("\r\n\r\n");
            out.write("<!--\r\n" +
"//********************************************************************\r\n" +
"//*-------------------------------------------------------------------\r\n" +
"//* Licensed Materials - Property of Example\r\n" +
"//*\r\n" +
"//* 5724-A18\r\n" +
"//*\r\n" +
"//* (c) Copyright Example Corp. 2000, 2002\r\n" +
"//*\r\n" +
"//* US Government Users Restricted Rights - Use, duplication or\r\n" +
"//* disclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n" +
"//*\r\n" +
"//*--------------------------------------------------------------------->\r\n\r\n");
            out.write("\r\n");
            out.write("\r\n");
            // Replaces the ISO-8859-1 type set above; it can still apply because only a few
            // hundred bytes sit in the 8192-byte buffer, so the response is not yet committed.
            response.setContentType("text/html;charset=UTF-8");
            out.write("\r\n\r\n");
            // These three headers keep browsers and proxies from caching the list; an Expires date
            // of 0 is the epoch, already in the past.
            response.setHeader("Pragma", "No-cache");
            out.write("\r\n");
            response.setDateHeader("Expires", 0);
            out.write("\r\n");
            response.setHeader("Cache-Control", "no-cache");
            out.write("\r\n\r\n");
            out.write("\r\n");
            out.write("\r\n\r\n");


   // Any Exception thrown while building the page body, including parse and bean errors, is caught
   // below and passed to ExceptionHandler.displayJspException.
   try {
            out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n");
            out.print(fHeader);
            out.write("\r\n\r\n");

		Vector attrId = new Vector();
		Vector attrName = new Vector();
		Vector value = new Vector();
		Hashtable resourceNLS = null;
		Locale locale = null;
		String langId = null;
		String storeId = null;
		String userId = null;
		Integer resCgryId = null;

		// When no CommandContext attribute is present, locale, storeId, langId and userId all stay
		// null.
		CommandContext cmdContext = (CommandContext)request.getAttribute("CommandContext");
		if (cmdContext != null) {
            	locale = cmdContext.getLocale();
            	storeId = cmdContext.getStoreId().toString();
            	langId = cmdContext.getLanguageId().toString();
            	userId = cmdContext.getUserId().toString();

    		}
	
		// parseInt throws NumberFormatException when either parameter is missing or not numeric,
		// and the inner catch then reports it.
		int startIndex = Integer.parseInt(request.getParameter("startindex"));
		int listSize = Integer.parseInt(request.getParameter("listsize"));		
	String stringResourceId = request.getParameter("selectResource");
		// A non-numeric selectResource is ignored, leaving resCgryId null, which the rest of the
		// page treats as no selection: the none option is shown and no attributes are loaded.
		if (stringResourceId != null && !stringResourceId.equals("")) {
               	try {
				resCgryId = new Integer(stringResourceId);
               	} catch (Exception e) {
            	} // do nothing
        	} 

		// Sort for the resource drop-down: column RESCLASSNAME on table alias T1, with the flag
		// set to true.
		SortingAttribute sort = new PolicySortingAttribute();

		resourceNLS = (Hashtable)ResourceDirectory.lookup("policyeditor.policyeditorNLS", locale);

            out.write("\r\n\r\n");
            out.write("\r\n\r\n<link rel=stylesheet href=\"");
            out.print( UIUtil.getCSSFile(locale) );
            out.write("\" type=\"text/css\">\r\n<TITLE>");
            out.print( UIUtil.toHTML((String)resourceNLS.get("resourceGroupListTitle")));
            out.write("</TITLE>\r\n\r\n");
            // One-element array used as a flag: 1 means the bean was created in this request, so
            // request parameters and languageId are applied only to a fresh bean.
            int bCreated[] = new int[1];
    
            ResourceLightListBean listBean = null;
            // Page-scope attributes last for one page execution, so the lookup normally misses and
            // a new bean is made here.
            synchronized (pageContext) {
                listBean = (com.ibm.commerce.accesscontrol.policyeditor.beans.ResourceLightListBean) pageContext.getAttribute("resourceListBean", PageContext.PAGE_SCOPE);
    		if (listBean == null){
    			bCreated[0] = 1;
				try { 
					listBean = (com.ibm.commerce.accesscontrol.policyeditor.beans.ResourceLightListBean)java.beans.Beans.instantiate(this.getClass().getClassLoader(), "com.ibm.commerce.accesscontrol.policyeditor.beans.ResourceLightListBean"); 
				} catch (ClassNotFoundException exc) { 
					// java.lang.InstantiationException is an Exception, so the inner catch reports
					// it like any other page error.
					throw new InstantiationException(exc.getMessage()); 
				} catch (Exception exc) { 
					throw new ServletException(" Cannot create bean of class " + "com.ibm.commerce.accesscontrol.policyeditor.beans.ResourceLightListBean", exc); 
				}
	            			pageContext.setAttribute("resourceListBean", listBean, PageContext.PAGE_SCOPE);
    			}
    		}
    		if(bCreated[0] == 1) {
    			
            out.write("\r\n");
            // Copies request parameters whose names match bean properties onto the bean, then sets
            // languageId from the command context.
            JspRuntimeLibrary.introspect(pageContext.findAttribute("resourceListBean"), request);
            out.write("\r\n");
            JspRuntimeLibrary.handleSetProperty(pageContext.findAttribute("resourceListBean"), "languageId", langId);
            out.write("\r\n");

	        }

            out.write("\r\n");


		sort.setTableAlias("T1");
		sort.addSorting("RESCLASSNAME", true);
		listBean.setSortAtt(sort);

		// Activation fills the bean; getResourcesHasAttributes supplies the categories shown in
		// the drop-down.
		com.ibm.commerce.beans.DataBeanManager.activate(listBean, request);
		ResourceLightDataBean[] resources = listBean.getResourcesHasAttributes();
		ResAttrLightDataBean[] attrs = null;


            out.write("\r\n");

            ResAttrLightListBean attrListBean;
    
            attrListBean=null;
            // Reset so the flag tracks only whether the attribute bean is created.
            bCreated[0] = 0;
            synchronized (pageContext) {
                attrListBean = (com.ibm.commerce.accesscontrol.policyeditor.beans.ResAttrLightListBean) pageContext.getAttribute("resattrListBean", PageContext.PAGE_SCOPE);
    		if (attrListBean == null){
    			bCreated[0] = 1;
				try { 
					attrListBean = (com.ibm.commerce.accesscontrol.policyeditor.beans.ResAttrLightListBean)java.beans.Beans.instantiate(this.getClass().getClassLoader(), "com.ibm.commerce.accesscontrol.policyeditor.beans.ResAttrLightListBean"); 
				} catch (ClassNotFoundException exc) { 
					throw new InstantiationException(exc.getMessage()); 
				} catch (Exception exc) { 
					throw new ServletException(" Cannot create bean of class " + "com.ibm.commerce.accesscontrol.policyeditor.beans.ResAttrLightListBean", exc); 
				}
	            			pageContext.setAttribute("resattrListBean", attrListBean, PageContext.PAGE_SCOPE);
    			}
    		}
    		if(bCreated[0] == 1) {
    			
            out.write("\r\n");
            JspRuntimeLibrary.introspect(pageContext.findAttribute("resattrListBean"), request);
            out.write("\r\n");
            JspRuntimeLibrary.handleSetProperty(pageContext.findAttribute("resattrListBean"), "languageId", langId);
            out.write("\r\n");
            // resCgryId is null when nothing is selected; the bean is then not activated below.
            JspRuntimeLibrary.handleSetProperty(pageContext.findAttribute("resattrListBean"), "resCgryId", resCgryId);
            out.write("\r\n");

        	    }

            out.write("\r\n");

// Stays 0 without a selection, which bounds the row loop and the script's aListlen.
int selectedResourceSize = 0;

// A fresh sort for the attribute list on alias T4. Example: orderby "ATTRNAME", as sent by
// changeResource, passes isColumnName and is added; "ATTRNAME;x" fails, so no column is added. A
// null orderby also passes the test and is handed to addSorting as is.
sort = new PolicySortingAttribute();
		String orderby = request.getParameter("orderby");
		sort.setTableAlias("T4");
		if (orderby == null || isColumnName(orderby)) {
        		sort.addSorting(orderby, true);
		}
	
		attrListBean.setSortAtt(sort);

		// Attributes are loaded only when a category is selected; otherwise attrs stays null.
		if (resCgryId != null && !resCgryId.equals("")) {
			com.ibm.commerce.beans.DataBeanManager.activate(attrListBean, request);
			attrs = attrListBean.getResAttrBeans();
			selectedResourceSize = attrs.length;
		}

            out.write("\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!---- hide script from old browsers\r\n \tvar myAttributes = new Object();\r\n\tvar myModel = new Object();\r\n\tvar count = 0;\r\n   \tvar totalcount;\r\n        var aListlen = 0;\r\n\r\nfunction getResultsSize() {\r\n");
 // getResultsSize returns the number of attribute beans, read again from the bean, or 0 when
 // nothing is selected.
 if (resCgryId != null && !resCgryId.equals("")) {
            out.write("\r\n     return ");
            out.print(attrListBean.getResAttrBeans().length);
            out.write("; \r\n");
} else { 
            out.write("\r\n   return 0;\r\n");
} 
            out.write("\r\n}\r\n\r\nfunction getLang() {\r\n  return \"");
            out.print(langId);
            out.write("\";\r\n}\r\n\r\nfunction getSortby() {\r\n     return \"");
            // getSortby returns orderby escaped for JavaScript; a null orderby is printed by the
            // writer as the text null inside the quotes.
            out.print(orderby == null ? orderby : UIUtil.toJavaScript(orderby));
            // savePanelData stores the collected pairs and their count in myModel.product,
            // serializes it to XML into the hidden XML field and hands it to the parent frame
            // under implResGrpDetails; doPrompt shows a message and focuses the field only when
            // rows exist.
            out.write("\";\r\n}\r\n\r\n\r\nfunction savePanelData()\r\n{\r\n       myModel.product = new Array();\r\n       myAttributes[\"count\"] = count;\r\n       myModel.product.push(myAttributes);\r\n\r\n       document.createForm.XML.value = convertToXML(myModel, \"myModel\");\r\n\t   parent.put(\"implResGrpDetails\", myModel);\r\n}\r\n\r\nfunction doPrompt (field,msg)\r\n{\r\n    if(aListlen == 0)\r\n    {\r\n      alertDialog(msg);\r\n    }\r\n    else\r\n    {\r\n      alertDialog(msg);\r\n      field.focus();\r\n    }\r\n}\r\n\r\nfunction validatePanelData()\r\n{\r\n   attributevalueMissing = \"");
            out.print( UIUtil.toJavaScript((String)resourceNLS.get("attributevalueMissing")) );
            out.write("\";\r\n   InputFieldMax = \"");
            out.print( UIUtil.toJavaScript((String)resourceNLS.get("InputFieldMax")) );
            out.write("\";\r\n   aListlen = ");
            out.print(selectedResourceSize);
            // validatePanelData reads attr_value as a single field when there is one row, because
            // one form field is not an array, and as an array otherwise. It fails on any value
            // over 128 UTF-8 bytes and when every row is blank. changeResource reloads the view
            // for the chosen category with listsize 15, startindex 0 and orderby ATTRNAME.
            // valueChange stores non-blank pairs under attribute<index> and value<index> and
            // raises count on each such change, including repeat edits of one row.
            out.write(";\r\n   totalcount=0;\r\n   for(var i=0;i< aListlen; i++)\r\n   {\r\n    if(aListlen == 1)\r\n    {\r\n     if(trim(document.createForm.attr_value.value)==\"\")\r\n     {\r\n       totalcount++;\r\n     }\r\n     else\r\n     {\r\n      if (!isValidUTF8length(document.createForm.attr_value.value, 128)) \r\n      {\r\n       doPrompt(document.createForm.attr_value,InputFieldMax);\r\n       return false;\r\n      }\r\n     }\r\n    }\r\n    else\r\n    {\r\n     if(trim(document.createForm.attr_value[i].value)==\"\")\r\n     {\r\n       totalcount++;\r\n     }\r\n     else\r\n     {\r\n      if (!isValidUTF8length(document.createForm.attr_value[i].value, 128)) \r\n      {\r\n       doPrompt(document.createForm.attr_value[i],InputFieldMax);\r\n       return false;\r\n      }\r\n     }\r\n    }\r\n   }\r\n\r\n   if(totalcount==aListlen)\r\n   {\r\n     doPrompt(document.createForm.attr_value, attributevalueMissing);\r\n     return false;\r\n   }\r\n   else\r\n   {\r\n     return true;\r\n   }\r\n}\r\n\r\nfunction changeResource() {\r\n   var s = document.createForm.selectResource.selectedIndex;\r\n   var o = document.createForm.selectResource.options[s].value;\r\n   var theURL2 = top.getWebappPath() +'ResourceGroupImplicitListView?ActionXMLFile=adminconsole.resourcegroupImplList&amp;cmd=ResourceGroupImplicitListView&amp;selected=SELECTED&amp;listsize=15&amp;startindex=0&amp;orderby=ATTRNAME&amp;selectResource=' + o;\r\n  location.replace(theURL2);\r\n}\r\n\r\n   function valueChange(index)\r\n   {\r\n      var value;\r\n      var attribute;\r\n      if(document.createForm.counter.value == 1)\r\n      {\r\n          value = trim(document.createForm.attr_value.value);\r\n\t  attribute = trim(document.createForm.attr_name.value);\r\n      }\r\n      else\r\n      {\r\n\t  value = trim(document.createForm.attr_value[index].value);\r\n\t  attribute = trim(document.createForm.attr_name[index].value);\r\n      }\r\n      if(trim(value)!=\"\")\r\n      {\r\n        count++;\r\n        var s1 = \"attribute\" + index;\r\n        var s2 = \"value\" + index;\r\n        myAttributes[s1] = attribute;\r\n        myAttributes[s2] = value;\r\n\t//parent.put(\"implResGrpDetails\", myAttributes);\r\n      }\r\n  }\r\n\r\n\r\n// -->\r\n</script>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/Vector.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/ConvertToXML.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/policyeditor/resourcegroup_wizard.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n\r\n</HEAD>\r\n<BODY class=\"content_list\">\r\n<H1>");
            out.print( UIUtil.toHTML((String)resourceNLS.get("ResourceGroupDetails")) );
            out.write("</H1><BR>\r\n\r\n");

	// rownum becomes the hidden counter field, which valueChange reads to choose single-field or
	// array access.
	int rownum = 0;
	int colnum = 1;
	String urlName = null;
    if (resCgryId != null && !resCgryId.equals("")) {
 	rownum = attrs.length;
    }

            out.write("\r\n\r\n<FORM NAME=\"createForm\" METHOD=\"POST\" Action=\"resourcegroupListView\">\r\n    <INPUT TYPE=\"HIDDEN\" NAME=\"resourcegroupName\" VALUE=\"\">\r\n    <INPUT TYPE=\"HIDDEN\" NAME=\"resGrpDisplayName\" VALUE=\"\">\r\n    <INPUT TYPE=\"HIDDEN\" NAME=\"resourcegroupDescription\" VALUE=\"\">\r\n    <INPUT TYPE=\"HIDDEN\" NAME=\"resourcegroupType\" VALUE=\"\">\r\n    <INPUT TYPE=\"HIDDEN\" NAME=\"viewtaskname\" VALUE=\"\">\r\n    <INPUT TYPE=\"HIDDEN\" NAME=\"ActionXMLFile\" VALUE=\"\">\r\n    <INPUT TYPE=\"HIDDEN\" NAME=\"cmd\" VALUE=\"\">\r\n    <INPUT TYPE=\"HIDDEN\" NAME=\"XML\" VALUE=\"\">\r\n    <INPUT TYPE=\"HIDDEN\" NAME=\"counter\" VALUE=\"");
            out.print(rownum);
            out.write("\">\r\n    <INPUT TYPE=\"HIDDEN\" NAME=\"explicit\" VALUE=\"no\">\r\n\r\n<LABEL>\r\n");
            out.print(resourceNLS.get("view"));
            out.write("\r\n</LABEL>\r\n<BR>\r\n<SELECT NAME=\"selectResource\" onChange=\"changeResource()\">\r\n");
            // The placeholder option is written only without a selection, so it is the one shown
            // selected.
            if (resCgryId == null) {
            out.write("   \r\n       <OPTION value=\"\" selected>");
            out.print( UIUtil.toHTML((String)resourceNLS.get("noneView")) );
            out.write("</OPTION>\r\n");
            }
	// One option per category, valued by its id; it is marked selected when that id equals the
	// chosen one.
	for (int i=0; i<resources.length; i++) { 
            out.write("\r\n  <OPTION VALUE=\"");
            out.print(resources[i].getResCgryId().toString());
            out.write("\"\r\n");
          if (resCgryId != null && (resources[i].getResCgryId().equals(resCgryId))) { 
            out.write("\r\n   selected\r\n");
	}
            out.write("\r\n  >");
            out.print( UIUtil.toHTML(resources[i].getClassName()) );
            out.write("\r\n");
	} 
            out.write("\r\n</SELECT><BR><BR>\r\n\r\n");
            out.print( comm.startDlistTable(urlName));
            out.write("\r\n");
            out.print( comm.startDlistRowHeading());
            out.write("\r\n");
            out.print( comm.addDlistColumnHeading(UIUtil.toHTML((String)resourceNLS.get("resourceAttributeHeader")),"none", false));
            out.write("\r\n");
            out.print( comm.addDlistColumnHeading(UIUtil.toHTML((String)resourceNLS.get("resourceValueHeader")),"none", false));
            out.write("\r\n");
            out.print( comm.endDlistRow());
            out.write("\r\n         \r\n");

	// Rows run from startIndex to the attribute count. The vectors start empty, so element i -
	// startIndex is the entry just added; with startIndex 2 and 5 attributes, i = 2, 3, 4 use
	// vector positions 0, 1, 2. A negative startIndex makes attrs[i] throw, which the inner catch
	// reports.
	for (int i = startIndex; i < selectedResourceSize; i++) {

		// The absolute row number, passed to valueChange through the input's change handler.
		String cValue = "" + i;
		attrId.addElement(attrs[i].getAttrId());
		attrName.addElement(attrs[i].getAttrBaseName() );
		value.addElement("");

            out.write("\r\n");
            out.print( comm.startDlistRow( colnum ));
            out.write("\r\n<INPUT TYPE=HIDDEN NAME=\"attr_id\" VALUE=");
            out.print( attrId.elementAt(i - startIndex));
            out.write(">\r\n<INPUT TYPE=HIDDEN NAME=\"attr_name\" VALUE=\"");
            out.print(attrName.elementAt(i - startIndex));
            out.write("\">\r\n");
            out.print( comm.addDlistColumn(attrs[i].getAttrBaseName(), "none"));
            out.write("\r\n");
            // Every stored value is "", so each input starts empty; escaping keeps the quoted
            // attribute intact if values ever become non-empty.
            out.print( addDlistColumnEntry(UIUtil.toHTML( (String)value.elementAt(i - startIndex) ), "attr_value", cValue, "20"));
            out.write("\r\n");
            out.print( comm.endDlistRow());
            out.write("\r\n  \r\n");
	
		// Alternates 1 and 2 so consecutive rows get different row styles from startDlistRow.
		if (colnum == 1)
				 colnum = 2;
		else
			   	 colnum = 1;
	} // end for loop over result set


            out.write("   \r\n\r\n");
            out.print( comm.endDlistTable());
            out.write("\r\n  \r\n</FORM>\r\n\r\n");
     
	// Shows the empty-list message both without a selection, when attrs is null, and for a
	// category with no attributes.
	if (attrs == null || attrs.length == 0) {

            out.write("\r\n<P>\r\n<P>\r\n");

                        out.println(UIUtil.toHTML((String)resourceNLS.get("emptyresourcegroupImplList")));
                        
	}

            // Tells the parent frame the content has loaded.
            out.write("\r\n<SCRIPT>\r\n<!--\r\n\t\t   parent.setContentFrameLoaded(true);\r\n//-->\r\n</SCRIPT>\r\n\r\n</BODY>\r\n</HTML>\r\n\r\n");
            }
        catch (Exception _ex) {
          ExceptionHandler.displayJspException(request, response, _ex);
        }

            out.write("\r\n\r\n");
        } catch (Throwable t) {
            // Clears any buffered partial page before the page context's error handling writes its
            // own output.
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            // Releases leftover tag handlers and returns the page context to the factory whether
            // or not the request failed.
            while (!s.empty()) {
                Tag tag = (Tag)s.pop();
                tag.release();
            }
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
