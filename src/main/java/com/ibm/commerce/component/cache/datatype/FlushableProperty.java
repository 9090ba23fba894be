package com.ibm.commerce.component.cache.datatype;

//------------------------------------------------------------------------------
// This custom property interface marks the data to be flushable.
//------------------------------------------------------------------------------
public interface FlushableProperty
  extends CustomProperty
{
//------------------------------------------------------------------------------
  public static final String	COPYRIGHT	=  "(c) Copyright Example Software Co. 1996,2008";

//------------------------------------------------------------------------------
  public boolean	flush();
}
