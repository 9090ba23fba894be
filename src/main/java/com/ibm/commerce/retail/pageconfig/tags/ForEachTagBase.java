package com.ibm.commerce.retail.pageconfig.tags;

import java.util.Iterator;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.taglibs.standard.lang.support.ExpressionEvaluatorManager;

/**
 * This is the base class for all iterator tags
 */
public abstract class ForEachTagBase extends TagSupport {
	public static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008";
    
	private String group;
	private String var;
	
	/**
	 * @see javax.servlet.jsp.tagext.Tag#doStartTag()
	 */
	public int doStartTag() throws JspException {
		// EL in the group is resolved before the first getGroupIterator call reads it.
		evaluateExpressions();
		return nextElement(true);
	}

	/**
	 * @see javax.servlet.jsp.tagext.IterationTag#doAfterBody()
	 */
	public int doAfterBody() {
		return nextElement(false);
	}

	/**
	 * @see javax.servlet.jsp.tagext.Tag#release()
	 */
	public void release() {
		super.release();
		group = null;
		var = null;
	}

	public abstract Iterator getGroupIterator();

	/**
	 * Evaluate any EL in the group tag
	 */
	private void evaluateExpressions() throws JspException {
		if (group != null) {
			group = (String) ExpressionEvaluatorManager.evaluate("group", group, String.class, this, pageContext);
		}
	}

	/**
	 * Move to the next element if any. If there are no more elements
	 * then we will not output the body.
	 *
	 * @param firstTime true if this is the first itteration
	 *
	 * @return 0 to indicate that the body should be skipped
	 */
	private int nextElement(boolean firstTime) {
		Iterator groupIterator = getGroupIterator();
		if (groupIterator != null && groupIterator.hasNext()) {
			Object element = groupIterator.next();
			// Each element is exposed under var in request scope for the body to read; var must be
			// set.
			pageContext.setAttribute(var, element, PageContext.REQUEST_SCOPE);
			// The first pass returns EVAL_BODY_INCLUDE; later passes return EVAL_BODY_AGAIN to
			// repeat the body.
			if (firstTime) {
				return BodyTag.EVAL_BODY_INCLUDE;
			} else {
				return BodyTag.EVAL_BODY_AGAIN;
			}
		}
		return BodyTag.SKIP_BODY;
		
	}
	
	/**
	 * Returns the group.
	 * @return String
	 */
	public String getGroup() {
		return group;
	}

	/**
	 * Sets the group.
	 * @param astrGroup The group to set
	 */
	public void setGroup(String astrGroup) {
		group = astrGroup;
	}

	/**
	 * Returns the var.
	 * @return String
	 */
	public String getVar() {
		return var;
	}

	/**
	 * Sets the var.
	 * @param astrVar The var to set
	 */
	public void setVar(String astrVar) {
		var = astrVar;
	}

}
