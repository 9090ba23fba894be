package com.ibm.commerce.tools.mpg.parts.constructs;

import com.ibm.commerce.tools.mpg.MPGException;
import com.ibm.commerce.tools.mpg.interfaces.RepeatableElement;
import com.ibm.commerce.tools.mpg.parts.Part;
import com.ibm.commerce.tools.mpg.parts.Scope;
import com.ibm.commerce.tools.mpg.util.Array;

import java.io.PrintWriter;

/**
 * Repeat loop class.
 *
 * This class processes loops of the form:
 *  repeat 
 *	{before block}
 *  {middle block}
 *  {after block}
 *  while, until, repeatcount 
 *	{repeat block }
 * end repeat
 *
 * This includes repeat while, until and count loops.
 *
 */
public class RepeatLoop extends Part {
	static final String copyRight = "(C) Copyright Sample Vendor 1998";
	
	private Part before, middle, after, body, expr, stopExpr;

public RepeatLoop( Scope scope ) {
	this.scope = scope;
}
/**
 * Process the repeat loop.  In order to process the loop,
 * we determine if we can find any repeatable elements in the 
 * list of those to be repeated.  If there are none, or one of them
 * cannot be reset, the loop body is not performed.
 * 
 */
public void process( PrintWriter out ) throws MPGException {
boolean proceed;

	// The scope is reinitialized on every run of the loop.
	scope.initialize();
	proceed = reset();
	// sequence counts iterations whose condition held; it drives the before, middle and after
	// blocks.
	sequence = 0;

	while (proceed) {
		// Evaluate the condition or true if no possible condition is available
		if (expr == null || expr.evaluateAsBoolean()) {

			// Process the before and middle conditions as needed.
			if (sequence == 0 && before != null)
				before.process(out);

			// Process the middle block between iterations
			else if (sequence > 0 && middle != null)
				middle.process(out);

			// Process the main 'body' of the repeat
			if (body != null) {
				try {
					body.process(out);
				} catch (ContinueException e) {
				} catch (BreakException e) {
					break;
				}
			}
			// Not reached after a break, so the iteration that broke is not counted.
			sequence++;
		}
		// Tested after the body, so a basic repeat runs at least once when reset succeeds.
		if (stopExpr != null && stopExpr.evaluateAsBoolean())
			break;

		proceed = nextSet();
	}
	// The after block runs only if at least one body iteration was counted.
	if (sequence > 0 && after != null) 
		after.process(out);
}

/**
 * Get the name of the part (repeat loop).
 */
public String getName() {
	return "repeat loop";
}
/**
 * Sets the body of the repeat logic.
 */
public final void setBody(Part body) {
	this.body = body;
}
/**
 * Sets the before part in the 'repeat loop'
 */
public final void setBefore(Part before) {
	this.before = before;
}
/**
 * Sets the middle part in the repeat loop
 */
public final void setMiddle(Part middle) {
	this.middle = middle;
}
/**
 * Sets the after part in the repeat loop.
 */
public final void setAfter(Part after) {
	this.after = after;
}
/**
 * Sets the condition for the repeat loop.
 * Becomes an until, while or other operation as selected by the
 * type of expression in this part.
 */
public final void setCondition(Part expr) {
	this.expr = expr;
}
/**
 * Set the 'stop' initiator for the repeat loop
 *  (basic repeat loop)
 */
public final void setStopCondition(Part expr) {
	this.stopExpr = expr;
}
/**
 * Adds an element to the list of 'repeated' elements which
 * are controlling this 'repeat' part.
 */
public final void addRepeatElement(Part elem) {
	repeatList.addElement(elem);
}
/**
 * This vector contains all of the variables which were
 * found in the iterated clauses after all clauses
 * were parsed.  This will indicate whether we
 * go through the loop or not.
 */
private Array repeatList = new Array(10,10);
private int sequence;
private Scope scope;

/**
 * Reset the 'repeat' element, so that the loop can perform 
 * the desired iterated processing.
 */
private final boolean reset() throws MPGException {
Object obj;
	// With no repeated elements the loop never runs.
	if (repeatList.size() == 0)
		return false;
	for (int i=0; i<repeatList.size(); i++) {
		obj = ((Part)repeatList.elementAt(i)).evaluate();
		// Values that are not repeatable elements do not stop the start here, but make nextSet end
		// the loop after the first pass.
		if (obj instanceof RepeatableElement)
			if ( !((RepeatableElement)obj).reset())
				return false;
	}
	return true;
}
/**
 * Increment the ReapeatableElement object to the next element.
 * This is done for each object element.  If any element returns false,
 * we have hit the end of the 'group' and can declare this in the group.
 */
private final boolean nextSet() throws MPGException {
Object obj;
boolean hasMore = true;
	if (repeatList.size() == 0)
		return false;

	// Every element is incremented even after one runs out, so all advance together; the loop ends
	// when any is exhausted.
	for (int i=0; i<repeatList.size(); i++) {
		obj = ((Part)repeatList.elementAt(i)).evaluate();

		if ( !(obj instanceof RepeatableElement) ) {
			hasMore = false;	
		} else if ( !((RepeatableElement)obj).increment()) {
			hasMore = false;
		}
	}
	return hasMore;
}
}
