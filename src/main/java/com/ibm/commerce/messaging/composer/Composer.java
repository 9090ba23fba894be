/*
 * Resolves a view name to a registered view command for the context's store and a device format.
 * It runs that command with the given parameters and returns the Record the command leaves under
 * the response property result. The constructor only stores its arguments, and all the work
 * happens in getURLRecordResult, which can be called repeatedly with different device formats. The
 * command context must not be null, since the store is always read from it.
 */
package com.ibm.commerce.messaging.composer;

import com.ibm.commerce.command.AbstractForwardViewCommand;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.messaging.viewcommands.MessagingViewCommand;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.registry.ViewRegistry;
import com.ibm.commerce.registry.ViewRegistryEntry;

import java.util.Vector;

import javax.resource.cci.Record;

/**
 * The composition service: composes the content of a view, such as a message
 * or a generated file, by running the messaging view command registered for
 * the view and returning what the view's JSP writes as a record.
 */
public class Composer
{
  private static final String CLASS_NAME = "com.ibm.commerce.messaging.composer.Composer";
  public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2001,2003";

  /** The response property of the view command that holds the composed record. */
  private static final String RESULT = "result";

  private String viewName_;
  private CommandContext commandContext_;
  private TypedProperty parameters_;

  /** The device formats, as Integer ids, that the view may be registered for. */
  private Vector deviceFormats_;

  /**
   * @param viewName       the name of the view to compose
   * @param commandContext the command context the view command runs in
   * @param parameters     the parameters passed to the view
   * @param deviceFormats  the device formats, as Integer ids, that can be used for the composition
   */
  public Composer(String viewName, CommandContext commandContext, TypedProperty parameters, Vector deviceFormats)
  {
    viewName_ = viewName;
    commandContext_ = commandContext;
    parameters_ = parameters;
    deviceFormats_ = deviceFormats;
  }

  /**
   * Composes the view for the given device format and returns the result. When the view
   * is not registered for that device format, the other device formats of this composer
   * are tried in their order.
   *
   * @param deviceFormatId the device format id
   * @return the composed content
   */
  public Record getURLRecordResult(Integer deviceFormatId) throws ECException
  {
    String methodName = "getURLRecordResult(Integer)";
    if ( ECTrace.traceEnabled( 24L ) )
      ECTrace.entry( 24L, CLASS_NAME, methodName );

    // The store from the command context selects both the registry entry and the command
    // implementation.
    Integer storeId = commandContext_.getStoreId();
    ViewRegistryEntry entry = ViewRegistry.singleton().find( viewName_, storeId, deviceFormatId );
    // The requested format is tried first, then each listed format in order until one matches. For
    // example, requesting 3 with the list [1, 2] tries 3, then 1, then 2, and the loop condition
    // stops at the first hit.
    if ( entry == null && deviceFormats_ != null ) {
      for ( int i = 0; i < deviceFormats_.size() && entry == null; i++ ) {
        entry = ViewRegistry.singleton().find( viewName_, storeId, (Integer)deviceFormats_.elementAt(i) );
      }
    }
    if ( entry == null ) {
      // Thrown only when no format finds the view; the view name is the message parameter.
      throw new ECApplicationException( ECMessage._ERR_VIEW_NAME_NOT_FOUND, CLASS_NAME, methodName,
                                        ECMessageHelper.generateMsgParms( viewName_ ) );
    }

    String interfaceName = entry.getInterfaceName();
    // A registry entry without an interface name runs the generic messaging view command.
    if ( interfaceName == null ) {
      interfaceName = MessagingViewCommand.NAME;
    }
    // Every implementation reached here must be a forward view command; any other type fails the
    // cast with ClassCastException.
    AbstractForwardViewCommand command =
      (AbstractForwardViewCommand)CommandFactory.createCommand( interfaceName, storeId );
    command.setCommandContext( commandContext_ );
    command.setDefaultProperties( entry.getDefaultProperties() );
    // A null parameter set is replaced by an empty one, so the command always has request
    // properties.
    command.setRequestProperties( parameters_ != null ? parameters_ : new TypedProperty() );
    command.execute();

    Record result = null;
    TypedProperty response = command.getResponseProperties();
    // A command that sets no response properties, or no result, yields null rather than an error.
    if ( response != null ) {
      result = (Record)response.get( RESULT );
    }

    if ( ECTrace.traceEnabled( 24L ) )
      ECTrace.exit( 24L, CLASS_NAME, methodName );
    return result;
  }
}
