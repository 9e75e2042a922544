package org.elromex.nlp.ast;

import java.io.IOException;
import java.io.InputStream;

import opennlp.tools.util.Span;

/**
 * 
 *	Makes assertions on entities, returns "present" or "absent"
 *  This class uses GenNegEx to find the scope of negation expressions.
 *  
 *  If the output of extract is "present", then the entity mentioned is present. (default)
 *  If the output of extract is "absent", then the entity mentioned is absent. 
 *
 */
public class ChiAssertion implements Assertion{
	/**
	 * Result returned when the entity is not inside a negation scope; also the default.
	 */
	final static String PRESENT="present";
	final static String ABSENT="absent";
	
	/**
	 * Lazily created shared instance; no dictionary is loaded into it unless loadDict is called on
	 * it.
	 */
	static ChiAssertion instance=null;
	public static ChiAssertion getDefault(){
		if(instance==null)
			instance=new ChiAssertion();
		
		return instance;
	}
	
	GenNegEx negEx=new GenNegEx(true);
	
	/**
	 * Phrases from the stream go into the GenNegEx used by extract; the caller owns and closes the
	 * stream.
	 */
	public void loadDict(InputStream is) throws IOException{
		negEx.loadPhrases(is);
	}
	

	/**
	 * This method returns a string, which could be "present" or "absent".
	 * @param words
	 * @param st
	 * @param ed
	 * @return
	 */
	public String extract(String[] words, int st, int ed)
	{
		// negScope gives "-1", "-2", or a string whose first and third whitespace-separated fields
		// are the scope's start and end token indexes.
		String scope=negEx.negScope(words, st);
		
		if(scope.equals("-1")){
			return PRESENT;
		}else if(scope.equals("-2")){
			return ABSENT;
		}else {
			// Any scope other than "-1" or "-2" must parse, or Integer.valueOf throws
			// NumberFormatException; fewer than three fields throws
			// ArrayIndexOutOfBoundsException.
			if(contains(scope, st, ed))
				return ABSENT;
			else
				return PRESENT;
		}
	}
	
	
	/**
	 * The entity must lie wholly inside the scope, bounds inclusive; the middle field is ignored.
	 * For scope fields 2 and 5, st=3 and ed=5 is inside, but st=1 and ed=3 is not.
	 */
	private static boolean contains(String scope, int st, int ed){
		String[] number = scope.split("\\s+");
		int start = Integer.valueOf(number[0]);
		int end = Integer.valueOf(number[2]);
		
		if (st >= start && ed <= end)
			return true;
		else return false;
		
	}
	
	
	@Override
	public String extract(String sentence, Span neSpan) throws IOException {
		return null;
	}
}
