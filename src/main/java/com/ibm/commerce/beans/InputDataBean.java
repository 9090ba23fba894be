/*
 * Declares a getter and a setter for the request's properties; the setter may throw, so an
 * implementation can refuse or process the properties as it takes them.
 */
package com.ibm.commerce.beans;

import com.ibm.commerce.datatype.TypedProperty;

/**
 * A data bean that takes its input from the request: the data bean manager hands it the request's
 * properties before the bean is populated.
 */
public interface InputDataBean extends DataBean {

   TypedProperty getRequestProperties();

   void setRequestProperties(TypedProperty requestProperties) throws Exception;
}
