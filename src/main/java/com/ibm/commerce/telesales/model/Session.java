/*
 * Adds no members, so subclasses get only what ModelObject provides.
 */
package com.ibm.commerce.telesales.model;

public class Session extends ModelObject
{
}
