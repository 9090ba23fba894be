/*
 * Has only the default constructor, so an instance carries no message or cause; callers recognise
 * the failure by its type alone.
 */
package com.ibm.commerce.component.json;

/**
 * A JSON document does not have the form a JSON template describes, so it cannot be composed or
 * extracted.
 */
public class JSONException extends Exception {

	private static final long serialVersionUID = 1L;
}
