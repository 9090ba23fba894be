/*
 * A piece of a JavaScript definition module that writes its own script into the module body and
 * can later check itself. Module calls validate on each component after validating its validation
 * dependencies, and folds the results into its own validity.
 */
package com.ibm.commerce.foundation.internal.client.lobtools.dhtml;

import java.io.IOException;
import java.io.Writer;

/**
 * A part of a JavaScript definition module: a class definition or a registry that the module
 * writes into its body.
 */
public interface IModuleComponent {

   public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

   /**
    * Writes this component's JavaScript into the module body.
    *
    * @param writer the module's output
    * @exception IOException when the writer fails
    */
   public void write(Writer writer) throws IOException;

   /**
    * Validates the component once all modules of the application are registered.
    *
    * @return true if the component is valid
    */
   public boolean validate();
}
