package com.ibm.commerce.component.cache.datatype;

import java.io.Serializable;

//------------------------------------------------------------------------------
// This property interface marks data that reports its footprint size.
//------------------------------------------------------------------------------
public interface FootprintSizeable
  extends Serializable
{
//------------------------------------------------------------------------------
  public static final String    COPYRIGHT       =  "(c) Copyright Example Software Co. 1996,2008";

//------------------------------------------------------------------------------
  public long	getFootprint();
}
