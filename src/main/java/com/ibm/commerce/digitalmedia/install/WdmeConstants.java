package com.ibm.commerce.digitalmedia.install;

/**
 * The constants shared by the digital media installer's helper programs.
 */
public interface WdmeConstants
{
}
