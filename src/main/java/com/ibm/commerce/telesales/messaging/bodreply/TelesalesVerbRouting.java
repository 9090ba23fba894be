package com.ibm.commerce.telesales.messaging.bodreply;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;

import org.w3c.dom.Document;

/**
 *<br>
 * com.ibm.commerce.telesales.messaging.bodreply.TelesalesVerbRouting
 *
 ***/
  public interface TelesalesVerbRouting 
  {   
      /**
       * The name of this data in String format.
       **/
		static final String CLASS_NAME = "com.ibm.commerce.telesales.messaging.bodreply.TelesalesVerbRouting"; //$NON-NLS-1$
      /**
       * The copyright notice.
       **/
      static final String COPYRIGHT = "com.ibm.commerce.copyright.IBMCopyright.SHORT_COPYRIGHT"; //$NON-NLS-1$
      /**
       *  Get the request BOD.
       **/
		Document getReqBod_();  
		/**
       *  Get the property bag associated with the request BOD
       * @return the request properties
       **/
		TypedProperty getReqProp_();   
		/**
       *  Get the property bag associated with the response BOD
       * @return the response properties
       **/
		TypedProperty getRspProp_(); 
		/**
       *  Get the current command context.
       * @return the commonly used <code>CommandContext</code> data
       **/
		CommandContext getCmdCtxt_(); 
		/**
		 *  Build the reply BOD.
		**/
		Document bodBldrFactoryMthd();
   }
