/*
 * Serves an HTML frame that lists the comments attached to one product in a request-for-quote
 * response and lets the user respond to them or clear them. The servlet copies paging, sorting and
 * selection parameters into instance fields. It then loads an action definition and a localized
 * string table through ResourceDirectory and writes a page whose embedded JavaScript reads the
 * product from the top frame's saved data and draws one checkbox row per comment. A set of public
 * helpers turns those same fields into JavaScript source for sorting, paging, checkbox tracking,
 * button switching and menu actions; they only give sensible output after _jspService has filled
 * the fields for the current request. Exceptions in the page body go to the exception handler,
 * while earlier failures go to the page context's error handling.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.tools.common.ui.taglibs.comm;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.tools.util.Util;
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

/**
 * Implements SingleThreadModel, so under the servlet standard the container does not run two
 * requests through one instance at the same time. That matters because every request writes its
 * parameters into the instance fields below and the helpers read them back.
 */
public class _rfq_5F_response_5F_product_5F_comments extends HttpJspBase
    implements SingleThreadModel 
{


public _rfq_5F_response_5F_product_5F_comments( ) {
}

/**
 * Static flag for the one-time _jspx_init call; _jspService reads it before and again after taking
 * the lock on this instance.
 */
private static boolean _jspx_inited = false;

public final void _jspx_init() throws JspException {
}

  static final String fHeader = "";
   /**
    * Arrow that sortGif shows for columns that are not the current sort key; sortonImage marks the
    * active one.
    */
   public static final String sortoffImage = "/wcs/images/tools/list/up_arrow.gif"; 
   public static final String sortonImage = "/wcs/images/tools/list/up_arrow3.gif"; 


    // Class variables

    String selectedParm  = null;    // checked elements in the resultset (passed in)
    /**
     * Raw request values copied in by _jspService; each stays null when its parameter is absent,
     * and addHiddenVars writes them back into the form unchanged, so a null here is echoed as the
     * text null.
     */
    String orderByParm   = null;
    String actionXMLFileParm       = null;
    String startindexParm      = null;
    String listsizeParm    = null;
    String refnumParm  = null;

    // Class instance variables
    Hashtable action                = null;
    /**
     * Names of menu entries whose buttons need exactly one checked row (singleSelection) or at
     * least one (multipleSelection); addActions fills them and generateRefreshFunctions reads
     * them, so addActions has to be called first for those buttons to be switched.
     */
    Vector singleSelection       = null;
    Vector multipleSelection       = null;
    /**
     * Menu entries from the action definition, each a Hashtable read for the keys name, action and
     * optionally selection, strSize and charOnRight.
     */
    Vector menus       = null;
    /**
     * Localized strings looked up for the caller's locale; sortGif and addCommonMessages read the
     * sort, deleteAll, deleteOne, createItem and emptyList keys from it.
     */
    Hashtable      listNLS                = null;

    /**
     * Taken from the CommandContext request attribute; getLocale dereferences it, so a request
     * without that attribute fails when the string table is looked up.
     */
    CommandContext commandContext         = null;

    public CommandContext getCommandContext() {
        return commandContext;
    }
    /**
     * Function to get the Locale information from
     * the Command Context.
     *
     * @return java.util.Locale
     */
    public Locale getLocale() {
        return getCommandContext().getLocale();
    }
    //Get the value of startIndex
    public int getStartIndex() {
        // Returns the startindex parameter as an int, or 0 when it is absent or empty; a
        // non-numeric value throws NumberFormatException from the Integer constructor.
        int startIndex = 0;
        if ((this.startindexParm != null) && !this.startindexParm.equals("")) {
            startIndex = new Integer(this.startindexParm);
        }
        return startIndex;
    }
    //Get the value of ListSize
    public int getListSize() {
        // Same parsing as getStartIndex but with a default page size of 5, so an empty or missing
        // listsize gives 5 while "0" gives 0.
        int listSize = 0;
        if ((listsizeParm != null) && !listsizeParm.equals("")) {
            listSize = new Integer(listsizeParm);
        }
        else{
            listSize = 5;
        }
        return listSize;
    }
    //Get the value of refNum
    public int getRefNum() {
        // Parsed like getStartIndex; getScrollControlFunctions writes the result into the
        // client-side getRefNum function.
        int refNum = 0;
        if ((this.refnumParm != null) && !this.refnumParm.equals("")) {
            refNum = new Integer(this.refnumParm);
        }
        return refNum;
    }

    public String addHiddenVars(){
        // Emits the hidden inputs that the paging and sorting scripts write into before
        // submitting; startindex is left blank because gotoindex fills it, and CTS carries the
        // time the page was built.
        StringBuffer source = new StringBuffer(1000);
    
        source.append("<INPUT TYPE='hidden' NAME='selected' VALUE='" + this.selectedParm + "'>\n");
        source.append("<INPUT TYPE='hidden' NAME='orderby' VALUE='" + this.orderByParm + "'>\n");
        // The sort key goes out under both orderby and ob; getURL renames orderby to ob inside the
        // action URL template.
        source.append("<INPUT TYPE='hidden' NAME='ob' VALUE='" + this.orderByParm + "'>\n");
        source.append("<INPUT TYPE='hidden' NAME='CTS' VALUE='" + System.currentTimeMillis() + "'>\n");        
        source.append("<INPUT TYPE='hidden' NAME='startindex' VALUE=''>\n");
        source.append("<INPUT TYPE='hidden' NAME='listsize' VALUE='" + this.listsizeParm + "'>\n");
        source.append("<INPUT TYPE='hidden' NAME='refnum' VALUE='" + this.refnumParm + "'>\n");
        source.append("<INPUT TYPE='hidden' NAME='ActionXMLFile' VALUE='" + this.actionXMLFileParm + "'>\n");
        
        return source.toString();
    }

    public String selectAll_deselectAll () {
        // Master checkbox; its fixed name select_deselect is the one getChecked and
        // selectDeselectAll skip when scanning the form.
        return ("<input name=\"select_deselect\" type=\"checkbox\" value=\"Select Deselect All\" onClick=\"selectDeselectAll();\">");
    }

    public String sortGif(String gifName) {
        String result = "<IMG BORDER=0 SRC='";

        // The key SETCABC always gets the active arrow; any other key gets it only when it equals
        // the orderby parameter, e.g. with orderby=name, sortGif("name") picks sortonImage and
        // sortGif("date") picks sortoffImage. Needs listNLS loaded and a non-null gifName.
        if(gifName.equals("SETCABC")){
            result += sortonImage;
        }
        else{
            if(gifName.equals(this.orderByParm)){
                result += sortonImage;
            }
            else{
                result += sortoffImage;
            }
        }
        // The alt text goes through UIUtil.toJavaScript before being placed inside a single-quoted
        // attribute.
        result += "' alt='" + UIUtil.toJavaScript((String)listNLS.get("sort")) + "'>";
    return(result);
    }
    
    
    public String orderBy(String formName, String value){
      // The link stores the column key in the form's hidden orderby field, calls the client getURL
      // function and returns false so the empty href does not navigate; e.g. orderBy("f","name")
      // writes document.f.orderby.value='name'.
      return "<a href=\"\"; onClick=\"document." + formName + ".orderby.value='" + value + "';getURL();return false;\">" + sortGif(value) + "</a>";
    }
      
    public String getURL (String formName) throws ECSystemException {
        // The default entry of the action definition is a statement template; a blank one just
        // submits the form, otherwise three markers are rewritten into JavaScript that splices in
        // live values. A missing default entry makes trim throw.
        String defaultURL = (String)action.get("default");
        String result = "";
        
        if(defaultURL.trim().length() == 0){
            result =  "document." + formName + ".submit();";
        }
        else{
            String orderby = "'+document." + formName + ".orderby.value+'";

            // Each inserted piece begins and ends with a quote and a plus, so it only fits where
            // the marker sits inside a single-quoted string in the template: SELECTED becomes the
            // result of getChecked() followed by &orderby= and the form's current orderby value,
            // and DISPLAY gets a CTS timestamp and the ActionXMLFile name placed before it.
            result = Util.replace(defaultURL, "orderby", "ob");
            result = Util.replace(result, "SELECTED", "'+getChecked()+'&orderby=" + orderby);
            result = Util.replace(result, "DISPLAY", "CTS" + System.currentTimeMillis() + "&ActionXMLFile=" + this.actionXMLFileParm + "&DISPLAY");

        }
        
        // Wraps the statement in a client function named getURL, which the links from orderBy
        // call.
        return ("function getURL() { \n  " + result + "\n  return;\n}\n");
    }
    
    
    public String disableButton(Vector v) {
        StringBuffer source = new StringBuffer(1000);
    
        // Concatenates the per-name snippet for every button name in the vector; an empty vector
        // yields an empty string, leaving that branch of refreshButtons empty.
        Enumeration e = v.elements();
        
        while(e.hasMoreElements()){
            String name = (String)e.nextElement();

            source.append(disableButton(name));
        }
        
        return source.toString();
    }
    
    
    public String disableButton(String name) {
        StringBuffer source = new StringBuffer(1000);
        // Each snippet first checks that a <name>Button control exists in the buttons frame, then
        // marks it with the disabled class and id and sets a global <name>Button flag to true.
        source.append("if (parent.buttons.buttonForm." + name + "Button) {\n");
        source.append("  parent.buttons.buttonForm." + name + "Button.disabled=false;\n");
        source.append("  parent.buttons.buttonForm." + name + "Button.className='disabled';\n");
        source.append("  parent.buttons.buttonForm." + name + "Button.id='disabled';\n");
        source.append(name + "Button=true;\n");
        source.append("}\n");
        
        return source.toString();
    }

    
    public String enableButton(Vector v) {
        String source = "";
        
        // Mirror of disableButton(Vector); it builds the result by String concatenation instead of
        // a buffer but gives output of the same shape.
        Enumeration e = v.elements();
        
        while(e.hasMoreElements()){
            String name = (String)e.nextElement();

            source += enableButton(name);
        }
        
        return source;
    }
    
    public String enableButton(String name) {
        StringBuffer source = new StringBuffer(1000);
        // Same guard as disableButton(String), but applies the enabled class and id and sets the
        // <name>Button flag to false.
        source.append("if (parent.buttons.buttonForm." + name + "Button) {\n");
        source.append("  parent.buttons.buttonForm." + name + "Button.disabled=false;\n");
        source.append("  parent.buttons.buttonForm." + name + "Button.className='enabled';\n");
        source.append("  parent.buttons.buttonForm." + name + "Button.id='enabled';\n");
        source.append(name + "Button=false;\n");
        source.append("}\n");
        
        return source.toString();
    }
    
    public String getChecked(String formName) {
        // Without a filter, every checkbox in the form takes part in the selection.
        return getChecked(formName, null);
    }
    
    public String getChecked(String formName, String nameFilter) {
        StringBuffer source = new StringBuffer(1000);

        //split the comma-separated list of selected elements
        String[] tokens = null;
        // selectedParm holds the ids checked on earlier pages as a comma list, and they seed the
        // client list each time getChecked runs; a first token equal to SELECTED leaves the seed
        // empty.
        if (this.selectedParm != null){
            tokens = Util.tokenize(this.selectedParm,",");
        }
        
        source.append("function getChecked() {\n");
        // Vector here is the client-side class from Vector.js, which supplies addElement,
        // contains, removeElement and container.
        source.append("  var checkeds = new Vector;\n");            
        if((tokens != null) && (tokens.length >= 1)){
            if(!tokens[0].equals("SELECTED")){
                for(int i=0;i < tokens.length;i++){
                    source.append("    checkeds.addElement(\"" + tokens[i] + "\");\n");
                }
            }
        }
        // The first call after a load only ticks the boxes whose names are in the seed, records
        // that the frame is loaded and returns the seed, which restores earlier selections when
        // the page is shown again.
        source.append("  if (!isFrameLoaded()) {\n");
        source.append("    for (var i=0; i<document." + formName + ".elements.length; i++) {\n");            
        source.append("      var e = document." + formName + ".elements[i];\n");       
        source.append("      if (e.type == 'checkbox') {\n");   
        source.append("        if (e.name != 'select_deselect' && checkeds.contains(e.name)) {\n");          
        source.append("          e.checked = true;\n");  
        source.append("        }\n");          
        source.append("      }\n");
        source.append("    }\n");
        source.append("    setFrameLoaded(true);\n");
        source.append("    return checkeds.container;\n");
        source.append("  }\n");
        // Later calls start again from the seed and reconcile it with this page. Checked boxes are
        // added, and unchecked ones found in the seed are removed. Seed ids with no box on this
        // page are kept. For example, seed a,b with box b unchecked and box c checked gives a,c.
        source.append("  for (var i=0; i<document." + formName + ".elements.length; i++) {\n");            
        source.append("    var e = document." + formName + ".elements[i];\n");       
        if(nameFilter == null){
            source.append("    if (e.type == 'checkbox') {\n");   
        }
        else{
            // With a filter, only checkboxes whose names contain the given substring count.
            source.append("    if (e.type == 'checkbox' && e.name.indexOf('" + nameFilter + "') != -1) {\n");   
        }
        source.append("      if (e.name != 'select_deselect' && e.checked && !checkeds.contains(e.name)) {\n");          
        source.append("        checkeds.addElement(e.name);\n");  
        source.append("      }\n");    
        source.append("      if (e.name != 'select_deselect' && !e.checked && checkeds.contains(e.name)) {\n");           
        source.append("        checkeds.removeElement(e.name);\n");  
        source.append("      }\n");  
        source.append("    }\n");
        source.append("  }\n");
        source.append("  return checkeds.container;\n");
        source.append("}\n");
        
        return source.toString();
    }
    
    public String selectDeselectAll(String formName) {
        StringBuffer source = new StringBuffer(1000);
        
        // Copies the master checkbox state to every other form element, then calls the client
        // refreshButtons so the buttons follow the new selection.
        source.append("function selectDeselectAll() {\n");
        source.append("  for (var i=0; i<document." + formName + ".elements.length; i++) {\n");            
        source.append("     var e = document." + formName + ".elements[i];\n");       
        source.append("     if (e.name != 'select_deselect') {\n");    
        source.append("       e.checked = document." + formName + ".select_deselect.checked;\n");        
        source.append("     }\n");
        source.append("  }\n");
        source.append("  refreshButtons();\n");
        source.append("}\n");
        
        return source.toString();
    }
    
    public String getHelp() {
        StringBuffer source = new StringBuffer(1000);
        
        source.append("function getHelp() {\n");
        // The helpKey value is pasted between single quotes as it stands.
        source.append("    return '" + action.get("helpKey") + "';\n");
        source.append("}\n");
        return source.toString();
    }

    
    public String refreshButtons() {
        // All three overloads delegate to generateRefreshFunctions, passing the size as text.
        return generateRefreshFunctions(null);
    }
    
    public String refreshButtons(String resultsSize) {
        return generateRefreshFunctions(resultsSize);
    }
    
    public String refreshButtons(int resultsSize) {
        return generateRefreshFunctions(String.valueOf(resultsSize));
    }
    
    
    public String generateRefreshFunctions(String resultsSizeString) {
        StringBuffer source = new StringBuffer(100);

        source.append("function refreshButtons() {\n");
        // Worked cases: two checked rows disable every single-selection button and enable every
        // multiple-selection button; one row enables both groups; none disables both.
        source.append("  var numberOfSelected = getChecked().length;\n");
        source.append("  if (numberOfSelected == 1) {\n");
        source.append(enableButton(singleSelection));
        source.append("  }\n");
        source.append("  else {\n");
        source.append(disableButton(singleSelection));
        source.append("  }\n");
        source.append("  if (numberOfSelected >= 1) {\n");
        source.append(enableButton(multipleSelection));
        source.append("  }\n");
        source.append("  else {\n");
        source.append(disableButton(multipleSelection));
        source.append("  }\n");
        source.append("}\n");
        
        return source.toString();
    }
    

    public String loadFrames() throws ECSystemException {
        String title = action.get("title").toString();
        String actionURL = null;
        
        // The buttons frame target is the ActionXMLFile name, with &selected=<ids> appended when a
        // selection was passed in.
        if(selectedParm != null){
            actionURL = actionXMLFileParm + "&selected=" + selectedParm;
        }
        else{
            actionURL = actionXMLFileParm;
        }
        String buttonsFunction = null;
        // That target replaces the THIS marker in the buttons template; without a buttons entry
        // buttonsFunction stays null and the emitted statement is the literal null.
        if(action.get("buttons") != null){
            //buttons section
            buttonsFunction = action.get("buttons").toString();
            buttonsFunction = Util.replace(buttonsFunction, "THIS", actionURL);
        }
        
        String scrollcontrol = (String)action.get("scrollcontrol");
        // UNDEFINED stands for no scroll-control statement; the emitted code compares this literal
        // at run time and otherwise blanks the parent's scrollcontrol frame if that frame exists.
        if (scrollcontrol == null) scrollcontrol = "UNDEFINED";
        
        StringBuffer source = new StringBuffer(5000);
        
        source.append("var frameLoaded;\n");
        source.append("function setFrameLoaded(state) {\n");
        source.append("  frameLoaded = state;\n");
        source.append("}\n");
        
        source.append("function isFrameLoaded() {\n");
        source.append("  return frameLoaded;\n");
        source.append("}\n");
    
        source.append("function loadFrames() {\n");
        // When a scrollcontrol frame exists the loaded flag starts false, so the next getChecked
        // call restores the saved checkboxes; without that frame it starts true and restoring is
        // skipped.
        source.append("    if (defined(parent.scrollcontrol)) { \n");
        source.append("        setFrameLoaded(false);\n");
        source.append("    } else {\n");
        source.append("      setFrameLoaded(true);\n");
        source.append("    }\n");
    
        source.append("    " + buttonsFunction + ";\n");    
        
        source.append("    if (\"" + scrollcontrol + "\" != \"UNDEFINED\"){\n");
        source.append("      " + scrollcontrol + "\n");
        source.append("    }\n");
        source.append("    else {\n");
        source.append("        if (defined(parent.scrollcontrol)) { \n");
        source.append("            parent.scrollcontrol.location.replace('/wcs/tools/common/blank.html');\n");
        source.append("        }\n");
        source.append("    }\n");
        source.append("}\n");
        
        return source.toString();
    }

    public String addActions() throws ECSystemException {
        // Builds one client function <name>Action per menu entry, shaped by its selection key, and
        // records the name in singleSelection or multipleSelection so generateRefreshFunctions can
        // switch its button. Both vectors must already exist, which _jspService arranges before
        // the page body.
        StringBuffer source = new StringBuffer(50000);

        if(menus != null){
            Enumeration menuEnum = menus.elements();
            
            while(menuEnum.hasMoreElements()){
                String selection = "";
                String menu = "";
                Hashtable menuStruct = (Hashtable)menuEnum.nextElement();

                // A missing selection key leaves selection empty, which falls through to the plain
                // function form below.
                if(menuStruct.get("selection") != null){
                    selection = menuStruct.get("selection").toString().trim();
                }

                // name and action are required; a missing one makes toString throw.
                menu = menuStruct.get("name").toString().trim();

                // This local String shadows the action Hashtable field for the rest of the loop
                // body; the DISPLAY marker gets a CTS parameter holding the time this page was
                // built.
                String action = Util.replace(menuStruct.get("action").toString().trim(), "DISPLAY", "CTS=" + System.currentTimeMillis() + "&DISPLAY");
                
                // Example: name delete, selection multiple and action remove(getRefNum()) give a
                // deleteAction() that returns when nothing is checked and otherwise runs
                // remove(checked.join(',')). The contains test stops a name from being listed
                // twice when two entries share it.
                if(selection.equals("multiple")){
                    if(multipleSelection.contains(menu)==false){
                        multipleSelection.addElement(menu);
                    }
                    
                    source.append("function " + menu + "Action() {\n");
                    source.append("  var checked = getChecked();\n");
                    source.append("  if (checked.length == 0) {\n");
                    source.append("    return;\n");
                    source.append("  }\n");
                    action = Util.replace(action, "getRefNum()", "checked.join(',')");
                    source.append("  " + action + "\n");
                    source.append("}\n");
                }
                else if(selection.equals("single")){
                    if(singleSelection.contains(menu)==false){
                        singleSelection.addElement(menu);
                    }
                    
                    source.append("function " + menu + "Action(code) {\n");
                    source.append("  if (arguments.length != 0) {\n");
                    String codeAction = Util.replace(action, "getRefNum()", "code");
                    source.append("    " + codeAction + ";\n");
                    source.append("    return;\n");
                    source.append("  }\n");    
                    source.append("  var checked = getChecked();\n");
                    source.append("  if (checked.length == 0) {\n");
                    source.append("    return;\n");
                    source.append("  }\n");
                    source.append("  if (checked.length > 1) {\n");
                    source.append("    return;\n");
                    source.append("  }\n");
                    String checkedAction = Util.replace(action, "getRefNum()", "checked.join(',')");
                    source.append("  " + checkedAction + "\n");
                    source.append("}\n");
                }
                else{
                    // Any other selection value gives a function that runs the action
                    // unconditionally.
                    source.append("function " + menu + "Action() {\n");
                    source.append("  " + action + ";\n");
                    source.append("}\n");
                }
            }
        }
        
        return source.toString();
    }
    
    String addScrolling(String formName, int resultsSize) {
        // Both overloads pass through to getScrollControlFunctions with the total row count as
        // text.
        return getScrollControlFunctions(formName, String.valueOf(resultsSize));
    }
    
    
    String addScrolling(String formName, String resultsSize) {
        return getScrollControlFunctions(formName, resultsSize);
    }
    
    
    /**
     * Emits the paging functions with the start index, page size, refnum and total written in as
     * literals, fixed at render time. gotoindex puts the new start and the joined selection into
     * the startindex and selected fields from addHiddenVars, then submits. With start 10, size 5
     * and total 12: next gives 15, not below 12, so nothing happens. Prev gives 5, top gives 0 and
     * bottom gives 7. With a total of 3, bottom gives -2, which is raised to 1.
     */
    String getScrollControlFunctions(String formName, String resultsSize) {
        StringBuffer source = new StringBuffer(400);
        source.append("//submits the form, and browses to the next, prev, parent or bottom of the list, depending on the value of type\n")    
            .append("  function gotoindex(type){ \n") 
            .append("    var startindex = " + getStartIndex() + ";\n") 
            .append("    var listsize = " + getListSize() + ";\n") 
            .append("    if (type == 'next') {\n") 
            .append("      startindex = startindex+listsize;\n") 
            .append("      if (startindex >= " + resultsSize + ") return;\n")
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
            .append("            startindex = " + resultsSize + " - listsize;\n") 
            .append("            if (startindex < 1) startindex = 1;\n") 
            .append("    }\n") 
        .append("    document." + formName + ".startindex.value = startindex;\n") 
        .append("    document." + formName + ".selected.value = getChecked().join(\",\");\n") 
        .append("    document." + formName + ".submit();\n") 
        .append("  }\n\n") 
            .append("  //returns the total number of elements in the resultset\n")
            .append("  function getResultsSize() {\n") 
            .append("    return " + resultsSize + ";\n") 
            .append("  }\n") 
            .append("  //returns the maximum number of elements to be displayed on one page\n")
            .append("  function getListSize() {\n") 
            .append("    return " + getListSize() + ";\n") 
            .append("  }\n") 
            .append("  //returns the starting index of the subset\n")
            .append("  function getStartIndex() {\n") 
            .append("    return " + getStartIndex() + ";\n") 
            .append("  }\n\n") 
            .append("  //returns the refnum passed from the URL\n")
            .append("  function getRefNum() {\n") 
            .append("         return " + getRefNum() + ";\n") 
            .append("  }\n\n") 
            .append("  //returns the total number of selected elements\n")
            .append("  function getCheckedSize() {\n") 
            .append("         return getChecked().length;\n") 
            .append("  }\n\n") ;
            
        return source.toString();
    }

    String getShrinkString(String menu) {
        StringBuffer source = new StringBuffer(200);
        // Emits shrinkStr, which shortens a string to strSize characters by keeping the start, an
        // ellipsis and charOnRight characters from the end. Defaults are 30 and 0. A menu name
        // takes overrides from that menu entry; otherwise the action definition's strSize and
        // charOnRight are used. Both are written unquoted, so they must be JavaScript numbers.
        source.append("  function shrinkStr(initialStr)\n")
            .append("  {\n")
            .append("    var strSize = 30, charOnRight = 0, strSeparator = \"...\"\n");

        // Given a name, menus must be non-null, and every entry with that name applies its values.
        if(menu != null){
            Enumeration menuEnum = menus.elements();
            
            while(menuEnum.hasMoreElements()){
                Hashtable menuStruct = (Hashtable)menuEnum.nextElement();

                if(((String)menuStruct.get("name")).equals(menu)){
                    if(menuStruct.get("strSize") != null)
                        source.append("  strSize = " + (String)menuStruct.get("strSize") + "\n");
                     if(menuStruct.get("charOnRight") != "null")
                        source.append("  charOnRight = " + (String)menuStruct.get("charOnRight") + "\n");
                }
            }
        }
        else{
            if(action.get("strSize") != null)
                 source.append("  strSize = " + (String)action.get("strSize") + "\n");
            if(action.get("charOnRight") != "null")
                 source.append("  charOnRight = " + (String)action.get("charOnRight") + "\n");
        }
         // Worked case: with strSize 10 and charOnRight 3, a 16-character input keeps its first
         // 10-3-3=4 characters, adds the three-character ellipsis and its last 3, giving exactly
         // 10. A strSize below 5 or a non-number returns the input unchanged, and a charOnRight
         // above strSize-3 is reset to 0.
         source.append(" // alert (\"values 1.\"+initialStr+\"(2.)\"+strSize+\"(3.)\"+charOnRight+\"(4.)\"+strSeparator)\n")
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

        return source.toString();
    }

    public String addCommonMessages() {
        // Each message goes through UIUtil.toJavaScript because it is placed inside a
        // double-quoted JavaScript string.
        StringBuffer source = new StringBuffer(1000);
        
        source.append("function getDeleteAllMessages() {\n");
        source.append("    return \"" + UIUtil.toJavaScript((String)listNLS.get("deleteAll")) + "\";\n");
        source.append("}\n");
        source.append("function getDeleteOneMessage() {\n");
        source.append("    return \"" + UIUtil.toJavaScript((String)listNLS.get("deleteOne")) + "\";\n");
        source.append("}\n");
        source.append("function getCreateMessages() {\n");
        source.append("    return \"" + UIUtil.toJavaScript((String)listNLS.get("createItem")) + "\";\n");
        source.append("}\n");
        source.append("function getEmptyListMessage() {\n");
        source.append("    return \"" + UIUtil.toJavaScript((String)listNLS.get("emptyList")) + "\";\n");
        source.append("}\n");
        
        return source.toString();
    }

        

    /**
     * Writes the page in three stages: fixed header markup, request setup that fills the instance
     * fields, then the body inside an inner try. Setup failures, such as a failed action
     * definition lookup, reach the outer Throwable handler. Body failures are shown by
     * ExceptionHandler, and the closing HTML tag is still written.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws IOException, ServletException {



        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        JspWriter out = null;
        
	  
        // Holds tag handlers to be released in the finally block.
        Stack _jspx_tagStack = new Stack();
        

    try {
     	// One-time initialisation; the flag is read again after taking the lock, so two threads on
     	// this instance do not both run _jspx_init.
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
        // No error page, no session, an 8192-byte buffer and autoflush on.
        pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
        pageContext.getServletContext();
        pageContext.getServletConfig();
        out = pageContext.getOut();

      out.write("<!-- ========================================================================\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2001, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n ===========================================================================-->\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      // Replaces the ISO-8859-1 content type chosen above with UTF-8 for the page that follows.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
 // These three headers together ask browsers and proxies not to cache the list.
 response.setHeader("Pragma", "No-cache"); 
      out.write("\r\n");
 response.setDateHeader("Expires", 0);  
      out.write("\r\n");
 response.setHeader("Cache-Control", "no-cache"); 
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Vector.js\"></SCRIPT>\r\n\r\n");
      out.write("\r\n\r\n");

    //initialize class variables and instance variables
    this.singleSelection = new Vector();
    this.multipleSelection = new Vector();

    //get parameters
    JSPHelper helper = new JSPHelper(request);
    // These values feed getStartIndex, getListSize, getRefNum and the hidden-field and URL
    // helpers.
    this.orderByParm     = helper.getParameter("orderby");
    this.selectedParm    = helper.getParameter("selected");
    this.startindexParm  = helper.getParameter("startindex");
    this.listsizeParm    = helper.getParameter("listsize");
    this.actionXMLFileParm      = helper.getParameter("ActionXMLFile");
    this.refnumParm      = helper.getParameter("refnum");
    
    this.commandContext = (CommandContext)request.getAttribute("CommandContext");
    
    // The ActionXMLFile parameter names the action definition. Its action entry supplies default,
    // buttons, helpKey, scrollcontrol and menu to the helpers, and convertToVector turns menu into
    // the Vector used by addActions and getShrinkString.
    Hashtable actionXMLHash = (Hashtable) ResourceDirectory.lookup(this.actionXMLFileParm);
    action = (Hashtable) actionXMLHash.get("action");
    menus = Util.convertToVector(action.get("menu"));
    
    // Needs commandContext to be set first, since getLocale reads it.
    listNLS  = (Hashtable)ResourceDirectory.lookup("common.listNLS", getLocale());
      out.write("\r\n\r\n");
      out.write("\r\n\r\n<HTML>\r\n");

// Failures from here to the end of the body are shown through ExceptionHandler instead of the page
// context.
try {

  // beginning of generated content

  //////////////////////////////////////
  //  Java variable, object definitions
  //////////////////////////////////////
    
    com.ibm.commerce.command.CommandContext     cmmdContxt    = null;

    java.lang.String contractNum = null;

    java.util.Hashtable    contNls       = null;
    boolean                isDoubleByte  = true;
    
    // Reads the same CommandContext request attribute as the field into a local.
    cmmdContxt = (CommandContext) request.getAttribute("CommandContext");
    
    // contractNum holds the SubmitErrorMessage parameter, turned into an empty string when absent.
    contractNum = request.getParameter("SubmitErrorMessage");
    if (contractNum == null ){
        contractNum = "";
    }

    java.util.Locale     loc = null;
    java.lang.String  storeId = null;
    java.lang.Integer langId = null;    
    
    // storeId, loc and langId stay null when no context is present, and the string table is then
    // looked up with a null locale.
    if( cmmdContxt != null) 
    {
        storeId = cmmdContxt.getStoreId().toString();
        loc  = cmmdContxt.getLocale();
        langId = cmmdContxt.getLanguageId();
    }

    java.util.Hashtable    rfqNLS         = null;
    // rfqNLS supplies the headings, yes/no labels, breadcrumb text and empty-value message written
    // into the page.
    rfqNLS=(java.util.Hashtable)ResourceDirectory.lookup("rfq.rfqNLS",loc);
        
    Integer myLangId = langId;
    // Language ids from -10 through -7 inclusive turn isDoubleByte off, e.g. -8 gives false and -1
    // keeps it true; the flag goes to every column heading. langId comes from the context, so a
    // context is required here.
    if( myLangId.intValue()<= -7 && myLangId.intValue()>= -10 )
    {
        isDoubleByte = false;
    }

      out.write("\r\n\r\n<HEAD>\r\n<LINK rel=\"stylesheet\" href=\"");
      // Stylesheet chosen for the locale.
      out.print(UIUtil.getCSSFile(loc));
      out.write("\" type=\"text/css\">\r\n<SCRIPT SRC=\"/wcs/javascript/tools/rfq/rfqUtile.js\"></SCRIPT>\r\n\r\n<TITLE>");
      // Writes the literal text unTitle as the page title.
      out.print("unTitle");
      // The script defines handlers the parent frames call. Each checkbox value is
      // id;changeable;mandatory, which myRefreshButtons and userInitialButtons split. Any checked
      // row with changeable 0 disables both respond and clear, and any with mandatory 1 disables
      // clear; neither function re-enables a button. anProduct is taken once from top's saved data
      // and then cleared there, or else fetched with a second argument of 1.
      out.write("</TITLE>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n\r\n    function onLoad() \r\n    {\r\n\tparent.loadFrames();\r\n    }\r\n\r\n    function setSelectDeselectFalse()\r\n    {\r\n    \tdocument.rfqListForm.select_deselect.checked = false;\r\n    }\r\n\r\n    function myRefreshButtons()\r\n    {\r\n        parent.setChecked();\r\n        var aList=new Array();\r\n    \taList = parent.getChecked();\r\n    \tif (aList.length == 0)\r\n    \t{\r\n       \t    return;\r\n    \t}    \r\n       \r\n    \tvar tmp;\r\n    \tvar tmpArray=new Array();\r\n    \r\n    \tvar changeable = true;\r\n    \tfor (var i = 0;i<aList.length;i++)\r\n    \t{\r\n\t    tmp = aList[i];\r\n\t    tmpArray=aList[i].split(';');\t\r\n\t    if(tmpArray[1] == 0) \r\n\t    {\r\n\t  \tchangeable = false;\r\n\t  \tbreak;\r\n\t    }\r\n    \t}    \r\n    \r\n    \tvar mandatory = false;\r\n    \tfor (var i=0;i<aList.length;i++)\r\n    \t{\r\n\t    tmp = aList[i];\r\n\t    tmpArray=aList[i].split(';');\t    \r\n\t    if(tmpArray[2] == 1) \r\n\t    {\r\n\t  \tmandatory = true;\r\n\t  \tbreak;\r\n\t    }\r\n    \t}\r\n\r\n    \tvar respondBtn = true;\r\n    \tvar clearBtn =true;\r\n    \tif(!changeable) \r\n\t{\r\n\t    respondBtn=clearBtn=false;\r\n    \t}\r\n    \tif(mandatory) \r\n\t{\r\n\t    clearBtn= false; \r\n    \t}\r\n\r\n    \tif (parent.buttons.buttonForm.rfqresponseButton && !respondBtn) \r\n\t{\r\n\t    parent.buttons.buttonForm.rfqresponseButton.className='disabled';\r\n\t    parent.buttons.buttonForm.rfqresponseButton.id='disabled';\r\n    \t}\r\n\r\n        if (parent.buttons.buttonForm.rfqclearButton && !clearBtn) \r\n\t{\r\n  \t    parent.buttons.buttonForm.rfqclearButton.className='disabled';\r\n  \t    parent.buttons.buttonForm.rfqclearButton.id='disabled';\r\n    \t}    \r\n\r\n\treturn;\r\n    } //end function \r\n\r\n    function userInitialButtons()\r\n    {\r\n    \tparent.setChecked();\r\n    \tvar aList=new Array();\r\n    \taList = parent.getChecked();\r\n    \tif (aList.length == 0)\r\n    \t{\r\n           return;\r\n    \t}\r\n       \r\n    \tvar tmp;\r\n    \tvar tmpArray=new Array();\r\n    \r\n    \tvar changeable = true;\r\n    \tfor (var i = 0;i<aList.length;i++)\r\n    \t{\r\n\t    tmp = aList[i];\r\n\t    tmpArray=aList[i].split(';');\t\r\n\t    if(tmpArray[1] == 0) \r\n\t    {\r\n\t  \tchangeable = false;\r\n\t  \tbreak;\r\n\t    }\r\n    \t}    \r\n    \r\n    \tvar mandatory = false;\r\n    \tfor (var i=0;i<aList.length;i++)\r\n    \t{\r\n\t    tmp = aList[i];\r\n\t    tmpArray=aList[i].split(';');\t    \r\n\t    if(tmpArray[2] == 1) \r\n\t    {\r\n\t  \tmandatory = true;\r\n\t  \tbreak;\r\n\t    }\r\n        }\r\n\r\n    \tvar respondBtn = true;\r\n    \tvar clearBtn =true;\r\n    \tif(!changeable) \r\n\t{\r\n\t    respondBtn=clearBtn=false;\r\n    \t}\r\n    \tif(mandatory) \r\n\t{\r\n\t    clearBtn= false; \r\n    \t}\r\n\r\n    \tif (parent.buttons.buttonForm.rfqresponseButton && !respondBtn) \r\n\t{\r\n\t    parent.buttons.buttonForm.rfqresponseButton.className='disabled';\r\n\t    parent.buttons.buttonForm.rfqresponseButton.id='disabled';\r\n    \t}\r\n\r\n    \tif (parent.buttons.buttonForm.rfqclearButton && !clearBtn) \r\n\t{\r\n  \t    parent.buttons.buttonForm.rfqclearButton.className='disabled';\r\n  \t    parent.buttons.buttonForm.rfqclearButton.id='disabled';\r\n      \t}    \r\n\r\n\treturn;\r\n    } //end function \r\n\r\n    function selectDeselectAll() \r\n    {\r\n\tfor (var i=0; i<document.rfqListForm.elements.length; i++) \r\n\t{\r\n\t    var e = document.rfqListForm.elements[i];\r\n\t    if (e.name != 'select_deselect') \r\n\t    {\r\n\t\te.checked = document.rfqListForm.select_deselect.checked;\r\n\t    }\r\n\t}\r\n\tmyRefreshButtons();\r\n    }\r\n\r\n    var anProduct = new Object();\r\n    if (top.getData(\"anProduct\") != undefined && top.getData(\"anProduct\") != null)\r\n    {   \r\n      \tanProduct = top.getData(\"anProduct\");\r\n      \ttop.saveData(null,\"anProduct\");\r\n    }\r\n    else\r\n    {\r\n       \tanProduct = top.getData(\"anProduct\",1);\r\n    }\r\n\r\n    var allProducts = new Array();\r\n    allProducts = top.getData(\"allProducts\",1);\r\n\r\n    function getCommentByID(tcID)\r\n    {\r\n  \tvar anTC = new Object();\r\n  \tfor (var i=0;i < anProduct.");
      // Property names such as prodComment and pAttrValueId are printed as separate literals, so
      // the script reads anProduct.prodComment[i].pAttrValueId; getCommentByID returns the first
      // comment whose id matches, or an empty object.
      out.print("prodComment");
      out.write(".length ;i++)\r\n  \t{\r\n    \t    if(anProduct.");
      out.print("prodComment");
      out.write("[i].");
      out.print("pAttrValueId");
      out.write(" == tcID) \r\n    \t    {\r\n      \t\tanTC = anProduct.");
      out.print("prodComment");
      // newEntry returns early when its button carries the disabled class. goBack leaves only
      // after validatePanelData passes. getCheckedComment builds an id object only when exactly
      // one box is checked.
      out.write("[i];\r\n      \t\tbreak;\r\n    \t    }\r\n        }\r\n\r\n  \treturn anTC;\r\n    }\r\n\r\n    function getCheckedComment()\r\n    {\r\n  \tvar theArray = new Array();\r\n  \tvar Ids = new Array();\r\n  \tvar form = document.rfqListForm;\r\n  \tfor (var i=0; i< form.elements.length; i++) \r\n   \t{\r\n      \t    if (form.elements[i].type == 'checkbox')\r\n            if (form.elements[i].checked)\r\n            {\r\n            \ttheArray[theArray.length] = form.elements[i].value;\r\n\t    }\r\n        }\r\n  \r\n\tif (theArray.length != null && theArray.length ==1)\r\n    \t{\r\n     \t    var checkedEntries = parent.getChecked().toString();\r\n   \t    temp = checkedEntries.split(\";\");\r\n\t    Ids[0] = new Object();\r\n            Ids[0].Id = temp[0];\r\n            Ids[0].changeable = temp[1];\r\n            Ids[0].mandatory = temp[2];\r\n    \t}\r\n \treturn Ids;\r\n    }\r\n\r\n\r\n    function getAnComment()\r\n    { \r\n  \tvar anComment = new Object();\r\n  \tvar CommentID;\r\n  \tvar tc = new Array();\r\n  \ttc = getCheckedComment();\r\n  \tif (tc.length == 1)\r\n  \t{\r\n \t    CommentID = tc[0].Id;\r\n \t    anComment = getCommentByID(CommentID);  \r\n  \t}\r\n  \treturn anComment;\r\n    }\r\n\r\n    function newEntry()\r\n    {\r\n  \tif(isButtonDisabled(parent.buttons.buttonForm.rfqresponseButton))\r\n   \t{\r\n           return;\r\n   \t}\r\n\r\n        var anComment = new Object;\r\n        anComment = getAnComment();\r\n        top.saveData(anComment,\"anComment\");\r\n        top.saveData(anProduct,\"anProduct\");\r\n\tvar url = \"/webapp/wcs/tools/servlet/DialogView?XMLFile=rfq.rfqresponseproductcommentsrespond\";\r\n\t\t\r\n\tif (top.setReturningPanel) \r\n\t{\r\n\t    top.setReturningPanel(\"resAttributes\");\r\n\t}\r\n\t\t\r\n\tif (top.setContent) \r\n\t{\r\n\t    top.setContent(getNewBCT(),url,true);\r\n\t}\r\n  \telse \r\n\t{\r\n\t    parent.parent.location.replace(url);\r\n\t} \r\n    }\r\n\r\n    function goBack()\r\n    {\r\n\tvar res;\r\n\tres = validatePanelData();\r\n\tif (res ==true)\r\n\t{\r\n\t    top.goBack();\r\n\t}\t\t\r\n    }\r\n\r\n    function getNewBCT() \r\n    {\r\n\treturn \"");
      // Breadcrumb label for the respond dialog, escaped for a double-quoted string.
      out.print(UIUtil.toJavaScript(rfqNLS.get("rfqresponse")));
      // savePanelData replaces the entry in allProducts whose req_productId matches and sends the
      // whole array back to top.
      out.write("\";\r\n    }\r\n\r\n    function savePanelData()\r\n    {\r\n        for(var i = 0;i < allProducts.length;i++)\r\n       \t{\r\n            if (allProducts[i].");
      out.print("req_productId");
      out.write(" == anProduct.");
      out.print("req_productId");
      // validatePanelData rejects the panel when any mandatory comment has an empty value, showing
      // msgEmptyResponseValue.
      out.write(")\r\n            {\r\n                allProducts[i] = anProduct; \r\n                break; \r\n            }\r\n     \t}\r\n        top.sendBackData(allProducts,\"allProducts\");\r\n    }\r\n\r\n    function validatePanelData()\r\n    {\r\n\tfor (var i=0;i < anProduct.");
      out.print("prodComment");
      out.write(".length ;i++)\r\n\t{\r\n\t    if(anProduct.");
      out.print("prodComment");
      out.write("[i].");
      out.print("mandatory");
      out.write(" == 1)\r\n\t    {\r\n\t      \tvar name=anProduct.");
      out.print("prodComment");
      out.write("[i].");
      out.print("value");
      out.write(";\r\n\t      \tif (name==\"\")\r\n\t\t{\r\n\t\t    alertDialog (\"");
      out.print(UIUtil.toJavaScript(rfqNLS.get("msgEmptyResponseValue")));
      // deleteEntry returns early when the clear button is disabled. Otherwise it compares each
      // comment id with the id part of every checked value, blanks the values that match, saves
      // anProduct and resubmits the parent's first form.
      out.write("\");\r\n\t      \t    return false;\r\n\t      \t}\t      \t\r\n\t    }\r\n\t}  \r\n\treturn true;\r\n    }\r\n\r\n    function isButtonDisabled(b) \r\n    {\r\n        if (b.className =='disabled' )\r\n\t{  \r\n            return true;\r\n\t}  \r\n      \treturn false;\r\n    }       \r\n\r\n    function deleteEntry()\r\n    { \r\n     \tif(isButtonDisabled(parent.buttons.buttonForm.rfqclearButton))\r\n\t{  \r\n            return;\r\n\t}  \r\n\r\n     \tvar aList = parent.getChecked();\r\n     \tfor (var i=0;i < anProduct.");
      out.print("prodComment");
      out.write(".length ;i++)\r\n       \t{\r\n            for(var j=0;j<  aList.length;j++)\r\n            {  \r\n            \tif(anProduct.");
      out.print("prodComment");
      out.write("[i].");
      out.print("pAttrValueId");
      out.write(" == aList[j].split(';')[0]) \r\n              \t{\r\n                    anProduct.");
      out.print("prodComment");
      out.write("[i].");
      out.print("value");
      out.write(" = \"\";\r\n              \t}\r\n            }\r\n       \t}  \r\n    \ttop.saveData(anProduct,\"anProduct\");\r\n    \tparent.document.forms[0].submit();\r\n    }\t\t\r\n \t\t\r\n//-->\r\n</SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n</HEAD>\r\n\r\n<BODY class=\"content_list\">\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!--\r\n//For IE\r\n    if (document.all) \r\n    {\r\n    \tonLoad();\r\n    }\r\n//-->\r\n</SCRIPT>\r\n\r\n<FORM NAME=\"rfqListForm\">\r\n<SCRIPT>\r\n");

    // The raw parameters are parsed here without the defaults of getStartIndex and getListSize, so
    // a missing or non-numeric value throws and is reported by the catch below. Example:
    // startindex 10 and listsize 5 give endIndex 15.
    int startIndex = Integer.parseInt(helper.getParameter("startindex"));
    int listSize   = Integer.parseInt(helper.getParameter("listsize"));
    int endIndex   = startIndex + listSize ;

      out.write("\r\n\r\n    var listSize = ");
      out.print(listSize);
      out.write(";\r\n    var startIndex = ");
      out.print(startIndex);
      out.write(";\r\n    var endIndex   = ");
      out.print(endIndex);
      // The client clamps endIndex to the comment count, e.g. 15 becomes 12 for 12 comments, and
      // reports 12 items and ceil(12 / 5) = 3 pages to the parent; with no comments, endIndex is 0
      // and one page is reported.
      out.write(";\r\n    if(startIndex < 0) \r\n    {\r\n\tstartIndex = 0;\r\n    }\r\n    if ((anProduct.");
      out.print("prodComment");
      out.write("!=null)&&( anProduct.");
      out.print("prodComment");
      out.write(".length > 0) )\r\n    {\r\n\tif (endIndex > anProduct.");
      out.print("prodComment");
      out.write(".length)\r\n\t{\r\n\t    endIndex = anProduct.");
      out.print("prodComment");
      out.write(".length;\r\n\t}\r\n    }\r\n\r\n    if (anProduct.");
      out.print("prodComment");
      out.write(" == null || anProduct.");
      out.print("prodComment");
      out.write(".length < 1 )\r\n    {\r\n\tendIndex = 0;\r\n\tparent.set_t_item(0);\r\n\tparent.set_t_page(1);\r\n    }\r\n    else \r\n    {\r\n\tnumpage  = Math.ceil(anProduct.");
      out.print("prodComment");
      out.write(".length / listSize);\r\n\tparent.set_t_item(anProduct.");
      out.print("prodComment");
      out.write(".length);\r\n\tparent.set_t_page(numpage);\r\n    }\r\n</SCRIPT>\r\n\r\n");
      // Five headed columns at 10, 10, 10, 30 and 40 percent follow the check column, whose
      // heading checkbox calls this page's selectDeselectAll.
      out.print(comm.startDlistTable((String)rfqNLS.get("rfqterms")));
      out.write("\r\n");
      out.print(comm.startDlistRowHeading());
      out.write("\r\n");
      out.print(comm.addDlistCheckHeading(true, "selectDeselectAll()"));
      out.write("\r\n");
      out.print(comm.addDlistColumnHeading((String)rfqNLS.get("name"),"null", false, "10%" ,isDoubleByte));
      out.write("\r\n");
      out.print(comm.addDlistColumnHeading((String)rfqNLS.get("mandatory"),"null", false, "10%" ,isDoubleByte));
      out.write("\r\n");
      out.print(comm.addDlistColumnHeading((String)rfqNLS.get("rfqchangeable"),"null", false, "10%" ,isDoubleByte));
      out.write("\r\n");
      out.print(comm.addDlistColumnHeading((String)rfqNLS.get("rfqcomments"),"null", false, "30%" ,isDoubleByte));
      out.write("\r\n");
      out.print(comm.addDlistColumnHeading((String)rfqNLS.get("rescomments"),"null", false, "40%" ,isDoubleByte));
      out.write("\r\n");
      out.print(comm.endDlistRow());
      // Each checkbox value is built as pAttrValueId;changeable;mandatory, e.g. 7;1;0, which shows
      // changeable as yes and mandatory as no. Its onclick clears the master box and reruns
      // myRefreshButtons. rowselect alternates between 1 and 2 to choose the row style.
      out.write("\r\n\r\n<SCRIPT>\r\n    var checkvalue;\r\n    var s,changeable,mandatory,names;\r\n    var rowselect = 1;\r\n    s =\"\";\r\n    changeable=\"\";\r\n    mandatory =\"\";\r\n    names=\"\";\r\n\r\n    for (var i = startIndex ;i <endIndex;i++)\r\n    { \r\n       \tcheckvalue = anProduct.");
      out.print("prodComment");
      out.write("[i].");
      out.print("pAttrValueId");
      out.write(" + \";\" \r\n\t           + anProduct.");
      out.print("prodComment");
      out.write("[i].");
      out.print("changeable");
      out.write(" + \";\" \r\n\t           + anProduct.");
      out.print("prodComment");
      out.write("[i].");
      out.print("mandatory");
      out.write(";\r\n\r\n\tif(anProduct.");
      out.print("prodComment");
      out.write("[i].");
      out.print("mandatory");
      out.write(" == 1)\r\n\t{\r\n\t    mandatory = \"");
      out.print(UIUtil.toJavaScript(rfqNLS.get("yes")));
      out.write("\";\r\n\t}\r\n\telse\r\n\t{\r\n\t    mandatory = \"");
      out.print(UIUtil.toJavaScript(rfqNLS.get("no")));
      out.write("\";\r\n\t}\r\n\r\n    \tif(anProduct.");
      out.print("prodComment");
      out.write("[i].");
      out.print("changeable");
      out.write(" == 1)\r\n\t{\r\n    \t    changeable = \"");
      out.print(UIUtil.toJavaScript(rfqNLS.get("yes")));
      out.write("\";\r\n\t}\r\n\telse\r\n        {\r\n\t    changeable = \"");
      out.print(UIUtil.toJavaScript(rfqNLS.get("no")));
      out.write("\";\r\n\t}\r\n\r\n\tnames =anProduct.");
      out.print("prodComment");
      out.write("[i].");
      out.print("pattribute_desc");
      out.write("; \t\r\n\r\n  \tstartDlistRow(rowselect);\r\n  \taddDlistCheck(checkvalue, \"setSelectDeselectFalse();myRefreshButtons()\", null);\r\n  \taddDlistColumn(ToHTML(names));\r\n  \taddDlistColumn(mandatory);\r\n  \taddDlistColumn(changeable);\r\n  \taddDlistColumn(ToHTML(anProduct.");
      out.print("prodComment");
      out.write("[i].product_req_comments));\r\n  \taddDlistColumn(ToHTML(anProduct.");
      out.print("prodComment");
      out.write("[i].");
      out.print("value");
      out.write("));\r\n    \tendDlistRow();\r\n\r\n        if ( rowselect == 1 )\r\n       \t{\r\n            rowselect = 2;\r\n       \t}\r\n        else\r\n       \t{\r\n            rowselect = 1;\r\n       \t}\r\n    }\r\n</SCRIPT>\r\n\r\n");
      out.print(comm.endDlistTable());
      // After the table, the parent is told loading has finished and is given the comment count,
      // or 0 when the list is absent.
      out.write("\r\n</FORM>\r\n\r\n<SCRIPT>\r\n    parent.afterLoads();\r\n    if (anProduct.");
      out.print("prodComment");
      out.write(" != null)\r\n    {\r\n \tparent.setResultssize(anProduct.");
      out.print("prodComment");
      out.write(".length);\r\n    }\r\n    else\r\n    {\r\n   \tparent.setResultssize(0);\r\n    }\r\n</SCRIPT>\r\n\r\n</BODY>\r\n");


  // end of generated content

} // end of try
    catch ( Exception e ){
	// Renders the exception for the user; the outer try then still writes the closing HTML tag.
	ExceptionHandler.displayJspException(request, response, e); 
    }

      out.write("\r\n</HTML>\r\n");
    } catch( Throwable t ) {
      // The buffer is cleared only when one exists, dropping partial output before the page
      // context handles the error.
      if( out != null && out.getBufferSize() != 0 )
	       out.clearBuffer();
      if( pageContext != null ) pageContext.handlePageException( t );
    } finally {
      // Releases any tag handlers still on the stack, then always returns the page context to the
      // factory.
      while( !_jspx_tagStack.empty() )
          ((Tag)_jspx_tagStack.pop()).release();
      if( _jspxFactory != null ) _jspxFactory.releasePageContext(pageContext);
    }
  }

}
