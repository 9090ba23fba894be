package com.ibm.commerce.beans;

/**
 * Helper of the data beans. The product center's preview beans (121) hold one as a field and call
 * none of its members.
 */
public class DataBeanHelper {
}
