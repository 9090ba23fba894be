// Stand-in for the J2ME web services (JSR-172) client API: an operation of a service with its input and output elements and call properties; no SOAP runtime is present to send the call.
package javax.microedition.xml.rpc;

import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;
import javax.xml.rpc.JAXRPCException;

public class Operation {

	private final QName name;
	private final Element input;
	private final Element output;
	private final Map<String, String> properties = new HashMap<String, String>();

	protected Operation(QName name, Element input, Element output) {
		this.name = name;
		this.input = input;
		this.output = output;
	}

	public static Operation newInstance(QName name, Element input, Element output) {
		return new Operation(name, input, output);
	}

	public void setProperty(String name, String value) {
		properties.put(name, value);
	}

	public Object invoke(Object inParams) throws JAXRPCException {
		throw new JAXRPCException("Operation " + name + " cannot be sent to "
				+ properties.get("javax.xml.rpc.service.endpoint.address") + ": no SOAP runtime is present");
	}
}
