// Stand-in for the J2ME web services (JSR-172) client API: a named element of a message with its type and occurrences.
package javax.microedition.xml.rpc;

import javax.xml.namespace.QName;

public class Element extends Type {

	public static final int UNBOUNDED = -1;

	public final QName name;
	public final Type contentType;
	public final int minOccurs;
	public final int maxOccurs;
	public final boolean isNillable;
	public final boolean isArray;
	public final boolean isOptional;

	public Element(QName name, Type type, int minOccurs, int maxOccurs, boolean nillable) {
		super(9);
		this.name = name;
		this.contentType = type;
		this.minOccurs = minOccurs;
		this.maxOccurs = maxOccurs;
		this.isNillable = nillable;
		this.isArray = maxOccurs > 1 || maxOccurs == UNBOUNDED;
		this.isOptional = minOccurs == 0;
	}

	public Element(QName name, Type type) {
		this(name, type, 1, 1, false);
	}
}
