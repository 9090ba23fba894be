/*
 * Keeps the request's properties in one field that the setter overwrites and the getter hands back
 * as stored. A null is stored like any other value. The setter here declares no exception, so code
 * that holds this class rather than the interface need not catch one.
 */
package com.ibm.commerce.beans;

import com.ibm.commerce.datatype.TypedProperty;

/**
 * The base of input data beans: keeps the request's properties that the data bean manager hands
 * over. A page may set them to null before activating the bean again, so that the bean takes the
 * request's current properties.
 */
public class InputDataBeanImpl implements InputDataBean, java.io.Serializable {

   private static final long serialVersionUID = 1L;

   private TypedProperty requestProperties;

   public InputDataBeanImpl() {
   }

   public TypedProperty getRequestProperties() {
      return requestProperties;
   }

   public void setRequestProperties(TypedProperty requestProperties) {
      this.requestProperties = requestProperties;
   }
}
