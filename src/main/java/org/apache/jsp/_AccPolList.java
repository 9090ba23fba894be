/*
 * Renders the admin console's account policy list page. For each request it reads paging, sorting
 * and selection parameters into instance fields and loads the list action definition and localized
 * text. It then fetches every policy account and writes one page of them as an HTML table, with
 * client script to create, change and delete policies. The helper methods build HTML and
 * JavaScript from those same fields, so their output only makes sense after _jspService has filled
 * them for the current request. Because that per-request state lives in fields, the class
 * implements SingleThreadModel, so the container sends one request at a time to an instance.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.tools.common.ui.taglibs.comm;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.tools.util.Util;
import com.ibm.commerce.user.beans.PolicyAccountDataBean;
import com.ibm.commerce.user.beans.UserRegistryDataBean;
import com.ibm.commerce.user.objects.UserRegistryAccessBean;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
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

public class _AccPolList extends HttpJspBase
  implements SingleThreadModel {

    static final String fHeader = "";

    /**
     * Image paths for the sort indicator: sortGif picks sortonImage for the active sort column and
     * sortoffImage for every other column.
     */
    public static final String sortoffImage = "/wcs/images/tools/list/up_arrow.gif";
    public static final String sortonImage = "/wcs/images/tools/list/up_arrow3.gif";

    /**
     * Raw request parameters, stored by _jspService at the start of every request; null when the
     * parameter is absent, and read back by the helper methods below.
     */
    String selectedParm = null;
    String orderByParm = null;
    String actionXMLFileParm = null;
    String startindexParm = null;
    String listsizeParm = null;
    String refnumParm = null;

    /**
     * Action definition looked up by the ActionXMLFile parameter; helpers read its keys "default",
     * "helpKey", "title", "buttons", "scrollcontrol", "strSize" and "charOnRight".
     */
    Hashtable action = null;
    /**
     * Button names whose state depends on the selection count; addActions fills them and
     * generateRefreshFunctions reads them, so addActions must run first for refreshButtons to
     * cover any buttons.
     */
    Vector singleSelection = null;
    Vector multipleSelection = null;
    Vector menus = null;
    /**
     * Localized list strings keyed "sort", "deleteAll", "deleteOne", "createItem" and "emptyList",
     * looked up for the request's locale.
     */
    Hashtable listNLS = null;

    
    CommandContext commandContext = null;
    /**
     * Returns the context that _jspService takes from the "CommandContext" request attribute; it
     * is null until that assignment has run for a request.
     */
    public CommandContext getCommandContext(){
	return commandContext;
    }

    public Locale getLocale()
    {
        return getCommandContext().getLocale();
    }
    
    /**
     * Parses startindexParm, falling back to 0 when it is null or empty; for example "10" gives
     * 10, and a non-numeric value throws NumberFormatException.
     */
    public int getStartIndex() {
        int istart = 0;
        if (startindexParm != null && !startindexParm.equals("")) {
            istart = (new Integer(startindexParm)).intValue();
        }
        return istart;
    }

    /**
     * Same parsing rule as getStartIndex, but with a default page size of 5 when listsize is
     * absent or empty.
     */
    public int getListSize() {
        int ilistsize = 5;
        if (listsizeParm!= null && !listsizeParm.equals("")) {
            ilistsize = (new Integer(listsizeParm)).intValue();
        }
        return ilistsize;
    }

    /**
     * Parses refnumParm with a default of 0; the result is written into the client getRefNum()
     * functions.
     */
    public int getRefNum() {
        int irefnum = 0;
        if (refnumParm != null && !refnumParm.equals("")) {
            irefnum = (new Integer(refnumParm)).intValue();
        }
        return irefnum;
    }

    /**
     * Builds the hidden form fields that carry list state across a resubmit. A null parameter goes
     * through string concatenation and is written as the text "null".
     */
    public String addHiddenVars() {
        StringBuffer jspString = new StringBuffer(1000);
        jspString.append("<INPUT TYPE='hidden' NAME='selected' VALUE='" + (selectedParm == null ? null : UIUtil.toHTML(selectedParm)) + "'>\n");
        jspString.append("<INPUT TYPE='hidden' NAME='orderby' VALUE='" + (orderByParm == null ? null : UIUtil.toHTML(orderByParm)) + "'>\n");
        // The sort key goes out twice, as orderby and as ob; getURL rewrites "orderby" to "ob" in
        // the action URL.
        jspString.append("<INPUT TYPE='hidden' NAME='ob' VALUE='" + (orderByParm == null ? null : UIUtil.toHTML(orderByParm)) + "'>\n");
        // CTS takes the current time in milliseconds, so every render gives the form a different
        // value.
        jspString.append("<INPUT TYPE='hidden' NAME='CTS' VALUE='" + System.currentTimeMillis() + "'>\n");
        // Left blank on purpose: the client gotoindex function fills startindex before it submits
        // the form.
        jspString.append("<INPUT TYPE='hidden' NAME='startindex' VALUE=''>\n");
        jspString.append("<INPUT TYPE='hidden' NAME='listsize' VALUE='" + (listsizeParm == null ? null : UIUtil.toHTML(listsizeParm)) + "'>\n");
        jspString.append("<INPUT TYPE='hidden' NAME='refnum' VALUE='" + (refnumParm == null ? null : UIUtil.toHTML(refnumParm)) + "'>\n");
        jspString.append("<INPUT TYPE='hidden' NAME='ActionXMLFile' VALUE='" + (actionXMLFileParm == null ? null : UIUtil.toHTML(actionXMLFileParm)) + "'>\n");
        return jspString.toString();
    }

    public String selectAll_deselectAll() {
        return "<input name=\"select_deselect\" type=\"checkbox\" value=\"Select Deselect All\" onClick=\"selectDeselectAll();\">";
    }

    /**
     * Builds the sort image tag. The literal keyword SETCABC always gets the "sorted" image; any
     * other keyword gets it only when it equals the current orderby parameter. The alt text is the
     * localized "sort" string passed through UIUtil.toJavaScript.
     */
    public String sortGif(String keyword) {
        String imgTag = "<IMG BORDER=0 SRC='";
        if (keyword.equals("SETCABC")) {
            imgTag += sortonImage;
        }
        else {
            if (keyword.equals(orderByParm)) {
                imgTag += sortonImage;
            }
            else {
                imgTag += sortoffImage;
            }
        }
        imgTag += "' alt='" + UIUtil.toJavaScript((String)listNLS.get("sort")) + "'>";

        return imgTag;
    }

    /**
     * Wraps the sort image in a link whose click sets the form's hidden orderby field to the
     * keyword and calls the client getURL() written by getURL(String); the link itself never
     * navigates, because the handler returns false.
     */
    public String orderBy(String formName, String keyword) {
        String orderByTag = "<a href=\"\"; onClick=\"document." + formName + ".orderby.value='" + keyword + "';getURL();return false;\">";
        return orderByTag + sortGif(keyword) + "</a>";
    }

    /**
     * Writes a client getURL() function. If the action's "default" URL is blank, the function only
     * submits the form. Otherwise the URL's orderby, SELECTED and DISPLAY tokens are rewritten
     * through Util.replace so that, at click time, the selection from getChecked(), the chosen
     * order and the ActionXMLFile are spliced in.
     */
    public String getURL(String formName) throws ECSystemException {
        String params = null, url = (String)action.get("default");
        if (url.trim().length() == 0) {
            params = "document."+ formName + ".submit();";
        }
        else {
            String startindex= "'+document."+ formName + ".orderby.value+'";
            url = Util.replace(url, "orderby", "ob");
            url = Util.replace(url, "SELECTED", "'+getChecked()+'&orderby=" + startindex);
            url = Util.replace(url, "DISPLAY", "CTS"+System.currentTimeMillis()+"&ActionXMLFile="+actionXMLFileParm+"&DISPLAY");
            params = url;
        }

        StringBuffer jspString = new StringBuffer(1000);
        jspString.append("function getURL() { \n  ");
        jspString.append(params + "\n  return;\n" + "}\n");

        return jspString.toString();
    }

    /**
     * Concatenates the disableButton(String) script for every name in the vector; an empty vector
     * yields an empty string.
     */
    public String disableButton(Vector v) {
        StringBuffer jspString = new StringBuffer(1000);
        for (Enumeration e = v.elements(); e.hasMoreElements();) {
            String name = (String)e.nextElement();
            jspString.append(disableButton(name));
        }

        return jspString.toString();
    }

    /**
     * Emits script that runs only if the frame parent.buttons.buttonForm holds a button called
     * name+"Button"; it marks the button's className and id as 'disabled' and sets a global flag
     * name+"Button" to true.
     */
    public String disableButton(String name) {
        StringBuffer jspString = new StringBuffer(1000);
        jspString.append("if (parent.buttons.buttonForm." + name + "Button) {\n");
        jspString.append("  parent.buttons.buttonForm." + name + "Button.disabled=false;\n");
        jspString.append("  parent.buttons.buttonForm." + name + "Button.className='disabled';\n");
        jspString.append("  parent.buttons.buttonForm." + name + "Button.id='disabled';\n");
        jspString.append(name + "Button=true;\n");
        jspString.append("}\n");
        return jspString.toString();
    }

    public String enableButton(Vector v) {
        String jspString = "";
        for (Enumeration e = v.elements(); e.hasMoreElements();) {
            String name = (String)e.nextElement();
            jspString += enableButton(name);
        }

        return jspString;
    }

    /**
     * Counterpart of disableButton: marks the button 'enabled' and sets the global flag to false,
     * again only when the button exists.
     */
    public String enableButton(String name) {
        StringBuffer jspString = new StringBuffer(1000);
        jspString.append("if (parent.buttons.buttonForm." + name + "Button) {\n");
        jspString.append("  parent.buttons.buttonForm." + name + "Button.disabled=false;\n");
        jspString.append("  parent.buttons.buttonForm." + name + "Button.className='enabled';\n");
        jspString.append("  parent.buttons.buttonForm." + name + "Button.id='enabled';\n");
        jspString.append(name + "Button=false;\n");
        jspString.append("}\n");

        return jspString.toString();
    }

    public String getChecked(String formName) {
        return getChecked(formName, null);
    }

    /**
     * Writes a client getChecked() that returns the names of the checked rows. It is seeded from
     * the comma-separated selected parameter, so "3,7" emits addElement("3") and addElement("7").
     * A first token of SELECTED means there is no real selection and skips the seeding.
     */
    public String getChecked(String formName, String filter) {
        StringBuffer jspString = new StringBuffer(1000);

        String[] initialChecked = null;
        if (selectedParm != null) {
            initialChecked = Util.tokenize(selectedParm, ",");
        }

        jspString.append("function getChecked() {\n");
        jspString.append("  var checkeds = new Vector;\n");

        if (initialChecked != null && initialChecked.length>=1 && !initialChecked[0].equals("SELECTED")) {
            for (int i=0;i<initialChecked.length;i++) {
                jspString.append("    checkeds.addElement(\"" + initialChecked[i] + "\");\n");
            }
        }

        // First call, while frameLoaded is false: the function ticks the boxes named in the seed
        // list, marks the frame loaded and returns the seed list as it is, restoring the selection
        // carried over from an earlier page.
        jspString.append("  if (!isFrameLoaded()) {\n");
        jspString.append("    for (var i=0; i<document." + formName + ".elements.length; i++) {\n");
        jspString.append("      var e = document." + formName + ".elements[i];\n");
        jspString.append("      if (e.type == 'checkbox') {\n");
        jspString.append("        if (e.name != 'select_deselect' && checkeds.contains(e.name)) {\n");
        jspString.append("          e.checked = true;\n");
        jspString.append("        }\n");
        jspString.append("      }\n");
        jspString.append("    }\n");
        jspString.append("    setFrameLoaded(true);\n");
        jspString.append("    return checkeds.container;\n");
        jspString.append("  }\n");

        jspString.append("  for (var i=0; i<document." + formName + ".elements.length; i++) {\n");
        jspString.append("    var e = document." + formName + ".elements[i];\n");
        // On later calls the function reconciles the list with the current checkbox states, adding
        // newly checked names and removing unchecked ones. A non-null filter limits this to
        // checkboxes whose name contains the filter text.
        if (filter == null) {
            jspString.append("    if (e.type == 'checkbox') {\n");
        } else {
            jspString.append("    if (e.type == 'checkbox' && e.name.indexOf('") .append(filter) .append("') != -1) {\n");
        }
        jspString.append("      if (e.name != 'select_deselect' && e.checked && !checkeds.contains(e.name)) {\n");
        jspString.append("        checkeds.addElement(e.name);\n");
        jspString.append("      }\n");
        jspString.append("      if (e.name != 'select_deselect' && !e.checked && checkeds.contains(e.name)) {\n");
        jspString.append("        checkeds.removeElement(e.name);\n");
        jspString.append("      }\n");
        jspString.append("    }\n");
        jspString.append("  }\n");
        jspString.append("  return checkeds.container;\n");
        jspString.append("}\n");

        return jspString.toString();
    }

    /**
     * Writes a client function that copies the master select_deselect checkbox's state onto every
     * other form element, then calls refreshButtons() so the button states follow the new
     * selection.
     */
    public String selectDeselectAll(String formName) {
        StringBuffer jspString = new StringBuffer(1000);
        jspString.append("function selectDeselectAll() {\n");
        jspString.append("  for (var i=0; i<document." + formName + ".elements.length; i++) {\n");
        jspString.append("     var e = document." + formName + ".elements[i];\n");
        jspString.append("     if (e.name != 'select_deselect') {\n");
        jspString.append("       e.checked = document." + formName + ".select_deselect.checked;\n");
        jspString.append("     }\n");
        jspString.append("  }\n");
        jspString.append("  refreshButtons();\n");
        jspString.append("}\n");

        return jspString.toString();
    }

    /**
     * The helpKey value is placed inside single quotes in the emitted script as it stands, with no
     * escaping.
     */
    public String getHelp() {
        StringBuffer jspString = new StringBuffer(1000);
        jspString.append("function getHelp() {\n");
        jspString.append("    return '" + action.get("helpKey") + "';\n");
        jspString.append("}\n");
        return jspString.toString();
    }

    public String refreshButtons() {
        return generateRefreshFunctions(null);
    }

    public String refreshButtons(String id) {
        return generateRefreshFunctions(id);
    }

    /**
     * All three refreshButtons overloads produce the same script; the integer overload only turns
     * its argument into a String.
     */
    public String refreshButtons(int clazz) {
        return generateRefreshFunctions(String.valueOf(clazz));
    }

    /**
     * Emits refreshButtons(): buttons in singleSelection are enabled only when exactly one row is
     * checked, and buttons in multipleSelection when one or more are. For example, two checked
     * rows enable the multiple-selection buttons and disable the single-selection ones.
     */
    public String generateRefreshFunctions(String id) {

        StringBuffer jspString = new StringBuffer(100);

        jspString.append("function refreshButtons() {\n");
        jspString.append("  var numberOfSelected = getChecked().length;\n");
        jspString.append("  if (numberOfSelected == 1) {\n");
        jspString.append(enableButton(singleSelection));
        jspString.append("  }\n");
        jspString.append("  else {\n");
        jspString.append(disableButton(singleSelection));
        jspString.append("  }\n");

        jspString.append("  if (numberOfSelected >= 1) {\n");
        jspString.append(enableButton(multipleSelection));
        jspString.append("  }\n");
        jspString.append("  else {\n");
        jspString.append(disableButton(multipleSelection));
        jspString.append("  }\n");

        jspString.append("}\n");

        return jspString.toString();
    }

    /**
     * Emits the frame bootstrap script. frameLoaded starts false when a parent scrollcontrol frame
     * exists, so the first getChecked() call restores the saved selection. The action's buttons
     * function has THIS replaced by the ActionXMLFile value, with "&selected=" plus the selection
     * appended when there is one.
     */
    public String loadFrames() throws ECSystemException {

        String title = action.get("title").toString();
        String durl = null;
        if (selectedParm != null) {
            durl = actionXMLFileParm + "&selected=" + selectedParm;
        }
        else{
            durl = actionXMLFileParm;
        }

        String buttonsFunction = null;
        if (action.get("buttons") != null) {
            buttonsFunction = action.get("buttons").toString();
            buttonsFunction = Util.replace(buttonsFunction, "THIS", durl);
        }       
        

        String scrollControlFunction = (String)action.get("scrollcontrol");
        // UNDEFINED serves as a sentinel. The emitted script compares the literal against
        // "UNDEFINED", so which branch runs is in effect fixed when the page is rendered; when no
        // scroll function is configured, the scroll frame is pointed at a blank page.
        if (scrollControlFunction == null){
            scrollControlFunction = "UNDEFINED";
        }
                

        StringBuffer jspString = new StringBuffer(5000);

        jspString.append("var frameLoaded;\n");

        jspString.append("function setFrameLoaded(state) {\n");
        jspString.append("  frameLoaded = state;\n");
        jspString.append("}\n");

        jspString.append("function isFrameLoaded() {\n");
        jspString.append("  return frameLoaded;\n");
        jspString.append("}\n");

        jspString.append("function loadFrames() {\n");
        jspString.append("    if (defined(parent.scrollcontrol)) { \n");
        jspString.append("        setFrameLoaded(false);\n");
        jspString.append("    } else {\n");
        jspString.append("      setFrameLoaded(true);\n");
        jspString.append("    }\n");
        jspString.append("    " + buttonsFunction + ";\n");
        jspString.append("    if (\"" + scrollControlFunction + "\" != \"UNDEFINED\"){\n");    
        jspString.append("      " + scrollControlFunction + "\n");
        jspString.append("    }\n");             
        jspString.append("    else {\n");
        jspString.append("        if (defined(parent.scrollcontrol)) { \n"); 
        jspString.append("            parent.scrollcontrol.location.replace('/wcs/tools/common/blank.html');\n");
        jspString.append("        }\n");
        jspString.append("    }\n");
        jspString.append("}\n");

        return jspString.toString();
    }

    /**
     * Writes one client function name+"Action" per menu entry and, as a side effect, records each
     * button name in singleSelection or multipleSelection according to its "selection" value.
     * Every DISPLAY token in the action gets a CTS timestamp put before it.
     */
    public String addActions() throws ECSystemException {
        StringBuffer jspString = new StringBuffer(50000);
        if (menus != null) {
            for (Enumeration e = menus.elements(); e.hasMoreElements();) {
                Hashtable hash = (Hashtable) e.nextElement();
                String actionUrl = "";
                String selection = "";

                if (hash.get("selection") != null) {
                    selection = hash.get("selection").toString().trim();
                }

                String btnName = hash.get("name").toString().trim();

                String function = Util.replace(hash.get("action").toString().trim(), "DISPLAY", "CTS=" + System.currentTimeMillis() + "&DISPLAY");
                actionUrl = function;

                // Multiple-selection actions do nothing when no row is checked; otherwise
                // getRefNum() in the action text is replaced by the comma-joined list of checked
                // ids.
                if (selection.equals("multiple")) {
                    if (!multipleSelection.contains(btnName))
                        multipleSelection.addElement(btnName);
                    
                    jspString.append("function " + btnName + "Action() {\n");
                    jspString.append("  var checked = getChecked();\n");
                    jspString.append("  if (checked.length == 0) {\n");
                    jspString.append("    return;\n");
                    jspString.append("  }\n");
                    function = Util.replace(function, "getRefNum()", "checked.join(',')");
                    jspString.append("  " + function + "\n");
                    jspString.append("}\n");
                } else if (selection.equals("single")) {
                    if (!singleSelection.contains(btnName))
                        singleSelection.addElement(btnName);
                    
                    jspString.append("function " + btnName + "Action(code) {\n");
                    jspString.append("  if (arguments.length != 0) {\n");
                    function = Util.replace(function, "getRefNum()", "code");
                    jspString.append("    " + function + ";\n");
                    jspString.append("    return;\n");
                    jspString.append("  }\n");                    
                    jspString.append("  var checked = getChecked();\n");
                    jspString.append("  if (checked.length == 0) {\n");
                    jspString.append("    return;\n");
                    jspString.append("  }\n");
                    jspString.append("  if (checked.length > 1) {\n");
                    jspString.append("    return;\n");
                    jspString.append("  }\n");
                    // Starts again from actionUrl rather than function, because function was
                    // already rewritten to use code just above.
                    function = Util.replace(actionUrl, "getRefNum()", "checked.join(',')");
                    jspString.append("  " + function + "\n");
                    jspString.append("}\n");
                } else {
                    jspString.append("function " + btnName + "Action() {\n");
                    jspString.append("  " + function + ";\n");
                    jspString.append("}\n");
                }
            }
        }
        return jspString.toString();
    }

    String addScrolling(String formName, int resultSize) {
        return getScrollControlFunctions(formName, String.valueOf(resultSize));
    }

    String addScrolling(String formName, String resultSize) {
        return getScrollControlFunctions(formName, resultSize);
    }

    /**
     * Emits the client paging functions. With startindex 10, listsize 5 and resultSize 12: 'next'
     * gives 15 >= 12 and returns, 'prev' gives 5, 'top' gives 0, and 'bottom' gives 12-5 = 7. A
     * 'prev' from 3 lands at -2 and is clamped to 0. A 'bottom' with only 3 results lands at -2
     * and is clamped to 1.
     */
    String getScrollControlFunctions(String formName, String resultSize) {
        StringBuffer jspString = new StringBuffer(400);

        jspString.append("//submits the form, and browses to the next, prev, parent or bottom of the list, depending on the value of type\n"); 
        jspString.append("  function gotoindex(type){ \n");
        jspString.append("    var startindex = " + Integer.toString(getStartIndex()) + ";\n");          
        jspString.append("    var listsize = " + Integer.toString(getListSize()) +  ";\n");
        jspString.append("    if (type == 'next') {\n");
        jspString.append("      startindex = startindex+listsize;\n");
        jspString.append("      if (startindex >= "+resultSize+") return;\n");
        jspString.append("    }\n");
        jspString.append("    if (type == 'prev') {\n");
        jspString.append("      if (startindex == 0) return;\n");
        jspString.append("      else {\n");
        jspString.append("            startindex -= listsize;\n");
        jspString.append("            if (startindex < 1) startindex =0;\n");
        jspString.append("      }\n");
        jspString.append("    }\n");
        jspString.append("    if (type == 'top') {\n");
        jspString.append("            if (startindex == 0) return;\n");
        jspString.append("            startindex = 0;\n");
        jspString.append("    }\n");
        jspString.append("    if (type == 'bottom') {\n");
        jspString.append("            startindex = " + resultSize + " - listsize;\n");
        jspString.append("            if (startindex < 1) startindex = 1;\n");
        jspString.append("    }\n");
        jspString.append("    document." + formName + ".startindex.value = startindex;\n");
        // The current selection is written into the hidden selected field before submitting, so
        // getChecked can restore it on the next page.
        jspString.append("    document." + formName + ".selected.value = getChecked().join(\",\");\n");
        jspString.append("    document." + formName + ".submit();\n");
        jspString.append("  }\n\n");

        jspString.append("  //returns the total number of elements in the resultset\n");
        jspString.append("  function getResultsSize() {\n");
        jspString.append("    return " + resultSize + ";\n");
        jspString.append("  }\n");
        jspString.append("  //returns the maximum number of elements to be displayed on one page\n");
        jspString.append("  function getListSize() {\n");
        jspString.append("    return " + Integer.toString(getListSize()) +  ";\n");
        jspString.append("  }\n");
        jspString.append("  //returns the starting index of the subset\n");
        jspString.append("  function getStartIndex() {\n");
        jspString.append("    return " + Integer.toString(getStartIndex()) + ";\n");
        jspString.append("  }\n\n");
        jspString.append("  //returns the refnum passed from the URL\n");
        jspString.append("  function getRefNum() {\n");          
        jspString.append("         return "  + Integer.toString(getRefNum()) + ";\n");
        jspString.append("  }\n\n");
        jspString.append("  //returns the total number of selected elements\n");
        jspString.append("  function getCheckedSize() {\n");
        jspString.append("         return getChecked().length;\n");
        jspString.append("  }\n\n");
        return jspString.toString();
    }
    

    /**
     * Emits shrinkStr(), which shortens text to strSize characters by keeping a head, the "..."
     * separator and charOnRight characters from the end. With strSize 30 and charOnRight 5, a
     * 40-character string becomes its first 22 characters, "..." and its last 5. Strings no longer
     * than strSize come back unchanged.
     */
    String getShrinkString(String menuName) {
        StringBuffer jspString = new StringBuffer(200);
        jspString.append("  function shrinkStr(initialStr)\n");
        jspString.append("  {\n");
        jspString.append("    var strSize = 30, charOnRight = 0, strSeparator = \"...\"\n");

        // With a menu name, the limits come from that menu entry; without one, they come from the
        // action definition itself.
        if (menuName != null) {
            for (Enumeration e = menus.elements(); e.hasMoreElements();) {
                Hashtable hash = (Hashtable) e.nextElement();
                if (((String) hash.get("name")).equals(menuName)) {
                    if (hash.get("strSize") != null) {
                        jspString.append("  strSize = " + (String) hash.get("strSize") + "\n");
                    }
                    if (hash.get("charOnRight") != "null") {
                        jspString.append("  charOnRight = " + (String) hash.get("charOnRight") + "\n");
                    }
                }
            }
        }
        else {

            if (action.get("strSize") != null) {
                jspString.append("  strSize = " + (String)action.get("strSize") + "\n");
            }
            if (action.get("charOnRight") != "null") {
                jspString.append("  charOnRight = " + (String)action.get("charOnRight") + "\n");
            }
        }
        jspString.append(" // alert (\"values 1.\"+initialStr+\"(2.)\"+strSize+\"(3.)\"+charOnRight+\"(4.)\"+strSeparator)\n");
        jspString.append("     if (initialStr == null)\n");
        jspString.append("             return initialStr\n");
        // The emitted checks return the input unchanged when strSize is not a number, is negative
        // or is shorter than the separator plus 2; an out-of-range charOnRight falls back to 0.
        jspString.append("     if (isNaN(strSize) || strSize < 0)\n");
        jspString.append("             return initialStr\n");
        jspString.append("     if (strSize < strSeparator.length+2)\n");
        jspString.append("             return initialStr\n");
        jspString.append("     if (isNaN(charOnRight) || charOnRight >strSize-3 || charOnRight <0)\n");
        jspString.append("             charOnRight = 0\n\n");
        jspString.append("     if (initialStr.length <= strSize)\n");
        jspString.append("             return initialStr\n");
        jspString.append("     var modifiedStr = initialStr.substr(0,strSize-strSeparator.length-charOnRight) + strSeparator\n");
        jspString.append("     modifiedStr += initialStr.substr(initialStr.length-charOnRight,initialStr.length)\n");
        jspString.append("     return modifiedStr\n");
        jspString.append("   }\n");

        return jspString.toString();
    }

    /**
     * Writes client getters that return the localized delete, create and empty-list messages,
     * passed through UIUtil.toJavaScript so they can sit inside double-quoted script strings.
     */
    public String addCommonMessages() {
        StringBuffer jspString = new StringBuffer(1000);

        jspString.append("function getDeleteAllMessages() {\n");
        jspString.append("    return \"" + UIUtil.toJavaScript((String)listNLS.get("deleteAll")) + "\";\n");
        jspString.append("}\n");

        jspString.append("function getDeleteOneMessage() {\n");
        jspString.append("    return \"" + UIUtil.toJavaScript((String)listNLS.get("deleteOne")) + "\";\n");
        jspString.append("}\n");

        jspString.append("function getCreateMessages() {\n");
        jspString.append("    return \"" + UIUtil.toJavaScript((String)listNLS.get("createItem")) + "\";\n");
        jspString.append("}\n");

        jspString.append("function getEmptyListMessage() {\n");
        jspString.append("    return \"" + UIUtil.toJavaScript((String)listNLS.get("emptyList")) + "\";\n");
        jspString.append("}\n");

        return jspString.toString();
    }
    /**
     * Static, so the once-only init flag is shared by every instance of this servlet class.
     */
    private static boolean _jspx_inited = false;

    public final void _jspx_init() throws JspException {
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
          throws IOException, ServletException {

        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        _AccPolList _jspx_page = this;
        javax.servlet.ServletContext application = null;
        javax.servlet.ServletConfig config = null;
        JspWriter out = null;
        java.lang.Object page = this;
        Stack _jspx_tagStack = new Stack();

                        
        try {
            // Checks the flag a second time inside the synchronized block, so that two instances
            // starting together run _jspx_init only once.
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
            // Gets a page context with no session and an 8192-byte autoflushing buffer; its writer
            // receives all of the output below.
            pageContext = _jspxFactory.getPageContext(this,request,response,"",false,8192,true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            out = pageContext.getOut();
                        
out.write("\r\n");
out.write("\r\n\r\n");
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
out.write("\r\n");
out.write("\r\n");
 response.setContentType("text/html;charset=UTF-8");
out.write("\r\n\r\n");
                        // These three headers stop browsers and proxies from caching the list, so
                        // a reload always shows current policies.
                        response.setHeader("Pragma", "No-cache");
                 
out.write("\r\n");
                        response.setDateHeader("Expires", 0);
                 
out.write("\r\n");
                        response.setHeader("Cache-Control", "no-cache");
                 
out.write("\r\n\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Vector.js\"></SCRIPT>\r\n\r\n");
out.write("\r\n\r\n");

    // The selection vectors are made new for each request, so button names from an earlier
    // request's menus do not carry over.
    singleSelection = new Vector();
    multipleSelection = new Vector();

    JSPHelper jspHelper = new JSPHelper(request);
    orderByParm = jspHelper.getParameter("orderby");
    selectedParm = jspHelper.getParameter("selected");
    startindexParm = jspHelper.getParameter("startindex");
    listsizeParm = jspHelper.getParameter("listsize");
    actionXMLFileParm = jspHelper.getParameter("ActionXMLFile");
    refnumParm = jspHelper.getParameter("refnum");
    commandContext = (CommandContext)request.getAttribute("CommandContext");    
    // The ActionXMLFile parameter selects the resource whose "action" entry drives the helper
    // methods; menus comes from that entry's "menu" value.
    action = (Hashtable)((Hashtable)ResourceDirectory.lookup(actionXMLFileParm)).get("action");
    menus = Util.convertToVector(action.get("menu"));
    listNLS = (Hashtable)ResourceDirectory.lookup("common.listNLS", getLocale());
                    
out.write("\r\n\r\n");
out.write("\r\n\r\n");

 // Reads the same CommandContext attribute again, this time for the locale used by the security
 // strings and the stylesheet.
 com.ibm.commerce.command.CommandContext cmdContext = (com.ibm.commerce.command.CommandContext ) request.getAttribute ( "CommandContext" ); 
 java.util.Locale locale = cmdContext.getLocale();

  Hashtable securityNLS = (Hashtable) ResourceDirectory.lookup ( "adminconsole.SecurityNLS", locale ); 

  PolicyAccountDataBean adb = new PolicyAccountDataBean();

  adb.setCommandContext(cmdContext);

  // Each element is a Vector describing one policy account. This page reads index 0 as the id, 1
  // as the name, 2 as the threshold shown in the account lock column and 4 as the value shown in
  // the password column. The total count drives paging and getResultsSize.
  Vector policyAccounts = adb.getPolicyAcct();
  int Desc_Size = policyAccounts.size();

String strWebappPath = UIUtil.getWebPrefix(request);

out.write("  \r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n<HTML>\r\n<HEAD>\r\n");
out.print( fHeader );
out.write("\r\n<LINK rel=stylesheet href=\"");
out.print(UIUtil.getCSSFile(cmdContext.getLocale()));
out.write("\" type=\"text/css\">\r\n\r\n<TITLE>");
out.print( UIUtil.toHTML((String)securityNLS.get("acctPolicy")) );
out.write("</TITLE>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!---- hide script from old browsers\r\n\r\nfunction getResultsSize() { \r\n     return ");
out.print(Desc_Size);
out.write("; \r\n}\r\n");
// newRole opens the create dialog, through top.setContent when the console frame provides it and
// otherwise by replacing the parent location.
out.write("\r\n\r\n    function newRole()\r\n    {\r\n      var url = top.getWebappPath() + \"DialogView?XMLFile=adminconsole.AccPolDialog\";\r\n      if (top.setContent)\r\n      {\r\n        top.setContent(\"");
out.print( UIUtil.toJavaScript((String)securityNLS.get("newAcctPolicy")) );
// changeRole takes the policy id from its argument, which is how row links call it, or else from
// the first checked row; with neither, it does nothing.
out.write("\",\r\n                       url,\r\n                       true);\r\n        parent.location.replace(url);               \r\n      }\r\n      else\r\n      {\r\n        \r\n        parent.location.replace(url);\r\n      }\r\n    }\r\n\r\n    function changeRole()\r\n    {\r\n      var changed = 0;\r\n      var accId = 0;\r\n      var RoleArray = new Array();\r\n            \r\n     \r\n      if (arguments.length > 0)\r\n      {\r\n        accId = arguments[0];\r\n        changed = 1;\r\n      }\r\n      else\r\n      {\r\n        var checked = parent.getChecked();\r\n        if (checked.length > 0)\r\n        {\r\n          \r\n          \r\n          accId = checked[0];\r\n          changed = 1; \r\n        }\r\n      }\r\n      if (changed != 0)\r\n      {\r\n        var url = top.getWebappPath() + \"DialogView?XMLFile=adminconsole.AccPolEditDialog\";\r\n        url += \"&accId=\" + accId;\r\n        if (top.setContent)\r\n        {\r\n          top.setContent(\"");
out.print( UIUtil.toJavaScript((String)securityNLS.get("changeAcctPolicy")) );
out.write("\",\r\n                         url,\r\n                         true);\r\n        }\r\n        else\r\n        {\r\n          parent.location.replace(url);\r\n        }\r\n      } \r\n    }\r\n    \r\nfunction deleteRole()\r\n{\r\n\tvar usedPol = new Array();\r\n\tvar deleteId = '';\r\n\tvar count = 0;\r\n");

   String[] in_use_id = new String[policyAccounts.size()];
   // index counts only the policies that are in use, so the usedPol entries written into the
   // client script are numbered from 0 with no gaps.
   int index = 0;
   // list every policy that is still assigned to a user, so it is not deleted
   for (int o = 0; o < policyAccounts.size(); o++) {
    Vector v= (Vector) policyAccounts.elementAt(o);
    String listedId=(String)v.elementAt(0);
    String listedName=(String)v.elementAt(1);
     UserRegistryAccessBean urAB = new UserRegistryDataBean();
    try
    {
    // A policy counts as in use when at least one user registry entry references its id; each such
    // policy becomes a usedPol entry inside deleteRole.
    Enumeration members = urAB.findByPolicyAccountId(new Integer(listedId));
    if (members.hasMoreElements()) {
             
              // out.println writes straight into the body of the client deleteRole function that
              // is still being emitted, so these lines become script statements.
              out.println("usedPol["+index+"] = new Array();");
              out.println("usedPol["+index+"].id ='"+listedId+"';");
              out.println("usedPol["+index+"].name ='"+UIUtil.toJavaScript(listedName)+"';");
              index++;
    }
    }
    catch (Exception _e)
    {
    }
}



// Client side, each checked id that matches a usedPol entry raises an alert with the policy name
// substituted for %1 and is left out; the remaining ids are joined with commas. If none remain,
// nothing is deleted. Otherwise the browser goes to AccountPolicyDelete, with a redirect back to
// this list.
out.write("\r\n\r\n\tvar checked = parent.getChecked();\r\n\t\r\n\tfor (var j=0; j < checked.length; j++) {\r\n\t\t\r\n\t    var used = false;\r\n\t    for (var k=0; k < usedPol.length; k++) {\r\n\t\tif (checked[j] == usedPol[k].id) {\r\n\t\t    alert(\"");
out.print( UIUtil.toJavaScript((String)securityNLS.get("policyInUse")));
out.write("\".replace(/%1/, usedPol[k].name));\r\n\t\t    used = true;\r\n\t\t    break;\r\n\t\t}\r\n\t    }\r\n\t\t\r\n\t    if (used) continue;\r\n\t    \r\n\t    if (count == 0 ) deleteId = checked[j];\r\n\t    else deleteId = deleteId + \",\" + checked[j];\r\n\t    count++;\r\n\t\r\n\t}\r\n\t\r\n\tif (count == 0) return;\r\n\t\r\n\tvar redirectURL = top.getWebappPath() + \"NewDynamicListView?ActionXMLFile=adminconsole.AccPolList&amp;cmd=AccPolListView\";\r\n          var url = top.getWebappPath() + \"AccountPolicyDelete?\"\r\n                    + \"plcyacct_id=\" + deleteId\r\n                    + \"&redirecturl=\" + redirectURL;\r\n          if (top.setContent)\r\n          {\r\n            top.showContent(url); \r\n            top.refreshBCT(); \r\n          }\r\n          else\r\n          {\r\n            parent.location.replace(url);\r\n          }\r\n\r\n}   \r\n\r\n\r\n\r\nfunction showParent()\r\n{\r\n\talertDialog(\"show parent\");\r\n}\r\n\r\nfunction showChildren()\r\n{\r\n\talertDialog(\"show children\");\r\n}\r\n\r\n    function onLoad() \r\n    {\r\n      parent.loadFrames();\r\n    }\r\n\r\n    function getRefNum() \r\n    {\r\n      return ");
out.print(getRefNum());
out.write(";\r\n    }\r\n// -->\r\n</script>\r\n\r\n<SCRIPT SRC=\"");
out.print( strWebappPath );
out.write("javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT SRC=\"");
out.print( strWebappPath );
out.write("javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n\r\n</HEAD>\r\n\r\n<BODY ONLOAD=\"onLoad()\" class=\"content\">\r\n");

  // These read the raw request parameters directly, so a missing or non-numeric startindex or
  // listsize throws here and ends in the page exception handler.
  int nstartIndex = Integer.parseInt(request.getParameter("startindex"));
  int displaySize = Integer.parseInt(request.getParameter("listsize"));
  
  // Clamps the page end to the list size: with startindex 10, listsize 5 and 12 policies, 15
  // becomes 12 and rows 10 and 11 are shown.
  int endIndex=getStartIndex() + getListSize(); 
  if (endIndex > Desc_Size) 
				endIndex=Desc_Size;	
  
  int maxlist = Desc_Size;
  
  // Integer division: 12 policies at 5 per page give 2.
  int maxpageindex = maxlist/displaySize;

out.write("\r\n");
out.print( comm.addControlPanel("adminconsole.AccPolList",maxpageindex,maxlist,cmdContext.getLocale() ));
// The form posts back to the list view; the hidden fields from addHiddenVars carry the sort,
// selection and paging state.
out.write("\r\n\r\n<FORM NAME=\"accPolForm\" ACTION=\"AccPolListView\" METHOD=\"POST\">\r\n");
out.print( addHiddenVars());
out.write("\r\n\r\n");
out.print( comm.startDlistTable((String)securityNLS.get("secAcctPolicy")));
out.write("\r\n");
out.print( comm.startDlistRowHeading());
out.write("\r\n");
out.print( comm.addDlistCheckHeading());
out.write("\r\n");
out.print( comm.addDlistColumnHeading((String)securityNLS.get("acctPolicy"), null, false));
out.write("\r\n");
out.print( comm.addDlistColumnHeading((String)securityNLS.get("acctLckPolicy"), null, false));
out.write("\r\n");
out.print( comm.addDlistColumnHeading((String)securityNLS.get("passPolicy"), null, false));
out.write("\r\n");
out.print( comm.endDlistRow());
out.write("\r\n\r\n\r\n\r\n<!-- Need to have a for loop to lookfor all the member groups -->\r\n");

  int mycount = 1;

// Renders only the rows from the start index up to the clamped endIndex, one table row per policy.
for (int i = nstartIndex; i < endIndex; i++) {

      Vector vc= (Vector) policyAccounts.elementAt(i);
      String policy_id=(String)vc.elementAt(0);
      String policy_nm=(String)vc.elementAt(1);
      String threshold =(String)vc.elementAt(2);
	  String passage=(String)vc.elementAt(4);

out.write("\r\n\r\n");
out.print( comm.startDlistRow(mycount));
out.write("\r\n");
// The checkbox is named by the policy id; those names are what the parent getChecked collects and
// what deleteRole compares against usedPol ids.
out.print( comm.addDlistCheck(policy_id,"none"));
out.write("\r\n");
// The policy name is passed through UIUtil.toHTML and links to changeRole with that row's id.
out.print( comm.addDlistColumn(UIUtil.toHTML(policy_nm),"javascript:changeRole('" + policy_id+ "');"));
out.write(" \r\n");
out.print( comm.addDlistColumn(UIUtil.toHTML(threshold), null));
out.write(" \r\n");
out.print( comm.addDlistColumn(UIUtil.toHTML(passage), null));
out.write(" \r\n");
out.print( comm.endDlistRow());
out.write("\r\n\r\n");

}

out.write("\r\n");
out.print( comm.endDlistTable());
// After the table, the script asks the parent frame to finish loading and gives it the total
// result count for its scroll control.
out.write("\r\n\r\n</FORM>\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!--\r\n          parent.afterLoads();\r\n          parent.setResultssize(getResultsSize());\r\n\r\n// -->\r\n</SCRIPT>\r\n</BODY>\r\n</HTML>\r\n");
        } catch( Throwable e ) {
            // Clears any partly written output before handing the throwable to the page context to
            // report.
            if( out != null && out.getBufferSize() != 0 )
                out.clearBuffer();
            if( pageContext != null ) pageContext.handlePageException( e );
        } finally {
                        
            // Releases any tag handlers still on the stack and then the page context, whether or
            // not the page failed.
            while (!_jspx_tagStack.empty()) {
                ((Tag)_jspx_tagStack.pop()).release();
            }
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
        return;
    }
}
