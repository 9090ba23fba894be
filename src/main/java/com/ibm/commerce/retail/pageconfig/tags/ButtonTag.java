/*
 * Renders a configured button as a JavaScript submit function followed by either a link or a
 * BUTTON element. getElement finds the Button, either in the request attribute named by var or by
 * group and id in the request's current PageConfig. getContent then reads the current Form from
 * the request, registers each button parameter on it as a hidden input, and writes a script that
 * sets the target task, target page, form action and parameter values before submitting the form.
 * getElement must return true before getContent runs, because getContent reads the button field
 * without a null check.
 */
package com.ibm.commerce.retail.pageconfig.tags;

import com.ibm.commerce.retail.pageconfig.objects.Button;
import com.ibm.commerce.retail.pageconfig.objects.ButtonGroup;
import com.ibm.commerce.retail.pageconfig.objects.Form;
import com.ibm.commerce.retail.pageconfig.objects.PageConfig;

import java.util.Iterator;
import java.util.Map;

import javax.servlet.jsp.PageContext;

/**
 * <p>This is the worker tag for top-level button config properties. It
 * supports both navigation and submit buttons and is capable of rendering
 * images instead of value.</p>
 */
public class ButtonTag extends TaskElementTagBase {
	public static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008";
    
	/**
	 * Set by getElement and read throughout getContent.
	 */
	private Button button;

	/**
	 * @see TaskElementTagBase#getElement()
	 */
	public boolean getElement() {  
		String var = getVar();
		if (var == null || var.equals("")) {
			// With no var, a PageConfig must be stored under this request attribute;
			// getButtonGroup returns null when no group of that name was added, and then the
			// button is not looked up.
			PageConfig pageConfig = (PageConfig) 
				pageContext.getAttribute("com.ibm.commerce.retail.currentPageConfig", PageContext.REQUEST_SCOPE);
			ButtonGroup buttonGroup = pageConfig.getButtonGroup(getGroup()); 
			if (buttonGroup != null) {
				this.button = buttonGroup.getButton(getId());
			}
		} else {
			this.button = (Button) pageContext.getAttribute(var, PageContext.REQUEST_SCOPE);
		}
		if (this.button != null) {
			return true;
		}
		return false;
	}

	public String getContent() {
		String id = this.button.getId();
		String name = this.button.getName();
		// Uses the resource bundle text keyed by the button id when it exists and is non-empty;
		// otherwise the button's own label.
		String label = getLabel(id, this.button.getLabel());
		String image = this.button.getImage();
		String target = this.button.getTarget();
		String targetTask = this.button.getTargetTask();
        Map params = this.button.getParams();
		// A Form must already be stored in request scope, since its name is used in every
		// generated statement.
		Form form = (Form) pageContext.getAttribute("com.ibm.commerce.retail.currentForm", PageContext.REQUEST_SCOPE);
		String formName = form.getName();
		
		StringBuffer result = new StringBuffer();
		
        // add hidden inputs to the form
        Iterator itParams = params.keySet().iterator();
        // Each parameter name is added with a null value, so the form gets a field of that name
        // that the script below fills in.
        while (itParams.hasNext()) {
            String input = (String) itParams.next();
            form.addHiddenInput(input, null);
        }
		
		result.append("<SCRIPT language=\"JavaScript\">");
		result.append(System.getProperty("line.separator"));
		// The function name comes from the button name, e.g. name "next" gives submit_next, which
		// both the link and the button call.
		result.append("function submit_");
		result.append(name);
		result.append("() {");
		result.append(System.getProperty("line.separator"));
		
		// if this is a task transition then we need to set the target task
		// we omit setting this value if this is a static transition (without
		// task information but rather full page information)
		if (targetTask != null && !targetTask.equals("")) {
			result.append("document.");
			result.append(formName);
			result.append(".");
			result.append("targetTask");
			result.append(".value=\"");
			result.append(this.button.getTargetTask());
			result.append("\";");
			result.append(System.getProperty("line.separator"));
		}
		
		result.append("document.");
		result.append(formName);
		result.append(".");
		result.append("targetPage");
		result.append(".value=\"");
		// The same target is written both into the targetPage field and into the form action.
		result.append(target);
		result.append("\";");
		result.append(System.getProperty("line.separator"));
		result.append("document.");
		result.append(formName);
		result.append(".action=\"");
		result.append(target);
		result.append("\";");
		result.append(System.getProperty("line.separator"));
        
        // now if we have parameters add them to the form
        Iterator itParams1 = params.keySet().iterator();
        while (itParams1.hasNext()) {
            String paramName = (String) itParams1.next();
            String paramValue = (String) params.get(paramName);
    		result.append("document.");
    		result.append(formName);
    		result.append(".");
    		result.append(paramName);
    		result.append(".value=");
            // With form name F, a value "$zip" copies document.F.zip.value at click time, while a
            // value "US" assigns the literal string "US".
            if (paramValue.startsWith("$")) {
                result.append("document.");
                result.append(formName);
                result.append(".");
                result.append(paramValue.substring("$".length()));
                result.append(".value");                
            } else {
        		result.append("\"");
        		result.append(paramValue);
        		result.append("\"");
            }
    		result.append(";");
    		result.append(System.getProperty("line.separator"));            
        }
		
		// The page's own onClick script is placed after all fields are set and just before the
		// submit, so it sees the final values.
		String onClick = this.getOnClick();
		if (onClick != null && !onClick.equals("")) {
			result.append(onClick);
			result.append(System.getProperty("line.separator"));
		}
		
		result.append("document.");
		result.append(formName);
		result.append(".submit();");
		result.append(System.getProperty("line.separator"));
		result.append("}");
		result.append(System.getProperty("line.separator"));
		result.append("</SCRIPT>");
		result.append(System.getProperty("line.separator"));
		
		String type = this.getType();
		// Only the type "link" produces an anchor; a null or any other type produces a BUTTON
		// element.
		if (type != null && type.equals("link")) {		
			result.append("<A id=\"");
			result.append(id);
			result.append("\" class=\"");
			result.append(this.getStyleClass());
			result.append("\" href=\"javascript:submit_");
			result.append(name);
			result.append("()\">");
			// The link form never shows the image: it uses the label, or the name when the label
			// is empty.
			if (label != null && !label.equals("")) {
				result.append(label);
			} else {
				result.append(name);
			}
			result.append("</A>");
		} else {
			result.append("<BUTTON type=\"button\" id=\"");
			result.append(id);
			result.append("\" name=\"");
			result.append(name);
			result.append("\" class=\"");
			result.append(this.getStyleClass());
			result.append("\" onclick=\"submit_");
			result.append(name);
			result.append("()\">");
			// Image takes precedence over label, and label over name; the image's alt text is the
			// button id.
			if (image != null && !image.equals("")) {
				result.append("<IMG src=\"");
				result.append(image);
				result.append("\" alt=\"");
				result.append(id);
				result.append("\" />");
			} else if (label != null && !label.equals("")) {
				result.append(label);
			} else {
				result.append(name);
			}
			result.append("</BUTTON>");
			result.append(System.getProperty("line.separator"));
		}
		return result.toString();
	}

}
