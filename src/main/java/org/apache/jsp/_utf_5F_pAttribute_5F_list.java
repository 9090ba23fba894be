/*
 * Renders one page of a product-attribute list as HTML inside a dynamic-list frame. Each request
 * reads the paging parameters startindex and listsize and an orderby value, fills a page-scoped
 * PAttributeListBean from request parameters and DataBeanManager, and writes rows from startindex
 * up to a clipped end index. Each row shows a checkbox, the escaped name, a short description
 * looked up in the context language, and the type id. Embedded script calls back into the parent
 * frame and submits the hidden kForm to delete checked entries. Any error is sent to
 * handlePageException after the buffer is cleared.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.tools.common.ui.taglibs.comm;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.utf.beans.PAttributeDataBean;
import com.ibm.commerce.utf.beans.PAttributeDescDataBean;
import com.ibm.commerce.utf.beans.PAttributeListBean;
import com.ibm.commerce.utf.helper.PAttributeSortingAttribute;
import com.ibm.commerce.utf.helper.SortingAttribute;
import com.ibm.commerce.utf.objects.PAttributeDescAccessBean;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.beans.Beans;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Stack;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;
import org.apache.jasper.runtime.JspRuntimeLibrary;

public class _utf_5F_pAttribute_5F_list extends HttpJspBase {
    
    /**
     * Empty header string, kept as a static constant and not read anywhere in this class.
     */
    static final String fHeader = "";

    /**
     * Static guard, so the init step runs once per loaded class and not on every request.
     */
    private static boolean _jspx_inited = false;

    /**
     * Empty init hook; the guarded block in _jspService calls it once before the first request is
     * served.
     */
    public final void _jspx_init() throws JspException {
    }

    /**
     * Builds the whole response in one pass, so the order of writes here is the order of the HTML.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
    {

        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        Object page = this;
        JspWriter out = null;
        Object _jspx_page = null;
        // Holds tag handlers that the finally block releases; nothing in this method pushes onto
        // it.
        Stack _jspx_iFrameStack = new Stack();


        try {
            // Double-checked test: the outer read skips the lock once init is done, and the inner
            // read stops two threads that both passed the outer test from running init twice.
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
            pageContext = _jspxFactory.getPageContext(this, request, response,
                        "", false, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            out = pageContext.getOut();

            out.write("<!-- ========================================================================\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2001, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//* MS\r\n//*-------------------------------------------------------------------\r\n ===========================================================================-->\r\n<!DOCTYPE html public \"-//W3C//DTD HTML 4.0//EN\">\r\n<HTML>\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
            out.write("\r\n");
            out.write("\r\n");
            // Switches the declared charset to UTF-8 before any script or table text is written.
            response.setContentType("text/html;charset=UTF-8");
            out.write("\r\n\r\n");
            response.setHeader("Pragma", "No-cache");
            out.write("\r\n");
            response.setDateHeader("Expires", 0);
            out.write("\r\n");
            response.setHeader("Cache-Control", "no-cache");
            out.write("\r\n\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n<HEAD>\r\n\r\n");

    // The command context supplies the locale, which chooses both the resource bundle rb and the
    // CSS file.
    CommandContext cmdContext = (CommandContext)request.getAttribute("CommandContext");
    Locale  jLocale     = cmdContext.getLocale();
    Hashtable rb = (Hashtable)ResourceDirectory.lookup("utf.utfNLS", jLocale);

    /**
     * start the helper class 
     **/
    JSPHelper jHelper = new JSPHelper(request); 

    // Both paging parameters must be present integers; parseInt throws otherwise, and the outer
    // catch hands that to handlePageException.
    int startindex = Integer.parseInt(request.getParameter("startindex"));
    int listsize = Integer.parseInt(request.getParameter("listsize"));
    // endindex is exclusive, for example startindex 20 and listsize 10 give 30.
    int endindex = startindex + listsize;
	// The performDelete script below prints this initial value, because the context language is
	// read only after that script text has been written.
	String language_id="-1";
    out.write("\r\n\r\n<LINK rel=\"stylesheet\" href=\"");
    out.print( UIUtil.getCSSFile(jLocale) );
    out.write("\" type=\"text/css\">\r\n\r\n<TITLE>");
    out.print( rb.get("utf_entryList") );
    out.write("</TITLE>\r\n\r\n<SCRIPT>\r\nfunction onLoad(){\r\n\tparent.loadFrames();\r\n}\r\n\r\nfunction getNewEntryBCT(){\r\n\treturn \"");
    out.print( rb.get("utf_CreateEntry") );
    out.write("\";\r\n}\r\nfunction getEditAttributeBCT() {\r\n\treturn \"");
    out.print( rb.get("utf_changeAttribue") );
    out.write("\";\r\n}\r\n\r\nfunction performDelete() {\r\n\tif (confirmDialog(\"");
    out.print( rb.get("utf_confirmDelete") );
    out.write("\")) {\r\n\t\tdocument.kForm.attr_id.value = getAttrId();\r\n\t\tdocument.kForm.listsize.value=\"");
    out.print( listsize );
    out.write("\";\r\n\t\tdocument.kForm.selected.value=parent.getChecked();\r\n\t\tdocument.kForm.startindex.value = \"");
    out.print( startindex );
    out.write("\";\r\n\t\tdocument.kForm.refnum.value = \"0\";\r\n\t\tdocument.kForm.language_id.value = \"");
    out.print( language_id );
    // getAttrId splits each checked value on a comma and joins the first parts, so checked values
    // "7,x" and "9,y" give "7,9". ChangepAttribute opens the notebook for the first checked entry
    // only.
    out.write("\";\r\n\t\tdocument.kForm.orderby.value = \"NAME\";\r\n\t\tdocument.kForm.action = \"PAttributeDelete\";\r\n\t\tdocument.kForm.ActionXMLFile.value = \"utf.pAttributeList\";\r\n\t\tdocument.kForm.cmd.value = \"PAttributeList\";\r\n\t\tdocument.kForm.submit();\r\n\t\tparent.location.reload();\r\n\t}\r\n}\r\n\r\nfunction CreatepAttribute() {\r\n\ttop.setContent(getNewEntryBCT(),top.getWebPath() + 'DialogView?XMLFile=utf.newpAttributeEntry',true);\r\n}\r\n\r\nfunction ChangepAttribute(){\r\n\tvar checkedEntries = parent.getChecked();\r\n   \ttop.setContent(getEditAttributeBCT(),top.getWebPath() + 'DialogView?XMLFile=utf.pAttrNotebook&amp;attr_id='+checkedEntries[0], true);     \r\n}\r\n\r\nfunction getAttrId() {\r\n\tvar tempval = parent.getChecked();\r\n\tvar attrIds = \"\";\r\n\tfor (i=0;i<tempval.length;i++) {\r\n\t\tvar selval = tempval[i].split(\",\");\r\n\t\tif (attrIds != \"\")\r\n\t\t\tattrIds += \",\";\r\n\t\tattrIds += selval[0];\r\n\t}\r\n\t\r\n\treturn attrIds;\r\n}\r\n\r\n</SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n</HEAD>\r\n\r\n<BODY class=\"content_list\">\r\n<SCRIPT><!--\r\n// For IE\r\nif (document.all) {\r\n\tvar aTemp = onLoad();\r\n}\r\n//-->\r\n</SCRIPT>\r\n<FORM name=\"kForm\">\r\n\r\n\r\n<INPUT TYPE=\"HIDDEN\" NAME=\"ProfileName\" VALUE=\"\">\r\n<INPUT TYPE=\"HIDDEN\" NAME=\"attr_id\" VALUE=\"\">\r\n<INPUT TYPE=\"HIDDEN\" NAME=\"listsize\" VALUE=\"\">\r\n<INPUT TYPE=\"HIDDEN\" NAME=\"selected\" VALUE=\"\">\r\n<INPUT TYPE=\"HIDDEN\" NAME=\"startindex\" VALUE=\"\">\r\n<INPUT TYPE=\"HIDDEN\" NAME=\"refnum\" VALUE=\"\">\r\n<INPUT TYPE=\"HIDDEN\" NAME=\"language_id\" VALUE=\"\">\r\n<INPUT TYPE=\"HIDDEN\" NAME=\"orderby\" VALUE=\"\">\r\n<INPUT TYPE=\"HIDDEN\" NAME=\"ActionXMLFile\" VALUE=\"\">\r\n<INPUT TYPE=\"HIDDEN\" NAME=\"cmd\" VALUE=\"\">\r\n\r\n\r\n     ");
            PAttributeListBean tempList=null;
            boolean _jspx_specialtempList = false;
                // Locks the page context so the lookup and the store of tempList act as one step.
                synchronized (pageContext) {
                    tempList = (PAttributeListBean)pageContext.getAttribute("tempList", PageContext.PAGE_SCOPE);
                    if (tempList == null){
                        _jspx_specialtempList = true;
                        try {
                            tempList = (PAttributeListBean)Beans.instantiate(getClass().getClassLoader(), "com.ibm.commerce.utf.beans.PAttributeListBean");
                        }
                        catch (ClassNotFoundException exc) {
                            // This throw comes from inside a catch block, so the sibling catch
                            // does not wrap it; it reaches the outer Throwable handler.
                            throw new InstantiationException(exc.getMessage());
                        }
                        catch (Exception exc) {
                            throw new ServletException(" Cannot create bean of class com.ibm.commerce.utf.beans.PAttributeListBean", exc);
                        }
                    
                        pageContext.setAttribute("tempList", tempList, PageContext.PAGE_SCOPE);
                    }
                }
            // request properties are applied only to a newly created bean
            if (_jspx_specialtempList == true) {
                out.write("\r\n     ");
                // Copies each request parameter whose name matches a bean property onto that
                // property through its setter.
                JspRuntimeLibrary.introspect(pageContext.findAttribute("tempList"), request);
                out.write("\r\n     ");
            }
            out.write("\r\n\r\n\r\n");

    String refnum = "0";

    String orderby = "";

    String keyword = null;
    if (cmdContext != null)
    {
        Integer language_id_Integer = cmdContext.getLanguageId();
	    // Replaces the "-1" default, so every description lookup in the row loop uses the caller's
	    // language.
	    language_id      = language_id_Integer.toString();
        String storeID = cmdContext.getStoreId().toString();

        jLocale     = cmdContext.getLocale();
    }

    /********** sort ************/
    orderby = jHelper.getParameter("orderby");
    // The value "none" leaves the bean unsorted. Any other value becomes one ascending sort key.
    // If building the sort fails, the exception is ignored and the list keeps its default order.
    if (!orderby.equals("none")) {
        try {
            SortingAttribute tempSortAtt = new PAttributeSortingAttribute();
            tempSortAtt.addSorting(orderby, true);
            tempList.setSortAtt(tempSortAtt);
        } catch (Exception ex) {}
    }

    boolean sortByDate = false;

    // sortByDate is true only for orderby NAME. The NAME heading gets this flag and the
    // ATTRTYPE_ID heading gets its negation, so exactly one of the two is shown as the sorted
    // column.
    if (orderby.equals("NAME")) sortByDate = true;

    // Activation runs the bean against the request, and after that getPAttributes returns the
    // loaded attributes.
    DataBeanManager.activate(tempList, request);
    int rowno = 1;

    DataBeanManager.activate(tempList, request);
    PAttributeDataBean attr[] = tempList.getPAttributes();
    int size = attr.length;
    // Clips the page to the data, for example with 25 attributes, startindex 20 and listsize 10,
    // endindex drops from 30 to 25 and rows 20 to 24 are shown.
    if(endindex > size) 
    	endindex = size;
    int From = 0;
    int To = size;
    int total = To - From;
    // Integer division sets the page count for the control panel, for example 25 rows with a
    // listsize of 10 give 2.
    int total_size=total/listsize;
    out.write("\r\n\r\n ");
    out.print( comm.addControlPanel("utf.pAttributeList", total_size, total, jLocale) );
    out.write(" \r\n\t\t\t\t\t\r\n");
    out.write("\r\n\t");
    out.print( comm.startDlistTable((String)rb.get("utf_pAttrList")) );
    out.write("\r\n\t");
    out.print( comm.startDlistRowHeading() );
    out.write("\r\n\t");
    out.print( comm.addDlistCheckHeading() );
    out.write("\r\n\t");
    out.print( comm.addDlistColumnHeading((String)rb.get("name"), "NAME", sortByDate, "35%") );
    out.write("\r\n\t");
    out.print( comm.addDlistColumnHeading((String)rb.get("description"), null, false, "35%") );
    out.write("\r\n\t");
    out.print( comm.addDlistColumnHeading((String)rb.get("attrdatatype"), "ATTRTYPE_ID", !sortByDate, "30%") );
    out.write("\r\n\t");
    out.print( comm.endDlistRow() );
    out.write("\r\n\r\n");

    PAttributeDataBean ent = null;
    // Rows come from the full array by absolute index, so startindex must not be greater than the
    // clipped endindex or the loop writes no rows.
    for (int i = startindex; i < endindex; i++) {

        ent = attr[i];

        String refnumData = ent.getReferenceNumber();
        String name = UIUtil.toHTML(ent.getName());
        String attrTypeId = ent.getAttrTypeId();
        String description = null;
        try {
                // A description data bean is keyed by the attribute reference number and the
                // language id, and refreshCopyHelper loads its fields before getShortDesc is read.
                PAttributeDescAccessBean pattributeDescAccessBean = new PAttributeDescDataBean();
                pattributeDescAccessBean.setInitKey_pattributeId(refnumData);
                pattributeDescAccessBean.setInitKey_langId( language_id );
				pattributeDescAccessBean.refreshCopyHelper();
                description=UIUtil.toHTML(pattributeDescAccessBean.getShortDesc());

        } catch (Exception anyEx) {}
    
 
        out.write("\r\n\t");

        out.write("\r\n\t");
        out.print( comm.startDlistRow(rowno) );
        out.write("\r\n\t");
        // The checkbox value is the reference number, and it comes back through parent.getChecked
        // for the delete and change scripts.
        out.print( comm.addDlistCheck(refnumData, "none") );
        out.write("\r\n\t");
        out.print( comm.addDlistColumn(name, "none") );
        out.write("\r\n \t");
        out.print( comm.addDlistColumn(description, "none") );
        out.write(" \r\n\t");
        out.print( comm.addDlistColumn(attrTypeId, "none") );
        out.write("\r\n\t");
        out.print( comm.endDlistRow() );
        out.write("\r\n\r\n");
 
        // Toggles between 1 and 2 so that successive rows get alternating row styles.
        if (rowno == 1) rowno = 2; else rowno = 1;
    } 


    out.write("\r\n\r\n\r\n");


    out.write("\r\n\r\n\t");
    out.print( comm.endDlistTable() );
    out.write("\r\n");
 // Shows the empty-list message only when the bean returned no attributes at all, and not when
 // only the current page is empty.
 if (size < 1) { 
    out.write("\r\n\t");
    out.print( rb.get("utf_emptyAttributeList") );
    out.write("\r\n");
 } 
    // afterLoads and setResultssize tell the parent frame that the list is ready and give it the
    // total count, not the number of rows on this page.
    out.write("\r\n\r\n</FORM>\r\n<SCRIPT><!--\r\n\tparent.afterLoads();\r\n\tparent.setResultssize(");
    out.print( size );
    out.write("); // total\r\n\r\n//-->\r\n</SCRIPT>\r\n\r\n</BODY>\r\n</HTML>\r\n");
        } catch (Throwable t) {
            // Clears the partly written page so the error output is not appended to half a table.
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            // Releases any tag handlers still on the stack, and then returns the page context to
            // the factory, whether or not rendering succeeded.
            while (!_jspx_iFrameStack.empty()) {
                ((Tag)_jspx_iFrameStack.pop()).release();
            }
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
