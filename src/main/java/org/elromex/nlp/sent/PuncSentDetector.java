/*
 * Splits text into sentences by cutting right after each full-width Chinese full stop, question
 * mark or exclamation mark, or after a line feed or carriage return. detectSent does the scan and
 * hands each segment to addTrim, which narrows it past characters StringUtil.isSpace accepts and
 * drops it if nothing is left. sentPosDetect and sentDetect serve the OpenNLP SentenceDetector
 * interface: the first returns the spans as an array, the second cuts the matching substrings.
 * main prints the spans found in each .txt file of a fixed local folder.
 */
package org.elromex.nlp.sent;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import opennlp.tools.sentdetect.SentenceDetector;
import opennlp.tools.util.Span;

import org.apache.commons.io.IOUtils;
import org.elromex.nlp.util.StringUtil;

public class PuncSentDetector implements SentenceDetector{
	/**
	 * Terminators are held as one-character strings, so each scanned char is turned into a String
	 * before lookup.
	 */
	Set<String> sentEndSet = new HashSet<String>();

	public PuncSentDetector(){
		this.sentEndSet = new HashSet<String>();
		this.sentEndSet.add("。");
		this.sentEndSet.add("？");
		this.sentEndSet.add("！");
		this.sentEndSet.add("\n");
		this.sentEndSet.add("\r");
	}

	@Override
	public String[] sentDetect(String doc) {
		List<String> ret = new ArrayList<String>();
		for(Span span : sentPosDetect(doc)){
			ret.add(getToken(doc, span));
		}
		return ret.toArray(new String[ret.size()]);
	}

	private String getToken(String sent, Span span) {
		return sent.substring(span.getStart(), span.getEnd());
	}

	@Override
	public Span[] sentPosDetect(String doc) {
		List<Span> ret = detectSent(doc);
		return ret.toArray(new Span[ret.size()]);
	}

	public List<Span> detectSent(String document) {
		List<Span> ret = new ArrayList<Span>();
		int start = 0;
		int end = 0;
		for(int i=0;i<document.length();i++){
			String c = String.valueOf(document.charAt(i));
			end = i+1;
			// end is one past the terminator, so the terminator stays inside its sentence: in
			// "甲。乙" the 。 at index 1 gives span [0,2) and the next segment starts at 2.
			if(sentEndSet.contains(c)){
				addTrim(ret, document, start, end);
				start = end;
			}
		}

		// Trailing text with no terminator still becomes a sentence, while an empty document
		// yields no spans.
		if(start!=document.length()){
			end = document.length();
			addTrim(ret, document, start, end);
		}
		return ret;
	}

	// adds the span [start, end) with leading and trailing whitespace removed, unless it is empty
	private void addTrim(List<Span> ret, String doc, int start, int end){
		int sentStart=start;
		int sentEnd=end;
		for(int i=start;i<end;i++){
			char c = doc.charAt(i);
			if(!StringUtil.isSpace(c)){
				sentStart = i;
				break;
			}
		}

		// Walking back from end, sentEnd drops by one for each trailing space; a segment of only
		// spaces ends with sentEnd equal to start and sentStart also at start, so it fails the
		// check below.
		for(int i=end;i>start;i--){
			char c = doc.charAt(i-1);
			if(!StringUtil.isSpace(c)){
				break;
			}
			sentEnd = (i-1);
		}

		if(sentStart<sentEnd){
			ret.add(new Span(sentStart, sentEnd));
		}
	}

	public static void main(String[] argv){
		PuncSentDetector sentDetector = new PuncSentDetector();
		File indir = new File("/Users/someuser/Documents/runtime-ClampGUI.product/MyPipeline/chipipeline/Data/Input/");
		for(File file : indir.listFiles()){
			if(!file.getName().endsWith(".txt"))continue;

			try {
				String content = IOUtils.toString(new FileReader(file));
				System.out.println(content.length());
				for(Span sent : sentDetector.detectSent(content)){
					System.out.println(sent.getStart()+" "+sent.getEnd()+"Sentence=["+content.substring(sent.getStart(), sent.getEnd())+"]");
				}
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}


		}
	}
}
