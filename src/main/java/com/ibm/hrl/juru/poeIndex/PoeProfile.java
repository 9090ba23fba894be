/*
 * Gathers the weighted word occurrences and word pairs of analysed sentences into the maps of
 * Profile, or reloads occurrences from a stream. getKwsFromSent groups the occurrences of each
 * word whose getOpen() is true. extractLas pairs such words lying up to four positions apart,
 * recording each pair occurrence and each word's collocates.
 */
package com.ibm.hrl.juru.poeIndex;

import com.ibm.hrl.juru.JuruException;
import com.ibm.hrl.juru.Keyword;
import com.ibm.hrl.juru.Language;
import com.ibm.hrl.juru.LexicalAffinity;
import com.ibm.hrl.juru.Profile;
import com.ibm.hrl.juru.profiling.AutoWord;
import com.ibm.hrl.juru.profiling.SentTerm;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;

public class PoeProfile extends Profile 
{

	public PoeProfile()	{}
	
	/**
	 * Reads records made of an int count, a UTF word and that many (int sentence, int offset,
	 * float weight) triples, and stops at a count of zero or less. Example: 2, "sea", (1,4,0.5),
	 * (3,1,1.0), 0 stores two occurrences under sea and adds 1 to uniqueKwCount and 2 to kwCount.
	 */
	public PoeProfile(DataInputStream din) throws IOException
	{
		Keyword kw;
		ArrayList occ_list;
		
		uniqueKwCount = 0;
		kwCount = 0;
		int occ_count = din.readInt();
		while (occ_count > 0)
		{
			kw = new Keyword(din.readUTF());
			occ_list = new ArrayList(occ_count);
			for (int i=0; i < occ_count; i++)
			{
				occ_list.add(new PoeOccurrence(din.readInt(),din.readInt(),din.readFloat()));
			}
			kwToOccurrences.put(kw,occ_list);
			
			uniqueKwCount++;
			kwCount += occ_count;
			
			occ_count = din.readInt();
		}
	}
	
	public PoeProfile(String buffer, Language lang,boolean produce) throws JuruException 
	{
		super(buffer, lang,produce);
	}
	
	protected void extractLas(SentTerm lsentence, HashMap allLas) throws JuruException 
	{
		if (lsentence == null || produce && allLas == null)
		{
			throw new JuruException(" at least one of the input parameters is not initialized ");
		}
		
		LexicalAffinity la;
		Vector words = lsentence.getWords();
		AutoWord curr_word,next_word,autoWord1,autoWord2;
		ArrayList list;
		int next_ptr;

		for (int word_ptr=0; word_ptr < words.size(); word_ptr++)
		{
			curr_word = (AutoWord)words.elementAt(word_ptr);
			if (curr_word.getOpen())
			{
				// Pairs the word with open words at most four positions later, and never with the
				// same word. Example: open words at positions 2 and 6 pair, but 2 and 7 do not.
				for (next_ptr=word_ptr+1; next_ptr <= word_ptr+4 && next_ptr < words.size(); next_ptr++)
				{
					next_word = (AutoWord)words.elementAt(next_ptr);
					if (next_word.getOpen() && !next_word.getWord().equals(curr_word.getWord()))
					{
						laCount++;
						// Ordering the two words by compareTo gives a pair one key whatever order
						// the words appear in. The occurrence is then recorded at the position of
						// the word that comes first in that order.
						if (curr_word.getWord().compareTo(next_word.getWord()) < 0) 
						{
							autoWord1 = curr_word;
							autoWord2 = next_word;
						}
						else 
						{
							autoWord1 = next_word;
							autoWord2 = curr_word;
						}
						la = new LexicalAffinity(autoWord1.getWord(),autoWord2.getWord());
						
						if ((list = (ArrayList)allLas.get(la))==null)
						{
							list = new ArrayList();
							allLas.put(la,list);
						}
						
						// The pair weight is the product of the two words' weights.
						list.add(new PoeLexicalAffinityOccurrence(autoWord1.getSentNum(),autoWord1.getWordOffset(),autoWord1.getCharOffset(),autoWord2.getWordOffset(),autoWord2.getCharOffset(),autoWord1.getWeight()*autoWord2.getWeight()));
						
						Keyword temp_kw = new Keyword(autoWord1.getWord());
						Keyword temp_kw2 = new Keyword(autoWord2.getWord());
						
						
						// Only the alphabetically first word records the other as a collocate, and
						// a collocate already in its list is not added again.
						if ((list = (ArrayList)kwToCollocates.get(temp_kw))==null)
						{
							list = new ArrayList();
							kwToCollocates.put(temp_kw,list);
						}
						
						if (!list.contains(temp_kw2))
						{
							list.add(temp_kw2);
						}
					}
				}
			}
		}
	}


	/**
	 * Collects, per word string, every occurrence of a word whose getOpen() is true, in the order
	 * the words appear, with its position, length and weight.
	 */
	protected void getKwsFromSent(SentTerm lsentence, HashMap allKws) throws JuruException 
	{
		if (lsentence == null || allKws == null)
		{
			throw new JuruException(" at least one of the input parameters is not initialized ");
		}
		
		Vector words = lsentence.getWords();
		AutoWord curr_word;
		ArrayList list;
		
		for (int i=0; i < words.size(); i++)
		{
			curr_word = (AutoWord)words.elementAt(i);
			if (curr_word.getOpen()) 
			{
				if ((list = (ArrayList)allKws.get(curr_word.getWord()))==null)
				{
					ArrayList kwArr = new ArrayList();
					
					kwArr.add(new PoeOccurrence(curr_word.getSentNum(),curr_word.getWordOffset(),curr_word.getCharOffset(),curr_word.getLength(),curr_word.getWeight()));
					
					allKws.put(curr_word.getWord(),kwArr);
				}
				else
				{
					list.add(new PoeOccurrence(curr_word.getSentNum(),curr_word.getWordOffset(),curr_word.getCharOffset(),curr_word.getLength(),curr_word.getWeight()));
				}
			}
		}
	}
	
}
