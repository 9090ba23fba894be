package com.ibm.commerce.payments.configurator;

/**
 * Exception class that defines exception conditions related to Property
 * configurations.
 */
public class PropertyValueNotValidException extends ConfigurationException {

  static String copyright() {
    return "(c) Copyright Sample Vendor 2003";
  }

  private String propNameM = "";
  private String propValueM = "";

  /**
   * Only this constructor fills the name and value; the message constructor leaves both empty, so
   * getPropNameValue then returns "=".
   */
  public PropertyValueNotValidException(String propName, String propValue) {
    super();
    propNameM = propName;
    propValueM = propValue;
  }
  
  public PropertyValueNotValidException(String messageId, Object[] objs) {
	  super(messageId, objs);
  }
  /**
   * @return property name and value separated by '='
   */
  public String getPropNameValue() {
	  // A null name or value appears as the text "null", e.g. "DBPort=null".
	  return new StringBuffer(String.valueOf(propNameM)).append("=").append(propValueM).toString();  
  }
}
