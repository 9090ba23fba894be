/*
 * Names the commerce instance settings component: it inherits its behaviour from Instances and
 * adds only a public classID holding its class name.
 */
package com.ibm.commerce.config.components;

/**
 * The settings of a commerce instance, shown when its Instance node is selected in the tree (the
 * component of the tree's Commerce node): the instance properties of {@link Instances} outside the
 * wizard, laid out by the UI definition Commerce.xml.
 */
public class Commerce extends Instances
{
    public String classID = "com.ibm.commerce.config.components.Commerce";
}
