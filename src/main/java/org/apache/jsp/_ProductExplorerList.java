/*
 * Renders an HTML page that lists a category's features in a dynamic list, with a widget drop-down
 * and a sort order drop-down on each row. _jspService reads the locale and message bundle from the
 * request's CommandContext. When fromPACat is "1", it loads widgets and features through data
 * beans and writes them as JavaScript objects stored on the top window. The rest of the page reads
 * those stored vectors back from top, so a load without fromPACat="1" redraws the list from
 * client-side state. The emitted scripts also check and save the user's edits as PAData XML.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.pa.tools.metaphor.beans.DefaultFeatureListDataBean;
import com.ibm.commerce.pa.tools.metaphor.beans.MetaphorFeatureListDataBean;
import com.ibm.commerce.pa.tools.metaphor.beans.WidgetListDataBean;
import com.ibm.commerce.pa.tools.metaphor.containers.MetaphorFeatureDataContainer;
import com.ibm.commerce.tools.common.ui.taglibs.comm;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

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

public class _ProductExplorerList extends HttpJspBase {


	static String fHeader = "";




/**
 * Looks up a message key in the bundle and escapes it so it can sit inside a double-quoted
 * JavaScript string. If the lookup or the escaping throws, the empty string is returned instead.
 */
private String getNLString(Hashtable rb, String s) {
	String result = "";
	try {
		result = UIUtil.toJavaScript((String)rb.get(s));
	} catch (Exception e) {
		e.toString();
	}

	return result;
}

private String toHTML(Object value) {
	String result = "";
	try {
		result = UIUtil.toHTML((String)value);
	} catch (Exception e) {
		e.toString();
	}

	return result;
}

// Escapes a request value for use inside a JavaScript string literal
private String toJSString(String value) {
	// A missing request parameter becomes the text null, so an absent storeId makes preview build
	// "storeId=null".
	if (value == null) {
		return "null";
	}
	return UIUtil.toJavaScript(value);
}

    /**
     * Guards _jspx_init so it runs once; the flag is tested again inside the lock so two threads
     * that both saw false do not both run it.
     */
    private static boolean _jspx_inited = false;

    public final void _jspx_init() throws JspException {
    }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;


    Stack _jspx_resourceInjectionStack = new Stack();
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
      // No session is attached (false), output is buffered in 8192 characters, and the buffer
      // autoflushes when full.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();
      _jspx_out = out;
      out.write("<!-- ==========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n ===========================================================================-->\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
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
      out.write("\r\n \r\n\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//*Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright International Business Machines Corporation. 2002\r\n//*     All rights reserved.\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------\r\n-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n");
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
 
response.setHeader("Pragma", "No-cache");
      out.write("\r\n");
 
// An Expires date of 0 is already past, which together with the no-cache headers makes the browser
// fetch the list again on each load.
response.setDateHeader("Expires", 0);
      out.write("\r\n");
 
response.setHeader("Cache-Control", "no-cache");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");

Object jsLocale = null;
Hashtable pBundle = null;

try {                                                                                                                                              
	// Both the stylesheet and the message bundle depend on this locale. If anything here throws,
	// the trace is printed, fHeader keeps its last value and pBundle stays null.
	CommandContext commandContext = (CommandContext)request.getAttribute("CommandContext");
	fHeader = "<LINK rel='stylesheet' href='"
			+ UIUtil.getCSSFile(commandContext.getLocale())
			+ "'>";
	pBundle = (Hashtable)ResourceDirectory.lookup("productAdvisor.productAdvisorRB", commandContext.getLocale());
} catch (Exception e) {
	e.printStackTrace();
}                                                                                                                                                    

      out.write("\r\n\r\n");

	String fromPACat = request.getParameter("fromPACat");
	String categoryId = request.getParameter("categoryId");
	String featureExists = request.getParameter("featureExists");
	String storeId = request.getParameter("storeId");
	String langId = request.getParameter("languageId");

	Vector vSortOrder = new Vector();
	vSortOrder.addElement((String)pBundle.get("ascending"));
	vSortOrder.addElement((String)pBundle.get("descending"));

	MetaphorFeatureDataContainer[] peFeatureDatas = null;
	String metaphorId = "-1";
	String[] assignedWidgets = null;
	String[] wcNames = null;
	int featureCount = 0;

	// Only this branch reads server data. Otherwise the client scripts below reuse the vectors
	// that an earlier load stored on top.
	if(fromPACat.equals("1"))
	{
		WidgetListDataBean wData = new WidgetListDataBean();
		DataBeanManager.activate(wData, request);

		assignedWidgets = wData.getWidgetClassNameList();
		wcNames = wData.getWidgetDisplayNameList();

		// When featureExists is "true", the metaphor feature bean is used; otherwise the default
		// feature bean is used. Both are activated with the same view name and yield the same
		// container array and metaphor id.
		if(featureExists.equals("true"))
		{
			MetaphorFeatureListDataBean pedata = new MetaphorFeatureListDataBean();
			pedata.setViewName("ProductExplorerListView");
			DataBeanManager.activate(pedata, request);
			peFeatureDatas = pedata.getPEFeatureDataBeanArray();
			metaphorId = pedata.getPEMetaphorId().toString();
		}
		else
		{
			DefaultFeatureListDataBean pedata = new DefaultFeatureListDataBean();
			pedata.setViewName("ProductExplorerListView");
			DataBeanManager.activate(pedata, request);
			peFeatureDatas = pedata.getPEFeatureDataBeanArray();
			metaphorId = pedata.getPEMetaphorId().toString();
		}

		// A null array leaves featureCount at 0, so no feature objects are written and the
		// empty-list message shows.
		if(peFeatureDatas != null)
			featureCount = peFeatureDatas.length;
	}

      out.write("\r\n<HTML>\r\n");
      out.print(fHeader);
      out.write("\r\n<HEAD>\r\n\t<TITLE>");
      out.print(pBundle.get("peListTitle"));
      out.write("</TITLE>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/Util.js\">\t</SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/Vector.js\">\t</SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/dynamiclist.js\">\t</SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/ConvertToXML.js\">\t</SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/productadvisor/paCommon.js\">\t</SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/productadvisor/peFeatureList.js\">\t</SCRIPT>\r\n\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n\r\ntop.mccmain.mcccontent.isInsideWizard = function() {\r\n       return true;\r\n}\r\n\r\nfunction onLoad()\r\n{\r\nparent.loadFrames();\r\nif (parent.setContentFrameLoaded) {\r\n\tparent.setContentFrameLoaded(true);\r\n}\r\nif (parent.parent.setContentFrameLoaded) {\r\n\tparent.parent.setContentFrameLoaded(true);\r\n}\r\n}\r\n\r\n\r\nfunction getUserNLSTitle()\r\n{\r\nvar title = top.get(\"categoryName\",\"\")+ \" - ");
      // The escaping keeps a quote in translated text from ending the JavaScript string literal
      // early.
      out.print(getNLString(pBundle, "peListTitle"));
      out.write("\";\r\ntitle += \"<BR><I>");
      out.print(getNLString(pBundle, "peInstructionalText"));
      out.write("</I>\";\r\nreturn title;\r\n\r\n}\r\n\r\nfunction getAscText()\r\n{\r\n\treturn \"");
      out.print(getNLString(pBundle, "ascending"));
      out.write("\";\r\n}\r\n\r\nfunction getDescText()\r\n{\r\n\treturn \"");
      out.print(getNLString(pBundle, "descending"));
      out.write("\";\r\n}\r\n\r\n\r\nfunction addFeature()\r\n{\r\n      var url = \"/webapp/wcs/tools/servlet/DialogView?XMLFile=productAdvisor.AddFeaturesDialog&categoryId=\"+");
      // The escaped value is wrapped in quotes, so categoryId 10001 becomes the JavaScript literal
      // "10001" appended to the dialog URL.
      out.print( "\"" + toJSString(categoryId) + "\"" );
      out.write("+\"&fromMetaphor=PE&storeId=\"+");
      out.print( "\"" + toJSString(storeId) + "\"" );
      out.write("+\"&languageId=\"+");
      out.print( "\"" + toJSString(langId) + "\"" );
      out.write(";\r\n      if (top.setContent)\r\n      {\r\n        top.setContent(\"");
      out.print(getNLString(pBundle, "msgAddFeatures"));
      out.write("\",url,true);\r\n      }\r\n      else\r\n      {\r\n        parent.location.replace(url);\r\n      }\r\n}\r\n\r\n\r\n\r\nfunction removeFeature()\r\n{\r\n\tvar checked = parent.getChecked();\r\n\tif (checked.length > 0)\r\n\t{\r\n\t\tif(confirmDialog(\"");
      out.print(getNLString(pBundle, "msgRemoveFeatureConfirm"));
      out.write("\"))\r\n\t\t{\r\n\t\t\tcreateRemoveVector();\r\n\t\t\trefreshTable();\r\n\t\t}\r\n\t}\r\n}\r\n\r\n\r\nfunction concurrentConfirmMsg()\r\n{\r\n\treturn confirmDialog(\"");
      out.print(getNLString(pBundle, "msgConcurrentConfirm"));
      out.write("\");\r\n}\r\n\r\n\r\nfunction cancelConfirmMsg()\r\n{\r\n\treturn confirmDialog(\"");
      out.print(getNLString(pBundle, "cancelConfirmation"));
      // The emitted validatePanelData works on the displayed features. If the list is empty and
      // featExists is not "true", it alerts and returns false. If the list is empty and featExists
      // is "true", it returns the user's answer to the delete confirmation. In every other case it
      // returns true.
      out.write("\");\r\n}\r\n\r\n\r\nfunction validatePanelData()\r\n{\r\n\tvar vect = top.get(\"vectorDataRemove\");\r\n\tvar featExists = top.get(\"featExists\");\r\n\tvar createMetaphors = \"true\";\r\n\tif(size(vect) == 0)\r\n\t{\r\n\t\tcreateMetaphors = \"false\";\r\n\t}\r\n\r\n\tvar selected = true;\r\n\tif( !(featExists == \"true\") && (createMetaphors==\"false\") )\r\n\t{\r\n\t\talertDialog(\"");
      out.print(getNLString(pBundle, "msgMetaphorNotDefined"));
      out.write("\");\r\n\t\treturn false;\r\n\t}\r\n\telse if( featExists==\"true\" && createMetaphors==\"false\" )\r\n\t{\r\n\t      selected = confirmDialog(\"");
      out.print(getNLString(pBundle, "msgMetaphorDeleteConfirm"));
      // The emitted savePanelData wraps the displayed vector's XML together with categoryId,
      // metaphorId and createMetaphors in a PAData element. It hands the result to parent.parent
      // as EC_XMLFileObject; createMetaphors is false when the list is empty.
      out.write("\");\r\n\t}\r\n\treturn selected;\r\n}\r\n\r\nfunction savePanelData()\r\n{\r\n\tvar vect = top.get(\"vectorDataRemove\");\r\n\tvar featExists = top.get(\"featExists\");\r\n\tvar createMetaphors = \"true\";\r\n\tif(size(vect) == 0)\r\n\t{\r\n\t\tcreateMetaphors = \"false\";\r\n\t}\r\n\tvar xml = generateXML(vect,\"pa\",null);\r\n\txml = xml + \"<categoryId>\" + ");
      // For categoryId 10001 this produces <categoryId>10001</categoryId> in the saved XML.
      out.print("\"" + toJSString(categoryId) + "\"");
      out.write(" + \"</categoryId>\\n\";\r\n\txml = xml + \"<fromPE>true</fromPE>\\n\";\r\n\txml = xml + \"<fromPC>false</fromPC>\\n\";\r\n\txml = xml + \"<metaphorId>\"+top.get(\"metaphorId\")+\"</metaphorId>\\n\";\r\n\txml = xml + \"<createMetaphors>\"+ createMetaphors +\"</createMetaphors>\";\r\n\txml = \"<PAData>\\n\"+xml+\"</PAData>\\n\";\r\n\tparent.parent.put(\"EC_XMLFileObject\", xml);\r\n}\r\n\r\n\r\n\r\nfunction preview(){\r\n\tvar storeId = \"");
      out.print(toJSString(storeId));
      out.write("\";\r\n\tvar categoryId = \"");
      out.print(toJSString(categoryId));
      out.write("\";\r\n\tvar languageId = \"");
      out.print(toJSString(langId));
      // The emitted preview builds a query such as storeId=1&categoryId=2&langId=-1, adds
      // catalogId when top holds one, and shows the resulting URL in a prompt. It opens a window
      // only when the user's answer is not blank.
      out.write("\";\r\n\tvar fix = \"storeId=\"+storeId+\"&categoryId=\"+categoryId+\"&langId=\"+languageId;\r\n\tvar catalogId = top.get(\"catalogId\",null);\r\n\tif(catalogId != null){\r\n\t\tfix = fix + \"&catalogId=\"+catalogId;\r\n\t}\r\n\r\n//\tvar url = \"PEPreviewView?\";\r\n//\turl = url+fix;\r\n//\tvar date= new Date();\r\n//\tvar time = date.getTime();\r\n//\tvar title =\"PE\" + time;\r\n//      window.open(url,title, \"resizable=yes,scrollbars=yes,status=no,width=800,height=600\");\r\n\r\n//changed for defect 48051 - Preview fix start\r\n\tvar date= new Date();\r\n\tvar time = date.getTime();\r\n\tvar title =\"PE\" + time;\r\n\tvar hostname = window.location.hostname;\r\n\tvar url = \"http://\"+hostname+\"/webapp/wcs/stores/servlet/pe51.jsp?\";\r\n\turl = url+fix;\r\n\tvar changed = promptDialog(\"");
      out.print(getNLString(pBundle, "msgPreviewText"));
      out.write("\",url);\r\n\tif(changed != null && rtrim(ltrim(changed)).length != 0 )\r\n\t{\r\n\t  \twindow.open(changed,title, \"resizable=yes,scrollbars=yes,status=no,width=800,height=600\");\r\n\t}\r\n//changed for defect 48051 - Preview fix end\r\n\r\n}\r\n\r\n\r\n</script>\r\n\r\n");
if(fromPACat.equals("1"))
{
      // vectorRemove holds the features drawn in the table below, and vectorAdd holds the rest.
      out.write("\r\n<script language=\"javascript\">\r\n\r\n\tvar vectorAdd = new Vector();\r\n\tvar vectorRemove = new Vector();\r\n\tvar widgetClassNameList1 = new Array();\r\n\tvar widgetDisplayNameList1 = new Array();\r\n\r\n\r\n");
// Each container becomes one JavaScript object. The loop relies on featureCount, which is 0 unless
// the array is non-null.
for(int i = 0;i<featureCount;i++){

MetaphorFeatureDataContainer container = peFeatureDatas[i];

      out.write("\r\n\tvar object = new Object();\r\n\tobject.name = \"");
      out.print(UIUtil.toJavaScript(container.getFeatureName()));
      out.write("\";\r\n\tobject.columnName = \"");
      out.print(UIUtil.toJavaScript(container.getFeatureColumnName()));
      out.write("\";\r\n\tobject.displayColumnName = \"");
      out.print(UIUtil.toJavaScript(container.getFeatureDisplayColumnName()));
      out.write("\";\r\n\tobject.sequence = \"");
      // String concatenation turns the sequence into text for the quoted JavaScript value.
      out.print(container.getOrderSequence() + "");
      out.write("\";\r\n\tobject.sortOrder = \"");
      // The table script compares this value with 'true': "true" selects the ascending label and
      // anything else selects descending.
      out.print(container.getSortOrder() + "");
      out.write("\";\r\n\tobject.widget = \"");
      out.print(getNLString(pBundle,container.getWidgetClassName()));
      out.write("\";\r\n\tobject.widgetClassName = \"");
      out.print(container.getWidgetClassName());
      out.write("\";\r\n\tobject.display = \"");
      // Displayable features get "1" and go into vectorRemove below; the others get "0" and go
      // into vectorAdd.
      out.print(container.isPEDisplayable() ? "1" : "0");
      out.write("\";\r\n\tobject.description = \"");
      out.print(UIUtil.toJavaScript(container.getDescription()));
      out.write("\";\r\n");
if(container.isPEDisplayable()){
      out.write("\r\n\t\t\taddElement(object,vectorRemove);\r\n");
}else{
      out.write("\r\n\t\t\taddElement(object,vectorAdd);\r\n");
	}
}
      out.write("\r\n\r\n//widget array starting\r\n");

// The two arrays are filled in step, so index i holds a class name and its localized label. For
// example, entry 0 pairs assignedWidgets[0] with the label looked up under that name.
for(int i = 0;i<assignedWidgets.length;i++){
      out.write("\r\n\t\twidgetClassNameList1[");
      out.print(i);
      out.write("] = \"");
      out.print(assignedWidgets[i]);
      out.write("\";\r\n\t\twidgetDisplayNameList1[");
      out.print(i);
      out.write("] = \"");
      out.print(getNLString(pBundle,assignedWidgets[i]));
      out.write("\";\r\n");
}
      // Storing the arrays, the feature-exists flag and the metaphor id on top lets later frame
      // loads, validatePanelData and savePanelData read them without another server trip.
      out.write("\r\n\r\n\ttop.put(\"widgetClassNameArray\",widgetClassNameList1);\r\n\ttop.put(\"widgetDisplayNameArray\",widgetDisplayNameList1);\r\n\t\r\n\ttop.put(\"vectorDataAdd\",vectorAdd);\r\n\ttop.put(\"vectorDataRemove\",vectorRemove);\r\n\r\n\tvar featExists = \"");
      out.print(toJSString(featureExists));
      out.write("\";\r\n\ttop.put(\"featExists\",featExists);\r\n\r\n\ttop.put(\"metaphorId\",\"");
      out.print(metaphorId);
      out.write("\");\r\n</script>\r\n\r\n");
}
      // This script runs on every load and reads only from top, so it draws whatever the branch
      // above (or an earlier load) stored. rowselect alternates between 1 and 2 for row styles.
      out.write("\r\n\r\n<script language=\"javascript\">\r\n\r\n\tvar rowselect = 1;\r\n\tvar removeVector = top.get(\"vectorDataRemove\");\r\n\tvar widgetClassNameList = top.get(\"widgetClassNameArray\");\r\n\tvar widgetDisplayNameList = top.get(\"widgetDisplayNameArray\");\r\n\tvar numOfFeatures = size(removeVector);\r\n\r\n\t//var sortarray = new Array(\"Ascending\",\"Descending\");\r\n\t");
      out.print(UIUtil.toJS("sortarray", vSortOrder));
      out.write(";\t\r\n\ttop.put(\"sortarrayData\",sortarray);\t\r\n</Script>\r\n\r\n\r\n</HEAD>\r\n<BODY ONLOAD=\"onLoad()\" class=\"content\">\r\n\r\n<FONT size=\"2\"><B>");
      out.print(pBundle.get("features"));
      out.write("</B></FONT>\r\n\r\n<FORM NAME=\"peForm\">\r\n");
      // The headings here must match, in order, the columns added per row in the script below:
      // check box, sequence, display column name, description, widget and sort order.
      out.print(comm.startDlistTable("peFeatureListSummaryID"));
      out.write("\r\n");
      out.print(comm.startDlistRowHeading());
      out.write("\r\n");
      // The heading check box selects or deselects all rows through the parent frame and then
      // refreshes the buttons.
      out.print(comm.addDlistCheckHeading(true, "parent.selectDeselectAll();myRefreshButtons()"));
      out.write("\r\n");
      out.print(comm.addDlistColumnHeading((String)pBundle.get("peListFeatureSeqColumn"), "", false));
      out.write("\r\n");
      out.print(comm.addDlistColumnHeading((String)pBundle.get("peListFeatureCodeColumn"), "", false));
      out.write("\r\n");
      out.print(comm.addDlistColumnHeading((String)pBundle.get("featureDescriptionColumn"), "", false));
      out.write("\r\n");
      out.print(comm.addDlistColumnHeading((String)pBundle.get("peWidgetColumn"), "", false));
      out.write("\r\n");
      out.print(comm.addDlistColumnHeading((String)pBundle.get("peListFeatureOrderColumn"), "", false));
      out.write("\r\n");
      out.print(comm.endDlistRow());
      // The emitted loop draws one row per displayed feature. Row i gets check box i and
      // drop-downs whose change handlers receive i, so index i must match the feature's position
      // in removeVector.
      out.write("\r\n\r\n<script language=\"javascript\">\r\n\t\tvar sortOrder;\r\n\t\tfor(var i = 0;i<size(removeVector);i++) {\r\n\t\tvar object =  new Object();\r\n\t\tobject = elementAt(i,removeVector);\r\n\t\tstartDlistRow(rowselect);\r\n\t\taddDlistCheck(i,\"parent.setChecked();myRefreshButtons()\");\r\n\t\taddDlistColumn(object.sequence, \"none\");\r\n\t\taddDlistColumn(object.displayColumnName, \"none\");\r\n\t\taddDlistColumn(object.description, \"none\");\r\n\t\taddDlistWidgetDropDown(object.name,\"updateWidgetType(selectedIndex,\"+i+\")\",widgetDisplayNameList,widgetClassNameList,object.widgetClassName);\r\n\t\tif(object.sortOrder == 'true')\r\n\t\t{\r\n\t\tsortOrder = \"");
      out.print(getNLString(pBundle, "ascending"));
      out.write("\";\r\n\t\t}\r\n\t\telse\r\n\t\t{\r\n\t\tsortOrder = \"");
      out.print(getNLString(pBundle, "descending"));
      out.write("\";\r\n\t\t}\r\n\r\n\t\taddDlistDropDown(object.name,\"updateSortOrderType(selectedIndex,\"+i+\")\",sortarray,sortOrder);\r\n\t\tendDlistRow();\r\n\t\tif(rowselect == 1){\r\n\t\t\trowselect = 2;\r\n\t\t} else {\r\n\t\t\trowselect = 1;\r\n\t\t}\r\n\t}\r\n\r\n</script>\r\n\r\n");
      out.print(comm.endDlistTable());
      // The empty-list text is written client-side because the row count is known only from the
      // vector on top.
      out.write("\r\n\r\n<script language=\"javascript\">\r\n\r\n\t if (size(removeVector) == 0)\r\n\t   {\r\n\t\tdocument.writeln(\"<P>");
      out.print(getNLString(pBundle, "peListEmpty"));
      // parent.afterLoads runs after the form is complete, once every row exists.
      out.write("\");\r\n       }\r\n</script>\r\n</FORM>\r\n<script language=\"javascript\">\r\n\tparent.afterLoads();\r\n</script>\r\n\r\n</BODY>\r\n</HTML>\r\n");
    } catch (Throwable t) {
      // Clears buffered output so the error page is not mixed with a partly written list before
      // handlePageException takes over.
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
      return;
    } finally {
      // On both normal and error paths, tag handlers left on the stack are released and the page
      // context is returned to the factory.
      while (!_jspx_resourceInjectionStack.empty())
        ((Tag) _jspx_resourceInjectionStack.pop()).release();
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
