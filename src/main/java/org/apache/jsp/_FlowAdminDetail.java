/*
 * Renders a read-only HTML detail page for one business flow, chosen by the flowId request
 * parameter. It reads the flow, its flow type, its state relationships and its transitions through
 * data beans, and prints each as a table of labelled rows. Each description is looked up in the
 * request's language, then in the fallback language id, and otherwise shown as a single space.
 * Labels come from a locale-specific Hashtable, and all output goes through the page context's
 * buffered writer, which is released in the finally block.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.ubf.beans.FlowDataBean;
import com.ibm.commerce.ubf.beans.FlowDescriptionDataBean;
import com.ibm.commerce.ubf.beans.FlowStateDescriptionDataBean;
import com.ibm.commerce.ubf.beans.FlowStateRelDataBean;
import com.ibm.commerce.ubf.beans.FlowStateRelListBean;
import com.ibm.commerce.ubf.beans.FlowTypeDataBean;
import com.ibm.commerce.ubf.beans.FlowTypeDescriptionDataBean;
import com.ibm.commerce.ubf.beans.TransitionDataBean;
import com.ibm.commerce.ubf.beans.TransitionDescriptionDataBean;
import com.ibm.commerce.ubf.beans.TransitionListBean;
import com.ibm.commerce.ubf.objects.FlowStateRelAccessBean;
import com.ibm.commerce.ubf.objects.TransitionAccessBean;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Stack;

import javax.ejb.ObjectNotFoundException;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

/**
 * Servlet page class. All per-request values live in locals of _jspService, so concurrent requests
 * share only the static init flag.
 */
public class _FlowAdminDetail
  extends HttpJspBase {

/**
 * Substituted for flowId when the request carries no flowId parameter.
 */
static final String fHeader = "";
  /**
   * Static flag, so _jspx_init runs once for the class before the first page is rendered.
   */
  private static boolean _jspx_inited = false;

  /**
   * Called once, under the lock in _jspService, before rendering starts. Its body is empty, so
   * setting the flag is the only lasting effect.
   */
  public final void _jspx_init() throws JspException {
  }

  /**
   * Writes the whole page in one pass. It reads the request context, loads the flow, flow type,
   * states and transitions, then writes four tables in that order. Any Throwable from any step is
   * passed to the page context's exception handling.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;
    // Drained and released in the finally block after every request, whatever the outcome.
    Stack _jspx_tags = new Stack();

    try {
      // Checks the flag before and after taking the lock, so only the first caller runs _jspx_init
      // and later requests skip the lock.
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
      // Gets a page context with no error page URL, no session, an 8192-character buffer and
      // auto-flush on; out below writes into that buffer.
      pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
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
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      // Sets the response content type to UTF-8. This overrides the ISO-8859-1 type set above
      // while the output is still buffered and not yet committed.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
      // Together with the Expires and Cache-Control headers below, this asks browsers and proxies
      // not to cache the page, so each view fetches current flow data.
      response.setHeader("Pragma","No-cache");
      out.write("\r\n");
      response.setDateHeader("Expires",0);
      out.write("\r\n");
      response.setHeader("Cache-Control","no-cache");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
  String tLanguageId            = null;
    Locale locale                 = null;

    // Identifies the flow to show; every bean below is keyed by this value.
    String flowId = request.getParameter("flowId"); //flow id passed through the request

	// The CommandContext request attribute supplies the locale and the language id. The locale
	// picks the label bundle and the stylesheet, and the language id drives every description
	// lookup.
	CommandContext commandContext = (CommandContext)request.getAttribute("CommandContext");
    if(commandContext != null) { 
      locale              = commandContext.getLocale();
      String tStoreId     = commandContext.getStoreId().toString();
      tLanguageId         = commandContext.getLanguageId().toString();
      String tUserId      = commandContext.getUserId().toString();
    }

    //check if the parameters are null, init to empty strings if not passed
    if(flowId == null ) {
       flowId = fHeader;
    }

	    // get a reference to the resources
	    Hashtable flowAdminNLS = (Hashtable)ResourceDirectory.lookup("ubfapprovals.flowAdminNLS",locale);
	    
 
      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n<link rel=stylesheet href=\"");
      // Stylesheet path chosen by UIUtil for the current locale.
      out.print( UIUtil.getCSSFile(locale));
      // The onload handler calls setContentFrameLoaded on the parent window, so the page expects
      // to load inside a frame whose parent defines that function.
      out.write("\" type=\"text/css\">\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n\r\n    <script>\r\n      function printAction() {\r\n      \twindow.print();\r\n      }\r\n    </SCRIPT>\r\n</HEAD>\r\n<BODY CLASS=\"content\" ONLOAD=\"parent.setContentFrameLoaded(true);\">\r\n");

    //Parameters for the display

    FlowTypeDataBean flowTypeDBean             = null;

    // Given only a flow id. Its getters supply the flow type id and the rows of the flow table.
    FlowDataBean flowDBean                        = null;
    // Filled from the list bean after activation; its length gives flowStateCount, which bounds
    // the state loop.
    FlowStateRelDataBean[] flowStates             = null;
    FlowStateRelListBean stateRelListBean         = null;
    int flowStateCount                            = 0;

    // Activated with the numeric flow id; its array length gives transitionCount, which bounds the
    // transition loop.
    TransitionListBean transListBean                    = null;
    TransitionDataBean[] transitions                    = null;
    int transitionCount                                 = 0;

	String fPriority;
    // These locals are reused across sections. For example, fDescription holds the flow
    // description until the flow table has been printed, and then each state's description.
    // Printing a section before the next one overwrites the value keeps each table correct.
    String fDescription, fLongDescription, fTypeDescription, fTypeLongDescription;
    String fFlowTypeId, fEntryInterface, fExitInterface;
    String fTransDesc, fSpawnFlowTypeId, fSpawnType, fSourceStateId, fTargetStateId;
    String fStateName, fStateId, fTransId;
    String fEventIdentifier, fApproval, fActionInterface;
    String fAccessControlGuard, fBusinessCondition;
    // only set per transition; the flow state rows show it unset
    String viewName = null;

    // Language id retried when a description is missing in the request's language.
    String defaultLanguageId = "-1";


	 //Display details for the flow
     flowDBean = new FlowDataBean();
     // Only the id is set here; the getters called later supply the flow type id and the row
     // values.
     flowDBean.setFlowId(flowId);

	 //get the flow description
     FlowDescriptionDataBean descDBean = new FlowDescriptionDataBean();
     // Reads the flow's short and long descriptions in the request's language.
     try {
		descDBean.setFlowId(flowId);
		descDBean.setLanguageId(tLanguageId);

		fDescription = descDBean.getDescription();
		fLongDescription = descDBean.getLongDescription();
	 }
	 catch (ObjectNotFoundException ex) {

        // Fallback order: the requested language, then defaultLanguageId, then a single space. For
        // example, if the language is "-2" and no row exists, the lookup is retried with "-1". If
        // that also throws, both fields become " ". If the requested language is already "-1", the
        // retry is skipped.
        if(!(tLanguageId.equals(defaultLanguageId))) {
          try {
		    descDBean.setLanguageId(defaultLanguageId);

		    fDescription = descDBean.getDescription();
		    fLongDescription = descDBean.getLongDescription();
          }
          catch(ObjectNotFoundException ex2) {
              fDescription = " ";
              fLongDescription = " ";
          }
        }
        else {
          fDescription = " ";
          fLongDescription = " ";
        }
	 }
	 // Links the flow to its flow type; this value keys both the flow type bean and its
	 // description lookup.
	 fFlowTypeId = flowDBean.getFlowTypeId();


     //Display flow type associated with this flow.
	 flowTypeDBean = new FlowTypeDataBean();

	 // Only the id is set; the getters used in the flow type table supply the domain, bean class,
	 // view name, attribute, identifier and priority.
	 flowTypeDBean.setFlowTypeId(fFlowTypeId);

     String fId = fFlowTypeId;

	 //get a reference to the flow type description bean.
	 FlowTypeDescriptionDataBean typeBean = new FlowTypeDescriptionDataBean();
     // Same three-step fallback as the flow description, applied to the flow type's short and long
     // descriptions.
     try {
		 typeBean.setFlowTypeId(fId);
		 typeBean.setLanguageId(tLanguageId);

		 fTypeDescription = typeBean.getDescription();
		 fTypeLongDescription = typeBean.getLongDescription();
	 }
	 catch (ObjectNotFoundException ex) {
        // A retry in the fallback language happens only when the request's language differs from
        // it; otherwise the values go straight to a single space.
        if(!(tLanguageId.equals(defaultLanguageId))) {
          try {
               //get the flow type description in the default language
		       typeBean.setLanguageId(defaultLanguageId);

		       fTypeDescription = typeBean.getDescription();
		       fTypeLongDescription = typeBean.getLongDescription();
          }
          catch(ObjectNotFoundException ex2) {
              fTypeDescription = " ";
              fTypeLongDescription = " ";
          }
        }
        else {
          fTypeDescription = " ";
	      fTypeLongDescription = " ";
        }
	 }
    
     //Display flow states belonging to this flow


     stateRelListBean = new FlowStateRelListBean();
	 stateRelListBean.setFlowId(flowId);

	 //get collection of flow state relationship access beans.
	 DataBeanManager.activate(stateRelListBean, request);
	 // The state relationships of this flow, available once the list bean has been activated
	 // against the request.
	 flowStates = stateRelListBean.getFlowStateRels();
	 // Zero states leave the state table with only its total row.
	 flowStateCount = flowStates.length;


     //Display total transitions belonging to flow
     transListBean = new TransitionListBean();
     // The transition list takes a Long. A non-numeric flowId makes Long.valueOf throw
     // NumberFormatException, which the outer catch passes to handlePageException.
     transListBean.setFlowId(Long.valueOf(flowId));

     //Get collection of transition access beans.
     DataBeanManager.activate(transListBean, request);
	 transitions = transListBean.getTransitions();
	 // Zero transitions leave the transition table with only its total row.
	 transitionCount = transitions.length;


     // End varibale defs.
 
      out.write("\r\n   <H1>");
      // Every label is read from flowAdminNLS by key and converted with toString, so each key used
      // here must exist in the bundle for the locale.
      out.print( flowAdminNLS.get("flowAdminDetailsTitle").toString() );
      // First table: the flow's own fields, with alternating row classes list_row1 and list_row2.
      out.write("</H1>\r\n   <table class=\"list\" width=90% cellpadding=1 cellspacing=0 border=1>\r\n       <TR CLASS=\"list_roles\">\r\n        <TH id=\"Flow\" colspan=2>\r\n           <TABLE CLASS=\"list_role_off\">\r\n                <TR>\r\n                     <TD CLASS=\"list_header\" wrap><center><BIG>");
      out.print( flowAdminNLS.get("flow").toString() );
      out.write("</BIG></center></TD>\r\n                </TR>\r\n            </TABLE>\r\n        </TH>\r\n       </TR>\r\n\r\n       <TR CLASS=\"list_row1\">\r\n         <TD CLASS=\"list_info1\" width=25%>");
      out.print( flowAdminNLS.get("flowId").toString() );
      out.write("</TD>\r\n         <TD CLASS=\"list_info1\">");
      // The flowId is printed exactly as received in the request.
      out.print( flowId );
      out.write("</TD>\r\n       </TR>\r\n\r\n  \t<TR CLASS=\"list_row2\">\r\n         <TD CLASS=\"list_info1\">");
      out.print( flowAdminNLS.get("description").toString() );
      out.write("</TD>\r\n         <TD CLASS=\"list_info1\">");
      // At this point fDescription still holds the flow's description, because the state loop that
      // reuses it has not yet run.
      out.print( fDescription );
      out.write("</TD>\r\n       </TR>\r\n  \t<TR CLASS=\"list_row1\">\r\n         <TD CLASS=\"list_info1\">");
      out.print( flowAdminNLS.get("longDescription").toString() );
      out.write("</TD>\r\n         <TD CLASS=\"list_info1\">");
      out.print(fLongDescription);
      out.write("</TD>\r\n       </TR>\r\n  \t<TR CLASS=\"list_row2\">\r\n         <TD CLASS=\"list_info1\">");
      out.print( flowAdminNLS.get("flowTypeId").toString() );
      out.write("</TD>\r\n         <TD CLASS=\"list_info1\">");
      out.print( flowDBean.getFlowTypeId() );
      out.write("</TD>\r\n       </TR>\r\n  \t<TR CLASS=\"list_row1\">\r\n         <TD CLASS=\"list_info1\">");
      out.print( flowAdminNLS.get("compositeFlow").toString() );
      out.write("</TD>\r\n         <TD CLASS=\"list_info1\">");
      out.print( flowDBean.getCompositeFlow() );
      out.write("</TD>\r\n       </TR>\r\n  \t<TR CLASS=\"list_row2\">\r\n         <TD CLASS=\"list_info1\">");
      out.print( flowAdminNLS.get("attribute").toString() );
      out.write("</TD>\r\n         <TD CLASS=\"list_info1\">");
      out.print( flowDBean.getAttribute() );
      out.write("</TD>\r\n       </TR>\r\n  \t<TR CLASS=\"list_row1\">\r\n         <TD CLASS=\"list_info1\">");
      out.print( flowAdminNLS.get("identifier").toString() );
      out.write("</TD>\r\n         <TD CLASS=\"list_info1\">");
      out.print( flowDBean.getIdentifier() );
      out.write("</TD>\r\n       </TR>\r\n  \t<TR CLASS=\"list_row2\">\r\n         <TD CLASS=\"list_info1\">");
      out.print( flowAdminNLS.get("priority").toString() );
      out.write("</TD>\r\n         <TD CLASS=\"list_info1\">");
      out.print( flowDBean.getPriority() );
      // Second table: the flow type, keyed by fFlowTypeId, with the description values found by
      // the fallback lookup above.
      out.write("</TD>\r\n       </TR>\r\n   </table>\r\n\r\n   <BR><BR>\r\n   <table width=90% cellpadding=0 cellspacing=0 border=1>\r\n       <TR CLASS=\"list_roles\">\r\n        <TH id=\"Flow\" colspan=2>\r\n           <TABLE CLASS=\"list_role_off\">\r\n                <TR>\r\n                     <TD CLASS=\"list_header\" wrap><center><BIG>");
      out.print( flowAdminNLS.get("flowType").toString() );
      out.write("</BIG></center></TD>\r\n                </TR>\r\n            </TABLE>\r\n        </TH>\r\n       </TR>\r\n\r\n  \t<TR CLASS=\"list_row1\">\r\n         <TD CLASS=\"list_info1\" width=25%>");
      out.print( flowAdminNLS.get("flowTypeId").toString() );
      out.write("</TD>\r\n         <TD CLASS=\"list_info1\">");
      out.print( fFlowTypeId );
      out.write("</TD>\r\n       </TR>\r\n  \t<TR CLASS=\"list_row2\">\r\n         <TD CLASS=\"list_info1\">");
      out.print( flowAdminNLS.get("description").toString() );
      out.write("</TD>\r\n         <TD CLASS=\"list_info1\">");
      out.print( fTypeDescription );
      out.write("</TD>\r\n       </TR>\r\n  \t<TR CLASS=\"list_row1\">\r\n         <TD CLASS=\"list_info1\">");
      out.print( flowAdminNLS.get("longDescription").toString() );
      out.write("</TD>\r\n         <TD CLASS=\"list_info1\">");
      out.print(  fTypeLongDescription );
      out.write("</TD>\r\n       </TR>\r\n  \t<TR CLASS=\"list_row2\">\r\n         <TD CLASS=\"list_info1\">");
      out.print( flowAdminNLS.get("flowDomainId").toString() );
      out.write("</TD>\r\n         <TD CLASS=\"list_info1\">");
      // Domain, bean class, view name, attribute, identifier and priority come from the flow type
      // bean, which has only its id set.
      out.print( flowTypeDBean.getFlowDomainId() );
      out.write("</TD>\r\n       </TR>\r\n  \t<TR CLASS=\"list_row1\">\r\n         <TD CLASS=\"list_info1\">");
      out.print( flowAdminNLS.get("businessFlowBeanClass").toString() );
      out.write("</TD>\r\n         <TD CLASS=\"list_info1\">");
      out.print( flowTypeDBean.getBusinessFlowBeanClass() );
      out.write("</TD>\r\n       </TR>\r\n  \t<TR CLASS=\"list_row2\">\r\n         <TD CLASS=\"list_info1\">");
      out.print( flowAdminNLS.get("viewName").toString() );
      out.write("</TD>\r\n         <TD CLASS=\"list_info1\">");
      out.print( flowTypeDBean.getViewName() );
      out.write("</TD>\r\n       </TR>\r\n  \t<TR CLASS=\"list_row1\">\r\n         <TD CLASS=\"list_info1\">");
      out.print( flowAdminNLS.get("attribute").toString() );
      out.write("</TD>\r\n         <TD CLASS=\"list_info1\">");
      out.print( flowTypeDBean.getAttribute() );
      out.write("</TD>\r\n       </TR>\r\n  \t<TR CLASS=\"list_row2\">\r\n         <TD CLASS=\"list_info1\">");
      out.print( flowAdminNLS.get("identifier").toString() );
      out.write("</TD>\r\n         <TD CLASS=\"list_info1\">");
      out.print( flowTypeDBean.getIdentifier() );
      out.write("</TD>\r\n       </TR>\r\n  \t<TR CLASS=\"list_row1\">\r\n         <TD CLASS=\"list_info1\">");
      out.print( flowAdminNLS.get("priority").toString() );
      out.write("</TD>\r\n         <TD CLASS=\"list_info1\">");
      out.print( flowTypeDBean.getPriority() );
      // Third table: a total row, then one block per flow state.
      out.write("</TD>\r\n       </TR>\r\n   </table>\r\n   <BR><BR>\r\n   <table width=90% cellpadding=0 cellspacing=0 border=1>\r\n       <TR CLASS=\"list_roles\">\r\n        <TH id=\"Flow\" colspan=2>\r\n           <TABLE CLASS=\"list_role_off\">\r\n                <TR>\r\n                     <TD CLASS=\"list_header\" wrap><center><BIG>");
      out.print( flowAdminNLS.get("flowStates").toString() );
      out.write("</BIG></center></TD>\r\n                </TR>\r\n            </TABLE>\r\n        </TH>\r\n       </TR>\r\n\r\n  \t<TR CLASS=\"list_row1\">\r\n         <TD CLASS=\"list_info1\" width=25%>");
      out.print( flowAdminNLS.get("totalFlowStates").toString() );
      out.write("</TD>\r\n         <TD CLASS=\"list_info1\">");
      out.print( flowStateCount );
      out.write("</TD>\r\n       </TR>\r\n");

    // One block per state relationship, in the order the list bean returned them.
    for (int i = 0; i < flowStateCount; i++) {

       // The array is declared as FlowStateRelDataBean[] and its elements are assigned to
       // FlowStateRelAccessBean, so the data bean type is a subtype of the access bean.
       FlowStateRelAccessBean stateabean = flowStates[i];

       // The state id keys the description lookup below and is printed as the first row of the
       // block.
       fStateId = stateabean.getStateId();
       fStateName = stateabean.getStateName();
	   fEntryInterface = stateabean.getEntryActionInterface();
	   fExitInterface = stateabean.getExitActionInterface();

      //get the flow state description
      FlowStateDescriptionDataBean stateDescBean = new FlowStateDescriptionDataBean();

	 // Same fallback as above, but only the short description is read for a state; it overwrites
	 // fDescription.
	 try {
		 	stateDescBean.setFlowStateId(fStateId);
		 	stateDescBean.setLanguageId(tLanguageId);

		    fDescription = stateDescBean.getDescription();
	 }
	 catch (ObjectNotFoundException ex) {

        if(!(tLanguageId.equals(defaultLanguageId))) {
          try {
               //get the flow state description in the default language
		       stateDescBean.setLanguageId(defaultLanguageId);

		       fDescription = stateDescBean.getDescription();

          }
          catch(ObjectNotFoundException ex2) {
              fDescription = " ";
          }
        }
        else {
          fDescription = " ";
        }
	 }

      // The block header shows a 1-based position: i = 0 prints "1" after the label.
      out.write("\r\n       <TR CLASS=\"list_roles\">\r\n        <TH id=\"Flow\" colspan=2>\r\n           <TABLE CLASS=\"list_role_on\">\r\n                <TR>\r\n                     <TD CLASS=\"list_header\" wrap>");
      out.print( flowAdminNLS.get("flowState").toString() );
      out.write(": ");
      out.print(i + 1);
      out.write("</TD>\r\n                </TR>\r\n            </TABLE>\r\n        </TH>\r\n       </TR>\r\n  \t<TR CLASS=\"list_row2\">\r\n         <TD CLASS=\"list_info1\">");
      out.print( flowAdminNLS.get("flowStateId").toString() );
      out.write("</TD>\r\n         <TD CLASS=\"list_info1\">");
      out.print( fStateId );
      out.write("</TD>\r\n       </TR>\r\n  \t<TR CLASS=\"list_row1\">\r\n         <TD CLASS=\"list_info1\">");
      out.print( flowAdminNLS.get("stateName").toString() );
      out.write("</TD>\r\n         <TD CLASS=\"list_info1\">");
      out.print( fStateName );
      out.write("</TD>\r\n       </TR>\r\n  \t<TR CLASS=\"list_row2\">\r\n         <TD CLASS=\"list_info1\">");
      out.print( flowAdminNLS.get("description").toString() );
      out.write("</TD>\r\n         <TD CLASS=\"list_info1\">");
      out.print( fDescription);
      out.write("</TD>\r\n       </TR>\r\n  \t<TR CLASS=\"list_row1\">\r\n         <TD CLASS=\"list_info1\">");
      out.print( flowAdminNLS.get("entryActionInterface").toString() );
      out.write("</TD>\r\n         <TD CLASS=\"list_info1\">");
      out.print( fEntryInterface );
      out.write("</TD>\r\n       </TR>\r\n  \t<TR CLASS=\"list_row2\">\r\n         <TD CLASS=\"list_info1\">");
      out.print( flowAdminNLS.get("exitActionInterface").toString() );
      out.write("</TD>\r\n         <TD CLASS=\"list_info1\">");
      out.print( fExitInterface );
      out.write("</TD>\r\n       </TR>\r\n  \t<TR CLASS=\"list_row1\">\r\n         <TD CLASS=\"list_info1\">");
      out.print( flowAdminNLS.get("viewName").toString() );
      out.write("</TD>\r\n         <TD CLASS=\"list_info1\">");
      out.print( viewName );
      out.write("</TD>\r\n       </TR>\r\n");

    } // end of for loop

 
      // Fourth table: a total row, then one block per transition.
      out.write("\r\n   </table>\r\n   <BR><BR>\r\n   <table width=90% cellpadding=0 cellspacing=0 border=1>\r\n       <TR CLASS=\"list_roles\">\r\n        <TH id=\"Flow\" colspan=2>\r\n           <TABLE CLASS=\"list_role_off\">\r\n                <TR>\r\n                     <TD CLASS=\"list_header\" wrap><center><BIG>");
      out.print( flowAdminNLS.get("flowTransitions").toString() );
      out.write("</BIG></center></TD>\r\n                </TR>\r\n            </TABLE>\r\n        </TH>\r\n       </TR>\r\n\r\n  \t<TR CLASS=\"list_row1\">\r\n         <TD CLASS=\"list_info1\" width=25%>");
      out.print( flowAdminNLS.get("totalFlowTransitions").toString() );
      out.write("</TD>\r\n         <TD CLASS=\"list_info1\">");
      out.print( transitionCount );
      out.write("</TD>\r\n       </TR>\r\n");


    // One block per transition, in the order the list bean returned them.
    for (int i = 0; i < transitionCount; i++) {

       // The array elements are assigned to TransitionAccessBean, so TransitionDataBean is a
       // subtype of it.
       TransitionAccessBean tBean = transitions[i];
	   fTransId = tBean.getId();
       fSourceStateId = tBean.getSourceStateId();
       fTargetStateId = tBean.getTargetStateId();
	   fPriority = tBean.getPriority();
       fEventIdentifier = tBean.getEventIdentifier();
       fApproval = tBean.getApproval();
	   fActionInterface = tBean.getActionInterface();
	   fAccessControlGuard = tBean.getAccessControlGuard();
	   fBusinessCondition = tBean.getBusinessLogicGuard();
	   fSpawnFlowTypeId = tBean.getSpawnFlowTypeId();
	   fSpawnType = tBean.getSpawnType();
	   // Overwritten for each transition with that transition's response view name.
	   viewName = tBean.getResponseViewName();

       //get the trans description details
      TransitionDescriptionDataBean transDesc = new TransitionDescriptionDataBean();

	 // Same three-step fallback as the other descriptions, keyed by the transition id and using
	 // getTransitionDescription.
	 try {
	   	 transDesc.setTransitionId(fTransId);
		 transDesc.setLanguageId(tLanguageId);

		 fTransDesc  = transDesc.getTransitionDescription();
	 }
	 catch (ObjectNotFoundException ex) {

        if(!(tLanguageId.equals(defaultLanguageId))) {
          try {
               //get the transition description in the default language
		       transDesc.setLanguageId(defaultLanguageId);

		       fTransDesc  = transDesc.getTransitionDescription();

          }
          catch(ObjectNotFoundException ex2) {
              fTransDesc = " ";
          }
        }
        else {
          fTransDesc = " ";
        }
	 }

      // Numbered the same way as the state blocks: the first transition shows "1".
      out.write("\r\n       <TR CLASS=\"list_roles\">\r\n        <TH id=\"Flow\" colspan=2>\r\n           <TABLE CLASS=\"list_role_on\">\r\n                <TR>\r\n                     <TD CLASS=\"list_header\" wrap>");
      out.print( flowAdminNLS.get("flowTransition").toString() );
      out.write(": ");
      out.print(i + 1);
      out.write("</TD>\r\n                </TR>\r\n            </TABLE>\r\n        </TH>\r\n       </TR>\r\n  \t<TR CLASS=\"list_row2\">\r\n         <TD CLASS=\"list_info1\">");
      out.print( flowAdminNLS.get("flowTransitionId").toString() );
      out.write("</TD>\r\n         <TD CLASS=\"list_info1\">");
      out.print( fTransId );
      out.write("</TD>\r\n       </TR>\r\n  \t<TR CLASS=\"list_row1\">\r\n         <TD CLASS=\"list_info1\">");
      out.print( flowAdminNLS.get("description").toString() );
      out.write("</TD>\r\n         <TD CLASS=\"list_info1\">");
      out.print( fTransDesc );
      out.write("</TD>\r\n       </TR>\r\n  \t<TR CLASS=\"list_row2\">\r\n         <TD CLASS=\"list_info1\">");
      out.print( flowAdminNLS.get("sourceStateId").toString() );
      out.write("</TD>\r\n         <TD CLASS=\"list_info1\">");
      out.print( fSourceStateId );
      out.write("</TD>\r\n       </TR>\r\n  \t<TR CLASS=\"list_row1\">\r\n         <TD CLASS=\"list_info1\">");
      out.print( flowAdminNLS.get("targetStateId").toString() );
      out.write("</TD>\r\n         <TD CLASS=\"list_info1\">");
      out.print( fTargetStateId );
      out.write("</TD>\r\n       </TR>\r\n  \t<TR CLASS=\"list_row2\">\r\n         <TD CLASS=\"list_info1\">");
      out.print( flowAdminNLS.get("priority").toString() );
      out.write("</TD>\r\n         <TD CLASS=\"list_info1\">");
      out.print( fPriority );
      out.write("</TD>\r\n       </TR>\r\n  \t<TR CLASS=\"list_row1\">\r\n         <TD CLASS=\"list_info1\">");
      out.print( flowAdminNLS.get("eventIdentifier").toString() );
      out.write("</TD>\r\n         <TD CLASS=\"list_info1\">");
      out.print( fEventIdentifier );
      out.write("</TD>\r\n       </TR>\r\n  \t<TR CLASS=\"list_row2\">\r\n         <TD CLASS=\"list_info1\">");
      out.print( flowAdminNLS.get("approval").toString() );
      out.write("</TD>\r\n         <TD CLASS=\"list_info1\">");
      out.print( fApproval );
      out.write("</TD>\r\n       </TR>\r\n  \t<TR CLASS=\"list_row1\">\r\n         <TD CLASS=\"list_info1\">");
      out.print( flowAdminNLS.get("actionInterface").toString() );
      out.write("</TD>\r\n         <TD CLASS=\"list_info1\">");
      out.print( fActionInterface );
      out.write("</TD>\r\n       </TR>\r\n  \t<TR CLASS=\"list_row2\">\r\n         <TD CLASS=\"list_info1\">");
      out.print( flowAdminNLS.get("accessControlGuard").toString() );
      out.write("</TD>\r\n         <TD CLASS=\"list_info1\">");
      out.print( fAccessControlGuard );
      out.write("</TD>\r\n       </TR>\r\n  \t<TR CLASS=\"list_row1\">\r\n         <TD CLASS=\"list_info1\">");
      out.print( flowAdminNLS.get("businessLogicGuard").toString() );
      out.write("</TD>\r\n         <TD CLASS=\"list_info1\">");
      out.print( fBusinessCondition );
      out.write("</TD>\r\n       </TR>\r\n  \t<TR CLASS=\"list_row2\">\r\n         <TD CLASS=\"list_info1\">");
      out.print( flowAdminNLS.get("spawnFlowTypeId").toString() );
      out.write("</TD>\r\n         <TD CLASS=\"list_info1\">");
      out.print( fSpawnFlowTypeId );
      out.write("</TD>\r\n       </TR>\r\n  \t<TR CLASS=\"list_row1\">\r\n         <TD CLASS=\"list_info1\">");
      out.print( flowAdminNLS.get("spawnType").toString() );
      out.write("</TD>\r\n         <TD CLASS=\"list_info1\">");
      out.print( fSpawnType );
      out.write("</TD>\r\n       </TR>\r\n  \t<TR CLASS=\"list_row2\">\r\n         <TD CLASS=\"list_info1\">");
      out.print( flowAdminNLS.get("viewName").toString() );
      out.write("</TD>\r\n         <TD CLASS=\"list_info1\">");
      // Prints the response view name that was read for this transition.
      out.print( viewName );
      out.write("</TD>\r\n       </TR>\r\n");

    } // end of for loop

 
      // Closes the transition table and the document; no content comes after the last transition
      // block.
      out.write("\r\n   </table>\r\n<BR>\r\n</BODY>\r\n</HTML>\r\n\r\n\r\n");
    } catch (Throwable t) {
      // Discards any buffered output that has not been sent, so the exception handling does not
      // start after a partial page.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      // The page context decides how the Throwable is reported; when pageContext is null, because
      // the failure came before it was created, the Throwable is dropped here.
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Releases every tag handler left on the stack, then returns the page context to the
      // factory.
      while (!_jspx_tags.empty()) {
        ((Tag) _jspx_tags.pop()).release();
      }
      // Runs only when the factory was obtained, so a failure in the init step does not release a
      // page context that was never created.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
