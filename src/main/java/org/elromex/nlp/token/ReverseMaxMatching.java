/*
 * Segments text by reverse maximum matching against a DoubleArrayDictionaryTrie that init must
 * load first. segImpl walks from the end of the text toward its start, each time keeping the
 * longest window suffix found in the dictionary, or a single character when none matches, and
 * addWord trims whitespace before recording the span. tokenize and tokenizePos expose the result
 * through the OpenNLP Tokenizer interface; main batch-tokenizes tab-separated term files.
 */
package org.elromex.nlp.token;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import opennlp.tools.tokenize.Tokenizer;
import opennlp.tools.util.Span;
import opennlp.tools.util.StringUtil;

import org.apache.commons.io.FileUtils;
import org.elromex.nlp.dict.DoubleArrayDictionaryTrie;

public class ReverseMaxMatching implements Tokenizer {
	private static final int INTERCEPT_LENGTH = 16;
	
	DoubleArrayDictionaryTrie dict = null;
	
	public ReverseMaxMatching(){
	}

	public void init(InputStream instream){
		dict = new DoubleArrayDictionaryTrie(instream);
	}
		
	@Override
	public String[] tokenize(String s) {
		List<String> ret = new ArrayList<String>();
		for(Span span: tokenizePos(s))
		{
			ret.add(s.substring(span.getStart(),span.getEnd()));
		}
		return ret.toArray(new String[ret.size()]);
	}

	@Override
	public Span[] tokenizePos(String s) {
		List<Span> ret = segImpl(s);
		return ret.toArray(new Span[ret.size()]);
	}
	
	/**
	 * Window size is the larger of the dictionary's longest entry and 16, e.g. a maximum length of
	 * 20 gives 20 and one of 10 gives 16, so no dictionary word is wider than a window.
	 */
	public int getInterceptLength()
	{
		if(this.getDictionary().getMaxLength() > INTERCEPT_LENGTH)
		{
			return this.getDictionary().getMaxLength();
		}else{
			return INTERCEPT_LENGTH;
		}
	}

	private DoubleArrayDictionaryTrie getDictionary() {
        return dict;
    }
	
	/**
	 * Implementation of ReverseMaxMatching, return the split points in the given string
	 */
	public List<Span> segImpl(String text) {
        Stack<Span> result = new Stack<Span>();
        int textLen = text.length();
        int len = getInterceptLength();
        int start = textLen - len;
        // For text shorter than the window, the first window starts at 0 and covers all of it;
        // empty text leaves len at 0, so no span is produced.
        if (start < 0) {
            start = 0;
        }
        if (len > textLen - start) {
            len = textLen - start;
        }

        // Example with a window of 16 on "abcde" where only "de" is in the dictionary: [0,5)
        // shrinks from the left to "de" at [3,5), then [0,3) shrinks to "c", then "b" and "a"
        // follow as single characters, and once start is 0 the next len is clamped to 0, ending
        // the loop.
        while (start >= 0 && len > 0) {
            for (; !getDictionary().contains(text, start, len) && len != 1; len--, start++) {
                // 查到一个匹配词或只剩下一个字及以下就退出
            }
            addWord(result, text, start, len);
            len = getInterceptLength();
            if (len > start) {
                len = start;
            }
            start = start - len;
        }
        // Spans were pushed right to left, so popping the stack restores text order.
        int wordCount = result.size();
        List<Span> list = new ArrayList<Span>(wordCount);
        for (int i = 0; i < wordCount; i++) {
            list.add(result.pop());
        }
        return list;
    }
	
	/**
	 * Drops leading and trailing whitespace from [start, start+len) and records nothing if only
	 * whitespace remains, e.g. " ab " at offset 4 yields the span [5,7).
	 */
	protected void addWord(Stack<Span> result, String text, int start, int len)
	{
        int s = start;
        for (; s < start + len && StringUtil.isWhitespace(text.charAt(s)); s++) {
            ;
        }
        int e = start + len - 1;
        for (; e >= s && StringUtil.isWhitespace(text.charAt(e)); e--) {
            ;
        }

        e++;
        if (s < e) {
            result.add(new Span(s, e));            
        }
	}
	
	public static void main(String[] args) throws FileNotFoundException, IOException{
		File indir = new File("data/icd_raw/");
		ReverseMaxMatching m = new ReverseMaxMatching();
		InputStream dictStream = new FileInputStream("data/defaultMedicalWords.txt");
		m.init(dictStream);
		dictStream.close();
		for(File infile: indir.listFiles() ){
			if(infile.getName().endsWith(".reverse")){
				// Each input line must hold a code and a term separated by a tab; the output line
				// repeats the code, a tab, then each token of the term followed by a space.
				FileWriter outfile = new FileWriter(infile.getAbsolutePath()+".token.txt");
				String content = FileUtils.readFileToString(infile);
				for(String line: content.split("\n") ){
					String[] splitStr = line.trim().split("\t");
					String code = splitStr[0];
					String term = splitStr[1];
					outfile.write(code+"\t");
					for(String token: m.tokenize(term)){
						outfile.write(token + " ");
					}
					outfile.write("\n");
				}
				outfile.close();
			}if(infile.getName().endsWith(".txt") && !infile.getName().endsWith(".token.txt") ){
				FileWriter outfile = new FileWriter(infile.getAbsolutePath()+".token.txt");
				String content = FileUtils.readFileToString(infile);
				for(String line: content.split("\n") ){
					String[] splitStr = line.trim().split("\t");
					String code = splitStr[0];
					String term = splitStr[1];
					outfile.write(code+"\t");
					for(String token: m.tokenize(term)){
						outfile.write(token + " ");
					}
					outfile.write("\n");
				}
				outfile.close();
			}
		}
	}
}
