package com.ibm.hrl.juru.profiling;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;

/**
 * Synonyms implement synonym facility (a simple thesaurus). Synonyms support
 * synonym lists where in each a group of synonyms are defined; a word may be
 * defined in several synonym lists.
 * <p>
 * For example, let us define one group of synonyms for the word "smile" - the
 * list can be: smile, laugh, grin.
 * <p>
 */
public class Synonyms implements Serializable {
	/**
	 * Stays at 1 so that files written by save can still be read back by read.
	 */
	static final long serialVersionUID = 1L;

	String _version = "1.0";

	static final String _classVersion = "1.0";

	// hashs of synonym group id to full synonym list
	// <String,String>
	private Hashtable _groupsTable = null;

	// synonym table word (lower case) to list of synonym group ids
	private Hashtable _wordsTable = null;

	/**
	 * Next id handed out by getGroupId; ids are decimal strings "0", "1", "2", and so on.
	 */
	private long _groupId = 0;

	// delimiters
	final static String WORD_DELIMITER = (char) 0 + " ";

	/**
	 * Splitting on the NUL alone leaves a space at the start of each word after the first;
	 * getMembers trims it away.
	 */
	final static String WORD_SEPERATOR = "" + (char) 0;

	final static char WORD_SEPERATOR_CHAR = (char) 0;

	final static String GROUP_NUMBER_DELIMITER = " ";

	/**
	 * Creates an empty Synonyms object.
	 */
	public Synonyms() {
		_groupsTable = new Hashtable();
		_wordsTable = new Hashtable();
		_groupId = 0;
	}

	/**
	 * Adds a synonym to the object. The synonym should be adding to one of the
	 * synonym groups.
	 * 
	 * @param groupId
	 *            The group to add the words to
	 * @param word
	 *            The synonym to add
	 */
	public synchronized void addSynonym(String groupId, String word) {
		// Words are stored lower case and trimmed, so "Smile " and "smile" count as one word.
		word = word.toLowerCase().trim();

		// The lookup comes before the null check, so it is the table, not the check, that decides
		// what a null groupId does.
		String curGroup = (String) _groupsTable.get(groupId);
		if (groupId != null) {
			// A word is added only once per group, which keeps both tables free of duplicate
			// entries.
			if (curGroup == null || !wordExist(curGroup, word)) {
				// add to the group table
				_groupsTable.put(groupId, (curGroup == null ? "" : curGroup) + word + WORD_DELIMITER);

				// add to words table
				String curGroupIds = (String) _wordsTable.get(word);
				if (curGroupIds == null) {
					_wordsTable.put(word, groupId);
				} else {
					// A word's group ids are kept as one space-separated string, for example "0
					// 3".
					_wordsTable.put(word, curGroupIds + " " + groupId);
				}

			}
		}
	}

	/**
	 * Returns the synonyms of the phrase made of size words starting at from.
	 * 
	 * @param words
	 *            the words of the text
	 * @param from
	 *            index of the first word of the phrase
	 * @param size
	 *            number of words in the phrase
	 * @return the synonyms of the phrase, or an empty string if there are none
	 */
	String checkSyn(String[] words, int from, int size) {
		StringBuffer sb = new StringBuffer();

		// The caller must make sure from + size <= words.length.
		for (int i = from; i < from + size; i++) {
			sb.append(words[i]);
			sb.append(" ");
		}
		// The phrase is looked up as words joined by single spaces, for example "good morning".
		String item = sb.toString().trim();
		return getSynonyms(item);
	}

	/**
	 * Copies synonyms from source to target.
	 * 
	 * @param source
	 *            the source synonym class
	 * @param target
	 *            the target synonym class
	 */
	static void copy(Synonyms source, Synonyms target) {
		copyHashTabele(source._groupsTable, target._groupsTable);
		copyHashTabele(source._wordsTable, target._wordsTable);

		// The id counter is copied too, so the target does not hand out ids that already exist.
		target._groupId = source._groupId;

	}

	/**
	 * Entries are added to dest, and keys already in dest are overwritten; existing entries are
	 * not cleared first.
	 */
	static void copyHashTabele(Hashtable src, Hashtable dest) {
		Enumeration e = src.keys();

		while (e.hasMoreElements()) {
			Object obj = e.nextElement();
			dest.put(obj, src.get(obj));
		}
	}

	/**
	 * Expands synonyms for a string.
	 * 
	 * @param text
	 *            the input text
	 * @param stopList
	 *            stopwords to be skipped
	 * @return the input text followed by the synonyms found in it
	 */
	public String expandText(String text, Hashtable stopList) {

		// adding ". " at the end, before the appended synonyms
		StringBuffer sb = new StringBuffer(text);
		sb.append(". ");

		// Only the space character splits words, so punctuation stays attached to the word it
		// follows.
		StringTokenizer st = new StringTokenizer(text, " ");

		// The number of words can never exceed the number of characters, so this array is always
		// large enough.
		String[] words = new String[text.length()];
		int wordsSize = 0;
		while (st.hasMoreTokens()) {
			String curWord = st.nextToken();
			// Words of one character are dropped before phrases are built.
			if (curWord.length() > 1) {
				words[wordsSize++] = curWord.toLowerCase();
			}
		}

		// check synonyms, longest phrases (up to 3 words) first
		for (int j = 3; j > 0; j--) {
			for (int i = 0; i < wordsSize; i++) {

				if (j == 1 && stopList.containsKey(words[i])) {
					continue;
				}
				// This makes sure the phrase ends within the list, i.e. i + j <= wordsSize.
				if (i + j < wordsSize + 1) {
					String syn = checkSyn(words, i, j);
					if (!syn.equals("")) {
						sb.append(syn);
						for (int k = i; k < i + j; k++) {
							// Matched words are replaced with "." so that shorter passes do not
							// expand them again.
							words[k] = ".";
						}
					}
				}
			}
		}
		return sb.toString();
	}

	private synchronized String getGroupId() {
		// Returns the current counter value as a string and then increments it.
		return "" + _groupId++;
	}

	/**
	 * Get all synonym groups.
	 * 
	 * @return groups id enumeration
	 */
	public Enumeration getGroups() {
		return _groupsTable.keys();
	}

	/**
	 * Returns all synonyms (the list) from one of the synonym list.
	 * 
	 * @param groupId
	 *            The id (number) of the synonym list that the word is defined
	 *            on.
	 * @return Enumeration of the synonyms
	 */
	public Enumeration getMembers(String groupId) {
		String curGroupList = (String) _groupsTable.get(groupId);

		Hashtable ht = new Hashtable();
		// Each token keeps the space that follows the NUL, so it has to be trimmed.
		StringTokenizer st = new StringTokenizer(curGroupList, WORD_SEPERATOR);

		while (st.hasMoreTokens()) {
			String curTerm = ((String) st.nextElement()).trim();
			if (curTerm.length() > 0) {
				ht.put(curTerm, "");
			}
		}
		// The keys of a Hashtable come back in no particular order.
		return ht.keys();
	}

	/**
	 * Returns all synonyms for a given word.
	 * 
	 * @param wordIn
	 *            The word to return the synonyms to.
	 * @return the synonyms, or an empty string if the word does not have
	 *         synonyms
	 */
	public String getSynonyms(String wordIn) {
		// Only lower-casing is done here, without trimming, unlike addSynonym.
		String word = wordIn.toLowerCase();
		String curGroupsIds = (String) _wordsTable.get(word);
		if (curGroupsIds != null) {
			StringTokenizer st = new StringTokenizer(curGroupsIds,
					GROUP_NUMBER_DELIMITER);

			StringBuffer sb = new StringBuffer();

			while (st.hasMoreTokens()) {
				String curGroupId = st.nextToken();
				String curSynList = (String) _groupsTable.get(curGroupId);
				sb.append(curSynList);
			}
			// Each NUL becomes ".", so "smile\0 grin\0 " comes out as "smile. grin. ".
			return sb.toString().replace(WORD_SEPERATOR_CHAR, '.');
		}
		return "";
	}

	/**
	 * Get all synonym groups that a word is defined on.
	 * 
	 * @param word
	 *            The word to search
	 * @return groups id enumeration, empty if the word is in no group
	 */
	public Enumeration getWordGroups(String word) {
		String curGroupsList = (String) _wordsTable.get(word.toLowerCase()
				.trim());
		Hashtable ht = new Hashtable();

		if (curGroupsList != null) {
			StringTokenizer st = new StringTokenizer(curGroupsList,
					GROUP_NUMBER_DELIMITER);

			while (st.hasMoreTokens()) {
				ht.put(st.nextToken(), "");
			}
		}

		return ht.keys();
	}

	/**
	 * Reads a synonyms object from a file.
	 * 
	 * @param synFileName
	 *            the name of the file
	 * @return a most updated Synonyms object read from the file
	 * @throws IOException
	 *             in case the file reads fails
	 * @see #save
	 */
	public static synchronized Synonyms read(String synFileName)
			throws IOException, ClassNotFoundException {
		FileInputStream fin = new FileInputStream(new File(synFileName));
		ObjectInputStream in = new ObjectInputStream(
				new BufferedInputStream(fin));
		Synonyms syn = (Synonyms) in.readObject();
		// An object that has no tables is reset to an empty state.
		if (syn != null && (syn._groupsTable == null || syn._wordsTable == null)) {
			syn._groupsTable = new Hashtable();
			syn._wordsTable = new Hashtable();
			syn._groupId = 0;
		}
		return syn;
	}

	/**
	 *删除一个word
	 * 
	 * @param word
	 * @param groupId
	 */
	public synchronized void remove(String word, String groupId) {
		// Any exception is caught and printed, so a failed removal can leave the two tables out of
		// sync.
		try {
			word = word.toLowerCase();
			removeFromGroups(word, groupId);
			removeFromWords(word, groupId);
		} catch (Exception e) {
			e.printStackTrace();
			trace(e.getMessage());
		}
	}

	/**
	 * Removes a word from one of the synonym groups where it is defined.
	 * 
	 * @param word
	 * @param groupId
	 *            The group to remove the word from
	 */
	void removeFromGroups(String word, String groupId) {
		Enumeration wordsList = getMembers(groupId);

		String newWordsList = "";
		while (wordsList.hasMoreElements()) {
			String curWord = (String) wordsList.nextElement();
			if (!word.equals(curWord)) {
				newWordsList = newWordsList + curWord + WORD_DELIMITER;
			}
		}
		// When a group loses its last word, the group itself is removed.
		if (newWordsList.length() < 1) {
			_groupsTable.remove(groupId);
		} else {
			_groupsTable.put(groupId, newWordsList);
		}
	}

	/**
	 * Removes a group from the list of groups a word is defined on.
	 * 
	 * @param word
	 *            The word to remove
	 * @param groupId
	 *            The group to remove the word from
	 */
	void removeFromWords(String word, String groupId) {
		String curGroupsList = (String) _wordsTable.get(word);
		String newGroupsList = "";
		if (curGroupsList != null) {
			StringTokenizer st = new StringTokenizer(curGroupsList,
					GROUP_NUMBER_DELIMITER);

			while (st.hasMoreTokens()) {
				String curGroupId = st.nextToken();
				if (!groupId.equals(curGroupId)) {
					// The rebuilt list ends with a space, for example "0 3 ".
					newGroupsList += curGroupId + GROUP_NUMBER_DELIMITER;
				}
			}
		}
		// When a word has no groups left, the word is dropped.
		if (newGroupsList.length() < 1) {
			_wordsTable.remove(word);
		} else {
			_wordsTable.put(word, newGroupsList);
		}

	}

	/**
	 * Saves a synonyms object to a file.
	 * 
	 * @param fileName
	 *            the name of the file to save to
	 * @throws IOException
	 *             in case the file save fails
	 * @see #read
	 */
	public void save(String fileName) throws IOException {
		FileOutputStream fout = new FileOutputStream(new File(fileName));
		ObjectOutputStream out = new ObjectOutputStream(
				new BufferedOutputStream(fout));
		out.writeObject(this);
		out.close();
	}

	/**
	 * Adds a list of synonyms to the object as a new group.
	 * 
	 * @param synonymsList
	 *            comma separated list of synonyms
	 */
	public synchronized void setSynonymList(String synonymsList) {
		// An id is taken even if the list contains no words.
		String groupId = getGroupId();
		synonymsList = synonymsList.toLowerCase();

		// Only commas separate entries. Duplicates are not filtered out and are added again.
		StringTokenizer st = new StringTokenizer(synonymsList, ",");
		StringBuffer sb = new StringBuffer();

		while (st.hasMoreTokens()) {
			String curWord = st.nextToken().trim().toLowerCase();
			sb.append(curWord);
			sb.append(WORD_DELIMITER);

			// add to words table
			String curGroupIds = (String) _wordsTable.get(curWord);
			if (curGroupIds == null) {
				_wordsTable.put(curWord, groupId);
			} else {
				_wordsTable.put(curWord, curGroupIds + " " + groupId);
			}
		}
		_groupsTable.put(groupId, sb.toString());
	}

	static void trace(String str) {
		System.out.println(str);
		System.out.flush();
	}

	boolean wordExist(String group, String word) {
		StringTokenizer st = new StringTokenizer(group, WORD_SEPERATOR);

		while (st.hasMoreTokens()) {
			if (word.equals(st.nextToken().trim())) {
				return true;
			}
		}
		return false;
	}

}
