/*
 * Renders the scheduler form that adds a new job or edits an existing one, and embeds the client
 * script that checks the fields and posts them back. Four data beans are looked up in request
 * scope, or created and stored there, before the page reads the request fields. When a job id
 * arrives without a result flag, the stored job is loaded and fills in any field the request left
 * blank. The command list drives both the path select and a parallel script array, so their
 * indexes must match. A posted form returns with RESULTPAGE=YES, which makes onLoad show the error
 * bean's message or go back.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.beans.ErrorDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.scheduler.beans.ApplicationTypeDataBean;
import com.ibm.commerce.scheduler.beans.SchedulerCommandsDataBean;
import com.ibm.commerce.scheduler.beans.SchedulerItemsDataBean;
import com.ibm.commerce.scheduler.beans.UrlRegistryItemsDataBean;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.beans.Beans;
import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;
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
 * Servlet for the scheduler job page; all of the work happens per request in _jspService, and the
 * only per-class state is the one-time init flag.
 */
public class _StoreSchedulerAdd extends HttpJspBase {

    /**
     * Starts false and is set once, after the first request has run _jspx_init.
     */
    private static boolean _jspx_inited = false;
    final public void _jspx_init() throws JspException {
    }
    static final String fHeader = "";

    // Escapes text for use inside a double-quoted HTML attribute.
    private static String escapeHtml(String value) {
        // Null passes through unchanged. For example, the input a"b<c comes back as a&quot;b&lt;c,
        // so a value cannot close the VALUE attribute it is printed into.
        if (value == null) return null;
        // The initial capacity is the input length; the buffer grows when an entity longer than
        // one character is appended.
        StringBuffer buf = new StringBuffer(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '&': buf.append("&amp;"); break;
                case '<': buf.append("&lt;"); break;
                case '>': buf.append("&gt;"); break;
                case '"': buf.append("&quot;"); break;
                case '\'': buf.append("&#39;"); break;
                default: buf.append(c);
            }
        }
        return buf.toString();
    }

    /**
     * Sets up the page context and headers, loads the beans and request fields, then writes the
     * HTML, the script and the form in a single pass; any Throwable clears the buffer and goes to
     * the page context's handler.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        JspWriter out = null;
        Object page = this;
        Stack _jspx_MultiPartData = new Stack();


        try {
            if (!_jspx_inited) {
                // The flag is checked again inside the lock on this instance, so concurrent first
                // requests on this servlet do not both call _jspx_init.
                synchronized (this) {
                    if (!_jspx_inited) {
                        _jspx_init();
                        _jspx_inited = true;
                    }
                }
            }
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html;charset=ISO-8859-1");
            // Arguments are no error page, no session, an 8192-byte buffer and auto flush, so the
            // small writes below stay buffered and the headers can still be changed.
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			"", false, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            out = pageContext.getOut();

            out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//*-------------------------------------------------------------------\r\n-->\r\n\r\n");
            out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//*--------------------------------------------------------------------->\r\n\r\n");
            out.write("\r\n");
            out.write("\r\n");
            
// Content type is set to UTF-8.
response.setContentType("text/html;charset=UTF-8");

            out.write("\r\n\r\n");

// Generic Headers for caching
response.setHeader("Pragma", "No-cache");

            out.write("\r\n");

// An expiry of 0 epoch milliseconds marks the page as already expired, alongside the two no-cache
// headers.
response.setDateHeader("Expires", 0);

            out.write("\r\n");

response.setHeader("Cache-Control", "no-cache");

            out.write("\r\n\r\n");
            out.write("\r\n");
            out.write("\r\n\r\n\r\n");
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
            out.write("\r\n\r\n");

boolean urlItems_exists=false;
// Locking on the request keeps the lookup and the store of the attribute together, so two threads
// sharing this request cannot each create a bean.
synchronized (request) {
UrlRegistryItemsDataBean urlItems = (UrlRegistryItemsDataBean)pageContext.getAttribute("urlItems", PageContext.REQUEST_SCOPE);
if (urlItems == null){
	// Despite the name, the flag becomes true only when the bean was missing and is created here;
	// the flag then only adds a blank line.
	urlItems_exists=true;
	try 
	{
		urlItems = (UrlRegistryItemsDataBean) Beans.instantiate(this.getClass().getClassLoader(), "com.ibm.commerce.scheduler.beans.UrlRegistryItemsDataBean");  
	}
	catch (java.lang.ClassNotFoundException exc) 
	{
		throw new InstantiationException(exc.getMessage());
	}
	catch (Exception exc) 
	{
		throw new ServletException(" Cannot create bean of class " + "com.ibm.commerce.scheduler.beans.UrlRegistryItemsDataBean", exc);
	}
	pageContext.setAttribute("urlItems", urlItems, PageContext.REQUEST_SCOPE);
}
}

            if (urlItems_exists){
                out.write("\r\n");
            }

            out.write("\r\n");

boolean schedulerItems_exists = false;
SchedulerItemsDataBean schedulerItems;
synchronized (request) {
// The same lookup-or-create pattern as urlItems. This bean is the one loaded with the stored job
// in edit mode.
schedulerItems = (SchedulerItemsDataBean)pageContext.getAttribute("schedulerItems", PageContext.REQUEST_SCOPE);
	if (schedulerItems == null){
	schedulerItems_exists = true;
	try 
	{
		schedulerItems = (SchedulerItemsDataBean) Beans.instantiate(this.getClass().getClassLoader(), "com.ibm.commerce.scheduler.beans.SchedulerItemsDataBean");
	}
	catch (java.lang.ClassNotFoundException exc) 
	{
		throw new InstantiationException(exc.getMessage());
	}
	
	catch (Exception exc) 
	{
		throw new ServletException(" Cannot create bean of class " + "com.ibm.commerce.scheduler.beans.SchedulerItemsDataBean", exc);
	}
	pageContext.setAttribute("schedulerItems", schedulerItems, PageContext.REQUEST_SCOPE);
}
}

            if (schedulerItems_exists){
                out.write("\r\n");
            }

            out.write("\r\n");

boolean appTypeItems_exists = false;
ApplicationTypeDataBean appTypeItems;
synchronized (request) {
// Lists the application types offered in the applicationType select.
appTypeItems = (ApplicationTypeDataBean)pageContext.getAttribute("appTypeItems", PageContext.REQUEST_SCOPE);
	if (appTypeItems == null){
	appTypeItems_exists = true;
	try 
	{
		appTypeItems = (ApplicationTypeDataBean) Beans.instantiate(this.getClass().getClassLoader(), "com.ibm.commerce.scheduler.beans.ApplicationTypeDataBean");
	}
	catch (java.lang.ClassNotFoundException exc) 
	{
		throw new InstantiationException(exc.getMessage());
	}
	
	catch (Exception exc) 
	{
		throw new ServletException(" Cannot create bean of class " + "com.ibm.commerce.scheduler.beans.ApplicationTypeDataBean", exc);
	}
	pageContext.setAttribute("appTypeItems", appTypeItems, PageContext.REQUEST_SCOPE);
}
}

            if (appTypeItems_exists){
                out.write("\r\n");
            }

            out.write("\r\n");

boolean schCmdItems_exists = false;
SchedulerCommandsDataBean schCmdItems;
synchronized (request) {
// Lists the scheduler commands; it feeds both the schCmds script array and the pathInfo select, in
// the same order.
schCmdItems = (SchedulerCommandsDataBean)pageContext.getAttribute("schCmdItems", PageContext.REQUEST_SCOPE);
	if (schCmdItems == null){
	schCmdItems_exists = true;
	try 
	{
		schCmdItems = (SchedulerCommandsDataBean) Beans.instantiate(this.getClass().getClassLoader(), "com.ibm.commerce.scheduler.beans.SchedulerCommandsDataBean");
	}
	catch (java.lang.ClassNotFoundException exc) 
	{
		throw new InstantiationException(exc.getMessage());
	}
	
	catch (Exception exc) 
	{
		throw new ServletException(" Cannot create bean of class " + "com.ibm.commerce.scheduler.beans.SchedulerCommandsDataBean", exc);
	}
	pageContext.setAttribute("schCmdItems", schCmdItems, PageContext.REQUEST_SCOPE);
}
}

            if (schCmdItems_exists){
                out.write("\r\n");
            }

            out.write("\r\n\r\n\r\n");



  String  webPrefix  = UIUtil.getWebPrefix(request);
  // The request must already carry a CommandContext attribute. The store id, the locale for the
  // resource tables and the preferred language all come from it, and a missing one fails at the
  // next line.
  CommandContext commandContext = (com.ibm.commerce.command.CommandContext)request.getAttribute("CommandContext");
  Integer storeId = commandContext.getStoreId();

  String calendarTool = new String("");

 //To decide whether it's Add page or Edit page.
 String jobId = request.getParameter("jobId");
 if (jobId==null)
 {
 // An empty jobId means add mode; each later test treats only a non-empty value as edit mode.
 jobId ="";
 }
 String resultPage = request.getParameter("RESULTPAGE");
 if (resultPage==null)
 {
 // RESULTPAGE is YES only when this page is reloaded after its own form posts, because the form
 // sends that hidden value.
 resultPage ="";
 }
// NLS resource tables
	Hashtable schedulerNls = null;
    	Hashtable adminNls = null;	
    	
	// Each request field below defaults to empty, so the later equals calls never see null.
	String pathInfo = request.getParameter("pathInfo");
        if (pathInfo == null) pathInfo = "";
	
	String queryString = request.getParameter("queryString");
        if (queryString == null) queryString = "";
	
	String start = request.getParameter("start");
        if (start == null) start = "";	

	String host = request.getParameter("host");
        if (host == null) host = "";
											
	String interval = request.getParameter("interval");
        if (interval == null) interval = "";		 
		 
	String attempts = request.getParameter("attempts");
        if (attempts == null) attempts = "";
		 	 
	String delay = request.getParameter("delay");
        if (delay == null) delay = "";		 
		 
	String schedulerPolicy = request.getParameter("schedulerPolicy");
        if (schedulerPolicy == null) schedulerPolicy = "";		 
		 
	String priority = request.getParameter("priority");
        if (priority == null) priority = "";		 
	
	String applicationType = request.getParameter("applicationType");
        if (applicationType == null) applicationType = "";
		 	
	String name = request.getParameter("name");
        if (name == null) name = "";		 
					 
	// display only variable		 						 			
	String interfaceName = new String("");		
		
	String startYear = request.getParameter("startYear");
        if (startYear == null) startYear = "";		 
	
	String startMonth = request.getParameter("startMonth");
        if (startMonth == null) startMonth = "";
						 	
	String startDay = request.getParameter("startDay");
        if (startDay == null) startDay = "";		 
		 
	String startTime = request.getParameter("startTime");
        if (startTime == null) startTime = "";		
 	
try {
	   // calendar tool button
           Hashtable nls = (Hashtable)ResourceDirectory.lookup("campaigns.campaignsRB", commandContext.getLocale());
           // This table is only used for the alt text of the calendar image.
           calendarTool = (String)nls.get("calendarTool");

            schedulerNls    = (Hashtable) ResourceDirectory.lookup ("adminconsole.SchedulerNLS", commandContext.getLocale());
            adminNls        = (Hashtable) ResourceDirectory.lookup ("adminconsole.AdminConsoleNLS", commandContext.getLocale());            
		
  	    // Edit mode loads the job only on the first display. After a post-back, RESULTPAGE is YES,
  	    // so the values the user typed are kept rather than reloaded.
  	    if (jobId!=null && !jobId.equals("") & resultPage.equals(""))  // EDIT JOB: empty Result Page attribute
  	    {
  	      // The job reference number must be set before activation, because activation reads it to
  	      // fetch the job; every getter below then reads row 0.
  	      schedulerItems.setJobRefNum( jobId );
   	      DataBeanManager.activate(schedulerItems, request);
   	      
   	      // fill in values not passed on the request from the stored job
   	      if (pathInfo.equals("")) pathInfo = schedulerItems.getPathInfo(0);		
	      if (queryString.equals("")) queryString = schedulerItems.getQueryString(0);			
	      if (start.equals("")) start = schedulerItems.getStart(0);			
	      if (host.equals("")) host = schedulerItems.getHost(0);	
	      if (interval.equals("")) interval = schedulerItems.getInterval(0);	
	      if (attempts.equals("")) attempts = schedulerItems.getAttempts(0);
	      if (delay.equals("")) delay = schedulerItems.getDelay(0);			
	      if (schedulerPolicy.equals("")) schedulerPolicy = schedulerItems.getSequence(0);			
	      if (priority.equals("")) priority = schedulerItems.getPriority(0);		
  	      if (applicationType.equals("")) applicationType = schedulerItems.getApplicationType(0);	
	      if (name.equals("")) name = schedulerItems.getUserReferenceNumber(0);
	      // Unlike the fields above, the interface name is always taken from the stored job.
	      interfaceName = schedulerItems.getInterfaceName(0);
  	    }	
  	    	  	    
  	    // when editing, pass the job's command to the commands bean
  	    if (jobId!=null && !jobId.equals("") && pathInfo!=null && !pathInfo.equals(""))
  	    {
  	      schCmdItems.setSchedulerCommand(pathInfo);	  	      
  	    }				  				  	    
							    
  	    // Activation fills the command list in both modes. It must happen before the script array
  	    // and the path select are written, because both loop over it.
  	    DataBeanManager.activate(schCmdItems, request);
  	    
  	    // split the start timestamp into the date and time fields
            try {
                   if (start !=null && !start.equals("")) {
                       // Timestamp.valueOf expects the yyyy-mm-dd hh:mm:ss form; on a parse
                       // failure the catch below leaves the date fields as the request gave them.
                       Date startCustomDate = Timestamp.valueOf(start);
	
                       // getYear counts from 1900 and getMonth from 0, so both are shifted to
                       // calendar values, while getDate is already the day of the month.
                       startYear = new String(""+(startCustomDate.getYear()+1900)) ;
	
			startMonth = new String(""+(startCustomDate.getMonth()+1));

			startDay = new String(""+(startCustomDate.getDate()));

			// Hours and minutes are zero-padded to two digits each. For example, 9 hours and 7
			// minutes give 09:07, which matches the five-character startTime input.
			if (startCustomDate.getHours() < 10){
		           startTime = "0"+startCustomDate.getHours();
			}
			else{
       			   startTime = ""+startCustomDate.getHours();
			}

			if (startCustomDate.getMinutes() < 10){
		           startTime = startTime +":0"+startCustomDate.getMinutes();
			}
			else{
       		           startTime = startTime +":"+startCustomDate.getMinutes();
			}	
                    }                      
            }
            catch (Exception e) {
                }
            
            // This runs only if nothing above threw; otherwise the handlers below display the
            // exception, appTypeItems stays unactivated, and rendering carries on.
            DataBeanManager.activate(appTypeItems, request);
          }
             catch (ECSystemException exc)
         {
             ExceptionHandler.displayJspException(request, response, exc);
         }
         catch (Exception exc)
         {
            ExceptionHandler.displayJspException(request, response, exc);
         }

            out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n");

 out.print(fHeader);

            out.write("\r\n<link rel=stylesheet href=\"");
            out.print(UIUtil.getCSSFile(commandContext.getLocale()));
            out.write("\" type=\"text/css\"> \r\n<TITLE>");
            // The title switches on jobId in the same way as the heading, the form action and the
            // URL in the script.
            out.print((jobId!= null && !jobId.equals("")) ? schedulerNls.get("schedulerEditTitle") : schedulerNls.get("schedulerAddTitle"));
            out.write("</TITLE>\r\n<SCRIPT SRC=\"");
            out.print(webPrefix);
            out.write("javascript/tools/common/DateUtil.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!---- //hide script from old browsers\r\n       //\r\n\r\n\r\n\tvar schCmds = new Array();\r\n");
// Writes schCmds[i][j] as three entries: the check command id, its display label and its interface
// name. Index i is the command's position in schCmdItems, which is also its option index in the
// pathInfo select.
for (int i=0; i < schCmdItems.size(); i++) 
					{
  					
            out.write("\r\n\tschCmds[");
            out.print(i);
            out.write("] = new Array();\r\n");
     
						Vector vHash = schCmdItems.getCheckCommandInfo(i);		
						for (int j = 0; j < vHash.size(); j++) 
						{
						Hashtable checkCmd = (Hashtable)vHash.elementAt(j);
					
            out.write("\t\t\r\n\t\tschCmds[");
            out.print(i);
            out.write("][");
            out.print(j);
            out.write("] = new Array();\t\t\r\n\t\tschCmds[");
            out.print(i);
            out.write("][");
            out.print(j);
            out.write("][0] = ");
            out.print(checkCmd.get("CHKCMD_ID"));
            out.write(";\r\n\t\tschCmds[");
            out.print(i);
            out.write("][");
            out.print(j);
            out.write("][1] = '");
            // The label is looked up as schedulerCheckCmd_ plus the display name, and the raw
            // display name is used when the table has no such key.
            out.print(UIUtil.toJavaScript((schedulerNls.get("schedulerCheckCmd_" + checkCmd.get("CHKCMD_DISPLAYNAME")) != null)? schedulerNls.get("schedulerCheckCmd_" + checkCmd.get("CHKCMD_DISPLAYNAME")) : checkCmd.get("CHKCMD_DISPLAYNAME")));
            out.write("';\r\n\t\tschCmds[");
            out.print(i);
            out.write("][");
            out.print(j);
            out.write("][2] = '");
            out.print(UIUtil.toJavaScript(checkCmd.get("CHKCMD_INTERFACENAME")));
            out.write("';\t\r\n");
					}
					}
            // populateCheckCommands rebuilds the check-command select from schCmds at the chosen
            // path's index, then selects the entry whose interface name equals the stored job's,
            // so that a job being edited shows its saved check command.
            out.write("\r\n\t\r\n\tfunction populateCheckCommands(pathInfo) {\r\n\t\t\t\t\r\n\t\tvar defaultVal = '");
            out.print(UIUtil.toJavaScript(interfaceName));
            // lengthValidation limits the field's UTF-8 length through a helper on the parent
            // frame, then focuses the field and alerts when the value is too long.
            out.write("';\r\n\t\t\r\n\t\tif (document.schedulerForm.pathInfo.value == '') return;\r\n\t\t\r\n\t\tdocument.schedulerForm.displayCheckCmdId.selectedIndex = 0;\r\n\t\tdocument.schedulerForm.displayCheckCmdId.length = 1;\r\n\t\t\t\t\t\t\r\n\t\tvar schCmdSelected = document.schedulerForm.pathInfo.selectedIndex;\r\n\t\t\r\n\t\tvar firstOption = new Option();\r\n\t\tdocument.schedulerForm.displayCheckCmdId.options[0] = firstOption;\r\n\t\tdocument.schedulerForm.displayCheckCmdId.options[0].selected = true;\r\n\t\t\r\n\t\tfor ( i = 0; i < schCmds[schCmdSelected].length; i++ ) {\r\n\t\t\tvar newOption = new Option(schCmds[schCmdSelected][i][1]);\r\n\t\t\tdocument.schedulerForm.displayCheckCmdId.options[i] = newOption;\r\n\t\t\tif(schCmds[schCmdSelected][i][2] == defaultVal) \r\n\t\t\t\tdocument.schedulerForm.displayCheckCmdId.options[i].selected = true;\r\n\t\t}\r\n\t\t\r\n\t\t\r\n\t}\r\n\r\n\r\n      function lengthValidation( param, length ) {\r\n          if (!parent.isValidUTF8length(param.value, length)) {\r\n               param.focus();\r\n               param.select();\r\n               alertDialog('");
            out.print(UIUtil.toJavaScript(adminNls.get("AdminConsoleExceedMaxLength")));
            out.write("');\r\n               return false;\r\n          }\r\n          return true;\r\n      }      \r\n       \r\n    function validatePanelData() {\r\n\r\n          // building the URL\r\n          ");
            // In edit mode the job id is escaped for a single-quoted script string; in add mode
            // the URL carries no id.
            out.print( (jobId!= null && !jobId.equals("")) ? "var url = 'EditJob?URL=MsgMessagingSystemResponseView&ERR_COM=MsgMessagingSystemResponseView&jobId=" + UIUtil.toJavaScript(jobId) + "';" : "var url = 'AddJob?URL=MsgMessagingSystemResponseView&ERR_COM=MsgMessagingSystemResponseView';");
            // The start value is built as year:month:day:time:00. For example, with startTime
            // 09:07 it ends in 09:07:00, and it is copied into the hidden start field before the
            // post.
            out.write("\r\n          var params = '';\r\n          var pathInfo = '';\r\n          var start = '';\r\n\r\n\t  start = schedulerForm.startYear.value + \":\" +  schedulerForm.startMonth.value + \":\" + schedulerForm.startDay.value + \":\" + schedulerForm.startTime.value + \":00\";\r\n\r\n          // commands that must be specified\r\n          if (schedulerForm.pathInfo.value == '') {\r\n               alertDialog('");
            out.print(UIUtil.toJavaScript((String)schedulerNls.get("schedulerPathInfoMissing")));
            out.write("');\r\n               return false;\r\n          } else {\r\n               pathInfo = '&pathInfo=' + schedulerForm.pathInfo.value\r\n          }\r\n          if (schedulerForm.startTime.value == '') {\r\n               alertDialog('");
            out.print(UIUtil.toJavaScript((String)schedulerNls.get("schedulerStartMissing")));
            out.write("');\r\n               return false;\r\n          } else {\r\n          \tdocument.schedulerForm.start.value = start;\r\n                start = '&start=' + start;\r\n          }\r\n\r\n          // store id\r\n          params = params + '&storeId=");
            out.print( storeId );
            // The query string is limited to 1000 and the host to 128 by the UTF-8 check.
            // Interval, attempts and delay must pass isValidPositiveInteger, and a broadcast job
            // with an interval above 0 is refused.
            out.write("';\r\n          \r\n          // optional parameters\r\n          if (schedulerForm.name.value != '') params = params + '&name=' + escape(schedulerForm.name.value);\r\n          \r\n          if (schedulerForm.queryString.value != '') {\r\n          \tif (lengthValidation(schedulerForm.queryString, 1000)) {\r\n          \t\tparams = params + '&queryString=' + escape(schedulerForm.queryString.value);\r\n          \t}\r\n          \telse {\r\n          \t\treturn false;\r\n          \t}\r\n          }\r\n          \r\n          if (schedulerForm.host.value != '') {\r\n          \tif (lengthValidation(schedulerForm.host, 128)) {\r\n          \t\tparams = params + '&host=' + escape(schedulerForm.host.value);\r\n          \t}\r\n          \telse {\r\n          \t\treturn false;\r\n          \t}\r\n          }\r\n          \r\n          if (schedulerForm.interval.value != '') {\r\n          \tif(isValidPositiveInteger(schedulerForm.interval.value)) { \r\n          \t\tif(schedulerForm.applicationType.value == '");
            out.print( "broadcast");
            out.write("'  && schedulerForm.interval.value > 0) {\r\n          \t\t\talertDialog('");
            out.print( UIUtil.toJavaScript(schedulerNls.get("schedulerBroadcastIntervalWarning")));
            out.write("') ;\r\n          \t\t\treturn false;\r\n          \t\t}\r\n          \t\r\n          \t\tparams = params + '&interval=' + schedulerForm.interval.value;\r\n          \t}\r\n          \telse {           \t\t\r\n          \t\tschedulerForm.interval.focus();\r\n               \t\tschedulerForm.interval.select();\r\n               \t\talertDialog('");
            out.print( UIUtil.toJavaScript(schedulerNls.get("schedulerIncorrectIntervalValue")));
            out.write("');\r\n          \t\treturn false;\r\n          \t}\r\n          }\r\n          \r\n          if (schedulerForm.attempts.value != '') {\r\n          \tif(isValidPositiveInteger(schedulerForm.attempts.value)) {\r\n          \t\tparams = params + '&attempts=' + schedulerForm.attempts.value;\r\n          \t}\r\n          \telse {\r\n          \t\tschedulerForm.attempts.focus();\r\n               \t\tschedulerForm.attempts.select();\r\n               \t\talertDialog('");
            out.print( UIUtil.toJavaScript(schedulerNls.get("schedulerIncorrectAttemptsValue")));
            out.write("');\r\n          \t\treturn false;          \r\n          \t}\r\n          }\r\n          \r\n          if (schedulerForm.delay.value != '') {\r\n          \tif(isValidPositiveInteger(schedulerForm.delay.value)) { \r\n          \t\tparams = params + '&delay=' + schedulerForm.delay.value; \r\n          \t} else {\r\n          \t\tschedulerForm.delay.focus();\r\n               \t\tschedulerForm.delay.select();\r\n               \t\talertDialog('");
            out.print( UIUtil.toJavaScript(schedulerNls.get("schedulerIncorrectRetriesValue")));
            // The posted checkCmdId is the id at schCmds[path index][check index], so the check
            // select's order must follow the array. The form is then submitted by POST to the
            // action chosen below.
            out.write("');\r\n          \t\treturn false;\r\n          \t}\r\n          }\r\n          \r\n          if (schedulerForm.applicationType.value != '') {\r\n          \tparams = params + '&applicationType=' + schedulerForm.applicationType.value;\r\n          }\r\n\r\n\t  if(schedulerForm.schedulerPolicy.value != '') {\r\n  \t\tparams = params + '&schedulerPolicy=' + schedulerForm.schedulerPolicy.value;\r\n  \t}\r\n\t  \r\n  \tif(schedulerForm.priority.value != '') {\r\n  \t\tparams = params + '&priority=' + schedulerForm.priority.value;\r\n  \t}\r\n\t  \r\n\t  var checkIndex = document.schedulerForm.displayCheckCmdId.selectedIndex;\r\n\t  var cmdIndex = document.schedulerForm.pathInfo.selectedIndex;\t  \r\n\t  params = params + '&checkCmdId=' + schCmds[cmdIndex][checkIndex][0];\r\n\t  document.schedulerForm.checkCmdId.value = schCmds[cmdIndex][checkIndex][0];\r\n\t\t\r\n          //location.href = url + pathInfo + start + params;\r\n          \r\n          document.schedulerForm.submit();\r\n    }\r\n    \r\n    function setupDate1() {\r\n    \twindow.yearField = document.schedulerForm.startYear;\r\n    \twindow.monthField = document.schedulerForm.startMonth;\r\n    \twindow.dayField = document.schedulerForm.startDay;\r\n    }\r\n\r\n    function onLoad() {\r\n       if (parent.setContentFrameLoaded)\r\n       {\r\n\r\n");
 // The post-back branch is written into onLoad only when RESULTPAGE is YES. A non-empty error
 // message becomes an alert; otherwise the top frame goes back to the previous view.
 if ("YES".equals(resultPage))
 {
  ErrorDataBean ebean = new ErrorDataBean();
  DataBeanManager.activate(ebean, request);
  if (ebean.getMessage() !=null && ebean.getMessage().length()>0)
  {
            out.write("  \t\t\r\n  \t\t\talertDialog('");
            out.print(UIUtil.toJavaScript(ebean.getMessage()));
            out.write("');\r\n");
  }
  else
  {
            out.write("\r\n\t\t\ttop.goBack();\r\n");
  }
 }
            out.write("       \r\n          parent.setContentFrameLoaded(true);\r\n       }\r\n    }\r\n\r\n// -->\r\n</script>\r\n\r\n<SCRIPT SRC=\"");
            out.print(webPrefix);
            // The calendar iframe stays hidden until the calendar link shows it, and any click on
            // the document hides it again.
            out.write("javascript/tools/common/Util.js\"></SCRIPT>\r\n\r\n</HEAD>\r\n<BODY ONLOAD=\"onLoad()\" class=\"content\">\r\n<SCRIPT FOR=document EVENT=\"onclick()\">\r\ndocument.all.CalFrame.style.display=\"none\";\r\n</SCRIPT>\r\n<IFRAME STYLE=\"display:none;position:absolute;width:198;height:230;z-index=100\" ID=\"CalFrame\" MARGINHEIGHT=0 MARGINWIDTH=0 NORESIZE FRAMEBORDER=0 SCROLLING=NO SRC=\"Calendar\">\r\n</IFRAME>\r\n\r\n<FORM NAME=\"schedulerForm\" METHOD=\"POST\" ACTION=\"");
            out.print((jobId!= null && !jobId.equals("")) ? "EditJob" : "AddJob");
            out.write("\">\r\n");

 // The job id travels as a hidden field only in edit mode, so that EditJob knows which job to
 // change.
 if (jobId!= null && !jobId.equals("") )
 {
  
            out.write("\r\n\t<input type=\"hidden\" name=\"jobId\" value=\"");
            out.print( escapeHtml(jobId) );
            out.write("\">\r\n");

 }
 
            // These hidden fields make the server show this page again with RESULTPAGE=YES. The
            // start value 00:00:00 is a placeholder that validatePanelData overwrites before it
            // submits.
            out.write("\r\n<input type=\"hidden\" name=\"RESULTPAGE\" value=\"YES\">\r\n<input type=\"hidden\" name=\"URL\" value=\"MsgMessagingSystemResponseView\">\r\n<input type=\"hidden\" name=\"ERR_COM\" value=\"StoreSchedulerAddView\">\r\n<input type=\"hidden\" name=\"start\" value=\"00:00:00\">\r\n<input type=\"hidden\" name=\"langId\" value=\"");
            out.print(commandContext.getPreferredLanguage());
            out.write("\">\r\n<H1>");
            out.print((jobId!= null && !jobId.equals("")) ? schedulerNls.get("schedulerEditTitle") : schedulerNls.get("schedulerAddTitle"));
            out.write("</H1>\r\n<TABLE>\r\n     <TR><TD><LABEL for=\"S1\">");
            out.print(schedulerNls.get("schedulerPathInfoCaption"));
            out.write("</LABEL></TD></TR>\r\n     <TR><TD>\r\n\r\n               <select name=\"pathInfo\" id=\"S1\" onChange=\"populateCheckCommands(this)\">\r\n");


        // An option is marked SELECTED when its command equals pathInfo, which in edit mode is the
        // stored job's command. The loop must keep schCmdItems order to line up with schCmds.
        for (int i=0; i < schCmdItems.size(); i++) {
           String selectedStr = "";
           if ( schCmdItems.getSchedulerCommand(i).equals(pathInfo)) {
                selectedStr = "SELECTED";
           }
               out.println("<option value='" + schCmdItems.getSchedulerCommand(i) + "' " +
                        selectedStr + ">");
               out.println( schCmdItems.getSchedulerCommand(i));
               out.println("</option>");
         }

            out.write("\r\n          </select>\r\n          </TD></TR>\r\n     <TR><TD><LABEL for=\"S2\">");
            out.print(schedulerNls.get("schedulerQueryStringCaption"));
            out.write("</LABEL></TD></TR>\r\n     <TR><TD><INPUT NAME=\"queryString\" SIZE=\"40\" id=\"S2\" VALUE=\"");
            out.print(escapeHtml(queryString));
            out.write("\"></TD></TR>\r\n\r\n     <TR><TD>\r\n     <TABLE>\r\n     <TR><TD>&nbsp;</TD>\r\n     \t <TD>");
            out.print(schedulerNls.get("schedulerYear"));
            out.write("</TD>\r\n     \t <TD>");
            out.print(schedulerNls.get("schedulerMonth"));
            out.write("</TD>\r\n     \t <TD>");
            out.print(schedulerNls.get("schedulerDay"));
            out.write("</TD>\r\n     \t <TD></TD><TD></TD><TD></TD></TR>     \r\n     <TR><TD><LABEL for=\"S2\">");
            out.print(schedulerNls.get("schedulerStartCaption"));
            out.write("</LABEL></TD>\r\n     \t<TD><INPUT NAME=\"startYear\" VALUE=\"");
            out.print(escapeHtml(startYear));
            out.write("\" maxlength=\"4\" size=\"4\" id=\"S2\"></TD>\r\n     <TD><INPUT NAME=\"startMonth\" VALUE=\"");
            out.print(escapeHtml(startMonth));
            out.write("\" maxlength=\"2\" size=\"2\" id=\"S2\"></TD>\r\n     <TD><INPUT NAME=\"startDay\" VALUE=\"");
            out.print(escapeHtml(startDay));
            out.write("\" maxlength=\"2\" size=\"2\" id=\"S2\"></TD>\r\n     <TD><A HREF=\"javascript:setupDate1();showCalendar(document.schedulerForm.calImg1)\">\r\n               <IMG SRC=\"");
            out.print(webPrefix);
            out.write("images/tools/calendar/calendar.gif\" BORDER=\"0\" alt=\"");
            out.print(calendarTool);
            out.write("\" id=calImg1></A>&nbsp;&nbsp;&nbsp;&nbsp;</TD>\r\n     <TD><LABEL for=\"S3\">");
            out.print(schedulerNls.get("schedulerStartTime"));
            out.write("</LABEL></TD>\r\n     <TD><INPUT NAME=\"startTime\" VALUE=\"");
            out.print(escapeHtml(startTime));
            out.write("\" maxlength=\"5\" size=\"5\" id=\"S3\"></TD></TR>     \r\n     </TABLE>\r\n     </TD></TR>     \r\n\r\n     <TR><TD><LABEL for=\"S4\">");
            out.print(schedulerNls.get("schedulerNameCaption"));
            out.write("</LABEL></TD></TR>\r\n     <TR><TD><INPUT NAME=\"name\"  SIZE=\"40\" id=\"S4\" VALUE=\"");
            out.print(escapeHtml(name));
            out.write("\"></TD></TR>    \r\n     <TR><TD><LABEL for=\"S6\">");
            out.print(schedulerNls.get("schedulerHostCaption"));
            out.write("</LABEL></TD></TR>\r\n     <TR><TD><INPUT NAME=\"host\"  SIZE=\"40\" id=\"S6\" VALUE=\"");
            out.print(escapeHtml(host));
            out.write("\"></TD></TR>\r\n     \r\n     <TR><TD><LABEL for=\"S7\">");
            out.print(schedulerNls.get("schedulerIntervalCaption"));
            out.write("</LABEL></TD></TR>\r\n     <TR><TD><INPUT NAME=\"interval\"  SIZE=\"10\" id=\"S7\" VALUE=\"");
            out.print(escapeHtml(interval));
            out.write("\"></TD></TR>\r\n     \r\n     <TR><TD><LABEL for=\"S8\">");
            out.print(schedulerNls.get("schedulerAttemptsCaption"));
            out.write("</LABEL></TD></TR>\r\n     <TR><TD><INPUT NAME=\"attempts\"  SIZE=\"10\" id=\"S8\" VALUE=\"");
            out.print(escapeHtml(attempts));
            out.write("\"></TD></TR>\r\n     \r\n     <TR><TD><LABEL for=\"S9\">");
            out.print(schedulerNls.get("schedulerDelayCaption"));
            out.write("</LABEL></TD>\r\n     </TR>\r\n     <TR><TD><INPUT NAME=\"delay\"  SIZE=\"10\" id=\"S9\" VALUE=\"");
            out.print(escapeHtml(delay));
            out.write("\"></TD></TR>\r\n     \r\n     <TR><TD><LABEL for=\"S10\">");
            out.print(schedulerNls.get("schedulerSchedulerPolicyCaption"));
            out.write("</LABEL></TD></TR>\r\n     <TR><TD>\r\n     <select name=\"schedulerPolicy\">\r\n     \t<option value=\"0\" ");
            // Policy 0 is also selected when no policy was given, so the select always has a
            // selected option for a value of 0, 1 or empty.
            out.print((schedulerPolicy.equals("0") || schedulerPolicy.equals(""))? "SELECTED" : "");
            out.write(">");
            out.print(schedulerNls.get("schedulerPolicyValue_0"));
            out.write("</option>\r\n     \t<option value=\"1\" ");
            out.print(schedulerPolicy.equals("1")? "SELECTED" : "");
            out.write(">");
            out.print(schedulerNls.get("schedulerPolicyValue_1"));
            out.write("</option>\r\n     </select>\r\n     \r\n     </TD></TR>\r\n     \r\n     <TR><TD><LABEL for=\"S11\">");
            out.print(schedulerNls.get("schedulerPriorityCaption"));
            out.write("</LABEL> ");
            out.print(schedulerNls.get("schedulerPriorityNote"));
            out.write("</TD></TR>\r\n     <TR><TD><select name=\"priority\" id=\"S11\">");
            // With no priority, 5 is preselected. The options run from 1 to 10, so a value outside
            // that range, such as 12, leaves none marked.
            if (priority.equals("")) priority = "5";
     				for(int i=1; i <= 10; i++) {
            out.write("\r\n     <option VALUE=\"");
            out.print(i);
            out.write("\" ");
            out.print(priority.equals("" + i)? "SELECTED" : "");
            out.write(">");
            out.print(i);
            out.write("</option>\r\n     ");
}
            out.write("</TD></TR>\r\n     \r\n     <TR><TD><LABEL for=\"S12\">");
            out.print(schedulerNls.get("schedulerApplicationTypeCaption"));
            out.write("</LABEL></TD></TR>\r\n     \r\n     <TR><TD><select NAME=\"applicationType\" id=\"S12\">\r\n     \t\t<option value=\"\"></option>\r\n     \t\t\r\n");

        // A blank first option lets the application type stay unset. Each label comes from
        // schedulerAppType_ plus the type, or is the type itself when the table has no entry.
        String selectedStr = new String("");
        for (int i=0; i < appTypeItems.size(); i++) {
           selectedStr = "";
           if ( appTypeItems.getApplicationType(i).equals(applicationType)) {
                selectedStr = "SELECTED";
           }
               out.println("<option value='" + appTypeItems.getApplicationType(i) + "' " +
                        selectedStr + ">");
               out.println( schedulerNls.get("schedulerAppType_" + appTypeItems.getApplicationType(i)) != null ?
               schedulerNls.get("schedulerAppType_" + appTypeItems.getApplicationType(i)) : appTypeItems.getApplicationType(i));
               out.println("</option>");
         }

            out.write("     \t\t\r\n    \t</select>\r\n     </TD>\r\n     \r\n     <TR><TD><LABEL for=\"S13\">");
            out.print(schedulerNls.get("schedulerCheckCommandCaption"));
            out.write("</LABEL></TD></TR>\r\n     <TR><TD><select NAME=\"displayCheckCmdId\" id=\"S13\">   \r\n     \t<option value=\"\">");
            out.print(schedulerNls.get("schedulerCheckCommandSelectPathInfo"));
            // The inline call fills the check-command select as soon as it has been parsed, using
            // the path selected at that moment. The hidden checkCmdId starts at 0 until
            // validatePanelData sets it.
            out.write("</option>\r\n     \t\t\r\n\t</select>\r\n\t<SCRIPT Language=\"JavaScript\">\r\n\t\tpopulateCheckCommands(this);\t\t\r\n\t</SCRIPT>\r\n\t<input type=\"hidden\" name=\"checkCmdId\" value=\"0\">\r\n     </TD></TR>\r\n\r\n\r\n</TABLE>\r\n\r\n\r\n</FORM>\r\n</BODY>\r\n</HTML>\r\n\r\n");
        } catch( Throwable t ) {
            // A non-zero buffer size means the page output is buffered, so the partial page is
            // discarded before the error is handled.
            if( out != null && out.getBufferSize() != 0 )
                out.clearBuffer();
            if( pageContext != null ) pageContext.handlePageException(t);
        } finally {
            // Any tags still on the stack are released, and the page context is always returned to
            // the factory, even after an error.
            while(! _jspx_MultiPartData.empty() ){
                ((Tag)_jspx_MultiPartData.pop()).release();
            }
            if( _jspxFactory != null ) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
