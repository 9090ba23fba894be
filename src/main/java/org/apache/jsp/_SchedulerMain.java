/*
 * Serves the scheduler job list page. Each request stores its paging, sorting, selection and
 * action-definition parameters in instance fields, then looks up the action definition and the
 * common list messages. It fills a request-scoped SchedulerStatusDataBean from the date criteria
 * and sort order, and writes the HTML: the date-range caption, a sortable table of the current
 * page of jobs, and script that passes the results size and current page to the parent frame. The
 * helper methods build JavaScript text from those same fields, so they give correct output only
 * after _jspService has set the fields for the current request.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.scheduler.beans.SchedulerStatusDataBean;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.tools.common.ui.taglibs.comm;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.tools.util.Util;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.beans.Beans;
import java.io.IOException;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Stack;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.SingleThreadModel;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

/**
 * This JSP is the main page for the Scheduler.  This JSP will be responsible
 * for producing the resultlist.
 */
public class _SchedulerMain extends HttpJspBase implements SingleThreadModel {


     /**
      * Printed at the start of the HEAD element, before the stylesheet link.
      */
     static final String fHeader = "";
     
    /**
     * sortGif uses sortonImage for the column the list is sorted by and sortoffImage for every
     * other column.
     */
    public static final String sortoffImage  = "/wcs/images/tools/list/up_arrow.gif";
    public static final String sortonImage   = "/wcs/images/tools/list/up_arrow3.gif";

    /**
     * Raw request parameters, reassigned at the start of every _jspService call and null when the
     * request omits them; the getters and script builders below read them.
     */
    String          selectedParm     = null;
    String          orderByParm      = null;
    String          actionXMLFileParm= null;
    String          startindexParm   = null;
    String          listsizeParm     = null;
    String          refnumParm       = null;

    /**
     * The "action" table of the definition named by ActionXMLFile. Entries read from it include
     * default, helpKey, title, buttons, scrollcontrol, strSize, charOnRight and menu.
     */
    Hashtable       action        = null;
    /**
     * Names of actions that need exactly one checked row (singleSelection) or at least one
     * (multipleSelection). They are rebuilt per request, filled by addActions and read by
     * generateRefreshFunctions, so addActions must run first or refreshButtons toggles no buttons.
     */
    Vector          singleSelection = null;
    Vector          multipleSelection = null;
    /**
     * Menu entries of the action definition; each is a Hashtable read for name, action and,
     * optionally, selection, strSize and charOnRight.
     */
    Vector          menus           = null;
    /**
     * Common list messages for the request locale, read for the sort alt text and the delete,
     * create and empty-list messages.
     */
    Hashtable       listNLS          = null;
    CommandContext  commandContext   = null;

    public CommandContext getCommandContext()
    {
        return commandContext;
    }

    public Locale getLocale()
    {
        // Requires _jspService to have stored the CommandContext first; before that,
        // commandContext is null and this call throws NullPointerException.
        return getCommandContext().getLocale();
    }

    /**
     * Missing or empty startindex gives 0; a non-numeric value makes the Integer constructor throw
     * NumberFormatException.
     */
    public int getStartIndex() {
        int startindex = 0;
        if ((startindexParm != null) && (!startindexParm.equals(""))) {
            startindex = (new Integer(startindexParm)).intValue();
        }
        return startindex;
    }

    /**
     * Missing or empty listsize falls back to 5 rows per page; for example, listsize=10 gives 10.
     */
    public int getListSize() {
        int listsize = 0;
        if ((listsizeParm != null) && (!listsizeParm.equals(""))) {
            listsize = (new Integer(listsizeParm)).intValue();
        } else {
            listsize = 5;
        }
        return listsize;
    }
    
    /**
     * Missing or empty refnum gives 0. getScrollControlFunctions writes this value into the page's
     * getRefNum script function.
     */
    public int getRefNum()
    {
        int refnum = 0;
        if ((refnumParm != null) && (!refnumParm.equals(""))) {
            refnum = (new Integer(refnumParm)).intValue();
        }
        return refnum;
    }

    /**
     * Null is passed through unescaped. Because addHiddenVars uses string concatenation, an absent
     * parameter is then written as the text null in the field value.
     */
    private static String htmlText(String value) {
        return (value == null) ? null : UIUtil.toHTML(value);
    }

    private static String jsText(String value) {
        return (value == null) ? null : UIUtil.toJavaScript(value);
    }

    /**
     * Carries the list state through the next form submit. The sort key is written under both
     * orderby and ob. startindex is left empty so that the gotoindex script can fill it in before
     * submitting.
     */
    public String addHiddenVars() {
        StringBuffer hiddenVars = new StringBuffer(1000);
        hiddenVars.append("<INPUT TYPE='hidden' NAME='selected' VALUE=\""+htmlText(selectedParm)+"\">\n");
        hiddenVars.append("<INPUT TYPE='hidden' NAME='orderby' VALUE=\""+htmlText(orderByParm)+"\">\n");
        hiddenVars.append("<INPUT TYPE='hidden' NAME='ob' VALUE=\""+htmlText(orderByParm)+"\">\n");
        // Milliseconds at render time, so this value differs on every page render.
        hiddenVars.append("<INPUT TYPE='hidden' NAME='CTS' VALUE='"+System.currentTimeMillis()+"'>\n");
        hiddenVars.append("<INPUT TYPE='hidden' NAME='startindex' VALUE=''>\n");
        hiddenVars.append("<INPUT TYPE='hidden' NAME='listsize' VALUE=\""+htmlText(listsizeParm)+"\">\n");
        hiddenVars.append("<INPUT TYPE='hidden' NAME='refnum' VALUE=\""+htmlText(refnumParm)+"\">\n");
        hiddenVars.append("<INPUT TYPE='hidden' NAME='ActionXMLFile' VALUE=\""+htmlText(actionXMLFileParm)+"\">\n");
        return hiddenVars.toString();
    }

    /**
     * The header checkbox is named select_deselect, and both the getChecked and selectDeselectAll
     * scripts skip that name when reading or setting row boxes.
     */
    public String selectAll_deselectAll() {
        StringBuffer cb = new StringBuffer();

        // %%%  Localize this
        cb.append("<input name=\"select_deselect\" type=\"checkbox\" value=\"Select Deselect All\" onClick=\"selectDeselectAll();\">");

        return cb.toString();
    }

    /**
     * The sort key SETCABC always gets the highlighted image. Any other key is highlighted only
     * when it equals the current orderby parameter; for example, with orderby=SCCSTATE,
     * sortGif("SCCSTATE") gives sortonImage and sortGif("SCCSTATUS") gives sortoffImage.
     */
    public String sortGif(String orderby) {
        StringBuffer sb = new StringBuffer();
        sb.append("<IMG BORDER=0 SRC='");
        if (orderby.equals("SETCABC")) {
            sb.append(sortonImage);
        } else if (orderby.equals(orderByParm)) {
            sb.append(sortonImage);
        } else {
            sb.append(sortoffImage);
        }

        // Localize the alt description
        sb.append("' alt='");
        // The alt text comes from the "sort" message, escaped for script text because it sits
        // inside single quotes.
        sb.append(UIUtil.toJavaScript((String)listNLS.get("sort")));

        sb.append("'>");
        return sb.toString();
    }

    /**
     * Builds a link that stores the column key in the form's orderby field and then calls the
     * page's getURL() script, which getURL(String) writes. The trailing return false stops the
     * browser from following the empty href.
     */
    public String orderBy(String name, String orderby) {
        StringBuffer sb = new StringBuffer();
        sb.append("<a href=\"\"; onClick=\"document.");
        sb.append(name);
        sb.append(".orderby.value='");
        sb.append(orderby);
        sb.append("';getURL();return false;\">");
        sb.append(sortGif(orderby));
        sb.append("</a>");
        return sb.toString();
    }

    /**
     * Requires a "default" entry in the action definition. A blank template makes getURL() simply
     * submit the form. Otherwise the tokens are replaced in a fixed order: orderby becomes ob
     * first, so the "&orderby=" text added by the SELECTED substitution is not itself renamed.
     */
    public String getURL(String simplexmlName)
        throws ECSystemException
    {
        StringBuffer xvals  = new StringBuffer();
        String val = (String) action.get("default");
        if (val.trim().length() == 0) {
            xvals.append("document.").append(simplexmlName).append(".submit();");
        } else {
            // The quote-plus pieces close and reopen a single-quoted script string. The template's
            // SELECTED and DISPLAY tokens must therefore sit inside such a string, where they
            // become the live checked list and sort field.
            String orderby = "'+document."+simplexmlName+".orderby.value+'";
            String selected = "'+getChecked()+'&orderby="+orderby;
            String cts       = "CTS"+System.currentTimeMillis()+"&ActionXMLFile="+jsText(actionXMLFileParm);
            val = Util.replace(val, "orderby", "ob");
            val = Util.replace(val, "SELECTED", selected);
            // Puts the render-time CTS value and the escaped ActionXMLFile name in front of every
            // DISPLAY token in the template.
            val = Util.replace(val, "DISPLAY", cts+"&DISPLAY");
            xvals.append(val);
        }
        StringBuffer retval = new StringBuffer();
        retval.append("function getURL() { \n  ").append(xvals).append("\n  return;\n").append("}\n");
        return retval.toString();
    }

    /**
     * Joins the per-name disable scripts in vector order; an empty vector yields an empty string.
     */
    public String disableButton(Vector v) {
        StringBuffer s= new StringBuffer(1000);
        for (Enumeration e = v.elements(); e.hasMoreElements(); ) {
            s.append(disableButton((String) e.nextElement()));
        }
        return s.toString();
    }

    /**
     * The emitted script touches the button only if parent.buttons.buttonForm has a field named
     * <name>Button. It sets that button's class and id to 'disabled' and sets a global flag
     * <name>Button to true.
     */
    public String disableButton(String name) {
        StringBuffer s= new StringBuffer(1000);
        s.append("if (parent.buttons.buttonForm."+name+"Button) {\n");
        s.append("  parent.buttons.buttonForm."+name+"Button.disabled=false;\n");
        s.append("  parent.buttons.buttonForm."+name+"Button.className='disabled';\n");
        s.append("  parent.buttons.buttonForm."+name+"Button.id='disabled';\n");
        s.append(name+"Button=true;\n");
        s.append("}\n");
        return s.toString();
    }

    /**
     * Same joining as disableButton(Vector); an empty vector gives an empty string.
     */
    public String enableButton(Vector v) {
        String s = "";
        for (Enumeration e = v.elements(); e.hasMoreElements(); ) {
            s += enableButton((String) e.nextElement());
        }
        return s;
    }

    /**
     * Mirrors disableButton, but sets class and id to 'enabled' and clears the global <name>Button
     * flag to false.
     */
    public String enableButton(String name) {
        StringBuffer s= new StringBuffer(1000);
        s.append("if (parent.buttons.buttonForm."+name+"Button) {\n");
        s.append("  parent.buttons.buttonForm."+name+"Button.disabled=false;\n");
        s.append("  parent.buttons.buttonForm."+name+"Button.className='enabled';\n");
        s.append("  parent.buttons.buttonForm."+name+"Button.id='enabled';\n");
        s.append(name+"Button=false;\n");
        s.append("}\n");
        return s.toString();
    }

    public String getChecked(String name) {
        return(getChecked(name, null));
    }

    /**
     * Writes the getChecked() script, which returns the selected item names. The list is first
     * seeded from the comma-separated selected parameter. On the first call after loadFrames marks
     * the frame unloaded, the script ticks the matching boxes and returns the seed. Later calls
     * sync the list with the boxes, so choices from other pages are kept. For example, with seed
     * a,b and boxes a and c on the page, ticking c and unticking a returns b,c.
     */
    public String getChecked(String name, String filter) {
        StringBuffer s = new StringBuffer(1000);
        String[] checked = null;
        if (selectedParm != null) {
            checked = Util.tokenize(selectedParm, ",");
        }
        s.append("function getChecked() {\n");
        s.append("  var checkeds = new Vector;\n");
        // No seed is written when the first token is the literal text SELECTED.
        if (checked != null && checked.length >= 1 && !checked[0].equals("SELECTED")) {
            for (int i = 0; i < checked.length ; i++) {
                s.append("    checkeds.addElement(\"").append(jsText(checked[i])).append("\");\n");
            }
        } 
        // frameLoaded is defined by the loadFrames() script text; the Vector type used here comes
        // from Vector.js, which the page loads.
        s.append("  if (!isFrameLoaded()) {\n");
        s.append("    for (var i=0; i<document."+name+".elements.length; i++) {\n");
        s.append("      var e = document."+name+".elements[i];\n");
        s.append("      if (e.type == 'checkbox') {\n");
        s.append("        if (e.name != 'select_deselect' && checkeds.contains(e.name)) {\n");
        s.append("          e.checked = true;\n");
        s.append("        }\n");
        s.append("      }\n");
        s.append("    }\n");
        s.append("    setFrameLoaded(true);\n");
        s.append("    return checkeds.container;\n");
        s.append("  }\n");
        s.append("  for (var i=0; i<document."+name+".elements.length; i++) {\n");
        s.append("    var e = document."+name+".elements[i];\n");
        // With a filter, only checkboxes whose names contain the filter text are synced; checked
        // items outside the filter stay in the list unchanged.
        if (filter == null) {  
            s.append("    if (e.type == 'checkbox') {\n");  
        } else {
            s.append("    if (e.type == 'checkbox' && e.name.indexOf('").append(filter).append("') != -1) {\n");
        }
        s.append("      if (e.name != 'select_deselect' && e.checked && !checkeds.contains(e.name)) {\n");
        s.append("        checkeds.addElement(e.name);\n");
        s.append("      }\n");
        s.append("      if (e.name != 'select_deselect' && !e.checked && checkeds.contains(e.name)) {\n");
        s.append("        checkeds.removeElement(e.name);\n");
        s.append("      }\n");
        s.append("    }\n");
        s.append("  }\n");
        s.append("  return checkeds.container;\n");
        s.append("}\n");
        return s.toString();
    }
    /**
     * Copies the header box's state to every other element in the form, whether or not it is a
     * checkbox, and then calls refreshButtons() so the button states follow the new selection.
     */
    public String selectDeselectAll(String name) {
        StringBuffer s= new StringBuffer(1000);
        s.append("function selectDeselectAll() {\n");
        s.append("  for (var i=0; i<document."+name+".elements.length; i++) {\n");
        s.append("     var e = document."+name+".elements[i];\n");
        s.append("     if (e.name != 'select_deselect') {\n");
        s.append("       e.checked = document."+name+".select_deselect.checked;\n");
        s.append("     }\n");
        s.append("  }\n");
        s.append("  refreshButtons();\n");
        s.append("}\n");
        return s.toString();
    }
    /**
     * Writes the helpKey entry of the action definition into a single-quoted script string.
     */
    public String getHelp() {
        StringBuffer s= new StringBuffer(1000);
        s.append("function getHelp() {\n");
        s.append("    return '").append(action.get("helpKey")).append("';\n");
        s.append("}\n");
        return s.toString();
    }
    /**
     * All three overloads delegate to generateRefreshFunctions; the int form first converts the
     * number to its decimal string.
     */
    public String refreshButtons() {
        return(generateRefreshFunctions(null));
    }
    public String refreshButtons(String unique) {
        return(generateRefreshFunctions(unique));
    }
    public String refreshButtons(int unique) {
        return(generateRefreshFunctions(String.valueOf(unique)));
    }
    /**
     * Emits refreshButtons(), which counts getChecked(). Single-selection buttons are enabled only
     * for exactly one checked item, and multiple-selection buttons for one or more. For example, 0
     * checked disables both groups, 1 enables both, and 3 enables only the multiple group.
     */
    public String generateRefreshFunctions(String uniqueString) {
        StringBuffer s= new StringBuffer(100);
        s.append("function refreshButtons() {\n");
        s.append("  var numberOfSelected = getChecked().length;\n");
        s.append("  if (numberOfSelected == 1) {\n");
        s.append(enableButton(singleSelection));
        s.append("  }\n");
        s.append("  else {\n");
        s.append(disableButton(singleSelection));
        s.append("  }\n");
        s.append("  if (numberOfSelected >= 1) {\n");
        s.append(enableButton(multipleSelection));
        s.append("  }\n");
        s.append("  else {\n");
        s.append(disableButton(multipleSelection));
        s.append("  }\n");
        s.append("}\n");
        return s.toString();
    }
    
    public String loadFrames() throws ECSystemException {
        // Requires a title entry: calling toString on a missing one throws NullPointerException.
        // The value itself is discarded.
        action.get("title").toString();
        String selected = null;
        if (selectedParm != null) {
            // This text replaces every THIS token in the buttons entry: the ActionXMLFile name,
            // followed by &selected=<list> when a selection was passed.
            selected = jsText(actionXMLFileParm) + "&selected="+jsText(selectedParm);
        } else {
            selected = jsText(actionXMLFileParm);
        }
        String buttons = null;
        if (action.get("buttons") != null) {
            buttons = Util.replace(action.get("buttons").toString(), "THIS", selected);
        }
        String scrollControl = (String)action.get("scrollcontrol");
              // UNDEFINED is the marker the emitted loadFrames() compares against. When the entry
              // is set, its text is run as script; otherwise any parent scrollcontrol frame is
              // cleared to a blank page.
              if (scrollControl == null) scrollControl = "UNDEFINED";
        StringBuffer s= new StringBuffer(5000);

        // Tell main frame that it needs to load itself
        s.append("var frameLoaded;\n");
        s.append("function setFrameLoaded(state) {\n");
        s.append("  frameLoaded = state;\n");
        s.append("}\n");
        s.append("function isFrameLoaded() {\n");
        s.append("  return frameLoaded;\n");
        s.append("}\n");

        s.append("function loadFrames() {\n");
        s.append("    if (defined(parent.scrollcontrol)) { \n");
        s.append("        setFrameLoaded(false);\n");
        s.append("    } else {\n");
        s.append("      setFrameLoaded(true);\n");
        s.append("    }\n");
        s.append("    "+buttons+";\n");
        s.append("    if (\""+scrollControl+"\" != \"UNDEFINED\"){\n");
        s.append("      "+scrollControl+"\n");
        s.append("    }\n");
        s.append("    else {\n");
        s.append("        if (defined(parent.scrollcontrol)) { \n");
        s.append("            parent.scrollcontrol.location.replace('/wcs/tools/common/blank.html');\n");
        s.append("        }\n");
        s.append("    }\n");
        s.append("}\n");

        return s.toString();
    }
    /**
     * Emits a <name>Action() script function for each menu entry and records its name in the
     * selection vectors without duplicates. Multiple actions run only when something is checked.
     * Single actions run for exactly one checked item, or for an explicit argument. Any other
     * selection value runs the action unconditionally. In multiple and single actions, getRefNum()
     * in the action text is replaced by the joined checked list.
     */
    public String addActions() throws ECSystemException {
        StringBuffer s= new StringBuffer(50000);
        if (menus != null) {
            for (Enumeration e = menus.elements(); e.hasMoreElements(); ) {
                Hashtable menu = (Hashtable) e.nextElement();

                String selection = "";
                // Without a selection property the action takes no selected items
                if (menu.get("selection") != null) {
                    selection = menu.get("selection").toString().trim();
                }
                // Every menu entry needs a name and an action; if either is missing, toString
                // throws NullPointerException.
                String name = menu.get("name").toString().trim();
                String action = menu.get("action").toString().trim();
                // Insert a timestamp parameter before DISPLAY
                action = Util.replace(action, "DISPLAY", "CTS="+System.currentTimeMillis()+"&DISPLAY");

                if (selection.equals("multiple")) {
                    // Add to multipleSelection if not already in the vector
                    if (!multipleSelection.contains(name)) {
                        // Once added, the name is toggled by refreshButtons() for the rest of this
                        // request.
                        multipleSelection.addElement(name);
                    }
                    s.append("function ").append(name).append("Action() {\n");
                    s.append("  var checked = getChecked();\n");
                    s.append("  if (checked.length == 0) {\n");
                    s.append("    return;\n");
                    s.append("  }\n");
                    // For example, the action text f(getRefNum()) becomes f(checked.join(',')), so
                    // the action receives a comma-separated list of item names.
                    action = Util.replace(action, "getRefNum()", "checked.join(',')");
                    s.append("  ").append(action).append("\n");
                    s.append("}\n");
                } else if (selection.equals("single")) {
                    // Add to singleSelection if not already in the vector
                    if (!singleSelection.contains(name)) {
                        singleSelection.addElement(name);
                    }
                    s.append("function ").append(name).append("Action(code) {\n");
                    s.append("  if (arguments.length != 0) {\n");
                    // Called with an argument, for example sAction('jobId=3'), the function uses
                    // that argument in place of getRefNum() and skips the checkbox checks.
                    String singleArgCode = Util.replace(action, "getRefNum()", "code");
                    s.append("    ").append(singleArgCode).append(";\n");
                    s.append("    return;\n");
                    s.append("  }\n");
                    s.append("  var checked = getChecked();\n");
                    s.append("  if (checked.length == 0) {\n");
                    s.append("    return;\n");
                    s.append("  }\n");
                    s.append("  if (checked.length > 1) {\n");
                    s.append("    return;\n");
                    s.append("  }\n");
                    action = Util.replace(action, "getRefNum()", "checked.join(',')");
                    s.append("  ").append(action).append("\n");
                    s.append("}\n");
                } else {
                    s.append("function ").append(name).append("Action() {\n");
                    s.append("  ").append(action).append(";\n");
                    s.append("}\n");
                }
            }
        }
        return s.toString();
    }

    // builds the scrolling functions for the given total number of results
    String addScrolling(String fname, int resultssize) {
        // Delegates to getScrollControlFunctions with the size converted to its decimal string.
        return(getScrollControlFunctions(fname, String.valueOf(resultssize)));
    }

    // builds the scrolling functions for the given total number of results
    String addScrolling(String fname, String resultssize) {
        return(getScrollControlFunctions(fname, resultssize));
    }

    /**
     * Writes gotoindex(type) with this request's start index and list size fixed in the script.
     * With start 10, size 5 and 12 results: next gives 15, which is not below 12, so it returns;
     * prev gives 5; top gives 0; bottom gives 12-5=7. Bottom never goes below 1; for example, 3
     * results with size 5 gives 1. The chosen index and the checked list are then written into the
     * named form, which is submitted.
     */
    String getScrollControlFunctions(String fname, String resultssize) {
        StringBuffer s = new StringBuffer(400);
        s.append("//submits the form, and browses to the next, prev, parent or bottom of the list, depending on the value of type\n")
         .append("  function gotoindex(type){ \n")
         .append("    var startindex = ").append(getStartIndex()).append(";\n")
         .append("    var listsize = ").append(getListSize()).append(";\n")
         .append("    if (type == 'next') {\n")
         .append("      startindex = startindex+listsize;\n")
         .append("      if (startindex >= ").append(resultssize).append(") return;\n")
         .append("    }\n")
         .append("    if (type == 'prev') {\n")
         .append("      if (startindex == 0) return;\n")
         .append("      else {\n")
         .append("            startindex -= listsize;\n")
         .append("            if (startindex < 1) startindex =0;\n")
         .append("      }\n")
         .append("    }\n")
         .append("    if (type == 'top') {\n")
         .append("            if (startindex == 0) return;\n")
         .append("            startindex = 0;\n")
         .append("    }\n")
         .append("    if (type == 'bottom') {\n")
         .append("            startindex = ").append(resultssize).append(" - listsize;\n")
         .append("            if (startindex < 1) startindex = 1;\n")
         .append("    }\n")
         .append("    document.").append(fname).append(".startindex.value = startindex;\n")
         .append("    document.").append(fname).append(".selected.value = getChecked().join(\",\");\n")
         .append("    document.").append(fname).append(".submit();\n")
         .append("  }\n\n")

         .append("  //returns the total number of elements in the resultset\n")
         .append("  function getResultsSize() {\n")
         .append("    return ").append(resultssize).append(";\n")
         .append("  }\n")
         .append("  //returns the maximum number of elements to be displayed on one page\n")
         .append("  function getListSize() {\n")
         .append("    return ").append(getListSize()).append(";\n")
         .append("  }\n")
         .append("  //returns the starting index of the subset\n")
         .append("  function getStartIndex() {\n")
         .append("    return ").append(getStartIndex()).append(";\n")
         .append("  }\n\n")
         .append("  //returns the refnum passed from the URL\n")
         .append("  function getRefNum() {\n")
         .append("         return ").append(getRefNum()).append(";\n")
         .append("  }\n\n")
         .append("  //returns the total number of selected elements\n")
         .append("  function getCheckedSize() {\n")
         .append("         return getChecked().length;\n")
         .append("  }\n\n");

        return s.toString();
    }
    
    /**
     * Writes shrinkStr(), which shortens text to strSize characters using "..." and keeps
     * charOnRight characters from the end. For example, a 40-character string with strSize 30 and
     * charOnRight 5 keeps 22 leading characters, then "...", then the last 5, for 30 in all. The
     * overrides come from the menu named cgName, or from the action definition when cgName is
     * null, and are pasted in as script text.
     */
    String getShrinkString(String cgName) {
        StringBuffer s = new StringBuffer(200);
        s.append("  function shrinkStr(initialStr)\n")
         .append("  {\n")
         .append("    var strSize = 30, charOnRight = 0, strSeparator = \"...\"\n");

        if (cgName != null){
           for (Enumeration e = menus.elements(); e.hasMoreElements(); ){
               Hashtable menu = (Hashtable) e.nextElement();
               // When no menu has that name, the defaults of 30 and 0 stay in force.
               if (((String) menu.get("name")).equals(cgName)) {
                   if (menu.get("strSize") != null) {
                       s.append("  strSize = ").append((String)menu.get("strSize")).append("\n");
                   }
                   if (menu.get("charOnRight") !="null") { 
                       s.append("  charOnRight = ").append((String)menu.get("charOnRight")).append("\n");
                   }
               }
            }
        } else {
            if (action.get("strSize") != null) {
                s.append("  strSize = ").append((String)action.get("strSize")).append("\n");
            }
            if (action.get("charOnRight") !="null") { 
                s.append("  charOnRight = ").append((String)action.get("charOnRight")).append("\n");
            }
        }
        // The string is returned unchanged if it is null, if strSize is not a number or is
        // negative, if strSize is under 5, or if the string already fits. A charOnRight that is
        // invalid, negative or above strSize-3 is reset to 0.
        s.append(" // alert (\"values 1.\"+initialStr+\"(2.)\"+strSize+\"(3.)\"+charOnRight+\"(4.)\"+strSeparator)\n")
         .append("     if (initialStr == null)\n")
         .append("             return initialStr\n")
         .append("     if (isNaN(strSize) || strSize < 0)\n")
         .append("             return initialStr\n")
         .append("     if (strSize < strSeparator.length+2)\n")
         .append("             return initialStr\n")
         .append("     if (isNaN(charOnRight) || charOnRight >strSize-3 || charOnRight <0)\n")
         .append("             charOnRight = 0\n\n")
         .append("     if (initialStr.length <= strSize)\n")
         .append("             return initialStr\n")
         .append("     var modifiedStr = initialStr.substr(0,strSize-strSeparator.length-charOnRight) + strSeparator\n")
         .append("     modifiedStr += initialStr.substr(initialStr.length-charOnRight,initialStr.length)\n")
         .append("     return modifiedStr\n")
         .append("   }\n");

        return s.toString();
    }

    // %%%  addCommonMessages should be modularized out
    public String addCommonMessages() {
        StringBuffer s = new StringBuffer(1000);
        s.append("function getDeleteAllMessages() {\n");
        s.append("    return \"").append(UIUtil.toJavaScript((String)listNLS.get("deleteAll"))).append("\";\n");
        s.append("}\n");
        s.append("function getDeleteOneMessage() {\n");
        s.append("    return \"").append(UIUtil.toJavaScript((String)listNLS.get("deleteOne"))).append("\";\n");
        s.append("}\n");
        s.append("function getCreateMessages() {\n");
        s.append("    return \"").append(UIUtil.toJavaScript((String)listNLS.get("createItem"))).append("\";\n");
        s.append("}\n");
        s.append("function getEmptyListMessage() {\n");
        s.append("    return \"").append(UIUtil.toJavaScript((String)listNLS.get("emptyList"))).append("\";\n");
        s.append("}\n");
        return s.toString();
    }

  private static boolean _jspx_inited = false;
  
  public final void _jspx_init() throws JspException {
    
  }
  
  
public void _jspService(HttpServletRequest request, HttpServletResponse  response)
    throws IOException, ServletException {
  
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out           = null;
    
    // Tag handlers to release when the page ends
    Stack _jspx_importClassesStack = new Stack();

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
      // The page context is created with an 8192-byte buffer and autoflush enabled.
      response.setContentType("text/html;charset=ISO-8859-1");
      pageContext = _jspxFactory.getPageContext(this, request, response,
                      "", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out         = pageContext.getOut();

      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Examplesoft\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Examplesoft Ltd. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd.\r\n//*\r\n//*-------------------------------------------------------------------\r\n-->\r\n\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Examplesoft\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Examplesoft Ltd. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n"); out.write("\r\n");
 out.write("\r\n");
 // Replaces the ISO-8859-1 content type set earlier; this takes effect because the output written
 // so far is still buffered and not yet committed.
 response.setContentType("text/html;charset=UTF-8"); out.write("\r\n\r\n");
response.setHeader("Pragma","No-cache");
 out.write("\r\n");
// An Expires date of 0 marks the page as already expired, which together with the no-cache headers
// asks browsers to reload it each time.
response.setDateHeader ("Expires", 0);
 out.write("\r\n");
response.setHeader("Cache-Control","no-cache");
 out.write("\r\n\r\n"); out.write("\r\n");
 out.write("\r\n");
 out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Examplesoft\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Examplesoft Ltd. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n"); out.write("\r\n");
 out.write("\r\n");
 out.write("\r\n");
 out.write("\r\n");
 out.write("\r\n");
 out.write("\r\n");
 out.write("\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Vector.js\"></SCRIPT>\r\n\r\n"); out.write("\r\n\r\n");

     // reset the vectors
     singleSelection  = new Vector();
     multipleSelection= new Vector();

     JSPHelper jHelper = new JSPHelper(request);
     orderByParm       = jHelper.getParameter("orderby");
     selectedParm      = jHelper.getParameter("selected");
     startindexParm    = jHelper.getParameter("startindex");
     listsizeParm      = jHelper.getParameter("listsize");
     actionXMLFileParm = jHelper.getParameter("ActionXMLFile" );
     refnumParm        = jHelper.getParameter("refnum");

     // Stored in the field that getLocale reads, so this assignment must come before the listNLS
     // lookup.
     commandContext  = (CommandContext) request.getAttribute( "CommandContext" );

     // Find the main menu definition
     Hashtable xml = (Hashtable) ResourceDirectory.lookup(actionXMLFileParm);
     action = (Hashtable) xml.get("action");
     menus  = Util.convertToVector(action.get("menu"));

     listNLS   = (Hashtable) ResourceDirectory.lookup("common.listNLS", getLocale());
     out.write("\r\n\r\n");
 out.write("\r\n\r\n");
 out.write("\r\n");
 out.write("\r\n");
 out.write("\r\n");
 out.write("\r\n\r\n\r\n");
 out.write("\r\n");
 out.write("\r\n");
 out.write("\r\n");
 out.write("\r\n");
 out.write("\r\n\r\n");

	// The scheduler bean is shared in request scope and created on first use
	SchedulerStatusDataBean schedulerItems = null;
	boolean schedulerItemsCreated = false;
	// Locking the request means that two pages running in the same request create at most one
	// bean; a bean already stored in request scope is reused as is.
	synchronized (request) {
		schedulerItems = (SchedulerStatusDataBean) pageContext.getAttribute("schedulerItems", PageContext.REQUEST_SCOPE);
		if (schedulerItems == null) {
			schedulerItemsCreated = true;
			try {
				// Loaded through this class's own class loader; a ClassNotFoundException is
				// rethrown as InstantiationException, and any other failure is wrapped in a
				// ServletException.
				schedulerItems = (SchedulerStatusDataBean) Beans.instantiate(this.getClass().getClassLoader(), "com.ibm.commerce.scheduler.beans.SchedulerStatusDataBean");
			} catch (ClassNotFoundException exc) {
				throw new InstantiationException(exc.getMessage());
			} catch (Exception exc) {
				throw new ServletException(" Cannot create bean of class com.ibm.commerce.scheduler.beans.SchedulerStatusDataBean", exc);
			}
			// Stored in request scope so that later code in the same request finds this instance
			// instead of creating another.
			pageContext.setAttribute("schedulerItems", schedulerItems, PageContext.REQUEST_SCOPE);
		}
	}
	if (schedulerItemsCreated) {
 out.write("\r\n");
	}
 out.write("\r\n\r\n");

	
	String webPrefix = UIUtil.getWebPrefix(request);
	String startDateCriteria = request.getParameter("startDateCriteria");
	String endDateCriteria = request.getParameter("endDateCriteria");
	Hashtable nls = null;
	DateFormat df;
	// Both flags stay true unless the bean rejects the supplied criteria string; either false
	// value makes the page show an alert dialog as it loads.
	boolean bValidDateRangeCriteria = true;
	boolean bValidDateRangeCriteriaEnd = true;
	
	CommandContext cc = (CommandContext)request.getAttribute("CommandContext");
	cc.getStoreId();
	// The short date and short time styles of the command context locale, used for the caption and
	// the start and end columns.
	df = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, cc.getLocale());
	
	try
	{
		nls = (Hashtable)ResourceDirectory.lookup("adminconsole.SchedulerNLS", cc.getLocale());
		
		// Empty or missing criteria leave the bean's own range in place; the end criterion is
		// applied before the start criterion.
		if ((endDateCriteria != null) && (!endDateCriteria.equals("")))
		{
			bValidDateRangeCriteriaEnd = schedulerItems.setCriteriaEnd(endDateCriteria);
		}

		if ((startDateCriteria != null) && (!startDateCriteria.equals("")))
		{
			bValidDateRangeCriteria = schedulerItems.setCriteriaStart(startDateCriteria);
		}
		
		// The raw orderby parameter is passed even when it is null.
		schedulerItems.setOrderBy(orderByParm);

		//	The DataBean is activated here so any error is caught by the handlers below.
		DataBeanManager.activate(schedulerItems, request);
	}

	catch (ECSystemException e)
	{
          // After the error is displayed, execution continues to the HTML below with whatever
          // state the bean and nls reached.
          ExceptionHandler.displayJspException(request, response, e);
	}

	catch (Exception e)
	{
          ExceptionHandler.displayJspException(request, response, e);
	}

 out.write("\r\n\r\n<HTML>\r\n");
 out.write("<HEAD>\r\n");
out.print(fHeader);
 out.write("\r\n");
 out.write("<link rel=stylesheet href=\"");
out.print(UIUtil.getCSSFile(cc.getLocale()));
 out.write("\" type=\"text/css\"> \r\n");
 out.write("<TITLE>");
out.print(nls.get("schedulerMainTitle"));
 out.write("</TITLE>\r\n");
 out.write("<SCRIPT SRC=\"");
out.print(webPrefix);
 out.write("javascript/tools/common/Util.js\"></SCRIPT>\r\n");
 out.write("<SCRIPT SRC=\"");
out.print(webPrefix);
 out.write("javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n");
 out.write("<SCRIPT LANGUAGE=\"JavaScript\">\r\n");
 out.write("<!---- //hide script from old browsers\r\n\r\n");
 // Emitted as bare statements inside the script block, so they run while the page loads.
 if (!bValidDateRangeCriteria) { out.write("\r\n\talertDialog('");
out.print( UIUtil.toJavaScript((String)nls.get("schedulerInvalidStartDateCriteria")));
 out.write("');\r\n");
 } out.write("\r\n\r\n");
 if (!bValidDateRangeCriteriaEnd) { out.write("\r\n\talertDialog('");
out.print( UIUtil.toJavaScript((String)nls.get("schedulerInvalidEndDateCriteria")));
 out.write("');\r\n");
 } out.write("\r\n\r\nfunction getResultsSize() { \r\n     return ");
// The bean's total size, not the number of rows on this page; the closing script passes it to
// parent.setResultssize.
out.print(schedulerItems.size());
 out.write("; \r\n}\r\n\r\n     function addJob() {\r\n          var url = top.getWebappPath() + \"DialogView?XMLFile=adminconsole.SchedulerAdd\";\r\n\r\n          if (top.setContent)\r\n          {\r\n               top.setContent(\"");
out.print( UIUtil.toJavaScript((String)nls.get("schedulerAddTitle")));
 out.write("\",\r\n                         url,\r\n                         true);\r\n          }\r\n          else\r\n          {\r\n               parent.location.replace(url);\r\n          }\r\n     }\r\n\r\n     function addBroadcastJob() {\r\n          var url = top.getWebappPath() + \"DialogView?XMLFile=adminconsole.SchedulerAddBroadcast\";\r\n\r\n          if (top.setContent)\r\n          {\r\n               top.setContent(\"");
out.print( UIUtil.toJavaScript((String)nls.get("schedulerAddBroadcastTitle")));
 // Compares the last nine characters of the first checked name, the length of "broadcast", against
 // "broadcast". Only names longer than nine characters are tested; shorter ones fall through to
 // the ordinary dialog.
 out.write("\",\r\n                         url,\r\n                         true);\r\n          }\r\n          else\r\n          {\r\n               parent.location.replace(url);\r\n          }\r\n     }\r\n\r\n     function editJob() {\r\n          var checked = parent.getChecked();\r\n          var typeTest = \"\";\r\n          if (checked[0].length > "); 
out.print("broadcast".length());
 out.write(") typeTest = checked[0].substring(checked[0].length - "); 
out.print("broadcast".length());
 out.write(", checked[0].length);\r\n          var url;\r\n          if ( typeTest == ('");
out.print("broadcast");
 out.write("') ) url = \"DialogView?XMLFile=adminconsole.SchedulerAddBroadcast&\" + checked[0];\r\n          else url = top.getWebappPath() + \"DialogView?XMLFile=adminconsole.SchedulerAdd&\" + checked[0];\r\n          if (top.setContent)\r\n          {\r\n               top.setContent(\"");
out.print( UIUtil.toJavaScript((String)nls.get("schedulerEditTitle")));
 out.write("\",\r\n                         url,\r\n                         true);\r\n          }\r\n          else\r\n          {\r\n               parent.location.replace(url);\r\n          }\r\n     }\r\n\r\n     function editJobBySelect(item) {\r\n          var typeTest = \"\";\r\n          if (item.length > "); 
out.print("broadcast".length());
 out.write(") typeTest = item.substring(item.length - "); 
out.print("broadcast".length());
 out.write(", item.length);\r\n          var url;\r\n          if ( typeTest == ('");
out.print("broadcast");
 out.write("') ) url = \"DialogView?XMLFile=adminconsole.SchedulerAddBroadcast&\" + item;\r\n          else url = top.getWebappPath() + \"DialogView?XMLFile=adminconsole.SchedulerAdd&\" + item;\r\n          if (top.setContent)\r\n          {\r\n               top.setContent(\"");
out.print( UIUtil.toJavaScript((String)nls.get("schedulerEditTitle")));
 out.write("\",\r\n                         url,\r\n                         true);\r\n          }\r\n          else\r\n          {\r\n               parent.location.replace(url);\r\n          }\r\n     }\r\n\r\n     function removeJob() {\r\n\r\n          if ( confirmDialog('");
out.print( UIUtil.toJavaScript((String)nls.get("schedulerRemoveConfirm")));
 out.write("') ) {\r\n               var checked = parent.getChecked();\r\n               ");
 // Only the first checked item is passed to RemoveJob.
 out.write("\r\n               var url = top.getWebappPath() + 'RemoveJob?URL=MsgMessagingSystemResponseView&' + checked[0];\r\n               top.setContent(\"\", url, true);\r\n\r\n          }\r\n     }\r\n\r\n");

     // Current time as year:month:day:hour:minute:second
     Calendar rightNow = Calendar.getInstance();
     StringBuffer startDealTS = new StringBuffer("");
     startDealTS.append( rightNow.get( Calendar.YEAR  ) + ":" );
     // Fields are not zero-padded, so minute 5 is written as 5, not 05.
     startDealTS.append( rightNow.get( Calendar.MONTH ) + 1 + ":" );   // months start at 0
     startDealTS.append( rightNow.get( Calendar.DATE  ) + ":" );
     startDealTS.append( rightNow.get( Calendar.HOUR_OF_DAY ) + ":" );
     startDealTS.append( rightNow.get( Calendar.MINUTE ) + ":" );
     startDealTS.append( rightNow.get( Calendar.SECOND ) );
     out.write("\r\n\r\n\r\n     function cleanJobStatus() {\r\n\r\n          if ( confirmDialog('");
out.print( UIUtil.toJavaScript((String)nls.get("schedulerCleanConfirm")));
 out.write("') ) {\r\n               var checked = parent.getChecked();\r\n               var url = top.getWebappPath() + 'CleanJob?URL=MsgMessagingSystemResponseView&endTime=");
// Fixed at render time, so the clean request carries the moment the page was built, not the moment
// the user confirms.
out.print(startDealTS);
 out.write("&' + checked[0];\r\n               top.setContent(\"\", url, true);\r\n          }\r\n     }\r\n\r\n     function cleanAllJobStatus() {\r\n\r\n          if ( confirmDialog('");
out.print( UIUtil.toJavaScript((String)nls.get("schedulerCleanAllConfirm")));
 out.write("') ) {\r\n               var url = top.getWebappPath() + 'CleanJob?URL=MsgMessagingSystemResponseView&endTime=");
out.print(startDealTS);
 // Rebuilds the criteria dialog URL from the current list size, start index, sort key and date
 // criteria, with refnum reset to 0.
 out.write("';\r\n               top.setContent(\"\", url, true);\r\n          }\r\n     }\r\n\r\n     function changeCriteria() {\r\n\r\n         var url = top.getWebappPath() + \"DialogView?ActionXMLFile=adminconsole.SchedulerMain&amp;XMLFile=adminconsole.SchedulerCriteria&amp;cmd=SchedulerMainView&amp;listsize="); out.print(getListSize());
 out.write("&amp;startindex=");out.print(getStartIndex()); out.write("&amp;orderby="); out.print(jsText(orderByParm)); out.write("&amp;startDateCriteria="); out.print(startDateCriteria != null ? UIUtil.toJavaScript(startDateCriteria) : startDateCriteria); out.write("&amp;endDateCriteria="); out.print(endDateCriteria != null ? UIUtil.toJavaScript(endDateCriteria) : endDateCriteria); out.write("&amp;refnum=0'\";\r\n         parent.location.replace(url);\r\n\r\n     }\r\n");
 // Requires both the startindex and listsize parameters: unlike getStartIndex and getListSize
 // there is no default here, and a missing or non-numeric value throws NumberFormatException into
 // the catch below.
 int intStartIndex = Integer.parseInt(request.getParameter("startindex"));
     int intListSize = Integer.parseInt(request.getParameter("listsize"));
     
	// Exclusive end of this page's rows, clamped to the bean size. For example, start 10, size 5
	// and 12 items gives 15, clamped to 12, so rows 10 and 11 are shown.
	int nEndIndex = getStartIndex() + getListSize();

	if (nEndIndex > schedulerItems.size())
	{
		nEndIndex = schedulerItems.size();
	}
	// These lines are for additional variables needed for the custom control panel
	int nTotalSize = schedulerItems.size();
	int nPageSize  = intListSize;
	// Integer division: for example, 20 items with a page size of 10 gives 2 pages, and a start
	// index of 10 gives current page 2.
	int nTotalPages = nTotalSize/nPageSize;
	int nCurrentPage = (intStartIndex/nPageSize) + 1;
 out.write("\r\n     function refreshPage() {\r\n          parent.gotopage(");
out.print(nCurrentPage);
 out.write(");\r\n     }\r\n\r\n       function onLoad()\r\n       {\r\n          parent.loadFrames();          \r\n       }\r\n-->\r\n</SCRIPT>\r\n\r\n</HEAD>\r\n<BODY ONLOAD=\"onLoad()\" class=\"content_list\">\r\n");
out.print( comm.addControlPanel("adminconsole.SchedulerMain",nTotalPages,nTotalSize,cc.getLocale()) );
 out.write("\r\n\r\n<FORM NAME=\"schedulerForm\" ACTION=\"SchedulerMainView\" METHOD=\"POST\">\r\n");
out.print( addHiddenVars() );
 out.write("\r\n<INPUT TYPE=\"HIDDEN\" NAME=\"startDateCriteria\" VALUE=\"");
out.print(startDateCriteria!=null?UIUtil.toHTML(startDateCriteria):"");
 out.write("\">\r\n<INPUT TYPE=\"HIDDEN\" NAME=\"endDateCriteria\" VALUE=\"");
out.print(endDateCriteria!=null?UIUtil.toHTML(endDateCriteria):"");
 out.write("\">\r\n\r\n");
// Shows the range start always, and the end only when the bean has one.
out.print(nls.get("schedulerCriteriaRangeCaption") + " " + df.format(schedulerItems.getCriteriaStart()));
 out.write(' ');
out.print((schedulerItems.getCriteriaEnd() != null)?("- " + df.format(schedulerItems.getCriteriaEnd())):"");
 out.write("\r\n\r\n");
if (schedulerItems.size() > 0) {
 out.write("\r\n\r\n");
out.print( comm.startDlistTable((String)nls.get("schedulerMainTableDesc")) );
 out.write("\r\n");
out.print( comm.startDlistRowHeading() );
 out.write("\r\n");
out.print( comm.addDlistCheckHeading() );
 out.write("\r\n");
// Each heading gets its localized caption, its sort column key, and whether it is the current sort
// column.
out.print( comm.addDlistColumnHeading((String)nls.get("schedulerCommandCaption"), "SCCPATHINFO", "SCCPATHINFO".equals(orderByParm)));
 out.write("\r\n");
out.print( comm.addDlistColumnHeading((String)nls.get("schedulerStateCaption"), "SCCSTATE", "SCCSTATE".equals(orderByParm)));
 out.write("\r\n");
out.print( comm.addDlistColumnHeading((String)nls.get("schedulerStatusCaption"), "SCCSTATUS", "SCCSTATUS".equals(orderByParm)));
 out.write("\r\n");
out.print( comm.addDlistColumnHeading((String)nls.get("schedulerStartCaption"), "SCCACTUAL_START", "SCCACTUAL_START".equals(orderByParm)));
 out.write("\r\n");
out.print( comm.addDlistColumnHeading((String)nls.get("schedulerEndCaption"), "SCCACTUAL_END", "SCCACTUAL_END".equals(orderByParm)));
 out.write("\r\n");
out.print( comm.addDlistColumnHeading((String)nls.get("schedulerAppTypeCaption"), "SCCAPPTYPE", "SCCAPPTYPE".equals(orderByParm)));
 out.write("\r\n");
out.print( comm.endDlistRow() );
 out.write("\r\n\r\n\r\n");

  		// Row style alternates between 1 and 2 on each row.
  		int style = 1;
    		String rowselect = null;
		for (int i = getStartIndex(); i < nEndIndex ; i++) {
				// generate the parameter for selected item
				rowselect = "jobId=" + schedulerItems.getJobReferenceNumber(i) + 
							"&amp;unique=" + i + 
							"&amp;apptype=" + schedulerItems.getApplicationType(i);
				 out.write("\r\n\r\n");
out.print( comm.startDlistRow(style) );
 out.write("\r\n");
out.print( comm.addDlistCheck(rowselect,"none") );
 out.write("\r\n");
out.print( comm.addDlistColumn(UIUtil.toHTML(schedulerItems.getPathInfo(i)), "javascript:editJobBySelect('" + rowselect + "');") );
 out.write(" \r\n");
// Labels come from schedulerState_<state>, and the status column from schedulerStatus_<status>; a
// missing label shows blank. The app type column falls back to the raw type.
out.print( comm.addDlistColumn(UIUtil.toHTML(nls.get("schedulerState_" + schedulerItems.getState(i)) != null ? (String)nls.get("schedulerState_" + schedulerItems.getState(i)) : ""), "none") );
 out.write(" \r\n");
out.print( comm.addDlistColumn(UIUtil.toHTML(nls.get("schedulerStatus_" + schedulerItems.getStatus(i)) != null ? (String)nls.get("schedulerStatus_" + schedulerItems.getStatus(i)) : ""), "none") );
 out.write(" \r\n");
// Start and end values must be in Timestamp.valueOf format (yyyy-mm-dd hh:mm:ss); null or empty
// values show blank.
out.print( comm.addDlistColumn(UIUtil.toHTML(((schedulerItems.getStart(i) != null) && (schedulerItems.getStart(i).length() > 0)) ? df.format(Timestamp.valueOf(schedulerItems.getStart(i)))	: ""), "none") );
 out.write(" \r\n");
out.print( comm.addDlistColumn(UIUtil.toHTML(((schedulerItems.getEnd(i) != null) && (schedulerItems.getEnd(i).length() > 0)) ? df.format(Timestamp.valueOf(schedulerItems.getEnd(i))) : ""), "none") );
 out.write(" \r\n");
out.print( comm.addDlistColumn(UIUtil.toHTML(nls.get("schedulerAppType_" + schedulerItems.getApplicationType(i)) != null ? (String)nls.get("schedulerAppType_" + schedulerItems.getApplicationType(i)) : schedulerItems.getApplicationType(i)), "none") );
 out.write(" \r\n");
out.print( comm.endDlistRow() );
 out.write("\r\n\r\n");

	    		if (style == 1)
				style = 2;
			else
				style = 1;

		      }
     out.write("\r\n");
out.print( comm.endDlistTable() );
 out.write("\r\n\r\n");
} else { 
out.println("<p>&nbsp;</p><p><blockquote>");
out.println(nls.get("schedulerNoScheduleItems"));
out.println("</blockquote></p>");
 } 
 // Runs after the form is written, telling the parent frame that loading has finished and how many
 // results there are.
 out.write("\r\n\r\n</FORM>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!--\r\n          parent.afterLoads();\r\n          parent.setResultssize(getResultsSize());\r\n\r\n// -->\r\n</SCRIPT>\r\n</BODY>\r\n</HTML>\r\n\r\n");
    } catch (Throwable t) {
      // Buffered output is discarded before the page context handles the error, so a partial page
      // is not sent along with it.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Release any tag handlers still on the stack
      while (!_jspx_importClassesStack.empty()) {
          ((Tag)_jspx_importClassesStack.pop()).release();
      }
      // Returns the page context to the factory on every path, including after an error.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
  }
  }
}
