package com.ibm.hrl.utils.HTMLParse;

import java.io.FileInputStream;
import java.util.Vector;

/** Parser that skips element attributes as well as script, applet,
 * dfn, style, code and variable sections, keeps the title separated and
 * the emphasized text apart. It provides a fast, basic HTML parse, without having 
 * code references in the output text.*/
public class HTMLParse {
    
   
    
  /** The title of the page*/
  String  title;

  /** The links from the page.*/
  Vector  links ;

  /** The fragements found in the page with
   * a sentence ending mark.*/
  Vector  fragements ;


  /** Arrays of characters with the parsed text saved in it. */
  char[][] types ;

  /** Values for the different types of text that can be parsed.  */
  final public static int REG_TYPE =0;
  final public static int MID_TYPE =1 ;
  final public static int STRONG_TYPE =2 ;
  final public static int TITLE_TYPE =3 ;
  final public static int N_TYPES =4 ;

  /** A scratch place to put the page chars.*/
  private char[] scratch;

  /** Lengths for each of the types and for fragements. */
  private int[] lengths;

  /** The origial page in string lower case format. */
  private String strPage;

  /** keeps track of what are we echoing. */
  private int echoFlags;

 

  /** Trace object for debuging and statistic tracking.*/
  private Trace trace;

  // Character classes for the tokenizer.

    /** The character class of each character below 0x100. */
    static int [] typeDic = new int [256] ;

  /** Some text that has no 'special' characters in it.*/
  private final static int NOTAG = 0;
  /** An escape route for an escape sequence.*/
  private final static int ESC = 1;

    /** A tag, html tag, url. */
    private final static int TAG = 2;

    /** Ends a tag name or a reference, like whitespace, '#', '>' or '"'. */
    final static int ENDREF = 3;
    
    /** The maximum size possible for an escape representation. */
    private final static int MAX_ESC = 5;

    /** Escape sequences to be replaced. */
    private static String[] escapes = {"nbsp","lt","gt","amp","quot","reg",
				       "copy"};
    /** The values to replace the respective escapes above.  */
    private static char [] [] to = {{' '},{'<'},{'>'},{'&'},{'"'},
			      {'(', 'r', ')'},{'(', 'c', ')'}};

    static {
	for (char i = 0; i < 0x100; i++)
	   if (Character.isWhitespace(i))
		typeDic[i] = ENDREF;
	    else
		typeDic[i] = NOTAG;
	typeDic['&'] = ESC;
	typeDic['#'] = typeDic['>'] = ENDREF;
	    typeDic['"'] = ENDREF;
	typeDic['<'] = TAG;
    }

    /** Constructor, accepts the current page to parse and the trace object*/
    public HTMLParse(StringBuffer page, Trace trace) {
	this.trace = trace;
	title = null;
	links = new Vector();
	fragements = new Vector();
	lengths = new int [N_TYPES];
	types = new char [N_TYPES] [];
	for (int i = 0; i < N_TYPES; i++) {
	    // Each output buffer gets the page length, since plain text copies at most one char per
	    // page char; tag echo text and the '. ' markers are added on top of that.
	    types[i] = new char [page.length()];	// some safety measure =/
	    lengths[i] = 0;
	}
	// One extra slot holds a '>' sentinel, so scanning for a tag end or a tag name end always
	// stops inside the array, even on an unclosed tag at the end of the page.
	scratch=new char[page.length()+1];
	scratch[page.length()]='>';
	// Tag and escape lookups run on the lower-case copy; text that is written out is read from the
	// original-case page at the same index, so both must keep equal lengths.
	strPage = new String(page).toLowerCase();
        strPage.getChars(0,page.length(), scratch,0);
        // initially, echo out of all the page.
        echoFlags = 0;
	// Parse the stuff in
	parse(page);
	// Trim every buffer to its used length so the getters return only the parsed text.
	for (int i = 0; i < N_TYPES; i++) {
	    char [] tmp = new char [lengths[i]];
	    System.arraycopy(types[i],0,tmp,0,lengths[i]);
	    types[i] = tmp;
	}
    }

    /** Gets The fragements found in the page with
     * a sentence ending mark.
     * @returns a point to a vector of Fragement objects*/
    public Vector getFragements(){
	return  fragements;
    }

    /** Get the links.
     *@returns It retuns a <code>Vector</code> of
     * <code>SiteLinks.UnresolvedLink</code> with each link from the page. */
    public Vector getLinks() {
        return links;
    }

    /** Get the medium parsed text.
     *@returns It returns all the medium parsed text 
     * in the page as a <code>String</code>. */
    public String getMidText() {
        return new String (types[1]);
    }

    /** Get the strong parsed text.
     * @return All the strong parsed text in the page as a <code>String</code>. */
    public String getStrongText() {
        return new String (types[2]);
    }
    
    /** Gets the regular parsed test.
     *@returns The regular parsed text in the page as a <code>String</code>. */
    public String getText() {
        return new String (types[0]);
    }

    /** Get the title of the page.  */
    public String getTitle() {
        return title;
    }

    public static void main(String [] args) {
	// Reads at most 65000 bytes; if the read fails, length stays 0 and the page is empty.
	byte [] fileBytes = new byte[65000];
	int length = 0;
	if (args.length < 1) {
	    return;
	}
	try {
	    FileInputStream f = new FileInputStream(args[0]);
	    length = f.read(fileBytes);
	    f.close();
	} catch(Exception e) {
	    System.err.println(e);
	}
	Trace trace = new Trace();
	String fileText = new String(fileBytes,0,length);
	StringBuffer pageBuffer=new StringBuffer(fileText);	
	HTMLParse parser = new HTMLParse(pageBuffer,trace);
	System.out.println("printing the title");
	System.out.println(parser.getTitle());
	System.out.println("printing the regular parsed type:");
	System.out.println(parser.getText());
	System.out.println("printing the medium parsed type:");
	System.out.println(parser.getMidText());
	System.out.println("printing the strong parsed type:");
	System.out.println(parser.getStrongText());
	System.out.println("\n\nPrinting the fragements:\n");
	Vector frag=parser.getFragements();
	for(int i=0;i<frag.size();i++){
	    Fragement fr=(Fragement) frag.elementAt(i);
	    System.out.println(new StringBuffer(
		  fr.getContent()).append(" ").
		   append(fr.getType()).append(" ").
		   append(fr.isSentenceEnded()).toString());
	}	    
    }
    
    /** The main parsing function, goes on the page 
     * tries to do what it needs to do, it can handle if errors
     * occur on the way. It must be though. 
     * @param page a StringBuffer of the page in the same case
     * as the original page should be.*/
    public void parse(StringBuffer page){
        try {
            int echoState = 0;
            
            for (int p = 0; p < page.length(); ){
                // Chars above 0xFF are outside typeDic, so they count as plain text.
                int type = scratch [p] > 0xFF ? NOTAG : typeDic[scratch[p]];
                switch(type) {
		    case TAG:
		    {
                        HTMLTag tagAction = HTMLTag.defaultTagAction;	
                        int q;
                        p++;
                        // A tag name runs up to whitespace, '#', '>' or '"'; the '>' sentinel at
                        // the end of scratch stops the scan.
                        for (q = p; scratch[q] > 0xff ||
                                typeDic[scratch[q]] != ENDREF; q++);
                        // An empty name, as in "< " or "<>", falls back to the default action.
                        if (q > p) {	// We got something
                            String tagName = new String(scratch,p,q - p);
                            tagAction = HTMLTag.get(tagName);
                            if (tagAction == null) {
                                tagAction = HTMLTag.defaultTagAction;
                            }
                        }
                        boolean newSent=false;
			p = tagAction.perform(this, q, scratch, strPage, page);
                        // Switching text type writes a ". " break into the new type, so text from
                        // separate runs does not merge into one sentence.
                        if(tagAction.newEchoType != N_TYPES){
			    echoState = tagAction.newEchoType;
			    types[echoState][lengths[echoState]] = '.';
			    lengths[echoState]++;
			    types[echoState][lengths[echoState]] = ' ';
			    lengths[echoState]++;}
			if (tagAction.echoText != null) {
                            // the text we need to print
                            for (q = 0; q < tagAction.echoText.length; q++) {
				types[echoState][lengths[echoState]] =
				    tagAction.echoText[q];
				lengths[echoState]++;

				// If not regular text, also echo to regular text place
				if(echoState!=REG_TYPE){
                                    types[REG_TYPE][lengths[REG_TYPE]] =
                                        tagAction.echoText[q];
                                    lengths[REG_TYPE]++;}

                            }

                        }

		/* outside medium text, the fragement is taken
                       to end a sentence*/
                        if(echoState!=MID_TYPE){
		       	   newSent=true;}

			// Only tags that both switch type and carry echo text become fragments; for example a
			// title with "Home" gives ". Home . " with TITLE_TYPE.
			if(tagAction.newEchoType != N_TYPES &&
                                tagAction.echoText!=null)
                            fragements.add(new 
                                Fragement(tagAction.echoText,echoState,newSent));
		        break;
		    }
		    default:
		    {
			types[echoState][lengths[echoState]] = page.charAt(p);
			lengths[echoState]++;
			if(echoState!=REG_TYPE){
                            types[REG_TYPE][lengths[REG_TYPE]] = page.charAt(p);
                            lengths[REG_TYPE]++;}
			p++;
			break;
		    }
		    case ESC:
		    {
			p += resolveEscape(page,p,echoState);
                        break;
		    }
		}
	    }

	} catch(Exception e) {
    
	    trace.write("HTML !!! in main parse function.",
			1024L);
	    trace.write("HTML !!! " + e.toString(), 1024L);

	}
    }
    
    /** Resolve the escape sequence inside the temporary array at
     * <code>place</code>.
     * @return The next 'unrelated' place in array. */
    int replaceEscape(char[] area, int place) {
	if (place + 1 < area.length &&  area[place+1] == '#') {
	    char replace = 0;
	    int q;
	    for (q = place+2; q < area.length && area[q] != ';';
		    q++) {
		// A non-digit in a numeric escape leaves it untouched, and the caller moves past the '&'.
		if (Character.isDigit(area[q]) == false) {
		    return place;
		}
		// Builds the value in decimal and wraps within char range; "&#65;" gives 'A'.
		replace = (char)(replace * 10 + area[q]-'0');
	    }
	    area[place++] = replace;
	    while (place < q) {
		area[place++] = ' ';
	    }
	    if (place < area.length) {
		area[place] = ' ';
	    }
	    return place;
	}
	int offset =1;
	for (; place + offset < area.length &&
                area[place+offset] != ';'; offset++);
	if (offset > 1 && place + offset < area.length && 
		area[place+offset] == ';') {
	    String escSeq = new String(area,place+1,offset-1);
	    for (int i = 0; i < escapes.length; i++) {
		if (escapes[i].equals(escSeq)) {
		    int j;
		    for (j = 0; j < to[i].length; j++) {
			area[place+j] = to[i][j];
		    }
		    // Blanks the rest of the escape, the ';' included.
		    for (;j <= offset; j++) {
			area[place+j] = ' ';
		    }
		    return place + offset;
		}
	    }
	}
	return place+1;
    }

    /** Resolve the escape sequence ampersand points to.
     * Writes the replacement into the current text type, or the
     * ampersand itself if no such thing is possible.
     * @return The number of page characters consumed. */
     private int resolveEscape(StringBuffer page, int p, int echoState) {
	if (p+1 < scratch.length && scratch[p+1] == '#') {
	    char replace = 0;
	    int q;
	    for (q = p+2; q < scratch.length && scratch[q] != ';';
		    q++) {
		if (Character.isDigit(scratch[q]) == false) {
		    // A bad numeric escape is copied as a plain '&', one char consumed.
		    return 1;
		}
		replace = (char)(replace * 10 + scratch[q]-'0');
	    }
	    types[echoState][lengths[echoState]] = replace;
            lengths[echoState]++;
            // Consumes "&#", the digits and the ';'; "&#65;" returns 5.
            return q-p+1;
        }
        int offset = 1;
	// The name scan stops after MAX_ESC, so longer names such as "&nbsp;" still fit while unknown
	// long names are copied as text.
	for (; offset < MAX_ESC && p + offset < page.length() - 1 &&
                scratch[p+offset] != ';'; offset++);
	if (offset > 1 && scratch[p+offset] == ';') {
	    String escSeq = new String(scratch,p+1,offset-1);
	    for (int i = 0; i < escapes.length; i++) {
		if (escapes[i].equals(escSeq)) {
		    for (int j = 0; j < to[i].length; j++) {
			types[echoState][lengths[echoState]] = to[i][j];
			lengths[echoState]++;}
		    // Consumes '&', the name and ';'; "&amp;" returns 5.
		    return 2 + escapes[i].length();
                }
            }
        }
        types[echoState][lengths[echoState]] = page.charAt(p);
        lengths[echoState]++;
	return 1;
    }
}
