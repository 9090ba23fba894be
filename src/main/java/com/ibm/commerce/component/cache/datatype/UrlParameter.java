package com.ibm.commerce.component.cache.datatype;

/**
 * This class represents a URL parameter name entry in the mapper file.
 * The url parameter has two attributes: a url parameter name and a internal name
 * in the e-commerce application.
 */
public class UrlParameter {
    
	private static final String COPYRIGHT =
           "(c) Copyright Example Vendor 1996,2008";
           
    // Declare the 2 name fields.
    public String name = null;

    /**
     * Both fields are public and the setters do no checks, so either name can be null.
     */
    public String internalName = null;

    /**
     * Return the internal URL parameter name.
     *
     * @return internal parameter name.
     */
    public String getInternalName() {

        return internalName;
    }

      /**
     * Return the name of url parameter.
     *
     * @return parameter name.
     */
    public String getName() {

        return name;
    }

      /**
     * Internal name setter method.
     *
     * @param val internal parameter name.
     */
    public void setInternalName(String val) {

        internalName = val;
    }

     /**
     * Parameter name setter method.
     *
     * @param val parameter name.
     */
    public void setName(String val) {

        name = val;
    }
 }
