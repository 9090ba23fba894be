/*
 * Renders the product list panel of a quote-response dialog as one HTML page, and most of its
 * logic runs in the browser as emitted JavaScript. The service method loads the request's products
 * through a list bean, then emits code that fills a client-side ProductsArray with request values,
 * response defaults, comments and attributes. That array is cached in the top frame on the panel's
 * first showing and read back on later showings. A client loop then draws one page of rows. The
 * helper methods build list-framework scripts from instance fields that the service method
 * overwrites at the start of each request.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.catalog.beans.OperatorDescriptionDataBean;
import com.ibm.commerce.catalog.objects.CatalogEntryAccessBean;
import com.ibm.commerce.catalog.objects.CatalogEntryDescriptionAccessBean;
import com.ibm.commerce.catalog.objects.OperatorDescriptionAccessBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.objects.QuantityUnitDescriptionAccessBean;
import com.ibm.commerce.contract.beans.TradingAgreementDataBean;
import com.ibm.commerce.contract.objects.AttachmentAccessBean;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.rfq.objects.RFQCategryAccessBean;
import com.ibm.commerce.rfq.utils.RFQConstants;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.tools.common.ui.taglibs.comm;
import com.ibm.commerce.tools.util.CurrencyFormatGenerator;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.tools.util.Util;
import com.ibm.commerce.utf.beans.RFQProdDataBean;
import com.ibm.commerce.utf.beans.RFQProdListBean;
import com.ibm.commerce.utf.objects.RFQProdAccessBean;
import com.ibm.commerce.utf.utils.RFQProductAttributes;
import com.ibm.commerce.utf.utils.RFQProductHelper;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.beans.Beans;
import java.io.IOException;
import java.math.BigDecimal;
import java.text.NumberFormat;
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
 * Implements SingleThreadModel, so the container sends this instance one request at a time. That
 * is what lets the helper methods read per-request values from instance fields instead of
 * parameters.
 */
public class _rfq_5F_w_5F_response_5F_product_5F_list extends HttpJspBase implements SingleThreadModel {


    static final String fHeader = "";

    /**
     * sortGif uses this image for every sortable column except the active one, which gets
     * sortonImage.
     */
    public static final String sortoffImage = "/wcs/images/tools/list/up_arrow.gif";    
    public static final String sortonImage = "/wcs/images/tools/list/up_arrow3.gif";    

    /**
     * Comma-separated names of the checked rows, as the "selected" request parameter sent them.
     * getChecked tokenizes it and loadFrames appends it to the buttons URL. It may be null when
     * the parameter is absent.
     */
    String selectedParm = null;
    String orderByParm = null;
	String actionXMLFileParm = null;
    /**
     * Kept as raw strings and parsed on each call by getStartIndex, getListSize and getRefNum. A
     * non-numeric value fails only when one of those getters runs.
     */
    String startindexParm = null;
    String listsizeParm = null;
    String refnumParm = null;    

    /**
     * The "action" entry of the dialog resource named by ActionXMLFile. The helpers read the keys
     * default, helpKey, title, buttons, scrollcontrol, menu, strSize and charOnRight from it.
     */
    Hashtable action = null;

    /**
     * Names of buttons that need exactly one checked row (singleSelection) or at least one
     * (multipleSelection). They are recreated empty on every request, filled by addActions and
     * read by generateRefreshFunctions, so addActions must run before refreshButtons.
     */
    Vector singleSelection = null;
    Vector multipleSelection = null;
    /**
     * One Hashtable per menu entry, each with "name" and "action" plus optional "selection",
     * "strSize" and "charOnRight". It is converted from the action's "menu" value on each request.
     */
    Vector menus = null;
    /**
     * Localized list strings looked up for the request's locale. sortGif and addCommonMessages
     * read it, so it must be set before either one runs.
     */
    Hashtable listNLS = null;
	
    /**
     * Set from the "CommandContext" request attribute in the service method. getLocale
     * dereferences it without a check, so a request without that attribute fails on the first
     * locale lookup.
     */
    CommandContext commandContext = null;
    public CommandContext getCommandContext() {
        return commandContext;
    } 

    public Locale getLocale() {
        return getCommandContext().getLocale();
    }

    /**
     * Returns 0 for a missing or empty "startindex", otherwise its integer value. For example "10"
     * gives 10, and "abc" throws NumberFormatException.
     */
    public int getStartIndex() {
        int i=0;
        if (startindexParm == null || startindexParm.equals("")) {
            i = 0;
        } else {
            i = new Integer(startindexParm).intValue();
        }
        return i;
    }
    /**
     * Returns a page size of 5 when "listsize" is missing or empty, otherwise the parsed value.
     */
    public int getListSize() {
        int i=0;
        if (listsizeParm == null || listsizeParm.equals("")) {
            i = 5;
        } else {
            i = new Integer(listsizeParm).intValue();
        }
        return i;
    }
    /**
     * Returns 0 unless "refnum" holds a number. The result is baked into the emitted getRefNum
     * script function.
     */
    public int getRefNum() {
        int i=0;
        if (refnumParm != null && !refnumParm.equals(""))
        {
            i = new Integer(refnumParm).intValue();
        }
        return i;
    }

    /**
     * Emits hidden inputs so that a resubmitted form carries the list state forward. Each value is
     * inserted as-is, so a null field comes out as the text "null". The sort key goes out under
     * both "orderby" and "ob". CTS takes the current millisecond time, so each rendering carries a
     * new value. startindex is left empty because the emitted gotoindex fills it in before
     * submitting.
     */
    public String addHiddenVars() {
        StringBuffer sbuffer = new StringBuffer(1000);
        sbuffer.append("<INPUT TYPE='hidden' NAME='selected' VALUE='"+selectedParm+"'>\n");
        sbuffer.append("<INPUT TYPE='hidden' NAME='orderby' VALUE='"+orderByParm+"'>\n");
        sbuffer.append("<INPUT TYPE='hidden' NAME='ob' VALUE='"+orderByParm+"'>\n");
        sbuffer.append("<INPUT TYPE='hidden' NAME='CTS' VALUE='"+System.currentTimeMillis()+"'>\n");
        sbuffer.append("<INPUT TYPE='hidden' NAME='startindex' VALUE=''>\n");
        sbuffer.append("<INPUT TYPE='hidden' NAME='listsize' VALUE='"+listsizeParm+"'>\n");        
        sbuffer.append("<INPUT TYPE='hidden' NAME='refnum' VALUE='"+refnumParm+"'>\n");                
        sbuffer.append("<INPUT TYPE='hidden' NAME='ActionXMLFile' VALUE='" + 
                       actionXMLFileParm + "'>\n");                
        return sbuffer.toString();
    }		
		
    /**
     * The header checkbox calls selectDeselectAll(), so the page must also emit the script built
     * by selectDeselectAll(formName).
     */
    public String selectAll_deselectAll() {
        return "<input name=\"select_deselect\" type=\"checkbox\" value=\"Select Deselect All\" onClick=\"selectDeselectAll();\">";
    }   
    
    /**
     * The special key "SETCABC" always shows the active arrow; any other key shows it only when it
     * matches the current sort parameter. For example, with orderby "name", sortGif("name") uses
     * up_arrow3.gif and sortGif("date") uses up_arrow.gif. The alt text is the escaped "sort"
     * string from listNLS.
     */
    public String sortGif(String orderKey) {
        String startStr = "<IMG BORDER=0 SRC='";
        String realImg;
        if (orderKey.equals("SETCABC")) {
            realImg = startStr+sortonImage;
        } else if (orderKey.equals(orderByParm)) {
            realImg = startStr+sortonImage;
        } else {
            realImg = startStr+sortoffImage;
        }
        return realImg + "' alt='"+UIUtil.toJavaScript((String)listNLS.get("sort")) + "'>";    
    }
    
    /**
     * Builds a link whose click stores orderValue in the named form's orderby field and calls the
     * emitted getURL(). The form therefore needs the hidden inputs from addHiddenVars and the page
     * needs the script from getURL.
     */
    public String orderBy(String funcCaller, String orderValue) {
        String realOrder = "<a href=\"\"; onClick=\"document." + funcCaller + ".orderby.value='"+orderValue+"';getURL();return false;\">";
        realOrder = realOrder + sortGif(orderValue);
        return realOrder + "</a>";
    }

    /**
     * Emits a JavaScript getURL() function. When the action's "default" template is blank, the
     * function simply submits the form. Otherwise the template is rewritten in three passes.
     * Because "orderby" is turned into "ob" first, the "&orderby=" that the SELECTED pass inserts
     * is left intact. The '+...+' pieces break out of the quoted template to join in live values.
     * For example, "x?SELECTED" becomes "x?'+getChecked()+'&orderby='+document.f.orderby.value+'".
     * A missing "default" entry throws NullPointerException at trim.
     */
    public String getURL(String formName) throws ECSystemException {
        String tmp = (String)action.get("default");
        String getURLScript = null;     
        if (tmp.trim().length() == 0) {
            getURLScript = "document." + formName + ".submit();";        
        } else {
            String tmpOrderBy = "'+document." + formName + ".orderby.value+'";
            tmp = Util.replace(tmp,"orderby","ob");
            tmp = Util.replace(tmp,"SELECTED","'+getChecked()+'&orderby="+tmpOrderBy);
            tmp = Util.replace(tmp,"DISPLAY","CTS"+System.currentTimeMillis()+"&ActionXMLFile="+actionXMLFileParm+"&DISPLAY");
            getURLScript = tmp;
        }
        String scriptStart = "function getURL() { \n  ";
        String scriptEnd = "\n  return;\n" + "}\n";
        return scriptStart + getURLScript + scriptEnd;
    }
    /**
     * Concatenates the per-button disable blocks for every name in the vector. An empty vector
     * yields an empty string.
     */
    public String disableButton(Vector tmp) {
        StringBuffer buf = new StringBuffer(1000);
        Enumeration e = tmp.elements();
        while (e.hasMoreElements()) {
            buf.append(disableButton((String)e.nextElement()));
        }
        return buf.toString();
    }
    /**
     * Emits a block that acts only if parent.buttons.buttonForm has a control named name+"Button".
     * It marks that control with class and id 'disabled' and sets a global JavaScript flag of the
     * same name to true, which other page scripts can test.
     */
    public String disableButton(String tmp) {
        StringBuffer buf = new StringBuffer(1000);
        buf.append("if (parent.buttons.buttonForm."+tmp+"Button) {\n");
        buf.append("  parent.buttons.buttonForm."+tmp+"Button.disabled=false;\n");
        buf.append("  parent.buttons.buttonForm."+tmp+"Button.className='disabled';\n");
        buf.append("  parent.buttons.buttonForm."+tmp+"Button.id='disabled';\n");
        buf.append(tmp + "Button=true;\n");
        buf.append("}\n");
        return buf.toString();
    }

    /**
     * Concatenates the enable blocks for every name in the vector.
     */
    public String enableButton(Vector tmp) {
        String res = "";
        Enumeration e = tmp.elements();
        while (e.hasMoreElements()) {
            res = res + enableButton((String) e.nextElement());
        }
        return res;
    }

    /**
     * Mirror of disableButton(String): it sets class and id to 'enabled' and clears the global
     * flag named after the button.
     */
    public String enableButton(String tmp) {
        StringBuffer buf = new StringBuffer(1000);
        buf.append("if (parent.buttons.buttonForm."+ tmp +"Button) {\n");
        buf.append("  parent.buttons.buttonForm."+ tmp +"Button.disabled=false;\n");
        buf.append("  parent.buttons.buttonForm."+ tmp +"Button.className='enabled';\n");
        buf.append("  parent.buttons.buttonForm."+ tmp +"Button.id='enabled';\n");
        buf.append(tmp + "Button=false;\n");
        buf.append("}\n");
        return buf.toString();
    }

    /**
     * Counts every checkbox on the form except the header one, with no name filter.
     */
    public String getChecked(String funcCaller) {
        return getChecked(funcCaller,null);
    }

    /**
     * Emits the client getChecked() function, which returns the names of the checked rows. It
     * first seeds a Vector with the names carried in selectedParm, unless the first token is the
     * "SELECTED" placeholder. On the first call, before isFrameLoaded() is true, it re-ticks those
     * boxes, marks the frame loaded and returns the seeded list. Later calls add newly ticked
     * names and drop unticked ones. For example, "a,b" followed by unticking a returns ["b"]. With
     * patternStr set, only checkbox names containing it are synced. The page must also emit
     * loadFrames, which defines isFrameLoaded and setFrameLoaded, and include Vector.js.
     */
    public String getChecked(String funcCaller,String patternStr) {
        StringBuffer buf = new StringBuffer(1000);
        String realOld[] = null;
    
        if (selectedParm != null) {
            realOld = Util.tokenize(selectedParm,",");
        }
        buf.append("function getChecked() {\n");
        buf.append("  var checkeds = new Vector;\n");
        if (realOld !=null && realOld.length >=1 && !(realOld[0].equals("SELECTED"))) {
            for (int i=0; i<(realOld.length); i++) {            
                buf.append("    checkeds.addElement(\"" + realOld[i] + "\");\n");
            }    
        }
        // On the first call this branch restores the carried-over selection instead of reading the
        // boxes, so a page reload does not drop selections made on other pages of the list.
        buf.append("  if (!isFrameLoaded()) {\n");
        
        buf.append("    for (var i=0; i<document." + funcCaller + ".elements.length; i++) {\n");
        buf.append("      var e = document." + funcCaller + ".elements[i];\n");
        buf.append("      if (e.type == 'checkbox') {\n");
        buf.append("        if (e.name != 'select_deselect' && checkeds.contains(e.name)) {\n");
        buf.append("          e.checked = true;\n");
        buf.append("        }\n");
        buf.append("      }\n");  
        buf.append("    }\n");                            
        buf.append("    setFrameLoaded(true);\n");        
        buf.append("    return checkeds.container;\n");
        buf.append("  }\n");       
        
        buf.append("  for (var i=0; i<document." + funcCaller + ".elements.length; i++) {\n");
        buf.append("    var e = document." + funcCaller + ".elements[i];\n");        
        if (patternStr == null) {
            buf.append("    if (e.type == 'checkbox') {\n");       
        } else {
            buf.append("    if (e.type == 'checkbox' && e.name.indexOf('"+ patternStr + "') != -1) {\n");   
        }
        buf.append("      if (e.name != 'select_deselect' && e.checked && !checkeds.contains(e.name)) {\n");       
        buf.append("        checkeds.addElement(e.name);\n");
        buf.append("      }\n");
        buf.append("      if (e.name != 'select_deselect' && !e.checked && checkeds.contains(e.name)) {\n");       
        buf.append("        checkeds.removeElement(e.name);\n");
        buf.append("      }\n");
        buf.append("    }\n");
        buf.append("  }\n");
        buf.append("  return checkeds.container;\n");
        buf.append("}\n");
        return buf.toString();
    }

    /**
     * The emitted function copies the header checkbox state to every other form element, then
     * calls refreshButtons() so the toolbar matches the new selection.
     */
    public String selectDeselectAll(String formName) {
        StringBuffer buf = new StringBuffer(1000);
        buf.append("function selectDeselectAll() {\n");
        buf.append("  for (var i=0; i<document."+formName+".elements.length; i++) {\n");
        buf.append("     var e = document."+formName+".elements[i];\n");
        buf.append("     if (e.name != 'select_deselect') {\n");
        buf.append("       e.checked = document."+formName+".select_deselect.checked;\n");
        buf.append("     }\n");
        buf.append("  }\n");
        buf.append("  refreshButtons();\n");
        buf.append("}\n");
        return buf.toString();
    }	
	
    /**
     * The help key is placed inside single quotes without escaping; a null key prints as the word
     * null.
     */
    public String getHelp() {
        StringBuffer buf = new StringBuffer(1000);
        buf.append("function getHelp() {\n");
        buf.append("    return '" + action.get("helpKey") + "';\n");
        buf.append("}\n");
        return buf.toString();
    }

    /**
     * All three overloads delegate to generateRefreshFunctions, and the int form passes its number
     * as text.
     */
    public String refreshButtons() {
        return generateRefreshFunctions(null);
    }
    public String refreshButtons(String patternStr) {
        return generateRefreshFunctions(patternStr);
    }
    public String refreshButtons(int patternInt) {
        return generateRefreshFunctions(String.valueOf(patternInt));
    }
    /**
     * Emits refreshButtons(), which counts checked rows through getChecked(). Single-selection
     * buttons are enabled only when exactly one row is checked, and multiple-selection buttons
     * when at least one is. For example, two checked rows disable the single buttons and enable
     * the multiple ones. The button lists are read when this method runs, so names that addActions
     * registers later are not included.
     */
    public String generateRefreshFunctions(String patternStr) {
        StringBuffer buf = new StringBuffer(100);
        buf.append("function refreshButtons() {\n");
        buf.append("  var numberOfSelected = getChecked().length;\n");
        buf.append("  if (numberOfSelected == 1) {\n");
        buf.append(enableButton(singleSelection));
        buf.append("  }\n");
        buf.append("  else {\n");
        buf.append(disableButton(singleSelection));
        buf.append("  }\n");

        buf.append("  if (numberOfSelected >= 1) {\n");
        buf.append(enableButton(multipleSelection));
        buf.append("  }\n");
        buf.append("  else {\n");
        buf.append(disableButton(multipleSelection));
        buf.append("  }\n");

        buf.append("}\n");
        return buf.toString();
        
    }
        
    /**
     * Evaluates the action's "title" only for its effect, so an action without a title throws
     * NullPointerException here. The buttons reference has every "THIS" replaced by the
     * ActionXMLFile value, plus "&selected=..." when selectedParm is present.
     */
    public String loadFrames() throws ECSystemException {
        action.get("title").toString();
        String actionURL;
        if (selectedParm != null) {
            actionURL = actionXMLFileParm+"&selected="+selectedParm;
        } else {
            actionURL = actionXMLFileParm;
        }
        String buttonsRef = null;
        if (action.get("buttons") != null) {
            buttonsRef = Util.replace(action.get("buttons").toString(),"THIS",actionURL);
        }
        String scrollControlScript = (String) action.get("scrollcontrol");   
        // "UNDEFINED" is a marker that the emitted code compares against as a string literal. It
        // selects the branch that blanks the scroll-control frame when no script was configured.
        if (scrollControlScript == null) {
            scrollControlScript = "UNDEFINED";
        }
        
        StringBuffer buf = new StringBuffer(5000);
        
        // The frameLoaded flag starts false when a parent scrollcontrol frame exists and true
        // otherwise. getChecked reads this flag to decide whether to restore the earlier selection
        // on its first call.
        buf.append("var frameLoaded;\n");
        buf.append("function setFrameLoaded(state) {\n");
        buf.append("  frameLoaded = state;\n");
        buf.append("}\n");
        
        buf.append("function isFrameLoaded() {\n");
        buf.append("  return frameLoaded;\n");
        buf.append("}\n");
        
        buf.append("function loadFrames() {\n");
        buf.append("    if (defined(parent.scrollcontrol)) { \n");
        buf.append("        setFrameLoaded(false);\n");
        buf.append("    } else {\n");
        buf.append("      setFrameLoaded(true);\n");
        buf.append("    }\n");
        buf.append("    "+buttonsRef+";\n");
        buf.append("    if (\"" + scrollControlScript + "\" != \"UNDEFINED\"){\n");
        buf.append("      " + scrollControlScript + "\n");
        buf.append("    }\n");
        buf.append("    else {\n");
        buf.append("        if (defined(parent.scrollcontrol)) { \n");
        buf.append("            parent.scrollcontrol.location.replace('/wcs/tools/common/blank.html');\n");
        buf.append("        }\n");
        buf.append("    }\n");
        buf.append("}\n");
        return buf.toString();
    }
    
    /**
     * Emits one NameAction() function per menu entry and registers selection-bound names for
     * refreshButtons. Each "DISPLAY" in the action gets a fresh "CTS=<millis>&" prefix. "multiple"
     * actions return when nothing is checked, and "getRefNum()" is replaced by the joined checked
     * names. "single" actions accept an explicit code argument that substitutes for getRefNum().
     * Without that argument they run only when exactly one row is checked. Any other selection
     * value runs the action unconditionally. The contains checks keep a name from being registered
     * twice when the same menu appears again.
     */
    public String addActions() throws ECSystemException {
        Enumeration e;
        Hashtable tmp;
        StringBuffer buf = new StringBuffer(50000);
        if (menus != null) {
            e = menus.elements();
            String assConfirm,actionVal,name;
            while (e.hasMoreElements()) {
                tmp = (Hashtable) e.nextElement();
                assConfirm = "";
                if (tmp.get("selection") != null) {
                    assConfirm = tmp.get("selection").toString().trim();
                }
                name = tmp.get("name").toString().trim();
                actionVal = Util.replace(tmp.get("action").toString().trim(),"DISPLAY","CTS="+System.currentTimeMillis()+"&DISPLAY");
                // Example: action "go('DISPLAY?id='+getRefNum())" becomes
                // "go('CTS=123&DISPLAY?id='+checked.join(','))" inside a function that returns
                // early when checked is empty.
                if (assConfirm.equals("multiple")) {
                    if (!multipleSelection.contains(name)) {
                        multipleSelection.addElement(name);
                    }
                    buf.append("function "+name+"Action() {\n");
                    buf.append("  var checked = getChecked();\n");
                    buf.append("  if (checked.length == 0) {\n");
                    buf.append("    return;\n");
                    buf.append("  }\n");
                    actionVal = Util.replace(actionVal,"getRefNum()","checked.join(',')");
                    buf.append("  "+actionVal+"\n");                    
                    buf.append("}\n");                    

                } else if (assConfirm.equals("single")) {
                    if (!singleSelection.contains(name)) {
                        singleSelection.addElement(name);
                    }
                    buf.append("function "+name+"Action(code) {\n");
                    buf.append("  if (arguments.length != 0) {\n");
                    // The argument form lets a caller act on one known row without touching the
                    // checkboxes, such as a link inside a row passing its own code.
                    String codeActionVal = Util.replace(actionVal,"getRefNum()","code");
                    buf.append("    "+codeActionVal+";\n");
                    buf.append("    return;\n");                                        
                    buf.append("  }\n");
                    
                    buf.append("  var checked = getChecked();\n");
                    buf.append("  if (checked.length == 0) {\n");
                    buf.append("    return;\n");
                    buf.append("  }\n");
                    buf.append("  if (checked.length > 1) {\n");
                    buf.append("    return;\n");
                    buf.append("  }\n");

                    actionVal = Util.replace(actionVal,"getRefNum()","checked.join(',')");
                    buf.append("  "+actionVal+"\n");
                    buf.append("}\n");
                } else {
                    buf.append("function "+name+"Action() {\n");
                    buf.append("  "+actionVal+";\n");
                    buf.append("}\n");
                }
            }
        }    
        return buf.toString();
    }
    
    /**
     * Both overloads take the total result count as text, which is then placed directly into the
     * emitted arithmetic.
     */
    String addScrolling(String funcCaller,int j) { 
        return getScrollControlFunctions(funcCaller,String.valueOf(j));        
    } 
    String addScrolling(String funcCaller,String j) { 
        return getScrollControlFunctions(funcCaller,j);        
    } 
    /**
     * Emits the paging functions. The current start, page size and refnum are fixed into the
     * script when the page renders, and j is the total row count. Tracing start 10, size 5, total
     * 23: "next" gives 15, "prev" gives 5, "top" gives 0 and "bottom" gives 18. "next" does
     * nothing when start plus size reaches the total. "top" and "prev" do nothing when already at
     * 0. gotoindex stores the new start and the checked names in the named form, then submits it.
     */
    String getScrollControlFunctions(String funcCaller,String j) { 
        StringBuffer buf = new StringBuffer(400);      
        buf.append("//submits the form, and browses to the next, prev, parent or bottom of the list, depending on the value of type\n");
        buf.append("  function gotoindex(type){ \n");
        buf.append("    var startindex = "+getStartIndex()+";\n");
        buf.append("    var listsize = "+getListSize()+";\n");
        buf.append("    if (type == 'next') {\n");
        buf.append("      startindex = startindex+listsize;\n");
        buf.append("      if (startindex >= "+j+") return;\n");
        buf.append("    }\n");
        buf.append("    if (type == 'prev') {\n");
        buf.append("      if (startindex == 0) return;\n");
        buf.append("      else {\n");
        buf.append("            startindex -= listsize;\n");
        buf.append("            if (startindex < 1) startindex =0;\n");
        buf.append("      }\n");
        buf.append("    }\n");
        buf.append("    if (type == 'top') {\n");
        buf.append("            if (startindex == 0) return;\n");
        buf.append("            startindex = 0;\n");
        buf.append("    }\n");
        buf.append("    if (type == 'bottom') {\n");
        buf.append("            startindex = "+j+" - listsize;\n");
        // When the total is smaller than one page, the result is clamped to 1. For example, total
        // 3 with size 5 gives -2, which becomes 1.
        buf.append("            if (startindex < 1) startindex = 1;\n");
        buf.append("    }\n");
        buf.append("    document." + funcCaller + ".startindex.value = startindex;\n");
        buf.append("    document." + funcCaller + ".selected.value = getChecked().join(\",\");\n");
        buf.append("    document." + funcCaller + ".submit();\n");
        buf.append("  }\n\n");
        buf.append("  //returns the total number of elements in the resultset\n");
        buf.append("  function getResultsSize() {\n");        
        buf.append("    return "+j+";\n");
        buf.append("  }\n");
        buf.append("  //returns the maximum number of elements to be displayed on one page\n");
        buf.append("  function getListSize() {\n");
        buf.append("    return "+getListSize()+";\n");
        buf.append("  }\n");
        buf.append("  //returns the starting index of the subset\n");
        buf.append("  function getStartIndex() {\n");
        buf.append("    return "+getStartIndex()+";\n");
        buf.append("  }\n\n");
        buf.append("  //returns the refnum passed from the URL\n");
        buf.append("  function getRefNum() {\n");
        buf.append("         return "+getRefNum()+";\n");
        buf.append("  }\n\n");
        buf.append("  //returns the total number of selected elements\n");
        buf.append("  function getCheckedSize() {\n");
        buf.append("         return getChecked().length;\n");
        buf.append("  }\n\n");
        return buf.toString();
    }
    
    /**
     * Emits shrinkStr, which truncates long labels. It defaults to 30 characters, none kept from
     * the right, and "..." as the separator. With an actionName, the limits come from the matching
     * menu entry; otherwise they come from the action itself. The emitted code returns the input
     * unchanged when it is null, fits within strSize, or strSize is below the separator length
     * plus 2. charOnRight resets to 0 when it exceeds strSize-3. For example, a 40-character
     * string with strSize 30 and charOnRight 5 keeps 22 leading characters, then "...", then the
     * last 5 characters, for 30 in all.
     */
    String getShrinkString(String actionName) {
        StringBuffer buf = new StringBuffer(200);
        buf.append("  function shrinkStr(initialStr)\n");
        buf.append("  {\n");
        buf.append("    var strSize = 30, charOnRight = 0, strSeparator = \"...\"\n");
        if (actionName!= null) {
            Enumeration e = menus.elements();
            while (e.hasMoreElements()) {
                Hashtable tmp = (Hashtable) e.nextElement();
                String name = (String) (tmp.get("name"));
                if (name.equals(actionName))  {
                    if (tmp.get("strSize") != null) {
                        buf.append("  strSize = "+(String) (tmp.get("strSize"))+"\n");       
                    }
                    if (tmp.get("charOnRight") != "null") {
                        buf.append("  charOnRight = "+(String) (tmp.get("charOnRight"))+"\n");      
                    }
                }
            }
        } else {
            if (action.get("strSize") != null) {
                buf.append("  strSize = " +(String) ( action.get("strSize"))+"\n");
            }
            if (action.get("charOnRight") != "null") {
                buf.append("  charOnRight = " +(String) ( action.get("charOnRight"))+"\n");
            }
        }
        buf.append(" // alert (\"values 1.\"+initialStr+\"(2.)\"+strSize+\"(3.)\"+charOnRight+\"(4.)\"+strSeparator)\n");
        buf.append("     if (initialStr == null)\n");
        buf.append("             return initialStr\n");
        buf.append("     if (isNaN(strSize) || strSize < 0)\n");
        buf.append("             return initialStr\n");
        buf.append("     if (strSize < strSeparator.length+2)\n");        
        buf.append("             return initialStr\n");
        buf.append("     if (isNaN(charOnRight) || charOnRight >strSize-3 || charOnRight <0)\n");

        buf.append("             charOnRight = 0\n\n");      

        buf.append("     if (initialStr.length <= strSize)\n");
        buf.append("             return initialStr\n");        
        buf.append("     var modifiedStr = initialStr.substr(0,strSize-strSeparator.length-charOnRight) + strSeparator\n");
        buf.append("     modifiedStr += initialStr.substr(initialStr.length-charOnRight,initialStr.length)\n");
        buf.append("     return modifiedStr\n");        
        buf.append("   }\n");
        return buf.toString();
    }

    /**
     * Exposes four localized listNLS messages to page scripts as functions. Each value is escaped
     * for use inside a double-quoted JavaScript string.
     */
    public String addCommonMessages() {
        StringBuffer buf = new StringBuffer(1000);
        buf.append("function getDeleteAllMessages() {\n");
        buf.append("    return \"");
        buf.append(UIUtil.toJavaScript((String)listNLS.get("deleteAll")));
        buf.append("\";\n");
        buf.append("}\n");
        buf.append("function getDeleteOneMessage() {\n");
        buf.append("    return \"");
        buf.append(UIUtil.toJavaScript((String)listNLS.get("deleteOne")));
        buf.append("\";\n");
        buf.append("}\n");
        buf.append("function getCreateMessages() {\n");
        buf.append("    return \"");
        buf.append(UIUtil.toJavaScript((String)listNLS.get("createItem")));
        buf.append("\";\n");
        buf.append("}\n");
        buf.append("function getEmptyListMessage() {\n");
        buf.append("    return \"");
        buf.append(UIUtil.toJavaScript((String)listNLS.get("emptyList")));        
        buf.append("\";\n");
        buf.append("}\n");
        return buf.toString();
    }
  /**
   * Static flag set once per class load under a lock on the instance, so _jspx_init runs at most
   * once per instance until the flag is set.
   */
  private static boolean _jspx_inited = false;
  public final void _jspx_init() throws JspException {
  }
  /**
   * Writes the whole panel, in this order: cache headers, per-request state, bean loading, the
   * setPD script that fills ProductsArray, paging and navigation scripts, a client-side row loop,
   * and closing scripts. Everything from the HTML head onward sits in an inner try, so a failure
   * there is shown through the commerce exception handler. Failures before it reach
   * handlePageException.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response) throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;

    // Holds custom tags to be released in the finally block; the block pops and releases whatever
    // was pushed.
    Stack _jspx_iState = new Stack();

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
      // The page context comes with an 8192-byte buffer and autoflush on, so the header calls
      // below still take effect while the output written so far stays in the buffer.
      pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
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
      // Replaces the earlier ISO-8859-1 content type so that localized text and names go out as
      // UTF-8.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
      // The no-cache headers plus an Expires date of 0 make the browser fetch a fresh product list
      // on every visit instead of reusing a cached page.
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
      // Vector.js supplies the client Vector type whose addElement, contains, removeElement and
      // container members the getChecked script uses.
      out.write("\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Vector.js\"></SCRIPT>\r\n\r\n\r\n\r\n");
      
	// Fresh vectors on every request stop button names registered for one request from leaking
	// into the next, since this instance and its fields are reused.
	singleSelection = new Vector();
    multipleSelection = new Vector();

    // Copies the list parameters into the fields that the helper methods read. Absent parameters
    // stay null.
    JSPHelper jsphelper = new JSPHelper(request);
    orderByParm = jsphelper.getParameter("orderby");
    selectedParm = jsphelper.getParameter("selected");
    startindexParm = jsphelper.getParameter("startindex");
    listsizeParm = jsphelper.getParameter("listsize");
    actionXMLFileParm = jsphelper.getParameter("ActionXMLFile");
    refnumParm = jsphelper.getParameter("refnum");
    Hashtable dialog = null;
	
	commandContext = (CommandContext) request.getAttribute("CommandContext");

    // An ActionXMLFile that is missing or does not resolve leaves dialog null, and the next line
    // then throws. The outer handler catches that before any page markup is written.
    dialog = (Hashtable) ResourceDirectory.lookup(actionXMLFileParm);
    action = (Hashtable) dialog.get("action");
    menus = Util.convertToVector(action.get("menu"));

    // Needs commandContext to have been set above, because getLocale reads it.
    listNLS = (Hashtable) ResourceDirectory.lookup("common.listNLS",getLocale());



      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n<!-- ---------------------------------------------------------------------------\r\n  WARNING: PLEASE INCLUDE FILE \"Util.js\" WHEN USING THIS FILE\r\n--------------------------------------------------------------------------- -->\r\n\r\n<SCRIPT>\r\n");
      // Emits the currency format objects that the numberToCurrency calls inside setPD rely on,
      // together with NumberFormat.js below.
      out.print(CurrencyFormatGenerator.getJSObjects());
      out.write("\r\n\r\n</script>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/NumberFormat.js\"></SCRIPT>\r\n");
      out.write("\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/rfq/rfqUtile.js\"></SCRIPT>\r\n\r\n<!--***** ADD BEAN STUFF *****-->\r\n");
      boolean _jspx_created_rfqProdList = false;
      com.ibm.commerce.utf.beans.RFQProdListBean _jspx_page_rfqProdList = null;
      // The bean is looked up in page scope, which is new for each request, so a new list bean is
      // created for every rendering. A creation failure is rethrown as an exception naming the
      // bean class.
      synchronized ( pageContext ) {
        _jspx_page_rfqProdList = (com.ibm.commerce.utf.beans.RFQProdListBean) pageContext.getAttribute("rfqProdList", PageContext.PAGE_SCOPE);
        if ( _jspx_page_rfqProdList == null){
          _jspx_created_rfqProdList = true;
          try {
            _jspx_page_rfqProdList = (com.ibm.commerce.utf.beans.RFQProdListBean) Beans.instantiate(this.getClass().getClassLoader(), "com.ibm.commerce.utf.beans.RFQProdListBean");
          } catch (ClassNotFoundException ex) {
            throw new InstantiationException(ex.getMessage());
          } catch (Exception ex) {
            throw new ServletException(" Cannot create bean of class com.ibm.commerce.utf.beans.RFQProdListBean", ex);
          }
          pageContext.setAttribute("rfqProdList", _jspx_page_rfqProdList, PageContext.PAGE_SCOPE);
        }
      }
      // A single space marks where the newly created bean was declared; it adds nothing visible.
      if (_jspx_created_rfqProdList) {
        out.write(' ');
      }
      out.write("\r\n");
      // Same lookup-or-create pattern for the trading agreement bean under the page attribute
      // "trading".
      boolean _jspx_created_trading = false;
      com.ibm.commerce.contract.beans.TradingAgreementDataBean _jspx_page_trading = null;
      synchronized ( pageContext ) {
        _jspx_page_trading = (com.ibm.commerce.contract.beans.TradingAgreementDataBean) pageContext.getAttribute("trading", PageContext.PAGE_SCOPE);
        if ( _jspx_page_trading == null){
          _jspx_created_trading = true;
          try {
            _jspx_page_trading = (com.ibm.commerce.contract.beans.TradingAgreementDataBean) Beans.instantiate(this.getClass().getClassLoader(), "com.ibm.commerce.contract.beans.TradingAgreementDataBean");
          } catch (ClassNotFoundException ex) {
            throw new InstantiationException(ex.getMessage());
          } catch (Exception ex) {
            throw new ServletException(" Cannot create bean of class com.ibm.commerce.contract.beans.TradingAgreementDataBean", ex);
          }
          pageContext.setAttribute("trading", _jspx_page_trading, PageContext.PAGE_SCOPE);
        }
      }
      if (_jspx_created_trading) {
        out.write(' ');
      }
      out.write("\r\n<!--***** ADD BEAN STUFF *****-->\r\n\r\n");

	// Any exception from here to the end of the body goes to ExceptionHandler.displayJspException.
	// Output already written stays in place, and the closing HTML tag is still written afterwards.
	try
	{
		Locale l = null;
		Integer langIdInt = null;
		// Stays true unless the command context's language falls in the range excluded below. It
		// is passed to every column heading.
		boolean enabledDbcs = true;
		String s = "";
        if ( request.getParameter("SubmitErrorMessage") == null )
    	{
    		s = "";
        }

		// This local variable hides the commandContext field for the rest of the block. Both are
		// read from the same request attribute.
		CommandContext commandContext = null;

		commandContext =
            (com.ibm.commerce.command.CommandContext)request.getAttribute("CommandContext");

		if ( commandContext != null ) {
            // Reads the store id only for its effect, so a context without a store id throws here
            // and the inner handler reports it.
            commandContext.getStoreId().toString();
			l = commandContext.getLocale();
            langIdInt = commandContext.getLanguageId();

            // language ids -7 through -10 are listed without DBCS support
            if ( langIdInt!=null && (langIdInt.intValue() <= -7 && langIdInt.intValue() >= -10) ) {
				enabledDbcs = false;
			}
		}

		// RFQ labels are looked up with the context's locale, which is null when no command
		// context was found.
		Hashtable rfqTable = (Hashtable)ResourceDirectory.lookup("rfq.rfqNLS", l);

      // The emitted setPD() fills ProductsArray from server data only the first time this panel is
      // shown. The isFirstTimeLogonPanel3 value stored in the top frame switches to "0" on that
      // first visit. Later renderings take the array saved under "allProducts", so response values
      // the user entered on other panels survive a return here. All per-product script emitted by
      // the loop below lands inside setPD's first-time branch.
      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n\r\n<link rel=stylesheet href=\"");
      out.print(UIUtil.getCSSFile(l));
      out.write("\" type=\"text/css\">\r\n     \r\n<TITLE>unTitle</TITLE>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n\r\n    var isFirstTimeLogonPanel3;\r\n    isFirstTimeLogonPanel3=top.getData(\"isFirstTimeLogonPanel3\");\r\n    if (isFirstTimeLogonPanel3 != \"0\")\r\n    {\r\n    \tisFirstTimeLogonPanel3=\"1\";  //\"1\" means first time logon Panel3.\r\n    \ttop.saveData(\"0\",\"isFirstTimeLogonPanel3\");\r\n    }    \r\n    \r\n    function onLoad() \r\n    {\r\n\tparent.loadFrames();\r\n    }\r\n\r\n    var ProductsArray = new Array();\r\n\r\n    function setPD() \r\n    {\r\n  \tif (isFirstTimeLogonPanel3 == \"0\")  //NOT first time log on panel3\r\n   \t{   \r\n      \t    ProductsArray = top.getData(\"allProducts\");\r\n    \t}\r\n  \telse\r\n    \t{\t\t\t\t\t\r\n");

				// The list bean is keyed by the "requestId" parameter and populated by activating
				// it against the request; getRFQProds then returns its products.
				_jspx_page_rfqProdList.setRFQId(jsphelper.getParameter("requestId"));
				{
					DataBeanManager.activate(_jspx_page_rfqProdList, request);
				}
        	    RFQProdDataBean datas[] = _jspx_page_rfqProdList.getRFQProds();

				RFQProdAccessBean prod = null;
                String req_productName = null;
				String req_productPartnumber = null;
                CatalogEntryDescriptionAccessBean desc = null;
				CatalogEntryAccessBean entry = null;
				String req_rfqCategryId = null;
                String req_rfqCategoryName = null;
                RFQCategryAccessBean rfqcategry = null;
                String changeable = null;
				String currencyId = null;
				String rfqProductId = null;
				String catentryId = null;
				String qtyUnitId_rfq = null;
				String req_quantity = null;
    			String req_unit = null;
				String quantity = "0";
				Double doubleQuantity;
				String prodType = null;
				String price = "0";

				OperatorDescriptionAccessBean operator = null;
	    		QuantityUnitDescriptionAccessBean unit = null;
				String unitDsc = "";
        	    // Each iteration writes one ProductsArray entry plus its prodComment and
        	    // prodattrList arrays. Variables declared outside the loop keep their values from
        	    // the previous product unless they are reassigned.
        	    for (int i=0; i<datas.length; i++) {

					req_productName = null;
					req_productPartnumber = null;					
					prod = datas[i];
					catentryId = prod.getCatentryId();
 	                desc = null;
					
					// A product tied to a catalog entry takes its part number and
					// language-specific name from the catalog. Otherwise it uses the free-text
					// name stored with the request product. The language id from the command
					// context must be non-null here.
					if ( catentryId != null && !catentryId.equals("")) {
                        entry = new CatalogEntryAccessBean();    
                        entry.setInitKey_catalogEntryReferenceNumber(catentryId);												
						entry.refreshCopyHelper();
                        req_productPartnumber = UIUtil.toJavaScript(entry.getPartNumber());			
						desc = new CatalogEntryDescriptionAccessBean();
						desc.setInitKey_catalogEntryReferenceNumber(catentryId);
 					    desc.setInitKey_language_id(langIdInt.toString());
						desc.refreshCopyHelper();                        
                        req_productName = UIUtil.toJavaScript(desc.getName());

					} else {
					    req_productName = UIUtil.toJavaScript(prod.getRfqProductName());
					}
					// Empty strings take the place of nulls so that the emitted JavaScript strings
					// do not read "null".
					if (req_productName == null) {
					    req_productName = "";
					}
					if (req_productPartnumber == null) {
					    req_productPartnumber = "";
					}
					req_rfqCategryId = prod.getRfqCategryId();
					req_rfqCategoryName = null;
					// The category id is parsed as a Long. A missing id leaves the name null,
					// which prints as "null" in the script; the emitted check rfqCategoryName !=
					// "null" turns that into an empty category name.
					if ( req_rfqCategryId != null && req_rfqCategryId.length() > 0) {
					    Long tmpReqRfqCategryId = new Long(req_rfqCategryId);
					    rfqcategry = new RFQCategryAccessBean();
					    rfqcategry.setInitKey_rfqCategryId(tmpReqRfqCategryId);
					    rfqcategry.refreshCopyHelper();
					    req_rfqCategoryName = UIUtil.toJavaScript(rfqcategry.getName());
					}
					
                    changeable = UIUtil.toJavaScript(prod.getChangeable());
					currencyId = UIUtil.toJavaScript(prod.getCurrency());
					rfqProductId = prod.getRfqprodId();
					qtyUnitId_rfq = prod.getQtyUnitId();
					quantity = prod.getQuantity();
					price = prod.getPrice();
					prod.getPriceInEJBType();

					// A missing quantity becomes "0". Otherwise the value is parsed as a double,
					// and the truncated value is only checked to be non-negative before the whole
					// double is formatted for the locale. For example, "2.5" truncates to 2,
					// passes the check, and displays as "2.5" in an English locale.
					if (quantity == null || quantity.length() <= 0) {
					    quantity = "0";
				    	req_quantity = "0";
					} else {
				    	doubleQuantity = new Double(quantity);
				    	int quantityInt = doubleQuantity.intValue();
				     	Integer sid = new Integer(quantityInt);
				    	if ( (sid.intValue()) >= 0) {
							req_quantity = NumberFormat.getNumberInstance(l).format(doubleQuantity);
					    }
					}

	                // With a unit id, the unit's description in the request's language is shown.
	                // Without one, both the description and the id become empty so they print as
	                // blank strings.
	                if (qtyUnitId_rfq != null && !qtyUnitId_rfq.equals(""))
                    {
                        unit = new QuantityUnitDescriptionAccessBean();
                        unit.setInitKey_language_id(langIdInt.toString());
                        unit.setInitKey_quantityUnitId(qtyUnitId_rfq);
                        unit.refreshCopyHelper(); 
                        req_unit = UIUtil.toJavaScript(unit.getDescription());
                    }
                     	else
                    {
	                    req_unit = "";
                    	qtyUnitId_rfq = "";
                    }
                    	
					// Emits a client-side priceJS assignment formatted by numberToCurrency with
					// the product's currency and language. A non-empty price is formatted only
					// when it is not negative, and an empty price is formatted as 0 and also
					// stored as "0".
					if (price != null && !price.equals("")) {
					    if (new BigDecimal(price).doubleValue() >= 0.0) {
     				        out.write("\r\n \t\t\tpriceJS=numberToCurrency(" + price + ",\"" + currencyId + "\"," + langIdInt + ");\r\n");
					    }
					} else {
					    price = "0";
     				    out.write("\r\n\t\t    priceJS=numberToCurrency(0,\"" + currencyId + "\"," + langIdInt + ");\r\n");
		    	    }
				
      // Starts the product's client object with its request-side fields. req_productId is the key
      // that getProductByID and the row checkboxes use later.
      out.write("\r\n          \tProductsArray[");
      out.print(i);
      out.write("] = new Object();\r\n          \tProductsArray[");
      out.print(i);
      out.write("].");
      out.print("req_productId");
      out.write("=\"");
      out.print(rfqProductId);
      out.write("\";\r\n\t  \tProductsArray[");
      out.print(i);
      out.write("].");
      out.print("req_catentryid");
      out.write("=\"");
      out.print(prod.getCatentryId());
      out.write("\";\r\n\t\tvar catentryDes = '");
      out.print(desc);
      out.write("';\r\n\t  \tProductsArray[");
      out.print(i);
      out.write("].product_req_name=\"");
      out.print(req_productName);
      out.write("\";\r\n                ProductsArray[");
      out.print(i);
      out.write("].product_req_partnumber=\"");
      out.print(req_productPartnumber);
      out.write("\";\r\n\r\n\t\tvar rfqCategoryName = \"");
      out.print(req_rfqCategoryName);
      out.write("\";\r\n\t\tif (rfqCategoryName != \"null\" && !isEmpty(rfqCategoryName))\r\n\t\t{\r\n\t  \t    ProductsArray[");
      out.print(i);
      out.write("].product_req_categoryName=rfqCategoryName;\r\n\t\t}\r\n\t\telse\r\n\t\t{\r\n\t  \t    ProductsArray[");
      out.print(i);
      out.write("].product_req_categoryName=\"\";\r\n\t\t}\r\n\r\n          \tProductsArray[");
      out.print(i);
      out.write("].product_req_price=priceJS;\r\n\t  \tProductsArray[");
      out.print(i);
      out.write("].product_req_currency=\"");
      out.print(currencyId);
      out.write("\";          \r\n          \tProductsArray[");
      out.print(i);
      out.write("].product_req_quantity=\"");
      out.print(req_quantity);
      out.write("\";\r\n          \tProductsArray[");
      out.print(i);
      out.write("].product_req_unit=\"");
      out.print(req_unit);
      out.write("\";\r\n          \tProductsArray[");
      out.print(i);
      out.write("].product_req_changeable=\"");
      out.print(changeable);
      // The emitted code fills the response-side catalog entry, part number and name from the
      // requested ones only when a catalog entry exists. Otherwise they stay empty, and the table
      // shows the made-to-order label for the response product.
      out.write("\";\r\n\t  \t\r\n\t  \tif (ProductsArray[");
      out.print(i);
      out.write("].");
      out.print("req_catentryid");
      out.write(" != null && !isEmpty(ProductsArray[");
      out.print(i);
      out.write("].");
      out.print("req_catentryid");
      out.write("))\r\n\t\t{\r\n\t  \t    ProductsArray[");
      out.print(i);
      out.write("].");
      out.print("catentryid");
      out.write(" = ProductsArray[");
      out.print(i);
      out.write("].");
      out.print("req_catentryid");
      out.write(";\r\n                    ProductsArray[");
      out.print(i);
      out.write("].product_partnumber=ProductsArray[");
      out.print(i);
      out.write("].product_req_partnumber;\r\n\t\t    ProductsArray[");
      out.print(i);
      out.write("].product_name=ProductsArray[");
      out.print(i);
      out.write("].product_req_name;\r\n\t\t}\r\n\t\telse\r\n\t\t{\r\n\t  \t    ProductsArray[");
      out.print(i);
      out.write("].product_name=\"\";\r\n                    ProductsArray[");
      out.print(i);
      // Response values start as copies of the request values, so an untouched row shows the
      // requested price, quantity, currency and unit as its response. quantity is written without
      // quotes, so it becomes a number in the script.
      out.write("].product_partnumber=\"\";\r\n\t\t}\r\n          \tProductsArray[");
      out.print(i);
      out.write("].");
      out.print("price");
      out.write("= \"");
      out.print(price);
      out.write("\";\r\n          \tProductsArray[");
      out.print(i);
      out.write("].product_res_price= priceJS;         \r\n\t  \tProductsArray[");
      out.print(i);
      out.write("].");
      out.print("quantity");
      out.write('=');
      out.print(quantity);
      out.write(";\r\n\t  \tProductsArray[");
      out.print(i);
      out.write("].product_res_quantity=ProductsArray[");
      out.print(i);
      out.write("].product_req_quantity;\r\n\t  \tProductsArray[");
      out.print(i);
      out.write("].");
      out.print("currency");
      out.write("= ProductsArray[");
      out.print(i);
      out.write("].product_req_currency;\r\n\t             \r\n\t  \tProductsArray[");
      out.print(i);
      out.write("].");
      out.print("unit");
      out.write("=\"");
      out.print(UIUtil.toJavaScript(qtyUnitId_rfq));
      out.write("\";  \r\n\t  \tProductsArray[");
      out.print(i);
      out.write("].UnitDsc=ProductsArray[");
      out.print(i);
      out.write("].product_req_unit;\r\n\t  \tProductsArray[");
      out.print(i);
      out.write("].");
      out.print("prodComment");
      // Both arrays are created empty for every product, so the row loop can rely on their length
      // to decide the specs and comments flags.
      out.write("=new Array();\r\n  \t  \tProductsArray[");
      out.print(i);
      out.write("].");
      out.print("prodattrList");
      out.write("=new Array(); \r\n");

				String req_pattribute_desc = "";
				String req_value = "";
				String uom = null;            
				Long pattribute_id = null;
				Long tc_id = null;
				String pattribute_desc = "";
				String filename = ""; 
                String operatorStr = "";
				String commentsName = "";
				Integer commentsMandatoryInt = null; 
				Integer commentsChangeableInt = null;
				Long pAttrValueId_Long = null;				
		       
				// Comments come from the product's comment attributes in the request's language. A
				// request product id that is not numeric throws NumberFormatException, which the
				// inner handler reports.
				RFQProductAttributes[] commentories =
					RFQProductHelper.getProductCommentsForProduct(new Long(rfqProductId),langIdInt);
			    int m = 0;

					String commentsDecription = "";
					String commentsValue = "";
					for (m=0; commentories!=null && m < commentories.length; m++){
        
					pattribute_id = commentories[m].getPattribute_id();
					commentsName = UIUtil.toJavaScript(commentories[m].getName());
					commentsDecription = UIUtil.toJavaScript(commentories[m].getDescription());
					// A comment with no description falls back to its name for pattribute_desc.
					if (commentsDecription == null || commentsDecription.length()<1){
                        commentsDecription = commentsName;
					}
				    commentsValue = UIUtil.toJavaScript(commentories[m].getValue());

					commentsMandatoryInt = commentories[m].getMandatory();
					commentsChangeableInt = commentories[m].getChangeable();
					tc_id = commentories[m].getTc_id();
					pAttrValueId_Long = commentories[m].getPAttrValueId();

      // Each comment object keeps the requested text in product_req_comments. Its response value
      // is pre-filled only when mandatory equals 1 and is emptied otherwise. mandatory is written
      // as a quoted string, and the emitted == comparison against 1 relies on JavaScript's type
      // coercion.
      out.write("\r\n\t  \r\n\t\t    ProductsArray[");
      out.print(i);
      out.write("].");
      out.print("prodComment");
      out.write('[');
      out.print(m);
      out.write("] = new Object;\r\n\t\t    ProductsArray[");
      out.print(i);
      out.write("].");
      out.print("prodComment");
      out.write('[');
      out.print(m);
      out.write("].");
      out.print("pAttrValueId");
      out.write(" = \"");
      out.print(pAttrValueId_Long);
      out.write("\";\r\n\t\t    ProductsArray[");
      out.print(i);
      out.write("].");
      out.print("prodComment");
      out.write('[');
      out.print(m);
      out.write("].");
      out.print("pattribute_id");
      out.write(" = \"");
      out.print(pattribute_id);
      out.write("\";\r\n\t\t    ProductsArray[");
      out.print(i);
      out.write("].");
      out.print("prodComment");
      out.write('[');
      out.print(m);
      out.write("].");
      out.print("name");
      out.write(" = \"");
      out.print(commentsName);
      out.write("\";\r\n\t\t    ProductsArray[");
      out.print(i);
      out.write("].");
      out.print("prodComment");
      out.write('[');
      out.print(m);
      out.write("].");
      out.print("pattribute_desc");
      out.write(" = \"");
      out.print(commentsDecription);
      out.write("\";\r\n\t\t    ProductsArray[");
      out.print(i);
      out.write("].");
      out.print("prodComment");
      out.write('[');
      out.print(m);
      out.write("].");
      out.print("value");
      out.write(" = \"");
      out.print(commentsValue );
      out.write("\";\r\n\t\t    ProductsArray[");
      out.print(i);
      out.write("].");
      out.print("prodComment");
      out.write('[');
      out.print(m);
      out.write("].product_req_comments= \"");
      out.print(commentsValue);
      out.write("\";\r\n\t\t    ProductsArray[");
      out.print(i);
      out.write("].");
      out.print("prodComment");
      out.write('[');
      out.print(m);
      out.write("].");
      out.print("mandatory");
      out.write(" = \"");
      out.print(commentsMandatoryInt);
      out.write("\";\r\n\t\t    ProductsArray[");
      out.print(i);
      out.write("].");
      out.print("prodComment");
      out.write('[');
      out.print(m);
      out.write("].");
      out.print("changeable");
      out.write(" = \"");
      out.print(commentsChangeableInt);
      out.write("\";\r\n\t\t    ProductsArray[");
      out.print(i);
      out.write("].");
      out.print("prodComment");
      out.write('[');
      out.print(m);
      out.write("].");
      out.print("req_tc_id");
      out.write(" = \"");
      out.print(tc_id);
      out.write("\";\r\n\t\r\n\t\t    if (ProductsArray[");
      out.print(i);
      out.write("].");
      out.print("prodComment");
      out.write('[');
      out.print(m);
      out.write("].");
      out.print("mandatory");
      out.write("==1) \r\n\t\t    {\r\n\t\t\tProductsArray[");
      out.print(i);
      out.write("].");
      out.print("prodComment");
      out.write('[');
      out.print(m);
      out.write("].");
      out.print("value");
      out.write(" = \"");
      out.print(commentsValue);
      out.write("\";\r\n\t\t    }\r\n\t\t    else \r\n\t\t    {\r\n\t\t\tProductsArray[");
      out.print(i);
      out.write("].");
      out.print("prodComment");
      out.write('[');
      out.print(m);
      out.write("].");
      out.print("value");
      out.write(" = \"\";\r\n\t\t    }\r\n");

			}// end m

			int k;
			Long pattributeIdOrAttributeId = null;
			String attributeOrPattributeFlag = "";						

			// Attribute values for one attribute arrive joined with ";". The same delimiter is
			// written to each entry's valuedelim so that client code can split them again.
			RFQProductAttributes productAttributesWithValues[] = null;
			productAttributesWithValues = 
				  RFQProductHelper.getAllAttributesWithValuesForProduct(new Long(rfqProductId),langIdInt,";");

			k=0;
				for (k=0; productAttributesWithValues != null && k < productAttributesWithValues.length; k++) {  	  

                    unitDsc = "";

				    tc_id = productAttributesWithValues[k].getTc_id();
					pattribute_desc = UIUtil.toJavaScript(productAttributesWithValues[k].getName());
					req_pattribute_desc = UIUtil.toJavaScript(productAttributesWithValues[k].getDescription());
					if (req_pattribute_desc==null || req_pattribute_desc.length() < 1){ 
					    req_pattribute_desc = pattribute_desc;
					}
				    // req_userDefined is "N" when the entry carries an attribute_id and "Y" when
				    // only a pattribute id is present. Either id is emitted under the single key
				    // pattribute_id.
				    if (productAttributesWithValues[k].getAttribute_id() != null){
				        pattributeIdOrAttributeId = productAttributesWithValues[k].getAttribute_id();
					    attributeOrPattributeFlag = "N";
				    }
				    else{
				        pattributeIdOrAttributeId = productAttributesWithValues[k].getPattribute_id();
					    attributeOrPattributeFlag = "Y";
				    }
					prodType = UIUtil.toJavaScript(productAttributesWithValues[k].getAttrtype());    				        
				    req_value = UIUtil.toJavaScript(productAttributesWithValues[k].getValue());

					Integer mandatory = productAttributesWithValues[k].getMandatory();
					Integer attrChangeable = productAttributesWithValues[k].getChangeable();
					Integer operator_id = productAttributesWithValues[k].getOperator_id();
			        uom = productAttributesWithValues[k].getUnit();

					// For an ATTACHMENT attribute, a non-empty value is treated as an attachment
					// id and resolved to its file name for display. Every other type gets an empty
					// file name.
					if(productAttributesWithValues[k].getAttrtype().equals("ATTACHMENT")){

					    if (productAttributesWithValues[k].getValue() != null &&
					        productAttributesWithValues[k].getValue().length() > 0) {
						    AttachmentAccessBean attachment= new AttachmentAccessBean();			
				            attachment.setInitKey_attachmentId(productAttributesWithValues[k].getValue());
				            attachment.refreshCopyHelper();		
				            filename = UIUtil.toJavaScript(attachment.getFilename());
					    } else {
					        filename = "";
					    }
					} else {
					    filename = "";
					}	
				    // With an operator id, the operator's description in the request's language is
				    // shown. Without one, operatorStr is empty and operator prints as "null" in
				    // the non-mandatory branch of the emitted code.
				    if (operator_id != null){
				        operator = new OperatorDescriptionDataBean();
				        operator.setInitKey_operatorId(operator_id.toString());
				        operator.setInitKey_languageId(langIdInt.toString());
				        operator.refreshCopyHelper();
						operatorStr = UIUtil.toJavaScript(operator.getDescription());
				    }
				    else{
				        operatorStr = "";
				    }
				
                    // Like the product unit, a non-empty unit of measure is resolved to its
                    // language-specific description; an empty one stays empty.
                    if (uom != null && !uom.equals("")){
                        unit = new QuantityUnitDescriptionAccessBean();
                        unit.setInitKey_language_id(langIdInt.toString());
                        unit.setInitKey_quantityUnitId(uom);
                        unit.refreshCopyHelper();                          	                            
                        unitDsc = UIUtil.toJavaScript(unit.getDescription());	
                    } else {
                        uom = "";
                    }

				pAttrValueId_Long = productAttributesWithValues[k].getPAttrValueId();	

				// DATETIME attributes are emitted with the short type code "D"; every other type
				// is passed through escaped.
				if (prodType.equals("DATETIME".toString())){
					prodType = "D";
				}

      // Writes one attribute entry. When mandatory is 0, the emitted code clears the response
      // value, file name, unit and operator fields. Otherwise it copies the requested value, file
      // name, unit id, operator id, operator name and unit description into the response fields.
      // The request-side req_* fields are set in both cases.
      out.write("\r\n\t  \t    ProductsArray[");
      out.print(i);
      out.write("].");
      out.print("prodattrList");
      out.write('[');
      out.print(k);
      out.write("] = new Object;\r\n\t\t    ProductsArray[");
      out.print(i);
      out.write("].");
      out.print("prodattrList");
      out.write('[');
      out.print(k);
      out.write("].");
      out.print("pAttrValueId");
      out.write(" = \"");
      out.print(pAttrValueId_Long);
      out.write("\";\r\n\t  \t    ProductsArray[");
      out.print(i);
      out.write("].");
      out.print("prodattrList");
      out.write('[');
      out.print(k);
      out.write("].");
      out.print("pattribute_id");
      out.write(" =\"");
      out.print(pattributeIdOrAttributeId);
      out.write("\";\r\n\t\t    ProductsArray[");
      out.print(i);
      out.write("].");
      out.print("prodattrList");
      out.write('[');
      out.print(k);
      out.write("].");
      out.print("name");
      out.write(" =\"");
      out.print(pattribute_desc);
      out.write("\";\r\n\t\t    ProductsArray[");
      out.print(i);
      out.write("].");
      out.print("prodattrList");
      out.write('[');
      out.print(k);
      out.write("].");
      out.print("pattribute_desc");
      out.write(" =\"");
      out.print(req_pattribute_desc);
      out.write("\";\r\n\t\t    ProductsArray[");
      out.print(i);
      out.write("].");
      out.print("prodattrList");
      out.write('[');
      out.print(k);
      out.write("].req_value = \"");
      out.print(req_value);
      out.write("\";\r\n\t\t    ProductsArray[");
      out.print(i);
      out.write("].");
      out.print("prodattrList");
      out.write('[');
      out.print(k);
      out.write("].req_filename = \"");
      out.print(filename);
      out.write("\";\r\n\t\t    ProductsArray[");
      out.print(i);
      out.write("].");
      out.print("prodattrList");
      out.write('[');
      out.print(k);
      out.write("].req_operator = \"");
      out.print(operatorStr);
      out.write("\";\r\n\t\t    ProductsArray[");
      out.print(i);
      out.write("].");
      out.print("prodattrList");
      out.write('[');
      out.print(k);
      out.write("].");
      out.print("value");
      out.write(" = \"\";\r\n\t\t    ProductsArray[");
      out.print(i);
      out.write("].");
      out.print("prodattrList");
      out.write('[');
      out.print(k);
      out.write("].");
      out.print("valuedelim");
      out.write(" = \"");
      out.print(";");
      out.write("\";\r\n\t  \t    ProductsArray[");
      out.print(i);
      out.write("].");
      out.print("prodattrList");
      out.write('[');
      out.print(k);
      out.write("].req_unit = \"");
      out.print(unitDsc);
      out.write("\";\r\n\t\t    ProductsArray[");
      out.print(i);
      out.write("].");
      out.print("prodattrList");
      out.write('[');
      out.print(k);
      out.write("].req_userDefined = \"");
      out.print(attributeOrPattributeFlag);
      out.write("\";\r\n\t\t    ProductsArray[");
      out.print(i);
      out.write("].");
      out.print("prodattrList");
      out.write('[');
      out.print(k);
      out.write("].");
      out.print("unit");
      out.write(" = \"\";\r\n\t\t    ProductsArray[");
      out.print(i);
      out.write("].");
      out.print("prodattrList");
      out.write('[');
      out.print(k);
      out.write("].");
      out.print("mandatory");
      out.write(" = \"");
      out.print(mandatory);
      out.write("\";\r\n\t\t    ProductsArray[");
      out.print(i);
      out.write("].");
      out.print("prodattrList");
      out.write('[');
      out.print(k);
      out.write("].");
      out.print("changeable");
      out.write(" = \"");
      out.print(attrChangeable);
      out.write("\";\r\n\t\t    ProductsArray[");
      out.print(i);
      out.write("].");
      out.print("prodattrList");
      out.write('[');
      out.print(k);
      out.write("].");
      out.print("req_tc_id");
      out.write(" = \"");
      out.print(tc_id);
      out.write("\";\r\n\t\t    ProductsArray[");
      out.print(i);
      out.write("].");
      out.print("prodattrList");
      out.write('[');
      out.print(k);
      out.write("].");
      out.print("type");
      out.write(" = \"");
      out.print(prodType);
      out.write("\";\r\n\t  \r\n\t  \t    if (ProductsArray[");
      out.print(i);
      out.write("].");
      out.print("prodattrList");
      out.write('[');
      out.print(k);
      out.write("].");
      out.print("mandatory");
      out.write(" == 0)\r\n\t\t    {\r\n\t  \t\tProductsArray[");
      out.print(i);
      out.write("].");
      out.print("prodattrList");
      out.write('[');
      out.print(k);
      out.write("].");
      out.print("value");
      out.write(" = \"\";\t  \r\n\t\t\tProductsArray[");
      out.print(i);
      out.write("].");
      out.print("prodattrList");
      out.write('[');
      out.print(k);
      out.write("].res_filename = \"\";\r\n\t\t\tProductsArray[");
      out.print(i);
      out.write("].");
      out.print("prodattrList");
      out.write('[');
      out.print(k);
      out.write("].");
      out.print("unit");
      out.write(" = \"\";\r\n\t  \t\tProductsArray[");
      out.print(i);
      out.write("].");
      out.print("prodattrList");
      out.write('[');
      out.print(k);
      out.write("].");
      out.print("operator");
      out.write(" = \"\";\r\n\t  \t\tProductsArray[");
      out.print(i);
      out.write("].");
      out.print("prodattrList");
      out.write('[');
      out.print(k);
      out.write("].operatorName = \"\";\r\n\t  \t\tProductsArray[");
      out.print(i);
      out.write("].");
      out.print("prodattrList");
      out.write('[');
      out.print(k);
      out.write("].UnitDsc = \"\";\r\n\t  \t    }\r\n\t  \t    else \r\n\t\t    {\r\n\t  \t\tProductsArray[");
      out.print(i);
      out.write("].");
      out.print("prodattrList");
      out.write('[');
      out.print(k);
      out.write("].");
      out.print("value");
      out.write(" = \"");
      out.print(req_value );
      out.write("\";\t  \r\n\t  \t\tProductsArray[");
      out.print(i);
      out.write("].");
      out.print("prodattrList");
      out.write('[');
      out.print(k);
      out.write("].res_filename = \"");
      out.print(filename);
      out.write("\";\r\n\t\t\tProductsArray[");
      out.print(i);
      out.write("].");
      out.print("prodattrList");
      out.write('[');
      out.print(k);
      out.write("].");
      out.print("unit");
      out.write(" = \"");
      out.print(UIUtil.toJavaScript(uom));
      out.write("\";\r\n\t  \t\tProductsArray[");
      out.print(i);
      out.write("].");
      out.print("prodattrList");
      out.write('[');
      out.print(k);
      out.write("].");
      out.print("operator");
      out.write(" = \"");
      out.print(operator_id);
      out.write("\";\r\n\t  \t\tProductsArray[");
      out.print(i);
      out.write("].");
      out.print("prodattrList");
      out.write('[');
      out.print(k);
      out.write("].operatorName = \"");
      out.print(operatorStr);
      out.write("\";\r\n\t  \t\tProductsArray[");
      out.print(i);
      out.write("].");
      out.print("prodattrList");
      out.write('[');
      out.print(k);
      out.write("].UnitDsc = \"");
      out.print(unitDsc);
      out.write("\";\r\n\t  \t    }\r\n");
     
              }
            } // end for loop
            // Closes setPD, saves the first-time array under "allProducts", and runs setPD at
            // once. userInitialButtons acts only when exactly one row is checked. It splits that
            // row's checkbox value "productId,specsFlag,commentsFlag" and greys the attributes or
            // comments button when the product has none. isButtonDisabled judges the state by
            // className alone.
            out.write("\r\n   \ttop.saveData(ProductsArray,\"allProducts\");\r\n   \t}\r\n    }\r\n\r\n    setPD();\r\n\r\n    function userInitialButtons()\r\n    {\r\n    \tparent.setChecked();\r\n    \tvar aList=new Array();\r\n    \taList = parent.getChecked();\r\n    \tif (aList.length != 1)\r\n\t{\r\n       \t    return;\r\n    \t}    \r\n       \r\n    \tvar tmpArray=new Array();\r\n    \ttmpArray=aList[0].split(',');\r\n\r\n    \tvar isOwnSpecs = false;\r\n    \tvar isOwnComments = false;\r\n    \tif (tmpArray[1]== 1) \r\n\t{\r\n\t    isOwnSpecs = true;\r\n    \t}    \r\n    \tif (tmpArray[2]== 1) \r\n\t{\r\n\t    isOwnComments = true;\r\n    \t}    \r\n    \r\n    \tif (parent.buttons.buttonForm.rfqAttributesButton && !isOwnSpecs) \r\n\t{\r\n\t    parent.buttons.buttonForm.rfqAttributesButton.className='disabled';\r\n\t    parent.buttons.buttonForm.rfqAttributesButton.id='disabled';\r\n    \t}\r\n\r\n    \tif (parent.buttons.buttonForm.commentsButton && !isOwnComments) \r\n\t{\r\n  \t    parent.buttons.buttonForm.commentsButton.className='disabled';\r\n  \t    parent.buttons.buttonForm.commentsButton.id='disabled';\r\n    \t}    \r\n    }\r\n\r\n    function isButtonDisabled(b) \r\n    {\r\n      \tif (b.className =='disabled' )\r\n\t{\r\n            return true;\r\n    \t}    \r\n      \treturn false;\r\n    }       \r\n\r\n");

		// Unlike getStartIndex and getListSize, these parse the raw parameters directly, so a
		// missing or non-numeric "startindex" or "listsize" throws NumberFormatException into the
		// inner exception handler.
		int startIndex = Integer.parseInt(jsphelper.getParameter("startindex"));
		int listSize = Integer.parseInt(jsphelper.getParameter("listsize"));
		// Exclusive end of the visible slice; for example, start 10 and size 5 give 15.
		int endIndex = startIndex + listSize;

      out.write("\r\n    listSize = ");
      out.print(listSize );
      out.write(";\r\n    startIndex = ");
      out.print(startIndex );
      out.write(";\r\n    endIndex   = ");
      out.print(endIndex);
      // The emitted code clamps endIndex to the array length. For example, 12 products with start
      // 10 and size 5 show rows 10 and 11. It reports the total and ceil(length / listSize) pages
      // to the parent, so 12 products at 5 per page give 3 pages, and an empty list reports 0
      // items on 1 page.
      out.write(";\r\n\r\n    if ((ProductsArray!=null)&&( ProductsArray.length > 0) )\r\n    {\r\n\tif (endIndex > ProductsArray.length)\r\n\t{\r\n\t    endIndex = ProductsArray.length;\r\n\t}\r\n    }\t\t\r\n\r\n    if (startIndex < 0) \r\n    {\r\n\tstartIndex=0;\r\n    }\t\t\r\n\r\n    if (ProductsArray==null || ProductsArray.length < 1 )\r\n    {\r\n\tendIndex = 0;\r\n\tparent.set_t_item(0);\r\n\tparent.set_t_page(1);\r\n    }\r\n    else \r\n    {\r\n\tnumpage  = Math.ceil(ProductsArray.length / listSize);\r\n\tparent.set_t_item(ProductsArray.length);\r\n\tparent.set_t_page(numpage);\r\n    }\r\n\r\n    function getProductByID(productID)\r\n    {\r\n  \tvar anProduct = new Object();\r\n  \tfor (var i=0;i < ProductsArray.length ;i++)\r\n  \t{\r\n    \t    if(ProductsArray[i].");
      out.print("req_productId");
      // getAnProduct returns an empty object unless exactly one row is checked; the product id is
      // the first comma-separated field of that row's checkbox value.
      out.write(" == productID) \r\n    \t    {\r\n      \t\tanProduct = ProductsArray[i];\r\n      \t\tbreak;\r\n    \t    }\r\n  \t}\r\n  \treturn anProduct;\r\n    }\r\n\r\n    function getAnProduct()\r\n    { \r\n  \tvar anProduct = new Object();\r\n  \tvar productID;\r\n  \tvar t = new Array();\r\n  \tt = parent.getChecked();\r\n  \tif (t.length == 1)\r\n  \t{\r\n    \t    productID = t[0].split(',')[0];\r\n    \t    anProduct = getProductByID(productID);  \r\n  \t}\r\n  \treturn anProduct;\r\n    }\r\n\r\n    function getNewBCT1() \r\n    {\r\n\treturn \"");
      out.print(UIUtil.toJavaScript(rfqTable.get("rfqresponse")));
      out.write("\";\r\n    }\r\n\r\n    function getNewBCT2() \r\n    {\r\n\treturn \"");
      out.print(UIUtil.toJavaScript(rfqTable.get("resproductcomments")));
      out.write("\";\r\n    }\r\n\r\n    function getNewBCT3() \r\n    {\r\n\treturn \"");
      out.print(UIUtil.toJavaScript(rfqTable.get("rfq_bct_ProductAtt")));
      // saveData stores the selected product, the whole array and the parent model in the top
      // frame before leaving the panel. This is what lets setPD and retrievePanelData restore
      // state on return. ResponseEntry picks the changeable-product response dialog, with the
      // requestId appended, only when product_req_changeable equals the changeable constant;
      // otherwise it opens the plain response dialog.
      out.write("\";\r\n    }\r\n\r\n    function savePanelData()\r\n    { \r\n        parent.parent.put(\"productItem\",ProductsArray );\r\n\treturn true;\r\n    }\r\n\r\n    function validatePanelData()\r\n    {\r\n\treturn true;\r\n    }\r\n\r\n    function saveData()\r\n    {\r\n        var anProduct = new Object;\r\n        anProduct = getAnProduct();\r\n        top.saveData(anProduct,\"anProduct\");\r\n        top.saveData(ProductsArray,\"allProducts\");\r\n        top.saveModel(parent.parent.model);\r\n    }\r\n\r\n    function ResponseEntry()\r\n    {\r\n        var anProduct = new Object;\r\n        anProduct = getAnProduct();\r\n        top.saveData(anProduct,\"anProduct\");\r\n        top.saveData(ProductsArray,\"allProducts\");\r\n        top.saveModel(parent.parent.model);\r\n\r\n\tvar url = \"/webapp/wcs/tools/servlet/DialogView?XMLFile=rfq.rfqresponseproductpriceqtrespond\";\r\n        if (anProduct.product_req_changeable == '");
      out.print(RFQConstants.EC_RFQ_PRODUCT_CHANGEABLE_YES);
      out.write("')\r\n        {\r\n\t    var rfqId = '");
      out.print(UIUtil.toJavaScript(jsphelper.getParameter("requestId")));
      // CommentsEntry and newCatEntry do nothing while their buttons carry the 'disabled' class.
      // Otherwise they save, register this panel as the return target and navigate, falling back
      // to replacing the parent's location when setContent is not available.
      out.write("';\r\n            url = \"/webapp/wcs/tools/servlet/DialogView?XMLFile=rfq.rfqResponseProductChangeablePriceQtRespond&amp;requestId=\" + rfqId;\r\n        }\r\n\r\n\tif (top.setReturningPanel) \r\n\t{\r\n\t    top.setReturningPanel(\"rfqProducts\");\r\n\t} \r\n\t\r\n\tif (top.setContent) \r\n\t{\r\n\t    top.setContent(getNewBCT1(),url,true);\r\n\t} \r\n\telse \r\n\t{\r\n\t    parent.parent.location.replace(url);\r\n\t} \r\n    } \r\n\r\n    function CommentsEntry()\r\n    {\r\n     \tif(isButtonDisabled(parent.buttons.buttonForm.commentsButton))\r\n\t{ \r\n            return;\r\n\t} \r\n\r\n\tsaveData();\r\n\tvar url = \"/webapp/wcs/tools/servlet/NewDynamicListView?ActionXMLFile=rfq.rfqresponseproductcomments&amp;cmd=RFQResponseProductCommentsList\";\r\n\tif (top.setReturningPanel) \r\n\t{\r\n\t    top.setReturningPanel(\"rfqProducts\");\r\n\t} \r\n\t\r\n\tif (top.setContent) \r\n\t{\r\n\t    top.setContent(getNewBCT2(),url,true);\r\n\t} \r\n\telse \r\n\t{\r\n\t    parent.parent.location.replace(url);\r\n\t} \r\n    }\r\n\r\n    function newCatEntry()\r\n    {\r\n     \tif (isButtonDisabled(parent.buttons.buttonForm.rfqAttributesButton))\r\n\t{\r\n          return;\r\n\t}\r\n\r\n\tsaveData();\r\n\tvar url = \"/webapp/wcs/tools/servlet/NewDynamicListView?ActionXMLFile=rfq.rfqresponseproductattributelist&amp;cmd=RFQResponseProudctAttributeList\";\r\n\tif (top.setReturningPanel) \r\n\t{\r\n\t    top.setReturningPanel(\"rfqProducts\");\r\n\t}\r\n\t\r\n\tif (top.setContent) \r\n\t{\r\n\t    top.setContent(getNewBCT3(),url,true);\r\n\t} \r\n\telse \r\n\t{\r\n\t    parent.parent.location.replace(url);\r\n\t} \r\n    }\r\n</SCRIPT>\r\n\r\n<SCRIPT>\r\n    function initializeState()\r\n    {\r\n\tparent.parent.setContentFrameLoaded(true);\r\n    }\r\n</SCRIPT>\r\n\r\n</HEAD>\r\n\r\n<BODY class=\"content\" onLoad=\"initializeState()\">\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!--\r\n//For IE\r\n    if (document.all) \r\n    {\r\n    \tonLoad();\r\n    }\r\n//-->\r\n</SCRIPT>\r\n\r\n<FORM NAME=\"rfqListForm\" METHOD=\"GET\">\r\n\r\n");
            // The fifteen headings must match, in order, the fifteen addDlistColumn calls in the
            // client loop below.
            out.print(comm.startDlistTable((String)rfqTable.get("rfqterms")));
            out.write("\r\n");
            out.print(comm.startDlistRowHeading());
            out.write("\r\n");
            out.print(comm.addDlistCheckHeading());
            out.write("\r\n");
            out.print(comm.addDlistColumnHeading((String)rfqTable.get("requestproductname"),"null",false,"10%",enabledDbcs));
            out.write("\r\n");
            out.print(comm.addDlistColumnHeading((String)rfqTable.get("prodcategoryinfo"),"null",false,"9%",enabledDbcs));
            out.write("\r\n");
            out.print(comm.addDlistColumnHeading((String)rfqTable.get("resrequestprice"),"null",false,"6%",enabledDbcs));
            out.write("\r\n");
            out.print(comm.addDlistColumnHeading((String)rfqTable.get("currency"),"null",false,"6%",enabledDbcs));
            out.write("\r\n");
            out.print(comm.addDlistColumnHeading((String)rfqTable.get("resrequestquantity"),"null",false,"6%",enabledDbcs));
            out.write("\r\n");
            out.print(comm.addDlistColumnHeading((String)rfqTable.get("rfqunits"),"null",false,"6%",enabledDbcs));
            out.write("\r\n");
            out.print(comm.addDlistColumnHeading((String)rfqTable.get("productcanbesubstituted"),"null",false,"6%",enabledDbcs));
            out.write("\r\n");
            out.print(comm.addDlistColumnHeading((String)rfqTable.get("productsubstituted"),"null",false,"6%",enabledDbcs));
            out.write("\r\n");
            out.print(comm.addDlistColumnHeading((String)rfqTable.get("responseproductname"),"null",false,"9%",enabledDbcs));
            out.write("\r\n");
            out.print(comm.addDlistColumnHeading((String)rfqTable.get("responseprice"),"null",false,"6%",enabledDbcs));
            out.write("\r\n");
            out.print(comm.addDlistColumnHeading((String)rfqTable.get("currency"),"null",false,"6%",enabledDbcs));
            out.write("\r\n");
            out.print(comm.addDlistColumnHeading((String)rfqTable.get("responsequantity"),"null",false,"6%",enabledDbcs));
            out.write("\r\n");
            out.print(comm.addDlistColumnHeading((String)rfqTable.get("rfqunits"),"null",false,"6%",enabledDbcs));
            out.write("\r\n");
            out.print(comm.addDlistColumnHeading((String)rfqTable.get("rfqAttributes"),"null",false,"6%",enabledDbcs));
            out.write("\r\n");
            out.print(comm.addDlistColumnHeading((String)rfqTable.get("comments"),"null",false,"6%",enabledDbcs));
            out.write("\r\n");
            out.print(comm.endDlistRow());
            // The client loop builds rows only for indices startIndex to endIndex-1. Each checkbox
            // value is the product id plus two flags for whether attributes and comments exist,
            // such as "1001,1,0". userInitialButtons and getAnProduct split that value, so its
            // field order must stay fixed.
            out.write("\r\n\r\n<SCRIPT>\r\n    var checkname;\r\n    var checkvalue;\r\n    var s,changeable,mandatory;\r\n    var rowselect = 1;\r\n    s =\"\";\r\n    changeable=\"\";\r\n    mandatory =\"\";\r\n  \r\n    for (var i =startIndex ;i <endIndex;i++)\r\n    { \r\n    \tcheckname = \"checkname_\" + i;\r\n        var reqName,reqCategoryName;\r\n    \tvar OwnSpecs,OwnComments;\r\n    \tvar prodChangeable,prodSubstituted;\r\n    \tcheckvalue = ProductsArray[i].");
            out.print("req_productId");
            out.write(";\r\n\r\n\tif (ProductsArray[i].product_req_changeable == '"+RFQConstants.EC_RFQ_PRODUCT_CHANGEABLE_YES+"')\r\n\t{\r\n\t    prodChangeable=\"" + UIUtil.toJavaScript(rfqTable.get("yes")) + "\";\r\n\t}\r\n        else\r\n\t{\r\n\t    prodChangeable=\"" + UIUtil.toJavaScript(rfqTable.get("no")) + "\";\r\n\t}\r\n\r\n\tif (ProductsArray[i].");
            out.print("catentryid");
            out.write(" != null && !isEmpty(ProductsArray[i].");
            out.print("catentryid");
            out.write(") && ProductsArray[i].");
            out.print("catentryid");
            out.write(" != ProductsArray[i].");
            out.print("req_catentryid");
            // A product counts as substituted only when a response catalog entry exists and
            // differs from the requested one. Because setPD copies the requested entry, a freshly
            // loaded product shows "no".
            out.write(")\r\n\t{\r\n\t    prodSubstituted=\"" + UIUtil.toJavaScript(rfqTable.get("yes")) + "\";\r\n\t}\r\n        else\r\n\t{\r\n\t    prodSubstituted=\"" + UIUtil.toJavaScript(rfqTable.get("no")) + "\";\r\n\t}\r\n\r\n\tif (ProductsArray[i].");
            out.print("prodattrList");
            out.write(" != null && ProductsArray[i].");
            out.print("prodattrList");
            out.write(".length > 0)\r\n\t{\r\n\t    checkvalue = checkvalue +\",\" + \"1\";\r\n\t    OwnSpecs=\"" + UIUtil.toJavaScript(rfqTable.get("yes")) + "\";\r\n\t}\r\n        else\r\n\t{\r\n            checkvalue = checkvalue +\",\" + \"0\";\r\n\t    OwnSpecs=\"" + UIUtil.toJavaScript(rfqTable.get("no")) + "\";\r\n\t}\r\n  \tif (ProductsArray[i].");
            out.print("prodComment");
            out.write(" != null && ProductsArray[i].");
            out.print("prodComment");
            // A product without a response name shows the escaped made-to-order label. Row styles
            // alternate between 1 and 2 for striping.
            out.write(".length > 0)\r\n\t{\r\n  \t    checkvalue = checkvalue +\",\" + \"1\";\r\n\t    OwnComments=\"" + UIUtil.toJavaScript(rfqTable.get("yes")) + "\";\r\n\t}\r\n\telse\r\n        {\r\n            checkvalue = checkvalue +\",\" + \"0\";\r\n\t    OwnComments=\"" + UIUtil.toJavaScript(rfqTable.get("no")) + "\";\r\n\t}\r\n\r\n\tstartDlistRow(rowselect);\r\n\taddDlistCheck(checkvalue, \"userInitialButtons();\", null);\r\n\taddDlistColumn(ToHTML(ProductsArray[i].product_req_name));\r\n\taddDlistColumn(ToHTML(ProductsArray[i].product_req_categoryName));\r\n\taddDlistColumn(ProductsArray[i].product_req_price);\r\n\taddDlistColumn(ProductsArray[i].product_req_currency);\r\n\taddDlistColumn(ProductsArray[i].product_req_quantity);\r\n\taddDlistColumn(ProductsArray[i].product_req_unit);\r\n\taddDlistColumn(prodChangeable);\r\n\r\n\taddDlistColumn(prodSubstituted);\r\n    \tif (ProductsArray[i].product_name == null || isEmpty(ProductsArray[i].product_name))\r\n    \t{\r\n            addDlistColumn(ToHTML(\"" + UIUtil.toJavaScript(rfqTable.get("RFQModifyDisplay_MadeToOrder")) + "\"));\r\n    \t}\r\n    \telse\r\n    \t{\r\n\t    addDlistColumn(ToHTML(ProductsArray[i].product_name));\r\n    \t}\r\n\taddDlistColumn(ProductsArray[i].product_res_price);\r\n\taddDlistColumn(ProductsArray[i].");
            out.print("currency");
            out.write(");\r\n\taddDlistColumn(ProductsArray[i].product_res_quantity);\r\n\taddDlistColumn(ProductsArray[i].UnitDsc);\r\n\taddDlistColumn(OwnSpecs);\r\n\taddDlistColumn(OwnComments);\r\n        endDlistRow();\r\n\r\n        if ( rowselect == 1 )\r\n\t{\r\n            rowselect = 2;\r\n\t}\r\n        else\r\n\t{\r\n            rowselect = 1;\r\n\t}\r\n    }\r\n</SCRIPT>\r\n");
            out.print(comm.endDlistTable());
            out.write("\r\n</FORM>\r\n\r\n<BR>\r\n");
            // The instruction text is printed as-is, so it may contain markup.
            out.print(rfqTable.get("instruction_Products"));
            // After the table, the parent is told the total row count, and the saved model is
            // restored only when a selected product was stored by an earlier saveData.
            out.write("\r\n\r\n<SCRIPT>\r\n    parent.afterLoads();\r\n    if (ProductsArray != null)\r\n    {\r\n  \tparent.setResultssize(ProductsArray.length);\r\n    }\r\n    else\r\n    {\r\n  \tparent.setResultssize(0);\r\n    }\r\n</SCRIPT>\r\n\r\n<SCRIPT>\r\n    function retrievePanelData()\r\n    {\r\n        if (top.getData(\"anProduct\") != undefined && top.getData(\"anProduct\") != null)\r\n        {\r\n\t    parent.parent.model=top.getModel();\r\n        }\r\n    }\r\n\r\n    retrievePanelData();\r\n</SCRIPT>\r\n\r\n</BODY>\r\n");
 } catch (Exception e) 
    {
		// Reports the failure through the commerce exception handler on the same response, after
		// whatever markup was already written.
		ExceptionHandler.displayJspException(request, response, e);
	}

      // Written even after an inner failure, so the HTML element is closed either way.
      out.write("\r\n</HTML>\r\n");
    } catch (Throwable t) {
      // Discards any buffered output so the error page is not mixed with partial markup, then
      // hands the throwable to the page context.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      while (!_jspx_iState.empty()) ((Tag) _jspx_iState.pop()).release();
      // Returns the page context to the factory on every path.
      if (_jspxFactory != null)
        _jspxFactory.releasePageContext(pageContext);
    }
  }
}
