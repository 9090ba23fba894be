/*
 * Declares the upload command interface for price list import files. It extends the file upload
 * command and sets its command name to the interface class name.
 */
package com.ibm.commerce.price.commands;

import com.ibm.commerce.content.commands.FileUploadCmd;

public abstract interface CreatePriceListImportCmd extends FileUploadCmd
{  
    public static final String COPYRIGHT = "(c) Copyright Sample"
            + " Vendor Group 1996,2008";

    public static final String NAME = CreatePriceListImportCmd.class.getName();

    /**
     * The default implementation class name is the interface name with Impl appended, giving
     * CreatePriceListImportCmdImpl in the same package.
     */
    public static final String defaultCommandClassName =  CreatePriceListImportCmd.NAME + "Impl";
}
