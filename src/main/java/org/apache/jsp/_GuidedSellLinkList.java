/*
 * Renders one frame of a guided-sell link dialog as HTML, choosing one of five page bodies by the
 * metaphorLinkName request parameter: a question checklist, a metaphor table, a NO_LINK notice, a
 * URL form or a product-page form. Every request first reads the locale from the CommandContext
 * request attribute to build a stylesheet tag and load a resource Hashtable, then writes the
 * shared script helpers that every body calls. The two list bodies activate a
 * GuidedSellLinkListBean and write one row per GuidedSellLinkData; the form bodies write inputs
 * only. When forChange is "true", the emitted scripts read the earlier link from
 * parent.getOldLinkData() or from top's "changedLinkData" entry to preselect a row or prefill
 * fields. The fields name, forChange, fromPage and fHeader are overwritten at the start of each
 * request and read later in the same call.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.pa.tools.guidedsell.beans.GuidedSellLinkListBean;
import com.ibm.commerce.pa.tools.guidedsell.containers.GuidedSellLinkData;
import com.ibm.commerce.tools.common.ui.taglibs.comm;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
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

/**
 * Requests arrive through HttpJspBase at _jspService, which writes the whole page; the two private
 * helpers escape strings pulled from the resource table before they are written into script
 * literals or markup.
 */
public class _GuidedSellLinkList extends HttpJspBase {

	/**
	 * Static, so it is shared by all instances; it flips to true once, after the first request has
	 * run _jspx_init inside the double-checked block in _jspService.
	 */
	private static boolean _jspx_inited = false;

	/**
	 * Holds a stylesheet LINK tag for the request locale and is printed into every branch's HEAD.
	 * It is static and reassigned per request, so if the CommandContext lookup throws before the
	 * assignment, the page gets the value from an earlier request, or "" if there was none.
	 */
	static String fHeader = "";
	
	/**
	 * Returns rb.get(key) escaped by UIUtil.toJavaScript, for use inside double-quoted script
	 * string literals such as the gsmllEmpty and gsSkuError messages. If anything throws, for
	 * example rb.get on a null rb, the result stays "".
	 */
	private String getNLString (Hashtable rb, String key) {
		String value = "";
		try {
			value = UIUtil.toJavaScript((String)rb.get(key));
		} catch (Exception e) {
		    e.toString();
		}
		return value;
	}
	
	private String toHTML (Object stuff) {
		String value = "";
		try {
			value = UIUtil.toHTML((String)stuff);
		} catch (Exception e) {
		    e.toString();
		}
		return value;
	}	

    /**
     * Copied from metaphorLinkName at each request; it picks the branch and is also written into
     * getLinkName(), which the client scripts compare with obj.linkType.
     */
    String name = "";
    /**
     * Compared after trim with "true"; only that value turns on the client-side preselect and
     * prefill scripts.
     */
    String forChange = "";
    /**
     * Compared after trim with "fromNewChangeAnswer" and "fromNewChangeCategory" in the metaphor,
     * URL and product-page branches.
     */
    String fromPage = "";

  public final void _jspx_init() throws JspException {
  }

  /**
   * Synchronized on the instance, so one request at a time runs here for this object; that is what
   * keeps name, forChange and fromPage, which are instance fields, tied to the request that set
   * them for the whole call.
   */
  public synchronized void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    Object page = this;
    JspWriter out = null;

    Stack _jspx_resourceInjector = new Stack();

    try {
      // Double-checked test: the unsynchronized read skips the lock once the flag is set, and the
      // second read inside the lock stops two first requests from both running _jspx_init.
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
      // The arguments are, in order: no error page URL, no session, an 8192-byte output buffer and
      // autoflush. The buffer is what lets the catch block below discard a page that failed before
      // about 8 KB had been written.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", false, 8192, true);
      javax.servlet.ServletContext application = pageContext.getServletContext();
      javax.servlet.ServletConfig config = pageContext.getServletConfig();
      out = pageContext.getOut();

      // These blocks are written to the client as HTML comments and a doctype ahead of everything
      // else, and each branch below writes the same block again before its own HTML tag.
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//*Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright International Business Machines Corporation. 2002\r\n//*     All rights reserved.\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------\r\n-->\r\n");
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      	out.write("\r\n\r\n");
      	out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//*Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright International Business Machines Corporation. 2002\r\n//*     All rights reserved.\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------\r\n-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      	out.write("\r\n");
      	response.setContentType("text/html;charset=UTF-8");
      	out.write("\r\n\r\n");
      	response.setHeader("Pragma","No-cache");
      	out.write("\r\n");
      	response.setDateHeader("Expires",0);
      	out.write("\r\n");
      	response.setHeader("Cache-Control","no-cache");
      	out.write("\r\n");
      	out.write("\r\n\r\n");
      	out.write("\r\n\r\n");
 		
 			// Both start null so the later code can run after a failed lookup. In that case rb
 			// stays null, and the first rb.get in a branch throws, which lands in the outer catch
 			// and goes to handlePageException.
 			CommandContext cc = null;
 			java.util.Hashtable rb = null;
 			try {
	 			cc = (CommandContext)request.getAttribute("CommandContext");	
	 			// If the CommandContext attribute is absent, cc.getLocale() throws here, fHeader
	 			// is not reassigned, and rb is never loaded, because this line and the next share
	 			// one try.
	 			fHeader = "<LINK rel='stylesheet' href='" +  UIUtil.getCSSFile(cc.getLocale()) + "'>";   
				// The same locale picks the bundle, so titles, headings and messages such as
				// gsmllName, gsmllQuestions and gsmllEmpty all come from this table.
				rb = (java.util.Hashtable) ResourceDirectory.lookup("guidedSell.guidedSellRB",cc.getLocale());
 			} catch (Exception ex) {
 				ex.printStackTrace();
 			}
		
      out.write("\r\n\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      // getParameter returns null for an absent parameter. name is used with equals in the branch
      // tests below with no null check, so metaphorLinkName must be sent; a value matching none of
      // the five cases yields only the shared scripts and no HTML body.
      name = request.getParameter("metaphorLinkName");
    	forChange = request.getParameter("forChange");
    	fromPage = request.getParameter("fromPage");
    	
      // The helpers are shared by every branch: visibleList sets style.visibility on each select
      // in the first form, loadForm hides the top progress indicator on load, and unLoadForm
      // clears the parent's checked item and object array on unload. getLinkName returns name
      // escaped for a single-quoted literal.
      out.write("\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!--\r\nfunction visibleList (s) {\r\n\tif (defined(this.document.forms[0])) {\r\n\t\tfor (var i = 0; i < this.document.forms[0].elements.length; i++) {\r\n\t\t\tif (this.document.forms[0].elements[i].type.substring(0,6) == \"select\") {\r\n\t\t\t\tthis.document.forms[0].elements[i].style.visibility = s;\r\n\t\t\t}\r\n\t\t}\r\n\t}\r\n}\r\n\r\nfunction getLinkName(){\r\n\treturn '");
      out.print(name == null ? null : UIUtil.toJavaScript(name));
      out.write("';\r\n}\r\n\r\nfunction loadForm(){\r\n\ttop.showProgressIndicator(false);\r\n}\r\n\r\nfunction unLoadForm(){\r\n\tparent.setChecked(null);\r\n\tparent.setObjectArray(null);\r\n}\r\n//-->\r\n</SCRIPT>\r\n");
 
  	// Question links: a one-column checklist of the bean's rows, plus in change mode an extra row
  	// built in the browser from the earlier link.
  	if (name.equals("com.ibm.commerce.pa.metaphor.Question")) {
		
      out.write("\r\n\t");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//*Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright International Business Machines Corporation. 2002\r\n//*     All rights reserved.\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------\r\n-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n\r\n<HTML>\r\n");
 
		// activate fills the bean from this request; listVector holds GuidedSellLinkData items,
		// and vectorSize is kept for the empty-list test written after the table.
		GuidedSellLinkListBean metaphorLinks = new GuidedSellLinkListBean();
		DataBeanManager.activate(metaphorLinks,request);
		Vector listVector = metaphorLinks.getMetaphorLinkData();
		int vectorSize = listVector.size();
	 
      out.write("\r\n<HEAD>\r\n ");
      out.print( fHeader );
      out.write("\r\n<TITLE>");
      out.print( rb.get("gsmllName") );
      out.write("</TITLE>\r\n</HEAD>\r\n<BODY class=\"content\" onLoad=\"loadForm();\" onUnload=\"unLoadForm();\">\r\n<FORM name=\"linkListForm\">\r\n\t");
      out.print( comm.startDlistTable("gsml") );
      out.write("\r\n\t");
      out.print( comm.startDlistRowHeading() );
      out.write("\r\n\t");
      out.print( comm.addDlistCheckHeading(false) );
      out.write("\r\n\t");
      out.print( comm.addDlistColumnHeading((String)rb.get("gsmllQuestions"),null,false) );
      out.write("\r\n\t");
      out.print( comm.endDlistRow() );
      out.write("\r\n\t\r\n\t");

		// count is passed to startDlistRow and flips between 1 and 2 after every row, so
		// consecutive rows always get different values.
		int count = 1;
		
      out.write("\r\n\r\n\r\n\t");
 
  	// The length test adds nothing to equals("true") on the same trimmed string; " true " passes,
  	// while "TRUE" and "yes" fail.
  	if (forChange != null && forChange.trim().length() != 0 && forChange.trim().equals("true")) {
		
      // The emitted script adds the earlier link as the first row only if the parent exposes
      // getOldLinkData and its linkType equals getLinkName(); hasQuestionLink records that, so the
      // empty-list test further down can tell.
      out.write("\r\n\t\t\r\n\t<SCRIPT LANGUAGE=\"JavaScript\">\r\n\t\t\tvar hasQuestionLink = false;\r\n\t\t\tif(parent.getOldLinkData){\r\n\t\t\t\tvar obj = parent.getOldLinkData();\r\n\t\t\t\tvar linktype = obj.linkType;\r\n\t\t\t\r\n\t\t\t\tif(linktype == getLinkName()){\r\n\t\t\t\t\thasQuestionLink = true;\r\n\t\t\t\t\tstartDlistRow(");
      // Printed on the server, so this client row gets count 1 even though the browser may skip
      // it.
      out.print(count);
      out.write(");\r\n\t\t\t\t\taddDlistCheck(obj.treeId+';'+obj.conceptId,'parent.setSelected()','false');\r\n\t\t\t\t\taddDlistColumn(obj.displayName, \"none\");\r\n\t\t\t\t\tendDlistRow();\t\t\t\t\t\r\n\t\t\t\t\t");
 
							// The flip happens on the server whether or not the client row is
							// drawn, so with one bean row the bean row always gets 2, e.g. client
							// row 1, bean row 2.
							if (count == 1) {
								count = 2;
							} else {
								count = 1;
							}
					
      out.write("\r\n\t\t\t\t}\t\r\n\t\t\t}\r\n\t\t</SCRIPT>\r\n\r\n\t");
 
 	}
	
      out.write("\r\n\r\n\t");
 
			// Each row's checkbox is keyed treeId;conceptId and calls parent.setSelected(); the
			// final change-mode script searches for a checkbox with this same pair as its name.
			Enumeration questions = listVector.elements();
			GuidedSellLinkData data = null;
		 	while (questions.hasMoreElements()) {
	        	data = (GuidedSellLinkData) questions.nextElement();
	        
      out.write("\r\n\t\t");
      out.print( comm.startDlistRow(count) );
      out.write("\r\n\t\t");
      out.print( comm.addDlistCheck(data.getTreeId()+";"+data.getConceptId(),"parent.setSelected()") );
      out.write("\r\n\t\t");
      // The display name goes into HTML here, so it is HTML-escaped; the metaphor branch writes
      // names into script literals and uses toJavaScript instead.
      out.print( comm.addDlistColumn(UIUtil.toHTML(data.getDisplayName()),"none") );
      out.write("\r\n\t\t");
      out.print( comm.endDlistRow() );
      out.write("\r\n\t");
 
						// Flip after each row: rows take 1, 2, 1, 2 and so on, starting from
						// whatever value the change-mode row left.
						if (count == 1) {
							count = 2;
						} else {
							count = 1;
						}
		}
				
      out.write("\r\n\r\n\t");
      out.print( comm.endDlistTable() );
      out.write("\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n");
 
  	// In change mode the message must also wait for !hasQuestionLink, because a list that is empty
  	// on the server can still show the client-added row.
  	if (forChange != null && forChange.trim().length() != 0 && forChange.trim().equals("true")) {
		
      out.write("\r\n\tif(");
      // The Java boolean prints as the literal true or false, so with no bean rows the browser
      // runs if(true && !hasQuestionLink).
      out.print( (vectorSize == 0) );
      out.write(" && !hasQuestionLink){\r\n");
 
		} else {
			
      out.write("\r\n\tif(");
      out.print( (vectorSize == 0) );
      out.write("){\r\n");
 
		}
			
      out.write("\r\n\t\tdocument.writeln('<P><P>\\n');\r\n\t\tdocument.writeln(\"");
      // getNLString escapes the message for the double-quoted literal it sits in, so quotes in the
      // translated text do not break the script.
      out.print( getNLString (rb, "gsmllEmpty") );
      out.write("\\n\");\r\n\t}\r\n</SCRIPT>\r\n</FORM>\r\n</BODY>\r\n");
 
  	// Runs after the form exists: it takes changedLinkData in place of the old link when top has
  	// one, and clicks the matching checkbox, so the selection goes through the box's own onclick
  	// handler rather than setting checked directly.
  	if (forChange != null && forChange.trim().length() != 0 && forChange.trim().equals("true")) {
		
      // checkName, not name: a page variable named name is the frame's window.name, and would rename the frame gsframe
      out.write("\r\n\t<SCRIPT LANGUAGE=\"JavaScript\">\r\n\t\tif(parent.getOldLinkData){\r\n\t\t\tvar obj = parent.getOldLinkData();\r\n\t\t\tvar changedObject = top.get(\"changedLinkData\",null);\r\n\t\t\tif(changedObject != null){\r\n\t\t\t\tobj = changedObject;\r\n\t\t\t}\r\n\t\t\tvar type = obj.linkType;\r\n\t\t\tif(type == getLinkName()){\r\n\t\t\t\tvar elength = this.linkListForm.elements.length;\r\n\t\t\t\tvar checkName = obj.treeId+';'+obj.conceptId;\r\n\t\t\t\tfor(var i=0;i<elength;i++){\r\n\t\t\t\t\tvar e = this.linkListForm.elements[i];\r\n\t\t\t\t\tif(e.type == 'checkbox' && e.name == checkName){\r\n\t\t\t\t\t\te.click();\r\n\t\t\t\t\t}\r\n\t\t\t\t}\r\n\t\t\t}\r\n\t\t}\r\n\t</SCRIPT>\r\n");
 
 	}
	
      out.write("\r\n</HTML>");
      out.write("\r\n");
 
	} else if (name.equals("com.ibm.commerce.pa.metaphor.ProductExplorerMetaphor") || 
	 		   name.equals("com.ibm.commerce.pa.metaphor.ProductComparerMetaphor") ||
			   name.equals("com.ibm.commerce.pa.metaphor.SalesAssistantMetaphor")) { 
 	
      out.write("\r\n\t");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//*Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright International Business Machines Corporation. 2002\r\n//*     All rights reserved.\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------\r\n-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n\r\n");
 
		String category = request.getParameter("categoryId");
		
		// Same bean and data items as the question branch, but each row becomes five cells and its
		// controls are built in the browser.
		GuidedSellLinkListBean metaphorLinks = new GuidedSellLinkListBean ();
		DataBeanManager.activate(metaphorLinks,request);
		Vector listVector = metaphorLinks.getMetaphorLinkData();
		int vectorSize = listVector.size(); 
		
      out.write("\r\n<HTML>\r\n<HEAD>\r\n ");
      out.print( fHeader );
      out.write("\r\n<TITLE>");
      out.print( rb.get("gsmllName") );
      // Each helper first stores its default in the parent under rowId (setTemplateName,
      // setTemplateUsage, setPassConstraint) and then returns markup whose name embeds rowId and
      // whose onChange reports to the matching parent.change function.
      out.write("</TITLE>\r\n</HEAD>\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\nfunction getTemplateName(defaultValue,rowId){\r\n\tparent.setTemplateName(rowId,defaultValue);\r\n\treturn \"<INPUT NAME='templateName;\"+rowId+\"' TYPE='TEXT' SIZE='50' VALUE='\"+defaultValue+\"' onChange='parent.changeTemplateName(this)' MAXLENGTH='256'>\";\r\n}\r\n\r\nfunction getTemplateUsage(defaultSelect,rowId){\r\n\tparent.setTemplateUsage(rowId,defaultSelect);\r\n\tvar value = \"<SELECT NAME='templateUsage_\"+rowId+\"' onChange='parent.changeTemplateUsage(this)' > \\n\";\r\n\tvar valArray = new Array();\r\n\t");
 // Server loop writes valArray[0..2] from the keys gsmllTemplateUsage0, 1 and 2; the browser loop
 // in getTemplateUsage also counts to 3, so both bounds must change together. defaultSelect "2"
 // matches i == 2 through parseInt and marks that option SELECTED.
 for (int i=0;i<3;i++) { 
      out.write("\r\n\tvalArray[");
      out.print( i );
      out.write("] = \"");
      out.print( getNLString (rb, "gsmllTemplateUsage"+i) );
      out.write("\";\r\n\t");
 } 
      // Options carry rowId;value, e.g. "4;true". Only the string "true" or boolean true preselect
      // true; any other value, including '' or undefined, preselects false.
      out.write("\r\n\tfor(var i=0;i<3;i++){\r\n\t\tif(i == defaultSelect || i == parseInt(defaultSelect)){\r\n\t\t\tvalue += \"<OPTION VALUE=\\\"\"+rowId+\";\"+i+\"\\\" SELECTED>\"+valArray[i]+\"</OPTION>\\n\";\r\n\t\t} else {\r\n\t\t\tvalue += \"<OPTION VALUE=\\\"\"+rowId+\";\"+i+\"\\\" >\"+valArray[i]+\"</OPTION>\\n\";\r\n\t\t}\r\n\t}\r\n\tvalue += \"</SELECT>\";\r\n\treturn value;\r\n}\r\n\r\nfunction getPassConstraint(defaultSelect,rowId){\r\n\tparent.setPassConstraint(rowId,defaultSelect);\r\n\tvar value = \"<SELECT NAME='passConstraint_\"+rowId+\"' onChange='parent.changePassConstraint(this)' > \\n\";\r\n\r\n\tvar valArray = new Array();\r\n\tvalArray[\"false\"]=\"");
      out.print( getNLString (rb, "gsmllPassConstraintFalse") );
      out.write("\";\r\n\tvalArray[\"true\"]=\"");
      out.print( getNLString (rb, "gsmllPassConstraintTrue") );
      out.write("\";\r\n\r\n\tif(defaultSelect == \"true\" || defaultSelect == true){\r\n\t\tvalue += \"<OPTION VALUE=\\\"\"+rowId+\";\"+\"true\\\" SELECTED>\"+valArray[\"true\"]+\"</OPTION>\\n\";\r\n\t\tvalue += \"<OPTION VALUE=\\\"\"+rowId+\";\"+\"false\\\" >\"+valArray[\"false\"]+\"</OPTION>\\n\";\r\n\t} else {\r\n\t\tvalue += \"<OPTION VALUE=\\\"\"+rowId+\";\"+\"true\\\" >\"+valArray[\"true\"]+\"</OPTION>\\n\";\r\n\t\tvalue += \"<OPTION VALUE=\\\"\"+rowId+\";\"+\"false\\\" SELECTED>\"+valArray[\"false\"]+\"</OPTION>\\n\";\r\n\t}\r\n\r\n\tvalue += \"</SELECT>\";\r\n\treturn value;\r\n}\r\n\r\n</SCRIPT>\r\n<BODY class=\"content\" onLoad=\"loadForm();\" onUnload=\"unLoadForm();\">\r\n<FORM name=\"linkListForm\">\r\n\t");
      // The header has a check column and four text columns, and every row below must add exactly
      // a checkbox and four columns to stay aligned with it.
      out.print( comm.startDlistTable("gsml") );
      out.write("\r\n\t");
      out.print( comm.startDlistRowHeading() );
      out.write("\r\n\t");
      out.print( comm.addDlistCheckHeading(false) );
      out.write("\r\n\t");
      out.print( comm.addDlistColumnHeading((String)rb.get("gsmllCategoryName"),null,false) );
      out.write("\r\n\t");
      out.print( comm.addDlistColumnHeading((String)rb.get("gsmllTemplateName"),null,false) );
      out.write("\r\n\t");
      out.print( comm.addDlistColumnHeading((String)rb.get("gsmllTemplateUsage"),null,false) );
      out.write("\r\n\t");
      out.print( comm.addDlistColumnHeading((String)rb.get("gsmllPassConstraint"),null,false) );
      out.write("\r\n\t");
      out.print( comm.endDlistRow() );
      out.write("\r\n\t");

		int count = 1;
		
		// i is the row's position in bean order; it becomes the rowId for all of the row's
		// controls, the last part of its checkbox name, and the argument to
		// parent.addMetaphorObject.
		Enumeration elements = listVector.elements();
		GuidedSellLinkData data = null;
	 	int i = 0;
	 	while (elements.hasMoreElements()) {
	        
	        data = (GuidedSellLinkData) elements.nextElement();
	        
      out.write("\r\n\t\t");
      // The rest of the row is built by script calls in the browser, so the choice between server
      // values and the earlier link's values happens on the client.
      out.print( comm.startDlistRow(count));
      out.write("\r\n\t\t<SCRIPT LANGUAGE=\"JavaScript\">\r\n");
 
		// && binds tighter than ||, so this test reads as (forChange is "true" and fromPage is
		// fromNewChangeAnswer) or fromPage is fromNewChangeCategory. The same test guards each
		// cell and the closing script, and all copies must stay identical for the prefilled cells
		// to agree.
		if (forChange != null && forChange.trim().length() != 0 && forChange.trim().equals("true") && fromPage.trim().equals("fromNewChangeAnswer") || fromPage.trim().equals("fromNewChangeCategory")) {
		
      // obj comes from the parent's old link, replaced by top's changedLinkData when set; only
      // when its linkType matches and both categoryId and metaphorId equal this row's is the
      // checkbox written prechecked and its name kept for the closing script.
      out.write("\r\n\t\t\tvar obj = null;\r\n\t\t\tif(parent.getOldLinkData){\r\n\t\t\t\tobj = parent.getOldLinkData();\r\n\t\t\t}\r\n\t\t\tvar changedObject = top.get(\"changedLinkData\",null);\r\n\t\t\tif(changedObject != null){\r\n\t\t\t\tobj = changedObject;\r\n\t\t\t}\r\n\t\t\tif(obj != null) {\r\n\t\t\t\tvar type = obj.linkType;\r\n\t\t\t\tif(type == getLinkName()){\r\n\t\t\t\t\tif(obj.categoryId == '");
      out.print( data.getCategoryId() );
      out.write("' && obj.metaphorId == '");
      out.print( data.getMetaphorId() );
      out.write("') {\r\n\t\t\t\t\t\taddDlistCheck(obj.categoryId+';'+obj.metaphorId+';'+'");
      out.print( i );
      // Saved under oldLinkCheckName so the script after the form can find and click this
      // checkbox, then remove the key.
      out.write("','parent.setSelected()','true');\r\n\t\t\t\t\t\ttop.put(\"oldLinkCheckName\",obj.categoryId+';'+obj.metaphorId+';'+'");
      out.print( i );
      out.write("');\r\n\t\t\t\t\t} else {\r\n\t\t\t\t\t\taddDlistCheck(");
      // Printed unquoted and joined by "+\";\"+", so the browser builds the name; with categoryId
      // 10, metaphorId 20 and i 0 it evaluates 10+";"+20+";"+0 to "10;20;0". This relies on the
      // ids printing as numeric literals.
      out.print( data.getCategoryId() );
      out.write("+\";\"+");
      out.print( data.getMetaphorId() );
      out.write("+\";\"+");
      out.print( i );
      out.write(",\"parent.setSelected()\",'none');\r\n\t\t\t\t\t}\r\n\t\t\t\t} else {\r\n\t\t\t\t\taddDlistCheck(");
      out.print( data.getCategoryId() );
      out.write("+\";\"+");
      out.print( data.getMetaphorId() );
      out.write("+\";\"+");
      out.print( i );
      out.write(",\"parent.setSelected()\",'none');\r\n\t\t\t\t}\r\n\t\t\t} else {\r\n\t\t\t\taddDlistCheck(");
      out.print( data.getCategoryId() );
      out.write("+\";\"+");
      out.print( data.getMetaphorId() );
      out.write("+\";\"+");
      out.print( i );
      out.write(",\"parent.setSelected()\",'none');\r\n\t\t\t}\t\r\n\t\t");

		} else {
			
      out.write("\r\n\t\t\taddDlistCheck(");
      out.print( data.getCategoryId() );
      out.write("+\";\"+");
      out.print( data.getMetaphorId() );
      out.write("+\";\"+");
      out.print( i );
      out.write(",\"parent.setSelected()\",'none');\r\n\t\t");
 
		}
	
      // The display name is escaped with toJavaScript because it lands inside a single-quoted
      // script literal, not directly in HTML.
      out.write("\r\n\t\t\taddDlistColumn('");
      out.print( UIUtil.toJavaScript(data.getDisplayName()) );
      // Registers the row index with the parent before the three column helpers below call
      // parent.set functions with the same rowId.
      out.write("','none','none');\r\n\t\t\tparent.addMetaphorObject('");
      out.print( i );
      out.write("');\r\n");
 
		// The template-name cell uses obj.templateName for the matched row, so an edit held in
		// changedLinkData is shown; every other row uses the bean's escaped template name.
		if (forChange != null && forChange.trim().length() != 0 && forChange.trim().equals("true") && fromPage.trim().equals("fromNewChangeAnswer") || fromPage.trim().equals("fromNewChangeCategory")) {
		
      out.write("\r\n\t\t\tvar obj = null;\r\n\t\t\tif(parent.getOldLinkData){\r\n\t\t\t\tobj = parent.getOldLinkData();\r\n\t\t\t}\r\n\t\t\tvar changedObject = top.get(\"changedLinkData\",null);\r\n\t\t\tif(changedObject != null){\r\n\t\t\t\tobj = changedObject;\r\n\t\t\t}\r\n\t\t\tif(obj != null) {\r\n\t\t\t\tvar type = obj.linkType;\r\n\t\t\t\tif(type == getLinkName()){\r\n\t\t\t\t\tif(obj.categoryId == '");
      out.print( data.getCategoryId() );
      out.write("' && obj.metaphorId == '");
      out.print( data.getMetaphorId() );
      out.write("') {\r\n\t\t\t\t\t\taddDlistColumn(getTemplateName(obj.templateName,'");
      out.print( i );
      out.write("'), 'none');\r\n\t\t\t\t\t} else {\r\n\t\t\t\t\t\taddDlistColumn(getTemplateName('");
      out.print( UIUtil.toJavaScript(data.getTemplateName()) );
      out.write("','");
      out.print( i );
      out.write("'), \"none\");\r\n\t\t\t\t\t}\r\n\t\t\t\t} else {\r\n\t\t\t\t\taddDlistColumn(getTemplateName('");
      out.print( UIUtil.toJavaScript(data.getTemplateName()) );
      out.write("','");
      out.print( i );
      out.write("'), \"none\");\r\n\t\t\t\t}\r\n\t\t\t} else {\r\n\t\t\t\taddDlistColumn(getTemplateName('");
      out.print( UIUtil.toJavaScript(data.getTemplateName()) );
      out.write("','");
      out.print( i );
      out.write("'), \"none\");\r\n\t\t\t}\r\n\t\t");
 
		} else {
			
      out.write("\r\n\t\t\taddDlistColumn(getTemplateName('");
      out.print( UIUtil.toJavaScript(data.getTemplateName()) );
      out.write("','");
      out.print( i );
      out.write("'), \"none\");\r\n\t\t");
 
		}
	
      out.write("\r\n");
 
		if (forChange != null && forChange.trim().length() != 0 && forChange.trim().equals("true") && fromPage.trim().equals("fromNewChangeAnswer") || fromPage.trim().equals("fromNewChangeCategory")) {
		
      out.write("\r\n\t\t\tvar obj = null;\r\n\t\t\tif(parent.getOldLinkData){\r\n\t\t\t\tobj = parent.getOldLinkData();\r\n\t\t\t}\r\n\t\t\tvar changedObject = top.get(\"changedLinkData\",null);\r\n\t\t\tif(changedObject != null){\r\n\t\t\t\tobj = changedObject;\r\n\t\t\t}\r\n\t\t\tif(obj != null) {\r\n\t\t\t\tvar type = obj.linkType;\r\n\t\t\t\tif(type == getLinkName()){\r\n\t\t\t\t\tif(obj.categoryId == '");
      out.print( data.getCategoryId() );
      out.write("' && obj.metaphorId == '");
      out.print( data.getMetaphorId() );
      out.write("') {\r\n\t\t\t\t\t\taddDlistColumn(getTemplateUsage(obj.templateUsage,'");
      out.print( i );
      out.write("'), 'none');\r\n\t\t\t\t\t} else {\r\n\t\t\t\t\t\taddDlistColumn(getTemplateUsage('");
      // Printed inside quotes, so getTemplateUsage receives a string, which its == and parseInt
      // tests both accept.
      out.print( data.getTemplateUsage() );
      out.write("','");
      out.print( i );
      out.write("'), \"none\");\r\n\t\t\t\t\t}\r\n\t\t\t\t} else {\r\n\t\t\t\t\taddDlistColumn(getTemplateUsage('");
      out.print( data.getTemplateUsage() );
      out.write("','");
      out.print( i );
      out.write("'), \"none\");\r\n\t\t\t\t}\r\n\t\t\t} else {\r\n\t\t\t\taddDlistColumn(getTemplateUsage('");
      out.print( data.getTemplateUsage() );
      out.write("','");
      out.print( i );
      out.write("'), \"none\");\r\n\t\t\t}\r\n\t\t");
 
		} else {
			
      out.write("\r\n\t\t\taddDlistColumn(getTemplateUsage('");
      out.print( data.getTemplateUsage() );
      out.write("','");
      out.print( i );
      out.write("'), \"none\");\r\n\t\t");
 
		}
	
      out.write("\r\n");
 
		if (forChange != null && forChange.trim().length() != 0 && forChange.trim().equals("true") && fromPage.trim().equals("fromNewChangeAnswer") || fromPage.trim().equals("fromNewChangeCategory")) {
		
      out.write("\r\n\t\t\tvar obj = null;\r\n\t\t\tif(parent.getOldLinkData){\r\n\t\t\t\tobj = parent.getOldLinkData();\r\n\t\t\t}\r\n\t\t\tvar changedObject = top.get(\"changedLinkData\",null);\r\n\t\t\tif(changedObject != null){\r\n\t\t\t\tobj = changedObject;\r\n\t\t\t}\r\n\t\t\tif(obj != null) {\r\n\t\t\t\tvar type = obj.linkType;\r\n\t\t\t\tif(type == getLinkName()){\r\n\t\t\t\t\tif(obj.categoryId == '");
      out.print( data.getCategoryId() );
      out.write("' && obj.metaphorId == '");
      out.print( data.getMetaphorId() );
      out.write("') {\r\n\t\t\t\t\t\taddDlistColumn(getPassConstraint(obj.passConstraint,'");
      out.print( i );
      out.write("'), 'none');\r\n\t\t\t\t\t} else {\r\n\t\t\t\t\t\taddDlistColumn(getPassConstraint('");
      // The boolean prints as true or false inside quotes, giving the string form that
      // getPassConstraint tests with defaultSelect == "true".
      out.print( data.isPassConstraint() );
      out.write("','");
      out.print( i );
      out.write("'), \"none\");\r\n\t\t\t\t\t}\r\n\t\t\t\t} else {\r\n\t\t\t\t\taddDlistColumn(getPassConstraint('");
      out.print( data.isPassConstraint() );
      out.write("','");
      out.print( i );
      out.write("'), \"none\");\r\n\t\t\t\t}\r\n\t\t\t} else {\r\n\t\t\t\taddDlistColumn(getPassConstraint('");
      out.print( data.isPassConstraint() );
      out.write("','");
      out.print( i );
      out.write("'), \"none\");\r\n\t\t\t}\r\n\t\t");
 
		} else {
			
      out.write("\r\n\t\t\taddDlistColumn(getPassConstraint('");
      out.print( data.isPassConstraint() );
      out.write("','");
      out.print( i );
      out.write("'), \"none\");\r\n\t\t");
 
		}
	
      out.write("\r\n\t\t</SCRIPT>\t\t\r\n\t\t");
      out.print( comm.endDlistRow() );
      out.write("\r\n\t\t");

			// count flips before i is bumped; the two are independent, with count only alternating
			// rows and i numbering them 0, 1, 2 and on.
			if (count == 1) {
				count = 2;
			} else {
				count = 1;
			}
			// Advancing i here keeps every control in the same row on one rowId.
			i=i+1;
		}
      out.write("\r\n\t\t");
      out.print( comm.endDlistTable() );
      out.write("\r\n\r\n\t");

		// Unlike the question branch, the empty message here is decided on the server and written
		// as plain HTML.
		if (vectorSize == 0) {
			
      out.write("\r\n\t\t<P><P>\r\n\t\t");
      out.print( rb.get("gsmllEmpty") );
      out.write("\r\n\t");

		}	
	
      out.write("\r\n</FORM>\r\n</BODY>\r\n");
 
  	// Reads the name saved during row building rather than rebuilding it, since the saved name
  	// carries the row index; removing the key afterwards keeps a later load from clicking a stale
  	// row.
  	if (forChange != null && forChange.trim().length() != 0 && forChange.trim().equals("true") && fromPage.trim().equals("fromNewChangeAnswer") || fromPage.trim().equals("fromNewChangeCategory")) {
		
      // checkName, not name: a page variable named name is the frame's window.name, and would rename the frame gsframe
      out.write("\r\n\t<SCRIPT LANGUAGE=\"JavaScript\">\r\n\t\tvar obj = null;\r\n\t\tif(parent.getOldLinkData){\r\n\t\t\tobj = parent.getOldLinkData();\r\n\t\t}\r\n\t\tvar changedObject = top.get(\"changedLinkData\",null);\r\n\t\tif(changedObject != null){\r\n\t\t\tobj = changedObject;\r\n\t\t}\r\n\t\tif(obj != null) {\r\n\t\t\tvar type = obj.linkType;\r\n\t\t\tif(type == getLinkName()){\r\n\t\t\t\tvar elength = this.linkListForm.elements.length;\r\n\t\t\t\tvar checkName = top.get(\"oldLinkCheckName\");\r\n\t\t\t\tfor(var i=0;i<elength;i++){\r\n\t\t\t\t\tvar e = this.linkListForm.elements[i];\r\n\t\t\t\t\tif(e.type == 'checkbox' && e.name == checkName){\r\n\t\t\t\t\t\te.click();\r\n\t\t\t\t\t}\r\n\t\t\t\t}\r\n\t\t\t\ttop.remove(\"oldLinkCheckName\");\r\n\t\t\t}\r\n\t\t}\r\n\t</SCRIPT>\r\n");
 
 	}
	
      out.write("\r\n</HTML>");
      out.write("\r\n");
 
	} else if (name.equals("NO_LINK")) { 
	 
      out.write("\r\n\t");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//*Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright International Business Machines Corporation. 2002\r\n//*     All rights reserved.\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------\r\n-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n ");
      out.print( fHeader );
      out.write("\r\n<TITLE>");
      out.print( rb.get("gsmllName") );
      // OnSubmit returns false, so pressing Enter in the frame never submits the form; this branch
      // loads no bean and shows only the gsmllNoLinkText message.
      out.write("</TITLE>\r\n</HEAD>\r\n<BODY class=\"content\" onLoad=\"loadForm();\" onUnload=\"unLoadForm();\">\r\n<FORM name=\"linkListForm\" OnSubmit=\"return false;\">\r\n");
      out.print( rb.get("gsmllNoLinkText") );
      out.write("\r\n</FORM>\r\n</BODY>\r\n</HTML>");
      out.write("\t\r\n");
 
	} else if (name.equals("GSMLL_URL")) { 
	 	
      out.write("\r\n\t");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//*Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright International Business Machines Corporation. 2002\r\n//*     All rights reserved.\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------\r\n-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n ");
      out.print( fHeader );
      out.write("\r\n<TITLE>");
      out.print( rb.get("gsmllName") );
      // getURLName calls convertFromTextToHTML, which this page never defines, so that function
      // must come from a script loaded earlier, such as the gslinkdialogfns.js include just above.
      out.write("</TITLE>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/guidedsell/gslinkdialogfns.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n\r\nfunction getURLName(defaultValue){\r\n\tvar url=convertFromTextToHTML(defaultValue);\r\n\treturn \"<INPUT NAME='urlName' TYPE='TEXT' SIZE='50'  VALUE=\\\"\"+url+ \"\\\"  MAXLENGTH='256'>\";\r\n}\r\n\r\nfunction getPassConstraint(defaultSelect){\r\n\tvar value = \"<SELECT NAME='passConstraint'> \\n\";\r\n\r\n\tvar valArray = new Array();\r\n\tvalArray[\"false\"]=\"");
      out.print( getNLString (rb, "gsmllPassConstraintFalse") );
      out.write("\";\r\n\tvalArray[\"true\"]=\"");
      out.print( getNLString (rb, "gsmllPassConstraintTrue") );
      // The hidden templateUsage is fixed at 3 here, while the metaphor branch's select only
      // offers 0 to 2; the pass-constraint select uses plain true and false values with no row id,
      // since this form holds a single link.
      out.write("\";\r\n\r\n\tif(defaultSelect == \"true\" || defaultSelect == true){\r\n\t\tvalue += \"<OPTION VALUE='true' SELECTED>\"+valArray[\"true\"]+\"</OPTION>\\n\";\r\n\t\tvalue += \"<OPTION VALUE='false' >\"+valArray[\"false\"]+\"</OPTION>\\n\";\r\n\t} else {\r\n\t\tvalue += \"<OPTION VALUE='true' >\"+valArray[\"true\"]+\"</OPTION>\\n\";\r\n\t\tvalue += \"<OPTION VALUE='false' SELECTED>\"+valArray[\"false\"]+\"</OPTION>\\n\";\r\n\t}\r\n\r\n\tvalue += \"</SELECT>\";\r\n\treturn value;\r\n}\r\n\r\n</SCRIPT>\r\n</HEAD>\r\n<BODY class=\"content\" onLoad=\"loadForm();\" onUnload=\"unLoadForm();\">\r\n<FORM name=\"linkListForm\" OnSubmit=\"return false;\">\r\n<INPUT TYPE='HIDDEN' NAME='templateUsage' VALUE='3'>\r\n<TABLE>\r\n\t<TR>\r\n\t\t<TD>\r\n\t\t\t<label for=\"url_name\">");
      out.print( rb.get("gsmllURLName") );
      out.write("</label>\r\n\t\t</TD>\r\n\t</TR>\r\n\t<TR>\r\n\t\t<TD>\r\n\t\t<SCRIPT LANGUAGE=\"JavaScript\">\r\n");
 
		// The URL of an earlier link of this type is read from its templateName field; otherwise
		// the field starts empty.
		if (forChange != null && forChange.trim().length() != 0 && forChange.trim().equals("true") && fromPage.trim().equals("fromNewChangeAnswer") || fromPage.trim().equals("fromNewChangeCategory")) {
		
      out.write("\r\n\t\tvar obj = null;\r\n\t\tif(parent.getOldLinkData){\r\n\t\t\tobj = parent.getOldLinkData();\r\n\t\t}\r\n\t\tvar changedObject = top.get(\"changedLinkData\",null);\r\n\t\tif(changedObject != null){\r\n\t\t\tobj = changedObject;\r\n\t\t}\r\n\t\tif(obj != null) {\r\n\t\t\tvar type = obj.linkType;\r\n\t\t\tif(type == getLinkName()){\r\n\t\t\t\tdocument.writeln(getURLName(obj.templateName));\r\n\t\t\t} else {\r\n\t\t\t\tdocument.writeln(getURLName(''));\t\t\t\t\r\n\t\t\t}\r\n\t\t} else {\r\n\t\t\tdocument.writeln(getURLName(''));\r\n\t\t}\r\n\t");
 
		} else {
			
      out.write("\r\n\t\t\tdocument.writeln(getURLName(''));\r\n\t");
 
		}
	
      out.write("\r\n\t\t</SCRIPT>\r\n\t\t</TD>\r\n\t</TR>\r\n\t<TR>\r\n\t\t<TD>\r\n\t\t\t<label for=\"pass_constraint\">");
      out.print( rb.get("gsmllPassConstraint") );
      out.write("</label>\r\n\t\t</TD>\r\n\t</TR>\r\n\t<TR>\r\n\t\t<TD>\r\n\t\t<SCRIPT LANGUAGE=\"JavaScript\">\r\n");
 
		// Same source test as the URL field, with '' as default, which getPassConstraint turns
		// into a preselected false.
		if (forChange != null && forChange.trim().length() != 0 && forChange.trim().equals("true") && fromPage.trim().equals("fromNewChangeAnswer") || fromPage.trim().equals("fromNewChangeCategory")) {
		
      out.write("\r\n\t\tvar obj = null;\r\n\t\tif(parent.getOldLinkData){\r\n\t\t\tobj = parent.getOldLinkData();\r\n\t\t}\r\n\t\tvar changedObject = top.get(\"changedLinkData\",null);\r\n\t\tif(changedObject != null){\r\n\t\t\tobj = changedObject;\r\n\t\t}\r\n\t\tif(obj != null) {\r\n\t\t\tvar type = obj.linkType;\r\n\t\t\tif(type == getLinkName()){\r\n\t\t\t\tdocument.writeln(getPassConstraint(obj.passConstraint));\r\n\t\t\t} else {\r\n\t\t\t\tdocument.writeln(getPassConstraint(''));\r\n\t\t\t}\r\n\t\t} else {\r\n\t\t\tdocument.writeln(getPassConstraint(''));\r\n\t\t}\r\n\t");
 
		} else {
			
      out.write("\r\n\t\t\tdocument.writeln(getPassConstraint(''));\r\n\t");
 
		}
	
      out.write("\r\n\t\t</SCRIPT>\r\n\t\t</TD>\r\n\t</TR>\r\n</TABLE>\r\n</FORM>\r\n</BODY>\r\n</HTML>");
      out.write("\r\n");
 
	} else if (name.equals("GSMLL_PRODUCT_PAGE")) { 
	 	
      out.write("\r\n\t");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//*Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright International Business Machines Corporation. 2002\r\n//*     All rights reserved.\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------\r\n-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n");
      out.print( fHeader );
      out.write("\r\n<TITLE>");
      out.print( rb.get("gsmllName") );
      // Same URL and pass-constraint helpers as the URL branch, plus getProductSKU, which caps the
      // SKU at 64 characters against 256 for the URL.
      out.write("</TITLE>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/guidedsell/gslinkdialogfns.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n\r\n\r\nfunction getURLName(defaultValue){\r\n\tvar url=convertFromTextToHTML(defaultValue);\r\n\treturn \"<INPUT NAME='urlName' TYPE='TEXT' SIZE='50'  VALUE=\\\"\"+url+ \"\\\"  MAXLENGTH='256'>\";\r\n}\r\n\r\nfunction getProductSKU(defaultValue){\r\n\tvar productSKU=convertFromTextToHTML(defaultValue);\r\n\treturn \"<INPUT NAME='productSKU' TYPE='TEXT' SIZE='50' VALUE=\\\"\"+productSKU+\"\\\" MAXLENGTH='64'>\";\r\n\t                                                            \r\n}\r\n\r\nfunction getPassConstraint(defaultSelect){\r\n\tvar value = \"<SELECT NAME='passConstraint'> \\n\";\r\n\r\n\tvar valArray = new Array();\r\n\tvalArray[\"false\"]=\"");
      out.print( getNLString (rb, "gsmllPassConstraintFalse") );
      out.write("\";\r\n\tvalArray[\"true\"]=\"");
      out.print( getNLString (rb, "gsmllPassConstraintTrue") );
      out.write("\";\r\n\r\n\tif(defaultSelect == \"true\" || defaultSelect == true){\r\n\t\tvalue += \"<OPTION VALUE='true' SELECTED>\"+valArray[\"true\"]+\"</OPTION>\\n\";\r\n\t\tvalue += \"<OPTION VALUE='false' >\"+valArray[\"false\"]+\"</OPTION>\\n\";\r\n\t} else {\r\n\t\tvalue += \"<OPTION VALUE='true' >\"+valArray[\"true\"]+\"</OPTION>\\n\";\r\n\t\tvalue += \"<OPTION VALUE='false' SELECTED>\"+valArray[\"false\"]+\"</OPTION>\\n\";\r\n\t}\r\n\r\n\tvalue += \"</SELECT>\";\r\n\treturn value;\r\n}\r\n\r\n</SCRIPT>\r\n</HEAD>\r\n<BODY class=\"content\" onLoad=\"loadForm();\" onUnload=\"unLoadForm();\">\r\n<FORM name=\"linkListForm\" OnSubmit=\"return false;\">\r\n<INPUT TYPE='HIDDEN' NAME='templateUsage' VALUE='3'>\r\n<TABLE>\r\n    <!--\r\n\t<TR>\r\n\t\t<TD>\r\n\t\t\t<label for=\"url_name\">");
      out.print( rb.get("gsmllURLName") );
      out.write("</label>\r\n\t\t</TD>\r\n\t</TR>\r\n\t<TR>\r\n\t\t<TD>\r\n\t\t\t<SCRIPT LANGUAGE=\"JavaScript\">\r\n\t\t\t\tdocument.writeln(\"<label for='url_name'>\\n\");\r\n\t\t\t\tdocument.writeln(\"/webapp/wcs/stores/servlet/ProductDisplay\\n\");\r\n\t\t\t\tdocument.writeln(\"</label>\\n\");\r\n\t\t\t</SCRIPT>\r\n\t\t</TD>\r\n\t</TR>\r\n-->\r\n    <TR>\r\n        <TD><label for=\"url_name\">");
      out.print( rb.get("gsmllURLName") );
      out.write("</label></TD>\r\n    </TR>\r\n    <TR>\r\n        <TD><SCRIPT LANGUAGE=\"JavaScript\">\r\n");
 
		// When no earlier link of this type is found, the URL field is prefilled with a fixed
		// servlet path instead of being left empty.
		if (forChange != null && forChange.trim().length() != 0 && forChange.trim().equals("true") && fromPage.trim().equals("fromNewChangeAnswer") || fromPage.trim().equals("fromNewChangeCategory")) {
		
      out.write("\r\n\t\tvar obj = null;\r\n\t\tif(parent.getOldLinkData){\r\n\t\t\tobj = parent.getOldLinkData();\r\n\t\t}\r\n\t\tvar changedObject = top.get(\"changedLinkData\",null);\r\n\t\tif(changedObject != null){\r\n\t\t\tobj = changedObject;\r\n\t\t}\r\n\t\tif(obj != null) {\r\n\t\t\tvar type = obj.linkType;\r\n\t\t\tif(type == getLinkName()){\r\n\t\t\t\tdocument.writeln(getURLName(obj.templateName));\r\n\t\t\t} else {\r\n\t\t\t\tdocument.writeln(getURLName('/webapp/wcs/stores/servlet/ProductDisplay'));\r\n\t\t\t}\r\n\t\t} else {\r\n\t\t\tdocument.writeln(getURLName('/webapp/wcs/stores/servlet/ProductDisplay'));\r\n\t\t}\r\n\t");
 
		} else {
			
      out.write("\r\n\t\t\tdocument.writeln(getURLName('/webapp/wcs/stores/servlet/ProductDisplay'));\r\n\t");
 
		}
	
      out.write("\r\n\t\t</SCRIPT></TD>\r\n    </TR>\r\n    <TR>\r\n        <TD><label for=\"sku_name\">");
      out.print( rb.get("gsmllEnterSKU") );
      out.write("</label></TD>\r\n    </TR>\r\n    <TR>\r\n        <TD><SCRIPT LANGUAGE=\"JavaScript\">\r\n\t");

		// The SKU and pass-constraint cells test only forChange, unlike the URL cell above, which
		// also looks at fromPage; the emitted script reads obj.linkType without a null check on
		// obj.
		if (forChange != null && forChange.trim().length() != 0 && forChange.trim().equals("true")) {
	
      out.write("\r\n\t\tif(parent.getOldLinkData){\r\n\t\t\tvar obj = parent.getOldLinkData();\r\n\t\t\tvar changedObject = top.get(\"changedLinkData\",null);\r\n\t\t\tif(changedObject != null){\r\n\t\t\t\tobj = changedObject;\r\n\t\t\t}\r\n\t\t\tvar type = obj.linkType;\r\n\t\t\tif(type == getLinkName()){\r\n\t\t\t\tdocument.writeln(getProductSKU(obj.productSKU));\r\n\t\t\t} else {\r\n\t\t\t\tdocument.writeln(getProductSKU(''));\t\t\t\t\r\n\t\t\t}\r\n\t\t} else {\r\n\t\t\tdocument.writeln(getProductSKU(''));\r\n\t\t}\r\n\t");
 
		} else {
	
      out.write("\r\n\t\t\tdocument.writeln(getProductSKU(''));\r\n\t");
 
		}
	
      out.write("\r\n\t</SCRIPT>\r\n\t\t</TD>\r\n    </TR>\r\n    <TR>\r\n        <TD>\r\n\t\t\t<label for=\"pass_constraint\">");
      out.print( rb.get("gsmllPassConstraint") );
      out.write("</label>\r\n\t\t</TD>\r\n    </TR>\r\n    <TR>\r\n        <TD>\r\n\t\t<SCRIPT LANGUAGE=\"JavaScript\">\r\n\t");
 
		if (forChange != null && forChange.trim().length() != 0 && forChange.trim().equals("true")) {
	
      out.write("\r\n\t\tif(parent.getOldLinkData){\r\n\t\t\tvar obj = parent.getOldLinkData();\r\n\t\t\tvar changedObject = top.get(\"changedLinkData\",null);\r\n\t\t\tif(changedObject != null){\r\n\t\t\t\tobj = changedObject;\r\n\t\t\t}\r\n\t\t\tvar type = obj.linkType;\r\n\t\t\tif(type == getLinkName()){\r\n\t\t\t\tdocument.writeln(getPassConstraint(obj.passConstraint));\r\n\t\t\t} else {\r\n\t\t\t\tdocument.writeln(getPassConstraint(''));\r\n\t\t\t}\r\n\t\t} else {\r\n\t\t\tdocument.writeln(getPassConstraint(''));\r\n\t\t}\r\n\t");
 
		} else {
	
      out.write("\r\n\t\t\tdocument.writeln(getPassConstraint(''));\r\n\t");
 
		}
	
      // The invalidSKU flag is read from two frames up and removed before reprompt runs, so the
      // SKU error is shown once per flag setting.
      out.write("\r\n\t\r\n\tif (parent.parent.get(\"invalidSKU\", false)) {\r\n\t\tparent.parent.remove(\"invalidSKU\");\r\n            reprompt(document.linkListForm.productSKU,\"");
      out.print( getNLString (rb, "gsSkuError") );
      out.write("\");\r\n\t}\r\n\r\n\t\t</SCRIPT></TD>\r\n    </TR>\r\n</TABLE>\r\n</FORM>\r\n</BODY>\r\n</HTML>\r\n");
      out.write("\r\n");
 
	} 
	
    } catch( Throwable t ) {
      // Clearing the buffer drops the partly written page, as long as less than 8192 bytes have
      // been flushed, before handlePageException deals with the error.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      while(!_jspx_resourceInjector.empty()) {
        ((Tag) _jspx_resourceInjector.pop()).release();
      }
      // Returns the page context to the factory on every path, including after an exception.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

}
