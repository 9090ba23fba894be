/*
 * Declares nothing beyond Serializable, so it serves only as the common type of command-specific
 * outputs.
 */
package com.ibm.commerce.foundation.entities;

import java.io.Serializable;

/**
 * Base of the output a user exit returns to its task command. Each command's output adds its own
 * bean properties; the response handler reads them from the user exit's JSON reply.
 */
public class TaskCmdUEOutput implements Serializable {

	private static final long serialVersionUID = 1L;
}
