/*
 * Renders an HTML page listing the status of each clone of a rule service, plus the client-side
 * JavaScript that drives checkbox selection, sorting links, paging and toolbar buttons.
 * _jspService copies request parameters into instance fields and loads an action definition table
 * named by ActionXMLFile and a list message table. It then gets or creates the status data bean
 * and prints a run of script fragments, each built by a helper method from those fields. The
 * helpers therefore depend on _jspService having filled the fields first. addActions must run
 * before refreshButtons, because it fills singleSelection and multipleSelection, which
 * refreshButtons reads. Table rows are printed only for the page window that starts at startindex.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.rules.RuleServiceStatusCloneReport;
import com.ibm.commerce.ruleservice.admin.beans.PersonalizationRuleServiceStatusDataBean;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.services.EnumeratedType;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.tools.util.Util;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.beans.Beans;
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
import org.apache.jasper.runtime.JspRuntimeLibrary;

/**
 * SingleThreadModel makes the container run one request at a time per instance, which the
 * per-request instance fields below rely on.
 */
public class _ViewStatusList extends HttpJspBase
    implements SingleThreadModel
{

    /**
     * Empty header text; nothing in this class reads it.
     */
    static final String fHeader = "";
    /**
     * The unhighlighted sort arrow path; sortGif writes the same path as a literal.
     */
    public static final String sortoffImage = "/wcs/images/tools/list/up_arrow.gif";
    /**
     * The highlighted sort arrow path; sortGif writes the same path as a literal.
     */
    public static final String sortonImage = "/wcs/images/tools/list/up_arrow3.gif";
    /**
     * Comma-separated names of checked rows carried between requests, or the placeholder SELECTED;
     * null when the parameter is absent.
     */
    String selectedParm;
    String orderByParm;
    /**
     * Resource name of the action definition; it is looked up as a table and also echoed into URLs
     * and hidden fields.
     */
    String actionXMLFileParm;
    String startindexParm;
    String listsizeParm;
    String refnumParm;
    /**
     * Action definition table. Keys read here include default, title, buttons, scrollcontrol,
     * helpKey, strSize, charOnRight and menu.
     */
    Hashtable action;
    /**
     * Names of actions that addActions marks as single-selection, so refreshButtons enables them
     * only when exactly one row is checked.
     */
    Vector singleSelection;
    /**
     * Names of actions that addActions marks as multiple-selection, so refreshButtons enables them
     * when one or more rows are checked.
     */
    Vector multipleSelection;
    /**
     * One hash table per menu action, holding name, action and optionally selection, strSize and
     * charOnRight.
     */
    Vector menus;
    /**
     * Locale-specific list messages, read under the keys sort, deleteAll, deleteOne, createItem
     * and emptyList.
     */
    Hashtable listNLS;
    CommandContext commandContext;

    public CommandContext getCommandContext()
    {
        return commandContext;
    }

    public Locale getLocale()
    {
        // Throws NullPointerException if the request carried no CommandContext attribute, since
        // commandContext is then null.
        return getCommandContext().getLocale();
    }

    public int getStartIndex()
    {
        int i = 0;
        // A null or empty parameter starts the list at 0; otherwise "10" gives 10, and non-numeric
        // text throws NumberFormatException.
        if(startindexParm == null || startindexParm.equals(""))
            i = 0;
        else
            i = new Integer(startindexParm).intValue();
        return i;
    }

    public int getListSize()
    {
        int i = 0;
        // A null or empty parameter gives a default page size of 5 rows; otherwise the text is
        // parsed as with startindex.
        if(listsizeParm == null || listsizeParm.equals(""))
            i = 5;
        else
            i = new Integer(listsizeParm).intValue();
        return i;
    }

    public int getRefNum()
    {
        int i = 0;
        // Defaults to 0 when the parameter is absent or empty.
        if(refnumParm != null && !refnumParm.equals(""))
            i = new Integer(refnumParm).intValue();
        return i;
    }

    // Escapes markup characters so request values can be written into HTML safely
    private static String escapeHtml(String value)
    {
        // Null passes through as null. A StringBuffer then appends it as the text null, so a
        // missing parameter shows up as VALUE='null' in addHiddenVars.
        if(value == null)
            return null;
        StringBuffer stringbuffer = new StringBuffer(value.length());
        for(int i = 0; i < value.length(); i++)
        {
            char c = value.charAt(i);
            // Each of the five markup characters becomes its entity, so "a<b" becomes "a&lt;b".
            // All other characters are copied unchanged.
            switch(c)
            {
            case '&': stringbuffer.append("&amp;"); break;
            case '<': stringbuffer.append("&lt;"); break;
            case '>': stringbuffer.append("&gt;"); break;
            case '"': stringbuffer.append("&quot;"); break;
            case '\'': stringbuffer.append("&#39;"); break;
            default: stringbuffer.append(c);
            }
        }
        return stringbuffer.toString();
    }

    private static String toJavaScriptString(String value)
    {
        if(value == null)
            return null;
        // After the UIUtil conversion, any "</" becomes "<\/", so the value cannot close the
        // enclosing SCRIPT element when printed inside it.
        return Util.replace(UIUtil.toJavaScript(value), "</", "<\\/");
    }

    public String addHiddenVars()
    {
        StringBuffer stringbuffer = new StringBuffer(1000);
        // These hidden fields carry the current list state to the next submit of the form. The
        // sort column is sent twice, under orderby and under ob.
        stringbuffer.append((new StringBuffer("<INPUT TYPE='hidden' NAME='selected' VALUE='")).append(escapeHtml(selectedParm)).append("'>\n").toString());
        stringbuffer.append((new StringBuffer("<INPUT TYPE='hidden' NAME='orderby' VALUE='")).append(escapeHtml(orderByParm)).append("'>\n").toString());
        stringbuffer.append((new StringBuffer("<INPUT TYPE='hidden' NAME='ob' VALUE='")).append(escapeHtml(orderByParm)).append("'>\n").toString());
        // The timestamp gives every rendered form a distinct CTS value.
        stringbuffer.append((new StringBuffer("<INPUT TYPE='hidden' NAME='CTS' VALUE='")).append(System.currentTimeMillis()).append("'>\n").toString());
        // Left empty here; the script function gotoindex fills it before submitting. A submit
        // without it makes getStartIndex fall back to 0 on the next request.
        stringbuffer.append("<INPUT TYPE='hidden' NAME='startindex' VALUE=''>\n");
        stringbuffer.append((new StringBuffer("<INPUT TYPE='hidden' NAME='listsize' VALUE='")).append(escapeHtml(listsizeParm)).append("'>\n").toString());
        stringbuffer.append((new StringBuffer("<INPUT TYPE='hidden' NAME='refnum' VALUE='")).append(escapeHtml(refnumParm)).append("'>\n").toString());
        stringbuffer.append((new StringBuffer("<INPUT TYPE='hidden' NAME='ActionXMLFile' VALUE='")).append(escapeHtml(actionXMLFileParm)).append("'>\n").toString());
        return stringbuffer.toString();
    }

    public String selectAll_deselectAll()
    {
        // The name select_deselect is the one that getChecked and selectDeselectAll skip when
        // walking the form.
        return "<input name=\"select_deselect\" type=\"checkbox\" value=\"Select Deselect All\" onClick=\"selectDeselectAll();\">";
    }

    public String sortGif(String column)
    {
        String html = "<IMG BORDER=0 SRC='";
        // Column SETCABC always gets the highlighted arrow, as does the column matching the
        // current orderby parameter. For example, with orderby=SETCNOTE, sortGif("SETCNOTE")
        // highlights. A null column throws NullPointerException.
        if(column.equals("SETCABC"))
            html = (new StringBuffer(String.valueOf(html))).append("/wcs/images/tools/list/up_arrow3.gif").toString();
        else
        if(column.equals(orderByParm))
            html = (new StringBuffer(String.valueOf(html))).append("/wcs/images/tools/list/up_arrow3.gif").toString();
        else
            html = (new StringBuffer(String.valueOf(html))).append("/wcs/images/tools/list/up_arrow.gif").toString();
        // The alt text needs listNLS to be loaded already, which _jspService does before any
        // helper runs.
        html = (new StringBuffer(String.valueOf(html))).append("' alt='").append(UIUtil.toJavaScript((String)listNLS.get("sort"))).append("'>").toString();
        return html;
    }

    public String orderBy(String formName, String column)
    {
        // The link's empty href is never followed because onClick returns false. The click stores
        // the column in the hidden orderby field and calls the script getURL() built by
        // getURL(String).
        String link = (new StringBuffer("<a href=\"\"; onClick=\"document.")).append(formName).append(".orderby.value='").append(column).append("';getURL();return false;\">").toString();
        link = (new StringBuffer(String.valueOf(link))).append(sortGif(column)).append("</a>").toString();
        return link;
    }

    public String getURL(String formName)
        throws ECSystemException
    {
        // A missing default entry throws NullPointerException at trim. A blank entry makes the
        // script simply submit the form.
        String defaultAction = (String)action.get("default");
        String script = "";
        if(defaultAction.trim().length() == 0)
        {
            script = (new StringBuffer("document.")).append(formName).append(".submit();").toString();
        } else
        {
            String orderByValue = "'+document.".concat(String.valueOf(String.valueOf(formName)));
            orderByValue = (new StringBuffer(String.valueOf(orderByValue))).append(".orderby.value+'").toString();
            // The order of replacements matters. orderby is renamed to ob first, because the
            // SELECTED replacement inserts a new "&orderby=" that must survive. For example,
            // 'X?orderby=A&selected=SELECTED' becomes
            // 'X?ob=A&selected='+getChecked()+'&orderby='+document.statusForm.orderby.value+''.
            defaultAction = Util.replace(defaultAction, "orderby", "ob");
            // The inserted text opens and closes quotes around the JavaScript expressions, so the
            // default action must hold SELECTED inside a single-quoted string literal.
            defaultAction = Util.replace(defaultAction, "SELECTED", (new StringBuffer("'+getChecked()+'&orderby=")).append(orderByValue).toString());
            // DISPLAY is kept at the end of its replacement, so the token is still present and is
            // now preceded by a timestamp and the ActionXMLFile value.
            defaultAction = Util.replace(defaultAction, "DISPLAY", (new StringBuffer("CTS")).append(System.currentTimeMillis()).append("&ActionXMLFile=").append(toJavaScriptString(actionXMLFileParm)).append("&DISPLAY").toString());
            script = defaultAction;
        }
        StringBuffer stringbuffer = new StringBuffer(5000);
        // Wraps the chosen statement in a script function getURL(), which the orderBy links call.
        stringbuffer.append("function getURL() { \n");
        stringbuffer.append("  ").append(script).append("\n");
        stringbuffer.append("  return;\n");
        stringbuffer.append("}\n");
        return stringbuffer.toString();
    }

    public String disableButton(Vector vector)
    {
        StringBuffer stringbuffer = new StringBuffer(1000);
        // Concatenates one guarded block per button name; an empty vector gives an empty string.
        for(Enumeration enumeration = vector.elements(); enumeration.hasMoreElements(); stringbuffer.append(disableButton((String)enumeration.nextElement())));
        return stringbuffer.toString();
    }

    public String disableButton(String buttonName)
    {
        StringBuffer stringbuffer = new StringBuffer(1000);
        // Each block runs only if the parent buttons frame has a matching <name>Button control, so
        // names with no button are skipped in the browser. It also sets a global <name>Button flag
        // to true.
        stringbuffer.append((new StringBuffer("if (parent.buttons.buttonForm.")).append(buttonName).append("Button) {\n").toString());
        stringbuffer.append((new StringBuffer("  parent.buttons.buttonForm.")).append(buttonName).append("Button.disabled=false;\n").toString());
        stringbuffer.append((new StringBuffer("  parent.buttons.buttonForm.")).append(buttonName).append("Button.className='disabled';\n").toString());
        stringbuffer.append((new StringBuffer("  parent.buttons.buttonForm.")).append(buttonName).append("Button.id='disabled';\n").toString());
        stringbuffer.append((new StringBuffer(String.valueOf(buttonName))).append("Button=true;\n").toString());
        stringbuffer.append("}\n");
        return stringbuffer.toString();
    }

    public String enableButton(Vector vector)
    {
        String script = "";
        String buttonName;
        // The loop body reads the next name and the update clause appends its script, so each
        // element is appended once, in order.
        for(Enumeration enumeration = vector.elements(); enumeration.hasMoreElements(); script = (new StringBuffer(String.valueOf(script))).append(enableButton(buttonName)).toString())
            buttonName = (String)enumeration.nextElement();

        return script;
    }

    public String enableButton(String buttonName)
    {
        StringBuffer stringbuffer = new StringBuffer(1000);
        // Mirrors the disabling block, but with class and id set to 'enabled' and the global
        // <name>Button flag set to false.
        stringbuffer.append((new StringBuffer("if (parent.buttons.buttonForm.")).append(buttonName).append("Button) {\n").toString());
        stringbuffer.append((new StringBuffer("  parent.buttons.buttonForm.")).append(buttonName).append("Button.disabled=false;\n").toString());
        stringbuffer.append((new StringBuffer("  parent.buttons.buttonForm.")).append(buttonName).append("Button.className='enabled';\n").toString());
        stringbuffer.append((new StringBuffer("  parent.buttons.buttonForm.")).append(buttonName).append("Button.id='enabled';\n").toString());
        stringbuffer.append((new StringBuffer(String.valueOf(buttonName))).append("Button=false;\n").toString());
        stringbuffer.append("}\n");
        return stringbuffer.toString();
    }

    public String getChecked(String formName)
    {
        // With no name pattern, every checkbox except select_deselect is considered.
        return getChecked(formName, null);
    }

    public String getChecked(String formName, String namePattern)
    {
        StringBuffer stringbuffer = new StringBuffer(1000);
        String selectedNames[] = null;
        // For example, selected=a,b seeds the script list with "a" and "b". The literal SELECTED,
        // as sent by close(), seeds nothing.
        if(selectedParm != null)
            selectedNames = Util.tokenize(selectedParm, ",");
        stringbuffer.append("function getChecked() {\n");
        stringbuffer.append("  var checkeds = new Vector;\n");
        if(selectedNames != null && selectedNames.length >= 1 && !selectedNames[0].equals("SELECTED"))
        {
            for(int i = 0; i < selectedNames.length; i++)
                stringbuffer.append((new StringBuffer("    checkeds.addElement(\"")).append(UIUtil.toJavaScript(selectedNames[i])).append("\");\n").toString());

        }
        // On the first call, while frameLoaded is false, the script ticks the checkboxes whose
        // names were carried over. It then marks the frame loaded and returns the seed list
        // without reading the form.
        stringbuffer.append("  if (!isFrameLoaded()) {\n");
        stringbuffer.append((new StringBuffer("    for (var i=0; i<document.")).append(formName).append(".elements.length; i++) {\n").toString());
        stringbuffer.append((new StringBuffer("      var e = document.")).append(formName).append(".elements[i];\n").toString());
        stringbuffer.append("      if (e.type == 'checkbox') {\n");
        stringbuffer.append("        if (e.name != 'select_deselect' && checkeds.contains(e.name)) {\n");
        stringbuffer.append("          e.checked = true;\n");
        stringbuffer.append("        }\n");
        stringbuffer.append("      }\n");
        stringbuffer.append("    }\n");
        stringbuffer.append("    setFrameLoaded(true);\n");
        stringbuffer.append("    return checkeds.container;\n");
        stringbuffer.append("  }\n");
        // On later calls, the seed list is synced with the form: checked boxes are added and
        // unchecked ones removed. Names that are not on the current page are left alone, so
        // selections made on other pages are kept.
        stringbuffer.append((new StringBuffer("  for (var i=0; i<document.")).append(formName).append(".elements.length; i++) {\n").toString());
        stringbuffer.append((new StringBuffer("    var e = document.")).append(formName).append(".elements[i];\n").toString());
        // The pattern is matched as a substring of the checkbox name and is placed inside a
        // single-quoted script literal as given.
        if(namePattern == null)
            stringbuffer.append("    if (e.type == 'checkbox') {\n");
        else
            stringbuffer.append((new StringBuffer("    if (e.type == 'checkbox' && e.name.indexOf('")).append(namePattern).append("') != -1) {\n").toString());
        stringbuffer.append("      if (e.name != 'select_deselect' && e.checked && !checkeds.contains(e.name)) {\n");
        stringbuffer.append("        checkeds.addElement(e.name);\n");
        stringbuffer.append("      }\n");
        stringbuffer.append("      if (e.name != 'select_deselect' && !e.checked && checkeds.contains(e.name)) {\n");
        stringbuffer.append("        checkeds.removeElement(e.name);\n");
        stringbuffer.append("      }\n");
        stringbuffer.append("    }\n");
        stringbuffer.append("  }\n");
        // Callers use the returned container through .length and .join.
        stringbuffer.append("  return checkeds.container;\n");
        stringbuffer.append("}\n");
        return stringbuffer.toString();
    }

    public String selectDeselectAll(String formName)
    {
        StringBuffer stringbuffer = new StringBuffer(1000);
        stringbuffer.append("function selectDeselectAll() {\n");
        // Sets every form element other than select_deselect to that box's state, with no type
        // check. It then calls refreshButtons(), which must be defined on the page.
        stringbuffer.append((new StringBuffer("  for (var i=0; i<document.")).append(formName).append(".elements.length; i++) {\n").toString());
        stringbuffer.append((new StringBuffer("     var e = document.")).append(formName).append(".elements[i];\n").toString());
        stringbuffer.append("     if (e.name != 'select_deselect') {\n");
        stringbuffer.append((new StringBuffer("       e.checked = document.")).append(formName).append(".select_deselect.checked;\n").toString());
        stringbuffer.append("     }\n");
        stringbuffer.append("  }\n");
        stringbuffer.append("  refreshButtons();\n");
        stringbuffer.append("}\n");
        return stringbuffer.toString();
    }

    public String getHelp()
    {
        StringBuffer stringbuffer = new StringBuffer(1000);
        stringbuffer.append("function getHelp() {\n");
        // The helpKey value is written as is inside single quotes; a missing key yields the text
        // null.
        stringbuffer.append((new StringBuffer("    return '")).append(action.get("helpKey")).append("';\n").toString());
        stringbuffer.append("}\n");
        return stringbuffer.toString();
    }

    public String refreshButtons()
    {
        return generateRefreshFunctions(null);
    }

    public String refreshButtons(String resultsSize)
    {
        return generateRefreshFunctions(resultsSize);
    }

    public String refreshButtons(int resultsSize)
    {
        return generateRefreshFunctions(String.valueOf(resultsSize));
    }

    /**
     * Builds the script refreshButtons(). With 1 row checked, both groups are enabled. With 3
     * checked, single-selection buttons are disabled and multiple-selection ones enabled. With 0
     * checked, both are disabled.
     */
    public String generateRefreshFunctions(String resultsSize)
    {
        StringBuffer stringbuffer = new StringBuffer(100);
        stringbuffer.append("function refreshButtons() {\n");
        stringbuffer.append("  var numberOfSelected = getChecked().length;\n");
        stringbuffer.append("  if (numberOfSelected == 1) {\n");
        // Reads the vectors filled by addActions, so addActions must have been called earlier in
        // the same request.
        stringbuffer.append(enableButton(singleSelection));
        stringbuffer.append("  }\n");
        stringbuffer.append("  else {\n");
        stringbuffer.append(disableButton(singleSelection));
        stringbuffer.append("  }\n");
        stringbuffer.append("  if (numberOfSelected >= 1) {\n");
        stringbuffer.append(enableButton(multipleSelection));
        stringbuffer.append("  }\n");
        stringbuffer.append("  else {\n");
        stringbuffer.append(disableButton(multipleSelection));
        stringbuffer.append("  }\n");
        stringbuffer.append("}\n");
        return stringbuffer.toString();
    }

    public String loadFrames()
        throws ECSystemException
    {
        // Requires the action table to hold a title entry; without it, this throws
        // NullPointerException.
        action.get("title").toString();
        String scrollControl = null;
        String selectedRef;
        // For example, ActionXMLFile=x.y with selected=3,4 gives "x.y&selected=3,4". This value
        // replaces the THIS token in the buttons script.
        if(selectedParm != null)
            selectedRef = (new StringBuffer(String.valueOf(toJavaScriptString(actionXMLFileParm)))).append("&selected=").append(toJavaScriptString(selectedParm)).toString();
        else
            selectedRef = toJavaScriptString(actionXMLFileParm);
        String buttons = null;
        // With no buttons entry, buttons stays null, and the text null is written as a script
        // statement that has no effect.
        if(action.get("buttons") != null)
            buttons = Util.replace(action.get("buttons").toString(), "THIS", selectedRef);
        scrollControl = (String)action.get("scrollcontrol");
        // The sentinel UNDEFINED makes the script comparison below fixed at render time. A
        // configured scroll control script runs; otherwise the parent scrollcontrol frame, if
        // present, is reset to a blank page.
        if(scrollControl == null)
            scrollControl = "UNDEFINED";
        StringBuffer stringbuffer = new StringBuffer(5000);
        stringbuffer.append("var frameLoaded;\n");
        stringbuffer.append("function setFrameLoaded(state) {\n");
        stringbuffer.append("  frameLoaded = state;\n");
        stringbuffer.append("}\n");
        stringbuffer.append("function isFrameLoaded() {\n");
        stringbuffer.append("  return frameLoaded;\n");
        stringbuffer.append("}\n");
        stringbuffer.append("function loadFrames() {\n");
        // frameLoaded starts false only when a parent scrollcontrol frame exists, so only then
        // does the first getChecked call restore carried-over selections.
        stringbuffer.append("    if (defined(parent.scrollcontrol)) { \n");
        stringbuffer.append("        setFrameLoaded(false);\n");
        stringbuffer.append("    } else {\n");
        stringbuffer.append("      setFrameLoaded(true);\n");
        stringbuffer.append("    }\n");
        stringbuffer.append((new StringBuffer("    ")).append(buttons).append(";\n").toString());
        stringbuffer.append((new StringBuffer("    if (\"")).append(scrollControl).append("\" != \"UNDEFINED\"){\n").toString());
        stringbuffer.append((new StringBuffer("      ")).append(scrollControl).append("\n").toString());
        stringbuffer.append("    }\n");
        stringbuffer.append("    else {\n");
        stringbuffer.append("        if (defined(parent.scrollcontrol)) { \n");
        stringbuffer.append("            parent.scrollcontrol.location.replace('/wcs/tools/common/blank.html');\n");
        stringbuffer.append("        }\n");
        stringbuffer.append("    }\n");
        stringbuffer.append("}\n");
        return stringbuffer.toString();
    }

    public String addActions()
        throws ECSystemException
    {
        // Emits one script function <name>Action per menu entry and records single or multiple
        // entries in the selection vectors, skipping duplicate names. A missing name or action
        // throws NullPointerException.
        StringBuffer stringbuffer = new StringBuffer(50000);
        if(menus != null)
        {
            String name;
            String selection;
            String actionScript;
            for(Enumeration enumeration = menus.elements(); enumeration.hasMoreElements();)
            {
                Hashtable hashtable = (Hashtable)enumeration.nextElement();
                selection = "";
                if(hashtable.get("selection") != null)
                    selection = hashtable.get("selection").toString().trim();
                name = hashtable.get("name").toString().trim();
                // Every action gets a fresh CTS=<timestamp> inserted before its DISPLAY token.
                actionScript = Util.replace(hashtable.get("action").toString().trim(), "DISPLAY", (new StringBuffer("CTS=")).append(System.currentTimeMillis()).append("&DISPLAY").toString());
                if(selection.equals("multiple"))
                {
                    if(!multipleSelection.contains(name))
                        multipleSelection.addElement(name);
                    stringbuffer.append((new StringBuffer("function ")).append(name).append("Action() {\n").toString());
                    stringbuffer.append("  var checked = getChecked();\n");
                    stringbuffer.append("  if (checked.length == 0) {\n");
                    stringbuffer.append("    return;\n");
                    stringbuffer.append("  }\n");
                    // In multiple mode, the getRefNum() token becomes the comma-joined checked
                    // names. For example, go(getRefNum()) becomes go(checked.join(',')), and the
                    // function returns early when nothing is checked.
                    actionScript = Util.replace(actionScript, "getRefNum()", "checked.join(',')");
                    stringbuffer.append((new StringBuffer("  ")).append(actionScript).append("\n").toString());
                    stringbuffer.append("}\n");
                    continue;
                }
                if(selection.equals("single"))
                {
                    if(!singleSelection.contains(name))
                        singleSelection.addElement(name);
                    stringbuffer.append((new StringBuffer("function ")).append(name).append("Action(code) {\n").toString());
                    stringbuffer.append("  if (arguments.length != 0) {\n");
                    // In single mode, a call with an argument runs the action with that code in
                    // place of getRefNum(). A call without one runs it only when exactly one row
                    // is checked.
                    String codeScript = Util.replace(actionScript, "getRefNum()", "code");
                    stringbuffer.append((new StringBuffer("    ")).append(codeScript).append(";\n").toString());
                    stringbuffer.append("    return;\n");
                    stringbuffer.append("  }\n");
                    stringbuffer.append("  var checked = getChecked();\n");
                    stringbuffer.append("  if (checked.length == 0) {\n");
                    stringbuffer.append("    return;\n");
                    stringbuffer.append("  }\n");
                    stringbuffer.append("  if (checked.length > 1) {\n");
                    stringbuffer.append("    return;\n");
                    stringbuffer.append("  }\n");
                    actionScript = Util.replace(actionScript, "getRefNum()", "checked.join(',')");
                    stringbuffer.append((new StringBuffer("  ")).append(actionScript).append("\n").toString());
                    stringbuffer.append("}\n");
                    continue;
                }
                // Entries with no selection mode, or an unknown one, run their action
                // unconditionally. They are not added to either vector, so refreshButtons never
                // toggles them.
                stringbuffer.append((new StringBuffer("function ")).append(name).append("Action() {\n").toString());
                stringbuffer.append((new StringBuffer("  ")).append(actionScript).append(";\n").toString());
                stringbuffer.append("}\n");
            }

        }
        return stringbuffer.toString();
    }

    String addScrolling(String formName, int resultsSize)
    {
        // Both overloads delegate to getScrollControlFunctions with the size as text.
        return getScrollControlFunctions(formName, String.valueOf(resultsSize));
    }

    String addScrolling(String formName, String resultsSize)
    {
        return getScrollControlFunctions(formName, resultsSize);
    }

    String getScrollControlFunctions(String formName, String resultsSize)
    {
        StringBuffer stringbuffer = new StringBuffer(400);
        // Bakes the server-side start index, page size, refnum and results size into the script.
        // With start 0, size 5 and 12 results, next goes to 5, and next from 10 stops because 15
        // >= 12. Prev from 5 goes to 0, and bottom goes to 12-5=7; with only 3 results, bottom
        // gives -2, which is raised to 1. The new index and the checked names are then written to
        // the form, which is submitted.
        stringbuffer.append("//submits the form, and browses to the next, prev, parent or bottom of the list, depending on the value of type\n").append("  function gotoindex(type){ \n").append((new StringBuffer("    var startindex = ")).append(getStartIndex()).append(";\n").toString()).append((new StringBuffer("    var listsize = ")).append(getListSize()).append(";\n").toString()).append("    if (type == 'next') {\n").append("      startindex = startindex+listsize;\n").append((new StringBuffer("      if (startindex >= ")).append(resultsSize).append(") return;\n").toString()).append("    }\n").append("    if (type == 'prev') {\n").append("      if (startindex == 0) return;\n").append("      else {\n").append("            startindex -= listsize;\n").append("            if (startindex < 1) startindex =0;\n").append("      }\n").append("    }\n").append("    if (type == 'top') {\n").append("            if (startindex == 0) return;\n").append("            startindex = 0;\n").append("    }\n").append("    if (type == 'bottom') {\n").append((new StringBuffer("            startindex = ")).append(resultsSize).append(" - listsize;\n").toString()).append("            if (startindex < 1) startindex = 1;\n").append("    }\n").append((new StringBuffer("    document.")).append(formName).append(".startindex.value = startindex;\n").toString()).append((new StringBuffer("    document.")).append(formName).append(".selected.value = getChecked().join(\",\");\n").toString()).append((new StringBuffer("    document.")).append(formName).append(".submit();\n").toString()).append("  }\n\n").append("  //returns the total number of elements in the resultset\n").append("  function getResultsSize() {\n").append((new StringBuffer("    return ")).append(resultsSize).append(";\n").toString()).append("  }\n").append("  //returns the maximum number of elements to be displayed on one page\n").append("  function getListSize() {\n").append((new StringBuffer("    return ")).append(getListSize()).append(";\n").toString()).append("  }\n").append("  //returns the starting index of the subset\n").append("  function getStartIndex() {\n").append((new StringBuffer("    return ")).append(getStartIndex()).append(";\n").toString()).append("  }\n\n").append("  //returns the refnum passed from the URL\n").append("  function getRefNum() {\n").append((new StringBuffer("         return ")).append(getRefNum()).append(";\n").toString()).append("  }\n\n").append("  //returns the total number of selected elements\n").append("  function getCheckedSize() {\n").append("         return getChecked().length;\n").append("  }\n\n");
        return stringbuffer.toString();
    }

    String getShrinkString(String menuName)
    {
        StringBuffer stringbuffer = new StringBuffer(200);
        // The defaults are a 30-character limit with no characters kept on the right; the lines
        // appended below override them from configuration.
        stringbuffer.append("  function shrinkStr(initialStr)\n").append("  {\n").append("    var strSize = 30, charOnRight = 0, strSeparator = \"...\"\n");
        if(menuName != null)
        {
            // Scans every menu entry, so when several share the name, the last match's values are
            // written last and take effect.
            for(Enumeration enumeration = menus.elements(); enumeration.hasMoreElements();)
            {
                Hashtable hashtable = (Hashtable)enumeration.nextElement();
                if(((String)hashtable.get("name")).equals(menuName))
                {
                    if(hashtable.get("strSize") != null)
                        stringbuffer.append((new StringBuffer("  strSize = ")).append((String)hashtable.get("strSize")).append("\n").toString());
                    if(hashtable.get("charOnRight") != "null")
                        stringbuffer.append((new StringBuffer("  charOnRight = ")).append((String)hashtable.get("charOnRight")).append("\n").toString());
                }
            }

        } else
        {
            // With no menu name, the limits come from the action table instead.
            if(action.get("strSize") != null)
                stringbuffer.append((new StringBuffer("  strSize = ")).append((String)action.get("strSize")).append("\n").toString());
            if(action.get("charOnRight") != "null")
                stringbuffer.append((new StringBuffer("  charOnRight = ")).append((String)action.get("charOnRight")).append("\n").toString());
        }
        // With strSize 30 and a 40-character string, the result is the first 27 characters plus
        // "...". With charOnRight 5, it is 22 characters, then "...", then the last 5. A strSize
        // below 5 returns the string unchanged, and a charOnRight above strSize-3 is reset to 0.
        stringbuffer.append(" // alert (\"values 1.\"+initialStr+\"(2.)\"+strSize+\"(3.)\"+charOnRight+\"(4.)\"+strSeparator)\n").append("     if (initialStr == null)\n").append("             return initialStr\n").append("     if (isNaN(strSize) || strSize < 0)\n").append("             return initialStr\n").append("     if (strSize < strSeparator.length+2)\n").append("             return initialStr\n").append("     if (isNaN(charOnRight) || charOnRight >strSize-3 || charOnRight <0)\n").append("             charOnRight = 0\n\n").append("     if (initialStr.length <= strSize)\n").append("             return initialStr\n").append("     var modifiedStr = initialStr.substr(0,strSize-strSeparator.length-charOnRight) + strSeparator\n").append("     modifiedStr += initialStr.substr(initialStr.length-charOnRight,initialStr.length)\n").append("     return modifiedStr\n").append("   }\n");
        return stringbuffer.toString();
    }

    public String addCommonMessages()
    {
        StringBuffer stringbuffer = new StringBuffer(1000);
        // Each getter returns a listNLS message converted by UIUtil.toJavaScript and placed inside
        // a double-quoted script literal.
        stringbuffer.append("function getDeleteAllMessages() {\n");
        stringbuffer.append((new StringBuffer("    return \"")).append(UIUtil.toJavaScript((String)listNLS.get("deleteAll"))).append("\";\n").toString());
        stringbuffer.append("}\n");
        stringbuffer.append("function getDeleteOneMessage() {\n");
        stringbuffer.append((new StringBuffer("    return \"")).append(UIUtil.toJavaScript((String)listNLS.get("deleteOne"))).append("\";\n").toString());
        stringbuffer.append("}\n");
        stringbuffer.append("function getCreateMessages() {\n");
        stringbuffer.append((new StringBuffer("    return \"")).append(UIUtil.toJavaScript((String)listNLS.get("createItem"))).append("\";\n").toString());
        stringbuffer.append("}\n");
        stringbuffer.append("function getEmptyListMessage() {\n");
        stringbuffer.append((new StringBuffer("    return \"")).append(UIUtil.toJavaScript((String)listNLS.get("emptyList"))).append("\";\n").toString());
        stringbuffer.append("}\n");
        return stringbuffer.toString();
    }

    public int getResultsSize(PersonalizationRuleServiceStatusDataBean statusbean)
    {
        // Counts the reports through the bean, while _jspService takes the length of the report
        // array instead.
        return statusbean.countCloneReports();
    }

    public _ViewStatusList()
    {
        // Every field is reassigned per request in _jspService before the helpers read it.
        selectedParm = null;
        orderByParm = null;
        actionXMLFileParm = null;
        startindexParm = null;
        listsizeParm = null;
        refnumParm = null;
        action = null;
        singleSelection = null;
        multipleSelection = null;
        menus = null;
        listNLS = null;
        commandContext = null;
    }

    private static boolean _jspx_inited = false;

    /**
     * Has no body; _jspService calls it once per class through the static flag.
     */
    public final void _jspx_init()
        throws JspException
    {
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
    {
        JspFactory jspfactory = null;
        PageContext pagecontext = null;
        Object page = this;
        JspWriter out = null;
        Object config = null;
        Stack _jspx_iHandlerTagPool = new Stack();
        try
        {
            // The flag is static, so initialization happens once per class. The check is repeated
            // inside the lock so that two threads passing the first check cannot both run it.
            if(!_jspx_inited)
                synchronized(this)
                {
                    if(!_jspx_inited)
                    {
                        _jspx_init();
                        _jspx_inited = true;
                    }
                }
            jspfactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html;charset=ISO-8859-1");
            // The arguments request no error page, no session, an 8192-byte buffer and autoflush.
            pagecontext = jspfactory.getPageContext(this, request, response, "", false, 8192, true);
            pagecontext.getServletContext();
            pagecontext.getServletConfig();
            out = pagecontext.getOut();
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n\r\n");
            out.write("\r\n");
            out.write("\r\n");
            response.setContentType("text/html;charset=UTF-8");
            out.write("\r\n\r\n");
            // These three headers keep browsers and proxies from caching the list, so each view
            // shows current status.
            response.setHeader("Pragma", "No-cache");
            out.write("\r\n");
            response.setDateHeader("Expires", 0L);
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
            out.write("\r\n\r\n");
            // Loads the client-side Vector that the getChecked script relies on.
            out.write("<SCRIPT SRC=\"/wcs/javascript/tools/common/Vector.js\"></SCRIPT>\r\n\r\n");
            out.write("\r\n\r\n");
            // Fresh vectors each request keep button names from earlier requests out of this
            // page's refreshButtons.
            singleSelection = new Vector();
            multipleSelection = new Vector();
            JSPHelper helper = new JSPHelper(request);
            orderByParm = helper.getParameter("orderby");
            selectedParm = helper.getParameter("selected");
            startindexParm = helper.getParameter("startindex");
            listsizeParm = helper.getParameter("listsize");
            actionXMLFileParm = helper.getParameter("ActionXMLFile");
            refnumParm = helper.getParameter("refnum");
            commandContext = (CommandContext)request.getAttribute("CommandContext");
            // ActionXMLFile must name a resource holding a table with an action entry; a null
            // result at either step throws NullPointerException here.
            action = (Hashtable)((Hashtable)ResourceDirectory.lookup(actionXMLFileParm)).get("action");
            menus = Util.convertToVector(action.get("menu"));
            listNLS = (Hashtable)ResourceDirectory.lookup("common.listNLS", getLocale());
            out.write("\r\n\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n");
            out.print("");
            out.write("\r\n");
            String webPrefix = UIUtil.getWebPrefix(request);
            out.write("\r\n<link rel=stylesheet href=\"");
            out.print(webPrefix);
            out.write("tools/common/centre.css\" type=\"text/css\">\r\n\r\n");
            // The rule-screen labels come from a second message table in the same locale, read
            // from the CommandContext request attribute.
            Hashtable NLS = (Hashtable)ResourceDirectory.lookup("adminconsole.rulesNLS", ((CommandContext)request.getAttribute("CommandContext")).getLocale());
            String createdBean = null;
            out.write("\r\n\r\n<TITLE>");
            out.print(NLS.get("ViewStatusTitle"));
            out.write("</TITLE>\r\n\r\n");
            PersonalizationRuleServiceStatusDataBean statusbean = null;
            // The bean is looked up in request scope (scope 2), and created there if absent, while
            // holding the request lock. createdBean records that a new bean was made.
            synchronized(request)
            {
                statusbean = (PersonalizationRuleServiceStatusDataBean)pagecontext.getAttribute("statusbean", 2);
                if(statusbean == null)
                {
                    createdBean = "statusbean";
                    try
                    {
                        statusbean = (PersonalizationRuleServiceStatusDataBean)Beans.instantiate(getClass().getClassLoader(), "com.ibm.commerce.ruleservice.admin.beans.PersonalizationRuleServiceStatusDataBean");
                    }
                    catch(ClassNotFoundException exc)
                    {
                        // Both failures end in the outer catch, which passes them to the page
                        // context's exception handling.
                        throw new InstantiationException(exc.getMessage());
                    }
                    catch(Exception exc)
                    {
                        throw new ServletException((new StringBuffer(" Cannot create bean of class ")).append("com.ibm.commerce.ruleservice.admin.beans.PersonalizationRuleServiceStatusDataBean").toString(), exc);
                    }
                    pagecontext.setAttribute("statusbean", statusbean, 2);
                }
            }
            // Only a newly created bean gets its serviceName set from the rsname parameter and is
            // activated; a bean already in request scope is used as is.
            if(createdBean != null)
            {
                out.write("\r\n");
                JspRuntimeLibrary.handleSetProperty(pagecontext.findAttribute("statusbean"), "serviceName", request.getParameter("rsname"));
                out.write("\r\n");
                DataBeanManager.activate(statusbean, request);
                out.write("\r\n");
            }
            out.write("\r\n\r\n");
            RuleServiceStatusCloneReport cloneReports[] = statusbean.getCloneReports();
            int cloneCount = 0;
            // A null report array counts as 0 clone reports, which leads to the empty-list message
            // below.
            if(cloneReports != null)
                cloneCount = cloneReports.length;
            out.write("\r\n\r\n");
            out.write("\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!---- hide script from old browsers\r\n\r\n");
            out.print(getChecked("statusForm"));
            out.write("\r\n");
            out.print(selectDeselectAll("statusForm"));
            out.write("\r\n");
            // addActions must come before refreshButtons, because it fills the selection vectors
            // that refreshButtons reads.
            out.print(addActions());
            out.write("\r\n");
            out.print(refreshButtons(cloneCount));
            out.write("\r\n");
            out.print(getURL("statusForm"));
            out.write("\r\n");
            out.print(loadFrames());
            out.write("\r\n");
            out.print(addScrolling("statusForm", cloneCount));
            out.write("\r\n");
            out.print(getShrinkString(null));
            out.write("\r\n");
            out.print(getHelp());
            // performDelete stores the checked names in the hidden selected field and resubmits
            // the form after the user confirms.
            out.write("\r\n\r\nfunction performDelete() {\r\n    if (confirm(\"");
            out.print(NLS.get("deletecamp"));
            // close() returns to the rule service list with fixed paging values. Its
            // selected=SELECTED placeholder is the value that getChecked treats as no carried-over
            // selection.
            out.write("\")) {\r\n        document.statusForm.selected.value = getChecked();\r\n        document.statusForm.submit();\r\n    }\r\n}\r\n\r\nfunction close() {\r\n    var urlPara = new Object();\r\n    urlPara.ActionXMLFile = \"adminconsole.ruleList\";\r\n    urlPara.cmd=\"RuleServiceListView\";\r\n    urlPara.listsize=20;\r\n    urlPara.startindex=0;\r\n    urlPara.orderby=\"SETCNOTE\";\r\n    urlPara.selected=\"SELECTED\";\r\n    urlPara.refnum=0;\r\n\r\n    top.resetBCT();\r\n    top.setContent(\"");
            out.print(NLS.get("Administration"));
            // This getRefNum is declared after the one from addScrolling and returns the same
            // value; in script, the later declaration is the one used.
            out.write("\", top.getWebappPath() + \"DynamicListSCView\", true, urlPara);\r\n}\r\n\r\nfunction onLoad() {\r\n    loadFrames();\r\n}\r\n\r\nfunction getRefNum() {\r\n    return ");
            out.print(getRefNum());
            out.write(";\r\n}\r\n\r\n\r\n// -->\r\n</script>\r\n\r\n<SCRIPT SRC=\"");
            out.print(webPrefix);
            // Browsers exposing document.all run onLoad() at once from this inline script. The
            // form submits by GET to StatusListView.
            out.write("javascript/tools/common/Util.js\"></SCRIPT>\r\n</HEAD>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!--\r\n//For IE\r\nif (document.all) {\r\n    onLoad();\r\n}\r\n//-->\r\n</SCRIPT>\r\n\r\n\r\n<FORM NAME=\"statusForm\" action=\"StatusListView?\" method=\"GET\">\r\n");
            out.print(addHiddenVars());
            out.write("\r\n<table class=\"list\" width=\"100%\" >\r\n<TR class=\"list_roles\">\r\n<!-- XXX need to fix up the orderBy paramaters -->\r\n    <TD WIDTH=\"29%\">\r\n\t<TABLE class=\"list_role_off\">\r\n\t\t<TR align = center>\r\n\t\t\t<TD class=\"list_header\">");
            out.print(NLS.get("nameRuleS"));
            out.write(" </TD>\r\n\t\r\n\t\t</TR>\r\n\t</TABLE>\r\n     </TD>\r\n     <TD WIDTH=\"33%\">\r\n\t<TABLE class=\"list_role_off\">\r\n\t\t<TR align = center>\r\n\t\t\t<TD class=\"list_header\">");
            out.print(NLS.get("clone"));
            out.write("</TD>\r\n\t\r\n\t\t</TR>\r\n\t</TABLE>\r\n     </TD>\r\n    \r\n    <TD WIDTH=\"18%\" >\r\n\t<TABLE class=\"list_role_off\">\r\n\t\t<TR align = center>\r\n            <TD class=\"list_header\">");
            out.print(NLS.get("ruleServiceStatus"));
            out.write("</TD>\r\n\t\r\n\t\t</TR>\r\n\t</TABLE>\r\n     </TD>\r\n     \r\n</TR>\r\n\r\n<TR>\r\n\r\n");
            if(cloneCount > 0)
            {
                String rowClass = "list_row1";
                // The page window ends at start plus size, capped at the count. With start 10,
                // size 5 and 12 reports, rows 10 and 11 print. A start at or beyond the count
                // prints no rows and no empty-list message.
                int endpoint = getStartIndex() + getListSize();
                if(endpoint > cloneCount)
                    endpoint = cloneCount;
                // one row per clone report on the current page, alternating row styles
                for(int r = getStartIndex(); r < endpoint; r++)
                {
                    RuleServiceStatusCloneReport cloneReport = cloneReports[r];
                    // The style is toggled before printing, so the first row gets list_row2.
                    if(rowClass.equals("list_row1"))
                    {
                        rowClass = "list_row2";
                    } else
                    {
                        rowClass = "list_row1";
                    }
                    out.write("\r\n<TR class=");
                    out.print(rowClass);
                    out.write(">\r\n    <TD CLASS=\"list_info1\" align=center>");
                    // The service name comes from the rsname request parameter and is escaped
                    // again for every row.
                    out.print(escapeHtml(request.getParameter("rsname")));
                    out.write("</TD>\r\n    <TD CLASS=\"list_info1\" align=center>");
                    out.print(cloneReport.getCloneName());
                    out.write("</TD>\r\n    <TD CLASS=\"list_info1\" align=center>");
                    // The status code is cast to EnumeratedType, and its text is used as the
                    // message key for the displayed status.
                    out.print(NLS.get(((EnumeratedType)cloneReport.getStatusCode()).toString()));
                    out.write("</TD>\r\n</TR>\r\n");
                }

            } else
            {
                out.write("\r\n<p><p>\r\n");
                out.print(NLS.get("noCloneReportsMessage"));
                out.write("\r\n");
            }
            out.write("\r\n</TABLE>\r\n</FORM>\r\n</BODY>\r\n</HTML>\r\n");
        }
        catch(Throwable throwable)
        {
            // Any failure discards buffered output and is handed to the page context's handler;
            // nothing is cleared when the writer is unbuffered.
            if(out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if(pagecontext != null)
                pagecontext.handlePageException(throwable);
        }
        finally
        {
            // Releases any tag handlers left in the pool, then returns the page context to the
            // factory, on success or failure.
            for(; !_jspx_iHandlerTagPool.empty(); ((Tag)_jspx_iHandlerTagPool.pop()).release());
            if(jspfactory != null)
                jspfactory.releasePageContext(pagecontext);
        }
    }
}
