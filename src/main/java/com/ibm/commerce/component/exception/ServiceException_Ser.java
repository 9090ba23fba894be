/*
 * Writes a ServiceException as one XML element through the web services engine. serialize opens
 * the element, fills it through addElements, then closes it. addElements reads the bean's getters
 * and emits child elements in a fixed order: correlationIdentifier, reasonCode, message,
 * localizedMessage, zero or more symptomData, zero or more serviceParameterErrors, and
 * recoverable. String values are written either as plain text elements or through the context's
 * full serialize call with an XML Schema type. The QName constants shared by these steps name each
 * child element and the schema type it is written with.
 */
package com.ibm.commerce.component.exception;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.SerializationContext;
import com.ibm.ws.webservices.engine.encoding.ser.BeanSerializer;
import com.ibm.ws.webservices.engine.utils.QNameTable;

import java.io.IOException;
import java.lang.reflect.Array;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

public class ServiceException_Ser
  extends BeanSerializer
{
  public ServiceException_Ser(Class javaType, QName xmlType, TypeDesc typeDesc)
  {
    super(javaType, xmlType, typeDesc);
  }

  /**
   * The three calls must run in this order, because the child elements are only nested inside this
   * element while it is open between startElement and endElement.
   */
  public void serialize(QName name, Attributes attributes, Object value, SerializationContext context)
    throws IOException
  {
    context.startElement(name, addAttributes(attributes, value, context));
    addElements(value, context);
    context.endElement();
  }
  
  /**
   * Child element names use the exception namespace, and the type QNames use the XML Schema
   * namespace for string, long and boolean.
   */
  static public final QName QName_3_17 = QNameTable.createQName((String)"http://exception.component.commerce.ibm.com", (String)"message");
  static public final QName QName_3_20 = QNameTable.createQName((String)"http://exception.component.commerce.ibm.com", (String)"serviceParameterErrors");
  static public final QName QName_3_21 = QNameTable.createQName((String)"http://exception.component.commerce.ibm.com", (String)"recoverable");
  static public final QName QName_1_7 = QNameTable.createQName((String)"http://www.w3.org/2001/XMLSchema", (String)"boolean");
  static public final QName QName_3_16 = QNameTable.createQName((String)"http://exception.component.commerce.ibm.com", (String)"reasonCode");
  static public final QName QName_3_19 = QNameTable.createQName((String)"http://exception.component.commerce.ibm.com", (String)"symptomData");
  static public final QName QName_3_18 = QNameTable.createQName((String)"http://exception.component.commerce.ibm.com", (String)"localizedMessage");
  static public final QName QName_1_6 = QNameTable.createQName((String)"http://www.w3.org/2001/XMLSchema", (String)"string");
  static public final QName QName_3_15 = QNameTable.createQName((String)"http://exception.component.commerce.ibm.com", (String)"correlationIdentifier");
  static public final QName QName_3_22 = QNameTable.createQName((String)"http://exception.component.commerce.ibm.com", (String)"ServiceParameterError");
  static public final QName QName_1_10 = QNameTable.createQName((String)"http://www.w3.org/2001/XMLSchema", (String)"long");

/**
 * Returns the caller's attributes unchanged, so the element carries no attributes taken from the
 * bean.
 */
protected Attributes addAttributes(Attributes attributes, Object value, SerializationContext context)
    throws IOException
  {
    return attributes;
  }   

  protected void addElements(Object value, SerializationContext context)
    throws IOException
  {
	QName propQName;
	Object propValue;
    ServiceException bean = (ServiceException) value;

    propQName = QName_3_15;
    propValue = bean.getCorrelationIdentifier();
    // A null value, or a context that asks for xsi:type, goes through context.serialize with the
    // xsd:string type. Any other value is written as a plain text element from its toString().
    if(propValue == null || context.shouldSendXSIType())
    {
      context.serialize(propQName, (Attributes) null, propValue, QName_1_6, true, (String) null);
    }
    else
    {
      context.simpleElement(propQName, (String) null, propValue.toString());
    }
    propQName = QName_3_16;
    // The primitive reason code is boxed so it can be passed as an Object. Unlike the string
    // fields, it always goes through context.serialize with xsd:long and never as a simple
    // element.
    propValue = new Long(bean.getReasonCode());
    context.serialize(propQName, (Attributes) null, propValue, QName_1_10, true, (String) null);
    propQName = QName_3_17;
    propValue = bean.getMessage();
    if(propValue == null || context.shouldSendXSIType())
    {
      context.serialize(propQName, (Attributes) null, propValue, QName_1_6, true, (String) null);
    }
    else
    {
      context.simpleElement(propQName, (String) null, propValue.toString());
    }
    propQName = QName_3_18;
    propValue = bean.getLocalizedMessage();
    if(propValue == null || context.shouldSendXSIType())
    {
      context.serialize(propQName, (Attributes) null, propValue, QName_1_6, true, (String) null);
    }
    else
    {
      context.simpleElement(propQName, (String) null, propValue.toString());
    }
    propQName = QName_3_19;
    propValue = bean.getSymptomData();
    // A null array writes no element. Otherwise every entry repeats the same symptomData element
    // name, so an array of two strings yields two sibling symptomData elements. Each entry takes
    // the same null or xsi:type choice as the single string fields, and java.lang.reflect.Array
    // lets this loop read any array type.
    if(propValue != null)
    {
      for(int i = 0;i < Array.getLength(propValue); i++)
      {
        if(Array.get(propValue, i) == null || context.shouldSendXSIType())
        {
          context.serialize(propQName, (Attributes) null, Array.get(propValue, i), QName_1_6, true, (String) null);
        }
        else
        {
          context.simpleElement(propQName, (String) null, Array.get(propValue, i).toString());
        }
      }
    }
    propQName = QName_3_20;
    propValue = bean.getServiceParameterErrors();
    // Each entry is serialized with the ServiceParameterError type, one repeated
    // serviceParameterErrors element per entry. A null array writes nothing.
    if(propValue != null)
    {
      for(int i = 0;i < Array.getLength(propValue); i++)
      {
        context.serialize(propQName, (Attributes) null, Array.get(propValue, i), QName_3_22, true, (String) null);
      }
    }
    propQName = QName_3_21;
    // recoverable is boxed and always written last with xsd:boolean.
    propValue = new Boolean(bean.isRecoverable());
    context.serialize(propQName, (Attributes) null, propValue, QName_1_7, true, (String) null);
  }
}
