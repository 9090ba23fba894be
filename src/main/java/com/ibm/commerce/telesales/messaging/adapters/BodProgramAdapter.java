package com.ibm.commerce.telesales.messaging.adapters;

import com.ibm.commerce.adapter.SessionContext;
import com.ibm.commerce.adapter.nonhttp.NonHttpAdapter;
import com.ibm.commerce.adapter.nonhttp.NonHttpAdapterFactory;
import com.ibm.commerce.adapter.nonhttp.NonHttpAdapterImpl;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.CommandProperty;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.programadapter.ProgramAdapterDesc;
import com.ibm.commerce.programadapter.messagemapper.MessageMapperGroup;
import com.ibm.commerce.programadapter.security.DummyProgramAdapterSessionContext;
import com.ibm.commerce.programadapter.security.ProgramAdapterSessionContext;
import com.ibm.commerce.ras.ECTrace;

import java.util.Enumeration;
import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Non-HTTP program adapter that creates a new adapter instance for every
 * incoming request whose format is recognised by one of the configured
 * message mappers. It also carries the request and response BOD documents.
 */
public class BodProgramAdapter extends NonHttpAdapterImpl implements
        NonHttpAdapter, NonHttpAdapterFactory {

    public static final String COPYRIGHT =
            "(c) Copyright International Business Machines Corporation 2000,2001,2003";

    // method name constants
    public static final String _STR_THISCLASS = "com.ibm.commerce.programadapter.ProgramAdapter";

    public static final String _STR_CREATEADAPTER =
            "createAdapter(Object, Object, TypedProperty)";
    public static final String _STR_INITFACTORY = "initFactory(Element)";
    public static final String _STR_SETCOMMANDPROPERTIES =
            "setCommandProperties(CommandProperty)";
    public static final String _STR_VALIDATEDEVICEFORMAT =
            "validateDeviceFormat(Object)";
    /**
     * The request BOD is the request message when the message is a parsed document (createAdapter
     * fills it); the response BOD is set by the view command that builds the reply.
     */
    private Document requestBod = null;
    private Document responseBod = null;

    /**
     * Check for device format. Always returns false.
     */
    public boolean checkDeviceFormat(Object req, TypedProperty property) {
        // Format detection is left entirely to createAdapter through validateDeviceFormat; this
        // check never accepts a request.
        return false;
    }

    /**
     * Creates a new adapter instance for the given request, or returns null
     * if the request format is not supported or the adapter cannot be built.
     * 
     * @return a new instance of an adapter
     */
    public NonHttpAdapter createAdapter(
            Object request,
            Object response,
            TypedProperty context) {

        // set trace entry
        final String _METHOD_NAME_ = _STR_CREATEADAPTER;
        ECTrace.entry(21L,
                _STR_THISCLASS,
                _METHOD_NAME_);

        BodProgramAdapter adapter = null;
        // retrieve command properties from request

        CommandProperty cmdProperties = null;
        // A null here means no configured message mapper produced command properties, so the
        // request is refused before any adapter is built.
        cmdProperties = this.validateDeviceFormat(request);
        if (cmdProperties == null) {
            ECTrace.exit(21L,
                    _STR_THISCLASS,
                    _METHOD_NAME_ + " (false)");
            return null;
        }
        // create new instance of the adapter
        try {
            // A fresh instance is built from the runtime class, so a subclass factory yields
            // adapters of its own type; the subclass needs a public no-argument constructor or the
            // catch below returns null.
            adapter = (BodProgramAdapter) this.getClass().newInstance();
            // initialize the command properties of the adapter
            adapter.setRequest(request);
            if (request instanceof Document) {
                adapter.setRequestBod((Document) request);
            }
            adapter.setResponse(response);
            TypedProperty reqProp = cmdProperties.getRequestProperties();
            // The command name must be non-null here, otherwise the resulting exception is caught
            // below and the whole adapter creation returns null.
            if (cmdProperties.getCommandName().equalsIgnoreCase(
                    "OrderItemUpdate")) {

                // For OrderItemUpdate the incoming orderItemId request property is dropped before
                // the properties reach the new adapter; this changes the property object held by
                // cmdProperties itself.
                reqProp.remove("orderItemId");
            }
            adapter.setRequestProperties(reqProp);
            // The new adapter shares this factory's description, which initFactory must have set
            // first; setCommandProperties below relies on it to build the session context.
            adapter.setAdapterDesc(super.desc);

            // set commands to be invoked in this adapter (based on command
            // properties)
            adapter.setCommandProperties(cmdProperties);

            // trace adapter creation exit
            ECTrace.exit(21L,
                    _STR_THISCLASS,
                    _METHOD_NAME_);
            return (adapter);
        } catch (Exception e) {
            // Any failure while building or configuring the adapter is swallowed and reported to
            // the caller only as a null adapter.
            ECTrace.exit(21L,
                    _STR_THISCLASS,
                    _METHOD_NAME_);
            return null;
        } // catch
    }

    /**
     * Creates the adapter description from the given configuration element.
     */
    public void initFactory(Element adapterNode) throws Exception {

        // create the description object associated with xml element
        // that was passed in
        super.desc = new ProgramAdapterDesc();
        super.desc.init(adapterNode);
    }

    /**
     * Records whether the session context reported an error.
     * 
     * @return always true
     */
    public boolean preInvokeCommand(CommandContext commandContext)
            throws ECException {

        // check to ensure that some handleable error has not occured
        if (super.didExceptionHappen == false) {
            // Once an error has been recorded it stays recorded; the session context is asked only
            // while no exception has yet been noted.
            super.didExceptionHappen =
                    ((ProgramAdapterSessionContext) super.sessionContext).didErrorOccur();
        } // if
        return true;
    }

    /**
     * Records whether the session context reported an error and marks the
     * response as not necessary.
     * 
     * @return always true
     */
    public boolean processResponse(
            CommandContext commandContext,
            TypedProperty props)
            throws ECException {

        // check to ensure that some handleable error has not occured
        if (super.didExceptionHappen == false) {
            super.didExceptionHappen =
                    ((ProgramAdapterSessionContext) super.sessionContext).didErrorOccur();
        } // if

        // this program adapter will handle the return of the request
        commandContext.setResponseNecessary(false);

        return true;
    }

    /**
     * Sets the command properties and, if no session context exists yet,
     * creates one from the adapter description.
     */
    public void setCommandProperties(CommandProperty commandProperties) {

        // set trace entry
        final String _METHOD_NAME_ = _STR_SETCOMMANDPROPERTIES;
        ECTrace.entry(21L,
                _STR_THISCLASS,
                _METHOD_NAME_);

        super.commandProperties = commandProperties;
        ECTrace.trace(21L,
                _STR_THISCLASS,
                _METHOD_NAME_,
                "command properties = " + super.commandProperties);

        // The session context is created only once per adapter; later calls update the command
        // properties but leave an existing context and request properties as they are.
        if (super.sessionContext == null) {
            // try to create a new session context of the type configured in
            // the adapter description; fall back to a dummy one on failure
            try {
                // The configured session context serves only as a template: a new instance of its
                // class is made per adapter, so that class needs a public no-argument constructor.
                super.sessionContext =
                        (SessionContext) ((ProgramAdapterDesc) super.desc).getSessionContext().getClass().newInstance();
                ((ProgramAdapterSessionContext) super.sessionContext).setRequest(super.req);
                ((ProgramAdapterSessionContext) super.sessionContext).setResponse(super.resp);
                ((ProgramAdapterSessionContext) super.sessionContext).setCommandProperty(super.commandProperties);
                // After the session context has seen the command properties, its copy becomes
                // authoritative, so the adapter adopts it along with its request properties.
                super.commandProperties = ((ProgramAdapterSessionContext) super.sessionContext).getCommandProperty();
                super.requestProperties = super.commandProperties.getRequestProperties();
            } catch (Exception e) {
                ECTrace.trace(21L,
                        _STR_THISCLASS,
                        _METHOD_NAME_,
                        "exception with creating a new instance of the session context");
                // On any failure the dummy context is used and the originally passed properties
                // are restored, because the failed block may already have replaced them.
                super.sessionContext = new DummyProgramAdapterSessionContext();
                super.commandProperties = commandProperties;
                super.requestProperties = super.commandProperties.getRequestProperties();
            }
        }

        ECTrace.trace(21L,
                _STR_THISCLASS,
                _METHOD_NAME_,
                "command properties = " + super.commandProperties);
        ECTrace.exit(21L,
                _STR_THISCLASS,
                _METHOD_NAME_);

    } // method setCommandProperties

    /**
     * validateDeviceFormat determines whether or not an incoming request
     * is supported by this program adapter. This method will loop through
     * the message mappers. If any one of them is able to generate a command
     * property object for the request, then the request format is determined
     * to be supported. If the format of the request is not supported, then
     * the method returns null.
     * 
     * @return CommandProperty object or null
     */
    public CommandProperty validateDeviceFormat(Object request) {

        // set trace entry
        final String _METHOD_NAME_ = _STR_VALIDATEDEVICEFORMAT;
        ECTrace.entry(21L,
                _STR_THISCLASS,
                _METHOD_NAME_);

        try {
            // initialize an instance of an object
            CommandProperty commandProperty = null;

            // retrieve message mappers (ProgramAdapterDesc)

            Vector messageMappers = null;
            Enumeration mappers = null;
            messageMappers = ((ProgramAdapterDesc) super.desc).getMessageMappers();

            // With no mappers configured the loop is skipped and commandProperty stays null, so
            // null is returned here too.
            if (messageMappers != null)
                mappers = messageMappers.elements();

            if (mappers != null)
            {

                // try message mappers until one parses the
                // request XML message
                while (mappers.hasMoreElements()
                        && (commandProperty == null)) {
                    String mapperName = (String) mappers.nextElement();

                    commandProperty =
                            MessageMapperGroup.getObjectForMessage(request,
                                    mapperName);
                } // while

                // return null if the message cannot be handled
                if (commandProperty == null) {
                    ECTrace.exit(21L,
                            _STR_THISCLASS,
                            _METHOD_NAME_);
                    return null;
                } // if
            }

            // trace exit
            ECTrace.exit(21L,
                    _STR_THISCLASS,
                    _METHOD_NAME_);
            return commandProperty;
        } catch (Exception e) {

            // if processing cannot continue because of some exception
            // in the parsing process, then return null
            ECTrace.exit(21L,
                    _STR_THISCLASS,
                    _METHOD_NAME_);
            // A parse failure in any mapper ends the search at once and yields null, even if a
            // later mapper could have handled the request.
            return null;
        } // catch
    }

    public Document getRequestBod() {
        return requestBod;
    }

    public Document getResponseBod() {
        return responseBod;
    }

    public void setRequestBod(Document document) {
        requestBod = document;
    }

    public void setResponseBod(Document document) {
        responseBod = document;
    }

}
