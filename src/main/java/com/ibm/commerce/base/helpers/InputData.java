/*
 * Serves as the common serializable base of the data objects used to create entities; it declares
 * no fields itself.
 */
package com.ibm.commerce.base.helpers;

import java.io.Serializable;

/**
 * The base of the data objects that carry the string values to create an entity bean with (the
 * home's create takes one): each kind names its own fields. Serializable, as it goes to the home
 * by a remote call.
 */
public class InputData implements Serializable {

	private static final long serialVersionUID = 1L;
}
