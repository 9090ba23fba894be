package com.ibm.hrl.juru;

import com.ibm.hrl.database.DatabaseException;
import com.ibm.hrl.database.IntWrapper;
import com.ibm.hrl.juru.LanguageInterface.LangAttribute;
import com.ibm.hrl.juru.LanguageInterface.LangAttributeValue;
import com.ibm.hrl.juru.LanguageInterface.LanguageDescriptor;
import com.ibm.hrl.juru.storage.DeletableDocStorage;
import com.ibm.hrl.juru.storage.DocStorage;
import com.ibm.hrl.juru.storage.ForwardIndex;
import com.ibm.hrl.juru.storage.PoeForwardIndex;
import com.ibm.hrl.juru.storage.PoeStorage;
import com.ibm.hrl.juru.storage.PruneObject;
import com.ibm.hrl.juru.storage.Reorg;
import com.ibm.hrl.juru.storage.ReorgException;
import com.ibm.hrl.juru.storage.Storage;
import com.ibm.hrl.juru.storage.trie.TrieNodeId;
import com.ibm.hrl.juru.summarizer.SummaryInfo;
import com.ibm.hrl.utils.HTMLParse.HTMLParse;
import com.ibm.hrl.utils.HTMLParse.SiteLinks;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.DecimalFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

/**
 * Facade over one Storage (the inverted index and document metadata) and one ForwardIndex
 * (documents added but not yet inverted). Every index operation goes through these two fields, so
 * both must be set before any public method other than the static factories is called.
 */
public class Index {

    protected Storage storage = null;
    /**
     * Stays null when the index is opened read-only. Methods that touch it directly, such as
     * addDocument, build() and destroyIndex, must only be used on an index opened for indexing or
     * freshly created.
     */
    protected ForwardIndex forwardIndex = null;

    /**
     * Default constructor
     */
    protected Index() {
    }

    /**
     * Opens an existing Juru index.
     */
    public Index(String workDir, boolean openForIndexing) throws IOException, FileNotFoundException {
        File file = null;
        // Only a null workDir makes the File constructor throw NullPointerException. That
        // exception is turned into an IOException so callers see one checked failure type for a
        // bad directory.
        try {
            file = new File(workDir);
        } catch(NullPointerException e) {
            throw new IOException("open index -illegal working directory!");
        }
        // Whether a forward index is created is decided inside openStorage from openForIndexing.
        // The storage kind is read back from the language saved in workDir, not chosen by the
        // caller.
        openStorage(file, openForIndexing);
    }

    /**
     * This method adds the documents in the passed directory to the index.  If the directory contains sub-directories,
     * this method will recursively add the documents located in these sub-directories to the index.
     *
     * @param dir The directory where documents are located.
     */
    public void addDirectory(File dir) {
        addDirectory(dir, false);
    }

    /**
     * This method adds the documents in the passed directory to the index.  If the directory contains sub-directories,
     * this method will recursively add the documents located in these sub-directories to the index.
     * Documents are indexed, therefore this method may take some time to complete.
     *
     *@param dir the directory to scan. 
     *@param saveDate if true, each document is created with the
     *                last-modified date of its file.
     */
    public void addDirectory(File dir, boolean saveDate) {
        // A null dir, a path that is not a directory, or an unreadable directory all give a null
        // listing. In each case nothing is added and no error is raised.
        File[] files = (dir != null) ? dir.listFiles() : null;
        if ((files != null) && (files.length > 0)) {
            for (int j = 0; j < files.length; j++) {
                if (files[j].isDirectory()) {
                  // Recursion follows every subdirectory with no depth limit or cycle check. A
                  // directory reachable from itself would recurse until the stack overflows.
                  addDirectory(files[j], saveDate);
                } else {
                    System.out.println(files[j]);
                    // Each file is added on its own. A failure, including a duplicate name, is
                    // logged and the scan goes on, so one bad file never aborts the rest of the
                    // tree.
                    try {
			if (!saveDate) {
			  // The absolute path serves as the document name, so the same file reached twice is
			  // rejected as a duplicate by addDocument.
			  addDocument(new TextFileDocument(files[j].getAbsolutePath(), 
							   files[j].getAbsolutePath()));
			} else {
			  // The document is created with the file's last-modified time, which Date takes as
			  // milliseconds since the epoch.
			  addDocument(new TextFileDocument(files[j].getAbsolutePath(),
							   new Date(files[j].lastModified())));
			}
                    } catch (Exception e) {
                        System.err.println("Index.addDirectory: " + files[j] + " " + e.getMessage());
			e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Adds a single document to the forward index.
     *
     * @param doc The document to add. It can be any type of document, see {@link TextFileDocument}, {@link HTMLDocument}
     * @return the full Profile of the added document
     */
    public Profile addDocument(Document doc) throws IOException, JuruException, DocumentAlreadyExistsException {
        // The duplicate check looks only at the inverted storage. A name added to the forward
        // index but not yet built is not seen, so adding it again before build() is not rejected
        // here.
        if (isExist(doc.getName())) {
            throw new DocumentAlreadyExistsException(doc.getName());
        }
        // The document is only queued in the forward index. It becomes searchable only after
        // build() inverts the forward index into storage.
        return forwardIndex.addDocument(doc, storage.getLanguage());
    }

    /**
     * Adds a single document with the given content to the forward index.
     *
     * @param doc the Document to add.
     * @param docContent the Document's content.
     *
     * @return the full Profile of the added document
     */
    public Profile addDocument(Document doc, String docContent) throws IOException, JuruException,
                                                                       DocumentAlreadyExistsException {
        if (isExist(doc.getName())) {
            throw new DocumentAlreadyExistsException(doc.getName());
        }
        return forwardIndex.addDocument(doc, docContent, storage.getLanguage());
    }

    /**
     * Adds a single document to the index with meta-information about the topics that the document can be categorized
     * as.
     *
     * @param doc Document to add to the index
     * @param content The text of the Document to add
     * @param categories the categories of the document.
     * @return the full Profile of the added document
     */
    public Profile addDocument(Document doc, String content, String[] categories) throws JuruException, IOException,
                                                                                         DocumentAlreadyExistsException {
        // Categories are folded into the content string itself. The encoded text is then indexed
        // like ordinary content through the two-argument addDocument, which also performs the
        // duplicate check.
        ContentEncoder encoder = new ContentEncoder(content);
        encoder.setCategories(categories);
        return addDocument(doc, encoder.encodeContent(""));
    }

    /**
     * Adds a single document to the index with meta-information about the topics that the document can be categorized
     * as and the folders that the document can be found in.
     *
     * @param doc Document to add.
     * @param content The text of the document.
     * @param categories the categories of the document.
     * @param folders A vector of strings. Each string represents a unique hierarchy path to a folder.
     *   The path hierarchy is as a file system path, e.g., Documents and Settings/Folder/Sub-Folder
     * @return the full Profile of the document.
     */
    public Profile addDocument(Document doc, String content, String[] categories, String[] folders) throws JuruException,
                                                                                                              IOException,
                                                                                                              DocumentAlreadyExistsException {
        // Same encoding as the categories-only overload, with folder paths added. A query can then
        // restrict by folder, as test8 does with folders2.
        ContentEncoder encoder = new ContentEncoder(content);
        encoder.setCategories(categories);
        encoder.setFolders(folders);
        return addDocument(doc, encoder.encodeContent(""));
    }

    /**   
     * Returns an array of at most num best words in the index.
     *@param       num     the desired number of words.
     *@return              the array of words.
     */    
    public String[] bestWords(int num)
    {
      return storage.bestWords(num);
    }


    /**
     * Creates an inverted index for the documents that exist in the forward index,
     * then starts a new forward index.
     */
    public void build() throws IOException {
        // Order matters. The forward index is inverted into storage first, then closed, then
        // replaced by a fresh empty one in the same work directory, so documents added afterwards
        // start a new batch. A Poe-based index gets a new PoeForwardIndex, any other a plain
        // ForwardIndex.
        storage.invertIndex(forwardIndex);
        forwardIndex.close();
        forwardIndex = newForwardIndex(storage.getWorkDir());
    }

    /**
     * A new empty forward index in dir of the type that matches the storage: a PoeForwardIndex for
     * a PoeStorage, a plain ForwardIndex for any other.
     */
    private ForwardIndex newForwardIndex(File dir) throws IOException {
        return (storage instanceof PoeStorage) ? PoeForwardIndex.createPoeForwardIndex(dir)
                                               : ForwardIndex.createForwardIndex(dir);
    }

    /**
     * Creates an inverted index for the documents that exist in the given forward index.
     * @param fi The forward index from which to generate the new inverted index
     */
    public void build(ForwardIndex fi) throws IOException {
        storage.invertIndex(fi);
    }

    /**
     * Closes the Juru scope storage and the forward index storage. After closing the storage, it must be reopened
     * if further actions are to be performed on the index.
     */
    public void close() throws IOException {
        // Storage is closed unconditionally. The forward index is closed only if one exists,
        // because read-only opens never create it.
        storage.close();
        if (forwardIndex != null) {
            forwardIndex.close();
        }
    }

    /**
     * Returns at most num completions for pref.
     *@param     pref    prefix to complete.
     *@param     num     maximum number of results.
     *@return            array of completed words.
     */
    public String[] complete(String pref,int num) {
        return storage.complete(pref, num);
    }

    /**
     * Returns an enumeration of the completions of the given prefix.
     *
     * @param     pref    prefix to complete.
     * @return            enumeration of completed words.
     */
    public Enumeration completion(String pref) {
        return storage.completion(pref);
    }


    /**
     * Creates a new Juru index with the given scope language to be used in stemming and stop words filtering
     * of the text during document tokenization.
     *
     * @param work_dir The directory where the index is to be created
     * @param lang An initialized {@link Language} object to be used during tokenization of the documents
     */
    public static Index createIndex(File work_dir,Language lang) throws IOException {
        // The no-argument constructor leaves both fields null, and createStorage fills them before
        // the index is returned.
        Index i=new Index();
        i.createStorage(work_dir, lang);
        return i;
    }

    /**
     * Creates a new Juru index with the given scope language parameters.
     *
     * @param work_dir The directory where the index is to be created
     * @param lp The configuration parameters to be used in creating the scope language for tokenization
     */
    public static Index createIndex(String work_dir,LanguageParam lp) throws IOException {
        Language lang = Language.createLanguage(lp);
	return createIndex(new File(work_dir), lang);
    }

    /**
     * Creates a new Juru index with a default scope language and the given stop words
     * to be used during tokenization of the documents
     *
     * @param work_dir The directory where the index is to be created
     * @param stopword A hash table where stopwords are the keys
     */    
    public static Index createIndex(String work_dir, Hashtable stopword) throws IOException {
      // Builds a stemmed language from the given stopword keys. An empty table means no stopwords,
      // as in test8.
      StemmedLanguage lang=new StemmedLanguage(stopword);	
      return createIndex(new File(work_dir), lang);
    }


    /**
     * A PoeLanguage needs the paired PoeStorage and PoeForwardIndex. Every other language uses the
     * generic pair. The forward index here is always created, so a new index is ready for
     * indexing.
     */
    protected void createStorage(File workDir, Language lang) throws IOException
    {
      if (lang instanceof PoeLanguage) {
        storage=PoeStorage.createPoeStorage(workDir, (PoeLanguage)lang);
        forwardIndex=PoeForwardIndex.createPoeForwardIndex(workDir);
      }
      else {
	storage = Storage.createStorage(workDir, lang);
	forwardIndex = ForwardIndex.createForwardIndex(workDir);
      }
    }


    /**
     * Closes the forward index and destroys the scope storage.
     */
    public void destroyIndex() throws IOException {
        // Unlike close(), forwardIndex is used without a null check. This needs an index opened
        // for indexing; on a read-only index the call fails with NullPointerException before the
        // storage is destroyed.
        forwardIndex.close();
        storage.destroyStorage();
    }

    /**
     *   get the average document word count 
     *   @return                average document length.
     */
    public double getAverageDocumentLength()
    {
	return storage.getAverageDocumentLength();
    }

    /**
     * Returns the DocInfo of the given doc_id.
     * @param doc_id document id.
     * @return      the DocInfo for doc_id in the scope storage.
     */
    DocInfo getDocInfo(int doc_id) throws DocumentDoesNotExistException {
        return storage.getDocInfo(doc_id);
    }

    public DocStorage getDocStorage()
    {
       return storage.getDocStorage();
    }


    /**
     * Returns an object indexed by propertyName and
     * built from documentName.
     * @param  documentName    name of document.
     * @param  propertyName    name of document property.
     * @return                 the  document property value .
     */
     public Object getDocumentProperty(String documentName,String propertyName)
     {
	return storage.getDocumentProperty(documentName,propertyName);
     }


    /**
     * Returns the language being used with the scope storage.
     *
     * @return the Language object for this storage.
     */
    public Language getLanguage() {
        return storage.getLanguage();
    }

    /**
     *   Return the number of Removed docs from the index
     *   @return                   count of removed docs.
     */
    public int getNumOfRemovedDocs()
    {
	return storage.getNumOfRemovedDocs();
    }


    /**
     * Returns the Posting object of the given keyword.
     *
     * @param kw the keyword which the Posting is to be retrieved. This keyword is also inserted into the returned
     *   Posting object.
     * @return the Posting of the keyword, or null if the storage has none.
     */
    Posting getPosting(Keyword kw) throws IOException {
        // The keyword is attached to the returned posting so callers can tell which term it
        // belongs to. A null posting is passed back as is.
        Posting ret = storage.getPosting(kw);
        if (ret != null)
            ret.setKeyword(kw);
        return ret;
    }

    public Storage getStorage() {
        return storage;
    }

    /**
     * Returns the total number of documents in this scope storage.
     * @return the total number of documents in this scope storage.
     */
    public int getTotalDocs() {
        return storage.getTotalDocs();
    }

    /**
     * Returns the total number of documents that contains the given keyword.
     *
     * @param kw the keyword to examine in the scope storage.
     * @return the total number of documents that contains the given keyword.
     */
    public int getTotalDocs(Keyword kw) throws IOException {
        return storage.getTotalDocs(kw);
    }

    /**
     * Returns the total number of occurrences of all the keywords 
     * in this index - size of the index.
     * @return the total number of occurrences of all the keywords in this index - size of the index.
     */
    public long getTotalKWCount() {
	return storage.getTotalKWCount();
    }


    /**
     * Returns the total number of linguistic atoms in this index.
     * @return the total number of linguistic atoms in this index.
     */
    public long getTotalLACount() {
	return storage.getTotalLACount();
    }

    /**
     * Returns the total number of occurrences of the given word in this index.
     * @param word the keyword to examinte.
     * @return the total number of occurrences of the given word in this index.
     */
    public int getTotalOcc(String word) {
        return storage.getTotalOcc(word);
    }

    /**
     * Returns the total number of unique keywords in this index.
     * @return the total number of unique keywords in this index.
     */
    public int getUniqueKWCount() {
	return storage.getUniqueKWCount();
    }

    /**
     * Returns the working directory for the scope storage.
     *
     * @return the working directory for the scope storage.
     */
    public File getWorkDir() {
        return storage.getWorkDir();
    }

    /**
     *   check if the document docName is already in
     *   the storage.
     *   @param docName the name of the document to test for existence.
     *   @return                        true iff the document docNmame exists.
     */
    public boolean isExist(String docName)
    {
	return storage.isExist(docName);
    }

  /**************** tests *****************/

    /**
     * Test program.
     */
    public static void main(String[] args) {

        // The stopwords file and at least one document directory are required on top of the index
        // directory.
        if (args.length < 3) {
          System.out.println("usage: java juru.Index <index dir> <stop-words file> <documents dir> <documents dir> ..." +
                    "<documents dir> ");
          return;
        }

		// the index directory
		String indexDirectory = args[0];
        
	// the list of stop words
	String stopwordsFile = args[1];
		
	// the documents' directories
	String[] otherArgs = new String[args.length - 2];
	// Copies args[2..] so the test receives only the document directories. For example, four
	// arguments give a two-element array.
	for (int i = 2; i < args.length; i++)
		otherArgs[i - 2] = args[i];
           
           // Builds a stemmed index of the documents in the first documents directory.
           test2(indexDirectory, stopwordsFile, otherArgs); 
    }
    
    
    // Instantiate the storage using the language stored at creation time.
    protected void openStorage(File workDir, boolean openForIndexing) throws IOException, FileNotFoundException {
        Language lang = Storage.readLanguage(workDir);
        if (lang instanceof PoeLanguage) {
            storage = new PoeStorage(workDir, (PoeLanguage) lang, openForIndexing);
            // A forward index is made only when opening for indexing. A read-only open leaves
            // forwardIndex null.
            if (openForIndexing)
                forwardIndex = PoeForwardIndex.createPoeForwardIndex(workDir);
        }
        else {
            storage = new Storage(workDir, lang, openForIndexing);
            if (openForIndexing)
                forwardIndex = ForwardIndex.createForwardIndex(workDir);
        }
    }

    /**
     * Writes all index terms to given writer.
     *  Note that the printing process can be time and memory consuming!
     *@param         out     a Writer to which the terms will be written.
     */
    public void printAllIndexTerms(PrintWriter out)
    {
      // Walks every term held in storage. Each element is cast to IndexTerm, and only its
      // keyword's word is printed.
      for (Enumeration e=storage.elements();e.hasMoreElements(); ) {
        IndexTerm term=(IndexTerm)e.nextElement();
        out.println(term.getKeyword().getWord());        
      }
      out.flush();
    }

    /**
     * Writes the id and number of each document in the database.
     * @param         out     a Writer to which the names of the documents in
     * the database will be written
     */

  public void printDocNames(PrintWriter out)
  {
    try{
      DocStorage ds = this.getDocStorage();
      // Only a DeletableDocStorage can list its documents. Any other storage prints a notice
      // instead of failing.
      if (ds instanceof DeletableDocStorage) {
        Iterator it=((DeletableDocStorage)ds).iterator();
        while(it.hasNext()) {
          IntWrapper iw = (IntWrapper)it.next();
          // Each line holds the wrapper's id followed by its int value, separated by a space.
          out.println("" + iw.getID() + " " + iw.getInt());
        }
      } else {
        out.println("This index does not support this method");
      }
    }catch(DatabaseException de){
       System.out.println("ThinDB exception during iteration over doc names " + de);
    }
  }



	/**
	 * Prunes the index into a new storage built in dest.
	 * The index must be open in READ_ONLY mode.
	 * @param  maxBucketSize pruning parameter k.
	 * @param  maxExistFraction pruning parameter epsilon.
	 * @param  dest the name of the directory in which the pruned storage is to be built.
	 */
  public void prune(int maxBucketSize, double maxExistFraction, String dest)
  throws IOException, JuruException, DocumentDoesNotExistException
  {

    // Pruning reads the whole storage while building a new one. It is refused unless the source is
    // open read-only, so nothing changes underneath it.
    if(!storage.isReadOnlyMode())
      throw new JuruException("Pruning must be in READ_ONLY mode");
    PruneObject p= new PruneObject(storage);
    Storage newStorage = p.prune(maxBucketSize, maxExistFraction, dest);
    // The pruned storage is written to dest and closed right away. It is not attached to this
    // index; open it with new Index(dest, ...) to use it.
    newStorage.close();
  }


	/**
	 * If you use a big index, use this prune method.
	 * It reduces the lexicon memory before pruning.
	 * The index must be open in READ_ONLY mode.
	 * @param  maxBucketSize pruning parameter k.
	 * @param  maxExistFraction pruning parameter epsilon.
	 * @param  dest the name of the directory in which the pruned storage is to be built.
	 */
  public void pruneBigIndex(int maxBucketSize, double maxExistFraction, String dest)
  throws IOException, JuruException, DocumentDoesNotExistException
  {

    if(!storage.isReadOnlyMode())
      throw new JuruException("Pruning must be in READ_ONLY mode");

    // Lexicon memory is reduced before pruning, which is what sets this path apart from prune for
    // large indexes.
    storage.reduceLexiconMemory();
    PruneObject p= new PruneObject(storage);
    p.pruneBigIndex(maxBucketSize, maxExistFraction, dest);
  }

    

    /**
     * Updates the scope storage environment after changes to the index files
     * have been made.
     */
    public void refresh(boolean openForIndexing) throws IOException {
        // The directory is read before close(), since getWorkDir goes through the storage that
        // close() shuts.
        File dir = getWorkDir();
        close();
        openStorage(dir, openForIndexing);
        // When openStorage made no forward index (openForIndexing false), one of the type that
        // matches the storage is created here.
        if (!openForIndexing)
            forwardIndex = newForwardIndex(dir);
    }

    /**
     * Removes the document denoted by dName from the document collection
     * represented by the current index. 
     * @param dName the name of the document to be removed.
     */
    public void removeDocument(String dName)
     throws IOException, DocumentDoesNotExistException
    {
        // Removal goes straight to storage and does not touch the forward index. A document still
        // pending in the forward index is not affected.
        storage.removeDocument(dName);
    }


    /**
     *   Removes a single document from the index.
     *   @param   docName       the name of the document to be removed.
     *   @param   docContent    the contents of the document.
     */

    public void removeDocument(String docName, String  docContent)
    throws IOException, JuruException,
             DocumentDoesNotExistException
    {
        // docContent is not used. Removal is by name only, exactly like the one-argument form.
        storage.removeDocument(docName);
    }


    /**
     * Reorganizes the index.
     * The new index is built in newWorkDir directory.
     * @param  newWorkDir the working directory of the new index.
     */
    public void reorg(String newWorkDir)
	throws JuruException, ReorgException
    {
      File dest = new File(newWorkDir);
      // Reorg reads this index while writing the new one, so both must be in separate directories.
      // The check compares File objects as given, so two different spellings of the same directory
      // are not caught.
      if(getWorkDir().equals(dest))
        throw new JuruException("the destination index directory must be different from the source index directory");
      Reorg r = new Reorg(this, dest);
      // Poe indexes need their own reorganisation path, matching the split between Poe and generic
      // classes used at creation.
      if (storage instanceof PoeStorage)
        r.reorgPoeIndex();
      else
       r.reorgIndex();
    }

  
  /********************************* test utilities ******************************/
  static String[] queries = {

	//real
 	"What articles exist which deal with TSS (Time Sharing System), an operating system for IBM computers?",
	"I am interested in articles written either by Hallberg or Tomas Renfrew",
 	"Intermediate languages used in construction of multi-targeted compilers; TCOLL",
	"I'm interested in mechanisms for communicating between disjoint processes, possibly, but not exclusively, in a distributed environment.I would rather see descriptions of complete mechanisms, with or without implementations,as opposed to theoretical work on the abstract problem.  Remote procedurecalls and message-passing are examples of my interests.",
 	"I'd like papers on design and implementation of editing interfaces,window-managers, command interpreters, etc.  The essential issues arehuman interface design, with views on improvements to user efficiency,effectiveness and satisfaction.",
 	"Interested in articles on robotics, motion planning particularly thegeometric and combinatorial aspects.  We are not interested in thedynamics of arm motion.",
	"I am interested in distributed algorithms - concurrent programs inwhich processes communicate and synchronize by using message passing.Areas of particular interest include fault-tolerance and techniquesfor understanding the correctness of these algorithms.",
	"Addressing schemes for resources in networks; resource addressing innetwork operating systems",
	"Security considerations in local networks, network operating systems,and distributed systems.",
	"Parallel languages; languages for parallel computation",

	// general
        "\"Parallel computation\"",
	"+\"Real-Time Operating System\" +network",
	"\"the the\""
  };


  /**
   * Builds a Stemmed index from an existing forward index.
   */
  static void test1(String indexDirectory, String stopwordsFile, String[] args)
  {
    System.out.println("TEST 1: build a Stemmed index from a forward index ");
    try {
      Index i = Index.createIndex(new File(indexDirectory), new StemmedLanguage(Language.readStopwordsFromList(stopwordsFile)));
      ForwardIndex fi = new ForwardIndex(new File(args[0]));
      i.build(fi);
      i.close();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }


  /**
   *  Open existing index, and run a set of queries over it.
   */
  static void test2_5(String indexDirectory, String stopwordsFile, String[] args)
  {
    System.out.println("TEST 2_5: run a set of queries over an index");
    try {
      Index i = new Index(indexDirectory, false);
      long time = System.currentTimeMillis();
      DecimalFormat df = new DecimalFormat("0.00");
      for(int j = 0; j < queries.length; j++){
       	String query = queries[j];
       	System.out.println("\n\n" + query);

	// Create a tf-idf query. Run the query
	// against the index i, and output the best 10 matches.
	TfIdfQuery tfq = new TfIdfQuery(query);
	tfq.collectMatches();
	Result r = tfq.execute(i);
	DocScore[] scores = r.getNormalizedBestDocs(10);
	for (int k = 0; k < scores.length; k++) {
		System.out.println("\n" + scores[k].getName() + "\t" +
			df.format(scores[k].getNormalizedScore()));

		// print out the matches for this document
		Vector matches = scores[k].getMatches();
		if (matches == null) continue;

		for (int ii = 0; ii < matches.size(); ii++) {
			DocScore.Match match = 
			(DocScore.Match) matches.elementAt(ii);

			Keyword kw = match.getKeyword();
			Occurrence[] occ = match.getOccurrences();
			// The first pass prints the keyword and occurrence count even when there are no
			// occurrences. The break comes after that header, so the loop runs occ.length + 1
			// times.
			for (int kk = 0; ; kk++) {
				if (kk == 0)
					System.out.print("\t" + kw.toString()
						+ ":" + occ.length + ":");
				if (kk >= occ.length) break;
					System.out.print("(" +
						occ[kk].getSentenceNum() +
						":" + occ[kk].getWordOffset() +
						") ");
			}
		}
	}

      }

      i.close();
      time = System.currentTimeMillis() - time;
      System.out.println("\ntime per query (sec): " +
      (time/1000.0/queries.length));

    } catch (Exception e) {
      e.printStackTrace();
    }
  }


  /**
   * Open an existing index and add a new document.
   */
  static void test2_6(String indexDirectory, String stopwordsFile, String[] args)
  {
    System.out.println("TEST 2_6: Open an existing index and add a new document");
    try {
      Index i = new Index(indexDirectory, true);
      System.out.println(args[1] + " is exist " + i.isExist(args[1]));
      i.addDocument(new TextFileDocument(args[1]));
      i.build();
      System.out.println(args[1] + " is exist " + i.isExist(args[1]));
      i.close();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }


  /**
   * Open an existing index, remove a document, and reorganize the index.
   */
  static void test2_7(String indexDirectory, String stopwordsFile, String[] args)
  {
    System.out.println("TEST 2_7: Open an existing index and remove a document.");
    try {
      Index i = new Index(indexDirectory, true);
      System.out.println(args[1] + " is exist " + i.isExist(args[1]));
      Document doc = new TextFileDocument(args[1]);
      String docContent = doc.getContents();
      i.removeDocument(args[1], docContent);
      System.out.println(args[1] + " is exist " + i.isExist(args[1]));
      i.close();
      test2_8(indexDirectory, stopwordsFile, args);
      System.out.println("reorg the index");
      i = new Index(indexDirectory, true);
      i.reorg(i.getWorkDir() + ".reorg");
      i.close();
      test2_5(indexDirectory + ".reorg", stopwordsFile, args);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }


  /**
   * Open an existing index and print its properties.
   */
  static void test2_8(String indexDirectory, String stopwordsFile, String[] args)
  {
    System.out.println("TEST 2_8: print index properties");
    try {
      Index index = new Index(indexDirectory, false);
      PrintWriter wr = new PrintWriter(System.out);
      wr.println("no. of kw = " + index.getTotalKWCount());
      wr.println("no. of las = " + index.getTotalLACount());
      wr.println("no. of unique kw = " + index.getUniqueKWCount());
      wr.println("avg.doc length = " + index.getAverageDocumentLength());
      wr.println("no. of docs = " + index.getTotalDocs());
      index.printDocNames(wr);
      index.printAllIndexTerms(wr);
      index.close();
    } catch (Exception e) {
      System.out.println("problems with printOutDocNames");
    }
  }
  
 
  /**
   * Looks in the given directory for documents and analyzes these
   * documents and created an index.
   * All the index files are under workDir.
   * The recently created index is then closed.
   */
  static void test2(String indexDirectory, String stopwordsFile, String[] args)
  {
    System.out.println("TEST 2: build a Stemmed index, and close it");
    try {
      Language lang = new StemmedLanguage(Language.readStopwordsFromList(stopwordsFile)); 
      lang.unfilterStopwords();
      lang.extractOriginalWords();
      Index i = Index.createIndex(new File(indexDirectory), lang);

      long time = System.currentTimeMillis();
      i.addDirectory(new File(args[0]));
      i.build();
      i.close();
      time = System.currentTimeMillis() - time;
      System.out.println("indexing time: " + time / 1000);
      System.out.println("---------------Finished creating an index in " + indexDirectory);

    } catch (Exception e) {
      e.printStackTrace();
    }
  }    


  /**
   * Looks in the given directory for documents, analyzes the
   * documents in the directory, and creates a BiDi index.
   * All the index files are under workDir.
   * The recently created index is then closed.
   */
  static void test3(String indexDirectory, String stopwordsFile, String[] args)
  {
    System.out.println("TEST 3: Create BiDi index and close it");
    try {
      Index i = BiDiIndex.createBiDiIndex(new File(indexDirectory), new StemmedLanguage(Language.readStopwordsFromList(stopwordsFile)));
      long time = System.currentTimeMillis();
      i.addDirectory(new File(args[0]));
      i.build();
      i.close();
      time = System.currentTimeMillis() - time;
      System.out.println("indexing time: " + time / 1000);
      System.out.println("---------------Finished creating a bidi index in " + indexDirectory);

    } catch (Exception e) {
      e.printStackTrace();
    }

    test3_5(indexDirectory, stopwordsFile, args);
    test3_6(indexDirectory, stopwordsFile, args);
    test3_7(indexDirectory, stopwordsFile, args);
    test3_8(indexDirectory, stopwordsFile, args);
  }    


    /**
     * Open an existing BiDi index and add a single document.
     */
    static void test3_6(String indexDirectory, String stopwordsFile, String[] args)
    {
        System.out.println("TEST 3_6: Open an existing BiDi index and add a single document.");
        try {
          BiDiIndex i = new BiDiIndex(indexDirectory, true);
          System.out.println(args[1] + " is exist " + i.isExist(args[1]));
          TrieNodeId[] ids_array =  i.addSingleDocument(new TextFileDocument(args[1]));
          for(int j=0; j<ids_array.length; j++){
            System.out.println(i.getKeywordName(ids_array[j]));
          }
          System.out.println(args[1] + " is exist " + i.isExist(args[1]));
          i.build();
          i.close();
        } catch (Exception e) {
          e.printStackTrace();
        }
    }

    /**
     * Open an existing BiDi index and remove a single document.
     */
    static void test3_7(String indexDirectory, String stopwordsFile, String[] args)
    {
        System.out.println("TEST 3_7: Open an existing BiDi index and remove a single document.");
        try {
          Index i = new BiDiIndex(indexDirectory, true);
          System.out.println(args[1] + " is exist " + i.isExist(args[1]));
          i.removeDocument(args[1]);
          System.out.println(args[1] + " is exist " + i.isExist(args[1]));
          i.close();
        } catch (Exception e) {
          e.printStackTrace();
        }
    }


  /**
   * Open an existing BiDi index and print it.
   */
  static void test3_8(String indexDirectory, String stopwordsFile, String[] args)
  {
    System.out.println("TEST 3_8: Open an existing BiDi index and print it contents.");
    try {
      Index index = new BiDiIndex(indexDirectory,false);
      PrintWriter wr = new PrintWriter(System.out);
      wr.println("no. of kw = " + index.getTotalKWCount());
      wr.println("no. of las = " + index.getTotalLACount());
      wr.println("no. of unique kw = " + index.getUniqueKWCount());
      wr.println("avg.doc length = " + index.getAverageDocumentLength());
      wr.println("no. of docs = " + index.getTotalDocs());
      index.printAllIndexTerms(wr);
      index.close();
    } catch (Exception e) {
      System.out.println("problems with printOutDocNames");
    }
  }


  /**
   * Open an existing BiDi index and run a set of queries over it.
   */
  static void test3_5(String indexDirectory, String stopwordsFile, String[] args)
  {
    System.out.println("TEST 3_5: run a set of queries over an index");
    try {
      Index i = new  BiDiIndex(indexDirectory, false);
      long time = System.currentTimeMillis();
      DecimalFormat df = new DecimalFormat("0.00");

      for (int j = 0; j < queries.length; j++) {
       	String query = queries[j];
       	System.out.println("\n\n" + query);
	// Create a tf-idf query. Run the query
	// against the index i, and output the best 10 matches.
	TfIdfQuery tfq = new TfIdfQuery(query);
	Result r = tfq.execute(i);
	DocScore[] scores = r.getNormalizedBestDocs(10);
	for (int k = 0; k < scores.length; k++) {
		System.out.println("\n" + scores[k].getName() + "\t" +
			df.format(scores[k].getNormalizedScore()));

		// print out the matches for this document
		Vector matches = scores[k].getMatches();
		if (matches == null) continue;

		for (int ii = 0; ii < matches.size(); ii++) {
			DocScore.Match match = 
			(DocScore.Match) matches.elementAt(ii);

			Keyword kw = match.getKeyword();
			Occurrence[] occ = match.getOccurrences();
			for (int kk = 0; ; kk++) {
				if (kk == 0)
					System.out.print("\t" + kw.toString()
						+ ":" + occ.length + ":");
				if (kk >= occ.length) break;
					System.out.print("(" +
						occ[kk].getSentenceNum() +
						":" + occ[kk].getWordOffset() +
						") ");
			}
		}
	}

      }

      i.close();
      time = System.currentTimeMillis() - time;
      System.out.println("time per query (sec): " +
      (time/1000.0/queries.length));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }    



  /**
   *  Create a Light index and close it.
   */
  static void test4(String indexDirectory, String stopwordsFile, String[] args)
  {
    System.out.println("TEST 4:  Create a Light index,add  directory, and close it.");
    try {
      Index i = LightIndex.createLightIndex(new File(indexDirectory), new StemmedLanguage(Language.readStopwordsFromList(stopwordsFile)));
      long time = System.currentTimeMillis();
      ((LightIndex)i).build(new File(args[0]));
      i.close();
      time = System.currentTimeMillis() - time;
      System.out.println("indexing time: " + time / 1000);
      System.out.println("---------------Finished creating a Light index in " + indexDirectory);

    } catch (Exception e) {
      e.printStackTrace();
    }

    test4_5(indexDirectory, stopwordsFile, args);
    test4_8(indexDirectory, stopwordsFile, args);
    test4_9(indexDirectory, stopwordsFile, args);
  }    



  /**
   * Open an existing Light  index and run a set of queries over it.
   * Closes the recently opened index.
   *
   */
  static void test4_5(String indexDirectory, String stopwordsFile, String[] args)
  {
    System.out.println("TEST 4_5: run a set of queries over an index");
    try {
      Index i = new  LightIndex(indexDirectory, false);
      long time = System.currentTimeMillis();
      DecimalFormat df = new DecimalFormat("0.00");

      for (int j = 0; j < queries.length; j++) {
       	String query = queries[j];
       	System.out.println("\n\n" + query);

	// Create a tf-idf query. Run the query
	// against the index i, and output the best 10 matches.
	TfIdfQuery tfq = new TfIdfQuery(query);
	Result r = tfq.execute(i);
	DocScore[] scores = r.getNormalizedBestDocs(10);
	for (int k = 0; k < scores.length; k++) {
		System.out.println("\n" + scores[k].getName() + "\t" +
			df.format(scores[k].getNormalizedScore()));

		// print out the matches for this document
		Vector matches = scores[k].getMatches();
		if (matches == null) continue;

		for (int ii = 0; ii < matches.size(); ii++) {
			DocScore.Match match = 
			(DocScore.Match) matches.elementAt(ii);

			Keyword kw = match.getKeyword();
			Occurrence[] occ = match.getOccurrences();
			for (int kk = 0; ; kk++) {
				if (kk == 0)
					System.out.print("\t" + kw.toString()
						+ ":" + occ.length + ":");
				if (kk >= occ.length) break;
					System.out.print("(" +
						occ[kk].getSentenceNum() +
						":" + occ[kk].getWordOffset() +
						") ");
			}
		}
	}

      }

      i.close();
      time = System.currentTimeMillis() - time;
      System.out.println("time per query (sec): " +
      (time/1000.0/queries.length));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }    
   

        
  /**
   * Open an existing Light  index and print it.
   *
   */
  static void test4_8(String indexDirectory, String stopwordsFile, String[] args)
  {
    System.out.println("TEST 4_8:  Open an existing Light index and print it contents.");
    try {
      Index index = new LightIndex(indexDirectory,false);
      PrintWriter wr = new PrintWriter(System.out);
      wr.println("no. of kw = " + index.getTotalKWCount());
      wr.println("no. of las = " + index.getTotalLACount());
      wr.println("no. of unique kw = " + index.getUniqueKWCount());
      wr.println("avg.doc length = " + index.getAverageDocumentLength());
      wr.println("no. of docs = " + index.getTotalDocs());
      index.printAllIndexTerms(wr);
      index.close();
    } catch (Exception e) {
      e.printStackTrace();
    }

  }

    
  /**
   * Open an existing Light index, test refinement, best words, best las, completion.
   */
  static void test4_9(String indexDirectory, String stopwordsFile, String[] args)
  {
    System.out.println("TEST 4_9: Open an existing Light index and test refinement, best words, best LAS, and completion.");
    try {
      LightIndex i = new LightIndex(indexDirectory,false);
      Vector query = new Vector();
      query.add(new String("comput"));
      query.add(new String("base"));
      query.add(new String("book"));
      System.out.println("\n*** Refinement");
      String[] strings=i.refine(query, 0, 15);
      for(int k=0; k<strings.length; k++) {
        System.out.println("" + k + "  " + strings[k]);
      }

      System.out.println("\n*** best words");
      strings=i.bestWords(15);
      for(int k=0; k<strings.length; k++) {
        System.out.println("" + k + "  " + strings[k]);
      }

      System.out.println("\n*** best las");
      String[] larr=i.bestLAs(15);
      for(int k=0; k<larr.length; k++) {
        System.out.println("" + k + "  " + larr[k]);
      }

      System.out.println("\n*** complete");
      strings=i.complete("ca", 15);
      for(int k=0; k<strings.length; k++) {
        System.out.println("" + k + "  " + strings[k]);
      }
      i.close();        
    } catch (Exception e) {
      e.printStackTrace();
    }
  }



  /**
   * Create a Poe index and close it.
   */
    static void test5(String indexDirectory, String stopwordsFile, String[] args)
    {
      System.out.println("TEST 5: open PoeIndex");
      try {
        // retrieve existing language info
        LanguageDescriptor[] ld = Language.getAvailableLanguages();
        System.out.println("lang no =" + ld.length);
        for (int j=0; j<ld.length; j++) {
          System.out.println(ld[j].getName());
        }

        // Picks the descriptor by fixed position in the available-languages list. This fails if
        // fewer than 19 languages are available.
        LanguageDescriptor engDesc=ld[18];
        engDesc.setUseInternalAbbrevDic(true);
        engDesc.setUseInternalStopWords(true);

        // build LanguageParam
        LanguageParam lp = new LanguageParam(engDesc, Language.readStopwordsFromList(stopwordsFile));
        System.out.println("\nafter LanguageParam creation: lang name =" +
                             lp.getLanguageName()
        );
        
        // build PoeLanguage
        PoeLanguage pl = (PoeLanguage)Language.createLanguage(lp);
        System.out.println("\nafter PoeLanguage creation lc =" + pl.getLangCode() +
                             " cp = " + pl.getCodePage());
        String[] dicts = pl.getActivatedDictionaries();
        for (int j = 0; j < dicts.length; j++) {
          System.out.println(dicts[j]);
        }

        pl.unfilterStopwords();
        pl.extractOriginalWords();

        // create the index structure
        Index i = Index.createIndex(new File(indexDirectory), pl);
        System.out.println("\nafter PoIndex creation");
        i.close();
        
        // add documents and build
        i = new Index(indexDirectory, true);
        i.addDirectory(new File(args[0]));
        i.build();
         // close the index
        i.close();
        System.out.println("\nafter PoIndex close");

      } catch (Exception e) {
        e.printStackTrace();
        System.out.println("problems with Poe Index");
      }
    }



  /**
   * Open an existing Poe index and run a set of queries over it.
   */
static void test5_5(String indexDirectory, String stopwordsFile, String[] args)
{
    System.out.println("TEST 5_5: run a set of queries over an index");
    try {
      Index i = new Index(indexDirectory, false);
	// The stored language is switched to filter stopwords at query time, although test5 built the
	// index with stopwords unfiltered.
	i.getLanguage().filterStopwords();
      long time = System.currentTimeMillis();
      DecimalFormat df = new DecimalFormat("0.00");
      for(int j = 0; j < queries.length; j++){
       	String query = queries[j];
       	System.out.println("\n\n" + query);

			// Create a tf-idf query. Run the query
			// against the index i, and output the best 10 matches.
			TfIdfQuery tfq = new TfIdfQuery(query);
			tfq.collectMatches();
			Result r = tfq.execute(i);
			DocScore[] scores = r.getNormalizedBestDocs(10);
			for (int k = 0; k < scores.length; k++) {
				System.out.println("\n" + scores[k].getName() + "\t" +
					df.format(scores[k].getScore()));

				// print out the matches for this document
				Vector matches = scores[k].getMatches();
				if (matches == null) continue;

				for (int ii = 0; ii < matches.size(); ii++) {
					DocScore.Match match = 
					(DocScore.Match) matches.elementAt(ii);
				
					Keyword kw = match.getKeyword();
					Occurrence[] occ = match.getOccurrences();
					for (int kk = 0; ; kk++) {
						if (kk == 0)
							System.out.print("\t" + kw.toString()
								+ ":" + occ.length + ":");
						if (kk >= occ.length) break;
							System.out.print("(" +
								occ[kk].getSentenceNum() +
								":" + occ[kk].getWordOffset() +
								") ");
					}
				}
			}

      }

      i.close();
      time = System.currentTimeMillis() - time;
      System.out.println("time per query (sec): " +
      (time/1000.0/queries.length));
    }
    catch (Exception e) {
      e.printStackTrace();
    }
}




/**
   * Open an existing Poe index and add a single document.
   */
    static void test5_6(String indexDirectory, String stopwordsFile, String[] args)
    {
      System.out.println("TEST 5_6: Open an existing Poe index and add a single document.");
      try {
        Index i = new Index(indexDirectory,true);
        System.out.println(args[1] + " is exist " + i.isExist(args[1]));
        i.addDocument(new TextFileDocument(args[1]));
        i.build();
        System.out.println(args[1] + " is exist " + i.isExist(args[1]));
        i.close();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

  /**
   * Open an existing Poeindex and remove a single document.
   */
  static void test5_7(String indexDirectory, String stopwordsFile, String[] args)
    {
      System.out.println("TEST 5_7: Open an existing Poeindex and remove a single document.");
      try {
        Index i = new Index(indexDirectory,true);
        System.out.println(args[1] + " is exist " + i.isExist(args[1]));
        // removeDocument throws for a missing name, so existence is checked first to keep the rest
        // of the test running.
        if(i.isExist(args[1]))
          i.removeDocument(args[1]);
        System.out.println(args[1] + " is exist " + i.isExist((args[1])));
        test5_5(indexDirectory, stopwordsFile, args);
        System.out.println("reorg the index");
        // Reorg runs while this writable index is still open, and the source is closed only
        // afterwards.
        i.reorg(i.getWorkDir() + ".reorg");
        i.close();
        test5_5(indexDirectory+".reorg", stopwordsFile, args);
        
        System.out.println("destroy the reorged index");
        Index ir = new Index(indexDirectory+".reorg",true);
        System.out.println("after opening the reorged index");
        ir.destroyIndex();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }


  /**
   * Open an existing PoeIndex and print it contents.
   */
  static void test5_8(String indexDirectory, String stopwordsFile, String[] args)
  {
    System.out.println("TEST 5_8: Open an existing Poe index and print it contents.");
    try {
      Index index = new Index(indexDirectory,false);
      PrintWriter wr = new PrintWriter(System.out);
      wr.println("no. of kw = " + index.getTotalKWCount());
      wr.println("no. of las = " + index.getTotalLACount());
      wr.println("no. of unique kw = " + index.getUniqueKWCount());
      wr.println("avg.doc length = " + index.getAverageDocumentLength());
      wr.println("no. of docs = " + index.getTotalDocs());
      index.printAllIndexTerms(wr);
      index.close();
    } catch (Exception e) {
      System.out.println("problems with printOutDocNames");
    }

  }

	    
  /**
     * Create an Ngram index and close it.
     */
    static void test6(String indexDirectory, String stopwordsFile, String[] args)
    {
      System.out.println("TEST 6: open an Nram index ");
      try {
        // retreive existing language info
        LanguageDescriptor[] ld = Language.getAvailableLanguages();
        System.out.println("lang no =" + ld.length);
        for (int j=0; j<ld.length; j++)  System.out.println(ld[j].getName());

        // Picks the descriptor by fixed position, like test5, and assumes it has at least one
        // extra attribute at la[0].
        LanguageDescriptor nGramDesc=ld[13];
        LangAttribute[] la = nGramDesc.getExtraAttributes();
        System.out.println(la[0].getName() + " " + la[0].getDefaultValue()) ;
        LangAttributeValue[] lav = la[0].getPossibleValues();
        System.out.println("Possible values ");
        for(int j=0; j<lav.length; j++)
          System.out.print(" "+ lav[j].getValue());
        System.out.println();

        // build LanguageParam
        LanguageParam lp = new LanguageParam(nGramDesc);
        lp.setStopWords(Language.readStopwordsFromList(stopwordsFile));
        System.out.println("\nafter LanguageParam creation "
        );

        // create the index structure
        Index i = Index.createIndex(new File(indexDirectory), new NgramLanguage(lp,(short)3));
        System.out.println("after index creation ");
        long time = System.currentTimeMillis();

        // add directory
        i.addDirectory(new File(args[0]));
        i.build();

        // close the index
        i.close();

        time = System.currentTimeMillis() - time;
        System.out.println("indexing time: " + time / 1000);

      } catch (Exception e) {
        e.printStackTrace();
      }
       test6_5(indexDirectory, stopwordsFile, args);
       test6_6(indexDirectory, stopwordsFile, args);
       test6_8(indexDirectory, stopwordsFile, args);
    }    


  /**
   * Open an existing Ngram index and run a set of queries over it.
   */
  static void test6_5(String indexDirectory, String stopwordsFile, String[] args)
  {
    System.out.println("TEST 6_5: run a set of queries over an Ngram index");
    try {
      Index i = new  Index(indexDirectory, false);
      long time = System.currentTimeMillis();
      DecimalFormat df = new DecimalFormat("0.00");
      for (int j = 0; j < queries.length; j++) {
       	String query = queries[j];
       	System.out.println("\n\n" + query);

	// Create a tf-idf query. Run the query
	// against the index i, and output the best 10 matches.
	TfIdfQuery tfq = new TfIdfQuery(query);
	tfq.collectMatches();
	Result r = tfq.execute(i);
	DocScore[] scores = r.getNormalizedBestDocs(10);
	for (int k = 0; k < scores.length; k++) {
		System.out.println("\n" + scores[k].getName() + "\t" +
			df.format(scores[k].getNormalizedScore()));

		// print out the matches for this document
		Vector matches = scores[k].getMatches();
		if (matches == null) continue;

		for (int ii = 0; ii < matches.size(); ii++) {
			DocScore.Match match = (DocScore.Match) matches.elementAt(ii);

			Keyword kw = match.getKeyword();
			Occurrence[] occ = match.getOccurrences();
			for (int kk = 0; ; kk++) {
				if (kk == 0)
					System.out.print("\t" + kw.toString()
						+ ":" + occ.length + ":");
				if (kk >= occ.length) break;
					System.out.print("(" +
						occ[kk].getSentenceNum() +
						":" + occ[kk].getWordOffset() +
						") ");
			}
		}
	}

      }

      i.close();
      time = System.currentTimeMillis() - time;
      System.out.println("time per query (sec): " +
      (time/1000.0/queries.length));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }



  /**
   * Open an existing Ngram index and add a single document.
   */
    static void test6_6(String indexDirectory, String stopwordsFile, String[] args)
    {
        System.out.println("TEST 6_6: Open an existing Ngram index and add a single document.");
        try {
          Index i = new Index(indexDirectory,true);
          System.out.println(args[1] + " is exist " + i.isExist(args[1]));
          i.addDocument(new TextFileDocument(args[1]));
          i.build();
          System.out.println(args[1] + " is exist " + i.isExist(args[1]));
          i.close();
        } catch (Exception e) {
          e.printStackTrace();
        }
    }


   /**
   * Open an existing Ngram index and print it contents.
   */
  static void test6_8(String indexDirectory, String stopwordsFile, String[] args)
  {
    System.out.println("TEST 6_8: Open an existing Ngram index and print it contents.");
    try {
      Index index = new Index(indexDirectory,false);
      PrintWriter wr = new PrintWriter(System.out);
      wr.println("no. of kw = " + index.getTotalKWCount());
      wr.println("no. of las = " + index.getTotalLACount());
      wr.println("no. of unique kw = " + index.getUniqueKWCount());
      wr.println("avg.doc length = " + index.getAverageDocumentLength());
      wr.println("no. of docs = " + index.getTotalDocs());
      index.printAllIndexTerms(wr);
      index.close();
    } catch (Exception e) {
      System.out.println("problems with printOutDocNames");
    }
  }


   /**
   * Create an index from several directories and close it.
   */
    static void test7(String indexDirectory, String stopwordsFile, String[] args)
    {
      System.out.println("TEST 7: open an NonStemmed index with full Language prameters");
      try {

        // create the index structure
        Index i = Index.createIndex(new File(indexDirectory), new StemmedLanguage(Language.readStopwordsFromList(stopwordsFile)));

        // add directory
        long time = System.currentTimeMillis();
        for(int j =0; j < args.length; j++){
          i.addDirectory(new File(args[j]));
        }
        i.build();
        // close the index
        i.close();
        time = System.currentTimeMillis() - time;
        System.out.println("indexing time: " + time / 1000);

      } catch (Exception e) {
        e.printStackTrace();
      }
    }    

  /**
   * Open an existing NonStemmed  index and run a set of queries over it.
   */
  static void test7_5(String indexDirectory, String stopwordsFile, String[] args)
  {
    System.out.println("TEST 7_5: run a set of queries over an NonStemmed index");
    try {
      Index i = new  Index(indexDirectory, false);

      long time = System.currentTimeMillis();
      DecimalFormat df = new DecimalFormat("0.00");
      for (int j = 0; j < queries.length; j++) {
       	String query = queries[j];
       	System.out.println("\n\n" + query);

	// Create a tf-idf query. Run the query
	// against the index i, and output the best 10 matches.
	TfIdfQuery tfq = new TfIdfQuery(query);
	tfq.collectMatches();
	Result r = tfq.execute(i);
	DocScore[] scores = r.getNormalizedBestDocs(10);
	for (int k = 0; k < scores.length; k++) {
		System.out.println("\n" + scores[k].getName() + "\t" +
			df.format(scores[k].getNormalizedScore()));

		// print out the matches for this document
		Vector matches = scores[k].getMatches();
		if (matches == null) continue;

		for (int ii = 0; ii < matches.size(); ii++) {
			DocScore.Match match = 
			(DocScore.Match) matches.elementAt(ii);

			Keyword kw = match.getKeyword();
			Occurrence[] occ = match.getOccurrences();
			for (int kk = 0; ; kk++) {
				if (kk == 0)
					System.out.print("\t" + kw.toString()
						+ ":" + occ.length + ":");
				if (kk >= occ.length) break;
					System.out.print("(" +
						occ[kk].getSentenceNum() +
						":" + occ[kk].getWordOffset() +
						") ");
			}
		}
	}

      }

      i.close();
      time = System.currentTimeMillis() - time;
      System.out.println("time per query (sec): " +
      (time/1000.0/queries.length));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }    
  


  
  /**
   Test for categories with search.
   */
  static void test8(String indexDirectory, String stopwordsFile, String[] args){
    System.out.println("TEST 8: test adding categories.");
    try{
      //Language:
      Language lang = new StemmedLanguage(new Hashtable());
      //Create Index
      Index i = Index.createIndex(new File(indexDirectory), lang);

      //create categories and folders:
      String[] cat1 = new String[]{"cat1", "cat2", "cat3"};
      String[] cat2 = new String[]{"cat4"};
      String[] cat3 = new String[]{"cat5"};
      String[] folders1 = new String[]{"A/B/C", "D/B/C"};
      String[] folders2 = new String[]{"D/B/C"};

      //Add documents with folders:
      i.addDocument(new TextFileDocument("docname1","title1"), "here is the content of the document number 1.", new String[0],folders1);
      i.addDocument(new TextFileDocument("docname2","title1"), "here is the content of the document number 2.", new String[0],folders2);


      i.build();

      i.close();

      // Reopened read-only after build() and close(), so the query sees the newly inverted
      // documents.
      i = new Index(indexDirectory, false);
      // An empty category array with folders2 ("D/B/C") restricts results by folder. Both
      // documents were added with that folder.
      TfIdfQuery q = new TfIdfQuery("content",new String[]{},folders2);
      Result r = q.execute(i);

      DocScore[] ds = r.getNormalizedBestDocs(100);
      System.out.println("Results " + ds.length);
      for(int k=0;k<ds.length;k++){
        System.out.println(ds[k].getName()+"\t"+ds[k].getNormalizedScore()+"\t"+(ds[k].getMatches().size()>0?ds[k].getMatches().toString():"")+ds[k].getDocument().getDate().toString());
      }

      i.close();

    }catch(Exception e){
      e.printStackTrace();
    }
  }



  /**
   * Opens an existing index, prunes it, and runs queries over the
   * pruned index and prints it.
   */
    static void test9(String indexDirectory, String stopwordsFile, String[] args)
    {
      System.out.println("TEST 9: Open an existing index and prune it.");
      try {
        Index i = new Index(indexDirectory, false);

        // Both loops run exactly once, with k = 10 and e = 0.1. Steps of 10 and 0.1 would take
        // further values only if the upper bounds were raised.
        for(int k = 10; k <= 10; k += 10){
          for(double e = 0.1; e <= 0.1; e += 0.1){
            // The output path is built with a backslash separator and Double.toString, giving a
            // name like regular_10_0.1. test9 rebuilds that same name below to find the output.
            String pruneDirectory = new String(indexDirectory+"\\regular_"+Integer.toString(k)+"_" + Double.toString(e));
            i.prune(k, e, pruneDirectory);
          }
        }
        i.close();


        String indexDirectory2 = (indexDirectory+"\\regular_"+Integer.toString(10)+"_" + Double.toString(0.1));

        test5_5(indexDirectory2, stopwordsFile, args);
        test5_8(indexDirectory2,stopwordsFile, args);

      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  /**
   * Parses an HTML document, indexes it with a category and a property,
   * queries the index and prints its contents.
   */
    static void test10(String indexDirectory, String stopwordsFile, String[] args)
    {
        try {
          Index i = Index.createIndex(new File(indexDirectory), new StemmedLanguage(Language.readStopwordsFromList(stopwordsFile)));
	 
          Document doc = (new HTMLDocument("http://w3.intranet.example"));
	  HTMLParse p = ((HTMLDocument)doc).getParsedContents();
	  System.out.println("title = " + p.getTitle() + "\nstrong = " + p.getStrongText() 
		+ "\nmedium = " + p.getMidText() + "\n\nregular =" + p.getText());

	  System.out.println("\n\nPrinting the Links:\n");
          Vector links = p.getLinks();
    	  for (int ii=0; ii<links.size(); ii++) {
		SiteLinks.UnresolvedLink link = (SiteLinks.UnresolvedLink)links.elementAt(ii);
		System.out.println(link.destName + " : " + link.anchorText);
	  }

	  System.out.println("\n\nAdding a property to the document");
	  doc.addProperty("WebMaster", new StringDocumentProperty("Dana"));
	  
          String docContent = p.getTitle() + p.getStrongText() + p.getText();
	  String cat[] = {"IBM site"};
	  i.addDocument(doc, docContent, cat);

          i.build();
          i.close();

          i = new Index(indexDirectory, false);
	  TfIdfQuery tfq = new TfIdfQuery("haifa", cat);

	  Result r = tfq.execute(i);
	  // Asks for the single best document. ds[0] throws if the query matched nothing.
	  DocScore[] ds = r.getNormalizedBestDocs(1);

	  doc = ds[0].getDocument();
	  System.out.println("doc web master = " + doc.getPropertyValue("WebMaster"));

          PrintWriter wr = new PrintWriter(System.out);
          wr.println("no. of kw = " + i.getTotalKWCount());
          wr.println("no. of las = " + i.getTotalLACount());
          wr.println("no. of unique kw = " + i.getUniqueKWCount());
          wr.println("avg.doc length = " + i.getAverageDocumentLength());
          wr.println("no. of docs = " + i.getTotalDocs());
          i.printDocNames(wr);
          i.printAllIndexTerms(wr);

          i.close();

	} catch (Exception e) {
          e.printStackTrace();
        }
    }

	/**
	 test the summarizer.
	 reads 100 documents, creates a summarizer
	 and prints 3 summary sentences for each document.
	*/
	static void test11(String indexDirectory, String stopwordsFile, String[] args){
	System.out.println("Test 11: test the summarizer.");

	try{
	  String[] docs = new String[100];
	  // Each file is read with a single read into a 65000-byte buffer, so longer files are cut off
	  // at that size.
	  byte[] file = new byte[65000];
	  int length = 0;
	  Index i = new Index(indexDirectory, false);
	  for (int k = 0; k < 100; k++) {
		try {
          		FileInputStream f = new FileInputStream("d:\\collections\\cacm\\files" + File.separator + (1000+k));
		  	// read returns -1 at end of stream, and an empty file then makes the String
		  	// constructor below throw. If opening fails, the previous length and buffer are reused
		  	// for this slot.
		  	length = f.read(file);
		  	f.close();
        	}
        	catch (Exception e) {
        	  System.err.println(e);
	  	}
		String sfile = new String(file, 0, length);
		docs[k] = sfile;
          }
	
	  SummaryInfo si = new SummaryInfo(docs, i, "Algorithm");
	  String[][] summaries = si.getSummaries(3);
	
	  for (int j = 0; j < summaries.length; j++) {
		if (summaries[j] == null)
			continue;
		// The printed path uses args[0] as the directory, while the files were read from a fixed
		// path. The numbering 1000+j matches the file names read above.
		System.out.println("\n" + args[0] + File.separator + (1000+j)); 
		for (int k = 0; k < summaries[j].length; k++) {
			System.out.println(k + ": " + summaries[j][k] + "\n");
		}

		System.out.println();

	  }

	

	  i.close();
	}
	catch(Exception e){
	e.printStackTrace();
	}
	}
}
