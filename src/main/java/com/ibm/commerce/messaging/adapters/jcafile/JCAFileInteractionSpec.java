package com.ibm.commerce.messaging.adapters.jcafile;

import java.io.Serializable;

import javax.resource.cci.InteractionSpec;

/**
 * InteractionSpec is used to store properties specific to the execution of
 * a particular interaction with the EIS.
 * 
 * This sample implementation does not define any properties.
 */
public class JCAFileInteractionSpec implements InteractionSpec, Serializable
{
    /**
     * Copytight notice.
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation "+
												  "2000,2001,2003";

    // Default constructor
	public JCAFileInteractionSpec ()
	{
    }
}
