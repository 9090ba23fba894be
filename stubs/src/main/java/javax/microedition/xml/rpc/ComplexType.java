// Stand-in for the J2ME web services (JSR-172) client API: a type made of a sequence of elements.
package javax.microedition.xml.rpc;

public class ComplexType extends Type {

	public Element[] elements;

	public ComplexType() {
		super(8);
	}
}
