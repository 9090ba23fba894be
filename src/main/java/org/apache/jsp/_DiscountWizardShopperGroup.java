/*
 * Renders one step of a discount wizard, where the user chooses whether a discount applies to all
 * shoppers or only to chosen customer groups. _jspService reads the CommandContext from the
 * request, looks up localized strings for its locale, activates a CustomerGroupDataBean, and
 * writes HTML plus JavaScript that embeds each group's id and name. The emitted script keeps its
 * state in the parent frame through parent.get and parent.put, so a later visit to the step
 * restores the earlier choices instead of rebuilding them from the bean. Output goes through the
 * JspWriter of a page context, which the finally block releases once the factory has been
 * obtained.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.promotions.CustomerGroupDataBean;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.beans.Beans;
import java.util.Hashtable;
import java.util.Locale;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.jasper.runtime.JspException;

/**
 * Extends HttpJspBase, which hands each request to _jspService below.
 */
public class _DiscountWizardShopperGroup extends HttpJspBase {

  /**
   * Static, so it is shared by every instance of the class. _jspService checks it twice: once
   * outside the lock as a fast path, and again inside the lock so that only the first thread to
   * get in runs _jspx_init.
   */
  private static boolean _jspx_inited = false;

	/**
	 * Empty, so the one-time init step does nothing more than set _jspx_inited.
	 */
	public final void _jspx_init() throws JspException {
	}

  
static final String fHeader = "";
/**
 * Printed into the SIZE attribute of both multi-select lists, so each list shows 14 rows before it
 * scrolls.
 */
static final int numOfVisibleItemsInList = 14;


  /**
   * Builds the whole response in one pass: caching headers, then the head with the title, meta
   * tags and script, then a form with two radio buttons and two list boxes. Any Throwable raised
   * along the way, including those from the bean or from bundle lookups, ends up in the single
   * catch block at the end.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;


    try {
      // The outer check skips the lock on every request after the first. The inner check stops a
      // second thread that was waiting on the lock from running init again.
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
      // The arguments give no error page URL, no session (false), an 8192-byte output buffer and
      // autoflush on. Because no session is requested, everything the page needs comes from
      // request attributes.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", false, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      out = pageContext.getOut();

      out.write("<!--==========================================================================\r\nLicensed Materials - Property of IBM\r\n\r\n5724-A18\r\n\r\n(c)  Copyright  IBM Corp.  2000      All Rights Reserved\r\n\r\nUS Government Users Restricted Rights - Use, duplication or \r\ndisclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n<?xml version=\"1.0\"?>\r\n");
      out.write("<!--==========================================================================\r\nLicensed Materials - Property of IBM\r\n\r\n5724-A18\r\n\r\n(c)  Copyright  IBM Corp.  2000      All Rights Reserved\r\n\r\nUS Government Users Restricted Rights - Use, duplication or \r\ndisclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n===========================================================================-->\r\n");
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
      out.write(" \r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
      response.setHeader("Pragma","No-cache");
      out.write("\r\n");
      response.setDateHeader("Expires", 0);
      out.write("\r\n");
      response.setHeader("Cache-Control","no-cache");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n\r\n");

	String langId; 
	Integer storeId; 
	// The command context is read from a request attribute and supplies the language, store and
	// locale. Everything after the null check depends on it.
	CommandContext commandContext = (CommandContext)request.getAttribute("CommandContext");
	if (commandContext == null) {
		// without a command context the page renders nothing further
		return;
	} else {
	    langId = commandContext.getLanguageId().toString();
	    storeId = commandContext.getStoreId();

	// retrieve the Locale object
	Locale jLocale = commandContext.getLocale();
		
	// instantiate a resource bundle
		final String BUNDLE_NAME = "discount.discountWizardNLS";      
	  // The bundle is looked up as a Hashtable keyed by message name, and each rB.get below prints
	  // localized text. out.print turns a missing key into the text null. The two keys read with
	  // toString() would instead throw NullPointerException into the catch block.
	  Hashtable  rB = (Hashtable)ResourceDirectory.lookup(BUNDLE_NAME,jLocale);
	
      // css
  

  String css = UIUtil.getCSSFile(jLocale);
  // Built once and printed into the head. The CSS path for the locale is inserted verbatim into
  // the href of the stylesheet link.
  String noCacheMetaTags = "<META HTTP-EQUIV='Cache-Control' CONTENT='no-cache'><META HTTP-EQUIV=expires CONTENT='fri,31 Dec 2000 10:00:00 GMT'><LINK rel='stylesheet' href='" + css + "' type='text/css'>";
      out.write("\r\n  \r\n   ");
      out.write("\r\n\r\n<html>\r\n<head>\r\n<title>");
      out.print( rB.get("shopperGroupTitle"));
      out.write("</title>\r\n");
      out.print( noCacheMetaTags);
      out.write("\r\n\r\n");
      CustomerGroupDataBean bMemberGroup = null;
      boolean bMemberGroupCreated = false;
      // Reuses a CustomerGroupDataBean already stored under memberGroupList in request scope.
      // Otherwise it creates one with Beans.instantiate and stores it, so later code in the same
      // request sees the same instance. The lock on the request keeps two threads from both
      // creating the bean.
      synchronized (request) {
        bMemberGroup = (CustomerGroupDataBean) pageContext.getAttribute("memberGroupList", PageContext.REQUEST_SCOPE);
        if (bMemberGroup == null) {
          bMemberGroupCreated = true;
          try {
            bMemberGroup = (CustomerGroupDataBean) Beans.instantiate(this.getClass().getClassLoader(), "com.ibm.commerce.tools.promotions.CustomerGroupDataBean");
          } catch (ClassNotFoundException exc) {
            // Both failure paths become exceptions that the Throwable handler at the bottom clears
            // and passes to handlePageException.
            throw new InstantiationException(exc.getMessage());
          } catch (Exception exc) {
            throw new ServletException(" Cannot create bean of class com.ibm.commerce.tools.promotions.CustomerGroupDataBean", exc);
          }
          pageContext.setAttribute("memberGroupList", bMemberGroup, PageContext.REQUEST_SCOPE);
        }
      }
      // Only writes a newline; a freshly created bean gets no extra setup beyond what follows for
      // every bean.
      if (bMemberGroupCreated) {
      out.write("\r\n");
      }
      out.write("\r\n");

	// The type id must be set before activate is called with the bean and the request. The loop
	// below reads getLength and the per-index getters only after activation returns.
	bMemberGroup.setMemberGroupTypeId(new Integer(-1));
	com.ibm.commerce.beans.DataBeanManager.activate(bMemberGroup, request);
	
      // Starts the client script. On the first visit (visitedWizShopper false), initializeState
      // seeds three parent-frame arrays from the loop below. On later visits it skips that step
      // and restores the checked radio and the visibility of the list area from allShoppers.
      out.write("\r\n<style type='text/css'>\r\n.selectWidth {width: 180px;}\r\n</style>\r\n<script LANGUAGE=\"JavaScript1.2\" SRC=\"/wcs/javascript/tools/common/SwapList.js\"></script>\r\n<SCRIPT>\r\n////////////////////////////////////////////////\r\n// Load data from state of info for this page\r\n// add them to the GUI\r\n///////////////////////////////////////////////\r\nfunction initializeState()\r\n{\r\n\r\n var assignedShopperGroups  = new Array();\t\r\n var noAssignedShopperGroups  = new Array();\r\n var shopperGroups = new Array();\r\n\r\n var visitedWizShopper = parent.get(\"visitedWizShopper\", false);\r\n if (!visitedWizShopper) \r\n {\r\n ");


	// For each index i, emits noAssignedShopperGroups[i] = id and a shopperGroups entry {name,
	// ref}. With two groups whose ids are 10 and 20, the script gets noAssignedShopperGroups
	// ["10","20"] and two name/ref objects, so every group starts unassigned. The name passes
	// through String.valueOf and then UIUtil.toJavaScript before it is placed in a double-quoted
	// string; the id is printed as is.
	for (int i=0; i<bMemberGroup.getLength(); i++) 
	{

      out.write("\r\n\tnoAssignedShopperGroups[");
      out.print( i);
      out.write("] =\"");
      out.print( bMemberGroup.getMemberGroupId(i));
      out.write("\";\r\n\tvar sgrp = new Object;\r\n\tsgrp.name =\"");
      out.print( UIUtil.toJavaScript(String.valueOf(bMemberGroup.getMemberGroupName(i))));
      out.write("\";\r\n\tsgrp.ref  =\"");
      out.print( bMemberGroup.getMemberGroupId(i));
      out.write("\";\t\t\t\t              \r\n        shopperGroups[shopperGroups.length] = sgrp ;\t\r\n        ");

	}

      // The list options use group names as values, so savePanelData maps them back to refs with
      // getshopperGroupRefnum, which returns the first group whose name matches.
      // getShopperGroupName falls back to the ref itself when no group has that ref. Which radio
      // is checked sets allShoppers. The assigned and unassigned arrays are rewritten only when
      // the second radio is checked, and the unassigned array only when the store has groups.
      out.write("\r\n\tdocument.f1.allGroups[0].checked=true;\r\n\tdocument.f1.allGroups[0].focus();\r\n\t\r\n\tparent.put(\"assignedShopperGroups\", assignedShopperGroups);\r\n\tparent.put(\"shopperGroups\", shopperGroups);\r\n\tparent.put(\"noAssignedShopperGroups\", noAssignedShopperGroups);\r\n }\r\n else\r\n {\r\n \tif(parent.get(\"allShoppers\"))\r\n \t{\r\n \t\tdocument.f1.allGroups[0].checked=true;\r\n \t\tdocument.f1.allGroups[0].focus();\r\n \t\tdocument.all[\"shopperGroupArea\"].style.display = \"none\";\r\n \t}\r\n \telse\r\n \t{\r\n  \t\tdocument.f1.allGroups[1].checked=true;\r\n  \t\tdocument.f1.allGroups[1].focus();\r\n \t\tdocument.all[\"shopperGroupArea\"].style.display = \"block\";\r\n \t\r\n\t}\r\n }\r\n\t\r\n\t\r\n // get all defined shopper's groups\r\n   var  assignedShopperGroups= parent.get(\"assignedShopperGroups\");\r\n\tfor (var i=0; i< assignedShopperGroups.length; i++) {\r\n\t   var shopperGroupName = getShopperGroupName(assignedShopperGroups[i]);\r\n      document.f1.definedShopperGroup.options[i] = new Option(shopperGroupName\r\n                                                             , shopperGroupName\r\n                                                             , false\r\n                                                             , false);\r\n      document.f1.definedShopperGroup.options[i].selected=false;\r\n\t} // get all defined shopper's groups\r\n\r\n\t// get all no-assigned shopper's groups\r\n\tvar noAssignedShopperGroups = parent.get(\"noAssignedShopperGroups\");\r\n\t\r\n\tfor ( var i=0; i< noAssignedShopperGroups.length; i++) {\r\n\t   var shopperGroupName = getShopperGroupName(noAssignedShopperGroups[i]);\t\t\r\n\t   document.f1.allShopperGroup.options[i] = new Option( shopperGroupName\r\n                                                             , shopperGroupName\r\n                                                             , false\r\n                                                             , false);\r\n      document.f1.allShopperGroup.options[i].selected=false;\r\n\t} // end of get all no-assigned shoper's group\r\n\t\r\n\tparent.setContentFrameLoaded(true);\r\n\tparent.put(\"visitedWizShopper\", true);\r\n\r\n}\r\n\r\n\r\n// return the shopper group name by his reference\r\nfunction getShopperGroupName(shopperGroupRef) {\r\n   var groups = parent.get(\"shopperGroups\");\r\n\tfor (var i=0; i< groups.length; i++) {    \r\n\t   if ( shopperGroupRef == groups[i].ref ) {\r\n\t\t    return groups[i].name;\r\n\t\t}\r\n\t}\r\n\treturn shopperGroupRef;\r\n}\r\n\r\n// return the shopper group reference number based on the\r\n// shopper group name\r\nfunction getshopperGroupRefnum(shopperGroupName) {\r\n\t var groups = parent.get(\"shopperGroups\");\r\n\t for (var i=0; i< groups.length; i++) {\r\n\t\t  if ( shopperGroupName == groups[i].name ) {\t\t     \r\n\t\t\t   return groups[i].ref;\t\t\t\t\r\n\t\t   }\r\n\t  }\r\n}\r\n\r\n\r\n/////////////////////////////////////////////////////////////////////////////\r\n// This function will validate the entry fields for this page before wizard\r\n// goes to the next or previous page. This function will also be used to\r\n// restore the user changes to the state of info\r\n/////////////////////////////////////////////////////////////////////////////\r\nfunction savePanelData()\r\n{\r\n   \r\n   var assignedShopperGroups  = new Array();\t\r\n   var noAssignedShopperGroups  = new Array();\t \r\n\r\n   if(document.f1.allGroups[1].checked)\r\n   {\r\n      parent.put(\"allShoppers\",false);\r\n   \t// recreate the all shopper group list\r\n      for (var i=0; i< document.f1.allShopperGroup.options.length; i++) {\r\n         var groupRef = getshopperGroupRefnum(document.f1.allShopperGroup.options[i].value);\r\n         noAssignedShopperGroups[i] = groupRef ;\t\t\r\n      }\r\n      var groups = parent.get(\"shopperGroups\");\r\n      if(groups.length > 0)\r\n   \tparent.put(\"noAssignedShopperGroups\", noAssignedShopperGroups);\r\n   \t \r\n   \t// recreate the defined shopper group list\r\n   \tfor (var i=0; i< document.f1.definedShopperGroup.options.length; i++) {\r\n   \t   var groupRef = getshopperGroupRefnum(document.f1.definedShopperGroup.options[i].value);\r\n         assignedShopperGroups[i] = groupRef;\t\t\r\n   \t}\r\n       parent.put(\"assignedShopperGroups\", assignedShopperGroups);\r\n    }\r\n    else\r\n    parent.put(\"allShoppers\",true);\r\n\r\n }\r\n\r\nfunction validatePanelData()\r\n{\r\n     if ((document.f1.allGroups[1].checked)&&(isListBoxEmpty(document.f1.definedShopperGroup))) {\r\n\t  parent.alertDialog('");
      // Shown by validatePanelData when the second radio is checked but the assigned list is
      // empty. Returning false there keeps the wizard on this step. toJavaScript prepares the text
      // for the single-quoted string.
      out.print( UIUtil.toJavaScript(rB.get("emptyAssignShopperGroup").toString()));
      out.write("');\r\n         return false;\r\n\t}\r\n     return true;\r\n}\r\n\r\n// this function will show all shopper group slash bucket\r\nfunction showAllShopperGroup()\r\n{\r\n//check if there are any groups in this store\r\nvar shopperGroups=parent.get(\"shopperGroups\");\r\n\r\n if(shopperGroups.length==0)\r\n {\r\n    parent.alertDialog('");
      // Shown when the store has no groups at all. The script then re-checks the first radio, so
      // the list area stays hidden.
      out.print( UIUtil.toJavaScript(rB.get("emptyGroup").toString()));
      // Both radio handlers select every assigned group and move it back to the available list, so
      // switching radios clears the previous assignment. Only showAllShopperGroup reveals
      // shopperGroupArea. The body's onload runs initializeState, so the lists are filled only
      // after the form exists.
      out.write("');\r\n    document.f1.allGroups[0].checked=true;\r\n }\r\n else\r\n {\r\n setItemsSelected(document.f1.definedShopperGroup);\r\n move(document.f1.definedShopperGroup,document.f1.allShopperGroup);\t\r\n\r\n document.all[\"shopperGroupArea\"].style.display = \"block\";\r\n }\r\n}\r\n\r\nfunction hideAllShopperGroup()\r\n{\r\n setItemsSelected(document.f1.definedShopperGroup);\r\n move(document.f1.definedShopperGroup,document.f1.allShopperGroup);\t\r\n\r\n document.all[\"shopperGroupArea\"].style.display = \"none\";\r\n}\r\n\r\n\r\n////////////////////////////////////////////////////////////////\r\n// This function is used to add one or more shopper groups to \r\n// defined shopper group list                \r\n////////////////////////////////////////////////////////////////\r\nfunction addToDefinedShopperGroup() {\r\n\r\n   move(document.f1.allShopperGroup, document.f1.definedShopperGroup);\r\n  updateSloshBuckets(document.f1.allShopperGroup, document.f1.addButton, document.f1.definedShopperGroup, document.f1.removeButton);\r\n\r\n}\r\n\r\n///////////////////////////////////////////////////////////////\r\n// This function is used to remove one or more defined shopper\r\n// groups from defined shopper group list\r\n///////////////////////////////////////////////////////////////\r\nfunction removeFromDefinedShopperGroup() {      \r\n   move(document.f1.definedShopperGroup, document.f1.allShopperGroup);\r\n updateSloshBuckets(document.f1.definedShopperGroup, document.f1.removeButton,document.f1.allShopperGroup, document.f1.addButton);\r\n}\r\n\r\n\r\n\r\n</SCRIPT>\r\n<!-- ============================================================================\r\nThe sample Templates, HTML and Macros are furnished by IBM as simple\r\nexamples to provide an illustration. These examples have not been\r\nthoroughly tested under all conditions.  IBM, therefore, cannot guarantee reliability, \r\nserviceability or function of these programs. All programs contained herein are provided \r\nto you \"AS IS\".\r\n\r\nThe sample Templates, HTML and Macros may include the names of individuals,\r\ncompanies, brands and products in order to illustrate them as completely as\r\npossible.  All of these are names are ficticious and any similarity to the names\r\nand addresses used by actual persons or business enterprises is entirely coincidental.\r\n\r\nLicensed Materials - Property of IBM\r\n\r\n5697-D24\r\n\r\n(c)  Copyright  IBM Corp.  1997, 1999.      All Rights Reserved\r\n\r\nUS Government Users Restricted Rights - Use, duplication or \r\ndisclosure restricted by GSA ADP Schedule Contract with IBM Corp\r\n\r\n=============================================================================== -->\r\n\r\n</head>\r\n<BODY class=\"content\" ONLOAD=\"initializeState();\">\r\n   <H1>");
      out.print( rB.get("shopperGroupTitle"));
      out.write("</H1>\r\n   <!-- <p>");
      out.print( rB.get("shopperGroupMsg"));
      // The script refers to these radios by position: allGroups[0] means all shoppers and
      // allGroups[1] means chosen groups. Reordering the two inputs would swap the meaning of
      // allShoppers.
      out.write("</p> -->\r\n   <FORM NAME='f1'>\r\n    <INPUT TYPE=\"radio\" NAME=\"allGroups\" value=\"true\" onclick=\"javascript:hideAllShopperGroup()\" > ");
      out.print( rB.get("assignToAllShopper"));
      out.write("\r\n    <BR>\r\n    <INPUT TYPE=\"radio\" NAME=\"allGroups\" value=\"false\" onclick=\"javascript:showAllShopperGroup()\"> ");
      out.print( rB.get("assignToGroups"));
      out.write("\r\n\r\n   <DIV ID=\"shopperGroupArea\" STYLE=\"display:none;\">\r\n    <BLOCKQUOTE>\r\n     \r\n       <TABLE BORDER='0'>     \r\n         <TR>\r\n        <TD>");
      out.print( rB.get("definedShopperGroups"));
      out.write("</TD>\r\n   \t<TD WIDTH='20'>&nbsp;</TD>\r\n   \t<TD>");
      out.print( rB.get("allShopperGroupsLbl"));
      // definedShopperGroup is the left-hand list of assigned groups. Its onChange calls
      // updateSloshBuckets with this list and the Remove button first, then the other list and the
      // Add button.
      out.write("</TD>\r\n         </TR>\r\n   \r\n   \t  <!-- all shopper groups -->\r\n          <TR>\r\n           <TD>\r\n   \t     <SELECT NAME='definedShopperGroup' CLASS='selectWidth' MULTIPLE SIZE='");
      out.print( numOfVisibleItemsInList);
      out.write("' onChange=\"javascript:updateSloshBuckets(this, document.f1.removeButton, document.f1.allShopperGroup, document.f1.addButton);\">\r\n             \r\n         \t   </SELECT>\r\n     \t   </TD>\r\n   \r\n   \t   <TD WIDTH='20' VALIGN='middle'>\r\n   \t      <INPUT TYPE='button' NAME='addButton' CLASS=disabled style='width:125px' VALUE='    ");
      out.print( rB.get("buttonAdd"));
      // After a move, the localized label for defined shopper groups is stored in the parent as
      // lastUpdateGUI.
      out.write(" ' onClick=\"addToDefinedShopperGroup();parent.put('lastUpdateGUI', '");
      out.print( rB.get("definedShopperGroups"));
      out.write("');\"><font size=\"javascript:Util.isDoubleByteLocale(");
      // The locale is printed in its toString form, for example en_US.
      out.print( jLocale);
      out.write(")? \"2\" : \"1\"\" style='float:left; padding-top:2px'>\r\n   \t      <INPUT TYPE='button' NAME='removeButton' CLASS=disabled style='width:125px' VALUE='    ");
      out.print( rB.get("buttonRemove"));
      // Mirrors the Add button: it moves the selected assigned groups back to the available list,
      // then records the same lastUpdateGUI label.
      out.write(" ' onClick=\"removeFromDefinedShopperGroup();parent.put('lastUpdateGUI', '");
      out.print( rB.get("definedShopperGroups"));
      out.write("');\"><font size=\"javascript:Util.isDoubleByteLocale(");
      out.print( jLocale);
      // allShopperGroup is the right-hand list of available groups. Like definedShopperGroup, it
      // starts with no options and is filled by initializeState from the parent-frame arrays.
      out.write(")? \"2\" : \"1\"\" style='float:left; padding-top:2px'>\r\n   \t   </TD>\r\n           <TD>\r\n             <SELECT NAME='allShopperGroup' CLASS='selectWidth' MULTIPLE SIZE='");
      out.print( numOfVisibleItemsInList);
      out.write("' onChange=\"javascript:updateSloshBuckets(this, document.f1.addButton, document.f1.definedShopperGroup, document.f1.removeButton);\">\r\n   \t     <!-- all available shopper groups for merchant -->\r\n   \t    \r\n   \t     </SELECT>\r\n   \t   </TD>\r\n          </TR>\r\n      </TABLE> \r\n   </BLOCKQUOTE>\r\n  </DIV>\r\n  </FORM>  \r\n</body>\r\n</html>\r\n");

	}

    } catch (Throwable t) {
      // Drops buffered output that has not yet been sent, but only when buffering is on (a
      // non-zero size). The error then goes to handlePageException.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs on every path, including the early return when there is no command context, so the
      // page context obtained above is handed back to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
