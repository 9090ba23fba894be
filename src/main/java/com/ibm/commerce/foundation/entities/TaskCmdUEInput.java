/*
 * Holds no properties of its own; it only gives command-specific inputs a common Serializable
 * type.
 */
package com.ibm.commerce.foundation.entities;

import java.io.Serializable;

/**
 * Base of the input a task command hands to its user exit. Each command's input adds its own
 * bean properties; the request handler fills them from the command's request parameters.
 */
public class TaskCmdUEInput implements Serializable {

	private static final long serialVersionUID = 1L;
}
