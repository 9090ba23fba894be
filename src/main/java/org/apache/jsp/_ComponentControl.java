/*
 * Renders an administration panel that lets a user sort logging components into an enabled list
 * and a disabled list. Each request finds or creates a ComponentControlBean in request scope and
 * activates it. It loads a localized string table and reads two parallel vectors of component
 * names and keys. It then writes HTML whose onload script fills two multi-select lists according
 * to each component's status. The script hands the final contents of both lists to the parent
 * frame through parent.put when savePanelData is called.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.ras.databeans.ComponentControlBean;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.beans.Beans;
import java.io.IOException;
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
 * Page servlet; the instance fields below are shared by every request this instance serves and are
 * reassigned on each call to _jspService.
 */
public class _ComponentControl extends HttpJspBase {


    static final String       fHeader = "";

    /**
     * Localized label table keyed by names such as "componentTitle"; looked up per request from
     * the current locale.
     */
    Hashtable    componentListNLS = null;
    int numberOfComponentEntries = 0;
    /**
     * Display names of the components; index i matches index i of componentsKey.
     */
    Vector components = null;
    /**
     * Component keys used as option values and to query each component's enabled status.
     */
    Vector componentsKey = null;
    /**
     * Row count for both select lists, written into their SIZE attributes.
     */
    final static int numOfVisibleItemsInList = 14;
    final static int widthOfTheList = 10;

  /**
   * Set once the first request has run _jspx_init; static, so one flag covers every instance of
   * this class.
   */
  private static boolean _jspx_inited = false;

  public final void _jspx_init() throws JspException {
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Stack _jspx_uninitTags = new Stack();

    try {
      // Double-checked guard: the unsynchronized test skips locking after the first call, and the
      // second test inside the lock stops two first requests from both running init.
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
      // Arguments are the error page URL (empty), whether a session is needed (false), an
      // 8192-byte buffer, and auto-flush on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();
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
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");

	response.setContentType("text/html;charset=UTF-8");

      out.write("\r\n\r\n");

        // These three headers tell browsers and proxies not to cache the panel, so it reflects the
        // current component state on each visit; an Expires date of 0 is the epoch, already in the
        // past.
        response.setHeader("Pragma", "No-cache");
      out.write("\r\n");

        response.setDateHeader("Expires", 0);
      out.write("\r\n");

        response.setHeader("Cache-Control", "no-cache");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      ComponentControlBean componentList = null;
      boolean isNewBean = false;
      // Locking the request makes the look-up-or-create step atomic, so at most one bean is stored
      // under "componentList" for this request.
      synchronized (request) {
        componentList = (ComponentControlBean) pageContext.getAttribute("componentList", PageContext.REQUEST_SCOPE);
        if (componentList == null){
          isNewBean = true;
          try {
            // Beans.instantiate loads the class through this page's class loader and builds it
            // with its no-argument constructor.
            componentList = (ComponentControlBean) Beans.instantiate(this.getClass().getClassLoader(), "com.ibm.commerce.ras.databeans.ComponentControlBean");
          } catch (ClassNotFoundException exc) {
            // A missing class becomes a java.lang.InstantiationException, which the outer catch
            // passes to the page exception handler.
            throw new InstantiationException(exc.getMessage());
          } catch (Exception exc) {
            throw new ServletException(" Cannot create bean of class com.ibm.commerce.ras.databeans.ComponentControlBean", exc);
          }
          // Storing the new bean in request scope lets later code in the same request find it
          // under the same name.
          pageContext.setAttribute("componentList", componentList, PageContext.REQUEST_SCOPE);
        }
      }
      if (isNewBean) {
        out.write("\r\n");
      }
      out.write("\r\n\r\n");
      out.write(" \r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");

// The CommandContext attribute supplies the locale for the label lookup below.
CommandContext commandContext = (CommandContext) request
        .getAttribute("CommandContext");
  // Prefix for the stylesheet and script URLs written into the HEAD section.
  String webPrefix = UIUtil.getWebPrefix(request);

   try {
      // load NLS properties file
	  componentListNLS = (Hashtable)ResourceDirectory.lookup("adminconsole.DynamicLoggingNLS", commandContext.getLocale());

    //Activate the DataBean to display data.
      DataBeanManager.activate(componentList, request);
    } catch (ECSystemException e) {
      // Failures are reported through ExceptionHandler, and rendering then goes on below.
      ExceptionHandler.displayJspException(request, response, e);
    } catch (Exception e) {
      ExceptionHandler.displayJspException(request, response, e);
    }	  

    // Reads both vectors from the bean; the loop below indexes them together, so they must have
    // the same length and order.
    if ( componentList != null ) {
    	
      components    = componentList.getComponentName();
      componentsKey = componentList.getComponentNameKey();
    }

      out.write("\r\n\r\n\r\n  ");
      out.write("\r\n\r\n\r\n<HTML>\r\n<HEAD>\r\n");
 out.print(fHeader); 
      out.write("\r\n<LINK rel=stylesheet href=\"");
      out.print(webPrefix);
      out.write("tools/common/centre.css\" type=\"text/css\">\r\n<style type='text/css'>\r\n.selectWidth {width: 430px;}\r\n</style>\r\n\r\n<TITLE>");
      out.print( componentListNLS.get("componentTitle") );
      out.write("</TITLE>\r\n\r\n<script LANGUAGE=\"JavaScript1.2\" SRC=\"");
      out.print(webPrefix);
      out.write("javascript/tools/common/SwapList.js\"></script>\r\n\r\n<script>\r\n<!---- hide script from old browsers\r\n\r\n\r\nfunction loadPanelData()\r\n { \r\n \r\n ");

   String tmpName;
   String tmpKey;
   int numOfEnableComponent = 0;
   int numOfDisableComponent = 0; 
   
   int numOfComponents = components.size();

   // Splits the components between the two lists. A true status from getCompStatus puts the
   // component in includedApps, and false puts it in excludedApps. Each list has its own counter,
   // so its options get contiguous indexes. Example: statuses true, false, true write
   // includedApps[0], excludedApps[0], includedApps[1].
   for (int i=0;i<numOfComponents;i++) {
   
   	tmpName = (String)components.elementAt(i);
   	tmpKey  = (String)componentsKey.elementAt(i);
   	if (componentList.getCompStatus(tmpKey) ) {
   	
   		// Emits one JavaScript statement per line that creates an Option with the name as its text
   		// and the key as its value. It is neither selected by default nor selected.
   		out.println("document.componentForm.includedApps.options[" + numOfEnableComponent + "] = new Option(\"" + tmpName + "\", \"" + tmpKey + "\", false, false);");
   
		numOfEnableComponent = numOfEnableComponent + 1;
		
   	} else {
 
   		out.println("document.componentForm.excludedApps.options[" + numOfDisableComponent + "] = new Option(\"" + tmpName + "\", \"" + tmpKey + "\", false, false);");
		    
		numOfDisableComponent = numOfDisableComponent + 1;
   	}    	
 
   }
  
      // Runs on page load after the Option statements. loadPanelData sets up the add and remove
      // buttons through the SwapList.js helpers and reports to the parent frame that the content
      // has loaded. savePanelData copies the option values of both lists into arrays and passes
      // them with their lengths to parent.put. The add and remove handlers move the selected
      // options, or every option after selecting them all, between the lists and then refresh the
      // buttons.
      out.write("\r\n   \r\n    initializeSloshBuckets(document.componentForm.excludedApps, document.componentForm.addButton, document.componentForm.includedApps,document.componentForm.removeButton);\r\n \r\n    updateAllButtons();\r\n\r\n    if (parent.setContentFrameLoaded)\r\n     {\r\n      parent.setContentFrameLoaded(true);\r\n     }\r\n  \r\n }\r\n\r\nfunction savePanelData()\r\n{\r\n \r\n  var enableComponent = new Array();\r\n  var disableComponent = new Array();\r\n  \r\n  var enableSize = document.componentForm.includedApps.options.length;\r\n  var disableSize = document.componentForm.excludedApps.options.length;\r\n  \r\n  if (document.componentForm.includedApps.options.length > 0) {\r\n   for (var i=0;i<document.componentForm.includedApps.options.length; i++) {\r\n     \r\n     enableComponent[i] = document.componentForm.includedApps.options[i].value;  \r\n     }\r\n   }\r\n  \r\n   if (document.componentForm.excludedApps.options.length > 0) {\r\n    for (var i=0;i<document.componentForm.excludedApps.options.length; i++) {\r\n     \r\n     disableComponent[i] = document.componentForm.excludedApps.options[i].value;\r\n       \r\n     }\r\n   }  \r\n   \r\n   parent.put(\"enableComponent\", enableComponent);\r\n   parent.put(\"enableSize\", enableSize);\r\n   parent.put(\"disableComponent\", disableComponent);\r\n   parent.put(\"disableSize\", disableSize);\r\n  \r\n return true;\r\n\r\n\r\n}\r\n\r\n/////////////////////////////////////////////////////////////////////////////\r\n// This function will return true if the given item is in the list\r\n/////////////////////////////////////////////////////////////////////////////\r\n\r\nfunction isInList(v, list)\r\n{\r\n\t\r\n   var n = list.length;\r\n   for (var i = 0; i < n; i++) {\r\n\t\r\n     if (v == list[i]) {\r\n\t\r\n\treturn true;\r\n      }\r\n   }\r\n\r\n   return false;\r\n}\r\n\r\n\r\n\r\n\r\n\r\n\r\n////////////////////////////////////////////////////////////////\r\n// This function is used to add one or more member groups to \r\n// defined member group list                \r\n////////////////////////////////////////////////////////////////\r\nfunction addToIncludedGroup() {\r\n\r\n   move(document.componentForm.excludedApps, document.componentForm.includedApps);\r\n  updateSloshBuckets(document.componentForm.excludedApps, document.componentForm.addButton, document.componentForm.includedApps, document.componentForm.removeButton);\r\n   updateAllButtons();\r\n\r\n}\r\n\r\n\r\n////////////////////////////////////////////////////////////////\r\n// This function is used to add ALL member groups to \r\n// defined member group list                \r\n////////////////////////////////////////////////////////////////\r\nfunction addAllToIncludedGroup() {\r\n\r\n   setItemsSelected(document.componentForm.excludedApps);\r\n\r\n   move(document.componentForm.excludedApps, document.componentForm.includedApps);\r\n\r\n  updateSloshBuckets(document.componentForm.excludedApps, document.componentForm.addButton, document.componentForm.includedApps, document.componentForm.removeButton);\r\n\r\n   updateAllButtons();\r\n\r\n}\r\n\r\n\r\n\r\n\r\n///////////////////////////////////////////////////////////////\r\n// This function is used to remove one or more defined member\r\n// groups from defined member group list\r\n///////////////////////////////////////////////////////////////\r\nfunction removeFromIncludedGroup() {      \r\n   move(document.componentForm.includedApps, document.componentForm.excludedApps);\r\n updateSloshBuckets(document.componentForm.excludedApps, document.componentForm.addButton, document.componentForm.includedApps, document.componentForm.removeButton);\r\n   updateAllButtons();\r\n}\r\n\r\n\r\n///////////////////////////////////////////////////////////////\r\n// This function is used to remove ALL defined member\r\n// groups from defined member group list\r\n///////////////////////////////////////////////////////////////\r\nfunction removeAllFromIncludedGroup() {      \r\n\r\n   setItemsSelected(document.componentForm.includedApps); \r\n\r\n   move(document.componentForm.includedApps, document.componentForm.excludedApps);\r\n\r\n updateSloshBuckets(document.componentForm.excludedApps, document.componentForm.addButton, document.componentForm.includedApps, document.componentForm.removeButton);\r\n\r\n   updateAllButtons();\r\n\r\n}\r\n\r\n\r\n\r\n////////////////////////////////////////////////////////////////\r\n// Enable/Disable the Add All and Remove All Buttons\r\n////////////////////////////////////////////////////////////////\r\nfunction updateAllButtons() {\r\n\t\r\n\t// if excludedApps list is empty, disable the \"Add All\" Button\r\n\tif (isListBoxEmpty(document.componentForm.excludedApps)) {\r\n\t\t \r\n        \tdocument.componentForm.addAllButton.disabled=false;\r\n       \t\tdocument.componentForm.addAllButton.className='disabled';  \r\n        \tdocument.componentForm.addAllButton.id='disabled';    \r\n\t}\r\n\telse {\r\n\t\tdocument.componentForm.addAllButton.disabled=false;\r\n        \tdocument.componentForm.addAllButton.className='enabled';  \r\n                document.componentForm.addAllButton.id='enabled';  \r\n\t}\r\n\t// if includedApps list is empty, disable the \"Remove All\" Button\r\n\tif (isListBoxEmpty(document.componentForm.includedApps)) {\r\n\r\n\t\tdocument.componentForm.removeAllButton.disabled=false;\t\r\n\t\tdocument.componentForm.removeAllButton.className='disabled';\r\n        \tdocument.componentForm.removeAllButton.id='disabled'; \r\n\t}\r\n\telse {\r\n\t\tdocument.componentForm.removeAllButton.disabled=false;\r\n        \tdocument.componentForm.removeAllButton.className='enabled'; \r\n                document.componentForm.removeAllButton.id='enabled';  \r\n\t}\r\n\r\n\r\n}\r\n\r\n\r\n\r\n// -->\r\n</script>\r\n\r\n\r\n</HEAD>\r\n<BODY ONLOAD=\"loadPanelData()\" class=\"content\">\r\n\r\n<H1>");
      // Labels go through UIUtil.toHTML before being written into the page body and button values.
      out.print( UIUtil.toHTML((String)componentListNLS.get("componentTitle")) );
      out.write("</H1>\r\n<LINE3>");
      out.print( UIUtil.toHTML((String)componentListNLS.get("componentSelectionMsg")) );
      out.write("</LINE3><BR>\r\n\r\n<FORM NAME=\"componentForm\">\r\n     \r\n       <TABLE BORDER='0'>     \r\n         <TR>\r\n        <TD>\r\n        ");
      out.print( UIUtil.toHTML((String)componentListNLS.get("componentEnableList")) );
      out.write("\r\n        </TD>\r\n   \t<TD WIDTH='20'>&nbsp;</TD>\r\n   \t<TD>\r\n        ");
      out.print( UIUtil.toHTML((String)componentListNLS.get("componentDisableList")) );
      // includedApps holds enabled components; its onChange handler refreshes the add and remove
      // buttons for the current selection.
      out.write("\r\n        </TD>\r\n         </TR>\r\n   \r\n   \t  <!-- all member groups -->\r\n          <TR>\r\n           <TD>\r\n   \t     <SELECT NAME='includedApps' CLASS='selectWidth' MULTIPLE SIZE='");
      out.print(numOfVisibleItemsInList);
      // Each button calls one of the client-side functions that move options between the two
      // lists.
      out.write("' onChange=\"javascript:updateSloshBuckets(this, document.componentForm.removeButton, document.componentForm.excludedApps, document.componentForm.addButton);\">\r\n             \r\n         \t   </SELECT>\r\n     \t   </TD>\r\n   \r\n   \t   <TD WIDTH='20' VALIGN='CENTER'><BR>\r\n\r\n   \t      <INPUT TYPE='button' NAME='addButton' VALUE='");
      out.print( UIUtil.toHTML((String)componentListNLS.get("componentButtonAdd")) );
      out.write("' onClick=\"addToIncludedGroup();\"><BR>\r\n\r\n   \t      <INPUT TYPE='button' NAME='removeButton' VALUE='");
      out.print( UIUtil.toHTML((String)componentListNLS.get("componentButtonRemove")) );
      out.write("' onClick=\"removeFromIncludedGroup();\"><BR>\r\n\r\n   \t      <INPUT TYPE='button' NAME='addAllButton' VALUE='");
      out.print( UIUtil.toHTML((String)componentListNLS.get("componentButtonAddAll")) );
      out.write("' onClick=\"addAllToIncludedGroup();\"><BR>\r\n\r\n   \t      <INPUT TYPE='button' NAME='removeAllButton' VALUE='");
      out.print( UIUtil.toHTML((String)componentListNLS.get("componentButtonRemoveAll")) );
      // excludedApps holds disabled components and is filled only by the onload script.
      out.write("' onClick=\"removeAllFromIncludedGroup();\"><BR>\r\n\t\r\n   \t   </TD>\r\n           <TD>\r\n             <SELECT NAME='excludedApps' CLASS='selectWidth' MULTIPLE SIZE='");
      out.print(numOfVisibleItemsInList);
      out.write("' onChange=\"javascript:updateSloshBuckets(this, document.componentForm.addButton, document.componentForm.includedApps, document.componentForm.removeButton);\">\r\n   \t     <!-- all available member groups for merchant -->\r\n   \t    \r\n   \t     </SELECT>\r\n   \t   </TD>\r\n          </TR>\r\n      </TABLE> \r\n\r\n\r\n</FORM>\r\n</BODY>\r\n</HTML>\r\n");
    } catch (Throwable t) {
      // On any failure, buffered output is discarded so that no partial page is sent ahead of the
      // error handling.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Releases any tag handlers still on the stack, then returns the page context to the
      // factory; this runs on both success and failure.
      while(!_jspx_uninitTags.empty())
        ((Tag)_jspx_uninitTags.pop()).release();
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
