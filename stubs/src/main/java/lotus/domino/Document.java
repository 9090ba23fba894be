// Stand-in for TODO.
package lotus.domino;

public class Document {
}
