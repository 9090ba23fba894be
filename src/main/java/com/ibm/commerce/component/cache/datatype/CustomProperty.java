package com.ibm.commerce.component.cache.datatype;

//------------------------------------------------------------------------------
// This custom property interface marks data that can be cleared.
//------------------------------------------------------------------------------
public  interface CustomProperty
{
//------------------------------------------------------------------------------
  public static final String    COPYRIGHT       =  "(c) Copyright Example Software Co. 1996,2008";

//------------------------------------------------------------------------------
  public void	clear();
}
