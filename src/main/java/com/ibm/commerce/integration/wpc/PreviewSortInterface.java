package com.ibm.commerce.integration.wpc;

/**
 * Marker interface with no members.
 */
public  interface PreviewSortInterface
{

}
