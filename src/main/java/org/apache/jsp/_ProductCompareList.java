/*
 * Renders the product comparison feature list panel as an HTML page with embedded JavaScript. The
 * service method reads the locale and resource bundle from the request's CommandContext and reads
 * the request parameters. When fromPACat is "1", it activates one of two feature list data beans,
 * chosen by featureExists. Each feature becomes a JavaScript object placed in an add or a remove
 * vector, which is stored on the top frame. Later script reads vectorDataRemove back from the top
 * frame to draw the table rows, so the block that fills it must be written first.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.pa.tools.metaphor.beans.DefaultFeatureListDataBean;
import com.ibm.commerce.pa.tools.metaphor.beans.MetaphorFeatureListDataBean;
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

public class _ProductCompareList extends HttpJspBase {
    
    /**
     * Shared by every request. Each request overwrites it with the stylesheet link for its own
     * locale before printing it, so if the lookup fails the page gets the previous request's link,
     * or the empty string.
     */
    static String fHeader = "";

    /**
     * Looks up a bundle key and escapes it for use inside a JavaScript string literal. Any
     * exception from the lookup, the String cast or the escaping is swallowed, and the result is
     * then "".
     */
    private String getNLString(Hashtable table, String value) {
        String nlValue = "";
        try {
            nlValue = UIUtil.toJavaScript((String)table.get(value));
        } catch (Exception e) {
            e.toString();
        }
        return nlValue;
    }

    /**
     * Escapes a value for HTML. A non-String argument fails the cast, which is caught, so the
     * result is "".
     */
    private String toHTML(Object object) {
        String st = "";
        try {
            st = UIUtil.toHTML((String)object);
        } catch (Exception e) {
            e.toString();
        }
        return st;
    }

    // Escapes a request parameter for use inside a JavaScript string literal
    private String jsParam(String value) {
        // A missing parameter becomes the text null inside the surrounding quotes, so an absent
        // storeId yields "&storeId=" + "null".
        return value == null ? "null" : UIUtil.toJavaScript(value);
    }


  /**
   * Static flag tested twice: once outside the lock, so later requests skip synchronization, and
   * once inside, so _jspx_init runs only once per instance race.
   */
  private static boolean _jspx_inited = false;

  public final void _jspx_init() throws JspException {
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {


    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    Object session = null;
    Object application = null;
    JspWriter out = null;
    Object page = this;
    Object _jspx_out = null;
    Stack _jspx_resourceStack = new Stack();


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
      // No error page URL, no session, an 8192-byte buffer and autoflush on, following the
      // JspFactory.getPageContext parameter order.
      pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();


out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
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
out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n\r\n");
out.write("\r\n");
response.setContentType("text/html;charset=UTF-8");
out.write("\r\n\r\n");
 response.setHeader("Pragma", "No-cache"); 
out.write("\r\n");
 response.setDateHeader("Expires", 0);	 
out.write("\r\n");
 response.setHeader("Cache-Control", "no-cache");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n\r\n");
Object command3 = null;
Hashtable RB = null;
        try{
                 // If the attribute is missing, the NullPointerException is caught here and RB
                 // stays null. The first RB.get below then throws, and the outer catch hands the
                 // error to handlePageException.
                 CommandContext commandContext = (CommandContext) request.getAttribute("CommandContext");
                 fHeader = "<LINK rel='stylesheet' href='" + UIUtil.getCSSFile(commandContext.getLocale()) + "'>";
         RB = (Hashtable) ResourceDirectory.lookup("productAdvisor.productAdvisorRB", commandContext.getLocale());
        }catch(Exception e){
                e.printStackTrace();
        }

out.write("\r\n\r\n");



	
	// None of these is checked for null. A missing fromPACat, or a missing featureExists when
	// fromPACat is "1", throws at the equals calls below and ends in the page exception handler.
	String fromPACat 	= request.getParameter("fromPACat");
	String categoryId	= request.getParameter("categoryId"); 
	String featureExists 	= request.getParameter("featureExists");

	String storeId		= request.getParameter("storeId");
	String langId		= request.getParameter("languageId");

	// Order matters: index 0 is yes and 1 is no. The JavaScript array built from this list feeds
	// the link drop-down, whose selectedIndex is passed to updateLinkToPage.
	Vector linkList = new Vector();
	linkList.addElement((String) RB.get("pcLinkYes"));
	linkList.addElement((String) RB.get("pcLinkNo"));

	// Index 0 is ascending and 1 is descending, matching the selectedIndex passed to
	// updateSortOrderType.
	Vector sortarray = new Vector();
	sortarray.addElement((String) RB.get("ascending"));
	sortarray.addElement ((String) RB.get("descending"));
	
	
	// Read the feature info from the data bean
	MetaphorFeatureDataContainer dataArray[] = null;
	// These defaults remain when fromPACat is not "1". No feature objects are then written, and
	// the page uses whatever vectors the top frame already holds.
	int arrayLength = 0;
	String metaphorId = "-1";

	// Both branches set the same view name, activate the bean against the request, and read the
	// feature array and metaphor id. They differ only in the bean class, which is chosen by
	// whether features already exist.
	if(fromPACat.equals("1")) {
		if(featureExists.equals("true")) {
			MetaphorFeatureListDataBean dataBean = new MetaphorFeatureListDataBean();
		   	// Set the view name of the databean.
	  		dataBean.setViewName("ProductComparerListView");
			DataBeanManager.activate(dataBean, request);
			dataArray = dataBean.getPCFeatureDataBeanArray();
			metaphorId = dataBean.getPCMetaphorId().toString();
		} else {
			DefaultFeatureListDataBean dataBean = new DefaultFeatureListDataBean();
	  		// Set the view name of the databean.
	  		dataBean.setViewName("ProductComparerListView");
			DataBeanManager.activate(dataBean, request);
			dataArray = dataBean.getPCFeatureDataBeanArray();
			metaphorId = dataBean.getPCMetaphorId().toString();
		}

		// A null array leaves arrayLength at 0, so the loop below writes no feature objects but
		// still stores empty vectors.
		if (dataArray != null)
			arrayLength = dataArray.length;		
	}


out.write("\r\n<HTML>\r\n");
out.print(fHeader);
out.write("\r\n<HEAD>\r\n\t<TITLE>");
out.print( RB.get("pcListTitle") );
out.write("</TITLE>\r\n\r\n");
out.write("<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/Util.js\">\t</SCRIPT>\r\n");
out.write("<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/Vector.js\">\t</SCRIPT>\r\n");
out.write("<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/dynamiclist.js\">\t</SCRIPT>\r\n");
out.write("<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/ConvertToXML.js\">\t</SCRIPT>\r\n");
out.write("<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/productadvisor/paCommon.js\">\t</SCRIPT>\r\n");
out.write("<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/productadvisor/pcFeatureList.js\">\t</SCRIPT>\r\n\r\n");
// Every localized string inserted into these script functions goes through getNLString, so a quote
// in bundle text cannot end the JavaScript literal early.
out.write("<SCRIPT LANGUAGE=\"JavaScript\">\r\n\r\ntop.mccmain.mcccontent.isInsideWizard = function() {\r\n       return true;\r\n}\r\n\r\nfunction onLoad()\r\n{\r\nparent.loadFrames();\r\nif (parent.setContentFrameLoaded) {\r\n\tparent.setContentFrameLoaded(true);\r\n}\r\nif (parent.parent.setContentFrameLoaded) {\r\n\tparent.parent.setContentFrameLoaded(true);\r\n}\r\n}\t\r\n\r\n\r\nfunction getUserNLSTitle()\r\n{\r\nvar title = top.get(\"categoryName\",\"\")+ \" - ");
out.print( getNLString(RB, "pcListTitle") );
out.write("\";\r\ntitle += \"<BR><I>");
out.print( getNLString(RB, "pcInstructionalText") );
out.write("</I>\";\r\nreturn title;\r\n}\r\n\r\nfunction getLinkNo()\r\n{\r\n\treturn \"");
out.print( getNLString(RB, "pcLinkNo") );
out.write("\";\r\n}\r\n\r\nfunction getLinkYes()\r\n{\r\n\treturn \"");
out.print( getNLString(RB, "pcLinkYes") );
out.write("\";\r\n}\r\n\r\nfunction getAscText()\r\n{\r\n\treturn \"");
out.print( getNLString(RB, "ascending") );
out.write("\";\r\n}\r\n\r\nfunction getDescText()\r\n{\r\n\treturn \"");
out.print( getNLString(RB, "descending") );
out.write("\";\r\n}\r\n\r\nfunction addFeature()\r\n{\r\n      var url = \"/webapp/wcs/tools/servlet/DialogView?XMLFile=productAdvisor.AddFeaturesDialog&categoryId=\"+");
// The quotes are added in Java here because this spot is inside a concatenation expression rather
// than an open literal. storeId and languageId below sit inside literals the template already
// opened.
out.print( "\"" + jsParam(categoryId) + "\"" );
out.write("+\"&fromMetaphor=PC\"+\"&storeId=\"+\"");
out.print( jsParam(storeId) );
out.write("\"+\"&languageId=\"+\"");
out.print( jsParam(langId) );
out.write("\";\r\n      if (top.setContent)\r\n      {\r\n        top.setContent(\"");
out.print( getNLString(RB, "msgAddFeatures") );
out.write("\",url,true);\r\n      }\r\n      else\r\n      {\r\n        parent.location.replace(url);\r\n      }\r\n}\r\n\r\n\r\nfunction removeFeature()\r\n{\r\n\tvar checked = parent.getChecked();\r\n\tif (checked.length > 0)\r\n\t{\r\n\t\tif(confirmDialog(\"");
out.print( getNLString(RB, "msgRemoveFeatureConfirm") );
out.write("\"))\r\n\t\t{\r\n\t\t\tcreateRemoveVector();\r\n\t\t\trefreshTable();\r\n\t\t}\r\n\t}\r\n}\r\n\r\n\r\nfunction concurrentConfirmMsg()\r\n{\r\n\treturn confirmDialog(\"");
out.print( getNLString(RB, "msgConcurrentConfirm") );
out.write("\");\r\n}\r\n\r\n\r\nfunction cancelConfirmMsg()\r\n{\r\n\treturn confirmDialog(\"");
out.print( getNLString(RB, "cancelConfirmation") );
// In validatePanelData, an empty remove vector with no existing features shows an alert and
// returns false. An empty vector when features did exist asks to confirm deleting the metaphor.
// Otherwise the panel is valid.
out.write("\");\r\n}\r\n\r\n\r\nfunction validatePanelData()\r\n{\r\n\tvar vect = top.get(\"vectorDataRemove\");\r\n\tvar featExists = top.get(\"featExists\");\r\n\tvar createMetaphors = \"true\";\r\n\tif(size(vect) == 0)\r\n\t{\r\n\t\tcreateMetaphors = \"false\";\r\n\t}\r\n\tvar selected = true;\r\n\r\n\tif( !(featExists == \"true\") && (createMetaphors==\"false\") )\r\n\t{\r\n\t\tselected = alertDialog(\"");
out.print( getNLString(RB, "msgMetaphorNotDefined") );
out.write("\");\r\n\t\treturn false;\r\n\t}\r\n\telse if( featExists==\"true\" && createMetaphors==\"false\" )\r\n\t{\r\n\t      selected = confirmDialog(\"");
out.print( getNLString(RB, "msgMetaphorDeleteConfirm") );
// savePanelData wraps categoryId, fixed fromPE/fromPC flags, the stored metaphorId and
// createMetaphors in a PAData root. It puts the result on parent.parent under EC_XMLFileObject;
// createMetaphors is "false" when no features remain selected.
out.write("\");\r\n\t}\r\n\treturn selected;\r\n}\r\n\r\nfunction savePanelData()\r\n{\r\n\tvar vect = top.get(\"vectorDataRemove\");\r\n\tvar featExists = top.get(\"featExists\");\r\n\tvar createMetaphors = \"true\";\r\n\tif(size(vect) == 0)\r\n\t{\r\n\t\tcreateMetaphors = \"false\";\r\n\t}\r\n\tvar xml = generateXML(vect,\"pa\",null);\r\n\txml = xml + \"<categoryId>\" + ");
out.print( "\"" + jsParam(categoryId) + "\"" );
out.write(" + \"</categoryId>\\n\";\r\n\txml = xml + \"<fromPE>false</fromPE>\\n\";\r\n\txml = xml + \"<fromPC>true</fromPC>\\n\";\r\n\txml = xml + \"<metaphorId>\"+top.get(\"metaphorId\")+\"</metaphorId>\\n\";\r\n\txml = xml + \"<createMetaphors>\"+ createMetaphors +\"</createMetaphors>\";\r\n\txml = \"<PAData>\\n\"+xml+\"</PAData>\\n\";\r\n\tparent.parent.put(\"EC_XMLFileObject\", xml);\t\r\n}\r\n\r\n\r\nfunction preview(){\r\n\tvar storeId = \"");
out.print( jsParam(storeId) );
out.write("\";\r\n\tvar categoryId = \"");
out.print( jsParam(categoryId) );
out.write("\";\r\n\tvar languageId = \"");
out.print( jsParam(langId) );
// The preview URL targets the current host with store, category and language, plus catalogId when
// the top frame has one. The prompt lets the user edit it, and a cancel or an all-blank answer
// opens no window.
out.write("\";\r\n\tvar fix = \"storeId=\"+storeId+\"&categoryId=\"+categoryId+\"&langId=\"+languageId;\r\n\tvar catalogId = top.get(\"catalogId\",null);\r\n\tif(catalogId != null){\r\n\t\tfix = fix + \"&catalogId=\"+catalogId;\r\n\t}\r\n\r\n//\tvar url = \"PCPreviewView?\";\r\n//\turl = url+fix;\r\n//\tvar date= new Date();\r\n//\tvar time = date.getTime();\r\n//\tvar title = \"PC\" + time;\r\n//  window.open(url, title, \"resizable=yes,scrollbars=yes,status=no,width=800,height=600\");\r\n\r\n//changed for defect 48051 - Preview fix start\r\n\tvar date= new Date();\r\n\tvar time = date.getTime();\r\n\tvar title =\"PC\" + time;\r\n\tvar hostname = window.location.hostname;\r\n\tvar url = \"http://\"+hostname+\"/webapp/wcs/stores/servlet/pc51.jsp?\";\r\n\turl = url+fix;\r\n\tvar changed = promptDialog(\"");
out.print( getNLString(RB, "msgPreviewText") );
out.write("\",url);\r\n\tif(changed != null && rtrim(ltrim(changed)).length != 0 )\r\n\t{\r\n\t   \twindow.open(changed,title, \"resizable=yes,scrollbars=yes,status=no,width=800,height=600\");\r\n\t}\r\n//changed for defect 48051 - Preview fix end\r\n\r\n}\r\n\r\n\r\n</script>\r\n\r\n");
 // Only this branch fills the vectors, so it must precede the table script, which reads
 // vectorDataRemove.
 if(fromPACat.equals("1")) { 
out.write("\r\n<script language=\"javascript\">\r\n\r\n\tvar vectorAdd = new Vector();\r\n\tvar vectorRemove = new Vector();\r\n\r\n");
 for(int i=0;i<arrayLength;i++) { 
			MetaphorFeatureDataContainer dataContainer = dataArray[i]; 
out.write("\r\n\tvar object = new Object();\r\n\tobject.name = \"");
out.print( UIUtil.toJavaScript(dataContainer.getFeatureName()) );
out.write("\";\r\n\tobject.columnName = \"");
out.print( UIUtil.toJavaScript(dataContainer.getFeatureColumnName()) );
out.write("\";\r\n\tobject.displayColumnName = \"");
out.print( UIUtil.toJavaScript(dataContainer.getFeatureDisplayColumnName()) );
out.write("\";\r\n\tobject.sequence = \"");
// Both values are printed as strings. The table script later treats a sortOrder of exactly "true"
// as ascending and anything else as descending.
out.print( dataContainer.getOrderSequence() + "" );
out.write("\";\r\n\tobject.sortOrder = \"");
out.print( dataContainer.getSortOrder() + "" );
out.write("\";\r\n\tobject.display = \"");
// Display codes: 0 for not displayable, 1 for displayable without a product link, 2 for
// displayable with a link. A displayable linked feature therefore gets "2", and the table shows
// the yes label for it because only "1" maps to no.
out.print( !dataContainer.isPCDisplayable() ? "0" : ((dataContainer.isProductLink()) ? "2" : "1"));
out.write("\";\r\n\tobject.description = \"");
out.print( UIUtil.toJavaScript(dataContainer.getDescription()) );
out.write("\";\r\n");
 	 	// Features already shown in the comparer go to the remove vector, which the table lists.
 	 	// The rest go to the add vector, which holds features still available to add.
 	 	if(dataContainer.isPCDisplayable()) { //Adding to vectorRemove 
out.write("\r\n\t\t\taddElement(object,vectorRemove);\r\n");
 	} else {     //Adding to vectorAdd 
out.write("\r\n\t\t\taddElement(object,vectorAdd);\r\n");
 	} 
	} 
out.write("\r\n\r\n\t\r\n\ttop.put(\"vectorDataAdd\",vectorAdd);\r\n\ttop.put(\"vectorDataRemove\",vectorRemove);\r\n\r\n\tvar featExists = \"");
out.print( jsParam(featureExists) );
out.write("\";\r\n\ttop.put(\"featExists\",featExists);\r\n\r\n\ttop.put(\"metaphorId\",\"");
// savePanelData reads this value back through top.get("metaphorId").
out.print( metaphorId );
out.write("\");\r\n\r\n</script>\r\n\r\n");
 } 
// numOfFeatures is taken once from the stored remove vector. The row loop below recomputes
// size(removeVector) on each pass.
out.write("\r\n\r\n<script language=\"javascript\">\r\n\t\r\n\tvar rowselect = 1;\r\n\tvar removeVector = top.get(\"vectorDataRemove\");\r\n\tvar numOfFeatures = size(removeVector);\r\n\r\n\t");
// UIUtil.toJS turns the two Java vectors into JavaScript arrays named sortarray and prodLinkList.
// These are both used by the drop-downs and stored on the top frame.
out.print( UIUtil.toJS("sortarray",sortarray) );
out.write(";\t\r\n\t");
out.print( UIUtil.toJS("prodLinkList",linkList) );
out.write(";\r\n\ttop.put(\"sortarrayData\",sortarray);\r\n\ttop.put(\"prodLinkListData\",prodLinkList);\r\n\t\r\n</Script>\r\n\r\n</HEAD>\r\n<BODY ONLOAD=\"onLoad()\" class=\"content\">\r\n\r\n<FONT size=\"2\"><B>");
out.print( RB.get("features") );
out.write("</B></FONT>\r\n\r\n<FORM NAME=\"pcForm\">\r\n");
out.print( comm.startDlistTable("pcFeatureListSummaryID") );
out.write("\r\n");
out.print( comm.startDlistRowHeading() );
out.write("\r\n");
// The select-all checkbox toggles every row through the parent frame, then refreshes the buttons.
out.print( comm.addDlistCheckHeading(true,"parent.selectDeselectAll();myRefreshButtons()") );
out.write("\r\n");
out.print( comm.addDlistColumnHeading((String)RB.get("pcListFeatureSeqColumn"),"",false) );
out.write("\r\n");
out.print( comm.addDlistColumnHeading((String)RB.get("pcListFeatureCodeColumn"),"",false) );
out.write("\r\n");
out.print( comm.addDlistColumnHeading((String)RB.get("featureDescriptionColumn"),"",false) );
out.write("\r\n");
out.print( comm.addDlistColumnHeading((String)RB.get("pcListFeatureLinkColumn"),"",false) );
out.write("\r\n");
out.print( comm.addDlistColumnHeading((String)RB.get("pcListFeatureOrderColumn"),"",false) );
out.write("\r\n");
out.print( comm.endDlistRow() );
// rowselect alternates between 1 and 2 for row striping. For example, rows 0, 1 and 2 get 1, 2 and
// 1. The checkbox index i is the vector position later used by removal and by the drop-down
// handlers.
out.write("\r\n\r\n<script language=\"javascript\">\r\n\t\tvar sortOrder;\r\n\t\tvar isLink;\r\n\t\tfor(var i = 0;i<size(removeVector);i++) {\r\n\t\tvar object =  new Object();\r\n\t\tobject = elementAt(i,removeVector);\r\n\t\tstartDlistRow(rowselect);\r\n\t\taddDlistCheck(i,\"parent.setChecked();myRefreshButtons()\");\r\n\t\taddDlistColumn(object.sequence, \"none\");\r\n\t\taddDlistColumn(object.displayColumnName, \"none\");\r\n\t\taddDlistColumn(object.description, \"none\");\r\n\t\tif(object.display == '1')\r\n\t\t{\r\n\t\tisLink = \"");
out.print( getNLString(RB, "pcLinkNo") );
out.write("\";\r\n\t\t}\r\n\t\telse\r\n\t\t{\r\n\t\tisLink = \"");
out.print( getNLString(RB, "pcLinkYes") );
out.write("\";\r\n\t\t}\r\n\t\taddDlistDropDown(object.name,\"updateLinkToPage(selectedIndex,\"+i+\")\",prodLinkList,isLink);\r\n\t\tif(object.sortOrder == 'true')\r\n\t\t{\r\n\t\tsortOrder = \"");
out.print( getNLString(RB, "ascending") );
out.write("\";\r\n\t\t}\r\n\t\telse\r\n\t\t{\r\n\t\tsortOrder = \"");
out.print( getNLString(RB, "descending") );
out.write("\";\r\n\t\t}\r\n\t\taddDlistDropDown(object.name,\"updateSortOrderType(selectedIndex,\"+i+\")\",sortarray,sortOrder);\r\n\t\tendDlistRow();\r\n\t\tif(rowselect == 1){\r\n\t\t\trowselect = 2;\r\n\t\t} else {\r\n\t\t\trowselect = 1;\r\n\t\t}\r\n\t}\r\n</script>\r\n\r\n");
out.print( comm.endDlistTable() );
// Written after the table, so an empty remove vector leaves only the headings plus this message.
out.write("\r\n\r\n<script language=\"javascript\">\r\n\r\n\t if (size(removeVector) == 0)\r\n\t   {\r\n\t\tdocument.writeln(\"<P>");
out.print( getNLString(RB, "pcListEmpty") );
// parent.afterLoads is called last, once the form and table are in the document.
out.write("\");\r\n       }\r\n\r\n</script>\r\n</FORM>\r\n<script language=\"javascript\">\r\n\tparent.afterLoads();\r\n</script>\r\n\r\n</BODY>\r\n</HTML>\r\n");
} catch( Throwable t ) {
        // Discards any buffered but unsent output, so an error page does not follow a half-written
        // panel.
        if( out != null && out.getBufferSize() != 0 )
            out.clearBuffer();
        if( pageContext != null ) pageContext.handlePageException( t );
        return;
      } finally {
        // Runs on both the normal path and the error path. It releases any tags left on the stack,
        // then returns the page context to the factory.
        while (!_jspx_resourceStack.empty()) {
          ((Tag) _jspx_resourceStack.pop()).release();
        }
        if( _jspxFactory != null ) _jspxFactory.releasePageContext( pageContext );
      }
  }
}
