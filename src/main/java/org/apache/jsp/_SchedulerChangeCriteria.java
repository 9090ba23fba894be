/*
 * Renders a form page where a user picks start and end date-time criteria for a scheduler job
 * list, then sends the browser back to the list view with those criteria in the URL. _jspService
 * reads request parameters and resource tables into instance fields, splits any incoming criteria
 * into year, month, day and HH:MM parts to prefill the inputs, and writes the HTML and JavaScript.
 * The helper methods build JavaScript source for a list control from the same fields, so they are
 * only usable after _jspService has filled them for the current request. Per-request state lives
 * in instance fields, which is why the class runs one request per instance.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.scheduler.beans.SchedulerStatusDataBean;
import com.ibm.commerce.server.ECConstants;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.tools.util.Util;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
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
 * SingleThreadModel makes the servlet container avoid sending concurrent requests to one instance,
 * which the mutable per-request fields below depend on.
 */
public class _SchedulerChangeCriteria extends HttpJspBase implements SingleThreadModel {

    /**
     * Printed into the HEAD element before the stylesheet link.
     */
    static final String fHeader = "";
    /**
     * Shown for a sortable column that is not the current sort column.
     */
    public static final String sortoffImage = "/wcs/images/tools/list/up_arrow.gif";
    /**
     * Shown for the current sort column, and always for the column named SETCABC.
     */
    public static final String sortonImage = "/wcs/images/tools/list/up_arrow3.gif";
    
    /**
     * Raw request parameters copied in by _jspService on every request; any of them may be null
     * when the parameter is absent.
     */
    String selectedParm = null;
    String orderByParm = null;
    String actionXMLFileParm = null;
    String startindexParm = null;
    String listsizeParm = null;
    String refnumParm = null;
    /**
     * The action table from the resource named by ActionXMLFile; it holds keys such as default,
     * buttons, scrollcontrol, helpKey, strSize, charOnRight and menu.
     */
    Hashtable action = null;
    /**
     * Button names registered by addActions for menus with single or multiple selection;
     * refreshButtons reads these lists, so addActions must run before it or the buttons are never
     * toggled.
     */
    Vector singleSelection = null;
    Vector multipleSelection = null;
    /**
     * Each element is a Hashtable describing one menu entry, with name, action and optional
     * selection, strSize and charOnRight keys.
     */
    Vector menus = null;
    /**
     * Locale-specific list messages, used for the sort alt text and the common message functions.
     */
    Hashtable listNLS = null;
    CommandContext commandContext = null;
    
    public CommandContext getCommandContext() {
        return commandContext;
    }
    
    /**
     * Throws if no CommandContext was found in the request attributes.
     */
    public java.util.Locale getLocale() {
        return getCommandContext().getLocale();
    }

    /**
     * Parses the startindex parameter, or returns 0 when it is null or empty; for example "20"
     * gives 20, and a value that is not an integer throws NumberFormatException.
     */
    public int getStartIndex() {
        int startindex = 0;
    
        if (startindexParm != null && !startindexParm.equals("")) {
            startindex = new Integer(startindexParm).intValue();
        }
        return startindex;
    }
    
    /**
     * Defaults to 5 rows when listsize is absent or empty; a non-numeric value throws
     * NumberFormatException.
     */
    public int getListSize() {
        int listsize = 5;
    
        if (listsizeParm != null && !listsizeParm.equals("")) {
            listsize = new Integer(listsizeParm).intValue();
        }
        return listsize;
    }
    
    /**
     * Returns 0 when refnum is absent or empty, otherwise its integer value.
     */
    public int getRefNum() {
        int refnum = 0;
    
        if (refnumParm != null && !refnumParm.equals("")) {
            refnum = new Integer(refnumParm).intValue();
        }
        return refnum;
    }
    
    /**
     * Returns the string containing all the HTML lines with the hidden fields
     * required by the list control.
     * @return java.lang.String
     */
    public String addHiddenVars() {
        // Parameter values are concatenated without escaping, and a null parameter is written as
        // the text null in the VALUE attribute.
        StringBuffer result = new StringBuffer(1000);
        result.append("<INPUT TYPE='hidden' NAME='selected' VALUE='" + selectedParm + "'>\n");
        result.append("<INPUT TYPE='hidden' NAME='orderby' VALUE='" + orderByParm + "'>\n");        
        result.append("<INPUT TYPE='hidden' NAME='ob' VALUE='" + orderByParm + "'>\n");
        // The CTS field carries the current time in milliseconds, so each submitted URL differs
        // from the last.
        result.append("<INPUT TYPE='hidden' NAME='CTS' VALUE='" + System.currentTimeMillis() + "'>\n");
        // startindex is left empty here and filled by the generated gotoindex function just before
        // the form is submitted.
        result.append("<INPUT TYPE='hidden' NAME='startindex' VALUE=''>\n");
        result.append("<INPUT TYPE='hidden' NAME='listsize' VALUE='" + listsizeParm + "'>\n");
        result.append("<INPUT TYPE='hidden' NAME='refnum' VALUE='" + refnumParm + "'>\n");
        result.append("<INPUT TYPE='hidden' NAME='ActionXMLFile' VALUE='" + actionXMLFileParm + "'>\n");
        return result.toString();
    }
    
    //used if you want a select/deselect all check box
    public String selectAll_deselectAll() {
            // The checkbox name select_deselect is the one the generated getChecked and
            // selectDeselectAll functions skip, so it never counts as a selected row.
            return "<input name=\"select_deselect\" type=\"checkbox\" value=\"Select Deselect All\" onClick=\"selectDeselectAll();\">";
    }
    /**
     * Returns the string containing the link to call the needed action to
     * change the sort order.
     * @return java.lang.String
     * @param colname java.lang.String
     */
    public String sortGif(String colname) {
        // Builds an IMG tag whose source depends on whether colname is the active sort column,
        // with alt text from listNLS; listNLS must already be loaded.
        String bottom = "<IMG BORDER=0 SRC='";

        // The SETCABC column always shows the active image, whatever orderByParm holds.
        if (colname.equals("SETCABC")) {
            bottom += sortonImage;
        } else if (colname.equals(orderByParm)) {
            String imgpath = sortonImage;
            bottom +=  imgpath;
        } else {
            String imgpath = sortoffImage;
            bottom += imgpath;            
        }

        // The localized sort label is escaped for JavaScript before it is placed inside the
        // single-quoted alt attribute.
        bottom += "' alt='" + UIUtil.toJavaScript((String)listNLS.get("sort")) + "'>";
        return bottom;
    }
    /**
     * @return java.lang.String
     * @param orderByName java.lang.String
     */
    public String orderBy(String formName, String orderByName) {
        // The anchor's onClick writes orderByName into the form's hidden orderby field, calls the
        // generated getURL() and returns false so the empty href does not load a page.
        StringBuffer result = new StringBuffer("<a href=\"\"; ");
        result.append("onClick=\"document." + formName + ".orderby.value='" + orderByName + "'");
        result.append(";getURL();");
        result.append("return false;");
        result.append("\">");
        result.append(sortGif(orderByName) + "</a>");
        return result.toString();
    }
    
    /**
     * Emits a JavaScript getURL() function from the action's default entry; that entry must be
     * present, because trim() is called on it.
     */
    public String getURL(String formName) throws ECSystemException {
        String url = "";
        String beginning = "";
        String end = "";
        String tempString = (String) action.get("default");
        // An empty or blank default URL makes getURL() just submit the named form.
        if (tempString.trim().length() == 0 )
            url = "document." + formName + ".submit();" ;
        else {
            url = tempString;
            // orderby is renamed to ob before the next replacement inserts its own &orderby= text,
            // so the inserted parameter is not renamed too.
            url = Util.replace(url, "orderby", "ob");
            beginning = "'+document."+ formName + ".orderby.value+'";
            // SELECTED is replaced with JavaScript concatenation that adds the live getChecked()
            // result and the form's current orderby value when getURL runs in the browser.
            end = "'+getChecked()+'" + "&orderby=" + beginning;
            url = Util.replace(url, "SELECTED", end);
            // DISPLAY gains a CTS timestamp prefix and the ActionXMLFile parameter, so the target
            // keeps the same action definition.
            end = "CTS" + String.valueOf(System.currentTimeMillis()) + "&ActionXMLFile=" + actionXMLFileParm + "&DISPLAY";
            url = Util.replace(url, "DISPLAY", end);

        }
        
        // Whatever URL statement was built is wrapped as the body of a JavaScript function named
        // getURL.
        url = "function getURL() { \n" +
              "  " + url + "\n" +
              "  return;\n" +
              "}\n";
        return url;
    }
    
    /**
     * Concatenates the per-button script from the String overload for every name in the vector; an
     * empty vector yields an empty string.
     */
    public String disableButton(Vector vector) {
        StringBuffer result = new StringBuffer(1000);
        
        Enumeration theElements = vector.elements();
        while (theElements.hasMoreElements()) {
            result.append(disableButton((String) theElements.nextElement()));
        }
        return result.toString();
    }
    /**
     * The emitted JavaScript runs only if the frame parent.buttons has a buttonForm element named
     * name plus Button, then restyles it and sets a global flag of the same name to true.
     */
    public String disableButton(String name) {
        StringBuffer result = new StringBuffer(1000);
        result.append("if (parent.buttons.buttonForm." + name + "Button) {\n");
        result.append("  parent.buttons.buttonForm." + name + "Button.disabled=false;\n");
        result.append("  parent.buttons.buttonForm." + name + "Button.className='disabled';\n");
        result.append("  parent.buttons.buttonForm." + name + "Button.id='disabled';\n");
        result.append(name + "Button=true;\n");
        result.append("}\n");
        return result.toString();
    }
    
    /**
     * Same iteration as disableButton(Vector), using the enabling script for each name.
     */
    public String enableButton(Vector vector) {
        String result = "";
        
        Enumeration theElements = vector.elements();
        while (theElements.hasMoreElements()) {
            result = result + enableButton((String) theElements.nextElement());
        }
        return result;
    }
    /**
     * Like disableButton(String), but applies the enabled class and id and sets the global flag
     * nameButton to false.
     */
    public String enableButton(String name) {
        StringBuffer result = new StringBuffer(1000);
        result.append("if (parent.buttons.buttonForm." + name + "Button) {\n");
        result.append("  parent.buttons.buttonForm." + name + "Button.disabled=false;\n");
        result.append("  parent.buttons.buttonForm." + name + "Button.className='enabled';\n");
        result.append("  parent.buttons.buttonForm." + name + "Button.id='enabled';\n");
        result.append(name + "Button=false;\n");
        result.append("}\n");
        return result.toString();
    }
    
    public String getChecked(String formName) {
        return getChecked(formName, null);
    }
    
    /**
     * Emits a JavaScript getChecked() that returns the names of checked boxes, seeded with the
     * comma-separated ids from the selected parameter.
     */
    public String getChecked(String formName, String endOfName) {
        StringBuffer result = new StringBuffer(1000);
        String[] theRefNums = null;
        if (selectedParm != null) {
            // For example, selected "12,15" gives two tokens and so two addElement lines in the
            // script.
            theRefNums = com.ibm.commerce.tools.util.Util.tokenize(selectedParm, ",");
        }
        
        result.append("function getChecked() {\n");
        result.append("  var checkeds = new Vector;\n");
        // A literal SELECTED as the first token is treated as a placeholder, so no ids are seeded.
        if (theRefNums != null && theRefNums.length >= 1 && !theRefNums[0].equals("SELECTED")) {
            for (int i = 0; i < theRefNums.length; i++) {
                result.append("    checkeds.addElement(\"" + theRefNums[i] + "\");\n");
            }
        }
        // On the first call, before setFrameLoaded(true), the script ticks every checkbox whose
        // name is in the seed list and returns the seed as is.
        result.append("  if (!isFrameLoaded()) {\n");
                
        result.append("    for (var i=0; i<document." + formName + ".elements.length; i++) {\n");
        result.append("      var e = document." + formName + ".elements[i];\n");
        result.append("      if (e.type == 'checkbox') {\n");
        result.append("        if (e.name != 'select_deselect' && checkeds.contains(e.name)) {\n");
        result.append("          e.checked = true;\n");
        result.append("        }\n");
        result.append("      }\n");
        result.append("    }\n");
        result.append("    setFrameLoaded(true);\n");
        result.append("    return checkeds.container;\n");
        result.append("  }\n");
        
        // Later calls bring the list in line with the form, adding newly checked names and
        // removing unchecked ones, so selections from other pages stay in the list.
        result.append("  for (var i=0; i<document." + formName + ".elements.length; i++) {\n");
        result.append("    var e = document." + formName + ".elements[i];\n");
        if (endOfName == null) {
          result.append("    if (e.type == 'checkbox') {\n");
        }
        else {
          // indexOf matches endOfName anywhere in the checkbox name, not only at its end.
          result.append("    if (e.type == 'checkbox' && e.name.indexOf('"+ endOfName + "') != -1) {\n");
          
        }
        result.append("      if (e.name != 'select_deselect' && e.checked && !checkeds.contains(e.name)) {\n");
        result.append("        checkeds.addElement(e.name);\n");
        result.append("      }\n");
        result.append("      if (e.name != 'select_deselect' && !e.checked && checkeds.contains(e.name)) {\n");
        result.append("        checkeds.removeElement(e.name);\n");
        result.append("      }\n");
        result.append("    }\n");
        result.append("  }\n");
        result.append("  return checkeds.container;\n");
        result.append("}\n");
        return result.toString();
    }
    
    /**
     * The emitted function copies the master checkbox state onto every other form element, then
     * calls refreshButtons() so button states follow the new selection count.
     */
    public String selectDeselectAll( String formName ) {
        StringBuffer result = new StringBuffer(1000);
        result.append("function selectDeselectAll() {\n");
        result.append("  for (var i=0; i<document."+ formName +".elements.length; i++) {\n");
        result.append("     var e = document." + formName + ".elements[i];\n");
        result.append("     if (e.name != 'select_deselect') {\n");
        result.append("       e.checked = document." + formName + ".select_deselect.checked;\n");
        result.append("     }\n");
        result.append("  }\n");
        result.append("  refreshButtons();\n");
        result.append("}\n");
         return result.toString();
    }
    
    /**
     * The helpKey value is placed inside single quotes without escaping.
     */
    public String getHelp() {
        StringBuffer result = new StringBuffer(1000);
        result.append("function getHelp() {\n");
        result.append("    return '" + action.get("helpKey") + "';\n");
        result.append("}\n");
        return result.toString();
    }
    
    public String refreshButtons() {
        return generateRefreshFunctions(null);
    }
    
    public String refreshButtons(String endOfNamesToFilter) {
        return generateRefreshFunctions(endOfNamesToFilter);
    }

    public String refreshButtons(int resultsSize) {
        return generateRefreshFunctions(String.valueOf(resultsSize));
    }
    
    /**
     * The emitted refreshButtons() enables single-selection buttons only when exactly one row is
     * checked, and multiple-selection buttons when at least one is; for example three checked rows
     * disable the single ones and enable the multiple ones.
     */
    public String generateRefreshFunctions(String endOfNamesToFilter) {
        StringBuffer funcs = new StringBuffer(100);
        funcs.append("function refreshButtons() {\n");
        funcs.append("  var numberOfSelected = getChecked().length;\n");
        funcs.append("  if (numberOfSelected == 1) {\n");
        funcs.append(enableButton(singleSelection));
        funcs.append("  }\n");
        funcs.append("  else {\n");
        funcs.append(disableButton(singleSelection));
        funcs.append("  }\n");
        funcs.append("  if (numberOfSelected >= 1) {\n");
        funcs.append(enableButton(multipleSelection));
        funcs.append("  }\n");
        funcs.append("  else {\n");
        funcs.append(disableButton(multipleSelection));
        funcs.append("  }\n");
        funcs.append("}\n");
        return funcs.toString();
    }
    
    /**
     * Emits the frame-loaded flag helpers and a loadFrames() script that sets up the buttons frame
     * and the scroll control frame.
     */
    public String loadFrames() throws ECSystemException {
        action.get("title").toString();
        String url = null;
        if (selectedParm != null) {
            // With selected "12,15", url becomes the ActionXMLFile value followed by
            // &selected=12,15, which then replaces THIS in the buttons script.
            url = actionXMLFileParm + "&selected=" + selectedParm;
        } else {
            url = actionXMLFileParm;
        }
        
        String buttons = null;
        // When the action has no buttons entry, buttons stays null and the text null; is written
        // as the statement.
        if (action.get("buttons") != null) {
            buttons = Util.replace(action.get("buttons").toString(), "THIS", url);
        }
        String scrollcontrol = (String)action.get("scrollcontrol");
        if (scrollcontrol == null) {
            // UNDEFINED is a sentinel the emitted script compares against, so a missing
            // scrollcontrol entry leads to the blank page in parent.scrollcontrol.
            scrollcontrol = "UNDEFINED";
        }
        StringBuffer result = new StringBuffer(5000);
        result.append("var frameLoaded;\n");
        result.append("function setFrameLoaded(state) {\n");
        result.append("  frameLoaded = state;\n");
        result.append("}\n");
        
        result.append("function isFrameLoaded() {\n");
        result.append("  return frameLoaded;\n");
        result.append("}\n");
		
        result.append("function loadFrames() {\n");
        // frameLoaded starts false only when a scroll control frame exists, which makes the first
        // getChecked() call tick the seeded boxes.
        result.append("    if (defined(parent.scrollcontrol)) { \n");
        result.append("        setFrameLoaded(false);\n");
        result.append("    } else {\n");
        result.append("      setFrameLoaded(true);\n");
        result.append("    }\n");        
        result.append("    " + buttons + ";\n");
        result.append("    if (\"" + scrollcontrol + "\" != \"UNDEFINED\"){\n");
        result.append("      " + scrollcontrol + "\n");
        result.append("    }\n");
        result.append("    else {\n");
        result.append("        if (defined(parent.scrollcontrol)) { \n");
        result.append("            parent.scrollcontrol.location.replace('/wcs/tools/common/blank.html');\n");
        result.append("        }\n");
        result.append("    }\n");
        result.append("}\n");
        return result.toString();
    }
    
    /**
     * Emits one nameAction() JavaScript function per menu entry and registers names in
     * singleSelection or multipleSelection as a side effect; the local action string hides the
     * field of the same name.
     */
    public String addActions() throws ECSystemException {
        String name = null;
        String action = null;
        String selection = null;
        String url = null;
        
        StringBuffer result = new StringBuffer(50000);
        if (menus != null) {
            Enumeration theElements = menus.elements();
            while (theElements.hasMoreElements()) {
                Hashtable menu = (Hashtable) theElements.nextElement();
                selection = "";
                // A missing selection key is treated as the empty string, which falls to the plain
                // branch below.
                if (menu.get("selection") != null) {
                    selection = menu.get("selection").toString().trim();
                }
                // Menu entries must have name and action keys, because toString() is called on
                // both.
                name = menu.get("name").toString().trim();
                action = menu.get("action").toString().trim();
                
                // Every DISPLAY in the action gains a CTS timestamp parameter before it.
                url = Util.replace(action, "DISPLAY", "CTS=" + System.currentTimeMillis() + "&DISPLAY");
                
                if (selection.equals("multiple")) {
                    // The contains check keeps a name from being listed twice when menus repeat it
                    // or addActions runs more than once.
                    if (!multipleSelection.contains(name)) {
                        multipleSelection.addElement(name);
                    }
                    result.append("function " + name + "Action() {\n");
                    result.append("  var checked = getChecked();\n");
                    result.append("  if (checked.length == 0) {\n");
                    result.append("    return;\n");
                    result.append("  }\n");
                    // getRefNum() in the action text is replaced by the comma-joined list of
                    // checked ids, and the function does nothing when none are checked.
                    String finalUrl = Util.replace(url, "getRefNum()", "checked.join(',')");
                    result.append("  " + finalUrl + "\n");
                    result.append("}\n");
                }
                else if (selection.equals("single")) {
                    if (!singleSelection.contains(name)) {
                        singleSelection.addElement(name);
                    }
                    // A single-selection action can be called with an explicit code, which
                    // replaces getRefNum(); without one it proceeds only when exactly one row is
                    // checked.
                    result.append("function " + name + "Action(code) {\n");
                    result.append("  if (arguments.length != 0) {\n");
                    String finalUrl = Util.replace(url, "getRefNum()", "code");
                    result.append("    " + finalUrl + ";\n");
                    result.append("    return;\n");
                    result.append("  }\n");
                    result.append("  var checked = getChecked();\n");
                    result.append("  if (checked.length == 0) {\n");
                    result.append("    return;\n");
                    result.append("  }\n");
                    result.append("  if (checked.length > 1) {\n");
                    result.append("    return;\n");
                    result.append("  }\n");
                    String checkedUrl = Util.replace(url, "getRefNum()", "checked.join(',')");
                    result.append("  " + checkedUrl + "\n");
                    result.append("}\n");
                }
                else {
                    // Any other selection value produces a function that runs the action URL
                    // unchanged, whatever is checked.
                    result.append("function " + name + "Action() {\n");
                    result.append("  " + url + ";\n");
                    result.append("}\n");
                }
            }
        }

        return result.toString();
    }
    
    String addScrolling(String formName, int resultsSize) {
        return getScrollControlFunctions(formName, String.valueOf(resultsSize));
    }
    
    String addScrolling(String formName, String resultsSize) {
        return getScrollControlFunctions(formName, resultsSize);
    }
    
    /**
     * Emits paging helpers whose start index, list size, refnum and result count are fixed into
     * the script when the page is rendered.
     */
    String getScrollControlFunctions(String formName, String resultsSize) {
        StringBuffer functions = new StringBuffer(400);
    
        functions.append("//submits the form, and browses to the next, prev, parent or bottom of the list, depending on the value of type\n");
        functions.append("  function gotoindex(type){ \n");
        functions.append("    var startindex = " + getStartIndex() + ";\n");    //get the startindex from the URL
        functions.append("    var listsize = " + getListSize() + ";\n");	//get the listsize from the URL
        functions.append("    if (type == 'next') {\n");
        // For example startindex 10, listsize 5 and resultsSize 12: next gives 15, which is at
        // least 12, so nothing is submitted.
        functions.append("      startindex = startindex+listsize;\n");
        functions.append("      if (startindex >= " + resultsSize + ") return;\n");
        functions.append("    }\n");
        functions.append("    if (type == 'prev') {\n");
        functions.append("      if (startindex == 0) return;\n");
        functions.append("      else {\n");
        // With the same numbers, prev gives 5; a result below 1 is clamped to 0.
        functions.append("            startindex -= listsize;\n");
        functions.append("            if (startindex < 1) startindex =0;\n");
        functions.append("      }\n");
        functions.append("    }\n");
        functions.append("    if (type == 'top') {\n");
        functions.append("            if (startindex == 0) return;\n");
        functions.append("            startindex = 0;\n");
        functions.append("    }\n");
        functions.append("    if (type == 'bottom') {\n");
        // With the same numbers, bottom gives 12 minus 5, which is 7; a result below 1 is set to
        // 1.
        functions.append("            startindex = " + resultsSize + " - listsize;\n");
        functions.append("            if (startindex < 1) startindex = 1;\n");
        functions.append("    }\n");
        functions.append("    document." + formName + ".startindex.value = startindex;\n");
        // The current selection is carried into the hidden selected field so it survives the page
        // change.
        functions.append("    document." + formName + ".selected.value = getChecked().join(\",\");\n");
        functions.append("    document." + formName + ".submit();\n");
        functions.append("  }\n\n");
                
        functions.append("  //returns the total number of elements in the resultset\n");
        functions.append("  function getResultsSize() {\n");
        functions.append("    return " + resultsSize + ";\n");
        functions.append("  }\n");
        
        functions.append("  //returns the maximum number of elements to be displayed on one page\n");
        functions.append("  function getListSize() {\n");
        functions.append("    return " + getListSize() + ";\n");
        functions.append("  }\n");
        
        functions.append("  //returns the starting index of the subset\n");
        functions.append("  function getStartIndex() {\n");
        functions.append("    return " + getStartIndex() + ";\n");
        functions.append("  }\n\n");
        
        functions.append("  //returns the refnum passed from the URL\n");
        functions.append("  function getRefNum() {\n");
        functions.append("         return " + getRefNum() + ";\n");
        functions.append("  }\n\n");
        functions.append("  //returns the total number of selected elements\n");
        functions.append("  function getCheckedSize() {\n");
        functions.append("         return getChecked().length;\n");
        functions.append("  }\n\n");
                
        return functions.toString();
    }
    
    /**
     * Emits shrinkStr(), which shortens long text to a fixed width with ... in the middle; limits
     * come from the menu entry named setName, or from the action table when setName is null.
     */
    String getShrinkString(String setName){    
            StringBuffer shrink = new StringBuffer(200);
            shrink.append("  function shrinkStr(initialStr)\n");
            shrink.append("  {\n");
            shrink.append("    var strSize = 30, charOnRight = 0, strSeparator = \"...\"\n");
            if (setName!=null) {
                    // Every menu entry whose name equals setName adds its own assignment lines, so
                    // later entries override earlier ones in the script.
                    Enumeration theElements = menus.elements();
                    while (theElements.hasMoreElements()) {
                        Hashtable menu = (Hashtable) theElements.nextElement();
                        if (((String)menu.get("name")).equals(setName)) {
                            if (menu.get("strSize") != null) {
                                shrink.append("  strSize = " + (String)menu.get("strSize") + "\n");
                            }
                            if (menu.get("charOnRight") != "null") {
                                shrink.append("  charOnRight = " + (String)menu.get("charOnRight") + "\n");
                            }
                        }
                    }
            }else {
                    if (action.get("strSize") != null) {
                        shrink.append("  strSize = " + (String)action.get("strSize") + "\n");
                    }
                    if (action.get("charOnRight") != "null") {
                        shrink.append("  charOnRight = " + (String)action.get("charOnRight") + "\n");
                    }

            }
            shrink.append(" // alert (\"values 1.\"+initialStr+\"(2.)\"+strSize+\"(3.)\"+charOnRight+\"(4.)\"+strSeparator)\n");
            shrink.append("     if (initialStr == null)\n");
            shrink.append("             return initialStr\n");
            shrink.append("     if (isNaN(strSize) || strSize < 0)\n");
            shrink.append("             return initialStr\n");
            // A width below 5 (the separator length plus 2) leaves the string untouched.
            shrink.append("     if (strSize < strSeparator.length+2)\n");
            shrink.append("             return initialStr\n");
            // charOnRight outside 0 to strSize minus 3 falls back to 0.
            shrink.append("     if (isNaN(charOnRight) || charOnRight >strSize-3 || charOnRight <0)\n");
            shrink.append("             charOnRight = 0\n\n");
            shrink.append("     if (initialStr.length <= strSize)\n");
            shrink.append("             return initialStr\n");
            // With strSize 30 and charOnRight 5, a 40-character string keeps its first 22
            // characters, then ..., then its last 5, for 30 characters in all.
            shrink.append("     var modifiedStr = initialStr.substr(0,strSize-strSeparator.length-charOnRight) + strSeparator\n");
            shrink.append("     modifiedStr += initialStr.substr(initialStr.length-charOnRight,initialStr.length)\n");
            shrink.append("     return modifiedStr\n");
            shrink.append("   }\n");                
           return shrink.toString();
   }
    
    /**
    * Adds common javascript message functions.
    *
    * @return java.lang.String
    */
   public String addCommonMessages(){
        // Each message from listNLS is escaped for JavaScript before it goes inside a
        // double-quoted string literal.
        StringBuffer result = new StringBuffer(1000);

    	result.append("function getDeleteAllMessages() {\n");
    	result.append("    return \"" + UIUtil.toJavaScript((String)listNLS.get("deleteAll")) + "\";\n");
    	result.append("}\n");
    	result.append("function getDeleteOneMessage() {\n");
    	result.append("    return \"" + UIUtil.toJavaScript((String)listNLS.get("deleteOne")) +"\";\n");
    	result.append("}\n");
    	result.append("function getCreateMessages() {\n");
    	result.append("    return \"" + UIUtil.toJavaScript((String)listNLS.get("createItem")) + "\";\n");
    	result.append("}\n");

        result.append("function getEmptyListMessage() {\n");
    	result.append("    return \"" + UIUtil.toJavaScript((String)listNLS.get("emptyList")) + "\";\n");
    	result.append("}\n");
       
    	return result.toString();
    }
  /**
   * Static, so one-time initialization is shared by all instances of the class.
   */
  private static boolean _jspx_inited = false;

  public final void _jspx_init()
    throws JspException
  {
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    
	Stack _jspx_resourceStack = new Stack();

    try {
      // Double-checked under a lock so _jspx_init runs once even if several instances are serving
      // requests.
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
      // The page context uses no session, an 8192-character buffer and auto-flush.
      pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();

      // Writes a fixed HTML comment banner ahead of the page content.
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n-->\r\n\r\n");
      out.write("\r\n\r\n\r\n\r\n\r\n\r\n\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n\r\n");
// Sets the UTF-8 charset for the response, replacing the earlier ISO-8859-1 value.
response.setContentType ("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
 response.setHeader ("Pragma","No-cache"); 
      out.write("\r\n");
 response.setDateHeader ("Expires", 0);
      out.write("\r\n");
 response.setHeader ("Cache-Control", "no-cache");
      out.write("\r\n\r\n\r\n\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      // Vector.js supplies the Vector type that the generated getChecked script uses.
      out.write("\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Vector.js\"></SCRIPT>\r\n\r\n");
      out.write("\r\n\r\n");

  // Fresh vectors every request, so button names registered for one request do not carry over to
  // the next.
  singleSelection = new Vector();
  multipleSelection = new Vector();
  JSPHelper jspHelper = new JSPHelper(request);
  orderByParm = jspHelper.getParameter("orderby");
  selectedParm = jspHelper.getParameter("selected");
  startindexParm = jspHelper.getParameter("startindex");
  listsizeParm = jspHelper.getParameter("listsize");
  actionXMLFileParm = jspHelper.getParameter("ActionXMLFile");
  refnumParm = jspHelper.getParameter("refnum");
  commandContext = (CommandContext) request.getAttribute("CommandContext");
  // The ActionXMLFile parameter names a resource table that must contain an action entry; if the
  // lookup yields no table, the get call throws and the outer catch reports the error.
  action = (Hashtable) ((Hashtable) ResourceDirectory.lookup(actionXMLFileParm)).get("action");
  menus = Util.convertToVector(action.get("menu"));
  // listNLS is looked up for the request locale, so getLocale needs commandContext, which is set
  // just above.
  listNLS = (Hashtable) ResourceDirectory.lookup("common.listNLS", getLocale());

      out.write("\r\n\r\n");
      out.write("\r\n\r\n");

  String webPrefix = null;

  webPrefix  = UIUtil.getWebPrefix(request);

  String altText = new String("");
  Hashtable calendarProperties = null;

  // The same CommandContext request attribute read above; its store id decides which list view the
  // generated script returns to.
  CommandContext cmdContext = (CommandContext)request.getAttribute("CommandContext");
  Integer storeId = cmdContext.getStoreId();
  // Incoming criteria in the format SchedulerStatusDataBean.convertTime accepts; they prefill the
  // form fields below.
  String startDateCriteria = request.getParameter( "startDateCriteria" );
  String endDateCriteria = request.getParameter( "endDateCriteria" );

  String sY = new String("");
  String sM = new String("");
  String sD = new String("");
  String sTime = new String("");
  
  String eY = new String("");
  String eM = new String("");
  String eD = new String("");
  String eTime = new String("");

  // Breaks the start criterion into form-field parts; if convertTime throws, the catch is empty
  // and the fields stay empty.
  if(startDateCriteria != null && ! startDateCriteria.equals("")) {
  	try {
  		Date publishStartDate = SchedulerStatusDataBean.convertTime(startDateCriteria);
                // Date counts years from 1900 and months from 0, so 1900 and 1 are added to get
                // the shown year and month.
                sY = (publishStartDate.getYear() + 1900) + "";
                sM = (publishStartDate.getMonth() + 1) + "";
                sD = publishStartDate.getDate() + "";               
                        
                // Hours and minutes are zero-padded, so hour 9 and minute 7 become 09:07, matching
                // the five-character time input.
                if (publishStartDate.getHours() < 10)
                	sTime = "0" + publishStartDate.getHours();
                else
                	sTime = publishStartDate.getHours() + "";
                        
                if (publishStartDate.getMinutes() < 10)
                	sTime += ":0" + publishStartDate.getMinutes();
                else
                	sTime += ":" + publishStartDate.getMinutes();
                        
            }catch(Exception ex) {}
        
   }
   // Same breakdown for the end criterion into eY, eM, eD and eTime.
   if(endDateCriteria != null && ! endDateCriteria.equals("")) {
  	try {
  		Date publishEndDate = SchedulerStatusDataBean.convertTime(endDateCriteria);
                eY = (publishEndDate.getYear() + 1900) + "";
                eM = (publishEndDate.getMonth() + 1) + "";
                eD = publishEndDate.getDate() + "";               
                        
                if (publishEndDate.getHours() < 10)
                	eTime = "0" + publishEndDate.getHours();
                else
                	eTime = publishEndDate.getHours() + "";
                        
                if (publishEndDate.getMinutes() < 10)
                	eTime += ":0" + publishEndDate.getMinutes();
                else
                	eTime += ":" + publishEndDate.getMinutes();
                        
       	}catch(Exception ex) {}
        
   }
  
  try {

    // Loads the alt text for the calendar icons and the scheduler label table; a failure shows the
    // error page through ExceptionHandler, but rendering still continues.
    altText = (String) ((Hashtable) ResourceDirectory.lookup("campaigns.campaignsRB", cmdContext.getLocale())).get("calendarTool");

    calendarProperties = (Hashtable) ResourceDirectory.lookup("adminconsole.SchedulerNLS", cmdContext.getLocale());

  } catch (RuntimeException e) {
    ExceptionHandler.displayJspException(request, response, e);
  } catch (Exception ex) {
    ExceptionHandler.displayJspException(request, response, ex);
  }

  // orderby comes from the request and is written into a JavaScript string literal
  String orderByScript = (orderByParm == null) ? null : UIUtil.toJavaScript(orderByParm);

      out.write("\r\n\r\n\r\n<HTML>\r\n<HEAD>\r\n");
      out.print(fHeader);
      out.write("\r\n<link rel=stylesheet href=\"");
      out.print( UIUtil.getCSSFile( cmdContext.getLocale()));
      out.write("\" type=\"text/css\"> \r\n<TITLE>");
      // Every later label on this page is read from calendarProperties by key.
      out.print( calendarProperties.get("schedulerChangeCriteriaTitle"));
      out.write("</TITLE>\r\n<SCRIPT SRC=\"");
      out.print( webPrefix);
      out.write("javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT SRC=\"");
      out.print( webPrefix);
      // The emitted displayResults() joins the fields as year:month:day:HH:MM:00; a time alone
      // becomes HH:MM:00, a date alone starts at 00:00:00, and an end date without a time ends at
      // 23:59:59.
      out.write("javascript/tools/common/DateUtil.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!-- // hide from older browsers\r\n\r\n     function displayResults() {\r\n     \r\n     \tvar startC = '';\r\n     \tvar endC = '';\r\n     \tvar criteria = '';\r\n     \t\r\n     \tif(schedulerForm.startTime.value != '') {\r\n     \t\t\r\n     \t\tif(schedulerForm.startYear.value != '' && schedulerForm.startMonth.value != '' && schedulerForm.startDay.value != '') \r\n     \t\t\tstartC = schedulerForm.startYear.value + \":\" +  schedulerForm.startMonth.value + \":\" + schedulerForm.startDay.value + \":\" + schedulerForm.startTime.value + \":00\";\r\n     \t\telse\r\n     \t\t\tstartC = schedulerForm.startTime.value + \":00\";\r\n     \t}\r\n     \telse if(schedulerForm.startYear.value != '' && schedulerForm.startMonth.value != '' && schedulerForm.startDay.value != '') {\r\n     \t\t\tstartC = schedulerForm.startYear.value + \":\" +  schedulerForm.startMonth.value + \":\" + schedulerForm.startDay.value + \":00:00:00\";     \t     \t\r\n     \t}\r\n     \t\r\n     \tif(schedulerForm.endTime.value != '') {\r\n     \t\tif (schedulerForm.endYear.value != '' && schedulerForm.endMonth.value != '' && schedulerForm.endDay.value != '') \r\n     \t\t\tendC = schedulerForm.endYear.value + \":\" +  schedulerForm.endMonth.value + \":\" + schedulerForm.endDay.value + \":\" + schedulerForm.endTime.value + \":00\";\r\n     \t\telse\r\n     \t\t\tendC = schedulerForm.endTime.value + \":00\";\r\n     \t}\r\n     \telse if(schedulerForm.endYear.value != '' && schedulerForm.endMonth.value != '' && schedulerForm.endDay.value != '') {\r\n     \t\tendC = schedulerForm.endYear.value + \":\" +  schedulerForm.endMonth.value + \":\" + schedulerForm.endDay.value + \":23:59:59:\";\r\n     \t}\r\n     \r\n     \tif (startC != '')\r\n     \t\tcriteria = criteria + '&amp;startDateCriteria='+startC;\r\n     \tif (endC != '')\r\n     \t\tcriteria = criteria + '&amp;endDateCriteria='+endC;\r\n     \r\n        ");
      
        // A context with no store id returns to the site-wide scheduler list; any store id returns
        // to the store scheduler list.
        if(ECConstants.EC_NO_STOREID.equals(storeId)) {
        
      out.write("\r\n        \tvar url = 'NewDynamicListView?ActionXMLFile=adminconsole.SchedulerMain&amp;cmd=SchedulerMainView&amp;listsize=");
      // The list size and orderby from this request are written into the return URL, with
      // startindex reset to 0 and refnum to 0.
      out.print( getListSize());
      out.write("&amp;startindex=0&amp;orderby=");
      // JspWriter prints a null String as the text null, so a missing orderby shows up that way in
      // the URL.
      out.print( orderByScript);
      out.write("&amp;refnum=0'+criteria;\r\n\t");
      
        } else {
        
      out.write("\r\n\t\tvar url = 'NewDynamicListView?ActionXMLFile=adminconsole.StoreSchedulerMain&amp;cmd=StoreSchedulerMainView&amp;listsize=");
      out.print( getListSize());
      out.write("&amp;startindex=0&amp;orderby=");
      out.print( orderByScript);
      out.write("&amp;refnum=0'+criteria;\r\n\t");
      
        }
        
      // setupDate1 and setupDate2 point window.yearField, monthField and dayField at the start or
      // end inputs before showCalendar runs, so the calendar iframe fills the right row; any
      // document click hides the iframe again.
      out.write("        \t\r\n                  \r\n        parent.location.replace(url);\r\n        \r\n     }\r\n     \r\nfunction setupDate1()\r\n{\r\n    window.yearField = document.schedulerForm.startYear;\r\n    window.monthField = document.schedulerForm.startMonth;\r\n    window.dayField = document.schedulerForm.startDay;\r\n}\r\n\r\nfunction setupDate2()\r\n{\r\n    window.yearField = document.schedulerForm.endYear;\r\n    window.monthField = document.schedulerForm.endMonth;\r\n    window.dayField = document.schedulerForm.endDay;\r\n}\r\n\r\n\r\n\r\n    function onLoad() {\r\n       if (parent.setContentFrameLoaded)\r\n       {\r\n          parent.setContentFrameLoaded(true);\r\n       }\r\n    }\r\n\r\n// -->\r\n</script>\r\n</HEAD>\r\n<BODY ONLOAD=\"onLoad()\"  class=\"content\">\r\n<SCRIPT FOR=document EVENT=\"onclick()\">\r\ndocument.all.CalFrame.style.display=\"none\";\r\n</SCRIPT>\r\n<IFRAME STYLE=\"display:none;position:absolute;width:198;height:230;z-index=100\" ID=\"CalFrame\" MARGINHEIGHT=0 MARGINWIDTH=0 NORESIZE FRAMEBORDER=0 SCROLLING=NO SRC=\"Calendar\">\r\n</IFRAME>\r\n\r\n<FORM NAME=\"schedulerForm\">\r\n<H1>");
      out.print( calendarProperties.get("schedulerChangeCriteriaTitle"));
      out.write("</H1>\r\n<TABLE>\r\n     <TR><TD></TD>\r\n     \t <TD>");
      out.print( calendarProperties.get("schedulerYear"));
      out.write("</TD>\r\n     \t <TD>");
      out.print( calendarProperties.get("schedulerMonth"));
      out.write("</TD>\r\n     \t <TD>");
      out.print( calendarProperties.get("schedulerDay"));
      out.write("</TD>\r\n     \t <TD></TD><TD></TD><TD></TD></TR>\r\n     <TR><TD><LABEL for=\"S2\">");
      out.print( calendarProperties.get("schedulerStartCriteriaCaption"));
      // The prefilled values come from the parsed start criterion and are empty when there was
      // none or it did not parse.
      out.write("</LABEL></TD>\r\n     <TD><INPUT NAME=\"startYear\" VALUE=\"");
      out.print( sY);
      out.write("\" maxlength=\"4\" size=\"4\" id=\"S2\"></TD>\r\n     <TD><INPUT NAME=\"startMonth\" VALUE=\"");
      out.print( sM);
      out.write("\" maxlength=\"2\" size=\"2\" id=\"S2\"></TD>\r\n     <TD><INPUT NAME=\"startDay\" VALUE=\"");
      out.print( sD);
      out.write("\" maxlength=\"2\" size=\"2\" id=\"S2\"></TD>\r\n     <TD><A HREF=\"javascript:setupDate1();showCalendar(document.schedulerForm.calImg1)\">\r\n               <IMG SRC=\"");
      out.print( webPrefix);
      out.write("images/tools/calendar/calendar.gif\" BORDER=\"0\" alt=\"");
      out.print( altText);
      out.write("\" id=calImg1></A>&nbsp;&nbsp;&nbsp;&nbsp;</TD>\r\n     <TD><LABEL for=\"S3\">");
      out.print( calendarProperties.get("schedulerStartTime"));
      out.write("</LABEL></TD>\r\n     <TD><INPUT NAME=\"startTime\" VALUE=\"");
      out.print( sTime);
      out.write("\" maxlength=\"5\" size=\"5\" id=\"S3\"></TD></TR>\r\n     \r\n     <TR><TD><LABEL for=\"S4\">");
      out.print( calendarProperties.get("schedulerEndCriteriaCaption"));
      // The end row mirrors the start row, using the eY, eM, eD and eTime values.
      out.write("</LABEL></TD>\r\n     <TD><INPUT NAME=\"endYear\" VALUE=\"");
      out.print( eY);
      out.write("\" maxlength=\"4\" size=\"4\" id=\"S4\"></TD>\r\n     <TD><INPUT NAME=\"endMonth\" VALUE=\"");
      out.print( eM);
      out.write("\" maxlength=\"2\" size=\"2\" id=\"S4\"></TD>\r\n     <TD><INPUT NAME=\"endDay\" VALUE=\"");
      out.print( eD);
      out.write("\" maxlength=\"2\" size=\"2\" id=\"S4\"></TD>\r\n     <TD><A HREF=\"javascript:setupDate2();showCalendar(document.schedulerForm.calImg2)\">\r\n               <IMG SRC=\"");
      out.print( webPrefix);
      out.write("images/tools/calendar/calendar.gif\" BORDER=\"0\" alt=\"");
      out.print( altText);
      out.write("\" id=calImg2></A>&nbsp;&nbsp;&nbsp;&nbsp;</TD>\r\n     <TD><LABEL for=\"S5\">");
      out.print( calendarProperties.get("schedulerEndTime"));
      out.write("</LABEL></TD>\r\n     <TD><INPUT NAME=\"endTime\" VALUE=\"");
      out.print( eTime);
      out.write("\" maxlength=\"5\" size=\"5\" id=\"S5\"></TD></TR>\r\n     \r\n</TABLE>\r\n\r\n\r\n</FORM>\r\n\r\n</BODY>\r\n</HTML>\r\n");
    } catch (Throwable t) {
      // Buffered output is cleared so a partial page is not sent before the page context handles
      // the error.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Pops and releases any tag handlers left on the stack, then returns the page context to the
      // factory, whether or not the request failed.
      while (!_jspx_resourceStack.empty())
        ((Tag)_jspx_resourceStack.pop()).release();
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
