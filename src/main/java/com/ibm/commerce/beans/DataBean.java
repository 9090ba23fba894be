package com.ibm.commerce.beans;

/**
 * Marks a bean that a page or a command hands to the data bean manager to fill with data. A bean
 * that only holds values (set by whoever made it) is a data bean too.
 */
public interface DataBean {
}
