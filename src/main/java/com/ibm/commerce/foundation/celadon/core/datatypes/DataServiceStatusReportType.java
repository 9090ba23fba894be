/*
 * Describes a status report for a data service. It covers string IDs and URL, major and minor
 * codes, short and long descriptions, a double status value, a timestamp typed as Object and a
 * long validity period.
 */
package com.ibm.commerce.foundation.celadon.core.datatypes;

/**
 * The abstract modifiers on this interface and its methods add nothing, since an interface and its
 * methods are abstract in any case.
 */
public abstract interface DataServiceStatusReportType
{
  public abstract String getRecordID();

  public abstract void setRecordID(String value);

  public abstract String getServiceURL();

  public abstract void setServiceURL(String value);

  public abstract String getServiceID();

  public abstract void setServiceID(String value);

  public abstract String getStatusCodeMajor();

  public abstract void setStatusCodeMajor(String value);

  public abstract String getStatusCodeMinor();

  public abstract void setStatusCodeMinor(String value);

  /**
   * Status value and validity period are the only primitives here, and only they have unset and
   * isSet methods. These let a caller tell a value that was never given from one that was set.
   */
  public abstract double getStatusValue();

  public abstract void setStatusValue(double value);

  public abstract void unsetStatusValue();

  public abstract boolean isSetStatusValue();

  public abstract String getShortDescription();

  public abstract void setShortDescription(String value);

  public abstract String getLongDescription();

  public abstract void setLongDescription(String value);

  public abstract Object getTimestamp();

  public abstract void setTimestamp(Object value);

  public abstract long getValidityPeriodMilliseconds();

  public abstract void setValidityPeriodMilliseconds(long value);

  public abstract void unsetValidityPeriodMilliseconds();

  public abstract boolean isSetValidityPeriodMilliseconds();
}
